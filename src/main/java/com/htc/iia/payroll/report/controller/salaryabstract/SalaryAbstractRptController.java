/*
 * Collects the salary abstract report's filters from the request and packages them into a ReportVO
 * with four sub-report paths. The pay period becomes a Long, and department and site become SQL
 * condition fragments. The period name, dates and status pass through unchanged. Each raw value is
 * logged first, and any exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.payroll.report.controller.salaryabstract;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class SalaryAbstractRptController implements Report {

	private static Logger log = Logger.getInstance(SalaryAbstractRptController.class);

	public SalaryAbstractRptController()
	{

	}

	public ReportVO buildParameters(HttpServletRequest request, ServletContext ctx)
	throws ReportException {

		try {

			String strPayPeriod        = null;
			String strPayPeriodSK      = request.getParameter("hdnPayPeriodSK");
			String strPayPeriodName    = request.getParameter("txtPayPeriodName");
			String strStartDate 	   = request.getParameter("startDate");     	
			String strEndDate   	   = request.getParameter("endDate");
			String strDeptSK		   = request.getParameter("hdnDeptSK");
			String strSiteSK           = request.getParameter("siteSK");
			String strStatus           = request.getParameter("status");

			// Logging happens before parsing, so a malformed pay period key still appears in the
			// log ahead of the failure.
			log.info("payPeriodSK "+strPayPeriodSK);
			log.info("startDate "+strStartDate);
			log.info("endDate "+strEndDate);
			log.info("deptSK "+strDeptSK);
			log.info("siteSK  "+strSiteSK);
			log.info("status  "+strStatus);



			Long   lPayPeriod          = null;			

			if (!Utilities.isNull(strPayPeriodSK)) {
				// Non-numeric text throws NumberFormatException, which the catch wraps. An absent
				// key leaves PAYPERIODSK null.
				lPayPeriod = Long.valueOf(strPayPeriodSK);				
			}

			StringBuffer departmentSK = new StringBuffer();

			if (!Utilities.isNull(strDeptSK)) {
				// Department filter as a SQL fragment with a leading space, with single quotes
				// doubled. For example, 10'A yields and persons.department_sk = '10''A'. It is the
				// empty string when no department is given.
				departmentSK.append(" and persons.department_sk = '" + strDeptSK.replace("'", "''") + "'");				
			}

			StringBuffer siteSK = new StringBuffer();

			if (!Utilities.isNull(strSiteSK)) {
				// Site filter built the same way, except that this fragment starts without a
				// leading space.
				siteSK.append("And persons.PRS_STE_SK = '" + strSiteSK.replace("'", "''") + "'");				
			}		

			if (!Utilities.isNull(strPayPeriodName)) {
				// PERIODNAME stays null unless a pay period name was supplied.
				strPayPeriod =  strPayPeriodName;				
			}

			StringBuffer status = new StringBuffer();

			status.append(strStatus);

			HashMap<String, Object> rptParam = new HashMap<String, Object>();
			rptParam.put("PAYPERIODSK", lPayPeriod);
			rptParam.put("SITESK", siteSK.toString());
			rptParam.put("DEPTSK", departmentSK.toString());
			rptParam.put("PERIODNAME", strPayPeriod);
			rptParam.put("StartDate", strStartDate);
			rptParam.put("EndDate", strEndDate);
			rptParam.put("status", strStatus);

			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/payroll/salaryabstract/salaryabstract");


			// Each sub-report location is resolved through ReportUtilities.getRealPath from the
			// context and request, and passed under its own parameter key.
			rptParam.put("ConsolidatedEarningsTotal",ReportUtilities.getRealPath(ctx, request, "/payroll/salaryabstract/salaryabstractearnings"));
			rptParam.put("ConsolidatedDeductionsTotal",ReportUtilities.getRealPath(ctx, request, "/payroll/salaryabstract/salaryabstractdeductions"));
			rptParam.put("InstituteContribution",ReportUtilities.getRealPath(ctx, request, "/payroll/salaryabstract/salaryabstractinstcontribution"));
			rptParam.put("SalaryAbstractSubDeductions",ReportUtilities.getRealPath(ctx, request, "/payroll/salaryabstract/salaryabstractsubdeductions"));


			reportVO.setRPTParam(rptParam);
			
			return reportVO;

		} catch(Exception ex) {
			log.fatal("SalaryAbstractRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
