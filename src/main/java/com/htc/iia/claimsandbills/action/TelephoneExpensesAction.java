/*
 * Handles telephone expense requests from a Struts form. execute reads the Cmd parameter and
 * passes it, with the session user profile, to processCommand, which maps "Find" and "Open" to
 * forwards and sends "save" through saveExpensesDetails. Saving stores the header first, copies
 * its generated key back into the form, then builds and stores the detail rows and writes them to
 * the response as XML. processCommand catches its own exceptions, and only a "Session expired"
 * failure writes an XML message there.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.db.PhoneExpenseDetail;
import com.htc.iia.claimsandbills.db.PhoneExpenseHeader;
import com.htc.iia.claimsandbills.form.TelephoneExpensesForm;
import com.htc.iia.claimsandbills.helper.TelephoneExpensesHelper;
import com.htc.iia.claimsandbills.service.TelephoneExpensesService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TelephoneExpensesAction extends BaseAction {
	private static final Logger log = Logger.getInstance(TelephoneExpensesAction.class);
	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception{
		
		String forwardPath=null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile"); // Getting the user profile instance through the request
		String command=request.getParameter("Cmd");
		TelephoneExpensesForm telephoneExpensesForm = (TelephoneExpensesForm) form;
		try{
		// When Cmd is missing, processCommand is skipped and forwardPath stays null for the lookup
		// below.
		if (!Utilities.isNull(command)) {
				forwardPath = processCommand(request, command, userProfile,response, telephoneExpensesForm);// Process command
		}
		}//end of try block
		catch(Exception exception){
			log.fatal(exception);
			return ExceptionHandler.prepareException(request, mapping, exception);			
		}
		return mapping.findForward(forwardPath);		
	}
	
	private String processCommand(HttpServletRequest request, String command,
			UserProfile userProfile, HttpServletResponse response,
			TelephoneExpensesForm telephoneExpensesForm) {
		String forwardCommand=null;
		try{
		// A null profile means the session has no "userProfile" attribute; the thrown message is
		// matched in the catch below to send a "Session expired" XML reply.
		if (userProfile == null) {
			throw new Exception("Session expired");
		}
		if ("Find".equals(command)) {
			String cmd= request.getParameter("screenParameter");
			
			if("onLoad".equals(cmd)){
				forwardCommand="success";
			}else if("search".equals(cmd)){
				forwardCommand="success";
			}
			
			// Every "Find" ends on "success", whatever screenParameter holds.
			forwardCommand = "success";
		}else if("save".equals(command)){
			saveExpensesDetails(request,response,userProfile,command,telephoneExpensesForm);
		
			// By this point the save has already written its XML to the response, and the "Find"
			// forward is returned after it.
			forwardCommand="Find";
		}else if("Open".equals(command)){
			
			forwardCommand="Open";
		}
		}catch(Exception exception){
			exception.printStackTrace();
			String exceptionXML = null;
			exception.getMessage().toString();
			// Only this message produces a response here; any other exception leaves
			// forwardCommand as it was before the failure, which is null unless it had already
			// been set.
			if ("Session expired".equals(exception.getMessage())) {
				exceptionXML = prepareResponseXML("Session expired");
				try {
					setResponseXML(response, exceptionXML);
				} catch (Exception responseException) {
					responseException.printStackTrace();
				}
			}// end of if (SESSION EXPIRED)
		}
		return forwardCommand;
	}

	private void saveExpensesDetails(HttpServletRequest request,HttpServletResponse response,UserProfile userProfile, String command, TelephoneExpensesForm telephoneExpensesForm) throws Exception {
		String forwardPath=null;
		String responseXML = "";
		// A missing totalAmt parameter defaults to "0" before it is put on the form.
		String totalAmt=request.getParameter("totalAmt")!=null?request.getParameter("totalAmt"):"0";
		telephoneExpensesForm.setTotalExpenseAmt(totalAmt);
		
		String expenseHeaderXML= telephoneExpensesForm.getExpenseHeaderXML()!=null?telephoneExpensesForm.getExpenseHeaderXML():"";
		String expenseDetailsXML= telephoneExpensesForm.getExpenseDetailsXML()!=null?telephoneExpensesForm.getExpenseDetailsXML():"";
		log.info("Header----------------->"+expenseHeaderXML);
		log.info("Details---------------->"+expenseDetailsXML);
		try{
		// The header is saved first and its generated key is copied into the form, so the form
		// carries that key when detailsToDomainObject builds the detail rows from it.
		PhoneExpenseHeader headerDetails=TelephoneExpensesHelper.headerToDomainObject(telephoneExpensesForm,userProfile);
		headerDetails=TelephoneExpensesService.getInstance().saveHeaderDetails(headerDetails,userProfile);
		telephoneExpensesForm.setPhoneExpensesHeaderSK(headerDetails.getPhoneExpensesHeaderSK().toString());
			ArrayList<PhoneExpenseDetail> expenseDetails=TelephoneExpensesHelper.detailsToDomainObject(telephoneExpensesForm,userProfile);
			expenseDetails=TelephoneExpensesService.getInstance().saveExpenseDetails(expenseDetails,userProfile);
			responseXML = XMLGenerationUtil.toXML(expenseDetails);
			setResponseXML(response,responseXML);
		}
		catch(Exception e)
		{
			// A failure in either the header save or the detail save is reported as this fixed
			// message and not rethrown, so processCommand still returns "Find".
			responseXML = prepareResponseXML("Unable to save the transaction.");
			setResponseXML(response,responseXML);
			e.printStackTrace();
		}
		forwardPath=null;
	}
}
