/*
 * Looks up the course type for the option given in the optional request parameter, stores its key
 * and description in the session, and forwards to success. It runs the same named course type
 * query as the long-term course action but does not load the category. Any exception is handed to
 * the shared exception handler.
 */
package com.htc.iia.academic.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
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

public class MastersDegreeAction extends BaseAction{
   
	
	 
 static final Logger log = Logger.getInstance(MastersDegreeAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		String forwardPath = null;

		try {
			
			forwardPath=processCommand(request, response);			
	
		} catch (Exception ex) {
		      return	      ExceptionHandler.prepareException(request, mapping, ex);
		}
		return  mapping.findForward(forwardPath);	
	}
	/******************************************************
	 * method processCommand() is to fetch the course type
	 * for the given option and store it in the session.
	 * returns String
	 ******************************************************/
	private String processCommand(HttpServletRequest request, HttpServletResponse response)throws Exception {
		String forwardPath = "success";
	
		UserProfile user =  (UserProfile) request.getSession().getAttribute("userProfile");
		String courseTypeSK="";
		String courseTypeDesc="";
		String param="";
		param=request.getParameter("optional");
		System.out.println("=====================>>>>>>" +param );
		 HashMap courseType = new HashMap();
		// The request value goes to the query unchanged, including null when the parameter is
		// absent.
		courseType.put("courseType", param);
	    ArrayList courseList= QueryManager.executeQuery("LongtermCourseTypeSQL", courseType);
	    // Rows overwrite each other, so the session ends up with the last row's values, or with
	    // empty strings when the query finds nothing.
	    for (int i = 0; i < courseList.size(); i++) {
	    	ArrayList deptRow = (ArrayList) courseList.get(i);
	    	courseTypeSK = (String) deptRow.get(0);
	    	courseTypeDesc = (String) deptRow.get(1);
	    	
		}
	    request.getSession().setAttribute("courseTypeSK",courseTypeSK);
	    request.getSession().setAttribute("courseTypeDesc",courseTypeDesc);	

		return forwardPath;
	}
}
