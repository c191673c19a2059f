/*
 * Stateless session bean that forwards candidate selection, recruitment letter and batch stage
 * updates to the static methods of CandidateSelectionLogic. Each persisting call is handed the
 * container-managed entity manager for the postgresDataSource unit.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.CandidateSelectionLogic;
import com.htc.iia.academic.vo.BatchVO;
import com.htc.iia.academic.vo.CandidateSelectionVO;
import com.htc.iia.academic.vo.RecruitmentVO;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CandidateSelectionSessionBean implements CandidateSelectionSession
{
	private static final long serialVersionUID = 8780536496574670217L;
	private static Logger log = Logger.getInstance(CandidateSelectionSessionBean.class);
	
	/**
	 * Injected by the container for each call; the bean keeps no other per-client state, so any
	 * pooled instance can serve any request.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	@Override
	public void saveCandidateDetails(ArrayList<CandidateSelectionVO> candidateSelectionList , String statusUpdateCommand) throws Exception {
		CandidateSelectionLogic.saveCandidateDetails(candidateSelectionList,statusUpdateCommand,entityManager);
		
	}
	
	@Override
	public void saveRecruitmentLetter(ArrayList<RecruitmentVO> recruitmentStatusDetails,String recruitmentStatusPage) throws Exception {
		CandidateSelectionLogic.saveRecruitmentLetter(recruitmentStatusDetails,recruitmentStatusPage,entityManager);
		
	}
	@Override
	public void updateBatchStage(BatchVO batchVO) throws Exception {
		CandidateSelectionLogic.updateBatchStage(batchVO,entityManager);
		
	}


	@Override
	public ArrayList getSelectedCandidatesCount(Long batchSk)throws Exception {
		// Only this method passes no entity manager to the logic, just the batch key.
		return CandidateSelectionLogic.getSelectedCandidatesCount(batchSk);
		
	}
	
}
