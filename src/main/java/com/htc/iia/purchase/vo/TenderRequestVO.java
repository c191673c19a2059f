/*
 * Bundles what one tender request needs into a single serializable object: the document header,
 * linked requisition dependencies, line details, invited supplier parties, committee assignments,
 * security deposit type and workflow data. It also carries display strings such as messages and
 * approval history. Callers fill it through setters and read it back through getters. No method
 * validates, derives or copies anything, so each getter returns exactly the reference last set.
 * Only requisitionDocHeader has a starting value, an empty list; every other field stays null
 * until set.
 */
package com.htc.iia.purchase.vo;

import com.htc.iia.co.db.CommitteeAssignment;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.purchase.db.DocumentParty;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.SecurityDepositType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class TenderRequestVO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 7403623102878108620L;
    private DocumentHeader documentHeader;
    /**
     * This starts as an empty list, so callers can add dependencies right away without a null
     * check. Passing null to the setter undoes that.
     */
    private ArrayList<DocumentDependency> requisitionDocHeader = new ArrayList<DocumentDependency>();
    /**
     * Declared as Collection, unlike the ArrayList fields, so any collection type may be stored
     * and no index access is offered.
     */
    private Collection<DocumentDetail> documentDetails;
    private ArrayList<DocumentParty> suppliers;
    /**
     * Kept beside contactPerson and contactPersonPhoneNo with no link in code. Setting the key
     * neither fills nor checks the name or number, so callers must keep the three consistent.
     */
    private Long contactPersonSk;
    private String contactPerson;
    private String contactPersonPhoneNo;
    private SecurityDepositType securityDepositType;
    /**
     * The issuer's key and display name are separate fields; updating one leaves the other
     * unchanged.
     */
    private Long issuedBySk;
    private String issuedBy;
    private ArrayList<CommitteeAssignment> commiteeList;
    private String approvalHistory;
    private String processMessage;
    /**
     * This is a String, not a Boolean, so any text is accepted as is and no values are checked
     * here.
     */
    private String supplierSelectable;
    /**
     * This Boolean wrapper and the ones below stay null when never set. Unboxing one in a
     * condition, as in if (vo.getReceipt()), then throws NullPointerException.
     */
    private Boolean receipt;
    private String mailMessage;
    private Boolean isAnyJustificationsFound;
    private Boolean isAnyAttachementsFound;
    /**
     * Holds a whole workflow request object, which is serialized along with this VO, so it must be
     * serializable too.
     */
    private WorkflowRequestVO workflowForAnonymousTransaction;
    private String tenderSystem;
    /**
     * Stored as a String rather than a Boolean, so any comparison must be made on the exact text
     * that callers put in.
     */
    private String isCommercialEvaluationRequired;

    /**
     * @return the isCommercialEvaluationRequired
     */
    public String getIsCommercialEvaluationRequired() {
        return isCommercialEvaluationRequired;
    }

    /**
     * @param isCommercialEvaluationRequired the isCommercialEvaluationRequired
     *                                       to set
     */
    public void setIsCommercialEvaluationRequired(
            String isCommercialEvaluationRequired) {
        this.isCommercialEvaluationRequired = isCommercialEvaluationRequired;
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
     * @return the mailMessage
     */
    public String getMailMessage() {
        return mailMessage;
    }

    /**
     * @param mailMessage the mailMessage to set
     */
    public void setMailMessage(String mailMessage) {
        this.mailMessage = mailMessage;
    }

    /**
     * @return the approvalHistory
     */
    public String getApprovalHistory() {
        return approvalHistory;
    }

    /**
     * @param approvalHistory the approvalHistory to set
     */
    public void setApprovalHistory(String approvalHistory) {
        this.approvalHistory = approvalHistory;
    }

    /**
     * @return the contactPerson
     */
    public String getContactPerson() {
        return contactPerson;
    }

    /**
     * @param contactPerson the contactPerson to set
     */
    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    /**
     * @return the contactPersonPhoneNo
     */
    public String getContactPersonPhoneNo() {
        return contactPersonPhoneNo;
    }

    /**
     * @param contactPersonPhoneNo the contactPersonPhoneNo to set
     */
    public void setContactPersonPhoneNo(String contactPersonPhoneNo) {
        this.contactPersonPhoneNo = contactPersonPhoneNo;
    }

    /**
     * @return the issuedBy
     */
    public String getIssuedBy() {
        return issuedBy;
    }

    /**
     * @param issuedBy the issuedBy to set
     */
    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public DocumentHeader getDocumentHeader() {
        return documentHeader;
    }

    public void setDocumentHeader(DocumentHeader documentHeader) {
        this.documentHeader = documentHeader;
    }

    /**
     * @return the securityDepositType
     */
    public SecurityDepositType getSecurityDepositType() {
        return securityDepositType;
    }

    /**
     * @param securityDepositType the securityDepositType to set
     */
    public void setSecurityDepositType(SecurityDepositType securityDepositType) {
        this.securityDepositType = securityDepositType;
    }

    public ArrayList<DocumentDependency> getRequisitionDocHeader() {
        // Returns the live list, so adding to the result changes this object's contents directly.
        return requisitionDocHeader;
    }

    public void setRequisitionDocHeader(
            ArrayList<DocumentDependency> requisitionDocHeader) {
        // Stores the caller's list itself, so later changes the caller makes to it show through
        // this object.
        this.requisitionDocHeader = requisitionDocHeader;
    }

    public Collection<DocumentDetail> getDocumentDetails() {
        return documentDetails;
    }

    public void setDocumentDetails(Collection<DocumentDetail> documentDetails) {
        this.documentDetails = documentDetails;
    }

    public Long getContactPersonSk() {
        return contactPersonSk;
    }

    public void setContactPersonSk(Long contactPersonSk) {
        this.contactPersonSk = contactPersonSk;
    }

    public Long getIssuedBySk() {
        return issuedBySk;
    }

    public void setIssuedBySk(Long issuedBySk) {
        this.issuedBySk = issuedBySk;
    }

    /**
     * Returns the stored list, not a copy. It is null until setSuppliers is called.
     */
    public ArrayList<DocumentParty> getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(ArrayList<DocumentParty> suppliers) {
        this.suppliers = suppliers;
    }

    public ArrayList<CommitteeAssignment> getCommiteeList() {
        return commiteeList;
    }

    public void setCommiteeList(ArrayList<CommitteeAssignment> commiteeList) {
        this.commiteeList = commiteeList;
    }

    /**
     * @return the processMessage
     */
    public String getProcessMessage() {
        return processMessage;
    }

    /**
     * @param processMessage the processMessage to set
     */
    public void setProcessMessage(String processMessage) {
        this.processMessage = processMessage;
    }

    /**
     * @return the supplierSelectable
     */
    public String getSupplierSelectable() {
        return supplierSelectable;
    }

    /**
     * @param supplierSelectable the supplierSelectable to set
     */
    public void setSupplierSelectable(String supplierSelectable) {
        this.supplierSelectable = supplierSelectable;
    }

    /**
     * @return the receipt
     */
    public Boolean getReceipt() {
        return receipt;
    }

    /**
     * @param receipt the receipt to set
     */
    public void setReceipt(Boolean receipt) {
        this.receipt = receipt;
    }

    /**
     * @return the workflowForAnonymousTransaction
     */
    public WorkflowRequestVO getWorkflowForAnonymousTransaction() {
        return workflowForAnonymousTransaction;
    }

    /**
     * @param workflowForAnonymousTransaction the
     *                                        workflowForAnonymousTransaction to
     *                                        set
     */
    public void setWorkflowForAnonymousTransaction(
            WorkflowRequestVO workflowForAnonymousTransaction) {
        this.workflowForAnonymousTransaction = workflowForAnonymousTransaction;
    }

    /**
     * @return the tenderSystem
     */
    public String getTenderSystem() {
        return tenderSystem;
    }

    /**
     * @param tenderSystem the tenderSystem to set
     */
    public void setTenderSystem(String tenderSystem) {
        this.tenderSystem = tenderSystem;
    }

}
