package com.vallaro.rex.response;

import com.google.gson.annotations.Expose;
import com.vallaro.rex.model.GameList;

/**
 * This class is intended to be returned as a GSON JSON response to a client as containing a list
 * of games.
 *
 */
public class GameListResponse extends RexResponse {

	/**
	 * Game list payload. It stays null until setGameList is called; status fields come from
	 * RexResponse.
	 */
	@Expose
	private GameList GameList = null;

	public void setGameList(GameList gameList) {
		GameList = gameList;
	}

	public GameList getGameList() {
		return GameList;
	}
}
