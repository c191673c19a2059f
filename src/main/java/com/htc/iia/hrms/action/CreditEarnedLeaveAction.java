package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.CreditEarnedLeaveVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.helper.CreditEarnedLeaveHelper;
import com.htc.iia.hrms.service.CreditEarnedLeaveService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CreditEarnedLeaveAction extends BaseAction {
	static final Logger log = Logger.getInstance(CreditEarnedLeaveAction.class);
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response) throws Exception	{
				
		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of CreditEarnedLeaveAction: ", exception);				
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}
	
	
	/**
	 * Handles all commands from the action class.
	 * 
	 * @param request
	 * @param response
	 * @return forwardPath
	 * @throws Exception
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
		String forwardPath = null;
		//Getting the required parameters from request object.
		String command = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		String approvalXML =  request.getParameter("hdnCreditELXML");
		CreditEarnedLeaveVO earnedLeaveVO = new CreditEarnedLeaveVO();
		//set the status value to mainatain the state
		String status =  request.getParameter("statusSK");
		request.setAttribute("status", status);
		if((!Utilities.isNull(command)) &&  "Find".equals(command)) {
			forwardPath = "list";
		} else if("save".equals(command)) {
			processSave(earnedLeaveVO, userProfile, request, approvalXML);
			forwardPath = "list";
		} else if("creditEL".equals(command)) {
			processCreditEL(earnedLeaveVO, userProfile, request, approvalXML);
			forwardPath = "list";
		}
		return forwardPath;
	}
	
	 /** 
	 * This method submits the earned leave details read from the approval XML.
	 *
	 * @param earnedLeaveVO
	 * @param userProfile
	 * @param request request object
	 * @param approvalXML
	 * @throws Exception
	 */
	private void processSave(CreditEarnedLeaveVO earnedLeaveVO, UserProfile userProfile, HttpServletRequest request, String approvalXML) throws Exception {
		ArrayList<CreditEarnedLeaveVO> approvals = CreditEarnedLeaveHelper.getEarnedLeaveDetails(approvalXML, userProfile);
		try {						
				CreditEarnedLeaveService.getInstance().submit(approvals);
				buildMessage(request, "Message", "Transaction completed successfully");
		} catch (Exception exception) {	
			buildMessage(request, "errorMessage", exception.getMessage());				
		}
	}	
	
	/** 
	 * This method processes the credit EL based on the corrected details. 
	 * 
	 * @param earnedLeaveVO
	 * @param userProfile
	 * @param request
	 * @param approvalXML
	 * @throws Exception
	 */
	private void processCreditEL(CreditEarnedLeaveVO earnedLeaveVO, UserProfile userProfile, HttpServletRequest request, 
				String approvalXML) throws Exception {
		ArrayList<CreditEarnedLeaveVO> approvals = CreditEarnedLeaveHelper.getEarnedLeaveDetails(approvalXML, userProfile);
		try {
				CreditEarnedLeaveService.getInstance().save(approvals);
			
				CreditEarnedLeaveService.getInstance().creditEL(approvals, userProfile);
				buildMessage(request, "Message", "Transaction completed successfully");
		} catch (Exception exception) {	
			buildMessage(request, "errorMessage", exception.getMessage());				
		}
	}
	
	/**
	 * This method is used for setting a message into the HttpServletRequest
	 * object. 
	 * 
	 * @param request
	 * @param attributeName
	 * @param message
	 */
	private void buildMessage(HttpServletRequest request, String attributeName, String message) {
		request.setAttribute(attributeName, message);		
	}
}
