/*
 * Closes claims whose finance transactions add up to their sanctioned amount, serving as the fetch
 * and save steps of a batch run. fetchClaims first runs the DeleteClaimsFromProcessExecution
 * statement. It then checks two claim sets from named queries, and puts those that qualify, marked
 * CLOSED with a zero balance paid, on the batch object. saveClaims merges that list, recording a
 * failed partial execution for each claim whose merge throws, and carries on with the rest.
 */
package com.htc.iia.claimsandbills.dao.impl;

import com.htc.iia.claimsandbills.batchprocess.ClaimsIB;
import com.htc.iia.claimsandbills.dao.ClaimProcessDAO;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.constants.BatchProcessConstants;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * The Class ClaimProcessDAOImpl.
 */
public class ClaimProcessDAOImpl implements ClaimProcessDAO {

    private static final Logger log = Logger.getInstance(ClaimProcessDAOImpl.class);
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static ClaimProcessDAOImpl instance;

    /**
     * Instantiates a new claim process dao impl.
     */
    private ClaimProcessDAOImpl() {
    }

    /*
     * public static ClaimProcessDAOImpl getInstance() Method: getInstance
     */

    public static ClaimProcessDAOImpl getInstance() {
        if (instance == null) {
            instance = new ClaimProcessDAOImpl();
        }
        return instance;
    }

    /*
     * public ClaimsIB fetchClaims(EntityManager manager, ClaimsIB claimIB) throws Exception Method: fetchClaims
     */

    @Override
    public ClaimsIB fetchClaims(EntityManager manager, ClaimsIB claimIB) throws Exception {

        // Runs through SQLUpdateManager with an empty parameter map before any claim is read,
        // separately from this entity manager.
        SQLUpdateManager.doDBTransaction("DeleteClaimsFromProcessExecution", new HashMap());
        // One parameter map is reused, with OBJECT_REF overwritten for each claim.
        HashMap hMapParam = new HashMap();
        Query claimQuery = manager.createNamedQuery("FetchClaims");
        ArrayList<Claim> claims = (ArrayList<Claim>) claimQuery.getResultList();
        ArrayList<Claim> claimsToBeProcessed = new ArrayList<Claim>();
        BigDecimal netPayable;
        BigDecimal receiptAmount;
        BigDecimal settlementAmount;
        BigDecimal advanceAmount;
        for (Claim claim : claims) {
            hMapParam.put("OBJECT_REF", claim.getClaimSK());
            ArrayList<?> results = QueryManager.executeQuery("ClaimFinanceTransactionsSQL", hMapParam);
            // Only the first row is read, so the query must return at least one row per claim; its
            // three columns must be numeric text for the advance, settlement and receipt totals.
            ArrayList<?> row = (ArrayList<?>) results.get(0);
            advanceAmount = new BigDecimal((String) row.get(0));
            settlementAmount = new BigDecimal((String) row.get(1));
            receiptAmount = new BigDecimal((String) row.get(2));
            // Net payable is advance plus settlement minus receipts, e.g. 1000 + 500 − 200 = 1300.
            netPayable = advanceAmount.add(settlementAmount);
            netPayable = netPayable.subtract(receiptAmount);
            // The comparison uses doubles, so 1300.00 and 1300 count as equal, which
            // BigDecimal.equals would not accept. A match closes the claim with zero balance paid;
            // claims that do not match are left off the list.
            if (netPayable.doubleValue() == claim.getSanctionedAmount().doubleValue()) {
                claim.setStatus(ClaimsandBillsProcessStatusEnum.CLOSED);
                claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.CLOSED);
                claim.setBalancePaid(new BigDecimal(0));
                claimsToBeProcessed.add(claim);
            }
        }

        HashMap params = new HashMap();
        // Medical claims come from a second named query, go through the same calculation, and
        // matches are appended to the same list.
        Query medicalClaimsQuery = manager.createNamedQuery("FetchClaimsForMedical");
        ArrayList<Claim> medicalClaims = (ArrayList<Claim>) medicalClaimsQuery.getResultList();
        for (Claim medicalClaim : medicalClaims) {
            params.put("OBJECT_REF", medicalClaim.getClaimSK());
            ArrayList<?> results = QueryManager.executeQuery("ClaimFinanceTransactionsSQL", params);
            ArrayList<?> row = (ArrayList<?>) results.get(0);
            advanceAmount = new BigDecimal((String) row.get(0));
            settlementAmount = new BigDecimal((String) row.get(1));
            receiptAmount = new BigDecimal((String) row.get(2));
            netPayable = advanceAmount.add(settlementAmount);
            netPayable = netPayable.subtract(receiptAmount);
            if (netPayable.doubleValue() == medicalClaim.getSanctionedAmount().doubleValue()) {
                medicalClaim.setStatus(ClaimsandBillsProcessStatusEnum.CLOSED);
                medicalClaim.setProcessStatus(ClaimsandBillsProcessStatusEnum.CLOSED);
                medicalClaim.setBalancePaid(new BigDecimal(0));
                claimsToBeProcessed.add(medicalClaim);
            }

        }
        // The closed claims are handed on to saveClaims through the batch object.
        claimIB.setClaims(claimsToBeProcessed);
        return claimIB;

    }

    /*
     * public ClaimsIB saveClaims(EntityManager manager, ClaimsIB claimIB) throws Exception Method: saveClaims
     */

    @Override
    public ClaimsIB saveClaims(EntityManager manager, ClaimsIB claimIB) throws Exception {
        ArrayList<Claim> claimList = claimIB.getClaims();
        ProcessExecution execution = null;
        ArrayList<ProcessExecution> logs = claimIB.getProcess().getProcessExecution();
        // Claims without a key are skipped. Each merge is tried on its own, so one failure does
        // not stop the rest.
        for (Claim claim : claimList) {
            try {
                if (claim.getClaimSK() != null) {
                    manager.merge(claim);

                }
            } catch (Exception exception) {
                // A failed merge is recorded as a FAILED, PARTIAL execution for this claim, with
                // error text looked up under the Claims:Claims key. It is registered with
                // BatchPostProcessor under the process key and added to the process's execution
                // list.
                execution = new ProcessExecution();
                execution.setStatus("FAILED");
                execution.setErrorType("PARTIAL");
                execution.setErrorText(BatchProcessConstants.getExceptionDetailsMapping().get("Claims:Claims"));
                execution.setObjectRef(claim.getClaimSK());
                execution.setObject("CLAIMS");
                BatchPostProcessor.getInstance().setProcessExecution(claimIB.getProcess().getProcessSK(), execution);
                logs.add(execution);
                claimIB.getProcess().setProcessExecution(logs);
            }
        }
        return claimIB;

    }

}
