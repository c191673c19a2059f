package com.htc.iia.framework.report;

// Report resource path constants for payroll, e-campus, purchase, claims and HRMS reports and their subreports.
public class ReportConstants {

    // Payroll Object
	public static final String TAX_DED_SUB_RPT_NAME = "/payroll/form24q/taxdeductor";
	/**
	 * Every field here is a static final String set from a literal, so it is a compile-time
	 * constant. Java copies its value into each class that reads it, and a changed value only
	 * reaches a caller once that caller is recompiled.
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
	 * This one has no SUB in its name, but it sits in the same form24q folder as the subreports
	 * around it.
	 */
	public static final String TAX_HEADER_RPT_NAME = "/payroll/form24q/taxfileheader";
	public static final String TOT_TAX_INC_SUB_RPT_NAME = "/payroll/form24q/tot_tax_income";	
	public static final String TOT_AMOUNT_SUB_RPT_NAME = "/payroll/form24q/total_amount";
	public static final String TOT_TAX_SUB_RPT_NAME  = "/payroll/form24q/total_tax";
	
 	// Ecamp Object
	public static final String STMTOFMARKS_FOR_IDE_CREDIT_LEFT_PDF_RPT_NAME	= "/ecamp/statementofmarks/credit/stmtofmarksforide_left_pdf";
	/**
	 * The credit mark statement comes as three parts: left, right and main. Each part has a _pdf
	 * and a _txt twin that differ only in that suffix, so renaming one twin leaves the other as it
	 * was.
	 */
	public static final String STMTOFMARKS_FOR_IDE_CREDIT_RIGHT_PDF_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforide_right_pdf";
	public static final String STMTOFMARKS_FOR_IDE_CREDIT_MAIN_PDF_RPT_NAME	= "/ecamp/statementofmarks/credit/stmtofmarksforide_mainreport_pdf";
	public static final String STMTOFMARKS_FOR_IDE_CREDIT_LEFT_TXT_RPT_NAME	= "/ecamp/statementofmarks/credit/stmtofmarksforide_left_txt";
	public static final String STMTOFMARKS_FOR_IDE_CREDIT_RIGHT_TXT_RPT_NAME = "/ecamp/statementofmarks/credit/stmtofmarksforide_right_txt";
	public static final String STMTOFMARKS_FOR_IDE_CREDIT_MAIN_TXT_RPT_NAME	= "/ecamp/statementofmarks/credit/stmtofmarksforide_mainreport_txt";
	
	//Comparative Statement Report
	public static final String COMPARATIVE_STMT_MATERIAL_TXT_RPT_NAME = "/purchase/comparativestatement/comparativestatement_material_txt";
	public static final String COMPARATIVE_STMT_SUPPLIER_TXT_RPT_NAME = "/purchase/comparativestatement/comparativestatement_supplier_txt";
	/**
	 * These subreports share the comparativestatement folder with the Comparative_Statement set
	 * further down. They are separate files, told apart only by their lower-case _txt base names.
	 */
	public static final String COMPARATIVE_STMT_MATERIAL_TXT_SUBRPT_NAME = "/purchase/comparativestatement/materialsubreport_txt";
	public static final String COMPARATIVE_STMT_SUPPLIER_TXT_SUBRPT_NAME = "/purchase/comparativestatement/suppliersubreport_txt";
	
	//Payslip report
	public static final String PAYSLIP_TXT_RPT_NAME = "/payroll/payslip/payslip_txt";

	//Earnings and Deductions Report
	public static final String EARNINGS_AND_DEDUCTION_TXT_RPT_NAME = "/payroll/earningsanddeductions/earningsanddeductions";
	public static final String EARNINGS_AND_DEDUCTION_SUB1_TXT_RPT_NAME = "/payroll/earningsanddeductions/earningsanddeductions_subreport1";
	public static final String EARNINGS_AND_DEDUCTION_SUB2_TXT_RPT_NAME = "/payroll/earningsanddeductions/earningsanddeductions_subreport2";
	public static final String EARNINGS_AND_DEDUCTION_SUB3_TXT_RPT_NAME = "/payroll/earningsanddeductions/earningsanddeductions_subreport3";
	public static final String EARNINGS_AND_DEDUCTION_SUB4_TXT_RPT_NAME = "/payroll/earningsanddeductions/earningsanddeductions_subreport4";
	public static final String EARNINGS_AND_DEDUCTION_SUB_TITLE_TXT_RPT_NAME = "/payroll/earningsanddeductions/earningsanddeductions_subreport_title";

	//Income Tax Details Report
	public static final String INCOMETAX_DETAILS_RPT_NAME = "/payroll/incometaxdetails/incometaxdetails_txt";
	public static final String INCOMETAX_DETAILS_SUB1_RPT_NAME = "/payroll/incometaxdetails/incometaxdetails_txt_subreport1";
	public static final String INCOMETAX_DETAILS_SUB2_RPT_NAME = "/payroll/incometaxdetails/incometaxdetails_txt_subreport2";
	public static final String INCOMETAX_DETAILS_SUB3_RPT_NAME = "/payroll/incometaxdetails/incometaxdetails_txt_subreport3";
	public static final String INCOMETAX_DETAILS_SUB4_RPT_NAME = "/payroll/incometaxdetails/incometaxdetails_txt_subreport4";
	
	//Ecamp
	public static final String EVALUATOR_LIST_TXT_RPT_NAME = "/ecamp/evaluator/evaluatorlist_txt";
	public static final String EVALUATOR_LIST_RPT_NAME = "/ecamp/evaluator/evaluatorlist";
	public static final String EXAM_CENTRE_RPT_NAME = "/ecamp/examcentres/examcentre";
	public static final String EXAM_CENTRE_TXT_RPT_NAME = "/ecamp/examcentres/examcentre_txt";
	public static final String PROCESS_LOG_REC_TXT_NAME = "/ecamp/processlog/process_log_txt";
	public static final String PAYMENT_DUE_LIST_RPT_NAME = "/ecamp/paymentduelist/paymentduelist";
	public static final String PAYMENT_DUE_LIST_TXT_RPT_NAME = "/ecamp/paymentduelist/paymentduelist_txt";
	public static final String INTEGRATED_PROVISIONAL_CERTIFICATE_RPT_NAME = "/ecamp/integratedprovisionalcertificate/integratedprovisionalcertificate";
	public static final String INTEGRATED_PROVISIONAL_CERTIFICATE_TXT_RPT_NAME = "/ecamp/integratedprovisionalcertificate/integratedprovisionalcertificate_txt";
	
	//Special PF Final Settlement Report
	public static final String SPLPF_FINAL_SETTLEMENT_RPT_NAME = "/payroll/splfinalsettlement/splfinalsettlement_txt";
	public static final String SPLPF_FINAL_SETTLEMENT_SUB1_TXT_RPT_NAME = "/payroll/splfinalsettlement/splfinalsettlement_txt_subreport1";
	public static final String SPLPF_FINAL_SETTLEMENT_SUB2_TXT_RPT_NAME = "/payroll/splfinalsettlement/splfinalsettlement_txt_subreport2";
	
	//Pay Scale Designation Wise
	public static final String PAYSCALEDESIGNATIONWISE_RPT_NAME = "/payroll/payscale-designationwise/payscaldesig";
	
	//Claims and Bills Referral Letter Report
	public static final String REFERRAL_LETTER_IN_PATIENT_RPT_NAME = "/claimandbills/referralletter/rptReferralletterinpatient";
	public static final String REFERRAL_LETTER_IN_PATIENT_SUB_RPT_NAME = "/claimandbills/referralletter/referralletterinpatientsubrpt"; 
	public static final String REFERRAL_LETTER_OUT_PATIENT_RPT_NAME = "/claimandbills/referralletter/rptReferralletteroutpatient";
	public static final String REFERRAL_LETTER_OUT_PATIENT_SUB_RPT_NAME = "/claimandbills/referralletter/referralletteroutpatientsubrpt";
	
	// Hrms
	
	public static final String PERSON_DETA_RPT_NAME = "/hrms/accommodation/allotmentofleasedflat/persondetails";
	
	public static final String EMP_RETIREMENT_RPT_NAME = "/hrms/pension/employeeretirement/employeeretirement";
	/**
	 * This is a report path, although its name has no RPT or NAME suffix.
	 */
	public static final String HEADERSUBREPORT = "/hrms/pension/employeeretirement/Header_Sub_Rpt";
	
	public static final String EMP_CONFIDENTIAL_NON_TECHNICAL_RPT_NAME = "/hrms/assessment/confidentialreportfornontechnical/confidentialreport-nontechnical";
    public static final String EMP_CONFIDENTIAL_NON_TECHNICAL_SUB_RPT_NAME =  "/hrms/assessment/confidentialreportfornontechnical/confidentialreport-nontechnical_subreport";
	public static final String EMP_CONFIDENTIAL_NON_TECHNICAL_SUB_HEADER = "/hrms/assessment/confidentialreportfornontechnical/confidentialreport-ntheader";
	
	public static final String EMP_CONFIDENTIAL_REPORT_RPT_NAME = "/hrms/assessment/confidentialreportfortechnical/confidentialreport-technical";
	public static final String EMP_CONFIDENTIAL_SUB_REPORT_RPT_NAME =  "/hrms/assessment/confidentialreportfortechnical/confidentialreport-technical_subreport";
	/**
	 * This base name is different from the _subreport file on the line above. The technical
	 * confidential report therefore refers to two separate subreport files.
	 */
	public static final String EMP_CONFIDENTIAL_SUB_REPORT_DESCRIPTION_RPT_NAME =  "/hrms/assessment/confidentialreportfortechnical/confidentialsubreport";
	

	public static final String SELF_ASSMNT_NON_TECHNICAL_RPT_NAME = "/hrms/assessment/selfassessmentnontechnical/selfassessmentnontech";
	public static final String QUAL_SUB_RPT_NAME = "/hrms/assessment/selfassessmentnontechnical/qualification";

	public static final String SELF_ASSMNT_TECHNICAL_RPT_NAME = "/hrms/assessment/selfassessmenttechnical/selfassesment-technical";
	public static final String SELF_ASSMNT_TECHNICAL_SUB_RPT_NAME1 = "/hrms/assessment/selfassessmenttechnical/selfassessment_sub_rpt1";
	public static final String SELF_ASSMNT_TECHNICAL_SUB_RPT_NAME2 = "/hrms/assessment/selfassessmenttechnical/self_assessment_tech_sub_rpt2";
	public static final String SELF_ASSMNT_TECHNICAL_SUB_TAB_RPT_NAME = "/hrms/assessment/selfassessmenttechnical/selfassessment-technical-tabularfmt";
	
	/**
	 * This path is under /claimandbills even though it is grouped with the Hrms entries. The
	 * folder prefix, not the heading comment, shows which module the file belongs to.
	 */
	public static final String OUT_PATIENT_DETAILS_RPT_NAME = "/claimandbills/outpatientdetails/outpatientdetails";

	public static final String FESTIVAL_ADVANCE_RPT_NAME = "/hrms/festivaladvance/festivaladvance";
	public static final String FESTIVAL_ADVANCE_SUBREPORT = "/hrms/festivaladvance/festivalAdvanceSubReport";
	public static final String FESTIVAL_NAME_SUBREPORT = "/hrms/festivaladvance/festival_name_sub_rpt";
	
	public static final String MEDICAL_BILL_EMPLOYEE_WISE_RPT_NAME = "/claimandbills/medicalbillregister/medicalbillemployeewise";
	public static final String HOME_TOWN_DECLARATION_RPT_NAME = "/hrms/nomination/hometowndeclaration/hometowndeclarartion";
	public static final String NOMINATION_FORM_RPT_NAME = "/hrms/nomination/nominationform/formofnomination";
	public static final String NOMINATION_FORM_SUBRPT_NAME = "/hrms/nomination/nominationform/formofnomination_subreport";
	/**
	 * This value and the next one are plain keys that equal their own constant names, not resource
	 * paths. No folder prefix should be added to them.
	 */
	public static final String NOMINATION_FORM = "NOMINATION_FORM";
	public static final String GPF_NOMINATION_FORM = "GPF_NOMINATION_FORM";
	public static final String GPF_NOMINATION_FORM_RPT_NAME = "/hrms/nomination/gpfnominationform/GpfNominationForm";
	public static final String ACCOUNT_NUMBER_SUB_RPT = "/hrms/nomination/gpfnominationform/account_number_sub_rpt";
	public static final String ASSMNTRESLT_LETTER_RPT_NAME = "/hrms/assessmentresultletter/rptassmntresltletter";
	public static final String HOSPITAL_INDEX_REGISTER_RPT_NAME= "/claimandbills/hospitalindexregister/medicalindex";
    public static final String HOSPITAL_INDEX_REGISTER_SUB_RPT_NAME ="/claimandbills/hospitalindexregister/medicalindexsubrpt";
    /**
     * Both totals constants are subreport paths in the hospitalindexregister folder, despite names
     * that read like amount fields.
     */
    public static final String TOTAL_CLAIM_AMOUNT ="/claimandbills/hospitalindexregister/Total_clm_amount";
    public static final String TOTAL_SANCTIONED_AMOUNT ="/claimandbills/hospitalindexregister/Total_sanctioned_amount";
    public static final String WITHDRAWL_SANCTIONED_RPT_NAME = "/hrms/withdrawlsanctioned/withdrawl_sanctioned_main_rpt";
    /**
     * The main report and its four subreports all live in /hrms/withdrawlsanctioned. Moving that
     * folder means updating all five values together.
     */
    public static final String WITHDRAWL_SANCTIONED_SUB_RPT_1 = "/hrms/withdrawlsanctioned/withdrawl_sanctioned_subrpt_1";
    public static final String WITHDRAWL_SANCTIONED_SUB_RPT_2 = "/hrms/withdrawlsanctioned/withdrawl_sanctioned_subrpt_2";
    public static final String WITHDRAWL_SANCTIONED_DATE_SUB_RPT ="/hrms/withdrawlsanctioned/withdrawl_date_sub_rpt";
    /**
     * The base name outstandingamountsubreport is also used in /hrms/advancesanctionletter. Only
     * the folder keeps the two files apart.
     */
    public static final String WITHDRAWL_SANCTIONED_OUTSTANDING_AMOUNT_SUB_RPT = "/hrms/withdrawlsanctioned/outstandingamountsubreport";
    /**
     * This is a key equal to its own name, not a path. Reports are named under the WITHDRAWL_
     * prefix, while the CPF and GPF withdrawal form further down uses WITHDRAWAL_ and a different
     * folder.
     */
    public static final String WITHDRAWL_SANCTIONED = "WITHDRAWL_SANCTIONED";
    
    public static final String CPFGPF_ADVANCE_SANCTION_LETTER_RPT_NAME = "/hrms/advancesanctionletter/advancesanctionletter";
	public static final String CPFGPF_ADVANCE_SANCTION_LETTER_DETAIL_SUBREPORT = "/hrms/advancesanctionletter/advancesanctionletter_detailsubreport";
	public static final String CPFGPF_ADVANCE_SANCTION_LETTER_HEADER_SUBREPORT = "/hrms/advancesanctionletter/advancesanctionletter_headersubreport";
	/**
	 * This is a key equal to its own name. The sanction-letter paths around it are separate
	 * constants.
	 */
	public static final String CPFGPF_ADVANCE_SANCTION_LETTER="CPFGPF_ADVANCE_SANCTION_LETTER";	
	
	public static final String CPFGPF_ADVANCE_SANCTION_LETTER_SUBREPORT = "/hrms/advancesanctionletter/subreport";
	public static final String CPFGPF_ADVANCE_SANCTION_LETTER_DATE_SUBREPORT ="/hrms/advancesanctionletter/datesubreport";
	/**
	 * This shares its base name with the withdrawal-sanctioned outstanding amount subreport, but
	 * it resolves to a different folder.
	 */
	public static final String CPFGPF_ADVANCE_SANCTION_LETTER_AMOUNT_SUBREPORT ="/hrms/advancesanctionletter/outstandingamountsubreport";
	public static final String PROPERTY_LOAN_RPT_NAME = "/hrms/loansandadvances/propertyloan/propertyform";
	public static final String PROPERTY_LOAN_SUB_RPT_NAME = "/hrms/loansandadvances/propertyloan/propertysub";
	
	/**
	 * This is the only path here under /stores, even though it is listed among the Hrms entries.
	 */
	public static final String GATE_PASS_RPT_NAME = "/stores/gatepass/gatepass";
	
	/**
	 * This is a different file from PROPERTY_LOAN_SUB_RPT_NAME in the same folder. The property
	 * loan form has two subreport paths.
	 */
	public static final String PROPERTY_LOAN_SUB_RPT_ONE_NAME = "/hrms/loansandadvances/propertyloan/propertyformsubreportone";
	
	public static final String PENSION_FORM2_RPT_NAME = "/hrms/pension/pensionform2/PensionForm2";
	/**
	 * This is a key equal to its own name, not a path.
	 */
	public static final String NO_FAMILY = "NO_FAMILY";
	
	public static final String WITHDRAWAL_CPF_GPF_RPT_NAME ="/hrms/loansandadvances/withdrawalcpfgpf/withdrawalgpfcpf";
	public static final String WITHDRAWAL_LOAN_AMOUNT_SUB_RPT ="/hrms/loansandadvances/withdrawalcpfgpf/withdrawalloanamount";
	
	public static final String CMS_RETIRED_RPT_NAME="/claimandbills/cmsemployee/cmsretired";
	public static final String CMS_EMP_RPT_NAME="/claimandbills/cmsemployee/cmsemployee";
	public static final String CMS_DEPEN_SUB_RPT_NAME = "/claimandbills/cmsemployee/cmsdependentsubreport";
	public static final String CMS_EMP_SUB_RPT_NAME = "/claimandbills/cmsemployee/cmsemployeesubreport";
	public static final String CMS_RETIRED_EMP_SUB_RPT_NAME = "/claimandbills/cmsemployee/cmsretiredemployeesubreport";
	
	public static final String PENSION_FORM1_RPT_NAME = "/hrms/pension/pensionform1/pensionform1";
	/**
	 * This is a key equal to its own name, not a path.
	 */
	public static final String FOR_EMPLOYEES = "FOR_EMPLOYEES";
	
	public static final String LEAVEDETAILS_RPT_NAME = "/hrms/leavedetails/leavedetails";
	public static final String LEAVEDETAILS_SUB_RPT_NAME = "/hrms/leavedetails/leavedetailssub";
	public static final String LEAVEDETAILS_SUB1_RPT_NAME = "/hrms/leavedetails/leavedetailssub1";
	public static final String LEAVEDETAILS_SUB2_RPT_NAME = "/hrms/leavedetails/leavedetailssub2";
	/**
	 * This is a report path in the leavedetails folder, although its name carries no RPT suffix.
	 */
	public static final String LEVBALANCE = "/hrms/leavedetails/leavebalance";
	
	public static final String BANK_INTERFACE_RPT_NAME = "/payroll/bankinterface/bankinterface";
	public static final String PAY_STRUCTURE_NAME = "/payroll/paystructure/structure";
	/**
	 * The earning and deduction subreports, and the two ste ones below, use the folder spelling
	 * pay_structre. The type and total subreports use pay_structure. Each value must stay exactly
	 * as written to keep pointing at the same file.
	 */
	public static final String PAY_STRUCTURE_EARNING_SUB_REPORT ="/payroll/paystructure/pay_structre_earning_sub_rpt";
	public static final String PAY_STRUCTURE_DEDUCTION_SUB_REPORT ="/payroll/paystructure/pay_structre_deduction_sub_rpt";
	public static final String PAY_STRUCTURE_E_D_TYPE_SUB_RPT = "/payroll/paystructure/pay_structure_e_d_sub_rpt";
	public static final String PAY_STRUCTURE_E_TOTAL_SUB_RPT = "/payroll/paystructure/pay_structure_e_tot_sub_rpt";
	public static final String PAY_STRUCTURE_D_TOTAL_SUB_RPT = "/payroll/paystructure/pay_structure_d_tot_sub_rpt";
	
	public static final String PAY_STRUCTURE_STE_E_SUB_RPT = "/payroll/paystructure/pay_structre_ste_e_sub_rpt";
	public static final String PAY_STRUCTURE_STE_D_SUB_RPT = "/payroll/paystructure/pay_structre_ste_d_sub_rpt";
	
	public static final String PAY_STRUCTURE_NET_PAY = "/payroll/paystructure/pay_structure_net_pay";
	
	public static final String ADVANCE_CPF_GPF_RPT_NAME = "/hrms/loansandadvances/advancegpfcpf/advancecpfgpf";
	public static final String ADVANCE_CPF_GPF_SUB_RPT_NAME = "/hrms/loansandadvances/advancegpfcpf/advancecpfgpfloan";
	public static final String ADVANCE_CPF_GPF_AMOUNT_SUB_RPT = "/hrms/loansandadvances/advancegpfcpf/advanceamount";
	
	public static final String TA_INDEX_RPT_NAME="/claimandbills/taindex/taindex";
	public static final String TA_INDEX_DATE_SUBREPORT_RPT_NAME = "/claimandbills/taindex/taindex_datesubreport";
	public static final String TA_INDEX_AMOUNT_SUBREPORT_RPT_NAME = "/claimandbills/taindex/taindexrecoverysubreport";
	public static final String TA_INDEX_PLACE_SUBREPORT_RPT_NAME = "/claimandbills/taindex/taindexplacesubreport";
	public static final String ADVANCE_SETTLEMENT_RPT_NAME = "/claimandbills/advancesettlement/advancesettlementlist";
	public static final String ADVANCE_SETTLEMENT_CP_RPT_NAME = "/claimandbills/advancesettlement/advancesettlementlistCP";
	
	public static final String EMPLOYEE_TAXDECLARATION_REPORT = "/payroll/employeetaxdeclaration/employeeitdeclaration";
	public static final String EMPLOYEE_TAX_DECL_SUB_RPT = "/payroll/employeetaxdeclaration/employeeitsubrpt";
	/**
	 * This is not the same as EMP_SUB_RPT_NAME in the form24q set. The two names differ only by
	 * the _NAME suffix and point to different folders.
	 */
	public static final String EMP_SUB_RPT = "/payroll/employeetaxdeclaration/empsubrpt";
	
	// Supplies Officers
	
	public static final String COMPARATIVE_STATEMENT_REPORT= "/purchase/comparativestatement/Comparative_Statement"; 
	
	/**
	 * Each Comparative_Statement subreport path keeps its mixed case and the Suplier spelling
	 * exactly as written. The strings are used as they stand.
	 */
	public static final String COMPARATIVE_STATEMENT_HEADER_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Suplier_Header";
		
	public static final String COMPARATIVE_STATEMENT_DETAIL_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Supplier_Detail";
	
	public static final String COMPARATIVE_STATEMENT_GUARANTEE_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Supplier_Guarantee";
	
	public static final String COMPARATIVE_STATEMENT_PAYMENT_TERMS_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Supplier_Payment_Terms";
	
	public static final String COMPARATIVE_STATEMENT_PRICES_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Supplier_Prices";
	
	public static final String COMPARATIVE_STATEMENT_TAXES_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Supplier_Taxes";
	
	public static final String COMPARATIVE_STATEMENT_VALIDITY_SUBREPORT = "/purchase/comparativestatement/Comparative_Statement_Supplier_Validity";
	
	public static final String INTERMEDIATE_SUB_RPT = "/purchase/comparativestatement/intermediate_sub_rpt";

}
