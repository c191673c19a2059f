/*
 * Struts action that serves note-history screens. execute reads the Cmd parameter, and
 * processCommand first requires a "userProfile" session attribute, then sends the request to a
 * fetch, download or access routine and picks a "success" or "generateReport" forward. The fetch
 * routines call NoteHistoryService and InwardRegisterService, turn attachment details into
 * file-name lists through LPOHelper, and publish them as request or session attributes for the
 * view. The session carries state between requests: fetchFileMovementSystemHistoryDetails stores
 * NoteHistoryList, FileMovementNoteRefFilesList and InwardFilesList, and
 * fetchFileMovementNoteDetails later reads those same attributes to page through them. Downloads
 * resolve the requested name against an entity folder and reject names that land outside it.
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

public class NoteHistoryAction extends BaseAction {
	private static final Logger log = Logger.getInstance(NoteHistoryAction.class);

	public NoteHistoryAction() {
	}

	/**
	 * When Cmd is absent or empty, dispatch is skipped, forwardPath stays null and findForward is
	 * called with null. Any exception from dispatch is turned into a forward by
	 * ExceptionHandler.prepareException, which is returned instead of the normal one.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		try {
			NoteHistoryForm noteHistoryForm = (NoteHistoryForm) form;
			String command = Utilities.isNull(request.getParameter("Cmd")) ? "": request.getParameter("Cmd");
			if (!Utilities.isNull(command)) {
				forwardPath = processCommand(noteHistoryForm, request, response, command);
			}
		}
		catch (Exception exception) {
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * Commands are matched exactly and case-sensitively. An unrecognised command, like "download",
	 * returns a null forward. Every branch that renders a page also records the command on the
	 * form. A missing session profile throws here, before any command runs, and execute converts
	 * that into the exception forward.
	 */
	private String processCommand(NoteHistoryForm noteHistoryForm,HttpServletRequest request, HttpServletResponse response, String command) throws Exception {
		String forwardPath = null;
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		if(userProfile==null) {
			throw new Exception("User profile is null");
		} else if ("Open".equals(command)) {
			// Both attributes are removed before checkAccessbility recomputes them. A designation
			// other than FILE_MOVE_SECTION or LPO_FORWARD_TO sets no DepartmentSK, so without this
			// removal an earlier value would survive into the new session state.
			request.getSession().removeAttribute("DESIGNATION");
			request.getSession().removeAttribute("DepartmentSK");
			checkAccessbility(request, userProfile);
			forwardPath="success";
			noteHistoryForm.setCommand(command);
			
		} else if ("noteDetails".equals(command)) {
			fetchNoteDetails(noteHistoryForm, request);
			forwardPath="success";
			noteHistoryForm.setCommand(command);
			
		} else if ("download".equals(command)) {
			// The file is written straight to the response, so no forward is chosen and the method
			// returns null for this command.
			downloadFile(request, response);
			
		} else if ("currentDetails".equals(command)) {
			fetchNoteInwardFiles(noteHistoryForm, request);
			forwardPath="success";
			noteHistoryForm.setCommand(command);
		} else if ("generateReport".equals(command)) {
			// fetchCurrentCount parses the fileReferenceSK parameter with Long.parseLong, so a
			// missing or non-numeric value throws and the exception forward is used.
			fetchCurrentCount(request, userProfile);
			forwardPath="generateReport";
			noteHistoryForm.setCommand(command);
		
		} else if ("fetchNoteHistory".equals(command)) {
			// These lists are left in the session by the file-movement history lookup.
			// fetchAllCurrentAndNoteDetails does not refill them, so clearing them stops values
			// from an earlier file reaching the view.
			request.getSession().removeAttribute("InwardFilesList");
			request.getSession().removeAttribute("NoteHistoryList");
			request.getSession().removeAttribute("FileMovementNoteRefFilesList");
			fetchAllCurrentAndNoteDetails(noteHistoryForm, request, userProfile);
			forwardPath="success";
			noteHistoryForm.setCommand(command);
			
		} else if ("fetchFileMovementNoteDetails".equals(command)) {
			fetchFileMovementNoteDetails(request, noteHistoryForm);
			forwardPath="success";
			noteHistoryForm.setCommand(command);
		
		} else if ("fetchAllCurrentWithNotesHistory".equals(command)) {
			// Same rebuild as fetchNoteHistory, except that the file-movement lists already in the
			// session are kept.
			fetchAllCurrentAndNoteDetails(noteHistoryForm, request, userProfile);
			forwardPath="success";
			noteHistoryForm.setCommand(command);
		} 

		return forwardPath;
	}

	/**
	 * Missing inputs default to offset 0, navigation type PageWise and button First. The offset
	 * comes from the form and goes through Integer.parseInt, so a non-numeric value throws. The
	 * last-thread flag is reset before the helper fills the form, so it ends false unless
	 * toFormBean sets it.
	 */
	private void fetchNoteDetails(NoteHistoryForm noteHistoryForm, HttpServletRequest request)  throws Exception{
		String currentSK = request.getParameter("currentNumberSK");
		String offSet = !Utilities.isNull(noteHistoryForm.getOffSet()) ? noteHistoryForm.getOffSet() : "0";
		String navigationType = !Utilities.isNull(request.getParameter("navigationType")) ? request.getParameter("navigationType") : "PageWise";
		String navigation = !Utilities.isNull(request.getParameter("btnNavigate")) ? request.getParameter("btnNavigate") : "First";
		noteHistoryForm.setLastThread(false);
		NoteHistoryVO noteHistoryVO = NoteHistoryService.getInstance().fetchNoteDetails(Utilities.convertToLong(currentSK), Integer.parseInt(offSet), navigationType, navigation);
		NoteHistoryHelper.toFormBean(noteHistoryForm, noteHistoryVO, navigationType);
		noteHistoryForm.setNavigationType(navigationType);
		// File lists are fetched only after toFormBean, because fetchFilesList decides what to
		// load from the coordinationItemSK and noteSK values the helper has just written to the
		// form.
		fetchFilesList(noteHistoryForm, request, noteHistoryVO);
	}

	private void fetchFilesList(NoteHistoryForm noteHistoryForm, HttpServletRequest request, NoteHistoryVO noteHistoryVO)  throws Exception{
		try {
			// The form's coordinationItemSK only decides whether inward files are loaded.
			// fetchNoteInwardFiles itself looks them up with the currentNumberSK request
			// parameter.
			if(!Utilities.isNull(noteHistoryForm.getCoordinationItemSK())) 
			fetchNoteInwardFiles(noteHistoryForm, request);
			// Outward, note and thread files are loaded only once the form identifies a note.
			// Outward files are still keyed by currentNumberSK, not by the note.
			if(!Utilities.isNull(noteHistoryForm.getNoteSK())) {
				fetchNoteOutwardFiles(noteHistoryForm, request);
				fetchNoteRefFiles(noteHistoryForm, request);
			
				fetchThreadRefFiles(noteHistoryForm, request);
			}
		} catch(Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}

	/**
	 * Looks up CUR_INW_REGISTER attachments for the currentNumberSK request parameter.
	 * InwardFilesList is set as a request attribute only when at least one name comes back, so "no
	 * files" reaches the view as an absent attribute. The currentDetails command calls this
	 * directly, without a note lookup.
	 */
	private void fetchNoteInwardFiles(NoteHistoryForm noteHistoryForm,HttpServletRequest request)  throws Exception{
		ArrayList fileNamesList=null;		
		try{
			String notesEntity = "CUR_INW_REGISTER";
			String coordinationItemsSK = request.getParameter("currentNumberSK");
			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK, notesEntity);
			fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			if(fileNamesList!=null && fileNamesList.size()>0){
				request.setAttribute("InwardFilesList",fileNamesList);
			}
		} catch(Exception exception){
			exception.printStackTrace();
			throw exception;
		}

	}

	/**
	 * Same lookup under the CUR_OUTWARD_FILES entity, still keyed by currentNumberSK. The result
	 * is published as OutwardFilesList, and only when it is non-empty.
	 */
	private void fetchNoteOutwardFiles(NoteHistoryForm noteHistoryForm,HttpServletRequest request)  throws Exception{
		ArrayList fileNamesList=null;		
		try{
			String notesEntity = "CUR_OUTWARD_FILES";
			String coordinationItemsSK = request.getParameter("currentNumberSK");
			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK, notesEntity);
			fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			if(fileNamesList!=null && fileNamesList.size()>0){
				request.setAttribute("OutwardFilesList",fileNamesList);
			}
		} catch(Exception exception){
			exception.printStackTrace();
			throw exception;
		}

	}

	/**
	 * Unlike the inward and outward lookups, this one is keyed by the form's noteSK and reads
	 * NOTE_FILES. It sets NoteRefFilesList only when names are found.
	 */
	private void fetchNoteRefFiles(NoteHistoryForm noteHistoryForm,HttpServletRequest request)  throws Exception{
		ArrayList fileNamesList=null;		
		try{
			if(!Utilities.isNull(noteHistoryForm.getNoteSK()) && !noteHistoryForm.getNoteSK().equals("")){
				String notesEntity = "NOTE_FILES";
				String noteSK = noteHistoryForm.getNoteSK();
				ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(noteSK, notesEntity);
				fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
				if(fileNamesList!=null && fileNamesList.size()>0) {
					request.setAttribute("NoteRefFilesList",fileNamesList);
				}

			}
		} catch(Exception exception){
			exception.printStackTrace();
			throw exception;
		}

	}

	/**
	 * In All mode, each thread in the form's thread list gets its own attribute named with its
	 * key; for example, thread 42 yields ThreadRefFilesList_42. In any other mode, only the form's
	 * single threadSK is looked up, and the result goes to ThreadRefFilesList. Either way an
	 * attribute is set only when names exist.
	 */
	private void fetchThreadRefFiles(NoteHistoryForm noteHistoryForm,HttpServletRequest request)  throws Exception{
		String notesEntity = "THREAD_FILES";
		String threadSK = "";
		try{
			if(noteHistoryForm.getNavigationType()!=null && noteHistoryForm.getNavigationType().equals("All"))
			{
				ArrayList <CoordinationItem> threadsList = noteHistoryForm.getThreadList();
				if(!Utilities.isNull(noteHistoryForm.getNoteSK()) && threadsList != null) {
					for(int i=0;i<threadsList.size();i++){
						CoordinationItem coordinationItem = threadsList.get(i);
						threadSK = String.valueOf(coordinationItem.getCoordinationItemsSK());
						ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(threadSK, notesEntity);
						ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
						if(fileNamesList!=null && fileNamesList.size()>0){
							request.setAttribute("ThreadRefFilesList_"+coordinationItem.getCoordinationItemsSK(), fileNamesList);
						}
					}
				}
			}
			else if(!Utilities.isNull(noteHistoryForm.getNoteSK()) && !Utilities.isNull(noteHistoryForm.getThreadSK())) {
				ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(noteHistoryForm.getThreadSK(), notesEntity);
				ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
				if(fileNamesList!=null && fileNamesList.size()>0) {
					request.setAttribute("ThreadRefFilesList", fileNamesList);
				}
			}
		} catch(Exception ex){ 
			ex.printStackTrace();
			throw ex; 
		}
	}

	/**
	 * The parent folder depends on the entityType parameter through the service. The name is
	 * checked against that folder with isInsideFolder before LPOHelper builds the full path and
	 * streams the file.
	 */
	private void downloadFile(HttpServletRequest request, HttpServletResponse response)  throws Exception{
		try {
			String fileName = request.getParameter("filename");
			String entityType = request.getParameter("entityType");
			String parentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath(entityType);
			if (fileName != null && !isInsideFolder(parentFolderPath, fileName)) {
				throw new Exception("Invalid file name");
			}
			String fileNamePath = LPOHelper.getFileNameWithFullPath(parentFolderPath, fileName);
			LPOHelper.downloadFile(response, fileName, fileNamePath);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Both paths are made canonical, which resolves "." and ".." segments, before the prefix test.
	 * For example, with base /data/cur and name ../other/x.pdf, the target becomes
	 * /data/other/x.pdf, which does not start with /data/cur/, so the result is false. A null
	 * folder is treated as the empty path. getCanonicalFile can throw IOException, which reaches
	 * the caller.
	 */
	private static boolean isInsideFolder(String folderPath, String fileName) throws IOException {
		File baseDir = new File(folderPath == null ? "" : folderPath).getCanonicalFile();
		File target = new File(baseDir, fileName).getCanonicalFile();
		String basePath = baseDir.getPath();
		// A separator is appended so that a sibling such as /data/current/x cannot pass for base
		// /data/cur. A base such as the root, which already ends in a separator, is not doubled. A
		// name resolving to the folder itself fails, because its path lacks the trailing
		// separator.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return target.getPath().startsWith(prefix);
	}

	/**
	 * isAdministrator returns a map keyed by Boolean. A true key supplies the designation, and its
	 * absence falls back to FILE_MOVE_SECTION. DepartmentSK then holds the profile's prsSK for
	 * FILE_MOVE_SECTION or its departmentSK for LPO_FORWARD_TO. Any other designation stores
	 * DESIGNATION only.
	 */
	private void checkAccessbility(HttpServletRequest request, UserProfile userProfile)  throws Exception{
		String designation=null;
		try{
			HashMap<Boolean, String> isAvaliable= FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());
			if(isAvaliable.containsKey(true)){
				designation = isAvaliable.get(true);
			}else{
				designation= "FILE_MOVE_SECTION";
			}
			request.getSession().setAttribute("DESIGNATION", designation);
			if("FILE_MOVE_SECTION".equals(designation)){
				request.getSession().setAttribute("DepartmentSK", String.valueOf(userProfile.getPrsSK()));
			}
			else if("LPO_FORWARD_TO".equals(designation))
				request.getSession().setAttribute("DepartmentSK", String.valueOf(userProfile.getDepartmentSK()));
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Requires a numeric currentSK parameter: a missing or malformed value makes Long.parseLong
	 * throw. The service's count is exposed as the NoteCount request attribute.
	 */
	private void fetchNoteCount(HttpServletRequest request, UserProfile userProfile)  throws Exception{
		Long currentSK = Long.parseLong(request.getParameter("currentSK"));
		int noteCount=0;
		
		noteCount = NoteHistoryService.getInstance().fetchNoteCount(currentSK);
		request.setAttribute("NoteCount", noteCount);
	}
	

	/**
	 * Publishes both the rows for a file reference and their count. For example, three rows give
	 * CurrentCount 3, and an empty list leaves the count at its initial 0.
	 */
	@SuppressWarnings("rawtypes")
	private void fetchCurrentCount(HttpServletRequest request, UserProfile userProfile)  throws Exception{
		int currentCount = 0;
		Long fileReferenceSK = Long.parseLong(request.getParameter("fileReferenceSK"));
		ArrayList currentList = NoteHistoryService.getInstance().fetchCurrentCount(fileReferenceSK);
	 	if(currentList.size()>0) {
			currentCount = currentList.size();
		}
	 	request.setAttribute("CurrentCount", currentCount);
	 	request.setAttribute("currentList", currentList);
	}
	
	/**
	 * Reads the file reference row, whose columns 1 to 4 are reference, subject, subject type and
	 * initiation date, into the form header. It then loads the file's currents and, for each one,
	 * builds a three-item entry of reference files, tapal files and note history. The entries
	 * become the form's note-history list, and the form is stored in the session as
	 * noteHistoryForm.
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	private void fetchAllCurrentAndNoteDetails(NoteHistoryForm noteHistoryForm, HttpServletRequest request, UserProfile userProfile)  throws Exception{
		try{
			ArrayList currentSKList = new ArrayList();
			ArrayList currentWithNotesList = new ArrayList();
			HashMap<String, Long> fileReferenceSKParam = new HashMap<String, Long>();
			ArrayList <ArrayList> refFilesList = null;
			ArrayList noteThreadRefList=null;
			// An absent fileReferenceSK becomes 0; a present but non-numeric one throws
			// NumberFormatException.
			Long fileReferenceSK = Long.parseLong(!Utilities.isNull(request.getParameter("fileReferenceSK")) ? request.getParameter("fileReferenceSK") : "0");
			Long currentSK=0l;
			int limit=0;
			
			fileReferenceSKParam.put("coordinationItemSK", fileReferenceSK);
			ArrayList fileReferenceList = QueryManager.executeQuery("FileReferenceDetailsForIntiateNote", fileReferenceSKParam);
			if(fileReferenceList != null && fileReferenceList.size()>0){
				ArrayList fileReferenceRowList = (ArrayList)fileReferenceList.get(0);
				String fileReference = !Utilities.isNull((String)fileReferenceRowList.get(1)) ? (String)fileReferenceRowList.get(1) : "";	
				String fileSubject = !Utilities.isNull((String)fileReferenceRowList.get(2)) ? (String)fileReferenceRowList.get(2) : "";
				String subjectType = !Utilities.isNull((String)fileReferenceRowList.get(3)) ? (String)fileReferenceRowList.get(3) : "";
				String initiationDate = !Utilities.isNull((String)fileReferenceRowList.get(4)) ? (String)fileReferenceRowList.get(4) : "";
				String presentlyWithValue =!Utilities.isNull(request.getParameter("presentlyWithValue")) ? request.getParameter("presentlyWithValue") : "";
				System.out.println("presentlyWithValue===="+presentlyWithValue);
				NoteHistoryHelper.toFormBeanForIniateNote(noteHistoryForm ,fileReference, fileSubject, subjectType,  initiationDate,fileReferenceSK,presentlyWithValue);
				
				String lookUp = !Utilities.isNull(request.getParameter("fromLookUp")) ? request.getParameter("fromLookUp") : "";
				// An absent navigationType becomes the empty string, which matches neither branch
				// below and leaves limit at 0.
				noteHistoryForm.setNavigationType(!Utilities.isNull(request.getParameter("navigationType")) ? request.getParameter("navigationType") : "");
				// PageWise reads a single current, All reads effectively every current
				if(noteHistoryForm.getNavigationType().equals("PageWise")){
					// Only PageWise records the raw fileReferenceSK parameter on the form.
					limit=1;
					noteHistoryForm.setCoordinationItemsFileSK(request.getParameter("fileReferenceSK"));
				}	
				else if(noteHistoryForm.getNavigationType().equals("All")){
					limit=10000000;
				}
				
				HashMap<String, Long> noteQueryParams = new HashMap<String, Long>();
				noteQueryParams.put("FileReferenceSK", fileReferenceSK);
				// With fromLookUp TRUE, the query is narrowed to the single current named by the
				// currentSK parameter, which defaults to 0. Otherwise every current of the file is
				// read, up to limit.
				if(!lookUp.equals("TRUE")){
					log.info("<---------limit : "+limit);
					currentSKList = QueryManager.executeQuery("FetchCurrentSKForFile", noteQueryParams, 0, limit);
				}
				else{
					currentSK = !Utilities.isNull(request.getParameter("currentSK")) ? Utilities.convertToLong(request.getParameter("currentSK")) : 0 ;
					noteQueryParams.put("CurrentSK", currentSK);
					currentSKList = QueryManager.executeQuery("FetchCurrentForFile", noteQueryParams, 0, limit);
				}
				
				log.info("<========currentSKList size : "+currentSKList.size());
				log.info("<========currentSK : "+currentSK);
				log.info("<========fileRefSK : "+fileReferenceSK);
			
				// The test also passes when the query returns nothing but a lookup supplied a
				// non-zero currentSK. In that case the loop runs zero times and the form receives
				// an empty note-history list in place of its previous one.
				if((!currentSKList.isEmpty() && currentSKList.size()>0) || currentSK!=0){
				for(int currentIndex=0 ; currentIndex<currentSKList.size();currentIndex++){
					
					log.info("<======Inside for currentSK : "+currentSK);
					ArrayList list = (ArrayList)currentSKList.get(currentIndex);
					
					// Each current row holds the key in column 0, the letter reference in column 1
					// and the current number in column 2. A blank key becomes 0.
					currentSK = Long.parseLong(!Utilities.isNull((String)list.get(0)) ? (String)list.get(0) : "0");
					String letterReference = (String)list.get(1);
					String currentNumber = (String)list.get(2);
					
					// A fresh entry is built for every row so that entries never share lists.
					// refFilesList is reset to null, so a current without threads carries null in
					// the first slot.
					noteThreadRefList = new ArrayList();
					refFilesList = null;
					NoteHistoryVO noteHistoryVO = new NoteHistoryVO(); 
					// A row whose key is 0 still adds its empty entry, which keeps list positions
					// aligned with the query rows.
					if(currentSK != 0){
						noteHistoryVO = NoteHistoryService.getInstance().fetchNoteHistory(currentSK);
						noteHistoryVO.setCurrentSK(currentSK);
						noteHistoryVO.setCurrentNumber(currentNumber);
						noteHistoryVO.setLetterReferenceNumber(letterReference);
						log.info("<-------currentNumber : "+currentIndex+" : "+currentNumber);
						log.info("<-------getCurrentSK : "+currentIndex+" : "+noteHistoryVO.getCurrentSK());
						log.info("<-------getCurrentNumber : "+currentIndex+" : "+noteHistoryVO.getCurrentNumber());
						log.info("<-------getLetterRef : "+currentIndex+" : "+noteHistoryVO.getLetterReferenceNumber());
						
						ArrayList inwardRegisterList =InwardRegisterService.getInstance().getAttachedFilesDetails(currentSK.toString(), "CUR_INW_REGISTER");
						ArrayList tapalsFileNamesList = LPOHelper.getAttachedFileNames(inwardRegisterList);

						// The first thread is the note itself, so its attachments come from
						// NOTE_FILES. The rest are continuations read from THREAD_FILES.
						// refFilesList therefore lines up with the threads: three threads give
						// [note files, thread 1 files, thread 2 files].
						if(noteHistoryVO.getThreadDetails().size()>0){
							refFilesList = new ArrayList();
							CoordinationItem coordinationItem = null;
							coordinationItem = noteHistoryVO.getThreadDetails().get(0);
							fetchFileMovementNoteRefFiles(request, coordinationItem.getCoordinationItemsSK().toString(), refFilesList);
							
							// Only the first current's note key is stored in the session as
							// noteSK.
							if(currentIndex==0){
								request.getSession().setAttribute("noteSK", String.valueOf(coordinationItem.getCoordinationItemsSK()));
							}

							for(int i=1;i<noteHistoryVO.getThreadDetails().size();i++){
								coordinationItem = noteHistoryVO.getThreadDetails().get(i);
								fetchFileMovementContinueNoteRefFiles(request, coordinationItem.getCoordinationItemsSK().toString(), refFilesList);
							}
						}
						// entry layout: note/thread reference files, tapal files, note history
						noteThreadRefList.add(refFilesList);	
						noteThreadRefList.add(tapalsFileNamesList);
						noteThreadRefList.add(noteHistoryVO);	

					}
					currentWithNotesList.add(noteThreadRefList);
				}
				log.info("<=====currentWithNotesMap size : "+currentWithNotesList.size());
				noteHistoryForm.setNoteHistoryList(currentWithNotesList);
				}
			}
			// The form is stored even when the file reference query returns no row, in which case
			// it carries no rebuilt list.
			request.getSession().setAttribute("noteHistoryForm", noteHistoryForm);
		} catch(RuntimeException e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * A single-current version of the history load. Without fromLookUp, the first current of the
	 * file (limit 1) replaces any currentSK parameter. With fromLookUp TRUE, a non-zero currentSK
	 * parameter is required, and the letterReference and currentNumber parameters are used as
	 * given. In both cases a zero key means nothing further is loaded.
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	private void fetchFileMovementSystemHistory(NoteHistoryForm noteHistoryForm, HttpServletRequest request, UserProfile userProfile)  throws Exception{
		try{
			Long currentSK = Long.parseLong(!Utilities.isNull(request.getParameter("currentSK")) ? request.getParameter("currentSK") : "0");
			Long fileReferenceSK = Long.parseLong(!Utilities.isNull(request.getParameter("fileReferenceSK")) ? request.getParameter("fileReferenceSK") : "0");
			String presentlyWithValue =!Utilities.isNull(request.getParameter("presentlyWithValue")) ? request.getParameter("presentlyWithValue") : "";
			System.out.println("presentlyWithValue===="+presentlyWithValue);
			HashMap<String, Long> fileReferenceParam = new HashMap<String, Long>();
			fileReferenceParam.put("coordinationItemSK", fileReferenceSK);
			ArrayList fileReferenceList = QueryManager.executeQuery("FileReferenceDetailsForIntiateNote", fileReferenceParam);
			if(fileReferenceList != null && !fileReferenceList.isEmpty() && fileReferenceList.size() > 0) {
				log.info("inside fileReferenceList%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
				ArrayList list = (ArrayList)fileReferenceList.get(0);
				log.info("list="+list);
				String fileReference = !Utilities.isNull((String)list.get(1)) ? (String)list.get(1) : "";	
				String fileSubject = !Utilities.isNull((String)list.get(2)) ? (String)list.get(2) : "";
				String subjectType = !Utilities.isNull((String)list.get(3)) ? (String)list.get(3) : "";
				String initiationDate = !Utilities.isNull((String)list.get(4)) ? (String)list.get(4) : "";
				NoteHistoryHelper.toFormBeanForIniateNote(noteHistoryForm ,fileReference, fileSubject, subjectType,  initiationDate,fileReferenceSK,presentlyWithValue);
			
			}
			String lookUp = !Utilities.isNull(request.getParameter("fromLookUp")) ? request.getParameter("fromLookUp") : "";
			ArrayList <ArrayList> refFilesList = new ArrayList();
	
			if(!lookUp.equals("TRUE")){
				HashMap<String, Long> noteQueryParams = new HashMap<String, Long>();
				noteQueryParams.put("FileReferenceSK", fileReferenceSK);
				ArrayList currentSKList = QueryManager.executeQuery("FetchCurrentSKForFile", noteQueryParams, 0, 1);
				if(!currentSKList.isEmpty() && currentSKList.size() > 0) {
					ArrayList list = (ArrayList)currentSKList.get(0);
					currentSK = Long.parseLong(!Utilities.isNull((String)list.get(0)) ? (String)list.get(0) : "0");
					String letterReference = (String)list.get(1);
					String currentNumber = (String)list.get(2);
			
					if(currentSK != 0) {
						fetchFileMovementSystemHistoryDetails( noteHistoryForm,  request, currentSK, refFilesList, letterReference, currentNumber, fileReferenceSK);
					}
				}
			} else if(currentSK != 0) {
					String letterReference = !Utilities.isNull(request.getParameter("letterReference")) ? request.getParameter("letterReference") : "";
					String currentNumber = !Utilities.isNull(request.getParameter("currentNumber")) ? request.getParameter("currentNumber") : "";	
					fetchFileMovementSystemHistoryDetails( noteHistoryForm, request, currentSK, refFilesList, letterReference, currentNumber, fileReferenceSK);
			}
		} catch(RuntimeException e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Uses the file-movement flavour of the history service. When threads exist, it fetches tapals
	 * into the session, adds the note's files and then each continuation thread's files to
	 * refFilesList in thread order, and records the first thread's key as noteSK on both the form
	 * and the session. The thread list and reference files are stored in the session even when
	 * there are no threads, for fetchFileMovementNoteDetails to page through later.
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	private void fetchFileMovementSystemHistoryDetails(NoteHistoryForm noteHistoryForm, HttpServletRequest request, Long currentSK, ArrayList <ArrayList> refFilesList, String letterReference, String currentNumber, Long fileReferenceSK) throws Exception {
		try {
			NoteHistoryVO noteHistoryVO = NoteHistoryService.getInstance().fetchFileMovementNoteHistory(currentSK);
			if(noteHistoryVO.getThreadDetails().size() > 0){
				CoordinationItem coordinationItem = null;
				coordinationItem = noteHistoryVO.getThreadDetails().get(0);
				fetchTapals(request, currentSK.toString());

				fetchFileMovementNoteRefFiles(request, coordinationItem.getCoordinationItemsSK().toString(), refFilesList);
				noteHistoryForm.setNoteSK(""+coordinationItem.getCoordinationItemsSK());
				request.getSession().setAttribute("noteSK", String.valueOf(coordinationItem.getCoordinationItemsSK()));
				for(int i=1;i<noteHistoryVO.getThreadDetails().size();i++) {
					coordinationItem = noteHistoryVO.getThreadDetails().get(i);
					fetchFileMovementContinueNoteRefFiles(request, coordinationItem.getCoordinationItemsSK().toString(), refFilesList);
				}
			}
			request.getSession().setAttribute("NoteHistoryList", noteHistoryVO.getThreadDetails());
			request.getSession().setAttribute("FileMovementNoteRefFilesList", refFilesList);
			// The inward list comes from the session, and fetchTapals only replaces it when files
			// are found. Otherwise the helper receives whatever an earlier request left there.
			NoteHistoryHelper.toFormBeanForFileMovementHistory(noteHistoryForm, noteHistoryVO.getThreadDetails(), refFilesList, (ArrayList)request.getSession().getAttribute("InwardFilesList"), letterReference, currentNumber,fileReferenceSK, currentSK);
		} catch(Exception e) {
			e.printStackTrace();
			throw e;
		} 
	}

	/**
	 * Unlike fetchNoteInwardFiles, this stores InwardFilesList in the session rather than on the
	 * request, so it outlives the request for later paging.
	 */
	private void fetchTapals(HttpServletRequest request, String coordinationItemsSK) throws Exception  {
		ArrayList fileNamesList=null;
		String notesEntity = "CUR_INW_REGISTER";
		try {
			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK, notesEntity);
			fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			if(fileNamesList!=null && fileNamesList.size()>0){
				request.getSession().setAttribute("InwardFilesList",fileNamesList);
			}
		} catch(Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * The result is appended even when no names are found, so that each position in refFilesList
	 * stays matched to its thread.
	 */
	private void fetchFileMovementNoteRefFiles(HttpServletRequest request, String coordinationItemsSK , ArrayList<ArrayList> refFilesList)throws Exception{
		ArrayList fileNamesList=null;  
		try{
			String notesEntity = "NOTE_FILES";
			ArrayList<String> fileNamesExist = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK, notesEntity);
			fileNamesList = LPOHelper.getAttachedFileNames(fileNamesExist);
			refFilesList.add(fileNamesList);
		} catch(Exception exception){
			exception.printStackTrace();
			throw exception;
		}
	}

	/**
	 * Appends the continuation thread's files to the shared list in call order. Exceptions pass
	 * through without being printed.
	 */
	private void fetchFileMovementContinueNoteRefFiles(HttpServletRequest request, String coordinationItemsSK , ArrayList<ArrayList> refFilesList)throws Exception{
		String notesEntity = "THREAD_FILES";
		ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK, notesEntity);
		ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
		refFilesList.add(fileNamesList);
	}

	/**
	 * Needs no database access: it pages through the three lists stored in the session by the
	 * earlier history load, starting from First when no button is given. If that load never ran,
	 * the helper receives whatever those attributes hold, possibly null.
	 */
	private void fetchFileMovementNoteDetails(HttpServletRequest request, NoteHistoryForm noteHistoryForm) throws Exception{
		String btnNavigation = !Utilities.isNull(request.getParameter("btnNavigate")) ? request.getParameter("btnNavigate") : "First";
		NoteHistoryHelper.toFormBeanForFileMovementHistoryForNavigation(noteHistoryForm, (ArrayList)request.getSession().getAttribute("NoteHistoryList"), (ArrayList)request.getSession().getAttribute("FileMovementNoteRefFilesList"), (ArrayList)request.getSession().getAttribute("InwardFilesList"), btnNavigation);
	}
	
}
