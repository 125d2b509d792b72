/*
 * Account record with id, display name, user name, password text and an AppleId, exchanged as JSON
 * through RexObject.
 */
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
	/**
	 * Like Id, this is written as a bare number by the RexObject IntegerId adapter.
	 */
	@Expose
	private	IntegerId	AppleId		= null;	

	public	static User fromJson(final String json) { 
		return (User)RexObject.fromJson(json, User.class);
	}
	
	public	IntegerId	getId()			{ return Id;		}
	public	String		getName()		{ return Name;		}
	public	String		getUserName()	{ return UserName;	}
	public	String		getPassword()	{ return Password;	}
	
	public	void	setId(final IntegerId id)			{ Id = id;								}
	/**
	 * Integer.parseInt inside IntegerId throws NumberFormatException for null or non-numeric text.
	 */
	public	void	setId(final String id)				{ Id = new IntegerId(id);				}

	public	void	setName(final String name)			{ Name = name;							}
	public	void	setUserName(final String userName)	{ UserName = userName;					}
	public	void	setPassword(final String password)	{ Password = password;					}

	public	void	setAppleId(final IntegerId appleId)	{ AppleId = appleId;					}
	public	void	setAppleId(final int appleId)		{ AppleId = new IntegerId(appleId);		}
	/**
	 * Parses first and builds the IntegerId only on success, so non-numeric text throws
	 * NumberFormatException and the previous AppleId stays in place.
	 */
	public	void	setAppleId(final String appleId)	{ int id = Integer.parseInt(appleId);
														  AppleId = new IntegerId(id);			}
	public	IntegerId	getAppleId()					{ return AppleId;			}
}
