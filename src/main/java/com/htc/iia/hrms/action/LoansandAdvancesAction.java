/*
 * Handles loan and advance requests in a Struts action: execute reads the command parameter and
 * calls one handler, and most handlers answer by writing XML to the response, while only the new
 * command names a forward page. Saving stamps creator or modifier from the session UserProfile
 * onto the form, builds attribute values, loads the stored loan when the form has a loan key, and
 * passes both to LoansandAdvancesService. Saving an existing loan, deleting and cancelling all
 * pass checkLoanOwner first. Most handlers report a failure as XML with the message element
 * renamed to exception, while exceptions that escape to execute become an error forward.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.db.LoanAttributeValues;
import com.htc.iia.hrms.db.LoanAttributes;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.LoanType;
import com.htc.iia.hrms.form.LoansandAdvancesForm;
import com.htc.iia.hrms.helper.LoanAttributeValueHelper;
import com.htc.iia.hrms.helper.LoansandAdvancesHelper;
import com.htc.iia.hrms.service.LoansandAdvancesService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LoansandAdvancesAction extends BaseAction {
	static final Logger log = Logger
			.getInstance(LoansandAdvancesAction.class);

	/**
	 * Each command maps to one handler; handlers that write their own reply return null or
	 * nothing, so unless the command is new or an exception escapes, execution ends at findForward
	 * with forwardPath still null.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		LoanDetails loanDetails = null;
		String command = request.getParameter("command");
		// setUserProfile rejects a null profile with an exception, but the other handlers call its
		// getters without a check.
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		LoansandAdvancesForm loanDetailsForm = (LoansandAdvancesForm) form;
		try {
			// A missing command is thrown here and, through the generic catch below, becomes an
			// error forward built by ExceptionHandler.
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}

			// save keeps this empty LoanDetails only when the form has no loan key; otherwise it
			// swaps in the stored record.
			loanDetails = new LoanDetails();

			// Save and submit share one path and differ only in the status passed, which save
			// applies only while the form's status is empty or DRAFT.
			if ("save".equals(command)) {
				log.debug("command -------->" + command);
				return saveLoanDetails(loanDetailsForm, loanDetails,
						userProfile, response, HRMSProcessStatusEnum.DRAFT);

			} else if ("submit".equals(command)) {
				log.debug("command -------->" + command);
				return saveLoanDetails(loanDetailsForm, loanDetails,
						userProfile, response, HRMSProcessStatusEnum.SUBMITTED);
			} else if ("delete".equals(command)) {
				deleteLoanDetails(loanDetailsForm, userProfile, response);
			} else if ("new".equals(command)) {
				// The loan parameter must be present: a null value makes equals throw, and the
				// generic catch turns that into an error forward. Both branches store the payer
				// flag in the session before forwarding.
				if (request.getParameter("loan").equals("advance")) {
					checkAccessbility(request, userProfile, "PF_LOAN_ADMIN");
					forwardPath = "advance";
				} else {
					checkAccessbility(request, userProfile, "GEN_LOAN_ADMIN");
					forwardPath = "success";
				}

			} else if ("loanType".equals(command)) {
				log.debug("Loan Type Ajax Request");
				// Without an sk parameter nothing is written and the request falls through to
				// findForward with a null name; a non-numeric sk throws here in execute and
				// becomes an error forward.
				if (request.getParameter("sk") != null) {
					return getLoanTypeinfo(Long.valueOf(request
							.getParameter("sk")), response);
				}
			} else if ("approvalDetail".equals(command)) {
				log.debug("loan Approval detail Ajax Request");
				// No handler catches errors from getapprovalHistory, so they reach the catch
				// blocks below and produce an error forward rather than error XML.
				setResponseXML(response, getapprovalHistory(loanDetailsForm,
						userProfile));
			} else if ("loanDetail".equals(command)) {
				if (request.getParameter("loanDetailsk") != null) {
					return getLoanAttributes(response, Long.valueOf(request
							.getParameter("loanDetailsk")));
				}

			} else if ("advanceSummary".equals(command)) {
				getLoanDetailSummary(response, loanDetailsForm);
			} else if (HRMSConstants.FORM_PARAM_COMMAND_PURPOSE
					.equals(command)) {
				getLoanPurposeAttributes(loanDetailsForm, userProfile, response);
			} else if ("cancel".equals(command)) {
				cancelLoanDetail(loanDetailsForm, userProfile, response);
			}else if ("makepayment".equals(command)) {
				getLoanPaidAmount(loanDetailsForm, response);
			}else if ("previousOutstanding".equals(command)) {
				fetchPreviousOutstandingBalance(request,response,userProfile);
			}else if ("isloanadmin".equals(command)) {
				isLoanAdmin(request,response,userProfile);
			}
		} catch (RecordNotFoundException recordNotFoundException) {
			// Both catch blocks log, print the trace and return the forward from ExceptionHandler,
			// so a record that is not found is handled like any other failure.
			log.fatal("Exception", recordNotFoundException);
			recordNotFoundException.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					recordNotFoundException);

		} catch (Exception exception) {
			log.fatal("Exception", exception);
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * Save Loan Details
	 * 
	 * @return LoanDetails
	 * @throws Exception
	 */
	public LoanDetails save(LoansandAdvancesForm loanDetailsForm,
			LoanDetails loanDetails, HRMSProcessStatusEnum processStatus,
			ArrayList<LoanAttributeValues> attributesValue, String loginPersonSK)
			throws Exception {
		try {
			// With a loan key the passed object is replaced by the stored record, so the form is
			// copied onto the existing loan instead of a new one.
			loanDetails = (Utilities.isNull(loanDetailsForm.getLoanSk()) ? loanDetails
					: LoansandAdvancesService.getInstance()
							.fetchLoanDetailsByID(
									Long.valueOf(loanDetailsForm.getLoanSk())));
			LoansandAdvancesHelper.toDomainObject(loanDetailsForm, loanDetails);
			if (Utilities.isNull(loanDetailsForm.getProcessStatus())
					|| loanDetailsForm.getProcessStatus().equals(
							HRMSProcessStatusEnum.DRAFT.getCode())) {
				loanDetails.setProcessStatus(processStatus);
			}
			return LoansandAdvancesService.getInstance().save(loanDetails,
					attributesValue);
		} catch (Exception e) {
			e.printStackTrace();
			// without a final approver, retry the save with the login person set
			if ("No final approver found for this transaction.".equals(e
					.getMessage())) {
				// The retry runs only on this exact message text and only once; a failure of the
				// retry propagates to saveLoanDetails, and any other exception is rethrown
				// unchanged.
				loanDetails.setLoginPersonSK(loginPersonSK);
				log
						.debug("login person sk =============================action"
								+ loanDetails.getLoginPersonSK());
				return LoansandAdvancesService.getInstance().save(loanDetails,
						attributesValue);
			} else {
				throw e;
			}
		}
	}

	public ActionForward getLoanTypeinfo(Long lontypeID,
			HttpServletResponse response) {
		// Writes the service's loan type XML; on failure the exception message is written without
		// renaming the message element, a failure to write that is ignored, and null is returned
		// in every case.
		try {
			String loanTypeInfo = LoansandAdvancesService.getInstance()
					.getLoanType(lontypeID);
			log.debug(loanTypeInfo);
			setResponseXML(response, loanTypeInfo);

		} catch (Exception exception) {
			log.fatal(exception);
			exception.printStackTrace();
			try {
				setResponseXML(response, prepareResponseXML(exception
						.getLocalizedMessage()));
			} catch (Exception excepton) {
				// do nothing
			}
		}
		return null;
	}

	public void setUserProfile(LoansandAdvancesForm loanDetailsForm,
			UserProfile userProfile) throws Exception {
		log.debug("Setting user profile");
		// A null profile stops the save before any attribute values are built or the service is
		// called.
		if (userProfile == null) {
			log.debug("user profile is null");
			throw new Exception("User profile is null");
		}
		// The two conditions are complements, so exactly one branch runs: a loan without a key
		// gets creator, company and creation date, while an existing loan gets only its modifier.
		if (Utilities.isNull(loanDetailsForm.getLoanSk())) {
			loanDetailsForm.setUserCreated(userProfile.getUserName());
			loanDetailsForm.setCompanyID(userProfile.getCompanyID());
			loanDetailsForm.setDateCreated(Utilities.getDateFromTimestamp(Utilities
					.now()));
		} else if (!Utilities.isNull(loanDetailsForm.getLoanSk())) {
			loanDetailsForm.setUserModified(userProfile.getUserName());
		}
		log.debug("user profile set");
	}

	public ActionForward saveLoanDetails(LoansandAdvancesForm loanDetailsForm,
			LoanDetails loanDetails, UserProfile userProfile,
			HttpServletResponse response, HRMSProcessStatusEnum processStatus) {
		String responseXML = null;
		try {
			log.debug("Saving the Record");
			// An existing loan must pass the ownership check before anything is stamped or saved;
			// a new loan skips it.
			if (!Utilities.isNull(loanDetailsForm.getLoanSk())) {
				checkLoanOwner(loanDetailsForm.getLoanSk(), userProfile);
			}
			setUserProfile(loanDetailsForm, userProfile);
			ArrayList<LoanAttributeValues> attributesValue = getLoanAttributesValue(
					loanDetailsForm, userProfile);
			// The profile's PrsSK is handed to save for its retry when no final approver is found.
			loanDetails = save(loanDetailsForm, loanDetails, processStatus,
					attributesValue, userProfile.getPrsSK());
			// The saved record is copied back into the form before serialising, so the XML reply
			// is built from the result of save.
			LoansandAdvancesHelper.toFormBean(loanDetailsForm, loanDetails);

			responseXML = XMLGenerationUtil.toXML(loanDetailsForm);
			setResponseXML(response, responseXML);
		} catch (Exception exception) {
			log.fatal(exception);
			exception.printStackTrace();
			try {
				// The regex renames the message element to exception in opening and closing tags,
				// e.g. <message>Document not found</message> becomes <exception>Document not
				// found</exception>; the lookahead needs whitespace, a slash or > after the name,
				// so a tag such as <messageType> is left alone. A failure while writing is
				// ignored.
				setResponseXML(response, prepareResponseXML(exception
						.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])",
						"$1exception"));
			} catch (Exception e) {
				// do nothing
			}
		}
		return null;
	}

	/**
	 * Delete loan details.
	 * 
	 * @param loanDetailsForm
	 *            The Form Bean LoansandAdvancesForm
	 * @param userProfile
	 *            the logged-in user, who deletes his own loan or, as a loan
	 *            administrator, a loan of his company
	 * @param response
	 *            HttpResponse
	 * @return null
	 * @exception Exception
	 */
	public String deleteLoanDetails(LoansandAdvancesForm loanDetailsForm,
			UserProfile userProfile, HttpServletResponse response) throws Exception {
		log.debug("Deleting the Record");
		log.debug("Loan sk" + loanDetailsForm.getLoanSk());
		try {
			// The ownership check comes first, so a foreign or missing loan is reported as
			// Document not found and never deleted. Unlike getLoanTypeinfo, a failure while
			// writing the error reply is not caught here and reaches execute.
			checkLoanOwner(loanDetailsForm.getLoanSk(), userProfile);
			LoansandAdvancesService.getInstance().delete(
					Long.valueOf(loanDetailsForm.getLoanSk()));
			log.debug("Record Deleted");
			setResponseXML(response, prepareResponseXML("Label.DeletedSuccessfully"));

		} catch (Exception exception) {
			log.fatal(exception);
			exception.printStackTrace();

			setResponseXML(response, prepareResponseXML(
					exception.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])",
					"$1exception"));
		}
		return null;
	}

	public ActionForward getLoanAttributes(HttpServletResponse response,
			Long loanDetailSk) {
		try {
			// Serialises the attribute values stored for the given loan detail key as one XML
			// list.
			ArrayList<LoanAttributeValues> list = LoansandAdvancesService
					.getInstance().getLoanAttributes(loanDetailSk);
			setResponseXML(response, XMLGenerationUtil.toXML(list));
		} catch (Exception exception) {
			log.fatal(exception);
			exception.printStackTrace();
			try {
				setResponseXML(response, prepareResponseXML(exception
						.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])",
						"$1exception"));
			} catch (Exception excepton) {
				// do nothing
			}

		}
		return null;
	}

	/**
	 * Get Loan Details ( History)
	 * 
	 * @param response
	 * @param loanDetailsForm
	 */

	public void getLoanDetailSummary(HttpServletResponse response,
			LoansandAdvancesForm loanDetailsForm) {
		// records starts empty but is replaced by the service result; the helper appends the
		// summary XML into value, which is then written as one string.
		ArrayList records = new ArrayList();
		try {
			StringBuffer value = new StringBuffer();
			records = LoansandAdvancesService.getInstance()
					.getLoanDetailSummary(
							Utilities.convertToLong(loanDetailsForm.getEmpSK()),
							loanDetailsForm.getPfScheme());
			LoansandAdvancesHelper.toLoanDetailSummaryDom(records, value);
			setResponseXML(response, new String(value));
		} catch (Exception exception) {
			log.fatal(exception);
			exception.printStackTrace();
			try {
				setResponseXML(response, prepareResponseXML(exception
						.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])",
						"$1exception"));
			} catch (Exception excepton) {
				// do nothing
			}
		}
	}

	public ArrayList<LoanAttributeValues> getLoanAttributesValue(
			LoansandAdvancesForm loanDetailsForm, UserProfile userProfile)
			throws Exception {
		// The helper converts the form's attribute rows, using the extra map for company, modifier
		// and date.
		LoanAttributeValueHelper helper = new LoanAttributeValueHelper();
		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userModified", userProfile.getUserName());
		otherMapParams.put("dateModified", Utilities
				.getDateFromTimestamp(Utilities.now()));
		ArrayList<LoanAttributeValues> attributeValues = helper.toEntity(
				loanDetailsForm.getLoanAttributes(), otherMapParams);
		for (int i = 0; i < attributeValues.size(); i++) {
			// Blank values are replaced by a single space before the list reaches save.
			if (Utilities.isNull(attributeValues.get(i).getAttributeValue())) {
				attributeValues.get(i).setAttributeValue(" ");
			}
			// Creator fields are filled only when missing, so existing attributes keep their
			// creator, while modifier, date and company are overwritten on every row; the person
			// name set here replaces the user name passed to the helper as userModified.
			if (Utilities.isNull(attributeValues.get(i).getUserCreated())) {
				attributeValues.get(i).setUserCreated(userProfile.getPrsName());
				attributeValues.get(i).setDateCreated(Utilities.now());
				attributeValues.get(i).setCompanyID(userProfile.getCompanyID());
			}
			attributeValues.get(i).setUserModified(userProfile.getPrsName());
			attributeValues.get(i).setDateModified(Utilities.now());
			attributeValues.get(i).setCompanyID(userProfile.getCompanyID());
		}
		return attributeValues;
	}

	public void checkAccessbility(HttpServletRequest request,
			UserProfile userProfile, String parameterID) throws Exception {
		// Stores under the session key LOAN_ADV_PAYER what the service reports for this admin
		// parameter and the profile's getPmaRole value; it is overwritten each time the new
		// command runs.
		request.getSession().setAttribute(
				"LOAN_ADV_PAYER",
				LoansandAdvancesService.getInstance().isLoanAdvancepayer(
						parameterID, userProfile.getPmaRole()));
	}

	/**
	 * A loan is changed only by its employee or by a loan administrator of
	 * the loan's company.
	 */
	private void checkLoanOwner(String loanSk, UserProfile userProfile)
			throws Exception {
		LoanDetails loanDetails = LoansandAdvancesService.getInstance()
				.fetchLoanDetailsByID(Long.valueOf(loanSk));
		// A missing loan, another company, or a user who is neither the loan's person nor a loan
		// admin by getRole all throw the same message; e.g. a non-admin of the same company
		// opening a colleague's loan is refused.
		if (loanDetails == null
				|| !userProfile.getCompanyID().equals(loanDetails.getCompanyID())
				|| !(userProfile.getPrsSK().equals(String.valueOf(loanDetails.getPerson().getPersonSK()))
						|| LoansandAdvancesService.getInstance().isLoanAdmin(userProfile.getRole()))) {
			throw new Exception("Document not found");
		}
	}

	public String getapprovalHistory(LoansandAdvancesForm loanDetailsForm,
			UserProfile userProfile) throws Exception {
		// The form must carry the loan key and the loan must exist; failures here propagate to
		// execute.
		LoanDetails loanDetails = LoansandAdvancesService.getInstance()
				.fetchLoanDetailsByID(
						Long.valueOf(loanDetailsForm.getLoanSk()));
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(loanDetails.getLoanDetailsSK());
		workflowRequestVO
				.setCode("HR_LOAN_ADV");
		// The workflow subtype follows the loan: a category containing PF picks by type id,
		// ignoring case, with any unlisted PF id falling to CPF_WITHDRAW; other loans pick by
		// provider, B for the bank subtype and any other value for the remaining one. E.g.
		// category GPF and id gpf_withdraw give GPF_WITHDRAW.
		if (((loanDetails.getLoanType()).getCategory()).indexOf("PF") != -1) {
			if (loanDetails.getLoanType().getId().equalsIgnoreCase(
					"GPF_ADVANCE")) {
				workflowRequestVO
						.setDocumentSubTypeCode("GPF_ADVANCE");
			} else if (loanDetails.getLoanType().getId().equalsIgnoreCase(
					"GPF_WITHDRAW")) {
				workflowRequestVO
						.setDocumentSubTypeCode("GPF_WITHDRAW");
			} else if (loanDetails.getLoanType().getId().equalsIgnoreCase(
					"CPF_ADVANCE")) {
				workflowRequestVO
						.setDocumentSubTypeCode("CPF_ADVANCE");
			} else {
				workflowRequestVO
						.setDocumentSubTypeCode("CPF_WITHDRAW");
			}
		} else {
			if (loanDetails.getLoanProvider().equalsIgnoreCase(
					"B")) {
				workflowRequestVO
						.setDocumentSubTypeCode("LOAN_PROVIDER_BANK");
			} else {
				workflowRequestVO
						.setDocumentSubTypeCode("LOAN_PROVIDER_NITTTR");
			}
		}
		String approvalHistoryXML = WorkflowManager
				.getTransactionHistoryXML(workflowRequestVO);
		return approvalHistoryXML;
	}

	public void getLoanPurposeAttributes(
			LoansandAdvancesForm loanDetailsForm, UserProfile userProfile,
			HttpServletResponse response) {

		try {
			// The purpose attributes are wrapped in an otherwise empty LoanType so
			// XMLGenerationUtil serialises them as a loan type document. Errors are written
			// without renaming the message element or printing the trace.
			ArrayList<LoanAttributes> loanAttributes = LoansandAdvancesService
					.getInstance().getLoanPurposeAttributes(
							Utilities.convertToLong(loanDetailsForm
									.getPurpose()));
			LoanType loanType = new LoanType();
			loanType.setLoanAttributes(loanAttributes);
			String loanAttributesXML = XMLGenerationUtil
					.toXML(loanType);
			setResponseXML(response, loanAttributesXML);
		} catch (Exception exception) {
			log.fatal(exception);

			try {
				setResponseXML(response, prepareResponseXML(exception
						.getLocalizedMessage()));
			} catch (Exception excepton) {
				// do nothing
			}

		}
	}
	private void cancelLoanDetail(LoansandAdvancesForm loanDetailsForm,
			UserProfile userProfile, HttpServletResponse response) throws Exception {

		try {
			// As with delete, the ownership check precedes the cancel, and a failure to write the
			// error reply reaches execute.
			checkLoanOwner(loanDetailsForm.getLoanSk(), userProfile);
			LoansandAdvancesService.getInstance().cancelLoanDetail(
					Utilities.convertToLong(loanDetailsForm.getLoanSk()));
			setResponseXML(response, prepareResponseXML("Label.TransactionCompleted"));

		} catch (Exception exception) {
			log.fatal(exception);
			exception.printStackTrace();

			setResponseXML(response, prepareResponseXML(
					exception.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])",
					"$1exception"));
		}

	}
	
	public void getLoanPaidAmount(LoansandAdvancesForm loanDetailsForm,
		HttpServletResponse response) throws Exception {
		try {
			// The paid amount is sent as the message text in BigDecimal's toString form; a null
			// amount makes toString throw and is reported through the catch.
			BigDecimal paidAmount = LoansandAdvancesService.getInstance().getLoanPaidAmount(
					Utilities.convertToLong(loanDetailsForm.getLoanSk()));
			setResponseXML(response, prepareResponseXML(paidAmount.toString()));

		} catch (Exception exception) {
			log.fatal(exception);
			exception.printStackTrace();

			setResponseXML(response, prepareResponseXML(
					exception.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])",
					"$1exception"));
		}

	}
	
	public void isLoanAdmin(HttpServletRequest request,HttpServletResponse response,UserProfile userProfile) throws Exception {
		try {
			// The reply message is the text true or false for the profile's getRole value, the
			// same test checkLoanOwner uses for admins.
			Boolean isLoanAdmin=LoansandAdvancesService.getInstance().isLoanAdmin(userProfile.getRole());
			setResponseXML(response, prepareResponseXML(isLoanAdmin.toString()));

		} catch (Exception exception) {
			log.fatal(exception);
			exception.printStackTrace();
			setResponseXML(response, prepareResponseXML(
					exception.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])",
					"$1exception"));
		}
	}
	public void fetchPreviousOutstandingBalance(HttpServletRequest request,HttpServletResponse response,UserProfile userProfile) throws Exception {
		try {
			// Both sk and loanPersonSK must be numeric; a missing or malformed value throws
			// NumberFormatException and is written back as error XML.
			Long loanTypeSK = Long.valueOf(request.getParameter("sk"));
			Long loanPersonSK = Long.valueOf(request.getParameter("loanPersonSK"));
			BigDecimal lastOutstandingAmount = LoansandAdvancesService.getInstance().getPreviousOutstandingBalance(loanTypeSK,loanPersonSK);
			setResponseXML(response, prepareResponseXML(lastOutstandingAmount.toString()));
		} catch (Exception exception) {
			log.fatal(exception);
			exception.printStackTrace();
			setResponseXML(response, prepareResponseXML(
					exception.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])",
					"$1exception"));
		}
	}
}
