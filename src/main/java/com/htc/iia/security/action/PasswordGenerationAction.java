/*
 * Generates passwords for a set of parties posted from a page. execute reads the session user
 * profile and, when a Cmd parameter is present, calls generatePassword. That method turns the XML
 * in the hdnGeneratePassword parameter into Party objects and hands the list to
 * PasswordGenerationService. Results and errors reach the page only through request attributes,
 * and the forward key is "success" in every case that returns.
 */
package com.htc.iia.security.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.service.PasswordGenerationService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PasswordGenerationAction extends BaseAction {

	private static final Logger log = Logger.getInstance( PasswordGenerationAction.class );
	
	public PasswordGenerationAction() {
		super();
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		
		String forwardPath = "success";
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		
		try
		{
			String command = request.getParameter("Cmd");
			log.info(" Command ----- >  "+command);
			// Any Cmd value that Utilities.isNull does not treat as absent triggers generation,
			// since its content is never compared; without one the page is forwarded with no
			// message set.
			if (!Utilities.isNull(command))
			{
				generatePassword(request,userProfile);
				// Cmd is set to "Find" only after generatePassword returns without throwing.
				request.setAttribute("Cmd", "Find");
			}
		}
		catch(Exception exception)
		{
			// On failure the exception's localized text becomes the page message, and Cmd is left
			// unset.
			request.setAttribute("Message", exception.getLocalizedMessage());
			exception.printStackTrace();
		}
		return mapping.findForward(forwardPath);

	}
	// Generates passwords for the parties listed in the posted XML
	private void generatePassword(HttpServletRequest request,UserProfile userProfile) throws Exception 
	{
		PasswordGenerationService service = PasswordGenerationService.getInstance();
		String companyID = request.getParameter("companyID");
		String xmlData   = request.getParameter("hdnGeneratePassword");
		log.info(" XML Data --->"+xmlData);
		// The map passed to DOMToVO carries the row element name "ROW" under the key RowTagName,
		// plus a partySK-to-partySK entry for the Party class named in the call.
		HashMap<String, String> partySKs = new HashMap<String, String>();
		partySKs.put("RowTagName", "ROW");
		partySKs.put( "partySK", "partySK" );
		@SuppressWarnings("unchecked")
		ArrayList<Party> parties = (ArrayList<Party>) DOMToVO.createValuable( xmlData,"com.htc.iia.security.co.db.Party", partySKs );
		service.generatePassword(parties);
		// companyID is echoed back and the success message is set only after the service call has
		// returned.
		request.setAttribute("companyID", companyID);
		request.setAttribute("Message", "Transaction completed successfully");
	}
}
