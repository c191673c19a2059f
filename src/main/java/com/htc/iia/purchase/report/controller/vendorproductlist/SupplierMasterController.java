/*
 * Collects supplier details and optional product filters from the request and packages them into a
 * ReportVO, together with the vendor list template path and the header subreport path. Text
 * parameters default to empty strings, the supplier SK is parsed into the supplier field, and the
 * product and product type SKs become SQL condition fragments that are passed as report
 * parameters. Any exception along the way, including a non-numeric SK, is logged and rethrown as a
 * ReportException.
 */
package com.htc.iia.purchase.report.controller.vendorproductlist;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class SupplierMasterController implements Report {
	
	private static Logger log = Logger.getInstance(SupplierMasterController.class);
	/**
	 * Set by buildParameters only when supplierSK is given, and then read into the Supplier entry;
	 * as a field it belongs to the controller object, not to a single request.
	 */
	Long supplier;

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext ctx) throws ReportException {
		request.getSession();
		ReportVO reportVO = new ReportVO();
		HashMap rptParam = null;
		UserProfile userProfile = new UserProfile();
		try {
			// A missing parameter becomes an empty string, so every text entry put in the map is
			// non-null.
			String supplierSK = request.getParameter("supplierSK") == null ? "" : request.getParameter("supplierSK");
			String supplierCode = request.getParameter("supplierCode") == null ? "" : request.getParameter("supplierCode");
			
			String supplierAddLine1 = request.getParameter("supplierAddLine1") == null ? "" : request.getParameter("supplierAddLine1");
			String supplierAddLine2 = request.getParameter("supplierAddLine2") == null ? "" : request.getParameter("supplierAddLine2");
			String supplierCityName = request.getParameter("supplierCityName") == null ? "" : request.getParameter("supplierCityName");
			String supplierStateName = request.getParameter("supplierStateName") == null ? "" : request.getParameter("supplierStateName");
			// Request names and map keys differ here: supplierCountryName is stored as
			// supplierCountry, and supplierPhoneName as supplierPhone.
			String supplierCountry = request.getParameter("supplierCountryName") == null ? "" : request.getParameter("supplierCountryName");
			String supplierPhone = request.getParameter("supplierPhoneName") == null ? "" : request.getParameter("supplierPhoneName");
			
			String hdnProdSK = request.getParameter("hdnProdSK") != null ? request.getParameter("hdnProdSK") : "";
			String productTypeSK = request.getParameter("productTypeSK") != null ? request.getParameter("productTypeSK") : "";
			String productParamSK = "";
			String productTypeParamSK = "";
     
			if (!Utilities.isNull(supplierSK)) {
			    // A value such as "abc" throws NumberFormatException, which the catch below turns
			    // into a ReportException.
			    supplier = Long.valueOf(request.getParameter("supplierSK"));
			  }
			log.info("supplierSK "+ supplier);
			String supplierName = request.getParameter("supplierName") == null ? "" : request.getParameter("supplierName");
			
			userProfile.getCompanyID();
			// SKs are parsed as numbers before being put into the SQL fragment
			if (!Utilities.isNull(hdnProdSK)) {
				// Example: hdnProdSK " 42 " trims to 42 and gives " and vbp.product_sk = 42"; when
				// the SK is absent the fragment stays empty and adds no condition.
				productParamSK = " and vbp.product_sk = " + Long.valueOf(hdnProdSK.trim());
			}

			log.info("productParamSK "+ productParamSK);
			
			if (!Utilities.isNull(productTypeSK)) {
				productTypeParamSK = " and vbp.product_type_sk = " + Long.valueOf(productTypeSK.trim());
			}

			log.info("productTypeParamSK "+ productTypeParamSK);
			
			rptParam = new HashMap();
			
			rptParam.put("Supplier", supplier);
			rptParam.put("supplierName", supplierName);
			rptParam.put("supplierCode", supplierCode);
			rptParam.put("supplierAddLine1", supplierAddLine1);
			rptParam.put("supplierAddLine2", supplierAddLine2);
			rptParam.put("supplierCityName", supplierCityName);
			rptParam.put("supplierStateName", supplierStateName);
			
			rptParam.put("productsk", productParamSK);
			rptParam.put("product_type_sk", productTypeParamSK);
			rptParam.put("supplierCountry", supplierCountry);
			rptParam.put("supplierPhone", supplierPhone);
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(ctx, request, "/headersubreport/Header_Sub_Rpt"));
			reportVO.setFileName("/purchase/vendorlist/vendor_list");
			reportVO.setRPTParam(rptParam);
		} catch (Exception ex) {
			log.fatal("SupplierMasterController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
		return reportVO;
	}
}
