/*
 * Carries one workflow object record: the document it tracks (SK, number, type and subtype), a
 * second document and document-type reference, the definition and sequence it sits at, the party,
 * role and organization unit, a current-activity marker and a status. It is a plain bean over
 * AbstractVO whose setters store what they receive and whose getters return it unchanged. There is
 * no derived state, so the setters may be called in any order.
 */
package com.htc.iia.co.workflow.vo;

import com.htc.iia.framework.AbstractVO;

public class WorkflowObjectsVO extends AbstractVO {
    private String companyID;

    private Long documentSK;
    private String documentNumber;

    private Long documentTypeSK;

    /**
     * documentTypeSKRef and documentSKRef are separate from documentTypeSK and documentSK; setting
     * one pair never changes the other.
     */
    private Long documentTypeSKRef;

    /**
     * Held as a String, so callers compare its text rather than testing a boolean; null means it
     * was never set.
     */
    private String isCurrentActivity;

    private Long documentSKRef;

    /**
     * Kept as a Long key with the same name and type as in WorkflowDefinitionsVO, not as a
     * reference to such an object, so this class holds no link to a definition instance.
     */
    private Long workflowDefinitionSK;

    private Long workflowObjectsSK;

    private Long partySK;

    private Long sequence;
    private Long roleSK;
    private Long organizationUnitSK;
    private String status;
	/**
	 * Spelt documentSubTypeSK with a capital T, matching WorkflowRequestVO rather than
	 * WorkflowDefinitionsVO.
	 */
	private Long documentSubTypeSK;
    
    public String getCompanyID() {
        return companyID;
    }

/**
     * @return documentNumber should be returned.
     */

    public String getDocumentNumber() {
        return documentNumber;
    }


    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public Long getDocumentSK() {
        return documentSK;
    }

    public void setDocumentSK(Long documentSK) {
        this.documentSK = documentSK;
    }

/**
     * @param documentNumber documentNumber to set.
     */

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    /**
     * @return documentTypeSK returns the SK of document type.
     */

    public Long getDocumentTypeSK() {
        return documentTypeSK;
    }

    /**
     * This method is used to set the SK of Document Type.
     * @param documentTypeSK
     */

    public void setDocumentTypeSK(Long documentTypeSK) {
        this.documentTypeSK = documentTypeSK;
    }

    public Long getDocumentTypeSKRef() {
        return documentTypeSKRef;
    }

    public void setDocumentTypeSKRef(Long documentTypeSKRef) {
        this.documentTypeSKRef = documentTypeSKRef;
    }

    public String getIsCurrentActivity() {
        return isCurrentActivity;
    }

    public void setIsCurrentActivity(String isCurrentActivity) {
        this.isCurrentActivity = isCurrentActivity;
    }

    public Long getDocumentSKRef() {
        return documentSKRef;
    }

    public void setDocumentSKRef(Long documentSKRef) {
        this.documentSKRef = documentSKRef;
    }

    public Long getWorkflowDefinitionSK() {
        return workflowDefinitionSK;
    }

    public void setWorkflowDefinitionSK(Long workflowDefinitionSK) {
        this.workflowDefinitionSK = workflowDefinitionSK;
    }

    public Long getPartySK() {
        return partySK;
    }

    public void setPartySK(Long partySK) {
        this.partySK = partySK;
    }

    /**
     * A null sequence throws NullPointerException when unboxed, as in a comparison such as
     * sequence < 3.
     */
    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    public Long getWorkflowObjectsSK() {
        return workflowObjectsSK;
    }

    public void setWorkflowObjectsSK(Long workflowObjectsSK) {
        this.workflowObjectsSK = workflowObjectsSK;
    }

    public Long getOrganizationUnitSK() {
        return organizationUnitSK;
    }

    public void setOrganizationUnitSK(Long organizationUnitSK) {
        this.organizationUnitSK = organizationUnitSK;
    }

    public Long getRoleSK() {
        return roleSK;
    }

    public void setRoleSK(Long roleSK) {
        this.roleSK = roleSK;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

	public Long getDocumentSubTypeSK() {
		return documentSubTypeSK;
	}

	public void setDocumentSubTypeSK(Long documentSubTypeSK) {
		this.documentSubTypeSK = documentSubTypeSK;
	}
}
