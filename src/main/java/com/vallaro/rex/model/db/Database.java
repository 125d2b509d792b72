package com.vallaro.rex.model.db;

import com.vallaro.rex.model.MySqlPoolableObjectFactory;

import java.sql.Connection;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.PoolableObjectFactory;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.commons.pool.impl.GenericObjectPoolFactory;

/**
 * Process-wide pool of MySQL connections reached through getInstance(). Every GetConnection() must
 * be paired with ReleaseConnection().
 */
public class Database  {

  // The built-in support for SQL databases
  public static enum DatabaseType {
    Oracle,
    MySQL
  }

  private static Database OneAndOnlyInstance = null;

  private ObjectPool connPool = null;

  private AtomicInteger ConnCount = new AtomicInteger(0);

  private Database() {
    String serverName = "10.92.217.17";
    String portNumber = "3306";
    String databaseName = "";
    String username = "DB_USER_PLACEHOLDER";
    String password = "DB_PASSWORD_PLACEHOLDER";

    PoolableObjectFactory mySqlPoolableObjectFactory = new MySqlPoolableObjectFactory(serverName, Integer.parseInt(portNumber), databaseName, username, password);

    GenericObjectPool.Config config = new GenericObjectPool.Config();
    config.maxActive = 32;
    // 1 is the pool's block action: when all 32 connections are out, a borrower waits up to
    // maxWait (10 s) before failing.
    config.whenExhaustedAction = 1;
    config.maxWait = 10000L;
    // Eight connections are kept idle. Every 10 s the evictor may close idle ones older than 60 s,
    // as long as minIdle remain.
    config.minIdle = 8;
    config.maxIdle = 8;
    config.timeBetweenEvictionRunsMillis = 10000L;
    config.softMinEvictableIdleTimeMillis = (60L * 1000L);
    // Connections are validated both when borrowed and while idle.
    config.testOnBorrow = true;
    config.testWhileIdle = true;

    GenericObjectPoolFactory genericObjectPoolFactory = new GenericObjectPoolFactory(mySqlPoolableObjectFactory, config);

    connPool = genericObjectPoolFactory.createPool();

  }

  /**
   * Created lazily on the first call. It is synchronized so only one pool is ever built.
   */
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
    return DatabaseType.MySQL;
  }

  public Connection GetConnection() throws Exception {
    ConnCount.incrementAndGet();
    return (Connection) connPool.borrowObject();
  }

  public void ReleaseConnection(Connection c) throws Exception {
    ConnCount.decrementAndGet();
    connPool.returnObject(c);
  }

  public void Close() throws Exception {
    connPool.close();
  }

  public void EnsureAllTables() throws Exception {
  }

}
