/*
 * Serves the general ledger screen in two modes chosen by the cmd parameter. OPEN forwards to the
 * ledger page, and REPORT validates a from date and writes an XML message straight to the
 * response. Before either mode runs, execute copies the session user's identity into request
 * attributes and sets role-based flags: one in the request, and two in the session through
 * checkFieldStationAccessbility. REPORT relies on checkDate, where an empty query result means the
 * date is rejected. Any exception is routed to ExceptionHandler instead of a forward.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.service.ProjectParameterService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GeneralLedgerAction extends BaseAction {

    static final Logger log = Logger.getInstance(GeneralLedgerAction.class);

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        String forwardPath = "";
        try {

            UserProfile userDetails = (UserProfile) request.getSession().getAttribute("userProfile");

            // Each profile field falls back to an empty string, so the request attributes set
            // below are never null; a profile without a department SK publishes deptSK as "".
            String userSK = userDetails.getPrsSK() != null ? userDetails.getPrsSK() : "";
            String userID = userDetails.getPrsID() != null ? userDetails.getPrsID() : "";
            String userName = userDetails.getPrsFullName() != null ? userDetails.getPrsFullName() : "";
            String deptSK = userDetails.getDepartmentSK() != null ? userDetails.getDepartmentSK() : "";

            // Missing parameters become empty strings, so the equals checks on command cannot
            // throw; an absent cmd matches neither branch.
            String fromDate = request.getParameter("fromDate") != null ? request.getParameter("fromDate") : "";
            String companyID = request.getParameter("hdnCompanyID") != null ? request.getParameter("hdnCompanyID") : "";
            String command = request.getParameter("cmd") != null ? request.getParameter("cmd") : "";

            String deptID = "";
            String deptName = "";
            boolean flag = false;
            UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

            HashMap<String, String> deptMap = new HashMap<String, String>();
            deptMap.put("ORGS_SK", deptSK);

            // The same role check is repeated in checkFieldStationAccessbility, where it sets a
            // session-level flag; here it sets a request-level flag holding the string "true" or
            // "false".
            if (ProjectParameterService.getProjectParameterService().checkAccessbility("EDT_VEN_INV_ADM", userProfile.getPmaRole())) {
                request.setAttribute("EDT_VEN_INV_ADM", "true");
            } else {
                request.setAttribute("EDT_VEN_INV_ADM", "false");
            }

            checkFieldStationAccessbility(request, userProfile);

            request.setAttribute("prsSK", userSK);
            request.setAttribute("prsName", userName);
            request.setAttribute("deptSK", deptSK);
            request.setAttribute("deptID", deptID);
            request.setAttribute("deptName", deptName);
            request.setAttribute("prsID", userID);

            // Only OPEN names a view; for REPORT, forwardPath stays "" and the XML written to the
            // response is the reply.
            if (command.equals("OPEN")) {
                forwardPath = "GENERALLEDGER";
            } else if (command.equals("REPORT")) {
                String responseXML = null;
                // checkDate returns true when no period row matched, so true means the date is
                // rejected; a valid date sends the literal text "false" wrapped by
                // prepareResponseXML.
                flag = checkDate(fromDate, companyID);
                if (flag) {
                    responseXML = prepareResponseXML("From Date is not valid."
                                + "Please select From Date within the active Financial year");
                    setResponseXML(response, responseXML);
                } else {
                    responseXML = prepareResponseXML("false");
                    setResponseXML(response, responseXML);
                }
            }
        } catch (Exception ex) {
            return ExceptionHandler.prepareException(request, mapping, ex);
        }
        return mapping.findForward(forwardPath);
    }

    /**
     * Writes two session flags as strings, so they persist for later requests until overwritten.
     * HEAD_OFF_APPVR comes from the EDT_VEN_INV_ADM role check. HEAD_OFF_EMPL is "true" only when
     * the user's site ID equals, ignoring case, the UserDefined1 value of the HEAD_OFF_APPVR
     * project parameter.
     */
    public void checkFieldStationAccessbility(HttpServletRequest request, UserProfile userProfile) throws Exception {

        ProjectParameter projectParameter = ProjectParameterService.getProjectParameterService().getProjectParameter("HEAD_OFF_APPVR");

        if (ProjectParameterService.getProjectParameterService().checkAccessbility("EDT_VEN_INV_ADM", userProfile.getPmaRole())) {
            request.getSession().setAttribute("HEAD_OFF_APPVR", "true");
        } else {
            request.getSession().setAttribute("HEAD_OFF_APPVR", "false");
        }

        // Any operand that is null or judged missing by Utilities.isNull gives "false"; a
        // parameter value "HQ" and a site ID "hq" give "true".
        if (projectParameter != null && userProfile != null
                    && !Utilities.isNull(projectParameter.getUserDefined1())
                    && !Utilities.isNull(userProfile.getSiteID())
                    && projectParameter.getUserDefined1().equalsIgnoreCase(userProfile.getSiteID())) {

            request.getSession().setAttribute("HEAD_OFF_EMPL", "true");
        } else {
            request.getSession().setAttribute("HEAD_OFF_EMPL", "false");
        }
    }

    /**
     * Binds fromDate and CompanyID under those key names into CurrentFinancialPeriodSQL and
     * returns true only when the query yields no rows, false when at least one row comes back.
     */
    public boolean checkDate(String fromDate, String companyID) throws Exception {

        ArrayList<String> dateParam = new ArrayList();
        HashMap<String, String> dateMap = new HashMap();
        dateMap.put("fromDate", fromDate);
        dateMap.put("CompanyID", companyID);
        boolean status = false;
        dateParam = QueryManager.executeQuery("CurrentFinancialPeriodSQL", dateMap);

        if (dateParam.size() <= 0) {
            status = true;
        }
        return status;
    }
}
