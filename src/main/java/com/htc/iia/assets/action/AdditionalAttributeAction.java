/*
 * Struts action for the additional attributes of an asset class. It dispatches on the form's cmd,
 * or on the "Cmd" parameter when cmd is null. "search" loads the attributes for the class code in
 * "txtCode" and the user's company into the session and forwards to "success". "save" builds
 * ExtendedObjectType rows from the form and the "hdnAddAttributeXML" parameter, saves them through
 * AdditionalAttributeService and writes the returned list as XML to the response. Every command
 * needs a "userProfile" in the session, and failures are logged and routed through
 * ExceptionHandler.
 */
package com.htc.iia.assets.action;

import com.htc.iia.assets.db.ExtendedObjectType;
import com.htc.iia.assets.form.AssetClassAccountActionForm;
import com.htc.iia.assets.helper.AccountClassHelper;
import com.htc.iia.assets.service.AdditionalAttributeService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AdditionalAttributeAction extends BaseAction {

	static final Logger log = Logger.getInstance(AdditionalAttributeAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String forwardPath = null;
		AssetClassAccountActionForm assetClassAccountActionForm = (AssetClassAccountActionForm) form;
		log.info("inside action class");
		try {
			forwardPath = processCommand(assetClassAccountActionForm, request, response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of Action: AdditionalAttributeAction", exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// For "save" and unmatched commands forwardPath is still null, so no named forward is
		// requested; the save reply has already been written to the response.
		return mapping.findForward(forwardPath);
	}

	private String processCommand(AssetClassAccountActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		// The profile is checked before the command is read, so search and save both fail without
		// a logged-in session; the exception goes to execute's catch.
		if (userProfile == null) {
			throw new Exception("User profile is null");
		}
		String command = form.getCmd() == null ? request.getParameter("Cmd") : form.getCmd();
		// Matching ignores case, so "Search" or "SAVE" dispatch too; any other value does nothing
		// and returns null.
		if (command.equalsIgnoreCase("search")) {
			searchAdditionalAttribute(request, response, userProfile);
			forwardPath = "success";
		} else if (command.equalsIgnoreCase("save")) {
			saveAssetClassAccountDetails(form, request, response, userProfile);
		}
		return forwardPath;
	}

	private void saveAssetClassAccountDetails(AssetClassAccountActionForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception {

		String responseXML = "";
		String addAttributeXMLString = request.getParameter("hdnAddAttributeXML");
		ArrayList<ExtendedObjectType> extendedObjectTypeList = new ArrayList<ExtendedObjectType>();
	
		// The helper combines the posted form, the user profile and the XML string into the entity
		// list, replacing the empty list made above.
		extendedObjectTypeList = AccountClassHelper.toDomainextendedObjectTypeDetails(form, userProfile, request,
				addAttributeXMLString);
		// The list the service returns is the one serialised, so the XML reply shows the rows as
		// saved rather than as posted.
		extendedObjectTypeList = AdditionalAttributeService.getInstance().saveAdditionalDetail(extendedObjectTypeList);
		responseXML = XMLGenerationUtil.toXML(extendedObjectTypeList);
		setResponseXML(response, responseXML);

	}

	private void searchAdditionalAttribute(HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {

		try {
			String assetClassCode = request.getParameter("txtCode");
			String companyID = userProfile.getCompanyID();
			ArrayList addAttributeArr = AdditionalAttributeService.getInstance().search(assetClassCode, companyID);
			// The result is kept in the session rather than the request, so it stays there until
			// the next search overwrites it.
			request.getSession().setAttribute("AddAttributeXMLString", addAttributeArr);

		} catch (Exception exception) {
			throw exception;
		}

	}

}
