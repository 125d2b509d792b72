/*
 * Stores and finds users in one table. set runs NotNull on two fields, inserts a row and returns
 * the generated Id. The three lookups each format a select and pass it to getBySql, which maps the
 * first row to a User. As in the other table classes, the inherited Sql field is assigned before
 * ExecuteUpdate or ExecuteQuery, and in finally the connection goes back to the Database
 * singleton.
 */
package com.vallaro.rex.model.db;

import com.vallaro.rex.model.IntegerId;
import com.vallaro.rex.model.User;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public class DBUser extends DatabaseTable 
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
				// Password is varchar(32), so any value set writes must fit in 32 characters.
				CreationSQL = "create table " +  GetTableName() + " (" +
						"Id integer unsigned auto_increment primary key, " + 
						"Name varchar(64), " +
						"UserName varchar(128), " +
						"Password varchar(32), " +
						"AppleId integer unsigned" +
						" )";
			}
			else
			{
				assert(false);
			}
			return CreationSQL;
		}
	
		public DBUser(String databaseName, String tableName)
		{
			DatabaseName = databaseName;
			TableName = tableName;
		}
		
		// Escapes a value for use inside a quoted MySQL string literal
		private static String escapeSql(Object value)
		{
			// Null passes through and String.format renders it as the text null, giving the
			// literal 'null'.
			if(value == null)
				return null;
			// Doubles each backslash and turns each single quote into two, e.g. o'neil becomes
			// o''neil.
			return value.toString().replace("\\", "\\\\").replace("'", "''");
		}
		
		public IntegerId set(User user) throws Exception
		{
			IntegerId key = null;
			Connection db = null;
			Statement dbStatement = null;
			ResultSet keys = null;
			try
			{
				// These checks run before the SQL is built or a connection is taken.
				NotNull(user.getUserName());
				NotNull(user.getAppleId());
				
				// The three %s slots have no quotes around them, so whatever SqlFormatString
				// returns goes into the statement as is; the last slot uses %d, so getId() must
				// return an integer type.
				Sql = String.format("insert into %s (Name, UserName, Password, AppleId) "
						+ "values (%s, %s, %s, %d)",
						GetTableName(), 
						SqlFormatString(user.getName()),
						SqlFormatString(user.getUserName()),
						SqlFormatString(user.getPassword()),
						user.getAppleId().getId());
				
				db = Database.getInstance().GetConnection();
				dbStatement = db.createStatement();
				// Exactly one inserted row is required.
				if(ExecuteUpdate(dbStatement) != 1)
					throw new Exception("Unable to create new user");

				keys = dbStatement.getGeneratedKeys();
				if(keys == null || !keys.first())
					throw new Exception("Unable to get user identifier");

				// The generated key is wrapped in an IntegerId as the method's result.
				key = new IntegerId(keys.getString("GENERATED_KEY"));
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
		
		public User get(IntegerId id) throws Exception
		{
			// %d inside quotes: id 42 gives where Id='42', which MySQL compares with the integer
			// column.
			String sql = String.format("select * from %s where Id='%d';", 
					GetTableName(), 
					id.getId());
			
			return getBySql(sql);
		}
		
		public User getByAppleId(IntegerId id) throws Exception
		{
			// Same lookup, matched against the unsigned integer column declared last in the table
			// instead of the primary key.
			String sql = String.format("select * from %s where AppleId='%d';", 
					GetTableName(), 
					id.getId());
			
			return getBySql(sql);
		}
		
		public User getByUserName(String userName) throws Exception
		{
			// The user name is escaped and quoted before it goes into the query.
			String sql = String.format("select * from %s where UserName='%s';", 
					GetTableName(), 
					escapeSql(userName));
			
			return getBySql(sql);
		}	
		
		private User getBySql(String sql) throws Exception
		{
			User user = null;
			
			Connection db = null;
			Statement dbStatement = null;
			ResultSet dbResults = null;
			try 
			{
				Sql = sql;
				db = Database.getInstance().GetConnection();
				dbStatement = db.createStatement();
				dbResults = ExecuteQuery(dbStatement);

				if(dbResults == null)
					throw new Exception("User table query failed");

				// Only the first matching row is mapped, so repeated user names yield that row
				// alone; no match returns null.
				if(dbResults.first())
				{
					user = new User();
					user.setId(dbResults.getString("Id"));
					user.setName(dbResults.getString("Name"));
					user.setUserName(dbResults.getString("UserName"));
					user.setPassword(dbResults.getString("Password"));
					// All five columns are read with getString, so the User setters receive string
					// forms.
					user.setAppleId(dbResults.getString("AppleId"));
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
			return user;
		}	
}
