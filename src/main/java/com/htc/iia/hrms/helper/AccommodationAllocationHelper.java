package com.htc.iia.hrms.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.AccommodationConstants;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.db.AccommodationAllocation;
import com.htc.iia.hrms.db.AccommodationCharges;
import com.htc.iia.hrms.form.AccommodationAllocationForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class AccommodationAllocationHelper {

	public static ArrayList<AccommodationCharges> toEntity(String XMLData) throws Exception {
		// DOMToVO builds one AccommodationCharges per XML row using the constant mapping from tags
		// to bean properties; the same raw list is then returned under the typed signature.
		ArrayList createValuable = DOMToVO.createValuable(XMLData, "com.htc.iia.hrms.db.AccommodationCharges", AccommodationConstants.getChargesDetailsXmlVoMapping());
		ArrayList<AccommodationCharges> convertedEntity = createValuable;
		return convertedEntity;
	}

	public static void toFormBean(AccommodationAllocationForm form, AccommodationAllocation entity, UserProfile userProfile) throws Exception {
		form.setCheckoutDate(Utilities.getDateFromTimestamp(entity.getCheckoutDate()));
		form.setCheckoutRemarks(entity.getCheckoutRemarks());
	}

	/**
	 * Both SK strings go through new Long, so each must hold a decimal number. A bad allocation SK
	 * throws NumberFormatException before anything is set, while a bad accommodation SK throws
	 * only after every other field has been set.
	 */
	public static void toDomainObjectForCheckout(AccommodationAllocationForm form, AccommodationAllocation entity, UserProfile userProfile) throws Exception {
		entity.setAccommodationAllocationSK(new Long(form.getAccommodationAllocationSK()));
		entity.setCheckoutDate(Utilities.getTimeStamp(form.getCheckoutDate()));
		entity.setCheckoutRemarks(form.getCheckoutRemarks());
		entity.setDateModified(Utilities.getSystemDateTime());
		entity.setUserModified(userProfile.getUserName());
		entity.setCompanyId(form.getCompanyID());
		entity.setAllocationNumber(form.getAllocationNumber());
		entity.setAccommodationSK(new Long(form.getAccommodationSK()));
	}

	public static void toDomainObject(AccommodationAllocationForm form, AccommodationAllocation entity, UserProfile userProfile, ArrayList arrRecoveryDetailEntity) throws Exception {
		entity.setAccommodationAllocationSK(Utilities.convertToLong(form.getAccommodationAllocationSK()));
		entity.setPersonSK(Utilities.convertToLong(form.getEmployeeSK()));
		// Request and accommodation type are optional: when Utilities.isNull reports them empty,
		// the entity gets null instead of a parsed number.
		entity.setAccommodationRequestSK(Utilities.isNull(form.getRequestSK()) ? null:Utilities.convertToLong(form.getRequestSK()));
		entity.setAccommodationTypesSK(Utilities.isNull(form.getAccommodationType()) ? null : Utilities.convertToLong(form.getAccommodationType()));
		entity.setFromDate(Utilities.getTimeStamp(form.getFromDate()));
		entity.setToDate(Utilities.getTimeStamp(form.getToDate()));
		entity.setAccommodationSK(form.getAccommodationSK() != "" ? Utilities.convertToLong(form.getAccommodationSK()) : null);
		entity.setRoomSK( form.getRoomSK() != "" ? Utilities.convertToLong(form.getRoomSK()) : null);
		entity.setAllocatingDate(Utilities.getTimeStamp(form.getAllocatingDate()));
		// A blank eligible amount is stored as zero, so this method never leaves the amount null.
		if (!Utilities.isNull(form.getEligibleAmount()))
		{
			entity.setEligibleAmount(new BigDecimal(form.getEligibleAmount()));
		} else
		{
			entity.setEligibleAmount(new BigDecimal(0.0d));
		}
		entity.setCheckinDate(Utilities.getTimeStamp(form.getCheckinDate()));
		entity.setRemarks(form.getRemarks());
		entity.setAccommodationCharges(arrRecoveryDetailEntity);
		entity.setCompanyId(form.getCompanyID());
		entity.setAllocationNumber(form.getAllocationNumber());

		// A present allocation SK marks an update: the current user and clock fill the
		// modification stamps, and the form's creation stamps are kept. A new allocation gets only
		// creation stamps, taken from the current user and clock.
		if (!Utilities.isNull(form.getAccommodationAllocationSK()))
		{
			entity.setUserModified(userProfile.getUserName());
			entity.setDateModified(Utilities.getSystemDateTime());
			entity.setDateCreated(Utilities.getTimeStamp(form.getDateCreated()));
			entity.setUserCreated(form.getUserCreated());
		}
		else {
			entity.setDateCreated(Utilities.getSystemDateTime());
			entity.setUserCreated(userProfile.getUserName());
		}
	}
  
	/**
	 * Person details are looked up with the logged-in user's person SK, not the allocated
	 * employee's. The workflow owner, department and role are therefore those of the caller.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(AccommodationAllocation accommodationAllocation, UserProfile userProfil, WorkflowRequestVO workflowRequestVO) throws Exception{
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK",userProfil.getPrsSK().toString());
		ArrayList personDetails = WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		// The first row's columns 0 to 3 are the owner party, department, role and person SKs, and
		// the first three must parse with Long.valueOf. If no row comes back, these fields keep
		// whatever the passed VO already held.
		if(personDetails.size()>0){
			ArrayList columns = (ArrayList) personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}
		workflowRequestVO.setCode("HR_ACC_ALLO");
		workflowRequestVO.setCompanyID(accommodationAllocation.getCompanyId());
		workflowRequestVO.setDateCreated(accommodationAllocation.getDateCreated());
		// The process status must be set before this call, because its code is read without a null
		// check.
		workflowRequestVO.setStatus(accommodationAllocation.getProcessStatus().getCode());
		workflowRequestVO.setDocumentSK(accommodationAllocation.getAccommodationAllocationSK());
		workflowRequestVO.setUserCreated(accommodationAllocation.getUserCreated());
		workflowRequestVO.setUser(accommodationAllocation.getUserCreated());
		return workflowRequestVO;
	}

}
