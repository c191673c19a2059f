/*
 * Guards the security home page and switches the user's current module. execute first checks the
 * user's menu privilege for the module the profile already holds, and sends users with none to
 * "errorPage". If a moduleSK is supplied, it sets that module on the profile, checks again, and
 * either keeps the switch in the session or restores the previous module and shows "errorPage".
 * Exceptions go to ExceptionHandler.prepareException, which supplies the forward.
 */
package com.htc.iia.security.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

//Controller Action for the security home page: checks menu privilege and stores the selected module in the user profile
public class SecurityHomeAction extends Action
{
  final static Logger log = Logger.getInstance (SecurityHomeAction.class);

	public SecurityHomeAction() { super(); }

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
  {
    String forwardPath = "success";
    HttpSession session = request.getSession();
    
		try
        {   
            Long userMenuCount = null;
            
			UserProfile userProfile = (UserProfile)session.getAttribute("userProfile");
            // menu security is always enabled
            if ( "Y".equals("Y") )
            {
                userMenuCount = checkMenuPrivilege(userProfile);
                // userMenuCount is a Long, so comparing it with 0 unboxes it; a null result would
                // throw and reach the catch.
                if(userMenuCount == 0)
                {
                    return mapping.findForward("errorPage");
                }
            }
            
            if( userProfile != null )
            {
                String moduleSK = null;
                // The request attribute is checked before the parameter, so a moduleSK set by
                // earlier server-side code wins over one sent by the browser.
                if( request.getAttribute("moduleSK") != null )
                {
                    moduleSK = request.getAttribute("moduleSK") != null ? (String)request.getAttribute("moduleSK") : "";
                }
                else if( request.getParameter("moduleSK") != null )
                {
                    moduleSK = request.getParameter("moduleSK") != null ? request.getParameter("moduleSK") : "";
                }
                // An empty moduleSK counts as no module, and the profile keeps its current one.
                if( moduleSK != null && !moduleSK.equalsIgnoreCase(""))
                {
                    String previousModuleSK = userProfile.getModuleSK();
                    // The new module must be on the profile before the check, because
                    // checkMenuPrivilege reads moduleSK from it; the profile is the session's
                    // object, so a refused switch must be undone explicitly, as the next lines do.
                    userProfile.setModuleSK(moduleSK);
                    userMenuCount = checkMenuPrivilege(userProfile);
                    if(userMenuCount == 0)
                    {
                        userProfile.setModuleSK(previousModuleSK);
                        return mapping.findForward("errorPage");
                    }
                    // The same profile object is stored again under userProfile after a permitted
                    // switch.
                    session.setAttribute("userProfile", userProfile);
                }
            }
            
   	  }
     catch(Exception e)
     {
          e.printStackTrace();
          return ExceptionHandler.prepareException(request, mapping, e);
      }
        return mapping.findForward(forwardPath);
	}

    /**
     * Builds a new SecurityFactory on each call and returns the count from the SecurityAPI for the
     * profile's user ID and current moduleSK; execute treats zero as no access.
     */
    private static Long checkMenuPrivilege(UserProfile userProfile)  throws Exception
    {                   
        SecurityFactory apiSpecificFactory = new SecurityFactory();
        SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();
        return securityAPI.checkMenuPrivilege(userProfile.getUserID(),userProfile.getModuleSK()); 
    }
}
