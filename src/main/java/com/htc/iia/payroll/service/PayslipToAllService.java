/*
 * Forwards bulk payslip work to a PayslipToAllSession looked up by name on each call. One group of
 * methods fetches, saves and deletes temporary pay headers. Another fetches, saves, submits,
 * cancels and mails actual pay headers. The rest close a pay period and list departments for a
 * site. saveActualPayHeader is the only method that takes a temporary header and also records who
 * submitted it.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.PayslipToAllSession;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.TemporaryActualPayHeader;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;

import java.util.ArrayList;

public class PayslipToAllService {
	private static PayslipToAllService instance = null;

	private PayslipToAllService() {

	}

	public static PayslipToAllService getInstance() {

		if (instance == null) {
			instance = new PayslipToAllService();
		}
		return instance;
	}

	/**
	 * Public, so other code can reach the session directly; every call does a new lookup.
	 */
	public PayslipToAllSession getPayslipToAllSession() throws LookupException {

		PayslipToAllSession session = (PayslipToAllSession) ContextWrapper.lookup("ebap/PayslipToAllSessionBean/remote");
		return session;
	}

	public TemporaryActualPayHeader fetchTempPayHeader(Long tempActualPayHeaderSK) throws Exception {

		return getPayslipToAllSession().findTempPayHeader(tempActualPayHeaderSK);
	}

	public ActualPayHeader fetchActualPayHeader(Long actualPayHeaderSK) throws Exception {

		return getPayslipToAllSession().findActualPayHeader(actualPayHeaderSK);
	}

	public TemporaryActualPayHeader save(TemporaryActualPayHeader tempAPShdr) throws Exception {

		PayslipToAllSession session = getPayslipToAllSession();
		return session.save(tempAPShdr);
	}

	public void saveActualPayHeader(TemporaryActualPayHeader tempAPShdr, String submittedBy) throws Exception {
		PayslipToAllSession session = getPayslipToAllSession();
		session.saveActualPayHeader(tempAPShdr, submittedBy);
	}

	/**
	 * Named submit here, but the session call it makes is setActualPayHeaderStatus on the whole
	 * list.
	 */
	public void submitActualPayHeader(ArrayList<ActualPayHeader> apsHeaderList) throws Exception {
		PayslipToAllSession session = getPayslipToAllSession();
		session.setActualPayHeaderStatus(apsHeaderList);
	}

	public void cancelGeneratedPayslips(ArrayList<ActualPayHeader> actualPayHeaders) throws Exception {
		PayslipToAllSession session = getPayslipToAllSession();
		session.cancelGeneratedPayslips(actualPayHeaders);
	}

	/**
	 * PayslipGenerationException is listed beside Exception so that callers can see this specific
	 * failure in the signature, even though Exception already covers it.
	 */
	public void closePayperiod(PayslipCriteria payslipCriteria) throws Exception, PayslipGenerationException {
		getPayslipToAllSession().closePayperiod(payslipCriteria);
	}

	public void sendMail(ArrayList<ActualPayHeader> apsHeaderList, String currencyPrefix) throws Exception,
			PayslipGenerationException {
		getPayslipToAllSession().sendMail(apsHeaderList, currencyPrefix);
	}

	/**
	 * companyID is a Long here, while StopSalaryService takes it as a String; the result is a raw
	 * ArrayList from the session.
	 */
	public ArrayList fetchDepartmentDetails(Long siteSK, Long companyID) throws Exception {
		return getPayslipToAllSession().fetchDepartmentDetails(siteSK, companyID);
	}

	public void deleteGeneratedPayslips(ArrayList<TemporaryActualPayHeader> tempActualPayHeaders) throws Exception {
		PayslipToAllSession session = getPayslipToAllSession();
		session.deleteGeneratedPayslips(tempActualPayHeaders);
	}

}
