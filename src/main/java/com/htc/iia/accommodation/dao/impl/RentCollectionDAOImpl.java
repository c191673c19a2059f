/*
 * Stores and reads accommodation bills, each made of one header and its detail lines, through the
 * caller's EntityManager. A header with no key is persisted and one with a key is merged; detail
 * lines follow the same rule and are tied to the header by copying its key into each line. Reading
 * a bill runs one named query for the header and another for its details, and deleting a bill
 * finds the detail keys with a QueryManager SQL before removing the details and then the header. A
 * single lazily created instance is shared through getInstance.
 */
package com.htc.iia.accommodation.dao.impl;

import com.htc.iia.accommodation.dao.RentCollectionDAO;
import com.htc.iia.accommodation.db.AccomodationBillDetail;
import com.htc.iia.accommodation.db.AccomodationBillHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class RentCollectionDAOImpl implements RentCollectionDAO {
	private static final Logger log = Logger
			.getInstance(RentCollectionDAOImpl.class);
	private static RentCollectionDAOImpl instance = null;

	private RentCollectionDAOImpl() {

	}

	/**
	 * Creates the instance on the first call and keeps it in the static field, so later calls
	 * return the same object.
	 */
	public static RentCollectionDAOImpl getInstance() {
		if (instance == null) {
			instance = new RentCollectionDAOImpl();
		}
		return instance;
	}

	/**
	 * A null key means a new header to persist; otherwise the header is merged. Either way the
	 * argument is returned, and after a merge that argument stays detached, because merge only
	 * attaches a managed copy.
	 */
	@Override
	public AccomodationBillHeader saveHeaderDetails(EntityManager entityManager,
			AccomodationBillHeader headerDetails, UserProfile userProfile)throws Exception {

		try {
			if (headerDetails.getBillHeaderSK() == null) {
				entityManager.persist(headerDetails);
				entityManager.flush();
			} else {
				entityManager.merge(headerDetails);
				entityManager.flush();
			}
		} catch (Exception e) {

			throw e;

		}
		return headerDetails;
	}

	@Override
	public AccomodationBillHeader fetchHeaderByID(Long headerSK,
			EntityManager entityManager) throws Exception {
		AccomodationBillHeader headerDetails;
		try {
			// find returns null when no header has this key, and that null is passed back to the
			// caller.
			headerDetails = entityManager.find(
					AccomodationBillHeader.class, headerSK);
		} catch (Exception e) {

			throw e;

		}
		return headerDetails;

	}

	/**
	 * Saves the header and then every detail line, copying the header key into each line before it
	 * is merged or persisted and flushing after each line. The returned header is the one held by
	 * the persistence context, not necessarily the object passed in.
	 */
	@Override
	public AccomodationBillHeader saveExpenseDetails(
			EntityManager entityManager, AccomodationBillHeader header,
			ArrayList<AccomodationBillDetail> billDetails,
			UserProfile userProfile) throws Exception {

		ArrayList<AccomodationBillHeader> accomList = new ArrayList<AccomodationBillHeader>();

		if (header.getBillHeaderSK() == null) {
			entityManager.persist(header);

			// Reloading by key within the same persistence context gives back the managed header,
			// so the key copied into the details comes from the saved header.
			header = fetchHeaderByID(header.getBillHeaderSK(), entityManager);

			Iterator<AccomodationBillDetail> iter = billDetails.iterator();

			while (iter.hasNext()) {

				AccomodationBillDetail details = iter.next();

				if (details.getBillDetailSK() != null) {

					details.setBillHeaderSK(header.getBillHeaderSK());
					entityManager.merge(details);
					entityManager.flush();

				} else {

					details.setBillHeaderSK(header.getBillHeaderSK());
					entityManager.persist(details);
					entityManager.flush();
				}

			}

		} else {
			// The passed header is merged and then looked up again, so the managed copy produced
			// by the merge replaces the detached argument.
			entityManager.merge(header);
			header = fetchHeaderByID(header.getBillHeaderSK(), entityManager);

			Iterator<AccomodationBillDetail> iter = billDetails.iterator();

			while (iter.hasNext()) {

				AccomodationBillDetail details = iter.next();

				if (details.getBillDetailSK() != null) {

					details.setBillHeaderSK(header.getBillHeaderSK());
					// An existing line keeps its creator and creation date.
					AccomodationBillDetail stored = entityManager.find(AccomodationBillDetail.class, details.getBillDetailSK());
					details.setUserCreated(stored.getUserCreated());
					details.setDateCreated(stored.getDateCreated());
					// The find above has to run before this merge: the merge copies every field of
					// details onto that same managed row, so reading the creator afterwards would
					// only give back the incoming values.
					entityManager.merge(details);
					entityManager.flush();

				} else {

					details.setBillHeaderSK(header.getBillHeaderSK());
					entityManager.persist(details);
					entityManager.flush();
				}

			}
			
		}

		// When billDetails is empty, nothing in this method flushes, so the header insert or
		// update is only sent at a later flush or commit.
		return header;

	}

	/**
	 * Loads the header by the key of the passed header, then loads its detail lines with a second
	 * named query on the same key.
	 */
	@Override
	public AccomodationBillHeader search(EntityManager entityManager,
			AccomodationBillHeader header) throws Exception {

		ArrayList<AccomodationBillHeader> billHeaderList = null;

		try {
			Query billHeaderQuery = entityManager
					.createNamedQuery("getBillHeaderDetails");
			billHeaderQuery.setParameter("billHeaderSK",
					header.getBillHeaderSK());

			billHeaderList = (ArrayList<AccomodationBillHeader>) billHeaderQuery
					.getResultList();

			if (billHeaderList.size() > 0) {
				// With no matching header, the passed object is kept, and the detail query still
				// runs with its key.
				header = billHeaderList.get(0);
			}

			ArrayList<AccomodationBillDetail> billDetailList = new ArrayList<AccomodationBillDetail>();
			Query details = null;
			HashMap hash = new HashMap();
			details = entityManager.createNamedQuery("getBillDetails");
			details.setParameter("billHeaderSK", header.getBillHeaderSK());

			billDetailList = (ArrayList<AccomodationBillDetail>) details
					.getResultList();

			// Details are set only when some are found, so an empty result leaves whatever detail
			// list the header already had.
			if (billDetailList.size() > 0) {
				header.setBillDetails(billDetailList);

			}

		} catch (Exception e) {

			throw e;

		}
		return header;
	}

	/**
	 * Loads the header from the String key, runs AccomodationBillDetailsSQL with that key as
	 * Param, and removes every detail line it lists before removing the header. Nothing is flushed
	 * here, so the deletes take effect at the caller's next flush or commit.
	 */
	@Override
	public void delete(EntityManager entityManager, String billHeaderSK)
			throws Exception {

		AccomodationBillHeader header = new AccomodationBillHeader();

		header = fetchHeaderByID(Utilities.convertToLong(billHeaderSK),
				entityManager);
		HashMap<String, String> map = new HashMap<>();
		map.put("Param", header.getBillHeaderSK().toString());

		ArrayList list = new ArrayList();
		list = QueryManager.executeQuery("AccomodationBillDetailsSQL", map);

		for (int i = 0; i < list.size(); i++) {

			// Each result row is itself a list whose first column holds the detail key as a
			// String, which is converted to Long for the find.
			ArrayList deptRow2 = (ArrayList) list.get(i);
			AccomodationBillDetail detailGroup = entityManager
					.find(AccomodationBillDetail.class,
							Utilities.convertToLong((String) deptRow2.get(0)));

			entityManager.remove(detailGroup);

		}
		entityManager.remove(header);

	}

}
