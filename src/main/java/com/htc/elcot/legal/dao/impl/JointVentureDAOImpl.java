/*
 * Stores joint ventures and their history rows through the passed EntityManager. Saving decides
 * between insert and update from the key, rejects a venture ID already used in the same company,
 * and then applies the venture's history list according to each row's mode. Deleting removes the
 * history rows and meeting rows that point at the venture before removing the venture itself.
 * getInstance hands out a single shared instance.
 */
package com.htc.elcot.legal.dao.impl;

import com.htc.elcot.legal.dao.JointVentureDAO;
import com.htc.elcot.legal.db.JointVenture;
import com.htc.elcot.legal.db.JointVentureHist;
import com.htc.elcot.legal.db.Meetings;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.framework.exception.MissingMappingException;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class JointVentureDAOImpl extends LegalCaseBaseDAOImpl implements JointVentureDAO {
	private static Logger log = Logger.getInstance(JointVentureDAOImpl.class);
	private static JointVentureDAOImpl instance;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static JointVentureDAOImpl getInstance() {
		if (instance == null) {
			instance = new JointVentureDAOImpl();
		}
		return instance;
	}

	private JointVentureDAOImpl() {
	}

	@Override
	public void deleteJointVenture(Long jointVentureSK, EntityManager entityManager) throws Exception {

		// Removal order is history rows, then meetings, then the venture, so no child row is left
		// referring to a removed venture.
		ArrayList<JointVentureHist> jointVentureList = fetchJointVentureHistory(entityManager, jointVentureSK);
		if (isNotEmpty(jointVentureList)) {
			for (JointVentureHist jh : jointVentureList) {
				entityManager.remove(jh);
			}
		}
		Query meetingsQuery = entityManager.createNamedQuery("getMeetingsList");
		meetingsQuery.setParameter("paramJointVentureSK", jointVentureSK);
		System.out.println("after named query execution");
		ArrayList<Meetings> meetingsList = (ArrayList<Meetings>) meetingsQuery.getResultList();

		if (isNotEmpty(meetingsList)) {
			for (Meetings m : meetingsList) {
				System.out.println("meeting value is >>>" + m.getJointVenture() + "and type is >>>" + m.getMeetingTypes()
						+ " and meeting sk ::" + m.getMtgSk());
				System.out.println("before removing");
				entityManager.remove(entityManager.find(Meetings.class, m.getMtgSk()));
				System.out.println("after removing");
			}
		}
		// flush pushes all removals to the database, so a failing delete raises here instead of at
		// commit.
		entityManager.remove(entityManager.find(JointVenture.class, jointVentureSK));
		entityManager.flush();

	}

	@Override
	public JointVenture fetchJointVenture(EntityManager manager, Long jointVentureSK)
			throws RecordNotFoundException {

		// As with EntityManager.find, this returns null rather than throwing when no venture has
		// this key.
		return manager.find(JointVenture.class, jointVentureSK);
	}

	@Override
	public ArrayList<JointVentureHist> fetchJointVentureHistory(EntityManager manager, Long jointVentureSK)
			throws RecordNotFoundException {

		// Returns every row that getJointVentureHistList yields for the key, or an empty list when
		// there are none.
		Query query = manager.createNamedQuery("getJointVentureHistList");
		query.setParameter("paramJointVentureSK", jointVentureSK);

		return (ArrayList<JointVentureHist>) query.getResultList();
	}

	/**
	 * Returns true when checkForDuplicateJointVenture finds any row with the same venture ID and
	 * company ID.
	 */
	private boolean isDuplicateID(JointVenture jointVenture, EntityManager entityManager)
			throws MissingMappingException {
		HashMap<String, String> hMapParams = new HashMap<String, String>();
		hMapParams.put("jointVentureID", jointVenture.getJointVentureId());
		hMapParams.put("companyID", String.valueOf(jointVenture.getCompanyID()));
		javax.persistence.Query query = getQuery(entityManager, "checkForDuplicateJointVenture", hMapParams);
		return (!query.getResultList().isEmpty());
	}

	@Override
	public JointVenture saveJointVenture(JointVenture jointVenture, EntityManager entityManager)
			throws DuplicateRecordFoundException, Exception {

		// A key that is null or not positive means a new venture. For example, 0 or null inserts,
		// while 15 updates the row with key 15.
		Long jointVentureSK = jointVenture.getJointVentureSK();
		if (jointVentureSK != null && jointVentureSK > 0) {
			javax.persistence.Query jointVentureQry = entityManager.createNamedQuery("getJointVentureList").setParameter(
					"paramJointVentureSK", jointVentureSK);
			// getSingleResult throws when no venture has this key, so an update of a missing row
			// fails before any write.
			JointVenture jointVentureUpdate = (JointVenture) jointVentureQry.getSingleResult();
			// An unchanged venture ID skips the duplicate check, since the stored row itself would
			// match it.
			if (jointVenture.getJointVentureId().equals(jointVentureUpdate.getJointVentureId())) {
				entityManager.merge(jointVenture);
			} else {
				if (isDuplicateID(jointVenture, entityManager)) {
					throw new DuplicateRecordFoundException(
							"Please enter a valid company id and ensure that it is not duplicated.");
				} else {
					entityManager.merge(jointVenture);
				}
			}
			// Flushing before the history is saved writes the venture row first, so history rows
			// that copy its key refer to an existing venture.
			entityManager.flush();
		} else {
			if (isDuplicateID(jointVenture, entityManager)) {
				throw new DuplicateRecordFoundException(
						"Please enter a valid company id and ensure that it is not duplicated.");
			} else {
				entityManager.persist(jointVenture);
				entityManager.flush();
			}
		}
		// History is saved after the venture on both paths, and every row added or updated is
		// linked to this venture's key.
		saveJointVentureHistory(jointVenture, (ArrayList<JointVentureHist>) jointVenture.getJointVentureDetail(),
				entityManager);
		entityManager.flush();
		return jointVenture;

	}

	/**
	 * Mode is "delete", "create" or "update"; other modes are ignored. All deletes run before any
	 * create or update. Any exception is printed and rethrown, so saveJointVenture fails
	 * with it.
	 */
	private void saveJointVentureHistory(JointVenture jointVenture, ArrayList<JointVentureHist> jointVentureHistoryList,
			EntityManager entityManager) {
		try {
			if (isNotEmpty(jointVentureHistoryList)) {
				for (JointVentureHist jointVentureHistory : jointVentureHistoryList) {
					// A delete needs a stored key. A row with key 0 was never saved, so there is
					// nothing to remove.
					if ("delete".equals(jointVentureHistory.getMode())
							&& jointVentureHistory.getJointVentureHistSK() != 0) {
						entityManager.remove(entityManager.find(JointVentureHist.class,
								jointVentureHistory.getJointVentureHistSK()));
						entityManager.flush();
					}
				}
				for (JointVentureHist jointVentureHistory : jointVentureHistoryList) {
					if ("create".equals(jointVentureHistory.getMode())
							&& jointVentureHistory.getJointVentureHistSK() == 0) {
						jointVentureHistory.setJointVentureSK(jointVenture.getJointVentureSK());
						jointVentureHistory.setJointVentureHistSK(null);
						jointVentureHistory.setStatus("ACTIVE");
						jointVentureHistory.setCompanySK(jointVentureHistory.getCompanySK());
						jointVentureHistory.setUserCreated(jointVentureHistory.getUserModified());
						jointVentureHistory.setDateCreated(jointVentureHistory.getDateModified());
						jointVentureHistory.setUserModified(null);
						jointVentureHistory.setDateModified(null);
						entityManager.persist(jointVentureHistory);
						entityManager.flush();
					} else if ("update".equals(jointVentureHistory.getMode())) {

						jointVentureHistory.setJointVentureSK(jointVenture.getJointVentureSK());
						jointVentureHistory.setStatus("ACTIVE");
						jointVentureHistory.setCompanySK(jointVentureHistory.getCompanySK());
						entityManager.merge(jointVentureHistory);
						entityManager.flush();

					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
}
