/*
 * Data carrier for one step of a purchase document's approval: document keys and codes, the
 * approver's keys and name, the next approver, a validity range, amount, remarks, financial year,
 * status and approval time. It extends AbstractVO, and each accessor only stores or returns its
 * field.
 */
package com.htc.iia.purchase.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

public class PurchaseApprovalVO extends AbstractVO {

	/**
	 * Fixed so serialized instances stay readable after edits to the class; changing it makes
	 * previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = 8732930720394836162L;
	private Long documentSK;
    /**
     * The getter is getDocumenttype with a lowercase t, so bean-based lookups see the property as
     * documenttype; renaming it changes that name.
     */
    private String documenttype;
    private String documentTypeCode;
    private String documentSubTypeCode;
    /**
     * Keys use Long wrappers, so null means not set, and unboxing a null one to long throws
     * NullPointerException.
     */
    private Long documentHeaderSK;
    private Long documentSubTypeSK;
    private String documentNumber;
    private Long approverSK;
    private Long approverPartySK;
    private Long approverRoleSK;
    private Long personSK;
    private Long roleSK;
    private String nextApprover;
    /**
     * Timestamp is mutable and the getters return the stored object, so calling setTime on a
     * returned value changes this object.
     */
    private Timestamp fromDate;
    private Timestamp toDate;
    /**
     * Double holds binary floating point: 0.1 + 0.2 gives 0.30000000000000004, so exact equality
     * tests on amounts can fail.
     */
    private Double amount;
    private String remarks;
    /**
     * Free text; no format is enforced here.
     */
    private String financialYear;
    private String status;
    private Timestamp approvedDate;
	private Long departmentSK;
	/**
	 * Held separately from approverSK and approverPartySK; nothing in this class keeps them
	 * consistent.
	 */
	private String approverFullName;
	
	
	public Double getAmount() {
		return amount;
	}
	public void setAmount(Double amount) {
		this.amount = amount;
	}
	public Timestamp getApprovedDate() {
		return approvedDate;
	}
	public void setApprovedDate(Timestamp approvedDate) {
		this.approvedDate = approvedDate;
	}
	public Long getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}
	public Long getDocumentSK() {
		return documentSK;
	}
	public void setDocumentSK(Long documentSK) {
		this.documentSK = documentSK;
	}
	public String getDocumenttype() {
		return documenttype;
	}
	public void setDocumenttype(String documenttype) {
		this.documenttype = documenttype;
	}
	public String getDocumentTypeCode() {
		return documentTypeCode;
	}
	public void setDocumentTypeCode(String documentTypeCode) {
		this.documentTypeCode = documentTypeCode;
	}
	public Long getDocumentHeaderSK() {
		return documentHeaderSK;
	}
	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}
	public Long getDocumentSubTypeSK() {
		return documentSubTypeSK;
	}
	public void setDocumentSubTypeSK(Long documentSubTypeSK) {
		this.documentSubTypeSK = documentSubTypeSK;
	}
	public Long getApproverPartySK() {
		return approverPartySK;
	}
	public void setApproverPartySK(Long approverPartySK) {
		this.approverPartySK = approverPartySK;
	}
	public Long getApproverRoleSK() {
		return approverRoleSK;
	}
	public void setApproverRoleSK(Long approverRoleSK) {
		this.approverRoleSK = approverRoleSK;
	}
	public Long getPersonSK() {
		return personSK;
	}
	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}
	public Long getRoleSK() {
		return roleSK;
	}
	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}
	public String getNextApprover() {
		return nextApprover;
	}
	public void setNextApprover(String nextApprover) {
		this.nextApprover = nextApprover;
	}
	public Timestamp getFromDate() {
		return fromDate;
	}
	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}
	public Timestamp getToDate() {
		return toDate;
	}
	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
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
	public String getDocumentSubTypeCode() {
		return documentSubTypeCode;
	}
	public void setDocumentSubTypeCode(String documentSubTypeCode) {
		this.documentSubTypeCode = documentSubTypeCode;
	}
	public String getDocumentNumber() {
		return documentNumber;
	}
	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}
	public String getFinancialYear() {
		return financialYear;
	}
	public void setFinancialYear(String financialYear) {
		this.financialYear = financialYear;
	}
	public String getApproverFullName() {
		return approverFullName;
	}
	public void setApproverFullName(String approverFullName) {
		this.approverFullName = approverFullName;
	}
	/**
	 * approverSK, approverPartySK and approverRoleSK each have their own setter and are set
	 * independently of one another.
	 */
	public Long getApproverSK() {
		return approverSK;
	}
	public void setApproverSK(Long approverSK) {
		this.approverSK = approverSK;
	}
	
}
