/*
 * Copies a student registration form onto an AcademicCandidate entity and turns XML detail strings
 * into lists of value objects. The entity conversion fills a field only when its form value passes
 * Utilities.isNull, so blank inputs leave whatever the entity already holds. Numeric keys arrive
 * as strings and are parsed to Long. Whether the creation or the modification audit fields are set
 * depends on whether the form carries a candidate key, and the recorded user depends on whether
 * the registration came through the portal. The two XML methods differ only in the mapping and
 * target class they hand to DOMToVO.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.AcademicStudentRegistrationConstants;
import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.form.AcademicStudentRegistrationForm;
import com.htc.iia.academic.vo.AcademicStudentRegistrationDynamicVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class AcademicStudentRegistrationHelper {
	static final Logger log = Logger.getInstance(AcademicStudentRegistrationHelper.class);

	/**
	 * Fills the supplied candidate in place instead of returning it, so the caller must pass the
	 * entity it will save. Long.valueOf throws NumberFormatException on a non-numeric key string,
	 * and that leaves the entity partly filled when the exception propagates.
	 */
	public static void toDomainObjectForStudentRegistration(AcademicStudentRegistrationForm studentRegistrationForm,
			AcademicCandidate academicCandidate, UserProfile userProfile) throws Exception {

		// No candidate key means a new record, so the creation time is stamped now. Only the
		// literal "N" counts as staff entry, recorded under the logged-in person's full name. Any
		// other value, such as "Y", records the candidate's first name as creator.
		if (Utilities.isNull(studentRegistrationForm.getCandidateSK())) {
			if (studentRegistrationForm.getIsThroughPortal().equals("N")) {
				academicCandidate.setDateCreated(Utilities.now());
				academicCandidate.setUserCreated(userProfile.getPrsFullName());
			} else {
				academicCandidate.setDateCreated(Utilities.now());
				academicCandidate.setUserCreated(studentRegistrationForm.getCandidateFirstName());
			}
		}

		// An existing key means an update, and the modification stamp follows the same portal rule
		// as creation above.
		if (!Utilities.isNull(studentRegistrationForm.getCandidateSK())) {
			academicCandidate.setCandidateSK(Utilities.convertToLong(studentRegistrationForm.getCandidateSK()));
			if (studentRegistrationForm.getIsThroughPortal().equals("N")) {
				academicCandidate.setUserModified(userProfile.getPrsFullName());
				academicCandidate.setDateModified(Utilities.now());
			} else {
				academicCandidate.setUserModified(studentRegistrationForm.getCandidateFirstName());
				academicCandidate.setDateModified(Utilities.now());
			}

			// The original creation date and user are taken back from the form, because nothing
			// here reloads them. An edit form must carry them unchanged from the stored record, or
			// the creation audit values are replaced.
			academicCandidate.setDateCreated(Utilities.getTimeStamp(studentRegistrationForm.getDateCreated()));
			academicCandidate.setUserCreated(studentRegistrationForm.getUserCreated());
		}
		if (!Utilities.isNull(studentRegistrationForm.getBankName())) {
			academicCandidate.setBankName(studentRegistrationForm.getBankName());
		}
		if (!Utilities.isNull(studentRegistrationForm.getBusinessPartnerSK())) {
			academicCandidate.setBusinessPartnerSK(Utilities.convertToLong(studentRegistrationForm.getBusinessPartnerSK()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getCandidateFirstName())) {
			academicCandidate.setCandidateMiddleName(studentRegistrationForm.getCandidateFirstName());
		}
		if (!Utilities.isNull(studentRegistrationForm.getCandidateLastName())) {
			academicCandidate.setCandidateLastName(studentRegistrationForm.getCandidateLastName());
		}

		// Only "Y" maps to true, and any other non-blank value, for example "N" or "yes", maps to
		// false. The marriage and physical-challenge flags below use the same rule.
		if (!Utilities.isNull(studentRegistrationForm.getIsAccommodationRequired())) {
			if (studentRegistrationForm.getIsAccommodationRequired().equals("Y")) {
				academicCandidate.setAccomadationRequired(new Boolean(true));
			} else {
				academicCandidate.setAccomadationRequired(new Boolean(false));
			}
		}
		if (!Utilities.isNull(studentRegistrationForm.getCityName())) {
			academicCandidate.setAddress1City(studentRegistrationForm.getCityName());
		}
		// The contact city, district, state and country inputs hold keys parsed with Long.valueOf,
		// while the separate name fields hold display text. The two are stored independently, so a
		// key can be set without its label and a label without its key.
		if (!Utilities.isNull(studentRegistrationForm.getContactCity())) {
			academicCandidate.setAddress1CitySK(Long.valueOf(studentRegistrationForm.getContactCity()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getContactCountrySK())) {
			academicCandidate.setAddress1CountrySK(Long.valueOf(studentRegistrationForm.getContactCountrySK()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getContactDistrictSK())) {
			academicCandidate.setAddress1DistrictSK(Long.valueOf(studentRegistrationForm.getContactDistrictSK()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getContactDistrict())) {
			academicCandidate.setAddress1DistrictName(studentRegistrationForm.getContactDistrict());
		}
		if (!Utilities.isNull(studentRegistrationForm.getContactAddressLine1())) {
			academicCandidate.setAddress1Line1(studentRegistrationForm.getContactAddressLine1());
		}
		if (!Utilities.isNull(studentRegistrationForm.getContactAddressLine2())) {
			academicCandidate.setAddress1Line2(studentRegistrationForm.getContactAddressLine2());
		}
		if (!Utilities.isNull(studentRegistrationForm.getContactTelephoneNumber())) {
			academicCandidate.setAddress1Phone1(studentRegistrationForm.getContactTelephoneNumber());
		}
		if (!Utilities.isNull(studentRegistrationForm.getContactMobileNumber())) {
			academicCandidate.setAddress1Phone2(studentRegistrationForm.getContactMobileNumber());
		}
		if (!Utilities.isNull(studentRegistrationForm.getContactPinCode())) {
			academicCandidate.setAddress1PostalCode(studentRegistrationForm.getContactPinCode());
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentPinCode())) {
			academicCandidate.setAddress2PostalCode(studentRegistrationForm.getPermanentPinCode());
		}
		if (!Utilities.isNull(studentRegistrationForm.getStateName())) {
			academicCandidate.setAddress1State(studentRegistrationForm.getStateName());
		}
		if (!Utilities.isNull(studentRegistrationForm.getContactState())) {
			academicCandidate.setAddress1StateSK(Long.valueOf(studentRegistrationForm.getContactState()));
		}

		// The permanent address fields mirror the contact block but fill the address2 columns.
		if (!Utilities.isNull(studentRegistrationForm.getPermanentCityName())) {
			academicCandidate.setAddress2City(studentRegistrationForm.getPermanentCityName());
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentCity())) {
			academicCandidate.setAddress2CitySK(Long.valueOf(studentRegistrationForm.getPermanentCity()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentCountryName())) {
			academicCandidate.setAddress2Country(studentRegistrationForm.getPermanentCountryName());
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentCountry())) {
			academicCandidate.setAddress2CountrySK(Long.valueOf(studentRegistrationForm.getPermanentCountry()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentDistrict())) {
			academicCandidate.setAddress2DistrictName(studentRegistrationForm.getPermanentDistrict());
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentDistrictSK())) {
			academicCandidate.setAddress2DistrictSK(Long.valueOf(studentRegistrationForm.getPermanentDistrictSK()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentAddressLine1())) {
			academicCandidate.setAddress2Line1(studentRegistrationForm.getPermanentAddressLine1());
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentAddressLine2())) {
			academicCandidate.setAddress2Line2(studentRegistrationForm.getPermanentAddressLine2());
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentTelephoneNumber())) {
			academicCandidate.setAddress2Phone1(studentRegistrationForm.getPermanentTelephoneNumber());
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentMobileNumber())) {
			academicCandidate.setAddress2Phone2(studentRegistrationForm.getPermanentMobileNumber());
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentPinCode())) {
			academicCandidate.setAddress2PostalCode(studentRegistrationForm.getPermanentPinCode());
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentStateName())) {
			// The permanent state name is copied separately from its key.
			academicCandidate.setAddress2State(studentRegistrationForm.getPermanentStateName());
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentState())) {
			academicCandidate.setAddress2StateSK(Long.valueOf(studentRegistrationForm.getPermanentState()));
		}
		// Date strings are converted with Utilities.getTimeStamp, so they must be in a format that
		// utility accepts.
		if (!Utilities.isNull(studentRegistrationForm.getRegistrationDate())) {
			academicCandidate.setApplicationDate(Utilities.getTimeStamp(studentRegistrationForm.getRegistrationDate()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getArrivalDate())) {
			academicCandidate.setArrivalDate(Utilities.getTimeStamp(studentRegistrationForm.getArrivalDate()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getBatchSK())) {
			academicCandidate.setBatchSK(Long.valueOf(studentRegistrationForm.getBatchSK()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getBloodGroup())) {
			academicCandidate.setBloodGroup(studentRegistrationForm.getBloodGroup());
		}
		if (!Utilities.isNull(studentRegistrationForm.getBranch())) {
			academicCandidate.setBranchName(studentRegistrationForm.getBranch());
		}

		if (!Utilities.isNull(studentRegistrationForm.getBusinessPartnerSK())) {
			academicCandidate.setBusinessPartnerSK(Long.valueOf(studentRegistrationForm.getBusinessPartnerSK()));
		}

		if (!Utilities.isNull(studentRegistrationForm.getSalutation())) {
			academicCandidate.setCandidatePrefixName(studentRegistrationForm.getSalutation());
		}
		// Repeats the key assignment from the update branch, and a numeric key gives the same Long
		// both times.
		if (!Utilities.isNull(studentRegistrationForm.getCandidateSK())) {
			academicCandidate.setCandidateSK(Long.valueOf(studentRegistrationForm.getCandidateSK()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getCandidateStage())) {
			academicCandidate.setCandidateStage(studentRegistrationForm.getCandidateStage());
		}
		if (!Utilities.isNull(studentRegistrationForm.getIsThroughPortal())) {
			// the form carries "Y"/"N", not "true"/"false"
			academicCandidate.setCandidateThroughPortal(new Boolean(studentRegistrationForm.getIsThroughPortal().equals("Y")));
		}
		if (!Utilities.isNull(studentRegistrationForm.getCommunitySK())) {
			academicCandidate.setCommunitySK(Long.valueOf(studentRegistrationForm.getCommunitySK()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getCourseSK())) {
			academicCandidate.setCourseSK(Long.valueOf(studentRegistrationForm.getCourseSK()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getCourseTypeSK())) {
			academicCandidate.setCourseTypeSK(Long.valueOf(studentRegistrationForm.getCourseTypeSK()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getDateOfBirth())) {
			academicCandidate.setDateOfBirth(Utilities.getTimeStamp(studentRegistrationForm.getDateOfBirth()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getDateOfJoin())) {
			academicCandidate.setDateOfJoining(Utilities.getTimeStamp(studentRegistrationForm.getDateOfJoin()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getDepartment())) {
			academicCandidate.setDepartment(studentRegistrationForm.getDepartment());
		}
		if (!Utilities.isNull(studentRegistrationForm.getDesignation())) {
			academicCandidate.setDesignation(studentRegistrationForm.getDesignation());
		}
		// The contact e-mail goes to slot 1 and the permanent e-mail to slot 2, matching the
		// address1/address2 split.
		if (!Utilities.isNull(studentRegistrationForm.getContactEmailID())) {
			academicCandidate.setEmailId1(studentRegistrationForm.getContactEmailID());
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentEmailID())) {
			academicCandidate.setEmailId2(studentRegistrationForm.getPermanentEmailID());
		}
		if (!Utilities.isNull(studentRegistrationForm.getFatherName())) {
			academicCandidate.setFatherName(studentRegistrationForm.getFatherName());
		}
		if (!Utilities.isNull(studentRegistrationForm.getGender())) {
			academicCandidate.setGender(studentRegistrationForm.getGender());
		}
		if (!Utilities.isNull(studentRegistrationForm.getIsMarried())) {
			if (studentRegistrationForm.getIsMarried().equals("Y")) {
				academicCandidate.setMarried(new Boolean(true));
			} else {
				academicCandidate.setMarried(new Boolean(false));
			}
		}

		if (!Utilities.isNull(studentRegistrationForm.getNationalitySK())) {
			academicCandidate.setNationalitySK(Long.valueOf(studentRegistrationForm.getNationalitySK()));
		}

		if (!Utilities.isNull(studentRegistrationForm.getPhotoPath())) {
			academicCandidate.setPhotoPath(studentRegistrationForm.getPhotoPath());
		}

		if (!Utilities.isNull(studentRegistrationForm.getQualification())) {
			academicCandidate.setQualification(studentRegistrationForm.getQualification());
		}
		if (!Utilities.isNull(studentRegistrationForm.getIsPhysicallyChallenged())) {
			if (studentRegistrationForm.getIsPhysicallyChallenged().equals("Y")) {
				academicCandidate.setPhysicallyChallenged(new Boolean(true));
			} else {
				academicCandidate.setPhysicallyChallenged(new Boolean(false));
			}
		}
		if (!Utilities.isNull(studentRegistrationForm.getRegistrationNumber())) {
			academicCandidate.setRegisterNumber(studentRegistrationForm.getRegistrationNumber());
		}
		if (!Utilities.isNull(studentRegistrationForm.getSpecialization())) {
			academicCandidate.setSpecialization(studentRegistrationForm.getSpecialization());
		}

		if (!Utilities.isNull(studentRegistrationForm.getStatus())) {
			academicCandidate.setStatus(studentRegistrationForm.getStatus());
		}
		// Fax numbers fill the third phone slot of each address, after telephone in slot 1 and
		// mobile in slot 2.
		if (!Utilities.isNull(studentRegistrationForm.getContactFax())) {
			academicCandidate.setAddress1Phone3(studentRegistrationForm.getContactFax());
		}
		if (!Utilities.isNull(studentRegistrationForm.getPermanentFax())) {
			academicCandidate.setAddress2Phone3(studentRegistrationForm.getPermanentFax());
		}

		if (!Utilities.isNull(studentRegistrationForm.getPlace())) {
			academicCandidate.setPlaceApplied(studentRegistrationForm.getPlace());
		}

		if (!Utilities.isNull(studentRegistrationForm.getCourseCategorySK())) {
			academicCandidate.setCourseCategorySK(Long.valueOf(studentRegistrationForm.getCourseCategorySK()));
		}

		// The company identifier, zip code, organisation and staff fields below are copied as
		// strings without parsing.
		if (!Utilities.isNull(studentRegistrationForm.getCompanyID())) {
			academicCandidate.setCompanyId((studentRegistrationForm.getCompanyID()));
		}

		if (!Utilities.isNull(studentRegistrationForm.getZipcode())) {
			academicCandidate.setZipCode((studentRegistrationForm.getZipcode()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getOrganisationAddress())) {
			academicCandidate.setOrganisationAddress((studentRegistrationForm.getOrganisationAddress()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getOrganisationName())) {
			academicCandidate.setOrganisationName((studentRegistrationForm.getOrganisationName()));
		}
		// The scheme and institute-type keys use Utilities.convertToLong rather than Long.valueOf.
		if (!Utilities.isNull(studentRegistrationForm.getSchemeSK())) {
			academicCandidate.setSchemeSK(Utilities.convertToLong(studentRegistrationForm.getSchemeSK()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getInstituteTypeSK())) {
			academicCandidate.setInstituteTypeSK(Utilities.convertToLong(studentRegistrationForm.getInstituteTypeSK()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getStaffType())) {
			academicCandidate.setStaffType((studentRegistrationForm.getStaffType()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getInstituteDetailsSK())) {
			academicCandidate.setInstituteDetailsSK(Long.valueOf(studentRegistrationForm.getInstituteDetailsSK()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getMotherName())) {
			academicCandidate.setMotherName(studentRegistrationForm.getMotherName());
		}
		if (!Utilities.isNull(studentRegistrationForm.getReligionSK())) {
			academicCandidate.setReligionSK(Long.valueOf(studentRegistrationForm.getReligionSK()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getStreamType())) {
			academicCandidate.setStreamType((studentRegistrationForm.getStreamType()));
		}
		if (!Utilities.isNull(studentRegistrationForm.getInstituteLookupdetailsSK())) {
			academicCandidate.setInstituteDetailsSK(Long.valueOf(studentRegistrationForm.getInstituteLookupdetailsSK()));
		}
		
		if (!Utilities.isNull(studentRegistrationForm.getCandidateCategory())) {
			academicCandidate.setCandidateCategory(studentRegistrationForm.getCandidateCategory());
		}
		 if(!Utilities.isNull(studentRegistrationForm.getModeOfStudy())){  
    		 academicCandidate.setModeOfStudy(studentRegistrationForm.getModeOfStudy());
		 }
		
		
		// Unlike the fields above, the screen name is copied with no blank check, so a null form
		// value is written onto the entity.
		academicCandidate.setScreenName(studentRegistrationForm.getScreenName());
		// Every conversion sets admission order and call letter to "Y", whatever the form holds.
		academicCandidate.setAdmissionOrder("Y");
		academicCandidate.setCallLetterIssued("Y");
		
	}

	/**
	 * Builds CandidateRegDetails objects from an XML string, with DOMToVO matching XML fields to
	 * properties through the mapping table from AcademicStudentRegistrationConstants. The untyped
	 * result is cast to the list type, so it must hold CandidateRegDetails instances.
	 */
	public static ArrayList<CandidateRegDetails> getDynamicFieldDetails(String detailsXML) throws Exception {
		HashMap hMapFields = AcademicStudentRegistrationConstants.getdynamicFieldsMapping();
		ArrayList<CandidateRegDetails> regDetails = (ArrayList<CandidateRegDetails>) DOMToVO.createValuable(detailsXML,
				"com.htc.iia.academic.db.CandidateRegDetails", hMapFields);
		return regDetails;
	}
	
	/**
	 * Parses the same way as getDynamicFieldDetails, but uses the dynamic-table mapping and
	 * AcademicStudentRegistrationDynamicVO as the target class.
	 */
	public static ArrayList<AcademicStudentRegistrationDynamicVO> getDynamicFieldDetailsForDynamicTable(String detailsXML) throws Exception {
		HashMap hMapFields = AcademicStudentRegistrationConstants.getdynamicFieldsMappingForDynamicTable();
		ArrayList<AcademicStudentRegistrationDynamicVO> regDetails = (ArrayList<AcademicStudentRegistrationDynamicVO>) DOMToVO.createValuable(detailsXML,
				"com.htc.iia.academic.vo.AcademicStudentRegistrationDynamicVO", hMapFields);
		return regDetails;
	}
}
