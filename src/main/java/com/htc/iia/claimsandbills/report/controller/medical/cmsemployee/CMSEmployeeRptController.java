/*
 * Builds parameters for the CMS employee or retired-employee report from request fields and the
 * session's userProfile. buildParameters first derives a to-date. It then turns site, status,
 * employee, date-range and employment-status selections into "and ..." SQL fragments, with quotes
 * doubled by escapeSql, copies display texts through, and picks the main report file by employment
 * status. Subreport paths come from ReportUtilities.getRealPath, and everything reaches the report
 * as the ReportVO's parameter map. Any exception is logged and rethrown as ReportException.
 */
package com.htc.iia.claimsandbills.report.controller.medical.cmsemployee;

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
import javax.servlet.http.HttpSession;

public class CMSEmployeeRptController implements Report {
	private static Logger log = Logger
			.getInstance(CMSEmployeeRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try {
			HttpSession session = request.getSession();
			// The profile is read from session attribute "userProfile". If that attribute is
			// absent, getCompanyID below throws NullPointerException, which the catch turns into a
			// ReportException.
			UserProfile userProfile = (UserProfile) session
					.getAttribute("userProfile");
			String strFrmCurDate = "";
			String strFrmToDate = "";
			String strFromDate = "";
			String strToDate = "";
			String strEmpSk = "";
			String strSiteSK = "";
			String strStatusSK = "";
			String strTxtEmpID = "";
			String strTxtEmpDesc = "";
			String strTxtSiteID = "";
			String strTxtSiteDesc = "";
			String strTxtStatusID = "";
			String strTxtStatusDesc = "";
			String strPrsSK = "";
			String strEmploymentStatusID = "";
			String siteSK = request.getParameter("cmbSite");
			request.getParameter("cmbStatus");
			request.getParameter("cmbEmploymentStatus");
			String empSK = request.getParameter("hdnEmpSK");
			String fromDate = request.getParameter("fromDate");
			String toDate = request.getParameter("toDate");
			String strCurDate = request.getParameter("curDate");
			String txtSiteID = request.getParameter("txtSiteID");
			String txtSiteDescription = request
					.getParameter("txtSiteDescription");
			String strcompanyID = userProfile.getCompanyID();
			String txtStatusID = request.getParameter("txtStatusID");
			String txtEmploymentStatusID = request
					.getParameter("txtEmploymentStatusID");
			String txtEmpID = request.getParameter("txtEmpID");
			String txtEmpDesc = request.getParameter("txtEmpDesc");
			String hdnCurDate = request.getParameter("hdnCurrentDate");

			// strToDate takes toDate when given and otherwise falls back to the hidden field
			// hdnCurrentDate, so a blank toDate still yields an end date.
			if (!Utilities.isNull(toDate)) {
				strToDate = toDate;
			}
			if (Utilities.isNull(toDate)) {
				strToDate = hdnCurDate;
			}
			if (!Utilities.isNull(siteSK)) {
				strSiteSK = "and PRS.PRS_STE_SK ='" + escapeSql(siteSK) + "'";
			}
			if (!Utilities.isNull(txtStatusID)) {
				// txtStatusID is reassigned to the SQL clause here. The later copy into
				// strTxtStatusID, and so the txtStatusID report parameter, therefore carries this
				// clause rather than the raw ID.
				txtStatusID = "and REQH.REQH_STATUS ='" + escapeSql(txtStatusID) + "'";
			}
			if (!Utilities.isNull(empSK)) {
				strEmpSk = "and PRS.PRS_SK  ='" + escapeSql(empSK) + "'";
			}
			// At most one range clause is set. With both dates, FRMTODate spans fromDate to
			// toDate. With only fromDate, FRMCURDate spans fromDate to the hdnCurrentDate value
			// held in strToDate. Without fromDate, both stay empty. Dates must be in dd/mm/yyyy
			// form.
			if (!Utilities.isNull(fromDate) && !Utilities.isNull(toDate)) {
				strFrmToDate = "and REQH.REQH_REQUESTED_DATE between to_date('"
						+ escapeSql(fromDate) + "'" + ",'dd/mm/yyyy') and  "
						+ "to_date('" + escapeSql(toDate) + "'" + ",'dd/mm/yyyy')";
			}
			if (!Utilities.isNull(fromDate) && Utilities.isNull(toDate)) {
				strFrmCurDate = "and REQH.REQH_REQUESTED_DATE between to_date('"
						+ escapeSql(fromDate) + "'" + ",'dd/mm/yyyy') and " + "to_date('"
						+ escapeSql(strToDate) + "'" + ",'dd/mm/yyyy')";
			}
			if (!Utilities.isNull(fromDate)) {
				strFromDate = fromDate;
			}
			if (!Utilities.isNull(txtSiteID)) {
				strTxtSiteID = txtSiteID;
			}
			if (!Utilities.isNull(txtSiteDescription)) {
				strTxtSiteDesc = txtSiteDescription;
			}
			if (!Utilities.isNull(txtStatusID)) {
				strTxtStatusID = txtStatusID;
			}

			// "Working" selects permanent, probation and suspended staff, and "Retired" selects
			// retired and resigned staff. Any other value leaves EmploymentStatus empty, so no
			// such filter applies.
			if (!Utilities.isNull(txtEmploymentStatusID)
					&& txtEmploymentStatusID.equals("Working")) {
				strEmploymentStatusID = "and upper(PRS.ESTS_ID) IN ('PERMANENT','PROBATION','SUSPENDED')";
			} else if (!Utilities.isNull(txtEmploymentStatusID)
					&& txtEmploymentStatusID.equals("Retired")) {
				strEmploymentStatusID = "and upper(PRS.ESTS_ID) in ('RETIRED', 'RESIGNED')";
			}
			if (!Utilities.isNull(txtEmpID)) {
				strTxtEmpID = txtEmpID;
			}
			if (!Utilities.isNull(txtEmpDesc)) {
				strTxtEmpDesc = txtEmpDesc;
			}

			ReportVO report = new ReportVO();
			HashMap rptParam = new HashMap();
			// Only "Working" selects the employee layout; "Retired", blank or any other value
			// selects the retired layout.
			if (!Utilities.isNull(txtEmploymentStatusID)
					&& txtEmploymentStatusID.equals("Working")) {

				report.setFileName("/claimandbills/cmsemployee/cmsemployee");
			} else {

				report.setFileName("/claimandbills/cmsemployee/cmsretired");
			}
			// All three subreport paths are supplied whichever main file is chosen.
			rptParam
					.put("cmsdependentsubreport",
							ReportUtilities
									.getRealPath(context, request,
											"/claimandbills/cmsemployee/cmsdependentsubreport"));
			rptParam
					.put("cmsemployeesubreport",
							ReportUtilities
									.getRealPath(context, request,
											"/claimandbills/cmsemployee/cmsemployeesubreport"));
			rptParam
					.put("cmsretiredemployeesubreport",
							ReportUtilities
									.getRealPath(context, request,
											"/claimandbills/cmsemployee/cmsretiredemployeesubreport"));
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(
					context, request, "/headersubreport/Header_Sub_Rpt"));
			rptParam.put("fromDate", strFromDate);
			rptParam.put("toDate", strToDate);
			rptParam.put("curDate", strCurDate);
			rptParam.put("FRMTODate", strFrmToDate);
			rptParam.put("FRMCURDate", strFrmCurDate);
			rptParam.put("EmpSk", strEmpSk);
			rptParam.put("SiteSK", strSiteSK);
			// strStatusSK and strTxtStatusDesc are never reassigned, so Status and txtStatusDesc
			// are always empty strings.
			rptParam.put("Status", strStatusSK);
			rptParam.put("txtEmpID", strTxtEmpID);
			rptParam.put("txtEmpDesc", strTxtEmpDesc);
			rptParam.put("txtSiteID", strTxtSiteID);
			rptParam.put("txtSiteDesc", strTxtSiteDesc);
			rptParam.put("txtStatusID", strTxtStatusID);
			rptParam.put("txtStatusDesc", strTxtStatusDesc);
			rptParam.put("companyID", strcompanyID);
			rptParam.put("EmploymentStatus", strEmploymentStatusID);
			report.setRPTParam(rptParam);
			return report;
		} // End of try
		catch (Exception ex) {
			log.fatal("CMSEmployeeRptController.java", ex);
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
