/*
 * Turns the request parameters of an approval-details subreport into a ReportVO. Seven parameters
 * are read, and any missing one becomes an empty string. They are copied into a parameter map
 * under upper-case keys, with the document key converted to Long, and paired with a fixed report
 * file name. Any failure is logged and rethrown as ReportException.
 */
package com.htc.iia.security.report.controller.approvalduelist;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ApprovalDetailsSubRptController implements Report {
    private static Logger log = Logger.getInstance(ApprovalDetailsSubRptController.class);

    public ReportVO buildParameters(HttpServletRequest request,
        ServletContext context) throws ReportException {
        HashMap rptParam = new HashMap();
        ReportVO reportVO = new ReportVO();

        try {
            // Each missing parameter becomes an empty string, so none of the string values put in
            // the map is null.
            String documentSK = ((request.getParameter("documentSK") != null)
                    ? request.getParameter("documentSK") : "");
            String documentType = ((request.getParameter("documentType") != null)
                    ? request.getParameter("documentType") : "");
            String documentNumber = ((request.getParameter("documentNumber") != null)
                    ? request.getParameter("documentNumber") : "");
            String documentDate = ((request.getParameter("documentDate") != null)
                    ? request.getParameter("documentDate") : "");
            String documentName = ((request.getParameter("documentName") != null)
                    ? request.getParameter("documentName") : "");
            String partyName = ((request.getParameter("partyName") != null)
                    ? request.getParameter("partyName") : "");
            String partyID = ((request.getParameter("partyID") != null)
                    ? request.getParameter("partyID") : "");

            // The document key must parse as a long. For example, "42" becomes 42L, while a
            // missing key (now "") or non-numeric text throws NumberFormatException, which the
            // catch below turns into ReportException, so no report parameters are returned.
            Long documentSKVariable = Long.valueOf(documentSK);

            rptParam.put("DOCUMENT_SK", documentSKVariable);
            rptParam.put("DOCUMENT_TYPE", documentType);
            rptParam.put("DOCUMENT_NUMBER", documentNumber);
            rptParam.put("DOCUMENT_DATE", documentDate);
            rptParam.put("DOCUMENT_NAME", documentName);
            rptParam.put("PARTY_NAME", partyName);
            rptParam.put("PARTY_ID", partyID);

            reportVO.setFileName("/approvaldetailssubreport/approvaldetails");
            reportVO.setRPTParam(rptParam);

            return reportVO;
        } catch (Exception ex) {
            log.fatal("ApprovalDetailsSubRptController.java", ex);
            throw new ReportException("Error in building report parameters..." +
                ex, ex);
        }
    }
}
