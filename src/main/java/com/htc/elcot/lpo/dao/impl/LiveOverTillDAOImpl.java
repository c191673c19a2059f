/*
 * Records lie-over-till requests and their revocations against coordination items. Each public
 * save method merges the incoming item and then writes matching history: a new LieOverTillHistory
 * row for a request, or a revoke date on the existing row for a revocation. Both steps use the
 * EntityManager passed in, so they share its persistence context and transaction. Items whose SK
 * is null are skipped entirely, with no merge and no history.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.LiveOverTillDAO;
import com.htc.elcot.lpo.db.LieOverTillHistory;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class LiveOverTillDAOImpl implements LiveOverTillDAO {

	static final Logger log = Logger.getInstance(LiveOverTillDAOImpl.class);

	private static LiveOverTillDAOImpl instance;
	private EntityManager entityManager;

	private LiveOverTillDAOImpl(EntityManager entityManager) {
		this.entityManager = entityManager;
	}

	/**
	 * Lazy singleton without synchronization; only the EntityManager from the first call is
	 * stored, and later arguments are ignored.
	 */
	public static LiveOverTillDAOImpl getInstance(EntityManager entityManager) {
		if (instance == null) {
			instance = new LiveOverTillDAOImpl(entityManager);
		}
		return instance;
	}

	/**
	 * to update the Coordination items and to move them into LieOverTillHistory
	 * table for new LOT request
	 */
	@Override
	public void saveLOTDetail(CoordinationItem coordinationItem,
			EntityManager entityManager) throws Exception {

		// The SK becomes the history row's file reference, so items without one are skipped.
		if (coordinationItem.getCoordinationItemsSK() != null) {
			entityManager.merge(coordinationItem);
			moveToLieOverTillHistory(entityManager, coordinationItem);
		}

	}

	/**
	 * to update the revoke details and update them in LieOverTillHistory table
	 */
	@Override
	public void saveLOTRevokeDetail(CoordinationItem coordinationItem,
			EntityManager entityManager) throws Exception {

		if (coordinationItem.getCoordinationItemsSK() != null) {
			entityManager.merge(coordinationItem);
			revokeFromLieOverTillHistory(entityManager, coordinationItem);
		}
	}

	/**
	 * inserting the LOT details into LOT history table when new LotRequest is
	 * made
	 */
	private void moveToLieOverTillHistory(EntityManager entityManager,
			CoordinationItem coordinationItem) throws Exception {

		// Copies identity, subject, department, LOT dates, reason, raiser and company from the
		// item into a fresh history row; persist inserts it when the transaction flushes or
		// commits.
		LieOverTillHistory lieOverTillHistory = new LieOverTillHistory();

		lieOverTillHistory.setFileReferenceSK(coordinationItem
				.getCoordinationItemsSK());
		lieOverTillHistory.setFileReferenceId(coordinationItem
				.getCoordinationItemID());
		lieOverTillHistory.setFileSubject(coordinationItem.getTitle());
		lieOverTillHistory.setFileReferenceDate(coordinationItem
				.getEstimatedStartDate());
		lieOverTillHistory.setDepartmentSk(coordinationItem.getDepartmentSK());
		lieOverTillHistory.setLotDate(coordinationItem.getLotDate());
		lieOverTillHistory.setLotRenewalDate(coordinationItem
				.getLotRenewalDate());
		lieOverTillHistory.setLotReason(coordinationItem.getLotReason());
		lieOverTillHistory.setRaisedBySk(coordinationItem.getPersonSKRaisedBy());

		lieOverTillHistory.setCompanyID(coordinationItem.getCompanyID());

		entityManager.persist(lieOverTillHistory);

	}

	/**
	 * To update the revoke details into LOT history table
	 */
	private void revokeFromLieOverTillHistory(EntityManager entityManager,
			CoordinationItem coordinationItem) throws Exception {
		LieOverTillHistory lieOverTillHistory = new LieOverTillHistory();
		Query query = entityManager.createNamedQuery("fetchLotHistoryForUpdate");
		query.setParameter("fileReferenceSK",
				coordinationItem.getCoordinationItemsSK());
		query.setParameter("fileReferenceId",
				coordinationItem.getCoordinationItemID());
		// The named query must return at least one row for this SK and ID, because get(0) on an
		// empty list throws IndexOutOfBoundsException; only the first row gets the revoke date.
		List listValue = query.getResultList();
		lieOverTillHistory = (LieOverTillHistory) listValue.get(0);
		lieOverTillHistory.setLotRevokeDate(coordinationItem
				.getLotRevokeDate());

		entityManager.merge(lieOverTillHistory);
	}
}
