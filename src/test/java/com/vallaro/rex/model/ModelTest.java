/*
 * Checks the model classes without a database: toJson output reads back through fromJson with ids
 * as bare numbers and unset fields left out. Rating refuses bad bounds and values and maps a value
 * to a percent of its range, and UGRArray and RecoList sort, de-duplicate and list game ids.
 */
package com.vallaro.rex.model;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class ModelTest {

	@Test
	public void gameJsonWritesBareIdsLeavesOutNullsAndReadsBack() {
		Game game = new Game();
		// setId takes text, yet the JSON holds Id as the bare number 42, and the unset Description
		// is left out entirely.
		game.setId("42");
		game.setName("Chess");
		game.setPrice(4.99F);
		game.setMinAge(12);
		String json = game.toJson();
		assertTrue(json, json.contains("\"Id\":42"));
		assertFalse(json, json.contains("Description"));
		Game back = Game.fromJson(json);
		assertEquals(42, back.getId().getId());
		assertEquals("Chess", back.getName());
		assertEquals(4.99F, back.getPrice(), 0F);
		assertNull(back.getDescription());
		// Writing the read-back game again gives identical text, so field order and the float 4.99
		// survive the round trip.
		assertEquals(json, back.toJson());
	}

	@Test
	public void userSessionAndUgrArrayJsonReadBack() {
		User user = new User();
		user.setId("7");
		user.setUserName("ann");
		user.setAppleId(99);
		// The int given to the setter comes back wrapped in an IntegerId, hence the extra getId().
		assertEquals(user.toJson(), User.fromJson(user.toJson()).toJson());
		assertEquals(99, User.fromJson(user.toJson()).getAppleId().getId());

		Session session = new Session();
		session.setId("3");
		session.setUserId("7");
		session.setToken("t-1");
		// Exact text: fields in the order Id, UserId, Token, with both ids written as bare
		// numbers.
		assertEquals("{\"Id\":3,\"UserId\":7,\"Token\":\"t-1\"}", session.toJson());
		assertEquals("t-1", Session.fromJson(session.toJson()).getToken());

		UGRArray array = new UGRArray(new UGR[] { ugr(1, 5, 4.5F) });
		UGRArray back = UGRArray.fromJson(array.toJson());
		assertEquals(5, back.getArray()[0].getGameId());
		assertEquals(4.5F, back.getArray()[0].getRating(), 0F);
	}

	@Test
	public void recoListJsonKeepsNestedGames() {
		Game game = new Game();
		game.setName("Go");
		Reco reco = new Reco();
		reco.setGameId(new IntegerId(8));
		reco.setGame(game);
		reco.setPredictedPref(0.5F);
		RecoList back = RecoList.fromJson(new RecoList(new Reco[] { reco }).toJson());
		assertEquals(8, back.get(0).getGameId().getId());
		assertEquals("Go", back.get(0).getGame().getName());
		assertNull(back.get(0).getSimilarity());
	}

	@Test
	public void userGameRatingJsonKeepsCreatedDateAndRating() throws Exception {
		// Bounds 1 and 10 travel in the JSON, since getMax on the read-back rating still gives 10.
		UserGameRating rating = new UserGameRating(1F, 10F);
		rating.setValue(7F);
		rating.setUserId(2);
		rating.setGameId(3);
		rating.setCreated(new SimpleDateFormat("yyyy-MM-dd").parse("2026-03-04"));
		String json = rating.toJson();
		// Created is written as a date-only string; the parsed date is at midnight, so getCreated
		// compares equal after the round trip.
		assertTrue(json, json.contains("\"Created\":\"2026-03-04\""));
		UserGameRating back = (UserGameRating) UserGameRating.fromJson(json);
		assertEquals(rating.getCreated(), back.getCreated());
		assertEquals(7F, back.getRating(), 0F);
		assertEquals(10F, back.getMax(), 0F);
		assertEquals(3, back.getGameId().getId());
	}

	@Test
	public void ratingRulesRefuseOutOfRangeValuesAndBounds() throws Exception {
		// Refused in turn: a value above max, a value below min, min equal to max, min above max,
		// and a negative min.
		assertInvalid(1F, 5F, 6F);
		assertInvalid(1F, 5F, 0.5F);
		assertInvalid(5F, 5F, 5F);
		assertInvalid(5F, 1F, 3F);
		assertInvalid(-1F, 5F, 3F);
		new Rating(1F, 5F);
		new Rating(1F, 5F, 5F);
	}

	@Test
	public void ratingRandomStaysInRangeAndStandardizesToPercent() throws Exception {
		Rating rating = new Rating(2F, 6F);
		// A thousand draws check that setRandom stays within 2 to 6, both ends allowed.
		for (int i = 0; i < 1000; i++) {
			float value = rating.setRandom().getRating();
			assertTrue(value >= 2F && value <= 6F);
		}
		// The three cases fit (value - min) / (max - min) × 100; for 4 on 1 to 5 that is 3 / 4 =
		// 75.
		assertEquals(75F, new Rating(1F, 5F, 4F).getStandardizedRating(), 0.001F);
		assertEquals(0F, new Rating(1F, 5F, 1F).getStandardizedRating(), 0F);
		assertEquals(100F, new Rating(1F, 5F, 5F).getStandardizedRating(), 0F);
	}

	@Test
	public void ugrArraySortThenDeDupeKeepsOneEntryPerUserGame() {
		UGRArray array = new UGRArray(new UGR[] {
				ugr(2, 3, 1F), ugr(1, 5, 2F), ugr(1, 5, 3F), ugr(1, 2, 4F), ugr(1, 5, 5F) });
		// Sorted by user then game the list is (1,2), (1,5) three times, (2,3); the three (1,5)
		// entries make CheckForDuplicates true, and DeDupe keeps one of them, giving game 2, game
		// 5, then user 2.
		array.Sort();
		assertTrue(array.CheckForDuplicates());
		array.DeDupe();
		assertFalse(array.CheckForDuplicates());
		UGR[] left = array.getArray();
		assertEquals(3, left.length);
		assertEquals(2, left[0].getGameId());
		assertEquals(5, left[1].getGameId());
		assertEquals(2, left[2].getUserId());

		UGRArray empty = new UGRArray(new UGR[0]);
		empty.DeDupe();
		assertEquals(0, empty.getArray().length);
	}

	@Test
	public void recoListExtractGameIdsToCsv() {
		RecoList list = new RecoList(3);
		int[] ids = { 3, 7, 12 };
		for (int i = 0; i < ids.length; i++) {
			Reco reco = new Reco();
			reco.setGameId(new IntegerId(ids[i]));
			list.set(reco, i);
		}
		// Ids are joined by commas with no spaces; an empty list gives the empty string.
		assertEquals("3,7,12", list.ExtractGameIds().toCsv());
		assertEquals("", new RecoList(new Reco[0]).ExtractGameIds().toCsv());
	}

	private static UGR ugr(int userId, int gameId, float rating) {
		UGR ugr = new UGR();
		ugr.setUserId(userId);
		ugr.setGameId(gameId);
		ugr.setRating(rating);
		return ugr;
	}

	private static void assertInvalid(float min, float max, float value) {
		// fail throws an AssertionError, an Error and not an Exception, so the catch below
		// swallows only a refusal by the constructor.
		try {
			new Rating(min, max, value);
			fail("accepted " + min + ".." + max + " with " + value);
		} catch (Exception expected) {
		}
	}
}
