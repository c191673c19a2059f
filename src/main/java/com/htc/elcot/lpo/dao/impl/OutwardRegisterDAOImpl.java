/*
 * Records the outward dispatch of a current and updates the parent coordination item as well once
 * every current under it is dispatched. saveOutwardRegisterDAO copies dispatch fields onto the
 * managed current. updateCurrentRegister then checks all currents for the parent SK and copies
 * status and modification data to the parent only when none has a status other than Dispatched.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.OutwardRegisterDAO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class OutwardRegisterDAOImpl implements OutwardRegisterDAO {

	private static Logger log = Logger
			.getInstance(OutwardRegisterDAOImpl.class);
	private static OutwardRegisterDAOImpl outwardRegisterDAOImpl = null;

	private OutwardRegisterDAOImpl() {

	}

	public static OutwardRegisterDAOImpl getInstance() {
		if (outwardRegisterDAOImpl == null) {
			outwardRegisterDAOImpl = new OutwardRegisterDAOImpl();
		}
		return outwardRegisterDAOImpl;
	}

	/**
	 * To save the details for Outward Dispatch
	 * 
	 * @param (EntityManager)entityManager, (CoordinationItem)coordinationItem,
	 *                                     (long)coordinationItemSK,(long)coordinationItemCISK
	 * @exception Exception
	 * 
	 */
	@Override
	public void saveOutwardRegisterDAO(EntityManager entityManager,
			CoordinationItem coordinationItem, long coordinationItemSK,
			long coordinationItemCISK) throws Exception {
		// The changes go onto the managed entity returned by find, so JPA writes them at flush
		// without an explicit merge; the SK must exist, since a null result throws on the next
		// line.
		CoordinationItem tmpcoordinationItem = entityManager.find(
				CoordinationItem.class, coordinationItemSK);
		tmpcoordinationItem.setCmtSK(coordinationItem.getCmtSK());
		tmpcoordinationItem.setRaisedDate(coordinationItem.getRaisedDate());
		tmpcoordinationItem.setDescription(coordinationItem.getDescription());
		tmpcoordinationItem.setStatus(coordinationItem.getStatus());
		tmpcoordinationItem.setDateModified(coordinationItem.getDateModified());
		tmpcoordinationItem.setUserModified(coordinationItem.getUserModified());
		updateCurrentRegister(entityManager, coordinationItem,
				coordinationItemCISK);
	}

	/**
	 * To update the details for Outward Dispatch once every current is dispatched
	 * 
	 * @param (EntityManager)entityManager, (CoordinationItem)coordinationItem,
	 *                                     (long)ciSK
	 * 
	 */
	private void updateCurrentRegister(EntityManager entityManager,
			CoordinationItem coordinationItem, long ciSK) {
		String status = new String();
		int i = 0;
		Query currentResult = entityManager
				.createNamedQuery("CoordinationCurrentItem");
		currentResult.setParameter("ciSK", ciSK);
		ArrayList<CoordinationItem> resultList = (ArrayList<CoordinationItem>) currentResult
				.getResultList();
		if (resultList.size() > 0) {
			// Any current whose status is not exactly Dispatched counts as pending, and a null
			// status throws NullPointerException. For example, 3 currents with 1 still Pending
			// give i = 1 and leave the parent unchanged.
			for (CoordinationItem currentParticular : resultList) {
				if (!currentParticular.getStatus().equals("Dispatched")) {
					status = "received";
					i++;
				}
			}
			// An empty result list never reaches this check, so a parent with no currents is not
			// updated.
			if (status != null && !status.equals("received") && i == 0) {
				CoordinationItem tmpcoordinationItem = entityManager.find(
						CoordinationItem.class, ciSK);
				tmpcoordinationItem.setStatus(coordinationItem.getStatus());
				tmpcoordinationItem.setDateModified(coordinationItem
						.getDateModified());
				tmpcoordinationItem.setUserModified(coordinationItem
						.getUserModified());
				entityManager.merge(tmpcoordinationItem);

			}

		}
	}

}
