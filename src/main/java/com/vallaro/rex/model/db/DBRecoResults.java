/*
 * Caches recommendation results by request id in one table. set inserts a RecoResult's cache id
 * and JSON text and returns the generated Id, and get finds a row by RequestId. Both build literal
 * SQL with values passed through escapeSql, assign it to the inherited Sql field before running
 * it, and in finally release the connection to the Database singleton.
 */
package com.vallaro.rex.model.db;

import com.vallaro.rex.model.IntegerId;
import com.vallaro.rex.model.RecoResult;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public class DBRecoResults extends DatabaseTable 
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
				CreationSQL = "create table " +  GetTableName() + " "
						+ "("
						+ "Id integer unsigned auto_increment primary key,"
						+ "RequestId varchar(36),"
						+ "JsonResult text,"
						+ "Created datetime,"
						+ "Modified datetime,"
						+ "ModifiedBy varchar(32)"
						+ ")";
			}
			else
			{
				assert(false);
			}
			return CreationSQL;
		}
	
		public DBRecoResults(String databaseName, String tableName)
		{
			DatabaseName = databaseName;
			TableName = tableName;
		}
		
		// Escapes a value for use inside a quoted MySQL string literal
		private static String escapeSql(Object value)
		{
			// Null passes through; String.format then writes it as the text null inside the
			// quotes, so the literal becomes 'null'.
			if(value == null)
				return null;
			// Each backslash is doubled and each single quote becomes two, so it's becomes it''s
			// inside the literal.
			return value.toString().replace("\\", "\\\\").replace("'", "''");
		}
		
		@SuppressWarnings("boxing")
		public IntegerId set(RecoResult result) throws Exception
		{	
			Connection db = null;
			Statement dbStatement = null;
			ResultSet keys = null;
			IntegerId key = null;
			try 
			{			
				Sql = String.format("insert into %s (RequestId, JsonResult) "
						+ "values ('%s', '%s')",
						GetTableName(), 
						escapeSql(result.getCacheId()), 
						escapeSql(result.getJsonResult())); 
				
				db = Database.getInstance().GetConnection();
				dbStatement = db.createStatement();
				
				// Runs the Sql just assigned; anything other than one inserted row counts as
				// failure.
				if(ExecuteUpdate(dbStatement) != 1)
					throw new Exception("Unable to insert row into " + GetTableName());

				keys = dbStatement.getGeneratedKeys();

				if(keys == null || !keys.first())
					throw new Exception("Unable to get generated key for " + GetTableName());			

				// The key is read under GENERATED_KEY and wrapped in an IntegerId, so a normal
				// return always carries the new row's Id and every failure throws instead.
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
		
		public RecoResult get(String id) throws Exception
		{
			RecoResult result = null;
			
			Connection db = null;
			Statement dbStatement = null;
			ResultSet dbResults = null;
			try 
			{
				// Looks up by RequestId, not by the numeric Id, with the string escaped and
				// quoted.
				Sql = String.format("select * from %s where RequestId='%s';", 
						GetTableName(), 
						escapeSql(id));
				db = Database.getInstance().GetConnection();
				dbStatement = db.createStatement();
				dbResults = ExecuteQuery(dbStatement);

				if(dbResults == null)
					throw new Exception("Results table query failed");

				// Only the first matching row is mapped; no match gives null.
				if(dbResults.first())
				{
					result = new RecoResult();
					result.setId(new IntegerId(dbResults.getString("Id")));
					result.setCacheId(dbResults.getString("RequestId"));
					result.setJsonResult(dbResults.getString("JsonResult"));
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
			return result;
		}	
		
		/**
		 * Returns the bare table name, unlike GetTableName, which adds the database prefix.
		 */
		public String getTableName()
		{
			return TableName;
		}
}
