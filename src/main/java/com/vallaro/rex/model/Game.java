package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class Game extends RexObject {

	/**
	 * Through the IntegerId adapters in RexObject, Id is written as a bare number, e.g. "Id":42,
	 * not as a nested object.
	 */
	@Expose
	private	IntegerId	Id				= null;
	@Expose
	private	String		Name			= null;
	@Expose
	private	String		Description		= null;
	@Expose
	private	String		Developer		= null;
	@Expose
	private	String		Seller			= null;
	@Expose
	private	String		CompanyUrl		= null;
	@Expose
	private	String		SupportUrl		= null;
	@Expose
	private	String		VendorGameId	= null;
	@Expose
	private	String		VendorGameUrl	= null;
	@Expose
	private	String		SmallIconUrl	= null;
	@Expose
	private	String		LargeIconUrl	= null;
	@Expose
	private	String		ScreenShotUrl	= null;
	@Expose
	private	Integer		MinAge			= null;
	@Expose
	private	String		Version			= null;
	@Expose
	private	String		Platform		= null;
	/**
	 * Price, MinAge and DownloadSize are boxed, so null means "not set", and GetGson leaves null
	 * fields out of the JSON.
	 */
	@Expose
	private	Float		Price			= null;
	/**
	 * ReleaseDate is a String, so the builder's yyyy-MM-dd date format is never applied to it.
	 */
	@Expose
	private	String		ReleaseDate		= null;
	@Expose
	private	String		Copyright		= null;
	@Expose
	private	Long		DownloadSize	= null;
	
	public Game() {
	}
		
	/**
	 * Malformed JSON makes Gson throw a JsonSyntaxException.
	 */
	public static Game fromJson(final String json) {
		return (Game)RexObject.fromJson(json, Game.class);
	}
	
	public void  setId(final IntegerId id) { Id = id;									}
	/**
	 * Integer.parseInt throws NumberFormatException on null, non-numeric or out-of-range text, and
	 * Id keeps its old value.
	 */
	public void  setId(final String nnn) { Id = new IntegerId(nnn);						}
	public void  setName(final String nn) { Name = nn;									}
	public void  setDescription(final String nn) { Description = nn;					}	
	public void  setDeveloper(final String nn) { Developer = nn;						}
	public void  setSeller(final String nn) { Seller = nn;								}
	public void  setCompanyUrl(final String nn) { CompanyUrl = nn;						}
	public void  setSupportUrl(final String nn) { SupportUrl = nn;						}	
	public void  setVendorGameId(final String nn) { VendorGameId = nn;					}
	public void  setVendorGameUrl(final String nn) { VendorGameUrl = nn;				}	
	public void  setSmallIconUrl(final String nnn) { SmallIconUrl = nnn;				}
	public void  setLargeIconUrl(final String nnn) { LargeIconUrl = nnn;				}	
	public void  setScreenShotUrl(final String nn) { ScreenShotUrl = nn;				}
	public void  setMinAge(final Integer nnn) { MinAge = nnn;							}
	public void  setVersion(final String nnn) { Version = nnn;							}
	public void  setPlatform(final String nnn) { Platform = nnn;						}
	public void  setPrice(final Float nnn) { Price = nnn;								}
	public void  setReleaseDate(final String nnn) { ReleaseDate = nnn;					}
	public void  setCopyright(final String nnn) { Copyright = nnn;						}
	public void  setDownloadSize(final Long nnn) { DownloadSize = nnn;				}
		
	public IntegerId	getId()				{ return Id;							}
	public String		getName()			{ return Name;							}
	public String		getDescription()	{ return Description;					}
	public String		getDeveloper()		{ return Developer;						}
	public String		getSeller()			{ return Seller;						}
	public String		getCompanyUrl()		{ return CompanyUrl;					}
	public String		getSupportUrl()		{ return SupportUrl;					}
	public String		getVendorGameId()	{ return VendorGameId;					}
	public String		getVendorGameUrl()	{ return VendorGameUrl;					}
	public String		getSmallIconUrl()	{ return SmallIconUrl;					}
	public String		getLargeIconUrl()	{ return LargeIconUrl;					}
	public String		getScreenShotUrl()	{ return ScreenShotUrl;					}
	public Integer		getMinAge()			{ return MinAge;						}
	public String		getVersion()		{ return Version;						}
	public String		getPlatform()		{ return Platform;						}
	public Float		getPrice()			{ return Price;							}
	public String		getReleaseDate()	{ return ReleaseDate;					}
	public String		getCopyright()		{ return Copyright;						}
	public Long			getDownloadSize()	{ return DownloadSize;					}
}
