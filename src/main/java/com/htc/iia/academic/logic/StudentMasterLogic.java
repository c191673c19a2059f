/*
 * Acts as a static service layer for student records, with every method fetching the
 * StudentMasterDAO singleton through getStudentDAO and delegating the actual persistence to it.
 * Fetch methods pass the caller's EntityManager and key straight through. Save methods add rules
 * around the DAO call: saveStudent checks file-number uniqueness first, and the child-collection
 * saves strip entries marked "delete" from the lists the DAO returns. Several methods also
 * translate persistence failures into ChildRecordFoundException or into exceptions with
 * user-facing messages. The only shared state is the static logger.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.StudentMasterDAO;
import com.htc.iia.academic.dao.daoimpl.StudentMasterDAOImpl;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentAward;
import com.htc.iia.academic.db.StudentExperience;
import com.htc.iia.academic.db.StudentGuide;
import com.htc.iia.academic.db.StudentPublication;
import com.htc.iia.academic.db.StudentQualification;
import com.htc.iia.academic.db.StudentSeminar;
import com.htc.iia.academic.db.StudentTraining;
import com.htc.iia.academic.vo.StudentAchievementVO;
import com.htc.iia.co.db.Designation;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.security.SecurityFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;

import org.hibernate.exception.ConstraintViolationException;

public class StudentMasterLogic {
	private static Logger log = Logger.getInstance(StudentMasterLogic.class);

	/**
	 * The catch only rethrows the same exception, so any DAO failure reaches the caller unchanged.
	 */
	public static void delete(EntityManager entityManager,
			BatchDetail employee) throws Exception {
		try {
			getStudentDAO().delete(entityManager, employee);
			log.debug("Employee details deleted.");
		} catch (Exception e) {
			throw e;
		}
	}

	public static BatchDetail fetchByStudentSK(EntityManager entityManager,
			Long employeeSK) throws Exception {
		StudentMasterDAO employeeDAO = getStudentDAO();
		BatchDetail employee = employeeDAO
				.fetchByStudentSK(entityManager, employeeSK);

		log.debug("Employee details fetched.");
		return employee;
	}

	/**
	 * Unlike the other fetch methods, this one declares no checked exception, so the DAO method it
	 * calls must not throw one.
	 */
	public static ArrayList<StudentQualification> fetchQualificationsByStudentSK(
			EntityManager entityManager, Long employeeSK) {
		StudentMasterDAO employeeDAO = getStudentDAO();
		// The debug message is written before the DAO call, so it is logged even when the fetch
		// then fails.
		log.debug("Fetched Qualification details. ");

		return employeeDAO.fetchQualificationsByStudentSK(entityManager,
				employeeSK);
	}

	public static ArrayList<StudentExperience> fetchExperiencesByStudentSK(
			EntityManager entityManager, Long employeeSK) throws Exception {
		StudentMasterDAO employeeDAO = getStudentDAO();
		log.debug("Fetched Experience details. ");

		return employeeDAO.fetchExperiencesByStudentSK(entityManager,
				employeeSK);
	}

	public static ArrayList<StudentTraining> fetchTrainingsByStudentSK(
			EntityManager entityManager, Long employeeSK) throws Exception {
		StudentMasterDAO employeeDAO = getStudentDAO();
		log.debug("Fetched Training details. ");

		return employeeDAO.fetchTrainingsByStudentSK(entityManager,
				employeeSK);
	}

	public static ArrayList<StudentPublication> fetchPublicationsByStudentSK(
			EntityManager entityManager, Long employeeSK) throws Exception {
		StudentMasterDAO employeeDAO = getStudentDAO();
		log.debug("Fetched Publication details. ");

		return employeeDAO.fetchPublicationsByStudentSK(entityManager,
				employeeSK);
	}

	public static StudentAchievementVO fetchAchievementsByStudentSK(
			EntityManager entityManager, Long employeeSK) throws Exception {
		StudentMasterDAO employeeDAO = getStudentDAO();
		log.debug("Fetched achievement details. ");

		return employeeDAO.fetchAchievementsByStudentSK(entityManager,
				employeeSK);
	}

	/**
	 * The DAO result replaces the placeholder instance created below, and it is that result which
	 * is returned; on any failure the method throws instead.
	 */
	public static BatchDetail saveStudent(
			EntityManager entityManager, BatchDetail employee) throws Exception {
		HashMap<String,Object> map = new HashMap<String, Object>();
		BatchDetail pojo = new BatchDetail();
		ArrayList list = null;
		try {
			StudentMasterDAO employeeDAO = getStudentDAO();
			// The uniqueness check runs only when a non-blank thesis file number and a student key
			// are both present. A new student without a key skips it and goes straight to the DAO.
			if(! Utilities.isNull(employee.getFileNumberForThesis()) && employee.getStudentSk() != null && !Utilities.isNull(employee.getStudentSk().toString())){
    			map.put("fileNumberForThesis",employee.getFileNumberForThesis());
    			map.put("student_sk" ,employee.getStudentSk());
    			// The named query PHDUniqueFileNumberSQL receives both the file number and the
    			// student key. Any returned row aborts the save before the DAO is called.
    			list = QueryManager.executeQuery("PHDUniqueFileNumberSQL", map);
    			if(list.size() >0){
    				throw new Exception("Please enter unique File number.");
    			}
        	}
			pojo = employeeDAO.saveStudent(
					entityManager, employee);
		} catch (Exception exception) {
			// The duplicate-code message is rethrown as a fresh Exception with the same text.
			// Every other exception, including the file-number one above, is rethrown as it is.
			if ("Please enter a valid code and ensure that it is not duplicated"
					.equals(exception.getMessage())) {
				throw new Exception(
						"Please enter a valid code and ensure that it is not duplicated");
			} else {
				throw exception;
			}	
		}
		return pojo;
	}

	public static ArrayList<StudentExperience> saveExperiences(
			EntityManager entityManager,
			Collection<StudentExperience> experiences,
			BatchDetail employee) throws Exception {
		// The returned list is the one the DAO produced, edited in place, not a copy of the
		// caller's collection.
		StudentMasterDAO employeeDAO = getStudentDAO();
		// 1. Call DAO.Save
		ArrayList<StudentExperience> tempExperienceList = null;
		try {
			tempExperienceList = employeeDAO.saveExperiences(
					entityManager, experiences, employee);

			// Removing an element shifts the rest left, so i is stepped back to recheck the same
			// index. For [A(delete), B], A is removed at i=0, i becomes -1 and then 0 again, so B
			// is still examined.
			for (int i = 0; i < tempExperienceList.size(); i++) {
				StudentExperience experience = tempExperienceList.get(i);
				if ("delete".equals(experience.getMode())) {
					tempExperienceList.remove(experience);
					i--;
				}
			}
		} catch (ConstraintViolationException constraintViolationException) {
			log.fatal(" constraintViolationException.... :"
					+ constraintViolationException.getMessage());
			throw new ChildRecordFoundException();
		} catch (EntityExistsException entityExistsException) {
			log.fatal(" entityExistsException.... :"
					+ entityExistsException.getMessage());
			throw new Exception("Entity already exists");
		}
		log.debug("Saved Employee experiences.");

		return tempExperienceList;
	}
	/**
	 * Follows the same save, filter and translate sequence as saveExperiences, applied to
	 * qualification rows.
	 */
	public static ArrayList<StudentQualification> saveQualifications(
			EntityManager entityManager,
			Collection<StudentQualification> qualifications,
			BatchDetail employee) throws Exception {

		// 1. Call DAO.Save
		StudentMasterDAO studentDAO = getStudentDAO();
		ArrayList<StudentQualification> tempQualifications = null;
		try {
			tempQualifications = studentDAO.saveQualifications(
					entityManager, qualifications, employee);
			for (int i = 0; i < tempQualifications.size(); i++) {
				StudentQualification qualification = tempQualifications.get(i);
				if ("delete".equals(qualification.getMode())) {
					tempQualifications.remove(qualification);
					i--;
				}
			}
		} catch (ConstraintViolationException constraintViolationException) {
			log.fatal(" constraintViolationException.... :"
					+ constraintViolationException.getMessage());
			throw new ChildRecordFoundException();
		} catch (EntityExistsException entityExistsException) {
			log.fatal(" entityExistsException.... :"
					+ entityExistsException.getMessage());
			throw new Exception("Entity already exists");
		}
		log.debug("Saved Employee qualifications.");

		return tempQualifications;
	}

	public static BatchDetail saveJobInformation(
			EntityManager entityManager, BatchDetail employee,
			OrganizationPersonRole organizationPersonRole, CareerHistory careerHistory)
			throws Exception {
		BatchDetail tempEmployee = null;

		try {
			StringBuffer roleBuffer = new StringBuffer();
			Designation role = organizationPersonRole
					.getDesignation();
			// Builds a single role string of the form roleID-@description-@roleSK; for example, ID
			// "HOD", description "Head" and key 7 give "HOD-@Head-@7". A null designation or role
			// key throws here and ends up in the catch-all branch below.
			roleBuffer.append(role.getRoleID() + "-@" + role.getDescription()
					+ "-@" + role.getRoleSK().toString());

			SecurityFactory apiSpecificFactory = new SecurityFactory();
			apiSpecificFactory.getSecurityAPI();

			ArrayList<String> roles = new ArrayList<String>();
			roles.add(roleBuffer.toString());

			Long organizationPersonRoleSK = organizationPersonRole
					.getOrganizationPersonRoleSK();
			StudentMasterDAO employeeDAO = getStudentDAO();

			// employmentStatus starts as false, so the else branch always runs and the student is
			// saved with status ACTIVE.
			Boolean employmentStatus = false;

			if (employmentStatus.booleanValue()) {
				employee.setStatus("INACTIVE");
				employmentStatus = false;
			} else {
				employee.setStatus("ACTIVE");
				employmentStatus = true;
			}

			tempEmployee = employeeDAO.saveJobInformation(
					entityManager, organizationPersonRole, employee);

			if (organizationPersonRoleSK != null
					&& organizationPersonRoleSK != null
					&& "update".equals(careerHistory.getMode())) {
			}
			log
					.debug("Updated Employee and saved organization person roles.");
		} catch (Exception exception) {
			// Failures are classified by message text. A message containing the Hibernate
			// constraint-violation class name becomes a duplicate-designation error, and the
			// secondary-designation message is rethrown with the same text. Anything else is
			// logged and replaced by an Exception with no message, so the detail survives only in
			// the log.
			if (exception.getMessage() != null && exception.getMessage().indexOf(
					"org.hibernate.exception.ConstraintViolationException") != -1) {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new Exception(
						"Unable to save the record as the duplicate designation exists");
			} else if ("Designation already exists as your secondary designation."
					.equals(exception.getMessage())) {
				exception.printStackTrace();
				throw new Exception(
						"Designation already exists as your secondary designation.");
			} else {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new Exception();
			}
		}

		return tempEmployee;
	}

	/**
	 * Seminars are passed to the DAO but are not filtered afterwards; only publications and awards
	 * returned in the VO have their "delete" entries removed.
	 */
	public static StudentAchievementVO saveAchievements(EntityManager entityManager,
			Collection<StudentPublication> publications, //Awards object collection included in the same VO
			Collection<StudentAward> awards, Collection<StudentSeminar> seminar, BatchDetail employee)
			throws Exception {
		StudentMasterDAO employeeDAO = getStudentDAO();
		StudentAchievementVO achievement = null;
		try {
			achievement = employeeDAO.saveAchievements(entityManager,
					publications, awards, seminar, employee);

			log.debug("Saved Employee achievements.");

			// The collections in the VO are cast to ArrayList. If the DAO returns another
			// Collection type, the ClassCastException is caught below and surfaces as a
			// message-less Exception.
			ArrayList<StudentPublication> publicationsList = (ArrayList) achievement
					.getPublications();
			ArrayList<StudentAward> awardList = (ArrayList) achievement
					.getAwards();

			log.debug("Before iterating publications. Size :"
					+ publicationsList.size());
			for (int i = 0; i < publicationsList.size(); i++) {
				StudentPublication publication = publicationsList.get(i);
				if ("delete".equals(publication.getMode())) {
					publicationsList.remove(publication);
					i--;
				}
			}
			// The filtered lists are set back on the VO so the caller receives only the surviving
			// publications and awards.
			achievement.setPublications(publicationsList);
			log.debug("Setted the saved records for publications. ");

			for (int i = 0; i < awardList.size(); i++) {
				StudentAward award = awardList.get(i);
				if ("delete".equals(award.getMode())) {
					awardList.remove(award);
					i--;
				}
			}
			achievement.setAwards(awardList);
		} catch (Exception exception) {
			// Unlike saveExperiences, this matches a constraint violation by searching the message
			// text rather than by exception type; a null message always falls to the generic
			// branch.
			if (exception.getMessage() != null && exception.getMessage().indexOf(
					"org.hibernate.exception.ConstraintViolationException") != -1) {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new ChildRecordFoundException();
			} else {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new Exception();
			}
		}
		log.debug("Setted the saved records for awards. ");

		return achievement;
	}

	public static ArrayList<StudentTraining> saveTrainings(
			EntityManager entityManager,
			Collection<StudentTraining> trainings, BatchDetail employee) throws Exception {
		StudentMasterDAO employeeDAO = getStudentDAO();
		// 1. Call DAO.Save
		ArrayList<StudentTraining> trainingList = null;
		try {
			trainingList = employeeDAO.saveTrainings(entityManager,
					trainings, employee);

			for (int i = 0; i < trainingList.size(); i++) {
				StudentTraining training = trainingList.get(i);
				if ("delete".equals(training.getMode())) {
					trainingList.remove(training);
					i--;
				}
			}
		} catch (Exception exception) {
			// A message mentioning a Hibernate constraint violation maps to
			// ChildRecordFoundException. Every other failure, including a null message, becomes an
			// empty Exception after being logged.
			if (exception.getMessage() != null && exception.getMessage().indexOf(
					"org.hibernate.exception.ConstraintViolationException") != -1) {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new ChildRecordFoundException();
			} else {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new Exception();
			}
		}

		log.debug(" Training Saved in Logic.");
		return trainingList;
	}

	public static void savePhotoPath(EntityManager entityManager,
			BatchDetail employee) throws Exception {

		StudentMasterDAO employeeDAO = getStudentDAO();

		employeeDAO.savePhotoPath(entityManager, employee);
	}

  public static StudentGuide saveHistory(EntityManager entityManager,
      StudentGuide guide) throws Exception {
    StudentMasterDAO employeeDAO = getStudentDAO();
    return employeeDAO.saveHistory(entityManager,guide);

  }
	/**
	 * A fresh lookup of the DAO singleton happens on every call, logging each time, rather than
	 * being cached in a field.
	 */
	private static StudentMasterDAO getStudentDAO() {
		StudentMasterDAO employeeDAO = StudentMasterDAOImpl.getInstance();
		log.debug("Got EmployeeDAO instance.");
		return employeeDAO;
	}
}
