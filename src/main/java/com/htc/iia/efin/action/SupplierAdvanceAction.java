package com.htc.iia.efin.action;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.form.SupplierAdvanceForm;
import com.htc.iia.efin.helper.SupplierAdvanceHelper;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.efin.transaction.validation.TransactionValidator;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SupplierAdvanceAction extends Action {
	
	 private static final Logger log = Logger
				.getInstance(SupplierAdvanceAction.class);
	
	 
	 /**
	     * Executes Business Logic on actionForm Data
	     *
	     * @param actionMapping  Struts mapping action
	     * @param actionForm     Struts ActionForm
	     * @param request        HttpServletRequest
	     * @param httpServletResponse HttpServletResponse
	     * @return ActionForward of the execution
	     */
	public ActionForward execute(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse httpServletResponse) {
		try {
			SupplierAdvanceForm form = (SupplierAdvanceForm) actionForm;
			UserProfile userProfile = (UserProfile) request.getSession()
					.getAttribute("userProfile");
			String command = request.getParameter("Command");
			log.info("Command ----- > " + command);
			
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}
			
			processCommand(actionMapping, request, form,command, userProfile);
		} catch (Exception exception) {
			exception.printStackTrace();
			String message = "Unable to save the transaction.";
			String reason = exception.getMessage() != null ? exception
					.getMessage() : message;
			// add a reason to the message based on the exception text
			if (reason.indexOf(
					"No final approver found for this transaction") != -1) {
				message = " Unable to save the transaction. Reason : No final approver found for this transaction. ";
			} else if (reason.indexOf(
					"No role assigned for the approving persons") != -1) {
				message = message
						+ ". Reason : No role assigned for the approving persons.";
			} else {
				message = reason;
				if (message
						.indexOf("org.hibernate.exception.ConstraintViolationException") >= 0) {
					message = message
							+ ". Reason : "
							+ "Please select a valid vendor and ensure that a creditor account is allocated for him.";
				}
			}
			request.setAttribute("message", message);
		}
		
		return actionMapping
                .findForward("success");
	}
	
	 /**
     * Finds the Command and processes Command sent in Request
     *
     *
     * @param actionMapping Struts ActionMapping
     * @param request       HttpServletRequest
     * @param form          form to process
     * @param command    	Command sent in request.
     * @param profile       user profile
     * @throws Exception Throws all exceptions that come in between
     * 
     */
	private void processCommand(ActionMapping actionMapping,
			HttpServletRequest request, SupplierAdvanceForm form, String command, UserProfile profile) throws Exception {

		if ("Add".equals(command)) {
			form.reset(actionMapping, request);
		} else if ("Find".equals(command)) {

			fetchTransaction(request, form, profile);

		} else if ("Save".equals(command)) {

			saveTransaction(request, form, profile);

		} else if ("Delete".equals(command)) {
			deleteTransaction(request, form, profile);
			initForm(actionMapping, request, form, profile);

		} else if ("Init".equals(command)) {
			initForm(actionMapping, request, form, profile);
		}

	}
	
	 /**
     * Initiliazes form Data
     *
     * @param actionMapping  Struts mapping action
     * @param request        HttpServletRequest
     * @param form           Supplier Advance Form
     * @param profile        The UserProfile attribute from session scope.
     * @throws Exception general exceptions that could happen due to any other reason
     */
	private void initForm(ActionMapping actionMapping,
			HttpServletRequest request, SupplierAdvanceForm form, UserProfile profile)
			throws Exception {
		
		String partySK = form.getPartySK();
		String partyName = form.getPartyName();
		String partyAccountSK = form.getPartyAccountSK();
		form.reset(actionMapping, request);
		EFINProfile efinProfile = (EFINProfile) request.getSession()
				.getAttribute("efinProfile");
		Transaction transaction = new Transaction();
		transaction.setTransactionTypeCode("SA");
		transaction.setCompanyID(profile.getCompanyID());
		if (efinProfile != null) {

			TransactionType tranTypes = null;
			tranTypes = TransactionManager.getInstance().getTransactionType(
					transaction);
			if (tranTypes != null) {
				form.setTransactionType(tranTypes.getDescription());
				form.setTransactionTypeSK(String.valueOf(tranTypes
						.getTransactionTypeSK()));
			}

			form.setPartySK(partySK);
			form.setPartyName(partyName);
			form.setPartyAccountSK(partyAccountSK);
			form.setTransactionDate(Utilities.getDisplayDate(Utilities.now()));
		}
	}
	
	
	 /**
     * 
     * Creates or Updates Supplier Advance transaction
     * 
     * @param request           HttpServletRequest
     * @param form              Supplier Advance Form
     * @param profile          The UserProfile attribute from session scope.
     * @throws Exception general exceptions that could happen due to any other reason
     */
	private void saveTransaction(HttpServletRequest request,
			SupplierAdvanceForm form, UserProfile profile) throws Exception {
		Transaction transaction = buildTransactionFromForm(request, form,
				profile);
		// set department, approver party and approver role from the user profile
		setOwnerDetails(request, transaction, profile);

		ArrayList<String> errors = new ArrayList<String>();
		boolean isValid = false;
		transaction.setTransactionTypeCode("SA");
		TransactionType tranType = TransactionManager.getInstance()
				.getTransactionType(transaction);
		transaction.setTransactionType(tranType);
		isValid = TransactionValidator.getValidator()
				.validate(transaction, errors);
		if (isValid) {
			if (Utilities.isNull(form.getTransactionSK())) {
				transaction = TransactionManager.getInstance()
						.createTransaction(transaction, true);
			} else {
				TransactionManager.getInstance().updateTransaction(
						transaction, true);
			}

			// set attributes to form
			form.setStatus(transaction.getStatus());
			form.setTransactionNumber(transaction.getTransactionNumber());
			form.setTransactionSK(transaction.getTransactionSK().toString());

			if (transaction.getDateModified() != null) {
				form.setDateModified(transaction.getDateModified().toString());
			}

			if (transaction.getExchangeRate() != null
					&& transaction.getExchangeRate().doubleValue() != 0) {
				form
						.setExchangeRate(transaction.getExchangeRate()
								.toPlainString());
			}

			form.setAmount(Utilities
					.displayMoney("", transaction.getAmount() + ""));

			if (transaction.getForeignAmount() != null
					&& transaction.getForeignAmount().doubleValue() != 0) {
				form.setForeignAmount(transaction.getForeignAmount()
						.toPlainString());
			}

			ArrayList<TransactionAccount> tranAccounts = transaction
					.getTransactionAccounts();
			if (tranAccounts.size() > 0) {

				TransactionAccount tranAccount = tranAccounts.get(1);
				if (tranAccount.getAmountForeign() != null
						&& tranAccount.getAmountForeign().doubleValue() != 0)
					form.setForeignAmount(tranAccount.getAmountForeign()
							.toPlainString());
				form.setCreditTranAccountSK(String.valueOf(tranAccount
						.getTransactionAccountSK()));

				tranAccount = tranAccounts.get(0);
				form.setDebitTransAccountSK(String.valueOf(tranAccount
						.getTransactionAccountSK()));

			}
			request.setAttribute("message",	
					"Transaction completed successfully.");
		} else if (errors != null && errors.size() > 0) {
			request.setAttribute("message", errors.get(0));
		}
		setDocumentOwner(transaction, request.getSession(), form, false,
				profile);

	}
	
	 /**
    * @param request           HttpServletRequest
    * @param form              Supplier Advance Form
    * @param userProfile          The UserProfile attribute from session scope.
    * @return the transaction built from the form and request
    */
	private Transaction buildTransactionFromForm(HttpServletRequest request,
			SupplierAdvanceForm form, UserProfile userProfile) {
		Transaction transaction = new Transaction();
		// get EFIN profile for building transaction object
		EFINProfile efinProfile = (EFINProfile) request.getSession()
				.getAttribute("efinProfile");
		
		transaction = SupplierAdvanceHelper.toTransaction(request, form,
				efinProfile, userProfile);
		ArrayList<TransactionAccount> tranAccounts = SupplierAdvanceHelper
				.buildTranAccountFromRequest(request, form, efinProfile,
						userProfile);
		transaction.setTransactionAccounts(tranAccounts);
		return transaction;
	}
	
	
	 /**
   * @param request           HttpServletRequest
   * @param form              Supplier Advance Form
   * @param profile          The UserProfile attribute from session scope.
   * @throws Exception general exceptions that could happen due to any other reason
   */
	private Transaction fetchTransaction(HttpServletRequest request,
			SupplierAdvanceForm form, UserProfile profile) throws Exception {

		Transaction transaction = new Transaction();
		if (!Utilities.isNull(form.getTransactionSK())) {
			// fetch transaction object using transaction SK
			transaction.setTransactionSK(new Long(form.getTransactionSK()));
			transaction = TransactionManager.getInstance().fetchTransaction(
					transaction);
			// set fetched data to form
			SupplierAdvanceHelper.setDataToForm(transaction, form, request);

			String documentNumber = transaction.getDocumentNumber();
			String partySK = form.getPartySK();

			// fetch advance amount using Document Number
			ArrayList<?> records = TransactionManager.getInstance().fetchPOAdvanceAmountForSA(documentNumber, partySK);

			if (records != null && records.size() > 0) {
				form.setAdvanceAmount((String) records.get(0));
				form.setAdvancePaid((String) records.get(1));
			}
			setDocumentOwner(transaction, request.getSession(), form, false,
					profile);
		} else {
			throw new Exception("Please select a transaction for search");
		}

		return transaction;
	}
	
	 /**
  * @param request           HttpServletRequest
  * @param form              Supplier Advance Form
  * @param profile          The UserProfile attribute from session scope.
  * @throws Exception general exceptions that could happen due to any other reason
  * Delete a Supplier Advance transaction
  */
	private void deleteTransaction(HttpServletRequest request,
			SupplierAdvanceForm form, UserProfile profile) throws Exception {
		boolean userChangeAllowed = true;
		Transaction transaction = null;
		if (!Utilities.isNull(form.getTransactionSK())) {
			// fetch transaction detail
			transaction = fetchTransaction(request, form, profile);
			// perform delete
			TransactionManager.getInstance().deleteTransaction(transaction);
			request.setAttribute("message", "Transaction completed successfully.");
		}

		else {
			userChangeAllowed = false;
			request
					.setAttribute("message",
							" Unable to delete the transaction , as this transaction does not exist. ");
		}
		if (transaction != null) {
			setDocumentOwner(transaction, request.getSession(), form,
					userChangeAllowed, profile);
		}

	}
	
	
	 /**
    * @param request           HttpServletRequest
    * @param transaction              Transation Object
    * @param userProfile          The UserProfile attribute from session scope.
    * Sets Owner details
    */
	private void setOwnerDetails(HttpServletRequest request,
			Transaction transaction, UserProfile userProfile) {
		
		String deptSK = userProfile.getDepartmentSK();

		if (!Utilities.isNull(deptSK)) {
			transaction.setDepartmentSK(new Long(deptSK));
		}
		String ownerPartySK = userProfile.getPartySK();

		if (!Utilities.isNull(ownerPartySK)) {
			transaction.setApproverPartySK(ownerPartySK);
		}

		String approverRoleSK = userProfile.getPrimaryRoleSK();
		if (!Utilities.isNull(approverRoleSK)) {
			transaction.setApproverRoleSK(approverRoleSK);
		}
	}
	
	
	 /**
    *Set Owner details
    */
	private void setDocumentOwner(Transaction transaction,
			HttpSession session, SupplierAdvanceForm form,
			boolean userChangeAllowed, UserProfile userProfile) {
		if (userChangeAllowed) {

			transaction.setUser(userProfile.getUserName());

		}

		if (userProfile.getUserName().equals(transaction.getUserCreated())) {
			form.setDocumentOwner(true);

		} else if (Utilities.isNull(transaction.getUserCreated())) {

			form.setDocumentOwner(true);
		} else {
			form.setDocumentOwner(false);
		}
	}

}
