/*
 * Struts action for the accounts of an asset class. It dispatches on the form's cmd, or on the
 * "Cmd" parameter when cmd is null, ignoring case. "search" looks up accounts by the
 * "AssetClassSk" parameter and the user's company and forwards to "success". When any rows are
 * found it stores them and the key in the session. "save" builds AssetClassAccount rows from the
 * form and request through AccountClassHelper, saves them through AssetAccountClassService and
 * writes the returned list as XML to the response. A session "userProfile" is required, and any
 * exception becomes an ExceptionHandler forward.
 */
package com.htc.iia.assets.action;

import com.htc.iia.assets.db.AssetClassAccount;
import com.htc.iia.assets.form.AssetClassAccountActionForm;
import com.htc.iia.assets.helper.AccountClassHelper;
import com.htc.iia.assets.service.AssetAccountClassService;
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

public class AssetClassAccountAction extends BaseAction {
	static final Logger log = Logger.getInstance(AssetClassAccountAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String forwardPath = null;
		AssetClassAccountActionForm assetClassAccountActionForm = (AssetClassAccountActionForm) form;
		try {
			forwardPath = processCommand(assetClassAccountActionForm, request, response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of Action: assetClassAccountAction", exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// Only "search" sets forwardPath; after "save" it is null and the XML already written to
		// the response is the reply.
		return mapping.findForward(forwardPath);
	}

	private String processCommand(AssetClassAccountActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String forwardPath = null;

		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		// Without a profile there is no company ID to scope the search or save, so the request
		// stops here.
		if (userProfile == null) {
			throw new Exception("User profile is null");
		}
		// A cmd on the form takes priority over the "Cmd" request parameter.
		String command = form.getCmd() == null ? request.getParameter("Cmd") : form.getCmd();
		if (command.equalsIgnoreCase("search")) {

			searchAssetClassAccountDetails(request, response, userProfile);
			forwardPath = "success";
		} else if (command.equalsIgnoreCase("save")) {
			saveAssetClassAccountDetails(form, request, response, userProfile);

		}

		return forwardPath;
	}

	private void saveAssetClassAccountDetails(AssetClassAccountActionForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception {		
		String responseXML = "";		
		ArrayList<AssetClassAccount> accountClassList = new ArrayList<AssetClassAccount>();
		AssetClassAccount assetClassAccount = new AssetClassAccount();
		// The helper receives a fresh AssetClassAccount together with the form and request, and it
		// returns the list that will be saved.
		accountClassList = AccountClassHelper.toDomainAssetClassAccountDetails(form, userProfile, request,
				assetClassAccount);
		// The saved list replaces the built one, so the XML sent back reflects what the service
		// returned.
		accountClassList = AssetAccountClassService.getInstance().save(accountClassList);
		responseXML = XMLGenerationUtil.toXML(accountClassList);
		log.debug("responseXMLresponseXML=======>" + responseXML);
		setResponseXML(response, responseXML);

	}

	private void searchAssetClassAccountDetails(HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		String assetClassSk = request.getParameter("AssetClassSk");
		String companyID = userProfile.getCompanyID();
		ArrayList assetAccountClassList = AssetAccountClassService.getInstance().search(assetClassSk, companyID);
		// A null or empty result leaves the session untouched, so the list and key from an earlier
		// search stay in place.
		if (assetAccountClassList != null && assetAccountClassList.size() > 0) {
			request.getSession().setAttribute("AssetClassAccount", assetAccountClassList);
			// The key is stored next to the list so both describe the same asset class.
			request.getSession().setAttribute("assetClassSk", assetClassSk);
		}

	}

}
