package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.AcademicConstants;
import com.htc.iia.academic.db.BatchHistory;
import com.htc.iia.academic.db.CourseBatchSemester;
import com.htc.iia.academic.db.CourseSemester;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.academic.form.AcademicBatchForm;
import com.htc.iia.academic.service.BatchService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.helper.VehicleMasterHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Class BatchHelper.
 */
public class BatchHelper {
	
	/** The log. */
	static final Logger log = Logger.getInstance(VehicleMasterHelper.class);

	/**
	 * To domain object.
	 *
	 * @param batchForm the batch form
	 * @param dbBatch the db batch
	 * @param userProfile the user profile
	 * @throws Exception the exception
	 */
	public static void toDomainObject(AcademicBatchForm batchForm,OtcBatch dbBatch, UserProfile userProfile) throws Exception
	{          
		//Set the the Audit properties just before creating the objects
		if(!Utilities.isNull(batchForm.getTxtBatchSK()))
		{
			// A batch key on the form marks an update. The original creator and creation time come
			// back from the form, and only the modified audit fields take the current user and
			// time. Long.valueOf throws NumberFormatException on non-numeric text, which aborts
			// the whole conversion.
			dbBatch.setBatchSK(Long.valueOf(batchForm.getTxtBatchSK()));
			dbBatch.setUserCreated(batchForm.getUserCreated());
			dbBatch.setDateCreated(Utilities.getTimeStamp(batchForm.getDateCreated()));
			dbBatch.setUserModified(userProfile.getUserName());
			dbBatch.setDateModified(Utilities.now());
		}
		else
		{
			// Without a key the batch is new, so the current user and time become its creation
			// audit, and the modified audit fields are not touched.
			dbBatch.setUserCreated(userProfile.getUserName());
			dbBatch.setDateCreated(Utilities.now());
		}


		// Each optional field is copied only when Utilities.isNull reports it present. A blank
		// form field therefore leaves whatever the target object already held rather than clearing
		// it.
		if(!Utilities.isNull(batchForm.getTxtBatchStrength()))
		{
			dbBatch.setBatch_strength(Long.valueOf(batchForm.getTxtBatchStrength()));
		}        
		// The single end date on the form fills both the actual end date here and the estimated
		// end date further down. The start date below likewise feeds both the actual and the
		// estimated start date.
		if(!Utilities.isNull(batchForm.getTxtBatchEndDate()))
		{
			dbBatch.setBatchActualEndDate(Utilities.getTimeStamp(batchForm.getTxtBatchEndDate()));
		}
		if(!Utilities.isNull(batchForm.getTxtBatchStartDate()))
		{
			dbBatch.setBatchActualStartDate(Utilities.getTimeStamp(batchForm.getTxtBatchStartDate()));
		}
		if(!Utilities.isNull(batchForm.getTxtAppSubmissionClosingDate()))
		{
			dbBatch.setBatchApplnSubmissionClosingDate(Utilities.getTimeStamp(batchForm.getTxtAppSubmissionClosingDate()));
		}
		if(!Utilities.isNull(batchForm.getTxtAppSubmissionStartDate()))
		{
			dbBatch.setBatchApplnSubmissionStartDate(Utilities.getTimeStamp(batchForm.getTxtAppSubmissionStartDate()));
		}
		if(!Utilities.isNull(batchForm.getTxtCentre()))
		{
			dbBatch.setBatchCentreSK(Long.valueOf(batchForm.getTxtCentre()));
		}
		if(!Utilities.isNull(batchForm.getTxtChiefPatronSk()))
		{
			dbBatch.setBatchChiefPatronSK(Long.valueOf(batchForm.getTxtChiefPatronSk()));
		}
		if(!Utilities.isNull(batchForm.getTxtBatchCoCoordinatorSK()))
		{
			dbBatch.setBatchCoCoordinatorSK(Long.valueOf(batchForm.getTxtBatchCoCoordinatorSK()));
		}

		if(!Utilities.isNull(batchForm.getTxtDeptSk()))
		{
			dbBatch.setBatchDepartmentSK(Long.valueOf(batchForm.getTxtDeptSk()));
		}
		if(!Utilities.isNull(batchForm.getTxtCode()))
		{
			dbBatch.setBatchCode(batchForm.getTxtCode());
		}
		if(!Utilities.isNull(batchForm.getTxtBatchCoordinatorSK()))
		{
			dbBatch.setBatchCoordinatorSK(Long.valueOf(batchForm.getTxtBatchCoordinatorSK()));
		}
		if(!Utilities.isNull(batchForm.getTxtDescription()))
		{
			dbBatch.setBatchDescription(batchForm.getTxtDescription());
		}
		if(!Utilities.isNull(batchForm.getTxtBatchEndDate()))
		{
			dbBatch.setBatchEstimatedEndDate(Utilities.getTimeStamp(batchForm.getTxtBatchEndDate()));
		}
		if(!Utilities.isNull(batchForm.getTxtBatchStartDate()))
		{
			dbBatch.setBatchEstimatedStartDate(Utilities.getTimeStamp(batchForm.getTxtBatchStartDate()));
		}
		if(!Utilities.isNull(batchForm.getTxtCourseLevel()))
		{
			dbBatch.setBatchLevel(batchForm.getTxtCourseLevel());
		}
		if(!Utilities.isNull(batchForm.getTxtPatronSk()))
		{
			dbBatch.setBatchPatronSK(Long.valueOf(batchForm.getTxtPatronSk()));
		}
		if(!Utilities.isNull(batchForm.getTxtRemarks()))
		{
			dbBatch.setBatchRemarks(batchForm.getTxtRemarks());
		}
		if(!Utilities.isNull(batchForm.getTxtSanctionedStrength()))
		{
			dbBatch.setBatchSanctionedStrength(Long.valueOf(batchForm.getTxtSanctionedStrength()));
		}
		if(!Utilities.isNull(batchForm.getTxtBatchSponseredBySK()))
		{
			dbBatch.setBatchSponsoredSK(Long.valueOf(batchForm.getTxtBatchSponseredBySK()));
		}
		if(!Utilities.isNull(batchForm.getTxtCompanyID()))
		{
			dbBatch.setCompanyID((batchForm.getTxtCompanyID()));
		}
		if(!Utilities.isNull(batchForm.getTxtCourseCategorySK()))
		{
			dbBatch.setCourseCategorySK(Long.valueOf(batchForm.getTxtCourseCategorySK()));
		}
		if(!Utilities.isNull(batchForm.getTxtCourseSK()))
		{
			dbBatch.setCourseSK(Long.valueOf(batchForm.getTxtCourseSK()));
		}
		if(!Utilities.isNull(batchForm.getTxtCourseTypeSK()))
		{
			dbBatch.setCourseTypeSK(Long.valueOf(batchForm.getTxtCourseTypeSK()));
		}
		if(!Utilities.isNull(batchForm.getRegulationSK()))
		{
			dbBatch.setRegulationHdrSK(Long.valueOf(batchForm.getRegulationSK()));
		}
		if(!Utilities.isNull(batchForm.getTxtStatusDesc()))
		{
			dbBatch.setStatus(batchForm.getTxtStatusDesc());
		}
		if(!Utilities.isNull(batchForm.getTxtStatusRemarks()))
		{
			dbBatch.setStatusRemarks(batchForm.getTxtStatusRemarks());
		}
		if(!Utilities.isNull(batchForm.getTxtCourseConducted()))
		{
			dbBatch.setTargetLocation(batchForm.getTxtCourseConducted());
		}
		if(!Utilities.isNull(batchForm.getTxtYear()))
		{
			dbBatch.setYear(Long.valueOf(batchForm.getTxtYear()));
		}

		// These repeat the chief patron and co-coordinator assignments made above with the same
		// form values, so the batch ends up the same.
		if(!Utilities.isNull(batchForm.getTxtChiefPatronSk()))
		{
			dbBatch.setBatchChiefPatronSK(Long.valueOf(batchForm.getTxtChiefPatronSk()));
		}
		if(!Utilities.isNull(batchForm.getIsFeedbackInitiated()))
		{
			dbBatch.setIsFeedbackStarted(batchForm.getIsFeedbackInitiated());
		}
		if(!Utilities.isNull(batchForm.getTxtVenue()))
		{
			dbBatch.setBatchVenue(batchForm.getTxtVenue());
		}
		if(!Utilities.isNull(batchForm.getTxtBatchCoCoordinatorSK()))
		{
			dbBatch.setBatchCoCoordinatorSK(Long.valueOf(batchForm.getTxtBatchCoCoordinatorSK()));
		}
		if(!Utilities.isNull(batchForm.getCourseBatchSemesterSk()))
		{
			dbBatch.setCourseBatchSemesterSk(Utilities.convertToLong(batchForm.getCourseBatchSemesterSk()));
		}
		if(!Utilities.isNull(batchForm.getInstituteCategorySK()))
		{
			dbBatch.setInstituteCategorySK(Utilities.convertToLong(batchForm.getInstituteCategorySK()));
		}
		// This is set on every call, whatever the form holds. buildWorkflowRequestVO later calls
		// toString on it to look up the submitter, so it must not be left null.
		dbBatch.setLoginPersonSK(Long.valueOf(userProfile.getPrsSK()));

		// Maps the stage text to the enum, for example "CALL_LTR_SENT" gives CALLLETTERSENT and
		// "CLOSED" gives BATCH_STAGE_CLOSED. Any text not listed leaves the batch's previous stage
		// in place.
		if(!Utilities.isNull(batchForm.getStage()))
		{
			if(batchForm.getStage().equals("OPEN"))
				dbBatch.setBatchStage(AcademicProcessStatusEnum.OPEN);
			else if(batchForm.getStage().equals("SCREENED"))
				dbBatch.setBatchStage(AcademicProcessStatusEnum.SCREENED);
			else if(batchForm.getStage().equals("CALL_LTR_SENT"))
				dbBatch.setBatchStage(AcademicProcessStatusEnum.CALLLETTERSENT);
			else if(batchForm.getStage().equals("ADMISSION_ORD_SENT"))
				dbBatch.setBatchStage(AcademicProcessStatusEnum.ADMISSION);
			else if(batchForm.getStage().equals("SELECTED"))
				dbBatch.setBatchStage(AcademicProcessStatusEnum.SELECTED);
			else if(batchForm.getStage().equals("APPLIED"))
				dbBatch.setBatchStage(AcademicProcessStatusEnum.APPLIED);
			else if(batchForm.getStage().equals("CLOSED"))
				dbBatch.setBatchStage(AcademicProcessStatusEnum.BATCH_STAGE_CLOSED);
		}
		
	
		// The command decides the process status. "save" keeps "Approved" only when the form
		// already says "Approved" and otherwise gives "Draft"; "submit" always gives "Submitted";
		// any other command leaves the status unchanged. On "save" the form's process status must
		// be non-null, because equals is called on it directly.
		if(!Utilities.isNull(batchForm.getCommand()))
		{
       if(batchForm.getCommand().equals("save"))
		   {
					if (batchForm.getTxtProcessStatus().equals("Approved"))
					{
						dbBatch.setProcess_status("Approved");
					}
					else
					{
						dbBatch.setProcess_status("Draft");
					}
			}
		else if(batchForm.getCommand().equals("submit"))
		{
			dbBatch.setProcess_status("Submitted");
			
		}
		}
		if(!Utilities.isNull(batchForm.getTxtTargetGroup()))
		{ 
	 dbBatch.setTargetGroup(batchForm.getTxtTargetGroup());
		}
		if(!Utilities.isNull(batchForm.getScreenName()))
		{
			dbBatch.setScreenName(batchForm.getScreenName());
		}
	}
	/**
	 * To domain object history.
	 *
	 * @param batch the batch
	 * @param batchHistory the batch history
	 * @param userProfile the user profile
	 * @throws Exception the exception
	 */
	public static void toDomainObjectHistory(OtcBatch batch,BatchHistory batchHistory,UserProfile userProfile) throws Exception
	{

		//setting the user created and date created
		if(Utilities.isNull(String.valueOf(batch.getBatchhistorySK()))){

			// When Utilities.isNull treats the batch's history key as absent, a new history row is
			// built and the current user and time become its creation audit.
			batchHistory.setUserCreated(userProfile.getUserName());        
			batchHistory.setDateCreated(Utilities.now());
		}
		else
		{

			// Otherwise the existing history row is reused. Its key and original creation audit
			// come from the batch, and the current user and time become the modification audit.
			batchHistory.setUserCreated(batch.getBatchHistoryUserCreated());        
			batchHistory.setDateCreated(batch.getBatchHistoryDateCreated());

			batchHistory.setBatchHistorySK(batch.getBatchhistorySK());
			batchHistory.setUserModified(userProfile.getUserName());        
			batchHistory.setDateModified(Utilities.now());
		}

		// The history takes the actual start and end dates, not the estimated ones, and the status
		// remarks rather than the general remarks. The status date is always the time of this
		// call.
		batchHistory.setBatchSK(batch.getBatchSK());
		batchHistory.setStatus(batch.getStatus());
		batchHistory.setCompanyID(batch.getCompanyID());
		batchHistory.setBatchStartDate(batch.getBatchActualStartDate());
		batchHistory.setBatchEndDate(batch.getBatchActualEndDate());
		batchHistory.setRemarks(batch.getStatusRemarks());
		batchHistory.setStatusDate(Utilities.now());

	}
	/**
	 * To domain.
	 *
	 * @param dbBatch the db batch
	 * @param batchForm the batch form
	 * @throws Exception the exception
	 */
	public static void toDomain(OtcBatch dbBatch,AcademicBatchForm batchForm)
	throws Exception
	{

		// Holds the rows returned by the sponsor name query further down.
		ArrayList deptrdList = null;

		HashMap<String, String> params=new HashMap<String, String>();
		// In this reverse mapping, numbers and dates are turned into text with String.valueOf,
		// which yields the text "null" for a null object. Unguarded fields such as the centre,
		// course and year always overwrite the form. The guarded ones test that converted text,
		// not the raw value.
		batchForm.setTxtBatchSK(String.valueOf(dbBatch.getBatchSK()));
		batchForm.setTxtProcessStatus(dbBatch.getProcess_status());
		batchForm.setTxtTargetGroup(dbBatch.getTargetGroup());
		
		if(!Utilities.isNull(String.valueOf(dbBatch.getBatch_strength())))
			batchForm.setTxtBatchStrength(String.valueOf(dbBatch.getBatch_strength()));        
		batchForm.setTxtBatchEndDate(String.valueOf(dbBatch.getBatchActualEndDate()));
		batchForm.setTxtBatchStartDate(String.valueOf(dbBatch.getBatchActualStartDate()));
		if(!Utilities.isNull(String.valueOf(dbBatch.getBatchApplnSubmissionStartDate())))
			batchForm.setTxtAppSubmissionStartDate(String.valueOf(dbBatch.getBatchApplnSubmissionStartDate()));
		if(!Utilities.isNull(String.valueOf(dbBatch.getBatchApplnSubmissionClosingDate())))
			batchForm.setTxtAppSubmissionClosingDate(String.valueOf(dbBatch.getBatchApplnSubmissionClosingDate()));
		batchForm.setTxtCentre(String.valueOf(dbBatch.getBatchCentreSK()));
		if(!Utilities.isNull(String.valueOf(dbBatch.getBatchChiefPatronSK())))
			batchForm.setTxtChiefPatronSk(String.valueOf(dbBatch.getBatchChiefPatronSK()));
		if(!Utilities.isNull(String.valueOf(dbBatch.getBatchCoCoordinatorSK())))
			batchForm.setTxtBatchCoCoordinatorSK(String.valueOf(dbBatch.getBatchCoCoordinatorSK()));
		if(!Utilities.isNull(String.valueOf(dbBatch.getBatchCode())))
			batchForm.setTxtCode(dbBatch.getBatchCode());
		if(!Utilities.isNull(String.valueOf(dbBatch.getBatchCoordinatorSK())))
			batchForm.setTxtBatchCoordinatorSK(String.valueOf(dbBatch.getBatchCoordinatorSK()));
		if(!Utilities.isNull(String.valueOf(dbBatch.getBatchDepartmentSK())))
			batchForm.setTxtDeptSk(String.valueOf(dbBatch.getBatchDepartmentSK()));

		batchForm.setTxtDescription(dbBatch.getBatchDescription());
		if(!Utilities.isNull(String.valueOf(dbBatch.getBatchLevel())))
			batchForm.setTxtCourseLevel(dbBatch.getBatchLevel());
		if(!Utilities.isNull(String.valueOf(dbBatch.getBatchPatronSK())))
			batchForm.setTxtPatronSk(String.valueOf(dbBatch.getBatchPatronSK()));
		if(!Utilities.isNull(dbBatch.getBatchRemarks()))
			batchForm.setTxtRemarks(dbBatch.getBatchRemarks());
		if(!Utilities.isNull(String.valueOf(dbBatch.getBatchSanctionedStrength())))
			batchForm.setTxtSanctionedStrength(String.valueOf(dbBatch.getBatchSanctionedStrength()));
		if(!Utilities.isNull(String.valueOf(dbBatch.getInstituteCategorySK())))
			batchForm.setInstituteCategorySK(String.valueOf(dbBatch.getInstituteCategorySK()));
		// The stage is written only when one is set, using the enum's code.
		if(dbBatch.getBatchStage()!=null)
			batchForm.setStage(dbBatch.getBatchStage().getCode());

		// The sponsor key is copied, and the sponsor's name is then fetched with GetSponsorNameSQL
		// using SPONSORSK. Each returned row's first column overwrites the name, so with several
		// rows the last one wins, and with none the name keeps its earlier value.
		if(!Utilities.isNull(String.valueOf(dbBatch.getBatchSponsoredSK())))
		{
			batchForm.setTxtBatchSponseredBySK(String.valueOf(dbBatch.getBatchSponsoredSK()));
			params.put("SPONSORSK",batchForm.getTxtBatchSponseredBySK());
			deptrdList=QueryManager.executeQuery("GetSponsorNameSQL", params);

			if(deptrdList.size()>0){
				for(int i=0; i<deptrdList.size(); i++) {
					ArrayList data=(ArrayList)deptrdList.get(i);
					batchForm.setTxtBatchSponseredBy((String)data.get(0));
				}
			}
		}

		batchForm.setTxtCompanyID((dbBatch.getCompanyID()));
		batchForm.setTxtCourseCategorySK(String.valueOf(dbBatch.getCourseCategorySK()));
		batchForm.setTxtCourseSK(String.valueOf(dbBatch.getCourseSK()));
		batchForm.setTxtCourseTypeSK(String.valueOf(dbBatch.getCourseTypeSK()));
		batchForm.setDateCreated(String.valueOf(dbBatch.getDateCreated()));
		batchForm.setIsFeedbackInitiated(dbBatch.getIsFeedbackStarted());
		if(!Utilities.isNull(String.valueOf(dbBatch.getRegulationHdrSK())))
			batchForm.setRegulationSK(String.valueOf(dbBatch.getRegulationHdrSK()));
		if(!Utilities.isNull(dbBatch.getStatus()))
			batchForm.setTxtStatusDesc(dbBatch.getStatus());
		if(!Utilities.isNull(dbBatch.getStatusRemarks()))
			batchForm.setTxtStatusRemarks(dbBatch.getStatusRemarks());
		if(!Utilities.isNull(dbBatch.getTargetLocation()))
			batchForm.setTxtCourseConducted(dbBatch.getTargetLocation());
		if(!Utilities.isNull(dbBatch.getBatchVenue()))
			batchForm.setTxtVenue(dbBatch.getBatchVenue());
		if(!Utilities.isNull(dbBatch.getScreenName()))
		{
			batchForm.setScreenName(dbBatch.getScreenName());
		} 
		batchForm.setTxtYear(String.valueOf(dbBatch.getYear()));
		batchForm.setUserCreated(dbBatch.getUserCreated());


	}
	
	/**
	 * get CourseBatchSemester
	 * 1. Get CourseSemester by course Sk
	 * 2. set data to CourseBatchSemester object
	 * @param isNewBatch
	 * @param dbBatch
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<CourseBatchSemester> getCourseBatchSemester(Boolean isNewBatch, OtcBatch dbBatch, UserProfile userProfile) throws Exception
	{
		// New batches get rows built from the course definition, while existing batches have their
		// stored rows re-marked. Either way the returned list is what the caller receives.
		ArrayList<CourseBatchSemester> courseBatchSemesterList= new ArrayList<CourseBatchSemester>();
		if (isNewBatch)
		{
			// One row is built per course semester of the batch's course, in the order the service
			// returns them. The first becomes "CURRENT" and the rest get a null status, so three
			// semesters give CURRENT, null, null, and no semesters give an empty list. The batch
			// key must already be assigned, since every row copies it.
			ArrayList<CourseSemester> courseSemesterList=BatchService.getInstance().getCourseSemesterByCourseSk(dbBatch.getCourseSK());
			for (int i=0;i<courseSemesterList.size();i++)
			{
				CourseSemester courseSemester=courseSemesterList.get(i);
				CourseBatchSemester courseBatchSemester=new CourseBatchSemester();
				courseBatchSemester.setBatchSk(dbBatch.getBatchSK());
				courseBatchSemester.setCourseSemSk(courseSemester.getCourseSemSK());
				courseBatchSemester.setCompanyId(courseSemester.getCompanyID());
				if (i==0)
					courseBatchSemester.setStatus("CURRENT");
				else
					courseBatchSemester.setStatus(null);
				courseBatchSemester.setDateCreated(Utilities.now());
				courseBatchSemester.setUserCreated(userProfile.getUserName());
				courseBatchSemesterList.add(courseBatchSemester);
			}
		}
		else
		{
			// For an existing batch, only the stored row whose key equals the batch's
			// courseBatchSemesterSk becomes "CURRENT" and every other row is cleared. If none
			// matches, no row is current. Each row key must be non-null because equals is called
			// on it.
			ArrayList<CourseBatchSemester> courseBatchSemesterListVal=BatchService.getInstance().getCourseBatchSemesterByBatchSk(dbBatch.getBatchSK());
			for (CourseBatchSemester courseBatchSemester:courseBatchSemesterListVal)
			{
				if (courseBatchSemester.getCourseBatchSemSk().equals(dbBatch.getCourseBatchSemesterSk()))
					courseBatchSemester.setStatus("CURRENT");
				else
					courseBatchSemester.setStatus(null);
				// Only the modification audit is stamped here; the creation audit stays as loaded.
				courseBatchSemester.setDateModified(Utilities.now());
				courseBatchSemester.setUserModified(userProfile.getUserName());
				courseBatchSemesterList.add(courseBatchSemester);
			}
		}
		return courseBatchSemesterList;
	}
	
	/**
	 * Set current Semester 
	 * @param batchForm
	 * @throws Exception
	 */
	public static void setCurrentSemester (AcademicBatchForm batchForm)throws Exception
	{
		ArrayList<CourseBatchSemester> courseBatchSemesterListVal=BatchService.getInstance().getCourseBatchSemesterByBatchSk(Utilities.convertToLong(batchForm.getTxtBatchSK()));
		for (CourseBatchSemester courseBatchSemester:courseBatchSemesterListVal)
		{
			// The null check comes first because equals is called on the status.
			if(courseBatchSemester.getStatus()!=null)
				if (courseBatchSemester.getStatus().equals("CURRENT"))
				{
					batchForm.setCourseBatchSemesterSk(String.valueOf(courseBatchSemester.getCourseBatchSemSk()));
					break;
				}
		}
	}
	/**
	 * Builds the workflow request for a batch from the submitting person's details and the batch's
	 * own fields.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(OtcBatch batchVOvalue) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> parameters = new HashMap<String, String>();
		// The login person key must be non-null, since toString is called on it.
		parameters.put("businessPartnerSK",batchVOvalue.getLoginPersonSK().toString());
		ArrayList personDetails = QueryManager.executeQuery(AcademicConstants.SQL_NAME_PERSON_DETAILS_FOR_BATCH, parameters);
		// Only the first returned row is used. Columns 0 to 2 (owner party, department, role) are
		// parsed with Long.valueOf and skipped when null, and column 3 always goes through
		// Utilities.convertToLong. With no rows, all four stay unset.
		if (personDetails.size() > 0) {
			ArrayList column = (ArrayList) personDetails.get(0);
			if (column.get(0) != null) {
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String) column.get(0)));
			}
			if (column.get(1) != null) {
				workflowRequestVO.setDepartmentSK(Long.valueOf((String) column.get(1)));
			}
			if (column.get(2) != null) {
				workflowRequestVO.setRoleSK(Long.valueOf((String) column.get(2)));
			}
			workflowRequestVO.setPersonSK(Utilities.convertToLong( (String) column.get(3) ));
		}

		// The screen name picks the workflow code: "STC" gives "SHORT_TERM", while "EVENT" and
		// "OTC" pass through unchanged. Any other name leaves the code unset, and a null screen
		// name throws, since equals is called on it.
		if (batchVOvalue.getScreenName().equals("STC")) {
			workflowRequestVO.setCode("SHORT_TERM");

		}
		else if (batchVOvalue.getScreenName().equals("EVENT")) { 
			workflowRequestVO.setCode("EVENT");
		}
		else if (batchVOvalue.getScreenName().equals("OTC")) {
			workflowRequestVO.setCode("OTC");
		}

		// Both the request's user and its creator are the batch's creator, not the current user.
		// The company ID is passed as text through String.valueOf.
		workflowRequestVO.setDocumentSubTypeCode("BATCH");
		workflowRequestVO.setDocumentSK(batchVOvalue.getBatchSK());
		workflowRequestVO.setCompanyID(String.valueOf(batchVOvalue.getCompanyID()));
		workflowRequestVO.setDateCreated(batchVOvalue.getDateCreated());
		workflowRequestVO.setStatus(batchVOvalue.getProcess_status());
		workflowRequestVO.setUserCreated(batchVOvalue.getUserCreated());
		workflowRequestVO.setUser(batchVOvalue.getUserCreated());		

		return workflowRequestVO;
	}

}
