/*
 * Walks a GameRating array front to back by index.
 */
package com.vallaro.rex.model;

import java.util.Iterator;

public class GameRatingListIterator implements Iterator<GameRating> {
	private final GameRating[] Array;
	private		  int		   iteratorIndex = 0;
	
	public GameRatingListIterator(final GameRating[] grs) {
		Array = grs;
	}
	
	@Override
	public boolean hasNext() {
		if (iteratorIndex < Array.length) return true;
		else return false;
	}

	@Override
	public GameRating next() {
		// Calling next after hasNext returns false throws ArrayIndexOutOfBoundsException; remove
		// below does nothing, so entries cannot be dropped while iterating.
		return Array[iteratorIndex++]; 
	}

	@Override
	public void remove() {} 
}
