/*
 * Carries one report operator record as a plain bean: the operator text with its description and
 * operatorType, a sort order, an active flag and date, and company and audit fields. Setters store
 * their argument as given and getters return it unchanged, with no validation, so every field
 * starts null.
 */
package com.htc.grt.vr.common.vo;

import com.htc.iia.framework.Valuable;
import java.sql.Timestamp;

public class RptOperatorVO implements Valuable {

	private static final long serialVersionUID = 1L;

	private Timestamp activeDate;

	private String activeFlag;

	private String companyID;

	private Long companySK;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	/**
	 * operator, operatorDesc and operatorType are independent Strings; setting one neither checks
	 * nor updates the others.
	 */
	private String operator;

	private String operatorDesc;

	/**
	 * Key as a Long wrapper: null until set, and two keys must be compared with equals, since ==
	 * on Long objects is reliable only from -128 to 127.
	 */
	private Long operatorSK;

	private String operatorType;

	private Long sortOrder;

	private String userCreated;

	private String userModified;

	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	public String getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public Long getCompanySK() {
		return companySK;
	}

	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	/**
	 * Returns the stored mutable Timestamp rather than a copy, so a caller's change reaches this
	 * bean.
	 */
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperatorDesc() {
		return operatorDesc;
	}

	public void setOperatorDesc(String operatorDesc) {
		this.operatorDesc = operatorDesc;
	}

	public Long getOperatorSK() {
		return operatorSK;
	}

	public void setOperatorSK(Long operatorSK) {
		this.operatorSK = operatorSK;
	}

	public String getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(String operatorType) {
		this.operatorType = operatorType;
	}

	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
