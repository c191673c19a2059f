/*
 * Moves files into a call book and back out, and records the user's designation when a screen is
 * opened, choosing the action by the "Cmd" request parameter. A user profile must be in the
 * session, or an exception is thrown and execute returns the exception handler's forward. "Open"
 * returns the "success" forward. The send and recall commands write an XML message straight to the
 * response and return a null forward. Each file in a send or recall list is stamped with the
 * current time and passed to the file-movement service one at a time.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.CallBookForm;
import com.htc.elcot.lpo.helper.CallBookHelper;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.vo.CoordinationItemVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CallBookAction extends BaseAction {
	static final Logger log = Logger.getInstance(CallBookAction.class);
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Hold the forward to display ...
		String forwardPath = null;
		CallBookForm callBookForm = (CallBookForm) form;
		try {
			forwardPath = processCommand(request, response, callBookForm);
			
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);

		}

		// Return the Page to be displayed ...
		return (mapping.findForward(forwardPath));

	}
	
	private String processCommand(HttpServletRequest request, HttpServletResponse response,CallBookForm form) throws Exception{
		// INITIALIZE THE VARIABLE TO RETURN FORWARD PATH
				String forwardPath = null;
				
				String command = request.getParameter("Cmd");
				// TO FETCH LOGGED IN USER PROFILE DETAILS FROM SESSION
				UserProfile userProfile = (UserProfile) request.getSession()
						.getAttribute("userProfile");
				if (userProfile == null) {
					throw new Exception("Session expired");
				} else if (!Utilities.isNull(command)) {

					// Commands are compared case-sensitively; an unrecognised command leaves the
					// forward null without an error.
					if ("Open".equals(command)) {

						forwardPath = processOpen(request,userProfile);
					} else if (command.equals("sendtocallbook")) {
						
						processSendToCallBook(request,response,form,userProfile);
						forwardPath = null;
					} else if (command.equals("reCall")) {

						processRecallFromCallBook(request,response,form,userProfile);
						forwardPath = null;
					} 

				} else {

					// A missing command is only logged, and the request ends with a null forward.
					log.info("Command is missing form request");
				}


		return forwardPath;
	}
	
	private void processRecallFromCallBook(HttpServletRequest request,
			HttpServletResponse response, CallBookForm form, UserProfile userProfile) throws Exception {
		String responseXML = null;
		try {

			ArrayList<CoordinationItemVO> coornationItemVoList = CallBookHelper.getFromCallBook(form, userProfile);
			// An exception on one file ends the loop, and the catch writes the failure message
			// instead. Files handled before the failure have already been passed to the service.
			for(CoordinationItemVO coordinationItemVO : coornationItemVoList){
				coordinationItemVO.setCallBookdate(Utilities.now());
				FileMovementService.getInstance().recallFromCallBook(coordinationItemVO);
			}
			// The success XML is written only after every file in the list has been recalled.
			responseXML = prepareResponseXML("Files Recalled Sucessfully");
			setResponseXML(response,responseXML);
		} catch (Exception e) {
			e.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to Recall the File"));
		}
	}

	private void processSendToCallBook(HttpServletRequest request,
			HttpServletResponse response, CallBookForm form,
			UserProfile userProfile) throws Exception {
		String responseXML = null;
		try {
			
			ArrayList<CoordinationItemVO> coornationItemVoList = CallBookHelper.getDetailsofCallBook(form, userProfile);
			// The list comes from the helper using the form and profile, and each entry gets its
			// own timestamp just before the move.
			for(CoordinationItemVO coordinationItemVO : coornationItemVoList){
				coordinationItemVO.setCallBookdate(Utilities.now());
				FileMovementService.getInstance().moveToCallBook(coordinationItemVO);
			}
			responseXML = prepareResponseXML("Files Moved to Call Book sucessfully");
			setResponseXML(response,responseXML);
		} catch (Exception e) {
			e.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to Move the File"));
		}
		
	}
	/**
	 * This method is used to process the open button event button based on
	 * permission given to user
	 * 
	 * @param request
	 * @param userProfile
	 * @return the forward path
	 * @throws Exception 
	 */
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {

		String designation = null;
		System.out
				.println("UserProfile pam role is >>>>>>>>>>>>>> " + userProfile.getPmaRole());
		// The returned map is keyed by Boolean. A true key holds the designation for the role;
		// without it, the default "FILE_MOVE_SECTION" is used.
		HashMap<Boolean, String> isAvaliable = FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());
		if (isAvaliable.containsKey(true)) {
			designation = isAvaliable.get(true);
		} else {
			designation = "FILE_MOVE_SECTION";
		}
		System.out.println("Designation is >>>>>>>>>>>>>> " + designation);
		// The designation is kept in the session under "DESIGNATION" rather than on the request.
		request.getSession().setAttribute("DESIGNATION", designation);
		return "success";

	}

}
