/*
 * Serves the special tapal register report. An Open command only forwards to the entry page, while
 * any other command builds a report filtered by date range, current number and department and
 * streams it back as a PDF. generateReport turns the request filters into an SQL fragment and a
 * parameter map for SpecialTapalRegisterController.buildReport, and flushReportContents renders
 * the resulting JasperPrint. Every command requires a userProfile in the session.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.specialtapalregister.SpecialTapalRegisterController;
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

public class SpecialTapalRegisterReportAction extends BaseAction {
	static final Logger log = Logger
			.getInstance(SpecialTapalRegisterReportAction.class);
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
		// A missing userProfile stops the request with a Session expired exception before the
		// command is read.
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
		System.out.println("****************");
		HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();
		// Each absent parameter becomes an empty string, so none of the four values placed in the
		// map is null.
		String fromDate = (request.getParameter("fromDate") != null) ? (request
				.getParameter("fromDate")) : ("");
		log.info("fromDate-->" + fromDate);
		String departmentSK = (request.getParameter("departmentSK") != null) ? (request
				.getParameter("departmentSK")) : ("");
		log.info("departmentSK--->" + departmentSK);		
		String toDate = (request.getParameter("toDate") != null) ? (request
				.getParameter("toDate")) : ("");
		log.info("toDate--->" + toDate);
		String currentNumberSK =(request.getParameter("currentNumberSK") != null) ? (request
				.getParameter("currentNumberSK")) : ("");
		log.info("currentNumberSK--->" + currentNumberSK);
	    
		StringBuffer optionalParameter = new StringBuffer();
		
		// A fromDate alone adds a lower bound, and from and to together add a range, both read as
		// dd/mm/yyyy. A toDate without a fromDate adds no date clause, because neither branch
		// matches that case.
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
		// The current number key filters on ci_sk without the cit prefix. It is added only when
		// its trimmed value is all digits, and the untrimmed parameter is what gets appended.
		if (!Utilities.isNull(currentNumberSK) && currentNumberSK.trim().matches("\\d+")) {
			
			System.out.println("Inside current number");
		    
			optionalParameter.append("\tand ci_sk = "
					+ currentNumberSK );
		}
		// The department key filters on cit.ci_orgs_sk under the same digits-only rule. When both
		// keys are set, the fragment holds the number clause followed by the department clause,
		// after any date clause.
		if (!Utilities.isNull(departmentSK) && departmentSK.trim().matches("\\d+")) {
			
			System.out.println("Inside department");
		    
			optionalParameter.append("\tand cit.ci_orgs_sk= "
					+ departmentSK );
		}
		
		// The map carries the raw filter values as well as the built fragment, which is passed as
		// the StringBuffer itself under OptionalParameter.
		hMapQueryParams.put("USER_NAME", userName);
		hMapQueryParams.put("DEPARTMENT_SK", departmentSK);
		hMapQueryParams.put("FROM_DATE", fromDate);
		hMapQueryParams.put("TO_DATE", toDate);
		hMapQueryParams.put("CURRENT_NUMBER", currentNumberSK);
		hMapQueryParams.put("OptionalParameter", optionalParameter);
		JasperPrint jp = SpecialTapalRegisterController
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
	 * Exports the PDF into an in-memory buffer first, so Content-Length can be set from its size.
	 * It then copies the bytes to the servlet stream and flushes and closes both streams.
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
