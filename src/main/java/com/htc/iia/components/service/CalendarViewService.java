package com.htc.iia.components.service;

import com.htc.iia.components.bo.CalendarViewSession;
import com.htc.iia.components.ib.CalendarViewIB;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class CalendarViewService {

    private static CalendarViewService instance = null;
    
    /**
     * Private, so the single instance comes only from getInstance.
     */
    private CalendarViewService(){}

    /**
     * Method which provide the instance of CalenderViewService to access the service
     * @return instance of CalendarViewService
     */
    public static CalendarViewService getInstance() {
        // Created on the first request only; later calls return the same object.
        if (instance == null)
            instance = new CalendarViewService();
        return instance;
    }
    
    /**
     * Public and not cached, so each call looks up the remote bean again and every method below
     * does its own lookup.
     */
    public CalendarViewSession getCalendarViewSession() throws LookupException {
        CalendarViewSession blh = (CalendarViewSession)(ContextWrapper.lookup("ebap/CalendarViewSessionBean/remote"));
        return blh;
    }
    

    /**
     * Method which is used to prepare the calendar for the given month, year and person
     * @return List of vo containing the details required for preparing calendar
     */
    public ArrayList<CalendarViewIB> prepareCalendar(String month,Long year,Long personSK) throws Exception {
        return getCalendarViewSession().prepareCalendar(month,year,personSK);
    }
    
    /**
     * Method to get the default first day of week
     * @return string containing first day of week
     */
    public String getStartDayOfWeek() throws Exception{
        
        return getCalendarViewSession().getFirstDayOfWeek();
        
    }
    
    /**
     * Method which is used to fetch the events of the selected date
     * @return vo containing list of vos of events of that date
     */
    public CalendarViewIB fetchCalendarEventDescription(String day,String month, String year,String dayType,Long objectRefSk) throws Exception{
        return getCalendarViewSession().fetchCalendarEventDescription(day,month, year,dayType,objectRefSk);
    }
}
