/*
 * Stores a result id, a cache key and a block of JSON text. JsonResult is an ordinary String
 * member, so toJson writes it as one escaped string value rather than as nested JSON, and readers
 * must parse it a second time.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class RecoResult extends RexObject {
	@Expose
	private	IntegerId	Id			= null;
	@Expose
	private	String		CacheId		= null;
	@Expose
	private	String		JsonResult	= null;

	public RecoResult() {
	}

	public	static RecoResult fromJson(final String json) { 
		return (RecoResult)RexObject.fromJson(json, RecoResult.class);
	}
	
	public	void		setId(final IntegerId id)	{ Id = id;		}
	public	IntegerId	getId()						{ return Id;	}
	
	public	void	setCacheId(final String requestId)	{ CacheId = requestId;	}
	public	String	getCacheId()						{ return CacheId;		}
	
	public	void	setJsonResult(final String jsonResult)	{ JsonResult = jsonResult;	}
	public	String	getJsonResult()							{ return JsonResult;		}
}
