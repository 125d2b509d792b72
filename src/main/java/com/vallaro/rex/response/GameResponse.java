/*
 * Carries one Game along with the status fields of RexResponse; fromJson parses JSON back into a
 * GameResponse through RexObject.fromJson.
 */
package com.vallaro.rex.response;

import com.google.gson.annotations.Expose;
import com.vallaro.rex.model.Game;
import com.vallaro.rex.model.RexObject;

public final class GameResponse extends RexResponse {

	@Expose
	private Game Game = null;

	public static GameResponse fromJson(String json) {
		return (GameResponse) RexObject.fromJson(json, GameResponse.class);
	}

	public void setGame(Game game) {
		Game = game;
	}

	public Game getGame() {
		return Game;
	}
}
