/*
 * Carries the data for one sales document between layers: its headers, line details, supplier,
 * budget and finance figures, lookup lists and flags. It holds no logic. Each getter returns the
 * stored reference and each setter replaces it, with no copying, validation or defaults, so every
 * field starts as null. Because it is Serializable, an instance can be serialized only when each
 * non-null field value is itself serializable.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.SecurityDepositType;

import java.io.Serializable;
import java.util.ArrayList;

public class SalesDocumentWrapper implements Serializable {
    /**
     * Serialization checks this version id, and a mismatch makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 3800343930323007898L;
    /**
     * Main header. The two other DocumentHeader fields are separate references, set independently,
     * and nothing here links them to this one.
     */
    private DocumentHeader documentHeader;
    private DocumentHeader documentHeaderRef;
    private String budgetListName;
    /**
     * makeReceipt and makePayment are Boolean wrappers, so besides true and false they may be
     * null, and unboxing an unset value throws NullPointerException.
     */
    private Boolean makeReceipt;
    private Boolean makePayment;
    /**
     * Typed list that is shared with whoever set it, so changes made through either reference are
     * seen by both.
     */
    private ArrayList<BapFinanceTransaction> financeTransactionDetails;
    /**
     * Third header reference, reached through getDocumentHeaderReferenceRef and independent of the
     * other two.
     */
    private DocumentHeader documentHeaderReferenceRef;
    private SecurityDepositType securityDepositType;
    private String department;
    private String baseCurrency;
    private String location;
    private String project;
    private String projectSK;
    private String projectCode;
    private String raisedBy;
    private String currencyDescription;
    private String budgetCode;
    private String budgetDescription;
    /**
     * Amounts are kept as text, so callers must parse them before any arithmetic or comparison,
     * and no number format is enforced here.
     */
    private String budgetAmount;
    private String actualAmount;
    /**
     * Stored as a String like the other SK fields, with no format check.
     */
    private String budgetSK;
    private String storageLocation;
    /**
     * Supplier held as a whole BusinessPartner object rather than a key.
     */
    private BusinessPartner supplierDetail;
    private String purchaseOrderClassification;
    private String purchaseOrderClassificationCode;
    private String transactionGLAccount;
    private String transactionGLAccountSK;
    private String personSK;
    /**
     * Typed list of DocumentDetail, shared by reference like the other lists.
     */
    private ArrayList<DocumentDetail> documentDetails;
    private String system;
    private String tenderType;
    /**
     * Held as a String rather than a Boolean, so the code that reads it decides which values
     * count.
     */
    private String canExceed;
    /**
     * budgetDetails and amendmentDetails are raw ArrayLists, so element types are not checked and
     * readers must cast each element.
     */
    private ArrayList budgetDetails;
    private ArrayList amendmentDetails;
    /**
     * Plain text field, not a list of entries.
     */
    private String approvalHistory;
    private String advanceVoucherSK;
    private String advanceVoucherNumber;
    private String bapFinanceSK;
    /**
     * usageType and transactionStatus are raw lists too, so any element type can be stored.
     */
    private ArrayList usageType;
    private ArrayList transactionStatus;
    private String budgetAssignSK;
    /**
     * receiptAmount and paymentAmount are text values, unrelated to the Boolean makeReceipt and
     * makePayment flags unless callers link them.
     */
    private String receiptAmount;
    private String paymentAmount;
    private String transactionType;
    private String mailMessage;
    /**
     * Both found flags are Boolean wrappers and stay null until set.
     */
    private Boolean isAnyJustificationsFound;
    private Boolean isAnyAttachementsFound;

    /**
     * Named with a get prefix, so bean introspection exposes the property as
     * isAnyJustificationsFound. An is-prefixed accessor would not be recognised for a Boolean
     * wrapper anyway.
     */
    public Boolean getIsAnyJustificationsFound() {
        return isAnyJustificationsFound;
    }

    public void setIsAnyJustificationsFound(Boolean isAnyJustificationsFound) {
        this.isAnyJustificationsFound = isAnyJustificationsFound;
    }

    public Boolean getIsAnyAttachementsFound() {
        return isAnyAttachementsFound;
    }

    public void setIsAnyAttachementsFound(Boolean isAnyAttachementsFound) {
        this.isAnyAttachementsFound = isAnyAttachementsFound;
    }

    public String getMailMessage() {
        return mailMessage;
    }

    public void setMailMessage(String mailMessage) {
        this.mailMessage = mailMessage;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getStorageLocation() {
        return storageLocation;
    }

    public void setStorageLocation(String storageLocation) {
        this.storageLocation = storageLocation;
    }

    public String getRaisedBy() {
        return raisedBy;
    }

    public void setRaisedBy(String raisedBy) {
        this.raisedBy = raisedBy;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public DocumentHeader getDocumentHeaderRef() {
        return documentHeaderRef;
    }

    public void setDocumentHeaderRef(DocumentHeader documentHeaderRef) {
        this.documentHeaderRef = documentHeaderRef;
    }

    public SecurityDepositType getSecurityDepositType() {
        return securityDepositType;
    }

    public void setSecurityDepositType(SecurityDepositType securityDepositType) {
        this.securityDepositType = securityDepositType;
    }

    /**
     * Returns the stored header itself, so edits through the result change the object this wrapper
     * holds.
     */
    public DocumentHeader getDocumentHeader() {
        return documentHeader;
    }

    public void setDocumentHeader(DocumentHeader documentHeader) {
        this.documentHeader = documentHeader;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public BusinessPartner getSupplierDetail() {
        return supplierDetail;
    }

    public void setSupplierDetail(BusinessPartner supplierDetail) {
        this.supplierDetail = supplierDetail;
    }

    /**
     * Returns the live list, not a copy, so adding or removing details changes this wrapper's
     * contents.
     */
    public ArrayList<DocumentDetail> getDocumentDetails() {
        return documentDetails;
    }

    public void setDocumentDetails(ArrayList<DocumentDetail> documentDetails) {
        this.documentDetails = documentDetails;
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

    public String getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(String budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public String getBudgetSK() {
        return budgetSK;
    }

    public void setBudgetSK(String budgetSK) {
        this.budgetSK = budgetSK;
    }


    /**
     * The accessor names follow the field names, so the three headers are reached by
     * getDocumentHeader, getDocumentHeaderRef and getDocumentHeaderReferenceRef.
     */
    public DocumentHeader getDocumentHeaderReferenceRef() {
        return documentHeaderReferenceRef;
    }

    public void setDocumentHeaderReferenceRef(DocumentHeader documentHeaderReferenceRef) {
        this.documentHeaderReferenceRef = documentHeaderReferenceRef;
    }

    public String getPurchaseOrderClassification() {
        return purchaseOrderClassification;
    }

    public void setPurchaseOrderClassification(String purchaseOrderClassification) {
        this.purchaseOrderClassification = purchaseOrderClassification;
    }

    /**
     * Raw list returned as stored, and it may be null if never set.
     */
    public ArrayList getBudgetDetails() {
        return budgetDetails;
    }

    public void setBudgetDetails(ArrayList budgetDetails) {
        this.budgetDetails = budgetDetails;
    }

    public ArrayList getAmendmentDetails() {
        return amendmentDetails;
    }

    public void setAmendmentDetails(ArrayList amendmentDetails) {
        this.amendmentDetails = amendmentDetails;
    }

    public String getPurchaseOrderClassificationCode() {
        return purchaseOrderClassificationCode;
    }

    public void setPurchaseOrderClassificationCode(String purchaseOrderClassificationCode) {
        this.purchaseOrderClassificationCode = purchaseOrderClassificationCode;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    public void setCurrencyDescription(String currencyDescription) {
        this.currencyDescription = currencyDescription;
    }

    public String getApprovalHistory() {
        return approvalHistory;
    }

    public void setApprovalHistory(String approvalHistory) {
        this.approvalHistory = approvalHistory;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getAdvanceVoucherSK() {
        return advanceVoucherSK;
    }

    public void setAdvanceVoucherSK(String advanceVoucherSK) {
        this.advanceVoucherSK = advanceVoucherSK;
    }

    public String getAdvanceVoucherNumber() {
        return advanceVoucherNumber;
    }

    public void setAdvanceVoucherNumber(String advanceVoucherNumber) {
        this.advanceVoucherNumber = advanceVoucherNumber;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getCanExceed() {
        return canExceed;
    }

    public void setCanExceed(String canExceed) {
        this.canExceed = canExceed;
    }

    public String getProjectSK() {
        return projectSK;
    }

    public void setProjectSK(String projectSK) {
        this.projectSK = projectSK;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getBapFinanceSK() {
        return bapFinanceSK;
    }

    public void setBapFinanceSK(String bapFinanceSK) {
        this.bapFinanceSK = bapFinanceSK;
    }

    public ArrayList getUsageType() {
        return usageType;
    }

    public void setUsageType(ArrayList usageType) {
        this.usageType = usageType;
    }

    public String getBudgetAssignSK() {
        return budgetAssignSK;
    }

    public void setBudgetAssignSK(String budgetAssignSK) {
        this.budgetAssignSK = budgetAssignSK;
    }

    /**
     * May return null. Compare with Boolean.TRUE.equals rather than unboxing when the value might
     * be unset.
     */
    public Boolean getMakeReceipt() {
        return makeReceipt;
    }

    public void setMakeReceipt(Boolean makeReceipt) {
        this.makeReceipt = makeReceipt;
    }

    public Boolean getMakePayment() {
        return makePayment;
    }

    public void setMakePayment(Boolean makePayment) {
        this.makePayment = makePayment;
    }

    /**
     * Returns the shared finance transaction list, or null if none was set.
     */
    public ArrayList<BapFinanceTransaction> getFinanceTransactionDetails() {
        return financeTransactionDetails;
    }

    public void setFinanceTransactionDetails(ArrayList<BapFinanceTransaction> financeTransactionDetails) {
        this.financeTransactionDetails = financeTransactionDetails;
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    /**
     * Raw list, so elements come back as Object and must be cast by the caller.
     */
    public ArrayList getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(ArrayList transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionGLAccount() {
        return transactionGLAccount;
    }

    public void setTransactionGLAccount(String transactionGLAccount) {
        this.transactionGLAccount = transactionGLAccount;
    }

    public String getTransactionGLAccountSK() {
        return transactionGLAccountSK;
    }

    public void setTransactionGLAccountSK(String transactionGLAccountSK) {
        this.transactionGLAccountSK = transactionGLAccountSK;
    }

    public String getPersonSK() {
        return personSK;
    }

    public void setPersonSK(String personSK) {
        this.personSK = personSK;
    }

    public String getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(String receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    /**
     * Plain text with no check against any list of valid names.
     */
    public String getBudgetListName() {
        return budgetListName;
    }

    public void setBudgetListName(String budgetListName) {
        this.budgetListName = budgetListName;
    }

    public String getTenderType() {
        return tenderType;
    }

    /**
     * Replaces the value outright, and passing null clears it.
     */
    public void setTenderType(String tenderType) {
        this.tenderType = tenderType;
    }
}
