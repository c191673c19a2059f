/*
 * Fetches, saves and deletes training kit records through the DAO singleton, passing along the
 * caller's EntityManager. Deletion is checked first, so only a non-empty list of saved records
 * reaches the DAO.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.TrainingkitDAO;
import com.htc.iia.academic.daoimpl.TrainingkitDAOImpl;
import com.htc.iia.academic.db.Trainingkit;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class TrainingkitLogic {
	final static Logger log = Logger.getInstance(TrainingkitLogic.class);
	
	private static TrainingkitDAO getTrainingkitDAO(){
		
		TrainingkitDAO trainingkitDAO = TrainingkitDAOImpl.getInstance();
		log.debug("Got EmployeeDAO instance.");
		return trainingkitDAO;
		
		}
	
	/**
	 * The map is handed to the DAO unchanged.
	 */
	public static ArrayList<Trainingkit> fetchTrainingkitDetails(EntityManager entityManager,HashMap map) throws Exception{
		TrainingkitDAO trainingkitDAO=getTrainingkitDAO();
		ArrayList<Trainingkit> kit=trainingkitDAO.fetchTrainingkitDetails(entityManager, map);
		return kit;
	}
	
	public static ArrayList<Trainingkit> saveTrainingkitDetails(EntityManager entityManager, ArrayList<Trainingkit> kit) throws Exception {
		TrainingkitDAO trainingkitDAO=getTrainingkitDAO();
		try {
		return trainingkitDAO.saveTrainingkitDetails(entityManager, kit);
		}catch(Exception e) {
			// Only the message is kept; the rethrown exception carries neither the original type
			// nor its stack trace.
			throw new Exception(e.getMessage());
		}
		
	}
	
	public static void deleteTrainingkitDetails(EntityManager entityManager, ArrayList<Trainingkit> kit) throws Exception {
		TrainingkitDAO trainingkitDAO=getTrainingkitDAO();
		// A single record with key 0 aborts the whole delete before anything is removed. An empty
		// list passes this loop and is then rejected by the size check below with the same
		// message.
		for(Trainingkit training:kit) {
			if(training.getCourseBatchTrainingKitSK()==0l) {
				throw new Exception("The Record not yet saved .please save for further process");
			}
		}
		if(kit.size()==0) {
			throw new Exception("The Record not yet saved .please save for further process");
		}
		trainingkitDAO.deleteTrainingkitDetails(entityManager, kit);
	}

}
