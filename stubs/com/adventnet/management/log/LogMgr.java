/*
 * Stand-in for the management server's log manager: only the members the web client calls. A log
 * user writes its lines to the server's log, here standard error.
 */
package com.adventnet.management.log;

public class LogMgr
{
	public static LogUser getLogUser(String name)
	{
		return new LogUser(name);
	}

	public static class LogUser
	{
		private final String name;

		LogUser(String name)
		{
			this.name = name;
		}

		public void fail(String message, Throwable cause)
		{
			System.err.println(name + ": " + message);
			if(cause != null)
				cause.printStackTrace();
		}
	}
}
