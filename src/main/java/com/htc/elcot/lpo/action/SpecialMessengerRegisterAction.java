/*
 * Serves the special messenger register report. An Open command only forwards to the entry page,
 * while any other command builds a report from the request's date and file-reference filters and
 * streams it back as a PDF. generateReport turns the filters into an SQL fragment and a parameter
 * map for SpecialMessengerRegisterDispatchRegisterController.buildReport, and flushReportContents
 * renders the returned JasperPrint. Every command requires a userProfile in the session.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.specialmessengerregister.SpecialMessengerRegisterDispatchRegisterController;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JRPdfExporter;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SpecialMessengerRegisterAction extends BaseAction {
	static final Logger log = Logger
			.getInstance(SpecialMessengerRegisterAction.class);
	/**
	 * Any exception from processCommand, including the session check, is printed and turned into
	 * the error forward from ExceptionHandler.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		return mapping.findForward(forwardPath);
	}
	private String processCommand(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		// A missing userProfile ends the request with a Session expired exception before any
		// command runs.
		if (userProfile == null) {
			throw new Exception("Session expired");
		}
		if ("Open".equals(command)) {
			forwardPath = processOpen(request, userProfile);
		} else 
		{
			// The report path leaves forwardPath null because the PDF is written straight to the
			// response.
			generateReport(request,response);
		}
		return forwardPath;
	}
	private String processOpen(HttpServletRequest request,
			UserProfile userProfile) throws Exception {
		return "success";
	}
	private void generateReport(HttpServletRequest request ,
			HttpServletResponse response )throws Exception
	{	
		UserProfile userprofile = (UserProfile)request.getSession().getAttribute("userProfile");
		String userName = userprofile.getPrsName();
		System.out.println("UserName-->" +userName);
		System.out.println("(**********");
		HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();
		// Absent parameters become empty strings, so the map below never holds null for these
		// three values.
		String fromDate = (request.getParameter("fromDate") != null) ? (request
				.getParameter("fromDate")) : ("");
		log.info("fromDate-->" + fromDate);
		String FileReferenceSK = (request.getParameter("FileReferenceSK") != null) ? (request
				.getParameter("FileReferenceSK")) : ("");
		log.info("FileReferenceSK--->" + FileReferenceSK);		
		String toDate = (request.getParameter("toDate") != null) ? (request
				.getParameter("toDate")) : ("");
		log.info("toDate--->" + toDate);	    
		StringBuffer optionalParameter = new StringBuffer();
		
		// A fromDate alone adds a lower bound, and from and to together add a range. A toDate
		// alone adds nothing, because neither branch accepts it. With fromDate F and no toDate,
		// the fragment is a tab followed by and cit.ci_raised_date >= to_date('F','dd/mm/yyyy'),
		// so the database reads both dates as dd/mm/yyyy.
		if (!Utilities.isNull(fromDate) && Utilities.isNull(toDate) ) {
			
			System.out.println("Inside fromDate ");
		     
			optionalParameter
					.append("\tand cit.ci_raised_date >= to_date('"
							+ escapeSqlLiteral(fromDate)
							+ "','dd/mm/yyyy')");
		}
		if (!Utilities.isNull(toDate) && !Utilities.isNull(fromDate) ) {
			
			System.out.println("Inside from and to date ");
		     
			optionalParameter
					.append("\tand cit.ci_raised_date >= to_date('"
							+ escapeSqlLiteral(fromDate)
							+ "','dd/mm/yyyy')"+ "  and cit.ci_raised_date <= to_date('"
							+ escapeSqlLiteral(toDate)
							+ "','dd/mm/yyyy')" +" ");
		}
		// The reference key is added only when its trimmed value is all digits, so a value such as
		// 12a adds no clause. The value appended is the parameter as received, not the trimmed
		// one.
		if (!Utilities.isNull(FileReferenceSK) && FileReferenceSK.trim().matches("\\d+")) {
			
			System.out.println("Inside FileReferenceSK");
		    
			optionalParameter.append("\tand cit.ci_sk = "
					+ FileReferenceSK );
		}
		
			// The raw filter values go to the report alongside the built fragment. The fragment is
			// passed as the StringBuffer itself under OptionalParameter.
			hMapQueryParams.put("USER_NAME", userName);
			hMapQueryParams.put("FROM_DATE", fromDate);
			hMapQueryParams.put("TO_DATE", toDate);
			hMapQueryParams.put("FILE_REFERENCE_SK", FileReferenceSK);
			hMapQueryParams.put("OptionalParameter", optionalParameter);
			JasperPrint jp = SpecialMessengerRegisterDispatchRegisterController
			.buildReport(hMapQueryParams);
			// When buildReport returns null, nothing is written to the response.
			if (jp != null) {
			flushReportContents(response, jp);
			
			}
	}
	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escapeSqlLiteral(String value) {
		return value.replace("'", "''");
	}
	/**
	 * Exports the whole PDF into memory first, so its size is known for Content-Length before any
	 * bytes reach the client. It then copies the buffer to the servlet stream and flushes and
	 * closes both streams.
	 */
	private void flushReportContents(HttpServletResponse response,
			JasperPrint jp) throws Exception {
		JRPdfExporter exporter = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		ServletOutputStream servletOutputStream = null;
		exporter = new JRPdfExporter();
		byteArrayOutputStream = new ByteArrayOutputStream();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,
				byteArrayOutputStream);
		exporter.exportReport();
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
