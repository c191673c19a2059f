/*
 * Turns the probation employee list filter form into report parameters. Each department, site or
 * person key that is sent becomes an extra " and ..." clause on the prs alias. A lower bound on
 * the confirmation date is always added, and it defaults to today when no date is sent. The
 * clauses are joined into the single OPTIONAL_CONDITION string and passed along with the raw
 * status text, the date used and the header sub-report path.
 */
package com.htc.iia.hrms.report.controller.employeelist.probationemployeelist;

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

/***
 * This Class is Used for the Display the final
 * report for the Employee Filter options
 */

public class ProbationEmployeeListController implements Report {

	private static Logger log = Logger.getInstance(ProbationEmployeeListController.class);

	/**
	 * Any exception, whether from reading parameters or from resolving the sub-report path, is
	 * logged as fatal and rethrown as a ReportException that keeps the cause. Callers therefore
	 * see only one exception type.
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext ctx) throws ReportException {

		request.getSession();
		ReportVO reportVO = new ReportVO();
		new UserProfile();

		try {
			String departmentSK = request.getParameter("hdnOrgsSK");
			String siteSK = request.getParameter("site");
			String personSK = request.getParameter("hdnEmployeeSK");
			String fromDate = request.getParameter("fromDate");
			String hdnEmploymentStatusDescription = request.getParameter("hdnEmploymentStatusDescription");

			// Every clause begins with " and ", so the string can be appended after an existing
			// condition. With no keys sent, it holds only the confirmation-date clause.
			StringBuffer optionalCondition = new StringBuffer();

			// single quotes are doubled so the values stay inside their SQL literals
			if (!Utilities.isNull(departmentSK)) {
				optionalCondition.append(" and prs.department_sk = '" + departmentSK.replace("'", "''") + "'");
			}

			if (!Utilities.isNull(siteSK)) {
				optionalCondition.append(" and prs.prs_ste_sk = '" + siteSK.replace("'", "''") + "'");
			}

			if (!Utilities.isNull(personSK)) {
				optionalCondition.append(" and prs.prs_sk = '" + personSK.replace("'", "''") + "'");
			}

			// Both an absent and an empty fromDate fall back to today's date. It is formatted
			// day/month/year to match the 'dd/mm/yyyy' mask that to_date uses below, so the date
			// clause is never omitted.
			if (fromDate == null || fromDate.equals("")) {
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

				fromDate = sdf.format(new Date());
			}
			
			// The date is quoted like the keys and parsed by the database's to_date, so text that
			// does not fit dd/mm/yyyy fails when the query runs, not here.
			optionalCondition.append(" and prs_confirmation_date >= to_date('" + fromDate.replace("'", "''") + "', 'dd/mm/yyyy')");

			HashMap rptParam = new java.util.HashMap();
			// The status description is passed as plain text, null if the form leaves it out. It
			// is not turned into a SQL clause in this method.
			rptParam.put("EMPLOYMENT_STATUS", hdnEmploymentStatusDescription);
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			// The effective date, whether supplied or defaulted, is also passed as a separate
			// parameter.
			rptParam.put("CONFIRMATION_DATE", fromDate);
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(ctx, request, "/headersubreport/Header_Sub_Rpt"));

			reportVO.setFileName("/hrms/employeelist/probationemployeelist/probationwiseemployeelist");
			reportVO.setRPTParam(rptParam);

		} catch (Exception ex) {
			log.fatal("ProbationEmployeeListController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}

		return reportVO;

	}
}
