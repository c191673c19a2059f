/*
 * Holds report settings as public static final values: output format names, image and template
 * resource paths, heading and label text, page widths, report-type keys and a block of int
 * controller numbers. The only lookup is getRPTControllerName, which uses its int argument as a
 * zero-based index into the private rptControllerNames table of dotted class names. Any controller
 * constant passed to it therefore selects the table entry whose number label is one higher than
 * the constant. getNoOfYears returns a fixed count, and getTempTables hands out a fixed list of
 * table names. No method needs another to have been called first.
 */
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
     * Differs from XLSFORMAT only in the order of its last two letters; String.equals is exact and
     * case-sensitive, so "XSL" and "XLS" never match each other and a caller must pick the
     * intended one.
     */
    public static final String XSLFORMAT = "XSL";

    /**
     * Holds the same three letters as XSLFORMAT in another order; see the note there before using
     * either in a comparison.
     */
    public static final String XLSFORMAT = "XLS";

    /*
     * File extension of compiled report files
     */
    public static final String FILE_EXTN = ".jasper";

    /**
     * Image resource path; this and NOT_APPLICABLE_ICON differ only in the file name after
     * /images/.
     */
    public static final String APPLICABLE_ICON = "/images/applicable.png";

    public static final String NOT_APPLICABLE_ICON = "/images/notapplicable.png";

    /**
     * Like every image constant in this class it starts at /images/ and keeps its file extension,
     * whereas the report template paths further down carry no extension.
     */
    public static final String COMPANY_LOGO = "/images/nitttrc_logo.png";

    /**
     * IMG_UNCHECK, IMG_CHECK and IMG_TICK all point at .gif files, while the icons and logos above
     * point at .png files.
     */
    public static final String IMG_UNCHECK = "/images/uncheck.gif";

    public static final String IMG_CHECK = "/images/check.gif";

    public static final String IMG_TICK = "/images/tick.gif";

    public static final String RUPEES_SYMBOL_LOGO = "/images/Indian_Rupee_symbol.png";

    /*
     * Various report parameters used within the system to construct reports.
     */
    public static final String COMPANY_NAME = "EXAMPLE RESEARCH CENTRE";

    /**
     * Compile-time String constants such as this are copied by javac into every class that reads
     * them, so after the text changes those classes must be recompiled too or they keep the old
     * value.
     */
    public static final String ADDRESS = "Block 2,Sample Street";

    public static final String CITY_NAME = "Sampletown - 000 000";

    /**
     * ADDRESS1 and ADDRESS2 are separate values from ADDRESS and CITY_NAME; changing one of these
     * four strings leaves the other three as they are.
     */
    public static final String ADDRESS1 = "Example Road";

    public static final String ADDRESS2 = "Othertown";

    public static final String SCHOOL_SYSTEM = "S";

    public static final String AUTONOMOUS = "U";

    public static final String IDE = "I";

    /**
     * PHONE, FAX, EMAIL and WEBSITE hold title-case label words rather than upper-case codes, so a
     * case-sensitive comparison must use this exact spelling.
     */
    public static final String PHONE = "Phone";

    public static final String FAX = "Fax";

    public static final String EMAIL = "Email";

    public static final String WEBSITE = "Website";

    public static final String EMAIL_ADDRESS_FOR_PURCHASE = "purchase@sample-org.example";

    public static final String AFFILIATION = "A";

    /**
     * BPTYPE_EXAM and BPTYPE_INSTITUTE are upper-case words; equals on "exam" or "Exam" does not
     * match.
     */
    public static final String BPTYPE_EXAM = "EXAM";

    public static final String BPTYPE_INSTITUTE = "INSTITUTE";

    /**
     * Format names here mix case styles: TEXTFORMAT, WORDFORMAT and HTMLFORMAT are title case
     * (Text, Word, Html) while PDFFORMAT, XLSFORMAT and RTFFORMAT are upper case, so code testing
     * a requested format with equals must match each spelling exactly.
     */
    public static final String TEXTFORMAT = "Text";

    public static final String RTFFORMAT = "RTF";

    /**
     * Upper-case message text with spaces; the spaces are part of the value.
     */
    public static final String NO_RECORDS = "NO DATA FOUND";

    public static final String ENTITY_NAME = "R_NO_DATA_HTML";

    public static final String WORDFORMAT = "Word";

    public static final String SUCCESS = "Success";

    public static final String FORWARD_PATH = "forwardPath";

    /**
     * Title case "Html"; see TEXTFORMAT for the case rule that applies to all format names.
     */
    public static final String HTMLFORMAT = "Html";

    /**
     * Page path under /jsp/ that, unlike the template paths, keeps its .jsp extension.
     */
    public static final String PAGE_REDIRECT = "/jsp/login/loginnitttr.jsp";

    /**
     * A boxed Integer, not an int; each width below is built with the Integer constructor, so each
     * is its own object and must be compared with equals or intValue, never with ==.
     */
    public static final Integer DEFAULT_PAGE_WIDTH = new Integer(132);

    /**
     * Holds 130, two less than DEFAULT_PAGE_WIDTH.
     */
    public static final Integer HALL_TICKET_PW = new Integer(130);

    /**
     * Holds 132 like DEFAULT_PAGE_WIDTH, but the two are separate Integer objects:
     * FOIL_CAMP_PW.equals(DEFAULT_PAGE_WIDTH) is true while FOIL_CAMP_PW == DEFAULT_PAGE_WIDTH is
     * false.
     */
    public static final Integer FOIL_CAMP_PW = new Integer(132);

    /**
     * Holds 160, twenty-eight more than DEFAULT_PAGE_WIDTH.
     */
    public static final Integer ST_MARK_PW = new Integer(160);

    /**
     * Holds 162, the widest of the five page widths in this class.
     */
    public static final Integer TENT_EAR_DED_PW = new Integer(162);

    /**
     * SERVLET_INPUT_PARAM and SERVLET_INPUT_PARAMS differ only by a final S; equals tells them
     * apart, but a startsWith("PARAM") test matches both.
     */
    public static final String SERVLET_INPUT_PARAM = "PARAM";

    public static final String SERVLET_INPUT_PARAMS = "PARAMS";

    public static final String noLayoutsPerPage = "";

    public static final String AMPERSENT_VALUE = "@AMP";

    /*
     * Constant to represent the number of years
     */
    private static final int noOfYears = 5;

    /**
     * budgetPeriodType and yearlyPeriodType are constants despite their lower-case names; one
     * holds a full word, the other a single letter.
     */
    public static final String budgetPeriodType = "BUDGET";

    public static final String yearlyPeriodType = "Y";

    /**
     * These include the various string constants used to define different types
     * of reports supported in the application.
     */
    public static final String HDN_ITEXT_REPORT = "hdnItext";

    /**
     * Every report-type key from here to PERMANENT_ADVANCE holds a string equal to its own
     * constant name, except the two STATUS_ID entries, which hold CND and JOB_VACANCY.
     */
    public static final String CONF_REP_NON_TECH = "CONF_REP_NON_TECH";

    /**
     * The two NON_TECH keys differ from their TECH partners only by NON_, so a contains("TECH")
     * test matches all four; only equals separates them.
     */
    public static final String SELF_ASSMNT_NON_TECH = "SELF_ASSMNT_NON_TECH";

    public static final String CONF_REP_TECH = "CONF_REP_TECH";

    public static final String SELF_ASSMNT_TECH = "SELF_ASSMNT_TECH";

    /**
     * WITHDRAW_CPF_GPF and ADVANCE_CPF_GPF share the suffix _CPF_GPF, so an endsWith test matches
     * both.
     */
    public static final String WITHDRAW_CPF_GPF = "WITHDRAW_CPF_GPF";

    public static final String ADVANCE_CPF_GPF = "ADVANCE_CPF_GPF";

    public static final String CANDIDATE_LIST = "CANDIDATE_LIST";

    public static final String VACANCY_DETAILS = "VACANCY_DETAILS";

    /**
     * Holds CND, a short code not spelled like CANDIDATE_LIST, so the two constants are never
     * interchangeable.
     */
    public static final String CANDIDATE_LIST_STATUS_ID = "CND";

    /**
     * Holds JOB_VACANCY, not the VACANCY_DETAILS text of the key above.
     */
    public static final String VACANCY_DETAILS_STATUS_ID = "JOB_VACANCY";

    /**
     * Each of these employee-list keys has a template constant of the same name with _REPORT
     * appended further down, such as DETAINED_STAFF_LIST_REPORT for this one.
     */
    public static final String DETAINED_STAFF_LIST = "DETAINED_STAFF_LIST";

    public static final String COMMUNITY_STAFF_LIST = "COMMUNITY_STAFF_LIST";

    public static final String EMPLOYEE_LIST = "EMPLOYEE_LIST";

    public static final String GENDER_EMPLOYEE_LIST = "GENDER_EMPLOYEE_LIST";

    public static final String QUALIFICATION_STAFF_LIST = "QUALIFICATION_STAFF_LIST";

    public static final String GRADEPAY_EMPLOYEE_LIST = "GRADEPAY_EMPLOYEE_LIST";

    public static final String PROBATION_EMPLOYEE_LIST = "PROBATION_EMPLOYEE_LIST";

    /**
     * The template path for this key is GROUP_INSURANCE_EMPLOYEE_LIST, which does not follow the
     * _REPORT naming of the keys above.
     */
    public static final String GROUP_INSURANCE = "GROUP_INSURANCE";

    public static final String TEMPORARY_ADVANCE = "TEMPORARY_ADVANCE";

    public static final String PERMANENT_ADVANCE = "PERMANENT_ADVANCE";

    /*
     * Constants pertaining to Cancelled, OnHold, Rejected, Under approval, Yet
     * to be approved, Yet To be Submitted constants.
     */
    public static final String CANCELLED_STATUS_IMAGE = "/images/Cancelled.JPG";

    /**
     * Status images share the /images/ folder and each file name starts with the status word, such
     * as OnHold and Rejected.
     */
    public static final String ONHOLD_STATUS_IMAGE = "/images/OnHold.JPG";

    public static final String REJECTED_STATUS_IMAGE = "/images/Rejected.JPG";

    public static final String UNDERAPPROVAL_STATUS_IMAGE = "/images/Underapproval.JPG";

    public static final String YETTOAPPROVE_STATUS_IMAGE = "/images/YetTOApprove.JPG";

    /**
     * Ends in lower-case .jpg, while the five status images above end in upper-case .JPG.
     */
    public static final String YETTOSUBMIT_STATUS_IMAGE = "/images/YetToBeSubmitted.jpg";

    /*
     * These include the various IIA report names used in the application.
     */
    public static final String OUTSTANDINGBILLS = "OUTSTANDINGBILLS";

    /**
     * Run-together upper-case word with no underscore, like OUTSTANDINGBILLS above and
     * CONTINGENCYADVANCE below.
     */
    public static final String SUPPLIERADVANCE = "SUPPLIERADVANCE";

    public static final String CONTINGENCYADVANCE = "CONTINGENCYADVANCE";

    /**
     * Holds CPF; PF below is a substring of both CPF and GPF, so contains or endsWith checks for
     * "PF" match all three values and only equals distinguishes them.
     */
    public static final String RECEIPTSANDPAYMENTSCPF = "CPF";

    public static final String RECEIPTSANDPAYMENTSGPF = "GPF";

    /**
     * Holds just PF; see RECEIPTSANDPAYMENTSCPF for why it must be compared with equals.
     */
    public static final String RECEIPTSANDPAYMENTSPF = "PF";

    /**
     * Mixed-case PFBroadsheet, unlike the upper-case keys around it.
     */
    public static final String PF_BROAD_SHEET = "PFBroadsheet";

    public static final String FUND_LEDGER = "FUNDLEDGER";

    /**
     * Heading values from here to COVERING_LETTER_RPT_HEADING are title-case phrases with spaces
     * and hyphens, not upper-case keys; every character, including the hyphen in In-Patient, is
     * part of the value.
     */
    public static final String APPOINTMENT_LETTER_RPT_HEADING = "Appointment Letter";

    public static final String REFERRAL_LETTER_IN_PATIENT_RPT_HEADING = "Referral Letter In-Patient";

    public static final String REFERRAL_LETTER_OUT_PATIENT_RPT_HEADING = "Referral Letter Out-Patient";

    /**
     * Holds Office Memorandum, a phrase not built from the constant's own name.
     */
    public static final String FLAT_ALLOTMENT_RPT_HEADING = "Office Memorandum";

    public static final String TENDER_NOTICE_RPT_HEADING = "Public Tender Notice";

    public static final String LIMITED_TENDER_RPT_HEADING = "Limited Tender Enquiry";

    public static final String ASSESSMENT_RESULT_LETTER_RPT_HEADING = "Assessment Result Letter";

    public static final String COVERING_LETTER_RPT_HEADING = "Covering Letter";

    /**
     * Holds Jr.Res.Fellow with dots and no spaces.
     */
    public static final String JUNIOR_RESEARCH_FELLOW = "Jr.Res.Fellow";

    public static final String RESEARCH_PROGRAM = "Research Program";

    public static final String ADMINISTRATIVE = "Administrative";

    /**
     * SCREENING and SELECTION are upper case, while neighbours such as Research Program,
     * Administrative and Academic are title case.
     */
    public static final String SCREENING = "SCREENING";

    public static final String SELECTION = "SELECTION";

    public static final String ACADEMIC = "Academic";

    /**
     * Holds Ph.d Student with a lower-case d and a space.
     */
    public static final String PHD_STUDENT = "Ph.d Student";

    public static final String INTEGRATED_COURSE = "Integrated Course";

    /**
     * WorkOrderAMC and WorkOrderRepair share the WorkOrder prefix, so startsWith("WorkOrder")
     * matches both.
     */
    public static final String WORK_ORDER_AMC = "WorkOrderAMC";

    public static final String WORK_ORDER_REPAIR = "WorkOrderRepair";

    public static final String PERMISSION = "PERMISSION";

    /**
     * ON DUTY contains a space while PERMISSION does not; both are exact upper-case values.
     */
    public static final String ON_DUTY = "ON DUTY";

    /**
     * REPORT_HEADER, COMPANY_HEADER and PHONE_DETAILS are three more /images/ paths, all ending in
     * .png.
     */
    public static final String REPORT_HEADER = "/images/scan0002.png";

    public static final String COMPANY_HEADER = "/images/indian.png";

    public static final String PHONE_DETAILS = "/images/address.png";

    public static final String PF_ANNUAL_STATEMENT = "PFANNUALSTATEMENT";

    /**
     * Upper-case heading text with spaces, unlike the title-case headings above.
     */
    public static final String GPF_RPT_HEADING = "GENERAL PROVIDENT FUND";

    /**
     * This section contains the report template paths used in the system.
     */
    public static final String HEADER_SUB_REPORT = "/headersubreport/Header_Sub_Rpt";

    /**
     * Portrait and default header subreports share the /headersubreport folder; the landscape
     * variant below lives in its own /headersubreportlandscape folder.
     */
    public static final String HEADER_SUB_REPORT_PORTRAIT = "/headersubreport/headersubreportportrait";

    public static final String HEADER_SUB_REPORT_LANDSCAPE = "/headersubreportlandscape/Header_Sub_Rpt_LandScape";

    /**
     * Only one segment deep, whereas most template paths here give a folder and then a file name.
     */
    public static final String PROFIT_CENTER_RPT_NAME = "/ProfitCentr";

    public static final String JOURNAL_VOUCHER_RPT_NAME = "/journalvoucher/journalvoucher";

    /**
     * Cash book and bank book templates sit under /efin/gl/, while the finance templates around
     * them sit directly below the root.
     */
    public static final String CASH_BOOK_RPT_NAME = "/efin/gl/cashbook/cashbook";

    public static final String BANK_BOOK_RPT_NAME = "/efin/gl/bankbook/bankbook";

    /**
     * The 1 in CHART1_ and GENERAL1_ is part of the constant name only; the paths themselves
     * contain no digit.
     */
    public static final String CHART1_OF_ACCOUNTS_RPT_NAME = "/chartofaccounts/chartofaccounts";

    public static final String PAYMENT_VOUCHER_RPT_NAME = "/paymentvoucher/paymentvoucher";

    public static final String GENERAL1_LEDGER_RPT_NAME = "/generalledger/generalledger";

    public static final String DELIVERY_ORDER_RPT_NAME = "/deliveryorder/deliveryorder";

    public static final String RECEIVING_VOUCHER_RPT_NAME = "/receivingvoucher/receivingvoucher";

    public static final String REMINDER_LETTER_RPT_NAME = "/reminderletter/reminderletter";

    public static final String INVOICE_RPT_NAME = "/invoice/invoice";

    /**
     * AR and AP aging templates use underscored file names in separate folders: ar_detailaging and
     * ap_detailaging.
     */
    public static final String AR_DETAIL_AGING_RPT_NAME = "/ardetailaging/ar_detailaging";

    public static final String AP_DETAIL_AGING_RPT_NAME = "/apdetailaging/ap_detailaging";

    public static final String STATEMENT_OF_ACCOUNT_RPT_NAME = "/statementofaccount/statementofaccount";

    /**
     * Debit and credit note templates take four folders, one for each pairing of AP or AR with
     * debit or credit.
     */
    public static final String APDEBITNOTE_RPT_NAME = "/apdebitnote/apdebitnote";

    public static final String APCREDITNOTE_RPT_NAME = "/apcreditnote/apcreditnote";

    public static final String ARDEBITNOTE_RPT_NAME = "/ardebitnote/ardebitnote";

    public static final String ARCREDITNOTE_RPT_NAME = "/arcreditnote/arcreditnote";

    /**
     * Opening balance templates for customers and suppliers use parallel folder and file names.
     */
    public static final String CUSTOMER_OPENING_BALANCE_RPT_NAME = "/customeropeningbalance/customeropeningbalance";

    public static final String SUPPLIER_OPENING_BALANCE_RPT_NAME = "/supplieropeningbalance/supplieropeningbalance";

    /**
     * Nominal roll templates come in pairs with a plain name and a _txt twin, all in
     * /ecamp/provisionalnominalroll.
     */
    public static final String A_I_NOMINAL_ROLL_RPT_NAME = "/ecamp/provisionalnominalroll/A_I_Nominalroll";

    public static final String S_NOMINAL_ROLL_RPT_NAME = "/ecamp/provisionalnominalroll/S_Nominalroll";

    /**
     * The txt twin capitalises the R of Roll (A_I_NominalRoll_txt) while the plain name does not
     * (A_I_Nominalroll), so a twin name cannot be built by appending _txt to its partner.
     */
    public static final String A_I_NOMINAL_ROLL_TXT_RPT_NAME = "/ecamp/provisionalnominalroll/A_I_NominalRoll_txt";

    /**
     * Same capital-R difference as A_I_NOMINAL_ROLL_TXT_RPT_NAME: S_Nominalroll versus
     * S_NominalRoll_txt.
     */
    public static final String S_NOMINAL_ROLL_TXT_RPT_NAME = "/ecamp/provisionalnominalroll/S_NominalRoll_txt";

    /**
     * Subject-wise statistics template; its _txt twin below is in the same subjectwise folder.
     */
    public static final String SUBJECT_WISE_RPT_NAME = "/ecamp/questionpaperstatistics/subjectwise/QuestionPaperStatistics";

    public static final String SUBJECT_WISE_TXT_RPT_NAME = "/ecamp/questionpaperstatistics/subjectwise/QuestionPaperStatistics_txt";

    public static final String BATCH_LISTING_RPT_NAME = "/batchlisting/batch_listing";

    /**
     * The three cancellation listing constants share the file name cancellation_listing and differ
     * only by the folder suffix _gl, _ar or _ap.
     */
    public static final String CANCELLATION_LISTING_GL_RPT_NAME = "/cancellationlisting_gl/cancellation_listing";

    public static final String JOURNAL_LISTING_RPT_NAME = "/journallisting/journal_listing";

    public static final String CANCELLATION_LISTING_AR_RPT_NAME = "/cancellationlisting_ar/cancellation_listing";

    public static final String CANCELLATION_LISTING_AP_RPT_NAME = "/cancellationlisting_ap/cancellation_listing";

    public static final String LIST_OF_CUSTOMER_RPT_NAME = "/listofcustomer/list_of_customer";

    public static final String LIST_OF_SUPPLIER_RPT_NAME = "/listofsupplier/list_of_supplier";

    /**
     * Credit-period lists use long underscored file names that repeat their folder names with
     * underscores added.
     */
    public static final String LIST_OF_CUSTOMER_BY_CREDIT_PERIOD_RPT_NAME = "/listofcustomerbycreditperiod/list_of_customer_by_credit_period";

    public static final String LIST_OF_SUPPLIER_BY_CREDIT_PERIOD_RPT_NAME = "/listofsupplierbycreditperiod/list_of_supplier_by_credit_period";

    /**
     * Centre-wise statistics template and its _txt twin share the centrewise folder.
     */
    public static final String CENTRE_WISE_RPT_NAME = "/ecamp/questionpaperstatistics/centrewise/CentrewiseQuestionPaperStatistics";

    public static final String CENTRE_WISE_TXT_RPT_NAME = "/ecamp/questionpaperstatistics/centrewise/CentrewiseQuestionPaperStatistics_txt";

    /**
     * dummy_NO and dummy_NO_txt both keep the upper-case NO.
     */
    public static final String DUMMYNO_REGNO_CONVERSION_RPT_NAME = "/ecamp/Dummytoregnoconversion/dummy_NO";

    public static final String DUMMYNO_REGNO_CONVERSION_TXT_RPT_NAME = "/ecamp/Dummytoregnoconversion/dummy_NO_txt";

    /**
     * HallTicket and its twin hallticket_txt differ in case as well as suffix.
     */
    public static final String HALL_TICKET_RPT_NAME = "/ecamp/hallticket/HallTicket";

    public static final String HALL_TICKET_TXT_RPT_NAME = "/ecamp/hallticket/hallticket_txt";

    /**
     * IDE hall tickets use the same hallticket folder as HALL_TICKET_RPT_NAME but their own file
     * names.
     */
    public static final String HALL_TICKET_IDE_RPT_NAME = "/ecamp/hallticket/hallticketide";

    public static final String HALL_TICKET_IDE_TXT_RPT_NAME = "/ecamp/hallticket/hallticketide_txt";

    /**
     * Three credit statement variants (ide, schoolsystem, affiliation), each with a _txt twin in
     * the same credit folder.
     */
    public static final String STATEMENT_OF_MARKS_FOR_CREDITIDE_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforide";

    public static final String STATEMENT_OF_MARKS_FOR_CREDITSCHOOLSYSTEM_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforschoolsystem";

    public static final String STATEMENT_OF_MARKS_FOR_CREDITAFFILIATION_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforaffiliation";

    public static final String STATEMENT_OF_MARKS_FOR_CREDITIDE_TXT_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforide_txt";

    public static final String STATEMENT_OF_MARKS_FOR_CREDITSCHOOLSYSTEM_TXT_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforschoolsystem_txt";

    public static final String STATEMENT_OF_MARKS_FOR_CREDITAFFILIATION_TXT_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforaffiliation_txt";

    /**
     * Mark-based statement and its _txt twin sit under /mark/, apart from the credit statements
     * above.
     */
    public static final String STATEMENT_OF_MARKS_FOR_MARK_RPT_NAME = "/ecamp/statementofmarks/mark/statementofmarksformark";

    public static final String STATEMENT_OF_MARKS_FOR_MARK_TXT_RPT_NAME = "/ecamp/statementofmarks/mark/statementofmarksformark_txt";

    /**
     * Subreport stored beside the mark statement in the same folder.
     */
    public static final String SUBRPT_RPT_NAME = "/ecamp/statementofmarks/mark/substmtmark";

    /**
     * Seating arrangement template and its _txt twin share one folder.
     */
    public static final String SEATING_ARRANGEMENT_RPT_NAME = "/ecamp/seatingarrangement/seatingarrangement";

    public static final String SEATING_ARRANGEMENT_TXT_RPT_NAME = "/ecamp/seatingarrangement/seatingarrangement_txt";

    /**
     * Foil sheet has three variants (plain, camp, school), each in its own folder with a _txt
     * twin.
     */
    public static final String FOIL_SHEET_RPT_NAME = "/ecamp/foilsheet/foilsheet";

    public static final String FOIL_SHEET_TXT_RPT_NAME = "/ecamp/foilsheet/foilsheet_txt";

    public static final String FOIL_SHEET_CAMP_RPT_NAME = "/ecamp/foilsheetcamp/foilsheetcamp";

    public static final String FOIL_SHEET_CAMP_TXT_RPT_NAME = "/ecamp/foilsheetcamp/foilsheetcamp_txt";

    public static final String FOIL_SHEET_SCHOOL_RPT_NAME = "/ecamp/foilsheetschool/foilsheetschool";

    public static final String FOIL_SHEET_SCHOOL_TXT_RPT_NAME = "/ecamp/foilsheetschool/foilsheetschool_txt";

    /**
     * Upper camel case CentreWiseResult, like its _txt twin.
     */
    public static final String CENTRE_WISE_RESULT_RPT_NAME = "/ecamp/centrewiseresult/CentreWiseResult";

    public static final String CENTRE_WISE_RESULT_TXT_RPT_NAME = "/ecamp/centrewiseresult/CentreWiseResult_txt";

    /**
     * Payslip template and its subreport share /payroll/payslipsingle.
     */
    public static final String PAYSLIP_SINGLE = "/payroll/payslipsingle/payslip";

    public static final String PAYSLIP_SINGLE_SUBREPORT = "/payroll/payslipsingle/paytype_subreport";

    public static final String ODS1_OTHERRECOVERY_RPT_NAME = "/payroll/ods1otherrecovery/ODS1OtherRecovery";

    /**
     * Consolidated credit statement; the English, language and course subreports below share its
     * credit folder.
     */
    public static final String CONSOLIDATED_STATEMENT_OF_MARKS_FOR_CREDIT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/credit/consolidated";

    public static final String CONSOLIDATED_STATEMENT_OF_MARKS_FOR_CREDIT_TXT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/credit/consolidated_txt";

    /**
     * ENGLISH_RPT_NAME and LANGUAGE_RPT_NAME end in subConsolidatedFE and subConsolidatedFL, the
     * same file names the mark block uses further down.
     */
    public static final String ENGLISH_RPT_NAME = "/ecamp/consolidatedstatementofmarks/credit/subConsolidatedFE";

    public static final String LANGUAGE_RPT_NAME = "/ecamp/consolidatedstatementofmarks/credit/subConsolidatedFL";

    public static final String ENGLISH_TXT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/credit/subConsolidatedFE_txt";

    public static final String LANGUAGE_TXT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/credit/subConsolidatedFL_txt";

    /**
     * FOUNDATION_COURSE_CREDIT and CORE_MAIN_CREDIT name the subConsoleFEFL and subConsoleCM
     * files, each with a _txt twin below.
     */
    public static final String FOUNDATION_COURSE_CREDIT = "/ecamp/consolidatedstatementofmarks/credit/subConsoleFEFL";

    public static final String CORE_MAIN_CREDIT = "/ecamp/consolidatedstatementofmarks/credit/subConsoleCM";

    public static final String FOUNDATION_COURSE_CREDIT_TXT = "/ecamp/consolidatedstatementofmarks/credit/subConsoleFEFL_txt";

    public static final String CORE_MAIN_CREDIT_TXT = "/ecamp/consolidatedstatementofmarks/credit/subConsoleCM_txt";

    /**
     * The mark block repeats the credit block's file names under /mark/ instead of /credit/, so
     * only the folder separates ENGLISH_RPT_NAME from FOUNDATION_ENGLISH_RPT_NAME.
     */
    public static final String CONSOLIDATED_STATEMENT_OF_MARKS_FOR_MARK_RPT_NAME = "/ecamp/consolidatedstatementofmarks/mark/consolidated";

    public static final String CONSOLIDATED_STATEMENT_OF_MARKS_FOR_MARK_TXT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/mark/consolidated_txt";

    public static final String FOUNDATION_ENGLISH_RPT_NAME = "/ecamp/consolidatedstatementofmarks/mark/subConsolidatedFE";

    public static final String FOUNDATION_LANGUAGE_RPT_NAME = "/ecamp/consolidatedstatementofmarks/mark/subConsolidatedFL";

    public static final String FOUNDATION_ENGLISH_TXT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/mark/subConsolidatedFE_txt";

    public static final String FOUNDATION_LANGUAGE_TXT_RPT_NAME = "/ecamp/consolidatedstatementofmarks/mark/subConsolidatedFL_txt";

    /**
     * Same subConsoleFEFL file name as FOUNDATION_COURSE_CREDIT, but in the mark folder.
     */
    public static final String FOUNDATION_COURSE_MARK = "/ecamp/consolidatedstatementofmarks/mark/subConsoleFEFL";

    public static final String CORE_MAIN_MARK = "/ecamp/consolidatedstatementofmarks/mark/subConsoleCM";

    public static final String FOUNDATION_COURSE_MARK_TXT = "/ecamp/consolidatedstatementofmarks/mark/subConsoleFEFL_txt";

    public static final String CORE_MAIN_MARK_TXT = "/ecamp/consolidatedstatementofmarks/mark/subConsoleCM_txt";

    /**
     * Payroll template, unlike the /ecamp/ paths around it.
     */
    public static final String ADVANCE_REPORTS_RPT_NAME = "/payroll/advancereports/advancereports";

    public static final String STATEMENT_OF_MARKS_DEMO_RPT_NAME = "/ecamp/statementofmarks_demo/statementofmarks_demo";

    /**
     * Dummy range template and its _txt twin share one folder.
     */
    public static final String DUMMY_RANGE_RPT_NAME = "/ecamp/dummyrange/dummyrange";

    public static final String DUMMY_RANGE_TXT_RPT_NAME = "/ecamp/dummyrange/dummyrange_txt";

    public static final String PERMANENT_PASS_REGISTER_RPT_NAME = "/ecamp/permanentpassregister/permanentpassregister";

    /**
     * Same folder as PERMANENT_PASS_REGISTER_RPT_NAME; the file name adds a U_ prefix.
     */
    public static final String U_PERMANENT_PASS_REGISTER_RPT_NAME = "/ecamp/permanentpassregister/U_permanentpassregister";

    /**
     * Rank list template and its _txt twin share the ranklist folder.
     */
    public static final String RANK_LIST_RPT_NAME = "/ecamp/ranklist/ranklist";

    public static final String RANK_LIST_TXT_RPT_NAME = "/ecamp/ranklist/ranklist_txt";

    public static final String MARKS_NOT_AVAILABLE_RPT_NAME = "/ecamp/marksnotavailable/marksnotavailable";

    /**
     * Five templates live in /ecamp/collwisemarkst: this one, its _txt twin, and three with no
     * twin (stmtissued, completeabsent, withheld).
     */
    public static final String COLLWISE_MARK_ST_RPT_NAME = "/ecamp/collwisemarkst/collwisemarkst";

    public static final String COLLWISE_MARK_ST_TXT_RPT_NAME = "/ecamp/collwisemarkst/collwisemarkst_txt";

    public static final String COLLWISE_MARK_ST_STMTISSUED_RPT_NAME = "/ecamp/collwisemarkst/stmtissued";

    public static final String COLLWISE_MARK_ST_COMPLETEABSENT_RPT_NAME = "/ecamp/collwisemarkst/completeabsent";

    public static final String COLLWISE_MARK_ST_WITHHELD_RPT_NAME = "/ecamp/collwisemarkst/withheld";


    // Payroll Object
	public static final String TAX_DED_SUB_RPT_NAME = "/payroll/form24q/taxdeductor";
	/**
	 * Every constant from TAX_DED_SUB_RPT_NAME to TOT_TAX_SUB_RPT_NAME points into
	 * /payroll/form24q/; only TAX_HEADER_RPT_NAME among them lacks SUB in its name.
	 */
	public static final String DED_SEC3_SUB_RPT_NAME = "/payroll/form24q/deductionsec3";
	public static final String EDU_CESS_SUB_RPT_NAME = "/payroll/form24q/education_cess";	
	public static final String EMP_SUB_RPT_NAME = "/payroll/form24q/employer";
	public static final String GROSS_INC_SUB_RPT_NAME = "/payroll/form24q/gross_income";
	public static final String INC_REL_SUB_RPT_NAME = "/payroll/form24q/inc_tax_rel";	
	public static final String INC_CHARGE_SUB_RPT_NAME = "/payroll/form24q/income_charge";
	public static final String INC_TAX_SUB_RPT_NAME = "/payroll/form24q/income_tax_on";
	public static final String INC_UNDER_SUB_RPT_NAME = "/payroll/form24q/income_under";
	public static final String NAME_ANNEX_SUB_RPT_NAME = "/payroll/form24q/name_annexure2";
	public static final String NET_TAX_SUB_RPT_NAME = "/payroll/form24q/net_tax";	
	public static final String PAN_ANNEX_SUB_RPT_NAME = "/payroll/form24q/pan_annexure2";
	public static final String SHORTFALL_SUB_RPT_NAME = "/payroll/form24q/shortfall";
	public static final String SOURCE_YEAR_SUB_RPT_NAME = "/payroll/form24q/source_year";	
	public static final String SURCHARGE_SUB_RPT_NAME = "/payroll/form24q/surcharge";
	public static final String TAX_DED_EMP_SUB_RPT_NAME = "/payroll/form24q/taxdeductedemp";
	public static final String TAX_DED_GOV_SUB_RPT_NAME = "/payroll/form24q/taxdeductedgov";	
	/**
	 * Named as a main report rather than a subreport, yet it sits in the same form24q folder as
	 * the subreports.
	 */
	public static final String TAX_HEADER_RPT_NAME = "/payroll/form24q/taxfileheader";
	public static final String TOT_TAX_INC_SUB_RPT_NAME = "/payroll/form24q/tot_tax_income";	
	public static final String TOT_AMOUNT_SUB_RPT_NAME = "/payroll/form24q/total_amount";
	public static final String TOT_TAX_SUB_RPT_NAME  = "/payroll/form24q/total_tax";
	
 	// Ecamp Object
	public static final String STMTOFMARKS_FOR_IDE_CREDIT_LEFT_PDF_RPT_NAME	= "/ecamp/statementofmarks/credit/stmtofmarksforide_left_pdf";
	/**
	 * Left, right and main parts come in a pdf set and a txt set, all in the credit statement
	 * folder.
	 */
	public static final String STMTOFMARKS_FOR_IDE_CREDIT_RIGHT_PDF_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforide_right_pdf";
	public static final String STMTOFMARKS_FOR_IDE_CREDIT_MAIN_PDF_RPT_NAME	= "/ecamp/statementofmarks/credit/stmtofmarksforide_mainreport_pdf";
	public static final String STMTOFMARKS_FOR_IDE_CREDIT_LEFT_TXT_RPT_NAME	= "/ecamp/statementofmarks/credit/stmtofmarksforide_left_txt";
	public static final String STMTOFMARKS_FOR_IDE_CREDIT_RIGHT_TXT_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforide_right_txt";
	public static final String STMTOFMARKS_FOR_IDE_CREDIT_MAIN_TXT_RPT_NAME	= "/ecamp/statementofmarks/credit/stmtofmarksforide_mainreport_txt";
	
	//Comparative Statement Report
	public static final String COMPARATIVE_STMT_MATERIAL_TXT_RPT_NAME = "/purchase/comparativestatement/comparativestatement_material_txt";
	/**
	 * Comparative statement txt templates: a material and a supplier main report, each with a
	 * subreport below.
	 */
	public static final String COMPARATIVE_STMT_SUPPLIER_TXT_RPT_NAME = "/purchase/comparativestatement/comparativestatement_supplier_txt";
	public static final String COMPARATIVE_STMT_MATERIAL_TXT_SUBRPT_NAME = "/purchase/comparativestatement/materialsubreport_txt";
	public static final String COMPARATIVE_STMT_SUPPLIER_TXT_SUBRPT_NAME = "/purchase/comparativestatement/suppliersubreport_txt";
	
	//Payslip report
	public static final String PAYSLIP_TXT_RPT_NAME = "/payroll/payslip/payslip_txt";

	//Earnings and Deductions Report
	public static final String EARNINGS_AND_DEDUCTION_TXT_RPT_NAME = "/payroll/earningsanddeductions/earningsanddeductions";
	/**
	 * Although named _TXT_, these earnings and deductions file names carry no _txt suffix; the
	 * four subreports are numbered 1 to 4 plus a title subreport.
	 */
	public static final String EARNINGS_AND_DEDUCTION_SUB1_TXT_RPT_NAME = "/payroll/earningsanddeductions/earningsanddeductions_subreport1";
	public static final String EARNINGS_AND_DEDUCTION_SUB2_TXT_RPT_NAME = "/payroll/earningsanddeductions/earningsanddeductions_subreport2";
	public static final String EARNINGS_AND_DEDUCTION_SUB3_TXT_RPT_NAME = "/payroll/earningsanddeductions/earningsanddeductions_subreport3";
	public static final String EARNINGS_AND_DEDUCTION_SUB4_TXT_RPT_NAME = "/payroll/earningsanddeductions/earningsanddeductions_subreport4";
	public static final String EARNINGS_AND_DEDUCTION_SUB_TITLE_TXT_RPT_NAME = "/payroll/earningsanddeductions/earningsanddeductions_subreport_title";

	//Income Tax Details Report
	public static final String INCOMETAX_DETAILS_RPT_NAME = "/payroll/incometaxdetails/incometaxdetails_txt";
	/**
	 * Income tax details use txt_subreport1 to txt_subreport4, matching the digit in each constant
	 * name.
	 */
	public static final String INCOMETAX_DETAILS_SUB1_RPT_NAME = "/payroll/incometaxdetails/incometaxdetails_txt_subreport1";
	public static final String INCOMETAX_DETAILS_SUB2_RPT_NAME = "/payroll/incometaxdetails/incometaxdetails_txt_subreport2";
	public static final String INCOMETAX_DETAILS_SUB3_RPT_NAME = "/payroll/incometaxdetails/incometaxdetails_txt_subreport3";
	public static final String INCOMETAX_DETAILS_SUB4_RPT_NAME = "/payroll/incometaxdetails/incometaxdetails_txt_subreport4";
	
	//Ecamp
	public static final String EVALUATOR_LIST_TXT_RPT_NAME = "/ecamp/evaluator/evaluatorlist_txt";
	/**
	 * Evaluator list and exam centre templates each have a _txt twin in their own folder.
	 */
	public static final String EVALUATOR_LIST_RPT_NAME = "/ecamp/evaluator/evaluatorlist";
	public static final String EXAM_CENTRE_RPT_NAME = "/ecamp/examcentres/examcentre";
	public static final String EXAM_CENTRE_TXT_RPT_NAME = "/ecamp/examcentres/examcentre_txt";
	/**
	 * Only a txt file name is given for the process log.
	 */
	public static final String PROCESS_LOG_REC_TXT_NAME = "/ecamp/processlog/process_log_txt";
	public static final String PAYMENT_DUE_LIST_RPT_NAME = "/ecamp/paymentduelist/paymentduelist";
	public static final String PAYMENT_DUE_LIST_TXT_RPT_NAME = "/ecamp/paymentduelist/paymentduelist_txt";
	/**
	 * The integrated provisional certificate and its _txt twin share one folder.
	 */
	public static final String INTEGRATED_PROVISIONAL_CERTIFICATE_RPT_NAME = "/ecamp/integratedprovisionalcertificate/integratedprovisionalcertificate";
	public static final String INTEGRATED_PROVISIONAL_CERTIFICATE_TXT_RPT_NAME = "/ecamp/integratedprovisionalcertificate/integratedprovisionalcertificate_txt";
	
	//Special PF Final Settlement Report
	public static final String SPLPF_FINAL_SETTLEMENT_RPT_NAME = "/payroll/splfinalsettlement/splfinalsettlement_txt";
	/**
	 * Both subreports share the folder of SPLPF_FINAL_SETTLEMENT_RPT_NAME and add a numbered
	 * suffix.
	 */
	public static final String SPLPF_FINAL_SETTLEMENT_SUB1_TXT_RPT_NAME = "/payroll/splfinalsettlement/splfinalsettlement_txt_subreport1";
	public static final String SPLPF_FINAL_SETTLEMENT_SUB2_TXT_RPT_NAME = "/payroll/splfinalsettlement/splfinalsettlement_txt_subreport2";
	
	//Pay Scale Designation Wise
	public static final String PAYSCALEDESIGNATIONWISE_RPT_NAME = "/payroll/payscale-designationwise/payscaldesig";
	
	//Claims and Bills Referral Letter Report
	public static final String REFERRAL_LETTER_IN_PATIENT_RPT_NAME = "/claimandbills/referralletter/rptReferralletterinpatient";
	/**
	 * In-patient and out-patient referral letters each have a main template and a subreport in
	 * /claimandbills/referralletter.
	 */
	public static final String REFERRAL_LETTER_IN_PATIENT_SUB_RPT_NAME = "/claimandbills/referralletter/referralletterinpatientsubrpt"; 
	public static final String REFERRAL_LETTER_OUT_PATIENT_RPT_NAME = "/claimandbills/referralletter/rptReferralletteroutpatient";
	public static final String REFERRAL_LETTER_OUT_PATIENT_SUB_RPT_NAME = "/claimandbills/referralletter/referralletteroutpatientsubrpt";
	
	// Hrms
	
	public static final String PERSON_DETA_RPT_NAME = "/hrms/accommodation/allotmentofleasedflat/persondetails";
	
	public static final String EMP_RETIREMENT_RPT_NAME = "/hrms/pension/employeeretirement/employeeretirement";
	/**
	 * Same file name as HEADER_SUB_REPORT, Header_Sub_Rpt, but inside the employee retirement
	 * folder, so the two constants name different templates.
	 */
	public static final String HEADERSUBREPORT = "/hrms/pension/employeeretirement/Header_Sub_Rpt";
	
	/**
	 * Non-technical confidential report with a subreport and a header template in the same folder.
	 */
	public static final String EMP_CONFIDENTIAL_NON_TECHNICAL_RPT_NAME = "/hrms/assessment/confidentialreportfornontechnical/confidentialreport-nontechnical";
    public static final String EMP_CONFIDENTIAL_NON_TECHNICAL_SUB_RPT_NAME =  "/hrms/assessment/confidentialreportfornontechnical/confidentialreport-nontechnical_subreport";
	public static final String EMP_CONFIDENTIAL_NON_TECHNICAL_SUB_HEADER = "/hrms/assessment/confidentialreportfornontechnical/confidentialreport-ntheader";
	
	/**
	 * Technical confidential report; both subreports below share its folder.
	 */
	public static final String EMP_CONFIDENTIAL_REPORT_RPT_NAME = "/hrms/assessment/confidentialreportfortechnical/confidentialreport-technical";
	public static final String EMP_CONFIDENTIAL_SUB_REPORT_RPT_NAME =  "/hrms/assessment/confidentialreportfortechnical/confidentialreport-technical_subreport";
	public static final String EMP_CONFIDENTIAL_SUB_REPORT_DESCRIPTION_RPT_NAME =  "/hrms/assessment/confidentialreportfortechnical/confidentialsubreport";
	

	/**
	 * The qualification subreport below sits in this self-assessment folder.
	 */
	public static final String SELF_ASSMNT_NON_TECHNICAL_RPT_NAME = "/hrms/assessment/selfassessmentnontechnical/selfassessmentnontech";
	public static final String QUAL_SUB_RPT_NAME = "/hrms/assessment/selfassessmentnontechnical/qualification";

	/**
	 * Technical self-assessment with two numbered subreports and a tabular-format template in one
	 * folder.
	 */
	public static final String SELF_ASSMNT_TECHNICAL_RPT_NAME = "/hrms/assessment/selfassessmenttechnical/selfassesment-technical";
	public static final String SELF_ASSMNT_TECHNICAL_SUB_RPT_NAME1 = "/hrms/assessment/selfassessmenttechnical/selfassessment_sub_rpt1";
	public static final String SELF_ASSMNT_TECHNICAL_SUB_RPT_NAME2 = "/hrms/assessment/selfassessmenttechnical/self_assessment_tech_sub_rpt2";
	public static final String SELF_ASSMNT_TECHNICAL_SUB_TAB_RPT_NAME = "/hrms/assessment/selfassessmenttechnical/selfassessment-technical-tabularfmt";
	
	public static final String OUT_PATIENT_DETAILS_RPT_NAME = "/claimandbills/outpatientdetails/outpatientdetails";

	/**
	 * Festival advance main report and two subreports share /hrms/festivaladvance.
	 */
	public static final String FESTIVAL_ADVANCE_RPT_NAME = "/hrms/festivaladvance/festivaladvance";
	public static final String FESTIVAL_ADVANCE_SUBREPORT = "/hrms/festivaladvance/festivalAdvanceSubReport";
	public static final String FESTIVAL_NAME_SUBREPORT = "/hrms/festivaladvance/festival_name_sub_rpt";
	
	public static final String MEDICAL_BILL_EMPLOYEE_WISE_RPT_NAME = "/claimandbills/medicalbillregister/medicalbillemployeewise";
	public static final String HOME_TOWN_DECLARATION_RPT_NAME = "/hrms/nomination/hometowndeclaration/hometowndeclarartion";
	/**
	 * Nomination form template and its subreport share one folder.
	 */
	public static final String NOMINATION_FORM_RPT_NAME = "/hrms/nomination/nominationform/formofnomination";
	public static final String NOMINATION_FORM_SUBRPT_NAME = "/hrms/nomination/nominationform/formofnomination_subreport";
	/**
	 * NOMINATION_FORM and GPF_NOMINATION_FORM are keys equal to their own names, not paths.
	 */
	public static final String NOMINATION_FORM = "NOMINATION_FORM";
	public static final String GPF_NOMINATION_FORM = "GPF_NOMINATION_FORM";
	/**
	 * GPF nomination template; the account number subreport below sits in the same folder.
	 */
	public static final String GPF_NOMINATION_FORM_RPT_NAME = "/hrms/nomination/gpfnominationform/GpfNominationForm";
	public static final String ACCOUNT_NUMBER_SUB_RPT = "/hrms/nomination/gpfnominationform/account_number_sub_rpt";
	public static final String ASSMNTRESLT_LETTER_RPT_NAME = "/hrms/assessmentresultletter/rptassmntresltletter";
	/**
	 * Hospital index register main template, subreport and two total templates share one folder.
	 */
	public static final String HOSPITAL_INDEX_REGISTER_RPT_NAME= "/claimandbills/hospitalindexregister/medicalindex";
    public static final String HOSPITAL_INDEX_REGISTER_SUB_RPT_NAME ="/claimandbills/hospitalindexregister/medicalindexsubrpt";
    public static final String TOTAL_CLAIM_AMOUNT ="/claimandbills/hospitalindexregister/Total_clm_amount";
    public static final String TOTAL_SANCTIONED_AMOUNT ="/claimandbills/hospitalindexregister/Total_sanctioned_amount";
    /**
     * Withdrawal sanctioned main report and four subreports share /hrms/withdrawlsanctioned.
     */
    public static final String WITHDRAWL_SANCTIONED_RPT_NAME = "/hrms/withdrawlsanctioned/withdrawl_sanctioned_main_rpt";
    public static final String WITHDRAWL_SANCTIONED_SUB_RPT_1 = "/hrms/withdrawlsanctioned/withdrawl_sanctioned_subrpt_1";
    public static final String WITHDRAWL_SANCTIONED_SUB_RPT_2 = "/hrms/withdrawlsanctioned/withdrawl_sanctioned_subrpt_2";
    public static final String WITHDRAWL_SANCTIONED_DATE_SUB_RPT ="/hrms/withdrawlsanctioned/withdrawl_date_sub_rpt";
    /**
     * Same file name as CPFGPF_ADVANCE_SANCTION_LETTER_AMOUNT_SUBREPORT,
     * outstandingamountsubreport, in a different folder.
     */
    public static final String WITHDRAWL_SANCTIONED_OUTSTANDING_AMOUNT_SUB_RPT = "/hrms/withdrawlsanctioned/outstandingamountsubreport";
    /**
     * Key equal to its own constant name, not a path.
     */
    public static final String WITHDRAWL_SANCTIONED = "WITHDRAWL_SANCTIONED";
    
    /**
     * The advance sanction letter has detail, header, plain, date and amount subreports in
     * /hrms/advancesanctionletter.
     */
    public static final String CPFGPF_ADVANCE_SANCTION_LETTER_RPT_NAME = "/hrms/advancesanctionletter/advancesanctionletter";
	public static final String CPFGPF_ADVANCE_SANCTION_LETTER_DETAIL_SUBREPORT = "/hrms/advancesanctionletter/advancesanctionletter_detailsubreport";
	public static final String CPFGPF_ADVANCE_SANCTION_LETTER_HEADER_SUBREPORT = "/hrms/advancesanctionletter/advancesanctionletter_headersubreport";
	/**
	 * Key equal to its own constant name, written without spaces around the equals sign.
	 */
	public static final String CPFGPF_ADVANCE_SANCTION_LETTER="CPFGPF_ADVANCE_SANCTION_LETTER";	
	
	public static final String CPFGPF_ADVANCE_SANCTION_LETTER_SUBREPORT = "/hrms/advancesanctionletter/subreport";
	public static final String CPFGPF_ADVANCE_SANCTION_LETTER_DATE_SUBREPORT ="/hrms/advancesanctionletter/datesubreport";
	public static final String CPFGPF_ADVANCE_SANCTION_LETTER_AMOUNT_SUBREPORT ="/hrms/advancesanctionletter/outstandingamountsubreport";
	/**
	 * Property loan form and its two subreports share one folder; PROPERTY_LOAN_SUB_RPT_ONE_NAME
	 * is declared further down.
	 */
	public static final String PROPERTY_LOAN_RPT_NAME = "/hrms/loansandadvances/propertyloan/propertyform";
	public static final String PROPERTY_LOAN_SUB_RPT_NAME = "/hrms/loansandadvances/propertyloan/propertysub";
	
	public static final String GATE_PASS_RPT_NAME = "/stores/gatepass/gatepass";
	
	public static final String PROPERTY_LOAN_SUB_RPT_ONE_NAME = "/hrms/loansandadvances/propertyloan/propertyformsubreportone";
	
	public static final String PENSION_FORM2_RPT_NAME = "/hrms/pension/pensionform2/PensionForm2";
	/**
	 * NO_FAMILY, FOR_EMPLOYEES and FOR_FAMILY are keys equal to their own names.
	 */
	public static final String NO_FAMILY = "NO_FAMILY";
	
	/**
	 * Withdrawal template; its loan amount subreport shares the folder.
	 */
	public static final String WITHDRAWAL_CPF_GPF_RPT_NAME ="/hrms/loansandadvances/withdrawalcpfgpf/withdrawalgpfcpf";
	public static final String WITHDRAWAL_LOAN_AMOUNT_SUB_RPT ="/hrms/loansandadvances/withdrawalcpfgpf/withdrawalloanamount";
	
	/**
	 * CMS retired and employee templates with three subreports, all in /claimandbills/cmsemployee.
	 */
	public static final String CMS_RETIRED_RPT_NAME="/claimandbills/cmsemployee/cmsretired";
	public static final String CMS_EMP_RPT_NAME="/claimandbills/cmsemployee/cmsemployee";
	public static final String CMS_DEPEN_SUB_RPT_NAME = "/claimandbills/cmsemployee/cmsdependentsubreport";
	public static final String CMS_EMP_SUB_RPT_NAME = "/claimandbills/cmsemployee/cmsemployeesubreport";
	public static final String CMS_RETIRED_EMP_SUB_RPT_NAME = "/claimandbills/cmsemployee/cmsretiredemployeesubreport";
	
	public static final String PENSION_FORM1_RPT_NAME = "/hrms/pension/pensionform1/pensionform1";
	public static final String FOR_EMPLOYEES = "FOR_EMPLOYEES";
	
	/**
	 * Leave details main template, three subreports and LEVBALANCE share /hrms/leavedetails.
	 */
	public static final String LEAVEDETAILS_RPT_NAME = "/hrms/leavedetails/leavedetails";
	public static final String LEAVEDETAILS_SUB_RPT_NAME = "/hrms/leavedetails/leavedetailssub";
	public static final String LEAVEDETAILS_SUB1_RPT_NAME = "/hrms/leavedetails/leavedetailssub1";
	public static final String LEAVEDETAILS_SUB2_RPT_NAME = "/hrms/leavedetails/leavedetailssub2";
	public static final String LEVBALANCE = "/hrms/leavedetails/leavebalance";
	
	/**
	 * Bank interface template in its own payroll folder.
	 */
	public static final String BANK_INTERFACE_RPT_NAME = "/payroll/bankinterface/bankinterface";
	/**
	 * Pay structure main template; the earning, deduction, type, total, STE and net pay subreports
	 * below all share /payroll/paystructure.
	 */
	public static final String PAY_STRUCTURE_NAME = "/payroll/paystructure/structure";
	public static final String PAY_STRUCTURE_EARNING_SUB_REPORT ="/payroll/paystructure/pay_structre_earning_sub_rpt";
	public static final String PAY_STRUCTURE_DEDUCTION_SUB_REPORT ="/payroll/paystructure/pay_structre_deduction_sub_rpt";
	public static final String PAY_STRUCTURE_E_D_TYPE_SUB_RPT = "/payroll/paystructure/pay_structure_e_d_sub_rpt";
	public static final String PAY_STRUCTURE_E_TOTAL_SUB_RPT = "/payroll/paystructure/pay_structure_e_tot_sub_rpt";
	public static final String PAY_STRUCTURE_D_TOTAL_SUB_RPT = "/payroll/paystructure/pay_structure_d_tot_sub_rpt";
	
	public static final String PAY_STRUCTURE_STE_E_SUB_RPT = "/payroll/paystructure/pay_structre_ste_e_sub_rpt";
	public static final String PAY_STRUCTURE_STE_D_SUB_RPT = "/payroll/paystructure/pay_structre_ste_d_sub_rpt";
	
	public static final String PAY_STRUCTURE_NET_PAY = "/payroll/paystructure/pay_structure_net_pay";
	
	/**
	 * Advance main template plus loan and amount subreports share one folder.
	 */
	public static final String ADVANCE_CPF_GPF_RPT_NAME = "/hrms/loansandadvances/advancegpfcpf/advancecpfgpf";
	public static final String ADVANCE_CPF_GPF_SUB_RPT_NAME = "/hrms/loansandadvances/advancegpfcpf/advancecpfgpfloan";
	public static final String ADVANCE_CPF_GPF_AMOUNT_SUB_RPT = "/hrms/loansandadvances/advancegpfcpf/advanceamount";
	
	/**
	 * TA index main template and three subreports share /claimandbills/taindex.
	 */
	public static final String TA_INDEX_RPT_NAME="/claimandbills/taindex/taindex";
	public static final String TA_INDEX_DATE_SUBREPORT_RPT_NAME = "/claimandbills/taindex/taindex_datesubreport";
	public static final String TA_INDEX_AMOUNT_SUBREPORT_RPT_NAME = "/claimandbills/taindex/taindexrecoverysubreport";
	public static final String TA_INDEX_PLACE_SUBREPORT_RPT_NAME = "/claimandbills/taindex/taindexplacesubreport";
	/**
	 * Two advance settlement lists; the CP one adds CP to the file name.
	 */
	public static final String ADVANCE_SETTLEMENT_RPT_NAME = "/claimandbills/advancesettlement/advancesettlementlist";
	public static final String ADVANCE_SETTLEMENT_CP_RPT_NAME = "/claimandbills/advancesettlement/advancesettlementlistCP";
	
	/**
	 * Tax declaration main template and two subreports share one folder.
	 */
	public static final String EMPLOYEE_TAXDECLARATION_REPORT = "/payroll/employeetaxdeclaration/employeeitdeclaration";
	public static final String EMPLOYEE_TAX_DECL_SUB_RPT = "/payroll/employeetaxdeclaration/employeeitsubrpt";
	public static final String EMP_SUB_RPT = "/payroll/employeetaxdeclaration/empsubrpt";
	
	// Supplies Officers
	
	public static final String COMPARATIVE_STATEMENT_REPORT= "/purchase/comparativestatement/Comparative_Statement"; 
	
	/**
	 * The comparative statement subreports from here to INTERMEDIATE_SUB_RPT share
	 * /purchase/comparativestatement with COMPARATIVE_STATEMENT_REPORT.
	 */
	public static final String COMPARATIVE_STATEMENT_HEADER_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Suplier_Header";
		
	public static final String COMPARATIVE_STATEMENT_DETAIL_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Supplier_Detail";
	
	public static final String COMPARATIVE_STATEMENT_GUARANTEE_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Supplier_Guarantee";
	
	public static final String COMPARATIVE_STATEMENT_PAYMENT_TERMS_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Supplier_Payment_Terms";
	
	public static final String COMPARATIVE_STATEMENT_PRICES_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Supplier_Prices";
	
	public static final String COMPARATIVE_STATEMENT_TAXES_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Supplier_Taxes";
	
	public static final String COMPARATIVE_STATEMENT_VALIDITY_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Supplier_Validity";
	
	public static final String INTERMEDIATE_SUB_RPT = "/purchase/comparativestatement/intermediate_sub_rpt";

  
	/**
	 * "public final static" means the same as "public static final"; Java accepts modifiers in
	 * either order.
	 */
	public final static String COMPARATIVE_STATEMENT_OTHER_CHARGES_SUBREPORT="/purchase/comparativestatement/Comparative_Statement_Other_Charges";
	/**
	 * Intermediate subreport for other charges, in the same comparative statement folder.
	 */
	public final static String COMPARATIVE_STATEMENT_OTHER_CHARGES__INTERMEDIATE_SUBREPORT="/purchase/comparativestatement/other_charges_intermediate_sub_rpt";
	public final static String COMPARATIVE_STATEMENT_MAIN_PAGE="/purchase/comparativestatement/comparative_statement_main";
	/**
	 * Purchase order main template and its indent, price, template and terms subreports share
	 * /purchase/purchaseorder.
	 */
	public final static String PURCHASE_ORDER_REPORT="/purchase/purchaseorder/purchaseorder";
	public final static String PURCHASEORDER_INDENT_SUBRPT = "/purchase/purchaseorder/purchaseorder_indentno_subrpt";
	public final static String PURCHASE_ORDER_PRICE_SUB_RPT = "/purchase/purchaseorder/purchaseprice";
	public final static String PURCHASE_ORDER_TEMPLATE_SUB_RPT="/purchase/purchaseorder/po_template_sub_report";
	public final static String PURCHASE_TERMS_SUB_RPT="/purchase/purchaseorder/purchaseorderterms";
	/**
	 * Stores templates from here on sit under /stores/ in one folder per report.
	 */
	public final static String INWARD_REGISTER_REPORT = "/stores/inwardregister/inwardregister";
	public final static String INSPECTION_REPORT_RPT_NAME="/stores/inspectionreport/inspectionreport";
	public final static String CHECK_POST_FORM_REPORT = "/stores/checkpostform/checkpost";
	public final static String CHECK_POST_SUB_REPORT = "/stores/checkpostform/checkpostsubrpt";
	public static final String MAIN_INWARDSLIP_RPT_NAME = "/stores/inwardslip/maininwardslip";
	public static final String STORES_ISSUE_VOUCHER_REPORT = "/stores/storesissuevoucher/storesissuevoucher";
	public static final String FINAL_GATE_PASS_REQUEST_RPT_NAME = "/stores/finalgatepassrequest/finalgatepassrequest";
	/**
	 * Subreport for FINAL_GATE_PASS_REQUEST_RPT_NAME in the same folder.
	 */
	public static final String FINAL_GATE_PASS_SUB_RPT_NAME = "/stores/finalgatepassrequest/finalgatepasspdt";
	public static final String STORES_RECEIVING_VOUCHER_RPT_NAME = "/stores/storesreceivingvoucher/StoresRecVoucher";
	/**
	 * Subreport beside StoresRecVoucher in one folder.
	 */
	public static final String STORES_RECEIVING_VOUCHER_SUB_REPORT = "/stores/storesreceivingvoucher/StoreIndentor_sub_rpt";
	public static final String CLOSING_INVENTORY_STOCK_RPT_NAME = "/stores/closinginventorystocks/closinginventorystocks";
	public static final String FOR_FAMILY = "FOR_FAMILY";
	public static final String PENSION_FORM_7 = "/hrms/pension/pensionform7/pensionform7";
	public static final String NO_DUE_CERTIFICATE_RPT = "/hrms/noduecertificate/noduecertificate";
	
	public static final String PERSONAL_INVENTORY_REPORT = "/stores/personalinventoryregister/RPT_PIR";
	/**
	 * The PF broadsheet main template and four receipts and withdrawal subreports share
	 * /payroll/providentfundbroadsheet.
	 */
	public  static final String PROVIDENT_FUND_BROADSHEET_RPT_NAME = "/payroll/providentfundbroadsheet/PF_BSheet";
	public static final String PROVIDENT_FUND_BROADSHEET_RECEIPTS_DETAIL_RPT_NAME = "/payroll/providentfundbroadsheet/PF_BSheet_Receipts_Detail";
    public static final String PROVIDENT_FUND_BROADSHEET_RECEIPTS_HEADER_RPT_NAME = "/payroll/providentfundbroadsheet/PF_BSheet_Receipts_Header";
    public static final String PROVIDENT_FUND_BROADSHEET_WITHDRAWL_DETAIL_RPT_NAME = "/payroll/providentfundbroadsheet/PF_BSheet_Withdrawl_Detail";
	public static final String PROVIDENT_FUND_BROADSHEET_WITHDRAWL_HEADER_RPT_NAME = "/payroll/providentfundbroadsheet/PF_BSheet_Withdrawl_Header";

	/* Stores Statements */
	public  static final String STORES_OUTSTANDING_RPT_NAME = "/stores/outstandingbills/R_OUT_BILL";
	/**
	 * Stores statements use upper camel file names in separate folders.
	 */
	public static final String STORES_SUPPLIER_RPT_NAME = "/stores/supplieradvance/SuppAdvance";
	public static final String STORES_CONTINGENCY_RPT_NAME = "/stores/contingency/ContingencyAdvance";
	
	/* Fund ledger Reports  */
	public static final String FUND_LEDGER_RPT_NAME = "/payroll/fundledger/FundLedgerMain";
	/**
	 * Digits in these names are one higher than in the files: SUBREPORT1 maps to _subreport0, 2 to
	 * _subreport1 and 3 to _subreport2, while SUBREPORT4 maps to scriptletSubReport and
	 * SUBREPORT_TAB to _subreport3.
	 */
	public static final String FUND_LEDGER_SUBREPORT1_RPT_NAME = "/payroll/fundledger/FundLedgerMain_subreport0";
	public static final String FUND_LEDGER_SUBREPORT2_RPT_NAME = "/payroll/fundledger/FundLedgerMain_subreport1";
	public static final String FUND_LEDGER_SUBREPORT3_RPT_NAME = "/payroll/fundledger/FundLedgerMain_subreport2";
	public static final String FUND_LEDGER_SUBREPORT4_RPT_NAME = "/payroll/fundledger/scriptletSubReport";
	public static final String FUND_LEDGER_SUBREPORT_TAB_RPT_NAME = "/payroll/fundledger/FundLedgerMain_subreport3";
	/**
	 * Nested name: the file is _subreport2_subreport0.
	 */
	public static final String FUND_LEDGER_SUBREPORT_NAME = "/payroll/fundledger/FundLedgerMain_subreport2_subreport0";
	
	/* Deductions Report */
	public static final String DEDUCTIONS_RPT_NAME = "/payroll/deduction/deductionmain";
	/**
	 * Deduction subreport and company header template share /payroll/deduction.
	 */
	public static final String DEDUCTIONS_SUB_RPT_NAME = "/payroll/deduction/subdeductions";
	public static final String DEDUCTIONS_COMPANY_HEADER_RPT_NAME = "/payroll/deduction/companyheader";
	
	/* Asset Register Report */
	public static final String ASSET_REGISTER_REPORT = "/stores/assetregister/assetregister";
	/**
	 * Divisional asset register in its own folder.
	 */
	public static final String DIVISIONAL_ASSET_REGISTER_REPORT = "/stores/divisionalassetregister/divisionalassetregister";
	
	/* Cheque Forwarding Report */
	public static final String CHEQUE_FORWARDING_RPT_NAME = "/efin/chequeforwarding/chequeforwarding";
	/**
	 * Mixed-case constant name; its file sits beside chequeforwarding.
	 */
	public static final String Cheque_Forward_SUBRPT = "/efin/chequeforwarding/chequeforwarding_subrpt";
	
	/* Contigency Advance Report */
	public static final String CONTIGENCY_ADVANCE_RPT_NAME = "/efin/contigencyadvance/contigencyadvance";
	
	/* Cash Payment Voucher */
	public static final String CASH_PAYMENT_VOUCHER_RPT_NAME = "/efin/cashpaymentvoucher/cashpaymentvoucher";
	/**
	 * Cash payment voucher subreport in the same folder.
	 */
	public static final String CASH_PAYMENT_VOUCHER_SUBRPT = "/efin/cashpaymentvoucher/cashpaymentvoucher_subrpt";
	
	/* Settlement Of Contingent Advance Report */
	public static final String SETTLEMENT_CONTIGENT_ADV_RPT_NAME = "/efin/settlementcontingentadvance/settlementoftemporaryadvance";
	/**
	 * Subreport in the same folder as SETTLEMENT_CONTIGENT_ADV_RPT_NAME.
	 */
	public static final String SETTLEMENT_CONTINGENT_ADV_SUB_RPT = "/efin/settlementcontingentadvance/settlementoftemporaryadvancesub";
	
	/* Receipts and Payments Report */
	public static final String RECEIPTS_AND_PAYMENTS_RPT_NAME = "/efin/receiptsandpayments/receiptsandpayments";
	/**
	 * Income and expenditure subreport stored in the receipts and payments folder.
	 */
	public static final String IE_SUB_REPORT = "/efin/receiptsandpayments/IandE_subreport";
	
	// DDForwardingRegister
	public static final String DD_FORWARDING_REGISTER_XMLFILE = "/efin/gl/ddforwardingregister/ddforwardingregister";

	// BankTransferBook
	public static final String BANK_TRANSFER_BOOK_XML_NAME = "/efin/banktransferbook/banktransferbook";
	
	//GeneralJournalVoucher
	public static final String GENERAL_JOURNAL_VOUCHER_SUB_REPORT_XMLFILE = "/efin/generaljournalvoucher/genjournalvouchersubreport";
	/**
	 * Main general journal voucher template beside its subreport.
	 */
	public static final String GENERAL_JOURNAL_VOUCHER_REPORT_XMLFILE = "/efin/generaljournalvoucher/genjournalvoucherrpt";
	
	/* Daily Cheque Collection Statement */
	public static final String DAILY_CHEQUE_COLLECTION_XMLFILE = "/efin/gl/dailychequecollectionstatement/dailychequecolstmt";
	
	/* Chart Of Accounts */
	public static final String CHART_OF_ACCOUNTS_XML_NAME = "/efin/gl/chartofaccounts/chartofaccountreport";
	/**
	 * Subreport in the same /efin/gl/chartofaccounts folder.
	 */
	public static final String CHART_OF_ACCOUNTS_SUB_REPORT = "/efin/gl/chartofaccounts/chartofaccountsubreport";
	
	//payment register in Accounts Payable
	
	public static final String PAYMENT_REGISTER_XMLFILE = "/efin/ap/paymentregister/paymentregister";
	
	//Classification For Month
	public static final String CLASSIFICATION_FOR_MONTH_XML_IIA_NAME = "/efin/classificationformonth/classificationformonth";

	//Util Certificate
	
	public static final String UTILIZATION_CERTIFICATE_RPT_XMLNAME = "/efin/utilizationreport/utilizationcertificaterpt";
	/**
	 * Receipts subreport for the utilization certificate, same folder.
	 */
	public static final String UTILIZATION_CERTIFICATE_SUBRPT_RECEIPTS = "/efin/utilizationreport/utilizationcertificatereceiptsrpt";
	
	

	//advancesettlementdefaulterlist 
	
	public static final String ADVANCE_SETTLEMENT_DEFAUTER_LST_SUB_1 = "/claimandbills/advancesettlement/advancesettlementlistsub_rpt1";
	/**
	 * Defaulter list subreports share the advance settlement folder with
	 * ADVANCE_SETTLEMENT_RPT_NAME.
	 */
	public static final String ADVANCE_SETTLEMENT_DEFAUTER_LST_SUB_2 = "/claimandbills/advancesettlement/advancesettlementlistsub_rpt2";
	
	/**
	 * CP variants add CP to the end of the file name, as with ADVANCE_SETTLEMENT_CP_RPT_NAME.
	 */
	public static final String ADVANCE_SETTLEMENT_DEFAUTER_LST_SUB_1_CP = "/claimandbills/advancesettlement/advancesettlementlistsub_rpt1CP";
	public static final String ADVANCE_SETTLEMENT_DEFAUTER_LST_SUB_2_CP = "/claimandbills/advancesettlement/advancesettlementlistsub_rpt2CP";
	public static final String BALANCE_PAID_SUB_RPT="/claimandbills/advancesettlement/balanace_paid_sub_rpt";
	
	//Stores Ledger Report
	
	public static final String STORES_LEDGER_REPORT ="/stores/storesledger/storesledger";
	
	/* Cheque Drawal Register Report */
	public static final String CHEQUE_DRAWAL_REGISTER_REPORT = "/efin/chequedrawalregister/checkdrawalregister";
	
	/* Contigency Advance Report */
	public static final String CONTINGENCY_ADVANCE_REPORT = "/efin/contingencyadvance/contingencyadvance";
	
	
	//Receipts And Payments
	public static final String RECEIPTS_AND_PAYMENTS = "/efin/gl/receiptsandpayments/receiptsandpayments";
	/**
	 * Income and expenditure template under /efin/gl/.
	 */
	public static final String INCOME_AND_EXPENDITURE = "/efin/gl/incomeandexpenditure/incomeandexpenditure";
	/**
	 * Subreport beside RECEIPTS_AND_PAYMENTS in /efin/gl/receiptsandpayments.
	 */
	public static final String RECEIPTS_AND_PAYMENTS_SUB_REPORT = "/efin/gl/receiptsandpayments/receiptsandpaymentsubreport";
	
	//Balance_Sheet
	public static final String BALANCE_SHEET_ACCOUNT_RPT_NAME="/efin/balancesheet/balancesheet";
	/**
	 * Same file name balancesheet as BALANCE_SHEET_ACCOUNT_RPT_NAME but in
	 * /efin/gl/balancesheetcpf.
	 */
	public static final String BALANCE_SHEET_CPF_RPT_NAME="/efin/gl/balancesheetcpf/balancesheet";
	
	//Supplier Master List
	public static final String SUPPLIER_MASTER_RPT_NAME="/purchase/vendorlist/vendor_list";
	
	//StockInStore
	public static final String STOCK_IN_STORE = "/stores/stockinstore/stockinstore";
	
	//User
	public static final String USER_RPT_NAME = "/security/user/users";
	/**
	 * Security report templates from here to SECURITY_USER_PRIVILEGE_SUB_RPT live under
	 * /security/.
	 */
	public static final String LIST_OF_ROLES = "/security/listofroles/listofroles";
	public static final String USER_ACCESS_RPT = "/security/useraccess/useraccess";
	public static final String USER_ACCESS_ROLES_SUB_RPT = "/security/useraccess/useraccessrole";
	public static final String SECURITY_USER_PRIVILEGE = "/security/userprivilege/userprivilege";
	public final static String SECURITY_USER_PRIVILEGE_SUB_RPT="/security/userprivilege/userprivilege_sub_rpt";
	
	//Bank Cash Balance
	public static final String BANK_CASH_BALANCE_RPT_NAME="/efin/bankcashbalance/bankcashbalance";
	
	/**
	 * Same file name leavebalancesubrpt as LEAVEHISTORY_SUB_RPT_NAME, in a different folder.
	 */
	public static final String LEAVE_BALANCE_REPORT = "/hrms/leavebalance/leavebalance";
	public static final String LEAVE_BALANCE_SUB_REPORT = "/hrms/leavebalance/leavebalancesubrpt";
	
	/**
	 * Projected tax main template and its subreport share one folder.
	 */
	public static final String PROJECTEDTAX_RPT_NAME = "/payroll/projectedtax/Projected_Tax";
	public static final String PROJECTEDTAX_SUB_RPT_NAME = "/payroll/projectedtax/Projected_tax_sub";
	
	/**
	 * Same file names as DEDUCTIONS_RPT_NAME and DEDUCTIONS_SUB_RPT_NAME, deductionmain and
	 * subdeductions, but in /payroll/taxdeduction.
	 */
	public static final String TAX_DEDUCTIONS_RPT_NAME = "/payroll/taxdeduction/deductionmain";
	public static final String TAX_DEDUCTIONS_SUB_RPT_NAME = "/payroll/taxdeduction/subdeductions";
	
	//Leave Encashment
	public final static String LEAVE_ENCASHMENT_RPT_NAME="/hrms/leaveencashment/Leave_Encashment";
	/**
	 * Subreport in the leave encashment folder.
	 */
	public final static String LEAVE_ENCASHMENT_SUB_RPT_NAME="/hrms/leaveencashment/leave_sub_report";
	
	public final static String PROFORMA_REGISTER_REPORT="/efin/gl/proformaregister/proformaregister";
	/**
	 * Begins with xml/ and no leading slash, unlike PROFORMA_REGISTER_REPORT above.
	 */
	public final static String PROFORMA_RECEIPTS_SUBREPORT="xml/efin/gl/proformaregister/proformaregisterreceiptssubreport";

	// Indent Report 
	public static  final String STORES_INDENT_RPT_NAME = "/stores/storesindent/Stores_Indent";
    
	// Purchase Requisition Report
	public final static String PURCHASE_REQ_RPT_NAME="/purchase/purchaserequisition/PurchaseRequisition";
	/**
	 * Subreport in the same purchase requisition folder.
	 */
	public final static String PURCHASE_REQ_SUB_RPT_NAME="/purchase/purchaserequisition/PurchaseRequisitonSub";
	
	// Work Order
	public final static String WORK_ORDER_REPORT="/purchase/workorder/workorder";
	/**
	 * Three terms templates for the work order, numbered by suffix 2 and 3 after the first.
	 */
	public final static String WORK_ORDER_REPORT_TERMS="/purchase/workorder/workorderterms";
	public final static String WORK_ORDER_REPORT_TERMS2="/purchase/workorder/workorderterms2";
	public final static String WORK_ORDER_REPORT_TERMS3="/purchase/workorder/workorderterms3";
	
	//	remittance
	public final static String REMITTANCE_REPORT = "/payroll/Remittance/remittance";
	/**
	 * Remittance amount template beside remittance, both in a folder with a capital R.
	 */
	public static final String REMITTANCE_AMOUNT = "/payroll/Remittance/remittanceamount" ;
	
	//Classification For Year                                                    
	public static final String CLASSIFICATION_FOR_YEAR_XML = "/efin/gl/classificationforyear/classificationforyear";
	/**
	 * Like HALFYEAR_CLASSIFICATION_SUB_RPT, it starts with xml/ and ends in a slash, so it names a
	 * folder, not a file.
	 */
	public static final String CLASSIFICATION_RPT_SUB_RPT = "xml/efin/gl/classificationforyear/";
	public static final String HALFYEAR_CLASSIFICATION_SUB_RPT = "xml/efin/gl/classificationforhalfyear/";
	/**
	 * Half-year classification main template, beside the folder named by
	 * HALFYEAR_CLASSIFICATION_SUB_RPT.
	 */
	public static final String HALFYEAR_CLASSIFICATION_RPT = "/efin/gl/classificationforhalfyear/classificationforhalfyear";;
	
	public static final String PRODUCT_WISE_VENDOR_RPT__LIST="/purchase/productlist/product_list";
	public static final String GRIEVANCES_AND_COMPLAINTS = "/hrms/grievances/grievances";
	/**
	 * Two Form 16 TDS templates share one folder; the second adds forgp.
	 */
	public static final String FORM_16_TDS = "/payroll/form16tds/formsixteentds";
	public static final String FORM_16_TDS_GP = "/payroll/form16tds/formsixteentdsforgp";
	
	// Telephonic Purchase Order
	
	public static final String TELEPHONIC_PO="/purchase/telephonicpurchaseorder/telephonicpo";
	/**
	 * Telephonic purchase order subreports share its folder.
	 */
	public static final String TELEPHONE_PURCHASE_ATTRIBUTES_SUB_RPT="/purchase/telephonicpurchaseorder/tpoattributes";
	public static final String TELEPHONIC_PURCHASE_TEMPLATE_SUB_RPT="/purchase/telephonicpurchaseorder/tpo_template_sub_report";
	
	 // LIMITED TENDER
	
	public static final String LIMITED_TENDER_TERMS = "/purchase/limitedtenderenquiry/limitedtenderterms";
	/**
	 * Limited tender terms, enquiry and approver templates share one folder.
	 */
	public static final String LIMITED_TENDER_ENQUIRY = "/purchase/limitedtenderenquiry/limitedtenderenquiry";
	public static final String LIMITED_TENDER_APPROVER = "/purchase/limitedtenderenquiry/limitedtenderapprover";
	
	// Assessment Result Letter
	public final static String ASSESSMENT_RESULT_LETTER_REPORT = "/hrms/assessment/assessmentresultletter/assessmentresultletter";
	
	/**
	 * Flat allotment main template and its charges subreport share one folder.
	 */
	public final static String FLAT_ALLOTMENT = "/hrms/flatallotment/flatallotment";
	public final static String FLAT_ALLOTMENT_SUB_RPT = "/hrms/flatallotment/RptAccCharges";
	
	/**
	 * Same file name masterapproval as SECURITY_APPROVAL_DUE_LIST below, but in
	 * /security/approvalduelist instead of /approvalduelistdetail.
	 */
	public final static String SECURITY_APPROVAL_DUAL_LIST="/security/approvalduelist/masterapproval";
	public final static String SECURITY_APPROVAL_DUAL_LIST_SUB_RPT="/security/approvalduelist/masterapprovalsubreport";
	
	public final static String FIXED_RATE_CONTRACT_REPORT = "/purchase/fixedratecontract/fixedratecontract";

	/**
	 * Leave history main template with two subreports in one folder.
	 */
	public final static String LEAVEHISTORY_RPT_NAME = "/hrms/leavehistory/leavehistory";
	public static final String LEAVEHISTORY_SUB_RPT_NAME = "/hrms/leavehistory/leavebalancesubrpt";
	public static final String LEAVEHISTORY_EMP_SUB_RPT_NAME = "/hrms/leavehistory/employeedetail";
	
	public final static String ELCALCULATION_RPT_NAME = "/hrms/elcalculation/elcalculation";
	
	/**
	 * Student report templates from here to COURSE_WISE_SELECTED_STUDENT_LIST live under
	 * /hrms/student/.
	 */
	public static final String STUDENT_LIST_REPORT="/hrms/student/studentlist/studentlist";
	public static final String SUBJECT_WISE_STUDENT_REPORT="/hrms/student/subjectwisestudent/subjectwisestudent";
	public static final String COURSE_WISE_STUDENTS_RPT_NAME="/hrms/student/coursewisestudents/coursewisestudentsrpt";
	public static final String CENTRE_WISE_STUDENT_LIST_RPT_NAME="/hrms/student/centrewisestudentlist/centrewisestudentlist";
	public static final String COURSES_OFFERED_REPORT="/hrms/student/coursesoffered/coursesoffered";
	public static final String COURSE_WISE_SELECTED_STUDENT_LIST="/hrms/student/coursewiseselectedstudents/coursewisestudentlist";
	
	/**
	 * Form 27A main template and three subreports share /payroll/form27.
	 */
	public final static String FORM27A_REPORT = "/payroll/form27/form27arpt";
	public final static String FORM27A_CONTROLLER_SUBREPORT = "/payroll/form27/form27acontrollersubrpt";
	public final static String FORM27A_INFORMATION_SUBREPORT = "/payroll/form27/form27ainformationsubrpt";
	public final static String FORM27A_SUBRPT = "/payroll/form27/form27a_gp";
	// Consumable material
	public final static String CONSUMABLE_ITEMS_REPORT = "/stores/consumablematerial/consumablematerial";
	/**
	 * Subreport in the consumable material folder.
	 */
	public final static String CONSUMABLE_ITEMS_SUB_REPORT = "/stores/consumablematerial/consumablematerialsubreport";
	
	/**
	 * Subreport in the no due certificate folder.
	 */
	public final static String NO_DUE_CERTIFICATE_SUB_REPORT = "/hrms/noduecertificate/nodueempdetail";
	
	// Tax Deduction Statement
	public final static String TDSDETAILS_RPT_NAME = "/payroll/tdsdetails/tdsmonthlyrpt";
	
	public final static String INCOME_STATEMENT_MAIN_RPT = "/payroll/incomestatement/income_statement";
	
	/**
	 * Main template, subreport and detail template share /security/approvalduelistdetail.
	 */
	public final static String SECURITY_APPROVAL_DUE_LIST="/security/approvalduelistdetail/masterapproval";
	public final static String SECURITY_APPROVAL_DUE_LIST_SUB_RPT="/security/approvalduelistdetail/masterapprovalsubreport";
	public final static String SECURITY_APPROVAL_DUE_LIST_SUB_RPT_DETAILS="/security/approvalduelistdetail/approval_due_list_details";

	// Indent Report List

	public static  final String INDENT_REPORT_LIST = "/purchase/indentlist/indentlist";
	/**
	 * Indent list main template and four subreports share /purchase/indentlist.
	 */
	public static  final String PO_NUMBER_SUB_RPT = "/purchase/indentlist/po_number_subrpt";
	public static  final String PRODUCT_SUB_RPT = "/purchase/indentlist/product_subrpt";
	/**
	 * Same file name po_tran_date_subrpt as PO_ISSUE_DATE_SUB_RPT, in a different folder.
	 */
	public static  final String PO_TRAN_DATE_SUB_RPT = "/purchase/indentlist/po_tran_date_subrpt";
	public static  final String INDENT_STAGE_SUBRPT = "/purchase/indentlist/indent_stage_subrpt";
	
	public final static String DETAINED_STAFF_LIST_REPORT="/hrms/employeelist/detainedstafflist/detainedstaffdetails";
	public final static String COMMUNITY_STAFF_LIST_REPORT="/hrms/employeelist/communityemployeelist/communitywiseemployeelist";
	
    // Employee List
	public final static String EMPLOYEE_LIST_REPORT = "/hrms/employeelist/fieldstationemployeelist/fieldstationwiseemployeelist";/*fieldstation Employee List */
	/**
	 * Each of these list templates sits in its own folder under /hrms/employeelist/.
	 */
	public final static String GENDER_EMPLOYEE_LIST_REPORT ="/hrms/employeelist/genderemployeelist/genderwiseemployees";/*Gender Wise Employee List */
	public final static String QUALIFICATION_STAFF_LIST_REPORT="/hrms/employeelist/qualificationemployeelist/employeequalificationlist";/* Qualification Wise Employee List */
	public final static String GRADEPAY_EMPLOYEE_LIST_REPORT ="/hrms/employeelist/gradepayemployeelist/gradepaywiseemployeelist";/*Gradepay Wise Employee List*/
	public final static String PROBATION_EMPLOYEE_LIST_REPORT ="/hrms/employeelist/probationemployeelist/probationwiseemployeelist";/* Probation Employee List */
		
	public final static String GROUP_INSURANCE_EMPLOYEE_LIST="/hrms/employeelist/groupinsurance/groupinsurance";
		
	// Permission & on duty
	public final static String PERMISSION_REPORT="/hrms/permission/permissionslip";
	/**
	 * Approved-by subreport for the permission slip.
	 */
	public final static String PERMISSION_APPROVED_BY_SUB_REPORT="/hrms/permission/permission_approved_by";
	
	public final static String ON_DUTY_REPORT="/hrms/onduty/ondutyslip";
	/**
	 * Approved-by subreport for the on duty slip.
	 */
	public final static String ON_DUTY_APPROVED_BY_SUB_REPORT="/hrms/onduty/onduty_approved_by";
	
	public final static String PERMISSION_ONDUTY_REPORT="/hrms/permissiononduty/leavetype";
	
	public final static String PURCHASE_ORDER_LIST_REPORT="/purchase/purchaseorderlist/purchaseorderlist";
	/**
	 * File name po_tran_date_subrpt, also used by PO_TRAN_DATE_SUB_RPT in the indent list folder.
	 */
	public final static String PO_ISSUE_DATE_SUB_RPT = "/purchase/purchaseorderlist/po_tran_date_subrpt";
	
	/**
	 * Travel allowance claim template and its subreport share one folder.
	 */
	public final static String TRAVEL_ALLOWANCE_REPORT="/claimandbills/travelallowance/claimfortravelallowance";
	public final static String TRAVEL_ALLOWANCE_SUBRPT="/claimandbills/travelallowance/claimfortravelallowancesubrpt";
	
	
	/**
	 * LTA settlement bill with persons and fare detail subreports in one folder.
	 */
	public final static String LEAVE_TRAVEL_ALLOWANCE_REPORT="/claimandbills/leavetravelconcession/settlementltabill";
	public final static String SETTLEMENT_LTA_PERSONS_SUB_REPORT="/claimandbills/leavetravelconcession/settlementltapersons";
	public final static String SETTLEMENT_LTA_FAREDETAILS_SUB_REPORT="/claimandbills/leavetravelconcession/settlementltafaredetails";
	// Employee Dependent List
	public final static String EMPLOYEE_DEPENDENT_LIST="/hrms/employeelist/dependentlist/employeedependentlist";
	/**
	 * Template in the employee list designation folder.
	 */
	public final static String DESIGNATION_EMPLOYEE_LIST_REPORT="/hrms/employeelist/designationemployeelist/designationwiseemployeelist";


	/**
	 * These int values are not in numeric order, so scan the whole block for a clash before adding
	 * one. Passed to getRPTControllerName, 314 reads index 314, labelled 315 in the table:
	 * EscalationListController.
	 */
	public static final int ESCALATION_LIST_CONTROLLER = 314;
	/**
	 * Compile-time int constants are copied into classes that read them, so those must be
	 * recompiled after a change. 304 selects the entry labelled 305, ServiceBookRptController.
	 */
	public static final int SERVICE_BOOK_REPORT_CONTROLLER = 304;
	/**
	 * Passed to getRPTControllerName, 315 selects the entry labelled 316,
	 * ApprovalDetailsSubRptController.
	 */
	public static final int APPROVAL_DETAILS_SUB_RPT_CONTROLLER = 315;
	/**
	 * 395 selects the entry labelled 396 in the table, TelephoneBillController.
	 */
	public static final int TELLEPHONE_BILL_RPT_CONTROLLER = 395;
	/**
	 * 396 selects the entry labelled 397, RentCollectionRptController.
	 */
	public static final int RENTCOLLECTION_RPT_CONTROLLER = 396;
	/**
	 * 397 selects the entry labelled 398, WorkOrderDetailsController.
	 */
	public static final int WORK_ORDER_DETAIL_RPT_CONTROLLER = 397;
	/**
	 * 398 selects the entry labelled 399, RateSlabController.
	 */
	public static final int RATE_SLAB_RPT_CONTROLLER = 398;
	/**
	 * 399 selects the entry labelled 400, AccommodationDetailsRptController.
	 */
	public static final int ACCOMMODATION_DETAILS_RPT_CONTROLLER = 399;
	/**
	 * 400 selects the entry labelled 401, OccupantDetailsController.
	 */
	public static final int OCCUPANT_DETAILS_RPT_CONTROLLER = 400;
	/**
	 * 401 selects the entry labelled 402, ListOfContractorRptController.
	 */
	public static final int CONTRACTOR_LIST_RPT_CONTROLLER =401;
	/**
	 * 402 selects the entry labelled 403, OverstayingEmployeelistController.
	 */
	public static final int OVERSTAYING_EMPLOYEE_LIST_RPT_CONTROLLER=402;
	/**
	 * 403 selects the entry labelled 404, RoomAvailabilityController.
	 */
	public static final int ROOM_AVAILABILITY_RPT_CONTROLLER = 403;
	/**
	 * 404 selects the entry labelled 405, ContractorSpecializationController.
	 */
	public static final int CONTRACTOR_SPECIALIZATION_LIST_CONTROLLER=404;
	/**
	 * 405 selects the entry labelled 406, RoomSummaryRptController.
	 */
	public static final int ACCOMMODATION_RENT_SUMMARY=405;
	/**
	 * 406 selects the entry labelled 407, ContractorRegistrationController.
	 */
	public static final int CONTRACTOR_REGISTRATION_CONTROLLER=406;
	/**
	 * 407 selects the entry labelled 408, StudentRegistrationListController.
	 */
	public static final int STUDENT_REGISTRATION_LIST_CONTROLLER = 407;
	/**
	 * 408 selects the entry labelled 409, ListOfTeachingandNonTeachingController.
	 */
	public static final int EMPLOYEELIST_TEACHING_RPT_CONTROLLER = 408;
	/**
	 * 410 selects the entry labelled 411, SalaryExpenditureRptController.
	 */
	public static final int SALARY_EXPENDITURE_RPT_CONTROLLER = 410;
	/**
	 * 411 selects the entry labelled 412, PayCertificateRptController.
	 */
	public static final int PAY_CERTIFICATE_CONTROLLER = 411;
	/**
	 * 412 selects the entry labelled 413, RelievingOrderRptController.
	 */
	public static final int RELIEVINGORDER= 412;
	/**
	 * 413 selects the entry labelled 414, StaffSalaryController.
	 */
	public static final int STAFFSALARY_RPT_CONTROLLER = 413;
	/**
	 * 414 selects the entry labelled 415, SocietyLoanController.
	 */
	public static final int SOCIETYLOAN_RPT_CONTROLLER = 414;
	/**
	 * 415 selects the entry labelled 416, CourseFeedbackSummaryController.
	 */
	public static final int COURSE_FEEDBACK_SUMMARY_RPT_CONTROLLER = 415;
	/**
	 * 416 selects the entry labelled 417, OTCCertificateRptController.
	 */
	public static final int OTC_CERTIFICATE_LIST_REPORT_CONTROLLER = 416;
	/**
	 * 419 selects the entry labelled 420, TourAllowanceController.
	 */
	public static final int TOUR_ALLOWANCE_REPORT_CONTROLLER = 419;
    /**
     * 420 selects the entry labelled 421, PickupandDropChargesController.
     */
    public static final int PICKUP_AND_DROP_REPORT_CONTROLLER = 420;
    /**
     * 421 selects the entry labelled 422, MedicalExpensesController.
     */
    public static final int MEDICAL_EXPENSES_REPORT_CONTROLLER = 421;
    /**
     * 389 selects the entry labelled 390, StampAccountRegisterRptController.
     */
    public static final int STAMP_ACCOUNT_REGISTER_CONTROLLER = 389;
	/**
	 * 390 selects the entry labelled 391, StudentAdmissionOrderRptController.
	 */
	public static final int STUDENT_CALL_LETTER_AND_ADMISSION_ORDER_CONTROLLER = 390;
	/**
	 * 391 selects the entry labelled 392, SemesterWiseCourseDetailsRptController.
	 */
	public static final int SEMESTER_WISE_COURSE_DETAIL_CONTROLLER = 391;
    /**
     * 188 selects the entry labelled 189, NominationFormRptController.
     */
    public static final int NOMINATION_FORM_RPT_CONTROLLER= 188;
    /**
     * 189 selects the entry labelled 190, DeclarationRptController.
     */
    public static final int DECLARATION_RPT_CONTROLLER= 189;
    /**
     * 190 selects the entry labelled 191, AssmntResltLetterController.
     */
    public static final int ASSMNTRESLT_LETTER_CONTROLLER = 190;
    /**
     * 192 selects the entry labelled 193, AppointmentLetterRptController.
     */
    public static final int APPOINTMENT_LETTER_RPT_CONTROLLER = 192;
    /**
     * 193 selects the entry labelled 194, AdvancecpfgpfRptController.
     */
    public static final int WITHDRAWAL_GPF_SANCTIONED_RPT_CONTROLLER = 193;
    /**
     * 194 selects the entry labelled 195, PropertyLoanController.
     */
    public static final int PROPERTY_LOAN_RPT_CONTROLLER = 194;
    /**
     * 195 selects the entry labelled 196, RetirementNominationFormRptController.
     */
    public static final int RETIREMENT_NOMINATION_PENSION_RPT_CONTROLLER = 195;
	/**
	 * 198 selects the entry labelled 199, the LeaveDetailsRptController under a leavedetail
	 * package; the one labelled 69 is a different entry.
	 */
	public static final int LEAVEDETAILS_RPT_CONTROLLER = 198;
	/**
	 * 199 selects the entry labelled 200, a PayStructureController; another class of that simple
	 * name sits at label 135.
	 */
	public static final int PAYSTRUCTURE_RPT_CONTROLLER = 199;
	/**
	 * 200 selects the entry labelled 201, TAIndexRegisterRptController.
	 */
	public static final int TAINDEX_RPT_CONTROLLER = 200;
	/**
	 * 201 selects the entry labelled 202, MonthlyPayPensionRptController.
	 */
	public static final int MONTHLY_PAY_PENSION_RPT_CONTROLLER = 201;
	/**
	 * 202 selects the entry labelled 203, CallLetterRptController.
	 */
	public static final int CALL_LETTER_CONTROLLER = 202;
	/**
	 * 203 selects the entry labelled 204, ProvidentFundRptController.
	 */
	public static final int PROVIDENT_FUND_RPT_CONTROLLER = 203;
	/**
	 * 283 selects the entry labelled 284, TDSDetailsController.
	 */
	public static final int TDS_DETAILS_CONTROLLER = 283;
	/**
	 * 307 selects the entry labelled 308, SalaryFormatRptController.
	 */
	public static final int SALARY_FORMAT_RPT_CONTROLLER = 307;
	/**
	 * 308 selects the entry labelled 309, PensionContributionController.
	 */
	public static final int PENSION_CONTRIBUTION_CONTROLLER= 308;
	/**
	 * 309 selects the entry labelled 310, DAArrearRptController.
	 */
	public static final int DA_ARREAR_RPT_CONTROLLER = 309;
	/**
	 * 310 selects the entry labelled 311, PromotionalArrearController.
	 */
	public static final int PROMOTIONAL_ARREAR_RPT_CONTROLLER = 310;
	/**
	 * 311 selects the entry labelled 312, SalaryAbstractRptController.
	 */
	public static final int SALARY_ABSTRACT_RPT_CONTROLLER = 311;
	/**
	 * 313 selects the entry labelled 314, PayAllowancesRptController.
	 */
	public static final int PAY_ALLOWANCES_RPT_CONTROLLER  =313;
	/**
	 * 347 selects the entry labelled 348, EmployeePromotionRptController.
	 */
	public static final int EMPLOYEE_PROMOTION_WITH_OPTIONAL_BASIC_RPT_CONTROLLER = 347;
	/**
	 * 256 selects the entry labelled 257, BankCashBalanceRptController.
	 */
	public static final int BANK_CASH_BALANCE_RPT_CONTROLLER = 256;
	/**
	 * 303 selects the entry labelled 304, GradepayDesignationwiseController.
	 */
	public static final int DESIGNATION_WISE_GRADE_PAY= 303;
	/**
	 * 325 selects the entry labelled 326, SalaryRemittancesRptController.
	 */
	public static final int SALARY_REMITTANCES_RPT_CONTROLLER = 325;
	/**
	 * 211 selects the entry labelled 212, IndentReportController.
	 */
	public static final int RPT_INDENT_RPT_CONTROLLER= 211;
	/**
	 * 213 selects the entry labelled 214, InspectionReportController.
	 */
	public static final int INSPECTION_REPORT_RPT_CONTROLLER= 213;
	/**
	 * 266 selects the entry labelled 267, RemittanceController.
	 */
	public static final int REMITTANCE_CONTROLLER= 266;
	/**
	 * 208 selects the entry labelled 209, ComparativeStatementController.
	 */
	public static final int IIA_COMPARATIVE_STATEMENT_RPT_CONTROLLER= 208;
	/**
	 * 295 selects the entry labelled 296, PermissionOnDutyController.
	 */
	public static final int PERMISSION_ONDUTY_RPT_CONTROLLER= 295;
	/**
	 * 296 selects the entry labelled 297, PurchaseOrderListReportController.
	 */
	public static final int PURCHASE_ORDER_LIST_RPT_CONTROLLER= 296;
	/**
	 * 218 selects the entry labelled 219, StoresReceivingVoucherController.
	 */
	public static final int STORES_RECEIVING_VOUCHER_RPT_CONTROLLER= 218;
	/**
	 * 216 selects the entry labelled 217, StoresIssueVoucherRPTController.
	 */
	public static final int STORES_ISSUE_VOUCHER_RPT_CONTROLLER= 216;
	/**
	 * 249 selects the entry labelled 250, the hrms NoDueCertificateRptController; the academic one
	 * is at label 380.
	 */
	public static final int NO_DUE_CERTIFICATE_CONTROLLER= 249;
	/**
	 * 233 selects the entry labelled 234, RptReferralLetterController.
	 */
	public static final int REFERRAL_LETTER= 233;
	/**
	 * 294 selects the entry labelled 295, PermissionController.
	 */
	public static final int PERMISSION_RPT_CONTROLLER= 294;
	/**
	 * 272 selects the entry labelled 273, ApprovalDueListRptController.
	 */
	public static final int APPROVAL_DUE_LIST= 272;
	/**
	 * 409 selects the entry labelled 410, CommunityWiseParticipantListRptController.
	 */
	public static final int COMMUNITY_WISE_PARTICIPANT_LIST_REPORT_CONTROLLER= 409;
	/**
	 * 238 selects the entry labelled 239, the gl ChartOfAccountsRptController; same-named classes
	 * also sit at labels 5 and 73.
	 */
	public static final int CHART_OF_ACCOUNTS_CONTROLLER = 238;
	/**
	 * 361 selects the entry labelled 362, RptGeneralLedgerController.
	 */
	public static final int IIA_GENERAL_LEDGER_CONTROLLER	= 361;
	/**
	 * 257 selects the entry labelled 258, VendorAdvanceController.
	 */
	public static final int VENDOR_ADVANCE_CONTROLLER	= 257;
	/**
	 * 363 selects the entry labelled 364, BankBookRptController.
	 */
	public static final int IIA_BANK_BOOK_CONTROLLER	= 363;
	/**
	 * 364 selects the entry labelled 365, CashBookRptController.
	 */
	public static final int IIA_CASH_BOOK_CONTROLLER	= 364;
	/**
	 * 337 selects the entry labelled 338, JointVentureRPTController.
	 */
	public static final int JOINT_VENTURE_RPT_CONTROLLER	= 337;
	/**
	 * 273 selects the entry labelled 274, FixedRateContractController.
	 */
	public static final int RPT_FIXED_RATE_RPT_CONTROLLER= 273;
	/**
	 * 306 selects the entry labelled 307, EdRemittanceReportController.
	 */
	public static final int ED_REMITTANCE_REPORTS_CONTROLLER= 306;
	/**
	 * 336 selects the entry labelled 337, CaseDetailRPTController.
	 */
	public static final int CASE_DETAIL_RPT_CONTROLLER= 336;
	/**
	 * 338 selects the entry labelled 339, PendingCaseRPTController.
	 */
	public static final int PENDING_CASE_RPT_CONTROLLER = 338;
	/**
	 * 339 selects the entry labelled 340, JudgementCasesRPTController.
	 */
	public static final int JUDGEMENT_CASE_RPT_CONTROLLER = 339;
	/**
	 * 253 selects the entry labelled 254, ListofRolesController.
	 */
	public static final int LIST_OF_ROLES_CONTROLLER= 253;
	/**
	 * 258 selects the entry labelled 259, HolidaysDetailRptController.
	 */
	public static final int HOLIDAYS_RPT_CONTROLLER = 258;
	/**
	 * 259 selects the entry labelled 260, LeaveBalanceController.
	 */
	public static final int LEAVE_BALANCE_RPT_CONTROLLER= 259;
	/**
	 * 289 selects the entry labelled 290, GenderEmployeeListController.
	 */
	public static final int GENDER_EMPLOYEE_LIST_RPT_CONTROLLER= 289;
	/**
	 * 290 selects the entry labelled 291, GradepayEmployeeListController.
	 */
	public static final int GRADE_PAY_EMPLOYEE_LIST_RPT_CONTROLLER= 290;
	/**
	 * 291 selects the entry labelled 292, QualificationEmployeeListController.
	 */
	public static final int QUALIFICATION_EMPLOYEE_LIST_RPT_CONTROLLER= 291;
	/**
	 * 292 selects the entry labelled 293, ProbationEmployeeListController.
	 */
	public static final int PROBATION_EMPLOYEE_LIST_RPT_CONTROLLER= 292;
	/**
	 * 293 selects the entry labelled 294, GroupInsuranceEmployeeListController.
	 */
	public static final int GROUP_INSURANCE_EMPLOYEE_LIST_RPT_CONTROLLER= 293;
	/**
	 * 299 selects the entry labelled 300, DependentEmployeeListController.
	 */
	public static final int EMPLOYEE_DEPENDENT_LIST_RPT_CONTROLLER = 299;
	/**
	 * 300 selects the entry labelled 301, DesignationEmployeeListController.
	 */
	public static final int DESIGNATION_EMPLOYEE_LIST_RPT_CONTROLLER= 300;
	/**
	 * 301 selects the entry labelled 302, EmployeeListCountRptController.
	 */
	public static final int EMPLOYEE_LIST_COUNT_RPT_CONTROLLER = 301;
	/**
	 * 302 selects the entry labelled 303, GradeCountController.
	 */
	public static final int GRADE_COUNT_RPT_CONTROLLER = 302;
	/**
	 * 417 selects the entry labelled 418, PayLedgerController.
	 */
	public static final int PAY_LEDGER_CONTROLLER= 417;
	/**
	 * 274 selects the entry labelled 275, LeaveHistoryController.
	 */
	public static final int LEAVEHISTORY_RPT_CONTROLLER= 274;
	/**
	 * 297 selects the entry labelled 298, TravelAllowanceController.
	 */
	public static final int TRAVEL_ALLOWANCE_RPT_CONTROLLER = 297;
	/**
	 * 298 selects the entry labelled 299, LeaveTravelConcessionController.
	 */
	public static final int LEAVE_TRAVEL_CONCESSION_RPT_CONTROLLER= 298;
	/**
	 * Ends in _CONST rather than _CONTROLLER but is used the same way: 240 selects the entry
	 * labelled 241, ClassificationForMonthRptController.
	 */
	public static final int CLASSIFICATION_FOR_MONTH_RPT_CONST= 240;
	/**
	 * 241 selects the entry labelled 242, UtilizationReportController.
	 */
	public static final int RPT_UTILIZATION_REPORT_CONTROLLER= 241;
	/**
	 * 242 selects the entry labelled 243, StoresLedgerController.
	 */
	public static final int RPT_STORES_LEDGER_REPORT= 242;
	/**
	 * 243 selects the entry labelled 244, ChequeDrawalRegisterController.
	 */
	public static final int RPT_CHEQUE_DRAWAL_REGISTER= 243;
	/**
	 * 244 selects the entry labelled 245, ContingencyController.
	 */
	public static final int RPT_CONTINGENCY_ADVANCE= 244;
	/**
	 * 237 selects the entry labelled 238, DailyChequeCollectionController.
	 */
	public static final int RPT_DAILY_CHEQUE_COLLECTION_CONTROLLER = 237;
	/**
	 * 225 selects the entry labelled 226, OutstandingBillsController.
	 */
	public static final int STORES_OUTSTANDING_BILLS_RPT_CONTROLLER= 225;
	/**
	 * 271 selects the entry labelled 272, TelephoniPurchaseOrderRptController.
	 */
	public static final int TELEPHONIC_PO_CONTROLLER= 271;
	/**
	 * 284 selects the entry labelled 285, IncomeStatementController.
	 */
	public static final int INCOME_STATEMENT_RPT_CONTROLLER= 284;
	/**
	 * 231 selects the entry labelled 232, SalaryComparisonRptController.
	 */
	public static final int SALARY_COMPARISON_RPT_CONTROLLER= 231;
	/**
	 * 191 selects the entry labelled 192, HospitalIndexRegisterRptController.
	 */
	public static final int HOSPITAL_INDEX_REGISTER_RPT_CONTROLLER = 191;
	/**
	 * 204 selects the entry labelled 205, AdvanceSettlementRptController.
	 */
	public static final int ADVANCE_SETTLEMENT_RPT_CONTROLLER= 204;
	/**
	 * 205 selects the entry labelled 206, EmployeeTaxDeclarationController.
	 */
	public static final int EMPLOYEE_TAXDECLARATION_CONTROLLER = 205;
	/**
	 * 206 selects the entry labelled 207, OfficeMemorandumController.
	 */
	public static final int OFFICE_MEMORANDUM_RPT_CONTROLLER = 206;
	/**
	 * 207 selects the entry labelled 208, a TenderNotificationRptController; a same-named class
	 * sits at label 102.
	 */
	public static final int RPT_TENDER_NOTIFICATION = 207;
	/**
	 * 220 selects the entry labelled 221, TenderEnquiryRptController.
	 */
	public static final int RPT_TENDER_ENQUIRY = 220;
	/**
	 * 235 selects the entry labelled 236, a BankTransferBookRptController; another of that name
	 * sits at label 98.
	 */
	public static final int BANK_TRANSFER_BOOK_RPT= 235;
	/**
	 * 236 selects the entry labelled 237, GeneralJournalVoucherController.
	 */
	public static final int GENERAL_JOURNAL_VOUCHER_RPT = 236; 
	/**
	 * 251 selects the entry labelled 252, StockInStoreRptController.
	 */
	public static final int STOCK_IN_STORE_CONTROLLER= 251;
	/**
	 * 281 selects the entry labelled 282, Form27AController.
	 */
	public static final int FORM27A_RPT_CONTROLLER= 281;
	/**
	 * 326 selects the entry labelled 327, Form5AController.
	 */
	public static final int FORM5A_RPT_CONTROLLER= 326;
	/**
	 * 275 selects the entry labelled 276, StudentListController.
	 */
	public static final int RPT_STUDENT_LIST_RPT_CONTROLLER= 275;
	/**
	 * 276 selects the entry labelled 277, SubjectWiseStudentController.
	 */
	public static final int RPT_SUBJECT_WISE_STUDENT_RPT_CONTROLLER= 276;
	/**
	 * 278 selects the entry labelled 279, CentreWiseStudentListController.
	 */
	public static final int RPT_CENTRE_WISE_STUDENT_LIST_RPT_CONTROLLER= 278;
	/**
	 * 279 selects the entry labelled 280, CoursesOfferedController.
	 */
	public static final int RPT_COURSE_OFFERED_RPT_CONTROLLER= 279;
	/**
	 * 280 selects the entry labelled 281, CourseWiseSelectedStudentListController.
	 */
	public static final int RPT_SELECTED_STUDENT_LIST_RPT_CONTROLLER= 280;
	/**
	 * 214 selects the entry labelled 215, CheckPostFormController.
	 */
	public static final int CHECK_POST_FORM_CONTROLLER= 214;
	/**
	 * 210 selects the entry labelled 211, InwardRegisterController.
	 */
	public static final int INWARDREGISTER_RPT_CONTROLLER= 210;
	/**
	 * 196 selects the entry labelled 197, StaffListController; the entry labelled 120 holds the
	 * same string, so 119 and 196 both return it.
	 */
	public static final int STAFF_LIST_RPT_CONTROLLER= 196;
	/**
	 * 197 selects the entry labelled 198, CMSEmployeeRptController.
	 */
	public static final int CMS_EMPLOYEE_RPT_CONTROLLER= 197;
	/**
	 * 285 selects the entry labelled 286, IndentListReportController.
	 */
	public static final int INDENT_LIST_RPT_CONTROLLER= 285;
	/**
	 * 286 selects the entry labelled 287, DetainedStaffListController.
	 */
	public static final int DETAINED_STAFF_LIST_RPT_CONTROLLER= 286;
	/**
	 * 287 selects the entry labelled 288, CommunityStaffListController.
	 */
	public static final int COMMUNITY_STAFF_LIST_RPT_CONTROLLER= 287;
	/**
	 * 288 selects the entry labelled 289, FieldStationEmployeeListController.
	 */
	public static final int FIELDSTATION_EMPLOYEE_LIST_RPT_CONTROLLER= 288;
	/**
	 * 264 selects the entry labelled 265, a PurchaseRequisitionController; a same-named class sits
	 * at label 95.
	 */
	public static final int PURCHASE_REQUISITION_CONTROLLER= 264;
	/**
	 * 265 selects the entry labelled 266, WorkOrderController.
	 */
	public static final int WORK_ORDER_CONTROLLER= 265;
	/**
	 * 252 selects the entry labelled 253, UserRptController.
	 */
	public static final int USER_RPT_CONTROLLER= 252;
	/**
	 * 217 selects the entry labelled 218, PurchaseOrderImportRptController.
	 */
	public static final int PURCHASE_ORDER_IMPORT_RPT_CONTROLLER = 217;
	/**
	 * 221 selects the entry labelled 222, PurchaseApprovalRptController.
	 */
	public static final int PURCHASE_ORDER_APPROVAL_RPT_CONTROLLER= 221;
	/**
	 * 222 selects the entry labelled 223, ClosingInventoryStockRptController.
	 */
	public static final int CLOSING_INVENTORY_STOCK_RPT_CONTROLLER= 222;
	/**
	 * 223 selects the entry labelled 224, the payslipabstract PayAbstractRptController; another of
	 * that name sits at label 58.
	 */
	public static final int PAY_SLIP_ABSTRACT_RPT_CONTROLLER= 223;
	/**
	 * 312 selects the entry labelled 313, the stores InvoiceRptController; another of that name
	 * sits at label 11.
	 */
	public static final int INVOICE_REPORT_CONTROLLER= 312;
	/**
	 * 224 selects the entry labelled 225, personalinventoryreportController.
	 */
	public static final int RPT_PERSONALINVENTORY_CONTROLLER = 224;
	/**
	 * 226 selects the entry labelled 227, AssetRegisterController.
	 */
	public static final int ASSET_REGISTER_RPT_CONTROLLER= 226;
	/**
	 * 227 selects the entry labelled 228, ChequeForwardingRptController.
	 */
	public static final int CHEQUE_FORWARDING_RPT_CONTROLLER  =227;
	/**
	 * 228 selects the entry labelled 229, ContigencyAdvanceRptController.
	 */
	public static final int CONTIGENCY_ADVANCE_RPT_CONTROLLER = 228;
	/**
	 * 229 selects the entry labelled 230, CashPaymentVoucherRptController.
	 */
	public static final int CASH_PAYMENT_VOUCHER_RPT_CONTROLLER= 229;
	/**
	 * 230 selects the entry labelled 231, SettlementContingentAdvanceController.
	 */
	public static final int SETTLEMENT_CONT_ADVANCE_CONTROLLER= 230;
	/**
	 * 268 selects the entry labelled 269, ProductListController.
	 */
	public static final int PRODUCT_WISE_VENDOR_LIST= 268;
	/**
	 * 269 selects the entry labelled 270, GrievancesAndComplaintsController.
	 */
	public static final int GRIEVANCES_COMPLAINTS = 269;
	/**
	 * 270 selects the entry labelled 271, FormSixteenTDSController.
	 */
	public static final int FORM_SIXTEEN_TDS = 270;
	/**
	 * 262 selects the entry labelled 263, LeaveEncashmentController.
	 */
	public static final int LEAVE_ENCASHMENT_CONTROLLER= 262;
	/**
	 * 232 selects the entry labelled 233, the ReceiptsAndPaymentsRptController outside the gl
	 * package; the gl one is at label 246.
	 */
	public static final int RECEIPTS_AND_PAYMENTS_RPT_CONTROLLER= 232;
	/**
	 * 234 selects the entry labelled 235, a DDForwardingRegisterRptController; another of that
	 * name sits at label 107.
	 */
	public static final int DD_FORWARD_REG_RPT_CONTROLLER	= 234;
	/**
	 * 239 selects the entry labelled 240, an ap PaymentRegisterRptController; another of that name
	 * sits at label 62.
	 */
	public static final int RPT_PAYMENT_REGISTER_CONTROLLER= 239;
	/**
	 * 267 selects the entry labelled 268, ClassificationForYearRptController.
	 */
	public static final int CLASSIFICATION_FOR_YEAR_CONTROLLER= 267;
	/**
	 * 245 selects the entry labelled 246, the gl ReceiptsAndPaymentsRptController.
	 */
	public static final int RECEIPTS_AND_PAYMENTS_RPT_CPF_GPF_PF_CONTROLLER= 245;
	/**
	 * 246 selects the entry labelled 247, IncomeAndExpenditureRptController.
	 */
	public static final int INCOME_AND_EXPENDITURE_RPT_CPF_GPF_PF_CONTROLLER= 246;
	/**
	 * 247 selects the entry labelled 248, BalanceSheetAccountRptController.
	 */
	public static final int BALANCE_SHEET_ACCOUNT_RPT_CONTROLLER= 247;
	/**
	 * 248 selects the entry labelled 249, the balancesheetcpf BalanceSheetRptController.
	 */
	public static final int BALANCE_SHEET_RPT_CPF_GPF_PF_CONTROLLER= 248;
	/**
	 * 250 selects the entry labelled 251, SupplierMasterController.
	 */
	public static final int SUPPLIER_MASTER_CONTROLLER= 250;
	/**
	 * 254 selects the entry labelled 255, UserAccessController.
	 */
	public static final int USER_ACCESS_CONTROLLER= 254;
	/**
	 * 255 selects the entry labelled 256, UserPrivilegeRptController.
	 */
	public static final int USER_SCREEN_RPT_CONTROLLER = 255;
	/**
	 * 340 selects the entry labelled 341, PensionDisbursementRptController.
	 */
	public static final int PENSION_DISBURSEMENT_CONTROLLER = 340;

	/**
	 * 187 selects the entry labelled 188, HomeTownDeclarationController.
	 */
	public static final int HOMETOWNDECLARATION_RPT_CONTROLLER = 187;
	/**
	 * 263 selects the entry labelled 264, StoresIndentController.
	 */
	public static final int STORES_INDENT_CONTROLLER= 263;
	/**
	 * 328 selects the entry labelled 329, InwardLetterDetailsRptController.
	 */
	public static final int INWARD_LETTER_DETAILS_RPT_CONTROLLER = 328;
    /**
     * 329 selects the entry labelled 330, NoteHistoryRptController.
     */
    public static final int NOTE_HISTORY_RPT_CONTROLLER = 329;
    /**
     * 330 selects the entry labelled 331, OutwardRegisterRptController.
     */
    public static final int OUTWARD_REGISTER_DETAILS_RPT_CONTROLLER = 330;
    /**
     * 331 selects the entry labelled 332, PendingInwardLetterDetailsRptController.
     */
    public static final int PENDING_INWARD_LETTER_DETAILS_RPT_CONTROLLER = 331;
    /**
     * 332 selects the entry labelled 333, AbstractReportController.
     */
    public static final int ABSTRACT_REPORT_RPT_CONTROLLER = 332;
    /**
     * 333 selects the entry labelled 334, FilewiseCurrentDetailsController.
     */
    public static final int FILEWISECURRENT_DETAILS_RPT_CONTROLLER = 333;
    /**
     * 334 selects the entry labelled 335, SubjectWiseFileDetailsRptController.
     */
    public static final int SUBJECTWISE_FILE_DETAILS_RPT_CONTROLLER = 334;
    /**
     * 335 selects the entry labelled 336, PendencyDetailsRptController.
     */
    public static final int PENDENCY_DETAILS_RPT_CONTROLLER = 335;
    /**
     * 212 selects the entry labelled 213, GatePassController; the entry labelled 210 holds the
     * same string, so GATE_PASS_REQUEST_RPT_CONTROLLER returns it too.
     */
    public static final int GATE_PASS_RPT_CONTROLLER= 212;
	/**
	 * 219 selects the entry labelled 220, GatePassScreenController.
	 */
	public static final int GATE_PASS_SCREEN_RPT_CONTROLLER = 219;
	/**
	 * 341 selects the entry labelled 342, AdhocBillsRptController.
	 */
	public static final int ADHOCBILLS_REPORT_CONTROLLER=341;
	/**
	 * 342 selects the entry labelled 343, TemporaryAdvanceRptController.
	 */
	public static final int TEMPORARY_ADVANCE_RPT_CONTROLLER=342;
	/**
	 * 343 selects the entry labelled 344, EmployeeAllowanceRptController.
	 */
	public static final int EMPLOYEE_ALLOWANCE_REPORT_CONTROLLER=343;
	/**
	 * 344 selects the entry labelled 345, ClaimListRptController.
	 */
	public static final int CLAIM_LIST_RPT_CONTROLLER=344;
	/**
	 * 345 selects the entry labelled 346, AgendaController.
	 */
	public static final int AGENDA_RPT_CONTROLLER=345;
	/**
	 * 346 selects the entry labelled 347, MinutesOfMeetingRptController.
	 */
	public static final int MINUTES_OF_MEETING_RPT_CONTROLLER=346;
    /**
     * 349 selects the entry labelled 350, ChildEducationAllowanceRptController.
     */
    public static final int CHILD_EDUCATION_ALLOWANCE_RPT_CONTROLLER=349;
    /**
     * 350 selects the entry labelled 351, ElCalculationController.
     */
    public static final int ELCALCULATION_RPT_CONTROLLER=350;
    /**
     * 351 selects the entry labelled 352, PermanentAdvanceListRptController.
     */
    public static final int PERMANENT_ADVANCE_LIST_RPT_CONTROLLER=351;
    /**
     * 352 selects the entry labelled 353, PerformanceAnalysisRptController.
     */
    public static final int PERFORMANCE_ANALYSIS_RPT_CONTROLLER=352;
    /**
     * 353 selects the entry labelled 354, VehicleMaintenanceHistoryDeatilsRptController.
     */
    public static final int VEHICLE_MAINTENANCE_HISTORY_DETAILS_RPT_CONTROLLER=353;
    /**
     * 354 selects the entry labelled 355, VacationLeaveRptController.
     */
    public static final int VACATION_LEAVE_RPT_CONTROLLER=354;
    /**
     * 355 selects the entry labelled 356, FuelUsageRptController.
     */
    public static final int FUEL_USAGE_RPT_CONTROLLER=355;
    /**
     * 356 selects the entry labelled 357, VehicleRepairHistoryDeatilsRptController.
     */
    public static final int VEHICLE_REPAIR_HISTORY_DETAILS_RPT_CONTROLLER=356;
	/**
	 * 357 selects the entry labelled 358, PFAnnualStatementRptController.
	 */
	public static final int  PF_ANNUAL_STATEMENT_RPT_CONTROLLER=357;
	/**
	 * 358 selects the entry labelled 359, EmployeeServiceRegisterRptController.
	 */
	public static final int EMPLOYEE_SERVICE_REGISTER_RPT_CONTROLLER=358;
	/**
	 * 359 selects the entry labelled 360, CourseRptController.
	 */
	public static final int COURSE_RPT_CONTROLLER=359;
	/**
	 * 360 selects the entry labelled 361, IndentHistoryRptController.
	 */
	public static final int INDENT_HISTORY_RPT_CONTROLLER=360;
	/**
	 * 362 selects the entry labelled 363, BonusCalculationRptController.
	 */
	public static final int BONUS_CALCULATION_RPT_CONTROLLER = 362;
	/**
	 * 365 selects the entry labelled 366, CertificateIssueRptController.
	 */
	public static final int CERTIFICATE_ISSUE_CONTROLLER = 365;
	/**
	 * 366 selects the entry labelled 367, CourseTimetableRptController.
	 */
	public static final int COURSE_TIMETABLE_SHORT_TERM_REPORT_CONTROLLER = 366;
	/**
	 * 367 selects the entry labelled 368, ProceedingsRptController.
	 */
	public static final int PROCEEDINGS_RPT_CONTROLLER = 367;
	/**
	 * 368 selects the entry labelled 369, CourseFeedBackRptController.
	 */
	public static final int COURSE_FEEDBACK_RPT_CONTROLLER = 368;
	/**
	 * 369 selects the entry labelled 370, OnePageProceedingsRptController.
	 */
	public static final int ONE_PAGE_PROCEEDINGS_RPT_CONTROLLER = 369;
	/**
	 * 370 selects the entry labelled 371, ListOfScholarsRptController.
	 */
	public static final int LIST_OF_SCHOLARS_RPT_CONTROLLER =370;
	/**
	 * 371 selects the entry labelled 372, AttendanceRptController.
	 */
	public static final int ATTENDANCE_REPORT_CONTROLLER = 371;
	/**
	 * 372 selects the entry labelled 373, OTCClaimFormRptController.
	 */
	public static final int OTC_CLAIM_FORM_REPORT_CONTROLLER = 372;
	/**
	 * 373 selects the entry labelled 374, StateWiseCandidateListRptController.
	 */
	public static final int STATE_WISE_CANDIDATE_LIST_REPORT_CONTROLLER =373;
	/**
	 * 374 selects the entry labelled 375, BatchCodeGenerationRptController.
	 */
	public static final int BATCH_CODE_GENERATION_CONTROLLER = 374;
	/**
	 * 375 selects the entry labelled 376, ListOfParticipantsRptController.
	 */
	public static final int LIST_OF_PARTICIPANTS_CONTROLLER = 375;
	/**
	 * 376 selects the entry labelled 377, PhDScholarProfileRptController.
	 */
	public static final int PHD_SCHOLAR_PROFILE_CONTROLLER = 376;
	/**
	 * 377 selects the entry labelled 378, ScheduleMeetingRptController in the phdscholarprofile
	 * package.
	 */
	public static final int PHD_PROGRESS_REPORT_CONTROLLER = 377;
	/**
	 * 378 selects the entry labelled 379, StudentRegistrationRptController.
	 */
	public static final int STUDENT_REGISTRATION_CONTROLLER = 378;
	/**
	 * 379 selects the entry labelled 380, the academic NoDueCertificateRptController.
	 */
	public static final int STUDENT_NO_DUE_CERTIFICATE_CONTROLLER = 379;
	/**
	 * 380 selects the entry labelled 381, ReminderDairyRptController.
	 */
	public static final int REMINDER_DAIRY_REGISTER_RPT_CONTROLLER =380;
	/**
	 * 381 selects the entry labelled 382, OfficeOrderDetailsRegisterRptController.
	 */
	public static final int OFFICE_ORDER_DETAILS_RPT_CONTROLLER = 381;
	/**
	 * 382 selects the entry labelled 383, ConsolidatedCircularRegisterRptController.
	 */
	public static final int CONSOLIDATED_CIRCULAR_REGISTER_RPT_CONTROLLER = 382;
	/**
	 * 383 selects the entry labelled 384, LieOverTillDetailsRegisterRptController.
	 */
	public static final int LIE_OVER_TILL_REGISTER_RPT_CONTROLLER = 383;
	/**
	 * Declared before the section list but higher in value: 385 selects the entry labelled 386,
	 * GeneralTapalRegisterRptController.
	 */
	public static final int GENERAL_TAPAL_REGISTER_RPT_CONTROLLER = 385;
	/**
	 * 384 selects the entry labelled 385, ArrearListForSectionRptController.
	 */
	public static final int ARREAR_LIST_SECTION_RPT_CONTROLLER = 384;
    /**
     * 386 selects the entry labelled 387, ArrearListForDepartmentRptController.
     */
    public static final int ARREAR_LIST_DEPARTMENT_RPT_CONTROLLER = 386;
    /**
     * 387 selects the entry labelled 388, OfficeOrderTemplateRptController.
     */
    public static final int OFFICE_ORDER_RPT_CONTROLLER = 387;
    /**
     * 388 selects the entry labelled 389, ConsolidatedCircularTemplateRptController.
     */
    public static final int CONSOLIDATED_CIRCULAR_RPT_CONTROLLER = 388;
    /**
     * 327 selects the entry labelled 328, DepartmentWiseFileDetailsRptController.
     */
    public static final int  DEPT_WISE_FILE_DETAILS_RPT_CONTROLLER= 327;
    
    /**
     * 282 selects the entry labelled 283, ConsumableMaterialReportController.
     */
    public static final int CONSUMABLE_MATERIAL_RPT_CONTROLLER= 282;
    /**
     * 209 selects the entry labelled 210, GatePassController, the same string
     * GATE_PASS_RPT_CONTROLLER returns.
     */
    public static final int GATE_PASS_REQUEST_RPT_CONTROLLER= 209;
    /**
     * 215 selects the entry labelled 216, InwardSlipController.
     */
    public static final int INWARD_SLIP_RPT_CONTROLLER= 215;

    
    /**
     * 277 selects the entry labelled 278, CourseWiseStudentsController.
     */
    public static final int COURSE_WISE_STUDENTS_RPT_CONTROLLER = 277;
    /**
     * 319 selects the entry labelled 320, JoiningFormRptController.
     */
    public static final int JOINING_FORM_RPT_CONTROLLER = 319;
    /**
     * 317 selects the entry labelled 318, GeneralReimbursementRptController.
     */
    public static final int GENERAL_REIMBURSEMENT_RPT_CONTROLLER = 317;
    /**
     * 316 selects the entry labelled 317, MedicalReimbursementController.
     */
    public static final int MEDICAL_REIMBURSEMENT_RPT_CONTROLLER = 316;
    /**
     * 318 selects the entry labelled 319, LoansAndAdvancesRptController.
     */
    public static final int LOANS_AND_ADVANCES_RPT_CONTROLLER = 318;
	/**
	 * 321 selects the entry labelled 322, ContingencyAdvanceRegisterRPTController.
	 */
	public static final int CONTINGENCY_ADVANCE_RPT_CONTROLLER = 321;
    /**
     * 322 selects the entry labelled 323, ContingentAdvanceRptController.
     */
    public static final int CONTINGENT_ADVANCE_RPT_CONTROLLER = 322;
	/**
	 * 323 selects the entry labelled 324, LoansAndAdvancesRegisterRptController.
	 */
	public static final int LOANS_ADVANCES_REGISTER_RPT_CONTROLLER = 323;
	/**
	 * 260 selects the entry labelled 261, ProjectedTaxController.
	 */
	public static final int PROJECTED_TAX_CONTROLLER = 260;
	/**
	 * 305 selects the entry labelled 306, NotingRegisterController.
	 */
	public static final int NOTING_REGISTER_RPT_CONTROLLER = 305;
	/**
	 * 261 selects the entry labelled 262, TaxDeductionsRptController.
	 */
	public static final int TAX_DEDUCTION_RPT_CONTROLLER = 261;
	/**
	 * 324 selects the entry labelled 325, EdRemittanceCashBranchReportController.
	 */
	public static final int ED_REMITTANCE_CASH_BRANCH_RPT_CONTROLLER = 324;
	/**
	 * 320 selects the entry labelled 321, ContingencyPurchaseRptController.
	 */
	public static final int CONTINGENCY_PURCHASE_RPT_CONTROLLER = 320;
	/**
	 * 392 selects the entry labelled 393, AllowancePaymentRptController.
	 */
	public static final int ALLOWANCE_PAYMENT_CONTROLLER = 392;
	/**
	 * 393 selects the entry labelled 394, GPFAdvanceWithdrawalController.
	 */
	public static final int GPF_ADVANCE_PROCEEDINGS_RPT_CONTROLLER = 393; 
	/**
	 * 394 selects the entry labelled 395, PayArrearController.
	 */
	public static final int PAY_ARREAR_RPT_CONTROLLER = 394;
	/**
	 * 426 selects the entry labelled 427, CandidatesListForInterviewController.
	 */
	public static final int CANDIDATE_LIST_FOR_INTERVIEW_REPORT_CONTROLLER = 426;
	/**
	 * 425 selects the entry labelled 426, PhdMeritListRptController.
	 */
	public static final int PHD_MERIT_LIST_REPORT_CONTROLLER = 425;  
	/**
	 * 427 selects the entry labelled 428, ListOfApplicantsRptController.
	 */
	public static final int LIST_OF_APPLICANTS_CONTROLLER= 427;
	/**
	 * 428 selects the entry labelled 429, ListOfCandidatesForTestController.
	 */
	public static final int LIST_OF_CANDIDATES_FOR_TEST_CONTROLLER= 428;
	/**
	 * 429 selects the entry labelled 430, SummaryOfApplicantsController.
	 */
	public static final int SUMMARY_OF_APPLICANTS_REPORT_CONTROLLER= 429;
	/**
	 * 418 selects the entry labelled 419, LivingAllowanceController.
	 */
	public static final int LIVING_ALLOWANCE_REPORT_CONTROLLER= 418;
	/**
	 * 430 selects the entry labelled 431, PhdTestDetailsController.
	 */
	public static final int PHD_TEST_DETAILS_REPORT_CONTROLLER= 430;
	/**
	 * 431 selects the entry labelled 432, ProfitCenterTypeRPTController.
	 */
	public static final int PROFIT_CENTER_TYPE_REPORT_CONTROLLER= 431;
	/**
	 * 422 selects the entry labelled 423, AbstractExpenditureRptController.
	 */
	public static final int ABSTRACT_EXPENDITURE_REPORT_CONTROLLER= 422;
	
	/**
	 * 423 selects the entry labelled 424, FinalExpenditureController.
	 */
	public static final int FINAL_EXPENDITURE_REPORT_CONTROLLER= 423;
	/**
	 * 432 selects the entry labelled 433, ProfitCenterDetailController.
	 */
	public static final int PROFIT_CENTER_DETAIL_RPT_CONTROLLER = 432;
	/**
	 * 433 selects the entry labelled 434, BillFormatReportController.
	 */
	public static final int CLAIM_BILL_FORMAT_RPT_CONTROLLER	= 433;
	
	/**
	 * 434 selects the entry labelled 435, the balancesheettally BalanceSheetRptController.
	 */
	public static final int BALANCE_SHEET_TALLY_RPT_CONTROLLER	=434;
	/**
	 * 435 selects the entry labelled 436, TrialBalanceNewFormatRptController.
	 */
	public static final int TRIAL_BALANCE_NEW_FORMAT_RPT_CONTROLLER =435;
	/**
	 * 436 selects the entry labelled 437, ChartOfAccountsDetailRptController.
	 */
	public static final int CHART_ACCOUNT_DETAIL_RPT_CONTROLLER	=436;
	/**
	 * 437 selects the entry labelled 438, FundsFlowRptController.
	 */
	public static final int FUNDS_FLOW_STATEMENT_RPT_CONTROLLER=437;
	/**
	 * 438 selects the entry labelled 439, CourseFeedbackBlankTemplateController.
	 */
	public static final int COURSE_FEEDBACK_BLANK_TEMPLATE_RPT_CONTROLLER = 438;
	/**
	 * 439 selects the entry labelled 440, CashFlowRptController.
	 */
	public static final int CASH_FLOW_STATEMENT_RPT_CONTROLLER = 439;
	/**
	 * 440 selects the entry labelled 441, VehicleInformationsRptController.
	 */
	public static final int VEHICLE_INFORMATIONS_RPT_CONTROLLER = 440;
	/**
	 * Declared near the end but lower in value: 348 selects the entry labelled 349,
	 * MeetingReservationsController.
	 */
	public static final int MEETING_RESERVATIONS_RPT_CONTROLLER = 348;
	/**
	 * 424 selects the entry labelled 425, AttendanceRegisterRptController.
	 */
	public static final int ATTENDANCE_REGISTER_REPORT_CONTROLLER= 424;



	/*************************************************************************
	 * Array containing the name of Report Controller classes, one entry per
	 * report, looked up by report number
	 * 
	 *************************************************************************/
	private final static String[] rptControllerNames = new String[] {
		//1
		"com.htc.egov.efin.report.controller.ProfitCenterRptController",

		//2
		"com.htc.egov.efin.report.controller.journalvoucher.JournalVoucherRptController",
		
		//3
		"com.htc.iia.efin.report.controller.gl.mstrcashbook.MasterCashBookRptController",

		//4
		"com.htc.iia.efin.report.controller.gl.mstrcashbook.MasterCashBookRptController",

		//5
		"com.htc.egov.efin.report.controller.chartofaccounts.ChartOfAccountsRptController",

		//6
		"com.htc.egov.efin.report.controller.paymentvoucher.PaymentVoucherRptController",

		//7
		"com.htc.egov.efin.report.controller.generalledger.GeneralLedgerRptController",
		
		//8
		"com.htc.egov.efin.report.controller.deliveryorder.DeliveryOrderRptController",
		
		//9
		"com.htc.iia.efin.report.controller.ar.receiptvoucher.ReceiptVoucherRPTController",
		
		//10
		"com.htc.egov.efin.report.controller.reminderletter.ReminderLetterRptController",

		//11
		"com.htc.egov.efin.report.controller.invoice.InvoiceRptController",
		
		//12
		"com.htc.egov.efin.report.controller.detailaging.DetailAgingRptController",
		
		//13
		"com.htc.egov.efin.report.controller.statementofaccount.StatementOfAccountRptController",

		//14
		"com.htc.egov.efin.report.controller.apdebitcredit.APDebitCreditRptController",

		//15
		"com.htc.egov.efin.report.controller.ardebitcredit.ARDebitCreditRptController",

		//16
		"com.htc.egov.efin.report.controller.customersupplieropeningbalance.CustomerSupplierOpeningBalanceRptController",
		
		//17
		"com.htc.egov.ecamp.report.controller.provisionalnominalroll.ProvisionalNominalRollRptController",
		
		//18
		"com.htc.egov.ecamp.report.controller.questionpaperstatistics.subjectwise.SubjectWiseRptController",

		//19
		"com.htc.egov.efin.report.controller.batchlisting.BatchListingRptController",
		
		//20
		"com.htc.egov.efin.report.controller.cancellationlisting_gl.CancellationListingRptController",
		
		//21
		"com.htc.egov.efin.report.controller.journallisting.JournalListingRptController",
		
		//22
		"com.htc.egov.efin.report.controller.cancellationlisting_ar.CancellationListingRptController",
		
		//23
		"com.htc.egov.efin.report.controller.cancellationlisting_ap.CancellationListingRptController",
		
		//24
		"com.htc.egov.efin.report.controller.listofcustomer.ListofCustomerRptController",
		
		//25
		"com.htc.egov.efin.report.controller.listofsupplier.ListofSupplierRptController",
		
		//26
		"com.htc.egov.efin.report.controller.listofcustomerbycreditperiod.ListofCustomerbyCreditPeriodRptController",
		
		//27
		"com.htc.egov.efin.report.controller.listofsupplierbycreditperiod.ListofSupplierbyCreditPeriodRptController",

		//28
		"com.htc.egov.ecamp.report.controller.questionpaperstatistics.centrewise.CentreWiseRptController",
		
		//29
		"com.htc.egov.ecamp.report.controller.dummytoregnoconversion.DummyToRegnoConversionRptController", 

		//30
        "com.htc.egov.ecamp.report.controller.hallticket.HallTicketRptController",

		//31
        "com.htc.egov.ecamp.report.controller.statementofmarks.credit.StatementOfMarksForCreditRptController",

		//32
        "com.htc.egov.ecamp.report.controller.seatingarrangement.SeatingArrangementRptController",

        //33
		"com.htc.egov.ecamp.report.controller.foilsheet.FoilSheetRptController",

		//34
		"com.htc.egov.ecamp.report.controller.centrewiseresult.CentreWiseResultRptController",

		//35
		"com.htc.egov.payroll.report.controller.payslipsingle.PaySlipSingleController",
		
		//36
        "com.htc.egov.payroll.report.controller.ods1otherrecovery.ODS1OtherRecoveryRptController",

		//37
        "com.htc.egov.ecamp.report.controller.consolidatedstatementofmarks.mark.ConsolidatedStatementOfMarksForMarkRptController",
		
	    //38
		"com.htc.egov.payroll.report.controller.advancereports.AdvanceReportsRptController",

		//39
        "com.htc.egov.ecamp.report.controller.statementofmarks_demo.StatementOfMarks_DemoRptController",

	    //40
		"com.htc.egov.ecamp.report.controller.dummyrange.DummyRangeRptController",

	    //41
		"com.htc.egov.ecamp.report.controller.permanentpassregister.PermanentPassRegisterRptController",

	    //42
		"com.htc.egov.ecamp.report.controller.ranklist.RankListRptController",
		
		//43
		"com.htc.egov.ecamp.report.controller.marksnotavailable.MarksNotAvailableRptController",

		//44
		"com.htc.egov.ecamp.report.controller.collwisemarkst.CollwiseMarkStRptController",

		//45
		"com.htc.egov.ecamp.report.controller.rankcertificate.RankCertificateRptController",

		//46
		"com.htc.egov.ecamp.report.controller.tmr.TMRRptController",

		//47
		"com.htc.egov.ecamp.report.controller.quespapercovers.QuesPaperCoversRptController",
		
		//48
		"com.htc.egov.ecamp.report.controller.provisionalcertificate.ProvisionalCertificateRptController",

		//49
		"com.htc.iia.payroll.report.controller.payslip.PayslipRptController", 

		//50
		"com.htc.egov.ecamp.report.controller.correstoinstitute.CorresToInstituteRptController",

		//51
		"com.htc.egov.payroll.report.controller.licreport.LicRptController",
		
		//52
		"com.htc.egov.payroll.report.controller.loanadvance.LoanAdvanceRptController",
		
		//53
		"com.htc.egov.ecamp.report.controller.answerscripts.AnswerScriptsRptController",
		
		//54
		"com.htc.egov.ecamp.report.controller.rule8cases.Rule8CasesRptController",

		//55
		"com.htc.iia.payroll.controller.consolidatedpayabstract.ConsolidatedPayAbstractController", 
 		
		//56
		"com.htc.egov.purchase.report.controller.storesadjustment.StoresAdjustmentRptController",

		//57
		"com.htc.iia.payroll.report.controller.deductions.DeductionsRptController", 

		//58
		"com.htc.egov.payroll.report.controller.payabstract.PayAbstractRptController",

		//59
		"com.htc.egov.hrm.report.controller.disciplinaryaction.DisciplinaryActionRptController",
		
		//60
		"com.htc.egov.efin.report.controller.gl.banktransferstmt.BankTransferStmtRptController",
		
		//61
		"com.htc.iia.efin.report.controller.gl.mstrcashbook.MasterCashBookRptController",

		//62
        "com.htc.egov.efin.report.controller.ap.paymentregister.PaymentRegisterRptController",

		//63
        "com.htc.egov.efin.report.controller.ap.advanceregister.AdvanceRegisterRptController",

		//64
        "com.htc.iia.efin.report.controller.gl.generalledger.GeneralLedgerRptController",
        
		//65
        "com.htc.egov.efin.report.controller.gl.gjournalvoucher.GJournalVoucherRptController",

		//66
        "com.htc.iia.efin.report.controller.ar.receiptregister.ReceiptRegisterRptController",

		//67
        "com.htc.iia.payroll.report.controller.society.SocietyController",

		//68
        "com.htc.iia.payroll.report.controller.investmentproof.InvestmentProofRptController",

		//69
		"com.htc.egov.hrm.report.controller.leavedetails.LeaveDetailsRptController",
		
		//70
		"com.htc.egov.hrm.report.controller.leavesummary.LeaveSummaryRptController",

		//71
		"com.htc.iia.hrms.report.controller.employeelist.senioritylist.SeniorityListRptController",
		
		//72
		"com.htc.egov.hrm.report.controller.sactionedstrength.admin.SanctionedStrengthAdminRptController",

		//73
        "com.htc.egov.efin.report.controller.gl.chartofaccounts.ChartOfAccountsRptController",  

  		//74
		"com.htc.egov.hrm.report.controller.lopdetails.LopDetailsRptController",

		//75
        "com.htc.egov.purchase.report.controller.storeledger.StoreLedgerRptController",

		//76
		"com.htc.egov.purchase.report.controller.supplierwiseproductlist.SupplierWiseProductListRptController",

		//77
        "com.htc.egov.purchase.report.controller.supplierlist.SupplierListRptController",

		//78
		"com.htc.egov.purchase.report.controller.storesadjustment1.StoresAdjustmentRptController1",

		//79
        "com.htc.egov.purchase.report.controller.storesadjustment2.StoresAdjustmentRptController2",

		//80
        "com.htc.iia.payroll.report.controller.bankinterface.BankInterfaceRptController",

		//81
        "com.htc.egov.payroll.report.controller.bankloanreport.BankLoanRptController",

		//82
        "com.htc.egov.purchase.report.controller.storesadjvoucher.StoresAdjVoucherRptController",

		//83
        "com.htc.iia.stores.report.controller.storesadjslip.StoresAdjSlipRptController",

		//84
		"com.htc.egov.ecamp.report.controller.examschedule.ExamScheduleRptController",

		//85
		"com.htc.egov.efin.report.controller.ap.bankpaymentvoucher.BankPaymentVoucherRptController",

		//86
		"com.htc.egov.efin.report.controller.ar.bankreceiptvoucher.BankReceiptVoucherRptController", 

		//87
        "com.htc.egov.payroll.report.controller.cpfofficecontribution.CPFOfficeContributionController",

		//88
		"com.htc.iia.hrms.report.controller.candidate.VacancyDetailsRptController",
		
		//89
		"com.htc.iia.efin.report.controller.gl.bankdeposit.BankDepositRptController",
		 
		//90
		"com.htc.egov.ecamp.report.controller.attendancecumabslist.AttendanceCumABSListRptController",

		//91
		"com.htc.egov.ecamp.report.controller.statementofmarks.mark.StatementOfMarksForMarkRptController",

		//92
		"com.htc.egov.ecamp.report.controller.consolidatedstatementofmarks.credit.ConsolidatedStatementOfMarksForCreditRptController",

		//93
		"com.htc.iia.efin.report.controller.gl.chequeprinting.ChequePrintingRptController",
		
		//94
		"com.htc.egov.ecamp.report.controller.foilsheet.FoilSheetSchoolRptController",

		//95
		"com.htc.egov.purchase.report.controller.purchaserequisition.PurchaseRequisitionRptController",

		//96
		"com.htc.iia.purchase.report.controller.purchaseorder.PurchaseOrderRptController",

		//97
		"com.htc.egov.hrm.report.controller.lienstafflist.LienStaffListRptController",

		//98
		"com.htc.egov.efin.report.controller.gl.banktransferbook.BankTransferBookRptController",

		//99
		"com.htc.iia.efin.report.controller.budget.budgettransfer.BudgetTransferRptController",

		//100
		"com.htc.iia.stores.report.controller.inventorystock.InventoryStockRptController",

		//101
		"com.htc.egov.purchase.report.controller.goodsreceipt.GoodsReceiptRptController",

		//102
		"com.htc.egov.purchase.report.controller.tendernotification.TenderNotificationRptController",

		//103
		"com.htc.egov.hrm.report.controller.employeeincrement.EmployeeIncrementRptController",

		//104
		"com.htc.egov.payroll.report.controller.acquittance.AcquittanceRptController",

		//105
		"com.htc.egov.efin.report.controller.gl.classification.ClassificationRptController",

		//106
		"com.htc.egov.efin.report.controller.gl.classificationformonth.ClassificationForMonthRptController",

		//107
		"com.htc.egov.efin.report.controller.gl.ddforwardingregister.DDForwardingRegisterRptController",

		//108
		"com.htc.iia.efin.report.controller.budget.budgetutilization.BudgetUtilizationRptController",

		//109
		"com.htc.egov.efin.report.controller.gl.dailychequecolstmt.DailyChequeColStmtRptController",
		
		//110
		"com.htc.iia.efin.report.controller.paymentvoucher.PaymentVoucherRPTController",
		
		//111
		"com.htc.iia.efin.report.controller.gl.interfundtransferslip.InterFundTransferSlipRptController",

		//112
		"com.htc.egov.efin.report.controller.budget.utilizationcertificate.UtilizationCertificateRptController",

		//113
		"com.htc.egov.efin.report.controller.ar.purposewiseincomestatement.PurposeWiseIncomeStatementRptController",

		//114
		"com.htc.iia.stores.report.controller.purchasereturn.PurchaseReturnRptController",

		//115
		"com.htc.egov.purchase.report.controller.purchasejournalvoucher.PurchaseJournalVoucherRptController",
 
		//116
		"com.htc.egov.hrm.report.controller.stafflist.communitywise.CommunityWiseStaffListRptController",
		
		//117
		"com.htc.egov.payroll.report.controller.payscale.PayscaleRptController",

		//118
		"com.htc.egov.hrm.report.controller.employeeincrement.EmployeeIncrementLogRptController",
		
		//119
		"com.htc.egov.efin.report.controller.ap.debtsdepositsadv.DebtsDepositsAdvanceRptController",
		
		//120
		"com.htc.iia.hrms.report.controller.stafflist.StaffListController",
		
		//121
		"com.htc.iia.efin.report.controller.cancelledchequesregister.CancelledChequesRptController",
		
		//122
		"com.htc.egov.payroll.report.controller.professionaltax.ProfessionalTaxController",

		//123
		"com.htc.iia.efin.report.controller.bankreconciliation.BankReconciliationRptController",

		//124
		"com.htc.iia.hrms.report.controller.loandetails.LoanDetailsRptController",

		//125
		"com.htc.egov.payroll.report.controller.contractemployeepayment.ContractEmpPaymentController",

		//126
		"com.htc.egov.hrm.report.controller.incrementandpromotiondetails.IncrementAndPromotionDetailsRptController",

		//127
		"com.htc.iia.payroll.report.controller.salarycertificate.SalaryCertificateController",

		//128
		"com.htc.egov.efin.report.controller.gl.generalledger.GeneralLedgerRptController",

		//129
		"com.htc.egov.payroll.report.controller.salaryhistory.SalaryHistoryRptController",
		
		//130
		"com.htc.egov.ecamp.report.controller.commissionmembers.CommissionMembersRptController",

		//131
		"com.htc.egov.payroll.report.controller.sample.SampleRptController",

		//132
		"com.htc.egov.purchase.report.controller.purchaseorders.PurchaseOrdersRptController",

		//133
		"com.htc.iia.efin.report.controller.gl.trialbalance.TrialBalanceRptController",

		//134
		"com.htc.egov.payroll.report.controller.salarypfdetails.SalaryPfDetailsRptController",

		//135
		"com.htc.egov.payroll.report.controller.paystructure.PayStructureController",

		//136
 		"com.htc.egov.hrm.report.controller.appraisal.selfassessment.SelfAssessmentRptController",

		//137
		"com.htc.iia.stores.report.controller.billsinwardregister.BillsInwardRegisterRptController",

		//138
        "com.htc.egov.payroll.report.controller.monthlypensionpayment.MonthlyPenPaymentRptController",

		//139
        "com.htc.egov.payroll.report.controller.monthlypension.MonthlyPensionController",

		//140
        "com.htc.iia.payroll.report.controller.supsalarybill.SupSalaryBillController",

		//141
        "com.htc.egov.hrm.report.controller.arrearsummary.ArrearSummaryRptController",

		//142
        "com.htc.egov.assets.report.controller.assetsummary.AssetSummaryRptController",

		//143
        "com.htc.iia.efin.report.controller.budget.budgetextract.BudgetExtractRptController",

		//144
        "com.htc.egov.payroll.report.controller.annualpf.AnnualPfController",

		//145
        "com.htc.iia.hrms.report.controller.settlement.SettlementRptController",

		//146
        "com.htc.iia.efin.report.controller.gl.balancesheet.BalanceSheetRptController",

		//147
        "com.htc.iia.efin.report.controller.gl.receiptsandcharges.ReceiptsandChargesRptController",

		//148
        "com.htc.egov.payroll.report.controller.payrolltoalllog.PayrollLogRptController",

		//149
        "com.htc.egov.ecamp.report.controller.bilingualdegreecertificate.DegreeCertificateRptContoller",

		//150
        "com.htc.egov.assets.report.controller.bankbalance.BankBalanceRptController",

		//151
        "com.htc.egov.assets.report.controller.libraryasset.LibraryAssetRptController",

		//152
        "com.htc.egov.assets.report.controller.stockdetails.StockDetailsRptController",

		//153
        "com.htc.egov.assets.report.controller.empadvrecovery.EmpAdvRecoveryRptController",

		//154
        "com.htc.egov.ecamp.report.controller.trackrequest.TrackRequestRptController",

		//155
        "com.htc.egov.assets.report.controller.outstandingbills.OutstandingBillsRptController",

		//156
        "com.htc.egov.assets.report.controller.capitalworks.CapitalWorksRptController",

		//157
        "com.htc.egov.assets.report.controller.supplieradvdetails.SupplierAdvDetailsRptController",

		//158
      	"com.htc.egov.hrm.report.controller.appraisal.selfassessmentteaching.SelfAssessmentTeachingRptController",

		//159
      	"com.htc.egov.assets.report.controller.assetdetails.AssetDetailsRptController",

		//160
      	"com.htc.egov.hrm.report.controller.servicebook.ServiceBookRptController",

		//161
        "com.htc.egov.ecamp.report.controller.affliatedcolleges.AffiliatedCollegesRptController",

		//162
        "com.htc.egov.ecamp.report.controller.passingstatistics.PassingStatisticsRptController",

		//163
        "com.htc.egov.ecamp.report.controller.consolidatedpassstatistics.ConsolidatedPassStatisticsRptController",

		//164
        "com.htc.egov.assets.report.controller.fixedassetreg.FixedAssetRegRptController",

		//165
        "com.htc.iia.payroll.report.controller.form16.Form24QRptController",

		//166
        "com.htc.iia.payroll.report.controller.form16.Form16RptController",

		//167
        "com.htc.egov.purchase.report.controller.comparativestatement.ComparativeStatementRptController",

		//168
        "com.htc.egov.ecamp.report.controller.examcentre.ExamCentreRptController",

		//169
        "com.htc.egov.ecamp.report.controller.coursecompletioncertificate.CourseCompletionRptController",

		//170
		"com.htc.egov.ecamp.report.controller.identitycard.IdentityCardRptController",

		//171
		"com.htc.egov.payroll.report.controller.earningsanddeductions.EarningsAndDeductionsRptController",

		//172
		"com.htc.egov.payroll.report.controller.incometaxdetails.IncometaxDetailsController",	
        
		//173
		"com.htc.iia.efin.report.controller.gl.proformaregister.ProformaRegisterRptController",	

		//174
        "com.htc.egov.ecamp.report.controller.evaluator.EvaluatorRptController",

		//175
        "com.htc.egov.ecamp.report.controller.processlog.ProcessLogRptController",

		//176
        "com.htc.egov.ecamp.report.controller.paymentduelist.PaymentDueListRptController",

		//177
        "com.htc.egov.ecamp.report.controller.integratedprovisionalcertificate.IntegratedProvisionalCertificateRptController",
		
		//178
		"com.htc.egov.payroll.report.controller.splfinalsettlement.SPLFinalSettlementRptController",

		//179
		"com.htc.iia.payroll.report.controller.payscaledesignationwise.PayscaledesignationwiseRptController",	

		//180
		"com.htc.iia.hrms.report.controller.flatallotment.FlatallotmentRptController",	

		//181
        "com.htc.iia.claimsandbills.reports.ReferralLetterController",

		//182
		"com.htc.iia.hrms.report.controller.accommodation.allotmentofleasedflat.AllotmentOfLeasedFlatRptController",

		//183
		"com.htc.iia.hrms.report.controller.pension.employeeretirement.EmployeeRetirementRptController",

		//184
        "com.htc.iia.hrms.report.controller.assessment.AssessmentController",

		//185
		"com.htc.iia.claimsandbills.report.controller.medical.outpatientbilldetails.OutPatientBillDetailsRptController",

		//186
		"com.htc.iia.hrms.report.controller.festivaladvance.FestivalAdvanceController",

		//187
		"com.htc.iia.claimsandbills.report.controller.medicalbill.MedicalBillRptController",

		//188
		"com.htc.iia.hrms.report.controller.nomination.hometowndeclaration.HomeTownDeclarationController",

		//189
		"com.htc.iia.hrms.report.controller.nomination.nominationform.NominationFormRptController",

		//190
        "com.htc.iia.hrms.report.controller.nomination.declaration.DeclarationRptController", 

		//191
		"com.htc.iia.hrms.report.controller.assmntresltletter.AssmntResltLetterController",

		//192
		"com.htc.iia.claimsandbills.report.controller.hospitalindexregister.HospitalIndexRegisterRptController",

		//193
		"com.htc.iia.hrms.report.controller.appointmentletter.AppointmentLetterRptController",

		//194
        "com.htc.iia.hrms.report.controller.advancecpfgpf.AdvancecpfgpfRptController",

		//195
		"com.htc.iia.hrms.report.controller.propertyloan.PropertyLoanController",

		//196
		"com.htc.iia.hrms.report.controller.retirementnomination.RetirementNominationFormRptController",
		
		//197
		"com.htc.iia.hrms.report.controller.stafflist.StaffListController", 
		
		//198
		"com.htc.iia.claimsandbills.report.controller.medical.cmsemployee.CMSEmployeeRptController",

		//199
		"com.htc.iia.hrms.report.controller.leavedetail.LeaveDetailsRptController",

		//200
		"com.htc.iia.payroll.report.controller.paystructure.PayStructureController",

		//201
		"com.htc.iia.claimsandbills.report.controller.taindexregister.TAIndexRegisterRptController",

		//202
        "com.htc.iia.payroll.report.controller.monthlypaypension.MonthlyPayPensionRptController",	
        
        //203
		"com.htc.iia.hrms.report.controller.callletter.CallLetterRptController",
		
		//204
		"com.htc.iia.payroll.report.controller.providentfund.ProvidentFundRptController", 

		//205
		"com.htc.iia.claimsandbills.report.controller.advancesettlement.AdvanceSettlementRptController",		
 
		//206
		"com.htc.iia.payroll.report.controller.employeetaxdeclaration.EmployeeTaxDeclarationController",
		
		//207
		"com.htc.iia.hrms.report.controller.flatallotment.OfficeMemorandumController",
		
		//208
		"com.htc.iia.purchase.report.controller.tendernotification.TenderNotificationRptController",
		
		//209
		"com.htc.iia.purchase.report.controller.comparativestatement.ComparativeStatementController",
		
		//210
		"com.htc.iia.stores.report.controller.gatepass.GatePassController",

        //211		
        "com.htc.iia.stores.report.controller.inwardregister.InwardRegisterController",
	
        //212
        "com.htc.iia.purchase.report.controller.indent.IndentReportController",
        
        //213
        "com.htc.iia.stores.report.controller.gatepass.GatePassController",
        
        //214
        "com.htc.iia.stores.report.controller.inspectionreport.InspectionReportController",
        
        //215
        "com.htc.iia.stores.report.controller.checkpostform.CheckPostFormController",
        
        //216
        "com.htc.iia.stores.report.controller.inwardslip.InwardSlipController",
        
        //217
        "com.htc.iia.stores.report.controller.storesissuevoucher.StoresIssueVoucherRPTController",
        
        //218
        "com.htc.iia.purchase.report.controller.purchaseorderimport.PurchaseOrderImportRptController",
        
        //219
        "com.htc.iia.stores.report.controller.storesreceivingvoucher.StoresReceivingVoucherController",
        
        //220
        "com.htc.iia.stores.report.controller.gatepass.GatePassScreenController",

		//221
		 "com.htc.iia.purchase.report.controller.tenderenquiry.TenderEnquiryRptController",
		 
		 //222
        "com.htc.iia.purchase.report.controller.purchaseapproval.PurchaseApprovalRptController",
        
        //223
        "com.htc.iia.stores.report.controller.closinginventorystocks.ClosingInventoryStockRptController",
        
        //224
        "com.htc.iia.payroll.report.controller.payslipabstract.PayAbstractRptController",

		//225
        "com.htc.iia.stores.report.controller.personalinventoryregister.personalinventoryreportController",


		//226
        "com.htc.iia.stores.report.controller.outstandingbills.OutstandingBillsController",
        
        //227
		"com.htc.iia.stores.report.controller.assetregister.AssetRegisterController",
		
		 //228
        "com.htc.iia.efin.report.controller.chequeforwarding.ChequeForwardingRptController",
        
        //229
       "com.htc.iia.efin.report.controller.contigencyadvance.ContigencyAdvanceRptController",    
        
        //230
        "com.htc.iia.efin.report.controller.cashpaymentvoucher.CashPaymentVoucherRptController",
        
        //231
       "com.htc.iia.efin.report.controller.settlementcontingentadvance.SettlementContingentAdvanceController",

        //232
        "com.htc.iia.payroll.report.controller.salarycomparison.SalaryComparisonRptController",
		
        //233
        "com.htc.iia.efin.report.controller.receiptsandpayments.ReceiptsAndPaymentsRptController",
        
        //234
        "com.htc.iia.claimsandbills.report.controller.referralletter.RptReferralLetterController",
        
        //235
        "com.htc.iia.efin.report.controller.ddForwardingregister.DDForwardingRegisterRptController",
        
        //236
        "com.htc.iia.efin.report.controller.banktransferbook.BankTransferBookRptController",
         
        //237
       "com.htc.iia.efin.report.controller.generaljournalvoucher.GeneralJournalVoucherController",
       
       //238
       "com.htc.iia.efin.report.controller.gl.dailychequecollectionstatement.DailyChequeCollectionController",
       
       //239
       "com.htc.iia.efin.report.controller.gl.chartofaccounts.ChartOfAccountsRptController", 
        
       //240
       "com.htc.iia.efin.report.controller.ap.paymentregister.PaymentRegisterRptController", 
       
       //241
       "com.htc.iia.efin.report.controller.classificationformonth.ClassificationForMonthRptController",
       
       //242
       "com.htc.iia.efin.report.controller.utilizationreport.UtilizationReportController",
       
       //243
       "com.htc.iia.stores.report.controller.storesledger.StoresLedgerController",
       
       //244
       "com.htc.iia.efin.report.controller.chequedrawalregister.ChequeDrawalRegisterController",
       
       //245
       "com.htc.iia.efin.report.controller.contingencyadvance.ContingencyController",
       
       //246
       "com.htc.iia.efin.report.controller.gl.receiptsandpayments.ReceiptsAndPaymentsRptController",
       
       //247
       "com.htc.iia.efin.report.controller.gl.incomeandexpenditure.IncomeAndExpenditureRptController",
       
       //248
       "com.htc.iia.efin.report.controller.balancesheet.BalanceSheetAccountRptController",
       
       //249
       "com.htc.iia.efin.report.controller.gl.balancesheetcpf.BalanceSheetRptController",
       
       //250
       "com.htc.iia.hrms.report.controller.noduecertificate.NoDueCertificateRptController",
       
       //251
       "com.htc.iia.purchase.report.controller.vendorproductlist.SupplierMasterController",
       
       //252
       "com.htc.iia.stores.report.controller.stockinstore.StockInStoreRptController",
       
       //253
       "com.htc.iia.security.report.controller.user.UserRptController",
       
       //254
       "com.htc.iia.security.report.controller.listofroles.ListofRolesController",
       
       //255
       "com.htc.iia.security.report.controller.useraccess.UserAccessController",
       
       //256
       "com.htc.iia.security.report.controller.userprevilege.UserPrivilegeRptController",
       
       //257
       "com.htc.iia.efin.report.controller.bankcashbalance.BankCashBalanceRptController",
       
       //258
       "com.htc.iia.stores.report.controller.vendoradvance.VendorAdvanceController",
       
       //259
       "com.htc.iia.hrms.report.controller.holidays.HolidaysDetailRptController",

  	   //260
       "com.htc.iia.hrms.report.controller.leavebalance.LeaveBalanceController", 
  	   
  	   //261
       "com.htc.iia.payroll.report.controller.projectedtax.ProjectedTaxController",  
       
       //262
       "com.htc.iia.payroll.report.controller.taxdeduction.TaxDeductionsRptController",
       
       //263
       "com.htc.iia.hrms.report.controller.leaveencashment.LeaveEncashmentController",
       
       //264
       "com.htc.iia.stores.report.controller.storesindent.StoresIndentController",
       
       //265
       "com.htc.iia.purchase.report.controller.purchaserequisition.PurchaseRequisitionController",
       
       //266
       "com.htc.iia.purchase.report.controller.workorder.WorkOrderController",
       
       //267
       "com.htc.iia.payroll.report.controller.remittance.RemittanceController",
       
       //268
       "com.htc.iia.efin.report.controller.gl.classificationforyear.ClassificationForYearRptController",
       
       //269
       "com.htc.iia.purchase.report.controller.productlist.ProductListController",
       
       //270
       "com.htc.iia.hrms.report.controller.grievancesandcomplaints.GrievancesAndComplaintsController",
       
       //271
       "com.htc.iia.payroll.report.controller.formsixteentds.FormSixteenTDSController",
       
       //272
       "com.htc.iia.purchase.report.controller.telephonicpo.TelephoniPurchaseOrderRptController",
       
       //273
       "com.htc.iia.security.report.controller.approvalduelist.ApprovalDueListRptController",
       
       //274
       "com.htc.iia.purchase.report.controller.fixedratecontract.FixedRateContractController",	
       
       //275
       "com.htc.iia.hrms.report.controller.leavehistory.LeaveHistoryController",		
       
       //276
       "com.htc.iia.hrms.report.controller.student.vacancystudentlist.StudentListController",	
       
       //277
       "com.htc.iia.hrms.report.controller.student.subjectwisestudent.SubjectWiseStudentController",
       
       //278
       "com.htc.iia.hrms.report.controller.student.coursewisestudents.CourseWiseStudentsController",
       
       //279
       "com.htc.iia.hrms.report.controller.student.centrewisestudentlist.CentreWiseStudentListController",
       
       //280
       "com.htc.iia.hrms.report.controller.student.coursesoffered.CoursesOfferedController",
       
       //281
       "com.htc.iia.hrms.report.controller.student.coursewiseselectedstudent.CourseWiseSelectedStudentListController",	       

       //282
       "com.htc.iia.payroll.report.controller.form27.Form27AController",
       
       //283
       "com.htc.iia.stores.report.controller.consumablematerial.ConsumableMaterialReportController",
       
       //284
       "com.htc.iia.payroll.report.controller.tdsdetails.TDSDetailsController",
       
       //285
       "com.htc.iia.payroll.report.controller.incomestatement.IncomeStatementController",
       
       //286
       "com.htc.iia.purchase.report.controller.indentlist.IndentListReportController",
       
       //287
       "com.htc.iia.hrms.report.controller.employeelist.detainedstafflist.DetainedStaffListController",
       
       //288
       "com.htc.iia.hrms.report.controller.employeelist.communitystafflist.CommunityStaffListController",	       
       
       //289
       "com.htc.iia.hrms.report.controller.employeelist.fieldstationemployeelist.FieldStationEmployeeListController",
       
       //290
       "com.htc.iia.hrms.report.controller.employeelist.genderemployeelist.GenderEmployeeListController",
       
       //291
       "com.htc.iia.hrms.report.controller.employeelist.gradepayemployeelist.GradepayEmployeeListController",

	   //292
       "com.htc.iia.hrms.report.controller.employeelist.qualificationemployeelist.QualificationEmployeeListController",
       
       //293
       "com.htc.iia.hrms.report.controller.employeelist.probationemployeelist.ProbationEmployeeListController",

	   //294
       "com.htc.iia.hrms.report.controller.employeelist.groupinsurance.GroupInsuranceEmployeeListController",
       
       //295
       "com.htc.iia.hrms.report.controller.permission.PermissionController",
       
       //296
       "com.htc.iia.hrms.report.controller.permissiononduty.PermissionOnDutyController",
       
       //297
       "com.htc.iia.purchase.report.controller.purchaseorderlist.PurchaseOrderListReportController",
       
       //298
       "com.htc.iia.claimsandbills.report.controller.travelallowance.TravelAllowanceController",
       
       //299
       "com.htc.iia.claimsandbills.report.controller.leavetravelconcession.LeaveTravelConcessionController",
       
       //300
       "com.htc.iia.hrms.report.controller.employeelist.dependentlist.DependentEmployeeListController",	       

       //301
       "com.htc.iia.hrms.report.controller.employeelist.designationemployeelist.DesignationEmployeeListController",
       
       //302
       "com.htc.iia.hrms.report.controller.employeelist.employeelistcount.EmployeeListCountRptController",
       
       //303
       "com.htc.iia.hrms.report.controller.employeelist.gradecountlist.GradeCountController",
       
       //304
       "com.htc.iia.hrms.report.controller.employeelist.gradepaydesignationwise.GradepayDesignationwiseController",
       
 	   //305
       "com.htc.iia.hrms.report.controller.servicebook.ServiceBookRptController",
       
       //306
       "com.htc.iia.payroll.report.controller.notingregister.NotingRegisterController",
       
       //307
       "com.htc.iia.payroll.report.controller.edremittance.EdRemittanceReportController",
       
       //308
       "com.htc.iia.payroll.report.controller.salaryformat.SalaryFormatRptController",
       
       //309
       "com.htc.iia.payroll.report.controller.pensioncontribution.PensionContributionController",
       
       //310
       "com.htc.iia.payroll.report.controller.arrear.DAArrearRptController",
       
       //311
       "com.htc.iia.payroll.report.controller.promotionalarrear.PromotionalArrearController",
       
       //312
       "com.htc.iia.payroll.report.controller.salaryabstract.SalaryAbstractRptController",	       
       
       //313
       "com.htc.iia.stores.report.controller.invoice.InvoiceRptController",	
       
       //314
       "com.htc.iia.payroll.report.controller.payallowances.PayAllowancesRptController",	       
       
       //315
       "com.htc.iia.security.report.controller.escalationlist.EscalationListController",	
       
       //316
       "com.htc.iia.security.report.controller.approvalduelist.ApprovalDetailsSubRptController",	       
       
       //317
       "com.htc.iia.claimsandbills.report.controller.medicalreimbursement.MedicalReimbursementController",	       
       
       //318
       "com.htc.iia.claimsandbills.report.controller.generalreimbursement.GeneralReimbursementRptController",	
       
       //319
       "com.htc.iia.hrms.report.controller.loansandadvances.LoansAndAdvancesRptController",	
       
       //320
       "com.htc.iia.hrms.report.controller.joiningform.JoiningFormRptController",	
       
       //321
       "com.htc.iia.purchase.report.controller.contingencypurchase.ContingencyPurchaseRptController",	
       
       //322
       "com.htc.iia.efin.report.controller.contingencyadvanceregister.ContingencyAdvanceRegisterRPTController",
       
       //323
       "com.htc.iia.claimsandbills.report.controller.contigentadvance.ContingentAdvanceRptController",	
       
       //324
       "com.htc.iia.hrms.report.controller.loansandadvancesregister.LoansAndAdvancesRegisterRptController",	      
       
       //325
       "com.htc.iia.payroll.report.controller.edremittancecashbranch.EdRemittanceCashBranchReportController",	
       
       //326
       "com.htc.iia.payroll.report.controller.salaryremittances.SalaryRemittancesRptController",

       //327
       "com.htc.iia.payroll.report.controller.form5a.Form5AController",	       

       //328
       "com.htc.elcot.lpo.report.controller.deptwisefiledetails.DepartmentWiseFileDetailsRptController",

       //329
       "com.htc.elcot.lpo.report.controller.inwardletterdetails.InwardLetterDetailsRptController",
       
       //330
       "com.htc.elcot.lpo.report.controller.notehistory.NoteHistoryRptController",
       
       //331
       "com.htc.elcot.lpo.report.controller.outwardregisterdetails.OutwardRegisterRptController",
       
       //332
       "com.htc.elcot.lpo.report.controller.pendinginwardletterdetails.PendingInwardLetterDetailsRptController",

       //333
       "com.htc.elcot.lpo.report.controller.abstractreport.AbstractReportController",
       
       //334
       "com.htc.elcot.lpo.report.controller.filewisecurrentdetails.FilewiseCurrentDetailsController",   
       
       //335
       "com.htc.elcot.lpo.report.controller.subjectwisefiledetails.SubjectWiseFileDetailsRptController",
       
       //336
       "com.htc.elcot.lpo.report.controller.pendencydetails.PendencyDetailsRptController",
       
       //337
       "com.htc.elcot.legal.report.controller.casedetail.CaseDetailRPTController",

       //338
       "com.htc.elcot.legal.report.controller.jointventure.JointVentureRPTController",
       
       //339
       "com.htc.elcot.legal.report.controller.pendingcase.PendingCaseRPTController",
       
       //340
       "com.htc.elcot.legal.report.controller.judgementcases.JudgementCasesRPTController",
      
       //341
       "com.htc.iia.payroll.report.controller.pensiondisbursement.PensionDisbursementRptController",
       
       //342
       "com.htc.iia.stores.report.controller.adhocbills.AdhocBillsRptController",
       
       //343
       "com.htc.iia.claimsandbills.report.controller.temporaryadvance.TemporaryAdvanceRptController",
       
       //344
       "com.htc.iia.claimsandbills.report.controller.employeeallowance.EmployeeAllowanceRptController",
       
       //345
       "com.htc.iia.claimsandbills.report.controller.claimlist.ClaimListRptController",
       
       //346
       "com.htc.iia.meeting.report.controller.agenda.AgendaController", 
       
       //347
       "com.htc.iia.hrms.report.controller.minutesofmeeting.MinutesOfMeetingRptController",
       
       //348
       "com.htc.iia.payroll.report.controller.employeepromotion.EmployeePromotionRptController",
       
       //349 
       "com.htc.iia.meeting.report.controller.meetingreservations.MeetingReservationsController",
       
       //350
       "com.htc.iia.claimsandbills.report.controller.childeducationallowance.ChildEducationAllowanceRptController",
       
       //351
       "com.htc.iia.hrms.report.controller.elcalculation.ElCalculationController", 
       
	   //352
       "com.htc.iia.claimsandbills.report.controller.permanentadvancelist.PermanentAdvanceListRptController", 
       
       //353
       "com.htc.iia.vehicle.report.controller.performanceanalysis.PerformanceAnalysisRptController",
       
	   //354
       "com.htc.iia.vehicle.report.controller.vehiclemaintenancehistorydetails.VehicleMaintenanceHistoryDeatilsRptController",
	   
       //355
       "com.htc.iia.hrms.report.controller.vacationleave.VacationLeaveRptController",
       
       //356
       "com.htc.iia.vehicle.report.controller.fuelusage.FuelUsageRptController",
       
       //357
       "com.htc.iia.vehicle.report.controller.vehiclerepairhistorydetails.VehicleRepairHistoryDeatilsRptController",
       
       //358
       "com.htc.iia.payroll.report.controller.pfannualstatement.PFAnnualStatementRptController",
       
       //359
       "com.htc.iia.hrms.report.controller.employeeserviceregister.EmployeeServiceRegisterRptController",
       
       //360
       "com.htc.iia.academic.report.controller.course.CourseRptController",		
       
       //361
       "com.htc.iia.purchase.report.controller.indenthistory.IndentHistoryRptController",		
       
       //362
       "com.htc.iia.efin.report.controller.gl.generalledger.RptGeneralLedgerController",		
       
       //363
       "com.htc.iia.payroll.report.controller.bonuscalculation.BonusCalculationRptController",		
       
       //364
       "com.htc.iia.efin.report.controller.gl.bankbook.BankBookRptController",		
       
       //365
       "com.htc.iia.efin.report.controller.gl.cashbook.CashBookRptController",		
       
       //366
	   "com.htc.iia.academic.report.controller.shorttermcourse.CertificateIssueRptController", 
	   
	   //367
	   "com.htc.iia.academic.report.controller.shorttermcourse.CourseTimetableRptController",	
	   
	   //368
	   "com.htc.iia.hrms.report.controller.proceedings.ProceedingsRptController", 	
	   
	   //369
	   "com.htc.iia.hrms.report.controller.coursefeedback.CourseFeedBackRptController",
		
	   
	   //370
	   "com.htc.iia.hrms.report.controller.onepageproceedings.OnePageProceedingsRptController",
	   
	   //371
	   "com.htc.iia.hrms.report.controller.listofscholars.ListOfScholarsRptController",
	   
	   //372
	   "com.htc.iia.academic.report.controller.attendance.AttendanceRptController", 
	    
	   //373
	   "com.htc.iia.academic.report.controller.otcclaimform.OTCClaimFormRptController",
	   
		//374
		"com.htc.iia.academic.report.controller.statewisecandidatelist.StateWiseCandidateListRptController",
		
		//375
		"com.htc.iia.academic.report.controller.batchcodegeneration.BatchCodeGenerationRptController",
		
		//376
		"com.htc.iia.academic.report.controller.listofparticipants.ListOfParticipantsRptController",
		
		//377
		"com.htc.iia.academic.report.controller.phdscholarprofile.PhDScholarProfileRptController",
		
		//378
		"com.htc.iia.academic.report.controller.phdscholarprofile.ScheduleMeetingRptController",
		
		//379
		"com.htc.iia.academic.report.controller.studentregistration.StudentRegistrationRptController",
		
		//380
		"com.htc.iia.academic.report.controller.noduecertificate.NoDueCertificateRptController",  
		
		//381
		"com.htc.elcot.lpo.report.controller.reminderdairy.ReminderDairyRptController", 
		
		//382
		"com.htc.elcot.lpo.report.controller.officeorderdetails.OfficeOrderDetailsRegisterRptController",
		
		//383
		"com.htc.elcot.lpo.report.controller.consolidatedcircularregister.ConsolidatedCircularRegisterRptController",
		
		//384
		"com.htc.elcot.lpo.report.controller.lieovertilldetails.LieOverTillDetailsRegisterRptController",
		
		//385
		"com.htc.elcot.lpo.report.controller.consolidatedarrearlistforsection.ArrearListForSectionRptController",
		
		//386
		"com.htc.elcot.lpo.report.controller.generaltapalregister.GeneralTapalRegisterRptController",
		
		//387
		"com.htc.elcot.lpo.report.controller.consolidatedarrearlistfordepartment.ArrearListForDepartmentRptController",
		
		//388
		"com.htc.elcot.lpo.report.controller.officeorderdetails.OfficeOrderTemplateRptController", 
		
		//389
		"com.htc.elcot.lpo.report.controller.consolidatedcircularregister.ConsolidatedCircularTemplateRptController",
		
		//390
		"com.htc.elcot.lpo.report.controller.stampaccontregister.StampAccountRegisterRptController",
		
		//391
		"com.htc.iia.academic.report.controller.studentadmissionorder.StudentAdmissionOrderRptController",
		
		//392
		"com.htc.iia.academic.report.controller.semesterwisecoursedetails.SemesterWiseCourseDetailsRptController",
		
		//393
		"com.htc.iia.academic.report.controller.allowancepayment.AllowancePaymentRptController",
		
		//394
		"com.htc.iia.hrms.report.controller.gpfadvancewithdrawal.GPFAdvanceWithdrawalController",
		
		//395
		"com.htc.iia.hrms.report.controller.payarrear.PayArrearController",
		
		//396
		"com.htc.iia.hrms.report.controller.telephonebill.TelephoneBillController",
		
		//397
		"com.htc.iia.accommodation.report.controller.rentCollection.RentCollectionRptController",
		
		//398
		"com.htc.iia.accommodation.report.controller.workorderdetails.WorkOrderDetailsController",
		
		//399
		"com.htc.iia.accommodation.report.controller.rateslab.RateSlabController",  
		
		//400 
		"com.htc.iia.accommodation.report.controller.accommodationdetails.AccommodationDetailsRptController",
		
		//401
		"com.htc.iia.accommodation.report.controller.occupantdetail.OccupantDetailsController",
		
		//402
		"com.htc.iia.accommodation.report.controller.contractorlist.ListOfContractorRptController",
		
		//403
		"com.htc.iia.accommodation.report.controller.overstayingemployeelist.OverstayingEmployeelistController",

		//404
		"com.htc.iia.accommodation.report.controller.roomavailability.RoomAvailabilityController",
		
		//405
		"com.htc.iia.accommodation.report.controller.contractor.ContractorSpecializationController",

		//406
		"com.htc.iia.accommodation.report.controller.rentsummary.RoomSummaryRptController",
		
		//407
		"com.htc.iia.accommodation.report.controller.contractorregistration.ContractorRegistrationController",
		
		//408
		"com.htc.iia.academic.report.controller.studentregistrationlist.StudentRegistrationListController",
		
		//409
		"com.htc.iia.hrms.report.controller.employeelist.employeeteachingandnonteaching.ListOfTeachingandNonTeachingController",		
		
		//410
		"com.htc.iia.academic.report.controller.communitywiseparticipantlist.CommunityWiseParticipantListRptController",
		
		//411
		"com.htc.iia.payroll.report.controller.salaryexpenditure.SalaryExpenditureRptController",
		
		//412
		"com.htc.iia.payroll.report.controller.paycertificate.PayCertificateRptController",
		
		//413
		"com.htc.iia.academic.report.controller.relievingOrder.RelievingOrderRptController",
		
		//414
		"com.htc.iia.payroll.report.controller.staffsalary.StaffSalaryController",
		
		//415
		"com.htc.iia.hrms.report.controller.societyloan.SocietyLoanController",
		
		//416
		"com.htc.iia.academic.report.controller.coursefeddbacksummary.CourseFeedbackSummaryController",
		
		//417
		"com.htc.iia.academic.report.controller.otccertificate.OTCCertificateRptController",		 		 
		
		//418
		"com.htc.iia.payroll.report.controller.payledger.PayLedgerController",		 
		
		//419
		"com.htc.iia.academic.report.controller.livingallowance.LivingAllowanceController",	
		
		//420
		"com.htc.iia.academic.report.controller.tourallowance.TourAllowanceController",		 
		
		//421
		"com.htc.iia.academic.report.controller.pickupanddropcharges.PickupandDropChargesController",	
		
		//422
		"com.htc.iia.academic.report.controller.medicalexpenses.MedicalExpensesController",		
		
		//423
		"com.htc.iia.academic.report.controller.abstractexpenditure.AbstractExpenditureRptController",	
		
		//424
		"com.htc.iia.academic.report.controller.finalexpenditure.FinalExpenditureController",	
		
		//425
		"com.htc.iia.academic.report.controller.attendanceregister.AttendanceRegisterRptController",	
		
		//426
		"com.htc.iia.academic.report.controller.phdmeritlist.PhdMeritListRptController",

		//427
		"com.htc.iia.academic.report.controller.candidateslistforinterview.CandidatesListForInterviewController",

		//428
		"com.htc.iia.academic.report.controller.listofapplicants.ListOfApplicantsRptController",
		
		//429
		"com.htc.iia.academic.report.controller.listofcandidatesfortest.ListOfCandidatesForTestController",

		//430
		"com.htc.iia.academic.report.controller.summaryofapplicants.SummaryOfApplicantsController",
		
		//431
		"com.htc.iia.academic.report.controller.phdexamdetails.PhdTestDetailsController",
		
		//432
		"com.htc.iia.efin.report.controller.profitcentertype.ProfitCenterTypeRPTController",
		
		//433
		"com.htc.iia.efin.report.controller.gl.profitcenterdetail.ProfitCenterDetailController",
		 		
		//434
		"com.htc.iia.academic.report.controller.billformat.BillFormatReportController",
		
		//435
		"com.htc.iia.efin.report.controller.gl.balancesheettally.BalanceSheetRptController",
		
		//436
		"com.htc.iia.efin.report.controller.gl.trialbalancenewformat.TrialBalanceNewFormatRptController",   
		 
		//437
		"com.htc.iia.efin.report.controller.gl.chartofaccountsdetail.ChartOfAccountsDetailRptController",
		
		//438
		"com.htc.iia.efin.report.controller.gl.fundsflowstatement.FundsFlowRptController",
		
		//439
		"com.htc.iia.academic.report.controller.coursefeddbackblanktemplate.CourseFeedbackBlankTemplateController",
		
		//440
		"com.htc.iia.efin.report.controller.gl.cashflowstatement.CashFlowRptController",		
		
		//441
		"com.htc.iia.vehicle.report.controller.vehicleinformation.VehicleInformationsRptController",

		//442
		"com.htc.iia.payroll.report.controller.pensionerage.PensionerAgeRptController",

		//443
		"com.htc.iia.payroll.report.controller.projectedtaxdetails.ProjectedTaxDetailsController",

		//444
		"com.htc.iia.payroll.report.controller.bonus.BonusRptController",

		//445
		"com.htc.iia.academic.report.controller.schedulemeeting.ScheduleMeetingController",

		//446
		"com.htc.elcot.lpo.report.controller.dashboard.DashBoardRptController"
		};

	
	

	/**
	 * This method will return the Report Controller Name for particular Rpt
	 * Number as present in Array of rptControllerNames
	 * 
	 * @param rptNo -
	 *            Report Number
	 * @return - Controller Name For That Report Group
	 */
	public static String getRPTControllerName(int rptNo) {
		// The report number is used directly as a zero-based array index, so it selects the entry
		// labelled one higher in the table above. For example, rptNo 0 gives the
		// ProfitCenterRptController entry (labelled 1), rptNo 1 gives JournalVoucherRptController
		// (labelled 2), and rptNo 445 gives the last entry, DashBoardRptController
		// (labelled 446). Valid numbers run from 0 to 445. A negative or larger number throws
		// ArrayIndexOutOfBoundsException, and because the array is read first in this print
		// statement, the exception comes from this line before anything is printed or returned.
		// Every successful call writes one line to standard output. No separator is added, so the
		// text reads as "Name of the controller" joined directly to the class name.
		System.out.println("Name of the controller" + rptControllerNames[rptNo]);
		// Reads the array a second time with the same rptNo, so the returned name is always the
		// string just printed.
		return rptControllerNames[rptNo];
	}


	/**
	 * Takes no argument and reads no field, so every call gives the same result.
	 */
	public static int getNoOfYears() {
		// Returns the literal 5, the same number the private noOfYears field holds.
		return 5;
	}

	/**
	 * Eleven table names, all starting with tmp_; the array is private and reached only through
	 * getTempTables.
	 */
	private final static String[] tempTables = { "tmp_rpt_pay", "tmp_rpt_cons_pay_abs", "tmp_rpt_prof_tax",
	        "tmp_rpt_cpf_office", "tmp_assessment", "tmp_rpt_leave_policy_details", "tmp_settlement_leave_encash",
	        "tmp_rpt_purchase_orders", "tmp_rpt_bills_inward_reg", "tmp_store_ledger", "tmp_rpt_bank_balance" };

	/**
	 * This will return the temporary tables
	 * 
	 * @return String [] Names of the temporary tables available in the System
	 */
	public static String[] getTempTables() {
		// Every call returns this same array instance; final fixes the reference only, so an
		// element written through one returned array is seen by every later caller.
		return tempTables;
	}
}
