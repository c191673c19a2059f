/*
 * Shared, final instance that runs a query on the TDS details session from a parameter map and a
 * column list, and returns the map the session produces.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.TDSDetailsSession;

import java.util.ArrayList;
import java.util.HashMap;

public final class TDSDetailsService {
	private static TDSDetailsService instance = null;

	private TDSDetailsService() {

	}

	public static TDSDetailsService getInstance() {

		if (instance == null) {
			instance = new TDSDetailsService();
		}
		return instance;
	}

	/**
	 * A failed lookup is caught, its stack trace printed, and it is rethrown as an unchecked
	 * exception carrying the original cause.
	 */
	public TDSDetailsSession getTDSDetailsSession() throws LookupException {

		TDSDetailsSession session = null;

		try {
			session = (TDSDetailsSession) ContextWrapper.lookup("ebap/TDSDetailsSessionBean/remote");
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new IllegalStateException("Lookup of TDSDetailsSession failed", ex);
		}

		return session;
	}

	/**
	 * Both arguments are raw collections passed through untouched, so the session alone reads the
	 * keys and column names; this method adds no checks of its own.
	 */
	public HashMap processQuery(HashMap params, ArrayList arrColumns) throws Exception {

		return getTDSDetailsSession().processQuery(params, arrColumns);

	}

}
