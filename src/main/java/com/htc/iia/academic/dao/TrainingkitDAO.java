/*
 * Declares fetch, save and delete for Trainingkit lists. The fetch filters by an untyped HashMap
 * of criteria, and only the save declares a checked exception.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.Trainingkit;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface TrainingkitDAO {
	ArrayList<Trainingkit> fetchTrainingkitDetails(EntityManager entityManager, HashMap criteria);
	ArrayList<Trainingkit> saveTrainingkitDetails(EntityManager entityManager, ArrayList<Trainingkit> trainingkitList) throws Exception;
	void deleteTrainingkitDetails(EntityManager entityManager, ArrayList<Trainingkit> trainingkitList);
}
