package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.StudentMasterSession;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentAward;
import com.htc.iia.academic.db.StudentExperience;
import com.htc.iia.academic.db.StudentPublication;
import com.htc.iia.academic.db.StudentQualification;
import com.htc.iia.academic.db.StudentSeminar;
import com.htc.iia.academic.db.StudentTraining;
import com.htc.iia.academic.vo.StudentAchievementVO;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.db.CareerHistory;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Student maintance service class
 * 
 */
public class StudentMasterService {
	
	/**
	 * Single shared instance, created lazily by getStudentService. It holds no session, so every
	 * method looks the session bean up afresh.
	 */
	private static StudentMasterService studentService;
	private static Logger log = Logger.getInstance(StudentMasterService.class);

	/**
	 * Private, so instances come only from getStudentService.
	 */
	private StudentMasterService(){}
	
	/**
	 * Session implementation <br>
	 * @return {@link StudentMasterService}
	 */
	public static StudentMasterService getStudentService(){
		// Created on the first call and reused by later calls.
		if(studentService==null)
			studentService = new StudentMasterService();

		log.debug("Got employee service instance. ");
		return studentService;
	}
	
	/**
	 * Find By ID
	 * @param studentSK Student ID
	 * @return Student Details
	 * @throws Exception
	 */
	public BatchDetail findByStudentID(Long studentSK) throws Exception {
		// Each method gets its own session through getStudentMasterSession, so a failed lookup
		// surfaces as LookupException before any data is read or written.
		StudentMasterSession studentSession = getStudentMasterSession();
		// Written before the query runs, so it appears even when findByStudentSK throws.
		log.debug("FindByEmployeeID in Service Layer. ");
		return studentSession.findByStudentSK(studentSK);
	}
	
	/**
	 * Student Save session implementation <br>
	 * @param student Student Details
	 * @return Student Details
	 * @throws Exception
	 */
	public BatchDetail save(BatchDetail student) throws Exception {
		StudentMasterSession studentSession = getStudentMasterSession();
		// The BatchDetail handed back by the session is returned as received, not the argument.
		BatchDetail studentDetail = studentSession.saveStudent(student);		
		log.debug("Saved employee details in service layer. ");
		return studentDetail;
	}
	
	/**
	 * Save Experiences
	 * @param experiences Experience details
	 * @param employee Student Details
	 * @return Array List of Experience Details
	 * @throws Exception
	 */
	public ArrayList<StudentExperience> saveExperiences(Collection<StudentExperience> experiences, BatchDetail employee) throws Exception {
		StudentMasterSession studentSession =  getStudentMasterSession();
		// The collection and its owning BatchDetail are passed on together; this layer checks
		// neither for null nor emptiness.
		ArrayList<StudentExperience> tempExperienceList = studentSession.saveExperiences(experiences, employee);
		log.debug("Save experiences in service layer.");
		return tempExperienceList;
	}
	
	/**
	 * Save Job Information
	 * @param employee EMployee details
	 * @param organizationPersonRole Org person role details
	 * @param careerHistory Previous HRMS and career history
	 * @return Student Details
	 * @throws Exception
	 */
	public BatchDetail saveJobInformation(BatchDetail employee, OrganizationPersonRole organizationPersonRole, CareerHistory careerHistory) throws Exception {
		StudentMasterSession studentSession = getStudentMasterSession();
		// The role and career history go to the session in the same call as the student; nothing
		// is saved in this layer.
		BatchDetail tempEmployee = studentSession.saveJobInformation(employee, organizationPersonRole, careerHistory);
		log.debug("Saved job information in service layer. ");
		return tempEmployee;
	}
	
	/**
	 * Save Qualifications
	 * @param qualifications Qualifications collection
	 * @param detail Student details
	 * @return Qualification collection
	 * @throws Exception
	 */
	public ArrayList<StudentQualification> saveQualifications(Collection<StudentQualification> qualifications, BatchDetail detail) throws Exception{
		StudentMasterSession studentSession = getStudentMasterSession();
		ArrayList<StudentQualification> tempQualifications = studentSession.saveQualifications(qualifications, detail);
		log.debug("Saved qualification details in service layer. ");
		return tempQualifications;
	}
	
	/**
	 * Save Students Achievements
	 * @param publications Publications Collection
	 * @param awards Award Collection
	 * @param seminar Seminar 
	 * @param student Student Details
	 * @return {@link StudentAchievementVO}
	 * @throws Exception
	 */
	public StudentAchievementVO saveAchievements(Collection<StudentPublication> publications, Collection<StudentAward> awards, Collection<StudentSeminar> seminar, BatchDetail student) throws Exception{
		StudentMasterSession studentSession =getStudentMasterSession();
		// Publications, awards and seminars are saved through one session call, and the results
		// come back bundled in one StudentAchievementVO.
		StudentAchievementVO  achievementVO = studentSession.saveAchievements(publications, awards, seminar, student);
		log.debug("Saved Achievements in service layer. ");
		return achievementVO;
	}
	
	/**
	 * Save Trainings
	 * @param trainings Training Collection
	 * @param employee Student details
	 * @return Training array list
	 * @throws Exception
	 */
	public ArrayList<StudentTraining> saveTrainings(Collection<StudentTraining> trainings, BatchDetail employee) throws Exception{
		StudentMasterSession studentSession = getStudentMasterSession();
		ArrayList<StudentTraining> trainingList = studentSession.saveTrainings(trainings, employee);
		log.debug("Saved Trainings in service layer. ");
		return trainingList;
	}
	
	/**
	 * Delete student
	 * @param detail Student Details
	 * @throws Exception
	 */
	public void delete(BatchDetail detail) throws Exception{
		try{
			StudentMasterSession studentSession = getStudentMasterSession();
			studentSession.delete(detail);
			log.debug("Employee Deleted in service layer.. ");
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * Fetch Qualifications by student id
	 * @param studentSK student id
	 * @return Qualifications array list
	 * @throws Exception
	 */
	public ArrayList<StudentQualification> findQualificationsByEmployeeStudentID(Long studentSK) throws Exception {
		StudentMasterSession studentSession = getStudentMasterSession();
		log.debug("Fetched qualifications in service layer. ");
		return studentSession.findQualificationsByStudentSK(studentSK);
	}
	
	/**
	 * Fetch Experience Details
	 * @param studentSK student id
	 * @return Experience array list
	 * @throws Exception
	 */
	public ArrayList<StudentExperience> fetchExperiencesByStudentID(Long studentSK) throws Exception {
		StudentMasterSession employeeSession = getStudentMasterSession();
		log.debug("Fetched Experience details in service layer. ");
		return employeeSession.fetchExperiencesByStudentSK(studentSK);
	}
	
	/**
	 * Fetch Trainings 
	 * @param studentSK student id
	 * @return Training array list
	 * @throws Exception
	 */
	public ArrayList<StudentTraining> fetchTrainingsByEmployeeID(Long studentSK) throws Exception {
		StudentMasterSession employeeSession = getStudentMasterSession();
		log.debug("Fetched Training details in service layer. ");
		return employeeSession.fetchTrainingsByStudentSK(studentSK);
	}
	
	 /** Fetch Student Publications 
	 * @param studentSK student id
	 * @return Publication array list
	 * @throws Exception
	 */
	public ArrayList<StudentPublication> fetchPublicationsByEmployeeID(Long studentSK) throws Exception {
		StudentMasterSession employeeSession = getStudentMasterSession();
		log.debug("Fetched Publication details in service layer. ");
		return employeeSession.fetchPublicationsByStudentSK(studentSK);
	}
	
	 /** Fetch Student Achievements 
	 * @param studentSK student id
	 * @return {@link StudentAchievementVO}
	 * @throws Exception
	 */
	public StudentAchievementVO fetchAchievementsByStudentID(Long studentSK) throws Exception {
		StudentMasterSession employeeSession = getStudentMasterSession();
		log.debug("Fetched achievements details in service layer. ");
		return employeeSession.fetchAchievementsByStudentSK(studentSK);
	}
	
	/**
	 * The project parameter code is passed through as is; no default path is applied here if the
	 * session finds none.
	 */
	public String getPhotoPath(String projectParameterCode) throws Exception{
		StudentMasterSession employeeSession = getStudentMasterSession();
		return employeeSession.getPhotoPath(projectParameterCode);
	}
	
	/**
	 * The session decides from the code and role list; the Boolean is returned as received.
	 */
	public Boolean isAdministrator(String code, ArrayList<Role> roles)throws Exception{
		Boolean isAdmin = getStudentMasterSession().isAdministrator(code, roles);
		return isAdmin;
	}
	
	/**
	 * Save Photo Path
	 */
	public void savePhotoPath(BatchDetail employee)throws Exception{
		// The whole BatchDetail is passed on; the session decides which of its fields are written.
		getStudentMasterSession().savePhotoPath(employee);
	}
	
	/**
	 * Fetch Student Mster Session Bean <br>
	 * @return {@link StudentMasterSession}
	 * @throws LookupException
	 */
	private StudentMasterSession getStudentMasterSession() throws LookupException {
		// This name must match the binding of the remote StudentMasterSession bean.
		// SupervisorChangeService looks up the same name.
		StudentMasterSession studentMasterSession = (StudentMasterSession) ContextWrapper
				.lookup("ebap/StudentMasterSessionBean/remote");
		log.debug("Got StudentMasterSession session in service layer. ");
		return studentMasterSession;

	}
}
