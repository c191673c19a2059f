/*
 * Holds one workflow history record: role and party names with their keys, status, a transaction
 * Timestamp, private and public remarks, the document key, document type and code, and the
 * organization unit. It is a plain AbstractVO bean whose setters store and whose getters return
 * the given references, with nothing derived between fields.
 */
package com.htc.iia.co.workflow.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

public class WorkflowVO extends AbstractVO {
    /**
     * roleName and partyName are not derived from roleSK and partySK; each is set on its own.
     */
    private String roleName;
    private String partyName;
    private String status;
    /**
     * transDate keeps the caller's Timestamp object, which is mutable, so changing it afterwards
     * also changes what getTransDate returns.
     */
    private Timestamp transDate;
    private String privateRemarks;
    private String publicRemarks;
    private Long documentSK;
    private Long partySK;
    private Long roleSK;
    private Long documentTypeSK;
    /**
     * code is a String stored beside documentSK and documentTypeSK, and nothing here ties it to
     * either key.
     */
    private String code;
    private Long organizationUnitSK;
    
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public Long getDocumentSK() {
        return documentSK;
    }
    public void setDocumentSK(Long documentSK) {
        this.documentSK = documentSK;
    }
    public Long getDocumentTypeSK() {
        return documentTypeSK;
    }
    public void setDocumentTypeSK(Long documentTypeSK) {
        this.documentTypeSK = documentTypeSK;
    }
    public String getPartyName() {
        return partyName;
    }
    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }
    public Long getPartySK() {
        return partySK;
    }
    public void setPartySK(Long partySK) {
        this.partySK = partySK;
    }
    public String getPrivateRemarks() {
        return privateRemarks;
    }
    public void setPrivateRemarks(String privateRemarks) {
        this.privateRemarks = privateRemarks;
    }
    public String getPublicRemarks() {
        return publicRemarks;
    }
    public void setPublicRemarks(String publicRemarks) {
        this.publicRemarks = publicRemarks;
    }
    public String getRoleName() {
        return roleName;
    }
    public void setRoleName(String roleName) {
        this.roleName = roleName;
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
    public Timestamp getTransDate() {
        return transDate;
    }
    public void setTransDate(Timestamp transDate) {
        this.transDate = transDate;
    }
	public Long getOrganizationUnitSK() {
		return organizationUnitSK;
	}
	public void setOrganizationUnitSK(Long organizationUnitSK) {
		this.organizationUnitSK = organizationUnitSK;
	}
   
    
}
