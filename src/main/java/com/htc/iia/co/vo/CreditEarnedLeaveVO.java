/*
 * Serializable record of a credit of leave days, holding a leave key, a person key, the days
 * credited, a status string and the creating user.
 */
package com.htc.iia.co.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class CreditEarnedLeaveVO implements Serializable {
	/**
	 * Fixed at 1, so older serialized copies stay readable while changes to the fields remain
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private Long leaveSK;
	
	private Long personSK;

	/**
	 * BigDecimal keeps fractional credits such as 1.5 days exact; nothing here rejects negative or
	 * null values.
	 */
	private BigDecimal creditELDays;
	
	private String status;
	
	private String userCreated;
	
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getLeaveSK() {
		return leaveSK;
	}

	public void setLeaveSK(Long leaveSK) {
		this.leaveSK = leaveSK;
	}

	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	public BigDecimal getCreditELDays() {
		return creditELDays;
	}

	public void setCreditELDays(BigDecimal creditELDays) {
		this.creditELDays = creditELDays;
	}
}
