/*
 * Parses candidate registration XML into AcademicCandidate entities and readies them for saving.
 * Each candidate gets audit fields that depend on whether it is new or existing, a status taken
 * from the submit command, and the course, batch and candidate type chosen on the form. The same
 * form values are applied to every candidate in the list.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.DTERegistrationConstants;
import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.form.DTERegistrationForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class DTERegistrationHelper {
	
	public static ArrayList<AcademicCandidate> toDomainObject(String paticipantDetailXml,UserProfile userProfile,DTERegistrationForm dteRegistrationForm,String command) throws Exception {
		
		HashMap hMapFields = DTERegistrationConstants.getCandidateMapping();
		
		ArrayList<AcademicCandidate> academicCandidateDetail = DOMToVO.createValuable(paticipantDetailXml,
				"com.htc.iia.academic.db.AcademicCandidate", hMapFields);
		AcademicCandidate academiParticipant=null;

		for (int i = 0; i < academicCandidateDetail.size(); i++) {
			academiParticipant = academicCandidateDetail.get(i);
			
			// An institute key of 0 means none was chosen and is stored as null.
			if(academiParticipant.getInstituteDetailsSK().equals(new Long(0))){
				academiParticipant.setInstituteDetailsSK(null);
			}			
			
			// A non-zero candidate key marks an existing record, which gets modification audit
			// fields only. A zero key marks a new one: the key is cleared to null, and creation
			// fields, company and an application date of now are set.
			if(!academiParticipant.getCandidateSK().equals(new Long(0))){
				academiParticipant.setDateModified(Utilities.now());
				academiParticipant.setUserModified(userProfile.getUserName());	
			} else {
				academiParticipant.setCandidateSK(null);
				academiParticipant.setDateCreated(Utilities.now());
				academiParticipant.setUserCreated(userProfile.getUserName());
				academiParticipant.setCompanyId(userProfile.getCompanyID());
				academiParticipant.setApplicationDate(Utilities.now());	
			}
			
			// Submit gives Submitted and any other command gives Draft; when command is empty the
			// parsed status is kept.
			if(!Utilities.isNull(command)){							
				if(command.equals("Submit")){
					academiParticipant.setStatus("Submitted");
				} 
				else{
					academiParticipant.setStatus("Draft");
				}
			}
			
			// Form values override parsed ones only when present. Long.valueOf throws
			// NumberFormatException on non-numeric text, which propagates out of this method.
			if(!Utilities.isNull(dteRegistrationForm.getHdnCourseCategorySK())){
				academiParticipant.setCourseCategorySK(Long.valueOf(dteRegistrationForm.getHdnCourseCategorySK()));
			}
			
			if(!Utilities.isNull(dteRegistrationForm.getHdnCourseTypeSK())){
				academiParticipant.setCourseTypeSK(Long.valueOf(dteRegistrationForm.getHdnCourseTypeSK()));
			}
			
			if(!Utilities.isNull(dteRegistrationForm.getHdnCourseTypeDesc())){
				academiParticipant.setCourseTypeCode(dteRegistrationForm.getHdnCourseTypeDesc());
			}
						
			if(!Utilities.isNull(dteRegistrationForm.getHdnCourseSK())){
				academiParticipant.setCourseSK(Long.valueOf(dteRegistrationForm.getHdnCourseSK()));
			}
			
			if(!Utilities.isNull(dteRegistrationForm.getTxtCourseDesc())){
				academiParticipant.setCourseCode(dteRegistrationForm.getTxtCourseDesc());
			}
			
			if(!Utilities.isNull(dteRegistrationForm.getBatchSK())){
				academiParticipant.setBatchSK(Long.valueOf(dteRegistrationForm.getBatchSK()));
			}
			
			if(!Utilities.isNull(dteRegistrationForm.getBatchDesc())){
				academiParticipant.setBatchDescription(dteRegistrationForm.getBatchDesc());
			}
			
			if(!Utilities.isNull(dteRegistrationForm.getDTECandidateTypeID())){								
				academiParticipant.setCandidateType(dteRegistrationForm.getDTECandidateTypeID());
			}			
		}
		
		return academicCandidateDetail;
	}

}
