/*
 * Helpers for the notes attachment feature: saving uploaded files to disk, building the note
 * records that describe them, and streaming stored files back to the browser. A stored file keeps
 * its original name with the note key inserted before the extension (for example "report.pdf" with
 * key 42 is saved as "report_42.pdf"). getAttachedFileNames builds these stored names from note
 * rows, and downloadFile strips the key again for the name the browser sees. Upload flows through
 * uploadFile, which checks the target with isInsideFolder and then calls uploadFileToLocation.
 * Each download method sets headers first and then hands the file stream to flushOutput, which
 * writes the body.
 */
package com.htc.elcot.lpo.helper;

import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.components.notes.vo.NotesVO;
import com.htc.iia.framework.persistence.PersistentObjectFactory;
import com.htc.iia.framework.util.Utilities;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts.upload.FormFile;

public class LPOHelper {
	
	/**
	 * Copies the stream one byte at a time; the BufferedOutputStream groups those writes before
	 * they reach the response. Both streams are closed in the finally block even when a read or
	 * write fails, so the caller gives up ownership of inStream. The response output is closed as
	 * well, so headers must be set before this call and nothing more can be written after it.
	 */
	public static void flushOutput(HttpServletResponse response, InputStream inStream) throws Exception{

		BufferedOutputStream out = new BufferedOutputStream(response.getOutputStream());
		// copies contents from input stream to output stream
		int byteRead = 0;
		
		try {
			while((byteRead = inStream.read()) != -1){
				out.write(byteRead);
			}

			out.flush();
		} finally {
			inStream.close();
			out.close();
		}
	}

	/**
	 * Joins folder and name with the platform separator without checking for an existing trailing
	 * separator, so "/data/" and "a.pdf" give "/data//a.pdf".
	 */
	public static String getFileNameWithFullPath(String folderPath,String fileName)throws Exception {

		String fileNameWithFullPath = "";
		
		fileNameWithFullPath = folderPath + File.separatorChar + fileName;

		return fileNameWithFullPath;

	}
	
	/**
	 * Matches the extension case-insensitively and expects the leading dot: ".pdf" gives
	 * "application/pdf", but "pdf", null or any unlisted extension falls through to
	 * "application/octet-stream".
	 */
	public static String getContentTypeString(String outputFormat)throws Exception{
		String contentTypeString = null;
		if(outputFormat != null && outputFormat.equalsIgnoreCase(".DOC"))
		{
			contentTypeString = "application/msword";
		}
		else if(outputFormat != null && outputFormat.equalsIgnoreCase(".PDF"))
		{
			contentTypeString = "application/pdf";
		}
		else if(outputFormat != null && outputFormat.equalsIgnoreCase(".XLS"))
		{
			contentTypeString = "application/ms-excel";
		}
		else if(outputFormat != null && outputFormat.equalsIgnoreCase(".RTF"))
		{
			contentTypeString = "application/rtf";
		}
		else if(outputFormat != null && outputFormat.equalsIgnoreCase(".CSV"))
		{
			contentTypeString = "application/csv";
		}
		else if(outputFormat != null && outputFormat.equalsIgnoreCase(".TXT"))
		{
			contentTypeString = "application/text";
		}
		else if(outputFormat != null && outputFormat.equalsIgnoreCase(".ODT"))
		{
			contentTypeString = "application/vnd.oasis.opendocument.text";
		}
		else if(outputFormat != null && outputFormat.equalsIgnoreCase(".ODP"))
		{
			contentTypeString = "application/vnd.oasis.opendocument.presentation";
		}
		else if(outputFormat != null && outputFormat.equalsIgnoreCase(".ODS"))
		{
			contentTypeString = "application/vnd.oasis.opendocument.spreadsheet";
		}
		else if(outputFormat != null && outputFormat.equalsIgnoreCase(".ODG"))
		{
			contentTypeString = "application/vnd.oasis.opendocument.graphics";
		}
		else if(outputFormat != null && outputFormat.equalsIgnoreCase(".JPEG"))
		{
			contentTypeString = "application/jpeg";
		}
		else if(outputFormat != null && outputFormat.equalsIgnoreCase(".JPG"))
		{
			contentTypeString = "application/jpg";
		}
		else if(outputFormat != null && outputFormat.equalsIgnoreCase(".BMP"))
		{
			contentTypeString = "application/bmp";
		}
		else if(outputFormat != null && outputFormat.equalsIgnoreCase(".GIF"))
		{
			contentTypeString = "application/gif";
		}
		else{
			contentTypeString = "application/octet-stream";
		}
		
		return contentTypeString;
	}	
			
	/**
	 * Expects a stored name of the form base_key.ext. The last "_" and the last "." are used, so
	 * "a_b_7.doc" is offered to the browser as "a_b.doc". A name without "_" or "." makes
	 * substring throw before any header is set.
	 */
	public static void downloadFile(HttpServletResponse response, String fileName , String fileNamePath) throws Exception {
		
		File file = new File(fileNamePath);
		String fileNameWithoutSK = fileName.substring(0,fileName.lastIndexOf("_")) + 
				fileName.substring(fileName.lastIndexOf("."));
		
		response.setHeader("Content-Disposition", "attachment; filename=\""+ fileNameWithoutSK  + "\"");
		String ext = fileName.substring(fileName.lastIndexOf("."));
		response.setContentType(getContentTypeString(ext));
		
		flushOutput(response,new FileInputStream(file));
		
	}
	
	/**
	 * Sends fileName unchanged as the download name, but takes the content type from the extension
	 * of fileNamePath, not from fileName.
	 */
	public static void downloadZipFile(HttpServletResponse response, String fileName , String fileNamePath) throws Exception {
		
		File file = new File(fileNamePath);
		
		response.setHeader("Content-Disposition", "attachment; filename=\""+ fileName  + "\"");
		String ext = fileNamePath.substring(fileNamePath.lastIndexOf("."));
		response.setContentType(getContentTypeString(ext));
		
		flushOutput(response, new FileInputStream(file));
		
	}
	
	/**
	 * Like downloadFile but keeps the given name as is, with the content type taken from
	 * fileName's extension.
	 */
	public static void downloadFileForEmail(HttpServletResponse response, String fileName , String fileNamePath) throws Exception {
		
		File file = new File(fileNamePath);
		
		response.setHeader("Content-Disposition", "attachment; filename=\""+ fileName  + "\"");
		String ext = fileName.substring(fileName.lastIndexOf("."));
		response.setContentType(getContentTypeString(ext));
		
		flushOutput(response, new FileInputStream(file));
		
	}	
	
	/**
	 * Each row is a list whose element 0 is the note key and element 1 the file name, both read as
	 * Strings. For example, name "a.b.doc" with key "7" becomes "a.b_7.doc". A null name adds ""
	 * so that row still keeps its place. A null or empty row is skipped, so the result can be
	 * shorter than the input. A name without "." makes substring throw.
	 */
	public static ArrayList getAttachedFileNames(ArrayList filesList) throws Exception{
		
		ArrayList filesNamesList = new ArrayList();
		
		if(filesList != null && filesList.size()>0){
			
			for(int index=0;index<filesList.size();index++){
				
				ArrayList downloadsList = (ArrayList)filesList.get(index);
				
				if(downloadsList != null && downloadsList.size() >0){
					
					String fileName = (String)downloadsList.get(1);
					String notesSK = (String)downloadsList.get(0);
					
					System.out.println("From the LPO Helper class file Name >>>>>>"+fileName);
					
					if(null!=fileName) fileName = fileName.substring(0,fileName.lastIndexOf("."))+"_"+notesSK+fileName.substring(fileName.lastIndexOf("."));
					else fileName = "";
					filesNamesList.add(fileName);
				} 
			}
		}
		return filesNamesList;
	}
	
	
	
	/**
	 * Draws a fresh key from the "notes_sq" sequence on every call and uses it as both the numeric
	 * key and the text note id. The file name has ', &, : and , removed, the same characters that
	 * uploadFile strips before saving. Passing a null uploadedFileName fails at the first
	 * replaceAll.
	 */
	public static NotesVO buildNotesVO(String userName,Long companySK,Long notesEntityValueSK,Long notesSKRef,String uploadedFileName)throws Exception{
		
		NotesVO notesVO = new NotesVO();
		
		Long notesSk = new Long(PersistentObjectFactory.getNextSeqValue("notes_sq"));
		String notesSkStr = notesSk.toString();
		
		notesVO.setNotesSk(notesSk);
		notesVO.setCompanySk(companySK);
		notesVO.setNotesId(notesSkStr);
		notesVO.setLeafIndicator("N");
		notesVO.setNotesEntityValueSk(notesEntityValueSK);
		notesVO.setNotesSkRef(notesSKRef);
		
		uploadedFileName = uploadedFileName.replaceAll("'", "");
		uploadedFileName = uploadedFileName.replaceAll("&", "");
		uploadedFileName = uploadedFileName.replaceAll(":", "");
		uploadedFileName = uploadedFileName.replaceAll(",", "");
		notesVO.setFileName(uploadedFileName);

		notesVO.setAttachmentTitle("");
		notesVO.setDateCreated(Utilities.now());
		notesVO.setUserCreated(userName);
		notesVO.setTransparentFlag("Y");
		
		return notesVO;
	}
	
	/**
	 * Overwrites any existing file at filePathName. A single read normally fills the buffer, which
	 * is sized to the upload, and the loop handles any shorter reads.
	 */
	private static void uploadFileToLocation(FormFile file,String filePathName)throws Exception{

		InputStream inputStream = file.getInputStream();

		OutputStream bos = new FileOutputStream(filePathName);

		int bytesRead = 0;

		// at least one byte, so an empty upload still reaches end of stream
		byte[] buffer = new byte[Math.max(file.getFileSize(), 1)];

		try {
			while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {

				bos.write(buffer, 0, bytesRead);
			}
		} finally {
			bos.close();
			inputStream.close();
		}
	}
	
	/**
	 * Each call consumes a new value from "notes_entity_value_sq", which becomes the record's own
	 * key. notesEntityValSK is stored as given.
	 */
	public static NotesEntityVO buildNotesEntityVO(String userName,Long companySK,Long notesEntitySK,Long notesEntityValSK )throws Exception{
		
		NotesEntityVO notesEntityVO=new NotesEntityVO();
		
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
	 * Creates the folder, including parents, if it is missing. It then inserts "_" plus attSk
	 * before the last "." of the cleaned name, so "my,file.txt" with attSk 5 is saved as
	 * "myfile_5.txt". The resolved path must stay under the folder, otherwise an exception is
	 * thrown and nothing is written. A name without "." makes substring throw.
	 */
	public static void uploadFile(Long attSk, FormFile uploadedFile, String path) throws Exception{

		System.out.println("in upload file helper: "+path);
		
		String strFileWithExt = uploadedFile.getFileName();

		File dir = new File(path);

		if (!dir.exists()) {
			
			dir.mkdirs();
		}

		// strip characters not wanted in the saved file name
		strFileWithExt = strFileWithExt.replaceAll("'", "");
		
		strFileWithExt = strFileWithExt.replaceAll("&", "");
		strFileWithExt = strFileWithExt.replaceAll(":", "");
		strFileWithExt = strFileWithExt.replaceAll(",", "");
		
		System.out.println("File name in uploadFile: "+strFileWithExt);
		
		strFileWithExt		= strFileWithExt.substring(0,strFileWithExt.lastIndexOf(".")) + "_" + attSk + strFileWithExt.substring(strFileWithExt.lastIndexOf("."));
		
		String filePathName = path + File.separator + strFileWithExt;
		
		if (!isInsideFolder(path, filePathName)) {
			throw new Exception("Invalid file name: " + strFileWithExt);
		}
		
		uploadFileToLocation(uploadedFile,filePathName);
		
		}
	
	
	/**
	 * Compares canonical paths, so "..", "." and symbolic links are resolved before the check. The
	 * base always ends with a separator, so for base "/data/up" the path "/data/upload2/x" does
	 * not match "/data/up/". getCanonicalPath can throw IOException, which is passed to the
	 * caller.
	 */
	public static boolean isInsideFolder(String folderPath, String filePathName) throws IOException {
		String base = new File(folderPath + File.separator).getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return new File(filePathName).getCanonicalPath().startsWith(base);
	}
	
	/**
	 * Same naming rule as getAttachedFileNames, with the row's element 4 (the file date) appended
	 * after a comma. For example, "a.doc", key "7" and date "d" give "a_7.doc,d". Each non-empty
	 * row must have at least five elements.
	 */
	public static ArrayList getAttachedFileNamesWithDates(ArrayList filesList) throws Exception{

		ArrayList filesNamesList = new ArrayList();

		if(filesList != null && filesList.size()>0){

			for(int index=0;index<filesList.size();index++){

				ArrayList downloadsList = (ArrayList)filesList.get(index);

				if(downloadsList != null && downloadsList.size() >0){

					String fileName = (String)downloadsList.get(1);
					String notesSK = (String)downloadsList.get(0);
					String noteFileDate = (String)downloadsList.get(4);
					
					if(null!=fileName) fileName = fileName.substring(0,fileName.lastIndexOf("."))+"_"+notesSK+fileName.substring(fileName.lastIndexOf("."))+","+noteFileDate;
					else fileName = "";
					filesNamesList.add(fileName);
				}
			}
		}
		return filesNamesList;
	}
	
}
