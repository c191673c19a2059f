/*
 * Serves the stores home page as a Struts action. Requests with no session user profile, or whose
 * user holds no menu privileges, are forwarded to "errorPage". Otherwise the forward is "success"
 * for admin roles and "success_normal" for every other role. When the Cmd parameter is
 * "dashBoard", approval counts are also loaded into the session before forwarding.
 */
package com.htc.iia.stores.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;
import com.htc.iia.stores.service.StoresDashboardService;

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

public class StoresHomeAction extends Action 
{
	public StoresHomeAction() 
	{
		
	}
	
	public ActionForward execute(ActionMapping mapping, ActionForm anActionForm, HttpServletRequest request, HttpServletResponse response)  throws Exception
	{
		Long userMenuCount = null;
		String forwardValue = "success";
		// A missing Cmd becomes an empty string, so the "dashBoard" comparison below needs no null
		// check.
		String approvalStatus = (request.getParameter("Cmd") != null) ? request.getParameter("Cmd") : "";
		HttpSession session = request.getSession();		 
		UserProfile userProfile = (UserProfile)session.getAttribute("userProfile");
		if(userProfile == null)
		{
			return mapping.findForward("errorPage");
		}
		
		Boolean isAdminUser = false;
		
		StoresDashboardService storesDashboardService = StoresDashboardService.getStoresDashboardService();
		
		// The admin decision rests only on the profile's PMA role; it selects the landing forward
		// and nothing else.
		isAdminUser = storesDashboardService.isAdminRole(userProfile.getPmaRole());
		
		if(!isAdminUser)
		{			
			forwardValue = "success_normal";
		}
		
		
			String disableMenuCheck = "Y";
			if(disableMenuCheck.equals("Y"))
			{
				// A count of zero means the user has no menu entries for this module, so the page
				// is refused rather than shown empty.
				userMenuCount = checkMenuPrivilege(userProfile);
				if(userMenuCount.longValue() == 0 )
				{
					return mapping.findForward("errorPage");
				}
			}
		
		if("dashBoard".equals(approvalStatus))
		{
			try{
				// Dashboard failures are printed and swallowed, so the page still forwards
				// normally, without a fresh "RecordCount".
				processDashboard(request, userProfile);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
			
		return mapping.findForward(forwardValue);
			
	}
	
	public void processDashboard(HttpServletRequest request, UserProfile userProfile) throws Exception{
		
			HashMap parametersMap = new HashMap();
			HashMap recordCount = new HashMap();
			StringBuffer companyID = new StringBuffer(userProfile.getCompanyID());
			StringBuffer roleSK = new StringBuffer(userProfile.getPrimaryRoleSK());
			StringBuffer orgSK = new StringBuffer(userProfile.getDepartmentSK());
			StringBuffer documentCode = new StringBuffer("STORES");
			StringBuffer personSK = new StringBuffer(userProfile.getPrsSK());
		
		
			parametersMap.put("personSK", personSK);
			parametersMap.put("companyID",companyID);
			parametersMap.put("roleSK",roleSK);
			parametersMap.put("orgSK",orgSK);
			parametersMap.put("documentCode",documentCode);

			// Each row is expected as a list whose first element is a key and whose second is its
			// count. Rows with fewer than two elements are skipped, and a repeated key overwrites
			// the earlier count.
			ArrayList listCount = QueryManager.executeQuery("StoresApprovalListCountsSQL", parametersMap);
			Iterator listIterator = listCount.iterator();
			while(listIterator.hasNext()){
				ArrayList recordList = (ArrayList)listIterator.next();
				if(recordList!=null && recordList.size()>1){
					recordCount.put(recordList.get(0), recordList.get(1));
				}
			}
			request.getSession().setAttribute("RecordCount", recordCount);
		}
		
	/**
	 * A new SecurityFactory is created on every call; the returned count is for the profile's user
	 * ID within its module SK.
	 */
	private static Long checkMenuPrivilege(UserProfile userProfile)throws Exception
	{
		SecurityFactory apiSpecificFactory = new SecurityFactory();
		SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();
		Long userMenuCount = securityAPI.checkMenuPrivilege(userProfile.getUserID(),userProfile.getModuleSK());

		return userMenuCount;
	}

}
