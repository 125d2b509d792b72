/*
 * Describes one recommended game: its id, average rating, predicted preference, similarity,
 * weight, an optional full Game record and a count of users, all serialized through RexObject.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class Reco extends RexObject {
	@Expose
	private	IntegerId	GameId			= null;
	@Expose
	private	Float		AverageRating	= null;
	@Expose
	private	Float		PredictedPref	= null;
	@Expose
	private	Float		Similarity		= null;
	@Expose
	private	Float		Weight			= null;
	@Expose
	private	Game		Game			= null;
	
	/**
	 * Because this is a primitive int, it is always written, as 0 when never set, while the Float
	 * fields that are still null are left out.
	 */
	@Expose
	private int		numUsersWithPreferenceFor;
	
	public Reco() {
	}
	
	public	static Reco fromJson(final String json) { 
		return (Reco)RexObject.fromJson(json, Reco.class);
	}
	
	public	void		setGameId(final IntegerId gameId)	{ GameId = gameId;			}
	public	IntegerId	getGameId()						{ return GameId;				}	
	
	public	void		setAverageRating(final float averageRating)	{ AverageRating = averageRating;	}
	/**
	 * Unboxes AverageRating, so calling this before setAverageRating throws NullPointerException.
	 */
	public	float		getAverageRating()					{ return AverageRating;		}
		

	public	void	setPredictedPref(final Float predictedPref)	{ PredictedPref = predictedPref;	}
	public	Float	getPredictedPref()					{ return PredictedPref;			}

	public	void	setGame(final Game game) { Game = game;							}
	public	Game	getGame() { return Game;										}

	public	void	setSimilarity(final Float similarity)	{ Similarity = similarity;	}
	public	Float	getSimilarity()					{ return Similarity;			}

	public	void	setWeight(final Float weight)	{ Weight = weight;				}
	public	Float	getWeight()					{ return Weight;					}
	
	public  void	setNumUsersWithPreferenceFor(final int numUsers) {
		numUsersWithPreferenceFor = numUsers;
	}
	
	public  int		getNumUsersWithPreferenceFor() {
		return numUsersWithPreferenceFor;
	}
}
