package com.htc.iia.components.action;

import com.htc.iia.components.ib.CalendarViewIB;
import com.htc.iia.components.service.CalendarViewService;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action implementation for the calendar event view. Fetches the event
 * description for the requested day and exposes it as a request attribute.
 */

public class CalendarEventsViewAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Any failure goes to the error page, so the "success" forward is only taken
		// once CalendarEventDetails is set.
		try {
			CalendarViewIB calendarViewIB = new CalendarViewIB();
			String dayType = request.getParameter("dayType");
			Long objectRefSk = Utilities.convertToLong(request
					.getParameter("ObjectRefSk"));
			String day = request.getParameter("Day");
			String month = request.getParameter("Month");
			String year = request.getParameter("Year");
			// Day, month and year are passed on as raw request strings, so parsing and validation
			// happen in the service.
			calendarViewIB = CalendarViewService.getInstance()
					.fetchCalendarEventDescription(day, month, year, dayType,
							objectRefSk);
			request.setAttribute("CalendarEventDetails", calendarViewIB);
		} catch (Exception ex) {
			return ExceptionHandler.prepareException(request, mapping, ex);
		}
		return mapping.findForward("success");
	}
}
