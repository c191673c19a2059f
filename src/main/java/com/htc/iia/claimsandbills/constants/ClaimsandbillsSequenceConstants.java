/*
 * Holds sequence names as string constants. Nothing here checks them, so each value has to match
 * the intended sequence name exactly.
 */
package com.htc.iia.claimsandbills.constants;

/**
 * This class contains the sequences used in claims and bills module
 * 
 */
public class ClaimsandbillsSequenceConstants {
	/**
	 * Three names end in _sq and six in _seq, so the names cannot be derived from a single
	 * pattern.
	 */
	public static final String SEQ_PMA_CLAIMS = "claims_sq";
	public static final String SEQ_EBAP_TEMP_ADVANCE="ebap_temporary_advance_seq";
	public static final String SEQ_PERMANENT_SETTLEMENT="ebap_permanent_advance_seq";
	public static final String SEQ_FIN_AVAILABLE_PERMANENT_SETTLEMENT="fin_permanent_adv_balance_seq";
	public static final String SEQ_PMA_CLAIMSDETAIL="claim_details_sq";
	public static final String SEQ_PMA_MEDICAL_REFERRAL_LETTER="medical_referal_letters_sq";
	public static final String SEQ_PMA_EMPLOYEE_ALLOWANCE="ebap_allowances_seq";
	public static final String SEQ_PMA_CHILD_EDUCATION_ALLOWANCE="ebap_child_edu_allowance_seq";
	public static final String SEQ_EDU_CLAIMDETAILS = "edu_claims_details_seq";
}
