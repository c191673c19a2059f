/*
 * Reads the store key and the site code and description from the request, puts them in a parameter
 * map with the header subreport path, and returns a ReportVO that names the stock-in-store report
 * layout; any failure is logged and rethrown as ReportException.
 */
package com.htc.iia.stores.report.controller.stockinstore;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class StockInStoreRptController implements Report{
	
	private static Logger log = Logger.getInstance(StockInStoreRptController.class);

	 public ReportVO buildParameters(HttpServletRequest request, ServletContext ctx) throws ReportException   {

		try{

		    String storeSK = request.getParameter("STORE_SK");
			
			String siteCode = request.getParameter("txtStockRegCode"); 		 
			String siteDescription = request.getParameter("txtStockRegLocation");
			

						
			// A store key that Utilities.isNull flags as missing becomes "0", so STORE_SK is never
			// left unset for the report.
			if(Utilities.isNull(storeSK))
			{
			storeSK = "0";
		    }
			

		     HashMap rptParam = new HashMap();
		     rptParam.put("STORE_SK",storeSK);
		     rptParam.put("siteCode",siteCode);
		     rptParam.put("siteDescription",siteDescription);

		

		     ReportVO reportVO = new ReportVO();
   		     // The header subreport location comes from ReportUtilities.getRealPath, using the
   		     // servlet context and the request.
   		     rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(ctx,request,
		                                            "/headersubreport/Header_Sub_Rpt"));
			
			reportVO.setFileName("/stores/stockinstore/stockinstore");


			reportVO.setRPTParam(rptParam);
			
			log.info("rpt Params---"+rptParam);
            
		   return reportVO;
	        
		}
	    catch(Exception ex){

	     	// Every exception, including a runtime one from the request or the utilities, is
	     	// logged and then wrapped, so callers see only ReportException.
	     	log.fatal("StockInStoreRptController.java",ex);

			throw new ReportException("Error in building report parameters..."+ex, ex); }
	    }
}
