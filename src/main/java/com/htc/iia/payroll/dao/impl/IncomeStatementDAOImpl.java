/*
 * Reads and writes the data behind an employee's annual income statement: template rows, the
 * employees in scope for a tax year, per-row source amounts, and the built rows and generation
 * records. Callers get the shared instance from getInstance, load the template and the employees,
 * call a fetch method for each template row with a count of remaining installments, and pass the
 * built rows to save. Amounts come from JPA named queries on the passed EntityManager or from
 * QueryManager.executeQuery. Most amount methods parse the first cell of the first row as a
 * BigDecimal and fall back to zero when no row comes back. Several methods add the current monthly
 * figure times the remaining installments, capped by the months left to superannuation, and
 * professional tax is worked out by running the payslip builders over a PayslipStack.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmploymentStatus;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.dao.IncomeStatementDAO;
import com.htc.iia.payroll.db.IncomeStatementFormGeneration;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipPreprocessor;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;
import com.htc.iia.payroll.payslipgeneration.builder.ProfessionalTaxProcessor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Keeps no instance fields, so each result depends only on the arguments and the database, and the
 * one instance can serve every caller.
 */
public class IncomeStatementDAOImpl implements com.htc.iia.payroll.dao.IncomeStatementDAO {

    /**
     * Written to only when professional tax processing fails with the tolerated "Earning not
     * defined." message.
     */
    private static final Logger log = Logger.getInstance(IncomeStatementDAOImpl.class);
    /**
     * Created lazily by getInstance and handed back on every later call.
     */
    private static IncomeStatementDAOImpl instance = null;

    /**
     * Private, so instances can only be obtained through getInstance.
     */
    private IncomeStatementDAOImpl() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every call after it.
     */
    public static IncomeStatementDAO getInstance() {
        if (instance == null) {
            synchronized (IncomeStatementDAOImpl.class) {
                instance = new IncomeStatementDAOImpl();
            }
        }
        return instance;
    }

    @Override
    public ArrayList<IncomeStatementFormStructure> fetchFormTemplate(EntityManager entityManager) throws Exception {
        // Returns the template rows of the statement; per-employee rows are later built from these
        // and written back through save.
        Query query = entityManager.createNamedQuery("fromIncomeStatementStructureTemplateSQL");
        return (ArrayList<IncomeStatementFormStructure>) query.getResultList();
    }

    /* Fetch Tax Year for a given Year From DB
     */
    @Override
    public TaxYear fetchTaxYearForYear(EntityManager manager, Long year) throws Exception {
        // Looks the tax year up by its primary key; JPA find returns null when no row has that
        // key, so callers must expect null.
        return manager.find(TaxYear.class, year);
    }

    /* Fetch Employee for Processing of Form Sixteen for a organization
     */
    @Override
    public ArrayList<Employee> fetchEmployeeForIncomeStatement(EntityManager manager, TaxYear taxYear) throws Exception {
        // Organisation-wide employee list, bound by the tax year key and the tax year end date;
        // the site-less overload further down delegates here.
        Query query = manager.createNamedQuery("EmployeeForIncomeStatementSQL");
        query.setParameter("paramTaxYearSK", taxYear.getTaxYearSK());
        query.setParameter("paramTaxYearEndDate", taxYear.getEndDate());
        return (ArrayList<Employee>) query.getResultList();
    }

    @Override
    public BigDecimal fetchEdTypeSourceAmount(EntityManager manager, BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {

        // amount will hold the total already recorded in the tax year and amount1 the monthly
        // figure; each stays zero if its query returns no rows.
        BigDecimal amount = new BigDecimal(0);
        BigDecimal amount1 = new BigDecimal(0);

        String queryAmount = null;
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("personSK", employee.getPersonSK());
        params.put("formStructureSK", formStructure.getFormStructureSK());
        // Dates are sent as display-formatted strings, and the same map is reused unchanged by the
        // two queries that follow.
        params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));

        ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementEDTypeSourceAmountSQL", params);

        if (result != null && result.size() > 0) {
            ArrayList<?> record = result.get(0);
            // Only the first column of the first row is read, converted with toString and parsed
            // as a BigDecimal.
            queryAmount = record.get(0).toString();
            amount = new BigDecimal(queryAmount);
        }

        // Second query on the same parameters gives the monthly amount, which is multiplied by the
        // installments still due below.
        ArrayList<ArrayList<?>> result1 = QueryManager.executeQuery("IncomeStatementEDTypeSourceSalaryAmountSQL", params);
        if (result1 != null && result1.size() > 0) {
            ArrayList<?> record1 = result1.get(0);
            queryAmount = record1.get(0).toString();
            amount1 = new BigDecimal(queryAmount);
        }

        // Adds the person key again under the name prsSK; the earlier keys stay in the map and go
        // to this query too.
        params.put("prsSK", employee.getPersonSK());
        ArrayList<ArrayList<?>> resultValue = QueryManager.executeQuery("getNoOfMonthsToSuperannuationSQL", params);
        // Stays zero when the query returns no rows, and the cap further down then turns any
        // non-negative installment count into zero, so nothing is projected.
        BigDecimal noOfMonthToSupperAnnuation = new BigDecimal("0");
        if (resultValue != null && resultValue.size() > 0) {
            ArrayList<?> records = resultValue.get(0);
            noOfMonthToSupperAnnuation = new BigDecimal(records.get(0).toString());
            // A non-negative result gains one so the current month counts: 0 becomes 1 and 3
            // becomes 4. A negative result is left as it is and zeroes the installments below.
            if (noOfMonthToSupperAnnuation.compareTo(new BigDecimal("0")) >= 0) {
                noOfMonthToSupperAnnuation = noOfMonthToSupperAnnuation.add(new BigDecimal("1"));
            }
        }

        // if emp gets separated before the max month for supper annuation , dInstallments will be equivalent to number of months before or including the date of separation//
        Long empStatusSK = employee.getEmploymentStatusSK();
        // Employment status is loaded to decide whether the superannuation cap applies.
        EmploymentStatus status = manager.find(EmploymentStatus.class, empStatusSK);
        // For status code "RE -EMPLOYED" the incoming installments are used uncapped; every other
        // status is capped at the months to superannuation, or set to zero when that figure is
        // negative.
        if (!("RE -EMPLOYED".equals(status.getCode()))) {
            if (noOfMonthToSupperAnnuation.compareTo(new BigDecimal("0")) >= 0) {
                dInstallments = dInstallments.min(noOfMonthToSupperAnnuation);
            } else {
                dInstallments = new BigDecimal("0");
            }
        }
        // Example: recorded 30000, monthly 5000, 4 installments, superannuation query 1 (becoming
        // 2): min(4, 2) = 2, so 30000 + 5000 × 2 = 40000.
        amount1 = amount1.multiply(dInstallments);
        amount = amount.add(amount1);

        return amount;
    }

    /**
     * Returns the gross pay total for the person over the tax year dates, or zero when the query
     * returns no row; no projection over installments is done.
     */
    @Override
    public BigDecimal fetchGrossPaySourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {

        BigDecimal amount = new BigDecimal(0);
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("personSK", employee.getPersonSK());
        params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));

        ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("FormSixteenGrossPaySourceAmountSQL", params);

        if (result != null && result.size() > 0) {
            ArrayList<?> record = result.get(0);
            String queryAmount = record.get(0).toString();
            amount = new BigDecimal(queryAmount);
        }
        return amount;
    }

    /**
     * Earning/deduction type BASIC through the shared query that also serves DA, HRA, TA, SP and
     * GradePay; only the edType value differs between those methods.
     */
    @Override
    public BigDecimal fetchBasicPaySourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {

        BigDecimal amount = new BigDecimal(0);
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("personSK", employee.getPersonSK());
        params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));
        params.put("edType", "BASIC");

        ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementBasicPaySourceAmountSQL", params);

        if (result != null && result.size() > 0) {
            ArrayList<?> record = result.get(0);
            String queryAmount = record.get(0).toString();
            amount = new BigDecimal(queryAmount);
        }
        return amount;
    }

    /**
     * Same shared query and parsing as the basic pay method, with edType DA.
     */
    @Override
    public BigDecimal fetchDASourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {

        BigDecimal amount = new BigDecimal(0);
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("personSK", employee.getPersonSK());
        params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));
        params.put("edType", "DA");

        ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementBasicPaySourceAmountSQL", params);

        if (result != null && result.size() > 0) {
            ArrayList<?> record = result.get(0);
            String queryAmount = record.get(0).toString();
            amount = new BigDecimal(queryAmount);
        }

        return amount;
    }

    /**
     * Uses its own TDS query; edType TDS is also put in the map, and zero is returned when no row
     * comes back.
     */
    @Override
    public BigDecimal fetchTDSSourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {

        BigDecimal amount = new BigDecimal(0);
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("personSK", employee.getPersonSK());
        params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));
        params.put("edType", "TDS");

        ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementTDSSourceAmountSQL", params);

        if (result != null && result.size() > 0) {
            ArrayList<?> record = result.get(0);
            String queryAmount = record.get(0).toString();
            amount = new BigDecimal(queryAmount);
        }

        return amount;
    }

    /**
     * Same shared query as basic pay, with edType HRA.
     */
    @Override
    public BigDecimal fetchHRASourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {

        BigDecimal amount = new BigDecimal(0);
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("personSK", employee.getPersonSK());
        params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));
        params.put("edType", "HRA");

        ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementBasicPaySourceAmountSQL", params);

        if (result != null && result.size() > 0) {
            ArrayList<?> record = result.get(0);
            String queryAmount = record.get(0).toString();
            amount = new BigDecimal(queryAmount);
        }

        return amount;
    }

    /**
     * Same shared query as basic pay, with edType TA; the exemption for TA is worked out
     * separately in fetchTAExemptionAmount.
     */
    @Override
    public BigDecimal fetchTASourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {

        BigDecimal amount = new BigDecimal(0);
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("personSK", employee.getPersonSK());
        params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));
        params.put("edType", "TA");

        ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementBasicPaySourceAmountSQL", params);

        if (result != null && result.size() > 0) {
            ArrayList<?> record = result.get(0);
            String queryAmount = record.get(0).toString();
            amount = new BigDecimal(queryAmount);
        }

        return amount;

    }

    /**
     * Same shared query as basic pay, with edType SP.
     */
    @Override
    public BigDecimal fetchSPSourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {
        BigDecimal amount = new BigDecimal(0);
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("personSK", employee.getPersonSK());
        params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));
        params.put("edType", "SP");

        ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementBasicPaySourceAmountSQL", params);

        if (result != null && result.size() > 0) {
            ArrayList<?> record = result.get(0);
            String queryAmount = record.get(0).toString();
            amount = new BigDecimal(queryAmount);
        }

        return amount;
    }

    /**
     * Same shared query as basic pay, with edType GradePay.
     */
    @Override
    public BigDecimal fetchGradePaySourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {

        BigDecimal amount = new BigDecimal(0);
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("personSK", employee.getPersonSK());
        params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));
        params.put("edType", "GradePay");

        ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementBasicPaySourceAmountSQL", params);

        if (result != null && result.size() > 0) {
            ArrayList<?> record = result.get(0);
            String queryAmount = record.get(0).toString();
            amount = new BigDecimal(queryAmount);
        }

        return amount;
    }

    /**
     * Uses its own bonus query, with edType BONUS and the tax year dates.
     */
    @Override
    public BigDecimal fetchBonusSourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {

        BigDecimal amount = new BigDecimal(0);
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("personSK", employee.getPersonSK());
        params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));
        params.put("edType", "BONUS");

        ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementBonusAmountSQL", params);

        if (result != null && result.size() > 0) {
            ArrayList<?> record = result.get(0);
            String queryAmount = record.get(0).toString();
            amount = new BigDecimal(queryAmount);
        }
        return amount;
    }

    /**
     * Arrears query bound only by person and tax year dates, with no edType key.
     */
    @Override
    public BigDecimal fetchArrearsSalarySourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {

        BigDecimal amount = new BigDecimal(0);
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("personSK", employee.getPersonSK());
        params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));

        ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementArrearsSalaryAmountSQL", params);

        if (result != null && result.size() > 0) {
            ArrayList<?> record = result.get(0);
            String queryAmount = record.get(0).toString();
            amount = new BigDecimal(queryAmount);
        }
        return amount;
    }


    /*
     *
     * Get all the tax declaration sub types available for the employee and create form structure in memory
     * Formstructure has description, amount and the label information
     *
     */

    @Override
    public ArrayList<IncomeStatementFormStructure> fetchEmployeeTaxDeclarationSourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {
        // Suffix letter for the child labels: it runs a to x and restarts at a, so rows 1 to 24
        // get a to x and row 25 gets a again.
        char letter = 'a';
        ArrayList<IncomeStatementFormStructure> formStructures = new ArrayList<IncomeStatementFormStructure>();
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("taxYearSK", taxYear.getTaxYearSK());
        params.put("personSK", employee.getPersonSK());
        params.put("formStructureSK", formStructure.getFormStructureSK());

        // Each returned row is one declaration sub type; the code reads column 2 as description, 3
        // as the maximum amount, 4 as the limit flag, 5 as the declared amount and 6 as the
        // eligible percent, all as strings.
        ArrayList<ArrayList<?>> result = QueryManager.executeQuery("IncomeStatementEmployeeTaxDecarationSubTypesSQL", params);

        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                if (letter > 'x') {
                    letter = 'a';
                }
                ArrayList<?> record = result.get(i);
                IncomeStatementFormStructure newFormStructure = new IncomeStatementFormStructure();
                String description = (String) record.get(2);

                newFormStructure.setDescription(description);
                // Label is the template row's label plus the letter, for example a template label
                // of 5 gives 5(a), 5(b) and so on.
                newFormStructure.setLabel(formStructure.getLabel() + "(" + letter++ + ")");
                String checkLimit = (String) record.get(4);
                BigDecimal amount = new BigDecimal((String) record.get(5));

                String maxAmt = (String) record.get(3);
                String eligiblePercent = (String) record.get(6);
                BigDecimal maxValue = new BigDecimal(0);

                // Ceiling choice: a fixed maximum when it is present and not "0"; otherwise the
                // eligible percent of the declared amount when that percent is not "0"; otherwise
                // zero. Example: no maximum, percent "50", declared 10000 gives 0.5 × 10000 =
                // 5000.
                if (maxAmt != null && !maxAmt.equals("0")) {
                    maxValue = new BigDecimal(maxAmt);
                } else {
                    if (!eligiblePercent.equals("0")) {
                        maxValue = ((new BigDecimal(eligiblePercent)).divide(new BigDecimal(100))).multiply(amount);
                    }
                }
                BigDecimal maxValFromDB = maxAmt != null ? new BigDecimal(maxAmt) : new BigDecimal(0);

                // Only flag "Y" applies the ceiling; any other value keeps the declared amount
                // even above it. Example: maximum "150000", declared 200000, flag Y gives 150000;
                // with both maximum and percent "0" and flag Y the amount becomes 0.
                if (checkLimit.equals("Y")) {
                    amount = maxValue.min(amount);
                }

                // Child ID is the template ID plus the 1-based row position, such as ID(1), ID(2);
                // the sequence number is also built from the template's sequence and i + 1.
                newFormStructure.setFormStructureID(formStructure.getFormStructureID() + "(" + (i + 1) + ")");
                // Built rows are non-template leaves with no formStructureSK of their own, so save
                // persists them as new rows rather than merging.
                newFormStructure.setTemplate(new Boolean(false));
                newFormStructure.setPersonSK(employee.getPersonSK());
                newFormStructure.setCompanyId(formStructure.getCompanyId());
                newFormStructure.setDateCreated(Utilities.now());
                newFormStructure.setUserCreated(formStructure.getUserCreated());

                newFormStructure.setFormType(formStructure.getFormType());

                // Points each child back to the template row it was expanded from.
                newFormStructure.setFormStructureSKRef(formStructure.getFormStructureSK());
                newFormStructure.setTotal(new Boolean(false));
                newFormStructure.setManualEntry(new Boolean(false));
                newFormStructure.setMultipleRecords(new Boolean(false));
                newFormStructure.setTitle(new Boolean(false));
                // Child rows sit at the same level number as their template row.
                newFormStructure.setLevelNumber(new Long(formStructure.getLevelNumber().longValue()));

                newFormStructure.setLeafIndicator(new Boolean(true));
                newFormStructure.setSequenceNumber(formStructure.getSequenceNumber() + (i + 1));
                newFormStructure.setAmount(amount);
                newFormStructure.setTaxYearSK(taxYear.getTaxYearSK());
                newFormStructure.setDisplayDefinition(formStructure.getDisplayDefinition());
                newFormStructure.setSource(formStructure.getSource());
                System.out.println("Changed **************");
                formStructures.add(newFormStructure);
            }

        }

        return formStructures;
    }

    /*
     * Fetch a employee Income Statement Per Person
     *
     */
    @Override
    public ArrayList<IncomeStatementFormStructure> fetchIncomeStatementForEmployee(EntityManager manager, Long personSK, Long taxYearSK) throws Exception {
        // Loads the rows already stored for one person and tax year.
        Query query = manager.createNamedQuery("getIncomeStatementFromStructureSQL");
        query.setParameter("paramPersonSk", personSK);
        query.setParameter("paramTaxyearSk", taxYearSK);
        return (ArrayList<IncomeStatementFormStructure>) query.getResultList();
    }

    /*
     * Save all the form elements fetched for a employee in the database
     *
     */
    @Override
    public void save(EntityManager entityManager, ArrayList<IncomeStatementFormStructure> formStructures) throws Exception {
        // A row with no primary key is persisted and one with a key is merged; before either, an
        // amount above 9999999 or below -9999999 is replaced by zero. Example: 12000000 is saved
        // as 0, while 9999999 itself is kept because compareTo returns 0. A null amount is left
        // unchanged.
        for (IncomeStatementFormStructure formStructure : formStructures) {
            //If primary key is null make persist cal
            if (formStructure.getFormStructureSK() == null) {
                // check if amount value is outside the supported range
                if (formStructure.getAmount() != null && (formStructure.getAmount().compareTo(new BigDecimal(9999999)) > 0
                        || formStructure.getAmount().compareTo(new BigDecimal("-9999999")) < 0)) {
                    // set default value.
                    formStructure.setAmount(new BigDecimal(0));

                }
                entityManager.persist(formStructure);
            } //If primary key is not null make Merge cal
            else {
                // check if amount value is outside the supported range
                if (formStructure.getAmount() != null && (formStructure.getAmount().compareTo(new BigDecimal(9999999)) > 0
                        || formStructure.getAmount().compareTo(new BigDecimal("-9999999")) < 0)) {
                    // set default value.
                    formStructure.setAmount(new BigDecimal(0));
                }
                entityManager.merge(formStructure);
            }
        }
    }

    @Override
    public ArrayList<IncomeStatementFormGeneration> getFormGeneration(EntityManager entityManager, TaxYear taxYear) throws Exception {
        // Generation records are filtered by the tax year key.
        Query query = entityManager.createNamedQuery("incomeStatementFormGenerationSql");
        query.setParameter("paramTaxyear", taxYear.getTaxYearSK());
        return (ArrayList<IncomeStatementFormGeneration>) query.getResultList();
    }

    @Override
    public void save(EntityManager entityManager, IncomeStatementFormGeneration formGeneration) throws Exception {

        // Same rule as the row save: an existing key means merge, no key means persist.
        if (formGeneration.getFormGenerationSk() != null) {
            entityManager.merge(formGeneration);
        } else {
            entityManager.persist(formGeneration);
        }
    }

    /*
     * For an year we need to calculate tax deduction for a given period
     */
    @Override
    public BigDecimal fetchProfTaxAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure, EntityManager manager) throws Exception {

        // A fresh stack carries the tax year, employee and taxApplicable = true into the builders,
        // and its actual professional tax deduction is the value returned at the end.
        PayslipStack payslipStack = new PayslipStack();
        payslipStack.setTaxYear(taxYear);
        payslipStack.setEmployee(employee);
        payslipStack.setTaxApplicable(true);
        Long personSk = payslipStack.getEmployee().getPersonSK();

        // Three paths: an inactive employee with a superannuation date after the tax year start
        // takes the recorded amount, otherwise the declaration periods are used when complete, and
        // otherwise the last pay period of the tax year is used.
        try {
            //If employee is inactive and separated in the financial year taxDeduction should be calculated on the basis of ED types values until the month of separation
            if (employee.getStatus().equalsIgnoreCase("INACTIVE") && (employee.getSuperAnnuationDate() != null) && employee.getSuperAnnuationDate().after(taxYear.getStartDate())) {

                String queryAmount = null;
                BigDecimal amount = new BigDecimal("0");
                HashMap<String, Object> params = new HashMap<String, Object>();

                params.put("personSK", personSk);
                params.put("formStructureSK", formStructure.getFormStructureSK());
                params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
                params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));

                // Same recorded-amount query as fetchEdTypeSourceAmount, but the result goes
                // straight into the stack with no projection over installments; with no rows the
                // stack is not set on this path.
                ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementEDTypeSourceAmountSQL", params);

                if (result != null && result.size() > 0) {
                    ArrayList<?> record = result.get(0);
                    queryAmount = record.get(0).toString();
                    amount = new BigDecimal(queryAmount);
                    //calling setter of payslipStack To fill the ProfTaxAmount
                    payslipStack.setActualProfTaxDeduction(amount);
                }

            } else {

                // Tax deduction period from the tax declarations: pay period sk, from date and to date
                ArrayList<String> arrayList = EmployeeTaxDeclarationDAOImpl.getInstance(manager).obtainTaxDeductionPeriodsForTDSCalculation(payslipStack);
                // The list is read as pay period key, from date and to date at indexes 0 to 2, so
                // more than two entries are needed to use it; anything shorter falls through to
                // the period-end fallback.
                if (arrayList.size() > 2) {

                    PayslipCriteria payslipCriteria = new PayslipCriteria();
                    payslipCriteria.setEmployeeSK(personSk);
                    // The dates arrive as strings and go through Utilities.getTimeStamp, and index
                    // 0 is parsed into a Long pay period key.
                    payslipCriteria.setDateFrom(Utilities.getTimeStamp(arrayList.get(1)));
                    payslipCriteria.setDateTo(Utilities.getTimeStamp(arrayList.get(2)));
                    payslipCriteria.setForArrears(false);
                    payslipCriteria.setForPension(false);
                    payslipCriteria.setPayPeriodSK(new Long(arrayList.get(0)));

                    //calling PayslipPreprocessor with employeesk, startdate and end date

                    PayslipPreprocessor payslipPreprocessor = new PayslipPreprocessor();
                    // Both builders get the same criteria and stack, the preprocessor first and
                    // the professional tax processor second, and the figure returned is read from
                    // that stack afterwards.
                    payslipPreprocessor.build(manager, payslipCriteria, payslipStack);

                    ProfessionalTaxProcessor professionalTaxProcessor = new ProfessionalTaxProcessor();
                    professionalTaxProcessor.build(manager, payslipCriteria, payslipStack);


                } else {
                    //if the above tax declarations does not have toDate populated.
                    PayslipCriteria payslipCriteria = new PayslipCriteria();
                    payslipCriteria.setEmployeeSK(personSk);
                    payslipCriteria.setForArrears(false);
                    payslipCriteria.setForPension(false);
                    // The default window is the 28 days up to the tax year end; the pay period
                    // lookup below may replace its start.
                    payslipCriteria.setDateFrom(com.htc.iia.framework.util.Utilities.subtractDays(payslipStack.getTaxYear().getEndDate(), 28)); //getting the data from range of 4 weeks
                    payslipCriteria.setDateTo(payslipStack.getTaxYear().getEndDate()); //set the onetime due and deduction date

                    // Closed pay periods are searched in a wider 32-day window ending at the tax
                    // year end, so a period that starts before the 28-day default can still be
                    // found.
                    Query result = manager.createNamedQuery("getPayPeriodForClosedStatus");
                    result.setParameter("paramStartDate", com.htc.iia.framework.util.Utilities.subtractDays(payslipStack.getTaxYear().getEndDate(), 32));
                    result.setParameter("paramEndDate", payslipStack.getTaxYear().getEndDate());
                    ArrayList<PayPeriod> payPeriodList = (ArrayList<PayPeriod>) result.getResultList();
                    for (int i = 0; payPeriodList != null && i < payPeriodList.size(); i++) {
                        PayPeriod payPeriod = payPeriodList.get(i);
                        // Only a period whose end date equals the tax year end exactly is taken;
                        // if several match, the last in the list wins, and if none match the pay
                        // period key stays unset and the 28-day window is kept.
                        if (payPeriod.getEndDate().equals(payslipCriteria.getDateTo())) {
                            //set payperiod for onetime due and deduction data
                            payslipCriteria.setPayPeriodSK(payPeriod.getPayPeriodSK());
                            payslipCriteria.setDateFrom(payPeriod.getStartDate());
                        }
                    }

                    //calling PayslipPreprocessor with employeesk, startdate and end date
                    PayslipPreprocessor payslipPreprocessor = new PayslipPreprocessor();
                    payslipPreprocessor.build(manager, payslipCriteria, payslipStack);
                    ProfessionalTaxProcessor professionalTaxProcessor = new ProfessionalTaxProcessor();
                    professionalTaxProcessor.build(manager, payslipCriteria, payslipStack);
                }
            }
        } catch (Exception e) {
            //only a missing earning definition is tolerated, anything else is rethrown
            if ("Earning not defined.".equals(e.getMessage())) {
                // The failure is logged and swallowed, and the method goes on to return whatever
                // deduction the stack holds at that point.
                log.debug("Exception occured while processing: " + e);
            } else {
                // Every other exception propagates to the caller unchanged.
                throw e;
            }

        }
        // return total ProfTax to Form Structure for which ProfTax has to be calculated
        return payslipStack.getActualProfTaxDeduction();
    }

    /**
     * Returns the first column of the last row for the employee's field station, as a string, or
     * "0" when the query returns no rows. On NoResultException it retries with the parameterless
     * query, and any failure of that retry becomes a PayslipGenerationException; other exceptions
     * from the first query propagate.
     */
    public String fetchDeductionMonthsForEmployee(Employee employee) throws Exception {
        String deductionMonths = "0";
        try {
            HashMap deductionMonthsparams = new HashMap<String, Object>();
            deductionMonthsparams.put("fieldStationSK", employee.getFieldStationSK());
            ArrayList deductionMonthsList = QueryManager.executeQuery("TDSDeductionMonthsForEmployeeSQL", deductionMonthsparams);
            for (int rowcount = 0; rowcount < deductionMonthsList.size(); rowcount++) {
                ArrayList deductionMonthsDetails = (ArrayList) deductionMonthsList.get(rowcount);
                deductionMonths = deductionMonthsDetails.get(0).toString();
            }
        } catch (NoResultException noResultException) {
            try {
                ArrayList deductionMonthsList = QueryManager.executeQuery("TDSDeductionMonthsForEmployeeSQL1");
                for (int rowcount = 0; rowcount < deductionMonthsList.size(); rowcount++) {
                    ArrayList deductionMonthsDetails = (ArrayList) deductionMonthsList.get(rowcount);
                    deductionMonths = deductionMonthsDetails.get(0).toString();
                }
            } catch (NoResultException resultException) {
                throw new PayslipGenerationException("Professional tax deduction frequency is not defined.");

            } catch (Exception resultException) {
                throw new PayslipGenerationException("Professional tax deduction frequency is not defined.");

            }

        }
        return deductionMonths;
    }

    /* Fetch Employee for Processing of Form Sixteen for a single employee
     */
    @Override
    public ArrayList<Employee> fetchEmployeeForIncomeStatement(EntityManager manager, TaxYear taxYear, String employeeSK) throws Exception {
        // The key arrives as a string and is parsed here; a non-numeric or null value throws
        // NumberFormatException.
        long employeeSK1 = new Long(employeeSK);
        // Single-employee query bound by the tax year end date and employee key; the tax year key
        // is not passed here.
        Query query = manager.createNamedQuery("SingleEmployeeForFormSixteenSQL");
        query.setParameter("paramTaxYearEndDate", taxYear.getEndDate());
        query.setParameter("paramEmployeeSK", employeeSK1);
        return (ArrayList<Employee>) query.getResultList();
    }

    @Override
    public BigDecimal fetchDedTypeSourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure) throws Exception {
        // Recorded total for this deduction row; the monthly rate below is derived from it rather
        // than from a separate salary query.
        BigDecimal amount = new BigDecimal(0);
        BigDecimal amount1 = new BigDecimal(0);

        String queryAmount = null;
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("personSK", employee.getPersonSK());
        params.put("formStructureSK", formStructure.getFormStructureSK());
        params.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));

        ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementEDTypeSourceAmountSQL", params);

        if (result != null && result.size() > 0) {
            ArrayList<?> record = result.get(0);
            queryAmount = record.get(0).toString();
            amount = new BigDecimal(queryAmount);
        }

        // To get number of months to super annuation
        params.put("prsSK", employee.getPersonSK());
        // Months to superannuation, worked out the same way as in fetchEdTypeSourceAmount, but the
        // cap below applies to every employment status.
        ArrayList<ArrayList<?>> resultValue = QueryManager.executeQuery("getNoOfMonthsToSuperannuationSQL", params);
        BigDecimal noOfMonthToSupperAnnuation = new BigDecimal("0");
        if (resultValue != null && resultValue.size() > 0) {
            ArrayList<?> records = resultValue.get(0);
            noOfMonthToSupperAnnuation = new BigDecimal(records.get(0).toString());
            if (noOfMonthToSupperAnnuation.compareTo(new BigDecimal("0")) >= 0) {
                noOfMonthToSupperAnnuation = noOfMonthToSupperAnnuation.add(new BigDecimal("1"));
            }
        }

        System.out.println("install ments in Income statement DAO impl " + dInstallments);
        // The monthly rate is the recorded total divided by the months not covered by
        // dInstallments, to two decimals HALF_UP; when dInstallments is 12 the divisor would be
        // zero and throw, so the total itself is used as the rate.
        if (dInstallments.doubleValue() != 12) {
            amount1 = amount.divide(new BigDecimal(12).subtract(dInstallments), 2, RoundingMode.HALF_UP);
        } else {
            amount1 = amount;
        }

        // Example: recorded 9000, 3 installments, so 9000 / 9 = 1000.00; superannuation query 5
        // becomes 6, min(3, 6) = 3, and 9000 + 1000 × 3 = 12000.
        if (noOfMonthToSupperAnnuation.compareTo(new BigDecimal("0")) >= 0) {
            dInstallments = dInstallments.min(noOfMonthToSupperAnnuation);
        } else {
            dInstallments = new BigDecimal("0");
        }

        amount1 = amount1.multiply(dInstallments);
        amount = amount.add(amount1);


        return amount;
    }

    /**
     * Retrieves the exemption value for the TA. The exemption is the total of
     * each month's TA, each capped at the monthly limit, plus the remaining
     * installments at the latest monthly amount, also capped.
     * @param installments
     * @param taxYear
     * @param employee
     * @param formStructure
     * @return
     * @throws Exception 
     */
    @Override
    public BigDecimal fetchTAExemptionAmount(BigDecimal installments, TaxYear taxYear, Employee employee, IncomeStatementFormStructure formStructure)
            throws Exception {
        BigDecimal amount = new BigDecimal(0);
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("personSK", employee.getPersonSK());
        params.put("taxYearSK", taxYear.getTaxYearSK());
        BigDecimal maxTAMonthly = new BigDecimal(800); // hard coded

        // Higher limit for physically challenged employees
        if (employee.getPhysicallyChallenged()) {
            maxTAMonthly = new BigDecimal(1600);
        }
        System.out.println("Utilities.getDateFromTimestamp(taxYear.getStartDate()) " + Utilities.getDateFromTimestamp(taxYear.getStartDate()));
        // Dates go through Utilities.getDateFromTimestamp here, not the display-string conversion
        // the other amount methods use.
        params.put("startDate", Utilities.getDateFromTimestamp(taxYear.getStartDate()));
        params.put("endDate", Utilities.getDateFromTimestamp(taxYear.getEndDate()));
        String queryAmount = null;
        // Each row is one month's TA and is capped on its own. Example with cap 800: months of
        // 700, 900 and 800 add up to 700 + 800 + 800 = 2300.
        ArrayList<ArrayList<?>> result1 = QueryManager.executeQuery("IncomeStatementTASourceAmountSQL", params);
        if (result1 != null && result1.size() > 0) {
            for (int i = 0; i < result1.size(); i++) {
                ArrayList<?> record = result1.get(i);
                queryAmount = record.get(0).toString();
                BigDecimal amount1 = new BigDecimal(queryAmount);
                //check if Monthly Exemption amount is exceeding the Limiting value
                if (amount1.compareTo(maxTAMonthly) > 0) {
                    amount = amount.add(maxTAMonthly);
                } else {
                    amount = amount.add(amount1);
                }
            }
        }

        // Same months-to-superannuation step as the other projecting methods; it caps the
        // remaining installments and ignores employment status.
        params.put("prsSK", employee.getPersonSK());
        ArrayList<ArrayList<?>> resultValue = QueryManager.executeQuery("getNoOfMonthsToSuperannuationSQL", params);
        BigDecimal noOfMonthToSupperAnnuation = new BigDecimal("0");
        if (resultValue != null && resultValue.size() > 0) {
            ArrayList<?> records = resultValue.get(0);
            noOfMonthToSupperAnnuation = new BigDecimal(records.get(0).toString());

            if (noOfMonthToSupperAnnuation.compareTo(new BigDecimal("0")) >= 0) {
                noOfMonthToSupperAnnuation = noOfMonthToSupperAnnuation.add(new BigDecimal("1"));
            }
        }

        if (noOfMonthToSupperAnnuation.compareTo(new BigDecimal("0")) >= 0) {
            installments = installments.min(noOfMonthToSupperAnnuation);
        } else {
            installments = new BigDecimal("0");
        }
        // The latest monthly TA, capped at the monthly limit, is multiplied by the capped
        // installments. Example: 1000 with cap 800 and 3 installments adds 2400; with no row
        // nothing is added.
        ArrayList<ArrayList<?>> result2 = QueryManager.executeQuery("IncomeStatementTASourceSalaryAmountSQL", params);
        if (result2 != null && result2.size() > 0) {
            ArrayList<?> record1 = result2.get(0);
            queryAmount = record1.get(0).toString();
            BigDecimal amount2 = new BigDecimal(queryAmount);
            BigDecimal totalAmount = new BigDecimal(0.0);
            if (amount2.compareTo(maxTAMonthly) > 0) {
                totalAmount = maxTAMonthly.multiply(installments);
                amount = amount.add(totalAmount);
            } else {
                totalAmount = amount2.multiply(installments);
                amount = amount.add(totalAmount);
            }

        }

        return amount;
    }

    /* Fetch Employee for Processing of Form Sixteen for a organization
     */
    @Override
    public ArrayList<Employee> fetchEmployeeForIncomeStatement(EntityManager manager, TaxYear taxYear, Long siteSK, Long departmentSK) throws Exception {
        // Site and department together use the combined query, site alone uses the field station
        // query, and with no site the organisation-wide overload runs even when a department is
        // given.
        Query query = null;
        if (siteSK != null && departmentSK != null) {
            query = manager.createNamedQuery("EmployeeForIncomeStatementByFieldStationAndDepartmentSQL");
            query.setParameter("paramTaxYearSK", taxYear.getTaxYearSK());
            query.setParameter("paramTaxYearEndDate", taxYear.getEndDate());
            query.setParameter("paramFieldStationSK", siteSK);
            query.setParameter("paramOrgsSK", departmentSK);
            return (ArrayList<Employee>) query.getResultList();
        } else if (siteSK != null) {
            // Same binding as the combined query minus the department parameter.
            query = manager.createNamedQuery("EmployeeForIncomeStatementByFieldStationSQL");
            query.setParameter("paramTaxYearSK", taxYear.getTaxYearSK());
            query.setParameter("paramTaxYearEndDate", taxYear.getEndDate());
            query.setParameter("paramFieldStationSK", siteSK);
            return (ArrayList<Employee>) query.getResultList();
        } else {
            // Falls back to the overload without filters, bound by tax year key and end date.
            return fetchEmployeeForIncomeStatement(manager, taxYear);
        }
    }
}
