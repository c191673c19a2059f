/*
 * Struts action that, on the Open command, resolves an organisation key and a person key through a
 * named query, loads that person's pending file list, and stores all three in the session before
 * forwarding to "Open". The other private methods form a chain for a note screen. fetchNoteDetails
 * fills the form from the note history and the current details, then fetchFilesList decides which
 * attachment lookups run. Each attachment lookup stores a non-empty list of file names as a
 * request attribute and prints and rethrows any exception. checkAccessbility stands apart and only
 * records a designation in the session.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.FileMovementForm;
import com.htc.elcot.lpo.helper.FileMovementHelper;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.elcot.lpo.service.NoteHistoryService;
import com.htc.elcot.lpo.service.SearchService;
import com.htc.elcot.lpo.vo.NoteHistoryVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FilePSAction extends BaseAction
{
	static final Logger log = Logger.getInstance(FilePSAction.class);//For logger details

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{

		String forwardPath = null;
		try
		{
			FileMovementForm fileMovementForm = (FileMovementForm) form;

			// A Cmd request parameter takes precedence over the command bound on the form, which
			// is used only when Utilities.isNull reports the parameter absent.
			String command = Utilities.isNull(request.getParameter("Cmd")) ? fileMovementForm.getCommand()
					: request.getParameter("Cmd");

			// Both entries are bound as parameters of the FetchOrgsPersonDetails query, and their
			// values are project parameter codes rather than keys.
			HashMap params = new HashMap();
			
			 final String orgHeadProjectParameter = "ORG_HEAD";
			 final String mdDeptprojectParameter = "LPO_MD_DEPT";
			 
			   params.put("Orghead", orgHeadProjectParameter);
			   params.put("MDDept", mdDeptprojectParameter);
			
			if (!Utilities.isNull(command) && command.equals("Open"))
			{
				String pSC = "FetchOrgsPersonDetails";
				
				
				ArrayList orgsPersonList = QueryManager.executeQuery(pSC, params);
				
				log.info("orgsPersonListorgsPersonList size" + orgsPersonList.size());
				// Only the first returned row is used: column 0 is the organisation key and column
				// 1 the person key. An empty result makes get(0) throw, and the catch below turns
				// that into the framework's error forward.
				ArrayList orgsPersonRowList = (ArrayList) orgsPersonList.get(0);

				log.info("orgsPersonRowListorgsPersonRowList size" + orgsPersonRowList.size());
				log.info("<---OrgSK in actn : " + (String) orgsPersonRowList.get(0));
				log.info("<---PersonSK in actn : " + (String) orgsPersonRowList.get(1));

				// The person key is converted to a Long for the pending-files query, which returns
				// null when there are no rows, so null can be what is stored under pendingFiles.
				ArrayList<String> fileDetDTO = fetchPendingFiles(Utilities.convertToLong((String) orgsPersonRowList.get(1)));
				
				// These three values go into the session rather than the request, so they outlive
				// this Open request.
				request.getSession().setAttribute("OrgSK", (String) orgsPersonRowList.get(0));
				request.getSession().setAttribute("PersonSK", (String) orgsPersonRowList.get(1));
				request.getSession().setAttribute("pendingFiles", fileDetDTO);
				forwardPath = "Open";
			}

		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			// Any failure in the block, including a wrong form type in the cast, is routed to
			// ExceptionHandler instead of propagating.
			return ExceptionHandler.prepareException(request, mapping, exception);
		}

		// Commands other than Open leave forwardPath null, and returning null gives Struts no
		// forward to follow.
		if (forwardPath == null) { return null; }
		return mapping.findForward(forwardPath);
	}

	/**
	 * Stores DESIGNATION in the session: the value held under true when isAdministrator returns an
	 * entry for that key, and otherwise the default FILE_MOVE_SECTION.
	 */
	private void checkAccessbility(HttpServletRequest request, UserProfile userProfile) throws Exception
	{
		String designation = null;
		HashMap<Boolean, String> isAvaliable = FileMovementService.getInstance()
				.isAdministrator(userProfile.getPmaRole());
		if (isAvaliable.containsKey(true))
			designation = isAvaliable.get(true);
		else
			designation = "FILE_MOVE_SECTION";
		request.getSession().setAttribute("DESIGNATION", designation);

	}
	/**
	 * currentNumberSK and offSet must be present and numeric, because Integer.parseInt and
	 * Long.valueOf throw on a missing or non-numeric value.
	 */
	private void fetchNoteDetails(FileMovementForm fileMovementForm, HttpServletRequest request) throws Exception
	{
		String currentSK = request.getParameter("currentNumberSK");
		String offSet = request.getParameter("offSet");
		String navigationType = request.getParameter("navigationType");
		String fileReference = request.getParameter("fileReference");
		String currentNumber = request.getParameter("currentNumber");
		String navigation = request.getParameter("btnNavigate");
		
		// Cleared before the history is mapped in, so a value left on the form by an earlier
		// request does not carry over.
		fileMovementForm.setLastThread(false);
		NoteHistoryVO noteHistoryVO = NoteHistoryService.getInstance().fetchNoteDetails(
				Utilities.convertToLong(currentSK), Integer.parseInt(offSet), navigationType, navigation);
		FileMovementHelper.toFormBeanForNoteHistory(noteHistoryVO, fileMovementForm, navigationType);

		// set currentNumberSK
		fileMovementForm.setCoordinationItemSK(currentSK);
		// Number and reference are overwritten only when the request sends them, and otherwise the
		// form keeps its earlier values.
		if (currentNumber != null)
			fileMovementForm.setCurrentNumber(currentNumber);
		if (fileReference != null)
			fileMovementForm.setFileReference(fileReference);
		ArrayList details = SearchService.getInstance().fetchCurrentDetails(Long.valueOf(currentSK));
		// Column 0 of the details row is the letter reference and column 1 the current status;
		// with no row, both keep their previous form values.
		if (details != null && details.size() > 0)
		{
			fileMovementForm.setLetterReferrence((String) details.get(0));
			fileMovementForm.setCurrentStatus((String) details.get(1));
		}
		fetchFilesList(fileMovementForm, request, noteHistoryVO);

	}
	/**
	 * Inward files depend on the coordination item key, which fetchNoteDetails sets just before
	 * this call. Outward, note and thread files are looked up only when the form carries a note
	 * key.
	 */
	private void fetchFilesList(FileMovementForm fileMovementForm, HttpServletRequest request,
			NoteHistoryVO noteHistoryVO) throws Exception
	{
		try
		{
			if (!Utilities.isNull(fileMovementForm.getCoordinationItemSK()))
				fetchNoteInwardFiles(fileMovementForm, request);
			if (!Utilities.isNull(fileMovementForm.getNoteSK()))
			{
				fetchNoteOutwardFiles(fileMovementForm, request);
				fetchNoteRefFiles(fileMovementForm, request);
				fetchThreadRefFiles(fileMovementForm, request);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw ex;
		}
	}

	
	
	/**
	 * Looks up CUR_INW_REGISTER attachments for the currentNumberSK request parameter and sets
	 * InwardFilesList only when at least one name comes back, so the page sees no attribute when
	 * there are none.
	 */
	private void fetchNoteInwardFiles(FileMovementForm fileMovementForm, HttpServletRequest request)
			throws Exception
	{
		try
		{
			String notesEntity = "CUR_INW_REGISTER";
			String coordinationItemsSK = request.getParameter("currentNumberSK");

			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(
					coordinationItemsSK, notesEntity);
			//Return File List.Check for file is null or not
			ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			InwardRegisterService.getInstance().getCurrentFolderPath(notesEntity);
			//Put in attribute
			if (fileNamesList != null && fileNamesList.size() > 0)
				request.setAttribute("InwardFilesList", fileNamesList);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			throw exception;
		}

	}

	/**
	 * Keyed on the currentNumberSK request parameter under CUR_OUTWARD_FILES, not on the note key
	 * that gates the call; the names go into OutwardFilesList when the list is non-empty.
	 */
	private void fetchNoteOutwardFiles(FileMovementForm fileMovementForm, HttpServletRequest request)
			throws Exception
	{
		try
		{
			String notesEntity = "CUR_OUTWARD_FILES";
			String coordinationItemsSK = request.getParameter("currentNumberSK");
			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(
					coordinationItemsSK, notesEntity);
			//Return File List.Check for file is null or not
			ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			//Put in attribute
			if (fileNamesList != null && fileNamesList.size() > 0)
				request.setAttribute("OutwardFilesList", fileNamesList);

		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			throw exception;
		}
	}

	/**
	 * Unlike the inward and outward lookups, this one uses the form's note key under the
	 * NOTE_FILES entity.
	 */
	private void fetchNoteRefFiles(FileMovementForm fileMovementForm, HttpServletRequest request) throws Exception
	{
		try
		{
			String notesEntity = "NOTE_FILES";
			String noteSK = fileMovementForm.getNoteSK();
			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(noteSK,
					notesEntity);
			//Return File List.Check for file is null or not
			ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			//Put in attribute
			if (fileNamesList != null && fileNamesList.size() > 0)
				request.setAttribute("NoteRefFilesList", fileNamesList);

		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			throw exception;
		}
	}

	private void fetchThreadRefFiles(FileMovementForm fileMovementForm, HttpServletRequest request) throws Exception
	{
		String notesEntity = "THREAD_FILES";
		String threadSK = "";
		try
		{

			// With navigation type All, each thread on the form gets its own attribute named by
			// its key, so a thread with key 42 lands in ThreadRefFilesList_42. Any other type
			// reads only the first thread, into ThreadRefFilesList.
			if (fileMovementForm.getNavigationType() != null && fileMovementForm.getNavigationType().equals("All"))
			{
				ArrayList<CoordinationItem> threadsList = fileMovementForm.getThreadList();
				if (fileMovementForm.getNoteSK() != null && threadsList != null)
				{
					for (int i = 0; i < threadsList.size(); i++)
					{
						CoordinationItem coordinationItem = threadsList.get(i);
						threadSK = String.valueOf(coordinationItem.getCoordinationItemsSK());
						ArrayList<String> filesInfoList = InwardRegisterService.getInstance()
								.getAttachedFilesDetails(threadSK, notesEntity);
						//Return File List.Check for file is null or not
						ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
						//Put in attribute
						if (fileNamesList != null && fileNamesList.size() > 0)
							request.setAttribute("ThreadRefFilesList_" + coordinationItem.getCoordinationItemsSK(),
									fileNamesList);

					}
				}

			}
			else
			{
				ArrayList<CoordinationItem> threadsList = fileMovementForm.getThreadList();
				if (threadsList != null && threadsList.size() > 0)
				{
					CoordinationItem coordinationItem = threadsList.get(0);
					ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(
							String.valueOf(coordinationItem.getCoordinationItemsSK()), notesEntity);
					//Return File List.Check for file is null or not
					ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
					//Put in attribute
					if (fileNamesList != null && fileNamesList.size() > 0)
						request.setAttribute("ThreadRefFilesList", fileNamesList);

				}
			}

		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw ex;
		}
	}

	  /**
	   * Keeps column 0 of each non-empty row of FetchPendingFilesSQL. It returns null, not an
	   * empty list, when the query yields no rows, so callers must allow for null.
	   */
	  private ArrayList<String> fetchPendingFiles(Long personSK)
	  throws Exception
	  {
	    HashMap params = new HashMap();
	    params.put("personSK", personSK);
	    ArrayList files = QueryManager.executeQuery("FetchPendingFilesSQL", params);
	    ArrayList<String> pendingFiles = new ArrayList();
	    if ((files != null) && (files.size() > 0)) {
	      for (int i = 0; i < files.size(); i++) {
	        ArrayList file = (ArrayList)files.get(i);
	        if (file.size() > 0) {
	          pendingFiles.add((String)file.get(0));
	        }
	      }
	      return pendingFiles;
	     
	    }
	    
	    
	    return null;
	  }
	
}
