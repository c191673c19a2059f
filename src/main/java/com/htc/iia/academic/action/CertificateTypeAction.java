/*
 * Answers a course-type lookup for a course category. When the Cmd parameter is fetchCourseType,
 * the courseCategorySk request parameter is converted to a Long and passed as courseCategorySK to
 * the named query CourseTypeDropDownSql. The result list is then written to the response as XML.
 * Other Cmd values write nothing.
 */
package com.htc.iia.academic.action;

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

public class CertificateTypeAction extends BaseAction {

	private static final Logger log = Logger
			.getInstance(CertificateTypeAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;
		try {

			// An exception from the lookup is printed and turned into the forward that
			// ExceptionHandler.prepareException returns.
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(
					request, mapping, exception);

		}
		return mapping.findForward(forwardPath);

	}

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Stays null on every path; the result leaves through setResponseXML, not a forward.
		String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String command = request.getParameter("Cmd");
	
		
		if ("fetchCourseType".equals(command)) {
			Long courseTypeSK = Utilities.convertToLong(request
					.getParameter("courseCategorySk"));
			 fetchCourseType(courseTypeSK, response);
		}
		
		return forwardPath;
	}

	/**
	 * fuelTypeSK carries the course category key read from the request.
	 */
	public void fetchCourseType(Long fuelTypeSK,HttpServletResponse response)
			throws Exception {

		System.out.println("{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{");
		HashMap params = new HashMap();
		String responseXML = null;

		params.put("courseCategorySK",fuelTypeSK);

		// Each row the query returns is printed to standard output before conversion to XML.
		ArrayList courseType = QueryManager
				.executeQuery("CourseTypeDropDownSql", params);
		
		for (int i = 0; i < courseType.size(); i++) 
		{
			System.out.println(">>>>>>i  >>>>>>>>>>"
					+ courseType.get(i).toString());
		}
		
		responseXML = XMLGenerationUtil.toXML(courseType);

		setResponseXML(response, responseXML);
	}

}
