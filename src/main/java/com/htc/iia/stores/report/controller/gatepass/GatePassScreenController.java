/*
 * Prepares the parameters for printing one gate pass. A movement type, when given, becomes a
 * case-insensitive filter on the classification description; otherwise the filter limits rows to
 * the GISS and RN document types. The header key is converted to an Integer, and the fixed labels,
 * the filter, the upper-cased movement type and the header sub-report path are stored on a
 * ReportVO.
 */
package com.htc.iia.stores.report.controller.gatepass;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class GatePassScreenController implements Report
{
	private static Logger log =Logger.getInstance(GatePassScreenController.class);
	public GatePassScreenController() {
		super();
	}
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context)throws ReportException {
    	try {
            // Null parameters become "", so the replace and toUpperCase calls below never see
            // null.
            String movementType = (request.getParameter("documenttype")==null)?"":request.getParameter("documenttype");
    		String gatePassHeaderSK = (request.getParameter("documentHeaderSK")==null)? "":request.getParameter("documentHeaderSK");	
            StringBuffer strMovement = new StringBuffer();
            if(!Utilities.isNull(movementType))
            	strMovement.append(" and upper(VDoc.DOCUMENT_CLASSIFICATION_DESC) = upper('"+movementType.replace("'", "''")+"') ");
            else
            	strMovement.append(" and VDoc.DOCUMENT_TYPE_SK in (select DOCUMENT_TYPE_SK FROM IMS_DOCUMENT_TYPE WHERE DOCUMENT_TYPE in('GISS', 'RN'))");
            HashMap rptParam = new HashMap();
            // These label and printer values are fixed and do not depend on the logged-in user.
            rptParam.put("GeneratedOn","Generated on");
            rptParam.put("PRINTED_BY","Admin"); 
            // documentHeaderSK must be a decimal integer. An empty or non-numeric value makes
            // Integer.valueOf throw NumberFormatException, which the catch block wraps as a
            // ReportException.
            rptParam.put("GatePassNo",Integer.valueOf(gatePassHeaderSK));
            rptParam.put("strMovement",strMovement.toString());
            rptParam.put("movementType",movementType.toUpperCase());
            rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
            ReportVO reportVO = new ReportVO();
            reportVO.setFileName("/stores/gatepass/gatepass");
            reportVO.setRPTParam(rptParam);
            // The whole parameter map, including the movement filter fragment, is logged at info
            // level.
            log.info("rptParam ::: "+rptParam);
            return reportVO;
        }
    	catch(Exception e) {
            log.fatal("GatePassController.java",e);
            throw new ReportException("Error in building report parameters..."+e, e);
        }
    }
}
