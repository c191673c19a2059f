/*
 * Reads, saves and deletes training kit rows for a course or a batch through an EntityManager
 * passed in by the caller, from one lazily built instance. Fetching picks a named query by the
 * usageType entry in the map. A batch with no kits of its own falls back to the course's kits,
 * tagged with temporary usage BATCH. Saving acts on each kit by its mode, reading 0 in a key field
 * as no value, and returns every kit whose mode is not delete.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.TrainingkitDAO;
import com.htc.iia.academic.db.Trainingkit;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class TrainingkitDAOImpl implements TrainingkitDAO {

	final static Logger log = Logger.getInstance(TrainingkitDAOImpl.class);

	private static TrainingkitDAOImpl instance;

	private TrainingkitDAOImpl() {
	}
	
	public static TrainingkitDAO getInstance() {
		if (instance == null) {
			synchronized (TrainingkitDAOImpl.class) {
				instance = new TrainingkitDAOImpl();
			}
		}
		return instance;
	}

	@Override
	public ArrayList<Trainingkit> fetchTrainingkitDetails(EntityManager entityManager, HashMap map) {
		ArrayList<Trainingkit> trainin = new ArrayList<Trainingkit>();
		try {
			// A missing usageType throws NullPointerException, which is rethrown wrapped. Any
			// value other than COURSE or BATCH returns an empty list.
			if (map.get("usageType").equals("COURSE")) {
				Query query = entityManager.createNamedQuery("trainingkitDetailsForCourse");
				// String.valueOf lets the map hold the key as either a number or a string.
				query.setParameter("courseSK", Utilities.convertToLong(String.valueOf(map.get("courseSK"))));
				trainin = (ArrayList<Trainingkit>) query.getResultList();
			}
            else
            	if(map.get("usageType").equals("BATCH")){
            		
            		Query query = entityManager.createNamedQuery("trainingkitDetailsForBatch");
					query.setParameter("courseSK", Utilities.convertToLong(String.valueOf(map.get("courseSK"))));
					query.setParameter("batchSK", Utilities.convertToLong(String.valueOf(map.get("batchSK"))));
					trainin = (ArrayList<Trainingkit>) query.getResultList();
					
					// No batch-specific kits: fall back to the course kits, marked for batch usage
					if(trainin.isEmpty()){
						Query queryParam = entityManager.createNamedQuery("trainingkitDetailsForCourse");
						queryParam.setParameter("courseSK", Utilities.convertToLong(String.valueOf(map.get("courseSK"))));
						trainin = (ArrayList<Trainingkit>) queryParam.getResultList();
						for (Trainingkit kit : trainin) {
							kit.setTempUsage("BATCH");
						}
					}
            	}
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return trainin;
	}

	@Override
	public ArrayList<Trainingkit> saveTrainingkitDetails(EntityManager entityManager, ArrayList<Trainingkit> training)
			                                             throws Exception {

		ArrayList<Trainingkit> trainingList = new ArrayList<Trainingkit>();

		// An empty list is refused with an exception before anything is written.
		int size = training.size();
		if (size == 0) {			
			throw new Exception("The record not yet saved .please save for further process");
		}
	
		for (Trainingkit trainingkit : training) {
			String mode = trainingkit.getMode();
			// A create with key 0 is inserted: the key, and a batch of 0, become null, and the
			// modified user and date move into the created fields. A create with a non-zero key
			// matches no branch and is returned unchanged.
			if ("create".equals(mode) && trainingkit.getCourseBatchTrainingKitSK() == 0) {	
				trainingkit.setCourseBatchTrainingKitSK(null);	
				if(trainingkit.getBatchSK() == 0){
					trainingkit.setBatchSK(null);
				}
				trainingkit.setUserCreated(trainingkit.getUserModified());
				trainingkit.setDateCreated(trainingkit.getDateModified());
				trainingkit.setUserModified(null);				
				trainingkit.setDateModified(null);
				entityManager.persist(trainingkit);
				log.debug("Saved Trainingkit.");	
			}

			else if("delete".equals(mode) && trainingkit.getCourseBatchTrainingKitSK()>0){
				Trainingkit tempTrainingkit = entityManager.find(Trainingkit.class, trainingkit.getCourseBatchTrainingKitSK());
				entityManager.remove(tempTrainingkit);
				entityManager.flush();
				log.debug("Trainingkit removed.");
			}
			
			else if ("update".equals(mode)) {	
				// Batch kits with key 0 are inserted as new rows and others are merged. Course
				// kits first have a batch of 0 cleared to null.
				if(trainingkit.getUsageType().equals("BATCH")){
					
					if(trainingkit.getCourseBatchTrainingKitSK() == 0){	
							trainingkit.setCourseBatchTrainingKitSK(null);
							entityManager.persist(trainingkit);
					}
					else{
							entityManager.merge(trainingkit);
					}									
				}
				else{
					if(trainingkit.getBatchSK() == 0){
						trainingkit.setBatchSK(null);
					}
					entityManager.merge(trainingkit);	
					log.debug("Updated Trainingkit.");		
				}
			}
			// A null mode throws NullPointerException here.
			if (!mode.equals("delete")) {
				trainingList.add(trainingkit);
			}
		}
		// The logged count is the input size, which includes deletes and skipped rows.
		log.debug(size + " Trainingkit records saved.");
		return trainingList;
	}

	@Override
	public void deleteTrainingkitDetails(EntityManager entityManager, ArrayList<Trainingkit> training) {
		Trainingkit kitDetails = new Trainingkit();

		try {
			for (Trainingkit kit : training) {
				// Kits with key 0 are skipped, and each other kit is found, removed and flushed in
				// turn. A failure is only printed, so the loop stops there and earlier removals
				// stay pending in the caller's transaction.
				if (kit.getCourseBatchTrainingKitSK() != 0) {
					kitDetails = entityManager.find(Trainingkit.class,
							kit.getCourseBatchTrainingKitSK());
					entityManager.remove(kitDetails);	
					entityManager.flush();
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
