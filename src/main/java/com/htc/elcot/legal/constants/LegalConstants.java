/*
 * Holds string constants shared by the legal module: the Cmd request parameter and its command
 * values, forward names, keys of stored queries, a form name, a request parameter name and display
 * names of screens. Query constants hold query names used as lookup keys, not SQL text. Some
 * values repeat across constants, so changing one string can split two names that currently
 * resolve to the same target.
 */
package com.htc.elcot.legal.constants;

public class LegalConstants {

    public static final String FORWARD_PATH_SUCCESS = "success";
    public static final String CMD_DASH_BOARD = "dashBoard";
    public static final String CMD_DASH_BOARD_DETAILS = "dashBoardDetails";
    public static final String DASHBOARD_DETAILS_FOR_JUDGEMENT = "dashBoardDetailsForJudgement";
    public static final String PARM_COMMAND = "Cmd";
    public static final String EMPTY_STRING = "";
    /**
     * These constants, and the others ending in SQL, name stored queries. Each string must match
     * the query name exactly as it is looked up.
     */
    public static final String QRY_STRING_LEGAL_DASH_BOARD_CASE_TYPE_SQL = "LegalCaseDashBoardCaseTypeSQL";
    public static final String QRY_STRING_LEGAL_DASH_BOARD_EVENT_TYPE_SQL = "LegalCaseDashBoardEventTypeSQL";
    public static final String QRY_STRING_LEGAL_DASH_BOARD_VENTURE_TYPE_SQL = "LegalCaseDashBoardVentureTypeSQL";
    public static final String QRY_STRING_LEGAL_DASH_BOARD_DETAIL_SQL = "LegalCaseDashBoardDetailSQL";
    public static final String QRY_STRING_JUDGEMENT_CASE_DETAIL_SQL = "JudgementCaseDetailSQL";
    public static final String FORM_PARAM_CASE_TYPE_FORM = "caseTypeForm";
    //For Joint Venture
    public static final String DASHBOARD_DETAILS_FOR_JOINT_VENTURE = "dashBoardDetailsForVenture";
    public static final String FORWARD_PATH_JOINT_VENTURE_DETAILS = "dashBoardDetailsForVenture";
    public static final String JOINT_VENTURE_COUNT_SQL = "jointVentureCountSQL";
    public static final String JOINT_VENTURE_COUNT = "jointVentureCount";
    public static final String JOINT_VENTURE_SQL_FOR_DASHBOARD = "LegalCaseDashBoardDetailForVentureSQL";
    // For Legal Dashboard
    public static final String SCREEN_NAME_LEGAL_CONSTANTS_DASHBOARD = "Legal Case Dashboard";
    public static final String SCREEN_NAME_ADVOCATE_MASTER = "Advocate - Master";
    public static final String SCREEN_NAME_CASE_MASTER = "Case Master";
    public static final String SCREEN_NAME_CASE_DETAILS = "Case Details Screen";
    public static final String SCREEN_NAME_JOINT_VENTURE_COMPANY_DETAILS = "Joint Venture";
    public static final String SCREEN_NAME_JOINT_VENTURE_MEETINGS = "Joint Venture Meetings";

    //Parameter for Joint Venture
    public static final String PARAM_VENTURE_TYPE_ID = "ventureTypeID";
}
