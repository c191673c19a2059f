/*
 * Sends a report to the browser, either as a download built from the PrintDoc held in the session
 * or as PDF bytes already stored in the session. POST is handed to GET, and doGet takes every
 * input from session attributes rather than request parameters. It buffers the whole output in
 * memory, sets the content type and length, then copies the buffer to the response. Any failure is
 * logged and rethrown as a ServletException.
 */
package com.htc.grt.vr.report.rd.action;

import com.htc.grt.vr.printing.TextGenerator;
import com.htc.grt.vr.report.rd.PrintDoc;
import com.htc.iia.framework.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Servlet implementation class for Servlet: ReportPdfDisplayServlet
 * 
 */
public class ReportPdfDisplayServlet extends HttpServlet {
     private static Logger log = Logger.getInstance(RecallAction.class);
	private HttpSession session;
  
	public ReportPdfDisplayServlet() {
		super();
	}   	
	/*
	 * (non-Java-doc)
	 * 
	 * @see javax.servlet.GenericServlet#init()
	 */
	@Override
	public void init() throws ServletException {
		super.init();
	}
	
  

	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGet(request,response);
	}  	
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		log.debug("com.htc.grt.vr.report.rd.action.ReportPdfDisplayServlet.doGet begining");
		//get the session
		try{
			HttpSession session= request.getSession();
			ServletOutputStream outStream = response.getOutputStream();
			PrintDoc printDoc = (PrintDoc)session.getAttribute("printDoc");
			
			// Maps the delimiter and separator names stored in the session to the characters
			// passed to the text generator. For example, "pipe" becomes "|". A name not in this
			// map gives null.
			HashMap hmChars = new HashMap();
			hmChars.put("singleQuote", "'");
			hmChars.put("doubleQuote", "\"");
			hmChars.put("comma", ",");
			hmChars.put("pipe", "|");
			hmChars.put("colon", ":");
			hmChars.put("tilde", "~");

			boolean printToFile = (Boolean) session.getAttribute("printToFile");
			String dataDestination= (String) session.getAttribute("dataDestination");
			String fileName= (String) session.getAttribute("fileName");
			String pagesAcrossPage= (String) session.getAttribute("pagesAcrossPage");
			String delimitor= (String) session.getAttribute("delimitor");
			String separator= (String) session.getAttribute("separator");
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
			// Excel, Word and the default case all produce the same generated text and differ only
			// in content type. Only the "delimit" destination uses the mapped delimiter and
			// separator.
			if (printToFile){
				String delimit = (String) hmChars.get(delimitor);
				String separate = (String) hmChars.get(separator);
							
				if (dataDestination.equalsIgnoreCase("excel")) {
					TextGenerator.createText(printDoc,baos);
					response.setContentType("application/vnd.ms-excel");
				}
				else if (dataDestination.equalsIgnoreCase("word")) {
					TextGenerator.createText(printDoc,baos);
					response.setContentType("application/msword");
				}
				else if (dataDestination.equalsIgnoreCase("delimit")) {
					TextGenerator.createText(printDoc,baos,delimit,separate);
					response.setContentType("text/plain");
				}
				else {
					TextGenerator.createText(printDoc,baos);
					response.setContentType("text/plain");
				}
				// The length comes from the finished buffer, which is why the document is built
				// fully in memory before anything is written.
				response.setContentLength(baos.size());
				// The attachment disposition makes the browser save the output under the session's
				// file name instead of showing it inline.
				response.setHeader("Content-disposition","attachment;filename=\""+ fileName +"\"");
				response.addHeader("Content-description", "Report - Save To File");
			}
			else {  
				try{
					 // The preview bytes must already be in the session under this key. A failure
					 // here is logged with the file name and rethrown.
					 byte arr[] = (byte[])session.getAttribute("PDFPreviewContent");
					 baos.write(arr,0,arr.length);
					 response.setContentType("application/pdf");			    	
					 response.setContentLength(baos.size());
				}
				catch(Exception e){
					e.printStackTrace();
					log.fatal("Error loading file " + fileName, e);			  	 
					throw new ServletException("Error loading file " + fileName, e);
				}
		  	}
			// The copy happens only after all headers are set, and closing the stream ends the
			// response.
			baos.writeTo(outStream);
			outStream.flush();
		  	outStream.close();
			
	 	}catch(Exception e){
	 		e.printStackTrace();
	  		log.fatal(e);  	 
	  		throw new ServletException("Error in generating report", e);
	  	}  	
		log.debug("com.htc.grt.vr.report.rd.action.ReportPdfDisplayServlet.doGet ending");
	} 
}
