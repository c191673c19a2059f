package com.htc.elcot.legal.helper;

import com.htc.elcot.legal.db.CaseMaster;
import com.htc.elcot.legal.form.CaseMasterForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.Utilities;

/**
 * Helper class to populate the CaseMaster bean and copy it into the CaseMasterForm
 *
 */

public class CaseMasterHelper {

	/**
	 * String fields are copied only when Utilities.isNull rejects them as empty, while keys,
	 * lawyer references, case type and the filed date only need to be non-null. The form key
	 * copied below also drives the create-or-update choice made at the end.
	 */
	public static void toDomainObject(CaseMasterForm caseMasterForm, CaseMaster caseMaster,
			UserProfile userProfile) {

		if (!(Utilities.isNull(caseMasterForm.getAdditionalInfo()))) {
			caseMaster.setAdditionalInfo(caseMasterForm.getAdditionalInfo());
		}

		if (!(Utilities.isNull(caseMasterForm.getAppealFiled()))) {
			caseMaster.setAppealFiled(caseMasterForm.getAppealFiled());
		}

		if (!(Utilities.isNull(caseMasterForm.getCanProceed()))) {
			caseMaster.setCanProceed(caseMasterForm.getCanProceed());
		}

		if (!(Utilities.isNull(caseMasterForm.getCaseFiledBy()))) {
			caseMaster.setCaseFiledBy(caseMasterForm.getCaseFiledBy());
		}

		if (!(Utilities.isNull(caseMasterForm.getCaseID()))) {
			caseMaster.setCaseID(caseMasterForm.getCaseID());
		}

		if (!(Utilities.isNull(caseMasterForm.getCaseRefNumber()))) {
			caseMaster.setCaseRefNumber(caseMasterForm.getCaseRefNumber());
		}

		if (!(Utilities.isNull(caseMasterForm.getCounterFiled()))) {
			caseMaster.setCounterFiled(caseMasterForm.getCounterFiled());
		}

		if (!(Utilities.isNull(caseMasterForm.getDescription()))) {
			caseMaster.setDescription(caseMasterForm.getDescription());
		}
		
		if (!(Utilities.isNull(caseMasterForm.getFileRefNumber()))) {
			caseMaster.setFileRefNumber(caseMasterForm.getFileRefNumber());
		}

		// Lawyer reference and code use a plain null check, unlike the neighbouring text fields.
		if (null != caseMasterForm.getLawyerRef()) {
			caseMaster.setLawyerRef(caseMasterForm.getLawyerRef());
		}
		
		if (null != caseMasterForm.getLawyerCode()) {
			caseMaster.setLawyerCode(caseMasterForm.getLawyerCode());
		}
		
		if (!(Utilities.isNull(caseMasterForm.getLegalReason()))) {
			caseMaster.setLegalReason(caseMasterForm.getLegalReason());
		}

		if (!(Utilities.isNull(caseMasterForm.getPetitionerName()))) {
			caseMaster.setPetitionerName(caseMasterForm.getPetitionerName());
		}

		if (!(Utilities.isNull(caseMasterForm.getRespondentName()))) {
			caseMaster.setRespondentName(caseMasterForm.getRespondentName());
		}

		if (!(Utilities.isNull(caseMasterForm.getScrutinisedBy()))) {
			caseMaster.setScrutinisedBy(caseMasterForm.getScrutinisedBy());
		}

		if (!(Utilities.isNull(caseMasterForm.getStatus()))) {
			caseMaster.setStatus(caseMasterForm.getStatus());
		}

		if (!(Utilities.isNull(caseMasterForm.getTitle()))) {
			caseMaster.setTitle(caseMasterForm.getTitle());
		}

		if (null != caseMasterForm.getCaseMasterSK()) {
			caseMaster.setCaseMasterSK(caseMasterForm.getCaseMasterSK());
		}

		if (null != caseMasterForm.getCaseTypeSK()) {
			caseMaster.setCaseTypeSK(caseMasterForm.getCaseTypeSK());
		}

		if (null != caseMasterForm.getCaseType()) {
			caseMaster.setCaseType(caseMasterForm.getCaseType());
		}

		// The filed date arrives as form text and is turned into a timestamp by
		// Utilities.getTimeStamp; toFormBean reverses this with getDateFromTimestamp.
		if (null != caseMasterForm.getCaseFiledDate()) {
			caseMaster.setCaseFiledDate(Utilities.getTimeStamp(caseMasterForm
					.getCaseFiledDate()));
		}

		if (null != caseMasterForm.getCourtSK()) {
			caseMaster.setCourtSK(caseMasterForm.getCourtSK());
		}

		if (!(Utilities.isNull(caseMasterForm.getLawyerRemark()))) {
			caseMaster.setLawyerRemark(caseMasterForm.getLawyerRemark());
		}

		// A case without its key (none or 0, as a new case is posted) is created now by the user; a
		// saved case keeps its creator and creation time, which come back through the form. Both
		// branches take the company id from the user profile, so userProfile must be non-null.
		if (null == caseMasterForm.getCaseMasterSK() || caseMasterForm.getCaseMasterSK() == 0) {
			// The creation time comes from Utilities.now() on the server, not from the form.
			caseMaster.setDateCreated(Utilities.now());
			caseMaster.setUserCreated(userProfile.getUserName());
			caseMaster.setCompanyId(Long.valueOf(userProfile.getCompanyID()));
		} else {
			caseMaster.setDateModified(Utilities.now());
			caseMaster.setUserModified(userProfile.getUserName());
			// On update the creator and creation date are taken from the form, which holds them
			// because toFormBean filled them when the case was loaded. Whatever the form posts
			// back here is written to the record as is.
			caseMaster.setUserCreated(caseMasterForm.getUserCreated());
			caseMaster.setDateCreated(Utilities.getTimeStamp(caseMasterForm
					.getDateCreated()));
			// The company id is parsed from the profile's text with Long.valueOf, so a non-numeric
			// id throws NumberFormatException.
			caseMaster.setCompanyId(Long.valueOf(userProfile.getCompanyID()));
		}
	}

	public static void toFormBean(CaseMasterForm caseMasterForm, CaseMaster caseMaster) {

		if (!(Utilities.isNull(caseMaster.getAdditionalInfo()))) {
			caseMasterForm.setAdditionalInfo(caseMaster.getAdditionalInfo());
		}

		if (!(Utilities.isNull(caseMaster.getAppealFiled()))) {
			caseMasterForm.setAppealFiled(caseMaster.getAppealFiled());
		}

		if (!(Utilities.isNull(caseMaster.getCanProceed()))) {
			caseMasterForm.setCanProceed(caseMaster.getCanProceed());
		}

		if (!(Utilities.isNull(caseMaster.getCaseFiledBy()))) {
			caseMasterForm.setCaseFiledBy(caseMaster.getCaseFiledBy());
		}

		if (!(Utilities.isNull(caseMaster.getCaseID()))) {
			caseMasterForm.setCaseID(caseMaster.getCaseID());
		}

		if (!(Utilities.isNull(caseMaster.getCaseRefNumber()))) {
			caseMasterForm.setCaseRefNumber(caseMaster.getCaseRefNumber());
		}

		if (!(Utilities.isNull(caseMaster.getCounterFiled()))) {
			caseMasterForm.setCounterFiled(caseMaster.getCounterFiled());
		}

		if (!(Utilities.isNull(caseMaster.getDescription()))) {
			caseMasterForm.setDescription(caseMaster.getDescription());
		}
		
		if (!(Utilities.isNull(caseMaster.getFileRefNumber()))) {
			caseMasterForm.setFileRefNumber(caseMaster.getFileRefNumber());
		}

		if (null != caseMaster.getLawyerRef()) {
			caseMasterForm.setLawyerRef(caseMaster.getLawyerRef());
		}

		if (!(Utilities.isNull(caseMaster.getLegalReason()))) {
			caseMasterForm.setLegalReason(caseMaster.getLegalReason());
		}

		if (!(Utilities.isNull(caseMaster.getPetitionerName()))) {
			caseMasterForm.setPetitionerName(caseMaster.getPetitionerName());
		}

		if (!(Utilities.isNull(caseMaster.getRespondentName()))) {
			caseMasterForm.setRespondentName(caseMaster.getRespondentName());
		}

		if (!(Utilities.isNull(caseMaster.getScrutinisedBy()))) {
			caseMasterForm.setScrutinisedBy(caseMaster.getScrutinisedBy());
		}

		if (!(Utilities.isNull(caseMaster.getStatus()))) {
			caseMasterForm.setStatus(caseMaster.getStatus());
		}

		if (!(Utilities.isNull(caseMaster.getTitle()))) {
			caseMasterForm.setTitle(caseMaster.getTitle());
		}

		if (!(Utilities.isNull(caseMaster.getUserCreated()))) {
			caseMasterForm.setUserCreated(caseMaster.getUserCreated());
		}

		if (!(Utilities.isNull(caseMaster.getUserModified()))) {
			caseMasterForm.setUserModified(caseMaster.getUserModified());
		}

		if (null != caseMaster.getCaseMasterSK()) {
			caseMasterForm.setCaseMasterSK(caseMaster.getCaseMasterSK());
		}

		if (null != caseMaster.getCaseTypeSK()) {
			caseMasterForm.setCaseTypeSK(caseMaster.getCaseTypeSK());
		}

		if (null != caseMaster.getCaseType()) {
			caseMasterForm.setCaseType(caseMaster.getCaseType());
		}

		if (null != caseMaster.getCompanyId()) {
			caseMasterForm.setCompanyID(caseMaster.getCompanyId().toString());
		}

		if (null != caseMaster.getDateCreated()) {
			caseMasterForm.setDateCreated(Utilities
					.getDateFromTimestamp(caseMaster.getDateCreated()));
		}

		if (null != caseMaster.getDateModified()) {
			caseMasterForm.setDateModified(Utilities
					.getDateFromTimestamp(caseMaster.getDateModified()));
		}

		if (null != caseMaster.getCaseFiledDate()) {
			caseMasterForm.setCaseFiledDate(Utilities
					.getDateFromTimestamp(caseMaster.getCaseFiledDate()));
		}

		if (null != caseMaster.getCourtSK()) {
			caseMasterForm.setCourtSK(caseMaster.getCourtSK());
		}
		
		if (null != caseMaster.getLawyerCode()) {
			caseMasterForm.setLawyerCode(caseMaster.getLawyerCode());
		}

		if (!(Utilities.isNull(caseMaster.getLawyerRemark()))) {
			caseMasterForm.setLawyerRemark(caseMaster.getLawyerRemark());
		}
	}

}
