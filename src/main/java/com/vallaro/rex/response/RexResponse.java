package com.vallaro.rex.response;

import com.google.gson.annotations.Expose;
import com.vallaro.rex.model.RexObject;

/**
 * Base abstract class for OBJX response classes.
 *
 */
public abstract class RexResponse extends RexObject {

	// The types of response data that can be returned from OBJX
	private static RexResponseCodes ResponseCodes = RexResponseCodes.getInstance();
	// Define the response properties that subclasses will have
	@SuppressWarnings("unused")
  @Expose
	private String Id = null; // string identifier for the request related to this response
	@SuppressWarnings("unused")
  @Expose
	private Integer Code = null; // return code
	@SuppressWarnings("unused")
  @Expose
	private String Msg = null; // describes the return code
	@SuppressWarnings("unused")
  @Expose
	private Float Duration = null; // the amount of time, in milliseconds, that it took to fulfill this request
	@SuppressWarnings("unused")
  @Expose
	private Float MahoutDuration = null;
	@SuppressWarnings("unused")
  @Expose
	private Integer ServletVersion = null;
	@SuppressWarnings("unused")
  @Expose
	private String Details = null; // contains anything that escapes out of OBJX with the response
	@SuppressWarnings("unused")
  @Expose
	private String Data = null;
	@SuppressWarnings("unused")
  @Expose
	private String StackTrace = null;

	/**
	 * Code starts as 1, the failure code in RexResponseCodes, until setSuccess or another setter
	 * changes it.
	 */
	public RexResponse() {
		Code = 1; // default to failure
	}

	public void setSuccess() {
		Code = ResponseCodes.getSuccessCode();
		Msg = ResponseCodes.getSuccessMsg();
	}
	
	public void setFailure() {
		Code = ResponseCodes.getFailureCode();
		Msg = ResponseCodes.getFailureMsg();
	}
	
	public void setInvalidUserCredentials() {
		Code = ResponseCodes.getInvalidUserCredentialsCode();
		Msg = ResponseCodes.getInvalidUserCredentialsMsg();
	}

	/**
	 *
	 * @return true if the request response indicates failure.
	 */
	public boolean isFailed() { // TODO: this needs to support a range of values (user assigned maybe?)
		// Only code 1 counts as failed. Any other non-zero code, such as 1006, makes both isFailed
		// and isSuccessful return false.
		if (Code.intValue() == ResponseCodes.getFailureCode()) {
			return true;
		}
		return false;
	}
	
	public boolean isSuccessful() {
		if (Code.intValue() == ResponseCodes.getSuccessCode()) {
			return true;
		}
		return false;
	}

	public void setServletVersion(int version) {
		ServletVersion = version;
	}

	public void setRequestId(String id) {
		Id = id;
	}

	public void setDetails(String details) {
		Details = details;
	}

	public void setData(String data) {
		Data = data;
	}

	public void setStackTrace(String stackTrace) {
		StackTrace = stackTrace;
	}

	/**
	 * Stores the throwable's stack trace as text, via RexException.StackTraceToString.
	 */
	public void setStackTrace(Throwable t) {
		StackTrace = RexException.StackTraceToString(t);
	}

	public void setMahoutDuration(Float mahoutDuration) {
		MahoutDuration = mahoutDuration;
	}

	public Float getMahoutDuration() {
		return MahoutDuration;
	}

	public void setDuration(float durationMS) {
		Duration = durationMS;
	}

	/**
	 * Unboxes ServletVersion, so this throws NullPointerException if setServletVersion was never
	 * called.
	 */
	public int getServletVersion() {
		return ServletVersion;
	}

	public Integer getCode() {
		return Code;
	}

	public String getMessage() {
		return Msg;
	}

	public String getRequestId() {
		return Id;
	}

	public String getDetails() {
		return Details;
	}

	public String getData() {
		return Data;
	}

	public String getStackTrace() {
		return StackTrace;
	}

	/**
	 * Unboxes Duration, so this throws NullPointerException if setDuration was never called.
	 */
	public float getDuration() {
		return Duration;
	}
}
