/*
 * Saves, lists and deletes course feedback rows. save persists rows without a key and merges the
 * rest, flushing after each one. fetch and delete both run the same SQL search keyed by course,
 * batch and student. fetch copies each row's columns into a new CourseFeedback by position, while
 * delete takes column 0 of each row as a key and removes that entity.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.CourseFeedbackDAO;
import com.htc.iia.academic.db.CourseFeedback;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class CourseFeedbackDAOImpl implements CourseFeedbackDAO {

	private final static Logger log = Logger.getInstance(CourseFeedbackDAOImpl.class);
	private static CourseFeedbackDAOImpl instance;

	protected CourseFeedbackDAOImpl() {
	}

	/**
	 * Creates the shared instance on first use and returns it after that; because the constructor
	 * is protected, subclasses can also create instances.
	 */
	public static CourseFeedbackDAOImpl getInstance() {
		if (instance == null) {
			instance = new CourseFeedbackDAOImpl();
		}
		return instance;
	}

	@Override
	public ArrayList<CourseFeedback> save(EntityManager entityManager, ArrayList<CourseFeedback> list) throws Exception {
		ArrayList<CourseFeedback> temp = new ArrayList<CourseFeedback>();
		// An empty list skips the loop, and an empty list is returned.
		if (list.size() > 0) {
			for (CourseFeedback feedback : list) {
				// The key is turned into text first, so a null key reaches Utilities.isNull as
				// "null". The two conditions are opposites, so every row is either persisted or
				// merged, flushed at once, and added to the result in input order.
				if (Utilities.isNull(String.valueOf(feedback.getFeedback_structure_SK()))) {
					entityManager.persist(feedback);
					entityManager.flush();
					temp.add(feedback);
				} else if (!Utilities.isNull(String.valueOf(feedback.getFeedback_structure_SK()))) {
					entityManager.merge(feedback);
					entityManager.flush();
					temp.add(feedback);
				}
			}
		}
		return temp;
	}

	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	@Override
	public ArrayList<CourseFeedback> fetch(EntityManager entityManager, CourseFeedback feedback) throws Exception {
		CourseFeedback allocList;
		ArrayList <CourseFeedback> aList = new ArrayList <CourseFeedback>();
		try {
			HashMap<String, String> map = new HashMap<String, String>();
			// A null course, batch or student key throws NullPointerException before the query
			// runs.
			map.put("courseSK", feedback.getCourseSK().toString());
			map.put("batchSK", feedback.getBatchSK().toString());
			map.put("studentSK", feedback.getStudentSK().toString());

			ArrayList otherDetails = QueryManager.executeQuery("SearchCourseFeedBackSQL", map);

			int x = 0;
			// Each row is a list read by column position: for example, column 0 is the feedback
			// key, 1 the batch key, 3 the course key, 10 the student key and 14 the register
			// number.
			for (x = 0; x < otherDetails.size(); x++) {
				allocList = new CourseFeedback();
				// Numeric columns are cast to String and then converted with convertToLong, so the
				// query has to return them as text.
				allocList.setFeedback_structure_SK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(x)).get(0)));
				allocList.setBatchSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(x)).get(1)));
				allocList.setBatchDesc((String) ((ArrayList) otherDetails.get(x)).get(2));
				allocList.setCourseSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(x)).get(3)));
				allocList.setCourseDesc((String) ((ArrayList) otherDetails.get(x)).get(4));
				allocList.setCourseSpeci((String) ((ArrayList) otherDetails.get(x)).get(34));
				allocList.setStartDate((String) ((ArrayList) otherDetails.get(x)).get(35));
				allocList.setEndDate((String) ((ArrayList) otherDetails.get(x)).get(36));
				allocList.setCourseSpeci((String) ((ArrayList) otherDetails.get(x)).get(34));
				allocList.setSubjectSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(x)).get(5)));
				allocList.setSubDesc((String) ((ArrayList) otherDetails.get(x)).get(6));
				allocList.setCourseCategorySK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(x)).get(7)));
				allocList.setStudentSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(x)).get(10)));
				allocList.setRegisterNo((String) ((ArrayList) otherDetails.get(x)).get(14));
				allocList.setName((String) ((ArrayList) otherDetails.get(x)).get(11));
				allocList.setGender((String) ((ArrayList) otherDetails.get(x)).get(13));
				allocList.setDesig((String) ((ArrayList) otherDetails.get(x)).get(12));
				allocList.setFb_Structure_SK_Ref(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(x)).get(15)));
				allocList.setFb_Value((String) ((ArrayList) otherDetails.get(x)).get(22));
				allocList.setRemarks((String) ((ArrayList) otherDetails.get(x)).get(23));
				allocList.setControl_Type((String) ((ArrayList) otherDetails.get(x)).get(24));
				allocList.setStatus((String) ((ArrayList) otherDetails.get(x)).get(26));
				allocList.setCompanyID((String) ((ArrayList) otherDetails.get(x)).get(28));
				// Columns 30 and 32 hold timestamp text that getTimeStamp converts.
				allocList.setDateCreated(Utilities.getTimeStamp((String) ((ArrayList) otherDetails.get(x)).get(30)));
				allocList.setUserCreated((String) ((ArrayList) otherDetails.get(x)).get(29));
				allocList.setDateModified(Utilities.getTimeStamp((String) ((ArrayList) otherDetails.get(x)).get(32)));
				allocList.setUserModified((String) ((ArrayList) otherDetails.get(x)).get(29));
				aList.add(allocList);
			}
		} catch (Exception e) {
			// The stack trace is printed and the same exception is rethrown, so callers still see
			// the failure.
			e.printStackTrace();
			throw e;
		}
		return aList;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void delete(EntityManager entityManager, CourseFeedback feedback) throws Exception {
		ArrayList<CourseFeedback> aList = null;
		try {
			String facultySubSK = "";
			ArrayList otherDetails = new ArrayList();
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("courseSK", feedback.getCourseSK().toString());
			map.put("batchSK", feedback.getBatchSK().toString());
			map.put("studentSK", feedback.getStudentSK().toString());

			// The same search as fetch finds every feedback row for this course, batch and
			// student.
			otherDetails = QueryManager.executeQuery("SearchCourseFeedBackSQL", map);
			for (int i = 0; i < otherDetails.size(); i++) {

				ArrayList deptRow2 = (ArrayList) otherDetails.get(i);
				// Column 0 holds the feedback key; if no entity has that key, find returns null
				// and remove throws IllegalArgumentException.
				facultySubSK = (String) deptRow2.get(0);
				CourseFeedback group = entityManager.find(CourseFeedback.class, Utilities.convertToLong(facultySubSK));
				entityManager.remove(group);
				// Each removal is flushed on its own before the next row is handled.
				entityManager.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
