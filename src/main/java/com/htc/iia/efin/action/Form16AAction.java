/*
 * Handles the Struts requests of the Form 16A screen: execute resolves a command, processCommand
 * dispatches it, and each handler except Open writes an XML reply straight to the response and
 * returns a null forward. Save turns the form into a TDS remittance header with its detail list
 * via Form16AHelper, Delete sends only the header key, and Find builds a filter header. Each of
 * these is passed to Form16AService, and the header it returns, or the one sent for Delete, is
 * serialized with XMLGenerationUtil. Generation fills a Form16AProcessIB from the user profile and
 * request parameters. Failures inside a handler become an error-message XML, while anything
 * escaping processCommand goes to ExceptionHandler.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.TDSRemittanceDetail;
import com.htc.iia.efin.db.TDSRemittanceHeader;
import com.htc.iia.efin.form.Form16AForm;
import com.htc.iia.efin.helper.Form16AHelper;
import com.htc.iia.efin.ib.Form16AProcessIB;
import com.htc.iia.efin.service.Form16AProcessService;
import com.htc.iia.efin.service.Form16AService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <b>Description:</b>
 * Action handling open, search, save, delete and generation requests for Form 16A.
 */
public class Form16AAction extends BaseAction 
{
	/**
	 * logger will generate logs when process starts and ends
 	*/
	static final Logger log=Logger.getInstance(Form16AAction.class);
	/**
	 * <b>Description:</b> <code>execute</code> method dispatches the request
	 * to the handler for the given command.
	 * <p>
	 *
	 * @param mapping	contains object of ActionMapping
	 * @param actionForm contains object of ActionForm
	 * @param request contains object of HttpServletRequest
	 * @param response contains object of HttpServletResponse
	 * @return forward for the processed command
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm actionForm,HttpServletRequest request , HttpServletResponse response) throws Exception
	{		
		ActionForward finalResponse=null;
		String forward=null;
		Form16AForm form16AForm = (Form16AForm) actionForm;
		// getSession(true) creates a session if none exists, so a request without a login reaches
		// processCommand with a null userProfile rather than failing here.
		HttpSession session = request.getSession(true);
		try{
			// Handlers catch their own service errors and write XML, so the catch below sees what
			// they let through, such as a failure while writing the response; the ExceptionHandler
			// forward then replaces the mapped one.
			forward = processCommand(form16AForm,request,response,session);
		}catch(Exception e)
		{
			e.printStackTrace();
            log.fatal("Exception occured in the execute method of Form16A Action: " ,e);
            return ExceptionHandler.prepareException(request, mapping, e);
        }
        // For every command other than Open, forward is still null here, because those handlers
        // have already written their XML reply themselves.
        finalResponse = mapping.findForward(forward);
        return finalResponse; 
	}
	
	/**
	 * <b>Description:</b> <code>processCommand</code> method is used to
	 * Here, based on an command given, action has to be executed
	 * <p>
	 *
	 * @param form16aForm contains object of Form16AForm
	 * @param request contains object of HttpServletRequest
	 * @param response contains object of HttpServletResponse
	 * @param session contains object of HttpSession
	 * @return forward name, or null when the response is written directly
	 * @throws Exception
	 */
	private String processCommand(Form16AForm form16aForm,HttpServletRequest request ,HttpServletResponse response, HttpSession session) throws Exception 
	{
		String forward=null;
		// The Cmd request parameter wins over the form's command field, which is used when
		// Utilities.isNull reports Cmd as missing. Commands are matched case-sensitively, so
		// "find" or any unknown value falls through and the method returns null.
		String command = Utilities.isNull(request.getParameter("Cmd"))?form16aForm.getCommand():request.getParameter("Cmd");
		// Null when the session is new. Open ignores it, while generateForm16A dereferences it
		// inside its try, so a missing profile ends in the generic error XML.
		UserProfile userProfile = (UserProfile)session.getAttribute("userProfile"); 
		log.info("Command :" + command);
		if (!Utilities.isNull(command)) 
		{
			if ("Open".equals(command))
			{
				forward=processOpen(request,userProfile);
			}
			else if ("Find".equals(command))
			{
				forward=processSearch(form16aForm,request,response,userProfile);
			}
			else if("Save".equals(command))
			{
				forward=saveForm16AInformation(form16aForm, request, response, userProfile);
			}
			else if("Delete".equals(command))
			{
				forward=deleteForm16AInformation(form16aForm, request, response, userProfile);
			}
			else if("generateForm16A".equals(command))
			{
				// Left empty on success, so a completed generation writes an empty reply.
				String responseXML = "";
				try
				{
					Form16AProcessIB form16AProcessIB = new Form16AProcessIB();
					form16AProcessIB.setCompanyID(userProfile.getCompanyID());
					form16AProcessIB.setPersonID(userProfile.getPrsID());
					// Generation inputs come straight from request parameters rather than from the
					// form, unlike the other commands.
					form16AProcessIB.setPayPeriodSK(Utilities.convertToLong(request.getParameter("payPeriodSK")));
					form16AProcessIB.setTaxYearSK(Utilities.convertToLong(request.getParameter("taxYearSK")));
					form16AProcessIB.setStartDate(request.getParameter("startDate"));
					form16AProcessIB.setEndDate(request.getParameter("endDate"));
					Form16AProcessService.generateForm16A(form16AProcessIB);
					setResponseXML(response, responseXML);
				}
				catch(Exception exp)
				{
					// The message is compared with one exact string; only that message is passed
					// on, and every other failure, including a different wording of this one, gets
					// the generic text.
					if("Form generation is already completed for the selected pay period.".equals(exp.getMessage()))
					{
						responseXML = prepareResponseXML(exp.getMessage());
					}
					else
					{
						responseXML = prepareResponseXML("Unable to compelte the transaction.");
					}
					exp.printStackTrace();
					setResponseXML(response, responseXML);
				}
			}
		}
		return forward;
	}
	/**
	 * <b>Description:</b> <code>processOpen</code> method returns the
	 * forward for opening the screen.
	 * <p>
	 *
	 * @param request contains object of HttpServletRequest
	 * @param userProfile contains object of UserProfile
	 * @return forward name "success"
	 * @throws Exception
	 */
	private String  processOpen(HttpServletRequest request,UserProfile userProfile) throws Exception 
	{
		// Nothing is loaded or checked for Open; the request and profile go unused and the success
		// mapping is always returned.
		return "success";
	}
    private String saveForm16AInformation(Form16AForm form16AForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception
    {
    	String responseXML = "";
    	TDSRemittanceHeader tdsRemittanceHeader = new TDSRemittanceHeader();
    	try
    	{
    		// The header is filled in place before the detail list is built, and the detail
    		// builder receives that filled header along with the form.
    		Form16AHelper.toDomainObjectForTDSHeader(tdsRemittanceHeader,form16AForm, userProfile);
    		ArrayList<TDSRemittanceDetail> remittanceDetail = Form16AHelper.toDomainObjectForRemittanceDetail(tdsRemittanceHeader,form16AForm, userProfile);
    		tdsRemittanceHeader.setRemittanceDetail(remittanceDetail);
    		responseXML = XMLGenerationUtil.toXML(tdsRemittanceHeader);
    		// The reply is built from the header that saveForm16A returns, not the one sent, so
    		// values set by the service appear in the XML.
    		TDSRemittanceHeader tmpRemittanceHeader = Form16AService.getForm16AService().saveForm16A(tdsRemittanceHeader);
    		responseXML =  XMLGenerationUtil.toXML(tmpRemittanceHeader);
    		log.debug("-------Header After save---------"+responseXML); 
    	}
    	catch(DuplicateRecordFoundException drf)
    	{
    		drf.printStackTrace();
    		responseXML = prepareResponseXML(drf.getMessage());
    	}
    	catch(Exception exp)
    	{
    		exp.printStackTrace();
    		responseXML = prepareResponseXML("Unable to complete the transaction.");
    	}
		setResponseXML(response, responseXML);
		// Null tells execute there is no page to forward to; the reply was written just above.
		return null; 
    }
    private String deleteForm16AInformation(Form16AForm form16AForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception
    {
    	String responseXML = "";
    	TDSRemittanceHeader tdsRemittanceHeader = new TDSRemittanceHeader();
    	try
    	{
    		// Only the key is set, so the service gets a header with every other field at its
    		// default. On success the reply is this key-only header in XML, produced before the
    		// delete call.
    		tdsRemittanceHeader.setRemittanceHeaderSK(Utilities.convertToLong(form16AForm.getRemittanceHeaderSK()));
    		responseXML = XMLGenerationUtil.toXML(tdsRemittanceHeader);
    		log.debug("-------Header before delete---------"+responseXML);
    		Form16AService.getForm16AService().deleteForm16A(tdsRemittanceHeader);
    	}
    	catch(ChildRecordFoundException crf)
    	{
    		crf.printStackTrace();
    		responseXML = prepareResponseXML(crf.getMessage());
    	}
    	catch(Exception exp)
    	{
    		exp.printStackTrace();
    		responseXML = prepareResponseXML("Unable to complete the transaction.");
    	}
		setResponseXML(response, responseXML);
		return null; 
    }
    private String processSearch(Form16AForm form16AForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception 
    {       
    	String responseXML = "";
    	try
    	{
    		log.info("------form.getPayPeriodSK()-------"+form16AForm.getPayPeriodSK());
    		log.info("------form.getPartySK()-------"+form16AForm.getPartySK());
    		log.info("------form.getPartyName()-------"+form16AForm.getPartyName());
    		
    		TDSRemittanceHeader tdsRemittanceHeader = new TDSRemittanceHeader();
    		// Pay period and party filters are set only when present. For example, payPeriodSK
    		// "12" with an empty partySK gives a header with pay period 12 and no business
    		// partner, while the party name is copied even when null.
    		if(!Utilities.isNull(form16AForm.getPayPeriodSK()))
    		{
    			tdsRemittanceHeader.setPayPeriodSK(Utilities.convertToLong(form16AForm.getPayPeriodSK()));
    		}
			if(!Utilities.isNull(form16AForm.getPartySK()))
    		{
				tdsRemittanceHeader.setBusinessPartnerSK(Utilities.convertToLong(form16AForm.getPartySK()));
    		}
			tdsRemittanceHeader.setPersonName(form16AForm.getPartyName());
			responseXML = XMLGenerationUtil.toXML(tdsRemittanceHeader);
			TDSRemittanceHeader tmpRemittanceHeader = Form16AService.getForm16AService().fetchForm16A(tdsRemittanceHeader) ; 
			// The reply is the header returned by fetchForm16A, replacing the XML of the filter
			// built above.
			responseXML =  XMLGenerationUtil.toXML(tmpRemittanceHeader);
			log.debug("-------Header after fetch---------"+responseXML);
    	}
        catch(Exception e)
        {
            e.printStackTrace();
            // Every search failure, whatever its type, is reduced to the same generic message.
            responseXML = prepareResponseXML("Unable to complete the transaction.");
        }
        setResponseXML(response, responseXML);
        return null;
    }
}
