package com.htc.iia.efin.bo.logic;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.TransactionDAO;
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
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This class is responsible for passing bill for contingency purchase in EFIN.
 * 
 * Depending upon the usage types (Receipt, Payment and Settlement), appropriate transaction will be posted in EFIN.
 * 
 * Based on the status (Approved or Rejected) it sets the status in BapFinanceTransaction table.
 */

public class ContingencyPurchaseBillProcessor extends BillProcessingLogic
{
	private static final Logger log = Logger.getInstance(ContingencyPurchaseBillProcessor.class);

	/**
	 * This method is responsible for processing the BapFinanceTransaction object. 
	 * Depending upon the usage types (Receipt, Payment and Settlement), appropriate transaction will be posted in EFIN.
	 * 
	 * Based on the status (Approved or Rejected) it sets the status in BapFinanceTransaction table.
	 * 
	 * @param manager An instance of EntityManager used for persistence operations.
	 * @param doaminToProcess The object to be processed, equivalent to transaction header.
	 * @param billProcessingStrutsObj One or more supporting objects that may be used to process the object.
	 * @throws Exception for any failure in creation of transaction accounts.
	 */
	@Override
	public void process(EntityManager manager, Object doaminToProcess, BillProcessStack billProcessingStrutsObj) throws Exception
	{
		BapFinanceTransaction bapFinTransaction = (BapFinanceTransaction)doaminToProcess;
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();

		if ( "Y".equals(billProcessingStrutsObj.getApprovedFlag()) )
		{
			TransactionDAO transactionDAO = getTransactionDAO();
			Transaction transaction = new Transaction();
			transaction.setUser(billProcessingStrutsObj.getUser());
			transaction.setUserCreated(billProcessingStrutsObj.getUser());
			transaction.setApproverRoleSK(billProcessingStrutsObj.getApproverRoleSK());
			transaction.setPartySK(new Long(billProcessingStrutsObj.getPersonSK()));
			transaction.setApproverPartySK(billProcessingStrutsObj.getPersonSK());
			
			String paymentMode = billProcessingStrutsObj.getInstrumentTypeSK();
			if ( !Utilities.isNull(billProcessingStrutsObj.getPaymentGLSK()) && !Utilities.isNull(paymentMode))
			{
				// Set the payment gl and paymentMode in bap finance transaction, as these two variables
				// will be used in buildTransactionAccount method.

				bapFinTransaction.setPaymentGLRefSK(new Long(billProcessingStrutsObj.getPaymentGLSK()));
				// These are stored on the bill itself, so they are also saved by the final update.
				bapFinTransaction.setPaymentMode(paymentMode);
			}
			
			// The parent transaction that is tracking the main amount is needed for the settlement logic.
			// fetchSalesDocumentHeaderFromPurchase logic will fetch the transaction reference.
			
			Transaction parentTransaction = new Transaction();
			// The returned map is read for voucher_reference, remarks, document_date,
			// document_nbr, currency_sk, exchange_rate and party_sk. The voucher reference is the
			// parent transaction that this bill settles.
			HashMap<String,Object> documentHeaders = fetchSalesDocumentHeaderFromPurchase(manager, bapFinTransaction.getObjectRef());
			Long voucherReference = (Long)documentHeaders.get("voucher_reference");
			parentTransaction.setTransactionSK(voucherReference);

			// This must run after the payment GL and mode are copied onto bapFinTransaction above,
			// because the receipt and payment account builders read them from there.
			buildTransaction(manager, bapFinTransaction, transaction,
				billProcessingDAO, transactionDAO, documentHeaders);
			
			try
			{
				// The header is created first so the transaction has its SK. The settlement
				// dependency uses it as the dependent SK, and every account row below is stamped
				// with it.
				transactionDAO.createTransactionHeader(transaction, manager);

				// After creating the transaction header, create the settlement dependency on the parent transaction.
				settleTransaction(manager, transaction, parentTransaction, transactionDAO);

				// Create the tranAccounts
				ArrayList<TransactionAccount> transactionAccounts = transaction.getTransactionAccounts();
				for (TransactionAccount tranAccount : transactionAccounts)
				{
					// The accounts were built before the header existed, so each one gets the SK
					// only now.
					tranAccount.setTransactionSK(transaction.getTransactionSK());
					transactionDAO.createTranAccount(tranAccount, manager);
				}

				// Workflow and approval post-processing run only after all account rows exist.
				EFINWorkflowManager.processBill(transaction);
				TransactionApprovalLogic.approvalPostProcess(transaction, manager);
			}
			catch (Exception exception)
			{
				// Only messages containing " budget " with surrounding spaces are rewritten. The
				// transaction number is replaced by the bill reference and usage type, for example
				// "BR10 - PAYMENT". Any other exception is rethrown unchanged.
				if(exception.getMessage() != null && exception.getMessage().indexOf(" budget ") != -1 )
				{
					//Replacing the transaction number with the billRefNumber
					throw new Exception(exception.getMessage().replaceAll( transaction.getTransactionNumber(),
						billProcessingStrutsObj.getBillRefCode() + " - " + bapFinTransaction.getUsageType()) );
				}
				else
				{
					throw exception;
				}
			}

			// Apply the changes to the final bap finance transaction, which passed to this function.
			bapFinTransaction.setTransactionRef(transaction.getTransactionSK());
			bapFinTransaction.setTransactionDate(transaction.getTransactionDate());
			// The amount copied back is the local amount, not the foreign one.
			bapFinTransaction.setTransactionAmount(transaction.getAmount());
			
			// Status becomes CLOSED only after the header, dependency, accounts and approval all
			// succeed. If any of them throws, this method exits before the status update below
			// runs.
			bapFinTransaction.setStatus("CLOSED");
		}
		else
		{
			// A rejected bill posts nothing. Only the status and the remarks are recorded.
			bapFinTransaction.setStatus("REJECTED");
			bapFinTransaction.setRemarks(billProcessingStrutsObj.getRemarks());
		}

		// This runs for both outcomes and persists the status and, on approval, the posting
		// references.
		billProcessingDAO.updateBAPFinanceTransaction(manager, bapFinTransaction);
	}
	
	/**
	 * This method creates the advance settlement dependency between the parent transaction and the
	 * newly created transaction, and marks the parent transaction as settled once it is fully settled.
	 * 
	 * @param manager An instance of EntityManager used for persistence operations.
	 * @param transaction An instance of settlement transaction, which will be settling the parent transaction.
	 * @param parentTransaction An instance of parent transaction from which there is an expected settlement.
	 * @param transactionDAO An instance of TransactionDAO.
	 * @throws Exception if an unexpected error occurs.
	 */
	private void settleTransaction(EntityManager manager, Transaction transaction, Transaction parentTransaction,
		TransactionDAO transactionDAO) throws Exception
	{
		TransactionLogic logic = new TransactionLogic();
		Long dependencyTypeSK = logic.fetchTranDependencyTypeSK("Adv_Settlement");
		Long dependentSK = transaction.getTransactionSK();
		
		logic.createTranDependencies(manager, parentTransaction.getTransactionSK(), dependentSK, transaction.getAmount(), dependencyTypeSK, 
			transaction.getCompanyID(), transaction.getUserCreated());
		// The new dependency is flushed before the settled check, so the dependency row just
		// created is written to the database before the parent's settlement is judged.
		manager.flush();

		// If the parent transaction is fully settled, mark it as settled.
		
		if ( logic.isTransactionSettled(parentTransaction) )
		{
			// The parent object carries only its SK at this point, so the full record is loaded
			// before the flags are changed and the header is updated.
			parentTransaction = logic.fetchTransaction(parentTransaction, manager);
			
			parentTransaction.setSettled(new Boolean(true));
			parentTransaction.setUserModified(transaction.getUserCreated());
			parentTransaction.setDateModified(Utilities.now());
			
			// Both the settled flag and the settling-transaction flag are set on the parent.
			parentTransaction.setSettlingTransaction(new Boolean(true));
			
			getTransactionDAO().updateTransactionHeader(parentTransaction, manager);
		}
	}
	
	/**
	 * This method is responsible for building the transaction for a BapFinanceTransaction object.
	 * It determines and computes values for the following:
	 * 
	 * The transaction amount and the foreign amount based on the exchange rate of the reference document.
	 * The type of usage and the financial impact of the reference document.
	 * Identifies the appropriate transaction account which should be debited or credited.
	 * 
	 * The derived values are populated in appropriate fields of the Transaction and TransactionAccount 
	 * objects, which are eventually used to facilitate the transaction posting. 
	 * 
	 * @param manager An instance of EntityManager used for persistence operations.
	 * @param bapFinTransaction An instance of BapFinanceTransaction to be used for processing.
	 * @param transaction An empty instance of the Transaction object.
	 * @param billProcessingDAO An instance of BillProcessingDAO which will be used to fetch relevant values from DB.
	 * @param transactionDAO An instance of TransactionDAO.
	 * @param documentHeaders An instance of HashMap, which contains the reference document values.
	 * @return An instance of the populated Transaction object.
	 * @throws Exception if an unexpected error occurs.
	 */
	private Transaction buildTransaction(EntityManager manager, BapFinanceTransaction bapFinTransaction, 
		Transaction transaction, BillProcessingDAO billProcessingDAO, 
		TransactionDAO transactionDAO, HashMap<String,Object> documentHeaders) throws Exception
	{
		String companyID = bapFinTransaction.getCompanyId();

		String transactionTypeCode = FinanceDocumentTypeMapping.getTransactionType(
			FinanceDocumentTypeEnum.CONTINGENCY_PURCHASE, bapFinTransaction.getUsageType());
		transaction.setTransactionTypeCode(transactionTypeCode);
		// The type codes must be set before getTransactionType, which looks the type up from this
		// transaction.
		transaction.setTranType("ACTR");	
		TransactionType tranType = transactionDAO.getTransactionType(transaction, manager);
		transaction.setTransactionType(tranType);

		// The date is taken without the time part, and this date is later copied back onto the
		// bill.
		transaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
		transaction.setLocationID(companyID);
		transaction.setLocationIDFor(companyID);
		if ( bapFinTransaction.getOrganisationSK() != null )
			transaction.setOrganizationUnitSK(bapFinTransaction.getOrganisationSK());
		if ( bapFinTransaction.getProjectSK() != null )
			transaction.setProjectSK(bapFinTransaction.getProjectSK().toString());

		Long periodSK = billProcessingDAO.getPeriodSK(companyID);
		transaction.setPeriodSK(periodSK);

		BigDecimal localAmount = bapFinTransaction.getAmount();
		transaction.setAmount(localAmount);

		// Settlement always uses the "OTH" instrument type. Receipt and payment require the
		// payment mode, which holds an instrument type SK as text, so a non-numeric value fails in
		// the Long constructor.
		if ( "SETTLEMENT".equals(bapFinTransaction.getUsageType()) )
		{
			Long instrumentTypeSK = billProcessingDAO.fetchInstrumentTypeSK(companyID, "OTH");
			transaction.setInstrumentTypeSK(instrumentTypeSK);
		}
		else
		{
			// The payment mode is null when the approval did not supply both the payment GL and
			// the instrument type.
			if ( bapFinTransaction.getPaymentMode() == null )
				throw new Exception( "Transaction failed Reason : " +
					"Payment mode is not available for the contingency purchse." );

			transaction.setInstrumentTypeSK(new Long (bapFinTransaction.getPaymentMode()));
		}
		transaction.setInstrumentDate(bapFinTransaction.getInstrumentDate());
		transaction.setCompanyID(companyID);
		transaction.setSourceApplication("PURCHASE");

		BillProcessingHelper.setDefaultValuesToTransaction(transaction);

		// ********************** Generate the code for the transaction ****************************//
		if ( Utilities.isNull( transaction.getTransactionNumber() ) )
		{
			TransactionLogic.generateTransactionNumber(transaction, manager);
		}
		
		//fetch remarks from Purch modules
        String description = (String)documentHeaders.get("remarks");
        // The remarks from the purchase document are used when present. Otherwise a fixed
        // description is used.
        if (!Utilities.isNull(description))
        {
        	transaction.setDescription(description);
        }
        else
        {
        	transaction.setDescription("Bill passing for contingency purchase.");
        }
		transaction.setDocumentDate((Timestamp)documentHeaders.get("document_date"));
		transaction.setDocumentNumber((String)documentHeaders.get("document_nbr"));

        Long baseCurrencySK = transactionDAO.getBaseCurrencySK(bapFinTransaction.getCompanyId());
        Long currencySK = (Long)documentHeaders.get("currency_sk");

		// A null or non-positive currency SK means base currency. For a foreign currency, the
		// foreign amount is the local amount divided by the rate to 10 places, HALF_UP. For
		// example, 1000 / "82.5" gives 12.1212121212. A missing rate falls back to "1", so the
		// foreign amount equals the local amount. A rate of "0" makes BigDecimal.divide throw
		// ArithmeticException. baseCurrencySK is unboxed here and must not be null.
		if ( currencySK != null && currencySK > 0 )
        {
            if (baseCurrencySK.longValue() != currencySK.longValue())
            {
            	String exchangeRateRawData = (String)documentHeaders.get("exchange_rate");
            	if (Utilities.isNull(exchangeRateRawData))
            	{
            		exchangeRateRawData = "1";
            	}
            	BigDecimal exchangeRate = new BigDecimal(exchangeRateRawData);
				BigDecimal foreignAmount = localAmount.divide(exchangeRate, 10, RoundingMode.HALF_UP);

                transaction.setExchangeRate(exchangeRate);
                transaction.setCurrencySK(currencySK);
                transaction.setForeignAmount(foreignAmount);
            }
            else
            {
                transaction.setAmount(localAmount);
                transaction.setCurrencySK(currencySK);
            }
        }
        else
        {
            transaction.setAmount(localAmount);
            transaction.setCurrencySK(baseCurrencySK);
        }
		
        // When party_sk is absent, String.valueOf on the null Long yields the text "null", and
        // that is what the accounts receive as the party SK.
        Long partySK = (Long)documentHeaders.get("party_sk");
        String partyName = null;
        if(partySK != null)
        {
        	partyName = getPartyNameByPartySK(String.valueOf(partySK));
		}
        transaction.setPartyName(partyName);
   
        transaction.setUsageType(bapFinTransaction.getUsageType());

		transaction.setParentDocumentSK(bapFinTransaction.getObjectRef());
		transaction.setInterfaceTableName("bap_finance_transactions");

		buildTransactionAccount(manager, transaction, bapFinTransaction,
			transactionDAO, billProcessingDAO, String.valueOf(partySK), partyName);

		return transaction;
	}

	/**
	 * This method builds the accounts for the transactions based on the usage type passed.
	 * It determines the values of debit and credit using the value passed in the amount field. 
	 * 
	 * @param manager An instance of the EntityManager used for persistence operations.
	 * @param transaction An instance of the Transaction object.
	 * @param bapFinTransaction An instance of BapFinanceTransaction to be used for processing.
	 * @param transactionDAO An instance of TransactionDAO.
	 * @param billProcessingDAO An instance of BillProcessingDAO.
	 * @param partySK The party SK.
	 * @param partyName The party name.
	 * @throws Exception if an unexpected error occurs.
	 */
	private void buildTransactionAccount(EntityManager manager, Transaction transaction, 
		BapFinanceTransaction bapFinTransaction, TransactionDAO transactionDAO, 
		BillProcessingDAO billProcessingDAO, String partySK, String partyName) throws Exception
	{
		ArrayList<TransactionAccount> tranAccounts = new ArrayList<TransactionAccount>();
		
		String usageType = bapFinTransaction.getUsageType();

		if ( "SETTLEMENT".equals(usageType) )
		{
			buildTranAccountForSettlement(manager, transaction, bapFinTransaction, transactionDAO,
				billProcessingDAO, tranAccounts, partySK, partyName);

			transaction.setAparType("R");
		}
		else if ( "RECEIPT".equals(usageType) )
		{
			// For a receipt, the document GL (glRef) is credited and the payment GL is debited.
			// The party and drawee bank go on the credit side, and the bank account is looked up
			// on the debit side.
			buildTranAccountForReceiptOrPayment(manager, transaction, bapFinTransaction,
				transactionDAO, billProcessingDAO, tranAccounts, bapFinTransaction.getGlRef(),
				bapFinTransaction.getPaymentGLRefSK(), partySK, partyName);

			transaction.setAparType("R");
		}
		else if ( "PAYMENT".equals(usageType) )
		{
			// For a payment, the GL arguments are swapped: the payment GL is credited and glRef is
			// debited. The party and drawee bank go on the debit side, and the bank account is
			// looked up on the credit side.
			buildTranAccountForReceiptOrPayment(manager, transaction, bapFinTransaction,
				transactionDAO, billProcessingDAO, tranAccounts, bapFinTransaction.getPaymentGLRefSK(),
				bapFinTransaction.getGlRef(), partySK, partyName);

			transaction.setAparType("P");
		}

		// Any usage type other than the three above leaves the account list empty and the AP/AR
		// type unset.
		transaction.setTransactionAccounts(tranAccounts);
	}

	/**
	 * This method builds the transaction account for Settlement type of transaction.
	 * 
	 * @param manager An instance of EntityManager used for persistence operations.
	 * @param transaction An instance of Transaction object.
	 * @param bapFinTransaction An instance of BapFinanceTransaciton to be used for processing.
	 * @param transactionDAO An instance of TransactionDAO.
	 * @param billProcessingDAO An instance of BillProcessingDAO.
	 * @param tranAccounts An instance of TransactionAccount array list.
	 * @param partySK The current party SK. 
	 * @param partyName The name of the party.
	 * @throws Exception if an unexpected error occurs.
	 */
	private void buildTranAccountForSettlement(EntityManager manager, Transaction transaction,
	 	BapFinanceTransaction bapFinTransaction, TransactionDAO transactionDAO,
		BillProcessingDAO billProcessingDAO, ArrayList<TransactionAccount> tranAccounts,
		String partySK, String partyName) throws Exception
	{
		String debitGL = null;

		HashMap<String,Object> queryParams = new HashMap<String,Object>();
		queryParams.put("documentHeaderSK", bapFinTransaction.getObjectRef());
		ArrayList<?> result = billProcessingDAO.fetchGLAssignmentForBAPBills(queryParams, 
			"ContingencyPurchaseGLAssignmentSQL");
		
		// A settlement posts one credit for the full amount to glRef and one debit per GL
		// assignment row. The entry balances only when the row amounts sum to the bill amount. No
		// rows means no accounts at all, not even the credit.
		if ( result != null && result.size() > 0 )
		{
			ArrayList<?> row = (ArrayList<?>)result.get(0);
			Long creditGL = bapFinTransaction.getGlRef();
			TransactionAccount creditTranAccount = buildBAPCreditTransactionAccount(manager,
				transaction, bapFinTransaction, creditGL, transactionDAO);

			tranAccounts.add(creditTranAccount);
			for (int i=0;i<result.size();i++)
			{
				TransactionAccount debitTranAccount = new TransactionAccount();
				row = (ArrayList<?>)result.get(i);
				// The row columns are debit/credit type, GL SK and local amount, all as text, and
				// each is parsed with its numeric constructor.
				Long debitCreditType = new Long( (String)row.get(0));
				debitGL = (String)row.get(1);
				BigDecimal localAmount = new BigDecimal((String)row.get(2));
			
				// The GL is checked after the amount has been parsed, so an unparsable amount
				// fails before the missing-mapping message can be raised.
				if (Utilities.isNull(debitGL))
					throw new Exception( "Transaction failed Reason : " + 
						"GL assignment mapping missing for material used in the contingency purchase." );

				debitTranAccount.setDescription(transaction.getDescription());
				debitTranAccount.setLocationIDFor(transaction.getLocationID());
	
				GLAccount glAccount = transactionDAO.fetchGLAccount(manager, new Long(debitGL));
				debitTranAccount.setGlAccount(glAccount);
				debitTranAccount.setGlAccountSK(new Long(debitGL));

				debitTranAccount.setAmountLocal(localAmount);
				debitTranAccount.setDebit(localAmount);
				debitTranAccount.setUserCreated(bapFinTransaction.getUserCreated());

				debitTranAccount.setPartySK(partySK);
				debitTranAccount.setPartyName(partyName);

				if ( !Utilities.isNull(bapFinTransaction.getDraweeBankName()) )
				{
					debitTranAccount.setDraweeBank(bapFinTransaction.getDraweeBankName());
				}
				debitTranAccount.setPartyType("Employee");
				debitTranAccount.setDebitCreditType(debitCreditType);
	
				BillProcessingHelper.setDefaultValueToTranAccount(transaction, debitTranAccount);
				tranAccounts.add(debitTranAccount);				
			}
		}
	}
	
	/**
	 * This method builds the transaction accounts for Receipt & Payment transaction types.
	 * 
	 * @param manager An instance of EntityManager, used for persistence operations.
	 * @param transaction An instance of Transaction object.
	 * @param bapFinTransaction An instance of BapFinanceTransaction which has to be processed.
	 * @param transactionDAO An instance of the TransactionDAO.
	 * @param billProcessingDAO An instance of the BillProcessingDAO.
	 * @param tranAccounts An instance of ArrayList containing the transaction accounts.
	 * @param creditGL The credit GL account SK.
	 * @param debitGL The debit GL account SK.
	 * @param partySK The current party SK. 
	 * @param partyName The name of the party.
	 * @throws Exception if an unexpected error occurs.
	 */
	private void buildTranAccountForReceiptOrPayment(EntityManager manager, Transaction transaction,
		BapFinanceTransaction bapFinTransaction, TransactionDAO transactionDAO,
		BillProcessingDAO billProcessingDAO, ArrayList<TransactionAccount> tranAccounts,
		Long creditGL, Long debitGL, String partySK, String partyName) throws Exception
	{

		String usageType = bapFinTransaction.getUsageType();
		String draweeBank = bapFinTransaction.getDraweeBankName();

		TransactionAccount creditTranAccount = buildBAPCreditTransactionAccount(manager,
			transaction, bapFinTransaction, creditGL, transactionDAO);

		if ( "RECEIPT".equals(usageType) )
		{
			creditTranAccount.setPartySK(partySK);
			creditTranAccount.setPartyName(partyName);
			creditTranAccount.setPartyType("Employee");
			if ( !Utilities.isNull(draweeBank) )
			{
				creditTranAccount.setDraweeBank(draweeBank);
			}
		}

		tranAccounts.add(creditTranAccount);

		TransactionAccount debitTranAccount = buildBAPDebitTransactionAccount(manager, transaction,
			bapFinTransaction, debitGL, transactionDAO);

		if ( "PAYMENT".equals(usageType) )
		{
			debitTranAccount.setPartySK(partySK);
			debitTranAccount.setPartyName(partyName);
			debitTranAccount.setPartyType("Employee");	 
			if ( !Utilities.isNull(draweeBank) )
			{
				debitTranAccount.setDraweeBank(draweeBank);
			}
		}

		tranAccounts.add(debitTranAccount);
	} 

	/**
	 * Builds credit type transaction account
	 *
	 * @param manager - EntityManager used for persistence operations
	 * @param transaction - transaction for which tran account needs to be created
	 * @param finTransaction - BapFinanceTransaction being processed
	 * @param glAccountSK - GLAccount
	 * @param transactionDAO - TransactionDAO
	 * @return GL Transaction Account
	 * @throws Exception 
	 */
	private TransactionAccount buildBAPCreditTransactionAccount(EntityManager manager,
		Transaction transaction, BapFinanceTransaction finTransaction, Long glAccountSK,
		TransactionDAO transactionDAO) throws Exception
	{
		TransactionAccount transactionAccount = new TransactionAccount();
		// By convention here, -1 marks a credit row and 1 marks a debit row.
		transactionAccount.setDebitCreditType(new Long(-1L));

		transactionAccount.setDescription(transaction.getDescription());
		transactionAccount.setLocationIDFor(transaction.getLocationID());

		GLAccount glAccount = transactionDAO.fetchGLAccount(manager, glAccountSK);

		//If it is a payment case, get the associated bank account from the system.
		if ( "PAYMENT".equals(finTransaction.getUsageType()) )
		{
			// The GL account fetched above must not be null, because its SK is read here to find
			// the linked bank account. No bank SK is set when none is found.
			Long bankAccountSK = this.getBankAccountSkForGL(manager, glAccount.getGlAccountSK());
			if(bankAccountSK != null)
			{
				transactionAccount.setBankAccountSK(bankAccountSK);
			}
		}

		transactionAccount.setGlAccount(glAccount);
		transactionAccount.setGlAccountSK(glAccountSK);

		transactionAccount.setAmountLocal(finTransaction.getAmount());

		transactionAccount.setCredit(finTransaction.getAmount());
		transactionAccount.setUserCreated(finTransaction.getUserCreated());
	
		BillProcessingHelper.setDefaultValueToTranAccount(transaction, transactionAccount);

		return transactionAccount;	
	}

	/**
	 * Builds debit type transaction account
	 *
	 * @param manager - EntityManager used for persistence operations
	 * @param transaction - transaction for which tran account needs to be created
	 * @param finTransaction - BapFinanceTransaction being processed
	 * @param glAccountSK - GLAccount
	 * @param transactionDAO - TransactionDAO
	 * @return GL Transaction Account
	 * @throws Exception 
	 */
	private TransactionAccount buildBAPDebitTransactionAccount(EntityManager manager,
		Transaction transaction, BapFinanceTransaction finTransaction, Long glAccountSK,
		TransactionDAO transactionDAO) throws Exception
	{
		TransactionAccount transactionAccount = new TransactionAccount();
		transactionAccount.setDebitCreditType(new Long(1L));

		transactionAccount.setDescription(transaction.getDescription());
		transactionAccount.setLocationIDFor(transaction.getLocationID());

		GLAccount glAccount = transactionDAO.fetchGLAccount(manager, glAccountSK);

		transactionAccount.setGlAccount(glAccount);

		// If it is a receipt case, get the associated bank account from the system.
		if ( "RECEIPT".equals(finTransaction.getUsageType()) )
		{
			Long bankAccountSK = this.getBankAccountSkForGL(manager, glAccount.getGlAccountSK());
			if (bankAccountSK != null)
			{
				transactionAccount.setBankAccountSK(bankAccountSK);
			}
		}

		transactionAccount.setGlAccountSK(glAccountSK);

		transactionAccount.setAmountLocal(finTransaction.getAmount());

		transactionAccount.setDebit(finTransaction.getAmount());
		transactionAccount.setUserCreated(finTransaction.getUserCreated());
	
		BillProcessingHelper.setDefaultValueToTranAccount(transaction, transactionAccount);

		return transactionAccount;	
	}

	/**
	 * This method returns a HashMap containing fields from the purchase module document header.
	 * The purchase module logic is invoked through reflection; null is returned if that logic
	 * cannot be loaded or instantiated.
	 *
	 * @param entityManager instance of EntityManager used by the method
	 * @param documentSK is the document key
	 * @return hashMap, which contains the reference document values.
	 * @throws Exception, if an error occurs during the invocation.
	 */
	private HashMap<String,Object> fetchSalesDocumentHeaderFromPurchase(EntityManager entityManager, Long documentSK) throws Exception
	{
		try
		{
			// The purchase module is loaded by name through reflection, so this class needs no
			// compile-time link to it. A missing class or a failed instantiation is only logged,
			// and null is returned. Any other failure, including one thrown inside the invoked
			// method, surfaces as an Exception with this fixed message.
			Object object = Class.forName("com.htc.iia.purchase.bo.logic.PurchaseOrderLogic").newInstance();
			Class<?>[] parameterTypes = {EntityManager.class, Long.class};
			Method method = object.getClass().getMethod("fetchDocumentHeaderForContigencyPurchaseBillPassing",parameterTypes);
			return (HashMap<String,Object>)method.invoke(object, new Object[] {entityManager, documentSK});
		}
		catch (ClassNotFoundException classNotFound)
		{
			log.fatal(classNotFound);
		}
		catch (InstantiationException instanceException)
		{
			log.fatal(instanceException);
		}
		catch(Exception exception)
		{
			throw new Exception("Exception while fetching the sales document header from purchase module.");
		}
		return null;
	}

	/**
	 * This method will return the GL account with the debit credit type.
	 * Unlike process method this method wont save any of the transaction to the DB.
	 * 
	 * @param manager instance of EntityManager used by the method
	 * @param doaminFromDB this is the domain for which tran account to be found.
	 * @return ArrayList GL account
	 * @throws Exception 
	 */
	@Override
	public ArrayList<TransactionAccount> fetchGLAccountDetails(EntityManager manager,
		Object doaminFromDB) throws Exception
	{
		// This builds the account rows on a transaction that is never saved and never passes
		// through buildTransaction. Description, location and defaults taken from the header are
		// therefore unset on these rows. Payment GL and mode come only from what is already stored
		// on the bill.
		BapFinanceTransaction bapFinTransaction = (BapFinanceTransaction)doaminFromDB;
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		TransactionDAO transactionDAO = getTransactionDAO();
		Transaction transaction = new Transaction();

		HashMap<String,Object> documentHeaders = fetchSalesDocumentHeaderFromPurchase(manager, bapFinTransaction.getObjectRef());
		Long partySK = (Long)documentHeaders.get("party_sk");
		String partyName = null;
		if(partySK != null)
    {
    	partyName = getPartyNameByPartySK(String.valueOf(partySK));
		}

		buildTransactionAccount(manager, transaction, bapFinTransaction,
			transactionDAO, billProcessingDAO, String.valueOf(partySK), partyName);

		return transaction.getTransactionAccounts();
	}
}
