/*
 * Serves the vehicle allocation screen as a Struts action: execute casts the form and hands off to
 * processCommand, which reads the "Cmd" request parameter and routes to save, delete, search, open
 * or close handling. A save sets a process status chosen from the command and the "processStatus"
 * parameter, stores the allocation through VehicleAllocationService, then reuses processSearch to
 * reload the record and write it back as XML together with its workflow approval history. Most
 * handlers answer by writing XML to the response through setResponseXML and return a null forward;
 * only "Open" ("success") and "readonlyview" ("view") name a forward. Failures inside the save,
 * delete and search handlers are caught and turned into message XML instead of being thrown.
 */
package com.htc.iia.vehicle.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.security.service.ProjectParameterService;
import com.htc.iia.vehicle.db.VehicleAllocation;
import com.htc.iia.vehicle.enums.VehicleProcessStatusEnum;
import com.htc.iia.vehicle.form.VehicleAllocationForm;
import com.htc.iia.vehicle.helper.VehicleAllocationHelper;
import com.htc.iia.vehicle.service.VehicleAllocationService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VehicleAllocationAction extends BaseAction {

	private static final Logger log = Logger
			.getInstance(VehicleAllocationAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		VehicleAllocationForm vehicleAllocationForm = (VehicleAllocationForm) form;
		try {
			forwardPath = processCommand(request, response,
					vehicleAllocationForm);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		// For the commands that already wrote XML to the response, forwardPath is still null at
		// this point.
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response,
			VehicleAllocationForm vehicleAllocationForm) throws Exception {
		// The session must hold a UserProfile under "userProfile", because IsVehicleAdmin calls
		// getPmaRole on it for every command.
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		log.info("Command: " + command);
		if (!Utilities.isNull(command)) {
			// The admin flag is computed once, before dispatch. processSave uses it to decide
			// whether the status lookup runs, and "Open" passes it to the page.
			Boolean isVehicleAdmin = IsVehicleAdmin(userProfile);
			// Command matching is case-sensitive ("Save" but "submit"). A missing processStatus or
			// "Draft" saves as DRAFT and "Approved" saves as APPROVED. Any other value leaves
			// forwardPath null and saves nothing.
			if ("Save".equals(command)) {
				String prcsStatus = request
						.getParameter("processStatus");
				if (Utilities.isNull(prcsStatus)) {
					forwardPath = processSave(request, response,
							vehicleAllocationForm,
							VehicleProcessStatusEnum.DRAFT, command,
							isVehicleAdmin, userProfile);
				} else if (prcsStatus.equals("Draft")) {
					forwardPath = processSave(request, response,
							vehicleAllocationForm,
							VehicleProcessStatusEnum.DRAFT, command,
							isVehicleAdmin, userProfile);
				} else if (prcsStatus.equals("Approved")) {
					forwardPath = processSave(request, response,
							vehicleAllocationForm,
							VehicleProcessStatusEnum.APPROVED, command,
							isVehicleAdmin, userProfile);
				}
			} else if ("submit".equals(command)) {
				// "submit" always saves as SUBMITTED and does not read processStatus.
				forwardPath = processSave(request, response,
						vehicleAllocationForm, VehicleProcessStatusEnum.SUBMITTED,
						command, isVehicleAdmin, userProfile);
			} else if ("Delete".equals(command)) {
				forwardPath = processDelete(request, response,
						vehicleAllocationForm, userProfile);
			} else if ("Find".equals(command)) {
				forwardPath = processSearch(request, response,
						vehicleAllocationForm, command, userProfile);
			} else if ("Open".equals(command)) {
				request.setAttribute("isVehicleAdmin", isVehicleAdmin);
				forwardPath = "success";
			} else if ("Close".equals(command)) {
				forwardPath = processClose(request, response);
			} else if ("readonlyview".equals(command)) {
				// The read-only view takes its keys from request parameters rather than from the
				// form, and returns the "view" forward.
				forwardPath = processSearch(request, response,
						vehicleAllocationForm, command, userProfile);
			}
		} else {
			// Reached when Utilities.isNull reports that Cmd is absent; execute turns this into
			// the error forward.
			throw new Exception("Command is null from the request");
		}
		return forwardPath;
	}

	private Boolean IsVehicleAdmin(UserProfile userProfile) throws Exception {
		return ProjectParameterService.getProjectParameterService().checkAccessbility("VEHICLE_ADMIN", userProfile.getPmaRole());
	}

	private String processSave(HttpServletRequest request,
			HttpServletResponse response,
			VehicleAllocationForm vehicleAllocationForm,
			VehicleProcessStatusEnum processStatusEnum, String command, Boolean isVehicleAdmin, UserProfile userProfile)
			throws Exception {
		String forwardPath = null;
		String responseXML = null;
		String approvalHistory = null;
		VehicleAllocation vehicleAllocation = new VehicleAllocation();
		try {
					// Form fields are copied into a fresh domain object. Setting the process
					// status afterwards means the status chosen by processCommand wins over
					// anything the copy set.
					VehicleAllocationHelper.toDomainObject(
					vehicleAllocationForm, vehicleAllocation,
					userProfile);
			vehicleAllocation.setProcessStatus(processStatusEnum);
			if(!isVehicleAdmin){
				// For non-admins, the status key comes from the VehicleAllocationLimitedStatusSQL
				// lookup instead.
				vehicleAllocation = setStatusForVehicleAllocation(vehicleAllocation);
			}
			vehicleAllocation = VehicleAllocationService.getInstance()
					.saveVehicleAllocationDetails(vehicleAllocation);
			// The key of the saved record is copied back to the form, so the form handed to
			// processSearch carries it.
			vehicleAllocationForm.setVehicleAllocationSK(String
					.valueOf(vehicleAllocation.getVehicleAllocationSK()));
			// Because the save command is passed on, processSearch takes its non-readonly branch
			// and writes the record XML itself, so the forward returned here is null.
			forwardPath = processSearch(request, response,
					vehicleAllocationForm, command, userProfile);
		} catch (Exception anException) {
			anException.printStackTrace();
			log.fatal("Exception occured in the vehicle Allocation Action : "+anException.getMessage());			
			// Five workflow-setup messages are relayed to the client word for word, and anything
			// else gets the generic text. Matching is exact equality on getMessage, so a message
			// worded differently falls through to the generic branch.
			if("Workflow document type not defined.".equals(anException.getMessage())){
				setResponseXML(response,prepareResponseXML("Workflow document type not defined."));	
			}
			else if("No final approver found for this transaction.".equals(anException.getMessage())){
				setResponseXML(response,prepareResponseXML("No final approver found for this transaction."));	
			}
			else if("No approvers found for the given criteria.".equals(anException.getMessage())){
				setResponseXML(response,prepareResponseXML("No approvers found for the given criteria."));	
			}
			else if("No reporting person found for approval.".equals(anException.getMessage())){
				setResponseXML(response,prepareResponseXML("No reporting person found for approval."));	
			}
			else if("No role assigned for the approving persons.".equals(anException.getMessage())){
				setResponseXML(response,prepareResponseXML("No role assigned for the approving persons."));	
			}
			else{
				responseXML = prepareResponseXML("Unable to complete the transaction.");
				setResponseXML(response, responseXML);
				
			}
		}
		return forwardPath;
	}
	
	/**
	 * Runs the named query with an empty parameter map and takes the first column of the first row
	 * as the status key. For example, a first row of ["7"] gives statusSK 7. With no rows, the
	 * allocation keeps whatever statusSK the form copy gave it. A non-numeric value makes
	 * Long.valueOf throw, and processSave reports that as the generic failure.
	 */
	private VehicleAllocation setStatusForVehicleAllocation(VehicleAllocation vehicleAllocation)
			throws Exception {
		Long statusSK = null;
		HashMap hmapParam = new HashMap();
		ArrayList allocList=QueryManager.executeQuery("VehicleAllocationLimitedStatusSQL",hmapParam);
		if(allocList != null && allocList.size() >0){
			String status = (String) ((ArrayList) allocList.get(0)).get(0);
			statusSK = Long.valueOf(status);
			vehicleAllocation.setStatusSK(statusSK);
		}
		return vehicleAllocation;
	}

	/**
	 * Always writes an XML message and returns a null forward, so success and failure differ only
	 * in the message text.
	 */
	private String processDelete(HttpServletRequest request,HttpServletResponse response,VehicleAllocationForm vehicleAllocationForm,UserProfile userProfile) throws Exception {
		String forwardPath = null;
		String responseXML = null;
		VehicleAllocation vehicleAllocation = new VehicleAllocation();
		try {
			VehicleAllocationHelper.toDomainObject(
					vehicleAllocationForm, vehicleAllocation,
					userProfile);
			VehicleAllocationService.getInstance()
					.deleteVehicleAllocationDetails(vehicleAllocation);
			responseXML = prepareResponseXML("Transaction completed successfully");
		} catch (Exception exception) {
			exception.printStackTrace();
			responseXML = prepareResponseXML("Unable to complete the transaction.");
		}
		setResponseXML(response, responseXML);
		return forwardPath;
	}

	private String processSearch(HttpServletRequest request,
			HttpServletResponse response,
			VehicleAllocationForm vehicleAllocationForm, String command,
			UserProfile userProfile) throws Exception {
		String forwardPath = null;
		VehicleAllocation vehicleAllocation = new VehicleAllocation();
		String responseXML = null;
		String approvalHistory = null;
		try {
			// command is non-null here, because processCommand rejects a missing Cmd before
			// dispatching.
			if(command.equals("readonlyview")){
				// Missing parameters default to "0". For example, allocationSK=15 sent without
				// requisitionSK gives keys 15 and 0. A non-numeric value throws and is reported
				// below as "Unable to fetch the record."
				Long allocationSK = Long.valueOf(request.getParameter("allocationSK") == null?"0":request.getParameter("allocationSK"));
				Long requisitionSK = Long.valueOf(request.getParameter("requisitionSK") == null?"0":request.getParameter("requisitionSK"));
				vehicleAllocation.setVehicleAllocationSK(allocationSK);
				vehicleAllocation.setVehicleRequistionSK(requisitionSK);
				vehicleAllocation=VehicleAllocationService.getInstance()
						.fetchVehicleAllocationDetails(vehicleAllocation);
				// Approval history is attached only when the fetched allocation carries a key,
				// because that key is the document key for the workflow lookup.
				if(vehicleAllocation.getVehicleAllocationSK() != null){
					approvalHistory = fetchApprovalList(vehicleAllocation.getVehicleAllocationSK().longValue());
					vehicleAllocation.setApprovalHistory(approvalHistory);
				}
				responseXML = Utilities.convertToEscapes(XMLGenerationUtil.toXML(vehicleAllocation));
				log.info("responseXML------"+responseXML);
    			// The read-only page gets the escaped XML on the form and the unescaped XML as the
    			// "xmlString" request attribute.
    			vehicleAllocationForm.setXmlString(responseXML);
				request.setAttribute("xmlString",Utilities.convertEscapes(responseXML));
				forwardPath = "view";
			}else{
				// For other commands nothing is fetched or written unless the form has a
				// requisition key, and the forward stays null.
				if (!Utilities.isNull(vehicleAllocationForm.getVehicleRequistionSK())) {
					VehicleAllocationHelper.toDomainObject(
							vehicleAllocationForm, vehicleAllocation, userProfile);
					vehicleAllocation = VehicleAllocationService.getInstance()
							.fetchVehicleAllocationDetails(vehicleAllocation);
					if(vehicleAllocation.getVehicleAllocationSK() != null){
						approvalHistory = fetchApprovalList(vehicleAllocation.getVehicleAllocationSK().longValue());
						vehicleAllocation.setApprovalHistory(approvalHistory);
					}
					// The raw XML is escaped only when it is logged and when it is written to the
					// response.
					responseXML = XMLGenerationUtil.toXML(vehicleAllocation);
					log.info("responseXML------"+Utilities.convertToEscapes(responseXML));
					setResponseXML(response, Utilities.convertToEscapes(responseXML));
				}
			}
			
		} catch (Exception e) {
			// Any failure leaves forwardPath null, so even a read-only request then answers with
			// this error XML instead of the view.
			responseXML = prepareResponseXML("Unable to fetch the record.");
			setResponseXML(response, responseXML);
			e.printStackTrace();
		}
		return forwardPath;
	}

	/**
	 * Close does no work beyond writing a "Closed" message to the response.
	 */
	private String processClose(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String responseXML = null;
		try {
			responseXML = prepareResponseXML("Closed");
		} catch (Exception exception) {
			exception.printStackTrace();
			responseXML = prepareResponseXML("Unable to complete the transaction.");
		}
		setResponseXML(response, responseXML);
		return forwardPath;
	}
	
	/**
	 * Fetches the workflow transaction history for the allocation under the "VEHICLE_ALLOC"
	 * document code. It strips the prolog with removeApprovalProlog before the history is stored
	 * on the allocation and serialized with it.
	 */
	private String fetchApprovalList(Long documentHeaderNumberSK) throws Exception{
		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeaderNumberSK);
		workflowRequestVO.setCode("VEHICLE_ALLOC");
		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		approvalHistoryXML = Utilities.removeApprovalProlog(approvalHistoryXML);
		return approvalHistoryXML;
	}

}
