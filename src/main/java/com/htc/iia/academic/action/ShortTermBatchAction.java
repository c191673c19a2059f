/*
 * Struts action that serves a batch maintenance screen, dispatching on the "Cmd" request
 * parameter. The load, FetchDetails and FetchApproval commands write XML straight to the response
 * and return a null forward. Find, Edit and the paging commands fill a fresh AcademicBatchForm,
 * put it in the request and forward to "success". Save, submit and delete hand off to helper
 * methods that forward to "find" with a "Message" request attribute. Before dispatching, each
 * request stores HEAD_OFF_EMPL and isAcademicAdmin flags in the session, read from project
 * parameters that hold a site ID or a comma-separated list of person IDs.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.constants.AcademicConstants;
import com.htc.iia.academic.db.BatchHistory;
import com.htc.iia.academic.db.CourseBatchSemester;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.form.AcademicBatchForm;
import com.htc.iia.academic.helper.BatchHelper;
import com.htc.iia.academic.helper.CourseDetailsHelper;
import com.htc.iia.academic.service.BatchService;
import com.htc.iia.academic.service.CourseDetailsService;
import com.htc.iia.academic.vo.BatchVO;
import com.htc.iia.academic.vo.CourseDetailsVO;
import com.htc.iia.academic.vo.ShortTermBatchVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.security.service.ProjectParameterService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p> Class Description: This class is used for Aproving the Batch and Deleting the Batch
 */
public class ShortTermBatchAction extends BaseAction {
	
	/**
	 * Shared logger, written to only by processSave when a workflow configuration error is caught.
	 */
	static final Logger log = Logger.getInstance(ShortTermBatchAction.class);
	
	/**
	 * <p> Method Description: This method is used for the Aproving and Deleting the Batch.   
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		 String forwardPath = null;
		 AcademicBatchForm batchForm = (AcademicBatchForm)form;
		 // Any exception from processCommand is printed and turned into the page from
		 // ExceptionHandler.prepareException, so the forward lookup below is skipped.
		 try { 
			forwardPath = processCommand(request,response,batchForm);
		} catch (Exception ex) {
			ex.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, ex);
		}
		// forwardPath is null for commands that already wrote XML, "success" or "find" for the
		// others, and the empty string for a command no branch matches.
		return mapping.findForward(forwardPath);
	}

	
	/**
	 * <p> Method Description: This method is used for processing the commands like Load, Find, Edit, Save, Submit, Delete,
     * Fetch Details, Last, Pgup, PgDown, First, Fetch Approval.   
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, AcademicBatchForm form ) throws Exception{
		// The "userProfile" session attribute is dereferenced unconditionally when siteMap is
		// built, so a session without it raises an exception that execute turns into the error
		// page.
		UserProfile user = (UserProfile)(request.getSession().getAttribute( "userProfile" ));
		Boolean isHeadOffEmployee = false;
		Boolean isAdmin = false;
		String projectParam = "HEAD_OFF_EMPL";
		// True only when the HEAD_OFF_EMPL parameter's first user-defined value equals the user's
		// site ID; the session gets the string "true" or "false", not a Boolean.
		isHeadOffEmployee = checkIsHeadOfficeEmployee(projectParam, user);
		if(isHeadOffEmployee){
			request.getSession().setAttribute("HEAD_OFF_EMPL", "true");
		}else{
			request.getSession().setAttribute("HEAD_OFF_EMPL", "false");
		}
		String listName = form.getListName();
		// listName must not be null; when it is empty, the admin check below reads the same
		// HEAD_OFF_EMPL parameter, and its user-defined value is then treated as a comma list of
		// person IDs.
		if(!listName.equals("")){
			projectParam = AcademicConstants.getAdminProjectParameterForBatch(listName);
		}
		isAdmin = checkisAdmin(projectParam, user);
		// Stored as a Boolean object, unlike the string flag stored for HEAD_OFF_EMPL.
		request.getSession().setAttribute("isAcademicAdmin", isAdmin);
		
		String siteSK ="";
		String address = "";
		String response1 = "";
		String description = "";
		String forwardPath = "";
        // When Cmd is absent, the equals-based branches all fail and command.equalsIgnoreCase in
        // the paging branch throws a NullPointerException.
        String command = request.getParameter("Cmd");
        form.setCommand(command);
        HashMap<String,String> siteMap = new HashMap<String,String>();
        // By default the site lookups use the logged-in user's site and company.
        siteMap.put("siteSK", user.getSiteSK());
        siteMap.put("CompanyID", user.getCompanyID());
        if ("load".equals(command)){
        	//To fetch the Training location address according to the selected Location.
        	 siteMap.remove("siteSK");
        	 // Load replaces the user's site with the site chosen on the page, keeping the company
        	 // ID.
        	 siteMap.put("siteSK", request.getParameter("siteSK"));
        	 ArrayList courseList = QueryManager.executeQuery("BatchFieldLocationSQL", siteMap);
        	 ShortTermBatchVO shortVO = new ShortTermBatchVO();
        	 // If the query returns several rows the last one wins; with no rows the VO is
        	 // serialised with its fields unset.
        	 for (int i = 0; i < courseList.size(); i++) {
        			ArrayList deptRow = (ArrayList) (courseList.get(i));
        			shortVO.setSiteName((String) deptRow.get(0));
        			shortVO.setSiteName((String) deptRow.get(1));
        			shortVO.setAddress((String)deptRow.get(2));
        	 }
             // The XML is escaped before writing, and the null forward tells execute the response
             // is already complete.
             response1 = XMLGenerationUtil.toXML(shortVO);
             response1 = Utilities.convertToEscapes(response1);
             setResponseXML(response, response1);
             forwardPath = null ;
        }else if ("FetchDetails".equals(command)) {
           // Clearing drops the site and company keys so the advance query receives only batchSK.
           siteMap.clear();
           siteMap.put("batchSK", request.getParameter("batchSK"));
           ArrayList courseList = QueryManager.executeQuery("AdvanceDetailsForBatchSQL",siteMap);
           ArrayList<ShortTermBatchVO> batch = new ArrayList<ShortTermBatchVO>();
           // Column 0 is skipped; columns 1 to 9 map in order to the advance fields, and each row
           // becomes one VO in the list.
           for (int i = 0; i < courseList.size(); i++) {
				ShortTermBatchVO shortVO = new ShortTermBatchVO();
				ArrayList deptRow = (ArrayList) (courseList.get(i));
				shortVO.setAdvanceNo((String) deptRow.get(1));
				shortVO.setAdvanceDate((String) deptRow.get(2));
				shortVO.setRequestedBy((String) deptRow.get(3));
				shortVO.setRemarks((String) deptRow.get(4));
				shortVO.setAdvanceAmount((String) deptRow.get(5));
				shortVO.setSettlementAmount((String) deptRow.get(6));
				shortVO.setBalanceAmount((String) deptRow.get(7));
				shortVO.setClaimSK((String) deptRow.get(8));
				shortVO.setPersonID((String) deptRow.get(9));
				batch.add(shortVO);
           } 
			// Unlike load and FetchApproval, this XML is written without passing through
			// convertToEscapes.
			response1 = XMLGenerationUtil.toXML(batch);
			setResponseXML(response, response1);
		    forwardPath = null ;
		}else if ("Find".equals(command) || "Edit".equals(command)) {
			String approvalDetails = null;
			String screenName = request.getParameter("screenName");
			// Uses the user's own site, unlike load; the loop keeps the values of the last row
			// returned.
			ArrayList courseList = QueryManager.executeQuery("BatchFieldLocationSQL", siteMap);
			for (int i = 0; i < courseList.size(); i++) {
				ArrayList deptRow = (ArrayList) (courseList.get(i));
				siteSK = (String) deptRow.get(0);
				description = (String) deptRow.get(1);
				address = (String) deptRow.get(2);
			}
			// The course selections from the submitted form are copied into the session for the
			// page that follows.
			request.getSession().setAttribute("txtCourse1", form.getTxtCourse());
			request.getSession().setAttribute("txtCourseDesc", form.getTxtCourseDesc());
			request.getSession().setAttribute("txtCourseSK", form.getTxtCourseSK());
			request.getSession().setAttribute("txtCourseType", form.getTxtCourseType());
			request.getSession().setAttribute("txtCourseTypeSK", form.getTxtCourseTypeSK());
			request.getSession().setAttribute("txtCourseCategory", form.getTxtCourseCategorySK());
            request.getSession().setAttribute("address", address);
	        request.getSession().setAttribute("description", description);
	        request.getSession().setAttribute("year", request.getParameter("txtYear"));
			HttpSession httpSession = request.getSession();
			// SelectedName holds the selected batch row as one comma-joined string; removing it
			// here means a later request cannot pick up the same selection.
			String selectedData = (String)httpSession.getAttribute("SelectedName");
			httpSession.removeAttribute("SelectedName");
			AcademicBatchForm batchForm = new AcademicBatchForm();
			batchForm.setScreenName(screenName);
            if(!Utilities.isNull(selectedData)){
	         // Index 0 is the batch ID and indices 6, 26 to 30, 32, 34 and 35 carry display text,
	         // so the string needs at least 36 fields or an ArrayIndexOutOfBoundsException is
	         // thrown.
	         String [] data = selectedData.split(",");
	         OtcBatch batch = BatchService.getInstance().fetchByID(new Long (data[0]));
	         batchForm.setTxtCourse(data[35]);
	         batchForm.setTxtCourseDesc(data[32]);
	         batchForm.setTxtCoCoordinator(data[27]);
             batchForm.setTxtCoordinator(data[26]);
             batchForm.setPatron(data[28]);
             batchForm.setChiefPatron(data[29]);
             batchForm.setTxtCourseType(data[6]);
             batchForm.setTxtBatchSponseredBy(data[30]);
             batchForm.setTxtDept(data[34]);
             BatchHelper.toDomain(batch, batchForm);
          }
          // Without a selection the form holds only screenName, so the status and remarks lookups
          // below run with null keys.
          siteMap.clear();
          // The status description is turned into its key via fetchStatusSKSQL; if several rows
          // come back, the last one is kept.
          siteMap.put("description", batchForm.getTxtStatusDesc());
		  ArrayList list = QueryManager.executeQuery("fetchStatusSKSQL", siteMap);
    	      for (int i = 0; i < list.size(); i++) {
    	          ArrayList deptRow = (ArrayList) (list.get(i));
    	          batchForm.setTxtStatus((String) deptRow.get(0));
    	       }
    	      HashMap map = new HashMap();
    	      map.put("batchSK", batchForm.getTxtBatchSK());
    	      // The remarks come from column 1 of the first row of the batch history query; with
    	      // no rows they stay unset.
    	      ArrayList list2 = QueryManager.executeQuery("fetchRemarksFromBatchHistorySQL", map);
    	      for (int i = 0; i < list2.size(); i++) {
 	          ArrayList deptRow = (ArrayList) (list2.get(0));
 	          batchForm.setTxtStatusRemarks((String) deptRow.get(1));
 	       }
    	      // Set the current semester for M.TECH batches
    	      HashMap param = new HashMap();
    	      param.put("courseTypeCode","M.TECH");
    	      // At least one M.TECH course type row must exist, or get(0) throws an
    	      // IndexOutOfBoundsException.
    	      ArrayList courseTypes = QueryManager.executeQuery("CourseTypeByCodeSQl",param);
    	   	  ArrayList courseType = (ArrayList)courseTypes.get(0);
    	   	  // The query returns the key as a string, so the form's course type SK is converted
    	   	  // with String.valueOf before comparing; only M.TECH batches get their current
    	   	  // semester set.
    	   	  if (batchForm.getTxtCourseTypeSK() != null && courseType.get(0).equals(String.valueOf(batchForm.getTxtCourseTypeSK()))) {
    	   		 BatchHelper.setCurrentSemester(batchForm);
    	   	  }
    	      // The populated form goes into the request as "batchForm", separate from the Struts
    	      // form instance passed to execute.
    	      request.setAttribute("batchForm", batchForm);    	      
    	      forwardPath = "success";
    	      	}else if ("save".equals(command) || "submit".equalsIgnoreCase(command)) { 	
			// Save and submit share one path; "save" must match exactly, while "submit" is matched
			// ignoring case.
			forwardPath = processSave(request,response,form,user);
		}else if ("delete".equals(command)) {
			forwardPath = processDelete(request,response,form,user);
		}else if (command.equalsIgnoreCase("Last") || command.equalsIgnoreCase("PgUp") ||
             		command.equalsIgnoreCase("PgDown") || command.equalsIgnoreCase("First"))  {
        	 // The paging commands rebuild the same screen as Find, but from a request attribute
        	 // instead of the session selection.
        	 ArrayList courseList = QueryManager.executeQuery("BatchFieldLocationSQL", siteMap);
 			for (int i = 0; i < courseList.size(); i++) {
 				ArrayList deptRow = (ArrayList) (courseList.get(i));
 				siteSK = (String) deptRow.get(0);
 				description = (String) deptRow.get(1);
 				address = (String) deptRow.get(2);
 			}
            request.getSession().setAttribute("address", address);
	        request.getSession().setAttribute("description", description);
	        request.getSession().setAttribute("year", request.getParameter("txtYear"));
            AcademicBatchForm batchForm = new AcademicBatchForm();
            // Expects a StringList under the request attribute "Data"; row 0 uses the same column
            // layout as SelectedName, with column 0 as the batch ID.
            StringList leaveDetails = (StringList)request.getAttribute("Data");
   		    OtcBatch batch = BatchService.getInstance().fetchByID(new Long (leaveDetails.getRowValue(0,0)));
		    batchForm.setTxtCourse(leaveDetails.getRowValue(0,35));
		    batchForm.setTxtCourseDesc(leaveDetails.getRowValue(0,32));
		    batchForm.setTxtCoCoordinator(leaveDetails.getRowValue(0,27));
		    batchForm.setTxtCoordinator(leaveDetails.getRowValue(0,26));
		    batchForm.setPatron(leaveDetails.getRowValue(0,28));
		    batchForm.setChiefPatron(leaveDetails.getRowValue(0,29));
		    batchForm.setTxtCourseType(leaveDetails.getRowValue(0,6));
		    batchForm.setTxtBatchSponseredBy(leaveDetails.getRowValue(0,30));
		    batchForm.setTxtDept(leaveDetails.getRowValue(0,34));
		    BatchHelper.toDomain(batch, batchForm);
		    siteMap.clear();
            siteMap.put("description",batchForm.getTxtStatusDesc());
            ArrayList list = QueryManager.executeQuery("fetchStatusSKSQL", siteMap);
            for (int i = 0; i < list.size(); i++) {
            	ArrayList deptRow = (ArrayList) (list.get(i));
            	batchForm.setTxtStatus((String) deptRow.get(0));
            }
            HashMap map = new HashMap();
            map.put("batchSK", batchForm.getTxtBatchSK());
            ArrayList list2 = QueryManager.executeQuery("fetchRemarksFromBatchHistorySQL", map);
            // As in Find, the remarks come from column 1 of the first history row.
            for (int i = 0; i < list2.size(); i++) {
            	ArrayList deptRow = (ArrayList) (list2.get(0));
            	batchForm.setTxtStatusRemarks((String) deptRow.get(1));
            }
            request.setAttribute("batchForm", batchForm);   
            forwardPath = "success";
		}else if ("FetchApproval".equals(command)){
			String approvalDetails = null;
			OtcBatch batchApprovalDetails = new OtcBatch();
			BatchVO batchcVO = new BatchVO();
			
			// screenName decides which workflow code fetchApprovalList uses; batchSK identifies
			// both the workflow document and the batch whose status is read.
			batchApprovalDetails.setBatchSK(Utilities.convertToLong(request.getParameter("batchSK")));
			batchApprovalDetails.setScreenName(request.getParameter("screenName")); 			
			approvalDetails = fetchApprovalList(batchApprovalDetails);		
			// The approval XML has its prolog removed before it is stored as a field of the VO
			// that is serialised below.
			approvalDetails = Utilities.removeApprovalProlog(approvalDetails);			
			batchcVO.setApprovalXML(approvalDetails);
			// The status comes from a separate fetch of the batch by the same SK.
			batchcVO.setStatus(BatchService.getInstance().fetchByID(batchApprovalDetails.getBatchSK()).getProcess_status());
			response1 = XMLGenerationUtil.toXML(batchcVO);
			response1 = Utilities.convertToEscapes(response1);
			setResponseXML(response, response1);
			forwardPath = null ;
		}
	    // An unmatched command falls through with the initial empty string.
	    return forwardPath ;
  	}
	
	   /**
	    * Splits the parameter's first user-defined value on commas, sorts the array because
	    * binarySearch needs sorted input, and then looks up the user's person ID. For example,
	    * "P3,P1" sorts to [P1, P3], and P3 is found at index 1, giving true. Entries are not
	    * trimmed, so "P1, P3" holds " P3" and P3 is not matched. A missing parameter gives false.
	    */
	   private Boolean checkisAdmin(String projectParam, UserProfile user) throws Exception {
			ProjectParameter isAdminProjectParameter = ProjectParameterService.getProjectParameterService().getProjectParameter(projectParam);
			String userDefined = "";
			Boolean isAdmin = false;
			int index = 0;
			if (isAdminProjectParameter != null) {
				userDefined = isAdminProjectParameter.getUserDefined1();
				String[] adminUsers = userDefined.split(",");
				if(adminUsers == null){
					if ( userDefined.equals(user.getPrsID())) {
						isAdmin = true;
					} 
				}else{
					Arrays.sort(adminUsers);
					index = Arrays.binarySearch(adminUsers, user.getPrsID());
					if(index >= 0){
						isAdmin = true;
					}else{
						isAdmin = false;
					}
				}
			}
			return isAdmin;
		}
	
		/**
		 * Requires an exact match between the parameter's first user-defined value and the user's
		 * site ID; a missing parameter gives false.
		 */
		private Boolean checkIsHeadOfficeEmployee(String projectParam, UserProfile user) throws Exception {
			ProjectParameter projectParameter = ProjectParameterService.getProjectParameterService().getProjectParameter(projectParam);
			String userDefined = "";
			Boolean isHeadOffEmployee = false;
			if (projectParameter != null) {
				userDefined = projectParameter.getUserDefined1();
				if (userDefined.equals(user.getSiteID())) {
					isHeadOffEmployee = true;
				} 
			}
			return isHeadOffEmployee;
		}
    /**
     * <p>  Method Description: This method is used to save or Submit the Batch details
     */
	private String processSave(HttpServletRequest request, HttpServletResponse response, AcademicBatchForm form, UserProfile user) throws Exception {
		String forwardPath = null;
		OtcBatch batch = new OtcBatch();
		BatchVO vo = new BatchVO();
		try {
			String approvalDetails = null;
			BatchHistory history = new BatchHistory();
			// The centre and screen name come from request parameters rather than the bound form;
			// a missing screen name becomes "".
			form.setTxtCentre(request.getParameter("center"));
			form.setScreenName(request.getParameter("screenName") != null?request.getParameter("screenName"):""); 	
			BatchHelper.toDomainObject(form, batch, user);
			batch.setStatusRemarks(form.getTxtStatusRemarks());
			// Newness is decided before saving, because the batch is replaced by the object save
			// returns, and the flag is passed to getCourseBatchSemester.
			Boolean isNewBatch = false;
			if(batch.getBatchSK() == null) {
				isNewBatch = true;
			} 
			batch = BatchService.getInstance().save(batch);
			//To find out only for MTECH Courses
			HashMap map = new HashMap();
			map.put("courseTypeCode","M.TECH");
			// The same M.TECH lookup as in Find, which needs at least one row; only M.TECH batches
			// get their semester rows saved.
			ArrayList list1 = QueryManager.executeQuery("CourseTypeByCodeSQl",map);
			ArrayList list2 = (ArrayList)list1.get(0);
			if (batch.getCourseTypeSK() != null && list2.get(0).equals(String.valueOf(batch.getCourseTypeSK()))) {
				ArrayList<CourseBatchSemester> courseBatchSemesterList = BatchHelper.getCourseBatchSemester(isNewBatch,batch,user);
				BatchService.getInstance().saveCourseBatchSemester(courseBatchSemesterList);
			}
			// A history record is written only for these four statuses; a null status throws a
			// NullPointerException, which the catch below reports.
			if(batch.getStatus().equals("CANCELLED") || batch.getStatus().equals("EXTENDED") || batch.getStatus().equals("RE_SCHEDULED")  || batch.getStatus().equals("ON_HOLD")) {
				BatchHelper.toDomainObjectHistory(batch, history, user);
				BatchService.getInstance().saveHistory(history);
			}	
			// Success and failure both forward to "find"; only the Message attribute differs.
			forwardPath = "find"; 
			request.setAttribute("Message","Transaction completed successfully");
		}catch (Exception exception) {
			forwardPath = "find";
			// The raw message set here is overwritten by every branch below. Workflow
			// configuration messages are logged as fatal and shown as they are, the unique batch
			// code message is shown without logging, and any other message becomes a generic
			// failure text.
			request.setAttribute("Message",exception.getMessage());
			if ("Workflow document type not defined.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				request.setAttribute("Message","Workflow document type not defined.");
			}else if ("No final approver found for this transaction.".equals(exception.getMessage())) {
						log.fatal("Exception occured while saving. " + exception.getMessage());
						request.setAttribute("Message","No final approver found for this transaction.");
					}else if ("No approvers found for the given criteria.".equals(exception.getMessage())) {
							  log.fatal("Exception occured while saving. " + exception.getMessage());
							  request.setAttribute("Message","No approvers found for the given criteria.");
							}else if ("No reporting person found for approval.".equals(exception.getMessage())) {
								   log.fatal("Exception occured while saving. " + exception.getMessage());
								   request.setAttribute("Message","No reporting person found for approval.");
								   }else if ("No role assigned for the approving persons.".equals(exception.getMessage())) {
									         log.fatal("Exception occured while saving. " + exception.getMessage());
									         request.setAttribute("Message","No role assigned for the approving persons.");
									         } else if ("Please enter unique batch code.".equals(exception.getMessage())) {
										     request.setAttribute("Message","Please enter unique batch code.");
									         } else {
										     request.setAttribute("Message","Unable to perform the transaction.");
										     }
		}		
		return forwardPath;
	}
	/**
	 * <p>  Method Description: This method is used to Delete the Batch Details
	 */
	private String processDelete(HttpServletRequest request, HttpServletResponse response, AcademicBatchForm form, UserProfile user) throws Exception {
		String forwardPath = null;
		try{
			// courseSK, batchSK and usageType go into the map passed to delete, while the details
			// to delete are looked up with parameters that CourseDetailsHelper builds from the
			// request.
			String courseSK = request.getParameter("courseSK");
			String batchSK = request.getParameter("batchSK");
			HashMap map = new HashMap();
			String responseXML = "";
			map.put("courseSK",courseSK);
			map.put("batchSK",batchSK);
			String usageType = request.getParameter("usageType");
			map.put("usageType",usageType);
			ArrayList<CourseDetailsVO> listVO = new ArrayList<CourseDetailsVO>();
			ArrayList<?> value = CourseDetailsService.getInstance().getCourseDetailValues(CourseDetailsHelper.getParamsToCheckBatch(request));
			// usageType also selects how the raw rows are converted into CourseDetailsVO objects.
			listVO = CourseDetailsHelper.getCourseDetailsInVO(value,usageType);
			CourseDetailsService.getInstance().delete(listVO,map);
			forwardPath = "find"; 
			request.setAttribute("Message","Transaction completed successfully");
		}catch(Exception e){
			forwardPath = "find";
			// Unlike processSave, the exception message is shown to the user without translation
			// or logging.
			request.setAttribute("Message",e.getMessage());
		}
		return forwardPath;	
	}
	/**
	 * <p>  Method Description: This method is used to fetch the Approval List
	 */
	private String fetchApprovalList(OtcBatch batch)throws Exception{
		// Screen names map EVENT to EVENT, STC to SHORT_TERM and OTC to OTC; any other name leaves
		// the code unset, and a null name throws a NullPointerException.
		String indentApprovalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(batch.getBatchSK());
		if (batch.getScreenName().equals("EVENT")) {
			workflowRequestVO.setCode("EVENT");
		} else if (batch.getScreenName().equals("STC")) {
					workflowRequestVO.setCode("SHORT_TERM");
				  } else if (batch.getScreenName().equals("OTC")) {
					         workflowRequestVO.setCode("OTC");
				         }
		// The document subtype is always BATCH, so only the code and batch SK vary between
		// requests.
		workflowRequestVO.setDocumentSubTypeCode("BATCH");
		indentApprovalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);  
		return indentApprovalHistoryXML;
	}
}
