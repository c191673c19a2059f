/*
 * Assembles the salary expenditure report's filters as SQL condition fragments and returns them in
 * a ReportVO with the landscape header sub-report path. Start date, end date, nature-of-job ids
 * and designation key each give a fragment only when supplied, and an empty string otherwise.
 * Request values default to the empty string and are logged before use. Failures are logged and
 * rethrown as a ReportException.
 */
package com.htc.iia.payroll.report.controller.salaryexpenditure;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class SalaryExpenditureRptController implements Report {

	/**
	 * Message logger instance
	 */
	private static Logger log = Logger.getInstance(SalaryExpenditureRptController.class);

	public SalaryExpenditureRptController()
	{

	}

	public ReportVO buildParameters(HttpServletRequest request, ServletContext ctx)
	throws ReportException {

		try {

			String strPayPeriod        = "";
			getValue(request.getParameter("hdnPayPeriodSK"));
			System.out.println();

			String strHdnDesignationSK = (request.getParameter("hdnDesignationSK")!=null)?request.getParameter("hdnDesignationSK"):"";			
			String strHdnDesignationId = (request.getParameter("hdnDesignationId")!=null)?request.getParameter("hdnDesignationId"):"";
			String strStatus = (request.getParameter("status")!=null)?request.getParameter("status"):"";
			String strChkDate = (request.getParameter("reportOptions")!=null)?request.getParameter("reportOptions"):"";
			String strEndDate = (request.getParameter("txtEndDate")!=null)?request.getParameter("txtEndDate"):"";
			String strStartDate = (request.getParameter("txtStartDate")!=null)?request.getParameter("txtStartDate"):"";

			log.info("txtStartDate ---------"+strStartDate);
			log.info("txtEndDate ---------"+strEndDate);
			log.info("reportOptions ---------"+strChkDate);
			log.info("status ---------"+strStatus);
			log.info("hdnDesignationId ---------"+strHdnDesignationId);
			log.info("hdnDesignationSK ---------"+strHdnDesignationSK );


			StringBuffer startDate = new StringBuffer();
			if (!Utilities.isNull(strStartDate)) {
				// strStartDate must be dd/mm/yyyy text. Round-tripping start_date through to_char
				// and to_date drops its time of day, so >= includes rows starting on the given
				// day.
				startDate.append("and to_date(to_char(start_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('" + strStartDate.replace("'", "''") + "'"+",'dd/mm/yyyy')");				
			}
			StringBuffer endDate = new StringBuffer();
			if (!Utilities.isNull(strEndDate)) {
				// Same form for end_date with <=, so a row ending at any time on the end day still
				// qualifies.
				endDate.append("and to_date(to_char(end_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('" + strEndDate.replace("'", "''") + "'"+",'dd/mm/yyyy')");				
			}


			StringBuffer natureOfJob = new StringBuffer();			
			if (!Utilities.isNull(strStatus)) {
				// status may hold several comma-separated nature-of-job ids. For example, A,B
				// gives noj_id in( 'A','B'), matched through a subquery on pma_nature_of_jobs.
				natureOfJob.append("AND PRS.prs_noj_sk in( select noj_sk from pma_nature_of_jobs where noj_id in( "+toQuotedList(strStatus)+"))");				
			}						

			StringBuffer designationSK = new StringBuffer();
			if (!Utilities.isNull(strHdnDesignationSK)) {
				// Designation key as a quoted SQL literal, with single quotes doubled.
				designationSK.append(" AND prs.primary_designation_sk = '" + strHdnDesignationSK.replace("'", "''") + "'");			
			}
			
			
			
			

			HashMap rptParam = new HashMap();
		

			rptParam.put("START_DATE", startDate.toString());
			rptParam.put("END_DATE", endDate.toString());
			rptParam.put("NATURE_OF_JOB", natureOfJob.toString());			
			rptParam.put("DESIGNATION_SK", designationSK.toString());
			

			ReportVO reportVO = new ReportVO();

			reportVO.setFileName("/payroll/salaryexpenditure/salaryexpenditure");
			

			// Uses the landscape header sub-report, unlike the certificate and comparison reports.
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(ctx, request, "/headersubreportlandscape/Header_Sub_Rpt_LandScape"));

			reportVO.setRPTParam(rptParam);

			return reportVO;

		} catch(Exception ex) {
			log.fatal("SalaryExpenditureRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}

	/**
	 * Maps anything Utilities.isNull flags to the empty string and returns other input unchanged.
	 */
	public String getValue(String strData)	{

		if(Utilities.isNull(strData))
		{
			strData = "";
		}
		return strData;
	}

	/**
	 * Quotes each item the same way as in SalaryComparisonRptController, so 'X', Y'Z becomes
	 * 'X','Y''Z'.
	 */
	private String toQuotedList(String strData) {
		StringBuilder sb = new StringBuilder();
		for (String item : strData.split(",")) {
			String value = item.trim();
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append("'").append(value.replace("'", "''")).append("'");
		}
		return sb.toString();
	}

}
