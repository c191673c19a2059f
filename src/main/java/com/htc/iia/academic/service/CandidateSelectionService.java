/*
 * Client-side delegate for candidate selection: saving candidate and recruitment letter lists,
 * moving a batch to a new stage and counting selected candidates, all forwarded to a remote
 * session bean. Each call resolves the bean afresh through getCandidateSelectionSession, which
 * reads the JNDI name from an instance field, so the singleton's field supplies the name for every
 * lookup.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.CandidateSelectionSession;
import com.htc.iia.academic.vo.BatchVO;
import com.htc.iia.academic.vo.CandidateSelectionVO;
import com.htc.iia.academic.vo.RecruitmentVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * 
 *Singleton class id used by Modules and utilities to accessed the stateless session bean
 *
 */

public class CandidateSelectionService {

private CandidateSelectionService(){}
private String JNDI_CANDIDATE_SELECTION_SESSION_BEAN="ebap/CandidateSelectionSessionBean/remote";

	private static CandidateSelectionService instance=null;
	
	public static CandidateSelectionService getInstance(){
	
		if(instance ==null){
			
			synchronized (CandidateSelectionService.class) {
		
				instance = new CandidateSelectionService();
			}
		}
		
		return instance;
		
	}
	
	/**
	 * Writes the JNDI name to standard output on every lookup, so each business call here prints
	 * one console line.
	 */
	public CandidateSelectionSession getCandidateSelectionSession() throws LookupException{
  
		System.out.println(JNDI_CANDIDATE_SELECTION_SESSION_BEAN);
			CandidateSelectionSession candidateSelectionSession =(CandidateSelectionSession)ContextWrapper.lookup(JNDI_CANDIDATE_SELECTION_SESSION_BEAN);
		
		return candidateSelectionSession;
		
	}
	
	/**
	 * The command string is passed through unchanged, and the session bean decides what it means.
	 */
	public void saveCandidateDetails(ArrayList<CandidateSelectionVO> candidateSelectionList,String command)throws Exception{
		CandidateSelectionSession candidate=getCandidateSelectionSession();
		 candidate.saveCandidateDetails(candidateSelectionList,command);
	}
	
	
	public void saveRecruitmentLetter(ArrayList<RecruitmentVO> recruitmentStatusDetails,String command)throws Exception{
		CandidateSelectionSession candidate=getCandidateSelectionSession();
		 candidate.saveRecruitmentLetter(recruitmentStatusDetails,command);
	}
	
	public void updateBatchStage(BatchVO batchVO)throws Exception{
		CandidateSelectionSession candidate=getCandidateSelectionSession();
			 candidate.updateBatchStage(batchVO);
		}
	
	/**
	 * Returns a raw ArrayList, so callers must cast its elements themselves.
	 */
	public ArrayList getSelectedCandidatesCount(Long batchSK) throws Exception
    {
	   return getCandidateSelectionSession().getSelectedCandidatesCount(batchSK);
	}


}
