package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.dao.LeaveDAO;
import com.htc.iia.co.dao.impl.LeaveDAOImpl;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.db.LeaveConversion;
import com.htc.iia.co.db.LeaveTypeConversion;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.enums.LeaveStatusEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.approval.logic.LeaveApplicationApprovalLogic;
import com.htc.iia.hrms.helper.LeaveHelper;
import com.htc.iia.hrms.util.DateUtils;
import com.htc.iia.hrms.validator.LeaveValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;

/**
 * Logic class which involves in performing leave operations.
 */
public class LeaveLogic {

	static final Logger log = Logger.getInstance(LeaveLogic.class);

	/**
    * Method for saving leave details
    * 
    * @param entityManager
    * @param Leave
    *           (bean class)
    * @throws DuplicateRecordFoundException
    * @throws Exception
    * @return String leaveID
    * 
    */
	public static String save(Leave leave, EntityManager entityManager)
	   throws DuplicateRecordFoundException, Exception {

		LeaveValidator leaveValidator = new LeaveValidator();

		// deleting all existing LeaveConversion records for the leave
		if (leave.getLeaveSK() != null) {

			// Later steps in this method create new conversion and LOP records for this leave, so
			// an updated leave drops its old ones first. A new leave has a null key and skips
			// this.
			LeaveDAOImpl.getInstance().deleteChildRecords(leave, entityManager);
		}

		// Get the actual number of days after validations and set it to the leave object
		Double noOfDays = leaveValidator.setActualDaysOfLeave(leave, entityManager);
		// The stored day count is always the validator's figure, not the value the user entered.
		leave.setNoOfDays(noOfDays);

		// Save leave application the form
		LeaveDAOImpl.getInstance().save(leave, entityManager);

		// If Director of the company is the person who has applied for the leave
		// workflow transaction is not created and leave setup maintained
		if (!leave.getDirector()) {

			createWorkflow(leave, entityManager);
		} else {

			if (leave.getStatus().getCode().equals("Draft")) {

				WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

				workflowRequestVO.setDocumentSK(leave.getLeaveSK());
				workflowRequestVO.setCode("HR_LE_APPR");
				workflowRequestVO = LeaveHelper.buildWorkflowRequestVO(leave);
				workflowRequestVO.setStatus(HRMSProcessStatusEnum.DRAFT.getCode());
				WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
			}
		}

		Double lopDays = 0.0;

		// If this leave has been applied in continuation with other leaves
		if (leaveValidator.isLeavecontinued(leave, entityManager)) {

			// fetching the combination records of this leave with previous
			// leaves
			List combinationDetails = leaveValidator.getLeaveCombinationRecord(leave, entityManager);

			if (!combinationDetails.isEmpty()) {

				// get extraordinary days for combined leaves
				lopDays = leaveValidator.getExtraordinaryDaysForCombinedleave(leave, combinationDetails, entityManager);

				if (lopDays > 0) {

					Long leaveTypeSKForLOP = leaveValidator.getLeaveTypeSKForLOP(entityManager);

					// In the combined-leave path only the extraordinary days are recorded, as LOP
					// with zero deductions. No conversion record is created here.
					LeaveDAOImpl.getInstance().createLOP(leave, leaveTypeSKForLOP, new Long(0), new Long(0), lopDays,
					   entityManager);
				}
			}
		} else {

			// Do the leave updation process and create LOP and LeaveConversion records.
			leaveUpdationProcess(leave, entityManager, "");
		}

		// A leave approved at submission (director, organization head) has no approver step. It
		// therefore applies LOP and the balance reduction here and is recorded as AUTO_APPROVED.
		if (leave.getStatus().getCode().equals("Approved")) {

			LeaveApplicationApprovalLogic leaveApplicationApprovalLogic = new LeaveApplicationApprovalLogic();
			// Set LOP details
			leaveApplicationApprovalLogic.updateLOPDays(leave, entityManager, true);
			// Reduce the Leave balance for partial combination
			LeaveApplicationApprovalLogic.leaveUpdationProcess(leave, entityManager, leave.getUserCreated());

			WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

			workflowRequestVO.setDocumentSK(leave.getLeaveSK());
			workflowRequestVO.setCode("HR_LE_APPR");
			workflowRequestVO = LeaveHelper.buildWorkflowRequestVO(leave);
			workflowRequestVO.setStatus(HRMSProcessStatusEnum.AUTO_APPROVED.getCode());
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}

		// The key is read after the DAO save, since a new leave enters this method with a null
		// key.
		return leave.getLeaveSK().toString();
	}

	/**
    * Method for deleting Leave from database
    * 
    * @param entityManager
    * @param leaveID
    *           (primary key)
    * @throws ChildRecordFoundException
    * @throws RecordNotFoundException
    * @throws Exception
    * 
    */
	public static void delete(Long leaveID, EntityManager entityManager) throws ChildRecordFoundException,
	   RecordNotFoundException, Exception {
		
		Leave leave = fetchByLeaveID(leaveID, entityManager);

		// The workflow is removed only for these two statuses. A null fetch result skips this step
		// but still reaches the DAO delete.
		if (leave != null && (HRMSProcessStatusEnum.SUBMITTED.equals(leave.getStatus()) || HRMSProcessStatusEnum.APPROVAL_INPROGRESS.equals(leave.getStatus()))) {
			deleteWorkflow(leave);
		}
		
		LeaveDAOImpl.getInstance().delete(leaveID, entityManager);
	}
	
	/**
    * Method for fetching Leave details based on the leaveID
    * 
    * @param leaveID
    * @param entityManager
    * @return leave object
    */
	public static Leave fetchByLeaveID(Long leaveID, EntityManager entityManager) {

		return LeaveDAOImpl.getInstance().fetchByLeaveID(leaveID, entityManager);
	}

	/**
    * Method for getting the leave summary for the employee based on the personSK.
    * 
    * @param personSK
    * @return
    * @throws Exception
    */
	public static ArrayList<LeaveBalance> getLeaveBalanceDetails(Long personSK) throws Exception {

		return LeaveDAOImpl.getInstance().getLeaveBalanceDetails(personSK);
	}

	/**
    * Method for getting the personCode, defaultSupervisorPersonCode and directorPersonCode
    * 
    * @param personSK
    * @return
    * @throws Exception
    */
	public static ArrayList<String> getPersonDetails(Long personSK) throws Exception {

		return LeaveDAOImpl.getInstance().getPersonDetails(personSK);
	}

	/**
    * Method for creating workflow for the leave application
    * 
    * @param leave
    * @param entityManager
    * @throws Exception
    * 
    */
	private static void createWorkflow(Leave leave, EntityManager entityManager) throws Exception {

		WorkflowRequestVO workflowRequestVO = LeaveHelper.buildWorkflowRequestVO(leave);

		String loginUser = null;

		loginUser = leave.getUserCreated();
		workflowRequestVO.setLoginPerson(loginUser);

		workflowRequestVO.setSiteSK(leave.getSiteSk());

		// A workflow is created only while no role has been assigned, so saving an already
		// submitted leave again does not start a second one.
		if (leave.getStatus().equals(HRMSProcessStatusEnum.SUBMITTED)) {
			if(Utilities.isNull(leave.getNextAssignedRole())){
				HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
				leave.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
				WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
			}
		}
		if (leave.getStatus().equals(HRMSProcessStatusEnum.DRAFT)) {

			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}

		// merge persists nextAssignedRole, which is set after the DAO save in the calling method.
		entityManager.merge(leave);
	}

	/**
    * Method for validating leave application
    * 
    * @param entityManager
    * @param leave
    * @return
    * @throws Exception
    */
	public static String validate(Leave leave, EntityManager entityManager) throws Exception {

		Double lopDays = 0.0;

		StringBuffer buffer = new StringBuffer();

		LeaveValidator leaveValidator = new LeaveValidator();

		// checking for negative balance allowance
		Boolean isNegativeBalanceAllowed = leaveValidator.isNegativeBalanceAllowed(leave.getLeaveTypeSK(),
		   entityManager);

		// validatation of applied from date with date of join
		if (!leaveValidator.checkFromDateWithDoj(leave.getPersonSK(), leave.getDateFrom(), entityManager)) {

			return ("Please ensure that from date is greater than date of join.");
		}

		// validation of applied to date with date of join
		if (!leaveValidator.checkToDateWithDoj(leave.getPersonSK(), leave.getDateTo(), entityManager)) {

			return ("Please ensure that to date is greater than date of join.");
		}

		// checking for service period
		if (!leaveValidator.checkForEligibilty(leave, entityManager)) {

			return ("Please ensure that applied leave period is lesser than your remaining service. ");
		}

		// checking whether any leave has been applied between the from and to
		// dates
		if (!leaveValidator.checkForOverlap(leave, entityManager)) {

			return ("Leave has been already applied between these dates.");
		}

		// checking leave type applicability
		if (!leaveValidator.validateLeaveApplicablity(leave, entityManager)) {

			return ("Sorry, you cannot apply for this leave type.");
		}

		// The restricted-leave checks apply only when the applied type equals the configured
		// restricted type. A null balance and a zero balance are both rejected.
		if (leaveValidator.getLeaveTypeSKForRestrictedLeave(entityManager).compareTo(leave.getLeaveTypeSK()) == 0) {

			// Validation for restricted holiday
			double maximumNumberOfDays = leaveValidator.getMaximumNumberOfDays(leave.getLeaveTypeSK(), entityManager);

			if (leave.getNoOfDays() > maximumNumberOfDays) {

				return "Sorry, you can avail one day.";
			}

			if (!LeaveDAOImpl.getInstance().isOptionalHoliday(leave.getDateFrom(), leave.getDateTo(), entityManager)) {

				return "Sorry, you cannot avail leave on this day.";
			}

			// validating balance days for optional holiday
			Double balance = leaveValidator.getBalanceDays(leave.getLeaveTypeSK(), leave.getPersonSK(),
			   entityManager);

			if (balance == null) {

				return "Sorry, you cannot avail leave as balance is not there.";
			}
			if (balance == 0) {

				return "Sorry, you cannot avail leave as balance is not there.";
			}
		}

		// Validation to check leave applied on weekend
		if ((DateUtils.getDaysDiffernce(leave.getDateFrom(), leave.getDateTo()) + 1) <= 2) {

			if (leaveValidator.getWeekendList(leave.getLeaveTypeSK(), leave.getDateFrom(), leave.getDateTo(),
			   entityManager) > 0) {

				return "Sorry you cannot apply leave in weekend days";
			}
		}

		// checking whether the number of days applied is not greater than the
		// actual days
		// between from and to dates
		// (numberOfDays - 1) is taken into the cases like number of days = 0.5
		// applied from and to dates is same date
		int noOfDays = DateUtils.getDaysDiffernce(leave.getDateFrom(), leave.getDateTo()) + 1;

		double numberOfDays = noOfDays;

		Double noofDays = leaveValidator.setActualDaysOfLeave(leave, entityManager);

		// if the applied number of days is half day
		if (leave.getNoOfDays().doubleValue() == 0.5 && noOfDays > 1) {
			return "Please ensure that number of days is less than or equal to the days between the applied from and to date.";
		}

		// in update case
		if (leave.getLeaveSK() != null) {

			if (leave.getNoOfDays() > numberOfDays)
			{
				return "Please ensure that number of days is less than or equal to the days between the applied from and to date.";
			} else if (((leave.getNoOfDays() <= numberOfDays - 1) && leave.getNoOfDays().doubleValue() != noofDays.doubleValue())) {
				return "Please ensure that number of days is less than or equal to the days between the applied from and to date.";
			}

		}

		// validate mutates the leave. Later checks and the caller see the computed day count, not
		// the entered one.
		leave.setNoOfDays(noofDays);

		if (!(leaveValidator.validateNumberOfDays(leave, entityManager))) {
			return "Please ensure that number of days is less than or equal to the days between the applied from and to date.";
		}

		if (leaveValidator.getWeekendList(leave.getLeaveTypeSK(), leave.getDateFrom(), leave.getDateTo(),
		   entityManager) > 0
		   || leaveValidator.getHolidayList(leave.getLeaveTypeSK(), leave.getDateFrom(), leave.getDateTo(),
		      entityManager) > 0) {

			// The result is a "|"-separated notice list, for example "Weekend Days|Lop Record". An
			// empty string means no notice.
			buffer.append("Weekend Days");
		}

		// validation of maximum period of leave
		if (leaveValidator.checkMaximumPeriod(leave.getLeaveTypeSK(), leave.getNoOfDays(), entityManager)) {

			// This return drops any "Weekend Days" notice already appended.
			return "Lop Record";
		}

		// Checking whether this leave application is a continuation of any
		// other
		// leave applications
		if (leaveValidator.isLeavecontinued(leave, entityManager)) {

			// fetching the combination records of this leave with previous
			// leaves
			List combinationDetails = leaveValidator.getLeaveCombinationRecord(leave, entityManager);

			// to check whether any combinations are there. This list
			// will be empty if not any combinations
			if (!(combinationDetails.isEmpty())) {

				lopDays = leaveValidator.getExtraordinaryDaysForCombinedleave(leave, combinationDetails,
				   entityManager);

				if (lopDays > 0) {

					buffer.append("|");

					buffer.append("Lop Record");

					return buffer.toString();
				} else {
					return "";
				}

			} else {

				// A continued leave without a defined combination is rejected.
				return "This leave type combination is not defined. ";
			}
		}

		// Because checkMaximumPeriod already returned above when true, the branch of
		// leaveUpdationProcess that writes conversion and LOP records regardless of flag is not
		// reached from here. With "Validate", the other branches only return a message.
		String result = LeaveLogic.leaveUpdationProcess(leave, entityManager, "Validate");

		if (!"".equals(result)) {

			// The LOP notice is added only when the leave type disallows a negative balance.
			// Otherwise only the buffer contents are returned.
			if (!isNegativeBalanceAllowed) {

				buffer.append("|");

				buffer.append("Lop Record");
			}

			return buffer.toString();
		}

		return buffer.toString();
	}

	/**
    * Method to check whether the role exists for the user or not
    * 
    * @param code
    * @param roles
    * @param entityManager
    * @return
    */
	public static Boolean isRoleExists(String code, ArrayList<Role> roles, EntityManager entityManager) {

		return ProjectParameterLogic.containsParameter(code, roles, entityManager);
	}

	/**
    * method for deducting the leave balance
    * 
    * @param leave
    * @param entityManager
    * @param flag
    * @throws DuplicateRecordFoundException
    * @throws Exception
    */
	public static String leaveUpdationProcess(Leave leave, EntityManager entityManager, String flag)
	   throws DuplicateRecordFoundException, Exception {

		LeaveValidator leaveValidator = new LeaveValidator();

		String message = null;
		Double lopDays = 0.0;
		Double balance = 0.0;
		Double tempBalance = 0.0;
		LeaveTypeConversion leaveTypeConversion = null;

		Long leaveTypeSKForLOP = leaveValidator.getLeaveTypeSKForLOP(entityManager);
		// fetching the records for leave adjustment for this leave type
		ArrayList<LeaveTypeConversion> leaveTypeConversionList = fetchLeaveAdjustementList(
		   leave.getLeaveTypeSK(), leaveTypeSKForLOP, entityManager);

		// for combined leave - will be more than 0
		if (leaveTypeConversionList.size() > 0) {

			for (int i = 0; i < leaveTypeConversionList.size(); i++) {

				leaveTypeConversion = leaveTypeConversionList.get(i);

				// With a certificate, only CERT_PRODUCED rows apply, and rows with a null
				// qualifier are skipped. Without one, CERT_NOT_PRODUCED rows and null-qualifier
				// rows apply.
				if (leave.getLeaveMedicalCertificateAttached()) {
					if ("CERT_PRODUCED".equals(leaveTypeConversion.getQualifier())) {

						message = convertLeaveDetails(leave, leaveTypeConversion, leaveValidator, flag, tempBalance,
						   entityManager);

						// The loop stops at the first non-empty message. insertLOPRecords returns
						// non-empty only under "Validate", so a save processes every matching row.
						if (!"".equals(message)) {

							return message;
						}
					}
				} else {
					if ("CERT_NOT_PRODUCED".equals(leaveTypeConversion.getQualifier())) {

						message = convertLeaveDetails(leave, leaveTypeConversion, leaveValidator, flag, tempBalance,
						   entityManager);

						if (!"".equals(message)) {

							return message;
						}

					} else if (leaveTypeConversion.getQualifier() == null) {

						message = convertLeaveDetails(leave, leaveTypeConversion, leaveValidator, flag, tempBalance,
						   entityManager);
						if (!"".equals(message)) {

							return message;
						}
					}
				}
			}

			// message is still null when no conversion row matched the qualifier, which is reported
			// as an empty result.
			return message == null ? "" : message;
		}

		// fetching the balance days for the leave type
		balance = leaveValidator.getBalanceDays(leave.getLeaveTypeSK(), leave.getPersonSK(), entityManager);

		Boolean isNegativeBalanceAllowed = leaveValidator
		   .isNegativeBalanceAllowed(leave.getLeaveTypeSK(), entityManager);

		// checking for maximum period of leave
		if (leaveValidator.checkMaximumPeriod(leave.getLeaveTypeSK(), leave.getNoOfDays(), entityManager)) {
			double maximumNumberOfDays = leaveValidator.getMaximumNumberOfDays(leave.getLeaveTypeSK(),
			   entityManager);

			LeaveDAOImpl.getInstance().createLeaveConversion(leave, leave.getLeaveTypeSK(), new Long(0),
			   new Long(0), maximumNumberOfDays, entityManager);

			LeaveDAOImpl.getInstance().createLOP(leave, leaveTypeSKForLOP, new Long(0), new Long(100),
			   (leave.getNoOfDays() - maximumNumberOfDays), entityManager);
		} else {
			// checking and creation of lOP records if there are not any leave
			// conversions
			// checking for negative balance allowance
			// this means negative balance not allowed
			if (!isNegativeBalanceAllowed) {

				ArrayList<LeaveTypeConversion> leaveTypeconversionDetails = LeaveDAOImpl.getInstance().getLeaveTypeConversionDetails(
				   leave.getLeaveTypeSK(), leaveTypeSKForLOP, entityManager);

				lopDays = leaveValidator
				   .getLOPDays(leave.getLeaveTypeSK(), balance, leave.getNoOfDays(), entityManager);

				// When a conversion row from this type to the LOP type exists, the LOP days are
				// scaled by that row's percentages.
				if (!leaveTypeconversionDetails.isEmpty()) {
					lopDays = getLOPFromConversion(leave.getLeaveTypeSK(), leaveTypeSKForLOP, lopDays, entityManager);
				}
			}// this means negative balance allowed
			else {
				lopDays = 0.0;
			}

			if (lopDays > 0) {

				if ("Validate".equals(flag)) {
					return "Lop Record";
				} else {
					// validation successfull - moving to else part
					LeaveDAOImpl.getInstance().createLOP(leave, leaveTypeSKForLOP, new Long(0), new Long(100),
					   lopDays, entityManager);

					// The remaining positive balance is converted, and LOP covers the days beyond
					// it.
					if (balance > 0) {

						LeaveDAOImpl.getInstance().createLeaveConversion(leave, leave.getLeaveTypeSK(), new Long(0),
						   new Long(0), balance, entityManager);
					}
				}
			} else {
				if ("Validate".equals(flag)) {
					return "";
				} else // validation successfull
				{
					// With no LOP, the whole day count becomes one conversion record.
					LeaveDAOImpl.getInstance().createLeaveConversion(leave, leave.getLeaveTypeSK(), new Long(0),
					   new Long(0), leave.getNoOfDays(), entityManager);
				}
			}
		}

		return "";
	}

	/**
    * method for fetching leave type conversion details
    * 
    * @param leaveTypeSk
    * @param leaveTypeSKForLOP
    * @param entityManager
    * @return
    */
	public static ArrayList<LeaveTypeConversion> fetchLeaveAdjustementList(Long leaveTypeSk, Long leaveTypeSKForLOP,
	   EntityManager entityManager) {

		LeaveDAO leaveApplicationDAO = LeaveDAOImpl.getInstance();

		ArrayList<LeaveTypeConversion> leaveTypeConversionDetails = leaveApplicationDAO.fetchByLeaveTypeSk(leaveTypeSk,
		   leaveTypeSKForLOP, entityManager);

		return leaveTypeConversionDetails;
	}

	/**
    * method for inserting the LOP records, if available
    * 
    * @param lopDays
    * @param balance
    * @param deductionDays
    * @param leaveTypeConversion
    * @param leave
    * @param flag
    * @param entityManager
    * @return
    */
	public static String insertLOPRecords(Double lopDays, Double deductionDays, Double balance,
	   LeaveTypeConversion leaveTypeConversion, Leave leave, String flag, EntityManager entityManager) {

		// Arguments arrive in signature order (lopDays, deductionDays, balance), which differs
		// from the order listed above. "Validate" only reports, and any other flag writes records.
		LeaveValidator leaveValidator = new LeaveValidator();
		Long leaveTypeSKForLOP = 0L;

		Long deductionInLeave = 100L;
		Long deductionInPayment = 100L;

		if (lopDays > 0) {

			if ("Validate".equals(flag)) {
				return "Lop Record";
			} else {
				// validation successfull - moving to else part
				leaveTypeSKForLOP = leaveValidator.getLeaveTypeSKForLOP(entityManager);

				// This method will do the distribution of lop days among the
				// leave types if required
				// through leave type conversion table
				lopDays = getLOPFromConversion(leaveTypeConversion.getLeaveTypeSKConvertedInto(), leaveTypeSKForLOP,
				   lopDays, entityManager);

				// The LOP record always carries 100 for both deductions. The conversion record
				// below takes the row's own deduction values.
				LeaveDAOImpl.getInstance().createLOP(leave, leaveTypeSKForLOP, deductionInLeave, deductionInPayment,
				   lopDays, entityManager);

				if (balance > 0) {

					LeaveDAOImpl.getInstance().createLeaveConversion(leave,
					   leaveTypeConversion.getLeaveTypeSKConvertedInto(),
					   leaveTypeConversion.getDeductionInLeave(), leaveTypeConversion.getDeductionInPayment(),
					   balance, entityManager);
				}
			}
		} else {
			if ("Validate".equals(flag)) {
				return "";
			} else {
				// validation successfull - moving to else part - deductionDays
				// are there
				LeaveDAOImpl.getInstance().createLeaveConversion(leave,
				   leaveTypeConversion.getLeaveTypeSKConvertedInto(),
				   leaveTypeConversion.getDeductionInLeave(), leaveTypeConversion.getDeductionInPayment(),
				   deductionDays, entityManager);
			}
		}

		return "";
	}

	/**
    * method for getting the description of leave type
    * 
    * @param leaveTypeSK
    * @param entityManager
    * @return
    */
	public static String getLeaveTypeID(Long leaveTypeSK, EntityManager entityManager) {

		LeaveDAO leaveApplicationDAO = LeaveDAOImpl.getInstance();

		return leaveApplicationDAO.getLeaveTypeID(leaveTypeSK, entityManager);
	}

	/**
    * method for deleting the workflow
    * 
    * @param leave
    * @throws Exception
    */
	private static void deleteWorkflow(Leave leave) throws Exception {

		WorkflowRequestVO workflowRequestVO = LeaveHelper.buildWorkflowRequestVO(leave);
		workflowRequestVO.setCode("HR_LE_APPR");
		workflowRequestVO.setStatus(null);

		WorkflowManager.deleteWorkflow(workflowRequestVO);
	}

	/**
    * method to get the lop days from conversion table
    * 
    * @param leaveTypeSK
    * @param convertedLeaveTypeSK
    * @param LOPDays
    * @param entityManager
    * @return
    */
	private static Double getLOPFromConversion(Long leaveTypeSK, Long convertedLeaveTypeSK, Double LOPDays,
	   EntityManager entityManager) {

		ArrayList<LeaveTypeConversion> leaveTypeconversionDetails = LeaveDAOImpl.getInstance().getLeaveTypeConversionDetails(leaveTypeSK,
		   convertedLeaveTypeSK, entityManager);

		LeaveTypeConversion leaveTypeConversion = null;
		Double days = 0.0;
		Double deductionDays = 0.0;

		// Only the first matching row is used, and percentages are taken out of 100. Example:
		// LOPDays 4, distribution 50, deductionInLeave 100 gives 2. With no row, LOPDays is
		// returned unchanged.
		if (leaveTypeconversionDetails.size() > 0) {
			leaveTypeConversion = leaveTypeconversionDetails.get(0);
			days = LOPDays * (leaveTypeConversion.getDistributionPercentage().doubleValue() / 100.0);
			deductionDays = days * (leaveTypeConversion.getDeductionInLeave().doubleValue() / 100.0);
		} else {
			deductionDays = LOPDays;
		}

		return deductionDays;
	}

	/**
    * method for cancelling an leave application
    * 
    * @param leave
    * @param entityManager
    * @throws Exception
    */
	public static void cancelTransaction(Leave leave, EntityManager entityManager) throws Exception {

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(leave.getLeaveSK());
		workflowRequestVO.setCode("HR_LE_APPR");
		WorkflowManager.cancelTransaction(workflowRequestVO);

		workflowRequestVO = LeaveHelper.buildWorkflowRequestVO(leave);
		workflowRequestVO.setStatus(HRMSProcessStatusEnum.CANCELLED.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");

		// The status is read before leaveUpdationOnCancel sets it to CANCELLED. Moving that call
		// above this check would stop the balance from ever being restored.
		if (HRMSProcessStatusEnum.APPROVED.getCode().equals(leave.getStatus().getCode())) {

			leaveUpdationOnCancel(leave, entityManager);
		}
	}

	/**
    * method for updating the leave balance on cancellation
    * 
    * @param leave
    * @param entityManager
    * @throws Exception
    */
	public static void leaveUpdationOnCancel(Leave leave, EntityManager entityManager) throws Exception {

		LeaveDAO leaveApplicationDAO = LeaveDAOImpl.getInstance();
		ArrayList<LeaveConversion> leaveConversionList = leaveApplicationDAO.getLeaveConversionLOPDetails(
		   leave.getLeaveSK(), entityManager);
		for (Object conversion : leaveApplicationDAO.getLeaveConversionDetails(leave.getLeaveSK(), entityManager)) {
			if (!leaveConversionList.contains(conversion)) leaveConversionList.add((LeaveConversion) conversion);
		}

		LeaveValidator leaveValidator = new LeaveValidator();

		Long leaveTypeSKForLOP = leaveValidator.getLeaveTypeSKForLOP(entityManager);

		LeaveConversion leaveConversion = null;
		double numberOfDays = 0.0;
		HashMap<Long, Double> daysByLeaveType = new HashMap<Long, Double>();

		if (leaveConversionList.size() > 0) {
			for (int i = 0; i < leaveConversionList.size(); i++) {
				leaveConversion = leaveConversionList.get(i);
				// Every conversion row, including LOP rows, is marked cancelled. Only non-LOP rows
				// add to the days given back.
				leaveConversion.setStatus(LeaveStatusEnum.CANCELLED);
				leaveApplicationDAO.updateLeaveConversion(leaveConversion, entityManager);

				// if not the leave type is for LOP
				if (leaveTypeSKForLOP.longValue() != leaveConversion.getLeaveTypeSK().longValue()) {
					numberOfDays = numberOfDays + leaveConversion.getNoOfDays();
					Double typeDays = daysByLeaveType.get(leaveConversion.getLeaveTypeSK());
					daysByLeaveType.put(leaveConversion.getLeaveTypeSK(),
					   (typeDays == null ? 0.0 : typeDays.doubleValue()) + leaveConversion.getNoOfDays());
				}
			}
		}

		// Non-LOP days are credited back to the leave type of each conversion row.
		// numberOfDays > 0 guarantees leaveConversion is non-null here.
		if (numberOfDays > 0) {
			for (Long leaveTypeSK : daysByLeaveType.keySet()) {

			// fetching the balance for the leave type from leave balance table
			ArrayList<LeaveBalance> leaveBalanceList = LeaveApplicationApprovalLogic.fetchingLeaveBalance(
			   leaveTypeSK, leave.getPersonSK(), entityManager);

			// With no balance row the days are not restored, but the leave is still saved as
			// CANCELLED below.
			if (!leaveBalanceList.isEmpty()) {
				LeaveBalance leaveBalance = leaveBalanceList.get(0);
				// adding the cancelled number of days back to the leave balance
				double balanceBeforeUpdatingNumberOfDays = leaveBalance.getLeaveBalance();
				double balanceAfterUpdatingNumberOfDays = balanceBeforeUpdatingNumberOfDays
				   + daysByLeaveType.get(leaveTypeSK).doubleValue();

				leaveBalance.setLeaveBalance(new Double(balanceAfterUpdatingNumberOfDays));

				LeaveApplicationApprovalLogic.updatingLeaveBalance(leaveBalance, entityManager,
				   leaveConversion.getUserCreated());
			}
			}
		}

		leave.setStatus(HRMSProcessStatusEnum.CANCELLED);
		leaveApplicationDAO.save(leave, entityManager);
	}

	/**
    * converts the leave details based on the leave type conversion
    * 
    * @param leave
    * @param leaveTypeConversion
    * @param leaveValidator
    * @param flag
    * @param tempBalance
    * @param entityManager
    * @return
    */
	public static String convertLeaveDetails(Leave leave, LeaveTypeConversion leaveTypeConversion,
	   LeaveValidator leaveValidator, String flag, Double tempBalance, EntityManager entityManager) {

		Double lopDays = 0.0;
		Double balance = 0.0;
		Double days = 0.0;
		Double deductionDays = 0.0;

		// Example: 10 days, distribution 60 and deductionInLeave 50 give days 6 and deductionDays
		// 3.
		days = leave.getNoOfDays() * (leaveTypeConversion.getDistributionPercentage().doubleValue() / 100.0);
		deductionDays = days * (leaveTypeConversion.getDeductionInLeave().doubleValue() / 100.0);

		balance = leaveValidator.getBalanceDays(leaveTypeConversion.getLeaveTypeSKConvertedInto(),
		   leave.getPersonSK(), entityManager);

		balance = balance - tempBalance;
		// Reassigning the parameter stays local to this call. The caller's tempBalance keeps the
		// value it passed, which is 0.0 from every call in leaveUpdationProcess.
		tempBalance = deductionDays;

		if (!(leaveTypeConversion.getNagativeBalanceAllowed())) {

			// The LOP check uses the applied leave type together with the balance of the
			// converted-into type.
			lopDays = leaveValidator.getLOPDays(leave.getLeaveTypeSK(), balance, deductionDays, entityManager);
		} else {

			lopDays = 0.0;
		}

		return insertLOPRecords(lopDays, deductionDays, balance, leaveTypeConversion, leave, flag, entityManager);
	}

	public static String getSiteSk(String personSk,String companyId)throws Exception{
		LeaveDAO leaveApplicationDAO = LeaveDAOImpl.getInstance();
		return leaveApplicationDAO.getSiteSk(personSk, companyId);
			
	}
}
