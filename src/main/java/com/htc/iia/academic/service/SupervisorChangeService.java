/*
 * Backs supervisor changes for a student by delegating reads and writes to the remote student
 * master session bean, looked up by JNDI name on every call. Callers obtain the one shared
 * instance, can load a student's BatchDetail by key, save it back, and record a StudentGuide entry
 * through saveHistory; the service keeps no per-request state and imposes no order between these
 * calls.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.StudentMasterSession;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentGuide;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * Change Supervisor service class
 * 
 */
public class SupervisorChangeService {

	private static SupervisorChangeService supervisorChangeService;
	private static Logger log = Logger.getInstance(SupervisorChangeService.class);

	private SupervisorChangeService(){}
	
	/**
	 * Session implementation <br>
	 * @return {@link SupervisorChangeService}
	 */
	public static SupervisorChangeService getSupervisorChangeService(){
		// Created on the first request only; later calls reuse the stored instance, and every call
		// writes the debug line.
		if(supervisorChangeService==null)
			supervisorChangeService = new SupervisorChangeService();

		log.debug("Got service instance. ");
		return supervisorChangeService;
	}
	
	public BatchDetail save(BatchDetail student) throws Exception {
		StudentMasterSession studentSession = getStudentMasterSession();
		BatchDetail studentDetail = studentSession.saveStudent(student);		
		log.debug("Saved employee details in service layer. ");
		return studentDetail;
	}
	
	/**
	 * Find By ID
	 * @param studentSK Student ID
	 * @return Student Details
	 * @throws Exception
	 */
	public BatchDetail findByStudentID(Long studentSK) throws Exception {
		StudentMasterSession studentSession = getStudentMasterSession();
		log.debug("FindByEmployeeID in Service Layer. ");
		return studentSession.findByStudentSK(studentSK);
	}
	
	/**
	 * Returns the StudentGuide the bean hands back from its save rather than the argument passed
	 * in, so callers should work with the returned object.
	 */
	public StudentGuide saveHistory(StudentGuide studentGuide) throws Exception {
		StudentMasterSession studentSession = getStudentMasterSession();
		StudentGuide studentDetail = studentSession.saveHistory(studentGuide);		
		return studentDetail;
	}
	
	/**
	 * Fetch Student Mster Session Bean <br>
	 * @return {@link StudentMasterSession}
	 * @throws LookupException
	 */
	private StudentMasterSession getStudentMasterSession() throws LookupException {
		StudentMasterSession studentMasterSession = (StudentMasterSession) ContextWrapper.lookup("ebap/StudentMasterSessionBean/remote");
		log.debug("Got StudentMasterSession session in service layer. ");
		return studentMasterSession;

	}
}
