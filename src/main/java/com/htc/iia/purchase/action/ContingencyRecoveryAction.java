/*
 * Serves the contingency recovery screen. execute requires a Cmd parameter and passes it to
 * processCommand. That method either loads the document's recovery finance transactions into the
 * form as XML for the "recovery" page, or turns the posted XML back into transactions, saves them
 * and writes the saved list straight to the response. Both commands identify the document by the
 * documentHeaderSK request parameter, and only the save uses the session's userProfile. Failures
 * end on the shared exception page, except one not-found message, which is answered as response
 * XML.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.constants.ContingencyRecoveryConstants;
import com.htc.iia.purchase.form.ContingencyRecoveryForm;
import com.htc.iia.purchase.helper.ContingencyRecoveryHelper;
import com.htc.iia.purchase.service.ContingencyRecoveryService;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ContingencyRecoveryAction extends BaseAction {
	private static final Logger logger = Logger.getInstance(ContingencyRecoveryAction.class);

	public ContingencyRecoveryAction() {
	}
       /**
	 * Handles the contingency recovery request for the given command.
	 *
	 * @param actionMapping
	 * @param actionForm
	 * @param httpServletRequest
	 * @param httpServletResponse
	 * @return
	 * @throws Exception
	 */
	public ActionForward execute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse)
			throws Exception {

		String forwardPage = null;
		String command = httpServletRequest.getParameter("Cmd");
		ContingencyRecoveryForm contingencyForm = (ContingencyRecoveryForm) actionForm;
		try {
			//Check whether command is null or ""
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}
			forwardPage = processCommand(
					actionMapping,
					httpServletRequest,
					httpServletResponse,
					command, contingencyForm);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any exception, including the missing command and anything rethrown by
			// processCommand, becomes the framework's error forward instead of reaching Struts.
			return ExceptionHandler.prepareException(httpServletRequest, actionMapping, ex);
		}
		// After a successful save, forwardPage is null, because the answer has already been
		// written to the response body.
		return actionMapping.findForward(forwardPage);
	}
  /**
	 * Fetches or saves the recovery transactions depending on the command.
	 * @param actionMapping
	 * @param httpServletRequest
	 * @param httpServletResponse
	 * @param command
	 * @return
	 */
	private String processCommand(
			ActionMapping actionMapping,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse,
			String command,
			ContingencyRecoveryForm contingencyForm)
			throws Exception {
		String forwardPage = null;
		UserProfile userProfile = (UserProfile)httpServletRequest.getSession().getAttribute("userProfile");
		//Get the XML generated from the form
		String financeTransaction   		     = contingencyForm.getContingencyXML();
		String screenName						 = httpServletRequest.getParameter("screenName");
		String balanceAmount					 = httpServletRequest.getParameter("balanceAmount");
		// This map is handed to the converter empty, since nothing is put into it here.
		HashMap <String, String> otherParameters = new HashMap<String,String>();	    
		DocumentHeader documentHeader 			 = new DocumentHeader();
		String documentHeaderSK 				 = httpServletRequest.getParameter("documentHeaderSK");
		// The key is parsed before the try below, so a missing or non-numeric documentHeaderSK
		// throws NumberFormatException straight to execute's handler and skips the not-found
		// check.
		documentHeader.setDocumentHeaderNumberSK(Long.valueOf(documentHeaderSK));
		// Handles the fetch and save commands
		try{
			// Fetch the recovery transactions of the document
			if("contingencyRecovery".equals(command))
			{	
				ArrayList<BapFinanceTransaction>  contingencyRecovery =  ContingencyRecoveryService.getInstance().fetchRecovery(documentHeader);
				String contingencyXML = XMLGenerationUtil.toXML(contingencyRecovery);
				contingencyForm.setContingencyXML(contingencyXML);
				forwardPage = "recovery";
			}
			else if("save".equals(command))
			{ 
				//Converts the XML to the domain objects
				ArrayList<BapFinanceTransaction>  bapfinanceTransactions = ContingencyRecoveryHelper.recoveryToDomainObject(otherParameters,userProfile,ContingencyRecoveryConstants.recoveryHashMap,financeTransaction);
				// screenName goes to the service along with the converted transactions, and the
				// list the service returns, not the posted one, is serialized back.
				ArrayList<BapFinanceTransaction> finTransactions = ContingencyRecoveryService.getInstance().saveRecovery(bapfinanceTransactions,screenName);
				String xmlContents = XMLGenerationUtil.toXML(finTransactions);
			    // The XML is written as the response body, and forwardPage stays null for this
			    // branch.
			    setResponseXML(httpServletResponse, xmlContents);
			}
		}
		catch(Exception ex){
			ex.printStackTrace();
			String exceptionMsg     = null;
			String exceptionMsgXML  = null;
			exceptionMsg            = ex.getMessage().trim();
			
			// Only this exact message, after trimming, is answered as XML; for example " The
			// requested record is not available " still matches once the spaces are trimmed.
			if("The requested record is not available".equals(exceptionMsg)){  		
		    exceptionMsgXML 	=  prepareResponseXML("The requested record is not available");
	  		}
			// Any other failure is rethrown so that execute shows the error page.
			if (exceptionMsgXML == null) {
				throw ex;
			}
  		    setResponseXML(httpServletResponse, exceptionMsgXML);
	  		// The XML string itself is returned in place of a forward name.
	  		return exceptionMsgXML;
	  
		}
		return forwardPage;
	}

}
