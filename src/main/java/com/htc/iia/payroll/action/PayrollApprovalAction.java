/*
 * Handles payroll approval. processCommand copies the list filters from the request into
 * attributes for the list page, and for Save first applies the submitted approvals through
 * PayrollApprovalService. Save and Find both forward to "list" with a document type code derived
 * from the list name, while any other command gives a null forward. An exception escaping either
 * step is logged in execute and turned into ExceptionHandler's forward.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.PayrollApprovalConstants;
import com.htc.iia.payroll.helper.PayrollApprovalHelper;
import com.htc.iia.payroll.service.PayrollApprovalService;
import com.htc.iia.payroll.vo.PayrollApprovalVO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PayrollApprovalAction extends BaseAction 
{
	private static final Logger log = Logger.getInstance(PayrollApprovalAction.class);

	@Override
	public ActionForward execute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse)
			throws Exception 
	{
		String forwardTo = null;
		try 
		{ 
			forwardTo = processCommand(httpServletRequest,httpServletResponse);
			
		} 
		catch (Exception exception) 
		{
			log.fatal("Exception occured in the execute method of PayrollApprovalAction: "+ exception.getMessage());
			return ExceptionHandler.prepareException(httpServletRequest, actionMapping, exception);
		}
		return actionMapping.findForward(forwardTo);
	}
	
	private String processCommand(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception 
	{
		String forwardTo = null;
		
		String commandName = httpServletRequest.getParameter("cmd");
		log.debug("Command: "+commandName);
		
		UserProfile userProfile =(UserProfile) httpServletRequest.getSession().getAttribute("userProfile");
		
		// documentListName takes precedence over listName, and the chosen value feeds the
		// documentTypeCode lookup. If both are absent, the toString calls below throw and execute
		// routes the request to ExceptionHandler.
		if(httpServletRequest.getParameter("documentListName") !=null)
			httpServletRequest.setAttribute("listName", httpServletRequest.getParameter("documentListName"));
		else	
			httpServletRequest.setAttribute("listName", httpServletRequest.getParameter("listName"));
		
		httpServletRequest.setAttribute("roleSK", httpServletRequest.getParameter("roleSK"));
		httpServletRequest.setAttribute("orgSK", httpServletRequest.getParameter("orgSK"));
		httpServletRequest.setAttribute("payPeriodSK", httpServletRequest.getParameter("payPeriodSK"));
		// A session without a UserProfile fails here with a NullPointerException, which execute
		// handles.
		httpServletRequest.setAttribute("companyID",userProfile.getCompanyID());
		httpServletRequest.setAttribute("partySK", httpServletRequest.getParameter("partySK"));
		if (!Utilities.isNull(commandName) && "Save".equals(commandName)) 
		{
			saveApprovalDetails(httpServletRequest, httpServletResponse);
			httpServletRequest.setAttribute("documentTypeCode",PayrollApprovalConstants.getDocumentCode(httpServletRequest.getAttribute("listName").toString()));
			forwardTo = "list";
		}
		else if (!Utilities.isNull(commandName) && "Find".equals(commandName)) 
		{
			httpServletRequest.setAttribute("documentTypeCode",PayrollApprovalConstants.getDocumentCode(httpServletRequest.getAttribute("listName").toString()));
			forwardTo = "list";
		}
		return forwardTo;
	}

	
	/**
	 * The approval XML is parsed into value objects outside the try, so a parse failure propagates
	 * to execute and ExceptionHandler. A failure inside processApproval only sets errorMessage,
	 * and the list forward still follows. On success, Message holds the label key
	 * Label.TransactionCompleted rather than resolved text, whereas errorMessage holds literal
	 * text.
	 */
	private void saveApprovalDetails(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)throws Exception 
	{
		log.debug("saveApprovalDetails in payroll action");
		UserProfile userProfile 			= (UserProfile) httpServletRequest.getSession().getAttribute("userProfile");
		String approvalXML 					= httpServletRequest.getParameter("payrollApprovalXML");
		log.debug("approvalXML:" + approvalXML);
		ArrayList<PayrollApprovalVO> payrollApprovalVO = 
				PayrollApprovalHelper.getApprovalDetails(approvalXML, userProfile);
		try {
		PayrollApprovalService.getInstance().processApproval(payrollApprovalVO);
		buildMessage(httpServletRequest,"Message", "Label.TransactionCompleted");
		}catch (Exception e) {
			log.fatal("Exception occured in saveApprovalDetails of PayrollApprovalAction: "+ e.getMessage());
			buildMessage(httpServletRequest,"errorMessage", "Unable to complete the transaction.");
		}
		
	}
	/**
	 * Stores a message on the request under the given attribute name.
	 * @param request
	 * @param messageKey
	 * @param messageDescription
	 */
	private void buildMessage(HttpServletRequest request, String messageKey, String messageDescription) {
		request.setAttribute(messageKey, messageDescription);
	}
	
}
