/*
 * Remote business interface over student master data keyed by a Long student key: a BatchDetail
 * record and its qualification, experience, training, publication and achievement lists. Each save
 * method takes the items to store along with the owning BatchDetail and returns what was stored.
 * It also covers an administrator check against a project parameter, reading and saving the photo
 * path, and saving a StudentGuide history.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentAward;
import com.htc.iia.academic.db.StudentExperience;
import com.htc.iia.academic.db.StudentGuide;
import com.htc.iia.academic.db.StudentPublication;
import com.htc.iia.academic.db.StudentQualification;
import com.htc.iia.academic.db.StudentSeminar;
import com.htc.iia.academic.db.StudentTraining;
import com.htc.iia.academic.vo.StudentAchievementVO;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.db.CareerHistory;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.Remote;

@Remote
public interface StudentMasterSession {
	/**
	 * The parameter is named reportSK, but the implementing bean passes it as the student key to
	 * StudentMasterLogic.fetchByStudentSK.
	 */
	public BatchDetail findByStudentSK(Long reportSK) throws Exception;
	public ArrayList<StudentQualification> findQualificationsByStudentSK(Long studentSK) throws Exception;
	public ArrayList<StudentExperience> fetchExperiencesByStudentSK(Long studentSK) throws Exception;
	public ArrayList<StudentTraining> fetchTrainingsByStudentSK(Long studentSK) throws Exception;
	public ArrayList<StudentPublication> fetchPublicationsByStudentSK(Long studentSK) throws Exception;
	public StudentAchievementVO fetchAchievementsByStudentSK(Long studentSK) throws Exception;
	/**
	 * The implementation marks the transaction rollback-only only for unchecked exceptions here,
	 * while delete does so for any exception.
	 */
	public BatchDetail saveStudent(BatchDetail vo)throws Exception;
	public ArrayList<StudentExperience> saveExperiences(Collection<StudentExperience> experiences,BatchDetail employee)throws Exception;
	public ArrayList<StudentQualification> saveQualifications(Collection<StudentQualification> qualifications,BatchDetail employee)throws Exception;
	public BatchDetail saveJobInformation(BatchDetail employee, OrganizationPersonRole organizationPersonRole,CareerHistory careerHistory )throws Exception;
	public StudentAchievementVO saveAchievements(Collection<StudentPublication> publications,Collection<StudentAward> awards,Collection<StudentSeminar> seminar, BatchDetail employee)throws Exception;
	public ArrayList<StudentTraining> saveTrainings(Collection<StudentTraining> trainings, BatchDetail employee)throws Exception;
	public void delete(BatchDetail employee)throws Exception;
	/**
	 * The String named entityManager is a project parameter key, not an EntityManager; the given
	 * roles are checked against that parameter.
	 */
	public Boolean isAdministrator(String entityManager,ArrayList<Role> roles)throws Exception;
	/**
	 * The String argument is a project parameter code, and the path returned is that parameter's
	 * value.
	 */
	public String getPhotoPath(String entityManager)throws Exception;
	public void savePhotoPath(BatchDetail employee)throws Exception;
	public StudentGuide saveHistory(StudentGuide historyVO)throws Exception;
}
