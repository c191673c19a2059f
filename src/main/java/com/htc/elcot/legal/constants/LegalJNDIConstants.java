/*
 * Holds the JNDI names used to look up the remote lawyer master, case master and joint venture
 * session beans.
 */
package com.htc.elcot.legal.constants;

public class LegalJNDIConstants {
	public static final String JNDI_LAWYER_MASTER_SESSION_BEAN = "ebap/LawyerMasterSessionBean/remote";

	public static final String JNDI_CASE_MASTER_SESSION_BEAN = "ebap/CaseMasterSessionBean/remote";
	
	public static final String JNDI_JOINT_VENTURE_SESSION_BEAN = "ebap/JointVentureSessionBean/remote";
}
