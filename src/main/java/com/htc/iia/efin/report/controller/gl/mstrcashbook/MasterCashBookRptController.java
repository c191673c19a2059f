/*
 * Builds the parameter map and picks the report file for the cash book, bank book and master cash
 * book reports. buildParameters reads the session profiles and the form fields, derives a period
 * key and a date condition, and adds SQL fragments to one shared HashMap. It then hands that map
 * to MasterCashBookLogic.processQuery and afterwards runs named opening-balance queries on it
 * through getCashBookOpeningBalance. The reportName value chooses the title, the query names, the
 * control type and the jasper file. Entries put after processQuery only reach the balance queries
 * and the report itself.
 */
package com.htc.iia.efin.report.controller.gl.mstrcashbook;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.report.gl.cashbook.constants.CashBookReportConstant;
import com.htc.iia.efin.report.gl.mastercashbook.logic.MasterCashBookLogic;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.logic.ReportsLogic;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * The class contains methods called from Report Parameter UI class
 * This class holds the condition and parameter which is hold from the UI
 * to generate report.
 */
public class MasterCashBookRptController implements Report {
	/**
	 * Build parameter is implementation of abstract method of Report.java
	 * This method generate parameters for Master Cash Book report
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		// Any exception, including a NumberFormatException from a non-numeric year, site or
		// account key, is rethrown as a ReportException whose message carries the cause as text
		// only.
		try {
			StringBuffer sb = new StringBuffer();
			EFINProfile efinProfile = (EFINProfile) request.getSession().getAttribute("efinProfile");
			// holds report name
			String reportName = request.getParameter("reportName");
			String site = request.getParameter("site") != null ? request.getParameter("site") : "";
			UserProfile  profile = (UserProfile) request.getSession().getAttribute("userProfile");
			String sessionID = request.getSession().getId();
			Calendar cal = Calendar.getInstance(); 
			// Calendar.MONTH is zero-based, so adding 1 gives 1 to 12. This month is used only
			// when no month is chosen and the year is the current year.
			Integer currentmonth = new Integer(cal.get(Calendar.MONTH)+1);
			Integer currentyear = new Integer(cal.get(Calendar.YEAR));
			HashMap hMapParam = new HashMap();
			hMapParam.put(CashBookReportConstant.SESSION_ID, sessionID );
			hMapParam.put(CashBookReportConstant.FIELD_NAME_SESSION, sessionID );
			hMapParam.put(CashBookReportConstant.TEMP_TABLE_NAME,"tmp_rpt_mst_cash_bk");
			StringBuffer strSite =new StringBuffer();
			StringBuffer siteForOpeningBal =new StringBuffer();
			// The site is parsed as a long, so a non-numeric site aborts the build. An empty site
			// leaves both fragments empty and the queries are not narrowed by site. For example,
			// site "12" gives " and (transactions.site_sk is null or transactions.site_sk = 12)".
			if(site !=null && site.length()>0 && !site.equals("")){
				strSite.append(" and (transactions.site_sk is null or transactions.site_sk = " + Long.parseLong(site.trim()) + ")");
				// In the opening-balance fragment, a site listed as accessible in
				// fin_gl_account_role_access makes the case true. Otherwise role_access.ste_sk
				// must equal the site. Rows with ste_sk 0 pass either way.
				siteForOpeningBal.append(" and (case when " + Long.parseLong(site.trim()) + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') then  true " +
					" else  role_access.ste_sk="+Long.parseLong(site.trim())+" end or role_access.ste_sk= 0)");
			}
			hMapParam.put("site", strSite);
			hMapParam.put("siteOpeningBal", siteForOpeningBal);

			//gets month from the request
			String month = request.getParameter(CashBookReportConstant.
					FORM_PARAM_NAME_MONTH);
			String[] monthArray = null;
			String selectedDate = null;
			boolean monthselected = false;
			// The month is split on the front slash into a name at index 0, used in the caption,
			// and a number at index 1, used in dates. A month value with no slash makes the later
			// monthArray[1] reads throw.
			if (!Utilities.isNull(month)) {
				monthArray = month.split(CashBookReportConstant.FRONT_SLASH);
				monthselected = true;
			}
			 //gets year from request
			String year = request.getParameter(CashBookReportConstant.
					FORM_PARAM_NAME_YEAR);
			// new Integer(year) throws when the year is missing or not numeric, before any query
			// runs.
			Integer intYear = new Integer(year);
			String descCmbGLType = request.getParameter("descCmbGLType")!=null?request.getParameter("descCmbGLType") : "";
			String cmbGLType = request.getParameter("cmbGLType");
			String glAccountSK = request.getParameter("glAccountSK")!=null?request.getParameter("glAccountSK") : "";
			String glAccountSK1 = request.getParameter("glAccountSK1")!=null?request.getParameter("glAccountSK1") : "";
			String cashGlAccountSK = request.getParameter("cashGlAccountSK")!=null?request.getParameter("cashGlAccountSK") : "";
			String bankAccountNo = request.getParameter("bankAccountNo")!=null?request.getParameter("bankAccountNo") : "";
			String companyID = profile.getCompanyID() == null ? "" : profile.getCompanyID();
			// selectedDate is the first day of the chosen month. Without a month it is the current
			// month if the year is the current year, and 1 April otherwise. For example, "May/05"
			// with year Y gives "01/05/Y". The current month is not zero-padded, so May gives
			// "01/5/Y".
			if(!Utilities.isNull(month)){
				selectedDate = "01/" + monthArray[1] + "/" + year;
			} else {
                if(intYear.intValue() == currentyear.intValue()){
                	selectedDate = "01/" + currentmonth.intValue() + "/" + year;
                } else {
                    selectedDate = "01/04/" + year;
                }
			}
			// A blank period key is replaced by "0", so the new Long(periodSk) call below can
			// parse it.
			String periodSk = (ReportsLogic.getPeriodSK(companyID, "Y", selectedDate)).trim().length()>0?ReportsLogic.getPeriodSK(companyID, "Y", selectedDate):"0";
			hMapParam.put("GLACC",descCmbGLType ); 
			hMapParam.put("glAccountSK", glAccountSK); 

			hMapParam.put(CashBookReportConstant.FIELD_NAME_PERIOD_SK,
					new Long ( periodSk ) );
			// The currency prefix P is wrapped as "( P )" for the report caption.
			hMapParam.put(CashBookReportConstant.FIELD_NAME_CURRENCY_PREFIX,
					("( " +  
							efinProfile.getCurrencyPrefix() +  
								" )")  );
			
			setParameters(hMapParam,reportName);
			// This overwrites the lower-case name stored by setParameters, so the map holds
			// reportName exactly as the request sent it.
			hMapParam.put("reportName",reportName);
			// The monthly condition ends with the quoted 'MM/YYYY' string, such as '05/Y'. The
			// yearly condition places '01/04/Y' between the yearly start and end constants.
			if (!Utilities.isNull(month)) {
				sb.append(CashBookReportConstant.FROM_DATE_CONDITION);
				sb.append("'" + monthArray[1].replace("'", "''") + "/" + year + "'");
			} else {
				sb.append(CashBookReportConstant.FROM_DATE_CONDITION_YEARLY);
				sb.append("'01/04/" + year +"'");
				sb.append(CashBookReportConstant.END_DATE_CONDITION_YEARLY);
			}

			//sets the report period caption
			if(monthArray != null){
                hMapParam.put(CashBookReportConstant.FIELD_NAME_ST_DATE,
						" for the month of " +
						monthArray[0] + " " +
						year);
			}else{
                 hMapParam.put(CashBookReportConstant.FIELD_NAME_ST_DATE,
						" for the year  " +
						year);
			}
			//gets account type from request
			String accountType = request.getParameter(CashBookReportConstant.FORM_PARAM_NAME_GL_TYPE);
			// defaultValue is "", so an empty account type adds nothing to sb. Otherwise the
			// condition, the escaped type and a closing quote are appended.
			setDefaultCondition(CashBookReportConstant.ACCOUNT_HEAD_CONDITION,
					accountType, CashBookReportConstant.QUOTE, "", sb, new Long(periodSk));
			hMapParam.put("GLTypeCode",accountType);
			hMapParam.put(CashBookReportConstant.DEFAULT_CONDITION, sb);
			MasterCashBookLogic report = new MasterCashBookLogic();
			 StringBuffer sbglAccountSK1 = new StringBuffer();
			 StringBuffer sbglAccountSKForOpeningBalance = new StringBuffer();
			 StringBuffer sbRemarks = new StringBuffer();
			 StringBuffer sbCashGlAccountSK = new StringBuffer();
			  // The cashGlAccountSK entry, using the glaccounts alias, is set before processQuery
			  // only for cashbook and mstrcashbook. For other names the key is absent while
			  // processQuery runs.
			  if(reportName.equalsIgnoreCase("cashbook") ||  reportName.equalsIgnoreCase("mstrcashbook")){
			  if(cashGlAccountSK !=null && cashGlAccountSK.trim().length()>0){
			   sbCashGlAccountSK =  sbCashGlAccountSK.append(" and glaccounts.gl_account_sk = " + Long.parseLong(cashGlAccountSK.trim()) ); 
			   hMapParam.put("cashGlAccountSK",sbCashGlAccountSK);
			  } else {
			   hMapParam.put("cashGlAccountSK",sbCashGlAccountSK);
			  }
			 }
			 report.processQuery(hMapParam);
			 
			 // After processQuery, the cashGlAccountSK entry is replaced by fragments using the
			 // gl_acc alias, which is the alias the opening-balance queries filter on.
			 if( reportName.equalsIgnoreCase("cashbook") ){
			  hMapParam.put("ControlType","CASH"); 
			  sbglAccountSK1 = new StringBuffer();
			  sbglAccountSKForOpeningBalance = new StringBuffer();
			  sbCashGlAccountSK = new StringBuffer();
			  hMapParam.put("glAccountSK1",sbglAccountSK1);
				 if(cashGlAccountSK !=null && cashGlAccountSK.trim().length()>0){
			   sbglAccountSKForOpeningBalance =  sbglAccountSKForOpeningBalance.append(" and gl_acc.gl_account_sk = " + Long.parseLong(cashGlAccountSK.trim()) ); 
			   sbCashGlAccountSK =  sbCashGlAccountSK.append(" and gl_acc.gl_account_sk = " + Long.parseLong(cashGlAccountSK.trim()) ); 
			   hMapParam.put("cashGlAccountSK",sbCashGlAccountSK);
			   hMapParam.put("cashGlAccountSKForOpeningBalance",sbglAccountSKForOpeningBalance);
			  } 
			  else {
			   hMapParam.put("cashGlAccountSK",sbCashGlAccountSK);
			   hMapParam.put("cashGlAccountSKForOpeningBalance",sbglAccountSKForOpeningBalance);
			  }
			 }
			 else if(reportName.equalsIgnoreCase("bankbook")) {
			  hMapParam.put("ControlType","BANK"); 
			  hMapParam.put("bankAccountNo",bankAccountNo); 
			  // The bank book needs a numeric glAccountSK1. An empty value throws here.
			  sbglAccountSKForOpeningBalance =  sbglAccountSKForOpeningBalance.append(" and gl_acc.gl_account_sk = " + Long.parseLong(glAccountSK1.trim()) ); 
  			  sbglAccountSK1 =  sbglAccountSK1.append(" and gl_acc.gl_account_sk = " + Long.parseLong(glAccountSK1.trim()) );
  			  hMapParam.put("glAccountSK1",sbglAccountSK1);
  			  sbCashGlAccountSK = new StringBuffer();
			  
			  hMapParam.put("cashGlAccountSK",sbCashGlAccountSK);
			  hMapParam.put("cashGlAccountSKForOpeningBalance",sbglAccountSKForOpeningBalance); 
			 }
			 else{
			  // The value "BANK','CASH" becomes a two-value in-list only when the query places it
			  // inside single quotes.
			  hMapParam.put("ControlType","BANK','CASH");
			  sbglAccountSK1 = new StringBuffer();
			  sbCashGlAccountSK = new StringBuffer();
			  hMapParam.put("glAccountSK1",sbglAccountSK1);
			  if(cashGlAccountSK !=null && cashGlAccountSK.trim().length()>0){
			   sbglAccountSKForOpeningBalance =  sbglAccountSKForOpeningBalance.append(" and gl_acc.gl_account_sk = " + Long.parseLong(cashGlAccountSK.trim()) ); 
      		   sbCashGlAccountSK =  sbCashGlAccountSK.append(" and gl_acc.gl_account_sk = " + Long.parseLong(cashGlAccountSK.trim()) );
      		   hMapParam.put("cashGlAccountSK",sbCashGlAccountSK);
      		   hMapParam.put("cashGlAccountSKForOpeningBalance",sbglAccountSKForOpeningBalance);
			  } else {	
			   hMapParam.put("cashGlAccountSKForOpeningBalance",sbglAccountSKForOpeningBalance); 
			   hMapParam.put("cashGlAccountSK",sbCashGlAccountSK);
			  }
			 }
			  // The remarks column is upper-cased in SQL, but cmbGLType is compared as sent and
			  // only has its quotes doubled.
			  if(cmbGLType !=null && cmbGLType.trim().length()>0){
			   sbRemarks.append( " and upper(gl_acc.remarks) = '" + cmbGLType.replace("'", "''")  + "'") ;  
			   hMapParam.put("Remarks",sbRemarks);
			  } else {
			   sbRemarks = new StringBuffer() ;  
			   hMapParam.put("Remarks",sbRemarks);
			  }
			
			hMapParam.put("periodSK", periodSk);
			Double cashBookOpeningBalance = getCashBookOpeningBalance(
					CashBookReportConstant.QUERY_PARAM_NAME_RPT_OPENING_BALANCE_SQL,
					hMapParam);
			Double TotalCharges = 0.00;
			Double TotalReceipts = 0.00;
			// For a chosen month other than "04", OB is the opening balance plus receipts minus
			// charges, for example 1000 + 250 - 100 = 1150. Month "04" and yearly runs use the
			// queried opening balance as it is.
			if( monthselected)  {
				if(!monthArray[1].toString().equalsIgnoreCase("04"))   {
					// The same totals query runs twice: first with DrCrType 1 and Accounts R for
					// receipts, then with DrCrType -1 and Accounts P for charges. The General and
					// Month entries stay set from the first run.
					hMapParam.put("DrCrType","1");
					hMapParam.put("creditDrCrType","-1");
					hMapParam.put("Accounts","R");
					hMapParam.put("General","G");
					hMapParam.put("Month",year+"-"+monthArray[1]+"-"+"01"+" 00:00:00");
					if(reportName.equalsIgnoreCase("bankbook")) {
						// sbglAccountSK1 already holds the gl_account_sk filter from the bankbook
						// branch. Appending to the same buffer also updates the map entry, so both
						// filters apply.
						sbglAccountSK1 = sbglAccountSK1.append(" and  fin_tran_accounts.bank_account_sk = " + Long.parseLong(glAccountSK.trim()) ); 
						hMapParam.put("glAccountSK1",sbglAccountSK1);
					}
					TotalReceipts = getCashBookOpeningBalance(CashBookReportConstant.QUERY_PARAM_NAME_RECEIPTS_CHARGES_TOTAL_SQL,hMapParam);
					hMapParam.put("DrCrType","-1");
					hMapParam.put("creditDrCrType","1");
					hMapParam.put("Accounts","P");
					TotalCharges = getCashBookOpeningBalance(CashBookReportConstant.QUERY_PARAM_NAME_RECEIPTS_CHARGES_TOTAL_SQL,hMapParam);
					// The sum is computed in double and then wrapped in BigDecimal, so double
					// rounding carries into OB.
					hMapParam.put("OB", new BigDecimal(cashBookOpeningBalance.doubleValue() + TotalReceipts.doubleValue() - TotalCharges.doubleValue()));                             

				}else{
					hMapParam.put("OB", new BigDecimal(cashBookOpeningBalance.doubleValue()));
				}
			}else{
				hMapParam.put("OB", new BigDecimal(cashBookOpeningBalance.doubleValue()));
			}
			ReportVO reportVO = new ReportVO();
			
			  hMapParam.put("HEADER_SUB_REPORT", ReportUtilities
                        .getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			  
			 // Any name other than cashbook or bankbook gets the master cash book file.
			 if(reportName.equalsIgnoreCase("cashbook")){
			  reportVO.setFileName("/efin/gl/cashbook/cashbook");
			 }
			 else if(reportName.equalsIgnoreCase("bankbook")){
			  reportVO.setFileName("/efin/gl/bankbook/bankbook"); 
			 }
			 else {
			  reportVO.setFileName("/efin/gl/mastercashbook/mastercashbook");
			 }

			reportVO.setRPTParam(hMapParam);
			return reportVO;
		} catch (Exception ex) {
			throw new ReportException
			("Error in building report parameters....." + ex);
		}

	}
	/**
	 *  This method generates default condition
	 * @param condition
	 * @param requestValue
	 * @param format
	 * @param defaultValue
	 * @param sb
	 * @param periodSK
	 */
	private void setDefaultCondition
	(String condition, String requestValue, String format, 
			String defaultValue, StringBuffer sb, Long periodSK) {
		// When requestValue is set, sb gets condition + escaped value + format. When it is empty,
		// the text defaultValue + periodSK + " )" is added only if both are present.
		if (!Utilities.isNull(requestValue)) {
			sb.append(condition);
			sb.append(requestValue.replace("'", "''"));
			sb.append(format);
		} else {
			if(! Utilities.isNull(defaultValue) && periodSK != null) {
				sb.append(defaultValue + periodSK + " )");
			}
		}
	}
	/**
	 *  This method gets the opening balance
	 * @param query - holds query name to get opening balance
	 * @param hMapParam - holds parameter
	 * @return Double - opening balance
	 * @throws Exception
	 */
	private Double getCashBookOpeningBalance(String query, HashMap hMapParam)
	throws Exception {
		// Only the first row is read. An empty result or an empty first row returns null, and
		// query errors are rethrown unchanged.
		try {
			ArrayList openingBalance = QueryManager.executeQuery(query,
					hMapParam);

			if ((openingBalance != null) && (openingBalance.size() > 0)) {
				if ((openingBalance.get(0) != null)
						&& (((ArrayList) openingBalance.get(0)).size() > 0)) {
					return getOpeningBalanceAmount((ArrayList) openingBalance
							.get(0));
				}
			}
		} catch (Exception exception) {
			throw exception;
		}
		return null;

	}
	/**
	 * This method sets parameter in hash map so that parameter values
	 * can be used in report query
	 * @param hMapParam - hash map
	 * @param reportName 
	 */
	private void setParameters(HashMap hMapParam,String reportName) {
		// A null or unrecognised name adds no title or query names, and the matching is
		// case-insensitive.
		if(!Utilities.isNull(reportName) && reportName.equalsIgnoreCase("cashbook")) {
			hMapParam.put("reportName","cashbook");
			hMapParam.put("reportTitle","Subsidiary Cash Book");
			hMapParam.put(
					CashBookReportConstant.QUERY_PARAM_NAME_FIRST_QUERY,
					CashBookReportConstant.QUERY_PARAM_NAME_RPT_CASHBOOK_SQL);

			hMapParam.put(
					CashBookReportConstant.QUERY_PARAM_NAME_SECOND_QUERY,
					CashBookReportConstant.QUERY_PARAM_NAME_RPT_CASHBOOK_SQL);

		} else if(!Utilities.isNull(reportName) && reportName.equalsIgnoreCase("bankbook") ) {
			hMapParam.put("reportName","bankbook");
			hMapParam.put("reportTitle","Bank Book");
			hMapParam.put(
					CashBookReportConstant.QUERY_PARAM_NAME_FIRST_QUERY,
					CashBookReportConstant.QUERY_PARAM_NAME_RPT_BANKBOOK_SQL);

			hMapParam.put(
					CashBookReportConstant.QUERY_PARAM_NAME_SECOND_QUERY,
					CashBookReportConstant.QUERY_PARAM_NAME_RPT_BANKBOOK_SQL);

		} else if(!Utilities.isNull(reportName) && reportName.equalsIgnoreCase("mstrcashbook")  ) {
			hMapParam.put("reportName","mstrcashbook");
			hMapParam.put("reportTitle","Master Cash Book");
			hMapParam.put(
					CashBookReportConstant.QUERY_PARAM_NAME_FIRST_QUERY,
					CashBookReportConstant.QUERY_PARAM_NAME_RPT_MST_CASHBOOK_SQL);

			hMapParam.put(
					CashBookReportConstant.QUERY_PARAM_NAME_SECOND_QUERY,
					CashBookReportConstant.QUERY_PARAM_NAME_RPT_MST_CASHBOOK_SQL);

		} 
	}
	/**
	 *  This method gets the opening balance amount from the first column
	 * @param openingBalance
	 * @return opening balance, or zero when the column is null
	 */
	private Double getOpeningBalanceAmount(ArrayList openingBalance) {
		// The first column is cast to String and parsed. A null column gives 0.0, and a
		// non-numeric string throws NumberFormatException.
		Double openingBalanceAmt = new Double("0.00");
		if (openingBalance.get(0) != null) {
			openingBalanceAmt = new Double((String) openingBalance.get(0));
		}
		return openingBalanceAmt;
	}
	/**
	 * This method gets a Date from the second string of the array list
	 * after converting it to display format.
	 * @param startDate
	 * @return Date
	 * @throws Exception
	 */
    private Date getFormattedDate(ArrayList startDate) throws Exception {
        // The date is read from index 1, so a list with only one element throws
        // IndexOutOfBoundsException.
        if(startDate != null && startDate.size() > 0) {
	   return Utilities.getDate(
			    Utilities.getDisplayDate((String)startDate.get(1)));
        }else {
            return null;
        }
    }
}
