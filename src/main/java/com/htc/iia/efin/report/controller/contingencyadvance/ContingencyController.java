/*
 * Builds the parameter set for the contingency advance report from an HTTP request. The from and
 * to dates are passed through as plain strings, and the to date defaults to today when blank. The
 * department and person id filters become uppercase SQL "AND ..." fragments with quotes doubled.
 * The map goes into a ReportVO that names the report file, and any exception is logged and wrapped
 * in a ReportException.
 */
package com.htc.iia.efin.report.controller.contingencyadvance;

import com.htc.iia.co.security.login.UserProfile;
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

public class ContingencyController implements Report {

	/** Logger to log output. */
	private static Logger log = Logger.getInstance(ContingencyController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
		ServletContext context)
			throws ReportException {

		request.getSession();

		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();

		try {
			String fromDate = (request.getParameter("fromDate") == null) ? ""
				: request.getParameter("fromDate");

			String departmentSK = (request.getParameter("organisationSK") == null) ? ""
				: request.getParameter("organisationSK");

			String personID = request.getParameter("personId") == null ? ""
					: request.getParameter("personId");

			String toDate = (request.getParameter("toDate") != null) ? request.getParameter("toDate")
				: "";

			// Only toDate gets a default of today in dd/MM/yyyy. fromDate is passed on as given,
			// which may be "".
			if (toDate.equals("")) {
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}

			userProfile.getCompanyID();

			StringBuffer deptSK = new StringBuffer();

			// Quotes in request values are doubled so they stay inside the SQL literals
			if ( !Utilities.isNull(departmentSK)) {
			  // The fragment starts with a space and AND, so it can be appended directly to the
			  // report's WHERE clause. With no department it stays empty.
			  deptSK.append(" AND FIN_TRANSACTIONS.ORGANIZATION_UNIT_SK= '"+departmentSK.replace("'", "''")+"'");
			}
			
			StringBuffer strPerson = new StringBuffer();
			if ( !Utilities.isNull(personID)) {
			  // Filters by the person's id rather than the surrogate key, and the request
			  // parameter is personId.
			  strPerson.append(" AND PERSONS.PRS_ID = '"+personID.replace("'", "''")+"'");
			}
			
			HashMap rptParam = new HashMap();

			// FROMDATE and TODATE carry raw date strings, while EMPLOYEE and DEPARTMENT carry SQL
			// fragments. An empty buffer yields "".
			rptParam.put("FROMDATE", fromDate);
			rptParam.put("TODATE", toDate);
			rptParam.put("EMPLOYEE", strPerson.toString());
			rptParam.put("DEPARTMENT", deptSK.toString());

			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,
					"/headersubreport/Header_Sub_Rpt"));

			reportVO.setFileName("/efin/contingencyadvance/contingencyadvance");
			reportVO.setRPTParam(rptParam);

			return reportVO;
		} catch (Exception ex) {
			// Logs at fatal level and rethrows with the original exception as the cause.
			log.fatal("ContingencyAdvanceController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
