/*
 * Handles the allowance definition screen as a Struts action: execute hands the request to
 * processCommand, which reads the Cmd parameter and, for Save, passes the form to processSave.
 * processSave turns the form into fee detail rows through AllowanceDefinitionHelper, stores them
 * through the AllowanceDefinitionService singleton and writes the saved definition back to the
 * response as escaped XML. Any exception raised along this path reaches execute, which routes it
 * to ExceptionHandler instead of a normal forward.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.FeeDefinition;
import com.htc.iia.academic.db.FeeDetails;
import com.htc.iia.academic.form.AllowanceDefinitionForm;
import com.htc.iia.academic.helper.AllowanceDefinitionHelper;
import com.htc.iia.academic.service.AllowanceDefinitionService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AllowanceDefinitionAction extends BaseAction {

	private static final Logger log = Logger.getInstance(AllowanceDefinitionAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = null;

		AllowanceDefinitionForm allowanceDefinitionForm = (AllowanceDefinitionForm) form;

		try {
			// Any exception from command handling, including a missing Cmd or a non-numeric
			// roomSK, is printed and then turned into the error forward by ExceptionHandler rather
			// than reaching the container.
			forwardPath = processCommand(request, response, allowanceDefinitionForm);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}

		return mapping.findForward(forwardPath);

	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response, AllowanceDefinitionForm allowanceDefinitionForm) throws Exception {

		// The profile is taken from the session attribute userProfile and passed on to the helper
		// and service; it is null when the session holds no such attribute.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String forwardPath = null;
		String command = request.getParameter("Cmd");

		log.info("Command: " + command);

		if (Utilities.isNull(command)) {
			throw new Exception("Command is null from the request");
		}

		// Only Save and Open set a forward name. Save returns the null path from processSave
		// because its result is written straight to the response, and every other command also
		// leaves forwardPath null.
		if ("Save".equals(command)) {

			forwardPath = processSave(request, response, allowanceDefinitionForm, userProfile);

		} else if ("Find".equals(command)) {
		} else if ("Open".equals(command)) {

			forwardPath = "success";
		}

		else if ("Delete".equals(command)) {
		} else if ("Close".equals(command)) {
		}

		return forwardPath;

	}

	private String processSearch(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, AllowanceDefinitionForm allowanceDefinitionForm) throws Exception {

		String responseXML = null;
		String forwardPath = null;
		Long roomSK = Long.valueOf(request.getParameter("roomSK"));

		log.info("roomSK---->" + roomSK);

		try {

			FeeDefinition feeDefinition = new FeeDefinition();

			responseXML = Utilities.convertToEscapes(responseXML);

			log.info("responseXML for search\n" + responseXML);

			setResponseXML(response, responseXML);

		} catch (Exception exception) {

			String exceptionMsg = null;

			exceptionMsg = exception.getMessage();

			log.info("Exception Message=====>" + exceptionMsg);

		}

		return forwardPath;
	}

	private String processSave(HttpServletRequest request, HttpServletResponse response, AllowanceDefinitionForm allowanceDefinitionForm, UserProfile userProfile) throws Exception {

		String responseXML = null;
		String forwardPath = null;
		// Parsed before the try block, so a missing or non-numeric roomSK throws
		// NumberFormatException directly to execute.
		Long roomSK = Long.valueOf(request.getParameter("roomSK"));

		log.info("roomSK---->" + roomSK);

		try {

			FeeDefinition feeDefinition = new FeeDefinition();
			java.util.ArrayList<FeeDetails> feeDetailsList = new java.util.ArrayList<FeeDetails>();

			feeDetailsList = AllowanceDefinitionHelper.toDomainObject(allowanceDefinitionForm, feeDetailsList, userProfile);

			// The service receives a fresh FeeDefinition together with the converted detail list
			// and returns the definition that is serialized below.
			feeDefinition = getService().SaveFeeDefinitionDetails(feeDefinition, feeDetailsList, userProfile);

			// XMLGeneration

			responseXML = XMLGenerationUtil.toXML(feeDefinition);

			responseXML = Utilities.convertToEscapes(responseXML);

			log.info("responseXML for search\n" + responseXML);

			setResponseXML(response, responseXML);

		} catch (Exception exception) {

			String exceptionMsg = null;

			exceptionMsg = exception.getMessage();

			log.info("Exception Message=====>" + exceptionMsg);

			// Rethrown after logging so that execute can still build the error forward.
			throw exception;

		}

		return forwardPath;
	}

	/**
	 * Each call asks AllowanceDefinitionService for its shared instance through getInstance
	 * instead of keeping it in a field.
	 */
	private AllowanceDefinitionService getService() throws Exception {

		return AllowanceDefinitionService.getInstance();

	}

}
