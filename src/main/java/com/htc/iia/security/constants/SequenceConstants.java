/*
 * Holds database sequence names as string constants; the class has no methods or state.
 */
package com.htc.iia.security.constants;

/**
 * The Class SequenceConstants.
 * 
 *
 */
public class SequenceConstants  {
	
	/** The Constant SEQ_AA_PARTY. */
	public static final String SEQ_AA_PARTY = "aa_party_seq";
	
	/** The aa_pma_role_security_roles sequence . */
	public static final String SEQ_AA_PMA_ROLE_SECURITY_ROLES = "role_security_roles_sq";
	
	/** The aa_app_item_privilege sequence . */
	public static final String SEQ_AA_APP_ITEM_PRIVILEGE = "aa_app_item_privilege_seq";
	/**
	 * Each value is lower case and ends in _seq, unlike the upper-case constant name that holds
	 * it.
	 */
	public static final String SEQ_AA_COMPANY_USER = "aa_company_user_seq";
	public static final String SEQ_AA_COMPANY_USER_ROLE = "aa_company_user_role_seq";
	public static final String SEQ_AA_PARTY_APPLICATION = "aa_party_application_seq";
	public static final String SEQ_AA_LOGON_HISTORY = "aa_logon_history_seq";
	public static final String SEQ_AA_ROLE = "aa_role_seq";
	public static final String SEQ_AA_COMPANY_ROLE = "aa_company_role_seq";
	/**
	 * The value shortens application to app, so a sequence name cannot be built from the constant
	 * name and callers must use the string itself.
	 */
	public static final String SEQ_AA_COMPANY_APPLICATION_ROLE = "aa_company_app_role_seq";

}
