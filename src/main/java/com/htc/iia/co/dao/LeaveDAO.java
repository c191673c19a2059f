/*
 * Declares data access for leave: saving and deleting Leave, LeaveBalance, LOPDetail and
 * LeaveConversion records, and querying balances, holidays, weekends, leave combinations and LOP
 * figures for a person and date range. Most methods take the caller's EntityManager, in differing
 * argument positions; getLeaveBalanceDetails, getPersonDetails, isLeaveTypeAlreadyExists,
 * getEligibleDays, fetchLeaveConversionDetails and getSiteSk take none. Many queries return raw
 * List or ArrayList, so callers must cast the elements themselves. Failures surface as
 * DuplicateRecordFoundException, RecordNotFoundException, ChildRecordFoundException or a plain
 * Exception, depending on the method.
 */
package com.htc.iia.co.dao;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.LOPDetail;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.db.LeaveConversion;
import com.htc.iia.co.db.LeaveTypeConversion;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

public interface LeaveDAO {

	/**
	 * The only checked failure declared is DuplicateRecordFoundException, which every caller must
	 * handle.
	 */
	public void save(Leave leaveIB,EntityManager em)throws DuplicateRecordFoundException;
	
	/**
	 * createLOP and createLeaveConversion share one shape: the Leave plus separate person, leave
	 * type and leave keys and a Double day count, with no checked exceptions declared.
	 */
	public void createLOP(Leave leaveIB,Long personSk,Long leaveTypeSk,Long leaveSk,Double lopdays,EntityManager em);
	
	public void createLeaveConversion(Leave leaveIB,Long personSk,Long leaveTypeSk,Long leaveSk,Double leaveConvDays,EntityManager em);
	
	public void deleteChildRecords(Leave leaveIB,EntityManager em) throws RecordNotFoundException;
	
	public void deleteLeaveConversion(Long leaveConversionSk,EntityManager em)throws RecordNotFoundException;
	
	public LeaveConversion fetchByLeaveConversionID(Long leaveConversionSk,EntityManager em);
	
	/**
	 * Unlike deleteChildRecords, declares ChildRecordFoundException besides
	 * RecordNotFoundException, so callers must handle both.
	 */
	public void delete(Long leaveSk,EntityManager em) throws ChildRecordFoundException, RecordNotFoundException;
	
	public Leave fetchByLeaveID(Long leaveSk,EntityManager em);
	
	public List getLeaveRecordsForTheGivenToDate(Leave leaveIB,EntityManager em);
	
	/**
	 * Takes only personSk and no EntityManager, so it cannot join the caller's persistence context
	 * through an argument.
	 */
	public ArrayList<LeaveBalance> getLeaveBalanceDetails(Long personSk) throws Exception;
	
	public ArrayList getPersonDetails(Long personSk) throws Exception;
	
	public void saveLeaveBalance(LeaveBalance leaveBalanceIB, EntityManager em)throws DuplicateRecordFoundException,Exception;
	
	public void deleteLeaveBalance(Long leaveBalanceSk,EntityManager em)throws ChildRecordFoundException, RecordNotFoundException;
	
	public LeaveBalance fetchLeaveBalanceByLeaveID(Long leaveSk,EntityManager em);
	
	/**
	 * Both arguments are Strings here, unlike the Long keys used by most other lookups.
	 */
	public Boolean isLeaveTypeAlreadyExists(String leaveTypeName,String leaveTypeId)throws Exception;
	
	public String[] getEligibleDays(String personId,String leaveTypeId)throws Exception;
	
	public ArrayList<LeaveBalance> fetchByLeaveTypeSkPersonSK(Long personSk,Long leaveTypeSk, EntityManager em);
	
	/**
	 * Unlike most methods here, takes the EntityManager first; fetchLOPForSettlement has the same
	 * parameter list but declares a plain Exception instead of RecordNotFoundException.
	 */
	public Double fetchLOP(EntityManager em,Long personSk,Long leaveTypeSk,Timestamp fromDate, Timestamp toDate) throws RecordNotFoundException;
	
	public ArrayList<LeaveTypeConversion> fetchByLeaveTypeSk(Long personSk,Long leaveTypeSk, EntityManager em);
	
	public List getBalanceDays(Long personSk,Long leaveTypeSk, EntityManager em);
	
	public Employee getPersonInformation(Long personSk,EntityManager em);
	
	public List getNumberOfLeaveDays(Long personSk,Timestamp calendarDate,Timestamp toDate,EntityManager em);
	
	public List<Leave> getLeaveDetails(Leave leaveIB, EntityManager em);
	
	public List getTotalNumberOfDaysFromPreviousLeave(Leave leaveIB,EntityManager em);
	
	public List getHolidayList(Timestamp calendarDate,Timestamp toDate,EntityManager em);
	
	public Boolean getInclusiveFlag(Long leaveTypeSk,EntityManager em);
	
	public Boolean isNegativeBalanceAllowed(Long leaveTypeSk,EntityManager em);
	
	public List getWeekendList(EntityManager em);
	
	public Long getLeaveTypeSKForLOP(EntityManager em);
	
	public List getLeaveCombinationRecord(Long previousleaveTypeSk,Long laterleaveTypeSk, EntityManager em);
	
	public List getPreviousLeaveDetails(Long personSk,Timestamp calendarDate,Long leaveSk,EntityManager em);
	
	public List getPreviousLeaveDetailsForFromDate(Long personSk,Timestamp calendarDate,Long leaveSk,EntityManager em);
	
	public List getLeaveConversionDetails(Long personSk,EntityManager em);
	
	public List fetchLOPDetails(Timestamp fromDate,Timestamp toDate,Long personSk,Long leaveTypeSk,EntityManager em)throws Exception;

	public LOPDetail fetchLOPDetail(EntityManager em,Long lopDetailSk,Long personSk);
	
	/**
	 * Overloads the fetchLeaveConversion below; this form adds a date range, a String conSk and a
	 * StringBuffer, and since that buffer is the caller's mutable object, anything appended to it
	 * during the call stays visible afterwards, as with the buffer passed to
	 * fetchProcessedLeaveConversion.
	 */
	public ArrayList<Object> fetchLeaveConversion(EntityManager em,Long leaveTypeSk,Timestamp fromDate, Timestamp toDate,String conSk,StringBuffer leaveBalanceAlert) throws Exception;
	
	public LeaveConversion fetchLeaveConversion(EntityManager em,Long leaveTypeSk);
	
	public void saveLOPDetails(LOPDetail lopDetailIB,EntityManager em) throws DuplicateRecordFoundException,Exception;

	public LOPDetail findLOPDetail(Long lopSk,EntityManager em);
	
	public void deletelopDetails(LOPDetail lopIB,EntityManager em);
	
	public ArrayList<LeaveConversion> getLeaveConversionLOPDetails(Long personSk,EntityManager em);
	
	public String getLeaveTypeID(Long lsk,EntityManager em);
	
	/**
	 * Takes the leave type key as a String, while the other leave type parameters here are Long.
	 */
	public void saveLeaveBalanceAferApproval(LeaveBalance leaveBalance,EntityManager em, String leaveTypeSk)throws DuplicateRecordFoundException,Exception	;
	
	public Double fetchLOPForSettlement(EntityManager em,Long personSk,Long leaveTypeSk,Timestamp fromDate, Timestamp toDate) throws Exception ;
	
	public ArrayList fetchLeaveConversionDetails(Long personSk,Timestamp calendarDate, Timestamp toDate) throws Exception;
	
	public ArrayList<LeaveTypeConversion> getLeaveTypeConversionDetails(Long leaveTypeSk,Long PersonSk,EntityManager em);
	
	/**
	 * workSiteSk is a String here, and this method declares Exception, unlike getHolidayList and
	 * getWeekendList.
	 */
	public List getWeekendHolidayList(Timestamp calendarDate,Timestamp toDate,String workSiteSk,EntityManager em) throws Exception;
	
	public void updateLeaveConversion(LeaveConversion leaveConversion,EntityManager em)  ;
	
	public List<Leave> getLeaveDetailsForGivenDates(Timestamp fromDate,Timestamp toDate, String status, Long personSk, EntityManager em) ;
	
	public List<Leave> getLeaveDetailsBetweenGivenDates(Timestamp fromDate, Timestamp toDate, Long personSk,EntityManager em);
	
	public Long getLeaveTypeSKForRestrictedLeave(EntityManager em);
	
	public Boolean isOptionalHoliday(Timestamp calendarDate,Timestamp toDate,EntityManager em)throws Exception;
	public ArrayList<Object> fetchProcessedLeaveConversion(EntityManager em,Long personSk, Long leaveTypeSk,String conSk, StringBuffer sb) throws Exception;
	public String getSiteSk(String personId, String companyId) throws Exception;
	
}
