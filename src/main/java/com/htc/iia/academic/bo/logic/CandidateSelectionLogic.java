/*
 * Static layer over the candidate-selection DAO. Saving candidate details, saving recruitment
 * letters and updating a batch stage each fetch the DAO and pass their arguments through unchanged
 * with the caller's EntityManager. Counting selected candidates skips the DAO and runs a named
 * query instead.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.academic.dao.CandidateSelectionDAO;
import com.htc.iia.academic.dao.daoimpl.CandidateSelectionDAOImpl;
import com.htc.iia.academic.vo.BatchVO;
import com.htc.iia.academic.vo.CandidateSelectionVO;
import com.htc.iia.academic.vo.RecruitmentVO;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class CandidateSelectionLogic {
	private static Logger log = Logger.getInstance(CandidateSelectionLogic.class);


	private static CandidateSelectionDAO getCandiateSelectionDAO() {
		CandidateSelectionDAO candidateSelectionDAO = CandidateSelectionDAOImpl.getInstance();
		log.debug("Got CandidateSelectionDAO instance.");
		return candidateSelectionDAO;
	}
	/**
	 * The command string goes to the DAO unchanged; its meaning is decided there.
	 */
	public static void saveCandidateDetails(ArrayList<CandidateSelectionVO> candidateSelectionList,String command,EntityManager entityManager) throws Exception
	{
		CandidateSelectionDAO candidateSelectionDAO = getCandiateSelectionDAO();
		candidateSelectionDAO.saveCandidateDetails(candidateSelectionList, command, entityManager);

	}
	public static void saveRecruitmentLetter(ArrayList<RecruitmentVO> recruitmentStatusDetails,String command,EntityManager entityManager) throws Exception
	{
		CandidateSelectionDAO candidateSelectionDAO = getCandiateSelectionDAO();
		candidateSelectionDAO.saveRecruitmentLetter(recruitmentStatusDetails, command, entityManager);
	}
	public static void updateBatchStage(BatchVO batchVO,EntityManager entityManager) throws Exception
	{
		CandidateSelectionDAO candidateSelectionDAO = getCandiateSelectionDAO();
		candidateSelectionDAO.updateBatchStage(batchVO,entityManager);
	}
	/**
	 * Runs the named query CandidateSelectedSQL with batchSK bound as parameter batchSK and
	 * returns the first element of the result, cast to ArrayList. A null or empty result gives
	 * null, so callers must check for null before reading it.
	 */
	public static ArrayList getSelectedCandidatesCount(Long batchSK) throws Exception
	{
		HashMap hMapParams=new HashMap();
		hMapParams.put("batchSK", batchSK);
		ArrayList candidatesCount=QueryManager.executeQuery("CandidateSelectedSQL",hMapParams);

		// Only the first element is used; any further elements are ignored.
		if(candidatesCount!=null && candidatesCount.size()>0 )
		{
			ArrayList selectedCandidates=(ArrayList)candidatesCount.get(0);
			return selectedCandidates;
		}
		else 
			return null;	
	}
}
