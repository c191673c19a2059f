/*
 * Serves the payroll home page. The user's PMA role chooses between the success and success_normal
 * forwards, and a user with no menu privileges in the module is sent to errorPage. The dashBoard
 * command also loads approval counts into the session. processDashboard runs only after the
 * privilege check passes, and its failures are printed and ignored so the chosen page still opens.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.service.PayrollDashboardService;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PayrollHomeAction extends Action
{

	final static Logger			log							= Logger.getInstance(PayrollHomeAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		
		Long userMenuCount = null;
		String forwardTo = "success";
		String command = (request.getParameter("Cmd") != null) ? request.getParameter("Cmd") : "";
		HttpSession session = request.getSession(true);
		
		// The session is created if absent, but the profile must already be stored there. A null
		// profile makes getPmaRole below throw, and execute does not catch it.
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		
		Boolean admin = false;
		
		PayrollDashboardService service = PayrollDashboardService.getInstance();
		admin = service.isAdminRole(userProfile.getPmaRole());
		
		if(!admin){
			forwardTo="success_normal";
		}

		String showMenu = "Y";		
		// showMenu is fixed at "Y", so the privilege check runs on every request. A count of 0
		// returns errorPage before any dashboard work.
		if (showMenu.equals("Y"))
		{
			userMenuCount = checkMenuPrivilege(userProfile);
			if (userMenuCount.longValue() == 0)
			{
				return mapping.findForward("errorPage");
			}
		}

		if ("dashBoard".equals(command))

		{
			try
			{
				processDashboard(request, userProfile);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}

		return mapping.findForward(forwardTo);
	}

	/**
	 * Runs the dashboard count query for the user's company, role, department and person
	 * and stores the counts in the session under "RecordCount".
	 */
	public void processDashboard(HttpServletRequest request, UserProfile userProfile) throws Exception
	{

		String documentCode = "";
		HashMap params = new HashMap();
		HashMap resultMap = new HashMap();

		ArrayList resultListTemp = null;
		Iterator itr = null;
		

		String companyID = userProfile.getCompanyID();
		Long roleSK = Utilities.convertToLong(userProfile.getPrimaryRoleSK());
		Long orgSK = null;
		// orgSK stays null for users without a department and is still passed to the query as
		// null.
		if (!Utilities.isNull(userProfile.getDepartmentSK()))
		{
			orgSK = Utilities.convertToLong(userProfile.getDepartmentSK());
		}
		
		documentCode = "PAYROLL";

		// person SK is taken from the user profile
		
		StringBuffer personSK=new StringBuffer(userProfile.getPrsSK());

		params.put("personSK", personSK);
		params.put("companyID", companyID);
		params.put("roleSK", roleSK);
		params.put("orgSK", orgSK);
		params.put("documentCode", documentCode);

		resultListTemp = QueryManager.executeQuery("ClaimsAndBillsApprovalListCountsSQL", params);


		itr = resultListTemp.iterator();
		
		while (itr.hasNext())
		{
			ArrayList resultList = (ArrayList) itr.next();
			// Each result row is a list. Rows with at least two columns map the first column to
			// the second, with later rows overwriting earlier ones of the same key, and shorter or
			// null rows are skipped. For example, rows [A, 3] and [B, 5] give {A=3, B=5}.
			if (resultList != null && resultList.size() > 1)
				resultMap.put(resultList.get(0), resultList.get(1));
		}

		// The counts are kept in the session, so they stay available to later pages until the next
		// dashBoard request replaces them.
		request.getSession().setAttribute("RecordCount", resultMap);			
	}

	/**
	 * Returns the menu privilege count of the logged-in user for the user's module.
	 * @param userProfile
	 * @return Long
	 * @throws Exception
	 */
	private static Long checkMenuPrivilege(UserProfile userProfile) throws Exception
	{
		SecurityFactory apiSpecificFactory = new SecurityFactory();
		SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();
		// The count depends only on the user ID and the module key, not on the role checked in
		// execute.
		return securityAPI.checkMenuPrivilege(userProfile.getUserID(), userProfile.getModuleSK());
	}

}
