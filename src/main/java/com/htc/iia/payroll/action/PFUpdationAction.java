package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.EDTypePeriodBalance;
import com.htc.iia.payroll.form.PFUpdationForm;
import com.htc.iia.payroll.helper.PFUpdationHelper;
import com.htc.iia.payroll.service.PFUpdationService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PFUpdationAction extends BaseAction
{
	/**
	 * Declaring a Logger Instance for this File
	 * */
	static final Logger log = Logger.getInstance(PFUpdationAction.class);

	/**
	 * This method will be called when execution of action begins.
	 * 
	 * @param ActionMapping
	 *            the action mapping, used when forwarding the request.
	 * @param ActionForm
	 *            the form bean for this action.
	 * @param HttpServletRequest
	 *            the servlet request object, used to read any parameter that came with the request.
	 * @param HttpServletResponse
	 *            the servlet response object.
	 * @return ActionForward The forward to which control should be forwarded, or null if the response has been completely handled by this method.
	 * */

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String forwardPath = null;
		PFUpdationForm pfUpdationForm = (PFUpdationForm) form;

		try
		{
			forwardPath = processCommand(pfUpdationForm, request, response);
		}
		catch (Exception exception)
		{
			log.fatal("Exception occured in the execute method of PFUpdationAction : " + exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * Method to process the command that came with the request.
	 * 
	 * @param PFUpdationForm
	 *            the form bean for this action.
	 * @param HttpServletRequest
	 *            the servlet request object, used to read any parameter that came with the request.
	 * @param HttpServletResponse
	 *            the servlet response object.
	 * @return a String value of forward attributes
	 * */

	private String processCommand(PFUpdationForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String forwardPath = null;

		String command = Utilities.isNull(request.getParameter("Cmd")) ? "" : request.getParameter("Cmd");

		if (!Utilities.isNull(command))
		{
			if ("Open".equals(command))
			{
				forwardPath = processOpen(request, form);
			}
			else if ("Save".equals(command))
			{
				forwardPath = processSave(request, response, form);
			}
		}
		else
		{
			log.fatal("Missing command from request");
		}

		return forwardPath;
	}

	/**
	 * Method to fetch the current pay period details into the form
	 * 
	 * @param HttpServletRequest
	 *            the servlet request object, used to read any parameter that came with the request.
	 * @param PFUpdationForm
	 *            the form bean for this action.
	 * @return a String value of forward attributes
	 * */

	private String processOpen(HttpServletRequest request, PFUpdationForm form) throws Exception
	{
		PayPeriod payPeriod = PFUpdationService.getInstance().fetchPCPayPeriod();
		if (payPeriod != null)
		{
			form.setPayPeriodSK(payPeriod.getPayPeriodSK().toString());
			form.setPayPeriodName(payPeriod.getPeriodName());
			form.setStartDate(Utilities.getDisplayDate(payPeriod.getStartDate()));
			form.setEndDate(Utilities.getDisplayDate(payPeriod.getEndDate()));
		}
		return "success";
	}

	/**
	 * Method to save the PF details.
	 * 
	 * @param HttpServletRequest
	 *            the servlet request object, used to read any parameter that came with the request.
	 * @param HttpServletResponse
	 *            the servlet response object.
	 * @param PFUpdationForm
	 *            the form bean for this action.
	 * @return a String value of forward attributes
	 * */

	private String processSave(HttpServletRequest request, HttpServletResponse response, PFUpdationForm form) throws Exception
	{
		String xmlContents = null;
		try
		{
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

			ArrayList<EDTypePeriodBalance> periodBalance = PFUpdationHelper.toDomainObject(form, userProfile);

			PFUpdationService.getInstance().save(periodBalance);

			xmlContents = prepareResponseXML("Transaction completed successfully.");
			setResponseXML(response, xmlContents);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			xmlContents = prepareResponseXML("Unable to perform the transaction.");
			setResponseXML(response, xmlContents);
		}
		return null;
	}

}
