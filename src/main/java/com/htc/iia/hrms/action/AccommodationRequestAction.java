/*
 * Handles accommodation request commands from a Struts form: execute takes the command from the
 * form's mode, or from the Cmd parameter when the mode is empty, and processCommand dispatches on
 * it. Most commands write an XML reply straight to the response and return a null forward. Open
 * instead stores an administrator flag in the session and forwards to success, and view puts the
 * XML on the form and forwards to readOnlyMode. The fetch and save paths build their XML from the
 * service's request list, and add workflow approval history only when the request's process status
 * is a key of the process status map.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.AccommodationRequestConstants;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.db.AccommodationRequest;
import com.htc.iia.hrms.enums.AccommodationRequestProcessStatusEnum;
import com.htc.iia.hrms.form.AccommodationRequestForm;
import com.htc.iia.hrms.helper.AccommodationRequestHelper;
import com.htc.iia.hrms.service.AccommodationRequestService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AccommodationRequestAction extends BaseAction {
	private static final Logger log = Logger.getInstance(AccommodationRequestAction.class);

	/**
	 * The user profile is read from the session under the userProfile key. A missing command, or
	 * any exception that escapes processCommand, is logged and handed to ExceptionHandler, so the
	 * forward chosen by processCommand is used only on success. A null forward path is passed to
	 * findForward as is.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		AccommodationRequest accommodationRequest = null;

		HttpSession session = request.getSession();
		AccommodationRequestForm  accommodationForm  = (AccommodationRequestForm) form;
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		String command = (!Utilities.isNull(accommodationForm.getMode()) ? accommodationForm.getMode() : request.getParameter("Cmd"));
		
		try {
			// check for missing command from request
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}
			
			// A fresh, empty domain object is made for each request. Only save, submit and cancel
			// use it, filling it from the form.
			accommodationRequest = new AccommodationRequest();
			
			
			forwardPath = processCommand(accommodationForm, accommodationRequest, request, command, userProfile,response);

		} catch (Exception exception) {
			log.fatal(exception);
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * Commands are matched as exact, case-sensitive strings. A command that matches none of them
	 * does no work and returns success. A null return means the reply was already written to the
	 * response.
	 */
	private String processCommand(AccommodationRequestForm form,
			AccommodationRequest accommodationRequest, HttpServletRequest request,
			String command, UserProfile profile, HttpServletResponse response) throws Exception {
		String responseXML = null;
		String forwardPath = "success";

		/*
		 * process commands 
		 * 
		 * Open	   	-  To click the Open Accommodation Hyperlink from LHS and store the Administrator flag
		 * save    	-  saves the maintained Accommodation Request Details
		 * submit 	-  Submits the saved Accommodation Request for approval
		 * cancel 	-  cancels the saved Accommodation Request
		 * delete  	-  Deletes selected Accommodation Request from the Grid
		 * search 	-  Fetches the Accommodation Request details
		 * new 		-  Fetches the details for a new Accommodation Request
		 * view     -  To view saved Accommodation Request in readonly Mode
		 */
		if ("Open".equals(command)) {
			
			// Called to check Accommodation Administrator
			checkAccessbility(request, profile);
			forwardPath = "success";
			
		}else if("new".equals(command)){
			// new and search run the same fetch. What comes back differs only by whether the form
			// carries a request key.
			responseXML = fetchAccommodationRequest(form, profile);
			setResponseXML(response, responseXML);
			forwardPath = null;
			
		} else if ("save".equals(command)
				|| "submit".equals(command)
				|| "cancel".equals(command)) {
			responseXML = saveAccommodationRequest(form, accommodationRequest,profile, command);
			setResponseXML(response, responseXML);
			forwardPath = null;
		
		} else if("search".equals(command)){
			responseXML = fetchAccommodationRequest(form, profile);
			setResponseXML(response, responseXML);
			forwardPath = null;
			
		}else if("delete".equals(command)){
			AccommodationRequestService service = AccommodationRequestService.getInstance();
			// Long.valueOf throws NumberFormatException when requestSK is null or not numeric.
			// That exception reaches execute, which returns the exception forward instead of an
			// XML reply.
			Long pk = Long.valueOf(form.getRequestSK());
			service.delete(pk);
			responseXML = XMLGenerationUtil.toXML("success");
			setResponseXML(response, responseXML);
			forwardPath = null;
			
		}else if("view".equals(command)){
			// view reads its keys from request parameters rather than from the form. It places the
			// XML on the form for the read-only page instead of writing it to the response.
			responseXML = fetchAccommodationRequestForApproval(request,form, profile);
			form.setAccommodationXML(responseXML);
			forwardPath="readOnlyMode";
			
		}
		return forwardPath;
	}

	/**
	 * Called when user clicks on Search, New
	 * 
	 * @param form
	 * @param profile
	 * @return
	 * @throws Exception
	 */
	private String fetchAccommodationRequest(AccommodationRequestForm form,UserProfile profile) throws Exception {
		// With a request key, the request is loaded first, only to decide whether approval history
		// is included. In both branches the list comes from fetchAccommodationRequest(requestPk,
		// employeePk, companyID), with requestPk left null when no key is given. An empty list
		// leaves the reply null. Any exception, such as a missing or non-numeric employeeSK, is
		// returned as error XML built from its message.
		String responseXML = null;
		Long requestPk = null;
		Long employeePk = null;
		String approvalHistory = null;
		AccommodationRequest accommodationRequest = null;
		ArrayList accommodationRequestList = new ArrayList();
		
		try {
			employeePk = Long.valueOf(form.getEmployeeSK());
			AccommodationRequestService service =AccommodationRequestService.getInstance();
			 
			String companyID = form.getCompanyID();
			if (!Utilities.isNull(form.getRequestSK())) {
				requestPk = Long.valueOf(form.getRequestSK());
				accommodationRequest = service.fetchAccommodationRequestByID(requestPk);
				AccommodationRequestProcessStatusEnum processStatus = accommodationRequest.getProcessStatus();
				HashMap<AccommodationRequestProcessStatusEnum, AccommodationRequestProcessStatusEnum> processMap = AccommodationRequestConstants.getprocessStatusMap();
				
				// Approval history is fetched only for statuses that are keys in the process
				// status map. For any other status, approvalHistory stays null when it is passed
				// to prepareXML.
				if (processMap.containsKey(processStatus)) {
					approvalHistory = fetchApprovalHistory(accommodationRequest,profile);
					approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
				}
				
				accommodationRequestList = service.fetchAccommodationRequest(requestPk,employeePk,companyID);
			} else {
				accommodationRequestList = service.fetchAccommodationRequest(requestPk,employeePk,companyID);
			}
			
			if(accommodationRequestList.size()>0){
				responseXML = AccommodationRequestHelper.prepareXML(accommodationRequestList, approvalHistory);
			}

			log.debug("After fetch response  XML --->"+responseXML);
			return responseXML;

		} catch (Exception exception) {
			String exceptionXML = null;
			log.fatal(exception);
			
			exceptionXML = prepareResponseXML(exception.getMessage());
			return exceptionXML;
		}
	}


	/**
	 * Called when user clicks on Save, Submit and Cancel
	 * 
	 * @param form
	 * @param accommodationRequest
	 * @param profile
	 * @param command
	 * @return
	 * @throws Exception
	 */
	private String saveAccommodationRequest(AccommodationRequestForm form,
			AccommodationRequest accommodationRequest, UserProfile profile,
			String command) throws Exception {
		// Serves save, submit and cancel. It normalises the type code, copies the form into the
		// domain object, sets the statuses from the command, saves, and then builds the reply. A
		// null profile raises Session expired, which, like any other exception here, is returned
		// as error XML rather than thrown.
		String responseXML = null;
		String approvalHistory=null;
		Long requestPk = null;
		Long employeePk = null;
		HashMap params = new HashMap();
		ArrayList accommodationRequestList = new ArrayList();
		
		try {
			
			if(profile == null){
				throw new Exception("Session expired");
			}
			// parsing the accommodation type value
			 String[] val=form.getAccommodationTypeCode().split	("~");
			 form.setAccommodationTypeCode(val[0].trim());
			//Fetch Visitor details if Accommodation type is Community Hall or Quarters
			if(form.getAccommodationTypeCode().equals("COMMUNITY_HALL") ||
					form.getAccommodationTypeCode().equals("QUARTERS")){
				
				// The query runs with an empty parameter map. The first column of the first row
				// becomes the visitor type key; with no rows, the form keeps its existing value.
				ArrayList visitorDetails = QueryManager.executeQuery(
						"FetchVisitorDetailsSQL", params);

				if (visitorDetails.size() > 0) {
					ArrayList columns = (ArrayList) visitorDetails.get(0);
					form.setVisitorTypeSK((String)columns.get(0));
				}
			}
			
			AccommodationRequestService service = AccommodationRequestService.getInstance();
			
			//set the form values to the Accommodation Request VO 
			AccommodationRequestHelper.toDomainObject(form,accommodationRequest, profile);
			// submit gives SUBMITTED, cancel gives CANCELLED, and anything else (here save) gives
			// DRAFT. The document status is set to OPEN for submit and save only; cancel does not
			// set it here.
			AccommodationRequestProcessStatusEnum processStatus;
			
			if ("submit".equals(command)) {
				processStatus = AccommodationRequestProcessStatusEnum.SUBMITTED;
				accommodationRequest.setStatus(DocumentStatusEnum.OPEN);
			} else if("cancel".equals(command)) {
				processStatus = AccommodationRequestProcessStatusEnum.CANCELLED;
			} else {
				processStatus = AccommodationRequestProcessStatusEnum.DRAFT;
				accommodationRequest.setStatus(DocumentStatusEnum.OPEN);
			}

			accommodationRequest.setProcessStatus(processStatus);
			// The object returned by the service replaces the local one, so the status check and
			// keys below use what the save returned.
			accommodationRequest = service.save(accommodationRequest, profile);
			
			AccommodationRequestProcessStatusEnum appStatus = accommodationRequest.getProcessStatus();
			HashMap<AccommodationRequestProcessStatusEnum, AccommodationRequestProcessStatusEnum> processMap = AccommodationRequestConstants.getprocessStatusMap();
			
			// For statuses in the process status map, the reply is rebuilt from the stored request
			// list plus approval history. For other statuses, the saved object is copied back into
			// the form and the form is serialised as XML.
			if (processMap.containsKey(appStatus)) {
				log.debug("Inside if calling fetch approval details");
				requestPk = accommodationRequest.getAccommodationRequestSk();
				employeePk = accommodationRequest.getPersonSK();
				String companyID = accommodationRequest.getCompanyID();
				approvalHistory = fetchApprovalHistory(accommodationRequest,profile);
				approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
				log.debug("approval history -- >"+approvalHistory);
				accommodationRequestList = service.fetchAccommodationRequest(requestPk,employeePk,companyID);
				if (accommodationRequestList.size()>0) {
				responseXML = AccommodationRequestHelper.prepareXML(accommodationRequestList,approvalHistory);
				}
			} else {
				AccommodationRequestHelper.toFormBean(form,accommodationRequest);
				responseXML = XMLGenerationUtil.toXML(form);
			}
		
			log.debug("After save response  XML --->"+responseXML.toString());
			return responseXML;

		} catch (Exception exception) {
			String exceptionXML = null;
			log.fatal(exception);
			
			exceptionXML = prepareResponseXML(exception.getMessage());
			return exceptionXML;
		}
	}
	
	/**
	 * Checks if the Accommodation Administrator
	 * @param request
	 * @param profile
	 * @throws Exception
	 */
	public void checkAccessbility(HttpServletRequest request, UserProfile profile) throws Exception {
		
		// The session attribute takes the same constant that is passed to the service as the role
		// identifier, together with the profile's getPmaRole value. The flag is stored whatever
		// its value.
		AccommodationRequestService service =AccommodationRequestService.getInstance();
		Boolean accommodationAdmin = service.isAccommodationAdminstrator(HRMSConstants.FORM_PARAM_VALUE_ACCESS_ROLE_ID, profile.getPmaRole());
		
		request.getSession().setAttribute(HRMSConstants.FORM_PARAM_VALUE_ACCESS_ROLE_ID, accommodationAdmin);
	}
	
	/**
	 * Fetches approval Details
	 * @param accommodationRequest
	 * @param profile
	 * @return
	 * @throws Exception
	 */
	private String fetchApprovalHistory(AccommodationRequest accommodationRequest,
			UserProfile profile) throws Exception {
		// Builds a workflow request from the accommodation request and returns the workflow
		// manager's transaction history XML unchanged. Callers strip its prolog before use.
		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = AccommodationRequestHelper.toWorkflowRequestVO(accommodationRequest, profile);
		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		return approvalHistoryXML;
	}
	
	/**
	 * Called to View saved  Accommodation Request in read only mode
	 * @param request
	 * @param form
	 * @param profile
	 * @return
	 * @throws Exception
	 */
	private String fetchAccommodationRequestForApproval(HttpServletRequest request, AccommodationRequestForm form,UserProfile profile) throws Exception {
		// Follows the same flow as fetchAccommodationRequest, but the keys come from the
		// employeeSK and requestSK request parameters and the company comes from the profile. A
		// missing or non-numeric parameter makes Long.valueOf throw, and the error is returned as
		// error XML.
		String responseXML = null;
		Long requestPk = null;
		Long employeePk = null;
		String approvalHistory = null;
		AccommodationRequest accommodationRequest = null;
		ArrayList accommodationRequestList = new ArrayList();
		
		try {
			employeePk = Long.valueOf(request.getParameter("employeeSK"));
			requestPk  = Long.valueOf(request.getParameter("requestSK"));
			AccommodationRequestService service =AccommodationRequestService.getInstance();
			 
			String companyID = profile.getCompanyID();
			if (requestPk != null) {
				accommodationRequest = service.fetchAccommodationRequestByID(requestPk);
				AccommodationRequestProcessStatusEnum processStatus = accommodationRequest.getProcessStatus();
				HashMap<AccommodationRequestProcessStatusEnum, AccommodationRequestProcessStatusEnum> processMap = AccommodationRequestConstants.getprocessStatusMap();
				
				if (processMap.containsKey(processStatus)) {
					approvalHistory = fetchApprovalHistory(accommodationRequest,profile);
					approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
				}
				
				accommodationRequestList = service.fetchAccommodationRequest(requestPk,employeePk,companyID);
			} else {
				accommodationRequestList = service.fetchAccommodationRequest(requestPk,employeePk,companyID);
			}
			
			if(accommodationRequestList.size()>0){
				responseXML = AccommodationRequestHelper.prepareXML(accommodationRequestList, approvalHistory);
			}

			log.debug("After fetch response  XML --->"+responseXML);
			return responseXML;

		} catch (Exception exception) {
			String exceptionXML = null;
			log.fatal(exception);
			
			exceptionXML = prepareResponseXML(exception.getMessage());
			return exceptionXML;
		}
	}
}
