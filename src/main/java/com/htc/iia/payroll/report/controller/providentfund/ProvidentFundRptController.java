/*
 * Builds the parameter set and report template path for three provident fund reports from an HTTP
 * request. buildParameters copies request values and today's date into one map, then branches on
 * reportName to add SQL fragments, a temporary table name and subreport paths. It runs the
 * matching logic class's processQuery on that map before returning it in a ReportVO. The three
 * private date helpers each split the same "dd/MM/yyyy" string and return a different piece: month
 * and year, the ordinal suffix, or the day digits.
 */
package com.htc.iia.payroll.report.controller.providentfund;

import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.report.logic.fundledgerlogic.FundLedgerLogic;
import com.htc.iia.payroll.report.logic.providentfundbroadsheetlogic.ProvidentFundBroadsheetLogic;
import com.htc.iia.payroll.report.logic.providentfundlogic.ProvidentFundLogic;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

@SuppressWarnings("rawtypes")
public class ProvidentFundRptController implements Report {

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {

		// The map built below is attached to this object at the end, so every key put in any
		// branch reaches the report.
		ReportVO reportVO = new ReportVO();
		String taxYearSK = request.getParameter("taxYearSK");
		String taxYearDescription = request.getParameter("taxYearDesc");
		String fromDate = request.getParameter("fromDate");
		String toDate = request.getParameter("toDate");
		String reportName = request.getParameter("reportName");
		// The session ID is passed along in the parameters; the broadsheet branch also quotes it
		// as an SQL literal.
		String sessionID = request.getSession().getId();
		String personSK = request.getParameter("personSK") != null ? request
				.getParameter("personSK") : null;
		String siteSK = request.getParameter("siteSK");
		String companyID = request.getParameter("companyID");
		String userCreated = request.getParameter("userCreated");
		
		// The "dd" pattern always yields a two-digit day, so the helpers see "05", never "5"; for
		// example, "05/03/2024" yields "March, 2024", "th" and "05".
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		String date = sdf.format(new Date());
		String currentDateInWords = getDateInWords(date);
		
		String getWords = getWords(date);
		String getDateParam = getDateParam(date);
		// Only the CPFLEDGER branch appends to this buffer; the broadsheet branch builds its
		// condition in a local String instead.
		StringBuffer strOptionalCondition = new StringBuffer();
		HashMap reportParameters = new HashMap();
		reportParameters.put("taxYearSK", taxYearSK);
		reportParameters.put("fromDate", fromDate);
		reportParameters.put("toDate", toDate);
		reportParameters.put("siteSK", siteSK);
		reportParameters.put("sessionID", sessionID);
		reportParameters.put("reportName", reportName);
		reportParameters.put("personSK", personSK);
		reportParameters.put("companyID",companyID);
		reportParameters.put("userCreated",userCreated);
		reportParameters.put("CURRENT_DATE_IN_WORDS", currentDateInWords);;
		reportParameters.put("DATE_WORDS",getWords);
		reportParameters.put("DATE_PARAM",getDateParam);
		
		// reportName must be present, since trim() on a missing parameter throws
		// NullPointerException. This branch alone ignores case and surrounding spaces; the others
		// need an exact match, and an unmatched name returns the shared parameters with no file
		// name set.
		if ("PFBroadSheet".equalsIgnoreCase(reportName.trim())) {
			String optionalCondn = "";
			String pfType = request.getParameter("pfType");

			reportParameters.put("pfType", pfType);

			Integer fromYear = Utilities.getYear(Utilities
					.getTimestampFromDispDate(fromDate));
			Integer toYear = Utilities.getYear(Utilities
					.getTimestampFromDispDate(toDate));

			reportParameters.put("fromYear", String.valueOf(fromYear));
			reportParameters.put("toYear", String.valueOf(toYear));

			// pfType is required here. Doubling single quotes lets the value sit inside the quoted
			// SQL literal built around it.
			reportParameters.put("E_D_TYPE_CODE", "'" + pfType.trim().replace("'", "''") + "'");
			// These values are SQL expressions rather than dates, so toDate and fromDate must be
			// "dd/MM/yyyy" text for TO_DATE to parse.
			reportParameters.put("TAX_YEAR_TO_DATE", "TO_DATE('"
					+ toDate.trim().replace("'", "''") + "','dd/MM/yyyy')");
			reportParameters.put("TAX_YEAR_FROM_DATE", "TO_DATE('"
					+ fromDate.trim().replace("'", "''") + "','dd/MM/yyyy')");

			// Each ID is parsed as a Long before being appended, so a non-numeric value throws
			// NumberFormatException, while a blank or absent one simply adds no filter.
			if (taxYearSK != null && taxYearSK.trim().length() > 0)
				optionalCondn = optionalCondn + " AND	EDPB.TAX_YEAR_SK =  "
						+ Long.valueOf(taxYearSK.trim());
			if (siteSK != null && siteSK.trim().length() > 0)
				optionalCondn = optionalCondn + " AND 	PRS.PRS_STE_SK =  "
						+ Long.valueOf(siteSK.trim());
			if (personSK != null && personSK.trim().length() > 0)
				optionalCondn = optionalCondn + " AND 	PRS.PRS_SK =  "
						+ Long.valueOf(personSK.trim());

			reportParameters.put("OPTIONAL_CONDITION", optionalCondn);
			reportParameters.put("TAX_YEAR_DESCRIPTION", taxYearDescription);
			reportParameters.put("REPORT_HEADING", "PROVIDENT FUND FOR THE YEAR "+ fromYear + " - " + toYear);
			reportParameters.put("JSP_SESSION_ID", "'" + sessionID + "'");
			reportParameters.put("PFTYPE", pfType);

			reportParameters.put("TABLE_NAME", "prl_rcpt_withdrawal_tmp");
			// processQuery gets the map with the condition, dates and table name already in place.
			// The subreport paths are only added afterwards.
			new ProvidentFundBroadsheetLogic().processQuery(reportParameters);
			// adding subreport path
			reportParameters.put("HEADER_SUB_REPORT", ReportUtilities
					.getRealPath(context, request,
							"/headersubreport/Header_Sub_Rpt"));
			reportParameters
					.put("RECIEPT_DETAIL_SUB_REPORT", ReportUtilities
							.getRealPath(
									context,
									request,
									"/payroll/providentfundbroadsheet/PF_BSheet_Receipts_Detail"));
			reportParameters
					.put("RECEIPTS_HEADER_SUB_REPORT", ReportUtilities
							.getRealPath(
									context,
									request,
									"/payroll/providentfundbroadsheet/PF_BSheet_Receipts_Header"));
			reportParameters.put("WITHDRAWAL_DETAIL_SUB_REPORT",
					ReportUtilities
							.getRealPath(
									context,
									request,
									"/payroll/providentfundbroadsheet/PF_BSheet_Withdrawl_Detail"));
			reportParameters.put("WITHDRAWAL_HEADER_SUB_REPORT",
					ReportUtilities
							.getRealPath(
									context,
									request,
									"/payroll/providentfundbroadsheet/PF_BSheet_Withdrawl_Header"));
			reportVO.setFileName("/payroll/providentfundbroadsheet/PF_BSheet");
		} else if ("CPFLEDGER".equals(reportName)) {
			Integer fromYear = Utilities.getYear(Utilities
					.getTimestampFromDispDate(fromDate));
			Integer toYear = Utilities.getYear(Utilities
					.getTimestampFromDispDate(toDate));
			reportParameters.put("fromYear", String.valueOf(fromYear));
			reportParameters.put("toYear", String.valueOf(toYear));
			// Unlike the broadsheet branch, these IDs are not parsed; they are compared as quoted
			// string literals with single quotes doubled. Blank-with-spaces values still add a
			// filter here because there is no trim.
			if (personSK != null && personSK.length() > 0)
				strOptionalCondition.append(" and prs.prs_sk = '" + personSK.replace("'", "''")
						+ "'");
			if (siteSK != null && siteSK.length() > 0)
				strOptionalCondition.append(" and prs.prs_ste_sk = '" + siteSK.replace("'", "''")
						+ "'");

			reportParameters.put("OPTIONAL_CONDITION",
					strOptionalCondition.toString());
			reportParameters.put("TABLE_NAME", "prl_emp_monthly_pf_tmp");

			// Instantiating the logic class
			ProvidentFundLogic pfLogic = new ProvidentFundLogic();
			pfLogic.processQuery(reportParameters);
			reportVO.setFileName("/payroll/cpfledger/cpfledgercard");
		} else if ("FUNDLEDGER".equals(reportName)) {
			String pfType = request.getParameter("pfType");
			reportParameters.put("pfType", pfType);

			Integer siteSk = null;
			// Parsed as Integer, so a value above Integer.MAX_VALUE or a non-numeric one throws
			// NumberFormatException.
			if (!Utilities.isNull(siteSK))
				siteSk = Integer.valueOf(siteSK);

			Integer person = null;
			if (!Utilities.isNull(personSK))
				person = Integer.valueOf(personSK);

			StringBuffer personSk = new StringBuffer();
			// The filter casts a quoted literal back to Integer; with personSK "42" the fragment
			// is " and PRS.PRS_SK = CAST('42' as Integer)".
			if (!Utilities.isNull(personSK)) {

				// FOR SINGLE EMPLOYEE
				personSk.append(" and PRS.PRS_SK = CAST('" + person
						+ "' as Integer)");
			}
			StringBuffer fieldStation = new StringBuffer();
			if (!Utilities.isNull(siteSK)) {
				fieldStation.append(" AND PRS.PRS_STE_SK = CAST('" + siteSk
						+ "' as Integer)");
			}

			// Overwrites the String taxYearSK put earlier with a Long. A missing taxYearSK makes
			// Long.valueOf throw NumberFormatException.
			reportParameters.put("taxYearSK", Long.valueOf(taxYearSK));
			reportParameters.put("siteSK", siteSk);
			// The key is spelled "filedStation" and must match what the logic class and report
			// read.
			reportParameters.put("filedStation", fieldStation.toString());
			// "personSK" now holds the SQL fragment, replacing the raw ID, which is kept under
			// "personSk"; the keys differ only by case.
			reportParameters.put("personSK", personSk.toString());
			reportParameters.put("personSk", personSK);
			reportParameters.put("TABLE_NAME", "prl_monthly_pf_tmp");

			// Calling the processQuery method of FundLedger Logic class
			FundLedgerLogic logic = new FundLedgerLogic();
			// The logic class runs before the six subreport paths below are added to the map.
			logic.processQuery(reportParameters);
			// adding subreport path
			reportParameters.put("subreport_one", ReportUtilities.getRealPath(
					context, request,
					"/payroll/fundledger/FundLedgerMain_subreport0"));
			reportParameters.put("subreport_two", ReportUtilities.getRealPath(
					context, request,
					"/payroll/fundledger/FundLedgerMain_subreport1"));
			reportParameters.put("subreport_three", ReportUtilities
					.getRealPath(context, request,
							"/payroll/fundledger/FundLedgerMain_subreport2"));
			reportParameters.put("ScriptletSubReport", ReportUtilities
					.getRealPath(context, request,
							"/payroll/fundledger/scriptletSubReport"));
			reportParameters.put("subreport_table", ReportUtilities
					.getRealPath(context, request,
							"/payroll/fundledger/FundLedgerMain_subreport3"));
			reportParameters
					.put("FUN_LEDGER_SUB_REPORT", ReportUtilities
							.getRealPath(
									context,
									request,
									"/payroll/fundledger/FundLedgerMain_subreport2_subreport0"));
			reportVO.setFileName("/payroll/fundledger/FundLedgerMain");
		}
		reportVO.setRPTParam(reportParameters);
		return reportVO;
	}

	/**
	 * Returns month name and year, e.g. "05/03/2024" gives "March, 2024". The ordinal suffix is
	 * computed but left out of the returned text.
	 */
	private String getDateInWords(String date)
	{
		String []allMonths={"","January","February","March","April","May","June","July","August","September","October","November","December"};   
		
		String []dateArray=date.split("/");
		


		// Only 01, 21 and 31 get "st"; 11, 12 and 13 fall through to "th", so "11" becomes "11th".
		if(dateArray[0].equals("01")||dateArray[0].equals("1")||dateArray[0].equals("21")||dateArray[0].equals("31"))
		{
			dateArray[0]=dateArray[0]+"st"; 
		}
		else if(dateArray[0].equals("02")||dateArray[0].equals("2")||dateArray[0].equals("22"))
		{
			dateArray[0]=dateArray[0]+"nd";
		}
		else if(dateArray[0].equals("03")||dateArray[0].equals("3")||dateArray[0].equals("23"))
		{
			dateArray[0]=dateArray[0]+"rd";
		}
		else
		{
			dateArray[0]=dateArray[0]+"th";
		}	
		
		// parseInt("03") is 3, and the empty first entry lets months 1 to 12 index the array
		// directly, giving "March".
		dateArray[1]=allMonths[Integer.parseInt(dateArray[1])];
		
		dateArray[0].substring(2, 3);
		System.out.println("*******************"+dateArray[0]+" "+dateArray[1]+" "+dateArray[2]);
		
		return dateArray[1]+","+" "+dateArray[2];

	}
	
	/**
	 * Returns only the two-letter suffix: "05" becomes "05th" and substring(2, 4) gives "th". With
	 * a two-digit day the suffixed text always has four characters.
	 */
	private String getWords(String date)
	{
		String []allMonths={"","January","February","March","April","May","June","July","August","September","October","November","December"};   
		
		String []dateArray=date.split("/");
		String dateValue;

		if(dateArray[0].equals("01")||dateArray[0].equals("1")||dateArray[0].equals("21")||dateArray[0].equals("31"))
		{
			dateArray[0]=dateArray[0]+"st"; 
		}
		else if(dateArray[0].equals("02")||dateArray[0].equals("2")||dateArray[0].equals("22"))
		{
			dateArray[0]=dateArray[0]+"nd";
		}
		else if(dateArray[0].equals("03")||dateArray[0].equals("3")||dateArray[0].equals("23"))
		{
			dateArray[0]=dateArray[0]+"rd";
		}
		else
		{
			dateArray[0]=dateArray[0]+"th";
		}	
		
		dateArray[1]=allMonths[Integer.parseInt(dateArray[1])];
		
		// The month lookup above does not affect this result, which depends only on the day.
		dateValue=dateArray[0].substring(2, 4);
		return dateValue;

	}
	
	/**
	 * Returns the first two characters of the suffixed day, which for a two-digit day is the day
	 * itself: "05" becomes "05th", then "05".
	 */
	private String getDateParam(String date)
	{
		String []allMonths={"","January","February","March","April","May","June","July","August","September","October","November","December"};   
		
		String []dateArray=date.split("/");
		String dateParam;

		if(dateArray[0].equals("01")||dateArray[0].equals("1")||dateArray[0].equals("21")||dateArray[0].equals("31"))
		{
			dateArray[0]=dateArray[0]+"st"; 
		}
		else if(dateArray[0].equals("02")||dateArray[0].equals("2")||dateArray[0].equals("22"))
		{
			dateArray[0]=dateArray[0]+"nd";
		}
		else if(dateArray[0].equals("03")||dateArray[0].equals("3")||dateArray[0].equals("23"))
		{
			dateArray[0]=dateArray[0]+"rd";
		}
		else
		{
			dateArray[0]=dateArray[0]+"th";
		}	
		
		dateArray[1]=allMonths[Integer.parseInt(dateArray[1])];
		
		dateParam=dateArray[0].substring(0, 2);
		return dateParam;

	}


}
