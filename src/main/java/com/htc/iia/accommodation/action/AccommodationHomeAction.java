/*
 * Chooses the landing page for an accommodation user, checking in order. A user with no person ID,
 * or one the dashboard service does not report as admin, gets "success_normal". An admin whose
 * menu privilege count is zero gets "errorPage". Otherwise the "dashboard" command loads workflow
 * counts into the session through processOpen, and any other or missing command keeps the default
 * "success".
 */
package com.htc.iia.accommodation.action;

import com.htc.iia.accommodation.service.AccommodationDashboardService;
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

public class AccommodationHomeAction extends BaseAction {

	private static final Logger log = Logger.getInstance(AccommodationHomeAction.class);

	public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardKey = null;
		ActionForward actionForward = null;
		HttpSession session = request.getSession(true);
		try {
			forwardKey = processCommand(request, response, session);
		} catch (Exception ex) {
			log.fatal("Exception occured in the execute method of Accommodation HomeAction : ", ex);
			return ExceptionHandler.prepareException(request, actionMapping, ex);
		}
		actionForward = actionMapping.findForward(forwardKey);

		return actionForward;
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response, HttpSession session)
			throws Exception {
		String forwardKey = "success";
		Long menuCounter = null;
		String command = request.getParameter("Cmd");
		// The profile is read from the session with no null check; it supplies the person, company
		// and role IDs used by the later checks.
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		String userPersonID = userProfile.getPrsSK();
		String personID = userProfile.getPrsID();
		String companyCode = userProfile.getCompanyID();

		log.info("Command: " + command);
		Boolean isAdmin = false;
		AccommodationDashboardService service = AccommodationDashboardService.getAccommodationDashboardService();
		// To check if action is valid only when the person is logged in
		if (Utilities.isNull(personID)) {
			return "success_normal";
		}
		isAdmin = service.isAdminRole(userProfile.getPmaRole(), userPersonID, companyCode);
		if (!isAdmin) {
			return "success_normal";
		}

		// The condition compares two equal literals and is always true, so the privilege check
		// runs on every admin request.
		if ("Y".equals("Y")) {
			menuCounter = checkMenuPrivilege(userProfile);
			// A privilege count of zero returns the error page before any command is looked at.
			if (menuCounter.longValue() == 0) {
				forwardKey = "errorPage";
				return forwardKey;
			}
		}

		// if there is no command sent
		if (!Utilities.isNull(command)) {
			if ("dashboard".equals(command)) {
				forwardKey = processOpen(request, userProfile);
			}
		} else {
			// A missing command is only logged, and the forward stays "success".
			log.fatal("Command is null from the request");
		}
		return forwardKey;
	}

	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
		HRMSDashboardService dashboardService = HRMSDashboardService.getHRMSDashboardService();

		Long personSk = Utilities.convertToLong(userProfile.getPrsSK());

		// The counts are fetched for the user's primary role, department, company and person, and
		// the whole nested map is stored in the session for later requests.
		HashMap<String, HashMap<String, Integer>> workflowMap = dashboardService.fetchDashboardDetails(
				userProfile.getPrimaryRoleSK(), userProfile.getDepartmentSK(), userProfile.getCompanyID(), personSk);

		// setting the map in the session
		request.getSession().setAttribute("WORKFLOW_DOCUMENT_MAP", workflowMap);

		return "success";
	}

	// check the user privilege
	private static Long checkMenuPrivilege(UserProfile userProfile) throws Exception {
		// A new SecurityFactory is built on each call; the Long it returns is the count that
		// processCommand compares with zero.
		SecurityFactory secfactory = new SecurityFactory();
		SecurityAPI secApi = secfactory.getSecurityAPI();
		return secApi.checkMenuPrivilege(userProfile.getUserID(), userProfile.getModuleSK());
	}
}
