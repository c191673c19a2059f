/*
 * Serializable holder for one leave conversion entry: the leave type key and name, the number of
 * leave days, and a deduction or payment string.
 */
package com.htc.iia.payroll.bo.logic;

import java.io.Serializable;
import java.math.BigDecimal;

public class LeaveConversionIB implements Serializable{

	private BigDecimal leaveTypeSk;
	private BigDecimal noOfLeaveDays;
	private String  deductionPayment;
	public String LeaveType;
	
	
	public BigDecimal getLeaveTypeSk() {
		return leaveTypeSk;
	}
	public void setLeaveTypeSk(BigDecimal leaveTypeSk) {
		this.leaveTypeSk = leaveTypeSk;
	}
	public String getDeductionPayment() {
		return deductionPayment;
	}
	public void setDeductionPayment(String deductionPayment) {
		this.deductionPayment = deductionPayment;
	}
	public BigDecimal getNoOfLeaveDays() {
		return noOfLeaveDays;
	}
	public void setNoOfLeaveDays(BigDecimal noOfLeaveDays) {
		this.noOfLeaveDays = noOfLeaveDays;
	}
	
	/**
	 * These accessors read and write the public LeaveType field directly, so direct field writes
	 * and setter calls change the same value.
	 */
	public String getLeaveType() {
		return LeaveType;
	}
	public void setLeaveType(String leaveType) {
		LeaveType = leaveType;
	}
}
