package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.EmployeeConstants;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.form.CareerManagementForm;
import com.htc.iia.hrms.helper.CareerManagementHelper;
import com.htc.iia.hrms.service.CareerManagementService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CareerManagementAction extends BaseAction {

	static final Logger log = Logger
			.getInstance(CareerManagementAction.class);
	
	
	/**
	 * This is the main action called from the Struts framework.
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance.
	 * @param form
	 *            The optional ActionForm bean for this request.
	 * @param request
	 *            The HTTP Request we are processing.
	 * @param response
	 *            The HTTP Response we are processing.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		CareerManagementForm careerManagementForm = (CareerManagementForm) form;
		try {
			forwardPath = processCommand(careerManagementForm, request,response);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Prepare meaningful error

			return ExceptionHandler.prepareException(request, mapping, ex);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * This performs command specific processing.
	 * 
	 * @param careerManagementForm
	 *            The ActionForm bean for this request.
	 * @param request
	 *            The HTTP Request we are processing.
	 * @param response
	 *            The HTTP Response we are processing.
	 */
	private String processCommand(CareerManagementForm careerManagementForm,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		CareerHistory careerHistory = null;
		String command = request.getParameter("Cmd");
		log.debug("Commmandin career management: " + command);
		if (!Utilities.isNull(command)) {
			HttpSession session = request.getSession(true);
			UserProfile userProfile = (UserProfile) session
					.getAttribute("userProfile");
			if ("save".equals(command) || "submit".equals(command)) {
				log.debug("Processing save in action class.");
				forwardPath = save(careerManagementForm, careerHistory,
						request, userProfile, command);

			} else if ("delete".equals(command)) {
				log.debug("Processing delete in action class.");
				forwardPath = delete(careerManagementForm, request);

			} else if ("Find".equals(command) || "Edit".equals(command)
					|| "First".equals(command) || "Last".equals(command)
					|| "PgDown".equals(command) || "PgUp".equals(command)) {
				log.debug("Processing search in career action class.");
				forwardPath = search(careerManagementForm, request, session,
						userProfile);

			} else if ("DisplayCareerHistory".equals(command)) {
				log.debug("Processing display in action class.");
				forwardPath = displayCareerHistory(request, response,
						userProfile);

			} else if ("OpenView".equals(command)) {
				log.debug("Processing display in action class.");
				forwardPath = processOpenView(request, userProfile);

			}
			return forwardPath;
		} else {
			throw new Exception("Missing command from request");
		}

	}

	/**
	 * This performs save or submit operation for Career Management.
	 * 
	 * @param careerManagementForm
	 *            The ActionForm bean for this request.
	 * @param careerHistory
	 *            Domain object of CareerHistory
	 * @param request
	 *            The HTTP Request we are processing.
	 */
	private String save(CareerManagementForm careerManagementForm,
			CareerHistory careerHistory, HttpServletRequest request,
			UserProfile userProfile, String command) throws Exception {
		String forwardPath = null;

		careerHistory = new CareerHistory();
		CareerManagementHelper.toDomainObject(careerManagementForm,
				careerHistory, userProfile);
		if ("save".equals(command)) {
			careerHistory.setCareerHistoryStatus(HRMSProcessStatusEnum.DRAFT);
		} else if ("submit".equals(command)) {
			careerHistory
					.setCareerHistoryStatus(HRMSProcessStatusEnum.SUBMITTED);
		}
		try {
			CareerManagementService.getInstance().save(careerHistory);
			request.setAttribute("APPROVALDETAILS", fetchApprovalHistory(
					careerHistory.getCareerHistorySK(), userProfile));

		} catch (Exception ex) {
			if ("Record already exist for approval. Transition could not be done."
					.equals(ex.getMessage())) {
				log.fatal("Record exists for Approval");
				buildMessage(request, "errorMessage",
						"Record already exist for approval. Transition could not be done.");
			} else if ("Workflow document type not defined."
					.equals(ex.getMessage())) {
				log.fatal("Exception occured while saving. "+ex.getMessage());
				buildMessage(request, "errorMessage",
						"Workflow document type not defined.");
			} else if ("No final approver found for this transaction."
					.equals(ex.getMessage())) {
				log.fatal("Exception occured while saving. "+ex.getMessage());
				buildMessage(request, "errorMessage",
						"No final approver found for this transaction.");
			} else if ("No approvers found for the given criteria."
					.equals(ex.getMessage())) {
				log.fatal("Exception occured while saving. "+ex.getMessage());
				buildMessage(request, "errorMessage",
						"No approvers found for the given criteria.");
			} else if ("No reporting person found for approval."
					.equals(ex.getMessage())) {
				log.fatal("Exception occured while saving. "+ex.getMessage());
				buildMessage(request, "errorMessage",
						"No reporting person found for approval.");
			} else if ("No role assigned for the approving persons."
					.equals(ex.getMessage())) {
				log.fatal("Exception occured while saving. "+ex.getMessage());
				buildMessage(
						request,
						"errorMessage",
						"No role assigned for the approving persons.");
			} else {
				log.fatal("Exception occured while processing save. "+ ex.getMessage());
				buildMessage(request, "errorMessage", "Unable to complete the transaction.");
			}
			forwardPath = "find";
			return forwardPath;
		}
		buildMessage(request, "Message", "Label.TransactionCompleted");
		forwardPath = "find";
		return forwardPath;
	}

	/**
	 * This performs delete operation for Career Management.
	 * 
	 * @param careerManagementForm
	 *            The ActionForm bean for this request.
	 * @param request
	 *            The HTTP Request we are processing.
	 */
	private String delete(CareerManagementForm careerManagementForm,
			HttpServletRequest request) throws Exception {

		String forwardPath = null;
		try {
			CareerManagementService.getInstance().delete(
					new Long(careerManagementForm.getCareerHistorySK()));
		} catch (Exception ex) {
			log.fatal("Exception occured while processing delete. "+ex.getMessage());
			buildMessage(request, "errorMessage", ex.getMessage());
			forwardPath = "find";
			return forwardPath;
		}

		buildMessage(request, "Message", "Label.TransactionCompleted");
		forwardPath = "find";
		return forwardPath;

	}

	/**
	 * The method return the forward path for Open
	 * 
	 * @param request
	 *            The HTTP Request we are processing.
	 */
	private String processOpenView(HttpServletRequest request,
			UserProfile userProfile) {
		return "OpenView";
	}

	/**
	 * This performs search operation.
	 * 
	 * @param careerManagementForm
	 *            The ActionForm bean for this request.
	 * @param request
	 *            The HTTP Request we are processing.
	 */
	private String search(CareerManagementForm careerManagementForm,
			HttpServletRequest request, HttpSession session,
			UserProfile userProfile) {

		String forwardPath = null;
		try {
			checkAccessbility(request, userProfile);
			String selectedData = (String) session
					.getAttribute("SelectedName");
			session.removeAttribute("SelectedName");
			if (!Utilities.isNull(selectedData)) {
				CareerManagementHelper.convertSelectedValueToFormBean(
						selectedData, careerManagementForm);
				request.setAttribute("careerForm", careerManagementForm);
				request.setAttribute("APPROVALDETAILS", fetchApprovalHistory(
						new Long(careerManagementForm.getCareerHistorySK()),
						userProfile));
			} else {
				request.setAttribute("careerForm", null);
			}
		} catch (Exception ex) {
			log.fatal("Exception occured while searching: "+ ex.getMessage());
			buildMessage(request, "errorMessage", ex.getMessage());

			forwardPath = "success";
			return forwardPath;
		}
		forwardPath = "success";
		return forwardPath;
	}

	/**
	 * This performs displays career History to the user.
	 * 
	 * @param request
	 *            The HTTP Request we are processing.
	 * @param response
	 *            The HTTP Response we are processing.
	 */
	private String displayCareerHistory(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile)
			throws Exception {
		String careerHistorySK = request.getParameter("CareerHistorySK");
		CareerManagementService service = CareerManagementService.getInstance();
		ArrayList careerView = service.getCareerHistoryForView(careerHistorySK,
				userProfile.getCompanyID());
		ArrayList approvalXML = fetchApprovalHistory(
				new Long(careerHistorySK), userProfile);

		careerView.add(approvalXML);

		String responseXML = XMLGenerationUtil.toXML(careerView);
		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);
		return null;

	}

	/**
	 * Builds Application message.
	 * 
	 * @param request
	 *            The HTTP Request we are processing.
	 * @param messageType
	 *            message type
	 * @param message
	 *            message key
	 */
	private void buildMessage(HttpServletRequest request, String messageType,
			String message) {
		request.setAttribute(messageType, message);
	}

	/**
	 * This method checks the accessibility of career management screen.
	 * 
	 * @param request
	 *            The HTTP Request we are processing.
	 */
	public void checkAccessbility(HttpServletRequest request,
			UserProfile profile) throws Exception {
		CareerManagementService service = CareerManagementService.getInstance();
		Boolean careerManagementAdmin = service.isCareerManagementAdminstrator(
				EmployeeConstants.FORM_PARAM_VALUE_CHECK_ADMIN, profile
						.getPmaRole());
		request.getSession().setAttribute(
				EmployeeConstants.FORM_PARAM_VALUE_CHECK_ADMIN,
				careerManagementAdmin);
	}

	/**
	 * This method is to get the list of transaction history from workflow tables
	 * for the selected record.
	 * 
	 * @param careerHistorySK
	 * 
	 */
	private ArrayList<WorkflowTransactionsVO> fetchApprovalHistory(
			Long careerHistorySK, UserProfile profile) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(careerHistorySK);
		workflowRequestVO
				.setCode("HR_CAREER_MGMT");
		ArrayList<WorkflowTransactionsVO> approvalHistoryXML = WorkflowManager
				.getTransactionHistory(workflowRequestVO);
		return approvalHistoryXML;
	}

}
