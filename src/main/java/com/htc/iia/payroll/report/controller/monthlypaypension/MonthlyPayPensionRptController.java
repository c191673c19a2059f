/*
 * Builds the parameters for the monthly pay pension report from an HTTP request. buildParameters
 * requires a pay period key and turns the optional business partner and nature-of-job keys into
 * SQL condition fragments. It passes the dates, bank details and period name through unchanged. It
 * also resolves the paths of eight subreports under the monthly pension folder and returns them
 * with the main report file name in a ReportVO. Any failure, including an empty or non-numeric
 * period key, is logged and rethrown as ReportException.
 */
package com.htc.iia.payroll.report.controller.monthlypaypension;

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

public class MonthlyPayPensionRptController implements Report {
	private static Logger log = Logger.getInstance(MonthlyPayPensionRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest req, ServletContext applicationContext) throws ReportException {
		req.getSession();	
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile= new UserProfile();
		try
		{

			String hdnPayPeriodSK	=	(req.getParameter("hdnPayPeriodSK")!=null) ? req.getParameter("hdnPayPeriodSK") : "";
			String payPeriod	=	(req.getParameter("payPeriod")!=null) ? req.getParameter("payPeriod") : "";

			// The start and end dates are not defaulted, so a missing one is stored as null under
			// startDate or endDate.
			String startDate=req.getParameter("txtStartDate");
			String endDate=req.getParameter("txtEndDate");
			String businessPartnerSK=	(req.getParameter("businessPartnerSK")!=null) ? req.getParameter("businessPartnerSK") : "";
			String bankCode		=	(req.getParameter("bankCode")!=null) ? req.getParameter("bankCode") : "";
			String bankName		=	(req.getParameter("bankName")!=null) ? req.getParameter("bankName") : "";
			String natureofJobSK		=	(req.getParameter("natureofJobSK")!=null) ? req.getParameter("natureofJobSK") : "";
			userProfile.getCompanyID();

			StringBuffer pensionBusinessPartnerSK = new StringBuffer();
			// For key 5 this fragment reads and BPORG.business_partner_sk = '5', with single
			// quotes in the key doubled; an unset key leaves BP_SK as an empty string.
			if(!Utilities.isNull(businessPartnerSK)){
				pensionBusinessPartnerSK.append(" and BPORG.business_partner_sk = '"+escapeSqlLiteral(businessPartnerSK)+"'");
			}

			StringBuffer natureOfJob = new StringBuffer();
			if(!Utilities.isNull(natureofJobSK)){
				// The nature-of-job fragment follows the same pattern and goes to JOB_SK, again
				// empty when no key is given.
				natureOfJob.append(" and PRS.PRS_NOJ_SK  = '"+escapeSqlLiteral(natureofJobSK)+"'");
			}
			// The period key is mandatory: a missing parameter becomes an empty string, so
			// Long.valueOf throws NumberFormatException, which the catch below turns into
			// ReportException.
			Long payPeriodSK = Long.valueOf(hdnPayPeriodSK);
			HashMap rptParam=new HashMap();

			// PERIOD_SK is passed as a Long, while BP_SK and JOB_SK carry SQL text.
			rptParam.put("PERIOD_SK", payPeriodSK);
			rptParam.put("BP_SK",pensionBusinessPartnerSK.toString());
			rptParam.put("JOB_SK",natureOfJob.toString());
			
			rptParam.put("startDate",startDate);
			rptParam.put("endDate",endDate);
			rptParam.put("bankCode",bankCode);
			rptParam.put("bankName",bankName);
			rptParam.put("payPeriod",payPeriod);
			reportVO.setFileName("/payroll/monthlypension/monthlypaypension");
			// Each subreport entry holds the path that ReportUtilities.getRealPath resolves from
			// the servlet context and request, stored under the key named here.
			rptParam.put("paypensionsubreport", ReportUtilities.getRealPath(applicationContext,req,"/payroll/monthlypension/monthlypaypensionsubreport"));
			rptParam.put("paypensionsubreport2", ReportUtilities.getRealPath(applicationContext,req,"/payroll/monthlypension/monthlypaypensionsubreport2"));
			rptParam.put("paypensionsubreport3", ReportUtilities.getRealPath(applicationContext,req,"/payroll/monthlypension/monthlypaypensionsubreport3"));
			rptParam.put("paypensionsubreportr1", ReportUtilities.getRealPath(applicationContext,req,"/payroll/monthlypension/monthlypaypensionsubr1"));
			rptParam.put("paypensionsubreportr3", ReportUtilities.getRealPath(applicationContext,req,"/payroll/monthlypension/monthlypaypensionsubr3"));
			rptParam.put("paypensionsubreportr4", ReportUtilities.getRealPath(applicationContext,req,"/payroll/monthlypension/monthlypaypensionsubr4"));
			rptParam.put("paypensionsub_ed_report", ReportUtilities.getRealPath(applicationContext,req,"/payroll/monthlypension/monthlypaypension_ed_subreport"));
			rptParam.put("paypensionsub_ed_report_values", ReportUtilities.getRealPath(applicationContext,req,"/payroll/monthlypension/monthlypaypension_ed_subr1"));
			
			
			reportVO.setRPTParam(rptParam);
			return reportVO;

		}
		catch (Exception ex) {
			// Parsing, parameter or path errors are logged and wrapped with the original exception
			// as the cause.
			log.fatal("MonthlyPayPensionRptController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}

	/**
	 * Doubles each single quote so the value stays inside its quoted literal; for example A'B
	 * becomes A''B.
	 */
	private static String escapeSqlLiteral(String value) {
		return value.replace("'", "''");
	}
}
