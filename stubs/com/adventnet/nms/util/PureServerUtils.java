/*
 * Stand-in for the management server's PureServerUtils: the kind of database it runs on, from the
 * setting nms.db.name (postgresql, mysql, oracle, sybase or mssql).
 */
package com.adventnet.nms.util;

public class PureServerUtils
{
	public static String getDatabaseName()
	{
		return NmsUtil.getSetting("nms.db.name");
	}
}
