package com.htc.iia.hrms.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.IIAOwnedAccommodationConstants;
import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.db.Rooms;
import com.htc.iia.hrms.form.IIAOwnedAccommodationForm;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Helper class for IIAOwnedAccommodation
 */
public class IIAOwnedAccommodationHelper {
	/**
	 * Shared by all instances; none of the methods shown write to it.
	 */
	static final Logger log = Logger
			.getInstance(IIAOwnedAccommodationHelper.class);

	/**
	 * Creating Accommodation From the Form Object
	 */
	public static Accommodation toDomainObjectForAccommodation(
			IIAOwnedAccommodationForm accommodationform, UserProfile userProfile)
			throws Exception {
		HashMap<String, String> othersHashMap = getOtherParameters(
				accommodationform, userProfile);
		Accommodation accommodation = new Accommodation();
		// The class to build is looked up under "accommodationDetail" in the constants. Field
		// mapping comes from roomHashMap, and the company, modifier, modified date and leaf flag
		// from othersHashMap are passed along with the detail data.
		ArrayList<Rooms> rooms = DOMToVO.createValuable(accommodationform
				.getAccommodationDetails(), IIAOwnedAccommodationConstants.className
				.get("accommodationDetail"),
				IIAOwnedAccommodationConstants.roomHashMap,
				othersHashMap);
		
		
		// A null accdSK here means the record has no key yet; getModeForBusinessPartnerVO treats
		// the same null as a new save.
		accommodation.setAccommodationSK(accommodationform.getAccdSK());
		accommodation.setAccommodationCompanyId(userProfile.getCompanyID());
		accommodation.setAccommodationUserCreated(userProfile.getUserName());
		accommodation.setAccommodationDateCreated(Utilities.now());
		accommodation.setAccommodationLeafIndicator("Y");
		accommodation.setAccommodationStatus(accommodationform.getRoomStatus());
		accommodation.setAccommodationRemarks(accommodationform.getRemarks());
		accommodation.setAccommodationUsageType("BLOCK");
		accommodation.setRooms(rooms);

		return accommodation;
	}

	private static HashMap<String, String> getOtherParameters(
			IIAOwnedAccommodationForm accommodationform, UserProfile userProfile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("CompanyID", userProfile.getCompanyID());
		otherParameters.put("userModified", userProfile.getUserName());
		// Utilities.now() is stored as its toString() form, because the map holds only Strings.
		otherParameters.put("dateModified", Utilities.now().toString());
		otherParameters.put("accommodationLeafIndicator", "Y");
		return otherParameters;
	}

	// Always returns an empty map.
	public static HashMap<String, String> getRoomDetails(
			IIAOwnedAccommodationForm accommodationform) {
		HashMap<String, String> roomParameters = new HashMap<String,String>();
		return roomParameters;
	}

	public void setUserInformation(BusinessPartnerVO businessPartnerVO,
			UserProfile userProfile, HttpServletRequest request,
			IIAOwnedAccommodationForm accommodationForm) throws Exception {

		businessPartnerVO.setMode(getModeForBusinessPartnerVO(request,
				accommodationForm, businessPartnerVO));
		businessPartnerVO.setUser(userProfile.getUserName());
		businessPartnerVO.setCompanyID(userProfile.getCompanyID());
		// The company ID String is also parsed into the company key, so it must be numeric, or
		// this throws NumberFormatException.
		businessPartnerVO.setCompanySK(new Long(userProfile.getCompanyID()));
		businessPartnerVO
				.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_ACCOMMODATION);
		// The flags are fixed for every owned accommodation; only the status code, user, dates and
		// accommodation type vary with the input.
		businessPartnerVO.setBpPRSORG("O");
		businessPartnerVO.setMaintenanceAllowed("A");
		businessPartnerVO.setApproved("A");
		businessPartnerVO.setDeleteFlag("N");
		businessPartnerVO.setTemplateFlag("Y");
		businessPartnerVO.setStatusCode(accommodationForm.getRoomStatus());
		businessPartnerVO.setUserCreated(userProfile.getUserName());
		businessPartnerVO.setDateCreated(Utilities.now());
		businessPartnerVO.setAccommodationType(accommodationForm
				.getAccommodationType());
	}

	private String getModeForBusinessPartnerVO(HttpServletRequest request,
			IIAOwnedAccommodationForm accommodationForm,
			BusinessPartnerVO businessPartnerVO) {

		// Maps "save" to "Save" when the form has no accdSK and to "Update" when it has one, and
		// "delete" to "Delete". Any other command gives an empty mode. The "Cmd" parameter must be
		// present, because equals is called on it directly.
		String mode = "";
		String command = request.getParameter("Cmd");

		if (command.equals("save")) {
			if ((accommodationForm.getAccdSK()) == null) {
				mode = "Save";
			} else {
				mode = "Update";
			}
		}
		if (command.equals("delete")) {
			mode = "Delete";

		}
		return mode;
	}

}
