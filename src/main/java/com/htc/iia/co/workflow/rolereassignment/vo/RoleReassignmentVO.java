package com.htc.iia.co.workflow.rolereassignment.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

/**
 * This class is being used for holding Role Reassignment details
 */
public class RoleReassignmentVO extends AbstractVO {

	/**
	 * All keys and amounts use wrapper types, so null means not set. Callers unboxing them into
	 * long or double get a NullPointerException on an unset value.
	 */
	private Long documentTypeSK;

	private Long documentSubTypeSK;

	private Long roleFromSK;

	private Long roleToSK;

	private String user;

	private Long workflowObjectsSK;

	private Long transactionSK;
	
	/**
	 * Starts as the empty string rather than null, unlike the other fields, so getDocumentNumber()
	 * returns "" until set. setDocumentNumber(null) still stores null.
	 */
	private String documentNumber = "";
	
	private Timestamp postedOn;
	
	private String description;
	
	/**
	 * Held as Long, whereas WorkflowService.createAnonymousTransaction and updateHistory take the
	 * sequence as a String. A caller passing it on must do the conversion, null included.
	 */
	private Long sequence;
	
	private Double documentAmount;
	
	private String reasonForReassignment;
	
	/**
	 * Backs the overridden AbstractVO accessors getCompanyID and setCompanyID, as user does for
	 * getUser and setUser. Reads through those methods see only the value stored in this class's
	 * own field.
	 */
	private String companyID;
	
	private Long partySK;
	
	/**
	 * Hold Role from which Document to Reassign 
	 */
	private Long roleSK;
	
	/**
	 * Hold Department from which Document to Reassign 
	 */
	private Long departmentSK;

	/**
	 * @return the partySK
	 */
	public Long getPartySK() {
		return partySK;
	}

	/**
	 * @param partySK the partySK to set
	 */
	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	/**
	 * @return the companyID
	 */
	@Override
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * @param companyID the companyID to set
	 */
	@Override
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * @return the postedOn
	 */
	public Timestamp getPostedOn() {
		return postedOn;
	}

	/**
	 * @param postedOn the postedOn to set
	 */
	public void setPostedOn(Timestamp postedOn) {
		this.postedOn = postedOn;
	}

	/**
	 * @return the sequence
	 */
	public Long getSequence() {
		return sequence;
	}

	/**
	 * @param sequence the sequence to set
	 */
	public void setSequence(Long sequence) {
		this.sequence = sequence;
	}

	/**
	 * @return the transactionSK
	 */
	public Long getTransactionSK() {
		return transactionSK;
	}

	/**
	 * @param transactionSK the transactionSK to set
	 */
	public void setTransactionSK(Long transactionSK) {
		this.transactionSK = transactionSK;
	}

	/**
	 * @return the user
	 */
	@Override
	public String getUser() {
		return user;
	}

	/**
	 * @param user the user to set
	 */
	@Override
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * @return the workflowObjectsSK
	 */
	public Long getWorkflowObjectsSK() {
		return workflowObjectsSK;
	}

	/**
	 * @param workflowObjectsSK the workflowObjectsSK to set
	 */
	public void setWorkflowObjectsSK(Long workflowObjectsSK) {
		this.workflowObjectsSK = workflowObjectsSK;
	}

	/**
	 * @return the documentSubTypeSK
	 */
	public Long getDocumentSubTypeSK() {
		return documentSubTypeSK;
	}

	/**
	 * @param documentSubTypeSK the documentSubTypeSK to set
	 */
	public void setDocumentSubTypeSK(Long documentSubTypeSK) {
		this.documentSubTypeSK = documentSubTypeSK;
	}

	/**
	 * @return the documentTypeSK
	 */
	public Long getDocumentTypeSK() {
		return documentTypeSK;
	}

	/**
	 * @param documentTypeSK the documentTypeSK to set
	 */
	public void setDocumentTypeSK(Long documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	/**
	 * @return the roleFromSK
	 */
	public Long getRoleFromSK() {
		return roleFromSK;
	}

	/**
	 * @param roleFromSK the roleFromSK to set
	 */
	public void setRoleFromSK(Long roleFromSK) {
		this.roleFromSK = roleFromSK;
	}

	/**
	 * @return the roleToSK
	 */
	public Long getRoleToSK() {
		return roleToSK;
	}

	/**
	 * @param roleToSK the roleToSK to set
	 */
	public void setRoleToSK(Long roleToSK) {
		this.roleToSK = roleToSK;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the documentAmount
	 */
	public Double getDocumentAmount() {
		return documentAmount;
	}

	/**
	 * @param documentAmount the documentAmount to set
	 */
	public void setDocumentAmount(Double documentAmount) {
		this.documentAmount = documentAmount;
	}

	/**
	 * @return the documentNumber
	 */
	public String getDocumentNumber() {
		return documentNumber;
	}

	/**
	 * @param documentNumber the documentNumber to set
	 */
	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	/**
	 * @return the reasonForReassignment
	 */
	public String getReasonForReassignment() {
		return reasonForReassignment;
	}

	/**
	 * @param reasonForReassignment the reasonForReassignment to set
	 */
	public void setReasonForReassignment(String reasonForReassignment) {
		this.reasonForReassignment = reasonForReassignment;
	}

	/**
	 * Independent of roleFromSK: the two are set separately and nothing in this class keeps them
	 * equal.
	 */
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}
}
