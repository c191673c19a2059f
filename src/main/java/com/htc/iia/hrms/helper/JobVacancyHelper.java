package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.CommitteeAssignment;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.constants.JobVacancyConstants;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.db.VacancyQuota;
import com.htc.iia.hrms.enums.HRMSVacancyStatusEnum;
import com.htc.iia.hrms.form.JobVacancyForm;

import java.util.ArrayList;
import java.util.HashMap;

public class JobVacancyHelper {
	public static void toDomainObject(JobVacancyForm jobVacancyForm,JobVacancy jobVacancy,UserProfile userProfile)throws Exception{
		// A non-empty vacancySK marks an edit. The key, initial process status, creator and
		// creation date are carried over from the form, and only the modifier fields take the
		// current user and time. A new vacancy instead starts as DRAFT, is created by the current
		// user now, and takes its year from the current date.
		if(!Utilities.isNull(jobVacancyForm.getVacancySK())){
			jobVacancy.setVacancySK(Long.valueOf(jobVacancyForm.getVacancySK()));
			jobVacancy.setProcessStatusInit(HRMSProcessStatusEnum.fromCode(jobVacancyForm.getProcessStatusInit()));
			jobVacancy.setUserCreated(jobVacancyForm.getUserCreated());
			jobVacancy.setDateCreated(Utilities.getTimeStamp(jobVacancyForm.getDateCreated()));
			jobVacancy.setUserModified(userProfile.getUserName());
			jobVacancy.setDateModified(Utilities.now());
			// On an edit the year comes from the form, so editing a vacancy in a later year keeps
			// its original year.
			jobVacancy.setYear(Long.valueOf(jobVacancyForm.getVacancyYear()));
		}
		else {
            jobVacancy.setUserCreated(userProfile.getUserName());
            jobVacancy.setProcessStatusInit(HRMSProcessStatusEnum.DRAFT);
            jobVacancy.setDateCreated(Utilities.now());
            jobVacancy.setYear(Long.valueOf(Utilities.getYear(Utilities.now())));
        }
		jobVacancy.setVacancyID(jobVacancyForm.getVacancyID());
		// Designation and total vacancy are parsed with Long.valueOf and no check, so the form
		// must carry numeric strings for them; an empty value throws NumberFormatException.
		jobVacancy.setRoleSK(Long.valueOf(jobVacancyForm.getDesignationSK()));
		jobVacancy.setDescription(jobVacancyForm.getDescription());
		jobVacancy.setQualification(jobVacancyForm.getQualification());
		jobVacancy.setAgeLimit(jobVacancyForm.getAgeLimit());
		// The company always comes from the user profile, never from the form.
		jobVacancy.setCompanyID(userProfile.getCompanyID());
		jobVacancy.setNumberOfVacancy(Long.valueOf(jobVacancyForm.getTotalVacancy()));
		// The quota list is rebuilt from the form's XML on every call, and is empty when no XML
		// was posted.
		jobVacancy.setVacancyQuotaList(getVacancyQuotaList(jobVacancyForm, userProfile));
		
		// Optional fields are set only when the form has them, so an absent value leaves whatever
		// the entity already held.
		if(!Utilities.isNull(jobVacancyForm.getLastDateOfSubmission())){
			jobVacancy.setEndDate(Utilities.getTimeStamp(jobVacancyForm.getLastDateOfSubmission()));
		}
		
		if(!Utilities.isNull(jobVacancyForm.getNextAssignedRole())){
			jobVacancy.setNextAssignedRole(jobVacancyForm.getNextAssignedRole());
		}
		
		// The person key is the submitting user's person, which buildWorkflowRequestVO later uses
		// to look up owner details.
		if(!Utilities.isNull(userProfile.getPrsSK()))
			jobVacancy.setPersonSK(Long.valueOf(userProfile.getPrsSK()));
		
		if(!Utilities.isNull(jobVacancyForm.getEmoluments()))
			jobVacancy.setEmoluments(jobVacancyForm.getEmoluments());
		
		if(!Utilities.isNull(jobVacancyForm.getExtendedNumberOfMonths()))
			jobVacancy.setExtendedPeriod(Long.valueOf(jobVacancyForm.getExtendedNumberOfMonths()));
		
		if(!Utilities.isNull(jobVacancyForm.getStatus())){
			// a close request keeps the vacancy open until the closing is processed
			if(DocumentStatusEnum.CLOSED.getCode().equals(jobVacancyForm.getStatus())){
				// Example: a form status equal to the CLOSED code stores status OPEN and
				// processStatusClosed SUBMITTED. buildWorkflowRequestVO then sees OPEN and sends a
				// CLOSE sub-type with the SUBMITTED status.
				jobVacancy.setStatus(DocumentStatusEnum.OPEN);
				jobVacancy.setProcessStatusClosed(HRMSProcessStatusEnum.SUBMITTED);
			}
			else{
				// Any other status code is mapped through HRMSVacancyStatusEnum.fromCode.
				jobVacancy.setStatus(HRMSVacancyStatusEnum.fromCode(jobVacancyForm.getStatus()));
			}
		}
		
		if(!Utilities.isNull(jobVacancyForm.getTenure()))
			jobVacancy.setTenure(Long.valueOf(jobVacancyForm.getTenure()));
		
		if(!Utilities.isNull(jobVacancyForm.getVacancyType()))
			jobVacancy.setVacancyTypeSK(Long.valueOf(jobVacancyForm.getVacancyType()));
		
		if(!Utilities.isNull(jobVacancyForm.getPlaceOfPosting()))
			jobVacancy.setVacancySiteSK(Long.valueOf(jobVacancyForm.getPlaceOfPosting()));
		
		if(!Utilities.isNull(jobVacancyForm.getVacancyStage())){
			jobVacancy.setVacancyStage(jobVacancyForm.getVacancyStage());
		}
				
	}

	public static void toDomainObjectForScreeningCommittee(JobVacancyForm jobVacancyForm, JobVacancy jobVacancy,
			UserProfile userProfile) throws Exception {
		// A new assignment object is built on each call. An existing committee key makes it an
		// update: the creator fields are taken from the form's vacancy-level userCreated and
		// dateCreated, and the modifier is the current user.
		CommitteeAssignment screeningCommittee = new CommitteeAssignment();
		if (!Utilities.isNull(jobVacancyForm.getScreeningCommitteeSK())) {
			screeningCommittee.setCommitteeAssignmentSK(
					Utilities.convertToLong(jobVacancyForm.getScreeningCommitteeSK()));
			screeningCommittee.setUserCreated(jobVacancyForm.getUserCreated());
			screeningCommittee.setDateCreated(Utilities.getTimeStamp(jobVacancyForm.getDateCreated()));
			screeningCommittee.setUserModified(userProfile.getUserName());
			screeningCommittee.setDateModified(Utilities.now());
		} else {
			screeningCommittee.setUserCreated(userProfile.getUserName());
			screeningCommittee.setDateCreated(Utilities.now());
		}
		if (!Utilities.isNull(jobVacancyForm.getVacancySK())) {
			// The vacancy key links the committee to the vacancy only when the vacancy has been
			// saved; a new vacancy leaves the reference unset here.
			screeningCommittee.setObjectReference(Utilities.convertToLong(jobVacancyForm.getVacancySK()));
		}
		screeningCommittee.setObjectID(jobVacancyForm.getPersonGroupTypeScreening());
		screeningCommittee.setCompanyID(userProfile.getCompanyID());
		// The committee is attached only when a person group was chosen. Otherwise the vacancy's
		// screening committee is set to null, so clearing the group detaches the committee.
		if (!Utilities.isNull(jobVacancyForm.getPersonGroupScreeningSK())) {
			screeningCommittee.setPersonGroupsSK(
					Utilities.convertToLong(jobVacancyForm.getPersonGroupScreeningSK()));
			jobVacancy.setScreeningCommittee(screeningCommittee);
		}else {
			screeningCommittee.setPersonGroupsSK(null);
			jobVacancy.setScreeningCommittee(null);
		}
		
	}

	/**
	 * Works like the screening method, reading the selection committee key, group type and person
	 * group from the form and setting the vacancy's selection committee.
	 */
	public static void toDomainObjectForSelectionCommittee(JobVacancyForm jobVacancyForm, JobVacancy jobVacancy,
			UserProfile userProfile) throws Exception{
		CommitteeAssignment selectionCommittee = new CommitteeAssignment();
		if (!Utilities.isNull(jobVacancyForm.getSelectionCommitteeSK())) {
			selectionCommittee.setCommitteeAssignmentSK(
					Utilities.convertToLong(jobVacancyForm.getSelectionCommitteeSK()));
			selectionCommittee.setUserCreated(jobVacancyForm.getUserCreated());
			selectionCommittee.setDateCreated(Utilities.getTimeStamp(jobVacancyForm.getDateCreated()));
			selectionCommittee.setUserModified(userProfile.getUserName());
			selectionCommittee.setDateModified(Utilities.now());
		} else {
			selectionCommittee.setUserCreated(userProfile.getUserName());
			selectionCommittee.setDateCreated(Utilities.now());
		}
		if (!Utilities.isNull(jobVacancyForm.getVacancySK())) {
			selectionCommittee.setObjectReference(Utilities.convertToLong(jobVacancyForm.getVacancySK()));
		}
		selectionCommittee.setObjectID(jobVacancyForm.getPersonGroupTypeSelection());
		selectionCommittee.setCompanyID(userProfile.getCompanyID());
		// With no selection person group, the selection committee is detached from the vacancy.
		if (!Utilities.isNull(jobVacancyForm.getPersonGroupSelectionSK())) {
			selectionCommittee.setPersonGroupsSK(
					Utilities.convertToLong(jobVacancyForm.getPersonGroupSelectionSK()));
			jobVacancy.setSelectionCommittee(selectionCommittee);
		}else {
			selectionCommittee.setPersonGroupsSK(null);
			jobVacancy.setSelectionCommittee(null);
		}
	}
	
	public static ArrayList<VacancyQuota> getVacancyQuotaList(JobVacancyForm jobVacancyForm,UserProfile userProfile)throws Exception{
		if(Utilities.isNull(jobVacancyForm.getQuotaXML()))
			return new ArrayList<VacancyQuota>();
		
		// DOMToVO maps the XML rows to VacancyQuota objects through
		// JobVacancyConstants.quotaHashMap and applies the shared values from getOtherParameters.
		ArrayList<VacancyQuota> vacancyQuotaList = DOMToVO.createValuable(jobVacancyForm.getQuotaXML(), "com.htc.iia.hrms.db.VacancyQuota", JobVacancyConstants.quotaHashMap,getOtherParameters(jobVacancyForm, userProfile));
		// drop rows that were added and deleted again without ever being saved
		for(int count=0 ;count < vacancyQuotaList.size() ;count++){
			// A key of 0 means the row was never saved. getMode() is dereferenced directly, so
			// every parsed row needs a mode.
			if(vacancyQuotaList.get(count).getVacancyQuotaSK() == 0 && vacancyQuotaList.get(count).getMode().equals("delete")){
				vacancyQuotaList.remove(count);
				// Example: for rows [A(key 0, delete), B], removing A shifts B to index 0.
				// Stepping count back to -1 lets the loop's increment return to index 0, so B is
				// still checked.
				count = count-1;
			}
		}
		return vacancyQuotaList;
	}

	/**
	 * These values are the same for every quota row. vacancySK may be empty for a new vacancy, and
	 * the modification date is today with no time part, stored as a string.
	 */
	private static HashMap<String, String> getOtherParameters(JobVacancyForm jobVacancyForm, UserProfile userprofile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("vacancySK", jobVacancyForm.getVacancySK());
		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities.getCurrentDateWithoutTime().toString());
		return otherParameters;
	}
	public static WorkflowRequestVO toWorkflowRequestVO(JobVacancy jobVacancy, UserProfile userProfile) {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// The document key is set only for a saved vacancy.
		if (jobVacancy.getVacancySK() != null) {
			workflowRequestVO.setDocumentSK(jobVacancy.getVacancySK());
		}
		workflowRequestVO.setCode("HR_JOB_VACANCY");
		// Any non-null status other than HRMSVacancyStatusEnum.OPEN gives the CLOSE sub-type; a
		// null or OPEN status gives OPEN.
		if (jobVacancy.getStatus() != null && !HRMSVacancyStatusEnum.OPEN.equals(jobVacancy.getStatus())) {
			workflowRequestVO.setDocumentSubTypeCode(HRMSVacancyStatusEnum.CLOSE.getCode());
		} else {
			workflowRequestVO.setDocumentSubTypeCode(HRMSVacancyStatusEnum.OPEN.getCode());
		}
		return workflowRequestVO;
	}
	
	public static WorkflowRequestVO buildWorkflowRequestVO(JobVacancy jobVacancy) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap =  new HashMap<String, String>();
		ArrayList<?> personDetails = new ArrayList<Object>();
		// Person details are looked up only when the vacancy has a person key. Otherwise the list
		// stays empty, and owner, department, role and person stay unset.
		if(jobVacancy.getPersonSK() != null){
			hashMap.put("personSK", jobVacancy.getPersonSK().toString());
			personDetails = WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		}
		if(personDetails.size() > 0){
			// Columns in the first row are read by position: owner party, department, role and
			// person. The first three are parsed with Long.valueOf, so they must be numeric.
			ArrayList<String> columns = (ArrayList<String>)personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf(columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf(columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf(columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong(columns.get(3)));
		}
		workflowRequestVO.setCode("HR_JOB_VACANCY");
		// With a non-null status, only OPEN produces a request. It becomes a CLOSE sub-type, and
		// the status and remark are set only when a close was requested through
		// processStatusClosed. Any other status sets neither a sub-type nor a status.
		if(jobVacancy.getStatus() != null ){
			if(DocumentStatusEnum.OPEN.equals(jobVacancy.getStatus())){
				workflowRequestVO.setDocumentSubTypeCode(HRMSVacancyStatusEnum.CLOSE.getCode());
				if(jobVacancy.getProcessStatusClosed() != null){
					workflowRequestVO.setStatus(jobVacancy.getProcessStatusClosed().getCode());
					workflowRequestVO.setPublicRemarks("Submitted for closed status.");
				}
			}
		}else{
			// A null status is treated as an opening request, which needs a non-null
			// processStatusInit. The public remark is added only when that status is SUBMITTED.
			workflowRequestVO.setDocumentSubTypeCode(DocumentStatusEnum.OPEN.getCode());
			workflowRequestVO.setStatus(jobVacancy.getProcessStatusInit().getCode());
			if(HRMSProcessStatusEnum.SUBMITTED.equals(jobVacancy.getProcessStatusInit())){
				workflowRequestVO.setPublicRemarks("Submitted for open status.");
			}
		}
		workflowRequestVO.setCompanyID(jobVacancy.getCompanyID());
		workflowRequestVO.setDateCreated(jobVacancy.getDateCreated());
		workflowRequestVO.setDocumentSK(jobVacancy.getVacancySK());
		// Both userCreated and user are the vacancy's creator, not the user sending the request.
		workflowRequestVO.setUserCreated(jobVacancy.getUserCreated());
		workflowRequestVO.setUser(jobVacancy.getUserCreated());
		return workflowRequestVO;
	}
}
