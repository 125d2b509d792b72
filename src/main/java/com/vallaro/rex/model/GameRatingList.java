/*
 * Carries an array of GameRating entries as one JSON object and hands out a GameRatingListIterator
 * over that same array.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

import java.util.Iterator;

public class GameRatingList extends RexObject {

	@Expose
	private	GameRating[]	List = null;
	
	public	GameRatingList(final GameRating[] lst) {
		List = lst;
	}
	
	public static GameRatingList fromJson(final String json) {
		return (GameRatingList)RexObject.fromJson(json, GameRatingList.class);
	}
	
	public void			setGameRatingList(final GameRating[] list) { List = list;	}
	public GameRating[]	getGameRatingList() { return List;						}
	
	/**
	 * The iterator keeps the array held at this moment, so a later setGameRatingList does not
	 * change what an existing iterator walks.
	 */
	public Iterator<GameRating> iterator() {
		return new GameRatingListIterator(List);
	}
}
