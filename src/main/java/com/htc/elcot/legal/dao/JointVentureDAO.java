/*
 * Declares persistence operations for joint ventures: delete by key, fetch one by key, fetch its
 * history rows, and save a venture with duplicate detection. The caller supplies the
 * EntityManager, and argument order differs between methods, so check it when calling.
 */
package com.htc.elcot.legal.dao;

import com.htc.elcot.legal.db.JointVenture;
import com.htc.elcot.legal.db.JointVentureHist;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface JointVentureDAO {
	
	public void deleteJointVenture(Long jointVentureSK,EntityManager entityManager) throws Exception;

	public  JointVenture fetchJointVenture(EntityManager entityManager,Long jointVentureSK)
	throws RecordNotFoundException ;
	
	public ArrayList<JointVentureHist> fetchJointVentureHistory(EntityManager entityManager, Long jointVentureSK)
	throws RecordNotFoundException;
	
	public JointVenture saveJointVenture(
	        JointVenture jointVentureBean, EntityManager entityManager) throws DuplicateRecordFoundException,Exception;
	

}
