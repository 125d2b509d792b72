/*
 * One user, game and rating triple whose primitive fields default to 0.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class UGR extends RexObject implements Comparable<UGR> {
	@Expose
	private int			UserId	= 0;
	@Expose
	private int			GameId	= 0;
	@Expose
	private float		Rating	= 0.0F;

	public UGR() {}
	
	public	static UGR fromJson(final String json) { 
		return (UGR)RexObject.fromJson(json, UGR.class);
	}
	
	public	void	setUserId(final int userId)		{ UserId = userId;	}
	public	int		getUserId()						{ return UserId;	}	
	
	public	void	setGameId(final int gameId)		{ GameId = gameId;	}
	public	int		getGameId()						{ return GameId;	}	
	
	public	void	setRating(final float rating)	{ Rating = rating;	}
	public	float	getRating()						{ return Rating;	}	

	@Override
	public int compareTo(final UGR other) {
		// Orders by UserId, then by GameId, and ignores Rating, so (user 1, game 2, rating 3) and
		// (user 1, game 2, rating 5) compare as 0; this matches UGRComparatorUserGame.
		return	this.UserId < other.UserId 
				? -1
				: this.UserId > other.UserId 
					? 1
					: this.GameId < other.GameId
						? -1
						: this.GameId > other.GameId
							? 1
							: 0;
	}
}
