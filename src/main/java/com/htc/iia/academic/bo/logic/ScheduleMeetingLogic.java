/*
 * Wraps the schedule meeting DAO singleton for saving, reading and deleting meetings and their
 * student details. Before a new meeting header is saved, it gets a schedule ID from the shared
 * number generator under the "SCHEDULE_MEETING" code. Each method fetches the DAO afresh and
 * passes through the caller's entity manager, so transaction handling stays with the caller.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.ScheduleMeetingDAO;
import com.htc.iia.academic.daoimpl.ScheduleMeetingDAOImpl;
import com.htc.iia.academic.db.ScheduleDetails;
import com.htc.iia.academic.db.ScheduleHeader;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class ScheduleMeetingLogic {
	private static Logger log = Logger.getInstance(ScheduleMeetingLogic.class);
	private static ScheduleMeetingDAO getScheduleMeetingDAO()
	{ 
		  ScheduleMeetingDAO scheduleMeetingDAO = ScheduleMeetingDAOImpl.getInstance();
		  log.debug("Got ScheduleMeetingDAO instance.");
		  return scheduleMeetingDAO;
		  
	}
	public static ScheduleHeader saveMeeting(EntityManager entityManager,ScheduleHeader scheduleHeader) throws Exception
	{
		ScheduleHeader meetingHeader = null;
		// A null key marks a header not yet stored, and only such headers get a new number. An
		// existing header keeps its schedule ID when saved again.
		if(scheduleHeader.getScheduleheaderSK() == null)
		{
			String code = "SCHEDULE_MEETING";
			// The header's creation timestamp is used as the document date, so it should be filled
			// in before this call.
			scheduleHeader.setScheduleId(generateDocumentNumber(entityManager,code,scheduleHeader.getDateCreated(),Long.valueOf(scheduleHeader.getCompanyId())));
		}
		ScheduleMeetingDAO scheduleMeetingDAO = getScheduleMeetingDAO();
		meetingHeader = scheduleMeetingDAO.saveMeeting(entityManager,scheduleHeader);
		return meetingHeader;
	}
	public static String generateDocumentNumber(EntityManager entityManager,String code,Timestamp documentDate,
            Long companyID) throws Exception {
		
		NumberGeneratorIB numberInfo=new NumberGeneratorIB();
		
		numberInfo.setNumberGenCode(code);
	   	
	    String requestNumber= null;
	    
	   	// The year comes from the current clock, not from documentDate. A header created late in
	   	// one year but saved early in the next is therefore numbered under the later year.
	   	numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
	        
	        numberInfo.setDocumentDate(documentDate);
	        
	        numberInfo.setCompanyID(companyID);
	        
	        try 
	        {
	                requestNumber=NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
	        } 
	        catch (Exception exception) 
	        {
	                // The cause is dropped here, so callers see only this generic message and not
	                // the generator's own error.
	                throw new Exception("Exception occured while generating request number.");
	        }
	        return requestNumber;
		  
	}
	/**
	 * Unlike saveMeeting, this neither assigns numbers nor declares exceptions; the list, selected
	 * tab and header go to the DAO unchanged.
	 */
	public static void saveStudents(EntityManager entityManager,ArrayList<ScheduleDetails> studentDetailsList,String selectedTab,ScheduleHeader scheduleHeader)
	{
		ScheduleMeetingDAO scheduleMeetingDAO = getScheduleMeetingDAO();
		scheduleMeetingDAO.saveStudents(entityManager,studentDetailsList,selectedTab,scheduleHeader);
	}
	
	public static ScheduleHeader getScheduleHeader(EntityManager entityManager,Long meetingIdSK) throws Exception
	{
		ScheduleHeader meetingHeader = null;
		ScheduleMeetingDAO scheduleMeetingDAO = getScheduleMeetingDAO();
		meetingHeader = scheduleMeetingDAO.getScheduleHeader(entityManager,meetingIdSK);
		return meetingHeader;
	}
	public static void deleteMeeting(EntityManager entityManager,Long meetingIdSK)
	{
		ScheduleMeetingDAO scheduleMeetingDAO = getScheduleMeetingDAO();
		scheduleMeetingDAO.deleteMeeting(entityManager,meetingIdSK);
	}
}
