package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class User extends RexObject {
	@Expose
	private	IntegerId	Id			= null;
	@Expose
	private	String		Name		= null;
	@Expose
	private	String		UserName	= null;
	@Expose
	private	String		Password	= null;
	@Expose
	private	IntegerId	AppleId		= null;	

	public	static User fromJson(final String json) { 
		return (User)RexObject.fromJson(json, User.class);
	}
	
	public	IntegerId	getId()			{ return Id;		}
	public	String		getName()		{ return Name;		}
	public	String		getUserName()	{ return UserName;	}
	public	String		getPassword()	{ return Password;	}
	
	public	void	setId(final IntegerId nnn)			{ Id = nnn;								}
	/**
	 * Integer.parseInt throws NumberFormatException on bad text, and Id keeps its old value.
	 */
	public	void	setId(final String nn)				{ Id = new IntegerId(nn);				}

	public	void	setName(final String nnn)			{ Name = nnn;							}
	public	void	setUserName(final String nnn)		{ UserName = nnn;						}
	public	void	setPassword(final String nnn)		{ Password = nnn;						}

	public	void	setAppleId(final IntegerId nnn)		{ AppleId = nnn;						}
	public	void	setAppleId(final int nn)			{ AppleId = new IntegerId(nn);			}
	/**
	 * Parses before it assigns, so bad text throws and the old AppleId stays.
	 */
	public	void	setAppleId(final String nn)			{ int id = Integer.parseInt(nn);
														  AppleId = new IntegerId(id);			}
	public	IntegerId	getAppleId()					{ return AppleId;			}
}
