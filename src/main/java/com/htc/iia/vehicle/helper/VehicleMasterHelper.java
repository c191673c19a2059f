package com.htc.iia.vehicle.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.vehicle.constants.VehicleConstants;
import com.htc.iia.vehicle.db.VehicleMaster;
import com.htc.iia.vehicle.form.VehicleMasterForm;
import com.htc.iia.vehicle.vo.VehicleAttributeVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class VehicleMasterHelper {
	
	final static Logger log = Logger.getInstance(VehicleMasterHelper.class);


/**
	 * To Domain for vehicle master
	 * 
	 * @param vehicleMasterForm
	 * @param vehicleMaster
	 * @param userProfile
	 */
	public static void toDomainObject(VehicleMasterForm vehicleMasterForm,
			VehicleMaster vehicleMaster, UserProfile userProfile) {
		// Present form values overwrite the entity and absent ones leave it unchanged, except
		// deleteFlag, companyID, policyNumber, activeFlag and the audit fields, which are set on
		// every call. A non-numeric key or code throws NumberFormatException.
		if (!Utilities.isNull(vehicleMasterForm.getVehicleMasterSK())) {
			vehicleMaster.setVehicleMasterSK(Long.valueOf(vehicleMasterForm
					.getVehicleMasterSK()));
		}
		// Every save through this mapping marks the vehicle not deleted.
		vehicleMaster.setDeleteFlag("N");
		if (!Utilities.isNull(vehicleMasterForm.getInsuranceAmount())) {
			vehicleMaster.setInsuranceAmount(new BigDecimal(Utilities
					.unFormatMoney(vehicleMasterForm.getInsuranceAmount(), "")));

		}
		if (!Utilities.isNull(vehicleMasterForm.getAvailableFreeservice())) {
			vehicleMaster.setAvailableFreeservice(Long.valueOf(vehicleMasterForm.getAvailableFreeservice()));
		}
		if (!Utilities.isNull(vehicleMasterForm.getCapacity())) {
			vehicleMaster.setCapacity(Long.valueOf(vehicleMasterForm.getCapacity()));
		}
		// Falls back to the logged-in user's company when the form carries none.
		if (!Utilities.isNull(vehicleMasterForm.getCompanyID())) {
			vehicleMaster.setCompanyID(vehicleMasterForm.getCompanyID());
		}else{
			vehicleMaster.setCompanyID(userProfile.getCompanyID());
		}
		// Audit fields hold the profile's person ID. A new vehicle (no key) gets the current user
		// and time as creator; an existing one keeps the form's original creator and creation
		// time, gets the modifier stamp, and is the only case where the vehicle number is copied,
		// without a presence check.
		if (Utilities.isNull(vehicleMasterForm.getVehicleMasterSK())) {
			vehicleMaster.setUserCreated(userProfile.getPrsID());
			vehicleMaster.setDateCreated(Utilities.now());
		} else {
			vehicleMaster.setDateCreated(Utilities.getTimeStamp(vehicleMasterForm.getDateCreated()));
			vehicleMaster.setUserCreated(vehicleMasterForm.getUserCreated());
			vehicleMaster.setUserModified(userProfile.getPrsID());
			vehicleMaster.setVehicleNumber(vehicleMasterForm.getVehicleNumber());
			vehicleMaster.setDateModified(Utilities.now());
		}
		if (!Utilities.isNull(vehicleMasterForm.getEngineNumber())) {
			vehicleMaster.setEngineNumber(vehicleMasterForm.getEngineNumber());
		}
		if (!Utilities.isNull(vehicleMasterForm.getFuelType())) {
			vehicleMaster.setFuelTypeSK(Long.valueOf(vehicleMasterForm
					.getFuelType()));
		}
		
		if (!Utilities.isNull(vehicleMasterForm.getInsuranceProvider())) {
			vehicleMaster.setInsuranceProvider(vehicleMasterForm.getInsuranceProvider());
		}
		if (!Utilities.isNull(vehicleMasterForm.getNextServiceDuedate())) {
			vehicleMaster.setNextServiceDuedate(Utilities.getTimeStamp(vehicleMasterForm.getNextServiceDuedate()));
		}
		// Ownership: with both an owner key and owner value, both are stored; with only an owner
		// value equal to "SELF", just the value is stored; any other combination leaves ownership
		// untouched. For example owner "SELF" with no key stores "SELF" and no owner key.
		if (!Utilities.isNull(vehicleMasterForm.getOwnedBySK()) && !Utilities.isNull(vehicleMasterForm.getOwnedBy())) {
			vehicleMaster.setOwnedBy(vehicleMasterForm.getOwnedBy());
			vehicleMaster.setOwnedBySK(Long.valueOf(vehicleMasterForm.getOwnedBySK()));
		}else if(!Utilities.isNull(vehicleMasterForm.getOwnedBy()) && vehicleMasterForm.getOwnedBy().equals("SELF")){
			vehicleMaster.setOwnedBy(vehicleMasterForm.getOwnedBy());
		}
		// Copied without a presence check, so whatever the form holds, including null, replaces
		// the existing policy number.
		vehicleMaster.setPolicyNumber(vehicleMasterForm.getPolicyNumber());
		if (!Utilities.isNull(vehicleMasterForm.getPolicyRenewaldate())) {
			vehicleMaster.setPolicyRenewaldate(Utilities.getTimeStamp(vehicleMasterForm.getPolicyRenewaldate()));
		}
		if (!Utilities.isNull(vehicleMasterForm.getRegistrationNumber())) {
			vehicleMaster.setRegistrationNumber(vehicleMasterForm.getRegistrationNumber());
		}
		if (!Utilities.isNull(vehicleMasterForm.getVehicleCategory())) {
			vehicleMaster.setVehicleCategorySK(Long.valueOf(vehicleMasterForm.getVehicleCategory()));
		}
		if (!Utilities.isNull(vehicleMasterForm.getVehicleClassification())) {
			vehicleMaster.setVehicleClassificationSK(Long.valueOf(vehicleMasterForm.getVehicleClassification()));
		}
		if (!Utilities.isNull(vehicleMasterForm.getVehicleMake())) {
			vehicleMaster.setVehicleMake(vehicleMasterForm.getVehicleMake());
		}
		if (!Utilities.isNull(vehicleMasterForm.getVehicleModel())) {
			vehicleMaster.setVehicleModel(vehicleMasterForm.getVehicleModel());
		}
		if (!Utilities.isNull(vehicleMasterForm.getPhotoPathId())) {
			vehicleMaster.setVehiclePhotoPath(vehicleMasterForm.getPhotoPathId());
		}
		if (!Utilities.isNull(vehicleMasterForm.getVehiclePurchasedate())) {
			vehicleMaster.setVehiclePurchasedate(Utilities.getTimeStamp(vehicleMasterForm.getVehiclePurchasedate()));
		}
		if (!Utilities.isNull(vehicleMasterForm.getVehicleType())) {
			vehicleMaster.setVehicleTypeSK(Long.valueOf(vehicleMasterForm.getVehicleType()));
		}
		if (!Utilities.isNull(vehicleMasterForm.getWarrantyExpiredate())) {
			vehicleMaster.setWarrantyExpiredate(Utilities.getTimeStamp(vehicleMasterForm.getWarrantyExpiredate()));
		}
		// Any present status, "on" or otherwise, gives active flag "A"; an absent status gives
		// "I".
		if (!Utilities.isNull(vehicleMasterForm.getStatus())){
		vehicleMaster.setActiveFlag("A");
		if (vehicleMasterForm.getStatus().equals("on")){
		vehicleMaster.setActiveFlag("A");
		}
		}
		else{
			vehicleMaster.setActiveFlag("I");
			
		}
		// The attribute XML is stored as raw text here; setVehicleAttributeDetails parses the same
		// string separately.
		if (!Utilities.isNull(vehicleMasterForm.getAttributeXML())) {
			vehicleMaster.setAttributeXML(vehicleMasterForm.getAttributeXML());
		}
		if (!Utilities.isNull(vehicleMasterForm.getFcRenewaldate())) {
			vehicleMaster.setFcRenewalDate(Utilities.getTimeStamp(vehicleMasterForm.getFcRenewaldate()));
		}
		if (!Utilities.isNull(vehicleMasterForm.getRoadTaxPaidDate())) {
			vehicleMaster.setRoadTaxPaidDate(Utilities.getTimeStamp(vehicleMasterForm.getRoadTaxPaidDate()));
		}
		if (!Utilities.isNull(vehicleMasterForm.getRoadTaxRenewaldate())) {
			vehicleMaster.setRoadTaxRenewalDate(Utilities.getTimeStamp(vehicleMasterForm.getRoadTaxRenewaldate()));
		}
		if (!Utilities.isNull(vehicleMasterForm.getEmissionTestDate())) {
			vehicleMaster.setEmissionTestDate(Utilities.getTimeStamp(vehicleMasterForm.getEmissionTestDate()));
		}
		if (!Utilities.isNull(vehicleMasterForm.getEmissionTestDueDate())) {
			vehicleMaster.setEmissionTestDueDate(Utilities.getTimeStamp(vehicleMasterForm.getEmissionTestDueDate()));
		}
		if (!Utilities.isNull(vehicleMasterForm.getRoadTaxPaidAmount())) {
			vehicleMaster.setRoadTaxPaidAmount(new BigDecimal(Utilities
					.unFormatMoney(vehicleMasterForm.getRoadTaxPaidAmount(), "")));

		}
		
	}
	/**
	 * @param vehicleMasterForm
	 * @param userProfile
	 * @return ArrayList<VehicleAttributeVO>
	 * @throws Exception
	 */
	public static ArrayList<VehicleAttributeVO> setVehicleAttributeDetails(
			VehicleMasterForm vehicleMasterForm, UserProfile userProfile) throws Exception{
		
		// Passes an empty extra-parameter map, so parsed attributes get only what the XML and
		// attributeHashMap supply, nothing from the user profile.
		HashMap<String, String> otherParametersMap = new HashMap<String, String>();
		ArrayList<VehicleAttributeVO> arr = (ArrayList<VehicleAttributeVO>) DOMToVO
				.createValuable(
						vehicleMasterForm.getAttributeXML(),
						VehicleConstants.className
								.get("VehicleAttributeVO"),
						VehicleConstants.attributeHashMap,
						otherParametersMap);
		
		// Serialises the parsed list to XML and logs it at info level on every call.
		log.info("xml ------"+XMLGenerationUtil.toXML(arr));
		return arr;

	}
}
