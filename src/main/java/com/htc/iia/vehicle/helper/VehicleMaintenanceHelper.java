package com.htc.iia.vehicle.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.constants.VehicleConstants;
import com.htc.iia.vehicle.db.ExpenseDetail;
import com.htc.iia.vehicle.db.VehicleMaintenance;
import com.htc.iia.vehicle.form.VehicleMaintenanceForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class VehicleMaintenanceHelper {

	final static Logger log = Logger.getInstance(VehicleMasterHelper.class);

	/**
	 * To Domain for vehicle maintenance
	 * 
	 * @param vehicleMaintenanceForm
	 * @param vehicleMaintenance
	 * @param userProfile
	 * @throws Exception
	 */
	public static void toDomainObject(
			VehicleMaintenanceForm vehicleMaintenanceForm,
			VehicleMaintenance vehicleMaintenance, UserProfile userProfile) throws Exception {
		// Fills the given entity in place; each field is copied only when the form value is
		// present, so absent fields keep the entity's existing value. Numeric keys go through
		// Long.valueOf, and non-numeric text throws NumberFormatException.
		if (!Utilities.isNull(vehicleMaintenanceForm.getServiceDetailSK())) {
			vehicleMaintenance.setServiceDetailSK(Long
					.valueOf(vehicleMaintenanceForm.getServiceDetailSK()));
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getAccidentDate())) {
			vehicleMaintenance.setAccidentDate(Utilities
					.getTimeStamp(vehicleMaintenanceForm.getAccidentDate()));

		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getAccidentTypeSK())) {
			vehicleMaintenance.setAccidentTypeSK(Long
					.valueOf(vehicleMaintenanceForm.getAccidentTypeSK()));
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getAgencyName())) {
			vehicleMaintenance.setAgencyName(vehicleMaintenanceForm
					.getAgencyName());
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getBusinessPartnerSK())) {
			vehicleMaintenance.setBusinessPartnerSK(Long
					.valueOf(vehicleMaintenanceForm.getBusinessPartnerSK()));
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getCompanyID())) {
			vehicleMaintenance.setCompanyID(vehicleMaintenanceForm
					.getCompanyID());
		}
		// Audit fields use the person ID from the profile, not the user name. With no
		// service-detail key the record is new and gets the current time as creation time;
		// otherwise the original creator and creation time come back from the form and the
		// modifier fields are set.
		if (Utilities.isNull(vehicleMaintenanceForm.getServiceDetailSK())) {
			vehicleMaintenance.setDateCreated(Utilities.now());
			vehicleMaintenance.setUserCreated(userProfile.getPrsID());

		} else {
			vehicleMaintenance.setDateCreated(Utilities
					.getTimeStamp(vehicleMaintenanceForm.getDateCreated()));
			vehicleMaintenance.setUserCreated(vehicleMaintenanceForm
					.getUserCreated());
			vehicleMaintenance.setDateModified(Utilities.now());
			vehicleMaintenance.setUserModified(userProfile.getPrsID());
		}
		// Charge and part rows share ExpenseDetail as their type but are parsed with different
		// field maps, chargeDetailHashMap and partsDetailHashMap, so each XML block is read with
		// its own element-to-property mapping.
		if (!Utilities.isNull(vehicleMaintenanceForm.getChargeDetailXml())) {
			vehicleMaintenance
					.setChargeDetail(toDomainForExpenseDetail(userProfile,
							vehicleMaintenanceForm.getChargeDetailXml(),
							VehicleConstants.chargeDetailHashMap));

		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getPartDetailXml())) {
			vehicleMaintenance
					.setPartDetail(toDomainForExpenseDetail(userProfile,
							vehicleMaintenanceForm.getPartDetailXml(),
							VehicleConstants.partsDetailHashMap));
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getFirNumber())) {
			vehicleMaintenance.setFirNumber(vehicleMaintenanceForm
					.getFirNumber());
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getInsuranceAmount())) {
			// Money text is passed through Utilities.unFormatMoney with an empty second argument
			// before BigDecimal parsing; the result must be plain numeric text or the BigDecimal
			// constructor throws NumberFormatException.
			vehicleMaintenance.setInsuranceAmount(new BigDecimal(Utilities
					.unFormatMoney(
							vehicleMaintenanceForm.getInsuranceAmount(), "")));

		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getNextServiceDate())) {
			vehicleMaintenance.setNextServiceDate(Utilities
					.getTimeStamp(vehicleMaintenanceForm.getNextServiceDate()));
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getReceivedDate())) {
			vehicleMaintenance.setReceivedDate(Utilities
					.getTimeStamp(vehicleMaintenanceForm.getReceivedDate()));
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getRemarks())) {
			vehicleMaintenance
					.setRemarks(vehicleMaintenanceForm.getRemarks());
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getScreenName())) {
			vehicleMaintenance.setScreenName(vehicleMaintenanceForm
					.getScreenName());
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getServiceDate())) {
			vehicleMaintenance.setServiceDate(Utilities
					.getTimeStamp(vehicleMaintenanceForm.getServiceDate()));
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getServiceId())) {
			vehicleMaintenance
					.setServiceId(vehicleMaintenanceForm.getServiceId());
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getServiceMobileNumber())) {
			vehicleMaintenance.setServiceMobileNumber(vehicleMaintenanceForm
					.getServiceMobileNumber());
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getServiceTypeSK())) {
			vehicleMaintenance.setServiceTypeSK(Long
					.valueOf(vehicleMaintenanceForm.getServiceTypeSK()));
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getStatus())) {
			vehicleMaintenance.setStatus(vehicleMaintenanceForm.getStatus());
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getStatusSK())) {
			vehicleMaintenance.setStatusSK(Long.valueOf(vehicleMaintenanceForm
					.getStatusSK()));
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getTotalAmount())) {
			vehicleMaintenance.setTotalAmount(new BigDecimal(Utilities
					.unFormatMoney(vehicleMaintenanceForm.getTotalAmount(), "")));
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getVehicleDriverSK())) {
			vehicleMaintenance.setVehicleDriverSK(Long
					.valueOf(vehicleMaintenanceForm.getVehicleDriverSK()));
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getProcessStatus())) {
			vehicleMaintenance.setProcessStatus(vehicleMaintenanceForm
					.getProcessStatus());
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getVehicleForSK())) {
			vehicleMaintenance.setVehicleForSK(Long
					.valueOf(vehicleMaintenanceForm.getVehicleForSK()));
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getVehicleMasterSK())) {
			vehicleMaintenance.setVehicleMasterSK(Long.valueOf(vehicleMaintenanceForm.getVehicleMasterSK()));
		}
		if (!Utilities.isNull(vehicleMaintenanceForm.getCommand())) {
			vehicleMaintenance.setCommand(vehicleMaintenanceForm.getCommand());
		}
		if(!Utilities.isNull(vehicleMaintenanceForm.getPersonSK())){
			vehicleMaintenance.setPersonSK(vehicleMaintenanceForm.getPersonSK());
		}
	}

	/**
	 * Converts expense detail XML into ExpenseDetail objects
	 * 
	 * @param userProfile
	 * @param xmlString
	 * @param partsDetailMap
	 * @return ArrayList<ExpenseDetail>
	 * @throws Exception
	 */
	public static ArrayList<ExpenseDetail> toDomainForExpenseDetail(UserProfile userProfile,
			String xmlString,HashMap<String, String> partsDetailMap)
			throws Exception {
		// Builds a fresh parameter map per call so the user's company and modification stamp
		// travel with the XML into DOMToVO alongside the field mapping; the class name is looked
		// up by the key ExpenseDetail in VehicleConstants.className.
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		// The return value is not needed because getOtherParameters fills the passed map in place.
		getOtherParameters(otherParameters, userProfile);
		String className = VehicleConstants.className.get("ExpenseDetail");
		ArrayList<ExpenseDetail> partDetailList = (ArrayList<ExpenseDetail>) DOMToVO
				.createValuable(xmlString, className
						, partsDetailMap,otherParameters);
		return partDetailList;
	}

	/**
	 * Getting OthersParameters
	 * 
	 * @param otherParameters
	 * @param userprofile
	 * @return HashMap<String,String>
	 */
	private static HashMap<String, String> getOtherParameters(
			HashMap<String, String> otherParameters, UserProfile userprofile) {
		// Mutates and returns the same map; dateModified is stored as the current time's toString
		// form because the map holds only strings.
		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());
		return otherParameters;
	}
	
	/**
	 * method to build workflow request VO
	 * 
	 * @param vehicleMaintenance
	 * @return WorkflowRequestVO
	 * @throws Exception
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(
			VehicleMaintenance vehicleMaintenance) throws Exception {
		// Reads the entity after it has been populated: companyID must be non-null because
		// toString is called on it, and the service-detail key becomes the workflow's document
		// key.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> mapData = new HashMap<String, String>();
		// The person key is passed as text; a null key becomes the string "null" through
		// String.valueOf.
		mapData.put("personSK", String.valueOf(vehicleMaintenance
				.getPersonSK()));
		ArrayList<ArrayList<String>> personDetails = WorkflowManager
				.getPersonDetails(VehicleConstants.SQL_NAME_PERSON_DETAILS,
						mapData);
		// Only the first row of the query result is used, read positionally: column 0 owner party,
		// 1 department, 2 role, 3 person. With no rows those four stay unset on the request.
		// Columns 0 to 2 go through Long.valueOf, so a null or non-numeric value there throws.
		if (personDetails.size() > 0) {
			ArrayList<String> arrList = personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf(arrList.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf(arrList.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf(arrList.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong(arrList
					.get(3)));
		}
		workflowRequestVO.setCompanyID(vehicleMaintenance
				.getCompanyID().toString());
		workflowRequestVO.setDateCreated(vehicleMaintenance
				.getDateCreated());
		workflowRequestVO.setStatus(vehicleMaintenance.getProcessStatus());
		workflowRequestVO.setDocumentSK(vehicleMaintenance
				.getServiceDetailSK());
		workflowRequestVO.setUserCreated(vehicleMaintenance
				.getUserCreated());
		// The creating user is used both as creator and as the acting user of the request.
		workflowRequestVO.setUser(vehicleMaintenance.getUserCreated());
		return workflowRequestVO;
	}

}
