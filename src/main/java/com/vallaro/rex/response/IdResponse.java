/*
 * Carries an IntegerId generated by an insert, such as the one DBUserRating.set returns, along
 * with the status fields of RexResponse. fromJson parses JSON back into this type.
 */
package com.vallaro.rex.response;

import com.google.gson.annotations.Expose;
import com.vallaro.rex.model.IntegerId;
import com.vallaro.rex.model.RexObject;

public class IdResponse extends RexResponse {

	@Expose
	private IntegerId GeneratedId = null;

	public static IdResponse fromJson(String json) {
		return (IdResponse) RexObject.fromJson(json, IdResponse.class);
	}

	public void setId(IntegerId id) {
		GeneratedId = id;
	}

	public IntegerId getId() {
		return GeneratedId;
	}
}
