package com.htc.iia.security.home.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.ExceptionHandler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Stores the selected module on the user profile before showing the security home page.
 */

public class SecurityHomeAction extends Action {


	/** 
	* Execution will be started from the function
	* @param		mapping
	* @param		form
	* @param		request
	* @param		response
	* @return	the forward to show
	*/
	public ActionForward execute(ActionMapping mapping,
	ActionForm form,
	HttpServletRequest request,
	HttpServletResponse response) {
		String forwardPath = "success";
        HttpSession session=	request.getSession();
		try {
			UserProfile profile = (UserProfile) session.getAttribute("userProfile");
			if(profile != null) {
				String moduleSK = null;
				
				if(request.getAttribute("moduleSK")!=null) {
					moduleSK =(String)(request.getAttribute("moduleSK")!=null?request.getAttribute("moduleSK"):"");
				}else if(request.getParameter("moduleSK")!=null) {
					moduleSK =(request.getParameter("moduleSK")!=null?request.getParameter("moduleSK"):"");
				}
				
				if(moduleSK !=null && !moduleSK.equalsIgnoreCase("") )	{
					profile.setModuleSK(moduleSK);	
					session.setAttribute("userProfile",profile);
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
	        return	ExceptionHandler.prepareException(request,mapping,e);
        }
		return mapping.findForward(forwardPath);
	}
	
	
	
	
}
