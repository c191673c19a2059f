/*
 * Handles the coordination item requests named by the "command" request parameter, after checking
 * that the session holds a user profile. Some commands answer through setResponseXML and return a
 * null forward: save, fetchMessage, delete, search and searchDelegation. The saveSystemAlert,
 * markAsRead, cmdSearch and open commands instead set request attributes and return a forward
 * name. The form's screen value picks the record kind for save, delete and cmdSearch: "create"
 * means a system alert, and any other screen means a coordination item. Failures are caught in
 * execute and reported as an XML message.
 */
package com.htc.iia.components.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.Delegation;
import com.htc.iia.components.db.SystemAlert;
import com.htc.iia.components.form.CoordinationItemForm;
import com.htc.iia.components.helper.CoordinationItemHelper;
import com.htc.iia.components.service.CoordinationItemService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CoordinationItemAction extends BaseAction {

	private static final Logger	log	= Logger.getInstance(CoordinationItemAction.class);

	/**
	 * The forward name comes from processCommand; forwardTo stays null when the command writes XML
	 * itself or when any exception is thrown.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardTo = null;
		String exceptionMessage = null;
		String command = request.getParameter("command");
		CoordinationItemForm coordinationItemForm = (CoordinationItemForm) form;

		try {
			// Check if Request has Command
			if (Utilities.isNull(command)) { // If Request does not have Command
				throw new Exception("Missing command from request.");
			}

			forwardTo = processCommand(request, response, command, coordinationItemForm);
		} catch (Exception exception) {
			// Prepare Exception Message
			exceptionMessage = exception.getMessage();
			// Process Exception
			if ("Missing command from request.".equals(exceptionMessage)) { // If Exception contains Error -- Missing command from request.
				setResponseXML(response, prepareResponseXML(exceptionMessage)); // Output the Error Message
			} else if ("Session expired.".equals(exceptionMessage)) { // If Exception contains Error -- Session expired.
				setResponseXML(response, prepareResponseXML(exceptionMessage)); // Output the Error Message
			} else { // Any other Error
				setResponseXML(response, prepareResponseXML("Unable to complete transaction.")); // Output Unable to complete transaction.
			}

			exception.printStackTrace();
		}
		return (mapping.findForward(forwardTo));
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response, String command, CoordinationItemForm coordinationItemForm) throws Exception {

		// An entry counts as internal when Utilities.isNull reports no screen parameter. Only
		// external entries can force the item type or return the screen name as the forward.
		boolean internalEntry = false;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile"); // Read User Information From Session

		if (Utilities.isNull(request.getParameter("screen"))) {
			internalEntry = true;
		}

		// The check runs before any command is chosen, so every command, including open, needs a
		// profile in the session.
		if (userProfile == null) { // If Session has Expired
			throw new Exception("Session expired.");
		}
		if ("save".equals(command)) {

			coordinationItemForm.setDescription(request.getParameter("description"));
			String screenBean;

			// A null screen becomes "", so the equalsIgnoreCase calls below and screen.equals in
			// saveCoordinationItem work on a non-null value.
			if (request.getParameter("screen") == null) {
				screenBean = "";
			} else {
				screenBean = request.getParameter("screen");
			}

			coordinationItemForm.setScreen(screenBean);

			// An external entry from the officeorders or circular screen, matched in any case,
			// forces the item type. For example, screen=Circular sets "Circular". Other screens
			// keep the type already bound to the form.
			if (!internalEntry && screenBean.equalsIgnoreCase("officeorders")) {
				coordinationItemForm.setCoordinationItemType("Officeorder");
			} else if (!internalEntry && screenBean.equalsIgnoreCase("circular")) {
				coordinationItemForm.setCoordinationItemType("Circular");
			}

			saveCoordinationItem(response, coordinationItemForm, userProfile);
		} else if ("fetchMessage".equals(command)) {

			String responseXML = null;
			CoordinationItem coordinationItem = new CoordinationItem();
			SystemAlert systemAlert = new SystemAlert();
			// The key must be numeric; a missing or malformed value makes Long.valueOf throw, and
			// the exception reaches execute's catch block.
			Long coordinationItemsSK = Long.valueOf(request.getParameter("coordinationItemsSK"));
			String type = request.getParameter("type");
			String description = "";
			// Only the exact type SYSTEM_ALERT reads the alert; any other or absent type reads a
			// coordination item.
			if ("SYSTEM_ALERT".equals(type)) {
				systemAlert = CoordinationItemService.getInstance().fetchCoordinationItemAlertByID(coordinationItemsSK);
				description = Utilities.convertEscapes(systemAlert.getDescription());
			} else {
				coordinationItem = CoordinationItemService.getInstance().fetchCoordinationItemByID(coordinationItemsSK);
				System.out.println("Length+------>" + coordinationItem.getDescription().length());
				description = Utilities.convertEscapes(coordinationItem.getDescription());
			}

			// The description is escaped by convertEscapes before it is wrapped in the response
			// XML.
			responseXML = prepareResponseXML(description);
			System.out.println("AfterLength+------>" + description.length() + "------" + responseXML);
			System.out.println("Length+------>" + responseXML.length() + "----------------");

			setResponseXML(response, responseXML);
		} else if ("saveSystemAlert".equals(command)) {

			String data = request.getParameter("data");

			// The delegation list is built from the posted data string for the logged-in user,
			// then saved before the loop below reads it.
			ArrayList<Delegation> delegationList = CoordinationItemHelper.getSystemAlertList(data, userProfile);

			saveSystemAlert(delegationList, request);
			// Read circulars and office orders are marked as notified
			for (int count = 0; count < delegationList.size(); count++) {
				// A delegation is acted on only if its mail status is READ, its type is CIRCULAR
				// or OFFICE_ORDER (both in any case), and its item key is set. Its item is then
				// reloaded by key, flagged notified with sendTo false, and saved back.
				if (delegationList.get(count).getMailStatus().equalsIgnoreCase("READ")) {
					if ((delegationList.get(count).getType().equalsIgnoreCase("CIRCULAR")) || (delegationList.get(count).getType().equalsIgnoreCase("OFFICE_ORDER"))) {
						if (delegationList.get(count).getItemSK() != null) {
							CoordinationItem coordinationItem = new CoordinationItem();
							coordinationItem.setCoordinationItemsSK(delegationList.get(count).getItemSK());
							coordinationItem = CoordinationItemService.getInstance().fetchCoordinationItemByID(delegationList.get(count).getItemSK());
							coordinationItem.setNotified(true);
							coordinationItem.setSendTo(false);
							coordinationItem = CoordinationItemService.getInstance().saveCoordinationItem(coordinationItem);
						}
					}
				}
			}
			return "systemAlert";
		} else if ("markAsRead".equals(command)) {

			// The person key from the profile is converted to a Long for the service call, and the
			// systemAlert page is then given the success message.
			CoordinationItemService.getInstance().fetchDelegationByPerson(Utilities.convertToLong(userProfile.getPrsSK()));
			request.setAttribute("message", "Transaction completed successfully.");

			return "systemAlert";
		} else if ("delete".equals(command)) {

			String screenBean;

			if (request.getParameter("screen") == null) {
				screenBean = "";
			} else {
				screenBean = request.getParameter("screen");
			}

			coordinationItemForm.setScreen(screenBean);

			deleteCoordinationItem(response, coordinationItemForm);
		} else if ("search".equals(command)) {

			fetchCoordinationItemByID(response, coordinationItemForm);
		} else if ("searchDelegation".equals(command)) {

			// The coordination item's delegations are written to the response as XML.
			Long coordinationItemSK = Long.valueOf(request.getParameter("coordinationItemsSK"));
			fetchDelegation(response, coordinationItemSK);
		} else if ("cmdSearch".equals(command)) {
			Long coordinationItemSK = Long.valueOf(request.getParameter("coordinationItemsSK"));
			// The HR_ADMIN attribute is set and the form is filled from the stored record before
			// the forward is chosen, so the target page sees both.
			fetchUserDetails(request, userProfile);
			String screenBean;

			if (request.getParameter("screen") == null) {
				screenBean = "";
			} else {
				screenBean = request.getParameter("screen");
			}

			coordinationItemForm.setScreen(screenBean);
			fetchCoordinationItemBySK(response, coordinationItemForm, coordinationItemSK, userProfile);
			request.setAttribute("coordinationItemForm", coordinationItemForm);

			// For an external entry from circular or OfficeOrder, matched in any case, the screen
			// text itself is the forward name. For example, screen=Circular returns "Circular".
			// Internal entries and other screens go to "success".
			if (!internalEntry && screenBean.equalsIgnoreCase("circular")) {
				return screenBean;
			} else if (!internalEntry && screenBean.equalsIgnoreCase("OfficeOrder")) {
				return screenBean;
			} else {
				return "success";
			}
		} else if ("open".equals(command)) {

			fetchUserDetails(request, userProfile);
			return "success";
		}
		// Commands that answered with XML above, and unknown commands, return null.
		return (null);
	}

	private void fetchCoordinationItemByID(HttpServletResponse response, CoordinationItemForm coordinationItemForm) throws Exception {
		CoordinationItem coordinationItem = new CoordinationItem();
		// The key is read from the form, and the whole fetched item is serialized with
		// XMLGenerationUtil.
		Long coordinationItemSK = Long.valueOf(coordinationItemForm.getCoordinationItemsSK());
		coordinationItem = CoordinationItemService.getInstance().fetchCoordinationItemByID(coordinationItemSK);
		String responseXML = XMLGenerationUtil.toXML(coordinationItem);
		setResponseXML(response, responseXML);
	}

	/**
	 * The screen must be non-null here, because screen.equals is called on it; processCommand
	 * guarantees this by setting "" for a missing parameter. Delegations are attached only when
	 * the form carries delegation XML. The response is built from the object returned by the
	 * service, not the one that was passed in.
	 */
	public void saveCoordinationItem(HttpServletResponse response, CoordinationItemForm coordinationItemForm, UserProfile userProfile) throws Exception {
		String screen = coordinationItemForm.getScreen();
		CoordinationItem coordinationItem = new CoordinationItem();
		SystemAlert systemAlert = new SystemAlert();
		String responseXML = "";
		// The create screen saves a system alert, other screens a coordination item
		if (screen.equals("create")) {
			CoordinationItemHelper.toDomainObject(coordinationItemForm, systemAlert, userProfile);
			if (!Utilities.isNull(coordinationItemForm.getDelgationXML())) { // Delgation XML
				ArrayList<Delegation> delegationList = CoordinationItemHelper.getDelegationList(coordinationItemForm, userProfile);
				systemAlert.setDelegationList(delegationList);
			}
			systemAlert = CoordinationItemService.getInstance().saveCoordinationItemAlert(systemAlert);
			responseXML = XMLGenerationUtil.toXML(systemAlert);
		} else {
			CoordinationItemHelper.toDomainObject(coordinationItemForm, coordinationItem, userProfile);
			if (!Utilities.isNull(coordinationItemForm.getDelgationXML())) { // Delgation XML
				ArrayList<Delegation> delegationList = CoordinationItemHelper.getDelegationList(coordinationItemForm, userProfile);
				coordinationItem.setDelegationList(delegationList);
			}
			coordinationItem = CoordinationItemService.getInstance().saveCoordinationItem(coordinationItem);
			responseXML = XMLGenerationUtil.toXML(coordinationItem);
		}
		setResponseXML(response, responseXML);
	}

	/**
	 * The deletion is chosen by screen in the same way as the save. It writes nothing to the
	 * response, so the client receives no XML body for a successful delete.
	 */
	public void deleteCoordinationItem(HttpServletResponse response, CoordinationItemForm coordinationItemForm) throws Exception {
		Long coordinationItemSK = Long.valueOf(coordinationItemForm.getCoordinationItemsSK());
		String screen = coordinationItemForm.getScreen();
		if (screen.equals("create")) {
			CoordinationItemService.getInstance().deleteCoordinationItemAlert(coordinationItemSK);
		} else {
			CoordinationItemService.getInstance().deleteCoordinationItem(coordinationItemSK);
		}
	}

	public void fetchDelegation(HttpServletResponse response, Long coordinationItemSK) throws Exception {
		ArrayList<Delegation> delegationList = CoordinationItemService.getInstance().fetchDelegation(coordinationItemSK);
		String responseXML = XMLGenerationUtil.toXML(delegationList);
		setResponseXML(response, responseXML);
	}

	/**
	 * The request message is set only after the service call returns; if the save throws, the
	 * message is never set.
	 */
	public void saveSystemAlert(ArrayList<Delegation> delegationList, HttpServletRequest request) throws Exception {
		CoordinationItemService.getInstance().saveSystemAlert(delegationList);
		request.setAttribute("message", "Transaction completed successfully.");
	}

	private void fetchUserDetails(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String[] grievanceRoles = { "HR_ADMIN" };
		// The service is asked which of the listed roles the user's PMA role grants. The map
		// lookup yields null when HR_ADMIN is absent, and that null is stored as the attribute.
		HashMap<String, Boolean> rolesMap = CoordinationItemService.getInstance().fetchUserRoles(grievanceRoles, userProfile.getPmaRole());

		request.setAttribute("HR_ADMIN", rolesMap.get("HR_ADMIN"));
	}

	/**
	 * Unlike save and delete, this method tests the screen with Utilities.isNull before calling
	 * equals. It only fills the form; nothing is written to the response.
	 */
	private void fetchCoordinationItemBySK(HttpServletResponse response, CoordinationItemForm coordinationItemForm, Long coordinationItemSK, UserProfile userProfile) throws Exception {

		String screen = coordinationItemForm.getScreen();
		CoordinationItem coordinationItem = new CoordinationItem();
		SystemAlert systemAlert = new SystemAlert();
		if (!Utilities.isNull(screen) && screen.equals("create")) {
			systemAlert = CoordinationItemService.getInstance().fetchCoordinationItemAlertByID(coordinationItemSK);
			CoordinationItemHelper.toFormBean(coordinationItemForm, systemAlert, userProfile);
		} else {
			coordinationItem = CoordinationItemService.getInstance().fetchCoordinationItemByID(coordinationItemSK);
			CoordinationItemHelper.toFormBean(coordinationItemForm, coordinationItem, userProfile);
		}

	}
}
