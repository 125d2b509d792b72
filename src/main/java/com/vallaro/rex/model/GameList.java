/*
 * Wraps an array of Game records so that a whole list is sent or read as one JSON object with a
 * single List member.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class GameList extends RexObject {
	@Expose
	private	Game[] List = null;
	
	public GameList(final Game[] list) {
		List = list; 
	}

	public static GameList fromJson(final String json) {
		return (GameList)RexObject.fromJson(json, GameList.class);
	}

	/**
	 * Throws NullPointerException when List is null, as after setList(null).
	 */
	public		int		length() { return List.length; }
	public		void	setList(final Game[] list)	{ List = list;	}
	public		Game[]	getList()					{ return List;	}
}
