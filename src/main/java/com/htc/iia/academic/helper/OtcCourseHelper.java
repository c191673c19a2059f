/*
 * Maps an OtccourseForm onto OtcCourse and OtcBatch objects, and fills the form from a selected
 * grid row. Course and batch mapping copy only the form fields that Utilities.isNull does not
 * report as missing, parsing keys with Long.valueOf. They then set audit fields depending on
 * whether a key is present. Batch mapping also runs the named queries CenterSQL and BatchSQL
 * through QueryManager to obtain the centre key and the existing batch key.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.db.OtcCourse;
import com.htc.iia.academic.form.OtccourseForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class OtcCourseHelper {
	public static OtcCourse toDomainObject(OtccourseForm otccourseForm,
			OtcCourse otcCourse, UserProfile userProfile) {

		// Fields that are reported missing are skipped, so the passed course keeps its previous
		// values for them. Non-numeric text in any key field makes Long.valueOf throw
		// NumberFormatException.
		if (!Utilities.isNull(otccourseForm.getCourseSk()))
			otcCourse.setCourseSK(Long.valueOf(otccourseForm.getCourseSk()));
		if (!Utilities.isNull(otccourseForm.getCode()))
			otcCourse.setCode(otccourseForm.getCode());
		if (!Utilities.isNull(otccourseForm.getDescription()))
			otcCourse.setDescription(otccourseForm.getDescription());
		if (!Utilities.isNull(otccourseForm.getCourseCategorySk()))
			otcCourse.setCourseCategorySK(Long.valueOf(otccourseForm
					.getCourseCategorySk()));
		if (!Utilities.isNull(otccourseForm.getCourseTypeSk()))
			otcCourse.setCourseTypeSK(Long.valueOf(otccourseForm
					.getCourseTypeSk()));
		if (!Utilities.isNull(otccourseForm.getCourseCoordinatorSk()))
			otcCourse.setCourseCoordinatorSK(Long.valueOf(otccourseForm
					.getCourseCoordinatorSk()));
		if (!Utilities.isNull(otccourseForm.getCourseDepartmentSk()))
			otcCourse.setCourseDepartmentSK(Long.valueOf(otccourseForm
					.getCourseDepartmentSk()));
		if (!Utilities.isNull(otccourseForm.getSortOrder()))
			otcCourse
					.setSortOrder(Long.valueOf(otccourseForm.getSortOrder()));

		if (!Utilities.isNull(otccourseForm.getChkStatus()))
			 {
			// Any status other than "A" is stored as "I". For example, "X" becomes "I".
			if (otccourseForm.getChkStatus().equals("A")) {
				otcCourse.setActiveFlag("A");
			} else {
				otcCourse.setActiveFlag("I");
			}
		}

		// A present course key means an edit. The modifier is the profile's getPrsName at the
		// current time, and the creation stamp and creator are carried back from the form. A new
		// course is stamped as created now by getPrsName.
		if (!Utilities.isNull(otccourseForm.getCourseSk())) {
			otcCourse.setUserModified(userProfile.getPrsName());
			otcCourse.setDateModified(Utilities.now());
			otcCourse.setDateCreated(Utilities.getTimeStamp(otccourseForm.getDateCreated()));
			otcCourse.setUserCreated(otccourseForm.getUserCreated());
		} else if (Utilities.isNull(otccourseForm.getCourseSk())) {
			otcCourse.setDateCreated(Utilities.now());
			otcCourse.setUserCreated(userProfile.getPrsName());
		}
		otcCourse.setCompanyID(userProfile.getCompanyID());
		// The active date is set only when the form carries a status date to display.
		if (!Utilities.isNull(otccourseForm.getStatusDateDisplay())) {
			otcCourse.setActiveDate(Utilities.getTimeStamp(otccourseForm.getStatusDateDisplay()));
		}

		return otcCourse;

	}

	public static OtccourseForm convertSelectedValueToFormBean(
			String selectedValue, OtccourseForm otccourseForm) {

		if (!Utilities.isNull(selectedValue)) {
			// selected row is a comma-separated list of course columns
			String[] data = selectedValue.split(",", -1);
			// A split limit of -1 keeps trailing empty columns, so "1,,x," yields four entries.
			// The row must still have at least 25 columns, because index 24 is read; otherwise an
			// ArrayIndexOutOfBoundsException is thrown. Columns 6 to 9, 11, 12 and 19 to 23 are
			// not read.
			otccourseForm.setCourseSk(data[0]);
			otccourseForm.setCode(data[1]);
			otccourseForm.setDescription(data[2]);
			otccourseForm.setCourseCategorySk(data[3]);
			otccourseForm.setCourseTypeSk(data[4]);
			otccourseForm.setCourseCoordinatorSk(data[5]);
			otccourseForm.setCourseDepartmentSk(data[10]); 
			otccourseForm.setCategory(data[13]);
			otccourseForm.setCourseSpecialization(data[14]);
			otccourseForm.setStatusDateDisplay(data[17]);
			otccourseForm.setSortOrder(data[16]);
			otccourseForm.setDept(data[15]);
			if (data[24] != null)
				otccourseForm.setCoordinator(data[24]);

			// The status column becomes "A" when it ends with ";" or equals "A", and "I"
			// otherwise. For example, "A;" gives "A" and "I" gives "I".
			if (data[18].endsWith(";")) {
				otccourseForm.setChkStatus("A");
			} else if (data[18].equals("A")) {
				otccourseForm.setChkStatus("A");
			} else {
				otccourseForm.setChkStatus("I");
			}
			
		}
		return otccourseForm;
	}
	
	public static OtcBatch toDomainObject(OtccourseForm otccourseForm,
			OtcBatch otcbatch, UserProfile userProfile) throws Exception {

		String centerSK = "";
		String centerName = "";
		String status = "";
        
		HashMap<String, String> otcCenterParam = new HashMap<String, String>();
		// CenterSQL runs with an empty parameter map.
		ArrayList otcCenterList = QueryManager.executeQuery("CenterSQL", otcCenterParam);
		// the last returned row wins
		for(int i = 0; i<otcCenterList.size(); i++){
			ArrayList deptRow2 = (ArrayList)otcCenterList.get(i);
			centerSK = (String)deptRow2.get(0);
			centerName = (String)deptRow2.get(1);
		}
		if (!Utilities.isNull(otccourseForm.getCourseSk()))

		{
			String sk = otccourseForm.getCourseSk();
			Long courseSK = Long.valueOf(sk);
			String batchSK = "";
			
			HashMap<String, String> otcBatchParam = new HashMap<String, String>();
			// The course key is passed to BatchSQL under "Param", and the first column of the last
			// returned row becomes the batch key. If no rows come back, batchSK stays "" and
			// Long.valueOf throws NumberFormatException.
			otcBatchParam.put("Param", courseSK.toString());
			
			ArrayList otcBatchList = QueryManager.executeQuery("BatchSQL", otcBatchParam);
			
			for(int i = 0; i<otcBatchList.size(); i++){
				ArrayList deptRow2 = (ArrayList)otcBatchList.get(i);
				batchSK = (String)deptRow2.get(0);
			}
			otcbatch.setBatchSK(Long.valueOf(batchSK));
		}
		if (!Utilities.isNull(otccourseForm.getDescription()))
			otcbatch.setBatchDescription(otccourseForm.getDescription());
		
		if (!Utilities.isNull(otccourseForm.getCourseCoordinatorSk()))
			otcbatch.setBatchCoordinatorSK(Long.valueOf(otccourseForm
					.getCourseCoordinatorSk()));
		if (!Utilities.isNull(otccourseForm.getCourseDepartmentSk()))
			otcbatch.setBatchDepartmentSK(Long.valueOf(otccourseForm
					.getCourseDepartmentSk()));
		if (!Utilities.isNull(otccourseForm.getCourseTypeSk()))
			otcbatch.setCourseTypeSK(Long.valueOf(otccourseForm
					.getCourseTypeSk()));
		if (!Utilities.isNull(otccourseForm.getCourseCategorySk()))
			otcbatch.setCourseCategorySK(Long.valueOf(otccourseForm
					.getCourseCategorySk()));

		// The form's batch key decides between edit and create. Both branches set the creation
		// date to now. A new batch records the profile's getUserName as creator, whereas a new
		// course records getPrsName.
		if (!Utilities.isNull(otccourseForm.getBatchSK())) {
			otcbatch.setUserModified(userProfile.getPrsName());
			otcbatch.setDateModified(Utilities.now());
			otcbatch.setDateCreated(Utilities.now());
			otcbatch.setUserCreated(otccourseForm.getUserCreated());
		} else if (Utilities.isNull(otccourseForm.getBatchSK())) {
			otcbatch.setDateCreated(Utilities.now());
			otcbatch.setUserCreated(userProfile.getUserName());
		}
		otcbatch.setCompanyID(userProfile.getCompanyID());
		// With no CenterSQL rows, centerSK is still "" here and Long.valueOf throws
		// NumberFormatException.
		otcbatch.setBatchCentreSK(Long.valueOf(centerSK));
		// Every batch built here is marked as feedback not started and as SCHEDULED, whatever the
		// form holds.
		otcbatch.setIsFeedbackStarted("N");
		otcbatch.setStatus("SCHEDULED");

		return otcbatch;

	}
}
