/*
 * Builds the parameters for the detailed trial balance report and passes them to
 * TrialBalanceReportLogic before returning them. buildParameters reads the financial year, an
 * optional month, an account type, a report type and a site from the request. It builds SQL
 * fragments for account type, the year-end exclusion and site access, and looks up the period key
 * and dates with GetFinancialYearSK and RPTYearEndSQL. It then adds a title, the report type and
 * the HTTP session id, hands the whole map to processQuery, and only after that attaches the map
 * to the ReportVO. TrialBalanceScriptlet deletes tmp_rpt_trial_balance rows keyed by a SESSION_ID
 * parameter, the value set here.
 */
package com.htc.iia.efin.report.controller.gl.trialbalancenewformat;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.logic.TrialBalanceReportLogic;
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
import javax.servlet.http.HttpSession;

public class TrialBalanceNewFormatRptController implements Report 
{
	private static Logger log = Logger.getInstance(TrialBalanceNewFormatRptController.class);

    public TrialBalanceNewFormatRptController() 
    {
    }

    /**
     * Needs a userProfile attribute in the session and an hdnCmbYear value containing " - ";
     * otherwise the null profile or the missing second half throws, and the catch reports it as a
     * ReportException.
     */
    @SuppressWarnings({ "unchecked", "static-access" })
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
		// Same raw text as year, kept separately as the FINANCIAL_YEAR header value and for the
		// yearly title.
		String financialYear=request.getParameter("hdnCmbYear") != null?request.getParameter("hdnCmbYear"):"";
		accountType = request.getParameter("accountType") != null?request.getParameter("accountType"):"";
		log.info("accountType---------->"+accountType);
		accountGroup = request.getParameter("accountGroup") != null?request.getParameter("accountGroup"):"";
		site = request.getParameter("site") != null?request.getParameter("site"):"";
		siteDescription = request.getParameter("hdnSiteDescription") != null?request.getParameter("hdnSiteDescription"):"";
		// Report type text used in the title and in REPORT_TYPE; whatever Utilities.isNull reports
		// as null becomes an empty string, giving a title such as "Trial Balance () for the year
		// ...".
		String rdSelectValue  = getValue(request.getParameter("rdSelectValue"));		//Report Type
		HttpSession session = request.getSession(); 
		// The HTTP session id becomes SESSION_ID, the key TrialBalanceScriptlet uses to delete
		// this session's tmp_rpt_trial_balance rows.
		String sessionID = session.getId();
		String reportTitle = "";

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
		// 01/04/2023 and 31/03/2024 for the year lookup.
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
	        // Months 01 to 03 fall in the later calendar year: with "2023 - 2024", month 02 gives
	        // "02/2024" and month 05 gives "05/2023".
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
				// Single quotes are doubled so the account type stays inside the SQL string
				// literal.
				strAccountType =" and gl_types.gl_type_head = '"+accountType.replace("'", "''")+"'" + "";
									
			}
			
			   if (!Utilities.isNull(site))
		        	{
		        	// BigDecimal parsing rejects non-numeric site text before it is spliced into
		        	// SQL and turns " 007 " into "7".
		        	site = new BigDecimal(site.trim()).toPlainString();
		        	if(siteDescription.equals("Bangalore"))
		        	{
		        		// The Bangalore site also counts transactions with no site_sk. The case
		        		// expression is true when the site is among the ste_sk values marked
		        		// accessible 'Y' in fin_gl_account_role_access. Otherwise
		        		// role_access.ste_sk must equal the site, and rows with role_access.ste_sk
		        		// 0 pass either way.
		        		siteParam.append(" and (transactions.site_sk is null or transactions.site_sk= cast("+site+" as numeric))"+					
		           			      "  and (case when "+site+" in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y')"+
		        	             " then  true  else  role_access.ste_sk="+site+" end or role_access.ste_sk= 0)");
		        	}else
		        	{
		        	siteParam.append(" and (transactions.site_sk= cast("+site+" as numeric))"+
		        			
		        			 "and (case when "+site+" in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y')"+
		        	             " then  true  else  role_access.ste_sk="+site+" end or role_access.ste_sk= 0)");
		        	}
		        	}
			   
			qMap.put("FROM_DATE", fromDateParam.toString());
		    qMap.put("TO_DATE", toDateParam.toString());
		    // The first row's columns are read as period key, from date, to date, start date and
		    // end date; with no row, periodSK stays empty and fromDate and toDate keep the year
		    // halves.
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
		rptParam.put("Start_Date", fromDate);
		rptParam.put("End_Date", toDate);
		rptParam.put("MONTH_PARAM", monthParam.toString());
		// Entries used only by this format: the report type, the raw financial year for the
		// header, and the session id.
		rptParam.put("REPORT_TYPE", rdSelectValue);  //Report Type
	    rptParam.put("FINANCIAL_YEAR", financialYear);  //Report Header
		rptParam.put("SESSION_ID",sessionID);
		
		if (strCmbmonth.length() > 0)
		{
			
			//Report Title
			System.out.println("strCmbmonth");
			// The title takes the text after the slash in cmbMonth and the year from MONTH_PARAM:
			// with "2023 - 2024" and month 02, it ends with that text followed by 2024.
			String striCmbmonth[] = strCmbmonth.split("/");
			String monthValue  = striCmbmonth[1];
			String monthDetails[] = monthParam.toString().split("/");
			String monthForTrialBalance  = monthDetails[1];
	       
	      
	        reportTitle = "Trial Balance ("+rdSelectValue+") for the month of "+monthValue+" "+monthForTrialBalance;
	        rptParam.put("REPORT_TITLE", reportTitle);

	        TrialBalanceReportLogic report = new TrialBalanceReportLogic();
	        // processQuery receives the full map, including REPORT_TITLE and SESSION_ID, before
	        // the map is attached to the ReportVO.
	        report.processQuery(rptParam);
			
			
		}
		else
		
		{
			System.out.println("elseeeeeeeeee");
			// For "2023 - 2024" the title ends with "for the year 2023 - 2024".
			reportTitle = "Trial Balance ("+rdSelectValue+") for the year "+financialYear;
	        rptParam.put("REPORT_TITLE", reportTitle);

	        TrialBalanceReportLogic report = new TrialBalanceReportLogic();
	        report.processQuery(rptParam);
		}
		
			
	     	// Monthly and yearly runs share this one template; the month changes only the title
	     	// and the map contents.
	     	reportVO.setRPTParam(rptParam);
	     	reportVO.setFileName("/efin/gl/trialbalancenewformat/trialbalancedetailed"); 

			return reportVO;

    	}catch(Exception ex)
    	{
    		 log.fatal("TrialBalanceNewFormatRptController.java",ex);
             // Wraps every failure with its cause, including any thrown by processQuery, so
             // callers only see ReportException.
             throw new ReportException("Error in building report parameters..." + ex, ex);

    	}//End of Catch Block    	
    }//End of buildParameters()
    
    /**
     * Returns the input unchanged unless Utilities.isNull reports it as null, in which case it
     * returns an empty string, so callers never get null.
     */
    public String getValue(String strData){

   		if (Utilities.isNull(strData)) strData = "";
   		return strData;
   	} //End of getValue()

}//End of TrialBalanceNewFormatRptController
