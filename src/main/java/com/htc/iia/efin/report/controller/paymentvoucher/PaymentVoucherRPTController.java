/*
 * Turns the payment-voucher request fields (department, transaction, site, month and year) into a
 * parameter map and a report file name, both carried by a ReportVO. Optional keys become SQL
 * condition fragments, or stay empty when blank. Month and year are combined into one quoted
 * literal. The period key is looked up from the company and the first day of the chosen month. Any
 * failure, including a non-numeric key, is logged and rethrown as ReportException.
 */
package com.htc.iia.efin.report.controller.paymentvoucher;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.logic.ReportsLogic;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PaymentVoucherRPTController implements Report {
	private static Logger log = Logger.getInstance(PaymentVoucherRPTController.class);

	public PaymentVoucherRPTController(){

	}

	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException{
		try{
			
			EFINProfile profile = new EFINProfile(); 
			
			// A missing parameter is read as an empty string, so the later trim and length checks
			// never meet null.
			String hdnDeptSK = (request.getParameter("hdnDeptSK") == null) ? "" : request.getParameter("hdnDeptSK");
			String hdnTransactionSK = (request.getParameter("hdnTransactionSK") == null) ? "" : request.getParameter("hdnTransactionSK");
			String month = (request.getParameter("cmbMonth") == null) ? "" : request.getParameter("cmbMonth");
			String year = (request.getParameter("year") == null) ? "" : request.getParameter("year");
			String companyID = (request.getParameter("companyID") == null) ? "" : request.getParameter("companyID");
			String siteSK = (request.getParameter("siteSK") == null) ? "" : request.getParameter("siteSK");
			 log.info("companyID=="+companyID);
			String strDeptSK = "";
			String strTransactionSK = "";
			String strSiteSK      = "";
			String ApArType = "";
			// Any quote inside month or year is doubled so the value stays within one literal. For
			// example, month 04 gives '04/' followed by the year and a closing quote, with the
			// outer quotes included.
			String strMonthYear = "'" + month.replace("'", "''") + "/" + year.replace("'", "''") + "'";
			String strYear="'"+year.replace("'", "''")+"'";
			// ApArType is fixed to the quoted literal 'P' for this report.
			ApArType = "'P'";
			String reportTitle="";
			String partySk="";	
			
			String subReportPath = ReportUtilities.getRealPath(context, request,"/efin/paymentvoucher/vouchersubreport");	
			String deptCode=request.getParameter("deptCode")==null?"":request.getParameter("deptCode");
			String transactionNumber=request.getParameter("transactionNumber")==null?"":request.getParameter("transactionNumber");
			// Builds a day/month/year string for the first day of the selected month, from the raw
			// month and year.
			String selectedDate = "01/"+ month + "/" + year;
			// getPeriodSK is called with the company, flag Y and that date. A result that is blank
			// after trimming becomes "0"; otherwise the untrimmed value of a second call is used.
			String periodSk=ReportsLogic.getPeriodSK(companyID,"Y",selectedDate).trim().length() > 0 ? ReportsLogic.getPeriodSK(companyID,"Y",selectedDate):"0";

			
		// the keys are inserted into SQL fragments, so only numeric values are accepted
		if (hdnDeptSK.trim().length() > 0)
				strDeptSK = " and organizationStructures.orgs_sk =" + Long.parseLong(hdnDeptSK.trim());
		if (hdnTransactionSK.trim().length() > 0)
				strTransactionSK = " and transactions.transaction_sk=" + Long.parseLong(hdnTransactionSK.trim());
		if (!Utilities.isNull(siteSK) && siteSK.trim().length() > 0) {
			// The site condition also matches transactions whose site_sk is null, so vouchers with
			// no site appear for any selected site.
			strSiteSK = " and (transactions.site_sk is null or transactions.site_sk="+ Long.parseLong(siteSK.trim()) +" )";
		}
			
		// DepartmentCode, TRANASACTION_NUMBER and FIELDSTATION receive the condition fragments
		// built above, each empty when its input was blank. deptCode and transactionNumber carry
		// the raw request text.
		HashMap rptParam = new HashMap();
		rptParam.put("ApArType", ApArType);
		rptParam.put("DepartmentCode", strDeptSK);
		rptParam.put("TRANASACTION_NUMBER", strTransactionSK);
		rptParam.put("FIELDSTATION", strSiteSK);
		rptParam.put("MONTH_YEAR", strMonthYear);
		rptParam.put("REPORT_TITLE", reportTitle);
		rptParam.put("VOUCHERS_SUB_REPORT", subReportPath);
		rptParam.put("deptCode", deptCode);
		rptParam.put("transactionNumber", transactionNumber);
		rptParam.put("partySk", partySk);
		rptParam.put("PeriodSK", periodSk);
		// The header sub-report path is resolved under the pension employee-retirement folder, not
		// the payment-voucher folder.
		rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/hrms/pension/employeeretirement/Header_Sub_Rpt"));
		
		ReportVO reportVO = new ReportVO();
		reportVO.setFileName("/efin/paymentvoucher/paymentvoucher");
		reportVO.setRPTParam(rptParam);
		return reportVO;
	}
	catch (Exception ex) {
		// Catching Exception also wraps a NumberFormatException from the key parsing, and the
		// cause is kept.
		log.fatal("PaymentVoucherRPTController.java", ex);
		throw new ReportException("Error in building report parameters..."
				+ ex, ex);
	}
	}
}
