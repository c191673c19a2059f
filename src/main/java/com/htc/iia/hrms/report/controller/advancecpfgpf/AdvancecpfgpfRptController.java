/*
 * Builds report parameters for four loan and advance reports, chosen by the scrName request
 * parameter. For every scrName, the department, site, status and person filters become "and ..."
 * SQL fragments on the vln alias, or empty strings. The matching scrName branch then sets the
 * report file, its subreport paths and the from-date fragment. The to date is passed as a plain
 * dd/MM/yyyy string that defaults to today, and the current year is passed alongside it. Errors
 * are logged and wrapped in ReportException.
 */
package com.htc.iia.hrms.report.controller.advancecpfgpf;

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

/**
 * Advance Controller
 */

public class AdvancecpfgpfRptController implements Report {
	/**
	 * static attributes for logging
	 */
	private static Logger log = Logger.getInstance(AdvancecpfgpfRptController.class);

	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {

		request.getSession();
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();
		try {

			// Missing parameters become empty strings here, so the equals calls below never meet
			// null.
			String name = request.getParameter("scrName") != null ? request.getParameter("scrName") : "";
			String departmentSK = request.getParameter("organisationSK") != null ? request.getParameter("organisationSK") : "";
			String siteSK = request.getParameter("siteSK") != null ? request.getParameter("siteSK") : "";
			String statusDesc = request.getParameter("statusDesc");
			String p_PersonSK = request.getParameter("personSK");
			String fromDate = request.getParameter("fromDate");

			String toDate = request.getParameter("toDate") != null ? request.getParameter("toDate") : "";
			// An absent or empty toDate is replaced by today's date, so the todate parameter is
			// never empty.
			if (toDate.equals("")) {
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}
			userProfile.getCompanyID();
			StringBuffer deptSK = new StringBuffer();
			if (!Utilities.isNull(departmentSK)) {
				deptSK.append(" and vln.department_sk = '" + escapeSql(departmentSK) + "'");
			}
			StringBuffer fieldStation = new StringBuffer();
			if (!Utilities.isNull(siteSK)) {
				fieldStation.append(" and vln.ste_sk = '" + escapeSql(siteSK) + "'");
			}
			StringBuffer strStatus = new StringBuffer();
			if (!Utilities.isNull(statusDesc)) {
				strStatus.append(" and upper(vln.lond_status) = upper('" + escapeSql(statusDesc) + "')");
			}
			StringBuffer strPerson = new StringBuffer();
			if (!Utilities.isNull(p_PersonSK)) {
				strPerson.append(" and vln.lond_prs_sk = '" + escapeSql(p_PersonSK) + "'");
			}
			StringBuffer strFromDate = new StringBuffer();
			String currentDate = Utilities.now().toString();
			// Takes the first four characters of the current time's string form as the year, which
			// depends on that form beginning with a four-digit year.
			String strCurrentYear = currentDate.substring(0, 4);
			HashMap rptParam = new HashMap();
			
			// The four names are distinct and compared exactly, so at most one branch runs. An
			// unrecognised name leaves the file name unset and the from-date fragment empty, while
			// the shared filters are still filled.
			if(name.equals("WITHDRAWL_SANCTIONED")) {
				reportVO.setFileName("/hrms/withdrawlsanctioned/withdrawl_sanctioned_main_rpt");
				rptParam.put("WITHDRAWL_SANCTIONED_SUB_RPT_1", ReportUtilities.getRealPath(context, request,"/hrms/withdrawlsanctioned/withdrawl_sanctioned_subrpt_1"));
				rptParam.put("WITHDRAWL_SANCTIONED_SUB_RPT_2",ReportUtilities.getRealPath(context, request,"/hrms/withdrawlsanctioned/withdrawl_sanctioned_subrpt_2"));
				rptParam.put("WITHDRAWL_SANCTIONED_DATE_SUB_RPT",ReportUtilities.getRealPath(context, request,"/hrms/withdrawlsanctioned/withdrawl_date_sub_rpt"));
				rptParam.put("WITHDRAWL_SANCTIONED_OUTSTANDING_AMOUNT_SUB_RPT",ReportUtilities.getRealPath(context, request,"/hrms/withdrawlsanctioned/outstandingamountsubreport"));
			    if (!Utilities.isNull(fromDate)) {
			    	// A from date filters on the applied date with no upper bound in this clause;
			    	// the to date travels separately as todate.
			    	strFromDate.append(" and lond_applied_date >= to_date('" + escapeSql(fromDate) + "', 'dd/mm/yyyy') ");
			    }
			}
			if(name.equals("WITHDRAW_CPF_GPF")) {
				reportVO.setFileName("/hrms/loansandadvances/withdrawalcpfgpf/withdrawalgpfcpf");
				rptParam.put("WithdrawLoanAmountPath",ReportUtilities.getRealPath(context, request, "/hrms/loansandadvances/withdrawalcpfgpf/withdrawalloanamount"));
			    if (!Utilities.isNull(fromDate)) {
			    	strFromDate.append(" and lond_applied_date >= to_date('" + escapeSql(fromDate) + "', 'dd/mm/yyyy') ");
			    }
			}
			// Unlike the other three branches, the sanction letter filters its from date on the
			// sanctioned date instead of the applied date.
			if(name.equals("CPFGPF_ADVANCE_SANCTION_LETTER")) {
				reportVO.setFileName("/hrms/advancesanctionletter/advancesanctionletter");
				rptParam.put("detailsubreport",ReportUtilities.getRealPath(context, request,"/hrms/advancesanctionletter/advancesanctionletter_detailsubreport"));
				rptParam.put("subreport",ReportUtilities.getRealPath(context, request,"/hrms/advancesanctionletter/subreport"));
				rptParam.put("outstandingamountsubreport",ReportUtilities.getRealPath(context, request,"/hrms/advancesanctionletter/outstandingamountsubreport"));
				rptParam.put("datesubreport",ReportUtilities.getRealPath(context, request,"/hrms/advancesanctionletter/datesubreport"));
			    if (!Utilities.isNull(fromDate)) {
			    	strFromDate.append(" and LOND_SANCTIONED_DATE >= to_date('" + escapeSql(fromDate) + "', 'dd/mm/yyyy') ");
			    }
			}
			if(name.equals("ADVANCE_CPF_GPF")) {
				reportVO.setFileName("/hrms/loansandadvances/advancegpfcpf/advancecpfgpf");
				rptParam.put("advanceloansubrpt",ReportUtilities.getRealPath(context, request, "/hrms/loansandadvances/advancegpfcpf/advancecpfgpfloan"));
				rptParam.put("advanceamountsubrpt",ReportUtilities.getRealPath(context, request, "/hrms/loansandadvances/advancegpfcpf/advanceamount"));
			    if (!Utilities.isNull(fromDate)) {
			    	strFromDate.append(" and lond_applied_date >= to_date('" + escapeSql(fromDate) + "', 'dd/mm/yyyy') ");
			    }
			}

			// The buffers are turned into Strings, each either empty or a complete clause
			// beginning with "and".
			rptParam.put("deptSK", deptSK.toString());
			rptParam.put("steSK", fieldStation.toString());
			rptParam.put("status", strStatus.toString());
			rptParam.put("prsSK", strPerson.toString());
			rptParam.put("fromdate", strFromDate.toString());
			// Unlike the filter entries, todate is a bare date string rather than a clause.
			rptParam.put("todate", toDate);
			rptParam.put("strCurrentYear", strCurrentYear);
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,"/headersubreport/Header_Sub_Rpt"));

			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception ex) {
			log.fatal("AdvancecpfgpfRptController.java", ex);
			// Any failure, including a getRealPath error or a bad parameter, surfaces as a
			// ReportException that carries the original exception as its cause.
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}

	/**
	 * Doubles single quotes so the value can be embedded in an SQL string literal.
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote, so it's becomes it''s. Callers pass only values that have
		// passed the null-or-empty checks, since a null value would throw NullPointerException.
		return value.replace("'", "''");
	}
}
