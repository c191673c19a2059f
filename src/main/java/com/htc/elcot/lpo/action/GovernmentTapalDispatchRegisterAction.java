/*
 * Serves a Struts request that either opens a register report screen or returns the report as a
 * PDF. execute passes the request to processCommand, which throws when the session has no
 * userProfile and otherwise sends Cmd=Open to the "success" forward and all other commands to
 * generateReport. generateReport reads a date range and a file-reference key, builds an SQL
 * condition fragment from them, and hands it with the raw values and the user's name to
 * GovernmentTapalDispatchRegisterController.buildReport. flushReportContents streams the resulting
 * JasperPrint, and every exception is turned into an ExceptionHandler forward.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.GovtTapalDispatchRegister.GovernmentTapalDispatchRegisterController;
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

public class GovernmentTapalDispatchRegisterAction extends BaseAction {

	/**
	 * One logger per class, shared across instances, tracing each filter value read from the
	 * request.
	 */
	static final Logger log = Logger
			.getInstance(GovernmentTapalDispatchRegisterAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			// Any exception from processCommand, including the expired session, is printed and
			// converted into the forward from ExceptionHandler.
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		// forwardPath is only set on the Open branch; after a report it is still null because the
		// PDF is already in the response.
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");

		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		// The profile check precedes both branches, which lets generateReport read the profile
		// directly.
		if (userProfile == null)
			throw new Exception("Session expired");
		// A missing or unknown Cmd falls through to report generation.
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
		System.out.println("))))))))))");
		System.out.println("13213213313");

		HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();
		// Null parameters become empty strings, so the filter checks and map entries never receive
		// null.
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

		// The date tests exclude each other through toDate: fromDate alone adds a lower bound,
		// both add a range, toDate alone adds no date clause. to_date expects dd/mm/yyyy.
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
		// The StringBuffer object is stored, not its string, and is empty when no filter applied.
		hMapQueryParams.put("OptionalParameter",
				optionalParameter);
		JasperPrint jp = GovernmentTapalDispatchRegisterController
				.buildReport(hMapQueryParams);

		// When buildReport returns null, the response body is left unwritten.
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
		// Exporting into memory first lets Content-Length carry the exact size before any byte is
		// sent.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,
				byteArrayOutputStream);
		exporter.exportReport();
		// Both headers are set before the body is written, since headers cannot change after the
		// response is committed.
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
