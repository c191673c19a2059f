/*
 * Builds the parameter set for the cheque drawal register report from the HTTP request. It reads
 * five request values and turns missing ones into empty strings. It turns the bank account, GL
 * code and site into SQL condition fragments, with quotes doubled. It packs these, together with
 * the raw date and descriptions, into a ReportVO that names the report file. Any failure is logged
 * and rethrown as a ReportException.
 */
package com.htc.iia.efin.report.controller.chequedrawalregister;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ChequeDrawalRegisterController implements Report{
	private static Logger log = Logger.getInstance(ChequeDrawalRegisterController.class);
	
	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal; for example
	 * O'Neil becomes O''Neil. The callers below only pass non-null strings.
	 */
	private static String escapeLiteral(String value) {
		return value.replace("'", "''");
	}
	
	@SuppressWarnings("unchecked")

	public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
			throws ReportException {
		 try{
			 
			 // A missing parameter becomes "", so the later checks and escapeLiteral never receive
			 // null.
			 String date = request.getParameter("date") == null ? "" : request.getParameter("date");
			 String glCode = request.getParameter("glCode") == null ? "" : request.getParameter("glCode");
			 String bankAccNo = request.getParameter("bankAccNo") == null ? "" : request.getParameter("bankAccNo");
			 String glDesc = request.getParameter("glDesc") == null ? "" : request.getParameter("glDesc");
			 String siteSK = request.getParameter("siteSK") == null ? "" : request.getParameter("siteSK");
			
			 StringBuffer strBankAcc = new StringBuffer();
			 StringBuffer strglCode = new StringBuffer();
			 
			 // Each fragment starts with AND, so it is appended after an existing condition; when
			 // no filter is chosen, the buffer stays empty and adds nothing.
			 if(!Utilities.isNull(bankAccNo)){
				 strBankAcc.append("and fin_instrument_print_log.account_number = '"+escapeLiteral(bankAccNo)+"'");
			 }
			 if(!Utilities.isNull(glCode)){
				 strglCode.append("AND fin_gl_accounts.remarks = '"+escapeLiteral(glCode)+"'");
			 }
			 // The site filter goes into the same buffer as the GL code, so the "glCode" parameter
			 // may hold both conditions, one of them or none; rows whose site_sk is null still
			 // match.
			 if(siteSK.length()>0){
				 strglCode.append(" and (fin_transactions.site_sk is null or fin_transactions.site_sk ='"+escapeLiteral(siteSK)+"' ) ");
			 }
			 // The bank account is passed twice: as a SQL fragment under "bankAccNo" and as raw
			 // text under "Bank_Acc". printDate and glDesc are passed unchanged.
			 HashMap rptParam = new HashMap();
			 rptParam.put("printDate", date);
			 rptParam.put("glCode", strglCode.toString());
			 rptParam.put("bankAccNo", strBankAcc.toString());
			 rptParam.put("glDesc", glDesc);
			 rptParam.put("Bank_Acc", bankAccNo);
			 
			 ReportVO reportVO = new ReportVO();
			 reportVO.setFileName("/efin/chequedrawalregister/checkdrawalregister");
			 reportVO.setRPTParam(rptParam);
			 
			 return reportVO;
		 }catch(Exception ex){
			 log.fatal("ChequeDrawalRegisterController.java", ex);
			 throw new ReportException("Error in building report parameters..."+ex, ex);
		 }
		
		
		
	}

}
