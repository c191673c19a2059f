/*
 * Builds the parameter set for the product list report from request values. It reads the product
 * filters, parses the product key into the productsk field, and returns a ReportVO naming the
 * report file with a parameter map that also carries the header sub-report path. Any exception is
 * logged and rethrown as ReportException.
 */
package com.htc.iia.purchase.report.controller.productlist;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.report.controller.vendorproductlist.SupplierMasterController;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ProductListController implements Report {

	private static Logger log = Logger.getInstance(SupplierMasterController.class);

	Long supplier;
	Long productsk;

	public ReportVO buildParameters(HttpServletRequest request,ServletContext systemContext) throws ReportException
	{
		HttpSession session = request.getSession();
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();
		try
		{
			// Each missing request parameter becomes an empty string, so these text values reach
			// the map as non-null strings.
			String productSK =request.getParameter("productSK")==null? "":request.getParameter("productSK");
			String productName =request.getParameter("materialDescription")==null? "":request.getParameter("materialDescription");
			String productType =request.getParameter("materialType")==null? "":request.getParameter("materialType");
			String uom =request.getParameter("defaultUOM")==null? "":request.getParameter("defaultUOM");
			String productid =request.getParameter("materialCode")==null? "":request.getParameter("materialCode");


			if(!Utilities.isNull(productSK))
			{
				// Long.valueOf throws NumberFormatException for a non-numeric key such as 12a, and
				// the catch below turns it into a ReportException.
				productsk = Long.valueOf(productSK);
			}


			HashMap rptParam = new HashMap();

			rptParam.put("Product",productsk);
			rptParam.put("productName",productName);
			rptParam.put("productType",productType);
			rptParam.put("uom",uom);
			rptParam.put("productid",productid);
			// The header sub-report location is resolved through ReportUtilities.getRealPath from
			// the servlet context and the request.
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(systemContext, request, "/headersubreport/Header_Sub_Rpt"));


			reportVO.setFileName("/purchase/productlist/product_list");
			reportVO.setRPTParam(rptParam);

			return reportVO;
		}
		catch (Exception ex) {
			log.fatal("ProductListController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
}
