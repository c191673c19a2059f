/*
 * Handles medical reimbursement claim requests for a Struts action. execute reads the "Cmd"
 * request parameter and passes it to processCommand, which picks a branch by that command string
 * and calls ClaimsService to save, submit, fetch, delete, cancel, request payment or record a
 * sanctioned amount. Most branches attach workflow approval history from fetchApprovalHistory,
 * turn the claim into escaped XML and write it straight to the response, leaving the forward path
 * null. Only "Open" and "load" set a forward name and put data on the request. Errors inside
 * processCommand become an error XML response, while execute sends any other exception through
 * ExceptionHandler.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.MedicalReimbursementConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.MedicalReimbursementForm;
import com.htc.iia.claimsandbills.helper.ClaimHelper;
import com.htc.iia.claimsandbills.service.ClaimsService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.FinanceTransaction;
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

public class MedicalReimbursementAction extends BaseAction {

	private static final Logger	log		= Logger.getInstance(MedicalReimbursementAction.class);

	/**
	 * A missing Cmd parameter throws before any dispatch, so the caller gets the forward prepared
	 * by ExceptionHandler instead of a command result.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
	
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		MedicalReimbursementForm medicalReimbursementForm = (MedicalReimbursementForm) form;
		
		try {
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}
			forwardPath = processCommand(mapping, request, response, command, medicalReimbursementForm);
		}
		catch(Exception exception){
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * The profile is read from the session before the try block. If the "userProfile" attribute is
	 * absent, userprofile is null, and any branch that uses it throws inside the try, which ends
	 * in the generic "Unable to process the request." XML.
	 */
	private String processCommand(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response, String command, MedicalReimbursementForm medicalReimbursementForm) throws Exception {

		String forwardPath = null;
		// This instance is created up front because the Open and settlement branches fill in this
		// claim directly rather than building their own.
		Claim claims  = new Claim();
		String approvalDetails = null;
		String responseXML = null;
		String xmlString = medicalReimbursementForm.getBillDetailsXML();
		HashMap <String , String> otherParameters = new HashMap<String, String>();
		UserProfile userprofile = (UserProfile) request.getSession().getAttribute("userProfile");
		try{
			// Save and submit share the same form-to-claim conversion and differ only in status.
			// Submit sets process status and status to SUBMITTED. Save sets both to DRAFT and also
			// marks the advance UNPAID.
			if ("save".equals(command) || "submit".equals(command)) {
				claims =  new Claim();
				ClaimHelper.toDomainObjectForMedicalReimbursement(medicalReimbursementForm, claims, userprofile);
				claims.setClaimDetails( ClaimHelper.toDomainObjectForClaimDetails(otherParameters, userprofile, MedicalReimbursementConstants.billDetailsHashMap, xmlString));
				if("submit".equals(command)) {
					claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
					claims.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				}
				else if ("save".equals(command)) {
					claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
					claims.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
					claims.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
				}
				// The claim returned by save replaces the one built here, so the approval history
				// lookup and the XML use the service's result.
				claims = ClaimsService.getInstance().save(claims);
				approvalDetails = fetchApprovalHistory(claims, userprofile);
				// This step repeats in most branches: the history XML goes through
				// removeApprovalProlog, is stored on the claim, and the whole claim is then
				// serialized and escaped for the response body.
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claims.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claims);
				responseXML = Utilities.convertToEscapes(responseXML);

				setResponseXML(response, responseXML);
				log.debug("XML Contents :" + responseXML);
			}
			else if ("search".equals(command)){
				Claim claim =  new Claim();
				claim.setScreenName("MEDICAL_CLAIM");
				Claim medicalReimbursement = ClaimsService.getInstance().fetchClaim(Long.valueOf(medicalReimbursementForm.getClaimSK()), claim.getScreenName());
				approvalDetails = fetchApprovalHistory(medicalReimbursement, userprofile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				medicalReimbursement.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(medicalReimbursement);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML : "+responseXML);
				setResponseXML(response, responseXML);
			}
			else if("delete".equals(command)) {
				// The permission check runs first, so a refusal thrown here stops the branch
				// before delete is called. On success nothing is written to the response.
				ClaimsService.getInstance().checkDeletePermitted(Long.valueOf(medicalReimbursementForm.getClaimSK()), userprofile);
				ClaimsService.getInstance().delete(Long.valueOf(medicalReimbursementForm.getClaimSK()));
			}
			else if("Open".equals(command)) {
				// Stores the admin flag in the session, then builds a lookup claim from the
				// logged-in person's key, company and type "MED". The returned claim goes on the
				// request for the "success" page.
				fetchLoginUserDetail(request,response,userprofile,medicalReimbursementForm);
				Long personSK=Long.valueOf(userprofile.getPrsSK());
				claims.setPersonSK(personSK);
				claims.setCompanyID(userprofile.getCompanyID());
				claims.setClaimType("MED");
				claims = ClaimsService.getInstance().fetchLoginEmployee(claims);
				request.setAttribute("loginUserDetails", claims);
				forwardPath = "success";
			}
			else if("cancel".equals(command)){
				// Cancels using workflow code CL_ME_REIM, the same code fetchApprovalHistory uses
				// for the history lookup.
				Claim claim = ClaimsService.getInstance().cancelClaim(Long.valueOf(medicalReimbursementForm.getClaimSK()), "CL_ME_REIM");
				approvalDetails = MedicalReimbursementAction.fetchApprovalHistory(claim, userprofile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXMLAction :" +responseXML);
				setResponseXML(response, responseXML);
			}
			else if ("settlement".equals(command)){
				// A new, empty FinanceTransaction is handed to requestForPayment together with the
				// claim key, user name, screen name and logged-in person key.
				FinanceTransaction financeTransaction =  new FinanceTransaction();
				claims.setClaimSK(Long.valueOf(medicalReimbursementForm.getClaimSK()));
				claims.setUserCreated(userprofile.getUserName());
				claims.setScreenName("MEDICAL_CLAIM");
				claims.setLoggedinPersonSK(Long.valueOf(userprofile.getPrsSK()));
				claims = ClaimsService.getInstance().requestForPayment(financeTransaction,claims);
				approvalDetails = fetchApprovalHistory(claims, userprofile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claims.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claims);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXMLAction :" +responseXML);
				setResponseXML(response, responseXML);
			
			}
			else if ("SaveSanctionedAmount".equals(command)) {
			    claims =  new Claim();
				// Here the key goes through Utilities.convertToLong instead of Long.valueOf. The
				// amount text, for example "1250.50", becomes a BigDecimal. A null amount throws
				// NullPointerException and a non-numeric one throws NumberFormatException; both
				// give the generic error XML.
				claims.setClaimSK(Utilities.convertToLong(medicalReimbursementForm.getClaimSK()));
				claims.setClaimNumber(medicalReimbursementForm.getClaimNumber());
				claims.setSanctionedAmount(new BigDecimal(medicalReimbursementForm.getSanctionedAmount()));
				claims = ClaimsService.getInstance().saveSanctionedAmount(claims);
				approvalDetails = fetchApprovalHistory(claims, userprofile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claims.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claims);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
				log.debug("XML Contents :::::::::::::"+responseXML);
			}
			else if("load".equals(command)) {	

					// Performs the same fetch as search, but the claim and its XML are put on
					// request attributes for the "readonly" view rather than written to the
					// response. Source is passed along only when present.
					Claim claim =  new Claim();
					claim.setScreenName("MEDICAL_CLAIM");
					Claim medicalReimbursement = ClaimsService.getInstance().fetchClaim(Long.valueOf(medicalReimbursementForm.getClaimSK()), claim.getScreenName());
					approvalDetails = fetchApprovalHistory(medicalReimbursement, userprofile);
					approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
					medicalReimbursement.setApprovalHistory(approvalDetails);
					responseXML = XMLGenerationUtil.toXML(medicalReimbursement);
					responseXML = Utilities.convertToEscapes(responseXML);
					log.debug("responseXML : "+responseXML);
					request.setAttribute("loginUserDetails", medicalReimbursement);
					request.setAttribute("medicalreimbursementXML", responseXML);
					String source = request.getParameter("Source");
					if(!Utilities.isNull(source)) {
						request.setAttribute("Source", source);
					}
					forwardPath = "readonly";
			}
		} catch(Exception exception){
			String exceptionMessage = null;
			String exceptionXML = null;
			exception.printStackTrace();
			log.fatal(exception);
			exceptionMessage = exception.getMessage();
			// Messages are matched by exact text. Only these known session and workflow messages
			// are echoed to the user, so any change in their wording sends them to the generic
			// message. The error XML is written to the response and also returned in place of a
			// forward name.
			if("Session expired".equals(exceptionMessage)){
				exceptionXML = prepareResponseXML("Session expired");
			}
			else if("No final approver found for this transaction.".equals(exceptionMessage)){
				exceptionXML = prepareResponseXML("No final approver found for this transaction.");
			}
			else if("No reporting person found for approval.".equals(exceptionMessage)){
				exceptionXML = prepareResponseXML("No reporting person found for approval.");
			}
			else if("Workflow document type not defined.".equals(exceptionMessage)){
				exceptionXML = prepareResponseXML("Workflow document type not defined.");
			}
			else if("No role assigned for the approving persons.".equals(exceptionMessage)){
				exceptionXML = prepareResponseXML("No role assigned for the approving persons.");
			}
			else if("No approvers found for the given criteria.".equals(exceptionMessage)){
				exceptionXML = prepareResponseXML("No approvers found for the given criteria.");
			}
			else {
				exceptionXML = prepareResponseXML("Unable to process the request.");
			}
			log.debug("Exception :"+exceptionXML);
			setResponseXML(response, exceptionXML);
			return exceptionXML;
			
		}
		return forwardPath;
	}
	public void fetchLoginUserDetail( HttpServletRequest request,HttpServletResponse response, UserProfile userProfile,MedicalReimbursementForm medicalReimbursementForm) throws Exception {
		
		// Checks whether the user's PMA role includes MDL_CLAIM_ADMIN and stores the resulting
		// Boolean in the session under that same name.
		Boolean admin = ClaimsService.getInstance().isRoleExist("MDL_CLAIM_ADMIN", userProfile.getPmaRole());
		request.getSession().setAttribute("MDL_CLAIM_ADMIN", admin);
	}
	
	/**
	 * Static, so other code can fetch history without an action instance. It builds a workflow
	 * request from the claim key and code CL_ME_REIM. A null claim throws NullPointerException at
	 * getClaimSK.
	 */
	public static String fetchApprovalHistory(Claim claim, UserProfile profile) throws Exception{
		
		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode("CL_ME_REIM");  
		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		return approvalHistoryXML;
	}

}
