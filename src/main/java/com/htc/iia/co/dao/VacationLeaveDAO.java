/*
 * Declares data access for vacation leave: saving, fetching, cancelling and deleting a Leave,
 * deleting its calendar child records one at a time or all together, saving working days before
 * and after approval, and building a list of CalendarViewIB. Most methods take the caller's
 * EntityManager first; prepareCalendar and fetchEmployeeDetails take none.
 */
package com.htc.iia.co.dao;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.VacationLeaveCalendar;
import com.htc.iia.co.db.VacationLeaveCalendarAfterApproval;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.components.ib.CalendarViewIB;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface VacationLeaveDAO {
	
	public Leave save(EntityManager em, Leave vacationLeaveIB) throws Exception;
	
	public Leave fetchVacationLeave(EntityManager em, Leave vacationLeaveIB) throws Exception;
	
	/**
	 * delete and cancel declare ChildRecordFoundException as well as RecordNotFoundException; the
	 * two child-record deletes declare only RecordNotFoundException.
	 */
	public void delete(EntityManager em, Leave vacationLeaveIB) throws ChildRecordFoundException, RecordNotFoundException;
	
	public void deleteChildRecords(EntityManager em, Leave vacationLeave ) throws RecordNotFoundException;
   
	public void deleteChildRecordsBySingle(EntityManager em, VacationLeaveCalendar vacationLeaveCalendar ) throws RecordNotFoundException;
	
	/**
	 * Takes personId as a String and personSK as a Long side by side, plus workSiteSK and the
	 * Leave.
	 */
	public ArrayList<CalendarViewIB> prepareCalendar(String personId , Long workSiteSK, Long personSK,Leave vacationLeaveIB ) throws Exception;

    public ArrayList<String> fetchEmployeeDetails(Long personSK) throws Exception;
	
	public Leave cancel(EntityManager em, Leave vacationLeaveIB) throws ChildRecordFoundException, RecordNotFoundException;
	
	public VacationLeaveCalendar saveWorkingDaysWithON2(EntityManager em, VacationLeaveCalendar vacationLeaveCalendarIB) throws Exception;
	
	public ArrayList<VacationLeaveCalendarAfterApproval> saveWorkingDaysAfterApproval(EntityManager em, ArrayList<VacationLeaveCalendarAfterApproval> vacationLeaveAfterApprovalIB) throws ChildRecordFoundException, RecordNotFoundException ;
	
	public ArrayList<VacationLeaveCalendarAfterApproval> fetchVacationLeaveCalendarAfterApproval(EntityManager em, Leave vacationLeaveIB) throws ChildRecordFoundException, RecordNotFoundException , Exception;
}
