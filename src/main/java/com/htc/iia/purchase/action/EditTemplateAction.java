/*
 * Serves the template editing screen. "Find" loads the template content for the requested
 * entityCode into the session as templateContent. "Save" writes the form's content for its
 * entitySK through TemplateService, stamped with the user's company and name. Every command
 * forwards to success; a failed save reaches the shared exception page, while a failed find is
 * reported through session attributes.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.form.EditTemplateForm;
import com.htc.iia.purchase.service.TemplateService;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EditTemplateAction extends BaseAction{
	static final Logger log = Logger.getInstance(EditTemplateAction.class);

	public EditTemplateAction(){
		
	}
	
	public ActionForward execute( ActionMapping mapping, 
								   ActionForm form, 
								   HttpServletRequest request, 
								   HttpServletResponse response) throws Exception{
		String forward = null;
		EditTemplateForm editTemplateForm= (EditTemplateForm) form;
		
		try{
			forward = processCommand(editTemplateForm, request, response);
		}catch(Exception e){
			e.printStackTrace();
			log.fatal("Exception occured in the execute method of edit template action : " + e);
			return ExceptionHandler.prepareException(request, mapping,e);
		}
		
		return mapping.findForward(forward);
	}
	
	private String processCommand(EditTemplateForm editTemplateForm, HttpServletRequest request, HttpServletResponse response) throws Exception{
		
		String forward = null;
		String responseXML=	null;
		// A missing Cmd or entityCode becomes an empty string, so an empty Cmd matches neither
		// branch and simply forwards to success.
		String command = Utilities.isNull(request.getParameter("Cmd"))?"":
											request.getParameter("Cmd");
		
		String entityCode = Utilities.isNull(request.getParameter("entityCode"))?"":
				request.getParameter("entityCode");										
		log.info("Command ---> "+ command);
		UserProfile userProfile = ((UserProfile)request.getSession().getAttribute("userProfile"));
		
		String templateContent = "";
		
		if("Find".equals(command)){
			try{
				templateContent = TemplateService.getInstance().fetchPaymentTerms(entityCode);
			}catch(Exception e){
				// When the lookup fails, a single space stands in for the content, and
				// exceptionMessage carries the text for the page to show.
				templateContent = " ";
				request.getSession().setAttribute("templateContent", templateContent);
				request.getSession().setAttribute("exceptionMessage", "Sorry, Unable to find the template definitions.");
			}
			log.info("------------------" + templateContent);
			// The attribute is set again after the try, so the session holds either the found
			// content or the single space.
			request.getSession().setAttribute("templateContent", templateContent);
		}else if("Save".equals(command)){
			modifyTemplate(editTemplateForm.getEntitySK(), editTemplateForm.getTemplateContent(), userProfile, request);
		}
		// Every command, known or not, ends on the success forward.
		forward = "success";
		return forward;
	}
	
	private String modifyTemplate(String entitySK, String templateContent, UserProfile userProfile, HttpServletRequest request) throws Exception{
		// userCreated carries the name of the user who is editing.
		HashMap otherParameters = new HashMap();
		otherParameters.put("companyID", userProfile.getCompanyID());
		otherParameters.put("userCreated", userProfile.getUserName());
		String result = null;
		try{
			// entitySK must be numeric; otherwise Long.valueOf throws, and that exception reaches
			// execute just like a service failure.
			result = TemplateService.getInstance().modifyTemplateContent(Long.valueOf(entitySK), templateContent, otherParameters);
		}catch(Exception e){
			result = null;
			e.printStackTrace();
			// The exception is rethrown after printing so that execute shows the error page, and
			// processCommand ignores the returned result.
			throw e;
		}
		return result;
	}
}
