/*
 * Handles the leave travel allowance claim screen. execute reads the Cmd request parameter and
 * hands it to processCommand, which branches on it to save, submit, search, cancel, delete,
 * request an advance or settlement, record an eligible amount, or load the claim read-only. Most
 * branches call ClaimsService, attach the workflow approval history built by fetchApprovalHistory,
 * turn the Claim into escaped XML and write it to the response, returning a null forward. Open,
 * foradvance and load return named forwards instead. Failures inside processCommand are turned
 * into an XML message written to the response rather than thrown.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.LeaveTravelAllowanceConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.ClaimForm;
import com.htc.iia.claimsandbills.form.LeaveTravelAllowanceForm;
import com.htc.iia.claimsandbills.helper.ClaimHelper;
import com.htc.iia.claimsandbills.service.ClaimsService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.exception.RecordNotFoundException;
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
 * The shared Logger is the only field, so each request's state lives in local variables and in the
 * form.
 */
public class LeaveTravelAllowanceAction extends BaseAction {
	
	private static final Logger log = Logger
	.getInstance(LeaveTravelAllowanceAction.class);
	
	
	
	/**
	 * A missing Cmd raises an exception, so it is reported through
	 * ExceptionHandler.prepareException like any other failure instead of reaching processCommand.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{

		     String forwardPath = null;
		     String command = request.getParameter("Cmd");
		     LeaveTravelAllowanceForm leavetravelallowanceForm = (LeaveTravelAllowanceForm) form;
		  try{	    	 
			     if (Utilities.isNull(command))
			            throw new Exception("Missing Command from request");
			     forwardPath = processCommand(mapping, request, response, command,leavetravelallowanceForm);
		  }  catch (RecordNotFoundException recordNotFoundException){ 
			    return  ExceptionHandler.prepareException(request, mapping, recordNotFoundException);
		  }catch (Exception exception) {
			exception.printStackTrace();
			 return ExceptionHandler.prepareException(request, mapping, exception);
		}
		  // forwardPath is whatever processCommand returned; for the XML-writing branches it is
		  // null, because their output has already been written to the response.
		  return mapping.findForward(forwardPath);  
	}
	
	
	
	/**
	 * The form is read both as LeaveTravelAllowanceForm and through its ClaimForm view. formName
	 * comes from the form's allowance request type and decides which workflow sub-types
	 * fetchApprovalHistory includes.
	 */
	private String processCommand(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response,final String command,LeaveTravelAllowanceForm leavetravelallowanceForm) throws Exception {
		
		Claim claims = new Claim();
		String forwardPath = null;
		String pattern = null;
		String responseXML = "";
		UserProfile userProfile = null;
		userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
			
		ClaimForm claimForm = leavetravelallowanceForm;
		String xmlString = leavetravelallowanceForm.getTravelDetailsData();
		String claimPersonXMLString = leavetravelallowanceForm.getPeopleTravelledData();
		String formName = leavetravelallowanceForm.getAllowanceRequestType();
		System.out.println("screenName--------->"+formName);
		// Fixed extra values handed to the detail and traveller converters in save and submit: an
		// amount of 0, the form's person key and billSubmitted N.
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("amount", "0");
		otherParameters.put("personSK", claimForm.getPersonSK());
		otherParameters.put("billSubmitted", "N");
		// A missing settle parameter becomes an empty string, so the equals check further down
		// cannot throw.
		String settle = request.getParameter("settle") != null ? request.getParameter("settle") : "";
		try {
			// This runs for every command, although only save and submit store the result on the
			// claim. A missing session profile makes it throw, and the catch below turns that into
			// an XML error.
			Boolean isDirector = isDirector(request, userProfile); 
 			if ("save".equals(command) || "submit".equals(command)) {
				// A blank claim key means a new claim; otherwise the stored claim is fetched first
				// and then filled from the form.
				if (Utilities.isNull(leavetravelallowanceForm.getClaimSK())) {
					claims = new Claim();
				} else {
					claims = ClaimsService.getInstance().fetchClaim(Long.valueOf(leavetravelallowanceForm.getClaimSK()),"");
				}
				
				String responseXmls = "";
				if ("submit".equals(command)) {
					claims.setCommand("submit");
				} else {
					claims.setCommand("save");
				}
				ClaimHelper.toDomainObjectForLeaveTravelAllowance(leavetravelallowanceForm, claims, userProfile);
				String claimStage = claimForm.getStage();
				// Stage choice: settle=settle forces Settlement whatever the form says. Otherwise
				// the form's stage is kept, and a blank one defaults to Advance. For example, an
				// empty stage and no settle parameter give Advance.
				if (settle.equals("settle")) {
					claimStage = "Settlement";
				} else {
					if (Utilities.isNull(claimStage)) {
						claimStage = "Advance";
					}
				}
				ClaimHelper.setStageAndStatus(claims, leavetravelallowanceForm.getClaimSK(), claimStage, command, leavetravelallowanceForm.getStatus(), false);
				
				// Travel details and travellers arrive as XML strings from the form and are
				// converted with the mapping tables in LeaveTravelAllowanceConstants.
				claims.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(otherParameters,userProfile, LeaveTravelAllowanceConstants.travelDetailsHashMap,xmlString));
				claims.setClaimedPersons(ClaimHelper.toDomainObjectForClaimedPersons( otherParameters,userProfile, LeaveTravelAllowanceConstants.peopleTravelledHashMap, claimPersonXMLString));
				
				claims.setDirector(isDirector);
				
				// The claim returned by save replaces the local one, so the history and XML below
				// are built from what save returned.
				claims = ClaimsService.getInstance().save(claims);
				
				// Approval history is looked up by the claim's key, and its prolog is removed
				// before it is set on the claim. The claim is then serialised and escaped before
				// being written.
				pattern = fetchApprovalHistory(claims, formName);
				pattern = Utilities.removeApprovalProlog(pattern);
				claims.setApprovalHistory(pattern);
				responseXmls = XMLGenerationUtil.toXML(claims);
				responseXmls = Utilities.convertToEscapes(responseXmls);
				setResponseXML(response, responseXmls);
				return forwardPath;
			}else if (command.equalsIgnoreCase("search")) {
				// search reads the claim under the LVTRVL_CLAIM screen name. A claim whose payment
				// was rejected in finance is reported as having no finance record.
				claims = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(leavetravelallowanceForm.getClaimSK()), "LVTRVL_CLAIM");
				pattern = fetchApprovalHistory(claims, formName);
				pattern = Utilities.removeApprovalProlog(pattern);
				if(claims.getPaymentRejectedInFinanceTransaction())
			    {
				   claims.setRecordExistsInFinanceTransaction(false);
			    }
				claims.setApprovalHistory(pattern);
				responseXML = XMLGenerationUtil.toXML(claims);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
			}
			
 			else if (command.equalsIgnoreCase("delete")) {
				// delete writes nothing to the response. Long.valueOf throws on a blank key, and
				// the catch reports that.
				ClaimsService.getInstance().delete(Long.valueOf(leavetravelallowanceForm.getClaimSK()));
				return forwardPath;
			}
			else if (command.equalsIgnoreCase("toFindNativePlace")) {
				// A throwaway claim carrying only person and company is used to look up the native
				// place, which is sent back wrapped by prepareResponseXML.
				claims = new Claim();				
				claims.setPersonSK(Long.valueOf(leavetravelallowanceForm.getPersonSK()));
				claims.setCompanyID(leavetravelallowanceForm.getCompanyID());
				String nativePlace = ClaimsService.getInstance().fetchNativePlace(claims);
				responseXML = prepareResponseXML(nativePlace);
				setResponseXML(response, responseXML);	
				return forwardPath;
			}else if ("Open".equals(command)) {fetchLoginUserDetail(request, response, userProfile, leavetravelallowanceForm);					    Long prsSK = Long.valueOf(userProfile.getPrsSK());
				claims.setPersonSK(prsSK);
			 	claims.setCompanyID(userProfile.getCompanyID());
			    claims.setClaimType("LTC");	
				claims = ClaimsService.getInstance().fetchLoginEmployee(claims);
				request.setAttribute("loginUserDetails", claims);  
 				forwardPath = "success";
				return forwardPath;
			}else if ("foradvance".equals(command)) {
				 fetchLoginUserDetail(request, response, userProfile, leavetravelallowanceForm);
				 Long prsSK = Long.valueOf(userProfile.getPrsSK());
				 claims.setPersonSK(prsSK);
				 claims.setCompanyID(userProfile.getCompanyID());
				 claims.setClaimType("LTC");	
				 claims = ClaimsService.getInstance().fetchLoginEmployee(claims);
				 request.setAttribute("loginUserDetails", claims);  
				 forwardPath = "foradvance";
				 return forwardPath;
			 }
			  else if ("cancel".equals(command)) {
				claims = ClaimsService.getInstance().cancelClaim(Long.valueOf(leavetravelallowanceForm.getClaimSK()), "CL_LV_TRA_ALLOWANCE");
				pattern = fetchApprovalHistory(claims, formName);
				pattern = Utilities.removeApprovalProlog(pattern);
				claims.setApprovalHistory(pattern);
				responseXML = XMLGenerationUtil.toXML(claims);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
			}
			else if ("advance".equals(command)) {
				// advance builds the claim from the form and takes the amount from the advance
				// request parameter. A missing or non-numeric value throws and is reported by the
				// catch. The claim and a finance transaction are then passed to requestForAdvance.
				FinanceTransaction financeTransaction = new FinanceTransaction();
				ClaimHelper.toDomainObject(leavetravelallowanceForm, claims, userProfile);
				claims.setAdvanceAmount(new BigDecimal(request.getParameter("advance")));
				claims.setScreenName("LVTRVL_CLAIM");
				financeTransaction = ClaimHelper.setFinanceTransaction(claims, financeTransaction, userProfile); 
				claims.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
				claims = ClaimsService.getInstance().requestForAdvance(financeTransaction, claims);
			
				// Unless the form reports a rejected payment, the claim moves to Settlement in
				// DRAFT. The advance status is set to PAID in both cases.
				if(!leavetravelallowanceForm.getPaymentRejectedInFinanceTransaction())
				{
				claims.setStage("Settlement");
				claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
				}
				claims.setAdvanceStatus(AdvanceStatusEnum.PAID);			
				// After saving, the claim is fetched again by the form's key, so the response
				// reflects the stored record rather than the in-memory object.
				claims = ClaimsService.getInstance().saveClaim(claims);
				claims = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(leavetravelallowanceForm.getClaimSK()), "LVTRVL_CLAIM");
				pattern = fetchApprovalHistory(claims,formName);
				pattern = Utilities.removeApprovalProlog(pattern);
				claims.setApprovalHistory(pattern);
				responseXML = XMLGenerationUtil.toXML(claims);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
				}
			else if ("settlement".equals(command)) {
				// settlement starts from the empty initial Claim, filled only with the key, user,
				// screen name and logged-in person before the payment request.
				FinanceTransaction financeTransaction = new FinanceTransaction();
				claims.setClaimSK(Long.valueOf(leavetravelallowanceForm.getClaimSK()));
				claims.setUserCreated(userProfile.getUserName());
				claims.setScreenName("LVTRVL_CLAIM");
				claims.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
				claims = ClaimsService.getInstance().requestForPayment(financeTransaction, claims);
				
				// The finance-record flag from requestForPayment is kept aside because the
				// re-fetch below replaces the claim object. It is restored afterwards, unless the
				// payment was rejected, in which case it is forced to false.
				boolean entryExistsInFinance = false;
				entryExistsInFinance = claims.getRecordExistsInFinanceTransaction();
				
				claims.setStage("Settlement");			
				claims = ClaimsService.getInstance().saveClaim(claims);
				claims = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(leavetravelallowanceForm.getClaimSK()), "LVTRVL_CLAIM");
			
				claims.setRecordExistsInFinanceTransaction(entryExistsInFinance);
				
				if(claims.getPaymentRejectedInFinanceTransaction())
			    {
				   claims.setRecordExistsInFinanceTransaction(false);
			    }
				
				pattern = fetchApprovalHistory(claims, formName);
				pattern = Utilities.removeApprovalProlog(pattern);
				claims.setApprovalHistory(pattern);
				responseXML = XMLGenerationUtil.toXML(claims);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
			}
			else if ("eligible".equals(command)) {
				// eligible saves the sanctioned amount on a minimal claim. A blank eligible amount
				// leaves it unset rather than zero.
				Claim tempClaim = new Claim();
				tempClaim.setClaimSK(Utilities.convertToLong(claimForm.getClaimSK()));
				if (!Utilities.isNull(leavetravelallowanceForm.getEligibleAmount()))
					tempClaim.setSanctionedAmount(new BigDecimal(
							leavetravelallowanceForm.getEligibleAmount()));

				tempClaim.setUserModified(userProfile.getUserName());
				tempClaim.setScreenName("LVTRVL_CLAIM");

				tempClaim = ClaimsService.getInstance().saveEligibleAmount(
						tempClaim);

				
				String strXML = fetchApprovalHistory(tempClaim, formName);
				strXML = Utilities.removeApprovalProlog(strXML);
				tempClaim.setApprovalHistory(strXML);
				String responses = XMLGenerationUtil.toXML(tempClaim);
				responses = Utilities.convertToEscapes(responses);
				setResponseXML(response, responses);
				return forwardPath;
			} 
 			
			
			else if (command.equalsIgnoreCase("load")) {
				// load forces the LTA_ALLOWANCE page name, so the history covers Request, Advance
				// and Settlement whatever the form sent.
				formName="LTA_ALLOWANCE";
				claims = ClaimsService.getInstance().fetchClaim(
						Utilities.convertToLong(leavetravelallowanceForm.getClaimSK()),
						"LVTRVL_CLAIM");
				request.setAttribute("loginUserDetails", claims);				
				
				pattern = fetchApprovalHistory(claims,formName);
				pattern = Utilities.removeApprovalProlog(pattern);
				claims.setApprovalHistory(pattern);
				String source = request.getParameter("Source");
				if (!Utilities.isNull(source))
					request.setAttribute("Source", source);
				if(claims.getPaymentRejectedInFinanceTransaction())
			    {
				   claims.setRecordExistsInFinanceTransaction(false);
			    }
				// Unlike the other branches, the XML goes into the ltaXML request attribute for
				// the readonly page instead of the response.
				responseXML = XMLGenerationUtil.toXML(claims);
				responseXML = Utilities.convertToEscapes(responseXML);
				request.setAttribute("ltaXML", responseXML);
				return "readonly";
			}
			
			else if ("FetchReceiptAmount".equals(command)) {
				// The claim key and screen name come from request parameters, not the form. This
				// reply is not escaped, unlike the claim XML in the other branches.
				Claim tmpClaim = new Claim();

				String claimSK = request.getParameter("claimSK");
				String formname = request.getParameter("screenName");

				tmpClaim.setClaimSK(Utilities.convertToLong(claimSK));
				tmpClaim.setScreenName(formname);
				tmpClaim.setCompanyID(userProfile.getCompanyID());

				tmpClaim = ClaimsService.getInstance().fetchReceiptAmount(
						tmpClaim);
				String xmlContents = XMLGenerationUtil.toXML(tmpClaim);

				setResponseXML(response, xmlContents);
				return forwardPath;
			}  else if ("getELBalance".equals(command)){
				
				// The EL balance is looked up by the personSK parameter. There is no return here,
				// so control reaches the shared return of a null forward.
				String personSK = request.getParameter("personSK");
				HashMap<?,?> elPersonVO = ClaimsService.getInstance().getELBalanceDetails(personSK);
				String resXML = XMLGenerationUtil.toXML(elPersonVO);
				System.out.println("xmlContents  "+resXML);
				setResponseXML(response, resXML);
				
			}
			
			// Reached by getELBalance and by any unrecognised command, which writes nothing to the
			// response.
			return forwardPath;
		} catch (Exception exception) {
			exception.printStackTrace();
			String newMsg = null;
			String msg = null;
			log.fatal(exception);		
			newMsg = exception.getMessage();
			// Known session and workflow messages are echoed as they are. Any other message is
			// passed through Utilities.convertEscapes, falling back to the exception's toString
			// when the message is null.
			if ("Session expired".equals(newMsg)) {
				msg = prepareResponseXML("Session expired");
			}else if ("No final approver found for this transaction."
					.equals(newMsg)) {
				msg = prepareResponseXML("No final approver found for this transaction.");
				
			} else if ("No reporting person found for approval."
					.equals(newMsg)) {
				msg = prepareResponseXML("No reporting person found for approval.");
				
			} else if ("Workflow document type not defined.".equals(newMsg)) {
				msg = prepareResponseXML("Workflow document type not defined.");
				
			} else if ("No role assigned for the approving persons."
					.equals(newMsg)) {
				msg = prepareResponseXML("No role assigned for the approving persons.");
				
			} else if ("No approvers found for the given criteria."
					.equals(newMsg)) {
				msg = prepareResponseXML("No approvers found for the given criteria.");
				
			} else {
				msg = prepareResponseXML(Utilities.convertEscapes(newMsg != null ? newMsg : exception.toString()));
			}
			log.debug("Exception :" + msg);
			setResponseXML(response, msg);
			return msg;
		}
	}

	
	
	
	
/**
 * Checks whether the user's PMA role includes MDL_CLAIM_ADMIN and stores the Boolean result in the
 * session under that same name.
 */
public void fetchLoginUserDetail(final HttpServletRequest request, final HttpServletResponse response, UserProfile userProfile,LeaveTravelAllowanceForm leavetravelallowanceForm)
throws Exception {	
 Boolean isAdmin = ClaimsService.getInstance().isRoleExist("MDL_CLAIM_ADMIN",
				userProfile.getPmaRole()); 
 request.getSession().setAttribute("MDL_CLAIM_ADMIN",isAdmin);
 
}	

/**
 * Concatenates the transaction-history XML for workflow code CL_LV_TRA_ALLOWANCE and the claim's
 * key. LTA_ALLOWANCE gives Request, Advance then Settlement, and LTA_ADVANCE gives Request then
 * Advance. Any other page name yields an empty string, and a null name throws. The same request
 * object is reused, with only its sub-type changing between calls.
 */
public static String fetchApprovalHistory(Claim claim, String pageName) throws Exception {
	
		String xmlForm = null;
	    WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder formXML  = new StringBuilder();
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode("CL_LV_TRA_ALLOWANCE");
		System.out.println("screenName"+pageName);
		if(pageName.equals("LTA_ALLOWANCE"))
		{
        workflowRequestVO.setDocumentSubTypeCode("Request");
		formXML.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("Advance");
		formXML.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("Settlement");
		formXML.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		}
		else if(pageName.equals("LTA_ADVANCE"))
		{
     	workflowRequestVO.setDocumentSubTypeCode("Request");
		formXML.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		workflowRequestVO.setDocumentSubTypeCode("Advance");
		formXML.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		}
		return formXML.toString();
   }
 
	/**
	 * Answers whether the user holds ORG_HEAD through isRoleExist. The check is evaluated twice,
	 * the first time only to build the log message, and the first log line also reads the code of
	 * the first role in the profile.
	 */
	public Boolean isDirector(HttpServletRequest request, UserProfile userProfile) throws Exception{
		
		log.info("----------- INSIDE IS DIRECTOR METHOD -------------->"+((Role)userProfile.getRole().get(0)).getRoleCode());
		
		log.info("------------- DIRECTOR "+ClaimsService.getInstance().isRoleExist("ORG_HEAD", userProfile.getPmaRole()));
		
		return ClaimsService.getInstance().isRoleExist("ORG_HEAD", userProfile.getPmaRole());			
	}
}
