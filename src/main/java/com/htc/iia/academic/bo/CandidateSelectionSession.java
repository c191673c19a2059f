/*
 * Remote contract for candidate selection: saving chosen candidates to a batch, saving recruitment
 * letters under a leader code, updating a batch's stage and counting the selected candidates of a
 * batch.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.vo.BatchVO;
import com.htc.iia.academic.vo.CandidateSelectionVO;
import com.htc.iia.academic.vo.RecruitmentVO;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote interface for the CandidateSelection
 */
@Remote
public interface CandidateSelectionSession {

	public void saveCandidateDetails(ArrayList<CandidateSelectionVO> candidateList, String batchSK) throws Exception;

	public void saveRecruitmentLetter(ArrayList<RecruitmentVO> studentList, String leaderCode) throws Exception;

	public void updateBatchStage(BatchVO batchDetails) throws Exception;

	public ArrayList getSelectedCandidatesCount(Long batchSK) throws Exception;
}
