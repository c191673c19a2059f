/*
 * Handles the requests of an employee pension screen for the Struts framework: execute hands each
 * request to processCommand, which picks a handler from the "Cmd" request parameter. Most handlers
 * write an XML reply straight to the response and return no forward name; only "Open" and
 * "FetchPensionForApproval" return a forward name for a page. The handlers share the
 * EmployeeSalaryService singleton for data access and EmployeePensionHelper for turning forms into
 * domain objects and records into XML. Whenever a stored pension record is returned,
 * fetchApprovalHistory adds its workflow approval history to the XML. Most handlers catch their
 * own failures and reply with an XML message instead of throwing.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.EmployeeSalaryConstants;
import com.htc.iia.hrms.form.EmployeePensionForm;
import com.htc.iia.hrms.helper.EmployeePensionHelper;
import com.htc.iia.hrms.service.EmployeeSalaryService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EmployeePensionAction extends BaseAction {
	/**
	 * A single static logger shared by every request this action serves.
	 */
	static final Logger log = Logger.getInstance(EmployeePensionAction.class);

	/**
	 * Instantiates a new employee pension action.
	 */
	public EmployeePensionAction() {
		super();
	}

	
	  /***
     * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping,
     *      org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest,
     *      javax.servlet.http.HttpServletResponse)
     */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Stays null for the commands that answer with XML, because their reply is already written
		// to the response.
		String forwardPath = null;
		EmployeePensionForm employeePensionForm = (EmployeePensionForm) form;

		// Any exception that escapes a handler, including number-parsing errors thrown outside a
		// handler's own try block, is logged and turned into the error forward built by
		// ExceptionHandler.
		try {
			forwardPath = processCommand(employeePensionForm, request, response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of EmployeePensionAction : " + exception);
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return (mapping.findForward(forwardPath));
	}
	
	 /**
     * This method is used to process the request commands.
     * 
     * @param employeePensionForm
     *            employeePensionForm used for processing the command
     * @param request
     *            HttpServletRequest
     * @param response
     *            HttpServletResponse
     * @return forward path for the particular command
     * @throws Exception .
     */
	private String processCommand(EmployeePensionForm employeePensionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception { 
		String forwardPath = null; 
		// A missing "Cmd" parameter becomes an empty string here, so the later comparisons never
		// run against null.
		String command = Utilities.isNull(request.getParameter("Cmd")) ? "" : request.getParameter("Cmd");
		// The profile is read from the session with no null check, so handlers that call its
		// getters, such as checkAccessbility and setPensionType, need a logged-in session.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");  
		if (!Utilities.isNull(command)) {

			// This is a separate if rather than part of the chain below; because "Open" matches
			// none of the later branches, the forward path it returns is kept and returned.
			if ("Open".equals(command)) {
				forwardPath = processOpen(request, userProfile);
			}
			// Save and Submit share one handler, and the command string decides which workflow
			// status the saved record gets.
			if ("Save".equals(command) || "Submit".equals(command)) {
				processSave(employeePensionForm, userProfile, response, command);
			} else if ("FetchPensionDetails".equals(command)) {
				processFetchPension(employeePensionForm, response, userProfile);
			} else if ("FetchPensionForApproval".equals(command)) {
				forwardPath = processFetchPensionForApproval(employeePensionForm, request, response, userProfile);
			} else if ("Find".equals(command)) {
				processFind(employeePensionForm, response, userProfile);
			} else if ("settlement".equals(command)) {
				processFindFromSettlement(employeePensionForm, response, userProfile);
			} else if ("Delete".equals(command)) {
				processDelete(employeePensionForm, response);
			} else if ("Create".equals(command)) {
				processCreate(employeePensionForm, response, userProfile);
			} else if ("recalculate".equals(command)) {
				reCalculate(employeePensionForm, userProfile, response);
			} else if ("PensionType".equals(command)) {
				setPensionType(employeePensionForm, userProfile, response);
			}

		} else {
			log.fatal("Missing command from request");
		}

		return forwardPath;
	}

	/**
	 * Called when screen is opened.
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param userProfile
	 *            UserProfile
	 * @return forward to a jsp 
	 * @throws Exception .
	 */
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
		// The keys and screen name are copied from the request into request attributes so the page
		// reached by the "success" forward can read them.
		String personSK = request.getParameter("personSK");
		String pensionSK = request.getParameter("pensionSK");

		String screenName = request.getParameter("screenName");

		request.setAttribute("personSK", personSK);
		request.setAttribute("pensionSK", pensionSK);
		request.setAttribute("screenName", screenName);
		// Stores the admin flag in the session before the page opens, so the screen can decide
		// what to allow for this user.
		checkAccessbility(request, userProfile);
		return "success";
	}

	/**
	 * This method is used to fetch the earnings and deductions when the salary basic is keyed-in or the basic is passed.
	 * 
	 * @param employeePensionForm
	 *            employeePensionForm form
	 * @param response
	 *            HttpServletResponse
	 * @param userProfile
	 *            UserProfile for security
	 * @throws Exception .
	 */
	public void processCreate(EmployeePensionForm employeePensionForm, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		String xmlContents = null;
		try {
			// The basic amount prefers getBasic and falls back to getBasicAmount, otherwise it
			// stays empty; for example, a null basic with a basic amount of "5000" gives "5000".
			String basic = "";
			// Site and pay-scale period default to 0 when the form leaves them empty.
			Long siteSK = 0L;
			Long payscalePeriodSK = 0L;
			if (!Utilities.isNull(employeePensionForm.getBasic())) {
				basic = employeePensionForm.getBasic();
			} else if (!Utilities.isNull(employeePensionForm.getBasicAmount())) {
				basic = employeePensionForm.getBasicAmount();
			}

			if (!Utilities.isNull(employeePensionForm.getSiteSK())) {
				siteSK = Long.valueOf(employeePensionForm.getSiteSK());
			}
			if (employeePensionForm.getPayscalePeriodSK() != null) {	
				payscalePeriodSK = employeePensionForm.getPayscalePeriodSK().longValue();
			}
			// This object is never saved; it only carries the lookup criteria, with empty earnings
			// and deduction lists and the pension flag set, into fetchEarningsAndDeductions.
			EmployeeSalary employeeSalary = new EmployeeSalary();
			employeeSalary.setEarnings(new ArrayList());
			employeeSalary.setDeductions(new ArrayList());
			employeeSalary.setSiteReference(siteSK);
			employeeSalary.setPayscalePeriodSK(payscalePeriodSK);
			employeeSalary.setIsPension(true);
			HashMap<String, ArrayList<EarningsAndDeductions>> hMap = EmployeeSalaryService.getInstance()
					.fetchEarningsAndDeductions(employeeSalary, basic);

			// The map of earnings and deduction lists is serialised as it is and becomes the whole
			// reply.
			xmlContents = XMLGenerationUtil.toXML(hMap);
			setResponseXML(response, xmlContents);
		} catch (Exception exception) {
			log.fatal("Exception occured in fetchEarningsAndDeductions method of EmployeeSalaryAction : " + exception);
			// Any failure, such as a site key that is not a number, sends the fixed
			// "UNABLE_TO_FETCH" message instead of a partial result.
			xmlContents = prepareResponseXML("UNABLE_TO_FETCH");
			setResponseXML(response, xmlContents);
		}
	}
	
	 /**
     * This method is used to save the pension detail object.
     * 
     * @param employeePensionForm
     *            employeePensionForm form
     * @param userProfile
     *            UserProfile for security
     * @param response
     *            HttpServletResponse
     * @param command
     *            to be executed like save and submit
     * @throws Exception .
     */
	private void processSave(EmployeePensionForm employeePensionForm, UserProfile userProfile,
			HttpServletResponse response, String command) throws Exception {
		String xmlContents = null;
		try {
			// This placeholder is always replaced, because processCommand only calls this method
			// with "Save" or "Submit"; Save stores the record as DRAFT and Submit as SUBMITTED.
			EmployeeSalary employeeSalary = new EmployeeSalary();

			if ("Save".equals(command)) {
				employeeSalary = EmployeePensionHelper.toDomainObject(employeePensionForm, userProfile,
						HRMSProcessStatusEnum.DRAFT);
			} else if ("Submit".equals(command)) {
				employeeSalary = EmployeePensionHelper.toDomainObject(employeePensionForm, userProfile,
						HRMSProcessStatusEnum.SUBMITTED);
			}
			// The service returns the stored record; a null result is answered with
			// "NORECORDFOUND".
			employeeSalary = EmployeeSalaryService.getInstance().save(employeeSalary);
			if (employeeSalary != null) {
				// The approval history is fetched after the save, so it can use the key of the
				// stored record.
				String approvalXML = fetchApprovalHistory(employeeSalary, userProfile);
				xmlContents = EmployeePensionHelper.prepareXML(employeeSalary, approvalXML);
			}

			else {
				xmlContents = prepareResponseXML("NORECORDFOUND");
			}
			log.info("Generated XML for save : " + xmlContents);
			setResponseXML(response, xmlContents);
		} catch (Exception exception) {

			// Failures reported by the workflow setup, such as a missing document type or no
			// approvers, are sent back as their own message text so the user sees why the submit
			// was refused.
			if ("Workflow document type not defined.".equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("Workflow document type not defined.");
				setResponseXML(response, xmlContents);
			} else if ("No approvers found for the given criteria.".equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("No approvers found for the given criteria.");
				setResponseXML(response, xmlContents);
			} else if ("No final approver found for this transaction.".equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("No final approver found for this transaction.");
				setResponseXML(response, xmlContents);
			} else if ("No reporting person found for approval.".equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("No reporting person found for approval.");
				setResponseXML(response, xmlContents);
			} else if ("No role assigned for the approving persons.".equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("No role assigned for the approving persons.");
				setResponseXML(response, xmlContents);
			} else {
				xmlContents = prepareResponseXML(exception.getMessage());
				setResponseXML(response, xmlContents);
			}
			log.fatal("Exception occured in processSave method of EmployeePensionAction : " + exception);
		}

	}
	
	 /**
     * This method is used to fetch employee pensionDetail according to the employeeSalarySK.
     * 
     * @param employeePensionForm
     *            employeePensionForm form
     * @param response
     *            HttpServletResponse
     * @param userProfile
     *            UserProfile for security
     * @throws Exception .
     */
	private void processFetchPension(EmployeePensionForm employeePensionForm, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		try {
			String xmlContents = null;
			EmployeeSalary employeeSalary = new EmployeeSalary();
			// A key that is missing or not a number makes the Long constructor throw; the catch
			// below answers that with "NORECORDFOUND", the same as a record that does not exist.
			employeeSalary = EmployeeSalaryService.getInstance()
					.fetchSalary(new Long(employeePensionForm.getEmployeeSalarySK()), true);
			if (employeeSalary != null) {
				String approvalXML = fetchApprovalHistory(employeeSalary, userProfile);
				xmlContents = EmployeePensionHelper.prepareXML(employeeSalary, approvalXML);
			} else {
				xmlContents = prepareResponseXML("NORECORDFOUND");
			}
			setResponseXML(response, xmlContents);
		} catch (Exception exception) {
			setResponseXML(response, prepareResponseXML("NORECORDFOUND"));
			log.fatal("Exception occured in processFetchSalary method of EmployeePensionAction : " + exception);
		}
	}
	
	/**
	 * This method is used to show the pensionDetail according to the employeeSalarySK for approval of particular pensionDetail.
	 * 
	 * @param employeePensionForm
	 *            employeePensionForm form
	 * @param request
	 *            HttpServletRequest for security
	 * @param response
	 *            HttpServletResponse
	 * @param userProfile
	 *            UserProfile for security
	 * @return forward path for the particular command
	 * @throws Exception .
	 */
	
	private String processFetchPensionForApproval(EmployeePensionForm employeePensionForm,
			HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception {
		// Unlike the other fetches, this reads the key from the request parameter rather than the
		// form and has no catch, so a bad key or service failure reaches execute and its error
		// forward.
		String forwardPath = EmployeeSalaryConstants.FORWARD_PATH_PENSION_APPROVAL;
		String xmlContents = null;
		EmployeeSalary employeeSalary = new EmployeeSalary();
		String employeeSalarySK = request.getParameter("employeeSalarySK");
		employeeSalary = EmployeeSalaryService.getInstance().fetchSalary(new Long(employeeSalarySK), true);
		// When no record is found the XML stays null and the form carries null to the approval
		// page.
		if (employeeSalary != null) {
			String approvalXML = fetchApprovalHistory(employeeSalary, userProfile);
			xmlContents = EmployeePensionHelper.prepareXML(employeeSalary, approvalXML);
		}
		// The XML is placed on the form rather than written to the response, because this command
		// forwards to a page that renders it.
		employeePensionForm.setEmployeePensionXML(xmlContents);
		return forwardPath;
	}
	
	/**
     * This method is used to show the pensionDetail accroding to the personSK if pension dateil doesn't exist then new object is populated and returned.
     * 
     * @param employeePensionForm
     *            employeePensionForm form
     * @param response
     *            HttpServletResponse
     * @param userProfile
     *            UserProfile for security
     * 
     */
	private void processFind(EmployeePensionForm employeePensionForm, HttpServletResponse response,
			UserProfile userProfile) {
		// The person key is parsed outside the try block, so a missing or non-numeric value is not
		// caught here and is handled by execute instead.
		Long personSK = new Long(employeePensionForm.getPersonSK());
		try {
			String xmlContents = null;
			// An existing pension record for the person is returned with its approval history;
			// when there is none, header data is fetched so the screen can start a new record.
			EmployeeSalary employeeSalary = EmployeeSalaryService.getInstance().search(personSK, true);
			if (employeeSalary != null) {
				String approvalXML = fetchApprovalHistory(employeeSalary, userProfile);
				xmlContents = EmployeePensionHelper.prepareXML(employeeSalary, approvalXML);
			} else {
				ArrayList employeeDetails = EmployeeSalaryService.getInstance().fetchPensionHeader(
						userProfile.getCompanyID(), personSK);
				// Only the first row of the header details is used, and it is wrapped in ROOT and
				// employee elements by hand because prepareXMLForEmployeeDetails returns just the
				// inner fragment.
				if (employeeDetails.size() > 0) {
					EmployeeSalary empSalary = new EmployeeSalary();
					empSalary.setEmployeeDetails((ArrayList) employeeDetails.get(0));
					StringBuffer sb = new StringBuffer("<?xml version='1.0' ?><ROOT><employee>");
					xmlContents = EmployeePensionHelper.prepareXMLForEmployeeDetails(empSalary, "POPULATE_HEADER");
					sb.append(xmlContents);
					sb.append("</employee></ROOT>");
					xmlContents = sb.toString();
				} else {
					xmlContents = prepareResponseXML("NORECORDFOUND");
				}

				// This is logged whenever no stored record exists, including when header data was
				// found.
				log.info("No pension records found.");
			}
			setResponseXML(response, xmlContents);
		} catch (Exception exception) {

			// Writing the error reply can itself fail, so it has its own try block; this keeps the
			// method from throwing after a failed lookup.
			try {
				setResponseXML(response, prepareResponseXML("Unable to fetch the pension details."));
			} catch (Exception responseException) {
				log.fatal("Exception while writing response in processFind : " + responseException);
			}
			log.fatal("Exception occured in processFind method of EmployeePensionAction : " + exception);
		}

	}
	
	/**
     * This method is used to fetch the pension detail according to the employeePensionSK and personSK.
     * 
     * @param employeePensionForm
     *            employeePensionForm form
     * @param response
     *            HttpServletResponse
     * @param userProfile
     *            UserProfile for security
     * 
     */
	private void processFindFromSettlement(EmployeePensionForm employeePensionForm,
			HttpServletResponse response, UserProfile userProfile) {
		// Both keys are parsed before the try block, so either being missing or not a number is
		// handled by execute and not by the catch below.
		Long personSK = new Long(employeePensionForm.getPersonSK());
		Long pensionSK = new Long(employeePensionForm.getEmployeePensionSK());

		try {
			String xmlContents = null;
			// The record is looked up by person and pension keys; the fallback header lookup uses
			// only the pension key and the company of the current user.
			EmployeeSalary employeeSalary = EmployeeSalaryService.getInstance().getPensionDetailFromSettlement(
					personSK, true, pensionSK);
			if (employeeSalary != null) {
				String approvalXML = fetchApprovalHistory(employeeSalary, userProfile);
				xmlContents = EmployeePensionHelper.prepareXML(employeeSalary, approvalXML);
			} else {
				ArrayList employeeDetails = EmployeeSalaryService.getInstance().fetchEmployeePensionDetails(
						userProfile.getCompanyID(), pensionSK);
				if (employeeDetails.size() > 0) {
					EmployeeSalary empSalary = new EmployeeSalary();
					empSalary.setEmployeeDetails((ArrayList) employeeDetails.get(0));
					// Builds the same ROOT and employee wrapper as processFind, so the screen
					// reads both replies the same way.
					StringBuffer sb = new StringBuffer("<?xml version='1.0' ?><ROOT><employee>");
					xmlContents = EmployeePensionHelper.prepareXMLForEmployeeDetails(empSalary, "POPULATE_HEADER");
					sb.append(xmlContents);
					sb.append("</employee></ROOT>");
					xmlContents = sb.toString();
				} else {
					xmlContents = prepareResponseXML("NORECORDFOUND");
				}

				log.info("No pension records found.");
			}
			setResponseXML(response, xmlContents);
		} catch (Exception exception) {

			try {
				setResponseXML(response, prepareResponseXML("Unable to fetch the pension details."));
			} catch (Exception responseException) {
				log.fatal("Exception while writing response in processFindFromSettlement : " + responseException);
			}
			log.fatal("Exception occured in processFindFromSettlement method of EmployeePensionAction : " + exception);
		}

	}

	/**
     * This method is used to delete the pension detail.
     * 
     * @param employeePensionForm
     *            employeePensionForm form
     * @param response
     *            HttpServletResponse
     */
	private void processDelete(EmployeePensionForm employeePensionForm, HttpServletResponse response) {
		try {
			// Deletes by the salary key on the form; a bad key and a failed delete both get the
			// same "Unable to delete" reply.
			EmployeeSalaryService.getInstance().delete(Long.valueOf(employeePensionForm.getEmployeeSalarySK()));
			setResponseXML(response, prepareResponseXML("EMPLOYEEDELETED"));
		} catch (Exception exception) {

			try {
				setResponseXML(response, prepareResponseXML("Unable to delete the pension details."));
			} catch (Exception responseException) {
				log.fatal("Exception while writing response in processDelete : " + responseException);
			}
			log.fatal("Exception occured in processDelete method of EmployeeSalaryAction : " + exception);
		}
	}
	
	/**
     * This method is used to check the pension admin role of particular user.
     * 
     * @param request
     *            HttpServletRequest 
     * @param userProfile
     *            UserProfile for security
     * @throws Exception .
     */
	private void checkAccessbility(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String admin = null;
		// The pension-admin check is made against the role from the user profile.
		Boolean isAdmin = EmployeeSalaryService.getInstance().isAdministrator(EmployeeSalaryConstants.FORM_PARAM_VALUE_PENSION_ADMIN,
				userProfile.getPmaRole());
		if (isAdmin) {
			admin = EmployeeSalaryConstants.ADMIN_STATUS_TRUE;
		} else {
			admin = EmployeeSalaryConstants.ADMIN_STATUS_FALSE;
		}
		// Stored in the session rather than the request, so the flag stays for the user's later
		// requests in the same session.
		request.getSession().setAttribute(EmployeeSalaryConstants.FORM_PARAM_VALUE_CHECK_ADMIN, admin);
	}
	
	/**
     * This method is used to calculate the earnings and deductions on button recalculate.
     * @param employeePensionForm
     *            EmployeePensionForm
     * @param userProfile
     *            UserProfile
     * @param response
     *            HttpServletResponse
     * @throws Exception .
     */
	private void reCalculate(EmployeePensionForm employeePensionForm, UserProfile userProfile,
			HttpServletResponse response) throws Exception {
		// A fixed "Y" pension flag is passed to the service so the recalculation is done as a
		// pension.
		String isPension = "Y";
		Long siteSK = 0L;
		try {
			if (!Utilities.isNull(employeePensionForm.getSiteSK())) {
				siteSK = Long.valueOf(employeePensionForm.getSiteSK());
			}
			String xmlContents = null;
			// The helper builds the pay header from the form; the pay-scale period is then set on
			// it separately, with 0 when the form has none.
			PayHeader payHeader = EmployeePensionHelper.toDomainObjectForReCalculate(employeePensionForm, userProfile);

			Long payscalePeriodSK = 0L;
			if (employeePensionForm.getPayscalePeriodSK() != null) {
				payscalePeriodSK = employeePensionForm.getPayscalePeriodSK().longValue();
			}
			payHeader.setPayscalePeriodSK(payscalePeriodSK);
			PayHeader header = EmployeeSalaryService.getInstance().fetchReCalculatePayDetail(payHeader, siteSK,
					isPension, Long.valueOf(employeePensionForm.getPersonSK()));
			xmlContents = XMLGenerationUtil.toXML(header);
			setResponseXML(response, xmlContents);
		} catch (Exception exception) {
			// Only the formula-sequence error is passed through word for word, because the user
			// can fix it by reordering earnings and deductions; every other failure gets the
			// generic message.
			if (("Please check the sequence of earnings and deductions used in the formula and amount.")
					.equals(exception.getLocalizedMessage())) {
				setResponseXML(response, prepareResponseXML("Please check the sequence of earnings and deductions used in the formula and amount."));
			} else {
				setResponseXML(response, prepareResponseXML("Unable to perform recalculate."));
			}
			log.fatal("Exception in reCalculate : " + exception);
		}
	}
	/**
     * This method is used to fetch the pension type according to the personSK and companyID.
     * @param employeePensionForm
     *            EmployeePensionForm
     * @param userProfile
     *            UserProfile
     * @param response
     *            HttpServletResponse
     * @throws Exception .
     */
	private void setPensionType(EmployeePensionForm employeePensionForm, UserProfile userProfile,
			HttpServletResponse response) throws Exception {
		// Stays null when the form has no person key, and is then passed to the service as null
		// along with the company of the current user.
		Long personSK = null;
		String companyID = userProfile.getCompanyID();
		try {
			if (!Utilities.isNull(employeePensionForm.getPersonSK())) {
				personSK = Long.valueOf(employeePensionForm.getPersonSK());
			}
			String xmlContents = null;
			ArrayList pensionType = EmployeeSalaryService.getInstance().fetchPensionTypeForHeader(companyID, personSK);
			// The list returned by the service is serialised as it is and becomes the whole reply.
			xmlContents = XMLGenerationUtil.toXML(pensionType);
			log.debug("Pension type : " + xmlContents);
			setResponseXML(response, xmlContents);
		} catch (Exception exception) {
			setResponseXML(response, prepareResponseXML("Unable to fetch the pension type."));
			log.fatal("Exception in setPensionType : " + exception);
		}
	}
	/**
     * This method is used to fetch the approval history according to the employeeSalarySK.
     * @param employeeSalary
     *            EmployeeSalary
     * @param profile
     *            UserProfile
     * @return approval history XML
     * @throws Exception .
     */
	private String fetchApprovalHistory(com.htc.iia.co.db.EmployeeSalary employeeSalary, UserProfile profile)
			throws Exception {
		String approvalHistoryXML = null;
		// The workflow request is keyed by the salary record key and the fixed document code
		// "HR_EMP_PENSION", so every caller gets the history of the pension workflow for that
		// record.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(employeeSalary.getEmployeeSalarySK());
		workflowRequestVO.setCode("HR_EMP_PENSION");
		// The history comes back as XML that the callers pass to prepareXML together with the
		// record.
		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		return approvalHistoryXML;
	}
	 
}
