/*
 * Struts action for the depreciation books of an asset class. It dispatches on the form's cmd, or
 * on the "Cmd" parameter when cmd is null, ignoring case. "search" looks up books by the
 * "DepreciationBookSK" parameter and the user's company and forwards to "success". When any rows
 * are found it stores them and the key in the session. "save" builds AssetClassDepreciationBook
 * rows from the form, request and the form's book key, saves them through
 * AssetClassDeprBooksService and returns the saved list as XML on the response. A session
 * "userProfile" is required, and exceptions are logged and turned into an ExceptionHandler
 * forward.
 */
package com.htc.iia.assets.action;

import com.htc.iia.assets.db.AssetClassDepreciationBook;
import com.htc.iia.assets.form.AssetClassDeprBooksActionForm;
import com.htc.iia.assets.helper.AssetClassDeprBooksHelper;
import com.htc.iia.assets.service.AssetClassDeprBooksService;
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

public class AssetClassDeprBooksAction extends BaseAction {
	static final Logger log = Logger.getInstance(AssetClassDeprBooksAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String forwardPath = null;
		AssetClassDeprBooksActionForm assetClassDeprBooksActionForm = (AssetClassDeprBooksActionForm) form;
		try {
			// The debug line runs only when processCommand returns without throwing.
			forwardPath = processCommand(assetClassDeprBooksActionForm, request, response);log.debug("inside action class");			
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of Action: AssetClassDeprBooksAction", exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// forwardPath is null after "save" or an unmatched command, so only the XML written to the
		// response answers the request.
		return mapping.findForward(forwardPath);
	}

	private String processCommand(AssetClassDeprBooksActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String forwardPath = null;

		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		// The check runs before any command is read, so both search and save require a session
		// profile.
		if (userProfile == null) {
			throw new Exception("User profile is null");
		}

		String command = form.getCmd() == null ? request.getParameter("Cmd") : form.getCmd();
		// equalsIgnoreCase lets "Search" or "SAVE" match; any other command returns null.
		if (command.equalsIgnoreCase("search")) {
			searchAssetClassDeprBooksDetails(request, response, userProfile);
			forwardPath = "success";
		} else if (command.equalsIgnoreCase("save")) {
			saveAssetClassDeprBooksDetails(form, request, response, userProfile);
		}
		return forwardPath;
	}

	private void saveAssetClassDeprBooksDetails(AssetClassDeprBooksActionForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception {
		log.debug("inside saveAssetClassDeprBooks");
		String responseXML = "";
		// The book key comes from the form here, while search takes it from the
		// "DepreciationBookSK" request parameter.
		String depreciationBookSK = form.getDeprBookSK();
		ArrayList<AssetClassDepreciationBook> assetClassDeprBookList = new ArrayList<AssetClassDepreciationBook>();
		AssetClassDepreciationBook assetClassDeprBooks = new AssetClassDepreciationBook();
		// The helper gets the form, profile, request, a fresh entity and the book key, and it
		// returns the list to save.
		assetClassDeprBookList = AssetClassDeprBooksHelper.toDomainassetClassDeprBooks(form, userProfile, request,
				assetClassDeprBooks,depreciationBookSK);
		// The list the service returns is the one serialised, so the reply reflects the stored
		// rows.
		assetClassDeprBookList = AssetClassDeprBooksService.getInstance().save(assetClassDeprBookList);
		responseXML = XMLGenerationUtil.toXML(assetClassDeprBookList);
		log.debug("responseXMLresponseXML=======>" + responseXML);
		setResponseXML(response, responseXML);
	}

	private void searchAssetClassDeprBooksDetails(HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		String companyID = userProfile.getCompanyID();
		String depreciationBookSK=request.getParameter("DepreciationBookSK");
		// The search is scoped by both the book key and the user's company.
		ArrayList<?> assetDeprBooksList = AssetClassDeprBooksService.getInstance().search(depreciationBookSK,companyID);
		// An empty or null result leaves the session untouched, keeping any earlier list and key
		// for the page.
		if (assetDeprBooksList != null && assetDeprBooksList.size() > 0) {
			request.getSession().setAttribute("AssetClassDeprBooks", assetDeprBooksList);
			request.getSession().setAttribute("depreciationBookSK", depreciationBookSK);
		}
	}

}
