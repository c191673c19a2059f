/*
 * Names the SQL and named queries for room occupancy, the parameter keys they take, two
 * availability codes and a forward name; it holds no logic.
 */
package com.htc.iia.accommodation.constants;

/**
 * RoomOccupancyConstants <br>
 */
public class RoomOccupancyConstants 
{
	public static final String FETCH_CODE_DETAILS_SQL = "CodeForAccommodationTypeLookupSQL";

	public static final String FETCH_ROOM_AVAILABILITY_DETAILS_SQL = "FetchRoomAvailabilityDetailsSQL";
	
	public static final String FETCH_ADDRESS_DETAILS_ROOM_OCCUPANCY_SQL = "FetchAddressForTypeCodeSQL";

	public static final String QUERY_PARAM_ACCOMMODATION_TYPE_SK = "AccommodationTypeSK";
	
	public static final String QUERY_PARAM_ROOM_SK = "RoomSK";
	
	/**
	 * The named query takes the parameter "accSK", unlike the capitalised keys such as
	 * AccommodationTypeSK used with the SQL identifiers above.
	 */
	public static final String NAMED_QUERY_PARAM_ACCOMMODATION_SK = "accSK";
	
	public static final String QUERY_PARAM_BUSINESS_PARTNER_SK = "BusinessPartnerSK";
	
	public static final String NAMED_QUERY_ROOM_DETAILS = "fetchActiveRoomDetails";

	public static final String NAMED_QUERY_ROOM_OCCUPANCY_DETAILS = "RoomOccupancyDetails";
	
	/**
	 * Lower-case availability codes; "available" and "booked" are the only two defined.
	 */
	public static final String ROOM_AVAILABILITY_CODE_AVAILABLE = "available";

	public static final String ROOM_AVAILABILITY_CODE_BOOKED = "booked";
	
	public static final String FORWARD_PATH_SUCCESS = "success";
}
