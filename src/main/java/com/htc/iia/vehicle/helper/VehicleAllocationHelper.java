package com.htc.iia.vehicle.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.constants.VehicleConstants;
import com.htc.iia.vehicle.db.VehicleAllocation;
import com.htc.iia.vehicle.form.VehicleAllocationForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class VehicleAllocationHelper {

	/**
	 * Mutates the entity in place. The user argument is read only for the company fallback.
	 */
	public static void toDomainObject(VehicleAllocationForm vehicleAllocationForm, VehicleAllocation vehicleAllocationsEntity,UserProfile user) {

		// Both vehicleSK and vehicleMasterSK write the entity's vehicleMasterSK. The later check
		// runs second and wins, so vehicleSK "5" with vehicleMasterSK "7" stores 7.
		if (!Utilities.isNull(vehicleAllocationForm.getVehicleSK())) {
			vehicleAllocationsEntity.setVehicleMasterSK(Long.valueOf(vehicleAllocationForm.getVehicleSK()));
		}
		if (!Utilities.isNull(vehicleAllocationForm.getVehicleRequistionSK())) {
			vehicleAllocationsEntity.setVehicleRequistionSK(Long.valueOf(vehicleAllocationForm.getVehicleRequistionSK()));
		}
		if (!Utilities.isNull(vehicleAllocationForm.getVehicleAllocationSK())) {
			vehicleAllocationsEntity.setVehicleAllocationSK(Long.valueOf(vehicleAllocationForm.getVehicleAllocationSK()));
		}
		if (!Utilities.isNull(vehicleAllocationForm.getVehicleMasterSK())) {
			vehicleAllocationsEntity.setVehicleMasterSK(Long.valueOf(vehicleAllocationForm.getVehicleMasterSK()));
		}
		if (!Utilities.isNull(vehicleAllocationForm.getVehicleDriverSK())) {
			vehicleAllocationsEntity.setVehicleDriverSK(Long.valueOf(vehicleAllocationForm.getVehicleDriverSK()));
		}		
		if (!Utilities.isNull(vehicleAllocationForm.getStatusSK())) {
			vehicleAllocationsEntity.setStatusSK(Long.valueOf(vehicleAllocationForm.getStatusSK()));
		}		
		// Unlike most fields, an empty mileage is overwritten with zero instead of being left as
		// it was.
		if (!Utilities.isNull(vehicleAllocationForm.getStartMileage())) {
			vehicleAllocationsEntity.setStartMileage(new BigDecimal(vehicleAllocationForm.getStartMileage()));
		}else{
			vehicleAllocationsEntity.setStartMileage(new BigDecimal(0.0));
		}
		if (!Utilities.isNull(vehicleAllocationForm.getRemarks())) {
			vehicleAllocationsEntity.setRemarks(vehicleAllocationForm.getRemarks());
		}
		if (!Utilities.isNull(vehicleAllocationForm.getVehicleAllotedDate())) {
			// A missing allotment date becomes the current moment from Utilities.now().
			vehicleAllocationsEntity.setPassengerAllotedDate(Utilities.getTimeStamp(vehicleAllocationForm.getVehicleAllotedDate()));
		}else{
			vehicleAllocationsEntity.setPassengerAllotedDate(Utilities.now());
		}
		if (!Utilities.isNull(vehicleAllocationForm.getEndMileage())) {
			vehicleAllocationsEntity.setEndMileage(new BigDecimal(vehicleAllocationForm.getEndMileage()));
		}else{
			vehicleAllocationsEntity.setEndMileage(new BigDecimal(0.0));
		}
		if (!Utilities.isNull(vehicleAllocationForm.getDestinationPlace())) {
			vehicleAllocationsEntity.setDestinationPlace(vehicleAllocationForm.getDestinationPlace());
		}		
		if (!Utilities.isNull(vehicleAllocationForm.getDepartureTime())) {
			vehicleAllocationsEntity.setDepartureTime(vehicleAllocationForm.getDepartureTime());
		}		
		if (!Utilities.isNull(vehicleAllocationForm.getDeparturePlace())) {
			vehicleAllocationsEntity.setDeparturePlace(vehicleAllocationForm.getDeparturePlace());
		}
		if (!Utilities.isNull(vehicleAllocationForm.getDateCreated())){
			// A created date on the form is parsed; otherwise today without a time part is used.
			vehicleAllocationsEntity.setDateCreated(Utilities.getTimeStamp(vehicleAllocationForm.getDateCreated()));
		}else if (Utilities.isNull(vehicleAllocationForm.getDateCreated())) {
			vehicleAllocationsEntity.setDateCreated(Utilities.getCurrentDateWithoutTime());
		}
		if (Utilities.isNull(vehicleAllocationForm.getDateCreated())){
			vehicleAllocationsEntity.setDateCreated(Utilities.getCurrentDateWithoutTime());
		}
		if (!Utilities.isNull(vehicleAllocationForm.getArrivalTime())) {
			vehicleAllocationsEntity.setArrivalTime(vehicleAllocationForm.getArrivalTime());
		}
		// The creator is set on every call, new or existing, to the person name or "". This
		// differs from the trip helper, which sets it only for new records.
		if(!Utilities.isNull(vehicleAllocationForm.getPrsName())){
			vehicleAllocationsEntity.setUserCreated(vehicleAllocationForm.getPrsName());
		}else{
			vehicleAllocationsEntity.setUserCreated("");
		}
		if(!Utilities.isNull(vehicleAllocationForm.getPrsName()))
			vehicleAllocationsEntity.setPrsName(vehicleAllocationForm.getPrsName());
		System.out.println("-->" + vehicleAllocationForm.getVehicleAllocationSK());
		// On an existing allocation the modifier comes from the person name. The modified date is
		// set to today only when the form already holds some dateModified value, and that value
		// itself is not used.
		if(!Utilities.isNull(vehicleAllocationForm.getVehicleAllocationSK())){
			if(!Utilities.isNull(vehicleAllocationForm.getPrsName()))
				vehicleAllocationsEntity.setUserModified(vehicleAllocationForm.getPrsName());
			if(!Utilities.isNull(vehicleAllocationForm.getDateModified()))
				vehicleAllocationsEntity.setDateModified(Utilities.getCurrentDateWithoutTime());
		}
		if(!Utilities.isNull(vehicleAllocationForm.getUsageCharge())){
			vehicleAllocationsEntity.setUsageCharge(new BigDecimal(vehicleAllocationForm.getUsageCharge()));
		}
		if(!Utilities.isNull(vehicleAllocationForm.getPersonSK())){
			vehicleAllocationsEntity.setPersonSK(Long.valueOf(vehicleAllocationForm.getPersonSK()));
		}
		// A company id on the form wins; otherwise the logged-in user's company is used.
		if(!Utilities.isNull(vehicleAllocationForm.getCompanyID())){
			vehicleAllocationsEntity.setCompanyId(vehicleAllocationForm.getCompanyID());
		}else if (Utilities.isNull(vehicleAllocationForm.getCompanyID()))  {
			vehicleAllocationsEntity.setCompanyId(user.getCompanyID());
		}		
		if(!Utilities.isNull(vehicleAllocationForm.getDepartureDate())){
			vehicleAllocationsEntity.setDepartureDate(Utilities.getTimeStamp(vehicleAllocationForm.getDepartureDate()));
		}
		if(!Utilities.isNull(vehicleAllocationForm.getArrivalDate())){
			vehicleAllocationsEntity.setArrivalDate(Utilities.getTimeStamp(vehicleAllocationForm.getArrivalDate()));
		}
		if(!Utilities.isNull(vehicleAllocationForm.getTxtStatus())){
			vehicleAllocationsEntity.setTxtStatus(vehicleAllocationForm.getTxtStatus());
		}
		if(!Utilities.isNull(vehicleAllocationForm.getRecipientPersonSK())){
			vehicleAllocationsEntity.setRecipientPersonSK(Long.valueOf(vehicleAllocationForm.getRecipientPersonSK()));
		}
		if(!Utilities.isNull(vehicleAllocationForm.getPrsID())){
			vehicleAllocationsEntity.setPrsID(vehicleAllocationForm.getPrsID());			
		}
		if(!Utilities.isNull(vehicleAllocationForm.getBusinessPartnerSK())){
			vehicleAllocationsEntity.setBusinessPartnerSk(Long.valueOf(vehicleAllocationForm.getBusinessPartnerSK()));
		}
		 
	}
	
	/**
	 * Exceptions from the person lookup propagate. The returned request is not submitted here.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(VehicleAllocation allocationEntity) throws Exception{
		
		WorkflowRequestVO requestVO = new WorkflowRequestVO();
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("personSK", String.valueOf(allocationEntity.getPersonSK()));
		// The person key is sent as text under the parameter name "personSK".
		ArrayList<?> personDetailslist = WorkflowManager.getPersonDetails(VehicleConstants.SQL_NAME_PERSON_DETAILS, params);
    	
		// first row columns: owner party SK, department SK, role SK, person SK
		if(personDetailslist.size() > 0){			
			// Only the first row is used. A null in any of the first three columns leaves that
			// field unset, while column 3 always goes through Utilities.convertToLong. Non-null
			// columns must be numeric text for Long.valueOf. An empty result leaves all four keys
			// unset.
			ArrayList<String> personDetails = (ArrayList<String>) personDetailslist.get(0);
			if(personDetails.get(0) != null)
				requestVO.setOwnerPartySK(Long.valueOf(personDetails.get(0)));
			if(personDetails.get(1) != null)
				requestVO.setDepartmentSK(Long.valueOf(personDetails.get(1)));
			if(personDetails.get(2) != null)
				requestVO.setRoleSK(Long.valueOf(personDetails.get(2)));
			requestVO.setPersonSK(Utilities.convertToLong(personDetails.get(3)));
		}
		requestVO.setCode("VEHICLE_ALLOC");
		requestVO.setDocumentSK(allocationEntity.getVehicleAllocationSK());
		requestVO.setCompanyID(String.valueOf(allocationEntity.getCompanyId()));
		requestVO.setDateCreated(allocationEntity.getDateCreated());
		// The entity's process status must be set, because its code is read directly.
		requestVO.setStatus(allocationEntity.getProcessStatus().getCode());
		// The allocation's creator is used both as the request's creator and as its acting user.
		requestVO.setUserCreated(allocationEntity.getUserCreated());
		requestVO.setUser(allocationEntity.getUserCreated());
		
		return requestVO;
	}
}
