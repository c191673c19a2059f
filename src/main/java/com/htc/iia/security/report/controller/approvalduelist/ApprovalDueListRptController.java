/*
 * Builds a ReportVO for the approval due list from request parameters: employee key, application
 * code, company ID and a level selector. The employee and application values become SQL condition
 * fragments passed to the report as parameters. The level selector chooses between a summary ("S")
 * and a detail ("D") layout, each with its own subreport paths. Any exception is logged and
 * rethrown as ReportException.
 */
package com.htc.iia.security.report.controller.approvalduelist;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ApprovalDueListRptController implements Report {
    private static Logger log = Logger.getInstance(ApprovalDueListRptController.class);

    public ReportVO buildParameters(HttpServletRequest request,
        ServletContext context) throws ReportException {
        ReportVO reportVO = new ReportVO();

        try {
            // Missing parameters default to empty strings, so the equals checks below never meet
            // null.
            String hdnEmployeeSK = (request.getParameter("hdnEmployeeSK") == null)
                ? "" : request.getParameter("hdnEmployeeSK").toString();
            log.info("hdnEmployeeSK " + hdnEmployeeSK);

            String hdnApplicationCode = (request.getParameter(
                    "hdnApplicationCode") == null)
                ? "" : request.getParameter("hdnApplicationCode");
            log.info("applicationCode" + hdnApplicationCode);

            String hdnCompanyID = (request.getParameter("hdnCompanyID") == null)
                ? "" : request.getParameter("hdnCompanyID");
            log.info("companyID " + hdnCompanyID);

            String selectLevel = (request.getParameter("rdSelectLevel") == null)
                ? "" : request.getParameter("rdSelectLevel");

            // SQL fragments for the report query; quotes are doubled to keep the values inside their literals
            StringBuffer employeeParam = new StringBuffer();

            // The condition is added only when Utilities.isNull rejects the value; otherwise the
            // EmployeeSK parameter is passed as an empty string.
            if (!Utilities.isNull(hdnEmployeeSK)) {
                employeeParam.append(" and persons.prs_sk = '" +
                    hdnEmployeeSK.replace("'", "''") + "'");
            }

            StringBuffer applicationParam = new StringBuffer();

            if (!Utilities.isNull(hdnApplicationCode)) {
                // For a code of AB'C the fragment becomes " and prefix= 'AB''C'", with the doubled
                // quote keeping the value inside the literal.
                applicationParam.append(" and prefix= '" + hdnApplicationCode.replace("'", "''") +
                    "'");
            }

            HashMap rptParam = new HashMap();

            // The level checks are separate ifs on one value, so at most one branch runs. Any
            // other value, including a missing one, leaves the map empty and no file name set.
            if (selectLevel.equals("S")) {
                rptParam.put("COMPANY_ID", hdnCompanyID);
                rptParam.put("EmployeeSK", employeeParam.toString());
                rptParam.put("ModuleName", applicationParam.toString());
                // The subreport directory is resolved to a real path through ReportUtilities from
                // the servlet context and request, rather than passed as the relative name.
                rptParam.put("SUBREPORT_DIR",
                    ReportUtilities.getRealPath(context, request,
                        "/security/approvalduelist/masterapprovalsubreport"));

                reportVO.setFileName("/security/approvalduelist/masterapproval");
            }

            if (selectLevel.equals("D")) {
                rptParam.put("COMPANY_ID", hdnCompanyID);
                rptParam.put("EmployeeSK", employeeParam.toString());
                rptParam.put("ModuleName", applicationParam.toString());
                rptParam.put("SUBREPORT_DIR",
                    ReportUtilities.getRealPath(context, request,
                        "/security/approvalduelistdetail/masterapprovalsubreport"));
                // The detail layout needs one more subreport path than the summary layout, under
                // its own key.
                rptParam.put("APPROVAL_DUE_LIST_DETAILS_SUB_RPT",
                    ReportUtilities.getRealPath(context, request,
                        "/security/approvalduelistdetail/approval_due_list_details"));

                reportVO.setFileName("/security/approvalduelistdetail/masterapproval");
            }

            reportVO.setRPTParam(rptParam);

            return reportVO;
        } catch (Exception ex) {
            log.fatal("ApprovalDueListRptController.java",
                ex);
            throw new ReportException("Error in building report parameters..." +
                ex, ex);
        }
    }
}
