/*
 * Saves a list of AcademicCandidate participants and returns a DTERegistrationVO, and saves a
 * single CandidateRegDetails row. It also searches participants by a date range name and condition
 * plus a process name.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.vo.DTERegistrationVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface DTERegistrationDAO {
	public DTERegistrationVO saveDTEParticipantDetails(EntityManager entityManager, ArrayList<AcademicCandidate> participantDetails) throws Exception;
	public void saveRegDetailFields(EntityManager entityManager,CandidateRegDetails candidateRegDetails)throws Exception;
	public DTERegistrationVO searchDTEParticipantDetails(EntityManager entityManager, String dateRangeName, String dateRangeCondition, String processName) throws Exception;

}
