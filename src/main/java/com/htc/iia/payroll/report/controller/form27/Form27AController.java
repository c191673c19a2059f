/*
 * Builds the parameter map and report file choice for a quarterly Form 27A report from the
 * request's tax year, quarter, date range and run-mode parameters. It maps the quarter to three
 * month-start strings and a quarter end date, then reduces roman-numeral quarters to the Qn form.
 * The run mode picks the report file. Any exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.payroll.report.controller.form27;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class Form27AController implements Report
{
	private static Logger log = Logger.getInstance(Form27AController.class);
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException
	{
		HashMap rptParam = new HashMap();
		try
		{
			String strTaxYear = (request.getParameter("taxyear") == null) ? "" : request.getParameter("taxyear");
			String strParamTax = (request.getParameter("paramTax") == null) ? "" : request.getParameter("paramTax");
			String strquarter = (request.getParameter("quarter") == null) ? "" : request.getParameter("quarter");
			String strdateFrom = (request.getParameter("dateFrom") == null) ? "" : request.getParameter("dateFrom");
			String strdateTo = (request.getParameter("dateTo") == null) ? "" : request.getParameter("dateTo");
			// keep only the "/yyyy" part of the dates
			strdateFrom = strdateFrom.substring(Math.max(0, strdateFrom.lastIndexOf("/")));
			strdateTo = strdateTo.substring(Math.max(0, strdateTo.lastIndexOf("/")));
			String strrun = (request.getParameter("run") == null) ? "" : request.getParameter("run");
			// Quarters follow an April-to-March year: Q1 is April–June and Q4 is January–March.
			// Keys hold "01/mm" day/month strings. QUARTER_END_DATE joins the third month's start
			// to the year suffix of dateFrom, so Q2 gives "01/09/yyyy". A quarter value matching
			// no branch leaves all four keys absent from the map.
			if(strquarter.equalsIgnoreCase("Q1") || strquarter.equalsIgnoreCase("I")){
				rptParam.put("FIRST_MONTH_QUARTER", "01/04");
				rptParam.put("SECOND_MONTH_QUARTER", "01/05");
				rptParam.put("THIRD_MONTH_QUARTER", "01/06");
				rptParam.put("QUARTER_END_DATE",rptParam.get("THIRD_MONTH_QUARTER")+strdateFrom);
			}
			
		else if(strquarter.equalsIgnoreCase("Q2") || strquarter.equalsIgnoreCase("II")){
				rptParam.put("FIRST_MONTH_QUARTER", "01/07");
				rptParam.put("SECOND_MONTH_QUARTER", "01/08");
				rptParam.put("THIRD_MONTH_QUARTER", "01/09");
				rptParam.put("QUARTER_END_DATE",rptParam.get("THIRD_MONTH_QUARTER")+strdateFrom);
			}
		else if(strquarter.equalsIgnoreCase("Q3") || strquarter.equalsIgnoreCase("III")){
				rptParam.put("FIRST_MONTH_QUARTER", "01/10");
				rptParam.put("SECOND_MONTH_QUARTER", "01/11");
				rptParam.put("THIRD_MONTH_QUARTER", "01/12");
				rptParam.put("QUARTER_END_DATE",rptParam.get("THIRD_MONTH_QUARTER")+strdateFrom);
					}
		else if(strquarter.equalsIgnoreCase("Q4") || strquarter.equalsIgnoreCase("IV")){
				rptParam.put("FIRST_MONTH_QUARTER", "01/01");
				rptParam.put("SECOND_MONTH_QUARTER", "01/02");
				rptParam.put("THIRD_MONTH_QUARTER", "01/03");
				rptParam.put("QUARTER_END_DATE",rptParam.get("THIRD_MONTH_QUARTER")+strdateFrom);
			}
		// map roman numeral quarters to Qn
		if(strquarter.equalsIgnoreCase("I"))
		{
			strquarter="Q1";
		}
		
		else if(strquarter.equalsIgnoreCase("II"))
		{
			strquarter="Q2";
		}
		
		else if(strquarter.equalsIgnoreCase("III"))
		{
			strquarter="Q3";
		}
		
		else if(strquarter.equalsIgnoreCase("IV"))
		{
			strquarter="Q4";
		}
		log.info("run"+strrun);
		log.info("quarter"+strquarter);
		// QUARTER gets the normalised Qn value. Any value that is neither Qn nor a roman numeral
		// is passed through unchanged.
		rptParam.put("TAX_YEAR", strTaxYear);
		rptParam.put("DATE_FROM", strdateFrom);
		rptParam.put("DATE_TO", strdateTo);
		rptParam.put("QUARTER", strquarter);
		rptParam.put("GeneratedOn", "Generated on");
		rptParam.put("paramTax", strParamTax);
		rptParam.put("PRINTED_BY", "Admin");
		ReportVO reportVO = new ReportVO();
		// The comparison is case-sensitive. "Run" sets the main file and resolves the real path of
		// the sub-report. "Statistics Report" sets a different file. Any other value leaves the
		// file name unset on the returned ReportVO.
		if(strrun.equals("Run"))
		{
			reportVO.setFileName("/payroll/form27/form27arpt");
			rptParam.put("FORM27A_SUBRPT",ReportUtilities.getRealPath(context,request,"/payroll/form27/form27a_gp"));
		}
		if(strrun.equals("Statistics Report"))
		{
			reportVO.setFileName("/payroll/form27/form27ainformationsubrpt");
		}
		reportVO.setRPTParam(rptParam);
		return reportVO;
		}
		catch(Exception ex)
		{
			// This catch covers parsing, map building and path resolution alike. The original
			// exception is kept as the cause.
			log.fatal("Form27AController.java",ex);
			throw new ReportException("Error in building report parameters..." +ex, ex);
		}
	}
	
}
