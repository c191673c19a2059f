/*
 * Holds the committee member class name, field names, record statuses, command values and an error
 * message. It also holds one public map pairing committee member keys with field names, which the
 * static block fills once when the class is initialized.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

public class CommitteeConstants {

    public static final String COMMITTEE_MEMBERS_EB = "com.htc.iia.co.db.CommitteeMember";

    public static final String COMPANY_ID = "companyID";

    public static final String USER_MODIFIED = "userModified";

    public static final String DATE_MODIFIED = "dateModified";

    public static final String COMMITTEE_SK = "committeeSK";

    /**
     * This initializer appears before the static block, so Java runs it first and the map exists
     * when the puts below execute.
     */
    public static HashMap<String, String> committeeHashMap = new HashMap<String, String>();

    /**
     * The record statuses are mixed-case text, so comparisons against them are case-sensitive.
     */
    public static final String RECORD_STATUS_DRAFT = "Draft";

    public static final String RECORD_STATUS_FORMED = "Formed";

    public static final String RECORD_STATUS_DISPERSED = "Dispersed";

    public static final String FORM_PARAM_VALUE_CMD_OPEN = "Open";

    public static final String FORM_PARAM_VALUE_CMD_FETCH_COMMITTEE_TYPES = "fetchCommitteeTypes";

    public static final String FORM_PARAM_VALUE_CMD_DISPERSE = "disperse";

    public static final String CHILD_RECORD_FOUND_EXCEPTION = "Unable to complete the transaction as child record found.";

    // -----------------------static block - initializations---------------------

    static {

        committeeHashMap.put("RowTagName", "ROW");
        // Several keys are renamed here: internal to internalFlag, code to memberID and status to
        // active. The remaining keys map to identical names.
        committeeHashMap.put("internal", "internalFlag");
        committeeHashMap.put("code", "memberID");
        committeeHashMap.put("name", "name");
        committeeHashMap.put("designation", "designation");
        committeeHashMap.put("remarks", "remarks");
        committeeHashMap.put("status", "active");
        committeeHashMap.put("canApprove", "canApprove");
        committeeHashMap.put("committeeMemberSK", "committeeMemberSK");
        committeeHashMap.put("personSK", "personSK");
        committeeHashMap.put("dateCreated", "dateCreated");
        committeeHashMap.put("userCreated", "userCreated");
        committeeHashMap.put("activeDate", "activeDate");
        // The mode entry has the same name on both sides, unlike the candidate tab maps, where a
        // prefixed key is mapped to mode.
        committeeHashMap.put("mode", "mode");
        committeeHashMap.put("previousStatus", "previousStatus");
    }
}
