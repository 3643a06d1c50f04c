/*
 * Stand-in for the management server's NmsUtil: only the members the web client calls. Its
 * relational API is plain JDBC to the database that nms.properties names, and GetString reads the
 * web client's message bundle. Each setting in nms.properties may be overridden by a system
 * property of the same name.
 */
package com.adventnet.nms.util;

import com.adventnet.management.transaction.UserTransactionException;
import com.adventnet.nms.store.NmsStorageException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Scanner;

public class NmsUtil
{
	private static final Properties settings = load("/nms.properties");

	public static final RelationalAPI relapi = new RelationalAPI();

	/** Whether charts are saved in a folder of each user rather than one shared by all. */
	public static boolean createUserDir = Boolean.parseBoolean(getSetting("nms.createUserDir"));

	/** The text of key in the web client's message bundle, or the key itself where it has none. */
	public static String GetString(String key)
	{
		try
		{
			return ResourceBundle.getBundle("webclient").getString(key);
		}
		catch(MissingResourceException e)
		{
			return key;
		}
	}

	static String getSetting(String name)
	{
		return System.getProperty(name, settings.getProperty(name));
	}

	private static Properties load(String resource)
	{
		Properties properties = new Properties();
		try(InputStream in = NmsUtil.class.getResourceAsStream(resource))
		{
			properties.load(in);
		}
		catch(IOException e)
		{
			throw new IllegalStateException("cannot read " + resource, e);
		}
		return properties;
	}

	public static class RelationalAPI
	{
		private Connection connection;

		public synchronized PreparedStatement getPreparedStatement(String sql) throws SQLException, NmsStorageException, UserTransactionException
		{
			if(connection == null)
			{
				connection = DriverManager.getConnection(getSetting("nms.db.url"), getSetting("nms.db.user"), getSetting("nms.db.password"));
				createMissingTables();
			}
			return connection.prepareStatement(sql);
		}

		public ResultSet executeQuery(PreparedStatement ps) throws SQLException, NmsStorageException, UserTransactionException
		{
			return ps.executeQuery();
		}

		// schema.sql creates only the tables that do not exist yet
		private void createMissingTables() throws SQLException
		{
			try(Scanner schema = new Scanner(NmsUtil.class.getResourceAsStream("/schema.sql"), "UTF-8").useDelimiter(";");
				Statement statement = connection.createStatement())
			{
				while(schema.hasNext())
				{
					String sql = schema.next().trim();
					if(!sql.isEmpty())
						statement.execute(sql);
				}
			}
		}
	}
}
