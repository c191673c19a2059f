/*
 * Groups an employee key, an amount, a company, a creator, a creation timestamp and a bill type.
 * The fields are public and also have getters and setters, so code can read or write them either
 * way with the same effect.
 */
package com.htc.iia.hrms.vo;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class ETDLeaveEncashmentUpdationLogicVO {
	public Long employeeSK;
	/**
	 * BigDecimal keeps the amount exact. Compare amounts with compareTo, because equals also
	 * compares scale, so 10.0 and 10.00 are not equal.
	 */
	public BigDecimal encashAmount;
	public String companyID;
	public String userCreated;
	public Timestamp dateCreated;
	public String billType;
	
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	public Long getEmployeeSK() {
		return employeeSK;
	}
	public void setEmployeeSK(Long employeeSK) {
		this.employeeSK = employeeSK;
	}
	public BigDecimal getEncashAmount() {
		return encashAmount;
	}
	public void setEncashAmount(BigDecimal encashAmount) {
		this.encashAmount = encashAmount;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getBillType() {
		return billType;
	}
	public void setBillType(String billType) {
		this.billType = billType;
	}
}
