/*
 * Holds an array of UserSimilarity entries for JSON exchange; List stays null until a setter or
 * fromJson fills it.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class UserSimilarityList extends RexObject
{
	@Expose
	private UserSimilarity[] List = null;
	
	public static UserSimilarityList fromJson(String json)
	{
		return (UserSimilarityList)RexObject.fromJson(json, UserSimilarityList.class);
	}
	
	public void setList(UserSimilarity[] list)
	{
		List = list;
	}
	
	public UserSimilarity[] getList()
	{
		return List;
	}
}
