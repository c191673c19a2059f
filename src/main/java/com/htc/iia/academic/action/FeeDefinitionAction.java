/*
 * Struts action for fee and allowance definitions. It reads the "Cmd" request parameter and hands
 * off to one handler per command: save or submit, search, delete, open a screen, a read-only view,
 * and the semester and fee-category dropdowns. Most handlers write an XML reply straight to the
 * response and return a null forward. Only "Open" and the read-only view return forward names.
 * Save, search and read-only each fetch the approval history from WorkflowManager. That step works
 * out a document code from the ScreenName, CourseCategory, CourseType and CourseCategorySk
 * parameters, and its XML is placed on the FeeDefinition before the object is serialized.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.bo.logic.FeeDefinitionXmlBulder;
import com.htc.iia.academic.constants.AcademicApprovalConstants;
import com.htc.iia.academic.db.FeeDefinition;
import com.htc.iia.academic.db.FeeDetails;
import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.academic.form.FeeDefinitionForm;
import com.htc.iia.academic.helper.FeeDefinitionHelper;
import com.htc.iia.academic.service.AllowanceDefinitionService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FeeDefinitionAction extends BaseAction {
	private static final Logger log = Logger.getInstance(FeeDefinitionAction.class);
	/**
	 * Casts the form and delegates to processCommand. Any exception that escapes is turned into
	 * the forward built by ExceptionHandler, including the one thrown for a missing command.
	 * Handlers that answer with XML leave forwardPath null.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		FeeDefinitionForm feeDefinitionForm = (FeeDefinitionForm) form;

		try {
			forwardPath = processCommand(request, response, feeDefinitionForm);
		} catch (Exception ex) {
			ex.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, ex);
		}
		return mapping.findForward(forwardPath);
	}
	/**
	 * Commands are matched by exact, case-sensitive strings, for example "Save" but "submit". A
	 * command that matches no branch returns a null forward and writes nothing. The user profile
	 * is read from the session attribute "userProfile" and passed to every handler that needs it.
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, FeeDefinitionForm feeDefinitionForm) throws Exception {
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		log.info("Command: :::::::" + command);
		if(!Utilities.isNull(command)){
			if("Save".equals(command)){
				// "Save" and "submit" share processSave, which uses the command string to choose
				// between DRAFT and SUBMITTED status.
				forwardPath = processSave(request, response, feeDefinitionForm, userProfile,command);
			}
			else if("submit".equals(command)){
				forwardPath = processSave(request, response, feeDefinitionForm, userProfile,command);
			 }
			else if ("Find".equals(command)) {
				Long feeDefinitionSk = Utilities.convertToLong(request.getParameter("feeDefSK"));
				// The forward returned by processSearch is not assigned, so this branch returns
				// null after the XML reply has been written.
				processSearch(request, response, userProfile, feeDefinitionSk);
			}
			else if ("Open".equals(command)) {
				String courseCategory = request.getParameter("CourseCategory");
				String courseType = request.getParameter("CourseType");
				
				if(!Utilities.isNull(courseCategory))
				{
				// Picks the JSP forward for a new screen. SHORT_TERM, EVENT and OTC map directly.
				// LONG_TERM also needs CourseType "M.TECH" or "PH.D". Any other combination leaves
				// the forward null.
				if(courseCategory.equals("SHORT_TERM"))
					forwardPath = "success";
				else if(courseCategory.equals("EVENT"))
					forwardPath = "successevent";
				else if(courseCategory.equals("OTC"))
					forwardPath = "successotc";
				else if(courseCategory.equals("LONG_TERM") && courseType.equals("M.TECH"))
					forwardPath = "successmasters";
				else if(courseCategory.equals("LONG_TERM") && courseType.equals("PH.D"))
					forwardPath = "successphd";
				}
			}
			else if ("Delete".equals(command)) {
				Long feeDefinitionSk = Utilities.convertToLong(request.getParameter("feeDefSK"));
				processDelete(request, response, feeDefinitionForm, userProfile, feeDefinitionSk);
			} else if ("readonlyforfeedefinition".equals(command)) {
				// This branch reads its key from the "feeDefnitionSK" parameter, not "feeDefSK" as
				// Find and Delete do.
				Long feeDefinitionSk = Utilities.convertToLong(request.getParameter("feeDefnitionSK"));
				forwardPath = processSearchForReadOnly(request, response, userProfile, feeDefinitionSk);
			}
			else if("fetchSemester".equals(command)){
				Long courseSK = Utilities.convertToLong(request.getParameter("courseSk"));
				fetchSemester(courseSK, response);
			}
			else if("fetchFeeCategory".equals(command)){
				Long courseCatSK = Utilities.convertToLong(request.getParameter("txtCourseCategorySk"));				
				fetchFeeCategory(courseCatSK, response);
			}
			return forwardPath;
		}else{
		
			// Reaches the catch in execute, which converts it into the ExceptionHandler forward.
			throw new Exception("Command is null from the request");
		}
	}
	/**
	 * Runs the named query "feeCategoryDropDownSQL" with the course-category key, logs each row,
	 * and writes the row list as XML. Unlike the search and save replies, this XML is not passed
	 * through convertToEscapes.
	 */
	private void fetchFeeCategory(Long courseCatSK,HttpServletResponse response) throws Exception {
		HashMap params = new HashMap();
		String responseXML = null;
		params.put("courseCategorySK", courseCatSK);
		ArrayList feeCategory = QueryManager.executeQuery("feeCategoryDropDownSQL", params);
		for (int i = 0; i < feeCategory.size(); i++) {
			log.info(">>>>>>i>>>>>>>>>>" + feeCategory.get(i).toString());
		}
		responseXML = XMLGenerationUtil.toXML(feeCategory);
		setResponseXML(response,responseXML);
		
		
	}
	/**
	 * Loads the FeeDefinition by key and attaches two XML fragments to it: a header structure
	 * chosen by category, and the approval history. It then serializes the object into the
	 * response. Failures are reported as an XML message rather than thrown, and the method always
	 * returns null.
	 */
	private String processSearch(HttpServletRequest request, HttpServletResponse response, 
			  					UserProfile userProfile, Long feeDefinitionSk) throws Exception {
		String responseXML = null;
		String forwardPath = null;
		String approvalDetails = "";
		String feeDetailXmlString = "";
		log.info("FEE DEF ACTION--- Inside the method processSearch ---->"+feeDefinitionSk);
		request.getParameter("ScreenName");
		String courseCategory = request.getParameter("CourseCategory");
		String courseType = request.getParameter("CourseType");
		
		// A non-empty CourseType replaces the category with its document code, so the branches
		// below test that code rather than the raw CourseCategory value.
		if(courseType != null && !courseType.equals("") ){
			courseCategory = AcademicApprovalConstants.getDocumentCodeByCourseCategory(courseType);		
		}
		
		
		try {
			FeeDefinition feeDefinitionList = getService().fetchFeeDetails(feeDefinitionSk);
				
			//Picking up the instituteSk to fetch the header for institute			
			if(courseCategory.equals("SHORT_TERM") || courseCategory.equals("EVENT")){
				feeDetailXmlString = FeeDefinitionXmlBulder.getFeeHeaderParamForSearch(FeeDefinitionXmlBulder.getInstituteSk(feeDefinitionList));
			}
			else if(courseCategory.equals("OTC")){
				feeDetailXmlString = FeeDefinitionXmlBulder.getFeeAllowanceOtcHeaderParamForSearch(FeeDefinitionXmlBulder.getSchemeSk(feeDefinitionList));
			}
			else if(courseCategory.equals("MASTERS")){
				feeDetailXmlString = FeeDefinitionXmlBulder.getFeeAllowanceMastersHeaderParamForSearch(FeeDefinitionXmlBulder.getCommunitySk(feeDefinitionList));
			}
			else if(courseCategory.equals("PH.D")){
				feeDetailXmlString = FeeDefinitionXmlBulder.getFeePhdHeaderParamForSearch(FeeDefinitionXmlBulder.getStaffSk(feeDefinitionList));
			}
			
			//Fetching the approval history and concatenating to the already prepared feeDefinition xml structure 
			approvalDetails = fetchApprovalHistory(feeDefinitionList.getFeeDefinintionSK(), userProfile,request);
			
			// removing the prolog from the collection
			approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
			
			System.out.println("approvalDetails "+approvalDetails);
			
			feeDefinitionList.setApprovalXML(approvalDetails);
			
			feeDefinitionList.setFeeDetailStructureXML(feeDetailXmlString);
			
			responseXML = XMLGenerationUtil.toXML(feeDefinitionList);
			// Escaping is applied to the whole serialized string, after both fragments have been
			// embedded in it.
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response,responseXML);
			log.info("responseXML for response received \n" +responseXML);
		}catch (Exception e) {
			String exceptionMsg = null;
			exceptionMsg = e.getMessage();
			e.printStackTrace();
			log.info("Exception Message=====>"+exceptionMsg);
			// Uses e.toString() when the exception carries no message, so the reply never holds a
			// null text.
			responseXML = prepareResponseXML(exceptionMsg != null ? exceptionMsg : e.toString());
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response,responseXML);
			
		}
			return forwardPath;
	}
	
	/**
	 * Builds a FeeDefinition from the form and a list of FeeDetails parsed from the "feeDetailXml"
	 * parameter, using the course category and type. It sets the status and the fee/allowance
	 * flag, then saves through the service. The saved object returns to the client as escaped XML
	 * with its approval history attached. Errors become an XML message reply.
	 */
	private String processSave(HttpServletRequest request, HttpServletResponse response,	FeeDefinitionForm feeDefinitionForm, UserProfile userProfile, 
						String command) throws Exception {
		
		String responseXML = null;
		String forwardPath = null;
		String screenName = request.getParameter("ScreenName");
		String courseCategory = request.getParameter("CourseCategory");
		String courseType = request.getParameter("CourseType");
		String approvalDetails="";
		String feeDetailXml = request.getParameter("feeDetailXml");
		log.info("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$feeDetailXml$$$$$$$$$$$$$$$" + feeDetailXml);
		try{
			FeeDefinition feeDefinition = new FeeDefinition();
			FeeDefinitionHelper.toDomainObject(feeDefinitionForm, feeDefinition,userProfile);
			ArrayList<FeeDetails> feeDetails = FeeDefinitionHelper.toDomainObject(feeDetailXml, userProfile,courseCategory,courseType);
			feeDefinition.setCourseCategoryDesc(courseCategory);
			// Only "Save" and "submit" reach this method, so one of the two status pairs is always
			// set. Both the definition status and the process status get the same value.
			if("Save".equals(command)){
				feeDefinition.setFeeDefinitionStatus(AcademicProcessStatusEnum.DRAFT);
				feeDefinition.setProcessStatus(AcademicProcessStatusEnum.DRAFT);
				log.info("ENUM status : Draft");
			}
			else if("submit".equals(command)){
				feeDefinition.setFeeDefinitionStatus(AcademicProcessStatusEnum.SUBMITTED);
				feeDefinition.setProcessStatus(AcademicProcessStatusEnum.SUBMITTED);
				log.info("ENUM status : "+AcademicProcessStatusEnum.SUBMITTED);
			}
						
			// "Y" marks a fee definition and "N" an allowance definition. Any other ScreenName
			// leaves the flag unset.
			if(screenName.equals("FeeDefinition"))
				feeDefinition.setIsFeeDefinition("Y");
			else if(screenName.equals("AllowanceDefinition"))
				feeDefinition.setIsFeeDefinition("N");
					
			// The object returned by the save replaces the local one, and its key is used for the
			// approval-history lookup that follows.
			feeDefinition = getService().SaveFeeDefinitionDetails(feeDefinition, feeDetails, userProfile);
			//Fetching the approval history and concatenating to the already prepared feeDefinition xml structure 
			approvalDetails = fetchApprovalHistory(feeDefinition.getFeeDefinintionSK(), userProfile,request);
			
			// removing the prolog from the collection
			approvalDetails = Utilities.removeApprovalProlog(approvalDetails);			
			
			System.out.println("approvalDetails "+approvalDetails);
			feeDefinition.setApprovalXML(approvalDetails);
			
			responseXML = XMLGenerationUtil.toXML(feeDefinition);
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response,responseXML);
			
		}catch (Exception e) {
			String exceptionMsg = null;
			exceptionMsg = e.getMessage();
			e.printStackTrace();
			responseXML = prepareResponseXML(exceptionMsg);
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" +responseXML);
			setResponseXML(response,responseXML);
		}
			
		return forwardPath;
	}
	/**
	 * Looks up the service singleton on each call. None is cached in this action.
	 */
	private AllowanceDefinitionService getService() throws Exception {
		return AllowanceDefinitionService.getInstance();
	}
	/**
	 * Same pattern as fetchFeeCategory: runs "SemesterDropDownSQL" with the course key, logs every
	 * row, and writes the row list as unescaped XML.
	 */
	public void fetchSemester(Long courseSK, HttpServletResponse response) throws Exception{
		
		HashMap params = new HashMap();
		String responseXML = null;
		params.put("courseSK", courseSK);
		ArrayList batch = QueryManager.executeQuery("SemesterDropDownSQL", params);
		for (int i = 0; i < batch.size(); i++) {
			log.info(">>>>>>i>>>>>>>>>>" + batch.get(i).toString());
		}
		responseXML = XMLGenerationUtil.toXML(batch);
		setResponseXML(response,responseXML);
	
	}

	/**
	 * Builds a FeeDefinition from the form and sets the fee/allowance flag. It asks the service to
	 * delete only when "deleteStatus" is "Draft". For any other status nothing is deleted and no
	 * reply is written. On failure it writes an error message as XML. It always returns null.
	 */
	private String processDelete(HttpServletRequest request, HttpServletResponse response, 
								FeeDefinitionForm feeDefinitionForm, UserProfile userProfile, 
									Long feeDefinitionSk) throws Exception {
		String screenName = request.getParameter("ScreenName");
		String responseXML = null;
		String forwardPath = null;
		String approvalDetails="";
		request.getParameter("feeDetailXml");
		try{
			FeeDefinition feeDefinition = new FeeDefinition();
			FeeDefinitionHelper.toDomainObject(feeDefinitionForm, feeDefinition,userProfile);
			
			if(screenName.equals("FeeDefinition"))
				feeDefinition.setIsFeeDefinition("Y");
			else if(screenName.equals("AllowanceDefinition"))
				feeDefinition.setIsFeeDefinition("N");
			
			// The "deleteStatus" parameter must be present, because it is compared with equals.
			String status = request.getParameter("deleteStatus");
			log.info("****************&&&&&&&&&&&&&&&&&&&&&&&&&&&&&****************************"+feeDefinition.getFeeDefinitionStatus());
			if(status.equals("Draft")){
				feeDefinition.setFeeDefinitionStatus(AcademicProcessStatusEnum.DRAFT);
				getService().deleteFeeDetails(feeDefinitionSk,feeDefinition,userProfile);
			}
			
		}catch (Exception e) {
			String exceptionMsg = null;
			exceptionMsg = e.getMessage();
			e.printStackTrace();
			log.info("Exception Message=====>"+exceptionMsg);
			responseXML = prepareResponseXML(exceptionMsg != null ? exceptionMsg : e.toString());
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response,responseXML);
			
		}
			return forwardPath;
		
	}
	/**
	 * Works out the workflow document code in up to three steps. It starts from the raw
	 * CourseCategory. A non-null CourseType replaces that with its mapped code. A non-empty
	 * CourseCategorySk then replaces it again with the helper's code for that key and
	 * CourseTypeSk, with CourseTypeSk defaulting to 0 when absent. For example, a CourseCategorySk
	 * of 5 with no CourseTypeSk calls the helper with (5, 0).
	 */
	private String fetchApprovalHistory(Long FeeDefinitionSK, UserProfile profile,HttpServletRequest request) throws Exception{
		String ScreenName = request.getParameter("ScreenName");
		String courseCategory = request.getParameter("CourseCategory");	
		String courseType = request.getParameter("CourseType");
		
		if(courseType != null){
			courseCategory = AcademicApprovalConstants.getDocumentCodeByCourseCategory(courseType);
		}
		
		if(!Utilities.isNull(request.getParameter("CourseCategorySk"))){
			Long courseCategorySk = Long.valueOf(request.getParameter("CourseCategorySk"));
			Long courseTypeSk = 0L;
			
			if(request.getParameter("CourseTypeSk") != null && !request.getParameter("CourseTypeSk").equals(""))
			courseTypeSk = Long.valueOf(request.getParameter("CourseTypeSk"));
			
			courseCategory = FeeDefinitionHelper.getDocumentCodeByCourseCategory(courseCategorySk,courseTypeSk);
		}
		
		StringBuilder approvalHistory = new StringBuilder();
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// The document key and code identify the workflow record whose transactions are read.
		workflowRequestVO.setDocumentSK(FeeDefinitionSK);
		// The workflow code is the category itself. The subtype comes from ScreenName. MASTERS and
		// PH.D set a subtype only for the fee screen, so an allowance screen in those categories
		// sends no subtype.
		if(courseCategory.equals("SHORT_TERM")){
			workflowRequestVO.setCode("SHORT_TERM");
			if(ScreenName.equals("FeeDefinition"))
				workflowRequestVO.setDocumentSubTypeCode("FEE_DEFINITION");
			else if(ScreenName.equals("AllowanceDefinition"))
				workflowRequestVO.setDocumentSubTypeCode("ALLOWANCE_DEFINITION");
		}
		else if(courseCategory.equals("EVENT")){
			workflowRequestVO.setCode("EVENT");
			if(ScreenName.equals("FeeDefinition"))
				workflowRequestVO.setDocumentSubTypeCode("FEE_DEFINITION");
			else if(ScreenName.equals("AllowanceDefinition"))
				workflowRequestVO.setDocumentSubTypeCode("ALLOWANCE_DEFINITION");
		}
		else if(courseCategory.equals("OTC")){
			workflowRequestVO.setCode("OTC");
			if(ScreenName.equals("FeeDefinition"))
				workflowRequestVO.setDocumentSubTypeCode("FEE_DEFINITION");
			else if(ScreenName.equals("AllowanceDefinition"))
			workflowRequestVO.setDocumentSubTypeCode("ALLOWANCE_DEFINITION");
		}
		else if(courseCategory.equals("MASTERS")){
			workflowRequestVO.setCode("MASTERS");
			if(ScreenName.equals("FeeDefinition"))
				workflowRequestVO.setDocumentSubTypeCode("FEE_DEFINITION");
		}
		else if(courseCategory.equals("PH.D")){
			workflowRequestVO.setCode("PH.D");
			if(ScreenName.equals("FeeDefinition"))
				workflowRequestVO.setDocumentSubTypeCode("FEE_DEFINITION");
		}
		
		
		// The typed transaction list is used only for the log line below. The returned string
		// comes from getTransactionHistoryXML, so the workflow history is requested twice.
		ArrayList<WorkflowTransactionsVO> approvalHistoryXML = WorkflowManager.getTransactionHistory(workflowRequestVO);
		approvalHistory.append(WorkflowManager.getTransactionHistoryXML(workflowRequestVO));
		log.info("approvalHistoryXML        :        "+approvalHistoryXML.toString());				
		return approvalHistory.toString();
	}
	/**
	 * Read-only view. It works out the category from the key parameters only, and the chosen
	 * category decides both the header XML and the JSP forward. It then copies one row of
	 * "feeDefinitionSearchSQL" into request attributes for the page. The XML goes into a request
	 * attribute, not the response. Exceptions are rethrown, so execute sends them to the
	 * ExceptionHandler forward.
	 */
	private String processSearchForReadOnly(HttpServletRequest request,HttpServletResponse response,	
			  								UserProfile userProfile, Long feeDefinitionSk) throws Exception {
		
		String responseXML = null;
		String forwardPath = "";
		String screenName = request.getParameter("ScreenName");
		// "CourseCategorySk" is required here and must parse as a Long.
		Long courseCategorySk = Long.valueOf(request.getParameter("CourseCategorySk"));
		Long courseTypeSk = 0L;
		
		if( request.getParameter("CourseTypeSk") != null && !request.getParameter("CourseTypeSk").equals(""))
			courseTypeSk = Long.valueOf(request.getParameter("CourseTypeSk"));
		
		// When "CourseTypeSk" is missing or empty, the helper receives 0 for it, as in
		// fetchApprovalHistory.
		String courseCategory = FeeDefinitionHelper.getDocumentCodeByCourseCategory(courseCategorySk,courseTypeSk);
		
		// Stays empty when ScreenName is neither known screen, and that empty value is then sent
		// as the IsFeeDefinition query parameter.
		String isFeeDefinition ="";
		if(screenName.equals("FeeDefinition")){
			isFeeDefinition = "Y";
		}
		else if(screenName.equals("AllowanceDefinition")){
			isFeeDefinition = "N";
		}
		
		String approvalDetails = "";
		String feeDetailXmlString = "";
		log.info("FEE DEF ACTION--- Inside the method processSearch ---->"+feeDefinitionSk);
		try {
			FeeDefinition feeDefinitionList = getService().fetchFeeDetails(feeDefinitionSk);
																
			// If no category matches, forwardPath remains "" and the header XML stays empty.
			if(courseCategory.equals("SHORT_TERM")){
				feeDetailXmlString = FeeDefinitionXmlBulder.getFeeHeaderParamForSearch(FeeDefinitionXmlBulder.getInstituteSk(feeDefinitionList));
				forwardPath = "readonlyforfeedefinition";
			}
			else if(courseCategory.equals("EVENT")){
				feeDetailXmlString = FeeDefinitionXmlBulder.getFeeHeaderParamForSearch(FeeDefinitionXmlBulder.getInstituteSk(feeDefinitionList));
				forwardPath = "readonlyforevent";
			}
			else if(courseCategory.equals("OTC")){
				feeDetailXmlString = FeeDefinitionXmlBulder.getFeeAllowanceOtcHeaderParamForSearch(FeeDefinitionXmlBulder.getSchemeSk(feeDefinitionList));
				forwardPath = "readonlyforotc";
			}
			else if(courseCategory.equals("MASTERS")){
				feeDetailXmlString = FeeDefinitionXmlBulder.getFeeAllowanceMastersHeaderParamForSearch(FeeDefinitionXmlBulder.getCommunitySk(feeDefinitionList));
				forwardPath = "readonlyformasters";
			}
			else if(courseCategory.equals("PH.D")){
				feeDetailXmlString = FeeDefinitionXmlBulder.getFeePhdHeaderParamForSearch(FeeDefinitionXmlBulder.getStaffSk(feeDefinitionList));
				forwardPath = "readonlyforphd";
			}
			
			//Fetching the approval history and concatenating to the already prepared feeDefinition xml structure 
			approvalDetails = fetchApprovalHistory(feeDefinitionList.getFeeDefinintionSK(), userProfile,request);
			
			// removing the prolog from the collection
						approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
			
			System.out.println("approvalDetails "+approvalDetails);
			
			feeDefinitionList.setApprovalXML(approvalDetails);
			feeDefinitionList.setFeeDetailStructureXML(feeDetailXmlString);
			
			HashMap queryParameters =  new HashMap();
			// The query is filtered by CompanyID "1" and the fee/allowance flag, not by key. The
			// matching row is found by the loop below.
			queryParameters.put("CompanyID", "1");
			queryParameters.put("IsFeeDefinition", isFeeDefinition);
			
			ArrayList feeDefList = QueryManager.executeQuery("feeDefinitionSearchSQL", queryParameters);
			if(feeDefList.size() > 0){
				for(int i=0;i<feeDefList.size();i++){
					ArrayList feeDef = (ArrayList)feeDefList.get(i);
					// Column 1 holds the key as a String. Long.equals compares values, so a row
					// matches only when its parsed key equals feeDefinitionSk.
					Long feeDefSk = Long.valueOf((String)feeDef.get(1));
					
					if(feeDefSk.equals(feeDefinitionSk)){
						// Attribute names follow the query's column order. Columns 1 and 5 are not
						// copied, and column 6 (specification) comes before 7 and 8 (course key
						// and code).
						request.setAttribute("feeCategory",feeDef.get(2));
						request.setAttribute("CourseCategorySk",feeDef.get(3));
						request.setAttribute("CourseCategory",feeDef.get(4));
						request.setAttribute("courseSk",feeDef.get(7));
						request.setAttribute("courseCode",feeDef.get(8));
						request.setAttribute("courseSpecification",feeDef.get(6));
						request.setAttribute("batchSk",feeDef.get(9));
						request.setAttribute("batchDesc",feeDef.get(10));
						request.setAttribute("effectiveFrom",feeDef.get(11));
						request.setAttribute("effectiveTo",feeDef.get(12));
						request.setAttribute("status",feeDef.get(13));
						request.setAttribute("remarks",feeDef.get(14));
						request.setAttribute("semesterSk",feeDef.get(15));
						request.setAttribute("gender",feeDef.get(16));
						request.setAttribute("modeOfPayment",feeDef.get(17));
						request.setAttribute("nationality",feeDef.get(18));
						request.setAttribute("modeOfStudy",feeDef.get(19));
						request.setAttribute("station",feeDef.get(20));
						
					}
				
				}
				// ScreenName is put back on the request only when the query returned at least one
				// row.
				request.setAttribute("ScreenName", screenName); 
			}
			
			// The escaped XML is handed to the forwarded page through the "feeDefinitionXML"
			// attribute instead of being written to the response.
			responseXML = XMLGenerationUtil.toXML(feeDefinitionList);
			responseXML = Utilities.convertToEscapes(responseXML);
			request.setAttribute("feeDefinitionXML", responseXML);
			log.info("responseXML for response received ********@@@ \n" +responseXML);
		}catch (Exception e) {
			String exceptionMsg = null;
			exceptionMsg = e.getMessage();
			e.printStackTrace();
			log.info("Exception Message=====>"+exceptionMsg);
			throw e;
			
		}
			return forwardPath;
	}
	
}
