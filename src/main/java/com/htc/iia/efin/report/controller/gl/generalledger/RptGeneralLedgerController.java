/*
 * Builds the report template path and parameter map for a general ledger report from request
 * fields. Each request value is read with an empty default, and the date, group and subledger
 * values are quote-escaped. These values are then spliced into SQL fragment strings that sit in
 * the map next to plain values. The hidden account code picks the branch: "Bank" gets the bank
 * template and a bank date filter, "Cash" the cash template with a cash-book subreport, and any
 * other value the general template with its own subreport. Any failure, including a non-numeric
 * account key, surfaces as ReportException.
 */
package com.htc.iia.efin.report.controller.gl.generalledger;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class RptGeneralLedgerController implements Report{
	
	/**
	 * Set once when the class loads and shared by every instance; the default end date below uses
	 * a fresh Date instead.
	 */
	public static final Date systemDate = new Date();
	
	
	Logger log = Logger.getInstance(RptGeneralLedgerController.class);
	/**
	 * Builds report parameters
	 * @param request - parameter/attributes obtained from the request
	 * @param context - application context.
	 * @return ReportVO
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		try {
			
				//To retrieve the user Session object
				UserProfile userProfile = (UserProfile)  (request.getSession().getAttribute("userProfile")); 
				 
				//Company id from the user profile, empty when not set
				String companyID = userProfile.getCompanyID() == null? "" : userProfile.getCompanyID() ;
				
				
				// Absent parameters become "", so the later equals calls and string concatenation
				// never meet null.
				String fromDate = request.getParameter("fromDate") != null ? request.getParameter("fromDate") : "";
			    String toDate = request.getParameter("toDate") != null ? request.getParameter("toDate") : "";
			    
			   
			    String hdnAccountHeadSK = request.getParameter( "hdnAccountCodeSK" ) != null ? 
	    			request.getParameter( "hdnAccountCodeSK" ) : "";
	    		String txtAccountNo = request.getParameter( "txtAccountNo" ) != null ? 
	    			request.getParameter( "txtAccountNo" ) : ""; 
	    		String txtAccountCode = request.getParameter( "txtAccountCode" ) != null ? 
		    			request.getParameter( "txtAccountCode" ) : ""; 	 
	    		String hdnSLAccountCodeSK = request.getParameter( "hdnSLAccountCodeSK" ) != null ? 
		    			request.getParameter( "hdnSLAccountCodeSK" ) : "";	    		
	    		String txtSLAccountNo = request.getParameter( "txtSLAccountNo" ) != null ? 
		    			request.getParameter( "txtSLAccountNo" ) : "";
		    	String cmbAccountGroup = request.getParameter( "cmbAccountGroup" ) != null ? 
		    			request.getParameter( "cmbAccountGroup" ) : "";
	    			    			
	    		// Long.valueOf throws NumberFormatException on "" or non-digits, and the catch
	    		// turns that into ReportException, so the account key field must be filled for any
	    		// report to build.
	    		Long glAccountSK = Long.valueOf(hdnAccountHeadSK);
	    		String hdnAccountCode = request.getParameter( "hdnAccountCode" ) != null ? 
		    			request.getParameter( "hdnAccountCode" ) : ""; 
	    		log.info("Account code ----------->"+ hdnAccountCode);
	    		 
				HashMap hMapParam = new HashMap();
				
				
				//if toDate is null, then systemdate will be taken.
				if(Utilities.isNull(toDate)){
			    	// The default end date uses the same day/month/year order as the to_date
			    	// patterns below, e.g. day 5 of month 3 gives "05/03/" followed by the
			    	// four-digit year.
			    	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			    	toDate = sdf.format(new Date());
			    }
				// values placed inside SQL string literals below get their single quotes doubled
				fromDate = escapeSqlLiteral(fromDate);
				toDate = escapeSqlLiteral(toDate);
				cmbAccountGroup = escapeSqlLiteral(cmbAccountGroup);
				// glAccountSK is a Long, so it goes into the SQL text without escaping.
				hdnSLAccountCodeSK = escapeSqlLiteral(hdnSLAccountCodeSK);
			    // filter on the general ledger type
			    StringBuffer glType = new StringBuffer();
				// An empty group adds no condition and leaves GLTYPE as "".
				if (!Utilities.isNull(cmbAccountGroup)){
					glType.append("and gl_type.code = '"+cmbAccountGroup+"'");
				}
				// checking subledger for transactions
				StringBuffer tranAccountsubledgerSK = new StringBuffer();
				if (!Utilities.isNull(hdnSLAccountCodeSK)){
					// Casting the key to varchar compares it as text with the escaped request
					// value, e.g. "12" matches key 12; the same test is built again below with the
					// balances alias.
					tranAccountsubledgerSK.append(" and cast(tranAccount.sub_ledger_sk as varchar)='"+hdnSLAccountCodeSK+"'");
				}
				
				// checking subledger for opening balances
				StringBuffer balancessubledgerSK = new StringBuffer();
				if (!Utilities.isNull(hdnSLAccountCodeSK)){
					balancessubledgerSK.append(" and cast(balances.sub_ledger_sk as varchar) ='"+hdnSLAccountCodeSK+"'");
				}
				
				
				StringBuffer dateForBank = new StringBuffer();
				StringBuffer dateForCash = new StringBuffer();
				
				StringBuffer bankBufferOrder = new StringBuffer();
				StringBuffer cashBufferOrder = new StringBuffer();
				
				// Matching is exact and case-sensitive. SQL CASE takes the first true WHEN, so P/G
				// rows of type OTH or CASH are bounded by transaction date before the
				// instrument-date WHEN is reached. BA and R rows also use transaction date. The
				// to_char/to_date round trip drops the time part, so both bounds are inclusive
				// whole days.
				if(hdnAccountCode.equals("Bank")) {
				dateForBank.append(" and case when types.code in ('BA') ");
				dateForBank.append(" then to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy') >= " + " to_date('" + fromDate + "','dd/mm/yyyy')");
				dateForBank.append(" and to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy') <= " + " to_date('" + toDate + "','dd/mm/yyyy')");									
			    dateForBank.append("  when (ap_ar_type in ('P','G') and types.code in ('OTH','CASH')) "); 
			    dateForBank.append(" then to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy') >= " + " to_date('" + fromDate + "','dd/mm/yyyy')");
			    dateForBank.append(" and to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy') <= " + " to_date('" + toDate + "','dd/mm/yyyy')");
			    dateForBank.append(" when (ap_ar_type in ('P','G') and types.code not in ('OTH')) "); 
			    dateForBank.append(" then to_date(to_char(transactions.instrument_date,'dd/mm/yyyy'),'dd/mm/yyyy') >= " + " to_date('" + fromDate + "','dd/mm/yyyy')");
			    dateForBank.append(" and to_date(to_char(transactions.instrument_date,'dd/mm/yyyy'),'dd/mm/yyyy') <= " + " to_date('" + toDate + "','dd/mm/yyyy')");
			    dateForBank.append("  when ap_ar_type='R'then to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')  >= " + " to_date('" + fromDate + "','dd/mm/yyyy')");
			    dateForBank.append(" and to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy') <= " + " to_date('" + toDate + "','dd/mm/yyyy') END"); 
			    log.info("bank dateeeeeeeeeeeeee" + dateForBank.toString());
			    // Sorting by length before value orders numeric instrument numbers numerically,
			    // e.g. "9" before "10".
			    bankBufferOrder.append("order by 1,length(instrument_number),instrument_number");
				}
				else if(!hdnAccountCode.equals("Cash")) {
					dateForCash.append(" and (case when "
							+ "(select code from fin_gl_control_types where gl_control_type_sk in(select gl_control_type_sk from fin_gl_accounts where gl_account_sk="+glAccountSK+"))="
							+ "'Bank' then "
							+ "(case when ap_ar_type in('P','G') then ");
					dateForCash.append(" to_date(to_char(transactions.instrument_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('"+fromDate+"','dd/mm/yyyy')");
					dateForCash.append(" and to_date(to_char(transactions.instrument_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"+toDate+"','dd/mm/yyyy')");
					dateForCash.append("   when ap_ar_type ='R' then ");
					dateForCash.append(" to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('"+fromDate+"','dd/mm/yyyy')");
					dateForCash.append(" and to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"+toDate+"','dd/mm/yyyy')");
					dateForCash.append(" end) else");
					dateForCash.append(" to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('"+fromDate+"','dd/mm/yyyy')");
					dateForCash.append(" and to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"+toDate+"','dd/mm/yyyy')" +"end)");
					cashBufferOrder.append("order by 1,length(instrument_number),instrument_number");
				}				
				else if(!hdnAccountCode.equals("Others")) {
					dateForCash.append(" and (case when "
							+ "(select code from fin_gl_control_types where gl_control_type_sk in(select gl_control_type_sk from fin_gl_accounts where gl_account_sk="+glAccountSK+"))="
							+ "'Others' then "
							+ "(case when ap_ar_type in('P','G') then ");
					dateForCash.append(" to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('"+fromDate+"','dd/mm/yyyy')");
					dateForCash.append(" and to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"+toDate+"','dd/mm/yyyy')");
					dateForCash.append("   when ap_ar_type ='R' then ");
					dateForCash.append(" to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('"+fromDate+"','dd/mm/yyyy')");
					dateForCash.append(" and to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"+toDate+"','dd/mm/yyyy')");
					dateForCash.append(" end) else");
					dateForCash.append(" to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('"+fromDate+"','dd/mm/yyyy')");
					dateForCash.append(" and to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"+toDate+"','dd/mm/yyyy')" +"end)");
					cashBufferOrder.append("order by 1,length(instrument_number),instrument_number");
				}
				
				{
					
					// Every key is put whatever the branch; unused buffers supply "", e.g. for
					// Bank both CASH_DATE and cashBufferOrder are empty.
					hMapParam.put("bankBufferOrder", bankBufferOrder.toString());
					hMapParam.put("cashBufferOrder", cashBufferOrder.toString());
					hMapParam.put("FROM_DATE", fromDate);
					hMapParam.put("TO_DATE", toDate);
		    		hMapParam.put("GL_ACCOUNT_SK", glAccountSK);
		    		hMapParam.put("tranaccount_subledgersk", tranAccountsubledgerSK.toString());
		    		hMapParam.put("balances_subledgersk", balancessubledgerSK.toString());
		    		hMapParam.put("GLTYPE", glType.toString());
					hMapParam.put("GL_ACCOUNT_CODE", txtAccountCode);
					hMapParam.put("BANK_DATE", dateForBank.toString());
					hMapParam.put("CASH_DATE", dateForCash.toString());
					
					hMapParam.put("SUBLEDGER_GL_ACCOUNT_CODE", txtSLAccountNo);
					
				}
	
				ReportVO reportVO = new ReportVO();
				// Subreport paths are resolved through ReportUtilities from the servlet context
				// and request.
				hMapParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath( context, request, "/headersubreport/Header_Sub_Rpt" ));
				// The template is chosen with the same exact comparisons; only Cash and the
				// default case add a subreport path of their own.
				if(hdnAccountCode.equals("Bank")) {
				reportVO.setFileName("/efin/gl/generalledger/iiageneralledger_bank_account");
				}
				else if (hdnAccountCode.equals("Cash")){
					reportVO.setFileName( "/efin/gl/generalledger/iiageneral_ledger_cash_account");
					hMapParam.put(  "GENERAL_LEDGER_CASH_BOOK_SUBREPORT_CODE", ReportUtilities.getRealPath( context, request, "/efin/gl/generalledger/iiageneralledger_cashbooksubreportcode" ));
				}
				else{
					reportVO.setFileName( "/efin/gl/generalledger/iiageneralledger");
					hMapParam.put(  "GENERAL_LEDGER_RPT_NAME_IIA_SUBREPORT_CODE", ReportUtilities.getRealPath( context, request, "/efin/gl/generalledger/iiageneralledgersubreportcode" ));
				}
				reportVO.setRPTParam(hMapParam);
				
				return reportVO;
			
		} catch( Exception ex ){
			// The exception's text is appended to the message.
			throw new ReportException( "Error in building report parameters....." + ex );
		}
	}

	/**
	 * Doubles each single quote so the value stays inside one SQL string literal, e.g. a'b becomes
	 * a''b; callers pass non-null values because of the "" defaults.
	 */
	private static String escapeSqlLiteral(String value) {
		return value.replace("'", "''");
	}
}
