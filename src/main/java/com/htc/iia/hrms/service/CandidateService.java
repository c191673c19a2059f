/*
 * Entry point for recruitment candidate data. It saves a candidate with its qualifications,
 * experiences and publications against a vacancy link, and fetches each of those by person key. It
 * also deletes candidates, converts a candidate to an employee, checks administrator rights and
 * fetches a photo path. Each public method looks up the candidate session anew through
 * getCandidateSession and returns its result unchanged, some writing a debug line as well. The
 * save methods all take the same Candidate and VacancyCandidate pair and the fetch methods the
 * same person key, so the parts can be saved or loaded in separate calls.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.CandidateSession;
import com.htc.iia.hrms.db.Candidate;
import com.htc.iia.hrms.db.VacancyCandidate;

import java.util.ArrayList;

public class CandidateService {
	/**
	 * Shared by all instances for the debug messages written around session calls.
	 */
	private static Logger log = Logger
			.getInstance(CandidateService.class);
	private static CandidateService instance = null;

	private CandidateService() {
	}

	public static CandidateService getInstance() {
		if (instance == null) {
			instance = new CandidateService();
		}
		return instance;
	}
	
	public Candidate saveCandidate(Candidate candidate,
			VacancyCandidate vacancyCandidate) throws Exception {
		// Logged before the lookup, so this message appears even if the lookup then fails.
		log.debug("SaveCandidate in Service");
		CandidateSession candidateSession = this.getCandidateSession();
		return candidateSession.save(candidate, vacancyCandidate);
	} //End of saveCandidate

	public Candidate saveQualifications(Candidate candidate,
			VacancyCandidate vacancyCandidate) throws Exception {
		CandidateSession candidateSession = this.getCandidateSession();
		return candidateSession.saveQualifications(candidate, vacancyCandidate);
	} // End of saveQualifications

	public Candidate saveExperiences(Candidate candidate,
			VacancyCandidate vacancyCandidate) throws Exception {
		CandidateSession candidateSession = this.getCandidateSession();
		return candidateSession.saveExperiences(candidate, vacancyCandidate);
	} // End of saveExperiences
	
	public Candidate savePublications(Candidate candidate,
			VacancyCandidate vacancyCandidate) throws Exception {
		CandidateSession candidateSession = this.getCandidateSession();
		return candidateSession.savePublications(candidate, vacancyCandidate);
	} // End of savePublications
	
	
	public Employee makeEmployee(Employee employee) throws Exception {
		CandidateSession candidateSession = this.getCandidateSession();
		// The conversion happens in the session. An Employee goes in and the session's Employee
		// comes back.
		return candidateSession.makeEmployee(employee);
	}

	public Candidate fetchCandidateDetails(Long personSk) throws Exception {
		CandidateSession candidateSession = this.getCandidateSession();
		// Logged after the lookup succeeds but before the fetch, so this line does not show that
		// the fetch completed.
		log.debug("fetchCandidateDetails in Service Layer. ");
		return candidateSession.fetchCandidateDetails(personSk);
	}

	public Candidate fetchQualifications(Long personSk) throws Exception {
		CandidateSession candidateSession = this.getCandidateSession();
		log.debug("Fetched qualifications in service layer. ");
		return candidateSession.fetchQualifications(personSk);
	}

	public Candidate fetchExperiences(Long personSk) throws Exception {
		CandidateSession candidateSession = this.getCandidateSession();
		log.debug("Fetched Experience details in service layer. ");
		return candidateSession.fetchExperiences(personSk);
	}
	
	public Candidate fetchPublications(Long personSk) throws Exception {
		CandidateSession candidateSession = this.getCandidateSession();
		log.debug("Fetched Experience details in service layer. ");
		return candidateSession.fetchPublications(personSk);
	}
	

	public void delete(Long personSk) throws Exception {
		// The delete runs before the debug line, so "deleted record" is logged only when delete
		// returns without throwing.
		this.getCandidateSession().delete(personSk);
		log.debug("deleted record");
	} // end of delete
	
	public Boolean isCandidateAdminstrator(String employeeCompanySK,ArrayList<Role> role)throws Exception {
		CandidateSession session = this.getCandidateSession();
		return session.isCandidateAdminstrator(employeeCompanySK, role);
	}//End of isCandidateAdminstrator
	
	public Employee fetchCandidatePhotoPath(Long employeePersonSK) throws Exception {
		CandidateSession candidateSession = this.getCandidateSession();
		// Returns a whole Employee object rather than a path string.
		return candidateSession.fetchCandidatePhotoPath(employeePersonSK);
	}//End of  fetchCandidatePhotoPath
	
	
	private CandidateSession getCandidateSession() throws LookupException {
		CandidateSession session = null;
		// Repeated on every call with no caching. A failed lookup reaches callers as
		// LookupException.
		session = (CandidateSession) ContextWrapper
		.lookup("ebap/CandidateSessionBean/remote");
		return session;
	}// end of getCandidateSession().

}
