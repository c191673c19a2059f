/*
 * Handles brought-forward requests by command. "savebroughtforward" parses an XML request
 * parameter into BroughtForwardVO objects, passes them to the service, and then sets a session
 * "success" flag. "Open" picks a designation from the user's role and stores it in the session as
 * DESIGNATION. Both paths forward to "success", any other command leaves the forward null, and
 * exceptions are logged and routed through ExceptionHandler.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.helper.BroughtForwardHelper;
import com.htc.elcot.lpo.service.BroughtForwardService;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.elcot.lpo.vo.BroughtForwardVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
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

/**
 * <li>This class handles Broughtforward Requests.</li>
 * <li>This class handles Broughtforward Operations.</li>
 * 
 */

public class BroughtForwardAction extends BaseAction {

	private static final Logger log = Logger
			.getInstance(BroughtForwardAction.class);

	public ActionForward execute(ActionMapping actionMapping,ActionForm actionForm,HttpServletRequest request,HttpServletResponse response)throws Exception {

		String forwardPage = null;
		try {
			forwardPage = processCommand(request,response);
		} catch (Exception ce) {
			ce.printStackTrace();
			log.fatal("Exception occured in the execute method of LiveOverTillAction: ",ce);
			request.setAttribute("error message",ce.getMessage());
			return ExceptionHandler.prepareException(request, actionMapping,ce);
		}

		return actionMapping.findForward(forwardPage);
	}

	/**
	 * Method present at this class is used to execute Broughtforward Operations.
	 * 
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	private String processCommand(HttpServletRequest request,HttpServletResponse response)throws Exception {
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String forwardPage = null;
		String command = request.getParameter("Cmd");

		// The two checks are separate ifs rather than else-if, but a command can equal only one of
		// the strings, so at most one branch runs.
		if (!Utilities.isNull(command) && ("savebroughtforward").equals(command)) {
			saveBroughtForwardDetails(request,response);
			// The session flag is set only after the save returns without an exception.
			request.getSession().setAttribute("success", "success");
			forwardPage = "success";
		}
		
		if (!Utilities.isNull(command) && ("Open").equals(command)) {
			forwardPage = processOpen(request, userProfile);
		}	
		
		return forwardPage;

	}
	
	private void saveBroughtForwardDetails(HttpServletRequest request,HttpServletResponse response) throws Exception{
		
		String lotXML = request.getParameter("broughtforwarddetailxml");
		
		// Parsing happens outside the try, so a parse error skips this method's print, although it
		// still reaches execute.
		ArrayList<BroughtForwardVO> btfDetails = BroughtForwardHelper.getBroughtForwardDetails(lotXML);
		
		try{
			BroughtForwardService.getInstance().processBroughtForward(btfDetails);
		}catch(Exception ex){
			ex.printStackTrace();
			throw ex;
		}
		
	}
	
	private String processOpen(HttpServletRequest request,UserProfile userProfile) throws Exception{
		String designation = null;
		System.out.println("UserProfile pam role is >>>>>>>>>>>>>> "+userProfile.getPmaRole());
		// The role lookup returns a map keyed by Boolean. A true key supplies the designation, and
		// otherwise the default "FILE_MOVE_SECTION" is used.
		HashMap<Boolean,String> isAvaliable = FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());
		
		if(isAvaliable.containsKey(true)){
			designation =isAvaliable.get(true);
		}else{
			designation = "FILE_MOVE_SECTION";
		}
		System.out.println("Designation is >>>>>>>>>>>>>> "+designation);
		request.getSession().setAttribute("DESIGNATION",designation);
		return "success";
	}

}
