/*
 * Handles a director approval screen. An "Open" command checks the caller's roles, records an
 * admin flag in the session and sets request attributes for the "find" list view. Any other
 * request is treated as a submission: assessment rows are parsed from an XML request parameter and
 * saved through AssessmentProcessingService, and the outcome is shown through a session "Message".
 * Known failure messages are turned into user text and still forward to "find"; other exceptions
 * go up to execute and on to the shared exception handler.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.AssessmentConstants;
import com.htc.iia.hrms.helper.DirectorApprovalHelper;
import com.htc.iia.hrms.service.AssessmentProcessingService;
import com.htc.iia.hrms.service.NodueService;
import com.htc.iia.hrms.vo.AssessmentVO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DirectorApprovalAction extends BaseAction {
  //Setup log
  private static final Logger log = Logger.getInstance(DirectorApprovalAction.class);
  //=======================================================================================================
  // Executes the defined methods on receiving the request.
  // @param actionMapping ActionMapping
	// @param actionForm ActionForm
	// @param request HttpServletRequest
	// @param response HttpServletResponse
  // @return forward ActionForward
  // @throws Exception
  //=======================================================================================================
  public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String forwardPath = null;
    // Read before processCommand; submissions use it for the login person key and for the XML
    // conversion.
    UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
    try {
      forwardPath = processCommand(request, response, userProfile);
    } catch (Exception exception) {
    	log.fatal("Exception occured in the execute method of DirectorApprovalAction: ", exception);
      return ExceptionHandler.prepareException(request, actionMapping, exception);
    }
    return (actionMapping.findForward(forwardPath));
  }
  //=================================================================
  // Process the command.
  // @param request HttpServletRequest
	// @param response HttpServletResponse
	// @param userProfile UserProfile
  //=================================================================
  private String processCommand(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception {
    String forwardCommand = "find";
    String command = request.getParameter("Cmd");
    HttpSession session = request.getSession();
    try {
      // Any command other than Open, including a missing one, takes the save path.
      if (!Utilities.isNull(command) && "Open".equals(command)) { 
        return processOpen(request, session, userProfile);
      }
      String loginPersonSK = userProfile.getPrsSK();
      AssessmentProcessingService assessmentService = AssessmentProcessingService.getInstance();
      String xmlData = request.getParameter(AssessmentConstants.DIR_HDN_XML_STRING);
      //Convert XML to AssessmentVO object.
      ArrayList<AssessmentVO> assessmentProcessingList = DirectorApprovalHelper.XMLToVO(xmlData, userProfile);
      //Invoke save method from AssessmentService.
      assessmentService.save(assessmentProcessingList, loginPersonSK);
      // The outcome is kept in the session under "Message", the same key the error branches below
      // use.
      request.getSession().setAttribute("Message", "Transaction completed successfully");
    } catch (Exception exception) {
    	String exceptionXML = null;
    	// An exception without a message can't be matched to any text and is rethrown to execute.
    	if (exception.getMessage() == null) {
    		throw exception;
    	} else if (exception.getMessage().indexOf("No value defined for") != -1) {
    		String message = exception.getMessage();
    		// Keeps the text between the first colon and the first semicolon; for example, "No
    		// value defined for: Basic Pay;x" yields " Basic Pay" with its leading space.
    		String errorMessage = message.substring(message.indexOf(":") + 1, message.indexOf(";"));
    		request.getSession().setAttribute("Message", errorMessage);
    	} else if (exception.getMessage().equals("No Record Found For Pay Period")) {
    		request.getSession().setAttribute("Message", "Pay period is not defined for this employee");
      } else if (exception.getMessage().equals("Salary not defined for the designation.")) {
      	request.getSession().setAttribute("Message", "Salary Structure not defined for the specified criteria.");
      } else if ("No salary structure defined.".equals(exception.getMessage())) {
      	request.getSession().setAttribute("Message", "Please ensure that salary structure is defined.");
      } else if (exception.getMessage().startsWith("Basic amount exceeds the maximum amount.")) {
      	request.getSession().setAttribute("Message", "Incremented amount exceeds the maximum amount of the pay band.");
    	} else if ("Session expired".equals(exception.getMessage())) {
    		exceptionXML = prepareResponseXML("Session expired");
    		request.getSession().setAttribute("Message", "Session expired");
    	} else {
    		// Unrecognised messages go up to execute, which logs them and builds the exception
    		// forward.
    		throw exception;
    	}
    	// Only handled cases reach this trace; the forward stays "find".
    	exception.printStackTrace();
    }
    return (forwardCommand);
  }
	//=================================================================
  // Processes the open command.
	// @param request HttpServletRequest
	// @param session HttpSession	
	// @param userProfile UserProfile
  //=================================================================
  private String processOpen(HttpServletRequest request, HttpSession session, UserProfile userProfile) throws Exception {
  	// Called for its side effect of setting the session "admin" flag; processOpen does not use the
  	// returned Boolean.
  	checkAccessbility(request, session, userProfile);
  	// These attributes set up the list shown by the "find" forward: list name, follow-up command,
  	// date range, period and an ASSESSED status filter.
  	request.setAttribute("listName","DirectorApprovalList");
  	request.setAttribute("Cmd", "Find");
  	request.setAttribute("FbFromDate", "1990-10-10");
  	request.setAttribute("FbToDate", "1995-01-10");
  	request.setAttribute("Period", "-1");
  	request.setAttribute("Status", "ASSESSED");
    return "find";
  }
  
	//====================================================
  // Check the director role.
  // @param request HttpServletRequest
	// @param session HttpSession
	// @param userProfile UserProfile
  //====================================================
  private Boolean checkAccessbility(HttpServletRequest request, HttpSession session, UserProfile userProfile) throws Exception {
  	String admin = null;
  	Boolean isAdmin = null;
  	// The ORG_HEAD administrator check runs first; the profile's roles are scanned for the
  	// DIRECTOR code only if it fails.
  	isAdmin = NodueService.getNodueService().isAdministrator("ORG_HEAD", userProfile.getPmaRole());
  	if (!isAdmin) {
  		Role role = null;
  		ArrayList list = userProfile.getPmaRole();
  		for (int i = 0; i < list.size(); i++) {	
  			role = (Role) list.get(i);
  			if (role.getRoleCode().equals("DIRECTOR")) {
  				isAdmin = Boolean.TRUE;
  				break;
  			}
  		}
  	}
  	if (isAdmin) {
  		admin = "TRUE";
  	} else {
  		admin = "FALSE";
  	}
  	// Stored as the string "TRUE" or "FALSE", not as a Boolean.
  	session.setAttribute("admin", admin);
  	return isAdmin;
  }
}
