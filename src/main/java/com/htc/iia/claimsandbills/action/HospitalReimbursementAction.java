/*
 * Serves the hospital reimbursement claim screen, dispatching on the request's Cmd parameter to
 * save or submit, search, load, cancel, delete, settle, or open the screen. Most commands call the
 * ClaimsService singleton and then attach the workflow approval history, looked up under the
 * MED_ORG code, to the claim. The claim is then serialized to escaped XML. Only Open and load
 * produce named forwards; other commands answer through the response body, or not at all for
 * delete. processCommand catches its own failures and turns known messages into response XML, so
 * execute's handler mainly sees a missing command.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.HospitalReimbursementConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.HospitalReimbursementForm;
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

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * *This class is used to connect the front-end Reimbursement Form Module thru the form bean and back-end model
 * 
 */

public class HospitalReimbursementAction extends BaseAction {

	private static final Logger log = Logger.getInstance(HospitalReimbursementAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		HospitalReimbursementForm hospitalReimbursementForm = (HospitalReimbursementForm) form;

		try {
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}
			forwardPath = processCommand(mapping, request, response, command, hospitalReimbursementForm);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// forwardPath is success for Open, readonly for load, null for commands that answer with
		// XML, and the error XML string after a caught failure.
		return mapping.findForward(forwardPath);
	}

	/**
	 * @param mapping
	 * @param request
	 * @param response
	 * @param command
	 *            of the request
	 * @param hospitalReimbursementForm
	 *            this is form bean of hospitalreimbursement
	 * @return Forward String
	 * @throws Exception
	 */
	private String processCommand(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response,
			String command, HospitalReimbursementForm hospitalReimbursementForm) throws Exception {
		String forwardPath = null;
		// claims starts as an empty Claim because the settlement branch fills this instance
		// instead of fetching one.
		Claim claims = new Claim();
		String approvalDetails = null;
		String responseXML = null;
		// The bill rows arrive as one XML string in the form; only save and submit read it.
		String xmlString = hospitalReimbursementForm.getBillDetailsXML();
		// Passed empty to the claim-details conversion; nothing else in this class fills it.
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		// Read before the try, so a missing profile only fails once a branch uses it, and that
		// failure is then reported by the catch below.
		UserProfile userprofile = (UserProfile) request.getSession().getAttribute("userProfile");
		try {
			if ("save".equals(command) || "submit".equals(command)) {
				// checks whether the logged-in user holds the director role
				// for the workflow.

				Boolean isDirector = isDirector(request, userprofile);
				claims = new Claim();
				// Header fields come from the form and detail rows from the bill XML, mapped
				// through HospitalReimbursementConstants.billDetailsHashMap.
				ClaimHelper.toDomainObjectForHospitalReimbursement(hospitalReimbursementForm, claims, userprofile);
				claims.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(otherParameters, userprofile,
						HospitalReimbursementConstants.billDetailsHashMap, xmlString));

				// this will update the status of claim while save and submit
				// the claim.

				if ("submit".equals(command)) {
					claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
					claims.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
					claims.setCommand("submit");

				} else if ("save".equals(command)) {
					claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
					claims.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
					claims.setCommand("save");

				}

				claims.setDirector(isDirector);
				// The claim returned by the service replaces the local one, so the approval lookup
				// and the XML use the stored claim and its key.
				claims = ClaimsService.getInstance().save(claims);
				// History is fetched for the saved claim and stripped of its prolog so it can sit
				// inside the claim's own XML; the claim is then serialized and escaped. Search,
				// cancel, settlement and load repeat this sequence.
				approvalDetails = fetchApprovalHistory(claims, userprofile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claims.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claims);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
				log.debug("XML Contents :" + responseXML);
			} else if ("search".equals(command)) {

				Claim claim = new Claim();
				// Search and load both fetch with the MEDICAL_CLAIM_ORG screen name passed
				// alongside the claim key.
				claim.setScreenName("MEDICAL_CLAIM_ORG");
				claims = ClaimsService.getInstance().fetchClaim(Long.valueOf(hospitalReimbursementForm.getClaimSK()),
						claim.getScreenName());

				approvalDetails = fetchApprovalHistory(claims, userprofile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claims.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claims);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML : " + responseXML);
				setResponseXML(response, responseXML);
			} else if ("delete".equals(command)) {
				// The permission check runs first, so a refused delete throws before anything is
				// removed; a successful delete writes no response and returns a null forward.
				ClaimsService.getInstance().checkDeletePermitted(Long.valueOf(hospitalReimbursementForm.getClaimSK()), userprofile);
				ClaimsService.getInstance().delete(Long.valueOf(hospitalReimbursementForm.getClaimSK()));

			} else if ("Open".equals(command)) {
				// Open stores the caller's admin flag in the session and forwards to the success
				// page.
				fetchLoginUserDetail(request, response, userprofile);
				forwardPath = "success";
			} else if ("cancel".equals(command)) {
				// Cancellation is keyed by the claim, the MED_ORG workflow code and the logged-in
				// person's key.
				Claim claim = ClaimsService.getInstance().cancelClaim(Long.valueOf(hospitalReimbursementForm.getClaimSK()),
						"MED_ORG", userprofile.getPrsSK());

				approvalDetails = fetchApprovalHistory(claim, userprofile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXMLAction :" + responseXML);
				setResponseXML(response, responseXML);

			} else if ("settlement".equals(command)) {
				// A new, empty FinanceTransaction is passed with a claim that carries only the
				// key, creator, screen name and logged-in person for the payment request.
				FinanceTransaction financeTransaction = new FinanceTransaction();
				claims.setClaimSK(Long.valueOf(hospitalReimbursementForm.getClaimSK()));
				claims.setUserCreated(userprofile.getUserName());
				claims.setScreenName("MEDICAL_CLAIM_ORG");
				claims.setLoggedinPersonSK(Long.valueOf(userprofile.getPrsSK()));
				claims = ClaimsService.getInstance().requestForPayment(financeTransaction, claims);
				approvalDetails = fetchApprovalHistory(claims, userprofile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claims.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claims);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXMLAction :" + responseXML);
				setResponseXML(response, responseXML);
			} else if ("load".equals(command)) {
				Claim claim = new Claim();
				claim.setScreenName("MEDICAL_CLAIM_ORG");
				claims = ClaimsService.getInstance().fetchClaim(Long.valueOf(hospitalReimbursementForm.getClaimSK()),
						claim.getScreenName());
				approvalDetails = fetchApprovalHistory(claims, userprofile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claims.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claims);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML : inside load " + responseXML);
				// load puts the XML in a request attribute for the readonly forward instead of
				// writing it to the response, and passes on any Source parameter.
				request.setAttribute("hospitalreimbursementXML", responseXML);
				String source = request.getParameter("Source");
				if (!Utilities.isNull(source))
					request.setAttribute("Source", source);

				forwardPath = "readonly";
			}

		} catch (Exception exception) {
			// Every failure inside the branches ends here. Known session and workflow messages are
			// reported as they stand, and GL Account Not Defined is reworded. A message containing
			// Bill Number Already Exists passes through, and anything else is escaped, using
			// toString when there is no message.
			String exceptionMessage = null;
			String exceptionXML = null;
			log.fatal(exception);
			exceptionMessage = exception.getMessage();
			exception.printStackTrace();
			// This check stands apart from the chain below; a GL message matches none of those
			// branches, so its reworded XML is the one written.
			if ("GL Account Not Defined".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("Please define GL Account. ");
			}
			if ("Session expired".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("Session expired");
			} else if ("No final approver found for this transaction.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("No final approver found for this transaction.");
			} else if ("No reporting person found for approval.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("No reporting person found for approval.");
			} else if ("Workflow document type not defined.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("Workflow document type not defined.");
			} else if ("No role assigned for the approving persons.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("No role assigned for the approving persons.");
			} else if ("No approvers found for the given criteria.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("No approvers found for the given criteria.");
			}

			// Checked after the chain with contains, so the duplicate bill message can carry extra
			// text and still pass through unchanged.
			if (exceptionMessage != null && exceptionMessage.contains("Bill Number Already Exists"))
				exceptionXML = prepareResponseXML(exceptionMessage);
			if (exceptionXML == null)
				exceptionXML = prepareResponseXML(Utilities.convertEscapes(exceptionMessage != null ? exceptionMessage : exception.toString()));
			log.debug("Exception :" + exceptionXML);
			setResponseXML(response, exceptionXML);
			forwardPath = exceptionXML;

			return forwardPath;

		}
		return forwardPath;
	}

	public void fetchLoginUserDetail(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile)
			throws Exception {
		// Looks for MDL_CLAIM_ADMIN among the roles from getPmaRole and stores the Boolean in the
		// session under the same name for later requests.
		Boolean admin = ClaimsService.getInstance().isRoleExist("MDL_CLAIM_ADMIN", userProfile.getPmaRole());
		request.getSession().setAttribute("MDL_CLAIM_ADMIN", admin);
	}

	public Boolean isDirector(HttpServletRequest request, UserProfile userProfile) throws Exception {

		// The message is built whether or not debug logging is on, so getRole() must hold at least
		// one entry or this line throws.
		log.debug("----------- INSIDE IS DIRECTOR METHOD -------------->"
				+ ((Role) userProfile.getRole().get(0)).getRoleCode());
		log.debug("------------- DIRECTOR "
				+ ClaimsService.getInstance().isRoleExist("ORG_HEAD", userProfile.getPmaRole()));
		// The ORG_HEAD check is run again for the return value; only this result sets the claim's
		// director flag.
		return ClaimsService.getInstance().isRoleExist("ORG_HEAD", userProfile.getPmaRole());

	}

	/**
	 * @param claim
	 * @param profile
	 * @return approvalDetails
	 * @throws Exception
	 */
	public static String fetchApprovalHistory(Claim claim, UserProfile profile) throws Exception {
		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// History is keyed by the claim's key and the MED_ORG workflow code, so the claim must be
		// non-null and already carry its key, as after a save or fetch.
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode("MED_ORG");
		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		return approvalHistoryXML;
	}

}
