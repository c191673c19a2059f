package com.htc.iia.co.workflow.vo;

import com.htc.iia.co.security.login.Company;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This WorkFlow VO is used to store VO objects for Email service
 *  
 */
public class WorkflowEmailIB extends WorkflowRequestVO {
	/**
	 * Keep this value fixed. Changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String moduleName;
	private String action;
	private String documentType;
	private Double documentAmount;
	private Company company;
	/**
	 * This field hides the status field of WorkflowRequestVO. getStatus and setStatus here use
	 * only this copy, so the inherited toString prints the parent's status, which stays null
	 * unless set through super.
	 */
	private String status;
	private ArrayList emailIDList;
	private HashMap nextAssignedRoles;
	private String alternateEmailId;
	private Long partySK;
	private String makePayment;
	/**
	 * This field likewise hides the parent's attachmentFilePath, and the overriding accessors
	 * below never touch the parent's copy.
	 */
	private String attachmentFilePath;
	private Long recipientPersonSK;
	
	

	public String getAttachmentFilePath() {
		return attachmentFilePath;
	}
	public void setAttachmentFilePath(String attachmentFilePath) {
		this.attachmentFilePath = attachmentFilePath;
	}
	public String getModuleName() {
		return moduleName;
	}
	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public String getDocumentType() {
		return documentType;
	}
	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}
	public Double getDocumentAmount() {
		return documentAmount;
	}
	public void setDocumentAmount(Double documentAmount) {
		this.documentAmount = documentAmount;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public HashMap getNextAssignedRoles() {
		return nextAssignedRoles;
	}
	/**
	 * Stores the caller's map itself, not a copy. Later changes to that map show through here, and
	 * the same holds for setEmailIDList.
	 */
	public void setNextAssignedRoles(HashMap nextAssignedRoles) {
		this.nextAssignedRoles = nextAssignedRoles;
	}
	/**
	 * @return Returns the emailIDList.
	 */
	public ArrayList getEmailIDList() {
		return emailIDList;
	}
	/**
	 * @param emailIDList The emailIDList to set.
	 */
	public void setEmailIDList(ArrayList emailIDList) {
		this.emailIDList = emailIDList;
	}
	/**
	 * @return Returns the partySK.
	 */
	public Long getPartySK() {
		return partySK;
	}
	/**
	 * @param partySK The partySK to set.
	 */
	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}
	/**
	 * @return Returns the makePayment.
	 */
	public String getMakePayment() {
		return makePayment;
	}
	/**
	 * @param makePayment The makePayment to set.
	 */
	public void setMakePayment(String makePayment) {
		this.makePayment = makePayment;
	}
	public String getAlternateEmailId() {
		return alternateEmailId;
	}
	public void setAlternateEmailId(String alternateEmailId) {
		this.alternateEmailId = alternateEmailId;
	}

	/**
	 * @return Returns the company.
	 */
	public Company getCompany() {
		return company;
	}
	/**
	 * @param company The company to set.
	 */
	public void setCompany(Company company) {
		this.company = company;
	}
	
	/**
	 * @return Returns the recipientPersonSK.
	 */
	public Long getRecipientPersonSK() {
		return recipientPersonSK;
	}
	/**
	 * @param recipientPersonSK The recipientPersonSK to set.
	 */
	public void setRecipientPersonSK(Long recipientPersonSK) {
		this.recipientPersonSK = recipientPersonSK;
	}
}// End of WorkflowEmailIB
