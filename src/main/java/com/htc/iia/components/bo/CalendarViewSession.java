/*
 * Declares the remote calendar operations: building a month view for a person, reading the
 * configured first day of the week, and describing one event on a given date.
 */
package com.htc.iia.components.bo;

import com.htc.iia.components.ib.CalendarViewIB;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface CalendarViewSession {
	
	public ArrayList<CalendarViewIB> prepareCalendar(String month, Long year, Long personSK) throws Exception;
	
	public String getFirstDayOfWeek() throws Exception;
	
	public CalendarViewIB fetchCalendarEventDescription(String day, String month, String year, String module, Long objectRefSK) throws Exception;

}
