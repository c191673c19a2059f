/*
 * Serves the bank book and cash book report screens. Each request first copies the session user's
 * details and access flags into request and session attributes, then branches on the "cmd"
 * parameter. OPEN picks a screen forward from the report name. REPORT checks the From Date against
 * the company's financial period and writes an XML reply. Otherwise, a report name of BANK_BOOK or
 * CASH_BOOK runs a SQL query to find the opening balance, builds a Jasper report, and streams it
 * to the client as an Excel file.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.efin.report.controller.bankbook.BankBookReportController;
import com.htc.iia.efin.report.controller.cashbook.CashBookReportController;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.service.ProjectParameterService;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

public class BankBookAction extends BaseAction
{

	/** Initializing logger for BankBookAction class */
	static final Logger log = Logger.getInstance(BankBookAction.class);

	/**
	 * Returns the forward chosen for OPEN. For REPORT and for the two report exports, the output
	 * is written straight to the response and forwardPath stays empty. Any exception is printed
	 * and handed to ExceptionHandler for its forward.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		String forwardPath = "";

		try
		{
			// The profile is read with no null check, so this needs a logged-in session holding
			// "userProfile".
			UserProfile userDetails = (UserProfile) request.getSession().getAttribute("userProfile");
			String userSK = userDetails.getPrsSK() != null ? userDetails.getPrsSK() : "";
			String userID = userDetails.getPrsID() != null ? userDetails.getPrsID() : "";
			String userName = userDetails.getPrsFullName() != null ? userDetails.getPrsFullName() : "";
			String deptSK = userDetails.getDepartmentSK() != null ? userDetails.getDepartmentSK() : "";
			String fromDate = request.getParameter("fromDate") != null ? request.getParameter("fromDate") : "";
			String companyID = request.getParameter("hdnCompanyID") != null ? request.getParameter("hdnCompanyID") : "";
			String reportName = request.getParameter("reportname") != null ? request.getParameter("reportname") : "";
			log.info("reportName------>" + reportName);

			String command = request.getParameter("cmd") != null ? request.getParameter("cmd") : "";
			log.info("command-->" + command);

			String reportType = request.getParameter("REPORT_TYPE") != null ? request.getParameter("REPORT_TYPE") : "";

			// deptID and deptName are never filled here, so the page always gets empty strings for
			// them.
			String deptID = "";
			String deptName = "";

			boolean flag = false;

			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

			HashMap<String, String> deptMap = new HashMap<String, String>();
			deptMap.put("ORGS_SK", deptSK);

			// Check EDT_VEN_INV_ADM access
			if (ProjectParameterService.getProjectParameterService().checkAccessbility("EDT_VEN_INV_ADM",
					userProfile.getPmaRole()))
			{
				request.setAttribute("EDT_VEN_INV_ADM", "true");
			}
			else
			{
				request.setAttribute("EDT_VEN_INV_ADM", "false");
			}
			// Must run before any branch because it sets session flags that the forwarded screens
			// may read.
			checkFieldStationAccessbility(request, userProfile);
			request.setAttribute("prsSK", userSK);
			request.setAttribute("prsName", userName);
			request.setAttribute("deptSK", deptSK);
			request.setAttribute("deptID", deptID);
			request.setAttribute("deptName", deptName);
			request.setAttribute("prsID", userID);

			// The command is tested before the report name, so BANK_BOOK and CASH_BOOK exports
			// only run when cmd is neither OPEN nor REPORT. An OPEN with an unknown report name
			// keeps the empty forward.
			if (command.equals("OPEN"))
			{
				if (reportName.equals("bankbook"))
				{
					forwardPath = "BANKBOOK";
				}
				else if (reportName.equals("cashbook"))
				{
					forwardPath = "CASHBOOK";
				}
				else if (reportName.equals("mstrcashbook"))
				{
					forwardPath = "MASTERCASHBOOK";
				}
			}
			else if (command.equals("REPORT"))
			{
				String responseXML = null;

				// checkDate returns true when the period query finds no row, which is the case
				// reported here as an invalid From Date.
				flag = checkDate(fromDate, companyID);
				if (flag == true)
				{
					responseXML = prepareResponseXML("From Date is not valid.Please select From Date within the active Financial year");
					setResponseXML(response, responseXML);
				}
				else
				{
					// The literal text "false" in the reply tells the caller that the date passed
					// the check.
					responseXML = prepareResponseXML("false");
					setResponseXML(response, responseXML);
				}
			}

			else if (reportName.equals("BANK_BOOK"))
				generateBankBookReport(request, response);
			else if (reportName.equals("CASH_BOOK"))
				generateCashBookReport(request, response);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, ex);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * Sets two session-scoped flags, which outlive this request. HEAD_OFF_APPVR follows the role's
	 * access to EDT_VEN_INV_ADM. HEAD_OFF_EMPL is true only when the HEAD_OFF_APPVR project
	 * parameter's first user-defined value equals the user's site ID, ignoring case. A missing
	 * parameter, a missing profile, or either value being empty gives "false".
	 */
	public void checkFieldStationAccessbility(HttpServletRequest request, UserProfile userProfile) throws Exception
	{
		// Checking EDT_VEN_INV_ADM access
		ProjectParameter projectParameter = ProjectParameterService.getProjectParameterService().getProjectParameter(
				"HEAD_OFF_APPVR");
		if (ProjectParameterService.getProjectParameterService().checkAccessbility("EDT_VEN_INV_ADM",
				userProfile.getPmaRole()))
		{
			request.getSession().setAttribute("HEAD_OFF_APPVR", "true");
		}
		else
		{
			request.getSession().setAttribute("HEAD_OFF_APPVR", "false");
		}
		if (projectParameter != null && userProfile != null
				&& !Utilities.isNull(projectParameter.getUserDefined1())
				&& !Utilities.isNull(userProfile.getSiteID())
				&& projectParameter.getUserDefined1().equalsIgnoreCase(userProfile.getSiteID()))
		{
			request.getSession().setAttribute("HEAD_OFF_EMPL", "true");
		}
		else
		{
			request.getSession().setAttribute("HEAD_OFF_EMPL", "false");
		}
	}

	/**
	 * Runs CurrentFinancialPeriodSQL with the From Date and company. No rows gives true and one or
	 * more rows gives false, so true means the date is rejected.
	 */
	public boolean checkDate(String fromDate, String companyID) throws Exception
	{
		ArrayList dateParam = new ArrayList();
		HashMap<String, String> dateMap = new HashMap<String, String>();
		dateMap.put("fromDate", fromDate);
		dateMap.put("CompanyID", companyID);

		boolean status = false;

		dateParam = QueryManager.executeQuery("CurrentFinancialPeriodSQL", dateMap);

		if (dateParam.size() > 0)
		{
			status = false;
		}
		else
		{
			status = true;
		}

		return status;
	}

	/**
	 * Reads the filter parameters and builds SQL fragments and values for BankBookReportSQL. It
	 * takes the opening balance from that query's result, formats it, and passes the same map to
	 * the report builder. glAccountSK and glAccountSK1 must be numeric text, since an empty or
	 * non-numeric value throws NumberFormatException here and execute's catch handles it.
	 */
	private void generateBankBookReport(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();
		Long bankaccountSK = null;
		Long accountGLSK = null;
		String bankBookOpeningBalanceAmount = "0.00";

		String site = request.getParameter("site") != null ? request.getParameter("site") : "";
		String fromDate = request.getParameter("fromDate") != null ? request.getParameter("fromDate") : "";
		String toDate = request.getParameter("toDate") != null ? request.getParameter("toDate") : "";
		String reportFor = (request.getParameter("reportFor") == null) ? "" : request.getParameter("reportFor");
		String glAccountSK = (request.getParameter("glAccountSK") == null) ? "" : request
				.getParameter("glAccountSK");
		String glAccountSK1 = (request.getParameter("glAccountSK1") == null) ? "" : request
				.getParameter("glAccountSK1");
		String cmbGLType = (request.getParameter("cmbGLType") == null) ? "" : request.getParameter("cmbGLType");
		String bankAccountNo = (request.getParameter("bankAccountNo") == null) ? "" : request
				.getParameter("bankAccountNo");
		log.info("bankAccountNo-->" + bankAccountNo);
		String glAccCode = (request.getParameter("glAccCode") == null) ? "" : request.getParameter("glAccCode");
		log.info("glAccCode");
		HashMap<String, String> h = new HashMap<String, String>();
		StringBuffer strSite = new StringBuffer();
		StringBuffer siteForOpeningBalance = new StringBuffer();
		bankaccountSK = new Long(glAccountSK);
		accountGLSK = new Long(glAccountSK1);
		// A missing To Date defaults to today in dd/MM/yyyy form.
		if (Utilities.isNull(toDate))
		{
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			toDate = sdf.format(new Date());
		}

		if (site != null && site.length() > 0 && !site.equals(""))
		{
			// site is a numeric key; parsing keeps the SQL fragment free of injected text
			Long siteSK = Long.valueOf(site.trim());
			// Rows with no site are kept alongside rows for the chosen site. With no site, SITE is
			// an empty buffer and adds no filter.
			strSite.append(" and (transactions.site_sk is null or transactions.site_sk = " + siteSK + ")");
			// If the site appears in the accessible rows of fin_gl_account_role_access, every
			// role_access row passes. Otherwise only that site's rows or site 0 pass.
			siteForOpeningBalance
					.append(" and (case when "
							+ siteSK
							+ " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') then "
							+ " true " + " else " + " role_access.ste_sk=" + siteSK + " end or role_access.ste_sk= 0)");

		}

		StringBuffer glType = new StringBuffer();

		if (!Utilities.isNull(cmbGLType))
			glType.append("and gl_type.gl_type_head = '" + cmbGLType.replace("'", "''") + "'");

		hMapQueryParams.put("SITE", strSite);
		hMapQueryParams.put("FROM_DATE", fromDate);
		hMapQueryParams.put("TO_DATE", toDate);
		hMapQueryParams.put("BANK_ACCOUNT_SK", bankaccountSK);
		hMapQueryParams.put("GL_ACCOUNT_SK", accountGLSK);
		hMapQueryParams.put("GLTYPE", glType);
		hMapQueryParams.put("BANK_ACCOUNT_NO", bankAccountNo);
		hMapQueryParams.put("GL_ACCOUNT_CODE", glAccCode);

		System.out.println("Before SQL Query::::::::::::::::::::::::");

		// Each result row is a list of columns. The opening balance is read from index 20 below.
		ArrayList openingBalance = QueryManager.executeQuery("BankBookReportSQL", hMapQueryParams);

		// The loop overwrites the amount on each row, so the last row wins. With no rows the
		// amount stays "0.00", and a null column also gives "0.00".
		for (int i = 0; i < openingBalance.size(); i++)
		{
			ArrayList deptRow = (ArrayList) openingBalance.get(i);

			bankBookOpeningBalanceAmount = (String) deptRow.get(20) != null ? (String) deptRow.get(20) : "0.00";
		}

		// A negative balance is shown in accounting style. For example, "-250.5" goes through
		// displayMoney, has its minus signs removed, and is wrapped in parentheses. The sign is
		// judged from the first character, so the amount must be non-empty numeric text.
		String amountStr = bankBookOpeningBalanceAmount.toString().substring(0, 1).equals("-") ? "("
				+ Utilities.displayMoney(new Double(bankBookOpeningBalanceAmount).doubleValue()).trim().replaceAll(
						"-", "") + ")" : Utilities.displayMoney(new Double(bankBookOpeningBalanceAmount).doubleValue());
		hMapQueryParams.put("OPENING_BALANCE", amountStr != null ? amountStr : "0.00");

		// No file is written when the builder returns null.
		JasperPrint jp = BankBookReportController.buildReport(hMapQueryParams);

		if (jp != null)
		{

			flushBankBookReportContents(response, jp);
		}
	}

	/**
	 * Follows the same steps as the bank book for CashBookRptSQL. It uses a single GL account key,
	 * which must be numeric, and reads the opening balance from column index 14. Unlike the bank
	 * book, an empty site or GL type puts a single space into the fragment.
	 */
	private void generateCashBookReport(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();
		Long accountGLSK = null;
		String openingBalanceAmount = "0.00";

		String site = request.getParameter("site") != null ? request.getParameter("site") : "";
		String fromDate = request.getParameter("fromDate") != null ? request.getParameter("fromDate") : "";
		String toDate = request.getParameter("toDate") != null ? request.getParameter("toDate") : "";
		String cmbGLType = (request.getParameter("cmbGLType") == null) ? "" : request.getParameter("cmbGLType");
		String hdnAccountCodeSK = (request.getParameter("hdnAccountCodeSK") == null) ? "" : request
				.getParameter("hdnAccountCodeSK");
		String txtAccountCode = (request.getParameter("txtAccountCode") == null) ? "" : request
				.getParameter("txtAccountCode");

		accountGLSK = new Long(hdnAccountCodeSK);

		StringBuffer strSite = new StringBuffer();
		if (Utilities.isNull(toDate))
		{
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			toDate = sdf.format(new Date());
		}

		if (Utilities.isNull(site) || site.length() <= 0 || site.equals(""))
		{
			strSite.append(" ");
		}
		else
		{
			// site is a numeric key; parsing keeps the SQL fragment free of injected text
			strSite.append(" and (transactions.site_sk is null or transactions.site_sk = " + Long.valueOf(site.trim()) + ")");
		}

		StringBuffer glType = new StringBuffer();

		if (!Utilities.isNull(cmbGLType))
		{
			glType.append("and gl_type.gl_type_head = '" + cmbGLType.replace("'", "''") + "'");
		}
		else
		{
			glType.append(" ");
		}
		hMapQueryParams.put("SITE", strSite);
		hMapQueryParams.put("FROM_DATE", fromDate);
		hMapQueryParams.put("TO_DATE", toDate);
		hMapQueryParams.put("GL_ACCOUNT_SK", accountGLSK);

		hMapQueryParams.put("GLTYPE", glType);
		hMapQueryParams.put("GL_ACCOUNT_CODE", txtAccountCode);

		ArrayList openingBalance = QueryManager.executeQuery("CashBookRptSQL", hMapQueryParams);

		// Opening Balance General - Cash Book
		for (int i = 0; i < openingBalance.size(); i++)
		{
			ArrayList deptRow = (ArrayList) openingBalance.get(i);

			// The last row's value wins, and with no rows the balance stays "0.00".
			openingBalanceAmount = (String) deptRow.get(14) != null ? (String) deptRow.get(14) : "0.00";
		}

		// Negative amounts are shown in parentheses without the minus sign, as in the bank book.
		String amountStr = openingBalanceAmount.toString().substring(0, 1).equals("-") ? "("
				+ Utilities.displayMoney(new Double(openingBalanceAmount).doubleValue()).trim().replaceAll("-", "")
				+ ")" : Utilities.displayMoney(new Double(openingBalanceAmount).doubleValue());
		hMapQueryParams.put("OPENING_BALANCE", amountStr != null ? amountStr : "0.00");

		JasperPrint jp = CashBookReportController.buildReport(hMapQueryParams);

		if (jp != null)
		{

			flushCashBookReportContents(response, jp);
		}
	}

	/**
	 * Exports to an in-memory buffer first so the full byte count is known for Content-Length
	 * before any byte is sent. The content type and headers are set before the output stream is
	 * written.
	 */
	private void flushBankBookReportContents(HttpServletResponse response, JasperPrint jp) throws Exception
	{
		JExcelApiExporter exporter = new JExcelApiExporter();

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
		// These JRXlsExporterParameter settings keep graphics, drop the forced white background,
		// and remove empty rows and columns from the sheet.
		exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
		exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
		exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);

		exporter.exportReport();
		response.setContentType("application/vnd.ms-excel");
		response.setHeader("Content-Disposition", "attachment; filename=Bank_Book.xls;");
		response.setContentLength(byteArrayOutputStream.size());
		ServletOutputStream servletOutputStream = response.getOutputStream();
		// The whole buffered workbook is copied to the servlet stream, which is then flushed and
		// closed, ending the response.
		byteArrayOutputStream.writeTo(servletOutputStream);
		if (servletOutputStream != null)
		{
			servletOutputStream.flush();
			servletOutputStream.close();
		}
		if (byteArrayOutputStream != null)
		{
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();
		}
	}

	/**
	 * Same Excel export as the bank book, saved under the Cash_Book.xls file name.
	 */
	private void flushCashBookReportContents(HttpServletResponse response, JasperPrint jp) throws Exception
	{
		JExcelApiExporter exporter = new JExcelApiExporter();

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
		exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
		exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
		exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);

		exporter.exportReport();
		response.setContentType("application/vnd.ms-excel");
		response.setHeader("Content-Disposition", "attachment; filename=Cash_Book.xls;");
		response.setContentLength(byteArrayOutputStream.size());
		ServletOutputStream servletOutputStream = response.getOutputStream();
		byteArrayOutputStream.writeTo(servletOutputStream);
		if (servletOutputStream != null)
		{
			servletOutputStream.flush();
			servletOutputStream.close();
		}
		if (byteArrayOutputStream != null)
		{
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();
		}
	}
}
