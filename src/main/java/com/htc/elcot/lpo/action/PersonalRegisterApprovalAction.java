/*
 * Handles the approval screen for personal register entries. Every request first stores the MD
 * office code and today's date in the session and copies the approver, department, org and filter
 * parameters into request attributes. It then dispatches on the Cmd parameter. Find, search and
 * save return the list forward; save first parses the posted approval XML into forms and persists
 * them through the service. fetchEmployees, fetchAllEmployees and fetchSections write an XML list
 * straight into the response and return null. An empty or unrecognised command falls through to
 * the success forward.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.PersonalRegisterApprovalForm;
import com.htc.elcot.lpo.form.PersonalRegisterForm;
import com.htc.elcot.lpo.helper.PersonalRegisterHelper;
import com.htc.elcot.lpo.service.ApproveAssignmentService;
import com.htc.elcot.lpo.service.AssignedSectionService;
import com.htc.elcot.lpo.service.PersonalRegisterService;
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

public class PersonalRegisterApprovalAction extends BaseAction {	
	private static final Logger	log	= Logger.getInstance(AssignedCurrentsAction.class);

	public PersonalRegisterApprovalAction() {
		super();	  
	}
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// A missing Cmd becomes an empty string, so processCommand can compare it without a null
		// check.
		String command = request.getParameter("Cmd")!=null?request.getParameter("Cmd"):"";
		String forwardPath = null;
		PersonalRegisterApprovalForm personalRegisterApprovalForm = (PersonalRegisterApprovalForm) form;
		try {
			forwardPath = processCommand(personalRegisterApprovalForm, request, response,command);
		} catch (Exception e) {
			e.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, e);
		}
		return mapping.findForward(forwardPath);
	}
	
	
	private String processCommand(PersonalRegisterApprovalForm personalRegisterApprovalForm, HttpServletRequest request, HttpServletResponse response,String command) throws Exception {
		// The session and request attributes below are set before the command is examined, so they
		// are present for every outcome, including the success page reached with an empty command.
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		String code = ApproveAssignmentService.getInstance().getMDOfficeProjectParameter();
		request.getSession().setAttribute("mdDept", code);
		System.out.println(Utilities.getDateFromTimestamp(Utilities.now())+"<<++");
		request.getSession().setAttribute("currentDate",Utilities.getDateFromTimestamp(Utilities.now()));				
		request.setAttribute("listName", "PersonalRegisterApprovalList");
		request.setAttribute("approverSK", request.getParameter("approverSK"));
		// Absent parameters are replaced by the placeholder "--", so the view always finds a value
		// for requestedDeptSK, requestedOrgsSK and filterBy.
		if(!Utilities.isNull(request.getParameter("requestedDeptSK"))){
		request.setAttribute("requestedDeptSK", request.getParameter("requestedDeptSK"));
		}else{
		request.setAttribute("requestedDeptSK", new String("--"));
		}
		if(!Utilities.isNull(request.getParameter("requestedOrgsSK"))){
		request.setAttribute("requestedOrgsSK", request.getParameter("requestedOrgsSK"));
		}else{
			request.setAttribute("requestedOrgsSK", new String("--"));
		}
		if(!Utilities.isNull(request.getParameter("filter"))){
		request.setAttribute("filterBy", request.getParameter("filter"));
		}else{
			request.setAttribute("filterBy", new String("--"));
		}
		
		log.info("in Process command --:---:---:---4"+command);
		if(!Utilities.isNull(command)){
			if ( "Find".equals(command) ){
				return "list";
			}else if ( "search".equals(command) ){
				return "list";
			}else if ( "save".equals(command) ){				
				// The hidden field carries the edited rows as XML. The helper turns them into
				// forms using the session's profile, and the service saves the whole list in one
				// call before the list is shown again.
				String approvalXML=request.getParameter("hdnpersonalRegisterApprovalXML");
				ArrayList<PersonalRegisterForm>  approval=PersonalRegisterHelper.getApprovalDetails(approvalXML,userProfile);
				PersonalRegisterService.getInstance().saveApproval(approval);				
				return "list";
			}else if ( "fetchEmployees".equals(command) ){
				Long sectionSK = Utilities.convertToLong(request.getParameter("sectionSK"));
				String  personSK = request.getParameter("personSK");
				String  rPerson = request.getParameter("reportingPersons");
				// The logged-in person's SK goes in as the first argument. Null is returned
				// because the employee XML has already been written to the response.
				fetchEmployees(Utilities.convertToLong(userProfile.getPrsSK()), sectionSK,response,personSK,rPerson);
				return null;
			}else if ( "fetchAllEmployees".equals(command) ){
				Long sectionSK = Utilities.convertToLong(request.getParameter("sectionSK"));				
				// Unlike fetchEmployees, this passes 0 instead of the logged-in person's SK and
				// null for both the person and the reporting flag. That null flag means the
				// assigned-section service branch is always taken.
				fetchEmployees(new Long(0), sectionSK,response,null,null);
				return null;
			}else if ( "fetchSections".equals(command) ){
				Long departmentSK = Utilities.convertToLong(request.getParameter("departmentSK"));
				String  personSK = request.getParameter("personSK");
				String  rPerson = request.getParameter("reportingPersons");
				// Only the department SK selects the sections. The response carries the XML, so no
				// forward is returned.
				fetchSection(departmentSK,response,personSK);
				return null;
			}
		}
		return "success";
	}				
	
	
	/**
	 * Chooses between two employee sources. When rPersons is null or "false", the assigned-section
	 * service lists employees for the given person SK and section. Any other value, e.g. "true",
	 * runs fetchReportingPersonEmployeeSQL with sectionSK and empSK. Either list is serialised to
	 * XML and written through the base class's setResponseXML.
	 */
	private void fetchEmployees(Long loggedinPrsSK, Long sectionSK, HttpServletResponse response, String personSK, String rPersons) throws Exception {
		String responseXML = null;
		ArrayList employee = null;
		HashMap params = new HashMap(); 
		// A null flag is treated as "false", so the equals call below cannot throw.
		if(rPersons==null){
			rPersons="false";
		}
		if(rPersons.equals("false")){
			employee = AssignedSectionService.getInstance().fetchEmployees(loggedinPrsSK, sectionSK);
			responseXML = XMLGenerationUtil.toXML(employee);
		}else{
			params.put("sectionSK",sectionSK);		
			params.put("empSK",personSK);	
			employee = QueryManager.executeQuery("fetchReportingPersonEmployeeSQL", params);
		    responseXML = XMLGenerationUtil.toXML(employee);
		}				
		setResponseXML(response,responseXML);
	}
	
	/**
	 * Runs InwardSectionSQL with the department SK as its only parameter and writes the resulting
	 * sections to the response as XML.
	 */
	public void fetchSection(Long departmentSK,HttpServletResponse response,String personSK) throws Exception{
    	log.info("calling fetchsection");
    	HashMap params = new HashMap();    	     	
		String responseXML = null;
		params.put("departmentSK",departmentSK);
		ArrayList sections = QueryManager.executeQuery("InwardSectionSQL", params);
		responseXML = XMLGenerationUtil.toXML(sections);
		setResponseXML(response,responseXML);
    }


}
