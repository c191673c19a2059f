/*
 * Serves a Struts request that either opens a register report screen or streams that report as a
 * PDF. execute delegates to processCommand, which requires a userProfile in the session and maps
 * Cmd=Open to the "success" forward; every other command goes to generateReport. generateReport
 * reads a date range, a department key and a current-number key, builds an SQL condition fragment
 * from them, and passes it with the raw values and the user's name to
 * GeneralDistributionRegisterReportController.buildReport. flushReportContents writes the
 * resulting JasperPrint to the response, and exceptions anywhere on this path become an
 * ExceptionHandler forward.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.generaldistribution.GeneralDistributionRegisterReportController;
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

public class GeneralDistributionRegisterRptAction extends BaseAction {

	/**
	 * One logger per class, shared by all instances, used to log each filter value as it is read.
	 */
	static final Logger log = Logger
			.getInstance(GeneralDistributionRegisterRptAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			// Every exception from processCommand, the expired-session one included, is printed
			// and replaced by the forward ExceptionHandler prepares.
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		// On the report branch forwardPath is still null, since the PDF has already been written
		// to the response.
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		// Checking the profile here, before either branch, lets generateReport cast and use it
		// without a null check.
		if (userProfile == null)
			throw new Exception("Session expired");
		// A missing Cmd is not Open, so it also leads to the report.
		if ("Open".equals(command))
			forwardPath = this.processOpen(request, userProfile);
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

		HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();
		UserProfile userprofile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String userName = userprofile.getPrsName();
		System.out.println("UserName-->" + userName);
		// Absent parameters become empty strings, so every later check and map entry works with
		// non-null values.
		String fromDate = request.getParameter("fromDate") != null ? request
				.getParameter("fromDate") : "";
		log.info("fromDate-->" + fromDate);
		String departmentSK = request.getParameter("departmentSK") != null ? request
				.getParameter("departmentSK") : "";
		log.info("departmentSK--->" + departmentSK);
		String toDate = request.getParameter("toDate") != null ? request
				.getParameter("toDate") : "";
		log.info("toDate--->" + toDate);
		String currentNumberSK = request.getParameter("currentNumberSK") != null ? request
				.getParameter("currentNumberSK") : "";
		log.info("currentNumberSK--->" + currentNumberSK);
		StringBuffer optionalParameter = new StringBuffer();

		// At most one date clause is added: fromDate alone gives a lower bound, both dates give a
		// range, and toDate alone adds nothing. Dates must match dd/mm/yyyy for to_date.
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
		// This clause uses the column ci_sk without the cit prefix that the other clauses carry.
		if (!(Utilities.isNull(currentNumberSK))) {
			System.out.println("Inside current number");
			// Example: a currentNumberSK of A'B is appended as and ci_sk = 'A''B'.
			optionalParameter.append("	and ci_sk = '" + escapeQuotes(currentNumberSK) + "'");
		}
		// Clauses are appended in a fixed order of dates, current number, then department, each
		// starting with a tab and "and".
		if (!(Utilities.isNull(departmentSK))) {
			System.out.println("Inside department");
			optionalParameter.append("	and cit.ci_orgs_sk= '" + escapeQuotes(departmentSK) + "'");
		}

		hMapQueryParams.put("USER_NAME", userName);
		hMapQueryParams.put("DEPARTMENT_SK", departmentSK);
		hMapQueryParams.put("FROM_DATE", fromDate);
		hMapQueryParams.put("TO_DATE", toDate);
		hMapQueryParams.put("CURRENT_NUMBER", currentNumberSK);
		// The map holds the StringBuffer object, not a String; with no filters it is empty.
		hMapQueryParams.put("OptionalParameter",
				optionalParameter);
		JasperPrint jp = GeneralDistributionRegisterReportController
				.buildReport(hMapQueryParams);

		// If buildReport returns null, nothing is written to the response.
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
		// The report is exported to memory first so its byte count is known for Content-Length
		// before sending.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,
				byteArrayOutputStream);
		exporter.exportReport();
		// Headers are set before the body is written, because they cannot change once the response
		// is committed.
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
