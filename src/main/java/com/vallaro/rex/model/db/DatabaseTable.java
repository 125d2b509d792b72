/*
 * Base for the table classes. Subclasses supply the table name and CREATE statement, and set the
 * shared Sql field before calling the inherited runners, which execute it on a statement the
 * caller owns. EnsureTable borrows a pooled connection, runs the creation SQL and releases the
 * connection. The formatting helpers turn values into SQL literals for statements built as text.
 */
package com.vallaro.rex.model.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DatabaseTable {

	/**
	 * Overwritten by each operation; getSQL returns whatever was set last.
	 */
	protected String Sql = null;

	public abstract String GetTableName();

	public abstract String GetCreationSQL();

	public void EnsureTable() throws Exception {
		Connection db = null;
		Statement dbStatement = null;
		int rows = 0;
		try {
			Sql = GetCreationSQL();
			db = Database.getInstance().GetConnection();
			dbStatement = db.createStatement();
			rows = ExecuteUpdate(dbStatement);
			// A CREATE TABLE reports zero affected rows, so any other count is treated as a
			// failure. A table that already exists makes executeUpdate throw instead.
			if (rows != 0) {
				throw new Exception("DatabaseTable.EnsureTable: Unable to create table");
			}
		} finally {
			if (dbStatement != null) {
				dbStatement.close();
			}
			if (db != null) {
				Database.getInstance().ReleaseConnection(db);
			}
		}
	}

	public String getSQL() {
		return Sql;
	}

	protected ResultSet ExecuteQuery(Statement s) throws Exception {
		return s.executeQuery(Sql);
	}

	protected int ExecuteUpdate(Statement s) throws Exception {
		return s.executeUpdate(Sql, Statement.RETURN_GENERATED_KEYS);
	}

	protected void NotNull(Object o) throws Exception {
		if (o == null) {
			throw new Exception("Object can not be null");
		}
	}
	
	protected String SqlFormatString(String s) {
		if (s == null) {
			return "null";
		}
		// Doubles backslashes and single quotes and wraps the value, e.g. O'Neil becomes 'O''Neil'.
		// Null becomes an unquoted SQL null.
		return String.format("'%s'", s.replace("\\", "\\\\").replaceAll("'", "''")); 
	}
	
	protected String SqlFormatDate(Date d) {
	  if (d == null) {
	    return "null";
	  }
	  // Produces a date-only literal such as a quoted yyyy-MM-dd string; the time of day is
	  // dropped.
	  SimpleDateFormat sdfOut = new SimpleDateFormat("yyyy-MM-dd");
	  return SqlFormatString(sdfOut.format(d));
	}
}
