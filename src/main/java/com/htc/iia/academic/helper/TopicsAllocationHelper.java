/*
 * Prepares FacultyAllocation rows for saving. Rows come from the form's topic XML when it has any,
 * or else from the list passed in. Each row is then marked new or modified by its key, and it
 * takes its course, category and batch from the form. Every row is set active and not an internal
 * person.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.SubjectAllocationConstants;
import com.htc.iia.academic.db.FacultyAllocation;
import com.htc.iia.academic.form.SubjectAllocationForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class TopicsAllocationHelper {
	
	static final Logger log = Logger.getInstance(TopicsAllocationHelper.class);
	
	/**
	 * @return List of facultyAllocation domain objects.
	 */
	public static ArrayList<FacultyAllocation> toDomainObject(SubjectAllocationForm form, ArrayList<FacultyAllocation> subjectAllocatedList, UserProfile userProfile) throws Exception {
		
		// When the form has topic XML, the parsed rows replace the passed-in list completely.
		if(!Utilities.isNull(form.getTopicDetailsXML())) {
			subjectAllocatedList = toDomainForFacultyAllocatedDetails(form.getTopicDetailsXML(),
					SubjectAllocationConstants.topicsMappingFields);
		}
		
		for (FacultyAllocation allocation : subjectAllocatedList) {
			// A key of 0 marks a new row: the key is cleared to null, and the company, creator and
			// creation time are set. A key above 0 gets modified stamps. A negative key gets
			// neither.
			if (allocation.getFacultySubjectSK() == 0) {
				allocation.setFacultySubjectSK(null);
				allocation.setCompanyId(userProfile.getCompanyID());
				allocation.setUserCreated(userProfile.getPrsID());
				allocation.setDateCreated(Utilities.now());
			}
			else if(allocation.getFacultySubjectSK() > 0){ 
				allocation.setUserModified(userProfile.getPrsID());
				allocation.setDateModified(Utilities.now());
			}
			if(!Utilities.isNull(form.getCourseSk()))
				allocation.setCourseSK(Utilities.convertToLong(form.getCourseSk()));
			if(!Utilities.isNull(form.getCourseCategorySk()))
				allocation.setCourseCategorySK(Utilities.convertToLong(form.getCourseCategorySk()));
			// With no batch on the form, a row keeps its own batch unless that batch is 0, which
			// becomes null. A form batch overrides every row's batch.
			if(Utilities.isNull(form.getBatchSk())){
				if (allocation.getBatchSK() == 0)
				allocation.setBatchSK(null);
			}
			else if(!Utilities.isNull(form.getBatchSk())){
			allocation.setBatchSK(Utilities.convertToLong(form.getBatchSk()));
			}
			allocation.setActive_flag("A");
			allocation.setIsInternalPerson("N");
			
		}
		return subjectAllocatedList;
	}
	/**
	 * Parses the XML into FacultyAllocation objects using the given field mapping.
	 */
	public static ArrayList<FacultyAllocation> toDomainForFacultyAllocatedDetails(String xmlString,
			HashMap<String,String> xmlMapping) throws Exception {

		return (ArrayList<FacultyAllocation>) DOMToVO.createValuable(xmlString, "com.htc.iia.academic.db.FacultyAllocation",
				xmlMapping);
	}
}
