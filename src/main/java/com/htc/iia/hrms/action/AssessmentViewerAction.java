/*
 * Chooses which assessment screen to show and passes the request's identifying parameters on to
 * it. execute delegates to processCommand, which maps the "Cmd" parameter to a forward name. For
 * self and CR assessments it also uses the feedback type ID to pick the form. Any exception is
 * turned into a forward by ExceptionHandler.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AssessmentViewerAction extends BaseAction {

	final static Logger           log = Logger.getInstance(AssessmentViewerAction.class);
	
	
	public ActionForward execute(ActionMapping mapping, ActionForm f, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardName = null;
		try{
			forwardName = processCommand(request, response);
		}
		catch(Exception obExp){
			return ExceptionHandler.prepareException(request, mapping, obExp);
		}
		return mapping.findForward(forwardName);
	}
	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception{
		String forwardName = null;

		String companyID=request.getParameter("companyID");
		String personSK=request.getParameter("personSK");
		String feedBackPeriodSK=request.getParameter("feedbackPeriodSK");
		String feedBackTypeID=request.getParameter("feedBackTypeID");
		String feedBackTypeSK=request.getParameter("feedBackTypeSK");
		String cmd=request.getParameter("Cmd");
		String feedBackSK=request.getParameter("feedbackSK");
		// A Cmd other than the three handled values leaves forwardName null.
		if("SELF_ASSESSMENT".equals(cmd)){
			// Only the exact type ID "SELF_T_ASSMNT" selects the technical form; any other ID,
			// including a missing one, selects the non-technical form.
			if("SELF_T_ASSMNT".equals(feedBackTypeID)){
				forwardName="SelfAssessmentTechnical";
			}else{
				forwardName="SelfAssessmentNonTechnical";
			}

		}else if("CR_ASSESSMENT".equals(cmd)){
			// CR assessments reuse the self-assessment type ID to tell the technical form from the
			// non-technical one.
			if("SELF_T_ASSMNT".equals(feedBackTypeID)){
				forwardName="CRAssessmentTechnical";
			}else{
				forwardName="CRAssessmentNonTechnical";
			}
		}
		else if("HOD_ASSESSMENT".equals(cmd)){
			forwardName="HodAssessment";
		}
		// These are copied for every command, so an absent parameter becomes a null attribute.
		request.setAttribute("companyID", companyID);
		request.setAttribute("personSK", personSK);
		request.setAttribute("feedbackPeriodSK", feedBackPeriodSK);
		request.setAttribute("feedBackTypeID", feedBackTypeID);
		request.setAttribute("feedBackTypeSK", feedBackTypeSK);
		request.setAttribute("feedbackSK", feedBackSK);
		
		return forwardName;
	}
}
