/*
 * Wraps an array of UserGameRating so a whole set can be sent or parsed as one JSON object through
 * RexObject.fromJson.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class UserGameRatingList extends RexObject
{
	@Expose
	private UserGameRating[] List = null;
	
	public UserGameRatingList(UserGameRating[] list)
	{
		List = list;
	}
	
	public static UserGameRatingList fromJson(String json)
	{
		return (UserGameRatingList)RexObject.fromJson(json, UserGameRatingList.class);
	}
	
	/**
	 * List starts null, so calling this before an array is set throws NullPointerException.
	 */
	public int length()
	{
		return List.length;
	}
	
	public void setList(UserGameRating[] list)
	{
		List = list;
	}
	
	public UserGameRating[] getList()
	{
		return List;
	}
}
