/*
 * Builds the parameters for the pay allowances report. buildParameters reads each request value
 * through getValue, logs them, and turns the optional pay period key into a Long. It turns the
 * department and site keys into separate SQL condition fragments and passes the period name, dates
 * and status through. It returns a ReportVO with the main report file name and the paths of the
 * earnings, deductions and loans-and-advances subreports. Any failure is logged and rethrown as
 * ReportException.
 */
package com.htc.iia.payroll.report.controller.payallowances;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PayAllowancesRptController implements Report
{
	private static Logger log = Logger.getInstance(PayAllowancesRptController.class);


	@Override
	public ReportVO buildParameters(HttpServletRequest req,ServletContext applicationContext) throws ReportException {
		try
		{

			String payPeriod="";
			String payPeriodSK	=	getValue(req.getParameter("hdnPayPeriodSK")); 
			String payPeriodName		=	getValue(req.getParameter("txtPayPeriodName")); 
			String startDate		=	getValue(req.getParameter("startDate")); 
			String endDate		=	getValue(req.getParameter("endDate")); 
			String deptSK=getValue(req.getParameter("hdnDeptSK"));
			String siteSK=getValue(req.getParameter("siteSK"));
			String status=getValue(req.getParameter("status"));
			String rdSelectValue = getValue(req.getParameter("rdSelectValue"));
			
			log.info("payPeriodSK " + payPeriodSK);
			log.info("startDate " + startDate);
			log.info("endDate " + endDate);
			log.info("deptSK " + deptSK);
			log.info("siteSK  " + siteSK);
			log.info("status  " + status);
			log.info("rdSelectValue  " + rdSelectValue);
			

			// PAYPERIODSK stays null when no key is given; a non-numeric key such as 12a throws
			// NumberFormatException and ends in ReportException.
			Long periodSK = null;
			if(!Utilities.isNull(payPeriodSK))
			{
				periodSK = Long.valueOf(payPeriodSK);
			}

			// Department 4 gives the fragment and persons.department_sk = '4' with a leading
			// space, while the site fragment below starts with And and no leading space; each is
			// empty when its key is unset.
			StringBuffer departmentSK=	  new StringBuffer();
			if(!Utilities.isNull(deptSK)){
				departmentSK.append(" and persons.department_sk = '"+escapeSqlLiteral(deptSK)+"'");
			}

			StringBuffer strSiteSK =new StringBuffer();
			if(!Utilities.isNull(siteSK)){
				strSiteSK.append("And persons.PRS_STE_SK = '"+escapeSqlLiteral(siteSK)+"'");
			}
			
			// Because getValue has already mapped an absent name to an empty string, PERIODNAME
			// ends up as either the request value or an empty string.
			if(!Utilities.isNull(payPeriodName)){
				payPeriod=payPeriodName;
			}
			String screenName="paySlip";	
			  StringBuffer statusBuffer = new StringBuffer();
			  statusBuffer.append(status);
			
			HashMap rptParam=new HashMap();

			rptParam.put("PAYPERIODSK",periodSK);
			rptParam.put("SITESK",strSiteSK.toString());
			rptParam.put("DEPTSK",departmentSK.toString());
			rptParam.put("PERIODNAME",payPeriod);
			rptParam.put("StartDate",startDate);
			rptParam.put("EndDate",endDate);
			// status is passed exactly as it arrives from the request.
			rptParam.put("status",status);


			ReportVO reportVO=new ReportVO();

			reportVO.setFileName("/payroll/payallowances/payallowances");
			// The subreport paths are resolved through ReportUtilities.getRealPath and stored
			// under the keys the report receives them by.
			rptParam.put("earningsPath", 
					ReportUtilities.getRealPath(applicationContext,req,"/payroll/payallowances/payallowances_earnings"  ));
			
			rptParam.put("deductionsPath", 
					ReportUtilities.getRealPath(applicationContext,req,"/payroll/payallowances/payallowances_deductions"  ));
			
			rptParam.put("payAllowancesLoansAdvance", 
					ReportUtilities.getRealPath(applicationContext,req,"/payroll/payallowances/payallowances_loansandadvances" ));
			
			
			reportVO.setRPTParam(rptParam);
			return reportVO;

		}
		catch (Exception ex) {
			// Errors from parsing, logging or path resolution are logged and wrapped with the
			// original as the cause.
			log.fatal("PayAllowancesRptController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
/**
 * Returns an empty string for any value that Utilities.isNull flags and returns any other value
 * unchanged, so an absent parameter reaches the later checks as an empty string.
 */
public String getValue(String strData)
{
	
	if(Utilities.isNull(strData))
	{
		 strData="";
	}
	
	return strData;
}

/**
 * Doubles each single quote, so A'B becomes A''B inside the quoted literal.
 */
private static String escapeSqlLiteral(String value)
{
	return value.replace("'", "''");
}
}
