package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.VacationLeaveCalendar;
import com.htc.iia.co.db.VacationLeaveCalendarAfterApproval;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.VacationLeaveCalendarVO;
import com.htc.iia.components.ib.CalendarViewIB;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote interface: arguments and results are passed by value, so a caller must keep using the
 * Leave returned by save, fetchVacationLeave or cancelTransaction. Changes made later to the Leave
 * it passed in do not reach the server. Every type here has to be serializable to cross the remote
 * boundary.
 */
@Remote
public interface VacationLeaveSession {


	/**
	 * Fetches vacation leave
	 * @param leave
	 * @return leave
	 * @throws Exception
	 */
    public Leave fetchVacationLeave(Leave leave) throws Exception;
    
    /**
     * Saves vacation details
     * @param leave
     * @param command
     * @return
     * @throws Exception
     */
    public Leave save(Leave leave, String command) throws Exception;

    /**
     * Save working days in vacation request
     * @param workingDays
     * @param userprofile
     * @return 
     * @throws Exception
     */
    public ArrayList<VacationLeaveCalendar> saveWorkingDays(ArrayList<VacationLeaveCalendarVO> workingDays, UserProfile userprofile) throws Exception;

    /**
     * Delete Vacation Leave
     * @param leave
     * @throws RecordNotFoundException
     * @throws ChildRecordFoundException
     * @throws Exception
     */
    public void delete(Leave leave) throws ChildRecordFoundException, RecordNotFoundException, Exception;

    /**
     * Prepares Calendar
     * @param month
     * @param year
     * @param personSK
     * @param leaveSK
     * @return
     * @throws Exception
     */
    public ArrayList<CalendarViewIB> prepareCalendar(String month, Long year, Long personSK, Long leaveSK) throws Exception;
   
    /**
     * Fetches employee details
     * @param personSK
     * @return
     * @throws Exception
     */
    public ArrayList<String> fetchEmployeeDetails(Long personSK) throws Exception;

    /**
     * Cancels the transaction
     * @param leave
     * @return
     * @throws Exception
     */
    public Leave cancelTransaction(Leave leave) throws Exception;

    /**
     * Validates user experience
     * @param dob
     * @param leave
     * @return
     * @throws Exception
     */
    public String validateUserExperience(String dob, Leave leave) throws Exception;

	/**
	 * Fetch Vacation Leave Calendar After Approval
	 * @param leave
	 * @return calendar
	 * @throws Exception
	 */
    public ArrayList<VacationLeaveCalendarAfterApproval> fetchVacationLeaveCalendarAfterApproval(Leave leave) throws Exception;

}
