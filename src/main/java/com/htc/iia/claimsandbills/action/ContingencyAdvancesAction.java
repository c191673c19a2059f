/*
 * Struts action that handles contingency advance claims, choosing its work from the "Cmd" request
 * parameter: save or submit, search, load, delete, cancel, pay an advance, settle, and record an
 * eligible amount. execute reads the command and hands it to processCommand. Most branches load or
 * persist a Claim through the ClaimsService singleton, attach the workflow approval history, turn
 * the claim into escaped XML and write it straight to the response. Those branches return a null
 * forward. Open, ForAdvance and load instead return a forward name for a page to render.
 * Exceptions inside processCommand are turned into an XML message written to the response, while a
 * missing command goes through ExceptionHandler instead.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.TravelAllowanceConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.ClaimForm;
import com.htc.iia.claimsandbills.form.ContingencyAdvancesForm;
import com.htc.iia.claimsandbills.form.TravelAllowanceForm;
import com.htc.iia.claimsandbills.helper.ClaimHelper;
import com.htc.iia.claimsandbills.service.ClaimsService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Each request is served entirely from method locals and the HTTP session, so the class holds no
 * per-request state besides the shared logger.
 */
public class ContingencyAdvancesAction extends BaseAction {
	
	private static final Logger log = Logger
			.getInstance(ContingencyAdvancesAction.class);


	/**
	 * This method is the starting point for execution.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;
		String command = request.getParameter("Cmd");
		ContingencyAdvancesForm travelAllowanceForm = (ContingencyAdvancesForm)form;
		/**
		 * Process Command
		 */
		try {
			// A blank or absent command is raised here so that the catch below turns it into the
			// standard error forward.
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			} else {
				forwardPath = processCommand(mapping, request, response, command,travelAllowanceForm);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		// Branches that write XML to the response return null here, so findForward is handed a
		// null name.
		return mapping.findForward(forwardPath);
	}

	
	/**
	 * Commands are matched by exact, case-sensitive string equality, so "Open" and "ForAdvance"
	 * must arrive capitalised as written. An unrecognised command matches no branch, writes
	 * nothing, and returns null.
	 */
	private String processCommand(ActionMapping mapping,
			HttpServletRequest request, HttpServletResponse response,
			String command, ContingencyAdvancesForm contingencyAdvanceForm) throws Exception {

		String forwardPath = null;
		// This empty claim is the one populated directly by the Open, ForAdvance, advance,
		// settlement and eligible branches; other branches replace it with a loaded or saved
		// claim.
		Claim claim = new Claim();
		String approvalDetails = null;
		String responseXML = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute(
			        "userProfile");
		// The travel details XML from the form is only parsed by the save/submit branch.
		String xmlString = contingencyAdvanceForm.getTravelDetailsXML();
		
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		// The bill-submitted flag is fixed at "N" for every claim detail built from this request.
		otherParameters.put("billSubmitted", "N");
		ClaimForm claimForm = (ClaimForm)contingencyAdvanceForm;

		try {
			
			// The director check runs before any command is dispatched, so a failure here ends in
			// the error XML for every command. isDirector reads the first entry of the role list,
			// so an empty list raises an exception.
			Boolean isDirector = isDirector(request, userProfile);
			
			if ("save".equals(command)|| "submit".equals(command)) {
				// get claim requested object to set the fields
				if (Utilities.isNull(contingencyAdvanceForm.getClaimSK())) {// new record
					claim = new Claim();
				} else { 	
						claim = ClaimsService.getInstance().fetchClaim(Long.valueOf(contingencyAdvanceForm.getClaimSK()),"");
							
				}
				// The command is stored on the claim so the save in the service layer can tell a
				// draft save from a submission.
				if ("submit".equals(command)){
					claim.setCommand("submit");
				}else{
					claim.setCommand("save");
				}
				
				ClaimHelper.toDomainObjectForContingencyAdvances(contingencyAdvanceForm, claim, userProfile);
				// Line details are rebuilt from the posted XML using the contingency advance field
				// mapping and replace any details loaded with the claim.
				claim.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(otherParameters, userProfile,
						TravelAllowanceConstants.contingencyAdvanceDetailsHashMap, xmlString));
				
				String stage=claimForm.getStage();
				// A form with no stage is treated as an advance request; for example, a first save
				// with an empty stage is recorded at stage "Advance".
				if(Utilities.isNull(stage))
				{
					stage = "Advance";
				}
				// The blank or existing claim key lets the helper tell a new claim from an update
				// when it chooses the stage and status.
				ClaimHelper.setStageAndStatus(claim, contingencyAdvanceForm.getClaimSK(), stage,
						command,contingencyAdvanceForm.getStatus(),false);
				claim.setDirector(isDirector);		
				claim.setScreenName("CA_REQUEST");
				// The claim returned by save is used from here on, so the history lookup below
				// uses the key that save hands back.
				claim = ClaimsService.getInstance().save(claim);
				approvalDetails = fetchApprovalHistory(claim,userProfile);
				// Each branch strips the XML prolog from the history before embedding it in the
				// claim, so the serialised claim XML stays a single document.
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXMLAction CLASSS12345 :"+responseXML);
				// The XML goes straight into the response body, and the null forward returned next
				// means no page is rendered.
				setResponseXML(response, responseXML);
				return forwardPath;
				
				
			}else if ("search".equals(command)) {
				
				claim = ClaimsService.getInstance().fetchClaim(
						Utilities.convertToLong(contingencyAdvanceForm.getClaimSK()),"CA_REQUEST");
				// When the finance payment was rejected, the record-exists flag is cleared so the
				// response shows the claim as having no live finance record.
				if(claim.getPaymentRejectedInFinanceTransaction())
				{
					claim.setRecordExistsInFinanceTransaction(false);
				}
				approvalDetails = fetchApprovalHistory(claim,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);

				setResponseXML(response, responseXML);
				return forwardPath;
				
			
			}else if ("searchForAdvance".equals(command)) {
				
				claim = ClaimsService.getInstance().fetchClaim(
						Utilities.convertToLong(contingencyAdvanceForm.getClaimSK()),"CA_REQUEST");
				
				if(claim.getPaymentRejectedInFinanceTransaction())
				{
					claim.setRecordExistsInFinanceTransaction(false);
				}
				// Unlike search, this history covers only the Request and Advance stages and
				// leaves out Settlement.
				approvalDetails = fetchApprovalHistoryForAdvance(claim,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);

				setResponseXML(response, responseXML);
				return forwardPath;
				
			}else if ("delete".equals(command)) {
				// The permission check runs first; if it throws, the delete below is never reached
				// and the error XML is returned.
				ClaimsService.getInstance().checkDeletePermitted(Long.valueOf(contingencyAdvanceForm.getClaimSK()), userProfile);
				ClaimsService.getInstance().delete(
						Long.valueOf(contingencyAdvanceForm.getClaimSK()));
				return forwardPath;
			} else if ("Open".equals(command)) {
				// Only person, company and claim type are set, which is the input the employee
				// lookup below is given.
				Long personSK = Long.valueOf(userProfile.getPrsSK());
				claim.setPersonSK(personSK);
				claim.setCompanyID(userProfile.getCompanyID());
				claim.setClaimType("CA_REQ");
				// This stores the claim admin flag in the session for the page that the "success"
				// forward renders.
				fetchLoginUserDetail(request, response, userProfile, null);
				claim = ClaimsService.getInstance().fetchLoginEmployee(
						claim);

				request.setAttribute("loginUserDetails",
						claim);

				forwardPath = "success";
				return forwardPath;
			} else if ("ForAdvance".equals(command)) {
				Long personSK = Long.valueOf(userProfile.getPrsSK());
				claim.setPersonSK(personSK);
				claim.setCompanyID(userProfile.getCompanyID());
				claim.setClaimType("CA_REQ");
				// Same lookup as Open, but forwards to the advance page.
				fetchLoginUserDetail(request, response, userProfile, null);
				claim = ClaimsService.getInstance().fetchLoginEmployee(
						claim);

				request.setAttribute("loginUserDetails",
						claim);

				forwardPath = "foradvance";
				return forwardPath;
			} else if ("load".equals(command)) {
				
				// The load branch serves a read-only page: the XML is placed in a request
				// attribute instead of the response body.
				claim = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(contingencyAdvanceForm.getClaimSK()),"CA_REQUEST");

				
				request.setAttribute("loginUserDetails",
						claim);
				
				approvalDetails = fetchApprovalHistory(claim,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				// The rejected-payment check comes after the history fetch here; the history
				// lookup uses only the claim key, so the order does not change the result.
				if(claim.getPaymentRejectedInFinanceTransaction())
				{
					claim.setRecordExistsInFinanceTransaction(false);
				}

				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
				request.setAttribute("travelAllowanceXML", responseXML);
				String source = request.getParameter("Source");
				// Source is passed through only when supplied, so the page can tell where the user
				// came from.
				if (!Utilities.isNull(source)) {
					request.setAttribute("Source",
							source);
				}
				return "readonly";
			} else if("cancel".equals(command))
			{
				// Cancelling returns the updated claim, whose history is then rebuilt for the
				// response.
				claim = ClaimsService.getInstance().cancelClaim(
						Long.valueOf(contingencyAdvanceForm.getClaimSK()),"CA_REQUEST");
			
				approvalDetails = fetchApprovalHistory(claim,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);

				setResponseXML(response, responseXML);
				return forwardPath;
			
			}else if("advance".equals(command)){
				FinanceTransaction financeTransaction = new FinanceTransaction();
				claim.setClaimSK(Utilities.convertToLong(contingencyAdvanceForm.getClaimSK()));
				ClaimHelper.toDomainObject(contingencyAdvanceForm, claim, userProfile);
				// The advance amount is parsed straight from the "advance" parameter, e.g.
				// "1500.50" becomes 1500.50. A missing or non-numeric value throws and is reported
				// through the catch below.
				claim.setAdvanceAmount(new BigDecimal(request.getParameter("advance")));
				
				claim.setScreenName("CA_REQUEST");
				financeTransaction = ClaimHelper.setFinanceTransaction(claim,financeTransaction,userProfile);
				// The finance transaction's organisation is set from the user's department after
				// the helper fills the other fields.
				financeTransaction.setOrganizationSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
				claim.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
				
				claim = ClaimsService.getInstance().requestForAdvance(financeTransaction,claim);
				// Only when the form does not report a rejected payment does the claim move on to
				// a Settlement draft; the advance is marked PAID in both cases.
				if (!contingencyAdvanceForm.getPaymentRejectedInFinanceTransaction()){
					claim.setStage("Settlement");
					claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
				}
				claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
				claim = ClaimsService.getInstance().saveClaim(claim);
				// The claim is saved and then re-read, so the response shows stored values rather
				// than the in-memory copy.
				claim = ClaimsService.getInstance().fetchClaim(
						Utilities.convertToLong(contingencyAdvanceForm.getClaimSK()),"CA_REQUEST");

					
				approvalDetails = fetchApprovalHistory(claim,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
	
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
	
				setResponseXML(response, responseXML);
				return forwardPath;	
			
			}else if("settlement".equals(command)){
				FinanceTransaction financeTransaction = new FinanceTransaction();
				// Settlement sends only the claim key, the acting user and the screen code with
				// the payment request; the finance transaction carries just the organisation.
				claim.setClaimSK(Long.valueOf(contingencyAdvanceForm.getClaimSK()));
				claim.setUserCreated(userProfile.getUserName());
				
				
				claim.setScreenName("CA_REQUEST");
				claim.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
				financeTransaction.setOrganizationSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
				claim = ClaimsService.getInstance().requestForPayment(financeTransaction,claim);
				
				// Keep the finance transaction flag from the payment request; the claim is re-fetched below
				boolean madeFinanceTransaction = false;
				madeFinanceTransaction = claim.getRecordExistsInFinanceTransaction();
				
				claim.setStage("Settlement");
				
				claim = ClaimsService.getInstance().saveClaim(claim);
		
				claim = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(contingencyAdvanceForm.getClaimSK()),"CA_REQUEST");
				// The re-read claim gets the flag from the payment request, but a rejected payment
				// still forces it to false; for example, flag true and rejected true gives false.
				claim.setRecordExistsInFinanceTransaction(madeFinanceTransaction);
	
				if(claim.getPaymentRejectedInFinanceTransaction())
				{
				claim.setRecordExistsInFinanceTransaction(false);
				}
				
				approvalDetails = fetchApprovalHistory(claim,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
	
				setResponseXML(response, responseXML);
				return forwardPath;	
			}else if ("eligible".equals(command)) {/** Eligible action method **/
				claim.setClaimSK(Utilities.convertToLong(claimForm.getClaimSK()));
				// The sanctioned amount is set only when supplied, with commas removed before
				// parsing, e.g. "1,25,000.00" becomes 125000.00.
				if (!Utilities.isNull(contingencyAdvanceForm.getSanctionedAmount())) {
					String amount = Utilities.unFormatMoney(contingencyAdvanceForm.getSanctionedAmount(), ",");
					claim.setSanctionedAmount(new BigDecimal(amount));
				}
				claim.setUserModified(userProfile.getUserName());
				claim.setScreenName("CA_REQUEST");
				claim = ClaimsService.getInstance().saveEligibleAmount(claim);
				
				// to update approval history
				approvalDetails = fetchApprovalHistory(claim,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);				
				String xmlContents = XMLGenerationUtil.toXML(claim);
				xmlContents = Utilities.convertToEscapes(xmlContents);
				// This branch has no return of its own, so control reaches the final null return
				// after writing the XML.
				setResponseXML(response, xmlContents);
			}
		
		} catch (Exception exception) {
			// Known workflow messages are echoed as they are. The bill-passed message is replaced
			// with a longer explanation, and any other failure sends its escaped message, or the
			// exception's text when the message is null.
			String exceptionMessage = null;
			String exceptionXML = null;
			exception.printStackTrace();
			exceptionMessage = exception.getMessage();
			log.info("exceptionMessage :::======" + exceptionMessage);

			if ("Session expired"
					.equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("Session expired");
			} else if ("No final approver found for this transaction."
					.equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("No final approver found for this transaction.");
			} else if ("No reporting person found for approval.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("No reporting person found for approval.");
			} else if ("Workflow document type not defined."
					.equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("Workflow document type not defined.");
			} else if ("No role assigned for the approving persons."
					.equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("No role assigned for the approving persons.");
			}else if("No approvers found for the given criteria.".equals(exceptionMessage)){
				exceptionXML = prepareResponseXML("No approvers found for the given criteria.");
			}else if("Advance amount not Bill Passed.".equals(exceptionMessage)){
				exceptionXML = prepareResponseXML("Unable to complete the transaction as the advance amount bill is not passed.");
			}else{
				exceptionXML = prepareResponseXML(Utilities.convertEscapes(exceptionMessage != null ? exceptionMessage : exception.toString()));
			}
			

			setResponseXML(response, exceptionXML);
			return exceptionXML;

		}
		
		return forwardPath;
	}
	
	/**
	 * Joins the history XML of the Request, Advance and Settlement stages in that order, reusing
	 * one request object and changing only the stage code between calls.
	 */
	public static String fetchApprovalHistory(Claim claim, UserProfile profile)
			throws Exception {

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder approvalHistory = new StringBuilder();
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode("CA_REQUEST");

		workflowRequestVO.setDocumentSubTypeCode("Request");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(
				workflowRequestVO));
		
		workflowRequestVO.setDocumentSubTypeCode("Advance");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(
				workflowRequestVO));
		
		
		workflowRequestVO.setDocumentSubTypeCode("Settlement");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(
				workflowRequestVO));
		
		return approvalHistory.toString();
	}
	
	/**
	 * Same as fetchApprovalHistory but stops after the Advance stage.
	 */
	public static String fetchApprovalHistoryForAdvance(Claim claim, UserProfile profile)
			throws Exception {

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder approvalHistory = new StringBuilder();
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode("CA_REQUEST");
		workflowRequestVO.setDocumentSubTypeCode("Request");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(
				workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("Advance");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(
				workflowRequestVO));
		
		return approvalHistory.toString();
	}
	
	/**
	 * Stores a Boolean under "MDL_CLAIM_ADMIN" in the session, true when the user's roles include
	 * that role code; the page rendered after Open or ForAdvance can then read it.
	 */
	public void fetchLoginUserDetail(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			TravelAllowanceForm travelAllowanceForm) throws Exception {

		// This condition to check user having that role or not.
		Boolean admin = ClaimsService.getInstance().isRoleExist(
				"MDL_CLAIM_ADMIN",
				userProfile.getPmaRole());
		request.getSession().setAttribute(
				"MDL_CLAIM_ADMIN", admin);

	}

/**
 * Returns whether the user's roles include "ORG_HEAD". The result is copied onto saved claims, and
 * the logging repeats the same role check and reads the first role.
 */
public Boolean isDirector(HttpServletRequest request,UserProfile userProfile) throws Exception {
	log.info("----------- INSIDE IS DIRECTOR METHOD -------------->"+((Role) userProfile.getRole().get(0)).getRoleCode());
	log.info("------------- DIRECTOR from travel allowance  "+ClaimsService.getInstance().isRoleExist("ORG_HEAD", userProfile.getPmaRole()));
	
	return ClaimsService.getInstance().isRoleExist(
			"ORG_HEAD", userProfile.getPmaRole());
	}

	
}
