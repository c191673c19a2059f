/*
 * Handles the inward register screen: it reads a command, runs the matching handler, and turns the
 * result into a Struts forward name. Attachments are carried across requests in two parallel
 * session lists: "AttachedFileObjectsList" holds uploaded FormFile objects, or null for files
 * already stored, and "AttachedFileNamesList" holds names at the same indexes. Attach appends to
 * both lists, save uploads the new files and rebuilds both lists, and download reads both by
 * index. The admin flag that save, attach and clear read is stored in the session only by the Open
 * command's access check. Persistence goes through service singletons, and a helper maps between
 * the form bean and CoordinationItem.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.constants.InwardRegisterConstants;
import com.htc.elcot.lpo.form.InwardRegisterForm;
import com.htc.elcot.lpo.helper.InwardRegisterHelper;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.service.ApproveAssignmentService;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.elcot.lpo.service.SendForDispatchService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.CommonConstants;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.File;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class InwardRegisterAction extends BaseAction {
	static final Logger log = Logger.getInstance(InwardRegisterAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {


		String forward = null;
		InwardRegisterForm inwardRegisterForm = (InwardRegisterForm) form;
		HttpSession session = request.getSession(true);
		// Any exception a handler lets through is logged and turned into the framework's error
		// forward instead of a normal page.
		try {
			forward = this.processCommand(inwardRegisterForm, request,
					response, session);
		} catch (Exception ex) {
			log.fatal("Exception occured in the processSave of InwardRegisterAction : ",
					ex);
			return ExceptionHandler.prepareException(request, mapping, ex);
		}
		// A null forward comes from the download command, which writes the response itself, and
		// from an unrecognised command, so Struts is told not to forward anywhere.
		if (forward == null)
			return (null);

		return (mapping.findForward(forward));
	}

	private String processCommand(InwardRegisterForm form,
			HttpServletRequest request, HttpServletResponse response,
			HttpSession session) throws Exception {

		String forward = null;
		String cmd = null;
		// The "Cmd" request parameter wins over the form's command field, which is used only when
		// the parameter is null or blank per Utilities.isNull.
		if (Utilities.isNull(request.getParameter("Cmd"))) {
			cmd = form.getCommand();
		} else {
			cmd = request.getParameter("Cmd");
		}
		
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");

		if (!Utilities.isNull(cmd)) {
			// Open starts a fresh entry: it empties both attachment lists, publishes the MD office
			// parameter as "mdDept" and computes the admin flag.
			if ("Open".equals(cmd)) {

				String MDOffice = ApproveAssignmentService.getInstance()
                        .getMDOfficeProjectParameter();
                request.getSession().setAttribute("mdDept", MDOffice);
				session.removeAttribute("AttachedFileObjectsList");
				session.removeAttribute("AttachedFileNamesList");
                // Must run before the read below, because this call is what stores the admin flag
                // in the session.
                checkAccessbility(request,profile);
                String admin=(String)request.getSession().getAttribute(
						InwardRegisterConstants.FORM_PARAM_VALUE_CHECK_ADMIN);
                // Only the exact string "TRUE" counts as admin; non-admins get today's date
                // preset, while admins keep whatever date the form already holds.
                if(!admin.equals("TRUE"))
                {
				form.setTransactionDate(Utilities
						.getDateFromTimestamp(Utilities.now()));
                }
				form.setCommand(cmd);
				forward = "success";

			} else if ("Save".equals(cmd)) {
				saveInwardDetails(form, request, response, profile);
				form.setCommand(cmd);
				forward = "success";

			} else if ("delete".equals(cmd)) {
				deleteInwardDetails(request, response, form);
				form.setCommand(cmd);
				forward = "success";

			} else if ("search".equals(cmd)) {
				// Both lists are emptied first because getInwardFiles replaces them only when the
				// record has stored files; without this, a record with no files would show the
				// previous record's attachments.
				request.getSession().removeAttribute("AttachedFileObjectsList");
				request.getSession().removeAttribute("AttachedFileNamesList");
				
				searchInwardDetails(response, request, profile, form);
				form.setCommand(cmd);
				forward = "success";

			} else if ("attach".equals(cmd)) {
				attachFile(request, form);
				form.setTransactionDate(Utilities
						.getDateFromTimestamp(Utilities.now()));
				form.setCommand(cmd);
				forward = "success";

			} else if ("download".equals(cmd)) {
				// No forward is set, so execute returns null and the streamed file is the whole
				// response.
				downloadFile(request,response, form);
				form.setCommand(cmd);

			} else if ("clear".equals(cmd)) {
				session.removeAttribute("AttachedFileObjectsList");
				session.removeAttribute("AttachedFileNamesList");
				InwardRegisterHelper.clearFormFields(form);
                String admin=(String)request.getSession().getAttribute(
						InwardRegisterConstants.FORM_PARAM_VALUE_CHECK_ADMIN);
                if(!admin.equals("TRUE")){
				form.setTransactionDate(Utilities
						.getDateFromTimestamp(Utilities.now()));
                }
				form.setCommand(cmd);
				forward = "success";

			} else if ("clearAttachment".equals(cmd)) {
				session.removeAttribute("AttachedFileObjectsList");
				session.removeAttribute("AttachedFileNamesList");
				form.setTransactionDate(Utilities
						.getDateFromTimestamp(Utilities.now()));
				form.setCommand(cmd);
				forward = "success";

			} else if ("showOutwardDetails".equals(cmd)) {
				request.getSession().removeAttribute("AttachedFileObjectsList");
				request.getSession().removeAttribute("AttachedFileNamesList");
				// The letter type comes from the "letterTypeSK" parameter, and the audience "PR"
				// blanks the From field before the To address is filled from the concatenated
				// value.
				form.setLetterType(request.getParameter("letterTypeSK"));
				if (request.getParameter("audience").equals("PR")) {
					form.setFrom("");
				}
				form.setTxtTo(form.getConcatinatedToAddress());
				// Stored attachments are loaded only when the letter number does not contain
				// "INT".
				if(form.getLetterNumber().indexOf("INT")==-1)
					getInwardFiles(request, form);
				forward = "success";

			} else if ("sendForDispatch".equals(cmd)) {
				// A blank From routes to processDispatchWithoutTo; any other value uses
				// processDispatch.
				if (Utilities.isNull(form.getFrom())) {
					processDispatchWithoutTo(form, request, response,
							profile);

				} else {
					processDispatch(form, request, response, profile);

				}
				forward = "success";
			} else if ("notForDispatch".equals(cmd)) {
				processNotForDispatch(form, request, response, profile);
				forward = "success";
			} else if ("readonlysearch".equals(cmd)) {
				// Same steps as search, plus the "mdDept" attribute, but the result goes to the
				// "readonly" forward.
				String MDOffice = ApproveAssignmentService.getInstance()
                        .getMDOfficeProjectParameter();
				request.getSession().setAttribute("mdDept", MDOffice);
				
				request.getSession().removeAttribute("AttachedFileObjectsList");
				request.getSession().removeAttribute("AttachedFileNamesList");
				
				searchInwardDetails(response, request, profile, form);
				form.setCommand(cmd);
				forward = "readonly";

			}
			
		}  
		return (forward);
	}

	private void saveInwardDetails(InwardRegisterForm form,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile profile) throws Exception {

		try {

			InwardRegisterHelper.removeAttachmentsFromList(form, request);
			CoordinationItem coordinationItem = new CoordinationItem();
			coordinationItem = InwardRegisterHelper
					.toDomainObjectForCoordinationItem(form, coordinationItem,
							profile);
			// Entries are FormFile objects for files attached in this session and null for files
			// already on disk.
			ArrayList<FormFile> uploadedFilesList = (ArrayList) request
					.getSession().getAttribute("AttachedFileObjectsList");


		      String admin=(String)request.getSession().getAttribute(
					InwardRegisterConstants.FORM_PARAM_VALUE_CHECK_ADMIN);
	            if(!admin.equals("TRUE")){
			if ((uploadedFilesList != null) && (uploadedFilesList.size() > 0)) {
			}
	            }
			
			
			ArrayList<String> filesName = null;

			// Only non-null entries are collected, so just the new uploads are handed to the
			// service; for [null, a.pdf, b.doc] filesName becomes ["a.pdf", "b.doc"], and an empty
			// or all-null list leaves it null.
			if (uploadedFilesList != null && uploadedFilesList.size() > 0) {
				for (int i = 0; i < uploadedFilesList.size(); i++) {
					if (uploadedFilesList.get(i) != null) {
						if (filesName == null) {
							filesName = new ArrayList();
						}
						filesName.add(uploadedFilesList.get(i).getFileName());
					}
				}
			}
			coordinationItem.setNotesSKList(filesName);

			String strCompanySK = profile.getCompanyID();
			String strUserID = profile.getUserName();
			// A non-numeric company ID throws here, which the catch below reports with the generic
			// message.
			Long lCompanySK = new Long(strCompanySK);
			coordinationItem = InwardRegisterService.getInstance()
					.saveCoordinationItem(coordinationItem,
							Utilities.convertToLong(profile.getPrsSK()),
							form.getAttsSK(),strUserID,lCompanySK);
			InwardRegisterHelper.toFormBean(form, coordinationItem, profile);

			// After saving, the list is read back and each entry is parsed as a Long key, so the
			// service must return one key per sent name in the same order.
			filesName = coordinationItem.getNotesSKList();
			
			// Remove attachments that were dropped from the copy.
			if (form.getAttsSK() != null && form.getAttsSK().length() > 0) {
				deleteFiles(form);
			}

			if (uploadedFilesList != null && uploadedFilesList.size() > 0) {
				int p = 0;
				// p advances only on non-null entries, so the p-th key pairs with the p-th new
				// upload; with [null, a.pdf, b.doc], i=1 uses key 0 and i=2 uses key 1.
				for (int i = 0; i < uploadedFilesList.size(); i++) {
					if (uploadedFilesList.get(i) != null) {
						// The folder for "CUR_INW_REGISTER" is looked up once and cached on the
						// form for the rest of the loop.
						String parentFolderPath = form.getParentFolderPath();
						if (Utilities.isNull(parentFolderPath)) {
							parentFolderPath = InwardRegisterService
									.getInstance().getCurrentFolderPath(
											"CUR_INW_REGISTER");
							form.setParentFolderPath(parentFolderPath);
						}
						LPOHelper.uploadFile(Long.valueOf(filesName.get(p)
								.toString()), uploadedFilesList.get(i),parentFolderPath);
						p++;
					}
				}
			}

			request.getSession().removeAttribute("AttachedFileObjectsList");
			request.getSession().removeAttribute("AttachedFileNamesList");
			// The lists are rebuilt from what is now stored: names come from the service, and the
			// object list is padded with the same number of nulls so indexes line up and downloads
			// take the on-disk branch.
			uploadedFilesList = new ArrayList();
			ArrayList inwardFiles = InwardRegisterService
					.getInstance()
					.getAttachedFilesDetails(
							String.valueOf(coordinationItem
									.getCoordinationItemsSK()),
							"CUR_INW_REGISTER");
			ArrayList fileNames = (inwardFiles != null && inwardFiles.size() > 0) ? InwardRegisterHelper
					.getAttachedFileNames(inwardFiles, form)
					: null;
			if (fileNames != null && fileNames.size() > 0) {
				for (int i = 0; i < fileNames.size(); i++) {
					uploadedFilesList.add(null);
				}
			}
			request.getSession().setAttribute("AttachedFileObjectsList",
					uploadedFilesList);
			request.getSession().setAttribute("AttachedFileNamesList",
					fileNames);
			
			// Non-admin saves are reported as a new tapal, admin saves as an update.
			if(!admin.equals("TRUE")){
			request.setAttribute("Message", "Tapal created successfully.");
			}else{
			request.setAttribute("Message", "Record updated successfully.");
			}
		} catch (Exception e) {
			// The exception is not rethrown, so the page still gets the "success" forward; the
			// known service messages below are shown verbatim and anything else becomes the
			// generic message.
			log.fatal("Exception occured in the processSave of InwardRegister Action : "
					+ e);
			e.printStackTrace();
			if ("Workflow document type not defined."
					.equals(e.getMessage())) {
				log.fatal("Exception occured while saving. " + e.getMessage());
				request
						.setAttribute("Message",
								"Workflow document type not defined.");
			} else if ("No final approver found for this transaction."
					.equals(e.getMessage())) {
				log.fatal("Exception occured while saving. " + e.getMessage());
				request
						.setAttribute("Message",
								"No final approver found for this transaction.");
			} else if ("No approvers found for the given criteria."
					.equals(e.getMessage())) {
				log.fatal("Exception occured while saving. " + e.getMessage());
				request
						.setAttribute("Message",
								"No approvers found for the given criteria.");
			} else if ("No role assigned for the approving persons.".equals(e.getMessage())) {
				log.fatal("Exception occured while saving. " + e.getMessage());
				request
						.setAttribute("Message",
								"No role assigned for the approving persons.");
			}
			else if("No HOD for selected Department.".equals(e.getMessage()))
			{
				request
		     .setAttribute("Message",
		    		 "No HOD for selected Department.");
			}
			else {
				request
						.setAttribute("Message",
								"Unable to perform the transaction.");
			}

		}

		log.debug("processSave method of inward register action");
	}

	private void deleteInwardDetails(HttpServletRequest request,
			HttpServletResponse response, InwardRegisterForm form)
			throws Exception {
		try{
		 		
		// A null or non-numeric key throws here and is caught below, leaving the form and session
		// lists untouched.
		Long coordinationItemSK = Long.valueOf(form.getCoordinationItemSK());

		InwardRegisterService.getInstance().deleteInwardDetails(
				coordinationItemSK);
		request.getSession().removeAttribute("AttachedFileObjectsList");
		request.getSession().removeAttribute("AttachedFileNamesList");
		InwardRegisterHelper.clearFormFields(form);

		request.setAttribute("Message",
				"Record deleted successfully.");

		log.debug("Records Deleted Successfully.");
		}
		catch (Exception e) {
			
			request.setAttribute("Message",
					"Unable to perform the transaction.");
		}

	}

	private void searchInwardDetails(HttpServletResponse response,
			HttpServletRequest request, UserProfile profile,
			InwardRegisterForm form) throws Exception {

		CoordinationItem coordinationItem = null;
		// Unlike most handlers this has no catch, so a failed fetch reaches execute's error
		// forward.
		Long coordinationItemSK = Utilities.convertToLong(form.getCoordinationItemSK());
		coordinationItem = InwardRegisterService.getInstance().fetchCoordinationItem(coordinationItemSK);
		InwardRegisterHelper.toFormBean(form, coordinationItem, profile);
		getInwardFiles(request, form);
	}

	private void downloadFile(HttpServletRequest request,
			HttpServletResponse response, InwardRegisterForm form)
			throws Exception {
		try {
			// The "index" parameter selects the same position in both session lists; a missing,
			// non-numeric or out-of-range index is caught below and reported as a failed download.
			int index = Integer.parseInt(request.getParameter("index"));
			ArrayList<FormFile> fileslist = (ArrayList) request.getSession()
					.getAttribute("AttachedFileObjectsList");
			FormFile file = fileslist.get(index);

			// A non-null entry is a file uploaded this session and not yet saved, so it is
			// streamed from memory.
			if (file != null) {
				log.info("download file in inw reg act: "
						+ file.getFileName());

				response.setHeader("Content-Disposition",
						"attachment; filename=\""
								+ file.getFileName() + "\"");

				// The extension includes the dot, e.g. "report.pdf" gives ".pdf"; a name with no
				// dot gives "" for the content-type lookup.
				String ext = file.getFileName().lastIndexOf(".") == -1 ? ""
						: file.getFileName().substring(
								file.getFileName().lastIndexOf("."));

				log.info("download file ext in inw reg act: " + ext);

				response.setContentType(LPOHelper
						.getContentTypeString(ext));

				LPOHelper.flushOutput(response, file.getInputStream());
			} else {
				// A null entry marks a stored file, which is read from the register folder by the
				// name at the same index.
				String parentFolderPath = InwardRegisterService.getInstance()
						.getCurrentFolderPath("CUR_INW_REGISTER");
				form.setParentFolderPath(parentFolderPath);

				String fileName = (String) ((ArrayList) request.getSession()
						.getAttribute("AttachedFileNamesList")).get(index);
				String fileNameWithFullPath = LPOHelper
						.getFileNameWithFullPath(parentFolderPath,fileName);
				LPOHelper.downloadFile(response, fileName, fileNameWithFullPath);
			}
		}

		catch (Exception e) {
			request.setAttribute("Message",
					"Unable to download the file.");
		}
	}

	private void attachFile(HttpServletRequest request,
			InwardRegisterForm form) throws Exception {

		HttpSession session = request.getSession();

		FormFile file = form.getUploadedFile();

		try {
			// Only the two validation messages are shown as "fileException" with the file left
			// unattached; any other exception is rethrown to execute.
			isValidFile(form);
		} catch (Exception e) {

			if (e.getMessage().equals("Please select a file."))
				request.setAttribute("fileException", e.getMessage());
			else if (e
					.getMessage()
					.equals(
							" Invalid file, please select a valid file type. "))
				request.setAttribute("fileException", e.getMessage());
			else {
				throw e;
			}
			return;
		}

		ArrayList<FormFile> fileslist = (session
				.getAttribute("AttachedFileObjectsList") == null) ? new ArrayList()
				: (ArrayList) session.getAttribute(
						"AttachedFileObjectsList");
		// The file and its name are appended to the two lists together, so both stay the same
		// length and download indexes keep matching.
		fileslist.add(file);
		session.setAttribute("AttachedFileObjectsList", fileslist);

		ArrayList<String> downloadfilesnameslist = (session
				.getAttribute("AttachedFileNamesList") == null) ? new ArrayList()
				: (ArrayList) session.getAttribute(
						"AttachedFileNamesList");
		
		downloadfilesnameslist.add(file.getFileName());
		session.setAttribute("AttachedFileNamesList", downloadfilesnameslist);

		String admin=(String)request.getSession().getAttribute(
				InwardRegisterConstants.FORM_PARAM_VALUE_CHECK_ADMIN);
        // Each non-admin attach sets the confidential flag to "off".
        if(!admin.equals("TRUE")){
        	form.setConfidential("off");
		}
	}

	private boolean isValidFile(InwardRegisterForm form) throws Exception {

		FormFile file = form.getUploadedFile();

		// Returns true or throws and never returns false; an empty upload counts the same as no
		// file.
		if (file == null || file.getFileSize() == 0) {
			throw new Exception(
					"Please select a file.");

		} else if (CommonConstants.isRestrictedMimeType(file.getContentType())
				|| CommonConstants.isRestrictedMimeType(getServlet().getServletContext().getMimeType(file.getFileName()))) {
			throw new Exception(
			" Invalid file, please select a valid file type. ");
		}
		return true;
	}

	private void checkAccessbility(HttpServletRequest request, UserProfile profile) throws Exception {
		String admin=null;
		// The service decides admin status from the user's PMA role, and the result is stored in
		// the session under the same constant used as the lookup key.
		Boolean isAdministrator = InwardRegisterService.getInstance()
		.isAdministrator(
				InwardRegisterConstants.FORM_PARAM_VALUE_CHECK_ADMIN, profile.getPmaRole());
		if (isAdministrator)
			admin = InwardRegisterConstants.ADMIN_STATUS_TRUE;
		else
			admin = InwardRegisterConstants.ADMIN_STATUS_FALSE;
		request.getSession().setAttribute(InwardRegisterConstants.FORM_PARAM_VALUE_CHECK_ADMIN, admin);
		
		
	}

	// Removes unwanted attachments from the disk.
	public void deleteFiles(InwardRegisterForm form) throws Exception {

		String[] attSk = null;
		// The key string is one key or a comma-separated list, e.g. "12,15" becomes ["12", "15"].
		if (form.getAttsSK().indexOf(",") == -1) {
			attSk = new String[1];
			attSk[0] = form.getAttsSK();
		} else {
			attSk = form.getAttsSK().split(",");
		}

		String parentFolderPath = form.getParentFolderPath();
		if (Utilities.isNull(parentFolderPath)) {
			parentFolderPath = InwardRegisterService.getInstance()
					.getCurrentFolderPath("CUR_INW_REGISTER");
			form.setParentFolderPath(parentFolderPath);
		}

		for (int i = 0; i < attSk.length; i++) {
			ArrayList fileNames = InwardRegisterService.getInstance()
					.getFileName(attSk[i]);

			if (fileNames != null && fileNames.size() > 0) {
				// Takes the first column of the first row returned for the attachment key.
				String fileName = (String) ((ArrayList) fileNames.get(0)).get(0);
				// Stored files are named <name>_<attachmentSK>.<ext>
				fileName = fileName.substring(0, fileName.lastIndexOf("."))
						+ "_"
						+ attSk[i]
						+ fileName.substring(fileName.lastIndexOf("."));
				String strFileWithFullName = LPOHelper
						.getFileNameWithFullPath(parentFolderPath, fileName);

				File f = new File(strFileWithFullName);

				// Files already missing from disk are skipped silently, and a failed delete is
				// only logged.
				if (f.exists()) {
					boolean deleted = f.delete();
					log.debug("File exists - " + strFileWithFullName);
					log.debug("isDeleted - " + deleted);
				}
			}

		}
		log.debug("File(s) deleted successfully.");
	}

	private void getInwardFiles(HttpServletRequest request,
			InwardRegisterForm form) throws Exception {
		// The session lists are replaced only when the record has stored files; otherwise the
		// existing lists are left as they are.
		ArrayList<FormFile> uploadedfileslist = new ArrayList();
		ArrayList inwardFiles = InwardRegisterService.getInstance()
				.getAttachedFilesDetails(form.getCoordinationItemSK(),
						"CUR_INW_REGISTER");

		if (inwardFiles != null && inwardFiles.size() > 0) {
			ArrayList fileNames = InwardRegisterHelper.getAttachedFileNames(
					inwardFiles, form);
			if (fileNames != null) {
				// Padding with nulls marks every stored file for the on-disk download branch.
				for (int i = 0; i < fileNames.size(); i++) {
					uploadedfileslist.add(null);
				}
			}
			request.getSession().setAttribute("AttachedFileObjectsList",
					uploadedfileslist);
			request.getSession().setAttribute("AttachedFileNamesList",
					fileNames);
		}
	}

	private void processDispatch(InwardRegisterForm form,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile profile) throws Exception {

		try {

			// The item is built from both the request and the form; any failure is reduced to the
			// generic message and not rethrown.
			CoordinationItem coordinationItem = new CoordinationItem();
			InwardRegisterHelper.toDomainObjectForDispatch(request, form,
					coordinationItem, profile);
			SendForDispatchService.getInstance().saveCoordinationItem(
					coordinationItem, profile.getPrsSK());

			request.setAttribute("Message",
					"Dispatched successfully.");

		} catch (Exception e) {
			request.setAttribute("Message",
					"Unable to perform the transaction.");

		}

	}

	private void processNotForDispatch(InwardRegisterForm form,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile profile) throws Exception {

		try {

			// Unlike the two dispatch paths, this builds the item from the form alone without
			// reading the request.
			CoordinationItem coordinationItem = new CoordinationItem();
			InwardRegisterHelper.toDomainObjectForNotToDispatch(form,
					coordinationItem, profile);
			SendForDispatchService.getInstance().saveForNotToDispatch(
					coordinationItem, profile.getPrsSK());

			request.setAttribute("Message",
					"Transaction completed successfully.");

		} catch (Exception e) {
			request.setAttribute("Message",
					"Unable to perform the transaction.");
		}

	}

	private void processDispatchWithoutTo(InwardRegisterForm form,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile profile) throws Exception {

		try {

			// Used when the form has no From value; failures are reported the same way as in
			// processDispatch.
			CoordinationItem coordinationItem = new CoordinationItem();
			InwardRegisterHelper.toDomainObjectForDispatchWithoutTo(request,
					form, coordinationItem, profile);
			SendForDispatchService.getInstance().saveForDispatchWithoutTo(
					coordinationItem, profile.getPrsSK());

			request.setAttribute("Message",
					"Dispatched successfully.");
		} catch (Exception e) {
			request.setAttribute("Message",
					"Unable to perform the transaction.");
		}

	}

}
