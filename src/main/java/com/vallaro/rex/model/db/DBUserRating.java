/*
 * Maps UserGameRating objects to rows of one ratings table. set binds each rating field into a
 * parameterized insert and returns the generated row id. get, getByUserGame and getBySql each read
 * one row back into a new UserGameRating. Lookups pass their SQL through the inherited Sql field:
 * each one assigns Sql and then calls a runner that executes whatever Sql holds at that moment.
 * Every method borrows a pooled connection from Database and returns it in a finally block.
 */
package com.vallaro.rex.model.db;

import com.vallaro.rex.model.IntegerId;
import com.vallaro.rex.model.UserGameRating;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;

public class DBUserRating extends DatabaseTable {

  /**
   * Set once by the constructor. GetTableName joins it with DatabaseName, so both must be non-null
   * before any SQL is built.
   */
  private String TableName = null;
  private String DatabaseName = null;

  /**
   * Qualifies the table with its database, so database "rex" and table "ratings" give
   * "rex.ratings" and statements resolve the same way on any pooled connection.
   */
  @Override
  public String GetTableName() {
    return DatabaseName + "." + TableName;
  }

  @Override
  public String GetCreationSQL() {
    String CreationSQL = null;
    // Only MySQL has a definition, and Database.GetType returns MySQL, so this is the branch
    // taken.
    if (Database.getInstance().GetType() == Database.DatabaseType.MySQL) {
      // MaxValue is backquoted because MAXVALUE is a reserved word in MySQL; the other column
      // names need no quoting.
      CreationSQL = "create table " + GetTableName() + " ("
	      + "Id integer unsigned auto_increment primary key, "
	      + "UserId integer unsigned not null, "
	      + "GameId integer unsigned not null, "
	      + "RatingValue float, "
	      + "GameVersion varchar(32), "
	      + "CreatedOn date, "
	      + "MinValue float, "
	      + "`MaxValue` float, "
	      + "NormValue float, "
	      + "WasHelpful integer, "
	      + "TotalHelpful integer, "
	      + "Comment text"
	      + " )";
    } else {
      // With assertions disabled this falls through and the method returns null.
      assert (false);
    }
    return CreationSQL;
  }

  public DBUserRating(String databaseName, String tableName) {
    DatabaseName = databaseName;
    TableName = tableName;
  }

  /**
   *
   * @param userGameRating UserGameRating object to insert into the user game rating table
   * @return If the request succeeds, the IntegerId of the newly added
   * UserGameRating request object is returned.
   * @throws Exception If an error occurs during any part of this process, the
   * insert could fail and be left in an indeterminate state.
   */
  public IntegerId set(UserGameRating userGameRating) throws Exception {
    IntegerId key = null; // The returned identifier

    Connection db = null;
    PreparedStatement dbStatement = null;
    ResultSet keys = null;
    try {
      // UserId and GameId are the only fields required here. A null for either throws before any
      // connection is borrowed.
      NotNull(userGameRating.getUserId());
      NotNull(userGameRating.getGameId());
      // The eleven placeholders follow the column list, and the setter indexes below must match
      // it. Id is left out so the auto_increment column assigns it.
      Sql = String.format("insert into %s (UserId, GameId, RatingValue, GameVersion, CreatedOn, MinValue, `MaxValue`, NormValue, WasHelpful, TotalHelpful, Comment) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
	      GetTableName()
	      );

      // Obtain a connection to the database for this operation
      db = Database.getInstance().GetConnection();
      // RETURN_GENERATED_KEYS asks the driver to expose the new auto_increment Id through
      // getGeneratedKeys.
      dbStatement = db.prepareStatement(Sql, Statement.RETURN_GENERATED_KEYS);
      dbStatement.setObject(1, userGameRating.getUserId().getId());
      dbStatement.setObject(2, userGameRating.getGameId().getId());
      dbStatement.setObject(3, userGameRating.getRating());
      dbStatement.setString(4, userGameRating.getVersion());
      // CreatedOn is sent as a yyyy-MM-dd string, so any time of day is dropped. A null date is
      // passed through as null.
      dbStatement.setString(5, userGameRating.getCreated() == null ? null
	      : new SimpleDateFormat("yyyy-MM-dd").format(userGameRating.getCreated()));
      dbStatement.setObject(6, userGameRating.getMin());
      dbStatement.setObject(7, userGameRating.getMax());
      dbStatement.setObject(8, userGameRating.getStandardizedRating());
      dbStatement.setObject(9, userGameRating.getHelpful());
      dbStatement.setObject(10, userGameRating.getTotalHelpful());
      dbStatement.setString(11, userGameRating.getComment());

      // A single-row insert must report exactly one affected row; any other count is treated as a
      // failure.
      if (dbStatement.executeUpdate() != 1) {
	throw new Exception("Unable to create new userRating");
      }

      // The promise is we will have at least one key returned (the generated new ID)
      keys = dbStatement.getGeneratedKeys(); // Get possible generated keys
      // first() positions on the first key row. If there is no row, no id can be returned.
      if ((keys == null) || (!keys.first())) {
	throw new Exception("Unable to get userRating identifier");
      }
      // Reads the key by the driver's GENERATED_KEY column label and wraps its string form in an
      // IntegerId.
      key = new IntegerId(keys.getString("GENERATED_KEY")); // Convert the ID obtained from DB to an object
    } finally {
      // Resources close in reverse order of opening. The connection goes back to the pool through
      // ReleaseConnection rather than being closed, so it can be reused.
      if (keys != null) {
	keys.close();
      }

      if (dbStatement != null) {
	dbStatement.close();
      }

      if (db != null) {
	Database.getInstance().ReleaseConnection(db);
      }
    }
    return key;
  }

  /**
   * Binds id as the only parameter of the prepared select. Returns null when no row has that Id.
   */
  public UserGameRating get(String id) throws Exception {
    Sql = String.format("select * from %s where Id=?", GetTableName());
    return queryRating(id);
  }

  /**
   * Both ids are formatted into the SQL text with %d rather than bound, so getId must yield an
   * integral value or String.format throws. The query then runs through getBySql with no
   * parameters.
   */
  public UserGameRating getByUserGame(IntegerId userId, IntegerId gameId) throws Exception {
    Sql = String.format("select * from %s where UserId=%d and GameId=%d;", GetTableName(), userId.getId(), gameId.getId());
    return getBySql();
  }

  /**
   * Runs whatever statement Sql currently holds, with nothing bound, so the caller must assign Sql
   * first and it must contain no ? placeholders.
   */
  public UserGameRating getBySql() throws Exception {
    return queryRating();
  }

  /**
   * Prepares Sql, binds params to placeholders 1..n in order and maps only the first result row.
   * Any failure is rethrown wrapped in a plain Exception. Returns null when the query yields no
   * rows.
   */
  private UserGameRating queryRating(Object... params) throws Exception {
    UserGameRating userGameRating = null;

    Connection db = null;
    PreparedStatement dbStatement = null;
    ResultSet dbResults = null;
    try {
      db = Database.getInstance().GetConnection();
      dbStatement = db.prepareStatement(Sql);
      for (int i = 0; i < params.length; i++) {
	dbStatement.setObject(i + 1, params[i]);
      }
      dbResults = dbStatement.executeQuery();

      if (dbResults == null) {
	throw new Exception("Rating table query failed");
      } else {
	// JDBC getFloat and getInt return 0 for SQL NULL, so a null MinValue, MaxValue, RatingValue or
	// helpful count comes back as 0.
	if (dbResults.first()) {
	  float min = dbResults.getFloat("MinValue");
	  float max = dbResults.getFloat("MaxValue");
	  userGameRating = new UserGameRating(
		  min,
		  max);
	  // The ids are read as strings and handed to the setters, which receive the column values
	  // unconverted.
	  userGameRating.setId(dbResults.getString("Id"));
	  userGameRating.setUserId(dbResults.getString("UserId"));
	  userGameRating.setGameId(dbResults.getString("GameId"));
	  userGameRating.setValue(dbResults.getFloat("RatingValue"));
	  userGameRating.setCreated(dbResults.getDate("CreatedOn"));
	  userGameRating.setVersion(dbResults.getString("GameVersion"));
	  userGameRating.setHelpful(dbResults.getInt("WasHelpful"));
	  userGameRating.setTotalHelpful(dbResults.getInt("TotalHelpful"));
	  userGameRating.setComment(dbResults.getString("Comment"));

	}
      }
    } catch (Exception e) {
      throw new Exception(e);
    } finally {
      if (dbResults != null) {
	dbResults.close();
      }

      if (dbStatement != null) {
	dbStatement.close();
      }

      if (db != null) {
	Database.getInstance().ReleaseConnection(db);
      }
    }

    return userGameRating;
  }

  /**
   * Runs Sql through a plain Statement via ExecuteQuery, so Sql must be complete with no
   * placeholders. Only the first row is mapped into the returned UserGameRating, and null comes
   * back when there are no rows.
   */
  public UserGameRating getListBySql() throws Exception {
    UserGameRating userGameRating = null;

    Connection db = null;
    Statement dbStatement = null;
    ResultSet dbResults = null;
    try {
      db = Database.getInstance().GetConnection();
      dbStatement = db.createStatement();
      dbResults = ExecuteQuery(dbStatement);

      if (dbResults == null) {
	throw new Exception("Rating table query failed");
      } else {
	if (dbResults.first()) {
	  float min = dbResults.getFloat("MinValue");
	  float max = dbResults.getFloat("MaxValue");
	  userGameRating = new UserGameRating(
		  min,
		  max);
	  userGameRating.setId(dbResults.getString("Id"));
	  userGameRating.setUserId(dbResults.getString("UserId"));
	  userGameRating.setGameId(dbResults.getString("GameId"));
	  userGameRating.setValue(dbResults.getFloat("RatingValue"));
	  userGameRating.setCreated(dbResults.getDate("CreatedOn"));
	  userGameRating.setVersion(dbResults.getString("GameVersion"));
	  userGameRating.setHelpful(dbResults.getInt("WasHelpful"));
	  userGameRating.setTotalHelpful(dbResults.getInt("TotalHelpful"));
	  userGameRating.setComment(dbResults.getString("Comment"));
	}
      }
    } catch (Exception e) {
      throw new Exception(e);
    } finally {
      if (dbResults != null) {
	dbResults.close();
      }

      if (dbStatement != null) {
	dbStatement.close();
      }

      if (db != null) {
	Database.getInstance().ReleaseConnection(db);
      }
    }

    return userGameRating;
  }


}
