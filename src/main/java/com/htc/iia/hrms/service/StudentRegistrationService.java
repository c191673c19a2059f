package com.htc.iia.hrms.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.StudentRegistrationSession;
import com.htc.iia.hrms.dao.impl.StudentRegistrationDAOImpl;
import com.htc.iia.hrms.db.Student;
import com.htc.iia.hrms.db.VacancyCandidate;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Delegate for the StudentRegistrationSession bean, except for fetchCentreDetail, which calls the
 * DAO directly.
 */
public class StudentRegistrationService {
	
	private static StudentRegistrationService instance;
	
	private StudentRegistrationService() {
		// The singleton instantiation
	}
	
	public static StudentRegistrationService getInstance() {
		if(instance == null) {
			instance = new StudentRegistrationService();
		}
		return instance;
	}

	/**
	 * @param student
	 * @param candidateVacancy
	 * @return
	 * @throws Exception
	 */
	public Student saveStudent(Student student, VacancyCandidate candidateVacancy) throws Exception {
		// The student and the vacancy candidate go to the session together in one call; the saved
		// Student it returns is passed back.
		return getStudentRegistrationSession().saveStudent(student, candidateVacancy);
	}

	/**
	 * @param student
	 * @return
	 * @throws Exception 
	 */
	public Student fetchStudent(Student student) throws Exception {
		return getStudentRegistrationSession().fetchStudent(student);
	}

	/**
	 * @param student
	 * @throws Exception 
	 */
	public void deleteStudent(Student student) throws Exception {
		getStudentRegistrationSession().deleteStudent(student);
	}

	/**
	 * @param student
	 * @param reportParams
	 * @return
	 * @throws Exception
	 */
	public byte[] previewStudentRegistrationDetails(Student student, HashMap<String,Object> reportParams) throws Exception{
		// Returns report bytes from the session. Preview and print take the same arguments and
		// differ only in the session method called.
		return getStudentRegistrationSession().previewStudentRegistrationDetails(student, reportParams);
	}
	
	/**
     * @param student
     * @param reportParams
     * @return
     * @throws Exception
     */
    public byte[] printStudentRegistrationDetails(Student student, HashMap<String,Object> reportParams) throws Exception {
        return getStudentRegistrationSession().printStudentRegistrationDetails(student, reportParams);
    }
    
    public ArrayList<?> fetchSubjects(String queryName,HashMap<String, String> params) throws Exception {
    	// The element type is unknown (ArrayList<?>), so callers must cast according to the query
    	// they name.
    	return getStudentRegistrationSession().fetchSubjects(queryName,params);
    }
    
	/**
	 * Get the Stateless Session Bean for student registration
	 * @return StudentRegistrationSession
	 * @throws LookupException
	 */
	private StudentRegistrationSession getStudentRegistrationSession() throws LookupException {
		// Looked up again on every call; a failed lookup raises LookupException.
		StudentRegistrationSession session = (StudentRegistrationSession)ContextWrapper.lookup("ebap/StudentRegistrationSessionBean/remote");
		return session;
	}
	/**
	 * Get the Centre Details
	 * @param queryName
	 * @return
	 * @throws Exception 
	 */
	public ArrayList<?> fetchCentreDetail(String queryName) throws Exception {
		// Skips the session bean and calls the DAO singleton in this JVM. It therefore never
		// raises LookupException.
		return StudentRegistrationDAOImpl.getInstance().fetchCentreDetail(queryName);
	}

}
