/*
 * Builds the parameter set for the abstract expenditure report from an HTTP request. It looks up a
 * fee definition key for the course category and batch, then runs two allowance queries with that
 * key and sums the first column of each result into BigDecimal totals. The totals, the identifiers
 * converted to long, and the date and description texts go into a map that is attached to the
 * returned ReportVO along with the report file path. Any failure is logged and rethrown as a
 * ReportException.
 */
package com.htc.iia.academic.report.controller.abstractexpenditure;

import com.htc.iia.academic.report.controller.attendance.AttendanceRptController;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class AbstractExpenditureRptController
	implements
		Report {

	private static Logger log = Logger
			.getInstance(AttendanceRptController.class);

	/**
	 * QueryManager returns raw ArrayList rows whose columns are read by index and cast without
	 * generics, which is what the unchecked suppression covers.
	 */
	@SuppressWarnings("unchecked")
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {

		try {
			// Only courseCategory and scheme fall back to "" when absent; every other parameter
			// stays null if missing.
			String courseCategory = request
					.getParameter("courseCategory") == null ? ""
					: request
							.getParameter("courseCategory");
			String scheme = request
					.getParameter("scheme") == null ? ""
					: request
							.getParameter("scheme");
			log.info("fromDate---" + scheme);
			String courseSk = request
					.getParameter("courseSk");
			log.info("courseSk---" + courseSk);
			
			String batchDescription = request
				.getParameter("batchDescription");
			log.info("batchDescription" + batchDescription);
			
			String startDate = request
			.getParameter("startDate");
			log.info("startDate---" + startDate);
			
			String endDate = request
			.getParameter("endDate");
			log.info("endDate---" + endDate);
			String batchSK = request
			.getParameter("batchSK");
			log.info("batchSK---" + batchSK);
			
			String schemevalue = request
			.getParameter("schemevalue");
			String optional = request
			.getParameter("Optional");
			String companyID = request
			.getParameter("CompanyID");
			String amount = "0";
			String othersamount = "0";
			String feetype = "0";
			String feeDefinitionSK = "0";
			BigDecimal feeAllowance= new BigDecimal(0);
			BigDecimal othersAllowance = new BigDecimal(0);
			
			BigDecimal advanceAmount = new BigDecimal(0);
			ArrayList list = null;
			HashMap map = new HashMap();
			map.put("COURSESK", courseSk);
			map.put("BATCHSK", batchSK);
			map.put("SCHEMESK", scheme);
			HashMap feeParams = new HashMap();
			feeParams.put("CourseCategory", Utilities
					.convertToLong(courseCategory));
			feeParams.put("BatchSK", Utilities.convertToLong(batchSK));
			// The lookup gets its own map, keyed CourseCategory and BatchSK with both values
			// converted to long, separate from the SK map above.
			ArrayList abstractExpenditureSQL = QueryManager.executeQuery(
					"RptOTCFinalExpenditureFeeDefinitionSQL", feeParams);
			// With no rows the key stays "0"; otherwise the first column of the first row is
			// taken, and it must be a String or the cast fails.
			if (abstractExpenditureSQL.size() > 0) {
				feeDefinitionSK = (String) ((ArrayList) abstractExpenditureSQL
						.get(0)).get(0);
			}
			// Set before both allowance queries, since each receives this same map holding
			// COURSESK, BATCHSK, SCHEMESK and FEEDEFINITIONSK.
			map.put("FEEDEFINITIONSK",feeDefinitionSK);
			list = QueryManager
					.executeQuery(
							"GetAbstractExpenditureFeeDefinitionAllowance",
							map);

			// Adds up the first column of every row. Each value passes through a double and is
			// taken by its shortest decimal form, so 0.1 stays 0.1.
			for (int i = 0; i < list.size(); i++) {
				ArrayList list1 = (ArrayList) list.get(i);
				amount = (String) list1.get(0);
				feeAllowance = feeAllowance.add(BigDecimal.valueOf(Utilities.convertToDouble(amount).doubleValue()));
				
			}
			// Method for getting Other Allowances
			ArrayList others = null;
			others = QueryManager
					.executeQuery(
							"GetAbstractExpenditureOtherAllowanceForStudents",
							map);
			// Same double-based summing as the fee loop, e.g. rows 100.5 and 20.25 give 120.75.
			for (int i = 0; i < others.size(); i++) {
				ArrayList otherslist = (ArrayList) others.get(i);
				othersamount = (String) otherslist.get(0);
				othersAllowance = othersAllowance.add(BigDecimal.valueOf(Utilities.convertToDouble(othersamount).doubleValue()));

				
			}
			// ADVANCEAMOUNT is the other-allowance total itself, so both report parameters carry
			// one value.
			advanceAmount = othersAllowance;

			HashMap rptParam = new HashMap();
			rptParam
					.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(
							context, request,
							"/headersubreport/headersubreportportrait"));
			rptParam.put("course_category",
					Utilities.convertToLong(courseCategory));
			rptParam
					.put("course", Utilities
							.convertToLong(courseSk));
			rptParam.put("batch", Utilities
					.convertToLong(batchSK));
			rptParam.put("scheme",
					Utilities.convertToLong(scheme));
			rptParam.put("FEEALLOWANCE",feeAllowance
					);
			rptParam.put("OTHERALLOWANCE", othersAllowance);
			rptParam.put("ADVANCEAMOUNT", advanceAmount);
			// endDate, startDate, batchDescription and schemevalue must be present: a missing one
			// is null here, toString throws, and the catch turns that into a ReportException.
			rptParam.put("ENDDATE", endDate.toString());
			rptParam.put("STARTDATE", startDate.toString());
			rptParam.put("BATCHDESC", batchDescription.toString());
			rptParam.put("SCHEMEVALUE", schemevalue.toString());
			// The key reaches the report as a long, while the query map held it as the string.
			rptParam.put("FEEDEFINITIONSK", Utilities.convertToLong(feeDefinitionSK));

			ReportVO reportVO = new ReportVO();

			reportVO.setFileName("/academics/abstractexpenditure/abstractexpenditure");
			reportVO.setRPTParam(rptParam);

			log.info("rpt Params---" + rptParam);
			return reportVO;

		} catch (Exception ex) {
			// Failures from casts, queries or absent parameters are all logged as fatal and
			// wrapped with the original exception as cause.
			log.fatal("AbstractExpenditureRptController.java", ex);
			throw new ReportException(
					"Error in building report parameters..." + ex, ex);
		}
	}

}
