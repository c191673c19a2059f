/*
 * Remote contract for saving DTE participant candidates, saving one candidate's registration
 * detail fields, and searching participants by batch, course and course type keys.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.vo.DTERegistrationVO;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface DTERegistrationSession {
	
	public DTERegistrationVO saveDTEParticipantDetails(ArrayList<AcademicCandidate> dteParticipantDetails)throws Exception;

	void saveRegDetailFields(CandidateRegDetails candidateRegDetails)throws Exception;
	
	/**
	 * The keys are passed as strings.
	 */
	public DTERegistrationVO searchDTEParticipantDetails(String batchSk,String courseSk,String courseTypeSk)throws Exception;
}
