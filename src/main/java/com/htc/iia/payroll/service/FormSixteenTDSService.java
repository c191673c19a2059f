/*
 * Gives callers one shared object whose methods save, fetch, delete and generate a TaxFileHeader
 * by handing it to a FormSixteenTDSSession obtained by name through ContextWrapper. Apart from the
 * instance and the logger it keeps no state. Each public call does a fresh lookup and returns
 * whatever the session returns, passing any exception straight up.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.FormSixteenTDSSession;
import com.htc.iia.payroll.db.TaxFileHeader;

public class FormSixteenTDSService {
	private static FormSixteenTDSService formSixteenTDSService;

	private static Logger log = Logger.getInstance(FormSixteenTDSService.class);

	private FormSixteenTDSService() {
	}

	/**
	 * Creates the instance on the first call and returns the same one after that; the debug
	 * message is written on every call, not just the first.
	 */
	public static FormSixteenTDSService getFormSixteenTDSService() {
		if (formSixteenTDSService == null) {
			formSixteenTDSService = new FormSixteenTDSService();
		}
		log.debug("Got Form Sixteen TDS service instance. ");
		return formSixteenTDSService;
	}

	public TaxFileHeader saveFormSixteenTDS(TaxFileHeader taxFileheader) throws Exception {
		return getFormSixteenTDSSession().saveFormSixteenTDS(taxFileheader);
	}

	public TaxFileHeader fetchForm16A(TaxFileHeader fileHeader) throws Exception {
		return getFormSixteenTDSSession().fetchFormSixteenTDS(fileHeader);
	}

	public void deleteForm16A(TaxFileHeader fileHeader) throws Exception {
		getFormSixteenTDSSession().deleteFormSixteenTDS(fileHeader);
	}

	public TaxFileHeader generateForm16A(TaxFileHeader fileHeader) throws Exception {
		return getFormSixteenTDSSession().generateFormSixteenTDS(fileHeader);
	}

	/**
	 * Every public method starts here, so a failed lookup surfaces as LookupException before any
	 * session method runs.
	 */
	private FormSixteenTDSSession getFormSixteenTDSSession() throws LookupException {
		FormSixteenTDSSession formSixteenTDSSession = (FormSixteenTDSSession) ContextWrapper
				.lookup("ebap/FormSixteenTDSSessionBean/remote");
		log.debug("Got Form Sixteen TDS session in service layer. ");
		return formSixteenTDSSession;
	}
}
