/*
 * Builds Form 16 TDS report parameters from tax year, person, party and pay period request values.
 * It turns those values into SQL condition fragments for the report. Two lookup queries supply the
 * employer PAN and the person's site. The same person/party test that builds the filters also
 * picks one of two report files. Any exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.payroll.report.controller.formsixteentds;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class FormSixteenTDSController implements Report {
    private static Logger log = Logger.getInstance(FormSixteenTDSController.class);

    public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
        request.getSession();
        ReportVO reportVO = new ReportVO();
        UserProfile up = new UserProfile();
        try {
            String taxYearSK =
                request.getParameter("hdnTaxYearSK") != null ? request.getParameter("hdnTaxYearSK") : "";
            String taxYearName = request.getParameter("taxYear") != null ? request.getParameter("taxYear") : "";
            String fromDate =
                request.getParameter("hdnTaxYearFromDate") != null ? request.getParameter("hdnTaxYearFromDate") :
                "";
            String toDate =
                request.getParameter("hdnTaxYearToDate") != null ? request.getParameter("hdnTaxYearToDate") : "";
            String strhdnPrsSK = request.getParameter("hdnPrsSK") != null ? request.getParameter("hdnPrsSK") : "";
            log.info("hdnPrsSK" + strhdnPrsSK);
            String strpartySK = request.getParameter("partySK") != null ? request.getParameter("partySK") :
                "";
            log.info("partySK" + strpartySK);
            String strpersonName = request.getParameter("person") != null ? request.getParameter("person") : "";
            log.info("personName" + strpersonName);
            String strhdnPayPeriodSK =
                request.getParameter("hdnPayPeriodSK") != null ? request.getParameter("hdnPayPeriodSK") :
                "";
            log.info("hdnPayPeriodSK" + strhdnPayPeriodSK);

            up.getCompanyID();
            String strperson = "";
            String strPRSNAME = "";
            String taxYrSK = "";
            Long payPeriodSK = null;
            // A blank pay period leaves payPeriodSK null, and null is what the report receives.
            if (Utilities.isNull(strhdnPayPeriodSK) == false) {
                payPeriodSK = Long.valueOf(strhdnPayPeriodSK);
            }
            // SQL fragments handed to the report; numeric keys are parsed and quotes escaped
            if (Utilities.isNull(taxYearSK) == false) {
                // The key is trimmed and parsed before concatenation, so " 12 " becomes " and
                // trh_tax_year_sk=12". Non-numeric text throws, and the catch below wraps it.
                taxYrSK = " and trh_tax_year_sk=" + Long.valueOf(taxYearSK.trim());
                log.info("taxYrSKtaxYrSKtaxYrSK ----- " + taxYrSK);
            }
            // There are three mutually exclusive cases. A name with no party filters on trh_name;
            // a party key, with or without a name, filters on business_partner_sk; neither leaves
            // both fragments empty. Doubling quotes turns ab'c into 'ab''c' inside the literal. At
            // most one of prsName and person is ever non-empty.
            if (Utilities.isNull(strpersonName) == false && Utilities.isNull(strpartySK) == true) {
                strPRSNAME = " and trh_name='" + strpersonName.replace("'", "''") + "'";
            } else if (Utilities.isNull(strpartySK) == false) {
                strperson = " and BP.business_partner_sk=" + Long.valueOf(strpartySK.trim());
            } else if (Utilities.isNull(strpersonName) == true && Utilities.isNull(strpartySK) == true) {
                strperson = "";
            }

            ArrayList arrayListPanNumber = new ArrayList();
            ArrayList panNumberList = new ArrayList();
            HashMap hPanNubmerMap = new HashMap();

            // The query runs with an empty parameter map. The loop keeps the first column of the
            // last row only, so with no rows panNumber stays "".
            arrayListPanNumber = QueryManager.executeQuery("RPTPanNoOfEmployerForm16ASQL", hPanNubmerMap);
            String panNumber = "";
            for (int count = 0; count < arrayListPanNumber.size(); count++) {
                panNumberList = (ArrayList)arrayListPanNumber.get(count);
                panNumber = (String)panNumberList.get(0);
            }

            ArrayList arrayListPersonSite = new ArrayList();
            ArrayList siteList = new ArrayList();
            HashMap siteMap = new HashMap();
            siteMap.put("prsSK", strhdnPrsSK);
            // The site is looked up by the raw hdnPrsSK string. As with the PAN, the last row's
            // first column wins, and no rows leaves site as "".
            arrayListPersonSite = QueryManager.executeQuery("RptUserSiteSQL", siteMap);
            String site = "";
            for (int count = 0; count < arrayListPersonSite.size(); count++) {
                siteList = (ArrayList)arrayListPersonSite.get(count);
                site = (String)siteList.get(0);
            }

            HashMap rptParam = new HashMap();
            rptParam.put("taxYearSK", taxYrSK);
            rptParam.put("payPeriodSK", payPeriodSK);
            rptParam.put("TAX_YEAR", taxYearName);
            rptParam.put("panNumber", panNumber);
            rptParam.put("prsName", strPRSNAME);
            rptParam.put("fromDate", fromDate);
            rptParam.put("toDate", toDate);
            rptParam.put("site", site);
            rptParam.put("person", strperson);
            // File choice mirrors the filter branches above. A name-only search gets the "forgp"
            // layout, and every other case gets the standard layout. Since the last two conditions
            // cover all remaining cases, a file name is always set.
            if (Utilities.isNull(strpersonName) == false && Utilities.isNull(strpartySK) == true) {
                reportVO.setFileName("/payroll/form16tds/formsixteentdsforgp");
            } else if (Utilities.isNull(strpartySK) == false) {
                reportVO.setFileName("/payroll/form16tds/formsixteentds");
            } else if (Utilities.isNull(strpersonName) == true && Utilities.isNull(strpartySK) == true) {
                reportVO.setFileName("/payroll/form16tds/formsixteentds");
            }
            reportVO.setRPTParam(rptParam);
            return reportVO;
        } catch (Exception ex) {
            // The catch wraps parse failures, query failures and cast failures on the result
            // columns alike.
            log.fatal("FormSixteenTDSController.java", ex);
            throw new ReportException("Error in building report parameters..." + ex, ex);
        }
    }
}
