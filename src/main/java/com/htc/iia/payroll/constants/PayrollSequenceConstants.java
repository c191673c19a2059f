/*
 * Lists sequence names as string constants, with no methods or state.
 */
package com.htc.iia.payroll.constants;

public class PayrollSequenceConstants{
	
	public static final String SEQ_EMP_TAX_DECLARATION = "emp_tax_declaration_sq";
	/**
	 * SEQ_SYSTEMSETUP and SEQ_SYSTEM_SETUP further down hold the same value, system_setup_sq, so
	 * either field names the same sequence.
	 */
	public static final String SEQ_SYSTEMSETUP = "system_setup_sq";
	public static final String SEQ_E_D_TYPE    = "e_d_type_sq";
	/**
	 * CAL_SLAB_SQ and PAY_DETAIL_SQ lack the SEQ_ prefix the other fields use, but their values
	 * follow the same lowercase pattern.
	 */
	public static final String CAL_SLAB_SQ     = "cal_slab_sq";
	public static final String PAY_DETAIL_SQ   = "pay_detail_sq";
	public static final String SEQ_TAX_RULES_SQ    = "tax_rules_sq";
	public static final String SEQ_TAX_DECLARATION_SQ = "tax_declaration_type_sq";
	public static final String SEQ_ACTUALPAYSLIP    = "actual_pay_slip_sq";
	/**
	 * Ends in _seq rather than _sq, unlike every other value here, so it must be copied exactly.
	 */
	public static final String SEQ_ACTUALPAYSPLITUP = "actual_pay_split_up_seq";
	public static final String SEQ_ACTUALHEADERPAYSLIP = "actual_pay_slip_header_sq";
	public static final String SEQ_EXTEMPPAYHEADER  = "ext_emp_pay_header_sq";
	public static final String SEQ_EXTEMPPAYDETAILS = "ext_emp_pay_details_sq";
	public static final String SEQ_SAL_COMPONENT_DETAILS = "salary_component_sq";
	public static final String SEQ_TAX_FILE_HEADER = "tax_file_header_sq";
	public static final String SEQ_TAX_FILE_DETAILS = "tax_file_detail_sq";
	public static final String SEQ_TAX_FILE_EMP_DETAILS = "tax_file_emp_detail_sq";
	public static final String SEQ_FORM16_STRUCTURE = "form_structure_sq";
	public static final String SEQ_FORM16_ED_TYPE = "form_ed_type_sq";
	public static final String SEQ_FORM16_EMP_TAX_DECL = "form_emp_declare_sq";
	public static final String SEQ_FORM_GENERATION = "form_generation_sq";
	public static final String SEQ_SYSTEM_SETUP   = "system_setup_sq";
	public static final String SEQ_TAX_PARAM_SITE     = "tax_param_site_sq";
}
