/*
 * Works out the house-rent exemption for one employee's income statement for a tax year. calculate
 * forecasts basic plus grade pay, and separately HRA, over the remaining installments, capped by
 * months left to superannuation. It adds the amounts already paid and passes both totals to
 * TaxCalculationHelper. The private helpers work through a PayslipStack and the EntityManager:
 * they count pay periods with named queries, sum HRA earnings after loss of pay from pay headers,
 * total declared amounts over pay periods, and cap declared rent by a percentage of basic plus
 * grade pay, storing the results on the stack.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxParameterSite;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.helper.TaxCalculationHelper;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;
import com.htc.iia.payroll.payslipgeneration.builder.ProfessionalTaxProcessor;
import com.htc.iia.payroll.report.logic.tdsdetailslogic.TDSDetailsLogic;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

public class IncomeStatementHRAProcessor extends IncomeStatementBaseProcessor implements IncomeStatementProcessor {

    private static final Logger log = Logger.getInstance(IncomeStatementHRAProcessor.class);

    /**
     * dInstallments is the number of installments still to forecast. Example: monthly basic
     * "20000", 5 installments and 3 months to superannuation gives 3 × 20000 = 60000; adding an
     * actual basic of 100000 gives a basic of 160000.
     */
    @Override
    public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee employee, IncomeStatementFormStructure formStructure, TaxYear taxYear, ArrayList<IncomeStatementFormStructure> formstructures) throws Exception {
        Long prsSK = employee.getPersonSK();
        Long taxYearSK = taxYear.getTaxYearSK();
        // The tax-year bounds become date strings because the TDSDetailsLogic fetches take string
        // parameters.
        String startDate = Utilities.getDateFromTimestamp(taxYear.getStartDate());
        String endDate = Utilities.getDateFromTimestamp(taxYear.getEndDate());
        HashMap basicparams = new HashMap();
        basicparams.put("personSK", prsSK);
        // Both ED types, BASIC and GradePay, go in as one pre-quoted list, so the basic figure
        // covers grade pay too.
        basicparams.put("edType", new StringBuffer("'BASIC','GradePay'"));
        basicparams.put("startDate", startDate);
        basicparams.put("endDate", endDate);
        // The fetch returns a string. Double.valueOf throws NumberFormatException if it is not
        // numeric, and NullPointerException if it is null.
        String sbasic = new TDSDetailsLogic().fetchBasicForEmployee(basicparams);

        Double dbasic = Double.valueOf(sbasic);
        HashMap params = new HashMap();
        params.put("prsSK", employee.getPersonSK());
        // Only the first column of the first row is read as the month count.
        ArrayList<ArrayList<?>> resultValue = QueryManager.executeQuery("getNoOfMonthsToSuperannuationSQL", params);
        // With no row the count stays zero, the cap below becomes zero, and only actual amounts
        // remain.
        BigDecimal noOfMonthToSupperAnnuation = new BigDecimal("0");
        if (resultValue != null && resultValue.size() > 0) {
            ArrayList record = resultValue.get(0);
            noOfMonthToSupperAnnuation = new BigDecimal(record.get(0).toString());
        }
        // Caps the forecast so it never runs past superannuation, e.g. min(5, 3) = 3.
        dInstallments = dInstallments.min(noOfMonthToSupperAnnuation);
        dbasic = dbasic * dInstallments.doubleValue();
        String sactualbasic = new TDSDetailsLogic().fetchActualBasicForEmployee(basicparams);
        Double dactualbasic = Double.valueOf(sactualbasic);
        dbasic = dbasic + dactualbasic;
        // BigDecimal.valueOf goes through the double's string form, so the sums above carry double
        // rounding.
        BigDecimal basic = BigDecimal.valueOf(dbasic.doubleValue());


        HashMap hraparams = new HashMap();
        hraparams.put("personSK", prsSK);
        // Here edType is a plain String naming the single HRA type.
        hraparams.put("edType", "HRA");
        hraparams.put("startDate", startDate);
        hraparams.put("endDate", endDate);
        String shra = new TDSDetailsLogic().fetchHRAForEmployee(hraparams);

        Double dhra = Double.valueOf(shra);
        // Uses the same capped installment count as basic, so both forecasts cover the same
        // months.
        dhra = dhra * dInstallments.doubleValue();
        String sactualhra = new TDSDetailsLogic().fetchActualHRAForEmployee(hraparams);
        Double dactualhra = Double.valueOf(sactualhra);
        dhra = dhra + dactualhra;
        BigDecimal hra = BigDecimal.valueOf(dhra.doubleValue());
        BigDecimal amount = TaxCalculationHelper.getHreExemptionAmount(prsSK, taxYearSK, basic, hra);
        System.out.println("**** HRE Amount **********" + amount);
        return amount;
    }

    /**
     * Runs numberOFpayPeriodSQL with the active flag and the given start date, and expects a
     * single Long. A NoResultException becomes 0 so that callers can multiply without a null
     * check.
     */
    private Long getNumberOfPayPeriod(EntityManager manager, Timestamp startDate) {
        try {
            Query query = manager.createNamedQuery("numberOFpayPeriodSQL");
            query.setParameter("paramActive", true);
            query.setParameter("paramStartDate", startDate);
            return (Long) query.getSingleResult();
        } catch (NoResultException noResultException) {
            return new Long(0);
        }
    }

    /**
     * Fetches the person's tax declarations that have the given code, within the tax-year dates.
     * It returns an empty list when nothing matches, so callers can iterate without a null check.
     */
    private ArrayList<EmployeeTaxDeclaration> getEmployeeDeclaration(EntityManager manager, PayslipStack stack, TaxYear taxyear, PayslipCriteria criteria, String code) throws PayslipGenerationException {
        try {
            Query query = manager.createNamedQuery("EmployeeTaxDeclerationSql");
            query.setParameter("paramPersonSk", criteria.getEmployeeSK());
            query.setParameter("paramFromDate", taxyear.getStartDate());
            query.setParameter("paramDateTo", taxyear.getEndDate());
            query.setParameter("paramCode", code);
            ArrayList<EmployeeTaxDeclaration> ar = (ArrayList<EmployeeTaxDeclaration>) query.getResultList();
            if (ar != null && ar.size() > 0) {
                for (int i = 0; i <= ar.size(); i++) {
                }
                return (ArrayList<EmployeeTaxDeclaration>) query.getResultList();
            } else {
                return new ArrayList<EmployeeTaxDeclaration>();
            }
        } catch (NoResultException noResultException) {
            return new ArrayList<EmployeeTaxDeclaration>();
        }
    }

    /**
     * Counts the pay periods from the later of the declaration's start and the current pay
     * period's start, up to the declaration's end. Example: a declaration from April with the
     * current period starting in July counts from July.
     */
    private Long getPayperiodCount(EntityManager manager, EmployeeTaxDeclaration homeLoanDeclaration, PayslipStack stack) {
        Timestamp dateFrom = homeLoanDeclaration.getDateFrom();
        // A positive compareTo means the pay period starts after the declaration, so periods
        // already passed are not counted again.
        if (stack.getActualPayHeader().getPayPeriod().getStartDate().compareTo(homeLoanDeclaration.getDateFrom()) > 0) {
            dateFrom = stack.getActualPayHeader().getPayPeriod().getStartDate();
        }
        try {
            Query query = manager.createNamedQuery("payperiodCountSql");
            query.setParameter("paramStartDate", dateFrom);
            query.setParameter("paramEndDate", homeLoanDeclaration.getDateTo());
            Long value = (Long) query.getSingleResult();
            float fvalue = value.floatValue();
            return value;
        } catch (NoResultException e) {
            return new Long(0);
        } catch (NullPointerException nullPointerException) {
            return new Long(0);
        }
    }

    /**
     * The forecast runs only when there are no home-loan interest declarations; otherwise the
     * result stays zero. Example: current HRA of 5000 over 4 periods gives 20000, and earlier HRA
     * of 15000 makes 35000.
     */
    private BigDecimal getEarningAmount(ArrayList<EmployeeTaxDeclaration> homeLoanInterestDeclarations, PayslipStack stack, EntityManager manager) {
        Set<ActualPayHeader> actualPayHeader = new HashSet<ActualPayHeader>();
        actualPayHeader.add(stack.getActualPayHeader());
        BigDecimal earningAmount = new BigDecimal(0);

        Long numberOfPayperiods = getNumberOfPayPeriod(manager, stack.getActualPayHeader().getPayPeriod().getStartDate());
        //if employee does not applied for home loan interst
        if (homeLoanInterestDeclarations == null || homeLoanInterestDeclarations.isEmpty()) {
            //forecast hra
            earningAmount = getHomeRentException(actualPayHeader);
            // getNumberOfPayPeriod turns a missing row into 0, so null arrives here only when the
            // query itself yields null.
            if (numberOfPayperiods != null) {
                earningAmount = earningAmount.multiply(new BigDecimal(numberOfPayperiods));
            }
            //add earlier HRA into earning Amount (hra after LOP)
            earningAmount = earningAmount.add(getHomeRentException(stack.getActualPayHeaders()));
        }
        return earningAmount;
    }

    /**
     * Prepares the stack (tax applicable, employee, tax parameter site, system setup) and stores
     * an HRA exemption on it. The cap is maximumActualRent percent of basic plus grade pay, each
     * being the tax-year actual plus the monthly salary-component amount times the capped
     * installments. Example: 10 percent of 300000 + 60000 = 36000, so a declared 50000 becomes
     * 36000.
     */
    private void setHraExcemption(BigDecimal dInstallments, ArrayList<EmployeeTaxDeclaration> houseRentDeclarations, PayslipStack stack, BigDecimal earningAmount, EntityManager entityManager, Employee employee, TaxYear taxYear,
            PayslipCriteria criteria, IncomeStatementFormStructure formStructure, ArrayList<IncomeStatementFormStructure> formstructures) throws PayslipGenerationException, Exception {
        stack.setTaxApplicable(true);
        stack.setEmployee(employee);
        ProfessionalTaxProcessor professionalTaxProcessor = new ProfessionalTaxProcessor();
        TaxParameterSite taxParameterSite = professionalTaxProcessor.getDeductionMonths(entityManager, stack);
        stack.setTaxParameterSite(taxParameterSite);
        if (taxParameterSite == null) {
            ProfessionalTaxProcessor processor = new ProfessionalTaxProcessor();
            taxParameterSite = processor.getDeductionMonths(entityManager, stack);
        }
        SystemSetup systemSetup = new SystemSetup();
        Query query = entityManager.createNamedQuery("SystemSetupSQL");
        // getSingleResult throws when SystemSetupSQL gives no row or more than one row, and that
        // exception propagates to the caller.
        systemSetup = (SystemSetup) query.getSingleResult();
        stack.setSystemSetup(systemSetup);
        // Used as a percentage; it is divided by 100 below.
        Double maximumActualRent = taxParameterSite.getMaximumActualRent();
        BigDecimal excemptionAmount = new BigDecimal(0);
        BigDecimal basicAmountActual = new BigDecimal(0);
        BigDecimal basicAmountSalComp = new BigDecimal(0);
        BigDecimal gradePayAmountActual = new BigDecimal(0);
        BigDecimal gradePayAmountSalComp = new BigDecimal(0);
        BigDecimal basicAmount = new BigDecimal(0);
        Long numberOfPayperiod = new Long(1);
        // Adds up every declared rent amount into the value that the cap is compared with.
        if (houseRentDeclarations != null && houseRentDeclarations.size() > 0) {
            for (EmployeeTaxDeclaration houseRentDeclaration : houseRentDeclarations) {
                excemptionAmount = excemptionAmount.add(houseRentDeclaration.getAmount());
            }
        }
        // A double has a finite binary expansion, so dividing it by 100 always terminates and the
        // unrounded divide cannot throw.
        BigDecimal value = new BigDecimal((maximumActualRent)).divide(new BigDecimal(100));
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("taxYearSK", taxYear.getTaxYearSK());
        params.put("personSK", employee.getPersonSK());
        params.put("startDate", Utilities.getDateFromTimestamp(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDateFromTimestamp(taxYear.getEndDate()));
        params.put("edType", "BASIC");
        // Tax-year actual amounts. If several rows come back, the last row's value is kept.
        ArrayList<ArrayList<?>> result = QueryManager.executeQuery("IncomeStatementBasicPaySourceAmountSQL", params);

        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                ArrayList record = result.get(i);
                basicAmountActual = new BigDecimal(record.get(0).toString());
            }
        }
        params.put("edType", "GradePay");
        result = QueryManager.executeQuery("IncomeStatementBasicPaySourceAmountSQL", params);
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                ArrayList record = result.get(i);
                gradePayAmountActual = new BigDecimal(record.get(0).toString());
            }
        }
        HashMap<String, Object> param1 = new HashMap<String, Object>();
        param1.put("personSK", employee.getPersonSK());
        param1.put("edType", "BASIC");
        // The salary-component amount is queried by person and type only, without dates, and
        // serves as the monthly figure to project.
        ArrayList<ArrayList<?>> result1 = QueryManager.executeQuery("IncomeStatementBasicPaySourceSalaryAmountSQL", param1);
        if (result1 != null && result1.size() > 0) {
            for (int i = 0; i < result1.size(); i++) {
                ArrayList record = result1.get(i);
                basicAmountSalComp = new BigDecimal(record.get(0).toString());
            }
        }
        param1.put("edType", "GradePay");
        result1 = QueryManager.executeQuery("IncomeStatementBasicPaySourceSalaryAmountSQL", param1);
        if (result1 != null && result1.size() > 0) {
            for (int i = 0; i < result1.size(); i++) {
                ArrayList record = result1.get(i);
                gradePayAmountSalComp = new BigDecimal(record.get(0).toString());
            }
        }
        // Adds prsSK to the map reused from above; the superannuation query reads it under that
        // key.
        params.put("prsSK", employee.getPersonSK());
        ArrayList<ArrayList<?>> resultValue = QueryManager.executeQuery("getNoOfMonthsToSuperannuationSQL", params);
        BigDecimal noOfMonthToSupperAnnuation = new BigDecimal("0");
        if (resultValue != null && resultValue.size() > 0) {
            ArrayList record = resultValue.get(0);
            noOfMonthToSupperAnnuation = new BigDecimal(record.get(0).toString());
        }
        // The same superannuation cap as in calculate. With no row the cap is zero, so no months
        // are projected.
        dInstallments = dInstallments.min(noOfMonthToSupperAnnuation);
        basicAmountSalComp = basicAmountSalComp.multiply(dInstallments);
        basicAmountActual = basicAmountActual.add(basicAmountSalComp);
        gradePayAmountSalComp = gradePayAmountSalComp.multiply(dInstallments);
        gradePayAmountActual = gradePayAmountActual.add(gradePayAmountSalComp);
        // The basic stored on the stack excludes grade pay, which is added only when computing the
        // cap.
        basicAmount = (basicAmountActual);
        stack.setBasicAmount(basicAmount);
        value = value.multiply(basicAmount.add(gradePayAmountActual));
        // A zero cap, e.g. from a zero percentage or no basic, leaves the full declared rent as
        // the exemption.
        if (value.compareTo(new BigDecimal(0)) != 0) {
            stack.setHraExcemptionAmount(value.min(excemptionAmount));
        } else {
            stack.setHraExcemptionAmount(excemptionAmount);
        }

    }

    /**
     * Sums each declaration's amount times its pay period count, e.g. 2000 × 6 = 12000. The list
     * must not be null, because the for-each loop would throw.
     */
    private BigDecimal getInterestDeductionAmount(ArrayList<EmployeeTaxDeclaration> declarations, PayslipStack stack, EntityManager manager) {
        BigDecimal declaredInterestAmount = new BigDecimal(0);
        for (EmployeeTaxDeclaration homeLoanDeclaration : declarations) {
            Long payPeriodCount = getPayperiodCount(manager, homeLoanDeclaration, stack);
            BigDecimal amount = homeLoanDeclaration.getAmount().multiply(new BigDecimal(payPeriodCount));
            declaredInterestAmount = declaredInterestAmount.add(amount);
            log.info("payPeriodCount ----------------->" + payPeriodCount);
        }
        return declaredInterestAmount;
    }

    /**
     * Loads the approved, non-arrear pay headers for the person within the stack's tax year. The
     * stack must already hold both the employee and the tax year.
     */
    private Set<ActualPayHeader> fetchAcualPayDetail(PayslipStack payslipStack, EntityManager manager) {
        try {
            Query query = manager.createNamedQuery("taxpaidSQL");
            query.setParameter("paramPersonSk", payslipStack.getEmployee().getPersonSK());
            query.setParameter("paramFromDate", payslipStack.getTaxYear().getStartDate());
            query.setParameter("paramToDate", payslipStack.getTaxYear().getEndDate());
            query.setParameter("paramtransactionStatus", PayrollProcessStatusEnum.APPROVED.getCode());
            query.setParameter("paramArrear", false);
            ArrayList<ActualPayHeader> actualPay = (ArrayList<ActualPayHeader>) query.getResultList();
            return new HashSet<ActualPayHeader>(actualPay);
        } catch (NoResultException noResultException) {
            return new HashSet<ActualPayHeader>();
        }
    }

    /**
     * Sums earnings after loss of pay on payslips whose ED type category is "HRA". A null amount
     * counts as zero, and calling equals on the literal tolerates a null category.
     */
    private BigDecimal getHomeRentException(Set<ActualPayHeader> actualPayHeaders) {
        BigDecimal earningAmount = new BigDecimal(0);
        for (ActualPayHeader actualPayHeader : actualPayHeaders) {
            for (ActualPayslip actualPayslip : actualPayHeader.getActualPayslips()) {
                if ("HRA".equals(actualPayslip.getEdType().getCategory())) {
                    earningAmount = earningAmount.add(actualPayslip.getEarningAmountAfterLop() == null ? new BigDecimal(0) : actualPayslip.getEarningAmountAfterLop());
                }
            }
        }
        return earningAmount;
    }

}
