/*
 * Approves or rejects a contingency-advance claim bill held in a FinanceTransaction, and for an
 * approval posts an accounting Transaction with its lines. process drives the flow. On approval,
 * buildTransaction fills the header from the claim's GL assignment row and the claim's GL details
 * and enriches the lines passed in the process stack. The header and lines are then saved, a
 * subledger is stamped, the claim's GL reference is updated reflectively and attachments are
 * copied. The earlier advance is then linked as settled, and workflow and post-approval logic run.
 * fetchGLAccountDetails builds a single unsaved debit line from the same GL assignment query.
 * processType steers line building, the transaction type mapping and the attachment process name.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionDependency;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.helper.BillProcessingHelper;
import com.htc.iia.efin.logic.EFINWorkflowManager;
import com.htc.iia.efin.logic.TransactionApprovalLogic;
import com.htc.iia.efin.logic.TransactionLogic;
import com.htc.iia.efin.util.BillProcessStack;
import com.htc.iia.efin.util.FinanceDocumentTypeMapping;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ContingencyAdvancesBillProcessor extends BillProcessingLogic {
	/**
	 * Used only by callClaimsLogic, to log a missing ClaimsLogic class or a failed instantiation.
	 */
	private static final Logger log = Logger
			.getInstance(ContingencyAdvancesBillProcessor.class);
	/**
	 * Protected and non-final. It selects the branch in buildTransaction, the transaction type
	 * code in both builders, the attachment process name, and the usage type stamped on the posted
	 * Transaction.
	 */
	protected FinanceDocumentTypeEnum processType = FinanceDocumentTypeEnum.CONTINGENCY_ADVANCES;

	/**
	 * Only the literal approved flag "Y" posts a Transaction and closes the bill. Any other value,
	 * null included, marks it REJECTED. The finance transaction is written back in both cases, but
	 * not when an exception escapes first.
	 */
	@Override
	public void process(EntityManager manager, Object entity,
			BillProcessStack processStack) throws Exception{
		FinanceTransaction financeTransaction = (FinanceTransaction) entity;
		financeTransaction.setRemarks(processStack.getRemarks());
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		// Equality is checked on the literal, so a null flag falls to the reject branch instead of
		// throwing.
		if ("Y".equals(processStack.getApprovedFlag())) {

			TransactionDAO transactionDAO = getTransactionDAO();

			Transaction transaction = new Transaction();
			transaction.setUser(processStack.getUser());
			transaction.setUserCreated(processStack.getUser());
			transaction.setApproverRoleSK(processStack.getApproverRoleSK());
			// The approving person is recorded both as the party and as the approver party of the
			// new Transaction.
			transaction.setPartySK(new Long(processStack.getPersonSK()));
			transaction.setApproverPartySK(processStack.getPersonSK());
			transaction.setInstrumentNumber(financeTransaction
					.getPaymentInstrument());
			String paymentMode = processStack.getInstrumentTypeSK();
			// buildTransaction runs only when the stack carries both transaction lines and an
			// instrument type. Otherwise the header holds just the user, approver and instrument
			// number set above.
			if ((processStack.getTransactionAccounts() != null)
					&& !Utilities.isNull(paymentMode)) {
				financeTransaction.setPaymentMode(paymentMode);

				if (processStack.getTransactionAccounts() != null) {
					transaction.setTransactionAccounts(processStack
							.getTransactionAccounts());
				}

				buildTransaction(manager, financeTransaction, transaction,
						billProcessingDAO, transactionDAO);
			}
			// buildTransaction sits outside this try, so its failures, such as a missing tax GL,
			// propagate unchanged. Failures from here through post-approval pass through the
			// budget-message rewrite below.
			try {

				// The header is created first so that transactionSK exists and can be copied onto
				// each line before the lines are created.
				transactionDAO.createTransactionHeader(transaction, manager);
				ArrayList<TransactionAccount> transactionAccounts = transaction
						.getTransactionAccounts();
				for (TransactionAccount tranAccount : transactionAccounts) {
					tranAccount.setTransactionSK(transaction
							.getTransactionSK());
					transactionDAO.createTranAccount(tranAccount, manager);
				}
				// Runs after the lines exist and after buildTransaction has set the header GL
				// account. A subledger found for that party and GL is stamped on every line
				// except those carrying a bank account.
				setSLAccountSK(transaction, financeTransaction.getFtrnPrsSk());
				manager.flush();

				// Runs after the flush, so the header and lines are written before the claim's GL
				// reference is updated through the reflective ClaimsLogic call.
				callClaimsLogic(manager, financeTransaction.getObjectRef(),
						financeTransaction.getGlRef());
 
				// Attachment copy failures are swallowed inside callCopyAttachments, so they never
				// abort the approval.
				callCopyAttachments(transaction,
						financeTransaction.getObjectRef(),
						financeTransaction.getTranObject());
 

				// Needs the transactionSK from the saved header, because it records this
				// transaction as settling the earlier advance.
				this.populateTransactionDependency(manager, transaction,
						financeTransaction);
				/* workflow operations */
				EFINWorkflowManager.processBill(transaction);
				/* Post Approval Logic */
				TransactionApprovalLogic.approvalPostProcess(transaction,
						manager);
			} catch (Exception exception) {
				exception.printStackTrace();
				// Only messages containing " budget " are rewritten, so that the user sees the
				// bill reference instead of the internal transaction number. For example, "no
				// budget for T100" with bill ref B7 becomes "no budget for B7". Any other
				// exception is rethrown as is.
				if (exception.getMessage() != null
						&& exception.getMessage().indexOf(" budget ") != -1) {
					throw new Exception(exception.getMessage().replaceAll(
							transaction.getTransactionNumber(),
							processStack.getBillRefCode()));
				} else {
					throw exception;
				}
			}
			// Reached only when posting succeeded. The bill keeps the posted transaction's key,
			// date and amount, and is closed.
			financeTransaction.setTransactionRef(transaction
					.getTransactionSK());

			financeTransaction.setTransactionDate(transaction
					.getTransactionDate());
			financeTransaction.setTransactionAmount(transaction.getAmount());
			financeTransaction.setStatus("CLOSED");
		} else {
			// A rejection posts nothing. It stamps the current time as the transaction date.
			financeTransaction.setStatus("REJECTED");
			financeTransaction.setRemarks(processStack.getRemarks());
			financeTransaction.setTransactionDate(Utilities.now());
		}
		// Shared by both branches, so the status, remarks and dates set above are persisted in one
		// call.
		billProcessingDAO.updateFinanceTransaction(manager,
				financeTransaction);

	}

	/**
	 * Looks up a subledger for the given party and the header GL account. The first column of the
	 * first row, read as a string and converted to a long, is put on every line without a bank
	 * account. When the query returns nothing the lines are left unchanged.
	 */
	private void setSLAccountSK(Transaction transaction, Long personSK)
			throws Exception {
		ArrayList<TransactionAccount> transactionAccounts = transaction
				.getTransactionAccounts();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("PartySK", personSK);
		params.put("GLAccountSK", transaction.getGlAccountSK());
		ArrayList slAccountList = QueryManager.executeQuery(
				"FetchSLAccountSKSQL", params);
		if ((slAccountList != null) && (slAccountList.size() > 0)) {
			ArrayList slAccount = (ArrayList) slAccountList.get(0);
			String slAccountSK = (String) slAccount.get(0);
			for (TransactionAccount transactionAccount : transactionAccounts) {
				// Bank lines are skipped. buildTransaction clears the subledger on lines whose GL
				// maps to a bank account, so those lines stay without one.
				if (transactionAccount.getBankAccountSK() == null) {
					transactionAccount.setSubledgerSK(Utilities
							.convertToLong(slAccountSK));
				}
			}
		}

	}

	/**
	 * Finds the earlier ADVANCE finance transaction for the same claim and object type. If that
	 * advance was already posted, both it and the new transaction are marked settled, and an
	 * Adv_Settlement dependency is created linking the advance key to the new transaction key with
	 * the new transaction's amount, company and creating user.
	 */
	private TransactionDependency populateTransactionDependency(
			EntityManager manager, Transaction transaction,
			FinanceTransaction finTransaction) throws Exception {


		TransactionLogic logic = new TransactionLogic();
		TransactionDependency dependency = new TransactionDependency();
		Long dependencyTypeSK = logic.fetchTranDependencyTypeSK("Adv_Settlement");
		Long dependendentSK = null;
		Query query = manager
		.createNamedQuery("FetchTransactionForTranDependency");
		query.setParameter("tranObject",
				finTransaction.getTranObject());
		query.setParameter("claimSK", finTransaction.getObjectRef());
		query.setParameter("usageType", "ADVANCE");
		ArrayList<FinanceTransaction> transactions = (ArrayList<FinanceTransaction>) query
				.getResultList();
		FinanceTransaction depenedentTransaction = null;
		// When several advances match, only the first row returned is used.
		if (transactions != null && transactions.size() > 0) {
			depenedentTransaction = transactions.get(0);
			dependendentSK = depenedentTransaction.getTransactionRef();
		}
		// A null transactionRef means the advance was never posted, so nothing is linked or marked
		// settled.
		if (dependendentSK != null){
			transaction.setSettled(true);

			logic.createTranDependencies(manager, dependendentSK, transaction.getTransactionSK(), transaction.getAmount(), dependencyTypeSK, transaction.getCompanyID(), transaction.getUserCreated());
			Transaction advanceTrans = manager.find(Transaction.class, dependendentSK);
			advanceTrans.setSettled(true);
			// Flushes the settled flag on the loaded advance Transaction right away, before
			// workflow processing runs in process.
			manager.flush();
		}
		return dependency;
	}

	/**
	 * Builds one debit line from the claim's GL assignment row and fills a throwaway Transaction
	 * header, without saving anything or generating a transaction number. The list is empty when
	 * the assignment query returns no row.
	 */
	@Override
	public ArrayList<TransactionAccount> fetchGLAccountDetails(EntityManager manager, Object doaminFromDB) throws Exception {
		FinanceTransaction finTransaction = (FinanceTransaction) doaminFromDB;
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		TransactionDAO transactionDAO =  getTransactionDAO();
		String creditGL = "";
		String debitGL = "";
		String usageType = finTransaction.getUsageType();
		String companyId = finTransaction.getCompanyId();
		String draweeBank = finTransaction
		.getDraweeBankName();
		Transaction transaction = new Transaction();
		HashMap<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("claimSK", finTransaction.getObjectRef());
		ArrayList row = new ArrayList();
		ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();

		row = billProcessingDAO.fetchGLAssignmentForPMABills(queryParams,
		"ClaimTypeGLAssignmentForBillPassingSQL");

		if ((row != null) && (row.size() > 0)) {
			// Row columns as read here: 0 party key, 1 document number, 2 document date text, 3
			// default debit GL, 4 description, 5 tax amount text.
			BigDecimal taxAmount = new BigDecimal(0);
			String tax = (String) row.get(5);
			if (!Utilities.isNull(tax)) {
				taxAmount = new BigDecimal(tax);
			}
			if ("RECEIPT".equals(usageType) && finTransaction.getGlRef() != null) {
				creditGL = String.valueOf(finTransaction
						.getGlRef());
			} else if (finTransaction.getPaymentGLReference() != null) {
				creditGL = String.valueOf(finTransaction
						.getPaymentGLReference());
			}
			// The debit GL defaults to column 3. For RECEIPT it becomes the payment GL reference
			// when that is set. Otherwise it becomes glRef when glRef is set.
			debitGL = (String) row.get(3);
			if ("RECEIPT".equals(usageType) && finTransaction.getPaymentGLReference() != null) {
				debitGL=String.valueOf(finTransaction
						.getPaymentGLReference());
			} else if (finTransaction.getGlRef() != null) {
				debitGL = String.valueOf(finTransaction
						.getGlRef());
			}
			String description = (String) row.get(4);
			// The description comes from the bill's remarks first, then the row's description,
			// then fixed text.
			if (!Utilities.isNull(finTransaction.getRemarks())) {
				transaction.setDescription(finTransaction.getRemarks());
			} else if (!Utilities.isNull(description)) {
				transaction.setDescription(description);
			} else {
				transaction.setDescription(" Bill passing for claims.");
			}


			// The type code depends on both processType and the bill's usage type. The
			// TransactionType entity is then resolved from that code and the ACTR tran type.
			String transactionTypeCode = FinanceDocumentTypeMapping
			.getTransactionType(processType, finTransaction
					.getUsageType());

			transaction.setTransactionTypeCode(transactionTypeCode);
			transaction.setTranType("ACTR");

			TransactionType tranType = transactionDAO.getTransactionType(
					transaction, manager);


			transaction.setTransactionType(tranType);

			transaction.setTransactionDate(Utilities
					.getCurrentDateWithoutTime());
			transaction.setLocationID(finTransaction.getCompanyId());
			transaction.setLocationIDFor(finTransaction.getCompanyId());
			transaction.setDocumentDate(Utilities
					.getTimeStamp((String) row.get(2)));
			transaction.setDocumentNumber((String) row.get(1));



			if (finTransaction.getOrganizationSK() != null)
				transaction.setOrganizationUnitSK(finTransaction
						.getOrganizationSK());

			transaction.setAmount(finTransaction.getAmount());

			Long currencySK = transactionDAO.getBaseCurrencySK(finTransaction
					.getCompanyId());


			Long periodSK = billProcessingDAO.getPeriodSK(companyId);
			transaction.setPeriodSK(periodSK);
			transaction.setCurrencySK(currencySK);
			// A payment mode is parsed as the instrument type key. Without one, the company's
			// CHEQUE instrument type is looked up.
			if(finTransaction.getPaymentMode()!=null){
				transaction.setInstrumentTypeSK(new Long(finTransaction.getPaymentMode()));

			}else{

				Long instrumentTypeSK = billProcessingDAO
				.fetchInstrumentTypeSK(companyId, "CHEQUE");
				transaction.setInstrumentTypeSK(instrumentTypeSK);
			}

			transaction.setInstrumentDate(finTransaction.getInstrumentDate());
			transaction.setCompanyID(companyId);
			transaction.setSourceApplication("CLAIMS");

			BillProcessingHelper.setDefaultValuesToTransaction(transaction);

			String partySK = null;
			String partyName = null;
			// steps for debit transaction account
			TransactionAccount debitTranAccount = buildDebitTransactionAccount(
					manager, transaction, finTransaction,
					debitGL, transactionDAO);
			// Only non-receipt lines get the employee party from column 0, its name when the key
			// is not blank, and the drawee bank.
			if (!"RECEIPT".equals(usageType)) {

				partySK = (String) row.get(0);
				debitTranAccount.setPartySK(partySK);
				if (!Utilities.isNull(partySK)) {
					partyName = getPartyNameByPartySK(partySK);
					debitTranAccount.setPartyName(partyName);
				}
				debitTranAccount.setPartyType("Employee");
				if (!Utilities.isNull(draweeBank)) {

					debitTranAccount.setDraweeBank(draweeBank);
				}

			}
			// When the debit GL carries a bank account key, the BankAccount entity is loaded and
			// attached to the line.
			if (debitTranAccount.getBankAccountSK() != null) {
				BankAccount bankAccount = manager.find(
						BankAccount.class, debitTranAccount
						.getBankAccountSK());
				debitTranAccount.setBankAccount(bankAccount);
			}

			transaction.setAparType("P");
			transactionAccounts.add(debitTranAccount);
		}
		return transactionAccounts;
	}
	/**
	 * Fills the header from the claim's GL assignment row and, when processType is not
	 * CONTINGENCY_ADVANCES, builds its own debit and credit lines. Lines already on the
	 * transaction from the process stack replace those built lines and are enriched. Claim-level
	 * GL, project and department then override the header.
	 */
	private Transaction buildTransaction(EntityManager manager, 
			FinanceTransaction finTransaction, Transaction transaction,
			BillProcessingDAO billProcessingDAO, TransactionDAO transactionDAO)
	throws Exception {
		String creditGL = "";
		String debitGL = "";
		String usageType = finTransaction.getUsageType();
		String companyId = finTransaction.getCompanyId();
		String draweeBank = finTransaction
		.getDraweeBankName();
		HashMap<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("claimSK", finTransaction.getObjectRef());
		ArrayList row = new ArrayList();

		// Same query and column layout as fetchGLAccountDetails: 0 party, 1 document number, 2
		// document date, 3 debit GL, 4 description, 5 tax.
		row = billProcessingDAO.fetchGLAssignmentForPMABills(queryParams, "ClaimTypeGLAssignmentForBillPassingSQL");

		if ((row != null) && (row.size() > 0)) {
			// Stays zero when column 5 is blank. It only matters in the debit/credit branch below.
			BigDecimal taxAmount = new BigDecimal(0);
			String tax = (String) row.get(5);
			if (!Utilities.isNull(tax)) {
				taxAmount = new BigDecimal(tax);
			}
			// With glRef 10 and payment GL 20, RECEIPT gives credit 10 and debit 20, and any other
			// usage gives credit 20 and debit 10. For RECEIPT with only glRef set, the credit here
			// and the debit below are both 10.
			if ("RECEIPT".equals(usageType) && finTransaction.getGlRef() != null) {
				creditGL = String.valueOf(finTransaction
						.getGlRef());
			} else if (finTransaction.getPaymentGLReference() != null) {
				creditGL = String.valueOf(finTransaction
						.getPaymentGLReference());
			}
			// Column 3 is kept only when neither override applies, for example a non-receipt with
			// no glRef.
			debitGL = (String) row.get(3);
			if ("RECEIPT".equals(usageType) && finTransaction.getPaymentGLReference() != null) {
				debitGL=String.valueOf(finTransaction
						.getPaymentGLReference());
			} else if (finTransaction.getGlRef() != null) {
				debitGL = String.valueOf(finTransaction
						.getGlRef());
			}
			String description = (String) row.get(4);
			if (!Utilities.isNull(finTransaction.getRemarks())) {
				transaction.setDescription(finTransaction.getRemarks());
			} else if (!Utilities.isNull(description)) {
				transaction.setDescription(description);
			} else {
				transaction.setDescription(" Bill passing for claims.");
			}

			// Holds the lines built below. It is swapped for the stack-supplied lines when any
			// exist.
			ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();

			String transactionTypeCode = FinanceDocumentTypeMapping
			.getTransactionType(processType, finTransaction.getUsageType());
			transaction.setTransactionTypeCode(transactionTypeCode);
			transaction.setTranType("ACTR");

			TransactionType tranType = transactionDAO.getTransactionType(
					transaction, manager);

			transaction.setTransactionType(tranType);

			transaction.setTransactionDate(Utilities
					.getCurrentDateWithoutTime());
			transaction.setLocationID(finTransaction.getCompanyId());
			transaction.setLocationIDFor(finTransaction.getCompanyId());
			transaction.setDocumentDate(Utilities
					.getTimeStamp((String) row.get(2)));
			transaction.setDocumentNumber((String) row.get(1));

			if (finTransaction.getOrganizationSK() != null) {
				transaction.setOrganizationUnitSK(finTransaction
						.getOrganizationSK());
			}

			transaction.setAmount(finTransaction.getAmount());

			Long currencySK = transactionDAO
			.getBaseCurrencySK(finTransaction.getCompanyId());

			Long periodSK = billProcessingDAO.getPeriodSK(companyId);
			transaction.setPeriodSK(periodSK);
			transaction.setCurrencySK(currencySK);
			// The payment mode was set from the process stack's instrument type in process, so on
			// that path it takes precedence over the CHEQUE default.
			if(finTransaction.getPaymentMode()!=null){
				transaction.setInstrumentTypeSK(new Long(finTransaction.getPaymentMode()));

			}else{

				Long instrumentTypeSK = billProcessingDAO
				.fetchInstrumentTypeSK(companyId, "CHEQUE");
				transaction.setInstrumentTypeSK(instrumentTypeSK);
			}
			transaction.setInstrumentDate(finTransaction.getInstrumentDate());
			transaction.setCompanyID(companyId);
			transaction.setSourceApplication("CLAIMS");

			BillProcessingHelper.setDefaultValuesToTransaction(transaction);
			// A number is generated only when the defaults left it blank. process later uses this
			// number in the budget error rewrite.
			if (Utilities.isNull(transaction.getTransactionNumber())) {
				TransactionLogic.generateTransactionNumber(transaction, manager);
			}
			String partySK = null;
			String partyName = null;
			// With processType at its CONTINGENCY_ADVANCES default this branch is skipped, and
			// only the party name and AP/AR type are set in the else branch.
			if (!FinanceDocumentTypeEnum.CONTINGENCY_ADVANCES.equals(processType)){


				TransactionAccount debitTranAccount = buildDebitTransactionAccount(
						manager, transaction, finTransaction, debitGL,
						transactionDAO);
				if (!"RECEIPT".equals(usageType)) {
					partySK = (String) row.get(0);
					debitTranAccount.setPartySK(partySK);
					if(!Utilities.isNull(partySK)){
						partyName = getPartyNameByPartySK(partySK);
						debitTranAccount.setPartyName(partyName);
					}
					debitTranAccount.setPartyType("Employee");
					if (!Utilities.isNull(draweeBank)) {
						debitTranAccount.setDraweeBank(draweeBank);
					}
				}
				transaction.setAparType("P");
				transactionAccounts.add(debitTranAccount);

				// Only a zero tax puts the whole amount on a single credit line. Otherwise the
				// credit is split: amount 1000 with tax 150 gives 850 on the credit GL and 150 on
				// the tax GL.
				if (taxAmount.signum() == 0) {
					TransactionAccount creditTranAccount = buildCreditTransactionAccount(
							manager, transaction, finTransaction,
							creditGL, transactionDAO);
					// A receipt puts the party on the credit line instead. A health organization
					// is used when the object type is MEDICAL_CLAIM_ORG, and the type flips to R.
					if ("RECEIPT".equals(usageType)) {

						partySK = (String) row.get(0);
						creditTranAccount.setPartySK(partySK);
						if(!Utilities.isNull(partySK)){
							partyName = getPartyNameByPartySK(partySK);
							creditTranAccount.setPartyName(partyName);

						}
						if("MEDICAL_CLAIM_ORG".equals(finTransaction.getTranObject())){
							creditTranAccount.setPartyType("Health Organization");
						}else{

							creditTranAccount.setPartyType("Employee");
						}
						if (!Utilities.isNull(draweeBank)) {

							creditTranAccount.setDraweeBank(draweeBank);
						}
						transaction.setAparType("R");

					}
					transactionAccounts.add(creditTranAccount);
				} else {
					BigDecimal taxLessAmt = finTransaction.getAmount().subtract(
							taxAmount);
					TransactionAccount creditTranAccount = buildTaxLessCreditTransactionAccount(
							manager, transaction, finTransaction,
							taxLessAmt, creditGL, transactionDAO);

					String taxGLSK = billProcessingDAO
					.fetchTaxGLAccountSK(companyId);
					// A missing tax GL mapping for the company aborts the whole posting with this
					// message.
					if (Utilities.isNull(taxGLSK)) {
						throw new Exception(
								"Transaction failed Reason : Tax Purpose GL assignment mapping missing for settlement.");
					}
					TransactionAccount creditTranAccountTax = buildTaxCreditTransactionAccount(
							manager, transaction, finTransaction, taxAmount,
							taxGLSK, transactionDAO);

					// The tax credit is added ahead of the net credit line.
					transactionAccounts.add(creditTranAccountTax);
					transactionAccounts.add(creditTranAccount);


				}
				}else{
					// Column 0 is read here without the blank check used in the other branch. Its
					// name is later copied onto every stack-supplied line.
					partySK = (String) row.get(0);
					partyName = getPartyNameByPartySK(partySK);
					if ("RECEIPT".equals(usageType)){
						transaction.setAparType("R");
					}else{
						transaction.setAparType("P");
					}
				}

			
				/* steps for transaction accounts supplied in the process stack */

				if (transaction.getTransactionAccounts() != null
					&& transaction.getTransactionAccounts()
					.size() > 0) {
				// Any lines built above are discarded whenever the transaction already carries
				// lines from the process stack.
				transactionAccounts = new ArrayList<TransactionAccount>();
				transactionAccounts = transaction
				.getTransactionAccounts();

				for (TransactionAccount transactionAccount : transactionAccounts) {

					GLAccount glAccount = transactionDAO.fetchGLAccount(manager,
							transactionAccount.getGlAccountSK());

					Long bankAccountSK = this.getBankAccountSkForGL(manager,
							transactionAccount.getGlAccountSK());
					// A GL tied to a bank account puts the bank key on the line and clears its
					// subledger. setSLAccountSK skips such lines later.
					if (bankAccountSK != null) {
						transactionAccount.setBankAccountSK(bankAccountSK);
						transactionAccount.setSubledgerSK(null);
					}
					transactionAccount.setGlAccount(glAccount);
					transactionAccount.setLocationIDFor(transaction
							.getLocationID());
					transactionAccount.setUserCreated(finTransaction
							.getUserCreated());
					transactionAccount.setPartyName(partyName);
					// Keeps a line's own description and falls back to the header description.
					if (Utilities.isNull(transactionAccount.getDescription())) {
						transactionAccount.setDescription(transaction
								.getDescription());
					}

					BillProcessingHelper.setDefaultValueToTranAccount(transaction,
							transactionAccount);
				}
			}
			transaction.setPartyName(partyName);
			// With the default processType and no stack lines, this sets an empty list.
			transaction.setTransactionAccounts(transactionAccounts);
		}
		// Runs even when no GL assignment row was found. The claim's non-zero GL, project and
		// department override the header values set above.
		HashMap<String, Object> claimDetails = getTransactionGLAccountSK(finTransaction.getObjectRef());
		if(claimDetails!=null && claimDetails.size()>0){
			Long glAccountSK = (Long) claimDetails.get("GLAccount");
			if(glAccountSK!=null && glAccountSK!=0L){
				transaction.setGlAccountSK(glAccountSK);
			}
			Long projectSK = (Long) claimDetails.get("ProjectSK");
			if(projectSK!=null && projectSK!=0L){
				transaction.setProjectSK(String.valueOf(projectSK));
			}
			Long departmentSK = (Long) claimDetails.get("DepartmentSK");
			if(departmentSK!=null && departmentSK!=0L){
				// The department also replaces the organization unit taken from the bill.
				transaction.setDepartmentSK(departmentSK);
				transaction.setOrganizationUnitSK(departmentSK);
			}
		}
		// Falls back to the debit GL chosen above. That value stays empty when no GL assignment
		// row was found.
		if (transaction.getGlAccountSK() == null) {
			transaction.setGlAccountSK(Utilities.convertToLong(debitGL));
		}
		// These identify the source document so the posting can be traced back to the bill's claim
		// and interface table.
		transaction.setUsageType(this.processType.getCode());
		transaction.setParentDocumentSK(finTransaction.getObjectRef());
		transaction.setInterfaceTableName("pma_finance_transactions");
		return transaction;

	}
	/**
	 * Reads the first row of FetchClaimGLAccountSKSQL as GL account, project and department keys,
	 * with zero turned into null. It returns an empty map when no row comes back, so callers check
	 * the size.
	 */
	private HashMap<String, Object> getTransactionGLAccountSK(Long claimSK)
	throws Exception {

		HashMap<String, Object> claimDetails = new HashMap<String, Object>();
		HashMap<String, Object> params = new HashMap<String, Object>();

		params.put("ClaimSK", claimSK);
		ArrayList details = QueryManager
		.executeQuery("FetchClaimGLAccountSKSQL", params);
		ArrayList claim = null;
		if (details != null && details.size() > 0) {
			claim = (ArrayList) details.get(0);

			Long glAccountSK = Utilities.convertToLong((String) claim.get(0));
			glAccountSK = (glAccountSK != 0L && glAccountSK != null) ? glAccountSK
					: null;
			Long projectSK = Utilities.convertToLong((String) claim.get(1));
			projectSK = (projectSK != 0L && projectSK != null) ? projectSK
					: null;
			Long departmentSK = Utilities.convertToLong((String) claim.get(2));
			departmentSK = (departmentSK != 0L && departmentSK != null) ? departmentSK
					: null;

			claimDetails.put("GLAccount", glAccountSK);
			claimDetails.put("ProjectSK", projectSK);
			claimDetails.put("DepartmentSK", departmentSK);
		}

		return claimDetails;
	}

	/**
	 * Builds the net credit line. A debit/credit type of -1 together with setCredit marks it as a
	 * credit. Both the local amount and the credit equal the tax-less amount, for example 850 when
	 * 1000 carries 150 tax.
	 */
	private TransactionAccount buildTaxLessCreditTransactionAccount(
			EntityManager manager,Transaction transaction, FinanceTransaction finTransaction, BigDecimal taxLessAmount,
			String glAccountSK, TransactionDAO transactionDAO) throws Exception {
		TransactionAccount transactionAccount = new TransactionAccount();

		transactionAccount.setDebitCreditType(new Long(-1L));
		transactionAccount.setDescription(transaction.getDescription());
		transactionAccount.setLocationIDFor(transaction.getLocationID());
		GLAccount glAccount = transactionDAO.fetchGLAccount(manager,
				new Long(glAccountSK));
		Long bankAccountSK = this.getBankAccountSkForGL(manager,
				glAccount.getGlAccountSK());
		if (bankAccountSK != null) {
			transactionAccount.setBankAccountSK(bankAccountSK);
		}
		transactionAccount.setGlAccount(glAccount);
		transactionAccount.setGlAccountSK(new Long(glAccountSK));
		transactionAccount.setAmountLocal(taxLessAmount);
		transactionAccount.setCredit(taxLessAmount);
		transactionAccount.setUserCreated(finTransaction.getUserCreated());
		BillProcessingHelper.setDefaultValueToTranAccount(transaction,transactionAccount);
		return transactionAccount;
	}

	/**
	 * Same shape as the net credit line, but carries only the tax amount on the company's tax GL.
	 */
	private TransactionAccount buildTaxCreditTransactionAccount(
			EntityManager manager, Transaction transaction, FinanceTransaction finTransaction, BigDecimal taxAmount,
			String glAccountSK, TransactionDAO transactionDAO) throws Exception {
		TransactionAccount transactionAccount = new TransactionAccount();

		transactionAccount.setDebitCreditType(new Long(-1L));
		transactionAccount.setDescription(transaction.getDescription());
		transactionAccount.setLocationIDFor(transaction.getLocationID());
		GLAccount glAccount = transactionDAO.fetchGLAccount(manager,
				new Long(glAccountSK));
		Long bankAccountSK = this.getBankAccountSkForGL(manager,
				glAccount.getGlAccountSK());
		if (bankAccountSK != null) {
			transactionAccount.setBankAccountSK(bankAccountSK);
		}
		transactionAccount.setGlAccount(glAccount);
		transactionAccount.setGlAccountSK(new Long(glAccountSK));
		transactionAccount.setAmountLocal(taxAmount);
		transactionAccount.setCredit(taxAmount);
		transactionAccount.setUserCreated(finTransaction.getUserCreated());
		BillProcessingHelper.setDefaultValueToTranAccount(transaction,transactionAccount);
		return transactionAccount;
	}

	/**
	 * Updates the claim's GL reference through ClaimsLogic, which is loaded
	 * reflectively.
	 */
	private static void callClaimsLogic(EntityManager entityManager,Long claimsSK, Long glRefSK) throws Exception{
		// The class is resolved by name at run time, and the three-argument method is looked up by
		// its exact parameter types.
		try {

			Object object = Class.forName(
			"com.htc.iia.claimsandbills.bo.logic.ClaimsLogic")
			.newInstance();
			Class<?>[] parameterTypes = new Class[3];
			parameterTypes[0] = EntityManager.class;
			parameterTypes[1] = Long.class;
			parameterTypes[2] = Long.class;
			Method method = object
			.getClass()
			.getMethod("updateClaimsGLRefSKForFinanceTransaction",parameterTypes);
			method.invoke(object, entityManager, claimsSK, glRefSK);

		} catch (ClassNotFoundException classNotFound) {
			// A missing class or a failed instantiation is only logged, so the approval goes on
			// without updating the claim's GL reference.
			classNotFound.printStackTrace();
			log.fatal(classNotFound);
		} catch (InstantiationException instanceException) {
			instanceException.printStackTrace();
			log.fatal(instanceException);
		} catch (Exception exception) {
			exception.printStackTrace();
			// Any other failure, such as a missing method or an error inside it, replaces the
			// original message. It therefore never matches the budget rewrite in process.
			throw new Exception(" Unable to update the GL reference.");
		}

	}
	/**
	 * Maps processType, and for medical claims the object type, to a notes process name, then
	 * copies the parent claim's attachments onto the transaction. Here the result is
	 * A_CLM_CONT_ADV.
	 */
	private void callCopyAttachments(Transaction transaction ,Long parentSK,String tranObject) throws Exception {
		String notesProcessName = "";

		// A process type not listed below leaves the name empty.
		if(FinanceDocumentTypeEnum.LEAVE_TRAVEL_ALLOWANCE.equals(processType)){
			notesProcessName = "LEAVE_TRAVEL_ALLOWANCE";
		}else if(FinanceDocumentTypeEnum.TRAVEL_ALLOWANCE.equals(processType)){
			notesProcessName="TRAVEL_BILL";
		}else if(FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT.equals(processType)){
			notesProcessName = "GENERAL_REIMBURSEMENT";

		}else if(FinanceDocumentTypeEnum.CONTINGENCY_ADVANCES.equals(processType)){
			notesProcessName = "A_CLM_CONT_ADV";
		}else if(FinanceDocumentTypeEnum.MEDICAL_REIMBURSEMENT.equals(processType)){
			if("MEDICAL_CLAIM_ORG".equals(tranObject)){
				notesProcessName="MEDICAL_BILL_ORG";
			}else{

				notesProcessName="MEDICAL_BILL";

			}
		}
		try {
			this.copyAttachments(transaction, String.valueOf(parentSK),
					notesProcessName);
		} catch (Exception e) {
			// Errors are printed and swallowed, so a failed copy never stops the approval.
			e.printStackTrace();
		}
	}
}
