/*
 * Applies an approval decision to a commutation benefit and sends the workflow mail that follows
 * it. updateApprovalProcessStatus loads the benefit by the approval's document key, writes the
 * decision onto it, and builds one workflow request that every mail below shares. On final
 * approval it calls updateEmployeePension, which has populateEmployeePension build a new draft
 * commuted pension from the benefit and its superannuation, then saves it. The benefit's modified
 * user and date must be set before that call, because the new pension copies them as its creator
 * and creation date.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.bo.logic.EmployeeSettlementLogic;
import com.htc.iia.hrms.dao.EmployeeSettlementDAO;
import com.htc.iia.hrms.dao.impl.EmployeeSettlementDAOImpl;
import com.htc.iia.hrms.db.EmployeeBenefit;
import com.htc.iia.hrms.db.EmployeePension;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.db.PensionType;
import com.htc.iia.hrms.enums.HRMSEmployeeStatusEnum;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class CommutationApprovalLogic implements HRMSApprovable {

  private static Logger log = Logger.getInstance(CommutationApprovalLogic.class);

  @Override
  public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO, EntityManager entityManager)
      throws Exception {

    /*
     * Getting the employee benefit
     */
    EmployeeSettlementDAO employeeSettlementDAO = EmployeeSettlementDAOImpl.getInstance();
    EmployeeBenefit employeeBenefit =
        employeeSettlementDAO.fetchEmployeeBenefit(entityManager, approvalVO.getDocumentSK());

    /*
     * Changing the process status in employeeBenefit document
     */
    employeeBenefit.setNextAssignedRole(approvalVO.getNextApprover());
    // The same approval status goes into both status and processStatus, so the two fields stay
    // equal after each approval step.
    employeeBenefit.setStatus(approvalVO.getStatus());
    employeeBenefit.setProcessStatus(approvalVO.getStatus());
    employeeBenefit.setUserModified(approvalVO.getUser());
    // The approval's creation date becomes the benefit's modified date, and
    // populateEmployeePension later reuses it as the pension's creation date.
    employeeBenefit.setDateModified(approvalVO.getDateCreated());

    /*
     *  Constructing workflowRequestVO to send details like documentSK, code, status , users etc ,to workflow BO
     */
    WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
    // HR_COMMUTATION tells the workflow manager which document kind each mail sent below belongs
    // to.
    workflowRequestVO.setCode("HR_COMMUTATION");
    workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
    // The owner party is the approver's party key, while the owner person is set further down from
    // the superannuation's employee.
    workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());

    workflowRequestVO.setStatus(approvalVO.getStatus());

    workflowRequestVO.setUser(approvalVO.getUser());
    workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
    workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
    workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());

    /*
     * getting the personSK from super ann BO
     */
    Long superannuationSK = employeeBenefit.getSuperannuationSK();
    // The superannuation is read directly through the entity manager so that its employee key can
    // become the request's owner person.
    EmployeeSuperannuation superannuation = entityManager.find(EmployeeSuperannuation.class,
        superannuationSK);
    workflowRequestVO.setOwnerPersonSK(superannuation.getEmployeeSK());

    log.debug("------------------------------ ************** approval VO status is :"
        + approvalVO.getStatus());
    log.debug("------------------------------ ************** approval VO getNextApprover is :"
        + approvalVO.getNextApprover());
    log.debug("------------------------------ ************** approval VO DocumentSubTypeSK is :"
        + approvalVO.getDocumentSubTypeSK());

    // The sub-type key is copied only when present, otherwise the request keeps its own default.
    if (approvalVO.getDocumentSubTypeSK() != null) {
      workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
    }

    /*
     * final approval (no next approver): creates the commuted pension and sends mail to document owner
     */
    if (Utilities.isNull(approvalVO.getNextApprover())
        && HRMSProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {

      // Both conditions are needed, because an APPROVED status with a next approver still set is
      // an intermediate step and creates no pension.
      updateEmployeePension(entityManager, employeeBenefit);

      // This passes the same superannuation key that the new pension row was built from.
      EmployeeSettlementLogic.updateCommutationFlag(entityManager,
          employeeBenefit.getSuperannuationSK());
      WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
    }

    /*
     * in progress or info required with a next approver sends mail to the next role,
     * rejected or draft sends mail to document owner
     */

    if (!Utilities.isNull(approvalVO.getNextApprover())
        && (HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus())
            || HRMSProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))) {

      // The role map carries the next approver under the ROLE_ID key, and sendMailForSubmit
      // receives it alongside the request.
      HashMap nextAssignedRoles = new HashMap();
      log.debug("----------------- ----------- approvalVO.getNextApprover()"
          + approvalVO.getNextApprover());
      nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());

      WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
    } else if (HRMSProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
      // A rejection reaches here whether or not a next approver is set, and the owner is mailed
      // with the REJECTED status unchanged.
      WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
    } else if (HRMSProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {
      // For DRAFT the mail's status text is replaced with a fixed explanation, but only the
      // request changes and the benefit keeps the DRAFT code set above.
      workflowRequestVO.setStatus("not approved as it needs information from the owner");
      WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
    }
  }

  /**
   * Builds and saves one new pension row for the benefit, fetching the superannuation because
   * populateEmployeePension needs it for the retired-pension lookup.
   */
  private void updateEmployeePension(EntityManager entityManager, EmployeeBenefit employeeBenefit)
      throws Exception {
    /*
     * getting the superannuation from the settlement DAO
     */
    EmployeeSettlementDAO employeeSettlementDAO = EmployeeSettlementDAOImpl.getInstance();

    EmployeeSuperannuation superannuation = employeeSettlementDAO
        .fetchEmployeeSuperannuation(entityManager, employeeBenefit.getSuperannuationSK());
    /*
     * populate commuted pension
     */
    EmployeePension employeePension = new EmployeePension();
    populateEmployeePension(entityManager, superannuation, employeeBenefit, employeePension);

    /*
     * Saving the employeePension
     */
    employeeSettlementDAO.saveEmployeePension(entityManager, employeePension);
  }

  /**
   * Fills employeePension in place and returns nothing, so saving it is left to the caller.
   */
  private void populateEmployeePension(EntityManager entityManager,
      EmployeeSuperannuation superannuation, EmployeeBenefit employeeBenefit,
      EmployeePension employeePension) throws Exception {
    /*
     * initializing the refPensionSK to default
     */
    Long refPensionSK = new Long(0);
    /*
     * getting the data access values
     */
    EmployeeSettlementDAO employeeSettlementDAO = EmployeeSettlementDAOImpl.getInstance();

    // The pension type is looked up by the RTMT_COMM code, and its key and tenure shape the new
    // row.
    PensionType pensionType = employeeSettlementDAO.getPensionType(entityManager,
        "RTMT_COMM");

    employeePension.setSuperAnnuationSK(employeeBenefit.getSuperannuationSK());

    employeePension.setPensionTypeSK(pensionType.getPensionTypeSK());
    // A missing reduced pension becomes zero, otherwise the value passes through its double value,
    // so 1250.50 is stored as the BigDecimal built from that double.
    BigDecimal reducedPension =
        employeeBenefit.getReducedPension() == null ? new BigDecimal(0.0)
            : new BigDecimal(employeeBenefit.getReducedPension().doubleValue());
    employeePension.setAmount(reducedPension);
    employeePension.setCompanyID(employeeBenefit.getCompanyID());

    employeePension.setUserCreated(employeeBenefit.getUserModified());
    employeePension.setDateCreated(employeeBenefit.getDateModified());
    // The new pension starts inactive with the DRAFT employee status code, so this approval
    // records it without activating it.
    employeePension.setActive(false);
    employeePension.setProcessStatus(HRMSEmployeeStatusEnum.DRAFT.getCode());

    employeePension.setFromDate(employeeBenefit.getBenefitedDate());

    // Without a tenure the pension has no end date, while a tenure of 10 gives an end date ten
    // years after the benefited date through Utilities.addYears.
    if (pensionType.getTenure() != null) {
      employeePension
          .setToDate(Utilities.addYears(employeeBenefit.getBenefitedDate(), pensionType.getTenure()
              .intValue()));
    }

    ArrayList<EmployeePension> pension =
        employeeSettlementDAO.fetchRetiredEmployeePension(entityManager, superannuation);

    if (pension != null) {
      // The commuted pension refers back to the employee's retired pension, with the first element
      // of the returned list supplying the key.
      refPensionSK = pension.get(0).getEmployeePensionSK();
    }

    employeePension.setEmployeePensionSKReference(refPensionSK);

  }
}
