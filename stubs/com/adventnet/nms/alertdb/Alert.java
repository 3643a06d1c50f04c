/*
 * Stand-in for the management server's alert: a severity and its properties (source, category).
 * Used as the pattern that AlertAPI.getAlerts matches and as each alert it returns.
 */
package com.adventnet.nms.alertdb;

import java.util.Properties;

public class Alert
{
	private int severity;
	private Properties properties = new Properties();

	public int getSeverity()
	{
		return severity;
	}

	public void setSeverity(int severity)
	{
		this.severity = severity;
	}

	public Properties getProperties()
	{
		return properties;
	}

	public void setProperties(Properties properties)
	{
		this.properties = properties;
	}
}
