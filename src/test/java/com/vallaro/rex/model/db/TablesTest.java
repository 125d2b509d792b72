/*
 * Integration tests of the table wrappers against a live database: before the class runs, the five
 * tables are dropped and created again. Each test stores its own rows, reads them back through
 * every lookup and compares toJson text. Every borrowed connection is released in a finally block
 * so the pool gets it back even when an assertion fails. One test drops the tables mid-run, so no
 * test relies on rows that another test stored.
 */
package com.vallaro.rex.model.db;

import static org.junit.Assert.*;

import com.vallaro.rex.model.Game;
import com.vallaro.rex.model.GameList;
import com.vallaro.rex.model.IntegerId;
import com.vallaro.rex.model.IntegerIdList;
import com.vallaro.rex.model.RecoResult;
import com.vallaro.rex.model.Session;
import com.vallaro.rex.model.User;
import com.vallaro.rex.model.UserGameRating;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs against the MariaDB that the rex.db.* settings name (the pom points them at 127.0.0.1).
 */
public class TablesTest {

	/**
	 * The name the wrappers are given, which databaseLendsAWorkingConnection checks against the
	 * database the pooled connection is using.
	 */
	private static final String NAME = System.getProperty("rex.db.name");

	@BeforeClass
	public static void freshTables() throws Exception {
		// Dropping first clears rows left by an earlier run, such as user sam or cache id cache-1,
		// so lookups find only this run's rows.
		dropTables();
		Database.getInstance().EnsureAllTables();
	}

	private static void dropTables() throws Exception {
		Connection db = Database.getInstance().GetConnection();
		try (Statement statement = db.createStatement()) {
			statement.executeUpdate("drop table if exists sessions, ratings, games, recoresults, users");
		} finally {
			Database.getInstance().ReleaseConnection(db);
		}
	}

	@Test
	public void databaseLendsAWorkingConnection() throws Exception {
		Connection db = Database.getInstance().GetConnection();
		try (Statement statement = db.createStatement(); ResultSet result = statement.executeQuery("select database()")) {
			// Calling first() here relies on the scrollTolerantForwardOnly setting the connection
			// factory adds.
			assertTrue(result.first());
			assertEquals(NAME, result.getString(1));
		} finally {
			Database.getInstance().ReleaseConnection(db);
		}
	}

	@Test
	public void ensureAllTablesTwiceOnAFreshDatabase() throws Exception {
		// Tables are dropped again so the first call creates all of them and the second runs on
		// tables that already exist; the count must then be exactly 5, one per table named in
		// dropTables.
		dropTables();
		Database.getInstance().EnsureAllTables();
		Database.getInstance().EnsureAllTables();
		Connection db = Database.getInstance().GetConnection();
		try (PreparedStatement statement = db.prepareStatement(
				"select count(*) from information_schema.tables where table_schema = ?")) {
			statement.setString(1, NAME);
			ResultSet result = statement.executeQuery();
			assertTrue(result.next());
			assertEquals(5, result.getInt(1));
		} finally {
			Database.getInstance().ReleaseConnection(db);
		}
	}

	@Test
	public void usersStoreAndReadBack() throws Exception {
		DBUser users = new DBUser(NAME, "users");
		// The apostrophe in the user name and the backslash in the password check that both are
		// stored literally.
		User user = user("o'neil", "p\\w", 4711);
		IntegerId key = users.set(user);
		// set returns the generated key; copying it into user makes the expected JSON include the
		// Id.
		user.setId(key);
		assertEquals(user.toJson(), users.get(key).toJson());
		assertEquals(user.toJson(), users.getByAppleId(new IntegerId(4711)).toJson());
		assertEquals(user.toJson(), users.getByUserName("o'neil").toJson());
		assertNull(users.getByUserName("nobody"));

		User noUserName = user(null, "x", 1);
		User noAppleId = user("x", "x", 1);
		// The cast makes the call use the IntegerId setter with a null value.
		noAppleId.setAppleId((IntegerId) null);
		// A null user name and a null id are both refused with the same message.
		for (User refused : new User[] { noUserName, noAppleId }) {
			try {
				users.set(refused);
				fail("stored " + refused.toJson());
			} catch (Exception expected) {
				assertEquals("Object can not be null", expected.getMessage());
			}
		}
	}

	@Test
	public void sessionsOpenFindAndEnd() throws Exception {
		IntegerId userId = new DBUser(NAME, "users").set(user("sam", "pw", 12));
		DBSession sessions = new DBSession(NAME, "sessions");
		Session session = new Session();
		session.setUserId(userId);
		session.setToken("token-sam");
		session.setId(sessions.set(session));
		// get takes the id as text, so the int is turned into a string by appending an empty
		// string.
		assertEquals(session.toJson(), sessions.get(session.getId().getId() + "").toJson());
		assertEquals(session.toJson(), sessions.getByToken("token-sam").toJson());
		assertEquals(session.toJson(), sessions.getByUserId(userId).toJson());

		sessions.deleteByToken("token-sam");
		assertNull(sessions.getByToken("token-sam"));
		try {
			// The row is gone, so a second delete by the same token fails with an exception
			// instead of passing quietly.
			sessions.deleteByToken("token-sam");
			fail("deleted a session twice");
		} catch (Exception expected) {
			assertEquals("Unable to delete session", expected.getMessage());
		}

		// 999999 names no stored user, and the insert must fail with an SQLException whose vendor
		// code is 1452.
		session.setUserId(new IntegerId(999999));
		try {
			sessions.set(session);
			fail("opened a session for an unknown user");
		} catch (SQLException expected) {
			assertEquals(1452, expected.getErrorCode());
		}
	}

	@Test
	public void gamesStoreEveryFieldAndListOnlyKnownIds() throws Exception {
		DBGame games = new DBGame(NAME, "games");
		Game game = new Game();
		game.setName("Chess");
		game.setDescription("Two players");
		game.setDeveloper("Dev");
		game.setSeller("Sell");
		game.setCompanyUrl("http://c");
		game.setSupportUrl("http://s");
		game.setVendorGameId("v-1");
		game.setVendorGameUrl("http://v");
		game.setSmallIconUrl("http://i/s");
		game.setLargeIconUrl("http://i/l");
		game.setScreenShotUrl("http://i/x");
		game.setMinAge(12);
		game.setVersion("1.2");
		game.setPlatform("iOS");
		game.setPrice(4.99F);
		game.setReleaseDate("2026-01-15");
		game.setCopyright("(c) it's");
		// 3000000000 is above the int maximum of 2147483647, so the download size must be kept as
		// a long.
		game.setDownloadSize(3000000000L);
		games.set(game);
		assertNotNull(game.getId());
		assertEquals(game.toJson(), games.get(game.getId()).toJson());

		// The unknown id 999999 is skipped, not reported: only the stored game comes back.
		GameList list = games.getList(new IntegerIdList(new IntegerId[] { game.getId(), new IntegerId(999999) }));
		assertEquals(1, list.length());
		assertEquals("Chess", list.getList()[0].getName());
	}

	@Test
	public void ratingsStoreAndRerunTheirQuery() throws Exception {
		DBUserRating ratings = new DBUserRating(NAME, "ratings");
		UserGameRating rating = new UserGameRating(1F, 5F);
		rating.setValue(4F);
		rating.setUserId(21);
		rating.setGameId(34);
		rating.setCreated(new SimpleDateFormat("yyyy-MM-dd").parse("2026-02-03"));
		rating.setVersion("1.0");
		rating.setHelpful(2);
		rating.setTotalHelpful(3);
		rating.setComment("it's \"fine\"");
		IntegerId key = ratings.set(rating);
		rating.setId(key);

		assertEquals(rating.toJson(), ratings.get(key.getId() + "").toJson());
		assertEquals(rating.toJson(), ratings.getByUserGame(new IntegerId(21), new IntegerId(34)).toJson());
		// getBySql and getListBySql take no arguments; right after the lookup for user 21 and game
		// 34, both must give JSON equal to the stored rating.
		assertEquals(rating.toJson(), ratings.getBySql().toJson());
		assertEquals(rating.toJson(), ratings.getListBySql().toJson());
		assertNull(ratings.getByUserGame(new IntegerId(21), new IntegerId(35)));
	}

	@Test
	public void recoResultsKeepQuotesAndBackslashes() throws Exception {
		DBRecoResults results = new DBRecoResults(NAME, "recoresults");
		RecoResult result = new RecoResult();
		result.setCacheId("cache-1");
		// The stored JSON holds an apostrophe, a backslash and quotes, each of which must come
		// back unchanged.
		result.setJsonResult("{\"Msg\":\"it's \\\\ \\\"q\\\"\"}");
		result.setId(results.set(result));
		assertEquals(result.toJson(), results.get("cache-1").toJson());
		assertNull(results.get("cache-2"));
	}

	private static User user(String userName, String password, int appleId) {
		User user = new User();
		// A null user name becomes the name "Name null" through string concatenation.
		user.setName("Name " + userName);
		user.setUserName(userName);
		user.setPassword(password);
		user.setAppleId(appleId);
		return user;
	}
}
