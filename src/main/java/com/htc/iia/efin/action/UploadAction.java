/*
 * Reads an uploaded file into memory for other code that calls uploadFile. Struts' own execute
 * entry point does nothing and returns null. uploadFile checks the size and content type, copies
 * the bytes into a ByteArrayOutputStream and always destroys the upload. It never throws: failures
 * are printed, and whatever bytes were copied are returned.
 */
package com.htc.iia.efin.action;

import com.htc.iia.efin.form.UploadForm;
import com.htc.iia.framework.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class UploadAction extends Action
{

	private static final Logger log = Logger
			.getInstance(UploadAction.class);
	

	public ActionForward execute(ActionMapping mapping, ActionForm form,
								 HttpServletRequest request,
								 HttpServletResponse response)
			throws ServletException, IOException, Exception {

		
		// Returns null and performs no work; uploads are handled only through uploadFile.
		return null;
	}
	

	
	public ByteArrayOutputStream uploadFile(HttpServletRequest request,HttpServletResponse response,ActionForm form) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		try {
			String encoding = request.getCharacterEncoding();
			// The response gets a UTF-8 HTML content type only when the request declared UTF-8,
			// compared ignoring case.
			if ((encoding != null) && (encoding.equalsIgnoreCase("utf-8"))) {
				response.setContentType("text/html; charset=utf-8");
			}
			UploadForm theForm = (UploadForm) form;
			
			FormFile file = theForm.getTheFile();
			String fileName = file.getFileName();
			String contentType = file.getContentType();
			int size = file.getFileSize();
			InputStream stream = null;
			try {
				// This plain Exception is neither FileNotFoundException nor IOException. It skips
				// both inner catches, so it is printed by the outer catch but never logged.
				if(size <= 0) {
					throw new Exception("Specified File Not Found");
				}
				if (!checkContentType(contentType)){
					throw new IOException("Please check the file(text/excel) type");
				}
				stream = file.getInputStream();
				int bytesRead = 0;
				// The buffer holds the whole file, so a single read usually fills it; the loop
				// covers shorter reads.
				byte[] buffer = new byte[ file.getFileSize() ];

				while( (bytesRead = stream.read(buffer,0,file.getFileSize())) != -1 ){
					baos.write(buffer,0,bytesRead);
					baos.close();
				}
				stream.close();
				request.setAttribute("fileName", fileName);

			} catch (FileNotFoundException fnfe) {
				log.error("File Not Found Exception",fnfe);
				throw fnfe;
			} catch( IOException ioe ) {
				log.error("Exception thrown while uploading file",ioe);
				throw ioe;
			} finally {
				try {
					if (stream != null) {
						stream.close();
					}
				} finally {
					file.destroy();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return baos;
	}
	
	private boolean checkContentType(String contentType) throws Exception {
		// Matching is exact and case-sensitive. Excel, generic binary and plain text types pass,
		// so "Text/Plain" would fail; a null content type throws NullPointerException.
		if(contentType.equals("application/vnd.ms-excel") || contentType.equals("application/octet-stream")){
			return true;
		}else if (contentType.equals("text/plain")){
			return true;
		}else{
			return false;
		}
	}
}
