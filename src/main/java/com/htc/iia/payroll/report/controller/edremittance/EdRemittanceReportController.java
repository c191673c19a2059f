/*
 * Builds report parameters for earning/deduction remittance reports from an HTTP request. It
 * builds per-call lookup tables from the ED type code to a specific report template, to a loan ID
 * and to a covering letter template. The code chooses between two branches. A code found in the
 * template table gets its own report, with PRS conditions, a loan status filter, site-group
 * subqueries and a covering letter path. Any other code, empty included, falls back to the generic
 * deduction report with ACPH/ACPS conditions. Failures are logged and rethrown as ReportException.
 */
package com.htc.iia.payroll.report.controller.edremittance;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class EdRemittanceReportController implements Report
{

	/**
	 * Class-wide logger for the code trace and for failures.
	 */
	private static Logger log = Logger.getInstance(EdRemittanceReportController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException
	{
		try
		{
			String optionalCondn = "";
			HashMap rptParam = new HashMap();
			ReportVO reportVO = new ReportVO();
			// Missing parameters become "", so the equals calls on the site description, ED type
			// code and status below cannot hit null.
			String payPeriodSK = request.getParameter("hdnPayPeriodSK") != null ? request.getParameter("hdnPayPeriodSK") : "";
			String payPeriodName = request.getParameter("txtPayPeriodName") != null ? request.getParameter("txtPayPeriodName") : "";
			String txtFromDate = request.getParameter("txtFromDate") != null ? request.getParameter("txtFromDate") : "";
			String txtToDate = request.getParameter("txtToDate") != null ? request.getParameter("txtToDate") : "";
			String noj = request.getParameter("cmbNatureOfJob") != null ? request.getParameter("cmbNatureOfJob") : "";
			String hdnEDTypeSK = request.getParameter("hdnEDTypeSK") != null ? request.getParameter("hdnEDTypeSK") : "";
			String companyID = request.getParameter("hdnCompanyID") != null ? request.getParameter("hdnCompanyID") : "";
			String hdnEDType = request.getParameter("hdnEDType") != null ? request.getParameter("hdnEDType") : "";
			String txtEDTypeCode = request.getParameter("txtEDTypeCode") != null ? request.getParameter("txtEDTypeCode") : "";
			log.info("txt ed type code" + txtEDTypeCode);
			String status = request.getParameter("status") != null ? request.getParameter("status") : "";
			String siteSK = request.getParameter("siteSK") != null ? request.getParameter("siteSK") : "";
			String eddesc = request.getParameter("eddesc") != null ? request.getParameter("eddesc") : "";
			// Both stay empty unless no site was chosen.
			String siteParamBangalore = "";
			String siteParamKodai = "";
			String hdnSiteDescription = request.getParameter("hdnSiteDescription") != null ? request.getParameter("hdnSiteDescription") : "";
			String hdnfieldstationDescription = request.getParameter("hdnfieldstationDescription") != null
					? request.getParameter("hdnfieldstationDescription") : "";
			String paramValue = "SCREEN";
			// Maps each ED type code to its report template; its key set decides which branch runs
			// below. Lookup is exact, so case and punctuation such as the trailing dot in "CANAR."
			// must match. Several codes share a template: HDFC and CANAR. both use hdfcstatement,
			// and the four IIA codes use iiaoa.
			HashMap jasperMap = new HashMap();

			jasperMap.put("LICIns", "/payroll/edremittances/lic/lifeinsurancecorporationstatement");
			jasperMap.put("PLI", "/payroll/edremittances/pli/pli");
			jasperMap.put("GIS", "/payroll/edremittances/groupinsurancestatement/groupinsurancestatement");
			jasperMap.put("FEST_ADV_REC", "/payroll/edremittances/festivaladvance/festivaladvance");
			jasperMap.put("GPF", "/payroll/edremittances/gpfadvance/gpfadvance");
			jasperMap.put("CPF", "/payroll/edremittances/cpfadvance/cpfadvance");
			jasperMap.put("HDFC", "/payroll/edremittances/hdfcstatement/hdfcstatement");
			jasperMap.put("PrivateHB", "/payroll/edremittances/housebuildingadvance/housebuildingadvance");
			jasperMap.put("NPS", "/payroll/edremittances/pfdetails/newpensionscheme");
			jasperMap.put("CANAR.", "/payroll/edremittances/hdfcstatement/hdfcstatement");
			jasperMap.put("Advance", "/payroll/edremittances/society/societydetails");
			jasperMap.put("IIAOA", "/payroll/edremittances/iiaremittances/iiaoa");
			jasperMap.put("IIAEA", "/payroll/edremittances/iiaremittances/iiaoa");
			jasperMap.put("IIASWA", "/payroll/edremittances/iiaremittances/iiaoa");
			jasperMap.put("IIASC/ST", "/payroll/edremittances/iiaremittances/iiaoa");
			jasperMap.put("Benevolent", "/payroll/edremittances/tdsdeductions/remittancerpt");
			jasperMap.put("TDS", "/payroll/edremittances/tdsdeductions/remittancerpt");
			jasperMap.put("PT", "/payroll/edremittances/tdsdeductions/remittanceptrpt");
			jasperMap.put("BASIC_PENSION", "/payroll/edremittances/pensioncontribution/pensioncontribution");
			jasperMap.put("Other Ded.", "/payroll/edremittances/otherdeductions/otherdeductions");
			jasperMap.put("PCAD.Adv", "/payroll/edremittances/pcadvance/pcadvance");
			jasperMap.put("ConveAd", "/payroll/edremittances/conveyanceadvance/conveyanceadvance");
			jasperMap.put("Vehicle_Recov", "/payroll/edremittances/vehicleadvance/vehicleadvance");
			jasperMap.put("Volunt.PF", "/payroll/edremittances/voluntarypf/voluntarypf");

			// Only HDFC and CANAR. get a loan ID, which is passed as LONT_ID.
			HashMap loanEDMap = new HashMap();
			loanEDMap.put("HDFC", "HDFC");
			loanEDMap.put("CANAR.", "CANARA");

			// Maps a code to its covering letter template; it has no entry for some template
			// codes, such as TDS or FEST_ADV_REC.
			HashMap coveringLetterMap = new HashMap();
			coveringLetterMap.put("PLI", "/payroll/edremittances/pli/coveringletter_pli");
			coveringLetterMap.put("GIS", "/payroll/edremittances/groupinsurancestatement/coveringletter_groupins");
			coveringLetterMap.put("LICIns", "/payroll/edremittances/lic/coveringletter_lic");
			coveringLetterMap.put("NPS", "/payroll/edremittances/pfdetails/coveringletter_nps");
			coveringLetterMap.put("CPF", "/payroll/edremittances/cpfadvance/coveringletter_cpf");
			coveringLetterMap.put("GPF", "/payroll/edremittances/gpfadvance/coveringletter_gpf");
			coveringLetterMap.put("HDFC", "/payroll/edremittances/hdfcstatement/coveringletter_hba");
			String entityCode = "";
			coveringLetterMap.put("IIAOA", "/payroll/edremittances/iiaremittances/coveringletter_iiaoa");
			coveringLetterMap.put("IIAEA", "/payroll/edremittances/iiaremittances/coveringletter_iiaea");
			coveringLetterMap.put("IIASWA", "/payroll/edremittances/iiaremittances/coveringletter_iiaswa");
			coveringLetterMap.put("IIASC/ST", "/payroll/edremittances/iiaremittances/coveringletter_iiascst");
			coveringLetterMap.put("Benevolent", "/payroll/edremittances/tdsdeductions/coveringletter_benevolent");
			coveringLetterMap.put("CANAR.", "/payroll/edremittances/hdfcstatement/coveringletter_canara");
			coveringLetterMap.put("Advance", "/payroll/edremittances/society/coveringletter_society");
			// The PT letter depends on the site: the five listed site IDs share one letter, KODAI
			// has its own, and any other value, empty included, gets the generic one. The
			// comparison is case-sensitive.
			if (hdnSiteDescription.equals("BNG") || hdnSiteDescription.equals("GAU") || hdnSiteDescription.equals("HAN") || hdnSiteDescription.equals("KAV")
					|| hdnSiteDescription.equals("HOS"))
				coveringLetterMap.put("PT", "/payroll/edremittances/tdsdeductions/coveringletter_bangalorept");
			else if (hdnSiteDescription.equals("KODAI"))
				coveringLetterMap.put("PT", "/payroll/edremittances/tdsdeductions/coveringletter_kodaipt");
			else
				coveringLetterMap.put("PT", "/payroll/edremittances/tdsdeductions/coveringletter_pt");

			// Any code not listed here leaves entityCode as "", which is still put into the map in
			// the template branch.
			if (txtEDTypeCode.equals("IIAOA"))
				entityCode = "COVERING_LETTER_IIAOA_HTML";
			else if (txtEDTypeCode.equals("IIAEA"))
				entityCode = "COVERING_LETTER_IIAEA_HTML";
			else if (txtEDTypeCode.equals("IIASWA"))
				entityCode = "COVERING_LETTER_IIASWA_HTML";
			else if (txtEDTypeCode.equals("IIASC/ST"))
				entityCode = "COVERING_LETTER_IIASC/ST_HTML";
			else if (txtEDTypeCode.equals("CANAR."))
				entityCode = "COVERING_LETTER_BANK_HTML";
			else if (txtEDTypeCode.equals("Benevolent"))
				entityCode = "COVERING_LETTER_BEN_HTML";
			else if (txtEDTypeCode.equals("HDFC"))
				entityCode = "COVERING_LETTER_HDFC_HTML";

			// Stays null when no pay period was sent, so PAY_PERIOD_SK is then null. Long.valueOf
			// throws on non-numeric input, and the catch below handles it.
			Long periodSK = null;

			if (!Utilities.isNull(payPeriodSK))
			{
				periodSK = Long.valueOf(payPeriodSK);
			}

			// Same literal building as the deductions report: "E" becomes 'E', and an empty value
			// gives 'E','D'.
			if (!Utilities.isNull(hdnEDType))
				rptParam.put("E_D_TYPE", "'"+hdnEDType.trim().replace("'", "''")+"'");
			else
				rptParam.put("E_D_TYPE", "'E','D'");

			if (!Utilities.isNull(txtEDTypeCode))
				rptParam.put("E_D_TYPE_CODE", txtEDTypeCode);
			if (!Utilities.isNull(eddesc))
				rptParam.put("ED_TITLE", eddesc);

			// An empty or unlisted code leaves LONT_ID out of the map.
			if (loanEDMap.containsKey(txtEDTypeCode))
				rptParam.put("LONT_ID", loanEDMap.get(txtEDTypeCode));

			rptParam.put("PARAM_VALUE", paramValue);
			rptParam.put("status", status);
			rptParam.put("PAY_PERIOD_NAME", payPeriodName);
			rptParam.put("PAY_PERIOD_SK", periodSK);
			// Quotes are doubled and the value wrapped in quotes; an empty ID gives ''.
			rptParam.put("COMPANY_ID", "'"+companyID.trim().replace("'", "''")+"'");
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			rptParam.put("HEADER_SUB_REPORT_PORTRAIT", ReportUtilities.getRealPath(context, request, "/headersubreport/headersubreportportrait"));
			// FIELDSTATION receives the site description and SITE receives the field station
			// description, as paired here.
			rptParam.put("FIELDSTATION", hdnSiteDescription);
			rptParam.put("SITE", hdnfieldstationDescription);
			// DRAFT and SUBMITTED accept CLOSED or INPROGRESS loans, and APPROVED accepts only
			// CLOSED. Any other status leaves the filter empty. The status check is case-sensitive
			// even though the SQL upper-cases the column.
			StringBuffer loanStatus = new StringBuffer();
			if ((status.equals("DRAFT")) || (status.equals("SUBMITTED")))
			{
				loanStatus.append(" and upper(loani.loni_status) in ('CLOSED', 'INPROGRESS')");
			}
			else if (status.equals("APPROVED"))
			{
				loanStatus.append(" and upper(loani.loni_status) = 'CLOSED'");
			}
			// Without a chosen site, one subquery limits rows to the five-site group and the other
			// to KODAI. With a site, the site goes into OPTIONAL_CONDITION instead.
			if (Utilities.isNull(siteSK))
			{
				siteParamBangalore = "and prs_ste_sk in (select ste_sk from pma_sites where ste_id in ('GAU','HAN','HOS','KAV','BNG'))";
				siteParamKodai = "and prs_ste_sk = (select ste_sk from pma_sites where ste_id in ('KODAI'))";
			}

			// Key values are parsed as numbers so that only numeric values reach the SQL condition
			if (jasperMap.containsKey(txtEDTypeCode))
			{
				// In this branch the pay period and ED type keys are not added to the condition;
				// the period travels separately as PAY_PERIOD_SK.
				if (!Utilities.isNull(noj))
					optionalCondn = optionalCondn + "  and PRS.prs_noj_sk = " + Long.parseLong(noj);
				if (!Utilities.isNull(siteSK))
					optionalCondn = optionalCondn + " and PRS.prs_ste_sk = " + Long.parseLong(siteSK);
				// SITESK holds the raw string, "" when no site was chosen.
				rptParam.put("SITESK", siteSK);
				rptParam.put("OPTIONAL_CONDITION", optionalCondn);
				rptParam.put("LOAN_STATUS", loanStatus.toString());
				rptParam.put("entityCode", entityCode);
				rptParam.put("BANGALORE", siteParamBangalore);
				rptParam.put("KODAIKANAL", siteParamKodai);
				// The covering letter path is stored under the code itself as key, so code "PLI"
				// puts key "PLI" with the resolved coveringletter_pli path.
				rptParam.put(txtEDTypeCode, ReportUtilities.getRealPath(context, request, (String) coveringLetterMap.get(txtEDTypeCode)));
				reportVO.setFileName((String) jasperMap.get(txtEDTypeCode));
			}
			else
			{
				// The fallback branch builds the same clauses as the deductions report but has no
				// department filter. For example, pay period "7" and site "3" give "  and
				// ACPH.PAY_PERIOD_SK = 7 and ACPH.prs_ste_sk = 3".
				if (!Utilities.isNull(payPeriodSK))
					optionalCondn = optionalCondn + "  and ACPH.PAY_PERIOD_SK = " + Long.parseLong(payPeriodSK);
				if (!Utilities.isNull(noj))
					optionalCondn = optionalCondn + "  and ACPH.prs_noj_sk = " + Long.parseLong(noj);

				if (!Utilities.isNull(hdnEDTypeSK))
					optionalCondn = optionalCondn + "  and ACPS.E_D_TYPE_SK = " + Long.parseLong(hdnEDTypeSK);
				if (!Utilities.isNull(siteSK))
					optionalCondn = optionalCondn + " and ACPH.prs_ste_sk = " + Long.parseLong(siteSK);
				// Here EDDESC carries the code, not a description.
				if (!Utilities.isNull(txtEDTypeCode))
					rptParam.put("EDDESC", txtEDTypeCode);
				if (!Utilities.isNull(eddesc))
					rptParam.put("ED_TITLE", eddesc);
				rptParam.put("SITESK", siteSK);
				rptParam.put("OPTIONAL_CONDITION", optionalCondn);
				// This branch sets no LOAN_STATUS, entityCode or site-group parameters, and no
				// covering letter.
				rptParam.put("DEDUCTIONS_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/payroll/deduction/subdeductions"));
				reportVO.setFileName("/payroll/deduction/deductionmain");
			}
			// Both branches share the same map, so the common parameters put above are present in
			// either case.
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}
		catch (Exception ex)
		{
			// Parse errors from either branch end here as well.
			log.fatal("EdRemittanceReportController.java", ex);
			throw new ReportException("Error in building report parameters ...... " + ex, ex);
		}
	}
}
