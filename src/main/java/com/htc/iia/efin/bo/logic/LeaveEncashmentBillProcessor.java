/*
 * Turns an approved leave encashment bill into a posted finance transaction, or marks the bill
 * rejected. process starts the header from the approver details in the BillProcessStack.
 * buildTransaction then looks up the employee row and completes the header and the account lines
 * supplied with the stack. After that, process inserts the header and lines, runs workflow and
 * approval, writes the result back onto the bill and pushes the encashment to the HRMS leave
 * records. Both paths end by saving the bill, a step that is skipped when any earlier step throws.
 */
package com.htc.iia.efin.bo.logic;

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
import com.htc.iia.hrms.bo.approval.logic.ETDLeaveEncashmentUpdationLogic;
import com.htc.iia.hrms.vo.ETDLeaveEncashmentUpdationLogicVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class LeaveEncashmentBillProcessor extends BillProcessingLogic {

	/**
	 * Selects the leave encashment mapping: buildTransaction passes it, with the bill's usage
	 * type, to pick the transaction type code, and stores its code as the transaction's usage
	 * type.
	 */
	protected FinanceDocumentTypeEnum processType = FinanceDocumentTypeEnum.LEAVE_ENCASHMENT;

	@Override
	public void process(EntityManager manager, Object entity, BillProcessStack processStack) throws Exception {

		// The entity must be a FinanceTransaction; the stack's remarks are copied onto it before
		// branching so that buildTransaction can use them as the transaction description.
		FinanceTransaction finTransaction = (FinanceTransaction) entity;
		finTransaction.setRemarks(processStack.getRemarks());
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		// Only the exact string Y approves; any other value, null included, takes the rejection
		// path.
		if ("Y".equals(processStack.getApprovedFlag())) {
			TransactionDAO transactionDAO = getTransactionDAO();
			Transaction transaction = new Transaction();
			transaction.setUser(processStack.getUser());
			transaction.setUserCreated(processStack.getUser());
			transaction.setApproverRoleSK(processStack.getApproverRoleSK());
			// This party SK is kept: buildTransaction sets only the party name on the header, and
			// the employee party goes on the debit lines instead.
			transaction.setPartySK(new Long(processStack.getPersonSK()));
			transaction.setApproverPartySK(processStack.getPersonSK());

			String paymentMode = processStack.getInstrumentTypeSK();
			// The transaction is always built; a supplied payment mode is used when present, and
			// the bill is refused without account lines. The lines are attached first because buildTransaction fills party, bank
			// and description into this same list.
			if (!(Utilities.isNull(paymentMode))) {
				finTransaction.setPaymentMode(paymentMode);
			}
			if (processStack.getTransactionAccounts() != null) {
				transaction.setTransactionAccounts(processStack.getTransactionAccounts());
			}
			buildTransaction(manager, finTransaction, transaction, billProcessingDAO, transactionDAO);
			// Checked after building because buildTransaction keeps only lines already on the
			// transaction; with none attached it sets an empty list, so the bill fails here before
			// anything is inserted.
			if (transaction.getTransactionAccounts() == null || transaction.getTransactionAccounts().isEmpty()) {
				throw new Exception("Transaction failed Reason : account lines missing for the leave encashment bill.");
			}
			// The header is inserted first so that its generated transaction SK exists to stamp
			// onto each line before that line is inserted.
			transactionDAO.createTransactionHeader(transaction, manager);
			ArrayList<TransactionAccount> transactionAccounts = transaction.getTransactionAccounts();
			for (TransactionAccount tranAccount: transactionAccounts) {
				tranAccount.setTransactionSK(transaction.getTransactionSK());
				transactionDAO.createTranAccount(tranAccount, manager);
			}
			// Sends the pending header and line inserts to the database before the workflow and
			// approval calls, which work from the same transaction and entity manager.
			manager.flush();
			try {
				EFINWorkflowManager.processBill(transaction);
				TransactionApprovalLogic.approvalPostProcess(transaction, manager);
			} catch (Exception e) {
				e.printStackTrace();

				// Only messages containing " budget " with its spaces are rewritten, with the
				// literal transaction number replaced by the party name when both are set. Other
				// errors are rethrown unchanged.
				if (e.getMessage() != null && e.getMessage().indexOf(" budget ") != -1) {
					String message = e.getMessage();
					if (transaction.getTransactionNumber() != null && transaction.getPartyName() != null) {
						message = message.replace(transaction.getTransactionNumber(), transaction.getPartyName());
					}
					throw new Exception(message);
				} else {
					throw e;
				}
			}
			// Reached only when workflow and approval both succeed; the bill then records the
			// transaction SK, date and amount and is closed before the HRMS update.
			finTransaction.setTransactionRef(transaction.getTransactionSK());
			finTransaction.setTransactionDate(transaction.getTransactionDate());
			finTransaction.setTransactionAmount(transaction.getAmount());
			finTransaction.setStatus("CLOSED");
			processETDLeaveEncashmentUpdation(finTransaction, billProcessingDAO, manager);
		} else {
			finTransaction.setStatus("REJECTED");
			finTransaction.setRemarks(processStack.getRemarks());
		}
		billProcessingDAO.updateFinanceTransaction(manager, finTransaction);

	}

	/**
	 * Completes the header in place and returns the same object. The row from
	 * LeaveEncashPersonSKForBillPassingSQL must hold at least four columns: 1 party SK, 2 party
	 * name, 3 document number.
	 */
	private Transaction buildTransaction(EntityManager manager, FinanceTransaction finTransaction, Transaction transaction, BillProcessingDAO billProcessingDAO, TransactionDAO transactionDAO) throws Exception {

		String companyID = finTransaction.getCompanyId();
		String partySK = null;
		String partyName = null;
		
		Long instrumentTypeSK = null;

		finTransaction.getDraweeBankName();
		HashMap<String, Object> queryParams = new HashMap<String, Object>(); 

		queryParams.put("objectRefSK", finTransaction.getObjectRef());

		ArrayList row = billProcessingDAO.fetchPersonIdentifierForArrear(queryParams,"LeaveEncashPersonSKForBillPassingSQL");
		partySK = (String) row.get(1);
		partyName = (String) row.get(2);
		
		// The bill's remarks were copied from the stack in process, so a blank remark in the stack
		// selects the fixed description.
		if (!Utilities.isNull(finTransaction.getRemarks())) {
			transaction.setDescription(finTransaction.getRemarks());
		} else {
			transaction.setDescription("Bill passing for leave encashment.");
		}
		ArrayList<TransactionAccount> transactionAccounts	= new ArrayList<TransactionAccount>();

		//setting transaction type
		String transactionTypeCode = FinanceDocumentTypeMapping.getTransactionType(processType, finTransaction.getUsageType());

		transaction.setTransactionTypeCode(transactionTypeCode);
		transaction.setTranType("ACTR");

		TransactionType tranType = transactionDAO.getTransactionType(transaction, manager);

		transaction.setTransactionType(tranType);

		transaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
		transaction.setLocationID(finTransaction.getCompanyId());
		transaction.setLocationIDFor(finTransaction.getCompanyId());
		transaction.setDocumentNumber((String) row.get(3));

		if (finTransaction.getOrganizationSK() != null) {
			transaction.setOrganizationUnitSK(finTransaction.getOrganizationSK());
		}

		Long periodSK = billProcessingDAO.getPeriodSK(companyID);

		transaction.setPeriodSK(periodSK);

		Long baseCurrencySK = transactionDAO.getBaseCurrencySK(finTransaction.getCompanyId());
		transaction.setAmount(finTransaction.getAmount());
		transaction.setCurrencySK(baseCurrencySK);
		// A payment mode from the stack is parsed as the instrument type SK; without one, the
		// company's CHEQUE instrument type is looked up.
		if (finTransaction.getPaymentMode() != null) {
			transaction.setInstrumentTypeSK(new Long(finTransaction.getPaymentMode()));
		} else {
			instrumentTypeSK = billProcessingDAO.fetchInstrumentTypeSK(companyID, "CHEQUE");
			transaction.setInstrumentTypeSK(instrumentTypeSK);
		}

		transaction.setInstrumentDate(finTransaction.getInstrumentDate());
		transaction.setCompanyID(companyID);
		transaction.setSourceApplication("HRMS");
		transaction.setPartyName(partyName);

		// Defaults are applied before numbering, and a number is generated only if the defaults
		// leave it blank.
		BillProcessingHelper.setDefaultValuesToTransaction(transaction);

		if (Utilities.isNull(transaction.getTransactionNumber())) {
			TransactionLogic.generateTransactionNumber(transaction, manager);
		}


		// Line parties take the name looked up by party SK, while the header keeps the column 2
		// name set above.
		partyName = this.getPartyNameByPartySK(partySK);
		// The loop edits the very list attached in process; without attached lines, the empty list
		// created above is what gets set at the end.
		if(transaction.getTransactionAccounts()!=null && transaction.getTransactionAccounts().size()>0){
			transactionAccounts = new ArrayList<TransactionAccount>();
			transactionAccounts = transaction.getTransactionAccounts();
			for(TransactionAccount transactionAccount: transactionAccounts){
				// Debit/credit type 1 marks the lines that receive the employee party; other lines
				// keep their own party fields.
				if(transactionAccount.getDebitCreditType().longValue() == 1L){
					transactionAccount.setPartySK(partySK);
					transactionAccount.setPartyName(partyName);
					transactionAccount.setPartyType("Employee");
				}
				// When the GL maps to a bank account, the line carries that bank account and its
				// subledger is cleared; otherwise both stay as supplied.
				Long bankAccountSK=this.getBankAccountSkForGL(manager, transactionAccount.getGlAccountSK());
				if (bankAccountSK != null) {
					transactionAccount.setBankAccountSK(bankAccountSK);
					transactionAccount.setSubledgerSK(null);
				}
				transactionAccount.setLocationIDFor(transaction.getLocationID());

				// set the bill's creating user on the transaction account
				transactionAccount.setUserCreated(finTransaction.getUserCreated());
				if (Utilities.isNull(transactionAccount.getDescription())) {
					transactionAccount.setDescription(transaction.getDescription());
				}
				BillProcessingHelper.setDefaultValueToTranAccount(transaction, transactionAccount);
			}
		}
		
		
		transaction.setAparType("P");
		transaction.setTransactionAccounts(transactionAccounts);
		transaction.setUsageType(processType.getCode());
		transaction.setParentDocumentSK(finTransaction.getObjectRef());
		transaction.setInterfaceTableName("pma_finance_transactions");

		return transaction;
	}

	/**
	 * Reruns the employee row query for the same bill reference and passes column 0 as the
	 * employee SK, with the bill's amount, company and creation details, to the HRMS leave
	 * encashment logic within the caller's entity manager.
	 */
	public void processETDLeaveEncashmentUpdation(FinanceTransaction finTransaction, BillProcessingDAO billProcessingDAO, EntityManager manager) throws Exception {
		ETDLeaveEncashmentUpdationLogicVO leaveEncashVO = new ETDLeaveEncashmentUpdationLogicVO();
		HashMap<String, Object> queryParams = new HashMap<String, Object>(); 
		queryParams.put("objectRefSK", finTransaction.getObjectRef());
		ArrayList row = billProcessingDAO.fetchPersonIdentifierForArrear(queryParams,"LeaveEncashPersonSKForBillPassingSQL");
		String prsSK = (String) row.get(0);
		String partyName = (String) row.get(2);
		leaveEncashVO.setEmployeeSK(Utilities.convertToLong(prsSK));
		leaveEncashVO.setEncashAmount(finTransaction.getAmount());
		leaveEncashVO.setCompanyID(finTransaction.getCompanyId());
		leaveEncashVO.setDateCreated(finTransaction.getDateCreated());
		leaveEncashVO.setUserCreated(finTransaction.getUserCreated());
		ETDLeaveEncashmentUpdationLogic.process(manager, leaveEncashVO);
	}

	/**
	 * Returns null, not an empty list, so no GL lines are proposed for leave encashment bills.
	 */
	@Override
	public ArrayList<TransactionAccount>  fetchGLAccountDetails(EntityManager manager, Object doaminFromDB)throws Exception {
		return null;
	}



}
