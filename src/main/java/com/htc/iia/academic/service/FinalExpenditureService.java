package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.FinalExpenditureSession;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.HashMap;

/**
 * 
 *
 * FinalExpenditureService is stateless beans in ejb tier.This delegate provides client access for FinalExpenditureSession bean client.
 * 
 */
public class FinalExpenditureService {
	
	/**
	 * Private so instances come only from getInstance.
	 */
	private FinalExpenditureService(){}

	private static FinalExpenditureService instance = null;

	/**
	 * Creates the instance on the first call.
	 */
	public static FinalExpenditureService getInstance() {

		if (instance == null) {

				instance = new FinalExpenditureService();
		}

		return instance;

	}

	/**
	 * Retreive the ejb reference of <b>FinalExpenditureSession</b> bean
	 */
	public FinalExpenditureSession getFinalExpenditureSession() throws LookupException {
		FinalExpenditureSession finalExpenditureSession = null;
		// Lookup failures are printed and rethrown with the original error as the cause.
		try {
			finalExpenditureSession = (FinalExpenditureSession) ContextWrapper.lookup("ebap/FinalExpenditureSessionBean/remote");
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
		return finalExpenditureSession;

	}
	
	public HashMap processQuery(HashMap rptParam)throws Exception{
		
		return getFinalExpenditureSession().processQuery(rptParam);
	}
}
