/*
 * Handles two stock-file commands from a Struts request. "Save" turns the stockXML parameter into
 * StockFileVO rows through StockFileHelper and passes them to StockFileService.processStock, and
 * "Open" works out the user's designation code from the role and keeps it in the session. Both
 * lead to the "success" forward; any other Cmd gives a null forward name. Failures from either
 * path reach execute, which logs them, copies the message to the "error message" request attribute
 * and returns ExceptionHandler's forward.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.helper.StockFileHelper;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.elcot.lpo.service.StockFileService;
import com.htc.elcot.lpo.vo.StockFileVO;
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

public class StockFileAction extends BaseAction {

	private static final Logger	log	= Logger.getInstance(StockFileAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;

		try {

			System.out.println("Action");
			forwardPath = processCommand(request, response);

		} catch (Exception exception) {
			exception.printStackTrace();
			log.fatal("Exception occured in the execute method of StockFileAction: ", exception);
			request.setAttribute("error message", exception.getMessage());
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {

		// Only the Open path uses the profile; without one in the session, processOpen fails and
		// execute routes the exception to the error forward.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		System.out.println("Action class--->");
		String forwardPath = null;
		String command = request.getParameter("Cmd");

		if ((!Utilities.isNull(command)) && "Save".equals(command)) {
			saveStockDetails(request, response);
			// The session flag is set only after processStock returns, so a failed save leaves it
			// unset.
			request.getSession().setAttribute("success", "success");
			forwardPath = "success";

		}
		if ((!Utilities.isNull(command)) && "Open".equals(command)) {

			forwardPath = processOpen(request, userProfile);
		}
		return forwardPath;
	}

	/**
	 * Exceptions from processStock are printed here and rethrown, so they reach execute along with
	 * failures from the XML helper.
	 */
	private void saveStockDetails(HttpServletRequest request, HttpServletResponse response) throws Exception {

		String lotXML = request.getParameter("stockXML");
		ArrayList<StockFileVO> lotDetails = StockFileHelper.getStockDetails(lotXML);
		try {
			StockFileService.getInstance().processStock(lotDetails);
		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}
	}


	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String desgnCode = null;

		System.out.println("UserProfile pam role is >>>>>>>>>>>>>> "+userProfile.getPmaRole());

		HashMap<Boolean, String> isAvaliable = FileMovementService.getInstance()
				.isAdministrator(userProfile.getPmaRole());
		// A map holding key true supplies the designation code; an empty map, or one keyed only by
		// false, falls back to FILE_MOVE_SECTION.
		if (isAvaliable.containsKey(true)) {
			desgnCode = isAvaliable.get(true);
		} else {

			desgnCode = "FILE_MOVE_SECTION";
		}

		System.out.println("Designation is >>>>>>>>>>>>>> "+desgnCode);
		// Kept in the session, the code stays available to later requests from the same user.
		request.getSession().setAttribute("DESIGNATION", desgnCode);
		return "success";
	}

}
