/*
 * Lookup tables for accommodation requests, built once in a static initializer. Two maps turn a
 * position index into an XML tag name, one for employee details and one for request details. A
 * third map sends each listed process status to itself. The getters hand out the live maps, so
 * every caller shares the same instances.
 */
package com.htc.iia.hrms.constants;

import com.htc.iia.hrms.enums.AccommodationRequestProcessStatusEnum;

import java.util.HashMap;

public class AccommodationRequestConstants {

	/**
	 * Holds nine tags at indexes 0 to 8, and get returns null for any other index.
	 */
	private static HashMap<Integer, String> employeeXMLTagMapParams;

	/**
	 * Holds fifty-three tags at indexes 0 to 52, so index 53 or above returns null.
	 */
	private static HashMap<Integer, String> requestXMLTagMapParams;
	
	/**
	 * An identity map over six status values, where get returns null for any status that was not
	 * put in it.
	 */
	private static HashMap<AccommodationRequestProcessStatusEnum,AccommodationRequestProcessStatusEnum> processStatusParams;

 
	static {
		// All three maps are created here before their entries are added, and the class cannot be
		// used until this block has run.
		employeeXMLTagMapParams = new HashMap<Integer, String>();
		requestXMLTagMapParams = new HashMap<Integer, String>();
		processStatusParams = new HashMap<AccommodationRequestProcessStatusEnum, AccommodationRequestProcessStatusEnum>();

		employeeXMLTagMapParams.put(0, "employeeSK");
		employeeXMLTagMapParams.put(1, "employeeID");
		employeeXMLTagMapParams.put(2, "employeeName");
		employeeXMLTagMapParams.put(3, "basic");
		employeeXMLTagMapParams.put(4, "designation");
		employeeXMLTagMapParams.put(5, "dateOfBirth");
		employeeXMLTagMapParams.put(6, "dateOfJoin");
		employeeXMLTagMapParams.put(7, "department");
		employeeXMLTagMapParams.put(8, "scaleOfPay");

		// The indexes are positional, so inserting a tag in the middle shifts the index of every
		// tag after it.
		requestXMLTagMapParams.put(0, "requestSK");
		requestXMLTagMapParams.put(1, "requestNumber");
		requestXMLTagMapParams.put(2, "requestDate");
		requestXMLTagMapParams.put(3, "leastAccLocation");
		requestXMLTagMapParams.put(4, "houseDetails");
		requestXMLTagMapParams.put(5, "hbaAvailed");
		requestXMLTagMapParams.put(6, "loanAmount");
		requestXMLTagMapParams.put(7, "year");
		requestXMLTagMapParams.put(8, "reason");
		requestXMLTagMapParams.put(9, "fromDate");
		requestXMLTagMapParams.put(10, "toDate");
		requestXMLTagMapParams.put(11, "processStatus");
		requestXMLTagMapParams.put(12, "remarks");
		requestXMLTagMapParams.put(13, "status");
		requestXMLTagMapParams.put(14, "monthlyRepayment");
		requestXMLTagMapParams.put(15, "declarationStatus");
		requestXMLTagMapParams.put(16, "accommodationTypeSK");
		requestXMLTagMapParams.put(17, "userCreated");
		requestXMLTagMapParams.put(18, "dateCreated");
		requestXMLTagMapParams.put(19, "userModified");
		requestXMLTagMapParams.put(20, "dateModified");
		requestXMLTagMapParams.put(21, "companyID");
		requestXMLTagMapParams.put(22, "bankName");
		requestXMLTagMapParams.put(23, "primaryAddress1");
		requestXMLTagMapParams.put(24, "primaryAddress2");
		requestXMLTagMapParams.put(25, "primaryAddress3");
		requestXMLTagMapParams.put(26, "primaryAddress4");
		// Paired keys carry a "1" suffix, for example citySK at index 27 and citySK1 at index 28,
		// and this pattern runs through pinCode1 at index 40.
		requestXMLTagMapParams.put(27, "citySK");
		requestXMLTagMapParams.put(28, "citySK1");
		requestXMLTagMapParams.put(29, "otherCity");
		requestXMLTagMapParams.put(30, "otherCity1");
		requestXMLTagMapParams.put(31, "stateSK");
		requestXMLTagMapParams.put(32, "stateSK1");
		requestXMLTagMapParams.put(33, "otherState");
		requestXMLTagMapParams.put(34, "otherState1");
		requestXMLTagMapParams.put(35, "countrySK");
		requestXMLTagMapParams.put(36, "countrySK1");
		requestXMLTagMapParams.put(37, "otherCountry");
		requestXMLTagMapParams.put(38, "otherCountry1");
		requestXMLTagMapParams.put(39, "pinCode");
		requestXMLTagMapParams.put(40, "pinCode1");
		requestXMLTagMapParams.put(41, "landLineNumber");
		requestXMLTagMapParams.put(42, "mobileNumber");
		requestXMLTagMapParams.put(43, "landLineNumber1");
		requestXMLTagMapParams.put(44, "mobileNumber1");
		requestXMLTagMapParams.put(45, "noOfRoomsReqd");
		requestXMLTagMapParams.put(46, "noOfPersons");
		requestXMLTagMapParams.put(47, "visitorTypeSK");
		requestXMLTagMapParams.put(48, "guestName");
		requestXMLTagMapParams.put(49, "organization");
		requestXMLTagMapParams.put(50, "studentSK");
		requestXMLTagMapParams.put(51, "studentName");
		requestXMLTagMapParams.put(52, "isStudent");
		
		// Each entry maps a status to itself, so a lookup works as a membership check that returns
		// the status or null.
		processStatusParams.put(AccommodationRequestProcessStatusEnum.DRAFT, AccommodationRequestProcessStatusEnum.DRAFT);
		processStatusParams.put(AccommodationRequestProcessStatusEnum.SUBMITTED, AccommodationRequestProcessStatusEnum.SUBMITTED);
		processStatusParams.put(AccommodationRequestProcessStatusEnum.APPROVED, AccommodationRequestProcessStatusEnum.APPROVED);
		processStatusParams.put(AccommodationRequestProcessStatusEnum.APPROVAL_INPROGRESS, AccommodationRequestProcessStatusEnum.APPROVAL_INPROGRESS);
		processStatusParams.put(AccommodationRequestProcessStatusEnum.CANCELLED, AccommodationRequestProcessStatusEnum.CANCELLED);
		processStatusParams.put(AccommodationRequestProcessStatusEnum.REJECTED, AccommodationRequestProcessStatusEnum.REJECTED);
	}

	/**
	 * These getters return the maps themselves, not copies.
	 */
	public static HashMap<Integer, String> getEmployeeXMLTagMapping() {
		return employeeXMLTagMapParams;
	}

	public static HashMap<Integer, String> getRequestXMLTagMapping() {
		return requestXMLTagMapParams;
	}

	public static HashMap<AccommodationRequestProcessStatusEnum, AccommodationRequestProcessStatusEnum> getprocessStatusMap() {
		return processStatusParams;
	}

	public static final String FORM_PARAM_VALUE_CMD_VIEW = "view";
	public static final String FORWARD_PATH_READ_ONLY = "readOnlyMode";

}
