/*
 * Carries the details of one assessment or feedback step as a serializable bean. It holds the
 * document, feedback type and period keys, the people involved, the logged-in user, remarks, an
 * email list and the company. The bean has no logic: each getter and setter reads or writes a
 * single field. Some keys are held as Long and others as String, so callers must convert them as
 * needed.
 */
package com.htc.iia.hrms.ib;

import java.io.Serializable;
import java.util.ArrayList;

public class AssessmentIB implements Serializable {

	/**
	 * A fixed version ID lets serialized instances still load after fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;
	private Long documentSK;
	private Long feedBackTypeSK;
	private String screenName;
	/**
	 * A raw list with no element type. The setter stores the caller's list and the getter returns
	 * that same list, so changes made through either reference are seen by both.
	 */
	private ArrayList emailIDList;
	/**
	 * personSK and recipientPersonSK are kept apart, so one person can act on behalf of or about
	 * another.
	 */
	private String personSK;
	private String recipientPersonSK;
	private String remarks;
	private String loginUserID;
	private String loginPersonSK;
	private String user;
	private String payPeriodSK;
	private String companyID;
	/**
	 * The feedback period keys are Long, unlike payPeriodSK, which is held as a String.
	 */
	private Long feedBackPeriodSK;
	private Long personFeedBackPeriodSK;
	
	public String getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(String payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public ArrayList getEmailIDList() {
		// Returns the stored list itself, not a copy.
		return emailIDList;
	}

	public void setEmailIDList(ArrayList emailIDList) {
		this.emailIDList = emailIDList;
	}

	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	public String getRecipientPersonSK() {
		return recipientPersonSK;
	}

	public void setRecipientPersonSK(String recipientPersonSK) {
		this.recipientPersonSK = recipientPersonSK;
	}

	public Long getDocumentSK() {
		return documentSK;
	}

	public void setDocumentSK(Long documentSK) {
		this.documentSK = documentSK;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getLoginUserID() {
		return loginUserID;
	}

	public void setLoginUserID(String loginUserID) {
		this.loginUserID = loginUserID;
	}

	public Long getFeedBackTypeSK() {
		return feedBackTypeSK;
	}

	public void setFeedBackTypeSK(Long feedBackTypeSK) {
		this.feedBackTypeSK = feedBackTypeSK;
	}

	public Long getFeedBackPeriodSK() {
		return feedBackPeriodSK;
	}

	public void setFeedBackPeriodSK(Long feedBackPeriodSK) {
		this.feedBackPeriodSK = feedBackPeriodSK;
	}

	public Long getPersonFeedBackPeriodSK() {
		return personFeedBackPeriodSK;
	}

	public void setPersonFeedBackPeriodSK(Long personFeedBackPeriodSK) {
		this.personFeedBackPeriodSK = personFeedBackPeriodSK;
	}

	public String getLoginPersonSK() {
		return loginPersonSK;
	}

	public void setLoginPersonSK(String loginPersonSK) {
		this.loginPersonSK = loginPersonSK;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	

}
