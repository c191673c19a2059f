package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.AssessmentConstants;
import com.htc.iia.hrms.db.PersonFeedbackPeriod;
import com.htc.iia.hrms.helper.DirectorApprovalHelper;
import com.htc.iia.hrms.service.AssessmentProcessingService;
import com.htc.iia.hrms.service.SelfAssessmentService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CommitteeAssessmentAction extends BaseAction {

	private static final Logger log = Logger
			.getInstance(CommitteeAssessmentAction.class);

	/**
	 * This is the main action called by struts framework
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;

		// Get User Profile from the session
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		try {
			forwardPath = processCommand(request, userProfile, response);
		} catch (Exception ex) {

			log.fatal("Exception occured in the execute method of CommitteeAssessmentAction: ",
					ex);
			return ExceptionHandler.prepareException(request, mapping, ex);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * Function Name :processCommand Purpose : Description : This function used
	 * appropriately for the each command (user action) and call the respective
	 * function according to it. Parameters : User profile, HttpRequest and Http
	 * Response objects, Output : Forward Command. Calling function : From the
	 * execute method.
	 */
	private String processCommand(HttpServletRequest request,
			UserProfile userProfile, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();

		String forwardCommand = "success";

		// Get the Command from the request to process the current request
		String command = request.getParameter("Cmd");

		if (!Utilities.isNull(command)) {
			if ("Open".equals(command)) {
				return processOpen(request, session, userProfile);
			}
		}

		AssessmentProcessingService assessmentService = AssessmentProcessingService
				.getInstance();
		new PersonFeedbackPeriod();

		String xmlData = request
				.getParameter(AssessmentConstants.DIR_HDN_XML_STRING);
		ArrayList arrCommitteeAssessmentList = DirectorApprovalHelper.XMLToVO(
				xmlData, userProfile);
		String loginPersonSK = userProfile.getPrsSK();
		assessmentService.saveCommitteeAssessment(arrCommitteeAssessmentList,
				loginPersonSK);

		request.setAttribute("Message",
				"Transaction completed successfully");

		return forwardCommand;
	}

	/**
	 * Function Name :processOpen Purpose : Description : This function check for
	 * the accessibility of the user in this screen. And prepare the filter
	 * critera string. Parameters : HTTP request, HttpSession, User profile
	 * Output : Forward Command. Calling function : From the ProcessCommand
	 * Method.
	 */
	private String processOpen(HttpServletRequest request, HttpSession session,
			UserProfile userProfile) throws Exception {

		// To check the accessibility of the link
		checkAccessbility(request, session, userProfile);
		request.setAttribute(
				"listName",
				"CommitteeAssessmentList");
		request.setAttribute("Cmd",
				"Find");

		// Setting the values for combo box filter
		request.setAttribute("fromDate",
				"1990-10-10");
		request.setAttribute("toDate",
				"1995-01-10");
		request.setAttribute("appraisalYear",
				"-1");
		request.setAttribute("personSK",
				userProfile.getPrsSK());

		return "find";
	}

	/**
	 * Function Name :checkAccessbility Purpose : Description : This function
	 * checking the accessibility for the particular user. Parameters : HttpReq
	 * uest and User profile objects Output : void. Calling function : From the
	 * processOpen method.
	 */
	private void checkAccessbility(HttpServletRequest request,
			HttpSession session, UserProfile userProfile) throws Exception {
		String admin = null;
		Boolean isAdmin = SelfAssessmentService.getSelfAssessmentService()
				.isAdministrator("ADM_ASSESSMENT",
						userProfile.getPmaRole());
		if (isAdmin) {
			admin = "TRUE";
		} else {
			admin = "FALSE";
		}
		request.setAttribute("admin", admin);
	}

}
