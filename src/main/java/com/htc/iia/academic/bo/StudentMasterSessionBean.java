package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentAward;
import com.htc.iia.academic.db.StudentExperience;
import com.htc.iia.academic.db.StudentGuide;
import com.htc.iia.academic.db.StudentPublication;
import com.htc.iia.academic.db.StudentQualification;
import com.htc.iia.academic.db.StudentSeminar;
import com.htc.iia.academic.db.StudentTraining;
import com.htc.iia.academic.logic.StudentMasterLogic;
import com.htc.iia.academic.vo.StudentAchievementVO;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.db.CareerHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Facade class for the student master operations.
 */
@Stateless

public class StudentMasterSessionBean implements StudentMasterSession,Serializable {

	/**
	 * A fixed 'serial version uID' is specified in every serializable class, whether it inherits Serializable directly or indirectly.
	 */
	private static final long serialVersionUID = -932342685436133112L;

	/**
	 * Logger for this class, initialized with the class name.
	 */
	private static Logger log = Logger.getInstance(StudentMasterSessionBean.class);

	/**
	 * The EntityManager which is used for database operations
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	/**
	 * Session Context for this Bean- used to mark the transaction for rollback
	 */
	private SessionContext sessionContext;

	/**
	 * Sets the session context.
	 *
	 * @param sessionContext the session context
	 */
	@Resource
	private void setSessionContext(SessionContext sessionContext){
		// The parameter shares the field's name, so the field is reached through this.
		this.sessionContext = sessionContext;
	}

	/**
	 * Delete the Student
	 * @param employee student to delete
	 * @throws Exception exception
	 */
	public void delete(BatchDetail employee)throws Exception{
		// Any failure marks the transaction rollback-only before rethrowing, so a partial delete
		// is not committed. The debug line is logged only on success.
		try{
			StudentMasterLogic.delete(entityManager,employee);
		} catch(Exception exception){
			sessionContext.setRollbackOnly();
			throw exception;
		}
		log.debug("Employee details deleted.");
	}

	/**
	 * Find the Student by studentSK
	 * @param studentSK student SK
	 * @return  student
	 * @throws Exception exception
	 */
	public BatchDetail findByStudentSK(Long studentSK)throws Exception{
		// The null is always overwritten. The logic's result, possibly null, is returned as-is.
		BatchDetail student=null;
		student=StudentMasterLogic.fetchByStudentSK(entityManager, studentSK);
		log.debug("Employee details fetched.");
		return student;
	}

	/**
	 * fetches a list of Experiences for the Student
	 * @param studentSK student SK
	 * @return list of Experiences
	 * @throws Exception exception
	 */
	public ArrayList<StudentExperience> fetchExperiencesByStudentSK(Long studentSK)throws Exception {
		// Read-only fetch with no try/catch. Exceptions propagate to the container without
		// setRollbackOnly. The fetch methods below follow the same pattern.
		ArrayList<StudentExperience> experiences = StudentMasterLogic.fetchExperiencesByStudentSK(entityManager,studentSK);
		log.debug("Fetched Experiences.");
		return experiences;
	}

	/**
	 * fetches a list of Trainings for the Student
	 * @param studentSK student SK
	 * @return list of Trainings
	 * @throws Exception exception
	 */
	public ArrayList<StudentTraining> fetchTrainingsByStudentSK(Long studentSK)throws Exception {
		ArrayList<StudentTraining> trainings = StudentMasterLogic.fetchTrainingsByStudentSK(entityManager,studentSK);
		log.debug("Fetched Trainings.");
		return trainings;
	}

	/**
	 * fetches a list of Qualifications for the Student
	 * @param studentSK student SK
	 * @return list of Qualifications
	 * @throws Exception exception
	 */
	public ArrayList<StudentQualification> findQualificationsByStudentSK(Long studentSK)throws Exception {
		ArrayList<StudentQualification> qualifications = StudentMasterLogic.fetchQualificationsByStudentSK(entityManager,studentSK);
		log.debug("Fetched Qualifications.");
		return qualifications;
	}

	/**
	 * fetches a list of publications for the Student
	 * @param studentSK student SK
	 * @return list of publications
	 * @throws Exception exception
	 */
	public ArrayList<StudentPublication> fetchPublicationsByStudentSK(Long studentSK)throws Exception {
		ArrayList<StudentPublication> publications = StudentMasterLogic.fetchPublicationsByStudentSK(entityManager,studentSK);
		log.debug("Fetched publications.");
		return publications;
	}

	/**
	 * fetches the achievements of the Student
	 * @param studentSK student SK
	 * @return achievements of the student
	 * @throws Exception exception
	 */
	public StudentAchievementVO fetchAchievementsByStudentSK(Long studentSK)throws Exception {
		StudentAchievementVO achievement = StudentMasterLogic.fetchAchievementsByStudentSK(entityManager,studentSK);
		log.debug("Fetched achievement.");
		return achievement;
	}

	/**
	 * Saves the student details
	 *
	 * @param vo student employee
	 * @return employee
	 * @throws Exception exception
	 */
	public BatchDetail saveStudent(BatchDetail vo)throws Exception {
		BatchDetail tempBatchDetail = null;
		// Only RuntimeException is caught here. A checked exception from
		// StudentMasterLogic.saveStudent propagates without setRollbackOnly being called.
		try{
			tempBatchDetail = StudentMasterLogic.saveStudent(entityManager,vo);
		} catch(RuntimeException exception){
			sessionContext.setRollbackOnly();
			throw exception;
		}
		log.debug("Employee details saved.");
		return tempBatchDetail;
	}

	/**
	 * Saves the Experience details for the Student
	 *
	 * @param experiences experiences of the student
	 * @param employee student whose experience is to be saved
	 * @return Collection of Experience
	 * @throws Exception exception
	 */
	public ArrayList<StudentExperience> saveExperiences(Collection<StudentExperience> experiences, BatchDetail employee)throws Exception {
		// Returns the list built by the logic, not the collection passed in. No rollback marking
		// is done here.
		ArrayList<StudentExperience> tempExperienceList = StudentMasterLogic.saveExperiences(entityManager,experiences,employee);
		log.debug("Saved Employee experiences.");
		return tempExperienceList;
	}

	/**
	 * Saved the JobInformation for the student
	 *
	 * @param employee student whose Job Information is to be saved
	 * @param organizationPersonRole organization person role
	 * @param careerHistory career history
	 * @return Employee
	 * @throws Exception exception
	 */
	public BatchDetail saveJobInformation(BatchDetail employee, OrganizationPersonRole organizationPersonRole,CareerHistory careerHistory )throws Exception{
		// The employee, the organization person role and the career history are written in one
		// call to StudentMasterLogic.saveJobInformation. Failures are not caught here.
		BatchDetail tempEmployee = StudentMasterLogic.saveJobInformation(entityManager,employee,organizationPersonRole,careerHistory);
		log.debug("Updated Employee and saved organization person roles.");
		return tempEmployee;
	}

	/**
	 * Saved the Qualification Details of the Student
	 *
	 * @param qualifications student qualifications
	 * @param employee Employee whose qualifications are to be saved
	 * @return Collection of StudentQualification
	 * @throws Exception exception
	 */
	public ArrayList<StudentQualification> saveQualifications(Collection<StudentQualification> qualifications, BatchDetail employee)throws Exception {
		ArrayList<StudentQualification> tempQualifications = StudentMasterLogic.saveQualifications(entityManager,qualifications,employee);
		log.debug("Saved Employee qualifications.");
		return tempQualifications;
	}

	/**
	 * Saved the achievements of the Student
	 *
	 * @param publications student publications
	 * @param awards student achievements
	 * @param seminar student seminars
	 * @param employee Student whose achievements  are to be saved
	 * @return Collection of StudentAchievement
	 * @throws Exception exception
	 */
	public StudentAchievementVO saveAchievements(Collection<StudentPublication> publications,Collection<StudentAward> awards,Collection<StudentSeminar> seminar, BatchDetail employee)throws Exception {
		// The three collections are saved together and come back combined in one
		// StudentAchievementVO.
		StudentAchievementVO achievement = StudentMasterLogic.saveAchievements(entityManager,publications,awards,seminar,employee);
		log.debug("Saved Employee achievements.");
		return achievement;
	}

	/**
	 * Saved the Trainings of the Student
	 *
	 * @param trainings student 's trainings
	 * @param employee employee whose trainings are to be saved
	 * @return Collection of StudentTraining
	 * @throws Exception exception
	 */
	public ArrayList<StudentTraining> saveTrainings(Collection<StudentTraining> trainings,BatchDetail employee)throws Exception {
		ArrayList<StudentTraining> trainingList = StudentMasterLogic.saveTrainings(entityManager,trainings,employee);
		log.debug("Saved Employee trainings in session bean.");
		return trainingList;
	}

	/**
	 * Gets the photo path String
	 *
	 * @param fileName project parameter code of the photo path
	 * @return String
	 * @throws Exception exception
	 */
	public String getPhotoPath(String fileName)throws Exception {
		// Returns the value of the project parameter whose code is fileName.
		return ProjectParameterLogic.getParameters(fileName,entityManager);
	}

	/**
	 * Checks if the user role is admin or not from project parameter
	 *
	 * @param entityManager the project parameter key
	 * @param userRoleName the user roles
	 * @return true, if is administrator
	 * @throws Exception exception
	 */
	public Boolean isAdministrator(String entityManager,ArrayList<Role> userRoleName)throws Exception{
		Boolean isAdmin=false;
		// The field is named through this: the String parameter named entityManager shadows it,
		// so a bare name would refer to the String key.
		isAdmin=ProjectParameterLogic.containsParameter(entityManager,userRoleName,this.entityManager);
		log.debug(" Is Admin :::::>"+isAdmin);
		return isAdmin;
	}

	/**
	 * Save a new photo of a Student
	 *
	 * @param employee  student whose photo is to be saved
	 * @throws Exception exception
	 */

	public void savePhotoPath(BatchDetail employee)throws Exception{
		// Nothing is returned, so a caller that needs the stored path must fetch the student
		// again.
		StudentMasterLogic.savePhotoPath(entityManager,employee);
	}

	/**
	 * Save a new history of a Student
	 *
	 * @param studentHistory  student history to be saved
	 * @return the given student history
	 * @throws Exception exception
	 */
	public StudentGuide saveHistory(StudentGuide studentHistory)throws Exception {
		// Any value returned by StudentMasterLogic.saveHistory is ignored, and the argument itself
		// is returned. The debug text matches saveJobInformation's, so the log cannot tell the two
		// apart.
		StudentMasterLogic.saveHistory(entityManager,studentHistory);
		log.debug("Updated Employee and saved organization person roles.");
		return studentHistory;
	}
}
