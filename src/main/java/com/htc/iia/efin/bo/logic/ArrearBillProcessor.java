/*
 * Turns an approved salary arrear finance record into an accounting transaction, or marks the
 * record rejected. process reads the approval flag and copies payment details from the process
 * stack. buildTransaction then fills a header with one credit line and one debit line. The header
 * is saved before its lines so that its generated key can be stamped on each line. After workflow
 * and approval post-processing, the record is closed with the transaction's key, date and amount,
 * and bonus arrears also update other income. The record is saved at the end on both paths.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.helper.BillProcessingHelper;
import com.htc.iia.efin.logic.EFINWorkflowManager;
import com.htc.iia.efin.logic.TransactionApprovalLogic;
import com.htc.iia.efin.logic.TransactionLogic;
import com.htc.iia.efin.util.BillProcessStack;
import com.htc.iia.efin.util.FinanceDocumentTypeMapping;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.approval.logic.ETDOtherIncomeUpdationLogic;
import com.htc.iia.hrms.vo.ETDLeaveEncashmentUpdationLogicVO;
import com.htc.iia.payroll.db.ArrearType;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This class represents all logic which are required to reconcile the bill
 * passing of arrear
 * 
 */
public class ArrearBillProcessor extends BillProcessingLogic {
	/**
	 * Finance document type handled by this processor.
	 */
	protected FinanceDocumentTypeEnum processType = FinanceDocumentTypeEnum.SALARY_ARREAR;

	@Override
	public void process(EntityManager manager, Object entity, BillProcessStack processStack) throws Exception {

		FinanceTransaction finTransaction = (FinanceTransaction) entity;
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		// Any flag other than "Y", including null, takes the reject branch, and no transaction is
		// built in that case.
		if ("Y".equals(processStack.getApprovedFlag())) {
			TransactionDAO transactionDAO = getTransactionDAO();
			Transaction transaction = new Transaction();
			transaction.setUser(processStack.getUser());
			transaction.setUserCreated(processStack.getUser());
			transaction.setApproverRoleSK(processStack.getApproverRoleSK());
			transaction.setPartySK(new Long(processStack.getPersonSK()));
			transaction.setApproverPartySK(processStack.getPersonSK());
			String paymentMode = processStack.getInstrumentTypeSK();
			// The record's payment GL and mode are replaced only when both values are present.
			// Otherwise buildTransaction uses whatever the record already holds, and a missing
			// payment GL there aborts with an exception.
			if (!Utilities.isNull(processStack.getPaymentGLSK()) && !Utilities.isNull(paymentMode)) {
				finTransaction.setPaymentGLReference(new Long(processStack.getPaymentGLSK()));
				finTransaction.setPaymentMode(paymentMode);
			}

			buildTransaction(manager, finTransaction, transaction, billProcessingDAO, transactionDAO);
			// The header must be created before the loop, because each account line takes
			// getTransactionSK from the saved header.
			transactionDAO.createTransactionHeader(transaction, manager);
			ArrayList<TransactionAccount> transactionAccounts = transaction.getTransactionAccounts();
			for (TransactionAccount tranAccount : transactionAccounts) {
				tranAccount.setTransactionSK(transaction.getTransactionSK());
				transactionDAO.createTranAccount(tranAccount, manager);
			}
			// The record is closed only if workflow and approval post-processing both succeed. On
			// failure the exception propagates and the finance record is not updated here.
			try {
				EFINWorkflowManager.processBill(transaction);
				TransactionApprovalLogic.approvalPostProcess(transaction, manager);
			} catch (Exception exception) {
				// Only messages containing " budget ", with spaces on both sides, are rewritten.
				// Each occurrence of the transaction number in the text is replaced by the party
				// name. All other exceptions are rethrown unchanged.
				if (exception.getMessage() != null && exception.getMessage().indexOf(" budget ") != -1) {
					String message = exception.getMessage();
					if (transaction.getTransactionNumber() != null && transaction.getPartyName() != null) {
						message = message.replace(transaction.getTransactionNumber(), transaction.getPartyName());
					}
					throw new Exception(message);
				}
				throw exception;
			}
			finTransaction.setTransactionRef(transaction.getTransactionSK());
			finTransaction.setTransactionDate(transaction.getTransactionDate());
			finTransaction.setTransactionAmount(transaction.getAmount());
			finTransaction.setStatus("CLOSED");
			processETDOtherIncomeUpdation(finTransaction, manager);
		} else {
			finTransaction.setStatus("REJECTED");
			finTransaction.setRemarks(processStack.getRemarks());
		}

		// Both the approved path and the rejected path end with this save.
		billProcessingDAO.updateFinanceTransaction(manager, finTransaction);
	}

	/**
	 * This method transforms finance transaction details to transaction object
	 * 
	 * @param finTransaction
	 * @param transaction
	 * @param billProcessingDAO 
	 * @param transactionDAO 
	 * @return Transaction
	 * @throws Exception
	 */
	private Transaction buildTransaction(EntityManager manager, FinanceTransaction finTransaction, Transaction transaction, BillProcessingDAO billProcessingDAO, TransactionDAO transactionDAO) throws Exception {
		String companyID = finTransaction.getCompanyId();
		String partySK = null;
		String draweeBank =  finTransaction.getDraweeBankName();
		String partyName = null;
		
		HashMap<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("objectRefSK", finTransaction.getObjectRef());
		
		// The returned row is read by position. Index 1 is the party key and index 2 is the party
		// name, so the row needs at least three columns.
		ArrayList<?> row = billProcessingDAO.fetchPersonIdentifierForArrear(queryParams, "ArrearPersonSKForBillPassingSQL");
		
		partySK = (String) row.get(1);
		partyName = (String) row.get(2);
		
		if (!Utilities.isNull(finTransaction.getRemarks())) {
			transaction.setDescription(finTransaction.getRemarks());
		} else {
			transaction.setDescription("Bill passing for salary arrear.");
		}
		
		ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();
		// The transaction type code comes from the SALARY_ARREAR process type together with the
		// record's usage type. The TransactionType entity is then looked up through the DAO using
		// the code set on the transaction.
		String transactionTypeCode = FinanceDocumentTypeMapping.getTransactionType(processType, finTransaction.getUsageType());
		transaction.setTransactionTypeCode(transactionTypeCode);
		transaction.setTranType("ACTR");
		TransactionType tranType = transactionDAO.getTransactionType(transaction, manager);
		transaction.setTransactionType(tranType);
		transaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());

		transaction.setLocationID(finTransaction.getCompanyId());
		transaction.setLocationIDFor(finTransaction.getCompanyId());
		transaction.setDocumentNumber(" ");
		if (finTransaction.getOrganizationSK() != null) {
			transaction.setOrganizationUnitSK(finTransaction.getOrganizationSK());
		}
		Long periodSK = billProcessingDAO.getPeriodSK(companyID);
		transaction.setPeriodSK(periodSK);
		Long baseCurrencySK = transactionDAO.getBaseCurrencySK(finTransaction.getCompanyId());
		transaction.setAmount(finTransaction.getAmount());
		transaction.setCurrencySK(baseCurrencySK);
		// A stored payment mode is parsed as a numeric instrument type key. Without one, the
		// company's "CHEQUE" instrument type is fetched instead.
		if (finTransaction.getPaymentMode() != null) {
			transaction.setInstrumentTypeSK(new Long(finTransaction.getPaymentMode()));
		} else {
			Long instrumentTypeSK = billProcessingDAO.fetchInstrumentTypeSK(companyID, "CHEQUE");
			transaction.setInstrumentTypeSK(instrumentTypeSK);
		}
		transaction.setInstrumentDate(finTransaction.getInstrumentDate());
		transaction.setCompanyID(companyID);
		transaction.setSourceApplication("HRMS");
		transaction.setPartyName(partyName);
		BillProcessingHelper.setDefaultValuesToTransaction(transaction);/** update default values **/
		// Defaults are applied first, so a number is generated only if
		// setDefaultValuesToTransaction left the number empty.
		if(Utilities.isNull(transaction.getTransactionNumber())){
			TransactionLogic.generateTransactionNumber(transaction, manager); /** Transaction number is generated if value is not updated **/
		}
		String creditGL = String.valueOf(finTransaction.getPaymentGLReference());
		// Both account lines take the finance record's amount, one as credit and one as debit, so
		// the entry balances. For example, an arrear of 5000 yields a credit of 5000 to the
		// payment GL and a debit of 5000 to the record's GL.
		if (finTransaction.getPaymentGLReference() != null) {
			TransactionAccount creditTranAccount = buildCreditTransactionAccount(manager, transaction, finTransaction, creditGL, transactionDAO);
			creditTranAccount.setPartyType("Employee");
			transactionAccounts.add(creditTranAccount);
			TransactionAccount transactionAccount = new TransactionAccount();
			Long debitGL = finTransaction.getGlRef();
			transactionAccount.setGlAccountSK(new Long(debitGL.longValue()));
			// The debit line carries the employee's party key and name from the arrear lookup. The
			// credit line is tagged only with party type "Employee".
			TransactionAccount debitTranAccount = buildDebitTransactionAccount(manager, transaction, finTransaction, debitGL.toString(), transactionDAO);
			transactionAccount.setDebit(transactionAccount.getAmountLocal());
			debitTranAccount.setPartySK(partySK);
			debitTranAccount.setPartyName(partyName);
			if (!Utilities.isNull(draweeBank)) {
				debitTranAccount.setDraweeBank(draweeBank);
			}
			transaction.setAparType("P");
			transactionAccounts.add(debitTranAccount);
			transaction.setTransactionAccounts(transactionAccounts);
			transaction.setUsageType(processType.getCode());
			transaction.setParentDocumentSK(finTransaction.getObjectRef());
			transaction.setInterfaceTableName("pma_finance_transactions");
		} else {
			// This is thrown before process saves anything, so a missing payment GL leaves no
			// header or account lines behind.
			throw new Exception("Transaction failed Reason : GL assignment mapping missing for arrear type used in the arrear.");
		}
		return transaction;

	}

	/**
	 * The other-income update runs only when the arrear's type code is exactly "BONUS". It first
	 * finds the ArrearPayHeader by the record's object reference, then finds its ArrearType. The
	 * arrear amount is passed as the encash amount, and the bill type is set to the type code.
	 */
	public void processETDOtherIncomeUpdation(FinanceTransaction finTransaction, EntityManager manager) throws Exception {
		ETDLeaveEncashmentUpdationLogicVO leaveEncashVO = new ETDLeaveEncashmentUpdationLogicVO();
		leaveEncashVO.setEmployeeSK(finTransaction.getFtrnPrsSk());
		leaveEncashVO.setEncashAmount(finTransaction.getAmount());
		leaveEncashVO.setCompanyID(finTransaction.getCompanyId());
		leaveEncashVO.setDateCreated(finTransaction.getDateCreated());
		leaveEncashVO.setUserCreated(finTransaction.getUserCreated());
		ArrearPayHeader arrearPayHeader = manager.find(ArrearPayHeader.class, finTransaction.getObjectRef());
		ArrearType arrearType = manager.find(ArrearType.class, arrearPayHeader.getArrearTypeSK());
		if(arrearType.getArrearType().equals("BONUS")) {
			leaveEncashVO.setBillType(arrearType.getArrearType());
			ETDOtherIncomeUpdationLogic.process(manager, leaveEncashVO);
		}
	}

	@Override
	public ArrayList<TransactionAccount> fetchGLAccountDetails(EntityManager manager, Object doaminFromDB) {
		// Always returns null, so BillProcessor.fetchGLAccountDetails yields null for this
		// document type.
		return null;
	}

}
