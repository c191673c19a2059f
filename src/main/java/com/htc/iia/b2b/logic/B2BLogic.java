/*
 * Turns an incoming B2B transaction request into a Transaction with its TransactionAccount lines,
 * fills in auto-reviewed and auto-approved defaults, and hands it to TransactionManager for
 * approval and posting. Each subclass implements process. buildVO runs buildTransaction for the
 * header and then buildTranAccount, which calls copyTranAccount once per request account line. The
 * header must be built first, because buildTransaction writes the resolved user back onto the
 * request and copyTranAccount reads it from there. The static helpers run named QueryManager
 * queries and use only the first result row. postProcess looks up the approver from the
 * transaction's user, then approves and auto-posts the transaction.
 */
package com.htc.iia.b2b.logic;

import com.htc.iia.b2b.vo.request.B2BRequest;
import com.htc.iia.b2b.vo.request.B2BTranAccountRequestVO;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class B2BLogic {

	/**
	 * Entry point each concrete handler implements; B2BLogicFactory picks the handler from the
	 * request's tag name.
	 */
	public abstract B2BResponseVO process(B2BRequest b2bRequestVO)
			throws Exception;

	/**
	   * This method returns the current period and financial year for the company
	   * 
	   * @param companyID
	   * @return
	   * @throws Exception
	   */
	  protected static HashMap getPeriodSK(String companyID) throws Exception {
	    // Returns an empty map when the query yields no rows or an empty first row, so callers
	    // reading "PeriodSK" then get null.
	    HashMap hMapParams = new HashMap();
	    HashMap hMapResult = new HashMap();

	    hMapParams.put("CompanyID", companyID);
	    ArrayList arrListPeriodInfo = QueryManager.executeQuery("B2BCurrentPeriodSQL", hMapParams);

	    if (arrListPeriodInfo.size() > 0) {
	      ArrayList row = (ArrayList) arrListPeriodInfo.get(0);
	      if (row.size() > 0) {
	        // The first row is read as period SK in column 0 and financial year in column 1; only
	        // a non-empty row is checked before both columns are read.
	        hMapResult.put("PeriodSK", (String) row.get(0));
	        hMapResult.put("FinancialYear", (String) row.get(1));
	      }
	    }

	    return hMapResult;
	  }

	  /**
		 * This method returns the InstrumentTypeSK for the given InstrumentCode
		 * 
		 * @param code
		 * @return
		 */
		private static String getInstrumentTypeSK(String companyID, String code) throws Exception {

			// Defaults to an empty string when no instrument matches; only the instrument code is
			// bound as a query parameter, not companyID.
			String instrumentTypeSK = "";

			HashMap hMapParams = new HashMap();
			hMapParams.put("InstrumentCode", code);
			ArrayList queryResult = QueryManager.executeQuery(
					"B2BTestInstrumentTypeSKSQL", hMapParams);

			if (queryResult.size() > 0) {
				ArrayList row = (ArrayList) queryResult.get(0);
				if (row.size() > 0) {
					instrumentTypeSK = (String) row.get(0);
				}
			}
			return instrumentTypeSK;
		}

	  /**  
	   * This method returns the TransactionTypeSK for the given TranTypeCode 
	   * @param companyID
	   * @param code
	   */  
	  protected static String getTranTypeSK(String companyID, String code) throws Exception{ 
	    // Empty string is returned when no transaction type matches the code; companyID is not
	    // passed to the query.
	    String tranTypeSK = ""; 
	     
	    HashMap hMapParams = new HashMap();   
	    hMapParams.put("TranTypeCode", code);  
	    ArrayList queryResult = QueryManager.executeQuery("TranTypeSKSQL", hMapParams); 
	    
	    if (queryResult.size() > 0) { 
		       ArrayList row = (ArrayList) queryResult.get(0); 
		       if (row.size() > 0) { 
		         tranTypeSK = (String) row.get(0); 
		       }  
		    }  
		    return tranTypeSK;  
	   } 
	/**
	 * Defaults the useful Transaction Values
	 * 
	 * @param transaction
	 */
	protected static void setTransactionValues(Transaction transaction)
			throws Exception {

		// New transactions start unposted, unsettled and undeposited, but already marked
		// "Approved".
		transaction.setDataUploaded(new Boolean(false));
		transaction.setTransactionPosted(new Boolean(false));
		transaction.setPostedBy(null);
		transaction.setStatus("Approved");
		transaction.setSettled(new Boolean(false));
		transaction.setBankDeposited(new Boolean(false));
		transaction.setChequeRealised(new Boolean(false));

		// Auto Reviewed & Approved Values
		transaction.setTransactionReviewed(new Boolean(true));
		// Reviewer and approver are taken from getUserCreated, so the caller must set the creator
		// first; buildTransaction calls this method after setUserCreated.
		transaction.setReviewedBy(transaction.getUserCreated());
		transaction.setReviewedDate(Utilities.getCurrentDateWithoutTime());

		transaction.setTransactionApproved(new Boolean(true));
		transaction.setApprovedBy(transaction.getUserCreated());
		transaction.setApprovedDate(Utilities.getCurrentDateWithoutTime());
		transaction.setDateCreated(Utilities.now());   
		transaction.setExternalApplication(new Boolean(true)); 

		// The period lookup is keyed on the transaction's companyID, so setCompanyID must run
		// before this method.
		HashMap hMapResults = getPeriodSK(transaction.getCompanyID());

		// When no current period row exists, PeriodSK is null and the Long constructor throws
		// NumberFormatException, which aborts building the transaction.
		transaction.setPeriodSK(new Long((String) hMapResults.get("PeriodSK")).longValue());
		transaction.setFinancialYear((String) hMapResults.get("FinancialYear"));
	} 
 
	/**
	 * Defaults the useful TransactionAccount Values
	 * 
	 * @param tranAccount
	 */
	protected static void setTranAccountValues(TransactionAccount tranAccount)
			throws Exception {

		// Auto Reviewed & Approved Values
		tranAccount.setTransactionReviewed(new Boolean(true));
		tranAccount.setTransactionApproved(new Boolean(true));

		tranAccount.setStatus("Approved");
		// Ask
		tranAccount.setCustomerSupplierAsked(new Boolean(false));
		tranAccount.setGLAccountAsked(new Boolean(false));
		tranAccount.setProfitCenterAsked(new Boolean(false));
		tranAccount.setDebitCreditAsked(new Boolean(false));

		// The account-level approver is fixed to "ADMIN", whatever user the request carries.
		tranAccount.setApprovedBy("ADMIN");

		tranAccount.setMode("Create");  
	} 

	protected Transaction buildVO(B2BTransactionRequestVO requestVO,
			String partyType, String application) throws Exception {
		// The header is built first because it stores the resolved user on requestVO, and
		// buildTranAccount copies that user onto each account line.
		Transaction transaction = this.buildTransaction(requestVO, application);
		transaction.setTransactionAccounts(buildTranAccount(requestVO,
				partyType, application));
		return transaction;
	} 
 
	/** 
	 * Transaction Header 
	 *  
	 * @param requestVO 
	 * @return   
	 * @throws Exception   
	 */  
	protected Transaction buildTransaction(B2BTransactionRequestVO requestVO, 
			String application) throws Exception { 
		Transaction transaction = new Transaction(); 

		// Fallbacks used when the request omits them: company "1" and user "ADMIN".
		String companyID = "1";   
		String userCreated = "ADMIN";  
		if (!Utilities.isNull(requestVO.getCompanyID())) {  
			companyID = requestVO.getCompanyID();   
		}  
		if (!Utilities.isNull(requestVO.getUser())) {  
			userCreated = requestVO.getUser();   
		}   

		transaction.setCompanyID(companyID);    

		// The instrument type SK must be a numeric string; null or non-numeric text makes the Long
		// constructor throw NumberFormatException.
		transaction.setInstrumentTypeSK(new Long(requestVO.getInstrumentTypeSK())
				.longValue()); 
		transaction.setTransactionTypeCode(requestVO.getTranTypeCode());  

		// Transaction type and its derived Details 
		TransactionType transactionType = TransactionManager.getInstance()   
				.getTransactionType(transaction);    
		transaction.setTransactionType(transactionType);  
 
		transaction.setTransactionNumber(requestVO.getTransactionNO());  
 
		transaction.setTransactionDate(Utilities.getTimeStamp(requestVO     
				.getTransactionDate()));       
		transaction.setDocumentDate(Utilities.getTimeStamp(requestVO    
				.getDocumentDate())); 
		transaction.setDocumentNumber(requestVO.getDocumentNO());   
		     
		// Currency is set only if a value was passed         
		if (!Utilities.isNull(requestVO.getCurrencySK())) {  
			transaction.setCurrencySK(new Long(requestVO.getCurrencySK())  
					.longValue());   
		}    
		// The amount is parsed as a BigDecimal string; a missing or non-numeric amount throws
		// here.
		transaction.setAmount(new BigDecimal(requestVO.getAmount())); 
     
		if (!Utilities.isNull(requestVO.getDepartmentSK())) {    
			transaction.setOrganizationUnitSK(new Long(requestVO    
					.getDepartmentSK()));      
		}      
		transaction.setMode("Create");   
		transaction.setDescription(requestVO.getDescription());   
		transaction.setUserCreated(userCreated);  
		transaction.setUser(userCreated);   
		transaction.setUserModified(userCreated);  
		// Writes the resolved user back onto the request so copyTranAccount can stamp it as each
		// account line's creator.
		requestVO.setUserCreated(userCreated);   
  
		// Default Location is the company 
		transaction.setLocationID(companyID);    
		transaction.setLocationIDFor(companyID); 
  
		transaction.setSourceApplication(application);   

		// Runs last, because it reads the company ID for the period lookup and the user for the
		// reviewer and approver.
		setTransactionValues(transaction);  

		return transaction;  
	}  

	/**  
	 * CHILD 1 : Transaction Accounts  
	 *  
	 * @param requestVO  
	 * @param partyType  
	 * @return  
	 * @throws Exception   
	 */     
	protected ArrayList<TransactionAccount> buildTranAccount( 
			B2BTransactionRequestVO requestVO, String partyType, String application) 
			throws Exception {  
		ArrayList<TransactionAccount> arrListTranAccounts = new ArrayList<TransactionAccount>();    
      
		ArrayList<B2BTranAccountRequestVO> arrListB2BTranAccounts = requestVO  
				.getTranAccounts();      
   
		// Produces one TransactionAccount per request line, in request order; an empty request
		// list gives an empty account list.
		for (B2BTranAccountRequestVO tranAccRequestVO: arrListB2BTranAccounts) {   
     
			TransactionAccount transactionAccount = new TransactionAccount();     
			this.copyTranAccount(requestVO, tranAccRequestVO, transactionAccount);    

			// PartySK is only filled by copyTranAccount on credit lines, so only those lines can
			// receive the party type.
			if (!Utilities.isNull(transactionAccount.getPartySK())) {   
				transactionAccount.setPartyType(partyType);  
			}      
			transactionAccount.setApplication(application); 
			// For HRMS and Payroll sources, each line also gets a GLAccount of type "A" that
			// carries the same GL account SK.
			if("HRMS".equals(application) || "Payroll".equals(application)){

				GLAccount glAccount=new GLAccount();

				glAccount.setGlAccountSK(transactionAccount.getGlAccountSK());
				glAccount.setAccountType("A");
				transactionAccount.setGlAccount(glAccount);
			}
			arrListTranAccounts.add(transactionAccount);    
		}    

		return arrListTranAccounts;    
	}  
 
	protected void copyTranAccount(
			B2BTransactionRequestVO requestVO, 
			B2BTranAccountRequestVO invoiceTranAccountVO,  
			TransactionAccount tranAccount) throws Exception {    

		// Converts the GL account SK only when present; the same field is assigned again further
		// down.
		if (!Utilities.isNull(invoiceTranAccountVO.getGlAccountSK())) { 
			tranAccount.setGlAccountSK(Utilities.convertToLong( 
					invoiceTranAccountVO.getGlAccountSK()).longValue());     
		}    
    
		// Settlement Amounts are assumed to be in Local Currency 
		tranAccount.setAmountLocal(new BigDecimal(invoiceTranAccountVO   
				.getAmountLocal()));  
     
		String drcrType = invoiceTranAccountVO.getDrcrType();
		// Only the exact text "DR" makes a debit line. Any other value, for example "CR" or "dr",
		// becomes a credit, and a null type throws NullPointerException.
		if (drcrType.equals("DR")) { 
			tranAccount.setDebitCreditType( new Long(1));
			// Example: AmountLocal 250.00 on a "DR" line gives DebitCreditType 1 and Debit 250.00.
			// The same line as credit gives -1 and Credit 250.00.
			tranAccount.setDebit(tranAccount.getAmountLocal());   
		} else { 
			tranAccount.setDebitCreditType(new Long(-1));    
			tranAccount.setCredit(tranAccount.getAmountLocal()); 
			tranAccount.setDraweeBank(requestVO.getDraweeBank());
			// Party choice on credit lines: both SK and name are copied when both exist. Only the
			// SK is copied when the name is missing. Otherwise only the name is copied, and it may
			// itself be null.
			if (!Utilities.isNull(requestVO.getPartySK()) 
					&& !Utilities.isNull(requestVO.getPartyName())) { 

				tranAccount.setPartySK(requestVO.getPartySK());
				tranAccount.setPartyName(requestVO.getPartyName());   

			} else if (!Utilities.isNull(requestVO.getPartySK())) {  
				tranAccount.setPartySK(requestVO.getPartySK());
			} else {    
				tranAccount.setPartyName(requestVO.getPartyName());
			}   
		}     
		tranAccount.setDescription(requestVO.getDescription());  
		// Account lines are never linked to a bank deposit at creation.
		tranAccount.setBankDepositSK(null); 


		tranAccount.setGlAccountSK(Utilities.convertToLong(    
				invoiceTranAccountVO.getGlAccountSK()).longValue());
  
		if (!Utilities.isNull(invoiceTranAccountVO.getBankAccountSK())) {   
			tranAccount.setBankAccountSK(Utilities.convertToLong(  
					invoiceTranAccountVO.getBankAccountSK()).longValue()); 
		} 
  
		// Defaults are applied after the request values are copied, so status, approver and mode
		// always come from setTranAccountValues.
		this.setTranAccountValues(tranAccount); 
  
		// Standard Audit Info 
		tranAccount.setCompanyID(Utilities.isNull(requestVO.getCompanyID()) ? "1" : requestVO.getCompanyID());   
		// The creator comes from the value buildTransaction stored on the request, which is why
		// the header must be built first.
		tranAccount.setUserCreated(requestVO.getUserCreated());     
		tranAccount.setUserModified(requestVO.getUserModified());   
		tranAccount.setDateCreated(Utilities.now());
		tranAccount.setDescription(requestVO.getDescription()); 

	}

	protected void postProcess(Transaction transaction)    
	throws Exception {  
		// Approval which posts data 
		TransactionManager transactionManager = this.getTransactionManager(); 
  
		// Over-ride the user PartySK and set it to the approver
		Long partySK = null;   
		String roleSK = null;   

		// The approver is looked up by the transaction's user code; column 0 of the row is the
		// party SK and column 1 is the role SK.
		ArrayList<?> row = getPartySKByCode(transaction.getUser());  

		if (row != null && row.size() > 0) {  
			partySK = new Long((String) row.get(0)); 
			roleSK = (String) row.get(1);  
		} 
  
		// With no matching row, partySK stays null, and String.valueOf on the null Long below
		// gives the text "null" as the approver party SK.
		transaction.setPartySK(partySK); 

		transaction.setApproverPartySK(String.valueOf(partySK)); 
		transaction.setApproverRoleSK(roleSK); 
  
		// Approval processing runs before auto-posting to finance, in that order.
		transactionManager.approvalPostProcess(transaction);  
		transactionManager.autoPostFinanceTransaction(transaction); 
	} 
 
	/**      
	 * SQL Select Helper       
	 *        
	 * @param code      
	 * @return      
	 */      
	private static ArrayList<?> getPartySKByCode(String code) throws Exception {
		// Returns null when no party matches, which is why postProcess checks for null before
		// reading the row.
		ArrayList<?> row = null;   
		HashMap<String, String> queryParams = new HashMap<String, String>();
		queryParams.put("PartyCode", code);    
		ArrayList<?> queryResult = QueryManager.executeQuery("B2BPartySKByPartyCodeSQL", queryParams);
     
		if (queryResult.size() > 0) {  
			row = (ArrayList<?>) queryResult.get(0);  
		}
		return row;
	} 
   
  
	 /**
	   * Helper to obtain the base currency SK
	   *
	   * @param companyID
	   * @return
	   * @throws Exception
	   */
	  public Long getBaseCurrencySK(String companyID) throws Exception {
	    Long currencySK = null;

	    HashMap<String, Object> params = new HashMap<String, Object>();
	    params.put("CompanyID", companyID);

	    // Returns null when no base currency row exists; otherwise column 0 of the first row is
	    // parsed as a Long.
	    ArrayList<?> queryResults = QueryManager.executeQuery("BaseCurrencySQL", params);
	    if ((queryResults != null) && (queryResults.size() > 0)) {
	      ArrayList<?> row = (ArrayList<?>) queryResults.get(0);
	      currencySK = new Long((String) row.get(0));
	    }
	    return currencySK;
	  }
  
  
	/**
	 * Static accessor for the TransactionManager singleton; postProcess calls it through this, but
	 * the call still resolves to this static method.
	 */
	private static TransactionManager getTransactionManager() {
		return TransactionManager.getInstance();
	}
}
