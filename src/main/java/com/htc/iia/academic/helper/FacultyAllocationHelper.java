package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.FacultyAllocationConstants;
import com.htc.iia.academic.constants.SubjectAllocationConstants;
import com.htc.iia.academic.db.FacultyAllocation;
import com.htc.iia.academic.form.SubjectAllocationForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class FacultyAllocationHelper {

    static final Logger log = Logger.getInstance(FacultyAllocationHelper.class);

    /**
     * Parses facultyXML when given, resolves the course category key for categoryCode, then copies
     * the course, batch, subject and semester keys onto every record and marks it active. A key
     * string is applied only when Utilities.isNull rejects it, so an absent key leaves the
     * record's own value in place. The list passed in is used only when facultyXML is null;
     * otherwise the parsed list replaces it. The records are updated in place and returned.
     */
    public static ArrayList<FacultyAllocation> toDomainObject(String categoryCode,
            String courseSk, String courseTypeSK, String batchSk,
            String SubjectSk, String semesterSK, String facultyXML,
            ArrayList<FacultyAllocation> facultyAllocatedList,
            UserProfile userProfile) throws Exception {
        HashMap<String, String> courseMap = new HashMap<String, String>();
        String courseCategorySk = "";
        String courseDesc = "";
        courseMap.put("category", categoryCode);
        if (!Utilities.isNull(facultyXML)) {
            facultyAllocatedList = toDomainForFacultyAllocatedDetails(
                    facultyXML,
                    FacultyAllocationConstants.topicsAndFacultyMappingFields);
        }
        if (!Utilities.isNull(categoryCode)) {
            ArrayList courseList = new ArrayList();
            courseList = QueryManager
                    .executeQuery("CourseCategorySQL", courseMap);
            // If the query returns several rows, the key of the last row is kept; with no rows, or
            // no category code, the key stays an empty string.
            for (int i = 0; i < courseList.size(); i++) {
                ArrayList deptRow = (ArrayList) courseList.get(i);
                courseCategorySk = (String) deptRow.get(0);
                courseDesc = (String) deptRow.get(1);

            }
        }
        for (FacultyAllocation allocation : facultyAllocatedList) {
            // A blank person id or department name is stored as null rather than as empty text.
            if ("".equals(allocation.getPersonId())) {
                allocation.setPersonId(null);
            }
            if ("".equals(allocation.getDeptName())) {
                allocation.setDeptName(null);
            }
            // A key of 0 marks a new allocation, so the key is cleared and creation audit fields
            // are set from the profile. A positive key marks an existing allocation, which gets
            // only modification fields, and a negative key gets neither.
            if (allocation.getFacultySubjectSK().longValue() == 0) {
                allocation.setFacultySubjectSK(null);
                allocation.setCompanyId(userProfile.getCompanyID());
                allocation.setUserCreated(userProfile.getPrsID());
                allocation.setDateCreated(Utilities.now());
            } else if (allocation.getFacultySubjectSK() > 0) {
                allocation.setUserModified(userProfile.getPrsID());
                allocation.setDateModified(Utilities.now());
            }
            // Only the exact text "true" counts as internal and keeps the person key, now as a
            // Long. Any other value marks the person external and clears both the person and
            // department keys.
            if (allocation.getIsInternalPerson().equals("true")) {
                allocation.setIsInternalPerson("Y");
                allocation.setPrsSK(new Long(allocation.getPrsSK()));
            } else {
                allocation.setIsInternalPerson("N");
                allocation.setPrsSK(null);
                allocation.setDeptSK(null);
            }
            // The course type key is copied only when the resolved category key is a valid number,
            // such as "12"; otherwise the course type is not set.
            if (Utilities.isValidNumber(courseCategorySk)) {
                allocation.setCourseCategorySK(Utilities
                        .convertToLong(courseCategorySk));
                allocation.setCourseTypeSK(Utilities
                        .convertToLong(courseTypeSK));
            } else {
                allocation.setCourseCategorySK(Utilities.convertToLong(courseCategorySk)); 
            }
            if (!Utilities.isNull(courseSk)) {
                allocation.setCourseSK(Utilities.convertToLong(courseSk));
            }
            if (!Utilities.isNull(batchSk)) {
                allocation.setBatchSK(Utilities.convertToLong(batchSk));
            }
            if (!Utilities.isNull(SubjectSk)) {
                allocation.setSubjectSK(Utilities.convertToLong(SubjectSk));
            }
            if (!Utilities.isNull(semesterSK)) {
                allocation.setSemesterSk(Utilities.convertToLong(semesterSK));
            }
            allocation.setActive_flag("A");
            // Each "$" in the department name is replaced by "&", so "R$D" is stored as "R&D".
            if (allocation.getDeptName() != null && allocation.getDeptName().contains("$")) {
                allocation.setDeptName(allocation.getDeptName().replace("$",
                        "&"));
            }
        }
        return facultyAllocatedList;
    }

    // Builds FacultyAllocation objects from the given XML using the field mapping
    public static ArrayList<FacultyAllocation> toDomainForFacultyAllocatedDetails(
            String xmlString, HashMap<String, String> xmlMapping)
            throws Exception {
        return DOMToVO.createValuable(xmlString,
                "com.htc.iia.academic.db.FacultyAllocation", xmlMapping);
    }

    // For subject allocation

    public static ArrayList<FacultyAllocation> toDomainObject(
            SubjectAllocationForm form,
            ArrayList<FacultyAllocation> subjectAllocatedList,
            UserProfile userProfile) throws Exception {

        // When the form carries topic XML, it replaces the list passed in, parsed with the subject
        // topic mapping instead of the faculty one.
        if (!Utilities.isNull(form.getTopicDetailsXML())) {
            subjectAllocatedList = toDomainForFacultyAllocatedDetails(form
                    .getTopicDetailsXML(),
                    SubjectAllocationConstants.topicsMappingFields);
        }
        // No category lookup is done here. The course, category, batch and type keys come straight
        // from the form, and every record is marked external and active whatever the XML held.
        for (FacultyAllocation allocation : subjectAllocatedList) {
            if (allocation.getFacultySubjectSK().longValue() == 0) {
                allocation.setIsInternalPerson("N");
                allocation.setFacultySubjectSK(null);
                allocation.setCompanyId(userProfile.getCompanyID());
                allocation.setUserCreated(userProfile.getPrsID());
                allocation.setDateCreated(Utilities.now());
            } else if (allocation.getFacultySubjectSK() > 0) {
                allocation.setUserModified(userProfile.getPrsID());
                allocation.setDateModified(Utilities.now());
            }
            if (!Utilities.isNull(form.getCourseSk())) {
                allocation.setCourseSK(Utilities.convertToLong(form
                        .getCourseSk()));
            }
            if (!Utilities.isNull(form.getCourseCategorySk())) {
                allocation.setCourseCategorySK(Utilities.convertToLong(form
                        .getCourseCategorySk()));
            }
            // Without a batch on the form, a batch key of 0 on the record is cleared to null and
            // any other value is kept. With a form batch, the form's value overrides the record's.
            if (Utilities.isNull(form.getBatchSk())) {
                if (allocation.getBatchSK().longValue() == 0) {
                    allocation.setBatchSK(null);
                }
            } else if (!Utilities.isNull(form.getBatchSk())) {
                allocation.setBatchSK(Utilities.convertToLong(form
                        .getBatchSk()));
            }
            if (!Utilities.isNull(form.getCourseTypeSk())) {
                allocation.setCourseTypeSK(Utilities.convertToLong(form
                        .getCourseTypeSk()));
            }
            allocation.setActive_flag("A");
            allocation.setIsInternalPerson("N");
        }
        return subjectAllocatedList;
    }
}
