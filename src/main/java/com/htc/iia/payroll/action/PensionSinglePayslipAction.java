/*
 * Struts action that always returns the mapping's "success" forward, whatever Cmd parameter,
 * session profile or form the request carries.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.payroll.form.PensionSinglePayslipForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Description: This action class opens the Pension Single Payslip page.
 */
public class PensionSinglePayslipAction extends Action{

    /**
     * The result never depends on the request: the session lookup, the Cmd read and the form cast
     * do not change the returned forward.
     */
    @Override
	public ActionForward execute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
    	UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		PensionSinglePayslipForm pensionSinglePayslipForm = (PensionSinglePayslipForm) actionForm;
		forwardPath = "success";
    	return actionMapping.findForward(forwardPath);
    }

}
