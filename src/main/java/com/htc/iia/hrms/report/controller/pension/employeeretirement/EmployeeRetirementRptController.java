/*
 * Builds the SQL where clause for the employee retirement report from the request's date range,
 * department, site and employment status. It then packs that clause with the header sub-report
 * path into a ReportVO. Values are quote-escaped by quoteLiteral before being spliced into
 * literals, and any exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.pension.employeeretirement;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class EmployeeRetirementRptController implements Report{

	private static Logger log = Logger.getInstance(EmployeeRetirementRptController.class);
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext ctx) throws ReportException {

		try {
			String whereCondn="";
			
			String siteSK=quoteLiteral(request.getParameter("hdnSiteSK"));
			String fromDate = quoteLiteral(request.getParameter("fromDate"));
			String departmentSK=quoteLiteral(request.getParameter("hdnOrgsSK"));
			String toDate = quoteLiteral(request.getParameter("toDate"));
			// Unlike the other inputs, employment status defaults to an empty string and is
			// escaped only when it is appended.
			String employmentStatus=request.getParameter("employmentStatus")!=null?request.getParameter("employmentStatus"):"";
		
			// With a to-date, the retirement date must fall between both dates inclusive; with
			// none, it is bounded only from below. The to_char/to_date round trip drops the time
			// of day, so whole days are compared.
			if(toDate!= null && toDate.length() > 0){
				 whereCondn  = "where to_date(to_char(prs_super_annuation_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
                     + fromDate + "'" + ",'dd/mm/yyyy') and  to_date(" + "'" + toDate + "'"
                     + ",'dd/mm/yyyy')";

			}else{
				 whereCondn  = "where to_date(to_char(prs_super_annuation_date,'dd/mm/yyyy'),'dd/mm/yyyy') >=  to_date('"
                     + fromDate + "'" + ",'dd/mm/yyyy')";

			}
			
			// Each optional filter is appended with a leading and, so it only extends the date
			// condition built above.
			if (!Utilities.isNull(departmentSK)) {
				   whereCondn=whereCondn+" and prs.department_sk = '" + departmentSK + "'" ;
					
					}
			if (!Utilities.isNull(siteSK)) {
				whereCondn=whereCondn+" and  prs.prs_ste_sk = '" + siteSK + "'" ;
				}
			if (!Utilities.isNull(employmentStatus)) {
				whereCondn=whereCondn+" and prs.employment_status = '" + quoteLiteral(employmentStatus) + "'" ;
			}
			HashMap<String, String> rptParam = new HashMap<String, String>();
			ReportVO reportVO = new ReportVO();
			rptParam.put("whereCondn", whereCondn);
			reportVO.setFileName("/hrms/pension/employeeretirement/employeeretirement");
			rptParam.put("HEADERSUBREPORT",ReportUtilities.getRealPath(ctx, request, "/hrms/pension/employeeretirement/Header_Sub_Rpt"));
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception ex) {
			log.fatal("EmployeeRetirementRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
	}

	/**
	 * Doubles every single quote so the value can sit inside a SQL string literal, e.g. x'y
	 * becomes x''y; null is passed through as null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
