/*
 * Orders UGR records by UserId, then GameId, ignoring Rating; UGRArray.Sort uses it so that equal
 * pairs end up next to each other.
 */
package com.vallaro.rex.model;

import java.util.Comparator;

public class UGRComparatorUserGame implements Comparator<UGR> {

	@Override
	public int compare(UGR ugr0, UGR ugr1) {
		return ugr0.getUserId() < ugr1.getUserId()
				? -1
				: ugr0.getUserId() > ugr1.getUserId()
					? 1
					: ugr0.getGameId() < ugr1.getGameId()
						? -1
						: ugr0.getGameId() > ugr1.getGameId()
							? 1
							: 0;
	}
}
