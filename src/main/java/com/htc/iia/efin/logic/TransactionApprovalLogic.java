/*
 * Approves finance transactions and applies what follows from final approval. approveTransactions
 * reloads each transaction's type and object status from the database and passes it to the
 * workflow manager. updateTransaction and updateTranAccount copy status and approval details onto
 * the header and its account lines. approvalPostProcess then either runs the cancellation path,
 * which cancels the parent, reverses effects, auto-posts and resets a settled flag, or sends the
 * transaction to GL, receipt or payment handling by its AP/AR type. Those handlers adjust project
 * GL assignments, GL budget assignments and budget usage, update purchase orders through
 * reflection, and write instrument print logs queued for cheque printing, all through one DAO and
 * the caller's EntityManager.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.constants.ProjectSetupConstants;
import com.htc.iia.efin.bo.mdb.EfinEmailQueueSender;
import com.htc.iia.efin.constants.VoucherProcessingConstants;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.dao.impl.TransactionDAOImpl;
import com.htc.iia.efin.db.BudgetUsage;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLAssignment;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Period;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.transaction.validation.TransactionValidator;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This class contains the business logic to approve transactions.
 */
public class TransactionApprovalLogic 
{
	/**
	 * Shared logger, used for the object status trace in approvalPostProcess and for reflection
	 * failures in callPurchaseOrderLogic.
	 */
	private static final Logger log = Logger.getInstance(TransactionApprovalLogic.class);

	/**
	 * Every method is static, so an instance carries no state.
	 */
	public TransactionApprovalLogic() 
	{
	}
	
	/**
	 * This method approves selected transactions
	 *
	 * @param transactions
	 * @param role_sk
	 * @param em
	 * @throws Exception
	 */
	public static void approveTransactions(ArrayList<Transaction> transactions, Long role_sk, EntityManager em) throws Exception 
	{
		// One workflow manager instance is reused for every transaction in the list, and every
		// transaction is approved under the same role_sk.
		EFINWorkflowManager wfMgr = new EFINWorkflowManager();
		
		for(Transaction transaction : transactions) {
			
			// Only the header is loaded; its type, type code and object status overwrite the
			// caller's copies so the workflow step sees the persisted values.
			Transaction transactionFromDB = getTransactionDAO().fetchTransactionHeader(transaction,em);
			TransactionType transactionType =  transactionFromDB.getTransactionType();

			transaction.setTransactionType(transactionType);
			transaction.setTransactionTypeCode(transactionType.getCode());
			transaction.setObjectStatus(transactionFromDB.getObjectStatus());

			wfMgr.approveTransaction(transaction, role_sk,em);
		}
	}
	/**
	 *
	 * @return
	 */
	private static TransactionDAO getTransactionDAO()
	{
		// Every DAO call in this class goes through this accessor.
		return TransactionDAOImpl.getInstance();
	}
	
	/**
	 * This method update Tran Details
	 *
	 * @param transaction
	 * @param EntityManager em
	 * @return
	 * @throws Exception
	 */
	 public static Transaction updateTransaction(Transaction transaction, EntityManager em) throws Exception
	 {
		 ArrayList<String> errorMessages = new ArrayList<String>();
		 // Changes are copied onto the entity loaded from the database rather than persisting the
		 // incoming object, so only the fields set below reach updateTransactionHeader.
		 Transaction transactionFromDB = getTransactionDAO().fetchTransaction(transaction,em);
		 transactionFromDB.setStatus(transaction.getStatus());
		 transactionFromDB.setUser(transaction.getUserModified());
		 transactionFromDB.setDateModified(Utilities.now());
		 transactionFromDB.setNextAssignedRole(transaction.getNextAssignedRole());
		 transactionFromDB.setEntrySequenceNumber(transaction.getEntrySequenceNumber());
		 
		 // At final level approval, transaction date modified and approval details set
		 Boolean tranApprovedFlag = transaction.getTranApproved();
		 // A null flag counts as not approved, so intermediate approval levels leave the approval
		 // fields untouched.
		 if(tranApprovedFlag != null && tranApprovedFlag) 
		 {
			transactionFromDB.setTranApproved(tranApprovedFlag);
			transactionFromDB.setApprovedBy(transaction.getApprovedBy());
			transactionFromDB.setApprovedDate(Utilities.now());
			transactionFromDB.setTransactionApproved(tranApprovedFlag);
			transactionFromDB.setDateModified(Utilities.now());
		 }
		//Validate Transaction before approval
	   	if("Approved".equals(transaction.getStatus())) 
	   	{
	   		// Validation runs only when the new status is exactly "Approved"; on failure only the
	   		// first collected message is thrown and the header is not updated.
	   		boolean result = TransactionValidator.getValidator().validateForApproval(transactionFromDB, errorMessages);
	   		if(!result) 
	   			throw new Exception(errorMessages.get(0));
	   		else 
	   			getTransactionDAO().updateTransactionHeader(transactionFromDB, em);
	   	}
	   	else 
	   	{
	   		getTransactionDAO().updateTransactionHeader(transactionFromDB, em);
	   	}
	   	//set output object
		transactionFromDB.setUserModified(transaction.getUserModified());
		transactionFromDB.setDateModified(transaction.getDateModified());
		transactionFromDB.setApproverPartySK(transaction.getApproverPartySK());
		transactionFromDB.setApproverRoleSK(transaction.getApproverRoleSK());
		return transactionFromDB;
	 }
	 /**
	  *This method update Tran Accounts Details
	  *
	  * @param transaction
	  * @param EntityManager em
	  * @return
	  * @throws Exception
	  */
	 public static ArrayList<TransactionAccount> updateTranAccount(Transaction transaction, EntityManager em) throws Exception
	 {
		 // The lines come from the incoming transaction, not from a new database fetch; each is
		 // updated and returned in the same order.
		 ArrayList<TransactionAccount> tranAccountsFromDB = transaction.getTransactionAccounts();
		 ArrayList<TransactionAccount> tranAccounts = new ArrayList<TransactionAccount>();
		 for(TransactionAccount tranAccountFromDB : tranAccountsFromDB) 
		 {
			tranAccountFromDB.setStatus(transaction.getStatus());
			tranAccountFromDB.setUserModified(transaction.getUserModified());
			// At final level approval, transaction date modified and approval details set
  			Boolean tranApprovedFlag = transaction.getTranApproved();
  			if(tranApprovedFlag != null && tranApprovedFlag) 
  			{
				tranAccountFromDB.setTransactionApproved(tranApprovedFlag);
				tranAccountFromDB.setApprovedBy(transaction.getApprovedBy());
				tranAccountFromDB.setApprovedDate(Utilities.now());
  			}
			getTransactionDAO().updateTranAccount(tranAccountFromDB,em);
			// The party name on the transaction is overwritten for each line, so the last line
			// with a party SK or name decides it; on one line a party SK, resolved through the
			// DAO, wins over a stored name.
			if(!(Utilities.isNull(tranAccountFromDB.getPartySK())))
			{
				transaction.setPartyName(getTransactionDAO().getPartyName(tranAccountFromDB.getPartySK()));
			}
			else if (!(Utilities.isNull(tranAccountFromDB.getPartyName()) ))
			{
				transaction.setPartyName(tranAccountFromDB.getPartyName());
			}
			tranAccounts.add(tranAccountFromDB);
		 }
		 return tranAccounts;
	 }
	 /**
	  *This method performs business logic after Transaction is approved at final level
	  *
	  * @param transaction
	  * @throws Exception
	  */
	 public static void approvalPostProcess(Transaction transaction,EntityManager em) throws Exception 
	 {
		 String objectStatus = transaction.getObjectStatus();
		 log.info("objectStatus-------------------->"+objectStatus);
		 // Only the exact object status "FOR CANCELLATION" takes the cancellation path; any other
		 // value, including null, goes to final approval with bCancel false.
		 if (!Utilities.isNull(objectStatus) && "FOR CANCELLATION".equals(objectStatus))
		 {
			 processCancellation(transaction,em);
		 } 
		 else 
		 {
			 processFinalApproval(transaction, false,em);
		 }
	 }
	 /**
	  *This method processCancellation
	  *
	  * @param transaction
	  * @throws Exception
	  */
	 public static void processCancellation(Transaction transaction,EntityManager em) throws Exception 
	 {
		 // Order matters: the parent is cancelled first, then the cancelling transaction's own
		 // lines are applied with bCancel true, then it is auto-posted, and only then is the
		 // settled flag reset for eligible type codes.
		 Long parentTransactionSK = getTransactionDAO().fetchParentTransaction(transaction);
		 cancelTransaction(transaction, parentTransactionSK,em);
		 processFinalApproval(transaction, true,em);
		 autoPostCancelledTransaction(transaction,em);
		 TransactionType tranType =transaction.getTransactionType();
		 String tranTypeCode = tranType.getCode();
		 if(VoucherProcessingConstants.isTransactionTypeEligibleForUpdateSettleFlag(tranTypeCode))
		 {
			 updateParentTransactionSettledFlag(em,transaction,parentTransactionSK);
		 }
	}
	/**
	 * Resolves the top-level advance-settlement parent from the cancelled parent; when the DAO
	 * returns a positive SK, that header's settled flag is set to false and stamped with the
	 * cancelling transaction's user.
	 */
	private static void updateParentTransactionSettledFlag(EntityManager em,
			Transaction tranasction, Long parentTransactionSK) throws Exception
	{
		//Get the top level parent transaction
		Long parentJv_Sk =getTransactionDAO().fetchAdvanceSettlementTypeParentTransaction(parentTransactionSK);
		if(parentJv_Sk>0L){
		Transaction transactionRef = new Transaction();
		transactionRef.setTransactionSK(parentJv_Sk);
		Transaction parentTransaction = getTransactionDAO().fetchTransactionHeader(transactionRef, em);
		parentTransaction.setSettled(new Boolean(false));
		parentTransaction.setUserModified(tranasction.getUser());
		parentTransaction.setDateModified(Utilities.now());
		getTransactionDAO().updateTransactionHeader(parentTransaction, em);
		}
	}
	/**
	  *This method autoPosts Cancelled transaction
	  *
	  * @param transaction
	  * @throws Exception
	  */
	 private static void autoPostCancelledTransaction(Transaction transaction,EntityManager em) throws Exception 
	 {
		// postTransaction reads a list of transaction SKs as strings under "TransactionSK"; here
		// the list holds only this transaction.
		ArrayList<String> transactionSK = new ArrayList<String>();
		transactionSK.add(String.valueOf(transaction.getTransactionSK()));
		HashMap<String, Object> hMapParam = new HashMap<String, Object>();
		hMapParam.put("TransactionSK", transactionSK);
		hMapParam.put("CompanyID", transaction.getCompanyID());
		hMapParam.put("User", transaction.getUser());
		hMapParam.put("APPROVER_ROLE", transaction.getApproverRoleSK());
		hMapParam.put("APPROVER_PARTY_SK", transaction.getApproverPartySK());
		// DEPT_SK is added only when a department is present, and is passed as a string.
		if(transaction.getDepartmentSK() != null) 
		{	
			hMapParam.put("DEPT_SK", transaction.getDepartmentSK().toString());
		}
		TransactionLogic transactionLogic = new TransactionLogic();
		transactionLogic.postTransaction(hMapParam, em);
	}
	 /**
	  *This method cancels the referenced transaction and its accounts
	  *
	  * @param transaction, transactionSKRef
	  * @throws Exception
	  */
	 public static void cancelTransaction(Transaction transaction, Long transactionSKRef, EntityManager em) throws Exception
	 {
		//update tran status
		Transaction transactionRef = new Transaction();
		// The transaction that is cancelled is the referenced one; the passed transaction only
		// supplies the modifying user and approver. History is updated before the header is
		// written.
		transactionRef.setTransactionSK(transactionSKRef);
		Transaction transactionFromDB = getTransactionDAO().fetchTransaction(transactionRef,em);
		transactionFromDB.setStatus("Cancelled");
		transactionFromDB.setUserModified(transaction.getUserModified());
		transactionFromDB.setApproverPartySK(transaction.getApproverPartySK());
		transactionFromDB.setApproverRoleSK(transaction.getApproverRoleSK());
		EFINWorkflowManager.updateHistory(transactionFromDB);
		getTransactionDAO().updateTransactionHeader(transactionFromDB, em);
		// update tran account status
		cancelTranAccounts(transaction, transactionSKRef,em);
	 }
	 
	 /**
	  * Marks every account line of the referenced transaction "Cancelled"; an empty result leaves
	  * nothing to update.
	  */
	 public static void cancelTranAccounts(Transaction transaction, Long transactionSKRef, EntityManager em) throws Exception 
	 {	
		Transaction transactionRef = new Transaction();
		transactionRef.setTransactionSK(transactionSKRef);
		ArrayList<TransactionAccount> tranAccountsFromDB = getTransactionDAO().fetchTranAccountsByTransaction(transactionRef,em);
		for(TransactionAccount tranAccount : tranAccountsFromDB) 
		{
			tranAccount.setStatus("Cancelled");
			tranAccount.setUserModified(transaction.getUserModified());
			getTransactionDAO().updateTranAccount(tranAccount,em);
		}
	 }
	 /**
	  *This method business logic for each type of Tran  
	  *
	  * @param transaction,bCancel
	  * @throws Exception
	  */
	private static void processFinalApproval(Transaction transaction, boolean bCancel,EntityManager em) throws Exception {
		
		// The type codes "G", "R" and "P" select the handler; any other value, including null,
		// does nothing.
		String arAPType = transaction.getAparType();
		TransactionType transactionType =  transaction.getTransactionType();
		String tranTypeCode = transactionType.getCode();
		
		if("G".equals(arAPType)) 
		{
			processGLTransaction(transaction, tranTypeCode,em);
		} 
		else if("R".equals(arAPType)) 
		{
			processRecieptTransaction(transaction, tranTypeCode, bCancel,em);
		} 
		else if("P".equals(arAPType)) 
		{
			processPaymentTransaction(transaction, transactionType, bCancel,em);
		}
	}
	
	/**
	  *This method process Reciept Transaction  
	  *
	  * @param transaction,tranTypeCode,bCancel
	  * @throws Exception
	  */
	public static void processRecieptTransaction(Transaction transaction,String tranTypeCode, boolean bCancel, EntityManager em) throws Exception 
	{
		// Receipts first update project figures: "PR" with a project adds to received amounts,
		// "AS" with a project adds the header amount to project actuals. Then budget assignments
		// are updated for lines of type -1 on approval, or type 1 on cancellation, with no budget
		// limit check.
		ArrayList<TransactionAccount> tranAccounts = transaction.getTransactionAccounts();
		if("PR".equals(tranTypeCode)) 
		{
			if(!Utilities.isNull(transaction.getProjectSK())) 
			{
				updateGLAssignment(transaction,tranTypeCode, bCancel,em);
			}
		}
		else if("AS".equals(tranTypeCode))
		{
			if(!Utilities.isNull(transaction.getProjectSK()))
			{
				updateProjectExpenses(transaction,true,bCancel,em);
			}
		}
		for(TransactionAccount tranAccount : tranAccounts) 
		{
			if(!bCancel) 
			{
				if(tranAccount.getDebitCreditType() == -1L) 
				{
					updateGLBudgetAssignment(transaction,tranAccount,bCancel,false,em);
				}
			} 
			else 
			{
				if(tranAccount.getDebitCreditType() == 1L) 
				{
					updateGLBudgetAssignment(transaction,tranAccount,bCancel,false,em);
				}
			}
		}
	}
	/**
	  *This method process GL Transaction  
	  *
	  * @param transaction,tranTypeCode
	  * @throws Exception
	  */
	public static void processGLTransaction(Transaction transaction, String tranTypeCode,EntityManager em) throws Exception 
	{
		ArrayList<TransactionAccount> tranAccounts = transaction.getTransactionAccounts();
		// For GL transactions only printable instruments matter; each line of type -1 with any
		// nonzero bank account SK gets a print log, whereas the payment path requires a positive
		// SK.
		if(isPrintable(transaction)) 
		{
			for(TransactionAccount tranAccount : tranAccounts) 
			{
				if((tranAccount.getDebitCreditType() == -1L) && (tranAccount.getBankAccountSK() != null && tranAccount.getBankAccountSK() != 0L))
				{
					createPrintLog(transaction, tranAccount,transaction.getPartyName(), em);
					//call emailQueu
					transaction.setProcessName("PRINT_CHEQUE");
 					// The process name is set before each send, and one message is queued per
 					// qualifying line, so two bank lines queue two messages.
 					EfinEmailQueueSender.sendQueueMessage(transaction);
				}
			}
		}
	}
	/**
	  *This method gets Instrument Description Details
	  *
	  * @param Transaction transaction
	  * @throws Exception
	  */
	public static ArrayList<?> getInstrumentDescription(Transaction transaction) throws Exception 
	{
		// Same DAO query that isPrintable reads as flag and instrument type.
		return getTransactionDAO().getInstrumentDescription(transaction);
	}
	/**
	  *This method get DocumentSK
	  *
	  * @param tranNO
	  * @throws Exception
	  */ 
	public static String getDocumentSK(String tranNO) throws Exception 
	{
		// Looks up the document SK for a transaction number through the DAO.
		String documentSK = getTransactionDAO().getDocumentSK(tranNO);
		return documentSK;
	}
	/**
	  *This method get getGLTypeGroupSK
	  *
	  * @param glAccountSK
	  * @throws Exception
	  */ 
	public static Long getGLTypeGroupSK(Long glAccountSK) throws Exception 
	{
		// Looks up the GL type group for a GL account through the DAO.
		return getTransactionDAO().getGLTypeGroupSK(glAccountSK);
	}
	/**
	  *This method process Payment Transaction  
	  *
	  * @param transaction
	  * @param transactionType
	  * @param bCancel
	  * @throws Exception
	  */
	public static void processPaymentTransaction(Transaction transaction,TransactionType transactionType, boolean bCancel,EntityManager em) throws Exception 
	{
		// Any exception is printed and then rethrown unchanged, so callers still see the failure.
		try {
			String tranTypeCode = transactionType.getCode();
			ArrayList<TransactionAccount> tranAccounts = transaction.getTransactionAccounts();
			// "SA" updates the purchase order before any ledger change; a failure there, other
			// than the purchase order class being absent, stops processing before GL or budget
			// updates.
			if("SA".equals(tranTypeCode))
			{
				updatePurchaseOrder(transaction, bCancel, em);
			}
			ArrayList<String> glAssigntranTypeCodes = VoucherProcessingConstants.getGLAssignmentTranTypeCodeMapping();
			ArrayList<String> budgetUsagetranTypeCodes = VoucherProcessingConstants.getBudgetUsageTranTypeCodeMapping();

			// Type codes in the GL-assignment mapping skip project and budget updates entirely;
			// for the rest the project SK is reloaded from the database and overwrites the one on
			// the transaction.
			if(!(glAssigntranTypeCodes.contains(tranTypeCode))){
				//if project SK null
				String projectSK = getTransactionDAO().fetchProjectSKForUpdateGLAssignment(transaction.getTransactionSK());
				transaction.setProjectSK(projectSK);
				if(!Utilities.isNull(transaction.getProjectSK())) 
				{
					updateGLAssignment(transaction,tranTypeCode, bCancel, em);
				}
				// "SI" still gets GL assignment updates but skips per-line budget handling.
				if(!"SI".equals(tranTypeCode)) {
					for(TransactionAccount tranAccount : tranAccounts) 
					{
						GLAccount tranGLAccount = tranAccount.getGlAccount();
						if(!bCancel) 
						{
							// On approval, lines of type 1 whose GL account type is eligible are
							// added to the budget with a limit check, and budget usage is recorded
							// only for mapped type codes; on cancellation, eligible lines of type
							// -1 are subtracted.
							if(tranAccount.getDebitCreditType() == 1L && (ProjectSetupConstants.isAccountTypeEligibleForBudgetValidation(tranGLAccount.getAccountType()))) 
							{
								updateGLBudgetAssignment(transaction,tranAccount,bCancel,true,em);
								if(budgetUsagetranTypeCodes.contains(tranTypeCode))
								{
									updateBudgetUsage(tranAccount,transactionType,em);
								}
							}
						} 
						else 
						{
							if(tranAccount.getDebitCreditType() == -1L && (ProjectSetupConstants.isAccountTypeEligibleForBudgetValidation(tranGLAccount.getAccountType()))) 
							{
									updateGLBudgetAssignment(transaction,tranAccount,bCancel,true,em);
							}
						}
					}
		     	}
			}
			// The print check runs for every payment type, whatever the mapping lists say.
			if(isPrintable(transaction)) 
			{
				for(TransactionAccount tranAccount : tranAccounts) 
				{
					if((tranAccount.getDebitCreditType() == -1L && tranAccount.getBankAccountSK() != null && tranAccount.getBankAccountSK() > 0L)) 
					{
						createPrintLog(transaction, tranAccount, transaction.getPartyName(), em);
						//call emailQueu
						transaction.setProcessName("PRINT_CHEQUE");
	 					EfinEmailQueueSender.sendQueueMessage(transaction);
					}
				}
			}
	    } catch(Exception e) {
	    	e.printStackTrace();
	    	throw e;
	    }

	}
	/**
	  *This method update budget usage 
	  *
	  * @param tranAccount,transactionType
	  * @throws Exception
	  */
	private static void updateBudgetUsage(TransactionAccount tranAccount, TransactionType transactionType, EntityManager em) throws Exception 
	{
		Long glAccountSK = tranAccount.getGlAccountSK();
		String companyID = 	tranAccount.getCompanyID();
		// The budget SK is found from the GL account; a null or non-positive result means no usage
		// row is written.
		Long budgetSK = getTransactionDAO().getBudgetSK(glAccountSK);
		if(budgetSK != null && budgetSK > 0L) 
		{
			// The usage row records the line's local amount against the transaction SK and stores
			// the transaction type SK as text in the usage type.
			BudgetUsage budgetUsage = new BudgetUsage(); 
			budgetUsage.setGlBudgetAssignSK(budgetSK);
			budgetUsage.setDocumentReference(tranAccount.getTransactionSK());
			budgetUsage.setAmount(tranAccount.getAmountLocal());
			budgetUsage.setCompanyID(companyID);
			// The creator is the last modifier when present, otherwise the line's original
			// creator.
			if(!Utilities.isNull(tranAccount.getUserModified())) 
				budgetUsage.setUserCreated(tranAccount.getUserModified());
			else
				budgetUsage.setUserCreated(tranAccount.getUserCreated());
			budgetUsage.setDateCreated(Utilities.now());
			budgetUsage.setUtilized(new Boolean(true));
			budgetUsage.setUsageType(transactionType.getTransactionTypeSK().toString());
			//insert budget usage
			getTransactionDAO().createBudgetUsage(budgetUsage, em);
		}
	}
	/**
	  *This method update Project Expenses
	  *
	  * @param transaction,addFlag
	  * @throws Exception
	  */
	private static void updateProjectExpenses(Transaction transaction, boolean addFlag, boolean cancelTransaction, EntityManager em) throws Exception
	{
		// Uses the header's project, GL account and amount, not per-line values. Sign table:
		// approval with addFlag adds, approval without subtracts, and cancellation inverts both;
		// for example actual 500, amount 200, addFlag true gives 700 on approval and 300 on
		// cancellation.
		Long projectSK = new Long(transaction.getProjectSK());
		Long glAccountSK = transaction.getGlAccountSK();
		ArrayList<GLAssignment> glAssignments = getTransactionDAO().getGLAssignmentForProject(em, projectSK, glAccountSK);
		for(GLAssignment glAssignment : glAssignments) 
		{
			// A missing actual amount is treated as zero so the arithmetic below cannot start from
			// null.
			if(glAssignment.getActualAmount() == null) 
			{
				glAssignment.setActualAmount(new BigDecimal(0));
			}
		   if(cancelTransaction)
		   {
			   if(addFlag)
			   {
				   glAssignment.setActualAmount(glAssignment.getActualAmount().subtract(transaction.getAmount()));   
			   }
			   else
			   {
				   glAssignment.setActualAmount(glAssignment.getActualAmount().add(transaction.getAmount()));  
			   }
		   }
		   else
		   {
			   if(addFlag)
			   {
				   glAssignment.setActualAmount(glAssignment.getActualAmount().add(transaction.getAmount()));
			   }
			   else
			   {
				   glAssignment.setActualAmount(glAssignment.getActualAmount().subtract(transaction.getAmount()));   
			   }   
		   }
		   // Every matched assignment is written, stamped with the transaction's company.
		   glAssignment.setCompanyID(transaction.getCompanyID());
		   getTransactionDAO().updateGLAssignment(glAssignment, em);
		}

    }
	/**
	  *This method update glBudgetAssignment 
	  *
	  * @param transaction,tranAccount
	  * @throws Exception
	  */
	public static void updateGLBudgetAssignment(Transaction transaction,TransactionAccount tranAccount, boolean cancelTransaction, boolean paymentTransaction, EntityManager em) throws Exception
	{

		Long glBudgetSK = null;
		BigDecimal actualAmount = new BigDecimal(0); 
		BigDecimal budgetAmount = new BigDecimal(0);
		String glAccountExceedBudgetFlag = "";
		Long glAccountSK = tranAccount.getGlAccountSK();
		// The exceed flag is read before the branch because both the existing-budget and no-budget
		// paths use it.
		glAccountExceedBudgetFlag  = getTransactionDAO().getGLCanExceedFlag(glAccountSK);
		//Check for an existing budget assignment of the GL Account
		ArrayList<?> queryResults = getTransactionDAO().getGLBudgetAssigment(glAccountSK);
		// Only the first result row is used; its first column is a string SK parsed to Long.
		if(queryResults.size() > 0) // Budget exists for selected GL Account
		{
			ArrayList<?> row = (ArrayList<?>) queryResults.get(0);
			glBudgetSK = new Long((String) row.get(0));
			GLBudgetAssignment glBudgetAssignment = getTransactionDAO().fetchGLBudgetAssignment(glBudgetSK, em);
			if(glBudgetAssignment.getActualAmount() == null) 
				glBudgetAssignment.setActualAmount(new BigDecimal(0));
			
			// Cancellation subtracts the line amount with no limit check and does not consult the
			// budget or revised amounts.
			if(cancelTransaction) // subtract the Actual Amount
			{
				actualAmount = glBudgetAssignment.getActualAmount().subtract(tranAccount.getAmountLocal());
				glBudgetAssignment.setActualAmount(actualAmount);
				glBudgetAssignment.setCompanyID(transaction.getCompanyID());
				glBudgetAssignment.setUserModified(transaction.getUserModified());
				getTransactionDAO().updateGLBudgetAssignment(glBudgetAssignment, em);
			}
			else 
			{
				BigDecimal revisedAmount = glBudgetAssignment.getRevisedAmount();
				// The limit is the revised amount when it is positive, otherwise the original
				// budget; for example budget 1000, revised 0, actual 900 and a line of 150 give
				// 1050 and fail unless the flag is "Y", while revised 1200 lets it pass.
				if(revisedAmount != null && revisedAmount.doubleValue()>0.0)
				{
					budgetAmount = glBudgetAssignment.getRevisedAmount();
				}
				else
				{
					budgetAmount = glBudgetAssignment.getBudgetAmount(); 
				}

				actualAmount = glBudgetAssignment.getActualAmount().add(tranAccount.getAmountLocal());
				// Receipts always add the amount without checking the limit.
				if(!paymentTransaction) // Reciept Deposit Amount.
				{
					glBudgetAssignment.setActualAmount(actualAmount);
					glBudgetAssignment.setCompanyID(transaction.getCompanyID());
					glBudgetAssignment.setUserModified(transaction.getUserModified());
					getTransactionDAO().updateGLBudgetAssignment(glBudgetAssignment, em);
				}
				else if(("Y".equals(glAccountExceedBudgetFlag)) || (actualAmount.doubleValue() <= budgetAmount.doubleValue()))
				{
					// Payments are written when the GL account may exceed its budget ("Y") or the
					// new actual stays within the limit; equality is allowed.
					glBudgetAssignment.setActualAmount(actualAmount);
					glBudgetAssignment.setCompanyID(transaction.getCompanyID());
					glBudgetAssignment.setUserModified(transaction.getUserModified());
					getTransactionDAO().updateGLBudgetAssignment(glBudgetAssignment, em);
				}
				else // Budget Exists for Transaction and actual amount > budget amount
				{
					throw new Exception(" Unable to approve the transaction as the transaction amount exceeds the budget amount, " + transaction.getTransactionNumber());
				}
			}

		} 
		else if(paymentTransaction && !cancelTransaction) //Budget does not exists if it is payment transaction and Final Approval
		{
				// With no budget row, only payment approval reacts: a "Y" account first reuses an
				// assignment found by a second DAO query, treating a null actual as zero, and
				// otherwise creates one; any other flag throws. Receipts and cancellations without
				// a budget change nothing.
				if(("Y".equals(glAccountExceedBudgetFlag)))
				{
					// check for newly created GL Budget Assignment
					ArrayList<?> results = getTransactionDAO().getNewlyCreatedGLBudgetAssigment(glAccountSK);
					if(results.size() > 0) //Budget newly created for selected GL Account
					{
						ArrayList<?> row = (ArrayList<?>) results.get(0);
						glBudgetSK = new Long((String) row.get(0));
						GLBudgetAssignment newglBudgetAssignment = getTransactionDAO().fetchGLBudgetAssignment(glBudgetSK, em);
						if(newglBudgetAssignment.getActualAmount() != null){
							actualAmount = newglBudgetAssignment.getActualAmount().add(tranAccount.getAmountLocal());
						}else{
							actualAmount = tranAccount.getAmountLocal();	
						}
						newglBudgetAssignment.setActualAmount(actualAmount);
						newglBudgetAssignment.setUserModified(transaction.getUser());
						newglBudgetAssignment.setDateModified(Utilities.now());
						getTransactionDAO().updateGLBudgetAssignment(newglBudgetAssignment, em);
					}
					// Create a new budget assignment for the GL Account
					else 
					{
						createBudgetAssignmentForBudgetExceedGL(em,transaction,tranAccount,glAccountSK);
					}
				}
				else
				{
					throw new Exception(" Unable to approve the transaction as there is no budget available for the transaction, " + transaction.getTransactionNumber());
				}
			}		
	}
	/**
	  *This method Create Budget Assignment For Exceed the Budget
	  *
	  * @param em,transaction,tranAccount,glAccountSK
	  * @throws Exception
	  */
	@SuppressWarnings("static-access")
	private static void createBudgetAssignmentForBudgetExceedGL(EntityManager em, Transaction transaction, TransactionAccount tranAccount,Long glAccountSK) throws Exception {
		
		// Period and budget year come from the first row of the company's budget period query;
		// with no row both stay null and the assignment is saved with them null.
		String companyID = tranAccount.getCompanyID();
		Long periodSK = null;
		Long budgetYear = null;
		//Create new GL_Budget_Assignment
		GLBudgetAssignment glBudgetAssignment = new GLBudgetAssignment();
		// The SK is left null so a new key is produced on insert.
		glBudgetAssignment.setGlBudgetAssignSK(null);

		//Get Finance Setup for Period and year
		ArrayList<?> results = getTransactionDAO().getBudgetPeriodSK(companyID);
		if(results.size() > 0) 
		{
			   ArrayList<?> row = (ArrayList<?>) results.get(0);
			   periodSK = new Long((String) row.get(0));
			   budgetYear = new Long((String) row.get(1)); 
		}
		Period period = new Period();
		period.setPeriodSK(periodSK);
		glBudgetAssignment.setPeriod(period);
		glBudgetAssignment.setBudgetYear(budgetYear);
		glBudgetAssignment.setGlAccountSK(glAccountSK);
		glBudgetAssignment.setDocumentSubType("BUDGET_ESTM");
		glBudgetAssignment.setLocationID(companyID);
		glBudgetAssignment.setCompanyID(companyID);
		glBudgetAssignment.setUserCreated(transaction.getApprovedBy());
		glBudgetAssignment.setUser(transaction.getApprovedBy());
		glBudgetAssignment.setDateCreated(transaction.getApprovedDate());
		glBudgetAssignment.setApproverRoleSK(new Long(transaction.getApproverRoleSK()));
		glBudgetAssignment.setApproverPartySK(new Long(transaction.getApproverPartySK()));
		// Records the line amount as already spent against zero budget and revised amounts.
		glBudgetAssignment.setActualAmount(tranAccount.getAmountLocal());
		glBudgetAssignment.setBudgetAmount(new BigDecimal(0));
		glBudgetAssignment.setRevisedAmount(new BigDecimal(0));
		glBudgetAssignment.setStatus("Created");
		glBudgetAssignment.setRevisedStatus(null);
	
		// insert Budget Assignments
		getTransactionDAO().createGLBudgetAssignment(glBudgetAssignment, em);
		// The flush pushes the insert to the database before the workflow request is built from
		// the entity.
		em.flush();
		WorkflowRequestVO workflowRequestVO = EFINWorkflowManager.createWfRequestVO(glBudgetAssignment);
		// The status was just set to "Created", so the workflow request always starts as Draft.
		if(glBudgetAssignment.getStatus().equalsIgnoreCase("CREATED"))
		{
			workflowRequestVO.setStatus("Draft");
		}
	
		HashMap<?,?> nextApprover = WorkflowManager.createWorkflow(workflowRequestVO);
		Object roleId = nextApprover.get("ROLE_ID");
		if (roleId!=null)
		{
			// The next approver's role, when the workflow returns one, is stored as a string on
			// the new assignment.
			glBudgetAssignment.setNextAssignedRole(String.valueOf(roleId));
		}
	}
	/**
	  *This method Update PO records
	  *
	  * @param transaction,cancelTransaction,em
	  * @throws Exception
	  */
	@SuppressWarnings("static-access")
	private static void updatePurchaseOrder(Transaction transaction, boolean cancelTransaction, EntityManager em) throws Exception {
		
		String documentNo = transaction.getDocumentNumber();
		
		try {
			// The purchase order header SK is found from the transaction's document number, and
			// the cancel flag is boxed for the reflective call.
			Long documentHeaderSK =getTransactionDAO().getDocumentHeaderSK(documentNo);
			callPurchaseOrderLogic(em, transaction, documentHeaderSK , new Boolean(cancelTransaction));
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	  *This method process Purchase order logic
	  *
	  * @param em,transaction,documentSK,cancelTransaction
	  * @throws Exception
	  */
	private static void callPurchaseOrderLogic(EntityManager em,Transaction transaction,Long documentSK,Boolean cancelTransaction ) throws Exception 
	{
		try {
			// The purchase order class is loaded by name and its method called with
			// (EntityManager, Long, BigDecimal, Boolean), passing the header amount. A missing or
			// uninstantiable class is only logged, so approval continues; any other failure,
			// including one thrown inside the target method, is replaced by the advance message
			// and the original cause is dropped.
			Object instance = Class.forName("com.htc.iia.purchase.bo.logic.PurchaseOrderLogic").newInstance();
			Class<?>[] prototype = {EntityManager.class,Long.class,BigDecimal.class,Boolean.class};
			Method method =  instance.getClass().getMethod("updatePurchaseOrderForFinanceTransaction",prototype);
			method.invoke(instance, em, documentSK,transaction.getAmount(), cancelTransaction);
		 } catch (ClassNotFoundException classNotFound) {
		      log.fatal(classNotFound);
		 } catch (InstantiationException instanceException) {
		      log.fatal(instanceException);
		 } catch (Exception e) {
			throw new Exception(" Unable to Settle Advance as the Advance amount Exceeds the Purchase Order Advance Amount, " + transaction.getTransactionNumber());
		 } 
	}
	/**
	  *This method business logic for printable transaction.
	  *
	  * @param Transaction transaction
	  * @throws Exception
	  */
	 private static boolean isPrintable(Transaction transaction) throws Exception {
		
		 String canPrintFlag = "";
		 String instrumentType = "";
		 // The result is read as a flat list: element 0 is the print flag and element 1 the
		 // instrument type. It is printable when the flag is "Y" or the type is "ADJ" or
		 // "TRANSFER"; an empty result is not printable.
		 ArrayList<?> queryResults = getTransactionDAO().getInstrumentDescription(transaction);
		 if(queryResults.size() > 0)
		 {
			 canPrintFlag = (String) queryResults.get(0);
			 instrumentType = (String) queryResults.get(1);
			 if(("Y".equals(canPrintFlag)) || ("ADJ".equals(instrumentType)) || ("TRANSFER".equals(instrumentType)))
			 {
				 return true;
			 }
		 }
		 return false;
	}
	/**
	  *This method insert Print Log.
	  *
	  * @param transaction,tranAccount,partyName,em
	  * @throws Exception
	  */
	 private static void createPrintLog(Transaction transaction, TransactionAccount tranAccount, String partyName,EntityManager em) throws Exception
	 {
		InstrumentPrintLog instrumentPrintLog = new InstrumentPrintLog();
		instrumentPrintLog.setTransactionAccount(tranAccount);
		instrumentPrintLog.setAmount(tranAccount.getAmountLocal());
		instrumentPrintLog.setDescription(tranAccount.getDescription());
		
 		// The name is trimmed before the salutation check, and a null or empty name is stored as
 		// is.
 		if(!Utilities.isNull(partyName))
 		{
 			partyName = removeSalutationFromPartyName(partyName.trim()); 
 		}
 		instrumentPrintLog.setPartyName(partyName);
 		instrumentPrintLog.setStatus("Created");
 		// A new log starts unprinted, with an empty printer and no print date.
 		instrumentPrintLog.setPrint(new Boolean(false));
 		instrumentPrintLog.setCompanyID(tranAccount.getCompanyID());
 		instrumentPrintLog.setInstrumentTypeSK(transaction.getInstrumentTypeSK());
 		instrumentPrintLog.setPrintedBy("");
 		instrumentPrintLog.setDatePrinted(null);
		// The creator is the transaction's last modifier when present, otherwise its creator.
		if(Utilities.isNull(transaction.getUserModified()))
			instrumentPrintLog.setUserCreated(transaction.getUserCreated());
		else
			instrumentPrintLog.setUserCreated(transaction.getUserModified());
		instrumentPrintLog.setDateCreated(Utilities.now());

		// set Bank name and Bank Account Number
		Long bankAccountSK = tranAccount.getBankAccountSK();
		// Only the first bank row is used, as bank name then account number; with no row both stay
		// unset.
		ArrayList<?> queryResults = getTransactionDAO().getBankAccount(bankAccountSK);
		if(queryResults.size() > 0)
		{
			ArrayList<?> row = (ArrayList<?>) queryResults.get(0);
			instrumentPrintLog.setBank((String) row.get(0)); 
			instrumentPrintLog.setAccountNumber((String)row.get(1)); 
		} 
	
		//insert print log
		getTransactionDAO().createInstrumentPrintLog(instrumentPrintLog,em);
	}
	/**
	 * This method removes salutation from the Party Name but does not modifies the original Party Name in Parties table
	 *
	 * @param partyName
	 * @return
	 */
	private static String removeSalutationFromPartyName(String partyName) {
		
		// Salutations are tried in mapping order and only the first matching prefix is removed.
		// replaceFirst treats the salutation as a regular expression, and the remainder is
		// trimmed.
		ArrayList<String> salutations = VoucherProcessingConstants.getSalutationMappings();
		
		for(String salutation : salutations) 
		{
			if(partyName.startsWith(salutation)) 
			{
				partyName = partyName.replaceFirst(salutation, "");
				return partyName.trim();
			}
		}
		return partyName;
	}
	/**
	 * This method updates the project GL Assignments
	 *
	 * @param transaction,tranTypeCode,bCancel,em
	 * @throws Exception
	 */
   public static void updateGLAssignment(Transaction transaction,String tranTypeCode, boolean bCancel,EntityManager em) throws Exception {
		
		// Every line is matched against every GL assignment for the project and that line's GL
		// account, and the project SK string is parsed to Long on each pass.
		String aparType = transaction.getAparType();
		ArrayList<TransactionAccount> tranAccounts = transaction.getTransactionAccounts();
		for(TransactionAccount tranAccount : tranAccounts) { 
			Long projectSK = new Long(transaction.getProjectSK());
			Long glAccountSK = tranAccount.getGlAccountSK();
			ArrayList<GLAssignment> glAssignments = getTransactionDAO().getGLAssignmentForProject(em, projectSK, glAccountSK);
			for(GLAssignment glAssignment : glAssignments) { 
				if(glAssignment.getReceivedAmount() == null) {
					glAssignment.setReceivedAmount(new BigDecimal(0));
				}
				if(glAssignment.getActualAmount() == null) {
					glAssignment.setActualAmount(new BigDecimal(0));
				}
				// PR changes the received amount on every line, whatever its debit/credit type.
				// For payments at approval, a debit line (1) changes the actual amount.
				if("PR".equals(tranTypeCode)) {
					// For example received 1000 and a line of 250 give 1250 on approval and 750 on
					// cancellation.
					if(bCancel) {
						glAssignment.setReceivedAmount(glAssignment.getReceivedAmount().subtract(tranAccount.getAmountLocal()));
					} else {
						glAssignment.setReceivedAmount(glAssignment.getReceivedAmount().add(tranAccount.getAmountLocal())); 
					}
				}else if("P".equals(aparType) && tranAccount.getDebitCreditType() == 1L && !bCancel) {
					if(bCancel) {
						glAssignment.setActualAmount(glAssignment.getActualAmount().subtract(tranAccount.getAmountLocal()));
					} else {
						glAssignment.setActualAmount(glAssignment.getActualAmount().add(tranAccount.getAmountLocal())); 
					}
				} 
				else 
				{
					// Payment cancellations subtract lines of type -1 from the actual amount;
					// other combinations, such as non-PR receipts, leave the amounts unchanged.
					if(!bCancel) 
			        {
						if("P".equals(aparType) && tranAccount.getDebitCreditType() == 1L) { 
			                glAssignment.setActualAmount(glAssignment.getActualAmount().add(tranAccount.getAmountLocal()));
			            } 
					} 
					else 
					{
						if("P".equals(aparType) && tranAccount.getDebitCreditType() == -1L) { 
				                glAssignment.setActualAmount(glAssignment.getActualAmount().subtract(tranAccount.getAmountLocal()));
				            }
					}
				}
				// The assignment is written even when no amount changed, stamped with the
				// transaction's company and modifying user.
				glAssignment.setCompanyID(transaction.getCompanyID() );
				glAssignment.setUserModified(transaction.getUserModified());
				getTransactionDAO().updateGLAssignment(glAssignment, em);
			}
		}
	}

}
