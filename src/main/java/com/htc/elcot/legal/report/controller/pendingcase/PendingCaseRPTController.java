package com.htc.elcot.legal.report.controller.pendingcase;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * The Class PendingCaseRPTController is a controller class for pending case report.
 * 
 */
public class PendingCaseRPTController implements Report {

	/** The Constant LOG for debug purpose to see the exception. */
	private static final Logger LOG = Logger
			.getInstance(PendingCaseRPTController.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http
	 * .HttpServletRequest, javax.servlet.ServletContext)
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {

		// Try Block
		try {

			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			String strToDate = "";
			String dateCondition = "";
			// Getting the request Parameters *
			String toDate = getParameter(request, "toDate");
			
			if (!Utilities.isNull(toDate)) {
				dateCondition = "and to_date(to_char(LGL_CASE_MASTER.FILED_DATE,'dd/mm/yyyy'),'dd/mm/yyyy')  <= to_date('"
						+ toDate + "','dd/mm/yyyy')";
			}

			/**
			 * Report parameters map
			 */
			HashMap<String, String> rptParam = new HashMap<String, String>();
			rptParam.put("dateCondition", dateCondition);
			rptParam.put("GeneratedOn", "Generated on");
			rptParam.put("PRINTED_BY", "Admin");
			rptParam.put("Heading_Sub_Rpt", ReportUtilities.getRealPath(
					context, request, "/headersubreport/heading_sub_rpt"));
			LOG.info(rptParam);
			// Setting the filename
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/legalcase/pendingcase/pendingcasereport");
			reportVO.setRPTParam(rptParam);

			return reportVO;
		} catch (Exception ex) {

			LOG.fatal("PendingCaseRPTController.java", ex);

			throw new ReportException("Error in building report parameters.."
					+ Arrays.toString(ex.getStackTrace()));

		}

	}

	// Helper method to get request parameter; single quotes are doubled
	// because the value is placed inside SQL string literals.
	private String getParameter(HttpServletRequest request, String paramName) {
		return Utilities.isNull(request.getParameter(paramName)) ? ""
				: request.getParameter(paramName).replace("'", "''");
	}

}
