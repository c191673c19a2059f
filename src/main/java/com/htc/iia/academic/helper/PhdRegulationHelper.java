/*
 * Builds a RegulationHeader and its RegulationDetail rows from a PhdRegulationForm. Header mapping
 * copies the fields that are present and chooses edit or create audit stamps by whether a header
 * key exists. Detail mapping parses the criteria XML through DOMToVO with
 * PhdRegulationConstants.mappingFields, then stamps each row as new or changed according to its
 * detail key. Both methods fill the header and rows that the caller supplies.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.PhdRegulationConstants;
import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;
import com.htc.iia.academic.form.PhdRegulationForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class PhdRegulationHelper {

	/**
	 * @param phdRegulationForm
	 * @param regulationHeader
	 *            transfers data from PhdRegulationForm to RegulationHeader
	 *            Object.
	 */

	public static RegulationHeader toDomainObject(
			PhdRegulationForm phdRegulationForm,
			RegulationHeader regulationHeader, UserProfile userProfile) {

		// String.valueOf turns the getter's value into text before the emptiness test, and
		// Long.valueOf then parses it. Non-numeric text throws NumberFormatException.
		if (!Utilities.isNull(String.valueOf(phdRegulationForm.getRegulationHeaderSK())))
			regulationHeader.setRegulationHeaderSK(Long.valueOf(phdRegulationForm.getRegulationHeaderSK()));

		if (!Utilities.isNull(phdRegulationForm.getCourseSK()))
			regulationHeader.setCourseSK(Long.valueOf(phdRegulationForm.getCourseSK()));
		
		if (!Utilities.isNull(phdRegulationForm.getCourseTypeSK()))
			regulationHeader.setCourseTypeSK(Long.valueOf(phdRegulationForm.getCourseTypeSK()));
		
		if (!Utilities.isNull(phdRegulationForm.getRegulationId()))
			regulationHeader.setRegulationCode(String.valueOf(phdRegulationForm.getRegulationId()));
		
		if (!Utilities.isNull(phdRegulationForm.getRegulationDescription()))
			regulationHeader.setRegulationDescription(String.valueOf(phdRegulationForm.getRegulationDescription()));
		
		if (!Utilities.isNull(phdRegulationForm.getStudyMode()))
			regulationHeader.setModeOfStudy(String.valueOf(phdRegulationForm.getStudyMode()));
		

		// On an edit, the modifier is the profile's PrsID at the current time. The creation date
		// and creator fall back to now and the current PrsID when the form lacks them, so neither
		// is null after this block.
		if (!Utilities.isNull(phdRegulationForm.getRegulationHeaderSK())) {
			regulationHeader.setUserModified(userProfile.getPrsID());
			regulationHeader.setDateModified(Utilities.now());
			// The header is built afresh, so the stored creation stamp and user come back from the form.
			if (!Utilities.isNull(phdRegulationForm.getDateCreated()))
				regulationHeader.setDateCreated(Utilities.getTimeStamp(phdRegulationForm.getDateCreated()));
			if (!Utilities.isNull(phdRegulationForm.getUserCreated()))
				regulationHeader.setUserCreated(phdRegulationForm.getUserCreated());
			if (regulationHeader.getDateCreated() == null)
				regulationHeader.setDateCreated(Utilities.now());
			if (regulationHeader.getUserCreated() == null)
				regulationHeader.setUserCreated(userProfile.getPrsID());
		} else if (Utilities.isNull(phdRegulationForm.getRegulationHeaderSK())) {
			regulationHeader.setDateCreated(Utilities.now());
			regulationHeader.setUserCreated(userProfile.getPrsID());
		}
		// The company always comes from the logged-in profile, never from the form.
		regulationHeader.setCompanyID(userProfile.getCompanyID());

		return regulationHeader;

	}

	/**
	 * When criteria XML is present, the rows parsed from it replace the list that was passed in.
	 * Otherwise the passed list is stamped as it is, and a null list would throw
	 * NullPointerException in the loop.
	 */
	public static ArrayList<RegulationDetail> toDomainObject(
			PhdRegulationForm regulationForm, RegulationHeader regulationHeader,
			ArrayList<RegulationDetail> regulationDetailList, UserProfile userProfile)
			throws Exception {

		if (!Utilities.isNull(regulationForm.getCriteriaXml())) {
			regulationDetailList = toDomainRegulationDetails(
					regulationForm.getCriteriaXml(),
					PhdRegulationConstants.mappingFields);
			
		}
		
		// loop through the details
		for (RegulationDetail regDetail : regulationDetailList) 
		{
			// A detail key of 0 marks a new row: the key is cleared to null and creation stamps
			// are added. Positive keys get modification stamps, and negative keys are left
			// unstamped.
			if (regDetail.getRegulationDetailSK() == 0) 
			{
				regDetail.setRegulationDetailSK(null);
				regDetail.setRegulationHeaderSK(regDetail.getRegulationHeaderSK());
				regDetail.setQualification(regDetail.getQualification());
				regDetail.setMinimumDuration(regDetail.getMinimumDuration());
				regDetail.setMaximumDuration(regDetail.getMaximumDuration());
				regDetail.setExtendedDuration(regDetail.getExtendedDuration());
				regDetail.setCompanyID(userProfile.getCompanyID());
				regDetail.setUserCreated(userProfile.getPrsID());
				regDetail.setDateCreated(Utilities.now());

			} 
			else if (regDetail.getRegulationDetailSK() > 0) 
			{
				regDetail.setCompanyID(userProfile.getCompanyID());
				regDetail.setUserModified(userProfile.getPrsID());
				regDetail.setDateModified(Utilities.now());
			}

		}

		return regulationDetailList;
	}

	/**
	 * Parses the XML into RegulationDetail objects using the given tag-to-field mapping, with no
	 * extra default parameters.
	 */
	public static ArrayList<RegulationDetail> toDomainRegulationDetails(
			String xmlString, HashMap<String, String> xmlMapping)
			throws Exception {
		return DOMToVO.createValuable(xmlString, RegulationDetail.class
				.getName(), xmlMapping);
	}

}
