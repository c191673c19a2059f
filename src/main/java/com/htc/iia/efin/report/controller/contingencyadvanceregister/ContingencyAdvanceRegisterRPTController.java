/*
 * Builds parameters for the contingency advance register report. It passes the from and to dates
 * as strings, with the to date defaulting to today. It adds an optional person id filter and a
 * settlement-status condition chosen from the status parameter. The values are placed in a map
 * inside a ReportVO that points at the register report file. Exceptions are logged and rethrown as
 * ReportException.
 */
package com.htc.iia.efin.report.controller.contingencyadvanceregister;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ContingencyAdvanceRegisterRPTController implements Report {

	/** Logger to log output. */
	private static Logger log = Logger.getInstance(ContingencyAdvanceRegisterRPTController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
			throws ReportException {

		ReportVO reportVO = new ReportVO();
		try {
			String fromDate = (request.getParameter("fromDate") == null) ? "" : request.getParameter("fromDate");

			String personID = (request.getParameter("personId") == null) ? "" : request.getParameter("personId");

			String toDate = (request.getParameter("toDate") != null) ? request.getParameter("toDate") : "";
			
			// A missing status becomes "", which falls into the no-filter case below.
			String status = (request.getParameter("status") != null) ? request.getParameter("status") : "";

			// A blank toDate becomes today's date as dd/MM/yyyy. fromDate has no default.
			if (toDate.equals("")) {
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}
			
			// Quotes in the person id are doubled so it stays inside the SQL literal
			StringBuffer strPerson = new StringBuffer();
			if (!Utilities.isNull(personID)) {
				strPerson.append(" AND PERSONS.PRS_ID = '" + personID.replace("'", "''") + "'");
			}
			
			String optionalCondition = "";
			
			// The match is exact and case-sensitive. CLOSED requires posted and settled, OPEN
			// requires only unsettled, and any other value, for example "open" or "", adds no
			// status filter.
			if(status.equals("CLOSED")){
				optionalCondition = "and posted_flag='Y' and is_settled='Y'";
			}else if(status.equals("OPEN")){
				optionalCondition = "and is_settled='N'";
			}else{
				optionalCondition = "";
			}
			
			HashMap rptParam = new HashMap();

			// OPTIONAL_CONDITION and EMPLOYEE are SQL fragments that may be "". FROMDATE and
			// TODATE are plain date strings.
			rptParam.put("FROMDATE", fromDate);
			rptParam.put("TODATE", toDate);
			rptParam.put("OPTIONAL_CONDITION", optionalCondition);
			rptParam.put("EMPLOYEE", strPerson.toString());

			rptParam.put("HEADER_SUB_REPORT",
					ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));

			reportVO.setFileName("/efin/contingencyadvanceregister/contingencyadvanceregister");
			reportVO.setRPTParam(rptParam);

			return reportVO;
		} catch (Exception ex) {
			// Logs at fatal level and rethrows with the original exception as the cause.
			log.fatal("ContingencyAdvanceRegisterRPTController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
