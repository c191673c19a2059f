/*
 * Struts action that never reads the form, request or any command and always resolves the forward
 * named "success", so where the screen goes is set only by the action mapping.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StudentRegistrationNavigationAction extends BaseAction {
    

    /**
     * findForward returns null if no forward named "success" is configured for this mapping.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // holds the forward string
        String forward = "success";    
        // return the action forward
        return mapping.findForward(forward);
    }

    

}
