/*
 * Builds parameters for the stores receiving voucher report. The document, field station and
 * department keys are parsed as long and added as unquoted numeric comparisons. The date range
 * adds inclusive bounds on the document date, taken at day level. All filters end up in the single
 * OPTIONAL_CONDITION string, and with no end date today is used. Paths for the header and store
 * indentor sub-reports are resolved from the servlet context and set alongside the report file
 * name.
 */
package com.htc.iia.stores.report.controller.storesreceivingvoucher;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class StoresReceivingVoucherController implements Report{
	private static Logger log = Logger.getInstance(StoresReceivingVoucherController.class);
	/**
	 * @see com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http.HttpServletRequest, javax.servlet.ServletContext)
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		ReportVO reportVO = new ReportVO();
		String txtFromDate = "";
		try {
			String optionalCondn="";
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			String tempCurrentdate = sdf1.format(new Date());
			
			String fromDate = (request.getParameter("txtFromDate") == null ) ? "" : request.getParameter("txtFromDate");
			String toDate =(request.getParameter("txtToDate") == null ) ? "" : request.getParameter("txtToDate");
			String goodsReceiptNumberSK = (request.getParameter("hdnDocumentNumberSK") == null) ? "":request.getParameter("hdnDocumentNumberSK");
			String currentYear = (request.getParameter("hdnCurDate") == null) ? "":request.getParameter("hdnCurDate");
			String fieldStationSK=(request.getParameter("fieldStation") == null ) ? "" :request.getParameter("fieldStation");
			String deptSK=(request.getParameter("hdnDepartment") == null ) ? "":request.getParameter("hdnDepartment");
			
			
			// Key values are parsed as numbers and quotes in dates are doubled before going into the SQL
			if (goodsReceiptNumberSK != null && goodsReceiptNumberSK.trim().length() > 0) {
				// Long.parseLong throws NumberFormatException on non-numeric input, and the catch
				// turns that into a ReportException. So only a parsed number reaches the SQL: " 42
				// " becomes 42 after the trim.
				optionalCondn=optionalCondn+" and VU_IMS_DOCUMENT.DOCUMENT_HEADER_SK = "+Long.parseLong(goodsReceiptNumberSK.trim()) ;
			}
						
			if (fieldStationSK != null && fieldStationSK.trim().length() > 0) {
				
				optionalCondn=optionalCondn+" and  VU_IMS_DOCUMENT.Location_sk = "+Long.parseLong(fieldStationSK.trim());
				
			}
			if (deptSK != null && deptSK.trim().length() > 0) {
				
				optionalCondn=optionalCondn+" and VU_IMS_DOCUMENT.organization_unit_sk = "+Long.parseLong(deptSK.trim());
				
			}
			
			
			if (fromDate != null && fromDate.trim().length() > 0) {
				
				txtFromDate="'"+ fromDate + "'" ;
			}
			if (fromDate != null && fromDate.trim().length() > 0) {
				
				// The to_char/to_date round trip drops the time of day from DOC_DATE, so a
				// document from late on the end date still meets the <= bound.
				optionalCondn=optionalCondn+"   and to_date(to_char(VU_IMS_DOCUMENT.DOC_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') >=to_date('"+fromDate.replace("'", "''")+"','dd/mm/yyyy')";
			}
			
			if (toDate != null && toDate.trim().length() > 0) {
				optionalCondn=optionalCondn+"   and to_date(to_char(VU_IMS_DOCUMENT.DOC_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') <=to_date('"+toDate.replace("'", "''")+"','dd/mm/yyyy')";
				
				
			} else
			{
			// This branch runs only when toDate is empty. It adds a bound at today's date, which
			// comes from SimpleDateFormat rather than the request, so no quote doubling is
			// applied.
			if ((toDate == null || toDate.length() <=0) && tempCurrentdate != null) {
				toDate=tempCurrentdate;
				optionalCondn=optionalCondn+"   and to_date(to_char(VU_IMS_DOCUMENT.DOC_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') <=to_date('"+toDate+"','dd/mm/yyyy')";
				
			}
			}
					
			HashMap rptParam = new HashMap();
			
			
			rptParam.put("OPTIONAL_CONDITION", optionalCondn);
			// GeneratedOn is a fixed label text, not a date.
			rptParam.put("GeneratedOn", "Generated on");

			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			
			// A second sub-report path is resolved the same way as the header one, for the store
			// indentor section.
			rptParam.put("STORE_INDENTOR_SUB_RPT",ReportUtilities.getRealPath(context, request, "/stores/storesreceivingvoucher/StoreIndentor_sub_rpt"));
			
			// The report file name is a path relative to the report root, in the same form as the
			// sub-report paths above.
			reportVO.setFileName("/stores/storesreceivingvoucher/StoresRecVoucher");
			reportVO.setRPTParam(rptParam);
			
			return reportVO;	
			
		}catch (Exception ex) {			
								
				log.fatal("StoresReceivingVoucherController.java", ex);
				throw new ReportException(	"Error in building report parameters..." + ex, ex);
			
		}

	}

}
