package com.htc.iia.components.constants;

/**
 * Constants for JNDI names of session beans
 */
public class JNDIConstants {
	
	/**
	 * JNDI name of BusinessPartnerSessionBean
	 */
	public static final String JNDI_BUSINESS_PARTNER_SESSION_BEAN = "ebap/BusinessPartnerSessionBean/remote";
	
	/**
	 * JNDI name of CoordinationItemSessionBean
	 */
	public static final String JNDI_COORDINATION_ITEM_SESSION_SB = "ebap/CoordinationItemSessionBean/remote"; 

	/**
	 * JNDI name of ProjectSetupSessionBean
	 */
	public static final String JNDI_PROJECT_SETUP_SESSION_SB = "ebap/ProjectSetupSessionBean/remote"; 

	/**
	 * JNDI name of MakeReceiptSessionBean
	 */
	public static final String JNDI_MAKE_RECEIPT_SESSION_SB = "ebap/MakeReceiptSessionBean/remote"; 
	
	/**
	 * JNDI name of MakePaymentSessionBean
	 */
	public static final String JNDI_MAKE_PAYMENT_SESSION_BEAN = "ebap/MakePaymentSessionBean/remote";

	
	/**
	 * JNDI name of MyProfileSessionBean
	 */
	public static final String JNDI_MY_PROFILE_SESSION_BEAN = "ebap/MyProfileSessionBean/remote";
	
	/**
	 * JNDI name of CalendarViewSessionBean
	 */
	public static final String JNDI_CALENDAR_VIEW_SB = "ebap/CalendarViewSessionBean/remote"; 
	
	/**
	 * JNDI name of GreetingMessageSessionBean
	 */
	public static final String JNDI_GREETING_MESSAGE_SESSION_SB = "ebap/GreetingMessageSessionBean/remote"; 
		
}
