/*
 * Drives the running web client over HTTP on localhost port 8080. Each test starts with a new
 * cookie store and so gets a new server session. The tests request JSP pages and Struts actions,
 * check the returned HTML, and check the rows the actions wrote through NmsUtil.relapi. They share
 * the database with FaultReportsUtilityTest and reuse its update and hourly helpers.
 */
package com.adventnet.nms.webclient.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.nms.util.NmsUtil;

import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

/** The pages and actions through the web client started in its container (mvn verify starts it). */
public class WebClientIT
{
	private static final String BASE="http://localhost:8080";

	@Before
	public void newSession()
	{
		// HttpURLConnection keeps and returns the session cookie through the default
		// CookieHandler. A new manager for each test drops the previous test's session and its
		// preferences.
		CookieHandler.setDefault(new CookieManager());
	}

	private static HttpURLConnection open(String path,String form) throws Exception
	{
		HttpURLConnection connection=(HttpURLConnection)new URL(BASE+path).openConnection();
		if(form!=null)
		{
			// Writing a body makes the request a POST. The body must be written before
			// getResponseCode, which sends the request.
			connection.setDoOutput(true);
			try(OutputStream out=connection.getOutputStream())
			{
				out.write(form.getBytes("UTF-8"));
			}
		}
		// Fails with the path as the message on any status other than 200, including redirects
		// that are not followed.
		assertEquals(path,200,connection.getResponseCode());
		return connection;
	}

	private static String page(String path,String form) throws Exception
	{
		// The delimiter \A matches only at the start of input, so next returns the whole body. An
		// empty body throws NoSuchElementException.
		try(Scanner in=new Scanner(open(path,form).getInputStream(),"UTF-8").useDelimiter("\\A"))
		{
			return in.next();
		}
	}

	private static List<String> selectedOptions(String page)
	{
		List<String> values=new ArrayList<String>();
		// Matches only options whose value attribute comes directly before selected="true", with
		// nothing but whitespace between them.
		Matcher option=Pattern.compile("<option value=\"([^\"]*)\"\\s*selected=\"true\"").matcher(page);
		while(option.find())
			values.add(option.group(1));
		return values;
	}

	@Test
	public void summaryPageShowsThePreferencesChosenInTheSession() throws Exception
	{
		String summary="/webclient/report/jsp/ReportsMainPage.jsp";
		// A new session has only the Length default of 10 selected and no Period.
		assertEquals(Arrays.asList("10"),selectedOptions(page(summary,null)));
		// The action forwards back to the summary page, which shows the stored values; %20 arrives
		// as a space.
		assertEquals(Arrays.asList("25","Last 7 days"),selectedOptions(page("/report/ReportsPreferences.do?Length=25&Period=Last%207%20days",null)));
		// The values persist in the session for a later request without parameters.
		assertEquals(Arrays.asList("25","Last 7 days"),selectedOptions(page(summary,null)));
	}

	@Test
	public void addReportsFormListsPollingObjectsAndStoresTheReport() throws Exception
	{
		// The shared database keeps rows between runs, so both tables are emptied before the check
		// of exactly one stored report.
		FaultReportsUtilityTest.update("DELETE FROM POLLINGOBJECT");
		FaultReportsUtilityTest.update("DELETE FROM REPORTDETAILS");
		FaultReportsUtilityTest.update("INSERT INTO POLLINGOBJECT VALUES ('CPUUtilization'),('Interface')");
		String form=page("/AddReportDetails.do",null);
		// Struts message tags print a missing key between ??? marks, so this checks that every
		// label resolved.
		assertFalse(form,form.contains("???"));
		assertTrue(form,form.contains("SNMP OID") && form.contains("Polling Object"));
		assertTrue(form,form.contains("<option value=\"CPUUtilization\">CPUUtilization</option>"));
		// Splitting on "<option " gives one more piece than there are options, so this requires
		// exactly the two inserted polling objects.
		assertEquals(2,form.split("<option ").length-1);

		// reqType=set rides in the query string while the form fields go in the POST body. The
		// response body is only checked for status 200.
		page("/AddReportDetails.do?reqType=set","OID=.1.3.6.1.2.1.2.2.1.10&Type=Router&ReportName=In+octets&PollingObject=Interface&Units=bytes&Submit2=Add");
		PreparedStatement ps=NmsUtil.relapi.getPreparedStatement("SELECT REPORTNAME,OID,MOTYPE,POLLINGOBJECT,UNITS FROM REPORTDETAILS");
		try
		{
			ResultSet rs=NmsUtil.relapi.executeQuery(ps);
			assertTrue(rs.next());
			assertEquals(Arrays.asList("In octets",".1.3.6.1.2.1.2.2.1.10","Router","Interface","bytes"),
					Arrays.asList(rs.getString(1),rs.getString(2),rs.getString(3),rs.getString(4),rs.getString(5)));
			// Exactly one row: the insert ran once.
			assertFalse(rs.next());
		}
		finally
		{
			ps.close();
		}
	}

	@Test
	public void faultReportShowsTheSavedChartWithItsImageMap() throws Exception
	{
		FaultReportsUtilityTest.update("DELETE FROM FAULTREPORTS_HOURLY");
		FaultReportsUtilityTest.hourly("r1","Topology",1,5,10);
		String report=page("/report/FaultReports.do?type=allSeverity&time=Hour",null);
		// Group 1 is the whole src and group 2 its last path segment ending in .png. The \2
		// back-reference requires usemap to name that same file.
		Matcher image=Pattern.compile("<img src=\"([^\"]*/([^/\"]+\\.png))\" usemap=\"#\\2\"").matcher(report);
		assertTrue(report,image.find());
		// The map with that name is printed into the same page alongside the chart.
		assertTrue(report,report.contains("<map id=\""+image.group(2)+"\" name=\""+image.group(2)+"\">"));
		// The saved PNG is fetched by its src, which works because the file lies under the web
		// application's root.
		assertEquals("image/png",open(image.group(1),null).getContentType());
	}
}
