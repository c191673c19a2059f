/*
 * Handles the browser requests for general reimbursement claims, choosing the work from the "Cmd"
 * request parameter. execute checks that the command is present and hands it to processCommand,
 * which runs one branch per command against the ClaimsService singleton. Most branches then attach
 * the workflow approval history to the returned claim, serialise the claim to escaped XML and
 * write that XML straight into the response with a null forward. "Open" and "load" instead set
 * request attributes and forward to a view. Failures inside processCommand become an XML message
 * in the response rather than being rethrown.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.GeneralReimbursementConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.GeneralReimbursementForm;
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
 * @class GeneralReimbursementAction.java
 * @description GeneralReimbursementAction is the Action Class for the General Reimbursement UI component.
 */

public class GeneralReimbursementAction extends BaseAction {

    /** The static variable that represents the Logger. */
    private static Logger log = Logger.getInstance(GeneralReimbursementAction.class);

    /**
     * execute method for General Reimbursement,
     *
     * @param mapping -ActionMapping Helps to find the Struts Forward of a particular Action.
     * @param form -ActionForm Base Form that takes request parameters and converted as an Object of the particular form.
     * @param request -HttpServletRequest
     * @param response -HttpServletResponse
     * @return ActionForward
     * @throws Exception
     */
    public ActionForward execute (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        // Variable declaration
        String forwardPath = null;
        // Selects the branch in processCommand; "search", "delete" and "load" match regardless of
        // case, while every other command must match exactly, so "Save" or "SUBMIT" falls through
        // every branch.
        String command = request.getParameter("Cmd");
        // GeneralReimbursementForm cast
        GeneralReimbursementForm generalReimbursementForm = (GeneralReimbursementForm) form;

        try {

            // Checking whether the command is null
            if (Utilities.isNull(command)) {
                // Thrown only so that the catch below routes a missing command through the same
                // ExceptionHandler path as any other failure here.
                throw new Exception("Missing Command from request");
            }

            // processCommand catches its own exceptions, so this yields null when XML was already
            // written, "success", "readonly" or, after a handled failure, the error XML string
            // itself.
            forwardPath = processCommand(mapping, request, response, command, generalReimbursementForm);

        }
        // catch the exception and forward to the error handling
        catch (Exception exception) {
            // The forward returned to Struts is whatever ExceptionHandler.prepareException builds
            // for this exception and request.
            return ExceptionHandler.prepareException(request, mapping, exception);
        }

        // For the XML-producing commands forwardPath is still null here, because the response body
        // was already written in processCommand.
        return mapping.findForward(forwardPath);
    }

    /**
     * The method responsible to do specific operation based on the condition provided
     *
     * @param mapping - ActionMapping
     * @param request - HttpServletRequest
     * @param response -HttpServletResponse
     * @param command -String
     * @param generalReimbursementForm - ActionForm
     **/

    private String processCommand (ActionMapping mapping, HttpServletRequest request, HttpServletResponse response, String command,
            GeneralReimbursementForm generalReimbursementForm) throws Exception {

        // Stays null in every branch except "Open" ("success") and "load" ("readonly"), and in the
        // catch block, which returns the error XML instead.
        String forwardPath = null;
        String approvalDetails = null;
        String responseXML = "";

        Claim claim = new Claim();
        // isDirector dereferences this profile before any branch runs, so a request without a
        // "userProfile" session attribute fails there and is reported through the catch block
        // below.
        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        // Raw requested-for text from the form, read only by the save/submit and save-after-submit
        // branches when they build the claimed persons.
        String claimedPersonDetails = generalReimbursementForm.getRequestedForDetails();
        claim = new Claim();
        // Defaults for each claimed person built by ClaimHelper: advance unpaid, bill not
        // submitted ("N") and the form's personSK.
        HashMap<String, String> otherParameters = new HashMap<String, String>();
        otherParameters.put("advancePaid", AdvanceStatusEnum.UNPAID.getCode());
        otherParameters.put("billSubmitted", "N");

        otherParameters.put("personSK", generalReimbursementForm.getPersonSK());

        try {
            // Evaluated before dispatch, so every command, including search and delete, performs
            // the role lookup.
            Boolean isDirector = isDirector(request, userProfile);
            /** Save and Submit Starts Here. */

            if ("save".equals(command) || "submit".equals(command)) {

                if ("save".equals(command)) {

                    // An empty claimSK marks a claim that has never been stored, so saving it
                    // starts as DRAFT; a null claimSK would throw here and be reported as error
                    // XML.
                    if (generalReimbursementForm.getClaimSK().equals("")) {
                        claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
                        claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
                        claim.setAdvanceStatus(AdvanceStatusEnum.UNPAID);

                    } else if (ClaimsandBillsProcessStatusEnum.SUBMITTED.getCode().equals(generalReimbursementForm.getStatus())) {
                        // Saving an existing claim whose form status carries the SUBMITTED code
                        // keeps it SUBMITTED, so a plain save does not move it back to draft.
                        claim.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
                        claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
                        claim.setAdvanceStatus(AdvanceStatusEnum.UNPAID);

                    } else {
                        // Any other existing claim, for example one whose form status is the draft
                        // code, is saved as DRAFT; all three save cases leave the advance UNPAID.
                        claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
                        claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
                        claim.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
                    }
                }
                // If the button is Submit, the claim is marked as submitted
                else if ("submit".equals(command)) {
                    claim.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
                    claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
                    claim.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
                }

                // The service receives the command on the claim itself, alongside the statuses set
                // above.
                if ("submit".equals(command)) {
                    claim.setCommand("submit");
                } else {
                    claim.setCommand("save");
                }

                // Runs after status and command are set, so the form data is mapped onto a claim
                // that already carries them.
                ClaimHelper.toDomainObjectForGeneralReimbursement(generalReimbursementForm, claim, userProfile);
                // Form otherParameters for the person who is requested for
                claim.setClaimedPersons(ClaimHelper.toDomainObjectForClaimedPersons(otherParameters, userProfile,
                        GeneralReimbursementConstants.requestedForHashMap, claimedPersonDetails));
                claim.setDirector(isDirector);
                // The returned claim replaces the local one, so the approval history below is
                // looked up with the key the save produced, including for a new claim.
                claim = ClaimsService.getInstance().save(claim);
                approvalDetails = fetchApprovalHistory(claim);
                approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
                responseXML = Utilities.convertToEscapes(approvalDetails);
                // Stored on the claim before serialisation so the history is part of the XML
                // returned to the page.
                claim.setApprovalHistory(approvalDetails);
                responseXML = XMLGenerationUtil.toXML(claim);
                responseXML = Utilities.convertToEscapes(responseXML);
                setResponseXML(response, responseXML);
                return forwardPath;
            }
            /** Search button starts here. */
            else if (command.equalsIgnoreCase("search")) {

                // Used only to carry the "GENERAL_CLAIM" screen name into fetchClaim.
                Claim claims = new Claim();
                claims.setScreenName("GENERAL_CLAIM");
                // Long.valueOf throws NumberFormatException for an empty or non-numeric claimSK;
                // the catch below turns that into error XML.
                claim = ClaimsService.getInstance().fetchClaim(Long.valueOf(generalReimbursementForm.getClaimSK()),
                        claims.getScreenName());
                // Fetch the Approval History XML and enrich it to the VO

                approvalDetails = fetchApprovalHistory(claim);
                approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
                responseXML = Utilities.convertToEscapes(approvalDetails);

                claim.setApprovalHistory(approvalDetails);
                responseXML = XMLGenerationUtil.toXML(claim);
                responseXML = Utilities.convertToEscapes(responseXML);
                setResponseXML(response, responseXML);
                return forwardPath;
            }
            /** Search button ends here. */

            /** Delete button starts here. */
            else if (command.equalsIgnoreCase("delete")) {

                // Delete writes no response body and returns the null forward.
                ClaimsService.getInstance().delete(Long.valueOf(generalReimbursementForm.getClaimSK()));
                return forwardPath;
            } /** Delete button ends here. */

            /** OPEN button starts here. */

            else if ("Open".equals(command)) {

                // Puts the claim-admin flag into the session before the logged-in employee is
                // looked up.
                fetchLoginUserDetail(request, response, userProfile, generalReimbursementForm);
                Long personSK = Long.valueOf(userProfile.getPrsSK());
                claim.setPersonSK(personSK);
                claim.setCompanyID(userProfile.getCompanyID());
                claim.setClaimType("POSTAL");
                claim = ClaimsService.getInstance().fetchLoginEmployee(claim);
                // The looked-up claim is exposed to the "success" view under "loginUserDetails".
                request.setAttribute("loginUserDetails", claim);

                forwardPath = "success";
                return forwardPath;
            }
            /** OPEN button ends here. */

            /** CANCEL button starts here. */
            else if ("cancel".equals(command)) {

                // Uses the same "CL_GE_REIM" workflow code that fetchApprovalHistory queries, so
                // the history returned reflects the cancellation.
                claim = ClaimsService.getInstance().cancelClaim(Long.valueOf(generalReimbursementForm.getClaimSK()),
                        "CL_GE_REIM");
                approvalDetails = fetchApprovalHistory(claim);
                approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
                responseXML = Utilities.convertToEscapes(approvalDetails);

                claim.setApprovalHistory(approvalDetails);
                responseXML = XMLGenerationUtil.toXML(claim);
                responseXML = Utilities.convertToEscapes(responseXML);
                setResponseXML(response, responseXML);
                return forwardPath;
            } /** CANCEL button ends here. */

            /** REQUEST AMOUNT button Start here . */
            else if ("advance".equals(command)) {

                // Filled by ClaimHelper.setFinanceTransaction from the claim, so the claim's key,
                // form data, advance amount and screen name must all be set before that call.
                FinanceTransaction financeTransaction = new FinanceTransaction();
                claim.setClaimSK(Long.valueOf(generalReimbursementForm.getClaimSK()));
                ClaimHelper.toDomainObject(generalReimbursementForm, claim, userProfile);
                // The advance amount must be a numeric string; for example "1500.00" becomes
                // BigDecimal 1500.00, while an empty string throws NumberFormatException and is
                // reported as error XML.
                claim.setAdvanceAmount(new BigDecimal(generalReimbursementForm.getAdvanceAmount()));

                claim.setScreenName("GENERAL_CLAIM");
                financeTransaction = ClaimHelper.setFinanceTransaction(claim, financeTransaction, userProfile);
                claim.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
                claim = ClaimsService.getInstance().requestForAdvance(financeTransaction, claim);

                approvalDetails = fetchApprovalHistory(claim);
                approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
                claim.setApprovalHistory(approvalDetails);
                responseXML = XMLGenerationUtil.toXML(claim);
                responseXML = Utilities.convertToEscapes(responseXML);
                log.debug("responseXML Action CLASS :" + responseXML);
                setResponseXML(response, responseXML);
                return forwardPath;
            }
            /** REQUEST AMOUNT button ENDS here . */
            /** REQUEST SETTLEMENT button Start here . */

            else if ("settlement".equals(command)) {

                // Unlike the advance branch, the settlement request passes a finance transaction
                // that nothing here populates, leaving the claim alone to carry the request.
                FinanceTransaction financeTransaction = new FinanceTransaction();
                claim.setClaimSK(Long.valueOf(generalReimbursementForm.getClaimSK()));
                claim.setUserCreated(userProfile.getUserName());
                claim.setScreenName("GENERAL_CLAIM");
                claim.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
                claim = ClaimsService.getInstance().requestForPayment(financeTransaction, claim);

                approvalDetails = fetchApprovalHistory(claim);
                approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
                claim.setApprovalHistory(approvalDetails);
                responseXML = XMLGenerationUtil.toXML(claim);
                responseXML = Utilities.convertToEscapes(responseXML);
                log.debug("responseXML Action CLASS :" + responseXML);
                setResponseXML(response, responseXML);

                return forwardPath;
            }
            /** REQUEST SETTLEMENT button ENDS here . */
            else if ("eligible".equals(command)) {

                claim.setClaimSK(Utilities.convertToLong(generalReimbursementForm.getClaimSK()));

                // The sanctioned amount is set only when the form supplies one; otherwise the
                // claim goes to saveEligibleAmount without it.
                if (!Utilities.isNull(generalReimbursementForm.getSanctionedAmount())) {
                    claim.setSanctionedAmount(new BigDecimal(generalReimbursementForm.getSanctionedAmount()));
                }

                claim.setUserModified(userProfile.getUserName());
                claim.setScreenName("GENERAL_CLAIM");
                claim = ClaimsService.getInstance().saveEligibleAmount(claim);
                // Fetch the Approval History XML and enrich it to the VO
                approvalDetails = fetchApprovalHistory(claim);
                approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
                claim.setApprovalHistory(approvalDetails);
                responseXML = XMLGenerationUtil.toXML(claim);
                responseXML = Utilities.convertToEscapes(responseXML);
                setResponseXML(response, responseXML);
                return forwardPath;
            }

            /**
             * Save after submission: the claim data is saved again for an already submitted claim
             */
            else if ("SaveGeneralReimbursementAfterSubmit".equals(command)) {

                // A fresh claim is built here, so no status or command is set, unlike the
                // save/submit path.
                claim = new Claim();
                claim.setClaimSK(Long.valueOf(generalReimbursementForm.getClaimSK()));
                ClaimHelper.toDomainObjectForGeneralReimbursement(generalReimbursementForm, claim, userProfile);
                // Form otherParameters for the person who is requested for
                claim.setClaimedPersons(ClaimHelper.toDomainObjectForClaimedPersons(otherParameters, userProfile,
                        GeneralReimbursementConstants.requestedForHashMap, claimedPersonDetails));
                // Serialises the whole input claim for the debug log before it is saved.
                log.debug("Input Data ::::::::" + XMLGenerationUtil.toXML(claim));
                claim.setUserCreated(userProfile.getUserName());
                claim.setScreenName("GENERAL_CLAIM");
                claim = ClaimsService.getInstance().saveGeneralReimbursementAfterSubmit(claim);

                approvalDetails = fetchApprovalHistory(claim);
                approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
                claim.setApprovalHistory(approvalDetails);
                responseXML = XMLGenerationUtil.toXML(claim);
                responseXML = Utilities.convertToEscapes(responseXML);
                log.debug("responseXML Action CLASS ::::::::" + responseXML);
                setResponseXML(response, responseXML);
                return forwardPath;
            } else if (command.equalsIgnoreCase("load")) {
                // Fetches the claim the same way as "search", but hands the XML to the read-only
                // view instead of writing it to the response.
                Claim claims = new Claim();
                claims.setScreenName("GENERAL_CLAIM");
                claim = ClaimsService.getInstance().fetchClaim(Long.valueOf(generalReimbursementForm.getClaimSK()),
                        claims.getScreenName());
                approvalDetails = fetchApprovalHistory(claim);
                approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
                responseXML = Utilities.convertToEscapes(approvalDetails);

                claim.setApprovalHistory(approvalDetails);
                responseXML = XMLGenerationUtil.toXML(claim);
                responseXML = Utilities.convertToEscapes(responseXML);
                request.setAttribute("loginUserDetails", claim);
                // The escaped claim XML, including approval history, is what the read-only view
                // receives.
                request.setAttribute("reimbursementXML", responseXML);
                forwardPath = "readonly";
                // The optional "Source" parameter is passed through to the view only when present.
                String source = request.getParameter("Source");
                if (!Utilities.isNull(source)) {
                    request.setAttribute("Source", source);
                }

            }
        } catch (Exception exception) {
            // Printed to standard error in addition to the debug log entry below.
            exception.printStackTrace();
            String exceptionMessage = null;
            String exceptionXML = null;
            exceptionMessage = exception.getMessage();
            // Known workflow messages are sent back unchanged; any other message is escaped first,
            // and a message-less exception such as a NullPointerException falls back to its
            // toString() text.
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

            log.debug("Exception :" + exceptionXML);
            setResponseXML(response, exceptionXML);
            // The error XML string is also returned as the forward name, which execute passes to
            // mapping.findForward.
            return exceptionXML;
        }
        // Reached after "load" with "readonly", or with null when the command matched none of the
        // branches.
        return forwardPath;
    }

    /**
     * Stores in the session whether the logged in user has the claim admin role.
     *
     * @param request - HttpServletRequest
     * @param response -HttpServletResponse
     * @param userProfile - UserProfile
     * @param generalReimbursementForm - ActionForm
     */
    public void fetchLoginUserDetail (HttpServletRequest request, HttpServletResponse response, UserProfile userProfile,
            GeneralReimbursementForm generalReimbursementForm) throws Exception {

        // Checks the "MDL_CLAIM_ADMIN" code against the user's role value through the claims
        // service.
        Boolean admin = ClaimsService.getInstance().isRoleExist("MDL_CLAIM_ADMIN", userProfile.getPmaRole());

        // Kept in the session, so the flag stays available to later requests after this "Open"
        // command.
        request.getSession().setAttribute("MDL_CLAIM_ADMIN", admin);

    }

    /**
     * fetchApprovalHistory method to get Transaction History of the Approval Process.
     *
     * @param claim -Claim Object.
     * @return String
     */

    public static String fetchApprovalHistory (Claim claim) throws Exception {

        String approvalHistoryXML = null;
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        // The claim must already carry its key; a null claim throws here, and callers pass the
        // claim returned by the service.
        workflowRequestVO.setDocumentSK(claim.getClaimSK());
        workflowRequestVO.setCode("CL_GE_REIM");

        // Returns the workflow manager's history XML as is; every caller strips its prolog with
        // Utilities.removeApprovalProlog afterwards.
        approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);

        return approvalHistoryXML;
    }

    /**
     * Checks whether the logged in user holds the organisation head role.
     */
    public Boolean isDirector (HttpServletRequest request, UserProfile userProfile) throws Exception {
        // Logs the first role's code, so a profile with an empty role list throws here and the
        // whole command fails before any branch runs.
        log.info("----------- INSIDE IS DIRECTOR METHOD -------------->" + ((Role) userProfile.getRole().get(0)).getRoleCode());
        log.info("------------- DIRECTOR "
                + ClaimsService.getInstance().isRoleExist("ORG_HEAD", userProfile.getPmaRole()));
        // Repeats the lookup made for the log line above; only this second result decides the
        // director flag.
        return ClaimsService.getInstance().isRoleExist("ORG_HEAD", userProfile.getPmaRole());
    }
} // end GeneralReimbursementAction Class
