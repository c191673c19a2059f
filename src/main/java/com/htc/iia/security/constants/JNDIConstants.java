package com.htc.iia.security.constants;

/**
 * This class contains the constants related to JNDI Look up  
 *
 */
public class JNDIConstants 
{
	
	/** The Constant JNDI_PARTY_EB. */
	public static final String JNDI_PARTY_EB = "PartyEntity";
	
	/** The Constant JNDI_PARTY_SB. */
	
	public static final String JNDI_PARTY_SB = "PartySession";
	/** The Constant JNDI_APPLICATIONITEMSTRUCTURE_EB. */
	public static final String JNDI_APPLICATIONITEMSTRUCTURE_EB = "ApplicationItemStructureEntity";
	
	/** The Constant JNDI_APPLICATIONITEMSTRUCTURE_SB. */
	public static final String JNDI_APPLICATIONITEMSTRUCTURE_SB = "com.htc.egov.security.applicationitemstructure.logic.AppItemStructureSessionHome";
	
	/**
	 * Unlike the short entity lookup names, this value is a fully qualified home class name, so
	 * moving that package means changing this string too.
	 */
	public static final String JNDI_MAINTAINUSER_SB = "com.htc.egov.security.user.logic.MaintainUserHome";
	
	/** The Constant JNDI_COMPANY_USER_EB. */
	public static final String JNDI_COMPANY_USER_EB = "CompanyUserEntity";
	
	/**
	 * Lookup names are matched as exact, case-sensitive text, so the value must stay spelled
	 * exactly as the bean is bound.
	 */
	public static final String JNDI_COMPANY_USER_ROLE_EB = "CompanyUserRoleEntity";
	
	/** The Constant JNDI_PARTY_APPLICATION_EB. */
	public static final String JNDI_PARTY_APPLICATION_EB = "PartyApplicationEntity";
	
	/** The Constant JNDI_APPITEMPRIVILEGE_EB. */
	public static final String JNDI_APPITEMPRIVILEGE_EB = "AppItemPrivilegeEntity";
	
	/** The Constant JNDI_LOGON_HISTORY_EB. */
	public static final String JNDI_LOGON_HISTORY_EB = "LogonHistoryEntity";
	
	/** The Constant JNDI_APPITEMPRIVILEGE_SB. */
	public static final String JNDI_APPITEMPRIVILEGE_SB ="com.htc.egov.security.appitemprivilege.logic.AppItemPrivilegeSessionHome";
	
	/** The Constant JNDI_ROLE_EB. */
	public static final String JNDI_ROLE_EB = "RoleEntity";
	
	public static final String JNDI_COMPANY_ROLE_EB = "CompanyRoleEntity";
	
	public static final String JNDI_COMPANY_APP_ROLE_EB = "CompanyAppRoleEntity";
	
	/**
	 * The value has the same short-name form as the entity lookups, even though the constant name
	 * has no _EB suffix.
	 */
	public static final String JNDI_PMA_ROLE_SECURITY_ROLE = "PmaRoleSecurityRole";
}
