package com.vallaro.rex.response;

import java.io.PrintWriter;
import java.io.StringWriter;

public class RexException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The whole stack trace of t as text, as printStackTrace prints it.
	 */
	public static String StackTraceToString(Throwable t) {
		StringWriter text = new StringWriter();
		t.printStackTrace(new PrintWriter(text));
		return text.toString();
	}
}
