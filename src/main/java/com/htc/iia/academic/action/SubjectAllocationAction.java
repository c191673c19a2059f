/*
 * Serves the subject allocation screen, choosing the work by the Cmd request parameter once a user
 * profile is found in the session. Search and Save build FacultyAllocation objects from the form
 * and pass them to the TopicsAllocationService singleton. They answer with escaped XML given to
 * setResponseXML and return a null forward. SubjectList stores a category key in the session under
 * categorySK and forwards to find, and Find just forwards to success.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.FacultyAllocation;
import com.htc.iia.academic.form.SubjectAllocationForm;
import com.htc.iia.academic.helper.TopicsAllocationHelper;
import com.htc.iia.academic.service.TopicsAllocationService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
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

public class SubjectAllocationAction extends BaseAction{

	private static final Logger log = Logger.getInstance(SubjectAllocationAction.class);

	/**
	 * Any exception from command handling, including a missing Cmd, is printed and turned into a
	 * forward by ExceptionHandler.prepareException; otherwise the name chosen by processCommand is
	 * looked up in the mapping.
	 */
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception {
		String forwardPath=null;
		String command=request.getParameter("Cmd");
		String id = request.getParameter("record");
		SubjectAllocationForm allocForm=(SubjectAllocationForm)form;
		
		try{
			if(Utilities.isNull(command)){
				throw new Exception("Missing command from request.");
			}
			forwardPath= processCommand(request, response, allocForm, command);
		}catch(Exception exception){
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request,mapping,exception);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * Throws when the session has no userProfile, which execute turns into an error forward.
	 * Command names match case-sensitively; an unmatched command leaves the forward name as the
	 * empty string.
	 */
	private String processCommand(HttpServletRequest request,
			HttpServletResponse response,SubjectAllocationForm form, String command) throws Exception {
		UserProfile userProfile=(UserProfile)request.getSession().getAttribute("userProfile");
		String forwardPath="";
		if(userProfile==null){
			throw new Exception("Session expired.");
		}else{
		
			if("Find".equals(command)){
				forwardPath="success";
			}else if("Save".equals(command)){
				forwardPath=this.processSave(request, response, userProfile, form);
			}else if("Search".equals(command)){
				forwardPath = this.processSearch(request, response, userProfile, form);
			}else if ("SubjectList".equals(command)){
				String category = request.getParameter("Category");
				forwardPath = this.setCategory(request, category);
			}
		}
		return forwardPath;
	}

	
/**
 * Builds the search filter from the course, course category, course type and batch keys on the
 * form, each converted from text to Long, and lists the matching allocations from the service.
 */
private String processSearch(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			SubjectAllocationForm allocationForm) throws Exception{
		String responseXML=null;
		String forwardPath=null;
	
		try{
			FacultyAllocation allocation = new FacultyAllocation();
			allocation.setCourseSK(Utilities.convertToLong(allocationForm.getCourseSk()));
			allocation.setCourseCategorySK(Utilities.convertToLong(allocationForm.getCourseCategorySk()));
			allocation.setCourseTypeSK(Utilities.convertToLong(allocationForm.getCourseTypeSk()));
			allocation.setBatchSK(Utilities.convertToLong(allocationForm.getBatchSk()));
		
			ArrayList<FacultyAllocation> allocationList = this.getService().fetchCategorywiseSubject(allocation);
			responseXML= XMLGenerationUtil.toXML(allocationList);
	    	responseXML=Utilities.convertToEscapes(responseXML);
	    	log.info("responseXML for search\n"+responseXML);
	    	setResponseXML(response, responseXML);
		}catch(Exception exception){
	    	log.info("responseXML for search\n"+responseXML);
			String exceptionMsg=null; 
			exceptionMsg=exception.getMessage();
			log.debug("Exception Message=====>"+exceptionMsg);
			responseXML=prepareResponseXML(exceptionMsg);
	    	responseXML=Utilities.convertToEscapes(responseXML);
	    	setResponseXML(response, responseXML);
		}
		return forwardPath;
	}

	private TopicsAllocationService getService() throws Exception{
		return TopicsAllocationService.getInstance(); 
	}

/**
 * Turns the form into allocation records, has the service save them together with the raw record
 * parameter, and answers with the saved list as escaped XML. Errors are answered as escaped XML
 * built from the exception message, as in processSearch.
 */
private String processSave(HttpServletRequest request,
		HttpServletResponse response, UserProfile userProfile,
		SubjectAllocationForm form) throws Exception
{
	String responseXML=null;
	String forwardPath=null;

	try{
		// A missing record parameter makes this line throw, which lands in the catch below and is
		// answered as an error message.
		String values = new String(request.getParameter("record"));
		
		//subject details toDomainObject start
		ArrayList<FacultyAllocation> subjectAllocatedList = new ArrayList<FacultyAllocation>();	
		subjectAllocatedList = TopicsAllocationHelper.toDomainObject(form,subjectAllocatedList,userProfile);
		
		//subject details insert
		subjectAllocatedList = this.getService().saveSubject(subjectAllocatedList,values);
		
		responseXML= XMLGenerationUtil.toXML(subjectAllocatedList);
    	responseXML=Utilities.convertToEscapes(responseXML);
    	log.info("responseXML for search\n"+responseXML);
    	setResponseXML(response, responseXML);
	}catch(Exception exception){
		String exceptionMsg=null; 
		exception.printStackTrace();
		exceptionMsg=exception.getMessage();
		responseXML=prepareResponseXML(exceptionMsg);
    	responseXML=Utilities.convertToEscapes(responseXML);
    	log.info("responseXML for search\n"+responseXML);
    	setResponseXML(response, responseXML);
	}
	return forwardPath;
}

/**
 * Runs CourseCategorySQL with the category and stores the first column of a result row in the
 * session as categorySK before forwarding to find.
 */
private String setCategory(HttpServletRequest request,String category)throws Exception {
	String forwardPath=null;
	String DepartmentSK="";
	HashMap<String,String> courseMap = new HashMap<String, String>();
	courseMap.put("category", category);
	ArrayList courseList=new ArrayList();
	courseList=QueryManager.executeQuery("CourseCategorySQL", courseMap);
	
	// When several rows come back each one overwrites the previous value, so the last row wins;
	// with no rows the session receives the empty string.
	for(int i=0;i<courseList.size();i++){
		ArrayList deptRow=(ArrayList)courseList.get(i);
		DepartmentSK=(String)deptRow.get(0);
	}
	request.getSession().setAttribute("categorySK", DepartmentSK);
	forwardPath="find";
	return forwardPath;
	
}
}
