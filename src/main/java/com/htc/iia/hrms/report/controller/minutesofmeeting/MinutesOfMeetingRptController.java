/*
 * Builds the parameter set for the minutes-of-meeting report from an HTTP request. Two optional
 * numeric keys, the raising person and the meeting, become SQL filter fragments that are joined
 * into one OPTIONAL_CONDITION string. That string is returned in a ReportVO along with the report
 * file path. Any exception raised while reading or parsing is logged and rethrown as a
 * ReportException.
 */
package com.htc.iia.hrms.report.controller.minutesofmeeting;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class MinutesOfMeetingRptController implements Report {

    private static Logger log = Logger.getInstance(MinutesOfMeetingRptController.class);

    @Override
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {

        request.getSession();
        ReportVO reportVO = new ReportVO();

        try {

            // Each missing parameter falls back to an empty string, so later code never sees null.
            // meetingId and prsName are only logged and are not used in the condition.
            String meetingId = (request.getParameter("txtMeetingId") != null) ? request.getParameter("txtMeetingId") : "";
            log.info("meetingId---->" + meetingId);

            String prsSK = (request.getParameter("hdnprsSK") == null) ? "" : request.getParameter("hdnprsSK");
            log.info("prsSK---->" + prsSK);

            String prsName = (request.getParameter("txtprsName") == null) ? "" : request.getParameter("txtprsName");
            log.info("prsName---->" + prsName);

            String meetingSK = (request.getParameter("hdnmtngSK") == null) ? "" : request.getParameter("hdnmtngSK");
            log.info("prsName---->" + prsName);

            // The buffer starts empty, so when neither key passes its check the report receives an
            // empty condition.
            StringBuffer optionalCondition = new StringBuffer();

            System.out.println("Modified the controller");
            // The keys are numeric; parsing them keeps arbitrary text out of the SQL condition
            if (!Utilities.isNull(prsSK)) {
                // Long.valueOf throws NumberFormatException on text such as "12a", and the catch
                // below turns that into a ReportException instead of returning a partial
                // condition.
                optionalCondition.append(" and raisedperson.prs_sk=" + Long.valueOf(prsSK));
            }
            if (!Utilities.isNull(meetingSK)) {
                // Each fragment starts with " and ", so both can be appended one after the other.
                // For prsSK "12" and meetingSK "7" the result is " and raisedperson.prs_sk=12 and
                // mtng.mtng_sk=7".
                optionalCondition.append(" and mtng.mtng_sk=" + Long.valueOf(meetingSK));
            }
            HashMap rptParam = new HashMap();
            rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
            reportVO.setFileName("/meeting/minutesofmeeting/minutesofmeeting");
            reportVO.setRPTParam(rptParam);
            return reportVO;
        } catch (Exception ex) {
            // The original exception is kept as the cause, and its text is also appended to the
            // message.
            log.fatal("MinutesOfMeetingRptController.java", ex);
            throw new ReportException("Error in building report parameters..." + ex, ex);
        }
    }
}
