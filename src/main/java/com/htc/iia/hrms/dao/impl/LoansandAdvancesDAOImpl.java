/*
 * Stores loans, their attribute values and their installment (recovery) rows through a JPA
 * EntityManager, and reads summary figures through named SQL run by QueryManager. Saving a loan
 * writes the loan row, then deletes and rewrites all of its attribute rows. On approval, one
 * unsaved recovery row is built per installment; saveRecoveryDetails writes whatever rows the
 * loan's recovery list holds. Payroll calls move a single recovery row to in progress or back to
 * open using the EntityManager they are given. Deleting attributes flushes and clears the shared
 * context, so entities loaded before that call become detached.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.DocumentStatusEnums;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.LoansandAdvancesDAO;
import com.htc.iia.hrms.db.HBAComputation;
import com.htc.iia.hrms.db.LoanAttributeValues;
import com.htc.iia.hrms.db.LoanAttributes;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.LoanType;
import com.htc.iia.hrms.db.RecoveryDetail;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class LoansandAdvancesDAOImpl implements LoansandAdvancesDAO {
    static final Logger log = Logger.getInstance(LoansandAdvancesDAOImpl.class);

    /**
     * Set only once, under the class lock; volatile so that a thread which sees a non-null value
     * also sees a fully built object.
     */
    private static volatile LoansandAdvancesDAOImpl instance;

    /**
     * Used by every method here except the two recovery-status updates; it is the manager passed
     * to the first getInstance call.
     */
    private EntityManager entityManager;

    /**
     * Private constructor
     */
    private LoansandAdvancesDAOImpl(EntityManager em) {
        entityManager = em;
    }

    /**
     * Singleton method
     */
    public static LoansandAdvancesDAOImpl getInstance(EntityManager em) {
        // Double-checked locking: the unlocked test keeps later calls cheap, and the second test
        // inside the lock stops two racing threads from both creating an instance. Once the
        // instance exists, the em argument of later calls is ignored.
        if (instance == null) {
            synchronized (LoansandAdvancesDAOImpl.class) {
                if (instance == null) {
                    instance = new LoansandAdvancesDAOImpl(em);
                }
            }
        }
        return instance;
    }

    /**
     * @param loanId
     * @return This method will fetch the LoanDetails for a loanDetailId
     */
    @Override
    public LoanDetails fetchLoanDetails(Long loanId) {
        LoanDetails loanDetails = entityManager.find(LoanDetails.class, loanId);
        return loanDetails;
    }

    /**
     * @param loanDetails
     * @return This method will save/merge(detach/attach) the loanDetails
     */
    @Override
    public void save(LoanDetails loanDetails) throws Exception {
        // A non-null key means the row already exists, so it is merged; otherwise the loan is
        // inserted as a new row.
        if (loanDetails.getLoanDetailsSK() != null) {
            entityManager.merge(loanDetails);
        }
        else {
            entityManager.persist(loanDetails);
        }
    }

    /**
     * @param loanDetails
     * @return This method will save/merge(detach/attach) the loanDetails
     */
    @Override
    public LoanDetails save(LoanDetails loanDetails, ArrayList<LoanAttributeValues> arrAttributes)
            throws DuplicateRecordFoundException {

        if(loanDetails.getLoanDetailsSK() != null) {
            entityManager.merge(loanDetails);
        }
        else {
            // The loan's key, read right after the insert, is stamped on each new attribute value.
            // Merged loans keep the loan id already set on their attributes.
            entityManager.persist(loanDetails);
            Iterator<LoanAttributeValues> loanAttributes = arrAttributes.iterator();
            while (loanAttributes.hasNext()) {
                LoanAttributeValues loanAttributeValues = loanAttributes.next();
                loanAttributeValues.setloanDetailID(loanDetails.getLoanDetailsSK());
            }
        }
        // Existing attribute rows are removed in bulk before the list is written back, so the
        // stored attributes become exactly the given list. Values with a key are merged back in
        // after the delete.
        deleteLoanAttributes(loanDetails.getLoanDetailsSK());
        saveLoanAttribute(arrAttributes);
        // Forces the inserts and merges to the database now, so a constraint failure shows up
        // inside this call.
        entityManager.flush();
        return loanDetails;
    }

    /**
     * @param loanDetails
     * @return This method will save/merge the recovery details of the loanDetails
     */
    @Override
    public LoanDetails saveRecoveryDetails(LoanDetails loanDetails) {
        ArrayList<RecoveryDetail> arrRecoveryDetailEntity = loanDetails.getRecoveryDetails();
        Iterator<RecoveryDetail> recoveryDetails = arrRecoveryDetailEntity.iterator();

        while (recoveryDetails.hasNext()) {
            RecoveryDetail recoveryDetail = recoveryDetails.next();

            // Each installment is merged or inserted by its key, then flushed on its own, so a
            // failing row is reported before later rows are written.
            if (recoveryDetail.getRecoveryDetailSK() != null) {
                entityManager.merge(recoveryDetail);
            }
            else {
                entityManager.persist(recoveryDetail);
            }
            entityManager.flush();
        }
        return loanDetails;
    }

    /**
     * @param EntityManager manager,EarningsAndDeductions edType
     * @return marks the Recovery Detail as in progress with the due amount as paid amount.
     */
    @Override
    public void updateRecoveryDetailStatus(EntityManager manager, EarningsAndDeductions edtype) throws Exception {

        log.info("----------------------------" + edtype.getDocumentSk() + "------------------");
        // find returns null for an unknown key, and the next line would then throw a
        // NullPointerException.
        RecoveryDetail intallment = manager.find(RecoveryDetail.class, edtype.getDocumentSk());
        intallment.setStatus(DocumentStatusEnums.INPROGRESS);
        // Marks the installment as paid for its full due amount; the paid date and remarks are
        // left as they are.
        intallment.setPaidAmount(edtype.getDueAmount());
        manager.merge(intallment);
    }

    /**
     * @param EntityManager manager,EarningsAndDeductions edType
     * @return sets a paid Recovery Detail back to open and clears its payment data.
     */
    @Override
    public void updateRecoveryDetailStatusToOpen(EntityManager manager, EarningsAndDeductions edtype) throws Exception {
        log.info("----------------------------" + edtype.getDocumentSk() + "------------------");
        RecoveryDetail installment = manager.find(RecoveryDetail.class, edtype.getDocumentSk());

        // Only an installment with a positive paid amount is reopened; a null or zero amount
        // leaves the row unchanged.
        if (installment.getPaidAmount() != null && installment.getPaidAmount().doubleValue() > 0) {
            installment.setStatus(DocumentStatusEnums.OPEN);
            installment.setPaidDate(null);
            installment.setPaidAmount(null);
            installment.setRemarks(null);
            manager.merge(installment);
        }
    }

    /**
     * @param loanDetails
     * @return This method will delete loanDetails
     */
    @Override
    public void delete(LoanDetails loanDetails) {
        if (loanDetails.getLoanDetailsSK() != null) {
            // Attribute rows go first so the loan row can be removed after them; the bulk delete
            // runs outside the persistence context.
            deleteLoanAttributes(loanDetails.getLoanDetailsSK());
            entityManager.flush();
            entityManager.clear();
            // After clear the passed object is detached and remove accepts only managed entities,
            // so the loan is loaded again by its key.
            loanDetails = fetchLoanDetails(loanDetails.getLoanDetailsSK());
            entityManager.remove(loanDetails);
        }
    }

    /**
     * @param loanTypeSk
     * @return This method will fetch the loan type
     */
    @Override
    public LoanType getLoanType(Long loanTypeSk) {
        Query query = entityManager.createNamedQuery("getActiveLoanType");
        query.setParameter("paramLoanType", loanTypeSk);
        log.debug("-----------Loan Type ----------");
        // Takes the first row of the named query; with no matching active type, get(0) throws
        // IndexOutOfBoundsException.
        LoanType loanType = (LoanType) query.getResultList().get(0);
        // The attribute collection is read and the result discarded, so it is touched while the
        // entity is still managed.
        loanType.getLoanAttributes();
        log.debug("-----------Loan Attributes ----------");
        return loanType;
    }

    /**
     * @param loanDetailSk
     * @return This method will fetch the loanAttributes
     */
    public ArrayList<LoanAttributeValues> getLoanAttributes(Long loanDetailSk) {
        Query query = entityManager.createNamedQuery("getAttributeValues");
        query.setParameter("paramLoanDetail", loanDetailSk);
        return (ArrayList<LoanAttributeValues>) query.getResultList();
    }

    /**
     * @param approvalVO
     * @return created Recovery Details when document is Approved
     */

    @Override
    public ArrayList<RecoveryDetail> createRecoveryDetail(HRMSApprovalVO approvalVO) {

        // Find LoanDetail Instance
        LoanDetails loanDetail = fetchLoanDetails(approvalVO.getDocumentSK());

        // Create Installment for Loan
        ArrayList<RecoveryDetail> recoveryDetails = new ArrayList<RecoveryDetail>();
        // Unboxed by the loop comparison below, so a null installment count throws a
        // NullPointerException there.
        Long numberOfInstallment = loanDetail.getNumberOfInstallments();

        // Fetch rounding rule
        String code = ProjectParameterLogic.getParameters("LOAN_ROUND_RS", entityManager);
        // A parameter that is missing or not numeric falls back to a rounding unit of 1.
        if (code == null || !Utilities.isValidNumber(code)) {
            // A rounding unit of 1 is used when the LOAN_ROUND_RS parameter is missing or is not a
            // number.
            code = "1";
        }

        // The rounded amount is set on the managed loan, so it is written at the next flush along
        // with everything else; every installment below uses this rounded value.
        loanDetail.setInstallmentAmount(Utilities.roundTo(loanDetail.getInstallmentAmount(), new BigDecimal(code)));

        // check if Recovery detail for approve Loan instance does not exist create the installment
        if (loanDetail.getRecoveryDetails().isEmpty()
                && loanDetail.getProcessStatus().equals(HRMSProcessStatusEnum.APPROVED)) {

            // Loop for creating the installments for a Loan Based on numberOfInstallment
            for (int i = 1; i <= numberOfInstallment; i++) {
                RecoveryDetail recoveryDetail = new RecoveryDetail();
                recoveryDetail.setCompanyID(approvalVO.getCompanyID());
                recoveryDetail.setDateCreated(Utilities.now());
                recoveryDetail.setUserCreated(approvalVO.getUser());
                recoveryDetail.setDueAmount(loanDetail.getInstallmentAmount());

                // Finding the due date for each installment.
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(new Date(loanDetail.getDeductionEffectiveFrom().getTime()));
                int monthToAdd = 0;
                // The comparison of two fixed literals is false, so monthToAdd is always -1 and
                // the first installment falls due in the month deductions start.
                if ("N".equalsIgnoreCase("Y")) {
                    if (calendar.get(Calendar.DAY_OF_MONTH) < 15) {
                        monthToAdd = -1;
                    }
                }
                else {
                    monthToAdd = -1;
                }

                // Adding installmentDueDate for each installment.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + i + monthToAdd);
                // Each installment is due on the last day of its month at midnight. Example:
                // deductions from 10 Jan 2024 with three installments gives due dates of 31 Jan,
                // 29 Feb and 31 Mar.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0,
                        0);

                java.util.Date dt = calendar.getTime();
                recoveryDetail.setDueDate(new java.sql.Timestamp(dt.getTime()));
                recoveryDetail.setInstallmentNumber(new Long(i));
                recoveryDetail.setLoanSK(loanDetail.getLoanDetailsSK());
                recoveryDetail.setStatus(DocumentStatusEnum.OPEN);
                recoveryDetails.add(recoveryDetail);
            }
        }
        return recoveryDetails;
    }

    /**
     * This method will merge loanAttributeValues
     */
    public void saveLoanAttribute(ArrayList<LoanAttributeValues> loanAttributeValues) {
        Iterator<LoanAttributeValues> loanAttributeValue = loanAttributeValues.iterator();
        while (loanAttributeValue.hasNext()) {
            LoanAttributeValues loanAttribute = loanAttributeValue.next();
            if (loanAttribute.getLoanAttributeValueSk() != null) {
                entityManager.merge(loanAttribute);
            }
            else {
                entityManager.persist(loanAttribute);
            }
        }
    }

    /**
     * This method will delete loanAttributeValues
     */
    public void deleteLoanAttributes(Long loanDetailSk) {
        // Pending changes are flushed before the bulk delete, and the context is cleared so that
        // no managed entity keeps attribute rows the delete has removed.
        entityManager.flush();
        entityManager.clear();
        Query query = entityManager.createNamedQuery("deleteAttributeValue");
        query.setParameter("paramLoanDetail", loanDetailSk);
        query.executeUpdate();
    }

    /**
     * This method will return ArrayList of LoanDetailSummary
     * 
     * @param employeeID
     * @param companyID
     * @return result
     * @throws Exception
     */
    @Override
    public ArrayList getLoanDetailSummary(Long employeeID, String companyID) throws Exception {

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("empSk", employeeID);

        // Column 4 of the first row is read as a start date string; columns 1 and 2 are then
        // overwritten with the refund and withdrawal totals.
        ArrayList result = QueryManager.executeQuery("LoansAndAdvancesGPF/CPFSQL", params);

        HashMap param = new HashMap();
        ArrayList row = new ArrayList();

        // With no row for the employee, an empty list is returned.
        if (result != null && result.size() > 0) {
            row = (ArrayList) result.get(0);

            // Add the total refund amount made for an employee
            param.put("personSK", employeeID);
            param.put("startDate", Utilities.getDisplayDate(Utilities.getTimeStamp((String) row.get(4))));
            // Refunds and withdrawals are totalled from that start date up to today.
            param.put("endDate", Utilities.getDisplayDate(Utilities.now()));

            ArrayList refundAmount = QueryManager.executeQuery("fetchEDTypeRefundAmountSQL", param);
            ArrayList withdrawAmount = QueryManager.executeQuery("fetchWithDrawlAmountSQL", param);

            // Both query results must be non-null for their first row's first column to be used;
            // otherwise both totals are set to zero.
            if (refundAmount != null && withdrawAmount != null) {
                ArrayList refund = (ArrayList) refundAmount.get(0);
                ArrayList withdraw = (ArrayList) withdrawAmount.get(0);

                row.set(1, refund.get(0));
                row.set(2, withdraw.get(0));
            }
            else {
                row.set(1, new BigDecimal(0));
                row.set(2, new BigDecimal(0));
            }
        }

        return row;
    }

    /**
     * This method will return LoanPurposeAttribute
     * 
     * @param loanPurposeSk
     * @return ArrayList<LoanAttributes>
     */
    @Override
    public ArrayList<LoanAttributes> getLoanPurposeAttributes(Long loanPurposeSk) {
        Query query = entityManager.createNamedQuery("getLoanPurposeAttributes");
        query.setParameter("paramLoanPurposeID", loanPurposeSk);
        return (ArrayList<LoanAttributes>) query.getResultList();
    }

    /**
     * This method will fetch the open and in-progress recovery details of a person for a pay period,
     * or null if there are none
     */
    @Override
    public ArrayList<RecoveryDetail> fetchRecoveryDetail(Long personSK, Long payPeriodSK) {
        Query query = entityManager.createNamedQuery("fetchRecoveryDetail");
        query.setParameter("personSK", personSK);
        query.setParameter("payPeriodSK", payPeriodSK);
        ArrayList<DocumentStatusEnum> documentStatus = new ArrayList<DocumentStatusEnum>();
        documentStatus.add(DocumentStatusEnums.INPROGRESS);
        documentStatus.add(DocumentStatusEnum.OPEN);
        query.setParameter("recoveryDetailStatus", documentStatus);
        List<RecoveryDetail> list = query.getResultList();
        // An empty result is returned as null rather than as an empty list, so callers must check
        // for null.
        if (!list.isEmpty()) {
            return (ArrayList<RecoveryDetail>) list;
        }
        return null;
    }

    /**
     * This method will fetch the recovery details of a loan with the given status
     */
    @Override
    public ArrayList<RecoveryDetail> getRecoveryDetails(DocumentStatusEnum documentStatusEnum, LoanDetails loanDetails)
            throws Exception {
        // Returns the loan's installments whose status equals the given value, whatever that
        // status is.
        Query query = entityManager.createNamedQuery("getClosedInstallment");
        query.setParameter("paramStatus", documentStatusEnum);
        query.setParameter("paramLoanSk", loanDetails.getLoanDetailsSK());

        return (ArrayList<RecoveryDetail>) query.getResultList();
    }

    @Override
    public HBAComputation saveHBAComputation(HBAComputation hbaComputation) throws Exception {

        // merge copies the state onto a managed instance, so the object returned here is the
        // argument, which is not itself managed after a merge.
        if (hbaComputation.getHbaComputationSk() != null) {
            entityManager.merge(hbaComputation);
        }
        else {
            entityManager.persist(hbaComputation);
        }
        return hbaComputation;
    }

    /**
     * This method will compute last loan's(loanTypeSK) balance
     */
    @Override
    public BigDecimal computeLastLoanOutstandingBalance(Long loanTypeSK, Long prsSK) throws Exception {
        BigDecimal ouststandingBalance = new BigDecimal(0);

        HashMap queryParam = new HashMap();
        queryParam.put("LoanTypeSK", loanTypeSK);
        queryParam.put("PersonSK", prsSK);

        ArrayList lastLoanBalanceList = QueryManager.executeQuery("LoansAdavncesLastLoanBalanceSQL", queryParam);
        // Each row overwrites the last, so the result is the first column of the final row, parsed
        // from a string. Example: rows "500" then "200" give 200; no rows give zero.
        if (lastLoanBalanceList.size() > 0) {
            for (int i = 0; i < lastLoanBalanceList.size(); i++) {
                ArrayList lastLoanBalance = (ArrayList) lastLoanBalanceList.get(i);
                ouststandingBalance = new BigDecimal((String) lastLoanBalance.get(0));
            }
        }
        return ouststandingBalance;
    }
}
