package com.htc.iia.claimsandbills.helper;

import com.htc.iia.claimsandbills.constants.ClaimsAndBillsConstants;
import com.htc.iia.claimsandbills.db.ReferralLetter;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.enums.TreatmentTypeEnum;
import com.htc.iia.claimsandbills.form.ReferralLetterForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class ReferralLetterHelper {

	private static final Logger log = Logger.getInstance(ReferralLetterHelper.class);

	public static void toFormBean(ReferralLetterForm referralLetterForm, ReferralLetter referralLetter, UserProfile userProfile) {

		// The letter's SK, status and person SK are dereferenced directly, so they must be set.
		// Only the dependent SK is checked for null before copying.
		referralLetterForm.setRequisitionSK(referralLetter.getReferralLetterSK().toString());
		referralLetterForm.setRequisitionNumber(referralLetter.getRequisitionNumber());
		referralLetterForm.setRequisitionDate(Utilities.getDisplayDate(referralLetter.getRequestedDate()));
		referralLetterForm.setRequisitionStatus(referralLetter.getStatus().getCode());
		referralLetterForm.setPersonSK(referralLetter.getPersonSK().toString());
		if (referralLetter.getDependentSK() != null)
			referralLetterForm.setDependentSK(referralLetter.getDependentSK().toString());
	}

	public static void toDomainObject(ReferralLetterForm referralLetterForm, ReferralLetter referralLetter, UserProfile userProfile) {

		// A non-blank requisition SK marks an update. The SK, number and creation audit fields are
		// carried over from the form, and the same form status code feeds both status and process
		// status.
		if (!Utilities.isNull(referralLetterForm.getRequisitionSK())) {
			log.info("inside update");
			referralLetter.setReferralLetterSK(Long.valueOf(referralLetterForm.getRequisitionSK()));
			referralLetter.setRequisitionNumber(referralLetterForm.getRequisitionNumber());
			referralLetter.setStatus(ClaimsandBillsProcessStatusEnum.fromCode(referralLetterForm.getRequisitionStatus()));
			referralLetter.setProcessStatus(ClaimsandBillsProcessStatusEnum.fromCode(referralLetterForm.getRequisitionStatus()));
			referralLetter.setUserCreated(referralLetterForm.getUserCreated());
			referralLetter.setDateCreated(Utilities.getTimeStamp(referralLetterForm.getDateCreated()));
			referralLetter.setUserModified(userProfile.getUserName());
			referralLetter.setDateModified(Utilities.now());
			referralLetter.setRequestedDate(Utilities.getTimeStamp(referralLetterForm.getRequisitionDate()));
		} else {
			// A new letter starts in DRAFT for both status fields and is created by the current
			// user at the current time. No SK or requisition number is set here.
			log.info("inside save");
			referralLetter.setUserCreated(userProfile.getUserName());
			referralLetter.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
			referralLetter.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
			referralLetter.setDateCreated(Utilities.now());
			referralLetter.setRequestedDate(Utilities.getTimeStamp(referralLetterForm.getRequisitionDate()));
		}

		// Each optional field below is copied only when the form value is non-blank, so an empty
		// field leaves the entity's existing value in place. Numeric SKs must parse as longs.
		if (!Utilities.isNull(referralLetterForm.getPersonSK()))
			referralLetter.setPersonSK(Long.valueOf(referralLetterForm.getPersonSK()));

		if (!Utilities.isNull(referralLetterForm.getDependentSK()))
			referralLetter.setDependentSK(Long.valueOf(referralLetterForm.getDependentSK()));

		if (!Utilities.isNull(referralLetterForm.getBusinessPartnerSK()))
			referralLetter.setBusinessPartnerRef(Long.valueOf(referralLetterForm.getBusinessPartnerSK()));

		// The ward entitlement value is stored in the entity's statusSK field.
		if (!Utilities.isNull(referralLetterForm.getWardEntitlement()))
			referralLetter.setStatusSK(Long.valueOf(referralLetterForm.getWardEntitlement()));

		if (!Utilities.isNull(referralLetterForm.getHospitalOPDNumber()))
			referralLetter.setPatientID(referralLetterForm.getHospitalOPDNumber());

		if (!Utilities.isNull(referralLetterForm.getDepartment()))
			referralLetter.setHospitalDept(referralLetterForm.getDepartment());

		if (!Utilities.isNull(referralLetterForm.getDoctorName()))
			referralLetter.setDoctorName(referralLetterForm.getDoctorName());

		// Treatment type and company are written whether saving or updating.
		referralLetter.setTreatmentType(TreatmentTypeEnum.fromCode(referralLetterForm.getTreatmentType()));
		referralLetter.setCompanyID(userProfile.getCompanyID());
	}

	public static WorkflowRequestVO buildWorkflowRequestVO(ReferralLetter referralLetter, WorkflowRequestVO workflowRequestVO) throws Exception {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK", referralLetter.getPersonSK().toString());

		// Only the first person-details row is read, by column position: owner party, department,
		// role, then person SK. With no row, these stay unset on the passed VO.
		ArrayList personDetails = WorkflowManager.getPersonDetails(ClaimsAndBillsConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		if (personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}

		// The passed VO is filled in place and the same instance is returned. Its status comes
		// from the letter's status code, so that status must be set.
		workflowRequestVO.setCode("CL_REF_LETTER");
		workflowRequestVO.setCompanyID(referralLetter.getCompanyID());
		workflowRequestVO.setDateCreated(referralLetter.getDateCreated());
		workflowRequestVO.setStatus(referralLetter.getStatus().getCode());
		workflowRequestVO.setDocumentSK(referralLetter.getReferralLetterSK());
		workflowRequestVO.setDocumentNumber(referralLetter.getRequisitionNumber());
		workflowRequestVO.setUserCreated(referralLetter.getUserCreated());
		workflowRequestVO.setUser(referralLetter.getUserCreated());
		return workflowRequestVO;
	}

}
