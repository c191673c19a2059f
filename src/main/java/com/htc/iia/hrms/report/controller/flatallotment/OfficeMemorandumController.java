/*
 * Builds the report parameters for an HTML office memorandum, one per allotment row returned by a
 * query filtered by request parameters. For each row it runs a second query for that allotment's
 * charges and builds an HTML charges table from them. It then fills one shared parameter map with
 * the company details from the session profile and the row's values, and appends that row's
 * generated template to one buffer. The buffer becomes the "fetchedcontent" entry of the returned
 * ReportVO. When the query returns nothing, a single "no data found" template is produced instead.
 */
package com.htc.iia.hrms.report.controller.flatallotment;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.components.templatecomponent.logic.TemplateGenerator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class OfficeMemorandumController implements Report {

	private static Logger log = Logger.getInstance(FlatallotmentRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {

		try {
			ReportVO reportVO = new ReportVO();

			// Each missing request parameter becomes an empty string, so the later equals calls
			// never see null.
			String accomAllocationSK = request
					.getParameter("accommodationAllocationSK") != null ? request
					.getParameter("accommodationAllocationSK") : "";
			String flatDescription = request.getParameter("flatDescription") != null ? request
					.getParameter("flatDescription") : "";
			String requestedDate = request.getParameter("requestedDate") != null ? request
					.getParameter("requestedDate") : "";
			String allocatingDate = request.getParameter("allocatingDate") != null ? request
					.getParameter("allocatingDate") : "";
			String currentDate = request.getParameter("currentDate") != null ? request
					.getParameter("currentDate") : "";
			String personSK = request.getParameter("personSK") != null ? request
					.getParameter("personSK") : "";
			String siteSK = request.getParameter("siteSK") != null ? request
					.getParameter("siteSK") : "";
			String fromDate = request.getParameter("fromDate") != null ? request
					.getParameter("fromDate") : "";
			String toDate = request.getParameter("toDate") != null ? request
					.getParameter("toDate") : "";

			// keys are parsed as numbers so that only numeric values reach the SQL fragment
			StringBuffer steSK = new StringBuffer();
			// The fragment is left empty when the value is "" or exactly one space; other input,
			// such as two spaces, reaches Long.parseLong and throws NumberFormatException. That
			// exception is wrapped by the catch below. With siteSK " 12 " the fragment is "and
			// ACAL.PRS_STE_SK =12".
			if ((!siteSK.equals("")) && (!siteSK.equals(" "))
					&& (siteSK != null)) {
				steSK.append("and ACAL.PRS_STE_SK =" + Long.parseLong(siteSK.trim()));
			}

			// Same rule as the site filter: a non-blank personSK must parse as a long, or the
			// whole report fails with a ReportException.
			StringBuffer prsSK = new StringBuffer();
			if ((!personSK.equals("")) && (!personSK.equals(" "))
					&& (personSK != null)) {
				prsSK.append("and ACAL.PRS_SK =" + Long.parseLong(personSK.trim()));
			}

			// The query's upper date bound falls back to the currentDate request parameter when
			// Utilities.isNull reports toDate as null or empty.
			String actualDate = "";
			if (!Utilities.isNull(toDate)) {
				actualDate = toDate;
			} else {
				actualDate = currentDate;
			}

			// requested date and allotted date for office memorandum
			String reqDateFormat = "";
			String allotedDateFormat = "";

			// flat name for office mamorandum
			String flatName = "";

			String currentDateFormat = "";

			// current date formatting
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			// The server's current date in dd/MM/yyyy, which is the form displayDateInWords
			// expects.
			String date = sdf.format(new Date());

			String allocnSK = "";
			String reqNumber = "";
			String reqDate = "";
			String address1 = "";
			String address2 = "";
			String country = "";
			String state = "";
			String city = "";
			String allotedDate = "";

			// for no defnitions found
			String noDefinitions = "NO DATA FOUND";

			// The query-parameter map holds the date range and the two SQL fragments built above.
			// The charges map is reused with a new key for each row. rptParam is a single map
			// shared by every row and also returned, so each row overwrites the previous row's
			// values.
			HashMap officeMemorandumMap = new HashMap();
			HashMap allocationSK = new HashMap();
			HashMap rptParam = new HashMap();

			// for displaying table format
			String table = "";

			officeMemorandumMap.put("fromDate", fromDate);
			officeMemorandumMap.put("toDate", actualDate);
			officeMemorandumMap.put("prsSK", prsSK);
			officeMemorandumMap.put("steSK", steSK);

			ArrayList allocationDetails = QueryManager.executeQuery(
					"RPTOfficeMemorandumDetailsSQL", officeMemorandumMap);
			ArrayList allocationRowList = null;

			// main buffer
			StringBuffer generatedTemplateContent = new StringBuffer();

			if ((allocationDetails != null) && (allocationDetails.size() > 0)) {

				// Rows that are null or empty are skipped and add no memorandum to the output.
				for (int i = 0; i < allocationDetails.size(); i++) {
					TemplateVO templatevo = new TemplateVO();
					allocationRowList = (ArrayList) allocationDetails.get(i);

					if ((allocationRowList != null)
							&& (allocationRowList.size() > 0)) {

						allocnSK = allocationRowList.get(0).toString();
						reqNumber = allocationRowList.get(1).toString();
						reqDate = allocationRowList.get(2).toString();
						address1 = allocationRowList.get(3).toString();
						address2 = allocationRowList.get(4).toString();

						country = allocationRowList.get(5).toString();

						state = allocationRowList.get(6).toString();

						city = allocationRowList.get(7).toString();

						allotedDate = allocationRowList.get(8).toString();

						// The request and allotted dates must come back from the query as
						// dd/MM/yyyy strings, or the substring offsets in displayDateInWords fail.
						currentDateFormat = displayDateInWords(date);
						reqDateFormat = displayDateInWords(reqDate);
						allotedDateFormat = displayDateInWords(allotedDate);
						flatName = allocationRowList.get(9).toString();

						// Overwriting the same key in the reused map points the charges query at
						// the current row only.
						allocationSK.put("allocationSK", allocnSK);

						// charges details
						ArrayList chargesDetails = QueryManager.executeQuery(
								"RPTChargesDetailsSQL", allocationSK);
						ArrayList chargesRowList = null;

						if ((chargesDetails != null)
								&& (chargesDetails.size() > 0)) {

							// The HTML is an outer one-column table with two header rows and a
							// cell holding an inner table of charge rows. Each charges row gives
							// the amount at index 0 and the description at index 1. The
							// description is HTML-escaped, and the amount is formatted through
							// Utilities.displayMoney.
							table = "<table border='1' width='50%'>";
							table = table
									+ "<tr><th>Indian Institute Of Astrophysics</th></tr> "
									+ "<tr><th>Charges Applicable for the Allotted Flat</th></tr>";
							table = table + "<tr><td><table width='100%'>";

							table = table
									+ "<tr><th>Charge Types</th><th>Amount(Rs)</th></tr>";

							for (int chargeIndex = 0; chargeIndex < chargesDetails
									.size(); chargeIndex++) {
								chargesRowList = (ArrayList) chargesDetails
										.get(chargeIndex);
								table = table + "<tr>";
								if ((chargesRowList != null)
										&& (chargesRowList.size() > 0)) {

									String amount = chargesRowList.get(0)
											.toString();

									String chargeDescription = chargesRowList
											.get(1).toString();

									String strAmount = Utilities.displayMoney(
											"", amount);

									table = table + "<td align=center>"
											+ escapeHtml(chargeDescription) + "</td>";

									table = table + "<td align=right>"
											+ strAmount + "</td>";

									table = table + "</tr>";
								}
							}
							table = table + "</table>";
							table = table + "</td></tr></table>";
						} else {
							// Resetting the table stops a previous row's charges from showing up
							// on a memorandum for an allotment that has none.
							table = "";
						}

						// User profile session
						UserProfile userDetails = (UserProfile) request
								.getSession().getAttribute("userProfile");

						Company company = userDetails.getCompanyDetails();

						// Company details fetch
						rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(), 
								company.getCompanyDescription());
						rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(),
								company.getAddressLine1());
						rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(),
								company.getAddressLine2());
						rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(),
								company.getAddressLine3());
						rptParam.put(TemplateConstants.EMAIL.getConstant(), company.getEmail());
						rptParam.put(TemplateConstants.FAX.getConstant(), company.getFax());
						rptParam.put(TemplateConstants.PHONE.getConstant(), company.getPhone());
						rptParam.put(TemplateConstants.WEBSITE.getConstant(), company.getWebsite());

						rptParam.put(TemplateConstants.DATE.getConstant(), date);

						rptParam.put(TemplateConstants.REQUEST_NUMBER.getConstant(), reqNumber);
						rptParam.put(TemplateConstants.REQUEST_DATE.getConstant(), reqDateFormat);

						// Free-text values from the database are HTML-escaped because they are
						// placed into HTML output. The dates and the charges table are put in as
						// already built.
						rptParam.put(TemplateConstants.FLAT_DESCRIPTION.getConstant(), escapeHtml(flatName));
						rptParam.put(TemplateConstants.ADDRESS1.getConstant(), escapeHtml(address1));
						rptParam.put(TemplateConstants.ADDRESS2.getConstant(), escapeHtml(address2));
						rptParam.put(TemplateConstants.ADDRESS_COUNTRY.getConstant(), escapeHtml(country));
						rptParam.put(TemplateConstants.ADDRESS_CITY.getConstant(), escapeHtml(city));
						rptParam.put(TemplateConstants.ADDRESS_STATE.getConstant(), escapeHtml(state));
						rptParam.put(TemplateConstants.ALLOTED_DATE.getConstant(), allotedDateFormat);

						rptParam.put(TemplateConstants.CURRENT_DATE.getConstant(), currentDateFormat);

						rptParam.put(TemplateConstants.OFFICE_MEMORANDUM_TABLE.getConstant(), table);

						templatevo.setInformation(rptParam);
						// templateType and outputFormat are static fields of TemplateVO shared by
						// every caller. Assigning them and generating inside one lock on the class
						// keeps another thread that uses the same lock from switching the template
						// type between the assignment and generateTemplate.
						synchronized (TemplateVO.class) {
						TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_FLAT_ALLOTMENT.getConstant();
						TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();

						TemplateGenerator templateGenerator = new TemplateGenerator();
						// buffer append
						generatedTemplateContent.append(templateGenerator
								.generateTemplate(templatevo));
						}
					}
				}
				// Holds every row's memorandum concatenated in query order; the last row's values
				// also stay in rptParam beside it.
				rptParam.put("fetchedcontent",
						generatedTemplateContent.toString());
			}
			// if no data found in table
			else {
				// The no-data branch produces one template carrying the "NO DATA FOUND" marker,
				// the company details and the report name, and it sets no row fields.
				TemplateVO templatevo = new TemplateVO();

				rptParam.put(TemplateConstants.NORECORDS.getConstant(), noDefinitions);

				// User profile session
				UserProfile userDetails = (UserProfile) request.getSession().getAttribute("userProfile");

				Company company = userDetails.getCompanyDetails();

				rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(), 
						company.getCompanyDescription());
				rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(),
						company.getAddressLine1());
				rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(),
						company.getAddressLine2());
				rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(),
						company.getAddressLine3());
				rptParam.put(TemplateConstants.EMAIL.getConstant(), company.getEmail());
				rptParam.put(TemplateConstants.FAX.getConstant(), company.getFax());
				rptParam.put(TemplateConstants.PHONE.getConstant(), company.getPhone());
				rptParam.put(TemplateConstants.WEBSITE.getConstant(), company.getWebsite());

				rptParam.put(TemplateConstants.REPORT_NAME.getConstant(), "Office Memorandum");

				templatevo.setInformation(rptParam);

				// Uses the same lock and static-field protocol as the per-row branch, here with
				// the no-data template type.
				synchronized (TemplateVO.class) {
				TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_NO_DATA_FOUND.getConstant();
				TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();

				TemplateGenerator templateGenerator = new TemplateGenerator();
				// buffer append
				generatedTemplateContent.append(templateGenerator
						.generateTemplate(templatevo));
				}

				rptParam.put("fetchedcontent",
						generatedTemplateContent.toString());
			}

			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception ex) {
			// Every failure, whether a bad numeric key, a missing session profile, a short result
			// row or a malformed date, is logged and rethrown as a ReportException that keeps the
			// cause.
			log.fatal("OfficeMemorandumController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
	}

	/**
	 * Formats a dd/MM/yyyy date with the day as an ordinal and the month
	 * written as a name.
	 * 
	 * @param date date in dd/MM/yyyy form
	 * @return the formatted date, or an empty string for a blank date
	 */
	public String displayDateInWords(String date) {

		// The month table is rebuilt on every call and maps two-digit month codes to English
		// names.
		HashMap monthMap = new HashMap();

		monthMap.put("01", "January");
		monthMap.put("02", "February");
		monthMap.put("03", "March");
		monthMap.put("04", "April");
		monthMap.put("05", "May");
		monthMap.put("06", "June");
		monthMap.put("07", "July");
		monthMap.put("08", "August");
		monthMap.put("09", "September");
		monthMap.put("10", "October");
		monthMap.put("11", "November");
		monthMap.put("12", "December");

		String formattedDate = "";

		// A null, empty or single-space date gives "". Any other value must be at least five
		// characters long, or the substring calls throw.
		if ((date != null) && (!date.equals(" ")) && (!date.equals(""))) {

			// The positions assume dd/MM/yyyy: day 0-2, month 3-5, year from 6 onward.
			String reportingMonth = date.substring(3, 5);
			String reportingYear = date.substring(6);
			String reportingDay = date.substring(0, 2);

			String reportingMonthName = ((String) monthMap.get(reportingMonth));

			// used to display dates in words. ( "01" ---> 1st of month and etc)

			if (reportingDay.equals("01") || reportingDay.equals("1")
					|| reportingDay.equals("21") || reportingDay.equals("31")) {
				formattedDate = reportingDay + "st" + " " + reportingMonthName
						+ " " + reportingYear;
			} else if ((reportingDay.equals("02") || (reportingDay.equals("2"))
					|| (reportingDay.equals("22")))) {
				formattedDate = reportingDay + "nd" + " " + reportingMonthName
						+ " " + reportingYear;
			} else if (reportingDay.equals("03") || reportingDay.equals("3")
					|| reportingDay.equals("23")) {
				formattedDate = reportingDay + "rd" + " " + reportingMonthName
						+ " " + reportingYear;
			} else {
				formattedDate = reportingDay + "th" + " " + reportingMonthName
						+ " " + reportingYear;
			}
		}
		return formattedDate;
	}

	/**
	 * Replacing "&" first keeps the ampersands of the entities added by the later replacements
	 * from being escaped a second time. A null value yields "".
	 */
	private static String escapeHtml(String value) {
		return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

}
