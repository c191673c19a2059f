/*
 * Builds the parameters for the loans and advances register. Optional loan type, employee and
 * status filters are appended, in that order, to a single OPTIONAL_CONDITION string that the
 * report splices into its query; with none set, that string is empty. The pay period name is
 * passed through unchanged and may be null when absent. The landscape header sub-report path is
 * resolved against the servlet context, and failures are rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.loansandadvancesregister;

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

public class LoansAndAdvancesRegisterRptController implements Report {
	private static Logger log = Logger.getInstance(LoansAndAdvancesRegisterRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();
	
		try{
			
			String employeeSK= request.getParameter("EmployeeSK");
			String loanTypeSK = request.getParameter("LoanTypeSK");
			String payPeriodName = request.getParameter("txtPayPeriodName");
			String status = request.getParameter("Status");
			StringBuffer optionalCondition = new StringBuffer();
			System.out.println("employeeSK==============="+employeeSK);
			System.out.println("loanTypeSK==============="+loanTypeSK);
			System.out.println("txtPayPeriodName==============="+payPeriodName);
		//	WHERE Condition
			if(!Utilities.isNull(loanTypeSK)){
				// Long.valueOf keeps the ids numeric and throws on non-numeric input, which ends
				// in a ReportException. For example, loanTypeSK " 7 " gives "and
				// vloan.lond_lont_sk =7".
				optionalCondition.append("and vloan.lond_lont_sk =" + Long.valueOf(loanTypeSK.trim()));
			}
			if(!Utilities.isNull(employeeSK)){
				optionalCondition.append("and vloan.lond_prs_sk =" + Long.valueOf(employeeSK.trim()));
			}
			if(!Utilities.isNull(status))
			{
				// The status is upper-cased before its quotes are doubled and is compared against
				// the upper-cased column, so the match ignores case.
				optionalCondition.append("and upper(vloan.lond_status)='" + status.toUpperCase().replace("'", "''")+"'");
			}
			HashMap reportParameters = new HashMap();
			reportParameters.put("PAY_PERIOD", payPeriodName);
			reportParameters.put("OPTIONAL_CONDITION", optionalCondition.toString());
			reportParameters.put("HEADER_SUB_REPORT_LANDSCAPE", ReportUtilities.getRealPath(context, request,"/headersubreportlandscape/Header_Sub_Rpt_LandScape"));
			
			reportVO.setRPTParam(reportParameters);
			reportVO.setFileName("/hrms/loansadvancesregister/loans_advance_register");
			return reportVO;	
		}catch(Exception exception){
			log.fatal("LoansAndAdvancesRegisterRptController.java", exception);
			throw new ReportException("Error in building report parameters..."+ exception, exception);
			
		}
	}
}
