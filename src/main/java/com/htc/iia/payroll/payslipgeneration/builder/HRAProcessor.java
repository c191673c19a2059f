/*
 * Works out the yearly house rent allowance exemption for a tax-applicable employee and stores it
 * on the shared PayslipStack, along with the total of declared home loan interest. build resets
 * the home loan figures, loads the tax year's approved non-arrear pay headers into the stack and
 * sums the "HLI" declarations. It goes further only when the employee has no accommodation:
 * getEarningAmount projects a yearly HRA earning from the headers, and setHraExcemption caps it by
 * declared "HRE" rent less a percentage of basic and by a city-based percentage of basic. The
 * stack must already hold the current pay header, tax year, basic amount and system setup.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxParameterSite;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.exception.PayslipGenerationException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * The Class HRAProcessor.
 */
public class HRAProcessor extends PayslipBuilder {

    /** The Constant log. */
    private static final Logger log = Logger.getInstance(HRAProcessor.class);

    @Override
    public void build(EntityManager manager, PayslipCriteria criteria, PayslipStack payslipStack) throws Exception {

        // For employees who are not tax applicable, nothing on the stack is touched, so the home
        // loan and exemption values keep whatever they held before.
        if (payslipStack.getTaxApplicable()) {
            log.info("----------------HRA processor----------");
            BigDecimal earningAmount = new BigDecimal(0);
            payslipStack.setHomeloanPrincipal(new BigDecimal(0));
            payslipStack.setHomeloanInterest(new BigDecimal(0));
            // getEarningAmount reads these stored headers later, so they must be loaded before it
            // runs.
            payslipStack.setActualPayHeaders(fetchAcualPayDetail(payslipStack, manager));

            ArrayList<EmployeeTaxDeclaration> homeLoanInterestDeclaration = this
                    .getEmployeeDeclaration(manager, payslipStack, criteria, "HLI");

            // Interest is summed as declared; with no "HLI" rows it stays at the zero set above.
            for (EmployeeTaxDeclaration homeloanInterestDeclaration : homeLoanInterestDeclaration) {

                payslipStack.setHomeloanInterest(payslipStack.getHomeloanInterest().add(
                        homeloanInterestDeclaration.getAmount()));

            }

            // When accommodation is provided, no exemption is computed here and the stack's
            // exemption amount is left as it was.
            if (!payslipStack.getHasAccomadation()) {

                // The interest declarations are passed in because any home loan interest
                // declaration makes the earning amount zero.
                earningAmount = getEarningAmount(homeLoanInterestDeclaration, payslipStack, manager);

                ArrayList<EmployeeTaxDeclaration> houseRentDeclaration = this.getEmployeeDeclaration(manager,
                        payslipStack, criteria, "HRE");

                setHraExcemption(houseRentDeclaration, payslipStack, earningAmount, manager);

            }
        }

    }

    /**
     * Gets the number of pay period.
     * 
     * @param manager
     *            the manager
     * @param startDate
     *            the start date
     * @return the number of pay period
     */
    private Long getNumberOfPayPeriod(EntityManager manager, Timestamp startDate) {

        try {
            // Counts through a named query with the active flag set; when no row comes back the
            // count is 0, and the projected current-period HRA then becomes zero.
            Query query = manager.createNamedQuery("numberOFpayPeriodSQL");
            query.setParameter("paramActive", true);
            query.setParameter("paramStartDate", startDate);

            return (Long) query.getSingleResult();

        } catch (NoResultException e) {
            return new Long(0);
        }

    }

    /**
     * Gets the employee declaration.
     * 
     * @param manager
     *            The entitymanager.
     * @param stack
     *            The stack.
     * @param criteria
     *            The criteria.
     * @param code
     *            The code.
     * @return The employee declaration.
     * @throws PayslipGenerationException
     *             the payslip generation exception
     */
    private ArrayList<EmployeeTaxDeclaration> getEmployeeDeclaration(EntityManager manager, PayslipStack stack,
            PayslipCriteria criteria, String code) throws PayslipGenerationException {

        try {
            // Fetches one declaration code, "HLI" or "HRE" here, for the employee, bounded by the
            // stack's tax year start and end dates.
            Query query = manager.createNamedQuery("EmployeeTaxDeclerationSql");
            query.setParameter("paramPersonSk", criteria.getEmployeeSK());
            query.setParameter("paramFromDate", stack.getTaxYear().getStartDate());
            query.setParameter("paramDateTo", stack.getTaxYear().getEndDate());
            query.setParameter("paramCode", code);
            return (ArrayList<EmployeeTaxDeclaration>) query.getResultList();

        } catch (NoResultException e) {
            return new ArrayList<EmployeeTaxDeclaration>();
        }

    }

    /**
     * Gets the payperiod count.
     * 
     * @param manager
     *            the manager.
     * @param homeLoanDeclaration
     *            the declaration.
     * @param payslipStack
     *            the stack.
     * @return the payperiod count.
     */
    private Long getPayperiodCount(EntityManager manager, EmployeeTaxDeclaration homeLoanDeclaration,
            PayslipStack payslipStack) {

        // Counting starts at the later of the declaration start and the current pay period start,
        // so a declaration from the first month with a current period starting in the fourth month
        // is counted from the fourth month to the declaration end date.
        Timestamp startDate = homeLoanDeclaration.getDateFrom();

        if (payslipStack.getActualPayHeader().getPayPeriod().getStartDate()
                .compareTo(homeLoanDeclaration.getDateFrom()) > 0) {
            startDate = payslipStack.getActualPayHeader().getPayPeriod().getStartDate();
        }

        try {
            Query query = manager.createNamedQuery("payperiodCountSql");
            query.setParameter("paramStartDate", startDate);
            query.setParameter("paramEndDate", homeLoanDeclaration.getDateTo());
            Long numberOfPayperiod = (Long) query.getSingleResult();
            numberOfPayperiod.floatValue();
            return numberOfPayperiod;

        } catch (NoResultException e) {
            return new Long(0);
        } catch (NullPointerException e) {
            return new Long(0);

        }

    }

    /**
     * Gets the earning amount.
     * 
     * @param homeLoanInterestDeclaration
     *            The homeloan interest declaration.
     * @param payslipStack
     *            The stack.
     * @param manager
     *            The manager.
     * @return The earningAmount.
     */
    private BigDecimal getEarningAmount(ArrayList<EmployeeTaxDeclaration> homeLoanInterestDeclaration,
            PayslipStack payslipStack, EntityManager manager) {

        // Wrapping the current header in a one-element set lets the same HRA summing routine serve
        // both the current period and the paid headers.
        Set<ActualPayHeader> actualPayHeader = new HashSet<ActualPayHeader>();
        actualPayHeader.add(payslipStack.getActualPayHeader());
        BigDecimal earningAmount = new BigDecimal(0);
        Long numberOfPayperiod = getNumberOfPayPeriod(manager, payslipStack.getActualPayHeader().getPayPeriod()
                .getStartDate());

        // Only an employee with no home loan interest declaration gets a projected earning;
        // otherwise zero is returned and passed into setHraExcemption.
        if (homeLoanInterestDeclaration == null || homeLoanInterestDeclaration.isEmpty()) {
            earningAmount = getHomeRentException(actualPayHeader);
            if (numberOfPayperiod != null) {
                // The current period's HRA is multiplied by the count; for example, 5,000 with a
                // count of 8 gives 40,000, and 20,000 found in the stack's paid headers brings it
                // to 60,000. A null count leaves the single period's HRA.
                earningAmount = earningAmount.multiply(new BigDecimal(numberOfPayperiod));
            }

            earningAmount = earningAmount.add(getHomeRentException(payslipStack.getActualPayHeaders()));

        }

        return earningAmount;

    }

    /**
     * Sets the hra excemption.
     * 
     * @param houseRentDeclaration
     *            The house rent declaration.
     * @param payslipStack
     *            The stack.
     * @param earningAmount
     *            The earningAmount.
     * @param manager
     *            The manager.
     * @throws PayslipGenerationException
     *             the payslip generation exception
     */
    private void setHraExcemption(ArrayList<EmployeeTaxDeclaration> houseRentDeclaration, PayslipStack payslipStack,
            BigDecimal earningAmount, EntityManager manager) throws PayslipGenerationException {

        TaxParameterSite taxParameterSite = payslipStack.getTaxParameterSite();
        // With no site on the stack, the parameters are loaded through
        // ProfessionalTaxProcessor.getDeductionMonths; the loaded site is not stored back on the
        // stack here.
        if (taxParameterSite == null) {
            ProfessionalTaxProcessor professionalTaxProcessor = new ProfessionalTaxProcessor();
            taxParameterSite = professionalTaxProcessor.getDeductionMonths(manager, payslipStack);
        }

        SystemSetup systemSetup = payslipStack.getSystemSetup();
        Double maxRentCityBased = taxParameterSite.getMaximumActualRent();

        BigDecimal exemptionBasedOnAge = new BigDecimal(0);
        BigDecimal exemptionAmount2 = new BigDecimal(0);
        Long payperiod = 1l;
        BigDecimal houseRentExcemption = new BigDecimal(0);

        // This check runs before any arithmetic because the city cap further down needs this
        // value.
        if (maxRentCityBased == null) {
            throw new PayslipGenerationException("The tax parammeter maximun actual rent not defined.");
        }

        if (houseRentDeclaration != null) {

            for (EmployeeTaxDeclaration employeeTaxDeclaration : houseRentDeclaration) {

                // This variable first holds the summed declared rent, then rent less the
                // percentage, then the yearly figure.
                exemptionBasedOnAge = exemptionBasedOnAge.add(employeeTaxDeclaration.getAmount());

            }
        }

        // hrPercentage1 is taken as a percent of the stack's basic amount; for example, 10 on a
        // basic of 30,000 gives 3,000.
        exemptionAmount2 = new BigDecimal(systemSetup.getHrPercentage1()).divide(new BigDecimal(100));
        exemptionAmount2 = exemptionAmount2.multiply(payslipStack.getBasicAmount());
        log.info("value -------------------->" + exemptionAmount2);

        // The percentage is subtracted only when some rent was declared, so no rent leaves the
        // figure at zero and takes the else branch below.
        if (exemptionBasedOnAge.compareTo(new BigDecimal(0)) != 0) {
            exemptionBasedOnAge = exemptionBasedOnAge.subtract(exemptionAmount2);
        }

        // annual amount
        exemptionBasedOnAge = exemptionBasedOnAge.multiply(new BigDecimal(12));
        // Worked case: declared rent of 12,000 less 3,000 gives 9,000, and times 12 that is
        // 108,000; against an earning amount of 60,000 the exemption becomes 60,000.
        log.info("excemption amount ----------------->" + exemptionBasedOnAge);

        // A nonzero annual figure caps earningAmount. When the rent figure is zero, earningAmount
        // is used alone. Rent below the percentage gives a negative figure, and the result is then zero.
        if (exemptionBasedOnAge.compareTo(new BigDecimal(0)) != 0) {
            payslipStack.setHraExcemptionAmount(earningAmount.min(exemptionBasedOnAge).max(new BigDecimal(0)));
        } else {
            payslipStack.setHraExcemptionAmount(earningAmount);
        }

        log.info("hra exception amount ----------->" + payslipStack.getHraExcemptionAmount());

        // The city cap is maximumActualRent percent of basic over twelve periods; for example, 50
        // on 30,000 gives 180,000, which leaves 60,000 unchanged. The final exemption is never
        // above this cap.
        houseRentExcemption = new BigDecimal(maxRentCityBased).divide(new BigDecimal(100));
        houseRentExcemption = payslipStack.getBasicAmount().multiply(houseRentExcemption);
        houseRentExcemption = houseRentExcemption.multiply(new BigDecimal(12));

        payslipStack.setHraExcemptionAmount(payslipStack.getHraExcemptionAmount().min(houseRentExcemption));

    }

    /**
     * Gets the interest deduction amount.
     * 
     * @param homeLoanInterestDeclaration
     *            The declarations.
     * @param payslipStack
     *            The stack.
     * @param manager
     *            The manager.
     * @return the declared interest amount.
     */
    private BigDecimal getInterestDeductionAmount(ArrayList<EmployeeTaxDeclaration> homeLoanInterestDeclaration,
            PayslipStack payslipStack, EntityManager manager) {
        BigDecimal declaredInterestAmount = new BigDecimal(0);
        // Each interest declaration is weighted by the pay periods it covers from the current
        // period on; for example, 2,000 across 6 periods adds 12,000.
        for (EmployeeTaxDeclaration employeeTaxDeclaration : homeLoanInterestDeclaration) {
            Long payPeriod = this.getPayperiodCount(manager, employeeTaxDeclaration, payslipStack);
            BigDecimal amount = employeeTaxDeclaration.getAmount().multiply(new BigDecimal(payPeriod));
            declaredInterestAmount = declaredInterestAmount.add(amount);
            log.info("payPeriodCount ----------------->" + payPeriod);
        }

        return declaredInterestAmount;
    }

    /**
     * Fetch acual pay detail.
     * 
     * @param payslipStack
     *            the stack
     * @param manager
     *            the manager
     * @return the set of actual pay headers
     */
    private Set<ActualPayHeader> fetchAcualPayDetail(PayslipStack payslipStack, EntityManager manager) {

        try {

            // Loads the employee's approved, non-arrear pay headers within the tax year, which
            // carry the HRA already paid.
            Query query = manager.createNamedQuery("taxpaidSQL");
            query.setParameter("paramPersonSk", payslipStack.getEmployee().getPersonSK());
            query.setParameter("paramFromDate", payslipStack.getTaxYear().getStartDate());
            query.setParameter("paramToDate", payslipStack.getTaxYear().getEndDate());
            query.setParameter("paramtransactionStatus", PayrollProcessStatusEnum.APPROVED.getCode());
            query.setParameter("paramArrear", false);
            ArrayList<ActualPayHeader> actualPayHeader = (ArrayList<ActualPayHeader>) query.getResultList();

            // Copying into a HashSet drops headers that compare equal, so each one counts once in
            // the HRA sum.
            return new HashSet<ActualPayHeader>(actualPayHeader);

        } catch (NoResultException e) {
            return new HashSet<ActualPayHeader>();
        }

    }

    /**
     * Gets the home rent exception.
     * 
     * @param actualPayHeader
     *            The actualPayHeader.
     * @return The house rent exception(earningAmount).
     */
    private BigDecimal getHomeRentException(Set<ActualPayHeader> actualPayHeader) {
        BigDecimal earningAmount = new BigDecimal(0);

        for (ActualPayHeader actualPayHeader1 : actualPayHeader) {

            for (ActualPayslip actualPayslip : actualPayHeader1.getActualPayslips()) {

                // Only slips whose type category is "HRA" count, and they count at their after-LOP
                // amount so any recorded loss of pay is reflected; a null amount counts as zero.
                if ("HRA".equals(actualPayslip.getEdType().getCategory())) {
                    earningAmount = earningAmount.add(actualPayslip.getEarningAmountAfterLop() == null ? new BigDecimal(
                            0) : actualPayslip.getEarningAmountAfterLop());
                }
            }
        }
        return earningAmount;
    }
}
