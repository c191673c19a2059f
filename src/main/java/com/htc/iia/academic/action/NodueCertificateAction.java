/*
 * Drives the no due certificate screen: processCommand dispatches on the Cmd parameter to the
 * open, save, find, my-space and header-fetch handlers. Each handler asks the service whether the
 * user's roles make him an administrator, and that check records the answer in the session. The
 * open, save and find handlers set the request attributes the page needs, such as admin status,
 * company, purpose and a condition fragment, then forward to find or myspace. The header fetch
 * writes XML to the response instead. A missing command or a missing user profile is reported
 * through an exception attribute rather than thrown.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.constants.NodueCertificateConstants;
import com.htc.iia.academic.helper.NodueCertificateHelper;
import com.htc.iia.academic.service.NodueCertificateService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.NodueHeader;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * NodueCertificateAction class is the Action class for the No Due Certificate.
 */
public class NodueCertificateAction extends BaseAction {
	static final Logger log = Logger.getInstance(NodueCertificateAction.class);

	/**
	 * This is the main method which handles all the client requests of the
	 * no due certificate screen.
	 * 
	 * @param mapping
	 *            provides ActionForward instances
	 * @param form
	 *            provides ActionForm instances
	 * @param request
	 *            stores the HttpServletRequest
	 * @param response
	 *            stores the HttpServletResponse
	 * @return ActionForward instance
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
 			try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			// Any exception from a handler is logged and turned into the shared error forward.
			log.fatal("Exception occured in the execute method of NodueAction: ", exception);
		       return	      ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	/******************************************************
	 * method processCommand() is to perform respective methods
	 * based on the command.
	 * returns String
	 ******************************************************/
	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		HttpSession session = request.getSession();
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		log.debug("Command: " + command);
		// Both checks forward to find with a message, and a command that matches none of the five
		// handlers leaves forwardPath null.
		if (!Utilities.isNull(command)) {
			if(userProfile != null) {
				if ("Open".equals(command)) {
					forwardPath=processOpen(request,session,userProfile);
				} else if ("Save".equals(command)) {
					forwardPath=processSave(request,session,userProfile);
				} else if ("Find".equals(command)) {
					forwardPath= processFetch(request,session,userProfile);
				} else if ("fetchNodueHeader".equals(command)) {
					forwardPath= fetchNodueHeader(request,response,session,userProfile);
				} else if ("MySpace".equals(command)) {
					forwardPath= processFetchForMySapce(request,session,userProfile);
				}
			} else {
				request.setAttribute("exception", "Session expired");
		        forwardPath = "find";
			}
		} else {
			request.setAttribute("exception", "Command is null");
	        forwardPath = "find";
		}
		return forwardPath;
	}
	/******************************************************
	 * method processOpen() is to open NodueCertificate screen and 
	 * fetch the approvers of the course applied by student
	 * returns String target
	 ******************************************************/
	private String processOpen(HttpServletRequest request,
			HttpSession session, UserProfile userProfile) throws Exception {
		// Besides returning the flag, this call stores it in the session.
		Boolean isAdmin =checkAccessbility(request, session, userProfile);
		boolean head=false;
        Long studentSK=null;
        String companyID="";
        Long purposeSK=null;              
        // The approver list is fetched for the logged-in user as the student, with no purpose.
        studentSK=Utilities.convertToLong(userProfile.getPrsSK());
        companyID=userProfile.getCompanyID();
        ArrayList<String> result = NodueCertificateService.getNodueService().fetchApprovers(studentSK,companyID,purposeSK);
        request.setAttribute("studentSK", "0");
        // The fragment " and 2 < 1" is a condition that can never hold, while " and 1=1" used by
        // the fetch handlers always holds; the fetch handlers choose between them by admin status.
        request.setAttribute("dynamicParam", "  and 2 < 1");
        request.setAttribute("loginEmployeeSK", userProfile.getPrsSK());
		if(isAdmin){
			request.setAttribute("adminStatus", "TRUE");
			session.setAttribute("hod","FALSE");
		}else{
			request.setAttribute("adminStatus", "FALSE");
			// Position 7 of the approver list holds the head's person key, and the size check
			// keeps a shorter list from causing an index error. For example, with prsSK "42" and
			// entry 7 equal to "42", hod becomes TRUE; administrators always get FALSE.
			if(result.size()>7){
			if(userProfile.getPrsSK().equals(result.get(7))){
		          head=true;
				}
			}
			if(head==true){
				session.setAttribute("hod","TRUE");
			}else{
				session.setAttribute("hod","FALSE");
			}	
		}
		request.setAttribute("result", result);	
		request.setAttribute("companyID", userProfile.getCompanyID());
		request.setAttribute("purposeSK","0");
		return "find";
	}

	/******************************************************
	 * method fetchNodueHeader() is to fetch the header of 
	 * clearance form of respective student
	 * returns Null
	 * @throws Exception 
	 ******************************************************/
	public String fetchNodueHeader(HttpServletRequest request,
			HttpServletResponse response, HttpSession session, UserProfile userProfile) throws Exception {	
		ArrayList<String> result =new ArrayList<String>();
		// The student, company and purpose come from the request, but for a non-administrator the
		// company is replaced by the user's own.
		Long studentSK=Utilities.convertToLong(request.getParameter("studentSK"));
		String companyID=request.getParameter("companyID");
		Long purposeSK=Utilities.convertToLong(request.getParameter("purpose"));
		// A user who is not an administrator reads his own header, or that of a student whose
		// head (approver) he is, as processOpen finds it.
		if(!checkAccessbility(request, session, userProfile)){
			companyID=userProfile.getCompanyID();
			ArrayList<String> approvers = NodueCertificateService.getNodueService().fetchApprovers(studentSK,companyID,null);
			// Example: a user with prsSK 42 asks for student 57. If entry 7 of student 57's
			// approvers is 42, the request stands; otherwise studentSK falls back to 42 and the
			// user gets his own header.
			if(!String.valueOf(studentSK).equals(userProfile.getPrsSK())
					&& !(approvers.size()>7 && String.valueOf(approvers.get(7)).equals(userProfile.getPrsSK()))){
				studentSK=Utilities.convertToLong(userProfile.getPrsSK());
			}
		}
		result = NodueCertificateService.getNodueService().fetchNodueHeader(studentSK,companyID,purposeSK);		
		// The header goes out as XML, and null is returned so no forward follows the written
		// response.
		setResponseXML(response, XMLGenerationUtil.toXML(result));	
		return null;
	}

	/******************************************************
	 * method processSave() is to save the clearance document and
	 * store the data in database
	 * returns String target
	 ******************************************************/
	private String processSave(HttpServletRequest request, HttpSession session, UserProfile userProfile) throws Exception {
		NodueHeader nodueHeader = new NodueHeader();
		// The helper fills the new header from the request fields and the profile before the
		// service saves it.
		NodueCertificateHelper.toDomainObjectForNodueHeader(request,nodueHeader,userProfile);
		// The admin check runs here too, so the page gets the same status attribute as after the
		// other handlers.
		String admin=checkAccessbility(request, session, userProfile) ? "TRUE" : "FALSE";
		String purpose=request.getParameter("purpose");
		nodueHeader=NodueCertificateService.getNodueService().saveNodueCertificate(nodueHeader);
		request.setAttribute("dynamicParam", "  and 1=1");
		request.setAttribute("message", "Transaction completed successfully");
		request.setAttribute("dynamicParam", "  and 2 < 1");
		request.setAttribute("loginEmployeeSK", userProfile.getPrsSK());
		request.setAttribute("adminStatus", admin);
		request.setAttribute("companyID", userProfile.getCompanyID());
		// The purpose is echoed from the request so the page reopens on the same purpose.
		request.setAttribute("purposeSK",purpose);
		return  "find";
	}

	/******************************************************
	 * method processFetch() is to fetch the details of clearance 
	 * form of respective student 
	 * returns String target
	 ******************************************************/
	private String processFetch(HttpServletRequest request, HttpSession session, UserProfile userProfile) throws Exception {
		// The approvers are always fetched for the logged-in user, while the studentSK attribute
		// below is echoed from the request unchanged.
		Long studentSK=Utilities.convertToLong(userProfile.getPrsSK());
		String companyID=userProfile.getCompanyID();
		Long purposeSK=Utilities.convertToLong(request.getParameter("purpose"));
		ArrayList<String> result =NodueCertificateService.getNodueService().fetchApprovers(studentSK,companyID,purposeSK);
		request.setAttribute("result", result);
		request.setAttribute("dynamicParam", "  and 2 < 1");
		String admin = checkAccessbility(request, session, userProfile) ? "TRUE" : "FALSE";
		// admin is never null here, so the choice rests only on whether it equals TRUE:
		// administrators get the always-true fragment, everyone else the never-true one.
		if(!Utilities.isNull(admin)&&admin.equals("TRUE")){
			request.setAttribute("dynamicParam", "  and 1=1");
		}else{
			request.setAttribute("dynamicParam", "  and 2 < 1");
			}
		request.setAttribute("studentSK", request.getParameter("studentSK"));
		request.setAttribute("loginEmployeeSK", userProfile.getPrsSK());
		request.setAttribute("adminStatus", admin);
		request.setAttribute("companyID", userProfile.getCompanyID());
		request.setAttribute("purposeSK", request.getParameter("purpose"));
		return  "find";
	}
	/******************************************************
	 * method processFetchForMySapce() is to fetch the details
	 * of clearance form of respective student
	 * returns String target
	 ******************************************************/
	private String processFetchForMySapce(HttpServletRequest request, HttpSession session, UserProfile userProfile)throws Exception {
		// Mirrors processFetch step for step and differs only in returning the myspace forward.
		Long studentSK=Utilities.convertToLong(userProfile.getPrsSK());
		String companyID=userProfile.getCompanyID();
		Long purposeSK=Utilities.convertToLong(request.getParameter("purpose"));
		ArrayList<String> result =NodueCertificateService.getNodueService().fetchApprovers(studentSK,companyID,purposeSK);
		request.setAttribute("result", result);
		request.setAttribute("dynamicParam", "  and 2 < 1");
		String admin = checkAccessbility(request, session, userProfile) ? "TRUE" : "FALSE";
		if(!Utilities.isNull(admin)&&admin.equals("TRUE")){
			request.setAttribute("dynamicParam", "  and 1=1");
		}else{
			request.setAttribute("dynamicParam", "  and 2 < 1");
			}
		request.setAttribute("studentSK", request.getParameter("studentSK"));
		request.setAttribute("loginEmployeeSK", userProfile.getPrsSK());
		request.setAttribute("adminStatus", admin);
		request.setAttribute("companyID", userProfile.getCompanyID());
		request.setAttribute("purposeSK", request.getParameter("purpose"));
		return  "myspace";
	}
	/******************************************************
	 * method checkAccessbility() is to check whether the user
	 * is an administrator and store the result in the session
	 * returns Boolean
	 * @throws Exception 
	 ******************************************************/
	private Boolean checkAccessbility(HttpServletRequest request,
			HttpSession session, UserProfile userProfile) throws Exception {
		String admin=null;
		Boolean isAdmin=false;
		// The service decides admin status from the user's roles against the constant form
		// parameter. The result goes into the session as the string TRUE or FALSE for the page and
		// is returned as a Boolean to the handlers.
		isAdmin=NodueCertificateService.getNodueService().isAdministrator(NodueCertificateConstants.FORM_PARAM_VALUE_CHECK_ADMIN, userProfile.getPmaRole());
		if(isAdmin){
			admin="TRUE";
		}else{
			admin="FALSE";
		}
		session.setAttribute("admin", admin);
		return isAdmin;
	}
}
