/*
 * Serves a Struts request that either opens a page or returns, as XML written to the response, the
 * rows of the VisitorDropdownSQL query for one accommodation type and the user's company. execute
 * reads the Cmd parameter and hands it to processCommand, which requires a userProfile in the
 * session before it dispatches Find to processSearch. Any exception from these steps is turned
 * into an error forward by ExceptionHandler.
 */
package com.htc.iia.accommodation.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RateSlabAction extends BaseAction {
	private static final Logger log = Logger.getInstance(RateSlabAction.class);
      
        @Override
	public ActionForward execute(	final ActionMapping mapping, 
									final ActionForm form,
									final HttpServletRequest request,
									final HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");		
		
		try {
			// A missing Cmd is raised as an exception, so it takes the same ExceptionHandler path
			// as any processing failure instead of reaching a forward lookup.
			if(Utilities.isNull(command))
				throw new Exception("Missing command from request.");
			
			forwardPath = processCommand(request, response, command); 
		} 
		catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		
		// For Find this is null, because processSearch has already written the response body; Open
		// maps to success, and any other command maps to the empty string.
		return mapping.findForward(forwardPath);
	}
	
        
          private String processCommand(
                  final HttpServletRequest request,
                  final HttpServletResponse response,
                  final String command) throws Exception {
	
		// The session attribute userProfile is the login marker; without it, Session expired is
		// thrown and execute converts it into an error forward.
		final UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");			
		String forwardPath = "";
		
		if(userProfile == null)
			throw new Exception("Session expired.");
		
		if ("Find".equals(command))
			forwardPath = processSearch(request, response, userProfile);

		else if ("Open".equals(command))
			forwardPath = "success";
                return forwardPath;
          }
	
	
           private String processSearch(final HttpServletRequest request, 
				  final HttpServletResponse response, 
				  final UserProfile userProfile) throws Exception {
    
		String responseXML 		= null;
		String forwardPath 		= null;
		
		final HashMap<String, Object> hMapParam 
						= new HashMap<String, Object>();
		
		
		final String accommodationTypeSK
						= request.getParameter("accommodationTypeSK");
		
		// The map keys are the bind names the named query receives; the type key is passed as the
		// raw request string, which is null when the parameter is absent.
		hMapParam.put("AccommodationTypeSK", accommodationTypeSK);
		hMapParam.put("CompanyID", userProfile.getCompanyID());
		                
                // Each row returned by the query is serialized directly, so the XML shape follows
                // the query's result layout.
                final ArrayList<?> visitorDetails = (ArrayList<?>) QueryManager.executeQuery("VisitorDropdownSQL", hMapParam);
                responseXML = XMLGenerationUtil.toXML(visitorDetails);
                setResponseXML(response, responseXML);
                log.info(responseXML);
		return forwardPath;
         }
        
    }
