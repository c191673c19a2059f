/*
 * Has three void writes: saving candidate selection value objects and recruitment-letter value
 * objects, each under a user id, and updating a batch's stage from a BatchVO.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.vo.BatchVO;
import com.htc.iia.academic.vo.CandidateSelectionVO;
import com.htc.iia.academic.vo.RecruitmentVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface CandidateSelectionDAO {

	/**
	 * Here the EntityManager is the last parameter, after the value objects and the user id.
	 */
	public void saveCandidateDetails(ArrayList<CandidateSelectionVO> candidateSelectionVOs, String userID, EntityManager entityManager)throws Exception;

	public void saveRecruitmentLetter(ArrayList<RecruitmentVO> recruitmentVOs,String userID, EntityManager entityManager)throws Exception;

	public void updateBatchStage(BatchVO batchVO, EntityManager entityManager)throws Exception;

}
