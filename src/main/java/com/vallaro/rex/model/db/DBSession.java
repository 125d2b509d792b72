/*
 * Keeps login sessions, each tying a user id to a token, in one table. set inserts a Session and
 * returns its generated Id as a string, and deleteByToken removes the row for a token. get,
 * getByToken and getByUserId each format a select and hand it to getBySql, which maps the first
 * row to a Session. Every method assigns the inherited Sql field before ExecuteUpdate or
 * ExecuteQuery and returns its connection to the Database singleton in finally.
 */
package com.vallaro.rex.model.db;

import com.vallaro.rex.model.IntegerId;
import com.vallaro.rex.model.Session;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public class DBSession extends DatabaseTable 
{

		private String TableName = null;
		private String DatabaseName = null;
		
		@Override
		public String GetTableName()
		{
			return DatabaseName + "." + TableName;
		}
		
		@Override
		public String GetCreationSQL() 
		{
			String CreationSQL = null;
			if(Database.getInstance().GetType() == Database.DatabaseType.MySQL)
			{
				CreationSQL = "create table " +  GetTableName() + " (" +
						"Id integer unsigned auto_increment primary key, " + 
						"UserId integer unsigned not null references users(Id), " +
						"Token varchar(64)" +
						" )";
			}
			else
			{
				assert(false);
			}
			return CreationSQL;
		}
	
		public DBSession(String databaseName, String tableName)
		{
			DatabaseName = databaseName;
			TableName = tableName;
		}
		
		// Escapes a value for use inside a quoted MySQL string literal
		private static String escapeSql(Object value)
		{
			// Null passes through and String.format renders it as the text null, so the quoted
			// value becomes 'null'.
			if(value == null)
				return null;
			// Doubles each backslash and turns each single quote into two, e.g. a'b becomes a''b.
			return value.toString().replace("\\", "\\\\").replace("'", "''");
		}
		
		public String set(Session session) throws Exception
		{
			String key = null;
			Connection db = null;
			Statement dbStatement = null;
			ResultSet keys = null;
			try
			{		
				// The user id is written as a quoted string, which MySQL converts for the integer
				// column; a null getUserId() throws before a connection is taken.
				Sql = String.format("insert into %s (UserId, Token) "
						+ "values ('%s', '%s')",
						GetTableName(), 
						escapeSql(session.getUserId().getId()),
						escapeSql(session.getToken()));

				db = Database.getInstance().GetConnection();
				dbStatement = db.createStatement();
				// Exactly one inserted row is required.
				if(ExecuteUpdate(dbStatement) != 1)
					throw new Exception("Unable to create new session");

				keys = dbStatement.getGeneratedKeys();
				if(keys == null || !keys.first())
					throw new Exception("Unable to get session identifier");

				// Returned as the raw string, whereas DBUser and DBRecoResults wrap their keys in
				// IntegerId.
				key = keys.getString("GENERATED_KEY");
			}
			finally
			{
				if(keys != null)
					keys.close();
				if(dbStatement != null)
					dbStatement.close();
				if(db != null)
					Database.getInstance().ReleaseConnection(db);
			}
			return key;
		}	
		
		public void deleteByToken(String token) throws Exception
		{
			Connection db = null;
			Statement dbStatement = null;
			try
			{
				Sql = String.format("delete from %s where Token='%s'",
						GetTableName(), escapeSql(token));
				
				db = Database.getInstance().GetConnection();
				dbStatement = db.createStatement();
				// Fails unless exactly one row had the token, so deleting the same token twice
				// throws the second time.
				if(ExecuteUpdate(dbStatement) != 1)
					throw new Exception("Unable to delete session");
			}
			finally 
			{
				if(dbStatement != null)
					dbStatement.close();
				if(db != null)
					Database.getInstance().ReleaseConnection(db);
			}
		}
		
		public Session get(String id) throws Exception
		{
			// The string id is escaped and quoted, and MySQL compares it against the integer Id
			// column.
			String sql = String.format("select * from %s where Id='%s';", 
					GetTableName(), 
					escapeSql(id));
			
			return getBySql(sql);
		}
		
		public Session getByToken(String token) throws Exception
		{
			String sql = String.format("select * from %s where Token='%s';", 
					GetTableName(), 
					escapeSql(token));
			
			return getBySql(sql);
		}	
		
		public Session getByUserId(IntegerId userId) throws Exception
		{
			// If a user has several sessions, getBySql returns whichever row comes first.
			String sql = String.format("select * from %s where UserId='%s';", 
					GetTableName(), 
					escapeSql(userId.getId()));
			
			return getBySql(sql);
		}	
		
		private Session getBySql(String sql) throws Exception
		{
			Session session = null;
			
			Connection db = null;
			Statement dbStatement = null;
			ResultSet dbResults = null;
			try 
			{
				// The query is stored in Sql rather than passed to ExecuteQuery, matching the
				// order used by every method here.
				Sql = sql;
				db = Database.getInstance().GetConnection();
				dbStatement = db.createStatement();
				dbResults = ExecuteQuery(dbStatement);

				if(dbResults == null)
					throw new Exception("Session table query failed");

				// Uses next() rather than first() and reads only the first row; no row gives null.
				if(dbResults.next())
				{
					session = new Session();
					session.setId(dbResults.getString("Id"));
					session.setUserId(dbResults.getString("UserId"));
					session.setToken(dbResults.getString("Token"));
				}				
			}
			finally
			{
				if(dbResults != null)
					dbResults.close();
				if(dbStatement != null)
					dbStatement.close();
				if(db != null)
					Database.getInstance().ReleaseConnection(db);
			}
			return session;
		}	
}
