/*
 * Builds the parameters for a single loans-and-advances report. An optional loanSK becomes a
 * whereCondn fragment comparing lond_sk to a quoted string with single quotes doubled. Without
 * loanSK the fragment is empty, so the report is not limited to one loan. The approval-details
 * sub-report path is resolved against the servlet context. Any exception is logged and rethrown as
 * a ReportException.
 */
package com.htc.iia.hrms.report.controller.loansandadvances;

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

public class LoansAndAdvancesRptController implements Report
{
	private static Logger log = Logger.getInstance(LoansAndAdvancesRptController.class);
	public LoansAndAdvancesRptController()
	{
		
	}

	@Override
	@SuppressWarnings("unchecked")
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException
	{		
		ReportVO reportVO = new ReportVO();
		
		UserProfile userProfile = new UserProfile();
	
		try
		{
			
			String loanSK= request.getParameter("loanSK");
		
			String companyID = userProfile.getCompanyID();
			
		//	WHERE Condition
			String whereCondn = new String();
			
			if(!Utilities.isNull(loanSK))
			{
				// For example, loanSK 12 gives " and lond_sk =  '12'".
				whereCondn=whereCondn +" and lond_sk =  '"+loanSK.replace("'", "''")+"'";
			}
			
			
			//Build Query Parameters
			HashMap rptParam = new HashMap();
			
			rptParam.put("whereCondn", whereCondn);
	 		// The path is resolved per request, so the sub-report is located under the running web
	 		// application.
	 		rptParam.put("APPROVAL_DETAILS_SUB_REPORT", ReportUtilities.getRealPath(context, request,"/approvaldetailssubreport/approvaldetails"));
			
			reportVO.setRPTParam(rptParam);
			
			//Build return
			
			reportVO.setFileName("/hrms/loansandadvances/loans/LoansAndAdvances");	
			return reportVO;
			
		}catch(Exception ex){
			log.fatal("LeaveEncashmentController.java", ex);
			throw new ReportException("Error in building report parameters..."+ ex, ex);
			
		}
	}
}
