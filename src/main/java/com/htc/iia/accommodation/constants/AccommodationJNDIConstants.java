/*
 * Lists the JNDI names of remote session beans, each of the form "ebap/<bean name>/remote", used
 * for lookups elsewhere.
 */
package com.htc.iia.accommodation.constants;

/**
 * AccommodationJNDIConstants <br>
 */

public class AccommodationJNDIConstants {
	public static final String JNDI_ACCOMODATION_DASHBOARD_SESSION_BEAN = "ebap/AccommodationDashboardSessionBean/remote";
	
	public static final String JNDI_WORK_ORDER_INDENT_SESSION_BEAN = "ebap/WorkOrderIndentSessionBean/remote";
	
	public static final String JNDI_ACCOMMODATION_APPROVAL_SESSION_BEAN = "ebap/AccommodationApprovalSessionBean/remote";
	
	/**
	 * Resolves to WorkOrderRequestSessionBean; the indent bean is reached through
	 * JNDI_WORK_ORDER_INDENT_SESSION_BEAN instead.
	 */
	public static final String JNDI_INDENT_SESSION_BEAN = "ebap/WorkOrderRequestSessionBean/remote";

	public static final String JNDI_RESPONSE_SESSION_BEAN = "ebap/WorkOrderResponseSessionBean/remote";
	
	public static final String JNDI_CONTRACTOR_REG_SESSION_BEAN = "ebap/ContractorRegistrationSessionBean/remote";
	
	public static final String JNDI_ACCOMMODATION_ROOM_OCCUPANCY_SESSION_BEAN = "ebap/RoomOccupancySessionBean/remote";
	
	public static final String JNDI_CERTIFICATION_SESSION_BEAN = "ebap/WorkOrderCertificationSessionBean/remote";
}
