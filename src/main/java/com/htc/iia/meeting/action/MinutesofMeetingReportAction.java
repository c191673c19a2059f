/*
 * Prepares the minutes-of-meeting report page by copying the logged-in user's person and
 * department fields from the session profile into request attributes, adding the department ID and
 * name from the "DepartmentNameSQL" query and a meeting-admin flag. It then forwards to "success".
 * Any failure along the way goes to the ExceptionHandler forward instead.
 */
package com.htc.iia.meeting.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MinutesofMeetingReportAction extends BaseAction {
	
	static final Logger log = Logger.getInstance(MinutesofMeetingReportAction.class);
	
	  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	      throws Exception
	  {
	    try
	    {
	      UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
	      // Each null profile field is replaced by an empty string, so the page attributes set
	      // below are never null; a missing "userProfile" session attribute throws here and is
	      // handled by the catch block.
	      String userSK = userDetails.getPrsSK() != null ? userDetails.getPrsSK() : "";
	      String userID = userDetails.getPrsID() != null ? userDetails.getPrsID() : "";
	      String userName = userDetails.getPrsFullName() != null ? userDetails.getPrsFullName() : "";
	      String deptSK = userDetails.getDepartmentSK() != null ? userDetails.getDepartmentSK() : "";
	      
	      String deptID = "";
	      String deptName = "";
	      HashMap<String, String> deptMap = new HashMap();
	      
	      deptMap.put("ORGS_SK", deptSK);
	      
	      ArrayList deptList = QueryManager.executeQuery("DepartmentNameSQL", deptMap);
	      // If the query returns several rows, the last row's ID and name win; with no rows both
	      // stay empty strings.
	      for (int i = 0; i < deptList.size(); i++)
	      {
	        ArrayList deptRow = (ArrayList)deptList.get(i);
	        deptID = (String)deptRow.get(0);
	        deptName = (String)deptRow.get(1);
	      }
	      ArrayList roles = userDetails.getPmaRole();
	      
	      String code = request.getParameter("admin");
	      
	      String queryName = "MeetingAdminSQL";
	      
	      // The admin flag depends on the "admin" request parameter, the user's roles and the
	      // "MeetingAdminSQL" query name together, and is stored as a Boolean for the page.
	      boolean isMeetingAdmin = ProjectParameterLogic.containsParameter(
	        code, 
	        roles, 
	        queryName);
	      
	      request.setAttribute("isMeetingAdmin", Boolean.valueOf(isMeetingAdmin));
	      
	      request.setAttribute("prsSK", userSK);
	      request.setAttribute("prsName", userName);
	      request.setAttribute("deptSK", deptSK);
	      request.setAttribute("deptID", deptID);
	      request.setAttribute("deptName", deptName);
	      request.setAttribute("prsID", userID);
	    }
	    catch (Exception ex)
	    {
	      return ExceptionHandler.prepareException(request, mapping, ex);
	    }
	    return mapping.findForward("success");
	  }

}
