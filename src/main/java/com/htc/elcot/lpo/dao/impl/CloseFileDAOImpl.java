/*
 * Applies status changes from a list of coordination items to their stored rows. Each method walks
 * the list, loads the managed item by its SK, copies only the fields that step changes, then
 * merges and flushes once per item. The methods differ only in which fields they copy. Callers own
 * the EntityManager and its transaction; the class keeps no state beyond the lazily created
 * singleton.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.CloseFileDAO;
import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class CloseFileDAOImpl implements CloseFileDAO{
	
	  private static CloseFileDAOImpl instance;

	    private CloseFileDAOImpl() {
	    	
	    }

	    public static CloseFileDAOImpl getInstance() {
	        if (instance == null) {
	            instance = new CloseFileDAOImpl();
	        }
	        return instance;
	    }
	    
		@Override
		public void upDateCloseFile(ArrayList<CoordinationItem> coordinationItemList, EntityManager entityManager) throws Exception {
			for (CoordinationItem coordinationList:coordinationItemList) {
			// find returns null for an unknown SK, and the next setter then throws, leaving the
			// items before it already flushed.
			CoordinationItem coordinationItem = entityManager.find(CoordinationItem.class, coordinationList.getCoordinationItemsSK());
			coordinationItem.setStatus(coordinationList.getStatus());
			// Only the estimated end date is copied here along with status; the other fields of
			// the stored row keep their values.
			coordinationItem.setEstimatedEndDate(coordinationList.getEstimatedEndDate());
			coordinationItem.setUserModified(coordinationList.getUserModified());
			coordinationItem.setDateModified(coordinationList.getDateModified());
			entityManager.merge(coordinationItem);
			// Flushing inside the loop writes each item before the next is loaded, so a failure
			// mid-list leaves earlier rows written unless the caller's transaction rolls back.
			entityManager.flush();
			}
		}
		
		@Override
		public void upDateSendRecordRoom(ArrayList<CoordinationItem> coordinationItemList, EntityManager entityManager) throws Exception {
			for (CoordinationItem coordinationList:coordinationItemList) {
			CoordinationItem coordinationItem = entityManager.find(CoordinationItem.class, coordinationList.getCoordinationItemsSK());
			// Besides status, this path copies the delete flag and closed date, the same field set
			// as upDateRetrieve.
			coordinationItem.setDeleteFlag(coordinationList.getDeleteFlag());
			coordinationItem.setStatus(coordinationList.getStatus());
			coordinationItem.setUserModified(coordinationList.getUserModified());
			coordinationItem.setDateModified(coordinationList.getDateModified());
			coordinationItem.setClosedDate(coordinationList.getClosedDate());
			entityManager.merge(coordinationItem);
			entityManager.flush();
			}
		}
		@Override
		public void upDateDispose(ArrayList<CoordinationItem> coordinationItemList, EntityManager entityManager) throws Exception{
			for (CoordinationItem coordinationList:coordinationItemList) {
				CoordinationItem coordinationItem = entityManager.find(CoordinationItem.class, coordinationList.getCoordinationItemsSK());
				// This method and upDateReadyToCloseFile copy only status and the modification
				// audit fields.
				coordinationItem.setStatus(coordinationList.getStatus());
				coordinationItem.setUserModified(coordinationList.getUserModified());
				coordinationItem.setDateModified(coordinationList.getDateModified());
				entityManager.merge(coordinationItem);
				entityManager.flush();
			}
		}
		@Override
		public void upDateRetrieve(ArrayList<CoordinationItem> coordinationItemList, EntityManager entityManager) throws Exception{
			for (CoordinationItem coordinationList:coordinationItemList) {
				CoordinationItem coordinationItem = entityManager.find(CoordinationItem.class, coordinationList.getCoordinationItemsSK());
				coordinationItem.setStatus(coordinationList.getStatus());
				coordinationItem.setDeleteFlag(coordinationList.getDeleteFlag());
				coordinationItem.setUserModified(coordinationList.getUserModified());
				coordinationItem.setDateModified(coordinationList.getDateModified());
				coordinationItem.setClosedDate(coordinationList.getClosedDate());
				entityManager.merge(coordinationItem);
				entityManager.flush();
			}
		}
		@Override
		public void upDateReadyToCloseFile(ArrayList<CoordinationItem> coordinationItemList, EntityManager entityManager) throws Exception{
			for (CoordinationItem coordinationList:coordinationItemList) {
				CoordinationItem coordinationItem = entityManager.find(CoordinationItem.class, coordinationList.getCoordinationItemsSK());
				coordinationItem.setStatus(coordinationList.getStatus());
				coordinationItem.setUserModified(coordinationList.getUserModified());
				coordinationItem.setDateModified(coordinationList.getDateModified());
				entityManager.merge(coordinationItem);
				entityManager.flush();
			}
		}

}
