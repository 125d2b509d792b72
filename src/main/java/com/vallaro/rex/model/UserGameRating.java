/*
 * Models one user's rating of a game as a JSON-mappable object. It extends Rating with the ids of
 * the rating, the rater and the game, plus creation time, game version, helpfulness counts and a
 * free-text comment. Instances come from the constructors or from fromJsonUserGameRating, which
 * casts what RexObject.fromJson returns. Ids can be set from an IntegerId, a String or an int; the
 * String and int forms are each wrapped in a new IntegerId.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class UserGameRating extends Rating
{		
	@Expose
	private IntegerId Id = null;
	
	@Expose
	private IntegerId UserId = null;    // the user who rated the game
	
	@Expose
	private IntegerId GameId = null;	// the game that was rated
	
	@Expose
	private Date Created = null;		// Datetime the rating was entered	
	
	@Expose
	private String Version = null;      // game version
	
	/**
	 * Read together with TotalHelpful: Helpful 3 and TotalHelpful 4 means 3 of the 4 users who
	 * answered found the rating helpful.
	 */
	@Expose
	private int Helpful = 0;			// # of users who found this rating helpful

	@Expose
	private int TotalHelpful = 0;		// Total # of users who commented on whether this rating was helpful
	
	@Expose
	private String Comment = null; 
	
	/**
	 * Uses a default scale of 1 to 5 for Rating; Exception is declared so anything the Rating
	 * constructor throws passes to the caller.
	 */
	public UserGameRating() throws Exception{
		super(1, 5.0f);
	}
	
	public UserGameRating(float minRating, float maxRating) throws Exception
	{
		super(minRating, maxRating);
	}
	
	public static UserGameRating fromJsonUserGameRating(String json)
	{
		return (UserGameRating)RexObject.fromJson(json, UserGameRating.class);
	}	
	
	
	public void setId(IntegerId id)
	{
		Id = id;
	}
	
	public void setId(String id)
	{
		Id = new IntegerId(id);
	}

	public IntegerId getId()
	{
		return Id;
	}

	public void setUserId(IntegerId userId)
	{
		UserId = userId;
	}
	
	public void setUserId(String userId)
	{
		UserId = new IntegerId(userId);
	}
	
	public void setUserId(int userId)
	{
		UserId = new IntegerId(userId);
	}

	public IntegerId getUserId()
	{
		return UserId;
	}
	
	public void setGameId(String gameId)
	{
		GameId = new IntegerId(gameId);
	}
	
	public void setGameId(IntegerId gameId)
	{
		GameId = gameId;
	}

	public void setGameId(int gameId)
	{
		GameId = new IntegerId(gameId);
	}
	
	public IntegerId getGameId()
	{
		return GameId;
	}	
	
	public void setCreated(Date created)
	{
		Created = created;
	}		
	
	public Date getCreated()
	{
		return Created;
	}
	
	public void setVersion(String version)
	{
		Version= version;
	}
	
	public String getVersion()
	{
		return Version;
	}
	
	public void setHelpful(int helpful)
	{
		Helpful = helpful;
	}
	
	public int getHelpful()
	{
		return Helpful;
	}
	
	public void setTotalHelpful(int totalHelpful)
	{
		TotalHelpful = totalHelpful;
	}
	
	public int getTotalHelpful()
	{
		return TotalHelpful;
	}
	
	public void setComment(String comment)
	{
		Comment = comment;
	}
	
	public String getComment()
	{
		return Comment;
	}
	
	/**
	 * Returns the same object as fromJsonUserGameRating, typed as Rating for callers that hold the
	 * base type.
	 */
	public static Rating fromJson(String s)
	{
		return fromJsonUserGameRating(s);
	}
	
	
	
	
}
