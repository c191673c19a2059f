/*
 * Struts action that does no work of its own: every request, whatever its form or parameters, goes
 * straight to the mapping's "success" forward.
 */
package com.htc.iia.action;

import com.htc.iia.framework.log.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PayrollHomeAction extends Action {
	final static Logger log = Logger.getInstance(PayrollHomeAction.class);
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		String forwardPath = "success";
		// The name is resolved against the forwards configured for this action mapping.
		return mapping.findForward(forwardPath);
	}
}
