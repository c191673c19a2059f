/*
 * Builds the parameters for the noting register report: the pay period key, or null when none is
 * given, the period name, and one combined SQL condition built from the optional employee,
 * department and site keys. The landscape header subreport path and the report file name are
 * returned in a ReportVO. Any failure is logged and rethrown as ReportException.
 */
package com.htc.iia.payroll.report.controller.notingregister;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class NotingRegisterController implements Report {

	private static Logger log = Logger.getInstance(NotingRegisterController.class);
	@Override
	public ReportVO buildParameters(HttpServletRequest req,ServletContext applicationContext) throws ReportException {
		try
		{

			String departmentSK = (req.getParameter("hdnOrgsSK")!=null)?req.getParameter("hdnOrgsSK"):"";
			String payPeriodSK	=	(req.getParameter("hdnPayPeriodSK")!=null) ? req.getParameter("hdnPayPeriodSK") : "";
			String payPeriodName		=	(req.getParameter("txtPayPeriodName")!=null) ? req.getParameter("txtPayPeriodName") : "";
			String hdnEmployeeSK	=	(req.getParameter("hdnEmployeeSK")!=null) ? req.getParameter("hdnEmployeeSK") : "";
			String siteSK	=	(req.getParameter("site")!=null) ? req.getParameter("site") : "";
			
			
			
			StringBuffer optionalCondition = new StringBuffer();
			


		   // Stays null when no period is given; a non-numeric value throws NumberFormatException,
		   // which ends in ReportException.
		   Long periodSK = null;
		   if(!Utilities.isNull(payPeriodSK)){
			   periodSK = Long.valueOf(payPeriodSK);
		   }
		   
		   // Conditions are appended in employee, department, site order into one buffer; with
		   // employee 7 and site 3 the result is and prs.prs_sk = '7' and prs.prs_ste_sk = '3'.
		   // The employee part has no leading space, while each later part starts with one.
		   if(!Utilities.isNull(hdnEmployeeSK))
				optionalCondition.append("and prs.prs_sk = '"+escapeSqlLiteral(hdnEmployeeSK)+"'");
			   
		   
		   if(!Utilities.isNull(departmentSK)){
			   optionalCondition.append(" and prs.department_sk = '"+ escapeSqlLiteral(departmentSK)+"'");
		   }
		   
		   if(!Utilities.isNull(siteSK)){
			   optionalCondition.append(" and prs.prs_ste_sk = '"+escapeSqlLiteral(siteSK)+"'");   
		   }


		   HashMap rptParam=new HashMap();
		   // With no keys set, OPTIONAL_CONDITION is an empty string.
		   rptParam.put("OPTIONAL_CONDITION",optionalCondition.toString());
		   rptParam.put("PAY_PERIOD_NAME",payPeriodName);
		   rptParam.put("PAYPERIODSK",periodSK);
			rptParam.put("HEADER_SUB_REPORT_LANDSCAPE", ReportUtilities.getRealPath(applicationContext,req,"/headersubreportlandscape/Header_Sub_Rpt_LandScape") );

		   ReportVO reportVO=new ReportVO();

		   reportVO.setFileName("/payroll/notingregister/notingregister");
		   reportVO.setRPTParam(rptParam);

		   return reportVO;

	  }
	  catch (Exception ex) {
		   log.fatal("NotingRegisterController.java",ex);
		   throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}

	/**
	 * Doubles each single quote so the key stays inside its quoted literal.
	 */
	private static String escapeSqlLiteral(String value) {
		return value.replace("'", "''");
	}
}
