/*
 * Handles the vehicle loan screen's commands, chosen by the Cmd request parameter. execute hands
 * the form to processCommand and turns anything it throws into the error forward from
 * ExceptionHandler. processCommand first asks whether the session user's primary role is a vehicle
 * admin and exposes that flag as a request attribute. "Open" forwards to "success"; save, submit,
 * delete and cancel write an XML reply straight into the response and leave the forward name null,
 * and a failure inside one of these becomes an error-message XML rather than an exception.
 */
package com.htc.iia.vehicle.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.vehicle.db.VehicleAllocation;
import com.htc.iia.vehicle.db.VehicleLoanDetails;
import com.htc.iia.vehicle.form.VehicleLoanDetailsForm;
import com.htc.iia.vehicle.helper.VehicleLoanDetailsHelper;
import com.htc.iia.vehicle.service.VehicleAllocationService;
import com.htc.iia.vehicle.service.VehicleLoanDetailsService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VehicleLoanDetailsAction extends BaseAction {
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
					throws Exception {
		String forwardPath = null;
		VehicleLoanDetailsForm loanForm = (VehicleLoanDetailsForm) form;
		try {
			forwardPath = processCommand(request, response, loanForm);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response, VehicleLoanDetailsForm form)
					throws Exception {
		String forwardPath = "";
		String responseXML = "";
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		// Runs before the command is checked, so every request, including Open, needs a
		// userProfile in the session; a null profile fails inside IsVehicleAdmin, outside the
		// inner try blocks, and reaches execute's error forward.
		boolean isVehicleAdmin = IsVehicleAdmin(userProfile);
		// A fresh record per request, filled from the form by whichever branch runs.
		VehicleLoanDetails loanDetail = new VehicleLoanDetails();
		request.setAttribute("isVehicleAdmin", isVehicleAdmin);
		String command = request.getParameter("Cmd");
		try {
			// A missing or unknown command matches no branch and returns the empty forward name
			// set above.
			if (!Utilities.isNull(command) && "Open".equals(command)) {
				forwardPath = "success";
			} else if (!Utilities.isNull(command) && "save".equals(command)) {
				try {
					// Draft status is set before the helper copies the form into the record.
					loanDetail.setProcessStatus(HRMSProcessStatusEnum.DRAFT
							.getCode());					
					VehicleLoanDetailsHelper.toDomainObjectForLoanDetails(form, loanDetail,
							userProfile);
					// The service returns the saved record, which replaces the local one, so the
					// admin flag below is set on the saved instance.
					loanDetail = VehicleLoanDetailsService.getInstance().save(loanDetail, command);
					loanDetail.setAdmin(isVehicleAdmin);
					responseXML = XMLGenerationUtil.toXML(loanDetail);
					// Only the save reply passes through convertToEscapes; submit and cancel send
					// the XML as generated.
					responseXML = Utilities.convertToEscapes(responseXML);
				} catch (Exception e) {
					e.printStackTrace();
					responseXML = prepareResponseXML("Unable to complete the transaction.");
				}
				setResponseXML(response, responseXML);
				forwardPath = null;
			} else if (!Utilities.isNull(command) && "submit".equals(command)) {
				try {					
					// A null form status throws here and is caught below, giving the error XML.
					if(form.getStatus().equals("Closed"))
					{
						// Closing copies only status, process status, closure remarks and the loan
						// key from the form, and keeps the form's process status instead of
						// marking it approved.
						loanDetail.setStatus(form.getStatus());
						loanDetail.setProcessStatus(form.getProcessStatus());
						loanDetail.setLoanClosureRemarks(form.getLoanClosingRemarks());
						loanDetail.setLoandetailSK(Long.valueOf(form.getLoanDetailsSK()));
						loanDetail = VehicleLoanDetailsService.getInstance().save(loanDetail,command);
					}
					else
					{
						// Any non-closing submit is marked approved before the full form is
						// copied.
						loanDetail.setProcessStatus(HRMSProcessStatusEnum.APPROVED
								.getCode());
						VehicleLoanDetailsHelper.toDomainObjectForLoanDetails(form,
								loanDetail, userProfile);
						loanDetail = VehicleLoanDetailsService.getInstance().save(loanDetail,command);
					}
					loanDetail.setAdmin(isVehicleAdmin);
					responseXML = XMLGenerationUtil.toXML(loanDetail);
				} catch (Exception e) {
					e.printStackTrace();
					responseXML = prepareResponseXML("Unable to complete the transaction.");
				}
				setResponseXML(response, responseXML);
				forwardPath = null;
			}
			else if (!Utilities.isNull(command) && "delete".equals(command)) {
				try {
					// Delete replies with a fixed success message, not the record's XML.
					VehicleLoanDetailsService.getInstance().delete(
							new Long(form.getLoanDetailsSK()));
					responseXML = prepareResponseXML("Transaction completed successfully");
				} catch (Exception e) {
					responseXML = prepareResponseXML("Unable to complete the transaction.");
				}
				setResponseXML(response, responseXML);
				forwardPath = null;
			} 
			else if (!Utilities.isNull(command) && "cancel".equals(command)) {
				try {
					VehicleLoanDetailsHelper.toDomainObjectForLoanDetails(form,
							loanDetail, userProfile);
					// Set after the helper call so the cancelled status takes effect over anything
					// the form copy put there.
					loanDetail.setProcessStatus(HRMSProcessStatusEnum.CANCELLED
							.getCode());
					loanDetail.setStatus(form.getStatus());
					// Cancel goes through saveLoanStatus rather than save.
					loanDetail = VehicleLoanDetailsService.getInstance()
							.saveLoanStatus(loanDetail);
					loanDetail.setAdmin(isVehicleAdmin);
					responseXML = XMLGenerationUtil.toXML(loanDetail);
				} catch (Exception e) {
					responseXML = prepareResponseXML("Unable to complete the transaction.");
				}
				setResponseXML(response, responseXML);
				forwardPath = null;
			}
		} catch (Exception e) {
			// Only logged, so the method returns whatever forward was set before the failure.
			e.printStackTrace();
		}
		return forwardPath;
	}

	
	/**
	 * Builds a probe allocation carrying just the primary role and lets the allocation service
	 * decide; the Boolean result is unboxed where it is assigned in processCommand.
	 */
	private Boolean IsVehicleAdmin(UserProfile userProfile) throws Exception {
		VehicleAllocation vehicleAllocation = new VehicleAllocation();
		vehicleAllocation.setPrimaryRole(userProfile.getPrimaryRole());

		return VehicleAllocationService.getInstance().isVehicleAdmin(
				vehicleAllocation);
	}

}
