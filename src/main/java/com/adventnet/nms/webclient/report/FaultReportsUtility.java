/*
 * Builds fault-report charts for the web client from SQL over FAULTREPORTS_HOURLY and
 * FAULTREPORTS_DAILY, run through NmsUtil.relapi. Each data method turns result rows into a
 * JFreeChart dataset and returns null when no row survives. The chart methods take such a dataset,
 * attach a renderer that colors bars by severity from the dataset's row keys, save a PNG and write
 * an HTML image map to the given writer. The criticality field, changed only through
 * setCriticality, decides whether the severity-based data methods and getCompleteCategory drop
 * severities that isNoCriticality flags, so set it before those calls. Pie charts are filled from
 * live alert counts via AlertAPI or from a label-to-value table, and their URL generators link
 * each slice to the alarm view.
 */
package com.adventnet.nms.webclient.report;

import com.adventnet.management.log.LogMgr;
import com.adventnet.management.transaction.UserTransactionException;
import com.adventnet.nms.alertdb.Alert;
import com.adventnet.nms.alertdb.AlertAPI;
import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.store.NmsStorageException;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureServerUtils;
import com.adventnet.nms.webclient.fault.alarm.AccPieChartUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Paint;
import java.io.PrintWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.AttributedString;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.LegendItem;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.PieSectionLabelGenerator;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.labels.StandardCategoryToolTipGenerator;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.labels.StandardPieToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.chart.renderer.category.StackedBarRenderer3D;
import org.jfree.chart.title.TextTitle;
import org.jfree.chart.urls.StandardPieURLGenerator;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.ui.RectangleInsets;
import org.jfree.ui.TextAnchor;
import org.jfree.util.Rotation;

public class FaultReportsUtility 
{
	/*
	 * This class contains the methods to generate the reports from the FaultReportsDatabase.
	 * 
	 */
	SeverityInfo sevInfo;
	/**
	 * Defaults to "Critical", so severities flagged by sevInfo.isNoCriticality are filtered out
	 * until a caller switches to "All". Every severity-based data method and getCompleteCategory
	 * read it on each row, so its value at query time decides the filtering.
	 */
	String criticality="Critical";
	/**
	 * Accepts only the exact strings "Critical" and "All". A null argument, or any other value
	 * such as "all" in lower case, leaves the current setting untouched without signalling
	 * anything.
	 */
	public void setCriticality(String criticality)
	{
		if(criticality==null)
			return;
		else
			if(criticality.equals("Critical") || criticality.equals("All"))
				this.criticality=criticality;
	}
	public FaultReportsUtility()
	{
		// The singleton is kept for the whole object and supplies severity names, colors and the
		// criticality flag to every data method and to createLegendItems.
		sevInfo = SeverityInfo.getInstance();
	}

	// doubles single quotes (and, on MySQL, backslashes) so the value stays inside its SQL literal
	private static String escapeQuotes(String value)
	{
		if(value == null)
			return null;
		// Doubling a quote keeps it inside the literal: a'b becomes a''b. On MySQL the backslash
		// is also an escape character in string literals, so a\b becomes a\\b there. A null input
		// returns null, and the public builders then concatenate it as the text null.
		String escaped = value.replace("'", "''");
		if("mysql".equalsIgnoreCase(PureServerUtils.getDatabaseName()))
			escaped = escaped.replace("\\", "\\\\");
		return escaped;
	}
	
	/**
	 * Public variant that returns a runnable query with the source inlined as a quoted, escaped
	 * literal. A null source becomes the empty string first, so the query matches rows whose
	 * source is '' rather than failing.
	 */
	public String getWeeklSqlStringForDevice(String source,boolean isWeekly,String column)
	{
		if(source==null)
			source="";
		return weeklySqlForDevice("'"+escapeQuotes(source)+"'",isWeekly,column);
	}
	
	/**
	 * Shared by the literal-building public method (sourceExpr is a quoted literal) and the
	 * prepared-statement data methods (sourceExpr is "?"), so both produce the same SQL text.
	 * Column is concatenated as is and must be a column name such as SEVERITY or CATEGORY. Rows
	 * are sorted by YEAR, MONTH, DAYS so the dataset's columns come out in time order.
	 */
	private String weeklySqlForDevice(String sourceExpr,boolean isWeekly,String column)
	{
		String queryString="";
		long currentTime= System.currentTimeMillis();
		if(isWeekly)
		{
			// Weekly queries keep only rows whose TTIME is after 04:00 local time on the day seven
			// days ago, as computed by getPrevSevDaysTime.
			long preSevenDays=getPrevSevDaysTime(currentTime);
			queryString="SELECT "+column+",SUM(SEVERITYCOUNT),DAYS,MONTH,YEAR FROM FAULTREPORTS_DAILY where source="+sourceExpr+" and TTIME >"+preSevenDays+" group by DAYS ,"+column+",MONTH,YEAR ORDER BY YEAR,MONTH,DAYS";
		}
		else
		{
			queryString="SELECT "+column+",SUM(SEVERITYCOUNT),DAYS,MONTH,YEAR FROM FAULTREPORTS_DAILY where source="+sourceExpr+" group by DAYS ,"+column+",MONTH,YEAR ORDER BY YEAR,MONTH,DAYS";
		}		
		return queryString;
	}
	
	/**
	 * Same grouping as the per-device query but over all sources. The cut-off is computed in both
	 * branches and used only when isWeekly is true; without it the whole FAULTREPORTS_DAILY table
	 * is summed per day.
	 */
	public String getWeeklySqlStringAllEvents(boolean isWeekly,String column)
	{
		String queryString="";
		long currentTime= System.currentTimeMillis();
		long preSevenDays=getPrevSevDaysTime(currentTime);
		if(isWeekly)
		{
			queryString="SELECT "+column+",SUM(SEVERITYCOUNT),DAYS,MONTH,YEAR FROM FAULTREPORTS_DAILY where TTIME >"+preSevenDays+" group by DAYS,"+column+",MONTH,YEAR ORDER BY YEAR,MONTH,DAYS";
		}
		else
		{
			queryString="SELECT "+column+",SUM(SEVERITYCOUNT),DAYS,MONTH,YEAR FROM FAULTREPORTS_DAILY group by DAYS ,"+column+",MONTH,YEAR order by YEAR,MONTH,DAYS";
		}
		return queryString;
	}

	/**
	 * Public form that inlines the escaped name. When name is null the helper ignores the literal
	 * and returns the query over all sources, so the 'null' text built here is never used.
	 */
	public String getHourlySeveritySqlString(String name)
	{
		return hourlySeveritySql(name,"'"+escapeQuotes(name)+"'");
	}
	/**
	 * The null check decides between the all-sources query and the filtered one, which is why
	 * callers binding "?" must only bind a parameter when name is non-null.
	 */
	private String hourlySeveritySql(String name,String sourceExpr)
	{
		String queryString="";
    	if(name == null) 
    	{
    		queryString="SELECT SEVERITY,SUM(SEVERITYCOUNT),HOURS FROM FAULTREPORTS_HOURLY GROUP BY HOURS,SEVERITY ORDER BY HOURS,SEVERITY ";
    	}
    	else
    	{
    		queryString="SELECT SEVERITY,SUM(SEVERITYCOUNT),HOURS FROM FAULTREPORTS_HOURLY WHERE SOURCE="+sourceExpr+" GROUP BY HOURS,SEVERITY ORDER BY HOURS,SEVERITY ";
    	}
    	return queryString;
	}
	public String getHourlyCategorySqlString(String name)
	{
		return hourlyCategorySql(name,"'"+escapeQuotes(name)+"'");
	}
	/**
	 * Same structure as hourlySeveritySql but grouped by CATEGORY; with a null name there is no
	 * WHERE clause and no placeholder to bind.
	 */
	private String hourlyCategorySql(String name,String sourceExpr)
	{
		String queryString="";
		if(name == null)
		{
			queryString="SELECT CATEGORY,SUM(SEVERITYCOUNT),HOURS FROM FAULTREPORTS_HOURLY  GROUP BY HOURS,CATEGORY ORDER BY HOURS,CATEGORY";
		}
		else
		{
			queryString="SELECT CATEGORY,SUM(SEVERITYCOUNT),HOURS FROM FAULTREPORTS_HOURLY where source="+sourceExpr+" GROUP BY HOURS,CATEGORY ORDER BY HOURS,CATEGORY";
		}

		return queryString;

	}
	/**
	 * Runs the all-sources hourly severity query and builds one series per severity name with one
	 * column per hour. Each row gives severity code, summed count and hour; GROUP BY HOURS,
	 * SEVERITY yields at most one value per series and column, so addValue never overwrites.
	 */
	public DefaultCategoryDataset getHourlySeverityReportsData() throws Exception
    {
    	ResultSet rs=null;
    	String queryString=null;
    	queryString = getHourlySeveritySqlString(null);
    	
    	DefaultCategoryDataset dataset = new DefaultCategoryDataset();
    	PreparedStatement ps = null;
    	try
    	{
    		ps = NmsUtil.relapi.getPreparedStatement(queryString);
  		
    		rs = NmsUtil.relapi.executeQuery(ps);
    		while (rs.next()) 
    		{
    			// Severity codes that SeverityInfo has no name for are skipped, so they contribute
    			// nothing to the chart.
    			String sevName = sevInfo.getName(rs.getInt(1));
    			if(sevName == null)
    			{
    				continue;
    			}
    			// With criticality "Critical", severities flagged by isNoCriticality are dropped;
    			// with "All" every named severity is kept.
    			if(criticality.equals("Critical") && (sevInfo.isNoCriticality(sevName)))
    				continue;
    			// Row key is the severity name and column key the hour as text, for example hour
    			// 14 becomes column "14". Columns keep the order rows arrive in, which the query
    			// sorts by hour.
    			dataset.addValue(new Double(rs.getInt(2)), sevName, String.valueOf(rs.getInt(3)));
    		}    		
    	}
		catch (SQLException sql)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while generate Hourly Severity Vs Time Report :")
					+ sql.getMessage(), null);
			// Each failure is logged to REPORTERR with the report name and then rethrown
			// unchanged, so callers still see the original exception type.
			throw sql;
		}
    	catch (NmsStorageException nse)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while generate Hourly Severity Vs Time Report :")
					+ nse.getMessage(), null);
			throw nse;
		}
		catch (UserTransactionException ute)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while generate Hourly Severity Vs Time Report :")
					+ ute.getMessage(), null);
			throw ute;
		}
    	finally
    	{
    		// Closes the result set before its statement. A failure while closing is only logged,
    		// so it never replaces an exception already thrown from the try block.
    		try
    		{
    			if(rs!=null)
    			{
    				rs.close();
    			}
    			if(ps!=null)
    			{
    				ps.close();
    			}
    		}
    		catch (SQLException sql)
    		{
    			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while closing ResultSet in getHourlySeverityReportsData() :")
    					+ sql.getMessage(), null);
    	
    		}
    	}
    	

    		// An empty dataset, including one emptied by the criticality filter, is reported as
    		// null, so callers must check for null before charting.
    		if(dataset.getRowCount()==0)
    		{
    			return null;
    		}
    		return dataset;
    }
	/**
	 * Weekly or all-time severity counts per day over all sources. The prepared statement is
	 * obtained before the try, so a failure there propagates without the REPORTERR log line.
	 */
	public DefaultCategoryDataset getWeeklySeverityReportsData(boolean isWeekly) throws Exception
    {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
    	ResultSet rs=null;
    	String queryString=null;
    	queryString=getWeeklySqlStringAllEvents(isWeekly,"SEVERITY");
    	PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(queryString);
    	try
    	{
    		rs=NmsUtil.relapi.executeQuery(ps);
    		while(rs.next())
    		{    
    			String sevName = sevInfo.getName(rs.getInt(1));
    			if(sevName == null)
    			{
    				continue;
    			}
    			if(criticality.equals("Critical") && (sevInfo.isNoCriticality(sevName)))
    				continue;
    			// Column keys have the form DAYS-MONTH-YEAR built from the three integer columns,
    			// without zero padding; the ORDER BY YEAR, MONTH, DAYS is what keeps these text
    			// keys in time order.
    			dataset.addValue(new Double(rs.getInt(2)), sevName, String.valueOf(rs.getInt(3))+"-"+String.valueOf(rs.getInt(4))+"-"+String.valueOf(rs.getInt(5)));
  		  
    		}    		
    	}
    	catch(SQLException sql)
    	{
             LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while generate Weekly Severity Vs Time Report :") + sql.getMessage(), null);
             throw sql;
             
    	}
    	catch (NmsStorageException nse)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while generate Weekly Severity Vs Time Report :")
					+ nse.getMessage(), null);
			throw nse;
		}
		catch (UserTransactionException ute)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while generate Weekly Severity Vs Time Report :")
					+ ute.getMessage(), null);
			throw ute;
		}
    	finally
    	{
    		try
    		{
    			if(rs!=null)
    			{
    				rs.close();
    			}
    			if(ps!=null)
    			{
    				ps.close();
    			}
    		}
    		catch (SQLException sql)
    		{
    			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while closing ResultSet in getWeeklySeverityReportsData() :")+ sql.getMessage(), null);    					
    		}
    	}

    		if(dataset.getRowCount()==0)
        	{
        		return null;
        	}
    		return dataset;
    }
	
	/**
	 * Per-device hourly severity counts. A null name yields the all-sources query, so the method
	 * then behaves like getHourlySeverityReportsData.
	 */
	public DefaultCategoryDataset getHourlySeverityReportsForDeviceData(String name) throws Exception
    {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
    	ResultSet rs=null;
    	String queryString=null;
    	// Passing "?" as the source expression makes the helper emit a placeholder, so the name
    	// reaches the database as a bound parameter instead of being concatenated.
    	queryString = hourlySeveritySql(name,"?");
    	PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(queryString);
    	try
    	{
    		// The bind is skipped for a null name because the helper then builds SQL without a
    		// placeholder; binding index 1 there would fail.
    		if(name!=null)
    			ps.setString(1,name);
    		rs = NmsUtil.relapi.executeQuery(ps);
    		while (rs.next()) 
    		{
    			
    			String sevName = sevInfo.getName(rs.getInt(1));
    			if(sevName == null)
    			{
    				continue;
    			}
    			if(criticality.equals("Critical") && (sevInfo.isNoCriticality(sevName)))
    				continue;
    			dataset.addValue(new Double(rs.getInt(2)), sevName, String.valueOf(rs.getInt(3)));
    		}    		
    	}
    	catch (SQLException sql)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Hourly Severity Vs Time Report for device ") +name+" :"
					+ sql.getMessage(), null);
			throw sql;
		}
    	catch (NmsStorageException nse)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Hourly Severity Vs Time Report for device ") +name+" :"
					+ nse.getMessage(), null);
			throw nse;
		}
		catch (UserTransactionException ute)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Hourly Severity Vs Time Report for device ") +name+" :"
					+ ute.getMessage(), null);
			throw ute;
		}
    	finally
    	{
    		// Unlike the other data methods, failures while closing here are swallowed by a catch
    		// of Exception without being logged.
    		try
    		{
    			if(rs!=null)
    			{
    				rs.close();
    			}
    			if(ps!=null)
    			{
    				ps.close();
    			}
    		}
    		catch(Exception ee){}
    	}
    		if(dataset.getRowCount()==0)
    		{
    			
    			return null;
    		}
    		return dataset;
    }
	/**
	 * Per-device daily severity counts over the last seven days or all time, with the same
	 * DAYS-MONTH-YEAR column keys as the all-sources weekly report.
	 */
	public DefaultCategoryDataset getWeeklySeverityReportsForDeviceData(String source,boolean isWeekly) throws Exception
    {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
    	ResultSet rs=null;
    	String queryString=null;
    	queryString = weeklySqlForDevice("?",isWeekly,"SEVERITY");
    	PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(queryString);
    	try
    	{
    		// The weekly helper always emits a placeholder, so a null source is bound as the empty
    		// string, matching what getWeeklSqlStringForDevice inlines.
    		ps.setString(1,source==null?"":source);
    		rs=NmsUtil.relapi.executeQuery(ps);
    		while(rs.next())
    		{
    			String sevName = sevInfo.getName(rs.getInt(1));
    			if(sevName == null)
    			{
    				continue;
    			}
    			if(criticality.equals("Critical") && (sevInfo.isNoCriticality(sevName)))
    				continue;
    			dataset.addValue(new Double(rs.getInt(2)), sevName, String.valueOf(rs.getInt(3))+"-"+String.valueOf(rs.getInt(4))+"-"+String.valueOf(rs.getInt(5)));
    		}    		
    	}
    	catch (SQLException sql)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Weekly Severity Vs Time Report for device ") +source+" :" + sql.getMessage(), null);
			throw sql;
		}
    	catch (NmsStorageException nse)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Weekly Severity Vs Time Report for device ") +source+" :"
					+ nse.getMessage(), null);
			throw nse;
		}
		catch (UserTransactionException ute)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Weekly Severity Vs Time Report for device ") +source+" :"
					+ ute.getMessage(), null);
			throw ute;
		}
    	finally
    	{
    		try
    		{
    			if(rs!=null)
    			{
    				rs.close();
    			}
    			if(ps!=null)
    			{
    				ps.close();
    			}
    		}
    		catch (SQLException sql)
    		{
				LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while closing ResultSet in getWeeklySeverityReportsForDeviceData :")
						+ sql.getMessage(), null);
    			
    		}
    	}
    		if(dataset.getRowCount()==0)
    		{
    			return null;
    		}
    		return dataset;
    }
	
	
	/**
	 * Hourly counts per alarm category over all sources. Category rows are not passed through the
	 * criticality filter or SeverityInfo, so every category returned by the query becomes a
	 * series.
	 */
	public DefaultCategoryDataset getHourlyCategoryReportsData() throws Exception
    {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
    	ResultSet rs=null;
    	String queryString=null;
    		queryString=getHourlyCategorySqlString(null);
   	  		
	    	PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(queryString);
	    	try
	    	{
	    		rs = NmsUtil.relapi.executeQuery(ps);
	    		while (rs.next()) 
	    		{
	    			// The category string itself is the row key, and the hour text the column key.
	    			dataset.addValue(new Double(rs.getInt(2)), rs.getString(1), String.valueOf(rs.getInt(3)));
	    		}    		
	    	}
	    	catch (SQLException sql)
			{
				LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Hourly Category Vs Time Report : ")
						+ sql.getMessage(), null);
				throw sql;
			}
	    	catch (NmsStorageException nse)
			{
				LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Hourly Category Vs Time Report : ")
						+ nse.getMessage(), null);
				throw nse;
			}
			catch (UserTransactionException ute)
			{
				LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Hourly Category Vs Time Report : ")
						+ ute.getMessage(), null);
				throw ute;
			}
	    	finally
	    	{
	    		try
	    		{
	    			if(rs!=null)
	    			{
	    				rs.close();
	    			}
	    			if(ps!=null)
	    			{
	    				ps.close();
	    			}
	    		}
	    		catch (SQLException sql)
	    		{
					LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while closing ResultSet in getHourlyCategoryReportsData() :")
							+ sql.getMessage(), null);
	    			
	    		}
	    	}
   	  		
	    	if(dataset.getRowCount()==0)
	    	{
	    		return null;
	    	}
	    	return dataset;
	}
	/**
	 * Category counts per day over the last seven days or all time; the series are categories and
	 * the columns DAYS-MONTH-YEAR keys in time order.
	 */
	public DefaultCategoryDataset getWeeklyCategoryReportsData(boolean isWeekly) throws Exception
    {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
    	ResultSet rs=null;
    	String queryString=null;    	
    	queryString=getWeeklySqlStringAllEvents(isWeekly,"CATEGORY");
   	  	PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(queryString);
    	try
    	{
    		rs=NmsUtil.relapi.executeQuery(ps);
    		while(rs.next())
    		{
    			dataset.addValue(new Double(rs.getInt(2)), rs.getString(1),String.valueOf(rs.getInt(3))+"-"+String.valueOf(rs.getInt(4))+"-"+String.valueOf(rs.getInt(5)));
   		  
    		}    		
    	}
    	catch (SQLException sql)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Weekly Category Vs Time Report :")
					+ sql.getMessage(), null);
			throw sql;
		}
    	catch (NmsStorageException nse)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Weekly Category Vs Time Report :")
					+ nse.getMessage(), null);
			throw nse;
		}
		catch (UserTransactionException ute)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Weekly Category Vs Time Report :")
					+ ute.getMessage(), null);
			throw ute;
		}
    	finally
    	{
    		try
    		{
    			if(rs!=null)
    			{
    				rs.close();
    			}
    			if(ps!=null)
    			{
    				ps.close();
    			}
    		}
    		catch (SQLException sql)
    		{
				LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while closing ResultSet in getWeeklyCategoryReportsData() :")
						+ sql.getMessage(), null);
				
    		}
    	}
   	  		
    	if(dataset.getRowCount()==0)
    	{
    		return null;
    	}
    	return dataset;
	}
	
	public DefaultCategoryDataset getHourlyCategoryReportsForDeviceData(String source) throws Exception
    {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
    	ResultSet rs=null;
    	String queryString=null;
    		// As with the hourly severity device query, a null source removes the WHERE clause and
    		// the placeholder, which is why the bind below is guarded.
    		queryString=hourlyCategorySql(source,"?");
    		PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(queryString);
        	try
        	{
        		if(source!=null)
        			ps.setString(1,source);
        		rs = NmsUtil.relapi.executeQuery(ps);
	    		while (rs.next()) 
	    		{
	    			dataset.addValue(new Double(rs.getInt(2)), rs.getString(1), String.valueOf(rs.getInt(3)));
	    		}    		
        	}
        	catch (SQLException sql){
				LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Hourly Category Vs Time Report for device ") +source+" :"
						+ sql.getMessage(), null);
				throw sql;
			}
        	catch (NmsStorageException nse)
    		{
    			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Hourly Category Vs Time Report for device ") +source+" :"
    					+ nse.getMessage(), null);
    			throw nse;
    		}
    		catch (UserTransactionException ute)
    		{
    			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Hourly Category Vs Time Report for device ") +source+" :"
    					+ ute.getMessage(), null);
    			throw ute;
    		}
        	finally
        	{
        		try
        		{
        			if(rs!=null)
        			{
        				rs.close();
        			}
        			if(ps!=null)
        			{
        				ps.close();
        			}
        		}
				catch (SQLException sql)
	    		{
					LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while closing ResultSet in getHourlyCategoryReportsForDeviceData() :")
							+ sql.getMessage(), null);
	    			
	    		}
        	}
        	
	    	if(dataset.getRowCount()==0)
	    	{
	    		return null;
	    	}
	    	return dataset;
	}
	/**
	 * Same flow as getWeeklySeverityReportsForDeviceData with CATEGORY as the series column and no
	 * severity filtering; a null source is bound as "".
	 */
	public DefaultCategoryDataset getWeeklyCategoryReportsForDeviceData(String source,boolean isWeekly) throws Exception
    {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
    	ResultSet rs=null;
    	String queryString=weeklySqlForDevice("?",isWeekly,"CATEGORY");
    	PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(queryString);
    	try
    	{
    		ps.setString(1,source==null?"":source);
    		rs=NmsUtil.relapi.executeQuery(ps);
    		while(rs.next())
    		{
    			dataset.addValue(new Double(rs.getInt(2)), rs.getString(1),String.valueOf(rs.getInt(3))+"-"+String.valueOf(rs.getInt(4))+"-"+String.valueOf(rs.getInt(5)));
    		}    		
    	}
    	catch (SQLException sql)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Weekly Category Vs Time Report for device ") +source+" :"
					+ sql.getMessage(), null);
			throw sql;
		}
    	catch (NmsStorageException nse)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Weekly Category Vs Time Report for device ") +source+" :"
					+ nse.getMessage(), null);
			throw nse;
		}
		catch (UserTransactionException ute)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while Weekly Category Vs Time Report for device ") +source+" :"
					+ ute.getMessage(), null);
			throw ute;
		}
    	finally
    	{
    		try
    		{
    			if(rs!=null)
    			{
    				rs.close();
    			}
    			if(ps!=null)
    			{
    				ps.close();
    			}
    		}
    		catch (SQLException sql)
    		{
				LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while closing ResultSet in getWeeklyCategoryReportsForDeviceData() :")
						+ sql.getMessage(), null);
				
			}
    	}
    	
    	if(dataset.getRowCount()==0)
    	{
    		return null;
    	}
    	return dataset;	
	}
	//To create a the severity vs device Report
	class NReportChartRenderer extends StackedBarRenderer3D
	{
		SeverityInfo sevInfo;
		public NReportChartRenderer(SeverityInfo sevInfo) throws Exception
		{
			this.sevInfo=sevInfo;
		}
		//All bars are drawn in the same color
		public Paint getItemPaint(int row,int column)
		{
			return Color.pink;
		}
	}
	
	/**
	 * Builds one legend entry per name in list order, with the box filled in that severity's color
	 * and "-" as the description. Installed with setFixedLegendItems so the legend matches the
	 * custom bar colors.
	 */
	public LegendItemCollection createLegendItems(List sevs)
	{
		
		LegendItemCollection legenditemcollection = new LegendItemCollection();
		for(int i=0;i<sevs.size();i++)
		{
			String sevName=(String)sevs.get(i);
			LegendItem legenditem = new LegendItem(sevName, "-",null,null,Plot.DEFAULT_LEGEND_ITEM_BOX,
					sevInfo.getColor(sevName));
					
					legenditemcollection.add(legenditem);
		}
		return legenditemcollection;
	}
	
	class SeverityChartRenderer extends StackedBarRenderer3D
	{
		SeverityInfo sevInfo;
		List<String> sevList;
		Vector <Color> vecColor=new Vector();
		/**
		 * Colors are looked up once, here, in the order of chartSev. Later changes to the
		 * SeverityInfo colors do not reach a renderer that already exists.
		 */
		public SeverityChartRenderer(SeverityInfo sevInfo,List <String> chartSev) throws Exception
		{
			this.sevInfo=sevInfo;
			this.sevList=chartSev;
			for(int i=0;i<sevList.size();i++)
			{
				String sevName=sevList.get(i);
				this.vecColor.add(sevInfo.getColor(sevName));
			}
		}
		
		//This method returns the color associated with the severity of the row for which the bar has to be drawn
		public Paint getItemPaint(int row,int column)
		{
			// Colors follow the order of chartSev. chartSev must hold the dataset's row keys in row
			// order. A row past its size makes Vector.get throw ArrayIndexOutOfBoundsException.
			return vecColor.get(row);
		}
		
		public Paint getItemPaintt(int row,int column)
		{
			return sevInfo.getColor(row+1);
		}	
	}
	
	
	class CategoryChartRenderer extends BarRenderer3D
	{
		SeverityInfo sevInfo;
		List<String> sevList;
		Vector <Color> vecColor=new Vector();
		/**
		 * Same color lookup as SeverityChartRenderer but on a plain 3D bar renderer, used by
		 * createCatVsSevReportGraph, whose dataset has one series per severity and a single
		 * column.
		 */
		public CategoryChartRenderer(SeverityInfo sevInfo,List <String> chartSev) throws Exception
		{
			this.sevInfo=sevInfo;
			this.sevList=chartSev;
			for(int i=0;i<sevList.size();i++)
			{
				String sevName=sevList.get(i);
				this.vecColor.add(sevInfo.getColor(sevName));
			}
		}
		
		//This method returns the color associated with the severity of the row for which the bar has to be drawn
		public Paint getItemPaint(int row,int column)
		{
			// Same rule as SeverityChartRenderer: chartSev must list the row keys in dataset row order.
			return vecColor.get(row);
		}
		
	}
	
	/*
	 * Bar charts are generated by the below methods
	 * ChartFactory.createBarChart method has been used to create the bar charts
	 * after createing teh chart,the bar charts are renderered accordingly.
	 * The renederer basically does the work of giving color to the bars.
	 * The tool tips are generated and the tool tips are added to the bar charts.
	 */
	public String createTopNReportGraph(HttpServletRequest request,String title,PrintWriter pw,String xaxis,String yaxis,int width,int height,DefaultCategoryDataset dataset,boolean changeDimIfReqd) throws Exception
	{
	    String filename ="";
		JFreeChart chart=null;

		// Builds a vertical bar chart with no legend and with tooltips on. The top-N datasets have
		// a single series with key "", one bar per source.
		chart=ChartFactory.createBarChart(title, xaxis, yaxis,dataset,PlotOrientation.VERTICAL,false,true,false);
		CategoryPlot plot=chart.getCategoryPlot();
		Font font=new Font("Serif",Font.BOLD,13);
		TextTitle tt = new TextTitle(title,font);
		chart.setTitle(tt);
		plot.setDataset(dataset);
	    // The NReportChartRenderer draws every bar pink; the item labels set below show each bar's
	    // value turned -90 degrees, with p2 used when the label does not fit inside the bar.
	    NReportChartRenderer rend=new NReportChartRenderer(SeverityInfo.getInstance());
		rend.setMaximumBarWidth(.05);
		rend.setMinimumBarLength(15);
		plot.setRenderer(rend);
		ItemLabelPosition p=new ItemLabelPosition(ItemLabelAnchor.INSIDE12,TextAnchor.CENTER_RIGHT,TextAnchor.CENTER_RIGHT, -Math.PI/2);
	    rend.setPositiveItemLabelPosition(p);
		ItemLabelPosition p2=new ItemLabelPosition(ItemLabelAnchor.INSIDE8,TextAnchor.CENTER_LEFT,TextAnchor.CENTER_LEFT, -Math.PI/2);
	    rend.setPositiveItemLabelPositionFallback(p2);
	    plot.getRenderer().setBaseItemLabelsVisible(true);    
	    plot.getRenderer().setItemLabelGenerator(new StandardCategoryItemLabelGenerator());
	    plot.getRenderer().setToolTipGenerator(new StandardCategoryToolTipGenerator());
	    CategoryAxis domainAxis = plot.getDomainAxis();
	    chart.setBackgroundPaint(Color.WHITE);
	    domainAxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);
		ChartRenderingInfo info=new ChartRenderingInfo();
		String dir=null;
	    // Size is chosen from the number of columns (sources): 3 sources give 200x200, 7 give
	    // 300x250, 12 or 30 give 600x300, and 32 or more keep the width and height the caller
	    // passed.
	    if(changeDimIfReqd){
	     int count = dataset.getColumnCount();
	     if(count < 5){width = 200; height = 200;}
	     else if(count < 10){width = 300;height = 250;}
	     else if(count < 25){width = 600;height = 300;}
	     else if(count < 32){width = 600;height = 300;}
	    }
		   	// Without per-user directories the image goes to a shared folder; otherwise to a
		   	// folder named after the session's userName attribute.
		   	if( ! NmsUtil.createUserDir)
			{
				dir="/html/defaultsToAllUsers/acc_images/reports/barchart/";
			}
			else
			{
			    String userName=(String)request.getSession().getAttribute("userName");
			    dir="/users/"+userName +"/acc_images/reports/barchart/";
			}
		// The returned file name is also the name of the HTML image map written to pw, which
		// carries the bar tooltips. The final size is stored in the session as evtwidth and
		// evtheight.
		filename=AccPieChartUtils.saveChartAsPNG(chart,width,height,info,request.getSession(),dir);
		ChartUtilities.writeImageMap(pw,filename,info,false);
		pw.flush();
		request.getSession().setAttribute("evtwidth",width);
		request.getSession().setAttribute("evtheight",height);
		return filename;	
	}
	
	/**
	 * Draws a stacked 3D bar chart over time with a legend. The request's "type" decides whether
	 * severity colors and a fixed severity legend are used; other types keep the factory's default
	 * series colors. The time argument must be non-null, since it is compared with "Month" and
	 * "Hour".
	 */
	public String createStackedGraph(DefaultCategoryDataset dataset,HttpServletRequest request,String title,PrintWriter pw,String time,String xaxis,int width,int height,boolean changeDimesionIfRequired) throws Exception
	{
		
		//If type is not a request parameter then check the request attributes
		String type=request.getParameter("type");
		// One of the request parameter or the request attribute "type" must be present, because
		// the value is compared with equals further down without a null check.
		if(type==null)
			type=(String)request.getAttribute("type");
		JFreeChart chart=null;
		chart = ChartFactory.createStackedBarChart3D(title,NmsUtil.GetString("webclient.performance.reports.index.cpuutilization.xaxisname")+xaxis,NmsUtil.GetString("webclient.report.event.graph.count"),dataset,PlotOrientation.VERTICAL,true, false, false);
		Font font=new Font("Serif",Font.BOLD,13);
		TextTitle tt = new TextTitle(title,font);
		chart.setTitle(tt);
		SeverityInfo severityinfo=SeverityInfo.getInstance();
		CategoryPlot plot=chart.getCategoryPlot();
		// Row keys are the series names in the order they first entered the dataset; the renderer
		// and legend both index colors by this order.
		List <String> sevs=dataset.getRowKeys();
		if(changeDimesionIfRequired)
		{
		  int count = dataset.getColumnCount();
		  // With changeDimesionIfRequired, fewer than 5 columns give 600x500, 5 to 9 give 300x250,
		  // 10 to 31 give 600x300, and 32 or more keep the caller's size.
		  if(count < 5){width = 600; height = 500;}
		  else if(count < 10){width = 300;height = 250;}
		  else if(count < 25){width = 600;height = 300;}
		  else if(count < 32){width = 600;height = 300;}
		}
		// For "allSeverity" and "deviceSeverity" the series are severity names, so they get
		// severity colors and the matching fixed legend.
		if(type.equals("allSeverity") || type.equals("deviceSeverity"))
		{
		SeverityChartRenderer rend=new SeverityChartRenderer(severityinfo,sevs);
		plot.setFixedLegendItems(createLegendItems(sevs));
		//To create severity renderer if type is allSeverity or deviceSeverity
		
		plot.setRenderer(rend);
		}
		plot.setOutlinePaint(Color.blue);
		plot.getRenderer().setBaseItemLabelsVisible(true);    
		plot.getRenderer().setToolTipGenerator(new StandardCategoryToolTipGenerator());
		plot.setDataset(dataset);
		// The cast holds in both branches: SeverityChartRenderer extends StackedBarRenderer3D, and
		// ChartFactory.createStackedBarChart3D installs a StackedBarRenderer3D by default.
		StackedBarRenderer3D stacren=(StackedBarRenderer3D)plot.getRenderer();
		stacren.setMaximumBarWidth(.05);
		stacren.setMinimumBarLength(15);
		chart.setBackgroundPaint(Color.WHITE);
		CategoryAxis domainAxis = plot.getDomainAxis(); 
		//To display the severity itme labels as in case of category
		ItemLabelPosition p=new ItemLabelPosition(ItemLabelAnchor.OUTSIDE9,TextAnchor.CENTER_LEFT,TextAnchor.CENTER_LEFT, -Math.PI/2);
		ItemLabelPosition p2=new ItemLabelPosition(ItemLabelAnchor.CENTER,TextAnchor.CENTER_LEFT,TextAnchor.CENTER_LEFT, -Math.PI/2);
		//To show the item labes in case of monthly the first if clause is needed
		if(time.equals("Month"))
		{		
			plot.getRenderer().setPositiveItemLabelPosition(p);
			plot.getRenderer().setPositiveItemLabelPosition(p2);
		}
		

		plot.getRenderer().setPositiveItemLabelPosition(p);
		plot.getRenderer().setPositiveItemLabelPosition(p2);
		stacren.setPositiveItemLabelPositionFallback(p2);

	    plot.getRenderer().setBaseItemLabelsVisible(true);    
	    plot.getRenderer().setItemLabelGenerator(new StandardCategoryItemLabelGenerator());
	    //if time is not equal to hour then category labels can be rotated and displayed
	    //For hour wise category graphs the labels cannot be rotated.
		if(!time.equals("Hour"))
		
			domainAxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);
		
		plot.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
		ChartRenderingInfo info=new ChartRenderingInfo();
		String dir=null;

		   	// When per-user directories are enabled this method always uses the root user's
		   	// folder, unlike createTopNReportGraph, which reads the session's userName.
		   	if( ! NmsUtil.createUserDir)
			{
				dir="/html/defaultsToAllUsers/acc_images/reports/barchart/";
			}
			else
			{
			    dir="/users/root/acc_images/reports/barchart/";
			}
		// The size is stored in the session as evtwidth and evtheight before the image map for the
		// saved file is written to pw.
		String filename=AccPieChartUtils.saveChartAsPNG(chart,width,height,info,request.getSession(),dir);
		
		request.getSession().setAttribute("evtwidth",width);
		request.getSession().setAttribute("evtheight",height);
		ChartUtilities.writeImageMap(pw,filename,info,false);
		pw.flush();
		return filename;	
	}

    /**
	 * To get Hourly top device Raw Query
	 * @param count
	 * @return
	 */
	public String getHourlyTopReportQuery(int count)
	{
		String dbName="";
		String queryString="";
		// Picks the row-limiting syntax by database name: LIMIT for MySQL and PostgreSQL, TOP for
		// Sybase and MSSQL, and a ROWNUM filter around an ordered subquery for Oracle. Any other
		// name leaves the query empty.
		dbName=PureServerUtils.getDatabaseName();
		if (dbName.equalsIgnoreCase("mysql")){
			queryString = "SELECT SUM(SEVERITYCOUNT) AS SUM,SOURCE FROM FAULTREPORTS_HOURLY GROUP BY SOURCE ORDER BY SUM DESC LIMIT "+count;
		}
		else if (dbName.equalsIgnoreCase("postgresql")){
			queryString = "SELECT SUM(SEVERITYCOUNT) AS SUM,SOURCE FROM FAULTREPORTS_HOURLY GROUP BY SOURCE ORDER BY SUM DESC LIMIT "+count;
		}
		else if(dbName.equalsIgnoreCase("oracle")){
			// The ORDER BY sits inside the subquery because Oracle assigns ROWNUM before sorting
			// at the same level; filtering outside keeps the count highest sums.
			queryString="select * from (SELECT  sum(severitycount) as summ,source FROM FAULTREPORTS_HOURLY group by source  order by summ desc)where rownum<="+count;
		}
		else if (dbName.equalsIgnoreCase("sybase")){
			queryString = "SELECT TOP "+count+"  sum(severitycount) as summ,source FROM FAULTREPORTS_HOURLY group by source  order by summ desc";
		}
		else if (dbName.equalsIgnoreCase("mssql")){
			queryString = "SELECT TOP "+count+"  sum(severitycount) as summ,source FROM FAULTREPORTS_HOURLY group by source  order by summ desc";
		}
		
		return queryString;
	}
	/**
	 * 
	 * @param count
	 * @param isWeekly - boolean for weekly report
	 * @return
	 */
	public String getWeeklyTopReportQuery(int count,boolean isWeekly)
	{
		String dbName="";
		String queryString="";
		long currentTime= System.currentTimeMillis();
		// Same per-database choice as getHourlyTopReportQuery over FAULTREPORTS_DAILY. With
		// isWeekly, each branch adds the TTIME cut-off from getPrevSevDaysTime; with count 5 on
		// MySQL the result ends in LIMIT 5.
		dbName=PureServerUtils.getDatabaseName();
		if (dbName.equalsIgnoreCase("mysql")){
			if(isWeekly){
				long preSevenDays=getPrevSevDaysTime(currentTime);
				queryString = "SELECT SUM(SEVERITYCOUNT) AS SUM,SOURCE FROM FAULTREPORTS_DAILY WHERE TTIME >"+preSevenDays+" GROUP BY SOURCE ORDER BY SUM DESC LIMIT "+count;
			}
			else{
				queryString="SELECT SUM(SEVERITYCOUNT) AS SUM,SOURCE FROM FAULTREPORTS_DAILY GROUP BY SOURCE ORDER BY SUM DESC LIMIT "+count;
			}
		}
		else if (dbName.equalsIgnoreCase("postgresql")){
			long preSevenDays=getPrevSevDaysTime(currentTime);
			if(isWeekly){
				queryString="SELECT SUM(SEVERITYCOUNT) AS SUM,SOURCE FROM FAULTREPORTS_DAILY WHERE TTIME >"+preSevenDays+" GROUP BY SOURCE ORDER BY SUM DESC LIMIT "+count;
			}
			else{
				queryString="SELECT SUM(SEVERITYCOUNT) AS SUM,SOURCE FROM FAULTREPORTS_DAILY GROUP BY SOURCE ORDER BY SUM DESC LIMIT "+count;
			}
		}
		else if(dbName.equalsIgnoreCase("oracle")){
			long preSevenDays=getPrevSevDaysTime(currentTime);
			if(isWeekly)
				queryString="select * from(SELECT SUM(SEVERITYCOUNT) AS SUM,SOURCE FROM FAULTREPORTS_DAILY WHERE TTIME >"+preSevenDays+" GROUP BY SOURCE ORDER BY SUM DESC )where ROWNUM<="+count;
			else
				queryString="SELECT * FROM (SELECT SUM(SEVERITYCOUNT) AS SUM,SOURCE FROM FAULTREPORTS_DAILY  GROUP BY SOURCE ORDER BY SUM DESC)WHERE ROWNUM<="+count;
		}
		else if (dbName.equalsIgnoreCase("sybase")){
			if(isWeekly){
				long preSevenDays=getPrevSevDaysTime(currentTime);
				queryString = "SELECT TOP "+count+" SUM(SEVERITYCOUNT) AS SUM,SOURCE FROM FAULTREPORTS_DAILY WHERE TTIME >"+preSevenDays+" GROUP BY SOURCE ORDER BY SUM DESC ";} 
			else{
				queryString = "SELECT TOP "+count+" SUM(SEVERITYCOUNT) AS SUM,SOURCE FROM FAULTREPORTS_DAILY  GROUP BY SOURCE ORDER BY SUM DESC";
			}
		}
		else if (dbName.equalsIgnoreCase("mssql")){
			if(isWeekly){
				long preSevenDays=getPrevSevDaysTime(currentTime);
				queryString = "SELECT TOP "+count+" SUM(SEVERITYCOUNT) AS SUM,SOURCE FROM FAULTREPORTS_DAILY WHERE TTIME >"+preSevenDays+" GROUP BY SOURCE ORDER BY SUM DESC ";} 
			else{
				queryString = "SELECT TOP "+count+" SUM(SEVERITYCOUNT) AS SUM,SOURCE FROM FAULTREPORTS_DAILY  GROUP BY SOURCE ORDER BY SUM DESC";
			}
		}

		return queryString;
	}
	/**
	 * To get weekly top device data 
	 * @param isWeekly
	 * @param countVariable
	 * @return
	 */
	public DefaultCategoryDataset getWeeklyTopNReportData(boolean isWeekly,String countVariable) throws Exception
    {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		// countVariable must be a decimal integer string; otherwise the Integer constructor throws
		// NumberFormatException before any query runs.
		int count=new Integer(countVariable).intValue();
    	ResultSet rs=null;
    	String queryString=getWeeklyTopReportQuery(count, isWeekly);
    	PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(queryString);
    	try{
    		rs=NmsUtil.relapi.executeQuery(ps);
	    	while(rs.next()){
	  		  
	  		  // One series with key "" and one column per source, added in the query's
	  		  // descending-sum order, so the chart shows the busiest source first.
	  		  dataset.addValue(new Double(rs.getInt(1)),"",rs.getString(2));
	  	  }    		
	    }
	    catch (SQLException sql){
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting Weekly TopNReport :")
					+ sql.getMessage(), null);
			throw sql;
		}
	    catch (NmsStorageException nse)
	      {
		LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting Weekly TopNReport :")
							       + nse.getMessage(), null);
		throw nse;
	      }
	      catch (UserTransactionException ute)
	      {
		LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting Weekly TopNReport :")
							       + ute.getMessage(), null);
		throw ute;
	      }
	    finally{
			try{
				if(rs!=null){
					rs.close();
				}
				if(ps!=null){
					ps.close();
				}
			}catch (SQLException sql){
				LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while closing ResultSet in getWeeklyTopNReportData() :")
						+ sql.getMessage(), null);
			}
		}
		if(dataset.getRowCount()==0){
			return null;
		}
	    return dataset;
    }
	
	/**
	 * To get hourly top device data 
	 * @param countVariable
	 * @return
	 * @throws Exception
	 */
	public DefaultCategoryDataset getHourlyTopNReportData(String countVariable) throws Exception
    {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		// Same parsing rule as the weekly variant: a non-numeric countVariable throws
		// NumberFormatException here.
		int count=new Integer(countVariable).intValue();
	   	ResultSet rs=null;
	   	String queryString=getHourlyTopReportQuery(count);   
		
	   	PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(queryString);

	   	try{
	   		rs=NmsUtil.relapi.executeQuery(ps);
		   	while(rs.next()){
		   		dataset.addValue(new Double(rs.getInt(1)),"",rs.getString(2));
		   	}    		
	   	}
	   	catch (SQLException sql){
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting TopNReport : ") + sql.getMessage(), null);
			throw sql;
		}
	    catch (NmsStorageException nse)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting TopNReport : ")
					+ nse.getMessage(), null);
			throw nse;
		}
		catch (UserTransactionException ute)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting TopNReport : ")
					+ ute.getMessage(), null);
			throw ute;
		}
	   	finally
	   	{
	   		try
	   		{
	   			if(rs!=null)
	   			{
	   				rs.close();
	   			}
	   			if(ps!=null)
	   			{
	   				ps.close();
	   			}
	   		}
	   		catch (SQLException sql)
	   		{
				LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while closing ResultSet in getHourlyTopNReportData() :")
						+ sql.getMessage(), null);
	   		}
	   	}

	   	if(dataset.getRowCount()==0)
	   	{
	   		return null;
	   	}
	   	return dataset;
    }
	/**
	 * Totals per severity for one category over the hourly table. String.valueOf turns a null
	 * category into the text "null", the same value getHourlyCatVsSevQuery inlines for null, so
	 * both forms match the same rows.
	 */
	public DefaultCategoryDataset getHourlyCatVsSevReportsData(String category) throws Exception
    {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
    	ResultSet rs=null; 
    	String queryString=hourlyCatVsSevSql("?");
    	PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(queryString);
    	// The parameter is bound before the try, so a failure here is not logged and skips the
    	// finally block that closes the statement.
    	ps.setString(1,String.valueOf(category));
    
    	try
    	{
    		rs=NmsUtil.relapi.executeQuery(ps);
    		while(rs.next())
    		{
    			String sevName = sevInfo.getName(rs.getInt(2));
    			if(sevName == null)
    			{
    				continue;
    			}
    			if(criticality.equals("Critical") && (sevInfo.isNoCriticality(sevName)))
    				continue;
    			// Each severity becomes its own series under the single column "", so
    			// createCatVsSevReportGraph draws one bar per severity, colored by row.
    			dataset.addValue(rs.getInt(1),sevName,"");
  		  
    		}    		
    	}
    	catch (SQLException sql)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting Hourly Category Vs Severity Report : ")
					+ sql.getMessage(), null);
			throw sql;
		}
    	catch (NmsStorageException nse)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting Hourly Category Vs Severity Report : ")
					+ nse.getMessage(), null);
			throw nse;
		}
		catch (UserTransactionException ute)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting Hourly Category Vs Severity Report : ")
					+ ute.getMessage(), null);
			throw ute;
		}
    	finally
    	{
    		try
    		{
    			if(rs!=null)
    			{
    				rs.close();
    			}
    			if(ps!=null)
    			{
    				ps.close();
    			}
    		}
    		catch (SQLException sql)
    		{
				LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while closing ResultSet in getHourlyCatVsSevReportsData() :")
						+ sql.getMessage(), null);
    			
    		}
    	}

    		if(dataset.getRowCount()==0)
        	{
        		return null;
        	}
    		return dataset;
    }
	/**
	 * Weekly or all-time counterpart of getHourlyCatVsSevReportsData over FAULTREPORTS_DAILY; rows
	 * come ordered by ascending severity code, which fixes the series order.
	 */
	public DefaultCategoryDataset getWeeklyCatVsSevReportData(boolean isWeekly, String cat) throws Exception
    {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
    	ResultSet rs=null;
    	String queryString=weeklyCatVsSevSql(isWeekly,"?");
    	PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(queryString);
    	ps.setString(1,String.valueOf(cat));
    
    	try
    	{
    		rs=NmsUtil.relapi.executeQuery(ps);
    		while(rs.next())
    		{
    			String sevName = sevInfo.getName(rs.getInt(2));
    			if(sevName == null)
    			{
    				continue;
    			}
    			if(criticality.equals("Critical") && (sevInfo.isNoCriticality(sevName)))
    				continue;
    			dataset.addValue(rs.getInt(1),sevName,"");
  		  
    		}    		
    	}
    	catch (SQLException sql)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting Weekly Category Vs Severity :") + sql.getMessage(), null);
			throw sql;
		}
    	catch (NmsStorageException nse)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting Weekly Category Vs Severity :")
					+ nse.getMessage(), null);
			throw nse;
		}
		catch (UserTransactionException ute)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting Weekly Category Vs Severity :")
					+ ute.getMessage(), null);
			throw ute;
		}
    	finally
    	{
    		try
    		{
    			if(rs!=null)
    			{
    				rs.close();
    			}
    			if(ps!=null)
    			{
    				ps.close();
    			}
    		}
    		catch (SQLException sql)
    		{
				LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while closing ResultSet in getWeeklyCatVsSevReportData() :")
						+ sql.getMessage(), null);
    			
    		}
    	}
    	if(dataset.getRowCount()==0)
    	{
    		return null;
    	}
    	return dataset;
    }
	/**
	 * Draws one bar per severity for a single category, with a legend. The renderer's colors and
	 * the fixed legend both come from the dataset's row keys, so the dataset must be non-null.
	 */
	public String createCatVsSevReportGraph(HttpServletRequest request,String title,PrintWriter pw,String xaxis,String yaxis,int width,int height,DefaultCategoryDataset dataset,boolean changeDimIfReqd) throws Exception
	{
	    String filename = "";
		JFreeChart chart=null;
		chart=ChartFactory.createBarChart(title, xaxis, yaxis,dataset,PlotOrientation.VERTICAL,true,true,false);
		
		CategoryPlot plot=chart.getCategoryPlot();
		Font font=new Font("Serif",Font.BOLD,13);
		TextTitle tt = new TextTitle(title,font);
		chart.setTitle(tt);
		plot.setDataset(dataset);
		// Passing the dataset's own row keys keeps CategoryChartRenderer's color list aligned with
		// the row indexes it is asked to paint.
		List lis=dataset.getRowKeys();
		CategoryChartRenderer rend=new CategoryChartRenderer(sevInfo,lis);
		rend.setMaximumBarWidth(.05);
		rend.setMinimumBarLength(15);
		rend.setBaseItemLabelsVisible(true);
		rend.setItemLabelGenerator(new StandardCategoryItemLabelGenerator());
		rend.setToolTipGenerator(new StandardCategoryToolTipGenerator());
		rend.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator());
		chart.getCategoryPlot().setRenderer(rend);
		chart.setBackgroundPaint(Color.WHITE);
		plot.setOutlinePaint(Color.white);
		

		plot.setFixedLegendItems(createLegendItems(lis));
		
		ItemLabelPosition p=new ItemLabelPosition(ItemLabelAnchor.INSIDE12,TextAnchor.CENTER_RIGHT,TextAnchor.CENTER_RIGHT, -Math.PI/2);
	    rend.setPositiveItemLabelPosition(p);
		ItemLabelPosition p2=new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12,TextAnchor.CENTER_LEFT,TextAnchor.CENTER_LEFT, -Math.PI/2);
	    rend.setPositiveItemLabelPositionFallback(p2);
		CategoryAxis domainAxis = plot.getDomainAxis();
        // .08 replaces the .05 set earlier as the maximum bar width.
        rend.setMaximumBarWidth(.08);
        domainAxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);
		ChartRenderingInfo info=new ChartRenderingInfo();
		String dir=null;
		   // Sizing uses the number of severities (rows): 4 rows give 350x300, 10 to 31 rows give
		   // 600x300, 32 or more keep the caller's size, and 0 rows would give 200x200.
		   int count = dataset.getRowCount();
		   if(changeDimIfReqd)
		   {
		   if(count < 1){width = 200;height = 200;}
		   else if(count < 10){width = 350;height = 300;}
		   else if(count < 25){width = 600;height = 300;}
		   else if(count < 32){width = 600;height = 300;}
		   }
		   	if( ! NmsUtil.createUserDir)
			{
				dir="/html/defaultsToAllUsers/acc_images/reports/barchart/";
			}
			else
			{
			    dir="/users/root/acc_images/reports/barchart/";
			}
		filename=AccPieChartUtils.saveChartAsPNG(chart,width,height,info,request.getSession(),dir);
		ChartUtilities.writeImageMap(pw,filename,info,false);
		pw.flush();
		// Unlike the other bar-chart methods, the final size is stored as request attributes
		// "width" and "height", not in the session.
		request.setAttribute("width",width);
		request.setAttribute("height",height);
		return filename;	
	}
	
	/**
	 * Literal-building form of the hourly category-versus-severity query; a null cat becomes the
	 * text 'null' inside the quotes.
	 */
	public String getHourlyCatVsSevQuery(String cat)
	{
		return hourlyCatVsSevSql("'"+escapeQuotes(cat)+"'");
	}
	
	private String hourlyCatVsSevSql(String categoryExpr)
	{
		String queryString="";
		queryString="select SUM(SEVERITYCOUNT),SEVERITY,CATEGORY from FAULTREPORTS_HOURLY where category="+categoryExpr+" group by CATEGORY,SEVERITY order by CATEGORY,SEVERITY ";
		return queryString;
	}
	
	public String getWeeklyCatVsSevQuery(boolean isWeekly, String cat)
	{
		return weeklyCatVsSevSql(isWeekly,"'"+escapeQuotes(cat)+"'");
	}
	
	/**
	 * The cut-off is computed even when isWeekly is false, where it is not used. Results are
	 * sorted by severity first, so series follow ascending severity codes.
	 */
	private String weeklyCatVsSevSql(boolean isWeekly, String categoryExpr)
	{
		String queryString="";
		long currentTime= System.currentTimeMillis();
		long preSevenDays=getPrevSevDaysTime(currentTime);
		if(isWeekly)
		{
			queryString="select SUM(SEVERITYCOUNT),SEVERITY,CATEGORY from FAULTREPORTS_DAILY where TTIME >"+preSevenDays+" AND CATEGORY="+categoryExpr+" group by CATEGORY,SEVERITY order by SEVERITY ASC,CATEGORY";
		}
		else
		{
			queryString="select SUM(SEVERITYCOUNT),SEVERITY,CATEGORY from FAULTREPORTS_DAILY WHERE CATEGORY="+categoryExpr+" group by CATEGORY,SEVERITY order by SEVERITY ASC,CATEGORY ";
		}
	
		return queryString;
	}
	
	//returns 04:00:00.000 of the day seven days before the given time
		public long getPrevSevDaysTime(long currTime)
		{
			// Seven days in milliseconds is 60*60*1000*24*7 = 604,800,000, below the int limit of
			// 2,147,483,647, so the int product does not overflow before being subtracted from the
			// long.
			long oldTime = currTime - 60*60*1000*24*7 ;
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(oldTime);
			// Snapping to 04:00:00.000 in the default time zone makes every query built on the
			// same day use the same cut-off, whatever time it runs.
			cal.set(Calendar.HOUR_OF_DAY,4);
			cal.set(Calendar.MINUTE,0);
			cal.set(Calendar.SECOND,0);
			cal.set(Calendar.MILLISECOND,0);
			return cal.getTimeInMillis();
		}

	/**
	 * Builds a pie of current alert counts per severity, with names taken from
	 * severityInfo.getNames(3) in their returned order. With type "severity", source is a severity
	 * name and only that slice gets a count; for any other type, source filters alerts through a
	 * property named by type.
	 */
	public DefaultPieDataset getPieDataSet(Vector<String> category,String type,String source,AlertAPI api) throws Exception 
	{
		SeverityInfo severityInfo = SeverityInfo.getInstance();
		DefaultPieDataset dataset = new DefaultPieDataset();
		Vector severityNames     = severityInfo.getNames(3);
		int sevSize=severityNames.size();
		if(type.equals("severity")){
			// The slice at index svalue-1 is the one compared with, so this branch relies on the
			// name list being ordered so that position j holds the severity whose value is j+1.
			// For example svalue 2 puts the count on the second name and 0 on every other.
			int svalue=severityInfo.getValue(source);
			for(int j=0;j<sevSize;j++)
			{
				String severity = (String)severityNames.elementAt(j);
				if(j==svalue-1)
				{
					Alert alt = new Alert();
					alt.setSeverity(svalue);
					Vector  alerts =api.getAlerts(alt);
					if(alerts!=null)
					dataset.setValue(severity,new Double(alerts.size()));
					else
					dataset.setValue(severity,new Double(0));
				}
				else
				dataset.setValue(severity,new Double(0));
			}
			return dataset;
		}
		// For each severity, an Alert template with that severity and the property type=source is
		// handed to api.getAlerts, and the slice value is the size of the returned vector.
		for(int j=0;j<sevSize;j++)
		{
			String severity = (String)severityNames.elementAt(j);
			Alert alt = new Alert();
			alt.setSeverity(severityInfo.getValue(severity));
			Properties prop=new Properties();
			prop.put(type,source);
			alt.setProperties(prop);
			Vector  alerts =api.getAlerts(alt);
			// A null result leaves that severity out of the dataset, whereas the "severity" branch
			// above stores 0 in that case.
			if(alerts!=null)
			dataset.setValue(severity,new Double(alerts.size()));
		}
		return dataset;
	}
	/*
          This method is used to create dataset for pie chart.
          @param Hashtable data which maps the labels to their values.
	*/
	public PieDataset createPieDataSet(Hashtable data){
		// Each value must be a String that parses as a double, otherwise a cast or
		// NumberFormatException is thrown; slice order follows the Hashtable's key iteration,
		// which has no defined order.
		DefaultPieDataset dataSet = new DefaultPieDataset();
		Iterator itter=data.keySet().iterator();
		while(itter.hasNext()){
			Object key=itter.next();
			String value=(String)data.get(key);
			dataSet.setValue(key.toString(),new Double(value));
		}
		return dataSet;
	}
	/**
	 * Renders a 3D pie of 400x260 pixels from an already filled dataset, colors each slice by
	 * severity name and links slices through PieURLGenerator built from type and value. The file
	 * name is returned and also stored as the request attribute alarmChart.
	 */
	public String createPieChart(DefaultPieDataset data ,HttpServletRequest request,HttpServletResponse response,AlertAPI api,Vector<String> cats,String type,String value) throws Exception
	{
		SeverityInfo severityInfo= SeverityInfo.getInstance();
		String filename = null;
		PrintWriter pw=response.getWriter();
		Vector severities=severityInfo.getNames(3);
		PiePlot3D plot = new PiePlot3D(data);
		List datas=data.getKeys();
		// setSectionPaint takes the section index, so colors line up with the dataset's key order;
		// every key must be a severity name known to SeverityInfo.
		for(int i=0;i<datas.size();i++){
			String severity=(String)datas.get(i);
			plot.setSectionPaint(i,severityInfo.getColor(severity));
		}
		plot.setInsets(new RectangleInsets(4, 0, 4, 0));
		plot.setURLGenerator(new PieURLGenerator(type,value));
		plot.setToolTipGenerator(new StandardPieToolTipGenerator() );
		// The pattern {1} labels each slice with its value rather than its key.
		plot.setLabelGenerator(new StandardPieSectionLabelGenerator("{1}" ));
		plot.setLabelFont(new Font("arial", Font.PLAIN, 10));
		plot.setBackgroundPaint(Color.WHITE);
		plot.setOutlinePaint(Color.WHITE);
		// Zero-valued slices get no section and no label, so the zero entries that getPieDataSet
		// adds stay hidden.
		plot.setIgnoreZeroValues(true);
		plot.setLabelLinksVisible(false);
		plot.setLabelBackgroundPaint(Color.WHITE);
		plot.setLabelOutlinePaint(Color.WHITE);
		plot.setLabelShadowPaint(Color.WHITE);
		plot.setInteriorGap(0.05);
		plot.setLabelGap(0.005);
		plot.setCircular(false);
		plot.setDepthFactor(0.20);
		plot.setStartAngle(225);
		plot.setDirection(Rotation.CLOCKWISE);   // or ANTICLOCKWISE
		plot.setForegroundAlpha(0.5f);
		JFreeChart chart=new JFreeChart("",null,plot,true);
		chart.setBackgroundPaint(Color.WHITE);
		chart.getTitle().setFont(new Font("Serif",Font.BOLD,0));
		ChartRenderingInfo info=new ChartRenderingInfo(new StandardEntityCollection());
		String userName=(String)request.getSession().getAttribute("userName");
		String dir=null;
			// Directory choice follows createUserDir; with per-user folders the session's userName
			// attribute names the folder.
			if( ! NmsUtil.createUserDir)
			{
				dir="/html/defaultsToAllUsers/acc_images/reports/accpiechart/";
			}
			else
			{
			    dir="/users/"+userName+"/acc_images/reports/accpiechart/";
			}
		filename=AccPieChartUtils.saveChartAsPNG(chart,400,260,info,request.getSession(),dir);

		request.setAttribute("alarmChart",filename);
		ChartUtilities.writeImageMap(pw,filename,info,false);
		pw.flush();
		return filename;

	}
		/**
		 * Static variant with a caller-chosen size and directory. It uses a legend instead of
		 * section labels, links every slice to the alarm view filtered by severity only, and shows
		 * the localized no-data message when the dataset has nothing to draw.
		 */
		public static String createPieChart(DefaultPieDataset data ,HttpServletRequest request,HttpServletResponse response,int width,int height,String dir) throws Exception{
		
		SeverityInfo severityInfo= SeverityInfo.getInstance();
		String filename = null;
		PrintWriter pw=response.getWriter();
		JFreeChart chart=ChartFactory.createPieChart3D("",data,true,true,false);
		PiePlot3D plot = (PiePlot3D)chart.getPlot();
		List datas=data.getKeys();
		for(int i=0;i<datas.size();i++){
			String severity=(String)datas.get(i);
			plot.setSectionPaint(i,severityInfo.getColor(severity));
		}
		plot.setInsets(new RectangleInsets(4, 0, 4, 0));
		plot.setURLGenerator(new CustomURLGenerator());
		plot.setToolTipGenerator(new StandardPieToolTipGenerator() );
		plot.setNoDataMessage(NmsUtil.GetString("webclient.fault.activealarm.nodata"));
		// A null label generator removes the section labels, leaving the legend, with its border
		// removed below, as the only key to the colors.
		plot.setLabelGenerator(null);
		plot.setLabelFont(new Font("arial", Font.PLAIN, 10));
		plot.setBackgroundPaint(Color.WHITE);
		plot.setOutlinePaint(Color.WHITE);
		chart.setBackgroundPaint(Color.WHITE);
		plot.setLabelBackgroundPaint(Color.WHITE);
		plot.setLabelLinksVisible(false);
		plot.setLabelOutlinePaint(Color.WHITE);
		plot.setLabelShadowPaint(Color.WHITE);
		plot.setInteriorGap(0.05);
		plot.setLabelGap(0.005);
		plot.setCircular(true);
		plot.setDepthFactor(0.15);
		plot.setStartAngle(225);
		plot.setDirection(Rotation.CLOCKWISE);   // or ANTICLOCKWISE
		plot.setForegroundAlpha(0.5f);
		chart.getLegend().setBorder(0,0,0,0);
		chart.getLegend().setItemFont(new Font("arial",Font.PLAIN,10));
		ChartRenderingInfo info=new ChartRenderingInfo(new StandardEntityCollection());
		filename=AccPieChartUtils.saveChartAsPNG(chart,width,height,info,request.getSession(),dir);
		ChartUtilities.writeImageMap(pw,filename,info,false);
		pw.flush();
		return filename;
	}
	/**
	 * Every slice links to the alarm list filtered by the slice key, which must be the severity
	 * name.
	 */
	public static class CustomURLGenerator extends StandardPieURLGenerator {
		public String  generateURL(PieDataset data, Comparable key, int pieIndex) {
			return "/fault/AlarmView.do?selectedTab=Fault&selectedNode=Alerts&severity="+key.toString();
		}
	}
	/**
	 * Link target depends on type: null or "category" adds the category filter, "severity" filters
	 * by severity only, and any other type is added as its own query parameter next to the
	 * severity.
	 */
	public class PieURLGenerator extends StandardPieURLGenerator {
		String type;
		String value;
		PieURLGenerator(String match,String cri){
			type=match;
			value=cri;	
		}
	 public String generateURL(PieDataset data, Comparable key, int pieIndex) {
	    if(type==null || type.equals("category")){
		return "/fault/AlarmView.do?selectedTab=Fault&selectedNode=Alerts&category="+value+"&severity="+key.toString();
	    }
	    // "source" is renamed to "objName" in the field itself, so all later calls on this
	    // generator see the renamed parameter; the rename applies only once because "objName" is
	    // not renamed again.
	    if(type.equals("source"))
		type="objName";
	    if(type.equals("severity")){
	    	return "/fault/AlarmView.do?selectedTab=Fault&selectedNode=Alerts&severity="+key.toString();
		}
	    return "/fault/AlarmView.do?selectedTab=Fault&selectedNode=Alerts&severity="+key.toString()+"&"+type+"="+value;
	  }
	}
	/**
	 * Section label generator that returns the key text as the label and no attributed label.
	 */
	class CustomLabelGenerator implements PieSectionLabelGenerator{
    
	public String generateSectionLabel(
                 PieDataset dataset,
                 Comparable key){
                return key.toString();
            }
            public AttributedString generateAttributedSectionLabel(
                PieDataset dataset,
                Comparable key) {
                return null;
            }
	}
	//Builds, per category, the alert counts indexed by severity
	public Hashtable <String,Vector<Integer>> getCompleteCategory(String time) throws Exception
	{
		// time "Hour" reads the hourly table, "Week" the daily table after the seven-day cut-off,
		// and any other value the whole daily table.
		String queryString="";
		if(time.equals("Hour"))
			queryString = "select category,severity, sum(severityCount) from FAULTREPORTS_HOURLY group by category,severity order by category,severity ";
		else if(time.equals("Week"))
		{
			long currentTime= System.currentTimeMillis();
			long preSevenDays=getPrevSevDaysTime(currentTime);
			queryString = "select category,severity, sum(severityCount) from FAULTREPORTS_DAILY WHERE TTIME>"+preSevenDays+" group by category,severity order by category,severity ";
		}
		else
			queryString = "select category,severity, sum(severityCount) from FAULTREPORTS_DAILY group by category,severity order by category,severity ";
		Hashtable<String,Vector<Integer>> catHash= new Hashtable<String,Vector<Integer>> ();
		// Each category's vector has one slot per severity. With criticality "Critical" its length
		// is sevInfo.getSeverityCount(3) instead of the full severity count.
		int sevCount=sevInfo.getSeverityCount();
		if(criticality.equals("Critical"))
			sevCount=sevInfo.getSeverityCount(3);
		ResultSet rs=null;
		PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(queryString);
		try
		{
			rs=NmsUtil.relapi.executeQuery(ps);
			while(rs.next())
			{
				String category=rs.getString(1);
				int severity=rs.getInt(2);
				String sevName = sevInfo.getName(severity);
				if(criticality.equals("Critical") && (sevInfo.isNoCriticality(sevName)))
					continue;
				String count=String.valueOf(rs.getInt(3));
				// An existing vector has the slot at severity-1 replaced: with 5 slots, a row of
				// severity 4 and count 3 removes index 3 and inserts 3 there, keeping the length
				// at 5. A severity above the vector's length makes remove throw
				// ArrayIndexOutOfBoundsException.
				if(catHash.containsKey(category))
				{
					Vector <Integer> vec=catHash.get(category);
					vec.remove(severity-1);
					vec.add(severity-1, new Integer(count));
					catHash.put(category,vec);
				}
				else
				{
					// A new category starts with every slot at 0 except the one at index
					// severity-1. With 5 slots, severity 2 and count 7 give [0,7,0,0,0]; a
					// severity outside 1..sevCount leaves every slot at 0.
					Vector <Integer>sevValues= new Vector<Integer>();
					for(int i=1;i<=sevCount;i++){
						if(severity==i){
							sevValues.addElement(new Integer(count));
						}
						else
							sevValues.addElement(new Integer(0));
					}
					catHash.put(category,sevValues);
				}
			}    		
		}
		catch (SQLException sql)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting Hourly Category Vs Severity Report : ")
					+ sql.getMessage(), null);
			throw sql;
		}
		catch (NmsStorageException nse)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting Hourly Category Vs Severity Report : ")
					+ nse.getMessage(), null);
			throw nse;
		}
		catch (UserTransactionException ute)
		{
			LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while getting Hourly Category Vs Severity Report : ")
					+ ute.getMessage(), null);
			throw ute;
		}
		finally
		{
			try
			{
				if(rs!=null)
				{
					rs.close();
				}
				if(ps!=null)
				{
					ps.close();
				}
			}
			catch (SQLException sql)
			{
				LogMgr.getLogUser("REPORTERR").fail(NmsUtil.GetString("Exception while closing ResultSet in getHourlyCatVsSevReportsData() :")
						+ sql.getMessage(), null);
			}
		}
		// Returns an empty table, not null, when no rows remain, unlike the dataset methods.
		return catHash;
    }
	
}
