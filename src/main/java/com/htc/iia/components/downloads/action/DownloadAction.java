package com.htc.iia.components.downloads.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.service.CoordinationItemService;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that loads the attachments of one entity record. No other Cmd value does anything,
 * so those requests only forward.
 */
public class DownloadAction extends Action{

	
	/**	 * Struts execute method. For the "downloads" command, loads the attachments
	 * of the given entity into the session and flags whether the user is a
	 * download administrator, then forwards to the "downloads" mapping.
	 */
	public ActionForward execute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
        String command = "";
        String entity = "";
        String entityValSk = "";

        UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
        
        try {
        	String admin =null;
        	
        	//Info from the request
	        command = request.getParameter("Cmd");
	        entity = request.getParameter("entity");
	        entityValSk = request.getParameter("entityValSk");	        
			// The match ignores case, so "DOWNLOADS" also matches. A request without Cmd fails
			// here and goes to the catch below.
			if ( command.equalsIgnoreCase("downloads") ){

				HashMap parameters = new HashMap();
				parameters.put("entity", entity);
				parameters.put("entityValSk", entityValSk);
								
				
				/*Get the list of downloads and store in session*/
				ArrayList downloadList = QueryManager.executeQuery("ObjectAttachmentSQL", parameters);
				// Kept in the session, so the list stays after this request and is replaced on the
				// next downloads call.
				request.getSession().setAttribute("DownloadList",downloadList);
				 Boolean isAdmin = CoordinationItemService.getInstance().isAdministrator("DOWNLOAD_MGMT",userProfile.getPmaRole());
				if (isAdmin)
					admin = "TRUE";
				else
					admin = "FALSE";
					
				
				// The page gets the string "TRUE" or "FALSE", not a Boolean.
				request.setAttribute("admin", admin);
			
				
			}
		} catch (Exception e) {			
			// Failures are printed. A request without Cmd still reaches the forward below; any
			// other failure goes to the error page.
			e.printStackTrace();
			if (command != null)
				return ExceptionHandler.prepareException(request, actionMapping, e);
		}
		
	    // Every path that does not throw ends at the "downloads" forward.
	    return actionMapping.findForward("downloads"); 
		
	       
	}		
}
