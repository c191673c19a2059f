/*
 * Stateless EJB that implements AssessmentProcessingSession. Both methods pass the injected
 * EntityManager, the list and the login key to static AssessmentProcessingLogic methods. On any
 * Exception each method marks the container transaction rollback-only and rethrows it, so writes
 * made before the failure are discarded.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.bo.logic.AssessmentProcessingLogic;
import com.htc.iia.hrms.vo.AssessmentVO;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AssessmentProcessingSessionBean implements AssessmentProcessingSession,Serializable{
	
	private static final long serialVersionUID = 7570712341271138041L;
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	/**
	 * The container sets this through the private setter below, and both catch blocks rely on it
	 * being present.
	 */
	private SessionContext sessionContext;
	
	@Resource
    private void setSessionContext(SessionContext sessionContext) {
    	this.sessionContext = sessionContext;
    }

	@Override
	public void save(ArrayList<AssessmentVO> assessmentProcessingList, String loginPersonSK) throws Exception 
	{
		try {
			AssessmentProcessingLogic.save(entityManager, assessmentProcessingList,loginPersonSK);
		} catch (Exception exception) {
			// Without this mark, a checked exception would let the transaction commit whatever
			// rows were already written before the failure.
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	/**
	 * As in save, rollback-only makes a checked exception undo the rows already saved too. The
	 * exception is still rethrown unchanged.
	 */
	public void saveCommitteeAssessment(ArrayList<AssessmentVO> assessmentProcessingList, String loginPersonSK) throws Exception
	{
		try {
			AssessmentProcessingLogic.saveCommitteeAssessment(entityManager, assessmentProcessingList,loginPersonSK);
		} catch (Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}
}
