/*
 * Serves a student ID card as a PDF. For Cmd=PRINT it marks the person's card as generated, fills
 * a compiled Jasper report with that person's key and streams the bytes back. Every other path,
 * including a missing command or a failure, ends at the success forward, with any error message in
 * the errorMessage request attribute.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.service.StudentIDCardGenerationService;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StudentIDCardGenerationAction extends Action {

	private static final Logger log = Logger.getInstance(StudentIDCardGenerationAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = "success";
		
		String command = request.getParameter("Cmd");

		try {
			log.info("inside StudentIDCardGenerationAction command--- > " + command);
			if (Utilities.isNull(command)) {
				// Thrown only to be caught below, so a missing command ends as errorMessage on the
				// success forward.
				throw new Exception(" Missing command from request.");
			}

			else if ("PRINT".equals(command)) {

				HashMap<String, Object> reportParams =  new HashMap<String, Object>();
				String personSK = request.getParameter("personSK");
				// Runs before the report is generated, so a later generation failure does not skip
				// this update.
				StudentIDCardGenerationService.updateIdCardGeneratedFlag(personSK);
				
				reportParams.put("PERSON_SK", personSK);
				ServletContext context = super.servlet.getServletContext();
				String filePath = "/xml"+"/hrms/student/idcard";
				// The path is resolved against the web application root, giving
				// /xml/hrms/student/idcard/studentidcard.jasper.
				reportParams.put("JASPER_FILE", context.getRealPath(filePath+"/studentidcard.jasper"));
				byte[] reportData = StudentIDCardGenerationService.generateReportContents(reportParams);
				
				flushReportContents(response, reportData);
				// Returning null tells Struts that no forward is needed, because the PDF is
				// already written.
				return null;

			} 
		} catch (Exception exception) {
			exception.printStackTrace();
			request.setAttribute("errorMessage", exception.getMessage());
		}

		return mapping.findForward(forwardPath);
	}
	
	private void flushReportContents(HttpServletResponse response, byte[] contents) throws Exception {

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		// contents must be non-null; its length becomes the Content-Length header.
		byteArrayOutputStream.write(contents, 0, contents.length);

		response.setContentType("application/pdf");

		response.setContentLength(byteArrayOutputStream.size());

		ServletOutputStream servletOutputStream = response.getOutputStream();

		//sending out the report in pdf format.
		byteArrayOutputStream.writeTo(servletOutputStream);
		if (servletOutputStream!=null) {
			servletOutputStream.flush();
			servletOutputStream.close();
		}
		if (byteArrayOutputStream!=null) {
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();			
		}

	}


}
