/*
 * Applies an approver's decision to an employee salary or pension-salary record and sends the
 * matching workflow mail. updateApprovalProcessStatus loads the salary by the approval's document
 * key, stamps audit fields and builds a WorkflowRequestVO. On approval it ends the person's
 * current active salary of the same pension kind, sets the new salary ACTIVE or INACTIVE by its
 * start date, and switches the salary components on or off through
 * setStatusForSalaryComponentDetail. For pension salaries, three helpers then update the pension
 * record, the superannuation's family-pension flag and the end date of a commuted retirement
 * pension. Other statuses only record the status and next role and route mail, and every path ends
 * by merging the salary through the caller's EntityManager.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.EmploymentStatus;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.dao.EmployeeSalaryDAO;
import com.htc.iia.hrms.dao.EmployeeSettlementDAO;
import com.htc.iia.hrms.dao.impl.EmployeeSalaryDAOImpl;
import com.htc.iia.hrms.dao.impl.EmployeeSettlementDAOImpl;
import com.htc.iia.hrms.db.EmployeeBenefit;
import com.htc.iia.hrms.db.EmployeePension;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.db.PensionType;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Holds no state besides the logger, so one instance can serve any number of approvals; every
 * database call uses the EntityManager passed in by the caller.
 */
public class EmployeeSalaryApprovalLogic implements HRMSApprovable {

    private static final Logger log = Logger.getInstance(EmployeeSalaryApprovalLogic.class);

    /**
     * The approval's document key is used as the salary key, and approvalVO.getStatus() must be
     * non-null because it is compared with equals before any other status check.
     */
    @Override
    public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO, EntityManager entityManager) throws Exception {
        EmployeeSalaryDAO employeeSalaryDAO = EmployeeSalaryDAOImpl.getInstance();
        EmployeeSalary employeeSalary = employeeSalaryDAO.fetchEmployeeSalary(entityManager, approvalVO.getDocumentSK());

        // The approval's creation time becomes the salary's modified time, and these two audit
        // values are later copied onto the salary components and pension records changed below.
        employeeSalary.setUserModified(approvalVO.getUser());
        employeeSalary.setDateModified(approvalVO.getDateCreated());

        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

        // Set Approvable document type for sending mail to owner
        if (employeeSalary.getEmployeePensionSK() != null) {
            workflowRequestVO.setCode("HR_EMP_PENSION");
        } else {
            workflowRequestVO.setCode("HR_EMP_SALARY");
        }
        // The approver's party key is sent as the owner party, while the owner person key is
        // looked up separately from the salary's creator.
        workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
        workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
        workflowRequestVO.setStatus(approvalVO.getStatus());
        workflowRequestVO.setUser(approvalVO.getUser());
        workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
        workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
        workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK()); // LoginPerson set
                                                                        // approver id

        String personSK = null;

        // The salary's creator ID is resolved to a person key, which arrives as a string and is
        // converted to a Long so mail can reach the person who raised the salary.
        personSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(employeeSalary.getUserCreated());
        workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));

        log.debug("------------------------------ ************** approval VO status is :"
                + approvalVO.getStatus());
        log
                .debug("------------------------------ ************** approval VO getNextApprover is :"
                        + approvalVO.getNextApprover());
        log.debug("------------------------------ ************** approval VO DocumentSubTypeSK is :"
                + approvalVO.getDocumentSubTypeSK());
        // The sub-type key is copied only when present, so a null in the approval never overwrites
        // whatever the request already holds.
        if (approvalVO.getDocumentSubTypeSK() != null) {
            workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
        }
        // Approval is the only branch that changes salary activity; every other status only
        // records the status and next role and sends mail.
        if (approvalVO.getStatus().equals(HRMSProcessStatusEnum.APPROVED.getCode())) {
            employeeSalary.setNextAssignedRole(approvalVO.getNextApprover());
            employeeSalary.setProcessStatus(HRMSProcessStatusEnum.APPROVED);
            // Each row of the result is itself a list, and column 0 of the first row holds the key
            // of the person's currently active salary; only that first row is used.
            ArrayList oldActiveSalaryDetails = employeeSalaryDAO.fetchEmployeeSalaryActiveDetails(employeeSalary
                    .getPersonSK(), entityManager);
            if (oldActiveSalaryDetails.size() > 0) {
                ArrayList cloumn = (ArrayList) oldActiveSalaryDetails.get(0);
                EmployeeSalary employeeActiveSalaryDeatils = employeeSalaryDAO.fetchEmployeeSalary(entityManager,
                        Long.valueOf(cloumn.get(0).toString()));
                Employee employee = entityManager
                        .find(Employee.class, employeeActiveSalaryDeatils.getPersonSK());
                EmploymentStatus empStatus = entityManager.find(EmploymentStatus.class, employee
                        .getEmploymentStatusSK());
                // The old salary is closed only when the person has an employment status other
                // than RE -EMPLOYED and both salaries are the same kind: both pension or both
                // non-pension. For example, an active pension salary followed by a new regular
                // salary fails this test and falls through to the final else.
                if (empStatus != null && !"RE -EMPLOYED".equals(empStatus.getCode())
                        && ((employeeActiveSalaryDeatils.getIsPension() && employeeSalary.getIsPension())
                        || (!(employeeActiveSalaryDeatils.getIsPension()) && !(employeeSalary.getIsPension())))) {
                    // The old salary ends one day before the new one starts, so if the new salary
                    // starts on the 10th, the old one ends on the 9th; this end date is set even
                    // when the new salary starts in the future.
                    employeeActiveSalaryDeatils.setDateTo(Utilities.addDays(employeeSalary.getDateFrom(), -1));
                    // A start date of today or earlier takes effect at once: the new salary
                    // becomes ACTIVE, the old one INACTIVE, and the components are switched. A
                    // future start only marks the new salary INACTIVE and leaves all components
                    // unchanged.
                    if (employeeSalary.getDateFrom().compareTo(Utilities.now()) <= 0) {
                        employeeSalary.setStatus("ACTIVE");
                        employeeActiveSalaryDeatils.setStatus("INACTIVE");
                        // Code to update old salary detail
                        if (employeeSalary.getEmployeePensionSK() != null) {
                            // true is passed for original salary components which is to be activated
                            // for
                            // pension
                            this.processSalaryComponentUpdation(entityManager, employeeSalary,
                                    employeeActiveSalaryDeatils, true);
                        } else {
                            this.processSalaryComponentUpdation(entityManager, employeeSalary,
                                    employeeActiveSalaryDeatils, false);
                        }
                    } else {
                        employeeSalary.setStatus("INACTIVE");
                    }
                    // The old salary is merged separately because it is a different record from
                    // the one merged at the end of the method.
                    entityManager.merge(employeeActiveSalaryDeatils);
                } else if (empStatus != null && "RE -EMPLOYED".equals(empStatus.getCode())
                        && ((employeeActiveSalaryDeatils.getIsPension() && employeeSalary.getIsPension())
                        || (!(employeeActiveSalaryDeatils.getIsPension()) && !(employeeSalary.getIsPension())))) {
                    // Runs the same steps as the branch above, for a person whose employment
                    // status code is RE -EMPLOYED.
                    employeeActiveSalaryDeatils.setDateTo(Utilities.addDays(employeeSalary.getDateFrom(), -1));
                    if (employeeSalary.getDateFrom().compareTo(Utilities.now()) <= 0) {
                        employeeSalary.setStatus("ACTIVE");
                        employeeActiveSalaryDeatils.setStatus("INACTIVE");
                        // Code to update old salary detail
                        if (employeeSalary.getEmployeePensionSK() != null) {
                            // true is passed for original salary components which is to be activated
                            // for
                            // pension
                            this.processSalaryComponentUpdation(entityManager, employeeSalary,
                                    employeeActiveSalaryDeatils, true);
                        } else {
                            this.processSalaryComponentUpdation(entityManager, employeeSalary,
                                    employeeActiveSalaryDeatils, false);
                        }
                    } else {
                        employeeSalary.setStatus("INACTIVE");
                    }
                    entityManager.merge(employeeActiveSalaryDeatils);
                } else {
                    // Reached when the employment status is missing or the two salaries differ in
                    // pension kind. The old salary keeps its dates and status, and only the new
                    // salary's components are activated when its start date has arrived.
                    if (employeeSalary.getDateFrom().compareTo(Utilities.now()) <= 0) {
                        employeeSalary.setStatus("ACTIVE");
                        if (employeeSalary.getEmployeePensionSK() != null) {
                            // true is passed for original salary components which is to be activated
                            // for pension
                            this.setStatusForSalaryComponentDetail(entityManager, employeeSalary, true, true);
                        } else {
                            this.setStatusForSalaryComponentDetail(entityManager, employeeSalary, false, true);
                        }
                    } else {
                        employeeSalary.setStatus("INACTIVE");
                    }
                }
            } else {
                // With no active salary to replace, the status follows the start date. The
                // component update is still called, but it acts only when the start date is today
                // or earlier.
                if (employeeSalary.getDateFrom().compareTo(Utilities.now()) <= 0) {
                    employeeSalary.setStatus("ACTIVE");
                } else {
                    employeeSalary.setStatus("INACTIVE");
                }
                if (employeeSalary.getEmployeePensionSK() != null) {
                    // true is passed for original salary components which is to be activated for
                    // pension
                    processSalaryComponentUpdation(entityManager, employeeSalary, null, true);
                } else {
                    processSalaryComponentUpdation(entityManager, employeeSalary, null, false);
                }

            }

            // Pension follow-up runs only for salaries linked to a pension record, after the
            // salary's process status has been set to APPROVED, which updateEmployeePensionStatus
            // checks.
            if (employeeSalary.getEmployeePensionSK() != null) {
                this.updateEmployeePensionStatus(entityManager, employeeSalary, approvalVO);
                this.updateEmployeeSuperAnnuationDetail(entityManager, employeeSalary);
                this.setEmployeeRetirementPensionToDate(entityManager, employeeSalary.getEmployeePensionSK());
            }
            // The company ID is set only on this approval path, so the owner mail for approval is
            // the only one here that carries it.
            workflowRequestVO.setCompanyID(String.valueOf(employeeSalary.getCompanyID()));
            WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

        } else {
            // The next role and status are recorded for every non-approved outcome, including
            // statuses that send no mail below.
            employeeSalary.setNextAssignedRole(approvalVO.getNextApprover());
            employeeSalary.setProcessStatus(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));
            // Mail goes to the next role only when one is named and the status is in-progress or
            // info-required; the role is passed under the key ROLE_ID. Info-required with no next
            // approver matches none of the branches and sends nothing.
            if (!Utilities.isNull(approvalVO.getNextApprover())
                    && (HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || HRMSProcessStatusEnum.INFOREQUIRED
                            .getCode().equals(approvalVO.getStatus()))) {
                HashMap nextAssignedRoles = new HashMap();
                log.debug("----------------- ----------- approvalVO.getNextApprover()"
                        + approvalVO.getNextApprover());
                nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
                WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
            } else if (HRMSProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
                WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
            } else if (HRMSProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {
                // For a draft, the status text in the mail request is replaced by a readable
                // sentence, so the owner mail explains why the document came back.
                workflowRequestVO.setStatus("not approved as it needs information from the owner");
                WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
            }
        }

        // This final merge saves every change made to the salary on both the approval and
        // non-approval paths.
        entityManager.merge(employeeSalary);

    }

    /**
     * Does nothing when the pension key resolves to no record. The replacement steps run only for
     * an approved salary, while the status and audit fields are written for any outcome.
     */
    private void updateEmployeePensionStatus(EntityManager entityManager, EmployeeSalary employeeSalary,
            HRMSApprovalVO approvalVO) throws Exception {
        EmployeeSettlementDAO employeeSettlementDAO = EmployeeSettlementDAOImpl.getInstance();
        EmployeePension currentEmployeePension = employeeSettlementDAO.fetchEmployeePension(entityManager,
                employeeSalary.getEmployeePensionSK());
        if (currentEmployeePension != null) {
            if (HRMSProcessStatusEnum.APPROVED.equals(employeeSalary.getProcessStatus())) {
                // Active pensions are looked up by the current pension's superannuation key, so
                // every active pension under the same superannuation is closed.
                ArrayList<EmployeePension> employeePensions = employeeSettlementDAO.fetchActiveEmployeePension(
                        entityManager, currentEmployeePension.getSuperAnnuationSK());
                if (employeePensions != null && employeePensions.size() > 0) {
                    for (EmployeePension oldEmployeePension : employeePensions) {

                        // Old pensions are closed, and the current one activated, only once the
                        // current pension has started. If it starts in the future, the old
                        // pensions stay active and the current pension's active flag is left as it
                        // was.
                        if (currentEmployeePension.getFromDate().compareTo(Utilities.now()) <= 0) {
                            oldEmployeePension.setActive(false);
                            oldEmployeePension.setUserModified(employeeSalary.getUserModified());
                            oldEmployeePension.setDateModified(employeeSalary.getDateModified());
                            // The old pension ends the day before the new one starts, unless it
                            // started on or after that day, in which case it ends today. For
                            // example, old from the 1st and new from the 10th gives an end on the
                            // 9th, while old from the 10th gives today's date.
                            if (oldEmployeePension.getFromDate().compareTo(
                                    Utilities.addDays(currentEmployeePension.getFromDate(), -1)) < 0) {
                                oldEmployeePension.setToDate(Utilities.addDays(currentEmployeePension.getFromDate(),
                                        -1));
                            } else {
                                oldEmployeePension.setToDate(Utilities.getCurrentDateWithoutTime());
                            }
                            employeeSettlementDAO.saveEmployeePension(entityManager, oldEmployeePension);
                            currentEmployeePension.setActive(true);
                        }
                    }
                } else {
                    // With no active pension to replace, the current pension becomes active
                    // whatever its start date.
                    currentEmployeePension.setActive(true);
                }
            }
            // The raw status code from the approval is stored on the pension, alongside the
            // salary's audit values.
            currentEmployeePension.setProcessStatus(approvalVO.getStatus());
            currentEmployeePension.setUserModified(employeeSalary.getUserModified());
            currentEmployeePension.setDateModified(employeeSalary.getDateModified());
            employeeSettlementDAO.saveEmployeePension(entityManager, currentEmployeePension);

        }

    }

    /**
     * Both steps run only when the new salary's start date is today or earlier: the new salary's
     * components are switched on, then, if an old salary is given, its components are switched
     * off. The same pension flag selects the component set for both salaries.
     */
    private void processSalaryComponentUpdation(EntityManager entityManager, EmployeeSalary employeeSalary,
            EmployeeSalary oldEmployeeSalary, Boolean isPension) throws Exception {
        if (employeeSalary.getDateFrom().compareTo(Utilities.now()) <= 0) {
            this.setStatusForSalaryComponentDetail(entityManager, employeeSalary, isPension, true);
        }
        // Code to update old salary detail
        if (oldEmployeeSalary != null && employeeSalary.getDateFrom().compareTo(Utilities.now()) <= 0) {
            this.setStatusForSalaryComponentDetail(entityManager, oldEmployeeSalary, isPension, false);
        }
    }

    /**
     * Fetches the salary's components filtered by the pension flag, sets each one's active flag to
     * status, copies the salary's modifier and modified time, and merges it. A null or empty list
     * changes nothing.
     */
    public static void setStatusForSalaryComponentDetail(EntityManager entityManager, EmployeeSalary employeeSalary,
            Boolean isPension, Boolean status) throws Exception {
        EmployeeSalaryDAO employeeSalaryDAO = EmployeeSalaryDAOImpl.getInstance();
        ArrayList<SalaryDetail> salaryDetails = employeeSalaryDAO.fetchSalaryDetailForApproval(entityManager,
                employeeSalary.getEmployeeSalarySK(), isPension);
        if (salaryDetails != null && salaryDetails.size() > 0) {
            for (SalaryDetail salaryDetail : salaryDetails) {
                salaryDetail.setActive(status);
                salaryDetail.setUserModified(employeeSalary.getUserModified());
                salaryDetail.setDateModified(employeeSalary.getDateModified());
                entityManager.merge(salaryDetail);
            }
        }
    }

    /**
     * Expects the salary's pension key to resolve to an existing pension. When that pension has a
     * superannuation and its type ID is FAML_ENHD or FAML_NORM, the superannuation is marked as
     * family pension from the pension's start date.
     */
    public void updateEmployeeSuperAnnuationDetail(EntityManager entityManager, EmployeeSalary employeeSalary)
            throws Exception {
        EmployeeSalaryDAO employeeSalaryDAO = EmployeeSalaryDAOImpl.getInstance();
        EmployeeSettlementDAO employeeSettlementDAO = EmployeeSettlementDAOImpl.getInstance();

        EmployeePension currentEmployeePension = employeeSettlementDAO.fetchEmployeePension(entityManager,
                employeeSalary.getEmployeePensionSK());

        if (currentEmployeePension.getSuperAnnuationSK() != null) {
            EmployeeSuperannuation superAnnuation = employeeSettlementDAO.fetchEmployeeSuperannuation(entityManager,
                    currentEmployeePension.getSuperAnnuationSK());

            Long pensionTypeSK = currentEmployeePension.getPensionTypeSK();

            PensionType pensionType = employeeSalaryDAO.fetchPensionType(entityManager, pensionTypeSK);
            if ("FAML_ENHD".equals(pensionType.getPensionTypeID())
                    || "FAML_NORM".equals(pensionType.getPensionTypeID())) {
                superAnnuation.setFamilyPension(true);
                superAnnuation.setFamilyPensionDate(currentEmployeePension.getFromDate());
            }

        }
    }

    /**
     * Applies only to pensions whose type ID is RTMT_COMM. It takes the first commutation benefit
     * of the same superannuation and end-dates that benefit's pension relative to the current
     * pension's start.
     */
    private void setEmployeeRetirementPensionToDate(EntityManager entityManager, Long employeePensionSK)
            throws Exception {
        EmployeeSettlementDAO employeeSettlementDAO = EmployeeSettlementDAOImpl.getInstance();
        EmployeeSalaryDAO employeeSalaryDAO = EmployeeSalaryDAOImpl.getInstance();

        EmployeePension currentEmployeePension = employeeSettlementDAO.fetchEmployeePension(entityManager,
                employeePensionSK);
        PensionType pensionType = employeeSalaryDAO.fetchPensionType(entityManager, currentEmployeePension
                .getPensionTypeSK());
        if ("RTMT_COMM".equals(pensionType.getPensionTypeID())) {
            Long superannuationSK = currentEmployeePension.getSuperAnnuationSK();
            employeeSettlementDAO.fetchEmployeeSuperannuation(entityManager, superannuationSK);
            ArrayList<EmployeeBenefit> employeeBenefits = employeeSettlementDAO.fetchCommutations(entityManager,
                    superannuationSK);
            EmployeeBenefit employeeBenefit = null;
            // Only the first commutation in the returned list is used, and nothing changes when
            // the list is null or empty.
            if (employeeBenefits != null && !employeeBenefits.isEmpty()) {
                employeeBenefit = employeeBenefits.get(0);
            }
            if (employeeBenefit != null) {
                EmployeePension employeePension = employeeSettlementDAO.fetchEmployeePension(entityManager,
                        employeeBenefit.getPensionSK());
                // Uses the same rule as the pension replacement above: end the day before the
                // current pension starts, or today when the benefit's pension began on or after
                // that day.
                if (employeePension.getFromDate().compareTo(
                        Utilities.addDays(currentEmployeePension.getFromDate(), -1)) < 0) {
                    employeePension.setToDate(Utilities.addDays(currentEmployeePension.getFromDate(), -1));
                } else {
                    employeePension.setToDate(Utilities.getCurrentDateWithoutTime());
                }
            }
        }
    }
}
