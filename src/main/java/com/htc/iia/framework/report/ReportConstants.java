package com.htc.iia.framework.report;

/**
 * <p>
 * This file contains the ReportConstants class which holds a group of public
 * static constants used for reports in the application.
 * Each constant defines a specific list of properties.
 * </p>
 */
public class ReportConstants {
    /**
     * Name of the hidden field holding the report controller name.
     */
    public static final String HDN_RPT_CONTROLLER_NAME = "hdnRPTControllerName";

    /**
     * To hold the specific properties defined for Report
     */
    public static final String RPT_ROOT_DIR = "/xml";

    /*
     * Specific Report names declared as constants
     */
    public static final String HEADING_SUB_RPT = "/headersubreport/heading_sub_rpt";

    /*
     * Constants used to define report output formats
     */
    public static final String PDFFORMAT = "PDF";

    /**
     * XSLFORMAT and XLSFORMAT differ only in letter order, "XSL" against "XLS". They are separate
     * codes, so code that compares a requested format must use the constant whose value it
     * actually expects.
     */
    public static final String XSLFORMAT = "XSL";

    public static final String XLSFORMAT = "XLS";

    /*
     * File extension of compiled report files
     */
    public static final String FILE_EXTN = ".jasper";

    /**
     * All icon and image paths begin with "/images/" and include their extension, unlike the
     * report template paths, which carry none.
     */
    public static final String APPLICABLE_ICON = "/images/applicable.png";

    public static final String NOT_APPLICABLE_ICON = "/images/notapplicable.png";

    public static final String COMPANY_LOGO = "/images/nitttrc_logo.png";

    public static final String IMG_UNCHECK = "/images/uncheck.gif";

    public static final String IMG_CHECK = "/images/check.gif";

    public static final String IMG_TICK = "/images/tick.gif";

    public static final String RUPEES_SYMBOL_LOGO = "/images/Indian_Rupee_symbol.png";

    /*
     * Various report parameters used within the system to construct reports.
     */
    public static final String COMPANY_NAME = "EXAMPLE RESEARCH CENTRE";

    public static final String ADDRESS = "Block 2,Sample Street";

    public static final String CITY_NAME = "Sampletown - 000 000";

    public static final String ADDRESS1 = "Example Road";

    public static final String ADDRESS2 = "Othertown";

    /**
     * These single-letter codes must stay distinct from each other. The same letters appear as
     * prefixes in template names such as S_Nominalroll, A_I_Nominalroll and
     * U_permanentpassregister.
     */
    public static final String SCHOOL_SYSTEM = "S";

    public static final String AUTONOMOUS = "U";

    public static final String IDE = "I";

    public static final String PHONE = "Phone";

    public static final String FAX = "Fax";

    public static final String EMAIL = "Email";

    public static final String WEBSITE = "Website";

    public static final String EMAIL_ADDRESS_FOR_PURCHASE = "purchase@sample-org.example";

    public static final String AFFILIATION = "A";

    public static final String BPTYPE_EXAM = "EXAM";

    public static final String BPTYPE_INSTITUTE = "INSTITUTE";

    /**
     * Format codes do not share one case. PDFFORMAT, XLSFORMAT and RTFFORMAT are upper case, while
     * TEXTFORMAT, WORDFORMAT and HTMLFORMAT are mixed case. A case-sensitive equals against these
     * must match each spelling exactly.
     */
    public static final String TEXTFORMAT = "Text";

    public static final String RTFFORMAT = "RTF";

    public static final String NO_RECORDS = "NO DATA FOUND";

    public static final String ENTITY_NAME = "R_NO_DATA_HTML";

    public static final String WORDFORMAT = "Word";

    public static final String SUCCESS = "Success";

    public static final String FORWARD_PATH = "forwardPath";

    public static final String HTMLFORMAT = "Html";

    public static final String PAGE_REDIRECT = "/jsp/login/loginnitttr.jsp";

    /**
     * Each width is built with new Integer, which always creates a distinct object. Two widths
     * with the same number, such as DEFAULT_PAGE_WIDTH and FOIL_CAMP_PW (both 132), are equal by
     * equals but not by ==.
     */
    public static final Integer DEFAULT_PAGE_WIDTH = new Integer(132);

    /**
     * These width values are used as they stand. Nothing in this class relates one width to
     * another, so changing one leaves the rest untouched.
     */
    public static final Integer HALL_TICKET_PW = new Integer(130);

    public static final Integer FOIL_CAMP_PW = new Integer(132);

    public static final Integer ST_MARK_PW = new Integer(160);

    public static final Integer TENT_EAR_DED_PW = new Integer(162);

    public static final String SERVLET_INPUT_PARAM = "PARAM";

    /**
     * "PARAM" is a prefix of "PARAMS". A startsWith or contains test cannot tell the two parameter
     * names apart; only an exact comparison can.
     */
    public static final String SERVLET_INPUT_PARAMS = "PARAMS";

    public static final String noLayoutsPerPage = "";

    public static final String AMPERSENT_VALUE = "@AMP";

    /*
     * Constant to represent the number of years
     */
    private static final int noOfYears = 5;

    /**
     * The period types differ in form: the budget type is the full word "BUDGET", while the yearly
     * type is the single letter "Y".
     */
    public static final String budgetPeriodType = "BUDGET";

    public static final String yearlyPeriodType = "Y";

    /**
     * These include the various string constants used to define different types
     * of reports supported in the application.
     */
    public static final String HDN_ITEXT_REPORT = "hdnItext";

    /**
     * Values in this group repeat their constant names. Renaming a constant leaves its string
     * unchanged, and it is the string that other code compares.
     */
    public static final String CONF_REP_NON_TECH = "CONF_REP_NON_TECH";

    public static final String SELF_ASSMNT_NON_TECH = "SELF_ASSMNT_NON_TECH";

    public static final String CONF_REP_TECH = "CONF_REP_TECH";

    public static final String SELF_ASSMNT_TECH = "SELF_ASSMNT_TECH";

    public static final String WITHDRAW_CPF_GPF = "WITHDRAW_CPF_GPF";

    public static final String ADVANCE_CPF_GPF = "ADVANCE_CPF_GPF";

    public static final String CANDIDATE_LIST = "CANDIDATE_LIST";

    public static final String VACANCY_DETAILS = "VACANCY_DETAILS";

    /**
     * The status ids are separate values from the report keys above. CANDIDATE_LIST_STATUS_ID is
     * "CND", not "CANDIDATE_LIST", so the two must not be swapped.
     */
    public static final String CANDIDATE_LIST_STATUS_ID = "CND";

    public static final String VACANCY_DETAILS_STATUS_ID = "JOB_VACANCY";

    public static final String DETAINED_STAFF_LIST = "DETAINED_STAFF_LIST";

    public static final String COMMUNITY_STAFF_LIST = "COMMUNITY_STAFF_LIST";

    public static final String EMPLOYEE_LIST = "EMPLOYEE_LIST";

    public static final String GENDER_EMPLOYEE_LIST = "GENDER_EMPLOYEE_LIST";

    public static final String QUALIFICATION_STAFF_LIST = "QUALIFICATION_STAFF_LIST";

    public static final String GRADEPAY_EMPLOYEE_LIST = "GRADEPAY_EMPLOYEE_LIST";

    public static final String PROBATION_EMPLOYEE_LIST = "PROBATION_EMPLOYEE_LIST";

    public static final String GROUP_INSURANCE = "GROUP_INSURANCE";

    public static final String TEMPORARY_ADVANCE = "TEMPORARY_ADVANCE";

    public static final String PERMANENT_ADVANCE = "PERMANENT_ADVANCE";

    /*
     * Constants pertaining to Cancelled, OnHold, Rejected, Under approval, Yet
     * to be approved, Yet To be Submitted constants.
     */
    public static final String CANCELLED_STATUS_IMAGE = "/images/Cancelled.JPG";

    public static final String ONHOLD_STATUS_IMAGE = "/images/OnHold.JPG";

    public static final String REJECTED_STATUS_IMAGE = "/images/Rejected.JPG";

    public static final String UNDERAPPROVAL_STATUS_IMAGE = "/images/Underapproval.JPG";

    public static final String YETTOAPPROVE_STATUS_IMAGE = "/images/YetTOApprove.JPG";

    /**
     * This image ends in ".jpg", while the other status images end in ".JPG". Each string must
     * match its file name exactly wherever resource lookup is case-sensitive.
     */
    public static final String YETTOSUBMIT_STATUS_IMAGE = "/images/YetToBeSubmitted.jpg";

    /*
     * These include the various IIA report names used in the application.
     */
    public static final String OUTSTANDINGBILLS = "OUTSTANDINGBILLS";

    public static final String SUPPLIERADVANCE = "SUPPLIERADVANCE";

    public static final String CONTINGENCYADVANCE = "CONTINGENCYADVANCE";

    /**
     * "PF" is also the suffix of "CPF" and "GPF". An endsWith or contains test would treat all
     * three as PF, so only an exact comparison keeps them separate.
     */
    public static final String RECEIPTSANDPAYMENTSCPF = "CPF";

    public static final String RECEIPTSANDPAYMENTSGPF = "GPF";

    public static final String RECEIPTSANDPAYMENTSPF = "PF";

    public static final String PF_BROAD_SHEET = "PFBroadsheet";

    public static final String FUND_LEDGER = "FUNDLEDGER";

    public static final String APPOINTMENT_LETTER_RPT_HEADING = "Appointment Letter";

    public static final String REFERRAL_LETTER_IN_PATIENT_RPT_HEADING = "Referral Letter In-Patient";

    public static final String REFERRAL_LETTER_OUT_PATIENT_RPT_HEADING = "Referral Letter Out-Patient";

    public static final String FLAT_ALLOTMENT_RPT_HEADING = "Office Memorandum";

    public static final String TENDER_NOTICE_RPT_HEADING = "Public Tender Notice";

    public static final String LIMITED_TENDER_RPT_HEADING = "Limited Tender Enquiry";

    public static final String ASSESSMENT_RESULT_LETTER_RPT_HEADING = "Assessment Result Letter";

    public static final String COVERING_LETTER_RPT_HEADING = "Covering Letter";

    public static final String JUNIOR_RESEARCH_FELLOW = "Jr.Res.Fellow";

    public static final String RESEARCH_PROGRAM = "Research Program";

    public static final String ADMINISTRATIVE = "Administrative";

    public static final String SCREENING = "SCREENING";

    public static final String SELECTION = "SELECTION";

    public static final String ACADEMIC = "Academic";

    public static final String PHD_STUDENT = "Ph.d Student";

    public static final String INTEGRATED_COURSE = "Integrated Course";

    public static final String WORK_ORDER_AMC = "WorkOrderAMC";

    public static final String WORK_ORDER_REPAIR = "WorkOrderRepair";

    public static final String PERMISSION = "PERMISSION";

    /**
     * ON_DUTY contains a space, unlike PERMISSION. Any stored or submitted value must carry the
     * space to match.
     */
    public static final String ON_DUTY = "ON DUTY";

    public static final String REPORT_HEADER = "/images/scan0002.png";

    public static final String COMPANY_HEADER = "/images/indian.png";

    public static final String PHONE_DETAILS = "/images/address.png";

    public static final String PF_ANNUAL_STATEMENT = "PFANNUALSTATEMENT";

    public static final String GPF_RPT_HEADING = "GENERAL PROVIDENT FUND";

    /**
     * This section contains the report template paths used in the system.
     */
    public static final String HEADER_SUB_REPORT = "/headersubreport/Header_Sub_Rpt";

    /**
     * HEADER_SUB_REPORT and HEADING_SUB_RPT sit in the same /headersubreport directory but name
     * different files, "Header_Sub_Rpt" and "heading_sub_rpt". They differ in case and separators.
     */
    public static final String HEADER_SUB_REPORT_PORTRAIT = "/headersubreport/headersubreportportrait";

    /**
     * The landscape header lives in its own /headersubreportlandscape directory, not beside the
     * portrait one in /headersubreport.
     */
    public static final String HEADER_SUB_REPORT_LANDSCAPE = "/headersubreportlandscape/Header_Sub_Rpt_LandScape";

    public static final String PROFIT_CENTER_RPT_NAME = "/ProfitCentr";

    public static final String JOURNAL_VOUCHER_RPT_NAME = "/journalvoucher/journalvoucher";

    public static final String CASH_BOOK_RPT_NAME = "/efin/gl/cashbook/cashbook";

    public static final String BANK_BOOK_RPT_NAME = "/efin/gl/bankbook/bankbook";

    public static final String CHART1_OF_ACCOUNTS_RPT_NAME = "/chartofaccounts/chartofaccounts";

    public static final String PAYMENT_VOUCHER_RPT_NAME = "/paymentvoucher/paymentvoucher";

    public static final String GENERAL1_LEDGER_RPT_NAME = "/generalledger/generalledger";

    public static final String DELIVERY_ORDER_RPT_NAME = "/deliveryorder/deliveryorder";

    public static final String RECEIVING_VOUCHER_RPT_NAME = "/receivingvoucher/receivingvoucher";

    public static final String REMINDER_LETTER_RPT_NAME = "/reminderletter/reminderletter";

    /**
     * Template paths start with "/" and carry no extension. Joined with RPT_ROOT_DIR and
     * FILE_EXTN, "/xml" + "/invoice/invoice" + ".jasper" gives "/xml/invoice/invoice.jasper".
     */
    public static final String INVOICE_RPT_NAME = "/invoice/invoice";

    public static final String AR_DETAIL_AGING_RPT_NAME = "/ardetailaging/ar_detailaging";

    public static final String AP_DETAIL_AGING_RPT_NAME = "/apdetailaging/ap_detailaging";

    public static final String STATEMENT_OF_ACCOUNT_RPT_NAME = "/statementofaccount/statementofaccount";

    public static final String APDEBITNOTE_RPT_NAME = "/apdebitnote/apdebitnote";

    public static final String APCREDITNOTE_RPT_NAME = "/apcreditnote/apcreditnote";

    public static final String ARDEBITNOTE_RPT_NAME = "/ardebitnote/ardebitnote";

    public static final String ARCREDITNOTE_RPT_NAME = "/arcreditnote/arcreditnote";

    public static final String CUSTOMER_OPENING_BALANCE_RPT_NAME = "/customeropeningbalance/customeropeningbalance";

    public static final String SUPPLIER_OPENING_BALANCE_RPT_NAME = "/supplieropeningbalance/supplieropeningbalance";

    public static final String A_I_NOMINAL_ROLL_RPT_NAME = "/ecamp/provisionalnominalroll/A_I_Nominalroll";

    public static final String S_NOMINAL_ROLL_RPT_NAME = "/ecamp/provisionalnominalroll/S_Nominalroll";

    public static final String A_I_NOMINAL_ROLL_TXT_RPT_NAME = "/ecamp/provisionalnominalroll/A_I_NominalRoll_txt";

    public static final String S_NOMINAL_ROLL_TXT_RPT_NAME = "/ecamp/provisionalnominalroll/S_NominalRoll_txt";

    public static final String SUBJECT_WISE_RPT_NAME = "/ecamp/questionpaperstatistics/subjectwise/QuestionPaperStatistics";

    public static final String SUBJECT_WISE_TXT_RPT_NAME = "/ecamp/questionpaperstatistics/subjectwise/QuestionPaperStatistics_txt";

    public static final String BATCH_LISTING_RPT_NAME = "/batchlisting/batch_listing";

    /**
     * The three cancellation listings share the file name cancellation_listing. Only the directory
     * (_gl, _ar, _ap) tells them apart, so the directory part must be kept when building a path.
     */
    public static final String CANCELLATION_LISTING_GL_RPT_NAME = "/cancellationlisting_gl/cancellation_listing";

    public static final String JOURNAL_LISTING_RPT_NAME = "/journallisting/journal_listing";

    public static final String CANCELLATION_LISTING_AR_RPT_NAME = "/cancellationlisting_ar/cancellation_listing";

    public static final String CANCELLATION_LISTING_AP_RPT_NAME = "/cancellationlisting_ap/cancellation_listing";

    public static final String LIST_OF_CUSTOMER_RPT_NAME = "/listofcustomer/list_of_customer";

    public static final String LIST_OF_SUPPLIER_RPT_NAME = "/listofsupplier/list_of_supplier";

    public static final String LIST_OF_CUSTOMER_BY_CREDIT_PERIOD_RPT_NAME = "/listofcustomerbycreditperiod/list_of_customer_by_credit_period";

    public static final String LIST_OF_SUPPLIER_BY_CREDIT_PERIOD_RPT_NAME = "/listofsupplierbycreditperiod/list_of_supplier_by_credit_period";

    public static final String CENTRE_WISE_RPT_NAME = "/ecamp/questionpaperstatistics/centrewise/CentrewiseQuestionPaperStatistics";

    public static final String CENTRE_WISE_TXT_RPT_NAME = "/ecamp/questionpaperstatistics/centrewise/CentrewiseQuestionPaperStatistics_txt";

    /**
     * The conversion templates live under "Dummytoregnoconversion", which starts with a capital
     * letter, unlike most directories here. The path must keep that case.
     */
    public static final String DUMMYNO_REGNO_CONVERSION_RPT_NAME = "/ecamp/Dummytoregnoconversion/dummy_NO";

    public static final String DUMMYNO_REGNO_CONVERSION_TXT_RPT_NAME = "/ecamp/Dummytoregnoconversion/dummy_NO_txt";

    public static final String HALL_TICKET_RPT_NAME = "/ecamp/hallticket/HallTicket";

    /**
     * The main hall ticket template is "HallTicket", but its text twin is "hallticket_txt", in
     * lower case. On a case-sensitive file system the two names must keep these exact spellings.
     */
    public static final String HALL_TICKET_TXT_RPT_NAME = "/ecamp/hallticket/hallticket_txt";

    public static final String HALL_TICKET_IDE_RPT_NAME = "/ecamp/hallticket/hallticketide";

    public static final String HALL_TICKET_IDE_TXT_RPT_NAME = "/ecamp/hallticket/hallticketide_txt";

    public static final String STATEMENT_OF_MARKS_FOR_CREDITIDE_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforide";

    public static final String STATEMENT_OF_MARKS_FOR_CREDITSCHOOLSYSTEM_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforschoolsystem";

    public static final String STATEMENT_OF_MARKS_FOR_CREDITAFFILIATION_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforaffiliation";

    public static final String STATEMENT_OF_MARKS_FOR_CREDITIDE_TXT_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforide_txt";

    public static final String STATEMENT_OF_MARKS_FOR_CREDITSCHOOLSYSTEM_TXT_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforschoolsystem_txt";

    public static final String STATEMENT_OF_MARKS_FOR_CREDITAFFILIATION_TXT_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforaffiliation_txt";

    public static final String STATEMENT_OF_MARKS_FOR_MARK_RPT_NAME = "/ecamp/statementofmarks/mark/statementofmarksformark";

    public static final String STATEMENT_OF_MARKS_FOR_MARK_TXT_RPT_NAME = "/ecamp/statementofmarks/mark/statementofmarksformark_txt";

    /**
     * The subreport for mark statements sits in the mark directory, not in the credit one used by
     * the credit templates above.
     */
    public static final String SUBRPT_RPT_NAME = "/ecamp/statementofmarks/mark/substmtmark";

    public static final String SEATING_ARRANGEMENT_RPT_NAME = "/ecamp/seatingarrangement/seatingarrangement";

    public static final String SEATING_ARRANGEMENT_TXT_RPT_NAME = "/ecamp/seatingarrangement/seatingarrangement_txt";

    public static final String FOIL_SHEET_RPT_NAME = "/ecamp/foilsheet/foilsheet";

    public static final String FOIL_SHEET_TXT_RPT_NAME = "/ecamp/foilsheet/foilsheet_txt";

    public static final String FOIL_SHEET_CAMP_RPT_NAME = "/ecamp/foilsheetcamp/foilsheetcamp";

    public static final String FOIL_SHEET_CAMP_TXT_RPT_NAME = "/ecamp/foilsheetcamp/foilsheetcamp_txt";

    public static final String FOIL_SHEET_SCHOOL_RPT_NAME = "/ecamp/foilsheetschool/foilsheetschool";

    public static final String FOIL_SHEET_SCHOOL_TXT_RPT_NAME = "/ecamp/foilsheetschool/foilsheetschool_txt";

    public static final String CENTRE_WISE_RESULT_RPT_NAME = "/ecamp/centrewiseresult/CentreWiseResult";

    public static final String CENTRE_WISE_RESULT_TXT_RPT_NAME = "/ecamp/centrewiseresult/CentreWiseResult_txt";

    /**
     * The payslip and its paytype subreport share the /payroll/payslipsingle directory, so moving
     * one file means updating both constants.
     */
    public static final String PAYSLIP_SINGLE = "/payroll/payslipsingle/payslip";

    public static final String PAYSLIP_SINGLE_SUBREPORT = "/payroll/payslipsingle/paytype_subreport";

    public static final String ODS1_OTHERRECOVERY_RPT_NAME = "/payroll/ods1otherrecovery/ODS1OtherRecovery";

    public static final String CONSOLIDATED_STATEMENT_OF_MARKS_FOR_CREDIT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/credit/consolidated";

    public static final String CONSOLIDATED_STATEMENT_OF_MARKS_FOR_CREDIT_TXT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/credit/consolidated_txt";

    /**
     * The credit and mark consolidated templates reuse the same file names, such as
     * subConsolidatedFE, consolidated and subConsoleCM. They differ only by the credit or mark
     * directory, so ENGLISH_RPT_NAME and FOUNDATION_ENGLISH_RPT_NAME point to different files.
     */
    public static final String ENGLISH_RPT_NAME = "/ecamp/consolidatedstatementofmarks/credit/subConsolidatedFE";

    public static final String LANGUAGE_RPT_NAME = "/ecamp/consolidatedstatementofmarks/credit/subConsolidatedFL";

    public static final String ENGLISH_TXT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/credit/subConsolidatedFE_txt";

    public static final String LANGUAGE_TXT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/credit/subConsolidatedFL_txt";

    public static final String FOUNDATION_COURSE_CREDIT = "/ecamp/consolidatedstatementofmarks/credit/subConsoleFEFL";

    public static final String CORE_MAIN_CREDIT = "/ecamp/consolidatedstatementofmarks/credit/subConsoleCM";

    public static final String FOUNDATION_COURSE_CREDIT_TXT = "/ecamp/consolidatedstatementofmarks/credit/subConsoleFEFL_txt";

    public static final String CORE_MAIN_CREDIT_TXT = "/ecamp/consolidatedstatementofmarks/credit/subConsoleCM_txt";

    public static final String CONSOLIDATED_STATEMENT_OF_MARKS_FOR_MARK_RPT_NAME = "/ecamp/consolidatedstatementofmarks/mark/consolidated";

    public static final String CONSOLIDATED_STATEMENT_OF_MARKS_FOR_MARK_TXT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/mark/consolidated_txt";

    public static final String FOUNDATION_ENGLISH_RPT_NAME = "/ecamp/consolidatedstatementofmarks/mark/subConsolidatedFE";

    public static final String FOUNDATION_LANGUAGE_RPT_NAME = "/ecamp/consolidatedstatementofmarks/mark/subConsolidatedFL";

    public static final String FOUNDATION_ENGLISH_TXT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/mark/subConsolidatedFE_txt";

    public static final String FOUNDATION_LANGUAGE_TXT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/mark/subConsolidatedFL_txt";

    public static final String FOUNDATION_COURSE_MARK = "/ecamp/consolidatedstatementofmarks/mark/subConsoleFEFL";

    public static final String CORE_MAIN_MARK = "/ecamp/consolidatedstatementofmarks/mark/subConsoleCM";

    public static final String FOUNDATION_COURSE_MARK_TXT = "/ecamp/consolidatedstatementofmarks/mark/subConsoleFEFL_txt";

    public static final String CORE_MAIN_MARK_TXT = "/ecamp/consolidatedstatementofmarks/mark/subConsoleCM_txt";

    public static final String ADVANCE_REPORTS_RPT_NAME = "/payroll/advancereports/advancereports";

    public static final String STATEMENT_OF_MARKS_DEMO_RPT_NAME = "/ecamp/statementofmarks_demo/statementofmarks_demo";

    public static final String DUMMY_RANGE_RPT_NAME = "/ecamp/dummyrange/dummyrange";

    public static final String DUMMY_RANGE_TXT_RPT_NAME = "/ecamp/dummyrange/dummyrange_txt";

    public static final String PERMANENT_PASS_REGISTER_RPT_NAME = "/ecamp/permanentpassregister/permanentpassregister";

    public static final String U_PERMANENT_PASS_REGISTER_RPT_NAME = "/ecamp/permanentpassregister/U_permanentpassregister";

    public static final String RANK_LIST_RPT_NAME = "/ecamp/ranklist/ranklist";

    public static final String RANK_LIST_TXT_RPT_NAME = "/ecamp/ranklist/ranklist_txt";

    public static final String MARKS_NOT_AVAILABLE_RPT_NAME = "/ecamp/marksnotavailable/marksnotavailable";

    public static final String COLLWISE_MARK_ST_RPT_NAME = "/ecamp/collwisemarkst/collwisemarkst";

    public static final String COLLWISE_MARK_ST_TXT_RPT_NAME = "/ecamp/collwisemarkst/collwisemarkst_txt";

    /**
     * The statement-issued, complete-absent and withheld subreports share the
     * /ecamp/collwisemarkst directory with the main collwisemarkst template.
     */
    public static final String COLLWISE_MARK_ST_STMTISSUED_RPT_NAME = "/ecamp/collwisemarkst/stmtissued";

    public static final String COLLWISE_MARK_ST_COMPLETEABSENT_RPT_NAME = "/ecamp/collwisemarkst/completeabsent";

    public static final String COLLWISE_MARK_ST_WITHHELD_RPT_NAME = "/ecamp/collwisemarkst/withheld";
}
