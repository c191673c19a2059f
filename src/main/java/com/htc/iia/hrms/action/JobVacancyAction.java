package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.enums.HRMSVacancyStatusEnum;
import com.htc.iia.hrms.form.JobVacancyForm;
import com.htc.iia.hrms.helper.JobVacancyHelper;
import com.htc.iia.hrms.service.JobVacancyService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Serves job vacancy requests. Save, submit, search and delete reply with XML written straight to
 * the response. Open and load forward to a page.
 */
public class JobVacancyAction extends BaseAction {

	private static final Logger log = Logger.getInstance(JobVacancyAction.class);

	/**
	 * This method is called when struts framework invokes struts action class
	 * for this particular request and this method acts like a dispatcher
	 * 
	 * @throws Exception
	 *             All exceptions are caught and forwarded to Exception
	 *             handle to take appropriate action.
	 * @return ActionForward connotes name of the logical forwarding as
	 *         appearing in the struts-config file.
	 */

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String forwardPath = null;
		String command = request.getParameter("Cmd");
		JobVacancyForm jobVacancyForm = (JobVacancyForm) form;

		try {

			// A request without Cmd goes to the shared exception handler instead of to a forward.
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}

			forwardPath = processCommand(request, response, command, jobVacancyForm);

		} catch (Exception exception) {
			log.fatal(exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// For the XML commands forwardPath stays null. The XML already written to the response is
		// the whole reply.
		return mapping.findForward(forwardPath);
	}
	
	
	/**
	 * This method is used to proccess business tier request depending on the command passed..
	 * 
	 * @param request
	 * @param response
	 * @param command
	 * @param jobVacancyForm
	 * @return forwardPath
	 * 			  This is forward will forward control to successor action class for further execution.
	 * @throws Exception
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, String command,
			JobVacancyForm jobVacancyForm) throws Exception {

		String forwardPath = null;
		JobVacancy jobVacancy = null;
		String responseXML = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		try {

			// Checked before any command runs, so no command reaches the service without a profile
			// in session.
			if (userProfile == null) {
				throw new Exception("Session expired");
			}

			// Command names are case sensitive. "Open" is capitalised, the others are lower case,
			// and an unknown command writes nothing and returns a null forward.
			if ("save".equals(command) || "submit".equals(command)) {
				jobVacancy = new JobVacancy();
				responseXML = saveJobVacancy(command, jobVacancyForm, jobVacancy, userProfile);
				setResponseXML(response, responseXML);
			} else if ("search".equals(command)) {
				responseXML = fetchJobVacancy(jobVacancyForm, userProfile);
				setResponseXML(response, responseXML);
			} else if ("delete".equals(command)) {
				// Delete rebuilds the vacancy from the form fields alone and does not load it
				// first.
				jobVacancy = new JobVacancy();
				JobVacancyHelper.toDomainObject(jobVacancyForm, jobVacancy, userProfile);// converting Form to vaule
																							// objects
				JobVacancyService.getInstance().delete(jobVacancy);// JobVacancy Service is a manager class uses to
																	// delete records from database
				responseXML = prepareResponseXML("Transaction completed successfully");
				setResponseXML(response, responseXML);
			} else if ("Open".equals(command)) {
				forwardPath = "success";
			} else if ("load".equals(command)) {
				String jobVacancySK = request.getParameter("jobVacancySK");
				forwardPath = processLoadJobVacancy(request, response, userProfile, jobVacancySK);
			}

		} catch (ChildRecordFoundException childRecordFoundException) {
			// display the message in the ui (toast message)
			// Assigning child records found exception message to tx messages
			String exceptionXML = null;
			// Logged and then shown to the user as the toast text.
			log.fatal(childRecordFoundException.getMessage());
			exceptionXML = prepareResponseXML(childRecordFoundException.getMessage());
			setResponseXML(response, exceptionXML);
		} catch (Exception exception) {
			// display the message in the ui (toast message)
			String exceptionXML = null;
			log.fatal(exception);
			// The exact "Session expired" text thrown above gets its own message. This match breaks
			// if that text changes.
			if ("Session expired".equals(exception.getMessage())) {
				exceptionXML = prepareResponseXML("Session expired");
			} else {
				exceptionXML = prepareResponseXML(exception.getMessage());
			}
			setResponseXML(response, exceptionXML);
		}
		return forwardPath;
	}

	/**
	 * This method is used to save the values of ui to database
	 * 
	 * @param command
	 * @param jobVacancyForm
	 * @param jobVacancy
	 * @param userProfile
	 * @return responseXML 
	 * 				  The saved jobVacancy converted to an XML string
	 * @throws Exception
	 */
	private String saveJobVacancy(String command, JobVacancyForm jobVacancyForm, JobVacancy jobVacancy,
			UserProfile userProfile) throws Exception {

		String responseXML = null;
		String approvalHistory = null;
		String exceptionXML = null; // this attribute is used to hold the prepareReponseXML result and pass it to
									// setResponseXML method.
		try {
			// The committee helpers run after the main conversion, on the same object, so all form
			// data is on it before the save.
			JobVacancyHelper.toDomainObject(jobVacancyForm, jobVacancy, userProfile);// changing form level object to
																						// domain object
			JobVacancyHelper.toDomainObjectForScreeningCommittee(jobVacancyForm, jobVacancy, userProfile);// This is used
																										// to include
																										// screening
																										// committee
																										// details
			JobVacancyHelper.toDomainObjectForSelectionCommittee(jobVacancyForm, jobVacancy, userProfile);// This is used
																											// to include
																											// selection
																											// committee
																											// details
			if ("submit".equals(command)) {
				// Only "submit" sets the process status. "save" leaves whatever status the form
				// conversion put on the object.
				jobVacancy.setProcessStatusInit(HRMSProcessStatusEnum.SUBMITTED);
			}

			// The returned instance replaces the local one, because the history lookup below reads
			// its vacancySK.
			jobVacancy = JobVacancyService.getInstance().save(jobVacancy);

			// setting the approver history
			approvalHistory = fetchApprovalHistory(jobVacancy, userProfile);
			approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
			jobVacancy.setApprovalHistory(approvalHistory);

		} catch (DuplicateRecordFoundException exception) {
			// Assigning findUniqueEntity findings to tx messages
			exceptionXML = prepareResponseXML("Duplicate record found while saving the record");
			// Returned without logging. The caller writes this text as the response.
			return exceptionXML;
		} catch (Exception exception) {
			log.fatal(exception);

			if ("Workflow document type not defined.".equals(exception.getMessage())) {
				exceptionXML = prepareResponseXML("Workflow document type not defined.");
			} else if ("No final approver found for this transaction.".equals(exception.getMessage())) {
				exceptionXML = prepareResponseXML("No final approver found for this transaction.");
			} else if ("No approvers found for the given criteria.".equals(exception.getMessage())) {
				exceptionXML = prepareResponseXML("No approvers found for the given criteria.");
			} else if ("No reporting person found for approval.".equals(exception.getMessage())) {
				exceptionXML = prepareResponseXML("No reporting person found for approval.");
			} else if ("No role assigned for the approving persons.".equals(exception.getMessage())) {
				exceptionXML = prepareResponseXML("No role assigned for the approving persons.");
			}
			// Whatever the failure, the exception's own message becomes the response XML.
			exceptionXML = prepareResponseXML(exception.getMessage());
			return exceptionXML;
		}

		// convert the saved data to XML for the response
		responseXML = XMLGenerationUtil.toXML(jobVacancy);// responseXML is a string value
		// The XML is escaped before it is returned to the AJAX caller.
		responseXML = Utilities.convertToEscapes(responseXML);
		return responseXML;
	}

	/**
	 * This method is called Search functionality is triggered from Find
	 * Functionality
	 * @param jobVacancyForm
	 *            JobVacancyForm(This holds the data ui sent)
	 * @param userProfile
	 * @return responseXML
	 * 				   The response is captured by ajax which makes the search service call and it
	 *         will update data from ui.
	 * @throws Exception
	 */
	private String fetchJobVacancy(JobVacancyForm jobVacancyForm, UserProfile userProfile) throws Exception {

		JobVacancy jobVacancy = null;
		String responseXML = null;
		String approvalHistory = null;
		// A blank vacancySK gives a null response. A non-numeric one throws NumberFormatException,
		// which the command dispatcher catches.
		if (!Utilities.isNull(jobVacancyForm.getVacancySK())) {
			Long vacancySK = Long.valueOf(jobVacancyForm.getVacancySK());
			jobVacancy = JobVacancyService.getInstance().fetchJobVacancyByID(vacancySK);

			// setting the approver history
			approvalHistory = fetchApprovalHistory(jobVacancy, userProfile);
			approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
			jobVacancy.setApprovalHistory(approvalHistory);

			responseXML = XMLGenerationUtil.toXML(jobVacancy);
			responseXML = Utilities.convertToEscapes(responseXML);
		}
		return responseXML;
	}

	/**
	 * This method loads the job vacancy for the read-only view
	 * 
	 * @param request
	 * @param response
	 * @param userProfile
	 * @param jobVacancySK
	 * @return
	 * @throws Exception
	 */
	private String processLoadJobVacancy(HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile, String jobVacancySK) throws Exception {

		String responseXML = "";
		String approvalHistory = "";
		JobVacancy jobVacancy = new JobVacancy();

		// With no key, the page still gets the "readonly" forward, with an empty jobVacancyXML
		// attribute.
		if (!Utilities.isNull(jobVacancySK)) {
			Long vacancySK = Utilities.convertToLong(jobVacancySK);
			jobVacancy = JobVacancyService.getInstance().fetchJobVacancyByID(vacancySK);

			// setting the approver history
			approvalHistory = fetchApprovalHistory(jobVacancy, userProfile);
			approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
			jobVacancy.setApprovalHistory(approvalHistory);

			responseXML = XMLGenerationUtil.toXML(jobVacancy);
			responseXML = Utilities.convertToEscapes(responseXML);
		}

		request.setAttribute("jobVacancyXML", responseXML);

		return "readonly";
	}

	/**
	 * This method builds the approval history of the job vacancy
	 * 
	 * @param jobVacancy
	 * @param userProfile
	 * @return approvalHistoryXML
	 *              transaction history XML
	 * @throws Exception
	 */
	public String fetchApprovalHistory(JobVacancy jobVacancy, UserProfile userProfile) throws Exception {
		// this step is being called to get the latest transaction status
		jobVacancy = JobVacancyService.getInstance().fetchJobVacancyByID(jobVacancy.getVacancySK());
		// Reassigning the parameter above does not reach the caller. Callers set the returned
		// history on their own object.
		WorkflowRequestVO workflowRequestVO = JobVacancyHelper.toWorkflowRequestVO(jobVacancy, userProfile);

		// workflow manager returns transaction history as an xml string
		workflowRequestVO.setDocumentSubTypeCode(DocumentStatusEnum.OPEN.getCode());
		String approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);

		// The same request object is reused, so the sub-type code must be set before each call.
		workflowRequestVO.setDocumentSubTypeCode(HRMSVacancyStatusEnum.CLOSE.getCode());
		String approvalHistoryXMLForClose = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);

		// Open-status history comes first, followed by the close-status history, as one string.
		approvalHistoryXML = approvalHistoryXML.concat(approvalHistoryXMLForClose);
		return approvalHistoryXML;
	}

}
