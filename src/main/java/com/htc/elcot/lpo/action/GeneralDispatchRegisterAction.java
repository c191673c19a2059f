/*
 * Serves a Struts request that either opens a register report screen or streams that report back
 * as a PDF. execute hands the request to processCommand, which needs a userProfile in the session
 * and sends Cmd=Open to the "success" forward and every other command to generateReport.
 * generateReport turns the date and file-reference parameters into an SQL condition fragment and
 * passes it, with the raw values and the user's name, to
 * GeneralDispatchRegisterController.buildReport. flushReportContents then exports the returned
 * JasperPrint as the response body, and any exception on this path is routed through
 * ExceptionHandler.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.generaldispatchregister.GeneralDispatchRegisterController;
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

public class GeneralDispatchRegisterAction extends BaseAction {

	/**
	 * One logger per class, shared by all instances and used to trace the incoming filter values.
	 */
	static final Logger log = Logger
			.getInstance(GeneralDispatchRegisterAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			// A failure anywhere in processCommand, including the expired-session case, is printed
			// and turned into the forward ExceptionHandler prepares, so the exception does not
			// leave execute.
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		// After a report has been streamed, forwardPath is still null here; only the Open branch
		// yields a named forward.
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");

		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		// A missing profile aborts before either branch, so generateReport reads the profile
		// without its own null check.
		if (userProfile == null)
			throw new Exception("Session expired");
		// Any other Cmd value, including an absent one, produces the report.
		if ("Open".equals(command)) {
			forwardPath = processOpen(request, userProfile);
		}

		else {
			generateReport(request, response);
		}

		return forwardPath;
	}

	private String processOpen(HttpServletRequest request,
			UserProfile userProfile) throws Exception {

		return "success";

	}

	private void generateReport(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		UserProfile userprofile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String userName = userprofile.getPrsName();
		System.out.println("UserName-->" + userName);
		System.out.println("****************");
		HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();
		// Each parameter falls back to an empty string, so the checks below and the map entries
		// never see null.
		String fromDate = request.getParameter("fromDate") != null ? request
				.getParameter("fromDate") : "";
		log.info("fromDate-->" + fromDate);
		String FileReferenceSK = request.getParameter("FileReferenceSK") != null ? request
				.getParameter("FileReferenceSK") : "";
		log.info("FileReferenceSK--->" + FileReferenceSK);
		String toDate = request.getParameter("toDate") != null ? request
				.getParameter("toDate") : "";
		log.info("toDate--->" + toDate);
		StringBuffer optionalParameter = new StringBuffer();

		// The two date tests exclude each other through toDate, so at most one date clause is
		// added; if only toDate is given, no date clause is added at all. Both dates are parsed by
		// to_date as dd/mm/yyyy.
		if (!(Utilities.isNull(fromDate)) && (Utilities.isNull(toDate))) {
			System.out.println("Inside fromDate ");
			optionalParameter
					.append("	and cit.ci_raised_date >= to_date('" + escapeQuotes(fromDate)
							+ "','dd/mm/yyyy')");
		}
		if (!(Utilities.isNull(toDate)) && !(Utilities.isNull(fromDate))) {
			System.out.println("Inside from and to date ");
			optionalParameter.append("	and cit.ci_raised_date >= to_date('"
					+ escapeQuotes(fromDate) + "','dd/mm/yyyy')"
					+ "  and cit.ci_raised_date <= to_date('" + escapeQuotes(toDate)
					+ "','dd/mm/yyyy') ");
		}
		if (!(Utilities.isNull(FileReferenceSK))) {
			System.out.println("Inside FileReferenceSK");
			// Example: a FileReferenceSK of A'B is appended as and cit.ci_sk = 'A''B'.
			optionalParameter.append("	and cit.ci_sk = '" + escapeQuotes(FileReferenceSK) + "'");
		}

		hMapQueryParams.put("USER_NAME", userName);
		hMapQueryParams.put("FROM_DATE", fromDate);
		hMapQueryParams.put("TO_DATE", toDate);
		hMapQueryParams.put("FILE_REFERENCE_SK", FileReferenceSK);
		// The buffer itself goes into the map, not its string; it stays empty when no filter
		// applied.
		hMapQueryParams.put("OptionalParameter",
				optionalParameter);
		JasperPrint jp = GeneralDispatchRegisterController
				.buildReport(hMapQueryParams);

		// A null print leaves the response body unwritten.
		if (jp != null) {
			flushReportContents(response, jp);
		}
	}

	// Doubles single quotes so request values stay inside an SQL string literal
	private static String escapeQuotes(String value) {
		return value.replace("'", "''");
	}

	private void flushReportContents(HttpServletResponse response,
			JasperPrint jp) throws Exception {
		JRPdfExporter exporter = new JRPdfExporter();
		// Exporting into memory first gives the full size for Content-Length before any byte
		// reaches the client.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,
				byteArrayOutputStream);
		exporter.exportReport();
		// Type and length are set before the body is written, because headers can no longer change
		// once the response is committed.
		response.setContentType("application/pdf");
		response.setContentLength(byteArrayOutputStream.size());

		ServletOutputStream servletOutputStream = response.getOutputStream();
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
