/*
 * Runs the fee collection screens as a Struts action: execute passes each request to
 * processCommand, which picks a handler by the Cmd parameter. The handlers share state through the
 * HTTP session, writing course, student, amount and payment attributes that later requests and
 * pages read back. saveHeader builds fee headers and detail rows for the students of a course,
 * batch and term from the matching fee definitions and replies with a Y or N XML flag. saveDetail
 * records payments on those rows and recomputes the header totals, and makeReceipt files a finance
 * transaction for the header. Handlers find a student's header through fetchFeeHeaderDetails, a
 * map from student key to header key.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.academic.db.StudentCertificateStatus;
import com.htc.iia.academic.helper.FeeCollectionHelper;
import com.htc.iia.academic.service.FeeCollectionService;
import com.htc.iia.academic.vo.FeeCollectionVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.makereceipt.constants.MakeReceiptConstants;
import com.htc.iia.components.makereceipt.service.MakeReceiptService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for fee collection; its only field is the static logger, so handlers keep their
 * state in locals, the session and the database.
 */
@SuppressWarnings("serial")
public class FeeCollectionAction extends BaseAction {

	/**
	 * Class logger; updatefeeDetailWithLatestFeeDefinition uses it to record each detail status it
	 * checks.
	 */
	static final Logger log =  Logger.getInstance(FeeCollectionAction.class);
	
	/**
	 * Struts entry point. Any exception from a handler is printed and routed through
	 * ExceptionHandler.prepareException instead of a mapped forward. This includes a
	 * NumberFormatException from a malformed key and a NullPointerException when Cmd is absent.
	 * Otherwise the returned name is resolved with mapping.findForward.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	throws Exception {

		String forwardPath = null;

		try {
			forwardPath = processCommand(request, response);
		} catch (Exception ex) {
			ex.printStackTrace();

			return ExceptionHandler.prepareException(request, mapping, ex);
		}
		// saveHeader has already written its XML reply and returns null, so for that command the
		// name looked up here is null.
		return mapping.findForward(forwardPath);
	}
	
	/**
	 * Dispatches on Cmd, compared case-sensitively, so SaveHeader and saveDetail must arrive with
	 * exactly that casing. Any value that matches none of the names opens the start screen through
	 * openFeeCollection. A missing Cmd leaves command null, and the first equals call throws.
	 */
	private String processCommand(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		UserProfile userProfile = (UserProfile) request.getSession().getAttribute(
		"userProfile");

		String siteSK = "";
		String address = "";
		String responseXML = "";
		String description = "";
		String forwardPath = "";
		String command = request.getParameter("Cmd");

		if (command.equals("FeeDetail")) {
			forwardPath = studentFeeStatus(request);
		} else if (command.equals("FeeDetailsReadonly")) {
			forwardPath = fetchDetails(request);
		}else if (command.equals("SaveHeader")) {
			forwardPath = saveHeader(request, response);
		}

		else if(command.equals("saveDetail")){
			forwardPath = saveDetail(request, response);
		}
		else if (command.equals("makeReceipt")) {
			forwardPath = makeReceipt(request, response);
		} 
		else if(command.equals("showTerm")){
			forwardPath = showTerm(request,response);
		}
		else {
			forwardPath = openFeeCollection(request);
		}
		return forwardPath;
	}
	
	/**
	 * Prepares the start screen. It resets the session CourseSK to -1, stores the chosen category
	 * and course code, and caches lookup values in the session for later pages. The same params
	 * map feeds both queries, so the course type query also receives the category key.
	 */
	private String openFeeCollection(HttpServletRequest request) throws Exception {
		Long courseSk=-1L;
		request.getSession().setAttribute("CourseSK", courseSk);
		HashMap params = new HashMap();

		StringBuilder feeColStudentList = new StringBuilder();

		String responseXML = null;
		
		String courseCode = request.getParameter("courseCode");

		String courseCate = request.getParameter("courseCate");
		request.getSession().setAttribute("courseCategory", courseCate);
		request.getSession().setAttribute("courseCode",courseCode);
		// EVENT and a missing category skip the category lookup. For any other category, the first
		// row supplies the key in column 0 and the description in column 1. With no rows, the
		// session keeps whatever an earlier request stored.
		if((courseCate != null) && (!courseCate.equalsIgnoreCase("EVENT"))){
			params.put("category", courseCate);	
			ArrayList courseCategoryList = QueryManager
					.executeQuery("CourseCategorySQL", params);
			if (courseCategoryList.size() > 0) {
				ArrayList courseCategory = (ArrayList) courseCategoryList.get(0);
				request.getSession().setAttribute("courseCategorySk",courseCategory.get(0));
				request.getSession().setAttribute("courseCategoryDesc",courseCategory.get(1));
			}	
		}

		// Only LONG_TERM, matched without regard to case, and a present course code trigger the
		// course type lookup. Columns 0 to 2 of the first row give the key, code and description.
		if((courseCode != null) && ("LONG_TERM".equalsIgnoreCase(courseCate))){
			params.put("courseCode", courseCode);	
			ArrayList courseCategoryList = QueryManager
					.executeQuery("CourseTypeSQLforFeeCollection", params);
			if (courseCategoryList.size() > 0) {
				ArrayList courseCategory = (ArrayList) courseCategoryList.get(0);
				request.getSession().setAttribute("course_type_sk",courseCategory.get(0));
				request.getSession().setAttribute("course_type_code",courseCategory.get(1));
				request.getSession().setAttribute("course_type_description",courseCategory.get(2));
			}
		}
		return "success";
	}
	
	/**
	 * Opens the fee detail page for one student. Screen values arrive as request parameters and
	 * are copied into the session, with an empty string for any that Utilities.isNull rejects. A
	 * query on the student's stored fee detail then supplies the payment instrument values.
	 */
	private String studentFeeStatus(HttpServletRequest request) throws Exception{

		String studentSK = "";
		String courseCategorySk = "";
		String categoryDesc ="";
		String studCategorySK = "";
		String courseType = "";
		String courseTypeDesc ="";
		String studTypeSK = "";
		String courseSK = "";
		String courseDesc ="";
		String studCourseSK = "";
		String batchSK = "";
		String studBatchSK = "";
		String regNumber = "";
		String instituteType = "";
		String term ="";
		String totalAmount ="";
		String balanceAmount ="";
		String feeStatus ="";
		String amountPaid ="";
		
		if(!Utilities.isNull(request.getParameter("categorySK"))){
			courseCategorySk = request.getParameter("categorySK");
		}

		if(!Utilities.isNull(request.getParameter("typeSK"))){
			courseType = request.getParameter("typeSK");
						
		}
		if(!Utilities.isNull(request.getParameter("courseSK"))){
			courseSK = request.getParameter("courseSK");
			studCourseSK =request.getParameter("courseSK");
			
		}
		
		if(!Utilities.isNull(request.getParameter("batchSK"))){
			batchSK = request.getParameter("batchSK");
			
		}		
		if(!Utilities.isNull(request.getParameter("registerNum"))){
			regNumber = request.getParameter("registerNum");
		}	
		if(!Utilities.isNull(request.getParameter("instituteType"))){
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
		if(!Utilities.isNull(request.getParameter("studentSK"))){
			studentSK = request.getParameter("studentSK");
		}
		if(!Utilities.isNull(request.getParameter("totalFee"))){
			// The amount gets a ".00" suffix for display, so totalFee 1500 is stored in the
			// session as "1500.00".
			totalAmount = request.getParameter("totalFee")+".00";
		}
		if(!Utilities.isNull(request.getParameter("balanceAmount"))){
			balanceAmount = request.getParameter("balanceAmount")+".00";
		}	
		if(!Utilities.isNull(request.getParameter("feeStatus"))){
			feeStatus = request.getParameter("feeStatus");
		}	
		if(!Utilities.isNull(request.getParameter("amountPaid"))){
			amountPaid = request.getParameter("amountPaid");
		}
		
		HashMap feeDetailParam = new HashMap();
		// Without a studentSK parameter, the key is left out of the query parameters.
		if(request.getParameter("studentSK") != null)
			feeDetailParam.put("studentSK",request.getParameter("studentSK"));
		
		// With a term key the query is narrowed by a fragment: key 42 yields "and
		// header.course_batch_sem_sk = 42". A non-numeric key makes parseLong throw, and execute
		// then shows the error page.
		if(request.getParameter("courseBatchSemSk") != null && !request.getParameter("courseBatchSemSk").isEmpty()) {
		StringBuffer courseBatchSemSk = new StringBuffer(); 
        // the key is placed into the SQL text, so only a number is accepted
        courseBatchSemSk.append("and header.course_batch_sem_sk = "+Long.parseLong(request.getParameter("courseBatchSemSk").trim()));
		feeDetailParam.put("courseBatchSemSk", courseBatchSemSk);
		}
		else
		{
			// An empty fragment adds no term condition to the query.
			StringBuffer courBatchSemSk = new StringBuffer();
			feeDetailParam.put("courseBatchSemSk", courBatchSemSk);
			
		}
		
		ArrayList feeDetailList = QueryManager
		.executeQuery("studentFeeDetailSQL",feeDetailParam);
		
		// Only the first row is used. Its columns 9, 7 and 10 to 14 feed the payment mode,
		// currency, instrument number and date, bank, branch and remarks attributes.
		if(feeDetailList.size()>0){
			ArrayList studentFeeDetail =(ArrayList) feeDetailList.get(0);
				
				request.getSession().setAttribute("categorySK", courseCategorySk);
				request.getSession().setAttribute("courseTypeSK", courseType);
				request.getSession().setAttribute("courseSK", courseSK);
				request.getSession().setAttribute("categoryDesc", categoryDesc);
				request.getSession().setAttribute("courseTypeDesc", courseTypeDesc);
				request.getSession().setAttribute("courseDesc", courseDesc);
				request.getSession().setAttribute("studentSK", studentSK);
				request.getSession().setAttribute("term", term);
				request.getSession().setAttribute("totalAmount", totalAmount);
				request.getSession().setAttribute("balanceAmount", balanceAmount);
				request.getSession().setAttribute("paymentMode", studentFeeDetail.get(9));
				request.getSession().setAttribute("currencyType", studentFeeDetail.get(7));
				request.getSession().setAttribute("DDNumber", studentFeeDetail.get(10));
				request.getSession().setAttribute("DDDate", studentFeeDetail.get(11));
				request.getSession().setAttribute("bankName", studentFeeDetail.get(12));
				request.getSession().setAttribute("branchName", studentFeeDetail.get(13));
				request.getSession().setAttribute("remarks", studentFeeDetail.get(14));
				request.getSession().setAttribute("studStatus", "available");
				request.getSession().setAttribute("feeStatus",feeStatus);
				request.getSession().setAttribute("amountPaid", amountPaid);
				
		}
		else{
			// With no stored detail, the same screen values are set but the payment attributes are
			// not touched, so values an earlier request left in the session remain.
			request.getSession().setAttribute("categorySK", courseCategorySk);
			request.getSession().setAttribute("courseTypeSK", courseType);
			request.getSession().setAttribute("courseSK", courseSK);
			request.getSession().setAttribute("categoryDesc", categoryDesc);
			request.getSession().setAttribute("courseTypeDesc", courseTypeDesc);
			request.getSession().setAttribute("courseDesc", courseDesc);
			request.getSession().setAttribute("studentSK", studentSK);
			request.getSession().setAttribute("term", term);
			request.getSession().setAttribute("totalAmount", totalAmount);
			request.getSession().setAttribute("balanceAmount", balanceAmount);
			request.getSession().setAttribute("studStatus", "available");
			request.getSession().setAttribute("feeStatus",feeStatus);
			request.getSession().setAttribute("amountPaid", amountPaid);
		}
		return "studentFeeDetail";	
	}
	
	/**
	 * Calling the Query for to load the fee detail.
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public String fetchDetails(HttpServletRequest request) throws Exception{
		
		// Takes the values from the database rather than from request parameters, as
		// studentFeeStatus does. The term key is only remembered in the session here and is not
		// passed to FeeDetailsSQL.
		HashMap<String, String> feeDetailParam = new HashMap<String, String>();
		if(request.getParameter("studentSK") != null)
			feeDetailParam.put("studentSK", request.getParameter("studentSK"));
		if(request.getParameter("courseBatchSemSk") != null)
			request.getSession().setAttribute("courseBatchSemSk", request.getParameter("courseBatchSemSk"));
	
		ArrayList feeDetailList = QueryManager.executeQuery("FeeDetailsSQL", feeDetailParam);
		
		// Column positions of the first row map to attributes: 15 student, 1 course, 2 course
		// type, 17 category, 24 total, 23 fee status. Balance is shown as 0.00 on this path. With
		// no rows nothing is set, and the session keeps earlier values.
		if(feeDetailList.size()>0){
			ArrayList studentFeeDetail =(ArrayList) feeDetailList.get(0);
			
			request.getSession().setAttribute("categorySK", studentFeeDetail.get(17));
			request.getSession().setAttribute("courseTypeSK", studentFeeDetail.get(2));
			request.getSession().setAttribute("courseSK", studentFeeDetail.get(1));
			request.getSession().setAttribute("categoryDesc", studentFeeDetail.get(16));
			request.getSession().setAttribute("courseTypeDesc", studentFeeDetail.get(18));
			request.getSession().setAttribute("courseDesc", studentFeeDetail.get(19));
			request.getSession().setAttribute("studentSK", studentFeeDetail.get(15));
			request.getSession().setAttribute("totalAmount", studentFeeDetail.get(24));
			request.getSession().setAttribute("balanceAmount","0.00");
			request.getSession().setAttribute("paymentMode", studentFeeDetail.get(9));
			request.getSession().setAttribute("currencyType", studentFeeDetail.get(7));
			request.getSession().setAttribute("DDNumber", studentFeeDetail.get(10));
			request.getSession().setAttribute("DDDate", studentFeeDetail.get(11));
			request.getSession().setAttribute("bankName", studentFeeDetail.get(12));
			request.getSession().setAttribute("branchName", studentFeeDetail.get(13));
			request.getSession().setAttribute("remarks", studentFeeDetail.get(14));
			request.getSession().setAttribute("studStatus", "available");
			request.getSession().setAttribute("feeStatus", studentFeeDetail.get(23));
		}
		
		return "readonly";
	}
	
	/**
	 * Creates or refreshes a fee header and fee detail rows for each student of the selected
	 * course, batch and term. It then writes a Y or N flag with prepareResponseXML and returns
	 * null. N is sent when no fee definition matches or when any step throws, including parse
	 * failures of the key parameters.
	 */
	private String saveHeader(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		FeeCollectionHelper helper = new FeeCollectionHelper();
		StudentAllowanceFeeHeader studentFeeHeader = new StudentAllowanceFeeHeader();
		String xmlDetail = request.getParameter("xmls");
		String originalDate = request.getParameter("studsk");
		Long semSk = null;
		Long feeDefinitionSk = null;
		
		String studentSK = "";
		String courseCategorySk = "";
		String categoryDesc ="";
		StringBuffer courseType = new StringBuffer();
		Long crsTypeSK = null;
		String courseTypeDesc ="";
		String studTypeSK = "";
		String usageType ="";
		StringBuffer courseSK = new StringBuffer();
		String studCourseSK = "";
		StringBuffer batchSK = new StringBuffer();
		String studBatchSK = "";
		String regNumber = "";
		String instituteType = "";		
		String semSKey ="";
		String responseXML = "";
		String courseBatchSemSk = "";
		// Starts true and is carried across every student in the loop below. Once
		// updatefeeDetailWithLatestFeeDefinition has set it false, later students skip the
		// definition change check. They load their existing details instead, and any existing
		// detail blocks creation of new detail rows.
		Boolean isFeeDefChangable = true;
		
		StringBuffer station = new StringBuffer();
		String batchStartDateWithTS = "";
		String batchEndDateWithTS = "";
		String startDate = "";
		String endDate = "";
		ArrayList feeDefList = new ArrayList();
		
		Boolean isStudentAvailable = false;
		
		StringBuffer termSK = new StringBuffer();
		
		try {
			/**
			 * assigning request to respective variables.
			 */
			if(!Utilities.isNull(request.getParameter("categorySK"))){
				courseCategorySk = request.getParameter("categorySK");
				categoryDesc = request.getParameter("categoryDesc");
			}

			if(!Utilities.isNull(request.getParameter("typeSK"))){
				
				// The course type, course and batch keys are parsed as longs before going into
				// buffers, so a non-numeric value throws and the reply becomes N. When typeSK is
				// present, courseTypeSKey must also be numeric, or Long.valueOf throws.
				courseType = courseType.append(Long.parseLong(request.getParameter("typeSK").trim()));
				courseTypeDesc = request.getParameter("courseTypeDesc");						
				crsTypeSK = Long.valueOf(request.getParameter("courseTypeSKey"));			
				usageType = request.getParameter("usageType");
				
			}
			
			if(!Utilities.isNull(request.getParameter("courseSK"))){
				courseSK.append(Long.parseLong(request.getParameter("courseSK").trim()));
				// studCourseSK and studBatchSK are the keys used for the student query and the
				// header objects. If courseSK or batchSK is missing they stay empty, and
				// Long.valueOf("") later throws, ending with N.
				studCourseSK =request.getParameter("studCourseSK");
				
			}
			
			if(!Utilities.isNull(request.getParameter("batchSK"))){
				batchSK.append(Long.parseLong(request.getParameter("batchSK").trim()));				
				studBatchSK = request.getParameter("studBatchSK");	
				batchStartDateWithTS = request.getParameter("batchStartDateWithTS");
				batchEndDateWithTS = request.getParameter("batchEndDateWithTS");
				startDate = request.getParameter("startDate");
				endDate = request.getParameter("endDate");
				
			}	
						
			if(!Utilities.isNull(request.getParameter("registerNum"))){
				regNumber = request.getParameter("registerNum");
			}	
			if(!Utilities.isNull(request.getParameter("instituteType"))){
				instituteType = request.getParameter("instituteType");
			}
			// With a term, semSk is the term key set on every header, and the session gets the
			// courseBatchSemSk string. Without one, semSk stays null and the session gets an empty
			// StringBuffer instead of a String.
			if(!Utilities.isNull(request.getParameter("semesterSK")) && request.getParameter("semesterSK") != ""){
				semSk = Long.valueOf(request.getParameter("semesterSK"));
		    	semSKey = request.getParameter("semSKey");
		    	courseBatchSemSk = request.getParameter("courseBatchSemSk");
		    	termSK.append(semSKey); 
				request.getSession().setAttribute("courseBatchSemSk", courseBatchSemSk);
			}
			else
			{
		    	termSK.append("");
		    	request.getSession().setAttribute("courseBatchSemSk", termSK); 
						
			}
			// The institute filter and station start empty for the first definition lookup and are
			// replaced per student further down.
			StringBuffer feeFilterType = new StringBuffer();
			
			HashMap feeDefParam = new HashMap();
			/**
			 * passing parameters for retrieving fee details.
			 */
			HashMap feeDetailParam = new HashMap();
			feeDetailParam.put("courseSK", courseSK);
			feeDetailParam.put("categorySK", courseCategorySk);
			feeDetailParam.put("courseTypeSK", courseType);
			feeDetailParam.put("batchSK", batchSK);
			feeDetailParam.put("batchStartDateWithTS", batchStartDateWithTS);
			feeDetailParam.put("batchEndDateWithTS", batchEndDateWithTS);
			feeDetailParam.put("endDate", endDate);			
			feeDetailParam.put("startDate", startDate);
			feeDetailParam.put("semSK", termSK);
			feeDetailParam.put("instituteType", feeFilterType.append(""));
			feeDetailParam.put("courseTypeDesc", courseTypeDesc);
			feeDetailParam.put("station", station.append(""));

			// This first lookup tests whether any fee definition exists for the selection and
			// supplies the definition key. Definitions that apply to each student are fetched
			// again once that student's filter is known.
			ArrayList feeDefinitionList = FeeCollectionService.getInstance().fetchFeeDefinitionDetail(feeDetailParam);
			
			if(feeDefinitionList.size()>0){
				/**
				 * passing parameters for retrieving student Fee details.
				 */
				HashMap studentParam = new HashMap();
				studentParam.put("courseSK", studCourseSK);
				studentParam.put("categorySK", courseCategorySk);
				studentParam.put("courseTypeSK", courseType);
				studentParam.put("batchSK", studBatchSK);

				// Students come from FeeCollectionStudentSQL using the student-side course and
				// batch keys. The helper turns each row into a header object carrying the course
				// type, course, batch and user profile.
				ArrayList studentList = QueryManager.executeQuery("FeeCollectionStudentSQL",studentParam);
				
				ArrayList<StudentAllowanceFeeHeader> feeHeaderList = helper.toHeaderObject(studentList,crsTypeSK, Long.valueOf(studCourseSK),Long.valueOf(studBatchSK),userProfile);
				
				ArrayList feeDefinitionSkList = (ArrayList) feeDefinitionList.get(0);
				
				// Column 7 of the first definition row holds the key as a string. parseLong throws
				// on null or non-numeric text, which ends with N.
				feeDefinitionSk =  Long.parseLong((String) feeDefinitionSkList.get(7));
				
				// Maps student key to header key for all existing headers. Entries are added as
				// headers are saved, so later steps for the same student find the new header.
				HashMap<Long ,Long> headerDetails = fetchFeeHeaderDetails();
				for(int i=0;i<feeHeaderList.size();i++){
					BigDecimal balanceAmount = new BigDecimal("0");
					BigDecimal paidAmount = new BigDecimal("0");
					
					StudentAllowanceFeeHeader feeHeader = feeHeaderList.get(i);
					// Reset for each student, so the totals update at the end of the pass runs
					// only when a save in this pass returned a header with a key.
					studentFeeHeader = new StudentAllowanceFeeHeader();
					
					feeHeader.setCourseBatchSemSK(semSk);
					feeHeader.setIsAllowanceTransaction(false);
					
						// SHORT_TERM headers get their definition key per station below; every
						// other category takes the key found above.
						if( !categoryDesc.equals("SHORT_TERM")){
							feeHeader.setAllowanceFeeDefinitionSK(feeDefinitionSk);
						}	
				
					isStudentAvailable = false;
					
					HashMap param = new HashMap();
					param.put("studentSK", feeHeader.getStudentSK());
					/**
					 * for M.TECH a student may already have a header for the selected term
					 */
					if(courseTypeDesc.equals("M.TECH") && headerDetails.containsKey(feeHeader.getStudentSK())){
						
						ArrayList<StudentAllowanceFeeHeader> studentAllowanceFeeHeaderList = FeeCollectionService.getInstance().getAllowanceFeeHeader(feeHeader.getStudentSK());
						for (StudentAllowanceFeeHeader student : studentAllowanceFeeHeaderList) {
							if(student.getCourseBatchSemSK() != null && student.getCourseBatchSemSK().equals(semSk)) {
								isStudentAvailable = true;
								
								if(feeDefinitionList.size()>0){
									Long headerSK = headerDetails.get(feeHeader.getStudentSK());
									
									StudentAllowanceFeeHeader studentAllowanceFeeHeader = FeeCollectionService.getInstance().fetchHeaderDetail(headerSK);
									
									// Reconciliation rule, repeated in the branches below. A
									// stored header without a definition takes the current one and
									// is saved. A header with a different definition goes to
									// updatefeeDetailWithLatestFeeDefinition while
									// isFeeDefChangable is still true, and that header's flag is
									// then copied into the shared variable.
									if(studentAllowanceFeeHeader.getAllowanceFeeDefinitionSK() == null  ){
										studentAllowanceFeeHeader.setAllowanceFeeDefinitionSK(feeHeader.getAllowanceFeeDefinitionSK());
										studentFeeHeader = FeeCollectionService.getInstance().saveFeeHeader(studentAllowanceFeeHeader,userProfile);
									}
									else if(!studentAllowanceFeeHeader.getAllowanceFeeDefinitionSK().equals(feeHeader.getAllowanceFeeDefinitionSK()) && isFeeDefChangable){
								
										updatefeeDetailWithLatestFeeDefinition(studentAllowanceFeeHeader);
										isFeeDefChangable = studentAllowanceFeeHeader.getIsFeeDefChangable();
										
											if(studentAllowanceFeeHeader.getIsFeeDefChangable()){
												studentAllowanceFeeHeader.setAllowanceFeeDefinitionSK(feeHeader.getAllowanceFeeDefinitionSK());
												studentFeeHeader = FeeCollectionService.getInstance().saveFeeHeader(studentAllowanceFeeHeader,userProfile);
											}
									}
								}
								
								break;
								
							}
						}
						// With no header on the selected term, a new one is saved and its key
						// replaces the student's map entry, so the detail steps below attach to
						// it.
						if(!isStudentAvailable){
							studentFeeHeader = FeeCollectionService.getInstance().saveFeeHeader(feeHeader,userProfile);
							headerDetails.put(feeHeader.getStudentSK(), studentFeeHeader.getAllowanceHeaderSK());
						}
							
					}
	
					
					// SHORT_TERM definitions depend on the student's station, so the lookup is
					// repeated with a station condition. Single quotes are doubled, so station A'B
					// becomes 'A''B'. A missing station matches definitions whose station is null.
					if(categoryDesc.equals("SHORT_TERM")){
						station = new StringBuffer();
						if(!Utilities.isNull(feeHeader.getStation())){					
							feeDetailParam.put("station", station.append(" and fdef.station = '"+ feeHeader.getStation().replace("'", "''") + "'"));
						}
						else{
							feeDetailParam.put("station", station.append(" and fdef.station is null"));
						}
						feeDefList = FeeCollectionService.getInstance().fetchFeeDefinitionDetail(feeDetailParam);
						// If no definition matches the station, no definition key is set here and
						// an existing header is not reconciled.
						if(feeDefList.size()>0){
							ArrayList feeDefSkList = (ArrayList) feeDefList.get(0);
							Long feeDefSk =  Long.parseLong((String) feeDefSkList.get(7));
							feeHeader.setAllowanceFeeDefinitionSK(feeDefSk);
						}
						
						// A student without a header gets one saved with the station's definition,
						// and it is recorded in the map.
						if(!headerDetails.containsKey(feeHeader.getStudentSK())){
							studentFeeHeader = FeeCollectionService.getInstance().saveFeeHeader(feeHeader,userProfile);
							headerDetails.put(feeHeader.getStudentSK(), studentFeeHeader.getAllowanceHeaderSK());
						}
						
						else if(feeDefList.size()>0){
							Long headerSK = headerDetails.get(feeHeader.getStudentSK());
							
							StudentAllowanceFeeHeader studentAllowanceFeeHeader = FeeCollectionService.getInstance().fetchHeaderDetail(headerSK);
							
							if(studentAllowanceFeeHeader.getAllowanceFeeDefinitionSK() == null ){
								studentAllowanceFeeHeader.setAllowanceFeeDefinitionSK(feeHeader.getAllowanceFeeDefinitionSK());
								studentFeeHeader = FeeCollectionService.getInstance().saveFeeHeader(studentAllowanceFeeHeader,userProfile);
							}
							else if(!studentAllowanceFeeHeader.getAllowanceFeeDefinitionSK().equals(feeHeader.getAllowanceFeeDefinitionSK()) && isFeeDefChangable){
								updatefeeDetailWithLatestFeeDefinition(studentAllowanceFeeHeader);
								isFeeDefChangable = studentAllowanceFeeHeader.getIsFeeDefChangable();					
								
								if(studentAllowanceFeeHeader.getIsFeeDefChangable()){
									
									studentAllowanceFeeHeader.setAllowanceFeeDefinitionSK(feeHeader.getAllowanceFeeDefinitionSK());
									studentFeeHeader = FeeCollectionService.getInstance().saveFeeHeader(studentAllowanceFeeHeader,userProfile);
								}
							}							
						}
					}
					else if(!headerDetails.containsKey(feeHeader.getStudentSK())){
						// A non-SHORT_TERM student without any header gets one saved and recorded.
						// M.TECH students handled above are already in the map, so they go to the
						// reconciliation branch instead.
						studentFeeHeader = FeeCollectionService.getInstance().saveFeeHeader(feeHeader,userProfile);
						headerDetails.put(feeHeader.getStudentSK(), studentFeeHeader.getAllowanceHeaderSK());
					}
					else if(feeDefinitionList.size()>0){
						// Reconciles an existing header with feeDefinitionSk, using the same rule
						// as the M.TECH and station branches.
						Long headerSK = headerDetails.get(feeHeader.getStudentSK());
						
						StudentAllowanceFeeHeader studentAllowanceFeeHeader = FeeCollectionService.getInstance().fetchHeaderDetail(headerSK);
						
						if(studentAllowanceFeeHeader.getAllowanceFeeDefinitionSK() == null  ){
							studentAllowanceFeeHeader.setAllowanceFeeDefinitionSK(feeHeader.getAllowanceFeeDefinitionSK());
							studentFeeHeader = FeeCollectionService.getInstance().saveFeeHeader(studentAllowanceFeeHeader,userProfile);
						}
						else if(!studentAllowanceFeeHeader.getAllowanceFeeDefinitionSK().equals(feeHeader.getAllowanceFeeDefinitionSK()) && isFeeDefChangable){
							updatefeeDetailWithLatestFeeDefinition(studentAllowanceFeeHeader);
							isFeeDefChangable = studentAllowanceFeeHeader.getIsFeeDefChangable();
							if(studentAllowanceFeeHeader.getIsFeeDefChangable()){
								studentAllowanceFeeHeader.setAllowanceFeeDefinitionSK(feeHeader.getAllowanceFeeDefinitionSK());
								studentFeeHeader = FeeCollectionService.getInstance().saveFeeHeader(studentAllowanceFeeHeader,userProfile);
							}
						}
					}
					
					StringBuffer filterType = new StringBuffer();
					
					// The institute filter is computed per student from the usage type, category,
					// course type and the student key in param. It then drives the per-student
					// definition lookup below.
					filterType = FeeCollectionService.getInstance().fetchFilterationDetails(usageType,categoryDesc,courseTypeDesc,crsTypeSK,param);					
					
					feeDetailParam.put("instituteType", filterType);	
					feeDefParam.put("instituteType", filterType);	
					
					if(categoryDesc.equals("SHORT_TERM")){
						station = new StringBuffer();
						if(!Utilities.isNull(feeHeader.getStation())){					
							feeDetailParam.put("station", station.append(" and fdef.station = '"+ feeHeader.getStation().replace("'", "''") + "'"));
						}
						else{
							feeDetailParam.put("station", station.append(" and fdef.station is null"));
						}
					}	
					
					ArrayList<StudentAllowanceFeeDetail> detailList = new ArrayList<StudentAllowanceFeeDetail>();
					// When definitions may no longer change, the existing details of this
					// student's header are loaded. Any detail found then blocks the creation of
					// new ones in the loop below.
					if(!isFeeDefChangable){
						StudentAllowanceFeeHeader  header = new StudentAllowanceFeeHeader();
						header.setAllowanceHeaderSK(helper.getHeaderSK(headerDetails, feeHeader.getStudentSK()));
						detailList = FeeCollectionService.getInstance().fetchAllowanceFeeDetail(header);							
					}
					// For each definition row that applies to this student, a detail is created
					// only when two things hold: the header has no detail for that allowance
					// (column 5), and no detail was preloaded above. Running SaveHeader again for
					// the same selection therefore adds only missing allowances.
					ArrayList eachStudentFeeDetailList = FeeCollectionService.getInstance().fetchFeeDefinitionDetail(feeDetailParam);
					for (int j = 0; j < eachStudentFeeDetailList.size(); j++) {
						
						HashMap queryParam = new HashMap();
						
						queryParam.put("headerSK", helper.getHeaderSK(headerDetails, feeHeader.getStudentSK()));
						ArrayList eachStudentFeeDetail = (ArrayList) eachStudentFeeDetailList.get(j);
						queryParam.put("allowanceSK", (String)eachStudentFeeDetail.get(5));

						ArrayList feeDetailList = QueryManager.executeQuery("FetchFeeCollectionDetailSQL",queryParam);
						if(feeDetailList.size() <= 0 && detailList.size()<=0){
							StudentAllowanceFeeDetail feeDetail = helper.toFeeObjectByList(eachStudentFeeDetail,userProfile);
							// The header key is set only when the map is non-empty; getHeaderSK
							// looks it up by student key.
							if(!headerDetails.isEmpty())
								feeDetail.setStudentAllowanceFeeHeaderSK(helper.getHeaderSK(headerDetails, feeHeader.getStudentSK()));
							
							StudentAllowanceFeeDetail detail = FeeCollectionService.getInstance().saveFeeDetail(feeDetail, userProfile);
							
							// The running totals cover only the details created in this pass. For
							// example, two new details with balances 500 and 300 give 800.
							if(detail.getBalanceAmount()!= null && detail.getBalanceAmount()!=null )
								balanceAmount = balanceAmount.add(detail.getBalanceAmount());
							
							if(detail.getPaidAmount() != null && detail.getPaidAmount()!=null )
								paidAmount = paidAmount.add(detail.getPaidAmount());
							
						}
						
					}
					// Only when a save in this pass returned a header with a key are its balance
					// and paid amounts set, to the sums accumulated above.
					if(studentFeeHeader.getAllowanceHeaderSK()!= null){
						studentFeeHeader.setBalanceAmount(balanceAmount);
						studentFeeHeader.setPaidAmount(paidAmount);
						studentFeeHeader = FeeCollectionService.getInstance().updateHeaderDetail(studentFeeHeader);
					}
				}
			responseXML = prepareResponseXML("Y");
			}
			else {
				// No fee definition matches the selection; the bare exception sends control to the
				// N reply below.
				throw new Exception();
			}
			
		} catch (Exception feeNotDefinedExp) {
			feeNotDefinedExp.printStackTrace();
			responseXML = prepareResponseXML("N");
		}
		
		// The reply is written directly to the response, and the null return means no forward is
		// used.
		setResponseXML(response, responseXML);

		return null;
	}

	

/**
 * Decides whether the fee details of a batch may be rebuilt for a new definition. It gathers every
 * header of the given header's batch, limited to its term when it has one, and scans their
 * details. A single detail with status Paid stops the scan and leaves every detail in place. If
 * none is paid, all details of those headers are deleted. In both outcomes the header's
 * IsFeeDefChangable flag is false on return, and callers read it afterwards.
 */
private void updatefeeDetailWithLatestFeeDefinition(StudentAllowanceFeeHeader studentAllowanceFeeHeader) throws Exception {
		
		studentAllowanceFeeHeader.setIsFeeDefChangable(true);
		HashMap param = new HashMap();
		param.put("batchSK", studentAllowanceFeeHeader.getBatchSK());
		
		ArrayList<StudentAllowanceFeeHeader> studentAllowanceFeeHeaderList = null;
		
		if(studentAllowanceFeeHeader.getCourseBatchSemSK() == null){
			studentAllowanceFeeHeaderList = FeeCollectionService.getInstance().fetchAllowanceFeeHeaderByCond("getStudentAllowanceFeeHeaderByBatch", param);
		}
		
		else{
			param.put("courseBatchSemSK", studentAllowanceFeeHeader.getCourseBatchSemSK());
			studentAllowanceFeeHeaderList = FeeCollectionService.getInstance().fetchAllowanceFeeHeaderByCond("getStudentAllowanceFeeHeaderByBatchBySemSK", param);
		}
		
		// The inner break ends the scan of one header at its first Paid detail, and the check
		// after it stops the scan of the remaining headers.
		for (StudentAllowanceFeeHeader studentAllowFeeHeader : studentAllowanceFeeHeaderList) {
			ArrayList<StudentAllowanceFeeDetail> studentAllowanceFeeDetailList = FeeCollectionService.getInstance().fetchAllowanceFeeDetail(studentAllowFeeHeader);
			for (StudentAllowanceFeeDetail studentAllowanceFeeDetail : studentAllowanceFeeDetailList) {
				log.info("Status---" + studentAllowanceFeeDetail.getStatus());
				
				if(studentAllowanceFeeDetail.getStatus().equals("Paid")){
					studentAllowanceFeeHeader.setIsFeeDefChangable(false);
					break;
				}
				
			}
			
			if(studentAllowanceFeeHeader.getIsFeeDefChangable() != null && !studentAllowanceFeeHeader.getIsFeeDefChangable()){
				break;
			}
			
		}
		
		// Reached only when no detail of any header in the batch or term is paid. Every detail of
		// those headers is deleted, not only the given header's.
		if(studentAllowanceFeeHeader.getIsFeeDefChangable()){
			for (StudentAllowanceFeeHeader studentAllowFeeHeader : studentAllowanceFeeHeaderList) {
				ArrayList<StudentAllowanceFeeDetail> studentAllowanceFeeDetailList = FeeCollectionService.getInstance().fetchAllowanceFeeDetail(studentAllowFeeHeader);
				FeeCollectionService.getInstance().deleteFeeDetail(studentAllowanceFeeDetailList);
			}
			// The flag is cleared after deletion as well, so both outcomes leave it false for the
			// caller.
			studentAllowanceFeeHeader.setIsFeeDefChangable(false);
		}
		
	}

/**
 * Records the payment screen for one student. Instrument fields from xmlHeader go on the student's
 * header, and each detail from xmlDetail gets its paid or balance amount from its status. The
 * header totals then become the sums over the submitted details. Failures are caught and reported
 * through the session exception message, and the same page forward is returned either way.
 */
private String saveDetail(HttpServletRequest request,
		HttpServletResponse response) throws Exception {
		
		try {

		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

			FeeCollectionHelper helper = new FeeCollectionHelper();

			StudentCertificateStatus studentCert = new StudentCertificateStatus();
			
			String studentSK =  request.getParameter("saveStudentSK");
			StudentAllowanceFeeHeader  studentFeeHeader = new StudentAllowanceFeeHeader();
			String xmlHeader = request.getParameter("xmlHeader");
			String xmlDetail = request.getParameter("xmlDetail");
			String makeReceiptAmount = request.getParameter("makeReceiptAmount");
			
			String studCertSk = "";
			String remark = "";
			
			BigDecimal balanceAmount = new BigDecimal("0");
			BigDecimal paidAmount = new BigDecimal("0");
			
			HashMap param = new HashMap();
			System.out.println(studentSK);
			param.put("studentSK", new Long(studentSK));
			HashMap<Long ,Long> headerDetails = fetchFeeHeaderDetails();
			
			Long headerSK = null;
			
			// The header is found through the student key map. If the student has none, headerSK
			// stays null, a blank header object is used, and the details below get a null header
			// key.
			if(!headerDetails.isEmpty() && headerDetails.containsKey(Long.valueOf(studentSK))){
				headerSK = helper.getHeaderSK(headerDetails, Long.valueOf(studentSK));
				studentFeeHeader = FeeCollectionService.getInstance().fetchHeaderDetail(headerSK);
				
			}

			if (studentFeeHeader!= null) {
				
			// Each parsed VO overwrites the same instrument fields and updates the header, so with
			// several VOs the last one's values are kept.
			ArrayList<FeeCollectionVO> collectionVOList = helper.toFeeHeaderVOObject(userProfile, request, xmlHeader);
			
				for (int i = 0; i < collectionVOList.size(); i++) {
					FeeCollectionVO  collectionVO = collectionVOList.get(i);
					
					studentFeeHeader.setInstrumentTypeSK(collectionVO.getInstrumentTypeSK());
					studentFeeHeader.setCurrencyTypeCode(collectionVO.getCurrencyType());
					studentFeeHeader.setInstrumentnbr(collectionVO.getDdNumber());
					studentFeeHeader.setInstrumentDate(collectionVO.getDdDate());
					studentFeeHeader.setBankName(collectionVO.getBankName());
					studentFeeHeader.setBankBranchName(collectionVO.getBranchName());
					studentFeeHeader.setRemarks(collectionVO.getRemarks());
					studentFeeHeader.setUserModified(userProfile.getPrsID());
					studentFeeHeader.setDateModified(Utilities.now());
					FeeCollectionService.getInstance().updateHeaderDetail(studentFeeHeader);
					
				}
			}
			
			ArrayList<StudentAllowanceFeeDetail> feeDetailList = helper.toDetailObject(userProfile, request, xmlDetail);
			
			for (int i = 0; i < feeDetailList.size(); i++) {
				StudentAllowanceFeeDetail studentFeeDetail = feeDetailList.get(i);
				
				// This is the same object as studentFeeDetail, so reading the amount from one and
				// writing to the other acts on a single detail.
				StudentAllowanceFeeDetail feeDetail = feeDetailList.get(i);
				feeDetail.setStudentAllowanceFeeHeaderSK(headerSK);
				
				feeDetail.setTotalAmount(studentFeeDetail.getAmount());

				// The status decides the split: Pending keeps the whole amount as balance, and any
				// other status counts it as paid. An amount of 2000 marked Pending gives balance
				// 2000 and paid 0; marked Paid, it gives balance 0 and paid 2000.
				if(studentFeeDetail.getStatus().equalsIgnoreCase("Pending")){
					feeDetail.setBalanceAmount(studentFeeDetail.getAmount());					
				    feeDetail.setPaidAmount(new BigDecimal(0.00));
				}					
				else{
					feeDetail.setBalanceAmount(new BigDecimal(0.00));					
				    feeDetail.setPaidAmount(studentFeeDetail.getAmount());		
				}			
				
				feeDetail.setCompanyID(userProfile.getCompanyID());
				feeDetail.setUserModified(userProfile.getPrsID());
				feeDetail.setDateModified(Utilities.now());
				StudentAllowanceFeeDetail detail = FeeCollectionService.getInstance().updateFeeDetail(feeDetail, userProfile);
				
				if(detail.getBalanceAmount() != null)
					balanceAmount = balanceAmount.add(detail.getBalanceAmount());
				
				if(detail.getPaidAmount() != null)
					paidAmount = paidAmount.add(detail.getPaidAmount());
			}
			
			// The header totals are the sums over the details submitted in this request. For
			// example, details of 1000 paid and 500 pending give paid 1000 and balance 500.
			studentFeeHeader.setBalanceAmount(balanceAmount);
			studentFeeHeader.setPaidAmount(paidAmount);
			FeeCollectionService.getInstance().updateHeaderDetail(studentFeeHeader);	
			
			request.getSession().setAttribute("makeReceiptAmount", makeReceiptAmount);
			
			request.getSession().setAttribute("exception", "Transaction Completed Successfully");
			
			// Reached only after every update succeeded; on failure, the catch below sets only the
			// error message.
			helper.studentFeeDetailStatus(request);
			
			} catch (Exception e) {
				e.printStackTrace();
				request.getSession().setAttribute("exception", "Unable to complete transaction.");
			}

		return "studentFeeDetail";
		
	}
	
/**
 * Returns the terms of a course and batch as XML. When no term exists nothing is written to the
 * response. A missing key is sent to the query as an empty string rather than left out.
 */
private String showTerm(HttpServletRequest request, HttpServletResponse response) throws Exception {
    boolean ret = false;
    UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
    String courseSK = "";
    String batchSK = "";
    if(!Utilities.isNull(request.getParameter("courseSK"))){
      courseSK = request.getParameter("courseSK");          
    }
    if(!Utilities.isNull(request.getParameter("batchSK"))){
      batchSK = request.getParameter("batchSK");          
    }
    HashMap termParam = new HashMap();
    termParam.put("courseSK", courseSK);
    termParam.put("batchSK", batchSK);
    String responseXML = "";
    ArrayList semesterList = QueryManager.executeQuery("TermDescriptionSQL", termParam);
    if(semesterList.size()>0){
      responseXML = XMLGenerationUtil.toXML(semesterList);
      setResponseXML(response, responseXML);
    }
    
    return "feecollection";
}

/**
 * Loads every student-to-header pair from FeeHeaderSKSQL with no filter, reading both columns as
 * numeric strings. If a student has several header rows, the last one read wins. Each call runs
 * the query again, so each request works on its own map.
 */
private HashMap<Long, Long> fetchFeeHeaderDetails() throws Exception {
		
		HashMap param = new HashMap();
		HashMap<Long, Long> feeHeaderMap = new HashMap<Long, Long>();
		ArrayList feeHeaderList = QueryManager.executeQuery("FeeHeaderSKSQL", param);
		for (int i = 0; i < feeHeaderList.size(); i++) {
			ArrayList studentHeaderList = (ArrayList) feeHeaderList.get(i);
			feeHeaderMap.put(Long.valueOf((String) studentHeaderList.get(0)), Long.valueOf((String) studentHeaderList.get(1)));
		}
		
		return feeHeaderMap;
	}

/**
 * Files a finance transaction for the student's fee header through MakeReceiptService, using the
 * header's instrument date, number, type and bank. There is no local try block, so a missing or
 * non-numeric saveStudentSK or differenceAmount throws to execute and reaches its error page.
 */
public String makeReceipt(HttpServletRequest request,
		HttpServletResponse response) throws Exception {
		
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

			FeeCollectionHelper helper = new FeeCollectionHelper();

			StudentCertificateStatus studentCert = new StudentCertificateStatus();
			
			String studentSK =  request.getParameter("saveStudentSK");
			StudentAllowanceFeeHeader  studentFeeHeader = new StudentAllowanceFeeHeader();
			String xmlHeader = request.getParameter("xmlHeader");
			String xmlDetail = request.getParameter("xmlDetail");
			String makeReceiptAmount = request.getParameter("makeReceiptAmount");
			String differenceAmount = request.getParameter("differenceAmount");
			String studCertSk = "";
			String remark = "";
			
			HashMap param = new HashMap();
			System.out.println(studentSK);
			param.put("studentSK", new Long(studentSK));
			HashMap<Long ,Long> headerDetails = fetchFeeHeaderDetails();
			
			Long headerSK = null;
			
			// Without a header for the student, studentFeeHeader stays a blank object, and the
			// null checks below decide which of its fields are copied.
			if(!headerDetails.isEmpty() && headerDetails.containsKey(Long.valueOf(studentSK))){
				headerSK = helper.getHeaderSK(headerDetails, Long.valueOf(studentSK));
				studentFeeHeader = FeeCollectionService.getInstance().fetchHeaderDetail(headerSK);
				
			}

			FinanceTransaction financeTransaction = new FinanceTransaction(); 
			
			financeTransaction.setTranObject("FEE_COLLECTION");
			if(studentFeeHeader.getAllowanceHeaderSK() != null )
				financeTransaction.setObjectRef(studentFeeHeader.getAllowanceHeaderSK());
			financeTransaction.setUsageType("GENERAL RECEIPT");
			if(studentFeeHeader.getStudentSK() != null ) {
			}
			
			if(studentFeeHeader.getInstrumentDate() != null)
				financeTransaction.setInstrumentDate(studentFeeHeader.getInstrumentDate());
			
			if(Utilities.isNull(studentFeeHeader.getInstrumentnbr()) != true )
				financeTransaction.setPaymentInstrument(studentFeeHeader.getInstrumentnbr());
			
			if(studentFeeHeader.getInstrumentTypeSK() != null )
				financeTransaction.setPaymentMode(studentFeeHeader.getInstrumentTypeSK().toString());
			
			// The transaction starts in the open status, dated today without a time part, with its
			// transaction amount set to zero.
			financeTransaction.setStatus(MakeReceiptConstants.STATUS_OPEN.getConstant());
			financeTransaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
			
				financeTransaction.setTransactionAmount(new BigDecimal(0));
		
			financeTransaction.setCompanyId(userProfile.getCompanyID());
			financeTransaction.setUserCreated(userProfile.getUserName());
			financeTransaction.setDateCreated(Utilities.getCurrentDateWithoutTime());
			if(Utilities.isNull(studentFeeHeader.getBankName()) != true )
				financeTransaction.setDraweeBankName(studentFeeHeader.getBankName());
			financeTransaction.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
		
			BigDecimal amount = new BigDecimal(0);

			ArrayList<StudentAllowanceFeeDetail> feeDetailList = helper.toDetailObject(userProfile, request, xmlDetail);
			
			for (int i = 0; i < feeDetailList.size(); i++) {
				StudentAllowanceFeeDetail studentFeeDetail = feeDetailList.get(i);
				
				amount = amount.add(studentFeeDetail.getPaidAmount());
			}
			
				// The receipt amount is the differenceAmount parameter as given; new BigDecimal
				// throws on a null or non-numeric value.
				financeTransaction.setAmount(new BigDecimal(differenceAmount));
			
			XMLGenerationUtil.toXML(MakeReceiptService.getInstance().saveReceiptDetails(financeTransaction));
		
			
			// makeReceiptAmount is kept in the session for the detail page shown after this
			// forward.
			request.getSession().setAttribute("makeReceiptAmount", makeReceiptAmount);

		return "studentFeeDetail";
		
	}

}
