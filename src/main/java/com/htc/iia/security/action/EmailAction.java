/*
 * Struts action that dispatches on the Cmd parameter to open the mail screen, send mail built from
 * the form, upload an attachment into a per-person folder under the web application root, or
 * gather selected files into a zip. Send commands write an XML status straight to the response and
 * return a null forward; upload returns "attachment" and open returns "success". compressDocuments
 * copies each chosen file into the user's folder and zips the copies as attachments.zip there. It
 * reports any failure as the text "The Specified file path not found", which execute turns into a
 * session Message and the viewAttachment forward.
 */
package com.htc.iia.security.action;

import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.mail.MailManager;
import com.htc.iia.framework.util.CommonConstants;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.DataInitializer;
import com.htc.iia.security.form.EmailForm;
import com.htc.iia.security.helper.EmailHelper;
import com.htc.iia.security.ib.EmailIB;
import com.htc.iia.security.service.EmailService;
import com.htc.util.RomanNumberGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class EmailAction extends BaseAction {
	static final Logger log = Logger.getInstance(EmailAction.class);

	/**
	 * Any exception from processCommand is logged; only the message "The Specified file path not
	 * found" changes the outcome, putting it in the session as Message and forwarding to
	 * viewAttachment, while any other leaves the forward name null.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		String forwardPath = null;
		EmailForm emailForm = (EmailForm) form;
		try{
			forwardPath = processCommand(emailForm, request, response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of EmailAction : "+exception);
			log.info("Exception message is >>>>>>>>>>>>>>>>> "+exception.getMessage());
			if("The Specified file path not found".equals(exception.getMessage())){
				log.info("In side the if condition of execute method>>>>>>>>>>>>");
				request.getSession().setAttribute("Message", exception.getMessage());
				forwardPath = "viewAttachment";
			}
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(EmailForm emailForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		//Get the command to be executed from request
		String command = Utilities.isNull(request.getParameter("Cmd")) ? "" : request.getParameter("Cmd");

		log.info("command ---> "+command);
		//Get User Profile from session
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		if(!Utilities.isNull(command)){
			if("Open".equals(command) || "Open_Email".equals(command)){
				forwardPath = processOpen(emailForm, command, request);
			} else if("Send".equals(command)){
				forwardPath = processSend(request, response, emailForm, userProfile);
			} else if("Upload".equals(command)){
				forwardPath = processUpload(request, emailForm, userProfile);
			} else if("Send_Email".equals(command)){
				forwardPath = processSendEmail(request, response, emailForm, userProfile);
			}else if("compressFile".equals(command)){
				forwardPath = compressAttachments(request, emailForm, userProfile, response);
			}
		} else{
			log.fatal("Missing command from request");
		}

		return forwardPath;

	}

	private String processOpen(EmailForm emailForm, String command, HttpServletRequest request) throws Exception {
		
		log.info("From the action requesr Files are >>>>> "+request.getParameter("hdnNoteFileList"));
		log.info("From the action note Files are >>>>> "+emailForm.getNoteFileList());
		
		// "Open" leaves the form mode unchanged; "Open_Email" switches it to "Email" before the
		// inbox is read.
		if("Open_Email".equals(command)){
			emailForm.setMode("Email");
		}
		// the received mail of the inbox that MailProperties names
		try {
			request.setAttribute("Mails", MailManager.readMail());
		} catch (Exception exception) {
			// A failed read is only logged, so the page still opens, without the Mails attribute.
			log.fatal("The inbox could not be read : " + exception);
		}
		
		return "success";
	}
	
	/**
	 * Converts the form into EmailIB messages with "LPO" as the third argument and sends them,
	 * then writes a SUCCESS or FAILURE XML reply to the response. Both paths return null because
	 * the reply is already written; processSendEmail is the same except that it passes "Email" and
	 * prints no stack trace.
	 */
	private String processSend(HttpServletRequest request, HttpServletResponse response, EmailForm emailForm, UserProfile userProfile) throws Exception {
		String xmlContents = null;
		try{
		
		ArrayList<EmailIB> emailIBs = EmailHelper.toEmailIB(emailForm, userProfile,"LPO");
		
		EmailService.getInstance().sendMail(emailIBs);
		
		xmlContents = prepareResponseXML("SUCCESS");
		setResponseXML(response, xmlContents);
		
		}catch(Exception e){
			e.printStackTrace();
			xmlContents = prepareResponseXML("FAILURE");
			setResponseXML(response, xmlContents);
			return null;
		}

		return null;
	}
	
	private String processSendEmail(HttpServletRequest request, HttpServletResponse response, EmailForm emailForm, UserProfile userProfile) throws Exception {
		String xmlContents = null;
		try{
		
		ArrayList<EmailIB> emailIBs = EmailHelper.toEmailIB(emailForm, userProfile,"Email");
		
		EmailService.getInstance().sendMail(emailIBs);
		
		xmlContents = prepareResponseXML("SUCCESS");
		setResponseXML(response, xmlContents);
		
		}catch(Exception e){
			xmlContents = prepareResponseXML("FAILURE");
			setResponseXML(response, xmlContents);
			return null;
		}

		return null;
	}
	
	/**
	 * Validates the upload, cleans its name and writes it into a folder named after the form's
	 * person ID under the web application root, leaving the name and full path in request
	 * attributes for the "attachment" page. Validation messages go to fileException; other
	 * exceptions propagate to execute.
	 */
	private String processUpload(HttpServletRequest request, EmailForm emailForm, UserProfile userProfile) throws Exception{
		
		ServletContext context = DataInitializer.context;		
		
		FormFile file = emailForm.getTxtFile();
		try{
			isValidFile(file);
		} catch(Exception exception){
			// These texts must match isValidFile's messages exactly, leading and trailing spaces
			// included.
			if(exception.getMessage().equals("Please select a file.")){
				request.setAttribute("fileException",exception.getMessage());
			} else if(exception.getMessage().equals(" Invalid file, please select a valid file type. ")){
				request.setAttribute("fileException",exception.getMessage());
			} else{
				throw exception;
			}
			return "attachment";
		}
		
		// Quotes, ampersands and commas are dropped, then only the last path part is kept:
		// "C:\docs\a'b.txt" becomes "C:\docs\ab.txt", then "C:/docs/ab.txt", then "ab.txt".
		String strFileName = file.toString();
		String filePathName="";
		
		strFileName = strFileName.replaceAll("'", "");
		strFileName =strFileName.replaceAll("&", "");
		strFileName =strFileName.replaceAll(",", "");
		strFileName = new File(strFileName.replace('\\', '/')).getName();
		// the file is kept in the web application's folder, where a page (.jsp, .jspx) would run on the server
		if (!isPlainFileName(strFileName) || strFileName.toLowerCase().matches(".*\\.jspx?")) {
			request.setAttribute("fileException", " Invalid file, please select a valid file type. ");
			return "attachment";
		}
		
		// The person ID becomes a folder name, so it must pass the same plain-name rule, and
		// failing it gives the same message.
		if (!isPlainFileName(String.valueOf(emailForm.getPersonID()))) {
			request.setAttribute("fileException", " Invalid file, please select a valid file type. ");
			return "attachment";
		}
		// mkdirs also creates missing parent folders; an existing file of the same name is
		// overwritten by the write below.
		String path = context.getRealPath("/"+emailForm.getPersonID());
		File dir=new File(path);
		if(!dir.exists()){
			dir.mkdirs();
		}
		String strFileWithExt= strFileName;
		filePathName=path+File.separator+strFileWithExt;
		 
		log.info("filePathName----"+filePathName);

		// The attributes are set before writing, and a failed write still throws to execute.
		request.setAttribute("file", strFileWithExt);
		request.setAttribute("filePathName", filePathName);
		uploadFileToLocation(file, filePathName);
		return "attachment";
	}
	/**
	 * True only for a non-empty name without slashes or backslashes that is not "." or "..", so it
	 * names an entry directly inside the folder it is joined to: "a.txt" passes, while "../a.txt"
	 * and "" fail.
	 */
	private static boolean isPlainFileName(String name) {
		return name != null && name.length() > 0
				&& !name.equals(".") && !name.equals("..")
				&& name.indexOf('/') < 0 && name.indexOf('\\') < 0;
	}
	private boolean isValidFile(FormFile txtFile) throws Exception{

		// A null or zero-size file is rejected before its MIME type is checked, so
		// uploadFileToLocation only receives files with content.
		if(txtFile == null || txtFile.getFileSize() == 0){
			throw new Exception("Please select a file.");
		} else if(!CommonConstants.isValidMimeType(txtFile.getContentType())){
			throw new Exception(" Invalid file, please select a valid file type. ");
		}

		return true;
	}
	private void uploadFileToLocation(FormFile file, String filePathName) throws Exception {
		InputStream inputStream = null;
		OutputStream bos = null;
		try {
			inputStream = file.getInputStream();
			bos = new FileOutputStream(filePathName);
			int bytesRead = 0;
			// The buffer holds the whole file, and reads go in chunks of up to the file size until
			// read returns -1.
			byte[] buffer = new byte[file.getFileSize()];
			while ((bytesRead = inputStream.read(buffer, 0, file.getFileSize())) != -1) {
				bos.write(buffer, 0, bytesRead);
			}
			bos.close();
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// The finally block closes the streams when copying fails; after success they were
			// already closed above, and closing a closed file stream again does nothing.
			if (bos != null) {
				try { bos.close(); } catch (Exception ignored) { }
			}
			if (inputStream != null) {
				try { inputStream.close(); } catch (Exception ignored) { }
			}
		}
	}	
	
	
	@SuppressWarnings("unchecked")
	private String compressAttachments(HttpServletRequest request, EmailForm emailForm, UserProfile userProfile, HttpServletResponse response) throws Exception
	{
		// fileNames holds comma-separated name:type pairs, e.g. "a.pdf:note,b.doc:attachment"
		// gives names [a.pdf, b.doc] and types [note, attachment]; a pair without a colon throws
		// ArrayIndexOutOfBoundsException and a missing parameter throws NullPointerException, both
		// reaching execute.
		ArrayList listOfFiles = new ArrayList();
		ArrayList types = new ArrayList();
		String fileNames=request.getParameter("fileNames");
		String viewFile=request.getParameter("viewZipFile");
		String year=emailForm.getYear();
		request.setAttribute("year", year);
		String[] files=fileNames.split(",");
		for(int i=0;i<files.length;i++)
		{
			String[] file=files[i].split(":");
			String name=file[0];
			listOfFiles.add(name);
			types.add(file[1]);
		}
		String zipFile=compressDocuments(request, listOfFiles, types, userProfile);
		// With viewZipFile the zip is sent as a download, and the error text from
		// compressDocuments is rethrown so execute shows viewAttachment; otherwise the zip path or
		// the error text goes back as the XML reply.
		if (viewFile != null && viewFile.equals("viewZipFile"))
		{
			if(zipFile.equals("The Specified file path not found")){
				throw new Exception("The Specified file path not found");
			}else{
				// Splitting on either separator and keeping the last part yields the zip's own
				// file name.
				String[] fileDetails=zipFile.split("[\\\\/]");
				int n=fileDetails.length;
				String fileName=fileDetails[n-1];
				LPOHelper.downloadZipFile(response,fileName,zipFile);
			}
				
		}else
		{
			String xmlContents = prepareResponseXML(zipFile);
			setResponseXML(response, xmlContents);			
		}
		return null;
	}
	
	/**
	 * Copies each listed file into the user's folder under the web application root, then zips
	 * those copies into attachments.zip there and returns its real path. Every exception inside,
	 * including a rejected name, is caught and turned into the returned text "The Specified file
	 * path not found", so callers must compare the result with it.
	 */
	public static String compressDocuments(HttpServletRequest request, ArrayList listOfFiles, ArrayList types, UserProfile userProfile) throws Exception{
		//Get current folder name
		try{
		String zipFileName = "attachments";	
		String currentFolderPath="";
		ArrayList filePaths= new ArrayList();

		ServletContext context = DataInitializer.context;
		// The zip and the copies live in the folder named by getPrsID; mkdir creates only that
		// last folder, not missing parents.
		zipFileName = context.getRealPath("/"+userProfile.getPrsID()+"/"+ zipFileName+".zip");
		String path = context.getRealPath("/"+userProfile.getPrsID());
		
		File dir=new File(path);
		if(!dir.exists()){
			dir.mkdir();
		}
		for (int i = 0; i < listOfFiles.size(); i++) 
		{
			
			String fileName=(String)listOfFiles.get(i);
			String type =(String)types.get(i);
			if (!isPlainFileName(fileName)) {
				throw new Exception("The Specified file path not found");
			}
			// The type picks the source folder; "attachment" means the user's own folder, and any
			// other type keeps the folder chosen for the previous file, or "" for the first.
			if(type.equals("note"))
				currentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("NOTE_FILES");
			
			if(type.equals("thread"))
				currentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("THREAD_FILES");
			if(type.equals("inward"))
				currentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("CUR_INW_REGISTER");
			if(type.equals("outward"))
				currentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("CUR_OUTWARD_FILES");
			if (type.equals("attachment")) 
			{
				userProfile=(UserProfile) request.getSession().getAttribute("userProfile");
				currentFolderPath= DataInitializer.context.getRealPath("/"+userProfile.getPrsID());
			}
			
			String fileNamePath= LPOHelper.getFileNameWithFullPath(currentFolderPath, fileName);
			
			File file = new File(fileNamePath);			

			// When the source already is the target copy, as for "attachment" files, it is listed
			// without copying, because opening a FileOutputStream on it would empty the file
			// before it is read.
			if (file.getCanonicalFile().equals(new File(path+File.separator+fileName).getCanonicalFile())) {
				filePaths.add(path+File.separator+fileName);
				continue;
			}
			InputStream inputStream = new FileInputStream(file);
			OutputStream out = null;
			try {
				out = new FileOutputStream(new File(path+File.separator+fileName));
				filePaths.add(path+File.separator+fileName);
				int len;
				byte[] buf = new byte[1024];
				while ((len = inputStream.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} finally {
				if (out != null) {
					out.close();
				}
				inputStream.close();
			}
		}

		// Any attachments.zip left from an earlier call in this folder is overwritten.
		File file = new File(zipFileName);
		ZipOutputStream zipout = new ZipOutputStream(new FileOutputStream(file));
		try {
		for (int i = 0; i < filePaths.size(); i++) 
		{

			// Create a buffer for reading the files
			byte[] buf = new byte[4096];
			String zipFolderName="";
			String filePath=(String)filePaths.get(i);
			System.out.println("filePath-------------"+filePath);
			FileInputStream source = new FileInputStream(filePath);
			// All three branches build the same entry name: "specification_", the value
			// RomanNumberGenerator.convert gives for the 1-based position, a dot and the file's
			// base name, e.g. "specification_" + convert(2) + ".b.doc" for a second file b.doc.
			if(filePath.endsWith(".pdf")){
				if(!filePath.contains("xml")){
					String[] fileNames=filePath.split("[\\\\/]");
					int length=fileNames.length;
					zipFolderName="specification_"+RomanNumberGenerator.convert(i+1)+"."+fileNames[length-1];
				}else{
					String[] fileNames=filePath.split("[\\\\/]");
					int length=fileNames.length;
					zipFolderName="specification_"+ RomanNumberGenerator.convert(i+1)+"."+fileNames[length-1];
				}
			}else{
				String[] fileNames=filePath.split("[\\\\/]");
				int length=fileNames.length;
				zipFolderName="specification_"+ RomanNumberGenerator.convert(i+1)+"."+fileNames[length-1];
				log.info("zipFolderName"+zipFolderName);

			} 
			try {
				// putNextEntry closes the previous entry, so only the last one needs closeEntry
				// after the loop.
				zipout.putNextEntry(new ZipEntry(zipFolderName));
				int len;
				while ((len = source.read(buf)) > 0) {
					zipout.write(buf, 0, len);
				}
			} finally {
				source.close();
			}
		}
		zipout.closeEntry();
		} finally {
		zipout.close();
		}

		
		return zipFileName;
		}catch(Exception e){
			e.printStackTrace();
			String errMsg="The Specified file path not found";
			return errMsg;
			
		}
	}

}
