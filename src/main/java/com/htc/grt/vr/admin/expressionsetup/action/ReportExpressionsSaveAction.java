/*
 * Saves the expressions a user edited for one report category. Per-table form inputs, named by
 * suffixing the table ID, become one RptFieldExprVO per complete row. Deleting fields that are
 * still in use is refused. Records are saved and deleted through processRecords, and usage counts
 * are then updated from IDs parsed out of the new expressions versus the replaced and deleted
 * ones. After a successful save it reloads the saved rows and rebuilds the session's
 * report-definition data via performRecallAction. Outcome is signalled by the session attribute
 * "ExpressionStatus" and the request attribute "SaveMode"; exceptions go to ExceptionHandler.
 */
package com.htc.grt.vr.admin.expressionsetup.action;

import com.htc.grt.co.Constant;
import com.htc.grt.vr.admin.expressionsetup.logic.RptCategoryFieldExprLogic;
import com.htc.grt.vr.admin.expressionsetup.vo.FieldExpressionVO;
import com.htc.grt.vr.admin.expressionsetup.vo.RptFieldExprVO;
import com.htc.grt.vr.common.util.CommonUtility;
import com.htc.grt.vr.common.util.ExpressionUsageCount;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic;
import com.htc.grt.vr.report.rd.logic.VRReportsDefinitionUsageCountLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ReportExpressionsSaveAction extends Action {
    /**
     * Shared by all requests; used for the size, persistence and reload failure logs.
     */
    private static Logger log = Logger.getInstance(ReportExpressionsSaveAction.class);

    public ActionForward execute(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws ServletException {
        HttpSession session = request.getSession();
        String rptCatCode = "";
        // Stays false unless processRecords runs and returns true, which decides between the error
        // and reload branches at the end.
        boolean checkSaved = false;
        // Both session objects are passed unchanged to every ExpressionUsageCount.getUsageCounts
        // call, which uses them to turn names in expression text into IDs; "functions" is the list
        // FunctionsGetDataAction builds.
        HashMap fieldsUsageMap = (HashMap) session.getAttribute(
                "fieldsUsageMap");
        ArrayList functionsList = (ArrayList) session.getAttribute("functions");
        // Creating and initializing arraylists for the usage
        // count for both old table and updated table.
        ArrayList fieldUsageList = new ArrayList();
        // These four lists gather table, field, function and function-category IDs from the
        // submitted expressions; they feed the first map passed to updateUsageCount.
        ArrayList tableUsageList = new ArrayList();
        ArrayList functionUsageList = new ArrayList();
        ArrayList funcCatUsageList = new ArrayList();
        // These four gather the same kinds of IDs from replaced and deleted expressions and feed
        // the second map passed to updateUsageCount.
        ArrayList prevExprTableList = new ArrayList();
        ArrayList prevExprFieldList = new ArrayList();
        ArrayList prevExprFuncCatList = new ArrayList();
        ArrayList prevExprFuncList = new ArrayList();
        String forwardingPage = "Success";
        // The report category code is stamped on every saved VO and used to reload records
        // afterwards.
        rptCatCode = request.getParameter("hdnReportID");

        if (rptCatCode != null) {
            String[] requestTableIDs = request.getParameterValues(
                    "hdnTableIDs");
            String[] requestTableNames = request.getParameterValues(
                    "hdnTableNames");

            if (requestTableIDs != null) {
                // Only the first value of each hidden field is read; it holds a comma-separated
                // list, e.g. "12,15" gives ["12","15"]. Names are split the same way and indexed
                // in parallel with the IDs, so both lists must share order and length.
                String[] tablesID = geTableDetails(requestTableIDs[0]);
                String[] tableNames = null;

                if (requestTableNames != null) {
                    tableNames = geTableDetails(requestTableNames[0]);
                }

                FieldExpressionVO expressionsVO = new FieldExpressionVO();
                ArrayList arrExpressionVO = new ArrayList();

                for (int tableIndex = 0; tableIndex < tablesID.length;
                        tableIndex++) {
                    // Each table's inputs are told apart by appending its ID, e.g. table 12 reads
                    // txtFieldName12 and cmbTypeName12. Within one table the returned arrays are
                    // parallel, so index i of each describes the same expression row.
                    String expressionID = "hdnAddnlField" +
                        tablesID[tableIndex];
                    String exprName = "txtFieldName" + tablesID[tableIndex];
                    String exprType = "cmbTypeName" + tablesID[tableIndex];
                    String exprIndicator = "cmbIndicatorName" +
                        tablesID[tableIndex];
                    String exprSize = "txtSize" + tablesID[tableIndex];
                    String exprString = "txtDescription" + tablesID[tableIndex];
                    String fieldID = "hdnFieldID" + tablesID[tableIndex];
                    String prevExpressions = "hdnPrevExpressionString" +
                        tablesID[tableIndex];
                    String exprFormat = "hdnExpressionFormat" +
                        tablesID[tableIndex];

                    String[] arrExprID = request.getParameterValues(expressionID);
                    String[] arrExpressionName = request.getParameterValues(exprName);
                    String[] arrExprType = request.getParameterValues(exprType);
                    String[] arrExprSize = request.getParameterValues(exprSize);
                    String[] arrExpressionString = request.getParameterValues(exprString);
                    String[] arrFieldIDs = request.getParameterValues(fieldID);
                    String[] arrPrevExprString = request.getParameterValues(prevExpressions);
                    String[] arrExprFormat = request.getParameterValues(exprFormat);
                    log.info(
                        "arrExprFormat:****************************:" +
                        arrExprFormat);

                    // Fetches the expressions from the request scope which
                    // are deleted
                    String deletedExpressions = request.getParameter(
                            "hdnDeletedexpressionStrings");

                    // Gets the count of previous table, field and functions
                    // which are deleted
                    if ((deletedExpressions != null) &&
                            (deletedExpressions.length() > 0)) {
                        ExpressionUsageCount.getUsageCounts(deletedExpressions,
                            prevExprTableList, prevExprFieldList,
                            prevExprFuncList, prevExprFuncCatList,
                            fieldsUsageMap, functionsList,
                            tableNames[tableIndex]);
                    }

                    if (arrExpressionString != null) {
                        for (int exprIndex = 0;
                                exprIndex < arrExpressionString.length;
                                exprIndex++) {
                            // A row missing a name, type, size or expression text is skipped by
                            // continue before it is added, so it is neither saved nor counted in
                            // the previous-expression lists.
                            RptFieldExprVO expressionVO = new RptFieldExprVO();

                            if (arrExprID[exprIndex] != null) {
                                expressionVO.setFieldExprID(new Integer(
                                        arrExprID[exprIndex]));
                            }

                            if ((arrExpressionName[exprIndex] != null) &&
                                    (arrExpressionName[exprIndex].length() > 0)) {
                                expressionVO.setFieldName(arrExpressionName[exprIndex]);
                            } else {
                                continue;
                            }

                            if ((arrExprType[exprIndex] != null) &&
                                    (arrExprType[exprIndex].length() > 0)) {
                                expressionVO.setFieldDataType(arrExprType[exprIndex]);
                            } else {
                                continue;
                            }

                            if ((arrExprSize[exprIndex] != null) &&
                                    (arrExprSize[exprIndex].length() > 0)) {
                                // Size must be a decimal integer; other text stops the save, with
                                // nothing written.
                                try {
                                    // Surrounding whitespace is trimmed first, so " 20 " gives 20.
                                    expressionVO.setFieldSize(Integer.parseInt(
                                            arrExprSize[exprIndex].trim()));
                                } catch (NumberFormatException nfe) {
                                    // Status and SaveMode are both set so the page shows the
                                    // failure; VOs built for earlier rows are dropped because
                                    // processRecords is never reached.
                                    log.fatal("Invalid field size: " + arrExprSize[exprIndex], nfe);
                                    request.getSession().setAttribute("ExpressionStatus",
                                        "Transaction Failed");
                                    request.setAttribute("SaveMode", "Error");

                                    return mapping.findForward(forwardingPage);
                                }
                            } else {
                                continue;
                            }

                            if ((arrExpressionString[exprIndex] != null) &&
                                    (arrExpressionString[exprIndex].length() > 0)) {
                                expressionVO.setFieldExpr(arrExpressionString[exprIndex]);

                                // Method called for fetching the table,
                                // field and function and its category and
                                // incrementing its count
                                // Checks whether the expression which is
                                // present is other than decodes or extern
                                // functions
                                // If it is a expresssion is parsed for the
                                // table,field,function and function
                                // category.
                                String checkForExternOrDecode = arrExpressionString[exprIndex].trim()
                                                                                              .toUpperCase();

                                // Text containing DECODE or EXTERN anywhere, in any case, is saved
                                // but never parsed for usage; e.g. "decode(a,1,2)" adds no IDs to
                                // the lists.
                                if ((checkForExternOrDecode.indexOf("DECODE") == -1) &&
                                        (checkForExternOrDecode.indexOf(
                                            "EXTERN") == -1)) {
                                    ExpressionUsageCount.getUsageCounts(arrExpressionString[exprIndex],
                                        tableUsageList, fieldUsageList,
                                        functionUsageList, funcCatUsageList,
                                        fieldsUsageMap, functionsList,
                                        tableNames[tableIndex]);
                                }
                            } else {
                                continue;
                            }

                            // Field ID and format are optional and stay unset when blank.
                            if ((arrFieldIDs[exprIndex] != null) &&
                                    (arrFieldIDs[exprIndex].length() > 0)) {
                                expressionVO.setFieldID(Integer.parseInt(
                                        arrFieldIDs[exprIndex]));
                            }

                            if ((arrExprFormat[exprIndex] != null) &&
                                    (arrExprFormat[exprIndex].length() > 0)) {
                                expressionVO.setFieldFormat(arrExprFormat[exprIndex]);
                            }

                            // The table ID comes from the same token used to build this table's
                            // parameter names.
                            expressionVO.setTableID(Integer.parseInt(
                                    tablesID[tableIndex]));

                            if (tableNames[tableIndex] != "") {
                                expressionVO.setTableName(tableNames[tableIndex]);
                            }

                            expressionVO.setRptCatCode(rptCatCode);

                            // The VO is added before the row's previous expression is counted, so
                            // only rows that will be saved contribute to the previous-expression
                            // lists.
                            arrExpressionVO.add(expressionVO);

                            // The row's earlier expression text goes into the prev lists, so a
                            // changed expression is counted on both sides of the usage update.
                            if ((arrPrevExprString[exprIndex] != null) &&
                                    (arrPrevExprString[exprIndex].length() > 0)) {
                                String checkForExternOrDecode1 = arrPrevExprString[exprIndex].trim()
                                                                                             .toUpperCase();

                                if ((checkForExternOrDecode1.indexOf(
                                            "DECODE") == -1) &&
                                        (checkForExternOrDecode1.indexOf(
                                            "EXTERN") == -1)) {
                                    ExpressionUsageCount.getUsageCounts(arrPrevExprString[exprIndex],
                                        prevExprTableList, prevExprFieldList,
                                        prevExprFuncList, prevExprFuncCatList,
                                        fieldsUsageMap, functionsList,
                                        tableNames[tableIndex]);
                                }
                            }
                        }
                    }
                }

                // VOs from all tables travel in one container so a single processRecords call
                // handles the whole submission.
                expressionsVO.setRptFieldExprVO(arrExpressionVO);

                String deletedData = request.getParameter("hdnDeletedData");

                ArrayList arrListdeletedData = new ArrayList();
                if (deletedData != null && deletedData.length() > 0) {
                    // Splitting and rejoining keeps the comma list, e.g. "7,9" gives "7,9"; only
                    // input made solely of commas, such as ",", splits to an empty array and
                    // yields "noFields".
                    String[] arrFields = deletedData.split(",");
                    String fieldsToBeChecked = constructFieldString(arrFields);

                    if (!fieldsToBeChecked.equals("noFields")) {
                        // Any answer other than "OK" aborts before anything is saved; the answer
                        // is shown through the session attribute ExpressionsTransactionStatus.
                        String fldUsageCountInfo = checkForFieldUsageCount(fieldsToBeChecked);
                        if (!fldUsageCountInfo.equals("OK")) {
                            request.getSession().setAttribute("ExpressionStatus",
                                "Transaction Failed");
                            request.getSession().setAttribute(
                                "ExpressionsTransactionStatus",
                                fldUsageCountInfo);

                            return mapping.findForward(forwardingPage);
                        }
                    }
                }
                if (deletedData != null && deletedData != "") {
                    // The same string is tokenized again into the list processRecords receives;
                    // empty tokens are skipped by StringTokenizer.
                    arrListdeletedData = getArrayListDeletedData(deletedData);
                }

                try {
                    // Saves and deletions are handed over together; the boolean result becomes
                    // checkSaved, and the usage update below runs whatever that result is.
                    checkSaved = RptCategoryFieldExprLogic.processRecords(expressionsVO,
                            arrListdeletedData);

                    // TreeSet removes duplicates and sorts, e.g. field IDs "5","5","3" become
                    // {3,5}. Integer.decode also accepts "0x"/"#" hex and leading-zero octal, so
                    // "010" becomes 8.
                    Set setTableIDs = new TreeSet();
                    Set setFieldIDs = new TreeSet();
                    Set setFunCatIDs = new TreeSet();
                    Set setFunCatOpIDs = new TreeSet();

                    for (int idx = 0; idx < tableUsageList.size(); idx++)
                        setTableIDs.add(Integer.decode(
                                (String) tableUsageList.get(idx)));

                    for (int idx = 0; idx < fieldUsageList.size(); idx++)
                        setFieldIDs.add(Integer.decode((String) fieldUsageList.get(
                                    idx)));

                    for (int idx = 0; idx < funcCatUsageList.size(); idx++)
                        setFunCatIDs.add(Integer.decode(
                                (String) funcCatUsageList.get(idx)));

                    for (int idx = 0; idx < functionUsageList.size(); idx++)
                        setFunCatOpIDs.add(Integer.decode(
                                (String) functionUsageList.get(idx)));

                    // Keys tableIDs, fieldIDs, funCatIDs and funCatOpIDs; funCatOpIDs holds the
                    // function IDs from functionUsageList.
                    HashMap usageCountMap = new HashMap();

                    usageCountMap.put("tableIDs", setTableIDs);
                    usageCountMap.put("fieldIDs", setFieldIDs);
                    usageCountMap.put("funCatIDs", setFunCatIDs);
                    usageCountMap.put("funCatOpIDs", setFunCatOpIDs);

                    // Fresh sets are needed so the first map keeps its own contents while the
                    // second is filled.
                    setTableIDs = new TreeSet();
                    setFieldIDs = new TreeSet();
                    setFunCatIDs = new TreeSet();
                    setFunCatOpIDs = new TreeSet();

                    for (int idx = 0; idx < prevExprTableList.size(); idx++)
                        setTableIDs.add(Integer.decode(
                                (String) prevExprTableList.get(idx)));

                    for (int idx = 0; idx < prevExprFieldList.size(); idx++)
                        setFieldIDs.add(Integer.decode(
                                (String) prevExprFieldList.get(idx)));

                    for (int idx = 0; idx < prevExprFuncCatList.size(); idx++)
                        setFunCatIDs.add(Integer.decode(
                                (String) prevExprFuncCatList.get(idx)));

                    for (int idx = 0; idx < prevExprFuncList.size(); idx++)
                        setFunCatOpIDs.add(Integer.decode(
                                (String) prevExprFuncList.get(idx)));

                    // Same four keys as the first map, filled from the replaced and deleted
                    // expressions.
                    HashMap usageCountMapForUpdate = new HashMap();

                    usageCountMapForUpdate.put("tableIDs", setTableIDs);
                    usageCountMapForUpdate.put("fieldIDs", setFieldIDs);
                    usageCountMapForUpdate.put("funCatIDs", setFunCatIDs);
                    usageCountMapForUpdate.put("funCatOpIDs", setFunCatOpIDs);
                    // An exception from the save or this update lands in the catch below, which
                    // records failure instead of the success message.
                    VRReportsDefinitionUsageCountLogic.updateUsageCount(usageCountMap,
                        usageCountMapForUpdate);
                    request.getSession().setAttribute("ExpressionStatus",
                        "Transaction completed successfully.");
                } catch (Exception e) {
                    request.getSession().setAttribute("ExpressionStatus",
                        "Transaction Failed");
                    log.fatal("Exception from action class", e);

                    return ExceptionHandler.prepareException(request, mapping,
                        e);
                }
            }
        }

        // Reached with checkSaved false when hdnReportID or hdnTableIDs is absent, or when
        // processRecords returned false.
        if (!checkSaved) {
            request.setAttribute("SaveMode", "Error");

            return mapping.findForward(forwardingPage);
        }

        ArrayList arrListData = new ArrayList();
        request.setAttribute("SaveMode", "Success");

        try {
            //Get the records from the DB
            arrListData = RptCategoryFieldExprLogic.getRecords(rptCatCode);
        } catch (Exception e) {
            e.printStackTrace();
            log.fatal("exception from ReportExpressionsSaveAction", e);

            return ExceptionHandler.prepareException(request, mapping, e);
        }

        if (arrListData != null) {
            // The request gets the four-column summary under "savedData", while the session keeps
            // the full rows under "fieldExpressionsData".
            ArrayList expressionsData = getExpressionsSavedData(arrListData);

            request.setAttribute("savedData", expressionsData);
            session.setAttribute("fieldExpressionsData", arrListData);
        }

        try {
            // Refreshes the session's report-definition data so the page shows the category as
            // just saved.
            performRecallAction(request, rptCatCode);
        } catch (Exception ex) {
            ex.printStackTrace();
            log.fatal(
                "exception from performRecallAction method of ReportExpressionsSaveAction ",
                ex);

            return ExceptionHandler.prepareException(request, mapping, ex);
        }

        return mapping.findForward(forwardingPage);
    }

    /**
     * Projects each saved row to [expression ID, table ID, expression name, field ID], using
     * column positions from configuration; any exception ends the loop quietly and returns the
     * rows collected up to that point.
     */
    private ArrayList getExpressionsSavedData(ArrayList arrListData) {
        ArrayList arrListExpressions = new ArrayList();
        int fieldExpressionIDIndex;
        int tableIDIndex;
        int expressionNameIndex;
        int fieldIDIndex;

        try {
            fieldExpressionIDIndex = Constant.getAsInt(
                    "/grt/vr/admin/FIELD_EXPRESSION_ID_INDEX");
            tableIDIndex = Constant.getAsInt("/grt/vr/admin/TABLE_ID_INDEX");
            expressionNameIndex = Constant.getAsInt(
                    "/grt/vr/admin/FIELD_EXPRESSION_NAME_INDEX");
            fieldIDIndex = Constant.getAsInt("/grt/vr/admin/FIELD_ID_INDEX");

            for (int indexData = 0; indexData < arrListData.size();
                    indexData++) {
                ArrayList rowData = (ArrayList) arrListData.get(indexData);
                ArrayList tableData = new ArrayList();
                String fieldExpressionID = (String) rowData.get(fieldExpressionIDIndex);
                String tableID = (String) rowData.get(tableIDIndex);
                String expression = (String) rowData.get(expressionNameIndex);
                String fieldID = (String) rowData.get(fieldIDIndex);

                tableData.add(fieldExpressionID);
                tableData.add(tableID);
                tableData.add(expression);
                tableData.add(fieldID);

                arrListExpressions.add(tableData);
            }
        } catch (Exception e) {
        }

        return arrListExpressions;
    }

    /**
     * Splits a comma list into an array sized from countTokens before any token is consumed; empty
     * tokens are skipped, so "12,,15" gives ["12","15"].
     */
    private String[] geTableDetails(String tableNames) {
        String[] arrTableNames = null;
        StringTokenizer tkns = new StringTokenizer(tableNames, ",");

        arrTableNames = new String[tkns.countTokens()];

        int countTokens = tkns.countTokens();

        for (int index = 0; index < countTokens; index++) {
            arrTableNames[index] = tkns.nextToken();
        }

        return arrTableNames;
    }

    /**
     * Same comma splitting as geTableDetails, returned as a list, e.g. "4,8" gives ["4","8"].
     */
    private ArrayList getArrayListDeletedData(String details) {
        ArrayList arrListDeletedData = new ArrayList();
        StringTokenizer tkns = new StringTokenizer(details, ",");
        int countTokens = tkns.countTokens();

        for (int index = 0; index < countTokens; index++) {
            arrListDeletedData.add(index, tkns.nextToken());
        }

        return arrListDeletedData;
    }

    //to check whether usage count is zero for deleted fields
    private String checkForFieldUsageCount(String fieldsForDeletion) {
        // Parses each ID as a long and rebuilds a normalized list, e.g. "7, 9" becomes "7,9",
        // before passing it to the named query under deletedFieldsID. Any returned row means a
        // field is still in use; the message names the first row's field (column 1) and table
        // (column 0). Any exception, including a non-numeric ID, yields "Transaction Failed", and
        // the finally block returns the message in every case.
        String fieldUsageMessage = "OK";

        try {
            String queryName = "getFieldUsageCountForExpressions";
            StringBuffer bufDeletedFields = new StringBuffer();
            StringTokenizer fieldTokens = new StringTokenizer(fieldsForDeletion,
                    ",");

            while (fieldTokens.hasMoreTokens()) {
                long deletedFieldID = Long.parseLong(fieldTokens.nextToken()
                                                                .trim());

                if (bufDeletedFields.length() > 0) {
                    bufDeletedFields.append(",");
                }

                bufDeletedFields.append(deletedFieldID);
            }

            HashMap queryParams = new HashMap();

            queryParams.put("deletedFieldsID", bufDeletedFields);

            ArrayList fieldUsageInfo = QueryManager.executeQuery(queryName,
                    queryParams);

            if ((fieldUsageInfo != null) && (fieldUsageInfo.size() > 0)) {
                ArrayList firstRow = (ArrayList) fieldUsageInfo.get(0);
                String fieldName = (String) firstRow.get(1);
                String tableName = (String) firstRow.get(0);

                fieldUsageMessage = "Field " + fieldName + " of Table " +
                    tableName + " has usage count greater than zero";
            }
        } catch (Exception e) {
            log.fatal("Error in executing field usage Count method", e);
            fieldUsageMessage = "Transaction Failed";
        } finally {
            return fieldUsageMessage;
        }
    }

    /**
     * Joins the IDs with commas, e.g. ["7","9"] gives "7,9"; an empty array gives the marker
     * "noFields" instead.
     */
    private String constructFieldString(String[] arrDeletedFields) {
        if (arrDeletedFields.length > 0) {
            StringBuffer sbuf = new StringBuffer();
            int loopIndex;

            for (loopIndex = 0; loopIndex < arrDeletedFields.length - 1;
                    loopIndex++) {
                sbuf.append(arrDeletedFields[loopIndex]);
                sbuf.append(",");
            }
            sbuf.append(arrDeletedFields[loopIndex]);

            return sbuf.toString();
        }

        return "noFields";
    }

    private void performRecallAction(HttpServletRequest request,
        String reportCatCode) throws Exception {
        // Reads the report definition for the category: element 0 holds fields, 1 relations, 2
        // additional-field VOs and 3 function-category VOs. From the fields it derives the level
        // count and available fields, collects the database name (element 1) of the first
        // numberOfLevels table rows, and stores all of this in the session. With no records, every
        // attribute is still set, from empty defaults. Exceptions are logged and rethrown for the
        // caller to route to ExceptionHandler.
        log.info("Inside performRecallAction");

        ArrayList arrListRecords = null;
        HttpSession session = null;
        String level = new String();
        String relationship = new String();
        String tableName = new String();
        String relationshipName = new String();
        String columnName = new String();
        String columnID = new String();
        String[] strArrDeletedFiles = null;

        String reportCategoryCode = new String();
        ArrayList arrFields = new ArrayList();
        ArrayList arrListRelations = new ArrayList();
        ArrayList arrListAdditionalFields = new ArrayList();
        ArrayList arrListFunctionCategory = new ArrayList();
        ArrayList tableDBNames = new ArrayList();
        ArrayList lookUpTables = new ArrayList();
        HashMap availableFieldsList = new HashMap();
        int numberOfLevels = 1;

        session = request.getSession();

        try {
            reportCategoryCode = reportCatCode;

            arrListRecords = VRReportsDefinitionLogic.getRecords(reportCategoryCode);

            if ((arrListRecords != null) && (arrListRecords.size() > 0)) {
                arrFields = (ArrayList) arrListRecords.get(0);
                arrListRelations = (ArrayList) arrListRecords.get(1);
                numberOfLevels = CommonUtility.getNumberOfLevels(arrFields);
                availableFieldsList = CommonUtility.getAvailableFields(arrFields,
                        arrListRelations, numberOfLevels);

                ArrayList tables = (ArrayList) availableFieldsList.get(
                        "tables");
                ArrayList tableRow = new ArrayList();

                // Requires the "tables" list to hold at least numberOfLevels rows, each with a
                // database name at position 1.
                for (int i = 0; i < numberOfLevels; i++) {
                    tableRow = (ArrayList) tables.get(i);
                    tableDBNames.add((String) tableRow.get(1));
                }

                lookUpTables = (ArrayList) availableFieldsList.get(
                        "lookUpTables");

                arrListAdditionalFields = CommonUtility.convertVOToList(
                        (ArrayList) arrListRecords.get(2));
                arrListFunctionCategory = CommonUtility.convertFuncCatVOToList(
                        (ArrayList) arrListRecords.get(3));
            }

            // The relations list is built even when no records were found, in that case from empty
            // inputs.
            session.setAttribute("relations",
                CommonUtility.getRelationsList(arrListRelations, tableDBNames,
                    lookUpTables));
            session.setAttribute("additionalFields", arrListAdditionalFields);
            session.setAttribute("functionCategory", arrListFunctionCategory);
            session.setAttribute("tableColumns", availableFieldsList);
            session.setAttribute("lookUpTables", lookUpTables);
            session.setAttribute("reportCategoryCode", reportCategoryCode);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
