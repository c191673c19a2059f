/*
 * Carries the header of a document as a serializable bean extending AbstractVO. It holds keys to
 * partner, company, project, storage, type and account rows, together with document and reference
 * numbers, several dates, stock-taking details, transport details and the names of the creating
 * and modifying users. equals, hashCode and toString all work over the same fixed set of 27 of
 * these fields. folderPath, storageSkTo, organizationUnitSk, storageLocationCodeSk, locationSk,
 * usageType, nextAssignedRole and the fields declared after toString play no part in comparison,
 * hashing or the text form. Apart from usageType, every field starts null and setters store values
 * unchecked.
 */
package com.htc.iia.inventory.co.document.vo;

import com.htc.iia.framework.AbstractVO;

/**
 * Serializing an instance also serializes the AbstractVO state, so that superclass must support it
 * for writing to succeed.
 */
public class InvDocumentHeaderVO extends AbstractVO implements java.io.Serializable
{
	private Long businessPartnerSk;
	private Long companySk;
	private java.sql.Timestamp docDate;

	private Long documentHeaderSk;

	/**
	 * Kept apart from documentHeaderSk: both are compared in equals and hashed, so two headers
	 * with the same own key but different values here are unequal.
	 */
	private Long documentHeaderSkRefer;
	private java.lang.String documentNumber;
	private Long documentTypeSk;
	private String folderPath;
	private Double goodsValue;
	private Long indentorSk;
	private String internalIssueFlag;
	private String issuesTo;

	private Long projectSk;
	private Long refDocSk;

	private java.sql.Timestamp refDocumentDate;
	private java.lang.String refDocumentNumber;
	private String refDocumentType;
	private String remarks;
	private java.sql.Timestamp requiredDate;
	private String status;
	private String stockTakingBy;
	private java.sql.Timestamp stockTakingEndDate;
	private java.sql.Timestamp stockTakingStartDate;
	/**
	 * Written by two setters, setStorageSk and setStorageSkTo, which both assign this same field;
	 * there is no separate storageSk field.
	 */
	private Long storageSkTo;
	private String title;

	private String transporterName;
	private String userCreated;

	private String userModified;
	private String vehicleNumber;
	private Long organizationUnitSk;
	
	private Long storageLocationCodeSk;
	
	public Long getStorageLocationCodeSk() {
		return storageLocationCodeSk;
	}

	public void setStorageLocationCodeSk(Long storageLocationCodeSk) {
		this.storageLocationCodeSk = storageLocationCodeSk;
	}

	private Long locationSk;
	/**
	 * The only field with a default; a new header reads "INVENTORY" here until setUsageType
	 * replaces it, which may also set it to null.
	 */
	private String usageType="INVENTORY";
private String nextAssignedRole;
	
	public Long getLocationSk() {
		return locationSk;
	}

	public void setLocationSk(Long locationSk) {
		this.locationSk = locationSk;
	}

	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}
	
	/**
	 * Leaves every field at its declared default, so only usageType is non-null after
	 * construction.
	 */
	public InvDocumentHeaderVO()
	{
	}

	public Long getBusinessPartnerSk()
	{
		return this.businessPartnerSk;
	}

	public void setBusinessPartnerSk(Long businessPartnerSk)
	{
		this.businessPartnerSk = businessPartnerSk;
	}

	public Long getCompanySk()
	{
		return this.companySk;
	}

	public void setCompanySk(Long companySK)
	{
		this.companySk = companySK;
	}

	public java.sql.Timestamp getDocDate()
	{
		return this.docDate;
	}

	public void setDocDate(java.sql.Timestamp docDate)
	{
		this.docDate = docDate;
	}

	public Long getDocumentHeaderSk()
	{
		return this.documentHeaderSk;
	}

	public void setDocumentHeaderSk(Long documentHeaderSk)
	{
		this.documentHeaderSk = documentHeaderSk;
	}

	/**
	 * @return the documentHeaderSkRefer
	 */
	public Long getDocumentHeaderSkRefer()
	{
		return this.documentHeaderSkRefer;
	}

	/**
	 * @param documentHeaderSkRefer
	 *            the documentHeaderSkRefer to set
	 */
	public void setDocumentHeaderSkRefer(Long documentHeaderSkRefer)
	{
		this.documentHeaderSkRefer = documentHeaderSkRefer;
	}

	public java.lang.String getDocumentNumber()
	{
		return this.documentNumber;
	}

	public void setDocumentNumber(java.lang.String documentNumber)
	{
		this.documentNumber = documentNumber;
	}

	public Long getDocumentTypeSk()
	{
		return this.documentTypeSk;
	}

	public void setDocumentTypeSk(Long documentTypeSk)
	{
		this.documentTypeSk = documentTypeSk;
	}

	public Double getGoodsValue()
	{
		return this.goodsValue;
	}

	public void setGoodsValue(Double goodsValue)
	{
		this.goodsValue = goodsValue;
	}

	public Long getIndentorSk()
	{
		return this.indentorSk;
	}

	public void setIndentorSk(Long indentorSK)
	{
		this.indentorSk = indentorSK;
	}

	public String getInternalIssueFlag()
	{
		return this.internalIssueFlag;
	}

	public void setInternalIssueFlag(String internalIssueFlag)
	{
		this.internalIssueFlag = internalIssueFlag;
	}

	public String getIssuesTo()
	{
		return this.issuesTo;
	}

	public void setIssuesTo(String issuesTo)
	{
		this.issuesTo = issuesTo;
	}

	public Long getProjectSk()
	{
		return this.projectSk;
	}

	public void setProjectSk(Long projectSk)
	{
		this.projectSk = projectSk;
	}

	public Long getRefDocSk()
	{
		return this.refDocSk;
	}

	public void setRefDocSk(Long refDocSk)
	{
		this.refDocSk = refDocSk;
	}

	public java.sql.Timestamp getRefDocumentDate()
	{
		return this.refDocumentDate;
	}

	public void setRefDocumentDate(java.sql.Timestamp refDocumentDate)
	{
		this.refDocumentDate = refDocumentDate;
	}

	public java.lang.String getRefDocumentNumber()
	{
		return this.refDocumentNumber;
	}

	public void setRefDocumentNumber(java.lang.String refDocumentNumber)
	{
		this.refDocumentNumber = refDocumentNumber;
	}

	public String getRefDocumentType()
	{
		return this.refDocumentType;
	}

	public void setRefDocumentType(String refDocumentType)
	{
		this.refDocumentType = refDocumentType;
	}

	public String getRemarks()
	{
		return this.remarks;
	}

	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}

	public java.sql.Timestamp getRequiredDate()
	{
		return this.requiredDate;
	}

	public void setRequiredDate(java.sql.Timestamp requiredDate)
	{
		this.requiredDate = requiredDate;
	}

	public String getStatus()
	{
		return this.status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getStockTakingBy()
	{
		return this.stockTakingBy;
	}

	public void setStockTakingBy(String stockTakingBy)
	{
		this.stockTakingBy = stockTakingBy;
	}

	public java.sql.Timestamp getStockTakingEndDate()
	{
		return this.stockTakingEndDate;
	}

	public void setStockTakingEndDate(java.sql.Timestamp stockTakingEndDate)
	{
		this.stockTakingEndDate = stockTakingEndDate;
	}

	public java.sql.Timestamp getStockTakingStartDate()
	{
		return this.stockTakingStartDate;
	}

	public void setStockTakingStartDate(java.sql.Timestamp stockTakingStartDate)
	{
		this.stockTakingStartDate = stockTakingStartDate;
	}

	public Long getStorageSkTo()
	{
		return this.storageSkTo;
	}

	/**
	 * Despite its name this assigns storageSkTo, so a call here and a later call to setStorageSkTo
	 * overwrite each other, and the last call wins.
	 */
	public void setStorageSk(Long storageSk)
	{
		this.storageSkTo = storageSk;
	}

	public String getTitle()
	{
		return this.title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getTransporterName()
	{
		return this.transporterName;
	}
	
	public Long getOrganizationUnitSk() {
		return organizationUnitSk;
	}

	public void setOrganizationUnitSk(Long organizationUnitSk) {
		this.organizationUnitSk = organizationUnitSk;
	}

	public void setTransporterName(String transporterName)
	{
		this.transporterName = transporterName;
	}

	public String getUserCreated()
	{
		return this.userCreated;
	}

	public void setUserCreated(String userCreated)
	{
		this.userCreated = userCreated;
	}

	public String getUserModified()
	{
		return this.userModified;
	}

	public void setUserModified(String userModified)
	{
		this.userModified = userModified;
	}

	public String getVehicleNumber()
	{
		return this.vehicleNumber;
	}

	public void setVehicleNumber(String vehicleNumber)
	{
		this.vehicleNumber = vehicleNumber;
	}

	/**
	 * @return the folderPath
	 */
	public String getFolderPath()
	{
		return this.folderPath;
	}

	/**
	 * @param folderPath
	 *            the folderPath to set
	 */
	public void setFolderPath(String folderPath)
	{
		this.folderPath = folderPath;
	}

	/**
	 * Assigns the same field as setStorageSk; storageSkTo is outside equals and hashCode, so
	 * changing it never changes equality.
	 */
	public void setStorageSkTo(Long storageSkTo)
	{
		this.storageSkTo = storageSkTo;
	}

	/**
	 * Compares field by field over the 27 identity fields and returns false at the first
	 * difference. It does not call super.equals, so nothing held by the superclass is compared. A
	 * subclass instance passes the type check and can equal a plain header.
	 */
	public boolean equals(Object object)
	{
		// Identity shortcut: the same reference is always equal, without reading any field.
		if (this == object)
		{
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here instead of throwing.
		if (object instanceof InvDocumentHeaderVO == false)
		{
			return false;
		}
		InvDocumentHeaderVO that = (InvDocumentHeaderVO) object;

		// Null-safe test used for every field: when that side is null the two match only if this
		// side is null too; otherwise that side's equals decides. For example, null against null
		// passes, while null against 5 fails.
		if (that.businessPartnerSk == null ? this.businessPartnerSk != null : !that.businessPartnerSk
						.equals(this.businessPartnerSk))
		{
			return false;
		}
		if (that.companySk == null ? this.companySk != null : !that.companySk.equals(this.companySk))
		{
			return false;
		}
		// Timestamp.equals also compares nanoseconds, so two dates that differ only below a
		// millisecond are not equal.
		if (that.docDate == null ? this.docDate != null : !that.docDate.equals(this.docDate))
		{
			return false;
		}
		if (that.documentHeaderSk == null ? this.documentHeaderSk != null : !that.documentHeaderSk
						.equals(this.documentHeaderSk))
		{
			return false;
		}
		if (that.documentHeaderSkRefer == null ? this.documentHeaderSkRefer != null : !that.documentHeaderSkRefer
						.equals(this.documentHeaderSkRefer))
		{
			return false;
		}
		if (that.documentNumber == null ? this.documentNumber != null : !that.documentNumber.equals(this.documentNumber))
		{
			return false;
		}

		if (that.documentTypeSk == null ? this.documentTypeSk != null : !that.documentTypeSk.equals(this.documentTypeSk))
		{
			return false;
		}

		// Double.equals compares bit patterns, so two NaN values count as equal while 0.0 and -0.0
		// do not; this agrees with Double.hashCode in hashCode below.
		if (that.goodsValue == null ? this.goodsValue != null : !that.goodsValue.equals(this.goodsValue))
		{
			return false;
		}

		if (that.indentorSk == null ? this.indentorSk != null : !that.indentorSk.equals(this.indentorSk))
		{
			return false;
		}
		if (that.internalIssueFlag == null ? this.internalIssueFlag != null : !that.internalIssueFlag
						.equals(this.internalIssueFlag))
		{
			return false;
		}
		if (that.issuesTo == null ? this.issuesTo != null : !that.issuesTo.equals(this.issuesTo))
		{
			return false;
		}

		if (that.projectSk == null ? this.projectSk != null : !that.projectSk.equals(this.projectSk))
		{
			return false;
		}

		if (that.refDocSk == null ? this.refDocSk != null : !that.refDocSk.equals(this.refDocSk))
		{
			return false;
		}

		if (that.refDocumentDate == null ? this.refDocumentDate != null : !that.refDocumentDate.equals(this.refDocumentDate))
		{
			return false;
		}
		if (that.refDocumentNumber == null ? this.refDocumentNumber != null : !that.refDocumentNumber
						.equals(this.refDocumentNumber))
		{
			return false;
		}
		if (that.refDocumentType == null ? this.refDocumentType != null : !that.refDocumentType.equals(this.refDocumentType))
		{
			return false;
		}

		if (that.remarks == null ? this.remarks != null : !that.remarks.equals(this.remarks))
		{
			return false;
		}
		if (that.requiredDate == null ? this.requiredDate != null : !that.requiredDate.equals(this.requiredDate))
		{
			return false;
		}

		if (that.status == null ? this.status != null : !that.status.equals(this.status))
		{
			return false;
		}

		if (that.stockTakingBy == null ? this.stockTakingBy != null : !that.stockTakingBy.equals(this.stockTakingBy))
		{
			return false;
		}
		if (that.stockTakingEndDate == null ? this.stockTakingEndDate != null : !that.stockTakingEndDate
						.equals(this.stockTakingEndDate))
		{
			return false;
		}
		if (that.stockTakingStartDate == null ? this.stockTakingStartDate != null : !that.stockTakingStartDate
						.equals(this.stockTakingStartDate))
		{
			return false;
		}

		if (that.title == null ? this.title != null : !that.title.equals(this.title))
		{
			return false;
		}

		if (that.transporterName == null ? this.transporterName != null : !that.transporterName.equals(this.transporterName))
		{
			return false;
		}

		if (that.userCreated == null ? this.userCreated != null : !that.userCreated.equals(this.userCreated))
		{
			return false;
		}
		if (that.userModified == null ? this.userModified != null : !that.userModified.equals(this.userModified))
		{
			return false;
		}
		if (that.vehicleNumber == null ? this.vehicleNumber != null : !that.vehicleNumber.equals(this.vehicleNumber))
		{
			return false;
		}

		// Reached only when all 27 compared fields match, even if fields outside that set differ.
		return true;
	}

	/**
	 * Hashes exactly the fields equals compares, in the same order, so equal headers always
	 * produce equal hash codes. Fields outside that set never change the hash.
	 */
	public int hashCode()
	{
		// Seed 17 with multiplier 37, and a null field adds 0. For example, with businessPartnerSk
		// = 5 the first step gives 37 * 17 + 5 = 634. Each later null field then just multiplies
		// by 37, and int overflow wraps around silently.
		int result = 17;
		result = 37 * result + (this.businessPartnerSk == null ? 0 : this.businessPartnerSk.hashCode());

		result = 37 * result + (this.companySk == null ? 0 : this.companySk.hashCode());
		result = 37 * result + (this.docDate == null ? 0 : this.docDate.hashCode());
		result = 37 * result + (this.documentHeaderSk == null ? 0 : this.documentHeaderSk.hashCode());
		result = 37 * result + (this.documentHeaderSkRefer == null ? 0 : this.documentHeaderSkRefer.hashCode());
		result = 37 * result + (this.documentNumber == null ? 0 : this.documentNumber.hashCode());
		result = 37 * result + (this.documentTypeSk == null ? 0 : this.documentTypeSk.hashCode());

		result = 37 * result + (this.goodsValue == null ? 0 : this.goodsValue.hashCode());
		result = 37 * result + (this.indentorSk == null ? 0 : this.indentorSk.hashCode());

		result = 37 * result + (this.internalIssueFlag == null ? 0 : this.internalIssueFlag.hashCode());
		result = 37 * result + (this.issuesTo == null ? 0 : this.issuesTo.hashCode());

		result = 37 * result + (this.projectSk == null ? 0 : this.projectSk.hashCode());
		result = 37 * result + (this.refDocSk == null ? 0 : this.refDocSk.hashCode());

		result = 37 * result + (this.refDocumentDate == null ? 0 : this.refDocumentDate.hashCode());
		result = 37 * result + (this.refDocumentNumber == null ? 0 : this.refDocumentNumber.hashCode());
		result = 37 * result + (this.refDocumentType == null ? 0 : this.refDocumentType.hashCode());

		result = 37 * result + (this.remarks == null ? 0 : this.remarks.hashCode());
		result = 37 * result + (this.requiredDate == null ? 0 : this.requiredDate.hashCode());

		result = 37 * result + (this.status == null ? 0 : this.status.hashCode());

		result = 37 * result + (this.stockTakingBy == null ? 0 : this.stockTakingBy.hashCode());
		result = 37 * result + (this.stockTakingEndDate == null ? 0 : this.stockTakingEndDate.hashCode());
		result = 37 * result + (this.stockTakingStartDate == null ? 0 : this.stockTakingStartDate.hashCode());

		result = 37 * result + (this.title == null ? 0 : this.title.hashCode());

		result = 37 * result + (this.transporterName == null ? 0 : this.transporterName.hashCode());

		result = 37 * result + (this.userCreated == null ? 0 : this.userCreated.hashCode());
		result = 37 * result + (this.userModified == null ? 0 : this.userModified.hashCode());
		result = 37 * result + (this.vehicleNumber == null ? 0 : this.vehicleNumber.hashCode());

		return result;
	}

	/**
	 * Builds a comma-separated list of the 27 identity fields in declaration order, without field
	 * names. A null field prints as the word null, so a header with only businessPartnerSk = 5 set
	 * begins "5, null, null".
	 */
	public String toString()
	{
		String returnString = "";
		// The first value is appended with no leading separator; every later value is prefixed
		// with ", ".
		returnString += this.businessPartnerSk;
		returnString += ", " + this.companySk;
		returnString += ", " + this.docDate;
		returnString += ", " + this.documentHeaderSk;
		returnString += ", " + this.documentHeaderSkRefer;
		returnString += ", " + this.documentNumber;
		returnString += ", " + this.documentTypeSk;
		returnString += ", " + this.goodsValue;
		returnString += ", " + this.indentorSk;
		returnString += ", " + this.internalIssueFlag;
		returnString += ", " + this.issuesTo;

		returnString += ", " + this.projectSk;
		returnString += ", " + this.refDocSk;

		returnString += ", " + this.refDocumentDate;
		returnString += ", " + this.refDocumentNumber;
		returnString += ", " + this.refDocumentType;

		returnString += ", " + this.remarks;
		returnString += ", " + this.requiredDate;

		returnString += ", " + this.status;

		returnString += ", " + this.stockTakingBy;
		returnString += ", " + this.stockTakingEndDate;
		returnString += ", " + this.stockTakingStartDate;

		returnString += ", " + this.title;

		returnString += ", " + this.transporterName;

		returnString += ", " + this.userCreated;

		returnString += ", " + this.userModified;
		returnString += ", " + this.vehicleNumber;

		return returnString;
	}

	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}
	
	/**
	 * These fields, like the GL account and instrument fields below, are not used by equals,
	 * hashCode or toString, so two headers that differ only here compare equal.
	 */
	private String documentType;
	private Long transactionSk;
	private String documentSubType;
	private Long documentSubTypeSK;

public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public Long getTransactionSk() {
		return transactionSk;
	}

	public void setTransactionSk(Long transactionSk) {
		this.transactionSk = transactionSk;
	}

	public String getDocumentSubType() {
		return documentSubType;
	}

	public void setDocumentSubType(String documentSubType) {
		this.documentSubType = documentSubType;
	}

	public Long getDocumentSubTypeSK() {
		return documentSubTypeSK;
	}

	public void setDocumentSubTypeSK(Long documentSubTypeSK) {
		this.documentSubTypeSK = documentSubTypeSK;
	}


	/**
	 * The GL account key and code are stored separately, and nothing here keeps them in step with
	 * each other.
	 */
	private Long glAccountSk;
	private String glAccountCode;

	public Long getGlAccountSk() {
		return glAccountSk;
	}

	public void setGlAccountSk(Long glAccountSk) {
		this.glAccountSk = glAccountSk;
	}

	public String getGlAccountCode() {
		return glAccountCode;
	}

	public void setGlAccountCode(String glAccountCode) {
		this.glAccountCode = glAccountCode;
	}


	private Long instrumentTypeSk;
	private String documentClassificationType;

	public String getDocumentClassificationType() {
		return documentClassificationType;
	}

	public void setDocumentClassificationType(String documentClassificationType) {
		this.documentClassificationType = documentClassificationType;
	}

	public Long getInstrumentTypeSk() {
		return instrumentTypeSk;
	}

	public void setInstrumentTypeSk(Long instrumentTypeSk) {
		this.instrumentTypeSk = instrumentTypeSk;
	}

	

}
