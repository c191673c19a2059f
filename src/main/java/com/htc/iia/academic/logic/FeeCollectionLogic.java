/*
 * Handles student allowance fees. Fee headers and details are saved, updated, fetched and deleted
 * through the fee-collection DAO using the caller's EntityManager. Fee definitions and
 * student-category filters come from named SQL that QueryManager runs with a HashMap of
 * parameters. fetchFeeDefinitionDetail retries the definition query with more keys blanked until
 * rows come back, and for most course types it turns each row's amount into a total over a count
 * of days. fetchFilterationDetails builds an SQL condition fragment from the student's category,
 * chosen by usage type, course category and course type. Several methods write into the caller's
 * queryParam map, so its contents change after the call.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.FeeCollectionDAO;
import com.htc.iia.academic.daoimpl.FeeCollectionDAOImpl;
import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class FeeCollectionLogic {

	static final Logger log = Logger.getInstance(FeeCollectionLogic.class);

	/**
	 * The DAO is fetched from FeeCollectionDAOImpl.getInstance() on each call rather than being
	 * cached.
	 */
	private static FeeCollectionDAO getFeeCollectionDAO() {
		return FeeCollectionDAOImpl.getInstance();
	}

	public static StudentAllowanceFeeHeader saveFeeHeader(
			EntityManager entityManager,
			StudentAllowanceFeeHeader studentAllowanceFeeHeader)
			throws Exception {
		StudentAllowanceFeeHeader studentAllowanceFeeHeader1 = getFeeCollectionDAO()
				.saveFeeHeader(entityManager, studentAllowanceFeeHeader);
		return studentAllowanceFeeHeader1;
	}

	public static StudentAllowanceFeeDetail saveFeeDetail(
			EntityManager entityManager,
			StudentAllowanceFeeDetail studentAllowanceFeeDetail)
			throws Exception {
		return getFeeCollectionDAO().saveFeeDetail(entityManager,
				studentAllowanceFeeDetail);
	}

	public static StudentAllowanceFeeDetail updateFeeDetail(
			EntityManager entityManager,
			StudentAllowanceFeeDetail studentAllowanceFeeDetail)
			throws Exception {
		return getFeeCollectionDAO().updateFeeDetail(entityManager,
				studentAllowanceFeeDetail);
	}

	public static StudentAllowanceFeeHeader fetchHeaderDetails(
			EntityManager entityManager, Long studentAllowanceFeeHeaderSK)
			throws Exception {
		return getFeeCollectionDAO().fetchHeaderDetails(entityManager,
				studentAllowanceFeeHeaderSK);
	}

	public static StudentAllowanceFeeHeader updateFeeHeader(
			EntityManager entityManager,
			StudentAllowanceFeeHeader studentAllowanceFeeHeader)
			throws Exception {
		return getFeeCollectionDAO().updateFeeHeader(entityManager,
				studentAllowanceFeeHeader);
	}

	/**
	 * queryParam must contain courseTypeDesc, because equals is called on it after the queries
	 * run. The map is changed in place: after a fallback, batchSK, courseSK and courseTypeSK may
	 * hold an empty StringBuffer in place of the caller's values.
	 */
	public static ArrayList fetchFeeDefinitionDetail(HashMap queryParam) throws Exception {
		
		ArrayList feeDefinitionDetailList = new ArrayList();
		String courseTypeDesc = (String) queryParam.get("courseTypeDesc");
		StringBuffer batchName = new StringBuffer();
		batchName.append("");
		feeDefinitionDetailList = QueryManager.executeQuery(
				"NewStudentAllowanceListSQL", queryParam);
		// The query is rerun only while the previous attempt returned no rows. The first retry
		// blanks batchSK, the next also blanks courseSK, and the last also blanks courseTypeSK, so
		// the first non-empty result is kept.
		if (feeDefinitionDetailList.size() <= 0) {
			queryParam.remove("batchSK");
			queryParam.put("batchSK", batchName);
			feeDefinitionDetailList = QueryManager.executeQuery(
					"NewStudentAllowanceListSQL", queryParam);
			if (feeDefinitionDetailList.size() <= 0) {
				queryParam.remove("batchSK");
				queryParam.put("batchSK", batchName);
				queryParam.remove("courseSK");
				queryParam.put("courseSK", batchName);
				feeDefinitionDetailList = QueryManager.executeQuery(
						"NewStudentAllowanceListSQL", queryParam);
				if (feeDefinitionDetailList.size() <= 0) {
					queryParam.remove("batchSK");
					queryParam.put("batchSK", batchName);
					queryParam.remove("courseSK");
					queryParam.put("courseSK", batchName);
					feeDefinitionDetailList = QueryManager.executeQuery(
							"NewStudentAllowanceListSQL", queryParam);
					if (feeDefinitionDetailList.size() <= 0) {
						queryParam.remove("batchSK");
						queryParam.put("batchSK", batchName);
						queryParam.remove("courseSK");
						queryParam.put("courseSK", batchName);
						queryParam.remove("courseTypeSK");
						queryParam.put("courseTypeSK", batchName);
						feeDefinitionDetailList = QueryManager.executeQuery(
								"NewStudentAllowanceListSQL", queryParam);
					}
				}
			}
		}
		
		// For M.TECH and PH.D the rows keep the amounts the query returned, with no scaling by
		// days.
		if (!courseTypeDesc.equals("M.TECH") && !courseTypeDesc.equals("PH.D"))
			fetchTotalAmount(feeDefinitionDetailList, queryParam);
		return feeDefinitionDetailList;
	}

	/**
	 * Rewrites column 2 of each row in place: the amount is multiplied by the number of rows
	 * FetchGenerateSeriesForDateSQL returns for startDate to endDate, minus the number of rows
	 * FetchWeekendsSQL returns for batchStartDateWithTS to batchEndDateWithTS. For example, 30
	 * series rows and 8 weekend rows give 22 days, so an amount of 150 becomes 3300. Both queries
	 * use the same parameters for every row, so every row gets the same multiplier. If the weekend
	 * rows outnumber the series rows, the multiplier and the amount turn negative.
	 */
	private static void fetchTotalAmount(ArrayList feeDefinitionDetailList,
			HashMap queryParam) throws Exception {
		String feeToBePaid = "";
		BigDecimal totalDays = new BigDecimal(0);
		BigDecimal temp = new BigDecimal(0);
		BigDecimal tempAmount= new BigDecimal(0);
	    HashMap params = new HashMap();
	    HashMap param = new HashMap();
	    if(feeDefinitionDetailList.size() > 0){
		for (int i = 0; i < feeDefinitionDetailList.size(); i++) {

			ArrayList list1 = (ArrayList) feeDefinitionDetailList.get(i);
			log.info("-----------------before---------------->>>>>>"+list1.get(2));
			
			System.out.println(queryParam.get("batchStartDateWithTS")+""+queryParam.get("startDate")+queryParam.get("endDate"));
				
			params.put("FromDate",queryParam.get("batchStartDateWithTS"));
			params.put("ToDate", queryParam.get("batchEndDateWithTS"));
			ArrayList results = QueryManager.executeQuery("FetchWeekendsSQL", params);
			temp = new BigDecimal(results.size());
			param.put("FromDate", queryParam.get("startDate"));
			param.put("ToDate", queryParam.get("endDate"));
			ArrayList result = QueryManager.executeQuery("FetchGenerateSeriesForDateSQL", param);
			totalDays =  new BigDecimal(result.size());
			BigDecimal days = totalDays.subtract(temp);
			// Column 2 must hold a String, because any other type fails the cast; the text is
			// parsed by Utilities.convertToDouble before it is scaled.
			tempAmount = BigDecimal.valueOf(Utilities.convertToDouble((String)list1.get(2)));
			tempAmount = tempAmount.multiply(days);
			
			feeToBePaid = tempAmount.toString();
			list1.set(2, feeToBePaid);
			log.info("------------------after--------------->>>>>>"+list1.get(2));

		}
	 }
	}

	/**
	 * When usageTpe is COURSE or empty, the filter depends on courseCategoryDesc: SHORT_TERM and
	 * the three EVT categories use the institute-type filter, LONG_TERM follows the course-type
	 * rules, and OTC filters on scheme. Any other usage type also gets the institute-type filter,
	 * and an unrecognised category leaves the buffer empty. usageTpe must be non-null, and so must
	 * courseCategoryDesc on the COURSE path, because equals is called on them.
	 */
	public static StringBuffer fetchFilterationDetails(String usageTpe,
			String courseCategoryDesc, String courseTypeDesc, Long courseTypeSK,
			HashMap queryParam) throws Exception {
		String studCategoryFilter = "";
		StringBuffer sbuff = new StringBuffer();
		
		if(usageTpe.equals("COURSE")||usageTpe.equals(""))
		{
			if (courseCategoryDesc.equals("SHORT_TERM")) {
				studCategoryFilter = fetchShortTermEventFilteration(
						courseTypeDesc, courseTypeSK, queryParam);
			} else if (courseCategoryDesc.equals("LONG_TERM")) {
				studCategoryFilter = fetchLongTermFilteration(courseTypeDesc,
						courseTypeSK, queryParam);
			} else if (courseCategoryDesc.equals("OTC")) {
				StringBuffer sbuff1 = new StringBuffer();
				sbuff1.append("student.scheme_sk");
				// Each branch stores the student column to read under studentCategory before it
				// runs FeeCollectionInstituteTypeSQL. The first cell of the first row becomes the
				// value in the fragment, so a result of 3 gives "and fdet.scheme_sk=3". An empty
				// result makes get(0) throw IndexOutOfBoundsException.
				queryParam.put("studentCategory", sbuff1);
				ArrayList instituteTypeList = QueryManager.executeQuery(
						"FeeCollectionInstituteTypeSQL", queryParam);
				ArrayList instituteTypeSK = (ArrayList) instituteTypeList.get(0);
				studCategoryFilter = "and fdet.scheme_sk="
						+ (String) instituteTypeSK.get(0);
			} else if (courseCategoryDesc.equals("EVT_WORKSHOP")
					|| courseCategoryDesc.equals("EVT_SEMINAR")
					|| courseCategoryDesc.equals("EVT_SYMPOSIUM")) {
				studCategoryFilter = fetchShortTermEventFilteration(
						courseTypeDesc, courseTypeSK, queryParam);
			}
		}
		else
			studCategoryFilter = fetchShortTermEventFilteration(
					courseTypeDesc, courseTypeSK, queryParam);
		
		sbuff.append(studCategoryFilter);
		return sbuff;
	}

	/**
	 * M.TECH filters fee details on the student's community key. PH.D reads two cells: the first
	 * is mapped through FeeCollectionStatusTypeSQL to a PhD status key, and the second chooses
	 * between nationality_sk=1 and nationality_sk!=1. Any other course type returns an empty
	 * filter.
	 */
	private static String fetchLongTermFilteration(String courseTypeDesc,
			Long courseTypeSK, HashMap queryParam) throws Exception {
		String studCategoryFilter = "";
		StringBuffer sbuff = new StringBuffer();
		if (courseTypeDesc.equals("M.TECH")) 
		{
			sbuff.append("student.comu_sk");
			queryParam.put("studentCategory", sbuff);
			ArrayList instituteTypeList = QueryManager.executeQuery(
					"FeeCollectionInstituteTypeSQL", queryParam);
			ArrayList instituteTypeSK = (ArrayList) instituteTypeList.get(0);
			studCategoryFilter = "and fdet.community_sk="
					+ (String) instituteTypeSK.get(0);
		}
		else if(courseTypeDesc.equals("PH.D")) {
			sbuff.append("student.staff_type");
			queryParam.put("studentCategory", sbuff);
			ArrayList instituteTypeList = QueryManager.executeQuery(
					"FeeCollectionInstituteTypeSQL", queryParam);
			ArrayList instituteTypeSK = (ArrayList) instituteTypeList.get(0);
			HashMap queryParam1 = new HashMap();
			queryParam1.put("statusID",(String) instituteTypeSK.get(0));
			ArrayList statusList = QueryManager.executeQuery(
					"FeeCollectionStatusTypeSQL", queryParam1);
			ArrayList statusSk = (ArrayList) statusList.get(0);
			Long sk = Long.valueOf((String) instituteTypeSK.get(1));
			// The Long unboxes for this comparison, so a second cell of "1" picks the =1 branch
			// and any other number picks the != branch. A non-numeric cell fails earlier, in
			// Long.valueOf.
			if(sk == 1)
			{
				studCategoryFilter = "and fdet.phd_status_sk="
					+ (String) statusSk.get(0) + " and fdef.nationality_sk=1";
			}
			else
			{
				studCategoryFilter = "and fdet.phd_status_sk="
					+ (String) statusSk.get(0) + " and fdef.nationality_sk!=1";
			}
			
		}
		return studCategoryFilter;
	}

	/**
	 * Used by the short-term, event and non-course paths: it reads the student's institute type
	 * column and filters fee details on institute_type_sk.
	 */
	private static String fetchShortTermEventFilteration(
			String courseTypeDesc, Long courseTypeSK, HashMap queryParam) throws Exception 
	{
		String studCategoryFilter = "";
		StringBuffer sbuff = new StringBuffer();
		sbuff.append("student.institute_type_sk");
		queryParam.put("studentCategory", sbuff);
		ArrayList instituteTypeList = QueryManager.executeQuery(
				"FeeCollectionInstituteTypeSQL", queryParam);
		ArrayList instituteTypeSK = (ArrayList) instituteTypeList.get(0);
		studCategoryFilter = "and fdet.institute_type_sk="
				+ (String) instituteTypeSK.get(0);
		return studCategoryFilter;
	}

	private static String fetchStudentFilteration(
			String courseTypeDesc, Long courseTypeSK, HashMap queryParam,
			String sbuffCondition, String filterCondition)
			throws Exception {
		String studCategoryFilter = "";
		StringBuffer sbuff = new StringBuffer();
		sbuff.append(sbuffCondition);
		queryParam.put("studentCategory", sbuff);
		ArrayList instituteTypeList = QueryManager.executeQuery(
				"FeeCollectionInstituteTypeSQL", queryParam);
		ArrayList instituteTypeSK = (ArrayList) instituteTypeList.get(0);
		studCategoryFilter = filterCondition
				+ (String) instituteTypeSK.get(0);
		return studCategoryFilter;
	}

	/**
	 * Unlike the other entity methods, this one runs the named JPA query
	 * getStudentAllowanceFeeHeaderList on the EntityManager directly instead of going through the
	 * DAO.
	 */
	public static ArrayList<StudentAllowanceFeeHeader> getAllowanceFeeHeader(EntityManager entityManager,Long studentSk)throws Exception
	{
		HashMap queryParam =new HashMap();
		Query getAllowanceFeeHeaderQuery = entityManager.createNamedQuery("getStudentAllowanceFeeHeaderList");
		getAllowanceFeeHeaderQuery.setParameter("studentSk",studentSk);
		ArrayList<StudentAllowanceFeeHeader> studentAllowanceFeeHeaderList = (ArrayList)getAllowanceFeeHeaderQuery.getResultList();
		return 	studentAllowanceFeeHeaderList;		
	}

	public static ArrayList<StudentAllowanceFeeDetail> fetchAllowanceFeeDetail(EntityManager entityManager,StudentAllowanceFeeHeader studentAllowanceFeeHeader)throws Exception
	{
		return getFeeCollectionDAO().fetchAllowanceFeeDetail(entityManager,studentAllowanceFeeHeader);
	}
	
	public static ArrayList<StudentAllowanceFeeHeader> fetchAllowanceFeeHeaderByCond(
			EntityManager entityManager,String queryName, HashMap queryParam) throws Exception {
		
		return getFeeCollectionDAO().fetchAllowanceFeeHeaderByCond(entityManager, queryName, queryParam);
	}

	public static void deleteFeeDetail(EntityManager entityManager,
			ArrayList<StudentAllowanceFeeDetail> studentAllowanceFeeDetailList) throws Exception {
		getFeeCollectionDAO().deleteFeeDetail(entityManager,studentAllowanceFeeDetailList);		
	}

}
