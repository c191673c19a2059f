/*
 * Serves the vacation leave page for the logged-in user. The Cmd request parameter chooses either
 * a page forward or an XML reply written straight to the response. Before any command runs, the
 * user profile is checked for the HR_ADMIN role, and the ORG_HEAD role check is stored in the
 * session, where the submit branch reads it back to choose the leave's starting status. Save,
 * submit, cancel and search pass a Leave through the leave services and reply with it as XML, with
 * its workflow approval history embedded; Delete replies with a message only. Failures in the XML
 * branches become a message reply, while the page branches rethrow to the shared exception
 * handling.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.VacationLeaveCalendar;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.VacationLeaveCalendarVO;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.form.VacationLeaveForm;
import com.htc.iia.hrms.helper.VacationLeaveHelper;
import com.htc.iia.hrms.service.LeaveService;
import com.htc.iia.hrms.service.VacationLeaveService;
import com.htc.iia.hrms.service.VehicleRequestService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VacationLeaveAction extends BaseAction {
	private static final Logger log = Logger.getInstance(VacationLeaveAction.class);

	/**
	 * An exception from the command processing becomes whatever forward
	 * ExceptionHandler.prepareException builds. Otherwise the returned name is looked up, and the
	 * XML branches return null because they have already written the response.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		VacationLeaveForm vacationForm = (VacationLeaveForm) form;
		try {
			forwardPath = processCommand(request, response, vacationForm);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response, VacationLeaveForm form)
			throws Exception {
		String forwardPath = "", responseXML = "";
		boolean ret = false;
		String approvalDetails = "";
		// The session must hold a userProfile, because the getPrsSK call below is made before any
		// command is looked at.
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		String command = request.getParameter("Cmd");
		String personSK = userProfile.getPrsSK();
		String companyID = userProfile.getCompanyID();
		Leave leave = new Leave();
		String dateOfJoin = "";
		try {
			// ret holds the HR admin check for the branches below. isDirector is called only for
			// its side effect of storing the ORG_HEAD flag in the session.
			ret = isAdmin(request, userProfile);
			isDirector(request,userProfile);
			// Open loads the current user's own employee details for the entry page and passes the
			// admin flag along as a request attribute.
			if (!Utilities.isNull(command) && "Open".equals(command)) {
				ArrayList<?> employeeDetails = fetchEmployeeDetails(Utilities.convertToLong(personSK), companyID);
				request.setAttribute("EmployeeDetails", employeeDetails);
				request.setAttribute("isAdmin", ret);
				forwardPath = "success";
				
			} else if (("save").equals(command) || ("submit").equals(command)) {
				try {
					// Save keeps the leave as an unapproved draft. A submit whose session ORG_HEAD
					// value prints as "true" is approved at once and marked Scheduled, skipping
					// SUBMITTED. Any other submit, including one with no ORG_HEAD attribute (which
					// prints as "null"), waits as SUBMITTED.
					if ("save".equals(command)) {
						leave.setStatus(HRMSProcessStatusEnum.DRAFT);
						leave.setApprovalStatus(false);
					} else if("true".equals(String.valueOf(request.getSession().getAttribute("ORG_HEAD")))){
						leave.setStatus(HRMSProcessStatusEnum.APPROVED);
						leave.setApprovalStatus(true); 
						leave.setElStatus("Scheduled");
					}
					else {
						leave.setStatus(HRMSProcessStatusEnum.SUBMITTED);
						leave.setApprovalStatus(false);					}
					// The date of joining comes from a request parameter, not the form. It is
					// checked against the mapped leave before saving, and any exception from that
					// check lands in the catch below.
					dateOfJoin = request.getParameter("dateOfJoin");
					VacationLeaveHelper.toDomainObjectForVacationLeave(form, leave, userProfile);
					VacationLeaveService.getInstance().validateUserExperience(dateOfJoin, leave);
					// save returns the leave used from here on, so the approval history is read
					// with the saved leave's key and site.
					leave = VacationLeaveService.getInstance().save(leave, command);
					approvalDetails = fetchApprovalHistory(leave, userProfile);
					approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
					leave.setApprovalDetails(approvalDetails);
					responseXML = XMLGenerationUtil.toXML(leave);
					responseXML = Utilities.convertToEscapes(responseXML);
				} catch (Exception exception) {
					exception.printStackTrace();
					String errorMessage = exception.getMessage();
					// A message containing @ shows only the part after the first @; for example
					// "code@Too few days@x" splits into three parts and shows "Too few days". A
					// message naming no approvers is passed through whole, and anything else,
					// including a null message, gets the generic text.
					if(errorMessage != null && errorMessage.contains("@")){
						responseXML = prepareResponseXML(errorMessage.split("@")[1]);
					}else if(errorMessage != null && errorMessage.contains("No approvers")){
						responseXML = prepareResponseXML(errorMessage);
					}else{
						responseXML = prepareResponseXML("Unable to complete the transaction.");
					}
				}
				setResponseXML(response, responseXML);
				// A null forward tells execute that the reply has already been written.
				forwardPath = null;
			} else if (("search").equals(command)) {

				try {
					// the stored leave of the key the page gives, found again on its page
					leave = LeaveService.getInstance().fetchByLeaveID(Long.valueOf(form.getLeaveSK()));
					// an employee's own leave, or any for the HR administrator
					if (!ret && !String.valueOf(leave.getPersonSK()).equals(personSK))
						throw new Exception("Leave of another employee");
					// Reached only when the ownership check above passed; otherwise the thrown
					// exception becomes the generic reply below.
					approvalDetails = fetchApprovalHistory(leave, userProfile);
					approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
					leave.setApprovalDetails(approvalDetails);
					responseXML = XMLGenerationUtil.toXML(leave);
					// with its person's date of joining, which its save and submit read besides the form
					responseXML = responseXML.replace("</ROOT>", "<dateOfJoin>" + fetchEmployeeDetails(leave.getPersonSK(), companyID).get(9) + "</dateOfJoin></ROOT>");
					responseXML = Utilities.convertToEscapes(responseXML);
				} catch (Exception e) {
					e.printStackTrace();
					responseXML = prepareResponseXML("Unable to complete the transaction.");
				}
				setResponseXML(response, responseXML);
				forwardPath = null;
			} else if (("Delete").equals(command)) {
				try {
				// The status comes from the form's status text by enum lookup and is set before
				// the form fields are mapped onto the leave. The reply carries only a success or
				// failure message, never the leave.
				leave.setStatus((HRMSProcessStatusEnum) HRMSProcessStatusEnum.getEnum(HRMSProcessStatusEnum.class, form.getStatus()));
				VacationLeaveHelper.toDomainObjectForVacationLeave(form, leave, userProfile);
				VacationLeaveService.getInstance().delete(leave);
				responseXML = prepareResponseXML("Transaction completed successfully");
				} catch (Exception e) {
					e.printStackTrace();
					responseXML = prepareResponseXML("Unable to complete the transaction.");
				}
				setResponseXML(response, responseXML);
				forwardPath = null;
			} else if (("cancel").equals(command)) {
				try {
					// Unlike the other XML branches, a failure here is not printed; it only
					// becomes the generic reply.
					leave = VacationLeaveService.getInstance().fetchVacationDetails(leave);
					// The CANCELLED status and false approval flag are set before the form is
					// mapped onto the leave. cancelTransaction returns the leave that the reply is
					// built from.
					leave.setStatus(HRMSProcessStatusEnum.CANCELLED);
					leave.setApprovalStatus(false);
					VacationLeaveHelper.toDomainObjectForVacationLeave(form, leave, userProfile);
					leave = VacationLeaveService.getInstance().cancelTransaction(leave);
					approvalDetails = fetchApprovalHistory(leave, userProfile);
					approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
					leave.setApprovalDetails(approvalDetails);
					responseXML = XMLGenerationUtil.toXML(leave);
					responseXML = Utilities.convertToEscapes(responseXML);
					
		         } catch (Exception e) {					
		        	responseXML = prepareResponseXML("Unable to complete the transaction.");
				}
				setResponseXML(response, responseXML);
				forwardPath = null;
			}else if (("readOnly").equals(command)) {				
				try {	
					ArrayList<?> employeeDetails = fetchEmployeeDetails(Utilities.convertToLong(personSK), companyID);
					request.setAttribute("EmployeeDetails", employeeDetails);
					leave.setLeaveSK(Utilities.convertToLong(request.getParameter("leaveSK")));
					leave = LeaveService.getInstance().fetchByLeaveID(leave.getLeaveSK());
					leave.setLeaveTypeDescription("leaveTypeDescription");
					VacationLeaveForm leaveForm = new VacationLeaveForm();
					leaveForm = VacationLeaveHelper.toFormBean(leave, leaveForm);
					// This history comes back as a list of transactions. Its site is looked up
					// from the current user rather than taken from the leave.
					request.setAttribute("APPROVALDETAILS", fetchApprovalHistoryForApproval(leave, userProfile));
					request.setAttribute("leaveForm", leaveForm);
				} catch (Exception e) {
					e.printStackTrace();
					responseXML = prepareResponseXML("Unable to complete the transaction.");
					throw e;
				}
				forwardPath = "view";
			}else if(("readOnlyForCreditEL").equals(command)){
				try {	
					ArrayList<?> employeeDetails = fetchEmployeeDetails(Utilities.convertToLong(personSK), companyID);
					request.setAttribute("EmployeeDetails", employeeDetails);
					leave.setLeaveSK(Utilities.convertToLong(request.getParameter("leaveSK")));
					leave = LeaveService.getInstance().fetchByLeaveID(leave.getLeaveSK());
					leave.setLeaveTypeDescription("leaveTypeDescription");
					VacationLeaveForm leaveForm = new VacationLeaveForm();
					leaveForm = VacationLeaveHelper.toFormBean(leave, leaveForm);
					request.setAttribute("APPROVALDETAILS", fetchApprovalHistoryForApproval(leave, userProfile));
					request.setAttribute("leaveForm", leaveForm);
				} catch (Exception e) {
					e.printStackTrace();
					responseXML = prepareResponseXML("Unable to complete the transaction.");
					throw e;
				}
				forwardPath = "forCreditELView";
			}
			// This test sits outside the if-else chain, so it matches only when none of the
			// commands above did. The method then returns the empty forward path it started with.
			if (!Utilities.isNull(command) && "saveWorkingDays".equals(command))
				saveVacationWorkingDaysDetails(request, response, userProfile);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return forwardPath;
	}

	/**
	 * companyID is not passed on; the details are looked up by person key alone.
	 */
	private ArrayList<?> fetchEmployeeDetails(Long personSK, String companyID) throws Exception {
		ArrayList<?> employeeDetails = VacationLeaveService.getInstance().fetchEmployeeDetails(personSK);
		return employeeDetails;
	}

	/**
	 * Asks the vehicle request service whether HR_ADMIN is among the user's roles.
	 */
	private Boolean isAdmin(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String travelDeskAdmin = "HR_ADMIN"; 
		return VehicleRequestService.getInstance().isAdmin(travelDeskAdmin, userProfile.getPmaRole());
	}
	/**
	 * Builds a workflow request for the HR_LE_APPR approval flow and the VAC_LV_TMP document
	 * subtype, keyed by the leave's key and the leave's own site, and returns the transaction
	 * history as XML text. userProfile is not used.
	 */
	public static String fetchApprovalHistory(Leave leave, UserProfile userProfile) throws Exception {
		StringBuilder approvalHistory = new StringBuilder();

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("HR_LE_APPR");
		workflowRequestVO.setDocumentSK(leave.getLeaveSK());
		workflowRequestVO.setDocumentSubTypeCode("VAC_LV_TMP");
		workflowRequestVO.setSiteSK(leave.getSiteSk());
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		return approvalHistory.toString();
	}
	
	/**
	 * Builds the same workflow request as fetchApprovalHistory, except the site is looked up from
	 * the profile's person and company and left null when none is found. The history comes back as
	 * a list rather than XML.
	 */
	public static ArrayList<WorkflowTransactionsVO> fetchApprovalHistoryForApproval(Leave leave, UserProfile userProfile) throws Exception {

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("HR_LE_APPR");
		workflowRequestVO.setDocumentSK(leave.getLeaveSK());
		workflowRequestVO.setDocumentSubTypeCode("VAC_LV_TMP");
		String site = LeaveService.getInstance().getSiteSk(userProfile.getPrsSK(),userProfile.getCompanyID());
		Long siteSk = site !=null ? Long.valueOf(site) : null;
		workflowRequestVO.setSiteSK(siteSk);
		ArrayList<WorkflowTransactionsVO> approvalHistoryDetails = WorkflowManager.getTransactionHistory(workflowRequestVO);
		return approvalHistoryDetails;
	}
	
	/**
	 * Parses the vacationLeaveDetailsXML parameter into working-day records, saves them, and
	 * replies with the saved calendar rows as XML, or with the exception's own message on failure.
	 * When the parameter is absent nothing is saved, and setResponseXML is still called with null.
	 */
	private void saveVacationWorkingDaysDetails(HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		String workingDaysXML = request.getParameter("vacationLeaveDetailsXML");
		String responseXML = null;
		ArrayList<VacationLeaveCalendar> leaveCalendar = null;
		if (!Utilities.isNull(workingDaysXML)) {
			try {
				ArrayList<VacationLeaveCalendarVO> workingDetails = VacationLeaveHelper.getVacationWorkingDaysDetails(workingDaysXML, userProfile);
				leaveCalendar = VacationLeaveService.getInstance().saveWorkingDays(workingDetails, userProfile);
				responseXML = XMLGenerationUtil.toXML(leaveCalendar);
				responseXML = Utilities.convertToEscapes(responseXML);
			} catch (Exception exception) {
				exception.printStackTrace();
				responseXML = prepareResponseXML(exception.getMessage());
			}
		}
		setResponseXML(response, responseXML);
	}
	/**
	 * Logs the code of the first role in the profile, so the profile needs at least one role. It
	 * then stores the ORG_HEAD role check in the session, where it stays for later requests in
	 * that session.
	 */
	public void isDirector(HttpServletRequest request, UserProfile userProfile) throws Exception {
		log.info("----------- INSIDE IS DIRECTOR METHOD -------------->"+ ((Role) userProfile.getRole().get(0)).getRoleCode());
		request.getSession().setAttribute("ORG_HEAD", LeaveService.getInstance().isRoleExists("ORG_HEAD", userProfile.getPmaRole()));
	}
}
