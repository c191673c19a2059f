/*
 * Builds fee collection records for students in three ways: headers and details from XML via
 * DOMToVO, details and headers from query result rows, and a request-driven lookup that stores a
 * student's fee state in the HTTP session. The XML methods share getOtherParameters, which
 * supplies company, user name and creation time from the user profile. Row-based methods read
 * fixed positions of each row list, so the column order of the rows passed in matters.
 * studentFeeDetailStatus runs two named queries with the same parameters and writes what they
 * return as session attributes.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.FeeCollectionConstants;
import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.academic.vo.FeeCollectionVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class FeeCollectionHelper {

	static final Logger log = Logger.getInstance(FeeCollectionHelper.class);

	/**
	 * Parses fee header XML into StudentAllowanceFeeHeader objects, using the class name stored
	 * under "header" and the header XML mapping. Company, user name and creation time from the
	 * profile are passed in as extra values.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<StudentAllowanceFeeHeader> toDomainObject(
			UserProfile userProfile, HttpServletRequest request,
			String sourcexml) throws Exception {

		HashMap<String, String> otherParameters = getOtherParameters(userProfile);
		ArrayList<StudentAllowanceFeeHeader> feeHeaderDetails = DOMToVO
				.createValuable(sourcexml,
						FeeCollectionConstants.className.get("header"),
						FeeCollectionConstants.getXMLMapping(), otherParameters);

		return feeHeaderDetails;

	}

	/**
	 * Works like the header parser but for detail objects, using the class name under "detail" and
	 * the detail XML mapping; this one is an instance method rather than static.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<StudentAllowanceFeeDetail> toDetailObject(
			UserProfile userProfile, HttpServletRequest request,
			String sourcexml) throws Exception {

		HashMap<String, String> otherParameters = getOtherParameters(userProfile);
		ArrayList<StudentAllowanceFeeDetail> feeDetails = DOMToVO
				.createValuable(sourcexml,
						FeeCollectionConstants.className.get("detail"),
						FeeCollectionConstants.getDetailXMLMapping(),
						otherParameters);

		return feeDetails;

	}
	
	/**
	 * Parses header update XML into FeeCollectionVO objects, using the class name under
	 * "updateHeader" and the header XML mapping.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<FeeCollectionVO> toFeeHeaderVOObject(
			UserProfile userProfile, HttpServletRequest request,
			String sourcexml) throws Exception {

		HashMap<String, String> otherParameters = getOtherParameters(userProfile);
		ArrayList<FeeCollectionVO> feeDetails = DOMToVO
				.createValuable(sourcexml,
						FeeCollectionConstants.className.get("updateHeader"),
						FeeCollectionConstants.getHeaderXMLMapping());

		return feeDetails;

	}

	/**
	 * Holds the extra values shared by the XML parsers under the keys companyID, userCreated and
	 * dateCreated. The time is taken once per call and stored as the text of Utilities.now(), so
	 * every object from one parse gets the same value.
	 */
	private static HashMap<String, String> getOtherParameters(
			UserProfile userProfile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userProfile.getCompanyID());
		otherParameters.put("userCreated", userProfile.getUserName());
		otherParameters.put("dateCreated", Utilities.now().toString());
		return otherParameters;
	}
	
	
	/**
	 * Maps a result row to a detail. Positions 0 and 1 must hold numeric text for the detail and
	 * header keys, while positions 2 and 3 may be null, which leaves the allowance detail and type
	 * keys null. For a row ["5", "9", null, "3"] the detail gets keys 5 and 9, no allowance detail
	 * and type 3.
	 */
	public static StudentAllowanceFeeDetail toFeeDetail(ArrayList feeDetailList) {
		
		StudentAllowanceFeeDetail feeDetail = new StudentAllowanceFeeDetail();
		feeDetail.setStudentAllowanceFeeDetailSK(Long.valueOf((String) feeDetailList.get(0)));
		feeDetail.setStudentAllowanceFeeHeaderSK(Long.valueOf((String) feeDetailList.get(1)));
		
		if(feeDetailList.get(2) != null){
			feeDetail.setAllowanceFeeDetailSK(Long.valueOf((String) feeDetailList.get(2)));
		} else {
			feeDetail.setAllowanceFeeDetailSK(null);
		}
		
		if(feeDetailList.get(3) != null){
			feeDetail.setAllowanceFeeTypeSK(Long.valueOf((String) feeDetailList.get(3)));
		} else {
			feeDetail.setAllowanceFeeTypeSK(null);
		}
		
		return feeDetail;
	}
	
	// Create a fee detail object from a list row
	public StudentAllowanceFeeDetail toFeeObjectByList(ArrayList feeDetailList,UserProfile userProfile) {

		// Uses row positions 5 (allowance detail key), 6 (allowance type key) and 2 (amount).
		// Every new detail starts as "Pending", with creation fields taken from the profile.
		StudentAllowanceFeeDetail feeDetail = new StudentAllowanceFeeDetail();

		if (feeDetailList.get(5) != null) {
			feeDetail.setAllowanceFeeDetailSK(Long.valueOf((String) feeDetailList.get(5)));
		} else {
			feeDetail.setAllowanceFeeDetailSK(null);
		}

		if (feeDetailList.get(6) != null) {
			feeDetail.setAllowanceFeeTypeSK(Long.valueOf((String) feeDetailList.get(6)));
		} else {
			feeDetail.setAllowanceFeeTypeSK(null);
		}
		
		feeDetail.setStatus("Pending");

		// Amount, total and balance all start equal: "1500.50" sets each to 1500.50. A null amount
		// clears amount and total and leaves the balance unset.
		if (feeDetailList.get(2) != null) {
			feeDetail.setAmount(new java.math.BigDecimal((String) feeDetailList.get(2)));
			feeDetail.setTotalAmount(new java.math.BigDecimal((String) feeDetailList.get(2)));
			feeDetail.setBalanceAmount(new java.math.BigDecimal((String) feeDetailList.get(2)));
		} else {
			feeDetail.setAmount(null);
			feeDetail.setTotalAmount(null);
		}
		
		feeDetail.setCompanyID(userProfile.getCompanyID());
		feeDetail.setUserCreated(userProfile.getPrsID());
		feeDetail.setDateCreated(Utilities.now());

		return feeDetail;

	}
	// Get the header SK for the given student
	public Long getHeaderSK(HashMap headerMap,Long studentSk) throws Exception{
		
		// Returns null when the map is empty or has no entry for the student. The lookup uses Long
		// equality, so the map's keys must be Long values to match.
		Long headerSK = null;
		
		if(!headerMap.isEmpty()){
			if(headerMap.containsKey(studentSk)){
				headerSK = (Long)headerMap.get(studentSk);
			}
		}
		
		return headerSK;
	}
	
	/**
	 * Makes one header per student row, in row order, so an empty list gives an empty result.
	 * Position 0 gives the student key and position 2 the station, while the course type, course,
	 * batch and audit fields are the same for every header.
	 */
	public ArrayList<StudentAllowanceFeeHeader> toHeaderObject(
			ArrayList studentDetails,Long courseTypeSk,Long courseSk,Long batckSk,UserProfile userProfile) throws Exception{
		
		ArrayList<StudentAllowanceFeeHeader> feeHeaderDetails = new ArrayList<StudentAllowanceFeeHeader>();
		
		for (int i = 0; i < studentDetails.size(); i++) {
			
		ArrayList studentDetail = (ArrayList) studentDetails.get(i);
		StudentAllowanceFeeHeader feeHeader = new StudentAllowanceFeeHeader();
		
			feeHeader.setStudentSK(Long.valueOf((String) studentDetail.get(0)));
			feeHeader.setCourseTypeSK(courseTypeSk);
			feeHeader.setCourseSK(courseSk);
			feeHeader.setBatchSK(batckSk);
			feeHeader.setCompanyID(userProfile.getCompanyID());
			feeHeader.setUserCreated(userProfile.getUserName());
			feeHeader.setDateCreated(Utilities.now());
			feeHeader.setStation((String) studentDetail.get(2));

			feeHeaderDetails.add(feeHeader);

		}
		
		return feeHeaderDetails;
	}	
	/**
	 * Reads the selection and student from request parameters, fetches the student's fee detail
	 * and totals, and records the outcome in the session. studStatus is set to "available" or
	 * "notAvailable", and the totals fall back to "0.00".
	 */
	@SuppressWarnings("unchecked")
	public void studentFeeDetailStatus(HttpServletRequest request) throws Exception  {
		
		
		// Each value stays an empty string unless its request parameter passes the
		// Utilities.isNull check below.
		String studentSK = "";
		String courseCategorySk = "";
		String categoryDesc ="";
		String studCategorySK = "";
		String courseType = "";
		String courseTypeDesc ="";
		String studTypeSK = "";
		String courseSK = "";
		String courseDesc = "";
		String studCourseSK = "";
		String batchSK = "";
		String studBatchSK = "";
		String regNumber = "";
		String instituteType="";
		String term = "";
		String totalAmount = "";
		String balanceAmount = "";
		String feeStatus = "";
		
        
		if (!Utilities.isNull(request.getParameter("categorySK"))) {
			courseCategorySk = request.getParameter("categorySK");
		}
		if (!Utilities.isNull(request.getParameter("typeSK"))) {
			courseType = request.getParameter("typeSK");
		}
		if (!Utilities.isNull(request.getParameter("courseSK"))) {
			courseSK = request.getParameter("courseSK");
			studCourseSK = request.getParameter("courseSK");
		}
		if (!Utilities.isNull(request.getParameter("batchSK"))) {
			batchSK = request.getParameter("batchSK");
		}
		if (!Utilities.isNull(request.getParameter("registerNum"))) {
			regNumber = request.getParameter("registerNum");
		}
		if (!Utilities.isNull(request.getParameter("instituteType"))) {
			instituteType = request.getParameter("instituteType");
		}
		if(!Utilities.isNull(request.getParameter("categoryDesc"))){
			categoryDesc = request.getParameter("categoryDesc");
		}
		if(!Utilities.isNull(request.getParameter("courseTypeDesc"))){
			courseTypeDesc = request.getParameter("courseTypeDesc");
		}
		if(!Utilities.isNull(request.getParameter("courseDesc"))){
			courseDesc = request.getParameter("courseDesc");
		}
		if(!Utilities.isNull(request.getParameter("term"))){
			term = request.getParameter("term");
		}
		if(!Utilities.isNull(request.getParameter("saveStudentSK"))){
			studentSK = request.getParameter("saveStudentSK");
		}
		if(!Utilities.isNull(request.getParameter("totalFee"))){
			totalAmount = request.getParameter("totalFee")+".00";
		}
		if(!Utilities.isNull(request.getParameter("balanceAmount"))){
			balanceAmount = request.getParameter("balanceAmount")+".00";
		}
		if(!Utilities.isNull(request.getParameter("feeStatus"))){
			feeStatus = request.getParameter("feeStatus");
		}
		
		HashMap feeDetailParam = new HashMap();

		// Here the parameter is checked only against null, not with Utilities.isNull, so any
		// non-null value is passed to both queries.
		if (request.getParameter("saveStudentSK") != null) {
			feeDetailParam.put("studentSK", request.getParameter("saveStudentSK"));
		}

		// A value of " 42 " is trimmed and gives the clause "and header.course_batch_sem_sk = 42".
		// A non-numeric value makes Long.parseLong throw NumberFormatException before any query
		// runs.
		if (request.getParameter("courseBatchSemSk") != null && !request.getParameter("courseBatchSemSk").isEmpty()) {
			StringBuffer courseBatchSemSk = new StringBuffer();
			// parsed as a number so that only a numeric value reaches the SQL text
			courseBatchSemSk.append("and header.course_batch_sem_sk = " + Long.parseLong(request.getParameter("courseBatchSemSk").trim()));
			feeDetailParam.put("courseBatchSemSk", courseBatchSemSk);
		} 
		
		else {
			// With no value, an empty buffer is stored, so the courseBatchSemSk key is present on
			// every call.
			StringBuffer courBatchSemSk = new StringBuffer();
			feeDetailParam.put("courseBatchSemSk", courBatchSemSk);
		}
		
		// Both queries take the same parameter map, one fetching the student's fee detail rows and
		// the other the total fee rows.
		ArrayList feeDetailList = QueryManager.executeQuery("studentFeeDetailSQL",feeDetailParam);
		ArrayList totalFeeDetailList = QueryManager.executeQuery("fetchStudentTotalFeeSQL",feeDetailParam);
		
		//if FeeDetail available
		if (feeDetailList.size() > 0) {
			// Only the first detail row is used. Its positions 9, 7 and 10 to 14 supply the
			// payment mode, currency, DD number and date, bank, branch and remarks.
			ArrayList studentFeeDetail = (ArrayList) feeDetailList.get(0);
			request.getSession().setAttribute("categorySK", courseCategorySk);
			request.getSession().setAttribute("courseTypeSK", courseType);
			request.getSession().setAttribute("courseSK", courseSK);
			request.getSession().setAttribute("categoryDesc",categoryDesc);
			request.getSession().setAttribute("courseTypeDesc",courseTypeDesc);
		    request.getSession().setAttribute("courseDesc",courseDesc);
		    request.getSession().setAttribute("studentSK",studentSK);
		    request.getSession().setAttribute("term",term);
		    
		    request.getSession().setAttribute("paymentMode", studentFeeDetail.get(9));
			request.getSession().setAttribute("currencyType", studentFeeDetail.get(7));
			request.getSession().setAttribute("DDNumber", studentFeeDetail.get(10));
			request.getSession().setAttribute("DDDate", studentFeeDetail.get(11));
			request.getSession().setAttribute("bankName", studentFeeDetail.get(12));
			request.getSession().setAttribute("branchName", studentFeeDetail.get(13));
			request.getSession().setAttribute("remarks", studentFeeDetail.get(14));
		    request.getSession().setAttribute("studStatus","available");
		    request.getSession().setAttribute("feeStatus",feeStatus);
		    
		}
		//if FeeDetail  not available
		else {
			// The selection attributes are the same as in the branch above, but no payment
			// attributes are set, so any payment values already in the session from an earlier
			// call remain.
			request.getSession().setAttribute("categorySK", courseCategorySk);
			request.getSession().setAttribute("courseTypeSK", courseType);
			request.getSession().setAttribute("courseSK", courseSK);
			request.getSession().setAttribute("categoryDesc",categoryDesc);
			request.getSession().setAttribute("courseTypeDesc",courseTypeDesc);
		    request.getSession().setAttribute("courseDesc",courseDesc);
		    request.getSession().setAttribute("studentSK",studentSK);
		    request.getSession().setAttribute("term",term);
		    request.getSession().setAttribute("studStatus","notAvailable");
		    request.getSession().setAttribute("feeStatus",feeStatus);
		    
		}
		//if total fees available
		if(totalFeeDetailList.size() > 0){
			// Position 0 of the first totals row gives the total and position 1 the balance; with
			// no totals row, both are set to "0.00".
			ArrayList totalFeeDetail = (ArrayList) totalFeeDetailList.get(0);
		    request.getSession().setAttribute("totalAmount",totalFeeDetail.get(0));
		    request.getSession().setAttribute("balanceAmount",totalFeeDetail.get(1));
		    
		}else {
			request.getSession().setAttribute("totalAmount","0.00");
		    request.getSession().setAttribute("balanceAmount","0.00");
			
		}
		 
		
	 
	}
}
