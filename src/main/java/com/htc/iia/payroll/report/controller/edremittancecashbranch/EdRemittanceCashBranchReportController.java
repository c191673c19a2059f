/*
 * Builds the parameter map and picks the report template for a cash-branch remittance report of
 * one earning or deduction type code. Request fields are read with null turned into an empty
 * string, then stored as quoted SQL fragments or plain values. Codes listed in the template table
 * get that template plus optional nature-of-job and site filters on the PRS alias. Any other code
 * gets ACPH filters, runs the named query RptCashLetterRecoveryAmount to fetch one recovery
 * amount, and uses a single fixed template with that amount.
 */
package com.htc.iia.payroll.report.controller.edremittancecashbranch;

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

/**
 * This class is controller to set all the filters required for report.
 */
public class EdRemittanceCashBranchReportController implements Report {

	private static Logger log = Logger.getInstance(EdRemittanceCashBranchReportController.class);

	public EdRemittanceCashBranchReportController() {

	}

	/**
	 * Every parameter falls back to "", so later trim() and equals() calls never see null; numeric
	 * ones are parsed with Long.valueOf, so a non-numeric pay period, site or nature-of-job value
	 * throws and reaches the caller as ReportException.
	 */
	@SuppressWarnings("rawtypes")
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		try {
			String optionalCondn = "";
			HashMap rptParam = new HashMap();
			ReportVO reportVO = new ReportVO();

			String payPeriodSK = (request.getParameter("hdnPayPeriodSK") != null) ? request.getParameter("hdnPayPeriodSK") : "";
			String payPeriodName = (request.getParameter("txtPayPeriodName") != null) ? request.getParameter("txtPayPeriodName") : "";

			String txtFromDate = (request.getParameter("txtFromDate") != null) ? request.getParameter("txtFromDate") : "";
			String txtToDate = (request.getParameter("txtToDate") != null) ? request.getParameter("txtToDate") : "";

			String noj = (request.getParameter("cmbNatureOfJob") != null) ? request.getParameter("cmbNatureOfJob") : "";
			String hdnEDTypeSK = (request.getParameter("hdnEDTypeSK") != null) ? request.getParameter("hdnEDTypeSK") : "";
			String companyID = (request.getParameter("hdnCompanyID") != null) ? request.getParameter("hdnCompanyID") : "";

			String hdnEDType = (request.getParameter("hdnEDType") != null) ? request.getParameter("hdnEDType") : "";
			String txtEDTypeCode = (request.getParameter("txtEDTypeCode") != null) ? request.getParameter("txtEDTypeCode") : "";
			log.info("txt ed type code" + txtEDTypeCode);
			String status = (request.getParameter("status") != null) ? request.getParameter("status") : "";

			String siteSK = (request.getParameter("siteSK") != null) ? request.getParameter("siteSK") : "";

			String eddesc = (request.getParameter("eddesc") != null) ? request.getParameter("eddesc") : "";

			String edType = "";

			// Membership of the type code in this table decides which of the two branches below
			// runs; containsKey matches keys exactly, so "gpf" would not match "GPF".
			HashMap jasperMap = new HashMap();
			jasperMap.put("Benevolent", "/payroll/edremittance_cashbranch/benevolent/cashbranch_benevolent");
			jasperMap.put("CANAR.", "/payroll/edremittance_cashbranch/canara/cashbranch_canara");
			jasperMap.put("CPF", "/payroll/edremittance_cashbranch/cpf/cashbranch_cpf");
			jasperMap.put("GPF", "/payroll/edremittance_cashbranch/gpf/cashbranch_gpf");
			jasperMap.put("GIS", "/payroll/edremittance_cashbranch/groupinsurancestatement/cashbranch_groupins");
			jasperMap.put("HDFC", "/payroll/edremittance_cashbranch/hdfc/cashbranch_hba");
			jasperMap.put("IIAEA", "/payroll/edremittance_cashbranch/iiaea/cashbranch_iiaea");
			jasperMap.put("IIAOA", "/payroll/edremittance_cashbranch/iiaoa/cashbranch_iiaoa");
			jasperMap.put("IIASC/ST", "/payroll/edremittance_cashbranch/iiascst/cashbranch_iiascst");
			jasperMap.put("IIASWA", "/payroll/edremittance_cashbranch/iiaswa/cashbranch_iiaswa");
			jasperMap.put("LICIns", "/payroll/edremittance_cashbranch/lic/cashbranch_lic");
			jasperMap.put("NPS", "/payroll/edremittance_cashbranch/nps/cashbranch_nps");
			jasperMap.put("PLI", "/payroll/edremittance_cashbranch/pli/cashbranch_pli");
			jasperMap.put("TDS", "/payroll/edremittance_cashbranch/income_tax/cashbranch_incometax");
			jasperMap.put("PT", "/payroll/edremittance_cashbranch/professional_tax/cashbranch_professional_tax");
			jasperMap.put("Advance", "/payroll/edremittance_cashbranch/society/cashbranch_society");
			jasperMap.put("BASIC_PENSION", "/payroll/edremittance_cashbranch/pension_contribution/cashbranch_pension_contribution");

			// Only these two codes add a LONT_ID parameter, e.g. code "CANAR." sends "CANARA".
			HashMap loanEDMap = new HashMap();
			loanEDMap.put("HDFC", "HDFC");
			loanEDMap.put("CANAR.", "CANARA");
			Long periodSK = null;

			// Without a pay period, periodSK stays null and PAY_PERIOD_SK is stored as null.
			if (!Utilities.isNull(payPeriodSK))
				periodSK = Long.valueOf(payPeriodSK);

			if (!Utilities.isNull(hdnEDType)) {
				// Single quotes are doubled so the value can sit inside an SQL string literal,
				// e.g. A'B becomes 'A''B'; with no type given, the two-value list 'E','D' is used
				// instead.
				rptParam.put("E_D_TYPE", "'" + hdnEDType.trim().replace("'", "''") + "'");
			} else {
				rptParam.put("E_D_TYPE", "'E','D'");
			}
			if (!Utilities.isNull(txtEDTypeCode)) {
				rptParam.put("E_D_TYPE_CODE", txtEDTypeCode);
			}
			if (!Utilities.isNull(eddesc)) {
				rptParam.put("ED_TITLE", eddesc);
			}
			if (loanEDMap.containsKey(txtEDTypeCode)) {
				rptParam.put("LONT_ID", loanEDMap.get(txtEDTypeCode));
			}
			rptParam.put("status", status);
			rptParam.put("PAY_PERIOD_NAME", payPeriodName);

			rptParam.put("PAY_PERIOD_SK", periodSK);
			rptParam.put("COMPANY_ID", "'" + companyID.trim().replace("'", "''") + "'");
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			// DRAFT or SUBMITTED admits closed and in-progress loans, APPROVED only closed ones;
			// any other status leaves the fragment empty.
			StringBuffer loanStatus = new StringBuffer();
			if (status.equals("DRAFT") || status.equals("SUBMITTED")) {
				loanStatus.append(" and upper(loani.loni_status) in ('CLOSED', 'INPROGRESS')");
			} else if (status.equals("APPROVED")) {
				loanStatus.append(" and upper(loani.loni_status) = 'CLOSED'");
			}
			// Codes in the template table never run the recovery query; their filters use the PRS
			// alias.
			if (jasperMap.containsKey(txtEDTypeCode)) {
				if (!Utilities.isNull(noj)) {
					// Long.valueOf lets only a number into the SQL text, e.g. "12" appends "  and
					// PRS.prs_noj_sk = 12".
					optionalCondn = optionalCondn + "  and PRS.prs_noj_sk = " + Long.valueOf(noj.trim());
				}

				if (!Utilities.isNull(siteSK)) {
					optionalCondn = optionalCondn + " and PRS.prs_ste_sk = " + Long.valueOf(siteSK.trim());
				}
				rptParam.put("OPTIONAL_CONDITION", optionalCondn);
				rptParam.put("LOAN_STATUS", loanStatus.toString());

				reportVO.setFileName((String) jasperMap.get(txtEDTypeCode));
			} else {

				// Any code outside the template table, including an empty one, lands here.
				StringBuffer optionalCondition = new StringBuffer();
				String recoveryAmount = "";
				// These checks upper-case the code, so they ignore case, unlike the map lookups;
				// CONVEAD, PCAD.ADV and VEHICLE_RECOV also keep only instalments due by the pay
				// period's end date, PRIVATEHB sets only the type, and any other code leaves
				// edType empty.
				if (txtEDTypeCode.toUpperCase().equals("CONVEAD")) {
					edType = "CONVEYANCE";

					optionalCondition.append("and loani.loni_due_date <= (select END_date from prl_pay_period where pay_period_sk = " + periodSK + ")");
				}
				if (txtEDTypeCode.toUpperCase().equals("PCAD.ADV")) {
					edType = "PC";

					optionalCondition.append("and loani.loni_due_date <= (select END_date from prl_pay_period where pay_period_sk = " + periodSK + ")");

				}
				if (txtEDTypeCode.toUpperCase().equals("PRIVATEHB")) {
					edType = "HOUSING";
				}
				if (txtEDTypeCode.toUpperCase().equals("VEHICLE_RECOV")) {
					edType = "VEHICLE";
					optionalCondition.append("and loani.loni_due_date <= (select END_date from prl_pay_period where pay_period_sk = " + periodSK + ")");
				}

				// The same pay period, nature-of-job and site filters here target the ACPH alias
				// rather than PRS.
				if (!Utilities.isNull(payPeriodSK)) {
					optionalCondition.append("  and ACPH.PAY_PERIOD_SK = " + periodSK);
				}
				if (!Utilities.isNull(noj)) {
					optionalCondition.append("  and ACPH.prs_noj_sk = " + Long.valueOf(noj.trim()));
				}
				if (!Utilities.isNull(siteSK)) {
					optionalCondition.append(" and ACPH.prs_ste_sk = " + Long.valueOf(siteSK.trim()));
				}

				// For PCAD.ADV the title from the request is replaced by a fixed one.
				if (txtEDTypeCode.toUpperCase().equals("PCAD.ADV")) {
					eddesc = "Personal Computer Advance";
				}

				// The map is passed to the recovery query below and then returned as the report
				// parameters, so keys set here serve both.
				rptParam.put("OPTIONAL_CONDITION", optionalCondition);

				rptParam.put("ED_TYPE", edType);
				rptParam.put("LOAN_STATUS", loanStatus);
				rptParam.put("STATUS", status);
				rptParam.put("ED_TITLE", eddesc);
				// Only the first column of the first row is read; an empty result makes get(0)
				// throw, which ends in ReportException, while a null value becomes "0.00".
				ArrayList recoveryAmountList = QueryManager.executeQuery("RptCashLetterRecoveryAmount", rptParam);
				ArrayList recoveryAmountRowList = (ArrayList) recoveryAmountList.get(0);

				if (recoveryAmountRowList.get(0) != null) {
					recoveryAmount = recoveryAmountRowList.get(0).toString();
				} else {
					recoveryAmount = "0.00";
				}

				rptParam.put("amount", recoveryAmount);
				// All codes outside the table share this one template, which gets the figure
				// through the "amount" key.
				reportVO.setFileName("/payroll/edremittance_cashbranch/nodata/cashbranch_nodata");

			}
			reportVO.setRPTParam(rptParam);
			return reportVO;

		} catch (Exception ex) {
			// Parsing, query and lookup failures all end here; the exception is kept as the cause
			// of the rethrown ReportException.
			log.fatal("EdRemittanceCashBranchReportController.java", ex);
			throw new ReportException("Error in building report parameters ...... " + ex, ex);
		}
	}
}
