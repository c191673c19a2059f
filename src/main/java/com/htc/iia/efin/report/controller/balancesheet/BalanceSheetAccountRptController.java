/*
 * Builds the parameter map for the balance sheet report from request values and returns it in a
 * ReportVO that points at the balancesheet report file. The period key selects a financial-year
 * row whose fourth column supplies the closing day and month. For a closed period these form a
 * year-end caption such as "31st March" followed by the requested year; otherwise today's date is
 * captioned and a not-closed note is set. Optional account type and site values become SQL
 * fragments placed in the parameters, and any failure is logged and rethrown as ReportException.
 */
package com.htc.iia.efin.report.controller.balancesheet;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class BalanceSheetAccountRptController implements Report {

    private static Logger log = Logger.getInstance(BalanceSheetAccountRptController.class);

    /**
     * constructor
     */
    public BalanceSheetAccountRptController() {
        super();
    }

    @Override
    public ReportVO buildParameters(HttpServletRequest request, ServletContext ctx) throws ReportException {

        try {

            String year = "";
            String periodSK = "";
            String closedFlag = "";
            String yearEnd = "";
            String Date = "";
            String closingYearEnd = "";
            String accountType = "";
            String strAccountType = "";
            String accountGroup = "";
            String site = "";
            StringBuffer siteParam = new StringBuffer();

            HashMap rptParam1 = new HashMap();
            HashMap rptParam = new HashMap();

            ArrayList arrTBFinDate = new ArrayList();

            ArrayList arrFinDate = new ArrayList();

            String[] finDatas = new String[4];

            String[] strMonth = new String[3];
            String[] DateDetails = new String[3];

            // A missing request parameter becomes an empty string, so the later equals and isNull
            // checks never see null.
            periodSK = request.getParameter("periodSk") != null ? request.getParameter("periodSk") : "";
            year = request.getParameter("lowerYear") != null ? request.getParameter("lowerYear") : "";
            closedFlag = request.getParameter("closedFlag") != null ? request.getParameter("closedFlag") : "";
            accountType = request.getParameter("accountType") != null ? request.getParameter("accountType") : "";
            accountGroup = request.getParameter("accountGroup") != null ? request.getParameter("accountGroup") : "";
            site = request.getParameter("site") != null ? request.getParameter("site") : "";

            // Index 0 is blank so that a month number from 1 to 12 indexes its name directly.
            String[] allMonths = { "", "January", "February", "March", "April", "May", "June", "July", "August",
                                   "September", "October", "November", "December" };

            rptParam1.put("periodSK", periodSK);

            // Only the first returned row is read.
            arrTBFinDate = QueryManager.executeQuery("RptGeneralLedgerFinancialYear", rptParam1);
            if (!arrTBFinDate.isEmpty()) {
                arrFinDate = (ArrayList) arrTBFinDate.get(0);
                // The fourth column is read as slash-separated text with the day first and the
                // month number second. For example, day "31" and month "03" set strMonth[2] to
                // "31" and, through parseInt giving 3, set strMonth[1] to "March". A non-numeric
                // month throws NumberFormatException, which the catch turns into ReportException,
                // and a number outside 1 to 12 leaves strMonth[1] null.
                finDatas = arrFinDate.get(3).toString().split("/");
                strMonth[0] = finDatas[1];
                strMonth[2] = finDatas[0];

                for (int i = 0; i < allMonths.length; i++)
                    if (Integer.parseInt(strMonth[0]) == i) {
                        strMonth[1] = allMonths[i];
                    }

            } else {
                // With no financial-year row, the closing day and month fall back to 31 March.
                strMonth[2] = "31";
                strMonth[1] = "March";

            }

            // Only "Y", in any letter case, counts as closed; any other value, including empty,
            // takes the current-date branch.
            if (closedFlag.equalsIgnoreCase("Y")) {
                // The suffix is chosen by exact string: "1", "01", "21" and "31" get "st"; "2",
                // "02" and "22" get "nd"; "3", "03" and "23" get "rd"; everything else gets "th".
                // So "11" becomes "11th" and "31" becomes "31st".
                if (strMonth[2].equals("01") || strMonth[2].equals("1") || strMonth[2].equals("21")
                 || strMonth[2].equals("31")) {
                    strMonth[2] = strMonth[2] + "st";
                } else if (strMonth[2].equals("02") || strMonth[2].equals("2") || strMonth[2].equals("22")) {
                    strMonth[2] = strMonth[2] + "nd";
                } else if (strMonth[2].equals("03") || strMonth[2].equals("3") || strMonth[2].equals("23")) {
                    strMonth[2] = strMonth[2] + "rd";
                } else {
                    strMonth[2] = strMonth[2] + "th";
                }

                // The year comes from the lowerYear request parameter, not from the financial-year
                // row.
                yearEnd = strMonth[2] + " " + strMonth[1] + " " + year;

            } else {
                new GregorianCalendar();
                Calendar c = GregorianCalendar.getInstance();
                // dd gives a two-digit day and MMMM a full month name in the default locale, so
                // splitting on "/" yields day, month name and year; a day of "05" then becomes
                // "05th".
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy");
                yearEnd = sdf.format(c.getTime());
                closingYearEnd = "Selected Period is Not Yet Closed";
               

                DateDetails = yearEnd.split("/");

                if (DateDetails[0].equals("01") || DateDetails[0].equals("1") || DateDetails[0].equals("21")
                 || DateDetails[0].equals("31")) {
                    DateDetails[0] = DateDetails[0] + "st";
                } else if (DateDetails[0].equals("02") || DateDetails[0].equals("2") || DateDetails[0].equals("22")) {
                    DateDetails[0] = DateDetails[0] + "nd";
                } else if (DateDetails[0].equals("03") || DateDetails[0].equals("3") || DateDetails[0].equals("23")) {
                    DateDetails[0] = DateDetails[0] + "rd";
                } else {
                    DateDetails[0] = DateDetails[0] + "th";
                }

                yearEnd = DateDetails[0] + " " + DateDetails[1] + " " + DateDetails[2];

            }

            // When no account type is given this stays empty, so the report query gets no extra
            // condition.
            if (!Utilities.isNull(accountType)) {

                // quotes are doubled because the value ends up inside an SQL string literal
                strAccountType += " and ctree.gl_type_head = '" + accountType.replace("'", "''") + "'" + "";
            }
            if (!Utilities.isNull(site)) {

                // the site key is placed unquoted into the SQL, so only a number is accepted
                String siteSk = String.valueOf(Long.parseLong(site.trim()));
                // The fragment keeps rows where the site is listed as accessible in
                // fin_gl_account_role_access, or where role_access.ste_sk equals the site or is 0.
                siteParam
                         .append(" and (case when " + siteSk
                                 + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') then  true ");
                siteParam.append(" else  role_access.ste_sk=" + siteSk + " end or role_access.ste_sk= 0)");
            }

            // These keys are the names the report reads. glTypeHead and site carry SQL text that
            // is empty when not requested, and Date is passed as an empty string.
            rptParam.put("yearEnd", yearEnd);
            rptParam.put("Date", Date);
            rptParam.put("glTypeHead", strAccountType);
            rptParam.put("PeriodSK", periodSK);
            rptParam.put("ClosingYearEnd", closingYearEnd);
            rptParam.put("AccountGroup", accountGroup);
            rptParam.put("site", siteParam.toString());

            rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(ctx, request,
                "/headersubreport/Header_Sub_Rpt"));

            ReportVO reportVO = new ReportVO();

            reportVO.setFileName("/efin/balancesheet/balancesheet");
            reportVO.setRPTParam(rptParam);

            return reportVO;
        } catch (Exception ex) {
            log.fatal("BalanceSheetAccountRptController.java", ex);
            throw new ReportException("Error in building report parameters..." + ex, ex);
        }

    }

}
