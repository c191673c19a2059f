/*
 * Serves the claim recovery screen: execute requires a Cmd parameter, and processCommand builds a
 * Claim keyed by the claimSK parameter with the given screen name. claimRecovery fetches the
 * claim's finance transactions, stores them as XML on the form and forwards to recovery. save
 * parses the form's claim XML into finance transactions, saves them through ClaimsService under
 * the screen name and writes the saved list back as XML. Failures inside either branch are
 * answered with an XML message and a null forward.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.ClaimsRecoveryConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.form.ClaimForm;
import com.htc.iia.claimsandbills.helper.ClaimHelper;
import com.htc.iia.claimsandbills.service.ClaimsService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ClaimsRecoveryAction extends BaseAction {
	   private final static Logger log = Logger.getInstance(ClaimsRecoveryAction.class);
	  
	    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	            throws Exception
	    {
		   
		   	String forward = null;
	        String command = request.getParameter("Cmd");
	        ClaimForm recoveryForm = (ClaimForm)form;
	        
	        try {
	            // A missing Cmd is raised as an exception so it reaches ExceptionHandler like any
	            // other failure.
	            if(Utilities.isNull(command))
	            {
	                throw new Exception("Missing Command from request");
	            }
	            forward = processCommand(mapping, request, response, command,recoveryForm
	           );
	        }
	        catch(Exception exception) {
	            exception.printStackTrace();
	            return ExceptionHandler.prepareException(request, mapping, exception);
	        }
	        return mapping.findForward(forward);
	    }
	    
	    private String processCommand(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response, String command, ClaimForm recoveryForm)
	            throws Exception
	    {
	    	String forward = null;
	    	UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
	    	// On save this holds the posted recovery XML; on claimRecovery the form's claimXML is
	    	// overwritten with the fetched transactions.
	    	String financeTransaction = recoveryForm.getClaimXML();
	    	String screenName = request.getParameter("screenName");
	    	Claim claim = new Claim();
	    	String claimSK = request.getParameter("claimSK");
	    	// claimSK is parsed before the try, so a missing or non-numeric value throws
	    	// NumberFormatException out to execute's error page instead of producing the XML error
	    	// reply.
	    	claim.setClaimSK(Long.valueOf(claimSK));
	    	claim.setScreenName(screenName);
	    	// An empty map, handed to recoveryToDomainObject together with the recovery field map.
	    	HashMap<String, String> hashMap = new HashMap<String, String>();
	        try
	        {
	            // Commands are matched exactly; any other value writes nothing and returns a null
	            // forward.
	            if("claimRecovery".equals(command)){
	            	ArrayList<FinanceTransaction> recovery = ClaimsService.getInstance().fetchRecovery(claim);
	            	String claimXML = XMLGenerationUtil.toXML(recovery);
	            	recoveryForm.setClaimXML(claimXML);
	        		forward = "recovery";
	            } else if("save".equals(command)){
	            	// Parses the posted XML into finance transactions; the saved list returned by
	            	// saveRecovery, not the parsed one, is written back.
	            	ArrayList<FinanceTransaction> financeTransactions = ClaimHelper.recoveryToDomainObject(hashMap, userProfile, ClaimsRecoveryConstants.recoveryHashMap, financeTransaction);
	                ArrayList<FinanceTransaction> finTransactions = ClaimsService.getInstance().saveRecovery(financeTransactions, screenName);
	                String xmlContents = XMLGenerationUtil.toXML(finTransactions);
	                setResponseXML(response, xmlContents);
	            }
	            
	        }
	        catch(Exception exception) {
	        	
	            exception.printStackTrace();
	            String message = null;
	            String strResponseXML = null;
	            // The message is trimmed before comparison, so surrounding whitespace does not
	            // prevent a match.
	            message = exception.getMessage() != null ? exception.getMessage().trim() : null;
	            if ("The requested record is not available".equals(message)) {
	            	strResponseXML = prepareResponseXML("The requested record is not available");
				} else {
					// A message that Utilities.isNull reports as null is replaced with a generic
					// text; any other message is sent as is.
					strResponseXML = prepareResponseXML(Utilities.isNull(message) ? "Unable to process the request" : message);
				}
	            
	            setResponseXML(response, strResponseXML);
	            // The reply has already been written, so no forward is returned.
	            return null;
	        }
	        return forward;
	        
	    }
}
