/*
 * Looks up a supplier's last purchase date, supplier-since date, month-to-date and year-to-date
 * totals, financial period and account history. Each method passes a small parameter map to a
 * named query in QueryManager and returns the raw result list unchanged. A single instance is
 * created lazily in getInstance and then reused.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.dao.SupplierDAO;

import java.util.ArrayList;
import java.util.HashMap;

public class SupplierDAOImpl implements SupplierDAO {
	public static SupplierDAOImpl supplierDAOImpl = null;

	private SupplierDAOImpl() {
	}

	/**
	 * Builds the instance on the first call that finds the field null and returns that same object
	 * afterwards. The field is public, so code elsewhere can also set it.
	 */
	public static SupplierDAOImpl getInstance() {
		if (supplierDAOImpl == null) {
			supplierDAOImpl = new SupplierDAOImpl();

			return supplierDAOImpl;
		} else {
			return supplierDAOImpl;
		}
	}

	/**
	 * This implementation method will return all the details with respect to the
	 * last Purchase date of the Supplier.
	 */
	public ArrayList getLastPurchasaeDate(Long supplierSK, String companyID)
			throws Exception {

		HashMap params = new HashMap();
		// The supplier key is passed as a string, so a null supplierSK throws NullPointerException
		// here before any query runs.
		params.put("supplierSK", supplierSK.toString());
		params.put("companyID", companyID);
		return QueryManager.executeQuery("LastPurchaseDateSQL", params);
	}

	/**
	 * This implementation method will return the details of the Supplier since
	 * date
	 */
	public ArrayList getSupplierFrom(Long supplierSK, String companyID)
			throws Exception {
		HashMap params = new HashMap();
		params.put("supplierSK", supplierSK.toString());
		params.put("companyID", companyID);
		return QueryManager.executeQuery("SupplierSinceDateSQL", params);
	}

	/**
	 * This implementation method will return the Total MTD and YTD transaction
	 * method.
	 */

	public ArrayList getTransactionDetails(Long supplierSK, String format,
			String companyID) throws Exception {
		HashMap params = new HashMap();
		params.put("supplierSK", supplierSK.toString());
		// format is passed through to MTDAndYTDSQL unchanged.
		params.put("format", format);
		params.put("companyID", companyID);
		return QueryManager.executeQuery("MTDAndYTDSQL", params);
	}

	public ArrayList getFinancialYearAndMonth(String currentPeriod)
			throws Exception {
		HashMap paramMap = new HashMap();

		paramMap.put("currentPeriod", currentPeriod);

		return QueryManager.executeQuery("GetFinancialYearSQL", paramMap);
	}

	public ArrayList getSupplierAccountsInforamtion(Long supplierSK,
			Long previousYear, Long currentYear) throws Exception {
		HashMap paramMap = new HashMap();
		paramMap.put("supplierSK", supplierSK.toString());
		// Unlike the supplier key, the two year values go into the map as Long objects, not
		// strings.
		paramMap.put("previousYear", previousYear);
		paramMap.put("currentYear", currentYear);
		return QueryManager.executeQuery("SupplierAccountHistorySQL", paramMap);
	}

}
