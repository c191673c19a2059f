/*
 * Builds a search query for letters of credit from request parameters and hands it to the view.
 * execute dispatches on the Cmd parameter, and only Search does any work. It maps request fields
 * onto a LetterOfCreditCriteria through the column mappings, then asks LetterOfCreditHelper for
 * the query text, which it stores as the criteriaQuery request attribute.
 */
package com.htc.iia.efin.action;

import com.htc.iia.efin.constants.LetterOfCreditConstants;
import com.htc.iia.efin.form.LetterOfCreditCriteria;
import com.htc.iia.efin.helper.LetterOfCreditHelper;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.FormToValueObject;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LetterOfCreditAction extends Action {

    public ActionForward execute(ActionMapping actionMapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        // With no Cmd the page opens on the Find view without running a search.
        String forwardPath = "Find";
        try {
            String command = request.getParameter("Cmd");
            if (!Utilities.isNull(command)) {
                forwardPath = processCommand(command, request);
            }
        } catch (Exception excep) {
            return ExceptionHandler.prepareException(request, actionMapping, excep);
        }

        return actionMapping.findForward(forwardPath);

    }

    /**
     * Matches ignoring case; any command other than Search returns an empty forward name and sets
     * no attributes.
     */
    private String processCommand(String command, HttpServletRequest request) throws Exception {
        String forwardPath = "";
        if (command.equalsIgnoreCase("Search")) {
            LetterOfCreditHelper letterOfCreditLogic = new LetterOfCreditHelper();
            request.setAttribute("CompanyID", request.getParameter("hdnCompanyID"));

            String dynamicQuery = letterOfCreditLogic.getDynamicQuery(buildSearchCriteria(request));
            request.setAttribute("criteriaQuery", dynamicQuery);
            forwardPath = "Find";
        }
        return forwardPath;
    }

    /**
     * FormToValueObject copies request parameters into the criteria bean using the key-to-property
     * table from LetterOfCreditConstants; that bean is the only argument to the query builder.
     */
    private LetterOfCreditCriteria buildSearchCriteria(HttpServletRequest request) throws Exception {
        LetterOfCreditCriteria criteria = new LetterOfCreditCriteria();
        HashMap hMapFieldMappings = LetterOfCreditConstants.getSearchColumnMappings();
        FormToValueObject.setValues(request, criteria, hMapFieldMappings);
        return criteria;
    }
}
