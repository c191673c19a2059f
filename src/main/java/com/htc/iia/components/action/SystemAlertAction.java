/*
 * Struts action that always forwards to the success mapping, reading neither the form nor the
 * request.
 */
package com.htc.iia.components.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SystemAlertAction extends Action {
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// Declares and catches no exception; the result depends only on the mapping.
		return (mapping.findForward("success"));
	}
}
