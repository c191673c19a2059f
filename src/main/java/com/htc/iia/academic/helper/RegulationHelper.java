/*
 * Builds a RegulationHeader and its RegulationDetail rows from a RegulationForm. The header takes
 * the course, type, code, description, semester count, durations and study mode, with audit fields
 * set by whether a header key exists. The detail rows come from the mandatory subject XML, parsed
 * by DOMToVO with RegulationConstants.mappingFields, and each row is stamped as new or changed by
 * its key.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.RegulationConstants;
import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;
import com.htc.iia.academic.form.RegulationForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class RegulationHelper {

	/**
	 * @param regulationForm
	 * @param regulationHeader
	 *            transfers data from RegulationForm to RegulationHeader
	 *            Object.
	 */

	public static RegulationHeader toDomainObject(
			RegulationForm regulationForm,
			RegulationHeader regulationHeader, UserProfile userProfile) {

		// The header key is turned into text by String.valueOf before the emptiness test, and then
		// parsed with Long.valueOf. Non-numeric text throws NumberFormatException.
		if (!Utilities.isNull(String.valueOf(regulationForm.getHeaderSK())))
			regulationHeader.setRegulationHeaderSK(Long.valueOf(regulationForm.getHeaderSK()));

		if (!Utilities.isNull(regulationForm.getCourseSK()))
			regulationHeader.setCourseSK(Long.valueOf(regulationForm.getCourseSK()));
		
		if (!Utilities.isNull(regulationForm.getCourseTypeSK()))
			regulationHeader.setCourseTypeSK(Long.valueOf(regulationForm.getCourseTypeSK()));
		
		if (!Utilities.isNull(regulationForm.getRegulationId()))
			regulationHeader.setRegulationCode(String.valueOf(regulationForm.getRegulationId()));
		
		if (!Utilities.isNull(regulationForm.getRegulationDescription()))
			regulationHeader.setRegulationDescription(String.valueOf(regulationForm.getRegulationDescription()));
		
		// The semester count, duration and extended duration are parsed as Long values. For
		// example, "8" becomes 8L, while "8.5" throws NumberFormatException.
		if (!Utilities.isNull(regulationForm.getNoOfSemester()))
			regulationHeader.setNbrOfSemesters(Long.valueOf(regulationForm.getNoOfSemester()));
		
		if (!Utilities.isNull(regulationForm.getDuration()))
			regulationHeader.setCourseDuration(Long.valueOf(regulationForm.getDuration()));
		
		if (!Utilities.isNull(regulationForm.getExtendedDuration()))
			regulationHeader.setCoursExtdDuration(Long.valueOf(regulationForm.getExtendedDuration()));
		
		if (!Utilities.isNull(regulationForm.getStudyMode()))
			regulationHeader.setModeOfStudy(String.valueOf(regulationForm.getStudyMode()));
		

		// On an edit, the modifier is the profile's PrsID at the current time. A missing creation
		// date or creator falls back to now and the current PrsID, so both are set after this
		// block.
		if (!Utilities.isNull(regulationForm.getHeaderSK())) {
			regulationHeader.setUserModified(userProfile.getPrsID());
			regulationHeader.setDateModified(Utilities.now());
			// The header is built afresh, so the stored creation stamp and user come back from the form.
			if (!Utilities.isNull(regulationForm.getDateCreated()))
				regulationHeader.setDateCreated(Utilities.getTimeStamp(regulationForm.getDateCreated()));
			if (!Utilities.isNull(regulationForm.getUserCreated()))
				regulationHeader.setUserCreated(regulationForm.getUserCreated());
			if (regulationHeader.getDateCreated() == null)
				regulationHeader.setDateCreated(Utilities.now());
			if (regulationHeader.getUserCreated() == null)
				regulationHeader.setUserCreated(userProfile.getPrsID());
		} else if (Utilities.isNull(regulationForm.getHeaderSK())) {
			regulationHeader.setDateCreated(Utilities.now());
			regulationHeader.setUserCreated(userProfile.getPrsID());
		}
		// The company is always taken from the logged-in profile.
		regulationHeader.setCompanyID(userProfile.getCompanyID());

		return regulationHeader;

	}

	/**
	 * When mandatory subject XML is present, the rows parsed from it replace the list that was
	 * passed in. Without XML, the caller's list must not be null, or the loop throws
	 * NullPointerException.
	 */
	public static ArrayList<RegulationDetail> toDomainObject(
			RegulationForm regulationForm, RegulationHeader regulationHeader,
			ArrayList<RegulationDetail> regulationDetailList, UserProfile userProfile)
			throws Exception {

		if (!Utilities.isNull(regulationForm.getMandatorySubjectXml())) {
			regulationDetailList = toDomainRegulationDetails(
					regulationForm.getMandatorySubjectXml(),
					RegulationConstants.mappingFields);
			
		}
		
		// loop through the details
		for (RegulationDetail regDetail : regulationDetailList) 
		{
			// A detail key of 0 marks a new subject row: the key is cleared to null and creation
			// stamps are added. Positive keys receive modification stamps, and any other key is
			// left unstamped.
			if (regDetail.getRegulationDetailSK() == 0) 
			{
				regDetail.setRegulationDetailSK(null);
				regDetail.setRegulationHeaderSK(regDetail.getRegulationHeaderSK());
				regDetail.setSubjectSK(regDetail.getSubjectSK());
				regDetail.setCourseSemSK(regDetail.getCourseSemSK());
				regDetail.setIsMandatory(regDetail.getIsMandatory());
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
	 * Parses the XML into RegulationDetail objects through DOMToVO with the given mapping and no
	 * extra default parameters.
	 */
	public static ArrayList<RegulationDetail> toDomainRegulationDetails(
			String xmlString, HashMap<String, String> xmlMapping)
			throws Exception {
		return DOMToVO.createValuable(xmlString, RegulationDetail.class
				.getName(), xmlMapping);
	}
}
