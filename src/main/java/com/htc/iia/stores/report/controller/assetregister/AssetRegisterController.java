/*
 * Builds the parameter map for the asset register reports from the request. Every form field is
 * read with an empty-string default. Each non-blank filter becomes an AND clause on a VIMS or VPRD
 * column, and these are joined into one condition string. The report name picks the template. Any
 * exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.stores.report.controller.assetregister;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class AssetRegisterController implements Report {

	private static Logger log = Logger.getInstance(AssetRegisterController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {

		try {
			HashMap rptParam = new HashMap();
			ReportVO reportVO = new ReportVO();
			
			String reportName = (request.getParameter("hdnReportName") == null ? "" : request.getParameter("hdnReportName"));
			String assetIdSK = (request.getParameter("hdnAssetIdSK") == null ? "" : request.getParameter("hdnAssetIdSK"));
			String assetTypeSK = (request.getParameter("hdnAssetTypeSK") == null ? "" : request.getParameter("hdnAssetTypeSK"));
			String assetCategory = (request.getParameter("assetCategory") == null ? ""	: request.getParameter("assetCategory"));
			String departmentSK = (request.getParameter("hdnDepartmentSK") == null ? "": request.getParameter("hdnDepartmentSK"));
			String fieldStation = (request.getParameter("fieldStation") == null ? ""	: request.getParameter("fieldStation"));
			String yearList =  (request.getParameter("yearList") == null ? "" : request.getParameter("yearList"));
			String monthList = (request.getParameter("monthList") == null ? ""	: request.getParameter("monthList"));
			// Built from the raw month and year fields with no checks, so when both are missing
			// the value is "01//" rather than null.
			String startDate="01/"+monthList+ "/" +yearList;
			String assetRegisterFor = (request.getParameter("assetRegisterFor") == null ? ""	: request.getParameter("assetRegisterFor"));
			
			// Starts empty, so with no filters the report gets "". Each clause carries its own
			// leading " AND", so clauses chain directly: asset type 7 and department 3 give " AND
			// VPRD.product_type_sk = '7' AND VIMS.ORGANIZATION_UNIT_SK = '3'".
			String optionalCondn = "";
			// The null test always passes because of the defaults above. The trim test skips blank
			// input such as "  ", which then adds no clause.
			if (assetIdSK != null && assetIdSK.trim().length() > 0) {
				optionalCondn += " AND VIMS.ivdd_product_uom_sk = '"+ escapeQuotes(assetIdSK) + "'";
			}
			if (assetTypeSK != null && assetTypeSK.trim().length() > 0) {
				optionalCondn += " AND VPRD.product_type_sk = '"+ escapeQuotes(assetTypeSK) + "'";
			}
			if (assetCategory != null && assetCategory.trim().length() > 0) {
				optionalCondn += " AND VPRD.product_classification_sk = '"+ escapeQuotes(assetCategory) + "'";
			}
			if (departmentSK != null && departmentSK.trim().length() > 0) {
				optionalCondn += " AND VIMS.ORGANIZATION_UNIT_SK = '"+ escapeQuotes(departmentSK)	+ "'";
			}
			if (fieldStation != null && fieldStation.trim().length() > 0) {
				optionalCondn += " AND VIMS.location_sk = '"+ escapeQuotes(fieldStation)+ "'";
			}
			// These keys are the parameter names the report template receives, so renaming one
			// here breaks the link to its template parameter.
			rptParam.put("AssetRegisterFor", assetRegisterFor);
			rptParam.put("Start_Date", startDate);
			rptParam.put("OPTIONALCONDITION", optionalCondn);
			rptParam.put("GeneratedOn", "Generated on");
			rptParam.put("PRINTED_BY", "Admin");
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request, "/hrms/pension/employeeretirement/Header_Sub_Rpt"));
			
			// If the name matches neither value, no file name is set on the returned ReportVO.
			if(reportName.equals("AssetRegister")){
				reportVO.setFileName("/stores/assetregister/assetregister");
			}else if(reportName.equals("DivisionalAssetRegister")){
				reportVO.setFileName("/stores/divisionalassetregister/divisionalassetregister");
			}
			
			
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception ex) {
			// Wrapping keeps the original exception as the cause, and its text is also appended to
			// the message.
			log.fatal("AssetRegisterController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
	}

	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escapeQuotes(String value) {
		// For example, a'b becomes a''b, while null passes through as null.
		return value == null ? null : value.replace("'", "''");
	}

}
