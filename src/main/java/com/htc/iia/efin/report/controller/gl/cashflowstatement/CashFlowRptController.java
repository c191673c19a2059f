/*
 * Builds the parameter map and report file name for the cash flow statement from the request and
 * the session's user profile. The form's period, year bounds and account code are copied unchanged
 * into the map. An SQL condition on the chosen account, or on the company's cash accounts, is
 * added as text. Any failure is rethrown as a ReportException.
 */
package com.htc.iia.efin.report.controller.gl.cashflowstatement;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Builds the cash flow statement parameters. GL_ACCOUNT_SK carries a SQL fragment that limits the
 * report either to one chosen account or to all postable cash accounts of the user's company.
 */
public class CashFlowRptController implements Report {

	
	private static Logger log = Logger.getInstance(CashFlowRptController.class);
	
	
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {
		
		System.out.println("Inside CashFlowRptController ......................");
		
		
		
		
		try{

			Long accountGLSK = null;
			
			 //Getting all parameters from screen
			 String periodSk1 = "";
			 String loweryear = "";
			 String upperyear = "";
			 String txtAccountCode = "";
			
			 // Each absent request parameter becomes an empty string, so no null value is ever put
			 // into the parameter map.
			 periodSk1 = request.getParameter("periodSk1")==null?"":request.getParameter("periodSk1");
			 loweryear = request.getParameter("lowerYear")==null?"":request.getParameter("lowerYear");
			 upperyear = request.getParameter("upperYear")==null?"":request.getParameter("upperYear");
			
			 txtAccountCode = request.getParameter("txtAccountCode")==null?"":request.getParameter("txtAccountCode");
			 String hdnAccountCodeSK = (request.getParameter("hdnAccountCodeSK")==null) ? "" :request.getParameter("hdnAccountCodeSK");
			 // The session must hold a "userProfile" attribute; without it the next line throws a
			 // NullPointerException, which the catch block turns into a ReportException.
			 UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			 String companyID = userProfile.getCompanyID() == null ? "" : userProfile.getCompanyID();
				 
			
			
			// Adding parameter to hashmap that has to be sent to Particular Report
			 
			 HashMap hMapParam = new HashMap();
			 new StringBuffer();
			 StringBuffer glType = new StringBuffer();
			
			 // For example, hdnAccountCodeSK "12" yields "and tranAccounts.gl_account_sk = '12'".
			 // The else-if test is always true when reached, so the subquery branch covers every
			 // other case.
			 if(!Utilities.isNull(hdnAccountCodeSK)){
				 
				 // The fragment begins with "and", so the report query must place it after an
				 // existing WHERE condition.
				 glType.append("and tranAccounts.gl_account_sk = '"+quoteLiteral(hdnAccountCodeSK)+"'");
				 
			 }else if(Utilities.isNull(hdnAccountCodeSK)){
			 
				 // No account selected: restrict to all postable CASH accounts of the user's company
				 glType.append("and tranAccounts.gl_account_sk in");
				 glType.append(" (SELECT fga.gl_account_sk");
				 glType.append("	FROM fin_gl_control_types fgct,fin_gl_accounts fga");
				 
				 // The outer join keeps accounts that have no role-access row; no column of
				 // role_access is tested here.
				 glType.append(" left outer join fin_gl_account_role_access role_access");
				 glType.append(" on role_access.gl_account_sk = fga.gl_account_sk");				
				 
				 glType.append(" WHERE ");
				 // The company id is quoted, so an apostrophe in it cannot end the SQL string
				 // early.
				 glType.append("	fga.company_id= '"+quoteLiteral(companyID)+"'");
				 glType.append("	AND upper(fga.status)='A'");			
				 
				 // Status, posting flag and control-type code are compared in upper case, so
				 // stored values match regardless of their case.
				 glType.append("	AND upper(fga.user_posting_allowed)='Y' AND fgct.gl_control_type_sk = fga.gl_control_type_sk and upper(fgct.code) in (");
				 glType.append("'CASH'");				
				 glType.append("))");
			 }
				 
				System.out.println("modifieddddddd");
				 		
			
			 
			 hMapParam.put("periodSK",periodSk1);
			 hMapParam.put("loweryear",loweryear);
			 hMapParam.put("upperyear",upperyear);			 
			 hMapParam.put("txtAccountCode",txtAccountCode);
			 hMapParam.put("GL_ACCOUNT_SK", glType.toString());

			 ReportVO reportVO = new ReportVO();
			 
			 // The header subreport path is resolved to a real path through the servlet context
			 // before it goes to the report engine.
			 hMapParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,"/headersubreport/Header_Sub_Rpt"));	 // <--- Pass the name of the subreport here!
			 reportVO.setFileName("/efin/gl/cashflowstatement/cashflowstatement");
			 reportVO.setRPTParam(hMapParam);

   
			 
			
			return reportVO;

     }catch(Exception ex){

		// Only the exception's text goes into the message; the cause is not attached and nothing
		// is logged here.
		throw new ReportException("Error in building report parameters....."+ex);

	 }
  }

	/**
	 * Doubles each single quote so the value stays inside an SQL string literal, e.g. O'Neil
	 * becomes O''Neil. The value must not be null.
	 */
	private static String quoteLiteral(String value) {
		return value.replace("'", "''");
	}

}
