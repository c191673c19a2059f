/*
 * Serializable bundle linking a person and an employeeID to a daArrear key, an edtype key, and
 * arrear and actual pay header keys; every field starts null.
 */
package com.htc.iia.co.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and any field
 * change breaks reading of older serialized copies.
 */
public class DAArrearVO implements Serializable{
	private Long personSK;
	/**
	 * employeeID is a String here, unlike the Long in BonusVO, so copying values between the two
	 * needs conversion.
	 */
	private String employeeID;
	private Long daArrearSK;
	private Long edtypeSK;
	private Long arrearPayHeaderSK;
	private Long actualPayHeaderSK;

	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}
	
	public String getEmployeeID() {
		return employeeID;
	}

	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}

	public Long getDaArrearSK() {
		return daArrearSK;
	}

	public void setDaArrearSK(Long daArrearSK) {
		this.daArrearSK = daArrearSK;
	}

	public Long getEdtypeSK() {
		return edtypeSK;
	}

	public void setEdtypeSK(Long edtypeSK) {
		this.edtypeSK = edtypeSK;
	}

	public Long getArrearPayHeaderSK() {
		return arrearPayHeaderSK;
	}

	public void setArrearPayHeaderSK(Long arrearPayHeaderSK) {
		this.arrearPayHeaderSK = arrearPayHeaderSK;
	}

	public Long getActualPayHeaderSK() {
		return actualPayHeaderSK;
	}

	public void setActualPayHeaderSK(Long actualPayHeaderSK) {
		this.actualPayHeaderSK = actualPayHeaderSK;
	}
}
