/*
 * Builds the inward slip report's parameters as four separate SQL fragments, under the keys
 * FRMTODate, siteSK, storesSK and deptSK, and returns them in a ReportVO for
 * "/stores/inwardslip/maininwardslip". A date range is added only when a from-date parameter is
 * present. A missing or empty to-date is replaced by today. Each other fragment is an empty string
 * unless its parameter is set.
 */
package com.htc.iia.stores.report.controller.inwardslip;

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
* Description : InwardSlipController
* 
*/

public class InwardSlipController  implements Report {

private static Logger log = Logger.getInstance(InwardSlipController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,	ServletContext context) throws ReportException {
       try {
    	   String strFrmToDate = "";
    	   String strDeptSk = "";
    	   String strSiteSK = "";
    	   String strStoresSK="";
    	   SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");  
      	   String tempCurrentdate = sdf1.format(new Date());        	   
    	   // These are read raw and may be null, which the branches below check for.
    	   String storesSK=request.getParameter("hdnStoresSK");    		
    	   String deptSK=request.getParameter("hdnDeptSK");
    	   String siteSK=request.getParameter("siteSK");
    	   String fromDate=request.getParameter("txtFromDate");
    	   String toDate=request.getParameter("txtToDate");
    	   // Without a from-date there is no date filter at all, even when a to-date is given. A
    	   // from-date that is present but empty still reaches the between clause.
    	   if (fromDate == null) {
    		   strFrmToDate = "";
    	   }
    	   else if (toDate != null && toDate.length() > 0) {
   			 strFrmToDate = "and IDOC.doc_date between to_date('"+escapeLiteral(fromDate)+"'"
   					+",'dd/mm/yyyy') and  to_date("
   					+"'"+escapeLiteral(toDate)+"'"+",'dd/mm/yyyy')";
   				}
	      	   else if ((toDate == null || toDate.length() <=0) && tempCurrentdate != null){
	      		toDate = tempCurrentdate;
   			  
    	      	   strFrmToDate = "and IDOC.doc_date between to_date('"+escapeLiteral(fromDate)+"'"
  					+",'dd/mm/yyyy') and  to_date("
  					+"'"+escapeLiteral(toDate)+"'"+",'dd/mm/yyyy')";
  				   
	      	   }
    	   // Each fragment goes under its own key, so the report can place it wherever it needs
    	   // it.
    	   if(!Utilities.isNull(siteSK)){
				strSiteSK = "and IDOC.Location_sk ='" + escapeLiteral(siteSK) + "'";
			}
    	   if(!Utilities.isNull(storesSK)){
				// Despite the parameter's name, this value is compared with
				// IDOC.document_header_sk.
				strStoresSK = "AND  IDOC.document_header_sk ='" + escapeLiteral(storesSK) + "'";
			}
		   if(!Utilities.isNull(deptSK)){
				strDeptSk = "and IDOC.organization_unit_sk ='" + escapeLiteral(deptSK) + "'";
			}      		       
       	 
       	HashMap rptParam = new HashMap();
		ReportVO reportVO=new ReportVO();
		rptParam.put("FRMTODate", strFrmToDate);
		rptParam.put("siteSK", strSiteSK);
		rptParam.put("storesSK",strStoresSK);
		rptParam.put("deptSK", strDeptSk);
		reportVO.setFileName("/stores/inwardslip/maininwardslip");
        reportVO.setRPTParam(rptParam);
		return reportVO;
       }
       catch (Exception ex) {
           // The exception is logged, then wrapped with its cause for the caller.
           log.fatal("InwardSlipController.java", ex);
           throw new ReportException("Error in building report parameters..." +
                                     ex, ex);
       }
	}

	/**
	 * Doubles single quotes, e.g. a'b becomes a''b; null gives back null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
