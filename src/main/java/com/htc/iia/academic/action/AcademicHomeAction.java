/*
 * Struts action that picks the academic-module home page for a request from its "Cmd" parameter
 * and the user's roles. execute hands the work to processCommand, which sets session flags,
 * returns early when the person ID is missing or menu privilege is zero, and then chooses a
 * forward name. For admins asking for "dashboard", processOpen gathers approval counts per course
 * category into the session. For course commands, a category key is looked up and stored. Admin
 * membership comes from comma-separated person-ID lists held in project parameters.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.service.AcademicDashboardService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.service.HRMSDashboardService;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;
import com.htc.iia.security.service.ProjectParameterService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AcademicHomeAction extends BaseAction {
	private static final Logger log = Logger.getInstance(AcademicHomeAction.class);

	/**
	 * The session is created if absent so processCommand can read "userProfile" from it. Any
	 * exception is logged and replaced by the forward that ExceptionHandler prepares; otherwise
	 * the returned name is resolved through the mapping.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		HttpSession session = request.getSession(true);
		try {
			forwardPath = processCommand(request, response, session);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of Vehicle HomeAction : ", exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}


	/**
	 * Returns a forward name. It starts as "success", becomes "academicHome" for non-admin roles,
	 * and any matching command then overrides it; for example a non-admin with Cmd=stc ends at
	 * "shortterm" with category SHORT_TERM.
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, HttpSession session) throws Exception {

		String forwardPath = "success";
		Long userMenuCount = null;
		// A missing Cmd becomes the empty string, which the later Utilities.isNull checks treat as
		// no command.
		String command = request.getParameter("Cmd") != null ? request.getParameter("Cmd") : "";
		// The profile must already be in the session, since it is dereferenced below without a
		// null check.
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");

		String parameter = request.getParameter("courseCategory");
		// Clears any remembered course category when the request does not carry one.
		if (parameter == null || "".equals(parameter)) {
			request.getSession().setAttribute("coursecategory", null);
		}

		// Stored as the string "true" or "false"; it comes from the project-parameter lists and is
		// separate from the role-based admin flag below.
		boolean isInstituteAdmin = isAdmin(userProfile);
		if (isInstituteAdmin) {
			request.getSession().setAttribute("isInstituteAdmin", "true");
		} else {
			request.getSession().setAttribute("isInstituteAdmin", "false");
		}

		userProfile.getPrsSK();
		String personID = userProfile.getPrsID();
		userProfile.getCompanyID();

		String categoryCode = "";

		log.info("Command: " + command);
		Boolean admin = false;

		AcademicDashboardService service = AcademicDashboardService.getAcademicDashboardService();

		// No person ID sends the user to "success_normal" before any role, menu or category
		// handling, leaving HomeCategorySK as it was.
		if (Utilities.isNull(personID)) {
			return "success_normal";
		}

		admin = service.isAdminRole(userProfile.getPmaRole());

		if (!admin) {
			forwardPath = "academicHome";
		}

		// menu access restriction is always enabled
		if ("Y".equals("Y")) {
			// A zero menu count sends the user to "errorPage" before any command is looked at.
			userMenuCount = checkMenuPrivilege(userProfile);

			if (userMenuCount == 0l) {
				forwardPath = "errorPage";
				return forwardPath;
			}
		}

		// Only role admins get the dashboard; a non-admin sending "dashboard" keeps
		// "academicHome".
		if (!Utilities.isNull(command) && admin && "dashboard".equals(command)) {
			forwardPath = processOpen(request, userProfile);
		}

		// These checks are separate ifs, but their values differ, so at most one matches; "master"
		// and "phd" both use LONG_TERM.
		if (!Utilities.isNull(command) && "stc".equals(command)) {
			forwardPath = "shortterm";
			categoryCode = "SHORT_TERM";
		}
		if (!Utilities.isNull(command) && "master".equals(command)) {
			forwardPath = "master";
			categoryCode = "LONG_TERM";
		}
		if (!Utilities.isNull(command) && "phd".equals(command)) {
			forwardPath = "phd";
			categoryCode = "LONG_TERM";
		}
		if (!Utilities.isNull(command) && "otc".equals(command)) {
			forwardPath = "otc";
			categoryCode = "OTC";
		}
		// "event" clears the category code, so HomeCategorySK is removed below.
		if (!Utilities.isNull(command)) {
			if ("event".equals(command)) {
				forwardPath = "event";
				categoryCode = "";
			}
		} else {
			// Execution continues with the forward chosen so far.
			log.fatal("Command is null from the request");
		}
		// The first column of the first row of CourseCategorySQL becomes the session's
		// HomeCategorySK; for Cmd=otc the query runs with "OTC". With no category code, the
		// attribute is removed instead.
		if (!Utilities.isNull(categoryCode)) {
			HashMap parameters = new HashMap();
			parameters.put("category", categoryCode);
			ArrayList countList = QueryManager.executeQuery("CourseCategorySQL", parameters);
			countList = (ArrayList) countList.get(0);
			request.getSession().setAttribute("HomeCategorySK", countList.get(0));
		} else {
			request.getSession().removeAttribute("HomeCategorySK");
		}

		return forwardPath;
	}

	/**
	 * Fills one map per course category with counts, each read from the first column of the first
	 * result row. The same parameters map is reused for every query, so keys set for one category
	 * carry into the next until they are overwritten.
	 */
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String forwardPath = "success";
		HRMSDashboardService dashboardService = HRMSDashboardService.getHRMSDashboardService();
		Long personSK = Utilities.convertToLong(userProfile.getPrsSK());
		dashboardService.fetchDashboardDetails(userProfile.getPrimaryRoleSK(), userProfile.getDepartmentSK(), userProfile.getCompanyID(), personSK);
		HashMap countListMap = new HashMap();
		HashMap shortTerm = new HashMap();
		HashMap event = new HashMap();
		HashMap otc = new HashMap();
		HashMap masters = new HashMap();
		HashMap phd = new HashMap();

		HashMap parameters = new HashMap();

		parameters.put("partySK", userProfile.getPartySK());

		parameters.put("wf_document_code", "SHORT_TERM");

		parameters.put("CourseCategoryCode", "SHORT_TERM");
		ArrayList countList = QueryManager.executeQuery("FeeDefinitionDashboardApprovalListCountSQl", parameters);
		countList = (ArrayList) countList.get(0);
		shortTerm.put("feeDefCount", countList.get(0));

		countList = QueryManager.executeQuery("AllowanceDefinitionDashboardApprovalListCountSQl", parameters);
		countList = (ArrayList) countList.get(0);
		shortTerm.put("allowanceDefCount", countList.get(0));

		// Only the document code changes for the payment count; CourseCategoryCode stays
		// SHORT_TERM.
		parameters.put("wf_document_code", "ALLOWANCE_PAYMENT");
		countList = QueryManager.executeQuery("AllowancePaymentDashboardApprovalCountSQl", parameters);
		countList = (ArrayList) countList.get(0);
		shortTerm.put("allowancePayCount", countList.get(0));

		countListMap.put("stcMap", shortTerm);

		// For Event
		parameters.put("CourseCategoryCode", "EVENT");
		parameters.put("wf_document_code", "EVENT");
		// Runs with CourseCategoryCode EVENT and document code EVENT.
		countList = QueryManager.executeQuery("FeeDefinitionDashboardApprovalListCountSQl", parameters);
		countList = (ArrayList) countList.get(0);
		event.put("feeDefCount", countList.get(0));

		countList = QueryManager.executeQuery("AllowanceDefinitionDashboardApprovalListCountSQl", parameters);
		countList = (ArrayList) countList.get(0);
		event.put("allowanceDefCount", countList.get(0));

		parameters.put("wf_document_code", "ALLOWANCE_PAYMENT");
		countList = QueryManager.executeQuery("AllowancePaymentDashboardApprovalCountSQl", parameters);
		countList = (ArrayList) countList.get(0);
		event.put("allowancePayCount", countList.get(0));

		countListMap.put("eventMap", event);

		// for OTC
		parameters.put("wf_document_code", "OTC");

		// CourseCategoryCode is still EVENT here, so these two counts run with EVENT and document
		// code OTC.
		countList = QueryManager.executeQuery("FeeDefinitionDashboardApprovalListCountSQl", parameters);
		countList = (ArrayList) countList.get(0);
		otc.put("feeDefCount", countList.get(0));

		countList = QueryManager.executeQuery("AllowanceDefinitionDashboardApprovalListCountSQl", parameters);
		countList = (ArrayList) countList.get(0);
		otc.put("allowanceDefCount", countList.get(0));

		// From here on the OTC category applies, first to the payment count.
		parameters.put("CourseCategoryCode", "OTC");

		parameters.put("wf_document_code", "ALLOWANCE_PAYMENT");
		countList = QueryManager.executeQuery("AllowancePaymentDashboardApprovalCountSQl", parameters);
		countList = (ArrayList) countList.get(0);
		otc.put("allowancePayCount", countList.get(0));

		countListMap.put("otcMap", otc);

		// for Masters
		parameters.put("wf_document_code", "MASTERS");

		// Masters and Ph.D. get only a fee-definition count, run with CourseCategoryCode OTC
		// carried over.
		countList = QueryManager.executeQuery("FeeDefinitionDashboardApprovalListCountSQl", parameters);
		countList = (ArrayList) countList.get(0);
		masters.put("feeDefCount", countList.get(0));

		countListMap.put("mastersMap", masters);

		// for Ph.D
		parameters.put("wf_document_code", "PH.D");

		countList = QueryManager.executeQuery("FeeDefinitionDashboardApprovalListCountSQl", parameters);
		countList = (ArrayList) countList.get(0);
		phd.put("feeDefCount", countList.get(0));

		countListMap.put("phdMap", phd);

		// The session map holds the keys stcMap, eventMap, otcMap, mastersMap and phdMap.
		request.getSession().setAttribute("countList", countListMap);
		return forwardPath;
	}

	/**
	 * Reads userDefined1 of the named parameter as a comma-separated ID list and binary-searches
	 * it for the person ID. An exact match is needed, so spaces after commas count. For example,
	 * "A1,B2" with user B2 gives index 1, so true. A missing parameter gives false.
	 */
	private Boolean checkisAdmin(String projectParam, UserProfile user) throws Exception {

		ProjectParameter isAdminProjectParameter = ProjectParameterService.getProjectParameterService().getProjectParameter(projectParam);
		String userDefined = "";
		Boolean isAdmin = false;
		int index = 0;

		if (isAdminProjectParameter != null) {
			userDefined = isAdminProjectParameter.getUserDefined1();

			String[] adminUsers = userDefined.split(",");

			if (adminUsers == null) {
				if (userDefined.equals(user.getPrsID()))
					isAdmin = true;
			} else {
				// binarySearch requires a sorted array.
				Arrays.sort(adminUsers);
				index = Arrays.binarySearch(adminUsers, user.getPrsID());

				if (index >= 0)
					isAdmin = true;
				else
					isAdmin = false;
			}
		}

		return isAdmin;

	}

	/**
	 * Checks the STC admin list first and the event admin list only if the user was not found
	 * there.
	 */
	private Boolean isAdmin(UserProfile userProfile) throws Exception {
		Boolean isAdmin = false;

		isAdmin = checkisAdmin("ACAD_STC_ADMIN", userProfile);

		if (!isAdmin)
			isAdmin = checkisAdmin("ACAD_EVT_ADMIN", userProfile);

		return isAdmin;
	}
	
	/*
	 * Check whether user has privilege to access the menu of the current module
	 */
	private static Long checkMenuPrivilege(UserProfile userProfile) throws Exception {
		 // A new factory is built on each call. The API returns a count for the user ID and module
		 // key, and callers treat zero as no access.
		 SecurityFactory apiSpecificFactory =  new SecurityFactory();
		 SecurityAPI securityAPI= apiSpecificFactory.getSecurityAPI();
		 return securityAPI.checkMenuPrivilege(userProfile.getUserID(), userProfile.getModuleSK());
	}

}
