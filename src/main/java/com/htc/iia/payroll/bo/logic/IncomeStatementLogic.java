/*
 * Builds and saves an employee's income statement rows for a tax year, and hands reads and
 * persistence to the DAO singleton. Saving runs in a fixed order. First calculateAmount1 fills
 * each row's amount, either from the row's formula or from a processor class chosen by the row's
 * source. Then setDisplay hides rows and fills declared amounts from exemption formulas, and only
 * after that are the rows saved. A formula refers to other rows by their trimmed form structure
 * IDs, which are bound to those rows' current amounts.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.db.Employee;
import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.action.IncomeStatementAction;
import com.htc.iia.payroll.constants.IncomeStatementConstants;
import com.htc.iia.payroll.dao.IncomeStatementDAO;
import com.htc.iia.payroll.dao.impl.IncomeStatementDAOImpl;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.incomestatement.generation.IncomeStatementProcessor;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class IncomeStatementLogic {

	private static final Logger log = Logger
	.getInstance(IncomeStatementAction.class);

	public static ArrayList<IncomeStatementFormStructure> getIncomeStatementDetails(
			EntityManager entityManager, Long personSK,Long taxYearSK)
			throws Exception {
		return getIncomeStatementDAO().fetchIncomeStatementForEmployee(
				entityManager, personSK,taxYearSK);
	}

	private static IncomeStatementDAO getIncomeStatementDAO() {
		return IncomeStatementDAOImpl.getInstance();
	}

	/**
	 * The order matters because setDisplay reads the amounts that calculateAmount1 computes,
	 * including the gross total income row.
	 */
	public static void saveIncomeStatementFormStructure(
			BigDecimal dInstallments,
			ArrayList<IncomeStatementFormStructure> formstructures,
			TaxYear taxYear, EntityManager entityManager)
	throws Exception {
		calculateAmount1(dInstallments, formstructures, taxYear, entityManager);
		setDisplay(formstructures, taxYear);
		getIncomeStatementDAO().save(entityManager, formstructures);
	}

	/**
	 * Changes the list's objects in place by setting display to No on some rows and filling
	 * declared amounts from exemption formulas. A level below 240 is hidden as a whole when it is
	 * empty. Levels 240 to 380 follow gross total income. Single non-heading rows at level 80 or
	 * 391 to 519 are hidden on their own.
	 */
	private static void setDisplay(
			ArrayList<IncomeStatementFormStructure> formstructures, TaxYear taxYear)
	throws Exception {

		IncomeStatementFormStructure formStructure;
		ArrayList list;
		boolean displayFlag = false;

		Long levelNumber = new Long(0);
		ArrayList<ArrayList<Object>> tempList;
		double incomeAmount = 0;
		String employeeSK = null;
		Long taxYearSK = taxYear.getTaxYearSK();
		ArrayList<Long> levelNumberList = new ArrayList<Long>();
		// Collects each distinct level below 240 once, in first-seen order. It also reads the
		// GROSS TOTAL INCOME row's amount, which must be non-null; if several rows have that
		// description, the last one wins.
		for (int i = 0; i < formstructures.size(); i++) {
			formStructure = formstructures.get(i);

			if (!levelNumberList.contains(formStructure.getLevelNumber())
					&& formStructure.getLevelNumber() < 240) {

				levelNumberList.add(formStructure.getLevelNumber());
			}
				if(formStructure.getDescription().equals("GROSS TOTAL INCOME")){
					
					incomeAmount=formStructure.getAmount().doubleValue();
				}
		}
		for (int i = 0; i < levelNumberList.size(); i++) {
			levelNumber = levelNumberList.get(i);
			tempList = new ArrayList<ArrayList<Object>>();
			for (int j = 0; j < formstructures.size(); j++) {
				formStructure = formstructures.get(j);
				if (levelNumber.intValue() == formStructure
						.getLevelNumber().intValue()) {
					list = new ArrayList();
					list.add(j);
					list.add(formStructure);
					tempList.add(list);
				}
			}

			// A level counts as filled as soon as one row has a non-zero amount, declared amount
			// or qualifying amount. The flag is reset for every level, because each level came
			// from at least one row.
			for (ArrayList temp : tempList) {
				formStructure = (IncomeStatementFormStructure) temp.get(1);

				if ((formStructure.getAmount() != null && formStructure
						.getAmount().doubleValue() != 0)
						|| (formStructure.getDeclaredAmount() != null && formStructure
								.getDeclaredAmount().doubleValue() != 0)
								|| (formStructure.getQualifyingAmount() != null && formStructure
										.getQualifyingAmount().doubleValue() != 0)) {
					displayFlag = true; // anyone exists(i.e. having entry) in
					// this level, then don't do anything.
					break;
				} else
					displayFlag = false; // no one exists in this level

			}

			// In an empty level, rows are hidden in list order until a row with a null label or
			// the label 1.1 is reached; that row and every row after it stay visible. For example,
			// labels 2.1, 2.2, 1.1, 2.3 hide only the first two rows.
			if (displayFlag == false) {

				for (ArrayList temp : tempList) {
					IncomeStatementFormStructure formStructureTemp = (IncomeStatementFormStructure) temp
					.get(1);

					if (formStructureTemp.getLabel() != null
							&& !formStructureTemp.getLabel().equals("1.1")) {

						formStructureTemp.setDisplay("No");
						formstructures.set((Integer) temp.get(0),
								formStructureTemp);
					} else
						break;
				}
			}
		}

		for (int i = 0; i < formstructures.size(); i++) {

			formStructure = formstructures.get(i);
			
			// When gross total income is zero, which includes the case where no such row exists,
			// every row at levels 240 to 380 is hidden whatever its own amounts are.
			if(incomeAmount == 0 && (formStructure.getLevelNumber() >= 240 && formStructure.getLevelNumber()<=380) ){
				
				formStructure.setDisplay("No");
				formstructures.set(i, formStructure);
			}
			// Non-heading rows at level 80 or strictly between 390 and 520 are hidden when all
			// three of their amounts are null or zero. Each row needs a non-null source for this
			// check.
			if ((((formStructure.getLevelNumber() > 390)
					&& (formStructure.getLevelNumber() < 520))&& (!formStructure
					.getSource().equals("HEADING")))
					|| 
					(formStructure
							.getLevelNumber().longValue() == 80 && !formStructure
							.getSource().equals("HEADING"))
					) {
				
				if ((formStructure.getAmount() == null || formStructure.getAmount()
						.doubleValue() == 0)
						&& (formStructure.getDeclaredAmount() == null || formStructure
								.getDeclaredAmount().doubleValue() == 0)
								&& (formStructure.getQualifyingAmount() == null || formStructure
										.getQualifyingAmount().doubleValue() == 0)) {

					formStructure.setDisplay("No");
					formstructures.set(i, formStructure);

				}
			}
			FormulaIB formulaIb = new FormulaIB();
			Double amount = new Double(0);
			// A fresh FormulaIB binds every row's trimmed ID to that row's amount, and a null
			// amount is first set to zero on the row itself. A null or negative result is stored
			// as zero, so a formula that gives -500 yields a declared amount of 0.
			if (!Utilities.isNull(formStructure.getExemptionFormula())) {

				for (IncomeStatementFormStructure formStr : formstructures) {
					if (formStr.getAmount() == null)
						formStr.setAmount(new BigDecimal(0));
					formulaIb.addExpressionParameters(formStr
							.getFormStructureID().trim(), formStr.getAmount()
							.doubleValue());
				}

				formulaIb.setExpression(formStructure.getExemptionFormula());
				amount = FormulaEvaluator.evaluate(formulaIb);
				log.info(formStructure.getDescription()+" **** Exemption formula amount **** "+amount);
				if (amount == null || amount<0)
					amount = new Double(0);
				formStructure.setDeclaredAmount(amount);
				formstructures.set(i, formStructure);
			}

		}
	}

	/**
	 * Does the same amount pass for a supplied employee. A processor runs only when some row's ID
	 * equals the source row's trimmed identifier; if none matches, the row's amount stays as it
	 * was.
	 */
	public static void calculateAmount(BigDecimal dInstallments,
			EntityManager entityManager, Employee employee,
			IncomeStatementFormStructure formStructure, TaxYear taxYear,
			ArrayList<IncomeStatementFormStructure> formstructures)
	throws Exception {
		FormulaIB formulaIb = new FormulaIB();

		IncomeStatementFormStructure prevIncomeStatementFormStructure = new IncomeStatementFormStructure();

		for (IncomeStatementFormStructure formStructureEntry : formstructures) {

			if (!Utilities.isNull(formStructureEntry.getFormula())) {
				for (IncomeStatementFormStructure formStr : formstructures) {
					if (formStr.getAmount() == null)
						formStr.setAmount(new BigDecimal(0));
					formulaIb.addExpressionParameters(formStr
							.getFormStructureID().trim(), formStr.getAmount()
							.doubleValue());

				}

				formulaIb.setExpression(formStructureEntry.getFormula());

				Double amount = FormulaEvaluator.evaluate(formulaIb);
				if (amount == null)
					amount = new Double(0);

				formStructureEntry.setAmount(BigDecimal.valueOf(amount
						.doubleValue()));
			}

			else if ((formStructureEntry.getSource()
					.equals("EDUCATION_CESS"))
					|| (formStructureEntry.getSource()
							.equals("INCOME_TAX"))
							|| ((formStructureEntry.getSource()
									.equals("HRA")))) {

				taxYear.setTaxYearSK(formStructureEntry.getTaxYearSK());
				for (IncomeStatementFormStructure formStr : formstructures) {
					if (formStr.getFormStructureID().equals(
							formStructureEntry.getIdentifier().trim())) {
						prevIncomeStatementFormStructure = formStr;
						String implementation = IncomeStatementConstants
						.getImplementationForSource(formStructureEntry
								.getSource());
						IncomeStatementProcessor processor = (IncomeStatementProcessor) Class
						.forName(implementation).newInstance();
						formStructureEntry.setAmount(processor.calculate(
								dInstallments, entityManager, employee,
								prevIncomeStatementFormStructure, taxYear,
								formstructures));
						break;
					}
				}

			}
		}

	}

	/**
	 * Walks the rows in list order, so a formula sees the amounts already computed for earlier
	 * rows and the stored amounts of later ones. One FormulaIB is reused, and every row's amount
	 * is added to it again before each evaluation. A null result becomes zero. A row without a
	 * formula must have a non-null source.
	 */
	public static void calculateAmount1(BigDecimal dInstallments,
			ArrayList<IncomeStatementFormStructure> formstructures,
			TaxYear taxYear, EntityManager entityManager)
	throws Exception {
		FormulaIB formulaIb = new FormulaIB();

		IncomeStatementFormStructure prevIncomeStatementFormStructure = new IncomeStatementFormStructure();

		for (IncomeStatementFormStructure formStructure : formstructures) {

			if (!Utilities.isNull(formStructure.getFormula())) {

				for (IncomeStatementFormStructure formStr : formstructures) {
					if (formStr.getAmount() == null)
						formStr.setAmount(new BigDecimal(0));
					formulaIb.addExpressionParameters(formStr
							.getFormStructureID().trim(), formStr.getAmount()
							.doubleValue());

				}

				formulaIb.setExpression(formStructure.getFormula());

				Double amount = FormulaEvaluator.evaluate(formulaIb);
				if (amount == null)
					amount = new Double(0);

				formStructure.setAmount(BigDecimal.valueOf(amount.doubleValue()));
			} else if ((formStructure.getSource()
					.equals("EDUCATION_CESS"))
					|| (formStructure.getSource()
							.equals("INCOME_TAX"))
							|| ((formStructure.getSource()
									.equals("HRA")))) {
				// The employee is loaded by the row's person key. The caller's TaxYear takes this
				// row's tax year key, so afterwards it holds the key of the last processor-driven
				// row.
				Employee employee = entityManager.find(
						Employee.class, formStructure.getPersonSK());
				taxYear.setTaxYearSK(formStructure.getTaxYearSK());
				// The variable is not reset for each row, so a row with no match passes on an
				// earlier row's match, or a blank structure if no row has matched yet.
				for (IncomeStatementFormStructure formStr : formstructures) {
					if (formStr.getFormStructureID().equals(
							formStructure.getIdentifier().trim())) {
						prevIncomeStatementFormStructure = formStr;
						break;
					}
				}
				// The source name is mapped to a class name, and that class is loaded by
				// reflection and built with its no-argument constructor. A missing class, or one
				// that is not a processor, throws an exception that reaches the caller.
				String implementation = IncomeStatementConstants
				.getImplementationForSource(formStructure.getSource());
				IncomeStatementProcessor processor = (IncomeStatementProcessor) Class
				.forName(implementation).newInstance();

				formStructure.setAmount(processor.calculate(dInstallments,
						entityManager, employee,
						prevIncomeStatementFormStructure, taxYear,
						formstructures));
			}
		}

	}

	/**
	 * Delegates to the DAO; the overload below also passes site and department keys.
	 */
	public static ArrayList<Employee> fetchEmployeeForIncomeStatement(
			TaxYear taxYear, EntityManager entityManager) throws Exception {
		IncomeStatementDAO dao = getIncomeStatementDAO();
		return dao.fetchEmployeeForIncomeStatement(entityManager, taxYear);
	}

	public static ArrayList<Employee> fetchEmployeeForIncomeStatement(
			TaxYear taxyear, Long siteSK, Long departmentSK,
			EntityManager entityManager) throws Exception {
		IncomeStatementDAO dao = getIncomeStatementDAO();
		return dao.fetchEmployeeForIncomeStatement(entityManager, taxyear,
				siteSK, departmentSK);
	}

}
