/*
 * Remote business interface for candidate records. It covers saving the candidate and its
 * qualification, experience and publication sections against a vacancy link, fetching those
 * sections by key, deleting, checking administrator rights from roles, and turning a candidate
 * into an Employee.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.db.Candidate;
import com.htc.iia.hrms.db.VacancyCandidate;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface CandidateSession {
	
	/**
	 * Each save variant takes both the candidate and its VacancyCandidate link and returns a
	 * Candidate.
	 */
	Candidate save(Candidate candidateFromWeb,VacancyCandidate vacancyCandidate) throws Exception;
	
	Candidate saveQualifications(Candidate candidateFromWeb,VacancyCandidate vacancyCandidate) throws Exception;
	
	Candidate saveExperiences(Candidate candidateFromWeb,VacancyCandidate vacancyCandidate) throws Exception;
	
	Candidate savePublications(Candidate candidateFromWeb,VacancyCandidate vacancyCandidate) throws Exception;
	
	Employee makeEmployee(Employee employeeFromWeb) throws Exception;
	
	Candidate fetchCandidateDetails(Long candidateSK) throws Exception;
	
	Candidate fetchQualifications(Long candidateSK) throws Exception;
	
	Candidate fetchExperiences(Long candidateSK) throws Exception;
	
	Candidate fetchPublications(Long candidateSK) throws Exception;
	
	void delete(Long candidateSK) throws Exception;
	
	Boolean isCandidateAdminstrator(String PersonId,ArrayList<Role> value) throws Exception;
	
	Employee fetchCandidatePhotoPath(Long personSK) throws Exception;
}
