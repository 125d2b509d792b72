package com.vallaro.rex.response;

/**
 * Carries only the status fields inherited from RexResponse. Code starts as 1, meaning failure.
 */
public class NullResponse extends RexResponse {
	//
	// Returned for requests that don't require conveyance of any information other than status
	//
}
