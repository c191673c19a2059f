package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.InwardRegisterForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts.upload.FormFile;

/**
 * 
 * This is a helper class for inward register form and coordination items.
 * 
 */
public class InwardRegisterHelper {

	static final Logger log = Logger.getInstance(InwardRegisterHelper.class);
	/**
	 * Converting Form bean contents to Domain Object
	 * 
	 * @param InwardRegisterForm
	 *            inwardRegisterForm, CoordinationItem coordinationItem,
	 *            UserProfile userProfile
	 * @throws Exception
	 * @return CoordinationItem
	 * 
	 */

	public static CoordinationItem toDomainObjectForCoordinationItem(InwardRegisterForm inwardRegisterForm,
			CoordinationItem coordinationItem, UserProfile userProfile) throws Exception {

		// Each optional field follows the same pattern: a value that Utilities.isNull treats as
		// empty becomes null on the item instead of being skipped, so clearing a field on an edit
		// also clears it in the domain object.
		if (!Utilities.isNull(inwardRegisterForm.getLetterType())) {
			coordinationItem.setIsatSK(Utilities.convertToLong(inwardRegisterForm.getLetterType()));
		} else {
			coordinationItem.setIsatSK(null);
		}

		if (!Utilities.isNull(inwardRegisterForm.getLetterDate())) {
			coordinationItem.setNotifiedDate(Utilities.getTimeStamp(inwardRegisterForm.getLetterDate()));
		} else {
			coordinationItem.setNotifiedDate(null);
		}

		if (!Utilities.isNull(inwardRegisterForm.getLetterReference())) {
			coordinationItem.setReferenceNumber(inwardRegisterForm.getLetterReference());
		} else {
			coordinationItem.setReferenceNumber(null);
		}

		if (!Utilities.isNull(inwardRegisterForm.getSubjectTypeDescription())) {
			coordinationItem.setSubjectDescription(inwardRegisterForm.getSubjectTypeDescription());
		} else {
			coordinationItem.setSubjectDescription(null);
		}
		if (!Utilities.isNull(inwardRegisterForm.getPartyDescription())) {
			coordinationItem.setCustomerDescription(inwardRegisterForm.getPartyDescription());
		} else {
			coordinationItem.setCustomerDescription(null);
		}

		if (!Utilities.isNull(inwardRegisterForm.getPartySK())) {
			coordinationItem.setPartySK(Utilities.convertToLong(inwardRegisterForm.getPartySK()));
		} else {
			coordinationItem.setPartySK(null);
		}

		if (!Utilities.isNull(inwardRegisterForm.getSubjectTypeSK())) {
			coordinationItem.setCodcSK(Utilities.convertToLong(inwardRegisterForm.getSubjectTypeSK()));
		} else {
			coordinationItem.setCodcSK(null);
		}

		if (!Utilities.isNull(inwardRegisterForm.getSubject())) {
			coordinationItem.setDescription(inwardRegisterForm.getSubject());
		} else {
			coordinationItem.setDescription(null);
		}

		if (!Utilities.isNull(inwardRegisterForm.getExternalName())) {
			coordinationItem.setExternalName(inwardRegisterForm.getExternalName());
		} else {
			coordinationItem.setExternalName(null);
		}

		// Follows the HTML checkbox convention, where only the exact text "on" means checked;
		// null, "off" or any other value gives false.
		if (inwardRegisterForm.getConfidential() != null && inwardRegisterForm.getConfidential().equals("on")) {
			coordinationItem.setConfidential(true);
		} else {
			coordinationItem.setConfidential(false);
		}

		if (!Utilities.isNull(inwardRegisterForm.getNumberOfPages())) {
			coordinationItem.setNumberOfPages(Utilities.convertToLong(inwardRegisterForm.getNumberOfPages()));
		} else {
			coordinationItem.setNumberOfPages(null);
		}
		if (!Utilities.isNull(inwardRegisterForm.getRegistrationNumber())) {
			coordinationItem.setRegistrationNumber(inwardRegisterForm.getRegistrationNumber());
		} else {
			coordinationItem.setRegistrationNumber(null);
		}

		if (inwardRegisterForm.getFrom().equals("government")) {
			coordinationItem.setAudience("GV");
		} else if (inwardRegisterForm.getFrom().equals("hod")) {
			coordinationItem.setAudience("HD");
		} else if (inwardRegisterForm.getFrom().equals("unitoffice")) {
			coordinationItem.setAudience("UO");
		} else if (inwardRegisterForm.getFrom().equals("vendor")) {
			coordinationItem.setAudience("VN");
		} else if (inwardRegisterForm.getFrom().equals("public")) {
			coordinationItem.setAudience("PU");
		} else if (inwardRegisterForm.getFrom().equals("cmcell")) {
			coordinationItem.setAudience("CC");
		} else if (inwardRegisterForm.getFrom().equals("ministers")) {
			coordinationItem.setAudience("MN");
		} else if (inwardRegisterForm.getFrom().equals("mla")) {
			coordinationItem.setAudience("ML");
		} else if (inwardRegisterForm.getFrom().equals("mp")) {
			coordinationItem.setAudience("MP");
		} else if (inwardRegisterForm.getFrom().equals("staff")) {
			coordinationItem.setAudience("SF");
		}

		if (!Utilities.isNull(inwardRegisterForm.getAddressedTo())) {
			coordinationItem.setAddressedTo(inwardRegisterForm.getAddressedTo());
		} else {
			coordinationItem.setAddressedTo(null);
		}

		// The same addressedTo text is stored both as text and as a department key, so it must
		// parse as a number; new Long throws NumberFormatException otherwise.
		if (!Utilities.isNull(inwardRegisterForm.getAddressedTo())) {
			coordinationItem.setDepartmentSK(new Long(inwardRegisterForm.getAddressedTo()));
		} else {
			coordinationItem.setDepartmentSK(null);
		}

		if (!Utilities.isNull(inwardRegisterForm.getOfficerComments())) {
			coordinationItem.setComments(inwardRegisterForm.getOfficerComments());
		} else {
			coordinationItem.setComments(null);
		}

		if (!Utilities.isNull(inwardRegisterForm.getPersonToSK())) {
			coordinationItem.setPersonSKRaisedBy(Utilities.convertToLong(inwardRegisterForm.getPersonToSK()));
		} else {
			coordinationItem.setPersonSKRaisedBy(null);
		}

		// An empty item key marks a new record. Only then are the type, ID, company, raised date,
		// creation audit fields and the fixed flag defaults set. An existing record only gets its
		// key and the modifier audit fields, so its creation data is not overwritten.
		if (Utilities.isNull(inwardRegisterForm.getCoordinationItemSK())) {

			coordinationItem.setCoordinationItemType("DOC_MGMT");
			coordinationItem.setCoordinationID("INWARD");
			coordinationItem.setCompanyID(userProfile.getCompanyID());
			coordinationItem.setRaisedDate(Utilities.getTimeStamp(inwardRegisterForm.getTransactionDate()));
			coordinationItem.setProcessStatus("Received");

			// A checked direct-flow box puts the new item straight into "Received"; otherwise it
			// starts as "Authorized". Its process status is "Received" in both cases.
			if (inwardRegisterForm.getDirectFlow() != null && inwardRegisterForm.getDirectFlow().equals("on")) {
				coordinationItem.setStatus("Received");
			} else {
				coordinationItem.setStatus("Authorized");
			}
			coordinationItem.setUserCreated(userProfile.getPrsFullName());
			coordinationItem.setDateCreated(Utilities.now());
			coordinationItem.setApproved(new Boolean(true));
			coordinationItem.setReviewed(new Boolean(true));
			coordinationItem.setDisplayInStatusRep(new Boolean(false));
			coordinationItem.setCaptureEffort(new Boolean(false));
			coordinationItem.setClosedBySystem(new Boolean(false));
			coordinationItem.setNotified(new Boolean(false));
		} else {
			coordinationItem.setCoordinationItemsSK(Utilities.convertToLong(inwardRegisterForm.getCoordinationItemSK()));
			coordinationItem.setUserModified(userProfile.getPrsFullName());
			coordinationItem.setDateModified(Utilities.now());
		}
		// Priority sits outside the new/existing branch, so it is applied on both create and
		// update.
		if (!Utilities.isNull(inwardRegisterForm.getPrioritySK())) {
			coordinationItem.setPrioritySK(Utilities.convertToLong(inwardRegisterForm.getPrioritySK()));
		} else {
			coordinationItem.setPrioritySK(null);
		}
		return coordinationItem;
	}

	/**
	 * Converting Domain Object contents to Form bean
	 * 
	 * @param InwardRegisterForm
	 *            inwardRegisterForm, CoordinationItem coordinationItem,
	 *            UserProfile userProfile
	 * @return void
	 * 
	 */
	public static void toFormBean(InwardRegisterForm inwardRegisterForm, CoordinationItem coordinationItem,
			UserProfile userProfile) {

		// String.valueOf on a null object key yields the text "null", not an empty string. This
		// holds for keys such as isatSK, partySK and codcSK, which the save path can set to null.
		inwardRegisterForm.setCoordinationItemSK(String.valueOf(coordinationItem.getCoordinationItemsSK()));
		inwardRegisterForm.setLetterNumberSequence(coordinationItem.getCoordinationItemID());
		inwardRegisterForm.setLetterNumber(coordinationItem.getCoordinationItemID());
		inwardRegisterForm.setCompanyID(userProfile.getCompanyID());
		inwardRegisterForm.setTransactionDate(Utilities.getDisplayDate(coordinationItem.getRaisedDate()));
		inwardRegisterForm.setLetterType(String.valueOf(coordinationItem.getIsatSK()));
		inwardRegisterForm.setLetterReference(coordinationItem.getReferenceNumber());
		inwardRegisterForm.setLetterDate(Utilities.getDisplayDate(coordinationItem.getNotifiedDate()));
		inwardRegisterForm.setSubject(coordinationItem.getDescription());
		inwardRegisterForm.setSubjectTypeDescription(coordinationItem.getSubjectDescription());
		inwardRegisterForm.setExternalName(coordinationItem.getExternalName());
		inwardRegisterForm.setPartySK(String.valueOf(coordinationItem.getPartySK()));
		inwardRegisterForm.setPartyDescription(coordinationItem.getCustomerDescription());
		inwardRegisterForm.setSubjectTypeSK(String.valueOf(coordinationItem.getCodcSK()));

		// When the item has no page count, the form keeps its earlier value instead of being
		// blanked.
		if (coordinationItem.getNumberOfPages() != null) {
			inwardRegisterForm.setNumberOfPages(String.valueOf(coordinationItem.getNumberOfPages()));
		}
		// The Boolean is checked for null before unboxing, so a missing flag shows as "off" rather
		// than throwing.
		if (coordinationItem.getConfidential() != null && coordinationItem.getConfidential()) {
			inwardRegisterForm.setConfidential("on");
		} else {
			inwardRegisterForm.setConfidential("off");
		}

		// A null audience throws NullPointerException, and an unknown code leaves the form's
		// "from" unchanged.
		if (coordinationItem.getAudience().equals("GV")) {
			inwardRegisterForm.setFrom("government");
		} else if (coordinationItem.getAudience().equals("HD")) {
			inwardRegisterForm.setFrom("hod");
		} else if (coordinationItem.getAudience().equals("UO")) {
			inwardRegisterForm.setFrom("unitoffice");
		} else if (coordinationItem.getAudience().equals("PU")) {
			inwardRegisterForm.setFrom("public");
		} else if (coordinationItem.getAudience().equals("ML")) {
			inwardRegisterForm.setFrom("mla");
		} else if (coordinationItem.getAudience().equals("MP")) {
			inwardRegisterForm.setFrom("mp");
		} else if (coordinationItem.getAudience().equals("CC")) {
			inwardRegisterForm.setFrom("cmcell");
		} else if (coordinationItem.getAudience().equals("MN")) {
			inwardRegisterForm.setFrom("ministers");
		} else if (coordinationItem.getAudience().equals("VN")) {
			inwardRegisterForm.setFrom("vendor");
		} else if (coordinationItem.getAudience().equals("SF")) {
			inwardRegisterForm.setFrom("staff");
		}

		inwardRegisterForm.setOfficerComments(coordinationItem.getComments());
		inwardRegisterForm.setAddressedTo(coordinationItem.getAddressedTo());
		inwardRegisterForm.setStatus(coordinationItem.getStatus());
	}

	/**
	 * Removing Attachments from the Attachments List
	 * 
	 * @param InwardRegisterForm
	 *            inwardRegisterForm, HttpServletRequest request
	 * @return void
	 * 
	 */
	public static void removeAttachmentsFromList(InwardRegisterForm inwardRegisterForm, HttpServletRequest request) {
		// Positions of the attachments the user ticked for deletion, sent as strings. The removal
		// loop below expects them in ascending order with no duplicates.
		String[] delFilesIndexes = request.getParameterValues("deleteFileStatus");

		// Session lists that run in parallel: position i in the names list and in the FormFile
		// list describe the same attachment, so both lists are trimmed with the same indexes.
		ArrayList<String> fileNameslist = (ArrayList) request.getSession().getAttribute("AttachedFileNamesList");
		ArrayList<FormFile> uploadedFilesList = (ArrayList) request.getSession().getAttribute("AttachedFileObjectsList");
		ArrayList<String> delNotesSKList = new ArrayList<String>();

		// attsSK is a comma-separated list of attachment keys in the same order as the attachment
		// positions. This block collects the keys at the deleted positions. With attsSK "11,22,33"
		// and indexes {"0","2"}, it collects ["11","33"].
		if (inwardRegisterForm.getAttsSK() != null) {
			String[] arr = inwardRegisterForm.getAttsSK().indexOf(",") != -1 ? inwardRegisterForm.getAttsSK().split(",")
					: null;
			// Text without a comma becomes a one-element array, so arr is never null when the loop
			// below reads its length.
			if (inwardRegisterForm.getAttsSK().indexOf(",") == -1) {
				arr = new String[1];
				arr[0] = inwardRegisterForm.getAttsSK();
			}
			for (int index = 0; delFilesIndexes != null && index < delFilesIndexes.length; index++) {
				// An index at or beyond the number of keys adds nothing to the key list, but the
				// matching file is still removed below.
				if (Integer.parseInt(delFilesIndexes[index]) < arr.length) {
					delNotesSKList.add(arr[Integer.parseInt(delFilesIndexes[index])]);
				}
			}
		}

		if (delFilesIndexes != null) {
			int count = 0;

			// Each removal shifts later elements one place left, so every index after the first is
			// lowered by the number already removed. For indexes {"0","2"} on [a,b,c], removing 0
			// gives [b,c], then 2-1=1 removes c, leaving [b]. The first branch is the same as
			// subtracting a count of zero.
			for (int index = 0; index < delFilesIndexes.length; index++) {
				if (index == 0) {
					uploadedFilesList.remove(Integer.parseInt(delFilesIndexes[index]));
					fileNameslist.remove(Integer.parseInt(delFilesIndexes[index]));
					count++;
				} else {
					uploadedFilesList.remove(Integer.parseInt(delFilesIndexes[index]) - count);
					fileNameslist.remove(Integer.parseInt(delFilesIndexes[index]) - count);
					count++;
				}

			}
		}

		String hdnAttsSKString = "";

		// Joins the keys of the deleted attachments with commas and then drops the trailing comma,
		// e.g. ["11","33"] gives "11,33". With no deleted keys the result is "". The form's attsSK
		// then holds the keys that were removed.
		if (delNotesSKList.size() != 0) {
			for (int index = 0; index < delNotesSKList.size(); index++) {
				hdnAttsSKString += delNotesSKList.get(index) + ",";
			}
		}

		hdnAttsSKString = hdnAttsSKString.indexOf(",") != -1 ? hdnAttsSKString.substring(0, hdnAttsSKString.lastIndexOf(","))
				: hdnAttsSKString;

		inwardRegisterForm.setAttsSK(hdnAttsSKString);
	}

	/**
	 * Creating File Name For Each Attachments.
	 * 
	 * @param ArrayList
	 *            filesList, InwardRegisterForm inwardRegisterForm
	 * @return ArrayList
	 * 
	 */

	public static ArrayList getAttachedFileNames(ArrayList filesList, InwardRegisterForm inwardRegisterForm)
			throws IOException, ServletException {

		// Each entry of filesList is itself a list holding the attachment key at position 0 and
		// the stored file name at position 1. Null or empty entries are skipped.
		ArrayList filesNamesList = new ArrayList();

		if (filesList != null && filesList.size() > 0) {

			String hdnAttsSK = "";
			for (int balIndex = 0; balIndex < filesList.size(); balIndex++) {
				ArrayList downloadsList = (ArrayList) filesList.get(balIndex);

				if (downloadsList != null && downloadsList.size() > 0) {
					String fileName = (String) downloadsList.get(1);
					String notesSK = (String) downloadsList.get(0);
					// The key goes before the last dot, so "report.pdf" with key "42" becomes
					// "report_42.pdf". A name without a dot gets the key appended at the end.
					int dotIndex = fileName.lastIndexOf(".");
					fileName = dotIndex != -1 ? fileName.substring(0, dotIndex) + "_" + notesSK
							+ fileName.substring(dotIndex) : fileName + "_" + notesSK;
					filesNamesList.add(fileName);
					// A null key adds an empty slot, so positions in attsSK still match positions
					// in the returned name list.
					hdnAttsSK += (notesSK != null ? notesSK : "") + ",";
				}
			}

			// Removes the comma after the last key, so "42,57," becomes "42,57". This string is
			// what removeAttachmentsFromList later splits to map positions back to keys.
			hdnAttsSK = hdnAttsSK.substring(0, hdnAttsSK.lastIndexOf(","));
			inwardRegisterForm.setAttsSK(hdnAttsSK);
		}
		return filesNamesList;
	}

	/**
	 * Resets the form fields to their empty defaults.
	 *
	 * @param InwardRegisterForm
	 *            inwardRegisterForm
	 * @return void
	 * 
	 */
	public static void clearFormFields(InwardRegisterForm inwardRegisterForm) {

		// Text fields are reset to "", the confidential box to "off" to match toFormBean, and the
		// transaction date and uploaded file to null.
		inwardRegisterForm.setAttsSK("");
		inwardRegisterForm.setCommand("");
		inwardRegisterForm.setCompanyID("");
		inwardRegisterForm.setConfidential("off");
		inwardRegisterForm.setCoordinationItemSK("");
		inwardRegisterForm.setExternalName("");
		inwardRegisterForm.setFrom("");
		inwardRegisterForm.setLetterDate("");
		inwardRegisterForm.setLetterNumber("");
		inwardRegisterForm.setLetterReference("");
		inwardRegisterForm.setLetterType("");
		inwardRegisterForm.setNotesEntityValueSk("");
		inwardRegisterForm.setNotesSK("");
		inwardRegisterForm.setObjectFlag("");
		inwardRegisterForm.setPartyDescription("");
		inwardRegisterForm.setPartySK("");
		inwardRegisterForm.setSubject("");
		inwardRegisterForm.setOfficerComments("");
		inwardRegisterForm.setSubjectTypeDescription("");
		inwardRegisterForm.setSubjectTypeSK("");
		inwardRegisterForm.setTransactionDate(null);
		inwardRegisterForm.setUploadedFile(null);
		inwardRegisterForm.setAddressedTo("");
		inwardRegisterForm.setLetterNumberSequence("");
		inwardRegisterForm.setStatus("");
		inwardRegisterForm.setNumberOfPages("");
		inwardRegisterForm.setRegistrationNumber("");
		inwardRegisterForm.setEmployeeName("");
	}

	/**
	 * Populating Coordination items For Dispatch Process
	 * 
	 * @param HttpServletRequest
	 *            request, InwardRegisterForm inwardRegisterForm,
	 *            CoordinationItem coordinationItem, UserProfile userProfile
	 * @return void
	 * 
	 */

	public static void toDomainObjectForDispatch(HttpServletRequest request, InwardRegisterForm inwardRegisterForm,
			CoordinationItem coordinationItem, UserProfile userProfile) throws Exception {

		// Blank cc entries are dropped before the removal indexes are applied, so the "chkCC"
		// positions count only the non-blank addresses.
		String[] ccAddressess = request.getParameterValues("ccAddress");
		String[] removeIndexes = request.getParameterValues("chkCC");

		String coordinationTypeSK = request.getParameter("codTypeSK");

		ArrayList<String> ccAddressList = new ArrayList<String>();

		if (ccAddressess != null) {
			for (int index = 0; index < ccAddressess.length; index++) {
				if (!Utilities.isNull(ccAddressess[index])) {
					ccAddressList.add(ccAddressess[index]);
				}
			}
		}

		if (removeIndexes != null) {

			int count = 0;

			// Same shifting rule as the attachment removal: ascending, distinct positions, each
			// one after the first lowered by the removals already done. An out-of-range position
			// throws IndexOutOfBoundsException.
			for (int index = 0; index < removeIndexes.length; index++) {
				if (index == 0) {
					ccAddressList.remove(Integer.parseInt(removeIndexes[index]));
					count++;
				} else {
					ccAddressList.remove(Integer.parseInt(removeIndexes[index]) - count);
					count++;
				}
			}
		}

		// The inward item's key is used as both the item key and ciSK, and codSK is cleared. new
		// Long throws NumberFormatException if the form key is empty or not numeric.
		coordinationItem.setCoordinationItemsSK(new Long(inwardRegisterForm.getCoordinationItemSK()));
		coordinationItem.setCiSK(new Long(inwardRegisterForm.getCoordinationItemSK()));
		coordinationItem.setCodSK(null);
		coordinationItem.setCompanyID(userProfile.getCompanyID());
		coordinationItem.setCoordinationTypeSK(Utilities.convertToLong(coordinationTypeSK));
		coordinationItem.setExternalName(inwardRegisterForm.getTxtTo());
		// Dispatch always fixes the process status, status and flags here, whatever values the
		// item had before.
		coordinationItem.setProcessStatus("Dispatch");
		coordinationItem.setStatus("Dispatched");
		coordinationItem.setReviewed(true);
		coordinationItem.setApproved(true);
		coordinationItem.setDisplayInStatusRep(false);
		coordinationItem.setCaptureEffort(false);
		coordinationItem.setClosedBySystem(false);

		if (inwardRegisterForm.getFrom().equals("government")) {
			coordinationItem.setAudience("GV");
		} else if (inwardRegisterForm.getFrom().equals("hod")) {
			coordinationItem.setAudience("HD");
		} else if (inwardRegisterForm.getFrom().equals("unitoffice")) {
			coordinationItem.setAudience("UO");
		} else if (inwardRegisterForm.getFrom().equals("vendor")) {
			coordinationItem.setAudience("VN");
		} else if (inwardRegisterForm.getFrom().equals("public")) {
			coordinationItem.setAudience("PU");
		} else if (inwardRegisterForm.getFrom().equals("mp")) {
			coordinationItem.setAudience("MP");
		} else if (inwardRegisterForm.getFrom().equals("mla")) {
			coordinationItem.setAudience("ML");
		} else if (inwardRegisterForm.getFrom().equals("ministers")) {
			coordinationItem.setAudience("MN");
		} else if (inwardRegisterForm.getFrom().equals("cmcell")) {
			coordinationItem.setAudience("CC");
		} else if (inwardRegisterForm.getFrom().equals("staff")) {
			coordinationItem.setAudience("SF");
		}

		coordinationItem.setNotified(false);
		// Creation and modification audit fields both get the current user and time, even when the
		// item already existed.
		coordinationItem.setUserCreated(userProfile.getPrsFullName());
		coordinationItem.setDateCreated(Utilities.now());
		coordinationItem.setUserModified(userProfile.getPrsFullName());
		coordinationItem.setDateModified(Utilities.now());
		coordinationItem.setCcAddress(ccAddressList);
		// The communication key must be numeric; an empty value makes new Long throw.
		coordinationItem.setCmtSK(new Long(inwardRegisterForm.getCommunicationSK()));
		coordinationItem.setRaisedDate(Utilities.getTimeStamp(inwardRegisterForm.getDateOfDispatch()));

		if (!Utilities.isNull(inwardRegisterForm.getOutwardRemarks())) {
			coordinationItem.setDescription(inwardRegisterForm.getOutwardRemarks());
		} else {
			coordinationItem.setDescription(null);
		}

		if (!Utilities.isNull(inwardRegisterForm.getPartySK())) {
			coordinationItem.setPartySK(Utilities.convertToLong(inwardRegisterForm.getPartySK()));
		} else {
			coordinationItem.setPartySK(null);
		}
		// The trimmed cc list is also put on the request, so the page can show the remaining
		// addresses.
		request.setAttribute("ccAddressList", ccAddressList);
	}

	/**
	 * For Not To be Dispatch
	 * 
	 * @param InwardRegisterForm
	 *            inwardRegisterForm, CoordinationItem coordinationItem,
	 *            UserProfile userProfile
	 * @return void
	 * 
	 */
	public static void toDomainObjectForNotToDispatch(InwardRegisterForm inwardRegisterForm,
			CoordinationItem coordinationItem, UserProfile userProfile) throws Exception {

		// Only the key, the dispatch status and the modifier audit fields are set; every other
		// field on the passed item stays as it was.
		coordinationItem.setCoordinationItemsSK(new Long(inwardRegisterForm.getCoordinationItemSK()));
		coordinationItem.setProcessStatus("Dispatch");
		coordinationItem.setStatus("DispatchNotRequired");
		coordinationItem.setUserModified(userProfile.getPrsFullName());
		coordinationItem.setDateModified(Utilities.now());
	}

	/**
	 * Populating Coordination items For Dispatch Process
	 * 
	 * @param HttpServletRequest
	 *            request, InwardRegisterForm inwardRegisterForm,
	 *            CoordinationItem coordinationItem, UserProfile userProfile
	 * @return void
	 * 
	 */
	public static void toDomainObjectForDispatchWithoutTo(HttpServletRequest request, InwardRegisterForm inwardRegisterForm,
			CoordinationItem coordinationItem, UserProfile userProfile) throws Exception {

		String[] ccAddressess = request.getParameterValues("ccAddress");
		String[] removeIndexes = request.getParameterValues("chkCC");
		String coordinationTypeSK = request.getParameter("codTypeSK");

		ArrayList<String> ccAddressList = new ArrayList<String>();

		if (ccAddressess != null) {
			for (int index = 0; index < ccAddressess.length; index++) {
				if (!Utilities.isNull(ccAddressess[index])) {
					ccAddressList.add(ccAddressess[index]);
				}
			}
		}

		if (removeIndexes != null) {

			int count = 0;

			for (int index = 0; index < removeIndexes.length; index++) {
				if (index == 0) {
					ccAddressList.remove(Integer.parseInt(removeIndexes[index]));
					count++;
				} else {
					ccAddressList.remove(Integer.parseInt(removeIndexes[index]) - count);
					count++;
				}
			}
		}

		ArrayList<String> ccAddressListNew = new ArrayList<String>();

		ccAddressListNew.add(0, inwardRegisterForm.getTxtTo());

		for (int index = 0; index < ccAddressList.size(); index++) {
			ccAddressListNew.add(ccAddressList.get(index));
		}

		coordinationItem.setCoordinationItemsSK(new Long(inwardRegisterForm.getCoordinationItemSK()));
		coordinationItem.setCiSK(new Long(inwardRegisterForm.getCoordinationItemSK()));
		coordinationItem.setCodSK(null);
		coordinationItem.setCompanyID(userProfile.getCompanyID());
		coordinationItem.setCoordinationTypeSK(Utilities.convertToLong(coordinationTypeSK));
		coordinationItem.setProcessStatus("Dispatch");
		coordinationItem.setStatus("Dispatched");
		coordinationItem.setReviewed(true);
		coordinationItem.setApproved(true);
		coordinationItem.setDisplayInStatusRep(false);
		coordinationItem.setCaptureEffort(false);
		coordinationItem.setClosedBySystem(false);
		coordinationItem.setNotified(false);
		// Only the creation audit fields are set here; the modifier fields are left as they were
		// on the passed item.
		coordinationItem.setUserCreated(userProfile.getPrsFullName());
		coordinationItem.setDateCreated(Utilities.now());
		coordinationItem.setCcAddress(ccAddressListNew);
		coordinationItem.setCmtSK(new Long(inwardRegisterForm.getCommunicationSK()));
		coordinationItem.setRaisedDate(Utilities.getTimeStamp(inwardRegisterForm.getDateOfDispatch()));

		if (!Utilities.isNull(inwardRegisterForm.getOutwardRemarks())) {
			coordinationItem.setDescription(inwardRegisterForm.getOutwardRemarks());
		} else {
			coordinationItem.setDescription(null);
		}
		// The request attribute gets the list without the leading "To" entry, while the item holds
		// the list with it.
		request.setAttribute("ccAddressList", ccAddressList);
	}
}
