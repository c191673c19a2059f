/*
 * Builds the parameter set for the monthly classification report. It reads the month, year, type,
 * GL account and account group from the request, and takes the company from the session's
 * UserProfile. Using that company and the first day of the chosen month, it gets a period key from
 * ReportsLogic.getPeriodSK. Most inputs become SQL condition fragments, and the type "I" or "E"
 * chooses the receipts or charges filters and title. A session without a userProfile fails, and
 * that failure is rethrown as a ReportException.
 */
package com.htc.iia.efin.report.controller.classificationformonth;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.logic.ReportsLogic;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ClassificationForMonthRptController implements Report{

	/**
	 * Logger
	 */
	private static Logger log = Logger.getInstance(ClassificationForMonthRptController.class);
	
	/**
	 * Doubles single quotes so a value can sit inside a quoted SQL literal; for example O'Neil
	 * becomes O''Neil.
	 */
	private static String escapeLiteral(String value) {
		return value.replace("'", "''");
	}
	
	/**
	 * This method returns the ReportVO with the report file and parameters set.
	 * @param request
	 * @param context
	 * @return
	 * @throws ReportException
	 */
	@SuppressWarnings("unchecked")
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
			throws ReportException {
		try {
			
			// Every fragment starts as "", so a filter that is not chosen reaches the report as an
			// empty string.
			String strMonth="",strMonthYear="",strApArType="",period="",periodSK=
				"",strPeriodSK="",year="",aparType="",qmonthyear="",drcrType="",reportName="",
				glAccountSK = "",strGlAccountSK = "",strGlAccount = "",glAccount = "",cmbAccGroup = "";
			
			HashMap rptParam = new HashMap();
			String strAccGroupCondn="" ;
			String strAccGroupDesc="" ;
			String accGroupCode="" ;
			String accGroupDesc="" ;
			String month = request.getParameter("cmbMonth")==null?"":request.getParameter("cmbMonth");
			aparType = request.getParameter("cmbApArType")==null?"":request.getParameter("cmbApArType");
			year = request.getParameter("cmbYearText")==null?"":request.getParameter("cmbYearText");
			period = request.getParameter("cmbMonthText")==null?"":request.getParameter("cmbMonthText");
			glAccountSK = request.getParameter("hdnGlAccountSK")==null?"":request.getParameter("hdnGlAccountSK");
			glAccount = request.getParameter("txtGLDesc")==null?"":request.getParameter("txtGLDesc");
			cmbAccGroup = request.getParameter("cmbAccGroup")==null?"":request.getParameter("cmbAccGroup");
			
			
			
				// cmbAccGroup carries "code#description". For example, "A1#Assets" gives the code
				// A1 and the description Assets. Without a '#', the description stays empty.
				if (cmbAccGroup.length() > 0){
				
					String[] cmbAccountGroup = cmbAccGroup.split("#");
					accGroupCode = cmbAccountGroup[0].toString().trim();
					accGroupDesc = cmbAccountGroup.length > 1 ? cmbAccountGroup[1].toString().trim() : "";
				}
				
			
			log.info("From JSP GL DESC(JS)--"+glAccount);
			
			// The GL account key becomes a filter, while txtGLDesc is only passed through as the
			// display text "desc".
			if(glAccountSK != null &&  glAccountSK.length()>0){
				strGlAccountSK = "and tranaccounts.gl_account_sk= '"	+ escapeLiteral(glAccountSK)+ "'";
			}
			if(glAccount !=null && glAccount.length()>0 ){
				strGlAccount = glAccount;
			}
			
			log.info("month=="+month);
			log.info("periodSK=="+periodSK);
			log.info("aparType=="+aparType);
			log.info("period=="+period);
			log.info("year=="+year);
			log.info("glAccountSK=="+glAccountSK);
			
			
			// The session must hold a "userProfile" attribute; if it is absent, getCompanyID
			// throws, and the catch below turns that into a ReportException. A null company ID
			// becomes "".
			UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
			String companyID = userProfile.getCompanyID() == null ? "" : userProfile.getCompanyID();
			
			// The date is built in day/month/year order from the raw month and year text, always
			// as the first day of the month.
			String selectedDate = "01/"+ month +"/"+year;
			
			// A blank lookup result becomes "0", so the PeriodSK condition is always present, in
			// the form period_sk='0' in that case.
			periodSK = ReportsLogic.getPeriodSK(companyID, "Y", selectedDate).trim().length()>0?ReportsLogic.getPeriodSK(companyID, "Y", selectedDate):"0";
						
			strPeriodSK = "and transactions.period_sk='"+escapeLiteral(periodSK)+"'";
			
			
			if(month.length() > 0){
				strMonth = month;
			}
			
			if(year.length() > 0 ){
				
				strMonthYear = period +" "+ year; 
				// The condition compares approved_date formatted as MM/yyyy, so it matches only
				// when the month arrives zero-padded, since MM yields two digits such as 03.
				qmonthyear = "and to_char(transactions.approved_date,'MM/yyyy') = '"+escapeLiteral(month)+"/"+escapeLiteral(year)+"'";
				log.info("qmonthyear=="+qmonthyear);
				
			}
			
			// Account group code condition
			
			if(accGroupCode.length() > 0 ){
				// The group code filters on gl_type.code, and its description is passed separately
				// for display.
				strAccGroupCondn = "and gl_type.code = '"+escapeLiteral(accGroupCode)+"'";
			}
			
			if(accGroupDesc.length() > 0 ){
				strAccGroupDesc = accGroupDesc;
			}
				
			if(aparType.length() > 0){
				
				// "I" selects receipts (ap_ar_type R, drcr_type -1), and "E" selects charges
				// (ap_ar_type P, drcr_type 1). Any other value, or none, leaves the type filter,
				// the debit/credit filter and the title empty.
				if(aparType.equalsIgnoreCase("I")){
					
					strApArType = "and transactions.ap_ar_type ='R' ";
					drcrType = "and tranaccounts.drcr_type=-1";
					// The \n splits the title into two lines, and the second line ends with the
					// month name and year built above.
					reportName ="Receipts & Reconciliation Section \n Classification Process for the month of "+strMonthYear;
					
					
				} 
				else if(aparType.equalsIgnoreCase("E")){
					
					strApArType = "and transactions.ap_ar_type ='P' ";
					drcrType = "and tranaccounts.drcr_type=1";
					reportName ="Charges & Reconciliation Section \n Classification Process for the month of "+strMonthYear;
					
				}
				
			}
			
			rptParam.put("ApArType", strApArType);
			rptParam.put("Period", strMonthYear);
			rptParam.put("PeriodSK", strPeriodSK);
			rptParam.put("MonthYear", qmonthyear);
			rptParam.put("DrcrType", drcrType);
			rptParam.put("REPORT_NAME", reportName);
			
			// GL_ACCOUNT_SK receives the SQL condition, while "desc" and "AccountGroupDesc"
			// receive plain display text.
			rptParam.put("GL_ACCOUNT_SK", strGlAccountSK);
			rptParam.put("desc", strGlAccount);
			rptParam.put("AccountGroupCondn",strAccGroupCondn);
			rptParam.put("AccountGroupDesc",strAccGroupDesc);
				
				
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			
			log.info("strApArType=="+strApArType);
			log.info("strMonthYear=="+strMonthYear);
			log.info("periodSK=="+strPeriodSK);
			log.info("drcrType=="+drcrType);
			log.info("qmonthyear=="+qmonthyear);
			log.info("REPORT_NAME=="+reportName);
			log.info("desc=="+strGlAccount);
			
			ReportVO reportVO = new ReportVO();
				
			reportVO.setFileName("/efin/classificationformonth/classificationformonth");
			
			reportVO.setRPTParam(rptParam);
			
			return reportVO;
			
		
			
		} catch (Exception ex) {
			// Any failure, including a missing session profile, is logged and rethrown as a
			// ReportException that wraps the cause.
			log.fatal("ReceiptsChargesReconcilationClassification.java ",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}

	}

}
