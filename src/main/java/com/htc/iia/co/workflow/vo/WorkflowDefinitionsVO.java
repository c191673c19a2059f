/*
 * Holds one workflow definition record as plain mutable fields over AbstractVO: company, site,
 * document type and subtype, GL type and account, organization unit, role, sequence, a Double
 * sanction limit and several String flags. Each setter stores the argument reference as given and
 * each getter returns it, with no checks, defaults or conversion, so every field stays null until
 * it is set.
 */
package com.htc.iia.co.workflow.vo;

import com.htc.iia.framework.AbstractVO;

public class WorkflowDefinitionsVO extends AbstractVO {

	private String companyID;

	  private Long siteSK;

	  public Long getSiteSK() {
			return siteSK;
		  }

		  public void setSiteSK(Long siteSK) {
		    this.siteSK = siteSK;
		  }

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * These accessors read fields declared near the end of the class; Java allows that order, so
	 * moving the declarations changes nothing.
	 */
	public Long getDocumentTypeSK() {
		return documentTypeSK;
	}

	public void setDocumentTypeSK(Long documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	public Long getGlTypeSK() {
		return glTypeSK;
	}

	public void setGlTypeSK(Long glTypeSK) {
		this.glTypeSK = glTypeSK;
	}


	/**
	 * isMandatory, hasFullPower and is_reporting_to are Strings rather than booleans, so callers
	 * compare their text, and null is distinct from any flag text.
	 */
	public String getIsMandatory() {
		return isMandatory;
	}

	public void setIsMandatory(String isMandatory) {
		this.isMandatory = isMandatory;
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

	/**
	 * Returned as a Double wrapper, so unboxing it before setSanctionLimit has been called throws
	 * NullPointerException.
	 */
	public Double getSanctionLimit() {
		return sanctionLimit;
	}

	public void setSanctionLimit(Double sanctionLimit) {
		this.sanctionLimit = sanctionLimit;
	}

	public Long getSequence() {
		return sequence;
	}

	public void setSequence(Long sequence) {
		this.sequence = sequence;
	}

	public Long getWorkflowDefinitionSK() {
		return workflowDefinitionSK;
	}

	public void setWorkflowDefinitionSK(Long workflowDefinitionSK) {
		this.workflowDefinitionSK = workflowDefinitionSK;
	}

	public String getIs_reporting_to() {
		return is_reporting_to;
	}

	public void setIs_reporting_to(String is_reporting_to) {
		this.is_reporting_to = is_reporting_to;
	}

	/**
	 * The property here is documentSubtypeSK with a lower-case t, while WorkflowRequestVO and
	 * WorkflowObjectsVO use documentSubTypeSK, so code that matches properties by name treats them
	 * as different.
	 */
	public Long getDocumentSubtypeSK() {
		return documentSubtypeSK;
	}

	public void setDocumentSubtypeSK(Long documentSubtypeSK) {
		this.documentSubtypeSK = documentSubtypeSK;
	}

	public String getHasFullPower() {
		return hasFullPower;
	}

	public void setHasFullPower(String hasFullPower) {
		this.hasFullPower = hasFullPower;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	private Long documentTypeSK;

	private Long glAccountSK;

	private Long glTypeSK;


	private String isMandatory;

	private Long organizationUnitSK;

	private Long roleSK;

	private Double sanctionLimit;

	private Long sequence;

	private Long workflowDefinitionSK;

	private String is_reporting_to;
	private Long documentSubtypeSK;

	private String status;




	private String hasFullPower;



}
