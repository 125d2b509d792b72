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
	
	public	void	setId(final IntegerId nnn)		{ Id = nnn;							}
	public	void	setId(final String nn)			{ Id = new IntegerId(nn);			}

	public	void	setUserId(final IntegerId nnn)	{ UserId = nnn;						}	
	/**
	 * Changes the existing IntegerId in place when there is one, so anyone else holding that
	 * object sees the new id.
	 */
	public	void	setUserId(final String nn)		{
		if (UserId == null) UserId = new IntegerId(nn);
		else UserId.setIdFromString(nn);
	}	
	
	public	void	setToken(final String nnn)		{ Token = nnn;						}	
}
