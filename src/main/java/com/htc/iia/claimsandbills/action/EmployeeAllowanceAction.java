/*
 * Handles employee allowance claims as a Struts action, choosing its work from the "Cmd" request
 * parameter. execute checks that a command is present and hands it to processCommand.
 * processCommand builds a Claim from the form or fetches a stored one through ClaimsService,
 * attaches workflow approval history from fetchApprovalHistory, and writes the claim as escaped
 * XML to the response. For "Open" and "load" it instead sets request attributes and returns a
 * forward name. Every command reads the "userProfile" session attribute, because isDirector runs
 * before any branch.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.TravelAllowanceConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.ClaimForm;
import com.htc.iia.claimsandbills.form.EmployeeAllowanceForm;
import com.htc.iia.claimsandbills.helper.ClaimHelper;
import com.htc.iia.claimsandbills.service.ClaimsService;
import com.htc.iia.co.action.BaseAction;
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

public class EmployeeAllowanceAction extends BaseAction {
	/**
	 * Logger for this class
	 */
	private static final Logger log = Logger.getInstance(EmployeeAllowanceAction.class);

	/**
	 * A null or empty Cmd is thrown as an exception and routed through ExceptionHandler. Otherwise
	 * the string from processCommand is looked up as a forward: "success" for Open, "readonly" for
	 * load, and "" or an XML error string for commands that already wrote their response.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forward = "";
		String strCommand = request.getParameter("Cmd");
		EmployeeAllowanceForm allowanceForm = (EmployeeAllowanceForm) form;

		try {
			if (Utilities.isNull(strCommand)) {
				throw new Exception("Missing Command from request");
			} else {
				forward = processCommand(mapping, request, response, strCommand, allowanceForm);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, e);

		}
		return mapping.findForward(forward);
	}

	/**
	 * Process the commands received and call the corresponding data layer functions
	 * 
	 * @param mapping
	 * @param request
	 * @param response
	 * @param command
	 * @param allowanceForm
	 * @return Forwarding action - next action
	 */
	private String processCommand(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response, String command, EmployeeAllowanceForm allowanceForm) throws Exception {
		String forward = "";
		Claim claim = null;
		String responseXML = null;
		// This is the same object as allowanceForm, seen through its ClaimForm type; stage and
		// status are read through this reference.
		ClaimForm travelAllowanceForm = allowanceForm;
		String travelDetailsXML = allowanceForm.getTravelDetailsXML();
		HashMap<String, String> claimMaster = new HashMap<String, String>();
		claimMaster.put("billSubmitted", "N");
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		try {
			// The role lookup runs for every command, but its result is stored on the claim only
			// in the save/submit branch.
			Boolean isDirector = isDirector(request, userProfile);
			// Save and submit are matched ignoring case; the other commands must match exactly.
			if ("Save".equalsIgnoreCase(command) || "submit".equalsIgnoreCase(command)) {
				claim = new Claim();
				claim.setCommand(command);
				// A missing or non-numeric claimTypeSK makes Long.valueOf throw
				// NumberFormatException, which the catch below reports as XML.
				claim.setClaimTypeSK(Long.valueOf(allowanceForm.getClaimTypeSK()));
				ClaimHelper.toDomainObjectForEmployeeAllowances(allowanceForm, claim, userProfile);
				claim.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(claimMaster, userProfile, TravelAllowanceConstants.contingencyAdvanceDetailsHashMap, travelDetailsXML));
				claim.setClaimType(ClaimsService.getInstance().FetchClaimType(claim.getClaimTypeSK()));
				System.out.println(claim.getClaimType());
				System.out.println(claim.getSeminarType() + "---" + allowanceForm.getStatus() + "employeeAllowanceForm.getStatus()");
				travelAllowanceForm.getStage();
				String status = travelAllowanceForm.getStatus();
				claim.setStage(travelAllowanceForm.getStage());
				claim.setSeminarType(allowanceForm.getSeminarType());

				// On Save, a claim whose form status is already "Submitted" stays SUBMITTED, so
				// re-saving it does not drop it back to DRAFT; any other status becomes DRAFT.
				if ("Save".equalsIgnoreCase(command)) {
					if (status.equals("Submitted")) {
						claim.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
						claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
					} else {
						claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
						claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
					}

				} else if ("submit".equalsIgnoreCase(command)) {
					claim.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
					claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				}
				claim.setDirector(isDirector);
				claim.setScreenName("EmployeeAllowance");

				// The returned claim replaces the local one, so the history lookup and the XML use
				// the claim as the service returns it, including its claim key.
				claim = ClaimsService.getInstance().save(claim);
				// The history concatenates three workflow fragments and is cleaned by
				// removeApprovalProlog before it is serialized inside the claim XML.
				String approvalHistory = fetchApprovalHistory(claim, userProfile);
				approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
				claim.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.info("responseXMLAction CLASSS12345 :" + responseXML);
				setResponseXML(response, responseXML);

			} else if ("search".equals(command)) {
				// Fetched by the form's claimSK under the "EmployeeAllowance" screen name.
				Claim travelAllowance = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(allowanceForm.getClaimSK()), "EmployeeAllowance");
				// When finance rejected the payment, the record-exists flag is cleared before
				// serialization, so the XML does not report a finance record for it.
				if (travelAllowance.getPaymentRejectedInFinanceTransaction()) {
					travelAllowance.setRecordExistsInFinanceTransaction(false);
				}
				String approvalHistory = fetchApprovalHistory(travelAllowance, userProfile);
				approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
				travelAllowance.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(travelAllowance);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.info("responseXML Action CLASS :" + responseXML);
				setResponseXML(response, responseXML);

			} else if ("Open".equals(command)) {
				// The Claim acts only as lookup criteria: the logged-in person, the company and
				// the fixed type "INT_CHG" are passed to fetchLoginEmployee, which returns the
				// object placed in the request.
				Claim loginEmployee = new Claim();
				Long loginUserPrsSK = Long.valueOf(userProfile.getPrsSK());
				loginEmployee.setPersonSK(loginUserPrsSK);
				loginEmployee.setCompanyID(userProfile.getCompanyID());
				loginEmployee.setClaimType("INT_CHG");
				// Stores the MDL_CLAIM_ADMIN flag in the session before the page is forwarded.
				fetchLoginUserDetail(request, response, userProfile, null);
				loginEmployee = ClaimsService.getInstance().fetchLoginEmployee(loginEmployee);
				request.setAttribute("loginUserDetails", loginEmployee);
				forward = "success";
				return forward;

			} else if ("load".equals(command)) {
				Claim travelAllowance = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(allowanceForm.getClaimSK()), "EmployeeAllowance");
				// The same claim object is stored here that is then adjusted and given its
				// history, so the view sees those later changes too.
				request.setAttribute("loginUserDetails", travelAllowance);
				if (travelAllowance.getPaymentRejectedInFinanceTransaction()) {
					travelAllowance.setRecordExistsInFinanceTransaction(false);
				}
				String approvalHistory = fetchApprovalHistory(travelAllowance, userProfile);
				approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
				travelAllowance.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(travelAllowance);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.info("responseXML Action CLASS :" + responseXML);
				// Unlike search, the XML goes into a request attribute for the readonly page and
				// is not written to the response.
				request.setAttribute("travelAllowanceXML", responseXML);
				String source = request.getParameter("Source");
				// Source is passed on only when it is not null or empty per Utilities.isNull.
				if (!Utilities.isNull(source)) {
					request.setAttribute("Source", source);
				}

				forward = "readonly";
				return forward;

			} else if ("cancel".equals(command)) {
				// The claim is rebuilt from the form without claim type or status, then cancelled
				// under the "ALLOWANCES" code.
				claim = new Claim();
				ClaimHelper.toDomainObjectForEmployeeAllowances(allowanceForm, claim, userProfile);
				claim.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(claimMaster, userProfile, TravelAllowanceConstants.contingencyAdvanceDetailsHashMap, travelDetailsXML));
				claim = ClaimsService.getInstance().cancelClaim(claim, "ALLOWANCES");
				String approvalHistory = fetchApprovalHistory(claim, userProfile);
				approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
				claim.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
				setResponseXML(response, responseXML);

			}

			else if ("delete".equals(command)) {

				Long deleteClaimSK = Long.valueOf(allowanceForm.getClaimSK());
				// The permission check runs before the delete; if it throws, the delete is skipped
				// and the message goes back as XML. On success nothing is written and "" is
				// returned.
				ClaimsService.getInstance().checkDeletePermitted(deleteClaimSK, userProfile);
				ClaimsService.getInstance().deleteEmployeeAllowance(deleteClaimSK);
			}
		} catch (Exception exception) {
			// Known workflow messages map to XML replies with the same text, except the
			// advance-bill message, which is reworded. Open and load rethrow after this mapping so
			// execute shows an error page. Any other exception falls back to its message, or to
			// toString() when the message is null, passed through convertEscapes.
			String flag = null;
			String responseXMLPrepared = null;
			exception.printStackTrace();
			flag = exception.getMessage();
			log.info("exceptionMessage :::======" + flag);
			if ("Session expired".equals(flag)) {
				responseXMLPrepared = prepareResponseXML("Session expired");
			} else if ("No final approver found for this transaction.".equals(flag)) {
				responseXMLPrepared = prepareResponseXML("No final approver found for this transaction.");
			} else if ("No reporting person found for approval.".equals(flag)) {
				responseXMLPrepared = prepareResponseXML("No reporting person found for approval.");
			} else if ("Workflow document type not defined.".equals(flag)) {
				responseXMLPrepared = prepareResponseXML("Workflow document type not defined.");
			} else if ("No role assigned for the approving persons.".equals(flag)) {
				responseXMLPrepared = prepareResponseXML("No role assigned for the approving persons.");
			} else if ("No approvers found for the given criteria.".equals(flag)) {
				responseXMLPrepared = prepareResponseXML("No approvers found for the given criteria.");
			} else if ("Advance amount not Bill Passed.".equals(flag)) {
				responseXMLPrepared = prepareResponseXML("Unable to complete the transaction as the advance amount bill is not passed.");
			}
			if ("Open".equals(command) || "load".equals(command)) {
				throw exception;
			}
			if (responseXMLPrepared == null) {
				responseXMLPrepared = prepareResponseXML(Utilities.convertEscapes(flag != null ? flag : exception.toString()));
			}
			setResponseXML(response, responseXMLPrepared);
			// The XML string itself is returned, and execute looks it up as a forward name.
			return responseXMLPrepared;
		}
		return forward;
	}

	/**
	 * True when the user's PMA role includes ORG_HEAD, as answered by ClaimsService.isRoleExist.
	 */
	public Boolean isDirector(HttpServletRequest request, UserProfile userProfile) throws Exception {
		Boolean isDirector;
		isDirector = ClaimsService.getInstance().isRoleExist("ORG_HEAD", userProfile.getPmaRole());
		return isDirector;
	}

	public void fetchLoginUserDetail(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, EmployeeAllowanceForm travelAllowanceForm) throws Exception {
		Boolean isClaimAdmin = null;
		// Stored in the session under the role code itself, so later requests can read the flag
		// without another lookup.
		isClaimAdmin = ClaimsService.getInstance().isRoleExist("MDL_CLAIM_ADMIN", userProfile.getPmaRole());
		request.getSession().setAttribute("MDL_CLAIM_ADMIN", isClaimAdmin);
	}

	/**
	 * One request object is reused across three calls: the claim key and the "ALLOWANCES" code
	 * stay fixed while the sub-type changes. The history XML is appended in order
	 * PROF_MEMBER_ALLOWANCE, INTERNET_CHARGES, BOOK_ALLOWANCES, so it covers a claim of any of the
	 * three sub-types.
	 */
	public static String fetchApprovalHistory(Claim claim, UserProfile userProfile) throws Exception {
		WorkflowRequestVO historyWorkfolowVO = new WorkflowRequestVO();
		StringBuilder approvalHistory;
		approvalHistory = new StringBuilder();
		historyWorkfolowVO.setDocumentSK(claim.getClaimSK());
		historyWorkfolowVO.setCode("ALLOWANCES");
		historyWorkfolowVO.setDocumentSubTypeCode("PROF_MEMBER_ALLOWANCE");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(historyWorkfolowVO));
		historyWorkfolowVO.setDocumentSubTypeCode("INTERNET_CHARGES");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(historyWorkfolowVO));
		historyWorkfolowVO.setDocumentSubTypeCode("BOOK_ALLOWANCES");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(historyWorkfolowVO));
		return approvalHistory.toString();

	}

}
