package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class Game extends RexObject {

	/**
	 * All fields start as null and use boxed types, so an unset value can be told apart from zero;
	 * Id is written by the RexObject adapter as a bare JSON number rather than as a nested object.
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
	 * Price is a Float, so values pass through single precision; 0.1, for example, is stored as
	 * the nearest float rather than exactly.
	 */
	@Expose
	private	Float		Price			= null;
	/**
	 * ReleaseDate is kept as plain text; the date format set on the Gson builder applies only to
	 * Date values, so it does not reshape this string.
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
	 * Parses with the shared Gson configuration and casts the result; JSON keys that match no
	 * field are ignored, and fields missing from the JSON stay null.
	 */
	public static Game fromJson(final String json) {
		return (Game)RexObject.fromJson(json, Game.class);
	}
	
	public void  setId(final IntegerId id) { Id = id;									}
	/**
	 * Integer.parseInt inside IntegerId throws NumberFormatException for null or non-numeric text,
	 * and the old Id then stays in place because the assignment never happens.
	 */
	public void  setId(final String id) { Id = new IntegerId(id);						}
	public void  setName(final String name) { Name = name;								}
	public void  setDescription(final String description) { Description = description;	}	
	public void  setDeveloper(final String developer) { Developer = developer;			}
	public void  setSeller(final String seller) { Seller = seller;						}
	public void  setCompanyUrl(final String companyUrl) { CompanyUrl = companyUrl;		}
	public void  setSupportUrl(final String supportUrl) { SupportUrl = supportUrl;		}	
	public void  setVendorGameId(final String vendorGameId) { VendorGameId = vendorGameId;	}
	public void  setVendorGameUrl(final String vendorGameUrl) { VendorGameUrl = vendorGameUrl;	}	
	public void  setSmallIconUrl(final String smallIconUrl) { SmallIconUrl = smallIconUrl;	}
	public void  setLargeIconUrl(final String largeIconUrl) { LargeIconUrl = largeIconUrl;	}	
	public void  setScreenShotUrl(final String screenShotUrl) { ScreenShotUrl = screenShotUrl;	}
	public void  setMinAge(final Integer minAge) { MinAge = minAge;						}
	public void  setVersion(final String version) { Version = version;					}
	public void  setPlatform(final String platform) { Platform = platform;				}
	public void  setPrice(final Float price) { Price = price;							}
	public void  setReleaseDate(final String releaseDate) { ReleaseDate = releaseDate;	}
	public void  setCopyright(final String copyright) { Copyright = copyright;			}
	public void  setDownloadSize(final Long downloadSize) { DownloadSize = downloadSize;	}
		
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
