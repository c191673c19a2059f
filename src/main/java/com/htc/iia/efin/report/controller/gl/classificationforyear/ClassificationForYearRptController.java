/*
 * Builds parameters for a classification report over an April-to-April financial year, covering
 * either the whole year or one half of it. It reads the year, income/expense type, classification
 * type and half-year choice from the request. From these it derives the month range, title, row
 * limit and type codes. It then looks up the period key for 1 April of that year and chooses the
 * report file by classification type. Any exception is logged and wrapped in a ReportException.
 */
package com.htc.iia.efin.report.controller.gl.classificationforyear;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.logic.ReportsLogic;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ClassificationForYearRptController implements Report {
    public ClassificationForYearRptController() {
    }

    private static Logger log =
        Logger.getInstance(ClassificationForYearRptController.class);

    @Override
    public ReportVO buildParameters(HttpServletRequest request,
                                    ServletContext context) throws ReportException {
        try {
            String year = "";
            String apArType = "";
            String periodSK = "";
            String drCrType = "";
            String startMonth = "";
            String endMonth = "";
            String reportName = "";
            String limitBy = "";
            String classificationType = "";
            String sixMonthsFor = "";

            HashMap rptParam = new HashMap();
            // The year must be numeric: an empty or non-numeric value makes parseInt throw, and
            // the catch below turns that into a ReportException.
            year =
                    request.getParameter("cmbYearText") == null ? "" : request.getParameter("cmbYearText");
            String cmbApArType =
                request.getParameter("cmbApArType") == null ? "" : request.getParameter("cmbApArType");
            classificationType =
                    request.getParameter("cmbClassificationType") == null ? "" :
                    request.getParameter("cmbClassificationType");
            sixMonthsFor =
                    request.getParameter("cmbSixMonthsFor") == null ? "" : request.getParameter("cmbSixMonthsFor");
            // Full-year default: for year Y the range is 04/Y to 04/(Y+1).
            startMonth = "04" + "/" + year;
            endMonth = "04" + "/" + (Integer.parseInt(year) + 1);
            reportName = "Classification Process for the year of " + year;        
        // "M" selects half-year mode. Half "1" gives 04/Y to 09/Y with LIMIT 6, and half "2" gives
        // 10/Y to 04/(Y+1) with LIMIT 6 OFFSET 6, skipping the first six rows. Any other half
        // value keeps the full-year range and an empty LIMIT_BY but still sets the half-year
        // subreport directory.
        if(classificationType.equalsIgnoreCase("M")){
            if(sixMonthsFor.equals("1")){                
                //Six Months Classification April - September
                limitBy = " LIMIT 6";
                endMonth = "09" + "/" + (year);
                reportName = "Six Months Classification April - September of " + (year) + " - "+(Integer.parseInt(year) + 1);
            }else if(sixMonthsFor.equals("2")){
                //Six Months Classification October - March
                startMonth = "10" + "/" + (year);
                endMonth = "04" + "/" + (Integer.parseInt(year) + 1);
                limitBy = " LIMIT 6 OFFSET 6";
                reportName = "Six Months Classification October - March of " + (year) + " - "+(Integer.parseInt(year) + 1);
               }
              rptParam.put ("HALFYEAR_SUBREPORT_DIR", "xml/efin/gl/classificationforhalfyear/");
              rptParam.put("LIMIT_BY",limitBy);
            }
            // "I" maps to type 'R' with sign -1 and "E" to 'P' with sign 1. The quotes are part of
            // the value, and any other input leaves both codes empty.
            if (cmbApArType.length() > 0) {
                if (cmbApArType.equalsIgnoreCase("I")) {
                    apArType = "'R'";
                    drCrType = "-1";
                } else if (cmbApArType.equalsIgnoreCase("E")) {
                    apArType = "'P'";
                    drCrType = "1";
                }
            }
            // Expects a userProfile in the session; if it is absent, the getCompanyID call throws
            // and is wrapped below.
            UserProfile userProfile =
                (UserProfile)request.getSession()
                                    .getAttribute("userProfile");
            String companyID =
                userProfile.getCompanyID() == null ? "" : userProfile.getCompanyID();
            String selectedDate = "01" + "/" + "04" + "/" + year;
            // ReportsLogic is called twice: a blank trimmed result becomes "0", and otherwise the
            // second call's untrimmed value is used.
            periodSK =
                    ReportsLogic.getPeriodSK(companyID, "Y", selectedDate).trim().length() >
                    0 ?
                    ReportsLogic.getPeriodSK(companyID, "Y", selectedDate) :
                    "0";

            rptParam.put("YEAR", year);
            rptParam.put("AP_AR_TYPE", apArType);
            rptParam.put("PERIOD_SK", periodSK);
            rptParam.put("DR_CR_TYPE", drCrType);
            rptParam.put("START_MONTH", startMonth);
            rptParam.put("END_MONTH", endMonth);
            rptParam.put("REPORT_TITLE", reportName);
            rptParam.put("SUBREPORT_DIR", "xml/efin/gl/classificationforyear/");
            ReportVO reportVO = new ReportVO();
            // "Y" selects the yearly file and "M" the half-year file; for other values no file
            // name is set before the parameters are attached.
            if(classificationType.equalsIgnoreCase("Y"))
                reportVO.setFileName("/efin/gl/classificationforyear/classificationforyear");
            else if(classificationType.equalsIgnoreCase("M"))
                 reportVO.setFileName("/efin/gl/classificationforhalfyear/classificationforhalfyear");
            reportVO.setRPTParam(rptParam);
            return reportVO;
        } catch (Exception ex) {
            log.fatal("ClassificationForYearRptController.java ", ex);
            throw new ReportException("Error in building report parameters..." +
                                      ex, ex);

        }
    }

}
