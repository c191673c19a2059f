/*
 * Loads the long-term course category and the course type for the option passed in the optional
 * parameter, stores both in the session, and forwards to the forward named by that same parameter.
 * Failures go to the shared exception handler.
 */
package com.htc.iia.academic.action;

import com.htc.iia.co.action.BaseAction;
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

public class LongtermCourseTypeAction extends BaseAction{
  
	 
 static final Logger log = Logger.getInstance(LongtermCourseTypeAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String param="";
		param=request.getParameter("optional");
		
    
		try {
			String courseCategorySk="";
			String courseDesc="";
			 HashMap hMapCourse = new HashMap();
			 hMapCourse.put("category", "LONG_TERM");
		    ArrayList courseList = QueryManager.executeQuery("CourseCategorySQL", hMapCourse);
		    // Each row overwrites the previous values, so only the last row's key and description
		    // survive; an empty result leaves empty strings in the session.
		    for (int i = 0; i < courseList.size(); i++) {
		    	ArrayList deptRow = (ArrayList) courseList.get(i);
		    	courseCategorySk = (String) deptRow.get(0);
		    	courseDesc = (String) deptRow.get(1);
		    	
		    	
				}
		    request.getSession().setAttribute("courseCategorySk",courseCategorySk);
		    request.getSession().setAttribute("courseDesc",courseDesc);
		    
		    String courseTypeSK="";
			String courseTypeDesc="";
			
			System.out.println("=====================>>>>>>" +param );
			 HashMap courseType = new HashMap();
			// The optional parameter both selects the course types to load and names the forward
			// returned at the end, so every value it can take needs a matching forward in the
			// mapping.
			courseType.put("courseType", param);
		    ArrayList list= QueryManager.executeQuery("LongtermCourseTypeSQL", courseType);
		    for (int i = 0; i < list.size(); i++) {
		    	ArrayList deptRow = (ArrayList) list.get(i);
		    	courseTypeSK = (String) deptRow.get(0);
		    	courseTypeDesc = (String) deptRow.get(1);
		    	
			}
		    request.getSession().setAttribute("courseTypeSK",courseTypeSK);
		    request.getSession().setAttribute("courseTypeDesc",courseTypeDesc);
		    // The option itself is kept in the session alongside the loaded values.
		    request.getSession().setAttribute("optional",param);
		    
		    
      
		} catch (Exception ex) {

		      return	      ExceptionHandler.prepareException(request, mapping, ex);
		}
		return  mapping.findForward(param);	

	}
}
