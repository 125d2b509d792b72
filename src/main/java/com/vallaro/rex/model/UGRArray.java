/*
 * Holds an array of UGR records and supports sorting by user and then game, removing repeated user
 * and game pairs, and checking for such pairs. Sort must run before DeDupe or CheckForDuplicates,
 * because both compare only neighbouring entries.
 */
package com.vallaro.rex.model;

import com.google.gson.annotations.Expose;

import java.util.Arrays;

public class UGRArray extends RexObject {
	@Expose
	private UGR[] Array = null;
	
	public UGRArray() {}
	
	public	UGRArray(final UGR[] array) {
		Array = array;
	}

	public	static UGRArray fromJson(final String json) {
		return (UGRArray)RexObject.fromJson(json, UGRArray.class);
	}
	
	public	void	setArray(final UGR[] array			) { Array = array;	}
	public	UGR[]	getArray(						) { return Array;		}

	public	UGRArrayIterator iterator() { return new UGRArrayIterator(Array); }
	
	public void Sort() {
		Arrays.sort(Array, new UGRComparatorUserGame());
	}
	
	/**
	 * In each run of equal user and game pairs, every entry except the last gets UserId 0, and
	 * entries with a positive UserId are then copied out: sorted pairs (1,5),(1,5),(2,3) keep the
	 * second (1,5) and (2,3). The marked UGR objects themselves are changed.
	 */
	public void DeDupe() {
		UGR[] uniqueUgrs = null;
		int uniqueCount = Array.length == 0 ? 0 : 1;
		
		for (int i = 0; i < Array.length - 1; i++) {
			UGR ugr = Array[i];
			UGR nextUgr = Array[i + 1];
			
			if (ugr.getUserId() == nextUgr.getUserId() &&
				ugr.getGameId() == nextUgr.getGameId()	) {
				ugr.setUserId(0);
			} else uniqueCount++;
		}
		
		uniqueUgrs = new UGR[uniqueCount];
		
		int count = 0;
		
		for (int i = 0; i < Array.length; i++) {
			if (Array[i].getUserId() > 0)
				uniqueUgrs[count++] = Array[i];
		}
		
		Array = uniqueUgrs;
	}
	
	public boolean CheckForDuplicates() {
		boolean foundDuplicate = false;
		
		// Stops at the first equal neighbouring pair; an empty or one-entry array returns false.
		for (int i = 0; i < Array.length - 1; i++) {
			UGR ugr = Array[i];
			UGR nextUgr = Array[i + 1];
			
			if (ugr.getUserId() == nextUgr.getUserId() &&
				ugr.getGameId() == nextUgr.getGameId()	) {
				foundDuplicate = true;
				break;
			}
		}
		
		return foundDuplicate;
	}
}
