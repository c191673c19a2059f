package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.form.StopSalaryForm;
import com.htc.iia.payroll.helper.StopSalaryHelper;
import com.htc.iia.payroll.service.StopSalaryService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Description : This action is responsible for processing the activities 
 * like search, stop, pay and save of stopped salaries 
 * and fetching their approval history.
 */
public class StopSalaryAction extends BaseAction {
	private static final Logger log = Logger.getInstance(StopSalaryAction.class);
	/**
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return actionForward
	 * @throws Exception 
	 */
	@Override
	public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		
		try {
			StopSalaryForm stopSalaryForm = (StopSalaryForm) actionForm;
			String command = request.getParameter("Cmd");
			// Without a Cmd nothing is processed and the forward is null.
			if(!Utilities.isNull(command)) {
				forwardPath = processCommand(stopSalaryForm, request, response, command);
			}
		} catch (Exception exception) {
			return ExceptionHandler.prepareException(request, actionMapping, exception);
		}
		return actionMapping.findForward(forwardPath);
	}
	
	/**
	 * Used for processing the command
	 * @param stopSalaryForm It is the master form object
	 * @param request Having the request object
	 * @param response Used for getting the response object
	 * @param command holds the command
	 * @return String command 
	 * @throws Exception 
	 */
	private String processCommand(StopSalaryForm stopSalaryForm, HttpServletRequest request, 
			HttpServletResponse response, String command) throws Exception {
		String forwardPath = null;
		// Every command, including Open, needs a logged-in profile; without one the error page is
		// shown.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        if (userProfile == null)
        	throw new Exception("User profile is null");
		log.debug("company ID is "+userProfile.getCompanyID());
		log.debug("user is "+userProfile.getUserName());

        // Command for saving
		if("Save".equals(command)) {
			 updateStopSalary(stopSalaryForm, response, userProfile);
		}
		// search, stopsalary and paysalary answer with XML written straight to the response and
		// leave the forward null. Open and Approval are the only commands that return a forward.
		if("search".equals(command)){
			getStoppedSalaryForEmployee(stopSalaryForm,response,userProfile);
		}else
		if("stopsalary".equals(command)){
			stopSalary(stopSalaryForm,response,userProfile);
		}else
		if("paysalary".equals(command)){
			paySalary(stopSalaryForm,response,userProfile);
		}
		// Command for opening the view of the page
		else if("Open".equals(command))
			forwardPath = "success";
		else if("Approval".equals(command)) {
			// A missing or non-numeric actualPayHeaderSK makes Long.valueOf throw, and execute
			// turns that into the error page.
			String actualPayHeaderSK = request.getParameter("actualPayHeaderSK");
			fetchApprovalList(request, stopSalaryForm, Long.valueOf(actualPayHeaderSK));
			forwardPath = "stopRePayApproval";
		}

		return forwardPath;
	}
	/**
	 * Used for fetching Transaction Approval List
	 * @param request 
	 * @param stopSalaryForm used for holding the approval history
	 * @param actualPayHeaderSK the pk of the PaySlip for which the 
	 * approval list is to be fetched
	 * @throws Exception 
	 */
	private void fetchApprovalList(HttpServletRequest request, 
			StopSalaryForm stopSalaryForm, Long actualPayHeaderSK) throws Exception {
		String stopSalaryApprovalHistoryXML = null;
		String paySalaryApprovalHistoryXML = null;
		String responseXML = null;
		// One request object serves both history lookups; only the workflow code changes between
		// them, while the document SK stays the same.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(actualPayHeaderSK);
		try {
			workflowRequestVO.setCode("STOPSALARY");
			stopSalaryApprovalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
			stopSalaryForm.setStopSalaryApprovalHistoryXML(stopSalaryApprovalHistoryXML);
			
			workflowRequestVO.setCode("PAYSALARY");
			paySalaryApprovalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
			stopSalaryForm.setPaySalaryApprovalHistoryXML(paySalaryApprovalHistoryXML);
		} catch(Exception exception) {
			log.fatal("Exception occured while fetching approval listUnable to fetch the approval list.");
			request.setAttribute("errorMessage", "Unable to fetch the approval list.");
		}
	}
	/**
	 * Used for getting the Stopped Salary for an Employee
	 * @param stopSalaryForm used for getting the search form object
	 * @param response used to hold the response object
	 * @param userProfile used to hold the userProfile object
	 * @throws Exception 
	 * @returns void
	 */
	private void getStoppedSalaryForEmployee(StopSalaryForm stopSalaryForm, HttpServletResponse response, final UserProfile userProfile) throws Exception {
		String responseXML = null;
		try {
			ArrayList employeeDetails = StopSalaryService.getInstance().getStoppedSalaryForEmployee(stopSalaryForm.getPayPeriodSK(), userProfile.getCompanyID());
			// A null result and any exception both answer NORECORDFOUND, so the client cannot tell
			// them apart.
			if(employeeDetails != null) {
				responseXML = XMLGenerationUtil.toXML(employeeDetails);
				setResponseXML(response, responseXML);
			} else {
				responseXML = prepareResponseXML("NORECORDFOUND");
				setResponseXML(response, responseXML);
			}
		} catch(Exception exception) {
			log.fatal("Exception occured in the getStoppedSalaryForEmployee method of StopSalaryAction : " + exception);
			responseXML = prepareResponseXML("NORECORDFOUND");
			setResponseXML(response, responseXML);
		}
	}
	/**
	 * Used for Processing Pay Salary to the Stopped Salary for an Employee/Pensioner
	 * @param stopSalaryForm used for getting the search form object
	 * @param response used to hold the response object
	 * @param userProfile used to hold the userProfile object
	 * @throws Exception 
	 * @returns void
	 */
	private void paySalary(StopSalaryForm stopSalaryForm, HttpServletResponse response,
			final UserProfile userProfile)throws Exception {
		String responseXML = null;
		try {
			// The form is converted into payslip headers before the service call. When the service
			// returns null, no XML is written.
			ArrayList<ActualPayHeader> actualPayHeader = 
				StopSalaryHelper.toDomainObject(stopSalaryForm, userProfile);
			ArrayList employeeDetails = StopSalaryService.getInstance().paySalary(actualPayHeader, stopSalaryForm.getPayPeriodSK(), userProfile.getCompanyID());
			if(employeeDetails != null) {
				responseXML = XMLGenerationUtil.toXML(employeeDetails);
				setResponseXML(response, responseXML);
			} 
		} catch(Exception exception) {
			log.fatal("Exception occured in the paySalary method of StopSalaryAction : " + exception);
			// These five workflow messages are passed to the client word for word. The match is
			// exact, so a reworded message falls through to the generic reply.
			if("Workflow document type not defined.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			} else if("No final approver found for this transaction.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
			} else if("No approvers found for the given criteria.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
			} else if("No reporting person found for approval.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
			} else if("No role assigned for the approving persons.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
			} else {
				responseXML = prepareResponseXML("Unable to perform the pay salary.");
				setResponseXML(response, responseXML);
			}
		}
	}
	/**
	 * Used for Processing Stop Salary for an Employee/Pensioner
	 * @param stopSalaryForm used for getting the search form object
	 * @param response used to hold the response object
	 * @param userProfile used to hold the userProfile object
	 * @throws Exception 
	 * @returns void
	 */
	private void stopSalary(StopSalaryForm stopSalaryForm, HttpServletResponse response,
			final UserProfile userProfile)throws Exception {
		String responseXML = null;
		try {
			// Same flow and the same workflow message matching as paySalary; a change to one
			// usually needs the same change in the other.
			ArrayList<ActualPayHeader> actualPayHeader = 
				StopSalaryHelper.toDomainObject(stopSalaryForm, userProfile);
			ArrayList employeeDetails = StopSalaryService.getInstance().stopSalary(actualPayHeader, stopSalaryForm.getPayPeriodSK(), userProfile.getCompanyID());
			if(employeeDetails != null) {
				responseXML = XMLGenerationUtil.toXML(employeeDetails);
				setResponseXML(response, responseXML);
			} 
		} catch(Exception exception) {
			log.fatal("Exception occured in the stopSalary method of StopSalaryAction : " + exception);
			if("Workflow document type not defined.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			} else if("No final approver found for this transaction.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
			} else if("No approvers found for the given criteria.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
			} else if("No reporting person found for approval.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
			} else if("No role assigned for the approving persons.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
			} else {
				responseXML = prepareResponseXML("Unable to perform the stop salary.");
				setResponseXML(response, responseXML);
			}
		}
	}
	/**
	 * Used for updating the stopped salary records
	 * @param stopSalaryForm used for getting the search form object
	 * @param response used to hold the response object
	 * @param userProfile used to hold the userProfile object
	 * @throws Exception 
	 * @returns void
	 */
	private void updateStopSalary(StopSalaryForm stopSalaryForm, HttpServletResponse response,
			final UserProfile userProfile) throws Exception {
		String responseXML = null;
		try {
			ArrayList<ActualPayHeader> actualPayHeader = 
				StopSalaryHelper.toDomainObject(stopSalaryForm, userProfile);
			ArrayList employeeDetails = StopSalaryService.getInstance().updateStopSalary(actualPayHeader, stopSalaryForm.getPayPeriodSK(), userProfile.getCompanyID());
			// A null result answers NORECORDFOUND; any exception answers with the fixed failure
			// text below.
			if(employeeDetails != null) {
				responseXML = XMLGenerationUtil.toXML(employeeDetails);
				setResponseXML(response, responseXML);
			} else {
				responseXML = prepareResponseXML("NORECORDFOUND");
				setResponseXML(response, responseXML);
			}
		} catch(Exception exception) {
			log.fatal("Exception occured in the updateStopSalary method of StopSalaryAction : " + exception);
			responseXML = prepareResponseXML("Unable to delete record.");
			setResponseXML(response, responseXML);
		}
	}
}
