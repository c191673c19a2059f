/*
 * Builds parameters for the permission or on-duty slip report. The leaveType parameter picks the
 * report template and its approved-by sub-report. The leave key, employee key, to-date and status
 * are each turned into an SQL fragment that the report splices into its query. Fragments that do
 * not apply are passed as empty strings, and any exception, including a failed number parse, is
 * logged and rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.permission;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PermissionController implements Report {
	private static Logger log = Logger.getInstance(PermissionController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext ctx)
			throws ReportException {
		// declaration & initialization
		request.getSession();
		// Created before the try so the filled object can be returned after it.
		ReportVO reportVO = new ReportVO();


		try {
			String fromDate = request.getParameter("fromDate");
			String toDate = request.getParameter("toDate");
			String leaveType = request.getParameter("leaveType");
			String prsSK = request.getParameter("prsSK");
			String leaveSk = request.getParameter("leaveSK") != null ? request.getParameter("leaveSK") : "";
			String status = request.getParameter("status"); 						
			log.info("Leave SK is ------------"+ leaveSk + "--------");
			log.info("From date  is ------------"+ fromDate + "--------");
			StringBuffer strToDate = new StringBuffer();
			StringBuffer strPrsSK = new StringBuffer();
			StringBuffer strLeaveSk = new StringBuffer();
			StringBuffer strStatus = new StringBuffer();
			String strDate = Utilities.now().toString();
		 	// The current year is taken as the first four characters of the string form of
		 	// Utilities.now().
		 	String strCurrentYear = strDate.substring(0, 4);
		 	HashMap<String, String> rptParam = new HashMap<String, String>();
			// When this condition holds, no lv_sk filter is added; otherwise the key is trimmed
			// and parsed as a long, so non-numeric input ends in the catch below.
			if(Utilities.isNull(leaveSk) && leaveSk.equals("")) {
				strLeaveSk.append("");
				} 
				else {
				strLeaveSk.append("and leave.lv_sk = " + Long.parseLong(leaveSk.trim()));
				}
			if (!Utilities.isNull(prsSK)) {
				strPrsSK.append("and prs.prs_sk = " + Long.parseLong(prsSK.trim()));
			}
			// A null leaveType fails here; a value other than PERMISSION or ON DUTY leaves the
			// file name and sub-report parameter unset.
			if(leaveType.equals("PERMISSION")){
				/**************Permission Slip Reporting Detail *********************/
				reportVO.setFileName("/hrms/permission/permissionslip");
				/***************** To Date ************************/ 
				if (!Utilities.isNull(toDate)) {
					// Bounds the leave end date from above by whole day, with quotes in the input
					// doubled.
					strToDate
							.append(" and to_date(to_char(leave.lv_date_to, 'dd/MM/yyyy'), 'dd/MM/yyyy') <= to_date('"+ toDate.replace("'", "''") + "', 'dd/mm/yyyy') ");
				}
				rptParam.put("PERMISSION_APPROVED_BY_SUB_RPT",ReportUtilities.getRealPath(ctx, request,"/hrms/permission/permission_approved_by"));
			}
			if(leaveType.equals("ON DUTY")){
				/**************On Duty Slip Reporting Detail *********************/
				reportVO.setFileName("/hrms/onduty/ondutyslip");
				/***************** To Date ************************/ 
				if (!Utilities.isNull(toDate)) {
					strToDate
							.append(" and to_date(to_char(leave.lv_date_to, 'dd/MM/yyyy'), 'dd/MM/yyyy') <= to_date('"+ toDate.replace("'", "''") + "', 'dd/mm/yyyy') ");
				}
				rptParam.put("ON_DUTY_APPROVED_BY_SUB_RPT",ReportUtilities.getRealPath(ctx, request,"/hrms/onduty/onduty_approved_by"));
			}
			// Exactly APPROVED selects approved leave; any other status value selects draft,
			// submitted, cancelled and rejected leave together.
			if (status.equals("APPROVED")) {
				strStatus.append("and upper(leave.lv_status) = upper('"+ status + "')");	
			} else {
				strStatus.append("and upper(leave.lv_status) in ('DRAFT', 'SUBMITTED','CANCELLED','REJECTED')");
			}
			rptParam.put("fromdate",fromDate);
			rptParam.put("todate", strToDate.toString());
			rptParam.put("strCurrentYear", strCurrentYear);
			rptParam.put("leavetype", leaveType);
			rptParam.put("prsSK", strPrsSK.toString());
			rptParam.put("leave_sk", strLeaveSk.toString());
			rptParam.put("STATUS", strStatus.toString());

			reportVO.setRPTParam(rptParam);

			
		} catch (Exception ex) {
			log.fatal("PermissionController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}

		return reportVO;
	}

}
