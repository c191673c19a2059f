/*
 * Builds the parameter map for the receipt voucher report from the request and returns it with the
 * report file path. The screen type decides the voucher type and title, while department, site and
 * transaction keys become SQL fragments only when supplied. Numeric keys are reparsed through
 * toNumber and text literals have their quotes doubled by escapeQuotes. The month and year give
 * both a quoted MONTH_YEAR literal and a period key from ReportsLogic. Errors are logged and
 * rethrown as a ReportException.
 */
package com.htc.iia.efin.report.controller.ar.receiptvoucher;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.logic.ReportsLogic;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ReceiptVoucherRPTController implements Report {
	private static Logger log = Logger.getInstance(ReceiptVoucherRPTController.class);

	 /** Method buildParameters */ 
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext servletContext) throws ReportException {
		
		try {
			EFINProfile eprofile =  new EFINProfile();	
			String reportType = (request.getParameter("hdnScreenType")==null)?"":request.getParameter("hdnScreenType");
			String hdnDeptSK = (request.getParameter("hdnDeptNo")==null)?"":request.getParameter("hdnDeptNo");
			String hdnTransactionSK = (request.getParameter("hdnVoucherNo")==null)?"":request.getParameter("hdnVoucherNo");
			String month = (request.getParameter("cmbMonth")==null)?"":request.getParameter("cmbMonth");
			String year = (request.getParameter("cmbYear")==null)?"":request.getParameter("cmbYear");
			String companyID = (request.getParameter("companyID")==null)?"":request.getParameter("companyID");
			
			log.info("companyID=="+companyID);
			String strDeptSK ="";
			String strTransactionSK ="";
			String ApArType="";
			// Sent as a quoted literal, so month "MM" and year "YYYY" give 'MM/YYYY'.
			String strMonthYear = "'"+escapeQuotes(month+"/"+year)+"'";
			String strYear = "'"+escapeQuotes(year)+"'";
			
			String reportTitle ="";
			// partySk stays empty and is passed as is.
			String partySk ="";       
			// Voucher subreport path is resolved through ReportUtilities and passed as
			// VOUCHERS_SUB_REPORT.
			String subReportPath = ReportUtilities.getRealPath(servletContext, request, "/efin/ar/receiptvoucher/receiptvouchersubrpt");
			String deptCode = (request.getParameter("deptCode")==null)?"":request.getParameter("deptCode");
			String transactionNumber =(request.getParameter("transactionNumber")==null)?"":request.getParameter("transactionNumber");
			String siteSK =(request.getParameter("siteSK"))==null?"":request.getParameter("siteSK");
			String selectedDate = "01"+"/"+month+"/"+year;
			 // A blank period key from ReportsLogic falls back to "0".
			 String periodSk = ReportsLogic.getPeriodSK(companyID,"Y",selectedDate).trim().length()>0?ReportsLogic.getPeriodSK(companyID,"Y",selectedDate):"0";
				
			// Only "R", in any case, sets the type and title; any other screen type leaves both
			// empty.
			if(reportType.equalsIgnoreCase("R")){
				ApArType="'R'";
				reportTitle ="Receipt Voucher";
				 
			
			}
			// The department filter uses orgs_sk on organizationStructures.
			if(hdnDeptSK.length()>0){
				strDeptSK =" and organizationStructures.orgs_sk ="+toNumber(hdnDeptSK);
			}
			// The site filter is appended to the department fragment and so travels in
			// DepartmentCode; transactions with no site still match.
			if(siteSK.length()>0){
				strDeptSK = strDeptSK+" and (transactions.site_sk is null or transactions.site_sk ="+toNumber(siteSK)+" ) ";
			}
			// Restricts the report to one voucher when a transaction key is given.
			if(hdnTransactionSK.length()>0){
				strTransactionSK =" and transactions.transaction_sk="+toNumber(hdnTransactionSK);
			}
			
			HashMap rptParam = new HashMap();
			rptParam.put("ApArType",ApArType);
			rptParam.put("DepartmentCode",strDeptSK);
			rptParam.put("TRANASACTION_NUMBER",strTransactionSK);
			rptParam.put("MONTH_YEAR",strMonthYear);
			rptParam.put("REPORT_TITLE",reportTitle);
			rptParam.put("VOUCHERS_SUB_REPORT",subReportPath);
			rptParam.put("deptCode",deptCode);
			rptParam.put("transactionNumber",transactionNumber);
			rptParam.put("partySk",partySk);
			rptParam.put("PeriodSK",periodSk);
			// The header subreport path is resolved the same way as the voucher subreport.
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(servletContext, request, "/headersubreport/Header_Sub_Rpt"));
			
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/efin/ar/receiptvoucher/receiptvoucherrpt");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception ex) {
			 log.fatal("ReceiptVoucherRPTController.java",ex);
				throw new ReportException("Error in building report parameters..."+ ex, ex);

		}

	}

	/**
	 * Doubles single quotes so the value stays inside an SQL string literal, e.g. a'b becomes
	 * a''b.
	 */
	private static String escapeQuotes(String value) {
		return value.replace("'", "''");
	}

	/**
	 * Reparses the key as a long: " 7 " gives "7", and a non-numeric value throws
	 * NumberFormatException.
	 */
	private static String toNumber(String value) {
		return String.valueOf(Long.parseLong(value.trim()));
	}

}
