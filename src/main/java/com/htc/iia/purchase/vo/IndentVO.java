/*
 * Serializable carrier for an indent: its document header, detail lines and party list, plus the
 * requester and budget lookup results. The budget results are the available amount, codes and
 * descriptions for budget, department and project, and whether the budget may be exceeded. It also
 * holds status flags and a set of approval-history fields. Each accessor stores or returns the
 * field reference directly with no validation, defaulting or copying. Every field is therefore
 * null until set, and lists handed in or out are shared with the caller.
 */
package com.htc.iia.purchase.vo;

import com.htc.iia.purchase.db.DocumentParty;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class IndentVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private DocumentHeader documentHeader;
	private ArrayList<DocumentDetail> documentDetails;
	/**
	 * Party rows for the indent; null until set, which differs from an empty list for callers that
	 * iterate it.
	 */
	private ArrayList<DocumentParty> documentPartyList;
	private String requester;

	/**
	 * Stored as text, not a Boolean; its values are whatever the filling code puts here.
	 */
	private String notValid;

	// Budget Details
	private BigDecimal availableBudgetAmount;
	private String fieldStation;
	private String budgetCode;
	private String status;


	private String budgetDescription;
	private String departmentCode;
	private String departmentDescription;
	private String projectCode;
	private String projectDescription;
	/**
	 * Text rather than Boolean, so a test on it depends on the exact string the filling code
	 * stores.
	 */
	private String canExceed;
	private String processMessage;
	/**
	 * Boolean wrapper: null means unset, and using it directly in a condition throws
	 * NullPointerException when null.
	 */
	private Boolean isPurchaseAdmin;

	/**
	 * approvalHistory holds the whole history as one string, while the fields below each hold a
	 * single value such as an action, role or remark.
	 */
	private String approvalHistory;
	private String documentType;
	private String reference;
	private String action;
	private String actionPerformedBy;
	private String role;
	/**
	 * The date is a String, so this class does no parsing; its format is set by whoever fills it.
	 */
	private String date;
	private String remarks;
	private Boolean isAnyJustificationsFound;
	private Boolean isAnyAttachementsFound;
	/**
	 * Kept as a String, so a numeric key such as 42 must be passed as "42".
	 */
	private String documentHeaderNbrSk;
	private String documentCategory;
	
	
	

	public String getApprovalHistory() {
		return approvalHistory;
	}

	public void setApprovalHistory(String approvalHistory) {
		this.approvalHistory = approvalHistory;
	}

	public DocumentHeader getDocumentHeader() {
		return documentHeader;
	}

	public void setDocumentHeader(DocumentHeader documentHeader) {
		this.documentHeader = documentHeader;
	}

	/**
	 * Returns the stored list itself; adding or removing lines through it changes this object.
	 */
	public ArrayList<DocumentDetail> getDocumentDetails() {
		return documentDetails;
	}

	public void setDocumentDetails(ArrayList<DocumentDetail> documentDetails) {
		this.documentDetails = documentDetails;
	}

	public String getRequester() {
		return requester;
	}

	public void setRequester(String requester) {
		this.requester = requester;
	}

	public String getFieldStation() {
		return fieldStation;
	}

	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}

	public String getBudgetCode() {
		return budgetCode;
	}

	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}

	public String getBudgetDescription() {
		return budgetDescription;
	}

	public void setBudgetDescription(String budgetDescription) {
		this.budgetDescription = budgetDescription;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public String getDepartmentDescription() {
		return departmentDescription;
	}

	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getProjectDescription() {
		return projectDescription;
	}

	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getNotValid() {
		return notValid;
	}

	public void setNotValid(String notValid) {
		this.notValid = notValid;
	}

	public String getCanExceed() {
		return canExceed;
	}

	public void setCanExceed(String canExceed) {
		this.canExceed = canExceed;
	}

	public Boolean getIsPurchaseAdmin() {
		return isPurchaseAdmin;
	}

	public void setIsPurchaseAdmin(Boolean isPurchaseAdmin) {
		this.isPurchaseAdmin = isPurchaseAdmin;
	}

	public String getProcessMessage() {
		return processMessage;
	}

	public void setProcessMessage(String processMessage) {
		this.processMessage = processMessage;
	}

	/**
	 * Compare amounts with compareTo, not equals: BigDecimal equals also checks scale, so 2.0 and
	 * 2.00 are not equal though compareTo returns 0.
	 */
	public BigDecimal getAvailableBudgetAmount() {
		return availableBudgetAmount;
	}

	public void setAvailableBudgetAmount(BigDecimal availableBudgetAmount) {
		this.availableBudgetAmount = availableBudgetAmount;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getActionPerformedBy() {
		return actionPerformedBy;
	}

	public void setActionPerformedBy(String actionPerformedBy) {
		this.actionPerformedBy = actionPerformedBy;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public ArrayList<DocumentParty> getDocumentPartyList() {
		return documentPartyList;
	}

	/**
	 * Keeps the caller's list, so later changes the caller makes to it show here too.
	 */
	public void setDocumentPartyList(ArrayList<DocumentParty> documentPartyList) {
		this.documentPartyList = documentPartyList;
	}

	public Boolean getIsAnyJustificationsFound() {
		return isAnyJustificationsFound;
	}

	public void setIsAnyJustificationsFound(Boolean isAnyJustificationsFound) {
		this.isAnyJustificationsFound = isAnyJustificationsFound;
	}

	/**
	 * Attachment flag, wrapper-typed like the justification flag; null means not set.
	 */
	public Boolean getIsAnyAttachementsFound() {
		return isAnyAttachementsFound;
	}

	public void setIsAnyAttachementsFound(Boolean isAnyAttachementsFound) {
		this.isAnyAttachementsFound = isAnyAttachementsFound;
	}

	public String getDocumentHeaderNbrSk() {
		return documentHeaderNbrSk;
	}

	public void setDocumentHeaderNbrSk(String documentHeaderNbrSk) {
		this.documentHeaderNbrSk = documentHeaderNbrSk;
	}

	public String getDocumentCategory() {
		return documentCategory;
	}

	public void setDocumentCategory(String documentCategory) {
		this.documentCategory = documentCategory;
	}

}
