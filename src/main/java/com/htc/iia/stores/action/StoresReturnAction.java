/*
 * Handles stores return requests for a Struts action. execute casts the form and passes it to
 * processCommand, which checks the session's user profile and picks a handler by command name.
 * Find, Save, Submit and Delete build or look up an inventory document header through
 * StoresReturnHelper and StoresReturnService, write an XML reply straight to the response and
 * leave the forward path null. Only Open fills the form with the login user's defaults and returns
 * the "success" forward. Save and Submit differ only in the status they set, and both reread the
 * stored record through search.
 */
package com.htc.iia.stores.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.form.StoresReturnForm;
import com.htc.iia.stores.helper.StoresReturnHelper;
import com.htc.iia.stores.service.StoresReturnService;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StoresReturnAction extends BaseAction {

	private static final Logger log = Logger
			.getInstance(StoresReturnAction.class);

	/**
	 * This method is a standard action class method, basis which corresponding
	 * class methods are invoked.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		StoresReturnForm storesForm = (StoresReturnForm) form;
		// The path to where the control has to forward the user
		String forwardPath = null;

		// Only exceptions that escape processCommand land here, such as the missing-profile check;
		// save, search and delete catch their own failures and answer with XML instead.
		try {
			forwardPath = processCommand(storesForm, request, response);
		} catch (Exception anException) {
			log.error(
					"Exception while trying to process stores return:"
							+ anException);
			// Returns the forward built by ExceptionHandler for this exception instead of
			// rethrowing it.
			return ExceptionHandler.prepareException(request, mapping,
					anException);
		}

		// For Find, Save, Submit and Delete, forwardPath is still null here, because
		// processCommand sets it only for Open.
		return mapping.findForward(forwardPath);
	}

	/**
	 * This method process the command
	 * 
	 * @param storesForm
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	private String processCommand(StoresReturnForm storesForm,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;

		// A command set on the form wins, and the Cmd request parameter is read only when the
		// form's command is null. An empty string on the form therefore still counts as the
		// command and matches no branch.
		String command = storesForm.getCommand() != null ? storesForm
				.getCommand() : request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		// Every command, Open included, needs the userProfile session attribute; without it the
		// exception reaches execute before any work is done.
		if (userProfile == null) {
			throw new Exception("Session expired");
		}
		// Matching is case-sensitive with the constant first, so a null or unknown command falls
		// through every branch and returns null.
		if ("Find".equals(command)) {
			// The key is built before search's own try block, so any exception raised while
			// building it is not turned into an XML reply but reaches execute.
			search(new Long(storesForm.getDocumentHeaderSK()), userProfile,
					response);
		} else if ("Save".equals(command)) {
			// Save and Submit share one path; the string only chooses DRAFT or SUBMITTED below.
			save(storesForm, userProfile, "Draft", response);
		} else if ("Delete".equals(command)) {
			delete(storesForm, userProfile, response);
		} else if ("Submit".equals(command)) {
			save(storesForm, userProfile, "Submitted", response);
		} else if ("Open".equals(command)) {
			forwardPath = processOpen(storesForm, request, userProfile);
		}
		return forwardPath;
	}

	/**
	 * This method is used to save the Stores Return
	 * 
	 * @param storesForm
	 * @param userProfile
	 * @param type
	 * @param response
	 * @throws Exception
	 */
	private void save(StoresReturnForm storesForm, UserProfile userProfile,
			String type, HttpServletResponse response) throws Exception {
		try {
			InventoryDocumentHeader documentHeader = new InventoryDocumentHeader();

			StoresReturnHelper.toDomainObject(storesForm, documentHeader,
					userProfile);
			// Any other type would leave whatever status the helper set, but processCommand passes
			// only Draft or Submitted.
			if ("Draft".equals(type)) {
				documentHeader.setProcessStatus(StoresProcessStatusEnum.DRAFT);
			} else if ("Submitted".equals(type)) {
				documentHeader
						.setProcessStatus(StoresProcessStatusEnum.SUBMITTED);
			}
			// Detail lines are built only when the form carries source XML; otherwise no detail
			// list is set on the header.
			if (!Utilities.isNull(storesForm.getSourceXML())) {
				ArrayList<InventoryDocumentDetail> storesReturnMaterialList = StoresReturnHelper
						.toDomainObject(storesForm, userProfile);
				documentHeader
						.setInventoryDocumentDetails(storesReturnMaterialList);
			}

			// The service returns the stored header, whose key is then used to reread the record.
			// For a new draft, the reply is therefore the XML of the fetched record, not of the
			// form.
			documentHeader = StoresReturnService.getInstance().save(
					documentHeader);
			// search writes its own reply, including its own error message, so a failure while
			// rereading is not reported as a save error.
			search(documentHeader.getDocumentHeaderSK(), userProfile, response);

		} catch (Exception anException) {
			// A failure in conversion or saving is logged and answered with a fixed message; it is
			// not rethrown, so execute sees a normal return.
			log.error(anException);
			setResponseXML(response,
					prepareResponseXML("Error occurred while saving the record"));
		}
	}

	/**
	 * This method is used to search the Stores Return
	 * 
	 * @param documentHeaderSK
	 * @param userProfile
	 * @param response
	 * @throws Exception
	 */
	private void search(Long documentHeaderSK, UserProfile userProfile,
			HttpServletResponse response) throws Exception {
		String responseXML = null;
		try {
			InventoryHeaderVO headerVO = StoresReturnService.getInstance()
					.search(documentHeaderSK, new Long(userProfile.getCompanyID()));
			// A null result is answered with a message rather than empty XML.
			if (headerVO == null) {
				setResponseXML(response, prepareResponseXML("No record found"));

			} else {
				responseXML = XMLGenerationUtil.toXML(headerVO);
				setResponseXML(response, responseXML);
				log.info(responseXML);
			}
		} catch (Exception anException) {
			log.error(anException);
			setResponseXML(response, prepareResponseXML("Error occurred while searching the record"));
		}
	}

	/**
	 * This method is used to delete the StoresReturn
	 * 
	 * @param storesForm
	 * @param userProfile
	 * @param response
	 * @throws Exception
	 */
	private void delete(StoresReturnForm storesForm, UserProfile userProfile,
			HttpServletResponse response) throws Exception {
		try {
			// Delete rebuilds the header from the form the same way save does, details included
			// when source XML is present, and passes the whole object to the service rather than a
			// key.
			InventoryDocumentHeader documentHeader = new InventoryDocumentHeader();
			StoresReturnHelper.toDomainObject(storesForm, documentHeader,
					userProfile);
			if (!Utilities.isNull(storesForm.getSourceXML())) {
				ArrayList<InventoryDocumentDetail> storesReturnMaterialList = StoresReturnHelper
						.toDomainObject(storesForm, userProfile);
				documentHeader
						.setInventoryDocumentDetails(storesReturnMaterialList);
			}
			StoresReturnService.getInstance().delete(documentHeader);
			// On success the reply carries this label text through prepareResponseXML; unlike
			// save, there is no reread.
			setResponseXML(response, prepareResponseXML("Label.TransactionCompleted"));
		} catch (Exception anException) {
			log.error(anException);
			setResponseXML(response, prepareResponseXML("Error occurred while deleting the record"));
		}
	}

	/**
	 * This method fills the form with the login user's default values.
	 * 
	 * @param form
	 * @param request
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	private String processOpen(StoresReturnForm form,
			HttpServletRequest request, UserProfile userProfile)
			throws Exception {
		StoresReturnService storesReturnService = StoresReturnService
				.getInstance();
		HashMap<String, String> defaultValuesMap = storesReturnService
				.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()),
						userProfile.getPmaRole());
		// Keys are read exactly as spelled; a missing key gives null, which is copied to the form
		// and request unchanged.
		String fieldStationSK = defaultValuesMap.get("fieldStationSk");
		String departmentSK = defaultValuesMap.get("departmentSK");
		String department = defaultValuesMap.get("departmentDescription");
		form.setFieldStationSK(fieldStationSK);
		form.setDepartmentSK(departmentSK);
		form.setDepartment(department);
		form.setEmployeeName(userProfile.getPrsFullName());
		form.setPersonSK(userProfile.getPrsSK());
		form.setDocumentDate(Utilities.getDisplayDate(Utilities.now()));
		request.setAttribute("fieldStationSk", fieldStationSK);
		request.setAttribute("date", Utilities.getDisplayDate(Utilities.now()));
		// The STORES_ADMIN value is passed to the request as the service returned it.
		request.setAttribute("STORES_ADMIN",
				defaultValuesMap.get("STORES_ADMIN"));
		log.debug("******** Completed the openProcess of indentAction ************");
		return "success";
	}

}
