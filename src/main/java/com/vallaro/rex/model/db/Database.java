/*
 * Gives the whole process one pool of MySQL connections. The lazily created singleton reads host,
 * port, database, user and password from system properties and builds a commons-pool
 * GenericObjectPool over MySqlPoolableObjectFactory. GetConnection hands connections out and
 * ReleaseConnection takes them back; the table classes pair these calls in finally blocks.
 * EnsureAllTables creates the five application tables and tolerates ones that already exist.
 */
package com.vallaro.rex.model.db;

import com.mysql.cj.exceptions.MysqlErrorNumbers;
import com.vallaro.rex.model.MySqlPoolableObjectFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.PoolableObjectFactory;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.commons.pool.impl.GenericObjectPoolFactory;

public class Database  {

  // The built-in support for SQL databases
  public static enum DatabaseType {
    Oracle,
    MySQL
  }

  /**
   * Created on the first getInstance call. Because getInstance is synchronized, two threads cannot
   * build two pools.
   */
  private static Database OneAndOnlyInstance = null;

  private ObjectPool connPool = null;

  /**
   * Counts GetConnection calls minus ReleaseConnection calls.
   */
  private AtomicInteger ConnCount = new AtomicInteger(0);

  // The database that holds the tables, from the rex.db.name setting
  private String DatabaseName = null;

  private Database() {
    String serverName = System.getProperty("rex.db.host", "10.92.217.17");
    String portNumber = System.getProperty("rex.db.port", "3306");
    String databaseName = System.getProperty("rex.db.name", "");
    String username = System.getProperty("rex.db.user", "DB_USER_PLACEHOLDER");
    String password = System.getProperty("rex.db.password", "DB_PASSWORD_PLACEHOLDER");
    DatabaseName = databaseName;

    // Integer.parseInt throws if rex.db.port is not a number, which aborts construction.
    // getInstance then leaves the instance null, so a later call tries again.
    PoolableObjectFactory mySqlPoolableObjectFactory = new MySqlPoolableObjectFactory(serverName, Integer.parseInt(portNumber), databaseName, username, password);

    GenericObjectPool.Config config = new GenericObjectPool.Config();
    config.maxActive = 32;
    // When all 32 connections are out, a borrower waits up to maxWait (10 s) before failing.
    config.whenExhaustedAction = GenericObjectPool.WHEN_EXHAUSTED_BLOCK;
    config.maxWait = 10000L;
    // Equal minIdle and maxIdle hold the pool near eight idle connections: returns beyond eight
    // are destroyed, and the evictor tops the count back up to eight.
    config.minIdle = 8;
    config.maxIdle = 8;
    // The evictor runs every 10 s. With the soft 60 s limit, a connection idle for over a minute
    // is evicted only while more than minIdle remain.
    config.timeBetweenEvictionRunsMillis = 10000L;
    config.softMinEvictableIdleTimeMillis = (60L * 1000L);
    // The factory validates connections on borrow and while idle, so a dropped connection is
    // discarded instead of handed out.
    config.testOnBorrow = true;
    config.testWhileIdle = true;

    GenericObjectPoolFactory genericObjectPoolFactory = new GenericObjectPoolFactory(mySqlPoolableObjectFactory, config);

    connPool = genericObjectPoolFactory.createPool();

  }

  public static synchronized Database getInstance() {
    if (OneAndOnlyInstance == null) {
      OneAndOnlyInstance = new Database();
    }
    return OneAndOnlyInstance;
  }

  /**
   *
   * @return DatabaseType.Oracle or DatabaseType.MySQL
   */
  public DatabaseType GetType() {
    // Fixed to MySQL, so DBUserRating.GetCreationSQL always takes its MySQL branch.
    return DatabaseType.MySQL;
  }

  public Connection GetConnection() throws Exception {
    ConnCount.incrementAndGet();
    return (Connection) connPool.borrowObject();
  }

  public void ReleaseConnection(Connection c) throws Exception {
    ConnCount.decrementAndGet();
    // c must have come from GetConnection. It is returned to the pool, not closed.
    connPool.returnObject(c);
  }

  public void Close() throws Exception {
    connPool.close();
  }

  /**
   * Creates each table that is missing. A table that already exists is left as it is.
   */
  public void EnsureAllTables() throws Exception {
    // Each table is bound to DatabaseName and created in this order.
    DatabaseTable[] tables = {
      new DBUser(DatabaseName, "users"),
      new DBSession(DatabaseName, "sessions"),
      new DBGame(DatabaseName, "games"),
      new DBUserRating(DatabaseName, "ratings"),
      new DBRecoResults(DatabaseName, "recoresults")
    };
    for (DatabaseTable table : tables) {
      try {
        table.EnsureTable();
      } catch (SQLException e) {
        // Only MySQL's table-exists error is swallowed, so a rerun against existing tables
        // succeeds. Any other SQLException, or any non-SQL exception, stops the loop and leaves
        // later tables uncreated.
        if (e.getErrorCode() != MysqlErrorNumbers.ER_TABLE_EXISTS_ERROR) {
          throw e;
        }
      }
    }
  }

}
