/*
 * Struts action that does no work and always returns the mapping's forward named success, so that
 * forward must be configured for every mapping using this action.
 */
package com.htc.iia.security.party.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PartyAction extends Action {

	public ActionForward execute(
            ActionMapping actionMapping,
            ActionForm actionForm,
            HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse)
	{
		String forwardString = "success";
		
		return actionMapping.findForward(forwardString);
	}
}
