package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.builder.FundFlowXMLBuilder;
import com.htc.iia.efin.form.FundFlowChartForm;
import com.htc.iia.efin.service.FundFlowChartService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.io.FileNotFoundException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <b>Description:</b>
 *				This Calss is controller(front controller) for Fund Flow Chart Form Extends BaseAction class 
 */
public class FundFlowChartAction extends BaseAction 
{
	/** *<b>Description:</b> 
	 * Logger contains Logger object to print log statements.
	 */
	private static final Logger log = Logger.getInstance(FundFlowChartAction.class);	
	
	/**
	 * <b>Description:</b><code>execute</code>
	 *			This method will used to execute FundFlowChart methods are ... 
	 * </p>
	 *
	 * @param mapping
	 *               An action mapping property for FundFlowChart Action
	 * @param form
	 *               form action form object of FundFlowChartForm
	 * @param request
	 *               http request object for the execute method of the Action
	 *               class
	 * @param response
	 *               http response object for the execute method of the Action
	 *               class
	 * @return forward jsp
	 * @throws Exception
	 */	
	public ActionForward execute(ActionMapping mapping,ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception
	{		
		// Only a FileNotFoundException maps to "success"; any other exception leaves forward null.
		String forward = null;	
		ActionForward finalResponse=null;		
		try{
		forward = processCommand(request,response,form);		
		}catch(Exception e)
		{
			if(e instanceof FileNotFoundException)
				forward = "success";
		}		
        finalResponse = mapping.findForward(forward);
        return finalResponse;		
	}
	
	/**
	 * <b>Description:</b><code>processCommand</code>
	 *        This method is used for to perform the Actions on constant value of command string
	 * &nbsp;such as Find, openPopup, fetchIO, monthlyFlow and FindGrid.
	 * </p>
	 *  
	 * @param request
	 *               http request object for the execute method of the Action
	 *               class
	 * @param response
	 *               http response object for the execute method of the Action
	 *               class
	 * @param form
	 *               form action form Object of FundFlowChartForm    
	 * @return forward object
	 * @throws Exception
	 */	
	private String processCommand(HttpServletRequest request,HttpServletResponse response,ActionForm form) throws Exception 
	{
		UserProfile userProfile = (UserProfile) request.getSession ().
            getAttribute ("userProfile");
		String forward=null;
		// Unlike the Form 16A action, the command is read only from the Cmd parameter and never
		// from the form.
		String command = request.getParameter("Cmd");		
		
		System.out.println("Command-------------->"+command);
		try{
			if (!Utilities.isNull(command)) 
			{
				if ("Find".equals(command)) 
				{
					forward = searchChart(request,response, form,userProfile);
				}
				else if ("openPopup".equals(command)) 
				{
					// openPopup is the only command that returns a forward; every other branch
					// writes XML to the response and returns null.
					forward = "success";
				}				
				else if ("fetchIO".equals(command)) 
				{
					forward = fetchInnerDetails(request, response, form, userProfile);
				}
				else if ("monthlyFlow".equals(command)) 
				{
					forward = fetchIODetails(request, response, form, userProfile);
				}
				else if ("FindGrid".equals(command)) 
				{
					forward = searchGrid(request,response, form,userProfile);
				}
				
			} 
			else 
			{
				// A null or empty command runs no handler and returns a null forward.
				log.info("utilities null" + command);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
			// Any failure in a handler yields a null forward instead of propagating.
			forward = null;
		}
		System.out.println("forward:"+forward);
		return forward;		
	}
	
	
	/**
	 * Writes chart XML for the account and period on the form; on failure the error is printed,
	 * an error message is written and null is returned.
	 */
	private String searchChart(HttpServletRequest request,HttpServletResponse response,ActionForm form,UserProfile userProfile)throws Exception
	{
		try {
				String responseXML="";
				FundFlowChartForm fundFlowForm = (FundFlowChartForm)form;
				Long accountTypeSK = fundFlowForm.getHdnAccountCodeSK();
				FundFlowXMLBuilder fundFlowXMLBuilder=new FundFlowXMLBuilder();		
				String startDate = fundFlowForm.getStartDate();
				String endDate = fundFlowForm.getEndDate();
				String periodType = fundFlowForm.getLowerYear();
				String period = fundFlowForm.getCmbYear();
				String glAccountType = fundFlowForm.getHdnGLAccountTypeSK();
				
				String xmlString = FundFlowChartService.getInstance().getChartXML(accountTypeSK, startDate, endDate, periodType, period,glAccountType);
				
				setResponseXML(response, xmlString);
					
		} catch (Exception e) {
				System.out.println("Exception occured----------------------->");						
				e.printStackTrace();
				setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}		
		return null;
	}
	/**
	 * Takes the same inputs as searchChart but asks the service for grid XML instead of chart XML.
	 */
	private String searchGrid(HttpServletRequest request,HttpServletResponse response,ActionForm form,UserProfile userProfile)throws Exception
	{
		try {
				String responseXML="";
				FundFlowChartForm fundFlowForm = (FundFlowChartForm)form;
				Long accountTypeSK = fundFlowForm.getHdnAccountCodeSK();
				FundFlowXMLBuilder fundFlowXMLBuilder=new FundFlowXMLBuilder();		
				String startDate = fundFlowForm.getStartDate();
				String endDate = fundFlowForm.getEndDate();
				String periodType = fundFlowForm.getLowerYear();
				String period = fundFlowForm.getCmbYear();
				String glAccountType = fundFlowForm.getHdnGLAccountTypeSK();
				
				String xmlString = FundFlowChartService.getInstance().getGridXML(accountTypeSK, startDate, endDate, periodType, period,glAccountType);
				
				setResponseXML(response, xmlString);
					
		} catch (Exception e) {
				System.out.println("Exception occured----------------------->");						
				e.printStackTrace();
				setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}		
		return null;
	}
	
	/**
	 * Builds the XML through FundFlowXMLBuilder rather than the service and filters by cash type
	 * instead of period fields.
	 */
	private String fetchIODetails(HttpServletRequest request,HttpServletResponse response,ActionForm form,UserProfile userProfile)throws Exception
	{
		try {
				String responseXML="";
				FundFlowChartForm fundFlowForm = (FundFlowChartForm)form;
				FundFlowXMLBuilder fundFlowXMLBuilder=new FundFlowXMLBuilder();
				
				Long glAccSK = fundFlowForm.getHdnAccountCodeSK();
				String startDate = fundFlowForm.getStartDate();
				String endDate = fundFlowForm.getEndDate();
				String cashType = fundFlowForm.getCashType();
				String glAccountType = fundFlowForm.getHdnGLAccountTypeSK();
				
				String xmlString = fundFlowXMLBuilder.generateIODetail(glAccSK,cashType,startDate,endDate,glAccountType);	
				setResponseXML(response, xmlString);
					
		} catch (Exception e) {
				System.out.println("Exception occured----------------------->");						
				e.printStackTrace();
				setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}		
		return null;
	}
	
	private String fetchInnerDetails(HttpServletRequest request, HttpServletResponse response,ActionForm form,UserProfile userProfile)throws Exception
	{
		try {
				String responseXML="";
				FundFlowChartForm fundFlowForm = (FundFlowChartForm)form;
				FundFlowXMLBuilder fundFlowXMLBuilder=new FundFlowXMLBuilder();
				
				// A missing or non-numeric ControlTypeSK makes Long.valueOf throw, which the catch
				// below reports to the client as an error message.
				Long controlTypeSK = Long.valueOf(request.getParameter("ControlTypeSK"));
				Long glAccSK = fundFlowForm.getHdnAccountCodeSK();
				String startDate = fundFlowForm.getStartDate();
				String endDate = fundFlowForm.getEndDate();
				String cashType = fundFlowForm.getCashType();
				String glAccountType = fundFlowForm.getHdnGLAccountTypeSK();
				
				String xmlString = fundFlowXMLBuilder.generateInnerDetails(glAccSK,controlTypeSK,cashType,startDate,endDate,glAccountType);
				// Only this handler escapes its XML through Utilities.convertToEscapes before
				// writing; the others write the XML unchanged.
				responseXML=Utilities.convertToEscapes(xmlString);
				setResponseXML(response, responseXML);
					
		} catch (Exception e) {
				System.out.println("Exception occured----------------------->");						
				e.printStackTrace();
				setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}		
		return null;
	}
}
