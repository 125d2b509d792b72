/*
 * Pairs a user id with a similarity score as a JSON-mappable object, filled by RexObject.fromJson
 * or the setters.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class UserSimilarity extends RexObject
{
	@Expose
	private IntegerId UserId = null;
	
	/**
	 * Boxed Float, so an unset score stays null instead of reading as 0.
	 */
	@Expose 
	private Float Similarity = null;
	
	public static UserSimilarity fromJson(String json)
	{
		return (UserSimilarity)RexObject.fromJson(json, UserSimilarity.class);
	}
	
	public void setUserId(IntegerId userId)
	{
		UserId = userId;
	}
	
	public IntegerId getUserId()
	{
		return UserId;
	}
	
	public void setSimilarity(Float similarity)
	{
		Similarity = similarity;
	}
	
	public Float getSimilarity()
	{
		return Similarity;
	}
}
