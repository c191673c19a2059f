/*
 * Builds the pay structure report request from the filter form. Each optional designation, grade,
 * site and pay scale selection becomes a SQL condition string on PAYH columns, or an empty string
 * when it is not chosen. These strings and the site description go into a parameter map, along
 * with the main report file name and nine sub-report paths resolved through
 * ReportUtilities.getRealPath. Any exception during the build is logged and rethrown as a
 * ReportException.
 */
package com.htc.iia.payroll.report.controller.paystructure;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PayStructureController implements Report {

  private static Logger log = Logger.getInstance(PayStructureController.class);

  /**
   * Builds the pay structure report parameters.
   * @param request HttpServletRequest.
   * @param context ServletContext.
   * @return ReportVO.
   * @throws ReportException if the parameters cannot be built.
   */
  @Override
  public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
      throws ReportException {
    request.getSession();
    ReportVO reportVO = new ReportVO();
    UserProfile userProfile = new UserProfile();
    try {

      // Each missing request parameter is replaced by the empty string here, so the later equals
      // calls on these values never meet null.
      String desinationSK = request.getParameter("hdnDesignationSK") != null ? request
          .getParameter("hdnDesignationSK") : "";
      String gradeSK = request.getParameter("hdnGradeSK") != null ? request
          .getParameter("hdnGradeSK") : "";
      String SiteDescription = request.getParameter("txtSiteDescription") != null ? request
          .getParameter("txtSiteDescription") : "";
      String txtSiteSK = request.getParameter("txtSiteSK") != null ? request
          .getParameter("txtSiteSK") : "";
      String payscaleSK = request.getParameter("hdnPayScaleSK") != null ? request
          .getParameter("hdnPayScaleSK") : "";

      userProfile.getCompanyID();
      // Quotes are doubled so the values stay inside the SQL string literals
      StringBuffer designationSK = new StringBuffer();
      // Like each filter below, this is either empty or a complete condition that starts with and;
      // it is passed to the report as text, with single quotes doubled.
      if (!Utilities.isNull(desinationSK)) {
        designationSK.append(" and  PAYH.DESIGNATION_REF  ='" + desinationSK.replace("'", "''") + "'");
      }
      StringBuffer grade = new StringBuffer();
      if (!Utilities.isNull(gradeSK)) {
        grade.append(" and PAYH.GRADE_REF ='" + gradeSK.replace("'", "''") + "'");
      }

      StringBuffer fieldStation = new StringBuffer();
      // A site key of "0" asks for pay structures with no site and gives " and  PAYH.SITE_REF is
      // null". Any other non-empty key, such as 12, gives an equality test on that key. An empty
      // key adds nothing, which is also all the third branch appends.
      if (txtSiteSK.equals("0")) {
        fieldStation.append(" and  PAYH.SITE_REF is null");

      } else if (!Utilities.isNull(txtSiteSK) && !txtSiteSK.equals("0")) {
        fieldStation.append(" and  PAYH.SITE_REF ='" + txtSiteSK.replace("'", "''") + "'");

      } else if (Utilities.isNull(txtSiteSK) && txtSiteSK.equals("")) {
        fieldStation.append("");
      }

      StringBuffer payScale = new StringBuffer();
      // The pay scale key filters on PAYH.PAY_TYPE_SK and is sent under PAYTYPESK.
      if (!Utilities.isNull(payscaleSK)) {
        payScale.append(" and   PAYH.PAY_TYPE_SK = '" + payscaleSK.replace("'", "''") + "'");
      }

      /** Report Params **/
      HashMap rptParam = new HashMap();
      rptParam.put("DESIGNATIONREF", designationSK.toString());
      rptParam.put("SITEREF", fieldStation.toString());
      rptParam.put("GRADEREF", grade.toString());
      rptParam.put("PAYTYPESK", payScale.toString());
      // The site description goes in unaltered, as display text rather than as a condition.
      rptParam.put("txtSiteDesc", SiteDescription.toString());

      reportVO.setFileName("/payroll/paystructure/structure");
      // Each sub-report path is resolved against the context and the request. The header
      // sub-report comes from its own folder, and the other eight come from the pay structure
      // folder.
      rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,
          "/headersubreport/Header_Sub_Rpt"));
      rptParam.put("PAY_STRUCTURE_EARNING_SUB_REPORT", ReportUtilities.getRealPath(context, request,
          "/payroll/paystructure/pay_structre_earning_sub_rpt"));
      rptParam.put("PAY_STRUCTURE_DEDUCTION_SUB_REPORT", ReportUtilities.getRealPath(context,
          request, "/payroll/paystructure/pay_structre_deduction_sub_rpt"));
      rptParam.put("PAY_STRUCTURE_E_D_TYPE_SUB_RPT", ReportUtilities.getRealPath(context, request,
          "/payroll/paystructure/pay_structure_e_d_sub_rpt"));
      rptParam.put("PAY_STRUCTURE_E_TOTAL_SUB_RPT", ReportUtilities.getRealPath(context, request,
          "/payroll/paystructure/pay_structure_e_tot_sub_rpt"));
      rptParam.put("PAY_STRUCTURE_D_TOTAL_SUB_RPT", ReportUtilities.getRealPath(context, request,
          "/payroll/paystructure/pay_structure_d_tot_sub_rpt"));
      rptParam.put("PAY_STRUCTURE_NET_PAY", ReportUtilities.getRealPath(context, request,
          "/payroll/paystructure/pay_structure_net_pay"));
      rptParam.put("PAY_STRUCTURE_STE_E_SUB_RPT", ReportUtilities.getRealPath(context, request,
          "/payroll/paystructure/pay_structre_ste_e_sub_rpt"));
      rptParam.put("PAY_STRUCTURE_STE_D_SUB_RPT", ReportUtilities.getRealPath(context, request,
          "/payroll/paystructure/pay_structre_ste_d_sub_rpt"));

      reportVO.setRPTParam(rptParam);
      return reportVO;
    } catch (Exception ex) {
      // Logs the failure under this file's name, then wraps the original exception so the caller
      // keeps its cause.
      log.fatal("PayStructureController.java", ex);
      throw new ReportException("Error in building report parameters..." + ex, ex);
    }
  }

}
