/*
 * Holds JNDI-style lookup names for remote session beans, one per business area such as inward and
 * outward registers, file movement, dispatch, note history and search. Every value follows the
 * pattern "ebap/<BeanName>/remote", so a new bean needs one more constant of that shape.
 */
package com.htc.elcot.lpo.constants;

/**
 * @spcls LPOJNDIConstants
 * 
 */
public class LPOJNDIConstants {
	public static final String JNDI_ASSIGNED_CURRENTS_SESSION_BEAN = "ebap/AssignedCurrentsSessionBean/remote";
	/**
	 * Holds the same string as JNDI_INWARD_REGISTER_SESSION_BEAN, so either constant resolves to
	 * the same bean name.
	 */
	public static final String JNDI_INWARD_REGISTER_SESSION_SB = "ebap/InwardRegisterSessionBean/remote";
	public static final String JNDI_FILE_MOVEMENT_SESSION_BEAN = "ebap/FileMovementSessionBean/remote";
	public static final String JNDI_FILE_MOVEMENT_SYSTEM_SESSION_BEAN = "ebap/FileMovementSystemSessionBean/remote";
	public static final String JNDI_INWARD_REGISTER_SESSION_BEAN = "ebap/InwardRegisterSessionBean/remote";
	public static final String JNDI_DEPARTMENT_ASSIGNMENT_SESSION_BEAN = "ebap/DepartmentAssignmentSessionBean/remote";
	/**
	 * The _SB suffix, as on JNDI_INWARD_REGISTER_SESSION_SB, changes nothing about the form of the
	 * value.
	 */
	public static final String JNDI_CLOSE_FILE_SESSION_SB = "ebap/CloseFileSessionBean/remote";
	public static final String JNDI_APPROVE_ASSIGNMENT = "ebap/ApproveAssignmentSessionBean/remote";
	public static final String JNDI_ASSIGNED_SECTION_SESSION_BEAN = "ebap/AssignedSectionSessionBean/remote";	
	public static final String JNDI_OUTWARD_REGISTER_SESSION_BEAN  = "ebap/OutwardRegisterSessionBean/remote";
	public static final String JNDI_SEND_FOR_DISPATCH_SESSION_BEAN = "ebap/SendForDispatchSessionBean/remote";
	public static final String JNDI_NOTEHISTORY_SESSION_BEAN = "ebap/NoteHistorySessionBean/remote";
	public static final String JNDI_SEARCH_SESSION_BEAN = "ebap/SearchSessionBean/remote";
	public static final String JNDI_INITIATE_NOTE_SESSION_BEAN = "ebap/InitiateNoteSessionBean/remote";
	public static final String JNDI_DISPATCH_SESSION_BEAN = "ebap/DispatchSessionBean/remote";
	public static final String JNDI_SUBJECT_TEMPLATE_SESSION_BEAN = "ebap/SubjectTemplateSessionBean/remote";
	/**
	 * The constant name lacks the SESSION_BEAN suffix, as JNDI_APPROVE_ASSIGNMENT does, yet the
	 * value still ends in "SessionBean/remote".
	 */
	public static final String JNDI_UPDATE_MEETING = "ebap/UpdateMeetingSessionBean/remote";
	public static final String JNDI_STOCK_FILE_SESSION_BEAN = "ebap/StockFileSessionBean/remote";
	public static final String JNDI_LIVE_OVER_TILL_SESSION_BEAN = "ebap/LiveOverTillSessionBean/remote";
	public static final String JNDI_BROUGHT_FORWARD_SESSION_BEAN = "ebap/BroughtForwardSessionBean/remote";
	public static final String JNDI_PERSONAL_REGISTER_SESSION_BEAN ="ebap/PersonalRegisterSessionBean/remote";
}
