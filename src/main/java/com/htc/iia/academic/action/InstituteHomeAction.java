/*
 * Switches the logged-in user's session to the institute application before the institute home
 * page is shown. The application name for "institute" is resolved, and its module SK is looked up
 * in the UserApplicationPrivilege session map. The module, application and business-partner values
 * are written onto the session's UserProfile, and the institute detail SK is stored in the
 * session. The forward is always "success". The profile is only changed when the privilege map is
 * present and non-empty.
 */
package com.htc.iia.academic.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.LoginConstants;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class InstituteHomeAction extends BaseAction{

	private static final Logger log = Logger.getInstance(InstituteHomeAction.class);

	public ActionForward execute(ActionMapping  mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception {
			
		String forwardPath = null;
		HttpSession session = request.getSession(true);
		
		try{
			forwardPath = processCommand(request,response,session);	
		}catch (Exception exception) {
			log.fatal("Exception occured in the execute method of Institute Home Action : ", exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	
	}
	
	private String processCommand(HttpServletRequest request, HttpServletResponse response, HttpSession session) {
		String forwardPath = "success";
		String urlApplicationName = "institute";
		UserProfile userProfile = (UserProfile)session.getAttribute("userProfile");
		// Both SKs come from request attributes, not parameters, so they hold whatever an earlier
		// step placed on the request. A null is stored as it is.
		String businessPartnerSK = (String)request.getAttribute("businessPartnerSK");
		String instituteDetailSK = (String)request.getAttribute("instituteDetailsSK");
		String applicationName = LoginConstants.getApplication(urlApplicationName);
		HashMap hMapApplication = (HashMap)session.getAttribute("UserApplicationPrivilege");
		if(hMapApplication!=null && hMapApplication.size() > 0) {
			// The same moduleSK becomes both the module SK and the application ID. It is null when
			// the map has no entry for the application.
			String moduleSK = (String)hMapApplication.get(applicationName);
			userProfile.setModuleSK(moduleSK);
			userProfile.setApplicationID(moduleSK);
			userProfile.setApplicationName(applicationName);
			userProfile.setBusinessPartnerSK(businessPartnerSK);
			// The profile is written back under the same session key, and the institute detail SK
			// is kept for later requests.
			session.setAttribute("userProfile", userProfile);
			session.setAttribute("InstituteDetailSK", instituteDetailSK);
		}
		return forwardPath;
	}
}
