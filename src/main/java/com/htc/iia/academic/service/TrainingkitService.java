/*
 * Searches, saves and deletes training kit records by handing them to a remote training kit
 * session bean, looked up by JNDI name on every call. One instance is shared through getInstance,
 * and the logger is an instance field held by that object.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.TrainingkitSession;
import com.htc.iia.academic.db.Trainingkit;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class TrainingkitService {
	
	private static TrainingkitService instance; 
	Logger log=Logger.getInstance(TrainingkitService.class);
	
	private TrainingkitService(){}

	public static TrainingkitService getInstance() {
		if (instance == null) { 
			synchronized (TrainingkitService.class) {
				instance = new TrainingkitService();
			}
		}
		return instance;
	}
	
	private TrainingkitSession getTrainingkitSession() throws LookupException{
		
		TrainingkitSession trainingkitSession=(TrainingkitSession)ContextWrapper.lookup("ebap/TrainingkitSessionBean/remote");
		log.debug("Got StudentMasterSession session in service layer. ");
		return trainingkitSession;
		
	}
	
	
	/**
	 * The map of search criteria is raw-typed and passed to the bean unchanged, so its keys and
	 * values are not checked here.
	 */
	public ArrayList<Trainingkit> findTraingKitDetails(HashMap map) throws Exception{
		TrainingkitSession trainingkitSession = getTrainingkitSession();
		log.debug("FindByEmployeeID in Service Layer. ");
		return trainingkitSession.findTraingKitDetails(map);
	}
	public ArrayList<Trainingkit> saveTraingKitDetails(ArrayList<Trainingkit> kit) throws Exception{
		TrainingkitSession trainingkitSession = getTrainingkitSession();
		log.debug("FindByEmployeeID in Service Layer. ");
		// Any failure from the bean is rethrown as a plain Exception carrying only the original
		// message, so callers see neither the original exception type nor its stack trace.
		try{
			return trainingkitSession.saveTraingkitDetails(kit);
		}catch(Exception e){
			throw new Exception(e.getMessage());
		}
	}
	public void deleteTraingKitDetails(ArrayList<Trainingkit> kit) throws Exception{
		TrainingkitSession trainingkitSession = getTrainingkitSession();
		log.debug("FindByEmployeeID in Service Layer. ");
		try{
			trainingkitSession.deleteTraingkitDetails(kit);
		}catch(Exception e){
			throw new Exception(e.getMessage());
		}
	}

}
