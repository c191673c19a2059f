/*
 * Builds the parameters for the general reimbursement report from request values. It adds SQL
 * "and" clauses to one text fragment for the claim key, dates, claim number, claim type and
 * status. The fragment and the resolved sub-report paths go into a parameter map on a ReportVO
 * with a fixed template. The paramValue parameter decides whether the approval details sub-report
 * is added. Errors are logged and rethrown as ReportException.
 */
package com.htc.iia.claimsandbills.report.controller.generalreimbursement;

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

public class GeneralReimbursementRptController implements Report {

	private static Logger log = Logger
			.getInstance(GeneralReimbursementRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext servletContext) throws ReportException {

		request.getSession();
		ReportVO Vo = new ReportVO();
		UserProfile up = new UserProfile();
		try {

			// Missing parameters become "", which keeps the equals checks further down free of
			// null.
			String claimSK = request.getParameter("claimSK") != null ? request
					.getParameter("claimSK") : "";

			String fromDate = request.getParameter("fromDate") != null ? request
					.getParameter("fromDate") : "";

			String toDate = request.getParameter("toDate") != null ? request
					.getParameter("toDate") : "";

			String status = request.getParameter("status") != null ? request
					.getParameter("status") : "";

			 String documentNumber = request.getParameter("documentNumber") != null ? request
			 .getParameter("documentNumber")
					: "";

			 String txtClaimDesc = request.getParameter("txtClaimDesc") != null
			 ? request.getParameter("txtClaimDesc")	 : "";

			String StatusValue = request.getParameter("StatusValue") != null ? request
					.getParameter("StatusValue")
					: "";
			
			String paramValue = request.getParameter("paramValue") != null ? request
					.getParameter("paramValue")
					: "";

			String statusName = "";

			String claimType = request.getParameter("claimType") != null ? request
					.getParameter("claimType")
					: "";

			up.getCompanyID();

			// Each block below adds a clause only when its value is present, and the clauses keep
			// this order.
			StringBuffer optionalCondition = new StringBuffer();

			if (!Utilities.isNull(claimSK)) {
				optionalCondition.append(" and clm_sk = '" + toSqlLiteral(claimSK) + "'");
			}

			if (!Utilities.isNull(fromDate)) {

				// The date text must fit the dd/MM/yyyy mask given to to_date, as
				// day/month/four-digit year. Quotes in it are doubled first.
				optionalCondition.append("and clm_claim_date >= to_date('"
						+ toSqlLiteral(fromDate) + "', 'dd/MM/yyyy')");
			}

			if (!Utilities.isNull(toDate)) {

				optionalCondition.append("and clm_claim_date <= to_date('"
						+ toSqlLiteral(toDate) + "', 'dd/MM/yyyy')");
			}

			if (!Utilities.isNull(documentNumber)) {
				optionalCondition.append(" and clm_claim_number = '"
						+ toSqlLiteral(documentNumber) + "'");
			}

			if (!Utilities.isNull(claimType)) {
				// The claim type must be numeric, or parsing fails and the whole call ends in a
				// ReportException.
				optionalCondition.append(" and clmt_sk =" + toSqlNumber(claimType));
			}

			// StatusValue "Screen" is checked first and adds no status clause, so every status is
			// reported even if status is "APPROVED". Otherwise "APPROVED" keeps approved claims
			// only, and "UNAPPROVED" keeps the non-approved list. Any other value, including "",
			// uses the list that also contains APPROVED.
			if (StatusValue.equals("Screen")) {
				statusName = "";
			} else if (status.equals("APPROVED")) {
				optionalCondition.append(" and upper(clm_status) = 'APPROVED'");

			} else if (status.equals("UNAPPROVED")) {
				optionalCondition
						.append(" and upper(clm_status) in ('DRAFT', 'SUBMITTED','APP INPROGRESS','REJECTED','CLOSED','CANCELLED')");
			} else {
				optionalCondition
						.append(" and upper(clm_status) in ('DRAFT', 'SUBMITTED','APP INPROGRESS','APPROVED','CANCELLED','REJECTED','CLOSED','CANCELLED')");
			}

			HashMap rptParam = new HashMap();

			Vo.setFileName("/claimandbills/generalreimbursement/generalreimbursement");

			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			// The CLAIM_NUMBER entry is filled from txtClaimDesc, not from documentNumber.
			rptParam.put("CLAIM_NUMBER", txtClaimDesc);

			rptParam.put("HEADER_SUB_REPORT", ReportUtilities
					.getRealPath(servletContext, request,
							"/headersubreport/Header_Sub_Rpt"));

			// approval details are left out of the plain report view
			if (!paramValue.equals("REPORT")) {
				// The comparison is case-sensitive, so "report" in lower case still gets the
				// approval details sub-report.
				rptParam.put("APPROVAL_DETAILS_SUB_REPORT", ReportUtilities
						.getRealPath(servletContext, request,
								"/approvaldetailssubreport/approvaldetails"));
			}
			
			// paramValue is passed through unchanged, even when empty.
			rptParam.put("PARAM_VALUE",paramValue);

			Vo.setRPTParam(rptParam);

			return Vo;

		} catch (Exception ex) {

			// The exception text is put into the ReportException message, and the exception itself
			// is kept as its cause.
			log.fatal("GeneralReimbursementRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);

		}
	}

	/**
	 * Escapes a value for a single-quoted SQL literal by doubling each quote: a'b becomes a''b.
	 */
	private static String toSqlLiteral(String value) {
		return value.replace("'", "''");
	}

	/**
	 * Trims and parses the value as a long and returns its decimal form. Text that is not a number
	 * throws NumberFormatException.
	 */
	private static String toSqlNumber(String value) {
		return String.valueOf(Long.parseLong(value.trim()));
	}
}
