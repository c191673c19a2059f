/*
 * Adds loan recovery deductions to the current pay header. Installments due for the employee and
 * pay period are merged by earning/deduction type and stored on the stack as loan deductions. Each
 * merged type becomes a new system-calculated deduction line on the header, is recorded in the
 * stack's remittance map and is added to the header's total deductions.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * The Class LoanProcessor.
 */
public class LoanProcessor extends PayslipBuilder {

    /** The Constant log. */
    private static final Logger log = Logger.getInstance(LoanProcessor.class);

    @Override
    public void build(EntityManager manager, PayslipCriteria criteria, PayslipStack payslipStack) throws Exception {
        log.debug("-----------------In loan processing---------------");
        ArrayList<EarningsAndDeductions> earningsAndDeductions = getRecoveryDetail(manager, criteria, payslipStack);
        // To skip processing if there is no loan found

        if (!earningsAndDeductions.isEmpty()) {
            Iterator<EarningsAndDeductions> iterator = earningsAndDeductions.iterator();
            HashMap<Long, EarningsAndDeductions> loan = new HashMap<Long, EarningsAndDeductions>();

            while (iterator.hasNext()) {
                EarningsAndDeductions edType = iterator.next();

                // Rows that share an edTypeSK are merged: the later row takes the running due
                // amount and replaces the earlier one in the map, so installments of 500 and 300
                // on one type become a single 800 entry on the later entity.
                if (loan.containsKey(edType.getEdTypeSK())) {

                    edType.setDueAmount(edType.getDueAmount().add(loan.get(edType.getEdTypeSK()).getDueAmount()));
                    loan.put(edType.getEdTypeSK(), edType);
                } else {
                    loan.put(edType.getEdTypeSK(), edType);

                }
            }

            // The stack gets the merged map itself, which lists exactly the types that get new
            // lines below.
            payslipStack.setLoanDeductions(loan);

            Iterator<Long> iter = loan.keySet().iterator();
            ActualPayHeader actualPayHeader = payslipStack.getActualPayHeader();
            Set<ActualPayslip> actualPayslips = actualPayHeader.getActualPayslips();
            BigDecimal deductionAmount = new BigDecimal(0);
            while (iter.hasNext()) {

                long edtypSk = iter.next().longValue();
                EarningsAndDeductions edType = loan.get(edtypSk);
                // Each new line takes the pay period, person and arrear flag from the criteria,
                // and the type's heading as its description.
                ActualPayslip actualPayslip = new ActualPayslip();

                actualPayslip.setEdType(edType);
                BigDecimal dueAmount = edType.getDueAmount();
                actualPayslip.setDeductionAmount(dueAmount);
                actualPayslip.setPayPeriodSk(criteria.getPayPeriodSK());
                actualPayslip.setPersonSK(criteria.getEmployeeSK());
                actualPayslip.setDescription(edType.getHeading());
                actualPayslip.setSystemCalculated(true);
                actualPayslip.setArrear(criteria.getForArrears());
                actualPayslips.add(actualPayslip);

                // The remittance map is keyed by the same edTypeSK, so an existing entry for that
                // type is replaced.
                payslipStack.getRemittanceMap().put(edtypSk, edType);

                deductionAmount = deductionAmount.add(dueAmount);
            }
            // The header total is raised once, by the sum of all the new lines, and must be
            // non-null beforehand.
            actualPayHeader.setTotalDeductions(actualPayHeader.getTotalDeductions().add(deductionAmount));

        }

    }

    /**
     * Gets the recovery detail.
     * 
     * @param manager
     *            The manager.
     * @param criteria
     *            The criteria.
     * @param stack
     *            The stack.
     * @return earningsAndDeductions The earnings and deduction.
     * @throws Exception
     *             the exception
     */
    @SuppressWarnings("unchecked")
    public ArrayList<EarningsAndDeductions> getRecoveryDetail(EntityManager manager, PayslipCriteria criteria,
            PayslipStack stack) throws Exception {
        try {
            // Returns the installments due for the employee in the criteria's pay period, one row
            // per installment as the query yields them.
            Query query = manager.createNamedQuery("InstallmentsSQL");
            query.setParameter("paramPersonSk", criteria.getEmployeeSK());
            query.setParameter("paramPayperiod", criteria.getPayPeriodSK());
            return (ArrayList<EarningsAndDeductions>) query.getResultList();

        } catch (NoResultException e) {
            return new ArrayList<EarningsAndDeductions>();
        }

    }

}
