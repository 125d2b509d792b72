package com.vallaro.rex.model;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import org.apache.commons.pool.BasePoolableObjectFactory;

/**
 * Makes the pooled JDBC connections of Database: one connection to jdbc:mysql://server:port/database
 * an object. Activating and passivating do nothing.
 */
public class MySqlPoolableObjectFactory extends BasePoolableObjectFactory<Connection> {
	private	final	String		Url;
	private	final	Properties	ConnectionProperties = new Properties();

	public MySqlPoolableObjectFactory(	final String	serverName,
										final int		port,
										final String	databaseName,
										final String	username,
										final String	password) {
		Url = String.format("jdbc:mysql://%s:%d/%s", serverName, port, databaseName);
		ConnectionProperties.setProperty("user", username);
		ConnectionProperties.setProperty("password", password);
		// The table wrappers call first() on forward-only result sets, which the driver refuses
		// without this.
		ConnectionProperties.setProperty("scrollTolerantForwardOnly", "true");
	}

	@Override
	public Connection makeObject() throws SQLException {
		return DriverManager.getConnection(Url, ConnectionProperties);
	}

	@Override
	public void destroyObject(final Connection connection) throws SQLException {
		connection.close();
	}

	/**
	 * A connection is valid while the server still answers on it within 5 seconds.
	 */
	@Override
	public boolean validateObject(final Connection connection) {
		try {
			return connection.isValid(5);
		} catch (SQLException e) {
			return false;
		}
	}
}
