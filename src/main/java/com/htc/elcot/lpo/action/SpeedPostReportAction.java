/*
 * Serves a Struts request that either opens the speed-post report screen or streams the report as
 * a PDF. execute hands the request to processCommand, which needs a userProfile in the session and
 * then sends Cmd "Open" to processOpen and every other Cmd to generateReport. generateReport
 * passes numeric and date filters through toSqlNumber and toSqlDate and joins them into an SQL
 * fragment. It hands the fragment and the raw values to SpeedPostReportController.buildReport, and
 * flushReportContents writes the PDF.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.speedpost.SpeedPostReportController;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.ByteArrayOutputStream;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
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

public class SpeedPostReportAction extends BaseAction {
	static final Logger	log	= Logger.getInstance(SpeedPostReportAction.class);

	/**
	 * Any exception is printed and turned by ExceptionHandler into the error forward; otherwise
	 * processCommand's forward name is looked up, and that name is null after a report because the
	 * PDF is already written.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;

		String command = request.getParameter("Cmd");

		// A missing profile stops the request before any command runs; execute turns the "Session
		// expired" exception into the error forward.
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		if (userProfile == null) {
			throw new Exception("Session expired");
		}
		// A missing or unknown Cmd also generates the report, not the screen.
		if ("Open".equals(command)) {

			forwardPath = processOpen(request, userProfile);

		}
		else {
			generateReport(request, response);
		}
		return forwardPath;
	}
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {

		return "success";
	}

	private void generateReport(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();

		UserProfile userprofile = (UserProfile)request.getSession().getAttribute("userProfile");
		String userName = userprofile.getPrsName();
		System.out.println("UserName-->" + userName);

		// Absent parameters become empty strings, so the checks and report parameters below never
		// get null from these four.
		String fromDate = request.getParameter("fromDate") != null ? request.getParameter("fromDate") : "";
		log.info("fromDate-->" + fromDate);
		String departmentSK = request.getParameter("departmentSK") != null ? request.getParameter("departmentSK") : "";
		log.info("departmentSK--->" + departmentSK);
		String toDate = request.getParameter("toDate") != null ? request.getParameter("toDate") : "";
		log.info("toDate--->" + toDate);
		String currentNumberSK = request.getParameter("currentNumberSK") != null
				? request.getParameter("currentNumberSK") : "";
		log.info("currentNumberSK--->" + currentNumberSK);

		StringBuffer optionalParameter = new StringBuffer();

		// A fromDate alone adds a lower bound on ci_raised_date, both dates add lower and upper
		// bounds, and a toDate without a fromDate adds no date condition.
		if (!Utilities.isNull(fromDate) && Utilities.isNull(toDate)) {
			System.out.println("Inside fromDate ");
			optionalParameter.append("	and cit.ci_raised_date >= to_date('" + toSqlDate(fromDate) + "','dd/mm/yyyy')");
		}

		if (!Utilities.isNull(toDate) && !Utilities.isNull(fromDate)) {
			System.out.println("Inside from and to date ");
			optionalParameter.append("	and cit.ci_raised_date >= to_date('" + toSqlDate(fromDate)
					+ "','dd/mm/yyyy')  and cit.ci_raised_date <= to_date('" + toSqlDate(toDate) + "','dd/mm/yyyy') ");
		}

		if (!Utilities.isNull(currentNumberSK)) {
			System.out.println("Inside current number");
			// Both keys pass through toSqlNumber before reaching the fragment, so " 42 " becomes
			// 42 and a non-numeric value throws before the report is built.
			optionalParameter.append("	and ci_sk = " + toSqlNumber(currentNumberSK));
		}
		if (!Utilities.isNull(departmentSK)) {
			System.out.println("Inside department");
			optionalParameter.append("	and cit.ci_orgs_sk= " + toSqlNumber(departmentSK));
		}
		hMapQueryParams.put("USER_NAME", userName);
		hMapQueryParams.put("DEPARTMENT_SK", departmentSK);
		hMapQueryParams.put("FROM_DATE", fromDate);
		hMapQueryParams.put("TO_DATE", toDate);
		hMapQueryParams.put("CURRENT_NUMBER", currentNumberSK);

		// The fragment goes in as the StringBuffer itself, next to the unfiltered values passed as
		// plain report parameters.
		hMapQueryParams.put("OptionalParameter", optionalParameter);

		JasperPrint jp = SpeedPostReportController.buildReport(hMapQueryParams);
		if (jp != null) {
			flushReportContents(response, jp);
		}
	}

	/**
	 * Trims, parses as a long and prints the number back, so "007" becomes "7"; blank, non-numeric
	 * or out-of-range input throws NumberFormatException.
	 */
	private static String toSqlNumber(String value) {
		return String.valueOf(Long.parseLong(value.trim()));
	}

	/**
	 * Returns null or empty input unchanged; otherwise parses strictly as dd/MM/yyyy and formats
	 * again, so day 31 in February is rejected and a day written as 1 comes back as 01.
	 */
	private static String toSqlDate(String value) {
		if (value == null || value.isEmpty()) {
			return value;
		}
		String trimmed = value.trim();
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date date = format.parse(trimmed, position);
		// parse with a ParsePosition returns null instead of throwing, and the index check rejects
		// any characters left after the year.
		if (date == null || position.getIndex() != trimmed.length()) {
			throw new IllegalArgumentException("Invalid date: " + value);
		}
		return format.format(date);
	}

	private void flushReportContents(HttpServletResponse response, JasperPrint jp) throws Exception {
		// The PDF is exported to memory first so its byte count can be set as Content-Length
		// before the bytes are copied to the servlet stream.
		JRPdfExporter exporter = new JRPdfExporter();
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
		exporter.exportReport();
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
