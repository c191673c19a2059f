/*
 * Reads the bank interface filters from request parameters and builds report parameters from them.
 * Bank, branch and site keys become SQL fragments with single quotes doubled. Pay period and DA
 * arrear keys are parsed to Long, and the start and end dates are reformatted to dd/MMM/yyyy.
 * Everything goes into one parameter map on a ReportVO, and bankInterfaceFor picks the template.
 * Any exception is logged and rethrown as ReportException.
 */
package com.htc.iia.payroll.report.controller.bankinterface;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * The class implements Report and builds the bank interface report
 * parameters from the values sent by the JSP.
 */
public class BankInterfaceRptController implements Report {

	/**
	 * Shared static logger, used in this class only by the catch block to record failures.
	 */
	private static Logger log = Logger
			.getInstance(BankInterfaceRptController.class);

	public BankInterfaceRptController() {
	}

	// =========================================================================
	// Method Name : buildParameters
	// Description : Get the values from the JSP and build the report parameters.
	// Input params : HttpServletRequest request, ServletContext context
	// Output params : ReportVO
	// =========================================================================

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		// ---Variables Declaration Block---
		String strPeriodSk = "";
		// These key strings stay empty unless the matching hidden field was sent, so an unselected
		// filter goes into the map as an empty string rather than null.
		String strDaArrearSk = "";
		String strBankSk = "";
		String strBranchSk = "";
		String payPeriod = "";
		String startDate = "";
		String endDate = "";
		String bankName = "";
		String branchName = "";
		String site = "";
		String processDate = "";
		
		try {
		//Site
		String siteSK      	          = (request.getParameter("siteSK")==null)?"":request.getParameter("siteSK");
		
		// Absent hidden keys are turned into "" so the length checks below cannot throw
		// NullPointerException.
		String periodSK               = (request.getParameter("hdnPayPeriodSK") ==null)?"":request.getParameter("hdnPayPeriodSK");
		String bank                   = (request.getParameter("hdnBankNameSK") == null) ? "" : request.getParameter("hdnBankNameSK");
		String branch                 = (request.getParameter("hdnBranchSK") == null) ? "" : request.getParameter("hdnBranchSK");
		String bankInterfaceFor       = (request.getParameter("bankInterfaceFor") == null) ? "" : request.getParameter("bankInterfaceFor");
		String daArrearSK             = (request.getParameter("hdnDaArrearSK") == null) ? "" : request.getParameter("hdnDaArrearSK");
		bankName                      = request.getParameter("txtBankname");
		// A pay period key brings in the period name and date range. A DA arrear key brings in the
		// date range and the process date. If both are sent, the arrear block runs second, so its
		// start and end dates win.
		if (periodSK.length() > 0){
			strPeriodSk = periodSK;
			payPeriod   = request.getParameter("txtPayPeriod");
			startDate   = request.getParameter("txtStartDate");
			endDate     = request.getParameter("txtEndDate");
		}
		
		if(daArrearSK.length() > 0){
			strDaArrearSk = daArrearSK;
			startDate     = request.getParameter("txtStartDate");
			endDate       = request.getParameter("txtEndDate");
			processDate   = request.getParameter("hdnProcessDate");
		}
		// Quotes are doubled so the values cannot break out of the SQL literal
		if (bank.length() > 0) {
			// Bank and branch are passed as ready-made clauses. For example, bank key 12 becomes
			// "and BPORG.business_partner_sk = '12'", and the same string is stored under both
			// bankSK and strBankSk.
			strBankSk 		= "and BPORG.business_partner_sk = '"+bank.replace("'", "''")+"'";
			bankName        =	request.getParameter("txtBankname");
		}
		if (branch.length() > 0) {
			strBranchSk 	= "and BPBRANCH.business_partner_sk = '"+branch.replace("'", "''")+"'";
			branchName      = 	request.getParameter("txtBranch");
		}
		if (!Utilities.isNull(siteSK)){
			// The site clause starts with a space and an uppercase AND. For example, site key 7
			// gives " AND rgno.PRS_STE_SK = '7'".
			site = " AND rgno.PRS_STE_SK = '"+siteSK.replace("'", "''")+"'";
		}
		
		Long periodSk = null;
		if (!Utilities.isNull(strPeriodSk)) {
			// A non-numeric key throws NumberFormatException here, and the catch turns it into
			// ReportException. With no key sent, the map receives a null Long.
			periodSk      = Long.valueOf(strPeriodSk);
		}
		Long daArrearSk =null;
		if(!Utilities.isNull(strDaArrearSk)){
			daArrearSk=Long.valueOf(strDaArrearSk);
		}
		// The converted dates go under convertedStartDate and convertedEndDate, while the raw
		// request strings are passed unchanged under startDate and endDate.
		SimpleDateFormat s = new SimpleDateFormat("dd/MMM/yyyy");
		
		Timestamp timeStamp= Utilities.getTimeStamp(startDate);
		Date date=new Date(timeStamp.getTime());
		String formatedFrmDate = s.format(date);
		
		timeStamp= Utilities.getTimeStamp(endDate);
		date=new Date(timeStamp.getTime());
		String formatedEndDate = s.format(date);
		
		HashMap<String, Object> rptParam = new HashMap<String, Object>();
		rptParam.put("payperiodSK",periodSk);
		rptParam.put("FIELDSTATION", site);
		rptParam.put("bankSK", strBankSk);
		rptParam.put("branchSK", strBranchSk);
		
		rptParam.put("period_name",payPeriod);
		rptParam.put("convertedStartDate",formatedFrmDate);
		rptParam.put("convertedEndDate",formatedEndDate);
		rptParam.put("startDate",startDate);
		rptParam.put("strBankSk",strBankSk);
		rptParam.put("endDate",endDate);
		rptParam.put("strBranchSk",strBranchSk);
		rptParam.put("bankName",bankName);
		rptParam.put("daArrearSK",daArrearSk);
		rptParam.put("processDate",processDate);
		
		// The header sub-report path is resolved through ReportUtilities.getRealPath from the
		// servlet context and request.
		rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,"/headersubreport/Header_Sub_Rpt"));
		
		ReportVO reportVO = new ReportVO();
		
		// Only the exact values "Salary" and "DA Arrear" pick a template, and both use the same
		// parameter map. Any other value, including an empty one, returns a ReportVO on which
		// neither setter was called.
		if (bankInterfaceFor.equals("Salary")){
			reportVO.setFileName("/payroll/bankinterface/bankinterface");
			reportVO.setRPTParam(rptParam);	
		}else if (bankInterfaceFor.equals("DA Arrear")){
			reportVO.setFileName("/payroll/bankinterface/bankinterfacedaarrear");
			reportVO.setRPTParam(rptParam);	
		}

		return reportVO;
 
	}catch(Exception ex){
		// After printing and logging, the original exception is kept as the cause, so callers see
		// a single exception type.
		ex.printStackTrace();
		log.fatal("BankInterfaceRptController.java", ex);
		throw new ReportException("Error in building report parameters..."+ex, ex );
	}
	}

}
