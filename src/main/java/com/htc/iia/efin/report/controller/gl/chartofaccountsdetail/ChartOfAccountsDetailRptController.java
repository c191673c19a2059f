/*
 * Builds trial-balance-style report parameters for one financial year, which runs from April to
 * March, optionally narrowed to one month, account type head and site. The year text from the form
 * sets date bounds, and the query GetFinancialYearSK uses them to look up the period key and
 * dates. The period key then drives the RPTYearEndSQL lookup, which decides whether income and
 * expense accounts are excluded. All filters reach the report as SQL fragments or plain values in
 * one map, together with three subreport paths.
 */
package com.htc.iia.efin.report.controller.gl.chartofaccountsdetail;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ChartOfAccountsDetailRptController implements Report {


	private static Logger log = Logger.getInstance(ChartOfAccountsDetailRptController.class);

	@Override
	@SuppressWarnings( "unchecked" )
	public ReportVO buildParameters(HttpServletRequest httpServletRequest,
			ServletContext context) throws ReportException {

		try{
			HashMap rptParam = new HashMap();
			String accountType = "";
			String strAccountType = "";
			String accountGroup = "";
			String site = "";
			String siteDescription = "";

			StringBuffer siteParam = new StringBuffer();
			StringBuffer siteRoleAccess = new StringBuffer();

			UserProfile userProfile = (UserProfile)httpServletRequest.getSession().getAttribute("userProfile");
			String userName = userProfile.getUserName()==null?"":userProfile.getUserName();
			String companyID = userProfile.getCompanyID() == null ? "" :userProfile.getCompanyID();

			String strCmbmonth = (httpServletRequest.getParameter("cmbMonth")==null)?"":httpServletRequest.getParameter("cmbMonth");
			// hdnCmbYear must look like "2020 - 2021". Without the " - " separator, yearList[1]
			// below throws and the call ends in a ReportException.
			String year =  httpServletRequest.getParameter("hdnCmbYear") != null ? httpServletRequest.getParameter("hdnCmbYear") : "";

			accountType = httpServletRequest.getParameter("accountType")==null?"":httpServletRequest.getParameter("accountType");
			accountGroup = httpServletRequest.getParameter("accountGroup")==null?"":httpServletRequest.getParameter("accountGroup");
			site = httpServletRequest.getParameter("site")==null?"":httpServletRequest.getParameter("site");
			siteDescription= httpServletRequest.getParameter("hdnSiteDescription")==null?"":httpServletRequest.getParameter("hdnSiteDescription");			
			String tranDateFrom= "";
			String tranDateTo = "";

			String tranMonth = "";

			String periodSK="";
			String strLastPeriodSK="";
			String lastday="";

			String startDate = "";
			String endDate = "";
			String fromDate = "";
			String toDate = "";

			StringBuffer fromDateParam = new StringBuffer();
			StringBuffer toDateParam = new StringBuffer();

			String[] yearList = year.split(" - ");
			fromDate = yearList[0];
			toDate = yearList[1];
			log.info("from date$$$$$$$$$$$$$$$$$$$$" + fromDate);
			log.info("to date$$$$$$$$$$$$$$$$$$$$" + toDate);

			// For "2020 - 2021", the bounds are "01/04/2020" and "31/03/2021", the first and last
			// day of the financial year.
			fromDateParam.append("01/04/"+fromDate);
			toDateParam.append("31/03/"+toDate);


			StringBuffer finPeriod = new StringBuffer();	

			// When no month is chosen, strMonth keeps two null entries, so the "month" parameter
			// is null. A chosen month without "/" makes strMonth[1] throw.
			String[] strMonth = new String[2];
			HashMap<Object,Object> qMap = new HashMap<Object, Object>();
			qMap.put("Year", year);

			if(strCmbmonth.length()>0){
				strMonth = strCmbmonth.split("/");


				// January to March belong to the second calendar year of the financial year
				if(strMonth[0].equals("01")||strMonth[0].equals("02")||strMonth[0].equals("03")){
					tranMonth = "and to_char(transactions.transaction_date,'mm/yyyy') = to_char(to_date('"+quoteLiteral(strMonth[0])+"/"+quoteLiteral(yearList[1])+"', 'mm/yyyy'), 'mm/yyyy')";
				}
				else
				{
					tranMonth = "and to_char(transactions.transaction_date,'mm/yyyy') = to_char(to_date('"+quoteLiteral(strMonth[0])+"/"+quoteLiteral(yearList[0])+"', 'mm/yyyy'), 'mm/yyyy')";

				}
				log.info("selected tran month "+tranMonth);
			}

			if (!Utilities.isNull(accountType)) 
			{strAccountType = " and gl_types.gl_type_head = '"+quoteLiteral(accountType)+"'"+"";		
			// This assignment replaces the one above, so glTypeHead always receives the form that
			// starts with "where".
			strAccountType = " where gl_type_head = '"+quoteLiteral(accountType)+"'"+"";		
			}
			if (!Utilities.isNull(site)) {
				// The site key is normalized to digits before being placed in both site fragments.
				site = numericValue(site);
				// Rows whose role_access.ste_sk is 0 pass for any chosen site.
				siteRoleAccess.append(" and (case when "+ site+ " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y')" +
						" then  true "+
						" else "+
						" role_access.ste_sk="+ site +" end or role_access.ste_sk= 0)");
			}

			if (!Utilities.isNull(site)) 
			{if(siteDescription.equals("Bangalore"))
				siteParam.append(" and (transactions.site_sk is null or transactions.site_sk= cast("+site+" as numeric))");
			else
				siteParam.append(" and (transactions.site_sk= cast("+site+" as numeric))");
			}

			qMap.put("FROM_DATE", fromDateParam.toString());
			qMap.put("TO_DATE", toDateParam.toString());
			// The query uses Year, FROM_DATE and TO_DATE, and its first row gives the period key,
			// from and to dates, and start and end dates in that order; a null column becomes "0".
			// With no row, periodSK stays empty and fromDate/toDate keep the year parts from the
			// split.
			ArrayList financialYearDateList = QueryManager.executeQuery("GetFinancialYearSK", qMap);

			if(!financialYearDateList.isEmpty()){

				ArrayList dateList = (ArrayList)financialYearDateList.get(0);
				periodSK = (String) dateList.get(0)!=null?(String)dateList.get(0):"0";
				fromDate = (String) dateList.get(1)!=null?(String)dateList.get(1):"0";
				toDate = (String) dateList.get(2)!=null?(String)dateList.get(2):"0";
				startDate = (String) dateList.get(3)!=null?(String)dateList.get(3):"0";
				endDate = (String) dateList.get(4)!=null?(String)dateList.get(4):"0";
			}


			log.info("period sk$$$$$$$$$$$$$$$$$$$$ inside list" + periodSK);
			log.info("from date$$$$$$$$$$$$$$$$$$$$ inside list" + fromDate);
			log.info("to date$$$$$$$$$$$$$$$$$$$$ inside list" + toDate);
			log.info("from date$$$$$$$$$$$$$$$$$$$$ inside list" + startDate);
			log.info("to date$$$$$$$$$$$$$$$$$$$$ inside list" + endDate);
			// Without a period row this is just " to ".
			finPeriod.append(startDate+" to "+endDate);


			StringBuffer sbGLTypes1 = new StringBuffer();
			HashMap rptParam2 = new HashMap();
			ArrayList arrYearEnd = new ArrayList();
			String strYearEnd = "";
			rptParam2.put("periodSK", periodSK);

			// The year-end flag is looked up only when a period key was found; otherwise
			// strYearEnd stays empty and no exclusion is added.
			if (!Utilities.isNull(periodSK)) 
			{arrYearEnd = QueryManager.executeQuery(
					"RPTYearEndSQL", rptParam2);
			}
			if (arrYearEnd.size()> 0) {

				ArrayList arrYearList = (ArrayList) arrYearEnd.get(0);
				strYearEnd = (String) arrYearList.get(0);	
			}

			// After year end, income and expense accounts are left out
			if (strYearEnd.equalsIgnoreCase("Y")) {
				sbGLTypes1.append(" and gl_accounts.gl_account_sk not in (select gl_account_sk from fin_gl_accounts where account_type in ('I', 'E'))");
			}

			log.info("Period SK in Trail balance report"+periodSK);

			rptParam.put("glTypeHead", strAccountType);
			rptParam.put("glTypeDetail", sbGLTypes1.toString());
			// tranDateFrom, tranDateTo, LAST_PERIOD_SK and lastday are always sent as empty
			// strings from this method.
			rptParam.put("tranDateFrom", tranDateFrom);
			rptParam.put("tranDateTo", tranDateTo);
			rptParam.put("PERIOD_SK",periodSK);
			rptParam.put("LAST_PERIOD_SK",strLastPeriodSK);
			rptParam.put("tranMonth", tranMonth);
			rptParam.put("AccountGroup",accountGroup);
			rptParam.put("companyID",companyID);
			rptParam.put("PRINTED_BY",userName);
			rptParam.put("year",year);
			rptParam.put("month",strMonth[1]);
			rptParam.put("site",siteParam.toString());
			rptParam.put("site_role_access",siteRoleAccess.toString());
			rptParam.put("lastday",lastday);
			rptParam.put("finPeriod",finPeriod.toString());
			// Start_Date and End_Date carry the from and to dates, not the start and end dates
			// used in finPeriod.
			rptParam.put("Start_Date",fromDate);
			rptParam.put("End_Date",toDate);

			rptParam.put("TRIAL_BALANCE_DETAIL_SUB_REPORT", ReportUtilities.getRealPath(context, httpServletRequest,"/efin/chartofaccountsdetail/TrialBalanceCOA_subreport0"));
			rptParam.put("GRAND_TOTAL_SUB_REPORT", ReportUtilities.getRealPath(context, httpServletRequest,"/efin/chartofaccountsdetail/grand_total_sub_report"));
			rptParam.put("TRIAL_BALANCE_GROUP_TOTAL", ReportUtilities.getRealPath(context, httpServletRequest,"/efin/chartofaccountsdetail/total_amount_display_sub_report"));

			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/efin/chartofaccountsdetail/TrialBalanceCOA");
			reportVO.setRPTParam(rptParam);

			return reportVO;
		} catch (Exception ex) {
			log.fatal("ChartOfAccountsDetailRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}

	private static String quoteLiteral(String value) {
		return value.replace("'", "''");
	}

	/**
	 * Trims the value, parses it as a long and returns its decimal text, so only a plain number
	 * goes into the SQL. Bad or overflowing input throws NumberFormatException.
	 */
	private static String numericValue(String value) {
		return String.valueOf(Long.parseLong(value.trim()));
	}

}
