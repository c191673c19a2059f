package com.htc.iia.efin.logic;

import com.htc.iia.efin.dao.SupplierInquiryDAO;
import com.htc.iia.efin.dao.impl.SupplierInquiryDAOImpl;
import com.htc.iia.framework.Valuable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Static pass-through to the supplier inquiry DAO. Where a result is cast to the declared type, a
 * result of another type throws ClassCastException.
 */
public class SupplierInquiryLogic {

	
	private static SupplierInquiryDAO getSupplierInquiryDAO() {
		return SupplierInquiryDAOImpl.getInstance();
	}
	
	public static Valuable getCreditDetails(Valuable vo) throws Exception {
		return getSupplierInquiryDAO().getCreditDetails(vo);
	}
	
	/**
	 * Both query strings are passed on unchanged together with the value object.
	 */
	public static Collection<?> getAgingBucketDetails(Valuable vo, String balanceInfoQuery, StringBuffer dynamicquery) throws Exception {
		return (Collection<?>) getSupplierInquiryDAO().getAgingBucketDetails(vo, balanceInfoQuery, dynamicquery);
	}
	
	/**
	 * Loads the list of transactions for the given parameters by calling
	 * getTransactionDetails() of the dao.
	 * @param transactions the query parameters.
	 * @return ArrayList list of the Transactions.
	 * @see com.htc.iia.efin.dao.SupplierInquiryDAO#getTransactionDetails(HashMap)
	 */
	public static ArrayList<?> getTransactionDetails(HashMap<String, String> transactions) throws Exception {
		return (ArrayList<?>) getSupplierInquiryDAO().getTransactionDetails(transactions);
	}
}
