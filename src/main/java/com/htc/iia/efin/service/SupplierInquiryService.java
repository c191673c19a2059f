package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.TransactionSession;
import com.htc.iia.efin.bo.TransactionSessionBean;
import com.htc.iia.efin.ib.CreditIB;
import com.htc.iia.efin.ib.SupplierInquiryIB;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.framework.persistence.Environment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class SupplierInquiryService {

	private static SupplierInquiryService instance;

	private SupplierInquiryService() {

	}

	/**
	 * @return SupplierInquiryService
	 * 
	 */
	public static SupplierInquiryService getInstance() {

		if (instance == null)
			instance = new SupplierInquiryService();
		return instance;
	}

	/**
	 * Returns an <i>TransactionSession</i> instance to call the respective EJB
	 * methods.
	 * 
	 * @return TransactionSession
	 * @throws LookupException
	 */

	public TransactionSession getTransactionSession() throws LookupException {
		TransactionSession transactionSession = null;

		// In a test environment the bean is built directly and given the entity manager from
		// Environment, so no container lookup happens. Otherwise the remote session is looked up.
		// Either way, every call returns a new session object.
		if (Environment.isTestEnvironment()) {
			// The cast is needed because the variable has the interface type and setEM is called
			// on the bean class.
			transactionSession = new TransactionSessionBean();
			((TransactionSessionBean) transactionSession).setEM(Environment.getEntityManager());
		} else {

			transactionSession = (TransactionSession) ContextWrapper.lookup("ebap/TransactionSessionBean/remote");
		}
		return transactionSession;
	}

	/*
	 * FETCHING AGING BUCKET DETAILS
	 */
	/**Fetch Aging details
	 * @param supplierInquiryIB
	 * @param balanceQuery
	 * @param transactionPartyResql
	 * @return
	 */
	public Collection<?> getAgingBucketDetails(SupplierInquiryIB supplierInquiryIB, String balanceQuery,
			StringBuffer transactionPartyResql) throws Exception {
		// Each method here obtains a fresh session through getTransactionSession, so the
		// test-environment switch applies to them as well.
		return getTransactionSession().getAgingBucketDetails(supplierInquiryIB, balanceQuery, transactionPartyResql);

	}

	/*
	 * FETCHING CREDIT DETAILS
	 */
	/**
	 * @param supplierInquiryIBVO
	 * @return
	 */
	public CreditIB getCreditDetails(SupplierInquiryIB supplierInquiryIBVO) throws Exception {
		return getTransactionSession().getCreditDetails(supplierInquiryIBVO);

	}

	/*
	 * FETCHING TRANSACTION DETAILS
	 */
	/**
	 * @param filterCriteria
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> getTransactionDetails(HashMap<String,String> filterCriteria) throws Exception {
		return getTransactionSession().getTransactionDetails(filterCriteria);
	}
}
