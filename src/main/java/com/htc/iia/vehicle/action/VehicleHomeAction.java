/*
 * Routes users entering the vehicle module home page. Users with no person ID, and users without
 * an admin role, go to "success_normal" before the command is examined. Admins must also pass a
 * menu privilege check, or they go to "errorPage". On "Open", their dashboard counts are stored in
 * the session under "WORKFLOW_DOCUMENT_MAP" and they forward to "success".
 */
package com.htc.iia.vehicle.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;
import com.htc.iia.vehicle.service.VehicleDashboardService;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VehicleHomeAction extends BaseAction {
	private static final Logger log = Logger
			.getInstance(VehicleHomeAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;
		// getSession(true) creates a session if none exists. processCommand still needs a
		// "userProfile" attribute in it, or the first getter call throws and execute returns the
		// error forward.
		HttpSession session = request.getSession(true);
		try {
			forwardPath = processCommand(request, response, session);
		} catch (Exception exception) {
			log.fatal(
					"Exception occured in the execute method of Vehicle HomeAction : ",
					exception);
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response, HttpSession session) throws Exception {
		String forwardPath = null;
		Long userMenuCount = null;

		String command = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		String personSK = userProfile.getPrsSK();
		String personID = userProfile.getPrsID();
		String companyID = userProfile.getCompanyID();
		log.info("Command: " + command); 
		Boolean admin = false;
		VehicleDashboardService dashboardService = VehicleDashboardService.getVehicleDashboardService();

		// The person ID check comes before isAdminRole, so that lookup is skipped for profiles
		// without a person ID.
		if (Utilities.isNull(personID))
			return "success_normal";
		admin = dashboardService.isAdminRole(userProfile.getPmaRole(),
				personSK, companyID);

		if (!admin)
			return "success_normal";

		// the menu privilege check always applies
		if ("Y".equals("Y")) {
			userMenuCount = checkMenuPrivilege(userProfile);
			// A count of zero is treated as having no menu access to this module.
			if (userMenuCount.longValue() == 0) {
				forwardPath = "errorPage";
				return forwardPath;
			}
		}

		// For an admin with any command other than "Open", or with no command (which is only
		// logged), forwardPath stays null.
		if (!Utilities.isNull(command)) {
			if ("Open".equals(command)) {
				forwardPath = processOpen(request, userProfile);
			}
		} else
			log.fatal("Command is null from the request");
		return forwardPath;
	}

	private String processOpen(HttpServletRequest request,
			UserProfile userProfile) throws Exception {
		VehicleDashboardService dashboardService = VehicleDashboardService.getVehicleDashboardService();

		Long personSK = Utilities.convertToLong(userProfile.getPrsSK());
		HashMap<String, HashMap<String, Integer>> map = null;
			// The nested map of string keys to integer counts is kept in the session rather than
			// on the request, so it remains available after this request.
			map = dashboardService.fetchDashboardDetails(
					userProfile.getPrimaryRoleSK(),
					userProfile.getDepartmentSK(), userProfile.getCompanyID(), personSK);
		request.getSession().setAttribute("WORKFLOW_DOCUMENT_MAP",map);
		return "success";
	}

	/**
	 * Creates a new SecurityFactory on each call and asks its security API for the privilege count
	 * for the user's ID within their module.
	 */
	private static Long checkMenuPrivilege(UserProfile userProfile)
			throws Exception {
		SecurityFactory apiSpecificFactory = new SecurityFactory();
		SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();
		return securityAPI.checkMenuPrivilege(userProfile.getUserID(),
				userProfile.getModuleSK());
	}
}
