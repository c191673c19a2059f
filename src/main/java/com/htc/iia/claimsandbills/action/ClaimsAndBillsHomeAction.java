/*
 * Entry action for the claims and bills home page. It chooses the admin or normal landing forward
 * from the user's PMA role, sends the user to the error page when the menu privilege check returns
 * zero, and for the dashBoard command loads approval counts into the session before forwarding.
 * processDashboard runs two count queries with one parameter map and merges their rows into a
 * single map keyed by the first column.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.service.ClaimsDashboardService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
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

public class ClaimsAndBillsHomeAction extends Action{
	
	/** The logger. */
	static final Logger log = Logger.getInstance(ClaimsAndBillsHomeAction.class);
	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
	
		Long rowcnt = null;
		Boolean adminFlag = false;
		boolean isUEFA= "Y".equals("Y");
		String ForwardPath = "success";
		// Cmd defaults to the empty string, so the dashBoard comparison below needs no null test.
		String command = (request.getParameter("Cmd") != null) ? request.getParameter("Cmd") : "";
		HttpSession session = request.getSession();
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		ClaimsDashboardService claimsDash=ClaimsDashboardService.getClaimsDashboardService();
    	adminFlag = claimsDash.isAdminRole(userProfile.getPmaRole());
    	// Users without the admin role land on "success_normal"; admins keep "success".
    	if(!adminFlag)
    	{
    	ForwardPath="success_normal"; 
    	}
	
		if(isUEFA){
			rowcnt = checkMenuPrivilege(userProfile);
			// A zero count from the privilege check returns errorPage before any dashboard work is
			// done.
			if (rowcnt == 0){
				return mapping.findForward("errorPage");
			}
			if ("dashBoard".equals(command)) {
				// Dashboard failures are printed and swallowed, so the home page still forwards,
				// just without fresh counts in the session.
				try{
					processDashboard(request, userProfile);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			
		}
		return mapping.findForward(ForwardPath);
	}
	
public  void processDashboard(HttpServletRequest request, UserProfile userProfile) throws Exception{
		
		HashMap  paramMap = new HashMap();
    	HashMap  listCount = new HashMap();

    	String str_companyID = userProfile.getCompanyID();
    	Long str_DesgsnSK = Utilities.convertToLong(userProfile.getPrimaryRoleSK());
    	Long str_orgSK = null;
    	// orgSK stays null when the profile has no department key.
    	if(!Utilities.isNull(userProfile.getDepartmentSK())){
    		str_orgSK = Utilities.convertToLong(userProfile.getDepartmentSK());
    	}
    	
    	String documentCode ="CLAIMS";
    	
    	StringBuffer partySK = new StringBuffer(userProfile.getPrsSK());

    	paramMap.put("personSK",partySK);
    	paramMap.put("companyID",str_companyID);
		paramMap.put("roleSK", str_DesgsnSK);
		paramMap.put("orgSK",str_orgSK);
		paramMap.put("documentCode", documentCode);
    	
    	// Each row is a list; only rows with at least two columns contribute, mapping column 0 to
    	// column 1.
    	ArrayList countList = QueryManager.executeQuery("ClaimsAndBillsApprovalListCountsSQL", paramMap);
		
		Iterator iterater = countList.iterator();
		while(iterater.hasNext()){
			ArrayList  rs =(ArrayList) iterater.next(); 
			if(rs != null && rs.size() > 1){
				listCount.put(rs.get(0),rs.get(1));
			}
		}
		// The second query reuses the same parameters; a key returned by both queries keeps the
		// second query's value, because put overwrites.
		ArrayList countList1= QueryManager.executeQuery("ClaimsAndBillsApprovalListEmployeeAllowanceCountSQL", paramMap);

		Iterator iterater1 = countList1.iterator();
		while(iterater1.hasNext()){
			ArrayList  rs =(ArrayList) iterater1.next(); 
			if(rs != null && rs.size() > 1){
				listCount.put(rs.get(0),rs.get(1));
			}
		}

    	// The merged counts are stored in the session as ClaimsRecordCount.
    	request.getSession().setAttribute("ClaimsRecordCount", listCount);
    	
		String ForwardPath = "success";
	}
/**
 * Returns the SecurityAPI count of menu privileges for the user's ID within the profile's module.
 */
private static Long checkMenuPrivilege(UserProfile userProfile) throws Exception{
	
	SecurityFactory apiSpecificFactory = new SecurityFactory();
	SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();
	return securityAPI.checkMenuPrivilege(userProfile.getUserID(),userProfile.getModuleSK());
	
}
}
