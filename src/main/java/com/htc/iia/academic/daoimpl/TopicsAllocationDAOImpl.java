/*
 * Loads and saves topic allocation rows (FacultyAllocation) for a course, category and optional
 * batch. Reading runs the text query TopicSelectionSQL through QueryManager twice: first to see
 * whether the batch has rows of its own, then to load either those or the course-level rows,
 * mapping each result row by column position. Saving walks a list and acts on each row by its
 * mode. create persists, delete removes by key, and update merges, or persists a new copy when a
 * batch edits a course-level row. Each write is flushed at once.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.TopicsAllocationDAO;
import com.htc.iia.academic.db.FacultyAllocation;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class TopicsAllocationDAOImpl implements TopicsAllocationDAO {

	private static final Logger log = Logger.getInstance(TopicsAllocationDAOImpl.class);

	protected TopicsAllocationDAOImpl() {
	}

	/**
	 * Built on first need with no lock; the protected constructor also lets subclasses and
	 * same-package code create instances.
	 */
	private static TopicsAllocationDAOImpl instance;

	public static TopicsAllocationDAOImpl getInstance() {
		if (instance == null) {
			instance = new TopicsAllocationDAOImpl();
		}

		return instance;
	}

	/**
	 * Returns the topic rows for the course and category. Batch rows are used when the batch has
	 * any; otherwise the course-level rows are used. On failure the exception is passed to the
	 * caller.
	 */
	@Override
	public ArrayList<FacultyAllocation> fetchCategorywiseSubject(EntityManager entityManager,
			FacultyAllocation allocation) throws Exception {

		ArrayList<FacultyAllocation> aList = new ArrayList<FacultyAllocation>();
		try {
			HashMap<String, Object> map1 = new HashMap<String, Object>();
			StringBuffer batch1 = new StringBuffer();
			StringBuffer optionalCondition = new StringBuffer();
			StringBuffer batch = new StringBuffer();

			HashMap<String, Object> map = new HashMap<String, Object>();

			// BatchSK carries an SQL fragment, such as and alloc.batch_sk=7, rather than a plain
			// value.
			map.put("courseSK", allocation.getCourseSK().toString());
			map.put("categorySK", allocation.getCourseCategorySK().toString());
			map.put("CourseTypeSK", optionalCondition);

			// Use batch-specific topics if any exist, otherwise fall back to course-level topics
			if (!Utilities.isNull(String.valueOf(allocation.getBatchSK()))) {

				if (!Utilities.isNull(String.valueOf(allocation.getBatchSK()))) {

					// For batch 7 the probe query gets the filter and alloc.batch_sk=7.
					batch.append("and alloc.batch_sk=" + allocation.getBatchSK());
				}
				map.put("BatchSK", batch);

				ArrayList otherDetails1 = QueryManager.executeQuery("TopicSelectionSQL", map);
				// If the probe finds any rows for batch 7, the final query keeps that filter;
				// otherwise it asks for course-level rows, those with no batch.
				if (otherDetails1.size() > 0) {
					batch1.append("and alloc.batch_sk=" + allocation.getBatchSK());

				} else {

					batch1.append("and alloc.batch_sk is null");
				}

			} else {
				batch1.append("and alloc.batch_sk is null");
			}

			optionalCondition.append("");
			map1.put("courseSK", allocation.getCourseSK().toString());
			map1.put("categorySK", allocation.getCourseCategorySK().toString());

			map1.put("CourseTypeSK", optionalCondition);

			map1.put("BatchSK", batch1);

			// Each result row is a list of strings read by position: 0 faculty-subject key, 1
			// subject key, 2 code, 3 description, 4 category key, 6 course key, 9 remarks, 12
			// company, 13 to 16 audit fields, 17 batch key and 18 topic category. Changing the
			// select list's order breaks this mapping.
			ArrayList otherDetails = QueryManager.executeQuery("TopicSelectionSQL", map1);
			for (int i = 0; i < otherDetails.size(); i++) {

				FacultyAllocation allocList = new FacultyAllocation();

				allocList.setFacultySubjectSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(0)));
				allocList.setSubjectSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(1)));
				allocList.setTopicCode((String) ((ArrayList) otherDetails.get(i)).get(2));
				allocList.setTopicDesc((String) ((ArrayList) otherDetails.get(i)).get(3));
				// A null topic category becomes an empty string before escapes are converted.
				allocList.setTopicCategory(Utilities
						.convertEscapes(((ArrayList) otherDetails.get(i)).get(18) != null ? (String) ((ArrayList)otherDetails.get(i)).get(18):""));
				allocList.setCourseCategorySK(
						Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(4)));

				allocList.setCourseSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(6)));

				allocList.setRemarks((String) ((ArrayList) otherDetails.get(i)).get(9));
				allocList.setCompanyId(((String) ((ArrayList) otherDetails.get(i)).get(12)));
				allocList.setDateCreated(Utilities.getTimeStamp((String) ((ArrayList) otherDetails.get(i)).get(13)));
				allocList.setUserCreated((String) ((ArrayList) otherDetails.get(i)).get(14));
				allocList.setDateModified(Utilities.getTimeStamp((String) ((ArrayList) otherDetails.get(i)).get(15)));
				allocList.setUserModified((String) ((ArrayList) otherDetails.get(i)).get(16));
				allocList.setBatchSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(17)));
				// Serial numbers count from 1 in result order, so the third row gets 3.
				allocList.setSerialNumber(String.valueOf(i + 1));
				aList.add(allocList);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return aList;
	}

	@Override
	public ArrayList<FacultyAllocation> saveSubject(EntityManager entityManager,
			ArrayList<FacultyAllocation> facultyAllocationList, String values) throws Exception {

		// Collects the created and updated rows to return; deleted rows and rows with any other
		// mode are left out.
		ArrayList<FacultyAllocation> tempPfacultyList = new ArrayList<FacultyAllocation>();

		if (facultyAllocationList.size() > 0) {
			for (FacultyAllocation allocation : facultyAllocationList) {
				String mode = allocation.getMode();

				// A row carries one mode, so only one of these separate checks matches.
				if ("create".equals(mode)) {

					entityManager.persist(allocation);
					entityManager.flush();
					tempPfacultyList.add(allocation);
				}

				if ("delete".equals(mode)) {
					// A key of 0 or less deletes nothing. A positive key with no stored row aborts
					// the whole save with an exception, and rows already flushed stay in the
					// caller's transaction.
					if (allocation.getFacultySubjectSK() > 0) {
						FacultyAllocation group = entityManager.find(FacultyAllocation.class,
								allocation.getFacultySubjectSK());
						if (group == null) {
							throw new Exception("No topics to save");
						}
						entityManager.remove(group);
						entityManager.flush();
					}
				}

				if ("update".equals(mode)) {
					// Only rows tagged with a batch are compared with the stored row; a key with
					// no stored row leaves group null and throws NullPointerException.
					if (allocation.getBatchSK() != null) {
						FacultyAllocation group = entityManager.find(FacultyAllocation.class,
								allocation.getFacultySubjectSK());
						// A course-level row edited for a batch is stored as a new batch-level row
						if (group.getBatchSK() == null) {

							// Clearing the key makes persist insert a fresh row, so the
							// course-level original is left as it was.
							allocation.setFacultySubjectSK(null);
							entityManager.persist(allocation);
							entityManager.flush();
							tempPfacultyList.add(allocation);

						} else {
							entityManager.merge(allocation);
							entityManager.flush();
							tempPfacultyList.add(allocation);
						}
					} else {
						// Rows without a batch are merged as passed.
						entityManager.merge(allocation);
						entityManager.flush();
						tempPfacultyList.add(allocation);
					}
				}
			}

		}
		return tempPfacultyList;

	}

}
