package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class IntegerId extends RexObject {

	@Expose
	private	Integer	Id = null;
	
	public IntegerId() {}
	
	public IntegerId(final int nn) { Id = nn; }
	
	public IntegerId(final String nn) {
		setIdFromString(nn);
	}

	public static IntegerId fromJson(final String json) {
		return (IntegerId)RexObject.fromJson(json, IntegerId.class);		
	}

	public void setId(final int nn) { Id = nn; }

	public void setIdFromString(final String nn) {
		// Accepts an optional sign. Null, blank or out-of-int-range text throws
		// NumberFormatException.
		Id = Integer.parseInt(nn);
	}
	
	/**
	 * Unboxes Id, so an IntegerId from the no-arg constructor throws NullPointerException here
	 * until an id is set.
	 */
	public int getId() { return Id; }
}
