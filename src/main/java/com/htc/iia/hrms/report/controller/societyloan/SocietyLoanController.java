/*
 * Builds the parameter set for the society loan report from the request. The start date yields the
 * month number, month name and year. Optional person and site keys become extra SQL conditions,
 * and the pay period is passed through as given. The filled ReportVO names the report template and
 * carries the map, and any failure is logged and rethrown as ReportException.
 */
package com.htc.iia.hrms.report.controller.societyloan;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.sql.Timestamp;
import java.text.DateFormatSymbols;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class SocietyLoanController implements Report{

	private static Logger log = Logger.getInstance(SocietyLoanController.class);
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException{
		request.getSession();
		ReportVO reportVO = new ReportVO();
		UserProfile	userProfile = new UserProfile();	
		try{
			String startDate= request.getParameter("hdnStartDate");
			String siteSK= request.getParameter("siteSK");
			
			Timestamp ts = Utilities.getTimeStamp(startDate);
			String endDateMonth=Utilities.getMonthName(ts);
			// MONTH holds the Utilities month plus one. The lookup below subtracts the one again
			// to index the zero-based array from getMonths(), where index 0 is January, so a MONTH
			// of 3 picks index 2, which is March in an English locale.
			int month= Utilities.getMonth(Utilities.getTimeStamp(startDate))+1;
			String mon="";
			DateFormatSymbols dfs = new DateFormatSymbols(); 
		    String[] Month = dfs.getMonths();
			mon=Month[month-1];
			
			int year= Utilities.getYear(Utilities.getTimeStamp(startDate));
			String personSK=request.getParameter("hdnprsSK");
			
			String payPeriodSK=request.getParameter("PayPeriodSK");
			
			String companyID =userProfile.getCompanyID();
			
			// Extra SQL conditions substituted into the report query; quotes are doubled to keep values literal
			StringBuffer optionalParameter= new StringBuffer();
			// Each condition is appended only when its key is present. With both keys the fragment
			// holds two AND clauses, and with neither it is an empty string that adds nothing to
			// the query.
			if(!Utilities.isNull(personSK)){
				optionalParameter.append(" and person.prs_sk = '"+personSK.replace("'", "''")+"'");
			}
			if(!Utilities.isNull(siteSK)){
				optionalParameter.append(" and person.prs_ste_sk = '"+siteSK.replace("'", "''")+"'");
			}
			
			HashMap rptParam = new HashMap();
			rptParam.put("MONTH",month);
			rptParam.put("YEAR",year);
			rptParam.put("MONTH_NAME",mon);
			// Both the person and the site conditions travel under the single prsSK key.
			rptParam.put("prsSK",optionalParameter.toString());
			rptParam.put("PAY_PERIOD",payPeriodSK);
		    rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));	
			reportVO.setFileName("/hrms/societyloan/societyloan");
			reportVO.setRPTParam(rptParam);
		}catch(Exception ex){
			log.fatal("SocietyLoanController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
		return reportVO;
	}
}
