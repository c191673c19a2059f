/*
 * Carries four string values for an approval request: the approval details, an object, that
 * object's reference and a subtype. Struts fills them by parameter name and actions read them back
 * through the getters.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class ApprovalDetailForm extends ActionForm {
	/**
	 * Explicit serialization version for the serializable form.
	 */
	private static final long serialVersionUID = -1393823770457567844L;
	private String approvalDetails;
	private String objectRef;
	private String object;
	private String subType;
	
	public String getApprovalDetails() {
		return approvalDetails;
	}
	public void setApprovalDetails(String approvalDetails) {
		this.approvalDetails = approvalDetails;
	}
	public String getObjectRef() {
		return objectRef;
	}
	public void setObjectRef(String objectRef) {
		this.objectRef = objectRef;
	}
	public String getObject() {
		return object;
	}
	public void setObject(String object) {
		this.object = object;
	}
	public String getSubType() {
		return subType;
	}
	public void setSubType(String subType) {
		this.subType = subType;
	}
}
