/*
 * Builds the parameters for the utilization certificate report from the logged-in user's profile,
 * the HTTP session and the request's hidden fields. It sums grants received and amounts spent
 * through two runs of one query in getData, then derives the closing balance. It also fills the
 * temporary table through UtilizationCertificateLogic.processQuery, then names the main report
 * file and sub-report paths in the returned ReportVO. Any failure is logged and rethrown as a
 * ReportException.
 */
package com.htc.iia.efin.report.controller.utilizationreport;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.report.gl.cashbook.constants.CashBookReportConstant;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * @function : Utilization Certificate Report
 */

public class UtilizationReportController implements Report 
{
	  private static Logger log = Logger.getInstance(UtilizationReportController.class);
	  
	  @Override
	  public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
	   throws ReportException
	  {
		  try{
	   
	    // If the session has no userProfile attribute, the next line throws NullPointerException,
	    // which ends in the ReportException below.
	    UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
	    String user = userProfile.getUserName();
	    String sessionID = request.getSession().getId();
	    log.info("My Current Session ----------> obtained");
	    
	    // Absent values become empty strings rather than null, so later map entries are never
	    // null.
	    String companyID             = userProfile.getCompanyID() == null ? "" : userProfile.getCompanyID();
	    String projectSK             = request.getParameter("hdnProjectSK") == null ? "" : request.getParameter("hdnProjectSK");
	    String periodSK              = request.getParameter("hdnPeriodSK") == null ? "" : request.getParameter("hdnPeriodSK");
	    String period				 = request.getParameter("hdnPeriod") == null ? "" : request.getParameter("hdnPeriod");
	    log.info("PERIOD SK IS ----------->>>"+periodSK);
	    
	    HashMap rptParam = new HashMap();
	    rptParam.put("COMPANY_ID", companyID);
	    rptParam.put("PROJECT_SK", projectSK);
	    // new Long throws NumberFormatException on empty or non-numeric text, so a request without
	    // hdnPeriodSK fails here with a ReportException.
	    rptParam.put("PERIOD_SK", new Long(periodSK));
	    rptParam.put("PERIOD", period);

	    // The session id is stored under two keys, the constant's name and the literal SESSION_ID,
	    // and later also under sessionID.
	    rptParam.put(CashBookReportConstant.FIELD_NAME_SESSION, sessionID);
	    rptParam.put("SESSION_ID", sessionID);
	    // Only whether the session entry is set is logged, not its value.
	    log.info(CashBookReportConstant.FIELD_NAME_SESSION + " ==" + (rptParam.get(CashBookReportConstant.FIELD_NAME_SESSION) != null ? "[set]" : null));
		rptParam.put(CashBookReportConstant.TEMP_TABLE_NAME, "rpt_master_cash_book");
	    rptParam.put("PRINTED_BY", user);
	    
	    ReportVO reportVO = new ReportVO();
	    
	    //Executing quries to Get OPENING_BALANCE,GRANT_RECEIVED_DURING_CURRENT_YEAR,AMOUNT_SPENT,CLOSING_BALANCE
	    Double openingBalance =  new Double(0.0);
	    // Receipts use account type -1 and type R. The last argument holds several codes separated
	    // by quote-comma sequences and is passed through as given.
	    Double grantReceived  = getData("UtilizationReportGrantReceivedSQL", "-1",companyID,projectSK,periodSK,"R","R','PR', 'GR");
	    
		 Double amountSpent    = getData("UtilizationReportGrantReceivedSQL", "1",companyID,projectSK,periodSK,"P","P','GP");
		 
		  // With an opening balance of 0, 1500 received and 400 spent, closing is 0 + 1500 - 400 =
		  // 1100.
		  Double closingBalance = new Double(openingBalance.doubleValue() + grantReceived.doubleValue() - amountSpent.doubleValue());
	    
	    rptParam.put("OPENING_BALANCE"          , openingBalance);
	    rptParam.put("GRANT_RECEIVED_DURING_CURRENT_YEAR", grantReceived);
	    rptParam.put("sessionID", sessionID);
	    rptParam.put("TABLE_NAME", "rpt_master_cash_book");
	    rptParam.put("AMOUNT_SPENT"          , amountSpent);
	    rptParam.put("CLOSING_BALANCE"          , closingBalance);
	    rptParam.put("HEADER_SUB_REPORT"		, ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
	     
	    // processQuery writes ApArType and AccountType into this map, so rptParam stays
	    // unaffected.
	    HashMap hMap = new HashMap();
	    hMap.put("CompanyID", companyID);
	    hMap.put("ProjectSK", projectSK);
	    hMap.put("PeriodSK", periodSK);
	    hMap.put("sessionID", sessionID);
	    // This map uses different key names from rptParam and passes PeriodSK as a String.
	    UtilizationCertificateLogic.processQuery(hMap);
	    //subreport setting
	    rptParam.put("UTILIZATION_CERTIFICATE_UGC_SUBRPT_RECEIPTS"   , ReportUtilities.getRealPath(context,request,"/efin/utilizationreport/utilizationcertificatereceiptsrpt"));

	    
	    
	    // The report file is named without an extension, relative to the web application.
	    reportVO.setFileName("/efin/utilizationreport/utilizationcertificaterpt");
	    reportVO.setRPTParam(rptParam);
	    return reportVO;
		  }
	    catch(Exception ex){
	    	log.fatal("UtilizationCertificateRptController.java", ex);
	    	throw new ReportException("Error in building report parameters..." + ex, ex);
	    }
	  
	  }//buildParameters
	  
	  /**
	   * Runs the named list query with these values and reads the cell at row 0, column 0 of the
	   * result. A null cell gives 0.0; otherwise new Double parses the text and throws
	   * NumberFormatException if it is not numeric.
	   */
	  private Double getData(String query, String accountType, String companyID, String projectSK, String periodSK, String arApType, String defaultCondn) throws Exception{
	  	HashMap hMap = new HashMap();
	    hMap.put("AccountType", accountType);
	    hMap.put("CompanyID", companyID);
	    hMap.put("ProjectSK", projectSK);
	    hMap.put("PeriodSK", periodSK);
	    hMap.put("ArApType", arApType);//to compare arapsource 
	    hMap.put("DefaultCondn", defaultCondn);
	  	
	   StringList rows = QueryManager.executeListQuery(query, hMap, 0, 1);
	   return (rows.getRowValue(0, 0)!=null)? new Double(rows.getRowValue(0, 0)) : new Double(0.0);
	    	
	  }
	  

}
