/*
 * Builds the parameter map and template name for a trial balance report from the HTTP request and
 * the session's userProfile. buildParameters reads the financial year (two years joined by " - "
 * in hdnCmbYear), an optional month, an account type and a site, and turns the last two into SQL
 * text fragments passed as report parameters. It then runs the named query GetFinancialYearSK to
 * get the period key and date bounds. It runs RPTYearEndSQL on that key to decide whether income
 * and expense accounts are left out. Whether a month was chosen selects the monthly or the yearly
 * template, and any exception comes back as a ReportException.
 */
package com.htc.iia.efin.report.controller.gl.trialbalance;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class TrialBalanceRptController implements Report 
{
	private static Logger log = Logger.getInstance(TrialBalanceRptController.class);

    public TrialBalanceRptController() 
    {
    }

    /**
     * Needs a userProfile attribute in the session and an hdnCmbYear value containing " - ";
     * without either, the null profile or the missing second half throws, and the catch below
     * reports it.
     */
    public ReportVO buildParameters(HttpServletRequest request, ServletContext application ) throws ReportException 
    {
        
    	try{     		    	
    	
    	ReportVO reportVO = new ReportVO();
        HashMap rptParam = new HashMap();
        String accountType = "";		//account type id.
        String strAccountType = "";
        String accountGroup = "";		//account group id.
        String site = "";				//branch id
        String siteDescription = "";	//site description
        StringBuffer siteParam = new StringBuffer();
        StringBuffer siteRoleAccess = new StringBuffer();
        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        String userName = userProfile.getUserName() != null?userProfile.getUserName():"";
		String companyID = (userProfile.getCompanyID() == null) ? "":userProfile.getCompanyID();			
		String strCmbmonth = request.getParameter("cmbMonth") != null?request.getParameter("cmbMonth"):"";
		String year=request.getParameter("hdnCmbYear") != null?request.getParameter("hdnCmbYear"):"";
		accountType = request.getParameter("accountType") != null?request.getParameter("accountType"):"";
		accountGroup = request.getParameter("accountGroup") != null?request.getParameter("accountGroup"):"";
		site = request.getParameter("site") != null?request.getParameter("site"):"";
		siteDescription = request.getParameter("hdnSiteDescription") != null?request.getParameter("hdnSiteDescription"):"";

		String tranDateFrom = "";
		String tranDateTo = "";
		String tranMonth = "";
		String periodSK = ""; // @param year end param
		String strLastPeriodSK = "";
		String lastday ="";
		String startDate="";
		String endDate="";
		
		//Financial year bounds
		String fromDate="";
		String toDate="";
		StringBuffer fromDateParam = new StringBuffer();
		StringBuffer toDateParam = new StringBuffer();
		StringBuffer monthParam = new StringBuffer();
		// For "2023 - 2024" the halves are "2023" and "2024", giving the April-to-March bounds
		// 01/04/2023 and 31/03/2024 used for the year lookup.
		String[] yearList = year.split(" - ");
		fromDate=yearList[0];
		toDate=yearList[1];
		log.info("from date$$$$$$$$$$$$$$$$$$$$"+ fromDate);
		log.info("to date$$$$$$$$$$$$$$$$$$$$"+ toDate);
		fromDateParam.append("01/04/"+fromDate);
		toDateParam.append("31/03/"+toDate);
		StringBuffer finPeriod = new StringBuffer();
        
        // Holds two nulls until a month is chosen, so the month parameter is null for a yearly
        // report.
        String strMonth[] = new String[2];
                
        //query the DB to get start and end dates for the selected FY. 
		HashMap qMap = new HashMap();
		qMap.put("Year",year);
		if (strCmbmonth.length() > 0)
		{
			strMonth = strCmbmonth.split("/");
	        // Months 01 to 03 belong to the later calendar year of the financial year: with "2023
	        // - 2024", month 02 gives "02/2024" and month 05 gives "05/2023".
	        if (strMonth[0].equals("01") || strMonth[0].equals("02") || strMonth[0].equals("03"))
	        {
	        	monthParam.append(strMonth[0]+"/" +yearList[1]);
	        }
	        else {
	        	monthParam.append(strMonth[0]+"/" +yearList[0]);
	        	}
	        log.info("selected tran month "+ tranMonth);
	        log.info("selected month "+ monthParam.toString()); 
        }
			if (!Utilities.isNull(accountType))
			{
				// Single quotes are doubled so the value stays inside the SQL string literal, e.g.
				// O'X becomes O''X.
				String escapedAccountType = accountType.replace("'", "''");
				strAccountType =" and gl_types.gl_type_head = '"+escapedAccountType+"'" + "";
				// This where-clause form overwrites the and-clause above, so it is the text that
				// reaches glTypeHead.
				strAccountType =" where gl_type_head = '"+escapedAccountType+"'" + "";
			}
			
			   if (!Utilities.isNull(site))
		        	{
		        	// Parsing through BigDecimal rejects non-numeric site text before it is
		        	// spliced into SQL and normalises input such as " 007 " to "7".
		        	site = new BigDecimal(site.trim()).toPlainString();
		        	if(siteDescription.equals("Bangalore"))
		        	{
		        	// For the site described as Bangalore, transactions with no site_sk are
		        	// counted alongside those of the chosen site.
		        	siteParam.append(" and (transactions.site_sk is null or transactions.site_sk= cast("+site+" as numeric))");
		        	}else
		        	{
		        	siteParam.append(" and (transactions.site_sk= cast("+site+" as numeric))");
		        	}
		        	}
			   
			qMap.put("FROM_DATE", fromDateParam.toString());
		    qMap.put("TO_DATE", toDateParam.toString());
		    // The first row's columns are read in order as period key, from date, to date, start
		    // date and end date; with no row, periodSK stays empty and fromDate and toDate keep
		    // the two year halves.
		    ArrayList financialYearDateList = QueryManager.executeQuery("GetFinancialYearSK",qMap);
		    if(!financialYearDateList.isEmpty()){
		    	ArrayList dateList = (ArrayList)financialYearDateList.get(0);
		    	periodSK=(String) dateList.get(0);
		    	fromDate=(String) dateList.get(1);
		    	toDate=(String) dateList.get(2);
		    	startDate=(String) dateList.get(3);
		    	endDate=(String) dateList.get(4);
		    	
		    	      }
			
			log.info("period sk$$$$$$$$$$$$$$$$$$$$ inside list"+ periodSK);
			log.info("from date$$$$$$$$$$$$$$$$$$$$ inside list"+ fromDate);
		      log.info("to date$$$$$$$$$$$$$$$$$$$$ inside list"+ toDate);
		      log.info("from date$$$$$$$$$$$$$$$$$$$$ inside list"+ startDate);
		      log.info("to date$$$$$$$$$$$$$$$$$$$$ inside list"+ endDate);
		      // With no lookup row this becomes just " to ".
		      finPeriod.append(startDate + " to " + endDate);

		StringBuffer sbGLTypes1 = new StringBuffer();
		HashMap rptParam2 = new HashMap();
		ArrayList arrYearEnd = new ArrayList();
		String strYearEnd = "";
        
		rptParam2.put("periodSK",periodSK);
		arrYearEnd=QueryManager.executeQuery("RPTYearEndSQL",rptParam2);		
	
		if (arrYearEnd.size() > 0) {				
			ArrayList arrYearList = (ArrayList) arrYearEnd.get(0);
			strYearEnd = (String) arrYearList.get(0);
			
		}
		if (strYearEnd.equalsIgnoreCase("Y"))
		{
        	sbGLTypes1.append(" and gl_accounts.gl_account_sk not in (select gl_account_sk from fin_gl_accounts where account_type in ('I', 'E'))");
		}

		log.info("Period SK in Trail balance report"+ periodSK);

		// glTypeHead, glTypeDetail and site carry SQL text built above rather than plain values.
		rptParam.put("glTypeHead", strAccountType);
        rptParam.put("glTypeDetail", sbGLTypes1.toString());
        rptParam.put("tranDateFrom", tranDateFrom);
		rptParam.put("tranDateTo", tranDateTo);
		rptParam.put("PERIOD_SK",periodSK);
		rptParam.put("LAST_PERIOD_SK",strLastPeriodSK);
		rptParam.put("tranMonth", tranMonth);
		rptParam.put("AccountGroup", accountGroup);
		rptParam.put("companyID",companyID);	
		rptParam.put("PRINTED_BY",userName);
		rptParam.put("year",year);
		// Null for a yearly report; a month value without a slash throws here.
		rptParam.put("month", strMonth[1]);
		rptParam.put("site", siteParam.toString());
		rptParam.put("site_role_access", siteRoleAccess.toString());
		rptParam.put("lastday", lastday);
		rptParam.put("finPeriod", finPeriod.toString());
		// Start_Date and End_Date get the looked-up from and to dates, or the year halves if the
		// lookup returned nothing.
		rptParam.put("Start_Date", fromDate);
		rptParam.put("End_Date", toDate);
		rptParam.put("MONTH_PARAM", monthParam.toString());
		 System.out.println("set file name");
		 // A chosen month selects the monthly template; both templates get the same parameter map.
		 if (strCmbmonth.length() > 0)
		 {
		 reportVO.setFileName("/efin/gl/trialbalance/trialbalanceformonth");
		 }
		 else
			 reportVO.setFileName("/efin/gl/trialbalance/trialbalance");
			 reportVO.setRPTParam(rptParam);
			
			return reportVO;

    	}catch(Exception ex)
    	{
    		 log.fatal("TrialBalanceRptController.java",ex);
             // Wraps every failure with its cause, so callers only ever see ReportException.
             throw new ReportException("Error in building report parameters..." + ex, ex);

    	}//End of Catch Block    	
    }//End of buildParameters()
    
}//End of TrialBalanceRptController
