/*
 * Builds the parameter map for the receipt register report from the request and returns it with
 * the report file path. It reads the month, year, company, account group and site fields, turns
 * the chosen ones into SQL fragments or quoted literals, and looks up a period key for the first
 * day of the selected month. Text goes through escapeQuotes and the site key through toNumber
 * before being spliced in. Any exception is wrapped in a ReportException without being logged.
 */
package com.htc.iia.efin.report.controller.ar.receiptregister;

import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.logic.ReportsLogic;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
* It constructs parameters for Receipt Register  
*/

public class ReceiptRegisterRptController implements Report {
	
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext servletContext) throws ReportException {
		
		try {
			
			
			String strAccGroupCondn ="";
	  	    String strAccGroupDesc ="";
	  	    String accGroupCode ="";
	  	    String accGroupDesc="";
			String strMonth = "";
			String tranDate = ""; 
			String strPeriodSK = "";
			String year = "";
			String strYear ="";
			String strCompanyID = "";
			String strFullMonth = "";
			String monthDesc="";
			
			strPeriodSK = (request.getParameter("periodSK") == null) ? "" : request.getParameter("periodSK");
			
			year = (request.getParameter("hdnCmbYear") == null) ? "" : request.getParameter("hdnCmbYear");
			String month = (request.getParameter("cmbMonth") == null) ? "" : request.getParameter("cmbMonth");
			monthDesc = (request.getParameter("monthDesc") == null) ? "" : request.getParameter("monthDesc");
			String companyID = (request.getParameter("hdnCompanyID") == null) ? "" : request.getParameter("hdnCompanyID");
			String siteSK =(request.getParameter("siteSK"))==null?"":request.getParameter("siteSK");
			
			// Company ID is sent as a quoted literal with doubled quotes; when absent the
			// companyID parameter is an empty string.
			if(companyID.length()>0){
				strCompanyID = "'"+escapeQuotes(companyID)+"'";
			}
			 if(month.length()>0){
				strMonth =month;
			}
			if(year.length()>0){
				 strYear =year;
			}
			
			// Month "MM" and year "YYYY" give "01/MM/YYYY" for the period lookup.
			String selectedDate = "01"+"/"+month+"/"+year;
			 // The period key is passed through as returned, with no fallback to "0" and no
			 // quoting.
			 String periodSk = ReportsLogic.getPeriodSK(companyID,"Y",selectedDate);
				// Always added; with no month or year it compares transaction dates against "/"
				// alone.
				tranDate = " and to_char(fintransactions.transaction_date,'mm/yyyy')='"+escapeQuotes(strMonth+"/"+strYear)+"'";
			String cmbAccGroup = (request.getParameter("cmbAccountGroup") ==null)?"":request.getParameter("cmbAccountGroup");
				if(cmbAccGroup.length() > 0){
					// Expects "code#description"; a value with no description gives the code only.
					String[] cmbAccountGroup = cmbAccGroup.split("#");
					accGroupCode = cmbAccountGroup[0];
					accGroupDesc =cmbAccountGroup.length > 1 ? cmbAccountGroup[1] : "";
				}
				if(accGroupCode.length()>0){
					strAccGroupCondn = "and gl_type.code = '"+escapeQuotes(accGroupCode)+"'";
				}
				if(accGroupDesc.length()>0){
					strAccGroupDesc = accGroupDesc;
				}
				// Site filter is appended to the account group fragment; rows whose site is null
				// still match.
				if(siteSK.length()>0){
					strAccGroupCondn = strAccGroupCondn+" and (fintransactions.site_sk is null or fintransactions.site_sk ="+toNumber(siteSK)+" ) "; 
				}
			
			
			HashMap rptParam = new HashMap();
			
			// Header subreport path goes under the key HEADER_SUB_RPT, resolved through
			// ReportUtilities.
			rptParam.put("HEADER_SUB_RPT", ReportUtilities.getRealPath(servletContext, request, "/hrms/pension/employeeretirement/Header_Sub_Rpt"));
			
			rptParam.put("companyID",strCompanyID);
			rptParam.put("tranmonth",monthDesc);
			rptParam.put("PeriodSK",periodSk);
			rptParam.put("month",strMonth);
			rptParam.put("cmbYear",strYear);
			rptParam.put("monthDesc",monthDesc);
			rptParam.put("trandate",tranDate);
			rptParam.put("AccountGroupCondn",strAccGroupCondn);
			rptParam.put("AccountGroupDesc",strAccGroupDesc);
			
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/efin/ar/receiptregister/receiptregister");
			reportVO.setRPTParam(rptParam);
			
			return reportVO;
			
		} catch (Exception e) {
			// Wraps any failure, including a non-numeric siteSK, keeping the original as cause.
			throw new ReportException("Error in building report parameters..." + e, e);
		}
	}

	/**
	 * Doubles each single quote, e.g. a'b becomes a''b.
	 */
	private static String escapeQuotes(String value) {
		return value.replace("'", "''");
	}

	/**
	 * Reparses as a long so only a plain integer is spliced in: " 12 " gives "12", and a
	 * non-numeric value throws NumberFormatException.
	 */
	private static String toNumber(String value) {
		return String.valueOf(Long.parseLong(value.trim()));
	}
}
