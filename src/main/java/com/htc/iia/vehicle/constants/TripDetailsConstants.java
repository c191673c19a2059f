/*
 * Holds string keys for trip details: a sequence name, two SQL names, a requisition parameter
 * name, the Submitted and Draft status labels and a named query name.
 */
package com.htc.iia.vehicle.constants;

public class TripDetailsConstants {
	public static final String SEQ_TRIP_DETAILS = "flt_mgmt_trip_details_seq";

	public static final String FETCH_TRIP_DETAILS = "FetchTripDetailsSQL";
	
	public final static String FETCH_TRIP_LOGIC_DETAILS = "FetchTripDetailsLogicSQL";
	
	public final static String TRIP_REQUISTION_SK = "VehicleRequistionSK";
	
	public final static String STATUS_SUBMIT = "Submitted";
	
	public final static String STATUS_DRAFT = "Draft";
	
	public final static String NAMED_QUERY = "vehicleallocation";
}
