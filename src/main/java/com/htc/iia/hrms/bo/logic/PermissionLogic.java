/*
 * Applies the business rules for permission-type leave records. It saves and deletes them, routes
 * them into the approval workflow, and splits their days into leave-conversion and loss-of-pay
 * (LOP) rows. save persists the leave through the LeaveDAOImpl singleton and reloads it. It then
 * either starts a normal workflow or, for a director, records an anonymous workflow transaction
 * and, on approval, runs the approval logic at once. leaveUpdationProcess charges days either
 * through configured leave-type conversion rules (convertLeaveDetails, then insertLOPRecords) or
 * straight against the person's balance, and with flag "Validate" it returns before the writes on
 * every path it reaches. leaveUpdationOnCancel marks conversion rows cancelled and credits non-LOP
 * days back to balances.
 */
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
import com.htc.iia.hrms.helper.PermissionHelper;
import com.htc.iia.hrms.validator.LeaveValidator;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Holds only static methods and a static logger, so no state is kept between calls and each call
 * works in the caller's EntityManager.
 */
public class PermissionLogic {

	static final Logger log = Logger.getInstance(LeaveLogic.class);

	/**
	 * Returns the reloaded entity, not the argument. Non-director leaves go through
	 * createWorkflow. Director leaves get an anonymous transaction instead, and if approved,
	 * balances are updated at once.
	 */
	public static Leave save(Leave leave, EntityManager entityManager)
			throws DuplicateRecordFoundException, Exception {

		new LeaveValidator();
		// An existing leave has its child records deleted first, so that the save starts from
		// none, and keeps its creator and creation date (the page posts none; the helper stamps the saving user and day).
		if (leave.getLeaveSK() != null) {
			LeaveDAOImpl.getInstance().deleteChildRecords(leave, entityManager);
			Leave stored = LeaveDAOImpl.getInstance().fetchByLeaveID(leave.getLeaveSK(), entityManager);
			leave.setUserCreated(stored.getUserCreated());
			leave.setDateCreated(stored.getDateCreated());
		}
		// The director flag and type code are read before the save because the local variable is
		// replaced by the reloaded entity below, and the caller's type code is put back on it.
		boolean director = leave.getDirector();
		String leaveSubTypeCode = leave.getLeaveTypeCode();
		LeaveDAOImpl.getInstance().save(leave, entityManager);
		leave = LeaveDAOImpl.getInstance().fetchByLeaveID(leave.getLeaveSK(),
				entityManager);
		leave.setLeaveTypeCode(leaveSubTypeCode);
		// A director's draft gets only an anonymous transaction with status DRAFT and no approval
		// routing; here the status is matched by its code text.
		if (!director) {
			createWorkflow(leave, entityManager);
		} else {
			if (leave.getStatus().getCode()
					.equals("Draft")) {
				WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
				workflowRequestVO.setDocumentSK(leave.getLeaveSK().longValue());
				workflowRequestVO.setCode("HR_LE_APPR");
				workflowRequestVO = PermissionHelper
						.buildWorkflowRequestVO(leave);
				workflowRequestVO.setStatus(HRMSProcessStatusEnum.DRAFT
						.getCode());
				WorkflowManager.createAnonymousTransaction(workflowRequestVO,
						true, "-1");
			}
		}
		// A director's approved leave skips the approval chain: the approval logic updates
		// balances, attributed to the leave's creator, and an AUTO_APPROVED transaction is
		// recorded.
		if (director
				&& leave.getStatus().getCode()
						.equals("Approved")) {

			LeaveApplicationApprovalLogic.leaveUpdationProcess(leave,
					entityManager, leave.getUserCreated());
			WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
			workflowRequestVO.setDocumentSK(leave.getLeaveSK().longValue());
			workflowRequestVO.setCode("HR_LE_APPR");
			workflowRequestVO = PermissionHelper.buildWorkflowRequestVO(leave);
			workflowRequestVO.setStatus(HRMSProcessStatusEnum.AUTO_APPROVED
					.getCode());
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,
					"-1");
		}
		return leave;
	}

	public static void delete(Long leaveID, EntityManager entityManager)
			throws ChildRecordFoundException, RecordNotFoundException,
			Exception {

		fetchByLeaveID(leaveID, entityManager);
		LeaveDAOImpl.getInstance().delete(leaveID, entityManager);
		log.info("Logic class over>>>>>>>>>>>>>>>>> ");
	}

	public static Leave fetchByLeaveID(Long leaveID, EntityManager entityManager) {
		Leave leave = LeaveDAOImpl.getInstance().fetchByLeaveID(leaveID,
				entityManager);
		return leave;

	}

	/**
	 * Builds the request from the saved leave with its creator as the acting person. A submitted
	 * leave with no next assigned role starts a new workflow, stores the returned ROLE_ID as its
	 * next role and sends the submit mail. The null-role check keeps a leave that already has a
	 * role from starting a second workflow. A draft gets only an anonymous transaction.
	 */
	private static void createWorkflow(Leave leave, EntityManager entityManager)
			throws Exception {
		WorkflowRequestVO workflowRequestVO = PermissionHelper
				.buildWorkflowRequestVO(leave);
		String loginUser = null;
		loginUser = leave.getUserCreated();
		workflowRequestVO.setLoginPerson(loginUser);
		if (leave.getStatus()
				.equals(HRMSProcessStatusEnum.SUBMITTED)
				&& Utilities.isNull(leave.getNextAssignedRole())) {
			HashMap<String, String> workflowDetails = WorkflowManager
					.createWorkflow(workflowRequestVO);
			leave.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO,
					workflowDetails);
		}
		if (leave.getStatus().equals(HRMSProcessStatusEnum.DRAFT)) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,
					"-1");
		}
		// Merged on every path, so a role set above reaches the persistence context.
		entityManager.merge(leave);
	}

	/**
	 * Returns an empty string when the date range has no weekend days and no holidays. Otherwise
	 * the labels are appended with no separator, so both cases give "Weekend DaysHoliday".
	 */
	public static String validate(Leave leave, EntityManager entityManager)
			throws Exception {
		StringBuffer message = new StringBuffer();
		LeaveValidator leaveValidator = new LeaveValidator();
		if (leaveValidator.isWeekEndDays(leave.getLeaveTypeSK(),
				leave.getDateFrom(), leave.getDateTo(), entityManager)) {
			message.append("Weekend Days");
		}
		if (leaveValidator.getHolidayList(leave.getLeaveTypeSK(),
				leave.getDateFrom(), leave.getDateTo(), entityManager) > 0) {
			message.append("Holiday");
		}
		return message.toString();
	}

	/**
	 * Delegates to ProjectParameterLogic.containsParameter with the given code and roles.
	 */
	public static Boolean isRoleExists(String code, ArrayList<Role> roles,
			EntityManager entityManager) {

		return ProjectParameterLogic.containsParameter(code, roles,
				entityManager);
	}

	/**
	 * Returns "Lop Record" in Validate mode when some LOP would arise, otherwise an empty string
	 * after writing the rows. When conversion rules exist but none matches the certificate
	 * qualifier, message stays null and null is returned.
	 */
	public static String leaveUpdationProcess(Leave leave,
			EntityManager entityManager, String flag)
			throws DuplicateRecordFoundException, Exception {

		LeaveValidator leaveValidator = new LeaveValidator();

		String message = null;
		Double lopDays = 0.0;
		Double balance = 0.0;
		Double tempBalance = 0.0;
		// The LOP leave type key is looked up once; it selects the conversion rules and is the
		// type written on any LOP row.
		Long leaveTypeSKForLOP = leaveValidator
				.getLeaveTypeSKForLOP(entityManager);
		ArrayList<LeaveTypeConversion> leaveTypeConversionList = fetchLeaveAdjustementList(
				leave.getLeaveTypeSK(), leaveTypeSKForLOP, entityManager);
		// Matching rules are applied in list order, and the first non-empty message ends the call,
		// so in Validate mode the first rule that needs LOP returns "Lop Record".
		if (leaveTypeConversionList.size() > 0) {
			LeaveTypeConversion leaveTypeConversion = null;
			for (int i = 0; i < leaveTypeConversionList.size(); i++) {
				leaveTypeConversion = leaveTypeConversionList.get(i);
				// With a medical certificate only CERT_PRODUCED rules apply; without one,
				// CERT_NOT_PRODUCED rules and rules with a null qualifier both apply.
				if (leave.getLeaveMedicalCertificateAttached()) {
					if ("CERT_PRODUCED".equals(leaveTypeConversion
							.getQualifier())) {
						message = convertLeaveDetails(leave,
								leaveTypeConversion, leaveValidator, flag,
								tempBalance, entityManager);
						if (!"".equals(message)) {
							return message;
						}
					}
				} else {
					if ("CERT_NOT_PRODUCED"
							.equals(leaveTypeConversion.getQualifier())) {
						message = convertLeaveDetails(leave,
								leaveTypeConversion, leaveValidator, flag,
								tempBalance, entityManager);
						if (!"".equals(message)) {
							return message;
						}
					} else if (leaveTypeConversion.getQualifier() == null) {
						message = convertLeaveDetails(leave,
								leaveTypeConversion, leaveValidator, flag,
								tempBalance, entityManager);
						if (!"".equals(message)) {
							return message;
						}
					}
				}
			}
			return message;
		} else {

			// With no conversion rules the days are charged to the leave type's own balance.
			balance = leaveValidator.getBalanceDays(leave.getLeaveTypeSK(),
					leave.getPersonSK(), entityManager);

			Boolean isNegativeBalanceAllowed = leaveValidator
					.isNegativeBalanceAllowed(leave.getLeaveTypeSK(),
							entityManager);

			// Past the type's maximum period, the maximum is charged as leave and the rest becomes
			// LOP; for example 12 days against a maximum of 10 give a 10-day conversion row and a
			// 2-day LOP row.
			if (leaveValidator.checkMaximumPeriod(leave.getLeaveTypeSK(),
					leave.getNoOfDays(), entityManager)) {
				if ("Validate".equals(flag)) {
					return "Lop Record";
				}
				double maximumNumberOfDays = leaveValidator
						.getMaximumNumberOfDays(leave.getLeaveTypeSK(),
								entityManager);
				LeaveDAOImpl.getInstance().createLeaveConversion(
						leave,
						leave.getLeaveTypeSK(),
						new Long(0L),
						new Long(0L),
						maximumNumberOfDays, entityManager);
				LeaveDAOImpl.getInstance().createLOP(
						leave,
						leaveTypeSKForLOP,
						new Long(0L),
						new Long(100L),
						leave.getNoOfDays() - maximumNumberOfDays,
						entityManager);
			} else {
				// Without negative balance, LOP days come from getLOPDays on the balance and day
				// count. If a LEAVE_TO_LOP rule exists, getLOPFromConversion rescales them. With
				// negative balance allowed, LOP is always zero.
				if (!isNegativeBalanceAllowed) {

					//LEAVE_TO_LOP Entry
					ArrayList<LeaveTypeConversion> leaveTypeconversionDetails = LeaveDAOImpl
							.getInstance().getLeaveTypeConversionDetails(
									leave.getLeaveTypeSK(), leaveTypeSKForLOP,
									entityManager);

					lopDays = leaveValidator.getLOPDays(leave.getLeaveTypeSK(),
							balance, leave.getNoOfDays(), entityManager);

					if (!leaveTypeconversionDetails.isEmpty()) {
						lopDays = getLOPFromConversion(leave.getLeaveTypeSK(),
								leaveTypeSKForLOP, lopDays, entityManager);
					}
				} else {
					lopDays = 0.0;
				}

				if (lopDays > 0.0) {
					if ("Validate".equals(flag)) {
						return "Lop Record";
					} else {
						LeaveDAOImpl.getInstance()
								.createLOP(
										leave,
										leaveTypeSKForLOP,
										new Long(0L),
										new Long(100L),
										lopDays, entityManager);
						// Only a positive balance is written as a conversion row next to the LOP
						// row, so a zero or negative balance yields the LOP row alone.
						if (balance > 0.0) {
							LeaveDAOImpl.getInstance()
									.createLeaveConversion(
											leave,
											leave.getLeaveTypeSK(),
											new Long(0L),
											new Long(0L),
											balance, entityManager);
						}
					}
				} else {
					if ("Validate".equals(flag)) {
						return "";
					} else {
						// No LOP: the whole day count is charged to the leave type itself.
						LeaveDAOImpl.getInstance().createLeaveConversion(
								leave,
								leave.getLeaveTypeSK(),
								new Long(0L),
								new Long(0L),
								leave.getNoOfDays(), entityManager);
					}
				}
			}
		}
		return "";
	}

	/**
	 * Returns the DAO's rules for the leave type and LOP type unchanged; leaveUpdationProcess
	 * takes an empty list to mean no conversion applies.
	 */
	public static ArrayList<LeaveTypeConversion> fetchLeaveAdjustementList(
			Long leaveTypeSk, Long leaveTypeSKForLOP,
			EntityManager entityManager) {

		LeaveDAO leaveApplicationDAO = LeaveDAOImpl.getInstance();

		ArrayList<LeaveTypeConversion> leaveTypeConversionDetails = leaveApplicationDAO
				.fetchByLeaveTypeSk(leaveTypeSk, leaveTypeSKForLOP,
						entityManager);
		return leaveTypeConversionDetails;
	}

	/**
	 * Purpose : Inserting the Lop Records
	 *
	 * @param lopDays
	 * @param deductionDays
	 * @param balance
	 * @param leaveTypeConversion
	 * @param leave
	 * @param flag
	 * @param entityManager
	 */

	public static String insertLOPRecords(Double lopDays, Double deductionDays,
			Double balance, LeaveTypeConversion leaveTypeConversion,
			Leave leave, String flag, EntityManager entityManager) {
		// Writes the rows for one conversion rule. LOP days are rescaled by the converted type's
		// LOP rule and written with deductions 100 and 100. Any positive balance is charged to the
		// converted type with the rule's own deductions. Validate mode returns before the LOP type
		// lookup and every write.
		LeaveValidator leaveValidator = new LeaveValidator();
		Long leaveTypeSKForLOP = 0L;
		Long deductionInLeave = 100L;
		Long deductionInPayment = 100l;
		if (lopDays > 0.0) {
			if ("Validate".equals(flag)) {
				return "Lop Record";
			} else {
				leaveTypeSKForLOP = leaveValidator
						.getLeaveTypeSKForLOP(entityManager);
				lopDays = getLOPFromConversion(
						leaveTypeConversion.getLeaveTypeSKConvertedInto(),
						leaveTypeSKForLOP, lopDays, entityManager);
				LeaveDAOImpl.getInstance().createLOP(leave, leaveTypeSKForLOP,
						deductionInLeave, deductionInPayment, lopDays,
						entityManager);
				if (balance > 0.0) {
					LeaveDAOImpl.getInstance()
							.createLeaveConversion(
									leave,
									leaveTypeConversion
											.getLeaveTypeSKConvertedInto(),
									leaveTypeConversion.getDeductionInLeave(),
									leaveTypeConversion.getDeductionInPayment(),
									balance, entityManager);
				}
			}
		} else {
			if ("Validate".equals(flag)) {
				return "";
			} else {
				// Without LOP only deductionDays, this rule's share, is charged, not the whole
				// leave.
				LeaveDAOImpl.getInstance().createLeaveConversion(
						leave,
						leaveTypeConversion.getLeaveTypeSKConvertedInto(),
						leaveTypeConversion.getDeductionInLeave(),
						leaveTypeConversion.getDeductionInPayment(),
						deductionDays, entityManager);
			}
		}
		return "";
	}

	// get_leave_type_id
	public static String getLeaveTypeID(Long leaveTypeSK,
			EntityManager entityManager) {
		LeaveDAO leaveApplicationDAO = LeaveDAOImpl.getInstance();

		String leaveTypeId = leaveApplicationDAO.getLeaveTypeID(leaveTypeSK,
				entityManager);
		return leaveTypeId;
	}

	/**
	 * Sends WorkflowManager a delete for this leave's HR_LE_APPR workflow, with the request status
	 * set to null.
	 */
	private static void deleteWorkflow(Leave leave) throws Exception {
		WorkflowRequestVO workflowRequestVO = PermissionHelper
				.buildWorkflowRequestVO(leave);
		workflowRequestVO.setCode("HR_LE_APPR");
		workflowRequestVO.setStatus(null);
		WorkflowManager.deleteWorkflow(workflowRequestVO);
	}

	/**
	 * Uses only the first rule found: days are LOPDays times distribution percentage over 100,
	 * then times deduction-in-leave over 100. For example, 4 LOP days at 50% distribution and 100%
	 * deduction give 2. With no rule, LOPDays comes back unchanged.
	 */
	private static Double getLOPFromConversion(Long leaveTypeSK,
			Long convertedLeaveTypeSK, Double LOPDays,
			EntityManager entityManager) {
		ArrayList<LeaveTypeConversion> leaveTypeconversionDetails = LeaveDAOImpl
				.getInstance().getLeaveTypeConversionDetails(leaveTypeSK,
						convertedLeaveTypeSK, entityManager);

		LeaveTypeConversion leaveTypeConversion = null;
		Double days = 0.0;
		Double deductionDays = 0.0;
		if (leaveTypeconversionDetails.size() > 0) {
			leaveTypeConversion = leaveTypeconversionDetails.get(0);
			days = LOPDays
					* (leaveTypeConversion.getDistributionPercentage()
							.doubleValue() / 100.0);
			deductionDays = days
					* (leaveTypeConversion.getDeductionInLeave().doubleValue() / 100.0);
		} else {
			deductionDays = LOPDays;
		}

		return deductionDays;
	}

	/**
	 * Reloads the leave, sets it CANCELLED and keeps the caller's type code, as save does. It
	 * cancels the HR_LE_APPR transaction for this document and subtype, then records an anonymous
	 * CANCELLED transaction built from the reloaded leave.
	 */
	public static Leave cancelTransaction(Leave leave,
			EntityManager entityManager) throws Exception {
		String leaveSubTypeCode = leave.getLeaveTypeCode();
		leave = LeaveDAOImpl.getInstance().fetchByLeaveID(leave.getLeaveSK(),
				entityManager);
		leave.setStatus(HRMSProcessStatusEnum.CANCELLED);
		leave.setLeaveTypeCode(leaveSubTypeCode);

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(leave.getLeaveSK().longValue());
		workflowRequestVO.setCode("HR_LE_APPR");
		workflowRequestVO.setDocumentSubTypeCode(leaveSubTypeCode);
		WorkflowManager.cancelTransaction(workflowRequestVO);

		workflowRequestVO = PermissionHelper.buildWorkflowRequestVO(leave);
		workflowRequestVO.setStatus(HRMSProcessStatusEnum.CANCELLED.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,
				"-1");
		return leave;
	}

	/**
	 * Each conversion row the DAO returns for the leave is set CANCELLED and updated. Days from
	 * rows not of the LOP type are totalled per leave type and added to that type's balance, and
	 * then the leave itself is saved as CANCELLED.
	 */
	public static void leaveUpdationOnCancel(Leave leave,
			EntityManager entityManager) throws Exception {

		LeaveDAO leaveApplicationDAO = LeaveDAOImpl.getInstance();
		ArrayList<LeaveConversion> leaveConversionList = leaveApplicationDAO
				.getLeaveConversionLOPDetails(leave.getLeaveSK(),
						entityManager);
		LeaveValidator leaveValidator = new LeaveValidator();
		Long leaveTypeSKForLOP = leaveValidator
				.getLeaveTypeSKForLOP(entityManager);
		LeaveConversion leaveConversion = null;
		double numberOfDays = 0.0;
		HashMap<Long, Double> daysByLeaveType = new HashMap<Long, Double>();
		if (leaveConversionList.size() > 0) {
			for (int i = 0; i < leaveConversionList.size(); i++) {
				leaveConversion = leaveConversionList.get(i);
				leaveConversion.setStatus(LeaveStatusEnum.CANCELLED);
				leaveApplicationDAO.updateLeaveConversion(leaveConversion,
						entityManager);
				// LOP-type rows are cancelled but not credited; for example rows of 3 leave days
				// and 2 LOP days credit 3 days.
				if (leaveTypeSKForLOP.longValue() != leaveConversion
						.getLeaveTypeSK().longValue()) {
					numberOfDays += leaveConversion.getNoOfDays();
					Double typeDays = daysByLeaveType.get(leaveConversion
							.getLeaveTypeSK());
					daysByLeaveType.put(leaveConversion.getLeaveTypeSK(),
							(typeDays == null ? 0.0 : typeDays.doubleValue())
									+ leaveConversion.getNoOfDays());
				}
			}
		}
		if (numberOfDays > 0.0) {
			// Each leave type's days are credited to the first balance row for that type.
			// For example, 3 leave days plus 2 LOP days raise a balance of 5 to 8.
			for (Long leaveTypeSK : daysByLeaveType.keySet()) {
				ArrayList<LeaveBalance> leaveBalanceList = LeaveApplicationApprovalLogic
						.fetchingLeaveBalance(leaveTypeSK,
								leave.getPersonSK(), entityManager);
				// A leave type with no balance row gets no credit.
				if (!leaveBalanceList.isEmpty()) {
					LeaveBalance leaveBalance = leaveBalanceList.get(0);
					double balanceBeforeUpdatingNumberOfDays = leaveBalance
							.getLeaveBalance();
					double balanceAfterUpdatingNumberOfDays = balanceBeforeUpdatingNumberOfDays
							+ daysByLeaveType.get(leaveTypeSK).doubleValue();
					leaveBalance.setLeaveBalance(new Double(
							balanceAfterUpdatingNumberOfDays));
					// The update is attributed to the creator of the last conversion row read in
					// the loop above.
					LeaveApplicationApprovalLogic.updatingLeaveBalance(
							leaveBalance, entityManager,
							leaveConversion.getUserCreated());
				}
			}
		}
		leave.setStatus(HRMSProcessStatusEnum.CANCELLED);
		leaveApplicationDAO.save(leave, entityManager);
	}

	/**
	 * Applies one rule. The rule's share of the leave is its days times distribution percentage
	 * over 100, and the charged days are that share times deduction-in-leave over 100; for example
	 * 6 days at 50% and 100% charge 3. The balance is the converted type's balance minus
	 * tempBalance. LOP comes from getLOPDays unless the rule allows a negative balance.
	 */
	public static String convertLeaveDetails(Leave leave,
			LeaveTypeConversion leaveTypeConversion,
			LeaveValidator leaveValidator, String flag, Double tempBalance,
			EntityManager entityManager) {
		Double lopDays = 0.0;
		Double balance = 0.0;
		Double days = 0.0;
		Double deductionDays = 0.0;

		days = leave.getNoOfDays()
				* (leaveTypeConversion.getDistributionPercentage()
						.doubleValue() / 100.0);
		deductionDays = days
				* (leaveTypeConversion.getDeductionInLeave().doubleValue() / 100.0);
		balance = leaveValidator.getBalanceDays(
				leaveTypeConversion.getLeaveTypeSKConvertedInto(),
				leave.getPersonSK(), entityManager)
				- tempBalance;
		tempBalance = deductionDays;
		if (!leaveTypeConversion.getNagativeBalanceAllowed()) {
			lopDays = leaveValidator.getLOPDays(leave.getLeaveTypeSK(),
					balance, deductionDays, entityManager);
		} else {
			lopDays = 0.0;
		}

		return insertLOPRecords(lopDays, deductionDays, balance,
				leaveTypeConversion, leave, flag, entityManager);
	}

}
