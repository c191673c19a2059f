/*
 * Handles attachment upload and deletion for notes tied to an entity record, chosen by the Cmd
 * request parameter. Upload resolves or creates the entity value row, inserts a note row with a
 * new sequence key, then writes the file into the entity's folder as name_key.ext. Deletion reads
 * each note's stored file name, removes the matching file, then deletes the rows with one
 * statement. Both paths share getpath and the name_key.ext rule, so a file written by uploadFile
 * is found again by getFileNameWithFullPath.
 */
package com.htc.iia.components.notes.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.notes.api.CreateNotesAPI;
import com.htc.iia.components.notes.api.CreateNotesEntityAPI;
import com.htc.iia.components.notes.api.NotesComponentAPI;
import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.components.notes.vo.NotesVO;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.PersistentObjectFactory;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class AttachmentAction extends Action {
	String mode ="";
	String command = "";
	String referenceNo = "";
	String requestSK ="";
	String courseDesc = "";
	String  identifier = "";
	
	public ActionForward execute(ActionMapping actionMapping, 	ActionForm form, 
			HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
		AttachmentActionForm attachmentActionForm = new AttachmentActionForm();
		
		try {
			 String command = request.getParameter("Cmd");
			 String identifier = request.getParameter("identifier");
			// Without Cmd nothing is processed and the request forwards to success; the commands
			// match case-insensitively in separate ifs, and a present identifier then sends the
			// request to downloads instead.
			if (command != null) {
				attachmentActionForm = (AttachmentActionForm)form;
				if(command.equalsIgnoreCase("upload")){
					createAttachment(request, attachmentActionForm);
				}
				if(command.equalsIgnoreCase("delete")){
					deleteAttachment(request, attachmentActionForm);
				}
				if(identifier != null){
					return actionMapping.findForward("downloads");
				}
				
				
			}

		} catch (Exception e) {			
			// Any failure, including number parsing of missing keys, becomes the forward chosen by
			// ExceptionHandler rather than an exception out of the action.
			return ExceptionHandler.prepareException(request, actionMapping, e);
		}
		return actionMapping.findForward("success");
	}	
	
	
	
	/**
	 * Writes the upload into the entity's folder under the client file name with the note key
	 * inserted before the extension, so deleteAttachment can rebuild the same path from the stored
	 * name and key.
	 */
	private void uploadFile(	HttpServletRequest request,
							AttachmentActionForm attachmentActionForm,
		Long attSk )throws Exception 
	{
		
		String entity = request.getParameter("entity");
		
		String path=getpath(entity);	
		String hdnNotesSk = attachmentActionForm.getHdnNotesSK();
		
		
		FormFile file= attachmentActionForm.getTxtFile();	
		
		// The directory part is dropped and quotes and ampersands are removed, the same cleaning
		// buildNotesVO applies to the name it stores.
		String strFileName = baseName(file.toString());
		strFileName = strFileName.replaceAll("'", "");
		strFileName = strFileName.replaceAll("&", "");

		//create directory if directory is not existed.
		File dir = new File(path);
		// mkdirs also creates missing parent folders; its result is not checked, so a folder that
		// cannot be made shows up when FileOutputStream fails to open the target.
		if (!dir.exists()) {
			dir.mkdirs();
		}
		

		String strFileWithExt = strFileName;
		// The split is at the last dot and the extension keeps its dot; with no dot the extension
		// is empty. Example: report.v2.pdf with key 42 becomes report.v2_42.pdf, and README
		// becomes README_42.
		int extIndex = strFileWithExt.lastIndexOf(".");
		if (extIndex < 0) {
			extIndex = strFileWithExt.length();
		}
		String fileName = strFileWithExt.substring(0,extIndex);
		String extension = strFileWithExt.substring(extIndex); // include '.'
		fileName = fileName +"_"+attSk +extension;			
		
		String filePathName = path + File.separator + fileName;
		
		uploadFileToLocation(file, filePathName,attachmentActionForm);
		
	}
	
	/**
	 * Keeps what follows the last forward or back slash, so Unix and Windows client paths both
	 * reduce to the bare name; with no slash the index is -1 and the whole string returns, so
	 * C:\docs\a.txt gives a.txt.
	 */
	private static String baseName(String name)
	{
		int sepIndex = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		return name.substring(sepIndex + 1);
	}
	
	private String createLocation(String foldername) throws Exception 
	{
				
		File file = new File(".");				
		file = new File(foldername);
		
		if(!file.exists()){			
			file.mkdirs();
		}
		
		return file.getAbsolutePath();	
	}
	
	private void uploadFileToLocation(FormFile file,String filePathName,
			AttachmentActionForm attachmentActionForm)throws Exception
	{
		InputStream inputStream = null;
		OutputStream bos = null;
		try{
			
			inputStream = file.getInputStream();
			bos = new FileOutputStream(filePathName);

			int bytesRead = 0;
			
			// The buffer covers the whole file but is at least one byte, because a zero-length
			// buffer makes read return 0 instead of -1 and the loop would never end.
			byte[] buffer = new byte[Math.max(file.getFileSize(), 1)]; //read as per how many file size.

			
			while ((bytesRead = inputStream.read(buffer, 0,buffer.length)) != -1) {
				bos.write(buffer, 0, bytesRead);
			}
	
			
			
		}catch(Exception e){
			// The failure is rethrown, so createAttachment ends with it after its note row has
			// already been created.
			e.printStackTrace();
			throw e;
		}finally{
			// Each close has its own catch, so a failure closing the output still lets the input
			// close.
			if(bos != null){
				try { bos.close(); } catch (IOException e) { e.printStackTrace(); }
			}
			if(inputStream != null){
				try { inputStream.close(); } catch (IOException e) { e.printStackTrace(); }
			}
		}
	
	}
	
	//uploading documents and images
	@SuppressWarnings("unchecked") 	
	public void createAttachment(	HttpServletRequest request, 
									AttachmentActionForm attachmentActionForm)
									throws Exception
	{
		// Order matters: the entity value key must exist before the note that points to it, and
		// the note key must exist before the file, since it becomes part of the file name.
		String objectFlag = attachmentActionForm.getHdnObjectFlag();
		
		String entity = request.getParameter("entity") !=null ?request.getParameter("entity"):"";
		
		Long notesEntitySK = NotesComponentAPI.getEntitySK(entity);
		
		
		// entityValSK is required: when it is absent, new Long gets null and throws
		// NumberFormatException, which execute turns into the error forward.
		Long notesEntityValSK = new Long(request.getParameter("entityValSK") !=null ?request.getParameter("entityValSK") : null);

		
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String companyId = userProfile.getCompanyID();
		String userName = userProfile.getUserName();
		Long companySK = new Long(companyId); 
		
		//Creating Notes Entity Value. It will be Notes Entity Value FK.
		//The Object Flag decides whether it is looked up/created or taken from the form.

		Long notesEntityValueSK = null;
		Long notesSKRef = null; 
		
		// With flag Y the entity value row for this entity and record is reused if found and
		// created otherwise; with any other flag both the entity value key and the reference note
		// key come from hidden fields and must parse as numbers.
		if(objectFlag.equalsIgnoreCase("Y")){
			
			// Check the Notes Entity
			notesEntityValueSK = NotesComponentAPI.getEntityValueSK(notesEntitySK,notesEntityValSK);
			
			if(notesEntityValueSK == null)
			{
				NotesEntityVO notesEntityVO = buildNotesEntityVO(userName, companySK, notesEntitySK, notesEntityValSK);
				CreateNotesEntityAPI.createNotesEntity(notesEntityVO);
				// buildNotesEntityVO already assigned the key from the sequence, so it is read
				// back from the VO.
				notesEntityValueSK = notesEntityVO.getNotesEntityValueSk();
			}
		}
		else
		{
			notesEntityValueSK = new Long(attachmentActionForm.getHdnNotesEntityValueSk());
			notesSKRef = new Long(attachmentActionForm.getHdnNotesSK());
			
		}
		
		
		NotesVO notesVO = buildNotesVO(userName, companySK, 
										notesEntityValueSK,
										notesSKRef,
										attachmentActionForm);
		
		CreateNotesAPI.createNotes(notesVO);
		
		uploadFile(request,attachmentActionForm,notesVO.getNotesSk());
		
		// These attributes let the forwarded page show the same entity and record again.
		request.setAttribute("entity", entity);
		request.setAttribute("entityValSK", notesEntityValSK.toString());		
		request.setAttribute("HDNNOTESK", attachmentActionForm.getHdnNotesSK());
		request.setAttribute("OBJECTFLAG", objectFlag);
		request.setAttribute("NOTESENTITYVALUESK",notesEntityValueSK.toString());
		
		
	}
	
	
	/**
	 * Fills a new entity value row for the given entity and record, taking its key from
	 * notes_entity_value_sq before the row is inserted.
	 */
	public NotesEntityVO buildNotesEntityVO(String userName,Long companySK, Long notesEntitySK,
			Long notesEntityValSK) throws Exception 
	{
		NotesEntityVO notesEntityVO = new NotesEntityVO();		
		
		Long notesEntityValueSK = new Long(PersistentObjectFactory.getNextSeqValue("notes_entity_value_sq"));

		notesEntityVO.setNotesEntityValueSk(notesEntityValueSK);
		notesEntityVO.setCompanySk(companySK);
		notesEntityVO.setNotesEntitySk(notesEntitySK);
		notesEntityVO.setNotesEntityValSk(notesEntityValSK);
		notesEntityVO.setUserCreated(userName);
		notesEntityVO.setDateCreated(Utilities.now());
		
		
		return notesEntityVO;
	}
	
	/**
	 * Builds the note row for an upload: its notes_sq key doubles as the note id, and it stores
	 * the cleaned client file name without the key suffix that the saved file carries.
	 */
	public NotesVO buildNotesVO(	String userName,
									Long companySK,
									Long notesEntityValueSK,
									Long notesSKRef,
									AttachmentActionForm attachmentActionForm
									) throws Exception 
	{
		NotesVO notesVO = new NotesVO();		
		
		Long notesSk = new Long(PersistentObjectFactory.getNextSeqValue("notes_sq"));
		String notesSkStr = notesSk.toString();

		notesVO.setNotesSk(notesSk);
		notesVO.setCompanySk(companySK);
		notesVO.setNotesId(notesSkStr);
		notesVO.setLeafIndicator("N");
		notesVO.setNotesEntityValueSk(notesEntityValueSK);
		notesVO.setNotesSkRef(notesSKRef);
		
		String fileName = attachmentActionForm.getTxtFile().getFileName();
		String tempFile = baseName(fileName).replaceAll("'", "");
		tempFile = tempFile.replaceAll("&", "");
		
        notesVO.setFileName(tempFile);
        notesVO.setAttachmentTitle(attachmentActionForm.getTxtTitle());
        notesVO.setDateCreated(Utilities.now());
        notesVO.setUserCreated(userName);
       
        notesVO.setTransparentFlag("Y");
        
		return notesVO;
	}
	
	
	//deleting documents and images
	@SuppressWarnings("unchecked") 
	public void deleteAttachment(	HttpServletRequest request, 
							AttachmentActionForm attachmentActionForm) 
							throws Exception
	{
		// Files are removed before the rows, because each file name is read from the row the
		// statement below deletes.
		String hdnNotesSk = attachmentActionForm.getHdnNotesSK();
		String objectFlag = attachmentActionForm.getHdnObjectFlag();
		String hdnNotesEntityValueSk = attachmentActionForm.getHdnNotesEntityValueSk();		
		Long notesEntityValSK = new Long(request.getParameter("entityValSK") !=null ?request.getParameter("entityValSK") : null);

		String entity = request.getParameter("entity");
		
		String folderPath=getpath(entity);			
		String hdnAttsSk =  attachmentActionForm.getHdnAttsSK();
		
		// hdnAttsSK is a comma-separated list of note keys; an empty value splits into one empty
		// entry, which parseLong rejects.
		String[] delAttSk = hdnAttsSk.split(",");
		for(int i=0; i<delAttSk.length;i++){
			// only a numeric key goes into the statement
			long notesSk = Long.parseLong(delAttSk[i].trim());
			// The first column of the first row is the stored file name; a key with no row makes
			// get(0) throw, stopping the method before the rows are deleted, though files for
			// earlier keys are already gone.
			ArrayList fileNameList = QueryManager.executeQuery("select file_name1 from nt_notes where notes_sk ="+notesSk);
			String fileName = (String) ((ArrayList) fileNameList.get(0)).get(0);		
			String filePath=getFileNameWithFullPath(folderPath,fileName,delAttSk[i]);		
			File file = new File(filePath);			
			// A missing file is skipped and the result of delete is not checked, so the rows are
			// deleted either way.
			if(file.exists()){
				file.delete();
			}
		}
		// The whole comma-separated list goes to DeleteAttachmentsStmt as strPO0 in a single call.
		HashMap paramHashMap = new HashMap();
		paramHashMap.put("strPO0", hdnAttsSk);
		SQLUpdateManager.doDBTransaction(DBManager.getConnection(), "DeleteAttachmentsStmt", paramHashMap);	

		request.setAttribute("entity", request.getParameter("entity"));
		request.setAttribute("entityValSK", notesEntityValSK.toString());		
		request.setAttribute("HDNNOTESK",hdnNotesSk);
		request.setAttribute("OBJECTFLAG", objectFlag);
		request.setAttribute("NOTESENTITYVALUESK",hdnNotesEntityValueSk);

	}	
	
	
	/**
	 * Rebuilds the stored path with uploadFile's rule: the note key goes before the last dot.
	 * Example: folder /data/notes, name a.pdf and key 42 give /data/notes/a_42.pdf where the
	 * separator is a forward slash.
	 */
	public String getFileNameWithFullPath(String filePath, String paramFileName,String notesSK)
	{
		String strFileName = "";
		
		paramFileName = baseName(paramFileName);
		int extIndex = paramFileName.lastIndexOf(".");
		if (extIndex < 0) {
			extIndex = paramFileName.length();
		}

		String fileName = paramFileName.substring(0,extIndex);
		String fileExtension = paramFileName.substring(extIndex); // include '.'

		fileName = fileName +"_"+notesSK +fileExtension;			

		char fileSeparator = File.separatorChar;
		strFileName = filePath + fileSeparator +fileName;

		return strFileName;
	}	
	
	
	
	/**
	 * Looks up the entity's storage folder with NotesEntityPathSQL, taking the second column of
	 * the first row; no row, or any exception, which is only printed, leaves the empty string as
	 * the folder.
	 */
	@SuppressWarnings("unchecked") 
	public String getpath(String entity) throws Exception
	{

		String path="";
		try {
			
			HashMap entityMap = new HashMap();
			entityMap.put("NotesEntity", entity);
			ArrayList arrList = QueryManager.executeQuery("NotesEntityPathSQL", 
					entityMap);

			if (arrList != null && arrList.size() > 0) 
			{				
					 path = (String)((ArrayList)arrList.get(0)).get(1);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return path;
	}
}
