package com.htc.iia.framework.report;

// Integer identifiers for the report controllers.
public class ReportConstants {

	/**
	 * These values fill 187 through 440 exactly once each: 254 constants, 254 numbers, no gaps and
	 * no repeats. Declaration order does not follow the numbers, so an apparent gap between
	 * neighbouring lines may already be taken further down. A new identifier should start above
	 * the highest value in use rather than fill a gap seen locally. Reusing a number would give
	 * two reports the same identifier.
	 */
	public static final int ESCALATION_LIST_CONTROLLER = 314;
	public static final int SERVICE_BOOK_REPORT_CONTROLLER = 304;
	public static final int APPROVAL_DETAILS_SUB_RPT_CONTROLLER = 315;
	public static final int TELLEPHONE_BILL_RPT_CONTROLLER = 395;
	public static final int RENTCOLLECTION_RPT_CONTROLLER = 396;
	public static final int WORK_ORDER_DETAIL_RPT_CONTROLLER = 397;
	public static final int RATE_SLAB_RPT_CONTROLLER = 398;
	public static final int ACCOMMODATION_DETAILS_RPT_CONTROLLER = 399;
	public static final int OCCUPANT_DETAILS_RPT_CONTROLLER = 400;
	public static final int CONTRACTOR_LIST_RPT_CONTROLLER =401;
	public static final int OVERSTAYING_EMPLOYEE_LIST_RPT_CONTROLLER=402;
	public static final int ROOM_AVAILABILITY_RPT_CONTROLLER = 403;
	public static final int CONTRACTOR_SPECIALIZATION_LIST_CONTROLLER=404;
	public static final int ACCOMMODATION_RENT_SUMMARY=405;
	public static final int CONTRACTOR_REGISTRATION_CONTROLLER=406;
	public static final int STUDENT_REGISTRATION_LIST_CONTROLLER = 407;
	public static final int EMPLOYEELIST_TEACHING_RPT_CONTROLLER = 408;
	/**
	 * 409 is skipped between the previous line and this one. It is held by
	 * COMMUNITY_WISE_PARTICIPANT_LIST_REPORT_CONTROLLER further down, so it is not free.
	 */
	public static final int SALARY_EXPENDITURE_RPT_CONTROLLER = 410;
	public static final int PAY_CERTIFICATE_CONTROLLER = 411;
	/**
	 * Names without a _CONTROLLER suffix, such as this one, ACCOMMODATION_RENT_SUMMARY or
	 * REFERRAL_LETTER, are identifiers of the same kind in the same 187–440 sequence.
	 */
	public static final int RELIEVINGORDER= 412;
	public static final int STAFFSALARY_RPT_CONTROLLER = 413;
	public static final int SOCIETYLOAN_RPT_CONTROLLER = 414;
	public static final int COURSE_FEEDBACK_SUMMARY_RPT_CONTROLLER = 415;
	public static final int OTC_CERTIFICATE_LIST_REPORT_CONTROLLER = 416;
	/**
	 * 417 and 418 are skipped between the previous line and this one. They belong to
	 * PAY_LEDGER_CONTROLLER and LIVING_ALLOWANCE_REPORT_CONTROLLER further down.
	 */
	public static final int TOUR_ALLOWANCE_REPORT_CONTROLLER = 419;
    public static final int PICKUP_AND_DROP_REPORT_CONTROLLER = 420;
    public static final int MEDICAL_EXPENSES_REPORT_CONTROLLER = 421;
    /**
     * This line and the next two drop back to 389–391, below the 395–421 run above. The 392–394
     * that complete this stretch are declared near the end of the class.
     */
    public static final int STAMP_ACCOUNT_REGISTER_CONTROLLER = 389;
	public static final int STUDENT_CALL_LETTER_AND_ADMISSION_ORDER_CONTROLLER = 390;
	public static final int SEMESTER_WISE_COURSE_DETAIL_CONTROLLER = 391;
    public static final int NOMINATION_FORM_RPT_CONTROLLER= 188;
    public static final int DECLARATION_RPT_CONTROLLER= 189;
    public static final int ASSMNTRESLT_LETTER_CONTROLLER = 190;
    public static final int APPOINTMENT_LETTER_RPT_CONTROLLER = 192;
    public static final int WITHDRAWAL_GPF_SANCTIONED_RPT_CONTROLLER = 193;
    public static final int PROPERTY_LOAN_RPT_CONTROLLER = 194;
    public static final int RETIREMENT_NOMINATION_PENSION_RPT_CONTROLLER = 195;
	public static final int LEAVEDETAILS_RPT_CONTROLLER = 198;
	public static final int PAYSTRUCTURE_RPT_CONTROLLER = 199;
	public static final int TAINDEX_RPT_CONTROLLER = 200;
	public static final int MONTHLY_PAY_PENSION_RPT_CONTROLLER = 201;
	public static final int CALL_LETTER_CONTROLLER = 202;
	public static final int PROVIDENT_FUND_RPT_CONTROLLER = 203;
	public static final int TDS_DETAILS_CONTROLLER = 283;
	public static final int SALARY_FORMAT_RPT_CONTROLLER = 307;
	public static final int PENSION_CONTRIBUTION_CONTROLLER= 308;
	public static final int DA_ARREAR_RPT_CONTROLLER = 309;
	public static final int PROMOTIONAL_ARREAR_RPT_CONTROLLER = 310;
	public static final int SALARY_ABSTRACT_RPT_CONTROLLER = 311;
	public static final int PAY_ALLOWANCES_RPT_CONTROLLER  =313;
	public static final int EMPLOYEE_PROMOTION_WITH_OPTIONAL_BASIC_RPT_CONTROLLER = 347;
	public static final int BANK_CASH_BALANCE_RPT_CONTROLLER = 256;
	public static final int DESIGNATION_WISE_GRADE_PAY= 303;
	public static final int SALARY_REMITTANCES_RPT_CONTROLLER = 325;
	public static final int RPT_INDENT_RPT_CONTROLLER= 211;
	public static final int INSPECTION_REPORT_RPT_CONTROLLER= 213;
	public static final int REMITTANCE_CONTROLLER= 266;
	public static final int IIA_COMPARATIVE_STATEMENT_RPT_CONTROLLER= 208;
	public static final int PERMISSION_ONDUTY_RPT_CONTROLLER= 295;
	public static final int PURCHASE_ORDER_LIST_RPT_CONTROLLER= 296;
	public static final int STORES_RECEIVING_VOUCHER_RPT_CONTROLLER= 218;
	public static final int STORES_ISSUE_VOUCHER_RPT_CONTROLLER= 216;
	public static final int NO_DUE_CERTIFICATE_CONTROLLER= 249;
	public static final int REFERRAL_LETTER= 233;
	public static final int PERMISSION_RPT_CONTROLLER= 294;
	public static final int APPROVAL_DUE_LIST= 272;
	/**
	 * Fills the 409 left between EMPLOYEELIST_TEACHING_RPT_CONTROLLER (408) and
	 * SALARY_EXPENDITURE_RPT_CONTROLLER (410).
	 */
	public static final int COMMUNITY_WISE_PARTICIPANT_LIST_REPORT_CONTROLLER= 409;
	public static final int CHART_OF_ACCOUNTS_CONTROLLER = 238;
	public static final int IIA_GENERAL_LEDGER_CONTROLLER	= 361;
	public static final int VENDOR_ADVANCE_CONTROLLER	= 257;
	public static final int IIA_BANK_BOOK_CONTROLLER	= 363;
	public static final int IIA_CASH_BOOK_CONTROLLER	= 364;
	public static final int JOINT_VENTURE_RPT_CONTROLLER	= 337;
	public static final int RPT_FIXED_RATE_RPT_CONTROLLER= 273;
	public static final int ED_REMITTANCE_REPORTS_CONTROLLER= 306;
	public static final int CASE_DETAIL_RPT_CONTROLLER= 336;
	public static final int PENDING_CASE_RPT_CONTROLLER = 338;
	public static final int JUDGEMENT_CASE_RPT_CONTROLLER = 339;
	public static final int LIST_OF_ROLES_CONTROLLER= 253;
	public static final int HOLIDAYS_RPT_CONTROLLER = 258;
	public static final int LEAVE_BALANCE_RPT_CONTROLLER= 259;
	public static final int GENDER_EMPLOYEE_LIST_RPT_CONTROLLER= 289;
	public static final int GRADE_PAY_EMPLOYEE_LIST_RPT_CONTROLLER= 290;
	public static final int QUALIFICATION_EMPLOYEE_LIST_RPT_CONTROLLER= 291;
	public static final int PROBATION_EMPLOYEE_LIST_RPT_CONTROLLER= 292;
	public static final int GROUP_INSURANCE_EMPLOYEE_LIST_RPT_CONTROLLER= 293;
	public static final int EMPLOYEE_DEPENDENT_LIST_RPT_CONTROLLER = 299;
	public static final int DESIGNATION_EMPLOYEE_LIST_RPT_CONTROLLER= 300;
	public static final int EMPLOYEE_LIST_COUNT_RPT_CONTROLLER = 301;
	public static final int GRADE_COUNT_RPT_CONTROLLER = 302;
	public static final int PAY_LEDGER_CONTROLLER= 417;
	public static final int LEAVEHISTORY_RPT_CONTROLLER= 274;
	public static final int TRAVEL_ALLOWANCE_RPT_CONTROLLER = 297;
	public static final int LEAVE_TRAVEL_CONCESSION_RPT_CONTROLLER= 298;
	public static final int CLASSIFICATION_FOR_MONTH_RPT_CONST= 240;
	public static final int RPT_UTILIZATION_REPORT_CONTROLLER= 241;
	public static final int RPT_STORES_LEDGER_REPORT= 242;
	public static final int RPT_CHEQUE_DRAWAL_REGISTER= 243;
	/**
	 * RPT_CONTINGENCY_ADVANCE (244), CONTIGENCY_ADVANCE_RPT_CONTROLLER (228),
	 * CONTINGENCY_ADVANCE_RPT_CONTROLLER (321) and CONTINGENT_ADVANCE_RPT_CONTROLLER (322) have
	 * near-identical names but four different values. Picking one by name alone can select a
	 * different report than intended.
	 */
	public static final int RPT_CONTINGENCY_ADVANCE= 244;
	public static final int RPT_DAILY_CHEQUE_COLLECTION_CONTROLLER = 237;
	public static final int STORES_OUTSTANDING_BILLS_RPT_CONTROLLER= 225;
	public static final int TELEPHONIC_PO_CONTROLLER= 271;
	public static final int INCOME_STATEMENT_RPT_CONTROLLER= 284;
	public static final int SALARY_COMPARISON_RPT_CONTROLLER= 231;
	public static final int HOSPITAL_INDEX_REGISTER_RPT_CONTROLLER = 191;
	public static final int ADVANCE_SETTLEMENT_RPT_CONTROLLER= 204;
	public static final int EMPLOYEE_TAXDECLARATION_CONTROLLER = 205;
	public static final int OFFICE_MEMORANDUM_RPT_CONTROLLER = 206;
	public static final int RPT_TENDER_NOTIFICATION = 207;
	public static final int RPT_TENDER_ENQUIRY = 220;
	public static final int BANK_TRANSFER_BOOK_RPT= 235;
	public static final int GENERAL_JOURNAL_VOUCHER_RPT = 236; 
	public static final int STOCK_IN_STORE_CONTROLLER= 251;
	public static final int FORM27A_RPT_CONTROLLER= 281;
	public static final int FORM5A_RPT_CONTROLLER= 326;
	public static final int RPT_STUDENT_LIST_RPT_CONTROLLER= 275;
	public static final int RPT_SUBJECT_WISE_STUDENT_RPT_CONTROLLER= 276;
	public static final int RPT_CENTRE_WISE_STUDENT_LIST_RPT_CONTROLLER= 278;
	public static final int RPT_COURSE_OFFERED_RPT_CONTROLLER= 279;
	public static final int RPT_SELECTED_STUDENT_LIST_RPT_CONTROLLER= 280;
	public static final int CHECK_POST_FORM_CONTROLLER= 214;
	public static final int INWARDREGISTER_RPT_CONTROLLER= 210;
	public static final int STAFF_LIST_RPT_CONTROLLER= 196;
	public static final int CMS_EMPLOYEE_RPT_CONTROLLER= 197;
	public static final int INDENT_LIST_RPT_CONTROLLER= 285;
	public static final int DETAINED_STAFF_LIST_RPT_CONTROLLER= 286;
	public static final int COMMUNITY_STAFF_LIST_RPT_CONTROLLER= 287;
	public static final int FIELDSTATION_EMPLOYEE_LIST_RPT_CONTROLLER= 288;
	public static final int PURCHASE_REQUISITION_CONTROLLER= 264;
	public static final int WORK_ORDER_CONTROLLER= 265;
	public static final int USER_RPT_CONTROLLER= 252;
	public static final int PURCHASE_ORDER_IMPORT_RPT_CONTROLLER = 217;
	public static final int PURCHASE_ORDER_APPROVAL_RPT_CONTROLLER= 221;
	public static final int CLOSING_INVENTORY_STOCK_RPT_CONTROLLER= 222;
	public static final int PAY_SLIP_ABSTRACT_RPT_CONTROLLER= 223;
	public static final int INVOICE_REPORT_CONTROLLER= 312;
	public static final int RPT_PERSONALINVENTORY_CONTROLLER = 224;
	public static final int ASSET_REGISTER_RPT_CONTROLLER= 226;
	public static final int CHEQUE_FORWARDING_RPT_CONTROLLER  =227;
	public static final int CONTIGENCY_ADVANCE_RPT_CONTROLLER = 228;
	public static final int CASH_PAYMENT_VOUCHER_RPT_CONTROLLER= 229;
	public static final int SETTLEMENT_CONT_ADVANCE_CONTROLLER= 230;
	public static final int PRODUCT_WISE_VENDOR_LIST= 268;
	public static final int GRIEVANCES_COMPLAINTS = 269;
	public static final int FORM_SIXTEEN_TDS = 270;
	public static final int LEAVE_ENCASHMENT_CONTROLLER= 262;
	public static final int RECEIPTS_AND_PAYMENTS_RPT_CONTROLLER= 232;
	public static final int DD_FORWARD_REG_RPT_CONTROLLER	= 234;
	public static final int RPT_PAYMENT_REGISTER_CONTROLLER= 239;
	public static final int CLASSIFICATION_FOR_YEAR_CONTROLLER= 267;
	public static final int RECEIPTS_AND_PAYMENTS_RPT_CPF_GPF_PF_CONTROLLER= 245;
	public static final int INCOME_AND_EXPENDITURE_RPT_CPF_GPF_PF_CONTROLLER= 246;
	public static final int BALANCE_SHEET_ACCOUNT_RPT_CONTROLLER= 247;
	public static final int BALANCE_SHEET_RPT_CPF_GPF_PF_CONTROLLER= 248;
	public static final int SUPPLIER_MASTER_CONTROLLER= 250;
	public static final int USER_ACCESS_CONTROLLER= 254;
	public static final int USER_SCREEN_RPT_CONTROLLER = 255;
	public static final int PENSION_DISBURSEMENT_CONTROLLER = 340;

	public static final int HOMETOWNDECLARATION_RPT_CONTROLLER = 187;
	public static final int STORES_INDENT_CONTROLLER= 263;
	public static final int INWARD_LETTER_DETAILS_RPT_CONTROLLER = 328;
    public static final int NOTE_HISTORY_RPT_CONTROLLER = 329;
    public static final int OUTWARD_REGISTER_DETAILS_RPT_CONTROLLER = 330;
    public static final int PENDING_INWARD_LETTER_DETAILS_RPT_CONTROLLER = 331;
    public static final int ABSTRACT_REPORT_RPT_CONTROLLER = 332;
    public static final int FILEWISECURRENT_DETAILS_RPT_CONTROLLER = 333;
    public static final int SUBJECTWISE_FILE_DETAILS_RPT_CONTROLLER = 334;
    public static final int PENDENCY_DETAILS_RPT_CONTROLLER = 335;
    /**
     * Three gate pass identifiers are separate values: GATE_PASS_RPT_CONTROLLER (212),
     * GATE_PASS_SCREEN_RPT_CONTROLLER (219) and GATE_PASS_REQUEST_RPT_CONTROLLER (209).
     */
    public static final int GATE_PASS_RPT_CONTROLLER= 212;
	public static final int GATE_PASS_SCREEN_RPT_CONTROLLER = 219;
	public static final int ADHOCBILLS_REPORT_CONTROLLER=341;
	public static final int TEMPORARY_ADVANCE_RPT_CONTROLLER=342;
	public static final int EMPLOYEE_ALLOWANCE_REPORT_CONTROLLER=343;
	public static final int CLAIM_LIST_RPT_CONTROLLER=344;
	public static final int AGENDA_RPT_CONTROLLER=345;
	public static final int MINUTES_OF_MEETING_RPT_CONTROLLER=346;
    /**
     * 347 and 348 are skipped between the previous line and this one. They are held by
     * EMPLOYEE_PROMOTION_WITH_OPTIONAL_BASIC_RPT_CONTROLLER and
     * MEETING_RESERVATIONS_RPT_CONTROLLER.
     */
    public static final int CHILD_EDUCATION_ALLOWANCE_RPT_CONTROLLER=349;
    public static final int ELCALCULATION_RPT_CONTROLLER=350;
    public static final int PERMANENT_ADVANCE_LIST_RPT_CONTROLLER=351;
    public static final int PERFORMANCE_ANALYSIS_RPT_CONTROLLER=352;
    public static final int VEHICLE_MAINTENANCE_HISTORY_DETAILS_RPT_CONTROLLER=353;
    public static final int VACATION_LEAVE_RPT_CONTROLLER=354;
    public static final int FUEL_USAGE_RPT_CONTROLLER=355;
    public static final int VEHICLE_REPAIR_HISTORY_DETAILS_RPT_CONTROLLER=356;
	public static final int  PF_ANNUAL_STATEMENT_RPT_CONTROLLER=357;
	public static final int EMPLOYEE_SERVICE_REGISTER_RPT_CONTROLLER=358;
	public static final int COURSE_RPT_CONTROLLER=359;
	public static final int INDENT_HISTORY_RPT_CONTROLLER=360;
	public static final int BONUS_CALCULATION_RPT_CONTROLLER = 362;
	public static final int CERTIFICATE_ISSUE_CONTROLLER = 365;
	public static final int COURSE_TIMETABLE_SHORT_TERM_REPORT_CONTROLLER = 366;
	public static final int PROCEEDINGS_RPT_CONTROLLER = 367;
	/**
	 * COURSE_FEEDBACK_RPT_CONTROLLER (368), COURSE_FEEDBACK_SUMMARY_RPT_CONTROLLER (415) and
	 * COURSE_FEEDBACK_BLANK_TEMPLATE_RPT_CONTROLLER (438) are three distinct identifiers.
	 */
	public static final int COURSE_FEEDBACK_RPT_CONTROLLER = 368;
	public static final int ONE_PAGE_PROCEEDINGS_RPT_CONTROLLER = 369;
	public static final int LIST_OF_SCHOLARS_RPT_CONTROLLER =370;
	public static final int ATTENDANCE_REPORT_CONTROLLER = 371;
	public static final int OTC_CLAIM_FORM_REPORT_CONTROLLER = 372;
	public static final int STATE_WISE_CANDIDATE_LIST_REPORT_CONTROLLER =373;
	public static final int BATCH_CODE_GENERATION_CONTROLLER = 374;
	public static final int LIST_OF_PARTICIPANTS_CONTROLLER = 375;
	public static final int PHD_SCHOLAR_PROFILE_CONTROLLER = 376;
	public static final int PHD_PROGRESS_REPORT_CONTROLLER = 377;
	/**
	 * This is a different value from STUDENT_REGISTRATION_LIST_CONTROLLER (407). The same holds
	 * for STUDENT_NO_DUE_CERTIFICATE_CONTROLLER (379) against NO_DUE_CERTIFICATE_CONTROLLER (249).
	 */
	public static final int STUDENT_REGISTRATION_CONTROLLER = 378;
	public static final int STUDENT_NO_DUE_CERTIFICATE_CONTROLLER = 379;
	public static final int REMINDER_DAIRY_REGISTER_RPT_CONTROLLER =380;
	/**
	 * OFFICE_ORDER_DETAILS_RPT_CONTROLLER (381) and OFFICE_ORDER_RPT_CONTROLLER (387) are separate
	 * identifiers. The same is true of CONSOLIDATED_CIRCULAR_REGISTER_RPT_CONTROLLER (382) and
	 * CONSOLIDATED_CIRCULAR_RPT_CONTROLLER (388).
	 */
	public static final int OFFICE_ORDER_DETAILS_RPT_CONTROLLER = 381;
	public static final int CONSOLIDATED_CIRCULAR_REGISTER_RPT_CONTROLLER = 382;
	public static final int LIE_OVER_TILL_REGISTER_RPT_CONTROLLER = 383;
	public static final int GENERAL_TAPAL_REGISTER_RPT_CONTROLLER = 385;
	/**
	 * 384 is declared after 385. The run still continues at 386 on the next line, so no number in
	 * 380–388 is unused.
	 */
	public static final int ARREAR_LIST_SECTION_RPT_CONTROLLER = 384;
    public static final int ARREAR_LIST_DEPARTMENT_RPT_CONTROLLER = 386;
    public static final int OFFICE_ORDER_RPT_CONTROLLER = 387;
    public static final int CONSOLIDATED_CIRCULAR_RPT_CONTROLLER = 388;
    public static final int  DEPT_WISE_FILE_DETAILS_RPT_CONTROLLER= 327;
    
    public static final int CONSUMABLE_MATERIAL_RPT_CONTROLLER= 282;
    public static final int GATE_PASS_REQUEST_RPT_CONTROLLER= 209;
    public static final int INWARD_SLIP_RPT_CONTROLLER= 215;

    
    public static final int COURSE_WISE_STUDENTS_RPT_CONTROLLER = 277;
    public static final int JOINING_FORM_RPT_CONTROLLER = 319;
    public static final int GENERAL_REIMBURSEMENT_RPT_CONTROLLER = 317;
    public static final int MEDICAL_REIMBURSEMENT_RPT_CONTROLLER = 316;
    public static final int LOANS_AND_ADVANCES_RPT_CONTROLLER = 318;
	public static final int CONTINGENCY_ADVANCE_RPT_CONTROLLER = 321;
    public static final int CONTINGENT_ADVANCE_RPT_CONTROLLER = 322;
	public static final int LOANS_ADVANCES_REGISTER_RPT_CONTROLLER = 323;
	public static final int PROJECTED_TAX_CONTROLLER = 260;
	public static final int NOTING_REGISTER_RPT_CONTROLLER = 305;
	public static final int TAX_DEDUCTION_RPT_CONTROLLER = 261;
	public static final int ED_REMITTANCE_CASH_BRANCH_RPT_CONTROLLER = 324;
	public static final int CONTINGENCY_PURCHASE_RPT_CONTROLLER = 320;
	public static final int ALLOWANCE_PAYMENT_CONTROLLER = 392;
	public static final int GPF_ADVANCE_PROCEEDINGS_RPT_CONTROLLER = 393; 
	public static final int PAY_ARREAR_RPT_CONTROLLER = 394;
	public static final int CANDIDATE_LIST_FOR_INTERVIEW_REPORT_CONTROLLER = 426;
	/**
	 * 425 and 426 are declared in reverse order, above and below. 427–429 follow in sequence.
	 */
	public static final int PHD_MERIT_LIST_REPORT_CONTROLLER = 425;  
	public static final int LIST_OF_APPLICANTS_CONTROLLER= 427;
	public static final int LIST_OF_CANDIDATES_FOR_TEST_CONTROLLER= 428;
	public static final int SUMMARY_OF_APPLICANTS_REPORT_CONTROLLER= 429;
	public static final int LIVING_ALLOWANCE_REPORT_CONTROLLER= 418;
	public static final int PHD_TEST_DETAILS_REPORT_CONTROLLER= 430;
	public static final int PROFIT_CENTER_TYPE_REPORT_CONTROLLER= 431;
	/**
	 * 422 and 423 sit here, but 424 is declared at the end of the class as
	 * ATTENDANCE_REGISTER_REPORT_CONTROLLER. That is a separate value from
	 * ATTENDANCE_REPORT_CONTROLLER (371).
	 */
	public static final int ABSTRACT_EXPENDITURE_REPORT_CONTROLLER= 422;
	
	public static final int FINAL_EXPENDITURE_REPORT_CONTROLLER= 423;
	public static final int PROFIT_CENTER_DETAIL_RPT_CONTROLLER = 432;
	public static final int CLAIM_BILL_FORMAT_RPT_CONTROLLER	= 433;
	
	public static final int BALANCE_SHEET_TALLY_RPT_CONTROLLER	=434;
	public static final int TRIAL_BALANCE_NEW_FORMAT_RPT_CONTROLLER =435;
	public static final int CHART_ACCOUNT_DETAIL_RPT_CONTROLLER	=436;
	public static final int FUNDS_FLOW_STATEMENT_RPT_CONTROLLER=437;
	public static final int COURSE_FEEDBACK_BLANK_TEMPLATE_RPT_CONTROLLER = 438;
	public static final int CASH_FLOW_STATEMENT_RPT_CONTROLLER = 439;
	/**
	 * 440 is the highest value declared, so 441 is the lowest unused number above the range.
	 */
	public static final int VEHICLE_INFORMATIONS_RPT_CONTROLLER = 440;
	public static final int MEETING_RESERVATIONS_RPT_CONTROLLER = 348;
	public static final int ATTENDANCE_REGISTER_REPORT_CONTROLLER= 424;

}
