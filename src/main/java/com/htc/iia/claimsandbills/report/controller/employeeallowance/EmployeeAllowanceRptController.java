/*
 * Turns the request's filter parameters into inputs for an employee allowance report. Each
 * parameter falls back to an empty string and is logged. The claim key, employee key, department
 * key and status become a text fragment of SQL "and" clauses. That fragment, some display values
 * and the header sub-report path go into a parameter map. A template is chosen from the claim type
 * description, and both are returned in a ReportVO. Any exception on the way is logged and
 * rethrown as a ReportException.
 */
package com.htc.iia.claimsandbills.report.controller.employeeallowance;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class EmployeeAllowanceRptController implements Report {

	private static Logger log = Logger
			.getInstance(EmployeeAllowanceRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext servletContext) throws ReportException {

		// getSession() creates a session when the request has none.
		request.getSession();
		ReportVO Vo = new ReportVO();

		try {

			// Every parameter below defaults to "" rather than null, so later calls such as
			// status.equals(...) cannot throw NullPointerException.
			String claimSK = request.getParameter("claimSK") != null ? request
					.getParameter("claimSK") : "";
			log.info("claimSK-->" + claimSK);

			String fromDate = request.getParameter("fromDate") != null ? request
					.getParameter("fromDate") : "";
			log.info("fromDate-->" + fromDate);
			String toDate = request.getParameter("toDate") != null ? request
					.getParameter("toDate") : "";
			log.info("toDate-->" + toDate);
			String status = request.getParameter("status") != null ? request
					.getParameter("status") : "";
			log.info("status-->" + status);
			String claimTypeSK = request.getParameter("claimType") != null ? request
					.getParameter("claimType")
					: "";
			log.info("claimTypeSK-->" + claimTypeSK);
			String claimNumber = request.getParameter("claimNumber") != null ? request
					.getParameter("claimNumber")
					: "";
			log.info("claimNumber-->" + claimNumber);

			String claimTypeDescription = request
					.getParameter("claimTypeDescription") != null ? request
					.getParameter("claimTypeDescription") : "";
			log.info("claimTypeDescription-->" + claimTypeDescription);

			String deptName = request.getParameter("deptName") != null ? request
					.getParameter("deptName")
					: "";
			log.info("deptName-->" + deptName);

			String deptSK = request.getParameter("hdnDeptSK") != null ? request
					.getParameter("hdnDeptSK")
					: "";
			log.info("deptSK-->" + deptSK);

			String prsSK = request.getParameter("hdnprsSK") != null ? request
					.getParameter("hdnprsSK")
					: "";
			log.info("prsSK-->" + prsSK);

			String prsID = request.getParameter("hdnprsId") != null ? request
					.getParameter("hdnprsId")
					: "";
			log.info("prsID-->" + prsID);

			String prsName = request.getParameter("prsId") != null ? request
					.getParameter("prsId")
					: "";
			log.info("prsName-->" + prsName);

			// Clauses are added in the order below, and each one opens with "and".
			StringBuffer optionalCondition = new StringBuffer();

			if (!Utilities.isNull(claimSK)) {
				// The claim key is put in quotes as text, and toSqlLiteral doubles any single
				// quote inside it.
				optionalCondition.append(" and clm_sk = '" + toSqlLiteral(claimSK) + "'");
			}

			// default the end of the period to today
			if (Utilities.isNull(toDate)) {
				// Only the end date gets a default, and it is formatted by
				// Utilities.getDateFromTimestamp. The start date is passed on as sent, even when
				// empty.
				toDate = Utilities.getDateFromTimestamp(Utilities.now());
			}

			if (!Utilities.isNull(prsSK)) {
				log.info("Inside Employee");
				// toSqlNumber rejects non-numeric input. For example, "12a" throws
				// NumberFormatException, which the catch below turns into a ReportException.
				optionalCondition.append(" and persons.prs_sk = " + toSqlNumber(prsSK));
			}

			if (!Utilities.isNull(deptSK)) {
				log.info("Inside Department");
				optionalCondition
						.append(" and  department_sk = " + toSqlNumber(deptSK));
			}

			// The match is exact and case-sensitive. "APPROVED" keeps only approved claims, while
			// "approved", an empty value or any other text selects the six other statuses.
			if (status.equals("APPROVED")) {
				optionalCondition.append(" and upper(clm_status) = 'APPROVED'");
			} else {

				optionalCondition
						.append(" and upper(clm_status) in ('DRAFT', 'SUBMITTED','APP INPROGRESS','REJECTED','CLOSED','CANCELLED')");
			}

			// The keys are the parameter names handed to the report. The date and name entries are
			// display values and do not filter anything here.
			HashMap rptParam = new HashMap();

			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());

			rptParam.put("FROM_DATE", fromDate);
			rptParam.put("TO_DATE", toDate);
			rptParam.put("DEPARTMENT_NAME", deptName);
			rptParam.put("EMPLOYEE_NAME", prsName);

			rptParam.put("STATUS", status);

			// The path is resolved at run time by ReportUtilities.getRealPath from the servlet
			// context and request.
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(servletContext, request,
										"/headersubreport/headersubreportportrait"));

			// pick the report template matching the claim type
			if (claimTypeDescription.equals("Professional Membership Allowance"))
				Vo
						.setFileName("/claimandbills/professionalmembershipallowance/professionalmembershipallowance");
			else if (claimTypeDescription.equals("Internet Broadband Charges"))
				Vo
						.setFileName("/claimandbills/internetandbroadbandcharges/internetandbroadbandcharges");
			else
				Vo.setFileName("/claimandbills/bookallowance/bookallowance");

			// The map is attached only after all entries are in place, and the file name was set
			// just above.
			Vo.setRPTParam(rptParam);

			return Vo;

		} catch (Exception ex) {

			// Whatever the cause, the original exception is kept as the cause of the
			// ReportException.
			log.fatal("EmployeeAllowanceRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);

		}
	}

	/**
	 * Doubles each single quote so the value stays inside one SQL string literal, for example
	 * O'Neil becomes O''Neil.
	 */
	private static String toSqlLiteral(String value) {
		return value.replace("'", "''");
	}

	/**
	 * Trims the value and parses it as a long, so " 42 " becomes "42". Empty or non-numeric text
	 * throws NumberFormatException.
	 */
	private static String toSqlNumber(String value) {
		return String.valueOf(Long.parseLong(value.trim()));
	}
}
