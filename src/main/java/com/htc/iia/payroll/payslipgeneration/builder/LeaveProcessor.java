/*
 * Turns approved leave conversions into extra loss of pay on the current pay header. For each
 * conversion, every LOP-affected payslip line loses a share set by the converted days over the
 * period days and scaled by the conversion's deduction percentage. The header's loss-of-pay amount
 * and LOP days then grow by that conversion. The header must already carry both values, since they
 * are added onto.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.LeaveConversion;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * The Class LeaveProcessor.
 */
public class LeaveProcessor extends PayslipBuilder {

    /** The Constant log. */
    private static final Logger log = Logger.getInstance(LeaveProcessor.class);

    @Override
    public void build(EntityManager manager, PayslipCriteria criteria, PayslipStack payslipStack) throws Exception {

        // Conversions are fetched by the header's person, approved status and the pay period end
        // date, and are applied in the order the query returns them.
        ArrayList<LeaveConversion> leaveConversions = getLeaveConversions(manager, payslipStack);
        calculateLeaveConversion(leaveConversions, payslipStack);

    }

    /**
     * Calculate leave conversion.
     * 
     * @param leaveConversions
     *            the leave conversions.
     * @param payslipStack
     *            The stack.
     */
    private void calculateLeaveConversion(ArrayList<LeaveConversion> leaveConversions, PayslipStack payslipStack) {
        for (LeaveConversion leaveConversion : leaveConversions) {
            ActualPayHeader actualPayHeader = payslipStack.getActualPayHeader();
            Set<ActualPayslip> actualPayslips = actualPayHeader.getActualPayslips();
            // The total is kept per conversion and added to the header at the end of each pass.
            BigDecimal totallossOfPay = new BigDecimal(0);
            for (ActualPayslip actualPayslip : actualPayslips) {
                // A conversion with a zero deduction percentage cuts no amounts, but its days are
                // still added to the header's LOP days below.
                if (leaveConversion.getDeductionInPayment() != 0
                        && actualPayslip.getEdType().getLopAffected()) {
                    BigDecimal amount;
                    if (EarningDeductionTypeEnum.EARNING.equals(actualPayslip.getEdType().getEarningDeduction())) {
                        amount = actualPayslip.getEarningAmount();
                    } else {
                        amount = actualPayslip.getDeductionAmount();
                    }
                    if (amount == null) {
                        amount = BigDecimal.ZERO;
                    }
                    BigDecimal dividend = amount.multiply(BigDecimal.valueOf(leaveConversion.getNoOfDays()));
                    BigDecimal divisor = new BigDecimal(actualPayHeader.getPayPeriodDays());
                    // For example, 30,000 over 2 converted days of a 30-day period gives 2,000,
                    // and a deduction in payment of 50 makes the cut 1,000.
                    BigDecimal lossOfPay = dividend.divide(divisor, 10, RoundingMode.HALF_UP);
                    BigDecimal hundred = new BigDecimal(leaveConversion.getDeductionInPayment());
                    hundred = hundred.divide(new BigDecimal(100));
                    lossOfPay = lossOfPay.multiply(hundred);
                    totallossOfPay = totallossOfPay.add(lossOfPay);
                    // This starts from the current after-LOP value when set, else from the slip's own
                    // amount, so each conversion's reduction accumulates like the header total.
                    BigDecimal base = actualPayslip.getEarningAmountAfterLop() != null
                            ? actualPayslip.getEarningAmountAfterLop() : amount;
                    actualPayslip.setEarningAmountAfterLop(base.subtract(lossOfPay));
                }

            }
            Double leaveConversionCount = leaveConversion.getNoOfDays();
            log.debug("Total loss of pay --> " + totallossOfPay);
            actualPayHeader.setLossOfPayAmount(totallossOfPay.add(actualPayHeader.getLossOfPayAmount()));
            actualPayHeader.setLOPDays(actualPayHeader.getLOPDays() + leaveConversionCount);

        }

    }

    /**
     * Gets the leave conversions.
     * 
     * @param manager
     *            The manager.
     * @param payslipStack
     *            The stack.
     * @return The leave conversions.
     */
    @SuppressWarnings("unchecked")
    private ArrayList<LeaveConversion> getLeaveConversions(EntityManager manager, PayslipStack payslipStack) {

        ActualPayHeader actualPayHeader = payslipStack.getActualPayHeader();
        PayPeriod payPeriod = actualPayHeader.getPayPeriod();
        try {

            Query query = manager.createNamedQuery("leaveConversionSQL");
            query.setParameter("paramDateTo", payPeriod.getEndDate());
            // The status is bound as the enum constant itself rather than as a code.
            query.setParameter("paramStatus", HRMSProcessStatusEnum.APPROVED);
            query.setParameter("paramPersonSK", actualPayHeader.getPersonSK());
            return (ArrayList<LeaveConversion>) query.getResultList();

        } catch (NoResultException e) {
            return new ArrayList<LeaveConversion>();
        }

    }

}
