/*
 * Turns the deductions report form posted in an HTTP request into a ReportVO that names the main
 * report template and carries its parameter map. Each form field is read with a missing value
 * replaced by an empty string. Numeric keys are joined into one SQL condition string, free text
 * becomes quoted SQL literals, and sub-report paths are resolved through ReportUtilities from the
 * servlet context. Any exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.payroll.report.controller.deductions;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class DeductionsRptController implements Report
{

	/**
	 * One logger shared by all instances, used for the parameter trace and for failures.
	 */
	private static Logger log = Logger.getInstance(DeductionsRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException
	{
		try
		{
			String optionalCondn = "";
			HashMap rptParam = new HashMap();
			ReportVO reportVO = new ReportVO();
			// Absent parameters become "", so the trim and replace calls below never run on null.
			String payPeriodSK = request.getParameter("hdnPayPeriodSK") != null ? request.getParameter("hdnPayPeriodSK") : "";
			String payPeriodName = request.getParameter("txtPayPeriodName") != null ? request.getParameter("txtPayPeriodName") : "";
			String txtFromDate = request.getParameter("txtFromDate") != null ? request.getParameter("txtFromDate") : "";
			String txtToDate = request.getParameter("txtToDate") != null ? request.getParameter("txtToDate") : "";
			String noj = request.getParameter("cmbNatureOfJob") != null ? request.getParameter("cmbNatureOfJob") : "";
			String hdnEDTypeSK = request.getParameter("hdnEDTypeSK") != null ? request.getParameter("hdnEDTypeSK") : "";
			String orgsSK = request.getParameter("hdnOrgSK") != null ? request.getParameter("hdnOrgSK") : "";
			String companyID = request.getParameter("hdnCompanyID") != null ? request.getParameter("hdnCompanyID") : "";
			String hdnEDType = request.getParameter("hdnEDType") != null ? request.getParameter("hdnEDType") : "";
			String txtEDTypeDesc = request.getParameter("txtEDTypeDesc") != null ? request.getParameter("txtEDTypeDesc") : "";
			String status = request.getParameter("status") != null ? request.getParameter("status") : "";
			String siteSK = request.getParameter("siteSK") != null ? request.getParameter("siteSK") : "";
			log.info("payPeriodSK : " + payPeriodSK);
			log.info("payPeriodName : " + payPeriodName);
			log.info("txtFromDate : " + txtFromDate);
			log.info("txtToDate : " + txtToDate);
			log.info("noj : " + noj);
			log.info("hdnEDTypeSK : " + hdnEDTypeSK);
			log.info("orgsSK : " + orgsSK);
			log.info("companyID: " + companyID);
			log.info("status: " + status);
			// Key values are parsed as numbers so that only numeric values reach the SQL condition
			if (!Utilities.isNull(payPeriodSK))
				optionalCondn = optionalCondn + "  and ACPH.PAY_PERIOD_SK = " + Long.parseLong(payPeriodSK);
			// Each clause starts with "and", so the string is a tail of conditions. For example,
			// payPeriodSK "12" and orgsSK "5" give "  and ACPH.PAY_PERIOD_SK = 12  and
			// ACPH.DEPARTMENT_SK = 5". A non-numeric value throws NumberFormatException, which the
			// catch below turns into a ReportException.
			if (!Utilities.isNull(orgsSK))
				optionalCondn = optionalCondn + "  and ACPH.DEPARTMENT_SK = " + Long.parseLong(orgsSK);
			if (!Utilities.isNull(noj))
				optionalCondn = optionalCondn + "  and ACPH.prs_noj_sk = " + Long.parseLong(noj);
			if (!Utilities.isNull(hdnEDTypeSK))
				optionalCondn = optionalCondn + "  and ACPS.E_D_TYPE_SK = " + Long.parseLong(hdnEDTypeSK);

			// Quotes inside the value are doubled and the value is wrapped in quotes to make an
			// SQL literal, so "D" becomes 'D'. Without a value, the list 'E','D' is passed
			// instead.
			if (!Utilities.isNull(hdnEDType))
				rptParam.put("E_D_TYPE", "'"+hdnEDType.trim().replace("'", "''")+"'");
			else
				rptParam.put("E_D_TYPE", "'E','D'");

			// EDDESC is put only when a description was sent; otherwise the key is absent from the
			// map.
			if (!Utilities.isNull(txtEDTypeDesc))
				rptParam.put("EDDESC", txtEDTypeDesc);
			// The site clause is appended before OPTIONAL_CONDITION is stored, so it is part of
			// the condition.
			if (!Utilities.isNull(siteSK))
				optionalCondn = optionalCondn + " and ACPH.prs_ste_sk = " + Long.parseLong(siteSK);
			rptParam.put("OPTIONAL_CONDITION", optionalCondn);
			rptParam.put("status", status);
			rptParam.put("PAY_PERIOD_NAME", payPeriodName);
			// An empty company ID still yields the literal '' rather than a missing key.
			rptParam.put("COMPANY_ID", "'"+companyID.trim().replace("'", "''")+"'");
			rptParam.put("DEDUCTIONS_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/payroll/deduction/subdeductions"));
			rptParam.put("COMPANY_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/hrms/pension/employeeretirement/Header_Sub_Rpt"));
			reportVO.setFileName("/payroll/deduction/deductionmain");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}
		catch (Exception ex)
		{
			// Also catches the NumberFormatException from the numeric parsing above.
			log.fatal("DeductionRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
