/*
 * Applies loss-of-pay days to the current pay header: it fetches the LOP days, reduces eligible
 * days and cuts each LOP-affected payslip line in proportion to the days lost. The totals go onto
 * both the header and the shared stack.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.dao.LeaveDAO;
import com.htc.iia.co.dao.impl.LeaveDAOImpl;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.exception.PayslipGenerationException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Set;

import javax.persistence.EntityManager;

/**
 * Build Pay slip LOP Calculation.
 */
public class LOPProcessor extends PayslipBuilder {

    /** The Constant log. */
    private static final Logger log = Logger.getInstance(LOPProcessor.class);

    @Override
    public void build(EntityManager manager, PayslipCriteria criteria, PayslipStack stack) throws Exception {

        LeaveDAO leaveDAO = LeaveDAOImpl.getInstance();
        // This is reset first so the stack shows a zero deduction when no LOP days are found.
        stack.setLopDeductionAmount(new BigDecimal(0));
        Double lop = leaveDAO.fetchLOP(manager, criteria.getEmployeeSK(), criteria.getPayPeriodSK(),
                criteria.getDateFrom(), criteria.getDateTo());

        ActualPayHeader actualPayHeader = stack.getActualPayHeader();
        // The stack keeps a running LOP total, while the header holds only the days from this
        // fetch.
        stack.setLopDays(lop + stack.getLopDays());

        actualPayHeader.setLOPDays(lop);

        // A manually modified eligible-days figure is kept as it is; otherwise LOP days come off
        // the header's eligible days, for example 30 less 2 gives 28.
        if (!stack.getEligibleDaysModified()) {
            Double elgibledays = actualPayHeader.getEligibleDays() - stack.getActualPayHeader().getLOPDays();
            stack.setEligibleDays(elgibledays);
            actualPayHeader.setEligibleDays(elgibledays);
        }

        // Zero or negative eligible days are only logged, and processing carries on.
        if (actualPayHeader.getEligibleDays() <= 0) {
            log.info("Zero days to pay.");
        }

        if (actualPayHeader.getEligibleDays() > actualPayHeader.getPayPeriodDays()) {
            throw new PayslipGenerationException("Eligible days greater than payperiod days.");
        }

        if (stack.getActualPayHeader().getLOPDays() > 0) {
            calculateLossOfPay(stack);
        } else {
            stack.getActualPayHeader().setLossOfPayAmount(new BigDecimal(0));
        }

    }

    /**
     * Calculate loss of pay.
     * 
     * @param stack
     *            the stack.
     */
    private void calculateLossOfPay(PayslipStack stack) {

        ActualPayHeader actualPayHeader = stack.getActualPayHeader();
        Set<ActualPayslip> actualPayslips = actualPayHeader.getActualPayslips();
        BigDecimal totallossOfPay = new BigDecimal(0);

        for (ActualPayslip actualPayslip : actualPayslips) {
            if (actualPayslip.getEdType().getLopAffected()) {
                BigDecimal amount;
                if (EarningDeductionTypeEnum.EARNING.equals(actualPayslip.getEdType().getEarningDeduction())) {
                    amount = actualPayslip.getEarningAmount();
                } else {
                    amount = actualPayslip.getDeductionAmount();
                }

                if (amount == null) {
                    amount = new BigDecimal(0);
                }

                // Each affected line loses its amount times LOP days over period days, with the
                // ratio held to 10 places; for example, 30,000 with 3 of 30 days gives a ratio of
                // 0.1 and a cut of 3,000.
                BigDecimal divisor = new BigDecimal(actualPayHeader.getLOPDays());
                BigDecimal devidend = divisor.divide(new BigDecimal(actualPayHeader.getPayPeriodDays()), 10,
                        RoundingMode.HALF_UP);
                BigDecimal lossOfPay = amount.multiply(devidend);
                totallossOfPay = totallossOfPay.add(lossOfPay);

                // Deduction lines are reduced the same way as earnings, on their after-LOP amount.
                actualPayslip.setEarningAmountAfterLop(actualPayslip.getEarningAmountAfterLop().subtract(lossOfPay));

            }

        }
        log.info(totallossOfPay);
        actualPayHeader.setLossOfPayAmount(totallossOfPay);
        stack.setLopDeductionAmount(totallossOfPay);

    }

}
