/*
 * Builds the chart of accounts report parameters from request fields. Optional filters on account
 * head, account type, type head and site become SQL fragments that start with "and". A filter that
 * is not given is sent as an empty string. Text values are quoted with quoteLiteral, and numeric
 * keys are parsed with numericValue, so only a normalized number goes into the SQL. The report
 * file and its two subreports are resolved through ReportUtilities.
 */
package com.htc.iia.efin.report.controller.gl.chartofaccounts;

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

public class ChartOfAccountsRptController implements Report {


	private static Logger log = Logger.getInstance(ChartOfAccountsRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest httpServletRequest,ServletContext context) throws ReportException {

		try{

			String strAccountHeadSK = "";
			String strPeriodSK = "";
			String strCmbAccountType = "";
			String strAccountTypeCode = "";
			String strSiteSKCond = "";

			String accountHeadSK = "";
			String accountType = "";
			String year = "";

			String accountTypeCode = "";
			String  txtGLHead = "";
			String  cmbAccountType="";
			String AccountTypeText = "";
			String periodSK = "";

			// The session must hold "userProfile"; if it is missing, the NullPointerException that
			// follows becomes a ReportException.
			UserProfile userProfile = (UserProfile)httpServletRequest.getSession().getAttribute("userProfile");
			String companyID = userProfile.getCompanyID() == null ? "" :userProfile.getCompanyID();

			accountTypeCode = httpServletRequest.getParameter("accountTypeCode")==null?"":httpServletRequest.getParameter("accountTypeCode");
			accountType = httpServletRequest.getParameter("accountType")==null?"":httpServletRequest.getParameter("accountType");
			txtGLHead = httpServletRequest.getParameter("txtGLHead")==null?"":httpServletRequest.getParameter("txtGLHead");
			// The period key comes from the "yearValue" field and is passed to the report
			// unchanged.
			periodSK = httpServletRequest.getParameter("yearValue")==null?"":httpServletRequest.getParameter("yearValue");
			accountHeadSK = (httpServletRequest.getParameter("hdnAccountHeadSK")!=null) ? httpServletRequest.getParameter("hdnAccountHeadSK"):"";
			cmbAccountType = httpServletRequest.getParameter("cmbAccountType")==null?"":httpServletRequest.getParameter("cmbAccountType");
			AccountTypeText = httpServletRequest.getParameter("AccountTypeText")==null?"":httpServletRequest.getParameter("AccountTypeText");
			year = (httpServletRequest.getParameter("hdnPeriod") != null) ? httpServletRequest.getParameter("hdnPeriod") : "";

			String siteSK = (httpServletRequest.getParameter("siteSK")==null) ? "" :httpServletRequest.getParameter("siteSK");


			if (!Utilities.isNull(periodSK)) 
				strPeriodSK = periodSK;
			if (!Utilities.isNull(accountHeadSK)) 
				strAccountHeadSK =  " and ctree.gl_type_sk = "+numericValue(accountHeadSK) +"";
			if (!Utilities.isNull(cmbAccountType)) 
				strCmbAccountType =  " and ctree.account_type   = '"+quoteLiteral(cmbAccountType)+"'"+"";
			if (!Utilities.isNull(accountTypeCode)) 
				strAccountTypeCode =  " and ctree.gl_type_head = '"+quoteLiteral(accountTypeCode)+"'"+"";
			// The test is on length, not on Utilities.isNull. A whitespace-only site value still
			// reaches numericValue, trims to empty there, and fails to parse.
			if(siteSK.length()>0){
				siteSK = numericValue(siteSK);
				// For site 5, the condition is true for every row if 5 is a site with an
				// accessible, active role-access entry; otherwise only rows whose
				// roleAccess.ste_sk equals 5 pass.
				strSiteSKCond = " and (case when "+siteSK+" in (select ste_sk from fin_gl_account_role_access where is_accessible='Y' and status_flag='Y') then "+
								" true else roleAccess.ste_sk ="+siteSK+" end ) ";
							}		

			// Filters that are not set stay as empty strings, so the report query gets no extra
			// condition for them.
			HashMap  rptParam = new HashMap();
			rptParam.put("GLTYPESK", strAccountHeadSK);
			rptParam.put("glAccountType", strCmbAccountType);
			rptParam.put("glTypeHead", strAccountTypeCode);
			rptParam.put("siteSK", strSiteSKCond);
			rptParam.put("periodsk", strPeriodSK);
			
			
			rptParam.put("accountDesc",accountType);
			
			rptParam.put("accountText", AccountTypeText);
			rptParam.put("GLHead",txtGLHead);

			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, httpServletRequest,"/headersubreport/Header_Sub_Rpt"));	 // <--- Pass the name of the subreport here!
			rptParam.put("CHART_OF_ACCOUNTS_SUB_REPORT", ReportUtilities.getRealPath(context, httpServletRequest,"/efin/gl/chartofaccounts/chartofaccountsubreport"));	 // <--- Pass the name of the subreport here!			
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/efin/gl/chartofaccounts/chartofaccountreport");
			reportVO.setRPTParam(rptParam);
			return reportVO; 



		} catch (Exception ex) {
			// The error is logged, then rethrown with the original exception kept as the cause.
			log.fatal("ChartOfAccountsRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}

	private static String quoteLiteral(String value) {
		return value.replace("'", "''");
	}

	/**
	 * Trims the value, parses it as a long and turns it back into text, e.g. "007" becomes "7".
	 * Values outside the long range or with non-digit characters throw NumberFormatException.
	 */
	private static String numericValue(String value) {
		return String.valueOf(Long.parseLong(value.trim()));
	}
 
}
