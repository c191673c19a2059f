/*
 * Opens the stock file index register screen or streams that report as a PDF, through execute,
 * processCommand with its session check, then processOpen for Cmd "Open" and generateReport for
 * any other Cmd. generateReport builds an SQL fragment from section or department, employee, a
 * start-date range and a file reference. Numbers go through toSqlNumber and dates through
 * toSqlDate. The fragment and a few raw values go to StockFileIndexRegisterController.buildReport,
 * and flushReportContents sends the finished PDF.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.stockfileindexregister.StockFileIndexRegisterController;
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

public class StockFileIndexRegisterReportAction extends BaseAction {
	static final Logger	log	= Logger.getInstance(StockFileIndexRegisterReportAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			// Errors, including the "Session expired" one below, become ExceptionHandler's
			// forward; after a report the forward name is null because the response already holds
			// the PDF.
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;

		String command = request.getParameter("Cmd");

		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		if (userProfile == null) {
			throw new Exception("Session expired");
		}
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
		UserProfile userprofile = (UserProfile)request.getSession().getAttribute("userProfile");
		String userName = userprofile.getPrsName();
		System.out.println("UserName-->" + userName);
		System.out.println("**********-->");

		HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();

		String fromDate = request.getParameter("fromDate") != null ? request.getParameter("fromDate") : "";
		log.info("fromDate-->" + fromDate);
		String FileReferenceSK = request.getParameter("FileReferenceSK") != null
				? request.getParameter("FileReferenceSK") : "";
		log.info("FileReferenceSK--->" + FileReferenceSK);
		String toDate = request.getParameter("toDate") != null ? request.getParameter("toDate") : "";
		log.info("toDate--->" + toDate);
		System.out.println("######");

		String employeeSK = request.getParameter("employeeSK") != null ? request.getParameter("employeeSK") : "";
		log.info("employeeSK--->" + employeeSK);
		String deptSK = request.getParameter("deptSK") != null ? request.getParameter("deptSK") : "";

		String sectionSK = request.getParameter("sectionSK") != null ? request.getParameter("sectionSK") : "";

		StringBuffer optionalParameter = new StringBuffer();
		String hdnCurDate = request.getParameter("hdnCurDate") != null ? request.getParameter("hdnCurDate") : "";
		log.info("hdnCurDate" + hdnCurDate);
		// An empty toDate is replaced by today's date in dd/MM/yyyy, and that replaced value is
		// what TO_DATE carries to the report.
		if (Utilities.isNull(toDate)) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			String curDate = sdf.format(new Date());
			toDate = curDate;
		}
		// A blank sectionSK lets deptSK select every organisation returned by crawl_stafftree for
		// that department; a given sectionSK matches that one organisation and deptSK is ignored.
		if (Utilities.isNull(sectionSK) && sectionSK.equals("")) {
			if ((!Utilities.isNull(deptSK)) || !deptSK.equals("")) {
				optionalParameter.append(
						" and file.ci_orgs_sk in (select orgs_sk from crawl_stafftree(" + toSqlNumber(deptSK) + ",0,'A')) ");
			}
		} else {
			optionalParameter.append(" and file.ci_orgs_sk = " + toSqlNumber(sectionSK));
		}

		// employeeSK, like deptSK and sectionSK, passes through toSqlNumber, so a non-numeric
		// value throws NumberFormatException before the report is built.
		if ((!Utilities.isNull(employeeSK)) || !employeeSK.equals("")) {
			optionalParameter.append(" and file.ci_prs_sk_raised_by = " + toSqlNumber(employeeSK));
		}

		// Both branches bound the day part of ci_estimated_start_Date from fromDate; the upper
		// bound is toDate here and hdnCurDate in the else branch, each checked by toSqlDate.
		if (!Utilities.isNull(toDate)) {
			optionalParameter.append(
					" and to_date(to_char(file.ci_estimated_start_Date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('"
							+ toSqlDate(fromDate) + "'" + ",'dd/mm/yyyy')");
			optionalParameter.append(
					"and to_date(to_char(file.ci_estimated_start_Date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('" + toSqlDate(toDate)
							+ "'" + ",'dd/mm/yyyy')");
		} else if (Utilities.isNull(toDate)) {
			optionalParameter.append(
					"and to_date(to_char(file.ci_estimated_start_Date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('"
							+ toSqlDate(fromDate) + "'" + ",'dd/mm/yyyy')");
			optionalParameter.append(
					"and to_date(to_char(file.ci_estimated_start_Date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"
							+ toSqlDate(hdnCurDate) + "'" + ",'dd/mm/yyyy')");
		}

		// FileReferenceSK narrows the report to a single file and is also passed on as
		// FILE_REFERENCE_SK.
		if (!Utilities.isNull(FileReferenceSK)) {
			System.out.println("Inside FileReferenceSK");
			optionalParameter.append("	and file.ci_sk = " + toSqlNumber(FileReferenceSK));
		}

		// Department, section and employee reach the report only through the fragment, not as
		// parameters of their own.
		hMapQueryParams.put("USER_NAME", userName);
		hMapQueryParams.put("FROM_DATE", fromDate);
		hMapQueryParams.put("TO_DATE", toDate);
		hMapQueryParams.put("FILE_REFERENCE_SK", FileReferenceSK);

		hMapQueryParams.put("OptionalParameter", optionalParameter);

		JasperPrint jp = StockFileIndexRegisterController.buildReport(hMapQueryParams);
		// A null JasperPrint writes nothing to the response.
		if (jp != null) {
			flushReportContents(response, jp);
		}
	}

	/**
	 * Gives canonical digits only: " 15 " gives "15", and anything that does not fit a long
	 * throws.
	 */
	private static String toSqlNumber(String value) {
		return String.valueOf(Long.parseLong(value.trim()));
	}

	/**
	 * Null or empty input passes through unchanged; any other value must be a real dd/MM/yyyy date
	 * with nothing after it or IllegalArgumentException is thrown, and it comes back zero-padded.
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
		if (date == null || position.getIndex() != trimmed.length()) {
			throw new IllegalArgumentException("Invalid date: " + value);
		}
		return format.format(date);
	}

	private void flushReportContents(HttpServletResponse response, JasperPrint jp) throws Exception {
		// Exporting into a byte buffer first lets the exact length go into Content-Length before
		// the copy to the servlet stream.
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
