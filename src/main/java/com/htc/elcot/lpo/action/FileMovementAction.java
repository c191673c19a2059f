/*
 * Serves the screens that create files and move notes and threads between people. Each request
 * carries a command, taken from the "Cmd" parameter or else from the form, and processCommand
 * dispatches on it. Most commands fill session attributes for a page: the recipient message, the
 * flow type, priority days and the target date. Attachments are staged in paired session lists of
 * file objects and file names that share the same indexes. The attach commands must run before
 * saveNote or saveThread, which upload the staged files under the keys the service returns and
 * then clear both lists. Download commands and saveFile write to the response themselves and
 * return no forward.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.FileMovementForm;
import com.htc.elcot.lpo.helper.FileMovementHelper;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.service.ApproveAssignmentService;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.elcot.lpo.service.InitiateNoteService;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.elcot.lpo.service.NoteHistoryService;
import com.htc.elcot.lpo.service.SearchService;
import com.htc.elcot.lpo.vo.NoteHistoryVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.CommonConstants;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * Every handler in the class reads and writes the shared HTTP session, so one user's browser tabs
 * share the staged lists and page attributes.
 */
public class FileMovementAction extends BaseAction{
	/**
	 * One logger is shared by all instances and requests.
	 */
	static final Logger log = Logger.getInstance(FileMovementAction.class);

	/**
	 * A non-empty "Cmd" request parameter wins over the command held by the form. An exception
	 * thrown anywhere in processCommand is printed and turned into the forward that
	 * ExceptionHandler.prepareException builds.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm 	form,
            HttpServletRequest request, HttpServletResponse response) throws Exception{

		String forwardPath =  null;
		try{

			FileMovementForm fileMovementForm = (FileMovementForm)form;

			//UseCase commands
			String command = Utilities.isNull(request.getParameter("Cmd"))?fileMovementForm.getCommand():request.getParameter("Cmd");

			// With no command, forwardPath stays null and the method returns null, so Struts
			// renders no page.
			if(!Utilities.isNull(command))
			forwardPath = processCommand(fileMovementForm,request,response,command);

		} catch (Exception exception){
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}

		// A null forward tells Struts that the response is already complete. Downloads, saveFile
		// and unknown commands rely on this.
		if(forwardPath == null) return null;

		return  mapping.findForward(forwardPath);

	}


	/*
	 * Call methods as appropriate. Return the name of the forward to show.
	 */
	private String processCommand(FileMovementForm fileMovementForm, HttpServletRequest request, HttpServletResponse response, String command) throws Exception{
		String forwardPath = null;
		// Every command, "Find" included, needs a logged-in profile in the session. Without one,
		// the exception reaches execute's handler.
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		if(userProfile==null) throw new Exception("User profile is null");

		if(command.equals("Open")){
			// checkAccessbility fills the recipient and department attributes that the landing
			// page shows.
			checkAccessbility(request, userProfile);
			forwardPath = "success";
		} else if(command.equals("Find")){
			// "Find" returns at once, with no accessibility check and no session changes.
			return "Find";
		} else if("createFile".equals(command)){
			forwardPath = showCreateFile(request, userProfile);
		} else if("saveFile".equals(command)){
			// saveFile answers with XML written to the response, so forwardPath stays null here.
			System.out.println("Inside Action Process : -----Before Calling Save------ :");
			//saving file.
			saveFile(fileMovementForm, request, response, userProfile);
		} else if("initiateNote".equals(command)) {
			//check accessibility and show Initiate form.
			forwardPath = showIntiateNote(request, userProfile);
		} else if("saveNote".equals(command) || "saveDraftNote".equals(command)){
			// saveNote catches its own failures and reports them through the "Message" attribute,
			// so this branch always forwards to "addNote".
			saveNote(fileMovementForm, request, userProfile);
			return forwardPath = "addNote";
		} else if("saveThread".equals(command) || "saveDraftThread".equals(command)){
			System.out.println("inside save thread");
			saveThread(fileMovementForm, request, userProfile);
			// After a thread is saved, the pending-file list and the inbox count in the session
			// are refreshed for the logged-in person. fetchPendingFiles returns null when there
			// are no rows, and under the servlet API setting a null value removes the attribute.
			ArrayList<String> pendingFiles = fetchPendingFiles(Utilities.convertToLong(userProfile.getPrsSK()));
			Integer pendingCount = fetchPendingInboxCount(Utilities.convertToLong(userProfile.getPrsSK()));
			request.getSession().setAttribute("pendingFiles", pendingFiles);
			request.getSession().setAttribute("InboxCount", pendingCount);
			forwardPath = "addThread";
		} else if("addNote".equals(command) || "viewNote".equals(command)){
			//check accessibility and show Add note form.
			request.getSession().removeAttribute("OutwardFileObjectsList");
			// Staged outward and note-reference attachments, draft note data and old-file names
			// from an earlier visit are dropped, so the form starts from nothing. Both lists of
			// each pair are cleared together so their indexes stay aligned.
			request.getSession().removeAttribute("OutwardFileNamesList");
			request.getSession().removeAttribute("NoteReferenceFileNamesList");
			request.getSession().removeAttribute("NoteReferenceFileObjectsList");
			request.getSession().removeAttribute("oldFiles");
			request.getSession().removeAttribute("noteValue");
			// "mode" tells the page whether it is adding a new note or showing a draft note.
			if("addNote".equals(command))
				request.getSession().setAttribute("mode", "addMode");
			else
				request.getSession().setAttribute("mode", "viewMode");
			String currentSK=	request.getParameter("currentSK");
			// fileSK is removed before it is set, so a request without currentSK cannot show the
			// file of an earlier request.
			request.getSession().removeAttribute("fileSK");
			if(!Utilities.isNull(currentSK)) {
				// fileSK holds the file-level key (ciSK) of the current, not the current's own
				// key.
				request.getSession().setAttribute("fileSK", FileMovementService.getInstance().getCoordinationItem(Utilities.convertToLong(currentSK)).getCiSK().toString());
			}
			// The value returned here is stored below as "mdDept" for the page.
			String code=ApproveAssignmentService.getInstance().getMDOfficeProjectParameter();
			String raisedPerson = "";
			HashMap persons = new HashMap();

			// When the map has no "previousNoteAddingPerson" entry, raisedPerson falls back to the
			// map's entry under the empty key.
			persons = ApproveAssignmentService.getInstance().getRaisedPresonSK(currentSK);
			if(persons.containsKey("previousNoteAddingPerson"))
				request.getSession().setAttribute("raisedPerson",persons.get("previousNoteAddingPerson"));
			else
				request.getSession().setAttribute("raisedPerson",persons.get(""));

			// fileOwner is only ever set, never removed, so a value from an earlier request stays
			// in the session when the key is missing.
			if(persons.containsKey("FileOwner"))
				request.getSession().setAttribute("fileOwner",persons.get("FileOwner"));

			request.getSession().setAttribute("mdDept",code);
			// The checks run in order. currentSK must be present before the current is loaded, and
			// isNextNoteAdderIsFileOwner only runs for a current in status "BackwardFlow",
			// compared without regard to case. When both hold, priorityDays is the marker "-1";
			// otherwise setPriorityDays copies the value from the current or its last thread.
			if(!Utilities.isNull(currentSK) && FileMovementService.getInstance().getCoordinationItem(Utilities.convertToLong(currentSK)).getStatus().equalsIgnoreCase("BackwardFlow")
					&& isNextNoteAdderIsFileOwner(currentSK))
				request.getSession().setAttribute("priorityDays","-1");
			else
				setPriorityDays(request, currentSK);
			// setTargetDate does nothing when currentSK is empty, so an earlier targetDate stays
			// in the session.
			setTargetDate(request, currentSK);
			if("viewNote".equals(command)){
				// In view mode the first element of the draft note list is passed as the key for
				// the note's NOTE_FILES attachments.
				ArrayList noteValue = FileMovementService.getInstance().fetchDraftNote(Utilities.convertToLong(currentSK));
				String notesEntity = "NOTE_FILES";
				ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails((String)noteValue.get(0), notesEntity);
				ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
				// oldFiles keeps the names of attachments already stored for the draft. The
				// indexes sent later in deleteStatusForOldFiles point into this list.
				request.getSession().setAttribute("oldFiles", fileNamesList);
				request.getSession().setAttribute("noteValue", noteValue);

			}
			// showAddNote runs checkAccessbility, so the recipient message reflects the attributes
			// set above.
			forwardPath = showAddNote(request, userProfile);
		} else if("readyToClose".equals(command)){
			//update the current status to Ready to Close
			readyToClose(request, userProfile);
			// readyToClose reports its outcome in "Message" and never throws, so the user always
			// lands on "success".
			forwardPath = "success";
		} else if("addThread".equals(command) || "viewThread".equals(command)){
			//check accessibility and show Add thread form.
			request.getSession().removeAttribute("OutwardFileObjectsList");
			// This mirrors the note branch but clears the thread-reference lists. The note's
			// discussion is also dropped, so a stale one does not show.
			request.getSession().removeAttribute("OutwardFileNamesList");
			request.getSession().removeAttribute("ThreadReferenceFileNamesList");
			request.getSession().removeAttribute("ThreadReferenceFileObjectsList");
			request.getSession().removeAttribute("oldFiles");
			request.getSession().removeAttribute("noteValue");
			if("addThread".equals(command))
				request.getSession().setAttribute("mode", "addMode");
			else
				request.getSession().setAttribute("mode", "viewMode");
			String currentSK=	request.getParameter("currentSK");
			request.getSession().removeAttribute("fileSK");
			request.getSession().removeAttribute("discussion");
			if(!Utilities.isNull(currentSK)) {
				// The current gives the action ID, action date and file key for the page, and the
				// note behind it gives the discussion text.
				CoordinationItem current = FileMovementService.getInstance().getCoordinationItem(Utilities.convertToLong(currentSK));
				CoordinationItem note = FileMovementService.getInstance().getNoteFromCurrent(current.getCoordinationItemsSK());
				request.getSession().setAttribute("backwardActionID", current.getActionID());
				request.getSession().setAttribute("backwardActionDate", Utilities.getDisplayDate(current.getActionDate()));
				request.getSession().setAttribute("fileSK", current.getCiSK().toString());
				// The discussion passes through Utilities.convertEscapes before it is put in the
				// session for display.
				request.getSession().setAttribute("discussion", Utilities.convertEscapes(note.getDiscussion()));
			}
			String code=ApproveAssignmentService.getInstance().getMDOfficeProjectParameter();
			String raisedPerson = "";
			HashMap persons = new HashMap();

			persons = ApproveAssignmentService.getInstance().getRaisedPresonSK(currentSK);
			if(persons.containsKey("previousNoteAddingPerson"))
				request.getSession().setAttribute("raisedPerson",persons.get("previousNoteAddingPerson"));
			else
				request.getSession().setAttribute("raisedPerson",persons.get(""));

			if(persons.containsKey("FileOwner"))
				request.getSession().setAttribute("fileOwner",persons.get("FileOwner"));

			request.getSession().setAttribute("mdDept",code);
			// The same "-1" priority rule as in the note branch applies to threads.
			if(!Utilities.isNull(currentSK) && FileMovementService.getInstance().getCoordinationItem(Utilities.convertToLong(currentSK)).getStatus().equalsIgnoreCase("BackwardFlow")
					&& isNextNoteAdderIsFileOwner(currentSK))
				request.getSession().setAttribute("priorityDays","-1");
			else
				setPriorityDays(request, currentSK);
			setTargetDate(request, currentSK);

			if("viewThread".equals(command)){
				// View mode loads the draft thread. Its first element is the key for the thread's
				// THREAD_FILES attachments.
				ArrayList noteValue = FileMovementService.getInstance().fetchDraftThread(Utilities.convertToLong(currentSK));
				String notesEntity = "THREAD_FILES";
				ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails((String)noteValue.get(0), notesEntity);
				ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
				request.getSession().setAttribute("oldFiles", fileNamesList);
				request.getSession().setAttribute("noteValue", noteValue);
			}
			forwardPath = showAddThread(request, userProfile);
		} else if("outwardAttachForNote".equals(command)){
			// Unlike the reference-file attach, a validation failure here is not caught, so an
			// invalid outward file reaches execute's error handling.
			attachOutwardFile(request, fileMovementForm);
			forwardPath = showAddNote(request, userProfile);
		} else if("outwardAttachForThread".equals(command)){
			attachOutwardFile(request, fileMovementForm);
			forwardPath = showAddThread(request, userProfile);

		} else if("outwardDownload".equals(command)){
			// The file is written straight to the response, so no forward is returned.
			downloadOutwardFile(request, response, fileMovementForm);
		} else if("fetchNoteDetails".equals(command)){
			// Note details are read from request parameters and copied into the form before the
			// "showNote" page is shown.
			fetchNoteDetails(fileMovementForm,request);
			forwardPath = "showNote";
		} else if("downloadnote".equals(command)){
			// downloadFile rethrows failures, so an invalid name or path ends in execute's error
			// forward.
			downloadFile(request, response);
		} else if("attachRefFileForNote".equals(command)){
			// This forwards straight to "addNote" without calling showAddNote, so the recipient
			// attributes from the last checkAccessbility run are kept.
			attachNoteReferenceFile(request, fileMovementForm);
			forwardPath = "addNote";
		} else if("attachRefFileForThread".equals(command)){
			attachThreadReferenceFile(request, fileMovementForm);
			forwardPath = "addThread";
		} else if("downloadNoteRefFile".equals(command)){
			downloadNoteReferenceFile(request, response, fileMovementForm);
		} else if("downloadThreadRefFile".equals(command)){
			downloadThreadReferenceFile(request, response, fileMovementForm);
		} else if("fetchSearchNoteDetails".equals(command)){
			// Same data as "fetchNoteDetails", shown through the search view instead.
			fetchNoteDetails(fileMovementForm,request);
			forwardPath = "showSearchNote";
		}
		// Commands that match no branch return null, so no page is rendered.
		return forwardPath;
	}

	private String showCreateFile(HttpServletRequest request, UserProfile userProfile) throws Exception{
		// Fills the recipient and department session attributes before the create-file page is
		// shown.
		checkAccessbility(request, userProfile);
		return "createFile";
	}

	private boolean isNextNoteAdderIsFileOwner(String currentSK) throws Exception {
		// Loads four items: the current, the file it belongs to (through ciSK), the note behind
		// the current, and that note's thread that names the next assigned person.
		CoordinationItem current = FileMovementService.getInstance().getCoordinationItem(Utilities.convertToLong(currentSK));
		CoordinationItem file = FileMovementService.getInstance().getCoordinationItem(current.getCiSK());
		CoordinationItem note = FileMovementService.getInstance().getNoteFromCurrent(Utilities.convertToLong(currentSK));
		CoordinationItem nextNoteAddingPersonThread = FileMovementService.getInstance().fetchThreadByNextAssignedPerson(note.getCoordinationItemsSK());
		// Both checks compare with longValue(), so equal keys in two different Long objects still
		// match. For example, a current raised by 17, a file raised by 5 and a next assigned
		// person of 5 give true.
		if((current.getPersonSKRaisedBy().longValue() == nextNoteAddingPersonThread.getNextAssignedPersonSK().longValue()) ||
				file.getPersonSKRaisedBy().longValue() == nextNoteAddingPersonThread.getNextAssignedPersonSK().longValue())
			return true;

		return false;
	}

	private String showIntiateNote(HttpServletRequest request, UserProfile userProfile) throws Exception{
		// Same session preparation as the other show methods, and then the initiate-note page.
		checkAccessbility(request, userProfile);
		return "initiateNote";
	}

	private void readyToClose(HttpServletRequest request, UserProfile userProfile) throws Exception{

		try {
			// The parameter name is "fileSk", spelled differently from the "fileSK" session
			// attribute used elsewhere.
			String fileSk = request.getParameter("fileSk");
			CoordinationItem coordinationItem =  FileMovementHelper.toDomainObjectForReadyToClose(fileSk, userProfile);
			//calling service method to mark the file ready to close
			coordinationItem = FileMovementService.getInstance().readyToClose(coordinationItem);
			buildMessage(request, "Message", "Transaction completed successfully.");
		} catch (Exception ex) {
			buildMessage(request, "Message", "Unable to perform the transaction.");
		}

	}

	private void buildMessage(HttpServletRequest request, String attributeName, String message) {
		// The message is request-scoped, so it lasts only for the page rendered by this request.
		request.setAttribute(attributeName, message);

	}

	private String showAddNote(HttpServletRequest request, UserProfile userProfile) throws Exception{
		// Fills the recipient and department attributes before the add-note page is shown.
		checkAccessbility(request, userProfile);
		return "addNote";
	}


	private String showAddThread(HttpServletRequest request, UserProfile userProfile) throws Exception{
		// Fills the recipient and department attributes before the add-thread page is shown.
		checkAccessbility(request, userProfile);
		return "addThread";
	}

	/**
	 * Save file with, no current and no thread
	 * ending this particular currentsk
	 *
	 * @param fileMovementForm
	 * @param request
	 * @param userProfile
	 * @throws Exception
	 */
	private void saveFile(FileMovementForm fileMovementForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception{
		// The file is built from the form, saved with the organisation key, and the saved item is
		// serialised to XML as the response body. Errors are reported in the same XML channel.
		try {
			String xmlContents = null;
			// A missing "orgsk" parameter becomes an empty string, not null.
			String orgSK = request.getParameter("orgsk") != null ?request.getParameter("orgsk"):"";
			//converting from web layer object to domain object
			CoordinationItem coordinationItem =  FileMovementHelper.toDomainObject(fileMovementForm, userProfile);
			//calling service method to save the file
			coordinationItem = FileMovementService.getInstance().saveFile(coordinationItem, orgSK);
			// The XML is built from the item the service returns, so any keys assigned during the
			// save reach the client.
			xmlContents = XMLGenerationUtil.toXML(coordinationItem);
			setResponseXML(response, xmlContents);
		} catch (Exception ex) {
			// Only the exact duplicate-reference message is passed through to the client. Every
			// other failure is reported with the generic text.
			if ("FileReference already exists.".equals(ex.getMessage())){
				setResponseXML(response, prepareResponseXML("FileReference already exists."));
			} else {
				setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
			}
		}
	}


	/**
	 * Save the note
	 *
	 * @param fileMovementForm
	 * @param request
	 * @param userProfile
	 * @throws Exception
	 */
	private void saveNote(FileMovementForm fileMovementForm, HttpServletRequest request, UserProfile userProfile) throws Exception{
		// The order of steps is: build the note, fix the sender's department, trim the staged and
		// old attachments, save through the service, upload the remaining staged files under the
		// keys returned, then clear the session lists. Any exception skips the clean-up, so the
		// staged files stay for a retry.
		try {
			String currentSK = request.getParameter("currentSK");
			CoordinationItem coordinationItem = new CoordinationItem();
			// The command is resolved the same way as in execute and written back to the form, so
			// the helper can tell "saveNote" from "saveDraftNote".
			String command=Utilities.isNull(request.getParameter("Cmd"))?fileMovementForm.getCommand():request.getParameter("Cmd");
			fileMovementForm.setCommand(command);
			coordinationItem = FileMovementHelper.toDomainObjectForNote(coordinationItem,	fileMovementForm, userProfile,currentSK);
			// This may replace the department and role set by the helper when the sender heads
			// several departments.
			setFileCurrentDepartmentForSender(coordinationItem);
			ArrayList<String> noteRefFileNameslist = (ArrayList<String>)request.getSession().getAttribute("NoteReferenceFileNamesList");
			ArrayList<FormFile> noteRefFileObjectslist = (ArrayList<FormFile>)request.getSession().getAttribute("NoteReferenceFileObjectsList");

			// The indexes ticked for deletion are removed from the names list and the file-objects
			// list together, which keeps the two lists aligned.
			FileMovementHelper.removeAttachmentsFromList(request.getParameterValues("deleteStatusForNoteRefFiles"), noteRefFileNameslist, noteRefFileObjectslist);
			ArrayList oldFiles = (ArrayList)request.getSession().getAttribute("oldFiles");
			FileMovementHelper.removeAttachmentsFromOldList(request.getParameterValues("deleteStatusForOldFiles"), oldFiles);
			// remove the deleted file from session attribute oldFiles
			if(request.getParameterValues("deleteStatusForOldFiles")!=null)
				removeDeletedFilesFromSession(request.getParameterValues("deleteStatusForOldFiles"),request.getSession());

			String companyId = userProfile.getCompanyID();
			String userName = userProfile.getUserName();
			// A company ID that is not a number throws here, and the catch below turns that into
			// the generic failure message.
			Long companySK = new Long(companyId);
			// The staged names go in as notesSKList. After the save the same list property is read
			// back, and its entries are used as upload keys.
			coordinationItem.setNotesSKList(noteRefFileNameslist);
			coordinationItem.setLoggedInPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));

			//calling service method to save the note
			coordinationItem = FileMovementService.getInstance().saveNote(coordinationItem, userProfile.getPrsSK(), userName, companySK);
			//converting domain object to formbean
			FileMovementHelper.toFormBeanForNote(coordinationItem, fileMovementForm);
			ArrayList<String> notesSKList = coordinationItem.getNotesSKList();
			// count moves only for non-null staged files, so the n-th non-null file uses entry n
			// of notesSKList. For example, staged files [A, null, B] upload A under entry 0 and B
			// under entry 1.
			if(noteRefFileObjectslist != null && noteRefFileObjectslist.size() > 0){
				int count = 0;
				for (int i=0; i<noteRefFileObjectslist.size(); i++){
					if(noteRefFileObjectslist.get(i) != null){
						String folderPath = fileMovementForm.getFolderPathForNote();
						// The NOTE_FILES folder is looked up once and cached on the form, and
						// later files in the loop reuse it.
						if(Utilities.isNull(folderPath)){
							folderPath = InwardRegisterService.getInstance().getCurrentFolderPath("NOTE_FILES");
							fileMovementForm.setFolderPathForNote(folderPath);
						}
						LPOHelper.uploadFile(Long.valueOf(notesSKList.get(count).toString()), noteRefFileObjectslist.get(i), folderPath);
						count++;
					}
				}
			}
			// The staging lists and oldFiles are cleared only after every upload has succeeded.
			request.getSession().removeAttribute("NoteReferenceFileObjectsList");
			request.getSession().removeAttribute("NoteReferenceFileNamesList");
			request.getSession().removeAttribute("oldFiles");
			String message = null;
			// The message depends first on whether "approved" is ticked, then whether "endcurrent"
			// is ticked, then whether the command is the draft save. Ticked checkboxes arrive as
			// "on".
			if( fileMovementForm.getApproved() != null && fileMovementForm.getApproved().equals("on") )
				message = "Current approved successfully." ;
			else if( fileMovementForm.getEndcurrent() != null && fileMovementForm.getEndcurrent().equals("on") )
				message = "Current terminated successfully.";
			else if(!Utilities.isNull(command) && command.equalsIgnoreCase("saveDraftNote"))
				message = "Note saved successfully.";
			else
				message = "Note added successfully.";

			request.setAttribute("Message", message);

		} catch (Exception ex) {
			ex.printStackTrace();
			// The failure is reported in "Message" and not rethrown, so processCommand still
			// forwards to the form.
			request.setAttribute("Message", "Unable to perform the transaction.");
		}
	}

	/**
	 * Save the thread
	 *
	 * @param fileMovementForm
	 * @param request
	 * @param userProfile
	 * @throws Exception
	 */
	private void saveThread(FileMovementForm fileMovementForm, HttpServletRequest request, UserProfile userProfile) throws Exception{
		// Works like saveNote, but takes both currentSK and noteSK, trims attachments before
		// building the domain object, and uploads to the THREAD_FILES folder.
		try {
			CoordinationItem coordinationItem = new CoordinationItem();

			String currentSK = request.getParameter("currentSK");
			String noteSK = request.getParameter("noteSK");

			String command=Utilities.isNull(request.getParameter("Cmd"))?fileMovementForm.getCommand():request.getParameter("Cmd");
			fileMovementForm.setCommand(command);

			ArrayList<String> threadRefFileNameslist = (ArrayList<String>)request.getSession().getAttribute("ThreadReferenceFileNamesList");
			ArrayList<FormFile> threadRefFileObjectslist = (ArrayList<FormFile>)request.getSession().getAttribute("ThreadReferenceFileObjectsList");

			// Entries ticked for deletion are removed by index from both thread lists at once,
			// which keeps them aligned.
			FileMovementHelper.removeAttachmentsFromList(request.getParameterValues("deleteStatusForThreadRefFiles"), threadRefFileNameslist, threadRefFileObjectslist);
			ArrayList oldFiles = (ArrayList)request.getSession().getAttribute("oldFiles");
			FileMovementHelper.removeAttachmentsFromOldList(request.getParameterValues("deleteStatusForOldFiles"), oldFiles);
			// remove the deleted file from session attribute oldFiles
			if(request.getParameterValues("deleteStatusForOldFiles")!=null)
				removeDeletedFilesFromSession(request.getParameterValues("deleteStatusForOldFiles"),request.getSession());

			String companyId = userProfile.getCompanyID();
			String userName = userProfile.getUserName();
			Long companySK = new Long(companyId);

			//converting from form bean to domain object.
			coordinationItem = FileMovementHelper.toDomainObjectForThread(coordinationItem,fileMovementForm, userProfile,currentSK,noteSK);
			setFileCurrentDepartmentForSender(coordinationItem);
			coordinationItem.setNotesSKList(threadRefFileNameslist);
			coordinationItem.setLoggedInPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));

			//calling service method to save the thread
			coordinationItem = FileMovementService.getInstance().saveThread(coordinationItem, userProfile.getPrsSK(), userName, companySK);
			//converting domain object list to form bean
			FileMovementHelper.toFormBeanForThread(coordinationItem, fileMovementForm);
			ArrayList<String> notesSKList = coordinationItem.getNotesSKList();

			// Upload keys pair with non-null staged files in order, as in saveNote.
			if(threadRefFileObjectslist != null && threadRefFileObjectslist.size() > 0){
				int count = 0;
				for (int i=0; i<threadRefFileObjectslist.size(); i++){
					if(threadRefFileObjectslist.get(i) != null){
						// The cached folder path is kept in the form's folderPathForNote field.
						// When it is empty it is filled from the THREAD_FILES folder.
						String folderPath = fileMovementForm.getFolderPathForNote();
						if(Utilities.isNull(folderPath)){
							folderPath = InwardRegisterService.getInstance().getCurrentFolderPath("THREAD_FILES");
							fileMovementForm.setFolderPathForNote(folderPath);
						}
						LPOHelper.uploadFile(Long.valueOf(notesSKList.get(count).toString()), threadRefFileObjectslist.get(i), folderPath);
						count++;
					}
				}
			}
			request.getSession().removeAttribute("ThreadReferenceFileObjectsList");
			request.getSession().removeAttribute("ThreadReferenceFileNamesList");
			request.getSession().removeAttribute("oldFiles");
			String message = null;
			// The approved and end-current messages apply only to a final "saveThread". A draft
			// with those boxes ticked falls through to the draft message.
			if( fileMovementForm.getApproved() != null && fileMovementForm.getApproved().equals("on") && command.equalsIgnoreCase("saveThread"))
				message = "Current approved successfully." ;
			else if( fileMovementForm.getEndcurrent() != null && fileMovementForm.getEndcurrent().equals("on") && command.equalsIgnoreCase("saveThread") )
				message = "Current terminated successfully.";
			else if(!Utilities.isNull(command) && command.equalsIgnoreCase("saveDraftThread"))
				message = "Note saved successfully.";
			else
				message = "Note added successfully.";

			request.setAttribute("Message", message);

		} catch (Exception ex) {
			ex.printStackTrace();
			// Errors are printed and reported as the generic message, and the staged lists stay in
			// the session.
			request.setAttribute("Message", "Unable to perform the transaction.");
		}
	}

	/**
	 * Expects oldFiles to be in the session. Any value that is not a number throws
	 * NumberFormatException.
	 */
	private void removeDeletedFilesFromSession(String[] indexValues, HttpSession session) throws Exception {
		ArrayList oldFiles = (ArrayList)session.getAttribute("oldFiles");

		int[] indexes = new int[indexValues.length];
		for (int i = 0; i < indexValues.length; i++) {
			indexes[i] = Integer.parseInt(indexValues[i]);
		}
		// Indexes are sorted and removed from the highest down, so earlier removals do not shift
		// later ones. For example, indexes "2","0" on [a,b,c] remove c and then a, which leaves
		// [b].
		Arrays.sort(indexes);
		for (int i = indexes.length - 1; i >= 0; i--) {
			// An int argument picks the remove-by-index overload of ArrayList, not
			// remove-by-object.
			oldFiles.remove(indexes[i]);
		}
		session.setAttribute("oldFiles", oldFiles);
	}

	/**
	 * Validates the upload, which throws on failure, then appends the file and its name to the
	 * paired outward lists at the same index.
	 */
	private void attachOutwardFile(HttpServletRequest request, FileMovementForm form) throws Exception{
		HttpSession session = request.getSession();
		FormFile uploadedFile = form.getUploadedFile();

		isValidFile(uploadedFile);

		// A list is created on first use. Later calls change the session's own list and store it
		// again.
		ArrayList<FormFile> fileslist = session.getAttribute("OutwardFileObjectsList")==null?new ArrayList<FormFile>():(ArrayList<FormFile>)session.getAttribute("OutwardFileObjectsList");
		fileslist.add(uploadedFile);
		session.setAttribute("OutwardFileObjectsList",fileslist);

		ArrayList<String> downloadfilesnameslist = session.getAttribute("OutwardFileNamesList") == null?new ArrayList<String>():(ArrayList<String>)session.getAttribute("OutwardFileNamesList");
		downloadfilesnameslist.add(uploadedFile.getFileName());
		session.setAttribute("OutwardFileNamesList",downloadfilesnameslist);

	}


	/**
	 * Stages a note-reference upload. The two known validation messages become a "fileException"
	 * request attribute and nothing is staged; any other exception is rethrown.
	 */
	private void attachNoteReferenceFile(HttpServletRequest request, FileMovementForm form) throws Exception {

		HttpSession session = request.getSession();
		FormFile uploadedFile = form.getNoteFile();

		try {
			isValidFile(uploadedFile);
		} catch (Exception ex) {
			// Matching depends on the exact text thrown by isValidFile, including the spaces
			// around the invalid-type message.
			if (ex.getMessage().equals("Please select a file.")) {
				request.setAttribute("fileException",
						ex.getMessage());

				return;
			}
			if (ex.getMessage().equals(" Invalid file, please select a valid file type. ")) {
				request.setAttribute("fileException",
						ex.getMessage());

				return;
			}
			throw ex;
		}

		ArrayList<FormFile> fileslist = session.getAttribute("NoteReferenceFileObjectsList") == null ? new ArrayList<FormFile>()
				: (ArrayList)session.getAttribute("NoteReferenceFileObjectsList");
		// The file and its name are appended to the paired lists, so they share an index for later
		// download and deletion.
		fileslist.add(uploadedFile);
		session.setAttribute("NoteReferenceFileObjectsList", fileslist);

		ArrayList<String> downloadfilesnameslist = session.getAttribute("NoteReferenceFileNamesList") == null ? new ArrayList<String>()
				: (ArrayList)session.getAttribute("NoteReferenceFileNamesList");
		downloadfilesnameslist.add(uploadedFile.getFileName());
		session.setAttribute("NoteReferenceFileNamesList", downloadfilesnameslist);
		// The description, action ID and action date are kept in the session, so the form can show
		// them again after the attach round trip.
		session.setAttribute("noteDescription",form.getDescription());
		session.setAttribute("actionSK",form.getActionID());
		session.setAttribute("actionDate",form.getActionDate());

	}

	/**
	 * Same staging as attachNoteReferenceFile, but into the thread-reference lists. It still reads
	 * the file from the form's note-file field.
	 */
	private void attachThreadReferenceFile(HttpServletRequest request, FileMovementForm form) throws Exception{

		HttpSession session = request.getSession();
		FormFile uploadedFile = form.getNoteFile();

		try {
			isValidFile(uploadedFile);
		} catch (Exception ex) {
			if (ex.getMessage().equals("Please select a file.")) {
				request.setAttribute("fileException",
						ex.getMessage());

				return;
			}
			if (ex.getMessage().equals(" Invalid file, please select a valid file type. ")) {
				request.setAttribute("fileException",
						ex.getMessage());

				return;
			}
			throw ex;
		}

		// Created when absent. Appending keeps the object and name lists at equal length.
		ArrayList<FormFile> fileslist = session.getAttribute("ThreadReferenceFileObjectsList")==null?new ArrayList<FormFile>():(ArrayList<FormFile>)session.getAttribute("ThreadReferenceFileObjectsList");
		fileslist.add(uploadedFile);
		session.setAttribute("ThreadReferenceFileObjectsList",fileslist);

		ArrayList<String> downloadfilesnameslist = session.getAttribute("ThreadReferenceFileNamesList") == null?new ArrayList<String>():(ArrayList<String>)session.getAttribute("ThreadReferenceFileNamesList");
		downloadfilesnameslist.add(uploadedFile.getFileName());
		session.setAttribute("ThreadReferenceFileNamesList",downloadfilesnameslist);
		session.setAttribute("noteDescription",form.getDescription());
		session.setAttribute("actionSK",form.getActionID());
		session.setAttribute("actionDate",form.getActionDate());
	}

	/**
	 * Callers rely on the exception to reject a file, since the method either throws or returns
	 * true. A null or empty upload is rejected first.
	 */
	private boolean isValidFile(FormFile txtFile) throws Exception {
		if ((txtFile == null) || (txtFile.getFileSize() == 0)) {
			throw new Exception("Please select a file.");
		}

		// The upload is rejected when either the browser-sent content type or the type the servlet
		// context maps from the file name is restricted, so a harmless-looking declared type alone
		// does not pass.
		if(CommonConstants.isRestrictedMimeType(txtFile.getContentType())
				|| CommonConstants.isRestrictedMimeType(getServlet().getServletContext().getMimeType(txtFile.getFileName())))
			throw new Exception(" Invalid file, please select a valid file type. ");

		return true;
	}


	/**
	 * Streams one staged outward upload, chosen by the "index" parameter, back to the browser as
	 * an attachment.
	 */
	private void downloadOutwardFile(HttpServletRequest request, HttpServletResponse response, FileMovementForm form) throws Exception {

		try{
			// A missing or non-numeric index, or one outside the list, throws and is handled by
			// the catch below.
			int selectedFileIndex = Integer.parseInt(request.getParameter("index"));

			ArrayList<FormFile> fileslist = (ArrayList<FormFile>)request.getSession().getAttribute("OutwardFileObjectsList");

			FormFile selectedFile = fileslist.get(selectedFileIndex);
			if(selectedFile != null){
				response.setHeader("Content-Disposition", "attachment; filename=\""
						+ selectedFile.getFileName() + "\"");

				int dot = selectedFile.getFileName().lastIndexOf(".");
				// The extension includes the dot and is empty when the name has no dot. For
				// example, "report.pdf" gives ".pdf".
				String ext = dot >= 0 ? selectedFile.getFileName().substring(dot) : "";
				response.setContentType(LPOHelper.getContentTypeString(ext));
				LPOHelper.flushOutput(response, selectedFile.getInputStream());
			}
		}catch(Exception ex){
			ex.printStackTrace();

			// A failure is printed and stored in "Message". processCommand still returns no
			// forward for this command.
			request.setAttribute("Message", "Unable to download the file.");
		}
	}

	/**
	 * Streams a staged note-reference file chosen by "index" from the session list.
	 */
	private void downloadNoteReferenceFile(HttpServletRequest request,HttpServletResponse response, FileMovementForm form) throws Exception {

		try{
			int selectedFileIndex = Integer.parseInt(request.getParameter("index"));

			ArrayList<FormFile> fileslist = (ArrayList<FormFile>)request.getSession().getAttribute("NoteReferenceFileObjectsList");

			FormFile selectedFile = fileslist.get(selectedFileIndex);
			if(selectedFile != null){
				response.setHeader("Content-Disposition", "attachment; filename=\""
						+ selectedFile.getFileName() + "\"");

				// The extension is taken from the last dot, dot included. For example, "a.b.docx"
				// gives ".docx".
				String ext = selectedFile.getFileName().substring(selectedFile.getFileName().lastIndexOf("."));
				response.setContentType(LPOHelper.getContentTypeString(ext));
				LPOHelper.flushOutput(response, selectedFile.getInputStream());
			}
		}catch(Exception ex){
			ex.printStackTrace();

			request.setAttribute("Message", "Unable to download the file.");
		}
	}

	/**
	 * Streams a staged thread-reference file chosen by "index" from the session list.
	 */
	private void downloadThreadReferenceFile(HttpServletRequest request,HttpServletResponse response, FileMovementForm form) throws Exception {

		try{
			int selectedFileIndex = Integer.parseInt(request.getParameter("index"));

			ArrayList<FormFile> fileslist = (ArrayList<FormFile>)request.getSession().getAttribute("ThreadReferenceFileObjectsList");

			FormFile selectedFile = fileslist.get(selectedFileIndex);
			if(selectedFile != null){
				response.setHeader("Content-Disposition", "attachment; filename=\""
						+ selectedFile.getFileName() + "\"");

				String ext = selectedFile.getFileName().substring(selectedFile.getFileName().lastIndexOf("."));
				response.setContentType(LPOHelper.getContentTypeString(ext));
				LPOHelper.flushOutput(response, selectedFile.getInputStream());
			}
		}catch(Exception ex){
			ex.printStackTrace();

			request.setAttribute("Message", "Unable to download the file.");
		}
	}


	/**
	 * Works out who the note or file goes to and stores the result in the session: "PRS_NAME" (the
	 * recipient message), "LEAVE_STATUS", "DESIGNATION", "flowType", "departmentSK" and
	 * "receivingPersonSK". A next note-adding person recorded on the current takes priority.
	 * Otherwise the recipient comes from the user's own department, with a check for whether the
	 * user already receives the current.
	 */
	private void checkAccessbility(HttpServletRequest request,
                                                                                          UserProfile userProfile)
                                                            throws Exception {

	//Fetch designation and person name
	request.getSession().removeAttribute("NO_HOD");
		String designation = null;
		String prsName = "";
		String reportingPersonName = "";
		String command=request.getParameter("Cmd");
		System.out.println("command viewInitiateNote "+command);
		Long departmentSK = null;
		// The map is keyed by a Boolean. An entry under true carries the designation and marks the
		// user as an administrator.
		HashMap<Boolean, String> isAvaliable = FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());
		HashMap params = new HashMap();
		String currentSK = request.getParameter("currentSK");
		ArrayList pendingLeaves = new ArrayList();
		// "BackwardLogic" is set to "Y" or "N" on every call, from the service's setting.
		if(ApproveAssignmentService.getInstance().isBackWardEnabled()){
			request.getSession().setAttribute("BackwardLogic", "Y");
		} else {
			request.getSession().setAttribute("BackwardLogic", "N");
		}
		CoordinationItem currentItem = null;
		boolean reachedHOD = false;
		params.clear();
		params.put("personSK", Utilities.convertToLong(userProfile.getPrsSK()));
		// The reporting person's name is used only as the fallback message when no recipient name
		// can be found below.
		reportingPersonName = FileMovementService.getInstance().getReportingPersonNameDesignation(params);
		if(isAvaliable.containsKey(true)) {
			designation = isAvaliable.get(true);
		} else {
			// Non-administrators get the fixed designation, their department, and that
			// department's receiver name as the first choice of prsName.
			designation = "FILE_MOVE_SECTION";
			departmentSK = fetchRecevierDepartment(Utilities.convertToLong(userProfile.getPrsSK()));
			prsName=ApproveAssignmentService.getInstance().getReciverName(userProfile.getPrsSK(),String.valueOf(departmentSK));
		}
		log.info("currentSK Now "+currentSK);
		if(!Utilities.isNull(currentSK)){
			log.info("ApproveAssignmentService.getInstance().getNextNoteAddingPerson(currentSK) "+ApproveAssignmentService.getInstance().getNextNoteAddingPerson(currentSK));
		}
		// getNextNoteAddingPerson is called again at each use. Its list holds the name at index 0,
		// the person key at 1 and the organisation key at 2.
		if(!Utilities.isNull(currentSK) && ApproveAssignmentService.getInstance().getNextNoteAddingPerson(currentSK) != null){
			prsName = (String)ApproveAssignmentService.getInstance().getNextNoteAddingPerson(currentSK).get(0);
		} else if(!Utilities.isNull(currentSK)){
			currentItem = FileMovementService.getInstance().getCoordinationItem(Utilities.convertToLong(currentSK));
			if(currentItem != null){
				// reachedHOD is true when the receiver for the raiser's department is the
				// logged-in user. Both keys are compared as parsed ints.
				String prsSK = ApproveAssignmentService.getInstance().getReciverSK(currentItem.getPersonSKRaisedBy().toString(), currentItem.getDepartmentSK().toString());
				if(!Utilities.isNull(prsSK) && Integer.parseInt(prsSK) == Integer.parseInt(userProfile.getPrsSK()))
					reachedHOD = true;
			} else {
				String prsSK = ApproveAssignmentService.getInstance().getReciverSK(currentItem.getPersonSKRaisedBy().toString(), currentItem.getDepartmentSK().toString());
				if(!Utilities.isNull(prsSK) && Integer.parseInt(prsSK) == Integer.parseInt(userProfile.getPrsSK()))
					reachedHOD = true;
			}
		}

		// departmentSK is recomputed here, which replaces the value from the non-administrator
		// branch. It uses the current's raiser when the current was loaded, and the user
		// otherwise.
		if(currentItem != null) {
			departmentSK = fetchRecevierDepartment(currentItem.getPersonSKRaisedBy());
		} else {
			departmentSK = fetchRecevierDepartment(Utilities.convertToLong(userProfile.getPrsSK()));
		}

		// A recipient message, department and flow type are built only when a recipient name was
		// found. Otherwise the reporting person's name is used, or an empty message.
		if(!Utilities.isNull(prsName)){
			if(!Utilities.isNull(currentSK) && ApproveAssignmentService.getInstance().getNextNoteAddingPerson(currentSK) != null){
				// Leave status for the backward-flow recipient: 0 gives the plain message, values
				// above 0 and below 999999 give a leave-until message, and 999999 gives the
				// permission/on-duty message. The last case does not set LEAVE_STATUS.
				Integer leaveStatus = InitiateNoteService.getInstance().isEmployeeOnLeave(Utilities.convertToLong((String)ApproveAssignmentService.getInstance().getNextNoteAddingPerson(currentSK).get(1)),Utilities.convertToLong((String)ApproveAssignmentService.getInstance().getNextNoteAddingPerson(currentSK).get(2)));
				if(leaveStatus == 0){
					request.getSession().setAttribute("PRS_NAME", "This note/file will be sent to "+prsName+".");
					request.getSession().setAttribute("LEAVE_STATUS", "False");
				} else if(leaveStatus > 0 && leaveStatus < 999999 ){
					params = new HashMap();
					params.put("personSK", Utilities.convertToLong((String)ApproveAssignmentService.getInstance().getNextNoteAddingPerson(currentSK).get(1)));
					params.put("orgsSK", Utilities.convertToLong((String)ApproveAssignmentService.getInstance().getNextNoteAddingPerson(currentSK).get(2)));
					prsName=ApproveAssignmentService.getInstance().getReciverName((String)ApproveAssignmentService.getInstance().getNextNoteAddingPerson(currentSK).get(1),(String)ApproveAssignmentService.getInstance().getNextNoteAddingPerson(currentSK).get(2));
					Long prSK = null;
					ArrayList reportingList = QueryManager.executeQuery("deptHeadDetails", params);
					for(int i=0; i<reportingList.size(); i++){
						ArrayList reportingTo = (ArrayList)reportingList.get(i);
						// The loop overwrites prSK for each row, so the fourth column of the last
						// department-head row is used.
						prSK = Utilities.convertToLong((String)reportingTo.get(3));
					}
					params.clear();
					params.put("personSK", prSK);
					ArrayList leaveEndDate = QueryManager.executeQuery("FetchLeaveEndDateForEmployee", params);
					// The first column of the first leave row is formatted as the end date shown
					// in the message.
					pendingLeaves = (ArrayList) leaveEndDate.get(0);
					String tillDate = Utilities.getDateFromTimestamp(Utilities.getTimeStamp(pendingLeaves.get(0).toString()));
					request.getSession().setAttribute("PRS_NAME", "This note/file will be sent to " + prsName+", however please make a note that he/she is on leave till "+tillDate+".");
					request.getSession().setAttribute("LEAVE_STATUS", "True");

				} else if(leaveStatus == 999999){
					request.getSession().setAttribute("PRS_NAME", "This note/file will be sent to "+prsName+", however please make a note that he/she is on permission/onduty.");
				}
			} else {
				// Without a backward-flow recipient, leave is checked for the logged-in user in
				// their own department.
				Integer leaveStatus = InitiateNoteService.getInstance().isEmployeeOnLeave(Utilities.convertToLong(userProfile.getPrsSK()),Utilities.convertToLong(userProfile.getDepartmentSK()));
				if(leaveStatus == 0){
					// A user who already receives the current is told to approve, end the current
					// or pick an employee, except when initiating a note.
					if(reachedHOD && !Utilities.isNull(command) && !command.equals("initiateNote"))
						request.getSession().setAttribute("PRS_NAME", "Kindly check Approved/End Current. (or) Please select an Employee.");
					else
						request.getSession().setAttribute("PRS_NAME", "This note/file will be sent to "+prsName+".");
					request.getSession().setAttribute("LEAVE_STATUS", "False");
				} else if(leaveStatus > 0 && leaveStatus < 999999 ){
					params = new HashMap();
					params.put("personSK", Utilities.convertToLong(userProfile.getPrsSK()));
					params.put("orgsSK", Utilities.convertToLong(userProfile.getDepartmentSK()));
					Long prSK = null;
					ArrayList reportingList = QueryManager.executeQuery("deptHeadDetails", params);
					for(int i=0; i<reportingList.size(); i++){
						ArrayList reportingTo = (ArrayList)reportingList.get(i);
						// As in the branch above, the last row's fourth column becomes prSK, and
						// the leave end date is looked up for that key.
						prSK = Utilities.convertToLong((String)reportingTo.get(3));
					}
					params.clear();
					params.put("personSK", prSK);
					ArrayList leaveEndDate = QueryManager.executeQuery("FetchLeaveEndDateForEmployee", params);
					pendingLeaves = (ArrayList) leaveEndDate.get(0);
					String tillDate = Utilities.getDateFromTimestamp(Utilities.getTimeStamp(pendingLeaves.get(0).toString()));
					request.getSession().setAttribute("PRS_NAME", "This note/file will be sent to " + prsName+", however please make a note that he/she is on leave till "+tillDate+".");
					request.getSession().setAttribute("LEAVE_STATUS", "True");

				} else if(leaveStatus == 999999){
					request.getSession().setAttribute("PRS_NAME", "This note/file will be sent to "+prsName+", however please make a note that he/she is on permission/onduty.");
				}
			}
			request.getSession().setAttribute("DESIGNATION", designation);
			// "backward" marks a current that has a recorded next note-adding person. Every other
			// case is "forward".
			if(!Utilities.isNull(currentSK) && ApproveAssignmentService.getInstance().getNextNoteAddingPerson(currentSK) != null){
				request.getSession().setAttribute("flowType", "backward");
			} else {
				request.getSession().setAttribute("flowType", "forward");
			}
			// When no department could be found, both keys are stored as "0".
			if(departmentSK != null){
				request.getSession().setAttribute("departmentSK", departmentSK.toString());
				request.getSession().setAttribute("receivingPersonSK", fetchDeptHeadDetails(departmentSK));
			} else {
				request.getSession().setAttribute("departmentSK", "0");
				request.getSession().setAttribute("receivingPersonSK", "0");
			}
		} else if(reportingPersonName != null && reportingPersonName.length()>0){
			request.getSession().setAttribute("PRS_NAME", "This note/file will be sent to "+reportingPersonName+".");
		} else {
			request.getSession().setAttribute("PRS_NAME", "");
		}
		System.out.println("fininshed");
	}



	/**
	 * Reads the current key, the paging offset and the navigation inputs from the request. It
	 * loads the note history into the form, then adds the letter reference, the status and the
	 * attachment lists.
	 */
	private void fetchNoteDetails(FileMovementForm fileMovementForm, HttpServletRequest request) throws Exception{
		String currentSK = request.getParameter("currentNumberSK");
		String offSet = request.getParameter("offSet");
		String navigationType = request.getParameter("navigationType");
		String fileReference = request.getParameter("fileReference");
		String currentNumber = request.getParameter("currentNumber");
		String navigation = request.getParameter("btnNavigate");

		// Reset before the helper fills the form, so a true value from an earlier request cannot
		// carry over.
		fileMovementForm.setLastThread(false);
		//calling service
		NoteHistoryVO noteHistoryVO = NoteHistoryService.getInstance().fetchNoteDetails(Utilities.convertToLong(currentSK), Integer.parseInt(offSet),navigationType,navigation);
		FileMovementHelper.toFormBeanForNoteHistory(noteHistoryVO,fileMovementForm,navigationType);

		//setting currentSK to the formbean
		fileMovementForm.setCoordinationItemSK(currentSK);
		if(currentNumber !=null)
			fileMovementForm.setCurrentNumber(currentNumber);
		if(fileReference != null)
			fileMovementForm.setFileReference(fileReference);


		ArrayList details = SearchService.getInstance().fetchCurrentDetails(Long.valueOf(currentSK));
		// Detail index 0 is the letter reference and index 1 is the current's status.
		if(details != null && details.size() >0){
			fileMovementForm.setLetterReferrence((String)details.get(0));
			fileMovementForm.setCurrentStatus((String)details.get(1));
		}
		fetchFilesList(fileMovementForm,request, noteHistoryVO);
	}

	/**
	 * Inward files need the current key on the form. Outward, note-reference and thread-reference
	 * files need a note key, which is read from the form after the helper has filled it.
	 */
	private void fetchFilesList(FileMovementForm fileMovementForm,
                                                                                         HttpServletRequest request, NoteHistoryVO noteHistoryVO)
                                                            throws Exception {

	try {
			// In both branches each lookup sets its request attribute only when files exist, so
			// the page should treat a missing attribute as none.
			if(!Utilities.isNull(fileMovementForm.getCoordinationItemSK())){
				fetchNoteInwardFiles(fileMovementForm, request);
			}
			if(!Utilities.isNull(fileMovementForm.getNoteSK())){
				fetchNoteOutwardFiles(fileMovementForm, request);
				fetchNoteRefFiles(fileMovementForm, request);
				fetchThreadRefFiles(fileMovementForm, request);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}

	}

	private void fetchNoteInwardFiles(FileMovementForm fileMovementForm, HttpServletRequest request) throws Exception {
	try {
			// set the required fields
			String notesEntity="CUR_INW_REGISTER";
			// The key is read from the "currentNumberSK" request parameter, not from the form.
			String coordinationItemsSK = request.getParameter("currentNumberSK");
			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK, notesEntity);
			ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			InwardRegisterService.getInstance().getCurrentFolderPath(notesEntity);
			if(fileNamesList != null && fileNamesList.size() > 0){
				// Set only for a non-empty list.
				request.setAttribute("InwardFilesList",fileNamesList);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}

	private void fetchNoteOutwardFiles(FileMovementForm fileMovementForm, HttpServletRequest request) throws Exception {
	try {
			// set the required fields
			String notesEntity="CUR_OUTWARD_FILES";
			// Outward files are stored against the current, under the "CUR_OUTWARD_FILES" entity.
			String coordinationItemsSK = request.getParameter("currentNumberSK");
			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK, notesEntity);
			ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			if(fileNamesList != null && fileNamesList.size() > 0){
				request.setAttribute("OutwardFilesList",fileNamesList);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}

	private void fetchNoteRefFiles(FileMovementForm fileMovementForm, HttpServletRequest request) throws Exception {
		try {
			// set the required fields
			String notesEntity="NOTE_FILES";
			// Note-reference files are stored against the note key, not the current key.
			String noteSK = fileMovementForm.getNoteSK();
			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(noteSK, notesEntity);
			ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			if(fileNamesList != null && fileNamesList.size() > 0){
				request.setAttribute("NoteRefFilesList",fileNamesList);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}

	}

	private void fetchThreadRefFiles(FileMovementForm fileMovementForm, HttpServletRequest request) throws Exception {
		String notesEntity="THREAD_FILES";
		String threadSK = "";
		try {
			// With navigation type "All", every listed thread gets its own attribute keyed by its
			// SK. For example, thread 42 gives "ThreadRefFilesList_42".
			if((fileMovementForm.getNavigationType() != null) && (fileMovementForm.getNavigationType().equals("All"))){
				ArrayList<CoordinationItem> threadsList = fileMovementForm.getThreadList();
				if(fileMovementForm.getNoteSK() != null && threadsList != null){
					for (int i = 0; i < threadsList.size(); i++) {
						CoordinationItem coordinationItem = threadsList.get(i);
						threadSK = String.valueOf(coordinationItem.getCoordinationItemsSK());
						ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(threadSK, notesEntity);
						ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
						if(fileNamesList != null && fileNamesList.size() > 0){
							request.setAttribute("ThreadRefFilesList" + "_" + coordinationItem.getCoordinationItemsSK(),fileNamesList);
						}
					}
				}
			} else {
				// For any other navigation type, only the first thread in the list is used, under
				// the plain attribute name.
				ArrayList<CoordinationItem> threadsList = fileMovementForm.getThreadList();
				if(threadsList!=null && threadsList.size()>0){
					CoordinationItem coordinationItem = threadsList.get(0);
					ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(String.valueOf(coordinationItem.getCoordinationItemsSK()), notesEntity);
					ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
					if(fileNamesList != null && fileNamesList.size() > 0){
						request.setAttribute("ThreadRefFilesList",fileNamesList);
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}


	}

	/**
	 * Resolves the folder for the requested entity type and joins the requested name to it. It
	 * refuses any result that is null or that does not sit under that folder.
	 */
	private void downloadFile(HttpServletRequest request, HttpServletResponse response) throws Exception{

        try{
                String fileName = request.getParameter("filename");
                String entityType = request.getParameter("entityType");
                String parentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath(entityType);
                String fileNamePath = LPOHelper.getFileNameWithFullPath(parentFolderPath, fileName);
                if(fileNamePath == null || !isInsideFolder(parentFolderPath, fileNamePath))
                        throw new Exception("Invalid file name.");
                LPOHelper.downloadFile(response, fileName, fileNamePath);

        }catch(Exception e){
                e.printStackTrace();
                throw  e;
        }
	}

	/**
	 * Both paths are made canonical, which resolves ".." and links. The target's parent folders
	 * are then walked upward looking for the base.
	 */
	private static boolean isInsideFolder(String folderPath, String filePath) throws IOException {
		// A null folder becomes the empty path, which resolves to the process's working directory.
		File base = new File(folderPath == null ? "" : folderPath).getCanonicalFile();
		File target = new File(filePath).getCanonicalFile();
		for (File parent = target.getParentFile(); parent != null; parent = parent.getParentFile()) {
			// Only parents are compared, so a target equal to the base folder itself gives false.
			// For example, base /data/notes with target /data/notes/../x.txt becomes /data/x.txt,
			// whose parents /data and / do not match.
			if (parent.equals(base))
				return true;
		}
		return false;
	}

	/**
	 * Returns the first column of each non-empty row. It returns null, not an empty list, when the
	 * query returns no rows.
	 */
	private ArrayList<String> fetchPendingFiles(Long personSK) throws Exception {
		HashMap params = new HashMap();
		params.put("personSK", personSK);
		ArrayList files = QueryManager.executeQuery("FetchPendingFilesSQL", params);
		ArrayList<String> pendingFiles = new ArrayList<String>();
		if(files != null && files.size() > 0) {
			for(int i=0; i<files.size(); i++) {
				ArrayList file = (ArrayList)files.get(i);
				if(file.size()>0)
					pendingFiles.add((String)file.get(0));
			}
		} else {
			return null;
		}

		return pendingFiles;
	}

	/**
	 * Returns the first column of the first row as an Integer, or null when there are no rows. A
	 * value that is not a number throws.
	 */
	private Integer fetchPendingInboxCount(Long personSK) throws Exception{
		HashMap params = new HashMap();
		ArrayList pendingCount;
		Integer count = null;
		params.put("personSK", personSK);

		ArrayList pendingCounts = QueryManager.executeQuery("LPODashboardFilesInCirculationCountSQL", params);
		if(pendingCounts!=null && pendingCounts.size()>0) {
			pendingCount = (ArrayList)pendingCounts.get(0);
			count = Integer.parseInt((String)pendingCount.get(0));
		}

		return count;
	}

	/**
	 * Returns the second column of the person's first detail row as a Long, or null when there are
	 * no rows.
	 */
	private Long fetchRecevierDepartment(Long personSK) throws Exception{
		HashMap params = new HashMap();
		ArrayList pendingCount;
		Long count = null;
		params.put("personSK", personSK);

		ArrayList pendingCounts = QueryManager.executeQuery("PersonDetailsSQL", params);
		if(pendingCounts!=null && pendingCounts.size()>0) {
			pendingCount = (ArrayList)pendingCounts.get(0);
			count = Utilities.convertToLong((String)pendingCount.get(1));
		}

		return count;
	}

	/**
	 * Returns the fourth column of the first department-head row, or "0" when there is none.
	 * checkAccessbility instead takes the last row of the same query.
	 */
	private String fetchDeptHeadDetails(Long orgsSK) throws Exception{
		HashMap param = new HashMap();
		param.put("orgsSK", orgsSK);
		ArrayList pendingCounts = QueryManager.executeQuery("deptHeadDetails", param);
		if(pendingCounts!=null && pendingCounts.size()>0) {
			ArrayList pendingCount = (ArrayList)pendingCounts.get(0);
			return (String)pendingCount.get(3);
		}
		return "0";
	}

	/**
	 * Applies only when the first cell of the "isMultipleDeptHead" result for the sender is above
	 * 1 and the item's department differs from the current's department. The sender's department
	 * and role are then switched to the matching row of their department list.
	 */
	private void setFileCurrentDepartmentForSender(CoordinationItem coordinationItem) throws Exception{

		HashMap param = new HashMap();
		param.put("prsSK", coordinationItem.getPersonSKRaisedBy());
		ArrayList arrList = QueryManager.executeQuery("isMultipleDeptHead", param);
		param.clear();
		param.put("currentSK", coordinationItem.getCurrentSK());
		ArrayList currentList = QueryManager.executeQuery("FetchCurrentDept", param);


		// Both checks read the first cell of the first row, so an empty result from either query
		// throws.
		if(Integer.parseInt((String) ((ArrayList) arrList.get(0)).get(0)) > 1){
			if(coordinationItem.getDepartmentSK().longValue() != Long.parseLong((String) ((ArrayList) currentList.get(0)).get(0))){
				param.clear();
				param.put("prsSK", coordinationItem.getPersonSKRaisedBy());
				ArrayList deptList = QueryManager.executeQuery("FetchPersonMultipleDeptDetails", param);
				for(int i=0; i<deptList.size(); i++){
					ArrayList record = (ArrayList)deptList.get(i);
					// Column 0 is the department key and column 1 is the role key. For example, a
					// sender heading departments 10 and 20 on a current held in 20 is switched to
					// 20 with that row's role.
					if(Long.parseLong((String) ((ArrayList) currentList.get(0)).get(0)) == Long.parseLong((String)record.get(0))){
						coordinationItem.setDepartmentSK(Long.parseLong((String) record.get(0)));
						coordinationItem.setRoleSK(Long.parseLong((String) record.get(1)));
						log.info("sender department setted dynamically");
						break;
					}
				}
				CoordinationItem currentItem = FileMovementService.getInstance().getCoordinationItem(coordinationItem.getCurrentSK());
				// When the current has a last thread and no mode, the last thread's target
				// department and role take over, whatever the loop found.
				if(currentItem.getLastThreadSK() != null && Utilities.isNull(currentItem.getMode())) {
					CoordinationItem lastThread = FileMovementService.getInstance().getCoordinationItem(currentItem.getLastThreadSK());
					coordinationItem.setDepartmentSK(lastThread.getDepartmentToSK());
					coordinationItem.setRoleSK(lastThread.getRoleToSK());
				}
			}

		}

	}

	/**
	 * Uses the current's priority days, or those of its last thread when one exists. A null value
	 * becomes "0". Nothing is stored when currentSK is empty.
	 */
	public void setPriorityDays(HttpServletRequest request, String currentSK) throws Exception {
		if(!Utilities.isNull(currentSK)){
			CoordinationItem currentItem = FileMovementService.getInstance().getCoordinationItem(Utilities.convertToLong(currentSK));
			String priorityDays = currentItem.getPriorityDays()!=null?currentItem.getPriorityDays().toString():"0";
			if(currentItem.getLastThreadSK() != null) {
				CoordinationItem LastThreadItem = FileMovementService.getInstance().getCoordinationItem(currentItem.getLastThreadSK());
				priorityDays = LastThreadItem.getPriorityDays()!=null?LastThreadItem.getPriorityDays().toString():"0";
			}
			request.getSession().setAttribute("priorityDays", priorityDays);
		}

	}

	/**
	 * Derives the target date from a raised date and priority days. A null date or priority is
	 * passed as "0". When the current has no last thread, an empty targetDate is stored.
	 */
	public void setTargetDate(HttpServletRequest request, String currentSK) throws Exception {
		if(!Utilities.isNull(currentSK)){
			CoordinationItem currentItem = FileMovementService.getInstance().getCoordinationItem(Utilities.convertToLong(currentSK));
			String dateCreated = currentItem.getRaisedDate() != null ? currentItem.getRaisedDate().toString():"0";
			String priorityDays = currentItem.getPriorityDays()!=null?currentItem.getPriorityDays().toString():"0";
			String mode = currentItem.getMode()!=null?currentItem.getMode().toString():"0";
			String targetDate = "";
			if(currentItem.getLastThreadSK() != null) {
				CoordinationItem LastThreadItem = FileMovementService.getInstance().getCoordinationItem(currentItem.getLastThreadSK());
				dateCreated = LastThreadItem.getRaisedDate() != null ? LastThreadItem.getRaisedDate().toString():"0";
				priorityDays = LastThreadItem.getPriorityDays()!=null?LastThreadItem.getPriorityDays().toString():"0";
				// The mode checked is the current's, not the last thread's. A draft uses the
				// thread before the last one, because the last thread is the draft itself.
				if(mode.equals("Draft")){
					HashMap<String,String>param = new HashMap<String, String>();
					String currSK = LastThreadItem.getCiSK()!=null? LastThreadItem.getCiSK().toString():"0";
					Long threadSR = LastThreadItem.getItemSR()!=null?LastThreadItem.getItemSR().longValue():0L;
					// When the last thread's serial number is above 1, the previous thread is
					// found by serial minus one. For example, serial 3 looks up serial "2" under
					// the same file key.
					if(threadSR>1L){
						Long threSR=threadSR-1L;
						param.put("currentSK", currSK);
						param.put("threadSR",threSR.toString());
						ArrayList list = QueryManager.executeQuery("FetchPreviousThreadSQL", param);
						// The first column of the first row is taken as the previous thread's key,
						// so an empty result throws.
						ArrayList results = (ArrayList)list.get(0);
						System.out.println(results+"results");
						String result = (String)results.get(0);
						CoordinationItem previousThreadItem = FileMovementService.getInstance().getCoordinationItem(Utilities.convertToLong(result));
						String previousDateCreated = previousThreadItem.getRaisedDate() != null ? previousThreadItem.getRaisedDate().toString():"0";
						String previousPriorityDays = previousThreadItem.getPriorityDays()!=null?previousThreadItem.getPriorityDays().toString():"0";
						targetDate = FileMovementService.getInstance().getTargetDate(previousDateCreated, previousPriorityDays);
					}else{
						// When the last thread's serial is 1 or less, the file item itself (the
						// last thread's ciSK) supplies the date and priority.
						CoordinationItem previousThreadItem = FileMovementService.getInstance().getCoordinationItem(LastThreadItem.getCiSK());
						String previousDateCreated = previousThreadItem.getRaisedDate() != null ? previousThreadItem.getRaisedDate().toString():"0";
						String previousPriorityDays = previousThreadItem.getPriorityDays()!=null?previousThreadItem.getPriorityDays().toString():"0";
						targetDate = FileMovementService.getInstance().getTargetDate(previousDateCreated, previousPriorityDays);
					}
				}else{
					// Outside draft mode, the last thread's own raised date and priority days give
					// the target date.
					targetDate = FileMovementService.getInstance().getTargetDate(dateCreated, priorityDays);
				}
			}

			request.getSession().setAttribute("targetDate", targetDate);
		}

	}
}
