/*
 * Prepares the attendance report by reading course, batch and date-range filters from the request
 * and turning them into report parameters. Text filters default to empty strings, the batch and
 * course keys are converted to Long values, and the optional from/to dates become an extra SQL
 * fragment. That fragment is added only when a date was supplied. The result is a ReportVO naming
 * the attendance template, with a portrait header subreport path resolved against the servlet
 * context.
 */
package com.htc.iia.academic.report.controller.attendance;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class AttendanceRptController implements Report {
	/**
	 * Get Logger
	 */
	private static Logger log = Logger
			.getInstance(AttendanceRptController.class);

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try {

			// An absent parameter is read as an empty string, so later isNull checks and string
			// operations see "" instead of null.
			String courseCategory = request.getParameter("courseCategory") == null ? ""
					: request.getParameter("courseCategory");
			log.info("courseCategory---" + courseCategory);	

			String fromDate = request.getParameter("fromDate") == null ? ""
					: request.getParameter("fromDate");
			log.info("fromDate---" + fromDate);
			String toDate = request.getParameter("toDate") == null ? ""
					: request.getParameter("toDate");
			log.info("toDate---" + toDate);
			String batch = request.getParameter("batch") == null ? ""
					: request.getParameter("batch");			
			log.info("Batch---" + batch);
			
			// Unlike the text filters above, courseSk and batchSK get no empty-string default;
			// they go straight to Utilities.convertToLong.
			String courseSk = request.getParameter("courseSk");
			log.info("courseSk---" + courseSk);
			
			String batchSK = request.getParameter("batchSK");
			log.info("batchSK---" + batchSK);
			
			// Starts empty and grows from zero to two date clauses; each clause begins with "and"
			// so it can be appended after an existing WHERE in the report query.
			String strOptionalCondition = "";
		
			
			String reportSK = request.getParameter("CompanyID");
			
			HashMap rptParam = new HashMap();
			rptParam.put("BATCHSK",
					Utilities.convertToLong(batchSK));
			rptParam.put("COURSESK",
					Utilities.convertToLong(courseSk));
			
			rptParam.put("TODATE",
					toDate);
			rptParam.put("FROMDATE",
					fromDate);	
			
			rptParam.put("BATCH",
					batch);
			// Dates are embedded as SQL string literals, so quotes are doubled
			if (!Utilities.isNull(fromDate))
				strOptionalCondition = "and to_date(to_char(AT.attendance_date,'dd-mm-yyyy'),'dd-mm-yyyy') >= to_date('"
						+ fromDate.replace("'", "''")
						+ "','dd-mm-yyyy')"; 	 	  	   
			// When only toDate is given, this clause is the whole condition. When both dates are
			// given, it follows the fromDate clause, producing a lower and an upper bound on the
			// attendance date, both compared in dd-mm-yyyy form.
			if (!Utilities.isNull(toDate))
				strOptionalCondition = strOptionalCondition
						+ "and to_date(to_char( AT.attendance_date,'dd-mm-yyyy'),'dd-mm-yyyy')"+" <= to_date('"
						+ toDate.replace("'", "''") + "','dd-mm-yyyy')";
			// With neither date supplied, the OPTIONAL_CONDITION key is left out of the map
			// entirely instead of being stored as an empty string.
			if (!Utilities.isNull(strOptionalCondition))
				rptParam.put("OPTIONAL_CONDITION", strOptionalCondition);
			// The header subreport location is resolved to a real path through the servlet
			// context, so the template can load it at fill time.
			rptParam.put("HEADER_SUB_REPORT",
					ReportUtilities.getRealPath(context, request,
							"/headersubreport/headersubreportportrait"));
			
			
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/academics/attendance/attendancerpt");
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---" + rptParam);
			return reportVO;
		} catch (Exception ex) {
			log.fatal("ShortTermCourseRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
	}
}
