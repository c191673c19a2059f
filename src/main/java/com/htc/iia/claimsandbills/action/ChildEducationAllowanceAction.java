/*
 * Handles child education allowance claim requests: execute reads the Cmd parameter and
 * processCommand dispatches on it. Save and submit build a Claim from the form and its details
 * XML, set its status, persist it through ClaimsService and write the saved claim back as escaped
 * XML carrying its workflow approval history; search and cancel answer in the same way. Open and
 * load instead fill request attributes for a page and return a forward name. Errors in any branch
 * become an XML message, except for Open and load, which rethrow so execute can route them through
 * ExceptionHandler.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.TravelAllowanceConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.ChildEducationAllowanceForm;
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

public class ChildEducationAllowanceAction extends BaseAction {

	private static final Logger log = Logger.getInstance(ChildEducationAllowanceAction.class);

	
	
	/**
	 * A missing Cmd is raised as an exception so it takes the same ExceptionHandler path as any
	 * failure that escapes processCommand.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String ForwardPath = "";
		String command = request.getParameter("Cmd");
		ChildEducationAllowanceForm childEducationAllowanceForm = (ChildEducationAllowanceForm) form;

		try {
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}
			ForwardPath = processCommand(mapping, request, response, command,childEducationAllowanceForm);
		}

		catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// ForwardPath is "success" for Open and "readonly" for load; for the commands that write
		// XML straight to the response it is the empty string or the error XML returned by
		// processCommand.
		return mapping.findForward(ForwardPath);
	}

	/**
	 * Save and submit are matched case-insensitively, while search, Open, delete, cancel and load
	 * must match exactly; any other command does nothing and returns the empty forward.
	 */
	private String processCommand(ActionMapping mapping,
			HttpServletRequest request, HttpServletResponse response,
			String command, ChildEducationAllowanceForm childEducationAllowanceForm) throws Exception {
		String forwardPath = "";
		String ApprovalDetails = null;
		String strResponseXML = null;
		// The same form object viewed as a ClaimForm, used below to read the stage and the current
		// status.
		ClaimForm claimForm = childEducationAllowanceForm;
		String xmlString =childEducationAllowanceForm.getTravelDetailsXML();

		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("billSubmitted", "N");
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		try {
			// The ORG_HEAD lookup runs before dispatch, so a failure here is reported through the
			// catch block for every command, even those that never use the flag.
			Boolean isDirector = isDirector(request,userProfile);
			if ("Save".equalsIgnoreCase(command) ||"submit".equalsIgnoreCase(command)) {
				Claim claim = new Claim();
				claim.setCommand(command);
				// Form fields are copied onto the claim first; the detail rows are then built from
				// xmlString using the child education field map.
				ClaimHelper.toDomainObjectForChildEducationAllowances(childEducationAllowanceForm,claim, userProfile);
				claim.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(hashMap,userProfile,TravelAllowanceConstants.childEducationAllowanceDetailsHashMap,xmlString));
				
				
				System.out.println(claim.getSeminarType()+"---"+childEducationAllowanceForm.getStatus()+"employeeAllowanceForm.getStatus()");
				claimForm.getStage();
				String status = claimForm.getStatus();
				claim.setStage(claimForm.getStage());
				// A Save on a claim whose form status is already "Submitted" keeps it SUBMITTED
				// instead of returning it to DRAFT. Any other status on Save gives DRAFT, and
				// submit always gives SUBMITTED.
				if ("Save".equalsIgnoreCase(command)) {
					if(status.equals("Submitted")){
						claim.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
						claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
					}else{
						claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
						claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
					}
				}else if ("submit".equalsIgnoreCase(command)) {
					claim.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
					claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				}

				
				claim.setDirector(isDirector);
				claim.setScreenName("CHILD_EDUCATION_ALLOWANCE");
				// The claim returned by save replaces the one built from the form, so the history
				// lookup and the XML reply use the service's result.
				claim = ClaimsService.getInstance().save(claim);
				ApprovalDetails = fetchApprovalHistory(claim, userProfile);
				ApprovalDetails = Utilities.removeApprovalProlog(ApprovalDetails);
				// Attaching the workflow history to the claim makes it part of the XML produced by
				// toXML below.
				claim.setApprovalHistory(ApprovalDetails);
				strResponseXML = XMLGenerationUtil.toXML(claim);
				strResponseXML = Utilities
						.convertToEscapes(strResponseXML);
				log.info("responseXMLAction CLASSS12345 :"+ strResponseXML);
				setResponseXML(response, strResponseXML);

			} else if ("search".equals(command)) {
				Claim travelAllowance = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(childEducationAllowanceForm.getClaimSK()),
						"CHILD_EDUCATION_ALLOWANCE");  
				// When the payment was rejected in finance, the record-exists flag is cleared on
				// the claim before it is serialised.
				if(travelAllowance.getPaymentRejectedInFinanceTransaction()){
					travelAllowance.setRecordExistsInFinanceTransaction(false);
				}
				ApprovalDetails = fetchApprovalHistory(travelAllowance, userProfile);
				ApprovalDetails = Utilities.removeApprovalProlog(ApprovalDetails);
				travelAllowance.setApprovalHistory(ApprovalDetails);
				strResponseXML = XMLGenerationUtil.toXML(travelAllowance);
				strResponseXML = Utilities
						.convertToEscapes(strResponseXML);
				log.info("responseXML Action CLASS :"+ strResponseXML);
				setResponseXML(response, strResponseXML);

			} else if ("Open".equals(command)) {
				Claim claim = new Claim();
				// Open builds a lookup claim from the logged-in user's person key and company with
				// claim type "CEA"; the employee returned by fetchLoginEmployee is exposed as
				// loginUserDetails to the "success" page.
				Long personSK = Long.valueOf(userProfile.getPrsSK());
				claim.setPersonSK(personSK);
				claim.setCompanyID(userProfile.getCompanyID());
				claim.setClaimType("CEA");
				
				
				// Stores the MDL_CLAIM_ADMIN flag in the session before the page is rendered.
				fetchLoginUserDetail(request, response, userProfile, null);
				claim = ClaimsService.getInstance().fetchLoginEmployee(claim);
				 request.setAttribute("loginUserDetails", claim);
				forwardPath = "success";
				
			} else if ("delete".equals(command)) {
				// The permission check runs first, so the delete happens only if it returns
				// without throwing; on success this branch writes no response body.
				ClaimsService.getInstance().checkDeletePermitted(Long.valueOf(childEducationAllowanceForm.getClaimSK()), userProfile);
				ClaimsService.getInstance().deleteChildAllowance(Long.valueOf(childEducationAllowanceForm.getClaimSK()));
			
			} else if ("cancel".equals(command)) {
				Claim claim  = new Claim();
				ClaimHelper.toDomainObjectForChildEducationAllowances(childEducationAllowanceForm,claim, userProfile);
				claim.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(hashMap,userProfile,TravelAllowanceConstants.childEducationAllowanceDetailsHashMap,xmlString));
				// Cancel builds the claim from the form exactly as save does, then hands it to
				// cancelClaim under the CHILD_EDUC_ALLOWANCES workflow code.
				claim = ClaimsService.getInstance().cancelClaim(claim,"CHILD_EDUC_ALLOWANCES");
				ApprovalDetails = fetchApprovalHistory(claim, userProfile);
				ApprovalDetails = Utilities.removeApprovalProlog(ApprovalDetails);
				claim.setApprovalHistory(ApprovalDetails);
				strResponseXML = XMLGenerationUtil.toXML(claim);
				strResponseXML = Utilities
						.convertToEscapes(strResponseXML);
				log.debug("responseXML Action CLASS :"+ strResponseXML);
				setResponseXML(response, strResponseXML);

			}
			else if ("load".equals(command)) {
			
				// Load renders a read-only page: the claim is set as loginUserDetails, its escaped
				// XML as travelDetailsXML, and a non-empty Source parameter is passed through.
				Claim travelAllowance = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(childEducationAllowanceForm.getClaimSK()),
						"CHILD_EDUCATION_ALLOWANCE");    
				 request.setAttribute("loginUserDetails", travelAllowance);
				 ApprovalDetails = fetchApprovalHistory(travelAllowance, userProfile);
					ApprovalDetails = Utilities.removeApprovalProlog(ApprovalDetails);
					travelAllowance.setApprovalHistory(ApprovalDetails);
					if(travelAllowance.getPaymentRejectedInFinanceTransaction()){
						travelAllowance.setRecordExistsInFinanceTransaction(false);
					}
					String source = request.getParameter("Source");
					if(!Utilities.isNull(source)){
						request.setAttribute("Source", source);
					}
				    strResponseXML = XMLGenerationUtil.toXML(travelAllowance);
					strResponseXML = Utilities
							.convertToEscapes(strResponseXML);
					log.info("responseXML Action CLASS :"+ strResponseXML);
					request.setAttribute("travelDetailsXML", strResponseXML);
					forwardPath = "readonly";
				}
		} catch (Exception exception) {
	
			String exceptionMessage = null;
			String exceptionXML = null;
			exception.printStackTrace();
			exceptionMessage = exception.getMessage();
			log.info("exceptionMessage :::======"+exceptionMessage);
			// Known workflow messages are echoed unchanged, the advance-not-passed message gets a
			// longer wording, and anything else is escaped, falling back to exception.toString()
			// when the message is null.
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
			else if ("Advance amount not Bill Passed.".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("Unable to complete the transaction as the advance amount bill is not passed.");
			}
			else {
				exceptionXML = prepareResponseXML(Utilities.convertEscapes(exceptionMessage != null ? exceptionMessage : exception.toString()));
			}
			// Open and load render pages rather than XML, so they rethrow and let execute forward
			// to the error page.
			if ("Open".equals(command) || "load".equals(command)) {
				throw exception;
			}
			
				// Other commands get the message written as XML, and the same string is returned
				// as the forward name.
				setResponseXML(response, exceptionXML);
				return exceptionXML;
			}
		return forwardPath;

	}
	/**
	 * Asks ClaimsService whether ORG_HEAD is among the user's PMA roles; the answer is stored on
	 * saved claims as the director flag.
	 */
	public Boolean isDirector(HttpServletRequest request, UserProfile userProfile) throws Exception  {
		return ClaimsService.getInstance().isRoleExist("ORG_HEAD",userProfile.getPmaRole());
	}
	/**
	 * Records whether the user's PMA roles include MDL_CLAIM_ADMIN, as a Boolean session attribute
	 * of the same name.
	 */
	public void fetchLoginUserDetail(HttpServletRequest request,HttpServletResponse response,UserProfile userProfile,EmployeeAllowanceForm form) throws Exception  {
		Boolean isClaimAdmin = ClaimsService.getInstance().isRoleExist("MDL_CLAIM_ADMIN",userProfile.getPmaRole());
		request.getSession().setAttribute("MDL_CLAIM_ADMIN", isClaimAdmin);
		}
	
	/**
	 * Static helper used by all four claim-returning branches: it requests the transaction history
	 * XML for the claim's key under the CHILD_EDUC_ALLOWANCES workflow code.
	 */
	public static String fetchApprovalHistory(Claim claim, UserProfile profile) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder approvalHistory = new StringBuilder();
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode("CHILD_EDUC_ALLOWANCES");
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		return approvalHistory.toString();
	}

}
