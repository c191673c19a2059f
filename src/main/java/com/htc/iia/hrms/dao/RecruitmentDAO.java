package com.htc.iia.hrms.dao;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.hrms.db.VacancyCandidate;
import com.htc.iia.hrms.vo.RecruitmentVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * The save method narrows its failure to DuplicateRecordFoundException. The others may throw any
 * exception.
 */
public interface RecruitmentDAO {
	
	/**
	 * Creates a new entry a candidate to a vacancy by the recruiter / vacancy administrator.
	 * @param vacancyCandidate - Instance of VacancyCandidate object, which is to be created / updated based on whether it is new or moved from a previous stage of recruitment.
	 * @throws DuplicateRecordFoundException
	 */
	VacancyCandidate save(VacancyCandidate vacancyCandidate, EntityManager em)
			throws DuplicateRecordFoundException;

	/**
	 * Takes no EntityManager.
	 */
	Long getPersonVacancySK(Long PersonSK)
			throws Exception;
	
	/**
	 * Takes a list of RecruitmentVO with one status string per call.
	 */
	void saveCandidateDetails(ArrayList<RecruitmentVO> saveRecruitVO, String vacancyCandidateStatus, EntityManager em) throws Exception;
	
	void saveRecruitmentLetter(ArrayList<RecruitmentVO> saveRecruitmentLetterDetails, String vacancyCandidateStatus, EntityManager em) throws Exception ;
	
	/**
	 * Returns a raw ArrayList, so callers cast each element.
	 */
	ArrayList getCommitteeMemberApprovalFlag(Long vacancyCandidateSK, String interviewScheduleStatus, Long committeeMemberSK) throws Exception;
	
}
