/*
 * Wraps a UserGameRatingList in a RexResponse, so a list of ratings travels with its status code
 * and message.
 */
package com.vallaro.rex.response;

import com.google.gson.annotations.Expose;
import com.vallaro.rex.model.UserGameRatingList;

public class RatingListResponse extends RexResponse {

	@Expose
	private UserGameRatingList List = null;

	public void setList(UserGameRatingList list) {
		List = list;
	}

	public UserGameRatingList getList() {
		return List;
	}
}
