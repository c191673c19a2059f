/*
 * Reads the report filters from the HTTP request and turns each one that is given into an SQL
 * fragment starting with AND. It returns a ReportVO naming the cash payment voucher report file,
 * with those fragments and the sub-report paths as parameters. A missing from date falls back to
 * the finYear parameter. A missing to date falls back to hdnCurDate, or else to today's date in
 * dd/MM/yyyy form. Any exception is logged and rethrown as ReportException.
 */
package com.htc.iia.efin.report.controller.cashpaymentvoucher;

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
 * Builds the report name and report parameters for the cash payment voucher report.
*/

public class CashPaymentVoucherRptController implements Report
{
	
	/** 
	* <code>Logger</code>ReportController Log
	*/ 
	private static Logger            log = Logger.getInstance(CashPaymentVoucherRptController.class);

	
	/** 
	 * This Method will build a report name , part of the method it build report parameter for the passing to Report VO. 
	 * 
	 * @param  request a HttpServletRequest  contain individual request for a report Information.
	 * @param  context  an ServletContext contains methods that a servlet uses to communicate with the servlet container.
	 * @return an <code>ReportVO</code> which wrap the all the information. 
	 * @throws ReportException 
	 */
	 
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws  ReportException
	{
		
		try{
			
			
			String  dateCondition ="";
			String  departmentCondition ="";
			String  partySKCondition ="";
			String  voucherNumberCondition ="";
			String  strToDate ="";
		        SimpleDateFormat sdf1=new SimpleDateFormat("dd/MM/yyyy");
				//formated current date				
				String tempCurrentdate=sdf1.format(new Date());
				// A missing request parameter becomes an empty string, so the later checks test
				// for empty text rather than null.
				String fromDate=(request.getParameter("fromDate")==null ?"":request.getParameter("fromDate"));
				String finStartDate=((request.getParameter("finYear")!=null)?request.getParameter("finYear"):"");
			    String  toDate= (request.getParameter("toDate")==null ?"":request.getParameter("toDate"));
			    String  hdnCurrentDate= (request.getParameter("hdnCurDate")==null ?"":request.getParameter("hdnCurDate"));
			    String  departmentSK = (request.getParameter("organisationSK")==null ?"":request.getParameter("organisationSK"));
			    String  partySK = (request.getParameter("partySK")==null ?"":request.getParameter("partySK"));
			    String  voucherNumber = (request.getParameter("voucherNumber")==null ?"":request.getParameter("voucherNumber"));
			    String partyCode=(request.getParameter("partyID")==null?"":request.getParameter("partyID"));
				String siteSK = (request.getParameter("siteSK")==null ?"":request.getParameter("siteSK"));

				
				 if(fromDate.equals("")){
					 fromDate=finStartDate;
				    }
				 
				if(Utilities.isNull(hdnCurrentDate)){
					hdnCurrentDate=tempCurrentdate;
				}
				if(Utilities.isNull(toDate)){
					  // strToDate is set only in this branch and is used only by the dateCondition
					  // branch that runs when toDate is absent.
					  strToDate =hdnCurrentDate;
			}
				
				// request values are embedded as SQL literals, so single quotes are doubled
				if(!Utilities.isNull(toDate)){
					// Both bounds are parsed as dd/mm/yyyy, so request dates must use that form.
					// Rounding TRANSACTION_DATE through to_char and to_date drops its time of day,
					// so transactions on the end date are included.
					dateCondition="AND to_date(to_char(FIN_TRANSACTIONS.TRANSACTION_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date("+"'"+fromDate.replace("'", "''")+"'"+ ",'dd/mm/yyyy') and  to_date(" + "'"+toDate.replace("'", "''")+"'" +",'dd/mm/yyyy')";
				}
				
				else if(Utilities.isNull(toDate)){
					  dateCondition="AND to_date(to_char(FIN_TRANSACTIONS.TRANSACTION_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date("+"'"+fromDate.replace("'", "''")+"'"+ ",'dd/mm/yyyy') and  to_date(" + "'"+strToDate.replace("'", "''") +"'" +",'dd/mm/yyyy')";
				}
				
				// A blank or whitespace-only value adds no condition, and the filter's fragment
				// stays an empty string.
				if(departmentSK != null && departmentSK.trim().length() > 0)
				{
					departmentCondition = "AND FIN_TRANSACTIONS.ORGANIZATION_UNIT_SK = '"+departmentSK.replace("'", "''")+"'";
				}
				
				if(partySK != null && partySK.trim().length() > 0)
				{
					partySKCondition = "AND FIN_TRAN_ACCOUNTS.party_sk = '"+partySK.replace("'", "''")+"'";
				}
				
				if(voucherNumber != null && voucherNumber.trim().length() > 0)
				{
					voucherNumberCondition = "AND FIN_TRANSACTIONS.TRANSACTION_NUMBER = '"+voucherNumber.replace("'", "''")+"'";
				}
				if(siteSK.length()>0){
					// The site filter is appended to the voucher number fragment, so it reaches
					// the query through VOUCHER_NUMBER even when no voucher number was given. It
					// keeps rows whose site_sk is null as well as rows for the chosen site.
					voucherNumberCondition = voucherNumberCondition + " and (FIN_TRANSACTIONS.site_sk is null or FIN_TRANSACTIONS.site_sk ='"+siteSK.replace("'", "''")+"' ) ";
				}

				
				
			  // The keys are the parameter names the report receives, and an empty fragment means
			  // that filter is left out.
			  HashMap rptParam= new HashMap();
			  rptParam.put("DATE_CONDITION", dateCondition);
			  rptParam.put("DEPARTMENT_SK", departmentCondition);
			  rptParam.put("PARTY_SK", partySKCondition);
			  rptParam.put("VOUCHER_NUMBER", voucherNumberCondition);
			  // Sub-report locations are resolved through ReportUtilities.getRealPath from the
			  // servlet context and request.
			  rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request, "/headersubreport/Header_Sub_Rpt"));
			  rptParam.put("GeneratedOn", "Generated on");
			  // The printed-by value is fixed text and does not depend on the requesting user.
			  rptParam.put("PRINTED_BY", "Admin");
			  ReportVO reportVO = new ReportVO();
			  // The report file is named by its path without an extension.
			  reportVO.setFileName("/efin/cashpaymentvoucher/cashpaymentvoucher");
			  rptParam.put("CASH_PAYMENT_VOUCHER_SUBRPT",ReportUtilities.getRealPath(context, request, "/efin/cashpaymentvoucher/cashpaymentvoucher_subrpt"));
			  reportVO.setRPTParam(rptParam);
				 return reportVO;
				 
			
		}catch(Exception ex){
			// The original exception is kept as the cause, and its text is added to the message.
			log.fatal("CashPaymentVoucherRptController.java",ex);
			throw new ReportException("Error in building report parameters..." +ex, ex);
		}
	
	}
}
