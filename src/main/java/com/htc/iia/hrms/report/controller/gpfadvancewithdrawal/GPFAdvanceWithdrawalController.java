/*
 * Builds the parameter map and report file path for two GPF loan reports, chosen by the rptCode
 * request parameter. All shared request fields are read up front. Each matching branch then fills
 * the map with date bounds and SQL fragments for the report template to splice into its query.
 * Finally the map is attached to the ReportVO that is returned.
 */
package com.htc.iia.hrms.report.controller.gpfadvancewithdrawal;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 *  This Class contains the methods for building the Parameters for GPFAdvanceWithdrawal
 *  Proceedings.
 * 
 */
public class GPFAdvanceWithdrawalController implements Report {
    private static Logger log = Logger.getInstance(GPFAdvanceWithdrawalController.class);

    public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {

        try {
        	log.info("GPFAdvanceWithdrawalController---->");
            HashMap rptParam = new HashMap();
            ReportVO reportVO = new ReportVO();
            String rptCode = request.getParameter("rptCode");
            String txtFromDate = request.getParameter("txtFromDate");
            String txtToDate = request.getParameter("txtToDate");
            String personSK= request.getParameter("personSK");            

            // The two codes are tested separately. A code matching neither leaves the map empty
            // and sets no file name. A missing rptCode makes equals throw, which the catch turns
            // into a ReportException.
            if (rptCode.equals("GPFAdvanceWithdrawalProceedings")) {
                String txtPfType = request.getParameter("txtPfType");
                if (!Utilities.isNull(txtFromDate)) {
                    rptParam.put("FROM_DATE", txtFromDate);
                }
                if (!Utilities.isNull(txtToDate)) {
                    rptParam.put("TO_DATE", txtToDate);
                }
                if (!Utilities.isNull(personSK)) {
                    // The value is a whole SQL condition, not a bare key. Single quotes are
                    // doubled so the value stays inside its quoted literal; for example, O'Neil
                    // becomes 'O''Neil'.
                    rptParam.put("EMPLOYEE_SK", "and vpp.prs_sk = '"+personSK.replace("'", "''")+"'");
                }
                if (!Utilities.isNull(txtPfType)) {
                    rptParam.put("PF_TYPE", txtPfType);
                }
                reportVO.setFileName("/hrms/gpfadvance/gpfadvancewithdrawalproceedings/gpfadvanceproceedings");
            }
            if (rptCode.equals("GPFAdvanceWithdrawal")) {
                String loanType = request.getParameter("loanType");
                if(Utilities.isNull(loanType)){
                	// With no loanType the filter admits both GPF loan kinds; otherwise it matches
                	// only the given lont_id, with its quotes doubled.
                	rptParam.put("LOAN_TYPE", " where lont_id in ('GPF_ADVANCE','GPF_WITHDRAW')");
                }
                else if(!Utilities.isNull(loanType)){
                	rptParam.put("LOAN_TYPE", "where lont_id ='" + loanType.replace("'", "''")+"'");
                }
                // This branch has no person or PF type filter, so only the loan type and the
                // optional dates narrow the report.
                if (!Utilities.isNull(txtFromDate)) {
                    rptParam.put("FROM_DATE", txtFromDate);
                }
                if (!Utilities.isNull(txtToDate)) {
                    rptParam.put("TO_DATE", txtToDate);
                }
                reportVO.setFileName("/hrms/gpfadvance/gpfadvancewithdrawal/gpfadvancewithdrawal");
            }

            reportVO.setRPTParam(rptParam);
            log.info("rpt Params---"+rptParam);
            return reportVO;
        } catch (Exception ex) {
            log.fatal("GPFAdvanceWithdrawalController.java", ex);
            throw new ReportException("Error in building report parameters..." + ex, ex);
        }

    }
}
