/*
 * Carries one User along with the status fields of RexResponse; fromJson parses JSON back into a
 * UserResponse through RexObject.fromJson.
 */
package com.vallaro.rex.response;

import com.google.gson.annotations.Expose;
import com.vallaro.rex.model.RexObject;
import com.vallaro.rex.model.User;

public class UserResponse extends RexResponse {

	@Expose
	private User User = null;

	public static UserResponse fromJson(String json) {
		return (UserResponse) RexObject.fromJson(json, UserResponse.class);
	}

	public void setUser(User user) {
		User = user;
	}

	public User getUser() {
		return User;
	}
}
