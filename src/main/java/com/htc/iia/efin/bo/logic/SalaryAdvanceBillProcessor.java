/*
 * Posts a salary advance claim bill to the ledger. On approval, process builds a Transaction from
 * the FinanceTransaction and the stack's account lines, saves the header and lines, and sets
 * subledgers. It then updates the claim's GL reference, copies attachments, links the bill to an
 * earlier advance, and runs workflow and approval post-processing. The FinanceTransaction is then
 * CLOSED with the new transaction's key, date and amount. On rejection it is marked REJECTED, and
 * in both cases it is saved at the end. The processType field picks the transaction type code, the
 * usage type and the attachment process name.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.TransactionDAO;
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

public class SalaryAdvanceBillProcessor extends BillProcessingLogic{

	private static final Logger log = Logger
			.getInstance(SalaryAdvanceBillProcessor.class);
	
	/**
	 * Read by buildTransaction for the type code and usage type, and by callCopyAttachments to
	 * choose the notes process name.
	 */
	protected FinanceDocumentTypeEnum processType =  FinanceDocumentTypeEnum.SALARY_ADVANCE ;
	
	
	public void process(EntityManager em, Object obj,
			BillProcessStack billProcessStack) throws Exception {
		
		FinanceTransaction finTran = (FinanceTransaction) obj;
		// Set before the branch so that both the approved and the rejected outcome carry the
		// stack's remarks.
		finTran.setRemarks(billProcessStack.getRemarks());
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		
		// Only the exact string "Y" approves; null or any other value takes the reject branch.
		if ("Y".equals(billProcessStack.getApprovedFlag())) //Check for Approve flag
		{
			
			TransactionDAO transactionDAO = getTransactionDAO();
			
			Transaction transaction = new Transaction();
			transaction.setUser(billProcessStack.getUser());
			transaction.setUserCreated(billProcessStack.getUser());
			
			transaction.setApproverRoleSK(billProcessStack.getApproverRoleSK());
			
			transaction.setPartySK(new Long(billProcessStack.getPersonSK()));
			transaction.setApproverPartySK(billProcessStack.getPersonSK());
			
			//Instrument number
			transaction.setInstrumentNumber(finTran.getPaymentInstrument());
			
			String paymentMode = billProcessStack.getInstrumentTypeSK();
			
			// The transaction is fully built only when a payment mode and account lines are both
			// given; otherwise only the user, party, approver and instrument number set above are
			// on the header.
			if( !Utilities.isNull(paymentMode) && billProcessStack.getTransactionAccounts() != null)
			{
				finTran.setPaymentMode(paymentMode);
			
				transaction.setTransactionAccounts(billProcessStack.getTransactionAccounts());
				
				// buildTransaction fills in and returns the same object it is given.
				transaction = buildTransaction(em,finTran,transaction,billProcessingDAO,transactionDAO) ;
			}
			
			try
			{
				
			// The header is created first so that its generated key can be stamped on each account
			// line below.
			transactionDAO.createTransactionHeader(transaction, em);
				
			ArrayList<TransactionAccount> transactionAccounts = transaction.getTransactionAccounts();
			
			for(TransactionAccount tranAccount : transactionAccounts)
			{	
				tranAccount.setTransactionSK(transaction.getTransactionSK());
				transactionDAO.createTranAccount(tranAccount, em);	
			}
			
			// Subledger keys are set on the line objects already handed to the DAO, just before
			// the flush.
			this.setSLAccountSK(transaction,finTran.getFtrnPrsSk());
			
			em.flush();
			
			// Runs only after the flush, so the posted transaction is already in the database when
			// the claim, attachments and dependency steps run.
			callClaimsLogic(em,finTran.getObjectRef(),finTran.getGlRef());
			callCopyAttachments(transaction,finTran.getObjectRef(),finTran.getTranObject());
			
			populateTransactionDependency(em, transaction, finTran );
			
			// Workflow processing comes before approval post-processing, and both run after the
			// dependency link has marked settlement.
			EFINWorkflowManager.processBill(transaction);
			TransactionApprovalLogic.approvalPostProcess(transaction,em);
			
			}
			catch(Exception exc)
			{	
				exc.printStackTrace();
				
				// For budget errors, the generated transaction number in the message is replaced
				// with the bill reference: "budget exceeded for T100" with bill code B7 becomes
				// "budget exceeded for B7". replaceAll treats the transaction number as a regular
				// expression. Any other exception is rethrown unchanged, and the
				// FinanceTransaction is then neither closed nor saved.
				if(exc.getMessage() != null && exc.getMessage().indexOf(" budget ")!= -1)
				{
					throw new Exception(exc.getMessage().replaceAll(transaction.getTransactionNumber(),billProcessStack.getBillRefCode()));
				}
				else
				{
					throw exc;
				}
			}
			
			// Reached only when every posting step succeeded.
			finTran.setTransactionRef(transaction.getTransactionSK());
			finTran.setTransactionDate(transaction.getTransactionDate());
			finTran.setTransactionAmount(transaction.getAmount());
			finTran.setStatus("CLOSED");
		
		}
		else //Reject
		{
			finTran.setStatus("REJECTED");
			finTran.setRemarks(billProcessStack.getRemarks());
			finTran.setTransactionDate(Utilities.now());
		}
		// Runs for both outcomes and saves the status, remarks and dates set above.
		billProcessingDAO.updateFinanceTransaction(em,finTran);

	}
	
	/**
	 * Applies the first subledger found for the party and GL account to every account line that
	 * carries no bank account; with
	 * no row, the lines are left unchanged.
	 */
	private void setSLAccountSK(Transaction transaction,Long prsSK)throws Exception{
		
		ArrayList<TransactionAccount> transactionAccounts = transaction.getTransactionAccounts();
		
		HashMap hmap = new HashMap();
		
		hmap.put("PartySK",prsSK);
		hmap.put("GLAccountSK", transaction.getGlAccountSK());
		
		ArrayList<ArrayList<String>> rsSlAccount = QueryManager.executeQuery("FetchSLAccountSKSQL", hmap);
		
		if(rsSlAccount != null && rsSlAccount.size()  > 0){
			ArrayList<String> row = rsSlAccount.get(0);
			String subledgerSK = row.get(0);
			
			for(TransactionAccount transactionAccount : transactionAccounts){
				// Lines tied to a bank account keep no subledger, which matches buildTransaction
				// clearing the subledger when it attaches a bank account.
				if(transactionAccount.getBankAccountSK() == null){
					transactionAccount.setSubledgerSK(Utilities.convertToLong(subledgerSK));
				}
			}
		}
	}
	
	/**
	 * Finds the ADVANCE-usage finance transaction for the same claim and object. When that record
	 * has a posted transaction, an Adv_Settlement dependency is recorded from it to the new
	 * transaction for the full amount, and both are marked settled. The returned
	 * TransactionDependency is a new empty object, and process ignores it.
	 */
	private TransactionDependency populateTransactionDependency(EntityManager em,Transaction transaction, FinanceTransaction finTran )throws Exception{
		
		TransactionLogic tranLogic = new TransactionLogic();
		
		TransactionDependency transactionDependency = new TransactionDependency();
		
		
		Long dependencyTypeSK = tranLogic.fetchTranDependencyTypeSK("Adv_Settlement");
		
		
		Long depenedentSK =  null ;
		
		Query fetchTranForDependency = em.createNamedQuery("FetchTransactionForTranDependency");
		
		fetchTranForDependency.setParameter("tranObject",finTran.getTranObject());
		fetchTranForDependency.setParameter("claimSK", finTran.getObjectRef());
		fetchTranForDependency.setParameter("usageType","ADVANCE");
		
		ArrayList<FinanceTransaction> fetchTranForDependencyList = (ArrayList) fetchTranForDependency.getResultList();

		FinanceTransaction depenedentTransaction = null;
		
		if(fetchTranForDependencyList != null && fetchTranForDependencyList.size()>0)
		{
			// Only the first match is used; when several match, the query's ordering decides which
			// one.
			depenedentTransaction = fetchTranForDependencyList.get(0);
			depenedentSK = depenedentTransaction.getTransactionRef();
		}
		
		
		// If no advance record exists, or it has no posted transaction, nothing is linked and
		// neither transaction is marked settled.
		if(depenedentSK != null)
		{
			
			transaction.setSettled(true);
			
			tranLogic.createTranDependencies(em,depenedentSK,transaction.getTransactionSK(),transaction.getAmount()
					,dependencyTypeSK,transaction.getCompanyID(),transaction.getUserCreated());
			
			
			// The advance is loaded as a managed entity, so the settled flag set on it is written
			// by the flush below.
			Transaction advanceTrans = em.find(Transaction.class, depenedentSK);
			advanceTrans.setSettled(true);
		
			em.flush();
 		}
	
		return transactionDependency;
	}
	
	/**
	 * Fills the header from the claim's GL assignment row and the finance transaction, completes
	 * the caller's account lines, and then overrides GL, project and department from the claim. It
	 * reads row columns 0 (party key), 1 (document number), 2 (document date), 4 (description) and
	 * 5 (tax). With no row, only the claim overrides and the usage type, parent and interface
	 * fields at the end are applied.
	 */
	private Transaction buildTransaction(EntityManager em,FinanceTransaction finTransaction,Transaction transaction,BillProcessingDAO billProcessingDAO,TransactionDAO transactionDAO)throws Exception{
		
		String creditGL  ="";
		String debitGL   ="";
		
		String usageType   = finTransaction.getUsageType();
		String companyID   = finTransaction.getCompanyId();
		finTransaction.getDraweeBankName();
		
		HashMap hmapQryParams = new HashMap();
		hmapQryParams.put("claimSK", finTransaction.getObjectRef());

		
		ArrayList row = new ArrayList();
		
		row = billProcessingDAO.fetchGLAssignmentForPMABills(hmapQryParams,"ClaimTypeGLAssignmentForBillPassingSQL");
		
	
		if(row != null && row.size() > 0){
			
			BigDecimal taxAmount = new BigDecimal(0);
			
			String tax = (String) row.get(5);
			
			if(!Utilities.isNull(tax)){
				taxAmount = new BigDecimal(tax);
			}
			if( "RECEIPT".equals(usageType) && (finTransaction.getGlRef() != null) ){
				creditGL = String.valueOf(finTransaction.getGlRef());
			}
			else{
				if( (finTransaction.getPaymentGLReference() != null) ){
					creditGL = String.valueOf(finTransaction.getPaymentGLReference());
				}
			}
			debitGL  = ((String) row.get(3)); //InvoiceGL
			
			if( "RECEIPT".equals(usageType) && (finTransaction.getPaymentGLReference() != null)){
				debitGL = String.valueOf(finTransaction.getPaymentGLReference());
			}
			else{
				if(  (finTransaction.getGlRef() != null) ){
					debitGL = String.valueOf(finTransaction.getGlRef());
				}
			}
			// An empty description column falls back to a fixed text, which the lines below
			// inherit when their own description is empty.
			String description = (String) row.get(4);
			if(!Utilities.isNull(description)){
			transaction.setDescription(description);
			}else{
				transaction.setDescription(" Bill passing for claims.");

			}
			ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount> ();
			
			// The type code comes from mapping this processor's document type together with the
			// bill's usage type.
			String transactionTypeCode=FinanceDocumentTypeMapping.getTransactionType(processType,finTransaction.getUsageType());
			
			transaction.setTransactionTypeCode(transactionTypeCode);
			transaction.setTranType("ACTR");
			TransactionType tranType = transactionDAO.getTransactionType(transaction,em);
			transaction.setTransactionType(tranType);
			// The transaction date is today with no time part, while the document date comes from
			// column 2 of the row.
			transaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
			
			transaction.setLocationID(finTransaction.getCompanyId());
			transaction.setLocationIDFor(finTransaction.getCompanyId());
			
			transaction.setDocumentDate(Utilities.getTimeStamp((String) row.get(2)));
			
			transaction.setDocumentNumber((String) row.get(1));
			
			if(finTransaction.getOrganizationSK() != null){
				transaction.setOrganizationUnitSK(finTransaction.getOrganizationSK());
			}
			
			transaction.setAmount(finTransaction.getAmount());
			
			Long currencySK = transactionDAO.getBaseCurrencySK(finTransaction.getCompanyId());
		
			Long periodSK = billProcessingDAO.getPeriodSK(companyID);
			
			transaction.setPeriodSK(periodSK);
			transaction.setCurrencySK(currencySK);
			
			// When called from process, the payment mode has just been set from the stack; only
			// other callers can reach the CHEQUE default for the company.
			if(finTransaction.getPaymentMode() != null){
				transaction.setInstrumentTypeSK(new Long(finTransaction.getPaymentMode()));
			}
			else{
				Long instrumentTypeSK = billProcessingDAO.fetchInstrumentTypeSK(companyID,"CHEQUE");
				transaction.setInstrumentTypeSK(instrumentTypeSK);
			}
			transaction.setInstrumentDate(finTransaction.getInstrumentDate());
			transaction.setCompanyID(companyID);
			transaction.setSourceApplication("CLAIMS");
			
			BillProcessingHelper.setDefaultValuesToTransaction(transaction);
			// A number is generated only when the defaults step left it empty, so a number that is
			// already set is kept.
			if(Utilities.isNull(transaction.getTransactionNumber())){
				TransactionLogic.generateTransactionNumber(transaction,em);
			}
			
			String partySK  = null;
			String partyName= null;
			
			partySK   =  ((String) row.get(0));
			partyName = getPartyNameByPartySK(partySK);
			
			if(transaction.getTransactionAccounts() != null && transaction.getTransactionAccounts().size() > 0){
				
				transactionAccounts = new ArrayList<TransactionAccount> ();
				// The first list is replaced at once, so the loop changes the transaction's own
				// line objects in place.
				transactionAccounts = transaction.getTransactionAccounts();
				
				for(TransactionAccount transactionAccount : transactionAccounts){
					
					// Only debit lines (type 1) receive the claim's party, recorded as an
					// Employee.
					if( transactionAccount.getDebitCreditType().longValue() == 1 ){
						transactionAccount.setPartySK(partySK);
						transactionAccount.setPartyName(partyName);
						transactionAccount.setPartyType("Employee");
					}
					
					// A GL account tied to a bank account puts the bank key on the line and clears
					// its subledger.
					Long bankAccountSK=getBankAccountSkForGL(em,transactionAccount.getGlAccountSK());
					
					if(bankAccountSK != null){
						transactionAccount.setBankAccountSK(bankAccountSK);
						transactionAccount.setSubledgerSK(null);
					}
					
					transactionAccount.setLocationIDFor(transaction.getLocationID());
					transactionAccount.setUserCreated(finTransaction.getUserCreated());
					if(Utilities.isNull(transactionAccount.getDescription())){
						transactionAccount.setDescription(transaction.getDescription());
					}
					
					BillProcessingHelper.setDefaultValueToTranAccount(transaction,transactionAccount);
				}
			}
			
			// RECEIPT gives type R; every other usage type, including null, gives P.
			if("RECEIPT".equals(usageType)){
				transaction.setAparType("R");
			}
			else{
				transaction.setAparType("P");
			}
			
			transaction.setPartyName(partyName);
			transaction.setTransactionAccounts(transactionAccounts);
		
		}
		
		//Fetch GLAccount and overwrite
		HashMap<String,Object> claimDetails = getTransactionGLAccountSK(finTransaction.getObjectRef());
		
		if(claimDetails != null && claimDetails.size()> 0)
		{
		
			Long glAccountSK = (Long) claimDetails.get("GLAccount");
		
			// Zero is treated the same as absent, so it never replaces a GL key set earlier.
			if(glAccountSK != null && glAccountSK != 0)
			{
				transaction.setGlAccountSK(glAccountSK);
			}
			
		
			Long projectSK = (Long) claimDetails.get("ProjectSK");
		
			if(projectSK != null && projectSK != 0)
			{
				transaction.setProjectSK(String.valueOf(projectSK));
			}
		
			Long departmentSK = (Long) claimDetails.get("DepartmentSK");
		
			if(departmentSK != null && departmentSK != 0)
			{
				// The department also becomes the organization unit and overrides the one copied
				// from the finance transaction.
				transaction.setDepartmentSK(departmentSK);
				transaction.setOrganizationUnitSK(departmentSK);
			}
		}
		
		
		// Set Usage Type Enumrator
		transaction.setUsageType(processType.getCode());
		transaction.setParentDocumentSK(finTransaction.getObjectRef());
		transaction.setInterfaceTableName("pma_finance_transactions");
		
		return transaction;
	}
	
	
	/**
	 * Returns an empty map when the claim has no row. Otherwise it returns the GLAccount,
	 * ProjectSK and DepartmentSK keys read from columns 0 to 2.
	 */
	private HashMap<String,Object> getTransactionGLAccountSK(Long claimSK)throws Exception{

		HashMap<String,Object> claimDetails = new HashMap<String, Object>();
		
		HashMap hmap = new HashMap();
		
		hmap.put("ClaimSK", claimSK);
		
		ArrayList<ArrayList<String>> rsGLAccountSK = QueryManager.executeQuery("FetchClaimGLAccountSKSQL", hmap);
		
		ArrayList<String> glAccountSKRow = null;
		
		if(rsGLAccountSK != null && rsGLAccountSK.size() > 0){
			
			glAccountSKRow = rsGLAccountSK.get(0);
			
			Long glAccountSK = Utilities.convertToLong(glAccountSKRow.get(0));
			
			// A converted value of 0 is stored as null, so callers see it as absent: a converted
			// 42 stays 42, and 0 becomes null.
			glAccountSK = (glAccountSK != 0 )?(glAccountSK != null)?glAccountSK:null:null;
		
			Long projectSK = Utilities.convertToLong(glAccountSKRow.get(1));
			
			projectSK = (projectSK != 0 )?(projectSK != null)?projectSK:null:null;
			
			Long departmentSK = Utilities.convertToLong(glAccountSKRow.get(2));
			
			departmentSK = (departmentSK != 0 )?(departmentSK != null)?departmentSK:null:null;
			claimDetails.put("GLAccount", glAccountSK);
			claimDetails.put("ProjectSK", projectSK);
			claimDetails.put("DepartmentSK", departmentSK);
		}
		
		return claimDetails;
	}
	
	/**
	 * Builds one credit line (type -1) for the given GL key, with the tax-less amount as both the
	 * local amount and the credit. The GL's bank account is attached when it has one.
	 */
	private TransactionAccount buildTaxLessCreditTransactionAccount(EntityManager em, Transaction transaction, FinanceTransaction finTransaction, BigDecimal taxLessAmount, String glAccountSK,TransactionDAO transactionDAO)
	throws Exception{
		
		TransactionAccount transactionAccount = new TransactionAccount();
		transactionAccount.setDebitCreditType(new Long(-1));
		transactionAccount.setDescription(transaction.getDescription());
		transactionAccount.setLocationIDFor(transaction.getLocationID());
		
		GLAccount glAccount = transactionDAO.fetchGLAccount(em,new Long(glAccountSK));
		Long bankAccountSK=getBankAccountSkForGL(em,glAccount.getGlAccountSK());
		if(bankAccountSK != null){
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
	 * Built the same way as the tax-less credit line, but it carries the tax amount.
	 */
	private TransactionAccount buildTaxCreditTransactionAccount(EntityManager em, Transaction transaction, FinanceTransaction finTransaction, BigDecimal taxAmount, String glAccountSK,TransactionDAO transactionDAO)
	throws Exception{
		
		TransactionAccount transactionAccount = new TransactionAccount();
		transactionAccount.setDebitCreditType(new Long(-1));
		transactionAccount.setDescription(transaction.getDescription());
		transactionAccount.setLocationIDFor(transaction.getLocationID());
		
		GLAccount glAccount = transactionDAO.fetchGLAccount(em,new Long(glAccountSK));
		Long bankAccountSK=getBankAccountSkForGL(em,glAccount.getGlAccountSK());
		if(bankAccountSK != null){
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
	 * Loads the claims logic class by name at runtime and updates the claim's GL reference. If the
	 * class is missing or cannot be created, the error is only logged and processing goes on. Any
	 * other failure becomes a generic exception, which makes process abort through its catch.
	 */
	private static void callClaimsLogic(EntityManager entityManager,Long claimsSK,Long glRefSK)throws Exception{
		
		try
		{
			Object object = Class.forName("com.htc.iia.claimsandbills.bo.logic.ClaimsLogic").newInstance();
			Method method = object.getClass().getMethod("updateClaimsGLRefSKForFinanceTransaction",new Class[]{EntityManager.class,Long.class,Long.class});
			method.invoke(object,new Object[]{entityManager,claimsSK,glRefSK});

		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			classnotfoundexception.printStackTrace();
			log.fatal(classnotfoundexception);
		}
		catch(InstantiationException instantiationexception)	
		{
			instantiationexception.printStackTrace();
			log.fatal(instantiationexception);
		
		}
		catch(Exception exception)	
		{
			exception.printStackTrace();
			throw new Exception(" Unable to update the GL reference.");
		}
	}
	
	/**
	 * Picks the notes process name from processType; types not listed here leave it empty. Copy
	 * failures are printed and swallowed, so attachments never block posting.
	 */
	private void callCopyAttachments(Transaction transaction,Long parentSK,String tranObject)throws Exception{
		
		String notesProcessName = "";
		
		
		if(FinanceDocumentTypeEnum.LEAVE_TRAVEL_ALLOWANCE.equals(processType)){
			
			notesProcessName = "LEAVE_TRAVEL_ALLOWANCE";
			
		}else if (FinanceDocumentTypeEnum.TRAVEL_ALLOWANCE.equals(processType)){
			
			notesProcessName = "TRAVEL_BILL";
			
		}else if(FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT.equals(processType)){
			
			notesProcessName="GENERAL_REIMBURSEMENT";
		}else if(FinanceDocumentTypeEnum.CONTINGENCY_ADVANCES.equals(processType)){
			
			notesProcessName="A_CLM_CONT_ADV";
		}else if(FinanceDocumentTypeEnum.SALARY_ADVANCE.equals(processType)){
			
			notesProcessName="A_CLM_SAL_ADV";
		}else if(FinanceDocumentTypeEnum.MEDICAL_REIMBURSEMENT.equals(processType)){
			
			// Medical bills use the organization variant only when the transaction object is
			// MEDICAL_CLAIM_ORG.
			if("MEDICAL_CLAIM_ORG".equals(tranObject)){
				notesProcessName = "MEDICAL_BILL_ORG";
			}
			else{
				notesProcessName = "MEDICAL_BILL";
			}
		}

		try{
			copyAttachments(transaction,String.valueOf(parentSK),notesProcessName);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	public ArrayList<TransactionAccount> fetchGLAccountDetails(EntityManager em, Object domainFromDB) throws Exception {
		return null;
	}
}
