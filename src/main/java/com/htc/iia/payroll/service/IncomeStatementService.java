/*
 * Passes income statement work to an IncomeStatementSession looked up by name on every call. That
 * work covers reading details for one person and tax year, batch and single-employee processing,
 * saving form structures, listing employees and sending mail. Only getIncomeStatementForEmployee
 * needs the shared instance; every other public method is static and can be called without
 * getInstance.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.co.db.Employee;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.IncomeStatementSession;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.ib.IncomeStatementIB;

import java.math.BigDecimal;
import java.util.ArrayList;

public class IncomeStatementService {

	/**
	 * Holds the single instance once getInstance has been called; it stays null until then, which
	 * the static methods do not need.
	 */
	private static IncomeStatementService formSixteenService;

	private IncomeStatementService() {
	}

	public static IncomeStatementService getInstance() {
		if (formSixteenService == null) {
			formSixteenService = new IncomeStatementService();
		}
		return formSixteenService;
	}

	public ArrayList<IncomeStatementFormStructure> getIncomeStatementForEmployee(Long personSK, Long taxYearrSK)
			throws Exception {
		return getIncomeStatementSession().getIncomeStatementDetails(personSK, taxYearrSK);
	}

	public static void batchProcessIncomeStatement(TaxYear taxyear) throws Exception {
		getIncomeStatementSession().batchProcessIncomeStatement(taxyear);
	}

	/**
	 * Static so that both the instance method and the static methods can use it; it declares
	 * Exception, so a lookup failure reaches callers unchanged.
	 */
	private static IncomeStatementSession getIncomeStatementSession() throws Exception {
		return (IncomeStatementSession) ContextWrapper.lookup("ebap/IncomeStatementSessionBean/remote");
	}

	public static void saveIncomeStatementFormStructure(BigDecimal dInstallments,
			ArrayList<IncomeStatementFormStructure> formstructures, TaxYear taxyear) throws Exception {
		getIncomeStatementSession().saveIncomeStatementFormStructure(dInstallments, formstructures, taxyear);
	}

	public static void processEmployeeIncomeStatement(TaxYear taxyear, String employeesk) throws Exception {
		getIncomeStatementSession().processEmployeeIncomeStatement(taxyear, employeesk);
	}

	public static ArrayList<Employee> fetchEmployeeForIncomeStatement(TaxYear taxyear) throws Exception {
		return getIncomeStatementSession().fetchEmployeeForIncomeStatement(taxyear);
	}

	public static void sendMailToEmployee(IncomeStatementIB incomeStatementIB) throws Exception {
		getIncomeStatementSession().sendMailToEmployee(incomeStatementIB);
	}

	/**
	 * This overload narrows the employee list by site and department keys; the keys go to the
	 * session as given, so the session alone decides how a null key is treated.
	 */
	public static ArrayList<Employee> fetchEmployeeForIncomeStatement(TaxYear taxyear, Long siteSK, Long departmentSK)
			throws Exception {
		return getIncomeStatementSession().fetchEmployeeForIncomeStatement(taxyear, siteSK, departmentSK);
	}

}
