/*
 * Prepares the short-term course screen. It loads the short-term course category into the session,
 * decides whether the user is an administrator for the course list named by listName, stores that
 * flag in the session and forwards to "success". Admin status comes from a project parameter name
 * and the user's PMA role. The remaining public helpers answer head-of-department and
 * department-batch questions for a user profile through named queries and services, and execute
 * turns any error into the forward from ExceptionHandler.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.constants.AcademicConstants;
import com.htc.iia.academic.service.AcademicStudentRegistrationService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.service.SelfAssessmentService;
import com.htc.iia.security.service.ProjectParameterService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShorttermCourseTypeAction extends BaseAction {
	
	static final Logger log = Logger.getInstance(ShorttermCourseTypeAction.class);
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
	  HttpServletResponse response)
		throws Exception {
		
		try
		{
			Boolean isAdmin = false;
			String projectParam = "";
			UserProfile user = (UserProfile) request.getSession().getAttribute("userProfile");
			String listName = request.getParameter("listName");
			// listName is mapped to the project parameter name that governs admin rights for that
			// course list.
			projectParam = AcademicConstants.getAdminProjectParameterForCourse(listName);
			String courseCategorySk = "";
			String courseDesc = "";
			HashMap<String, String> courseMap = new HashMap<String, String>();
			// The category query takes no parameters. After the loop only the last row's key and
			// description remain, or empty strings when there are no rows.
			ArrayList<ArrayList<Object>> courseList = QueryManager.executeQuery("ShortTermCourseCategorySQL", courseMap);
			for(int i=0;i<courseList.size();i++)
			{
				ArrayList<Object> deptRow = courseList.get(i);
				courseCategorySk = (String) deptRow.get(0);
				courseDesc = (String) deptRow.get(1);
			}
			request.getSession().setAttribute("courseCategorySk",courseCategorySk);
			request.getSession().setAttribute("courseDesc",courseDesc);
			isAdmin = checkisAdmin(projectParam,user);
			if(!isAdmin){
				checkisHOD(user);
			}
			// The stored flag comes only from checkisAdmin. A userProfile missing from the session
			// fails earlier at user.getPmaRole().
			request.getSession().setAttribute("isAcademicAdmin",isAdmin);
			
		}
		catch(Exception ex)
		{
			return ExceptionHandler.prepareException(request,mapping, ex);
		}
		return mapping.findForward("success");
	}
	
	/**
	 * Collects the course coordinators of the departments headed by the user, comma separated.
	 */
	public String checkisHOD(UserProfile user) throws Exception
	{
		// Only department rows whose column 1 is "Y" are used. For each one the coordinators of
		// the org key in column 0 are appended. empCount puts commas only between entries across
		// all departments, e.g. department A with e1,e2 and department B with e3 gives "e1,e2,e3".
		// With no headed departments the result is "".
		HashMap<String, String> params = new HashMap<String, String>();
		HashMap<String, String> map = new HashMap<String, String>();
		StringBuffer coOrdinators = new StringBuffer();
		int empCount = 0;
		String orgsSK="";
		String isHOD="";
		params.put("PRSSK",user.getPrsSK());
		ArrayList<ArrayList<Object>> list  = null;
		ArrayList<ArrayList<Object>> listofcoordinators  = null;
		list =  QueryManager.executeQuery("GetHeadOfDepartmentSQL", params);
		if(list.size() > 0)
		{
			for(int i = 0; i < list.size(); i++)
			{
				ArrayList<Object> deptRow = list.get(i);
				orgsSK = (String)deptRow.get(0);
				isHOD = (String)deptRow.get(1);
				if(isHOD.equalsIgnoreCase("Y"))
				{
					map.put("orgsSK",orgsSK);
					listofcoordinators = QueryManager.executeQuery("DepartmentCourseCoordinatorsSQL", map);
					if(listofcoordinators.size() > 0)
					{
						for(int j = 0; j < listofcoordinators.size() ; j++)
						{
							if(empCount != 0)
							{
								coOrdinators.append(",");
							}
							ArrayList<Object> deptEmpRow = listofcoordinators.get(j);
							coOrdinators.append((String)deptEmpRow.get(0));
							empCount++;
						}
					}
				}
			}
		}
		log.info(coOrdinators.toString()+"<<<<<<<<<<<<<<<<<<<<<<<<--------------------------->>>>>>>>>>>");
		return coOrdinators.toString();
	}
	/**
	 * Returns whatever SelfAssessmentService.isAdministrator reports for the parameter name and
	 * the user's PMA role.
	 */
	public Boolean checkisAdmin(String projectParam,UserProfile user)throws Exception{
		ProjectParameter projectParamValue = ProjectParameterService.getProjectParameterService().getProjectParameter(projectParam);
		String admin = null;
		String noj = "";	
		Boolean isAdmin = ((SelfAssessmentService.getSelfAssessmentService()).isAdministrator(projectParam,user.getPmaRole()));
		if(isAdmin)
			admin="TRUE";
		else
			admin="FALSE";
		return isAdmin;
	}
	
	public String checkisHODforStudentRegistration(UserProfile user) throws Exception
	{
		// Scans the department rows and stops at the first "Y" flag, giving "true". Otherwise
		// isHOD keeps the last row's flag, or "" when there are no rows, and the result is
		// "false". For example, flags N,Y,N stop at Y and give "true".
		HashMap<String, String> params = new HashMap<String, String>();
		String orgsSK="";
		String isHOD="";
		String hod = "";
		params.put("PRSSK",user.getPrsSK());
		ArrayList<ArrayList<Object>> list  = null;
		list =  QueryManager.executeQuery("GetHeadOfDepartmentSQL", params);
		if(list.size() > 0)
		{
			for(int i = 0; i < list.size(); i++)
			{
				ArrayList<Object> deptRow = list.get(i);
				orgsSK = (String)deptRow.get(0);
				isHOD = (String)deptRow.get(1);
				if("Y".equalsIgnoreCase(isHOD))
					break;
			}
		}
		if(isHOD.equalsIgnoreCase("Y"))
			hod = "true";
		else
			hod = "false";
		return hod;
	}
	
	public String getBatchesInDepartment(UserProfile user)throws Exception
	{
		// Gives "" when the user's department key is null according to Utilities.isNull; otherwise
		// it gives the service's batch string for that department.
		HashMap<String, String> params = new HashMap<String, String>();
		String batches = "";
		if(!Utilities.isNull(user.getDepartmentSK()))
			batches = AcademicStudentRegistrationService.getInstance().getBatch(user.getDepartmentSK());
			return batches.toString();
	}
	
}
