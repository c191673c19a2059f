/*
 * Builds the parameter set for the projected tax report from request fields. The tax year and
 * employee keys are parsed to Long, the employee key is also turned into a prs_sk condition
 * fragment, and everything goes into one map. That map is handed to ProjectedTaxLogic.processQuery
 * before the report file name and sub-report path are set, and is then returned inside a ReportVO.
 * Any failure, including a non-numeric key, is logged as fatal and rethrown as ReportException.
 */
package com.htc.iia.payroll.report.controller.projectedtax;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.report.logic.projectedtaxlogic.ProjectedTaxLogic;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ProjectedTaxController implements Report 
{
	private static Logger log = Logger.getInstance(ProjectedTaxController.class);
	
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException 
	{
		request.getSession();
		ReportVO reportVO = new ReportVO();
		String sessionID = request.getSession().getId();
		String reportName = request.getParameter("hdnRPTControllerName");
		UserProfile userProfile = new UserProfile();
		try
		{		
			String taxYearSK = request.getParameter("hdnTaxYearSK");
			String employeeSK = request.getParameter("hdnprsSK");
			String employeeName = request.getParameter("prsId");
			String employeeID = request.getParameter("hdnprsId");
			String startDate = request.getParameter("startDate");
			String endDate = request.getParameter("endDate");
			String companyID = request.getParameter("companyID");
			String userCreated=request.getParameter("userCreated");
			String forPension = request.getParameter("forPension");
			
			// Unlike the other fields, a missing designation becomes the empty string rather than
			// null.
			String designation = request.getParameter("hdnDesignation") != null?request.getParameter("hdnDesignation"):"";
			
			String prsSK = "";
			Long empSK = null;
			// The fragment is built from the parsed Long, not the raw text, so only a number
			// reaches it: hdnprsSK "42" gives EMP_SK "and prs_sk = '42'". Without a key, EMP_SK
			// stays "" and EmployeeSK stays null.
			if(!Utilities.isNull(employeeSK))
			{
				empSK = Long.valueOf(employeeSK);
				prsSK = "and prs_sk = '"+empSK+"'";
			}
			
			Long taxYrSk = null;
			if(!Utilities.isNull(taxYearSK))
				taxYrSk = Long.valueOf(taxYearSK);
			
			HashMap rptParam= new HashMap();
			rptParam.put("TaxYearSK",taxYrSk);
			rptParam.put("EmployeeSK",empSK);
			rptParam.put("StartDate",startDate);
			rptParam.put("EndDate",endDate);
			rptParam.put("sessionID",sessionID);
			rptParam.put("REPORT_NAME",reportName);
			rptParam.put("EmployeeID",employeeID);
			rptParam.put("EmployeeName",employeeName);
			rptParam.put("CompanyID",companyID); 
			rptParam.put("UserCreated",userCreated);
			rptParam.put("EMP_SK",prsSK);
			rptParam.put("forPension",forPension);
			rptParam.put("designation",designation);
			
			ProjectedTaxLogic projectedTaxLogic = new ProjectedTaxLogic();
			projectedTaxLogic.processQuery(rptParam);

			reportVO.setFileName("/payroll/projectedtax/Projected_Tax");
			// The sub-report path is added after processQuery returns, so it is not in the map
			// during that call.
			rptParam.put("PROJECTEDTAXSUBRPT_NAME",ReportUtilities.getRealPath(context,request,"/payroll/projectedtax/Projected_tax_sub"));
			reportVO.setRPTParam(rptParam);					
		}
		catch(Exception ex)
		{
			log.fatal("ProjectedTaxController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
		//returns the reportVO
		return reportVO;	
	}
}
