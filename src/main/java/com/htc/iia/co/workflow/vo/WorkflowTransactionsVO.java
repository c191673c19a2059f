/*
 * Holds one workflow transaction entry: its own key, the workflow object key, a serial number, the
 * party and role with their names, organization, company, status, a current-activity marker, a
 * Timestamp and a String completion value, four separate text fields and a document subtype
 * description. Like the other value objects here it extends AbstractVO and only stores and returns
 * what it is given, with no validation or derived values.
 */
package com.htc.iia.co.workflow.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

public class WorkflowTransactionsVO extends AbstractVO {
    private Long workflowTransactionSK;
    /**
     * Matches the workflowObjectsSK field of WorkflowObjectsVO in name and type, but is a plain
     * Long; no object reference is held.
     */
    private Long workflowObjectsSK;
    private Long partySK;
    private Long roleSK;
    private Long serialNumber;
    /**
     * roleName and partyName sit beside roleSK and partySK; setting a key does not fill in its
     * name, so each one is set separately.
     */
    private String roleName;
    private String partyName;
    /**
     * privateRemarks, publicRemarks, remarks and comments are four independent fields; writing one
     * leaves the others as they were.
     */
    private String privateRemarks;
    private String publicRemarks;
    private String companyID;
    private Long orgSK;
    private String remarks;
    private String status;
    /**
     * transactionDate holds a java.sql.Timestamp while completedOn is a plain String, so the two
     * are not interchangeable.
     */
    private Timestamp transactionDate;
    /**
     * The same String marker as in WorkflowObjectsVO; null means it was never set.
     */
    private String isCurrentActivity;
    private String comments;
    private String completedOn;
    private String documentSubTypeDescription;


    public String getIsCurrentActivity() {
        return isCurrentActivity;
    }

    public void setIsCurrentActivity(String isCurrentActivity) {
        this.isCurrentActivity = isCurrentActivity;
    }

	public String getPrivateRemarks() {
		return privateRemarks;
	}

	public void setPrivateRemarks(String privateRemarks) {
		this.privateRemarks = privateRemarks;
	}

	public Long getRoleSK() {
        return roleSK;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setRoleSK(Long roleSK) {
        this.roleSK = roleSK;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public Long getPartySK() {
        return partySK;
    }

    public void setPartySK(Long partySK) {
        this.partySK = partySK;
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

    public Long getWorkflowObjectsSK() {
        return workflowObjectsSK;
    }

    public void setWorkflowObjectsSK(Long workflowObjectsSK) {
        this.workflowObjectsSK = workflowObjectsSK;
    }

    public Long getWorkflowTransactionSK() {
        return workflowTransactionSK;
    }

    public void setWorkflowTransactionSK(Long workflowTransactionSK) {
        this.workflowTransactionSK = workflowTransactionSK;
    }

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public String getPublicRemarks() {
		return publicRemarks;
	}

	public void setPublicRemarks(String publicRemarks) {
		this.publicRemarks = publicRemarks;
	}

	public Long getOrgSK() {
		return orgSK;
	}

	public void setOrgSK(Long orgSK) {
		this.orgSK = orgSK;
	}

	public Timestamp getTransactionDate() {
		return transactionDate;
	}

	/**
	 * The setter keeps the caller's Timestamp object, which is mutable, so changing that object
	 * later also changes what getTransactionDate returns.
	 */
	public void setTransactionDate(Timestamp transactionDate) {
		this.transactionDate = transactionDate;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getCompletedOn() {
		return completedOn;
	}

	public void setCompletedOn(String completedOn) {
		this.completedOn = completedOn;
	}

	public Long getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(Long serialNumber) {
		this.serialNumber = serialNumber;
	}

    public String getDocumentSubTypeDescription() {
        return documentSubTypeDescription;
    }

    public void setDocumentSubTypeDescription(String documentSubTypeDescription) {
        this.documentSubTypeDescription = documentSubTypeDescription;
    }
}
