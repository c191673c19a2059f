/*
 * Builds a Transaction domain object for an advance settlement, together with exactly two
 * TransactionAccount lines (one debit, one credit), from a posted request and an
 * AdvanceSettlementIB. buildFromRequest reads the user and EFIN profiles from the session and
 * hands them to buildTransaction for the header and to buildTranAccount for the lines. The
 * isReceiptOrPayment flag sends both of those builders to the adjustment variants. The adjustment
 * variants read hidden "hdn" request fields instead of the info bean. prepareException copies
 * another set of hidden fields into a request attribute, and toInfoBean turns posted XML into info
 * beans.
 */
package com.htc.iia.efin.helper;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.AdvanceSettlementConstants;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.ib.AdvanceSettlementIB;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This class is a helper class for performing the functionalities of Advance
 * Settlement Transaction.
 * 
 */

public class AdvanceSettlementHelper {

	/**
	 * Request parameter name of the subledger key; buildTranAccount reads the same name as a
	 * literal, so a rename must touch both places.
	 */
	private static final String SUBLEDGER = "hdnSubledgerSK";

	/**
	 * @Method : prepareException
	 * @Method Type : public
	 * @Description : This method is to prepare attribute for the exception
	 *              handling.
	 * @return : void
	 */
	public static void prepareException(HttpServletRequest request) {
		// The attribute is only set when an instrument type key was posted, as judged by
		// Utilities.isNull; otherwise the request is left untouched.
		if (!Utilities.isNull(request.getParameter("hdcmbInstrumentTypeSK"))) {

			// The list has no keys, so the order of these twelve adds is the only way to tell the
			// values apart; absent parameters become null entries rather than being skipped.
			ArrayList<String> settlementDetails = new ArrayList<String>();
			settlementDetails.add(request.getParameter("hdrdPayment"));
			settlementDetails.add(request.getParameter("hdrdReceipt"));
			settlementDetails
					.add(request.getParameter("hdcmbInstrumentTypeSK"));
			settlementDetails.add(request.getParameter("hdinstrumentNo"));
			settlementDetails.add(request.getParameter("hdtxtInstDate"));
			settlementDetails.add(request.getParameter("hdbankcash"));
			settlementDetails.add(request.getParameter("hdbankcashDesc"));
			settlementDetails.add(request.getParameter("hdnewAmount"));
			settlementDetails.add(request.getParameter("hdtxtMemo"));
			settlementDetails.add(request.getParameter("hdBankAccountSK"));
			settlementDetails.add(request.getParameter("hdglSK"));
			settlementDetails.add(request.getParameter("hdinstrumentType"));
			request.setAttribute("settlementDetails", settlementDetails);
		}
	}

	/**
	 * @Method : buildFromRequest
	 * @Method Type : public
	 * @Description : This method is to build the Transaction Domain Object.
	 * @return : Transaction
	 */
	public static Transaction buildFromRequest(HttpServletRequest request,
			AdvanceSettlementIB advanceSettlementIB, boolean isReceiptOrPayment)
			throws Exception {
		// Both profiles come from session attributes and are passed unchanged to both builders, so
		// header and lines share the same company, user and currency settings.
		HttpSession session = request.getSession();
		UserProfile userProfile = (UserProfile) session
				.getAttribute("userProfile");
		EFINProfile efinProfile = (EFINProfile) session
				.getAttribute("efinProfile");

		Transaction transaction = buildTransaction(request, advanceSettlementIB,
				userProfile, efinProfile, isReceiptOrPayment);
		ArrayList<TransactionAccount> tranAccounts = buildTranAccount(request,
				advanceSettlementIB, userProfile, efinProfile, isReceiptOrPayment);
		transaction.setTransactionAccounts(tranAccounts);
		return transaction;
	}

	/**
	 * @Method : buildTransaction
	 * @Method Type : private
	 * @Description : This method is to build the Transaction Domain Object.
	 * @return : Transaction
	 */
	private static Transaction buildTransaction(HttpServletRequest request,
			AdvanceSettlementIB advanceSettlementIB, UserProfile userProfile,
			EFINProfile efinProfile, boolean isReceiptOrPayment)
			throws Exception {
		// get transaction number from form
		String transactionNo = request.getParameter("transactionNo");
		// The hidden transaction date becomes the document date; the transaction date itself comes
		// from the bean (settlement) or is today (adjustment).
		String documentDate = request.getParameter("hdnTranDate");
		String tranTypeCode = "";
		Transaction transaction = new Transaction();
		String companyID = "";
		if (userProfile != null) {
			companyID = userProfile.getCompanyID();
			transaction.setCompanyID(companyID);
			transaction.setUser(userProfile.getUserName());
			transaction.setFinancialYear(userProfile.getFinancialYear());
		}

		if (efinProfile != null) {
			transaction.setPeriodSK(efinProfile.getPeriodSK().longValue());
		}

		// The adjustment path fills description, amount, dates and AparType itself and returns "R"
		// or "P"; the settlement path uses code "AS" with AparType "R".
		if (isReceiptOrPayment) {
			tranTypeCode = AdvanceSettlementHelper
					.buildTransactionForAdjustment(request, advanceSettlementIB,
							transaction, efinProfile, userProfile);
		} else {
			tranTypeCode = "AS";
			transaction.setAparType("R");

			// format the memo field
			String description = advanceSettlementIB.getDescription();
			if (!Utilities.isNull(description)) {
				// Each double quote becomes two single quotes, so He said "ok" is stored as He
				// said ''ok''.
				description = description.replaceAll("\"", "''");
			}
			transaction.setDescription(description);

			// unFormatMoney must leave a plain numeric string, because the BigDecimal constructor
			// throws NumberFormatException on anything else.
			String formattedMoney = Utilities.unFormatMoney(
					advanceSettlementIB.getAmount(),
					efinProfile.getCurrencyPrefix());
			transaction.setAmount(new BigDecimal(formattedMoney));
			
			transaction.setTransactionDate(Utilities
					.getTimeStamp(advanceSettlementIB.getTransactionDate()));
			
			// In the settlement path the modification date is stamped here without time; the
			// created/modified branch below may overwrite it with a full timestamp.
			transaction.setDateModified(Utilities.getCurrentDateWithoutTime());
		}
		// These fields apply to both paths; location and target location are the company ID, which
		// stays empty when there is no user profile.
		transaction.setTransactionTypeCode(tranTypeCode);
		transaction.setTranType("ACTR");
		transaction.setLocationID(companyID);
		transaction.setLocationIDFor(companyID);
		transaction.setDocumentDate(Utilities.getTimeStamp(documentDate));
		transaction.setDocumentNumber(transactionNo);
		transaction.setCurrencySK(efinProfile.getCurrencySK().longValue());

		transaction.setTransactionReviewed(new Boolean(false));
		transaction.setTranApproved(new Boolean(false));

		transaction.setStatus("Created");
		transaction.setSettled(new Boolean(false));
		transaction.setSourceApplication("EFIN");

		// setting the security fields
		String ownerPartySK = userProfile.getPartySK();
		if (!Utilities.isNull(ownerPartySK)) {
			transaction.setApproverPartySK(ownerPartySK);
		}

		// Nothing in this method assigns transactionSK, so which audit branch runs depends on the
		// value a new Transaction starts with.
		Long transactionSK = transaction.getTransactionSK();
		if ((transactionSK == null) || (transactionSK.longValue() == 0)) {
			transaction.setUserCreated(userProfile.getUserName());
			transaction.setDateCreated(Utilities.now());
		} else {
			transaction.setUserModified(userProfile.getUserName());
			transaction.setDateModified(Utilities.now());
		}
		// The approver role is only recorded when the profile carries one; otherwise the field
		// keeps its default.
		String approverPrimaryRoleSK = userProfile.getPrimaryRoleSK();
		if (!Utilities.isNull(approverPrimaryRoleSK)) {
			transaction.setApproverRoleSK(approverPrimaryRoleSK);
		}

		return transaction;
	}

	/**
	 * @Method : buildTransactionForAdjustment
	 * @Method Type : private
	 * @Description : This method is to build the Transaction for Adjustment
	 *              transactions.
	 * @return : String
	 */
	private static String buildTransactionForAdjustment(
			HttpServletRequest request, AdvanceSettlementIB advanceSettlementIB,
			Transaction transaction, EFINProfile efinProfile,
			UserProfile userProfile) throws Exception {
		String tranTypeCode = "";
		// These are the "hdn"-prefixed fields, distinct from the "hd"-prefixed ones that
		// prepareException collects.
		String newAmount = request.getParameter("hdnNewAmount");
		String memo = request.getParameter("hdnMemo");
		String instrumentNo = request.getParameter("hdninstrumentNo");
		String instrumentDate = request.getParameter("hdninstrumentDate");
		// Falls back to the visible date field when the hidden instrument date is empty.
		if (Utilities.isNull(instrumentDate)) {
			instrumentDate = request.getParameter("txtInstDate");
		}
		String instrumentType = request.getParameter("hdninstrumentType");
		// The instrument type key comes from the visible combo box, not from a hidden field.
		String instrumentTypeSK = request.getParameter("cmbInstrumentTypeSK");

		if (!Utilities.isNull(instrumentTypeSK)) {
			transaction.setInstrumentTypeSK(Utilities
					.convertToLong(instrumentTypeSK));
		}

		transaction.setAparType(request.getParameter("hdntransactionType"));
		String transactionType = request.getParameter("hdntransactionType");
		// Only an exact "R" yields a receipt code; any other value, including a missing one,
		// yields "P", while AparType keeps the posted value as is.
		if ("R".equals(transactionType)) {
			tranTypeCode = "R";
		} else {
			tranTypeCode = "P";
		}

		// Instrument number and date are recorded only for cheques, compared case-insensitively;
		// other instrument types leave them unset.
		if ("CHEQUE".equalsIgnoreCase(instrumentType)) {
			transaction.setInstrumentNumber(instrumentNo);

			transaction.setInstrumentDate(Utilities
					.getTimeStamp(instrumentDate));
		}
		// In this path the transaction date is always today's date, not a posted one.
		transaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());

		// format the memo field
		if (!Utilities.isNull(memo)) {
			memo = memo.replaceAll("\"", "''");
		}

		transaction.setDescription(memo);

		// The header amount comes from the same hdnNewAmount field that
		// buildTranAccountForAdjustment puts on both lines.
		String rawMoney = Utilities.unFormatMoney(newAmount,
				efinProfile.getCurrencyPrefix());
		transaction.setAmount(new BigDecimal(rawMoney));

		return tranTypeCode;
	}

	/**
	 * @Method : buildTranAccount
	 * @Method Type : private
	 * @Description : This method is to build the TransactionAccount
	 *              transactions.
	 * @return : ArrayList<TransactionAccount>
	 */
	private static ArrayList<TransactionAccount> buildTranAccount(
			HttpServletRequest request, AdvanceSettlementIB advanceSettlementIB,
			UserProfile userProfile, EFINProfile efinProfile,
			boolean isReceiptOrPayment) {
		// Index 0 always gets debit/credit type 1 and index 1 gets -1, whichever path fills the GL
		// details.
		ArrayList<TransactionAccount> arrListTranAccountVO = new ArrayList<TransactionAccount>();
		String employeeSK = request.getParameter("hiddenPartySK");
		String partyGLAccountSK = request.getParameter("PartyGLAccountSK");
		String subLedgerSK = request.getParameter("hdnSubledgerSK");
		System.out.println("subLedgerSK---------1----"+subLedgerSK);
		for (int i = 0; i < 2; i++) {

			TransactionAccount tranAccount = new TransactionAccount();
			// Every line is marked for creation; nothing here reuses an existing account line.
			tranAccount.setMode("CREATE");

			String companyID = "";
			if (userProfile != null) {
				companyID = userProfile.getCompanyID();
				tranAccount.setCompanyID(companyID);
				tranAccount.setUserCreated(userProfile.getUserName());
				tranAccount.setDateCreated(Utilities.now());
			}

			// The loop index tells the adjustment method whether it is filling the debit (0) or
			// the credit (1) line.
			if (isReceiptOrPayment) {
				AdvanceSettlementHelper.buildTranAccountForAdjustment(request,
						advanceSettlementIB, tranAccount, efinProfile, i);
			} else {

				if (i == 0) {
					tranAccount.setPartyType("EMPLOYEE");
					// Settlement debit: the bean's GL account, tagged as an employee party; new
					// Long throws NumberFormatException if the key is blank.
					tranAccount.setGlAccountSK(new Long(advanceSettlementIB
							.getGlAccountSK()));
					GLAccount glAccount = new GLAccount();
					glAccount.setGlAccountSK(new Long(advanceSettlementIB
							.getGlAccountSK()));
					tranAccount.setGlAccount(glAccount);
					tranAccount.setDebitCreditType(new Long(1));
				} else {
					// Settlement credit: the party GL account for the employee, with the
					// subledger; a missing hdnSubledgerSK makes new Long throw.
					tranAccount.setGlAccountSK(new Long(partyGLAccountSK));
					GLAccount glAccount = new GLAccount();
					glAccount.setGlAccountSK(new Long(partyGLAccountSK));
					tranAccount.setGlAccount(glAccount);
					tranAccount.setPartySK(employeeSK);
					tranAccount.setDebitCreditType(new Long(-1));
					tranAccount.setSubledgerSK(new Long(subLedgerSK));
				}

				String formattedMoney = Utilities.unFormatMoney(
						advanceSettlementIB.getAmount(),
						efinProfile.getCurrencyPrefix());
				tranAccount.setAmountLocal(new BigDecimal(formattedMoney));
				tranAccount.setDescription(advanceSettlementIB.getDescription());
			}

			// Every line starts with all prompt, review and approval flags off and status
			// "Created".
			tranAccount.setCustomerSupplierAsked(new Boolean(false));
			tranAccount.setGLAccountAsked(new Boolean(false));
			tranAccount.setProfitCenterAsked(new Boolean(false));
			tranAccount.setTransactionReviewed(new Boolean(false));
			tranAccount.setDebitCreditAsked(new Boolean(false));
			tranAccount.setTransactionApproved(new Boolean(false));
			tranAccount.setStatus("Created");

			// Reapplied after the branch so company ID and target location are set even on the
			// adjustment path.
			tranAccount.setCompanyID(companyID);
			tranAccount.setLocationIDFor(companyID);
			arrListTranAccountVO.add(tranAccount);
		}

		return arrListTranAccountVO;
	}

	/**
	 * @Method : buildTranAccountForAdjustment
	 * @Method Type : private
	 * @Description : This method is to build the TransactionAccount for
	 *              Adjustment transactions.
	 * @return : void
	 */
	private static void buildTranAccountForAdjustment(
			HttpServletRequest request, AdvanceSettlementIB advanceSettlementIB,
			TransactionAccount tranAccount, EFINProfile efinProfile, int i) {
		// Parameters are re-read on each call, so the same values are parsed once for each of the
		// two lines.
		String employeeSK = request.getParameter("hiddenPartySK");
		String partyGLAccountSK = request.getParameter("PartyGLAccountSK");
		String bankAccountSK = request.getParameter("hdnBankAccountSK");
		String glSK = request.getParameter("hdnglSK");
		String newAmount = request.getParameter("hdnNewAmount");
		String transactionType = request.getParameter("hdntransactionType");
		String subLedgerSK= request.getParameter(SUBLEDGER);
		
		System.out.println("subLedgerSK-------------"+subLedgerSK);

		// For a payment the employee side is debited first and the GL or bank side credited; the
		// receipt branch swaps these roles.
		if ("P".equals(transactionType)) {
			// Payment debit: the party GL account with employee party key and subledger.
			if (i == 0) {
				tranAccount.setPartyType("EMPLOYEE");
				tranAccount.setGlAccountSK(new Long(partyGLAccountSK));
				GLAccount glAccount = new GLAccount();
				glAccount.setGlAccountSK(new Long(partyGLAccountSK));
				tranAccount.setGlAccount(glAccount);
				tranAccount.setDebitCreditType(new Long(1));
				tranAccount.setPartySK(employeeSK);
				tranAccount.setSubledgerSK(new Long(subLedgerSK));
			} else {
				tranAccount.setGlAccountSK(new Long(glSK));
				GLAccount glAccount = new GLAccount();
				glAccount.setGlAccountSK(new Long(glSK));
				tranAccount.setGlAccount(glAccount);
				// A bank account key is attached only when one was posted, so cash postings carry
				// only the GL account.
				if(!Utilities.isNull(bankAccountSK)){
					tranAccount.setBankAccountSK(new Long(bankAccountSK));
				}
				tranAccount.setDebitCreditType(new Long(-1));
			}
			// The same unformatted hdnNewAmount goes on both lines, keeping debit and credit
			// equal.
			tranAccount.setAmountLocal(new BigDecimal(Utilities.unFormatMoney(
					newAmount, efinProfile.getCurrencyPrefix())));
			tranAccount.setDescription(request.getParameter("hdnMemo"));
		} else {
			if (i == 0) {
				tranAccount.setGlAccountSK(new Long(glSK));
				GLAccount glAccount = new GLAccount();
				glAccount.setGlAccountSK(new Long(glSK));
				tranAccount.setGlAccount(glAccount);
				if(!Utilities.isNull(bankAccountSK)){
					tranAccount.setBankAccountSK(new Long(bankAccountSK));
				}
				tranAccount.setDebitCreditType(new Long(1));
			} else {
				tranAccount.setPartyType("EMPLOYEE");
				tranAccount.setGlAccountSK(new Long(partyGLAccountSK));
				GLAccount glAccount = new GLAccount();
				glAccount.setGlAccountSK(new Long(partyGLAccountSK));
				tranAccount.setGlAccount(glAccount);
				tranAccount.setDebitCreditType(new Long(-1));
				tranAccount.setPartySK(employeeSK);
				tranAccount.setSubledgerSK(new Long(subLedgerSK));
			}
			String amount = Utilities.unFormatMoney(newAmount,
					efinProfile.getCurrencyPrefix());
			tranAccount.setAmountLocal(new BigDecimal(amount));
			tranAccount.setDescription(request.getParameter("hdnMemo"));
		}
	}

	/**
	 * @Method : toInfoBean
	 * @Method Type : public
	 * @Description : This method is to get Info Beans for Advance Settlement
	 *              Transactions.
	 * @return : ArrayList<AdvanceSettlementIB>
	 */
	public static ArrayList<AdvanceSettlementIB> toInfoBean(
			HttpServletRequest request) throws Exception {
		// The posted XML is mapped onto AdvanceSettlementIB instances using the setter mapping
		// from AdvanceSettlementConstants.
		String xmlData = request.getParameter("hdnXMLData");

		ArrayList<AdvanceSettlementIB> expenses = DOMToVO
				.createValuable(
						xmlData,
						"com.htc.iia.efin.ib.AdvanceSettlementIB",
						AdvanceSettlementConstants.getExpenseDOMMethods());

		return expenses;
	}
}
