/*
 * Builds the balance sheet report for one period. First it loads every structure code with its
 * key, and looks up the period key of the year before lowerYear, falling back to "-1". These, with
 * the company, period and session id, fill skParam, which is passed to
 * BalanceSheetRptLogic.processQuery before the ReportVO is returned. rptParam carries the session
 * id under three names, the temp table name tmp_rpt_balance_sheet_bk, the year pair and the
 * printed-by user. Any failure, such as a blank or non-numeric lowerYear, is logged and rethrown
 * as a ReportException.
 */
package com.htc.iia.efin.report.controller.gl.balancesheet;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.report.gl.balancesheet.constants.BalanceSheetRptConstant;
import com.htc.iia.efin.report.gl.balancesheet.logic.BalanceSheetRptLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Balance Sheet Controller
 * This is for setting the Parameters
 */
public class BalanceSheetRptController implements Report {

    /**
     * Logger for this class
     */
    private static Logger log = Logger.getInstance(BalanceSheetRptController.class);

/**
    * This method is to set report parameters and values.
    * @param request ,servletContext
    * @return ReportVO
    * @throws ReportException if the parameters cannot be built
    * */   
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletContext) throws ReportException {
		try {
			String year = "";
			String periodSK = "";
			
			/* here we are taking the structure SK for balance sheet report*/
			HashMap skParam = new HashMap();
			// skParam is still empty when this query runs. The same map is reused below for the
			// arguments to processQuery.
			ArrayList balancesheetSKList = QueryManager.executeQuery(BalanceSheetRptConstant.QUERY_PARAM_NAME_BALANCE_SHEET_SK_SQL, skParam);
			ArrayList newbalanceSheetList = new ArrayList();
			ArrayList rptstructurecode = new ArrayList();
			ArrayList temp = new ArrayList();

			// Each result row holds a structure code in column 0 and its key in column 1. The two
			// lists stay index-aligned for the mapping loop further down.
			for(int i=0;i<balancesheetSKList.size();i++){
				temp = (ArrayList)balancesheetSKList.get(i);
				rptstructurecode.add(temp.get(0));
				newbalanceSheetList.add(temp.get(1));
			}        

			HashMap rptParam = new HashMap();
			periodSK = ((request.getParameter("periodSk")!=null)?request.getParameter("periodSk"):"");
			year = ((request.getParameter("lowerYear") != null) ? request.getParameter("lowerYear") : "");
			
			/* Here we are taking the previous year SK */
			HashMap prevYearSK = new HashMap();
			// lowerYear must parse as an integer, so N gives a previous year of N-1. An empty or
			// non-numeric value throws here and ends in the catch block.
			String prevYear = String.valueOf(Integer.parseInt(year) - 1 );
			
			prevYearSK.put("prevYear", prevYear);
			ArrayList prevYearSKList = QueryManager.executeQuery(BalanceSheetRptConstant.QUERY_PARAM_NAME_BALANCE_SHEET_PREV_SK_SQL, prevYearSK);
			ArrayList arrListPysktemp = new ArrayList();
			String pysktemp = "";

			// Only the first column of the first row is used. When no previous-year period exists,
			// "-1" is passed instead.
			if(!(prevYearSKList.isEmpty())){
				arrListPysktemp = (ArrayList)prevYearSKList.get(0);
				pysktemp = (String)arrListPysktemp.get(0);
			}else{
				pysktemp ="-1";
			}
			
			String sessionID = request.getSession().getId();

			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			
			String companyID = userProfile.getCompanyID() == null ? "" : userProfile.getCompanyID();
			String userName = (userProfile.getUserName() != null)? userProfile.getUserName() : "";

			rptParam.put("companyID",companyID);
			rptParam.put("PRINTED_BY",userName);
			rptParam.put("PERIOD_SK",periodSK);

			for(int k =0;k<rptstructurecode.size();k++){
				// Each structure code becomes an upper-cased key mapped to its key value. A key
				// that is not a String throws a ClassCastException, which is caught below.
				skParam.put(rptstructurecode.get(k).toString().toUpperCase(),(String)newbalanceSheetList.get(k));
			}
			skParam.put("PERIOD_SK",periodSK);
			skParam.put("companyID", companyID);
			skParam.put(BalanceSheetRptConstant.SESSION_ID, sessionID);
			skParam.put("PrevYrPeriodSK",pysktemp);
			rptParam.put(BalanceSheetRptConstant.SESSION_ID, sessionID);
			rptParam.put(BalanceSheetRptConstant.FIELD_NAME_SESSION, sessionID);
			rptParam.put(BalanceSheetRptConstant.FIELD_NAME_SESSION_ID, sessionID);
			rptParam.put(BalanceSheetRptConstant.TEMP_TABLE_NAME, "tmp_rpt_balance_sheet_bk");
			rptParam.put("year",year);
			rptParam.put("prevYear",prevYear);

			// The query-name constant is stored as both key and value in the report parameters.
			setParameters(rptParam);
			
			BalanceSheetRptLogic balanceSheetRPTLogic = new BalanceSheetRptLogic();
			balanceSheetRPTLogic.processQuery(skParam); // method call to Logic file
			
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/efin/gl/balancesheet/balancesheet");
			reportVO.setRPTParam(rptParam);
			return reportVO; // return report VO
		
		} catch (Exception ex) {
			log.fatal("BalanceSheetRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ ex, ex);
		}
	}

	 /**  
    * This method is to set query specifications in report parameter objects
    * @param hMapParam
    * */   		
	private void setParameters(HashMap hMapParam) {
		// setting the parametetr to map
		hMapParam.put(BalanceSheetRptConstant.QUERY_PARAM_NAME_BALANCE_SHEET_SQL,BalanceSheetRptConstant.QUERY_PARAM_NAME_BALANCE_SHEET_SQL);
	}
}
