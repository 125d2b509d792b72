/*
 * Wraps one Session in a RexResponse, pairing it with the status code and message.
 */
package com.vallaro.rex.response;

import com.google.gson.annotations.Expose;
import com.vallaro.rex.model.Session;

public class SessionResponse extends RexResponse {
	@Expose
	private Session Session = null;

	public void setSession(Session session) {
		Session = session;
	}

	public Session getSession() {
		return Session;
	}
}
