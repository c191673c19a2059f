package com.htc.iia.claimsandbills.helper;

import com.htc.iia.claimsandbills.constants.ClaimsAndBillsConstants;
import com.htc.iia.claimsandbills.db.CMSRequestDetail;
import com.htc.iia.claimsandbills.db.CMSRequestHeader;
import com.htc.iia.claimsandbills.form.CMSEnrollmentForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class CMSEnrollmentHelper {

	static final Logger log = Logger.getInstance(CMSEnrollmentHelper.class);

	public static void toDomainObject(CMSEnrollmentForm cmsEnrollmentForm, CMSRequestHeader cmsRequestHeader, UserProfile userprofile) {

		//create
		if (Utilities.isNull(cmsEnrollmentForm.getRequisitionSK())) {
			cmsRequestHeader.setRequisitionNO(cmsEnrollmentForm.getRequisitionNO());
			cmsRequestHeader.setRequisitionDate(Utilities.getTimeStamp(cmsEnrollmentForm.getRequisitionDate()));
			cmsRequestHeader.setRequistionCompanyID(userprofile.getCompanyID());
			cmsRequestHeader.setUserCreated(userprofile.getUserName());
			cmsRequestHeader.setDateCreated(Utilities.now());
			cmsRequestHeader.setRequisitionUsageType("CMS_REQUEST");
			// The person SK must be a numeric string, because Long.valueOf throws
			// NumberFormatException on blank or non-numeric input.
			cmsRequestHeader.setRequisitionPrsSK(Long.valueOf(cmsEnrollmentForm.getPersonSK()));
			cmsRequestHeader.setUserModified(cmsEnrollmentForm.getUserModified());
			cmsRequestHeader.setDateModified(Utilities.getTimestampFromDispDate(cmsEnrollmentForm.getDateModified()));

		}
		//update
		else {
			// An existing requisition keeps its SK, original creator and creation date as carried
			// on the form. The modified fields are restamped with the current user and time.
			cmsRequestHeader.setRequisitionSK(Long.valueOf(cmsEnrollmentForm.getRequisitionSK()));
			cmsRequestHeader.setUserCreated(cmsEnrollmentForm.getUserCreated());
			cmsRequestHeader.setDateCreated(Utilities.getTimeStamp(cmsEnrollmentForm.getDateCreated()));
			cmsRequestHeader.setRequisitionNO(cmsEnrollmentForm.getRequisitionNO());
			cmsRequestHeader.setRequistionCompanyID(userprofile.getCompanyID());
			cmsRequestHeader.setRequisitionPrsSK(Long.valueOf(cmsEnrollmentForm.getPersonSK()));
			cmsRequestHeader.setRequisitionSK(Long.valueOf(cmsEnrollmentForm.getRequisitionSK()));
			cmsRequestHeader.setRequisitionDate(Utilities.getTimeStamp(cmsEnrollmentForm.getRequisitionDate()));
			cmsRequestHeader.setRequisitionUsageType("CMS_REQUEST");
			cmsRequestHeader.setUserModified(userprofile.getUserName());
			cmsRequestHeader.setDateModified(Utilities.now());
		}

		// Remarks are only copied when present, so a blank remark leaves any value already on the
		// header unchanged.
		if (!Utilities.isNull(cmsEnrollmentForm.getRemarks())) {
			cmsRequestHeader.setRequistionRemarks(cmsEnrollmentForm.getRemarks());
		}

	}

	public static ArrayList<CMSRequestDetail> toDomainObjectForFamilyDetails(CMSEnrollmentForm cmsEnrollmentForm, UserProfile userProfile) throws Exception {

		// These extra values for company, person, modifying user and time are passed with the XML
		// and the family-details field mapping into DOMToVO.createValuable. Its list of
		// CMSRequestDetail rows is returned as is.
		HashMap<String, String> otherParameters = getOtherParametersForFamilyDetailDynamicTable(cmsEnrollmentForm, userProfile);

		ArrayList<CMSRequestDetail> requestDetails = DOMToVO.createValuable(cmsEnrollmentForm.getFamilyDetailXML(),
				ClaimsAndBillsConstants.className.get("cmsRequestDetail"), ClaimsAndBillsConstants.familyDetailsHashMap,
				otherParameters);

		return requestDetails;
	}

	private static HashMap<String, String> getOtherParametersForFamilyDetailDynamicTable(CMSEnrollmentForm cmsEnrollmentForm, UserProfile userProfile) {

		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userProfile.getCompanyID());
		otherParameters.put("personSK", cmsEnrollmentForm.getPersonSK());
		otherParameters.put("userModified", userProfile.getUserName());
		// dateModified is carried as the string form of the current timestamp, because every value
		// in this map is a String.
		otherParameters.put("dateModified", Utilities.now().toString());

		return otherParameters;
	}

	public static WorkflowRequestVO buildWorkflowRequestVO(CMSRequestHeader cmsRequestHeader) throws Exception {

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK", cmsRequestHeader.getRequisitionPrsSK().toString());

		// Only the first row of the person lookup is used. Its columns are read by position as
		// owner party SK, department SK, role SK and person SK. If no row comes back, those four
		// workflow fields stay unset.
		ArrayList personDetails = WorkflowManager.getPersonDetails(ClaimsAndBillsConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		if (personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			// Columns 0 to 2 must be numeric strings for Long.valueOf, while column 3 goes through
			// Utilities.convertToLong instead.
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}

		workflowRequestVO.setCode("CL_CMS_ENRL_REQ");
		workflowRequestVO.setCompanyID(cmsRequestHeader.getRequistionCompanyID());
		workflowRequestVO.setDateCreated(cmsRequestHeader.getDateCreated());
		// The header's process status must already be set when this runs, since its code is read
		// directly to become the workflow status.
		workflowRequestVO.setStatus(cmsRequestHeader.getRequisitionProcessStatus().getCode());
		workflowRequestVO.setDocumentSK(cmsRequestHeader.getRequisitionSK());
		workflowRequestVO.setDocumentNumber(cmsRequestHeader.getRequisitionNO());
		// Both the creating user and the acting user of the workflow request are taken from the
		// header's creator.
		workflowRequestVO.setUserCreated(cmsRequestHeader.getUserCreated());
		workflowRequestVO.setUser(cmsRequestHeader.getUserCreated());
		return workflowRequestVO;
	}

	/**
	 * Maps the CMS card XML rows onto request detail entities.
	 * @param xmlData
	 * @param otherMapParams
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<CMSRequestDetail> toEntity(String xmlData, HashMap<String, String> otherMapParams) throws Exception {
		ArrayList<CMSRequestDetail> requestDetails = DOMToVO.createValuable(xmlData, "com.htc.iia.claimsandbills.db.CMSRequestDetail",
				ClaimsAndBillsConstants.getCMSCardXmlVoMapping(), otherMapParams);
		return requestDetails;
	}
}
