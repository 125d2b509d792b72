/*
 * Wraps one UserGameRating, as read by DBUserRating, in a RexResponse with its status code and
 * message.
 */
package com.vallaro.rex.response;

import com.google.gson.annotations.Expose;
import com.vallaro.rex.model.UserGameRating;

public class RatingResponse extends RexResponse {

	@Expose
	private UserGameRating Rating = null;

	public void setRating(UserGameRating rating) {
		Rating = rating;
	}

	public UserGameRating getRating() {
		return Rating;
	}
}
