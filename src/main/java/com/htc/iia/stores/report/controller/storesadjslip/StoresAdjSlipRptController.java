/*
 * Builds the parameter map for the stores adjustment slip report from the request and returns it
 * in a ReportVO with the layout path. The parameters are of two kinds: display values and keys
 * copied as they are, and filter fragments that start with AND. The fragments cover department,
 * project, audit document and the date range, and each one embeds its request value after
 * escapeSql has doubled any quotes. A missing to-date falls back to the curDate parameter. Any
 * exception is logged and rethrown as ReportException.
 */
package com.htc.iia.stores.report.controller.storesadjslip;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class StoresAdjSlipRptController implements Report{
	
  private static Logger log = Logger.getInstance(StoresAdjSlipRptController.class);

	 public ReportVO buildParameters(HttpServletRequest request ,ServletContext ctx) throws ReportException{

		try{
			
			
			String siteSK = request.getParameter("hdnSiteSK");
			String orgsSK = request.getParameter("hdnDeptSK");
			String projectSK = request.getParameter("hdnProjectSK");
			String storeSK = request.getParameter("hdnStoreSK");
			String auditRDSK = request.getParameter("hdnAuditRDNOSK");
			String siteID = request.getParameter("txtSiteID");
			String orgsID = request.getParameter("txtDeptID");
			String projectID= request.getParameter("txtProjID");
			String storeDesc = request.getParameter("txtStoreDesc");
			String siteDesc = request.getParameter("txtSiteDesc");
			String orgsDesc = request.getParameter("txtDeptDesc");
			String projectDesc = request.getParameter("txtProjectDesc");
			String storeCode = request.getParameter("txtStoreCode");
			String auditRDNO = request.getParameter("txtAuditRDNO");
			String fromDate = request.getParameter("fromDate");
			String toDate = request.getParameter("toDate");
			String strCurdate = request.getParameter("curDate");
			request.getParameter("chkBoxValue");
			

		    // Each parameter starts as an empty string, so an absent request value puts "" in the
		    // map instead of null.
		    String strSiteSK = "";
			String strOrgsSK = "";
			String strProjectSK = "";
			String strStoreLocSK = "";
			String strAuditRDSK = "";
			String strSiteID = "";
			String strOrgsID= "";
			String strProjectID= "";
			String strStoreDesc= "";
			String strFromDate = "";
			String strToDate ="";
			String strFrmCurDate = "";
			String strFrmToDate = "";
			String strSiteDesc= "";
			String strOrgsDesc= "";
			String strProjectDesc= "";
			String strStoreCode= "";
			String strAuditRDNO = "";
           
            // The site and store keys are passed as plain values, not as SQL fragments like the
            // department, project and audit keys below.
            if(!Utilities.isNull(siteSK))
			{
				strSiteSK  = siteSK;
			}
			if(!Utilities.isNull(storeSK))
			{
				strStoreLocSK  = storeSK;
			}
			if(!Utilities.isNull(fromDate))
			{
				strFromDate = fromDate;
			}
			if(!Utilities.isNull(toDate))
			{
				strToDate = toDate;
			}
			// This check is the opposite of the one above, so exactly one of the two assignments
			// runs; with no to-date, toDate in the map becomes whatever curDate holds.
			if(Utilities.isNull(toDate))
			{
				strToDate =strCurdate ;
			}
			if(!Utilities.isNull(orgsSK))
			{
                // For example, orgsSK "12" gives the fragment AND ivdh.organization_unit_sk =
                // '12'.
                strOrgsSK = "AND ivdh.organization_unit_sk = '"+escapeSql(orgsSK)+"'";
			}
			if(!Utilities.isNull(projectSK))
			{
			    strProjectSK = "AND ivdh.project_sk = '"+escapeSql(projectSK)+"'";
			}
			if(!Utilities.isNull(auditRDSK))
			{
				 strAuditRDSK = "AND ivdh.document_header_sk = '"+escapeSql(auditRDSK)+"'";
			}
			// At most one of FRMTODate and FRMCURDate is filled, because the two conditions test
			// toDate in opposite ways; both stay empty when fromDate is missing. Both compare
			// doc_date cut to its day through to_char and to_date, so the request dates must be in
			// dd/mm/yyyy form.
			if(!Utilities.isNull(fromDate) && !Utilities.isNull(toDate))
			{
			    strFrmToDate = "and to_date(to_char(ivdh.doc_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"+escapeSql(fromDate)+"'"+",'" +
                             "dd/mm/yyyy') and  to_date("+"'"+escapeSql(toDate)+"'"+",'dd/mm/yyyy')";
			}
			// With a from-date but no to-date, the range ends at curDate. For example, fromDate
			// "x" gives between to_date('x','dd/mm/yyyy') and to_date(curDate,'dd/mm/yyyy').
			if(!Utilities.isNull(fromDate) && Utilities.isNull(toDate))
			{
			    strFrmCurDate = "and to_date(to_char(ivdh.doc_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"+escapeSql(fromDate)+"'"+",'" +
                             "dd/mm/yyyy') and  to_date("+"'"+escapeSql(strCurdate)+"'"+",'dd/mm/yyyy')";
			}
			
			if(!Utilities.isNull(siteID))
			{
				strSiteID = siteID;
			}
			if(!Utilities.isNull(orgsID))
			{
				strOrgsID = orgsID;
			}
			if(!Utilities.isNull(projectID))
			{
				strProjectID = projectID;
			}
			if(!Utilities.isNull(storeDesc))
			{
				strStoreDesc = storeDesc;
			}
			if(!Utilities.isNull(siteDesc))
			{
				strSiteDesc = siteDesc;
			}
			if(!Utilities.isNull(orgsDesc))
			{
				strOrgsDesc = orgsDesc;
			}
			if(!Utilities.isNull(projectDesc))
			{
				strProjectDesc = projectDesc;
			}
			if(!Utilities.isNull(storeCode))
			{
				strStoreCode = storeCode;
			}
			if(!Utilities.isNull(auditRDNO))
			{
				strAuditRDNO = auditRDNO;
			}
			
			
			// The map keys must match the parameter names that the report layout declares; the
			// fragment keys and the plain-value keys sit side by side.
			HashMap rptParam = new HashMap();
		    rptParam.put("siteSK", strSiteSK);
			rptParam.put("departmentSK", strOrgsSK);
			rptParam.put("projectSK", strProjectSK);
			rptParam.put("storeLocSK",strStoreLocSK);
			rptParam.put("auditRDNOSK",strAuditRDSK);
			rptParam.put("siteID",strSiteID);
			rptParam.put("DeptID",strOrgsID);
			rptParam.put("projID",strProjectID);
			rptParam.put("storeDesc",strStoreDesc);
			rptParam.put("siteDesc",strSiteDesc);
			rptParam.put("deptDesc",strOrgsDesc);
			rptParam.put("projectDesc",strProjectDesc);
			rptParam.put("storeLocCode",strStoreCode);
			
			rptParam.put("auditRDNO",strAuditRDNO);
			rptParam.put("fromDate",strFromDate);
			rptParam.put("toDate",strToDate);
			rptParam.put("curdate",strCurdate);
			rptParam.put("FRMTODate",strFrmToDate);		
			rptParam.put("FRMCURDate",strFrmCurDate);
			
		    // The serial-number column heading is looked up as a property label through the
		    // request, not hard-coded.
		    rptParam.put("sno",ReportUtilities.getPropertyValue(request, "Label.Reports.Heading.SerialNo"));
		   

			ReportVO reportVO = new ReportVO();

			// This is the same header subreport path used by the other stores report controllers.
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(ctx, request,
		                                                "/headersubreport/Header_Sub_Rpt"));

			reportVO.setRPTParam(rptParam);
			
			reportVO.setFileName("/stores/storesadjslip/storesadjslip");
			
		    return reportVO;
	        }

	    catch(Exception ex){

     	  // The error is logged at fatal level, then wrapped with the original exception kept as
     	  // the cause.
     	  log.fatal("StoresAdjSlipRptController",ex);

		  throw new ReportException("Error in building report parameters..."+ex, ex); }
	    }

	 /** Doubles single quotes so a request value can sit inside an SQL string literal. */
	 private static String escapeSql(String value)
	 {
		// For example, a'b becomes a''b, and a null value comes back as null.
		return value == null ? null : value.replace("'", "''");
	 }
}
