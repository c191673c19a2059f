/*
 * Serializable holder of pay headers, the acting user and person key, and a document given by key
 * with its type and sub-type as both keys and codes. It also holds a next assigned role, a pay
 * period name and an e-mail list. It performs no checks, and each getter returns what was last
 * set, or null.
 */
package com.htc.iia.payroll.ib;

import com.htc.iia.payroll.db.ActualPayHeader;

import java.io.Serializable;
import java.util.ArrayList;

public class PayrollEmailIB implements Serializable{

	/**
	 * The fixed serialVersionUID keeps serialized instances readable while the field layout stays
	 * compatible. Change it only on an incompatible layout change.
	 */
	private static final long serialVersionUID = 412588107656258988L;
	private ArrayList<com.htc.iia.payroll.db.ActualPayHeader> actualPayHeaders;
	private String user;
	private Long documentSK;
	private Long documentTypeSK;
	private Long documentSubTypeSK;
	private String documentTypeCode;
	private String documentSubTypeCode;
	private String nextAssignedRole;
	private String payPeriodName;
	/**
	 * emailList is a raw ArrayList, so its element type is unchecked and callers must cast what
	 * they read.
	 */
	private ArrayList emailList;
	private Long loginPersonSK;
	public Long getDocumentSK() {
		return documentSK;
	}
	public void setDocumentSK(Long documentSK) {
		this.documentSK = documentSK;
	}
	public String getDocumentTypeCode() {
		return documentTypeCode;
	}
	public void setDocumentTypeCode(String documentTypeCode) {
		this.documentTypeCode = documentTypeCode;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	/**
	 * The list is stored and returned by reference, so a caller's changes show up in the bean.
	 */
	public ArrayList<ActualPayHeader> getActualPayHeaders() {
		return actualPayHeaders;
	}
	public void setActualPayHeaders(ArrayList<ActualPayHeader> actualPayHeaders) {
		this.actualPayHeaders = actualPayHeaders;
	}
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}
	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}
	public Long getDocumentTypeSK() {
		return documentTypeSK;
	}
	public void setDocumentTypeSK(Long documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}
	public Long getDocumentSubTypeSK() {
		return documentSubTypeSK;
	}
	public void setDocumentSubTypeSK(Long documentSubTypeSK) {
		this.documentSubTypeSK = documentSubTypeSK;
	}
	public String getDocumentSubTypeCode() {
		return documentSubTypeCode;
	}
	public void setDocumentSubTypeCode(String documentSubTypeCode) {
		this.documentSubTypeCode = documentSubTypeCode;
	}
	public ArrayList getEmailList() {
		return emailList;
	}
	public void setEmailList(ArrayList emailList) {
		this.emailList = emailList;
	}
	public String getPayPeriodName() {
		return payPeriodName;
	}
	public void setPayPeriodName(String payPeriodName) {
		this.payPeriodName = payPeriodName;
	}
	
	public Long getLoginPersonSK() {
		return loginPersonSK;
	}
	public void setLoginPersonSK(Long loginPersonSK) {
		this.loginPersonSK = loginPersonSK;
	}

}
