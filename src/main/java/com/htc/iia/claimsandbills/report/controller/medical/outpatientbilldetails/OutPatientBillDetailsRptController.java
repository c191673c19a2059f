/*
 * Builds parameters for the outpatient bill details report from request fields. buildParameters
 * resolves an end date and turns the employee and date-range selections into "and ..." SQL
 * fragments against vclmh, with quotes doubled by escapeSql. It then copies display texts and
 * returns a ReportVO naming the outpatientdetails report. Failures are logged and rethrown as
 * ReportException.
 */
package com.htc.iia.claimsandbills.report.controller.medical.outpatientbilldetails;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class OutPatientBillDetailsRptController implements Report {
	private static Logger log = Logger
			.getInstance(OutPatientBillDetailsRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try {
			HttpSession session = request.getSession();
			UserProfile userProfile = (UserProfile) session
					.getAttribute("userProfile");
			String strFrmCurDate = "";
			String strFrmToDate = "";
			String strFromDate = "";
			String strToDate = "";
			String strEmpSk = "";
			String strTxtEmpID = "";
			String strTxtEmpDesc = "";
			String strPrsSK = "";

			String empSK = request.getParameter("hdnEmpSK");
			String fromDate = request.getParameter("fromDate");
			String toDate = request.getParameter("toDate");
			String strCurDate = request.getParameter("curDate");
			String txtEmpID = request.getParameter("txtEmpID");
			String txtEmpDesc = request.getParameter("txtEmpDesc");
			String hdnCurDate = request.getParameter("hdnCurrentDate");
			// strToDate is toDate when given, otherwise the hidden current-date field
			// hdnCurrentDate.
			if (!Utilities.isNull(toDate)) {
				strToDate = toDate;
			}
			if (Utilities.isNull(toDate)) {
				strToDate = hdnCurDate;
			}
			if (!Utilities.isNull(empSK)) {
				strEmpSk = "AND    vclmh.clm_prs_sk ='" + escapeSql(empSK) + "'";
			}
			// The claim date is formatted to dd/mm/yyyy text and parsed back, which drops any time
			// of day, so a claim on the end date still falls inside between. FRMTODate uses toDate
			// and FRMCURDate uses the hdnCurrentDate fallback; at most one of them is non-empty.
			if (!Utilities.isNull(fromDate) && !Utilities.isNull(toDate)) {
				strFrmToDate = "and to_date(to_char(vclmh.clm_claim_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
						+ escapeSql(fromDate)
						+ "'"
						+ ",'dd/mm/yyyy') and  to_date("
						+ "'" + escapeSql(toDate) + "'" + ",'dd/mm/yyyy')";
			}
			if (!Utilities.isNull(fromDate) && Utilities.isNull(toDate)) {
				strFrmCurDate = "and to_date(to_char(vclmh.clm_claim_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
						+ escapeSql(fromDate)
						+ "'"
						+ ",'dd/mm/yyyy') and  to_date("
						+ "'" + escapeSql(strToDate) + "'" + ",'dd/mm/yyyy')";
			}
			// The "!= false" leaves the test equal to !Utilities.isNull(fromDate), so blank values
			// keep their empty defaults.
			if (!Utilities.isNull(fromDate) != false) {
				strFromDate = fromDate;
			}
			if (!Utilities.isNull(txtEmpID) != false) {
				strTxtEmpID = txtEmpID;
			}
			if (!Utilities.isNull(txtEmpDesc) != false) {
				strTxtEmpDesc = txtEmpDesc;
			}
			HashMap rptParam = new HashMap();
			ReportVO report = new ReportVO();
			rptParam.put("fromDate", strFromDate);
			rptParam.put("toDate", strToDate);
			rptParam.put("curDate", strCurDate);
			rptParam.put("FRMTODate", strFrmToDate);
			rptParam.put("FRMCURDate", strFrmCurDate);
			rptParam.put("EmpSk", strEmpSk);
			rptParam.put("txtEmpID", strTxtEmpID);
			rptParam.put("txtEmpDesc", strTxtEmpDesc);
			report.setFileName("/claimandbills/outpatientdetails/outpatientdetails");
			report.setRPTParam(rptParam);
			return report;
		} // End of try
		catch (Exception ex) {
			log.fatal("OutPatientBillDetailsRptController.java",
					ex);
			throw new ReportException(
					"Error in building report parameters..."
							+ ex, ex);
		}
	}

	/**
	 * Returns the empty string for any value Utilities.isNull flags and the input otherwise;
	 * buildParameters does not call it.
	 */
	public String getValue(String strData) {
		if (Utilities.isNull(strData)) {
			strData = "";
		}
		return strData;
	}

	// Doubles single quotes so a value cannot break out of its SQL string literal.
	private static String escapeSql(String value) {
		// Null passes through unchanged; for example a'b becomes a''b.
		return value == null ? null : value.replace("'", "''");
	}
}
