/*
 * Stateless EJB that implements CandidateSession by passing each call, together with the injected
 * EntityManager, to a static CandidateLogic method. Only makeEmployee has error handling: it
 * catches RuntimeException, marks the transaction rollback-only and rethrows. Every other method
 * lets exceptions pass straight through, so a checked exception from the save or delete paths
 * leaves the container transaction able to commit.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.bo.logic.CandidateLogic;
import com.htc.iia.hrms.db.Candidate;
import com.htc.iia.hrms.db.VacancyCandidate;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CandidateSessionBean implements CandidateSession, Serializable {
	private static final long serialVersionUID = 0L; 	
	/**
	 * Static logger shared by all bean instances; it writes debug lines around save, makeEmployee
	 * and the fetch calls.
	 */
	private static Logger log = Logger.getInstance(CandidateSessionBean.class);
	
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;
	
	@Resource
    private void setSessionContext(SessionContext sessionContext) {
    	this.sessionContext = sessionContext;
    }
	
	/**
	 * Returns the Candidate from CandidateLogic as it is. The debug line is written before the
	 * call, so it appears even when the save fails.
	 */
	public Candidate save(Candidate candidateFromWeb,VacancyCandidate vacancyCandidate) throws Exception 
	{
		log.debug("Processing save in session bean");
		return CandidateLogic.save(entityManager, candidateFromWeb,vacancyCandidate);
	}

	public Candidate saveExperiences(Candidate candidateFromWeb,VacancyCandidate vacancyCandidate) throws Exception
	{
		return CandidateLogic.saveExperiences(entityManager, candidateFromWeb,vacancyCandidate);
	}
	
	public Candidate saveQualifications(Candidate candidateFromWeb,VacancyCandidate vacancyCandidate) throws Exception
	{
		return CandidateLogic.saveQualifications(entityManager,candidateFromWeb,vacancyCandidate);
	}

	public Candidate savePublications(Candidate candidateFromWeb,VacancyCandidate vacancyCandidate) throws Exception
	{
		return CandidateLogic.savePublications(entityManager, candidateFromWeb,vacancyCandidate);
	}
	
	/**
	 * The parameter is overwritten with the Employee the logic returns, and that returned object,
	 * not the one passed in, goes back to the caller.
	 */
	public Employee makeEmployee(Employee newEmployee) throws Exception {
		log.debug("processing makeEmployee in Session");
		try{
			newEmployee =  CandidateLogic.makeEmployee(entityManager, newEmployee);
			return newEmployee;
		}
		catch(RuntimeException exception){
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}
	
	/**
	 * The fetch methods pass the key first and the EntityManager second, the reverse of the save
	 * methods. Their debug line runs only after a fetch succeeds.
	 */
	public Candidate fetchCandidateDetails(Long candidateKey) throws Exception{
		Candidate fetchedCandidate = CandidateLogic.fetchCandidateDetails(candidateKey,entityManager);
		log.debug("Candidate details fetched in session.");
		return fetchedCandidate;
	}
	
	public Candidate fetchQualifications(Long candidateKey) throws Exception{
		Candidate fetchedCandidate = CandidateLogic.fetchQualifications(candidateKey,entityManager);
		log.debug("Fetched Qualifications.");
		return fetchedCandidate;
	}
	
	public Candidate fetchExperiences(Long candidateKey) throws Exception{
		Candidate fetchedCandidate = CandidateLogic.fetchExperiences(candidateKey, entityManager);
		log.debug("Fetched Experiences.");
		return fetchedCandidate;
	}
	
	public Candidate fetchPublications(Long candidateKey) throws Exception{
		Candidate fetchedCandidate = CandidateLogic.fetchPublications(candidateKey, entityManager);
		log.debug("Fetched publications.");
		return fetchedCandidate;
	}

	@Override
	public void delete(Long candidateSK) throws Exception {
		CandidateLogic.delete(candidateSK, entityManager);		
	}

	
	@Override
	public Boolean isCandidateAdminstrator(String code,
			ArrayList<Role> value) throws Exception {
		return CandidateLogic.isCandidateAdminstrator(code, value, entityManager);
	}

	@Override
	public Employee fetchCandidatePhotoPath(Long personSK) throws Exception {
		return CandidateLogic.fetchCandidatePhotoPath(personSK,entityManager);
	}
	
}
