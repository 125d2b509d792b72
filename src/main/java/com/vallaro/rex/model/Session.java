/*
 * Links a session id, a user id and a token string for JSON exchange.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class Session extends RexObject {
	@Expose
	private	IntegerId	Id			= null;
	@Expose
	private	IntegerId	UserId		= null;
	@Expose
	private	String		Token	= null;

	public	static Session fromJson(final String json) { 
		return (Session)RexObject.fromJson(json, Session.class);
	}
	
	public	IntegerId	getId()			{ return Id;		}
	public	IntegerId	getUserId()		{ return UserId;	}
	public	String		getToken()		{ return Token;		}	
	
	public	void	setId(final IntegerId id)		{ Id = id;							}
	public	void	setId(final String id)			{ Id = new IntegerId(id);			}

	public	void	setUserId(final IntegerId userId)	{ UserId = userId;				}	
	public	void	setUserId(final String userId)	{
		// Reuses an existing IntegerId by changing it in place, so any other object that holds
		// that same IntegerId sees the new value; non-numeric text throws NumberFormatException.
		if (UserId == null) UserId = new IntegerId(userId);
		else UserId.setIdFromString(userId);
	}	
	
	public	void	setToken(final String token)	{ Token = token;					}	
}
