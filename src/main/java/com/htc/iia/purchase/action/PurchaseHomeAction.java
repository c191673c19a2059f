/*
 * Serves the purchase module home page. PurchaseDashboardService decides whether the user's roles
 * count as admin, which picks "success" or "success_normal". The security API counts the user's
 * menu privileges for the module, and zero sends the user to "errorPage". For Cmd "dashBoard",
 * per-list record counts are queried and stored in the session as RecordCount. A UserProfile must
 * be in the session under "userProfile".
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.service.PurchaseDashboardService;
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

public class PurchaseHomeAction extends Action  {

	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)
		throws Exception
	{
		Long userMenuCount=null;
		String forwardPath="success";
		// A missing Cmd becomes "" so the string comparison below is null-free.
		String command=request.getParameter("Cmd")!=null?request.getParameter("Cmd"):"";
		HttpSession session=request.getSession();
		UserProfile userProfile=(UserProfile)session.getAttribute("userProfile");


		Boolean admin=false;
		PurchaseDashboardService service=PurchaseDashboardService.getPurchaseDashboardService();
		admin=service.isAdminRole(userProfile.getPmaRole());
		if(!admin){
			forwardPath="success_normal";
		}
		//Check if there is security then only check menu privilege
		boolean performSecurityCheck="Y".equals("Y");
		if(performSecurityCheck){
			userMenuCount=checkMenuPrivilege(userProfile);
			// The Long is unboxed here. Zero privileges means the user has no menu entries in this
			// module, so the dashboard is skipped.
			if(userMenuCount==0) return mapping.findForward("errorPage");
		}

		if("dashBoard".equals(command)){
			try{
				processDashboard(request,userProfile);
			}catch(Exception e){
				e.printStackTrace();
				// On failure, old counts are removed so the page cannot show stale numbers, and
				// the normal forward still follows.
				session.removeAttribute("RecordCount");
			}
		}

		return mapping.findForward(forwardPath);
	}
public void processDashboard(HttpServletRequest request,UserProfile userProfile) throws Exception{

		HashMap parameters=new HashMap();
		HashMap listCounts=new HashMap();
		// new StringBuffer(null) throws NullPointerException, so every profile value must be
		// non-null. A null value ends up in the caller's catch.
		StringBuffer companyID=new StringBuffer(userProfile.getCompanyID());
		StringBuffer roleSK=new StringBuffer(userProfile.getPrimaryRoleSK());
		StringBuffer orgSK=new StringBuffer(userProfile.getDepartmentSK());
		StringBuffer code=new StringBuffer("PURCHASE");
		StringBuffer personSK =new StringBuffer(userProfile.getPrsSK());
		parameters.put("personSK",personSK);
		parameters.put("companyID",companyID);
		parameters.put("roleSK",roleSK);
		parameters.put("orgSK",orgSK);
		parameters.put("documentCode",code);

		ArrayList countList=QueryManager.executeQuery("FetchPurchaseDashboardSQL",parameters);

		for(Iterator iterator=countList.iterator();iterator.hasNext();){
			ArrayList record=(ArrayList)iterator.next();
			// Column 0 is the key and column 1 is the count. Rows with fewer than two columns are
			// skipped, and for a duplicate key the later row wins.
			if(record!=null&&record.size()>1)
				listCounts.put(record.get(0),record.get(1));
		}

		// Counts live in the session until the next dashboard load replaces them or a failure
		// removes them.
		request.getSession().setAttribute("RecordCount",listCounts);
	}

	private static Long checkMenuPrivilege(UserProfile userProfile) throws Exception{
		SecurityFactory apiSpecificFactory=new SecurityFactory();
		SecurityAPI securityAPI=apiSpecificFactory.getSecurityAPI();
		return securityAPI.checkMenuPrivilege(userProfile.getUserID(),userProfile.getModuleSK());
	}
}
