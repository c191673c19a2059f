/*
 * Turns student claim input into persistence objects: a list of claim detail rows parsed from an
 * XML string through a field mapping, and one claim header copied from a form. Both methods are
 * static and share no state. Form values arrive as strings, so numeric keys are parsed to long and
 * dates to timestamps, with defaults filled in where the form is blank.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.AcademicConstants;
import com.htc.iia.academic.db.EduClaim;
import com.htc.iia.academic.db.EduClaimsDetail;
import com.htc.iia.academic.form.StudentClaimForm;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class StudentClaimHelper {

	private static final Logger log = Logger.getInstance(AcademicApprovalHelper.class);
	
	
	/**
	 * Fetches the XML-to-property mapping and passes it, with the target class name, to DOMToVO,
	 * which builds the EduClaimsDetail list; any parsing or construction failure propagates as
	 * Exception.
	 */
	public static ArrayList<EduClaimsDetail> getEduClaimsDetails(String approvalXML) throws Exception{
		HashMap<String,String> hMapFields =AcademicConstants.getStudentClaimsDetailXmlMapping();
		
		System.out.println(hMapFields.toString());
		
		ArrayList<EduClaimsDetail> eduClaimsDetails = DOMToVO.createValuable(approvalXML, "com.htc.iia.academic.db.EduClaimsDetail", hMapFields);
		return eduClaimsDetails;
	}

	public static EduClaim  getEduClaims(StudentClaimForm form) {
		
		EduClaim eduClaim = new EduClaim();
		// The batch key is parsed with no check, so a null, empty or non-numeric hidden batch
		// value throws NumberFormatException before any other field is set.
		eduClaim.setBatchSK(Long.parseLong(form.getHdnBatchSK()));
		// Only null is checked here, so an empty claim date still reaches getTimeStamp; the blank
		// case is replaced by the current-date fallback at the end of the method.
		if(form.getHdnClaimDate() != null){
			eduClaim.setClaimDate(Utilities.getTimeStamp(form.getHdnClaimDate()));
		}
		if(form.getClaimNumber() != null && form.getClaimNumber().length() > 0){
			eduClaim.setClaimNumber(form.getClaimNumber());
		}
		
		eduClaim.setCompanyID(form.getCompanyID());
		// Each optional key follows one rule: set only when non-null and non-empty, otherwise left
		// at the EduClaim default; a non-numeric value still throws NumberFormatException.
		if(form.getTxtCourseCategorySk() != null && form.getTxtCourseCategorySk().length() > 0){
			eduClaim.setCourseCategorySK(Long.parseLong(form.getTxtCourseCategorySk()));
		}
		if(form.getHdnCourseSK() != null && form.getHdnCourseSK().length() > 0){
			eduClaim.setCourseSK(Long.parseLong(form.getHdnCourseSK()));
		}
		if(form.getHdnCourseTypeSK() != null && form.getHdnCourseTypeSK().length() > 0){
			eduClaim.setCourseTypeSK(Long.parseLong(form.getHdnCourseTypeSK()));
		}
		// The creation date falls back to the current time when blank, whereas the modification
		// date below has no fallback and stays unset.
		if(form.getDateCreated() != null && form.getDateCreated().length() > 0){
			eduClaim.setDateCreated(Utilities.getTimeStamp(form.getDateCreated()));
		} else {
			eduClaim.setDateCreated(Utilities.now());
		}
		if(form.getDateModified() != null && form.getDateModified().length() > 0){
			eduClaim.setDateModified(Utilities.getTimeStamp(form.getDateModified()));
		}
		if(form.getHdnClaimSK() != null && form.getHdnClaimSK().length() > 0){
			eduClaim.setEduClaimSK(Long.parseLong(form.getHdnClaimSK()));
		}
		if(form.getTxtClaimTypeSK() != null && form.getTxtClaimTypeSK().length() > 0){
			eduClaim.setEduClaimTypeSK(Long.parseLong(form.getTxtClaimTypeSK()));
		}
		if(form.getRemarks() != null && form.getRemarks().length() > 0){
			eduClaim.setRemarks(form.getRemarks());
		}
		if(form.getTxtSchemeSK() != null && form.getTxtSchemeSK().length() > 0){
			eduClaim.setSchemeSK(Long.parseLong(form.getTxtSchemeSK()));
		}
		if(form.getHdnTempAdvSK() != null && form.getHdnTempAdvSK().length() > 0){
			eduClaim.setTempAdvSK(Long.parseLong(form.getHdnTempAdvSK()));
		}
		if(form.getUserCreated() != null && form.getUserCreated().length() > 0){
			eduClaim.setUserCreated(form.getUserCreated());
		}
		if(form.getUserModified() != null && form.getUserModified().length() > 0){
			eduClaim.setUserModified(form.getUserModified());
		}
		// The paid flag defaults to "N" when the form leaves it blank.
		if(form.getIsAmountPaid() != null && form.getIsAmountPaid().length() > 0){
			eduClaim.setIsAmountPaid(form.getIsAmountPaid());
		}else{
			eduClaim.setIsAmountPaid("N");
		}
		// Runs after every other field, so a missing or empty claim date ends as today's date
		// without a time part; for example, a form with "" as claim date gets the current date.
		if(form.getHdnClaimDate() == null || form.getHdnClaimDate().length() == 0){
			eduClaim.setClaimDate(Utilities.getCurrentDateWithoutTime());
		}
		System.out.println("eduClaim==>"+eduClaim.toString());
		return  eduClaim;
	}

}
