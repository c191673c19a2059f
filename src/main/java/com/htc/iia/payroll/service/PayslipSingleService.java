/*
 * Forwards single-payslip work to a SinglePayslipSession found by name on each call. The work
 * covers fetching salary details and actual pay headers by PayslipCriteria, saving and deleting
 * them, reading remittance info and checking administrator status. The session getter is public,
 * so callers can also use the session directly.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.SinglePayslipSession;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.sql.Timestamp;
import java.util.ArrayList;

public class PayslipSingleService {

	/**
	 * Shared instance; since no constructor is declared, the implicit public one also lets other
	 * code create separate instances.
	 */
	private static PayslipSingleService instance = null;

	public static PayslipSingleService getInstance() {
		if (instance == null) {
			instance = new PayslipSingleService();
		}
		return instance;
	}

	public SinglePayslipSession getSinglePayslipSession() throws LookupException {
		return (SinglePayslipSession) ContextWrapper.lookup("ebap/SinglePayslipSessionBean/remote");
	}

	public PayslipStack fetchSalaryDetail(PayslipCriteria payslipCriteria) throws Exception {
		return getSinglePayslipSession().findSalaryDetail(payslipCriteria);
	}

	/**
	 * Saves the header together with its PayslipStack, which fetchSalaryDetail returns for a given
	 * PayslipCriteria.
	 */
	public void save(ActualPayHeader actualPayHeader, PayslipStack payslipStack) throws Exception {
		getSinglePayslipSession().save(actualPayHeader, payslipStack);
	}

	public ActualPayHeader fetchActualPayDetail(PayslipCriteria payslipCriteria) throws Exception {
		return getSinglePayslipSession().fetchActualPayDetail(payslipCriteria);
	}

	public void delete(Long actualPayHeaderSK, PayslipCriteria payslipCriteria) throws Exception {
		getSinglePayslipSession().delete(actualPayHeaderSK, payslipCriteria);
	}

	/**
	 * Returns a raw ArrayList whose element type is set by the session, so callers must cast the
	 * elements themselves.
	 */
	public ArrayList getRemittanceInfo(Long payrollStatutorySK, String slabType, Timestamp toDate) throws Exception {
		return getSinglePayslipSession().getRemittanceInfo(payrollStatutorySK, slabType, toDate);
	}

	public Boolean isAdministrator(String companyID, String loginID) throws Exception {
		Boolean isAdministrator = getSinglePayslipSession().isAdministrator(companyID, loginID);
		return isAdministrator;

	}

}
