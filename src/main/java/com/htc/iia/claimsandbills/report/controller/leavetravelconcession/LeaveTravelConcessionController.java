/*
 * Builds the parameter set for the leave travel concession settlement bill report from request
 * parameters. buildParameters reads optional filters and turns each non-blank one into an "and
 * ..." SQL fragment, with quotes doubled by escapeSql, and joins them into OPTIONAL_CONDITION. It
 * also adds subreport paths resolved through ReportUtilities.getRealPath. The returned ReportVO
 * carries the main report file name and the parameter map, and any failure is logged and rethrown
 * as ReportException.
 */
package com.htc.iia.claimsandbills.report.controller.leavetravelconcession;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class LeaveTravelConcessionController implements Report {
	private static Logger log = Logger
			.getInstance(LeaveTravelConcessionController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		request.getSession();
		ReportVO report = new ReportVO();
		UserProfile userProfile = new UserProfile();
		try {
			// Each request parameter defaults to an empty string when absent, so the later equals
			// calls on StatusValue, status and paramValue never see null.
			String claimSK = request.getParameter("claimSK") != null ? request
					.getParameter("claimSK") : "";
			String personSK = request.getParameter("personSK") != null ? request
					.getParameter("personSK") : "";
			String fromDate = request.getParameter("fromDate") != null ? request
					.getParameter("fromDate") : "";
			String toDate = request.getParameter("toDate") != null ? request
					.getParameter("toDate") : "";
			String status = request.getParameter("status") != null ? request
					.getParameter("status") : "";
			String documentNumber = request.getParameter("documentNumber") != null ? request
					.getParameter("documentNumber") : "";
			String StatusValue = request.getParameter("StatusValue") != null ? request
					.getParameter("StatusValue") : "";
			String paramValue = request.getParameter("paramValue") != null ? request
					.getParameter("paramValue") : "";
			String statusName = "";
			userProfile.getCompanyID();
			StringBuffer optionalCondition = new StringBuffer();

			// Fragments are appended in a fixed order and each begins with "and", so any mix of
			// present filters joins into one condition. With every filter blank and StatusValue
			// "Screen", OPTIONAL_CONDITION is an empty string.
			if (!Utilities.isNull(claimSK)) {
				optionalCondition.append(" and pch.clm_sk = '" + escapeSql(claimSK) + "'");
			}
			if (!Utilities.isNull(personSK)) {
				optionalCondition.append(" and prs.prs_sk = '" + escapeSql(personSK)
						+ "'");
			}
			if (!Utilities.isNull(fromDate)) {
				// Dates are parsed by to_date with pattern dd/MM/yyyy, so fromDate and toDate must
				// arrive in day/month/year form.
				optionalCondition
						.append("and pch.clm_claim_date >= to_date('"
								+ escapeSql(fromDate) + "', 'dd/MM/yyyy')");
			}
			if (!Utilities.isNull(toDate)) {
				optionalCondition.append("and pch.clm_claim_date <= to_date('"
						+ escapeSql(toDate) + "', 'dd/MM/yyyy')");
			}
			if (!Utilities.isNull(documentNumber)) {
				optionalCondition.append(" and clm_claim_number = '"
						+ escapeSql(documentNumber) + "'");
			}
			// When StatusValue is exactly "Screen", no status clause is added. Otherwise status
			// "APPROVED" (case-sensitive in Java) keeps only approved claims, and any other value,
			// blank included, keeps draft, submitted and in-progress claims.
			if (StatusValue.equals("Screen")) {

			} else {
				if (status.equals("APPROVED")) {
					optionalCondition
							.append("and upper(pch.clm_status) = 'APPROVED'");
				} else {
					optionalCondition
							.append("and upper(pch.clm_status) in ('DRAFT', 'SUBMITTED','APP INPROGRESS')");

				}
			}

			HashMap rptParam = new HashMap();
			report.setFileName("/claimandbills/leavetravelconcession/settlementltabill");
			rptParam.put(
					"SETTLEMENT_LTA_PERSONS_SUB_REPORT",
					ReportUtilities.getRealPath(context, request,
							"/claimandbills/leavetravelconcession/settlementltapersons"));
			// statusName is never reassigned, so STATUS is always an empty string.
			rptParam.put("STATUS", statusName);
			rptParam.put(
					"SETTLEMENT_LTA_FAREDETAILS_SUB_REPORT",
					ReportUtilities
							.getRealPath(
									context,
									request,
									"/claimandbills/leavetravelconcession/settlementltafaredetails"));
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			rptParam.put("HEADER_SUB_REPORT_LANDSCAPE", ReportUtilities
					.getRealPath(context, request,
							"/headersubreportlandscape/Header_Sub_Rpt_LandScape"));

			// The approval details subreport path is supplied for every paramValue other than
			// exactly "REPORT", including the empty default.
			if (!paramValue.equals("REPORT")) {
				System.out.println("Inside Param");
				rptParam.put(
						"APPROVAL_DETAILS_SUB_REPORT",
						ReportUtilities
								.getRealPath(context, request,
										"/approvaldetailssubreport/approvaldetails"));
			}
			rptParam.put("PARAM_VALUE", paramValue);
			report.setRPTParam(rptParam);
		} // End of try
		catch (Exception ex) {
			log.fatal("LeaveTravelConcessionController.java",
					ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
		return report;
	}

	// Doubles single quotes so a value cannot break out of its SQL string literal.
	private static String escapeSql(String value) {
		// Null passes through unchanged; for example a'b becomes a''b.
		return value == null ? null : value.replace("'", "''");
	}
}
