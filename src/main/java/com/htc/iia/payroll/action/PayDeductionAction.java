package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.helper.PayDeductionHelper;
import com.htc.iia.payroll.service.PayDeductionService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <P>
 * This action class saves the pay deduction details.
 * </P>
 *
 */
public class PayDeductionAction extends BaseAction
{
	/**
	 *  Declaring a Logger Instance for this File
	 * */
	static final Logger log = Logger.getInstance(PayDeductionAction.class);

	/**
	 * <p>
	 * Purpose: to delegate the action to the corresponding methods
	 * Any exception is handed to the ExceptionHandler.
	 * </p>
	 * 
	 * @param ActionMapping
	 * @param ActionForm
	 * @param HttpServletRequest
	 * @param HttpServletResponse
	 * @return ActionForward
	 *  
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String forwardPath = null;
		String command = null;

		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		command = request.getParameter("Cmd");
		log.debug("command---->" + command);
		try
		{
			if (userProfile == null)
			{
				throw new Exception("Session expired");
			}
			if (Utilities.isNull(command))
			{
				throw new Exception("Missing Command from request");
			}
			forwardPath = processCommand(request, command, userProfile);
		}
		catch (Exception exception)
		{
			log.fatal(exception);
			String exceptionMessage = exception.getMessage();
			if ("Session expired".equals(exceptionMessage))
				request.setAttribute("Message", "Session expired");
			return ExceptionHandler.prepareException(request, mapping, exception);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * <P>
	 * Purpose: to process the action depending upon the command
	 * </P>
	 * 
	 * @param HttpServletRequest
	 * @param String
	 * @param UserProfile
	 * @return String
	 */
	private String processCommand(HttpServletRequest request, String command, UserProfile userProfile) throws Exception
	{
		String forwardCommand = "success";

		if ("Save".equals(command))
		{
			saveDeductionDetails(request, userProfile);
		}
		return forwardCommand;
	}

	/**
	 * <P>
	 * This method will store the pay deduction details in the database
	 * </P>
	 * 
	 * @param HttpServletRequest
	 * @param UserProfile
	 * @return void
	 */

	public void saveDeductionDetails(HttpServletRequest request, UserProfile userProfile) throws Exception
	{
		String xmlData = request.getParameter("payDeductionXML");
		log.debug(" XML Data --->" + xmlData);
		ArrayList<ActualPayslip> payDeductionList = PayDeductionHelper.toDomainObject(xmlData, userProfile);
		PayDeductionService.getInstance().save(payDeductionList);
		request.setAttribute("Message", "Transaction Completed Successfully");
	}

}
