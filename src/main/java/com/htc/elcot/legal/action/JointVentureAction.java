/*
 * Struts action for joint-venture records, driven by the lowercase commands save, search and
 * delete when a UserProfile is in the session. Save and search write XML to the response. Any
 * other command, including a missing match, runs searchFromDashboard, which puts the record XML on
 * the request and forwards to "success". Each branch logs an audit string through the inherited
 * helpers.
 */
package com.htc.elcot.legal.action;

import com.htc.elcot.legal.db.JointVenture;
import com.htc.elcot.legal.form.JointVentureForm;
import com.htc.elcot.legal.helper.JointVentureHelper;
import com.htc.elcot.legal.service.JointVentureService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

/**
 * JointVenture Action.
 */
public class JointVentureAction extends LegalCaseBaseAction {

	/**
	 * LOG
	 */
	static final Logger LOG = Logger.getInstance(JointVentureAction.class);

	/**
	 * returns LOG
	 */
	@Override
	protected Logger getLog() {
		return LOG;
	}

	/**
	 * @param request
	 * @param response
	 * @param command
	 * @param actionForm
	 * @return String
	 */
	@Override
	protected String processCommand(final HttpServletRequest request, final HttpServletResponse response,
			final String command, final ActionForm actionForm) throws Exception {
		JointVentureForm form = (JointVentureForm) actionForm;
		UserProfile userProfile = getUserProfile(request);
		if (userProfile != null) {
			if ("save".equals(command)) {
				saveJointVenture(form, userProfile, command, response);
			} else if ("search".equals(command)) {
				search(form, userProfile, response);
			} else if ("delete".equals(command)) {
				// Long.valueOf throws NumberFormatException if the SK is null or not numeric, and
				// the base execute then handles that exception.
				JointVentureService.getInstance().deleteJointVenture(Long.valueOf(form.getJointVentureSK()));
				setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
				// This object is rebuilt from the form after the delete only so the audit string
				// can be formed.
				JointVenture JV = new JointVenture();
				JointVentureHelper.toDomainObject(form, JV, userProfile);
				createAuditLog(getAuditString(JV, COMMAND_DELETE, userProfile));

			} else {
				// Any command other than save, search or delete falls through to this branch,
				// which reads the key from the request rather than from the form.
				searchFromDashboard(request, response, userProfile);
				return "success";
			}
		}
		// Reached by save, search and delete, and when no profile is present.
		return null;
	}

	/**
	 * 
	 * @param form
	 * @param userProfile
	 * @param command
	 * @param response
	 * @return
	 * @throws Exception
	 */
	private String saveJointVenture(final JointVentureForm form, final UserProfile userProfile, final String command,
			final HttpServletResponse response) throws Exception {
		try {
			JointVenture JV = new JointVenture();
			JointVentureHelper.toDomainObject(form, JV, userProfile);
			// The variable is reassigned to the service result, so the response and the audit
			// reflect what was saved.
			JV = JointVentureService.getInstance().saveJointVenture(JV);
			setResponseXML(response, Utilities.convertToEscapes(XMLGenerationUtil.toXML(JV)));
			createAuditLog(getAuditString(JV, COMMAND_CREATE, userProfile));
		} catch (Exception ex) {
			LOG.info(" exception " + Arrays.toString(ex.getStackTrace()));
			ex.getStackTrace();
			ex.printStackTrace();
			String message = ex.getMessage();
			// Only this exact message becomes a client reply; any other exception is rethrown
			// unchanged, keeping its type, unlike CaseMasterAction.
			if ("Please enter a valid company id and ensure that it is not duplicated.".equals(message)) {
				setResponseXML(response, prepareResponseXML(message));
			} else {
				throw ex;
			}
		}
		// Returns null on every path that does not throw, so processCommand ignores this value.
		return null;
	}

	/**
	 * 
	 * @param form
	 * @param userProfile
	 * @param response
	 * @throws Exception
	 */
	private void search(final JointVentureForm form, final UserProfile userProfile, final HttpServletResponse response)
			throws Exception {
		// The SK is passed on as a String; converting it is left to the service.
		final String jointVentureSK = form.getJointVentureSK();
		final JointVenture JV = JointVentureService.getInstance().search(jointVentureSK);
		final String xml = XMLGenerationUtil.toXML(JV);
		LOG.debug("jointVenture details" + xml);
		setResponseXML(response, xml);
		createAuditLog(getAuditString(JV, COMMAND_SEARCH, userProfile));
	}

	/**
	 * 
	 * @param request
	 * @param response
	 * @param userProfile
	 * @throws Exception
	 */
	private void searchFromDashboard(final HttpServletRequest request, final HttpServletResponse response,
			final UserProfile userProfile) throws Exception {
		// The key comes from the VentureSK request parameter, not from the form.
		final String jointVentureSK = request.getParameter("VentureSK");
		final JointVenture JV = JointVentureService.getInstance().search(jointVentureSK);
		final String xml = XMLGenerationUtil.toXML(JV);
		// The page reached by the "success" forward reads this request attribute.
		request.setAttribute("ventureXML", xml);
		createAuditLog(getAuditString(JV, COMMAND_SEARCH, userProfile));
	}
}
