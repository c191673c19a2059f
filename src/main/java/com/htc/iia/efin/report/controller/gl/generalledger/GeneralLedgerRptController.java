/*
 * Builds the parameter map and template name for the general ledger master report from the request
 * form and the logged-in user's company. With a month chosen, it looks up the period key, the
 * financial year and the previous year's last period, then builds SQL fragments that select that
 * month plus a brought-forward range from the start of the financial year. With no month, the
 * range runs across the financial year. In both paths a chosen sub-ledger triggers one more query,
 * and its first column becomes the closing balance. The lookups share one growing parameter map,
 * so later named queries see every key put before them, and any failure surfaces as a
 * ReportException wrapping the cause.
 */
package com.htc.iia.efin.report.controller.gl.generalledger;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.logic.ReportsLogic;
import com.htc.iia.report.vo.ReportVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Apart from two static fields it keeps no state, so every value for a report is built inside
 * buildParameters.
 */
public class GeneralLedgerRptController implements Report {
			private final static Locale     locale = new Locale("en", "US");
			/**
			 * Created once when the class initialises and shared by all requests, so it does not
			 * follow the current time.
			 */
			public static final Date systemDate       = new Date();
	    //~ Methods ========================================================================================================
		

	    public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
	        /*
	         * This method will fill the parameters and returns the reportVO
	         */
	        try{
	        	
	        	   String          strAccGroupCondn   = "";
	        	   String          strAccGroupDesc    = "";
	        	   
	        	   String 		   accGroupCode       = "";
	        	   String          accGroupDesc       = "";
	        	   Double  accountDescription=new Double(-1);
	        	   ArrayList balanceList = new ArrayList();
	        	   HashMap rptParam=new HashMap();
	        	   HashMap rptParam1=new HashMap();
	        	   String periodSK1="";
	        	   int startMonth=0,startYear=0;
	        	   String strLastPeriodSK="";
	        	   ArrayList lastPeriodSK=new ArrayList();
	        	   StringBuffer tranMonth=new StringBuffer();
	        	   String  type="";
	        	   EFINProfile efinProfile = (EFINProfile)request.getSession().getAttribute("efinProfile");
	        	   String strAccountHeadCond="";
	        	   String strAccountCodeCond="";
	        	   String strSubLedgerCodeCond="";
	        	   // The session must hold a userProfile; without it getCompanyID throws and the
	        	   // request fails as a ReportException. A null company ID becomes an empty
	        	   // string.
	        	   UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
	        	   String companyID=userProfile.getCompanyID()==null?"":userProfile.getCompanyID();
	        	   // Every form field defaults to an empty string, so the length checks below
	        	   // stand in for null checks.
	        	   String accountCode=(request.getParameter("hdnAccountCodeSK")!=null?request.getParameter("hdnAccountCodeSK"):"");//account Code Codition
	        	   String subLedgerCode=(request.getParameter("hdnSLAccountCodeSK")!=null?request.getParameter("hdnSLAccountCodeSK"):"");//subledger Condiotion
	        	   String accountHead=(request.getParameter("hdnAccountHeadSK")!=null?request.getParameter("hdnAccountHeadSK"):"");// account Head condition
	        	   String strCmbmonth=(request.getParameter("cmbMonth")!=null?request.getParameter("cmbMonth"):"");//for month
	        	   String accountType=(request.getParameter("hdnAccountType")!=null?request.getParameter("hdnAccountType"):"");// for account type
	        	   String cmbAccGroup=(request.getParameter("cmbAccGroup")!=null?request.getParameter("cmbAccGroup"):"");//for account group
	        	   String year=(request.getParameter("hdnCmbYear")!=null?request.getParameter("hdnCmbYear"):"");//for year
	        	   String subReportPath= ReportUtilities.getRealPath(context, request, "/efin/gl/generalledger/generalledgersubrpt");
	        	   ReportVO reportVO = new ReportVO();
	        	   // The group combo carries code and description joined by #, so A#Assets gives
	        	   // code A and description Assets; without a # the description stays empty.
	        	   if(cmbAccGroup.length() > 0) {
		   	        	 	   String accountGroup   = cmbAccGroup;
		   	        	 	   String[] cmbAccountGroup = accountGroup.split("#");
		   	        	 	   accGroupCode = cmbAccountGroup[0];
		   	        	 	   accGroupDesc = cmbAccountGroup.length > 1 ? cmbAccountGroup[1] : "";
		   	        	 	   
		   	        	 	 }
	        	   StringBuffer valuableDate=new StringBuffer();
	        	   StringBuffer valuableYear=new StringBuffer();
	        	   String [] strMonth=null;
	        	   String periodSK="";
	        	   
	        	   // strCmbmonth is never null after the defaulting above, so this test and the
	        	   // one on the else branch cover every value, and exactly one branch always fills
	        	   // the ReportVO.
	        	   if((!strCmbmonth.equals("")&&!strCmbmonth.equals(" ")&&strCmbmonth!=null)){
	        		   // The month field is split on /. Its first part is the month number and its
	        		   // second part goes on as mm, so a value without a / makes strMonth[1] fail.
	        		   strMonth=strCmbmonth.split("/");//for particular month
	        		   String selectedDate="01/"+strMonth[0]+"/"+year;
	        		   // A blank period key falls back to 0. The lookup runs twice, and the stored
	        		   // value is the second result untrimmed.
	        		   periodSK=ReportsLogic.getPeriodSK(companyID,"Y",selectedDate).trim().length()>0?ReportsLogic.getPeriodSK(companyID,"Y",selectedDate):"0";
	        		   String [] arrAccType1={"Assets","Charges"};
		        	   String [] arrAccType2={"Receipts","Liabilities"};
		        	   // Maps the account type case-insensitively: Assets or Charges give 1,
		        	   // Receipts or Liabilities give 2, and any other value leaves type empty.
		        	   for(int i=0;i<2;i++){
		        		   if(arrAccType1[i].equalsIgnoreCase(accountType)){
			        		   type="1";
			        	   }
			        	   else if(arrAccType2[i].equalsIgnoreCase(accountType)){
			        		   type="2";
			        	   }      	  
		        	   }
		        	   
		        	   // Each filter becomes an SQL fragment only when its key was given, with
		        	   // single quotes doubled. An empty key leaves the fragment empty, so no
		        	   // condition is passed for it.
		        	   if(accountCode.length()>0)
		        		   strAccountCodeCond="and glAccount.gl_account_sk ='"+accountCode.replace("'","''")+"'";
		        	   if(subLedgerCode.length()>0)
		        		   strSubLedgerCodeCond="and subledger.sub_ledger_sk ='"+subLedgerCode.replace("'","''")+"'";
		        	   if(accGroupCode.length()>0)
	   	        	 		strAccGroupCondn="and gl_types.code = '"+accGroupCode.replace("'","''") +"'" ;
	   	        	   if(accGroupDesc.length()>0)
	   	        	 		strAccGroupDesc=accGroupDesc;
	        		   int intMonth=Integer.parseInt(strMonth[0]);
	        		   String startDate="";
	        		   
	        		  // periodSK purpose
                      rptParam1.put("Month",strMonth[0]);
                      rptParam1.put("mm",strMonth[1]);
                      rptParam1.put("periodSK",periodSK);
                     //Opening balance for the particular month
                       ArrayList GlOpeningBalanceColl = QueryManager.executeQuery("RPTGeneralLedgerOpeningBalanceSQL",rptParam1);
   	        	       ArrayList openingBal = (ArrayList)GlOpeningBalanceColl.get(0);
   	        	       String openBal=(String)openingBal.get(0);
   	        	       
   	        	     // Financial year
   	        	      rptParam1.put("companyID",companyID);
   	        	       ArrayList GLFinYear = QueryManager.executeQuery("RptGeneralLedgerFinancialYear",rptParam1);
   					   ArrayList finYear = new ArrayList();
   					    ArrayList AccountingHead  = new ArrayList();
   	        	       String[] finDatas=new String[4];
   	        	       String lastFinYear="";
   	        	       // The first row fills finDatas by position. Index 0 is sent as
   	        	       // periodTypeSK, index 1 must be a numeric year, and indexes 2 and 3 are
   	        	       // read as dd/MM/yyyy dates. A row with more than four columns overflows the
   	        	       // array, and year N gives lastFinYear N-1.
   	        	       if(!GLFinYear.isEmpty())
   	        	       {
   	        	          finYear = (ArrayList)GLFinYear.get(0);
       					   for(int i=0;i<finYear.size();i++)
   	        	          {
      	        	           finDatas[i]=(String)finYear.get(i);
   	        	          }
   	        	          lastFinYear=Integer.toString(Integer.parseInt(finDatas[1])-1);
   	        	       }
   	        	        else
   	        	       {
   	        	        	// With no financial-year row, placeholder values keep the later
   	        	        	// parsing and SQL working: period type -1, year 1000, and both bounds
   	        	        	// set to 01/01/1000.
   	        	        	finDatas[0]="-1";
   	        	        	lastFinYear="1000";
   	        	        	finDatas[2]="01/01/1000";
   	        	        	finDatas[3]="01/01/1000";
   	        	       }
   	        	      
   	        	       // Last Period Selection
   	        	       rptParam1.put("periodTypeSK", finDatas[0]);
   	        	       rptParam1.put("financialYear", lastFinYear);
   	        	       
   	        	       // Looks up the last period of the previous financial year; with no row, -1
   	        	       // is used as the key.
   	        	       ArrayList GLLastPeriodSK1=QueryManager.executeQuery("RptGeneralLedgerLastPeriodSK",rptParam1);
   	        	       
   	        	       // Starting month and year of the financial year
   	        	      String[] strDayMonthYear= finDatas[2].split("/");
   	        	      startMonth = Integer.parseInt(strDayMonthYear[1]);
   	   	        	  startYear= Integer.parseInt(strDayMonthYear[2]);
   	        	       
   	        	       if(!GLLastPeriodSK1.isEmpty()){
   	        	    	  lastPeriodSK=(ArrayList)GLLastPeriodSK1.get(0);
   	   	        	      strLastPeriodSK=(String)lastPeriodSK.get(0);
   	   	        	   }else{
   	   	        		  strLastPeriodSK="-1";
   	   	        	  }
   	        	     String startDate1="",endDate1="";
   	        	    Timestamp    tempTimestamp = null;
   	        	    // The financial-year start is reordered from day/month/year to month/day/year
   	        	    // for Utilities.getTimestampFromDate. It is then turned back into a string and
   	        	    // wrapped in quotes, so it drops straight into to_date in the SQL below.
   	        	    String[] dateArray               = finDatas[2].split("/");
   	        	    tempTimestamp        = Utilities.getTimestampFromDate(dateArray[1]+"/"+dateArray[0]+"/"+ dateArray[2]);
  	        	    startDate1    = "'" + Utilities.getDateFromTimestamp(tempTimestamp) + "'";
  	        	    
  	        	    // The end bound is the first day of the selected month, built directly in
  	        	    // month/day/year order.
  	        	    tempTimestamp        = Utilities.getTimestampFromDate(strMonth[0]+"/"+ "01"+"/"+ year);
  	        	    endDate1    = "'" + Utilities.getDateFromTimestamp(tempTimestamp) + "'";
  	        	 
  	        	   valuableYear=valuableYear.append(strMonth[0]+"/"+year);
 	        	   // Selects the chosen month's transactions by comparing to_char(..., 'MM/YYYY')
 	        	   // with month/year, so month 04 and year N match 04/N. A one-digit month such as
 	        	   // 4 would not match the two-digit MM output.
 	        	   tranMonth=tranMonth.append("and to_char(transactions.transaction_date,'MM/YYYY')='"+valuableYear.toString().replace("'","''")+"'");
 	        	   // Covers transactions from the financial-year start up to, but not including,
 	        	   // the first day of the selected month, which is the range before the month
 	        	   // being reported.
 	        	   valuableDate=valuableDate.append("and transaction.transaction_date >= to_date("+startDate1+",'dd/MM/yyyy') and transaction.transaction_date < to_date("+endDate1+",'dd/MM/yyyy')") ;
 	        	   
 	        	   
 	        	  HashMap rptParam2=new HashMap();
 	 	        	 	   
 	        	   // The closing balance is queried only when a sub-ledger was chosen; otherwise,
 	        	   // or when the query returns no rows, closingbalance stays -1.
 	        	   if(strSubLedgerCodeCond!=null && strSubLedgerCodeCond.trim().length()>0 ){
 	        		   
 	        	   rptParam2.put("periodSK",periodSK);
 	        	   // This map gets the StringBuffer itself and the raw account key, not the quoted
 	        	   // fragment built for the report parameters.
 	        	   rptParam2.put("tranmonth",tranMonth);
 	        	   rptParam2.put("glaccountsk",accountCode);
 	        	   rptParam2.put("companyID",companyID);
 	        //To find the Closing Balance in sub_ledger Granularity    
 	        	   ArrayList  closingBalanceList=QueryManager.executeQuery("RptGeneralLedgerClosingBalanceSQL",rptParam2);
 	        	   if(closingBalanceList.size() > 0)
 	        	   {
 	        		   // For a one-row result the closing balance is that row's first column
 	        		   // parsed as a Double; a non-numeric value throws and the call fails.
 	        		   for(int i=0;i<closingBalanceList.size();i++){
 	        		   balanceList=(ArrayList)closingBalanceList.get(i); 	      
 					  for(i=0;i<balanceList.size();i++){
 						   accountDescription = new Double(balanceList.get(0).toString());
 					  }
 	        		   }
 	        	   }
 	        	   }
 	        	   
	        	  
					  // Hash Map to set parameters for dynamic query  
	        	     rptParam.put("glaccountsk",strAccountCodeCond);
	        	     // The SQL fragments are passed as plain strings next to the period keys, the
	        	     // month parts, the type flag and the sub-report path.
	        	     rptParam.put("subledgersk",strSubLedgerCodeCond);
	        	     rptParam.put("tranmonth",tranMonth.toString());
	        	     rptParam.put("periodSK",periodSK);
	        	     rptParam.put("lastPeriodSK",strLastPeriodSK);
	        	     rptParam.put("date",valuableDate.toString());
	        	     rptParam.put("month",strMonth[0]);
	        	     rptParam.put("mm",strMonth[1]);
	        	     rptParam.put("finyear",year);	       
				     rptParam.put("type",type);
				     rptParam.put("GENERALLEDGER_SUBREPORT",subReportPath);
				     rptParam.put("AccountGroupCondn",strAccGroupCondn);
		   	      	 rptParam.put("AccountGroupDesc",strAccGroupDesc);
	        	     // closingbalance is a Double, either -1 or the value read above.
	        	     rptParam.put("closingbalance",accountDescription);
	        	     reportVO.setFileName("/efin/gl/generalledger/generalledgermasterrpt");
	        	   reportVO.setRPTParam(rptParam);
	        	   }
	        	   // No month selected: data from the start of the financial year up to today or its end date, whichever is earlier
	        	   else if((strCmbmonth.equals("")||strCmbmonth.equals(" ")||strCmbmonth==null)){
	        		    // Without a month, the period key comes from the first row of a lookup by
	        		    // year alone, and an empty result makes get(0) throw.
	        		    rptParam1.put("Year",year);
	        		    ArrayList withoutMonth=QueryManager.executeQuery("RPTCLPeriodSKSQL",rptParam1);
	        		     ArrayList periodSKWithoutMonth=(ArrayList)withoutMonth.get(0);
	        		     periodSK1=(String)periodSKWithoutMonth.get(0);	     		   
		        		     String [] arrAccType1={"Assets","Charges"};
				        	   String [] arrAccType2={"Receipts","Liabilities"};
				        	   for(int i=0;i<2;i++){
				        		   if(arrAccType1[i].equalsIgnoreCase(accountType)){
					        		   type="1";
					        	   }
					        	   else if(arrAccType2[i].equalsIgnoreCase(accountType)){
					        		   type="2";
					        	   }      	  
				        	   }
				        	
				        	   if(accountCode.length()>0)
				        		   strAccountCodeCond="and glAccount.gl_account_sk ='"+accountCode.replace("'","''")+"'";
				        	   if(accGroupCode.length()>0)
				        		   strAccGroupCondn="and gl_types.code = '"+accGroupCode.replace("'","''") +"'" ;
		   	        	   if(accGroupDesc.length()>0)
		   	        	 		strAccGroupDesc=accGroupDesc;
				        	   if(subLedgerCode.length()>0)
				        		   strSubLedgerCodeCond="and subledger.sub_ledger_sk ='"+subLedgerCode.replace("'","''")+"'";
				        	
		        		     // The period key and company are added to the shared map, which still
		        		     // carries Year, before the opening-balance and financial-year lookups
		        		     // reuse it.
		        		     rptParam1.put("periodSK",periodSK1);
		        	    	 rptParam1.put("companyID",companyID);
		        	    	 //Opening Balance
		        	    	 ArrayList GlOpeningBalanceColl = QueryManager.executeQuery("RPTGeneralLedgerOpeningBalanceSQL",rptParam1);
		    	        	       ArrayList openingBal = (ArrayList)GlOpeningBalanceColl.get(0);
		    	        	       String openBal=(String)openingBal.get(0);
				        	       
				        	    // Financial year
				        	      ArrayList GLFinYear = QueryManager.executeQuery("RptGeneralLedgerFinancialYear",rptParam1);
				        	     ArrayList finYear = new ArrayList();
				        	       String[] finDatas=new String[4];
				        	       String lastFinYear="";
				        	       String startDate="";
				        	       StringBuffer date=new StringBuffer();
				        	       // Same financial-year handling as the month branch: finDatas is
				        	       // filled by position, year N gives lastFinYear N-1, and
				        	       // placeholders are used when there is no row.
				        	       if(!GLFinYear.isEmpty())
				        	       {
				        	          finYear = (ArrayList)GLFinYear.get(0);
				 					   for(int i=0;i<finYear.size();i++)
				        	          {
				     	        	       finDatas[i]=(String)finYear.get(i);
				        	          }
				        	          lastFinYear=Integer.toString(Integer.parseInt(finDatas[1])-1);
				        	       }
				        	        else
				        	       {
				        	        	finDatas[0]="-1";
				        	        	lastFinYear="1000";
				        	        	finDatas[2]="01/01/1000";
				        	        	finDatas[3]="01/01/1000";
				        	       }
				        	      
				        	       // Last Period Selection
				        	       rptParam1.put("periodTypeSK", finDatas[0]);
				        	       rptParam1.put("financialYear", lastFinYear);
				        	       
				        	       ArrayList GLLastPeriodSK1=QueryManager.executeQuery("RptGeneralLedgerLastPeriodSK",rptParam1);
				        	       
				        	       // Starting month and year of the financial year
				        	      String[] strDayMonthYear= finDatas[2].split("/");
				        	      startMonth = Integer.parseInt(strDayMonthYear[1]);
				   	        	  startYear= Integer.parseInt(strDayMonthYear[2]);
				        	       
				        	       // Unlike the month branch, an empty result leaves lastPeriodSK
				        	       // as an empty string rather than -1.
				        	       if(!GLLastPeriodSK1.isEmpty()){
				        	    	  lastPeriodSK=(ArrayList)GLLastPeriodSK1.get(0);
				   	        	      strLastPeriodSK=(String) lastPeriodSK.get(0);
				   	        	   }
				        	       
				        	   // The date filter takes transactions before the financial-year
				        	   // start, inserted as stored in finDatas[2]; the tranmonth filter
				        	   // below runs from that start onward.
				        	   date.append("and transaction.transaction_date < to_date('"+finDatas[2]+"','dd/MM/yyyy')");
				        	   tranMonth.append("and transactions.transaction_date >= to_date('"+finDatas[2]+"','dd/MM/yyyy') and "
				        			   +" transactions.transaction_date <= "
				        			   +" CASE WHEN to_date(to_char(current_date,'dd/MM/yyyy'),'dd/MM/yyyy') <= to_date('"+finDatas[3]+"','dd/MM/yyyy') "
				        			   +" THEN to_date(to_char(CURRENT_DATE,'dd/MM/yyyy'),'dd/MM/yyyy') ELSE "
				        			   +" to_date('"+finDatas[3]+"','dd/MM/yyyy') END ");
		        	    	  
		        	    	  HashMap rptParam2=new HashMap();
		        	    	  
		        	    	   rptParam2.put("periodSK",periodSK1);
		        	    	   rptParam2.put("tranmonth",tranMonth);
		        	    	   rptParam2.put("glaccountsk",accountCode);
		        	    	   rptParam2.put("companyID",companyID);
		        	    	   
              // The sub-ledger closing balance here uses the query RptGeneralLedgerClosingBalSQL,
              // with the same four parameters as the month branch.
              if(strSubLedgerCodeCond!=null && strSubLedgerCodeCond.trim().length()>0 ){
	        	    	   ArrayList  closingBalanceList = QueryManager.executeQuery("RptGeneralLedgerClosingBalSQL",rptParam2);
	        	    	   if(closingBalanceList.size() > 0)
		        	       {
	        	    		   for(int i=0;i<closingBalanceList.size();i++){
	        	    		   balanceList=(ArrayList)closingBalanceList.get(i);  
	    					  for(i=0;i<balanceList.size();i++){
	    						   accountDescription = new Double(balanceList.get(0).toString());
	    			        	  }	  
	    					  }
	        	    	   }
              }

	    	   rptParam.put("glaccountsk",strAccountCodeCond);
      	     rptParam.put("subledgersk",strSubLedgerCodeCond);
      	     rptParam.put("tranmonth",tranMonth.toString());
      	     rptParam.put("periodSK",periodSK1);
      	     rptParam.put("lastPeriodSK",strLastPeriodSK);
      	     rptParam.put("date",date.toString());
      	     // No month was chosen, so month and mm go in as empty strings.
      	     rptParam.put("month","");
      	     rptParam.put("mm","");
      	     rptParam.put("finyear",year);	       
		     rptParam.put("type",type);
		     rptParam.put("GENERALLEDGER_SUBREPORT",subReportPath);
		     rptParam.put("AccountGroupCondn",strAccGroupCondn);
   	      	 rptParam.put("AccountGroupDesc",strAccGroupDesc);
      	     rptParam.put("closingbalance",accountDescription);
      	     reportVO.setFileName("/efin/gl/generalledger/generalledgermasterrpt");
      	    reportVO.setRPTParam(rptParam);
	        }
	        // reportVO always has its file name and parameters set at this point, because one of
	        // the two branches above always runs.
	        return reportVO;
	        }catch(Exception ex){throw new ReportException("Error in building report parameters..."+ex, ex);}
	    }
	    
}
