/*
 * Declares the persistence operations for a student's BatchDetail record and the records attached
 * to it: qualifications, experiences, publications, awards, seminars, trainings, a StudentGuide,
 * job information and the photo path. Fetches take a student key. Child saves take their
 * collection plus the parent BatchDetail. Every method works in the EntityManager the caller
 * passes in.
 */
package com.htc.iia.academic.dao;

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
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public interface StudentMasterDAO {
	/**
	 * The only fetch that returns the parent BatchDetail rather than child records. It and
	 * fetchSeminarByStudentSK are the only fetches declared to throw a checked exception.
	 */
	public BatchDetail fetchByStudentSK(EntityManager entityManager, Long StudentSK)throws Exception;
	
	ArrayList<StudentQualification> fetchQualificationsByStudentSK(EntityManager em, Long StudentSK);
	ArrayList<StudentExperience> fetchExperiencesByStudentSK(EntityManager em, Long StudentSK);
	ArrayList<StudentPublication> fetchPublicationsByStudentSK(EntityManager em, Long StudentSK);
	/**
	 * Publications, awards and seminars come back together in one StudentAchievementVO, matching
	 * saveAchievements, which takes all three collections at once.
	 */
	StudentAchievementVO fetchAchievementsByStudentSK(EntityManager em, Long StudentSK);
	ArrayList<StudentTraining> fetchTrainingsByStudentSK(EntityManager em, Long StudentSK);
	
	BatchDetail saveStudent(EntityManager entityManager, BatchDetail batchDetail)throws Exception;
	ArrayList<StudentQualification> saveQualifications(EntityManager entityManager, Collection<StudentQualification> studentQualifications,
			BatchDetail batchDetail)throws Exception;
	ArrayList<StudentExperience> saveExperiences(EntityManager entityManager, Collection<StudentExperience> studentExperiences,
			BatchDetail batchDetail)throws Exception;
	StudentAchievementVO saveAchievements(EntityManager em, Collection<StudentPublication> studentPublications, Collection<StudentAward> studentAwards,
			Collection<StudentSeminar> studentSeminars, BatchDetail batchDetail)throws Exception;
	/**
	 * Unlike saveQualifications and saveExperiences, this method and saveTrainings declare no
	 * checked exception, so implementations cannot let one escape.
	 */
	ArrayList<StudentPublication> savePublications(EntityManager em, Collection<StudentPublication> studentPublications,
			BatchDetail batchDetail);
	ArrayList<StudentTraining> saveTrainings(EntityManager em, Collection<StudentTraining> studentTrainings,
			BatchDetail batchDetail);
	BatchDetail saveJobInformation(EntityManager entityManager, OrganizationPersonRole organizationPersonRole, BatchDetail batchDetail)throws Exception;
	BatchDetail saveEmployeeHeaderInformation(EntityManager entityManager, BatchDetail batchDetail)throws Exception;
	/**
	 * ChildRecordFoundException and RecordNotFoundException are declared apart from Exception so
	 * callers can catch those two cases by type.
	 */
	BatchDetail delete(EntityManager em,BatchDetail batchDetail) throws ChildRecordFoundException, RecordNotFoundException,Exception;
	
	void savePhotoPath(EntityManager entityManager, BatchDetail batchDetail) throws Exception;
	StudentGuide saveHistory(EntityManager entityManager, StudentGuide studentGuide) throws Exception;
	ArrayList<StudentSeminar> fetchSeminarByStudentSK(EntityManager em, Long StudentSK)  throws Exception;
}
