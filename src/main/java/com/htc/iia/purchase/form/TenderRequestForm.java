/*
 * Holds the values of a tender request screen as a Struts form bean: the framework fills an
 * instance from request parameters through its public setters, and actions and pages read the
 * values back through the matching getters. Almost every value is raw text, including amounts,
 * rates, dates, times and several XML payloads, so nothing here parses, converts or validates
 * them. The only typed values are two Boolean flags. No setter touches any field but its own, so
 * nothing keeps a display name in step with its matching SK value.
 */
package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

/**
 * No reset or validate method is overridden, so the inherited ActionForm versions run: reset
 * leaves the fields alone and validate reports no errors. If the framework reuses one instance
 * across requests, a property missing from a later request keeps its earlier value. This form
 * enforces no required fields and no formats.
 */
public class TenderRequestForm extends ActionForm{

	/**
	 * ActionForm is Serializable, so Java serialization compares this fixed value when a stored
	 * instance is read back. Changing it makes instances written before the change fail to load
	 * with an InvalidClassException. Keeping it lets them load after compatible changes such as
	 * added fields.
	 */
	private static final long serialVersionUID = -1011708764093532888L;

	/**
	 * Like every field here, this starts as null and stays null until its setter runs. A request
	 * with an empty input can set an empty string instead, so readers of the getters may see null,
	 * empty or filled text.
	 */
	private String isApprovedRecord;
	private String tenderNumber;
	private String documentHeaderNumberSK;
	/**
	 * The key is held as text, so any numeric comparison or lookup needs a conversion outside this
	 * class. A non-numeric value is stored without complaint.
	 */
	private String tenderSK;
	private String tenderDescription;
	private String tenderDocumentCost;
	private String title;
	private String tenderFor;
	private String system;
	private String requisitionNumber;
	/**
	 * Dates and times are kept in separate strings with no combined value. Their order is not
	 * checked, so a closing date earlier than the opening date is stored exactly as given.
	 */
	private String submissionOpeningDate;
	private String submissionOpeningTime;
	private String tenderDocReleaseDate;
	private String submissionClosingDate;
	private String submissionClosingTime;
	private String issuedBy;
	private String submissionPlace;
	private String tenderLocation;
	private String openingDate;
	private String openingTime;
	private String tenderDocAvailablePlace;
	private String openingPlace;
	private String contactPerson;
	/**
	 * Amounts are stored as the exact text received, with no rounding or parsing. For example,
	 * "12,500.00" stays with its comma, so any arithmetic on it must parse it first.
	 */
	private String totalAmount;
	private String securityDepositType;
	private String contactPersonPhoneNo;
	private String status;
	private String securityDepositAmount;
	private String fromDate;
	private String toDate;
	private String securityDepositRemark;
	private String earnedMoneyDeposit;
	private String type;
	private String remarks;
	/**
	 * Material lines arrive as one XML string. It is kept as is and is not checked for
	 * well-formedness here.
	 */
	private String materialXML;

	/**
	 * Each SK value and the matching code or name are separate fields. Setting one leaves the
	 * other unchanged, so callers that change a selection must set both.
	 */
	private String glTypeSK;
	private String glTypeCode;
	private String issuedByPersonSiteSK;
	private String issuedByPersonDeptSK;
	private String issuedByPersonSK;
	private String contactPersonSK;
	private String commercialContactPersonSK;
	private String commercialContactPerson;
	private String commercialContactPersonPhoneNo;
	private String requisitionNumberSK;
	private String requisitionDate;

	private String securityDepositTypeSK;

	private String documentTypeSk;

	/**
	 * This is filled from the request like the other fields. No code in this class reads it or
	 * branches on it.
	 */
	private String command;
	/**
	 * By JavaBeans naming, getCompanyID maps to the property name companyID, so a request
	 * parameter or form tag must use that exact casing to reach this field.
	 */
	private String companyID;
	/**
	 * These audit values are plain text set by callers. Nothing here fills in the user or the date
	 * on its own.
	 */
	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;

	private String suppliers;
	private String documentParty;
	private String settled;
	private String documentStatus;
	private String partyType;
	private String dependentDocumentXml;
	private String currencyType;
	/**
	 * Foreign amount, exchange rate and net foreign amount are independent. For example, setting
	 * foreignAmount to "100" and exchangeRate to "2" leaves netForeignCurrencyAmount as it was.
	 */
	private String foreignAmount;
	private String exchangeRate;
	private String commercialEvaluationStartDate;
	private String commercialEvaluationStartTime;
	private String technicalEvaluationStartDate;
	private String technicalEvaluationStartTime;
	private String technicalCommittee;
	private String technicalCommitteeSK;
	private String commercialCommittee;
	private String commercialCommitteeSK;
	private String technicalCommitteePersonSK;
	private String commercialCommitteePersonSK;
	/**
	 * The supplier XML and the suppliers field above are stored separately. Setting one does not
	 * fill or clear the other.
	 */
	private String supplierXML;
	private String currencyTypeSK;
	private String bidSystem;
	private String tenderLocationSK;
	private String commiteeAssignmentXML;
	private String netForeignCurrencyAmount;
	private String supplierSelectable;
	private String readOnlyXML;
	private String classificationCode;
	private String isCommercialEvaluationRequired;
	private String tenderSystem;
	private String notification;
	/**
	 * These wrappers stay null until set. Unboxing a null into a primitive boolean throws
	 * NullPointerException, so a test such as Boolean.TRUE.equals(value) treats the unset case as
	 * false.
	 */
	private Boolean isCommercialCommitteeAssigned;
	private Boolean isTechnicalCommitteeAssigned;
	private String specialInstructionsToVendor;
	private String priorityType;

	/**
	 * Because the getter is named getIsApprovedRecord, the bean property is isApprovedRecord. The
	 * value is any text the request or a caller supplies, not a checked true or false.
	 */
	public String getIsApprovedRecord() {
		return isApprovedRecord;
	}
	public void setIsApprovedRecord(String isApprovedRecord) {
		this.isApprovedRecord = isApprovedRecord;
	}
	/**
	 * The is-prefix shortcut of JavaBeans applies only to primitive boolean getters. This getter
	 * returns a Boolean, so the property name is isCommercialCommitteeAssigned, including "is",
	 * and pages and parameters must use that full name.
	 */
	public Boolean getIsCommercialCommitteeAssigned() {
		return isCommercialCommitteeAssigned;
	}
	/**
	 * The setter takes an already converted Boolean. Turning request text into a Boolean happens
	 * in the bean population step before this call, not in this class.
	 */
	public void setIsCommercialCommitteeAssigned(Boolean isCommercialCommitteeAssigned) {
		this.isCommercialCommitteeAssigned = isCommercialCommitteeAssigned;
	}
	public Boolean getIsTechnicalCommitteeAssigned() {
		return isTechnicalCommitteeAssigned;
	}
	public void setIsTechnicalCommitteeAssigned(Boolean isTechnicalCommitteeAssigned) {
		this.isTechnicalCommitteeAssigned = isTechnicalCommitteeAssigned;
	}
	/**
	 * The tender number and tenderSK are kept apart. Setting one never derives or checks the
	 * other.
	 */
	public String getTenderNumber() {
		return tenderNumber;
	}
	public void setTenderNumber(String tenderNumber) {
		this.tenderNumber = tenderNumber;
	}
	public String getTenderDescription() {
		return tenderDescription;
	}
	public void setTenderDescription(String tenderDescription) {
		this.tenderDescription = tenderDescription;
	}
	public String getTenderDocumentCost() {
		return tenderDocumentCost;
	}
	public void setTenderDocumentCost(String tenderDocumentCost) {
		this.tenderDocumentCost = tenderDocumentCost;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTenderFor() {
		return tenderFor;
	}
	public void setTenderFor(String tenderFor) {
		this.tenderFor = tenderFor;
	}
	public String getSystem() {
		return system;
	}
	public void setSystem(String system) {
		this.system = system;
	}
	public String getRequisitionNumber() {
		return requisitionNumber;
	}
	public void setRequisitionNumber(String requisitionNumber) {
		this.requisitionNumber = requisitionNumber;
	}
	public String getSubmissionOpeningDate() {
		return submissionOpeningDate;
	}
	public void setSubmissionOpeningDate(String submissionOpeningDate) {
		this.submissionOpeningDate = submissionOpeningDate;
	}
	public String getSubmissionOpeningTime() {
		return submissionOpeningTime;
	}
	public void setSubmissionOpeningTime(String submissionOpeningTime) {
		this.submissionOpeningTime = submissionOpeningTime;
	}
	public String getTenderDocReleaseDate() {
		return tenderDocReleaseDate;
	}
	public void setTenderDocReleaseDate(String tenderDocReleaseDate) {
		this.tenderDocReleaseDate = tenderDocReleaseDate;
	}
	/**
	 * The closing time is read only together with the closing date by callers that need a full
	 * moment. This getter returns just the time text.
	 */
	public String getSubmissionClosingDate() {
		return submissionClosingDate;
	}
	public void setSubmissionClosingDate(String submissionClosingDate) {
		this.submissionClosingDate = submissionClosingDate;
	}
	public String getSubmissionClosingTime() {
		return submissionClosingTime;
	}
	public void setSubmissionClosingTime(String submissionClosingTime) {
		this.submissionClosingTime = submissionClosingTime;
	}
	public String getIssuedBy() {
		return issuedBy;
	}
	public void setIssuedBy(String issuedBy) {
		this.issuedBy = issuedBy;
	}
	public String getSubmissionPlace() {
		return submissionPlace;
	}
	public void setSubmissionPlace(String submissionPlace) {
		this.submissionPlace = submissionPlace;
	}
	public String getTenderLocation() {
		return tenderLocation;
	}
	public void setTenderLocation(String tenderLocation) {
		this.tenderLocation = tenderLocation;
	}
	public String getOpeningDate() {
		return openingDate;
	}
	public void setOpeningDate(String openingDate) {
		this.openingDate = openingDate;
	}
	public String getOpeningTime() {
		return openingTime;
	}
	public void setOpeningTime(String openingTime) {
		this.openingTime = openingTime;
	}
	public String getTenderDocAvailablePlace() {
		return tenderDocAvailablePlace;
	}
	public void setTenderDocAvailablePlace(String tenderDocAvailablePlace) {
		this.tenderDocAvailablePlace = tenderDocAvailablePlace;
	}
	public String getOpeningPlace() {
		return openingPlace;
	}
	public void setOpeningPlace(String openingPlace) {
		this.openingPlace = openingPlace;
	}
	public String getContactPerson() {
		return contactPerson;
	}
	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}
	/**
	 * Returns the stored text unchanged. A caller that needs a number must handle null, empty and
	 * non-numeric text itself.
	 */
	public String getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
	public String getSecurityDepositType() {
		return securityDepositType;
	}
	public void setSecurityDepositType(String securityDepositType) {
		this.securityDepositType = securityDepositType;
	}
	public String getContactPersonPhoneNo() {
		return contactPersonPhoneNo;
	}
	public void setContactPersonPhoneNo(String contactPersonPhoneNo) {
		this.contactPersonPhoneNo = contactPersonPhoneNo;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getSecurityDepositAmount() {
		return securityDepositAmount;
	}
	public void setSecurityDepositAmount(String securityDepositAmount) {
		this.securityDepositAmount = securityDepositAmount;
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
	public String getSecurityDepositRemark() {
		return securityDepositRemark;
	}
	public void setSecurityDepositRemark(String securityDepositRemark) {
		this.securityDepositRemark = securityDepositRemark;
	}
	public String getEarnedMoneyDeposit() {
		return earnedMoneyDeposit;
	}
	public void setEarnedMoneyDeposit(String earnedMoneyDeposit) {
		this.earnedMoneyDeposit = earnedMoneyDeposit;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	/**
	 * Returns the same XML string that was last set, or null, without building or checking it.
	 */
	public String getMaterialXML() {
		return materialXML;
	}
	public void setMaterialXML(String materialXML) {
		this.materialXML = materialXML;
	}
	public String getGlTypeSK() {
		return glTypeSK;
	}
	public void setGlTypeSK(String glTypeSK) {
		this.glTypeSK = glTypeSK;
	}
	public String getGlTypeCode() {
		return glTypeCode;
	}
	public void setGlTypeCode(String glTypeCode) {
		this.glTypeCode = glTypeCode;
	}
	public String getIssuedByPersonSiteSK() {
		return issuedByPersonSiteSK;
	}
	public void setIssuedByPersonSiteSK(String issuedByPersonSiteSK) {
		this.issuedByPersonSiteSK = issuedByPersonSiteSK;
	}
	public String getIssuedByPersonDeptSK() {
		return issuedByPersonDeptSK;
	}
	public void setIssuedByPersonDeptSK(String issuedByPersonDeptSK) {
		this.issuedByPersonDeptSK = issuedByPersonDeptSK;
	}
	public String getIssuedByPersonSK() {
		return issuedByPersonSK;
	}
	public void setIssuedByPersonSK(String issuedByPersonSK) {
		this.issuedByPersonSK = issuedByPersonSK;
	}
	public String getContactPersonSK() {
		return contactPersonSK;
	}
	public void setContactPersonSK(String contactPersonSK) {
		this.contactPersonSK = contactPersonSK;
	}
	public String getRequisitionNumberSK() {
		return requisitionNumberSK;
	}
	public void setRequisitionNumberSK(String requisitionNumberSK) {
		this.requisitionNumberSK = requisitionNumberSK;
	}
	public String getRequisitionDate() {
		return requisitionDate;
	}
	public void setRequisitionDate(String requisitionDate) {
		this.requisitionDate = requisitionDate;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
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
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	public String getDateModified() {
		return dateModified;
	}
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	public String getSecurityDepositTypeSK() {
		return securityDepositTypeSK;
	}
	public void setSecurityDepositTypeSK(String securityDepositTypeSK) {
		this.securityDepositTypeSK = securityDepositTypeSK;
	}
	/**
	 * The document header key is independent of tenderSK. Each holds only what its own setter last
	 * received.
	 */
	public String getDocumentHeaderNumberSK() {
		return documentHeaderNumberSK;
	}
	public void setDocumentHeaderNumberSK(String documentHeaderNumberSK) {
		this.documentHeaderNumberSK = documentHeaderNumberSK;
	}
	public String getTenderSK() {
		return tenderSK;
	}
	public void setTenderSK(String tenderSK) {
		this.tenderSK = tenderSK;
	}
	public String getSuppliers() {
		return suppliers;
	}
	public void setSuppliers(String suppliers) {
		this.suppliers = suppliers;
	}
	public String getDocumentParty() {
		return documentParty;
	}
	public void setDocumentParty(String documentParty) {
		this.documentParty = documentParty;
	}
	/**
	 * This property is spelled with "Sk" in mixed case, unlike the other SK fields. Its bean name
	 * is documentTypeSk, so a parameter named documentTypeSK would not match it.
	 */
	public String getDocumentTypeSk() {
		return documentTypeSk;
	}
	public void setDocumentTypeSk(String documentTypeSk) {
		this.documentTypeSk = documentTypeSk;
	}
	public String getDocumentStatus() {
		return documentStatus;
	}
	public void setDocumentStatus(String documentStatus) {
		this.documentStatus = documentStatus;
	}
	public String getSettled() {
		return settled;
	}
	public void setSettled(String settled) {
		this.settled = settled;
	}
	public String getPartyType() {
		return partyType;
	}
	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}
	/**
	 * This XML property uses "Xml" casing, while the others use "XML". The bean property name is
	 * dependentDocumentXml and must be written that way in pages and parameters.
	 */
	public String getDependentDocumentXml() {
		return dependentDocumentXml;
	}
	public void setDependentDocumentXml(String dependentDocumentXml) {
		this.dependentDocumentXml = dependentDocumentXml;
	}
	public String getCurrencyType() {
		return currencyType;
	}
	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}
	public String getForeignAmount() {
		return foreignAmount;
	}
	public void setForeignAmount(String foreignAmount) {
		this.foreignAmount = foreignAmount;
	}
	public String getExchangeRate() {
		return exchangeRate;
	}
	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	/**
	 * The commercial and technical evaluation start dates are separate strings. No ordering
	 * between them, or against the submission dates, is enforced.
	 */
	public String getCommercialEvaluationStartDate() {
		return commercialEvaluationStartDate;
	}
	public void setCommercialEvaluationStartDate(String commercialEvaluationStartDate) {
		this.commercialEvaluationStartDate = commercialEvaluationStartDate;
	}
	public String getTechnicalEvaluationStartDate() {
		return technicalEvaluationStartDate;
	}
	public void setTechnicalEvaluationStartDate(String technicalEvaluationStartDate) {
		this.technicalEvaluationStartDate = technicalEvaluationStartDate;
	}
	public String getTechnicalCommittee() {
		return technicalCommittee;
	}
	public void setTechnicalCommittee(String technicalCommittee) {
		this.technicalCommittee = technicalCommittee;
	}
	public String getTechnicalCommitteeSK() {
		return technicalCommitteeSK;
	}
	public void setTechnicalCommitteeSK(String technicalCommitteeSK) {
		this.technicalCommitteeSK = technicalCommitteeSK;
	}
	public String getCommercialCommittee() {
		return commercialCommittee;
	}
	public void setCommercialCommittee(String commercialCommittee) {
		this.commercialCommittee = commercialCommittee;
	}
	public String getCommercialCommitteeSK() {
		return commercialCommitteeSK;
	}
	public void setCommercialCommitteeSK(String commercialCommitteeSK) {
		this.commercialCommitteeSK = commercialCommitteeSK;
	}
	public String getTechnicalCommitteePersonSK() {
		return technicalCommitteePersonSK;
	}
	public void setTechnicalCommitteePersonSK(String technicalCommitteePersonSK) {
		this.technicalCommitteePersonSK = technicalCommitteePersonSK;
	}
	public String getCommercialCommitteePersonSK() {
		return commercialCommitteePersonSK;
	}
	public void setCommercialCommitteePersonSK(String commercialCommitteePersonSK) {
		this.commercialCommitteePersonSK = commercialCommitteePersonSK;
	}
	public String getSupplierXML() {
		return supplierXML;
	}
	public void setSupplierXML(String supplierXML) {
		this.supplierXML = supplierXML;
	}
	public String getCurrencyTypeSK() {
		return currencyTypeSK;
	}
	public void setCurrencyTypeSK(String currencyTypeSK) {
		this.currencyTypeSK = currencyTypeSK;
	}
	public String getBidSystem() {
		return bidSystem;
	}
	public void setBidSystem(String bidSystem) {
		this.bidSystem = bidSystem;
	}
	public String getTenderLocationSK() {
		return tenderLocationSK;
	}
	public void setTenderLocationSK(String tenderLocationSK) {
		this.tenderLocationSK = tenderLocationSK;
	}
	/**
	 * The bean property name is exactly commiteeAssignmentXML, as the getter spells it. Pages and
	 * request parameters must use that spelling or the value will not reach this field.
	 */
	public String getCommiteeAssignmentXML() {
		return commiteeAssignmentXML;
	}
	public void setCommiteeAssignmentXML(String commiteeAssignmentXML) {
		this.commiteeAssignmentXML = commiteeAssignmentXML;
	}
	/**
	 * Returns the stored text only. It is never computed from foreignAmount and exchangeRate in
	 * this class.
	 */
	public String getNetForeignCurrencyAmount() {
		return netForeignCurrencyAmount;
	}
	public void setNetForeignCurrencyAmount(String netForeignCurrencyAmount) {
		this.netForeignCurrencyAmount = netForeignCurrencyAmount;
	}
	/**
	 * This is a text flag, not a Boolean. Callers must compare it as a string and allow for null
	 * when it was never set.
	 */
	public String getSupplierSelectable() {
		return supplierSelectable;
	}
	public void setSupplierSelectable(String supplierSelectable) {
		this.supplierSelectable = supplierSelectable;
	}
	/**
	 * The read-only XML is held as supplied. Nothing in this class applies it to the other fields
	 * or blocks their setters.
	 */
	public String getReadOnlyXML() {
		return readOnlyXML;
	}
	public void setReadOnlyXML(String readOnlyXML) {
		this.readOnlyXML = readOnlyXML;
	}
	public String getCommercialEvaluationStartTime() {
		return commercialEvaluationStartTime;
	}
	/**
	 * The time is stored apart from the commercial evaluation date. Setting one leaves the other
	 * as it was.
	 */
	public void setCommercialEvaluationStartTime(
			String commercialEvaluationStartTime) {
		this.commercialEvaluationStartTime = commercialEvaluationStartTime;
	}
	public String getTechnicalEvaluationStartTime() {
		return technicalEvaluationStartTime;
	}
	public void setTechnicalEvaluationStartTime(String technicalEvaluationStartTime) {
		this.technicalEvaluationStartTime = technicalEvaluationStartTime;
	}
	/**
	 * The getIs prefix makes the property name isCommercialEvaluationRequired. The value is text,
	 * unlike the Boolean committee flags, so it needs a string comparison.
	 */
	public String getIsCommercialEvaluationRequired() {
		return isCommercialEvaluationRequired;
	}
	public void setIsCommercialEvaluationRequired(
			String isCommercialEvaluationRequired) {
		this.isCommercialEvaluationRequired = isCommercialEvaluationRequired;
	}
	public String getClassificationCode() {
		return classificationCode;
	}
	public void setClassificationCode(String classificationCode) {
		this.classificationCode = classificationCode;
	}
	/**
	 * tenderSystem and bidSystem are distinct fields. Neither is derived from the other or from
	 * system.
	 */
	public String getTenderSystem() {
		return tenderSystem;
	}
	public void setTenderSystem(String tenderSystem) {
		this.tenderSystem = tenderSystem;
	}
	public String getNotification() {
		return notification;
	}
	public void setNotification(String notification) {
		this.notification = notification;
	}
	public String getSpecialInstructionsToVendor() {
		return specialInstructionsToVendor;
	}
	public void setSpecialInstructionsToVendor(String specialInstructionsToVendor) {
		this.specialInstructionsToVendor = specialInstructionsToVendor;
	}
	/**
	 * Priority type is free text here. No allowed set of values is checked before it is stored.
	 */
	public String getPriorityType() {
		return priorityType;
	}
	public void setPriorityType(String priorityType) {
		this.priorityType = priorityType;
	}
	/**
	 * The commercial contact key, name and phone number are three independent values. Updating the
	 * key does not refresh the name or the phone number.
	 */
	public String getCommercialContactPersonSK() {
		return commercialContactPersonSK;
	}
	public void setCommercialContactPersonSK(String commercialContactPersonSK) {
		this.commercialContactPersonSK = commercialContactPersonSK;
	}
	public String getCommercialContactPerson() {
		return commercialContactPerson;
	}
	public void setCommercialContactPerson(String commercialContactPerson) {
		this.commercialContactPerson = commercialContactPerson;
	}
	public String getCommercialContactPersonPhoneNo() {
		return commercialContactPersonPhoneNo;
	}
	public void setCommercialContactPersonPhoneNo(
			String commercialContactPersonPhoneNo) {
		// The value is stored exactly as given, with no trimming. A phone number sent with spaces
		// or separators keeps them, and an empty input stays an empty string rather than null.
		this.commercialContactPersonPhoneNo = commercialContactPersonPhoneNo;
	}


}
