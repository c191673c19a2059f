/*
 * Holds the data of one approval record as a mutable bean that extends AbstractVO. Every field is
 * a nullable wrapper or String that starts null, and it is read and written only through plain
 * getters and setters. Nothing here validates, defaults, derives or links values, so each field
 * keeps exactly what a caller last set and setting one field never changes another.
 */
package com.htc.iia.stores.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

public class StoresApprovalVO  extends AbstractVO {
	/**
	 * The fixed serialVersionUID lets serialized instances be read back only while it stays the
	 * same; changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 8732930720394836162L;

	 private Long documentSK;
	 
	 /**
	  * The lower-case t makes the bean property name documenttype, separate from documentTypeCode;
	  * renaming the field or its accessors changes the property name that name-based bean tools
	  * match on.
	  */
	 private String documenttype;

	 private String documentTypeCode;

	 private String documentSubTypeCode;

	 private String documentNumber;

	private Long documentHeaderSK;

	private Long documentSubTypeSK;

	private Long approverPartySK;

	private Long approverRoleSK;

	private Long personSK;

	private Long roleSK;

	private String nextApprover;

	/**
	 * fromDate and toDate are independent, and nothing here checks that fromDate comes before
	 * toDate.
	 */
	private Timestamp fromDate;

	private Timestamp toDate;

	/**
	 * A Double wrapper lets null mean unset; as a binary floating value it cannot hold every
	 * decimal amount exactly.
	 */
	private Double amount;

	private String remarks;

	private String status;

	private Timestamp approvedDate;

	private Long departmentSK;

	private Long unProcessedDocumentSK;

	private String errorMessage;

	/**
	 * canProceed is kept as text, not a boolean, so callers must compare string values.
	 */
	private String canProceed;

	/**
	 * selectedDocumentSK is a String while documentSK is a Long, and nothing here converts between
	 * the two.
	 */
	private String selectedDocumentSK;

	private String approverFullName;

	private String goodsIssueNumber;
	
	private Long approverSK;


	/**
	 * Returns null until setDocumentSK has been called, so callers that unbox it must check for
	 * null first.
	 */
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

	/**
	 * The setter stores the caller's Timestamp object itself, and Timestamp is mutable, so later
	 * changes to that object show through this bean.
	 */
	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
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

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getDocumentSubTypeCode() {
		return documentSubTypeCode;
	}

	public void setDocumentSubTypeCode(String documentSubTypeCode) {
		this.documentSubTypeCode = documentSubTypeCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public Long getUnProcessedDocumentSK() {
		return unProcessedDocumentSK;
	}

	public void setUnProcessedDocumentSK(Long unProcessedDocumentSK) {
		this.unProcessedDocumentSK = unProcessedDocumentSK;
	}

	public String getCanProceed() {
		return canProceed;
	}

	public void setCanProceed(String canProceed) {
		this.canProceed = canProceed;
	}

	public String getSelectedDocumentSK() {
		return selectedDocumentSK;
	}

	public void setSelectedDocumentSK(String selectedDocumentSK) {
		this.selectedDocumentSK = selectedDocumentSK;
	}

	public String getApproverFullName() {
		return approverFullName;
	}

	public void setApproverFullName(String approverFullName) {
		this.approverFullName = approverFullName;
	}

	public String getGoodsIssueNumber() {
		return goodsIssueNumber;
	}

	public void setGoodsIssueNumber(String goodsIssueNumber) {
		this.goodsIssueNumber = goodsIssueNumber;
	}

	public Long getApproverSK() {
		return approverSK;
	}

	/**
	 * approverSK is stored apart from approverPartySK and approverRoleSK; setting it leaves those
	 * two unchanged.
	 */
	public void setApproverSK(Long approverSK) {
		this.approverSK = approverSK;
	}
	
	

}
