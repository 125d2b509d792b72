/*
 * Wraps a single int id; RexObject's adapters write it as a bare JSON number, so an Id of 42
 * appears as 42 and not as an object.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class IntegerId extends RexObject {

	@Expose
	private	Integer	Id = null;
	
	public IntegerId() {}
	
	public IntegerId(final int id) { Id = id; }
	
	public IntegerId(final String id) {
		setIdFromString(id);
	}

	public static IntegerId fromJson(final String json) {
		return (IntegerId)RexObject.fromJson(json, IntegerId.class);		
	}

	public void setId(final int id) { Id = id; }

	public void setIdFromString(final String id) {
		Id = Integer.parseInt(id);
	}
	
	/**
	 * Unboxes Id, so an instance made by the no-arg constructor throws NullPointerException here
	 * until setId is called.
	 */
	public int getId() { return Id; }
}
