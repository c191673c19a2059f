/*
 * Prepares the parameters for the society report. It reads the logged-in UserProfile from the
 * session and takes the pay period key, the organization key and a sort choice from the request.
 * The organization key and the sort choice become SQL fragments. Column headings are looked up
 * from resource keys, and everything is handed to the fixed society template through a ReportVO;
 * any exception is logged and rethrown as ReportException.
 */
package com.htc.iia.payroll.report.controller.society;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class SocietyController implements Report {

	/** The log. */
	private static Logger log = Logger
			.getInstance(SocietyController.class);

	/**
	  * This method prepares the parameters required for the Society reports
	  */

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {

		try {

			String strPayPeriod = "";
			String strOrganizationType = "";
			String strDepartment = null;
			String strQueryString = "";
			
			// If the session has no userProfile attribute, this yields null and the getCompanyID
			// call throws, which the catch turns into a ReportException.
			UserProfile userProfile =(UserProfile) request.getSession().getAttribute("userProfile");
		
			String companyID = userProfile.getCompanyID() == null ? "" : userProfile.getCompanyID();
					
			String payPeriodSK = request.getParameter("hdnPayPeriodSK") == null ? "": request.getParameter("hdnPayPeriodSK");
			String payPeriodName = request.getParameter("payPeriod") == null ? "": request.getParameter("payPeriod");
			String organizationSK = request.getParameter("hdnOrgsSK") == null ? "": request.getParameter("hdnOrgsSK"); 
			String queryString = request.getParameter("queryString")==null ? "": request.getParameter("queryString");  
			String param="";
			// MEMNO and EMPNO are matched ignoring case. Each one sets both the column passed as
			// paramOrderBy and the caption passed as paramToReport; any other value leaves both
			// empty.
			if(queryString.length()>0 && queryString.equalsIgnoreCase("MEMNO")){
				
				
				strQueryString="rgno.registration_number";
				param ="Member No. Wise";
			}
			else if(queryString.length()>0 && queryString.equalsIgnoreCase("EMPNO")){
				
				
				strQueryString="prs.prs_id";
				param ="Employee No. Wise";
			}

 			
  			// The pay period key is passed on as the raw string, without conversion to a number.
  			if (payPeriodSK.length() > 0) {
						strPayPeriod = payPeriodSK;
			}
  			if (organizationSK.length() > 0) {
				// Quotes are doubled to keep the key inside the literal, so a key of 15 matches
				// rows whose orgs_sk or orgs_orgs_sk is '15'. The department text is read only in
				// this branch.
				String orgsSK = organizationSK.replace("'", "''");
				strOrganizationType = " and ( orgs.orgs_sk in ('"+orgsSK+"') or orgs.orgs_orgs_sk in ('"+orgsSK+"'))";
				
				strDepartment = request.getParameter("txtDeptSection");
  			}
			else{
				// Without an organization key, the filter keeps only organizations flagged
				// pay-applicable, and department stays null.
				strOrganizationType = " and ORGS.ORGS_IS_PAY_APPLICABLE='Y' ";
			}

			HashMap rptParam = new HashMap();
			rptParam.put("payperiod", strPayPeriod);
			rptParam.put("orgdesc", strOrganizationType);			
			rptParam.put("department", strDepartment);
			rptParam.put("payperiodname", payPeriodName);
			rptParam.put("paramOrderBy", strQueryString);
			rptParam.put("paramToReport", param);
			

			// Heading labels are resolved from resource keys through
			// ReportUtilities.getPropertyValue using the current request.
			rptParam.put("SLNO", ReportUtilities.getPropertyValue(request,"Label.Reports.Heading.SerialNo"));
			rptParam.put("Staffname", ReportUtilities.getPropertyValue(	request, "Label.Payroll.Reports.CPF.StaffName"));
			rptParam.put("Empcode", ReportUtilities.getPropertyValue(	request, "Label.Payroll.Reports.CPF.StaffCode"));
			rptParam.put("Memno", ReportUtilities.getPropertyValue(	request, "Label.Payroll.Reports.Heading.MemNo"));
			rptParam.put("Mtot", ReportUtilities.getPropertyValue(request,"Label.Payroll.Reports.Heading.MTot"));
			rptParam.put("Amt", ReportUtilities.getPropertyValue(request,"Label.Payroll.Reports.Heading.Amount"));
			rptParam.put("Diff", ReportUtilities.getPropertyValue(request,"Label.Payroll.Reports.Heading.Diff"));
			rptParam.put("total", ReportUtilities.getPropertyValue(	request, "Label.Payroll.Reports.Heading.Total"));
			HttpSession reportsession = request.getSession();
			
			String country = (String) reportsession.getAttribute("Locale.Country");
			String language = (String) reportsession.getAttribute("Locale.Language");
			String title = ReportUtilities.getPropertyValue(request,"Heading.RptSociety");

			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/payroll/society/society");
			reportVO.setRPTParam(rptParam);
			return reportVO;

		} catch (Exception ex) {
			// The original exception stays attached as the cause of the ReportException, and its
			// text is also added to the message.
			log.fatal("SocietyController.java", ex);
			throw new ReportException("Error in building report parameters..."+ ex, ex);
		}

	}

}
