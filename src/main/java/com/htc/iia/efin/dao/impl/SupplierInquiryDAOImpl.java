/*
 * Builds supplier credit summaries and aging-bucket balances by running named SQL through
 * QueryManager and converting the first column of the returned rows into dates, decimals or
 * doubles. getCreditDetails fills one parameter map with the supplier key and company and reuses
 * it across six queries, changing or adding keys between calls, so each query sees every key set
 * before it. getAgingBucketDetails reads bucket definitions, then reruns a caller-named balance
 * query once per bucket with a moving day window. One shared instance is handed out by
 * getInstance.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.SupplierInquiryDAO;
import com.htc.iia.efin.ib.AgingBucketIB;
import com.htc.iia.efin.ib.CreditIB;
import com.htc.iia.efin.ib.SupplierInquiryIB;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Supplier inquiry related DAO actions
 */

public class SupplierInquiryDAOImpl implements SupplierInquiryDAO {

	private static SupplierInquiryDAOImpl instance;

	private SupplierInquiryDAOImpl() {
	}

	/**
	 * @return SupplierInquiryDAOImpl instance of this class
	 */
	public static SupplierInquiryDAOImpl getInstance() {
		if (instance == null) {
			synchronized (SupplierInquiryDAOImpl.class) {
				instance = new SupplierInquiryDAOImpl();
			}
		}
		return instance;
	}

	/**
	 * Order matters because the map is shared: tranTypeCode is SI only for the last-charge lookup
	 * and stays SP for the last-payment, credit-limit, credit-available, MTD and YTD queries,
	 * while transaction_sk and MTD_YTD_FORMAT, once added, remain for every later query. Dates may
	 * come back null, but the amounts default to zero.
	 */
	@Override
	public Valuable getCreditDetails(Valuable vo) throws Exception {
		SupplierInquiryIB supplierInquiryIB = (SupplierInquiryIB) vo;
		HashMap<String, Object> hMapSupplier = new HashMap<String, Object>();
		hMapSupplier.put("supplierSK",
				new Long(supplierInquiryIB.getSupplierSK()));
		hMapSupplier.put("CompanyID", supplierInquiryIB.getCompanyID());

		hMapSupplier.put("tranTypeCode", "SI");
		CreditIB creditIB = new CreditIB();
		creditIB.setLastCharge(getDate(hMapSupplier));
		hMapSupplier.put("tranTypeCode", "SP");
		creditIB.setLastPayment(getDate(hMapSupplier));
		creditIB.setCreditLimit(getCreditLimit(hMapSupplier));
		hMapSupplier.put("transaction_sk", "");
		creditIB.setCreditAvailable(getCreditAvailable(hMapSupplier));

		creditIB.setMtdCharges(getMtdCharges(hMapSupplier));
		creditIB.setYtdCharges(getYtdCharges(hMapSupplier));
		return creditIB;

	}

	/**
	 * This method used to get the recent process date
	 * 
	 * @param inputMap
	 * @return Timestamp
	 * @throws Exception
	 */
	private static Timestamp getDate(HashMap<String, Object> inputMap)
			throws Exception {
		try {
			// The same named query serves both charge and payment dates, and only the tranTypeCode
			// in the map changes the result. No row or a null first column gives a null date
			// rather than an error.
			String lastCharge = getSupplierInfo("LastChargeSQL", inputMap);

			Timestamp chargeDate = null;
			if (lastCharge != null)
				chargeDate = Utilities.getTimeStamp(lastCharge);

			return chargeDate;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * This method used to get the Credit Limit
	 * 
	 * @param inputMap
	 * @return BigDecimal
	 * @throws Exception
	 */
	private static BigDecimal getCreditLimit(HashMap<String, Object> inputMap)
			throws Exception {
		try {
			String strCreditLimit = getSupplierInfo("CreditLimitSQL", inputMap);
			BigDecimal creditLimit = null;
			// A missing limit becomes zero, so this never returns null; a non-numeric string makes
			// the BigDecimal constructor throw NumberFormatException.
			if (strCreditLimit != null) {
				creditLimit = new BigDecimal(strCreditLimit);
			} else {
				creditLimit = new BigDecimal(0.0);
			}
			return creditLimit;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * This method used to get the Credit Available
	 * 
	 * @param inputMap
	 * @return BigDecimal
	 * @throws Exception
	 */
	private static BigDecimal getCreditAvailable(HashMap<String, Object> inputMap)
			throws Exception {
		try {
			String strcreditAvailable = getSupplierInfo(
					"CreditAvailableSQL", inputMap);
			BigDecimal creditAvailable = null;
			// Negative or missing availability is clamped to zero: "-150.25" parses to a negative
			// double and yields 0, while "300" yields 300. The string is parsed twice, once as a
			// Double for the sign test and once as a BigDecimal for the result.
			if (strcreditAvailable != null
					&& new Double(strcreditAvailable) >= 0) {
				creditAvailable = new BigDecimal(strcreditAvailable);
			} else {
				creditAvailable = new BigDecimal(0.0);
			}

			return creditAvailable;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * This method used to get the Supplier Info
	 * 
	 * @param sqlName
	 * @param hMapcustomer
	 * @return String
	 * @throws Exception
	 */

	private static String getSupplierInfo(String sqlName,
			HashMap<String, Object> hMapcustomer) throws Exception {
		// Returns the first column of the first row as a String, or null when the query returns no
		// rows; further rows and columns are ignored.
		ArrayList<?> customerRecords = QueryManager.executeQuery(sqlName,
				hMapcustomer);
		ArrayList arrList = new ArrayList();
		if (customerRecords.size() > 0) {
			arrList = (ArrayList) customerRecords.get(0);
			return (String) arrList.get(0);
		}
		return null;
	}

	/**
	 * This method used to get the MTD Charges
	 * 
	 * @param hMapCustomer
	 * @return BigDecimal
	 * @throws Exception
	 */
	private static BigDecimal getMtdCharges(HashMap<String, Object> hMapCustomer)
			throws Exception {
		BigDecimal mtdCharges = new BigDecimal(0.0);
		try {
			// This key goes into the caller's map and is still there when getYtdCharges later runs
			// with the same map.
			hMapCustomer.put("MTD_YTD_FORMAT", "mm/yyyy");
			ArrayList<?> arrListMTDCharges = QueryManager.executeQuery(
					"MTDSQL", hMapCustomer);
			// Zero is kept when there are no rows or the first column is null.
			if (arrListMTDCharges.size() > 0) {
				ArrayList<?> arrListRow = (ArrayList<?>) arrListMTDCharges.get(0);
				String data = (String) arrListRow.get(0);
				if (data != null) {
					mtdCharges = new BigDecimal(data);
				} else {
					mtdCharges = new BigDecimal(0.0);
				}
			}
			return mtdCharges;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * This method used to get the YTD Charges
	 * 
	 * @param hMapCustomer
	 * @return BigDecimal
	 * @throws Exception
	 */
	private static BigDecimal getYtdCharges(HashMap<String, Object> hMapCustomer)
			throws Exception {
		BigDecimal ytdCharges = new BigDecimal(0.0);
		try {
			// No format key is set here; the map from getCreditDetails already holds
			// MTD_YTD_FORMAT from the preceding MTD call.
			ArrayList<?> arrYTDCharges = QueryManager.executeQuery(
					"YTDSQL", hMapCustomer);
			if (arrYTDCharges.size() > 0) {
				ArrayList<?> arrListRow = (ArrayList<?>) arrYTDCharges.get(0);
				String data = (String) arrListRow.get(0);
				if (data != null) {
					ytdCharges = new BigDecimal(data);
				} else {
					ytdCharges = new BigDecimal(0.0);
				}
			}
			return ytdCharges;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Copies the supplier key and company from the inquiry and adds the caller's condition buffer
	 * under dynamicCondition. getAgingBuckets then runs the caller-named balance query once per
	 * bucket.
	 */
	@Override
	public Collection<?> getAgingBucketDetails(Valuable vo,
			String balanceInfoQuery, StringBuffer dynamicquery)
			throws Exception {
		SupplierInquiryIB supplierInquiryIB = (SupplierInquiryIB) vo;
		HashMap<String, Object> hMapField = new HashMap<String, Object>();
		hMapField
				.put("supplierSK", new Long(supplierInquiryIB.getSupplierSK()));
		hMapField.put("CompanyID", supplierInquiryIB.getCompanyID());
		hMapField.put("dynamicCondition", dynamicquery);
		Collection<?> agingBuckets = getAgingBuckets(hMapField,
				balanceInfoQuery);
		return agingBuckets;
	}

	/**
	 * This method will get the Aging Bucket details from agingBuckets
	 * 
	 * @param hMapField
	 * @param balanceInfoQuery
	 * @return agingBuckets
	 * @throws Exception
	 */
	private static Collection<?> getAgingBuckets(HashMap<String, Object> hMapField,
			String balanceInfoQuery) throws Exception {
		ArrayList<AgingBucketIB> arrListAgingBuckets = new ArrayList<AgingBucketIB>();
		try {
			ArrayList<?> arrListAgingBucket = QueryManager.executeQuery(
					"AgingBucketSQL", hMapField);
			AgingBucketIB agingBucketVO;
			long startingDay = 0;
			long endDay;
			ArrayList<?> arrListbalance = null;

			// Buckets are laid end to end in the order AgingBucketSQL returns them. With day
			// counts 30, 30 and 60, the windows are 0-30, 30-60 and 60-120, because each endDay
			// becomes the next startDay. startDay and endDay are overwritten in the map before
			// each balance query.
			for (int i = 0; i < arrListAgingBucket.size(); i++) {
				agingBucketVO = new AgingBucketIB();
				ArrayList<?> row = (ArrayList<?>) arrListAgingBucket.get(i);
				agingBucketVO.setPrintHeader((String) row.get(0));
				// The second column must be an integer string, or the Integer constructor throws.
				agingBucketVO.setDays(new Integer((String) row.get(1)));
				arrListAgingBuckets.add(agingBucketVO);
				endDay = startingDay + agingBucketVO.getDays();
				hMapField.put("startDay", new Long(startingDay));
				hMapField.put("endDay", new Long(endDay));
				arrListbalance = QueryManager.executeQuery(
						balanceInfoQuery, hMapField);

				ArrayList<?> arrList = new ArrayList<Object>();
				if (arrListbalance.size() > 0) {
					double total = 0.0;
					// A bucket's balance is the sum of the first column over all returned rows,
					// added as doubles; no rows gives 0.0.
					for (int index = 0; index < arrListbalance.size(); index++) {
						arrList = (ArrayList<?>) arrListbalance.get(index);
						total = total + new Double(arrList.get(0).toString());
					}
					agingBucketVO.setBalance(total);
				} else {
					agingBucketVO.setBalance(0.0);
				}
				startingDay = endDay;
			}
			return arrListAgingBuckets;
		} catch (Exception e) {
			// The stack trace is printed and the same exception is rethrown, so callers still see
			// the failure.
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * This method will get the Transaction Details from tranAccountDetails
	 * 
	 * @param transactions
	 * @return tranAccountDetails
	 * @throws Exception
	 */
	@Override
	public ArrayList<?> getTransactionDetails(
			HashMap<String, String> transactions)
			throws Exception {
		ArrayList<?> tranAccountDetails = QueryManager.executeQuery(
				"TranAccountDetailsSQL", transactions);
		return tranAccountDetails;
	}

}
