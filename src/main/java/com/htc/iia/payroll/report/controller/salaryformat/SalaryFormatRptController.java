/*
 * Turns the bank-interface request form into a ReportVO for one of four salary-format report
 * templates. buildParameters reads the pay period, bank, DA arrear, bonus, account number and bank
 * name from request parameters, replacing missing ones with empty strings. It then converts the
 * numeric keys to Long and builds a SQL condition fragment for the pay period. The parameter map
 * is the same for every template; only the bankInterfaceFor value decides which file name is set.
 * Any parsing or lookup failure is logged and rethrown as ReportException.
 */
package com.htc.iia.payroll.report.controller.salaryformat;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class SalaryFormatRptController implements Report {

	/** The log. */
	private static Logger log = Logger
			.getInstance(SalaryFormatRptController.class);
	/**
	 * This method prepares the parameters required for the salary format reports
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		
		// Long.valueOf throws NumberFormatException on a non-numeric key, and the catch below
		// turns that into a ReportException.
		try {

			String payPeriod = "";
			String bankCode = "";
			String format = "";
			String strDaArrearSk = "";
			String strBonusSK="";
			String bankStrSk="";
			String txtAccNo="";
			HashMap bankMap = new HashMap();
			// Each request value goes through a null check, so later length and equals calls never
			// see null; strBankSk and bankSk both hold the same hdnBankNameSK value.
			String strPeriodSK = request.getParameter("hdnPayPeriodSK") == null ? "": request.getParameter("hdnPayPeriodSK");
			String strBankSk = request.getParameter("hdnBankNameSK") == null ? "": request.getParameter("hdnBankNameSK");
			String bankSk = request.getParameter("hdnBankNameSK") == null ? "": request.getParameter("hdnBankNameSK");
			bankCode = request.getParameter("txtBankCode") == null ? "": request.getParameter("txtBankCode");
			txtAccNo = request.getParameter("txtAccNo") == null ? "": request.getParameter("txtAccNo");
			log.info("txtAccNo"+txtAccNo);
			String bankInterfaceFor = request.getParameter("bankInterfaceFor") == null ? "": request.getParameter("bankInterfaceFor");
			String daArrearSKParam = request.getParameter("hdnDaArrearSK") == null ? "": request.getParameter("hdnDaArrearSK");	
			String bonusSKParam = request.getParameter("bonusSK") == null ? "": request.getParameter("bonusSK");	
			Long daArrearSkValue=null;
			Long bank=null;
			Long bonusSKValue=null;
			
			
			String bankName = request.getParameter("txtBankName") == null ? "": request.getParameter("txtBankName");	
			bankMap.put("bankName",bankName.toUpperCase() );

			// only digits of the pay period key go into the query fragment
			if (!Utilities.isNull(strPeriodSK)) {
				// For example, a key of 12a3 becomes the fragment " and ACPH.PAY_PERIOD_SK = 123";
				// with no key, payperiod stays an empty string.
				payPeriod = " and ACPH.PAY_PERIOD_SK = "+ strPeriodSK.replaceAll("[^0-9]", "");
				}

			// Builds the same fragment as the block above, so the presence of a bank key does not
			// change payPeriod.
			if (!Utilities.isNull(strBankSk) && !Utilities.isNull(strPeriodSK)) {
				payPeriod = " and ACPH.PAY_PERIOD_SK = "+ strPeriodSK.replaceAll("[^0-9]", "");
				}
			
			// strDaArrearSk stays empty unless the request carried a non-empty value, and its Long
			// then stays null; the bonus and bank keys below follow the same pattern.
			if (daArrearSKParam.length() > 0) {
				strDaArrearSk = daArrearSKParam;				
			}
			if (!Utilities.isNull(strDaArrearSk)) {
				daArrearSkValue=Long.valueOf(strDaArrearSk);
				}
			if (bonusSKParam.length() > 0) {
					strBonusSK = bonusSKParam;				
				}
				if (!Utilities.isNull(strBonusSK)) {
					bonusSKValue=Long.valueOf(strBonusSK);
					}

				if (bankSk.length() > 0) {
					bankStrSk = bankSk;	}	
				
				if (!Utilities.isNull(bankStrSk)) {
				bank=Long.valueOf(bankStrSk);
					}
			
			// The chosen report receives these entries. bankSK, daArrearSK and bonusSK go in as
			// null when their request value was empty, while the string entries go in as empty
			// strings.
			HashMap rptParam = new HashMap();
			
			rptParam.put("payperiod", payPeriod);
			// HEADER_SUB_REPORT carries the location of the shared header sub-report, resolved
			// against the servlet context by ReportUtilities.getRealPath.
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			rptParam.put("BANK_NAME", bankName);
			rptParam.put("BANK_CODE", bankCode);
			rptParam.put("bankSK",bank);
			rptParam.put("daArrearSK", daArrearSkValue);
			rptParam.put("bonusSK", bonusSKValue);
			rptParam.put("AccNo", txtAccNo);

			ReportVO reportVO = new ReportVO();
			
			// Matching is exact and case-sensitive. Any other value, including an empty one,
			// leaves the ReportVO with neither a file name nor parameters, and that object is
			// still logged and returned.
			if(bankInterfaceFor.equals("Salary")){
				
				reportVO.setFileName("/payroll/salaryformat/bobrpt");			
				reportVO.setRPTParam(rptParam);
				
			}else if(bankInterfaceFor.equals("DA Arrear")){
				
				reportVO.setFileName("/payroll/salaryformat/daarrearsrpt");			
				reportVO.setRPTParam(rptParam);
				
			}else if(bankInterfaceFor.equals("Bonus")){
				
				reportVO.setFileName("/payroll/salaryformat/bonus");			
				reportVO.setRPTParam(rptParam);
			}
			else if(bankInterfaceFor.equals("Pension")){
				
				reportVO.setFileName("/payroll/salaryformat/pensiontxtrpt");			
				reportVO.setRPTParam(rptParam);
				
				}
			
			log.info("=========="+"File name from controller :: "+reportVO.getFileName());
			return reportVO;

		} catch (Exception ex) {
			// The original exception is kept as the cause, and its text is also appended to the
			// message.
			log.fatal("SalaryFormatRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ ex, ex);
		}
	}

}
