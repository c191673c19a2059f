/*
 * Struts action that renders a sample of a chosen output format. It reads the format kind, a value
 * and a format setting from request parameters, asks FormatUtility for the formatted text, stores
 * it as the result request attribute and forwards to Success.
 */
package com.htc.grt.vr.admin.expressionsetup.action;

import com.htc.grt.vr.common.util.FormatUtility;

import java.util.Calendar;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * This Class used to get the Date Format, Currency Format etc..,
 *
 */
public final class AdminExpressionFormatAction extends Action {

	/**
	 * This Method used to get Date Format,Currency Format,Percentage Format etc..,
	 *     
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws ServletException
	 */
	public ActionForward execute(ActionMapping mapping , ActionForm form ,HttpServletRequest request ,
           HttpServletResponse response ) throws ServletException{

		// Each missing parameter becomes an empty string, so the comparisons below never see null.
		String expFormatType = "";
		if (request.getParameter("format")!= null)
			expFormatType = request.getParameter("format");
		
		String expression = "";
		if (request.getParameter("expression")!= null)
			expression = request.getParameter("expression");
		
		String expFormat = "";
		if (request.getParameter("formatType")!= null)
			expFormat = request.getParameter("formatType");
		
		FormatUtility formatUtility = new FormatUtility();
		String result = "";
		if (expFormatType.equalsIgnoreCase("DATE")){
		  // DATE ignores the expression parameter and formats the present moment with the pattern
		  // given in formatType.
		  Date dateObj = Calendar.getInstance().getTime();
		  result = formatUtility.getDateFormat(expFormat,dateObj);
		  
		}else if (expFormatType.equalsIgnoreCase("CURRENCY")){
			// For the numeric kinds formatType must parse as an integer; an empty or non-numeric
			// value makes new Integer throw NumberFormatException, which is not caught in this
			// method.
			result = formatUtility.getCurrencyFormat(new Integer(expFormat),expression);
			
		}else if (expFormatType.equalsIgnoreCase("PERCENTAGE")){
			result = formatUtility.getPercentageFormat(new Integer(expFormat),expression);
			
		}else if (expFormatType.equalsIgnoreCase("SCIENTIFIC")){
			result = formatUtility.getScientificFormat(new Integer(expFormat),expression);
			
		}
		// An unknown or missing kind leaves the result as an empty string, and the forward is
		// still Success.
		request.setAttribute("result",result);
		return mapping.findForward("Success");   
	}
	
	//end execute method
}
