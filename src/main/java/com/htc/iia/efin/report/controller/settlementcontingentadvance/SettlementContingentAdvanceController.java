/*
 * Assembles parameters for the settlement-of-temporary-advances report from request filters: a
 * date range plus optional department, person and voucher. A missing end date defaults to today,
 * and a missing start date defaults to the finYear parameter. The filters are passed as SQL
 * condition fragments. The map and report file name are returned in a ReportVO, and any exception
 * is logged and rethrown as ReportException.
 */
package com.htc.iia.efin.report.controller.settlementcontingentadvance;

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

public class SettlementContingentAdvanceController implements Report {
	
	private static Logger log = Logger.getInstance(SettlementContingentAdvanceController.class);
	
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		
		try {
			
			String personID = request.getParameter("personId") != null ? request.getParameter("personId") : "";
			String departmentSK = request.getParameter("organisationSK") != null ? request.getParameter("organisationSK") : "";
			String voucherSK = request.getParameter("voucherSK") != null ? request.getParameter("voucherSK") : "";
			String fromDate = request.getParameter("fromDate") != null ? request.getParameter("fromDate") : "";
			String toDate = request.getParameter("toDate") != null ? request.getParameter("toDate") : "";
			String finStartDate = request.getParameter("finYear") != null ? request.getParameter("finYear") : "";
			if(toDate.equals("")){
				// Today's date is formatted with a two-digit day and month and a four-digit year.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			    toDate = sdf.format(new Date());
			}
			if(fromDate.equals("")){
			    // If finYear is also absent, FromDate stays an empty string.
			    fromDate = finStartDate;
			}
			
			// the filters are inserted into SQL fragments, so keys must be numeric and quotes are escaped
			StringBuffer deptSK = new StringBuffer();
  			if(!Utilities.isNull(departmentSK) && departmentSK.trim().length() > 0){
  				deptSK.append(" AND TRAN.ORGANIZATION_UNIT_SK = "+ Long.parseLong(departmentSK.trim()));
  			}

			StringBuffer employeeID = new StringBuffer();
  			if(!Utilities.isNull(personID)){
  				// The person ID is treated as text, so it is quoted with any inner quotes doubled
  				// instead of being parsed as a number.
  				employeeID.append(" AND PMA.PRS_ID = '"+ personID.replace("'", "''") +"'");
  			}
  			
  			StringBuffer transactionSK = new StringBuffer();
  			if(!Utilities.isNull(voucherSK) && voucherSK.trim().length() > 0){
  				transactionSK.append(" AND TRAN.TRANSACTION_SK = "+ Long.parseLong(voucherSK.trim()));
  			}
  			
			HashMap rptParam = new HashMap();
			rptParam.put("FromDate",fromDate);
			rptParam.put("ToDate",toDate);
			// Each filter fragment is an empty string when its input was blank.
			rptParam.put("DepartmentSK", deptSK.toString());
			rptParam.put("EmployeeID", employeeID.toString());
			rptParam.put("TransactionSK", transactionSK.toString());
			rptParam.put("SettlementContAdvanceSubRpt", ReportUtilities.getRealPath(context, request,"/efin/settlementcontingentadvance/settlementoftemporaryadvancesub"));
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,
														"/headersubreport/Header_Sub_Rpt"));
			
			
			
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/efin/settlementcontingentadvance/settlementoftemporaryadvance");
			reportVO.setRPTParam(rptParam);
			
			return reportVO;
			
		}catch (Exception ex) {
			// A non-numeric department or voucher key surfaces here as a NumberFormatException and
			// is wrapped with its cause.
			log.fatal("SettlementContingentAdvanceController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
