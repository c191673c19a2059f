package com.htc.iia.efin.report.controller.bankreconciliation;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Report Controller class used for setting the parameters to supporting sub reports or multi reports.
 */
public class BankReconciliationRptController implements Report {

	private static Logger log = Logger.getInstance(BankReconciliationRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try{
			
			HashMap rptParam = new HashMap();
			
			//parameters we expect to receive from the form
			String currentDate = request.getParameter("currentDate");
			String to_date = request.getParameter("txtToDate");
			
			String fromDate = (request.getParameter("txtFromDate")!=null) ? request.getParameter("txtFromDate") : "";
			// A missing or empty txtToDate falls back to currentDate. That value can itself be
			// null when the form omits it.
			String toDate = (to_date!=null && to_date.length()>0) ? to_date : currentDate;
			
			String bankAccountSk = (request.getParameter("hdnBankAccountSk")!=null) ? request.getParameter("hdnBankAccountSk") : "";
			String accountNo = (request.getParameter("txtAccountNo")!=null) ? request.getParameter("txtAccountNo") : "";
			String bankName = (request.getParameter("txtBankName")!=null) ? request.getParameter("txtBankName") : "";
			String siteSK = (request.getParameter("siteSK")==null)?"":request.getParameter("siteSK");
			String fieldstation = (request.getParameter("fieldstation")==null)?"":request.getParameter("fieldstation");
			String bankAccountSK = "";
			String tranBankAccountSK = "";
			String statementBankAccountSK = "";
			String instrumentSK = "";
			String strSiteSK = "";
			
			//parameters from the controller itself
			//Populate the user profile object
		  UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
	    
		  //Get the profile information from the userProfile object
      String companyID = (userProfile.getCompanyID()==null)?"":userProfile.getCompanyID();
	    
			String reportName = (request.getParameter("reportName")!=null)?request.getParameter("reportName"):"";
			String userName = (userProfile.getUserName()!=null)?userProfile.getUserName():"";
			
			if(fieldstation!=null && fieldstation.length()>0){
				// the field station key goes straight into the report SQL, so only numbers are accepted
				if(!fieldstation.matches("-?\\d+")){
					throw new IllegalArgumentException("Invalid fieldstation");
				}
				// Bank accounts with no site stay in the report next to those of the chosen field
				// station.
				strSiteSK=" and (bank_accounts.site_sk is null or bank_accounts.site_sk="+fieldstation+" )";
			}
			//main report parameters
			rptParam.put("companyID", companyID);
			rptParam.put("PRINTED_BY", userName);
			rptParam.put("fromDate", fromDate);
			rptParam.put("toDate", toDate);
			rptParam.put("account_number", accountNo);
			rptParam.put("bank_name", bankName);
			rptParam.put("site", strSiteSK);
			rptParam.put("REPORT_TITLE", "Bank Reconciliation");
			// The header and the four sub-reports are passed as resolved paths under fixed keys.
			// Renaming a key here means the report can no longer find its sub-report.
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			rptParam.put("UNCASHEDCHEQUES_PATH",ReportUtilities.getRealPath(context, request, "/efin/bankreconciliation/uncashedcheques"));
			rptParam.put("AMOUNTREMITTED_PATH",ReportUtilities.getRealPath(context, request, "/efin/bankreconciliation/amountremitted"));
			rptParam.put("BANKDEBIT_PATH",ReportUtilities.getRealPath(context, request, "/efin/bankreconciliation/bankdebit"));
			rptParam.put("CREDITEDAMOUNT_PATH",ReportUtilities.getRealPath(context, request, "/efin/bankreconciliation/creditedamount"));
			

			
			/* Based on the selected Bank Name specified the Bank Account SK criteria to the 
			 * SQL(Standard SQL,Ref SQL)of the report,sub,subsub reports 
			 * */
			
			if(bankAccountSk!=null && bankAccountSk.length()>0){
				// quotes are doubled so the value stays inside its SQL literal
				String quotedBankAccountSk = bankAccountSk.replace("'", "''");

				// The same account key filters three different aliases, one per SQL that the main
				// report and its sub-reports run.
				bankAccountSK="and bank_accounts.bank_account_sk = '"+quotedBankAccountSk+"'";

				tranBankAccountSK="and tran_accounts.bank_account_sk = '"+quotedBankAccountSk+"'";
				
				statementBankAccountSK="and bank_statement.bank_account_sk = '"+quotedBankAccountSk+"'";
				
				// Statement lines are compared against transactions only when a single account is
				// selected.
				instrumentSK="and bank_statement.instrument_nbr != transactions.instrument_number";


				// With no account chosen, these four keys are left out of the map entirely rather
				// than set to empty strings.
				rptParam.put("BANKACCOUNTCRITERIA", bankAccountSK);
				rptParam.put("TRANACCOUNTCRITERIA", tranBankAccountSK);
				rptParam.put("STATEMENTACCOUNTCRITERIA", statementBankAccountSK);
				rptParam.put("INSTRUMENTCRITERIA", instrumentSK);
				
			}
			
			//Specify the Report File Name
			
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/efin/bankreconciliation/bankreconcile");
			
			reportVO.setRPTParam(rptParam);
			return reportVO;	
			
		}catch(Exception ex){
			//re-throw
			 log.fatal("BankReconciliationRptController.java", ex);       
	        throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
	
}//eof Class
