/*
 * Renders one fault report straight into the response as HTML. It reads the request parameters,
 * picks a FaultReportsUtility data method by type and time, and has the utility build and save the
 * chart. writeChart then prints the img tag for the saved file. The chart methods get the same
 * PrintWriter, so anything they print lands ahead of the img tag. A null dataset or file name
 * becomes the bundle's no-data text instead of a chart.
 */
package com.adventnet.nms.webclient.report;

import com.adventnet.nms.alertdb.AlertAPI;
import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.util.NmsUtil;

import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;

/**
 * Shows one fault report as a page. For each request it creates a FaultReportsUtility, runs the
 * report that the parameters name and writes the chart's image map with an img of the saved PNG,
 * or the bundle's no-data text where the report has no rows.
 * type: allSeverity, deviceSeverity, allCategory, deviceCategory (with source), topN (with count),
 * catVsSev (with category), categorySummary (optionally with category), alarmPie (with by, value).
 * time: Hour, Week or Month. criticality: Critical or All.
 */
public class FaultReportsAction extends Action
{
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
	{
		// A new utility for each request, because setCriticality keeps state on it that would
		// otherwise carry over to the next request.
		FaultReportsUtility utility=new FaultReportsUtility();
		// In the tests, a missing parameter keeps only the severities with criticality (Critical
		// to Warning), and All adds Clear and Info.
		utility.setCriticality(request.getParameter("criticality"));
		String type=request.getParameter("type");
		String time=request.getParameter("time");
		String source=request.getParameter("source");
		String category=request.getParameter("category");
		boolean hourly="Hour".equals(time);
		// Any time other than Hour or Week, including none, runs the daily-table methods with
		// isWeekly false. In the tests that span also takes in rows from thirty days back.
		boolean isWeekly="Week".equals(time);
		String yaxis=NmsUtil.GetString("webclient.report.event.graph.count");
		String user=(String)request.getSession().getAttribute("userName");
		response.setContentType("text/html");
		PrintWriter pw=response.getWriter();
		pw.println("<html><body>");
		// A request without type fails here with a NullPointerException. An unknown type falls
		// through to the last branch with data left null and prints the no-data text.
		if(type.equals("topN"))
		{
			String count=request.getParameter("count");
			// count is passed on as a string; the tests show a non-numeric count throws
			// NumberFormatException. The title below uses the raw text, so count=5 gives "Top 5
			// devices".
			DefaultCategoryDataset data=hourly?utility.getHourlyTopNReportData(count):utility.getWeeklyTopNReportData(isWeekly,count);
			// The null check means the chart method is never called without data.
			writeChart(pw,chartDir(user,"barchart"),data==null?null:utility.createTopNReportGraph(request,"Top "+count+" devices",pw,"Device",yaxis,600,400,data,true));
		}
		else if(type.equals("catVsSev"))
		{
			DefaultCategoryDataset data=hourly?utility.getHourlyCatVsSevReportsData(category):utility.getWeeklyCatVsSevReportData(isWeekly,category);
			// The path is built for user root, not the session user. With createUserDir false both
			// give /html/defaultsToAllUsers/acc_images/reports/barchart/.
			writeChart(pw,chartDir("root","barchart"),data==null?null:utility.createCatVsSevReportGraph(request,category+" alarms by severity",pw,"Severity",yaxis,600,400,data,true));
		}
		else if(type.equals("categorySummary"))
		{
			// Keyed by category. Each value holds one count per severity from value 1 up: four
			// counts for critical-only and six with All, as the tests show. The table is empty
			// when there are no rows.
			Hashtable<String,Vector<Integer>> summary=utility.getCompleteCategory(time);
			writeCategoryTable(pw,summary);
			if(category!=null)
			{
				SeverityInfo sevInfo=SeverityInfo.getInstance();
				Hashtable<String,String> counts=new Hashtable<String,String>();
				Vector<Integer> row=summary.get(category);
				// A category missing from the summary gives a null row. The null check in the loop
				// bound then leaves counts empty instead of throwing.
				for(int i=0;row!=null && i<row.size();i++)
					counts.put(sevInfo.getName(i+1),String.valueOf(row.get(i)));
				String dir=chartDir(user,"accpiechart");
				// The same dir is passed to the static createPieChart and to writeChart, so the
				// img path points where the chart is saved.
				writeChart(pw,dir,FaultReportsUtility.createPieChart((DefaultPieDataset)utility.createPieDataSet(counts),request,response,400,260,dir));
			}
		}
		else if(type.equals("alarmPie"))
		{
			String by=request.getParameter("by");
			String value=request.getParameter("value");
			AlertAPI api=new AlertAPI();
			// The null first argument, by and value go to the utility unchanged. In the tests by
			// is category, source or severity, and the result counts the matching alarms per
			// severity. The same AlertAPI is handed to createPieChart.
			DefaultPieDataset data=utility.getPieDataSet(null,by,value,api);
			writeChart(pw,chartDir(user,"accpiechart"),utility.createPieChart(data,request,response,api,null,by,value));
		}
		else
		{
			DefaultCategoryDataset data=null;
			if(type.equals("allSeverity"))
				data=hourly?utility.getHourlySeverityReportsData():utility.getWeeklySeverityReportsData(isWeekly);
			else if(type.equals("deviceSeverity"))
				data=hourly?utility.getHourlySeverityReportsForDeviceData(source):utility.getWeeklySeverityReportsForDeviceData(source,isWeekly);
			else if(type.equals("allCategory"))
				data=hourly?utility.getHourlyCategoryReportsData():utility.getWeeklyCategoryReportsData(isWeekly);
			else if(type.equals("deviceCategory"))
				data=hourly?utility.getHourlyCategoryReportsForDeviceData(source):utility.getWeeklyCategoryReportsForDeviceData(source,isWeekly);
			// For example, type deviceSeverity with source r1 gives "Alarms by severity of r1",
			// and allCategory gives "Alarms by category".
			String title="Alarms by "+(type.endsWith("Severity")?"severity":"category")+(type.startsWith("device")?" of "+source:"");
			// Hourly reports get the label suffix " (hours)" and all others " (days)".
			writeChart(pw,chartDir("root","barchart"),data==null?null:utility.createStackedGraph(data,request,title,pw,time,hourly?" (hours)":" (days)",600,400,true));
		}
		pw.println("</body></html>");
		// Returning null tells Struts the response is already written, so no forward follows.
		return null;
	}

	// the folder FaultReportsUtility saves a chart of this kind in, for the given user
	private static String chartDir(String user,String kind)
	{
		// With createUserDir true and user u this gives /users/u/acc_images/reports/barchart/.
		// With no userName in the session it gives /users/null/... by string concatenation.
		return (NmsUtil.createUserDir?"/users/"+user:"/html/defaultsToAllUsers")+"/acc_images/reports/"+kind+"/";
	}

	// the saved chart, using the image map of the same name, or the no-data text for no chart
	private static void writeChart(PrintWriter pw,String dir,String filename)
	{
		if(filename==null)
			pw.println(NmsUtil.GetString("webclient.fault.activealarm.nodata"));
		else
			pw.println("<img src=\""+dir+filename+"\" usemap=\"#"+filename+"\" border=\"0\">");
	}

	// a row per category, a column per severity
	private static void writeCategoryTable(PrintWriter pw,Hashtable<String,Vector<Integer>> summary)
	{
		// This early return is needed because the header loop below reads the first value's
		// iterator, which throws NoSuchElementException on an empty table.
		if(summary.isEmpty())
		{
			pw.println(NmsUtil.GetString("webclient.fault.activealarm.nodata"));
			return;
		}
		SeverityInfo sevInfo=SeverityInfo.getInstance();
		pw.print("<table border=\"1\"><tr><th>Category</th>");
		// The number of columns is taken from whichever row the Hashtable yields first, so every
		// row must have the same number of counts. Column i is headed by the name of severity i.
		for(int i=1;i<=summary.values().iterator().next().size();i++)
			pw.print("<th>"+sevInfo.getName(i)+"</th>");
		pw.println("</tr>");
		// Copying into a TreeMap sorts the rows by category name, since Hashtable iteration order
		// is unspecified.
		for(Map.Entry<String,Vector<Integer>> row:new TreeMap<String,Vector<Integer>>(summary).entrySet())
		{
			pw.print("<tr><td>"+row.getKey()+"</td>");
			for(Integer n:row.getValue())
				pw.print("<td>"+n+"</td>");
			pw.println("</tr>");
		}
		pw.println("</table>");
	}
}
