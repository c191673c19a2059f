package com.htc.iia.meeting.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.service.HRMSDashboardService;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The Class MeetingHomeAction.
 */
public class MeetingHomeAction extends BaseAction {

/** The Constant log. */
	private static final Logger log = Logger
			.getInstance(MeetingHomeAction.class);


	/**
	 * Execute the action class.
	 * 
	 * @param mapping
	 *            The Action Mapping for the action. 
	 * @param form
	 *            The actionForm for the action.
	 * @param request
	 *            The HTTP Servlet Request.
	 * @param response
	 *            The HTTP Servlet Response.
	 * @return ActionForward 
	 *            The ActionForward instance describing where and how controller has to forward to.
	 * @throws Exception
	 *             any error.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		HttpSession session = request.getSession(true);
		try {
			 forwardPath = processCommand(request, response, session);
		} catch (Exception e) {
			log.fatal("Exception occured in the execute method of HRMSHomeAction : ",e);
			 return ExceptionHandler.prepareException(request, mapping,
						e);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * Implies the command.
	 * 
	 * @param request
	 *            The HTTP Servlet Request.
	 * @param response
	 *            The HTTP Servlet Response.
	 * @param session
	 *            The HTTP Session object.
	 * @return String 
	 *            The String which indicates forwarding page name.
	 * @throws Exception
	 *             any Error.
	 */
	private String processCommand(HttpServletRequest request,
			HttpServletResponse response, HttpSession session) throws Exception {
		String forwardPath = null;
		Boolean isAdmin = false;

		Long menuCount = null;

		String command = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) session
				.getAttribute("userProfile");
		String prsSK = userProfile.getPrsSK();
		String prsID = userProfile.getPrsID();
		String compId = userProfile.getCompanyID();
		log.info("Command: " + command);
		HRMSDashboardService dashboardService =  HRMSDashboardService.getHRMSDashboardService();
		
			
		if (Utilities.isNull(prsID)) {
			
			return  "success_normal";
		}else {
			isAdmin = dashboardService.isAdminRole(userProfile.getPmaRole(), prsSK, compId);
				
			if (!isAdmin) {
				return  "success_normal";
		        }
		}
			
		
		if("Y".equals("Y")) {
		menuCount = checkMenuPrivilege(userProfile);
		if (menuCount == 0L) {
			forwardPath = "errorPage";
			return forwardPath;
		} 
		}
		if(!Utilities.isNull(command)){
			if ("Open".equals(command)) {
				forwardPath = processOpen(request,userProfile);
			}
			
			
		} else {
			log.fatal("Command is null from the request");
		}
		
		return forwardPath;
	}

	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {

		HRMSDashboardService dashboardService =  HRMSDashboardService.getHRMSDashboardService(); 
		HashMap<String, HashMap<String, Integer>> myRequestsmap = null;
		Long userSK = Utilities.convertToLong(userProfile.getPrsSK());
		String forwardPath = "";
		myRequestsmap = dashboardService.fetchDashboardDetails(userProfile.getPrimaryRoleSK(),
				userProfile.getDepartmentSK(), userProfile.getCompanyID(), userSK);
		request.getSession().setAttribute("WORKFLOW_DOCUMENT_MAP", myRequestsmap);

		forwardPath = "success";

		return forwardPath;
	}
	
	
	private static Long checkMenuPrivilege(UserProfile userProfile) throws Exception {
		SecurityFactory apiSpecificFactory = new SecurityFactory();
		SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();
		return securityAPI.checkMenuPrivilege(userProfile.getUserID(),
				userProfile.getModuleSK());
	}
	
}
