/*
 * Declares two calendar lookups for a user: building the list of calendar entries and fetching one
 * event's description; neither takes an EntityManager.
 */
package com.htc.iia.components.dao;

import com.htc.iia.components.ib.CalendarViewIB;

import java.util.ArrayList;

public interface CalendarViewDAO { 
	
	public ArrayList <CalendarViewIB>prepareCalendar(String userId,Long moduleGroupSK,Long calModuleSK)throws Exception;
	public CalendarViewIB fetchCalendarEventDescription(String source,String screen_name,String userId,String loginDate,Long desgSK)throws Exception;

}
