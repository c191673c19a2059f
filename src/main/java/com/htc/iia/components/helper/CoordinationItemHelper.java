package com.htc.iia.components.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.constants.CoordinationItemConstants;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.Delegation;
import com.htc.iia.components.db.SystemAlert;
import com.htc.iia.components.form.CoordinationItemForm;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class CoordinationItemHelper
{

	/**
	 * Populates CoordinationItem with All Data from the form
	 * 
	 * @param coordinationItemForm
	 *            form bean
	 * @param coordinationItem
	 *            Domain Object
	 * @param userProfile
	 *            User Details
	 */

	public static void toDomainObject(CoordinationItemForm coordinationItemForm, CoordinationItem coordinationItem,
	                                  UserProfile userProfile)
	{

		// The company always comes from the logged-in user's profile, never from the form.
		coordinationItem.setCompanyID(userProfile.getCompanyID());
		// Type and ID are copied only when Utilities.isNull rejects them as null, so otherwise the
		// domain object keeps whatever values it already had.
		if (!Utilities.isNull(coordinationItemForm.getCoordinationItemType())) {
			coordinationItem.setCoordinationItemType(coordinationItemForm.getCoordinationItemType());
		}
		if (!Utilities.isNull(coordinationItemForm.getCoordinationItemID())) {
			coordinationItem.setCoordinationItemID(coordinationItemForm.getCoordinationItemID());
		}

		// No key on the form means a new record: the key is cleared, and the creator and creation
		// time are taken from the current user and the present moment.
		if (Utilities.isNull(coordinationItemForm.getCoordinationItemsSK())) {
			coordinationItem.setCoordinationItemsSK(null);
			coordinationItem.setUserCreated(userProfile.getUserName());
			coordinationItem.setDateCreated(Utilities.now());
		} else {
			// An edited record keeps the creator and creation date round-tripped through the form,
			// and only the modifier fields reflect the current user; Long.valueOf throws
			// NumberFormatException if the key text is not a whole number.
			coordinationItem.setCoordinationItemsSK(Long.valueOf(coordinationItemForm.getCoordinationItemsSK()));

			coordinationItem.setDateCreated(Utilities.getTimeStamp(coordinationItemForm.getDateCreated()));
			coordinationItem.setUserCreated(coordinationItemForm.getUserCreated());
			coordinationItem.setUserModified(userProfile.getUserName());
			coordinationItem.setDateModified(Utilities.now());
		}

		// The form's plain date field becomes the raised date.
		coordinationItem.setRaisedDate(Utilities.getTimeStamp(coordinationItemForm.getDate()));

		// To set vaidfrom
		if (Utilities.isNull(coordinationItemForm.getValidFrom())) {
			// Without a valid-from date the item starts now and ends at the current time plus 30
			// through Utilities.addDays.
			coordinationItem.setActualStartDate(Utilities.now());
			coordinationItem.setActualEndDate(Utilities.addDays(Utilities.now(), 30));
		} else {
			// With a valid-from date, valid-to is read from the form as well, with no check here
			// that it is present or later than the start.
			coordinationItem.setActualStartDate(Utilities.getTimeStamp(coordinationItemForm.getValidFrom()));
			coordinationItem.setActualEndDate(Utilities.getTimeStamp(coordinationItemForm.getValidTo()));
		}

		// The form's reference date maps to the notified date, and only when one is given.
		if (!Utilities.isNull(coordinationItemForm.getRefDate())) {
			coordinationItem.setNotifiedDate(Utilities.getTimeStamp(coordinationItemForm.getRefDate()));
		}

		if (!Utilities.isNull(coordinationItemForm.getRefNo())) {
			coordinationItem.setReferenceNumber(coordinationItemForm.getRefNo());
		}
		coordinationItem.setDescription(coordinationItemForm.getDescription());

		// The raised-by person, classification, type and priority keys are parsed with
		// Long.valueOf without a blank check, so a missing or non-numeric value throws
		// NumberFormatException partway, after the earlier fields are already set on the object.
		coordinationItem.setPersonSKRaisedBy(Long.valueOf(coordinationItemForm.getPersonSK()));
		coordinationItem.setProcessStatus(coordinationItemForm.getStatus());
		coordinationItem.setProcessStatus("Approved");
		// Records built here are always ACTIVE, reviewed and approved, and start with the
		// status-report, effort, system-close, notified and call-book flags off.
		coordinationItem.setStatus("ACTIVE");
		coordinationItem.setTitle(coordinationItemForm.getTitle());

		coordinationItem.setCodcSK(Long.valueOf(coordinationItemForm.getCoordinationItemClassificationSK()));
		coordinationItem.setCoordinationTypeSK(Long.valueOf(coordinationItemForm.getCoordinationItemTypeSK()));
		coordinationItem.setReviewed(true);
		coordinationItem.setApproved(true);
		coordinationItem.setDisplayInStatusRep(false);
		coordinationItem.setCaptureEffort(false);
		coordinationItem.setClosedBySystem(false);
		coordinationItem.setNotified(false);
		coordinationItem.setPrioritySK(Long.valueOf(coordinationItemForm.getPriority()));
		// Boolean.parseBoolean gives false for anything other than a case-insensitive true,
		// including null.
		coordinationItem.setSendTo(Boolean.parseBoolean(coordinationItemForm.getSendTo()));
		coordinationItem.setIsCallBook(false);
		// The audience follows the send-to flag: PU when it is true, PR otherwise.
		if (coordinationItem.getSendTo()) {
			coordinationItem.setAudience("PU");
		} else {
			coordinationItem.setAudience("PR");
		}
	}

	/**
	 * Populates SystemAlert with All Data from the form
	 * 
	 * @param coordinationItemForm
	 *            form bean
	 * @param coordinationItem
	 *            Domain Object
	 * @param userProfile
	 *            User Details
	 */

	public static void toDomainObject(CoordinationItemForm coordinationItemForm, SystemAlert coordinationItem,
	                                  UserProfile userProfile)
	{

		// Fills a SystemAlert with the same rules as the CoordinationItem overload, with the
		// differences noted below.
		coordinationItem.setCompanyID(userProfile.getCompanyID());
		if (!Utilities.isNull(coordinationItemForm.getCoordinationItemType())) {
			coordinationItem.setCoordinationItemType(coordinationItemForm.getCoordinationItemType());
		}
		if (!Utilities.isNull(coordinationItemForm.getCoordinationItemID())) {
			// Here the item ID is stored through setCoordinationID rather than
			// setCoordinationItemID.
			coordinationItem.setCoordinationID(coordinationItemForm.getCoordinationItemID());
		}

		if (Utilities.isNull(coordinationItemForm.getCoordinationItemsSK())) {
			coordinationItem.setCoordinationItemsSK(null);
			coordinationItem.setUserCreated(userProfile.getUserName());
			coordinationItem.setDateCreated(Utilities.now());
		} else {
			coordinationItem.setCoordinationItemsSK(Long.valueOf(coordinationItemForm.getCoordinationItemsSK()));

			coordinationItem.setDateCreated(Utilities.getTimeStamp(coordinationItemForm.getDateCreated()));
			coordinationItem.setUserCreated(coordinationItemForm.getUserCreated());
			coordinationItem.setUserModified(userProfile.getUserName());
			coordinationItem.setDateModified(Utilities.now());
		}

		coordinationItem.setRaisedDate(Utilities.getTimeStamp(coordinationItemForm.getDate()));

		// To set vaidfrom
		if (Utilities.isNull(coordinationItemForm.getValidFrom())) {
			coordinationItem.setActualStartDate(Utilities.now());
			coordinationItem.setActualEndDate(Utilities.addDays(Utilities.now(), 30));
		} else {
			coordinationItem.setActualStartDate(Utilities.getTimeStamp(coordinationItemForm.getValidFrom()));
			coordinationItem.setActualEndDate(Utilities.getTimeStamp(coordinationItemForm.getValidTo()));
		}

		if (!Utilities.isNull(coordinationItemForm.getRefDate())) {
			coordinationItem.setNotifiedDate(Utilities.getTimeStamp(coordinationItemForm.getRefDate()));
		}

		if (!Utilities.isNull(coordinationItemForm.getRefNo())) {
			coordinationItem.setReferenceNumber(coordinationItemForm.getRefNo());
		}
		coordinationItem.setDescription(coordinationItemForm.getDescription());

		coordinationItem.setPersonSKRaisedBy(Long.valueOf(coordinationItemForm.getPersonSK()));
		coordinationItem.setProcessStatus(coordinationItemForm.getStatus());
		coordinationItem.setProcessStatus("Approved");
		coordinationItem.setStatus("ACTIVE");
		coordinationItem.setTitle(coordinationItemForm.getTitle());

		// Unlike the CoordinationItem overload, a blank classification or type key is skipped here
		// instead of being parsed.
		if (!Utilities.isNull(coordinationItemForm.getCoordinationItemClassificationSK())) {
			coordinationItem.setCodcSK(Long.valueOf(coordinationItemForm.getCoordinationItemClassificationSK()));
		}
		if (!Utilities.isNull(coordinationItemForm.getCoordinationItemTypeSK())) {
			coordinationItem.setCoordinationTypeSK(Long.valueOf(coordinationItemForm.getCoordinationItemTypeSK()));
		}
		coordinationItem.setReviewed(true);
		coordinationItem.setApproved(true);
		coordinationItem.setDisplayInStatusRep(false);
		coordinationItem.setCaptureEffort(false);
		coordinationItem.setClosedBySystem(false);
		coordinationItem.setNotified(false);
		// Priority and raised-by person are still parsed unconditionally, so both must be numeric
		// text.
		coordinationItem.setPrioritySK(Long.valueOf(coordinationItemForm.getPriority()));
		coordinationItem.setSendTo(Boolean.parseBoolean(coordinationItemForm.getSendTo()));
		coordinationItem.setIsCallBook(false);
		if (coordinationItem.getSendTo()) {
			coordinationItem.setAudience("PU");
		} else {
			coordinationItem.setAudience("PR");
		}
	}

	/**
	 * Builds the extra name/value pairs handed to DOMToVO.createValuable with the delegation XML:
	 * the parent item's key as the raw form string, and the user's company, which throws
	 * NullPointerException here if it is null.
	 */
	public static HashMap<String, String> getDelegationOtherParameters(CoordinationItemForm coordinationItemForm,
	                                                                   UserProfile userProfile)
	{

		HashMap<String, String> otherParameters = new HashMap<String, String>();

		otherParameters.put("coordinationItemsSK", coordinationItemForm.getCoordinationItemsSK());
		otherParameters.put("companyID", userProfile.getCompanyID().toString());
		return otherParameters;
	}

	/**
	 * The below method is used to parse to XML Data and Return ArrayList of
	 * Delegation
	 * 
	 * @param source
	 * @param othersHashMap
	 * @return
	 */
	public static ArrayList<Delegation> getDelegationBeanFromXML(String source, HashMap<String, String> othersHashMap)
	                                                                                                                  throws Exception
	{
		// DOMToVO.createValuable receives the Delegation class name, the field map in
		// CoordinationItemConstants.DelegationHashMap and the extra pairs; how XML nodes become
		// fields is decided inside that call.
		ArrayList<Delegation> delegationList = DOMToVO.createValuable(source, "com.htc.iia.components.db.Delegation",
		                                                              CoordinationItemConstants.DelegationHashMap, othersHashMap);
		return delegationList;
	}

	/**
	 * Parses the form's delegation XML into Delegation beans, then stamps audit and status fields
	 * for the current user on each one.
	 */
	public static ArrayList<Delegation> getDelegationList(CoordinationItemForm coordinationItemForm, UserProfile userProfile)
	                                                                                                                          throws Exception
	{
		HashMap<String, String> othersHashMap = getDelegationOtherParameters(coordinationItemForm, userProfile);
		ArrayList<Delegation> delegationList = getDelegationBeanFromXML(coordinationItemForm.getDelgationXML(), othersHashMap);

		for (int count = 0; count < delegationList.size(); count++) {

			// A zero key marks a delegation not yet stored: its key is cleared and creator details
			// are stamped; a null key makes longValue throw NullPointerException.
			if (delegationList.get(count).getDelegationSK().longValue() == 0) {
				delegationList.get(count).setDelegationSK(null);
				delegationList.get(count).setDateCreated(Utilities.now());
				delegationList.get(count).setUserCreated(userProfile.getUserName());
			}

			// Mode update adds modifier details, so a zero-key row in update mode gets both
			// creator and modifier stamps.
			if ("update".equals(delegationList.get(count).getMode())) {
				delegationList.get(count).setUserModified(userProfile.getUserName());
				delegationList.get(count).setDateModified(Utilities.now());
			}
			// Every delegation, new or updated, is reset to not worked upon with mail status
			// UNREAD.
			delegationList.get(count).setDelegationWorkedUpon(false);
			delegationList.get(count).setMailStatus("UNREAD");
		}

		return delegationList;
	}

	/**
	 * Builds Delegation beans from system-alert XML and stamps modifier details on those with a
	 * non-zero key; zero-key rows are returned as parsed.
	 */
	public static ArrayList<Delegation> getSystemAlertList(String data, UserProfile userProfile)
	                                                                                           throws Exception
	{
		ArrayList<Delegation> delegationList = getSystemAlertListFromXML(data);

		for (int count = 0; count < delegationList.size(); count++) {

			if (delegationList.get(count).getDelegationSK().longValue() != 0) {
				delegationList.get(count).setDelegationSK(delegationList.get(count).getDelegationSK());
				delegationList.get(count).setDateModified(Utilities.now());
				delegationList.get(count).setUserModified(userProfile.getUserName());
				delegationList.get(count).setMailStatus(delegationList.get(count).getMailStatus());
			}
		}

		return delegationList;
	}

	/**
	 * The below method is used to parse to XML Data and Return ArrayList of
	 * Delegation
	 * 
	 * @param source
	 * @return
	 */

	public static ArrayList<Delegation> getSystemAlertListFromXML(String source)
	                                                                           throws Exception
	{
		// Uses the SystemAlertHashMap field map and, unlike getDelegationBeanFromXML, passes no
		// extra parameters.
		ArrayList<Delegation> delegationList = DOMToVO.createValuable(source, "com.htc.iia.components.db.Delegation",
		                                                              CoordinationItemConstants.SystemAlertHashMap);
		return delegationList;
	}

	/**
	 * Bean to Form
	 * 
	 * @param coordinationItemForm
	 *            form bean
	 * @param coordinationItem
	 *            Domain Object
	 * @param userProfile
	 *            User Details
	 */

	public static void toFormBean(CoordinationItemForm coordinationItemForm, CoordinationItem coordinationItem,
	                              UserProfile userProfile)
	{

		coordinationItem.setCompanyID(userProfile.getCompanyID());

		// Keys and the person are turned into text with toString, so a null item key, person,
		// priority, classification or type on the domain object throws NullPointerException.
		coordinationItemForm.setCoordinationItemID(coordinationItem.getCoordinationItemID());
		coordinationItemForm.setCoordinationItemsSK(coordinationItem.getCoordinationItemsSK().toString());

		coordinationItemForm.setPersonSK(coordinationItem.getPersonSKRaisedBy().toString());

		// Dates are formatted with Utilities.getDisplayDate before they reach the form.
		coordinationItemForm.setDate(Utilities.getDisplayDate(coordinationItem.getRaisedDate()));
		coordinationItemForm.setValidFrom(Utilities.getDisplayDate(coordinationItem.getActualStartDate()));
		coordinationItemForm.setValidTo(Utilities.getDisplayDate(coordinationItem.getActualEndDate()));

		coordinationItemForm.setDescription(coordinationItem.getDescription());
		// Send-by shows the current user, while the stored creator goes to the user-created field
		// below.
		coordinationItemForm.setSendBy(userProfile.getUserName());
		coordinationItemForm.setTitle(coordinationItem.getTitle());

		coordinationItemForm.setUserCreated(coordinationItem.getUserCreated());
		coordinationItemForm.setDateCreated(Utilities.getDisplayDate(coordinationItem.getDateCreated()));

		coordinationItemForm.setProcessStatus(coordinationItem.getProcessStatus());
		coordinationItemForm.setStatus(coordinationItem.getStatus());
		coordinationItemForm.setRefDate(Utilities.getDisplayDate(coordinationItem.getNotifiedDate()));
		coordinationItemForm.setRefNo(coordinationItem.getReferenceNumber());
		coordinationItemForm.setPriority(coordinationItem.getPrioritySK().toString());
		coordinationItemForm.setCoordinationItemClassificationSK(coordinationItem.getCodcSK().toString());
		coordinationItemForm.setCoordinationItemTypeSK(coordinationItem.getCoordinationTypeSK().toString());
	}

	/**
	 * Bean to Form
	 * 
	 * @param coordinationItemForm
	 *            form bean
	 * @param coordinationItem
	 *            Domain Object
	 * @param userProfile
	 *            User Details
	 */

	public static void toFormBean(CoordinationItemForm coordinationItemForm, SystemAlert coordinationItem,
	                              UserProfile userProfile)
	{

		coordinationItem.setCompanyID(userProfile.getCompanyID());

		// Same as the CoordinationItem overload, except that classification and type keys are not
		// copied back, so those form fields keep their previous values.
		coordinationItemForm.setCoordinationItemID(coordinationItem.getCoordinationItemID());
		coordinationItemForm.setCoordinationItemsSK(coordinationItem.getCoordinationItemsSK().toString());

		coordinationItemForm.setPersonSK(coordinationItem.getPersonSKRaisedBy().toString());

		coordinationItemForm.setDate(Utilities.getDisplayDate(coordinationItem.getRaisedDate()));
		coordinationItemForm.setValidFrom(Utilities.getDisplayDate(coordinationItem.getActualStartDate()));
		coordinationItemForm.setValidTo(Utilities.getDisplayDate(coordinationItem.getActualEndDate()));

		coordinationItemForm.setDescription(coordinationItem.getDescription());
		coordinationItemForm.setSendBy(userProfile.getUserName());
		coordinationItemForm.setTitle(coordinationItem.getTitle());

		coordinationItemForm.setUserCreated(coordinationItem.getUserCreated());
		coordinationItemForm.setDateCreated(Utilities.getDisplayDate(coordinationItem.getDateCreated()));

		coordinationItemForm.setProcessStatus(coordinationItem.getProcessStatus());
		coordinationItemForm.setStatus(coordinationItem.getStatus());
		coordinationItemForm.setRefDate(Utilities.getDisplayDate(coordinationItem.getNotifiedDate()));
		coordinationItemForm.setRefNo(coordinationItem.getReferenceNumber());
		coordinationItemForm.setPriority(coordinationItem.getPrioritySK().toString());
	}

}
