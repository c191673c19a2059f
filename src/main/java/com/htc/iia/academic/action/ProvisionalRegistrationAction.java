/*
 * Struts action for provisional registration of PhD scholars. execute reads the Cmd parameter and
 * the session's userProfile and passes both to processCommand. processCommand first loads the PhD
 * course category and type keys and descriptions into the session, then checks the session, and
 * then either forwards to the search page or saves student details. The save reads an XML
 * parameter chosen by the form's selected tab, turns it into value objects with
 * ProvisionalRegistrationHelper, and hands them to ProvisionalRegistrationService. Errors are
 * wrapped in a RuntimeException and turned into a forward by ExceptionHandler in execute.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.form.ProvisionalRegistrationForm;
import com.htc.iia.academic.helper.ProvisionalRegistrationHelper;
import com.htc.iia.academic.service.ProvisionalRegistrationService;
import com.htc.iia.academic.vo.ProvisionalRegistrationVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ProvisionalRegistrationAction extends BaseAction {

	private static final Logger log = Logger
	.getInstance(ProvisionalRegistrationAction.class);


	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)throws Exception {
		
		String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String command = request.getParameter("Cmd");
		ProvisionalRegistrationForm registrationForm=(ProvisionalRegistrationForm)form;
		try {
			// With no Cmd, processCommand is skipped and findForward is called with a null name.
			if (!Utilities.isNull(command)) {
				forwardPath = processCommand(request, command, userProfile, response, registrationForm);
			}			

		} catch (Exception exception) {

			log.fatal(exception);
			// ExceptionHandler decides the forward for every failure raised by processCommand.
			return ExceptionHandler.prepareException(request, mapping,	exception);

		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * Loads the Ph.D course details into the session and handles the
	 * find and save commands.
	 * 
	 * @param request
	 * @param command
	 * @param userProfile
	 * @param response
	 * @param registrationForm
	 * @return the forward name
	 */
	private String processCommand(HttpServletRequest request, String command,
			UserProfile userProfile, HttpServletResponse response,
			ProvisionalRegistrationForm registrationForm) {
		String forwardCommand = null;
		try {
			// The course lookup runs before the session check, so the session attributes are
			// refreshed even for a request that then fails as expired.
			settingPhdCourse(request, command, userProfile, response,registrationForm);
			if (userProfile == null) {
				throw new Exception("Session expired");
			}
			if ("Find".equals(command)) {
				String cmd= request.getParameter("screenParameter");
				if("onLoad".equals(cmd)){
					forwardCommand="success";
				}
				else if("search".equals(cmd)){
					forwardCommand="success";
				}
				forwardCommand = "success";
			} 
			else if("save".equals(command)){
				// After a successful save the user is sent to the Find forward with the success
				// message set.
				saveStudentDetails(request, userProfile, command,registrationForm);
				forwardCommand = "Find";
			}

		} catch (Exception exception) {
			String exceptionXML = null;
			if("Session expired".equals(exception.getMessage())){
			exceptionXML = prepareResponseXML("Session expired");
			}
			// The original exception is kept as the cause; if it has no message, its toString is
			// used so the wrapper still carries text.
			throw new RuntimeException(exception.getMessage() != null ? exception.getMessage() : exception.toString(), exception);
			
		}
		return forwardCommand;
	}


	private static void settingPhdCourse(HttpServletRequest request,
			String command, UserProfile userProfile,
			HttpServletResponse response,
			ProvisionalRegistrationForm registrationForm) throws Exception {
		String courseCategorySk ="";
		String courseTypeSk = "";
		String courseCategoryDesc = "";
		String courseTypeDesc = "";
		String param = "";
		System.out.println("=====================>>>>>>"+param);
		HashMap<String,String> courseMap =new HashMap<String,String>();
		// Fixed query values: category LONG_TERM and type PH.D are bound for PHDCourseDetails,
		// whose rows give category key, type key, category description and type description in
		// columns 0 to 3.
		courseMap.put("category", "LONG_TERM");
		courseMap.put("type", "PH.D");
		System.out.println(courseMap.get("category"));
		ArrayList courseList =new ArrayList();
		courseList =QueryManager.executeQuery("PHDCourseDetails",courseMap);
		// the values of the last row are kept
		for (int i = 0; i < courseList.size(); i++) {
			ArrayList deptRow = (ArrayList) courseList.get(i);
			courseCategorySk = (String)deptRow.get(0);
			courseTypeSk = (String)deptRow.get(1);
			courseCategoryDesc = (String)deptRow.get(2);
			courseTypeDesc = (String)deptRow.get(3);
		}
		// With no matching row, all four session attributes are set to empty strings.
		request.getSession().setAttribute("courseCategorySk",courseCategorySk);
		request.getSession().setAttribute("courseTypeSk",courseTypeSk);
		request.getSession().setAttribute("courseCategoryDesc",courseCategoryDesc);
		request.getSession().setAttribute("courseTypeDesc",courseTypeDesc);
	}
	
	private void saveStudentDetails(
			HttpServletRequest request, UserProfile userProfile,
			String command, ProvisionalRegistrationForm registrationForm) throws Exception{
		// The form must carry a batch key and a selected tab, since both are dereferenced without
		// a check.
		Long batchSK=Long.valueOf(registrationForm.getBatchSK().longValue());
		String selectedTab=registrationForm.getSelectedTab();
		ProvisionalRegistrationHelper provisionalRegistrationHelper=new ProvisionalRegistrationHelper();
		
		ArrayList<ProvisionalRegistrationVO> provisionalScholarsVO=null;		
		// The tab decides the source: SCHOLAR parses scholarsAppliedXML, UNIVERISTY parses
		// universityResponseXML with the university-response converter, and any other tab leaves
		// the list null.
		if(selectedTab.equals("SCHOLAR")) {
			String xmlData = request.getParameter("scholarsAppliedXML");
			provisionalScholarsVO=provisionalRegistrationHelper.toDomainObject(xmlData,userProfile);
		}
		else if(selectedTab.equals("UNIVERISTY")) {
			String xmlData = request.getParameter("universityResponseXML");
			provisionalScholarsVO=provisionalRegistrationHelper.toDomainObjectforUniversityResponse(xmlData,userProfile);
		}
			// The tab is passed on as well, so the service can tell which kind of records it
			// receives.
			ProvisionalRegistrationService.getInstance().saveStudentDetails(provisionalScholarsVO,selectedTab);
			request.setAttribute("Message", "Transaction completed successfully");
	}

	
}
