/*
 * Bundles the data for one work-order indent: the header, detail lines, parties and attribute
 * values, plus text for requester, budget, department, project, supplier, approval history and
 * costs, and a nested certificate object. It is a plain serializable holder with no validation,
 * defaults or derived values, so every field is null until its setter runs. Setters store the
 * given references as they are, so collections and nested objects stay shared with whoever passed
 * them in. Flags are Boolean and several yes-or-no style values are Strings, so callers must
 * handle null before using either.
 */
package com.htc.iia.accommodation.vo;

import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

/**
*
* This class is used to provide the getter and setter methods of the table columns to hold the data.
*/

public class WorkOrderIndentVO implements Serializable{
		
	/**
	 * Serialized copies read back only while this value matches the class that wrote them; with a
	 * fixed 1, field changes do not alter it automatically.
	 */
	private static final long serialVersionUID = 1L;

	private IndentDocumentHeader documentHeader;	

	/**
	 * Declared as ArrayList rather than List, so callers must supply that concrete class;
	 * documentPartyList below has the same constraint.
	 */
	private ArrayList<IndentDocumentDetail> documentDetails;
	
	private ArrayList<IndentDocumentParty> documentPartyList;

	/**
	 * Unlike the two lists above, this accepts any Collection implementation, so whether the whole
	 * object serializes depends on the implementation passed in and on its elements.
	 */
	private Collection<AccommodationDocumentAttributeValue> documentAttributeValueList;
	
	private String requester;

	/**
	 * notValid is a String rather than a Boolean, so checks against it are text comparisons;
	 * nothing here limits the values it can take.
	 */
	private String notValid;

	private String screenName;

	/**
	 * The available budget is the only monetary value held as BigDecimal; the cost fields further
	 * down are Strings, so comparing them with this amount needs parsing first.
	 */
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
	 * canExceed is also text; whatever yes or no meaning it has is decided by the code that sets
	 * and reads it.
	 */
	private String canExceed;
	
	private String processMessage;
	
	/**
	 * Boolean flags start as null, so an expression like if (vo.getIsPurchaseAdmin()) throws
	 * NullPointerException when the flag was never set; Boolean.TRUE.equals(...) avoids that, and
	 * the same holds for the two found flags below.
	 */
	private Boolean isPurchaseAdmin;
	
	private String approvalHistory;
	
	private String documentType;
	private String reference;
	private String action;
	private String actionPerformedBy;
	private String role;
	/**
	 * date is plain text, separate from the Timestamp indentDate below; nothing here converts
	 * between them.
	 */
	private String date;
	private String remarks;
	private Boolean isAnyJustificationsFound;
	private Boolean isAnyAttachementsFound;
	
	/**
	 * documentHeaderNbrSk is held as a String and set independently of documentHeader; nothing
	 * keeps it in step with the header object.
	 */
	private String documentHeaderNbrSk;
	private String documentCategory;
	
	private String indentNumberRef;
	/**
	 * Unlike the text date field above, indentDate is a java.sql.Timestamp.
	 */
	private Timestamp indentDate;
	
	private String txtCertifiedBy;
		
	
	private String supplierName;
	private String supplierNickName;
	private String supplierAddress;
	private String supplierPhone;
	private String supplierCity;
	private String supplierState;
	private String supplierCountry;
	
	private String purpose;
	
	/**
	 * Cost figures are strings with no arithmetic or formatting here, so any check that the net
	 * value and totals agree belongs to the caller.
	 */
	private String otherCostNetvalue;
	private String totalEstimatedCost;
	private String netValue;
	
	/**
	 * WorkOrderCertificateVO sits in this package and needs no import; when set, serializing this
	 * object serializes the certificate as well, so it must be Serializable too.
	 */
	private  WorkOrderCertificateVO workOrderCertificateVO;
	

	public WorkOrderCertificateVO getWorkOrderCertificateVO() {
		return workOrderCertificateVO;
	}

	public void setWorkOrderCertificateVO(
			WorkOrderCertificateVO workOrderCertificateVO) {
		this.workOrderCertificateVO = workOrderCertificateVO;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	/**
	 * A static accessor that returns the constant 1; it reads no instance state.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getSupplierNickName() {
		return supplierNickName;
	}

	public void setSupplierNickName(String supplierNickName) {
		this.supplierNickName = supplierNickName;
	}

	public String getSupplierAddress() {
		return supplierAddress;
	}

	public void setSupplierAddress(String supplierAddress) {
		this.supplierAddress = supplierAddress;
	}

	public String getSupplierPhone() {
		return supplierPhone;
	}

	public void setSupplierPhone(String supplierPhone) {
		this.supplierPhone = supplierPhone;
	}

	public String getSupplierCity() {
		return supplierCity;
	}

	public void setSupplierCity(String supplierCity) {
		this.supplierCity = supplierCity;
	}

	public String getSupplierState() {
		return supplierState;
	}

	public void setSupplierState(String supplierState) {
		this.supplierState = supplierState;
	}

	public String getSupplierCountry() {
		return supplierCountry;
	}

	public void setSupplierCountry(String supplierCountry) {
		this.supplierCountry = supplierCountry;
	}

	public String getTxtCertifiedBy() {
		return txtCertifiedBy;
	}

	public void setTxtCertifiedBy(String txtCertifiedBy) {
		this.txtCertifiedBy = txtCertifiedBy;
	}

	public Timestamp getIndentDate() {
		return indentDate;
	}

	public void setIndentDate(Timestamp indentDate) {
		this.indentDate = indentDate;
	}

	public String getIndentNumberRef() {
		return indentNumberRef;
	}

	public void setIndentNumberRef(String indentNumberRef) {
		this.indentNumberRef = indentNumberRef;
	}

	public String getApprovalHistory() {
		return approvalHistory;
	}

	public void setApprovalHistory(String approvalHistory) {
		this.approvalHistory = approvalHistory;
	}

	

	

	
	/**
	 * @return the documentHeader
	 */
	public IndentDocumentHeader getDocumentHeader() {
		return documentHeader;
	}

	/**
	 * @param documentHeader
	 *            the documentHeader to set
	 */
	public void setDocumentHeader(IndentDocumentHeader documentHeader) {
		this.documentHeader = documentHeader;
	}

	/**
	 * @return the documentDetails
	 */
	public ArrayList<IndentDocumentDetail> getDocumentDetails() {
		return documentDetails;
	}

	/**
	 * @param documentDetails
	 *            the documentDetails to set
	 */
	public void setDocumentDetails(ArrayList<IndentDocumentDetail> documentDetails) {
		this.documentDetails = documentDetails;
	}
	/**
	 * @return the requester
	 */
	public String getRequester() {
		return requester;
	}

	/**
	 * @param requester
	 *            the requester to set
	 */
	public void setRequester(String requester) {
		this.requester = requester;
	}

	/**
	 * @return the fieldStation
	 */
	public String getFieldStation() {
		return fieldStation;
	}

	/**
	 * @param fieldStation
	 *            the fieldStation to set
	 */
	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}

	/**
	 * @return the budgetCode
	 */
	public String getBudgetCode() {
		return budgetCode;
	}

	/**
	 * @param budgetCode
	 *            the budgetCode to set
	 */
	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}

	/**
	 * @return the budgetDescription
	 */
	public String getBudgetDescription() {
		return budgetDescription;
	}

	/**
	 * @param budgetDescription
	 *            the budgetDescription to set
	 */
	public void setBudgetDescription(String budgetDescription) {
		this.budgetDescription = budgetDescription;
	}

	/**
	 * @return the departmentCode
	 */
	public String getDepartmentCode() {
		return departmentCode;
	}

	/**
	 * @param departmentCode
	 *            the departmentCode to set
	 */
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	/**
	 * @return the departmentDescription
	 */
	public String getDepartmentDescription() {
		return departmentDescription;
	}

	/**
	 * @param departmentDescription
	 *            the departmentDescription to set
	 */
	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}

	/**
	 * @return the projectCode
	 */
	public String getProjectCode() {
		return projectCode;
	}

	/**
	 * @param projectCode
	 *            the projectCode to set
	 */
	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	/**
	 * @return the projectDescription
	 */
	public String getProjectDescription() {
		return projectDescription;
	}

	/**
	 * @param projectDescription
	 *            the projectDescription to set
	 */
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

	/**
	 * @return the processMessage
	 */
	public String getProcessMessage() {
		return processMessage;
	}

	/**
	 * @param processMessage
	 *            the processMessage to set
	 */
	public void setProcessMessage(String processMessage) {
		this.processMessage = processMessage;
	}

	

	/**
	 * @return the availableBudgetAmount
	 */
	public BigDecimal getAvailableBudgetAmount() {
		return availableBudgetAmount;
	}

	/**
	 * @param availableBudgetAmount the availableBudgetAmount to set
	 */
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

	/**
	 * @return the documentPartyList
	 */
	public ArrayList<IndentDocumentParty> getDocumentPartyList() {
		// Returns the stored list itself, not a copy, so edits through it change this object's
		// party list.
		return documentPartyList;
	}

	/**
	 * @param documentPartyList the documentPartyList to set
	 */
	public void setDocumentPartyList(
			ArrayList<IndentDocumentParty> documentPartyList) {
		this.documentPartyList = documentPartyList;
	}

	

	/**
	 * @return the isAnyJustificationsFound
	 */
	public Boolean getIsAnyJustificationsFound() {
		return isAnyJustificationsFound;
	}

	/**
	 * @param isAnyJustificationsFound the isAnyJustificationsFound to set
	 */
	public void setIsAnyJustificationsFound(Boolean isAnyJustificationsFound) {
		this.isAnyJustificationsFound = isAnyJustificationsFound;
	}

	/**
	 * @return the isAnyAttachementsFound
	 */
	public Boolean getIsAnyAttachementsFound() {
		return isAnyAttachementsFound;
	}

	/**
	 * @param isAnyAttachementsFound the isAnyAttachementsFound to set
	 */
	public void setIsAnyAttachementsFound(Boolean isAnyAttachementsFound) {
		this.isAnyAttachementsFound = isAnyAttachementsFound;
	}

	/**
	 * @return the documentHeaderNbrSk
	 */
	public String getDocumentHeaderNbrSk() {
		return documentHeaderNbrSk;
	}

	/**
	 * @param documentHeaderNbrSk the documentHeaderNbrSk to set
	 */
	public void setDocumentHeaderNbrSk(String documentHeaderNbrSk) {
		this.documentHeaderNbrSk = documentHeaderNbrSk;
	}

	/**
	 * @return the documentCategory
	 */
	public String getDocumentCategory() {
		return documentCategory;
	}

	/**
	 * @param documentCategory the documentCategory to set
	 */
	public void setDocumentCategory(String documentCategory) {
		this.documentCategory = documentCategory;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/**
	 * Hands back the same Collection that was set, so adding or removing entries through it alters
	 * this object's attribute values.
	 */
	public Collection<AccommodationDocumentAttributeValue> getDocumentAttributeValueList() {
		return documentAttributeValueList;
	}

	public void setDocumentAttributeValueList(
			Collection<AccommodationDocumentAttributeValue> documentAttributeValueList) {
		this.documentAttributeValueList = documentAttributeValueList;
	}

	/**
	 * Other-cost net value is kept as text exactly as set; any number format is up to the code
	 * that fills it.
	 */
	public String getOtherCostNetvalue() {
		return otherCostNetvalue;
	}

	public void setOtherCostNetvalue(String otherCostNetvalue) {
		this.otherCostNetvalue = otherCostNetvalue;
	}

	public String getTotalEstimatedCost() {
		return totalEstimatedCost;
	}

	public void setTotalEstimatedCost(String totalEstimatedCost) {
		this.totalEstimatedCost = totalEstimatedCost;
	}

	/**
	 * netValue is stored and returned unchanged; this class never recomputes it from the other
	 * cost fields.
	 */
	public String getNetValue() {
		return netValue;
	}

	public void setNetValue(String netValue) {
		this.netValue = netValue;
	}

}
