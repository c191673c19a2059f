package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.Designation;
import com.htc.iia.co.db.Experience;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.PersonPublication;
import com.htc.iia.co.db.PersonType;
import com.htc.iia.co.db.Qualification;
import com.htc.iia.co.db.ServiceType;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.hrms.db.Candidate;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.db.VacancyCandidate;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * This interface is performing operations on candidate entity.
 */
public interface CandidateDAO {
	
	/**
	 * Method to save or update candidate entity
	 * @param candidate Candidate entity to persist
	 * @param entityManager Entity Manager object
	 * @return Candidate bean
	 */
	Candidate saveCandidate(Candidate candidate, EntityManager entityManager) throws DuplicateRecordFoundException;
	/**
	 * Method to save or update vacancy candidate entity
	 * @param vacancyCandidate VacancyCandidate entity to persist
	 * @param entityManager Entity Manager object
	 * @return VacancyCandidate bean
	 */
	VacancyCandidate saveVacancyCandidate(VacancyCandidate vacancyCandidate,
			EntityManager entityManager)throws DuplicateRecordFoundException;
	/**
	 * Method to save or update organization person role
	 * @param organizationPersonRole OrganizationPersonRole entity to persist
	 * @param entityManager Entity Manager object
	 */
	void saveOrganizationPersonRole(
			OrganizationPersonRole organizationPersonRole,
			EntityManager entityManager) throws DuplicateRecordFoundException;
	/**
	 * method to get vacancy candidate details based on candidate sk.
	 * @param entityManager - entity manager object.
	 * @param candidateSK - candidate sk.
	 * @return ArrayList<JobVacancy> will return the list.
	 */
	ArrayList<JobVacancy> fetchCandidateVacancyDetail(EntityManager entityManager,Long candidateSK);
	/**
	 * Method to fetch the designation details.
	 * @param entityManager - entity manager object.
	 * @param designationSK - designation sk(detailed)
	 * @return Designation entity bean
	 */
	Designation fetchDesignation(EntityManager entityManager,
			Long designationSK);
	/**
	 * Method to fetch the person type details.
	 * @param entityManager - entity manager object.
	 * @return PersonType entity bean.
	 */
	PersonType fetchPersonType(EntityManager entityManager);
	/**
	 * Method to fetch the vacancy candidate details based on the vacancy candidate SK.
	 * @param entityManager - Entity Manager object.
	 * @param vacancyCandidateSK - Vacancy Candidate SK.
	 * 
	 * @return VacancyCandidate entity bean.
	 */
	VacancyCandidate fetchVacancyCandidate(EntityManager entityManager,
			Long vacancyCandidateSK);
	/**
	 * method to get the candidate details based on sk
	 * @param candidateSK - candidate sk
	 * @param entityManager - entity manager object
	 * @return Candidate object.
	 */
	Candidate fetchCandidateDetails(Long candidateSK,EntityManager entityManager);
	/**
	 * method to fetch service type
	 * @param entityManager - entity manager object.
	 * @return ServiceType object.
	 */
	ServiceType fetchServiceType(EntityManager entityManager);
	/**
	 * method to delete candidate details.
	 * @param entityManager - Entity Manager Object.
	 * @param candidate - Candidate Bean.
	 */
	void deleteCandidateDetails(Candidate candidate,EntityManager entityManager);
	/**
	 * Delete Experience details.
	 * @param experienceList - experience list.
	 * @param entityManager - entity manager obj.
	 */
	void deleteExperience(ArrayList<Experience> experienceList,EntityManager entityManager);
	/**
	 * Delete publications.
	 * @param publicationList - publication list.
	 * @param entityManager - entity manager obj.
	 */
	void deletePublications(ArrayList<PersonPublication> publicationList,EntityManager entityManager);
	/**
	 * Delete Qualifications.
	 * @param qualificationList - qualification list.
	 * @param entityManager - entity manager obj.
	 */
	void deleteQualifications(ArrayList<Qualification> qualificationList,EntityManager entityManager);
	/**
	 * Delete Vacancy Candidate.
	 * @param vacancyCandidate - vacancy candidate bean.
	 * @param entityManager - entity manager object.
	 */
	void deleteVacancyCandidate(VacancyCandidate vacancyCandidate,EntityManager entityManager);

}
