/*
 * Holds an ordered array of Reco entries with indexed access, and pulls out their game ids as an
 * IntegerIdList.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class RecoList extends RexObject {
	@Expose
	private	Reco[] List = null;

	public RecoList() {
	}
	
	/**
	 * Allocates count slots, all null, which are filled with set.
	 */
	public RecoList(final int count) {
		List = new Reco[count];
	}
		
	public RecoList(final Reco[] list) {
		List = list; 
	}
	
	public static RecoList fromJson(final String json) {
		return (RecoList)RexObject.fromJson(json, RecoList.class);
	}

	public		int		length() { return List.length; }
	
	public		void	set(final Reco r, final int index) { List[index] = r; 	}
	public		Reco	get(final int index) { return List[index]; 				}
	
	public		void	setList(final Reco[] list)	{ List = list;	}
	public		Reco[]	getList()					{ return List;	}

	public		IntegerIdList	ExtractGameIds() {
		// Keeps the Reco order; a Reco without a game id yields a null entry, and
		// IntegerIdList.toCsv then throws NullPointerException on it.
		IntegerId[] ids = new IntegerId[length()];
		
		for (int i = 0; i < List.length; i++)
			ids[i] = List[i].getGameId();
		
		return new IntegerIdList(ids);
	}
}
