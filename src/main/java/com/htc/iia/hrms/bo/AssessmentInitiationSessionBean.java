/*
 * Exposes assessment-initiation operations as a stateless EJB, with each method delegating to
 * AssessmentInitiationLogic. The save and mail methods pass the container-injected EntityManager,
 * so their work runs in the bean's container-managed transaction. The two lookups receive no
 * EntityManager. Only saveAssessmentInitiation marks the transaction for rollback when it fails.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.bo.logic.AssessmentInitiationLogic;
import com.htc.iia.hrms.ib.AssessmentIB;
import com.htc.iia.hrms.vo.AssessmentInitiationVO;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AssessmentInitiationSessionBean implements AssessmentInitiationSession, Serializable{
	private static final long serialVersionUID = -4420110589853395573L;
	static final Logger log = Logger.getInstance(AssessmentInitiationSessionBean.class);
	
	/**
	 * The container injects this from the postgresDataSource unit; it is handed to the logic
	 * methods and not used directly here.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	EntityManager entityManager;
	
	private SessionContext sessionContext;
	
	/**
	 * The container calls this private setter to inject the context; saveAssessmentInitiation
	 * needs it to flag a rollback.
	 */
	@Resource 
	private void setSessionContext(SessionContext sessionContext) { 
		this.sessionContext = sessionContext; 
	}

	@Override
	public void saveAssessmentInitiation(ArrayList<AssessmentInitiationVO> assessmentInitiationList,AssessmentInitiationVO assessmentInitiationVO) throws Exception {
		AssessmentInitiationLogic assessmentInitiationLogic= null; 			
		try{
			assessmentInitiationLogic = new AssessmentInitiationLogic();
			assessmentInitiationLogic.saveAssessmentInitiation(entityManager,assessmentInitiationList,assessmentInitiationVO);				
		}
		catch(Exception e) {
			// A checked exception alone would not roll back a container-managed transaction, so
			// the mark is set before rethrowing to discard any partial writes.
			sessionContext.setRollbackOnly();
			throw e;
		}		
	}
	
	@Override
	public ArrayList getLatestFeedbackPeriod() throws Exception
	{
		AssessmentInitiationLogic assessmentInitiationLogic= null;
		assessmentInitiationLogic = new AssessmentInitiationLogic();
		return assessmentInitiationLogic.getLatestFeedbackPeriod();
	}
	
	@Override
	public ArrayList getCommitteeDetails(Long periodSK) throws Exception
	{
		return AssessmentInitiationLogic.getCommitteeDetails(periodSK);
	}
	
	@Override
	public String sendMail(AssessmentIB assessmentIB) throws Exception
	{
		return AssessmentInitiationLogic.sendMail(entityManager,assessmentIB); 
	}
	
	@Override
	public String sendMailToSelectedEmployees(AssessmentIB assessmentIB) throws Exception
	{
		return AssessmentInitiationLogic.sendMailToSelectedEmployees(entityManager,assessmentIB); 
	}
}
