/*
 * Serves cash flow chart requests: processCommand dispatches the Cmd parameter to helpers that
 * read the account key, dates, year and cash type from CashFlowChartForm. Those helpers build XML
 * through CashFlowChartService or CashFlowXmlBuilder and write it straight into the response.
 * Because the helpers return null, only openPopup yields a named forward; the other commands, and
 * a missing or unknown command, leave the forward null after any XML is written. Each helper
 * catches its own exceptions and writes an error XML message, so failures reach the client as
 * response XML rather than as an error page.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.builder.CashFlowXmlBuilder;
import com.htc.iia.efin.form.CashFlowChartForm;
import com.htc.iia.efin.service.CashFlowChartService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.io.FileNotFoundException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CashFlowChartAction extends BaseAction {
	
	private static final Logger log=Logger.getInstance(CashFlowChartAction.class);

	public ActionForward execute( ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response ) throws Exception {

		String forwardPath = null;
		try
		{
			forwardPath=  processCommand( request, response, form );
		}
		catch ( Exception exception )
		{
			if ( exception instanceof FileNotFoundException )
			{
				forwardPath = "success";
			}
		}
		return mapping.findForward( forwardPath );
	}
	
	private String  processCommand( HttpServletRequest request, HttpServletResponse response, ActionForm form ) throws Exception {
		// The profile is read once and passed to every helper; a missing session attribute gives
		// null.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		
		String forwardPath	= null;
		String command = request.getParameter("Cmd");	
		System.out.println("Command-------------->"+command);
		try {
			if (!Utilities.isNull(command)) {				
				
				if ("Find".equals(command)) 
				{
					// searchChart writes the chart XML itself and returns null as the forward.
					forwardPath = searchChart(request, response, form, userProfile);
				}
				else if ("openPopup".equals(command)) 
				{
					forwardPath = "success";
				}
				else if ("fetchIO".equals(command)) 
				{
					// fetchIO maps to fetchInnerDetails, while monthlyFlow below maps to
					// fetchIODetails.
					forwardPath = fetchInnerDetails(request, response, form, userProfile);
				}				
				else if ("monthlyFlow".equals(command)) 
				{
					forwardPath = fetchIODetails(request, response, form, userProfile);
				}				 
				else if ("FindGrid".equals(command)) 
				{
					forwardPath = searchGrid(request, response, form, userProfile);
				}
			} 
			else
			 log.info("utilities null"+command);
		}
		 catch (Exception e) {
		 e.printStackTrace();
		// A failure escaping a helper also leaves the forward null.
		forwardPath = null;
		}
		System.out.println("forward:"+forwardPath);	
		return forwardPath;
	 }
	
	private String searchChart(HttpServletRequest request,
			HttpServletResponse response, ActionForm form, UserProfile userProfile) throws Exception 
	{
		String xmlString;
		try 
		{
			String responseXML="";
			
			CashFlowChartForm cashFlowForm = (CashFlowChartForm) form;
			Long accountTypeSK = cashFlowForm.getHdnAccountCodeSK();			
			CashFlowXmlBuilder cashFlowXmlBuilder = new CashFlowXmlBuilder();
			// Passing the call to the Service layer
			String startDate = cashFlowForm.getStartDate();
			String endDate = cashFlowForm.getEndDate();
			String lowerYear = cashFlowForm.getLowerYear();
			String period = cashFlowForm.getCmbYear();
			
			// The chart depends on the account key, the start and end dates, the lower year and
			// the period taken from cmbYear; the XML is written without escaping.
			xmlString = CashFlowChartService.getInstance().getChartXML(accountTypeSK, startDate, endDate, lowerYear,period);
			super.setResponseXML( response, xmlString );
		} 
		catch (Exception e) 
		{
			System.out.println("Exception occured----------------------->");
			e.printStackTrace();
			// The error text is wrapped by prepareResponseXML, so the client receives XML on
			// failure as well.
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
return null;	
}
	private String searchGrid(HttpServletRequest request,
			HttpServletResponse response, ActionForm form, UserProfile userProfile) throws Exception 
	{
		String xmlString;
		try 
		{
			String responseXML="";
			
			CashFlowChartForm cashFlowForm = (CashFlowChartForm) form;
			Long accountTypeSK = cashFlowForm.getHdnAccountCodeSK();			
			CashFlowXmlBuilder cashFlowXmlBuilder = new CashFlowXmlBuilder();
			// Passing the call to the Service layer
			String startDate = cashFlowForm.getStartDate();
			String endDate = cashFlowForm.getEndDate();
			String lowerYear = cashFlowForm.getLowerYear();
			String period = cashFlowForm.getCmbYear();
			
			// Takes the same inputs as searchChart, but getGridXML supplies the grid data instead
			// of the chart.
			xmlString = CashFlowChartService.getInstance().getGridXML(accountTypeSK, startDate, endDate, lowerYear,period);
			super.setResponseXML( response, xmlString );
		} 
		catch (Exception e) 
		{
			System.out.println("Exception occured----------------------->");
			e.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
return null;	
}
	
	private String fetchIODetails(HttpServletRequest request,
			HttpServletResponse response, ActionForm form, UserProfile userProfile) throws Exception 
	{
		String xmlString;
		try 
		{
			String responseXML="";
			
			CashFlowChartForm cashFlowForm = (CashFlowChartForm) form;	  
			CashFlowXmlBuilder cashFlowXmlBuilder = new CashFlowXmlBuilder();			
			Long glAccSK=cashFlowForm.getHdnAccountCodeSK();
			String startDate=cashFlowForm.getStartDate();
			String endDate=cashFlowForm.getEndDate();
			String cashType=cashFlowForm.getCashType();
			// The detail is keyed by account, cash type and date range only; no control type is
			// used here.
			xmlString =cashFlowXmlBuilder.generateIODetail(glAccSK,cashType, startDate, endDate);
			super.setResponseXML( response, xmlString );
		} 
		catch (Exception e) 
		{
			System.out.println("Exception occured----------------------->");
			e.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
		return null;	
}
	
	private String fetchInnerDetails(HttpServletRequest request,
			HttpServletResponse response, ActionForm form, UserProfile userProfile) throws Exception 
	{
		String xmlString;
		try 
		{
			String responseXML="";
			
			CashFlowChartForm cashFlowForm = (CashFlowChartForm) form;	  
			CashFlowXmlBuilder cashFlowXmlBuilder = new CashFlowXmlBuilder();
			// ControlTypeSK comes from the request, not the form; if it is missing or not numeric,
			// Long.valueOf throws and the catch below writes the error XML.
			Long controlTypeSK=Long.valueOf(request.getParameter("ControlTypeSK"));
			
			Long glAccSK=cashFlowForm.getHdnAccountCodeSK();
			String startDate=cashFlowForm.getStartDate();
			String endDate=cashFlowForm.getEndDate();
			String cashType=cashFlowForm.getCashType();
			
			xmlString =cashFlowXmlBuilder.generateInnerDetails(glAccSK,controlTypeSK,cashType, startDate, endDate);
			
			// Only this helper escapes the builder output with convertToEscapes before writing it.
			responseXML=Utilities.convertToEscapes(xmlString);

			super.setResponseXML( response, responseXML );
		} 
		catch (Exception e) 
		{
			System.out.println("Exception occured----------------------->");
			e.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
return null;	
}
}//end of CashFlowChartAction
