/*
 * Stores the Length and Period request parameters in the session and forwards to success, where
 * the summary page shows them as the selected options.
 */
package com.adventnet.nms.webclient.report;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Keeps the Length and Period chosen in the Preferences box of the Reports Summary Page for the
 * session, as ReportsLength and ReportsPeriod, and shows the page again.
 */
public class ReportsPreferencesAction extends Action
{
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)
	{
		HttpSession session=request.getSession();
		// A missing parameter stores null, which under the servlet API removes the attribute, so
		// the page falls back to its default.
		session.setAttribute("ReportsLength",request.getParameter("Length"));
		session.setAttribute("ReportsPeriod",request.getParameter("Period"));
		return mapping.findForward("success");
	}
}
