/*
 * Builds parameters for the grievances report. Optional request filters are turned into SQL "and"
 * clauses that stay empty when the filter is absent, so the template can append them
 * unconditionally. The to-date defaults to today. The shared header subreport path is resolved
 * against the servlet context before the map is attached to the returned ReportVO.
 */
package com.htc.iia.hrms.report.controller.grievancesandcomplaints;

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

public class GrievancesAndComplaintsController implements Report {

	private static Logger log = Logger.getInstance(GrievancesAndComplaintsController.class);

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		request.getSession();
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = null;
		userProfile = new UserProfile();

		try {
			// Null parameters become empty strings here; toDate in particular must be non-null for
			// the equals check below. Type, personSK and fromDate may stay null and are tested
			// with Utilities.isNull.
			String departmentSK = request.getParameter("organisationSK") != null ? request
					.getParameter("organisationSK"): "";
			String siteSK = request.getParameter("siteSK") != null ? request
					.getParameter("siteSK"): "";
			String type = request.getParameter("type");
			String personSK = request.getParameter("personSK");
			String fromDate = request.getParameter("fromDate");
			String toDate = request.getParameter("toDate") != null ? request
					.getParameter("toDate") : "";
			String status = request.getParameter("statusCode") != null ? request
					.getParameter("statusCode"): "";

			// A blank to-date means up to the current day. It is formatted as day/month/four-digit
			// year with leading zeros, so day 5 of month 3 gives 05/03/ followed by the year.
			if (toDate.equals("")) {
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}
			userProfile.getCompanyID();

			StringBuffer deptSK = new StringBuffer();
			// Each clause begins with " and " so it can follow an existing condition in the query.
			// Quotes in the value are doubled to keep it inside the literal.
			if (!Utilities.isNull(departmentSK)) {
				deptSK.append(" and PRS.department_sk = '" + departmentSK.replace("'", "''") + "'");
			}

			StringBuffer code = new StringBuffer();
			if (!Utilities.isNull(type)) {
				code.append(" and codc.codc_sk = '" + type.replace("'", "''") + "'");
			}
			
			StringBuffer fieldStation = new StringBuffer();
			if (!Utilities.isNull(siteSK)) {
				fieldStation.append(" and  PRS.PRS_STE_SK = '" + siteSK.replace("'", "''") + "'");
			}

			StringBuffer strPerson = new StringBuffer();
			if (!Utilities.isNull(personSK)) {
				strPerson.append(" and PRS.PRS_SK = '" + personSK.replace("'", "''") + "'");
			}
			
			StringBuffer strStatus = new StringBuffer();
			if (!Utilities.isNull(status)) {
				strStatus.append(" and CI.CI_STATUS = '" + status.replace("'", "''") + "'");
			}
			
			HashMap rptParam = new HashMap();
			reportVO.setFileName("/hrms/grievances/grievances");

			// Every clause key is always put, holding an empty string when its filter was not
			// given, so no template parameter is missing.
			rptParam.put("DEPARTMENT_SK", deptSK.toString());
			rptParam.put("SITE_SK", fieldStation.toString());
			rptParam.put("TYPE_SK", code.toString());
			rptParam.put("PERSON_SK", strPerson.toString());
			// fromDate goes in unchanged and may be null, unlike ToDate, which always has a value
			// by this point.
			rptParam.put("FromDate", fromDate);
			rptParam.put("ToDate", toDate);
			rptParam.put("STATUS", strStatus.toString());

			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,	request, "/headersubreport/Header_Sub_Rpt"));

			reportVO.setRPTParam(rptParam);

			return reportVO;
		} catch (Exception ex) {
			log.fatal("GrievancesAndComplaintsController.java", ex);
			throw new ReportException("Error in building report parameters..."+ ex, ex);
		}
	}

}
