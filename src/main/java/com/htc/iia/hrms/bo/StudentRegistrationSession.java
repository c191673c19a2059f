/*
 * Remote interface for student registration: saving a student together with its vacancy candidate
 * record, fetching and deleting a student, producing preview and print output as byte arrays, and
 * fetching subjects by a named query with string parameters.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.db.Student;
import com.htc.iia.hrms.db.VacancyCandidate;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface StudentRegistrationSession {

	Student saveStudent(Student student,VacancyCandidate candidateVacancy)throws Exception;
	Student fetchStudent(Student student) throws Exception;
	void deleteStudent(Student student) throws Exception;
	byte[] previewStudentRegistrationDetails(Student student,HashMap<String, Object> map) throws Exception;
	byte[] printStudentRegistrationDetails(Student student, HashMap<String, Object> map) throws Exception;
	ArrayList<?> fetchSubjects(String queryName, HashMap<String,String> map)throws Exception;

}
