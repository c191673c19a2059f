package com.htc.iia.efin.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.YearlyBudgetConstants;
import com.htc.iia.efin.helper.YearlyBudgetHelper;
import com.htc.iia.efin.ib.YearlyBudgetIB;
import com.htc.iia.efin.service.YearlyBudgetService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for the yearly budget screen. The "command" parameter decides the work: save and
 * submit persist the budget, and every non-empty command refreshes the period dates and search
 * attributes.
 */
public class YearlyBudgetAction extends Action {
	static final Logger log = Logger.getInstance(YearlyBudgetAction.class);

	/**
	 * @param mapping
	 *            The ActionMapping instance
	 * @param form
	 *            The ActionForm instance
	 * @param request
	 *            HttpServletRequest instance
	 * @param response
	 *            HttpServletResponse instance
	 * @return ActionForward
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,

	HttpServletRequest request, HttpServletResponse response) {
		// The forward that will be returned finally
		String forwardPath = "success";
		String command = "";

		// Get the session attributes
		HttpSession session = request.getSession();
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		
		command = request.getParameter("command");

		try {
			// With no command, nothing is read or stored, and the request forwards to "success".
			if (!Utilities.isNull(command)) {

				// The profile is checked only once a command is present, because it supplies the
				// financial year and company used below.
				if (null == profile) {
					throw new Exception("Session expired");
				}

				// Only save and submit persist data, matched without regard to case. Other
				// commands, such as Open, only reload the screen values.
				if (command.equalsIgnoreCase("save")
						|| command.equalsIgnoreCase("submit")) {					
					processYearlyBudget(request, profile);					
				}

				// The budget year comes from the request, and the current year comes from the
				// profile. Period dates are stored only when the two match.
				setValuesInSession(session, profile.getFinancialYear(), profile
						.getCompanyID(), request
						.getParameter("currentFinancialYear"));
				setValuesInRequest(request);
				forwardPath = "Find";
				if (command.equalsIgnoreCase("Open")) {
					forwardPath = "open";
				}
			}
		} catch (Exception exception) {
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		// Returns the error page in case of exception else returns the list
		// page.
		return mapping.findForward(forwardPath);
	}

	/**
	 * Process the Yearly Budget Amount
	 * 
	 * @param request
	 * @param profile
	 * @throws Exception
	 */
	private void processYearlyBudget(HttpServletRequest request,
			UserProfile profile) throws Exception {
		try {
			YearlyBudgetIB yearlyBudgetIB = buildYearlyBudgetIB(request, profile);
			saveYearlyBudget(request, yearlyBudgetIB);	
		} catch (Exception exception) {
			// Only these two messages reach the page. Any other exception is rethrown, so
			// execute's handler deals with it.
			if ("No final approver found for this transaction.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "
						+ exception.getMessage());
				request.setAttribute("Message", exception.getMessage());
			} else if ("No role assigned for the approving persons.".equals(exception.getMessage())){
				request.setAttribute("Message", exception.getMessage());
			} else {
				throw exception;
			}
		}		
	}

	/**
	 * This method is used to the save yearly budget details
	 * @param request
	 * @param yearlyBudgetIB
	 * @throws Exception
	 */
	private void saveYearlyBudget(HttpServletRequest request,
			YearlyBudgetIB yearlyBudgetIB) throws Exception {
		// The success message is set only when the service returns true. A false result leaves no
		// message.
		if (YearlyBudgetService.saveBudgetDetails(yearlyBudgetIB)){
			request.setAttribute("Message", "Transaction completed successfully");
		}
	}
	
	/**
	 * This method is used to build the <code>YearlyBudgetIB</code> object
	 * @param request
	 * @param userProfile
	 * @return the built YearlyBudgetIB
	 * @throws Exception
	 */
	private YearlyBudgetIB buildYearlyBudgetIB(HttpServletRequest request, UserProfile userProfile)
			throws Exception {
		ArrayList arrListBudgets = new ArrayList();
		YearlyBudgetIB yearlyBudgetIB = new YearlyBudgetIB();

		HashMap hMapYearlyBudgets = YearlyBudgetConstants
				.getYearlyBudgetMapping();
		String xmlString = request.getParameter("hdnXML");

		// The hdnXML parameter is turned into GLBudgetAssignment objects using the field mapping
		// from YearlyBudgetConstants.
		arrListBudgets = YearlyBudgetHelper.toDomainObject(xmlString,
				"com.htc.iia.efin.db.GLBudgetAssignment",
				hMapYearlyBudgets, arrListBudgets);

		yearlyBudgetIB = YearlyBudgetHelper.covertToFormBean(yearlyBudgetIB, userProfile, arrListBudgets);

		return yearlyBudgetIB;
	}

	/**
	 * This method is used to set the values in session
	 * @param session
	 * @param currentYear
	 * @param companyID
	 * @param budgetYear
	 * @throws Exception
	 */
	private void setValuesInSession(HttpSession session, String currentYear,
			String companyID, String budgetYear) throws Exception {

		if (!Utilities.isNull(budgetYear) && currentYear.equals(budgetYear)) {
			// Fetches the starting and end dates of the current period
			ArrayList arrPeriods = YearlyBudgetService.getInstance()
					.getPeriodDetails(companyID, "CO");

			// Index 0 is not read. Indices 1 and 2 must hold the start and end as strings in
			// Timestamp.valueOf format; any other format throws, and execute's handler deals with
			// it.
			if (arrPeriods != null && arrPeriods.size() > 0) {
				// the array list contains the start and end dates
				Timestamp periodStartDate = Timestamp.valueOf((String) arrPeriods.get(1));
				Timestamp periodEndDate = Timestamp.valueOf((String) arrPeriods.get(2));
				
				// add six months to the period start date
				Timestamp periodFirstHalfEndDate = Utilities.addMonths(periodStartDate,6);
				
				session.setAttribute("periodStartDate", Utilities.getDateFromTimestamp(periodStartDate));
				session.setAttribute("periodEndDate", Utilities.getDateFromTimestamp(periodEndDate));
				session.setAttribute("periodFirstHalfEndDate", Utilities.getDateFromTimestamp(periodFirstHalfEndDate));
			}
		}		
	}

	/** This method sets the values in the request
	 * @param request
	 */
	private void setValuesInRequest(HttpServletRequest request) {

		request.setAttribute("glTypeSKForBudget", request.getParameter("glTypeSKForBudget"));
		request.setAttribute("previousFinanicalYear", request.getParameter("previousFinanicalYear"));
		request.setAttribute("currentFinancialYear", request.getParameter("currentFinancialYear"));
		request.setAttribute("nextFinanacialYear", request.getParameter("nextFinanacialYear"));
		
		// A missing parameter becomes empty, which selects the criteria that do not depend on a
		// site.
		String siteSK = request.getParameter("siteSK") == null ? ""	: request.getParameter("siteSK");
		// siteSK is placed into SQL text, so only numeric values are accepted
		siteSK = siteSK.trim();
		// The whole value must be an optional minus sign followed by digits. Any other value is
		// blanked and falls back to the criteria that do not depend on a site.
		if (!siteSK.matches("-?\\d*")) {
			siteSK = "";
		}
		if (Utilities.isNull(siteSK)) {
			// Without a site, rows with ste_sk -1 are excluded and rows with a null ste_sk are
			// kept.
			request.setAttribute("searchCriteria",	" and (ste_sk is null or ste_sk != -1) ");

		} else {
			// With a site, a row matches its own site. The two subqueries do not refer to the row,
			// so if either this site or site 0 has an active, accessible role-access record, every
			// row matches.
			request.setAttribute("searchCriteria",
					" and ( ste_sk = "		
							+ siteSK
							+ " or case when (select count(*) from fin_gl_account_role_access where ste_sk = "
							+ siteSK
							+ " and status_flag = 'Y' and is_accessible = 'Y') > 0 then true else false end "
							+" or " 
							+" case when (select count(*) from fin_gl_account_role_access where ste_sk = 0 and status_flag = 'Y' "
							+" and is_accessible = 'Y') > 0 then true else false end)");
		}
	}
}
