package com.htc.iia.hrms.service;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.VacationLeaveCalendar;
import com.htc.iia.co.db.VacationLeaveCalendarAfterApproval;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.VacationLeaveCalendarVO;
import com.htc.iia.components.ib.CalendarViewIB;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.VacationLeaveSession;

import java.util.ArrayList;

/**
 * This class is the service class for VacationLeave module, any method can be
 * called from outside using this class only. This class coordinates with the
 * session layer to forward external calls to business layer
 */
public class VacationLeaveService {

  private static VacationLeaveService instance;

  public static VacationLeaveService getInstance() {
    if (instance == null) {
      synchronized (VacationLeaveService.class) {
        instance = new VacationLeaveService();
      }
    }
    return instance;
  }

  @SuppressWarnings("unused")
  private VacationLeaveService() {
  }

  /**
   * This method is used to initiate "VacationLeaveSession" to get forward
   * request
   * 
   * @return VacationLeaveSession
   * @throws LookupException
   */
  public VacationLeaveSession getVacationLeaveSession() throws LookupException {
    VacationLeaveSession vacationLeaveUser = (VacationLeaveSession) ContextWrapper.lookup(
        "ebap/VacationLeaveSessionBean/remote");
    return vacationLeaveUser;
  }

  /**
   * This method is used to save the Vacation Leave data
   * 
   * @param leave
   * @param requestFrom
   * @return Leave
   * @throws Exception
   */
  public Leave save(Leave leave, String requestFrom) throws Exception {
    leave = getVacationLeaveSession().save(leave, requestFrom);
    return leave;
  }
  
  /**
   * It is to save Vacation Leave Calendar
   * @param vacationLeaveCalendarVO
   * @param userProfile
   * @return ArrayList<VacationLeaveCalendar>
   * @throws Exception
   */
  public ArrayList<VacationLeaveCalendar>  saveWorkingDays(ArrayList<VacationLeaveCalendarVO> vacationLeaveCalendarVO , 
	        UserProfile userProfile) throws Exception {
	  return getVacationLeaveSession().saveWorkingDays(vacationLeaveCalendarVO,userProfile);
  }
  /**
   * This method is used to fetch the Vacation details
   * 
   * @param leave
   * @return Leave
   * @throws Exception
   */
  public Leave fetchVacationDetails(Leave leave) throws Exception {
    leave = getVacationLeaveSession().fetchVacationLeave(leave);
    return leave;
  }

  /**
   * This method is used to delete the Vacation details
   * 
   * @param leave
   * @throws Exception
   */
  public void delete(Leave leave) throws Exception {
    getVacationLeaveSession().delete(leave);
  }

  /**
   * Cancel a Vacation Leave transaction
   * 
   * @param leave
   * @return Leave
   * @throws Exception
   */
  public Leave cancelTransaction(Leave leave) throws Exception {
    Leave cancelledLeave = getVacationLeaveSession().cancelTransaction(leave);
    return cancelledLeave;
  }

  /**
   * This method is used to prepare the calendar for the given month
   * 
   * @param month
   * @param year
   * @param personSK
   * @param locationSK
   * @return ArrayList<CalendarViewIB>
   * @throws Exception
   */
  public ArrayList<CalendarViewIB> prepareCalendar(String month, Long year,
      Long personSK, Long locationSK) throws Exception {
    ArrayList<CalendarViewIB> list = getVacationLeaveSession()
        .prepareCalendar(month, year, personSK, locationSK);
    return list;
  }

  /**
   * This method is used to fetch the employee details
   * 
   * @param personSK
   * @return ArrayList<String>
   * @throws Exception
   */
  public ArrayList<String> fetchEmployeeDetails(Long personSK) throws Exception {
    ArrayList<String> employeeDetails = getVacationLeaveSession().fetchEmployeeDetails(personSK);
    return employeeDetails;
  }

  /**
   * This method is used to validate the employee experience
   * 
   * @param requestType
   * @param leave
   * @return String
   * @throws Exception
   */
  public String validateUserExperience(String requestType, Leave leave)
      throws Exception {
    String message = getVacationLeaveSession().validateUserExperience(
        requestType, leave);
    return message;
  }
  /**
   * This is used to get employee vacation leave apply workdays
   * @param leave
   * @return ArrayList<VacationLeaveCalendarAfterApproval>
   * @throws Exception
   */
  public ArrayList<VacationLeaveCalendarAfterApproval> fetchVacationLeaveCalendarAfterApproval(
      Leave leave) throws Exception {
    ArrayList<VacationLeaveCalendarAfterApproval> vacationLeave = getVacationLeaveSession()
        .fetchVacationLeaveCalendarAfterApproval(leave);
    return vacationLeave;
  }

}
