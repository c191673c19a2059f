/*
 * Collects the person and purpose details that a no-due certificate report needs from request
 * parameters. These are packed, together with resolved paths to two subreports, into a ReportVO.
 * The person and purpose keys are converted to Long values, or left null when they fail the isNull
 * check. The code, description, ID and name pass through as plain text. Any failure, such as a
 * non-numeric key, is logged and wrapped in a ReportException.
 */
package com.htc.iia.hrms.report.controller.noduecertificate;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class NoDueCertificateRptController implements Report {

	//Initializing Log
	private static Logger log=Logger.getInstance(NoDueCertificateRptController.class);
	
	/**
	 * This method is for forming the report and subreport related data.
	 * @param request
	 * @param context
	 * @return ReportVO
	 * @throws ReportException
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		ReportVO reportVO = new ReportVO();
	    
	    try{
            // Every parameter defaults to an empty string when it is missing, so nothing below has
            // to handle null strings.
            String prsSK = (request.getParameter("personSK")==null)?"":request.getParameter("personSK");
            String purpose = (request.getParameter("purpose")==null)?"":request.getParameter("purpose");
            String purposeCode = (request.getParameter("purposeCode")==null)?"":request.getParameter("purposeCode");
            String purposeDescription = (request.getParameter("purposeDescription")==null)?"":request.getParameter("purposeDescription");
            String prsID = (request.getParameter("hdnPersonID")==null)?"":request.getParameter("hdnPersonID");
            String personName = (request.getParameter("personName")==null)?"":request.getParameter("personName");
            // personSK stays null when the key fails the check, so PRS_SK is put into the map as
            // null rather than as a number. A key of "45" becomes 45L.
            Long personSK = null;
            if(!Utilities.isNull(prsSK)){
                personSK = Long.valueOf(prsSK);
            }
            // purposeSK follows the same rule: a "purpose" value of "3" becomes 3L, while a value
            // that fails the check leaves PURPOSE_SK null. Non-numeric text makes Long.valueOf
            // throw, which ends in the catch block.
            Long purposeSK = null;
            if(!Utilities.isNull(purpose)){
                purposeSK = Long.valueOf(purpose);
            }
            HashMap rptParam = new HashMap();
            reportVO.setFileName("/hrms/noduecertificate/noduecertificate");
            // ReportUtilities.getRealPath resolves each subreport name against the servlet context
            // and request before it is stored as a parameter.
            rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
            rptParam.put("NODUEEMPSUBRPT",ReportUtilities.getRealPath(context, request, "/hrms/noduecertificate/nodueempdetail"));
            rptParam.put("PRS_SK", personSK);
            rptParam.put("PURPOSE_SK", purposeSK);
            rptParam.put("PURPOSE_CODE", purposeCode);
            rptParam.put("PURPOSE_DESC", purposeDescription);
            rptParam.put("PRS_ID", prsID);
            rptParam.put("PRS_NAME", personName);
            reportVO.setRPTParam(rptParam);
            return reportVO;
        } catch (Exception ex) {
            // The cause is kept inside the ReportException, and its text is also included in the
            // message.
            log.fatal("NoDueCertificateRptController.java",ex);
                throw new ReportException("Error in building report parameters..."+ex, ex);
        } 
	}

}
