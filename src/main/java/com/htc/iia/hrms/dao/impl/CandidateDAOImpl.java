package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.Designation;
import com.htc.iia.co.db.Experience;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.PersonPublication;
import com.htc.iia.co.db.PersonType;
import com.htc.iia.co.db.Qualification;
import com.htc.iia.co.db.ServiceType;
import com.htc.iia.co.enums.HRMSCategoryStatusEnum;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.dao.CandidateDAO;
import com.htc.iia.hrms.db.Candidate;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.db.VacancyCandidate;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * DAO implementation to Candidate module
 */

public class CandidateDAOImpl implements CandidateDAO {
	  /** The Constant log. */
	private static Logger log = Logger.getInstance(CandidateDAOImpl.class);
	
	/** The candidate DAO implementation. */
	private static CandidateDAOImpl candidateDAOImpl;
	
	/**
	 * Instantiates a new Candidate DAO implementation object.
	 */
	private CandidateDAOImpl() {
		//Empty constructor
	}
	
	/**
	 * Get the CandidateInterface instance.
	 * 
	 * @return CandidateDAO object
	 */
	public static CandidateDAO getInstance() {
		// Creates the one shared instance on first call and returns that same object afterwards;
		// the class keeps no per-call state, so callers can share it.
		if (candidateDAOImpl == null) {
			synchronized(CandidateDAOImpl.class)
			{
			candidateDAOImpl = new CandidateDAOImpl();
		}
		}
		return candidateDAOImpl;
	}
	
	/**
	 * Fetch PersonType to which candidate is associated
	 * 
	 * @param entityManager EntityManager
	 * @return PersonType
	 */
	@Override
	public PersonType fetchPersonType(EntityManager entityManager) {
		// Expects exactly one PersonType for the CANDIDATE category; getSingleResult throws if
		// none or more than one matches.
		Query fetchPersonType = entityManager.createNamedQuery("fetchPersonTypeByCategory");
		fetchPersonType.setParameter("category", HRMSCategoryStatusEnum.CANDIDATE);
		PersonType personType = (PersonType)fetchPersonType.getSingleResult();
		return personType;
	}
	
	/**
	 * Fetch candidate details applied for a vacancy
	 * 
	 * @param personSK   Long
	 * @param entityManager EntityManager
	 * @return VacancyCandidate
	 */
	@Override
	public VacancyCandidate fetchVacancyCandidate(EntityManager entityManager, Long personSK) {
		Query query = entityManager.createNamedQuery("fetchVacancyDetail");
		query.setParameter("personSK", personSK);
		
		// Only the first row is used when several come back. An empty result gives null, which
		// saveVacancyCandidate takes to mean the person has not applied yet.
		@SuppressWarnings("unchecked")
		List<VacancyCandidate> list = query.getResultList();
		if (list.isEmpty() == false) {
			return list.get(0);
		}
		
		return null;
	}

	/**
	 * Save candidate details
	 * 
	 * @param candidate  Candidate
	 * @param entityManager EntityManager
	 * @return Candidate
	 * @throws DuplicateRecordFoundException
	 *            DuplicateRecordFoundException
	 */
	@Override
	public Candidate saveCandidate(Candidate candidate, EntityManager entityManager)
			throws DuplicateRecordFoundException {
		// A null key marks a new row, so it is persisted; otherwise merge copies its state onto a
		// managed copy. The argument is returned, not the managed copy that merge produces.
		if (candidate.getCandidateSK() == null) {
			entityManager.persist(candidate);
		} else {
			entityManager.merge(candidate);
		}
		return candidate;
	}
	
	
	/**
	 * Save vacancy details applied by candidate
	 * 
	 * @param vacancyCandidate  VacancyCandidate
	 * @param entityManager EntityManager
	 * @return VacancyCandidate
	 * @throws DuplicateRecordFoundException
	 *            DuplicateRecordFoundException
	 */
	@Override
	public VacancyCandidate saveVacancyCandidate(VacancyCandidate vacancyCandidate, EntityManager entityManager)
			throws DuplicateRecordFoundException {
		// Keeps one VacancyCandidate per person: a row already stored for this personSK is updated
		// in place instead of a second one being inserted.
		VacancyCandidate foundVacancyCandidate = this.fetchVacancyCandidate(entityManager, vacancyCandidate.getPersonSK());

		if (foundVacancyCandidate == null) {
			// On first save the caller's modified user and date become the created pair. The
			// modified pair is cleared because the row has not been changed yet.
			vacancyCandidate.setUserCreated(vacancyCandidate.getUserModified());
			vacancyCandidate.setDateCreated(vacancyCandidate.getDateModified());
			vacancyCandidate.setUserModified(null);
			vacancyCandidate.setDateModified(null);
			entityManager.persist(vacancyCandidate);
		} else {
			// Only the vacancy and the modified audit fields move onto the stored row, so its
			// created user and date stay as first written.
			foundVacancyCandidate.setAppliedVacancySK(vacancyCandidate.getAppliedVacancySK());
			foundVacancyCandidate.setUserModified(vacancyCandidate.getUserModified());
			foundVacancyCandidate.setDateModified(vacancyCandidate.getDateModified());
			// Copies the stored key back onto the caller's object, since that object is what gets
			// returned.
			vacancyCandidate.setpersonVacancySK(foundVacancyCandidate.getpersonVacancySK());
			entityManager.merge(foundVacancyCandidate);
		}
		return vacancyCandidate;
	}
	
	/**
	 * Null key persists, otherwise merges. There is no flush, so database errors surface at the
	 * next flush or commit.
	 */
	@Override
	public void saveOrganizationPersonRole(OrganizationPersonRole organizationPersonRole, EntityManager entityManager)
			throws DuplicateRecordFoundException {
		if (organizationPersonRole.getOrganizationPersonRoleSK() == null) {
			entityManager.persist(organizationPersonRole);
		} else {
			entityManager.merge(organizationPersonRole);
		}
	}
	
	
	/**
	 * Fetch vacancy detail for a candidate
	 * 
	 * @param entityManager EntityManager
	 * @return the candidate vacancy detail
	 */
	@Override
	public ArrayList<JobVacancy> fetchCandidateVacancyDetail(EntityManager entityManager, Long personSK) {
		Query query = entityManager.createNamedQuery("candidateVacancyDetail");
		query.setParameter("personSK", personSK);
		
		@SuppressWarnings("unchecked")
		List<JobVacancy> result = query.getResultList();
		
		return (ArrayList<JobVacancy>) result;
	}
	
	@Override
	public Designation fetchDesignation(EntityManager entityManager, Long roleSK) {
		Designation role = entityManager.find(Designation.class, roleSK);
		return role;
	}
	
	
	/**
	 * Fetch Candidate details for the respective personSK
	 * 
	 * @param personSK Long
	 * @return candidate Candidate
	 */
	@Override
	public Candidate fetchCandidateDetails(Long personSK, EntityManager entityManager) {

		Query query = entityManager.createNamedQuery("fetchCandidateDetail");
		query.setParameter("personSK", personSK);
		// Throws unless exactly one candidate row matches the person.
		Candidate candidate = (Candidate) query.getSingleResult();
		return candidate;

	}
	
	
	/**
	 * Fetch service type
	 */
	@Override
	public ServiceType fetchServiceType(EntityManager entityManager) {
		// Looks up the ServiceType whose ID is the fixed text FULL TIME; exactly one match is
		// required.
		String serviceType = "FULL TIME";
		Query fetchServiceType = entityManager.createNamedQuery("findServiceTypeByServiceID");
		fetchServiceType.setParameter("serviceTypeID", serviceType);
		ServiceType serviceTypes = (ServiceType) fetchServiceType.getSingleResult();
		return serviceTypes;
	}

	/**
	 * Delete candidate details
	 *
	 * @param candidate  Candidate
	 * @param entityManager EntityManager
	 */
	@Override
	public void deleteCandidateDetails(Candidate candidate, EntityManager entityManager) {
		// An object without a key was never stored, so nothing is removed. The flush sends the
		// delete at once, so database errors are raised from this call.
		if (candidate.getCandidateSK() != null) {
			entityManager.remove(candidate);
			entityManager.flush();
		}
	}

	
	/**
	 * Delete VacancyCandidate 
	 *
	 * @param vacancyCandidate VacancyCandidate
	 * @param entityManager EntityManager
	 */
	@Override
	public void deleteVacancyCandidate(VacancyCandidate vacancyCandidate, EntityManager entityManager) {
		// Flushing here makes the delete reach the database inside this call rather than at
		// commit.
		entityManager.remove(vacancyCandidate);
		entityManager.flush();
	}

	/**
	 * Delete Experience 
	 *
	 * @param experiences ArrayList<Experience>
	 * @param entityManager EntityManager
	 */
	@Override
	public void deleteExperience(ArrayList<Experience> experiences, EntityManager entityManager) {

			// Entries without a key were never stored and are skipped. Each stored entry is looked
			// up again so that remove acts on a managed instance, and each delete is flushed on
			// its own.
			for (Experience e : experiences) {
					if(e.getExperienceSK() != null) {
		
					Experience tempExperience = entityManager.find(Experience.class, e.getExperienceSK());
					entityManager.remove(tempExperience);
					entityManager.flush();
			}
		}
	}

	/**
	 * Delete PersonPublication
	 *
	 * @param Publications ArrayList<PersonPublication>
	 * @param entityManager EntityManager
	 */
	
	@Override
	public void deletePublications(ArrayList<PersonPublication> Publications, EntityManager entityManager) {

			// Same pattern as deleteExperience: unkeyed entries are skipped, and stored ones are
			// reloaded, removed and flushed one by one.
			for (PersonPublication p : Publications) {

					if(p.getPersonPublicationSK() != null) {
					PersonPublication tempPersonPublication= entityManager.find(PersonPublication.class, p.getPersonPublicationSK());

		
					entityManager.remove(tempPersonPublication);
					entityManager.flush();
			}
		}
	}

	/**
	 * Delete Qualification 
	 *
	 * @param qualifications ArrayList<Qualification> qualifications
	 * @param entityManager EntityManager
	 */
	@Override
	public void deleteQualifications(ArrayList<Qualification> qualifications, EntityManager entityManager) {
			// Same pattern as deleteExperience, applied to qualifications.
			for (Qualification q : qualifications) {
					if(q.getQualificationSK() != null) {
						
					
						Qualification tempQualification = entityManager.find(Qualification.class, q.getQualificationSK());
					entityManager.remove(tempQualification);
					entityManager.flush();
			}
		}
	}
}
