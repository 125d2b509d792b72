/*
 * Checks the response classes: the status setters give fixed codes and messages, setStackTrace
 * keeps a whole trace, and game, user, reco list and id responses read back from their own JSON.
 */
package com.vallaro.rex.response;

import static org.junit.Assert.*;

import com.vallaro.rex.model.Game;
import com.vallaro.rex.model.IntegerId;
import com.vallaro.rex.model.Reco;
import com.vallaro.rex.model.RecoList;
import com.vallaro.rex.model.User;

import org.junit.Test;

public class RexResponseTest {

	@Test
	public void statusSettersGiveTheRegisteredCodes() {
		NullResponse response = new NullResponse();
		// A new response counts as failed before any status setter is called.
		assertTrue(response.isFailed());
		response.setSuccess();
		assertEquals(Integer.valueOf(0), response.getCode());
		assertEquals("Success", response.getMessage());
		assertTrue(response.isSuccessful());
		assertFalse(response.isFailed());
		response.setFailure();
		assertEquals(Integer.valueOf(1), response.getCode());
		assertEquals("Failure", response.getMessage());
		assertTrue(response.isFailed());
		response.setInvalidUserCredentials();
		assertEquals(Integer.valueOf(1006), response.getCode());
		assertEquals("Invalid user credentials", response.getMessage());
		// Code 1006 is neither failed nor successful: of the codes shown, isFailed holds only for
		// 1 and for a fresh response, and isSuccessful only for 0.
		assertFalse(response.isFailed());
		assertFalse(response.isSuccessful());
	}

	@Test
	public void setStackTraceStoresTheWholeTrace() {
		NullResponse response = new NullResponse();
		// The nested cause must appear too, as a Caused by line, so the trace is the full
		// printStackTrace text and not just the message.
		response.setStackTrace(new IllegalStateException("boom", new RuntimeException("cause")));
		String trace = response.getStackTrace();
		assertTrue(trace, trace.startsWith("java.lang.IllegalStateException: boom"));
		assertTrue(trace, trace.contains("at com.vallaro.rex.response.RexResponseTest.setStackTraceStoresTheWholeTrace"));
		assertTrue(trace, trace.contains("Caused by: java.lang.RuntimeException: cause"));
	}

	@Test
	public void responsesReadBackFromJson() {
		Game game = new Game();
		game.setName("Chess");
		GameResponse gameResponse = new GameResponse();
		gameResponse.setGame(game);
		gameResponse.setSuccess();
		GameResponse gameBack = GameResponse.fromJson(gameResponse.toJson());
		assertEquals("Chess", gameBack.getGame().getName());
		assertTrue(gameBack.isSuccessful());

		User user = new User();
		user.setUserName("ann");
		UserResponse userResponse = new UserResponse();
		userResponse.setUser(user);
		assertEquals("ann", UserResponse.fromJson(userResponse.toJson()).getUser().getUserName());

		Reco reco = new Reco();
		reco.setGameId(new IntegerId(5));
		RecoListResponse recoResponse = new RecoListResponse();
		recoResponse.setRecoList(new RecoList(new Reco[] { reco }));
		recoResponse.setCacheId("c-1");
		recoResponse.setCount(1);
		RecoListResponse recoBack = RecoListResponse.fromJson(recoResponse.toJson());
		assertEquals(5, recoBack.getRecoList().get(0).getGameId().getId());
		assertEquals("c-1", recoBack.getCacheId());
		assertEquals(Integer.valueOf(1), recoBack.getCount());
		// Index was never set, so it stays null after the round trip rather than taking a default.
		assertNull(recoBack.getIndex());

		IdResponse idResponse = new IdResponse();
		idResponse.setId(new IntegerId(77));
		// The id is written under the key GeneratedId as a bare number, not under Id.
		assertTrue(idResponse.toJson(), idResponse.toJson().contains("\"GeneratedId\":77"));
		assertEquals(77, IdResponse.fromJson(idResponse.toJson()).getId().getId());
	}
}
