/*
 * Builds the function catalogue for the expression editor and forwards to "Success". It first
 * loads the function categories, keeping them in the session under "functionCategoryList". It then
 * fetches the functions of each category and flattens them into four-entry rows, kept in the
 * session under "functions". ReportExpressionsSaveAction later reads that "functions" list to
 * resolve function names. Both lists are also copied into request scope, and any exception is
 * handed to ExceptionHandler.
 */
package com.htc.grt.vr.admin.expressionsetup.action;

import com.htc.grt.co.Constant;
import com.htc.grt.vr.admin.expressionsetup.logic.RptCategoryFieldExprLogic;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class FunctionsGetDataAction extends Action {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws ServletException {
        HttpSession session = request.getSession();
        ArrayList functionCategoryList = new ArrayList();
        ArrayList functionsList = new ArrayList();
        ArrayList arrListFunctions = new ArrayList();
        ArrayList arrListFunctionCategory = new ArrayList();
        ArrayList functions = new ArrayList();

        try {
            // Column positions of the function ID and name inside each row from getFunctionsList
            // come from configuration, so rows are read by index rather than by fixed slots.
            int functionIDIndex = Constant.getAsInt(
                    "/grt/vr/admin/FUNCTION_ID_INDEX");
            int functionNameIndex = Constant.getAsInt(
                    "/grt/vr/admin/FUNCTION_NAME_INDEX");

            // Categories are fetched once per session, and later requests reuse the session copy.
            if (session.getAttribute("functionCategoryList") != null) {
                functionCategoryList = (ArrayList) session.getAttribute(
                        "functionCategoryList");
            } else {
                functionCategoryList = RptCategoryFieldExprLogic.getFunctionsCategory();
                session.setAttribute("functionCategoryList",
                    functionCategoryList);
            }
			
			request.setAttribute("functionCategoryList", functionCategoryList);
            // The flattened list is built only when the session has none, so it always comes from
            // the same category list.
            if (session.getAttribute("functions") == null) {
                for (int index = 0; index < functionCategoryList.size();
                        index++) {
                    arrListFunctionCategory = (ArrayList) functionCategoryList.get(index);
                    arrListFunctions = RptCategoryFieldExprLogic.getFunctionsList((String) arrListFunctionCategory.get(
                                0));

                    for (int funcIndex = 0; funcIndex < arrListFunctions.size();
                            funcIndex++) {
                        functions = (ArrayList) arrListFunctions.get(funcIndex);

                        // Each output row holds the category row's element 0, the function ID, the
                        // function name and the category row's element 2, in that order; a
                        // category with three functions gives three rows sharing the first and
                        // last entries.
                        ArrayList arrListFunction = new ArrayList();
                        arrListFunction.add((String) arrListFunctionCategory.get(
                                0));
                        arrListFunction.add((String) functions.get(
                                functionIDIndex));
                        arrListFunction.add((String) functions.get(
                                functionNameIndex));
                        arrListFunction.add((String) arrListFunctionCategory.get(
                                2));
                        functionsList.add(arrListFunction);
                    }
                }

                session.setAttribute("functions", functionsList);
            } else {
                functionsList = (ArrayList) session.getAttribute("functions");
            }

            request.setAttribute("functions", functionsList);
            request.setAttribute("expressionList", "action");
        } catch (Exception e) {
            e.printStackTrace();
            return ExceptionHandler.prepareException(request, mapping, e);
        }

        return mapping.findForward("Success");
    }
}
