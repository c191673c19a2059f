package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.LOPDeductionInstructionVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.form.LOPDeductionInstructionForm;
import com.htc.iia.hrms.helper.LOPDeductionInstructionHelper;
import com.htc.iia.hrms.service.LOPDeductionInstructionService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Handles the LOP deduction screen. Navigation comes through "Cmd", and popup and save come
 * through "command".
 */
public class LOPDeductionInstructionAction extends BaseAction {

	/**
	 * This method overrides super class <code> execute() </code> method and handles
	 * all the request coming from the UI.
	 * 
	 * @param mapping
	 * @param form    this is used to capture the request from ui
	 * @param request
	 * @param response
	 * @return ActionForward by using ActionMapping
	 * @throws Exception if the session is expired than we throws exception Session
	 *                   expired
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		LOPDeductionInstructionForm lopDeductionInstructionForm = (LOPDeductionInstructionForm) form;
		String forwardPath = null;
		String message = null;
		String command = request.getParameter("Cmd");
		String cmd = request.getParameter("command");

		/** these are the parameter used in this action class */
		Timestamp payPeriodStartDate = null;
		Timestamp payPeriodEndDate = null;
		Long payPeriodSK = null;
		Long personSK = null;

		try {
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			// Session expiry is checked before any command, so both parameters need a logged-in
			// user.
			if (userProfile == null)
				throw new Exception("Session expired");
			// "Cmd" is tested first. If both parameters are sent, a navigation command wins.
			if (!Utilities.isNull(command)) {
				if ("Find".equals(command) || "Edit".equals(command) || "First".equals(command)
						|| "Last".equals(command) || "PgDown".equals(command) || "PgUp".equals(command)) 
				{
					forwardPath = "success";
					return mapping.findForward(forwardPath);
				}
			}

			if (!Utilities.isNull(cmd)) {
				if ("popup".equals(cmd)) {
					forwardPath = showLOPDeductionPopup(lopDeductionInstructionForm, payPeriodStartDate, payPeriodEndDate,
							payPeriodSK, personSK, request);
					return mapping.findForward(forwardPath);
				}

				else if ("Save".equals(cmd)) {
					saveLOPDeduction(lopDeductionInstructionForm, payPeriodStartDate, payPeriodEndDate, personSK,
							userProfile, request, response);
					// Save has already written its XML to the response, so no forward is named.
					forwardPath = null;
					return mapping.findForward(forwardPath);
				}

			}
		} catch (DuplicateRecordFoundException exception) {
			// Pay-period duplicates are reported with this message. The general catch below would
			// not show them.
			message = "Pay Period already exists.Please select a different pay period. ";
			setResponseXML(response, prepareResponseXML(message));
		} catch (Exception exception) {
			// display the message in the ui (toast message)
			String exceptionXML = null;
			// Any other failure, including a missing or non-numeric request parameter, is logged and
			// writes a general failure message.
			if ("Session expired".equals(exception.getMessage())) {
				exceptionXML = prepareResponseXML("Session expired");
			} else {
				exception.printStackTrace();
				exceptionXML = prepareResponseXML("Unable to complete the request. Please try again.");
			}
			setResponseXML(response, exceptionXML);
		}

		return mapping.findForward(forwardPath);

	}

	/**
	 * This method is used fetch the lopDetails and set the fetched value in
	 * lopDeductionInstructionForm
	 * 
	 * @param lopDeductionInstructionForm receives the lopDetailXML value
	 * @param payPeriodStartDate
	 * @param payPeriodEndDate
	 * @param payPeriodSK
	 * @param personSK
	 * @param request
	 * @return "lopdeduction" as a ActionForward
	 * @throws Exception
	 */
	public String showLOPDeductionPopup(LOPDeductionInstructionForm lopDeductionInstructionForm,
			Timestamp payPeriodStartDate, Timestamp payPeriodEndDate, Long payPeriodSK, Long personSK,
			HttpServletRequest request) throws Exception {
		// The dates and keys passed in are ignored. Each is read from the request here, and the
		// reassignment does not reach the caller.
		payPeriodSK = Long.valueOf(request.getParameter("payPeriodSK"));
		payPeriodStartDate = Utilities.getTimeStamp(request.getParameter("payPeriodStartDate"));
		payPeriodEndDate = Utilities.getTimeStamp(request.getParameter("payPeriodEndDate"));
		personSK = Long.valueOf(request.getParameter("personSK"));

		// The list is not typed. It is turned into XML and put on the form for the popup page to
		// read.
		List lopDetails = LOPDeductionInstructionService.getInstance().fetchLOPDetails(payPeriodStartDate,
				payPeriodEndDate, payPeriodSK, personSK);
		String lopDetailXML = XMLGenerationUtil.toXML(lopDetails);
		lopDeductionInstructionForm.setLopDetailXML(lopDetailXML);
		return "lopdeduction";

	}

	
	/**
	 * 
	 * This method is used to save the LOP details
	 * 
	 * @param lopDeductionInstructionForm supplies the lopDetailXML value to save
	 * @param payPeriodStartDate
	 * @param payPeriodEndDate
	 * @param personSK
	 * @param userProfile
	 * @param request
	 * @param response
	 * @throws DuplicateRecordFoundException if Pay period values is Exists then we throw
	 * @throws Exception
	 */
	public void saveLOPDeduction(LOPDeductionInstructionForm lopDeductionInstructionForm, Timestamp payPeriodStartDate,
			Timestamp payPeriodEndDate, Long personSK, UserProfile userProfile, HttpServletRequest request,
			HttpServletResponse response) throws DuplicateRecordFoundException, Exception {
	    // payPeriodSK is not read here. The save is keyed by person, the date range and the
	    // profile's company ID.
	    payPeriodStartDate = Utilities.getTimeStamp(request.getParameter("payPeriodStartDate"));
		payPeriodEndDate = Utilities.getTimeStamp(request.getParameter("payPeriodEndDate"));
		personSK = Long.valueOf(request.getParameter("personSK"));

		// The rows to save come from the XML the popup posted back in the form, not from separate
		// request parameters.
		ArrayList<LOPDeductionInstructionVO> lopDeductionDetails = LOPDeductionInstructionHelper.toLOPDeductionInstructionVO(lopDeductionInstructionForm.getLopDetailXML(), userProfile);
		List lopDetails = LOPDeductionInstructionService.getInstance().saveLOPDetails(lopDeductionDetails, personSK,
				payPeriodStartDate, payPeriodEndDate, userProfile.getCompanyID());

		String responseXML = XMLGenerationUtil.toXML(lopDetails);
		setResponseXML(response, responseXML);

	}
}
