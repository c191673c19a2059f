/*
 * Settles or rejects a claim-linked finance transaction, and can also list a claim's debit account
 * line. On approval, process builds a Transaction from the claim's GL assignment row, or from
 * account lines sent with the request. It then creates the header before the lines, so each line
 * can copy the header's SK. Next it updates the claim's GL reference through reflection, copies
 * attachments, runs workflow and approval post-processing, and marks the finance record CLOSED. On
 * rejection it only marks the record REJECTED. The processType field controls the query,
 * transaction type, party handling, usage type and notes process name in every path.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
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

/**
 * This logic class is used to process all +ve document types(LTA,GR,CEA,BA...)
 */

public class LTABillProcessor extends BillProcessingLogic {

	/**
	 * Used only by callClaimsLogic, to log reflection failures that are then swallowed.
	 */
	private static final Logger log = Logger
			.getInstance(LTABillProcessor.class);
	/**
	 * Protected and not final, so it can be reassigned. Every branch that depends on the document
	 * type reads this value rather than anything from the request.
	 */
	protected FinanceDocumentTypeEnum processType = FinanceDocumentTypeEnum.LEAVE_TRAVEL_ALLOWANCE;

	/**
	 * Processes all +ve document types(LTA,GR,CEA,BA...): on approval builds and
	 * posts the account transaction for the claim, otherwise rejects it.
	 * 
	 * @param manager entity manager
	 * @param doaminFromDB actual db object (FinanceTransaction)
	 * @param billProcessingObject current request object
	 * @throws Exception 
	 */
	@Override
	public void process(EntityManager manager, Object doaminFromDB,
			BillProcessStack billProcessingObject) throws Exception {
		// Any object that is not a FinanceTransaction fails here with a ClassCastException before
		// anything is changed.
		FinanceTransaction finTransaction = (FinanceTransaction) doaminFromDB;
		// Set before the branch so that both the approve path and the reject path save the
		// request's remarks.
		finTransaction.setRemarks(billProcessingObject.getRemarks());
		String billProcessStatus = null;
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		billProcessStatus = billProcessingObject.getApprovedFlag();//approved or reject
		// Only the exact string "Y" approves. A null or any other value, including lowercase "y",
		// takes the rejection path.
		if ("Y".equals(billProcessStatus)){
			TransactionDAO transactionDAO = getTransactionDAO();
			Transaction transaction = new Transaction();
			transaction.setUser(billProcessingObject.getUser());
			transaction.setUserCreated(billProcessingObject.getUser());
			transaction.setApproverRoleSK(billProcessingObject.getApproverRoleSK());
			transaction.setPartySK(new Long(billProcessingObject.getPersonSK()));
			transaction.setApproverPartySK(billProcessingObject.getPersonSK());
			String paymentMode = billProcessingObject.getInstrumentTypeSK();
			
			// When payment GL, instrument type and purpose GL are all given, they overwrite the
			// finance record's GL references. buildTransaction then derives the account lines
			// itself from the claim's assignment row, because no request lines are attached to the
			// transaction here.
			if(!Utilities.isNull(billProcessingObject.getPaymentGLSK())&&!Utilities.isNull(paymentMode)&&!Utilities.isNull(billProcessingObject.getPurposeGLSK())){
				finTransaction.setPaymentGLReference(new Long(billProcessingObject.getPaymentGLSK()));
				finTransaction.setGlRef(new Long(billProcessingObject.getPurposeGLSK()));
				finTransaction.setPaymentMode(paymentMode);
				buildTransaction(manager, finTransaction, transaction,
						billProcessingDAO, transactionDAO);
			}else if((FinanceDocumentTypeEnum.BOOK_ALLOWANCE.equals(processType)
					||FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT.equals(processType)||FinanceDocumentTypeEnum.LEAVE_TRAVEL_ALLOWANCE.equals(processType)
					||FinanceDocumentTypeEnum.CHILD_EDUCATION_ALLOWANCE.equals(processType)||FinanceDocumentTypeEnum.TRAVEL_ALLOWANCE.equals(processType)
					||FinanceDocumentTypeEnum.PERMANENT_ADVANCE.equals(processType)||FinanceDocumentTypeEnum.INTERNET_CHARGES.equals(processType)
					||FinanceDocumentTypeEnum.LOANS_ADVANCES.equals(processType)||FinanceDocumentTypeEnum.MEDICAL_REIMBURSEMENT.equals(processType)
					||FinanceDocumentTypeEnum.TEMPORARY_ADVANCE.equals(processType)||FinanceDocumentTypeEnum.PROFESSIONAL_MEMBERSHIP_ALLOWANCE.equals(processType))
					&& !Utilities.isNull(paymentMode)&&billProcessingObject.getTransactionAccounts()!=null){
				// For the listed document types, lines sent with the request are attached as they
				// are. buildTransaction then only fills party, bank, location and default values
				// on them instead of creating debit and credit lines.
				finTransaction.setPaymentMode(paymentMode);
				transaction.setTransactionAccounts(billProcessingObject.getTransactionAccounts());
				buildTransaction(manager, finTransaction, transaction,
						billProcessingDAO, transactionDAO);
			}
			
			try {
				// The header must be created first, because the loop below copies the header's
				// generated SK into every account line before saving it.
				transactionDAO.createTransactionHeader(transaction, manager);
				ArrayList<TransactionAccount> transactionAccounts = transaction
						.getTransactionAccounts();
				for (TransactionAccount tranAccount : transactionAccounts) {
					tranAccount.setTransactionSK(transaction
							.getTransactionSK());
					transactionDAO.createTranAccount(tranAccount,
							manager);
				}
				
				// Passes the GL reference as it stands now; in the first branch above this is the
				// purpose GL from the request.
				callClaimsLogic(manager,finTransaction.getObjectRef(),finTransaction.getGlRef());
				// Failures are caught and printed inside callCopyAttachments, so an attachment
				// problem never aborts the settlement.
				callCopyAttachments(transaction,finTransaction.getObjectRef(),finTransaction.getTranObject());
				
				
				// Workflow and approval post-processing run inside the same try block, so budget
				// messages they raise are rewritten the same way as those from header or line
				// creation.
				EFINWorkflowManager.processBill(transaction);
				
				TransactionApprovalLogic.approvalPostProcess(transaction, manager);
				
			} catch (Exception e) {
				// budget errors are reported with the bill reference instead of the transaction number
				if(e.getMessage() != null && e.getMessage().indexOf(" budget ") != -1){
					// replaceAll treats the transaction number as a regular expression and the
					// bill reference as a replacement pattern. For example, "Insufficient budget
					// for TX10" with number TX10 and bill reference B7 becomes "Insufficient
					// budget for B7". A message that does not contain " budget " with both spaces
					// is rethrown unchanged.
					throw new Exception(e.getMessage().replaceAll(transaction.getTransactionNumber(), billProcessingObject.getBillRefCode()));
				}else{
					// Any rethrown exception skips the closing updates and the final
					// updateFinanceTransaction, so the finance record is not marked CLOSED.
					throw e;
				}
			}
			// Copied back only after every posting step has succeeded, linking the finance record
			// to the posted transaction's SK, date and amount.
			finTransaction.setTransactionRef(transaction.getTransactionSK());
			finTransaction.setTransactionDate(transaction.getTransactionDate());
			finTransaction.setTransactionAmount(transaction.getAmount());
			finTransaction.setStatus("CLOSED");
		} else {
			// Rejection creates no transaction. Only the status and remarks change on the finance
			// record.
			finTransaction.setStatus("REJECTED");
			finTransaction.setRemarks(billProcessingObject.getRemarks());
		}
		// Reached from both the close and the reject path, but only when the approve path raised
		// no exception.
		billProcessingDAO.updateFinanceTransaction(manager,
				finTransaction);
	}
	
	//dynamically fetch the SL Account SK
	private void setSLAccountSK(Transaction transaction,Long personSK) throws Exception{
		ArrayList<TransactionAccount> transactionAccounts = transaction
				.getTransactionAccounts();
		ArrayList slAccountList = new ArrayList();
		HashMap<String,Object> params = new HashMap<String,Object>();
		params.put("PartySK", personSK);
		params.put("GLAccountSK", transaction.getGlAccountSK());
		
		slAccountList = QueryManager.executeQuery("FetchSLAccountSKSQL", params);
		if(slAccountList != null && slAccountList.size() > 0){
			ArrayList slAccount = (ArrayList)slAccountList.get(0);
			String slAccountSK = (String)slAccount.get(0);
			for (TransactionAccount transactionAccount : transactionAccounts) {
				transactionAccount.setSubledgerSK(Utilities.convertToLong(slAccountSK));
			}
		}			
	}

	//common transaction builder method for all reimbursement process
	private Transaction buildTransaction(EntityManager manager,
			FinanceTransaction finTransaction, Transaction transaction,
			BillProcessingDAO billProcessingDAO, TransactionDAO transactionDAO)
			throws Exception {
		// Stays empty when neither GL reference applicable to the usage type is set.
		String creditGL = "";
		String usageType = finTransaction.getUsageType();
		String companyID = finTransaction.getCompanyId();
		String draweeBank = finTransaction.getDraweeBankName();
		HashMap<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("claimSK", finTransaction.getObjectRef());
		ArrayList row = new ArrayList();
		// General reimbursement uses its own assignment query; every other type shares one. Both
		// are keyed by the claim SK from objectRef.
		if (FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT.equals(processType)) {//General Reimbursment
			row = billProcessingDAO.fetchGLAssignmentForPMABills(queryParams,
					"ClaimTypeGLAssignmentForGRBillPassingSQL");
		} else {
			row = billProcessingDAO.fetchGLAssignmentForPMABills(queryParams,
					"ClaimTypeGLAssignmentForBillPassingSQL");
		}
		// With a null or empty row nothing is built and the transaction goes back as received. The
		// row is read as: party SK at 0, document number at 1, document date string at 2, default
		// debit GL at 3, description at 4 and tax amount at 5.
		if (row != null && row.size() > 0) {
			BigDecimal taxAmount = new BigDecimal(0);
			// A blank tax keeps the amount at zero. A non-numeric string throws
			// NumberFormatException from the BigDecimal constructor.
			String tax = (String) row.get(5);
			if (!Utilities.isNull(tax)) {
				taxAmount = new BigDecimal(tax);
			}
			// The GLs swap roles by usage type. For example, with glRef 10 and paymentGLReference
			// 20, a payment credits 20 and debits 10, while a RECEIPT credits 10 and debits 20.
			if ("RECEIPT".equals(usageType)&&finTransaction.getGlRef()!=null) {
				creditGL = String.valueOf(finTransaction
						.getGlRef());
			} else if (finTransaction.getPaymentGLReference() != null) {
				creditGL = String.valueOf(finTransaction
						.getPaymentGLReference());
			}
			
			// The assignment row's GL is the debit fallback. It is used only when the override
			// below finds no applicable GL reference.
			String debitGL = (String) row.get(3);
			
			if ("RECEIPT".equals(usageType)&&finTransaction.getPaymentGLReference()!=null) {
				debitGL = String.valueOf(finTransaction.getPaymentGLReference());
			} else if (finTransaction.getGlRef() != null) {
				debitGL = String.valueOf(finTransaction
						.getGlRef());
			}
			
			// The assignment description wins here. In fetchGLAccountDetails the finance record's
			// remarks take precedence instead.
			String description = (String) row.get(4);
			if (!Utilities.isNull(description)) {
				transaction.setDescription(description);
			} else {
				transaction.setDescription(" Bill passing for claims.");
			}
			ArrayList<TransactionAccount> transactionAccounts = new ArrayList();
			// The type code depends on both processType and the usage type. The full
			// TransactionType entity is then looked up through the DAO using that code.
			String transactionTypeCode = FinanceDocumentTypeMapping
					.getTransactionType(processType,
							finTransaction.getUsageType());
			transaction.setTransactionTypeCode(transactionTypeCode);
			transaction.setTranType("ACTR");
			TransactionType tranType = transactionDAO.getTransactionType(
					transaction, manager);
			transaction.setTransactionType(tranType);
			// Posting date is today without a time part, while the document date and number come
			// from the claim's assignment row.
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
			// Currency is the company's base currency and the period is the company's period, both
			// looked up by companyId.
			Long currencySK = transactionDAO.getBaseCurrencySK(finTransaction
					.getCompanyId());
			Long periodSK = billProcessingDAO.getPeriodSK(companyID);
			transaction.setPeriodSK(periodSK);
			transaction.setCurrencySK(currencySK);
			// When called from process, both branches set a non-null payment mode first, so the
			// string is parsed to a Long. A non-numeric value throws NumberFormatException.
			if(finTransaction.getPaymentMode()!=null){
				transaction.setInstrumentTypeSK(new Long(finTransaction.getPaymentMode()));
			}else{
				Long instrumentTypeSK = billProcessingDAO.fetchInstrumentTypeSK(
						companyID, "CHEQUE");
				transaction.setInstrumentTypeSK(instrumentTypeSK);
			}
			transaction.setInstrumentNumber(finTransaction
					.getPaymentInstrument());
			transaction.setInstrumentDate(finTransaction
					.getInstrumentDate());
			transaction.setCompanyID(companyID);
			transaction.setSourceApplication("CLAIMS");
			// Defaults are applied before the check below, so a number is generated only if
			// neither the defaults nor the caller supplied one.
			BillProcessingHelper.setDefaultValuesToTransaction(transaction);
			if (Utilities.isNull(transaction.getTransactionNumber())) {
				TransactionLogic.generateTransactionNumber(transaction,
						manager);
			}
			String partySK = null;
			String partyName = null;
			//get partySK separately for GR,LTA,BA etc.. whose account lines come with the request
			if((FinanceDocumentTypeEnum.BOOK_ALLOWANCE.equals(processType)||FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT.equals(processType)
					||FinanceDocumentTypeEnum.LEAVE_TRAVEL_ALLOWANCE.equals(processType)||FinanceDocumentTypeEnum.CHILD_EDUCATION_ALLOWANCE.equals(processType)
					||FinanceDocumentTypeEnum.TRAVEL_ALLOWANCE.equals(processType)||FinanceDocumentTypeEnum.PERMANENT_ADVANCE.equals(processType)
					||FinanceDocumentTypeEnum.INTERNET_CHARGES.equals(processType)||FinanceDocumentTypeEnum.LOANS_ADVANCES.equals(processType)
				    ||FinanceDocumentTypeEnum.MEDICAL_REIMBURSEMENT.equals(processType)||FinanceDocumentTypeEnum.TEMPORARY_ADVANCE.equals(processType)
				    ||FinanceDocumentTypeEnum.PROFESSIONAL_MEMBERSHIP_ALLOWANCE.equals(processType)) && transaction.getTransactionAccounts().size() > 0){
				// Request-line path: only the party is taken from the assignment row, no lines are
				// built here, and the tax amount is not applied. The party is written onto debit
				// lines in the loop further down.
				partySK = (String) row.get(0);
				partyName = getPartyNameByPartySK(partySK);
			}else{
				// Self-built path: the debit line is built first, and credit lines follow
				// depending on the tax amount.
				TransactionAccount debitTranAccount = buildDebitTransactionAccount(
						manager, transaction, finTransaction, debitGL,
						transactionDAO);
				// For payments the claimant party goes on the debit line; for receipts it goes on
				// the credit line instead.
				if (!"RECEIPT".equals(usageType)) {
					partySK = (String) row.get(0);
					debitTranAccount.setPartySK(partySK);
					if(!Utilities.isNull(partySK)){
						partyName = getPartyNameByPartySK(partySK);
						debitTranAccount.setPartyName(partyName);
					}
					// Party type depends only on whether the source object is an organisation
					// medical claim.
					if("MEDICAL_CLAIM_ORG".equals(finTransaction.getTranObject())){
					  debitTranAccount.setPartyType("Health Organization");
					}else{
					  debitTranAccount.setPartyType("Employee");
					}
					if (!Utilities.isNull(draweeBank)) {
						debitTranAccount.setDraweeBank(draweeBank);
					}
				}
				// Defaults to payable; only the zero-tax receipt branch below switches it to
				// receivable.
				transaction.setAparType("P");
				transactionAccounts.add(debitTranAccount);
				// Only a zero tax goes through the single-credit path and gets no tax line.
				if (taxAmount.signum() == 0) {
					TransactionAccount creditTranAccount = buildCreditTransactionAccount(
							manager, transaction, finTransaction,
							creditGL, transactionDAO);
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
					// Split example: an amount of 1000 with a tax of 100 gives a tax credit of 100
					// on the tax GL and a credit of 900 on creditGL. The credits together match
					// the 1000 total. A negative tax also lands here, because only a signum of
					// zero avoids the split.
					BigDecimal taxLessAmt = finTransaction.getAmount()
							.subtract(taxAmount);
					TransactionAccount creditTranAccount = buildTaxLessCreditTransactionAccount(
							manager, transaction, finTransaction,
							taxLessAmt, creditGL, transactionDAO);
					// Starts from the company's tax GL, which is replaced by the claim's TDS GL
					// when the claim exists and has one. If neither gives a value, the build stops
					// with the exception below.
					String taxGLSK = billProcessingDAO
							.fetchTaxGLAccountSK(companyID);
					if(finTransaction.getObjectRef() != null){
						Claim claimObject = manager.find(Claim.class, finTransaction.getObjectRef());
						if(claimObject != null && claimObject.getTdsGlAccSK() != null){
							System.out.println("Dynamically setted TDS Gl Account SK");
							taxGLSK = String.valueOf(claimObject.getTdsGlAccSK());
						}
					}
					
					if (Utilities.isNull(taxGLSK)) {
						throw new Exception(
								"Transaction failed Reason : Tax Purpose GL assignment mapping missing for settlement.");
					}
					TransactionAccount creditTranAccountTax = buildTaxCreditTransactionAccount(
							manager, transaction, finTransaction,
							taxAmount, taxGLSK, transactionDAO);
					// The tax line is added before the tax-less credit line, and the lines are
					// saved in this list order.
					transactionAccounts.add(creditTranAccountTax);
					transactionAccounts.add(creditTranAccount);
				}
			}
			// Runs when the transaction already holds lines, which is the request-line case. Work
			// then continues on those lines, and the locally built list is no longer used.
			if (transaction.getTransactionAccounts() != null
					&& transaction.getTransactionAccounts().size() > 0) {
				transactionAccounts = new ArrayList();
				transactionAccounts = transaction.getTransactionAccounts();
				if(!"RECEIPT".equals(usageType)){
					transaction.setAparType("P");
				}else{
					transaction.setAparType("R");
				}
				for (TransactionAccount transactionAccount : transactionAccounts) {
					// A debit/credit type of 1 marks a debit line. Only debit lines receive the
					// claimant party resolved from the assignment row.
					if(transactionAccount.getDebitCreditType().longValue() == 1){
						transactionAccount.setPartySK(partySK);
						transactionAccount.setPartyName(partyName);
						if("MEDICAL_CLAIM_ORG".equals(finTransaction.getTranObject())){
							transactionAccount.setPartyType("Health Organization");
						}else{
							transactionAccount.setPartyType("Employee");
						}
					}
					
					Long bankAccountSK = getBankAccountSkForGL(manager,
							transactionAccount.getGlAccountSK());
					// When the line's GL maps to a bank account, the subledger is cleared so the
					// line refers to the bank account alone.
					if (bankAccountSK != null) {
						transactionAccount.setBankAccountSK(bankAccountSK);
						transactionAccount.setSubledgerSK(null);
					}
					transactionAccount.setLocationIDFor(transaction
							.getLocationID());
					transactionAccount.setUserCreated(finTransaction
							.getUserCreated());

					// Line descriptions sent with the request are kept, and only blank ones
					// inherit the header description.
					if (Utilities.isNull(transactionAccount.getDescription())) {
						transactionAccount.setDescription(transaction
								.getDescription());
					}
					
					BillProcessingHelper.setDefaultValueToTranAccount(
							transaction, transactionAccount);

				}
			}
			// The party name is null when the assignment row has no party, and also on the receipt
			// path when the party is blank.
			transaction.setPartyName(partyName);
			transaction.setTransactionAccounts(transactionAccounts);
			//set UsageType for each document type
			if(processType.getCode().equals(FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT.getCode())){
				transaction.setUsageType(processType.getCode());
			}if(processType.getCode().equals(FinanceDocumentTypeEnum.MEDICAL_REIMBURSEMENT.getCode())){
				transaction.setUsageType(processType.getCode());
			}if(processType.getCode().equals(FinanceDocumentTypeEnum.TRAVEL_ALLOWANCE.getCode())){
				transaction.setUsageType(processType.getCode());
			}if(processType.getCode().equals(FinanceDocumentTypeEnum.LEAVE_TRAVEL_ALLOWANCE.getCode())){
				transaction.setUsageType(processType.getCode());
			}if(processType.getCode().equals(FinanceDocumentTypeEnum.CHILD_EDUCATION_ALLOWANCE.getCode())){
				transaction.setUsageType(processType.getCode());
			}if(processType.getCode().equals(FinanceDocumentTypeEnum.TEMPORARY_ADVANCE.getCode())){
				transaction.setUsageType(processType.getCode());
			}if(processType.getCode().equals(FinanceDocumentTypeEnum.PERMANENT_ADVANCE.getCode())){
				transaction.setUsageType(processType.getCode());
			}if(processType.getCode().equals(FinanceDocumentTypeEnum.BOOK_ALLOWANCE.getCode())){
				transaction.setUsageType(processType.getCode());
			}if(processType.getCode().equals(FinanceDocumentTypeEnum.PROFESSIONAL_MEMBERSHIP_ALLOWANCE.getCode())){
				transaction.setUsageType(processType.getCode());
			}if(processType.getCode().equals(FinanceDocumentTypeEnum.INTERNET_CHARGES.getCode())){
				transaction.setUsageType(processType.getCode());
			}
			// The claim becomes the parent document, and the interface table name records where
			// the source row lives.
			transaction.setParentDocumentSK(finTransaction
					.getObjectRef());
			transaction.setInterfaceTableName("pma_finance_transactions");
		}
		return transaction;
	}
	
	/**
	 * Builds the debit GL account details of the given finance transaction.
	 * 
	 *  @param manager entity manager
	 *  @param doaminFromDB actual db object (FinanceTransaction)
	 * @throws Exception 
	 */
	
	@Override
	public ArrayList<TransactionAccount> fetchGLAccountDetails(EntityManager manager,
			Object doaminFromDB) throws Exception {
		// Repeats buildTransaction's assignment lookup and GL resolution but returns only the
		// debit line. It saves nothing, looks up no transaction type, and generates no number.
		FinanceTransaction finTransaction = (FinanceTransaction) doaminFromDB;
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		TransactionDAO transactionDAO = getTransactionDAO();
		// A scratch transaction that carries only the description and location the debit line
		// builder copies from.
		Transaction transaction = new Transaction();
		
		
		String creditGL = "";
		String usageType = finTransaction.getUsageType();
		String companyID = finTransaction.getCompanyId();
		String draweeBank = finTransaction.getDraweeBankName();
		HashMap<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("claimSK", finTransaction.getObjectRef());
		ArrayList row = new ArrayList();
		if (FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT.equals(processType)) {//General Reimbursment
			row = billProcessingDAO.fetchGLAssignmentForPMABills(queryParams,
					"ClaimTypeGLAssignmentForGRBillPassingSQL");
		} else {
			row = billProcessingDAO.fetchGLAssignmentForPMABills(queryParams,
					"ClaimTypeGLAssignmentForBillPassingSQL");
		}
		ArrayList<TransactionAccount> transactionAccounts = new ArrayList();
		
		if (row != null && row.size() > 0) {
			BigDecimal taxAmount = new BigDecimal(0);
			String tax = (String) row.get(5);
			if (!Utilities.isNull(tax)) {
				taxAmount = new BigDecimal(tax);
			}
			if ("RECEIPT".equals(usageType)&&finTransaction.getGlRef()!=null) {
				creditGL = String.valueOf(finTransaction
						.getGlRef());
			} else if (finTransaction.getPaymentGLReference() != null) {
				creditGL = String.valueOf(finTransaction
						.getPaymentGLReference());
			}
			
			// Same GL resolution as in buildTransaction: the assignment row's GL is overridden by
			// the payment GL for receipts or by glRef otherwise.
			String debitGL = (String) row.get(3);
			
			if ("RECEIPT".equals(usageType)&&finTransaction.getPaymentGLReference()!=null) {
				debitGL = String.valueOf(finTransaction.getPaymentGLReference());
			} else if (finTransaction.getGlRef() != null) {
				debitGL = String.valueOf(finTransaction
						.getGlRef());
			}
			
			String description = (String) row.get(4);
			if (!Utilities.isNull(finTransaction.getRemarks())) {
				transaction.setDescription(finTransaction.getRemarks());
			} else if (!Utilities.isNull(description)) {//remarks take precedence over the GL assignment description
				transaction.setDescription(description);
			} else {
				transaction.setDescription(" Bill passing for claims.");
			}
			transaction.setLocationID(finTransaction.getCompanyId());
			String partySK = null;
			String partyName = null;
			// Built on the scratch transaction, so the line sees only its description, location
			// and payable type, not a transaction number or defaults.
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
						if("MEDICAL_CLAIM_ORG".equals(finTransaction.getTranObject())){
						  debitTranAccount.setPartyType("Health Organization");
						}else{
						  debitTranAccount.setPartyType("Employee");
						}
						if (!Utilities.isNull(draweeBank)) {
							debitTranAccount.setDraweeBank(draweeBank);
						}
					}
					// The BankAccount entity is loaded and attached only when the line's GL mapped
					// to a bank account, so callers can read the bank details.
					if(debitTranAccount.getBankAccountSK()!=null){
						BankAccount bankAccount = manager.find(BankAccount.class, debitTranAccount.getBankAccountSK());
						debitTranAccount.setBankAccount(bankAccount);
					}
					transaction.setAparType("P");
					transactionAccounts.add(debitTranAccount);
		}
		// Empty when the claim has no assignment row; otherwise it holds exactly one debit line.
		return transactionAccounts;
	}
	

	/**
	 * @param EntityManager manager
	 * @param Transaction transaction
	 * @param FinanceTransaction finTransaction
	 * @param BigDecimal taxLessAmount
	 * @param String glAccountSK
	 * @param TransactionDAO transactionDAO
	 * @throws Exception
	 */
	private TransactionAccount buildTaxLessCreditTransactionAccount(
			EntityManager manager, Transaction transaction,
			FinanceTransaction finTransaction, BigDecimal taxLessAmount,
			String glAccountSK, TransactionDAO transactionDAO) throws Exception {
		// Must be called after the transaction's description and location are set, because both
		// are copied onto the line here.
		TransactionAccount transactionAccount = new TransactionAccount();
		transactionAccount.setDebitCreditType(new Long(-1L));// Debit
													// Type=1,
													// Credit
													// Type=-1
		transactionAccount.setDescription(transaction.getDescription());
		transactionAccount.setLocationIDFor(transaction
				.getLocationID());
		// The GL SK string is parsed as a Long; a non-numeric value throws NumberFormatException
		// before the line is finished.
		GLAccount glAccount = transactionDAO.fetchGLAccount(manager,
				new Long(glAccountSK));
		Long bankAccountSK = getBankAccountSkForGL(manager,
				glAccount.getGlAccountSK());
		if (bankAccountSK != null) {
			transactionAccount.setBankAccountSK(bankAccountSK);
		}
		transactionAccount.setGlAccount(glAccount);
		transactionAccount.setGlAccountSK(new Long(glAccountSK));
		// The same amount goes into both the local amount and the credit column. With the 1000
		// total and 100 tax example, both hold 900.
		transactionAccount.setAmountLocal(taxLessAmount);
		transactionAccount.setCredit(taxLessAmount);
		transactionAccount.setUserCreated(finTransaction.getUserCreated());//Userid

		BillProcessingHelper.setDefaultValueToTranAccount(transaction,
				transactionAccount);
		return transactionAccount;
	}

	/**
	 * @param EntityManager manager
	 * @param Transaction transaction
	 * @param FinanceTransaction finTransaction
	 * @param BigDecimal taxAmount
	 * @param String glAccountSK
	 * @param TransactionDAO transactionDAO
	 * @throws Exception
	 */
	private TransactionAccount buildTaxCreditTransactionAccount(
			EntityManager manager, Transaction transaction,
			FinanceTransaction finTransaction, BigDecimal taxAmount,
			String glAccountSK, TransactionDAO transactionDAO) throws Exception {
		// Built the same way as the tax-less credit line; only the amount and GL passed in differ.
		// buildTransaction passes the tax amount and the resolved tax GL.
		TransactionAccount transactionAccount = new TransactionAccount();
		transactionAccount.setDebitCreditType(new Long(-1L));// Debit
													// Type=1,
													// Credit
													// Type=-1
		transactionAccount.setDescription(transaction.getDescription());
		transactionAccount.setLocationIDFor(transaction
				.getLocationID());
		GLAccount glAccount = transactionDAO.fetchGLAccount(manager,
				new Long(glAccountSK));
		Long bankAccountSK = getBankAccountSkForGL(manager,
				glAccount.getGlAccountSK());
		if (bankAccountSK != null) {
			transactionAccount.setBankAccountSK(bankAccountSK);
		}
		transactionAccount.setGlAccount(glAccount);
		transactionAccount.setGlAccountSK(new Long(glAccountSK));
		// With the 1000 total and 100 tax example, both the local amount and the credit hold 100.
		transactionAccount.setAmountLocal(taxAmount);
		transactionAccount.setCredit(taxAmount);
		transactionAccount.setUserCreated(finTransaction.getUserCreated());//Userid

		BillProcessingHelper.setDefaultValueToTranAccount(transaction,
				transactionAccount);
		return transactionAccount;
	}

	/**
	 * Common Method to do some updates to the respective document based on ObjectRef  
	 * 
	 * @param EntityManager entityManager
	 * @param Long claimsSK
	 * @param Long glRefSK
	 * @throws Exception 
	 */
	private static void callClaimsLogic(EntityManager entityManager,
			Long claimsSK, Long glRefSK) throws Exception {
		// ClaimsLogic is loaded by name at run time, and its three-argument update method is found
		// and invoked through reflection.
		try {
			Object object = Class.forName(
					"com.htc.iia.claimsandbills.bo.logic.ClaimsLogic").newInstance();
			Class[] parameterTypes = new Class[3];
			parameterTypes[0] = EntityManager.class;
			parameterTypes[1] = Long.class;
			parameterTypes[2] = Long.class;
			Method method = object.getClass().getMethod(
					"updateClaimsGLRefSKForFinanceTransaction", parameterTypes);
			method.invoke(object, entityManager, claimsSK, glRefSK);
		} catch (ClassNotFoundException classNotFound) {
			// A missing class is only logged, so approval continues without updating the claim.
			log.fatal(classNotFound);
		} catch (InstantiationException instanceException) {
			// A class that cannot be instantiated is also only logged, and approval continues.
			log.fatal(instanceException);
		}catch(Exception exception){
			// Any other failure, such as a missing method or an exception thrown by the update, is
			// replaced by this generic message. The message has no " budget " in it, so process
			// rethrows it unchanged.
			throw new Exception(" Unable to update the GL reference.");
		}
	}

	/**
	 * Common Method to to copy any attachments(notes) from source to destination document based on parent.  
	 * 
	 * @param Transaction transaction
	 * @param Long parentSK
	 * @param String tranObject
	 * @throws Exception 
	 */
	private void callCopyAttachments(Transaction transaction,Long parentSK,String tranObject) throws Exception {
	    // Types not matched below keep this initial value when copyAttachments is called.
	    String notesProcessName = "";
	    if(FinanceDocumentTypeEnum.LEAVE_TRAVEL_ALLOWANCE.equals(processType)){
	    	notesProcessName = "LEAVE_TRAVEL_ALLOWANCE";
	    }else if(FinanceDocumentTypeEnum.TRAVEL_ALLOWANCE.equals(processType)){
	    	notesProcessName = "TRAVEL_BILL";
	    }else if(FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT.equals(processType)){
	    	notesProcessName = "GENERAL_REIMBURSEMENT";
	    }else if (FinanceDocumentTypeEnum.MEDICAL_REIMBURSEMENT.equals(processType)){
	    	// Organisation medical claims use a separate notes process from employee medical
	    	// claims.
	    	if("MEDICAL_CLAIM_ORG".equals(tranObject)){
	    		notesProcessName = "MEDICAL_BILL_ORG";
	    	}else{
	    		notesProcessName = "MEDICAL_BILL";
	    	}
	    }else if(FinanceDocumentTypeEnum.CHILD_EDUCATION_ALLOWANCE.equals(processType)){
	    	notesProcessName = "CHILD_EDUC_ALLOWANCES";
	    }
	    else if(FinanceDocumentTypeEnum.TEMPORARY_ADVANCE.equals(processType)){
	    	notesProcessName = "TEMP_ADVANCE";
	    }
		// Any exception is printed and swallowed, so attachments are copied at best effort and
		// never fail the approval.
		try{
			copyAttachments(transaction, String.valueOf(parentSK), notesProcessName);
		}catch(Exception ex){
			System.out.println(" exception while copy ---- > " + ex.getMessage());
			ex.printStackTrace();
		}
	}
}
