/*
 * Gathers the shared steps of the voucher and finance transaction screens in one Struts
 * dispatch-action base class: building a Transaction from the VoucherProcessingForm, validating
 * and saving it, and fetching, copying, deleting, posting, approving and cancelling transactions
 * through the TransactionManager singleton. Results go back to the pages in two ways: through the
 * HttpSession (the current Transaction, approval histories and transaction type details) and
 * through request attributes such as "message", "success" and the pieces of a search query.
 * processTransaction is the main path. It builds the object from the form, stamps audit fields,
 * validates, copies header fields onto matching account lines and saves, and then a finally block
 * loads parent document details and refreshes the session. The Find/Save command methods return a
 * short key naming the step they ran, or an empty string for any other command.
 */
package com.htc.iia.efin.action;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.VoucherProcessingConstants;
import com.htc.iia.efin.db.GLDistributionDetails;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.form.VoucherProcessingForm;
import com.htc.iia.efin.helper.TransactionHelper;
import com.htc.iia.efin.ib.ParentDocumentDetailsIB;
import com.htc.iia.efin.logic.EFINWorkflowManager;
import com.htc.iia.efin.logic.TransactionLogic;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.efin.transaction.validation.TransactionValidator;
import com.htc.iia.efin.util.SearchCriteria;
import com.htc.iia.efin.util.TransactionQueryBuilder;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.actions.DispatchAction;

/**
 * FinanceTransactionBaseAction is the base action class for the finance transactions.
 * This class abstracts various common methods between the different transactions.
 *
 */
public class FinanceTransactionBaseAction extends DispatchAction 
{

	/**
	 * Sets the transaction details into the session 
	 * @param tran transaction object
	 * @param session
	 * 
	 */
	protected void setTransactionInSession(Transaction tran, HttpSession session)
	{
		// The key is the Transaction class name. processTransaction, postTransaction,
		// deleteTransaction and copyTransaction all end by replacing this one entry, so it holds
		// whichever transaction was handled last.
		session.setAttribute("com.htc.iia.efin.db.Transaction", tran);
	} 
	
	/**
	 * Sets the approval information in to the session
	 * @param tran tran object
	 * @param session
	 * @throws Exception
	 */
	protected void setApprovalInfoInSession(Transaction tran, HttpSession session) throws Exception
	{
		// The workflow history list replaces any earlier "APPROVAL_HISTORY" entry, so a failing
		// lookup throws before the old list is touched.
		ArrayList approvalHistories = EFINWorkflowManager.getTransactionHistory(tran);
		session.setAttribute("APPROVAL_HISTORY", approvalHistories);		
	}

	/**
	 * Sets the finance approval information in to the session
	 * @param tran tran object
	 * @param session
	 * @throws Exception
	 */
	protected void setFinanceApprovalInfoInSession(Transaction tran, HttpSession session) throws Exception
	{
		// Finance history is kept under its own key, so it can sit beside the general approval
		// history without overwriting it.
		ArrayList approvalHistories = EFINWorkflowManager.getFinanceTransactionHistory(tran);
		session.setAttribute("FINANCE_APPROVAL_HISTORY", approvalHistories);		
	}
	
	
	/**
	 * Builds a blank, unsaved transaction with no SK. It is seeded from the form's hidden AR/AP
	 * and party type fields, the current system time and the profile's default currency. This
	 * needs an "efinProfile" in the session, because getCurrencySK is read from it without a null
	 * check.
	 */
	protected Transaction createTransaction(VoucherProcessingForm vouProcessingForm, HttpServletRequest request)
	throws Exception
	{
		Transaction tran = new Transaction();
		EFINProfile profile = (EFINProfile)request.getSession().getAttribute("efinProfile");
		
		tran.setAparType(vouProcessingForm.getHdnArApType());	
		tran.setPartyType(vouProcessingForm.getHdnPartyType());
		tran.setTransactionDate(Utilities.getSystemDateTime());
		
		//Set the default currency SK from the profile.
		tran.setCurrencySK(profile.getCurrencySK().longValue());
		
		// The instrument type is set to zero rather than left null.
		tran.setInstrumentTypeSK(new Long(0));
		
		return tran;
	}
	
	/**
	 * Fetches the transaction against the transaction sk on the form.
	 * @param vouProcessingForm
	 * @return Transaction object 
	 * @throws Exception
	 */
	protected Transaction fetchTransaction(VoucherProcessingForm vouProcessingForm,HttpServletRequest request)
	throws Exception
	{
		
		// When the hidden SK is blank, the Transaction passed to the manager carries no SK at all.
		String strTranSK = vouProcessingForm.getHdnTransactionSK();
		Transaction tran = new Transaction();
		
		if(!Utilities.isNull(strTranSK))
		{
			tran.setTransactionSK(Utilities.convertToLong(strTranSK));
		}
		
		// Any failure from the manager or from setValuesToTransaction is logged with its cause and
		// then replaced by a plain Exception with a generic message, so callers never see the
		// original type or text.
		try
		{
			tran = TransactionManager.getInstance().fetchTransaction(tran);
			setValuesToTransaction(tran);
		}catch(Exception e)
		{
			log.error("Exception trying to fetch transactions",e);
			throw new Exception("Exception trying to fetch transactions.");			
		}
		
		return tran;
	}
	
	/**
	 * This method fetches the values from the transaction accounts and sets
	 * values against the headers section such as drawee bank.
	 * @param tran
	 */
	protected void setValuesToTransaction(Transaction tran)
	{
		ArrayList tranAccounts = tran.getTransactionAccounts();

		TransactionAccount tranAccount;
		for(int i=0;i<tranAccounts.size();i++)
		{
			tranAccount = (TransactionAccount)tranAccounts.get(i);
		
			if(!Utilities.isNull(tranAccount.getDraweeBank()))
			{
				tran.setDraweeBank(tranAccount.getDraweeBank());
			}
			
			if(!Utilities.isNull(tranAccount.getPartyName()))
			{
				tran.setPartyName(tranAccount.getPartyName());
			}
			
			if(!Utilities.isNull(tranAccount.getPartyType()))
			{
				tran.setPartyType(tranAccount.getPartyType());
			}
			
			if(!Utilities.isNull(tranAccount.getPartySK()))
			{
				// The account holds the party SK as a string and the header holds a Long; a
				// non-numeric string makes new Long throw NumberFormatException.
				tran.setPartySK(new Long(tranAccount.getPartySK()));
			}
			// Foreign amount is tested only for null rather than with Utilities.isNull, because it
			// is an object value rather than a string.
			if(tranAccount.getAmountForeign() != null)
			{
				tran.setForeignAmount(tranAccount.getAmountForeign());
				
			}
		}		
		
	}
	
	/**
	 * This method sets TranTypeDetails collection in the HttpSession context  
	 * in order to make it accessible from jsp pages.
	 * @param request
	 * @throws Exception
	 */
	protected void setTranTypeDetailsInSession(VoucherProcessingForm vouProcessingForm, HttpServletRequest request, UserProfile profile) 
	throws Exception
	{
		
		// These map keys, together with the query id "TranTypeDetailsSQL", are what
		// TransactionLogic.fetchTransactionType receives. Category and type code prefer the form's
		// hidden fields and fall back to request parameters.
		HashMap params = new HashMap();
		ArrayList tranTypeDetails = null;
		
		//get category code from form hidden field if it is present else get it from request parameter
		String category = (!Utilities.isNull(vouProcessingForm.getHdnCategoryCode()))? 
				vouProcessingForm.getHdnCategoryCode() : request.getParameter("TranCategory");
		
		params.put("tranCategory", category);
		params.put("finTranYear", profile.getFinancialYear());
		params.put("CompanyID", profile.getCompanyID());
		
		//get tranType from from hidden field if present else get it request parameter
		String tranTypeCode = (!Utilities.isNull(vouProcessingForm.getHdnTranType()))? 
				vouProcessingForm.getHdnTranType() : request.getParameter("TranTypeCode");
		
		params.put("tranTypeCode", tranTypeCode);
		
		tranTypeDetails = TransactionLogic.fetchTransactionType("TranTypeDetailsSQL", params);
		
		// Only a non-empty result is stored. A null or empty lookup therefore leaves any
		// "tranTypeDetails" list from an earlier request in the session.
		if(tranTypeDetails != null && tranTypeDetails.size() > 0)
		{
			request.getSession().setAttribute("tranTypeDetails", tranTypeDetails);
		}	

 	 }
	
	/**
	 * This method handles the transaction type specific save and commit functionality.
	 * It builds the transaction object from the request, validates it and 
	 * saves it through the TransactionManager.
	 *
	 * @param request
	 * @param vouProcessingForm
	 * @param profile
	 * @param command
	 * @return
	 * @throws Exception
	 */
	protected Transaction processTransaction(HttpServletRequest request,VoucherProcessingForm vouProcessingForm,UserProfile profile,String command) 
	throws Exception
	{
		// The session is taken up front because the finally block below writes to it even when
		// saving fails.
		HttpSession sesison = request.getSession();

		// The transaction is built fresh from the form rather than loaded, so its SK, mode and
		// account lines are exactly what the form submitted.
		Transaction trans = buildTransactionFromRequest(request,vouProcessingForm,profile);
		
		if("save".equals(command))
		{
			// the saving user, whom the approval mail names as its sender
			trans.setUser(profile.getUserName());
			// Only for the "save" command: an SK above zero means an existing record, which gets
			// mode "Update" and a modifier stamp. A null or zero SK gets "Create" and a creator
			// stamp. Other commands keep whatever mode TransactionHelper set.
			Long transSK = trans.getTransactionSK();
			if((transSK != null) && (transSK > 0))
			{
				trans.setMode("Update");	
				trans.setUserModified(profile.getUserName());
				trans.setDateModified(Utilities.now());
			}
			else
			{
				trans.setMode("Create");							
				trans.setUserCreated(profile.getUserName());
				trans.setDateCreated(Utilities.now());
			}
				
		}
		setDepartmentSK(request, trans);
		
		String strServerMessage = "";
		ArrayList validationErrors = new ArrayList();		
		boolean isValidTransaction = true;	
		// Both flags only ever turn from false to true inside the loop below, which is what limits
		// the header copy to the first qualifying line.
		boolean isFirstCreditAccount = false; //This is set just as a check to update only first credit account of type ar-pay.
		boolean isFirstDebitAccount = false; //This is set just as a check to update only first debit account of type ap-receipts			
		Boolean numberEqualsdocNumber = new Boolean(false);
		
		TransactionType translogic = trans.getTransactionType();
		if(translogic != null)
		{
			numberEqualsdocNumber = translogic.isDocumentNumberEqualsTransactionNumber();
			
			if(numberEqualsdocNumber!= null)
			{
				// The Boolean is unboxed only after the null check above. When it is TRUE and a
				// transaction date exists, the document date copies the transaction date.
				if(numberEqualsdocNumber && trans.getTransactionDate()!=null)
				{	
					trans.setDocumentDate(trans.getTransactionDate());
				}	
			}
			else
			{
				translogic.setDocumentNumberEqualsTransactionNumber(numberEqualsdocNumber);
				trans.setTransactionType(translogic);
			}
			
			
			 
		}
		// The validator appends its messages to validationErrors; only the first one is shown to
		// the user later.
		isValidTransaction = TransactionValidator.getValidator().validate(trans,validationErrors);

		log.info("valid transaction --- > " + isValidTransaction);

		if(isValidTransaction)
		{		
			// The approver role is taken from the profile only when it is non-blank, so an empty
			// primary role does not overwrite a role already on the transaction.
			trans.setApproverPartySK(profile.getPartySK());
			String tRole = profile.getPrimaryRoleSK();
			if(!Utilities.isNull(tRole)) {
			trans.setApproverRoleSK(tRole);}
			ArrayList tranAccounts = trans.getTransactionAccounts();			

			for(int i=0;i<tranAccounts.size();i++)
			{					

				TransactionAccount tranAccount = (TransactionAccount)tranAccounts.get(i);				

				//Copy the header details to the first CREDIT 
				//transaction account of type AR-PAY
				String aparType = trans.getAparType();	
				String mode = tranAccount.getMode();

				// A credit line (debit/credit type -1) on a receipt ("R") qualifies only if it has
				// a mode and that mode is not "Delete". For example, with lines [debit, credit A,
				// credit B], only credit A receives the header's drawee bank, party type, name and
				// SK.
				if(tranAccount.getDebitCreditType().longValue() == -1L
						&& !Utilities.isNull(aparType)
						&& "R".equals(aparType)
						&& !Utilities.isNull(mode)
						&& !"Delete".equals(mode)
				)
				{
					if(!isFirstCreditAccount)
					{
						tranAccount.setDraweeBank(trans.getDraweeBank());
						tranAccount.setPartyType(trans.getPartyType());
				
						tranAccount.setPartyName(trans.getPartyName());
						if(trans.getPartySK()!=null)
						{
							// The header party SK is copied only when it is positive; a null or
							// zero value leaves the account line's own party SK alone.
							if(trans.getPartySK()>0)
							{
								tranAccount.setPartySK(trans.getPartySK().toString());
							}	
						}	
					
					}
					
					isFirstCreditAccount=true;
					
				}
				
				//Copy the header details to the first DEBIT 
				//transaction account of type AP-RECEIPT
				if(tranAccount.getDebitCreditType().longValue() == 1L
						&& !Utilities.isNull(aparType)
						&& "P".equals(aparType)
						&& !Utilities.isNull(mode)
						&& !"Delete".equals(mode)
				)
				{
					
					// Mirror of the receipt case for payments ("P"): the first non-deleted debit
					// line (type 1) receives the header's drawee bank and party details.
					if(!isFirstDebitAccount)
					{
						tranAccount.setDraweeBank(trans.getDraweeBank());
						
						tranAccount.setPartyName(trans.getPartyName());											
						
						tranAccount.setPartyType(trans.getPartyType());
				        if(trans.getPartySK()!=null)
						{
							if(trans.getPartySK()>0)
							{
								tranAccount.setPartySK(trans.getPartySK().toString());
							}							
						}
					}
					isFirstDebitAccount =true;
				}
				//Set the drawee bank to the account only if the 
				//account type is cash/bank and is not deleted.
				if(!Utilities.isNull(aparType)
						&& "G".equals(aparType)
						&& !Utilities.isNull(mode)
						&& !"Delete".equals(mode)
				)
				{										
					// For type "G", unlike "R" and "P", every line that has a mode other than
					// "Delete" gets the drawee bank, not just the first one.
					tranAccount.setDraweeBank(trans.getDraweeBank());
				}	
			}
		}			
				
		try
		{
			if(isValidTransaction){
				TransactionManager txnManager = TransactionManager.getInstance();
				// saveTransaction picks update or create by SK, and its return value replaces
				// trans, so every later step works on the object the manager returned.
				trans = saveTransaction(txnManager,trans);

				//set the Actual amount from the hidden field to the Transcation object
				String cA = vouProcessingForm.getHdnActualAmount();
				// The actual amount is parsed only when the field is non-empty. A non-numeric
				// value throws NumberFormatException, which lands in the catch block below.
				if(cA!=null && cA.length()>0)
					trans.setProjectActualAmt(new BigDecimal(cA));
			
				//set the document Transaction format check box value to the Transcation object
				String docTranNoFlag = vouProcessingForm.getDocNumberFlag();
				// The flag is true only for exactly "Y"; null, empty or any other value gives
				// false.
				if("Y".equals(docTranNoFlag) && (docTranNoFlag != null) && (docTranNoFlag.length() > 0))
					trans.setDocTranNoFlag(new Boolean(true));
				else
					trans.setDocTranNoFlag(new Boolean(false));
			
				// Header fields are derived again from the saved account lines, so the screen
				// shows values consistent with what was stored.
				setValuesToTransaction(trans);
				trans.setApproverPartySK(profile.getPartySK());
				strServerMessage = "Transaction completed successfully.";
			}else if(validationErrors != null && validationErrors.size()>0) 
			{
				// The "errorFlag" attribute marks the validation failure for the page, and the
				// message becomes the first collected error.
				String errorFlag="YES";
				request.setAttribute("errorFlag",errorFlag);
				strServerMessage = (String)validationErrors.get(0);
				// A transaction that was never saved (SK zero) has its status cleared.
				if(trans.getTransactionSK()==0)
				{
					trans.setStatus("");
				}
			}
		}catch(Exception e)
		{
			// If a create fails, the SK, transaction number and status are reset so the form
			// presents the transaction as unsaved. The document number and date are cleared only
			// when the type ties them to the transaction number.
			if("Create".equals(trans.getMode()))
			{
				trans.setTransactionSK(new Long(0));
				trans.setTransactionNumber("");
				trans.setStatus("");
				if(Boolean.TRUE.equals(numberEqualsdocNumber)){
				trans.setDocumentNumber("");
				trans.setDocumentDate(null);
				}
				
			}

			strServerMessage="Unable to save the transaction.";
			
			// Known workflow error texts are matched by substring to append a reason. Both "No
			// final approver found" and "No approvers found for the given criteria" produce the
			// same reason text. The exception is still rethrown, so this message reaches the
			// request only through the finally block.
			String errorMessage = (e.getMessage() != null) ? e.getMessage() : "";
			if(errorMessage.indexOf("No final approver found") != -1)
			{
				strServerMessage += ". Reason : No final approver found for this transaction.";				
			}else if(errorMessage.indexOf("No approvers found for the given criteria") != -1)
			{
				strServerMessage += ". Reason : No final approver found for this transaction.";				
			}else if(errorMessage.indexOf("No role assigned for the approving persons") != -1)
			{
				strServerMessage += ". Reason : No role assigned for the approving persons.";				
			}
			
			throw e;
			
		}
		finally
		{
			
			// This block runs on success, on validation failure and on exception alike, so the
			// session ends up holding the latest trans. An exception thrown inside this block
			// replaces the one being rethrown.
			request.setAttribute("message",strServerMessage);
			loadParentDocumentDetails(trans);
			
			setTransactionInSession(trans,sesison);
			setApprovalInfoInSession(trans, sesison);
		}
		
		return trans;
	}
	
	/**
	 * The same SK rule as processTransaction applies: an SK above zero updates, while null or zero
	 * creates. Both calls pass true as the second argument.
	 */
	protected Transaction saveTransaction(TransactionManager txnManager, Transaction trans) 
	throws Exception
	{
		Long transactionSK = trans.getTransactionSK();
		
		if((transactionSK != null) && (transactionSK > 0))
		{
			trans = txnManager.updateTransaction(trans,true);
		}else
		{
			trans = txnManager.createTransaction(trans,true);
		}
		
		return trans;
	}	

	/** 
	 * This method builds a transaction object from the form
	 * and sets the period from the EFIN profile.
	 * 
	 * @param request request object
	 * @param vouProcessingForm form object
	 * @param profile user profile
	 * @return Transaction object 
	 * @throws Exception
	 */
	protected Transaction buildTransactionFromRequest(HttpServletRequest request,VoucherProcessingForm vouProcessingForm,UserProfile profile)
	throws Exception
	{
		// TransactionHelper copies the form into the new object. The period SK comes from
		// "efinProfile" only when that profile is in the session; otherwise it stays as the helper
		// left it.
		Transaction trans = new Transaction();	
		EFINProfile efinProfile=(EFINProfile)request.getSession().getAttribute("efinProfile");
		TransactionHelper.toTransaction(vouProcessingForm,trans,profile);
		if(efinProfile!=null){
			trans.setPeriodSK(efinProfile.getPeriodSK());
		}
		return trans;
	}


	/** This method is used to post the transaction on the form
	 * 
	 * @param vPFrom
	 * @param request
	 * @throws Exception
	 */
	protected void postTransaction(VoucherProcessingForm vPFrom,HttpServletRequest request)
	throws Exception
	{
		
		// Nothing is posted, fetched or messaged when the hidden SK converts to null.
		Long transactionSK = Utilities.convertToLong(vPFrom.getHdnTransactionSK());

		//call the transaction manager's post method
		if(transactionSK != null)
		{
			
			HashMap transactions = new HashMap();
			ArrayList arSKs = new ArrayList();
			// A single SK goes in as a string inside a list under "TransactionSK", the same shape
			// postJournal uses for many SKs.
			arSKs.add(0,transactionSK.toString());
			transactions.put("TransactionSK",arSKs);
			UserProfile user = (UserProfile) request.getSession().getAttribute("userProfile");
			transactions.put("CompanyID",user.getCompanyID());
			transactions.put("User",user.getUserName());
			setWfParams(request,transactions);			 
			
			TransactionManager.getInstance().postTransaction(transactions);
			
			// The transaction is fetched again after posting, so the session reflects its posted
			// state rather than the form's copy.
			Transaction transaction = fetchTransaction(vPFrom,request);

			loadParentDocumentDetails(transaction);
			
			setTransactionInSession(transaction,request.getSession());
			setApprovalInfoInSession(transaction,request.getSession());
			request.setAttribute("message","Transaction(s) posted successfully.");
		}
	}

	
	
	/**
	 * This method is used to delete the transaction
	 * @param vouProcessingForm
	 * @param request
	 * @param profile
	 * @throws Exception
	 */
	protected void deleteTransaction(VoucherProcessingForm vouProcessingForm,HttpServletRequest request,UserProfile profile)
	throws Exception
	{
		// If the hidden SK is blank, nothing is deleted, the message stays empty, and a blank
		// Transaction is stamped with the current user as creator and stored.
		String strServerMessage = "";
		
		Transaction tran = new Transaction();
		boolean isDocumentOwner = true;
		
		try
		{
			if(!Utilities.isNull(vouProcessingForm.getHdnTransactionSK()))
			{
				// A non-numeric SK makes new Long throw NumberFormatException, which the catch
				// below turns into the failure message.
				Long transactionSK = new Long(vouProcessingForm.getHdnTransactionSK());
				tran.setTransactionSK(transactionSK);
				TransactionManager.getInstance().deleteTransaction(tran);
				
				strServerMessage="Transaction deleted successfully.";
				//Recreate the transaction object after the delete.
				tran = createTransaction(vouProcessingForm,request);
				tran.setMode("delete");
			}
			
		}
		catch(Exception excep)
		{
			log.fatal(excep.getMessage());
			strServerMessage="Unable to delete the transaction.";
			// With the flag false, setDocumentOwner does not stamp the creator and only compares
			// the current user with whatever creator tran already has.
			isDocumentOwner = false;
		}
		setDocumentOwner(tran,request.getSession(),profile,isDocumentOwner);
		setTransactionInSession(tran,request.getSession());
		request.setAttribute("message",strServerMessage);
		
	}

	
	/**
	 * This method is used to copy one transaction to another.
	 * It fetches the existing transaction and sets the necessary 
	 * values and keys in the existing copy.
	 * The transaction found will be set back to the session.
	 * 
	 * 
	 * @param vouProcessingForm
	 * @param request
	 * @param profile
	 * @throws Exception
	 */
	protected void copyTransaction(VoucherProcessingForm vouProcessingForm,HttpServletRequest request,
			UserProfile profile)
	throws Exception
	{
		// Turns a fetched transaction into an unsaved copy. SK zero makes saveTransaction create
		// rather than update, and the number, document fields, approval, posting and settlement
		// data are cleared, with status "Created".
		Transaction transaction = fetchTransaction(vouProcessingForm,request);
		
		transaction.setTransactionSK(new Long(0));
		transaction.setTransactionNumber("");
		transaction.setTransactionDate(Utilities.now());
		transaction.setDocumentNumber("");
		transaction.setDocumentDate(null);
		transaction.setStatus("Created");
		transaction.setApprovedBy(null);
		transaction.setApprovedDate(null);
		transaction.setPostedBy(null);
		transaction.setSettled(false);
		transaction.setPostingTime(null);
		//Clear instrument number, date and drawee bank for receipts and payments.
		if("R".equals(transaction.getAparType()) || "P".equals(transaction.getAparType())){
			transaction.setInstrumentNumber(null);
			transaction.setInstrumentDate(null);
			transaction.setDraweeBank("");
		}
		ArrayList tranAccounts = transaction.getTransactionAccounts();

		TransactionAccount tranAccount;
		for(int i=0;i<tranAccounts.size();i++)
		{
			tranAccount = (TransactionAccount)tranAccounts.get(i);
			// Every account line gets mode "Created" and a null SK, and every GL distribution gets
			// mode "Create" and a null SK, so none of them carries the source rows' keys.
			tranAccount.setMode("Created");
			tranAccount.setTransactionAccountSK(null);
			ArrayList glDistributions = tranAccount.getGlDistributions();
			GLDistributionDetails glDistribution ;
			for(int j=0;j<glDistributions.size();j++)
			{
				glDistribution = (GLDistributionDetails)glDistributions.get(j);
				glDistribution.setMode("Create");
				glDistribution.setDistributionDetailSK(null);
			}
		}
			transaction.setChequeRealised(new Boolean(false));
			transaction.setReconcileDate(null);
			// The copy is stamped as created and owned by the current user.
			setDocumentOwner(transaction,request.getSession(),profile,true);
			setTransactionInSession(transaction,request.getSession());
	}
	
	/**
	 * When isDocumentOwner is true, the creator is set to the current user, so ownership comes out
	 * true. When it is false, ownership is true only if the stored creator equals the current user
	 * name.
	 */
	protected void setDocumentOwner(Transaction vouProcessingVo,
			HttpSession session, UserProfile userProfile,boolean isDocumentOwner) 
	{
		if(isDocumentOwner)
		{
			vouProcessingVo.setUserCreated(userProfile.getUserName());
		}
		
		if(userProfile.getUserName().equals(vouProcessingVo.getUserCreated()))
		{
			vouProcessingVo.setDocumentOwner(true);
		}else 
		{
			vouProcessingVo.setDocumentOwner(false);
		}
		
	}

	protected void setDepartmentSK(HttpServletRequest request,Transaction trans)
	{
		// This requires "userProfile" in the session. The department SK is set only when
		// non-blank, and a non-numeric value makes new Long throw.
		UserProfile profile =(UserProfile)request.getSession().getAttribute("userProfile");
		if (!Utilities.isNull(profile.getDepartmentSK())){
			trans.setDepartmentSK(new Long(profile.getDepartmentSK()));
		}
	}

	/**
	 * Set the default values for workflow manager
	 * 
	 */
	protected void setWfParams(HttpServletRequest request,HashMap<String, String> hMapTrans)
	{
		// Adds the three workflow keys (approver role, approver party, department) that
		// postJournal fills inline for bulk posting.
		UserProfile user = (UserProfile) request.getSession().getAttribute("userProfile");
		String deptSK = user.getDepartmentSK(); 
		
		hMapTrans.put("APPROVER_ROLE",user.getPrimaryRoleSK());
		hMapTrans.put("APPROVER_PARTY_SK",user.getPartySK());
		hMapTrans.put("DEPT_SK",deptSK);
	}
	
	protected SearchCriteria buildSearchCriteria(HttpServletRequest request) 
	throws Exception
	{
		SearchCriteria vouSearchCriteria= new SearchCriteria();		
		try
		{
			 // The column mapping tells TransactionHelper which request parameters feed which
			 // criteria fields.
			 HashMap searchColumns = VoucherProcessingConstants.getSearchColumnMappings();			 
			 TransactionHelper.toSerachCriteria(request,vouSearchCriteria,searchColumns);			 
		}catch(Exception excep)
		{
			// The exception is logged and rethrown unchanged, so callers see the original type.
			log.error(excep);
			throw excep;
		}
		
		return vouSearchCriteria;
	}
	
	/**
	 * This method is used to display the list of transactions for approval and
	 * is also used to approve selected transactions.
	 * 
	 * @param request
	 * @param profile
	 * @param command
	 * @return
	 * @throws Exception
	 */
	protected String processApprovalCommand(HttpServletRequest request,UserProfile profile,String command) 
	throws Exception
	{
		// For "Find", the search criteria are turned into query pieces placed on the request for
		// the result page. For "Save", reviewed transactions arrive as XML in a hidden parameter,
		// are converted to Transaction objects and are approved together.
		String strExportPath = "";
		SearchCriteria vouSearchCriteria = null;
		log.debug("Inside processApprovalCommand ---- >" + command);
		ArrayList rolesSK = profile.getPmaRole();
		StringBuffer strbRoles = new StringBuffer();
		
		// The role SQL is built into the buffer from the user's roles; only the Find branch uses
		// it, and it puts the StringBuffer itself on the request as "roleID".
		TransactionHelper.prepareRoleSQL(rolesSK,strbRoles);
		if("Find".equals(command)){
			strExportPath= "Search";
			vouSearchCriteria = buildSearchCriteria(request);
			// The builder's map supplies the transaction type SK, company ID and SQL criteria
			// string under the keys read below.
			HashMap queryBuilder = TransactionQueryBuilder.buildDynamicQuery(vouSearchCriteria);
			
			String tranTypeSK = (String)queryBuilder.get("transactionTypeSK");
			String companyID = (String)queryBuilder.get("companyID");
			String searchCriteriaQuery = (String)queryBuilder.get("SQLCriteria");
			log.info("Query----------->" + searchCriteriaQuery);
			String userID = profile.getUserName();
			
			request.setAttribute("CompanyID",companyID);
			request.setAttribute("tranTypeSK",tranTypeSK);
			request.setAttribute("searchCriteriaQuery",searchCriteriaQuery);
			request.setAttribute("roleID",strbRoles);
			request.setAttribute("userID",userID);	
			
		}
		else if("Save".equals(command)){
			strExportPath = "Save";
			String hidden=request.getParameter("hdnReviewApprovalXML");
			log.info("reviewApprovalXML----------->" + hidden);
			// DOMToVO turns each record in the XML into a Transaction using the review-approval
			// field mapping.
			ArrayList transList = DOMToVO.createValuable(hidden,"com.htc.iia.efin.db.Transaction",VoucherProcessingConstants.getReviewApprovalMapping());
			Transaction trans =null;
			for(Iterator it = transList.iterator(); it.hasNext();)
			{
				trans = (Transaction)it.next();
				setDepartmentSK(request,trans);
				TransactionHelper.setTransactionDetailsForApproval(trans, profile);
			}
			TransactionManager txnManager = TransactionManager.getInstance();
			// All listed transactions are approved in one call under the user's primary role,
			// which is parsed to Long and throws on a non-numeric value.
			txnManager.approveTransactions(transList,new Long(profile.getPrimaryRoleSK()));
			request.setAttribute("success","Transaction completed successfully.");
		}

		return strExportPath;
		
	}
	
	/**
	 * Find works like the approval search but without role or user attributes. Save posts the
	 * transactions whose SKs arrive comma-separated in "selectedSKValues".
	 */
	protected String processPostingCommand(HttpServletRequest request,UserProfile profile,String command) 
	throws Exception
	{
		log.info("Inside process posting command method ---- > " + command);
		String strExportPath = "";				
		
		SearchCriteria vouSearchCriteria = null;
		ArrayList transactionSK = new ArrayList();
		
		if("Find".equals(command)){
			strExportPath= "Search";
			vouSearchCriteria = buildSearchCriteria(request);
			HashMap queryBuilder = TransactionQueryBuilder.buildDynamicQuery(vouSearchCriteria);
			
			String tranTypeSK = (String)queryBuilder.get("transactionTypeSK");
			String companyID = (String)queryBuilder.get("companyID");
			String searchCriteriaQuery = (String)queryBuilder.get("SQLCriteria");
						
			
			request.setAttribute("CompanyID",companyID);
			request.setAttribute("tranTypeSK",tranTypeSK);
			request.setAttribute("searchCriteriaQuery",searchCriteriaQuery);
			
		}
		else if("Save".equals(command))
		{
			strExportPath = "Post";
			
			String commaSeparatedString = request.getParameter("selectedSKValues");
						
			// For example, "12,15,20" becomes ["12","15","20"]; an empty string yields one empty
			// element rather than none.
			String [] arTransactionSK = commaSeparatedString.split(",");						
			
			for(int i=0; i<arTransactionSK.length; i++ )
			{
				transactionSK.add(arTransactionSK[i]);
			}
			
			postJournal(request,profile,transactionSK);
			
			request.setAttribute("success","Transaction(s) posted successfully.");
			
		}				
		return strExportPath;		
	}

	/**
	 * Builds the same map shape as postTransaction plus setWfParams: an SK list, company, user and
	 * the three workflow keys. Company, user and department default to empty strings when profile
	 * is null.
	 */
	private void postJournal(HttpServletRequest request,UserProfile profile,ArrayList transactionSK) 
	throws Exception
	{
		try
		{
			String strUserName = "";
			String companyID = "";
			String deptSK = "";
			if(profile != null)
			{
				companyID = profile.getCompanyID();
				strUserName = profile.getUserName();
				deptSK = profile.getDepartmentSK(); 
			}
			
			HashMap hMapTransactions = new HashMap();
			hMapTransactions.put("TransactionSK",transactionSK);
			hMapTransactions.put("CompanyID",companyID);
			hMapTransactions.put("User",strUserName);
			hMapTransactions.put("APPROVER_ROLE",profile.getPrimaryRoleSK());
			hMapTransactions.put("APPROVER_PARTY_SK",profile.getPartySK());
			hMapTransactions.put("DEPT_SK",deptSK);
			
			TransactionManager.getInstance().postTransaction(hMapTransactions);
			
		}catch(Exception excep)
		{
			log.error(excep);
			throw excep;	
		}									
	}
	
	/**
	 * Find matches the posting search. Save reads "selectedSKValues" as XML here, not as a comma
	 * list, and stamps each transaction with the user, approver party, role and department before
	 * cancelling.
	 */
	protected String processCancelTransactionCommand(HttpServletRequest request,UserProfile profile,String command) 
	throws Exception
	{
		String strExportPath = "";									
		SearchCriteria vouSearchCriteria = null;
		
		
		if("Find".equals(command)){
			strExportPath= "Search";
			vouSearchCriteria = buildSearchCriteria(request);
			HashMap queryBuilder = TransactionQueryBuilder.buildDynamicQuery(vouSearchCriteria);
			
			String tranTypeSK = (String)queryBuilder.get("transactionTypeSK");
			String companyID = (String)queryBuilder.get("companyID");
			String searchCriteriaQuery = (String)queryBuilder.get("SQLCriteria");
						
			
			request.setAttribute("CompanyID",companyID);
			request.setAttribute("tranTypeSK",tranTypeSK);
			request.setAttribute("searchCriteriaQuery",searchCriteriaQuery);
			
		}
		else if("Save".equals(command))
		{
			strExportPath = "Cancel";
			
			String cancelXML = request.getParameter("selectedSKValues");
			
			log.debug("cancelXML----------->" + cancelXML);
			
			HashMap hMap = VoucherProcessingConstants.getCancelMapping();
			
			// The cancel mapping decides which XML fields fill which Transaction properties.
			ArrayList transList = DOMToVO.createValuable(cancelXML,"com.htc.iia.efin.db.Transaction",hMap);
			Transaction trans = null;
			for(int i=0;i<transList.size();i++)
			{
				trans = (Transaction)transList.get(i);
				trans.setUser(profile.getUserName());
				trans.setApproverPartySK(profile.getPartySK());
				trans.setApproverRoleSK(profile.getPrimaryRoleSK());
				if (!Utilities.isNull(profile.getDepartmentSK())){
					trans.setDepartmentSK(new Long(profile.getDepartmentSK()));
				}
			}
			cancelTransactions(request,transList);
			request.setAttribute("success","Transaction(s) canceled successfully.");
			
		}				
		return strExportPath;		
	}
	
	/**
	 * The financial year comes from "efinProfile" and stays null when that profile is missing; it
	 * is passed along with the whole list in one call.
	 */
	private void cancelTransactions(HttpServletRequest request,ArrayList transList) 
	throws Exception
	{
		try
		{
			EFINProfile efinProfile = null;			
			Long financialYear = null;
			efinProfile = (EFINProfile) request.getSession().getAttribute("efinProfile");
			if(efinProfile != null)
			{
				financialYear = efinProfile.getFinancialYear();				
			}
			
			TransactionManager txnManager = TransactionManager.getInstance();
			txnManager.cancelTransactions(transList,financialYear);
		}catch(Exception excep)
		{
			log.error(excep);
			throw excep;	
		}									
	}
	
	/**
	 * This method loads the parent document details into transaction from transaction object.
	 * @param tran transaction object
	 * @return tran transaction with parent document details
	 * @throws Exception
	 */
	protected Transaction loadParentDocumentDetails(Transaction tran)
	throws Exception
	{			
		// Parent details are copied only when the manager reports a non-blank parent SK. Within
		// that case, each optional name, ID, SK and type is set only when non-blank, so existing
		// values survive. The same object is mutated and returned.
		TransactionManager txnManger = TransactionManager.getInstance();
		ParentDocumentDetailsIB parentDocDetailsIB = txnManger.getParentDocumentDetails(tran);
		
		if(!Utilities.isNull(parentDocDetailsIB.getParentDocumentSK()))
		{
				   
		   tran.setParentDocumentSK(Utilities.convertToLong(parentDocDetailsIB.getParentDocumentSK()));
		   tran.setUsageType(parentDocDetailsIB.getUsageType());
		   
		   if(!Utilities.isNull(parentDocDetailsIB.getParentDocumentPrsName()))
		   {		
			   tran.setParentDocumentPrsName(parentDocDetailsIB.getParentDocumentPrsName());
		   }
		   
		   if(!Utilities.isNull(parentDocDetailsIB.getParentDocumentPrsID()))
		   {		
			   tran.setParentDocumentPrsID(parentDocDetailsIB.getParentDocumentPrsID());
		   }		
		   
		   if(!Utilities.isNull(parentDocDetailsIB.getParentDocumentPrsSK()))
		   {		
			   tran.setParentDocumentPrsSK(parentDocDetailsIB.getParentDocumentPrsSK());
		   }
		   
		   if(!Utilities.isNull(parentDocDetailsIB.getParentDocumentType()))
		   {		
			   tran.setParentDocType(parentDocDetailsIB.getParentDocumentType());
		   }
		}
	    return tran;
	}


}
