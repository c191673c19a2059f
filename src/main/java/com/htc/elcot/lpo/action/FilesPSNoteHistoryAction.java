/*
 * Struts action that dispatches on the "Cmd" request parameter to load note histories for a single
 * current or for a whole file reference, to collect attachment name lists, and to stream one
 * attachment back to the browser. execute reads the command, processCommand picks a handler and a
 * forward name, and each handler fills NoteHistoryForm and request or session attributes for the
 * view. The session carries state between requests: DESIGNATION and DepartmentSK from the "Open"
 * command, and the noteSK, NoteHistoryList, FileMovementNoteRefFilesList and InwardFilesList
 * lists. fetchFileMovementNoteDetails only pages through lists that
 * fetchFileMovementSystemHistoryDetails and fetchTapals stored earlier, so it needs an earlier
 * request to have loaded them.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.NoteHistoryForm;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.helper.NoteHistoryHelper;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.elcot.lpo.service.NoteHistoryService;
import com.htc.elcot.lpo.vo.NoteHistoryVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Holds no per-user fields; apart from the static logger, all per-user state lives in the form
 * bean and the HttpSession.
 */
public class FilesPSNoteHistoryAction extends BaseAction {
	
	 private static final Logger log = Logger.getInstance(FilesPSNoteHistoryAction.class);

	/**
	 * Errors thrown by any handler do not escape; ExceptionHandler.prepareException turns them
	 * into the returned forward. When Cmd is absent or blank, no handler runs and forwardPath
	 * stays null before it is passed to findForward.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
               HttpServletRequest request, HttpServletResponse response)throws Exception {
		
		String forwardPath = null;
		try {
			NoteHistoryForm noteHistoryForm = (NoteHistoryForm) form;
			// A Cmd that Utilities.isNull rejects becomes "", so the check below skips dispatch
			// for it.
			String command = Utilities.isNull(request.getParameter("Cmd")) ? "" : request.getParameter("Cmd");
			if(!Utilities.isNull(command)) {
				forwardPath = processCommand(noteHistoryForm, request, response, command);
			}
		}
		catch(Exception exception) {
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}
	
	
	/**
	 * Needs a "userProfile" session attribute and throws if it is missing, before any command
	 * runs. Commands match exactly and case-sensitively, and an unknown command returns null.
	 * Every branch except "download" records the command on the form, so the view can tell which
	 * mode produced the page.
	 */
	private String processCommand(NoteHistoryForm noteHistoryForm, HttpServletRequest request, HttpServletResponse response, String command) throws Exception  {
		String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		if(userProfile == null) {
			throw new Exception("User profile is null");
		}
		if("Open".equals(command)) {
			// Both attributes are cleared first because checkAccessbility always sets DESIGNATION
			// but sets DepartmentSK for only two designations. Without this, an earlier
			// DepartmentSK could survive into a session whose designation sets none.
			request.getSession().removeAttribute("DESIGNATION");
			request.getSession().removeAttribute("DepartmentSK");
			checkAccessbility(request, userProfile);
			forwardPath = "success";
			noteHistoryForm.setCommand(command);
		}
		else if("noteDetails".equals(command)) {
			fetchNoteDetails(noteHistoryForm, request);
			forwardPath = "success";
			noteHistoryForm.setCommand(command);
		}
		else if("download".equals(command)) {
			// No forward is set because the file is written straight to the response.
			downloadFile(request, response);
		}
		else if("currentDetails".equals(command)) {
			fetchNoteInwardFiles(noteHistoryForm, request);
			forwardPath = "success";
			noteHistoryForm.setCommand(command);
		} else if("generateReport".equals(command)){
			fetchCurrentCount(request,userProfile);
			// This is the one command that forwards to "generateReport" instead of "success".
			forwardPath = "generateReport";
			noteHistoryForm.setCommand(command);
		}
		else if("fetchNoteHistory".equals(command)){
			// These three session lists are dropped before reloading so the page cannot show
			// attachments of a previously viewed file; "fetchAllCurrentWithNotesHistory" below
			// reloads without clearing them.
			request.getSession().removeAttribute("InwardFilesList");
			request.getSession().removeAttribute("NoteHistoryList");
			request.getSession().removeAttribute("FileMovementNoteRefFilesList");
			fetchAllCurrentAndNoteDetails(noteHistoryForm,request,userProfile);
			forwardPath = "success";
			noteHistoryForm.setCommand(command);
		}
		else if("fetchFileMovementNoteDetails".equals(command)) {
			fetchFileMovementNoteDetails(request, noteHistoryForm);
			forwardPath = "success";
			noteHistoryForm.setCommand(command);
		}
		else if("fetchAllCurrentWithNotesHistory".equals(command)) {
			fetchAllCurrentAndNoteDetails(noteHistoryForm,request,userProfile);
			forwardPath = "success";
			noteHistoryForm.setCommand(command);
		}
		
		return forwardPath;
	}
	
	/**
	 * 
	 * @param noteHistoryForm
	 * @param request
	 * @throws Exception
	 */
	private void fetchNoteDetails(NoteHistoryForm noteHistoryForm, HttpServletRequest request) throws Exception {
		
		// Reads currentNumberSK and defaults offset to "0", navigationType to "PageWise" and
		// btnNavigate to "First". It asks NoteHistoryService for one page of notes, copies the
		// result into the form, then loads the attachment lists. A non-numeric offset makes
		// Integer.parseInt throw, and execute handles that error.
		String currentSK = request.getParameter("currentNumberSK");
		String offSet = !Utilities.isNull(noteHistoryForm.getOffSet()) ? noteHistoryForm.getOffSet() : "0";
		String navigationType = !Utilities.isNull( request.getParameter("navigationType")) ? request.getParameter("navigationType") : "PageWise";
		String navigation = !Utilities.isNull( request.getParameter("btnNavigate")) ? request.getParameter("btnNavigate") : "First";
		// Cleared before the helper runs so a lastThread flag left on the form by an earlier
		// request does not carry over unless the helper sets it again.
		noteHistoryForm.setLastThread(false);
		NoteHistoryVO noteHistoryVO = NoteHistoryService.getInstance().fetchNoteDetails(Utilities.convertToLong(currentSK), Integer.parseInt(offSet),navigationType,navigation);
		NoteHistoryHelper.toFormBean(noteHistoryForm, noteHistoryVO,navigationType);
		noteHistoryForm.setNavigationType(navigationType);
		// Must run after toFormBean, because fetchFilesList decides what to load from the
		// coordinationItemSK, noteSK and threadSK that the helper put on the form.
		fetchFilesList(noteHistoryForm,request,noteHistoryVO);
	}
	
	/**
	 * 
	 * @param request
	 * @param userProfile
	 * @throws Exception 
	 */
	private void fetchCurrentCount(HttpServletRequest request,UserProfile userProfile) throws Exception{
		// fileReferenceSK is required, and Long.parseLong throws NumberFormatException when it is
		// absent. The if only assigns the size, so an empty result leaves CurrentCount at 0 and
		// three rows give CurrentCount 3.
		int currentCount = 0;
		Long fileReferenceSK = Long.parseLong(request.getParameter("fileReferenceSK"));
		ArrayList currentList = NoteHistoryService.getInstance().fetchCurrentCount(fileReferenceSK);
		if(currentList.size() > 0){
			currentCount = currentList.size();
		}
		request.setAttribute("CurrentCount",currentCount);
		request.setAttribute("currentList",currentList);
	}
	
	/**
	 * 
	 * @param noteHistoryForm
	 * @param request
	 * @param userProfile
	 * @throws Exception
	 */
	private void fetchAllCurrentAndNoteDetails(NoteHistoryForm noteHistoryForm,
			HttpServletRequest request, UserProfile userProfile)throws Exception {
		// For a file reference, fills the form header from the first reference row, lists the
		// file's currents, and builds one entry per current: a list of [note reference files per
		// thread item, inward attachment names, NoteHistoryVO]. It stores the entries on the form
		// and the form in the session. RuntimeExceptions are printed and rethrown, and checked
		// exceptions propagate unchanged.
		try{
			ArrayList currentSKList = new ArrayList();
			ArrayList currentWithNotesList = new ArrayList();
			HashMap<String, Long> fileReferenceSKParam = new HashMap<String, Long>();
			ArrayList<ArrayList> refFilesList = null;
			ArrayList noteThreadRefList = null;
			// A missing fileReferenceSK becomes 0, and the queries still run with that value.
			Long fileReferenceSK = Long.parseLong(!Utilities.isNull(request.getParameter("fileReferenceSK")) ? request.getParameter("fileReferenceSK") : "0");
			Long currentSK = 0L;
			int limit = 0;
			fileReferenceSKParam.put("coordinationItemSK",fileReferenceSK);
			ArrayList fileReferenceList = QueryManager.executeQuery("FileReferenceDetailsForIntiateNote", fileReferenceSKParam);
			if(fileReferenceList != null && !fileReferenceList.isEmpty()) {
			// Only the first row is read, and its columns 1 to 4 are cast to String; column 0 is
			// not used here.
			ArrayList fileReferenceRowList = (ArrayList)fileReferenceList.get(0);
		
		    String fileReference = !Utilities.isNull((String)fileReferenceRowList.get(1)) ? (String)fileReferenceRowList.get(1) : "";
		    String fileSubject = !Utilities.isNull((String)fileReferenceRowList.get(2)) ? (String)fileReferenceRowList.get(2) : "";
		    String subjectType = !Utilities.isNull((String)fileReferenceRowList.get(3)) ? (String)fileReferenceRowList.get(3) : "";
		    String initiationDate = !Utilities.isNull((String)fileReferenceRowList.get(4)) ? (String)fileReferenceRowList.get(4) : "";
		    
		    String presentlyWithValue = !Utilities.isNull(request.getParameter("presentlyWithValue")) ?
   					request.getParameter("presentlyWithValue") : "";
   					System.out.println("presentlyWithValue====" +presentlyWithValue);

   			NoteHistoryHelper.toFormBeanForIniateNote(noteHistoryForm,fileReference,fileSubject,subjectType,initiationDate,fileReferenceSK,presentlyWithValue);
			}
			
			
			String lookUp = !Utilities.isNull(request.getParameter("fromLookUp")) ? request.getParameter("fromLookUp") : "";
			// An absent navigationType becomes "", which matches neither branch below, so limit
			// stays 0 and is passed to the query unchanged.
			noteHistoryForm.setNavigationType(!Utilities.isNull( request.getParameter("navigationType")) ? request.getParameter("navigationType") : "");
			 // "PageWise" fetches at most one current and keeps the raw fileReferenceSK string on
			 // the form. "All" uses 10000000 as an effectively unbounded row limit.
			 if(noteHistoryForm.getNavigationType().equals("PageWise")){
					limit = 1;
					noteHistoryForm.setCoordinationItemsFileSK(request.getParameter("fileReferenceSK"));
			 	}else if(noteHistoryForm.getNavigationType().equals("All")){
			 		limit = 10000000;
			 }
			 
			 HashMap<String, Long> noteQueryParams = new HashMap<String, Long>();
			 noteQueryParams.put("FileReferenceSK",fileReferenceSK);
			 // Only the exact string "TRUE" selects the lookup path. That path queries one
			 // specified current via the extra CurrentSK parameter, and it is the only place
			 // currentSK is set before the loop.
			 if(!lookUp.equals("TRUE")){
				 log.info("<---------limit : " +limit);
				currentSKList = QueryManager.executeQuery("FetchCurrentSKForFile", noteQueryParams,0,limit);
			} else {
				currentSK = !Utilities.isNull(request.getParameter("currentSK"))? Utilities.convertToLong(request.getParameter("currentSK")).longValue(): 0L;
				noteQueryParams.put("CurrentSK",currentSK);
				currentSKList = QueryManager.executeQuery("FetchCurrentForFile", noteQueryParams,0,limit);
			}
		log.info("<========"+"currentSKList size : " +currentSKList.size());
		 log.info("<========"+"currentSK : " +currentSK);
		 log.info("<========"+"fileRefSK : " +fileReferenceSK);
			// && binds tighter than ||, so this reads as "rows found, or a lookup currentSK was
			// given". In lookup mode with no rows, the loop runs zero times and the form's list is
			// replaced with an empty one. When neither holds, the form's existing list is left
			// untouched.
			if (!currentSKList.isEmpty() && currentSKList.size() > 0 || currentSK.longValue() != 0){
			for (int currentIndex = 0; currentIndex < currentSKList.size(); currentIndex++) {
				log.info("<======Inside for"+"currentSK : " +currentSK);
					ArrayList list = (ArrayList)currentSKList.get(currentIndex);
					// Each row holds the current's SK in column 0 (blank becomes 0), the letter
					// reference in column 1 and the current number in column 2.
					currentSK= Long.parseLong(!Utilities.isNull((String)list.get(0)) ? (String)list.get(0)
							: "0");
					
					String letterReference  = (String)list.get(1);
					String currentNumber = (String)list.get(2);
					
					// Each row gets a fresh list. refFilesList is reset to null, so a current with
					// no thread items carries null in slot 0 rather than the previous current's
					// files.
					noteThreadRefList = new ArrayList();
					// reference files belong to this current only
					refFilesList = null;
				
				NoteHistoryVO noteHistoryVO = new NoteHistoryVO();
				// A row whose SK is 0 skips all loading but still appends its empty list at the
				// end of the loop, so list positions keep matching row positions. For example, SKs
				// 15, blank, 22 give [entry, [], entry].
				if (currentSK.longValue() != 0) {
					noteHistoryVO = NoteHistoryService.getInstance().fetchNoteHistory(currentSK);
				
					noteHistoryVO.setCurrentSK(currentSK);
					noteHistoryVO.setCurrentNumber(currentNumber);
					noteHistoryVO.setLetterReferenceNumber(letterReference);
					
					log.info("<-------"+"currentNumber : " +currentIndex+" : "+currentNumber);
					log.info("<-------"+"getCurrentSK : " +currentIndex+" : "+noteHistoryVO.getCurrentSK());
					log.info("<-------"+"getCurrentNumber : " +currentIndex+" : "+noteHistoryVO.getCurrentNumber());
					log.info("<-------"+"getLetterRef : " +currentIndex+" : "+ noteHistoryVO.getLetterReferenceNumber());
				
					ArrayList inwardRegisterList = InwardRegisterService.getInstance().getAttachedFilesDetails(currentSK.toString(),"CUR_INW_REGISTER");
					ArrayList tapalsFileNamesList = LPOHelper.getAttachedFileNames(inwardRegisterList);
				
					// Thread item 0 contributes its NOTE_FILES attachments and every later item
					// its THREAD_FILES attachments, so refFilesList index i matches thread item i.
					// Three thread items give three inner lists.
					if(noteHistoryVO.getThreadDetails().size() > 0) {
						refFilesList = new ArrayList<ArrayList>();
						CoordinationItem coordinationItem = null;
						coordinationItem = noteHistoryVO.getThreadDetails().get(0);
						fetchFileMovementNoteRefFiles(request,coordinationItem.getCoordinationItemsSK().toString(),refFilesList);
						// The session noteSK is taken only from the first current's first thread
						// item.
						if(currentIndex == 0){
							request.getSession().setAttribute("noteSK",String.valueOf(coordinationItem.getCoordinationItemsSK()));
						}
						for(int i=1; i<noteHistoryVO.getThreadDetails().size();i++){
							coordinationItem = noteHistoryVO.getThreadDetails().get(i);
						    fetchFileMovementContinueNoteRefFiles(request,coordinationItem.getCoordinationItemsSK().toString(),refFilesList);
						}
					}
			    
					// Consumers read the entry by position (0 reference files, 1 inward names, 2
					// VO), so this order must not change.
					noteThreadRefList.add(refFilesList);
					noteThreadRefList.add(tapalsFileNamesList);
					noteThreadRefList.add(noteHistoryVO);
				}
			
				currentWithNotesList.add(noteThreadRefList);
				
			}
			log.info("<====="+"currentWithNotesMap size : " +currentWithNotesList.size());
				noteHistoryForm.setNoteHistoryList(currentWithNotesList);
			}
			
			// The form is stored in the session even when no currents were found.
			request.getSession().setAttribute("noteHistoryForm", noteHistoryForm);
		}catch(RuntimeException e){
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 
	 * @param noteHistoryForm
	 * @param request
	 * @throws Exception 
	 */
	private void fetchFilesList(
			NoteHistoryForm noteHistoryForm, HttpServletRequest request,NoteHistoryVO noteHistoryVO) throws Exception {
		// Inward attachments load only when the form has a coordinationItemSK. Outward, note and
		// thread attachments load only when it has a noteSK. Errors are printed and rethrown.
		try {
			if(!Utilities.isNull(noteHistoryForm.getCoordinationItemSK())) {
				fetchNoteInwardFiles(noteHistoryForm, request);
			}
			if(!Utilities.isNull(noteHistoryForm.getNoteSK())) {
				fetchNoteOutwardFiles(noteHistoryForm, request);
				fetchNoteRefFiles(noteHistoryForm, request);
				fetchThreadRefFiles(noteHistoryForm, request);
			}
		}
		catch(Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
		
	}

	/**
	 * 
	 * @param noteHistoryForm
	 * @param request
	 * @throws Exception 
	 */
	private void fetchNoteInwardFiles(NoteHistoryForm noteHistoryForm, HttpServletRequest request) throws Exception {
		// Lists CUR_INW_REGISTER attachments for the currentNumberSK request parameter, not a form
		// value. The request attribute is set only when names exist, so the view must cope with it
		// being absent. The "currentDetails" command also calls this directly.
		ArrayList fileNamesList = null;
		try {
			String notesEntity 		=	"CUR_INW_REGISTER";
			String coordinationItemsSK = request.getParameter("currentNumberSK");
			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK,notesEntity);
			fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			if(fileNamesList!=null && fileNamesList.size()>0){
				request.setAttribute("InwardFilesList", fileNamesList);
			}
		}	
		catch(Exception exception)
		{
			exception.printStackTrace();
			throw exception;
		}
		
	}

	/**
	 * 
	 * @param noteHistoryForm
	 * @param request
	 * @throws Exception 
	 */
	private void fetchNoteOutwardFiles(NoteHistoryForm noteHistoryForm,
			HttpServletRequest request) throws Exception {
		// Same pattern as the inward lookup, but for CUR_OUTWARD_FILES, published as
		// OutwardFilesList only when non-empty.
		ArrayList fileNamesList = null;
		try {
			String notesEntity		=	"CUR_OUTWARD_FILES";
			String coordinationItemsSK = request.getParameter("currentNumberSK");
			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK,notesEntity);
			fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			if(fileNamesList!=null && fileNamesList.size()>0){
				request.setAttribute("OutwardFilesList", fileNamesList);
			}
			
				
		}catch(Exception exception)
		{
			exception.printStackTrace();
			throw exception;
		}
		
	}

	/**
	 * 
	 * @param noteHistoryForm
	 * @param request
	 * @throws Exception 
	 */
	private void fetchNoteRefFiles(NoteHistoryForm noteHistoryForm,
			HttpServletRequest request) throws Exception {
		// Lists NOTE_FILES attached to the form's noteSK, repeating the caller's noteSK guard so
		// it also holds when called on its own.
		ArrayList fileNamesList = null;
		try {
			if(!Utilities.isNull(noteHistoryForm.getNoteSK()) && !noteHistoryForm.getNoteSK().equals("")) {
				String notesEntity 		=	"NOTE_FILES";
				String noteSK = noteHistoryForm.getNoteSK();
				ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(noteSK,notesEntity);
				fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
				if(fileNamesList!=null && fileNamesList.size()>0){
					request.setAttribute("NoteRefFilesList", fileNamesList);
				}
			}	
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			throw exception;
		}
		
	}

	/**
	 * 
	 * @param noteHistoryForm
	 * @param request
	 * @throws Exception 
	 */
	private void fetchThreadRefFiles(NoteHistoryForm noteHistoryForm,
			HttpServletRequest request) throws Exception {
		// For navigationType "All", each thread item on the form gets its own attribute keyed by
		// its SK; item 42 becomes "ThreadRefFilesList_42". Any other type loads only the form's
		// threadSK into "ThreadRefFilesList". Empty results set no attribute.
		String notesEntity 		=	"THREAD_FILES";
		String threadSK = "";
		try {
			if(noteHistoryForm.getNavigationType() !=null && noteHistoryForm.getNavigationType().equals("All")){
				ArrayList<CoordinationItem> threadsList = noteHistoryForm.getThreadList();
				if(!Utilities.isNull(noteHistoryForm.getNoteSK()) && threadsList!=null) {
					for(int i=0;i<threadsList.size();i++){
						CoordinationItem coordinationItem = threadsList.get(i);
						threadSK = String.valueOf(coordinationItem.getCoordinationItemsSK());
						ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(threadSK,notesEntity);
						ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
						if(fileNamesList!=null && fileNamesList.size()>0) {
							request.setAttribute("ThreadRefFilesList_"+coordinationItem.getCoordinationItemsSK(), fileNamesList);
						}
					}
				}
			}else{	
			if(!Utilities.isNull(noteHistoryForm.getNoteSK()) && !Utilities.isNull(noteHistoryForm.getThreadSK()) ) {
				ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(noteHistoryForm.getThreadSK(),notesEntity);
				ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
				if(fileNamesList!=null && fileNamesList.size()>0) {
					request.setAttribute("ThreadRefFilesList", fileNamesList);
				}
			}	
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			throw ex;
		}
	}
	
	/**
	 * Resolves the storage folder for entityType, joins the requested filename onto it, rejects a
	 * name whose resolved path falls outside that folder, then lets LPOHelper stream the file. The
	 * folder check runs only when a path was built; for example, "../x" would resolve above the
	 * folder and be refused.
	 */
	private void downloadFile(HttpServletRequest request, HttpServletResponse response)  throws Exception {
		try {
				String fileName = request.getParameter("filename");
				String entityType = request.getParameter("entityType");
				String parentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath(entityType);
				String fileNamePath = LPOHelper.getFileNameWithFullPath(parentFolderPath, fileName);
				if(fileNamePath != null && !isInsideFolder(parentFolderPath, fileNamePath)) {
					throw new Exception("Invalid file name");
				}
				LPOHelper.downloadFile(response,fileName,fileNamePath);	
		}catch(Exception e){
			
			e.printStackTrace(); 
			throw e;
		}
	}
	
	/**
	 * Both paths are canonicalised, so ".." segments and links are resolved before comparing. The
	 * trailing separator stops a sibling such as "/data/files2/a" from matching base
	 * "/data/files". A null folder becomes "", which resolves to the working directory.
	 */
	private static boolean isInsideFolder(String folderPath, String filePath) throws IOException {
		String basePath = new File(folderPath == null ? "" : folderPath).getCanonicalPath();
		if(!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		String targetPath = new File(filePath).getCanonicalPath();
		return targetPath.startsWith(basePath);
	}
	
	/**
	 * 
	 * @param request
	 * @param userProfile
	 * @throws Exception
	 */
	private void checkAccessbility(HttpServletRequest request,
			UserProfile userProfile) throws Exception {
		// FileMovementService returns a map; a true key means the role has a designation, which is
		// used as is, and anything else falls back to FILE_MOVE_SECTION. DepartmentSK comes from
		// prsSK for FILE_MOVE_SECTION and from departmentSK for LPO_FORWARD_TO; other designations
		// leave it unset.
		String designation  =null;
		try {
			HashMap<Boolean,String> isAvaliable = FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());
			if(isAvaliable.containsKey(true)) {
				designation = isAvaliable.get(true);
			} else {
				designation = "FILE_MOVE_SECTION";
			}
			request.getSession().setAttribute("DESIGNATION",designation);
			if("FILE_MOVE_SECTION".equals(designation)) {
				request.getSession().setAttribute("DepartmentSK",String.valueOf(userProfile.getPrsSK()));	
			} else if("LPO_FORWARD_TO".equals(designation)) {
				request.getSession().setAttribute("DepartmentSK",String.valueOf(userProfile.getDepartmentSK()));
			}
		}
		catch(Exception e) {
			e.printStackTrace();
			throw e;
		}
		
	}
	
	/**
	 * 
	 * @param request
	 * @param userProfile
	 * @throws Exception
	 */
	private void fetchNoteCount(HttpServletRequest request,UserProfile userProfile) throws Exception{
		// currentSK is required; a missing or non-numeric value makes Long.parseLong throw before
		// the service is called.
		Long currentSK = Long.parseLong(request.getParameter("currentSK"));
		int noteCount = NoteHistoryService.getInstance().fetchNoteCount(currentSK);
		request.setAttribute("NoteCount",noteCount);
	}
	
	/**
	 * Loads the form header like fetchAllCurrentAndNoteDetails, then picks a single current: the
	 * first row returned for the file, or in lookup mode the currentSK, letterReference and
	 * currentNumber taken from the request. It then loads that current's history into the session.
	 * Missing SK parameters default to 0.
	 */
	private void fetchFileMovementSystemHistory(NoteHistoryForm noteHistoryForm,
			HttpServletRequest request, UserProfile userProfile)throws Exception {

		try {
			Long currentSK = Long.parseLong(!Utilities.isNull(request.getParameter("currentSK")) ? request.getParameter("currentSK") : "0");
			Long fileReferenceSK = Long.parseLong(!Utilities.isNull(request.getParameter("fileReferenceSK")) ? request.getParameter("fileReferenceSK") : "0");
			  String presentlyWithValue = !Utilities.isNull(request.getParameter("presentlyWithValue")) ?
	   					request.getParameter("presentlyWithValue") : "";
	   					System.out.println("presentlyWithValue====" +presentlyWithValue);
		    HashMap<String, Long> fileReferenceParam = new HashMap<String, Long>();
			fileReferenceParam.put("coordinationItemSK",fileReferenceSK);
			ArrayList fileReferenceList = QueryManager.executeQuery("FileReferenceDetailsForIntiateNote", fileReferenceParam);
			if(fileReferenceList != null && !fileReferenceList.isEmpty() && fileReferenceList.size() > 0){
				
				
				log.info("inside fileReferenceList%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
				ArrayList list = (ArrayList)fileReferenceList.get(0);
					log.info("list="  +list);
			    String fileReference = !Utilities.isNull((String)list.get(1)) ? (String)list.get(1) : "";
			    String fileSubject = !Utilities.isNull((String)list.get(2)) ? (String)list.get(2) : "";
			    String subjectType = !Utilities.isNull((String)list.get(3)) ? (String)list.get(3) : "";
			    String initiationDate = !Utilities.isNull((String)list.get(4)) ? (String)list.get(4) : "";
			
	           NoteHistoryHelper.toFormBeanForIniateNote(noteHistoryForm,fileReference,fileSubject,subjectType,initiationDate,fileReferenceSK,presentlyWithValue);
	      
			}
			String lookUp = !Utilities.isNull(request.getParameter("fromLookUp")) ? request.getParameter("fromLookUp") : "";
			ArrayList<ArrayList> refFilesList = new ArrayList<ArrayList>(); 
			if(!lookUp.equals("TRUE")){
				HashMap<String, Long> noteQueryParams = new HashMap<String, Long>(); 
			    noteQueryParams.put("FileReferenceSK",fileReferenceSK);
				// Offset 0 and limit 1 fetch at most one current.
				ArrayList currentSKList = QueryManager.executeQuery("FetchCurrentSKForFile", noteQueryParams,0,1);
				if (!currentSKList.isEmpty() && currentSKList.size() > 0) {
						ArrayList list = (ArrayList)currentSKList.get(0);
						currentSK= Long.parseLong(!Utilities.isNull((String)list.get(0)) ? (String)list.get(0)
								: "0");
						
						String letterReference  = (String)list.get(1);
						String currentNumber = (String)list.get(2);
						if (currentSK.longValue() != 0) {
							fetchFileMovementSystemHistoryDetails(noteHistoryForm,request,currentSK,refFilesList,letterReference,currentNumber,fileReferenceSK);
						}
				}
			} else {
				// The lookup path uses only request values and does nothing when currentSK is 0.
				if (currentSK.longValue() != 0) {
					String letterReference = !Utilities.isNull(request.getParameter("letterReference")) ? request.getParameter("letterReference") : "";
					String currentNumber = !Utilities.isNull(request.getParameter("currentNumber")) ?  request.getParameter("currentNumber") : "";
					fetchFileMovementSystemHistoryDetails(noteHistoryForm,request,currentSK,refFilesList,letterReference,currentNumber,fileReferenceSK);
				}
			}
		}catch(RuntimeException e){
			e.printStackTrace(); 
			throw e;
		}
		
	}
	
	/**
	 * Loads the current's history and, when it has thread items, its inward attachments and the
	 * attachments of each thread item in order. The first item's SK becomes the noteSK on both the
	 * form and the session. NoteHistoryList and FileMovementNoteRefFilesList are stored even when
	 * empty. InwardFilesList is read back from the session, so when fetchTapals stored nothing it
	 * may still hold a list from an earlier request.
	 */
	private void fetchFileMovementSystemHistoryDetails(NoteHistoryForm noteHistoryForm,
		HttpServletRequest request, Long currentSK,ArrayList<ArrayList> refFilesList,String letterReference,String currentNumber,Long fileReferenceSK)throws Exception{
			try {
				NoteHistoryVO noteHistoryVO = NoteHistoryService.getInstance().fetchFileMovementNoteHistory(currentSK);
				if(noteHistoryVO.getThreadDetails().size() > 0) {
					  CoordinationItem coordinationItem = null;
					  coordinationItem = noteHistoryVO.getThreadDetails().get(0);
					  fetchTapals(request,currentSK.toString());
					  fetchFileMovementNoteRefFiles(request,coordinationItem.getCoordinationItemsSK().toString(),refFilesList);
					  noteHistoryForm.setNoteSK(""+coordinationItem.getCoordinationItemsSK());
					  request.getSession().setAttribute("noteSK",String.valueOf(coordinationItem.getCoordinationItemsSK()));
					    for(int i=1; i<noteHistoryVO.getThreadDetails().size();i++){
					    		coordinationItem = noteHistoryVO.getThreadDetails().get(i);
							    fetchFileMovementContinueNoteRefFiles(request,coordinationItem.getCoordinationItemsSK().toString(),refFilesList);
					    }
				}
				request.getSession().setAttribute("NoteHistoryList",noteHistoryVO.getThreadDetails());
				request.getSession().setAttribute("FileMovementNoteRefFilesList",refFilesList);
				NoteHistoryHelper.toFormBeanForFileMovementHistory(noteHistoryForm,noteHistoryVO.getThreadDetails(),refFilesList,(ArrayList)request.getSession().getAttribute("InwardFilesList"),letterReference,currentNumber,fileReferenceSK,currentSK);
			}catch(Exception e){
				e.printStackTrace(); 
				throw e;
			}
	}
	
	/**
	 * Writes to the session rather than the request so later navigation requests can still read
	 * the names; nothing is stored when there are none.
	 */
	private void fetchTapals(HttpServletRequest request, String coordinationItemsSK)throws Exception{
		ArrayList fileNamesList = null;
		String notesEntity = "CUR_INW_REGISTER";
		try {
			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK,notesEntity);
			fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			if(fileNamesList!=null && fileNamesList.size()>0){
				 request.getSession().setAttribute("InwardFilesList",fileNamesList);
			}
		}	catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Appends the result even when it is empty or null, so refFilesList positions keep matching
	 * thread item positions.
	 */
	private void fetchFileMovementNoteRefFiles(HttpServletRequest request, String coordinationItemsSK,ArrayList<ArrayList> refFilesList) throws Exception {
		ArrayList fileNamesList = null;
		try {
			String notesEntity 		=	"NOTE_FILES";
			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK,notesEntity);
			fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			refFilesList.add(fileNamesList);
		}	
		catch(Exception exception)
		{
			exception.printStackTrace();
			throw exception;
		}
		
	}
	
	/**
	 * Same as the note variant but for THREAD_FILES, and without a catch, so errors propagate
	 * without being printed here.
	 */
	private void fetchFileMovementContinueNoteRefFiles(HttpServletRequest request, String coordinationItemsSK,ArrayList<ArrayList> refFilesList)  throws Exception {
		String notesEntity 		=	"THREAD_FILES";
		ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK,notesEntity);
		ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
		refFilesList.add(fileNamesList);
	}
	
	/**
	 * Runs no queries. It moves to the note chosen by btnNavigate (default "First") within the
	 * session lists stored earlier; if those attributes are absent, the helper receives nulls.
	 */
	private void fetchFileMovementNoteDetails(HttpServletRequest request, NoteHistoryForm noteHistoryForm)throws Exception {
		  String btnNavigation = !Utilities.isNull( request.getParameter("btnNavigate")) ? request.getParameter("btnNavigate") : "First";
			NoteHistoryHelper.toFormBeanForFileMovementHistoryForNavigation(noteHistoryForm,(ArrayList) request.getSession().getAttribute("NoteHistoryList") ,(ArrayList) request.getSession().getAttribute("FileMovementNoteRefFilesList"),(ArrayList)request.getSession().getAttribute("InwardFilesList"),btnNavigation);
	}
	
}
