/*
 * Holds an array of RecoTemp entries with indexed access; unlike the other list types, it has no
 * fromJson.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class RecoTempList extends RexObject {
	@Expose
	private	RecoTemp[] List = null;

	public RecoTempList() {
	}
	
	/**
	 * Slots start null, and set and get throw ArrayIndexOutOfBoundsException for any index outside
	 * 0 to count minus 1.
	 */
	public RecoTempList(final int count) {
		List = new RecoTemp[count];
	}
		
	public RecoTempList(final RecoTemp[] list) {
		List = list; 
	}

	public		int		length() { return List.length; }
	
	public		void		set(final RecoTemp r, final int index) { List[index] = r; 	}
	public		RecoTemp	get(final int index) { return List[index]; 					}
	
	public		void		setList(final RecoTemp[] list)	{ List = list;	}
	public		RecoTemp[]	getList()						{ return List;	}
}
