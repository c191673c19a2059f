/*
 * Carries the data of one transaction between layers as a serializable bean in which every method
 * only reads or writes one field, with no checks, conversions or derived values. Fields start from
 * fixed defaults: most yes/no style flags begin as "N", most text fields as "", addSubtractFlag as
 * 1, the primitive keys and amounts as 0, and the Long keys, timestamps, TransAccounts and the
 * later strings as null. No call order is needed, but readers must allow for a key reading 0 or
 * null before its setter runs, depending on whether it is a primitive long or a Long.
 */
package com.htc.iia.efin.ib;

import java.util.Collection;

public class TransactionIB
			implements java.io.Serializable
{

	/**
	 * Fixed so that serialized instances stay readable after compatible edits to the class;
	 * changing it makes previously serialized forms fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -3297979432076360352L;

	/**
	 * Primitive, so it reads 0 before setTransactionSK is called and can never hold null, unlike
	 * glAccountSK and the other Long keys further down.
	 */
	private long transactionSK; 
	private long tranTypeSK;
	private String tranType = "";
	private String transactionNumber = "";
	private java.sql.Timestamp transactionDate;
	private long	narrationSK;
	private String aPARType = "";
	private java.sql.Timestamp documentDate;
	private String documentNumber = "";
	private long	batchHeaderSK;
	private long	recurrJournalSK;
	private long	tranTemplateSK;
	/**
	 * Starts at 1 rather than 0, so a bean built without calling setAddSubtractFlag carries 1
	 * here.
	 */
	private long	addSubtractFlag = 1;
	private long	currencySK;
	/**
	 * exchangeRate and amount are doubles, so a decimal value such as 0.1 is held as the nearest
	 * binary fraction rather than exactly.
	 */
	private double	exchangeRate;
	private double	amount;
	private long	instrumentTypeSK;
	private String instrumentNumber = "";
	private java.sql.Timestamp instrumentDate;
	/**
	 * bankDeposited, chequeRealised, tranReviewed and tranApproved default to "N"; their setters
	 * store whatever string they are given, including null, without checking it against any set of
	 * codes.
	 */
	private String bankDeposited = "N";
	private String chequeRealised = "N";
	private String tranReviewed = "N";
	private String tranApproved = "N";
	/**
	 * Defaults to "" rather than "N", so an untouched bean carries an empty string here.
	 */
	private String rejectAllFlag =  "";
	private String approvedBy =  "";
	private java.sql.Timestamp approvedDate;
	private String description = "";
	/**
	 * uploadedData and overDueInterestFlag also default to "N".
	 */
	private String uploadedData = "N";
	private String sourceApplication = "";
	private long	entrySeqNumber;
	private String overDueInterestFlag = "N";
	private int financialYear;
	private String reviewedBy = "";
	private String status = "";
	private String statusDesc = "";
	private String transactionStatus = "";
	private String locationID="";
	private String locationCode="";
	/**
	 * Null until setTransAccounts is called, so readers must check for null; for the bean to
	 * serialize, every element placed in it must itself be Serializable or writeObject throws
	 * NotSerializableException.
	 */
	private Collection TransAccounts=null; //This contains informatio on Transactions in other Locations
	private String locationIDFor="";
	private String activitySK="";
	private String projectSK="";
	private long periodSK;
	/**
	 * partyName through userModified have no initializer and read null until set, unlike the ""
	 * defaults above.
	 */
	private String partyName;
    private String nextAssignedRole;
    private java.sql.Timestamp postingTimeStamp;
    private String draweeBank;
    private String userModified;
	
	/**
	 * Wrapper types, so these keys can be null, unlike the primitive long keys above which fall
	 * back to 0.
	 */
	private Long glAccountSK;
	private Long organizationUnitSK;
	
	private Long departmentSK;
	private String approverPartySK;
	private String approverRoleSK;
	
	public long getTransactionSK() {				return transactionSK;			}
	public void setTransactionSK(long transactionSK) 
	{
		this.transactionSK = transactionSK;
	}
	
	public long getTranTypeSK() {				return tranTypeSK;			}
	public void setTranTypeSK(long tranTypeSK) 
	{
		this.tranTypeSK = tranTypeSK;
	}
	
	public String getTranType() {
		return tranType;
	}
	public void setTranType(String tranType) {
		this.tranType = tranType;
	}
	public String getTransactionNumber() {
		return transactionNumber;
	}
	/**
	 * The parameter is named transactionNbr but the value is stored in transactionNumber;
	 * setDocumentNumber and setInstrumentNumber follow the same pattern.
	 */
	public void setTransactionNumber(String transactionNbr) {
		this.transactionNumber = transactionNbr;
	}
	public java.sql.Timestamp getTransactionDate() {
		return transactionDate;
	}
	/**
	 * Keeps the caller's Timestamp object itself; since Timestamp is mutable, a later setTime or
	 * setNanos on that object changes this bean too, and the getter hands out the same object, as
	 * do the other Timestamp accessors.
	 */
	public void setTransactionDate(java.sql.Timestamp transactionDate) {
		this.transactionDate = transactionDate;
	}
	public long getNarrationSK() {
		return narrationSK;
	}
	public void setNarrationSK(long narrationSK) {
		this.narrationSK = narrationSK;
	}
	/**
	 * Because the name after "get" starts with two capitals, JavaBeans introspection names this
	 * property "APARType", not "aPARType", which matters for any reflective or expression-language
	 * binding.
	 */
	public String getAPARType() {
		return aPARType;
	}
	/**
	 * The parameter aptype is stored in the field aPARType.
	 */
	public void setAPARType(String aptype) {
		aPARType = aptype;
	}
	public java.sql.Timestamp getDocumentDate() {
		return documentDate;
	}
	public void setDocumentDate(java.sql.Timestamp documentDate) {
		this.documentDate = documentDate;
	}
	public String getDocumentNumber() {
		return documentNumber;
	}
	public void setDocumentNumber(String documentNbr) {
		this.documentNumber = documentNbr;
	}
	public long getBatchHeaderSK() {
		return batchHeaderSK;
	}
	public void setBatchHeaderSK(long batchHeaderSK) {
		this.batchHeaderSK = batchHeaderSK;
	}
	public long getRecurrJournalSK() {
		return recurrJournalSK;
	}
	public void setRecurrJournalSK(long recurrJournalSK) {
		this.recurrJournalSK = recurrJournalSK;
	}
	public long getTranTemplateSK() {
		return tranTemplateSK;
	}
	public void setTranTemplateSK(long tranTemplateSK) {
		this.tranTemplateSK = tranTemplateSK;
	}
	public long getAddSubtractFlag() {
		return addSubtractFlag;
	}
	public void setAddSubtractFlag(long addSubtractFlag) {
		this.addSubtractFlag = addSubtractFlag;
	}
	public long getCurrencySK() {
		return currencySK;
	}
	public void setCurrencySK(long currencySK) {
		this.currencySK = currencySK;
	}
	public double getExchangeRate() {
		return exchangeRate;
	}
	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}
	public void setInstrumentTypeSK(long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}
	public String getInstrumentNumber() {
		return instrumentNumber;
	}
	public void setInstrumentNumber(String instrumentNbr) {
		this.instrumentNumber = instrumentNbr;
	}
	public java.sql.Timestamp getInstrumentDate() {
		return instrumentDate;
	}
	public void setInstrumentDate(java.sql.Timestamp instrumentDate) {
		this.instrumentDate = instrumentDate;
	}
	public String getBankDeposited() {
		return bankDeposited;
	}
	public void setBankDeposited(String bankDeposited) {
		this.bankDeposited = bankDeposited;
	}
	public String getChequeRealised() {
		return chequeRealised;
	}
	public void setChequeRealised(String chequeRealised) {
		this.chequeRealised = chequeRealised;
	}
	
	
	public String getTranReviewed() {
		return tranReviewed;
	}
	public void setTranReviewed(String tranReviewed) {
		this.tranReviewed = tranReviewed;
	}
	public String getTranApproved() {
		return tranApproved;
	}
	public void setTranApproved(String tranApproved) {
		this.tranApproved = tranApproved;
	}
	public String getRejectAllFlag() {
		return rejectAllFlag;
	}
	public void setRejectAllFlag(String rejectAllFlag) {
		this.rejectAllFlag = rejectAllFlag;
	}
	public String getApprovedBy() {
		return approvedBy;
	}
	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}
	public java.sql.Timestamp getApprovedDate() {
		return approvedDate;
	}
	public void setApprovedDate(java.sql.Timestamp approvedDate) {
		this.approvedDate = approvedDate;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getUploadedData() {
		return uploadedData;
	}
	
	public void setUploadedData(String uploadedData) {
		this.uploadedData = uploadedData;
	}
	
	public String getSourceApplication() {
		return sourceApplication;
	}
	public void setSourceApplication(String sourceApplication) {
		this.sourceApplication = sourceApplication;
	}
	public long getEntrySeqNumber() {
		return entrySeqNumber;
	}
	public void setEntrySeqNumber(long entrySeqNumber) {
		this.entrySeqNumber = entrySeqNumber;
	}
	
	public String getOverDueInterestFlag() {
		return overDueInterestFlag;
	}
	public void setOverDueInterestFlag(String overDueInterestFlag) {
		this.overDueInterestFlag = overDueInterestFlag;
	}
	
	/**
	 * An int here, while the key fields are long, so year values pass through without widening.
	 */
	public int getFinancialYear() {
		return financialYear;
	}
	
	public void setFinancialYear(int financialYear) {
		this.financialYear = financialYear;
	}
	
	public String getReviewedBy() {
		return reviewedBy;
	}
	
	public void setReviewedBy(String reviewedBy) {
		this.reviewedBy = reviewedBy;
	}
	
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatusDesc() {
		return statusDesc;
	}
	
	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}
	
	public String getTransactionStatus() {
		return transactionStatus;
	}
	
	public void setTransactionStatus(String transactionStatus) {
		this.transactionStatus = transactionStatus;	
	}
	
	public String getLocationID() {
		return locationID;
	}
	
	public void setLocationID(String locationID) {
		this.locationID=locationID;	
	}
	
	public String getLocationCode() {
		return locationCode;
	}
	
	public void setLocationCode(String locationCode) {
		this.locationCode=locationCode;	
	}
	
	/**
	 * Returns the stored collection itself, not a copy, so callers that add or remove elements
	 * change this bean's state; it is null until set.
	 */
	public Collection getTransAccounts() {
		return TransAccounts;
	}
	
	/**
	 * Keeps the given reference, so later changes the caller makes to that collection show through
	 * this bean.
	 */
	public void setTransAccounts(Collection TransAccounts) {
		this.TransAccounts=TransAccounts;	
	}
	
	public String getLocationIDFor() {
		return locationIDFor;
	}
	
	/**
	 * The parameters LocationIDFor, ActivitySK and PROJECTSK in this and the next two setters are
	 * stored in locationIDFor, activitySK and projectSK respectively.
	 */
	public void setLocationIDFor(String LocationIDFor) {
		this.locationIDFor=LocationIDFor;	
	}
	
	/**
	 * activitySK and projectSK are held as strings, whereas periodSK is a long, and no conversion
	 * between the two forms happens in this class.
	 */
	public String getActivitySK() {
		return activitySK;
	}
	
	public void setActivitySK(String ActivitySK) {
		this.activitySK=ActivitySK;	
	}
	
	public String getProjectSK() {
		return projectSK;
	}
	
	public void setProjectSK(String PROJECTSK) {
		this.projectSK=PROJECTSK;	
	}
	
	
	public long getPeriodSK() {				return periodSK;			}
	public void setPeriodSK(long periodSK) 
	{
		this.periodSK = periodSK;
	}
	
	public String getPartyName() {
		return partyName;
	}
	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}
    /**
     * @return Returns the nextAssignedRole.
     */
    public String getNextAssignedRole() {
        return nextAssignedRole;
    }
    /**
     * @param nextAssignedRole The nextAssignedRole to set.
     */
    public void setNextAssignedRole(String nextAssignedRole) {
        this.nextAssignedRole = nextAssignedRole;
    }
    /**
     * @return Returns the postingTimeStamp.
     */
    public java.sql.Timestamp getPostingTimeStamp() {
        return postingTimeStamp;
    }
    /**
     * @param postingTimeStamp The postingTimeStamp to set.
     */
    public void setPostingTimeStamp(java.sql.Timestamp postingTimeStamp) {
        this.postingTimeStamp = postingTimeStamp;
    }
    /**
     * @return Returns the draweeBank.
     */
    public String getDraweeBank() {
        return draweeBank;
    }
    /**
     * @param bankDrawn The draweeBank to set.
     */
    public void setDraweeBank(String bankDrawn) {
        this.draweeBank = bankDrawn;
    }
    /**
     * @return Returns the userModified.
     */
    public String getUserModified() {
        return userModified;
    }
    /**
     * @param userModified The userModified to set.
     */
    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }
    
    /**
	 * @return Returns the glAccountSK.
	 */
	public Long getGlAccountSK()
	{
		return glAccountSK;
	}
    /**
	 * @param glAccountSK The glAccountSK to set.
	 */
	public void setGlAccountSK(Long glAccountSK)
	{
		this.glAccountSK = glAccountSK;
	}
	/**
     * @return Returns the organizationUnitSK.
     */
    public Long getOrganizationUnitSK()
    {
        return organizationUnitSK;
    }
    /**
     * @param organizationUnitSK The organizationUnitSK to set.
     */
    public void setOrganizationUnitSK(Long organizationUnitSK)
    {
        this.organizationUnitSK = organizationUnitSK;
    }
    
	/**
	 * A Long, so it reads null until set, unlike the primitive keys that read 0.
	 */
	public Long getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}
	/**
	 * @return Returns the approverPartySK.
	 */
	public String getApproverPartySK() {
		// approverPartySK and approverRoleSK are strings, unlike the Long departmentSK, so no
		// numeric form is enforced for them.
		return approverPartySK;
	}
	/**
	 * @param approverPartySK The approverPartySK to set.
	 */
	public void setApproverPartySK(String approverPartySK) {
		this.approverPartySK = approverPartySK;
	}
	/**
	 * @return Returns the approverRoleSK.
	 */
	public String getApproverRoleSK() {
		return approverRoleSK;
	}
	/**
	 * @param approverRoleSK The approverRoleSK to set.
	 */
	public void setApproverRoleSK(String approverRoleSK) {
		this.approverRoleSK = approverRoleSK;
	}
}
