/*
 * Handles the approval list screen: execute delegates to processCommand, which copies the list
 * name and filter parameters back as request attributes and then acts on Cmd. "Save" parses the
 * posted approval XML, sends the records to the approval service and sets a completion or error
 * message. "Find" sets the workflow document code and, for the four work-order lists, a date
 * condition. Both commands return the "List" forward, and any other command leaves the key null.
 * Messages pass between methods only as request attributes.
 */
package com.htc.iia.accommodation.action;

import com.htc.iia.accommodation.constants.AccommodationApprovalConstants;
import com.htc.iia.accommodation.helper.AccommodationApprovalHelper;
import com.htc.iia.accommodation.service.AccommodationApprovalService;
import com.htc.iia.accommodation.vo.AccommodationApprovalVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AccommodationApprovalAction extends BaseAction
{

	private static final Logger log = Logger
			.getInstance(AccommodationApprovalAction.class);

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

		try
		{
			// prepare result style for later usage
			forwardKey = processCommand(request, response);

		} catch (Exception ex)
		{
			ex.printStackTrace();
			log.fatal("Exception occured in the execute method of AccommodationApprovalAction: ",
					ex);
			// The exception text is stored under errorMessage before ExceptionHandler chooses the
			// forward.
			request.setAttribute("errorMessage", ex.getMessage());
			return ExceptionHandler
					.prepareException(request, actionMapping, ex);
		}
		// A missing or unrecognised Cmd leaves forwardKey null, and it is passed to findForward as
		// it is.
		actionForward = actionMapping.findForward(forwardKey);

		return actionForward;
	}

	private String processCommand(final HttpServletRequest request,
			final HttpServletResponse response) throws Exception
	{
		final UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String forwardKey = null;
		String command = request.getParameter("Cmd");
		String listname = request.getParameter("documentListName");
		// With no documentListName, the list defaults to WorkOrderIndentApprovalList, which then
		// drives the document code and the date-condition check.
		if (Utilities.isNull(listname))
		{
			listname = "WorkOrderIndentApprovalList";
		}
		log.info("ListName------------>" + listname);
		log.info("documentListName------------>"
				+ request.getParameter("documentListName"));
		// The listName attribute prefers documentListName and falls back to the listName
		// parameter. If both are absent, setAttribute gets null, which under the Servlet API
		// removes the attribute.
		if (request.getParameter("documentListName") != null)
		{
			request.setAttribute("listName",
					request.getParameter("documentListName"));
		} else
		{
			request.setAttribute("listName", request.getParameter("listName"));

		}
		request.setAttribute("txtFromDate",
				request.getParameter("txtFromDate"));
		request.setAttribute("txtToDate", request.getParameter("txtToDate"));

		request.setAttribute("RoleSk", request.getParameter("RoleSk"));
		request.setAttribute("orgSK", request.getParameter("orgSK"));
		request.setAttribute("partySK", request.getParameter("partySK"));
		request.setAttribute("companyID", request.getParameter("companyID"));
		// if command is saving the approval records
		if (!Utilities.isNull(command) && "Save".equals(command))
		{
			saveApprovalDetails(request, response);
			// Uses the listName attribute when it is set, else the defaulted listname. For
			// example, with neither parameter sent the attribute is absent, so the code for
			// WorkOrderIndentApprovalList is used.
			request.setAttribute("wf_document_code",
					AccommodationApprovalConstants
							.getDocumentCode(request.getAttribute("listName") != null
									? request.getAttribute("listName").toString()
									: listname));
			// The completion message below is added only when saveApprovalDetails left no
			// errorMessage, so a failed save still forwards to List, carrying the error text.
			forwardKey = "List";
			// to get the messages
			if (request.getAttribute("errorMessage") == null)
				buildMessage(request, "Message", "Label.TransactionCompleted");
		}

		// if command is finding the approval records
		if (!Utilities.isNull(command) && "Find".equals(command))
		{
			request.setAttribute("wf_document_code",
					AccommodationApprovalConstants.getDocumentCode(listname));

			// Only these four work-order lists get the extra date condition; other lists receive
			// just the document code.
			if (listname
					.equals("WorkOrderIndentApprovalList")
					|| listname
							.equals("WorkOrderRequestApprovalList")
					|| listname
							.equals("WorkOrderResponseApprovalList")
					|| listname
							.equals("WorkOrderCertificationApprovalList"))

			{
				AccommodationApprovalHelper.setWorkOrderDateCondition(request);

			}

			forwardKey = "List";

		}

		// Forward the result style
		return forwardKey;
	}

	private void saveApprovalDetails(final HttpServletRequest request,
			final HttpServletResponse response) throws Exception
	{
		final UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		// Parsing happens outside the try below, so a malformed XML failure reaches execute
		// instead of becoming a message.
		String approvalXML = request
				.getParameter("hdnAccommodationApprovalXML");

		log.info("*********************approvalXML*********************"
				+ approvalXML);
		ArrayList<AccommodationApprovalVO> approvalVO = AccommodationApprovalHelper
				.getApprovalDetails(approvalXML, userProfile);
		// save the approval details
		try
		{
			// A service failure is turned into an errorMessage attribute, which also suppresses
			// the completion message in processCommand.
			AccommodationApprovalService.getInstance().processApproval(
					approvalVO, userProfile);

		} catch (Exception ex)
		{
			ex.printStackTrace();
			buildMessage(request, "errorMessage", "Unable to complete the transaction.");
		}

	}

	private void buildMessage(final HttpServletRequest request,
			final String messageKey, final String value)
	{
		request.setAttribute(messageKey, value);
		return;
	}

}
