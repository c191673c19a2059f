/*
 * Handles referral letter requests by branching on the "Cmd" request parameter to save, submit,
 * cancel, look up, delete or open a letter. execute hands the command to processCommand, which
 * works through ReferralLetterService and, for most branches, attaches workflow approval history
 * kept under the code "CL_REF_LETTER" before turning the letter into XML. Most branches pass that
 * XML to setResponseXML and return no forward name; only "Open" and "readOnly" name a forward. The
 * UserProfile comes from the session, and whether it holds the ORG_HEAD role decides if a submit
 * is stored as approved or as submitted.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.db.ReferralLetter;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.ReferralLetterForm;
import com.htc.iia.claimsandbills.helper.ReferralLetterHelper;
import com.htc.iia.claimsandbills.service.CMSEnrollmentService;
import com.htc.iia.claimsandbills.service.ReferralLetterService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ReferralLetterAction extends BaseAction{
    static final Logger log = Logger.getInstance(ReferralLetterAction.class);

    /**
     * Any exception thrown while processing becomes an error forward through ExceptionHandler. For
     * commands that answer by writing XML, forwardPath stays null and is passed to findForward as
     * it is.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        String forwardPath = null;
        String command = request.getParameter("Cmd");
        ReferralLetterForm referralLetterForm = (ReferralLetterForm) form;

        try
        {
            forwardPath = processCommand(request, response, command, referralLetterForm);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            return ExceptionHandler.prepareException(request, mapping, exception);
        }

        return mapping.findForward(forwardPath);
    }
    /**
     * Director status is worked out once, before branching, for every command, though only the
     * save path uses it. The session must hold a "userProfile" attribute, because isDirector reads
     * from it straight away.
     */
    private String processCommand(HttpServletRequest request, HttpServletResponse response, String command, ReferralLetterForm referralLetterForm) throws Exception {
        String forwardPath = null;
        ReferralLetter referralLetter = null;
        String responseXML = null;
        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        Boolean isDirector = isDirector(request,userProfile);
        // All three commands share one save path; the command string is passed along so
        // saveReferralLetter and the service can tell them apart.
        if("save".equals(command) || "submit".equals(command) || "cancel".equals(command))
        {
            saveReferralLetter(referralLetterForm, userProfile, command, response, isDirector);
        }

        else if("search".equals(command))
        {
            // requisitionSK is parsed with Long.valueOf, so a missing or non-numeric value throws
            // and ends in execute's exception handling.
            referralLetter = ReferralLetterService.getInstance().fetchLetterDetailsByID(Long.valueOf(referralLetterForm.getRequisitionSK()));
            referralLetter.setApprovalStatusList(fetchApprovalHistory(referralLetter, userProfile));
            responseXML = XMLGenerationUtil.toXML(referralLetter);
            setResponseXML(response, responseXML);
        }
        else if("report".equals(command))
        {
            referralLetter = ReferralLetterService.getInstance().fetchLetterDetailsForReport(Long.valueOf(referralLetterForm.getRequisitionSK()));
         
        }
        else if("delete".equals(command))
        {
            ReferralLetterService.getInstance().delete(Long.valueOf(referralLetterForm.getRequisitionSK()));
            responseXML = XMLGenerationUtil.toXML("success");
            setResponseXML(response, responseXML);
        }
        else if("Open".equals(command))
        {
            // Stores the user's enrollment details as a request attribute for the page that the
            // "success" forward leads to.
            fetchLoginUserDetail(request,response,userProfile,referralLetterForm);
            forwardPath = "success";
        }
        else if("readOnly".equals(command))
        {
        	// Unlike "search", the letter id is read from the "documentSK" request parameter, and
        	// the XML is placed on the form for the approval page instead of being written to the
        	// response.
        	referralLetter = ReferralLetterService.getInstance().fetchLetterDetailsByID(Long.valueOf(request.getParameter("documentSK")));
            referralLetter.setApprovalStatusList(fetchApprovalHistory(referralLetter, userProfile));
            responseXML = XMLGenerationUtil.toXML(referralLetter);
            referralLetterForm.setApprovalXML(responseXML);
            forwardPath = "approvalSuccess";        	
        }
        return forwardPath;
    }
    /**
     * A fresh ReferralLetter is filled from the form on each call. Every exception is caught here
     * and answered with an XML message, so a failed save never reaches execute's exception
     * handling.
     */
    private void saveReferralLetter(ReferralLetterForm referralLetterForm, UserProfile userProfile, String command, HttpServletResponse response, Boolean isDirector) throws Exception
    {
        try
        {
            String responseXML = null;
            ReferralLetter referralLetter = null;
            referralLetter = new ReferralLetter();
            ReferralLetterHelper.toDomainObject(referralLetterForm, referralLetter, userProfile);
            if("submit".equals(command))
            {
            	if(isDirector)
            	{
            		referralLetter.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
                    referralLetter.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
            	}
            	else
            	{
            		referralLetter.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
                    referralLetter.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
            	}

            }
            else if("cancel".equals(command))
            {
                referralLetter.setStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
                referralLetter.setProcessStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
            }
            referralLetter.setDirector(isDirector);
            // The letter returned by the service is the one used from here on. The medical card
            // number is copied from the form onto it, and its SK is used to look up the approval
            // history before it is serialized.
            referralLetter = ReferralLetterService.getInstance().save(referralLetter, command);
            referralLetter.setMedicalCardNumber(referralLetterForm.getMedicalCardNumber());
            referralLetter.setApprovalStatusList(fetchApprovalHistory(referralLetter, userProfile));
            responseXML = XMLGenerationUtil.toXML(referralLetter);
            setResponseXML(response, responseXML);
        }
        catch(Exception exception)
        {
            // Exact message texts are matched here, so changing a message in the workflow layer
            // makes it fall through to the generic error reply.
            if("Workflow document type not defined.".equals(exception.getMessage()))
            {
                log.fatal("Exception occured while saving. "+exception.getMessage());
                setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
            }
            else if("No final approver found for this transaction.".equals(exception.getMessage()))
            {
                log.fatal("Exception occured while saving. "+exception.getMessage());
                setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
            }
            else if("No approvers found for the given criteria.".equals(exception.getMessage()))
            {
                log.fatal("Exception occured while saving. "+exception.getMessage());
                setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
            }
            else if("No reporting person found for approval.".equals(exception.getMessage()))
            {
                log.fatal("Exception occured while saving. "+exception.getMessage());
                setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
            }
            else if("No role assigned for the approving persons.".equals(exception.getMessage()))
            {
                log.fatal("Exception occured while saving. "+exception.getMessage());
                setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
            }
            else
            {
                log.fatal("Exception occured while saving. "+exception.getMessage());
                exception.printStackTrace();
                // Only this generic branch prints the stack trace; the known workflow messages are
                // logged by message alone.
                setResponseXML(response, prepareResponseXML("Error occurred while commiting the record"));
            }
        }
    }
    
    /**
     * Builds a workflow query from the letter's SK and the fixed document code, then returns the
     * transaction history that WorkflowManager gives back.
     */
    public static ArrayList fetchApprovalHistory(ReferralLetter referralLetter, UserProfile userProfile) throws Exception {
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        workflowRequestVO.setDocumentSK(referralLetter.getReferralLetterSK());
        workflowRequestVO.setCode("CL_REF_LETTER");
        ArrayList approvalHistoryXML = WorkflowManager.getTransactionHistory(workflowRequestVO);
        return approvalHistoryXML;
    }
    
    /**
     * The admin flag is stored in the session for later requests. An admin who supplies a personSK
     * on the form sees that person's details; for example, personSK "42" loads person 42. Anyone
     * else, or an admin with no personSK, gets their own prsSK.
     */
    public void fetchLoginUserDetail( HttpServletRequest request , HttpServletResponse response, UserProfile userProfile,ReferralLetterForm referralLetterForm ) throws Exception {
        Boolean admin = CMSEnrollmentService.getInstance().isRoleExist("MDL_CLAIM_ADMIN",userProfile.getRole());
        request.getSession().setAttribute("MDL_CLAIM_ADMIN",admin);
        String personSK = (Boolean.TRUE.equals(admin) && referralLetterForm.getPersonSK()!=null) ? referralLetterForm.getPersonSK() : userProfile.getPrsSK(); 
        // The chosen SK must parse as a number, or Long.valueOf throws.
        Long loginUserSK = Long.valueOf(personSK);
        ArrayList loginUserdetail = CMSEnrollmentService.getInstance().fetchCMSEnrollmentRequestWithEmployeeDetails(loginUserSK);
        request.setAttribute("loginUserDetails",loginUserdetail);
    }
    /**
     * The first log line reads element 0 of getRole(), so the profile is expected to hold at least
     * one role. The result comes from checking ORG_HEAD against the PMA role, and the same check
     * runs once for logging and again for the return value.
     */
    public Boolean isDirector(HttpServletRequest request,UserProfile userProfile) throws Exception
    {
    	log.info("----------- INSIDE IS DIRECTOR METHOD from referral letter action -------------->"+ ((Role) userProfile.getRole().get(0)).getRoleCode());
    	log.info("------------- DIRECTOR From Referral letter action "+CMSEnrollmentService.getInstance().isRoleExist("ORG_HEAD",userProfile.getPmaRole()));
		return CMSEnrollmentService.getInstance().isRoleExist("ORG_HEAD",userProfile.getPmaRole());
    }    
}
