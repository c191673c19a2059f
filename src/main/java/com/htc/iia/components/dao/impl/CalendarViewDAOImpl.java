package com.htc.iia.components.dao.impl;

import com.htc.iia.components.dao.CalendarViewDAO;
import com.htc.iia.components.ib.CalendarViewIB;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * Singleton DAO that builds the rows of a month view, marking each day with the holiday or leave
 * details read from named queries.
 */
public class CalendarViewDAOImpl implements CalendarViewDAO {
	private static CalendarViewDAOImpl instance;

	private CalendarViewDAOImpl() {

	}

	/**
	 * Creates the shared instance on the first call and returns that same instance afterwards.
	 */
	public static CalendarViewDAOImpl getInstance() {
		if (instance == null) {
			synchronized (CalendarViewDAOImpl.class) {
				instance = new CalendarViewDAOImpl();
			}// end of synchronized block

		}// end if
		return instance;
	}// end getInstance()

	/**
	 * @param month,
	 *            year and personSK
	 * @return the object of type ArrayList containing details of all the days
	 *         in a month
	 * @throws Exception
	 * @description used to fetch the list of days/dates for a particular month.
	 */
	public ArrayList<CalendarViewIB> prepareCalendar(String month, Long year,
			Long personSK) throws Exception {
		// startDateOfTheMonth is "01-<month>-<year>", with month passed through exactly as given;
		// for year 2010 it reads 01-<month>-2010.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("startDateOfTheMonth", getFirstDayOfMonth(month, year));
		params.put("month", month);
		ArrayList queryResult = QueryManager.executeQuery("CalendarViewSQL",
				params);
		ArrayList<CalendarViewIB> results = new ArrayList<CalendarViewIB>();
		HashMap<String, String> holidays = this.getHolidaysForTheMonth(month,
				year);
		HashMap<String, String> leaves = this.getPersonLeaves(month, year,
				personSK);
		String dayOfMonth = "";
		// Each row holds the day of month at index 0 and the day name at index 1. The day-of-month
		// string is the key into both the holiday and leave maps, so it must match the keys those
		// queries return exactly.
		for (int i = 0; i < queryResult.size(); i++) {
			ArrayList row = (ArrayList) queryResult.get(i);
			String dayType = "";
			String remarks = "";
			String holidayType = "";
			CalendarViewIB infoBean = new CalendarViewIB();
			infoBean.setDay((String) row.get(1));
			dayOfMonth = (String) row.get(0);
			infoBean.setDayOfMonth(dayOfMonth);

			// Holiday values are "remarks~objectRef~flag". A flag of "Y" marks an RH Leave and any
			// other flag a plain Holiday. The value must split into three parts: remarks
			// containing '~' shift the parts, and split drops an empty trailing flag.
			remarks = holidays.get(dayOfMonth);
			if (!Utilities.isNull(remarks)) {
				String[] data = remarks.split("~");
				remarks = data[0];
				holidayType = data[2];
				if (holidayType.equals("Y")) {
					dayType = "RH Leave";
				} else {
					dayType = "Holiday";
				}
				infoBean.setObjectRef(data[1]);
			}

			// The leave lookup runs after the holiday lookup, so on a day with both, the day type
			// and object reference come from the leave.
			String leaveRemarks = leaves.get(dayOfMonth);
			if (!Utilities.isNull(leaveRemarks)) {
				dayType = "Leave";
				String[] data = leaveRemarks.split("~");
				remarks = data[0];
				infoBean.setObjectRef(data[1]);
			}
			infoBean.setDayType(dayType);
			infoBean.setDescription(remarks);
			infoBean.setMonth(month);
			infoBean.setYear(year.toString());
			results.add(infoBean);
		}
		return results;
	}// end prepareCalendar()

	/**
	 * @param month
	 *            and year
	 * @return the object of type HashMap containing the details of all the
	 *         holidays for a particular month in a year
	 * @throws Exception
	 * @description used to fetch list of holidays for a particular month and
	 *              year.
	 */
	private HashMap<String, String> getHolidaysForTheMonth(String month,
			Long year) throws Exception {
		HashMap<String, String> holidays = new HashMap<String, String>();
		HashMap<String, Object> params = new HashMap<String, Object>();
		// monthAndYear is "<month>/<year>", for example "<month>/2010". Row columns 1, 2 and 3 are
		// joined with '~' in the order prepareCalendar splits them. A repeated day key replaces
		// the earlier entry, a null in column 1 makes the StringBuffer constructor throw, and
		// later nulls are appended as the text "null".
		params.put("monthAndYear", month + "/" + year.toString());
		ArrayList queryResult = QueryManager.executeQuery(
				"HolidaysForMonthSQL", params);
		for (int i = 0; i < queryResult.size(); i++) {
			ArrayList row = (ArrayList) queryResult.get(i);
			StringBuffer sb = new StringBuffer(((String) row.get(1)));
			sb.append("~");
			sb.append(((String) row.get(2)));
			sb.append("~");
			sb.append(((String) row.get(3)));
			holidays.put((String) row.get(0), sb.toString());
		}
		return holidays;
	}// end getHolidaysForTheMonth()

	/**
	 * @param month
	 *            and year
	 * @return the object of type HashMap containing the details of all the
	 *         leaves taken for a particular month in a year by a person.
	 * @throws Exception
	 * @description used to fetch list of leaves taken for a particular month
	 *              and year by a person.
	 */

	public HashMap<String, String> getPersonLeaves(String month, Long year,
			Long personSK) throws Exception {
		HashMap<String, String> leaves = new HashMap<String, String>();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("monthAndYear", month + "/" + year.toString());
		params.put("personSK", personSK);
		params.put("startDateOfTheMonth", getFirstDayOfMonth(month, year));
		params.put("month", month);
		// monthEndDate is "<last day>-<month>-<year>", with the day count taken from
		// getLastDayOfMonth for the position Utilities returns.
		int monthPosition = Utilities.getMonthPosition(month);
		String monthEndDate = getLastDayOfMonth(monthPosition, year) + "-"
				+ month + "-" + year;
		params.put("monthEndDate", monthEndDate);
		ArrayList queryResult = QueryManager.executeQuery(
				"LeaveTakenByPersonForMonthSQL", params);
		for (int i = 0; i < queryResult.size(); i++) {
			ArrayList row = (ArrayList) queryResult.get(i);
			// Leave values are "remarks~objectRef", matching the two parts prepareCalendar reads.
			// A repeated day key keeps only the last row.
			StringBuffer sb = new StringBuffer(((String) row.get(1)));
			sb.append("~");
			sb.append(((String) row.get(2)));
			leaves.put((String) row.get(0), sb.toString());
		}
		return leaves;
	}// end getPersonLeaves()

	/**
	 * @param month
	 *            and year
	 * @return firstDayOfMonth
	 * @throws Exception
	 * @description used to fetch first date of a particular month
	 */
	private String getFirstDayOfMonth(String month, Long year) throws Exception {
		// Always day 01, in the same day-month-year layout getFormattedDate uses.
		StringBuffer firstDayOfMonth = new StringBuffer("01-");
		firstDayOfMonth.append(month);
		firstDayOfMonth.append("-");
		firstDayOfMonth.append(String.valueOf(year));
		return firstDayOfMonth.toString();
	}// end getFirstDayOfMonth()

	/**
	 * @param day,
	 *            month and year
	 * @return the formatted date
	 * @throws Exception
	 * @description used to format date to day-month-year
	 */

	private String getFormattedDate(String day, String month, String year)
			throws Exception {
		// Day and month are used exactly as passed, with no padding.
		StringBuffer date = new StringBuffer(day);
		date.append("-");
		date.append(month);
		date.append("-");
		date.append(String.valueOf(year));
		return date.toString();
	}// end getFormattedDate()

	/**
	 * @param month
	 *            and year
	 * @return the Last day of month
	 * @description used to fetch last day of a particular month
	 */
	public String getLastDayOfMonth(int month, Long year) {
		// Calendar months are zero-based (0 is January). The day is set to 1 so the date is valid
		// before the maximum is read; month 1 with year 2012 gives 29.
		Calendar calCurr = GregorianCalendar.getInstance();
		calCurr.set(year.intValue(), month, 1);

		return String.valueOf(calCurr.getActualMaximum(Calendar.DATE));

	}

	/**
	 * @param day,
	 *            month and year
	 * @return the list containing description
	 * @throws Exception
	 * @description used to fetch the required details to display on event
	 */
	public CalendarViewIB fetchCalendarEventDescription(String day,
			String month, String year, String dayType, Long objectRefSk)
			throws Exception {
		// Only Leave, Holiday and RH Leave load details; any other dayType returns an empty bean.
		// If several rows come back the last one wins, and no rows leave the bean empty. Day of
		// month and year come from the arguments, month from the row.
		ArrayList calendarEventDetails = null;
		CalendarViewIB calendarViewIB = new CalendarViewIB();
		if ("Leave".equals(dayType)) {
			HashMap<String, Object> param = new HashMap<String, Object>();
			param.put("ObjectRefSk", objectRefSk);
			param.put("formattedDate", this.getFormattedDate(day, month, year));
			ArrayList queryResult = QueryManager.executeQuery(
					"FetchLeaveDetailsForCalendarSQL", param);
			for (int i = 0; i < queryResult.size(); i++) {
				calendarEventDetails = (ArrayList) queryResult.get(i);
				calendarViewIB.setDayType(dayType);
				calendarViewIB
						.setDescription(((String) calendarEventDetails.get(0)));
				calendarViewIB.setDay(((String) calendarEventDetails.get(1)));
				calendarViewIB.setDayOfMonth(day);
				calendarViewIB
						.setMonth(((String) calendarEventDetails.get(2)));
				calendarViewIB.setYear(year);
				// Only leave rows carry a fourth column with the leave type; holiday rows leave it
				// unset.
				calendarViewIB
						.setLeaveType(((String) calendarEventDetails.get(3)));
			}
		} else if ("Holiday".equals(dayType) || "RH Leave".equals(dayType)) {
			HashMap<String, Object> param = new HashMap<String, Object>();
			param.put("ObjectRefSk", objectRefSk);
			param.put("formattedDate", this.getFormattedDate(day, month, year));
			ArrayList queryResult = QueryManager.executeQuery(
					"FetchHolidayDetailsForCalendarSQL", param);
			for (int i = 0; i < queryResult.size(); i++) {
				calendarEventDetails = (ArrayList) queryResult.get(i);
				calendarViewIB.setDayType(dayType);
				calendarViewIB
						.setDescription(((String) calendarEventDetails.get(0)));
				calendarViewIB.setDay(((String) calendarEventDetails.get(1)));
				calendarViewIB.setDayOfMonth(day);
				calendarViewIB
						.setMonth(((String) calendarEventDetails.get(2)));
				calendarViewIB.setYear(year);

			}
		}

		return calendarViewIB;
	}// end fetchCalendarEventDescription()

}// end of class CalendarViewDAOImpl
