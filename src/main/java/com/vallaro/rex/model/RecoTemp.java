/*
 * Plain public-field record outside RexObject, serialized only as part of a containing object such
 * as RecoTempList.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class RecoTemp {
	@Expose
	public int		gameID;
	
	@Expose
	public float	gameAverage;
	
	@Expose
	public Float	bahotness;
	
	@Expose
	public Float	similarity;
	
	@Expose
	public Float	predictedPreference;

	public RecoTemp() {
	}
}
