/*
 * Handles contingency advance vouchers by reading the "Command" request parameter in execute and
 * running the matching create, fetch, save, post, clear or delete step, most of them inherited
 * helpers. The HTTP session carries the shared state: the signed-in "userProfile", the
 * "efinProfile" with company defaults, and the current transaction under its class-name key. The
 * "find" and "save" paths enrich a transaction with descriptions and flags taken from request
 * parameters. buildTransactionFromRequest fills a new transaction from a request-to-field mapping
 * and then applies fixed defaults, including the "ACTR" type and payable party type.
 */
package com.htc.iia.efin.action;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.VoucherProcessingConstants;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.form.VoucherProcessingForm;
import com.htc.iia.efin.helper.TransactionHelper;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class is the Action class for Contingency Advance Transactions.
 *
 */

@SuppressWarnings("unchecked")
public class ContingencyAdvanceAction extends FinanceTransactionBaseAction {
	
	private static final Logger logger = Logger.getInstance(ContingencyAdvanceAction.class);
	
    /**
     * Forwards to "success" for every command except "initial", which forwards to "initial". An
     * exception from any step is caught and turned into a "message" request attribute. The forward
     * is left as it stood when the exception was thrown, so a failing "initial" step still
     * forwards to "success".
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
    	String forwardPath = "success";
    	VoucherProcessingForm voucherForm = (VoucherProcessingForm) form;
    	HttpSession session = request.getSession();
    	Transaction transaction = null;
    	try {
    		// Get user information by using web user
    		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
    		// Do processing based on the given request
    		String command = request.getParameter("Command");
    		logger.info("Inside ContingencyAdvanceAction Command ------ > " + command);
    		// An absent command, as judged by Utilities.isNull, or an unrecognised one runs no
    		// step and forwards to "success".
    		if (!Utilities.isNull(command)) {
    			if ("initial".equals(command)) {
    				setTranTypeDetailsInSession(voucherForm, request, userProfile);
    				forwardPath = "initial";
    			} else if ("find".equals(command)) {
    				// The steps run in this order because the later ones work on the object this
    				// fetch returns: parent documents, owner, then the session copies.
    				transaction = fetchTransaction(form, request);
    				loadParentDocumentDetails(transaction);
    				setDocumentOwner(transaction, session, userProfile, false);
    				setTransactionInSession(transaction, session);
    				setApprovalInfoInSession(transaction, session);
    			} else if ("save".equals(command)) {
    				setRequestValuesToForm(voucherForm, request);
    				processTransaction(request, voucherForm, userProfile, command);
    				// The saved transaction is read back from the session rather than returned, so
    				// its value depends on what processTransaction left there.
    				transaction = (Transaction) session.getAttribute("com.htc.iia.efin.db.Transaction");
    				setProjectDetailsDesc(transaction, request);
    			} else if ("post".equals(command)) {
    				postTransaction(voucherForm, request);
    			} else if ("new".equals(command)) {
    				transaction = createTransaction(form, request);
    				// "new" and "clear" build the same fresh transaction. "clear" also sets
    				// errorFlag to "NO" for the page.
    				transaction.setMode(command);
    				setDocumentOwner(transaction, session, userProfile, true);
    				setTransactionInSession(transaction, session);
    			} else if ("clear".equals(command)) {
    				transaction = createTransaction(voucherForm, request);
    				transaction.setMode(command);
    				request.setAttribute("errorFlag", "NO");
    				setDocumentOwner(transaction, session, userProfile, true);
    				setTransactionInSession(transaction, session);
    			} else if ("delete".equals(command)) {
    				deleteTransaction(voucherForm, request, userProfile);
    			}
    		}
    	} catch (Exception exception) {
    		// The generic text is kept only when the exception has no message. The approver text
    		// replaces it, the role text is appended to it, and any other message is shown
    		// verbatim.
    		String message = "Unable to save the transaction.";
    		if (exception.getMessage() != null && exception.getMessage().indexOf("No final approver found for this transaction") != -1) {
    			message = " Unable to save the transaction. Reason : No final approver found for this transaction. ";
    		} else if (exception.getMessage() != null && exception.getMessage().indexOf("No role assigned for the approving persons") != -1) {
    			message = message + ". Reason : No role assigned for the approving persons.";
    		} else if (exception.getMessage() != null) {
    			message = exception.getMessage();
    		}
    		request.setAttribute("message", message);
    	}
    	return mapping.findForward(forwardPath);
    }
    
    /**
     * Copies posted fields into the form under different property names, for example txtTransDate
     * into txtTransactionDate and hdnOrgUnitSK into the department key. An absent parameter sets
     * the property to null.
     */
    private void setRequestValuesToForm(VoucherProcessingForm voucherForm, HttpServletRequest request) {
    	voucherForm.setDocNumberFlag(request.getParameter("docNumberFlag"));
    	voucherForm.setTxtTransactionDate(request.getParameter("txtTransDate"));
    	voucherForm.setHdnAmount(request.getParameter("txtAmount"));
		voucherForm.setHdnTranType(request.getParameter("hdnTranType"));
		voucherForm.setHdnPartySK(request.getParameter("hdnBusinessPartnerSK"));
		voucherForm.setHdnActualAmount(request.getParameter("hdnActualAmount"));
		voucherForm.setTxtTransactionNumber(request.getParameter("txtTransNo"));
		voucherForm.setHdnPartyName(request.getParameter("hdnPartyName"));
		voucherForm.setHdnPartyType(request.getParameter("hdnPartyType"));
		voucherForm.setHdnDeptSK(request.getParameter("hdnOrgUnitSK"));
		voucherForm.setHdnInstrumentType(request.getParameter("cmbInstrType"));		
    }
    
    /**
     * Builds an unsaved transaction dated now, with the type key from "transactionType" and the
     * currency from the session profile when one is present.
     */
    protected Transaction createTransaction(ActionForm form, HttpServletRequest request) throws Exception {
    	Transaction transaction = new Transaction();
		String tranTypeSK = request.getParameter("transactionType");
		String docNoTranNoEqualFlag = request.getParameter("docNumberFlag");
		
		// Get the default transaction currency
		EFINProfile efinProfile = (EFINProfile) request.getSession().getAttribute("efinProfile");
		if (efinProfile != null) {
			transaction.setCurrencySK(efinProfile.getCurrencySK().longValue());
		}
		
		TransactionType transactionType = new TransactionType();
		Boolean docNoEqualsTranNo = new Boolean(false);
		// Only the exact string "Y" sets the flag; "y", an empty string or a missing parameter all
		// leave it false.
		if ("Y".equals(docNoTranNoEqualFlag)) {
			docNoEqualsTranNo = new Boolean(true);
		}
		transactionType.setDocumentNumberEqualsTransactionNumber(docNoEqualsTranNo);
		transactionType.setTransactionTypeSK(Utilities.convertToLong(tranTypeSK));

		transaction.setTransactionDate(Utilities.now());
		transaction.setTransactionType(transactionType);
		// The type object is attached first because setTranTypeDesc edits the transaction's
		// existing TransactionType.
		setTranTypeDesc(transaction, request);
		return transaction;
    }

    /**
     * With no hdnTransactionSK, returns an empty transaction that has no key and was never loaded.
     * Otherwise it loads the stored transaction and overlays request values on it.
     */
    protected Transaction fetchTransaction(ActionForm form, HttpServletRequest request) throws Exception {
		Transaction transaction = new Transaction();
		String transactionSK  = request.getParameter("hdnTransactionSK");
		String financialYear  = request.getParameter("hdnFinancialYear");
		if (!Utilities.isNull(transactionSK)) {
			transaction.setTransactionSK(Utilities.convertToLong(transactionSK).longValue());
			if (!Utilities.isNull(financialYear)) {
				transaction.setFinancialYear(financialYear);
			}
			try {
				transaction = TransactionManager.getInstance().fetchTransaction(transaction);
				// Retrieve and set the transaction type & FA details
				setTranTypeDesc(transaction, request);
				setProjectDetailsDesc(transaction, request);
				// The amount is trimmed first, so a blank value stores zero. A non-numeric value
				// makes BigDecimal throw, and that surfaces through the catch below.
				String projectAmount = request.getParameter("hdnActualAmount") == null ? null : request.getParameter("hdnActualAmount").trim();
				if (!Utilities.isNull(projectAmount)) {
					transaction.setProjectActualAmt(new BigDecimal(projectAmount));
				} else {
					transaction.setProjectActualAmt(new BigDecimal(0));
				}				
				String docNoTranNoEqualFlag = request.getParameter("docNumberFlag");
				TransactionType transactionType = transaction.getTransactionType();
				Boolean docNoEqualsTranNo = new Boolean(false);
				if ("Y".equals(docNoTranNoEqualFlag)) {
					docNoEqualsTranNo = new Boolean(true);
				}
				transactionType.setDocumentNumberEqualsTransactionNumber(docNoEqualsTranNo);
				transaction.setDocTranNoFlag(docNoEqualsTranNo);
				transaction.setTransactionType(transactionType);
				setValuesToTransaction(transaction);
			} catch (Exception exception) {
				exception.printStackTrace();
				logger.error("Exception trying to fetch transactions", exception);
				// Every failure is replaced by this generic exception, so execute shows "
				// Exception in fetching transaction " rather than the underlying cause.
				throw new Exception(" Exception in fetching transaction ");
			}
		}
		return transaction;
	}

	/********************* Methods Related to set Transaction Type and FA details  ******************/

    private void setProjectDetailsDesc(Transaction transaction, HttpServletRequest request) throws Exception {
		// Each description is copied only when it is non-blank after trimming, so an empty field
		// leaves the loaded value in place.
		String projectDesc = request.getParameter("txtProject");
		String departmentDesc = request.getParameter("txtDepartment");
		String expenseDesc = request.getParameter("txtExpenseHead");
		if (!Utilities.isNull(projectDesc) && (projectDesc.trim()).length() > 0) {
			transaction.setProjectDescription(projectDesc);
		}
		if (!Utilities.isNull(departmentDesc) && (departmentDesc.trim()).length() > 0) {
			transaction.setDepartmentDescription(departmentDesc);
		}
		if (!Utilities.isNull(expenseDesc) && (expenseDesc.trim()).length() > 0) {
			transaction.setExpenseHeadDesc(expenseDesc);
		}
	}
	
	/**
	 * Requires the transaction to already hold a TransactionType. A blank "txtTransType" leaves
	 * the type's description unchanged.
	 */
	private void setTranTypeDesc(Transaction transaction, HttpServletRequest request) throws Exception {
		String tranTypeDesc = request.getParameter("txtTransType");
		if (tranTypeDesc != null && (tranTypeDesc.trim()).length() > 0) {
			TransactionType transactionType = transaction.getTransactionType();
			transactionType.setDescription(tranTypeDesc);
			transaction.setTransactionType(transactionType);
		}
	}
	
	/**
	 * Request parameters are copied through the mapping first. The session profile's period and
	 * currency are then set, so they replace any mapped values for those fields.
	 */
	protected Transaction buildTransactionFromRequest(HttpServletRequest request) throws Exception {
    	Transaction transaction = new Transaction ();
    	LinkedHashMap<String, String> mappings = VoucherProcessingConstants.getCATransactionMapping();
    	EFINProfile efinProfile = (EFINProfile) request.getSession().getAttribute("efinProfile");
    	
    	TransactionHelper.setRequestToTransaction(request, transaction, mappings);
		if (efinProfile != null) {
			transaction.setPeriodSK(efinProfile.getPeriodSK().longValue());
			transaction.setCurrencySK(efinProfile.getCurrencySK().longValue());
		}
		// Every new record starts as "Created" with all workflow flags false and the add/subtract
		// factor 1.
		transaction.setAddSubtractFlag(new Long("1"));
		transaction.setStatus("Created");
    	transaction.setBankDeposited(new Boolean(false));
    	transaction.setChequeRealised(new Boolean(false));
    	transaction.setInterestOverdue(new Boolean(false));
    	transaction.setTransactionApproved(new Boolean(false));
    	transaction.setTransactionReviewed(new Boolean(false));
    	transaction.setUploadedData(new Boolean(false));
    	transaction.setTranType("ACTR");
    	transaction.setAparType("P");
		
		// set  the party sk to transaction
		String partySK = request.getParameter("hdnBusinessPartnerSK");
		// Only a null parameter is skipped. An empty or non-numeric value makes new Long throw
		// NumberFormatException.
		if (partySK != null) {
			transaction.setPartySK(new Long (partySK));
		}
		return transaction;
    }


}
