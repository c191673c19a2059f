package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.form.DeliveryScheduleForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DeliveryScheduleAction extends BaseAction{

	static final Logger log = Logger.getInstance(DeliveryScheduleAction.class);
	
	public ActionForward execute(  ActionMapping mapping,
								   ActionForm form,
								   HttpServletRequest request, 
								   HttpServletResponse response) throws Exception{
		
		String forward = null;
		DeliveryScheduleForm deliveryScheduleForm = (DeliveryScheduleForm) form;
		HttpSession session = request.getSession(true);
		
		try{
			forward = processCommand(deliveryScheduleForm,request,response,session);
		}catch(Exception e){
			log.fatal("Exception occured in the execute method of DeliveryScheduleAction: ", e);
			return ExceptionHandler.prepareException(request, mapping,e);
		}
		return mapping.findForward(forward);
	}
	
	private String processCommand(DeliveryScheduleForm form,HttpServletRequest request,HttpServletResponse response,HttpSession session) throws Exception{
		
		String command = 	Utilities.isNull(request.getParameter("Cmd"))?  
								form.getCommand(): request.getParameter("Cmd");
		String forward = null;
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		log.info("Command: " + command);
		if(!Utilities.isNull(command)){
			if("Open".equals(command)){
				forward = processOpen(request, userProfile);
			}
			if("Save".equals(command)){
				//nothing to be implemented for save as yet
			}
		}
		return forward;
	}
	
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception{
		return "success";
	}
}
