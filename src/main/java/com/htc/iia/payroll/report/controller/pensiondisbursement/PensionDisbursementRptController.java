/*
 * Builds the parameters for the pension disbursement report from request fields and two lookups.
 * It first queries the month and year and the tax year for the chosen pay period through
 * QueryManager. It then turns the department, person, person-list and site selections into
 * optional SQL fragments, defaults the status to APPROVED, and adds a covering-letter sub-report
 * path that depends on the bank code. All values go into one map on a new ReportVO. Any failure,
 * including an empty lookup result, is logged and rethrown as a ReportException.
 */
package com.htc.iia.payroll.report.controller.pensiondisbursement;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PensionDisbursementRptController implements Report {

	private static Logger log = Logger
			.getInstance(PensionDisbursementRptController.class);

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try {
			String payPeriod = "";
			// getValue returns an empty string for any value Utilities.isNull flags, so the
			// replace calls below never receive null.
			String payPeriodSK = getValue(request.getParameter("hdnPayPeriodSK"));
			
	        String payPeriodName = getValue(request.getParameter("txtPayPeriodName"));		

	        HashMap par = new HashMap();
			par.put("payPeriodSK", payPeriodSK);
			// The named query must return at least one row with month and year in its first two
			// columns; an empty result makes get(0) throw, which ends in the catch. The label is a
			// space followed by month and year joined directly, so month M and year Y give " MY".
			ArrayList alist = QueryManager.executeQuery("MonthYearFromPayPeriodSKSQL",par);
			ArrayList blist = (ArrayList)alist.get(0);
			String month = (String)blist.get(0);
			String year = (String)blist.get(1);
			String payPerName = " "+month+""+year;
			
			HashMap para = new HashMap();
			para.put("payPeriodSK", payPeriodSK);
			// Only the first column of the first row is taken as the tax year.
			ArrayList clist = QueryManager.executeQuery("getTaxYearForPensionSQL",para);
			ArrayList dlist = (ArrayList)clist.get(0);
			String taxYear = (String)dlist.get(0);
			
			String deptSK = getValue(request.getParameter("hdnDeptSK"));
			String prsSK = getValue(request.getParameter("hdnprsSK"));
			String siteSK = getValue(request.getParameter("siteSK"));
			String multiPrsSK = getValue(request.getParameter("hdnCSPrsSK"));
			// Account number and bank code skip getValue but still default to an empty string, so
			// bankCode.equals below cannot hit null.
			String accountNo = request.getParameter("bankAccNo") != null ? request.getParameter("bankAccNo") : "";
			String bankCode = request.getParameter("bankCode") != null ? request.getParameter("bankCode") : "";
			
			String statusValue  = getValue(request.getParameter("status"));
			log.info("statusValue ---------" + statusValue+"123456"+accountNo+"###11#"+bankCode+"34343"+taxYear);
			String statusParam = "APPROVED";
			
			// A blank status falls back to APPROVED before it is passed on as statusValue.
			if(Utilities.isNull(statusValue)){
				
				statusValue = statusParam;
			}
			log.info("statusParam:"+statusValue);
			
			Long periodSK = null;
			if (Utilities.isNull(payPeriodSK)) {
			} else {
				periodSK = new Long(payPeriodSK);

			}
			// Each filter buffer stays empty when its input is blank, so the matching report
			// parameter is an empty string and adds no clause.
			StringBuffer departmentSK = new StringBuffer();
			if(Utilities.isNull(deptSK)){
			}
			else{

		    	// Single quotes in the key are doubled inside the quoted literal, so O'1 becomes
		    	// 'O''1'.
		    	departmentSK.append(" and prs.department_sk = '"+deptSK.replace("'", "''")+"'");

			}

			StringBuffer personSK = new StringBuffer();
			// A single person key takes precedence; the comma separated list is used only when no
			// single key is given.
			if(!Utilities.isNull(prsSK)){
				
	        	personSK.append(" AND prs.prs_sk = '"+prsSK.replace("'", "''")+"'");

			}
			// several persons may be selected as a comma separated list
			else if(!Utilities.isNull(multiPrsSK)){
				// Every character other than digits, commas, single quotes and spaces is dropped,
				// so "1, 2;x" becomes "1, 2" inside the IN list.
				personSK.append(" AND prs.prs_sk in ("+multiPrsSK.replaceAll("[^0-9,' ]", "")+")");
			}
			
			StringBuffer fieldStationSK = new StringBuffer();
			if(Utilities.isNull(siteSK)){
				
			}
			else{

	        	fieldStationSK.append(" AND prs.PRS_STE_SK = '"+siteSK.replace("'", "''")+"'");
			
			}
			
			
		// payPeriod stays empty unless a name was entered. It is separate from payPerName, which
		// comes from the month and year lookup.
		if(!Utilities.isNull(payPeriodName)){

	        	payPeriod = payPeriodName;
			
			}

			HashMap rptParam = new HashMap();
			rptParam.put("PAYPERIODSK", periodSK);
			rptParam.put("PRSSK",personSK.toString());
			rptParam.put("DEPTSK", departmentSK.toString());
			rptParam.put("PERIODNAME", payPeriod);
			// SITESK carries the raw site key, while FIELDSTAION carries the built clause.
			rptParam.put("SITESK", siteSK);
			rptParam.put("FIELDSTAION", fieldStationSK.toString());
			rptParam.put("statusValue", statusValue);
			
			rptParam.put("PAYPERIODNAME", payPerName);
			rptParam.put("BANKACCNO",accountNo);
			rptParam.put("BANKCODE",bankCode);
			rptParam.put("TAXYEAR",taxYear);
			
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,
					request, "/headersubreport/Header_Sub_Rpt"));

			ReportVO reportVO = new ReportVO();
			// Only the codes BOB and SBI-KKL add a covering-letter path, each under its own
			// parameter name; any other code adds neither.
			if(bankCode.equals("BOB")){
				rptParam.put("COVERING_LETTER_BANGALORE", ReportUtilities.getRealPath(context,
						request, "/payroll/pensiondisbursement/"+ "pension_disburse_covering_letter"));
			}
			else if(bankCode.equals("SBI-KKL")){
				rptParam.put("COVERING_LETTER_KODAI", ReportUtilities.getRealPath(context,
						request, "/payroll/pensiondisbursement/"+ "pension_disburse_covering_letter_kodai"));
			}
			else{
				System.out.println("");
			}
			reportVO.setFileName("/payroll/pensiondisbursement/"
					+ "pensiondisbursement");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception ex) {
			log.fatal("PensionDisbursementRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}

	}
	public String getValue(String strData) {
		if(Utilities.isNull(strData)){
			strData = "";
		} return strData; 
	}

}
