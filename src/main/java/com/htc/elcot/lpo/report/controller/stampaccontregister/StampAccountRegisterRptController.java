/*
 * Builds the parameter set for the stamp account register report from the request's optional
 * fromDate and toDate. It turns them into an SQL fragment that bounds cit1.ci_raised_date, then
 * returns a ReportVO that names the report file and carries the fragment, the raw from-date and a
 * resolved resource path.
 */
package com.htc.elcot.lpo.report.controller.stampaccontregister;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * <p>
 * File : StampAccountRegisterRptController.java
 * <p>
 * Description : This is a implementation of Report interface for generating
 * Stamp Account Register Report
 * 
 */

public class StampAccountRegisterRptController implements Report {

	private static Logger log = Logger.getInstance(StampAccountRegisterRptController.class);
	
	/* (non-Javadoc)
	 * @see com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http.HttpServletRequest, javax.servlet.ServletContext)
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		
		try {
			String fromDate = (request.getParameter("fromDate") == null) ? ""
					: request.getParameter("fromDate");
			String toDate = (request.getParameter("toDate") == null) ? ""
					: request.getParameter("toDate");
			
			StringBuffer optionalCondition = new StringBuffer();
			
			// When Utilities.isNull reports no toDate, it defaults to the current time as
			// converted by Utilities.getDateFromTimestamp.
			if (Utilities.isNull(toDate)) {
				toDate = Utilities.getDateFromTimestamp(Utilities.now());
			}
			// quotes are doubled so the dates stay inside their SQL literals
			if (!Utilities.isNull(fromDate) && !Utilities.isNull(toDate))
				optionalCondition.append("and cit1.ci_raised_date >= to_date('"
						+ fromDate.replace("'", "''") + "','dd/mm/yyyy') and cit1.ci_raised_date <= to_date("
						+ "'" + toDate.replace("'", "''") + "','dd/mm/yyyy')");
			
			// OPTIONAL_CONDITION stays an empty string unless both dates are present; toDate
			// reaches the report only inside that fragment.
			HashMap rptParam = new HashMap();
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			rptParam.put("FROM_DATE", fromDate);
			// Resolves a second report resource to a real path for the report to load.
			rptParam.put("STAMP_ACCOUNT_REGISTER_POSTAL_CHARGES", ReportUtilities.getRealPath(context, request, "/lpo/stampaccountregister/stampaccountregister"));
			
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/lpo/stampaccountregister/stampaccountregisterreport");
			reportVO.setRPTParam(rptParam);
			
			return reportVO;
		} catch (Exception e) {
			// Any failure is logged as fatal and rethrown as ReportException carrying only the
			// message text, so the stack trace is kept in the log.
			log.fatal("StampAccountRegisterRptController.java", e);
			throw new ReportException("Error in building report parameters..." + e.getMessage());
		}
	}
}
