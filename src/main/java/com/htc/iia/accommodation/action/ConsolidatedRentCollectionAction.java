package com.htc.iia.accommodation.action;

import com.htc.iia.accommodation.form.ConsolidatedRentCollectionForm;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ConsolidatedRentCollectionAction extends BaseAction
{
	private static final Logger log = Logger
			.getInstance(ConsolidatedRentCollectionAction.class);

	/**
	 * Returns an action forward. Calls different methods on basis of the
	 * command parameter
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return actionForward
	 * @throws Exception
	 */
	public ActionForward execute(final ActionMapping actionMapping,
			final ActionForm actionForm, final HttpServletRequest request,
			final HttpServletResponse response) throws Exception
	{
		String forwardKey = null;
		ActionForward actionForward = null;
		ConsolidatedRentCollectionForm consolidatedRentCollectionForm = (ConsolidatedRentCollectionForm) actionForm;

		try
		{
			// prepare result style for later usage
			forwardKey = processCommand(request, response,
					consolidatedRentCollectionForm);

		} catch (Exception ex)
		{
			ex.printStackTrace();
			return ExceptionHandler.prepareException(request, actionMapping, ex);
		}

		actionForward = actionMapping.findForward(forwardKey);

		return actionForward;
	}

	private String processCommand(final HttpServletRequest request,
			final HttpServletResponse response,
			final ConsolidatedRentCollectionForm consolidatedRentCollectionForm)
			throws Exception
	{
		final UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String forwardKey = null;
		String command = request.getParameter("Cmd");

		log.info("Command: " + command);

		// dispatch on the command
		if (!Utilities.isNull(command))
		{
			if ("Save".equals(command))
			{
				// nothing to do
			} else if ("Find".equals(command))
			{
				// nothing to do
			} else if ("Open".equals(command))
			{
				forwardKey = "success";
			} else if ("Validate".equals(command))
			{
				Utilities.convertToLong(request
						.getParameter("courseSk"));
				Utilities
						.getTimeStamp(request.getParameter("attendanceDate"));
				Utilities.convertToLong(request
						.getParameter("batchSk"));

			} else if ("fetchBatchDate".equals(command))
			{
				Utilities.convertToLong(request
						.getParameter("courseSk"));
				Utilities.convertToLong(request
						.getParameter("batchSk"));
			} else if ("fetchSemester".equals(command))
			{
				// nothing to do
			}
		} else
		{
			throw new Exception("Command is null from the request");
		}
		// Forward the result style
		return forwardKey;
	}
}
