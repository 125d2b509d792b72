/*
 * Stores one user, session, two games, a rating and a reco result, reads each back by a lookup and
 * prints it. Each step feeds the next: the session takes the user id read back, the rating takes
 * that id and the chess id, and the reco result holds the game list JSON printed just before.
 */
import com.vallaro.rex.model.Game;
import com.vallaro.rex.model.IntegerId;
import com.vallaro.rex.model.IntegerIdList;
import com.vallaro.rex.model.RecoResult;
import com.vallaro.rex.model.Session;
import com.vallaro.rex.model.User;
import com.vallaro.rex.model.UserGameRating;
import com.vallaro.rex.model.db.DBGame;
import com.vallaro.rex.model.db.DBRecoResults;
import com.vallaro.rex.model.db.DBSession;
import com.vallaro.rex.model.db.DBUser;
import com.vallaro.rex.model.db.DBUserRating;
import com.vallaro.rex.model.db.Database;
import com.vallaro.rex.response.GameListResponse;
import com.vallaro.rex.response.IdResponse;
import com.vallaro.rex.response.RatingResponse;
import com.vallaro.rex.response.RexResponse;
import com.vallaro.rex.response.SessionResponse;
import com.vallaro.rex.response.UserResponse;

import java.util.Date;
import java.util.UUID;

/**
 * Stores a user, a session, two games, a rating and a reco result through the table wrappers, reads
 * each back and prints it in its response. The rex.db.* settings name the database.
 */
public class RexExample {
	public static void main(String[] args) throws Exception {
		String name = System.getProperty("rex.db.name");
		// A fresh UUID per run goes into the user name, token and cache id, so lookups by them
		// find this run's rows even when earlier runs left theirs in the same tables.
		String run = UUID.randomUUID().toString();
		// Tables must exist before any wrapper is used; calling this when they already exist
		// passes, as the table tests call it twice in a row.
		Database.getInstance().EnsureAllTables();

		DBUser users = new DBUser(name, "users");
		User user = new User();
		user.setName("Ann Example");
		user.setUserName("ann-" + run);
		user.setPassword("secret");
		user.setAppleId(1001);
		users.set(user);
		UserResponse userResponse = new UserResponse();
		userResponse.setUser(users.getByUserName("ann-" + run));
		print(userResponse);

		DBSession sessions = new DBSession(name, "sessions");
		Session session = new Session();
		// The key returned by users.set is not kept, so the user id comes from the row read back
		// by user name.
		session.setUserId(userResponse.getUser().getId());
		session.setToken("token-" + run);
		sessions.set(session);
		SessionResponse sessionResponse = new SessionResponse();
		sessionResponse.setSession(sessions.getByToken("token-" + run));
		print(sessionResponse);

		DBGame games = new DBGame(name, "games");
		Game chess = new Game();
		chess.setName("Chess");
		chess.setPrice(4.99F);
		chess.setReleaseDate("2026-01-15");
		games.set(chess);
		Game go = new Game();
		go.setName("Go");
		go.setMinAge(8);
		games.set(go);
		GameListResponse gameListResponse = new GameListResponse();
		// chess.getId() and go.getId() are filled only because games.set writes the generated id
		// into the game it stores.
		gameListResponse.setGameList(games.getList(new IntegerIdList(new IntegerId[] { chess.getId(), go.getId() })));
		print(gameListResponse);

		DBUserRating ratings = new DBUserRating(name, "ratings");
		UserGameRating rating = new UserGameRating();
		rating.setValue(4F);
		rating.setUserId(session.getUserId());
		rating.setGameId(chess.getId());
		rating.setCreated(new Date());
		rating.setComment("A classic");
		ratings.set(rating);
		RatingResponse ratingResponse = new RatingResponse();
		ratingResponse.setRating(ratings.getByUserGame(session.getUserId(), chess.getId()));
		print(ratingResponse);

		DBRecoResults results = new DBRecoResults(name, "recoresults");
		RecoResult result = new RecoResult();
		result.setCacheId(run);
		// gameListResponse was already passed to print, so this JSON carries code 0 and message
		// Success along with the games.
		result.setJsonResult(gameListResponse.toJson());
		results.set(result);
		IdResponse idResponse = new IdResponse();
		// get looks up by cache id and returns null for an unknown one, so a failed store would
		// surface here as a NullPointerException.
		idResponse.setId(results.get(run).getId());
		print(idResponse);

		// Only the session row is removed; the user, games, rating and result stay in their
		// tables.
		sessions.deleteByToken("token-" + run);
		Database.getInstance().Close();
	}

	private static void print(RexResponse response) {
		response.setSuccess();
		System.out.println(response.toJson());
	}
}
