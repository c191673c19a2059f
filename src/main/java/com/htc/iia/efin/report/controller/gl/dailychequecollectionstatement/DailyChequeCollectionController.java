/*
 * Builds parameters for a daily cheque collection statement. It reads department, date, account
 * group and site from the request and turns each non-empty one into an SQL condition fragment.
 * Text values have their quotes doubled, and the site key is only used when numeric. It also
 * passes display values, a serial-number label and the resolved header subreport path.
 */
package com.htc.iia.efin.report.controller.gl.dailychequecollectionstatement;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class DailyChequeCollectionController implements Report {
    private static Logger log =
        Logger.getInstance(DailyChequeCollectionController.class);

    public DailyChequeCollectionController() {
    }

    @Override
    public ReportVO buildParameters(HttpServletRequest request,
                                    ServletContext context) throws ReportException {
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            String validDate = sdf1.format(new Date());
            String strAccGroupCondn = "";
            String strAccGroupDesc = "";
            String departmentCondn = "";
            String dateParam = "";
            String accGroupCode = "";
            String accGroupDesc = "";
            String deptSK =
                request.getParameter("hdnDeptNo") == null ? "" : request.getParameter("hdnDeptNo");
            String deptID =
                request.getParameter("hdnDeptID") == null ? "" : request.getParameter("hdnDeptID");
            String reportDate =
                request.getParameter("txtDate") == null ? "" : request.getParameter("txtDate");
            // The label text comes from the request's property lookup and is passed as SLNO.
            String serialNo =
                ReportUtilities.getPropertyValue(request, "Label.Reports.Heading.SerialNo");
            String cmbAccGroup =
                request.getParameter("cmbAccountGroup") == null ? "" : request.getParameter("cmbAccountGroup");
            String siteSK = request.getParameter("siteSK") == null ? "" : request.getParameter("siteSK");
            log.info("hdnDeptSK " + deptSK);
            log.info("hdnDeptID " + deptID);
            log.info("txtDate " + reportDate);
            log.info("serialNo " + serialNo);
            log.info("cmbAccountGroup " + cmbAccGroup);

            // Request values end up inside SQL fragments, so single quotes are escaped
            if (reportDate != null && reportDate.length() > 0) {
                // Both sides are reduced to dd/mm/yyyy, so any time of day on the transaction is
                // ignored; an empty date adds no date filter.
                dateParam =
                        "and to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy') = to_date('" +
                        reportDate.replace("'", "''") + "','dd/mm/yyyy')"; //Transaction date
            }

            if (deptSK != null && deptSK.length() > 0) {
                departmentCondn = " and organizationStructures.orgs_sk = '" + deptSK.replace("'", "''") + "'";
                log.info("DepartmentCondition :-------" + departmentCondn);
            }
            // The combo value has the form "code#description", so "AG1#Bank Receipts" yields code
            // "AG1" and that description. Without a '#', or with nothing after it, the description
            // is empty.
            if (cmbAccGroup.length() > 0) {
                String[] cmbAccountGroup = cmbAccGroup.split("#");
                accGroupCode = cmbAccountGroup[0].toString().trim();
                accGroupDesc = cmbAccountGroup.length > 1 ? cmbAccountGroup[1].toString().trim() : "";
            }
            // A value such as "#Receipts" gives an empty code, so no account-group condition is
            // added.
            if (accGroupCode.length() > 0) {
                strAccGroupCondn = "and gl_type.code = '" + accGroupCode.replace("'", "''") + "'";
            }
            if (accGroupDesc.length() > 0) {
                strAccGroupDesc = accGroupDesc;
            }
            // The site key is inserted unquoted, so only numeric values are accepted
            if (siteSK.matches("\\d+")) {
                // The site condition is appended to the account-group fragment, so
                // AccountGroupCondn carries both. Rows with a null site are kept, and siteSK "7"
                // adds " and (transactions.site_sk is null or transactions.site_sk =7 ) ".
                strAccGroupCondn =
                        strAccGroupCondn + " and (transactions.site_sk is null or transactions.site_sk =" + siteSK +
                        " ) ";
            }
            HashMap rptParam = new HashMap();
            rptParam.put("DEPARTMENTCODE", departmentCondn);
            // The raw date is passed for display as both PTransactionDate and REPORTDATE, separate
            // from the escaped TRAN_DATE filter.
            rptParam.put("PTransactionDate", reportDate);
            rptParam.put("TRAN_DATE", dateParam);
            rptParam.put("DEPTCODE", deptID);
            rptParam.put("REPORTDATE", reportDate);
            rptParam.put("GeneratedOn", "Generated on");
            rptParam.put("PRINTED_BY", "Admin");
            rptParam.put("SLNO", serialNo);
            rptParam.put("AccountGroupCondn", strAccGroupCondn);
            rptParam.put("AccountGroupDesc", strAccGroupDesc);
            // The header subreport path is resolved against the servlet context, so the report
            // gets a file-system location.
            rptParam.put("HEADER_SUB_REPORT",
                         ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
            ReportVO reportVO = new ReportVO();
            reportVO.setFileName("/efin/gl/dailychequecollectionstatement/dailychequecolstmt");
            reportVO.setRPTParam(rptParam);
            return reportVO;
        } catch (Exception ex) {
            // Every exception, including from the property lookup or path resolution, is wrapped
            // in a ReportException.
            throw new ReportException("Error in building report parameters..." +
                                      ex, ex);
        }
    }
}
