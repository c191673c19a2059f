/*
 * Builds the parameter map for the inspection report from request fields and the user profile held
 * in the session. Each optional filter becomes an SQL condition fragment with its single quotes
 * doubled, or stays an empty string when it is not supplied. The date range always yields a
 * condition. Users who fail the STORES_ADMIN role check are also limited to rows where they are
 * the indentor. The fragments, a header sub-report path and fixed labels go into a ReportVO that
 * names the report file, and any exception along the way is logged and rethrown as
 * ReportException.
 */
package com.htc.iia.stores.report.controller.inspectionreport;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class InspectionReportController implements Report {
	private static Logger log = Logger.getInstance(InspectionReportController.class);
	
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException{
		try{
			// The session must hold a UserProfile under userProfile. If it is absent, the getPrsSK
			// call throws and the catch turns that into a ReportException.
			UserProfile userDetails = (UserProfile) request.getSession().getAttribute("userProfile");
			String userSK=(userDetails.getPrsSK()!=null)?userDetails.getPrsSK():"";
			// The dd/MM/yyyy pattern matches the 'dd/mm/yyyy' mask in the to_date calls below, so
			// today's date can stand in as the upper bound.
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			String tempCurrentdate = sdf1.format(new Date());
		
			String irnSKCondn="";
			String purOrderSKCond="";
			String statusCondn ="";
			String departmentCondn ="";
			String siteCondn ="";
    		String strToDate = "";
			String dateCondition="";	
			StringBuffer prsSK = new StringBuffer();		
			// Each request parameter defaults to an empty string, so the later length checks and
			// escapeQuotes never receive null.
			String fromDate	= ((request.getParameter("txtFromDate")==null)?"":request.getParameter("txtFromDate"));
			String toDate = ((request.getParameter("txtToDate")==null)?"":request.getParameter("txtToDate"));
			String hdnCurrentDate = ((request.getParameter("hdnCurDate")==null)?"":request.getParameter("hdnCurDate"));
			String irnSK = ((request.getParameter("hdnIrnSK")==null)?"":request.getParameter("hdnIrnSK"));
			String purchaseorderSK = ((request.getParameter("hdnPurchaseOrderNumberSK")==null)?"":request.getParameter("hdnPurchaseOrderNumberSK"));
			String departmentSK= ((request.getParameter("departmentSK")==null)?"":request.getParameter("departmentSK"));
			String siteSK= ((request.getParameter("siteSK")==null)?"":request.getParameter("siteSK"));
			String statusSK= ((request.getParameter("statusSK")==null)?"":request.getParameter("statusSK"));
			String documentType = ((request.getParameter("documentType")==null)?"":request.getParameter("documentType"));
			ArrayList roles = userDetails.getPmaRole();
			// The upper bound falls back in order: an explicit toDate first, then the page's
			// hdnCurDate, then the server's current date.
			if (Utilities.isNull(hdnCurrentDate)){
        		hdnCurrentDate = tempCurrentdate;
	        
        	}
        	
        	if (Utilities.isNull(toDate)){
	           		strToDate = hdnCurrentDate;
	        }
	         
	        // The lower bound is always fromDate as given. Only the upper bound switches between
	        // toDate and strToDate.
	        if(!Utilities.isNull(toDate)) {
	        	dateCondition = "and IVDT.DOC_DATE between to_date('"
					+ escapeQuotes(fromDate) + "'"
					+ ",'dd/mm/yyyy') and  to_date("
					+ "'" + escapeQuotes(toDate) + "'" + ",'dd/mm/yyyy')";
	        } else if(Utilities.isNull(toDate)) {
	        	dateCondition = "and IVDT.DOC_DATE between to_date('"
	        		+ escapeQuotes(fromDate) + "'"
	        		+ ",'dd/mm/yyyy') and  to_date("
	        		+ "'" + escapeQuotes(strToDate) + "'" + ",'dd/mm/yyyy')";
	        }
		String code= "STORES_ADMIN";
		String queryName = "PurchaseAdminSQL";
		// The role check runs on the profile's role list, using the code STORES_ADMIN and the
		// query name PurchaseAdminSQL.
		boolean isPurchaseAdmin = PurchaseProjectParameterLogic.containsParameter(code,roles,queryName);
			if(!isPurchaseAdmin){
				// When the check passes, PRS_SK stays empty and no indentor filter applies.
				prsSK.append("and ivdt.indentor_sk = '"+escapeQuotes(userSK)+"'");
			}
				// UPPER is applied on both sides, so the status matches regardless of letter case.
				if(statusSK != null && statusSK.trim().length() > 0 ){
					statusCondn ="AND UPPER(IVDT.IVDH_PROCESS_STATUS) = UPPER('" + escapeQuotes(statusSK) + "')";
				}
				if(departmentSK!= null && departmentSK.trim().length() > 0){
					departmentCondn ="AND IDH.ORGANIZATION_UNIT_SK = '" + escapeQuotes(departmentSK) + "'" ;
				}
				if(irnSK != null && irnSK.trim().length() > 0){
					irnSKCondn ="AND IVDT.DOCUMENT_HEADER_SK = '" + escapeQuotes(irnSK) +"'";
				}
					
				if(purchaseorderSK != null && purchaseorderSK.trim().length() > 0){
					purOrderSKCond ="AND PO.DOCUMENT_HEADER_NBR_SK = '" + escapeQuotes(purchaseorderSK) +"'";
				}
				// documentType is overwritten with its own condition fragment, so the documentType
				// map entry carries the SQL clause and not the raw type.
				if(documentType != null && documentType.trim().length() > 0){
					documentType ="AND PO.DOCUMENT_TYPE = '" + escapeQuotes(documentType) +"'";
				}
				if(siteSK != null && siteSK.trim().length() > 0){
					siteCondn ="AND IDH.LOCATION_SK = '" + escapeQuotes(siteSK) +"'";
				}

				// Every filter key receives a string, which is empty when its filter is unset.
				// Each non-empty fragment begins with AND, as a clause that follows other
				// conditions.
				HashMap rptParam = new HashMap();
				rptParam.put("dateCondn",dateCondition);
				rptParam.put("irnSKCondn",irnSKCondn);
				rptParam.put("purOrderSKCond",purOrderSKCond);
				rptParam.put("departmentCondn",departmentCondn);
				rptParam.put("siteCondn",siteCondn);
				rptParam.put("statusCondn",statusCondn);
				rptParam.put("documentType",documentType);
				rptParam.put("GeneratedOn","Generated on");
				// PRINTED_BY is the fixed text Admin, not the logged-in user.
				rptParam.put("PRINTED_BY","Admin");
				rptParam.put("PRS_SK",prsSK.toString());
				rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
				ReportVO reportVO =new ReportVO();
				reportVO.setFileName("/stores/inspectionreport/inspectionreport");
				reportVO.setRPTParam(rptParam);
			
	    	return reportVO;
		}catch(Exception ex){
			log.fatal("InspectionReportController.java", ex);
			throw new ReportException("Error in building report parameters..."+ ex, ex);
		}
	}

	// Doubles single quotes so the value stays inside its SQL string literal.
	private static String escapeQuotes(String value){
		// For example, A'B becomes A''B. A null value would throw here, which is why callers pass
		// only defaulted strings.
		return value.replace("'", "''");
	}
}
