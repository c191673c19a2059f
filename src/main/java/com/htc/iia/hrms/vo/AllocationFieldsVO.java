/*
 * Carries one accommodation allocation record as a single flat, serializable object. It groups the
 * employee's details, the keys of the request, allocation, accommodation, type and room, the flat
 * and room location, the allocation, check-in and check-out dates, status and remarks, the list of
 * charges, and audit fields. Every value except the charge list is a String, so dates and amounts
 * travel as text and must be parsed by callers. Setters store what they receive and getters return
 * it as is, so the object enforces no links between fields, such as keys and the descriptions that
 * go with them.
 */
package com.htc.iia.hrms.vo;

import java.io.Serializable;
import java.util.ArrayList;

public class AllocationFieldsVO implements Serializable {
	
	private static final long serialVersionUID = 5517183480569457641L;
	/**
	 * The employee key and the employee ID are separate fields; setting one never updates the
	 * other.
	 */
	private String empSK;
	private String empID;
	private String empName;
	private String empDOB;
	private String empBasicPay;
	private String empDesignation;
	private String empSection;
	private String empDOJ;
	private String empScaleOfPay;
	private String status;
	/**
	 * Salary and eligible amount are held as text; nothing here compares them or checks that they
	 * are numeric.
	 */
	private String salAmount;
	private String accommodationTypesSK;
	private String accommodationRequestSK;
	private String accommodationAllocationSK;
	private String accommodationSK;
	private String address;
	/**
	 * Kept as text with no format or ordering check, so a from-date later than the to-date is
	 * accepted.
	 */
	private String fromDate;
	private String toDate;
	private String flatCode;
	private String flatDescription;
	private String roomSK;
	private String roomNumber;
	private String floor;
	private String block;
	/**
	 * Stored as given; no rule here ties it to the salary or the charges.
	 */
	private String eligibleAmount;
	private String allocatingDate;
	private String checkinDate;
	private String category;
	private String processStatus;
	private String remarks;
	private String checkoutDate;
	private String checkoutRemarks;
	private String allocationNumber;
	/**
	 * The setter keeps the caller's list itself and the getter hands back that same list, so
	 * changes made through either reference show up here. The field is null until set. The list
	 * serializes with the record because ArrayList and AccommodationChargesVO are both
	 * Serializable.
	 */
	private ArrayList<AccommodationChargesVO> accommodationCharges;
	/**
	 * A single string, so any history of several approvals must be packed into it by the caller.
	 */
	private String approvalHistory;
	private String userCreated;
	private String dateCreated;
	/**
	 * Independent of accommodationTypesSK; a caller that sets one must set the other itself if
	 * both are needed.
	 */
	private String accommodationTypeCode;
	/**
	 * AccommodationChargesVO also has a visitor key, and nothing here keeps the two values
	 * consistent.
	 */
	private String visitorSK;
	private String visitorDesc;
	
	public String getEmpID() {
		return empID;
	}
	public void setEmpID(String empID) {
		this.empID = empID;
	}
	public String getEmpName() {
		return empName;
	}
	public void setEmpName(String empName) {
		this.empName = empName;
	}
	public String getEmpDOB() {
		return empDOB;
	}
	public void setEmpDOB(String empDOB) {
		this.empDOB = empDOB;
	}
	public String getEmpBasicPay() {
		return empBasicPay;
	}
	public void setEmpBasicPay(String empBasicPay) {
		this.empBasicPay = empBasicPay;
	}
	public String getEmpDesignation() {
		return empDesignation;
	}
	public void setEmpDesignation(String empDesignation) {
		this.empDesignation = empDesignation;
	}
	public String getEmpSection() {
		return empSection;
	}
	public void setEmpSection(String empSection) {
		this.empSection = empSection;
	}
	public String getEmpDOJ() {
		return empDOJ;
	}
	public void setEmpDOJ(String empDOJ) {
		this.empDOJ = empDOJ;
	}
	public String getEmpScaleOfPay() {
		return empScaleOfPay;
	}
	public void setEmpScaleOfPay(String empScaleOfPay) {
		this.empScaleOfPay = empScaleOfPay;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getEmpSK() {
		return empSK;
	}
	public void setEmpSK(String empSK) {
		this.empSK = empSK;
	}
	public String getSalAmount() {
		return salAmount;
	}
	public void setSalAmount(String salAmount) {
		this.salAmount = salAmount;
	}
	public String getAccommodationTypesSK() {
		return accommodationTypesSK;
	}
	/**
	 * The parameter is named in the singular, but it is stored in the plural-named field
	 * accommodationTypesSK that the getter above returns.
	 */
	public void setAccommodationTypesSK(String accommodationTypeSK) {
		this.accommodationTypesSK = accommodationTypeSK;
	}
	public ArrayList<AccommodationChargesVO> getAccommodationCharges() {
		return accommodationCharges;
	}
	public void setAccommodationCharges(
			ArrayList<AccommodationChargesVO> accommodationCharges) {
		// Stores the reference, not a copy, so the caller's later edits to the list are seen here.
		this.accommodationCharges = accommodationCharges;
	}
	public String getRoomNumber() {
		return roomNumber;
	}
	public void setRoomNumber(String roomNumber) {
		this.roomNumber = roomNumber;
	}
	public String getFloor() {
		return floor;
	}
	public void setFloor(String floor) {
		this.floor = floor;
	}
	public String getBlock() {
		return block;
	}
	public void setBlock(String block) {
		this.block = block;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getFromDate() {
		return fromDate;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public String getToDate() {
		return toDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getAccommodationAllocationSK() {
		return accommodationAllocationSK;
	}
	public void setAccommodationAllocationSK(String accommodationAllocationSK) {
		this.accommodationAllocationSK = accommodationAllocationSK;
	}
	public String getAccommodationSK() {
		return accommodationSK;
	}
	public void setAccommodationSK(String accommodationSK) {
		this.accommodationSK = accommodationSK;
	}
	public String getRoomSK() {
		return roomSK;
	}
	public void setRoomSK(String roomSK) {
		this.roomSK = roomSK;
	}
	public String getAccommodationRequestSK() {
		return accommodationRequestSK;
	}
	public void setAccommodationRequestSK(String accommodationRequestSK) {
		this.accommodationRequestSK = accommodationRequestSK;
	}
	public String getEligibleAmount() {
		return eligibleAmount;
	}
	public void setEligibleAmount(String eligibleAmount) {
		this.eligibleAmount = eligibleAmount;
	}
	public String getAllocatingDate() {
		return allocatingDate;
	}
	public void setAllocatingDate(String allocatingDate) {
		this.allocatingDate = allocatingDate;
	}
	public String getCheckinDate() {
		return checkinDate;
	}
	public void setCheckinDate(String checkinDate) {
		this.checkinDate = checkinDate;
	}
	public String getProcessStatus() {
		return processStatus;
	}
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getFlatCode() {
		return flatCode;
	}
	public void setFlatCode(String flatCode) {
		this.flatCode = flatCode;
	}
	public String getFlatDescription() {
		return flatDescription;
	}
	public void setFlatDescription(String flatDescription) {
		this.flatDescription = flatDescription;
	}
	public String getCheckoutDate() {
		return checkoutDate;
	}
	public void setCheckoutDate(String checkoutDate) {
		this.checkoutDate = checkoutDate;
	}
	public String getCheckoutRemarks() {
		return checkoutRemarks;
	}
	public void setCheckoutRemarks(String checkoutRemarks) {
		this.checkoutRemarks = checkoutRemarks;
	}
	public String getApprovalHistory() {
		return approvalHistory;
	}
	public void setApprovalHistory(String approvalHistory) {
		this.approvalHistory = approvalHistory;
	}
	public String getAllocationNumber() {
		return allocationNumber;
	}
	public void setAllocationNumber(String allocationNumber) {
		this.allocationNumber = allocationNumber;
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
	public String getAccommodationTypeCode() {
		return accommodationTypeCode;
	}
	public void setAccommodationTypeCode(String accommodationTypeCode) {
		this.accommodationTypeCode = accommodationTypeCode;
	}
	public String getVisitorSK() {
		return visitorSK;
	}
	public void setVisitorSK(String visitorSK) {
		this.visitorSK = visitorSK;
	}
	public String getVisitorDesc() {
		return visitorDesc;
	}
	public void setVisitorDesc(String visitorDesc) {
		this.visitorDesc = visitorDesc;
	}
	
	
}
