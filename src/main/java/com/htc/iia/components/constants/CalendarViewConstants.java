/*
 * Names the request parameter, command value, period values, day types and named-query keys used
 * by the calendar view, where the command parameter is Cmd rather than command as in the other
 * constants classes.
 */
package com.htc.iia.components.constants;

public class CalendarViewConstants {
	public static final String  FORM_PARAM_NAME_COMMAND = "Cmd";
	public static final String  FORM_PARAM_VALUE_CMD_FIND="find"; 
	public static final String  FORM_PARAM_VALUE_YEAR="Year";
	public static final String  FORM_PARAM_VALUE_MONTH="Month";
	public static final String FORM_PARAM_VALUE_DAY="Day";
	/**
	 * Day types that can mark a calendar day, here Leave, Holiday and RH Leave, with the last one
	 * containing a space.
	 */
	public static final String LEAVE="Leave";
	public static final String HOLIDAY="Holiday";
	public static final String RH_LEAVE="RH Leave";
	public static final String DAY_TYPE="dayType";
	public static final String FETCH_LEAVE_DETAILS_FOR_CALENDAR_SQL="FetchLeaveDetailsForCalendarSQL";
	public static final String FETCH_HOLIDAY_DETAILS_FOR_CALENDAR_SQL="FetchHolidayDetailsForCalendarSQL";
	public static final String OBJECT_REF_SK="ObjectRefSk";
	public static final String  CALENEDAR_EVENT_DETAILS_IB="CalendarEventDetails";
	public static final String FORWARD_PATH_SUCCESS="success";
	
}
