/*
 * Serves a Struts request that either opens the budget extract screen or streams a budget extract
 * as an Excel download. execute delegates to processCommand, which requires a user profile in the
 * session and then branches on the Cmd parameter. "Open" yields the "success" forward. Every other
 * value, including a missing one, builds the report for the year in hdnCmbYear and writes it
 * straight to the response. The report path returns a null forward name because the workbook has
 * already been sent.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.report.controller.budget.budgetextract.BudgetExtractRptController;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JExcelApiExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BudgetExtractReportAction extends BaseAction {

	static final Logger log = Logger.getInstance(BudgetExtractReportAction.class);
	String financialyearStartDate = "";
	String prevFinancialYear = "";

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			exception.printStackTrace();
			// Any failure, including the missing-session case, is printed and handed to
			// ExceptionHandler, which supplies the forward instead of the named one.
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = null;

		String command = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		// A missing profile is raised as an exception so execute routes it through
		// ExceptionHandler rather than serving the screen or the file.
		if (userProfile == null)
			throw new Exception("Session expired");
		if ("Open".equals(command)) {
			forwardPath = processOpen(request, userProfile);
		} else {

			// No forward name is set on this branch, so processCommand returns null for every
			// command other than "Open".
			generateReport(request, response);
		}

		return forwardPath;
	}

	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String forwardPath = "success";
		return forwardPath;
	}

	private void generateReport(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();

		System.out.println("Reuw ::::::::: " + request.getParameter("hdnCmbYear"));

		// A missing hdnCmbYear becomes an empty string, so the controller always receives a
		// financialYear entry.
		String financialYear = request.getParameter("hdnCmbYear") != null ? request.getParameter("hdnCmbYear") : "";

		System.out.println("financialYear ::: " + financialYear);
		hMapQueryParams.put("financialYear", financialYear);
		JasperPrint jp = null;

		jp = BudgetExtractRptController.buildReport(hMapQueryParams);

		// When the controller returns no JasperPrint, nothing is written to the response.
		if (jp != null) {
			flushReportContents(response, jp);
		}

	}

	private void flushReportContents(HttpServletResponse response, JasperPrint jp) throws Exception {
		JExcelApiExporter exporter = new JExcelApiExporter();
		// The workbook is exported fully into memory first so its exact byte count is known before
		// any response header is sent.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
		// Cell types are not detected, graphics are kept, all pages go to a single sheet, blank
		// space between rows is removed and no white page background is drawn.
		exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.FALSE);
		exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
		exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
		exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
		exporter.exportReport();
		response.setContentType("application/vnd.ms-excel");
		response.setHeader("Content-Disposition", "attachment; filename=BudgetExtract.xls;");
		// Content-Length comes from the buffered size, so a 20480-byte export sends 20480, and it
		// is set before the body is written to the output stream.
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
