package com.htc.iia.components.bo.logic;

import com.htc.iia.components.dao.impl.CalendarViewDAOImpl;
import com.htc.iia.components.ib.CalendarViewIB;

import java.util.ArrayList;

/**
 * 
 *  CalendarViewLogic 
 */
public class CalendarViewLogic {
	
	
	
	/**
	 * <method-description>
	 * 
	 * prepare Calendar
	 * 
	 * @param month(String)
	 * @param year(Long)
	 * @param personSK
	 * @return ArrayList
	 * @throws Exception
	 */
	public static ArrayList<CalendarViewIB> prepareCalendar(String month,Long year , Long personSK) throws Exception{
		// Forwards unchanged to the DAO singleton. Month arrives as text while year and person key
		// are Longs, so callers convert first.
		return CalendarViewDAOImpl.getInstance().prepareCalendar(month,year,personSK);
	}
	
	
	/**
	 * <method-description>
	 * 
	 * fetch Calendar Event Description
	 * 
	 * @param day(String) 
	 * @param month(String)
	 * @param year(String)
	 * @param dayType(String)
	 * @param objectRefSk(Long)
	 * @return CalendarViewIB
	 * @throws Exception
	 */
	public static CalendarViewIB fetchCalendarEventDescription(String day,String month, String year,String dayType,Long objectRefSk) throws Exception{
		// Unlike prepareCalendar, every date part is a String here; day type and object reference
		// are forwarded unchanged.
		return CalendarViewDAOImpl.getInstance().fetchCalendarEventDescription(day,month,year,dayType,objectRefSk);
	}
	
	
}
