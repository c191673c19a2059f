/*
 * Supports the bank reconciliation screen. It builds query parameter maps from the request and
 * form, and turns query rows into BankReconcileActionForm records with display-formatted dates and
 * amounts. It also indexes records by key and copies reconcile or cancel outcomes onto Transaction
 * and BankStatement entities. buildSearchCriteria gets the user through getUserProfile, so the
 * session must hold "userProfile". prepareStatementFromQueryResult picks a field mapping and then
 * passes the converted rows through changeDateFormat.
 */
package com.htc.iia.efin.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.BankReconcileConstants;
import com.htc.iia.efin.db.BankStatement;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.form.BankReconcileActionForm;
import com.htc.iia.framework.util.StringListToValueObjectCollection;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 
 * BankReconcileHelper is a helper class
 * 
 */
public class BankReconcileHelper {

	/**
	 * 
	 * @param formattedMoney
	 *            suppose user enters the value as "1,000.45" then stored value
	 *            would be "1000.45"
	 * @return
	 */
	public static String unformatDisplayMoney(String formattedMoney) {
		// Null input yields ""; " 1,000.45 " yields "1000.45".
		if (Utilities.isNull(formattedMoney)) {
			return "";
		} else {
			formattedMoney = formattedMoney.replaceAll(",", "");
			formattedMoney = formattedMoney.trim();
			return formattedMoney;
		}
	}

	/**
	 * Builds the parameters for the company book amount query.
	 * 
	 * @param request
	 * @param companyStatement
	 * @return
	 */
	public static HashMap<String, Object> prepareCompanyBookAmountParams(HttpServletRequest request,
			BankReconcileActionForm companyStatement) {

		HashMap<String, Object> hMapParams = new HashMap<String, Object>();
		String bankAccSk = request.getParameter("bankAccountSK");
		hMapParams.put("challanNo", companyStatement.getChallanNO());
		hMapParams.put("bankAccountSK", bankAccSk);

		return hMapParams;

	}

	/**
	 * 
	 * @param request
	 * @param form
	 * @param hMapCriteria
	 */
	public static void buildSearchCriteria(HttpServletRequest request, BankReconcileActionForm form,
			HashMap<String, Object> hMapCriteria) {

		// getUserProfile returns null when the session lacks "userProfile", and the next line then
		// throws NullPointerException.
		UserProfile profile = getUserProfile(request.getSession());
		String companyID = profile.getCompanyID();
		String financialYear = profile.getFinancialYear();
		String crdrType = form.getCrdrType();

		// CR sets crType/drType to -1/0, DR sets 0/1 and ALL sets -1/1; any other value leaves
		// both keys as they already were in the map.
		if ("CR".equals(crdrType)) {
			hMapCriteria.put("crType", "-1");
			hMapCriteria.put("drType", "0");

		} else if ("DR".equals(crdrType)) {
			hMapCriteria.put("crType", "0");
			hMapCriteria.put("drType", "1");

		} else if ("ALL".equals(crdrType)) {
			hMapCriteria.put("crType", "-1");
			hMapCriteria.put("drType", "1");
		}

		hMapCriteria.put("CompanyID", companyID);
		hMapCriteria.put("financialYear", financialYear);

		StringBuffer searchCriteria = new StringBuffer();
		// The default fragment excludes rows whose site_sk is -1. A numeric site key such as "42"
		// replaces it with "... site_sk = 42 )", while a value like "abc" keeps the default.
		searchCriteria.append(" and (fin_transactions.site_sk is null or fin_transactions.site_sk != -1)");

		// only a numeric site key is placed into the SQL fragment
		if (!Utilities.isNull(form.getSiteSK()) && String.valueOf(form.getSiteSK()).trim().matches("-?\\d+")) {
			searchCriteria = new StringBuffer();
			searchCriteria.append(" and (fin_transactions.site_sk is null or fin_transactions.site_sk = "
					+ String.valueOf(form.getSiteSK()).trim() + " )");
		}

		hMapCriteria.put("searchCriteria", searchCriteria);

		String transactionDate = (Utilities.getTimestampFromDispDate(form.getTransactionDate())).toString();

		hMapCriteria.put("transactionDate", transactionDate);
		hMapCriteria.put("bankAccountSK", form.getBankAccountSK());

	}

	/**
	 * To return UserProfile
	 * 
	 * @param session
	 * @return
	 */
	public static UserProfile getUserProfile(HttpSession session) {

		UserProfile userProfile = null;
		if (session.getAttribute("userProfile") != null) {
			userProfile = (UserProfile) session.getAttribute("userProfile");
		}

		return userProfile;
	}

	/**
	 * Converts input to ArrayList of Form classes, depending on the statement
	 * type, extracts fields
	 * 
	 * @param queryResults
	 * @param statementType
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<BankReconcileActionForm> prepareStatementFromQueryResult(ArrayList<?> queryResults,
			String statementType) throws Exception {

		// Bank statement fields are the default; only "COMPANYSTATEMENT" switches to the company
		// book fields.
		HashMap fieldMappings = BankReconcileConstants.getBankStatementFields();

		// Looking at the statement type, choose right fields to extract from
		// DataRow
		if ("COMPANYSTATEMENT".equals(statementType)) {
			fieldMappings = BankReconcileConstants.getCompanyBookFields();
		}

		ArrayList<BankReconcileActionForm> arrListForms = StringListToValueObjectCollection
				.convertToValueObject(queryResults, BankReconcileActionForm.class, fieldMappings);

		// convert dates and amounts to display format
		ArrayList<BankReconcileActionForm> arrListRecord = changeDateFormat(arrListForms);

		return arrListRecord;

	}

	/**
	 * 
	 * @param records
	 */
	public static ArrayList<BankReconcileActionForm> changeDateFormat(ArrayList<BankReconcileActionForm> records)
			throws Exception {

		ArrayList<BankReconcileActionForm> newRecords = new ArrayList<BankReconcileActionForm>();

		// Each form is updated in place and added to the new list, so both lists hold the same
		// objects; an empty input returns the input list itself.
		for (BankReconcileActionForm bankReconcileForm : records) {
			String instrumentDate = bankReconcileForm.getInstrumentDate();
			String reconcileDate = bankReconcileForm.getReconcileDate();
			String amount = bankReconcileForm.getAmount();

			if (!Utilities.isNull(instrumentDate)) {
				bankReconcileForm.setInstrumentDate(Utilities.getDisplayDate(instrumentDate));
			}

			if (!Utilities.isNull(reconcileDate)) {
				bankReconcileForm.setReconcileDate(Utilities.getDisplayDate(reconcileDate));

			}

			if (!Utilities.isNull(amount)) {
				bankReconcileForm.setAmount(Utilities.displayMoney("", amount));
			}
			newRecords.add(bankReconcileForm);
		}
		if (newRecords.size() > 0) {
			return newRecords;
		} else {
			return records;
		}
	}

	/**
	 * 
	 * @param arrListResults
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static HashMap<String, Object> buildHashMap(ArrayList<BankReconcileActionForm> arrListResults) {

		HashMap<String, Object> convertedMap = new HashMap();

		// Records are keyed by tranAccountSk when it is set, otherwise by bankStatementSk. Records
		// with neither key are skipped, and a later duplicate key replaces the earlier entry.
		for (BankReconcileActionForm reconcileForm : arrListResults) {

			if (!Utilities.isNull(reconcileForm.getTranAccountSk())) {
				convertedMap.put(reconcileForm.getTranAccountSk(), reconcileForm);

			} else if (!Utilities.isNull(reconcileForm.getBankStatementSk())) {
				convertedMap.put(reconcileForm.getBankStatementSk(), reconcileForm);

			}

		}
		return convertedMap;
	}

	/**
	 * Called for 8 digit timestamp, and is extended to make timestamp format
	 * 
	 * @param displayFormat
	 * @return
	 */
	public static Timestamp getDate(String displayFormat) {

		// Characters 0-3, 4-5 and 6-7 become year, month and day joined by hyphens, with midnight
		// appended. Input shorter than 8 characters throws StringIndexOutOfBoundsException.
		String bankDate = displayFormat.substring(0, 4) + "-" + displayFormat.substring(4, 6) + "-"
				+ displayFormat.substring(6, 8) + " 00:00:00.00";
		return Timestamp.valueOf(bankDate);

	}

	/**
	 * 
	 * @param transaction
	 * @param form
	 * @return
	 */
	public static Transaction buildTransaction(Transaction transaction, BankReconcileActionForm form) {

		// When a command is present, only "cancel" changes the status and other commands set only
		// the key. With no command, the cheque is marked realised and the reconcile date comes
		// from the form or, if that is blank, from now, which is also written back to the form.
		if (!Utilities.isNull(form.getCommand())) {
			if ("cancel".equals(form.getCommand())) {
				transaction.setStatus("Cancelled");
			}

		} else {
			transaction.setChequeRealised(new Boolean(true));
			String strDate = form.getReconcileDate();
			if (!Utilities.isNull(strDate)) {
				transaction.setReconcileDate(Utilities.getTimestampFromDispDate(strDate));

			} else {
				transaction.setReconcileDate(Utilities.now());
				form.setReconcileDate(Utilities.getDisplayDate((Utilities.now()).toString()));
			}
		}
		// getTransactionSk is unboxed, so it must not be null.
		transaction.setTransactionSK(form.getTransactionSk().longValue());
		return transaction;
	}

	public static BankStatement buildBankStatement(BankStatement bankStatement, BankReconcileActionForm form) {

		// "cancel" stores "R" and no command stores "Y"; any other command leaves the flag
		// unchanged.
		if (!Utilities.isNull(form.getCommand())) {
			if ("cancel".equals(form.getCommand())) {
				bankStatement.setChequeRealised("R");
			}

		} else {
			bankStatement.setChequeRealised("Y");
		}
		// getBankStatementSk must parse as a long.
		bankStatement.setBankStatementSK(new Long(form.getBankStatementSk()));
		return bankStatement;
	}

}
