/*
 * Business rules for vacation leave that sit between callers and the vacation-leave DAO, keeping
 * leave records in step with the approval workflow. save validates working-day dates, persists the
 * leave and then either starts a workflow, records an anonymous draft transaction, or
 * auto-approves a director's leave and moves its working days to the after-approval table.
 * saveWorkingDays turns submitted calendar entries into VacationLeaveCalendar rows, updates the
 * parent leave and reconciles the result with the stored rows through notInList and
 * checkNotInList. validateUserExperience checks a leave against policy values read through
 * QueryManager before it is saved. The date helpers turn strings with three-letter upper-case
 * month names into timestamps and month counts.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.dao.VacationLeaveDAO;
import com.htc.iia.co.dao.impl.VacationLeaveDAOImpl;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.VacationLeaveCalendar;
import com.htc.iia.co.db.VacationLeaveCalendarAfterApproval;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.VacationLeaveCalendarVO;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.ib.CalendarViewIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.helper.VacationLeaveHelper;
import com.htc.iia.hrms.validator.LeaveValidator;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class VacationLeaveLogic {

	/**
	 * Only validateUserExperience writes to this logger, recording the computed experience and the
	 * required months.
	 */
	final static Logger log = Logger.getInstance(VacationLeaveLogic.class);

	private static VacationLeaveDAO getVacationLeaveDAO() {
		return VacationLeaveDAOImpl.getInstance();
	}

	/**
	 * A workflow exists only once a leave has been submitted or is in approval, so it is removed
	 * before the leave row. Draft and other statuses, and a null leave, go straight to the DAO
	 * delete.
	 */
	public static void delete(EntityManager entityManager, Leave leave) throws ChildRecordFoundException, RecordNotFoundException, Exception {
		if (leave != null && (HRMSProcessStatusEnum.SUBMITTED.equals(leave.getStatus()) || HRMSProcessStatusEnum.APPROVAL_INPROGRESS.equals(leave.getStatus()))) {
			deleteWorkflow(leave);
		}
		getVacationLeaveDAO().delete(entityManager, leave);
	}

	public static Leave fetchVacationLeave(EntityManager entityManager, Leave leave) throws Exception {
		return getVacationLeaveDAO().fetchVacationLeave(entityManager, leave);
	}

	private static void deleteWorkflow(Leave leave) throws Exception {
		WorkflowRequestVO workflowRequestVO = VacationLeaveHelper.buildWorkflowRequestVO(leave);
		workflowRequestVO.setCode("HR_LE_APPR");
		workflowRequestVO.setStatus(null);
		WorkflowManager.deleteWorkflow(workflowRequestVO);
	}

	/**
	 * A submitted leave with no next assigned role starts a new workflow; the returned ROLE_ID
	 * becomes its next assigned role and the submit mail is sent. A draft is logged as an
	 * anonymous transaction instead. The merge at the end runs for every status so that the role
	 * assignment is written back.
	 */
	private static void createWorkflow(Leave leave, EntityManager entityManager) throws Exception {
		WorkflowRequestVO workflowRequestVO = VacationLeaveHelper.buildWorkflowRequestVO(leave);
		String loginUser = null;
		loginUser = leave.getUserCreated();
		workflowRequestVO.setLoginPerson(loginUser);
		workflowRequestVO.setSiteSK(leave.getSiteSk());
		// A submitted leave that already has a next assigned role is not given a second workflow.
		if (leave.getStatus().equals(HRMSProcessStatusEnum.SUBMITTED) && Utilities.isNull(leave.getNextAssignedRole())) {
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			leave.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		}
		if (leave.getStatus().equals(HRMSProcessStatusEnum.DRAFT)) {
			// getting into draft creation
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
		entityManager.merge(leave);
	}

	/**
	 * The order of steps matters. Child rows are cleared before validation so that a leave marked
	 * "N" has no working days to check. The leave is saved before any workflow call, so the leave
	 * key exists when the workflow request is built.
	 */
	public static Leave save(EntityManager entityManager, Leave leave, String command) throws DuplicateRecordFoundException, Exception {
		// delete the working days
		if (leave.getWorkingDuringVacation().equals("N")) {
			getVacationLeaveDAO().deleteChildRecords(entityManager, leave);
		}
		// validating the employee:working days are within the given dates or not
		if (validateWorkingDaysRecords(entityManager, leave, command)) {
			leave = getVacationLeaveDAO().save(entityManager, leave);

			// Non-director leaves go through the normal workflow. Director leaves skip it: a draft
			// is only recorded as an anonymous transaction, and an approved one is auto-approved
			// below.
			if (!leave.getDirector()) {
				createWorkflow(leave, entityManager);
			} else if (leave.getStatus().getCode().equals("Draft")) {
				WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
				workflowRequestVO.setDocumentSK(leave.getLeaveSK());
				workflowRequestVO.setCode("HR_LE_APPR");
				workflowRequestVO = VacationLeaveHelper.buildWorkflowRequestVO(leave);
				workflowRequestVO.setStatus(HRMSProcessStatusEnum.DRAFT.getCode());
				WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
			}
			// a director's leave with status 'Approved' is auto-approved and its working days are made permanent.
			if (leave.getDirector() && leave.getStatus().getCode().equals("Approved")) {
				WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
				workflowRequestVO.setDocumentSK(leave.getLeaveSK());
				workflowRequestVO.setCode("HR_LE_APPR");
				workflowRequestVO = VacationLeaveHelper.buildWorkflowRequestVO(leave);
				workflowRequestVO.setStatus(HRMSProcessStatusEnum.AUTO_APPROVED.getCode());
				WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");

				// reload the leave to get its temporary working days
				leave = getVacationLeaveDAO().fetchVacationLeave(entityManager, leave);
				ArrayList<VacationLeaveCalendar> tempChildRecords = (ArrayList<VacationLeaveCalendar>) leave.getVacationWorkingDays();

				ArrayList<VacationLeaveCalendarAfterApproval> permtChildRecords = new ArrayList<VacationLeaveCalendarAfterApproval>();

				// Each temporary row is copied field by field into an after-approval row: company,
				// creation date, leave date, leave key, leave type, person and creator.
				for (VacationLeaveCalendar childRecords : tempChildRecords) {
					VacationLeaveCalendarAfterApproval permt = new VacationLeaveCalendarAfterApproval();
					permt.setCompanyID(childRecords.getCompanyID());
					permt.setDateCreated(childRecords.getDateCreated());
					permt.setLeaveDate(childRecords.getLeaveDate());
					permt.setLeaveSK(childRecords.getLeaveSK());
					permt.setLeaveTypeSk(childRecords.getLeaveTypeSk());
					permt.setPersonSK(childRecords.getPersonSK());
					permt.setUserCreated(childRecords.getUserCreated());
					permtChildRecords.add(permt);
				}
				//deleting the temporary Records
				getVacationLeaveDAO().deleteChildRecords(entityManager, leave);
				//inserting the Permanent Records After approve
				getVacationLeaveDAO().saveWorkingDaysAfterApproval(entityManager, permtChildRecords);

			}
		} else {
			// Raised when validateWorkingDaysRecords returns false, after the child rows for a
			// leave marked "N" have already been deleted.
			throw new Exception("1^@The selected Working days is not within From Date and To Date.So Save the working Days popup for further process");
		}
		return leave;
	}

	/**
	 * The running workflow is cancelled first, looked up by document key and the leave approval
	 * code. A CANCELLED transaction is then logged, and only after that does the DAO cancel the
	 * leave.
	 */
	public static Leave cancelTransaction(Leave leave, EntityManager entityManager) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(leave.getLeaveSK());
		workflowRequestVO.setCode("HR_LE_APPR");
		WorkflowManager.cancelTransaction(workflowRequestVO);

		workflowRequestVO = VacationLeaveHelper.buildWorkflowRequestVO(leave);
		workflowRequestVO.setStatus(HRMSProcessStatusEnum.CANCELLED.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		leave = getVacationLeaveDAO().cancel(entityManager, leave);
		return leave;
	}

	/*
	* This method is used to save the working day if during the vacation.
	* Save the Working Day Details into VacationLeaveCalendar table.
	*/
	public static ArrayList<VacationLeaveCalendar> saveWorkingDays(EntityManager entityManager, ArrayList<VacationLeaveCalendarVO> vacationLeave, UserProfile userProfile) throws DuplicateRecordFoundException, Exception {
		// Every entry is converted, stamped with the current time and the profile's user name, and
		// collected. count ends as the number of entries and becomes the leave's number of working
		// days.
		Iterator<VacationLeaveCalendarVO> iter = vacationLeave.iterator();

		VacationLeaveCalendarVO calendarVO = new VacationLeaveCalendarVO();
		Leave leave = new Leave();
		Long leaveSK = null;
		String response = "";
		int count = 0;
		ArrayList<VacationLeaveCalendar> totalInstallment = new ArrayList<VacationLeaveCalendar>();

		while (iter.hasNext()) {

			count++;
			VacationLeaveCalendar workingdays = new VacationLeaveCalendar();
			calendarVO = iter.next();
			workingdays.setCompanyID(calendarVO.getCompanyID());
			workingdays.setDateCreated(Utilities.now());
			workingdays.setLeaveDate(returnMonth(calendarVO.getLeaveDate()));
			workingdays.setLeaveSK(calendarVO.getLeaveSK());
			workingdays.setLeaveTypeSk(calendarVO.getLeaveTypeSK());
			workingdays.setPersonSK(calendarVO.getPersonSK());
			workingdays.setUserCreated(userProfile.getUserName());
			workingdays.setWorkingDaysSK(Utilities.convertToLong(calendarVO.getWorkingDaysSK()));
			totalInstallment.add(workingdays);
			// The leave key is taken from each entry in turn, so the last entry decides which
			// leave is updated; all entries are assumed to belong to the same leave.
			leaveSK = workingdays.getLeaveSK();
		}

		// An empty list leaves leaveSK null, so the request is rejected before anything is
		// written.
		if (leaveSK == null) {
			throw new Exception("Please specify the working days");
		}

		leave.setLeaveSK(leaveSK);
		//update in the leave table
		leave = entityManager.find(Leave.class, leave.getLeaveSK());
		leave.setWorkingDuringVacation("Y");
		leave.setVacationWorkingDays(totalInstallment);
		leave.setNoOfWorkingDays(Utilities.convertToDouble(String.valueOf(count)));
		getVacationLeaveDAO().save(entityManager, leave);

		// The stored child rows are read after the save so that notInList can compare them with
		// the submitted entries.
		Query query = entityManager.createNamedQuery("childDetailsOfVacation");
		query.setParameter("leaveSK", leave.getLeaveSK());

		ArrayList<VacationLeaveCalendar> childRecords = (ArrayList<VacationLeaveCalendar>) query.getResultList();
		return notInList(entityManager, totalInstallment, childRecords);

	}

	/**
	 * Saves each submitted working day through saveWorkingDaysWithON2, whether or not its
	 * working-day key matches a stored row, and returns the saved rows in input order. On every
	 * pass, stored rows whose key is absent from the submitted list are deleted through
	 * checkNotInList. For example, if the stored keys are 1, 2 and 3 and the submitted keys are 1
	 * and 3, the row with key 2 is deleted.
	 */
	public static ArrayList<VacationLeaveCalendar> notInList(EntityManager entityManager, ArrayList<VacationLeaveCalendar> totalInstallments, ArrayList<VacationLeaveCalendar> childRecords)
			throws Exception {
		ArrayList<VacationLeaveCalendar> workingDaysCalendar = new ArrayList<VacationLeaveCalendar>();
		VacationLeaveCalendar vc = new VacationLeaveCalendar();

		new Leave();

		for (VacationLeaveCalendar totalInstallment : totalInstallments) {
			boolean flag = false;
			for (VacationLeaveCalendar childRecord : childRecords) {
				// Calls equals on the stored row's key, so a stored row with a null working-day
				// key would throw here.
				if (childRecord.getWorkingDaysSK().equals(totalInstallment.getWorkingDaysSK())) {
					flag = true;
					break;
				} else {
					flag = false;
				}
			}

			if (flag) {
				vc = getVacationLeaveDAO().saveWorkingDaysWithON2(entityManager, totalInstallment);
			} else {
				vc = getVacationLeaveDAO().saveWorkingDaysWithON2(entityManager, totalInstallment);
			}

			for (int i = 0; i < childRecords.size(); i++) {
				VacationLeaveCalendar vacation = childRecords.get(i);
				if (checkNotInList(totalInstallments, vacation)) {
					getVacationLeaveDAO().deleteChildRecordsBySingle(entityManager, vacation);
				}
			}

			workingDaysCalendar.add(vc);

		}
		return workingDaysCalendar;
	}

	/**
	 * Returns true when no entry in voList has the same working-day key as the given row, meaning
	 * that row was not resubmitted and may be deleted.
	 */
	public static boolean checkNotInList(ArrayList<VacationLeaveCalendar> voList, VacationLeaveCalendar workflowDefinition) throws Exception {
		for (VacationLeaveCalendar workflowDefinitionVO : voList) {
			if (!Utilities.isNull(String.valueOf(workflowDefinitionVO.getWorkingDaysSK())) && workflowDefinitionVO.getWorkingDaysSK().equals(workflowDefinition.getWorkingDaysSK())) {
				return false;
			}
		}
		return true;
	}

	public static ArrayList<CalendarViewIB> prepareCalendar(EntityManager entityManager, String month, Long year, Long personSK, Long leaveSK) throws Exception {
		// The leave is loaded by its key so the DAO can build the calendar view for the given
		// month and year from its details.
		Leave leaveDetails = entityManager.find(Leave.class, leaveSK);
		return getVacationLeaveDAO().prepareCalendar(month, year, personSK, leaveDetails);
	}

	/*
	* Converts a date string with a three-letter month name, separated by '-', into a Timestamp.
	*/
	public static Timestamp returnMonth(String monthName) {

		// Expects at least three '-'-separated parts with the month name in the middle. For
		// example, "14-MAR-yyyy" becomes "14/03/yyyy" before Utilities.getTimeStamp parses it.
		// Fewer parts throw ArrayIndexOutOfBoundsException.
		String[] name = monthName.split("-");
		String month = name[1];
		String monthIndex = getMonthIndex(month);
		month = name[0].trim() + "/" + monthIndex + "/" + name[2].trim();
		Timestamp leaveDate = Utilities.getTimeStamp(month);
		return leaveDate;
	}

	/*
	* get the Month Index number. 
	*/
	public static String getMonthIndex(String month) {
		// Matching is exact and case-sensitive. A name such as "Mar" or "MARCH" returns the empty
		// string, which makes returnMonth build "dd//yyyy" and makes convertStringToInt throw
		// NumberFormatException.
		String index = "";
		if (month.equals("JAN")) {
			index = "01";
		} else if (month.equals("FEB")) {
			index = "02";
		} else if (month.equals("MAR")) {
			index = "03";
		} else if (month.equals("APR")) {
			index = "04";
		} else if (month.equals("MAY")) {
			index = "05";
		} else if (month.equals("JUN")) {
			index = "06";
		} else if (month.equals("JUL")) {
			index = "07";
		} else if (month.equals("AUG")) {
			index = "08";
		} else if (month.equals("SEP")) {
			index = "09";
		} else if (month.equals("OCT")) {
			index = "10";
		} else if (month.equals("NOV")) {
			index = "11";
		} else if (month.equals("DEC")) {
			index = "12";
		}
		return index;
	}

	public static String getDayForVacationLeave(String month) {
		// Colons and spaces are turned into '-' so that a value shaped like yyyy-MM-dd HH:mm:ss
		// splits into fields, and the third field is the day.
		month = month.replaceAll(":", "-");
		month = month.replaceAll(" ", "-");
		String[] name = month.split("-");
		String day = name[2];
		return day;
	}

	/**
	 * This method is used to fetch the employee details.
	 */
	public static ArrayList<String> fetchEmployeeDetails(Long personSK) throws Exception {
		return getVacationLeaveDAO().fetchEmployeeDetails(personSK);
	}

	/**
	 * Validates the vacation leave against the leave policy rules.
	 */
	public static String validateUserExperience(String doj, Leave leave, EntityManager entityManager) throws Exception {
		// Reports the first rule that fails by throwing an exception with a message. When every
		// rule passes, it returns number or, for a continued leave needing loss-of-pay days, the
		// marker "|Lop Record". number is reused by each query, so the value returned is whatever
		// was assigned to it last: the year from fetchYearFromLeaveSQL, else the required months
		// from the policy, else the leave type key.
		LeaveValidator leaveValidator = new LeaveValidator();

		String number = null;
		StringBuffer message = new StringBuffer();
		String totalDays = null;
		String[] monthsFromTo = null;
		String toMonth = null;
		String fromMonth = null;
		Timestamp year = null;
		int months = 0;
		// experience is the count of months from the joining date to the leave's start date,
		// compared below with the months required by the policy.
		int experience = Utilities.getMonths(Utilities.getTimeStamp(doj), leave.getDateFrom());
		HashMap queryParameters = new HashMap();
		ArrayList value = QueryManager.executeQuery("fetchSKForLeaveTypeSQL", queryParameters);
		// Only the first column of the last row survives this loop. An empty result keeps number
		// null, and that null is passed as leaveTypeSK.
		for (int i = 0; i < value.size(); i++) {
			number = (String) ((ArrayList) value.get(i)).get(0);
		}
		queryParameters.put("leaveTypeSK", number);
		ArrayList days = QueryManager.executeQuery("fetchDaysFromLeavePolicySQL", queryParameters);
		if (!days.isEmpty()) {
			// In the policy row, column 0 holds the required months of service and column 1 the
			// maximum number of days.
			number = String.valueOf(((ArrayList) days.get(0)).get(0));
			totalDays = String.valueOf(((ArrayList) days.get(0)).get(1));
			months = convertStringToInt(number);
			log.info("experience------>" + experience);
			log.info("months------>" + months);
		}

		ArrayList monthsBetween = QueryManager.executeQuery("fetchMonthsFromProjectParametersSQL", queryParameters);

		if (!monthsBetween.isEmpty()) {
			fromMonth = String.valueOf(((ArrayList) monthsBetween.get(0)).get(0));
			// The project parameter holds one month name or two names separated by a comma. With
			// "JUL,AUG", fromMonth is JUL and toMonth is AUG. A single name leaves toMonth null,
			// and the leave must then start and end in that month.
			monthsFromTo = fromMonth.split(",");
			if (monthsFromTo.length > 1) {
				fromMonth = monthsFromTo[0];
				toMonth = monthsFromTo[1];
			}

		}
		// Row 0 of fetchYearFromLeaveSQL gives the year used by the already-applied check below.
		if (!Utilities.isNull(String.valueOf(leave.getPersonSK()))) {
			queryParameters.put("personSK", leave.getPersonSK());
			ArrayList checkYear = QueryManager.executeQuery("fetchYearFromLeaveSQL", queryParameters);
			if (!checkYear.isEmpty()) {
				number = String.valueOf(((ArrayList) checkYear.get(0)).get(0));
				year = Utilities.getTimeStamp(number);
			}
		}

		// The checks run in a fixed order: experience, current year for both dates, maximum days,
		// month window, single month, already applied this year, then leave-type combination. The
		// first one that fails is the only one reported.
		if (experience < months) {

			throw new Exception("1^@You cannot apply vacation leave.your experience is less than an year");
		} else if (Utilities.getYear(leave.getDateFrom()) != Utilities.getYear(Utilities.getCurrentDateWithoutTime()) || Utilities.getYear(leave.getDateTo()) != Utilities.getYear(Utilities.getCurrentDateWithoutTime())) {

			throw new Exception("1^@Vacation leave can be applied only for current year");
		} else if (totalDays != null && convertStringToInt(leave.getNoOfDays().toString()) > convertStringToInt(totalDays)) {
			throw new Exception("1^@You have selected vacation leave more than " + convertStringToInt(totalDays) + " days");
		} else if ((fromMonth != null && toMonth != null) && (!(Utilities.getMonthName(leave.getDateFrom()).toUpperCase().equals(fromMonth)) && !(Utilities.getMonthName(leave.getDateTo()).toUpperCase().equals(toMonth)))
				|| ((toMonth != null) && (monthsBetween(fromMonth, toMonth) < Utilities.monthsBetween(leave.getDateFrom(), leave.getDateTo())))) {
			throw new Exception("1^@Please select the Months between " + fromMonth.charAt(0) + fromMonth.substring(1).toLowerCase() + " and " + toMonth.charAt(0) + toMonth.substring(1).toLowerCase());
		} else if (toMonth == null
				&& (!(Utilities.getMonthName(leave.getDateFrom()).toUpperCase().equals(fromMonth)) || !(Utilities.getMonthName(leave.getDateTo()).toUpperCase().equals(fromMonth)))) {
			throw new Exception("1^@Your vacation leave is only for the month of " + fromMonth.toLowerCase());
		} else if (Utilities.isNull(String.valueOf(leave.getLeaveSK())) && year != null && Utilities.getYear(year) == Utilities.getYear(Utilities.getCurrentDateWithoutTime())) {
			throw new Exception("1^@Vacation leave has already been applied for this year");
		} else if ((leaveValidator.isLeavecontinued(leave, entityManager))) {
			List combinationDetails = leaveValidator.getLeaveCombinationRecord(leave, entityManager);
			if (combinationDetails.isEmpty()) {
				throw new Exception("1^@This leave type combination is not defined.");
			} else {
				Double lopDays = leaveValidator.getExtraordinaryDaysForCombinedleave(leave, combinationDetails, entityManager);
				if (lopDays > 0) {
					message.append("|");
					message.append("Lop Record");
					return message.toString();
				}
			}
			return number;
		} else {
			return number;
		}
	}

	/*
	* This method is used to Validate the Working Day and Vacation Leave From & To Date.
	*/
	private static boolean validateWorkingDaysRecords(EntityManager entityManager, Leave leave, String command) throws Exception {
		// For a submit with working days, the result is false as soon as a row falls outside the
		// From and To dates and matches neither boundary exactly. Any other outcome, or any other
		// command or flag, gives true. A submit marked "Y" with no stored rows leaves ret false,
		// so save throws.
		boolean ret = false;
		if (command.equals("submit") && leave.getWorkingDuringVacation().equals("Y")) {

			Query query = entityManager.createNamedQuery("childDetailsOfVacation");
			query.setParameter("leaveSK", leave.getLeaveSK());
			ArrayList<VacationLeaveCalendar> childRecords = (ArrayList<VacationLeaveCalendar>) query.getResultList();
			for (VacationLeaveCalendar vc : childRecords) {
				if (!Utilities.isDateBetween(Utilities.getDateFromTimestamp(vc.getLeaveDate()), Utilities.getDateFromTimestamp(leave.getDateFrom()), Utilities.getDateFromTimestamp(leave.getDateTo()))) {
					// A date that isDateBetween rejects is still accepted when its timestamp
					// equals the From or To timestamp exactly, covering the two end dates.
					if (vc.getLeaveDate().equals(leave.getDateFrom()) || vc.getLeaveDate().equals(leave.getDateTo())) {
						ret = true;
					} else {
						ret = false;
						break;
					}
				} else {
					ret = true;
				}
			}

		} else {
			ret = true;
		}
		return ret;
	}

	public static int convertStringToInt(String data) {
		// The value is parsed as a double before it is turned into a whole number, so decimal
		// strings such as "12.0" are accepted. Null throws NullPointerException and non-numeric
		// text throws NumberFormatException.
		Double getDouble = new Double(data);
		Long getLong = Utilities.convertDoubleToLong(getDouble);
		return new Integer(String.valueOf(getLong));
	}

	public static int monthsBetween(String fromDate, String toDate) {
		// Both arguments are upper-case month names, not dates. For example, "MAR" to "AUG" gives
		// 8 - 3 = 5, and a window that crosses the year end, such as "NOV" to "FEB", gives a
		// negative count.
		int fromDateMonth = convertStringToInt(getMonthIndex(fromDate));
		int toDateMonth = convertStringToInt(getMonthIndex(toDate));
		return (toDateMonth - fromDateMonth);
	}

	/**
	 * Reads the rows written to the after-approval table when save auto-approves a director's
	 * leave.
	 */
	public static ArrayList<VacationLeaveCalendarAfterApproval> fetchVacationLeaveCalendarAfterApproval(EntityManager entityManager, Leave leave) throws Exception {
		return getVacationLeaveDAO().fetchVacationLeaveCalendarAfterApproval(entityManager, leave);
	}
}
