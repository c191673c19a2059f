/*
 * Turns the request parameters of a bank deposit screen into lists of entities ready to save.
 * convertToFormBean builds one BankDeposit per comma-separated transaction key, and every one of
 * them gets the same bank account, instrument type, company and user. createInstrumentPrintLog
 * builds one InstrumentPrintLog per comma-separated transaction account key. Each log is paired
 * with the party name and amount at the same position in colon-separated lists. Neither method
 * saves anything; callers receive new, unsaved objects.
 */
package com.htc.iia.efin.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.BankDeposit;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class BankDepositHelper {

	static final Logger log = Logger.getInstance(BankDepositHelper.class);

	public static ArrayList<BankDeposit> convertToFormBean(HttpServletRequest request, UserProfile userprofile) {
		String transactionSK = request.getParameter("selectedTranSK");
		// The "selectedTranSK" parameter must be present, or split throws NullPointerException;
		// for example, "11,12" yields two deposits.
		String[] selectedTranSK = transactionSK.split(",");
		ArrayList<BankDeposit> bankDeposits = new ArrayList<BankDeposit>();
		for (int i = 0; i < selectedTranSK.length; i++) {

			BankDeposit bankDeposit = new BankDeposit();
			// bankAccountSK and instrumentTypeSK are read on every pass and must parse as longs;
			// every deposit gets the same values.
			bankDeposit.setBankAccountSK(new Long(request.getParameter("bankAccountSK")));
			bankDeposit.setDepositSlip(new Boolean(false));
			bankDeposit.setTransactionCreated(new Boolean(true));
			bankDeposit.setCompanyID(userprofile.getCompanyID());
			bankDeposit.setTransactionSK(new Long(selectedTranSK[i]));
			bankDeposit.setUserCreated(userprofile.getUserName());
			bankDeposit.setInstrumentTypeSK(new Long(request.getParameter("instrumentTypeSK")));
			bankDeposits.add(bankDeposit);

		}
		return bankDeposits;
	}

	public static ArrayList<InstrumentPrintLog> createInstrumentPrintLog(HttpServletRequest request,
			UserProfile userprofile) {
		String tranAccount = request.getParameter("selectedTranAccountSk");
		String selectedParty = request.getParameter("selectedParty");
		String[] tranAccountSK = tranAccount.split(",");
		// Party names and amounts are split on ":" while account keys are split on ","; amounts
		// may carry comma thousand separators.
		String[] partyName = selectedParty.split(":");
		String selectedAmount = request.getParameter("selectedAmount");
		String[] arrAmounts = null;
		arrAmounts = selectedAmount.split(":");
		String unformated_amount = "";
		String amount = "";
		// Strips commas from each amount and rejoins the amounts with commas: "1,000.45:20"
		// becomes "1000.45,20," then, after the trailing comma is dropped, ["1000.45","20"].
		for (int i = 0; i < arrAmounts.length; i++) {
			amount = arrAmounts[i].replaceAll(",", "");
			unformated_amount += amount + ",";
		}
		unformated_amount = unformated_amount.substring(0, unformated_amount.length() - 1);
		String[] amount_local = unformated_amount.split(",");
		ArrayList<InstrumentPrintLog> instrPrintLogs = new ArrayList<InstrumentPrintLog>();
		// partyName and amount_local are indexed by the same i, so each needs at least as many
		// entries as there are account keys, or ArrayIndexOutOfBoundsException is thrown.
		for (int i = 0; i < tranAccountSK.length; i++) {

			InstrumentPrintLog instrPrintLog = new InstrumentPrintLog();
			TransactionAccount transactionAccount = new TransactionAccount();
			transactionAccount.setTransactionAccountSK(Long.valueOf(tranAccountSK[i]));
			instrPrintLog.setTransactionAccount(transactionAccount);
			instrPrintLog.setTranAccountSK(Long.valueOf(tranAccountSK[i]));
			instrPrintLog.setAccountNumber(request.getParameter("txtBankAccountNo"));
			instrPrintLog.setAmount(new BigDecimal(amount_local[i].trim()));
			instrPrintLog.setPartyName(partyName[i]);
			// Every log starts in status "Created" with print set to false.
			instrPrintLog.setStatus("Created");
			instrPrintLog.setPrint(new Boolean(false));
			instrPrintLog.setInstrumentTypeSK(new Long(request.getParameter("instrumentTypeSK")));
			instrPrintLog.setBank(request.getParameter("txtBankName"));
			instrPrintLog.setUserCreated(userprofile.getUserName());
			instrPrintLog.setDateCreated(Utilities.now());
			instrPrintLog.setCompanyID(userprofile.getCompanyID());
			instrPrintLogs.add(instrPrintLog);

		}
		return instrPrintLogs;
	}

}
