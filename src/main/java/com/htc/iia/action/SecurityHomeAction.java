/*
 * Struts action that records the module picked by the user on the session's user profile and then
 * forwards to "success". It reads moduleSK from a request attribute first and, only when that is
 * absent, from the request parameter. A non-empty value is set on the "userProfile" session
 * object, which is then stored back. With no profile in the session nothing changes. Any exception
 * is printed and turned into an error forward by ExceptionHandler.
 */
package com.htc.iia.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SecurityHomeAction extends Action {
	final static Logger log = Logger.getInstance(SecurityHomeAction.class);
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		
		String forwardPath = "success";	
		HttpSession session = request.getSession();	
		
		try {
			UserProfile objProfile = null;
			objProfile = (UserProfile) session.getAttribute("userProfile");
			
			if (objProfile != null) {
				String moduleSK = null;

				// The request attribute wins over a parameter of the same name; when both are
				// absent moduleSK stays null.
				if (request.getAttribute("moduleSK") != null) {
					
					if (request.getAttribute("moduleSK") != null) {
						moduleSK = (String) request.getAttribute("moduleSK");
					} else {
						moduleSK = "";
					}
					
				} else if (request.getParameter("moduleSK") != null) {
					
					if (request.getParameter("moduleSK") != null) {
						moduleSK = request.getParameter("moduleSK");
					} else {
						moduleSK = "";
					}					
				}				
				
				// A null or empty moduleSK, such as "moduleSK=" in the query, leaves the module
				// already on the profile untouched.
				if (moduleSK != null && !moduleSK.equalsIgnoreCase("")) {
					objProfile.setModuleSK(moduleSK);
					session.setAttribute("userProfile", objProfile);
				}
			}		
		} catch (Exception e) {
			e.printStackTrace();
			// The error forward replaces "success", so a failure never reaches the home page
			// forward.
			return ExceptionHandler.prepareException(request, mapping, e);
		}
		return mapping.findForward(forwardPath);
	}
}
