/*
 * Declares save, fetch and delete of Student records on a caller-supplied EntityManager, report
 * output as byte arrays, and lookups of subjects, centres, company details and report
 * descriptions. saveStudent also receives a VacancyCandidate.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.hrms.db.Student;
import com.htc.iia.hrms.db.VacancyCandidate;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface StudentRegistrationDAO {

	Student saveStudent(EntityManager em, Student student, VacancyCandidate vacancyCandidate) throws Exception;

	Student fetchStudent(EntityManager em, Student student) throws Exception;

	void deleteStudent(EntityManager em, Student student) throws Exception;

	/**
	 * Preview and print take identical parameters and both return raw bytes. Their HashMap<String,
	 * Object> report parameters match the map type that the report-description lookups take and
	 * return.
	 */
	byte[] previewStudentRegistrationDetails(EntityManager em, Student student, HashMap<String, Object> reportParameters) throws Exception;

	byte[] printStudentRegistrationDetails(EntityManager em, Student student, HashMap<String, Object> reportParameters) throws Exception;

	ArrayList<?> fetchSubjects(String courseCode, HashMap<String, String> vacancyCandidateProperties) throws Exception;

	ArrayList<?> fetchCentreDetail(String studentId) throws Exception;

	HashMap<String, Object> fetchReportDescriptionsForTypeTable(HashMap<String, Object> reportParameters) throws Exception;

	HashMap<String, Object> fetchSubReportDescriptionForTypeTable(HashMap<String, Object> reportParameters) throws Exception;

	HashMap<String, Object> fetchCompanyDetails() throws Exception;
}
