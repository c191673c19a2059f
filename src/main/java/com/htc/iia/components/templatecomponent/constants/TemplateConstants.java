/*
 * Maps each symbolic constant to the string it stands for in the template component, read back
 * through getConstant. The values fall into groups: placeholder keys for letter, pay slip, tender
 * and address fields, the output formats TEXT and HTML, and template type codes. Several constants
 * share one value, such as CANDIDATENAME and CANDIDATE_NAME both giving "candidateName", or DATE,
 * APPLICATIONDATE and ASSESSMENTDATE all giving "date", so a value cannot be mapped back to a
 * single constant.
 */
package com.htc.iia.components.templatecomponent.constants;

public enum TemplateConstants {
	/**
	 * Most template type values end in an underscore, so joined with an output format they read as
	 * one key: "CALL_LETTER_" plus "HTML" gives "CALL_LETTER_HTML". A few, such as "payslip",
	 * "offerletter" and "PAYMENT_TERMS_WO_AMC", have no underscore and join directly, as in
	 * "payslipTEXT".
	 */
	COMPANYNAME("companyName"),COMPANYADDRESS("companyAddress"),CANDIDATENAME("candidateName"),CANDIDATEADDRESS("candidateAddress"),DEPARTMENT("department"),SALARY("salary"),EMPLOYEEID("employeeId"),EMPLOYEENAME("employeeName"),MONTH("month"),BASICPAY("basicPay"),TRAVELALLOWANCE("travelAllowance"),SPECIALPAY("specialPay"),GROSSPAY("grossPay"),NETPAY("netPay"),PROVIDENTFUND("providentFund"),OUTPUT_FORMAT_TEXT("TEXT"),OUTPUT_FORMAT_HTML("HTML"),TEMPLATE_TYPE_CALL_LETTER("CALL_LETTER_"),TEMPLATE_TYPE_CALL_LETTER_TRAINEE("CALL_LETTER_TRAINEE_"),TEMPLATE_TYPE_OFFER_LETTER_RSCH_PGM("offerletter_RSCHPGM_"),TEMPLATE_TYPE_OFFER_LETTER_IC("offerletter_IC_"),TEMPLATE_TYPE_OFFER_LETTER_PT("offerletter_PT_"),TEMPLATE_TYPE_CALL_LETTER_JEST("CALL_LETTER_JEST_"),TEMPLATE_TYPE_OFFER_LETTER("offerletter"), TEMPLATE_TYPE_REFERRAL_LETTER_IN_PATIENT("REFERRAL_LETTER_IN_"),TEMPLATE_TYPE_DECLARATION_LETTER("DECLARATION_"),TEMPLATE_TYPE_REFERRAL_LETTER_OUT_PATIENT("REFERRAL_LETTER_OUT_"),TEMPLATE_TYPE_OFFICE_MEMORANDUM("OFFICE_MEMORANDUM_"), TEMPLATE_TYPE_FLAT_ALLOTMENT("OFF_MEMORNDM_"), TEMPLATE_TYPE_PAY_SLIP("payslip"),TEMPLATE_TYPE_ASSESSMENT_RESULT_LETTER("R_ASS_RES_LT_"),TEMPLATE_TYPE_APPOINTMENT_LETTER("R_APPMNT_LET_"), TEMPLATE_TYPE_NO_DATA_FOUND("R_NO_DATA_"), TEMPLATE_TYPE_WO_REPAIR("PAYMENT_TERMS_WO_REPAIR"), TEMPLATE_TYPE_WO_AMC("PAYMENT_TERMS_WO_AMC"), NORECORDS("norecord"),VACANCY_SK("vacancySK"),VACANCY_QUALIFICATION("vacnQualification"),VACANCY_CODE("jobVacancyCode"),VACANCY_DESCRIPTION("vacancydescription"),DESIGNATIONSK("designationsk"),DESIGNATIONID("designationid"),DESIGNATION_DESCRIPTION("designationdescription"),APPLICATIONDATE("date"), APPOINTINGPOST("appointingPost"),INTERVIEWDATE("interviewHeldDate"),APPOINTMENTSALARY("salary"),SALARYINWORDS("salary_in_words"),TRAININGPERIOD("trainingPeriod"),CONFIRMATIONDEADLINEDATE("confirmationDeadlineDate"),DEADLINEDATE("deadlinedate"),IMAGESOURCE("img"),CURRENTDATE("currentDate"),APPOINTEDPERSONNAME("name"),APPOINTEDPERSONID("id"), PROMOTINGDESIGNATION("promotion"), PROMOTINGGRADE("grade"),EFFECTIVEDATE("EffectDate"), PAYPERIOD("pay"),NAME("name"),ID("id"),ADDLINE1("addline1"), ADDLINE2("addline2"), CITY("adcity"), STATE("adstate"), COUNTRY("adcountry"),PAYSCALEPERIODSK("payscaleperiodsk"),PAYSCALEPERIODID("payscaleperiodid"),PAYSCALEPERIODDESC("payscaleperioddesc"),PROMOTINGPOST("promotingPost"),PAYSCALE("payScale"),ASSESSSMENTEFFECTDATE("assessmentEffectDate"),ASSESSMENTDATE("date"), DATEOFAPPLICATION("dateOfApplication"), REPORTINGDATE("reportingDate"), REPORTINGTIME("reportingTime"),JOBVACANCYCODE("vacancyCode"),CANDIDATE_ID("candidateID"), CANDIDATE_NAME("candidateName"), DESIGNATION("designation"), DATE("date"), BENEFICIARY("beneficiary"), RELATIONSHIP("relationship"), CMSCARD_NO("cmscardno"), HOSPITAL_NO("hospitalno"), DEPARTMENT_TO_BE_VISITED("departmenttobevisited"), WARD_ENTITLEMENT("wardEntitlement"), FLAT_DESCRIPTION("flatdescription"), WATER_CHARGE("waterCharge"),ADDRESS1("address1"),ADDRESS2("address2"),ADDRESS3("address3"),ADDRESS_STATE("state"), ADDRESS_COUNTRY("country"),ADDRESS_CITY("city"),PINCODE("pincode"),ALLOTED_DATE("allotedDateFormat"), ADDRESS_LOCATION("addresslocation"), FROM_DATE("fromdate"),OFFICE_MEMORANDUM_TABLE("officememorandumtable"),REQUEST_NUMBER("requestnumber"), HOSPITAL_NAME("hospitalName"),IMAGE_LOCATION("image"),GENERATED_DATE("generatedDate"),CURRENT_DATE("currentDateFormat"),REQUEST_DATE("reqDateFormat"),TEMPLATE_TYPE_TENDER_NOTIFICATION("TENDER_NOTIFICATION_"),
	/**
	 * "table" is also the value of TENDER_ENQUIRY_TABLE, and "duedate" is also the value of
	 * DUE_DATE, so these pairs are interchangeable wherever only the string is used.
	 */
	TENDER_REQUSET_NUMBER("tenderRequsetNo"),SUBMISSION_TIME("submissionTime"),SUBMISSION_DATE("submissionDate"),CONTACT_PERSON("contactperson"),COMMERCIAL_EVAL_START ("commStartDate"),COMMERCIAL_EVAL_TIME ("commStartTime"),TECH_EVAL_START("techStartDate"),TECH_EVAL_TIME("techStartTime"),DUE_ENQ_DATE("duedate"),DUE_TIME("dueTime"),OPENING_DATE("openingDate"),OPENING_TIME("openingTime"),DOC_COST("doccost"),TENDER_NOTIFICATION_TABLE("table"),SUPPLIER_NAME("suppliername"),SUPPLIER_ADDRESS("supplieraddress"),COMMERCIAL_EVAL_PERSON("commercial_eval_person"),TECH_EVAL_PERSON("technical_eval_person"),COMMERCIAL_EVAL_PERSON_PHONE_NO("comm_eval_person_phone"),TECH_EVAL_PERSON_PHONE_NO("tech_eval_person_phone"),SECURITY_DEPOSIT_AMOUNT("security_deposit_amount"),TDS_AMOUONT("tds_amount"),FINANCIAL_YEAR("financial_year"),TEMPLATED_TYPE_COVERING_LTR("TEN_COV_LTR_"), 
	/**
	 * These company header values are upper case, unlike the camelCase or lower case keys
	 * elsewhere, so any match on them depends on exact case.
	 */
	COMPANY_NAME("COMPANY_NAME"), ADDRESS_LINE1("ADDRESS_LINE1"), ADDRESS_LINE2("ADDRESS_LINE2"), ADDRESS_LINE3("ADDRESS_LINE3"), EMAIL("EMAIL"), FAX("FAX"), PHONE("PHONE"), WEBSITE("WEBSITE"), REPORT_NAME("reportname"),TEMPLATE_TYPE_TENDER_ENQUIRY("PO_TEN_ENQ_"),
	
	/**
	 * SUPPLIER_CITY, SUPPLIER_STATE, SUPPLIER_COUNTRY and SUPPLIER_PINCODE repeat the values of
	 * ADDRESS_CITY, ADDRESS_STATE, ADDRESS_COUNTRY and PINCODE.
	 */
	DOCUMENT_CATEGORY("documentCategory"),DOCUMENT_DATE("documentdate"),SUPPLIER_ADDRESS_1("add_line_1"),SUPPLIER_CITY("city"),SUPPLIER_STATE("state"),SUPPLIER_COUNTRY("country"),SUPPLIER_PINCODE("pincode"),EVAL_START_DATE("evaldate"),TENDER_ENQUIRY_TABLE("table"),ADDRESS_LINE_1("address"),DUE_DATE("duedate"),
	
	/**
	 * The semicolon ends the constant list, so a new constant goes before it, with its value as
	 * the single constructor argument.
	 */
	PURCHASE_AMOUNT("amount"),NOTE_HISTORY_CONTENT("notehistorycontent"),TEMPLATE_TYPE_NOTE_HISTORY("NOTE_HISTORY_"),TO_DATE("toDate");
	
	/**
	 * Holds the string value, which differs from the enum's own name(): COMPANYNAME holds
	 * "companyName". Callers that need the value must therefore use getConstant.
	 */
	String constantName;
	private TemplateConstants(String constantName) {
		this.constantName = constantName;
	}
	public String getConstant() {
		return constantName;
	}
}
