/*
 * Rewrites text containing DECODE calls into SQL CASE expressions, doing all the work in the
 * constructor; getCaseStatement returns the result. Each call is parsed into a quoted column name
 * and a quoted comma-separated mapping list. constructMapping turns the list into WHEN/ELSE
 * branches on that column, and any text after the call is appended. strColumnName must be set
 * before constructMapping runs, because getWhenCase reads it.
 */
package com.htc.grt.vr.common.util;

import com.htc.iia.framework.log.Logger;

/**
 * A utility class that turns DECODE functions into SQL CASE statements
 * 
 */

public class DecodeLogic {
    private static Logger log = Logger.getInstance(DecodeLogic.class);

    private String strColumnName = "";

    private String strColumnMappings = "";

    /**
     * Cleared at the start of each constructMapping call; its text is copied out before the next
     * call clears it.
     */
    private StringBuffer strBuffCaseStatement = new StringBuffer(" ");

    /**
     * Starts as one space and grows only when DECODE( is found, so other input, null included,
     * yields " ".
     */
    private StringBuffer strBuffFinalExpr = new StringBuffer(" ");

    /**
     * Constructor
     * 
     * @param strDecodeFunction
     *            String
     */
    public DecodeLogic(String strDecodeFunction) {
        log.debug("com.htc.grt.vr.common.util.DecodeLogic.DecodeLogic()-->Entering");

        if (strDecodeFunction == null) {
            strDecodeFunction = "";
        }

        // Spaces are removed only for detection, so "DECODE (" is also found; the original text is
        // what gets parsed.
        String tempFun = strDecodeFunction.trim().replaceAll(" ", "");

        int pos = tempFun.toUpperCase().indexOf("DECODE(");
        if (pos != -1) {
            // Only the all-upper and all-lower spellings get the "@@" marker, so the split starts
            // a new piece before each such call.
            strDecodeFunction = strDecodeFunction.replaceAll("DECODE", "@@DECODE");
            strDecodeFunction = strDecodeFunction.replaceAll("decode", "@@decode");

            String[] parts = strDecodeFunction.split("@@");

            for (int i = 0; i < parts.length; i++) {
                String temp = parts[i].trim().replaceAll(" ", "");
                if (temp.toUpperCase().startsWith("DECODE(")) {
                    int columnStartingIndex = 0;
                    int columnEndingIndex = 0;
                    int mappingStartingIndex = 0;
                    int mappingEndingIndex = 0;

                    // Example: DECODE("STATUS","A,Active,I,Inactive,Unknown") || 'x' gives column
                    // STATUS.
                    columnStartingIndex = parts[i].indexOf("\"") + 1;
                    columnEndingIndex = parts[i].indexOf("\"", columnStartingIndex);
                    strColumnName = parts[i].substring(columnStartingIndex, columnEndingIndex);

                    // 3 is taken so that "," before the first item is not included
                    mappingStartingIndex = parts[i].indexOf("\"", columnEndingIndex) + 3;

                    // Starting one past the start means that, when the +3 lands on the list's
                    // opening quote (a space after the comma), that quote is not taken as the end.
                    mappingEndingIndex = parts[i].indexOf("\"", mappingStartingIndex + 1);
                    // Skips the closing quote and the character after it, normally ')'; in the
                    // example this leaves "|| 'x'".
                    StringBuffer operator = new StringBuffer(parts[i].substring(mappingEndingIndex + 2, parts[i].length())
                            .trim());

                    // Drops one more leading ';' or ')' left after the call.
                    if (operator.length() > 0 && (operator.charAt(0) == ';' || operator.charAt(0) == ')')) {
                        operator = operator.deleteCharAt(0);
                    }

                    // In the example this yields CASE WHEN STATUS = 'A' then 'Active' WHEN STATUS
                    // = 'I' then 'Inactive' ELSE 'Unknown' END.
                    strColumnMappings = parts[i].substring(mappingStartingIndex, mappingEndingIndex);

                    strColumnMappings = strColumnMappings.replaceAll("\"", "");
                    strBuffFinalExpr.append(constructMapping(strColumnMappings).toString());

                    strBuffFinalExpr.append(operator.toString());
                } else {
                    strBuffFinalExpr.append(parts[i]);
                }

            }

        }

        log.debug("com.htc.grt.vr.common.util.DecodeLogic.DecodeLogic()-->Exiting");

    }

    private StringBuffer constructMapping(String strColumnMappings) {
        log.debug("com.htc.grt.vr.common.util.DecodeLogic.constructMapping()-->Entering");
        int index = 0;
        String key = "";
        String value = "";
        String[] arrMappings = strColumnMappings.split(",");
        int arrMappingsSize = arrMappings.length;

        strBuffCaseStatement.setLength(0);
        strBuffCaseStatement.append(" CASE ");
        // Items are paired as key and result; an odd last item becomes ELSE, and an even count
        // gives no ELSE. Items are not trimmed.
        for (index = 0; index < arrMappingsSize; index = index + 2) {
            key = arrMappings[index];
            if ((index + 1) < arrMappingsSize) {
                value = arrMappings[index + 1];
                strBuffCaseStatement.append(getWhenCase(key, value));
            } else {
                strBuffCaseStatement.append(getElseCase(key));
            }
        }
        strBuffCaseStatement.append(" END ");
        log.debug("com.htc.grt.vr.common.util.DecodeLogic.constructMapping()-->Exiting");
        return strBuffCaseStatement;
    }

    private String getElseCase(String value) {
        log.debug("com.htc.grt.vr.common.util.DecodeLogic.getElseCase()-->Entering");
        StringBuffer strBuffElseCase = new StringBuffer(" ");
        strBuffElseCase.append(" ELSE ");

        strBuffElseCase.append(" '");
        strBuffElseCase.append(quoteLiteral(value));
        strBuffElseCase.append("' ");

        log.debug("com.htc.grt.vr.common.util.DecodeLogic.getElseCase()-->Exiting");

        return strBuffElseCase.toString();
    }

    private String getWhenCase(String key, String value) {
        log.debug("com.htc.grt.vr.common.util.DecodeLogic.getWhenCase()-->Entering");
        StringBuffer strBuffWhenCase = new StringBuffer(" ");
        strBuffWhenCase.append(" WHEN ");
        strBuffWhenCase.append(strColumnName);

        strBuffWhenCase.append(" = ");

        strBuffWhenCase.append(" '");
        strBuffWhenCase.append(quoteLiteral(key));
        strBuffWhenCase.append("' ");

        strBuffWhenCase.append(" then ");

        strBuffWhenCase.append(" '");
        strBuffWhenCase.append(quoteLiteral(value));
        strBuffWhenCase.append("' ");
        log.debug("com.htc.grt.vr.common.util.DecodeLogic.getWhenCase()-->Exiting");
        return strBuffWhenCase.toString();
    }

    /**
     * Doubles single quotes so the text stays within an SQL string literal.
     */
    private static String quoteLiteral(String text) {
        return text == null ? "" : text.replace("'", "''");
    }

    /**
     * Method to get the case statement
     * 
     * @return String
     */
    public String getCaseStatement() {
        return strBuffFinalExpr.toString();
    }

    public String getTableNames() {
        return null;
    }

    public static void main(String[] arg) {
    }

}
