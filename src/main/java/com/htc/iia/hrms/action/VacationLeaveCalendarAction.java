/*
 * Builds the month grids for a vacation leave's calendar view from the fromDate and toDate
 * parameters, producing one grid per month between them. Each grid's cells come from the leave
 * service and are marked where they match the leave's stored days. Approved or cancelled leaves
 * are matched against the after-approval day records; any other status is matched against the
 * working days held on the leave itself. Each grid goes into a numbered request attribute with its
 * month name, and the month count, a year and the short weekday names are added before forwarding
 * to find.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.VacationLeaveCalendar;
import com.htc.iia.co.db.VacationLeaveCalendarAfterApproval;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.helper.CalendarViewHelper;
import com.htc.iia.components.ib.CalendarViewIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.logic.VacationLeaveLogic;
import com.htc.iia.hrms.service.VacationLeaveService;

import java.io.PrintWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VacationLeaveCalendarAction extends Action {

	static final Logger log = Logger.getInstance(VacationLeaveCalendarAction.class);
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		String tempFromDate = request.getParameter("fromDate");
		String tempToDate = request.getParameter("toDate");
		String status = request.getParameter("status");
		// The leave is loaded only when a leaveSK is given; otherwise an empty Leave is passed on
		// to every grid.
		Long leaveSK = Utilities.convertToLong(request.getParameter("leaveSK"));
		String[] addmonthsDay = null;
		Leave leave = new Leave();
		if(leaveSK != null){
			leave.setLeaveSK(leaveSK);
			leave = VacationLeaveService.getInstance().fetchVacationDetails(leave);
		}
		Timestamp toDate=   Utilities.getTimeStamp(tempToDate);
		Timestamp fromDate = Utilities.getTimeStamp(tempFromDate);
		
		
		log.info("toDate!!!!---->"+toDate);
		log.info("fromDate!!!!---->"+fromDate);
		
		// The loop below runs num + 1 times, with i from 0 to num, and each pass sets the
		// attributes with suffix i.
		int num=Utilities.monthsBetween(fromDate, toDate);
		System.out.println("num---->"+num);
		request.setAttribute("num",String.valueOf(num));
		String month = "";
		Long year = null;
		year = new Long(Utilities.getYear(fromDate));
		
		ArrayList<CalendarViewIB> result = new ArrayList<CalendarViewIB>();
		
		for (int i = 0; i <= num; i++) {
			fromDate = Utilities.getTimeStamp(tempFromDate);
			// For a start date on the 31st, every month after the first is stepped from the 30th
			// instead. The day is treated as the first slash-separated part of the parameter,
			// which is replaced before the date is parsed again.
			if (Utilities.getDay(fromDate) == 31 && i != 0) {
				addmonthsDay = tempFromDate.split("/");
				addmonthsDay[0] = "30";
				fromDate = Utilities.getTimeStamp(addmonthsDay[0].trim() + "/" + addmonthsDay[1].trim() + "/" + addmonthsDay[2].trim());
			}
			// fromDate is re-read from the parameter on each pass, so month i is always i months
			// after the original start rather than after the previous pass.
			fromDate=Utilities.addMonths(fromDate, i);
			year = new Long(Utilities.getYear(fromDate));
		month=Utilities.getMonthName(fromDate).toUpperCase();
		log.info("------>" + month);
		// The month and year used for the grid are the ones prepareMonth returns for this command,
		// not the computed ones.
		HashMap<String, String> monthDetails = CalendarViewHelper.prepareMonth(month, year, command);
		month = monthDetails.get("MONTH");
		year = new Long(monthDetails.get("YEAR"));
		result = fetchCalendar(request, command, month, year,leaveSK,status,leave);
		request.setAttribute("MY_CALENDAR"+i, result);
		request.setAttribute("Month"+i, month);
		request.setAttribute("leaveSK",leaveSK);
		}
		// Only one Year attribute is set, and it holds the year of the last month built.
		request.setAttribute("Year", String.valueOf(year));

		String[] shortWeekDays = CalendarViewHelper.getShortWeekDays(); 
		request.setAttribute("SHORT_WEEKDAYS", shortWeekDays);

		forwardPath = "find";
		
		return mapping.findForward(forwardPath);
	}

	/**
	 * Gets the month's cells for the current user and leave, then copies each into a new list. A
	 * cell gets checked set to Y, plus the matching stored day's workingDaysSK, when its day of
	 * month and upper-cased month name both match. Status must equal "Approved" or "CANCELLED"
	 * exactly to use the after-approval records.
	 */
	private ArrayList<CalendarViewIB> fetchCalendar(HttpServletRequest request, String command, String month, Long year,Long leaveSK,String status,Leave leave)
			throws Exception {
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		ArrayList<CalendarViewIB> result = getCalendarViewService().prepareCalendar(month, year, new Long(userProfile.getPrsSK()),leaveSK);
		ArrayList<VacationLeaveCalendar>result2=null;
		  ArrayList<VacationLeaveCalendarAfterApproval> afterApproval=null;
		  if(status.equals("Approved") || status.equals("CANCELLED")){
			   afterApproval=VacationLeaveService.getInstance().fetchVacationLeaveCalendarAfterApproval(leave);
		  }else{
			   result2=(ArrayList<VacationLeaveCalendar>)leave.getVacationWorkingDays();
		  }
		CalendarViewIB cal =new CalendarViewIB();
		Iterator<CalendarViewIB> result3=result.iterator();
		ArrayList<CalendarViewIB> result4= new ArrayList<>();
		for(int i=0;i<result.size();i++){
			// The iterator is not reset by the outer index loop, so every cell is copied once,
			// during the first pass.
			while(result3.hasNext()){ 
				cal=result3.next();
				if(status.equals("Approved") || status.equals("CANCELLED")){
					for (VacationLeaveCalendarAfterApproval vc : afterApproval) {
						
					// Only the day of month and the month name are compared, not the year.
					if (cal.getDayOfMonth().equals(VacationLeaveLogic.getDayForVacationLeave(vc.getLeaveDate().toString())) && cal.getMonth().equals(
							Utilities.getMonthName(vc.getLeaveDate()).toUpperCase())) {
						cal.setChecked("Y");
						cal.setWorkingDaysSK(vc.getWorkingDaysSK().toString());
					}
					}
				}else{
					for (VacationLeaveCalendar vc : result2) {
					if (cal.getDayOfMonth().equals(VacationLeaveLogic.getDayForVacationLeave(vc.getLeaveDate().toString())) && cal.getMonth().equals(
							Utilities.getMonthName(vc.getLeaveDate()).toUpperCase())) {
						cal.setChecked("Y");
						cal.setWorkingDaysSK(vc.getWorkingDaysSK().toString());
					}
					}
				}
				result4.add(cal);
			}
			
		}
		CalendarViewHelper.reArrangeView(result4);
		return result4;	
	}

	private VacationLeaveService getCalendarViewService() {
		return VacationLeaveService.getInstance();
	}
	/**
	 * Builds a one-message reply in the ROOT/message XML shape, inserting the message text as
	 * given.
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
	 * The content type is set before the writer is obtained, and the writer is flushed after the
	 * single line is printed.
	 */
	protected void setResponseXML(HttpServletResponse response, String responseXML) throws Exception {
		response.setContentType("text/xml");
		PrintWriter out = response.getWriter();
		out.println(responseXML);
		out.flush();
	}
}
