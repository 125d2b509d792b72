package com.vallaro.rex.response;

import java.util.HashMap;

/**
 * Singleton class that defines the response codes returned from OBJX.
 *
 */
public class RexResponseCodes {

	//
	// The assignment of various response codes for return from the GET/POST servlets for OBJX
	//
	private static enum StatusType {
		/**
		 * The trailing numbers are the codes registered in the constructor; keep the two in step
		 * when adding a type.
		 */
		Success, // 00
		Failure, // 01
		RecommendationEngineFailure, // 02
		DatabaseFailure, // 03
		NoRecoResults, // 04
		// define any failure types here
		InvalidRequestId, // 1000
		InvalidGameId, // 1001
		InvalidUserId, // 1002
		InvalidRatingId, // 1003
		InvalidRatingValue, // 1004
		UnableToCreateUser, // 1005
		InvalidUserCredentials, // 1006
		InvalidSessionToken // 1007
	}
	// The only instance of this singleton class
	private static RexResponseCodes OneAndOnlyInstance = null;
	//
	// Two different mappings for the RexResponseCodes
	//
	// Code->ResponseCode
	private static HashMap<Integer, ResponseCode> CodeMap = null;
	// Type->ResponseCode
	private static HashMap<StatusType, ResponseCode> TypeMap = null;

	/**
	 * Singleton access method.
	 *
	 * @return The one and only instance of this class.
	 */
	public synchronized static RexResponseCodes getInstance() {
		// Built on the first call. It is synchronized so the maps are filled only once.
		if (OneAndOnlyInstance == null) {
			OneAndOnlyInstance = new RexResponseCodes();
		}
		return OneAndOnlyInstance;
	}

	/**
	 * Private constructor.
	 */
	private RexResponseCodes() {
		// CodeMap and TypeMap are static but are filled by this constructor, which getInstance
		// runs only once.
		CodeMap = new HashMap<Integer, ResponseCode>();
		TypeMap = new HashMap<StatusType, ResponseCode>();
		// Fill the return code maps with the RexResponseCode objects
		put(StatusType.Success, 0, "Success");
		put(StatusType.Failure, 1, "Failure");
		put(StatusType.RecommendationEngineFailure, 2, "Recommendation engine failure");
		put(StatusType.DatabaseFailure, 3, "Database failure");
		put(StatusType.NoRecoResults, 4, "No recommendations are available");
		// define any failure types here
		put(StatusType.InvalidRequestId, 1000, "Invalid request identifier");
		put(StatusType.InvalidGameId, 1001, "Invalid game identifier");
		put(StatusType.InvalidUserId, 1002, "Invalid user identifier");
		put(StatusType.InvalidRatingId, 1003, "Invalid rating identifier");
		put(StatusType.InvalidRatingValue, 1004, "Invalid rating value");
		put(StatusType.UnableToCreateUser, 1005, "Unable to create user");
		put(StatusType.InvalidUserCredentials, 1006, "Invalid user credentials");
		put(StatusType.InvalidSessionToken, 1007, "Invalid session token");
	}

	/**
	 * Each entry goes into both maps. A repeated code or type replaces the earlier entry in that
	 * map.
	 */
	private void put(StatusType type, Integer code, String desc) {
		ResponseCode rc = new ResponseCode(type, code, desc);
		CodeMap.put(code, rc);
		TypeMap.put(type, rc);
	}

	/**
	 * An internal class for defining the various RexResponseCode parameters of each valid response.
	 *
	 */
	private class ResponseCode {

		StatusType Type;
		int Code;
		String Description;

		public ResponseCode(StatusType type, int code, String desc) {
			Type = type;
			Code = code;
			Description = desc;
		}
	}

	//
	// The public methods
	//

	public int getSuccessCode() {
		// The getters assume the type was registered; an unregistered type would make get return
		// null and throw NullPointerException.
		return TypeMap.get(StatusType.Success).Code;
	}

	public String getSuccessMsg() {
		return TypeMap.get(StatusType.Success).Description;
	}

	public int getFailureCode() {
		return TypeMap.get(StatusType.Failure).Code;
	}

	public String getFailureMsg() {
		return TypeMap.get(StatusType.Failure).Description;
	}

	public int getInvalidUserCredentialsCode() {
		return TypeMap.get(StatusType.InvalidUserCredentials).Code;
	}

	public String getInvalidUserCredentialsMsg() {
		return TypeMap.get(StatusType.InvalidUserCredentials).Description;
	}

}
