package com.htc.iia.co.dao.impl;

import com.htc.iia.co.dao.VacationLeaveDAO;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.VacationLeaveCalendar;
import com.htc.iia.co.db.VacationLeaveCalendarAfterApproval;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.components.ib.CalendarViewIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Implementation class for Vacation  DAO
 * 
 */
public class VacationLeaveDAOImpl implements VacationLeaveDAO
{
	/**
	 * Private so the only instance comes from getInstance().
	 */
	private VacationLeaveDAOImpl() 
	{
		
	}

	static final Logger log = Logger.getInstance(VacationLeaveDAOImpl.class);
	
	 private static volatile VacationLeaveDAOImpl instance;
	    
	    /**
	     * 
	     * Returns the shared instance of this DAO, creating it on first use.
	     * 
	     */ 
	   
	  public static VacationLeaveDAO getInstance() {
	        // Created on first call and then reused; callers only see it through the
	        // VacationLeaveDAO interface.
	        if (VacationLeaveDAOImpl.instance == null) {
	        	synchronized(VacationLeaveDAOImpl.class) {
	        		if (VacationLeaveDAOImpl.instance == null) {
	        			VacationLeaveDAOImpl.instance = new VacationLeaveDAOImpl();
	        		}
	        	}
	        }
	                
	        return instance;
	    }
	  
    /**
	 * 
	 * This Method is used for delete the Vacation Leave
	 * @param entityManager
	 * @param leave
	 * @throws ChildRecordFoundException
	 * @throws RecordNotFoundException
	 */
    @Override
	public void delete(EntityManager entityManager, Leave leave) throws ChildRecordFoundException, RecordNotFoundException 
	{
		try 
		{
			// Re-reads the row by key so remove() gets an instance managed by this EntityManager.
			// If the lookup throws, the trace is printed and the error is passed on to the caller.
			leave = entityManager.find(Leave.class, leave.getLeaveSK());
		}
		catch(Exception e) 
		{
			 e.printStackTrace();
			 throw new IllegalStateException(e);
		}
		entityManager.remove(leave);

	}
    
    
    /**
	 * 
	 * This Method is used for fetches the VacationLeave Details 
	 * @param entityManager
	 * @param leave
	 * @return
	 * @throws Exception
	 */
    @Override
	public Leave fetchVacationLeave(EntityManager entityManager, Leave leave) throws Exception 
	{
    	// The loaded child rows replace whatever list the leave already carried in
    	// vacationWorkingDays.
    	Query query = entityManager.createNamedQuery("childDetailsOfVacation");
        query.setParameter("leaveSK",leave.getLeaveSK());
        // The cast works only while the provider returns an ArrayList; any other List type fails
        // here with ClassCastException.
        ArrayList<VacationLeaveCalendar> childRecords = (ArrayList<VacationLeaveCalendar>) query.getResultList();
         leave.setVacationWorkingDays(childRecords); 
		return leave;
	}

	/**
	 * 
	 * This Method is used for save the vacationLeave Details
	 * @param entityManager
	 * @param leave
	 * @return
	 * @throws Exception
	 */
    @Override
	public Leave save(EntityManager entityManager, Leave leave) throws Exception 
	{
    	

         // A null key means a new row, which is inserted. A positive key is merged. A zero or
         // negative key writes nothing, and the leave comes back unchanged.
         if (leave.getLeaveSK() == null) 
         {
        	 
            entityManager.persist(leave);
         } 
         else 
         {
             // merge() works on a managed copy that is not kept, so later changes to the returned
             // object are not tracked.
             if (leave.getLeaveSK() > 0) 
            	 entityManager.merge(leave);
         }
		return leave;
	}

	/**
	 * 
	 * This Method is used for delete record from VacationLeaveCalendar Table based upon the Leave SK 
	 * @param entityManager
	 * @param leave
	 * @throws RecordNotFoundException
	 */
	@Override
	public void deleteChildRecords(EntityManager entityManager, Leave leave) throws RecordNotFoundException 
	{
		ArrayList<VacationLeaveCalendar> childRecords = new ArrayList<VacationLeaveCalendar>();
		
		Query query = entityManager.createNamedQuery("childDetailsOfVacation");
		query.setParameter("leaveSK", leave.getLeaveSK());
		childRecords = (ArrayList<VacationLeaveCalendar>) query.getResultList();

	    // With no child rows nothing is removed. Removals reach the database at the next flush or
	    // commit.
	    if (!childRecords.isEmpty()) 
	    {
	    	for(VacationLeaveCalendar vl : childRecords) 
			{
	    		
	    		entityManager.remove(vl);
	    	}
		}
	}
	
	/**
	 * 
	 * This Method is used for creates the Leave Calendar
	 * @param month
	 * @param year
	 * @param personSK
	 * @param leave
	 * @throws Exception
	 */
	@Override
	public ArrayList<CalendarViewIB> prepareCalendar(String month, Long year, Long personSK, Leave leave) throws Exception 
	{
		    
	        // Builds one CalendarViewIB per row returned by CalendarViewSQL for the month, with
	        // holiday remarks. Days inside the leave's from/to range also get the leave key.
	        ArrayList<CalendarViewIB> results = new ArrayList<CalendarViewIB>();
			HashMap<String, Object> params = new HashMap<String, Object>();
			HashMap<String, Object> paramsForDate = new HashMap<String, Object>();
			ArrayList<?> queryResult = null;
			params.put("startDateOfTheMonth", getFirstDayOfMonth(month, year));
			params.put("month", month);
			
			// Each row holds the day-of-month text in column 0 and the day name in column 1.
			queryResult = QueryManager.executeQuery("CalendarViewSQL", params);
			
			paramsForDate.put("fromDate", leave.getDateFrom());
			paramsForDate.put("toDate", leave.getDateTo());
			ArrayList<?> queryResultforDate = QueryManager.executeQuery("getDatesBetweenFromAndToDateSQL", paramsForDate);
			
			HashMap<String, String> holidays = getHolidaysForTheMonth(month, year);
			getPersonLeaves(month, year,personSK);
			
			ArrayList<?> row;
			String dayType = "";
			String remarks = "";
			String holidayType = "";
			String checkLeaveSK = "";
			String date = "";
			String dayOfMonth = "";
			
			for(int i = 0; i < queryResult.size(); i++) 
			{
				row = (ArrayList<?>) queryResult.get(i);
				dayType = "";
				remarks = "";
				holidayType = "";
				checkLeaveSK = "";
			    CalendarViewIB infoBean = new CalendarViewIB();
				infoBean.setDay((String)(row.get(1)));
				dayOfMonth  = ((String)(row.get(0)));
				infoBean.setDayOfMonth(dayOfMonth);
				
				// This is null when the day is not a holiday. Holiday values are "col1~col2~col3"
				// built by getHolidaysForTheMonth.
				remarks = holidays.get(dayOfMonth);
				// Builds day/month/year; for example day "05" in MAR gives "05/03/" followed by
				// the year. An unknown month name gives an empty month part.
				infoBean.setDate(dayOfMonth.trim()+"/"+getMonthIndex(month).trim()+"/"+year.toString().trim());
				date = infoBean.getDate();
				Timestamp calandarDate 	= Utilities.getTimeStamp(date);
				
				// mark the days that fall within the leave period
				for(int j = 0; j < queryResultforDate.size(); j++)
				{
					// Reuses row; the calendar row is not read again after this point.
					row = (ArrayList<?>) queryResultforDate.get(j);
					Timestamp dbDate 	= returnMonth(row.get(0).toString());
					
					
					// Timestamp.equals also compares nanoseconds, so both sides must parse to
					// exactly the same instant.
					if(calandarDate.equals(dbDate)) 
					{
						
						// If the leave has no key, String.valueOf stores the text "null".
						infoBean.setLeaveSK(String.valueOf(leave.getLeaveSK()));
					}
					
				}
				
				
				
				infoBean.setDayType(dayType);
				infoBean.setDescription(remarks);
				infoBean.setMonth(month);
				infoBean.setYear(year.toString());
				results.add(infoBean);
			}
		
        return  results;
	}
	
	
	/**
	 * 
	 * This Method is used for building the first date of the given month
	 * @param month
	 * @param year
	 * @throws Exception
	 */
	private  String getFirstDayOfMonth(String month, Long year) throws Exception  
	{
		// For example month "MAR" gives "01-MAR-" followed by the year; the month text is used
		// exactly as passed.
		StringBuffer firstDayOfMonth = new StringBuffer("01-");
		firstDayOfMonth.append(month);
		firstDayOfMonth.append("-");
		firstDayOfMonth.append(String.valueOf(year));
		return firstDayOfMonth.toString();
	}
	
	/**
	 * 
	 * This Method is used for  get Holidays for the given Month
	 * @param month, year
	 * @throws Exception
	 */
	private HashMap<String, String> getHolidaysForTheMonth(String month, Long year) throws Exception 
	{
		HashMap<String, String> holidays = new HashMap<String, String>();
		HashMap<String, Object> params = new HashMap<String, Object>();
		ArrayList<?> queryResult = null;
		ArrayList<?> row;

		// The key is "MON/year", for example "MAR/" followed by the year.
		params.put("monthAndYear", (month+"/"+year.toString()));
		queryResult = QueryManager.executeQuery("HolidaysForMonthSQL", params);
		StringBuffer sb = null;
		for(int i = 0; i < queryResult.size(); i++) 
		{
			row = (ArrayList<?>) queryResult.get(i);
			// Keyed by column 0, which must match the day-of-month text from CalendarViewSQL or
			// lookups in prepareCalendar return null.
			sb = new StringBuffer((String)(row.get(1)));
			sb.append("~");
			sb.append((String)(row.get(2)));
			sb.append("~");
			sb.append((String)(row.get(3)));
			holidays.put((String)(row.get(0)), sb.toString());
		}
		return holidays;
	}
	
	/**
	 * 
	 * This Method is used for get leaves details of the user for the given month
	 * @param month, year, personSK
	 * @throws Exception
	 */
	public HashMap<String, String> getPersonLeaves(String month, Long year, Long personSK) throws Exception 
	{
		HashMap<String, String> leaves = new HashMap<String, String>();
		HashMap<String, Object> params = new HashMap<String, Object>();
		ArrayList<?> queryResult = null;
		ArrayList<?> row;

		params.put("monthAndYear", (month+"/"+year.toString()));
		params.put("personSK", personSK);
		params.put("startDateOfTheMonth", getFirstDayOfMonth(month, year));
		params.put("month", month);
		int monthPosition = Utilities.getMonthPosition(month);
		// For a 31-day month this gives "31-MAR-" followed by the year.
		String monthEndDate = getLastDayOfMonth(monthPosition, year)+"-"+month+"-"+year;
		params.put("monthEndDate", monthEndDate);
		queryResult = QueryManager.executeQuery("LeaveTakenByPersonForMonthSQL", params);
		StringBuffer sb = null;
		for(int i = 0; i < queryResult.size(); i++) 
		{
			row = (ArrayList<?>) queryResult.get(i);
			sb = new StringBuffer();
			// String.valueOf turns a null cell into the text "null" before the check; when the
			// check fails, the label falls back to "Vacation Leave".
			if (!Utilities.isNull(String.valueOf(row.get(1)))) 
			{
				sb.append((String)(row.get(1)));
			}else {
				sb.append("Vacation Leave");
			}
			sb.append("~");
			sb.append((String)(row.get(2)));
			leaves.put((String)(row.get(0)), sb.toString());
		}
		return leaves;
	}
	
    /**
	 * 
	 * This Method is used for get  Last Day Of the given month
	 * @param month, year
	 */
    public String getLastDayOfMonth(int month, Long year) 
    {
        Calendar calCurr = GregorianCalendar.getInstance();
        // Calendar months are zero-based, so the position must be in that form. Fixing the day at
        // 1 keeps the current day from rolling into the next month; the result ranges from 28 to
        // 31.
        calCurr.set(year.intValue(), month, 1);
        return String.valueOf(calCurr.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
    
    /**
	 * 
	 * This Method is used for Fetch Employee Details based on personSK
	 * @param personSK
	 * @throws Exception
	 */
    @Override
    public ArrayList<String> fetchEmployeeDetails(Long personSK) throws Exception
    {
    	HashMap<String, Object> params = new HashMap<String, Object>();
    	params.put("PersonSK", personSK);
    	ArrayList<String> employeeDetails = null;
    	
    	ArrayList<?> result = QueryManager.executeQuery("FetchEmployeeDetailsForVacationLeaveSQL", params);
		// Returns null when no row matches; only the first row is used.
		if(result.size() > 0) 
		{
			employeeDetails = (ArrayList<String>) result.get(0);
		}
    	return employeeDetails;
    }
    
    /**
	 * 
	 * This Method is used for get the month Index
	 * @param month
	 *
	 */
    public static String getMonthIndex(String month)
    {
    	String index = "";
    	// Matches only upper-case three-letter names; anything else returns "". A null month
    	// throws NullPointerException.
    	if(month.equals("JAN")) 
    	{
    		index ="01";
    	} else if(month.equals("FEB")) 
    	{
    		index = "02";
    	} else if(month.equals("MAR")) 
    	{
    		index = "03";
    	}
    	else if(month.equals("APR")) 
    	{
    		index="04";
    	}
    	else if(month.equals("MAY")) 
    	{
    		index ="05";
    	}
    	else if(month.equals("JUN")) 
    	{
    		index ="06";
    	}
    	else if(month.equals("JUL")) 
    	{
    		index="07";
    	}
    	else if(month.equals("AUG")) 
    	{
    		index ="08";
    	}
    	else if(month.equals("SEP")) 
    	{
    		index = "09";
    	}
    	else if(month.equals("OCT")) 
    	{
    		index = "10";
    	}
    	else if(month.equals("NOV")) 
    	{
    		index = "11";
    	}
    	else if(month.equals("DEC")) 
    	{
    		index = "12";
    	}
    	return index;
    }
    
    /**
	 * 
	 * This Method is used for formate the date
	 * @param monthName
	 *
	 */
    public static Timestamp returnMonth(String monthName)
    {
    	// Expects year-month-day separated by "-" and reorders it to day/month/year. Fewer than
    	// three parts throws ArrayIndexOutOfBoundsException.
    	String[] name = monthName.split("-");
    	String year = name[0];			
        String month = name[1];			
        String day = name[2];	
        monthName = day.trim()+"/"+month.trim()+"/"+year.trim();
        Timestamp leaveDate = Utilities.getTimeStamp(monthName);
        
       
    	return leaveDate;
    }
    
    /**
	 * 
	 * This Method is used for Save the child records
	 * @param entityManager
	 * @param workingDays
	 *
	 */
	@Override
	public VacationLeaveCalendar saveWorkingDaysWithON2(EntityManager entityManager,
			VacationLeaveCalendar workingDays) throws Exception 
	{
		         // A null key inserts; any other key is merged, and the argument rather than the
		         // managed copy is returned.
		         if (workingDays.getWorkingDaysSK() == null) {
		            entityManager.persist(workingDays);
		         } else {
		            entityManager.merge(workingDays);
		         }

			return workingDays;
	}
	
    /**
	 * 
	 * This Method is used for delete the child records based on primary key
	 * @param entityManager
	 * @param leave
	 *
	 */
	@Override
	public void deleteChildRecordsBySingle(EntityManager entityManager, VacationLeaveCalendar leave)
			throws RecordNotFoundException 
	{
			
		// Nothing is removed when no row has the key. The flush still runs, so pending changes
		// reach the database before returning.
		if(entityManager.find(VacationLeaveCalendar.class, leave.getWorkingDaysSK()) != null) 
		{
			entityManager.remove(entityManager.find(VacationLeaveCalendar.class, leave.getWorkingDaysSK()));
		}
		entityManager.flush();
	}
	
    /**
	 * 
	 * This Method is used for cancel the record based on pk
	 * @param entityManager
	 * @param leave
	 *
	 */
	@Override
	public Leave cancel(EntityManager entityManager, Leave leave)
			throws ChildRecordFoundException, RecordNotFoundException
	{
		if(leave.getLeaveSK() != null) 
		{
			// Without a key nothing is written; as in save(), the managed copy from merge() is not
			// returned.
			entityManager.merge(leave);
		}
    return leave;
	}
	
	/**
	 * 
	 * This Method is used for save the child records
	 * @param entityManager
	 * @param workingDaysAfterApproval
	 * @return
	 *
	 */
	 @Override
	 public ArrayList<VacationLeaveCalendarAfterApproval> saveWorkingDaysAfterApproval(EntityManager entityManager,ArrayList<VacationLeaveCalendarAfterApproval> workingDaysAfterApproval) throws RecordNotFoundException 
	 {
	    	for(VacationLeaveCalendarAfterApproval workingDays : workingDaysAfterApproval) {
	    		// The flush makes insert failures surface here rather than at commit; an empty
	    		// list only flushes.
	    		entityManager.persist(workingDays);
	    	}
	          entityManager.flush();
	          return workingDaysAfterApproval;
	    }
	 
	 
	 /**
		 * 
		 * This Method is used fetch ArrayList of child records for the given leave sk
		 * @param entityManager
		 * @param leave
		 * @return
		 *
		 */
	    @Override
		public ArrayList<VacationLeaveCalendarAfterApproval> fetchVacationLeaveCalendarAfterApproval(EntityManager entityManager,
				Leave leave) throws Exception 
		{
	    	
			// The cast relies on the provider returning an ArrayList.
			Query query = entityManager.createNamedQuery("childDetailsOfVacationAfterApproval");
	        query.setParameter("leaveSK",leave.getLeaveSK());
	        ArrayList<VacationLeaveCalendarAfterApproval> childRecords = (ArrayList<VacationLeaveCalendarAfterApproval>) query.getResultList();
			return childRecords;
		}
}
