/*
 * Builds parameters for the vendor advance report. The vendor key is passed as a Long object and
 * the end date as a plain dd/MM/yyyy string that defaults to today, for the report to use
 * directly. The from date, purchase order and site become SQL fragments that stay empty when not
 * given. A bad numeric value ends in a ReportException.
 */
package com.htc.iia.stores.report.controller.vendoradvance;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Controller class for Vendor Advance Report
 * 
 */
public class VendorAdvanceController implements Report{
	private static Logger log = Logger
	.getInstance(VendorAdvanceController.class);
	/**
	 * @see com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.ServletContext)
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try{	
			HashMap rptParam = new HashMap();
			ReportVO reportVO = new ReportVO();
			
			String strFromDate="";
			String strSite="";
			String strPurchaseOrderNo="";
			
				
			String fromDate = (request.getParameter("txtFromDate") == null ? "": request.getParameter("txtFromDate"));
			String site=(request.getParameter("fieldStation") == null ? "" :request.getParameter("fieldStation"));
			String vendorNo = (request.getParameter("hdnVendorNumberSK") == null ? "": request.getParameter("hdnVendorNumberSK"));
			String purchaseorderNO=(request.getParameter("purchaseOrderSK") == null ? "" :request.getParameter("purchaseOrderSK"));
			// A missing or empty txtToDate falls back to today's date, so TO_DATE always has a
			// value.
			String toDate = (request.getParameter("txtToDate") != null ) ? request.getParameter("txtToDate") : "";
			
			if (toDate.equals("")){
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}
						
			// businessPartnerSK stays null when no vendor is given, and the report then receives a
			// null BUSINESS_PARTNER_SK. Long.valueOf throws on non-numeric input, which the catch
			// below wraps.
			Long businessPartnerSK = null;
			if(!Utilities.isNull(vendorNo))
				businessPartnerSK = Long.valueOf(vendorNo);
			
			// Quotes in request values are doubled and the site key is parsed as a number before going into the SQL
			if (fromDate != null && fromDate.trim().length() > 0) {
			 
				// The lower bound is inclusive and works on day-level dates through the
				// to_char/to_date round trip.
				strFromDate = " and to_date(to_char(VDoc.Document_Date,'dd/mm/yyyy'),'dd/mm/yyyy') >=to_date('"+fromDate.replace("'", "''")+"','dd/mm/yyyy')";
				
			}
			
				
			if (purchaseorderNO != null && purchaseorderNO.trim().length() > 0) {
					
				// The purchase order key is compared as a quoted string, while the site is
				// compared as a parsed number.
				strPurchaseOrderNo = " and  Vdoc.document_header_nbr_sk = '"+purchaseorderNO.replace("'", "''")+"'";
			}
			
			if (site != null && site.trim().length() > 0) {
				// Parsing with Long.parseLong lets only a number reach the SQL, for example " 7 "
				// becomes 7.
				strSite = " and Vdoc.location_sk =" + Long.parseLong(site.trim()) ;
			}
			
			rptParam.put("BUSINESS_PARTNER_SK", businessPartnerSK);
			rptParam.put("FROM_DATE", strFromDate);
			// TO_DATE is the bare date string, not a fragment, unlike FROM_DATE.
			rptParam.put("TO_DATE", toDate);
			rptParam.put("PURCHASE_ORDER_SK", strPurchaseOrderNo);
			rptParam.put("SITESK", strSite);
			reportVO.setFileName("/stores/supplieradvance/SuppAdvance");
			reportVO.setRPTParam(rptParam);
			
			return reportVO;
			
		}catch (Exception ex) {
			
						// Every exception, including parse failures, is logged and rethrown as a
						// ReportException that carries the cause.
						log.fatal("OutstandingBillsController.java", ex);
			throw new ReportException(
					"Error in building report parameters..."
					+ ex, ex);
			
		}
		
	}
	
}
