/*
 * Builds parameters for the cancelled cheques register report. The date range comes from the
 * request, and the to-date falls back to a currentDate request value when blank. Company, printing
 * user, dates and a header subreport path are always set. ACCOUNTCRITERIA is a SQL fragment that
 * narrows the report to one bank account when an account SK is given, and to the chosen site or to
 * accounts with no site when a site is given. Bank name and account number are added only in the
 * single-account case. Failures are logged as fatal and rethrown as ReportException.
 */
package com.htc.iia.efin.report.controller.cancelledchequesregister;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class CancelledChequesRptController implements Report
{
	private static Logger log = Logger.getInstance(CancelledChequesRptController.class);
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException 
	{
    	//***To generate report for Cancelled cheque Register***//
    	String reportName =null; 
		String userName = null;
    	String currentDate = null;
    	HashMap rptParam = null;
    	try
    	{	
    		 rptParam = new HashMap();
    		 currentDate = request.getParameter("currentDate");
    		
			String to_date=request.getParameter("txtToDate");
    		String fromDate = (request.getParameter("txtFromDate") != null?request.getParameter("txtFromDate"):"");
    		// A blank or absent to-date becomes currentDate, which is null if that request
    		// parameter is also missing.
    		String toDate = (to_date !=null && to_date.length() > 0)?to_date:currentDate;
    		
    		String accountNumber = (request.getParameter("txtAccountNumber") != null ? request.getParameter("txtAccountNumber") : "");
    		String bankAccountsk = (request.getParameter("hdnBankAccountSk") != null ? request.getParameter("hdnBankAccountSk") : "");
			String  bankName = (request.getParameter("txtBankName") != null ? request.getParameter("txtBankName") : "");
			String siteSK=request.getParameter("siteSK") == null ? "" : request.getParameter("siteSK");
			// A non-numeric site throws here and is reported through the catch below.
			if(siteSK.length() > 0)
				siteSK = String.valueOf(Long.parseLong(siteSK.trim()));
         	
         	// The user profile must be in the session; without it the next line throws and is
         	// caught below.
         	UserProfile userProfile = (UserProfile)(request.getSession()).getAttribute("userProfile");
         	String companyID = userProfile.getCompanyID() == null ? "" : userProfile.getCompanyID();
    		

         	reportName = (request.getParameter("reportName") != null ? request.getParameter("reportName") : "");    
         	userName= (userProfile.getUserName() != null ? userProfile.getUserName() : "");
         	// These log the raw request values before any are used.
         	log.info("fromDate=="+fromDate);
         	log.info("toDate=="+toDate);
         	log.info("accountNumber=="+accountNumber);
         	log.info("bankName=="+bankName);
         	log.info("reportName=="+reportName);
         	log.info("userName=="+userName);
    		
    		rptParam.put("COMPANYID",companyID);
			rptParam.put("PRINTED_BY",userName);    		
    		rptParam.put("FROMDATE",fromDate);
    		rptParam.put("TODATE",toDate);

    		
    		 // The header subreport path is resolved to a real file-system path.
    		 rptParam.put("HEADER_SUB_REPORT",ReportUtilities.
                   	    getRealPath(context, request, "/hrms/pension/employeeretirement/Header_Sub_Rpt"));

    		 String accountSK  = "";
    		  
    		// bankAccountsk was defaulted to "", so in practice the length test decides this
    		// branch.
    		if(bankAccountsk != null && bankAccountsk.length() > 0){//only for the bank account 			
    			// With account "55" and site "3", the criteria becomes "and
    			// bank_accounts.bank_account_sk =55 and (bank_accounts.site_sk is null or
    			// bank_accounts.site_sk =3 ) ".
    			accountSK = "and bank_accounts.bank_account_sk =" + Long.parseLong(bankAccountsk.trim());
    				if(siteSK.length() > 0)
    					 accountSK +=" and (bank_accounts.site_sk is null or bank_accounts.site_sk =" + siteSK + " ) ";
    			rptParam.put("ACCOUNTCRITERIA",accountSK);
    			
    			rptParam.put("bank_name",bankName);
    			rptParam.put("account_num",accountNumber);
    		}
    		//for all bank accounts
    		else {
      		// With neither an account nor a site, ACCOUNTCRITERIA stays an empty string and adds
      		// no filter.
      		if(siteSK.length() > 0)
   			 	accountSK +=" and (bank_accounts.site_sk is null or bank_accounts.site_sk =" + siteSK + " ) ";    				
    				
    		rptParam.put("ACCOUNTCRITERIA",accountSK);
    		}

			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/efin/cancelledchequesregister/cancelledcheques");
			reportVO.setRPTParam(rptParam);
			
        	return reportVO;
        }
        catch(Exception ex) 
        {
        	// The exception is logged before wrapping so the stack trace reaches the application
        	// log.
        	log.fatal("CancelledChequesRegisterRptController.java",ex);
        	throw new ReportException("Error in building report parameters..."+ex, ex);
        }
    }
}
