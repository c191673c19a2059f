/*
 * Builds the month calendar page for the logged-in user or, for the dashboard, answers with the
 * month and year next to the one requested. Month and year default to the current date when
 * absent, and the command picks the navigation step that a helper applies to produce the new month
 * and year. For page requests the user's calendar entries are fetched, rearranged by the helper
 * and set as request attributes along with the month, year and short weekday names before
 * forwarding to find.
 */
package com.htc.iia.components.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.helper.CalendarViewHelper;
import com.htc.iia.components.ib.CalendarViewIB;
import com.htc.iia.components.service.CalendarViewService;
import com.htc.iia.framework.util.Utilities;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action implementation for the calendar view. Any allocations to fetch the
 * calendar is made after obtaining the user info from the session.
 */

public class CalendarViewAction extends Action {
	/**
	 * Overridden execute method to handle the calendar navigation and display
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		if (Utilities.isNull(command)) {						//default calendar view
			command = "currentmonth";
		}
		
		String month = request.getParameter("Month");
		if(Utilities.isNull(month)){
			// The default month is today's month name in upper case.
			month = Utilities.getMonthName(Utilities.now()).toUpperCase();
		}
		String paramYear = request.getParameter("Year");
		Long year=null;
		if(Utilities.isNull(paramYear)){
			year = new Long(Utilities.getYear(Utilities.now()));
		}else {
			// A non-numeric Year makes the Long constructor throw NumberFormatException, which is
			// not caught here and leaves execute.
			year = new Long(paramYear);
		}   
		
		if("nextMonthForDashBoard".equals(command) || "previousMonthForDashBoard".equals(command)){
			HashMap<String,String> monthDetails = CalendarViewHelper.prepareMonth(month,year,
					"nextMonthForDashBoard".equals(command)?"nextmonth":"previousmonth");
			month = monthDetails.get("MONTH");
			year = new Long(monthDetails.get("YEAR"));
			// The dashboard reply carries only the new month and year and is written straight to
			// the response; no calendar data is fetched on this path.
			StringBuffer xmlContents = new StringBuffer("<?xml version='1.0' ?><ROOT>");
			xmlContents.append("<month>").append(month).append("</month>");
			xmlContents.append("<year>").append(year).append("</year>");
			xmlContents.append("</ROOT>");
			setResponseXML(response, xmlContents.toString());
			return mapping.findForward(null);
		}else{
			// For currentmonth the month and year are used as given or defaulted; any other
			// command goes to the helper unchanged as the navigation step.
			if (!"currentmonth".equals(command)) {
				HashMap<String,String> monthDetails = CalendarViewHelper.prepareMonth(month,year,command);
				month = monthDetails.get("MONTH");
				year = new Long(monthDetails.get("YEAR"));
			}
			ArrayList<CalendarViewIB> result = fetchCalendar(request, command,
					month, year);		
			  
			request.setAttribute("MY_CALENDAR", result);
			request.setAttribute("Month", month);
			request.setAttribute("Year", String.valueOf(year));
			
			String [] shortWeekDays =CalendarViewHelper.getShortWeekDays();
			request.setAttribute("SHORT_WEEKDAYS", shortWeekDays);
			forwardPath = "find";		
			return mapping.findForward(forwardPath);
		}
	}

	private ArrayList<CalendarViewIB> fetchCalendar(HttpServletRequest request,
			String command, String month, Long year) throws Exception {
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		// The session user's person key selects whose entries are loaded; a missing profile in the
		// session throws NullPointerException.
		ArrayList<CalendarViewIB> result = getCalendarViewService()
				.prepareCalendar(month, year,new Long(userProfile.getPrsSK()));
		// Any rearranging has to happen on this list itself, because the helper's return value is
		// not used.
		CalendarViewHelper.reArrangeView(result);
		return result;
	}

	private CalendarViewService getCalendarViewService() {
		return CalendarViewService.getInstance();
	}
	
	/**
	 * Wraps a message in the same ROOT element that the dashboard reply uses.
	 */
	protected String prepareResponseXML(String message) {
		StringBuffer responseXML = new StringBuffer();
		responseXML.append("<?xml version='1.0' ?><ROOT>");
		responseXML.append("<message>" + message);
		responseXML.append("</message>");
		responseXML.append("</ROOT>");

		return responseXML.toString();
	}

	/**
	 * Sets the text/xml type before taking the writer, then flushes so the XML is sent even though
	 * no forward follows.
	 */
	protected void setResponseXML(HttpServletResponse response, String responseXML) throws Exception {
		response.setContentType("text/xml");
		PrintWriter out = response.getWriter();
		out.println(responseXML);
		out.flush();
	}
}
