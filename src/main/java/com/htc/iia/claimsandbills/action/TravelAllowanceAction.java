/*
 * Handles the travel-allowance claim screen as a Struts action: execute reads the "Cmd" request
 * parameter, and processCommand dispatches on it to save/submit, search, delete, advance,
 * settlement, eligibility, open and load branches. Most branches fetch or save a Claim through the
 * ClaimsService singleton, attach workflow approval history from fetchApprovalHistory or
 * fetchApprovalHistoryForAdvance, turn the claim into escaped XML and write it to the response
 * with a null forward path. The open, approval and load branches instead put data on the request,
 * session or form and return a named forward. Every branch reads the "userProfile" session
 * attribute, and errors inside processCommand become an XML message written to the response.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.TravelAllowanceConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.ClaimForm;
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
 * Stateless apart from the static logger, so all per-request data lives in locals, the request,
 * the session or the form.
 */
public class TravelAllowanceAction extends BaseAction {

	private static final Logger log = Logger.getInstance(TravelAllowanceAction.class);

	/**
	 * Struts entry point. The form cast runs before the try, so a form of another type propagates
	 * out of execute instead of going through ExceptionHandler. A blank or missing Cmd, as judged
	 * by Utilities.isNull, is thrown inside the try and handed to
	 * ExceptionHandler.prepareException.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		TravelAllowanceForm travelAllowanceForm = (TravelAllowanceForm) form;
		try {
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}
			// processCommand catches its own exceptions, so this catch mostly sees the
			// missing-command case.
			forwardPath = processCommand(mapping, request, response, command, travelAllowanceForm);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// The name returned by processCommand is looked up as given, including the null returned
		// by branches that already wrote XML.
		return mapping.findForward(forwardPath);
	}

	/**
	 * @param mapping
	 * @param request
	 * @param response
	 * @param command
	 * @param travelAllowanceForm
	 * @return String
	 * @throws Exception
	 */
	private String processCommand(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response,
			String command, TravelAllowanceForm travelAllowanceForm) throws Exception {
		String forwardPath = null;
		// Starts as an empty probe object; several branches fill only a few keys on it before
		// passing it to a service.
		Claim claim = new Claim();
		String approvalDetails = null;
		String responseXML = null;
		// Defaults to an empty string, so the settle.equals check in the save branch never meets
		// null.
		String settle = request.getParameter("settle") != null
				? request.getParameter("settle") : ("");
		// Read before the try, but only dereferenced inside it. A missing profile therefore fails
		// at its first use and is reported by the catch below.
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		// Travel rows sent by the page as XML; only save/submit, eligible and updatetraveldetail
		// turn them into claim details.
		String xmlString = travelAllowanceForm.getTravelDetailsXML();
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		// Every claim-details build in this method passes billSubmitted as "N".
		otherParameters.put("billSubmitted", "N");
		// Same object as travelAllowanceForm, used where the stage and claim key are read through
		// the ClaimForm view.
		ClaimForm claimForm = travelAllowanceForm;
		Boolean isLinkFromApproval = travelAllowanceForm.getIsLinkFromApproval();
		try {
			// Worked out for every command before dispatch, so a failing role lookup turns even a
			// search into an error response.
			Boolean isDirector = isDirector(request, userProfile);
			/* ##### Record is saved normally ##### */

			if ("save".equals(command) || "submit".equals(command)) {
				// A blank claim key starts a new claim; otherwise the stored claim is loaded with
				// an empty screen name and then overwritten from the form.
				if (Utilities.isNull(travelAllowanceForm.getClaimSK())) {
					claim = new Claim();
				} else {
					claim = ClaimsService.getInstance()
							.fetchClaim(Long.valueOf(travelAllowanceForm.getClaimSK()), "");
				}
				// The command is carried on the claim so that the later stage/status logic and the
				// service can tell a draft save from a submission.
				if ("submit".equals(command)) {
					claim.setCommand("submit");

				} else {
					claim.setCommand("save");
				}
				System.out.println("befoere save" + XMLGenerationUtil.toXML(travelAllowanceForm));
				// Form fields are copied first, then the claim details are replaced by those built
				// from the travel XML with TravelAllowanceConstants.travelDetailsHashMap.
				ClaimHelper.toDomainObjectForTravelAllowance(travelAllowanceForm, claim, userProfile);
				claim.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(otherParameters, userProfile,
						TravelAllowanceConstants.travelDetailsHashMap, xmlString));
				// Stage is chosen in this order: settle parameter equal to "settle" forces
				// "Settlement"; otherwise the form stage is kept; a blank form stage becomes
				// "Advance". For example, no settle parameter and an empty stage gives "Advance",
				// while settle=settle with stage "Advance" gives "Settlement".
				String stage = claimForm.getStage();
				if (settle.equals("settle")) {
					stage = "Settlement";
				} else if (Utilities.isNull(stage)) {
					stage = "Advance";
				}
				System.out.println("travelAllowanceForm.getStatus()----------" + travelAllowanceForm.getStatus());
				/* setting the stage & status */
				ClaimHelper.setStageAndStatus(claim, travelAllowanceForm.getClaimSK(), stage, command,
						travelAllowanceForm.getStatus(), travelAllowanceForm.getIsLinkFromApproval());
				// Set after setStageAndStatus and before save, so the service sees the director
				// flag along with the final stage and status.
				claim.setDirector(isDirector);
				System.out.println("travelAllowanceForm.getStatus()----------" + claim.getStatus());
				// The returned claim replaces the local one, so the history lookup and the XML use
				// whatever key and fields the service gave back.
				claim = ClaimsService.getInstance().save(claim);
				approvalDetails = fetchApprovalHistory(claim, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				// Auto-unboxed here. When the screen was opened from the approval list, the
				// approver's party, department and primary role are echoed back with a ten-day
				// date window: from is now minus 10 days and to is now, both as display dates.
				if (isLinkFromApproval) {
					claim.setIsLinkFromApproval("True");
					claim.setApproverPartySK(userProfile.getPartySK());
					claim.setApproverDepartmentSK(userProfile.getDepartmentSK());
					claim.setApproverRoleSK(userProfile.getPrimaryRoleSK());
					claim.setApprovalFromDate(Utilities.getDisplayDate(Utilities.addDays(Utilities.now(), -10)));
					claim.setApprovalToDate(Utilities.getDisplayDate(Utilities.now()));
				} else {
					claim.setIsLinkFromApproval("False");
				}
				// Serialised only after history and approval flags are set, so they appear in the
				// XML; forwardPath is still null on return.
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXMLAction CLASS :" + responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
			}

			/* ##### Fetching Record to Search Screen ##### */

			if ("search".equals(command)) {
				// Loaded with screen name "TRAVEL_CLAIM" from the form's claim key, converted with
				// Utilities.convertToLong rather than Long.valueOf.
				Claim travelAllowance = ClaimsService.getInstance()
						.fetchClaim(Utilities.convertToLong(travelAllowanceForm.getClaimSK()), "TRAVEL_CLAIM");

				/* Payment rejected cases are not treated as existing finance transactions */
				if (travelAllowance.getPaymentRejectedInFinanceTransaction()) {
					travelAllowance.setRecordExistsInFinanceTransaction(false);
				} // if

				// Full history, meaning the Request, Advance and Settlement sub types.
				approvalDetails = fetchApprovalHistory(travelAllowance, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				travelAllowance.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(travelAllowance);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
			}

			/* ######################## Serach From Approval Screen ####################### */
			if ("searchFromApproval".equals(command)) {
				// Builds a probe claim of type "TA" for the logged-in person and company;
				// fetchLoginEmployee returns the employee details the page shows.
				Long personSK = Long.valueOf(userProfile.getPrsSK());
				claim.setPersonSK(personSK);
				claim.setCompanyID(userProfile.getCompanyID());
				claim.setClaimType("TA");
				// Also stores the claim-admin flag in the session as a side effect.
				fetchLoginUserDetail(request, response, userProfile, travelAllowanceForm);
				claim = ClaimsService.getInstance().fetchLoginEmployee(claim);
				request.setAttribute("loginUserDetails", claim);

				// The claim key comes from the "claimSK" request parameter here, not from the
				// form.
				Claim travelAllowance = ClaimsService.getInstance().fetchClaim(
						Utilities.convertToLong(request.getParameter("claimSK")), "TRAVEL_CLAIM");

				/* Payment rejected cases are not treated as existing finance transactions */
				if (travelAllowance.getPaymentRejectedInFinanceTransaction()) {
					travelAllowance.setRecordExistsInFinanceTransaction(false);
				} // if

				approvalDetails = fetchApprovalHistory(travelAllowance, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				travelAllowance.setApprovalHistory(approvalDetails);

				/* ####Approval date range#### */

				travelAllowance.setIsLinkFromApproval("True");
				travelAllowance.setApproverPartySK(userProfile.getPartySK());
				travelAllowance.setApproverDepartmentSK(userProfile.getDepartmentSK());
				travelAllowance.setApproverRoleSK(userProfile.getPrimaryRoleSK());
				travelAllowance.setApprovalFromDate(Utilities.getDisplayDate(Utilities.addDays(Utilities.now(), -10)));
				travelAllowance.setApprovalToDate(Utilities.getDisplayDate(Utilities.now()));
				responseXML = XMLGenerationUtil.toXML(travelAllowance);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
				// The XML goes onto the form for the forwarded page instead of into the response
				// body.
				travelAllowanceForm.setSearchDetailsXML(responseXML);
				/* ################################## */
				forwardPath = "success";
				return forwardPath;
			}
			/* ######################## ForAdvance Search ############################# */
			if ("searchForAdvance".equals(command)) {
				// Same as "search" except that the history leaves out the Settlement sub type.
				Claim travelAllowance = ClaimsService.getInstance()
						.fetchClaim(Utilities.convertToLong(travelAllowanceForm.getClaimSK()), "TRAVEL_CLAIM");

				/* Payment rejected cases are not treated as existing finance transactions */
				if (travelAllowance.getPaymentRejectedInFinanceTransaction()) {
					travelAllowance.setRecordExistsInFinanceTransaction(false);
				} // if

				approvalDetails = fetchApprovalHistoryForAdvance(travelAllowance, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				travelAllowance.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(travelAllowance);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
			}
			/* ############################## Advance Screen From Approval ######################### */
			if ("searchForAdvanceFromApproval".equals(command)) {
				// Same setup as searchFromApproval, but with advance-only history and the
				// "foradvance" forward.
				Long personSK = Long.valueOf(userProfile.getPrsSK());
				claim.setPersonSK(personSK);
				claim.setCompanyID(userProfile.getCompanyID());
				claim.setClaimType("TA");
				fetchLoginUserDetail(request, response, userProfile, travelAllowanceForm);
				claim = ClaimsService.getInstance().fetchLoginEmployee(claim);
				request.setAttribute("loginUserDetails", claim);

				Claim travelAllowance = ClaimsService.getInstance().fetchClaim(
						Utilities.convertToLong(request.getParameter("claimSK")), "TRAVEL_CLAIM");

				/* Payment rejected cases are not treated as existing finance transactions */
				if (travelAllowance.getPaymentRejectedInFinanceTransaction()) {
					travelAllowance.setRecordExistsInFinanceTransaction(false);
				} // if

				approvalDetails = fetchApprovalHistoryForAdvance(travelAllowance, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				travelAllowance.setApprovalHistory(approvalDetails);

				/* ################ Setting RangeDate for Approval List ################# */

				travelAllowance.setIsLinkFromApproval("True");
				travelAllowance.setApproverPartySK(userProfile.getPartySK());
				travelAllowance.setApproverDepartmentSK(userProfile.getDepartmentSK());
				travelAllowance.setApproverRoleSK(userProfile.getPrimaryRoleSK());
				travelAllowance.setApprovalFromDate(Utilities.getDisplayDate(Utilities.addDays(Utilities.now(), -10)));
				travelAllowance.setApprovalToDate(Utilities.getDisplayDate(Utilities.now()));
				responseXML = XMLGenerationUtil.toXML(travelAllowance);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
				travelAllowanceForm.setSearchDetailsXML(responseXML);
				/* ################################## */
				forwardPath = "foradvance";
				return forwardPath;
			}
			/* ######################## Deleting the Record ############################# */

			if ("delete".equals(command)) {
				// The permission check runs first; if it throws, delete is skipped and the catch
				// writes the message XML. Nothing is written on success.
				ClaimsService.getInstance().checkDeletePermitted(Long.valueOf(travelAllowanceForm.getClaimSK()), userProfile);
				ClaimsService.getInstance().delete(Long.valueOf(travelAllowanceForm.getClaimSK()));
				return forwardPath;
			}
			// Commands are compared case-sensitively, so "Open" and "ForAdvance" are separate from
			// the lower-case "advance" below.
			if ("Open".equals(command)) {
				Long personSK = Long.valueOf(userProfile.getPrsSK());
				claim.setPersonSK(personSK);
				claim.setCompanyID(userProfile.getCompanyID());
				claim.setClaimType("TA");
				fetchLoginUserDetail(request, response, userProfile, travelAllowanceForm);
				claim = ClaimsService.getInstance().fetchLoginEmployee(claim);
				request.setAttribute("loginUserDetails", claim);
				forwardPath = "success";
				return forwardPath;
			}
			/* ############################# Calling For Advance ############################ */
			if ("ForAdvance".equals(command)) {
				Long personSK = Long.valueOf(userProfile.getPrsSK());
				claim.setPersonSK(personSK);
				claim.setCompanyID(userProfile.getCompanyID());
				claim.setClaimType("TA");
				fetchLoginUserDetail(request, response, userProfile, travelAllowanceForm);
				claim = ClaimsService.getInstance().fetchLoginEmployee(claim);
				request.setAttribute("loginUserDetails", claim);
				forwardPath = "foradvance";
				return forwardPath;
			}
			// Any command not matched above except "load" falls in here; unknown ones end in the
			// final else and return null without writing a response.
			if (!"load".equals(command)) {
				if ("cancel".equals(command)) {
					// The service cancels the claim under workflow code "CL_TRA_ALLOWANCE", and
					// the returned claim supplies the key for the history lookup.
					claim = ClaimsService.getInstance().cancelClaim(Long.valueOf(travelAllowanceForm.getClaimSK()),
							"CL_TRA_ALLOWANCE");
					approvalDetails = fetchApprovalHistory(claim, userProfile);
					approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
					claim.setApprovalHistory(approvalDetails);
					responseXML = XMLGenerationUtil.toXML(claim);
					responseXML = Utilities.convertToEscapes(responseXML);
					log.debug("responseXML Action CLASS :" + responseXML);
					setResponseXML(response, responseXML);
					return forwardPath;
				} // if
				else if ("advance".equals(command)) {
					// The finance transaction is filled from the claim by
					// ClaimHelper.setFinanceTransaction, so the claim must have its fields and
					// advance amount set first.
					FinanceTransaction financeTransaction = new FinanceTransaction();
					claim.setClaimSK(Utilities.convertToLong(travelAllowanceForm.getClaimSK()));
					ClaimHelper.toDomainObject(travelAllowanceForm, claim, userProfile);
					// Parsed straight from the "advance" parameter with no unFormatMoney step. The
					// text must be a plain decimal; a missing or malformed value throws and is
					// reported by the catch.
					claim.setAdvanceAmount(new BigDecimal(request.getParameter("advance")));
					claim.setScreenName("TRAVEL_CLAIM");
					financeTransaction = ClaimHelper.setFinanceTransaction(claim, financeTransaction, userProfile);
					claim.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
					claim = ClaimsService.getInstance().requestForAdvance(financeTransaction, claim);
					// Stage and process status move to Settlement/DRAFT only when the form does
					// not flag a rejected payment; the advance status becomes PAID in both cases.
					if (!travelAllowanceForm.getPaymentRejectedInFinanceTransaction()) {
						claim.setStage("Settlement");
						claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
					} // if
					claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
					// After saving, the claim is read back so the response reflects the stored
					// state.
					claim = ClaimsService.getInstance().saveClaim(claim);
					claim = ClaimsService.getInstance()
							.fetchClaim(Utilities.convertToLong(travelAllowanceForm.getClaimSK()), "TRAVEL_CLAIM");
					// Fetching History
					approvalDetails = fetchApprovalHistory(claim, userProfile);
					approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
					claim.setApprovalHistory(approvalDetails);
					responseXML = XMLGenerationUtil.toXML(claim);
					responseXML = Utilities.convertToEscapes(responseXML);
					log.debug("responseXML Action CLASS :" + responseXML);
					setResponseXML(response, responseXML);
					return forwardPath;
				} // else if
				else if ("settlement".equals(command)) {
					// Starts from a probe claim holding only the key, user and screen, and hands
					// an empty finance transaction to requestForPayment.
					FinanceTransaction financeTransaction = new FinanceTransaction();
					claim.setClaimSK(Long.valueOf(travelAllowanceForm.getClaimSK()));
					claim.setUserCreated(userProfile.getUserName());
					claim.setScreenName("TRAVEL_CLAIM");
					claim.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
					claim = ClaimsService.getInstance().requestForPayment(financeTransaction, claim);
					boolean madeFinanceTransaction = false;
					// Captured before saving and reloading, because the reload replaces the claim
					// object. Boolean.TRUE.equals treats null as false.
					madeFinanceTransaction = Boolean.TRUE.equals(claim.getRecordExistsInFinanceTransaction());
					claim.setStage("Settlement");
					claim = ClaimsService.getInstance().saveClaim(claim);
					claim = ClaimsService.getInstance()
							.fetchClaim(Utilities.convertToLong(travelAllowanceForm.getClaimSK()), "TRAVEL_CLAIM");
					// Restores the captured flag on the reloaded claim; the rejected-payment check
					// below can still clear it.
					claim.setRecordExistsInFinanceTransaction(madeFinanceTransaction);

					/* Payment rejected cases are not treated as existing finance transactions */
					if (claim.getPaymentRejectedInFinanceTransaction()) {
						claim.setRecordExistsInFinanceTransaction(false);
					} // if

					// Fetching History
					approvalDetails = fetchApprovalHistory(claim, userProfile);
					approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
					claim.setApprovalHistory(approvalDetails);
					responseXML = XMLGenerationUtil.toXML(claim);
					responseXML = Utilities.convertToEscapes(responseXML);
					log.debug("responseXML Action CLASS :" + responseXML);
					setResponseXML(response, responseXML);
					return forwardPath;
				} // else if
				/* ############################ claims Eligibility ############################## */
				else if ("eligible".equals(command)) {
					// Updates only the sanctioned amount and claim details of the claim named by
					// the form's key. A blank amount leaves the sanctioned amount unset.
					claim.setClaimSK(Utilities.convertToLong(claimForm.getClaimSK()));
					if (!Utilities.isNull(travelAllowanceForm.getSanctionedAmount())) {
						// unFormatMoney is given "," as the separator; its result must parse as a
						// BigDecimal, or the catch reports the error.
						String amount = Utilities.unFormatMoney(travelAllowanceForm.getSanctionedAmount(),
								",");
						claim.setSanctionedAmount(new BigDecimal(amount));
					}
					claim.setUserModified(userProfile.getUserName());
					claim.setScreenName("TRAVEL_CLAIM");
					claim.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(otherParameters, userProfile,
							TravelAllowanceConstants.travelDetailsHashMap, xmlString));
					claim = ClaimsService.getInstance().saveEligibleAmount(claim);
					approvalDetails = fetchApprovalHistory(claim, userProfile);
					approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
					claim.setApprovalHistory(approvalDetails);
					String xmlContents = XMLGenerationUtil.toXML(claim);
					xmlContents = Utilities.convertToEscapes(xmlContents);
					setResponseXML(response, xmlContents);
					return forwardPath;
				} else if ("updatetraveldetail".equals(command)) {
					claim.setClaimSK(Utilities.convertToLong(claimForm.getClaimSK()));
					if (!Utilities.isNull(travelAllowanceForm.getSanctionedAmount())) {
						String amount = Utilities.unFormatMoney(travelAllowanceForm.getSanctionedAmount(),
								",");
						claim.setSanctionedAmount(new BigDecimal(amount));
					}
					claim.setUserModified(userProfile.getUserName());
					claim.setScreenName("TRAVEL_CLAIM");
					claim.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(otherParameters, userProfile,
							TravelAllowanceConstants.travelDetailsHashMap, xmlString));
					claim = ClaimsService.getInstance().saveEligibleAmount(claim);
					approvalDetails = fetchApprovalHistory(claim, userProfile);
					approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
					claim.setApprovalHistory(approvalDetails);
					String xmlContents = XMLGenerationUtil.toXML(claim);
					xmlContents = Utilities.convertToEscapes(xmlContents);
					setResponseXML(response, xmlContents);
					return forwardPath;
				} else {
					return forwardPath;
				} // else
			} // if
				/* ############################### Load Tavel Claim ############################### */
			else {
				// "load" opens the read-only view. The claim itself is stored as loginUserDetails,
				// and its XML goes on the request as "travelAllowanceXML" with the "readonly"
				// forward.
				Claim travelAllowance = ClaimsService.getInstance()
						.fetchClaim(Utilities.convertToLong(travelAllowanceForm.getClaimSK()), "TRAVEL_CLAIM");
				request.setAttribute("loginUserDetails", travelAllowance);
				approvalDetails = fetchApprovalHistory(travelAllowance, userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				travelAllowance.setApprovalHistory(approvalDetails);

				/* Payment rejected cases are not treated as existing finance transactions */
				if (travelAllowance.getPaymentRejectedInFinanceTransaction()) {
					travelAllowance.setRecordExistsInFinanceTransaction(false);
				} // if

				// Passed through to the view only when present.
				String source = request.getParameter("Source");
				if (!Utilities.isNull(source)) {
					request.setAttribute("Source", source);
				}
				responseXML = XMLGenerationUtil.toXML(travelAllowance);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :" + responseXML);
				request.setAttribute("travelAllowanceXML", responseXML);
				return "readonly";
			} // else
		} catch (Exception exception) {
			// Known workflow and session messages are sent with their exact text. Any other
			// message, or toString() when the message is null, goes through
			// Utilities.convertEscapes first.
			String exceptionMessage = null;
			String exceptionXML = null;
			exception.printStackTrace();
			exceptionMessage = exception.getMessage();
			log.debug("exceptionMessage :::======" + exceptionMessage);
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
			} else {
				exceptionXML = prepareResponseXML(Utilities.convertEscapes(exceptionMessage != null ? exceptionMessage : exception.toString()));
			}
			// The error goes back as response XML, so the page gets a message instead of an error
			// page.
			setResponseXML(response, exceptionXML);
			// The XML text is also returned as the forward path and reaches mapping.findForward in
			// execute.
			forwardPath = exceptionXML;
			return forwardPath;
		}

	}

	/**
	 * @param claim
	 * @param profile
	 * @return String
	 * @throws Exception
	 */
	public static String fetchApprovalHistory(Claim claim, UserProfile profile) throws Exception {
		// Reuses one request object and changes only the document sub type between the three
		// WorkflowManager calls, so the results are joined in Request, Advance, Settlement order.
		// Callers pass the joined text through Utilities.removeApprovalProlog before storing it on
		// the claim.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder approvalHistory = new StringBuilder();
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode("CL_TRA_ALLOWANCE");
		workflowRequestVO.setDocumentSubTypeCode("Request");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("Advance");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("Settlement");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		return approvalHistory.toString();

	}

	/**
	 * @param claim
	 * @param profile
	 * @return String
	 * @throws Exception
	 */
	public static String fetchApprovalHistoryForAdvance(Claim claim, UserProfile profile) throws Exception {
		// Same as fetchApprovalHistory but only for the Request and Advance sub types; used by the
		// two advance search branches.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder approvalHistory = new StringBuilder();
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode("CL_TRA_ALLOWANCE");
		workflowRequestVO.setDocumentSubTypeCode("Request");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("Advance");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));

		return approvalHistory.toString();

	}

	/**
	 * @param request
	 * @param response
	 * @param userProfile
	 * @param travelAllowanceForm
	 * @throws Exception
	 */
	public void fetchLoginUserDetail(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile,
			TravelAllowanceForm travelAllowanceForm) throws Exception {
		// Looks up "MDL_CLAIM_ADMIN" among the profile's PMA roles and keeps the result in the
		// session, where it stays for later requests until overwritten.
		Boolean admin = ClaimsService.getInstance().isRoleExist("MDL_CLAIM_ADMIN", userProfile.getPmaRole());
		request.getSession().setAttribute("MDL_CLAIM_ADMIN", admin);
	}
	
	/**
	 * @param request
	 * @param userProfile
	 * @return Boolean
	 * @throws Exception
	 */
	public Boolean isDirector(HttpServletRequest request, UserProfile userProfile) throws Exception {
		// The log line calls get(0) on the role list, so a profile with no roles throws here
		// before the director check. The ORG_HEAD lookup runs twice: once for the log and once for
		// the result.
		log.info("----------- INSIDE IS DIRECTOR METHOD -------------->"
				+ ((Role) userProfile.getRole().get(0)).getRoleCode());
		log.info("------------- DIRECTOR from travel allowance  " + ClaimsService.getInstance()
				.isRoleExist("ORG_HEAD", userProfile.getPmaRole()));
		// Director when the role list has ORG HEAD
		return ClaimsService.getInstance().isRoleExist("ORG_HEAD", userProfile.getPmaRole());

	}
}
