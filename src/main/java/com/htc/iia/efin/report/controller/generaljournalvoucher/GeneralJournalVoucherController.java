/*
 * Builds the parameter set for the general journal voucher report from request fields and the
 * session's user profile. Voucher number and site key go into SQL fragments only when they are all
 * digits, and the month and year-description text goes in with single quotes doubled. The
 * fragments, the period key and the real paths of two subreports go into one map, which is
 * returned with the report file name in a ReportVO. Any exception, including a missing userProfile
 * session attribute, is wrapped in a ReportException.
 */
package com.htc.iia.efin.report.controller.generaljournalvoucher;

import com.htc.iia.co.security.login.UserProfile;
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

public class GeneralJournalVoucherController implements Report {

	private static Logger log = Logger
			.getInstance(GeneralJournalVoucherController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext servletContext) throws ReportException {
		try {
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			sdf1.format(new Date());
			String strvoucherNoCond = "";
			String strMonth = "";
			String tranDate = "";
			String strYear = "";
            String optionalCondition = "";
			UserProfile userProfile = (UserProfile) request.getSession()
					.getAttribute("userProfile");
			String companyID = (userProfile.getCompanyID() == null) ? "" : userProfile.getCompanyID();
			
			String voucherNo = (request.getParameter("hdnVoucherNo") != null) ? request.getParameter("hdnVoucherNo").trim() : "";
			String year = (request.getParameter("cmbYear") != null) ? request.getParameter("cmbYear").trim() : "";
			String month = (request.getParameter("cmbMonth") != null) ? request.getParameter("cmbMonth") : "";
			String CURRENCYPREFIX = (request.getParameter("CURRENCYPREFIX") != null) ? request.getParameter("CURRENCYPREFIX") : "";
			String selectedDate = "01" + "/" + month + "/" + year;
			// The period key is looked up for the first day of the chosen month with flag "Y", and
			// a blank result becomes "0". For example, month "05" and an empty year give the date
			// "01/05/".
			String periodSk = (ReportsLogic.getPeriodSK(companyID, "Y",selectedDate).trim().length() > 0) ? ReportsLogic.getPeriodSK(companyID, "Y",selectedDate) : "0";
			String siteSK = (request.getParameter("siteSK") == null) ? "" : request.getParameter("siteSK");
			log.info("Period Sk ....................>>>" + periodSk);
            strYear= ((request.getParameter("yearDesc") != null) ? request.getParameter("yearDesc") : "");
			
			// only numeric keys are put into the SQL fragments
			if (voucherNo.length() > 0 && voucherNo.matches("\\d+")) {
				strvoucherNoCond = "and transactions.transaction_sk="
						+ voucherNo;
			}
			if (month.length() > 0) {
				strMonth = month;
			}
			// The month/year text comes from cmbMonth and yearDesc, not cmbYear, so cmbYear only
			// affects the period key. Month "07" with yearDesc Y compares against '07/Y'.
			tranDate = "and to_char(transactions.transaction_date,'MM/YYYY') ='"
					+ strMonth.replace("'", "''") + "/" + strYear.replace("'", "''") + "'";
		    
			// With a numeric site key, the fragment keeps rows that have no site as well as rows
			// for that site. Otherwise it stays empty.
			if(siteSK.length() >0 && siteSK.matches("\\d+")){
				 optionalCondition = " and (transactions.site_sk is null or transactions.site_sk ="+siteSK+" ) ";
			}
			
			HashMap rptParam = new HashMap();
			rptParam.put("PeriodSK", periodSk);
			rptParam.put("tranDate", tranDate);
			rptParam.put("tranMonth", strMonth);
			rptParam.put("trannumber", strvoucherNoCond);
			rptParam.put("OPTIONAL_CONDITION", optionalCondition);
			rptParam.put("CURRENCYPREFIX", CURRENCYPREFIX);
			rptParam.put("voucherNo", voucherNo);			
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(
					servletContext, request, "/headersubreport/Header_Sub_Rpt"));
			rptParam.put("GJOUR_SUB_REPORT", ReportUtilities.getRealPath(
					servletContext, request,
					"/efin/generaljournalvoucher/genjournalvouchersubreport"));

			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/efin/generaljournalvoucher/genjournalvoucherrpt");
			reportVO.setRPTParam(rptParam);
			// return report VO
			return reportVO;

		} catch (Exception ex) {

			throw new ReportException(
					"Error in building report parameters..."
							+ ex, ex);
		}
	}
}
