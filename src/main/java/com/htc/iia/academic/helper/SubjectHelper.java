/*
 * Builds subject records for saving: a list of split-up detail rows parsed from a marks XML
 * string, and a SubjectHeader filled from the submitted SubjectForm. Both methods take the
 * UserProfile for audit stamps. Rows that already carry a key are stamped as modified, and a
 * header is marked modified when the form holds its key. Split-up rows record the PrsID, while the
 * header records the user name.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.SubjectConstants;
import com.htc.iia.academic.db.SubjectHeader;
import com.htc.iia.academic.db.SubjectSplitUpDetails;
import com.htc.iia.academic.form.SubjectForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class SubjectHelper {
	
	/**
	 * @return Returns a list of SubjectSplitUpDetails domain objects from the XML string.
	 * @throws Exception if there are errors in it.
	 */
	
	public static ArrayList<SubjectSplitUpDetails> toDomainObject(
			String marksDetailXml, UserProfile userProfile) throws Exception {

		// Filled by DOMToVO from the XML, using the field mapping from SubjectConstants, and then
		// changed in place.
		ArrayList<SubjectSplitUpDetails> subjectSplitUpDetails = null;
		HashMap hMapFields=SubjectConstants.getSubjectMapping();
		subjectSplitUpDetails = (ArrayList<SubjectSplitUpDetails>) DOMToVO.createValuable(marksDetailXml,
				"com.htc.iia.academic.db.SubjectSplitUpDetails", hMapFields);
		for (int i = 0; i < subjectSplitUpDetails.size(); i++) {
			SubjectSplitUpDetails subject = subjectSplitUpDetails.get(i);
			// Rows whose key is "0" are left without modification stamps; every other row gets the
			// current time and the user's PrsID.
			if (!(subject.getSubjectSplitUpSk().equals("0"))) {
				subject.setDateModified(Utilities.now());
				subject.setUserModified(userProfile.getPrsID());
			}
		}
		return subjectSplitUpDetails;
	}
	
	/**
	 * @return Returns a SubjectHeader domain object from form.
	 * @throws Exception if there are errors in it.
	 */
	
	public static SubjectHeader toDomainObject(SubjectForm subjectForm, SubjectHeader subjectHeader, UserProfile userProfile) throws Exception {
		// A hidden key on the form marks an edit: the key is set and the modified user and date
		// are stamped.
		if (!Utilities.isNull(subjectForm.getHdnSk())) {
			subjectHeader.setSubjectSk(new Long(subjectForm.getHdnSk()));
			subjectHeader.setUserModified(userProfile.getUserName());
			subjectHeader.setDateModified(Utilities.now());
		}
		if (!Utilities.isNull(subjectForm.getHdnCourseCategorySk())) {
			subjectHeader.setCourseCategorySK(new Long(subjectForm.getHdnCourseCategorySk()));
		}
		if (!Utilities.isNull(subjectForm.getHdnCourseTypeSk())) {
			subjectHeader.setCourseTypeSk(new Long(subjectForm.getHdnCourseTypeSk()));
		}
		if (!Utilities.isNull(subjectForm.getHdnPaperTypeSk())) {
			subjectHeader.setPaperTypeSk(new Long(subjectForm.getHdnPaperTypeSk()));
		}
		if (!Utilities.isNull(subjectForm.getTxtStatusDate())) {
			subjectHeader.setActiveDate(Utilities.getTimeStamp(subjectForm.getTxtStatusDate()));
		}
		if (!Utilities.isNull(subjectForm.getChkStatus())) {
			subjectHeader.setActiveFlag(subjectForm.getChkStatus());
		}
		if (!Utilities.isNull(subjectForm.getTxtCode())) {
			subjectHeader.setSubjectCode(subjectForm.getTxtCode());
		}
		if (!Utilities.isNull(subjectForm.getTxtDescription())) {
			subjectHeader.setSubjectDescription(subjectForm.getTxtDescription());
		}

		if (!Utilities.isNull(subjectForm.getTxtTopicCategory())) {
			subjectHeader.setSubjectGroup(subjectForm.getTxtTopicCategory());
		}
		// The company comes from the logged-in user's profile, not from the form.
		if (!Utilities.isNull(userProfile.getCompanyID())) {
			subjectHeader.setCompanyId(userProfile.getCompanyID());
		}

		// The created date and user come back from hidden form fields, so an edit keeps the
		// original creation audit values.
		if (!Utilities.isNull(subjectForm.getHdnDateCreated())) {
			subjectHeader.setDateCreated(Utilities.getTimeStamp(subjectForm.getHdnDateCreated()));
		}

		if (!Utilities.isNull(subjectForm.getHdnUserCreated())) {
			subjectHeader.setUserCreated(subjectForm.getHdnUserCreated());
		}
		// The sort order is typed text and is converted with Utilities.convertToLong.
		if (!Utilities.isNull(subjectForm.getTxtSortOrder())) {		
			subjectHeader.setSortOrder(Utilities.convertToLong(subjectForm.getTxtSortOrder()));
		}
				
		return subjectHeader;
	}	
}
