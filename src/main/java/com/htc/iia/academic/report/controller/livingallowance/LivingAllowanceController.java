/*
 * Builds the parameter map for the living allowance report from request parameters and returns it
 * in a ReportVO that names the report file. Category, course, batch and scheme keys are converted
 * to Long. Dates and descriptions pass through as text. The batch length becomes a week figure,
 * and a SQL date-range fragment is assembled for the report query to inline. Any failure is logged
 * and rethrown as ReportException.
 */
package com.htc.iia.academic.report.controller.livingallowance;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.util.DateUtils;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class LivingAllowanceController implements Report{
	
	private static Logger log = Logger.getInstance(LivingAllowanceController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {	
		try
		{
			// Missing category, scheme and allowance type become empty strings, while the other
			// parameters stay null when absent.
			String courseCategory = (request.getParameter("courseCategory") == null) ? "" : request.getParameter("courseCategory");
			String scheme = (request.getParameter("scheme") == null) ? "" : request.getParameter("scheme");
			String allowanceType = (request.getParameter("allowanceType") == null) ? "" : request.getParameter("allowanceType");
			String courseSk = request.getParameter("courseSk");
			String batchSK = request.getParameter("batchSK");
			request.getParameter("percentage");
			request.getParameter("Optional");
			request.getParameter("CompanyID");
			String dateFrom = request.getParameter("txtDateFrom");
			StringBuffer DateCondn = new StringBuffer();
			String dateTo = request.getParameter("txtDateTo");
			String batchStartDate = request.getParameter("batchStartDate");
			String batchEndDate = request.getParameter("batchEndDate");
			String batchDesc = request.getParameter("batchDesc");
			String schemeDesc = request.getParameter("txtScheme");
			// Batch length in days, from the batch start and end dates via DateUtils; it is
			// divided by seven below and sent as BATCH_DURATION.
			BigDecimal daysDifference = new BigDecimal(DateUtils.getDaysDiffernce(Utilities.getTimeStamp(batchStartDate), Utilities.getTimeStamp(batchEndDate)));
			BigDecimal week = daysDifference.divide(new BigDecimal(7),2);
			
			// The condition is inlined into the report query, so quotes in the dates are escaped
			DateCondn.append("and ((to_timestamp( '" + escapeSqlLiteral(dateFrom) + "','DD/MM/YYYY')  <= detail.effective_to_date) " +
									"and ");
			// A fee detail matches when the range starts on or before its effective-to date and
			// ends on or after its effective-from date; the two date clauses are ANDed together.
			DateCondn.append("(to_timestamp( '" + escapeSqlLiteral(dateTo) + "','DD/MM/YYYY')  >= detail.effective_from_date "+
									") )");
			
			// The report file looks these keys up by name, so any rename here must be matched
			// there.
			HashMap rptParam = new HashMap();
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/headersubreportportrait"));
			rptParam.put("course_category",Utilities.convertToLong(courseCategory));
			rptParam.put("course",Utilities.convertToLong(courseSk));
			rptParam.put("batch",Utilities.convertToLong(batchSK));
			rptParam.put("scheme",Utilities.convertToLong(scheme));
			rptParam.put("dateFrom",dateFrom);
			rptParam.put("dateTo",dateTo);
			rptParam.put("batchDesc", batchDesc);
			rptParam.put("batchStartDate", batchStartDate);
			rptParam.put("batchEndDate", batchEndDate);
			rptParam.put("schemeDesc", schemeDesc);		
			// DATE_CONDN carries SQL text rather than a value, and the report pastes it into its
			// query, which is why the dates were escaped above.
			rptParam.put("DATE_CONDN",DateCondn.toString());
			rptParam.put("BATCH_DURATION",week);
			
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/academics/livingallowance/livingallowance");
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---"+rptParam);
			return reportVO;
		}
		catch(Exception ex)
		{
			log.fatal("LivingAllowanceController.java", ex);
			// The caught exception is kept as the cause, so its stack trace survives the wrapping.
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}

	/**
	 * Doubling each single quote keeps the value inside its SQL string literal, so ab'c becomes
	 * ab''c. A null value comes back as null and is then concatenated as the text null.
	 */
	private static String escapeSqlLiteral(String value) {
		return (value == null) ? null : value.replace("'", "''");
	}
}
