/*
 * Walks a UGR array front to back by index.
 */
package com.vallaro.rex.model;

import java.util.Iterator;

public class UGRArrayIterator implements Iterator<UGR> {
private final UGR[] ugrArray;
private int iteratorIndex = 0;

public UGRArrayIterator(final UGR[] ugrs) {
	ugrArray = ugrs;
}

	@Override
	public boolean hasNext() {
		if (iteratorIndex < ugrArray.length) return true;
		else return false;
	}

	@Override
	public UGR next() {
		// Past the end this throws ArrayIndexOutOfBoundsException, and remove below is a no-op.
		return ugrArray[iteratorIndex++]; 
	}

	@Override
	public void remove() {} 
}
