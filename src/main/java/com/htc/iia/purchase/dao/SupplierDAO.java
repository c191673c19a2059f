/*
 * Declares supplier lookups keyed by supplier id together with a financial year, material number
 * or account keys. Every method returns a raw ArrayList and takes no EntityManager, so callers
 * cast the elements and cannot pass a persistence context.
 */
package com.htc.iia.purchase.dao;

import java.util.ArrayList;

public interface SupplierDAO {

	public ArrayList getLastPurchasaeDate(Long supplierId, String financialYear) throws Exception;

	public ArrayList getSupplierFrom(Long supplierId, String materialNumber) throws Exception;

	public ArrayList getTransactionDetails(Long supplierId, String financialYeR, String materialNumber)
                	throws Exception;

	public ArrayList getFinancialYearAndMonth(String financialYeR) throws Exception;

	public ArrayList getSupplierAccountsInforamtion(Long supplier, Long materialUomSK, Long businessPartnerAccountN)
                	throws Exception;

}
