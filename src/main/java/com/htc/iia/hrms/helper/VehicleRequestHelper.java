package com.htc.iia.hrms.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.db.VehicleRequest;
import com.htc.iia.hrms.form.VehicleRequestForm;

import java.util.ArrayList;
import java.util.HashMap;

public class VehicleRequestHelper {

	/**
	 * Fills the record passed in rather than returning a new one, so a caller can pass an already
	 * loaded record and keep the values the form leaves blank. A parse failure such as a
	 * non-numeric key is thrown as a RuntimeException.
	 */
	public static void toDomainObject(
			VehicleRequestForm vehicleRequestForm,
			VehicleRequest vehicleRequest, UserProfile campusProfile) {

		try {
			// A form with no key is a new request, stamped as created now by the logged-in person.
			// A form with a key is an update, stamped as modified.
			if (Utilities.isNull(vehicleRequestForm.getVehicleRequestSK())) {
				vehicleRequest.setVehicleRequestSK(null);
				vehicleRequest.setUserCreated(campusProfile.getPrsID());
				vehicleRequest.setDateCreated(Utilities.now());
			} else {
				vehicleRequest.setVehicleRequestSK(Long.valueOf(vehicleRequestForm.getVehicleRequestSK()));
				// The update branch copies the creation date and user back from the form, which
				// toFormObject filled, so editing never changes who created the request or when.
				vehicleRequest.setDateCreated(Utilities.getTimeStamp(vehicleRequestForm.getDateCreated()));
				vehicleRequest.setUserCreated(vehicleRequestForm.getUserCreated());
				vehicleRequest.setUserModified(campusProfile.getPrsID());
				vehicleRequest.setDateModified(Utilities.now());
			}
			vehicleRequest.setPersonSK(Utilities.convertToLong(vehicleRequestForm.getPersonSK()));
			vehicleRequest.setSendMail(vehicleRequestForm.getSendMail());
			// Optional fields are copied only when the form has a value. A blank field leaves the
			// target's current value in place instead of clearing it.
			if(!Utilities.isNull(vehicleRequestForm.getAlternateEmailId())){
				vehicleRequest.setAlternateEmailId(vehicleRequestForm.getAlternateEmailId());
			}
			vehicleRequest.setPurpose(vehicleRequestForm.getPurpose());
			vehicleRequest.setPickUpDate(Utilities.getTimeStamp(vehicleRequestForm.getPickUpDate()));
			vehicleRequest.setPickUpTime(vehicleRequestForm.getPickUpTime());
			vehicleRequest.setPickUpPlace(vehicleRequestForm.getPickUpPlace());
			vehicleRequest.setModeOfRequest(vehicleRequestForm.getModeOfRequest());
			if(!Utilities.isNull(vehicleRequestForm.getPickUpContact())){	
			vehicleRequest.setPickUpContact(vehicleRequestForm.getPickUpContact());
			}
			if(!Utilities.isNull(vehicleRequestForm.getDestinationPlace())){
			vehicleRequest.setDestinationPlace(vehicleRequestForm.getDestinationPlace());
			}
			if(!Utilities.isNull(vehicleRequestForm.getDestinationContact())){
			vehicleRequest.setDestinationContact(vehicleRequestForm.getDestinationContact());
			}
			if(!Utilities.isNull(vehicleRequestForm.getPassengerNames())){
			vehicleRequest.setPassengerNames(vehicleRequestForm.getPassengerNames());
			}
			if(!Utilities.isNull(vehicleRequestForm.getNoOfPassengers())){
			vehicleRequest.setNoOfPassengers(Utilities.convertToLong(vehicleRequestForm.getNoOfPassengers()));
			}
			if(!Utilities.isNull(vehicleRequestForm.getBoardingVehicleNumber())){
			vehicleRequest.setBoardingVehicleNumber(vehicleRequestForm.getBoardingVehicleNumber());
			}
			if(!Utilities.isNull(vehicleRequestForm.getDurationOfTrip())){
			vehicleRequest.setDurationOfTrip(vehicleRequestForm.getDurationOfTrip());
			}
			if(!Utilities.isNull(vehicleRequestForm.getSpecialInstructions())){
			vehicleRequest.setSpecialInstructions(vehicleRequestForm.getSpecialInstructions());
			}
			if(!Utilities.isNull(vehicleRequestForm.getVehicleNumber())){
				vehicleRequest.setVehicleNumber(vehicleRequestForm.getVehicleNumber());
			}
			vehicleRequest.setRequestDate(Utilities.getTimeStamp(vehicleRequestForm.getRequestDate()));
			vehicleRequest.setStatus(vehicleRequestForm.getStatus());
			if(!Utilities.isNull(vehicleRequestForm.getRemarks())){
				vehicleRequest.setRemarks(vehicleRequestForm.getRemarks());
			}
			vehicleRequest.setCompanyID(Utilities.convertToLong(vehicleRequestForm.getCompanyID()));
			if(!Utilities.isNull(vehicleRequestForm.getPassengerMobileNo())){
				vehicleRequest.setPassengerMobileNo(vehicleRequestForm.getPassengerMobileNo());
			}
			if(!Utilities.isNull(vehicleRequestForm.getRequestNumber())){
				vehicleRequest.setRequestNumber(vehicleRequestForm.getRequestNumber());
			}
		} catch (Exception e1) {
			// Wrapping the checked exception lets callers use this method without declaring any
			// exceptions.
			throw new RuntimeException(e1);
		}
	}

	/**
	 * The fields read here without a null check must be present on the record: key, creator,
	 * creation date, person, send-mail flag, purpose, pick-up date, time and place, mode, request
	 * date, process status and company. Any other field is copied only when set.
	 */
	public static void toFormObject(VehicleRequestForm vehicleRequestForm,
			VehicleRequest vehicleRequest) {
		vehicleRequestForm.setVehicleRequestSK(vehicleRequest.getVehicleRequestSK().toString());
		vehicleRequestForm.setUserCreated(vehicleRequest.getUserCreated().toString());
		vehicleRequestForm.setDateCreated(vehicleRequest.getDateCreated().toString());
		vehicleRequestForm.setPersonSK(vehicleRequest.getPersonSK().toString());
		vehicleRequestForm.setSendMail(vehicleRequest.getSendMail().toString());
		if(!Utilities.isNull(vehicleRequest.getAlternateEmailId())){
			vehicleRequestForm.setAlternateEmailId(vehicleRequest.getAlternateEmailId().toString());
		}
		vehicleRequestForm.setPurpose(vehicleRequest.getPurpose().toString());
		// Pick-up and request dates go through toString and then Utilities.getDisplayDate, so the
		// form gets display text and not the raw timestamp string.
		vehicleRequestForm.setPickUpDate(Utilities.getDisplayDate(vehicleRequest.getPickUpDate().toString()));
		vehicleRequestForm.setPickUpTime(vehicleRequest.getPickUpTime().toString());
		vehicleRequestForm.setPickUpPlace(vehicleRequest.getPickUpPlace().toString());
		vehicleRequestForm.setModeOfRequest(vehicleRequest.getModeOfRequest().toString());
		if(!Utilities.isNull(vehicleRequest.getPickUpContact())){
			vehicleRequestForm.setPickUpContact(vehicleRequest.getPickUpContact().toString());
		}
		if(!Utilities.isNull(vehicleRequest.getDestinationPlace())){
		vehicleRequestForm.setDestinationPlace(vehicleRequest.getDestinationPlace().toString());
		}
		if(!Utilities.isNull(vehicleRequest.getDestinationContact())){
		vehicleRequestForm.setDestinationContact(vehicleRequest.getDestinationContact().toString());
		}
		if(!Utilities.isNull(vehicleRequest.getPassengerNames())){	
		vehicleRequestForm.setPassengerNames(vehicleRequest.getPassengerNames().toString());
		}
		// This numeric field uses a plain null check because it is a Long and not a string.
		if(vehicleRequest.getNoOfPassengers()!=null){
		vehicleRequestForm.setNoOfPassengers(vehicleRequest.getNoOfPassengers().toString());
		}
		if(!Utilities.isNull(vehicleRequest.getBoardingVehicleNumber())){
		vehicleRequestForm.setBoardingVehicleNumber(vehicleRequest.getBoardingVehicleNumber().toString());
		}
		if(!Utilities.isNull(vehicleRequest.getDurationOfTrip())){
		vehicleRequestForm.setDurationOfTrip(vehicleRequest.getDurationOfTrip().toString());
		}
		if(!Utilities.isNull(vehicleRequest.getPassengerMobileNo())){
		vehicleRequestForm.setPassengerMobileNo(vehicleRequest.getPassengerMobileNo().toString());
		}
		if(!Utilities.isNull(vehicleRequest.getSpecialInstructions())){
		vehicleRequestForm.setSpecialInstructions(vehicleRequest.getSpecialInstructions().toString());
		}
		if(!Utilities.isNull(vehicleRequest.getRequestNumber())){
		vehicleRequestForm.setRequestNumber(vehicleRequest.getRequestNumber());
		}
		// toString is called before the check, so a record with no request date fails here.
		if(!Utilities.isNull(vehicleRequest.getRequestDate().toString())){	
		vehicleRequestForm.setRequestDate(Utilities.getDisplayDate(vehicleRequest.getRequestDate().toString()));
		}
		if(!Utilities.isNull(vehicleRequest.getStatus())){
		vehicleRequestForm.setStatus(vehicleRequest.getStatus().toString());
		}
		if(!Utilities.isNull(vehicleRequest.getRemarks())){
		vehicleRequestForm.setRemarks(vehicleRequest.getRemarks().toString());
		}
		if(!Utilities.isNull(vehicleRequest.getVehicleNumber())){
			vehicleRequestForm.setVehicleNumber(vehicleRequest.getVehicleNumber());
		}
		// The form gets the process status description, not its code. The description is copied
		// only when the code is present.
		if(!Utilities.isNull(vehicleRequest.getVehicleProcessStatus().getCode())){
			vehicleRequestForm.setVehicleStatus(vehicleRequest.getVehicleProcessStatus().getDescription());
		}
		vehicleRequestForm.setCompanyID(vehicleRequest.getCompanyID().toString());
	}
	
	/**
	 * method: buildWorkflowRequestVO
	 * 
	 * @param vehicleRequest
	 * @return WorkflowRequestVO
	 * @throws Exception
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(VehicleRequest vehicleRequest) throws Exception {

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// The person lookup takes named parameters, here only the requester's personSK as a
		// string.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK", vehicleRequest.getPersonSK().toString());
		ArrayList personDetails = WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS,hashMap);

		// If the lookup returns no rows, the owner, department, role and person keys stay unset on
		// the VO. Only the first row is used.
		if (personDetails.size() > 0) { 
		
			ArrayList tempDetails = (ArrayList) personDetails.get(0);
			// Columns are read by position as numeric strings. For example, the row
			// "12","4","7","31" gives owner party 12, department 4, role 7 and person 31.
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String) tempDetails.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String) tempDetails.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String) tempDetails.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) tempDetails.get(3)));
		}

		// The fixed code VEH_REQ marks this workflow request as a vehicle request.
		workflowRequestVO.setCode("VEH_REQ");
		workflowRequestVO.setCompanyID(vehicleRequest.getCompanyID().toString());
		workflowRequestVO.setDateCreated(vehicleRequest.getDateCreated());
		// The workflow status is the process status code, and the document key and number link the
		// workflow entry back to this request.
		workflowRequestVO.setStatus(vehicleRequest.getVehicleProcessStatus().getCode());
		workflowRequestVO.setDocumentSK(vehicleRequest.getVehicleRequestSK());
		workflowRequestVO.setDocumentNumber(vehicleRequest.getRequestNumber());
		workflowRequestVO.setUserCreated(vehicleRequest.getUserCreated());
		// The request's creator is used as both the acting user and the creating user.
		workflowRequestVO.setUser(vehicleRequest.getUserCreated());
		return workflowRequestVO;
	}
	
}
