/*
 * Builds the parameters for the TA index register report from a request and returns them in a
 * ReportVO. It reads the claim key, person key, date range and status, and fills an empty end date
 * with today's date. The claim, person and status values become SQL condition fragments on the
 * VTAD alias. The report file and its three subreport paths are fixed. Any exception is logged and
 * rethrown as ReportException.
 */
package com.htc.iia.claimsandbills.report.controller.taindexregister;

import com.htc.iia.co.security.login.UserProfile;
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

/**
 * TAIndexRegisterRptController.java
 *  --This class file contains API's to generate the TA index register report.
 */
public class TAIndexRegisterRptController implements Report {
	/**
	 * One logger shared by every instance of the controller.
	 */
	private static Logger log = Logger.getInstance(TAIndexRegisterRptController.class);
	
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {
		
		request.getSession();	
		ReportVO reportVO =new ReportVO();
		UserProfile userProfile = new UserProfile();
		
		try { 			
			 // Missing parameters become empty strings, so none of the values below is null.
			 String claimSK = request.getParameter("claimSK")!=null?request.getParameter("claimSK"):"";			
			 String personSK = request.getParameter("personSK")!=null?request.getParameter("personSK"):"";			 
			 String fromDate = request.getParameter("fromDate")!=null?request.getParameter("fromDate"):"";			
			 String toDate= request.getParameter("toDate")!=null?request.getParameter("toDate"):"";			
			 String statusID=request.getParameter("statusID")!=null?request.getParameter("statusID"):"";
			 String statusCondn = "";
			 userProfile.getCompanyID();
			
			 // Only toDate gets a default, today in day/month/four-digit-year form. fromDate is
			 // passed on exactly as sent.
			 if(toDate.equals("")) {
					SimpleDateFormat sdf = new  SimpleDateFormat("dd/MM/yyyy");
					toDate = sdf.format(new Date());
			}	
			 // SQL fragments; quotes in the values are doubled so they stay inside the literal
			 StringBuffer claimsk = new StringBuffer();
				// The claim fragment is added only when Utilities.isNull reports the key as
				// present. Otherwise the parameter is an empty string and adds no filter.
				if(!Utilities.isNull(claimSK)) {
					claimsk.append(" and VTAD.CLM_SK = '"+ claimSK.replace("'", "''")+"'");
				}
				StringBuffer strPerson = new StringBuffer();
				if(!Utilities.isNull(personSK)) {
					strPerson.append(" and VTAD.CLM_PRS_SK = '"+ personSK.replace("'", "''")+"'");
				}
				// A status that is empty after trimming falls back to approved or closed claims. A
				// given status is compared as sent with the upper-cased column, so it only matches
				// when sent in upper case.
				if (statusID!= null && statusID.trim().length() > 0) {
					statusCondn = "AND upper(VTAD.CLM_STATUS) = '"+statusID.replace("'", "''")+"'";
				} else {
					statusCondn = "AND upper(VTAD.CLM_STATUS) IN ('APPROVED', 'CLOSED')";
				}				
			 // Despite their names, claimSK and prsSK carry SQL fragments, which may be empty, not
			 // raw keys.
			 HashMap rptParam	= new HashMap();
			 rptParam.put("claimSK", claimsk.toString());
			 rptParam.put("prsSK", strPerson.toString());
			 rptParam.put("fromDate", fromDate);
			 rptParam.put("toDate", toDate);
			 rptParam.put("statusCondn", statusCondn);
				
			 reportVO.setFileName("/claimandbills/taindex/taindex");
			 
			 // The three subreport paths are resolved through ReportUtilities and set on every
			 // call.
			 rptParam.put("settlementdatesubreport", ReportUtilities.getRealPath(context, request, "/claimandbills/taindex/taindex_datesubreport"));
			 rptParam.put("recoverysubreport", ReportUtilities.getRealPath(context, request, "/claimandbills/taindex/taindexrecoverysubreport"));
			 rptParam.put("placesubreport", ReportUtilities.getRealPath(context, request, "/claimandbills/taindex/taindexplacesubreport"));
			 
			 reportVO.setRPTParam(rptParam);
		
		} //end of  try block
		catch (Exception ex) {
			// Any failure is logged at fatal and wrapped with its cause, so the caller sees a
			// ReportException.
			log.fatal("TAIndexRegisterRptController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
		return (reportVO);
	}
	
}
