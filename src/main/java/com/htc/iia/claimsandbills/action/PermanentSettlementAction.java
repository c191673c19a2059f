/*
 * Struts action for permanent advance claims that picks its work from the "Cmd" request parameter.
 * execute checks that a command is present and hands it to processCommand, which branches on it.
 * Most branches build or fetch a Claim through ClaimsService, attach workflow approval history
 * from one of the static fetch helpers, turn the claim into escaped XML and write it straight to
 * the response. "Open", "ForAdvance" and "load" instead put data in the request and return a
 * forward name. processCommand turns any failure into an XML message on the response, while a
 * missing command is handled in execute through ExceptionHandler.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.TravelAllowanceConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.PermanentSettlementForm;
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
 * setResponseXML and prepareResponseXML are called here but not declared, so they come from
 * BaseAction or one of its ancestors.
 */
public class PermanentSettlementAction extends BaseAction {

	private static final Logger log = Logger.getInstance(PermanentSettlementAction.class);

	/**
	 * Execute method is called to perform the request
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return ActionForward
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		System.out.println("command--->" + command);
		PermanentSettlementForm permanentSettlementForm = (PermanentSettlementForm) form;
		try {
			// A missing command is thrown and caught just below, so it reaches the client through
			// ExceptionHandler rather than through the XML error path in processCommand.
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}
			forwardPath = processCommand(mapping, request, response, command, permanentSettlementForm);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// forwardPath is what processCommand returned: "success", "foradvance" or "readonly" for
		// the page branches, null for branches that wrote XML themselves, or the error XML string
		// when a failure was caught there.
		return mapping.findForward(forwardPath);
	}
	
	private String processCommand(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response,
			String command, PermanentSettlementForm permanentSettlementForm) throws Exception {
		String forwardPath = null;
		// The Open, ForAdvance, cancel, advance, settlement and eligible branches fill this fresh
		// Claim, and save/submit replaces it when a claim key is given.
		Claim claim =new Claim();
		String approvalDetails = null;
		String responseXML = null;
		// isDirector reads this profile before any branch runs, so every command needs a
		// "userProfile" session attribute with at least one role, or the call fails and the catch
		// block reports it.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        System.out.println("beforeform");
        String xmlString=permanentSettlementForm.getTravelDetailsXML();
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("billSubmitted", "N");
		
		try {
			System.out.println("beforeform1");
			Boolean isDirector = isDirector(request, userProfile);
			if ("save".equals(command) || "submit".equals(command)) {
				 System.out.println("action claim"+permanentSettlementForm.getClaimSK());
				 // With no claim key a new Claim is created; otherwise the stored claim is loaded
				 // with an empty screen name, so the form data is applied on top of the saved
				 // record.
				 if(Utilities.isNull(permanentSettlementForm.getClaimSK())) {
					claim = new Claim();
					 
				  }
				  else {
					claim =ClaimsService.getInstance().fetchClaim (Long.valueOf(permanentSettlementForm.getClaimSK()) ,"");  
				  } 
				// The stored process status is read before the helpers overwrite the claim,
				// because the check further down must see the status as it was saved.
				String processStatus = "";
				System.out.println(claim.getProcessStatus() + "<><>");
				if (claim.getProcessStatus() != null) {
					processStatus = claim.getProcessStatus().getCode();
				}
				if ("submit".equals(command)) {
					claim.setCommand("submit");
				} else {
					claim.setCommand("save");
				}
				System.out.println("beforehelper");
				ClaimHelper.toDomainObjectForPermanentAdvances(permanentSettlementForm,claim,userProfile);
				claim.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(otherParameters,userProfile,TravelAllowanceConstants.contingencyAdvanceDetailsHashMap,xmlString));
				System.out.println("afterhelper");
				String stage=permanentSettlementForm.getStage();
				System.out.println("Stage in Action"+stage);
				// An empty stage from the form defaults to "Advance" for setStageAndStatus; the
				// claim's own stage is then set to "Settlement" two lines later whatever
				// setStageAndStatus chose.
				if(Utilities.isNull(stage)) {
					stage="Advance";
				}
				ClaimHelper.setStageAndStatus(claim, permanentSettlementForm.getClaimSK(), stage, command,permanentSettlementForm.getStatus(), false);
				claim.setDirector(isDirector);
				claim.setScreenName("PERMANENTADVANCE");
				claim.setStage("Settlement");
				System.out.println("elligible amount");
				// A claim already saved as SUBMITTED keeps SUBMITTED as both process status and
				// status, even on a plain save. For example, a stored SUBMITTED claim saved again
				// with Cmd=save is persisted as SUBMITTED and not as whatever setStageAndStatus
				// set.
				if (processStatus.equals(ClaimsandBillsProcessStatusEnum.SUBMITTED.getCode())) {
					claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
					claim.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				}
				// The service returns the saved claim, which replaces the local one, so later
				// steps work on the persisted values and key.
				claim= ClaimsService.getInstance().saveEligiblePermanentAmount(claim);
				approvalDetails = fetchApprovalHistoryForPermanent(claim, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				// These setters run after the save call and nothing in this branch saves again, so
				// they shape only the returned XML. They apply only when the returned claim still
				// has the PERMANENTADVANCE screen name.
				if(command.equals("submit")) {
					System.out.println("inside submit");
					if(claim.getScreenName().equals("PERMANENTADVANCE")) {
						claim.setStage("Settlement");
						claim.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
						claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
					}
				}
				 // The claim is serialised with XMLGenerationUtil, escaped with convertToEscapes
				 // and written to the response, so this branch leaves forwardPath null.
				 responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.info("responseXMLAction CLASSS12345 :" + responseXML);
				setResponseXML(response, responseXML);
			} else if ("search".equals(command)) {
				// The claim is read under the PERMANENTADVANCE screen name. When its payment was
				// rejected in finance, the record-exists flag is cleared so the returned XML
				// reports no live finance record.
				Claim travelAllowance = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(permanentSettlementForm.getClaimSK()), 
					"PERMANENTADVANCE");
				if (travelAllowance.getPaymentRejectedInFinanceTransaction()) {
					travelAllowance.setRecordExistsInFinanceTransaction(false);
				}
				approvalDetails = fetchApprovalHistoryForPermanent(travelAllowance, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				travelAllowance.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(travelAllowance);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
				setResponseXML(response, responseXML);
			} else if ("searchForAdvance".equals(command)) {
				// This branch follows the same steps as "search", with the same fetch, flag
				// handling and approval history.
				Claim travelAllowance = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(permanentSettlementForm.getClaimSK()), 
					"PERMANENTADVANCE");
				if (travelAllowance.getPaymentRejectedInFinanceTransaction()) {
					travelAllowance.setRecordExistsInFinanceTransaction(false);
				}
				approvalDetails = fetchApprovalHistoryForPermanent(travelAllowance, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				travelAllowance.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(travelAllowance);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
				setResponseXML(response, responseXML);
			
			} else if ("delete".equals(command)) {
				// The permission check runs first, and a failure there is thrown into the catch
				// block before the delete call is reached. Long.valueOf fails on a missing or
				// non-numeric key. A successful delete writes no response body.
				ClaimsService.getInstance().checkDeletePermitted(Long.valueOf(permanentSettlementForm.getClaimSK()), userProfile);
				ClaimsService.getInstance().deletePermanentAdvance(Long.valueOf(permanentSettlementForm.getClaimSK()));
			} else if ("Open".equals(command)) {
				// The new claim is filled from the session profile, with type PER_ADV and the
				// person's available balance. fetchLoginUserDetail stores the admin flag in the
				// session, and the claim returned by fetchLoginEmployee goes to the page as
				// "loginUserDetails".
				Long personSK = Long.valueOf(userProfile.getPrsSK());
				claim.setPersonSK(personSK);
				claim.setCompanyID(userProfile.getCompanyID());
				claim.setClaimType("PER_ADV");
				claim.setScreenName("PERMANENTADVANCE");
				claim.setAvailableBalance(ClaimsService.getInstance().fetchAvailableBalance(claim.getPersonSK()));
				fetchLoginUserDetail(request, response, userProfile, null);
				claim = ClaimsService.getInstance().fetchLoginEmployee(claim);
				request.setAttribute("loginUserDetails", claim);
				forwardPath = "success";
			} else if ("ForAdvance".equals(command)) {
				// This branch matches "Open" but uses claim type CA_REQ, fetches no available
				// balance and forwards to "foradvance".
				Long personSK = Long.valueOf(userProfile.getPrsSK());
				claim.setPersonSK(personSK);
				claim.setCompanyID(userProfile.getCompanyID());
				claim.setClaimType("CA_REQ");
				fetchLoginUserDetail(request, response, userProfile, null);
				claim = ClaimsService.getInstance().fetchLoginEmployee(claim);
				request.setAttribute("loginUserDetails", claim);
				forwardPath = "foradvance";
			} else if ("load".equals(command)) {
				 System.out.println("load" +  command);
				// The read-only page gets the claim twice: as the "loginUserDetails" object and as
				// escaped XML in "travelAllowanceXML". Both refer to the same object, so the
				// approval history and flag set after setAttribute are visible through either.
				Claim contingencyAdvance = ClaimsService.getInstance().fetchClaim(
						Utilities.convertToLong(permanentSettlementForm.getClaimSK()), "PERMANENTADVANCE");
				contingencyAdvance.setAvailableBalance(ClaimsService.getInstance().fetchAvailableBalance(contingencyAdvance.getPersonSK()));
				request.setAttribute("loginUserDetails", contingencyAdvance);
				approvalDetails =fetchApprovalHistoryForPermanent(contingencyAdvance,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				contingencyAdvance.setApprovalHistory(approvalDetails);
				if (contingencyAdvance.getPaymentRejectedInFinanceTransaction()) {
					contingencyAdvance.setRecordExistsInFinanceTransaction(false);
				}
				responseXML = XMLGenerationUtil.toXML(contingencyAdvance);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
				request.setAttribute("travelAllowanceXML", responseXML);
				// The "Source" parameter is passed through to the page only when present.
				String source = request.getParameter("Source");
				if (!Utilities.isNull(source)) {
					request.setAttribute("Source", source);
				}
				forwardPath = "readonly";
			}
			else if ("cancel".equals(command)) {
					    // The command is set to "cancel" before the form is mapped. The claim is
					    // then cancelled under the PERM_ADVANCE workflow code and returned with
					    // its permanent-advance approval history.
					    claim.setCommand("cancel");
						ClaimHelper.toDomainObjectForPermanentAdvances(permanentSettlementForm,claim,userProfile);
						claim.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(otherParameters,userProfile,TravelAllowanceConstants.contingencyAdvanceDetailsHashMap,xmlString));
						claim = ClaimsService.getInstance().cancelClaim(claim, "PERM_ADVANCE");
						approvalDetails = fetchApprovalHistoryForPermanent(claim, userProfile);
						approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
						claim.setApprovalHistory(approvalDetails);
						responseXML = XMLGenerationUtil.toXML(claim);
						responseXML = Utilities.convertToEscapes(responseXML);
						log.debug("responseXML Action CLASS :" + responseXML);
						setResponseXML(response, responseXML);
			}else if ("advance".equals(command)) {
				// The advance amount comes from the "advance" request parameter; if it is missing
				// or not numeric, the BigDecimal constructor throws and the catch block reports
				// it. The finance transaction built by the helper gets its organisation key
				// replaced by the user's department key.
				FinanceTransaction financeTransaction = new FinanceTransaction();
				claim.setClaimSK(Utilities.convertToLong(permanentSettlementForm.getClaimSK()));
				ClaimHelper.toDomainObject(permanentSettlementForm, claim, userProfile);
				claim.setAdvanceAmount(new BigDecimal(request.getParameter("advance")));
				claim.setScreenName("CA_REQUEST");
				financeTransaction = ClaimHelper.setFinanceTransaction(claim, financeTransaction, userProfile);
				financeTransaction.setOrganizationSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
				claim.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
				claim = ClaimsService.getInstance().requestForAdvance(financeTransaction, claim);

				// Unless the form says the payment was rejected, the claim moves to stage
				// Settlement in DRAFT. It is marked PAID either way, saved, and fetched again
				// under CA_REQUEST so the response shows the stored state.
				if (!permanentSettlementForm.getPaymentRejectedInFinanceTransaction()) {
					claim.setStage("Settlement");
					claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
				}
				claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
				claim = ClaimsService.getInstance().saveClaim(claim);
				claim = ClaimsService.getInstance().fetchClaim(
						Utilities.convertToLong(permanentSettlementForm.getClaimSK()), "CA_REQUEST");
				// This and the settlement and eligible branches use the CA_REQUEST history
				// (Request, Advance, Settlement) and not the permanent-advance history used by the
				// other branches.
				approvalDetails = fetchApprovalHistory(claim, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
				setResponseXML(response, responseXML);
			}else if ("settlement".equals(command)) {
				// Only the claim key, creator, screen name, logged-in person and the finance
				// organisation key are set before requestForPayment, which returns the claim used
				// from here on.
				FinanceTransaction financeTransaction = new FinanceTransaction();
				claim.setClaimSK(Long.valueOf(permanentSettlementForm.getClaimSK()));
				claim.setUserCreated(userProfile.getUserName());
				claim.setScreenName("CA_REQUEST");
				claim.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
				financeTransaction.setOrganizationSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
				claim = ClaimsService.getInstance().requestForPayment(financeTransaction, claim);
				boolean madeFinanceTransaction = false;
				// The record-exists flag is captured before the save and re-fetch because the
				// re-fetched claim replaces this object. Boolean.TRUE.equals treats a null flag as
				// false. The captured value is copied back below, and a rejected payment clears it
				// again.
				madeFinanceTransaction = Boolean.TRUE.equals(claim.getRecordExistsInFinanceTransaction());
				claim.setStage("Settlement");
				claim = ClaimsService.getInstance().saveClaim(claim);
				claim = ClaimsService.getInstance().fetchClaim(
						Utilities.convertToLong(permanentSettlementForm.getClaimSK()), "CA_REQUEST");
				claim.setRecordExistsInFinanceTransaction(madeFinanceTransaction);
				if (claim.getPaymentRejectedInFinanceTransaction()) {
					claim.setRecordExistsInFinanceTransaction(false);
				}
				approvalDetails = fetchApprovalHistory(claim, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
				
				setResponseXML(response, responseXML);

			}
			else if ("eligible".equals(command)) {
				// Only the key, sanctioned amount, modifying user and screen name are set before
				// saveEligiblePermanentAmount. An empty sanctioned amount is left unset.
				claim.setClaimSK(Utilities.convertToLong(permanentSettlementForm.getClaimSK()));
				if (!Utilities.isNull(permanentSettlementForm.getSanctionedAmount())) {
					// unFormatMoney is given "," so that a formatted value such as 1,250.00 can be
					// parsed, since BigDecimal does not accept grouping commas.
					String amount = Utilities.unFormatMoney(permanentSettlementForm.getSanctionedAmount(),
							",");
					claim.setSanctionedAmount(new BigDecimal(amount));
				}
				claim.setUserModified(userProfile.getUserName());
				claim.setScreenName("CA_REQUEST");
				claim = ClaimsService.getInstance().saveEligiblePermanentAmount(claim);
				
			  approvalDetails = fetchApprovalHistory(claim, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				String xmlContents = XMLGenerationUtil.toXML(claim);
				xmlContents = Utilities.convertToEscapes(xmlContents);
				setResponseXML(response, xmlContents);
			}
			 
		} catch (Exception exception) {
			// Any failure in a branch ends here. It is turned into an XML message, written to the
			// response and returned in place of a forward name, so execute's own handler never
			// sees it.
			String exceptionMessage = null;
			String exceptionXML = null;
			exception.printStackTrace();
			exceptionMessage = exception.getMessage();
			log.info("exceptionMessage :::======" + exceptionMessage);
			// Each known workflow or session message is sent back word for word. "Advance amount
			// not Bill Passed." is replaced by a fuller sentence. Any other message is unescaped
			// with convertEscapes, and the exception's toString is used when the message is null.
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
			} else if ("Advance amount not Bill Passed.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML(
						"Unable to complete the transaction as the advance amount bill is not passed.");
			} else {
				exceptionXML = prepareResponseXML(Utilities.convertEscapes(exceptionMessage != null ? exceptionMessage : exception.toString()));
			}
			setResponseXML(response, exceptionXML);
			return exceptionXML;
		}

		return forwardPath;
	}

	/**
	 * This is to find whether the user is director or not
	 * 
	 * @param request
	 * @param userProfile
	 */
	public Boolean isDirector(HttpServletRequest request, UserProfile userProfile)
			throws Exception {
		// Reading the first role code for the log fails when the profile has no roles, before the
		// role check runs.
		log.info("----------- INSIDE IS DIRECTOR METHOD -------------->"+ ((Role) userProfile.getRole().get(0)).getRoleCode());
		log.info("------------- DIRECTOR from travel allowance  " + ClaimsService.getInstance().isRoleExist("ORG_HEAD", userProfile.getPmaRole()));
		// The user counts as a director when the ORG_HEAD role is among the profile's PMA roles.
		// save/submit stores this flag on the claim.
		return ClaimsService.getInstance().isRoleExist("ORG_HEAD", userProfile.getPmaRole());
	}

	/**
	 * This method is called to fetch the approval details for a certain document.
	 * 
	 * @param claim
	 * @param profile
	 * @return String
	 * @throws Exception
	 */
	public static String fetchApprovalHistory(Claim claim, UserProfile profile) throws Exception {

		// One request object is reused and only its sub-type changes between calls. The history
		// XML for Request, Advance and Settlement under CA_REQUEST is appended in that order, and
		// callers pass the result through removeApprovalProlog before attaching it to the claim.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder approvalHistory = new StringBuilder();
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode("CA_REQUEST");
		workflowRequestVO.setDocumentSubTypeCode("Request");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("Advance");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("Settlement");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		return approvalHistory.toString();
	}

	/**
	 * This method is called to fetch the approval details for a document.
	 * 
	 * @param claim
	 * @param profile
	 * @return String
	 * @throws Exception
	 */
	public static String fetchApprovalHistoryForPermanent(Claim claim, UserProfile profile) throws Exception {

		// Works like fetchApprovalHistory but under the PERM_ADVANCE code, joining the
		// PERM_ADV_REQ history and then the Settlement history.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder approvalHistory = new StringBuilder();
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode("PERM_ADVANCE");
		workflowRequestVO.setDocumentSubTypeCode("PERM_ADV_REQ");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("Settlement");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		return approvalHistory.toString();
	}

	/**
	 * This method is called to fetch the approval details for a document.
	 * 
	 * @param claim
	 * @param profile
	 * @return String
	 * @throws Exception
	 */
	public static String fetchApprovalHistoryForAdvance(Claim claim, UserProfile profile) throws Exception {
		// Returns the CA_REQUEST history for the Request and Advance sub-types only, in that
		// order, with no Settlement part.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder approvalHistory = new StringBuilder();
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode("CA_REQUEST");
		workflowRequestVO.setDocumentSubTypeCode("Request");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("Advance");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		return approvalHistory.toString();
	}
	
	/**
	 * The admin flag is kept in the session, not the request, so it outlives this call. It is true
	 * when the MDL_CLAIM_ADMIN role is among the profile's PMA roles.
	 */
	public void fetchLoginUserDetail(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile,
				TravelAllowanceForm travelAllowanceForm) throws Exception {
		Boolean admin = ClaimsService.getInstance().isRoleExist("MDL_CLAIM_ADMIN",
				userProfile.getPmaRole());
		request.getSession().setAttribute("MDL_CLAIM_ADMIN", admin);
	}
	 
}
