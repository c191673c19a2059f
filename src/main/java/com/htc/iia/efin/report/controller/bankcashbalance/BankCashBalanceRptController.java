/*
 * Builds the parameters for the bank and cash balance report from the session's user profile and
 * the request. It looks up the yearly period for today's date. It turns the chosen account key and
 * site key into SQL fragments after checking that each is an integer, and stores them with the
 * type, name and code in the map of a ReportVO that names the report file. Any failure, including
 * a rejected key, is logged and rethrown as a ReportException.
 */
package com.htc.iia.efin.report.controller.bankcashbalance;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.logic.ReportsLogic;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class BankCashBalanceRptController implements Report {

	private static Logger log = Logger.getInstance(BankCashBalanceRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try{
			String bankcashSK = "";
			String bankcashCode = "";
			String bankcashName = "";
			String Type = "";
			
			request.getSession().getId();			
	    // A session without a userProfile attribute fails on the next line with a
	    // NullPointerException, which the catch turns into a ReportException.
	    UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
      String companyID = (userProfile.getCompanyID()==null)?"":userProfile.getCompanyID();	
	    String userName = (userProfile.getUserName()!=null)?userProfile.getUserName():"";
	    String site = (request.getParameter("site")!=null)?request.getParameter("site"):"";
      bankcashSK = (request.getParameter("bankcashSK")!=null)?(request.getParameter("bankcashSK")):"";
      bankcashCode = (request.getParameter("bankcashCode")!=null)?(request.getParameter("bankcashCode")):"";
      bankcashName = (request.getParameter("bankcashName")!=null)?(request.getParameter("bankcashName")):"";
      Type = (request.getParameter("bankcash")!=null)?(request.getParameter("bankcash")):"";
			StringBuffer siteBuffer = new StringBuffer();

			// The period lookup uses today's date in dd/MM/yyyy form, so the report covers the
			// period that holds the current day.
			SimpleDateFormat sdf = new  SimpleDateFormat("dd/MM/yyyy");
			String selectedDate = sdf.format(new Date());

			// A blank lookup result, after trimming, falls back to 0, so PERIOD_SK becomes AND
			// FB.PERIOD_SK = 0 rather than a clause with no value.
			String periodSk = (ReportsLogic.getPeriodSK(companyID, "Y", selectedDate).trim().length() > 0)? ReportsLogic.getPeriodSK(companyID, "Y", selectedDate) : "0"; 

			HashMap rptParam = new HashMap();
			String PERIOD_SK="";

			// An empty key adds no account filter, while a key such as 42 becomes AND
			// FGLAC.GL_ACCOUNT_SK = 42.
			if(bankcashSK.length() > 0){              
				// the key goes straight into the report SQL, so only numbers are accepted
				if(!bankcashSK.matches("-?\\d+")){
					throw new IllegalArgumentException("Invalid bankcashSK");
				}
				bankcashSK = "AND FGLAC.GL_ACCOUNT_SK = "+bankcashSK;
			}else{
				bankcashSK = ""; 
			}
			PERIOD_SK = "AND FB.PERIOD_SK = "+ periodSk;

			if(!Utilities.isNull(site)){
				// the site key goes straight into the report SQL, so only numbers are accepted
				if(!site.matches("-?\\d+")){
					throw new IllegalArgumentException("Invalid site");
				}
				// Rows pass when their role access site is 0 or equals the given site, and all
				// rows pass when that site is among the accessible sites listed in
				// fin_gl_account_role_access.
				siteBuffer.append(" and (case when "+site+" in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') then  true " +
				" else  role_access.ste_sk="+site+" end or role_access.ste_sk= 0)");
			}

			// BankCash, PERIOD_SK and SITE hold SQL fragments and the rest hold plain text; SITE
			// is an empty string when no site was sent.
			rptParam.put("Type", Type);
			rptParam.put("BankCash", bankcashSK);
			rptParam.put("bankcashName", bankcashName);
			rptParam.put("bankcashCode", bankcashCode);
			rptParam.put("PERIOD_SK",PERIOD_SK);
			rptParam.put("SITE", siteBuffer.toString());

			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/efin/bankcashbalance/bankcashbalance");
			reportVO.setRPTParam(rptParam);

			return reportVO;
		}catch(Exception ex){
			//re-throw
			log.fatal("BankCashBalanceRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
 	
}
