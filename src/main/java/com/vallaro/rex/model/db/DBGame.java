/*
 * Stores and loads Game rows in one named table. Each operation takes a connection from the
 * Database singleton, assigns its statement text to the inherited Sql field before running it, and
 * in finally closes the result set and statement and hands the connection back through
 * ReleaseConnection. set binds every value as a parameter and writes the generated key onto the
 * Game, while get and getList build literal SQL and turn each matching row into a Game through
 * GameFromResultRow.
 */
package com.vallaro.rex.model.db;

import com.vallaro.rex.model.Game;
import com.vallaro.rex.model.GameList;
import com.vallaro.rex.model.IntegerId;
import com.vallaro.rex.model.IntegerIdList;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

public class DBGame extends DatabaseTable 
{
		private String TableName = null;
		private String DatabaseName = null;
		
		@Override
		public String GetTableName()
		{
			// Qualifies the table with its database: database rex and table games give rex.games.
			return DatabaseName + "." + TableName;
		}
		
		@Override
		public String GetCreationSQL() 
		{
			String CreationSQL = null;
			// Only MySQL has DDL here; any other type trips the assert when assertions are enabled
			// and otherwise returns null.
			if(Database.getInstance().GetType() == Database.DatabaseType.MySQL)
			{
				// Column names must match those written by set and read by GameFromResultRow; set
				// does not write Created, Modified or ModifiedBy.
				CreationSQL = "create table " +  GetTableName() + " "
						+ "("
						+ "Id integer unsigned auto_increment primary key,"
						+ "Title varchar(128),"
						+ "Description text,"
						+ "Version varchar(32),"
						+ "Platform varchar(128),"
						+ "ReleaseDate date,"
						+ "Price decimal(10,2),"
						+ "MinAge tinyint unsigned,"
						+ "DownloadSize bigint unsigned,"
						+ "Copyright varchar(256),"
						+ "SellerName varchar(64),"
						+ "VendorGameId varchar(64),"
						+ "VendorGameUrl varchar(128),"
						+ "DeveloperName varchar(64),"
						+ "CompanyUrl varchar(128),"
						+ "SupportUrl varchar(128),"
						+ "SmallIconUrl varchar(128),"
						+ "LargeIconUrl varchar(128),"
						+ "ScreenShotUrl varchar(128),"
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
	
		public DBGame(String databaseName, String tableName)
		{
			DatabaseName = databaseName;
			TableName = tableName;
		}
		
		/**
		 * Inserts the game and puts the generated key on it.
		 */
		@SuppressWarnings("boxing")
		public void set(Game game) throws Exception
		{	
			Connection db = null;
			PreparedStatement dbStatement = null;
			ResultSet keys = null;
			try
			{
				Sql = String.format("insert into %s (Title, Description, Version, Platform, ReleaseDate, "
						+ "Price, MinAge, DownloadSize, Copyright, SellerName, VendorGameId, VendorGameUrl, "
						+ "DeveloperName, CompanyUrl, SupportUrl, SmallIconUrl, LargeIconUrl, ScreenShotUrl) "
						+ "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
						GetTableName());
				// Order must match the 18 columns and placeholders above, with Title taken from
				// getName; value i is bound to parameter i + 1 because JDBC parameters count from
				// 1.
				Object[] values = { game.getName(), game.getDescription(), game.getVersion(),
						game.getPlatform(), game.getReleaseDate(), game.getPrice(), game.getMinAge(),
						game.getDownloadSize(), game.getCopyright(), game.getSeller(), game.getVendorGameId(),
						game.getVendorGameUrl(), game.getDeveloper(), game.getCompanyUrl(),
						game.getSupportUrl(), game.getSmallIconUrl(), game.getLargeIconUrl(),
						game.getScreenShotUrl() };

				db = Database.getInstance().GetConnection();
				// RETURN_GENERATED_KEYS is what lets getGeneratedKeys below return the
				// auto-increment Id.
				dbStatement = db.prepareStatement(Sql, Statement.RETURN_GENERATED_KEYS);
				for(int i = 0; i < values.length; i++)
					dbStatement.setObject(i + 1, values[i]);
				if(dbStatement.executeUpdate() != 1)
					throw new Exception("Unable to insert row into " + GetTableName());

				keys = dbStatement.getGeneratedKeys();
				// The single generated row is read under the label GENERATED_KEY, the label the
				// MySQL driver gives generated keys.
				if(keys == null || !keys.first())
					throw new Exception("Unable to get generated key for " + GetTableName());

				game.setId(keys.getString("GENERATED_KEY"));
			}
			finally
			{
				// Resources close in reverse order of opening, and the connection goes back
				// through ReleaseConnection instead of being closed, on success and on any
				// exception.
				if(keys != null)
					keys.close();
				if(dbStatement != null)
					dbStatement.close();
				if(db != null)
					Database.getInstance().ReleaseConnection(db);
			}
		}
		
		public Game get(IntegerId id) throws Exception
		{
			Game game = null;
			
			Connection db = null;
			Statement dbStatement = null;
			ResultSet dbResults = null;
			try
			{
				// %d requires id.getId() to return an integer type; a null id throws before a
				// connection is taken.
				Sql = String.format("select * from %s where Id='%d';", 
						GetTableName(), 
						id.getId());
				db = Database.getInstance().GetConnection();
				dbStatement = db.createStatement();
				dbResults = ExecuteQuery(dbStatement);
				
				if(dbResults == null)
					throw new Exception("Game table query failed");
				
				// Only the first row is used; when nothing matches, null is returned rather than
				// an exception.
				if(dbResults.first())
				{
					game = GameFromResultRow(dbResults);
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
			
			return game;
		}	
		
		public GameList getList(IntegerIdList idList) throws Exception
		{
			Game[] games = null;
			
			Connection db = null;
			Statement dbStatement = null;
			ResultSet dbResults = null;
			try 
			{
				// Get the specified games and their details

				if(idList.length() == 0)
					return new GameList(new Game[0]);
				String csvIdList = idList.toCsv();
				Sql = String.format("select * from %s where Id in (%s);", 
						GetTableName(), csvIdList);
				db = Database.getInstance().GetConnection();
				dbStatement = db.createStatement();
				dbResults = ExecuteQuery(dbStatement);

				if(dbResults == null)
					throw new Exception("Game table query failed");

				int count = 0;
				// Sized to the number of requested ids; without an order by, rows come back in the
				// database's order, not idList's.
				games = new Game[idList.length()];
				while(dbResults.next())
				{
					games[count] = GameFromResultRow(dbResults);
					count++;
				}
				
				// For 5 requested ids with 3 found, the array is cut from length 5 to 3 so no null
				// entries remain.
				if(count < games.length)
				{
					// we didn't match all games in the list, resize the array
					games = Arrays.copyOf(games, count);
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
			
			return new GameList(games);
		}
		
		/**
		 * Reads the current row by column name; getInt, getFloat and getLong give 0 for SQL NULL
		 * in MinAge, Price and DownloadSize, ReleaseDate is read as text, and Created, Modified
		 * and ModifiedBy are not copied.
		 */
		private Game GameFromResultRow(ResultSet dbResults) throws SQLException
		{
			Game game = new Game();
			game.setId(dbResults.getString("Id"));
			game.setName(dbResults.getString("Title"));
			game.setDescription(dbResults.getString("Description"));
			game.setDeveloper(dbResults.getString("DeveloperName"));
			game.setSeller(dbResults.getString("SellerName"));
			game.setCompanyUrl(dbResults.getString("CompanyUrl"));
			game.setSupportUrl(dbResults.getString("SupportUrl"));
			game.setVendorGameId(dbResults.getString("VendorGameId"));
			game.setVendorGameUrl(dbResults.getString("VendorGameUrl"));
			game.setSmallIconUrl(dbResults.getString("SmallIconUrl"));
			game.setLargeIconUrl(dbResults.getString("LargeIconUrl"));
			game.setMinAge(dbResults.getInt("MinAge"));
			game.setVersion(dbResults.getString("Version"));
			game.setPlatform(dbResults.getString("Platform"));
			game.setPrice(dbResults.getFloat("Price"));
			game.setReleaseDate(dbResults.getString("ReleaseDate"));
			game.setCopyright(dbResults.getString("Copyright"));
			game.setScreenShotUrl(dbResults.getString("ScreenShotUrl"));
			game.setDownloadSize(dbResults.getLong("DownloadSize"));
			return game;
		}
}
