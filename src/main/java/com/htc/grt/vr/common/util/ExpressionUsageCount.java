/*
 * Scans report expression text for TABLE.field references and '@'-prefixed function calls. For one
 * given table name, getUsageCounts strips double-quoted literals and removes each TABLE.field it
 * finds from a working copy. It records the ids of each field through a caller-supplied map, and
 * it does the same for each @name( call through a caller-supplied function list. Results are
 * appended to the caller's lists rather than returned. getExpressionTableFieldNames instead
 * collects every word.word pair with no table given and returns them as two parallel lists. Both
 * methods repeatedly search a shrinking copy of the text, so each reference is consumed once.
 */
package com.htc.grt.vr.common.util;

import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.log.Logger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Valuable is met only through the stub accessors below; the scanning methods are static and share
 * no state.
 */
public class ExpressionUsageCount implements Valuable {

    private static Logger log = Logger.getInstance(ExpressionUsageCount.class);

    /**
     * Method to set filed name and respective table names in the specified
     * Array list
     * 
     * @param expressionString
     *            String
     * @param tableUsageList
     *            ArrayList
     * @param fieldUsageList
     *            ArrayList
     * @param functionUsageList
     *            ArrayList
     * @param funcCatUsageList
     *            ArrayList
     * @param fieldsUsageMap
     *            HashMap
     * @param functionsList
     *            ArrayList
     * @param tableName
     *            String
     */

    public static void getUsageCounts(String expressionString, ArrayList tableUsageList, ArrayList fieldUsageList,
            ArrayList functionUsageList, ArrayList funcCatUsageList, HashMap fieldsUsageMap, ArrayList functionsList,
            String tableName) {
        log.debug("com.htc.grt.vr.common.util.ExpressionUsageCount.getUsageCounts()-->Entering");
        // Literals are stripped first so that dots, '@' signs or the table name inside quoted text
        // are not read as references.
        String expression = getExpressionWithoutQuotes(expressionString);

        String tempString = "";
        String fieldString = "";
        String functionString = "";

        int dotIndex = 0;
        int tableNameIndex = 0;
        int fieldIndex = 0;

        int atIndex = 0;

        if (expression.length() > 0) {

            // Example with tableName SALES and expression SALES.amount + @SUM(SALES.qty): the
            // first pass records SALES.amount and leaves " + @SUM(SALES.qty)"; the second records
            // SALES.qty and leaves " + @SUM()".
            tableNameIndex = expression.indexOf(tableName);

            while (tableNameIndex != -1) {
                dotIndex = expression.indexOf('.', tableNameIndex);

                // A table name with no dot anywhere after it ends the field scan, but the function
                // scan below still runs.
                if (dotIndex == -1) {
                    break;
                }
                fieldString = tableName + ".";

                tempString = expression.substring(dotIndex + 1).trim();

                // The field is the first run of word characters after the dot; any other
                // character, such as a space, operator or parenthesis, ends it.
                String[] expressionData = tempString.split("\\W");
                fieldString = fieldString + expressionData[0];

                // This is the first occurrence of the field name at or after the dot.
                fieldIndex = expression.indexOf(expressionData[0], dotIndex);

                // Cutting from the table name through the field's end is what moves the loop
                // forward; without it indexOf would find the same occurrence again.
                expression = expression.substring(0, tableNameIndex)
                        + expression.substring(fieldIndex + expressionData[0].length());

                incrementFieldCount(fieldString, tableUsageList, fieldUsageList, fieldsUsageMap);
                tableNameIndex = expression.indexOf(tableName);
            }
            // code to retrieve the function name

            atIndex = expression.indexOf("@");
            int startParanthesisIndex = 0;
            int endParanthesisIndex = 0;
            // Continuing the example, " + @SUM()" yields the function text "@SUM" and leaves " +
            // )", where the loop ends.
            while (atIndex != -1) {
                startParanthesisIndex = expression.indexOf("(", atIndex);
                endParanthesisIndex = expression.indexOf(")", startParanthesisIndex);
                if (startParanthesisIndex == -1) {
                    break;
                }
                // The function text keeps the leading '@' and runs up to, but not including, the
                // '('.
                functionString = expression.substring(atIndex, startParanthesisIndex);

                // The span from '@' to just before the first ')' is removed, arguments included;
                // if there is no ')', everything from '@' onward is dropped.
                expression = expression.substring(0, atIndex)
                        + (endParanthesisIndex == -1 ? "" : expression.substring(endParanthesisIndex));

                incrementFunctionCount(functionString, funcCatUsageList, functionUsageList, functionsList);
                atIndex = expression.indexOf("@");

            }
        }

        log.debug("com.htc.grt.vr.common.util.ExpressionUsageCount.getUsageCounts()-->Exiting");

    }

    /**
     * 
     * @param fieldWithTable
     *            String
     * @param tableUsageList
     *            ArrayList
     * @param fieldUsageList
     *            ArrayList
     * @param fieldsUsageMap
     *            HashMap
     */
    private static void incrementFieldCount(String fieldWithTable, ArrayList tableUsageList, ArrayList fieldUsageList,
            HashMap fieldsUsageMap) {
        log.debug("com.htc.grt.vr.common.util.ExpressionUsageCount.incrementFieldCount()-->Entering");
        String tableID = "";
        String fieldID = "";
        // Each call appends one more id rather than raising a number, so a field used twice
        // appears twice in both lists, which stay index-aligned.
        if (fieldsUsageMap.size() > 0) {
            // The value list holds the table id at index 0 and the field id at index 1. When the
            // map is non-empty, a name that is not a key gives null here, and the size call throws
            // NullPointerException.
            ArrayList fieldAndTableID = (ArrayList) fieldsUsageMap.get(fieldWithTable);
            if (fieldAndTableID.size() > 0) {
                tableID = (String) fieldAndTableID.get(0);
                fieldID = (String) fieldAndTableID.get(1);
                tableUsageList.add(tableID);
                fieldUsageList.add(fieldID);
            }
        }
        log.debug("com.htc.grt.vr.common.util.ExpressionUsageCount.incrementFieldCount()-->Exiting");
    }

    private static void incrementFunctionCount(String functionName, ArrayList funcCatUsageList,
            ArrayList functionUsageList, ArrayList functionsList) {
        log.debug("com.htc.grt.vr.common.util.ExpressionUsageCount.incrementFunctionCount()-->Entering");
        // Adding "(" makes "@SUM" match text containing "@SUM(" but not a longer name such as
        // "@SUMX(".
        functionName = functionName + "(";
        ArrayList funcList = new ArrayList();
        String function = "";
        if (functionsList != null) {
            // In each row, index 2 is searched for the name, index 1 goes to functionUsageList and
            // index 3 to funcCatUsageList. Only the first matching row is used, and a null
            // functionsList records nothing.
            for (int index = 0; index < functionsList.size(); index++) {
                funcList = (ArrayList) functionsList.get(index);
                function = (String) funcList.get(2);
                if (function.indexOf(functionName) != -1) {
                    funcCatUsageList.add((String) funcList.get(3));
                    functionUsageList.add((String) funcList.get(1));
                    break;
                }
            }
        }
        log.debug("com.htc.grt.vr.common.util.ExpressionUsageCount.incrementFunctionCount()-->Exiting");
    }

    /**
     * 
     * @param expressionString
     *            String
     * @return String
     */
    private static String getExpressionWithoutQuotes(String expressionString) {
        log.debug("com.htc.grt.vr.common.util.ExpressionUsageCount.getExpressionWithoutQuotes()-->Entering");
        String expression = expressionString;
        int startQuotesIndex = 0;
        int endQuotesIndex = 0;

        // Quotes are paired from left to right and each pair is removed with its contents, e.g.
        // T.f = "a.b" becomes T.f = ; a lone last quote stays.
        startQuotesIndex = expression.indexOf("\"", 0);
        endQuotesIndex = expression.indexOf("\"", startQuotesIndex + 1);

        while (startQuotesIndex != -1 && endQuotesIndex != -1) {
            expression = expression.substring(0, startQuotesIndex) + expression.substring(endQuotesIndex + 1);

            startQuotesIndex = expression.indexOf("\"", 0);
            endQuotesIndex = expression.indexOf("\"", startQuotesIndex + 1);
        }
        log.debug("com.htc.grt.vr.common.util.ExpressionUsageCount.getExpressionWithoutQuotes()-->Exiting");

        return expression;
    }

    /**
     * Method to return the table name from the specified string
     * 
     * @param exprString
     *            String
     * @return String
     */
    private static String getTableName(String exprString) {
        // The table name is the last word before the dot, e.g. "SUM(SALES" gives SALES. Text made
        // only of non-word characters splits to an empty array, since trailing empty strings are
        // dropped, and so yields "".
        String[] expressionData = exprString.split("\\W");
        String tableName = "";
        if (expressionData.length > 0) {
            tableName = expressionData[expressionData.length - 1];
        }

        return tableName;
    }

    /**
     * Method to return the field and table names in the specified string
     * 
     * @param expression
     *            String
     * @return ArrayList
     */
    public static ArrayList getExpressionTableFieldNames(String expression) {
        log.debug("com.htc.grt.vr.common.util.ExpressionUsageCount.getExpressionTableFieldNames()-->Entering");
        // The external field list from CommonUtility replaces the expression, each entry followed
        // by a comma, and only that text is scanned.
        if (expression.toUpperCase().indexOf("EXTERN") != -1) {
            String[] arrExpressionParams = CommonUtility.getExternalFieldList(expression);
            String originalString = "";
            for (int i = 0; i < arrExpressionParams.length; i++) {
                originalString = originalString + arrExpressionParams[i] + ",";
            }

            expression = originalString;
        }

        // Quoted text is kept when DECODE is present, so dotted names inside its quotes are still
        // collected.
        if (expression.toUpperCase().indexOf("DECODE") == -1) {
            expression = getExpressionWithoutQuotes(expression);
        }

        ArrayList tableNamesList = new ArrayList();
        ArrayList fieldNamesList = new ArrayList();
        ArrayList expTableFieldNames = new ArrayList();
        String tempString = expression;
        String tablename = "";
        String fieldString = "";
        String firstValue = "";

        int dotIndex = 0;
        int tableNameIndex = 0;
        int fieldIndex = 0;
        boolean isTableAdded = false;

        dotIndex = expression.indexOf('.', tableNameIndex);

        while (dotIndex != -1) {
            isTableAdded = false;
            tempString = expression.substring(dotIndex + 1).trim();

            tablename = getTableName(expression.substring(0, dotIndex));

            if (tablename.length() > 0) {
                firstValue = tablename.trim().substring(0, 1);
            }

            // Splitting the first character on \d gives an empty array only when that character is
            // a digit, so a number such as 3.5 is not taken as table 3; any other first character
            // passes.
            String[] tempData = firstValue.split("\\d");
            if (tempData.length != 0 && tablename.trim().length() > 0) {
                isTableAdded = true;
                tableNamesList.add(tablename);
            }
            // This is the first occurrence anywhere in the expression, and the cut below starts
            // there; an empty table name gives 0.
            tableNameIndex = expression.indexOf(tablename);

            String[] expressionData = tempString.split("\\W");

            // The field word is consumed even when the table is skipped, so the two lists stay
            // aligned.
            fieldString = expressionData[0];
            if (isTableAdded) {
                fieldNamesList.add(fieldString);
            }

            fieldIndex = expression.indexOf(expressionData[0], dotIndex);

            // Example: SALES.amount * 3.5 records SALES and amount and leaves " * 3.5"; then 3.5
            // is skipped and consumed, leaving " * ".
            expression = expression.substring(0, tableNameIndex)
                    + expression.substring(fieldIndex + fieldString.length());
            dotIndex = expression.indexOf('.', tableNameIndex);
        }
        // The result holds exactly two lists, table names at index 0 and field names at index 1,
        // matched by position; duplicates are kept.
        expTableFieldNames.add(tableNamesList);
        expTableFieldNames.add(fieldNamesList);
        log.debug("com.htc.grt.vr.common.util.ExpressionUsageCount.getExpressionTableFieldNames()-->Exiting");
        return expTableFieldNames;

    }

    /**********************************************************************************************************************
     * getDateCreated Not tracked here; always returns null.
     * 
     * @return Timestamp
     *********************************************************************************************************************/
    @Override
    public java.sql.Timestamp getDateCreated() {

        return null;
    }

    /**********************************************************************************************************************
     * getDateModified Not tracked here; always returns null.
     * 
     * @return Timestamp
     *********************************************************************************************************************/
    @Override
    public java.sql.Timestamp getDateModified() {

        return null;
    }

    /**********************************************************************************************************************
     * getUserCreated Not tracked here; always returns null.
     * 
     * @return String
     ********************************************************************************************************************/
    @Override
    public String getUserCreated() {

        return null;
    }

    /**********************************************************************************************************************
     * getUserModified Not tracked here; always returns null.
     * 
     * @return String
     *********************************************************************************************************************/
    @Override
    public String getUserModified() {

        return null;
    }

    /**********************************************************************************************************************
     * getCompanyID Not tracked here; always returns null.
     * 
     * @return String
     **********************************************************************************************************************/
    @Override
    public String getCompanyID() {

        return null;
    }

    /**********************************************************************************************************************
     * setCompanyID Not tracked here; does nothing.
     * 
     * @param company_id
     *            String
     *********************************************************************************************************************/
    @Override
    public void setCompanyID(String company_id) {

    }

    /**********************************************************************************************************************
     * setDateCreated Not tracked here; does nothing.
     * 
     * @param d
     *            Timestamp
     *********************************************************************************************************************/
    @Override
    public void setDateCreated(Timestamp d) {

    }

    /**********************************************************************************************************************
     * setDateModified Not tracked here; does nothing.
     * 
     * @param d
     *            Timestamp
     **********************************************************************************************************************/
    @Override
    public void setDateModified(Timestamp d) {

    }

    /**********************************************************************************************************************
     * setUserCreated Not tracked here; does nothing.
     * 
     * @param user_created
     *            String
     *********************************************************************************************************************/
    @Override
    public void setUserCreated(String user_created) {

    }

    /**********************************************************************************************************************
     * setUserModified Not tracked here; does nothing.
     * 
     * @param user_modified
     *            String
     **********************************************************************************************************************/
    @Override
    public void setUserModified(String user_modified) {

    }

}
