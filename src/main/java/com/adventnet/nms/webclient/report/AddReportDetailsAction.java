/*
 * Backs a Struts form page: on a submit it inserts one report definition from a DynaActionForm,
 * and on every call it loads the polling object names into the request for the page to list.
 */
package com.adventnet.nms.webclient.report;

import com.adventnet.nms.util.NmsUtil;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.DynaActionForm;

/**
 * Behind the Add Reports form: with reqType=set it first stores the submitted report as a row of
 * REPORTDETAILS, then shows the form with the names of the configured polling objects.
 */
public class AddReportDetailsAction extends Action
{
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
	{
		// The mapping must give this action a DynaActionForm with the properties ReportName, OID,
		// Type, PollingObject and Units; the cast and the get calls below fail otherwise.
		DynaActionForm report=(DynaActionForm)form;
		if("set".equals(request.getParameter("reqType")))
		{
			// The values are bound as parameters, so quotes in a report name are stored as data.
			// Type is stored in column MOTYPE.
			PreparedStatement ps=NmsUtil.relapi.getPreparedStatement("INSERT INTO REPORTDETAILS (REPORTNAME,OID,MOTYPE,POLLINGOBJECT,UNITS) VALUES (?,?,?,?,?)");
			try
			{
				ps.setString(1,(String)report.get("ReportName"));
				ps.setString(2,(String)report.get("OID"));
				ps.setString(3,(String)report.get("Type"));
				ps.setString(4,(String)report.get("PollingObject"));
				ps.setString(5,(String)report.get("Units"));
				ps.executeUpdate();
			}
			finally
			{
				// Closing in finally releases the statement even when executeUpdate throws. The
				// exception then reaches Struts, and the polling object list is not built.
				ps.close();
			}
		}
		// Stays empty, not null, when POLLINGOBJECT has no rows. The page shows the names in the
		// ORDER BY NAME order of the query.
		Vector<String> pollingObjects=new Vector<String>();
		PreparedStatement ps=NmsUtil.relapi.getPreparedStatement("SELECT NAME FROM POLLINGOBJECT ORDER BY NAME");
		try
		{
			// The result set is not closed by itself here; under JDBC, closing its statement in
			// the finally block closes it too.
			ResultSet rs=NmsUtil.relapi.executeQuery(ps);
			while(rs.next())
				pollingObjects.add(rs.getString(1));
		}
		finally
		{
			ps.close();
		}
		// The page reads the list under this attribute name. A forward named success must exist in
		// the mapping.
		request.setAttribute("PollingObjects",pollingObjects);
		return mapping.findForward("success");
	}
}
