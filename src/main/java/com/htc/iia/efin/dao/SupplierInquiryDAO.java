/*
 * Declares supplier inquiry lookups: credit details and aging buckets work on a Valuable, and
 * transaction details take a string-to-string search map.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.framework.Valuable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public interface SupplierInquiryDAO {

	Valuable getCreditDetails(Valuable valuable) throws Exception;
	
	Collection<?> getAgingBucketDetails(Valuable valuable, String selectedPeriodSk, StringBuffer columnWidths) throws Exception; 
	
	ArrayList<?> getTransactionDetails(HashMap<String, String> search_Details) throws Exception;
}
