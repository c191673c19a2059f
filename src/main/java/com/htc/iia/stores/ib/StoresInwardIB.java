/*
 * A serializable data holder for a stores inward document header: its own number and date, the
 * gate pass and goods issue it refers to, the employee or vendor, indentor, location, storage
 * location, department and project (each as a key plus a display name), status, audit fields and
 * approval history. The header owns a list of StoresInwardDetailIB lines through a plain ArrayList
 * field. Callers build the header, attach the line list with the setter and read it back with the
 * getter. The class holds no logic of its own, so every value, including the list, may be null
 * until it is set.
 */
package com.htc.iia.stores.ib;

import java.util.ArrayList;

public class StoresInwardIB implements java.io.Serializable {
	
	/**
	 * Key of this header; each detail line carries its own documentHeaderSK, and nothing in this
	 * class copies this value into the lines.
	 */
	private Long storesInwardHeaderSK;
	/**
	 * Document numbers and dates are Strings, so their format depends entirely on the code that
	 * fills them.
	 */
	private String storesInwardNumber;
	private String storesInwardDocumentDate;
	/**
	 * The gate pass reference is kept as a key, a number and a date, all set independently, so
	 * they can disagree if a caller updates only one of them.
	 */
	private Long gatePassHeaderSK;
	private String gatePassNumber;
	private String gatePassDocumentDate;
	/**
	 * Reference to the goods issue this inward document relates to, stored as a key plus its
	 * number.
	 */
	private Long goodsIssueHeaderSK;
	private String goodsIssueNumber;
	/**
	 * documentFor is a numeric code and documentClassification a String; this class gives neither
	 * a fixed range nor a list of allowed values.
	 */
	private Long documentFor;
	private String documentClassification;
	/**
	 * Each SK field in the block below is paired with a name or description String for display,
	 * and the setters never keep a pair in step.
	 */
	private Long empVendorSK;
	private String empVendorName;
	private Long indentorSK;
	private String indentorName;
	private Long locationSK;
	private String locationDescription;
	private Long storageLocationSK;
	private String storageLocationDescription;
	private Long departmentSK;
	private String departmentDescription;
	private Long projectSK;
	private String projectDescription;
	private String remarks;
	/**
	 * Status is free text; no transitions between values are enforced here.
	 */
	private String status;
	private String userCreated;
	private String dateCreated;
	private Long documentTypeSK;
	
	
	
	
	
	/**
	 * Detail lines of this document. The field starts as null rather than an empty list, so code
	 * that reads it must handle null before iterating.
	 */
	private ArrayList<StoresInwardDetailIB> storesInwardDetailIB ;
	
	
	
	
	
	/**
	 * Approval history is kept as a single String rather than a structured list.
	 */
	private String approvalHistory;
	
	
	
	

	
	public String getApprovalHistory() {
		return approvalHistory;
	}
	public void setApprovalHistory(String approvalHistory) {
		this.approvalHistory = approvalHistory;
	}
	public Long getStoresInwardHeaderSK() {
		return storesInwardHeaderSK;
	}
	public void setStoresInwardHeaderSK(Long storesInwardHeaderSK) {
		this.storesInwardHeaderSK = storesInwardHeaderSK;
	}
	public String getStoresInwardNumber() {
		return storesInwardNumber;
	}
	public void setStoresInwardNumber(String storesInwardNumber) {
		this.storesInwardNumber = storesInwardNumber;
	}
	public String getStoresInwardDocumentDate() {
		return storesInwardDocumentDate;
	}
	public void setStoresInwardDocumentDate(String storesInwardDocumentDate) {
		this.storesInwardDocumentDate = storesInwardDocumentDate;
	}
	public Long getGatePassHeaderSK() {
		return gatePassHeaderSK;
	}
	public void setGatePassHeaderSK(Long gatePassHeaderSK) {
		this.gatePassHeaderSK = gatePassHeaderSK;
	}
	public String getGatePassNumber() {
		return gatePassNumber;
	}
	public void setGatePassNumber(String gatePassNumber) {
		this.gatePassNumber = gatePassNumber;
	}
	public String getGatePassDocumentDate() {
		return gatePassDocumentDate;
	}
	public void setGatePassDocumentDate(String gatePassDocumentDate) {
		this.gatePassDocumentDate = gatePassDocumentDate;
	}
	public Long getGoodsIssueHeaderSK() {
		return goodsIssueHeaderSK;
	}
	public void setGoodsIssueHeaderSK(Long goodsIssueHeaderSK) {
		this.goodsIssueHeaderSK = goodsIssueHeaderSK;
	}
	public String getGoodsIssueNumber() {
		return goodsIssueNumber;
	}
	public void setGoodsIssueNumber(String goodsIssueNumber) {
		this.goodsIssueNumber = goodsIssueNumber;
	}
	public Long getDocumentFor() {
		return documentFor;
	}
	public void setDocumentFor(Long documentFor) {
		this.documentFor = documentFor;
	}
	public String getDocumentClassification() {
		return documentClassification;
	}
	public void setDocumentClassification(String documentClassification) {
		this.documentClassification = documentClassification;
	}
	public Long getEmpVendorSK() {
		return empVendorSK;
	}
	public void setEmpVendorSK(Long empVendorSK) {
		this.empVendorSK = empVendorSK;
	}
	public String getEmpVendorName() {
		return empVendorName;
	}
	public void setEmpVendorName(String empVendorName) {
		this.empVendorName = empVendorName;
	}
	public Long getIndentorSK() {
		return indentorSK;
	}
	public void setIndentorSK(Long indentorSK) {
		this.indentorSK = indentorSK;
	}
	public String getIndentorName() {
		return indentorName;
	}
	public void setIndentorName(String indentorName) {
		this.indentorName = indentorName;
	}
	public Long getLocationSK() {
		return locationSK;
	}
	public void setLocationSK(Long locationSK) {
		this.locationSK = locationSK;
	}
	public String getLocationDescription() {
		return locationDescription;
	}
	public void setLocationDescription(String locationDescription) {
		this.locationDescription = locationDescription;
	}
	public Long getStorageLocationSK() {
		return storageLocationSK;
	}
	public void setStorageLocationSK(Long storageLocationSK) {
		this.storageLocationSK = storageLocationSK;
	}
	public String getStorageLocationDescription() {
		return storageLocationDescription;
	}
	public void setStorageLocationDescription(String storageLocationDescription) {
		this.storageLocationDescription = storageLocationDescription;
	}
	public Long getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}
	public String getDepartmentDescription() {
		return departmentDescription;
	}
	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}
	public Long getProjectSK() {
		return projectSK;
	}
	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}
	public String getProjectDescription() {
		return projectDescription;
	}
	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding or removing lines through the returned
	 * list changes this header's contents directly.
	 */
	public ArrayList<StoresInwardDetailIB> getStoresInwardDetailIB() {
		return storesInwardDetailIB;
	}
	/**
	 * Stores the caller's list reference, so the caller and this header share the same list after
	 * the call.
	 */
	public void setStoresInwardDetailIB(
			ArrayList<StoresInwardDetailIB> storesInwardDetailIB) {
		this.storesInwardDetailIB = storesInwardDetailIB;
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
	public Long getDocumentTypeSK() {
		return documentTypeSK;
	}
	public void setDocumentTypeSK(Long documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}
	
	

}
