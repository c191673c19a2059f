/*
 * Builds the parameters for the final gate pass request report. Request fields default to "" when
 * absent. Status, from-date, department and location become SQL "and" fragments only when present,
 * with single quotes doubled. The document-type fragment always limits rows to goods issue and
 * purchase return documents, and adds a classification match when a type is given. The to-date
 * falls back to today, and the fragments, the gate pass key and the sub-report paths are placed in
 * a map on a ReportVO; errors are logged and rethrown as ReportException.
 */
package com.htc.iia.stores.report.controller.gatepass;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class GatePassController implements Report
{
	private static Logger log =Logger.getInstance(GatePassController.class);
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context)throws ReportException
    {
    	// getSession() creates a session if the request has none; the returned session is not
    	// kept.
    	request.getSession();
    	ReportVO reportVO = new ReportVO();
    	UserProfile userProfile = new UserProfile();
    	try{
    		String deptID = (request.getParameter("deptID")!=null)?request.getParameter("deptID"):"";
            String locationSK = (request.getParameter("locationSK")!=null)?request.getParameter("locationSK"):"";
            String documentType = (request.getParameter("documentType")!=null)?request.getParameter("documentType"):"";
            String fromDate = (request.getParameter("txtFromDate")!=null)?request.getParameter("txtFromDate"):"";
            String status = (request.getParameter("status")!=null)?request.getParameter("status"):"";
            String toDate = (request.getParameter("txtToDate")!=null)?request.getParameter("txtToDate"):"";
    		String gatePassSK = (request.getParameter("documentHeaderSK")!=null)? request.getParameter("documentHeaderSK"):"";
    		String gatePassNumber = (request.getParameter("gatePassNumber")!=null)?request.getParameter("gatePassNumber"):"";
    		String gatePassDate = (request.getParameter("gatePassDate")!=null)? request.getParameter("gatePassDate"):"";
            String strCompanyID = userProfile.getCompanyID();
            // An empty to-date becomes the current date as dd/MM/yyyy, so TO_DATE is never empty.
            // Unlike FROM_DATE, it is passed as plain text, not as an SQL fragment.
            if(toDate.equals(""))
            {
            	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    	    	toDate = sdf.format(new Date());
            }
   
		    // Each buffer stays empty when its filter is absent, so its toString() puts "" in the
		    // map.
		    StringBuffer strStatus = new StringBuffer();
			 
            if(!Utilities.isNull(status))
            	strStatus.append(" and upper(vdoc.ivdh_process_status) = upper('"+status.replace("'", "''")+"')");
         
            StringBuffer strFromDate = new StringBuffer();
             // Only the lower bound on Doc_Date is built here. The input must match the dd/mm/yyyy
             // mask.
             if(!Utilities.isNull(fromDate))
            	strFromDate.append(" and Vdoc.Doc_Date >= to_date('"+fromDate.replace("'", "''")+"', 'dd/mm/yyyy') ");
             StringBuffer strDeptID = new StringBuffer();
             if(!Utilities.isNull(deptID))
            	strDeptID.append(" and vdoc.department_id = '"+deptID.replace("'", "''")+"'");
            StringBuffer strLocationSK = new StringBuffer();
            if(!Utilities.isNull(locationSK))
            	strLocationSK.append(" and vdoc.location_sk = '"+locationSK.replace("'", "''")+"'");
            StringBuffer strDocumentType = new StringBuffer();
            // Both branches keep the DOCUMENT_FOR subquery, so documents outside GOODS_ISSUE and
            // PUR_RETURN never appear. A given type adds a match that ignores case, because upper
            // is applied to both sides.
            if(!Utilities.isNull(documentType))
            	strDocumentType.append(" and upper(VDoc.DOCUMENT_CLASSIFICATION) = upper('"+documentType.replace("'", "''")+"') and VDoc.DOCUMENT_FOR in (select document_classification_sk FROM bap_document_classification WHERE document_classification in('GOODS_ISSUE', 'PUR_RETURN'))");
            else
            	strDocumentType.append(" and VDoc.DOCUMENT_FOR in (select document_classification_sk FROM bap_document_classification WHERE document_classification in('GOODS_ISSUE', 'PUR_RETURN'))");
            HashMap rptParam = new HashMap();
            reportVO.setFileName("/stores/finalgatepassrequest/finalgatepassrequest");
            // This is the path of the product detail sub-report used inside the final gate pass
            // report.
            rptParam.put("finalgatepasspdtpath",ReportUtilities.getRealPath(context,request,"/stores/finalgatepassrequest/finalgatepasspdt"));
            rptParam.put("TO_DATE",toDate);
            rptParam.put("FROM_DATE",strFromDate.toString());
            rptParam.put("DOCUMENT_TYPE",strDocumentType.toString());
            rptParam.put("DEPT_ID",strDeptID.toString());
            rptParam.put("LOCATION_SK",strLocationSK.toString());
            rptParam.put("STATUS",strStatus.toString());
            // GATE_PASS_SK holds the raw documentHeaderSK text rather than a fragment; it is ""
            // when the parameter is absent.
            rptParam.put("GATE_PASS_SK",gatePassSK);
            
            rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
            reportVO.setRPTParam(rptParam);

            return reportVO;
        }
        
    	catch(Exception e){
            // Failures are logged at fatal level and wrapped with their cause in a
            // ReportException.
            log.fatal("GatePassController.java",e);
            throw new ReportException("Error in building report parameters..."+e, e);
        }
    }

}
