package com.htc.elcot.legal.action;

import com.htc.elcot.legal.db.AuditLoggable;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Priority;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Base Action class
 */
public abstract class LegalCaseBaseAction extends BaseAction {

	/**
	 * COMMAND_CREATE
	 */
	protected static final String COMMAND_CREATE = "Create";

	/**
	 * COMMAND_SEARCH
	 */
	protected static final String COMMAND_SEARCH = "Search";

	/**
	 * COMMAND_UPDATE
	 */
	protected static final String COMMAND_UPDATE = "Update";
	
	/**
	 * COMMAND_DELETE
	 */
	protected static final String COMMAND_DELETE = "Delete";
	
	
	private static final String AUDIT_COLUMN_SEPERATOR = " : ";
	private static final String AUDIT_DELIM = " #$#%# ";

	/**
	 * @param domain
	 * @param request
	 * @return
	 */
	protected static String getAuditString(final AuditLoggable domain, final String cmd,
			final HttpServletRequest request) {
		return LegalCaseBaseAction.getAuditString(domain, cmd, getUserProfile(request));
	}

	/**
	 * @param domain
	 * @param profile
	 * @return String
	 */
	protected static String getAuditString(final AuditLoggable domain, final String cmd,
			final UserProfile profile) {
		Map<String, String> auditables = new HashMap<String, String>();
		auditables.put("userId", profile.getUserID());
		auditables.put("userName", profile.getUserName());
		auditables.put("date", Utilities.getDisplayDate(Utilities.now()));
		auditables.put("time", Utilities.getFullTimeFromTimestamp(Utilities.now()));
		auditables.put("command", cmd);
		auditables.putAll(domain.getAuditMap());
		return getAuditString(auditables);

	}

	protected static String getAuditString(final Map<String, String> auditMap) {
		List<String> auditables = new ArrayList<String>();
		for (Map.Entry<String, String> entry : auditMap.entrySet()) {
			String value = entry.getValue();
			auditables.add(entry.getKey() + AUDIT_COLUMN_SEPERATOR + (value == null ? "" : value));
		}
		return join(auditables,AUDIT_DELIM);
	}

	/**
	 * COMMAND
	 */
	protected static String getCommand(final HttpServletRequest request) throws Exception {
		final String command = request.getParameter("Cmd");
		if (Utilities.isNull(command)) {
			throw new Exception("Missing Command from request");
		}
		return command;
	}

	/**
	 * USER PROFILE
	 */
	protected static UserProfile getUserProfile(final HttpServletRequest request) {
		final HttpSession session = request.getSession(true);
		final UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		return profile;
	}

	private static String join(Collection<String> auditables, String delimeter) {
		return join(auditables.toArray(new String[auditables.size()]), delimeter);
	}

	private static String join(Object[] objects, String delimeter) {
		if (objects != null) {
			StringBuffer buffer = new StringBuffer("");
			int len = objects.length;
			for (int cntr = 0; cntr < len; cntr++) {
				buffer.append(String.valueOf(objects[cntr]));
				boolean isLast = cntr == len - 1;
				// if not last element append join delimeter
				if (!isLast) {
					buffer.append(delimeter);
				}
			}
			return buffer.toString();
		}
		return null;

	}

	/**
	 * The method will create Audit trail log
	 * 
	 * @param auditString
	 *            {@link String}
	 */
	protected void createAuditLog(final String auditString) {
		getLog().info(auditString);
	}

	/**
	 * This is the main action called from the Struts framework.
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance.
	 * @param form
	 *            The optional ActionForm bean for this request.
	 * @param request
	 *            The HTTP request we are processing.
	 * @param response
	 *            The HTTP response we are creating.
	 * @return {@link ActionForward}
	 */
	public ActionForward execute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
			final HttpServletResponse response) {
		try {

			getLog().info("action called : " + mapping.getPath());
			final String command = getCommand(request);
			final String returnForward = this.processCommand(request, response, command, form);
			getLog().info("returning forward : " + returnForward);
			return Utilities.isNull(returnForward) ? null : mapping.findForward(returnForward);
		} catch (final Exception e) {
			e.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, e);
		}
	}

	/**
	 * Audit Priority
	 */
	protected Priority getAuditLogPriority() {
		return Priority.INFO;
	}

	/**
	 * Defined in the subclasses
	 * 
	 * @return Logger
	 */
	protected abstract Logger getLog();


	/**
	 * Process Command Function
	 * @param request
	 * @param response
	 * @param commandArg
	 * @param actionForm
	 * @return
	 * @throws Exception
	 */
	protected abstract String processCommand(HttpServletRequest request, HttpServletResponse response,
			String commandArg, ActionForm actionForm) throws Exception;
}
