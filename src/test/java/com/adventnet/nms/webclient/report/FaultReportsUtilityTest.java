/*
 * Runs FaultReportsUtility's data queries against a live JDBC database through NmsUtil.relapi.
 * Each test first empties FAULTREPORTS_HOURLY, FAULTREPORTS_DAILY and ALERT, inserts rows through
 * the helpers, and checks the keys and summed values of the returned datasets. Hourly rows use
 * their hour number as the column key; daily rows use the D-M-YYYY day string. Severity values
 * follow SeverityInfo, from 1 Critical to 6 Info, and by default only 1 to 4 are kept. WebClientIT
 * reuses update and hourly against the same database.
 */
package com.adventnet.nms.webclient.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adventnet.nms.alertdb.AlertAPI;
import com.adventnet.nms.util.NmsUtil;

import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Vector;

import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.junit.Before;
import org.junit.Test;

/** FaultReportsUtility against the database that nms.properties names, on rows each test inserts. */
public class FaultReportsUtilityTest
{
	/**
	 * Being long, 30*DAY (2,592,000,000 ms) does not overflow int arithmetic, which tops out near
	 * 2.1 billion.
	 */
	private static final long DAY=24L*60*60*1000;
	/**
	 * JUnit makes a new instance for each test, so now is fixed for the whole of one test.
	 */
	private final long now=System.currentTimeMillis();
	private FaultReportsUtility utility;

	@Before
	public void emptyTables() throws Exception
	{
		// Tables are emptied before each test rather than after, so a test starts clean even if
		// the previous one failed midway. POLLINGOBJECT and REPORTDETAILS are left to WebClientIT.
		for(String table:new String[]{"FAULTREPORTS_HOURLY","FAULTREPORTS_DAILY","ALERT"})
			update("DELETE FROM "+table);
		// A fresh utility for each test, since setCriticality changes its state.
		utility=new FaultReportsUtility();
	}

	/**
	 * Package-private so that WebClientIT can call it. JDBC parameters count from 1, hence i+1,
	 * and setObject binds each value by its Java type.
	 */
	static void update(String sql,Object... values) throws Exception
	{
		PreparedStatement ps=NmsUtil.relapi.getPreparedStatement(sql);
		try
		{
			for(int i=0;i<values.length;i++)
				ps.setObject(i+1,values[i]);
			ps.executeUpdate();
		}
		finally
		{
			ps.close();
		}
	}

	static void hourly(String source,String category,int severity,int count,int hours) throws Exception
	{
		// The insert names no columns, so it depends on the table's column order: source,
		// category, severity, count, hour.
		update("INSERT INTO FAULTREPORTS_HOURLY VALUES (?,?,?,?,?)",source,category,severity,count,hours);
	}

	private static void daily(String source,String category,int severity,int count,long time) throws Exception
	{
		Calendar cal=Calendar.getInstance();
		cal.setTimeInMillis(time);
		// Calendar.MONTH counts from 0, hence +1. The raw time goes last and is the value the
		// weekly cutoff compares.
		update("INSERT INTO FAULTREPORTS_DAILY VALUES (?,?,?,?,?,?,?,?)",source,category,severity,count,
				cal.get(Calendar.DATE),cal.get(Calendar.MONTH)+1,cal.get(Calendar.YEAR),time);
	}

	// the column key of the daily reports: DAYS-MONTH-YEAR
	private static String day(long time)
	{
		Calendar cal=Calendar.getInstance();
		cal.setTimeInMillis(time);
		// There is no zero padding, so a single-digit day or month gives a one-digit field.
		return cal.get(Calendar.DATE)+"-"+(cal.get(Calendar.MONTH)+1)+"-"+cal.get(Calendar.YEAR);
	}

	private static double value(DefaultCategoryDataset data,String row,String column)
	{
		// getValue gives null for an absent row or column, so this throws NullPointerException
		// when the pair is missing.
		return data.getValue(row,column).doubleValue();
	}

	@Test
	public void severityReportsSumCountsPerSeverityAndTime() throws Exception
	{
		hourly("r1","Topology",1,5,10);
		hourly("r2","Topology",1,3,10);
		hourly("r1","Threshold",2,4,11);
		DefaultCategoryDataset all=utility.getHourlySeverityReportsData();
		// Both severity-1 rows at hour 10 add up: 5 + 3 = 8 across sources.
		assertEquals(8,value(all,"Critical","10"),0);
		assertEquals(4,value(all,"Major","11"),0);
		DefaultCategoryDataset r2=utility.getHourlySeverityReportsForDeviceData("r2");
		// Filtering on r2 leaves only its Critical row; the Major row belongs to r1.
		assertEquals(Arrays.asList("Critical"),r2.getRowKeys());
		assertEquals(3,value(r2,"Critical","10"),0);

		// Thirty days back falls outside the weekly window but inside the monthly one.
		long old=now-30*DAY;
		daily("r1","Topology",1,2,now);
		daily("r2","Topology",1,1,now);
		daily("r1","Topology",1,6,old);
		DefaultCategoryDataset week=utility.getWeeklySeverityReportsData(true);
		assertEquals(Arrays.asList(day(now)),week.getColumnKeys());
		// Both of today's severity-1 rows: 2 + 1 = 3, with the old row dropped.
		assertEquals(3,value(week,"Critical",day(now)),0);
		DefaultCategoryDataset month=utility.getWeeklySeverityReportsForDeviceData("r1",false);
		assertEquals(6,value(month,"Critical",day(old)),0);
		assertEquals(2,value(month,"Critical",day(now)),0);
		assertEquals(1,utility.getWeeklySeverityReportsForDeviceData("r1",true).getColumnCount());

		// the day columns run in date order across a year end
		Calendar cal=Calendar.getInstance();
		// clear zeroes every field, including milliseconds, so the instants do not pick up parts
		// of the current time.
		cal.clear();
		cal.set(2026,Calendar.JANUARY,2,12,0,0);
		long january=cal.getTimeInMillis();
		cal.set(2025,Calendar.DECEMBER,30,12,0,0);
		long december=cal.getTimeInMillis();
		daily("r3","Topology",1,1,january);
		daily("r3","Topology",1,1,december);
		// Sorted as text, the key with the single-digit day would come first, so this order shows
		// the columns are sorted by time.
		assertEquals(Arrays.asList(day(december),day(january)),utility.getWeeklySeverityReportsForDeviceData("r3",false).getColumnKeys());
		assertEquals(Arrays.asList(day(december),day(january),day(old),day(now)),utility.getWeeklySeverityReportsData(false).getColumnKeys());
	}

	@Test
	public void categoryReportsSumCountsPerCategoryAndTime() throws Exception
	{
		hourly("r1","Topology",1,5,10);
		hourly("r1","Topology",5,2,10);
		hourly("r2","Threshold",2,4,10);
		DefaultCategoryDataset all=utility.getHourlyCategoryReportsData();
		// 5 + 2 = 7: category reports add the Clear row (severity 5) even under the default
		// criticality that drops it from severity reports.
		assertEquals(7,value(all,"Topology","10"),0);
		assertEquals(4,value(all,"Threshold","10"),0);
		assertEquals(Arrays.asList("Threshold"),utility.getHourlyCategoryReportsForDeviceData("r2").getRowKeys());

		daily("r1","Topology",1,2,now);
		daily("r2","Topology",3,1,now);
		daily("r2","Topology",3,9,now-30*DAY);
		// Today's two rows give 2 + 1 = 3; the count of 9 from thirty days back is outside the
		// week.
		assertEquals(3,value(utility.getWeeklyCategoryReportsData(true),"Topology",day(now)),0);
		DefaultCategoryDataset r2=utility.getWeeklyCategoryReportsForDeviceData("r2",false);
		// Over the longer span, r2 has one column for today and one for thirty days back.
		assertEquals(2,r2.getColumnCount());
		assertEquals(1,value(utility.getWeeklyCategoryReportsForDeviceData("r2",true),"Topology",day(now)),0);
	}

	@Test
	public void topNReportsRankSourcesByTheirCounts() throws Exception
	{
		hourly("r1","Topology",1,5,10);
		hourly("r2","Topology",1,1,10);
		hourly("r3","Topology",1,4,10);
		hourly("r3","Threshold",2,4,11);
		DefaultCategoryDataset top=utility.getHourlyTopNReportData("2");
		// The columns are sources ranked by their total count: r3 with 4 + 4 = 8, then r1 with 5.
		// r2 with 1 falls outside the top 2.
		assertEquals(Arrays.asList("r3","r1"),top.getColumnKeys());
		// The top-N dataset has a single row keyed by the empty string.
		assertEquals(8,value(top,"","r3"),0);

		daily("r1","Topology",1,2,now);
		daily("r2","Topology",1,7,now-30*DAY);
		// The week sees only r1, since r2's row is thirty days old. The longer span ranks r2 (7)
		// ahead of r1 (2). A count above the number of sources returns them all.
		assertEquals(Arrays.asList("r1"),utility.getWeeklyTopNReportData(true,"5").getColumnKeys());
		assertEquals(Arrays.asList("r2","r1"),utility.getWeeklyTopNReportData(false,"5").getColumnKeys());
	}

	@Test(expected=NumberFormatException.class)
	public void topNCountMustBeANumber() throws Exception
	{
		utility.getHourlyTopNReportData("ten");
	}

	@Test
	public void categoryAgainstSeverityReportsCountOneCategory() throws Exception
	{
		hourly("r1","Topology",1,5,10);
		hourly("r2","Topology",1,3,11);
		hourly("r1","Topology",3,2,11);
		hourly("r1","Threshold",2,4,11);
		DefaultCategoryDataset topology=utility.getHourlyCatVsSevReportsData("Topology");
		// Only Topology rows count, giving rows Critical and Minor (severity 3) in one column
		// keyed by the empty string.
		assertEquals(Arrays.asList("Critical","Minor"),topology.getRowKeys());
		// 5 + 3 = 8 across hours 10 and 11.
		assertEquals(8,value(topology,"Critical",""),0);

		daily("r1","Threshold",2,2,now);
		daily("r1","Threshold",2,5,now-30*DAY);
		assertEquals(2,value(utility.getWeeklyCatVsSevReportData(true,"Threshold"),"Major",""),0);
		// The longer span adds the older row: 2 + 5 = 7.
		assertEquals(7,value(utility.getWeeklyCatVsSevReportData(false,"Threshold"),"Major",""),0);
	}

	@Test
	public void completeCategoryCountsEachCategoryBySeverity() throws Exception
	{
		hourly("r1","Topology",1,5,10);
		hourly("r2","Topology",1,3,11);
		hourly("r1","Topology",5,2,11);
		hourly("r1","Threshold",4,4,11);
		// Critical-only gives four slots for severities 1 to 4: Topology has 5 + 3 = 8 in slot 1
		// and its Clear row is dropped, while Threshold's severity 4 lands in slot 4.
		assertEquals(Arrays.asList(8,0,0,0),utility.getCompleteCategory("Hour").get("Topology"));
		assertEquals(Arrays.asList(0,0,0,4),utility.getCompleteCategory("Hour").get("Threshold"));
		utility.setCriticality("All");
		// With All there are six slots, and the Clear count of 2 shows in slot 5.
		assertEquals(Arrays.asList(8,0,0,0,2,0),utility.getCompleteCategory("Hour").get("Topology"));

		daily("r1","Topology",2,1,now);
		daily("r1","Topology",2,6,now-30*DAY);
		// Week and Month read only the daily table, so the hourly Critical 8 is absent and only
		// today's Major 1 counts.
		assertEquals(Arrays.asList(0,1,0,0,0,0),utility.getCompleteCategory("Week").get("Topology"));
		// The longer span adds the older row: 1 + 6 = 7 in the Major slot.
		assertEquals(Arrays.asList(0,7,0,0,0,0),utility.getCompleteCategory("Month").get("Topology"));
	}

	@Test
	public void alarmPieDataCountsTheMatchingAlarmsPerSeverity() throws Exception
	{
		// The insert names no columns, so it depends on ALERT's order: source, category, severity.
		String insert="INSERT INTO ALERT VALUES (?,?,?)";
		update(insert,"r1","Topology",1);
		update(insert,"r2","Topology",1);
		update(insert,"r1","Topology",2);
		update(insert,"r1","Threshold",2);
		update(insert,"r1","Topology",5);
		AlertAPI api=new AlertAPI();
		DefaultPieDataset topology=utility.getPieDataSet(null,"category","Topology",api);
		// Keys run in severity order and include Minor and Warning at zero. Clear is absent,
		// although a Topology alarm with severity 5 exists, because the default criticality drops
		// it.
		assertEquals(Arrays.asList("Critical","Major","Minor","Warning"),topology.getKeys());
		assertEquals(2,topology.getValue("Critical").intValue());
		assertEquals(1,topology.getValue("Major").intValue());
		DefaultPieDataset r1=utility.getPieDataSet(null,"source","r1",api);
		assertEquals(2,r1.getValue("Major").intValue());
		DefaultPieDataset major=utility.getPieDataSet(null,"severity","Major",api);
		assertEquals(2,major.getValue("Major").intValue());
		// Filtering by severity Major counts only Major alarms; the other keys stay present with
		// 0.
		assertEquals(0,major.getValue("Critical").intValue());
	}

	@Test
	public void criticalityKeepsClearAndInfoOnlyForAll() throws Exception
	{
		hourly("r1","Topology",1,5,10);
		hourly("r1","Topology",5,2,10);
		hourly("r1","Topology",6,1,10);
		// Under the default, the Clear (5) and Info (6) rows are dropped.
		assertEquals(Arrays.asList("Critical"),utility.getHourlySeverityReportsData().getRowKeys());
		utility.setCriticality("All");
		assertEquals(Arrays.asList("Critical","Clear","Info"),utility.getHourlySeverityReportsData().getRowKeys());
		utility.setCriticality("Critical");
		utility.setCriticality("all");
		utility.setCriticality(null);
		// After null the utility is back to critical only, so the Topology rows give just the
		// Critical row.
		assertEquals(1,utility.getHourlyCatVsSevReportsData("Topology").getRowCount());
	}

	@Test
	public void severityOutsideTheTableIsSkipped() throws Exception
	{
		utility.setCriticality("All");
		// Severities 9 and 0 have no name in the table; their rows are skipped instead of failing
		// the query.
		hourly("r1","Topology",9,5,10);
		hourly("r1","Topology",0,5,10);
		hourly("r1","Topology",2,1,10);
		assertEquals(Arrays.asList("Major"),utility.getHourlySeverityReportsData().getRowKeys());
		assertEquals(Arrays.asList("Major"),utility.getHourlyCatVsSevReportsData("Topology").getRowKeys());
		daily("r1","Topology",9,5,now);
		// A daily row whose only severity is unknown leaves nothing, so the result is null as for
		// no rows at all.
		assertNull(utility.getWeeklySeverityReportsData(true));
	}

	@Test
	public void noRowsGivesNull() throws Exception
	{
		// Every data method returns null, not an empty dataset, when there are no rows;
		// FaultReportsAction checks for that null. getCompleteCategory gives an empty table
		// instead.
		assertNull(utility.getHourlySeverityReportsData());
		assertNull(utility.getWeeklySeverityReportsData(false));
		assertNull(utility.getHourlySeverityReportsForDeviceData("r1"));
		assertNull(utility.getWeeklySeverityReportsForDeviceData("r1",false));
		assertNull(utility.getHourlyCategoryReportsData());
		assertNull(utility.getWeeklyCategoryReportsData(false));
		assertNull(utility.getHourlyCategoryReportsForDeviceData("r1"));
		assertNull(utility.getWeeklyCategoryReportsForDeviceData("r1",false));
		assertNull(utility.getHourlyTopNReportData("5"));
		assertNull(utility.getWeeklyTopNReportData(false,"5"));
		assertNull(utility.getHourlyCatVsSevReportsData("Topology"));
		assertNull(utility.getWeeklyCatVsSevReportData(false,"Topology"));
		assertTrue(utility.getCompleteCategory("Month").isEmpty());
	}

	@Test
	public void weekStartsAtFourOClockSevenDaysBefore() throws Exception
	{
		Calendar cal=Calendar.getInstance();
		cal.clear();
		cal.set(2026,Calendar.MARCH,15,13,45,10);
		cal.set(Calendar.MILLISECOND,123);
		Calendar expected=Calendar.getInstance();
		expected.clear();
		expected.set(2026,Calendar.MARCH,8,4,0,0);
		// From a time of 13:45:10.123 the cutoff is seven days earlier at exactly 04:00:00.000.
		assertEquals(expected.getTimeInMillis(),utility.getPrevSevDaysTime(cal.getTimeInMillis()));

		long cutoff=utility.getPrevSevDaysTime(now);
		daily("atCutoff","Topology",1,5,cutoff);
		daily("after","Topology",1,1,cutoff+1);
		// A row exactly at the cutoff is left out and one a millisecond later is kept, so the
		// comparison is strictly later than.
		assertEquals(Arrays.asList("after"),utility.getWeeklyTopNReportData(true,"5").getColumnKeys());
	}

	@Test
	public void quotesInSourceAndCategoryStayInsideTheirLiterals() throws Exception
	{
		// Apostrophes and a backslash are used because they end or escape SQL string literals if
		// pasted in unescaped.
		String source="O'Neil's \\ router";
		String category="Link's state";
		hourly(source,category,1,5,10);
		daily(source,category,1,2,now);
		assertEquals(5,value(utility.getHourlySeverityReportsForDeviceData(source),"Critical","10"),0);
		assertEquals(5,value(utility.getHourlyCategoryReportsForDeviceData(source),category,"10"),0);
		assertEquals(2,value(utility.getWeeklySeverityReportsForDeviceData(source,true),"Critical",day(now)),0);
		assertEquals(5,value(utility.getHourlyCatVsSevReportsData(category),"Critical",""),0);
		assertEquals(2,value(utility.getWeeklyCatVsSevReportData(true,category),"Critical",""),0);

		// These methods return SQL text with the value built in, not bound. Each string must still
		// run and find the row, which holds only if the quotes stay inside the literal.
		for(String sql:new String[]{utility.getHourlySeveritySqlString(source),utility.getHourlyCategorySqlString(source),
				utility.getWeeklSqlStringForDevice(source,true,"SEVERITY"),utility.getHourlyCatVsSevQuery(category),
				utility.getWeeklyCatVsSevQuery(false,category)})
		{
			PreparedStatement ps=NmsUtil.relapi.getPreparedStatement(sql);
			try
			{
				assertTrue(sql,NmsUtil.relapi.executeQuery(ps).next());
			}
			finally
			{
				ps.close();
			}
		}
	}
}
