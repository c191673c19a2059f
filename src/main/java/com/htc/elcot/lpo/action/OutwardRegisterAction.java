package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.OutwardRegisterForm;
import com.htc.elcot.lpo.helper.OutwardRegisterHelper;
import com.htc.elcot.lpo.service.OutwardRegisterService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This Class is used to handle all the actions performed for OutwardRegister.
 */

public class OutwardRegisterAction extends Action {
	private final Logger log = Logger.getInstance(OutwardRegisterAction.class);

	/**
	 * This method is used to call the processCommand() for further processing.
	 * 
	 * @param mapping
	 *            Accepts <code>ActionMapping</code> instance.
	 * @param form
	 *            Accepts <code>ActionForm</code> instance.
	 * @param request
	 *            Accepts <code>HttpServletRequest</code> instance.
	 * @param response
	 *            Accepts <code>HttpServletResponse</code> instance.
	 * @return Returns an <code>ActionForward</code> instance describing where
	 *         and how control should be forwarded, or <code>null</code> if the
	 *         response has already been completed.
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = null;
		OutwardRegisterForm outwardRegisterForm = (OutwardRegisterForm) form;
		try {
			forwardPath = processCommand(request, response, outwardRegisterForm);
		} catch (Exception exception) {
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return (mapping.findForward(forwardPath));
	}

	/**
	 * This method is used to do required operation based on the command
	 * sent with the request.
	 * 
	 * @param request
	 *            Gets <code>HttpServletRequest</code> instance.
	 * @param response
	 *            Gets <code>HttpServletResponse</code> instance.
	 * @param outwardRegisterForm
	 *            Gets <code>OutwardRegisterForm</code> instance.
	 * @return Returns the result of processSave() for the save command,
	 *         otherwise "success".
	 */

	private String processCommand(HttpServletRequest request, HttpServletResponse response, OutwardRegisterForm outwardRegisterForm) throws Exception {
		String command = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		if (userProfile == null) {
			throw new Exception("Session expired");
		}
		if ("Save".equals(command)) {
			return processSave(outwardRegisterForm, request, response, userProfile);
		} else if ("Find".equals(command) || "Edit".equals(command)) {
			HttpSession httpSession = request.getSession();
			String selectedData = (String) httpSession.getAttribute("SelectedName");
			httpSession.removeAttribute("SelectedName");
			if (!Utilities.isNull(selectedData)) {
				OutwardRegisterHelper.convertSelectedValueToFormBean(selectedData, outwardRegisterForm);
				request.setAttribute("outwardRegisterForm", outwardRegisterForm);
			}
		} else if ("Last".equals(command) || "PgUp".equals(command) || "PgDown".equals(command) || "First".equals(command)) {
			StringList selectedData = (StringList) request.getAttribute("Data");
			OutwardRegisterHelper.convertSelectedValueToFormBean(selectedData, outwardRegisterForm);
			request.setAttribute("outwardRegisterForm", outwardRegisterForm);
		}
		return "success";
	}

	/**
	 * This method is used to save the values in OutwardRegister
	 * 
	 * @param request
	 *            Gets <code>HttpServletRequest</code> instance.
	 * @param response
	 *            Gets <code>HttpServletResponse</code> instance.
	 * @param outwardRegisterForm
	 *            Gets <code>OutwardRegisterForm</code> instance.
	 * @param userProfile
	 *            Gets <code>UserProfile</code> instance.
	 * @return Returns "Find" String; on failure the error message is set on
	 *         the request.
	 */

	private String processSave(OutwardRegisterForm outwardRegisterForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception {
		try {
			CoordinationItem coordinationItem = new CoordinationItem();
			OutwardRegisterHelper.toDomainObject(outwardRegisterForm, coordinationItem, userProfile);
			Long coordinationItemSK = new Long(outwardRegisterForm.getHdnCoordinationItemSK());
			Long coordinationItemCISK = new Long(outwardRegisterForm.getHdnCoordinationItemCISK());
			OutwardRegisterService.getInstance().save(coordinationItem, coordinationItemSK, coordinationItemCISK);
			buildMessage(request, "Message", "Label.TransactionCompleted");
		} catch (Exception exception) {
			log.error("Unable to save the outward register.", exception);
			request.setAttribute("Message", "Unable to perform the transaction.");
		}
		return "Find";
	}

	/**
	 * This method is used to attach the message to the request.
	 * 
	 * @param request
	 *            Gets <code>HttpServletRequest</code> instance.
	 * @param attributeName
	 *            Gets <code>String</code> instance.
	 * @param message
	 *            Gets <code>String</code> instance.
	 */

	private void buildMessage(HttpServletRequest request, String attributeName, String message) {

		request.setAttribute(attributeName, message);
	}
}
