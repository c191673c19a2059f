/*
 * Builds the parameter map for the budget transfer report from request fields and the session's
 * user profile. Absent request fields default to empty strings. The budget code and month/year
 * choices become SQL fragments, with single quotes doubled, that the report template appends to
 * its query. The company ID and a first-of-month date go to ReportsLogic.getPeriodSK to look up
 * the budget period key. The map is wrapped in a ReportVO naming the budget transfer report, and
 * any failure is rethrown as a ReportException.
 */
package com.htc.iia.efin.report.controller.budget.budgettransfer;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.logic.ReportsLogic;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class BudgetTransferRptController implements Report
{
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException 
    {
        
    	
    	try
    	{	
    		 String accountHeadSK="";
    		 String budgetCodeFrom="";
    		 String budgetCodeTo="";
    		 String budgetCodeForTo="";
    		 String budgetCodeForFrom="";
    		 String accountType="";
    		 String txtAccountHead="";
    		 String accountHead="";
    		 String selectedyear="";
    		 String selectedmonth="";
    		 String year="";
    		 String accountTypeCode="";
 
    		 // A missing userProfile session attribute makes the next line throw, which the catch
    		 // below turns into a ReportException.
    		 UserProfile userProfile = (UserProfile)(request.getSession()).getAttribute("userProfile");
    		 
         	 String companyID = userProfile.getCompanyID() == null ? "" : userProfile.getCompanyID();
         	 accountTypeCode=(request.getParameter("accountTypeCode") != null ? request.getParameter("accountTypeCode") : "");
    		 accountHeadSK=(request.getParameter("hdnAccountHeadSK") != null ? request.getParameter("hdnAccountHeadSK") : "");
    		 budgetCodeFrom=(request.getParameter("hdnBudgetCodeFrom") != null ? request.getParameter("hdnBudgetCodeFrom") : "");
    		 budgetCodeTo=(request.getParameter("hdnBudgetCodeTo") != null ? request.getParameter("hdnBudgetCodeTo") : "");
    		 accountType=(request.getParameter("accountType") != null ? request.getParameter("accountType") : "");
    		 txtAccountHead=(request.getParameter("txtAccoutHead") != null ? request.getParameter("txtAccoutHead") : "");
    		 selectedyear=(request.getParameter("selectedyear") != null ? request.getParameter("selectedyear") : "");
    		 selectedmonth=(request.getParameter("selectedmonth") != null ? request.getParameter("selectedmonth") : "");
    		 String cmbMonth =(request.getParameter("cmbMonth") != null ? request.getParameter("cmbMonth") : "");
    		 
    		 String serialNo=ReportUtilities.getPropertyValue(request,"Label.Reports.Heading.SlNO");
    		 
    		 // The length test is what decides here; an absent or empty account head SK is sent to
    		 // the report as "0".
    		 if(accountHeadSK !="" && accountHeadSK.length() >0)
    		 accountHead=accountHeadSK;
    		 else
    		 accountHead="0";
    		 
    		 // Each code filter is added only when a code was chosen; for example, code AB'1 gives
    		 // " and glAccFrom.code = 'AB''1'".
    		 if(budgetCodeFrom.length() >0)
    		 budgetCodeForFrom=" and glAccFrom.code = '"+budgetCodeFrom.replace("'", "''")+"'";
    		 
    		 if(budgetCodeTo.length() >0)
    		 budgetCodeForTo=" and glAccTo.code = '"+budgetCodeTo.replace("'", "''")+"'";
    		     	
    		 // The filter uses cmbMonth, not selectedmonth, and is built only when a year was
    		 // chosen; month 04 gives a value of the form '04/yyyy' compared against
    		 // to_char(transferred_date,'mm/yyyy').
    		 if(selectedyear.length() >0)
    			 year=" and to_char(budgetTransfer.transferred_date,'mm/yyyy') = '"+cmbMonth.replace("'", "''")+"/"+selectedyear.replace("'", "''")+"'";
    	                                        		     
         	 // Always builds a dd/mm/yyyy string with day 01, even when month or year is empty, in
         	 // which case the string has empty segments.
         	 String selectedDate="01/"+cmbMonth+"/"+selectedyear;
         	 
         	 // The period key is looked up per company under the "BUDGET" period type.
         	 String periodSk = ReportsLogic.getPeriodSK(companyID,"BUDGET",selectedDate);
         	
    		 HashMap rptParam=new HashMap();		 
    			    		
	    	 // These keys are the parameter names the report template reads; glAccountCodeFrom,
	    	 // glAccountCodeTo and year hold empty strings when their filters are not used.
	    	 rptParam.put("gl_type_SK", accountHead);
		     rptParam.put("periodSK", periodSk);
    		 rptParam.put("glAccountCodeFrom", budgetCodeForFrom);
    		 rptParam.put("glAccountCodeTo", budgetCodeForTo);
    		 rptParam.put("accountType", accountType);
    		 rptParam.put("accType", accountTypeCode);
    		 rptParam.put("txtAccountHead", txtAccountHead);
    		 rptParam.put("selectedYear", selectedyear);
    		 rptParam.put("selectedMonth", selectedmonth);
    		 // SLNO carries the serial-number heading label read from the request's property
    		 // resources.
    		 rptParam.put("SLNO",serialNo);
    		 rptParam.put("year", year);

    		 rptParam.put("HEADER_SUB_REPORT",ReportUtilities.
                     	    getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
    		
    		ReportVO reportVO = new ReportVO();
    		
    		// The report file is given as a path without an extension.
    		reportVO.setFileName("/efin/budget/budgettransfer/budgettransfer");
    		
    		
    		reportVO.setRPTParam(rptParam);	    
            
            
            return reportVO;
          }
          catch(Exception ex)
          {
        	  throw new ReportException("Error in building report parameters..."+ex, ex);
          }   

    }
}
