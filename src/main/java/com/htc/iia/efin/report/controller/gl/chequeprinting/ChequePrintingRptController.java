/*
 * Builds the report descriptor for cheque printing. It reads the bank account key from the
 * session, finds the bank name through a named query, then uses that name to look up a cheque
 * layout whose first column becomes the report file name. When no layout row comes back, it falls
 * back to the "chequeprinting" file. It also wraps the session's selected print-log keys in an IN
 * clause and picks print-flag and status filter fragments from the command parameter. Any
 * exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.efin.report.controller.gl.chequeprinting;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ChequePrintingRptController implements Report {
    private static Logger log =
        Logger.getInstance(ChequePrintingRptController.class);

    public ChequePrintingRptController() {
    }

    @Override
    public ReportVO buildParameters(HttpServletRequest request,
                                    ServletContext context) throws ReportException {
        HttpSession session = request.getSession();

        try {


            // Stays empty unless the session holds selected keys, in which case SELECTEDCHEQUES is
            // an empty fragment.
            String strInstrumentPrintLogSK = "";
            // The account key comes from the session, not the request; when it is missing, an
            // empty string is sent as accountNumberSK.
            String bankAccountSK =
                session.getAttribute("bankAccountSK") != null ?
                (String)session.getAttribute("bankAccountSK") : "";
            String RPTControllerName =
                request.getParameter("RPTControllerName") != null ?
                request.getParameter("RPTControllerName") : "";
            String hdnInstrumentPrintLogSK =
                request.getParameter("hdnInstrumentPrintLogSK") != null ?
                request.getParameter("hdnInstrumentPrintLogSK") : "";
            // Defaults to "" so the equals check below never sees null; any value other than
            // "Preview" selects the printed-cheque filters.
            String command =
                request.getParameter("command") != null ? request.getParameter("command") :
                "";
            HashMap bankNameMap = new HashMap();
            bankNameMap.put("accountNumberSK", bankAccountSK);
            ArrayList bankNameList =
                QueryManager.executeQuery("FetchBankNameSQL", bankNameMap);
            log.info("bankNameList.size() " + bankNameList.size());
            String bankName = "";
            String format = "";

            ArrayList bankNameLst = new ArrayList();
            // Each result row is an ArrayList of columns, and bankName ends as column 2 of the
            // last row. An empty result leaves it as "". A row with fewer than three columns
            // throws, and the catch below wraps that.
            for (int listRowCount = 0;
                 listRowCount < bankNameList.size(); listRowCount++) {
                bankNameLst =
                        (ArrayList)bankNameList.get(listRowCount);
                for (int listColumnCount = 0;
                     listColumnCount < bankNameLst.size();
                     listColumnCount++) {
                    bankName = bankNameLst.get(2).toString();
                }
            }
            // The layout lookup is keyed by the bank name found above, so an unknown account
            // searches with an empty name.
            HashMap chequeFormat = new HashMap();
            chequeFormat.put("bankName", bankName);
            ArrayList chequeFormatList =
                QueryManager.executeQuery("FetchChequeFormatSQL", chequeFormat);

            log.info("chequeFormatList.size() " + chequeFormatList.size());

            if (chequeFormatList.size() > 0) {

                // Each row assigns its column 0, so format ends as the first column of the last
                // row returned.
                for (int listRowCount = 0;
                     listRowCount < chequeFormatList.size();
                     listRowCount++) {
                    bankNameLst =
                            (ArrayList)chequeFormatList.get(listRowCount);
                    for (int listColumnCount = 0;
                         listColumnCount < chequeFormatList.size();
                         listColumnCount++) {

                        format = bankNameLst.get(0).toString();

                    }
                }

            } else {
                format = "chequeprinting";
            }

            // Read from the session attribute; if it holds "12,15" the fragment becomes "IN
            // (12,15)".
            String instrumentPrintLogSK =
                session.getAttribute("hdnInstrumentPrintLogSK") !=
                null ? (String)session.getAttribute("hdnInstrumentPrintLogSK") :
                "";
            log.info("In controller==" + instrumentPrintLogSK);

            if (instrumentPrintLogSK.length() > 0) {
                strInstrumentPrintLogSK =
                        "IN (" + instrumentPrintLogSK + ")";
            }
            log.info("strInstrumentTypeDefSK==" + strInstrumentPrintLogSK);
            HashMap rptParam = new HashMap();
            // The fragments each start with " and" so they can follow an existing condition.
            // Preview selects unprinted 'Created' cheques, and every other command selects
            // 'Printed' ones.
            if (command.equals("Preview")) {
                rptParam.put("PREVIEW", " and print_flag  = 'N'");
                rptParam.put("STATUS", " and status = 'Created'");
            } else {
                rptParam.put("PREVIEW", " and print_flag  = 'Y'");
                rptParam.put("STATUS", " and status = 'Printed'");
            }
            rptParam.put("SELECTEDCHEQUES", strInstrumentPrintLogSK);
            String country = (String)session.getAttribute("Locale.Country");
            String language = (String)session.getAttribute("Locale.Language");
            String PaymentRegister =
                ReportUtilities.getPropertyValue(request, "Heading.PaymentRegister");

            ReportVO reportVO = new ReportVO();

            // With the fallback, the path is "/efin/gl/chequeprinting/chequeprinting".
            reportVO.setFileName("/efin/gl/chequeprinting/" + format);
            reportVO.setRPTParam(rptParam);
            return reportVO;
        } catch (Exception ex) {
            log.fatal("ChequePrintingRptController.java", ex);
            throw new ReportException("Error in building report parameters..." +
                                      ex, ex);

        }
    }
}
