/*
 * Provides timetable constants, a small static key map, and a list of weekday names loaded from
 * the database while the class initialises. The static block runs query "WeekDaysSQL" through
 * QueryManager with SCHEDULE set to "WEEK_SCHEDULE", so the weekday list is filled only where that
 * query can run. getWeekDays returns whatever that single load produced.
 */
package com.htc.iia.academic.constants;

import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class Name: CourseTimetableConstants
 */
public class CourseTimetableConstants {

	public static final String LABEL_TRANSACTIONCOMPLETED = "Transaction completed successfully";

	public static final String LABEL_ERROR_MESSAGE = "Unable to complete the transaction.";

	public static final String HEADER_DETAILS = "HeaderDetails";

	public static final String UPDATE_GRID = "UpdateGrid";

	public static final String SEMESTER = "Semester";

	public static final String MAIL = "mail";

	/**
	 * This is InformationService VO mapping for the course timetable details.
	 */
	public static final String COURSE_TIME_TABLE_VO = "com.htc.iia.academic.vo.CourseTimetableDetailVO";

	private static HashMap<String, String> hMapMapping = new HashMap<String, String>();
	private static ArrayList<String> weekDays;

	static {
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("slotcount", "slotcount");
		hMapMapping.put("subject", "subject");
		hMapMapping.put("sessiondate", "sessiondate");

		// The list is created before the query runs, so getWeekDays returns an empty or partly
		// filled list rather than null if the query throws.
		weekDays = new ArrayList<String>();

		HashMap hMapParams = new HashMap();

		try {
			hMapParams.put("SCHEDULE", "WEEK_SCHEDULE");

			ArrayList days = QueryManager.executeQuery(
					"WeekDaysSQL", hMapParams);
			ArrayList day;
			// Each row is cast to a list whose first column holds a day name, and rows with a null
			// first column are skipped; three rows with one null first value give two entries.
			for (int i = 0; i < days.size(); i++) {
				day = (ArrayList) days.get(i);
				if (day.get(0) != null) {
					weekDays.add(day.get(0).toString());
				}
			}
		} catch (Exception e) {
			// A failure is only printed, and class loading still completes; because a static block
			// runs once, the query is not retried.
			e.printStackTrace();
		}

	}

	public static HashMap<String, String> getXMLMapping() {
		return hMapMapping;
	}

	public static ArrayList<String> getWeekDays() {
		return weekDays;
	}

	public static final String PARSE_COURSE_CATEGORY_CODE = "@paramCategory";

	public static final String PARSE_COURSE_CODE = "@paramCourse";

	public static final String PARSE_BATCH_CODE = "@paramBatch";

	public static final String PARSE_EFFECTIVE_FROM_DATE = "@paramFromDate";

	public static final String PARSE_EFFECTIVE_TO_DATE = "@paramToDate";

	public static final String PARSE_CATEGORY_LABEL = "@coursecategory";

	public static final String PARSE_EFFECTIVE_FROM_LABEL = "@paramEffectiveFrom";

	public static final String PARSE_EFFECTIVE_TO_LABEL = "@paramEffectiveTo";

	public static final String PARSE_COURSE_LABEL = "@Course";

	public static final String CATEGORY_NAME_MAIL_FOR_PARTICIPANTS_AND_FACULTY = "MAIL_FOR_PARTICIPANTS_AND_FACULTY";

}
