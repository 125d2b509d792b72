/*
 * Pairs a game id with one rating value for JSON exchange through RexObject.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class GameRating extends RexObject {

	@Expose
	private	IntegerId	GameId				= null;
	@Expose
	private	Float		RatingValue			= null;

	public					GameRating()	{
	}
	
	/**
	 * Stores both references as given; null values are allowed and are left out of the JSON.
	 */
	public					GameRating(	IntegerId	gameId,
										Float		ratingValue) {
		GameId				= gameId;
		RatingValue			= ratingValue;

	}
	
	public static GameRating fromJson(final String json) {
		return (GameRating)RexObject.fromJson(json, GameRating.class);
	}
	
	public void		setGameId(final int gameId)		{ GameId = new IntegerId(gameId);	}
	/**
	 * Unboxes through IntegerId.getId, so calling this before any id is set throws
	 * NullPointerException.
	 */
	public Integer	getGameId()						{ return GameId.getId();		}
	
	public void		setRatingValue(final Float ratingValue)	{ RatingValue = ratingValue;	}
	public Float	getRatingValue()				{ return RatingValue;			}
}
