/*
 * Stateless implementation of the training kit contract that forwards every call to the static
 * TrainingkitLogic methods with its injected entity manager. Save and delete turn any failure into
 * a plain Exception that keeps only the message. Lookup prints the failure and rethrows the
 * original exception.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.TrainingkitLogic;
import com.htc.iia.academic.db.Trainingkit;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session Bean implementation class for Trainingkit Details
 *
 */
@Stateless
public class TrainingkitSessionBean implements TrainingkitSession {

	@PersistenceContext(unitName= "postgresDataSource")
	private EntityManager entityManager;
	@SuppressWarnings("unused")
	private SessionContext sctx;

	/**
	 * The container calls this setter through resource injection to supply the session context.
	 */
	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}
    
    /**
     * Constructor of Trainingkit Details Type Session Bean Class.
     */
	public TrainingkitSessionBean() {

	}

	@Override
	public void deleteTraingkitDetails(ArrayList<Trainingkit> trainingkit) throws Exception {
		try {
			TrainingkitLogic.deleteTrainingkitDetails(entityManager,trainingkit);
		}
		catch(Exception e) {
			// A new Exception built from the message drops the original exception type and stack
			// trace, so callers see only the text.
			throw new Exception(e.getMessage());			
		}
	}

	@Override
	public ArrayList<Trainingkit> findTraingKitDetails(HashMap map) throws Exception {
		ArrayList<Trainingkit> tran =new ArrayList<Trainingkit>();
		try {
			tran = TrainingkitLogic.fetchTrainingkitDetails(entityManager,map);
		}
		catch(Exception e){
			// Failures are printed and rethrown, so the caller gets the exception
			// instead of an empty list.
			e.printStackTrace();	
			throw e;
		}
		return tran;
		
		
	}

	@Override
	public ArrayList<Trainingkit> saveTraingkitDetails(ArrayList<Trainingkit> trainingkit) throws Exception {
		try{
		// The saved list comes straight from the logic layer; failures are turned into a plain
		// Exception the same way delete does.
		return TrainingkitLogic.saveTrainingkitDetails(entityManager, trainingkit);
		}
		catch(Exception e){
			throw new Exception(e.getMessage());
		}
	
	}

	
}
