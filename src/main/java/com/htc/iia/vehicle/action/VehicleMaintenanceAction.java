/*
 * Serves Struts requests for vehicle maintenance records and picks the operation from the "Cmd"
 * request parameter. execute checks that a command is present and hands it to processCommand.
 * processCommand requires a "userProfile" in the session and routes to save or submit, find,
 * delete, cancel, or one of two read-only lookups. Most operations build a VehicleMaintenance from
 * the form or from request parameters, call the VehicleMaintenanceService singleton, and attach
 * workflow approval history from fetchApprovalHistory. The record is then serialized to escaped
 * XML, which is either written to the response or stored as the "vehicleXML" request attribute for
 * the forwarded page.
 */
package com.htc.iia.vehicle.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.vehicle.db.VehicleMaintenance;
import com.htc.iia.vehicle.form.VehicleMaintenanceForm;
import com.htc.iia.vehicle.helper.VehicleMaintenanceHelper;
import com.htc.iia.vehicle.service.VehicleMaintenanceService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VehicleMaintenanceAction extends BaseAction
{
	private static final Logger log = Logger.getInstance(VehicleMaintenanceAction.class);
	
	/**
	 * Returns the forward named by processCommand. On any exception it writes an XML error message
	 * to the response and looks up a null forward instead. Five known workflow messages are passed
	 * through word for word. Every other message, including "Session expired." and "Missing
	 * command from request.", is replaced by "Unable to complete the transaction.".
	 */
	@Override
	public ActionForward execute(ActionMapping actionMapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String nextPage = null;
		String command = request.getParameter("Cmd");
		VehicleMaintenanceForm vehicleMaintenanceForm = (VehicleMaintenanceForm) form;
		String errorXML = null;
		
		try
		{
			if (Utilities.isNull(command))
			{
				throw new Exception("Missing command from request.");
			}
			nextPage = this.processCommand(request, response, vehicleMaintenanceForm, command);
		}
		catch (Exception e)
		{
			// Messages are matched by exact text, so a workflow error with any other wording falls
			// through to the generic message.
			if ("Workflow document type not defined.".equals(e.getMessage()))
			{
				errorXML = prepareResponseXML("Workflow document type not defined.");
				setResponseXML(response, errorXML);
			}
			else if ("No approvers found for the given criteria.".equals(e.getMessage()))
			{
				errorXML = prepareResponseXML("No approvers found for the given criteria.");
				setResponseXML(response, errorXML);
			}
			else if ("No final approver found for this transaction.".equals(e.getMessage()))
			{
				errorXML = prepareResponseXML("No final approver found for this transaction.");
				setResponseXML(response, errorXML);
			}

			else if ("No reporting person found for approval.".equals(e.getMessage()))
			{
				errorXML = prepareResponseXML("No reporting person found for approval.");
				setResponseXML(response, errorXML);
			}
			else if ("No role assigned for the approving persons.".equals(e.getMessage()))
			{
				errorXML = prepareResponseXML("No role assigned for the approving persons.");
				setResponseXML(response, errorXML);
			}
			else
			{
				
				errorXML = prepareResponseXML("Unable to complete the transaction.");
				setResponseXML(response, errorXML);
				
			}
			log.fatal("Exception occured in the save method of sales document action "+e.getMessage());
			e.printStackTrace();
			nextPage = null;
		}
		return actionMapping.findForward(nextPage);
	}

	/**
	 * The session check runs before the command is examined, so every command fails without a
	 * logged-in profile, even "Open". Save, find, delete and cancel return null because they
	 * answer through the response XML. The read-only commands return their own forward names, and
	 * an unrecognized command returns "".
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, VehicleMaintenanceForm vehicleMaintenanceForm, String command) throws Exception
	{
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String nextPage = "";
		if (userProfile == null)
		{
			throw new Exception("Session expired.");
		}
		if ("Open".equals(command))
		{
			nextPage = "success";
		}
		else if ("Save".equals(command) || "Submit".equals(command))
		{
			// Save and Submit share processSave. The only difference between them is the command
			// and process status set on the form here: "Draft" for Save and "Submitted" for
			// Submit.
			vehicleMaintenanceForm.setCommand(command);
			if ("Save".equals(command))
			{
				vehicleMaintenanceForm.setProcessStatus("Draft");
			}
			else
			{
				vehicleMaintenanceForm.setProcessStatus("Submitted");
			}
			nextPage = this.processSave(request, response, userProfile, vehicleMaintenanceForm);
		}
		else if ("Find".equals(command))
		{
			nextPage = this.processSearch(request, response, userProfile, vehicleMaintenanceForm);
		}
		else if ("Delete".equals(command))
		{
			nextPage = this.processDelete(request, response, userProfile, vehicleMaintenanceForm);
		}
		else if ("Cancel".equals(command))
		{
			nextPage = this.processCancel(request, response, userProfile, vehicleMaintenanceForm);
		}
		
		else if ("readonly".equals(command))
		{
			nextPage = this.processSearchForReadOnly(request, response, userProfile, vehicleMaintenanceForm);
		}
		else if ("readonlyforaccident".equals(command))
		{
			nextPage = this.processSearchForReadOnlyForAccident(request, response, userProfile, vehicleMaintenanceForm);
		}
		return nextPage;
	}

	/**
	 * Cancels the vehicle maintenance document.
	 */
	private String processCancel(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, VehicleMaintenanceForm vehicleMaintenanceForm) throws Exception
	{
		String responseXML = null;
		String approvalDetails = null;
		String nextPage = null;
		VehicleMaintenance vehicleMaintenance = new VehicleMaintenance();
		// Only the key is taken from the form. A blank or non-numeric key makes Long.valueOf
		// throw, and execute reports this as the generic error.
		vehicleMaintenance.setServiceDetailSK(Long.valueOf(vehicleMaintenanceForm.getServiceDetailSK()));
		// The history and the XML are built from the record the service returns, not from this
		// key-only object, so the workflow sub type follows whatever screen name that returned
		// record carries.
		vehicleMaintenance = getService().cancel(vehicleMaintenance);
		approvalDetails = fetchApprovalHistory(vehicleMaintenance, userProfile);
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		vehicleMaintenance.setApprovalHistory(approvalDetails);
		// Prepare the response XML
		responseXML = XMLGenerationUtil.toXML(vehicleMaintenance);
		responseXML = Utilities.convertToEscapes(responseXML);
		log.info("responseXML VehicleMaintenance cancel:" + responseXML);
		setResponseXML(response, responseXML);
		return nextPage;
	}

	/**
	 * Converts the whole form through the helper and, if the service call returns normally,
	 * answers with a fixed success message. Service errors propagate to execute.
	 */
	private String processDelete(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, VehicleMaintenanceForm vehicleMaintenanceForm) throws Exception
	{
		String responseXML = null;
		String nextPage = null;
		VehicleMaintenance vehicleMaintenance = new VehicleMaintenance();
		VehicleMaintenanceHelper.toDomainObject(vehicleMaintenanceForm, vehicleMaintenance, userProfile);
		getService().delete(vehicleMaintenance);
		// Prepare the response XML with success message
		responseXML = prepareResponseXML("Transaction completed successfully");
		setResponseXML(response, responseXML);
		return nextPage;
	}

	/**
	 * Converts the form, searches, and answers with the found record both in the response and as
	 * the "vehicleXML" attribute; it returns a null forward.
	 */
	private String processSearch(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, VehicleMaintenanceForm vehicleMaintenanceForm) throws Exception
	{
		String responseXML = null;
		String nextPage = null;
		String approvalDetails = null;
		VehicleMaintenance vehicleMaintenance = new VehicleMaintenance();
		VehicleMaintenanceHelper.toDomainObject(vehicleMaintenanceForm, vehicleMaintenance, userProfile);
		vehicleMaintenance = getService().search(vehicleMaintenance);
		// A non-empty screen name from the form replaces the found record's value. This must
		// happen before fetchApprovalHistory, because the screen name selects the workflow sub
		// type.
		if (!Utilities.isNull(vehicleMaintenanceForm.getScreenName()))
		{
			vehicleMaintenance.setScreenName(vehicleMaintenanceForm.getScreenName());
		}
		approvalDetails = fetchApprovalHistory(vehicleMaintenance, userProfile);
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		vehicleMaintenance.setApprovalHistory(approvalDetails);
		
		// Prepare the response XML
		responseXML = XMLGenerationUtil.toXML(vehicleMaintenance);
		responseXML = Utilities.convertToEscapes(responseXML);
		log.info("responseXML VehicleMaintenance search:" + responseXML);
		setResponseXML(response, responseXML);
		request.setAttribute("vehicleXML", responseXML);
		return nextPage;
	}

	/**
	 * Loads a record from the "requistionSK" and "serviceNumber" parameters for the "readonly"
	 * page and passes the XML only through the "vehicleXML" request attribute. The key is parsed
	 * before the try, so a missing or non-numeric value throws without being logged here. Inside
	 * the try, exceptions are logged and rethrown unchanged.
	 */
	private String processSearchForReadOnly(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, VehicleMaintenanceForm vehicleMaintenanceForm) throws Exception
	{
		String responseXML = null;
		String nextPage ="readonly";
		String approvalDetails = null;
		Long serviceSK = Long.valueOf(request.getParameter("requistionSK"));
		String serviceNumber = request.getParameter("serviceNumber");
		log.info(serviceSK);
		try
		{
			VehicleMaintenance vehicleMaintenance = new VehicleMaintenance();
			vehicleMaintenance.setServiceDetailSK(serviceSK);
			vehicleMaintenance.setServiceNumber(serviceNumber);
			vehicleMaintenance=getService().search(vehicleMaintenance);
			// Forcing "service" makes fetchApprovalHistory request sub type "Service", whatever
			// the stored record says.
			vehicleMaintenance.setScreenName("service");
			approvalDetails = fetchApprovalHistory(vehicleMaintenance, userProfile);
			approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
			vehicleMaintenance.setApprovalHistory(approvalDetails);
			// Prepare the response XML
			responseXML = XMLGenerationUtil.toXML(vehicleMaintenance);
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML VehicleMaintenance search:" + responseXML);	
			request.setAttribute("vehicleXML", responseXML);
		
		}
		catch (Exception e)
		{
			String exceptionMessage = null;
			exceptionMessage = e.getMessage();
			log.info("exceptionMessage :::======" + exceptionMessage);
			throw e;
		}
		return nextPage;
	}
	/**
	 * Same flow as processSearchForReadOnly, but it forces screen name "accident", which gives
	 * workflow sub type "Accident", and forwards to "readonlyforaccident".
	 */
	private String processSearchForReadOnlyForAccident(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, VehicleMaintenanceForm vehicleMaintenanceForm) throws Exception
	{
		String responseXML = null;
		String nextPage ="readonlyforaccident";
		String approvalDetails = null;
		Long serviceSK = Long.valueOf(request.getParameter("requistionSK"));
		String serviceNumber = request.getParameter("serviceNumber");
		log.info(serviceSK);
		try
		{
			VehicleMaintenance vehicleMaintenance = new VehicleMaintenance();
			vehicleMaintenance.setServiceDetailSK(serviceSK);
			vehicleMaintenance.setServiceNumber(serviceNumber);
			vehicleMaintenance=getService().search(vehicleMaintenance);
			vehicleMaintenance.setScreenName("accident");
			approvalDetails = fetchApprovalHistory(vehicleMaintenance, userProfile);
			approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
			vehicleMaintenance.setApprovalHistory(approvalDetails);
			// Prepare the response XML
			responseXML = XMLGenerationUtil.toXML(vehicleMaintenance);
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML VehicleMaintenance search:" + responseXML);	
			request.setAttribute("vehicleXML", responseXML);
		
		}
		catch (Exception e)
		{
			String exceptionMessage = null;
			exceptionMessage = e.getMessage();
			log.info("exceptionMessage :::======" + exceptionMessage);
			throw e;
		}
		return nextPage;
	}
	/**
	 * Persists the converted form and answers with the record the service returns. The approval
	 * history is fetched using that returned record's service detail key and screen name.
	 */
	private String processSave(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, VehicleMaintenanceForm vehicleMaintenanceForm) throws Exception
	{
		String responseXML = null;
		String nextPage = null;
		String approvalDetails = null;
		VehicleMaintenance vehicleMaintenance = new VehicleMaintenance();
		VehicleMaintenanceHelper.toDomainObject(vehicleMaintenanceForm, vehicleMaintenance, userProfile);
		vehicleMaintenance = getService().save(vehicleMaintenance);
		approvalDetails = fetchApprovalHistory(vehicleMaintenance, userProfile);
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		vehicleMaintenance.setApprovalHistory(approvalDetails);
		// Prepare the response XML
		responseXML = XMLGenerationUtil.toXML(vehicleMaintenance);
		responseXML = Utilities.convertToEscapes(responseXML);
		log.info("responseXML VehicleMaintenance save:" + responseXML);	
		setResponseXML(response, responseXML);
				
		return nextPage;
	}

	/**
	 * Each call asks VehicleMaintenanceService.getInstance() again; no field caches the service.
	 */
	private VehicleMaintenanceService getService() throws Exception
	{
		VehicleMaintenanceService vehicleMaintenanceService = VehicleMaintenanceService.getInstance();
		return vehicleMaintenanceService;
	}

	/**
	 * Public and static, so it needs no action instance. It builds a workflow request from the
	 * record's service detail key and code "VEHICLE", and returns WorkflowManager's transaction
	 * history XML as a string. For example, screen name "accident" gives sub type "Accident". Any
	 * screen name other than "service" or "accident", including null, leaves the sub type unset.
	 */
	public static String fetchApprovalHistory(VehicleMaintenance vehicleMaintenance, UserProfile profile) throws Exception
	{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		StringBuilder approvalHistory = new StringBuilder();
		workflowRequestVO.setDocumentSK(vehicleMaintenance.getServiceDetailSK());
		workflowRequestVO.setCode("VEHICLE");
		// The screen name selects the workflow document sub type
		if ("service".equals(vehicleMaintenance.getScreenName()))
		{
			workflowRequestVO.setDocumentSubTypeCode("Service");
		}
		else if ("accident".equals(vehicleMaintenance.getScreenName()))
		{
			workflowRequestVO.setDocumentSubTypeCode("Accident");
		}
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		return approvalHistory.toString();
	}

}
