/*
 * Builds and streams a call-letter PDF. execute hands the request to processCommand, and turns any
 * exception into the error page through ExceptionHandler. For cmd "report", processCommand copies
 * the request parameters into a CallLetterInfoBean, adds the session user's name and the real file
 * paths of the logo image and the compiled jasper template, and passes the bean and the session id
 * to CallLetterFormGenerator. flushReportContents then writes the returned bytes straight to the
 * response.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.report.controller.callletter.CallLetterFormGenerator;
import com.htc.iia.hrms.vo.CallLetterInfoBean;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CallLetterReportAction extends BaseAction {

	private static final Logger log = Logger.getInstance(CallLetterReportAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		
		try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of CallLetterReportAction : "+exception.getMessage());
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// processCommand returns null on every path, so this lookup runs with null, and for a
		// report it runs after the PDF has already been written.
		return mapping.findForward(forwardPath);
	}


	public String processCommand(HttpServletRequest request, HttpServletResponse response)throws Exception {

		String forwardPath = null;
		String command = null;

		command = request.getParameter("cmd");
		
		if (!Utilities.isNull(command)) {
			if("report".equals(command)){
				CallLetterInfoBean callLetterIB = new CallLetterInfoBean();
				String designation = request.getParameter("designation");
				String stageID = request.getParameter("stageID");
				String reportingDates = request.getParameter("reportingDate");
				String applicationDates = request.getParameter("dateOfApplication");
				String vacancyCode = request.getParameter("vacancyCode");
				String vacancyType = request.getParameter("vacancyType");
				String candidateID = request.getParameter("candidateID");
				String candidateName = request.getParameter("candidateName");
				String count = request.getParameter("count");
				String imagesPath = "/images";
				String filePath = "/xml"+"/hrms/callletter";	
				callLetterIB.setDesignation(designation);
				callLetterIB.setStageID(stageID);
				callLetterIB.setReportingDates(reportingDates);
				callLetterIB.setApplicationDates(applicationDates);
				callLetterIB.setVacancyCode(vacancyCode);
				callLetterIB.setVacancyType(vacancyType);
				// A missing or non-numeric count throws NumberFormatException here; execute
				// catches it and routes it to ExceptionHandler.
				callLetterIB.setCount(Integer.parseInt(count));
				callLetterIB.setCandidateID(candidateID);
				callLetterIB.setCandidateName(candidateName);
				// Needs a "userProfile" session attribute. Without one, the next line throws, and
				// execute handles that as well.
				UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
				// A missing person name is stored as an empty string rather than null.
				String userCreated = userDetails.getPrsName()!=null?userDetails.getPrsName():"";
				ServletContext context = servlet.getServletContext();
				// getRealPath turns web-app relative paths, such as /images/nitttrc_logo.png, into
				// filesystem paths the generator can open directly.
				callLetterIB.setCompanyLogo(context.getRealPath(imagesPath+"/nitttrc_logo.png"));
				callLetterIB.setJasperFile(context.getRealPath(filePath+"/callletter.jasper"));
				callLetterIB.setUserCreated(userCreated);
				byte[] reportData = CallLetterFormGenerator.generateReportContents(callLetterIB,request.getSession().getId());
				flushReportContents(response, reportData);
			}
		}
		return forwardPath;
	}


	/**
	 * Copies the bytes into a buffer so that the content length can be set from its size before
	 * anything is written. Then it flushes and closes the servlet stream, which ends the response.
	 */
	private void flushReportContents(HttpServletResponse response,byte[] contents) throws Exception {
		ByteArrayOutputStream byteArrayOutputStream = null;
		ServletOutputStream servletOutputStream = null;
		
		byteArrayOutputStream = new ByteArrayOutputStream();
		byteArrayOutputStream.write(contents, 0, contents.length);

		// The content type and length are set before the output stream is obtained and written,
		// because headers are fixed once the body is committed.
		response.setContentType("application/pdf");
		response.setContentLength(byteArrayOutputStream.size());
		servletOutputStream = response.getOutputStream();
		byteArrayOutputStream.writeTo(servletOutputStream);
		
		if (servletOutputStream != null) {
			servletOutputStream.flush();
			servletOutputStream.close();
		}
		if (byteArrayOutputStream != null) {
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();
		}
	}

}
