/*
 * Routes requests for the HR module home page. execute turns the forward name chosen by
 * processCommand into an ActionForward, or into an error forward when anything throws.
 * processCommand reads the user profile from the session. Users without a person ID, and users
 * whose role is not an admin role, go to success_normal before any command is read. Admins whose
 * menu privilege count is zero get errorPage; for the rest, Open puts the dashboard workflow
 * counts into the session and returns success.
 */
package com.htc.iia.hrms.action;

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

public class HRMHomeAction extends BaseAction
{
	/**
	 * company logger
	 */
	private final static Logger log = Logger.getInstance(HRMHomeAction.class);

	/**
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping,
	 *      org.apache.struts.action.ActionForm,
	 *      javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String forwardPath = null;
		// The session is created if absent, but processCommand still needs userProfile in it;
		// without one, the getPrsSK call throws and the error forward is used.
		HttpSession session = request.getSession(true);

		try
		{
			forwardPath = processCommand(request, response, session);
		}
		catch (Exception exception)
		{
			log.fatal("Exception occured in the execute method of HRMSHomeAction : ", exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 *
	 * @param request
	 * @param response
	 * @param session
	 * @return String
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, HttpSession session) throws Exception
	{
		String forwardPath = null;
		Long userMenuCount = null;
		
		String command = request.getParameter("Cmd");
		
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		
		String personSK = userProfile.getPrsSK();
		String personID = userProfile.getPrsID();
		String companyID = userProfile.getCompanyID();

		log.info("Command: " + command);
		
		Boolean admin = false;
		HRMSDashboardService dashboardService = HRMSDashboardService.getHRMSDashboardService();
		
		/** users without a person ID get the normal home page */
		if(Utilities.isNull(personID)){
			return "success_normal";
		}
		
		// isAdminRole decides from the role, person key and company; a false result ends the
		// request with the normal home page.
		admin = dashboardService.isAdminRole(userProfile.getPmaRole(),personSK,companyID);
		if (!admin)
		{
			return "success_normal";
		}
		
		// The condition compares two equal literals, so the menu privilege check runs for every
		// admin who reaches this point.
		if("Y".equals("Y"))
		{
			userMenuCount = checkMenuPrivilege(userProfile);
			
			// A count of zero sends the user to errorPage before the command is read.
			if(userMenuCount == 0)
			{
				forwardPath = "errorPage";
				return forwardPath;
			}	
		}	
		
		// Only Open is handled; any other or empty command leaves the forward null.
		if (!Utilities.isNull(command))
		{
			if ("Open".equals(command))
			{
				forwardPath = processOpen(request, userProfile);
			}
		}
		else
		{
			log.fatal("Command is null from the request");
		}
		return forwardPath;
	}
	
	/** fetch workflow count for appraisal, re-imbursement and vacation document **/
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
		
		HRMSDashboardService dashboardService = HRMSDashboardService.getHRMSDashboardService();
		Long personSK = Utilities.convertToLong(userProfile.getPrsSK());
		
		
		/**fetching workflow details for appraisal and re-imbursement document**/
		HashMap<String,HashMap<String,Integer>> map =  dashboardService.fetchDashboardDetails(userProfile.getPrimaryRoleSK(),
																							  userProfile.getDepartmentSK(),
																							  userProfile.getCompanyID(),
																							  personSK);
		
		/**fetching workflow details for vacation document**/
		String documentCode = null;
		// documentCode is always null here, so the vacation count is requested with no document
		// code.
		String count = dashboardService.fetchDashboardDetailsForVacation(userProfile.getPartySK(),userProfile.getCompanyID(),documentCode);
		
		/**setting results to session object**/
		request.getSession().setAttribute("WORKFLOW_DOCUMENT_MAP",map);
		request.getSession().setAttribute("VACATION_LEAVE_COUNT",count);
			
		return "success";
	}
	
	/**
	 * 
	 * @param userProfile
	 * @return
	 */
	private static Long checkMenuPrivilege(UserProfile userProfile) throws Exception
	{
		// A new SecurityFactory is built on each call, and the count returned is the result of
		// SecurityAPI.checkMenuPrivilege for the user ID and module key.
		SecurityFactory apiSpecificFactory = new SecurityFactory();
		SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();

		/**
		 * Check whether a menu can be displayed in UI or not
		 * based on the role privileges
		 */
		
		return securityAPI.checkMenuPrivilege(userProfile.getUserID(),userProfile.getModuleSK());
	}
}
