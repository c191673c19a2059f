/*
 * Handles Struts requests for composing an internal note on a file, where a command from the Cmd
 * request parameter or the form picks one branch in processCommand. The open and view branches
 * reset the session's attachment state, work out who the note will go to and place the file
 * details in the session. The attach commands check an uploaded file and append it to parallel
 * session lists of file objects and file names. The download commands index into those lists, and
 * the save branch uploads their contents once the service has stored the note. Other commands
 * write XML for employees, sections, a header name or a leave status straight to the response and
 * return no forward. Because these session attributes carry state from one request to the next,
 * open clears them before files are attached and saved, and a failure in execute drops the note
 * attachment lists.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.InitiateNoteForm;
import com.htc.elcot.lpo.helper.InitiateNoteHelper;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.service.ApproveAssignmentService;
import com.htc.elcot.lpo.service.AssignedCurrentsService;
import com.htc.elcot.lpo.service.AssignedSectionService;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.elcot.lpo.service.InitiateNoteService;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.CommonConstants;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class InitiateNoteAction extends BaseAction {
	/**
	 * Shared by every instance and used only for info-level tracing of commands and request
	 * values.
	 */
	static final Logger	log	= Logger.getInstance(InitiateNoteAction.class);
	/**
	 * Entry point for every command. Once processCommand returns, its forward name is resolved
	 * through the mapping, and the lookup branches return null there because they have already
	 * written their answer.
	 */
	public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;

		InitiateNoteForm initiateNoteForm = (InitiateNoteForm) actionForm;
		try {
			forwardPath = processCommand(initiateNoteForm, request, response);

		} catch (Exception exception) {
			(request.getSession()).removeAttribute("NoteReferenceFileObjectsList");
			(request.getSession()).removeAttribute("NoteReferenceFileNamesList");
			(request.getSession()).removeAttribute("oldFiles");
			// The note reference lists and oldFiles are dropped before the error page is prepared,
			// so a failed request does not leave half-attached files for the next one.
			return ExceptionHandler.prepareException(request, actionMapping, exception);
		}

		return actionMapping.findForward(forwardPath);
	}

	/**
	 * Dispatches on the command string and returns a forward name. It returns null when the
	 * command is missing, unmatched, or when the branch has already written to the response.
	 */
	private String processCommand(InitiateNoteForm initiateNoteForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		// The profile is read from the session, and it supplies the person, department, company
		// and role used by the branches below.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		// A non-empty Cmd request parameter takes priority over the command held in the form.
		String command = Utilities.isNull(request.getParameter("Cmd")) ? initiateNoteForm.getCommand() : request.getParameter("Cmd");
		log.info("command --:---:---:---"+command);
		if (Utilities.isNull(command))
			return forwardPath;

		// Open starts a new note in add mode, and viewInitiateNote shows an existing one in view
		// mode; both share the same session reset and lookups.
		if ((command.equals("Open")) || command.equals("viewInitiateNote")) {
			log.info("inside CMD_OPEN in Initiate Not Action%%%%%%%%%%%%%");
			(request.getSession()).removeAttribute("OutwardFileObjectsList");
			(request.getSession()).removeAttribute("OutwardFileNamesList");
			(request.getSession()).removeAttribute("NoteReferenceFileNamesList");
			(request.getSession()).removeAttribute("NoteReferenceFileObjectsList");
			(request.getSession()).removeAttribute("oldFiles");
			(request.getSession()).removeAttribute("noteValue");
			// This runs before any file details are set, so the recipient message, leave status
			// and NO_HOD flag in the session always match the current user.
			checkAccessbility(request,userProfile );
			setDeptSK(initiateNoteForm, userProfile);
			String code = ApproveAssignmentService.getInstance().getMDOfficeProjectParameter();
			(request.getSession()).setAttribute("mdDept", code);
			// Each missing request parameter falls back to an empty string, so the later session
			// attributes are never set to null here.
			String codItemSK = request.getParameter("coordinationItemSK") != null ? request.getParameter("coordinationItemSK") : "";
			String fileReferenceSK = request.getParameter("coordinationItemsFileSK") != null ? request.getParameter("coordinationItemsFileSK") : "";
			String fileRefNumb = request.getParameter("fileReference") != null ? request.getParameter("fileReference") : "";
			String fileSubType = request.getParameter("fileSubjectType") != null ? request.getParameter("fileSubjectType") : "";
			String fileSubject = request.getParameter("fileSubject") != null ? request.getParameter("fileSubject") : "";
			String initiationDate = request.getParameter("initiationDate") != null ? request.getParameter("initiationDate") : "";
			log.info("fileSubject in initae note action: "+fileSubject);
			log.info("fileReference in initae note action: "+fileRefNumb);
			log.info("fileSubjectType in initae note action: "+fileSubType);
			
			request.getSession().setAttribute("fileReferenceSK",fileReferenceSK);
			
			// The coordinationItemsFileSK parameter is passed as ciSK to look up the stored file
			// record.
			HashMap<String, String> param = new HashMap<String, String>();
	        param.put("ciSK", fileReferenceSK);
	        ArrayList<Object> isMovementEntered = QueryManager.executeQuery("FetchFileDetails", param);
			// When the lookup finds a row, columns 0, 1 and 2 of the first row replace the
			// reference number, subject and subject type from the request. With no row, the
			// request values are kept.
			if(isMovementEntered!=null && isMovementEntered.size()>0){
	        	ArrayList<String> names = (ArrayList<String>)isMovementEntered.get(0);
	        	fileRefNumb = names.get(0);
	        	fileSubject = names.get(1);
	        	fileSubType = names.get(2);
	        }
			if(command.equals("Open"))
				request.getSession().setAttribute("mode","addMode");
			else
				request.getSession().setAttribute("mode","viewMode");
			
			request.getSession().setAttribute("fileReference",fileRefNumb);
			log.info("fileReference="+fileRefNumb);
			
			request.getSession().setAttribute("fileSubject",fileSubject);
			log.info("fileSubject="+fileSubject);
			
			request.getSession().setAttribute("fileSubjectType",fileSubType);
			log.info("fileSubjectType="+fileSubType);
			
			request.getSession().setAttribute("initiationDate",initiationDate);
			log.info("initiationDate="+initiationDate);
			
			// Only in view mode are the existing current and the names of files already attached
			// to its note loaded, and they are stored as noteValue and oldFiles for the save step.
			if(command.equals("viewInitiateNote")){
				ArrayList noteValue = FileMovementService.getInstance().fetchCurrent(Utilities.convertToLong(codItemSK));
				String movementEntity = "NOTE_FILES";
				// The current's SK is first mapped to its note, and the attached files are then
				// looked up by that note's SK under the NOTE_FILES entity.
				ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(FileMovementService.getInstance().getNoteFromCurrent(Utilities.convertToLong(codItemSK)).getCoordinationItemsSK().toString(), movementEntity);
				ArrayList filesList = LPOHelper.getAttachedFileNames(filesInfoList);
				(request.getSession()).setAttribute("oldFiles", filesList);
				(request.getSession()).setAttribute("noteValue", noteValue);
			}
			
			forwardPath = "success";
			
		}else if (command.equals("attachRefFileForNote")) {
			// The attach and outward-attach branches always forward to success, even when the file
			// was rejected; a rejected note reference file is reported through the fileException
			// request attribute instead.
			attachNoteReferenceFile(request, initiateNoteForm);
			return "success";
		} else if (command.equals("downloadNoteRefFile")) {
			// The download branches stream the file themselves and leave forwardPath null.
			downloadNoteReferenceFile(request, response, initiateNoteForm);
		} else if (command.equals("outwardAttachForNote")) {
			attachOutwardFile(request, initiateNoteForm);
			return "success";
		} else if (command.equals("outwardDownload")) {
			downloadOutwardFile(request, response, initiateNoteForm);
		} else if (command.equals("Save")||command.equals("saveInitiateNote")) {
			forwardPath = saveInitateNote(request, initiateNoteForm, userProfile);
		} else if (command.equals("search")) {
			forwardPath = searchInitiateNote(initiateNoteForm);
		} else if (command.equals("clear")) {
			(request.getSession()).removeAttribute("OutwardFileObjectsList");
			(request.getSession()).removeAttribute("OutwardFileNamesList");
			(request.getSession()).removeAttribute("NoteReferenceFileNamesList");
			(request.getSession()).removeAttribute("NoteReferenceFileObjectsList");
			// Clearing removes both the outward and the note reference session lists before the
			// form fields are reset, but it leaves oldFiles in place.
			InitiateNoteHelper.clearFormFields(initiateNoteForm);
			forwardPath = "success";
		} else if (command.equals("headerName")) {
			fetchHeaderName(request, response, initiateNoteForm, userProfile);
		}
		else if (command.equals("fetchEmployees")) {
			// The section lookup excludes nothing itself; the logged-in person's SK is passed so
			// the section service can filter relative to that person.
			Long sectionSK = Utilities.convertToLong(request.getParameter("sectionSK"));

			String personSK = request.getParameter("personSK");
			String reportingPersons = request.getParameter("reportingPersons");
			fetchEmployees(Utilities.convertToLong(userProfile.getPrsSK()), sectionSK, response, personSK, reportingPersons);
			return null;
		} else if (command.equals("fetchAllEmployees")) {
			Long sectionSK = Utilities.convertToLong(request.getParameter("sectionSK"));
			// Zero is passed as the logged-in person SK, which takes the same non-reporting path
			// with no particular person.
			fetchEmployees( new Long(0),sectionSK, response,null,null);
			return null;
		} else if (command.equals("fetchSections")) {
			Long departmentSK = Utilities.convertToLong(request.getParameter("departmentSK"));

			String personSK = request.getParameter("personSK");
			String reportingPersons = request.getParameter("reportingPersons");
			fetchSection(departmentSK, response, personSK, reportingPersons);
			return null;
		} else if (command.equals("fetchDepartmentEmployees")) {
			Long departmentSK = Utilities.convertToLong(request.getParameter("departmentSK"));

			String personSK = request.getParameter("personSK");
			String reportingPersons = request.getParameter("reportingPersons");
			fetchEmployees(departmentSK, response, personSK, reportingPersons);
			return null;
		} 
		else if ("checkEmployeeLeave".equals(command)) {
			// The XML answer is built from the leave count for this person alone, whatever their
			// department.
			Long personSK = Utilities.convertToLong(request.getParameter("personSK"));

			isEmployeeOnLeave(personSK, response);
			return null;
		} 
		else if ("fetchAllEmployeeList".equals(command)) {
			fetchEmployees(response);
			return null;
		} 

		return forwardPath;
	}

	/**
	 * Stores the current and its note in one service call, then uploads the note reference files
	 * held in the session. It always returns success and reports the outcome through the Message
	 * request attribute.
	 */
	private String saveInitateNote(HttpServletRequest request, InitiateNoteForm initiateNoteForm, UserProfile userProfile) throws Exception {
		ArrayList<FormFile> noteRefFileObjectslist = null;
		ArrayList<String> noteRefFileNameslist = null;

		try {
			String command = Utilities.isNull(request.getParameter("Cmd")) ? initiateNoteForm.getCommand() : request.getParameter("Cmd");
			// The resolved command is written back to the form, so the domain conversion sees the
			// same command that chose this branch.
			initiateNoteForm.setCommand(command);

			ArrayList<CoordinationItem> coordinationItemlist = new ArrayList<CoordinationItem>();

			log.info("initiateNoteForm.getCoordinationItemSK()  "+initiateNoteForm.getCoordinationItemSK());
			
			
			String codItemSK = request.getParameter("coordinationItemSK") != null ? request.getParameter("coordinationItemSK") : "";
			// A coordination item SK in the form takes priority, and the request parameter is used
			// only when the form field is empty.
			if(Utilities.isNull(initiateNoteForm.getCoordinationItemSK()))
				initiateNoteForm.setCoordinationItemSK(codItemSK);

			CoordinationItem initiateCurrentCoordinationItem = InitiateNoteHelper.toDomainObject(initiateNoteForm, userProfile);
			
			// When a current SK is known, its note's SK is copied into the form before the note
			// item is built. For a new note this step is skipped and the field keeps whatever
			// value it already had.
			if(!Utilities.isNull(initiateNoteForm.getCoordinationItemSK()))
				if(FileMovementService.getInstance().getNoteFromCurrent(Utilities.convertToLong(initiateNoteForm.getCoordinationItemSK())).getCoordinationItemsSK() != null )
					initiateNoteForm.setCoordinationItemNoteSK(FileMovementService.getInstance().getNoteFromCurrent(Utilities.convertToLong(initiateNoteForm.getCoordinationItemSK())).getCoordinationItemsSK().toString());
			CoordinationItem noteCoordinationItem = InitiateNoteHelper.toDomainObjectForNote(initiateNoteForm, userProfile);

			// Order matters here: index 0 must be the current and index 1 the note, because the
			// lines below and the service's result are read by those positions.
			coordinationItemlist.add(initiateCurrentCoordinationItem);
			coordinationItemlist.add(noteCoordinationItem);

			noteRefFileNameslist = (ArrayList<String>) request.getSession().getAttribute("NoteReferenceFileNamesList");
			noteRefFileObjectslist = (ArrayList<FormFile>) request.getSession().getAttribute("NoteReferenceFileObjectsList");

			// Entries that the user marked for deletion are removed using the same list objects
			// that are then attached to the note and uploaded. This step must therefore come
			// before the file names are set on the note item.
			InitiateNoteHelper.removeAttachmentsFromList(initiateNoteForm, request.getParameterValues("deleteStatusForNoteRefFiles"), (ArrayList) noteRefFileNameslist, (ArrayList) noteRefFileObjectslist);

			String companyId = userProfile.getCompanyID();
			String loginID = userProfile.getUserName();
			// A company ID that is not numeric throws here, and the catch below turns that into
			// the failure message.
			Long companySK = new Long(companyId);

			coordinationItemlist.get(1).setNotesSKList(noteRefFileNameslist);
			coordinationItemlist.get(1).setLoggedInPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));

			coordinationItemlist = InitiateNoteService.getInstance().saveInitiateNote(coordinationItemlist, loginID, companySK);
			
			// The service's returned list is read again at index 1 to get the SKs assigned to the
			// stored note files, and these become the upload keys.
			ArrayList notesSKList = coordinationItemlist.get(1).getNotesSKList();

			ArrayList oldFiles = (ArrayList) request.getSession().getAttribute("oldFiles");
			InitiateNoteHelper.removeAttachmentsFromOldList(request.getParameterValues("deleteStatusForOldFiles"), oldFiles);
			// This runs only when the request marked old files for deletion, so a save with no
			// deletions leaves the session oldFiles list untouched.
			if(request.getParameterValues("deleteStatusForOldFiles")!=null)
				removeDeletedFilesFromSession(request.getParameterValues("deleteStatusForOldFiles"),request.getSession());

			// j counts only the non-null file objects, so each one is paired with the next SK in
			// order. For example, objects [A, null, B] use SK entries 0 and 1.
			int j = 0;
			if (noteRefFileObjectslist != null && noteRefFileObjectslist.size() > 0) {
				for (int i = 0; i < noteRefFileObjectslist.size(); i++) {
					if (noteRefFileObjectslist.get(i) != null) {
						String folderPath = initiateNoteForm.getFolderPathForNote();
						// The folder path is fetched once and cached on the form, so files after
						// the first reuse it.
						if (Utilities.isNull(folderPath)) {
							folderPath = InwardRegisterService.getInstance().getCurrentFolderPath("NOTE_FILES");
							initiateNoteForm.setFolderPathForNote(folderPath);
						}
						LPOHelper.uploadFile(Long.valueOf(notesSKList.get(j).toString()), noteRefFileObjectslist.get(i), folderPath);
						j++;
					}
				}
			}

			// After a successful upload the attachment lists and oldFiles are cleared, so the next
			// note starts empty. On failure the catch skips this step.
			request.getSession().removeAttribute("NoteReferenceFileObjectsList");
			request.getSession().removeAttribute("NoteReferenceFileNamesList");
			(request.getSession()).removeAttribute("oldFiles");
			// The saveInitiateNote command gets its own wording, and every other save command
			// reports an internal note being created.
			if(!(Utilities.isNull(command)) && command.equalsIgnoreCase("saveInitiateNote"))
				request.setAttribute("Message", "Initiate Note saved successfully.");
			else
				request.setAttribute("Message", "Internal note created successfully.");

		} catch (Exception exp) {
			// The exception is swallowed after it is printed, so execute never sees a save failure
			// and the session attachment lists stay as they were.
			exp.printStackTrace();
			request.setAttribute("Message", "Unable to perform the transaction.");
		}

		return "success";
	}
	
	/**
	 * This method is used to remove the deleted files from the session 
	 * @param indexstrings
	 * @param session
	 * @throws Exception
	 */
	private void removeDeletedFilesFromSession(String indexstrings[], HttpSession session) throws Exception {
		// The indexes refer to positions in the list as it stood before any removal.
		ArrayList oldFiles = (ArrayList) session.getAttribute("oldFiles");
		int index;
		for (int i = 0; i < indexstrings.length; i++) {
			index = Integer.parseInt(indexstrings[i]);
			// Each earlier removal shifts the later items left, so i is subtracted. For example,
			// indexes 1 and 3 remove position 1 and then position 2, which held the original item
			// 3; this works only when the indexes arrive in ascending order.
			oldFiles.remove(index - i);
		}
		session.setAttribute("oldFiles", oldFiles);
	}

	/**
	 * The search probe carries only the coordination item SK taken from the form, and the matching
	 * items are copied back into the same form.
	 */
	private String searchInitiateNote(InitiateNoteForm initiateNoteForm) throws Exception {
		CoordinationItem coordinationItemTO = new CoordinationItem();
        coordinationItemTO.setCoordinationItemsSK(Utilities.convertToLong(initiateNoteForm.getCoordinationItemSK()));
        ArrayList<CoordinationItem> coordinationItem = InitiateNoteService.getInstance().searchInitiateNote(coordinationItemTO);
		InitiateNoteHelper.toFormBean(initiateNoteForm,coordinationItem);
		
		return "success";
	}

	/**
	 * Looks up the logged-in person's department through the assigned-currents service and stores
	 * it on the form as text. Any failure is printed and rethrown, so the Open branch stops.
	 */
	private void setDeptSK(InitiateNoteForm initiateNoteForm, UserProfile userProfile) throws Exception {
		try {
			Long deptSK = AssignedCurrentsService.getInstance().fetchDeptSK(Utilities.convertToLong(userProfile.getPrsSK()));

			initiateNoteForm.setUserDeptSK(String.valueOf(deptSK));
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * The uploaded file and its name are appended to two parallel session lists at the same
	 * position, and downloadOutwardFile relies on that matching index.
	 */
	private void attachOutwardFile(HttpServletRequest request, InitiateNoteForm initiateNoteForm) throws Exception {
		HttpSession session = request.getSession();

		FormFile outwardFile = initiateNoteForm.getUploadedFile();
		// An invalid file throws here before either list changes. Unlike the note reference
		// attach, the exception is not caught, so execute handles it.
		isValidFile(outwardFile);

		
		ArrayList<FormFile> fileslist = (session.getAttribute("OutwardFileObjectsList") == null) ? new ArrayList<FormFile>() : (ArrayList<FormFile>) session.getAttribute("OutwardFileObjectsList");
		fileslist.add(outwardFile);
		session.setAttribute("OutwardFileObjectsList", fileslist);

		
		ArrayList<String> downloadfilesnameslist = (session.getAttribute("OutwardFileNamesList") == null) ? new ArrayList<String>() : (ArrayList<String>) session.getAttribute("OutwardFileNamesList");
		downloadfilesnameslist.add(outwardFile.getFileName());
		session.setAttribute("OutwardFileNamesList", downloadfilesnameslist);
	}

	/**
	 * Like attachOutwardFile, but for note reference files, and it also saves the typed
	 * description and action fields so the page can show them again after the upload round trip.
	 */
	private void attachNoteReferenceFile(HttpServletRequest request, InitiateNoteForm initiateNoteForm) throws Exception {
		HttpSession session = request.getSession();
		FormFile refFile = initiateNoteForm.getNoteFile();

		try {
			isValidFile(refFile);
		}catch(Exception exp) {
			// Only the two validation messages from isValidFile are shown on the page, and any
			// other exception propagates to execute.
			if(exp.getMessage().equals("Please select a file.")) {
				request.setAttribute("fileException", exp.getMessage());
			}
			else if(exp.getMessage().equals(" Invalid file, please select a valid file type. ")) {
				request.setAttribute("fileException", exp.getMessage());
			}
			else
				throw exp;
			// Returning here leaves both session lists and the saved description unchanged when a
			// file is rejected.
			return;
		}
		
		ArrayList<FormFile> fileslist = (session.getAttribute("NoteReferenceFileObjectsList") == null) ? new ArrayList<FormFile>() : (ArrayList<FormFile>) session.getAttribute("NoteReferenceFileObjectsList");
		fileslist.add(refFile);
		session.setAttribute("NoteReferenceFileObjectsList", fileslist);

	
		ArrayList<String> downloadfilesnameslist = (session.getAttribute("NoteReferenceFileNamesList") == null) ? new ArrayList<String>() : (ArrayList<String>) session.getAttribute("NoteReferenceFileNamesList");
		downloadfilesnameslist.add(refFile.getFileName());
		session.setAttribute("NoteReferenceFileNamesList", downloadfilesnameslist);

		// These form values are kept in the session because the attach round trip would otherwise
		// lose what the user typed.
		session.setAttribute("noteDescription",initiateNoteForm.getDescription());//normal variables in session
		session.setAttribute("actionSK",initiateNoteForm.getActionID());
		session.setAttribute("actionDate",initiateNoteForm.getActionDate());
	}

	/**
	 * Reports failure by throwing an exception whose message the callers compare word for word, so
	 * neither message text may change on its own. It returns true only when the file passes.
	 */
	private boolean isValidFile(FormFile formFile) throws Exception {
		// A missing file and an empty upload of zero bytes are treated the same.
		if (formFile == null || formFile.getFileSize() == 0){
			throw new Exception("Please select a file.");
		}

		String mimeType = formFile.getContentType();

		// The type declared by the browser and the type the servlet context infers from the file
		// name are both checked, and either one being restricted rejects the file.
		if (CommonConstants.isRestrictedMimeType(mimeType)
				|| CommonConstants.isRestrictedMimeType(getServlet().getServletContext().getMimeType(formFile.getFileName())))
			throw new Exception(" Invalid file, please select a valid file type. ");

		return true;
	}

	/**
	 * Index i of the outward object list and of the name list refer to the same attachment. A
	 * non-numeric or out-of-range index ends in the catch below.
	 */
	private void downloadOutwardFile(HttpServletRequest request, HttpServletResponse response, InitiateNoteForm initiateNoteForm) throws Exception {
		try {
			int index = Integer.parseInt(request.getParameter("index"));

			
			ArrayList<FormFile> fileslist = (ArrayList<FormFile>) request.getSession().getAttribute("OutwardFileObjectsList");
			FormFile file = fileslist.get(index);

			// A file object still in the session is streamed from memory. A null entry stands for
			// a file already stored under the CUR_OUTWARD_FILES folder, which is read by its saved
			// name.
			if (file != null) {
				response.setHeader("Content-Disposition", "attachment; filename=\"" + file.getFileName() + "\"");
				// The extension keeps its dot: "memo.pdf" gives ".pdf", and a name with no dot
				// gives an empty string before the content type is looked up.
				String ext = file.getFileName().lastIndexOf(".") >= 0 ? file.getFileName().substring(file.getFileName().lastIndexOf(".")) : "";
				response.setContentType(LPOHelper.getContentTypeString(ext));
				LPOHelper.flushOutput(response, file.getInputStream());
			} else {
				initiateNoteForm.setFolderPathForOutward(InwardRegisterService.getInstance().getCurrentFolderPath("CUR_OUTWARD_FILES"));
				String folderPath = initiateNoteForm.getFolderPathForOutward();
				String fileNameOnly = (String) ((ArrayList) request.getSession().getAttribute("OutwardFileNamesList")).get(index);
				String fileName = LPOHelper.getFileNameWithFullPath(folderPath, fileNameOnly);
				LPOHelper.downloadFile(response, fileNameOnly, fileName);
			}
		} catch (Exception exp) {
			exp.printStackTrace();
			// Failures are only reported through the Message request attribute, and the command
			// branch still returns a null forward.
			request.setAttribute("Message", "Unable to download the file.");
		}

	}

	/**
	 * Mirrors downloadOutwardFile over the note reference lists, and a null object entry is
	 * resolved under the NOTE_FILES folder.
	 */
	private void downloadNoteReferenceFile(HttpServletRequest request, HttpServletResponse response, InitiateNoteForm initiateNoteForm) throws Exception {
		try {
			int index = Integer.parseInt(request.getParameter("index"));

			
			ArrayList<FormFile> fileslist = (ArrayList<FormFile>) request.getSession().getAttribute("NoteReferenceFileObjectsList");
			FormFile file = fileslist.get(index);

			if (file != null) {
				response.setHeader("Content-Disposition", "attachment; filename=\"" + file.getFileName() + "\"");
				String ext = file.getFileName().lastIndexOf(".") >= 0 ? file.getFileName().substring(file.getFileName().lastIndexOf(".")) : "";
				response.setContentType(LPOHelper.getContentTypeString(ext));
				LPOHelper.flushOutput(response, file.getInputStream());
			} else {
				initiateNoteForm.setFolderPathForNote(InwardRegisterService.getInstance().getCurrentFolderPath("NOTE_FILES"));
				String folderPath = initiateNoteForm.getFolderPathForNote();
				String fileNameOnly = (String) ((ArrayList) request.getSession().getAttribute("NoteReferenceFileNamesList")).get(index);
				String fileName = LPOHelper.getFileNameWithFullPath(folderPath, fileNameOnly);
				LPOHelper.downloadFile(response, fileNameOnly, fileName);
			}
		} catch (Exception exp) {
			exp.printStackTrace();
			request.setAttribute("Message", "Unable to download the file.");
		}
	}
	
	/**
	 * Works out the note's default recipient for the current user and stores the messages and
	 * flags the page shows: PRS_NAME, LEAVE_STATUS, DESIGNATION, departmentSK and NO_HOD.
	 */
	private void checkAccessbility(HttpServletRequest request,UserProfile userProfile ) throws Exception {
		(request.getSession()).removeAttribute("NO_HOD");
		String desgName= null;
		String name="";
		Long deptSK=null;
		// The role check returns a map keyed by a boolean. A true key carries the designation to
		// use, and for those users name stays empty.
		HashMap<Boolean,String> map=FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());      
		
			if(map.containsKey(true))
			{
				desgName=map.get(true);

			}
			else
			{
				// For any other role, the designation is fixed, the recipient's name comes from
				// the approve-assignment service, and the department comes from the person details
				// query.
				desgName="FILE_MOVE_SECTION";
				name=ApproveAssignmentService.getInstance().getReciverName(userProfile.getPrsSK(),userProfile.getDepartmentSK());
				deptSK=fetchRecevierDepartment(Utilities.convertToLong(userProfile.getPrsSK()));
			}
			HashMap param = new HashMap();
			param.put("personSK", Utilities.convertToLong(userProfile.getPrsSK()));
			// An empty name, including every case where the true key was found, skips the leave
			// checks and asks the user to pick an employee, setting NO_HOD.
			if(!(Utilities.isNull(name)))
			{
				// 0 = available, 999999 = on permission/duty, other positive values = on leave
				Integer onLeave = InitiateNoteService.getInstance().isEmployeeOnLeave(Utilities.convertToLong(userProfile.getPrsSK()),Utilities.convertToLong(userProfile.getDepartmentSK()));
				// onLeave values between 0 and 999999 mean leave: for example 3 falls in the
				// middle branch, which looks up the end date.
				if(onLeave==0)
				{
					(request.getSession()).setAttribute("PRS_NAME", "This note/file will be sent to " + name + ".");
					(request.getSession()).setAttribute("LEAVE_STATUS", "False");
				}
				else if(onLeave>0 && onLeave<999999){
					Long reportingSK=null;
					HashMap map1 = new HashMap();

					map1.put("personSK", Utilities.convertToLong(userProfile.getPrsSK()));
					map1.put("orgsSK", Utilities.convertToLong(userProfile.getDepartmentSK()));
					// When several rows come back, the loop keeps only the value in column 3 of
					// the last row as the reporting person.
					ArrayList reporting = QueryManager.executeQuery("deptHeadDetails", map1);
	            	for (int j = 0; j < reporting.size(); j++) {
	                    ArrayList recs =(ArrayList) reporting.get(j);
	                    reportingSK=Utilities.convertToLong(((String)recs.get(3)));
	            	}
	            	param.clear();
	            	param.put("personSK", reportingSK);
	            	// The leave end date is read from the first row, so this branch expects the
	            	// query to return at least one row for that reporting person.
	            	ArrayList leavDate=QueryManager.executeQuery("FetchLeaveEndDateForEmployee", param);
	            	ArrayList leaveEnddt=(ArrayList)leavDate.get(0);
	            	String tillDete= Utilities.getDateFromTimestamp(Utilities.getTimeStamp(leaveEnddt.get(0).toString()));

					(request.getSession()).setAttribute("PRS_NAME", "This note/file will be sent to " + name + ", however please make a note that he/she is on leave till " +tillDete+"." );
					(request.getSession()).setAttribute("LEAVE_STATUS", "True");

				}
				else if(onLeave==999999){
					(request.getSession()).setAttribute("PRS_NAME", "This note/file will be sent to " + name + ", however please make a note that he/she is on permission/onduty." );
					(request.getSession()).setAttribute("LEAVE_STATUS", "OnDuty");

				}
				(request.getSession()).setAttribute("DESIGNATION",desgName  );
				// A missing department is stored as "0" rather than null, so the page always has a
				// value.
				if(deptSK!=null)
					(request.getSession()).setAttribute("departmentSK",deptSK.toString());
				else
					(request.getSession()).setAttribute("departmentSK","0");
				}
			else{			
				(request.getSession()).setAttribute("PRS_NAME","Please select an Employee."  );
				(request.getSession()).setAttribute("NO_HOD","True");

			}
				
		
	}
	
	/**
	 * Returns the value in column 1 of the first PersonDetailsSQL row as a Long, or null when no
	 * row matches.
	 */
	private Long fetchRecevierDepartment(Long personSK) throws Exception{
		
		HashMap param = new HashMap();
		Long deptSK=null;
		param.put("personSK",personSK);
		ArrayList details=QueryManager.executeQuery("PersonDetailsSQL", param);
		if(details!=null && details.size()>0){
			ArrayList<String> list=(ArrayList<String>)details.get(0);
			deptSK=Utilities.convertToLong(list.get(1));
		}
		
		
		return deptSK;
		
	}
	
	/**
	 * Writes the reporting person's name for the given organisation as XML.
	 */
	private void fetchHeaderName(HttpServletRequest request, HttpServletResponse response, InitiateNoteForm initateNoteForm, UserProfile userProfile) throws Exception {
		log.info("Inside fetchHeaderName method");
		
        String orgSK = request.getParameter("orgsk");
        log.info("orgSK in Action Class "+orgSK);
        String mdDept = request.getParameter("mdDept");
		String name=InitiateNoteService.getInstance().getReportingPersonName(orgSK, mdDept);
		// The service's placeholder text for having no reporting person also sets NO_HOD in the
		// session, matching what checkAccessbility does.
		if(!Utilities.isNull(name) && name.equalsIgnoreCase("Please select an Employee."))
			(request.getSession()).setAttribute("NO_HOD","True");
		
		log.info(XMLGenerationUtil.toXML(name));
		setResponseXML(response,XMLGenerationUtil.toXML(name) );

	}
	
	/**
	 * A null reportingPersons is treated as "false". Any other value, even "true" or a typo, uses
	 * the reporting-person query keyed on the section and the given employee.
	 */
	private void fetchEmployees(Long loggedinPersonSK, Long sectionSK, HttpServletResponse response, String personSK, String reportingPersons) throws Exception {
		String responseXML = null;
		HashMap param = new HashMap();

		if (reportingPersons == null)
			reportingPersons = "false";

		if (reportingPersons.equals("false")) {
			ArrayList employees = AssignedSectionService.getInstance().fetchEmployees(loggedinPersonSK, sectionSK);

			responseXML = XMLGenerationUtil.toXML(employees);
		} else {

			param.put("sectionSK", sectionSK);
			param.put("empSK", personSK);

			ArrayList employees = QueryManager.executeQuery("fetchReportingPersonEmployeeSQL", param);
			responseXML = XMLGenerationUtil.toXML(employees);
		}

		setResponseXML(response, responseXML);
	}

	/**
	 * Returns all employees of one department as XML, found through InwardDepartmentEmployeeSQL
	 * with only the department SK as a parameter.
	 */
	private void fetchEmployees(Long departmentSK, HttpServletResponse response, String personSK, String reportingPersons) throws Exception {
		HashMap param = new HashMap();
		String responseXML = null;

		param.put("departmentSK", departmentSK);

		ArrayList employees = QueryManager.executeQuery("InwardDepartmentEmployeeSQL", param);
		responseXML = XMLGenerationUtil.toXML(employees);
		setResponseXML(response, responseXML);
	}

	/**
	 * Runs the active-employee query with an empty parameter map and writes every returned row as
	 * XML.
	 */
	private void fetchEmployees(HttpServletResponse response) throws Exception {
		HashMap param = new HashMap();
		String responseXML = null;

		ArrayList employees = QueryManager.executeQuery("ActiveEmployeeFecthSQL", param);
		responseXML = XMLGenerationUtil.toXML(employees);
		setResponseXML(response, responseXML);
	}

	/**
	 * Uses the same reportingPersons rule as fetchEmployees: only null or exactly "false" selects
	 * the plain department section list.
	 */
	public void fetchSection(Long departmentSK, HttpServletResponse response, String personSK, String reportingPersons) throws Exception {
		HashMap param = new HashMap();
		String responseXML = null;

		if (reportingPersons == null)
			reportingPersons = "false";

		if (reportingPersons.equals("false")) {
			param.put("departmentSK", departmentSK);

			ArrayList sections = QueryManager.executeQuery("InwardSectionSQL", param);
			responseXML = XMLGenerationUtil.toXML(sections);
		} else {

			param.put("departmentSK", departmentSK);
			param.put("empSK", personSK);

			ArrayList sections = QueryManager.executeQuery("fetchReportingPersonSectionSQL", param);
			responseXML = XMLGenerationUtil.toXML(sections);
		}
		setResponseXML(response, responseXML);
	}	
	/**
	 * Reads the first column of the first row of the leave count query and answers with
	 * LeaveStatus text in the form status:detail.
	 */
	private void isEmployeeOnLeave(Long personSK, HttpServletResponse response) throws Exception {

		String responseXML = null;
		HashMap param = new HashMap();
		param.put("personSK", personSK);
		ArrayList files = QueryManager.executeQuery("FetchLeaveCountForEmployee", param);

		ArrayList<String> pendingFiles = new ArrayList<String>();
		ArrayList<String> leaveEnddt=new ArrayList<String>();
		ArrayList leavDate=new  ArrayList();
		if(files!=null && files.size()>0){
			pendingFiles = (ArrayList<String>) files.get(0);
			System.out.println("pendingFiles.get(0)"+pendingFiles.get(0));

			// A count from 1 to 999997 means on leave, and the end date is added. Above 999998
			// means on duty. Zero, negatives and exactly 999998 fall through to False.
			if(Utilities.convertToLong(pendingFiles.get(0)).compareTo(new Long(0))>0 && Utilities.convertToLong(pendingFiles.get(0)).compareTo(new Long(999998))<0){
				leavDate=QueryManager.executeQuery("FetchLeaveEndDateForEmployee", param);
				leaveEnddt=(ArrayList)leavDate.get(0);

				String tillDete= Utilities.getDateFromTimestamp(Utilities.getTimeStamp(leaveEnddt.get(0).toString()));

				responseXML =  "<LeaveStatus>True:"+tillDete+"</LeaveStatus>";
			}
			else if(Utilities.convertToLong(pendingFiles.get(0)).compareTo(new Long(999998))>0){
				
				responseXML =  "<LeaveStatus>OnDuty:"+0+"</LeaveStatus>";

			}
			else
			responseXML =  "<LeaveStatus>False:"+0+"</LeaveStatus>";
		}
		else
			responseXML =  "<LeaveStatus>False:"+0+"</LeaveStatus>";
		

		// Every path sets responseXML before this point, so the response always contains a
		// LeaveStatus element.
		setResponseXML(response, responseXML);

	}
	
}
