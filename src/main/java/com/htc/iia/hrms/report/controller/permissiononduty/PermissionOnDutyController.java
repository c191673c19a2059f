/*
 * Builds parameters for the combined permission and on-duty report, which always uses one
 * template. Request values become SQL fragments for leave type, to-date and status. These are
 * passed alongside the raw from-date, a to-date that falls back to today, and the current year.
 * Any exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.permissiononduty;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PermissionOnDutyController implements Report{
	private static Logger log = Logger.getInstance(PermissionOnDutyController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext ctx)
			throws ReportException {
		// declaration & initialization
		request.getSession();
		ReportVO reportVO = new ReportVO();


		try {
			String fromDate = request.getParameter("fromDate");
			String toDate = request.getParameter("toDate");			
			String toDateParam = request.getParameter("toDate");
			String leaveType  = request.getParameter("leaveType");
			String status = request.getParameter("status");
			// A blank to-date is replaced by today in dd/MM/yyyy form for TO_DATE; a missing
			// parameter makes equals throw and lands in the catch.
			if(toDateParam.equals("")){
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			toDateParam = sdf.format(new Date());
			}
			StringBuffer strToDate = new StringBuffer();
			String strDate = Utilities.now().toString();
 			String strCurrentYear = strDate.substring(0, 4);
 			StringBuffer lvType= new StringBuffer();
 			

			// A given leave type filters to that type, with quotes doubled; otherwise both
			// PERMISSION and ON DUTY are included.
			if (!Utilities.isNull(leaveType)) {
				lvType.append("and leavetypes.lvt_id ='" + leaveType.replace("'", "''") + "'");
				
			}else {
				lvType.append("and leavetypes.lvt_id in('PERMISSION','ON DUTY')");
			}
			HashMap<String, String> rptParam = new HashMap<String, String>();
			reportVO.setFileName("/hrms/permissiononduty/leavetype");
			/***************** To Date ************************/ 
			if (!Utilities.isNull(toDate)) {
				// Added only when a to-date was sent, so the todate fragment stays empty when
				// TO_DATE holds the fallback date.
				strToDate.append(" and to_date(to_char(leave.lv_date_to, 'dd/MM/yyyy'), 'dd/MM/yyyy') <= to_date('"+ toDate.replace("'", "''") + "', 'dd/mm/yyyy') ");
			}
			StringBuffer strStatus = new StringBuffer();
			// As in the permission slip controller, exactly APPROVED filters on approved leave,
			// and anything else selects the four other statuses.
			if (status.equals("APPROVED")) {
				strStatus.append("and upper(leave.lv_status) = upper('"+ status + "')");	
			} else {
				strStatus.append("and upper(leave.lv_status) in ('DRAFT', 'SUBMITTED','CANCELLED','REJECTED')");
			}
			rptParam.put("FROM_DATE", fromDate);
			rptParam.put("TO_DATE", toDateParam);
			rptParam.put("todate", strToDate.toString());
			rptParam.put("strCurrentYear", strCurrentYear);
			rptParam.put("leaveType",lvType.toString());
			rptParam.put("STATUS", strStatus.toString());
			reportVO.setRPTParam(rptParam);



		}catch (Exception ex) {
			log.fatal("PermissionOnDutyController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}

		return reportVO;
	}
}
