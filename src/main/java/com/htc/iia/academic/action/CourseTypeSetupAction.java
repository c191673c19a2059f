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

/**
 * @description This action class looks up the course category for the requested
 *              category and stores its key and description in the session.
 */
public class CourseTypeSetupAction extends BaseAction
{

    /**
     * Logger used for debugging/error messages
     * 
     * @private
     */
    static final Logger log = Logger.getInstance(CourseTypeSetupAction.class);

    /**
     * This method is to be used for receiving the data from the UI flow.
     * 
     * @param mapping
     *                struts action mapping object.
     * @param form
     *                action form.
     * @param request
     *                HttpServletRequest object.
     * @param response
     *                HttpServletResponse object.
     * @return action forward.
     * @throws Exception
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        try
        {
            String courseCategorySk = "";
            String courseDesc = "";
            String param = "";
            param = request.getParameter("optional");
            System.out.println("=====================>>>>>>" + param);
            HashMap<String,String> courseMap = new HashMap<String,String>();
            courseMap.put("category", param);
            System.out.println(courseMap.get("category"));
            
            ArrayList courseList = new ArrayList();
            courseList = QueryManager.executeQuery("CourseCategorySQL", courseMap);
            for (int i = 0; i < courseList.size(); i++)
            {
                ArrayList deptRow = (ArrayList) courseList.get(i);
                courseCategorySk = (String) deptRow.get(0);
                courseDesc = (String) deptRow.get(1);
            }
            request.getSession().setAttribute("courseCategorySk", courseCategorySk);
            request.getSession().setAttribute("courseDesc", courseDesc);
        }
        catch (Exception ex)
        {
            //delegate exception handling to ExceptionHandler
            return ExceptionHandler.prepareException(request, mapping, ex);
        }
        return mapping.findForward("success");
    }
}
