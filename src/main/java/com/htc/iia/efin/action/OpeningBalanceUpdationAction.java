/*
 * Handles opening balance entry: Open shows the entry page, and submit saves balances posted as an
 * XML string in the form. For any non-empty command the session profile is required, and the
 * current financial year's key, name and dates are first placed in request attributes. On submit
 * the XML becomes Balance objects, each stamped with the user name and company ID and passed to
 * OpeningBalanceService. The reply is then an XML message written to the response rather than a
 * forward. A request with no command forwards to success.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.OpeningBalanceConstants;
import com.htc.iia.efin.db.Balance;
import com.htc.iia.efin.form.OpeningBalanceUpdationForm;
import com.htc.iia.efin.helper.OpeningBalanceDetailsHelper;
import com.htc.iia.efin.service.OpeningBalanceService;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class OpeningBalanceUpdationAction extends BaseAction {

    @Override
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        // success survives only when no command is given; otherwise it becomes Find, open, or null
        // for submit.
        String forwardPath = "success";
        String command = "";
        HttpSession session = request.getSession();
        OpeningBalanceUpdationForm openingBalanceUpdationForm = (OpeningBalanceUpdationForm) form;

        // Retrieve user profile object
        UserProfile profile = (UserProfile) session.getAttribute("userProfile");
        // companyID may be null here; the check inside the try turns a missing profile into the
        // Session expired exception.
        String companyID = profile != null ? profile.getCompanyID() : null;

        command = request.getParameter("command");
        System.out.println("COMMAND VALUE **************** " + command);
        try {
            if (!Utilities.isNull(command)) {
                forwardPath = "Find";
                if (profile == null) {
                    throw new Exception("Session expired");
                }
                // Runs before the command branch, so Open, submit and any unrecognised command all
                // receive the financial year attributes.
                setFinancialYear(request, companyID);
                if (command.equalsIgnoreCase("submit")) {
                    processOpeningBalanceDetails(request, openingBalanceUpdationForm);
                    setResponseXML(response, prepareResponseXML("Transaction Completed Successfully."));
                    // Nulled because the XML already written to the response is the reply for
                    // submit.
                    forwardPath = null;
                } else if (command.equalsIgnoreCase("Open")) {
                    forwardPath = "open";
                }
            }
        } catch (Exception exception) {
            // Submit failures, including an expired session, answer with XML and return null
            // directly; ExceptionHandler's forward is used only for other commands.
            if (!Utilities.isNull(command) && command.equalsIgnoreCase("submit")) {
                setResponseXML(response, prepareResponseXML("Error while saving."));
                forwardPath = null;
                return null;
            }
            return ExceptionHandler.prepareException(request, mapping, exception);
        }
        System.out.println("FORward path ------------------> " + forwardPath);
        return mapping.findForward(forwardPath);
    }

    /**
     * Publishes PERIOD_SK, FINANCIAL_YEAR, START_DATE and END_DATE for the given company. With
     * several rows the last one wins; with no rows PERIOD_SK is null and the other three are empty
     * strings.
     */
    public void setFinancialYear(HttpServletRequest request, String companyID) throws Exception {
        Long periodSk = null;
        String financialYear = "";
        String start_date = "";
        String end_date = "";
        HashMap<String, String> qMap = new HashMap();
        qMap.put("CompanyID", companyID);
        ArrayList<Object> recordList = new ArrayList();
        recordList = QueryManager.executeQuery("FetchCurrentFinancialYearSQL", qMap);
        for (int i = 0; i < recordList.size(); i++) {
            ArrayList row = (ArrayList) recordList.get(i);
            // Columns are read by position. The key is parsed from its text, so a numeric column
            // also works, while the year and the two dates are cast and must already be strings.
            periodSk = Long.valueOf(row.get(0).toString());
            financialYear = (String) row.get(1);
            start_date = (String) row.get(2);
            end_date = (String) row.get(3);

        }
        request.setAttribute("PERIOD_SK", periodSk);
        request.setAttribute("FINANCIAL_YEAR", financialYear);
        request.setAttribute("START_DATE", start_date);
        request.setAttribute("END_DATE", end_date);

    }

    /**
     * Prints the stack trace and rethrows, so execute still sees the failure and answers with the
     * error XML.
     */
    private void processOpeningBalanceDetails(HttpServletRequest request, OpeningBalanceUpdationForm openingBalanceUpdationForm)
        throws Exception {
        try {
            saveOpeningBalanceDetails(request, openingBalanceUpdationForm);

        } catch (Exception exception) {
            exception.printStackTrace();
            throw exception;
        }

    }

    private void saveOpeningBalanceDetails(HttpServletRequest request, OpeningBalanceUpdationForm openingBalanceUpdationForm)
        throws Exception {
        ArrayList<Balance> balanceList = new ArrayList();
        new Balance();
        // The helper instantiates Balance by class name and fills its fields from the posted XML
        // through the mapping table from OpeningBalanceConstants; otherMap is passed empty.
        String xmlString = openingBalanceUpdationForm.getHdnXML();
        HashMap<String, String> otherMap = new HashMap();
        HashMap hMapBalance = OpeningBalanceConstants.getOpeningBalanceMapping();
        balanceList = OpeningBalanceDetailsHelper.toDomainObject(xmlString, "com.htc.iia.efin.db.Balance",
            hMapBalance, otherMap);
        UserProfile profile = (UserProfile) request.getSession().getAttribute("userProfile");
        // Creator and company come from the session profile, not the posted XML, so every saved
        // row carries the logged-in user's company.
        for (Balance tempBalance : balanceList) {
            tempBalance.setUserCreated(profile.getUserName());
            tempBalance.setCompanyID(profile.getCompanyID());

        }

        OpeningBalanceService.getInstance();
        OpeningBalanceService.saveOpeningBalanceDetails(balanceList);
    }

}
