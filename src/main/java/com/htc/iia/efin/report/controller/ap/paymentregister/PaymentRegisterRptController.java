/*
 * Builds the parameter map for the payment register report from the request fields and returns it
 * with the report file path. Missing request parameters become empty strings, and each optional
 * filter is added as an SQL fragment only when its field is non-empty. Text values have their
 * single quotes doubled and numeric keys are reparsed through the two private helpers before being
 * spliced into a fragment. The month and year also look up a period key through ReportsLogic. Any
 * failure, including a key that is not a number, is logged and rethrown as a ReportException.
 */
package com.htc.iia.efin.report.controller.ap.paymentregister;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.logic.ReportsLogic;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Description:		This is  used to build the param for jasper
 */
public class PaymentRegisterRptController implements Report {
	private static Logger log = Logger.getInstance(PaymentRegisterRptController.class);
	  /**(non-Javadoc)
	 * @see com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http.HttpServletRequest, javax.servlet.ServletContext)
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletContext)throws ReportException{
	  	    try{
	  	    	 SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				 String dateFormat = sdf.format(new Date());
	  	    	String strBusinessPartnerSK = "";
	  	    	String strBankAccNoSK ="";
	  	    	String strMonth="";
	  	    	String strYear="";
	  	    	String tranDate="";
	  	    	String strDeptNoCond ="";
	  	    	String dateCondition ="";
	  	    	String deptCondn ="";
	  	    	String strAccGroupCondn ="";
	  	    	String strAccGroupDesc ="";
	  	    	String accGroupCode ="";
	  	    	String accGroupDesc="";
				// Each request field defaults to an empty string when absent, so the length checks
				// below can test for "not supplied" without null checks.
				String businessPartnerSK = (request.getParameter("hdnBusinessPartnerSK") == null) ? "" : request.getParameter("hdnBusinessPartnerSK");
				String cmbMonth = (request.getParameter("cmbMonth") == null) ? "" : request.getParameter("cmbMonth");
				String monthDesc = (request.getParameter("monthDesc") == null) ? "" : request.getParameter("monthDesc");
				String cmbYear = (request.getParameter("cmbYear") == null) ? "" : request.getParameter("cmbYear");
				String deptNo = (request.getParameter("hdnDeptNo") == null) ? "" : request.getParameter("hdnDeptNo");
				String currencyPrefix = (request.getParameter("CURRENCYPREFIX") == null) ? "" : request.getParameter("CURRENCYPREFIX");
				String controllerName = (request.getParameter("hdnRPTControllerName") == null) ? "" : request.getParameter("hdnRPTControllerName");
				String yearDesc = (request.getParameter("yearDesc") == null) ? "" : request.getParameter("yearDesc");
				String bankAccountNoSK =(request.getParameter("bankAccNoSK") ==null)?"":request.getParameter("bankAccNoSK");
				String cmbAccGroup =(request.getParameter("cmbAccountGroup") ==null)?"":request.getParameter("cmbAccountGroup");
				String companyID =(request.getParameter("cmpyid") ==null)?"":request.getParameter("cmpyid");
				String siteSK =(request.getParameter("siteSK") ==null)?"":request.getParameter("siteSK");
				
				log.info("businessPartnerSK "+businessPartnerSK);
				log.info("cmbMonth "+cmbMonth);
				log.info("monthDesc "+monthDesc);
				log.info("cmbYear "+cmbYear);
				log.info("deptNo "+deptNo);
				log.info("currencyPrefix "+currencyPrefix);
				log.info("controllerName "+controllerName);
				log.info("yearDesc "+yearDesc);
				log.info("bankAccountNoSK  "+bankAccountNoSK);
				log.info("cmbAccGroup  "+cmbAccGroup);
				
				// Day is fixed to the first, so cmbMonth "MM" and cmbYear "YYYY" give "01/MM/YYYY"
				// for the period lookup.
				String selectedDate = "01"+"/"+cmbMonth+"/"+cmbYear;
				 // A blank period key from ReportsLogic falls back to "0", so the periodSK
				 // parameter is never an empty literal.
				 String periodSK = ReportsLogic.getPeriodSK(companyID,"Y",selectedDate).trim().length()>0?ReportsLogic.getPeriodSK(companyID,"Y",selectedDate):"0";
				// Party filter is a quoted literal; a value such as a'b is sent as 'a''b' by
				// escapeQuotes.
				if(businessPartnerSK.length()>0){
					strBusinessPartnerSK = "and bankdetails.party_sk='"+escapeQuotes(businessPartnerSK)+"'";
						}
				if(cmbMonth.length()>0){
					 strMonth =cmbMonth;
				}
				if(bankAccountNoSK.length()>0){
					 strBankAccNoSK =" and bankdetails.bank_account_sk="+toNumber(bankAccountNoSK);
						}
				
				// Added even when no month is given, in which case it compares against "/"
				// followed by yearDesc. It uses yearDesc, not cmbYear, for the year part.
				tranDate =" and to_char(fintransactions.transaction_date,'mm/yyyy')='"+escapeQuotes(strMonth+"/"+yearDesc)+"'";
				if(deptNo.length()>0){
					strDeptNoCond =" and fintransactions.organization_unit_sk="+toNumber(deptNo);
						}
				if(cmbAccGroup.length() > 0){
					// Expects "code#description"; a value with no description gives the code only.
					String[] cmbAccountGroup = cmbAccGroup.split("#");
					accGroupCode = cmbAccountGroup[0];
					accGroupDesc =cmbAccountGroup.length > 1 ? cmbAccountGroup[1] : "";
				}
				// The account group code becomes a quoted gl_type filter only when the split
				// produced a non-empty code.
				if(accGroupCode.length()>0){
					strAccGroupCondn = "and gl_type.code = '"+escapeQuotes(accGroupCode)+"'";
				}
				if(accGroupDesc.length()>0){
					strAccGroupDesc = accGroupDesc;
				}
				// Site filtering is appended to the account group fragment, so it reaches the
				// report through AccountGroupCondn; rows with no site still match.
				if(siteSK.length()>0){
					strAccGroupCondn = strAccGroupCondn+" and (fintransactions.site_sk is null or fintransactions.site_sk ="+toNumber(siteSK)+" ) "; 
				}
				
				 
				// Filter entries hold SQL fragments that begin with "and", or empty strings when
				// the filter is not used.
				HashMap rptParam = new HashMap();
				rptParam.put("trandate",tranDate);
				rptParam.put("businessPartnerSK",strBusinessPartnerSK);
				rptParam.put("bankAccountNo",strBankAccNoSK);
				rptParam.put("departmentCodeNo",strDeptNoCond);
				rptParam.put("MonthYear",monthDesc+" "+cmbYear);
				rptParam.put("monthDesc",monthDesc);
				rptParam.put("cmbYear",cmbYear);
				// The period key is wrapped in single quotes here, unlike the fragments above.
				rptParam.put("periodSK","'"+periodSK+"'");
				 // bankSelected carries the same party fragment as businessPartnerSK.
				 rptParam.put("bankSelected",strBusinessPartnerSK);
				 rptParam.put("AccountGroupCondn",strAccGroupCondn);
				 rptParam.put("AccountGroupDesc",strAccGroupDesc);
				 // Header subreport location is resolved to a real path through ReportUtilities.
				 rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(servletContext, request, "/headersubreport/Header_Sub_Rpt"));
				 ReportVO reportVO = new ReportVO();
				 reportVO.setFileName("/efin/ap/paymentregister/paymentregister");
				 reportVO.setRPTParam(rptParam);
				 return reportVO;     
	        }catch (Exception ex){
	        	log.fatal("IndentReportController.java", ex);
			    throw new ReportException("Error in building report parameters..." + ex, ex);
	        }
	  		
	  	  
	  }

	/**
	 * Doubles each single quote so the value stays inside an SQL string literal, e.g. a'b becomes
	 * a''b.
	 */
	private static String escapeQuotes(String value) {
		return value.replace("'", "''");
	}

	/**
	 * Round-trips through Long so only a plain integer reaches the SQL: " 42 " gives "42", "007"
	 * gives "7", and "4x" throws NumberFormatException.
	 */
	private static String toNumber(String value) {
		return String.valueOf(Long.parseLong(value.trim()));
	}

}
