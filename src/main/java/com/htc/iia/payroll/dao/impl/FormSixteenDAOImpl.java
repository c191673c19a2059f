/*
 * Reads, computes and saves the figures behind a Form 16 statement for one employee and tax year.
 * Entity lookups run named JPA queries on the caller's EntityManager. Amount calculations instead
 * call QueryManager.executeQuery with a HashMap of named parameters built from the employee's
 * personSK and the tax year's dates, and parse the first column of each row as a decimal. Each
 * amount method starts from zero and adds only what its queries return, so a query with no rows
 * contributes nothing. The single instance is created lazily by getInstance and holds no per-call
 * state.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.co.db.Employee;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.dao.FormSixteenDAO;
import com.htc.iia.payroll.db.FormGeneration;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.helper.TaxCalculationHelper;
import com.htc.iia.payroll.report.logic.tdsdetailslogic.TDSDetailsLogic;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Implementation of FormSixteenDAO Interface.
 */
public class FormSixteenDAOImpl implements FormSixteenDAO {
	/**
	 * Volatile, so a thread that sees this non-null in the unlocked check also sees a fully
	 * constructed object.
	 */
	private static volatile FormSixteenDAOImpl instance = null;

	/**
	 * Private, so the only instance is the one getInstance creates.
	 */
	private FormSixteenDAOImpl() {
		// Default Constructor.
	}

	/**
	 *
	 * Return Form Sixteen DAO Impl instance.
	 *
	 * @return
	 */
	public static FormSixteenDAO getInstance() {
		// Double-checked locking: the outer test skips the lock once the instance exists, and the
		// inner test stops two threads that both saw null from each creating an instance.
		if (instance == null) {
			synchronized (FormSixteenDAOImpl.class) {
				if (instance == null) {
					instance = new FormSixteenDAOImpl();
				}
			}
		}
		return instance;
	}

	/**
	 *
	 * This method retrieves formTemplate.
	 *
	 * @return
	 */
	@Override
	public ArrayList<FormStructure> fetchFormTemplate(EntityManager entityManager) throws Exception {
		Query query = entityManager.createNamedQuery("fromStructureTemplateSQL");
		return (ArrayList<FormStructure>) query.getResultList();

	}

	/**
	 *
	 * This method retrieves tax year for year.
	 *
	 * @param entityManager
	 * @param taxYearSK
	 * @return
	 */
	@Override
	public TaxYear fetchTaxYearForYear(EntityManager entityManager, Long taxYearSK) throws Exception {
		// Primary-key lookup, which returns null when no TaxYear has this key.
		return entityManager.find(TaxYear.class, taxYearSK);
	}

	/**
	 *
	 * This method retrieves employee details for form sixteen.
	 *
	 * @param entityManager
	 * @param taxYear
	 * @return
	 */
	@Override
	public ArrayList<Employee> fetchEmployeeForFormSixteen(EntityManager entityManager, TaxYear taxYear) throws Exception {
		Query query = entityManager.createNamedQuery("EmployeeForFormSixteenSQL");
		// Only the tax year's end date is bound, so employees are selected against that single
		// date.
		query.setParameter("paramTaxYearEndDate", taxYear.getEndDate());
		return (ArrayList<Employee>) query.getResultList();

	}

	/**
	 *
	 * This method computes source amount for form sixteen structure.
	 *
	 * @param dInstallments
	 * @param taxYear
	 * @param employee
	 * @param formStructure
	 * @return
	 */
	@Override
	public BigDecimal fetchEdTypeSourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, FormStructure formStructure) throws Exception {

		// The result is the first query's amount plus the second query's per-month amount times
		// the installment count, with that count capped at the months left to superannuation.
		BigDecimal amount = new BigDecimal(0);
		BigDecimal amount1 = new BigDecimal(0);

		// One parameter map serves all three queries, with the dates passed as display-format
		// strings from Utilities.getDisplayDate.
		HashMap hsValues = new HashMap();
		String amt = null;
		hsValues.put("personSK", employee.getPersonSK());
		hsValues.put("formStructureSK", formStructure.getFormStructureSK());
		hsValues.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
		hsValues.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));

		ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementEDTypeSourceAmountSQL", hsValues);

		if (result != null && result.size() > 0) {
			ArrayList vecFields = (ArrayList) result.get(0);
			// Only the first column of the first row is used, parsed from its string form.
			amt = vecFields.get(0).toString();
			amount = new BigDecimal(amt);
		}

		ArrayList<ArrayList<?>> result1 = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementEDTypeSourceSalaryAmountSQL", hsValues);

		if (result1 != null && result1.size() > 0) {
			ArrayList vecFields = (ArrayList) result1.get(0);
			amt = vecFields.get(0).toString();
			amount1 = new BigDecimal(amt);
		}

		// The superannuation query reads the person key under the name prsSK, so it is added
		// alongside personSK.
		hsValues.put("prsSK", employee.getPersonSK());
		ArrayList<ArrayList<?>> resultValue = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("getNoOfMonthsToSuperannuationSQL", hsValues);

		BigDecimal noOfMonthToSupperAnnuation = new BigDecimal("0");
		if (resultValue != null && resultValue.size() > 0) {
			ArrayList vecFields = (ArrayList) resultValue.get(0);
			noOfMonthToSupperAnnuation = new BigDecimal(vecFields.get(0).toString());
		}
		// Caps the installments at the months left. For example, 5 installments with 3 months left
		// gives 3, so a per-month amount of 1000 adds 3000. With no superannuation row the cap
		// stays 0, so a non-negative installment count makes the second part add nothing.
		dInstallments = dInstallments.min(noOfMonthToSupperAnnuation);
		amount1 = amount1.multiply(dInstallments);

		amount = amount.add(amount1);
		return amount;
	}

	/**
	 *
	 * This method computes source amount for form sixteen structure.
	 *
	 * @param dInstallments
	 * @param taxYear
	 * @param employee
	 * @param formStructure
	 * @return
	 */
	@Override
	public BigDecimal fetchGrossPaySourceAmount(BigDecimal dInstallments, TaxYear taxYear, Employee employee, FormStructure formStructure) throws Exception {
		System.out.println("dInstallments --  " + dInstallments);
		BigDecimal amount = new BigDecimal(0);

		HashMap hsValues = new HashMap();
		hsValues.put("personSK", employee.getPersonSK());
		hsValues.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
		hsValues.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));
		hsValues.put("taxYearSK", taxYear.getTaxYearSK());

		ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("FormSixteenGrossPaySourceAmountSQL", hsValues);

		if (result != null && result.size() > 0) {
			ArrayList vecFields = (ArrayList) result.get(0);
			String amt = vecFields.get(0).toString();
			amount = new BigDecimal(amt);
		}

		ArrayList<ArrayList<?>> result1 = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("FormSixteenOtherIncomeAmountSQL", hsValues);

		if (result1 != null && result1.size() > 0) {
			ArrayList vecFields = (ArrayList) result1.get(0);
			String amt = vecFields.get(0).toString();

			// Other income is added to the gross pay figure rather than replacing it.
			amount = amount.add(new BigDecimal(amt));
		}

		return amount;
	}

	/**
	 *
	 * This method retrieves tax declaration records qualifying under chapter VI (a) sections for employee
	 *
	 * @param taxYear
	 * @param employee
	 * @param formStructure
	 * @return
	 */
	@Override
	public ArrayList<FormStructure> fetchEmployeeTaxDeclarationSourceAmount(TaxYear taxYear, Employee employee, FormStructure formStructure) throws Exception {
		// Sub-label letter appended to the parent label. It runs from a to x and wraps back to a,
		// so the 25th row is labelled (a) again.
		char letter = 'a';
		ArrayList<FormStructure> formStructures = new ArrayList<FormStructure>();

		ArrayList<ArrayList<?>> result = null;
		HashMap hsValues = new HashMap();
		hsValues.put("taxYearSK", taxYear.getTaxYearSK());
		hsValues.put("personSK", employee.getPersonSK());
		hsValues.put("formStructureSK", formStructure.getFormStructureSK());

		result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("FormSixteenEmployeeTaxDecarationSubTypesSQL", hsValues);

		// Each declaration row becomes a new non-template leaf FormStructure. It copies company,
		// form type, level, display and source from the parent and refers back to it through
		// formStructureSKRef.
		if (result != null && result.size() > 0) {
			for (int i = 0; i < result.size(); i++) {
				if (letter > 'x') {
					letter = 'a';
				}
				ArrayList<?> vecFields = result.get(i);
				FormStructure newFormStructure = new FormStructure();

				// Row columns by index: 2 description, 3 maximum amount, 4 limit flag, 5 declared
				// amount and 6 eligible percent. The casts require each to come back as a String.
				String description = (String) vecFields.get(2);
				newFormStructure.setDescription(description);
				newFormStructure.setLabel(formStructure.getLabel() + "(" + letter++ + ")");
				String checkLimit = (String) vecFields.get(4);
				BigDecimal amount = new BigDecimal((String) vecFields.get(5));
				String maxAmt = (String) vecFields.get(3);
				String eligiblePercent = (String) vecFields.get(6);
				BigDecimal maxValue = new BigDecimal(0);

				// Picks the cap. A non-zero maximum amount wins; otherwise a non-zero percentage
				// caps at that share of the declared amount, for example 50 percent of 12000 gives
				// 6000. If both are 0 the cap stays 0.
				if (maxAmt != null && !maxAmt.equals("0")) {
					maxValue = new BigDecimal(maxAmt);
				}

				else if (!eligiblePercent.equals("0")) {
					maxValue = new BigDecimal(eligiblePercent);
					// Dividing by 100 always gives a terminating decimal, so divide needs no
					// rounding mode here.
					maxValue = maxValue.divide(new BigDecimal(100));
					maxValue = maxValue.multiply(amount);
				}

				if (maxAmt != null) {
					new BigDecimal(maxAmt);
				}
				// Only rows flagged Y are capped. With the flag set and both limits 0, a
				// non-negative amount becomes 0.
				if (checkLimit.equals("Y")) {
					amount = maxValue.min(amount);
				}

				// The ID gets the 1-based row position in parentheses, for example the third row
				// under parent X becomes X(3). Unlike the letter labels, this numbering never
				// wraps.
				newFormStructure.setFormStructureID(formStructure.getFormStructureID() + "(" + (i + 1) + ")");
				newFormStructure.setTemplate(new Boolean(false));
				newFormStructure.setPersonSK(employee.getPersonSK());
				newFormStructure.setCompanyId(formStructure.getCompanyId());
				newFormStructure.setDateCreated(Utilities.now());
				newFormStructure.setUserCreated(formStructure.getUserCreated());
				newFormStructure.setFormType(formStructure.getFormType());
				newFormStructure.setFormStructureSKRef(formStructure.getFormStructureSK());
				newFormStructure.setTotal(new Boolean(false));
				newFormStructure.setManualEntry(new Boolean(false));
				newFormStructure.setMultipleRecords(new Boolean(false));
				newFormStructure.setTitle(new Boolean(false));
				newFormStructure.setLevelNumber(new Long(formStructure.getLevelNumber()));
				newFormStructure.setLeafIndicator(new Boolean(true));
				newFormStructure.setSequenceNumber(formStructure.getSequenceNumber() + (i + 1));
				newFormStructure.setAmount(amount);
				newFormStructure.setTaxYearSK(taxYear.getTaxYearSK());
				newFormStructure.setDisplayDefinition(formStructure.getDisplayDefinition());
				newFormStructure.setSource(formStructure.getSource());

				// The declared amount comes from the amount column before capping, while the
				// qualifying amount is the capped amount.
				newFormStructure.setDeclaredAmount(new Double((String) vecFields.get(5)));
				newFormStructure.setQualifyingAmount(amount.doubleValue());

				formStructures.add(newFormStructure);
			}
		}

		// Empty when the declaration query returns no rows.
		return formStructures;
	}

	/**
	 *
	 * This method retrieves form sixteen details for employee
	 *
	 * @param personSK
	 * @param taxYearSK
	 * @return
	 */
	@Override
	public ArrayList<FormStructure> fetchFormSixteenForEmployee(EntityManager entityManager, Long personSK, Long taxYearSK) throws Exception {

		// Fetches the rows saved for this person and tax year, limited to form type code FORM_16.
		Query query = entityManager.createNamedQuery("getFromStructureSQL");
		query.setParameter("paramPersonSk", personSK);
		query.setParameter("paramTaxyearSk", taxYearSK);
		query.setParameter("paramFormTypeCode", "FORM_16");
		return (ArrayList<FormStructure>) query.getResultList();

	}

	/**
	 *
	 * This method persists form struncture records.
	 *
	 * @param entityManager
	 * @param formStructures
	 * @throws Exception
	 */
	@Override
	public void save(EntityManager entityManager, ArrayList<FormStructure> formStructures) throws Exception {
		// Every row is marked for display before saving. Rows with no key are inserted with
		// persist; rows with a key are merged, which makes a managed copy rather than the passed
		// object managed.
		for (FormStructure formStructure : formStructures) {
			formStructure.setDisplay("Yes");
			System.out.println("formStructure.getDisplay()  " + formStructure.getDisplay());
			if (formStructure.getFormStructureSK() == null) {
				entityManager.persist(formStructure);
			} else {
				entityManager.merge(formStructure);
			}
		}

	}

	/**
	 *
	 * This method retrieves form generation details for form sixteen.
	 *
	 * @param taxYear
	 * @return
	 */
	@Override
	public ArrayList<FormGeneration> getFormGeneration(EntityManager entityManager, TaxYear taxYear) throws Exception {
		// Returns the generation records for this tax year with form type FORM_16.
		Query query = entityManager.createNamedQuery("formGenerationSql");
		query.setParameter("paramTaxyear", taxYear.getTaxYearSK());
		query.setParameter("formTypeCode", "FORM_16");
		return (ArrayList<FormGeneration>) query.getResultList();

	}

	/**
	 * This method persists form generation object.
	 *
	 * @param entityManager
	 * @param formGeneration
	 * @throws Exception
	 */
	@Override
	public void save(EntityManager entityManager, FormGeneration formGeneration) throws Exception {
		// A set key means an existing record, which is merged; a null key means a new record,
		// which is persisted.
		if (formGeneration.getFormGenerationSk() != null) {
			entityManager.merge(formGeneration);
		} else {
			entityManager.persist(formGeneration);
		}
	}

	/**
	 *
	 * This method computes total exemptions applicable for the employee.
	 *
	 * @param installments
	 * @param taxYear
	 * @param employee
	 * @param formStructure
	 * @return
	 */
	@Override
	@SuppressWarnings("unused")
	public BigDecimal fetchExemptionSourceAmount(BigDecimal installments, TaxYear taxYear, Employee employee, FormStructure formStructure) throws Exception {

		// Total exemption is the sum of capped monthly TA, the CHILD EDU declaration, the HRA
		// exemption and the tribal allowance query value.
		BigDecimal amount = new BigDecimal(0);

		HashMap hsValues = new HashMap();
		hsValues.put("personSK", employee.getPersonSK());
		hsValues.put("taxYearSK", taxYear.getTaxYearSK());

		// Monthly TA exemption cap, doubled for physically challenged employees
		BigDecimal maxTAMonthly = new BigDecimal(800);
		if (employee.getPhysicallyChallenged()) {
			maxTAMonthly = new BigDecimal(1600);
		}

		// Unlike the other amount methods, the dates go in as values from getDateFromTimestamp
		// rather than display strings.
		hsValues.put("startDate", Utilities.getDateFromTimestamp(taxYear.getStartDate()));
		hsValues.put("endDate", Utilities.getDateFromTimestamp(taxYear.getEndDate()));

		// Each monthly TA amount counts only up to the cap
		ArrayList<ArrayList<?>> result1 = QueryManager.executeQuery("IncomeStatementTASourceAmountSQL", hsValues);
		if (result1 != null && result1.size() > 0) {
			for (int i = 0; i < result1.size(); i++) {
				ArrayList vecFields = (ArrayList) result1.get(i);
				String amt = vecFields.get(0).toString();
				BigDecimal amount1 = new BigDecimal(amt);
				// For example, monthly rows of 500, 900 and 800 with an 800 cap add 500 + 800 +
				// 800 = 2100.
				if (amount1.compareTo(maxTAMonthly) > 0) {
					amount = amount.add(maxTAMonthly);
				} else {
					amount = amount.add(amount1);
				}
			}
		}

		// declarationType stays in the shared map for every later call. Only the first row of the
		// declaration query is used.
		hsValues.put("declarationType", "CHILD EDU");

		ArrayList results1 = QueryManager.executeQuery("TDSEmployeeTaxDecarationSQL", hsValues);
		if (results1 != null && results1.size() > 0) {
			ArrayList vecFields1 = (ArrayList) results1.get(0);
			String amt1 = vecFields1.get(0).toString();
			amount = amount.add(new BigDecimal(amt1));
		}

		// edType is first a quoted BASIC and GradePay list in a StringBuffer and is later
		// overwritten with HRA, so the tribal allowance query at the end sees edType HRA.
		hsValues.put("edType", new StringBuffer("'BASIC','GradePay'"));

		String sactualbasic = new TDSDetailsLogic().fetchActualBasicForEmployee(hsValues);

		// Both helper results arrive as strings and pass through Double, so they carry double
		// precision before becoming BigDecimal.
		Double dactualbasic = Double.valueOf(sactualbasic);
		BigDecimal basic = BigDecimal.valueOf(dactualbasic);

		hsValues.put("edType", "HRA");

		String sactualhra = new TDSDetailsLogic().fetchActualHRAForEmployee(hsValues);

		Double dactualhra = Double.valueOf(sactualhra);
		BigDecimal hra = BigDecimal.valueOf(dactualhra);

		// Exemption on HRA
		amount = amount.add(TaxCalculationHelper.getHreExemptionAmount(employee.getPersonSK(), taxYear.getTaxYearSK(), basic, hra));

		// Only the first row's first column is added.
		ArrayList results3 = QueryManager.executeQuery("FormSixteenTribalAllSourceAmountSQL", hsValues);
		if (results3 != null && results3.size() > 0) {
			ArrayList vecFields3 = (ArrayList) results3.get(0);
			String amt1 = vecFields3.get(0).toString();
			amount = amount.add(new BigDecimal(amt1));
		}

		return amount;
	}

	/**
	 *
	 * This method computes source amount for form sixteen structure.
	 *
	 * @param installments
	 * @param taxYear
	 * @param employee
	 * @param formStructure
	 * @return
	 */
	@Override
	public BigDecimal fetchTDSSourceAmount(BigDecimal installments, TaxYear taxYear, Employee employee, FormStructure formStructure) throws Exception {
		// Returns the TDS total for the person between the tax year's dates, or zero when the
		// query returns no rows.
		BigDecimal amount = new BigDecimal(0);

		HashMap hsValues = new HashMap();
		hsValues.put("personSK", employee.getPersonSK());
		hsValues.put("startDate", Utilities.getDisplayDate(taxYear.getStartDate()));
		hsValues.put("endDate", Utilities.getDisplayDate(taxYear.getEndDate()));
		hsValues.put("edType", "TDS");

		ArrayList<ArrayList<?>> result = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("IncomeStatementTDSSourceAmountSQL", hsValues);
		if (result != null && result.size() > 0) {
			ArrayList vecFields = (ArrayList) result.get(0);
			String amt = vecFields.get(0).toString();
			amount = new BigDecimal(amt);
		}

		return amount;
	}
}
