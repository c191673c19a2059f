/*
 * Serves the consolidated monthly rent collection screen, dispatching on Cmd. "Find" loads the
 * allocations for billDate's month into the ConsolidatedRentCollectionList attribute. "Save" first
 * creates a paid rent bill for each listed allocation that has none, then reloads the list. "Open"
 * only forwards, while the other recognised commands convert parameters, discard the results and
 * leave the forward key null. A missing Cmd throws, and execute hands the exception to
 * ExceptionHandler.
 */
package com.htc.iia.accommodation.action;

import com.htc.iia.accommodation.form.ConsolidatedRentCollectionForm;
import com.htc.iia.accommodation.form.RentCollectionForm;
import com.htc.iia.accommodation.helper.RentCollectionHelper;
import com.htc.iia.accommodation.service.RentCollectionService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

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
		// The cast form is passed to processCommand, which does not read it.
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
				// a bill of the month's rent for each allocation listed without one, as the rent collection screen saves it
				for (Object row : fetchAllocations(request, userProfile))
				{
					ArrayList<?> columns = (ArrayList<?>) row;
					// An empty first column marks an allocation without a bill, so only those rows
					// are billed and rows with a value there are skipped.
					if (Utilities.isNull((String) columns.get(0)))
					{
						RentCollectionForm bill = new RentCollectionForm();
						// Columns are read by position from the query row: 1 allocation, 2 guest
						// name, 5 accommodation type, 9 days, 10 total amount, and 12 charge type
						// inside the XML.
						bill.setAllocationNumberSK((String) columns.get(1));
						bill.setGuestname((String) columns.get(2));
						bill.setAccomodationtypeCode((String) columns.get(5));
						bill.setBillDate(request.getParameter("billDate"));
						bill.setNoOfDays((String) columns.get(9));
						bill.setTotalAmt((String) columns.get(10));
						bill.setStatus("PAID");
						// The details XML holds one PAID row dated billDate with billDetailSK 0.
						// For example, a total of 4500 and charge type 3 give a single row of
						// amount 4500 under charge type 3.
						bill.setBillDetailsXML("<ROOT><ROW><billDetailSK>0</billDetailSK><chargeTypeSK>" + columns.get(12) + "</chargeTypeSK><status>PAID</status><paymentDate>"
								+ request.getParameter("billDate") + "</paymentDate><amount>" + columns.get(10) + "</amount></ROW></ROOT>");
						// Each bill is saved by its own service call; an exception stops the loop
						// and reaches execute.
						RentCollectionService.getInstance().saveExpenseDetails(RentCollectionHelper.headerToDomainObject(bill, userProfile),
								RentCollectionHelper.detailsToDomainObject(bill, userProfile), userProfile);
					}
				}
				// The list is queried again after saving so the rows that were just billed show
				// their new bills.
				request.setAttribute("ConsolidatedRentCollectionList", fetchAllocations(request, userProfile));
				forwardKey = "success";
			} else if ("Find".equals(command))
			{
				request.setAttribute("ConsolidatedRentCollectionList", fetchAllocations(request, userProfile));
				forwardKey = "success";
			} else if ("Open".equals(command))
			{
				forwardKey = "success";
			} else if ("Validate".equals(command))
			{
				// These branches only convert parameters; the results are discarded and forwardKey
				// stays null.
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

	/** The allocations staying in the month of the request's billDate, with their days, rent and bill. */
	private static ArrayList<?> fetchAllocations(final HttpServletRequest request, final UserProfile userProfile) throws Exception
	{
		// BillDate is passed as the raw request string, and the rows returned are lists of column
		// values that processCommand reads by index.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("BillDate", request.getParameter("billDate"));
		params.put("CompanyID", userProfile.getCompanyID());
		return QueryManager.executeQuery("ConsolidatedRentCollectionSQL", params);
	}
}
