package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.NodueConstants;
import com.htc.iia.hrms.db.NodueHeader;
import com.htc.iia.hrms.helper.NodueHelper;
import com.htc.iia.hrms.service.NodueService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This is the form action layer of the NO Due Certificate. It calls the
 * helpers. Its the first responder. On the request from user, this layer is
 * first contacted. It finds what is the requested command and proceeds
 * accordingly. If its a save request it takes the values from the front end
 * and converts it into a domain object, thro NodueHelper. This domain object is
 * passed to NodueService by Action layer. NodueService processes the object that
 * result in saving the object into DB.
 *
 */

public class NodueAction extends BaseAction {

    /**
	 * log
	 */

	static final Logger log = Logger.getInstance(NodueAction.class);

	public ActionForward execute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			log
					.fatal(
							"Exception occured in the execute method of NodueAction: ",
							exception);
			return ExceptionHandler.prepareException(request, actionMapping,
					exception);
		}
		return actionMapping.findForward(forwardPath);
	}

	/**
	 * This is the main method. It dispatches the request to various methods.
	 *
	 *
	 * @param  request
	 * @param  response
	 * @return       forwardPath (It will be used by .forward method)
	 * @throws Exception
	 */

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		HttpSession session = request.getSession();
		UserProfile userProfile = (UserProfile) session
				.getAttribute("userProfile");
		log.debug("Command: " + command);
		if (!Utilities.isNull(command)) {
			if (userProfile != null) {
				if ("Open".equals(command)) {
					forwardPath = processOpen(request, session, userProfile);
				} else if ("Save"
						.equals(command)) {
					forwardPath = processSave(request, session, userProfile);
				} else if ("Find"
						.equals(command)) {

					forwardPath = processFetch(request, session, userProfile);
				}else if("fetchNodueHeader".equals(command)){

					forwardPath=fetchNodueHeader(request,response,session,userProfile);

				// For MySpace Page

				} else if ("MySpace"
						.equals(command)) {

					forwardPath = processFetchForMySapce(request, session,
							userProfile);
				}
			} else {
				request.setAttribute("exception",
						"Session expired");
				forwardPath = "find";
			}
		} else {
			request.setAttribute("exception",
					"Command is null");
			forwardPath = "find";
		}
		return forwardPath;
	} // dispatches the request to various methods

	private String processOpen(HttpServletRequest request, HttpSession session,
			UserProfile userProfile) throws Exception {
		Boolean adminstatus = checkAccessbility(request, session, userProfile);
		boolean head = false;
		Long employeeSK = Utilities
				.convertToLong(userProfile.getPrsSK()); // loginEmployee
		String companyID = userProfile.getCompanyID();
		Long purposeSK = null;
		ArrayList<String> result = NodueService.getNodueService()
				.fetchApprovers(employeeSK, companyID, purposeSK); // approver
																	// details
		request.setAttribute("employeeSK",
				"0");
		request.setAttribute("dynamicParam",
				"  and 2 < 1");
		request.setAttribute("loginEmployeeSK",
				userProfile.getPrsSK());
		if (adminstatus) {
			request.setAttribute("adminStatus",
					"TRUE");
			session.setAttribute("hod", "FALSE");
		} else {
			// Loading HOD data

			request
					.setAttribute(
							"adminStatus",
							"FALSE");

			if (result.size() > 7) {
				if (userProfile.getPrsSK().equals(result.get(7)))
					head = true;
			}
			if (head) {
				session.setAttribute("hod", "TRUE");
			} else {
				session.setAttribute("hod", "FALSE");
			}

		}// End of loading HOD data

		request.setAttribute("result", result);
		request
				.setAttribute("companyID",
						userProfile.getCompanyID());
		request.setAttribute("purposeSK", "0");

		return "find";
	}

	public String fetchNodueHeader(HttpServletRequest request,
			HttpServletResponse response, HttpSession session,
			UserProfile userProfile) throws Exception {
		Long employeeSK = Utilities.convertToLong(request
				.getParameter("employeeSK"));
		String companyID = userProfile.getCompanyID();
		Long purposeSK = Utilities.convertToLong(request
				.getParameter("purpose"));
		// another employee's header only for an administrator (by any of
		// his roles) or the employee's approver (the head, as processOpen
		// finds him)
		if (!userProfile.getPrsSK().equals(String.valueOf(employeeSK))
				&& !NodueService.getNodueService().isAdministrator(
						NodueConstants.FORM_PARAM_VALUE_CHECK_ADMIN,
						userProfile.getRole())) {
			ArrayList<String> approvers = NodueService.getNodueService()
					.fetchApprovers(employeeSK, companyID, null);
			if (approvers.size() <= 7
					|| !userProfile.getPrsSK().equals(approvers.get(7))) {
				throw new Exception("Document not found");
			}
		}

		ArrayList<String> result = NodueService.getNodueService()
				.fetchNodueHeader(employeeSK, companyID, purposeSK);

		setResponseXML(response, XMLGenerationUtil.toXML(result));
		return null;

	}

	/**
	 * Saves the No Due certificate built from the request and prepares the
	 * attributes for the find page.
	 *
	 *
	 * @param  request
	 * @param  session
	 * @param  userProfile
	 * @return       forwardPath (It will be used by .forward method)
	 * @throws Exception
	 */

	private String processSave(HttpServletRequest request, HttpSession session,
			UserProfile userProfile) throws Exception {

		NodueHeader nodueHeader = new NodueHeader();
		NodueHelper.toDomainObjectForNodueHeader(request, nodueHeader,
				userProfile);
		String admin = request.getParameter("admin");
		String purpose = request.getParameter("purpose");

		nodueHeader = NodueService.getNodueService().saveNodueCertificate(
				nodueHeader);
		request.setAttribute("dynamicParam",
				"  and 1=1");// FOR SHOWING THE TABLE
		request.setAttribute("message",
				"Transaction completed successfully");
		request.setAttribute("dynamicParam",
				"  and 2 < 1");
		request.setAttribute("loginEmployeeSK",
				userProfile.getPrsSK());
		request.setAttribute("adminStatus",
				admin);
		request
				.setAttribute("companyID",
						userProfile.getCompanyID());
		request.setAttribute("purposeSK",
				purpose);

		return "find";

	} // for Find

	private String processFetch(HttpServletRequest request,
			HttpSession session, UserProfile userProfile) throws Exception {
		Long employeeSK = Utilities
				.convertToLong(userProfile.getPrsSK());
		String companyID = userProfile.getCompanyID();
		Long purposeSK = Utilities.convertToLong(request
				.getParameter("purpose"));
		ArrayList<String> result = NodueService.getNodueService()
				.fetchApprovers(employeeSK, companyID, purposeSK);
		request.setAttribute("result", result);
		request.setAttribute("dynamicParam",
				"  and 2 < 1");
		String admin = checkAccessbility(request, session, userProfile)
				? "TRUE" : "FALSE";
		if (!Utilities.isNull(admin)
				&& admin.equals("TRUE")) {
			request.setAttribute("dynamicParam",
					"  and 1=1");
		} else {
			request.setAttribute("dynamicParam",
					"  and 2 < 1");
		}

		request.setAttribute("employeeSK",
				request
						.getParameter("employeeSK"));
		request.setAttribute("loginEmployeeSK",
				userProfile.getPrsSK());
		request.setAttribute("adminStatus",
				admin);
		request
				.setAttribute("companyID",
						userProfile.getCompanyID());
		request.setAttribute("purposeSK",
				request
						.getParameter("purpose"));

		return "find";

	} // processFetch ends
	// For fetch in MySpace Page

	private String processFetchForMySapce(HttpServletRequest request,
			HttpSession session, UserProfile userProfile) throws Exception {
		Long employeeSK = Utilities
				.convertToLong(userProfile.getPrsSK());
		String companyID = userProfile.getCompanyID();
		Long purposeSK = Utilities.convertToLong(request
				.getParameter("purpose"));
		ArrayList<String> result = NodueService.getNodueService()
				.fetchApprovers(employeeSK, companyID, purposeSK);
		request.setAttribute("result", result);
		request.setAttribute("dynamicParam",
				"  and 2 < 1");
		String admin = checkAccessbility(request, session, userProfile)
				? "TRUE" : "FALSE";
		if (!Utilities.isNull(admin)
				&& admin.equals("TRUE")) {
			request.setAttribute("dynamicParam",
					"  and 1=1");
		} else {
			request.setAttribute("dynamicParam",
					"  and 2 < 1");
		}

		request.setAttribute("employeeSK",
				request
						.getParameter("employeeSK"));
		request.setAttribute("loginEmployeeSK",
				userProfile.getPrsSK());
		request.setAttribute("adminStatus",
				admin);
		request
				.setAttribute("companyID",
						userProfile.getCompanyID());
		request.setAttribute("purposeSK",
				request
						.getParameter("purpose"));

		return "myspace";
	}

	private Boolean checkAccessbility(HttpServletRequest request,
			HttpSession session, UserProfile userProfile) throws Exception {

		String admin = null;
		Boolean isadmin = null;
		isadmin = NodueService.getNodueService().isAdministrator(
				NodueConstants.FORM_PARAM_VALUE_CHECK_ADMIN,
				userProfile.getPmaRole());
		if (isadmin) {
			admin = "TRUE";
		} else {
			admin = "FALSE";
		}

		session.setAttribute("admin", admin);
		return isadmin;
	}

}
