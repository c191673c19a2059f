/*
 * Holds the form name, status flags, message keys and texts, query names and command names used by
 * career management. It has only constants and no maps or static initialization.
 */
package com.htc.iia.hrms.constants;

/**
 * 
 * Class Name: CareerManagementConstants<br>
 * 
 * Business Purpose : This class holds all the constants pertaining only to Career Management
 * 
 */
public class CareerManagementConstants {

    
    public static final String CAREER_FORM = "careerForm";
        
    /**
     * The two active flags are uppercase values, while the PROCESS_STATUS_* constants below are
     * camel-case keys; the two sets hold different kinds of text and cannot be swapped.
     */
    public static final String ACTIVE_FLAG_DRAFT = "DRAFT";
    
    public static final String ACTIVE_FLAG_SUBMITTED = "SUBMITTED";
    
    public static final String EMPLOYEE_SK = "employeeSK";
    
    public static final String PROCESS_STATUS_DRAFT="processStatusDraft";
    
    public static final String PROCESS_STATUS_SUBMITTED="processStatusSubmitted";
    
    public static final String PROCESS_STATUS_APP_INPROGRESS="processStatusAppInprogress";
    
    public static final String MESSAGE = "Message";
    
    /**
     * The LABEL_* constants hold message keys, not display text, unlike RECORD_EXIST_FOR_APPROVAL
     * and UNABLE_TO_COMPLETE_TRANSACTION below, which hold the full sentence.
     */
    public static final String LABEL_ERROR_MESSAGE = "Label.TransactionError";
    
    public static final String LABEL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";
    
    public static final String JSP_ERROR_MESSAGE="errorMessage"; 
	
    public static final String TRANSITION_TYPE_SEPARATION = "Separation";
    
    public static final String CAREER_MANAGAMENT_SQL = "CareerManagementSQL";

    public static final String QUERY_CHECK_RECORD_FOR_APPROVAL_DETAILS = "checkRecordForApprovalSQL";

    public static final String QUERY_FETCH_ALL_APPROVAL_DETAILS = "fetchAllCareerHistoryByEmployeeSK";

    public static final String QUERY_PARAM_EMPLOYEESK = "employeeSK";
    
    public static final String RECORD_EXIST_FOR_APPROVAL = "Record already exist for approval. Transition could not be done.";
    
    public static final String UNABLE_TO_COMPLETE_TRANSACTION="Unable to complete the transaction.";
    
    
    public static final String CMD_DISPLAY_CAREER_HISTORY = "DisplayCareerHistory";
    
    public static final String CMD_OPEN_VIEW = "OpenView";
    
    /**
     * This has the same text as CMD_OPEN_VIEW but is a separate constant, so the command and the
     * forward path can change independently.
     */
    public static final String FORWARD_PATH_OPEN_VIEW = "OpenView";
    
}
