/*
 * Centralizes the string constants of the payroll code: command values, earning and deduction
 * codes, named query names with the parameter names bound into them, batch query names, a bean
 * lookup name and user-facing messages. Callers share one spelling of each literal, so a query or
 * parameter name changes in one place.
 */
package com.htc.iia.co.constants;

public class HRMSPayrollConstants {
    /**
     * Command values are matched as exact strings, and these two differ in case, "Delete" against
     * "update", so a form must send each in exactly this case when it is compared with equals.
     */
    public static final String FORM_PARAMVALUE_CMD_DELETE = "Delete";
    public static final String FORM_PARAMVALUE_CMD_UPDATE = "update";
    public static final String Basic = "BASIC";
    public static final String BASIC_PENSION = "BASIC_PENSION";
    /**
     * Names of named queries; each must equal the name the query is declared under.
     */
    public static final String PAY_DETAIL_NAMED_QUERY_DELETE_PAY_DETAIL = "deletePayDetail";
    public static final String PAY_DETAIL_NAMED_QUERY_FETCH_PAY_DETAIL = "payDetail";
    public static final String PAY_DETAIL_NAMED_QUERY_FETCH_PAY_HEADER = "fetchPayHeader";
    public static final String PAY_DETAIL_NAMED_QUERY_FETCH_PAY_HEADER_FIELD_STATION_ALL = "fetchPayheaderWithALLFieldStation";
    public static final String PAY_DETAIL_NAMED_QUERY_FETCH_CAL_SLAB = "calSlab";
    public static final String PAY_DETAIL_NAMED_QUERY_FETCH_CAL_SLAB_ALL = "calSlabForAllFieldStation";// fetches slab
                                                                                                        // details for
                                                                                                        // allfieldstation
    public static final String PAY_DETAIL_NAMED_QUERY_FETCH_ED_FIELD_STATION = "edTypeFieldStation";
    public static final String PAY_DETAIL_NAMED_QUERY_FETCH_ED_FIELD_STATION_PF = "edTypeFieldStationForPFType";
    public static final String PAY_DETAIL_NAMED_QUERY_RECALCULATE_PAY_DETAIL = "recalculatePayDetail";
    /**
     * Named parameter names set on those queries are case-sensitive, so PAYSCALE_PERIOD_SK and
     * PAY_SCALE_PERIOD_SK, which differ only in the case of one letter, bind different parameters.
     */
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_DESIGNATION_SK = "designationSK";
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_GRADE_SK = "gradeSK";
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_FIELD_STATION = "fieldStation";
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_ED_TYPE_SK = "edTypeSK";
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_PAY_SCALE_PERIOD_SK = "payScalePeriodSK";
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_CALCULATED = "calculated";
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_MANDATORY = "mandatory";
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_PENSION = "isPension";
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_PF_TYPE = "PFType";
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_PAYSCALE_PERIOD_SK = "payscalePeriodSK";
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_SLAB = "slab";
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_PAY_TYPE_SK = "payTypeSK";
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_ED_TYPE = "type";
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_PAY_HEADER_SK = "payHeaderSK";
    /**
     * Holds "payTypeSK", the same value as PAY_DETAIL_NAMED_QUERY_PARAMETER_PAY_TYPE_SK and
     * NAMED_QUERY_PARAM_PAYTYPE_SK, so any of the three binds the same parameter.
     */
    public static final String PAY_DETAIL_NAMED_QUERY_PARAMETER_ = "payTypeSK";
    /**
     * The message text ends in a space, so any text appended to it stays separated.
     */
    public static final String SYSTEM_SETUP_NOT_DEFINED = "System setup information is not defined ";
    public static final String QUERY_SYSTEMSETUPSQL = "SystemSetupSQL";

    public static final String NAMED_QUERY_PARAM_STATUS = "status";

    public static final String QRY_FILTER_MAPPING_CURRENTDATE = "CurrentDate";
    /**
     * NAMED_QUERY_SALARY_FOR_EMPLOYEE holds "DeleteSalaryDetail", so match it to a query by its
     * value, not by the constant name.
     */
    public static final String NAMED_QUERY_GET_EMPLOYEE_SALARY = "EmployeeSalaryForBatchProcess";
    public static final String NAMED_QUERY_SALARY_FOR_EMPLOYEE = "DeleteSalaryDetail";
    public static final String NAMED_QUERY_PARAM_EMPLOYEE_SK = "employeeSK";
    public static final String QUERY_PARAM_LAST_EXCEUTED_DATE = "LastExecutedDate";
    public static final String IMPROPER_SEQENCE_OF_FORMULA = "Please check the sequence of earnings and deductions used in the formula and amount.";
    /**
     * Slash-separated lookup name for a session bean; it must match the name the bean is bound
     * under.
     */
    public static final String JNDI_HRMS_PAYROLL_BATCH_PROCESS_SESSION_BEAN = "ebap/HRMSPayrollSessionBean/remote";
    public static final String NAMED_QUERY_FETCH_PAYSCALE_PERIOD = "PayScalePeriod";
    public static final String NAMED_QUERY_FETCH_PAYTYPE = "PayType";
    public static final String NAMED_QUERY_PARAM_PAYSCALE_PERIOD_SK = "payScalePeriodSK";
    public static final String NAMED_QUERY_FETCH_FIELD_STATION = "FieldStation";
    public static final String NAMED_QUERY_FETCH_ACTIVE_PAYSCALE_PERIOD = "ActivePayScalePeriod";
    public static final String NAMED_QUERY_FETCH_FIELD_STATION_FOR_BATCH_PROCESS = "FieldStationForBatchProcess";
    public static final String NAMED_QUERY_PARAM_PAYTYPE_SK = "payTypeSK";
    public static final String NAMED_QUERY_FETCH_SALARY = "SalaryForPayScale";
    public static final String NAMED_QUERY_PARAM_SALARY_SK = "salarySK";
    public static final String NAMED_QUERY_FETCH_SALARY_DETAIL = "SalaryDetailForPayScale";

    public static final String TA_PERCENT = "TA_PERCENT";
    public static final String ED_TA = "TA";

}
