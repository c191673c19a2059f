package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.TravelAllowanceConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.form.ClaimForm;
import com.htc.iia.claimsandbills.form.SalaryAdvanceForm;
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

public class SalaryAdvanceAction extends BaseAction {

	private static final Logger log = Logger.getInstance(SalaryAdvanceAction.class);
	public ActionForward execute(ActionMapping mapping,ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;// Declare forward path
		String command = request.getParameter("Cmd");// Fetch command
		SalaryAdvanceForm salaryAdvanceForm = (SalaryAdvanceForm) form;
		try {
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}//end of if (Utilities.isNull(command))
			forwardPath = processCommand(mapping, request, response, command, salaryAdvanceForm);// Process command
		}//end of try block
		catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}//end of catch (Exception exception)
		return mapping.findForward(forwardPath);
	}//end of public ActionForward execute(mappping...)

	private String processCommand(ActionMapping mapping,HttpServletRequest request,HttpServletResponse response, String command, SalaryAdvanceForm salaryAdvanceForm) throws Exception {
		String forwardPath = null; 
		Claim claim = new Claim();
		String approvalDetails = null;
		String responseXML = null; 
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile"); // Getting the user profile instance through the request
		String xmlString = salaryAdvanceForm.getTravelDetailsXML();
		HashMap<String,String> otherParameters = new HashMap<String,String>();
		otherParameters.put("billSubmitted", "N");
		ClaimForm claimForm = salaryAdvanceForm;
		
		try {
			Boolean isDirector = isDirector(request,userProfile);

			if("save".equals(command) || "submit".equals(command)) {
				
				if(Utilities.isNull(salaryAdvanceForm.getClaimSK())){
					claim = new Claim();
				}//end of if(Utilities.isNull(salaryAdvanceForm.getClaimSK()))
				else{
					claim = ClaimsService.getInstance().fetchClaim(Long.valueOf(salaryAdvanceForm.getClaimSK()),"");
				}//end of else

				//set the command in the domain object according to the command that is triggered through the Submit/Save button.
				if("submit".equals(command)){
					claim.setCommand("submit");
				}//end of if
				else{
					claim.setCommand("save");
				}//end of else

				ClaimHelper.toDomainObjectForSalaryAdvance(salaryAdvanceForm, claim, userProfile);
				
				claim.setClaimDetails(ClaimHelper.toDomainObjectForClaimDetails(otherParameters,userProfile,TravelAllowanceConstants.contingencyAdvanceDetailsHashMap,xmlString));
				String stage = claimForm.getStage();
				if(Utilities.isNull(stage)){stage="Advance";}
				ClaimHelper.setStageAndStatus(claim,salaryAdvanceForm.getClaimSK(),stage,command,salaryAdvanceForm.getStatus(),false);
				claim.setDirector(isDirector);
				claim.setScreenName("SALARY_ADVANCE");
				claim  = ClaimsService.getInstance().save(claim);
				approvalDetails = fetchApprovalHistory(claim,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXMLAction CLASSS12345 :"+responseXML);
				setResponseXML(response, responseXML);
			}//end of if condition
			else if("search".equals(command)){
				Claim travelAllowance = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(salaryAdvanceForm.getClaimSK()),"SALARY_ADVANCE");
				if (travelAllowance.getPaymentRejectedInFinanceTransaction()) {//Check whether TA PaymentRequest rejected in Finance Module,if rejected set recordsExists in FinanceTransaction false
					travelAllowance.setRecordExistsInFinanceTransaction(false);//otherwise it should be true( In Claim Bean,default is true)
				}//end of if
				approvalDetails = fetchApprovalHistory(travelAllowance,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				travelAllowance.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(travelAllowance);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.info("responseXML Action CLASS :"+responseXML);
				setResponseXML(response, responseXML);
			}//end of else if....
			else if("searchForAdvance".equals(command)){
				Claim travelAllowance = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(salaryAdvanceForm.getClaimSK()),"SALARY_ADVANCE");
				if (travelAllowance.getPaymentRejectedInFinanceTransaction()) {//Check whether TA PaymentRequest rejected in Finance Module,if rejected set recordsExists in FinanceTransaction false
					travelAllowance.setRecordExistsInFinanceTransaction(false);//otherwise it should be true( In Claim Bean,default is true)
				}//end of if
				approvalDetails = fetchApprovalHistoryForAdvance(travelAllowance,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				travelAllowance.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(travelAllowance);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :"+responseXML);
				setResponseXML(response, responseXML);
			}//end of else if....
			else if("delete".equals(command)){
				ClaimsService.getInstance().checkDeletePermitted(Long.valueOf(salaryAdvanceForm.getClaimSK()), userProfile);
				ClaimsService.getInstance().delete(Long.valueOf(salaryAdvanceForm.getClaimSK()));
			}//end of else if
			else if("Open".equals(command)) {
				
				// Taking the user profile person SK for passing PERSN_SK to fetch only that particular employee details.
				Long personSK = Long.valueOf(userProfile.getPrsSK());
				claim.setPersonSK(personSK);
				claim.setCompanyID(userProfile.getCompanyID());
				claim.setClaimType("SAL_ADV");
				
				// Fetch the bean(i.e pm_agt_role.MDL_CLAIM_ADMIN) to know which view page should be rendered.
				fetchLoginUserDetail(request, response, userProfile, null);
				
				// Fetch the employee details of logged in employee
				claim = ClaimsService.getInstance().fetchLoginEmployee(claim);
				request.setAttribute("loginUserDetails",claim);
				
				forwardPath = "success";
				return forwardPath;
			}//end of else if
			else if("ForAdvance".equals(command)) {
				
				Long personSK = Long.valueOf(userProfile.getPrsSK());
				claim.setPersonSK(personSK);
				claim.setCompanyID(userProfile.getCompanyID());
				claim.setClaimType("SAL_ADV");
				
				fetchLoginUserDetail(request, response, userProfile, null);
				
				claim = ClaimsService.getInstance().fetchLoginEmployee(claim);
				request.setAttribute("loginUserDetails",claim);
				
				forwardPath = "foradvance";
				return forwardPath;
			}//end of else if(ForAdvance)
			else if ("load".equals(command)) {
				Claim contingencyAdvance = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(salaryAdvanceForm.getClaimSK()),"SALARY_ADVANCE");
				request.setAttribute("loginUserDetails", contingencyAdvance);
				approvalDetails = fetchApprovalHistory(contingencyAdvance,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				contingencyAdvance.setApprovalHistory(approvalDetails);
				if (contingencyAdvance.getPaymentRejectedInFinanceTransaction()) {//Check whether CA PaymentRequest rejected in Finance Module,if rejected set recordsExists in FinanceTransaction false
					contingencyAdvance.setRecordExistsInFinanceTransaction(false);//otherwise it should be true( In Claim Bean,default is true)
				}//end of if
				responseXML = XMLGenerationUtil.toXML(contingencyAdvance);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :"+responseXML);
				request.setAttribute("travelAllowanceXML",responseXML);
				forwardPath = "readonly";
				return forwardPath;
			}//end of else if(load)
			else if("cancel".equals(command)){
				claim = ClaimsService.getInstance().cancelClaim(Long.valueOf(salaryAdvanceForm.getClaimSK()),"SALARY_ADVANCE");
				approvalDetails = fetchApprovalHistory(claim,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :"+responseXML);
				setResponseXML(response, responseXML);
			}//end of else if(cancel)
			else if("advance".equals(command)) {
				FinanceTransaction financeTransaction = new FinanceTransaction();
				claim.setClaimSK(Utilities.convertToLong(salaryAdvanceForm.getClaimSK())); // Main SK
				ClaimHelper.toDomainObject(salaryAdvanceForm, claim, userProfile);
				
				claim.setAdvanceAmount(new BigDecimal(request.getParameter("advance")));
				claim.setScreenName("SALARY_ADVANCE");
				financeTransaction = ClaimHelper.setFinanceTransaction(claim, financeTransaction, userProfile);
				financeTransaction.setOrganizationSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
				claim.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
				claim = ClaimsService.getInstance().requestForAdvance(financeTransaction,claim);
				
				//If the payment recorded in finance module successfully, update the claim advance
				claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
				claim = ClaimsService.getInstance().saveClaim(claim);
				
				claim = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(salaryAdvanceForm.getClaimSK()),"SALARY_ADVANCE");
				approvalDetails = fetchApprovalHistory(claim,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :"+responseXML);
				setResponseXML(response, responseXML);
			}//End of command advance
			else if("settlement".equals(command)) {
				FinanceTransaction financeTransaction = new FinanceTransaction();
				claim.setClaimSK(Long.valueOf(salaryAdvanceForm.getClaimSK())); // Main SK
				claim.setUserCreated(userProfile.getUserName());
				claim.setScreenName("SALARY_ADVANCE");
				claim.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
				financeTransaction.setOrganizationSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
				claim = ClaimsService.getInstance().requestForPayment(financeTransaction,claim);
				boolean madeFinanceTransaction=false;
				madeFinanceTransaction = claim.getRecordExistsInFinanceTransaction();
				claim.setStage("Settlement");
				claim = ClaimsService.getInstance().saveClaim(claim);
				claim = ClaimsService.getInstance().fetchClaim(Utilities.convertToLong(salaryAdvanceForm.getClaimSK()),"SALARY_ADVANCE");
				claim.setRecordExistsInFinanceTransaction(madeFinanceTransaction);
				if (claim.getPaymentRejectedInFinanceTransaction()) {//Check whether CA PaymentRequest  rejected in Finance Module,if rejected set recordsExists in FinanceTransaction false
					claim.setRecordExistsInFinanceTransaction(false);//otherwise it should be true( In Claim Bean,default is true)
				}
				approvalDetails = fetchApprovalHistory(claim,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				responseXML = XMLGenerationUtil.toXML(claim);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.debug("responseXML Action CLASS :"+responseXML);
				setResponseXML(response, responseXML);
			}//End of command settlement
			else if("eligible".equals(command)) {
				claim.setClaimSK(Utilities.convertToLong(claimForm.getClaimSK()));
				if(!Utilities.isNull(salaryAdvanceForm.getSanctionedAmount())) {
					String amount = Utilities.unFormatMoney(salaryAdvanceForm.getSanctionedAmount(),",");
					claim.setSanctionedAmount(new BigDecimal(amount));
					}
				claim.setUserModified(userProfile.getUserName());
				claim.setScreenName("SALARY_ADVANCE");
				claim = ClaimsService.getInstance().saveEligibleAmount(claim);
				approvalDetails = fetchApprovalHistory(claim,userProfile);
				approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
				claim.setApprovalHistory(approvalDetails);
				String xmlContents = XMLGenerationUtil.toXML(claim);
				xmlContents = Utilities.convertToEscapes(xmlContents);
				setResponseXML(response, xmlContents);
			}//end of else if(eligible)
		}//end of try block
		catch (Exception exception) {// Catch block
			String exceptionMessage = null; String exceptionXML = null;
			exception.printStackTrace();
			exceptionMessage = exception.getMessage();
			log.info("exceptionMessage :::======"+exceptionMessage);
			if ("Session expired".equals(exceptionMessage)) {
				exceptionXML = prepareResponseXML("Session expired");
			}//end of if (SESSION EXPIRED)
			else if("No final approver found for this transaction.".equals(exceptionMessage)){
				exceptionXML = prepareResponseXML("No final approver found for this transaction.");
			}//end of if (No final approver)
			else if("No reporting person found for approval.".equals(exceptionMessage)){
				exceptionXML = prepareResponseXML("No reporting person found for approval.");
			}//end of if (No reporting person)
			else if("Workflow document type not defined.".equals(exceptionMessage)){
				exceptionXML = prepareResponseXML("Workflow document type not defined.");
			}//end of if (No workflow document type defined)
			else if("No role assigned for the approving persons.".equals(exceptionMessage)){
				exceptionXML = prepareResponseXML("No role assigned for the approving persons.");
			}//end of if (No role assigned for approving persons)
			else if("No approvers found for the given criteria.".equals(exceptionMessage)){
				exceptionXML = prepareResponseXML("No approvers found for the given criteria.");
			}//end of if (No approvers found)
			else {
				exceptionXML = prepareResponseXML(Utilities.convertEscapes(exceptionMessage != null ? exceptionMessage : exception.toString()));
			}//end of else
			setResponseXML(response, exceptionXML);
			return exceptionXML;
		}//end of catch block
		return forwardPath;
	}//end of processCommand()
	
	public static String fetchApprovalHistory(Claim claim,UserProfile profile) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder approvalHistory = new StringBuilder();
		
		workflowRequestVO.setDocumentSK(claim.getClaimSK());//Set parental document key
		workflowRequestVO.setCode("SALARY_ADVANCE");//Set document type
		workflowRequestVO.setDocumentSubTypeCode("Request");//Set document sub type
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));//Get Initial Request Transaction History

		workflowRequestVO.setDocumentSubTypeCode("Advance");//Set document sub type
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));//Get Advance Transaction History

		workflowRequestVO.setDocumentSubTypeCode("Settlement");//Set document sub type
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));//Get Settlement Transaction History

		return approvalHistory.toString();
	}//end of fetchApprovalHistory()

	public static String fetchApprovalHistoryForAdvance(Claim claim,UserProfile profile) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder approvalHistory = new StringBuilder();
		
		workflowRequestVO.setDocumentSK(claim.getClaimSK());//Set parental document key
		workflowRequestVO.setCode("SALARY_ADVANCE");//Set document type
		workflowRequestVO.setDocumentSubTypeCode("Request");//Set document sub type
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));//Get Initial Request Transaction History

		workflowRequestVO.setDocumentSubTypeCode("Advance");//Set document sub type
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));//Get Advance Transaction History

		return approvalHistory.toString();
	}

	
	public void fetchLoginUserDetail(HttpServletRequest request,HttpServletResponse response,UserProfile userProfile,TravelAllowanceForm travelAllowanceForm) throws Exception{
		Boolean admin = ClaimsService.getInstance().isRoleExist("MDL_CLAIM_ADMIN", userProfile.getPmaRole()); // Fetching whether the user has the claim admin role.
		request.getSession().setAttribute("MDL_CLAIM_ADMIN",admin);
	}
	public Boolean isDirector(HttpServletRequest request, UserProfile userProfile) throws Exception {
		log.info("----------- INSIDE IS DIRECTOR METHOD -------------->"+((Role)userProfile.getRole().get(0)).getRoleCode());
		log.info("------------- DIRECTOR from travel allowance  "+ClaimsService.getInstance().isRoleExist("ORG_HEAD", userProfile.getPmaRole()));
		return ClaimsService.getInstance().isRoleExist("ORG_HEAD", userProfile.getPmaRole());
	}
}//end of public class SalaryAdvanceAction
