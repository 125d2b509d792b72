/*
 * Holds an array of IntegerId values and renders them as comma-separated text.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

public class IntegerIdList extends RexObject {
	@Expose
	private	IntegerId[] List = null;

	public IntegerIdList(final IntegerId[] list) {
		List = list; 
	}
	
	public static IntegerIdList fromJson(final String json) {
		return (IntegerIdList)RexObject.fromJson(json, IntegerIdList.class);
	}

	/**
	 * Puts the separator before every id except the first: ids 3, 7, 9 give "3,7,9", one id gives
	 * "3", and an empty array gives an empty string; a null entry throws NullPointerException.
	 */
	public String toCsv() {
		String	csvIdList	= "";
		String	comma		= "";
		for (int i = 0; i < List.length; i++) {
			csvIdList = csvIdList + comma + List[i].getId();
			comma = ",";
		}
		return csvIdList;
	}
	
	public		int			length()		{ return List.length;	}
	public		void		setList(final IntegerId[] list)	{ List = list;			}
	public		IntegerId[]	getList()		{ return List;			}
}
