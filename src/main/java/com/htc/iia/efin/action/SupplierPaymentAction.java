/*
 * Handles supplier payment requests: execute reads the Cmd parameter, processCommand dispatches it
 * to a handler and picks the forward name, and any exception is turned into a message key on the
 * request. Bulk settlement parses XML from the page into SettlementIB beans, while single-payment
 * save and delete build one bean from request fields; all of these call the shared
 * TransactionManager. The EFIN profile and user profile are read from the session. Each handled
 * command also refreshes the session's "CompanyID" and "CurrentPeriod", which a later save reads
 * back.
 */
package com.htc.iia.efin.action;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.helper.SupplierCreditDetailtHelper;
import com.htc.iia.efin.helper.SupplierPaymentHelper;
import com.htc.iia.efin.ib.SettlementIB;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SupplierPaymentAction extends Action {
	
	private static final Logger log = Logger.getInstance(SupplierPaymentAction.class);
	
	/**
     * forward to process accounts action
     * @param mapping		ActionMapping
     * @param form			ActionForm
     * @param request       HttpServletRequest
     * @param response		HttpServletResponse
     * @return forward   	ActionForward object
     * @throws Exception	general exceptions
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
			// The forward stays "success" if processCommand throws, so every error is shown on the
			// success page with only a message set.
			String forwardPath = "success";
			String command = request.getParameter("Cmd");
			log.info("Inside supplier payment action Command ----->  " + command);
    	try {
	    	 if (Utilities.isNull(command)) {
						throw new Exception("Missing Command from request");
					}
    		 	forwardPath = processCommand(request, command);
    	} catch(Exception exception) {
    		String message = null;
    		String invalidAmount = "InvalidAmount";
    		message = "Unable to save the transaction.";
			 // String.valueOf turns a null exception message into the text "null", so the indexOf
			 // checks below never hit a null.
			 String exMessage = String.valueOf(exception.getMessage());
			 
			 if(exMessage.indexOf("No final approver found") != -1) {
				 request.setAttribute("message", "Label.Settlement.WorkflowError");
			 } else if(exMessage.indexOf("No role assigned for the approving persons") != -1) {
				 message = message + ". Reason : No role assigned for the approving persons.";
				 request.setAttribute("message", message);
			 } else if(exMessage.indexOf(invalidAmount) != -1) {
				 request.setAttribute("message", "Label.SupplierPayment.AmountExceeded");
			 } else {
				 request.setAttribute("message", "Label.Settlement.Error");
			 }
    	}
    	return mapping.findForward(forwardPath);
    }
    
    /**
     * processes the command sent in the request
     * @param request	HttpServletRequest
     * @param command	command sent in request
     * @return forward name
     * @throws Exception general exceptions
     */
    public String processCommand(HttpServletRequest request, String command) throws Exception {
    	// Commands not listed below, including "Find" and "AllInvoices", keep this "search"
    	// forward and still run the shared steps after the if chain.
    	String forwardPath = "search";
    	EFINProfile efinProfile = getProfile(request);
    	// Holds a quoted, comma-separated list of period codes; "AllInvoices" appends a second
    	// code, giving 'CO','PC'.
    	StringBuffer sbCurrentPeriod = new StringBuffer("'CO'");
    	// Stays empty when no EFIN profile is in the session, and that empty value is still stored
    	// in the session below.
    	String companyID = "";
    	String commandValue = "";
    	
    	if(efinProfile != null) {
    		companyID = String.valueOf(efinProfile.getCompanyID());
    	}
    	
    	if ("Find".equals(command)) {
			searchSettlement(request, commandValue);
		} else if("AllInvoices".equals(command)) {
			sbCurrentPeriod.append(",'PC'");
			commandValue = "All Invoices";
			request.getSession().setAttribute("Command", commandValue);
		}else if("save".equals(command)) {
			processSettlement(request);
			// Runs after processSettlement, so the period list echoed back comes from the previous
			// request's session value, not from sbCurrentPeriod here.
			setAttributesForSave(request, sbCurrentPeriod, companyID);
			
			forwardPath = "success";
			request.setAttribute("message", "Label.TransactionCompleted");
		} else if("SearchPayments".equals(command)){
			searchPayments(request);
			forwardPath = "editpayment";
		} else if("SavePayments".equals(command)){
			savePayment(request);
			forwardPath = "savepayment";
			request.setAttribute("message", "Label.TransactionCompleted");
		} else if("DeletePayments".equals(command)){
			deletePayment(request);
			forwardPath = "savepayment";
			request.setAttribute("message", "Label.TransactionCompleted");
		}
		// Runs for every command, after the handler, so a failure here also ends in the execute
		// error path.
		SupplierCreditDetailtHelper.processDetails(request);
		
		// This runs last, so the "CurrentPeriod" request attribute set by setAttributesForSave is
		// replaced by the local buffer.
		setAttributesToRequest(request, sbCurrentPeriod, companyID);
		
		return forwardPath;
    }
    
    /**
     * search for settlement 
     * @param request	HttpServletRequest
     * @throws Exception general exceptions
     */
    private void searchSettlement(HttpServletRequest request, String commandValue) throws Exception {
    	request.setAttribute("SupplierSK", request.getParameter("SupplierSK"));
    	// Only this method's own copy of commandValue changes; the session attribute is what
    	// carries "Search" onward.
    	commandValue = "Search";
		request.getSession().setAttribute("Command", commandValue);
    }
    
    /**
     * set attributes
     * @param request	HttpServletRequest
     * @throws Exception general exceptions
     */
    private void setAttributesForSave(HttpServletRequest request, StringBuffer sbCurrentPeriod, String companyID) throws Exception {
    	// Reads the list that setAttributesToRequest stored in the session on an earlier request;
    	// it is null if none was stored.
    	sbCurrentPeriod = (StringBuffer) request.getSession().getAttribute("CurrentPeriod");
		request.setAttribute("CurrentPeriod", sbCurrentPeriod);
		request.setAttribute("CompanyID", companyID);
    }
    
    /**
     * set attributes
     * @param request	HttpServletRequest
     * @throws Exception general exceptions
     */
    private void setAttributesToRequest(HttpServletRequest request, StringBuffer sbCurrentPeriod, String companyID) throws Exception {
    	request.getSession().setAttribute("CompanyID", companyID);
    	request.setAttribute("CurrentPeriod", sbCurrentPeriod);
		request.getSession().setAttribute("CurrentPeriod", sbCurrentPeriod);
    }
    
    /**
     * method to process auto settlement
     * @param request	HttpServletRequest
     */
    public void processSettlement(HttpServletRequest request) throws Exception{
    	String xmlData = request.getParameter("hdnXMLData");
		log.info("Supplier payment XML data ---- > " +xmlData);
    	// Each bean parsed from the hidden XML field is one settlement line; the list is passed
    	// whole to a single settleTransaction call.
    	ArrayList settlementInfoBeans = SupplierPaymentHelper.buildIBFromXML(xmlData);
    	for(int i=0; i<settlementInfoBeans.size(); i++){
    		SettlementIB settlementIB = (SettlementIB)settlementInfoBeans.get(i);
        	setDefaultValues(request, settlementIB);
        	setUser(request, settlementIB);
        	settlementIB.setApplication("EFIN");
        	// Writes back the same object; the beans are changed in place by the setters above.
        	settlementInfoBeans.set(i, settlementIB);
    	}
    	TransactionManager transactionManager = getTransactionManager();
		// "INV_PAY" is passed as the settlement kind for every bean in the list.
		transactionManager.settleTransaction(settlementInfoBeans,"INV_PAY");
		
		request.setAttribute("message", "Label.TransactionCompleted");
    }
    
    /**
     * set party, GL account, currency, period, company, financial year and transaction type
     * @param request	HttpServletRequest
     * @param settlementIB	Business class
     * @throws Exception general exceptions
     */
    private void setDefaultValues(HttpServletRequest request, SettlementIB settlementIB) throws Exception{
    	EFINProfile efinProfile = getProfile(request);
    	// With no EFIN profile the bean keeps whatever values the helper gave it, including party
    	// and GL account.
    	if(efinProfile != null){
        	// new Long throws NumberFormatException on a missing or non-numeric parameter, which
        	// execute reports as the generic settlement error.
        	settlementIB.setPartySK(new Long(request.getParameter("SupplierSK")));
        	settlementIB.setPartyGLAccountSK(new Long(request.getParameter("hdnPartyGLAccountSK")));
        	settlementIB.setCurrencySK(efinProfile.getCurrencySK());
        	settlementIB.setPeriodSK(efinProfile.getPeriodSK());
        	settlementIB.setCompanyID(efinProfile.getCompanyID().toString());
        	settlementIB.setFinancialYear(efinProfile.getFinancialYear());
        	
        	// Fetches the transaction type for code "SP" once per call, so bulk settlement looks
        	// it up again for each bean.
        	Long tranTypeSK = getTranTypeSK(efinProfile.getCompanyID());
        	settlementIB.setTranTypeSK(tranTypeSK);
    	}	
    }
    
    /**
     * get EFIN profile from session
     * @return efinProfile object
     */
	private EFINProfile getProfile(HttpServletRequest request) {
		if(request.getSession().getAttribute("efinProfile") != null){
			EFINProfile efinProfile = (EFINProfile)request.getSession().getAttribute("efinProfile");
			return efinProfile;
		} else 
        	return null;
	}
	
	/**
     * get transaction type SK
     * @param companyID	company ID
     * @return tranTypeSK 	Transaction type SK
     * @throws Exception general exceptions
     */
	private Long getTranTypeSK(Long companyID) throws Exception{
		// Builds a probe Transaction holding only type code and company, the lookup key
		// getTransactionType uses.
		Long tranTypeSK = null;
		Transaction transaction = new Transaction();
		transaction.setTransactionTypeCode("SP");
		transaction.setCompanyID(companyID.toString());
		TransactionType transactionType = getTransactionManager().getTransactionType(transaction);
		tranTypeSK = transactionType.getTransactionTypeSK();
		return tranTypeSK;
	}
	
	/**
     * set user
     * @param request	HttpServletRequest
     * @param settlementIB 	SettlementIB object
     * @throws Exception general exceptions
     */
	private void setUser(HttpServletRequest request, SettlementIB settlementIB) throws Exception{
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		settlementIB.setUser(userProfile.getUserName());
		settlementIB.setUserModified(userProfile.getUserName());
		settlementIB.setOwnerPartySK(userProfile.getPartySK());
		// Takes the user's department only when the bean has none yet (null or zero), so a
		// department sent from the page is kept.
		if(!Utilities.isNull(userProfile.getDepartmentSK()) && (settlementIB.getDepartmentSK() == null || settlementIB.getDepartmentSK().longValue() == 0))
			settlementIB.setDepartmentSK(new Long(userProfile.getDepartmentSK()));
		settlementIB.setOwnerRoleSK(userProfile.getPrimaryRoleSK());
	}
	
	/**
     * method to search payments
     * @param request 	HttpServletRequest
     * @throws Exception general exceptions
     */
	private void searchPayments(HttpServletRequest request) throws Exception {
		SettlementIB settlementIB = new SettlementIB();
		String transactionSK = request.getParameter("hdnInvoiceTransactionSK");
		EFINProfile efinProfile = getProfile(request);
		
		// With no invoice transaction selected, an empty SettlementIB is still put on the request
		// for the edit page.
		if(!Utilities.isNull(transactionSK)){
			HashMap<String, Object> queryParams = new HashMap<String, Object>();
			queryParams.put("CompanyID", efinProfile.getCompanyID());
			queryParams.put("TransactionSK", transactionSK);
			settlementIB = getTransactionManager().fetchPaymentDetails(settlementIB, queryParams);
		}
		
		request.setAttribute("SupplierPaymentSettlementVO", settlementIB);
		request.setAttribute("CompanyID", efinProfile.getCompanyID());
	}
	
	/**
     * method to save payments and update settlement amount for invoice
     * @param request 	HttpServletRequest
     * @throws Exception general exceptions
     */
	private void savePayment(HttpServletRequest request) throws Exception{
		SettlementIB settlementIB = new SettlementIB();
		SupplierPaymentHelper.buildIBFromRequest(request, settlementIB);
		
		setDefaultValues(request, settlementIB);
    	setUser(request, settlementIB);
    	
		// Returns the amount already paid against the parent invoice for this payment's
		// transaction and company.
		BigDecimal amount = fetchAmountForInvoice(settlementIB);
		BigDecimal totalAmount = amount.add(settlementIB.getSettlementAmount());
		
		BigDecimal invoiceAmount = settlementIB.getInvoiceAmount();
		// If either amount is zero or negative, nothing is updated and no error is raised.
		// Example: invoice 1000, already paid 600: a new 300 gives 900 and marks "N", a new 400
		// gives 1000 and marks "Y", and a new 500 gives 1100 and throws.
		if(invoiceAmount.doubleValue() > 0.0 && totalAmount.doubleValue() > 0.0){
			// Compares as doubles, so values that differ only in scale, such as 100.0 and 100.00,
			// count as equal.
			if(invoiceAmount.doubleValue() == totalAmount.doubleValue()){	
					settlementIB.setIsSettled("Y");
			} else if(invoiceAmount.doubleValue() > totalAmount.doubleValue()){
				settlementIB.setIsSettled("N");
			} else {
				// Keeps the entered values on the request so the page can show them again with the
				// error.
				request.setAttribute("SupplierPaymentSettlementVO", settlementIB);
				throw new Exception ("InvalidAmount");
			}
			
			TransactionManager transactionManager = getTransactionManager();
			transactionManager.updatePayments(settlementIB);
		}
		// Cleared only on success; after the throw above, the bean set on the request stays there.
		request.setAttribute("SupplierPaymentSettlementVO", null);
	}
	
	/**
     * method to fetch total amount for the invoice
     * @param settlementIB 	SettlementIB object
     * @return amount	BigDecimal
     * @throws Exception general exceptions
     */
	private BigDecimal fetchAmountForInvoice(SettlementIB settlementIB) throws Exception{
		HashMap<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("TransactionSKRef", settlementIB.getParentTransactionSK());
		queryParams.put("TransactionSK", settlementIB.getTransactionSK());
		queryParams.put("CompanyID", settlementIB.getCompanyID());
		return getTransactionManager().fetchAmountForInvoice(queryParams);
	}
	
	/**
     * method to delete payments
     * @param request 	HttpServletRequest
     * @throws Exception general exceptions
     */
	private void deletePayment(HttpServletRequest request) throws Exception{
		SettlementIB settlementIB = new SettlementIB();
		// The bean is built from request fields only; no profile defaults or user details are
		// added before the delete.
		SupplierPaymentHelper.buildIBFromRequest(request, settlementIB);
		
		TransactionManager transactionManager = getTransactionManager();
		transactionManager.deletePayments(settlementIB);
		
		request.setAttribute("SupplierPaymentSettlementVO", null);
	}
	 
	 /**
     * Returns the instance of Trasaction Manager
     *
     * @return TransactionManager
     */
	private static TransactionManager getTransactionManager()
    {
        // Every call goes to the shared TransactionManager instance; this class keeps no manager
        // of its own.
        return TransactionManager.getInstance();
    }
} /* End Of Class */
