/*
 * Builds a circular-details report whose body is HTML assembled in code. buildParameters turns the
 * date range and circular key from the request into an SQL condition and runs the named query
 * ConsolidatedCircularReportSQL with it. It then hands the returned rows to
 * generateconsolidatedCircularTemaplte. That method reads the logged-in user's company from the
 * session, adds its details to a parameter map, and renders every row as a labelled HTML block
 * under the key fetchedcontent. Only that map reaches the returned ReportVO. Failures while
 * building are logged and rethrown as ReportException with the original cause attached.
 */
package com.htc.elcot.lpo.report.controller.consolidatedcircularregister;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import org.apache.struts.util.ResponseUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ConsolidatedCircularTemplateRptController implements Report {
	private static Logger	log	= Logger.getInstance(ConsolidatedCircularTemplateRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		try {
			HashMap reportMap = new HashMap();
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			String tempCurrentdate = sdf1.format(new Date());
			String strToDate = "";
			StringBuffer optionalCondn = new StringBuffer();
			String fromDate = request.getParameter("txtFromDate") == null ? "" : request.getParameter("txtFromDate");
			String toDate = request.getParameter("txtToDate") == null ? "" : request.getParameter("txtToDate");
			String hdnCurrentDate = request.getParameter("hdnCurDate") == null ? "" : request.getParameter("hdnCurDate");
			String fileReferenceSK = request.getParameter("FileReferenceSK") == null ? "" : request.getParameter("FileReferenceSK");
			String fileReferenceNumber = request.getParameter("FileReferenceNumber") == null ? "" : request.getParameter("FileReferenceNumber");
			if (Utilities.isNull(hdnCurrentDate)) {
				hdnCurrentDate = tempCurrentdate;
			}
			// strToDate is the effective upper bound: the entered to-date, else the hidden current
			// date, else today.
			if (Utilities.isNull(toDate)) {
				strToDate = hdnCurrentDate;
			}
			else {
				strToDate = toDate;
			}

			// The three date checks are mutually exclusive: both dates set, from-date blank, or
			// only from-date set. Exactly one of them appends to the condition.
			if (!Utilities.isNull(fromDate) && !Utilities.isNull(toDate)) {
				optionalCondn.append(" and ci_raised_date >= to_date('" + escapeQuotes(fromDate) + "','dd/MM/yyyy')");
				optionalCondn.append(" and to_date(to_char(ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy') <= to_date('" + escapeQuotes(toDate) + "','dd/MM/yyyy')");
			}
			// Covers a blank from-date with or without a to-date. The round trip through to_char
			// and to_date compares only the calendar day against strToDate.
			if (Utilities.isNull(fromDate)) {
				optionalCondn.append(" and to_date(to_char(ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy') <= to_date('" + escapeQuotes(strToDate) + "','dd/MM/yyyy')");
			}
			// With only a from-date, the row's raised date must lie between it and the current
			// date. Both bounds are compared against the column value directly.
			if (!Utilities.isNull(fromDate) && Utilities.isNull(toDate)) {
				optionalCondn.append(" and ci_raised_date >= to_date('" + escapeQuotes(fromDate) + "','dd/MM/yyyy')");
				optionalCondn.append(" and ci_raised_date <= to_date('" + escapeQuotes(strToDate) + "','dd/MM/yyyy')");
			}

			if ((fileReferenceSK != null) && (fileReferenceSK.trim().length() > 0)) {
				optionalCondn.append(" AND  pci.ci_sk = '" + escapeQuotes(fileReferenceSK) + "'");
			}

			log.info("Optional condition for the report paramters ---->" + optionalCondn.toString());

			// The StringBuffer object itself, not its string, is stored as the query's
			// OPTIONAL_CONDITION input.
			reportMap.put("OPTIONAL_CONDITION", optionalCondn);

			// Each element of the result is cast to an ArrayList row by the renderer, which reads
			// its first five columns.
			ArrayList consolidatedCircularTemplateList = QueryManager.executeQuery("ConsolidatedCircularReportSQL", reportMap);
			HashMap rptParam = new HashMap();
			rptParam.put("fromDate", fromDate);
			rptParam.put("toDate", toDate);
			rptParam.put("optionalCondn", optionalCondn);
			rptParam.put("hdnCurrentDate", hdnCurrentDate);
			rptParam.put("fileReferenceNumber", fileReferenceNumber);

			ReportVO reportVO = new ReportVO();
			HashMap consolidatedCircularTemplate = generateconsolidatedCircularTemaplte(consolidatedCircularTemplateList, request);
			// The ReportVO's parameters are only the company fields and rendered HTML. The local
			// rptParam built just above is not attached to it.
			reportVO.setRPTParam(consolidatedCircularTemplate);

			return reportVO;
		}
		catch (Exception ex) {
			log.fatal("ConsolidatedCircularTemplateRptController.java", ex);
			ReportException reportException = new ReportException("Error in building report parameters..." + ex);
			// initCause links the original exception, while the message also embeds its toString.
			reportException.initCause(ex);
			throw reportException;
		}
	}

	/**
	 * Fills the map with the company's name, address lines, email, fax, phone and website under
	 * the TemplateConstants keys, then builds an HTML document. The document has a header with
	 * logo, company name and address, followed by one five-line block per result row: circular
	 * number, letter reference number and date, subject and message. A null or empty list yields a
	 * single "No data" row. Any exception while rendering is printed, and the map is returned
	 * without fetchedcontent.
	 */
	public HashMap generateconsolidatedCircularTemaplte(ArrayList reportList, HttpServletRequest request) {
		String circularNumber = "";
		String letterRefferenceNumber = "";
		String letterRefferenceDate = "";
		String subject = "";
		String template = "";

		HashMap rptParam = new HashMap();
		StringBuffer strTemplate = new StringBuffer();
		log.info("Size of report list**********" + reportList.size());

		// A session without a userProfile attribute leaves userDetails null. The next line then
		// throws outside the try below, so buildParameters reports it as a ReportException.
		UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
		Company company = userDetails.getCompanyDetails();

		rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(), company.getCompanyDescription());
		rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(), company.getAddressLine1());
		rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(), company.getAddressLine2());
		rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(), company.getAddressLine3());
		rptParam.put(TemplateConstants.EMAIL.getConstant(), company.getEmail());
		rptParam.put(TemplateConstants.FAX.getConstant(), company.getFax());
		rptParam.put(TemplateConstants.PHONE.getConstant(), company.getPhone());
		rptParam.put(TemplateConstants.WEBSITE.getConstant(), company.getWebsite());

		try {
			// Header table: a 25% cell for the logo and a 55% cell for the company name, first two
			// address lines and the "Circular Details" heading.
			strTemplate.append("<html><table><tr><TD WIDTH='25%' STYLE='ALIGN:CENTER'> <img src='/images/" + "rcs_new_logo.gif'></img>");
			strTemplate.append("</TD><TD WIDTH='55%' valign='top'><center><h1><pre><font face='Times New Roman'size='6'>" + company.getCompanyDescription()
					+ "</font></pre></h1> </center>");
			strTemplate.append("<center><h2><pre>" + company.getAddressLine1() + " " + company.getAddressLine2()
					+ "</pre></h2></center><center><h2><pre>Circular Details</pre></h2></center></TD></TR></table>");
			strTemplate.append("<table><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr>");

			// An empty or null result still produces a complete document with one explanatory row
			// instead of an empty table.
			if ((reportList != null) && (reportList.size() > 0)) {

				for (int row = 0; row < reportList.size(); row++) {
					// Columns are read by position 0 to 4. A row with fewer than five entries
					// throws IndexOutOfBoundsException, caught below, and fetchedcontent is then
					// not set. Null columns become "".
					ArrayList templateList = (ArrayList)reportList.get(row);
					if ((templateList != null) && (templateList.size() > 0)) {
						circularNumber = templateList.get(0) != null ? templateList.get(0).toString() : "";
						log.info("circularNumbercircularNumber" + circularNumber);
						letterRefferenceNumber = templateList.get(1) != null ? templateList.get(1).toString() : "";
						log.info("letterReffernceNumberletterReffernceNumber" + letterRefferenceNumber);
						letterRefferenceDate = templateList.get(2) != null ? templateList.get(2).toString() : "";
						log.info("letterReffernceDateletterReffernceDate" + letterRefferenceDate);
						subject = templateList.get(3) != null ? templateList.get(3).toString() : "";
						log.info("subjectsubject" + subject);
						template = templateList.get(4) != null ? templateList.get(4).toString() : "";
						log.info("templatetemplate" + template);

						strTemplate.append("<tr><td width='20%' valign='top'><b>Circular Number</b><td valign='top'>:</td></td>");
						// ResponseUtils.filter escapes HTML special characters such as < > & and
						// quotes, so stored text shows as text rather than markup.
						strTemplate.append("<td>" + ResponseUtils.filter(circularNumber) + "</td></tr>");
						strTemplate.append("<tr><td width='30%' valign='top'><b>Letter Referrence Number</b><td valign='top'>:</td></td>");
						strTemplate.append("<td>" + ResponseUtils.filter(letterRefferenceNumber) + "</td></tr>");
						strTemplate.append("<tr><td width='20%' valign='top'><b>Letter Referrence Date</b><td valign='top'>:</td></td>");
						strTemplate.append("<td>" + letterRefferenceDate + "</td></tr>");
						strTemplate.append("<tr><td width='20%' valign='top'><b>Subject</b><td valign='top'>:</td></td>");
						strTemplate.append("<td>" + ResponseUtils.filter(subject) + "</td></tr>");
						strTemplate.append("<tr><td width='20%' valign='top'><b>Message</b><td valign='top'>:</td></td>");
						strTemplate.append("<td>" + ResponseUtils.filter(template) + "</td></tr>");
						// Rows of empty table rows separate one circular's block from the next.
						strTemplate
								.append("<tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr>");
					}
					else {
						// A null or empty row is replaced by a "No Data" line and the loop
						// continues with the next row.
						strTemplate.append("<tr><td>" + "No Data for the given creteria." + "</td></tr>");

					}

				}
			}
			else {
				strTemplate.append("<tr><td>" + "No data for the given creteria." + "</td></tr>");
			}
			strTemplate.append("</table></html>");

			log.info("Generated template%%%%%%%%%%%%" + strTemplate.toString());

			// Set only when rendering finishes; the template reads the whole HTML from this key.
			rptParam.put("fetchedcontent", strTemplate.toString());

		}
		catch (Exception e) {
			// Errors here are only printed, so the caller still gets the company fields but no
			// rendered body.
			e.printStackTrace();
		}

		return rptParam;
	}

	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escapeQuotes(String value) {
		// For example, a'b becomes a''b. Every argument here comes from a request value defaulted
		// to "" or from strToDate, so none is null.
		return value.replace("'", "''");
	}
}
