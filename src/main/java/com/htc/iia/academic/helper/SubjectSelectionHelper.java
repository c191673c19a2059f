/*
 * Builds student semester records for saving: detail rows parsed from an XML string, and a
 * StudentSemesterHeader filled from a SubjectSelectionForm. Both methods take the UserProfile for
 * audit stamps and the company. Detail rows with a nonzero key get modified stamps. The header is
 * marked modified when the form supplies its key, and every other field is copied only when the
 * form value passes Utilities.isNull.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.SubjectSelectionConstants;
import com.htc.iia.academic.db.StudentSemesterDetail;
import com.htc.iia.academic.db.StudentSemesterHeader;
import com.htc.iia.academic.form.SubjectSelectionForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class SubjectSelectionHelper {
	
	/**
	 * @return Returns a list of StudentSemesterDetail domain objects from the XML string.
	 */
	
	public static ArrayList<StudentSemesterDetail> toDomainObject(
			String mandatoryDetailXml, UserProfile userProfile) throws Exception {

		// The mapping from SubjectSelectionConstants tells DOMToVO which XML fields fill which
		// StudentSemesterDetail properties.
		HashMap hMapFields = SubjectSelectionConstants.getSubjectSelectionMapping();
		ArrayList<StudentSemesterDetail> studentSemesterDetail = (ArrayList<StudentSemesterDetail>) DOMToVO
				.createValuable(mandatoryDetailXml,
						"com.htc.iia.academic.db.StudentSemesterDetail", hMapFields);
		for (int i = 0; i < studentSemesterDetail.size(); i++) {
			StudentSemesterDetail subjectSelection = studentSemesterDetail.get(i);
			// The key is compared as a Long with zero; a row keyed 0 gets no modified stamps,
			// while a row keyed 42, for example, gets the current time and the user's PrsID.
			if (!(subjectSelection.getStudSemDetailSk().equals(new Long(0)))) {
				subjectSelection.setDateModified(Utilities.now());
				subjectSelection.setUserModified(userProfile.getPrsID());
			}
		}
		return studentSemesterDetail;
	}

	/**
	 * Mutates and returns the header it is given; fields whose form value is blank keep their
	 * earlier contents.
	 */
	public static StudentSemesterHeader toDomainObject(SubjectSelectionForm subjectSelectionForm,StudentSemesterHeader studentSemesterHeader, UserProfile userProfile) {
		
		// A header key on the form means an edit, so the key is set along with the user name and
		// the current time as modifier.
		if(!Utilities.isNull(subjectSelectionForm.getStudentSemesterHeaderSK())) {
			studentSemesterHeader.setStudSemHeaderSk(new Long(subjectSelectionForm.getStudentSemesterHeaderSK()));
			studentSemesterHeader.setUserModified(userProfile.getUserName());
			studentSemesterHeader.setDateModified(Utilities.now());
		}
		// The regulation, course-semester and student keys are each converted to Long only when
		// the form supplies them.
		if(!Utilities.isNull(subjectSelectionForm.getRegHeaderSK())){
			studentSemesterHeader.setRegulationHeaderSk(new Long(subjectSelectionForm.getRegHeaderSK()));
		}
		if(!Utilities.isNull(subjectSelectionForm.getCourseSemSK())){
			studentSemesterHeader.setCourseSemSk(new Long(subjectSelectionForm.getCourseSemSK()));
		}
		if(!Utilities.isNull(subjectSelectionForm.getStudentSK())){
			studentSemesterHeader.setStudentSk(new Long(subjectSelectionForm.getStudentSK()));
		}
		
		if (!Utilities.isNull(subjectSelectionForm.getHdnActiveDate())) {
			studentSemesterHeader.setActiveDate(Utilities.getTimeStamp(subjectSelectionForm.getHdnActiveDate()));
		}
		if (!Utilities.isNull(subjectSelectionForm.getHdnActiveFlag())) {
			studentSemesterHeader.setActiveFlag(subjectSelectionForm.getHdnActiveFlag());
		}
		// The company is always taken from the user profile, never from the form.
		if (!Utilities.isNull(userProfile.getCompanyID())) {
			studentSemesterHeader.setCompanyId(userProfile.getCompanyID());
		}
		// The created date and user are carried through hidden form fields, so an edit keeps the
		// original creation audit.
		if (!Utilities.isNull(subjectSelectionForm.getHdnDateCreated())) {
			studentSemesterHeader.setDateCreated(Utilities.getTimeStamp(subjectSelectionForm.getHdnDateCreated()));
		}
		if (!Utilities.isNull(subjectSelectionForm.getHdnUserCreated())) {
			studentSemesterHeader.setUserCreated(subjectSelectionForm.getHdnUserCreated());
		}
		return studentSemesterHeader;
	}	
}
