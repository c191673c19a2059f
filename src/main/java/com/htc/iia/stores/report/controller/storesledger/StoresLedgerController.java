/*
 * Collects request values for the stores ledger report. The month and year are joined into a
 * first-of-month start date string. Up to four optional key filters are joined into one SQL
 * fragment of " AND ..." clauses, passed as OPTIONALCONDITION. The register-for value is passed
 * through unchanged. Errors are logged and rethrown as ReportException.
 */
package com.htc.iia.stores.report.controller.storesledger;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class StoresLedgerController implements Report {
	private static Logger log = Logger
	.getInstance(StoresLedgerController.class);
	

	/**
	 * @see com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.ServletContext)
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		request.getSession();
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();
		try {
			String productUomSK = (request.getParameter("productUomSK") != null) ? request.getParameter("productUomSK") : "";
			String siteSK = (request.getParameter("siteSK") != null) ? request.getParameter("siteSK") : "";
			String productTypeSK = (request.getParameter("productTypeSK") != null) ? request.getParameter("productTypeSK") : "";
			String productCategory = (request.getParameter("productCategory") != null) ? request.getParameter("productCategory") : "";
			String yearList = (request.getParameter("yearList") != null) ? request.getParameter("yearList") : "";
			String monthList = (request.getParameter("monthList") != null) ? request.getParameter("monthList") : "";
			// The start date is built without any check, so with both month and year missing it is
			// just "01//". Its layout is day/month/year as the inputs give it.
			String startDate ="01/" + monthList + "/" + yearList;
			// A missing productRegisterFor becomes an empty string and reaches the report
			// unchanged.
			String productRegisterFor = (request.getParameter("productRegisterFor") == null) ? "": request.getParameter("productRegisterFor");

			userProfile.getCompanyID();
			// Quotes in request values are doubled so they stay inside the SQL literals
			String optionalCondn="";
			// Blank or whitespace-only values add no clause. The trim is used only for the test,
			// and the untrimmed value goes into the SQL. If no filter is set, optionalCondn stays
			// "", and the order of these checks only sets the order of the clauses.
			if (productUomSK != null && productUomSK.trim().length() > 0) {
				optionalCondn=optionalCondn+" AND VIMS.ivdd_product_uom_sk = '"+productUomSK.replace("'", "''")+"'";
			}
			if (productTypeSK != null && productTypeSK.trim().length() > 0) {
				optionalCondn=optionalCondn+" AND VPRD.product_type_sk = '"+productTypeSK.replace("'", "''")+"'";
			}
			if (productCategory != null &&productCategory.trim().length() > 0) {
				optionalCondn=optionalCondn+" AND VPRD.product_classification_sk = '"+productCategory.replace("'", "''")+"'";
			}
			if (siteSK != null && siteSK.trim().length() > 0) {
				optionalCondn=optionalCondn+" AND VIMS.location_sk = '"+siteSK.replace("'", "''")+"'";
			}
			
			HashMap rptParam = new HashMap();
			// Only three keys are set, and the ledger filters reach the report solely through
			// OPTIONALCONDITION.
			rptParam.put("ProductRegisterFor", productRegisterFor);
			rptParam.put("Start_Date", startDate);
			rptParam.put("OPTIONALCONDITION", optionalCondn);
			reportVO.setFileName("/stores/storesledger/storesledger");
			reportVO.setRPTParam(rptParam);

			return reportVO;

		} catch (Exception ex) {
			log
					.fatal("TechnicalConfidentialReportRptController.java",
							ex);
			throw new ReportException(
					"Error in building report parameters..."
							+ ex, ex);

		}

	}

}
