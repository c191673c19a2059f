/*
 * Holds one rent bill as submitted through Struts. It carries the bill number and date, the
 * allocation being billed, guest, institute and room details, stay dates, day count and total,
 * plus two XML strings for bill header and detail data. All values are Strings filled from request
 * parameters by property name. No dates are parsed, no amounts are computed and no field is
 * checked here. Accessors only store or return their field.
 */
package com.htc.iia.accommodation.form;

import org.apache.struts.action.ActionForm;

public class RentCollectionForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Bound to the parameter "hdnCompanyID" exactly as spelled, because the accessor names fix the
	 * property name.
	 */
	private String hdnCompanyID;
	private String headerSK;
	private String billNumber;
	private String billDate;
	/**
	 * The allocation appears as an SK, as number text in allocationnumber, and as
	 * allocationRequestNumberSK. These are separate fields and nothing here links them.
	 */
	private String allocationNumberSK;
	private String allocationRequestNumberSK;
	/**
	 * The property is "allocationnumber" in lower case, following getAllocationnumber, and the
	 * page must use that exact case.
	 */
	private String allocationnumber;
	private String allocatedDate;
	private String guestname;
	/**
	 * These properties keep the spelling "accomodationtype" (one m) in accomodationtypeSK,
	 * accomodationtype and accomodationtypeCode, and parameters must match it.
	 */
	private String accomodationtypeSK;
	private String accomodationtype;
	private String visitorType;
	private String visitorTypeSK;
	/**
	 * Check-in and check-out stay as text. noOfDays is not derived from them, so a two-night stay
	 * yields "2" only if the page sends "2".
	 */
	private String checkInDate;
	private String checkOutDate;
	private String instituteCategory;
	private String instituteName;
	private String roomtypeSK;
	private String roomtype;
	/**
	 * The property is "roonNumber", as spelled by getRoonNumber/setRoonNumber, so a parameter
	 * named "roomNumber" would not bind.
	 */
	private String roonNumber;
	private String inChargeName;
	private String address;
	/**
	 * Both are text, such as "3" days and "4500.00". Any arithmetic needs a conversion first, and
	 * handling empty or non-numeric text is left to whatever reads them.
	 */
	private String noOfDays;
	private String totalAmt;
	/**
	 * The header and detail XML arrive as single strings that this class neither builds nor reads.
	 */
	private String billHeaderXML;
	private String billDetailsXML;
	/**
	 * Kept as raw text and not checked against any fixed set of status codes here.
	 */
	private String status;
	/**
	 * Audit values bind from request parameters of the same name, like every other field.
	 */
	private String userCreated;
	private String dateCreated;
	/**
	 * The student key and institute key are held separately from instituteCategory and
	 * instituteName; nothing here keeps them consistent.
	 */
	private String studentSK;
	private String instituteDetailSK;
	private String accomodationtypeCode;
	/**
	 * The property is "allotedFlat", spelled as in its accessors, and parameters must match that
	 * spelling.
	 */
	private String allotedFlat;
	
	
	public String getAllotedFlat() {
		return allotedFlat;
	}

	public void setAllotedFlat(String allotedFlat) {
		this.allotedFlat = allotedFlat;
	}

	public String getAccomodationtypeCode() {
		return accomodationtypeCode;
	}

	public void setAccomodationtypeCode(String accomodationtypeCode) {
		this.accomodationtypeCode = accomodationtypeCode;
	}

	public String getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(String studentSK) {
		this.studentSK = studentSK;
	}

	public String getInstituteDetailSK() {
		return instituteDetailSK;
	}

	public void setInstituteDetailSK(String instituteDetailSK) {
		this.instituteDetailSK = instituteDetailSK;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getHdnCompanyID() {
		return hdnCompanyID;
	}

	public void setHdnCompanyID(String hdnCompanyID) {
		this.hdnCompanyID = hdnCompanyID;
	}

	public String getHeaderSK() {
		return headerSK;
	}

	public void setHeaderSK(String headerSK) {
		this.headerSK = headerSK;
	}

	public String getBillNumber() {
		return billNumber;
	}

	public void setBillNumber(String billNumber) {
		this.billNumber = billNumber;
	}

	public String getBillDate() {
		return billDate;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public String getAllocationNumberSK() {
		return allocationNumberSK;
	}

	public void setAllocationNumberSK(String allocationNumberSK) {
		this.allocationNumberSK = allocationNumberSK;
	}

	public String getAllocationnumber() {
		return allocationnumber;
	}

	public void setAllocationnumber(String allocationnumber) {
		this.allocationnumber = allocationnumber;
	}

	public String getAllocatedDate() {
		return allocatedDate;
	}

	public void setAllocatedDate(String allocatedDate) {
		this.allocatedDate = allocatedDate;
	}

	public String getGuestname() {
		return guestname;
	}

	public void setGuestname(String guestname) {
		this.guestname = guestname;
	}

	public String getAccomodationtypeSK() {
		return accomodationtypeSK;
	}

	public void setAccomodationtypeSK(String accomodationtypeSK) {
		this.accomodationtypeSK = accomodationtypeSK;
	}

	public String getAccomodationtype() {
		return accomodationtype;
	}

	public void setAccomodationtype(String accomodationtype) {
		this.accomodationtype = accomodationtype;
	}

	public String getVisitorType() {
		return visitorType;
	}

	public void setVisitorType(String visitorType) {
		this.visitorType = visitorType;
	}

	public String getVisitorTypeSK() {
		return visitorTypeSK;
	}

	public void setVisitorTypeSK(String visitorTypeSK) {
		this.visitorTypeSK = visitorTypeSK;
	}

	public String getCheckInDate() {
		return checkInDate;
	}

	public void setCheckInDate(String checkInDate) {
		this.checkInDate = checkInDate;
	}

	public String getCheckOutDate() {
		return checkOutDate;
	}

	public void setCheckOutDate(String checkOutDate) {
		this.checkOutDate = checkOutDate;
	}

	public String getInstituteCategory() {
		return instituteCategory;
	}

	public void setInstituteCategory(String instituteCategory) {
		this.instituteCategory = instituteCategory;
	}

	public String getInstituteName() {
		return instituteName;
	}

	public void setInstituteName(String instituteName) {
		this.instituteName = instituteName;
	}

	public String getRoomtypeSK() {
		return roomtypeSK;
	}

	public void setRoomtypeSK(String roomtypeSK) {
		this.roomtypeSK = roomtypeSK;
	}

	public String getRoomtype() {
		return roomtype;
	}

	

	public void setRoomtype(String roomtype) {
		this.roomtype = roomtype;
	}

	

	public String getRoonNumber() {
		return roonNumber;
	}

	public void setRoonNumber(String roonNumber) {
		this.roonNumber = roonNumber;
	}

	public String getInChargeName() {
		return inChargeName;
	}

	public void setInChargeName(String inChargeName) {
		this.inChargeName = inChargeName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(String noOfDays) {
		this.noOfDays = noOfDays;
	}

	public String getTotalAmt() {
		return totalAmt;
	}

	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}

	public String getBillHeaderXML() {
		return billHeaderXML;
	}

	public void setBillHeaderXML(String billHeaderXML) {
		this.billHeaderXML = billHeaderXML;
	}

	public String getBillDetailsXML() {
		return billDetailsXML;
	}

	public void setBillDetailsXML(String billDetailsXML) {
		this.billDetailsXML = billDetailsXML;
	}

	public String getAllocationRequestNumberSK() {
		return allocationRequestNumberSK;
	}

	public void setAllocationRequestNumberSK(String allocationRequestNumberSK) {
		this.allocationRequestNumberSK = allocationRequestNumberSK;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
