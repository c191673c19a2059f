/*
 * Forwards form-sixteen reads, batch processing and form structure saves to the remote
 * FormSixteenSession bean. Reads go through the shared instance from getInstance.
 * batchProcessFormSixteen and saveFormStructure are static and need no instance, and both paths
 * use the same static lookup.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.co.db.Employee;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.FormSixteenSession;
import com.htc.iia.payroll.db.FormStructure;

import java.util.ArrayList;

public class FormSixteenService {

	private static FormSixteenService formSixteenService;

	private FormSixteenService() {

	}

	public static FormSixteenService getInstance() {
		if (formSixteenService == null) {
			formSixteenService = new FormSixteenService();
		}
		return formSixteenService;
	}

	/**
	 * Forwards to the bean's getFormSixteenDetails for one person and tax year.
	 */
	public ArrayList<FormStructure> getFormSixteenForEmployee(Long personSk,
			Long taxYearrSk) throws Exception {
		return getFormSixteenSession().getFormSixteenDetails(personSk,
				taxYearrSk);
	}

	public ArrayList<Employee> fetchEmployeeForFormSixteen(Long taxYearrSk)
			throws Exception {
		return getFormSixteenSession().fetchEmployeeForFormSixteen(taxYearrSk);
	}

	/**
	 * Unlike the other keys, personSK is a String here and is passed to the bean unchanged.
	 */
	public ArrayList<Employee> fetchEmployeeForFormSixteen(Long taxYearrSk,
			String personSK) throws Exception {
		return getFormSixteenSession().fetchEmployeeForFormSixteen(taxYearrSk,
				personSK);
	}
	
    public static void batchProcessFormSixteen(Long taxYear, ArrayList<Employee> employee) throws Exception {
    	 getFormSixteenSession().batchProcessFormSixteen(taxYear, employee);
   }

	/**
	 * Each call performs a fresh JNDI lookup, and any failure is thrown as it is.
	 */
	private static FormSixteenSession getFormSixteenSession() throws Exception {
		return (FormSixteenSession) ContextWrapper
				.lookup("ebap/FormSixteenSessionBean/remote");
	}
	public static void saveFormStructure(ArrayList<FormStructure> formstructures,Long taxYearSK) throws Exception {
		getFormSixteenSession().saveFormStructure(formstructures,taxYearSK);
	}

}
