/*
 * Serves a stored note attachment as a download. GET and POST both reach process, which builds the
 * stored file name by inserting the note SK before the extension, resolves the entity's directory
 * through the "NotesEntityPathSQL" query, and streams the file to the response with a content type
 * chosen from the request's outputFormat. A failure that reaches process, including a missing
 * parameter or file, is printed and turns into a 404 if the response is not yet committed.
 */
package com.htc.iia.components.notes.servlet;

import com.htc.iia.framework.persistence.sql.QueryManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class DownloadAttachment
 */

public class DownloadAttachment 
extends HttpServlet 
{
	private static final long serialVersionUID = 1L;
	
    /**
     * (non-Javadoc)
     * @see javax.servlet.http.HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response)
     */
	public void doGet(HttpServletRequest request, HttpServletResponse response) 
	throws ServletException, IOException 
	{
		doPost(request, response);
	}

	/**
     * (non-Javadoc) 
     * @see javax.servlet.http.HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) 
	throws ServletException,IOException
	{
		process(request, response);
	}
	
	/**
	 * Process a GET or POST request.
     *
     * @param request  HttpServletRequest object containing client request
     * @param response HttpServletResponse object for the response
     *
     * @exception IOException if an input/output error occurs
     */
	public void process(HttpServletRequest request, HttpServletResponse response)
	throws IOException
	{
		try
		{
			String outputFormat = request.getParameter("outputFormat");
			String notesSK = request.getParameter("NotesSK");
			String fileName = request.getParameter("fileName");
			String entity = request.getParameter("entity");
			
			 // The header carries the name as requested, without the note SK, so the browser sees
			 // "report.pdf" while "report_42.pdf" is read from disk.
			 response.setHeader("Content-Disposition","attachment; filename="+fileName); 
			 response.setContentType(getContentTypeString(outputFormat)); 
			 
			 // Without a dot the whole name is the base and the extension is empty, so "readme"
			 // with SK 42 becomes "readme_42"; with several dots only the last counts, so
			 // "a.b.pdf" becomes "a.b_42.pdf".
			 int extIndex = fileName.lastIndexOf(".");
			 if (extIndex < 0) {
				 extIndex = fileName.length();
			 }
			 String fileNameWithoutExt = fileName.substring(0, extIndex);
			 String extension = fileName.substring(extIndex);

			fileName = fileNameWithoutExt + "_" + notesSK + extension;
			// keep only the last name part so the file stays inside the entity directory
			fileName = new File(fileName).getName();
			 
			String filePath = getpath(entity) + File.separator + fileName;
			FileInputStream fileReader = new FileInputStream(filePath);
			flushOutput(response, fileReader);
       }
        catch(Exception e)
        {
            e.printStackTrace();
            // sendError may only be called before the response is committed, so this check keeps
            // it from throwing IllegalStateException.
            if (!response.isCommitted())
            {
                response.sendError(HttpServletResponse.SC_NOT_FOUND);
            }
        }
	}
	
	/**
	 * Returns column 1 of the first row from the same query NotesComponentAPI.getEntitySK uses; no
	 * row or a failed query yields an empty string rather than an exception.
	 */
	public String getpath(String entity) throws Exception
	{
		String path = "";
		try
		{
			HashMap entityMap = new HashMap();
			entityMap.put("NotesEntity",entity);
			
			 ArrayList arrList = 
				QueryManager.executeQuery("NotesEntityPathSQL",entityMap);
			 
			 if(arrList != null && arrList.size() > 0)
			 {
				 path = (String)((ArrayList) arrList.get(0)).get(1);
			 }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return path;
	}
	
	public void flushOutput(HttpServletResponse response, InputStream inStream) throws IOException 
	{
		 BufferedOutputStream out; //BufferedOutputStream for writing to response object
		 try
		 {
			  // Bytes are read one at a time from the file and buffered on the way out; exceptions
			  // during the copy are printed and swallowed, and the file stream is closed in the
			  // finally block in every case.
			  out = new BufferedOutputStream(response.getOutputStream());
			 	
	          int byteRead = 0;   
	          while((byteRead = inStream.read()) != -1) 
	          {
	              out.write(byteRead);
	          } 
	          out.flush();
			   
	          out.close();
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
		 finally
		 {
			 inStream.close();
		 }
	}
	
	public String getContentTypeString(String outputFormat)
	{
		String contentTypeString = null;
		
		// Matching is case-insensitive on five names; a null or any other format leaves the
		// content type null.
		if (outputFormat != null && outputFormat.equalsIgnoreCase("Word"))
		{
			contentTypeString = "application/msword";
		}
		else if (outputFormat != null && outputFormat.equalsIgnoreCase("Text"))
		{
			contentTypeString = "application/text";
		}
		else if (outputFormat != null && outputFormat.equalsIgnoreCase("RTF"))
		{
			contentTypeString = "application/rtf";
		}
		else if (outputFormat != null && outputFormat.equalsIgnoreCase("PDF"))
		{
			contentTypeString = "application/pdf";
		}
		else if (outputFormat != null && outputFormat.equalsIgnoreCase("XSL"))
		{
			contentTypeString = "application/ms-excel";
		}
		return contentTypeString;
	}
	

}
