/*
 * Remote business contract for training kit records: look them up by a filter map, save a list and
 * get the saved records back, or delete a list.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.Trainingkit;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote()
public interface TrainingkitSession {

	public ArrayList<Trainingkit> findTraingKitDetails(HashMap map) throws Exception;

	public ArrayList<Trainingkit> saveTraingkitDetails(ArrayList<Trainingkit> list) throws Exception;

	public void deleteTraingkitDetails(ArrayList<Trainingkit> list) throws Exception;
}
