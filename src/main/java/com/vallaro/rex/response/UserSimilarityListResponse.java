/*
 * Wraps a UserSimilarityList in a RexResponse, pairing it with the response's status code and
 * message.
 */
package com.vallaro.rex.response;

import com.google.gson.annotations.Expose;
import com.vallaro.rex.model.UserSimilarityList;

public class UserSimilarityListResponse extends RexResponse {
	@Expose
	private UserSimilarityList UserSimList = null;

	public void setUserSimList(UserSimilarityList userSimList) {
		UserSimList = userSimList;
	}

	public UserSimilarityList getUserSimList() {
		return UserSimList;
	}
}
