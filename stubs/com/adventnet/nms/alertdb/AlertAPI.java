/*
 * Stand-in for the management server's alert API: reads the alerts stored in table ALERT through
 * NmsUtil.relapi.
 */
package com.adventnet.nms.alertdb;

import com.adventnet.management.transaction.UserTransactionException;
import com.adventnet.nms.store.NmsStorageException;
import com.adventnet.nms.util.NmsUtil;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class AlertAPI
{
	/** The stored alerts with the pattern's severity whose properties include all of the pattern's. */
	public Vector getAlerts(Alert pattern) throws SQLException, NmsStorageException, UserTransactionException
	{
		Vector alerts = new Vector();
		PreparedStatement ps = NmsUtil.relapi.getPreparedStatement("SELECT SOURCE,CATEGORY FROM ALERT WHERE SEVERITY=?");
		try
		{
			ps.setInt(1, pattern.getSeverity());
			ResultSet rs = NmsUtil.relapi.executeQuery(ps);
			while(rs.next())
			{
				Alert alert = new Alert();
				alert.setSeverity(pattern.getSeverity());
				alert.getProperties().setProperty("source", rs.getString(1));
				alert.getProperties().setProperty("category", rs.getString(2));
				if(alert.getProperties().entrySet().containsAll(pattern.getProperties().entrySet()))
					alerts.add(alert);
			}
		}
		finally
		{
			ps.close();
		}
		return alerts;
	}
}
