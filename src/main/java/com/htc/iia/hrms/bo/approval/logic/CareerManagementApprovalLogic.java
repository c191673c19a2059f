/*
 * Applies an approver's decision to a career history record. On final approval it closes the
 * previous history and activates the new one. Once the from date has been reached, it also moves
 * the employee's role, grade and site. For a PROMOTION it can refresh salary and stage a draft
 * increment option. Any other decision only records the next role and status and sends the
 * matching mail. In both paths the career history is merged into the caller's EntityManager at the
 * end.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.db.TemporaryEmployeeSalary;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.batchprocess.PromotionProcessLogic;
import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.bo.logic.EmployeeLogic;
import com.htc.iia.hrms.bo.logic.EmployeeSalaryLogic;
import com.htc.iia.hrms.dao.CareerManagementDAO;
import com.htc.iia.hrms.dao.EmployeeDAO;
import com.htc.iia.hrms.dao.impl.CareerManagementDAOImpl;
import com.htc.iia.hrms.dao.impl.EmployeeDAOImpl;
import com.htc.iia.hrms.dao.impl.HRMSBatchProcessDAOImpl;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.EmployeeIncrementOption;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class CareerManagementApprovalLogic implements HRMSApprovable {

	private final static Logger log = Logger.getInstance(CareerManagementApprovalLogic.class);

	public CareerManagementApprovalLogic() {

	}

	@Override
	public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO, EntityManager entityManager) throws Exception {

		CareerManagementDAO careerManagementDAO = CareerManagementDAOImpl.getInstance();
		CareerHistory careerHistory = careerManagementDAO.fetchCareerHistory(entityManager, approvalVO.getDocumentSK());

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("HR_CAREER_MGMT");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());

		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		// The mail's owner person is the employee the career move is for, while the owner party
		// comes from the approver.
		workflowRequestVO.setOwnerPersonSK(careerHistory.getEmployee());

		log.debug("------------------------------ ************** approval VO status is :" + approvalVO.getStatus());
		log.debug("------------------------------ ************** approval VO getNextApprover is :" + approvalVO.getNextApprover());
		log.debug("------------------------------ ************** approval VO DocumentSubTypeSK is :" + approvalVO.getDocumentSubTypeSK());

		if (approvalVO.getDocumentSubTypeSK() != null) {
			workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
		}

		// Status must be non-null here because equals is called on it directly. Final approval
		// means no next approver and status APPROVED.
		if (Utilities.isNull(approvalVO.getNextApprover()) && approvalVO.getStatus().equals(HRMSProcessStatusEnum.APPROVED.getCode())) {

			// The next approver is empty on this branch, so this clears the assigned role.
			careerHistory.setNextAssignedRole(approvalVO.getNextApprover());
			careerHistory.setCareerHistoryStatus(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));

			// Updates the role and person rows and both history records before any salary work
			// below.
			careerHistoryUpdation(careerHistory, entityManager, careerManagementDAO, approvalVO);

			// The transition type is matched without regard to case; other transition types skip
			// all salary handling but still get the owner mail.
			if (!Utilities.isNull(careerHistory.getTransitionType()) && careerHistory.getTransitionType().equalsIgnoreCase("PROMOTION")) {

				EmployeeSalary employeeSalary = new EmployeeSalary();
				// A missing grade, role or site is sent as 0 so the pay structure lookup always
				// gets a non-null key.
				employeeSalary.setGradeReference(careerHistory.getCurrentGrade() == null ? new Long(0) : careerHistory.getCurrentGrade());
				employeeSalary.setDesignationReference(careerHistory.getCurrentRole() == null ? new Long(0) : careerHistory.getCurrentRole());
				employeeSalary.setSiteReference(careerHistory.getCurrentSite() == null ? new Long(0) : careerHistory.getCurrentSite());
				employeeSalary.setPersonSK(careerHistory.getEmployee());

				// A null result means no pay structure matches the new grade, designation and
				// site, so all salary and increment steps are skipped.
				PayHeader payHeader = EmployeeSalaryLogic.getPayDetailForSalary(entityManager, employeeSalary);

				if (payHeader != null) {
					// effective date already reached: update the person's current salary
					if (Utilities.compareTimestamps(Utilities.getSystemDateTime(), careerHistory.getFromDate()) >= 0) {
						// Runs only when the current time is at or past the from date; a
						// future-dated promotion leaves the current salary alone.
						HRMSBatchProcessDAOImpl.updateEmployeeSalaryForPerson(entityManager, careerHistory.getEmployee(), careerHistory.getFromDate());
					}

					// Loaded for its next increment date and person SK, which drive the increment
					// option below.
					Employee employee = HRMSBatchProcessDAOImpl.getInstance().fetchEmployee(careerHistory.getEmployee(), entityManager);

					//consider for nextIncrement only when effective from date is with in next 6 months
					if ((careerHistory.getFromDate().before(employee.getNextIncrementDate()))
							&& (Utilities.monthsBetween(careerHistory.getFromDate(), employee.getNextIncrementDate()) <= 6)) {

						// Reached only when the from date falls before the next increment date and
						// no more than six months ahead of it. A from date two months before it
						// qualifies; eight months before, or on or after it, does not.
						TemporaryEmployeeSalary empSalary = PromotionProcessLogic.saveEmployeeTempSalary(entityManager, payHeader, careerHistory
								.getFromDate(), employee, approvalVO.getUser(), careerHistory.getCurrentSite());

						// Both start at zero, so a missing BASIC row on either side triggers the
						// exception below.
						BigDecimal oldBasic = new BigDecimal("0.00");
						BigDecimal newBasic = new BigDecimal("0.00");
						// If several earnings carry the BASIC code, the last one in the list wins.
						for (PayDetail payDetail : payHeader.getEarnings()) {
							if (payDetail.getEdTypeCode().equalsIgnoreCase("BASIC")) {
								newBasic = payDetail.getAmount();
							}
						}

						// The old basic is read from BASIC salary rows of this person, inactive
						// once the effective date is reached and still active before it, taking
						// only the one with the highest salary component SK.
						String dynQuery = "select new com.htc.iia.co.db.SalaryDetail(salaryDetail, ed) from";
						dynQuery = dynQuery + " SalaryDetail as salaryDetail, EarningsAndDeductions as  ed where ";
						dynQuery = dynQuery + "salaryDetail.edTypeSK = ed.edTypeSK and ";
						dynQuery = dynQuery + "ed.category = 'BASIC' and ";
						dynQuery = dynQuery + "ed.edTypeCode = 'BASIC' and ";
						dynQuery = dynQuery + "salaryDetail.active = :activeFlag and ";
						dynQuery = dynQuery + "salaryDetail.personSK = :personSK order by salaryDetail.salaryComponentSk desc";

						Query query = entityManager.createQuery(dynQuery);

						SalaryDetail salaryDetail = null;
						query.setParameter("activeFlag", Utilities.compareTimestamps(Utilities.getSystemDateTime(), careerHistory.getFromDate()) < 0);
						query.setParameter("personSK", employee.getPersonSK());
						// Only the top row is read, which after the descending order is the
						// highest salary component SK.
						query.setMaxResults(1);

						List list = query.getResultList();
						if (!list.isEmpty()) {
							salaryDetail = (SalaryDetail) list.get(0);
							oldBasic = salaryDetail.getAmount();
						}

						// Thrown after saveEmployeeTempSalary has already run. It aborts the
						// approval with no increment option written.
						if (oldBasic == null || newBasic == null || oldBasic.doubleValue() == 0 || newBasic.doubleValue() == 0) {
							throw new Exception("basic null ");
						}

						// Finds the pay period whose start and end dates both enclose the from
						// date, inclusive; if several match, the first returned is used.
						query = entityManager.createQuery("select payPeriod from PayPeriod payPeriod where payPeriod.endDate>= :dateParam and payPeriod.startDate <= :dateParam");
						query.setParameter("dateParam", careerHistory.getFromDate());
						list = query.getResultList();

						PayPeriod payPeriod = null;
						if (list.size() <= 0) {
							throw new Exception("pay period null.");
						} else {
							payPeriod = (PayPeriod) list.get(0);
						}

						// Earnings are saved first and deductions next, both under the same
						// temporary salary header.
						PromotionProcessLogic.saveEmployeeTempSalaryDetail(entityManager, payHeader.getEarnings(), careerHistory.getFromDate(),
								employee, empSalary, approvalVO.getUser());

						PromotionProcessLogic.saveEmployeeTempSalaryDetail(entityManager, payHeader.getDeductions(), careerHistory.getFromDate(),
								employee, empSalary, approvalVO.getUser());

						EmployeeIncrementOption employeeIncrementOption = new EmployeeIncrementOption();

						// The option is keyed by the pay period that contains the from date and by
						// the promoted person.
						employeeIncrementOption.setOptionPayPeriodSK(payPeriod.getPayPeriodSK());
						employeeIncrementOption.setOptionPrsSK(careerHistory.getEmployee());
						employeeIncrementOption.setOptionYear(null);

						// The promotion date is the employee's next increment date, while the
						// promotion's own from date goes into the effective-from field below.
						employeeIncrementOption.setOptionPromotionDate(employee.getNextIncrementDate());

						// Starts as a draft that the user has neither edited nor availed.
						employeeIncrementOption.setOptionStatus("DRAFT");
						employeeIncrementOption.setOptionUserUpdatedFlag("N");
						employeeIncrementOption.setOptionAvailed("N");
						employeeIncrementOption.setOptionOldBasic(oldBasic);
						employeeIncrementOption.setOptionNewBasic(newBasic);
						employeeIncrementOption.setOptionEffectiveFromDate(careerHistory.getFromDate());

						entityManager.persist(employeeIncrementOption);
						// The flush forces the insert now, inside this approval call.
						entityManager.flush();

					}
				}
			}

			// send mail to document owner.
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

		} else {

			// This branch covers every non-final case, including APPROVED with a next approver
			// still set, which records the status but sends no mail.
			careerHistory.setNextAssignedRole(approvalVO.getNextApprover());
			careerHistory.setCareerHistoryStatus(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));

			if (!Utilities.isNull(approvalVO.getNextApprover())
					&& (HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || HRMSProcessStatusEnum.INFOREQUIRED
							.getCode().equals(approvalVO.getStatus()))) {

				HashMap nextAssignedRoles = new HashMap();
				log.debug("----------------- ----------- approvalVO.getNextApprover()" + approvalVO.getNextApprover());
				nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());

				// send mail to approvers for submitted record.
				WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
			} else if (HRMSProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
				// send mail to document owner.
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			} else if (HRMSProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {
				// Only the mail request gets this sentence; the career history keeps the DRAFT
				// status set above.
				workflowRequestVO.setStatus("not approved as it needs information from the owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
		}

		// Runs on both paths; on final approval careerHistoryUpdation has already merged this same
		// record once.
		entityManager.merge(careerHistory);
	}

	/**
	 * Treats the first entry of the employee's career history list, fetched with the flag true, as
	 * the previous record. If the from date has been reached, it updates the role and person rows.
	 * It then closes or keeps the previous history and fills the new one's previous values and
	 * active flag. A null list means no previous record, so only the new history is updated.
	 */
	public static void careerHistoryUpdation(CareerHistory currentCareerHistory, EntityManager entityManager, CareerManagementDAO careerManagementDAO,
			HRMSApprovalVO approvalVO) throws Exception {

		ArrayList<CareerHistory> careerHistoryList = careerManagementDAO.fetchCareerHistoryDetailsByEmployeeID(entityManager, currentCareerHistory
				.getEmployee(), true);

		CareerHistory oldCareerHistoryDetail = null;
		if (careerHistoryList != null) {
			oldCareerHistoryDetail = careerHistoryList.get(0);
		}

		// The from date counts as reached when it is at or before the current time; a future from
		// date defers the role and person changes.
		boolean fromDateReached = Utilities.now().compareTo(currentCareerHistory.getFromDate()) >= 0;
		if (fromDateReached) {
			updateOrgPersonRoleTable(entityManager, currentCareerHistory, oldCareerHistoryDetail, careerManagementDAO, approvalVO);
			updatePersonTable(entityManager, currentCareerHistory);
		}

		if (oldCareerHistoryDetail != null) {
			updateOldCareerHistory(entityManager, currentCareerHistory, oldCareerHistoryDetail);
		}

		updateCurrentCareerHistory(entityManager, currentCareerHistory, oldCareerHistoryDetail);
	}

	/**
	 * Acts only when the employee's existing role row has a different designation from the new
	 * role. It then writes a role row with the new site and designation, copying company and
	 * organization structure from the existing row. A change of site alone, with the same
	 * designation, writes nothing.
	 */
	public static void updateOrgPersonRoleTable(EntityManager entityManager, CareerHistory currentCareerHistory, CareerHistory oldCareerHistory,
			CareerManagementDAO careerManagementDAO, HRMSApprovalVO approvalVO) throws Exception {

		OrganizationPersonRole oldOrganizationPersonRole = careerManagementDAO.fetchOrganizationPersonRolesByEmployeeSKAndFlag(entityManager,
				currentCareerHistory.getEmployee());

		if (!oldOrganizationPersonRole.getDesignationSK().equals(currentCareerHistory.getCurrentRole())) {

			OrganizationPersonRole organizationPersonRole = new OrganizationPersonRole();
			organizationPersonRole.setSiteSK(currentCareerHistory.getCurrentSite());
			organizationPersonRole.setPersonSK(currentCareerHistory.getEmployee());
			organizationPersonRole.setUserCreated(approvalVO.getUser());
			organizationPersonRole.setCompanyID(oldOrganizationPersonRole.getCompanyID());
			organizationPersonRole.setDesignationSK(currentCareerHistory.getCurrentRole());
			organizationPersonRole.setUserModified(approvalVO.getUser());
			organizationPersonRole.setOrganizationStructureSK(oldOrganizationPersonRole.getOrganizationStructureSK());
			organizationPersonRole.setDateModified(Utilities.now());

			EmployeeLogic.updateOrganizationPersonRole(entityManager, organizationPersonRole);
		}
	}

	/**
	 * Copies the new grade, role and site onto the employee's row and merges it.
	 */
	public static void updatePersonTable(EntityManager entityManager, CareerHistory currentCareerHistory) throws Exception {
		EmployeeDAO employeeDAO = EmployeeDAOImpl.getInstance();
		Employee employee = employeeDAO.fetchByEmployeeSK(entityManager, currentCareerHistory.getEmployee());

		employee.setGradeSK(currentCareerHistory.getCurrentGrade());
		employee.setRoleSK(currentCareerHistory.getCurrentRole());
		employee.setFieldStationSK(currentCareerHistory.getCurrentSite());

		entityManager.merge(employee);
	}

	/**
	 * Fills the previous grade, site, location and role from the old record's current values, when
	 * there is one. The new record is active only once its from date is reached; otherwise it
	 * stays inactive until then.
	 */
	public static void updateCurrentCareerHistory(EntityManager entityManager, CareerHistory currentCareerHistory, CareerHistory oldCareerHistory) {
		if (oldCareerHistory != null) {
			currentCareerHistory.setPreviousGrade(oldCareerHistory.getCurrentGrade());
			currentCareerHistory.setPreviousSite(oldCareerHistory.getCurrentSite());
			currentCareerHistory.setPreviousLocation(oldCareerHistory.getCurrentLocation());
			currentCareerHistory.setPreviousRole(oldCareerHistory.getCurrentRole());
		}

		boolean fromDateReached = Utilities.now().compareTo(currentCareerHistory.getFromDate()) >= 0;
		if (fromDateReached) {
			currentCareerHistory.setActive(true);
		} else {
			currentCareerHistory.setActive(false);
		}

		entityManager.merge(currentCareerHistory);
	}

	/**
	 * Once the new from date is reached, the old record is deactivated and ends on the day before
	 * it. For example, a new from date on the 10th gives the 9th. If the old record itself starts
	 * after that day, today's date without time is used so the end is not before the start. Before
	 * the new from date, the old record is kept active.
	 */
	public static void updateOldCareerHistory(EntityManager entityManager, CareerHistory currentCareerHistory, CareerHistory oldCareerHistory) {
		boolean fromDateReached = Utilities.now().compareTo(currentCareerHistory.getFromDate()) >= 0;
		if (fromDateReached) {
			oldCareerHistory.setActive(false);

			Timestamp toDate = Utilities.addDays(currentCareerHistory.getFromDate(), -1);

			if (oldCareerHistory.getFromDate().compareTo(toDate) <= 0) {
				oldCareerHistory.setToDate(toDate);
			} else {
				oldCareerHistory.setToDate(Utilities.getCurrentDateWithoutTime());
			}

		} else {
			oldCareerHistory.setActive(true);
		}

		entityManager.merge(oldCareerHistory);
	}
}
