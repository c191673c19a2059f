/*
 * Shared instance for tax parameters, all handled through a TaxParameterSession looked up by name
 * on each call. It reads and saves the SystemSetup record, and saves or reads TaxParameterSite
 * entries.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.TaxParameterSession;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxParameterSite;

import java.util.ArrayList;
import java.util.Collection;

public class TaxParameterService {

	private static TaxParameterService taxParameterService;

	private TaxParameterService() {
		// Disable object creation
	}

	public static TaxParameterService getTaxParameterService() {
		if (taxParameterService == null) {
			taxParameterService = new TaxParameterService();
		}
		return taxParameterService;
	}

	/**
	 * Passes the SystemSetup to the session and returns the session's result; nothing is changed
	 * locally.
	 */
	public SystemSetup save(SystemSetup taxParameter) throws Exception {
		TaxParameterSession taxParameterSession = getTaxParamterSession();
		SystemSetup tempTaxParameter = taxParameterSession.save(taxParameter);
		return tempTaxParameter;
	}

	/**
	 * Takes no key, so the session alone decides which SystemSetup record to return.
	 */
	public SystemSetup fetch() throws Exception {
		TaxParameterSession taxParameterSession = getTaxParamterSession();
		SystemSetup tempTaxParameter = taxParameterSession.fetch();
		return tempTaxParameter;
	}

	/**
	 * Accepts any Collection of sites but returns the ArrayList built by the session.
	 */
	public ArrayList<TaxParameterSite> saveTaxParameterSites(Collection<TaxParameterSite> taxParameterSites)
			throws Exception {
		TaxParameterSession taxParameterSession = getTaxParamterSession();
		return taxParameterSession.saveTaxParameterSites(taxParameterSites);
	}

    /**
     * Reads the site entries back; the method name speaks of field stations, but the element type
     * is TaxParameterSite.
     */
    public ArrayList<TaxParameterSite> fetchFieldStationTax() throws Exception {
        TaxParameterSession taxParameterSession = getTaxParamterSession();
        return taxParameterSession.fetchFieldStationTax();
    }
    
	private TaxParameterSession getTaxParamterSession() throws LookupException {
		TaxParameterSession taxParameterSession = (TaxParameterSession) ContextWrapper
				.lookup("ebap/TaxParameterSessionBean/remote");
		return taxParameterSession;
	}
}
