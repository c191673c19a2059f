/*
 * Builds the template path and parameters for a department-wise file details report, filtered by
 * date range, department and status. buildParameters reads the request fields, defaulting missing
 * ones to "", and works out a fallback end date. It then turns each filter into a SQL fragment
 * string. Those fragments, the raw values for display, and the shared header and footer paths go
 * into one map.
 */
package com.htc.elcot.lpo.report.controller.deptwisefiledetails;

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

public class DepartmentWiseFileDetailsRptController implements Report {

	
	private static Logger log = Logger
			.getInstance(DepartmentWiseFileDetailsRptController.class);

	/**
	 * Builds the a map with the required parameters.
	 * 
	 * @param request
	 *            the servlet request object
	 * @param context
	 *            the servlet context object
	 * @return the ReportVO holding the report file name and parameters.
	 * @throws ReportException
	 *             if a problem occurs building the report parameters.
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try {
			// Today's date in dd/MM/yyyy is the last fallback for the end date. It matches the
			// 'dd/mm/yyyy' mask used in the SQL below.
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			String tempCurrentdate = sdf1.format(new Date());
			String strToDate = "";
			String optionalCondn = "";
			String dateCondition = "";
			String fromDate = request.getParameter("txtFromDate") == null ? "" : request.getParameter("txtFromDate");
			String toDate = request.getParameter("txtToDate") == null ? "" : request.getParameter("txtToDate");
			String hdnCurrentDate = request.getParameter("hdnCurDate")== null ?"" : request.getParameter("hdnCurDate");
			String departmentSK = request.getParameter("hdnDeptSK")== null ? "" : request.getParameter("hdnDeptSK");
			String status = request.getParameter("statusParameter")== null ? "" : request.getParameter("statusParameter");	
			System.out.println("status           "+status);
			String txtDeptDesc = request.getParameter("txtDeptDesc")== null ? "" : request.getParameter("txtDeptDesc");	
			String department="";
			String statusValue="";
			// A supplied hdnCurDate takes precedence over today as the default end date.
			if(Utilities.isNull(hdnCurrentDate)){
				hdnCurrentDate = tempCurrentdate;
			}
			// strToDate is filled only when toDate is empty; otherwise it stays "". It is read
			// only in cases where toDate is empty.
			if(Utilities.isNull(toDate)){
				strToDate = hdnCurrentDate;
			}
			// The date logic has four exclusive cases. Both dates give a between range; only
			// fromDate gives a range ending at the fallback date. Only toDate gives an upper
			// bound, and neither date gives an upper bound at the fallback date, so DATE_CONDITION
			// is never empty. The to_char/to_date round trip drops the time part of the start date
			// before comparing.
			if(!Utilities.isNull(toDate) && !Utilities.isNull(fromDate)){
				dateCondition = " and to_date(to_char(CI.CI_ESTIMATED_START_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"+escapeSql(fromDate)+"'"+",'dd/mm/yyyy') and  "
									+"to_date('"+escapeSql(toDate)+"'"+",'dd/mm/yyyy')";
			} else if(Utilities.isNull(toDate) && !Utilities.isNull(fromDate)){
			     dateCondition = " and to_date(to_char(CI.CI_ESTIMATED_START_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"+escapeSql(fromDate)+"'"+",'dd/mm/yyyy') and  "
                                                  +"to_date('"+escapeSql(strToDate)+"'"+",'dd/mm/yyyy')";

			} 
			// This if is not chained to the one above, but its condition excludes both earlier
			// cases, so at most one assignment runs.
			if(Utilities.isNull(fromDate) && !Utilities.isNull(toDate)){
				 dateCondition = " and to_date(to_char(CI.CI_ESTIMATED_START_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') <=  "
					              +"to_date('"+escapeSql(toDate)+"'"+",'dd/mm/yyyy')";
			} if(Utilities.isNull(fromDate) && Utilities.isNull(toDate)){
				 dateCondition = " and to_date(to_char(CI.CI_ESTIMATED_START_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') <=  "
                                   +"to_date('"+escapeSql(strToDate)+"'"+",'dd/mm/yyyy')";
			}
			// departmentSK cannot be null after its default above, so only a blank value skips
			// both department filters.
			if(departmentSK!=null && departmentSK.trim().length()>0){
				// optionalCondn matches the organization on ORGS_SK, while department matches rows
				// whose ORGS_ORGS_SK equals the key. The template receives the two as separate
				// parameters.
				optionalCondn += "AND CI.CI_ORGS_SK IN (SELECT ORGS.ORGS_SK FROM PMA_ORGANIZATION_STRUCTURES ORGS WHERE ORGS.ORGS_SK ="+numericOnly(departmentSK)+")";
				department += "AND CI.CI_ORGS_SK IN (SELECT ORGS.ORGS_SK FROM PMA_ORGANIZATION_STRUCTURES ORGS WHERE ORGS.ORGS_ORGS_SK ="+numericOnly(departmentSK)+")";

			}
			// Status is trimmed and upper-cased before comparison, so "open " selects OPEN. Any
			// value other than ALL, OPEN or CLOSED leaves STATUS_VALUE empty.
			if(status.trim().length()>0 && status.trim().toUpperCase().equals("ALL")){
				System.out.println("All status           "+status);
				statusValue += " AND UPPER(CI.CI_STATUS) IN ('OPEN','CLOSED')";
			}
			if(status.trim().length()>0 && status.trim().toUpperCase().equals("OPEN")){
				System.out.println("Open status           "+status);
				statusValue += " AND UPPER(CI.CI_STATUS) = 'OPEN'";
			}
			if(status.trim().length()>0 && status.trim().toUpperCase().equals("CLOSED")){
				System.out.println("Closed status           "+status);
				statusValue += " AND UPPER(CI.CI_STATUS) = 'CLOSED'";
			}
			HashMap rptParam = new HashMap();
			rptParam.put("OPTIONAL_CONDN", optionalCondn);
			rptParam.put("STATUS_VALUE", statusValue);
			rptParam.put("GeneratedOn", "Generated on");
			rptParam.put("PRINTED_BY", "Admin");
			// The display entries carry the raw inputs. The to-date entry falls back to strToDate,
			// matching the date used in the condition.
			rptParam.put("FROM_DATE_PARAM_VALUE", fromDate);
			rptParam.put("TO_DATE_PARAM_VALUE", Utilities.isNull(toDate) ? strToDate : toDate);
			rptParam.put("FILE_STATUS_PARAM_VALUE", status);
			rptParam.put("DEPARTMENT_PARAM_VALUE", txtDeptDesc);
			rptParam.put("DEPARTMENT", department);
			rptParam.put("DATE_CONDITION", dateCondition);
			// This report uses the landscape header sub-report.
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request, "/headersubreportlandscape/Header_Sub_Rpt_LandScape"));
			rptParam.put("FOOTER_SUB_REPORT",ReportUtilities.getRealPath(context, request,"/footersubreport/FOOTER_SUB_RPT"));
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/lpo/deptwisefiledetails/deptwisefiledetails");
			reportVO.setRPTParam(rptParam); 
			return reportVO; 
		} catch (Exception ex) {
			// Any failure is logged and rethrown as a ReportException that keeps the original
			// cause.
			log.fatal("DepartmentWiseFileDetailsRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
	}

	/* Doubles single quotes so a value cannot leave its SQL string literal. */
	private static String escapeSql(String value) {
		return value.replace("'", "''");
	}

	/* Keeps only digits for values placed unquoted into SQL. */
	private static String numericOnly(String value) {
		// Applied to hdnDeptSK, so for example " 15" becomes "15".
		return value.replaceAll("[^0-9]", "");
	}
}
