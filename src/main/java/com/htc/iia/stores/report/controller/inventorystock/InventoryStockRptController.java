/*
 * Builds the parameter map for the inventory stock report from request fields. Each filter has a
 * group of three fields: a hidden key, an entered ID or code, and a description. The department,
 * project, material type, category and material keys become AND clauses with their quotes doubled.
 * The site and store keys go in as bare escaped values. IDs and descriptions are copied through as
 * entered. getValue first replaces any value that Utilities.isNull flags with an empty string, and
 * any failure is logged and rethrown as ReportException.
 */
package com.htc.iia.stores.report.controller.inventorystock;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class InventoryStockRptController implements Report {
	private static Logger log = Logger.getInstance(InventoryStockRptController.class);
 
  
  @Override
  public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {
    try {
         
         // The hidden fields carry the selected record keys. The txt fields below carry the text
         // shown to the user.
         String hdnSiteSK=getValue((request.getParameter("hdnSiteSK")));
         String hdnDeptSK=getValue((request.getParameter("hdnDeptSK")));
         String hdnProjectSK=getValue((request.getParameter("hdnProjectSK")));
         String hdnStoreSK=getValue((request.getParameter("hdnStoreSK")));
         String hdnMaterialTypeSK=getValue((request.getParameter("hdnMaterialTypeSK")));
         String hdnMaterialCATSK=getValue((request.getParameter("hdnMaterialCatSK")));
         String hdnMaterialSK=getValue((request.getParameter("hdnMaterialSK")));
         
        String txtSiteID= getValue((request.getParameter("txtSiteID")));
        String txtDeptID= getValue((request.getParameter("txtDeptID")));
        String txtProjectID= getValue((request.getParameter("txtProjID")));
        String txtStoreCode= getValue((request.getParameter("txtStoreCode")));
        String txtMaterialTypeCode= getValue((request.getParameter("txtMaterialTypeCode")));
        String txtMaterialCATCode= getValue((request.getParameter("txtMaterialCatCode")));
        String txtMaterialID= getValue((request.getParameter("txtMaterialID")));
        
        String txtSiteDesc= getValue((request.getParameter("txtSiteDesc")));
        String txtDeptDesc= getValue((request.getParameter("txtDeptDesc")));
        String txtProjectDesc= getValue((request.getParameter("txtProjectDesc")));
        String txtStoreDesc= getValue((request.getParameter("txtStoreDesc")));
        String txtMaterialTypeDesc= getValue((request.getParameter("txtMaterialTypeDesc")));
        String txtMaterialCATDesc= getValue((request.getParameter("txtMaterialCatDesc")));
        String txtMaterialDesc= getValue((request.getParameter("txtMaterialDesc")));
        // The UOM key is read only to gate the material filter below and is not itself put into
        // the map.
        String hdnMaterialUOMSK = getValue((request.getParameter("hdnMaterialUOMSK")));
        
        
         // Each str variable starts empty, which means no filter or a blank label. It is set only
         // when its source value is non-empty.
         String strSiteSK = "";
         String strDeptSK = "";
         String strProjectSK ="";
         String strStoreLocSK ="";
         String strMaterialTypeSK ="";
         String strMaterialCATSK ="";
         String strMaterialSK ="";
         
         String strSiteID = "";
         String strDeptID = "";
         String strProjectID ="";
         String strStoreCode ="";
         String strMaterialTypeCode ="";
         String strMaterialCATCode ="";
         String strMaterialID ="";
         
         String strSiteDesc = "";
         String strDeptDesc = "";
         String strProjectDesc ="";
         String strStoreDesc ="";
         String strMaterialTypeDesc ="";
         String strMaterialCATDesc ="";
         String strMaterialDesc ="";
         
         // equalsIgnoreCase against an empty string is true only for an empty string, so each of
         // these tests is a plain emptiness check.
         if(!hdnSiteSK .equalsIgnoreCase("")){
        	
         // Unlike the clause-building keys, the site key is passed as the escaped value alone,
         // with no column name or AND, which leaves the comparison to the report definition.
         strSiteSK = escapeQuotes(hdnSiteSK);
         
         }
         if(!hdnDeptSK .equalsIgnoreCase("")){
         // For example, a department key D'1 yields AND bslc.department_sk = 'D''1'.
         strDeptSK = "AND bslc.department_sk = '"+escapeQuotes(hdnDeptSK)+"'";
         }
         if(!hdnProjectSK .equalsIgnoreCase("")){
         strProjectSK = "AND bslc.project_sk = '"+escapeQuotes(hdnProjectSK)+"'";
         }
         if(!hdnStoreSK .equalsIgnoreCase("")){
         // The store key is treated like the site key: an escaped bare value with no clause around
         // it.
         strStoreLocSK = escapeQuotes(hdnStoreSK);
         }
         if(!hdnMaterialTypeSK .equalsIgnoreCase("")){
         strMaterialTypeSK = "AND bpt.product_type_sk = '"+escapeQuotes(hdnMaterialTypeSK)+"'";
         }
         if(!hdnMaterialCATSK .equalsIgnoreCase("")){
         strMaterialCATSK = "AND bpc.product_category_code_sk = '"+escapeQuotes(hdnMaterialCATSK)+"'";
         }
         // The material clause needs both a material key and a UOM key. With a material key but no
         // UOM key, matSK stays empty and no material clause is added.
         if(!hdnMaterialSK .equalsIgnoreCase("") && !hdnMaterialUOMSK .equalsIgnoreCase("")){
         strMaterialSK = "AND bpd.product_sk = '"+escapeQuotes(hdnMaterialSK)+"'";
         }
         
        // IDs and codes are copied as entered, without quote doubling and without SQL wrapping.
        if(!txtSiteID.equalsIgnoreCase("")){
         strSiteID = txtSiteID;
        }
        if(!txtDeptID.equalsIgnoreCase("")){
         strDeptID = txtDeptID;
         }
         if(!txtProjectID.equalsIgnoreCase("")){
         strProjectID = txtProjectID;
         }
        if(!txtStoreCode.equalsIgnoreCase("")){
         strStoreCode = txtStoreCode;
         }
         if(!txtMaterialTypeCode.equalsIgnoreCase("")){
         strMaterialTypeCode = txtMaterialTypeCode;
         
         }
         if(!txtMaterialCATCode.equalsIgnoreCase("")){
         strMaterialCATCode = txtMaterialCATCode;
         }
        if(!txtMaterialID.equalsIgnoreCase("")){
         strMaterialID = txtMaterialID;
         }
         
        // Descriptions are copied through the same way as the IDs, unchanged.
        if(!txtSiteDesc.equalsIgnoreCase("")){
         strSiteDesc = txtSiteDesc;
         }
        if(!txtDeptDesc.equalsIgnoreCase("")){
         strDeptDesc = txtDeptDesc;
         }
         if(!txtProjectDesc.equalsIgnoreCase("")){
         strProjectDesc = txtProjectDesc;
         
         }
         if(!txtStoreDesc.equalsIgnoreCase("")){
         strStoreDesc = txtStoreDesc;
         
         }
         if(!txtMaterialTypeDesc.equalsIgnoreCase("")){
         strMaterialTypeDesc = txtMaterialTypeDesc;
         }
         if(!txtMaterialCATDesc.equalsIgnoreCase("")){
         strMaterialCATDesc = txtMaterialCATDesc;
         
         }
         if(!txtMaterialDesc.equalsIgnoreCase("")){
         strMaterialDesc = txtMaterialDesc;
         }
         
         
         
	
	// The keys fall into three groups that mirror the inputs. The SK entries hold filter values or
	// clauses, and the ID, code and Desc entries hold the entered text.
	HashMap rptParam = new HashMap();
        rptParam.put("siteSK",strSiteSK);
        rptParam.put("departmentSK",strDeptSK);
         rptParam.put("projectSK",strProjectSK);
         rptParam.put("storeLocSK",strStoreLocSK);
         rptParam.put("mattypeSK",strMaterialTypeSK);
         rptParam.put("matCatSK",strMaterialCATSK);
         rptParam.put("matSK",strMaterialSK);
         
        rptParam.put("siteID",strSiteID);
        rptParam.put("DeptID",strDeptID);
         rptParam.put("projID",strProjectID);
         rptParam.put("storeLocCode",strStoreCode);
         rptParam.put("mattypeCode",strMaterialTypeCode);
         rptParam.put("matCatCode",strMaterialCATCode);
         rptParam.put("matID",strMaterialID);
         
         
         rptParam.put("siteDesc",strSiteDesc);
          rptParam.put("deptDesc",strDeptDesc);
          rptParam.put("projectDesc",strProjectDesc);
          rptParam.put("storeDesc",strStoreDesc);
           rptParam.put("mattypeDesc",strMaterialTypeDesc);
           rptParam.put("matCatDesc",strMaterialCATDesc);
           rptParam.put("matDesc",strMaterialDesc);
           
         
         
         // sno holds the label text looked up under the property key, resolved through the
         // request.
         rptParam.put("sno",ReportUtilities.getPropertyValue(request,"Label.Reports.Heading.SerialNo"));
    
     
         // The header sub-report location is resolved to a real path from the servlet context and
         // the request.
         rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
	 ReportVO reportVO =new ReportVO();
	 reportVO.setRPTParam(rptParam);
         reportVO.setFileName("/stores/inventorystock/inventorystock");
     
    return reportVO;
    } catch (Exception ex) {
      log.fatal("InventoryStockRptController", ex);
      throw new ReportException("Error in building report parameters..."+ ex, ex);
    }
 }
	/**
	 * Public helper that returns an empty string for anything Utilities.isNull flags and returns
	 * any other value unchanged. The equalsIgnoreCase and escapeQuotes calls depend on its
	 * non-null result.
	 */
	public String getValue(String strData){
 		if(Utilities.isNull(strData)){
	 		strData="";
	 	} 
                return strData; 
	}

	// Doubles single quotes so the value stays inside its SQL string literal.
	private static String escapeQuotes(String value){
		// For example, O'K becomes O''K. A null value would throw here, so only values passed
		// through getValue reach it.
		return value.replace("'", "''");
	}
}
