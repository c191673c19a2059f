/*
 * Handles institute registration through three commands. "save" maps the form onto a registration
 * value, saves it, and replies with the saved value as XML. "searchApproval" loads one
 * registration by instituteSK and replies with it as XML. "readonly" puts instituteSK on the
 * request and forwards to the read-only view. The two XML commands write their reply directly to
 * the response and return a null forward. Failures inside them become an error XML message instead
 * of reaching execute.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.InstituteRegistrationValue;
import com.htc.iia.academic.form.InstituteRegistrationForm;
import com.htc.iia.academic.helper.InstituteRegistrationHelper;
import com.htc.iia.academic.service.InstituteRegistrationService;
import com.htc.iia.academic.vo.InstituteRegistrationVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class InstituteRegistrationAction extends BaseAction {

	private static final Logger log = Logger
			.getInstance(InstituteRegistrationAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;
		InstituteRegistrationForm instituteRegistrationForm = (InstituteRegistrationForm) form;
		try {

			forwardPath = processCommand(request, response,
					instituteRegistrationForm);
		} catch (Exception exception) {
			exception.printStackTrace();
			log.fatal(
					"Exception occured in the execute method  : ",
					exception);
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}

		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response,
			InstituteRegistrationForm instituteRegistrationForm)
			throws Exception {

		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		// The helper fills this fresh value from the form, and the service's returned value then
		// replaces it.
		InstituteRegistrationValue instituteRegistrationValue = new InstituteRegistrationValue();
		InstituteRegistrationVO instituteRegistrationVO = new InstituteRegistrationVO();
		String command = request.getParameter("Cmd");
		System.out.println("*********command = " + command);
		HashMap hmRequest = new HashMap();
		String responseXML = "";

		String forwardPath = null;
		// A duplicate login and a duplicate email are told apart only by the exact exception
		// message. Any other failure gives a general message, and a response XML is written in
		// every case.
		if ("save".equals(command)) {
			try {
				InstituteRegistrationHelper.toDomainObject(
						instituteRegistrationForm,
						instituteRegistrationValue, userProfile);
				instituteRegistrationValue = InstituteRegistrationService
						.getInstance().saveInstituteRegistration(
								instituteRegistrationValue, userProfile);
				responseXML = XMLGenerationUtil
						.toXML(instituteRegistrationValue);
				forwardPath = null;
			} catch (Exception exception) {
				if ("Login ID already Exists.".equals(exception.getMessage())) {
					log.fatal("Login ID already Exists.");
					responseXML = prepareResponseXML("Login ID already Exists.");

				} else if ("Email ID already Exists.".equals(exception
						.getMessage())) {
					log.fatal("Email ID already Exists.");
					responseXML = prepareResponseXML("Email ID already Exists.");
				} else {
					exception.printStackTrace();
					responseXML = prepareResponseXML("Unable to complete the registration.");
				}
			}
			setResponseXML(response, responseXML);

		}
		// This is a separate if rather than an else-if of save. Since the command names differ, it
		// only runs for searchApproval.
		if ("searchApproval".equals(command)) {
			try {

				// A missing or non-numeric instituteSK throws inside the try and is answered with
				// the fetch-failure XML.
				Long instituteSK = Long.valueOf(request
						.getParameter("instituteSK"));
				instituteRegistrationValue = InstituteRegistrationService
						.getInstance().fetchInstituteRegistrationDetails(
								instituteSK);
				// Null country, state and city SKs are set to -1 before conversion, so the reply
				// carries -1 for each missing location key.
				if (instituteRegistrationValue.getCountrySK() == null) {
					instituteRegistrationValue.setCountrySK(-1L);
				}
				if (instituteRegistrationValue.getStateSK() == null) {
					instituteRegistrationValue.setStateSK(-1L);
				}
				if (instituteRegistrationValue.getCitySK() == null) {
					instituteRegistrationValue.setCitySK(-1L);
				}

				responseXML = XMLGenerationUtil
						.toXML(instituteRegistrationValue);
				forwardPath = null;
				setResponseXML(response, responseXML);

			} catch (Exception exception) {
				exception.printStackTrace();
				responseXML = prepareResponseXML("Unable to fetch the registration details.");
				setResponseXML(response, responseXML);
			}

		} else if ("readonly".equals(command)) {
			// This sits outside any try, so a bad instituteSK propagates to execute and its error
			// forward.
			Long instituteSK = Long.valueOf(request
					.getParameter("instituteSK"));
			request.setAttribute("instituteSK", instituteSK);
			forwardPath = "readonly";
		}
		return forwardPath;
	}
}
