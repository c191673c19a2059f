/*
 * Serializable bundle of keys tying a person and an employeeID to a bonus, an edtype, and arrear
 * and actual pay headers; every field starts null.
 */
package com.htc.iia.co.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * renaming a field breaks reading of older serialized copies.
 */
public class BonusVO  implements Serializable{
	
	private Long personSK;
	private Long employeeID;
	private Long bonusSK;
	private Long edtypeSK;
	private Long arrearPayHeaderSK;
	private Long actualPayHeaderSK;
	
	public Long getPersonSK() {
		return personSK;
	}
	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}
	public Long getEmployeeID() {
		return employeeID;
	}
	public void setEmployeeID(Long employeeID) {
		this.employeeID = employeeID;
	}
	public Long getEdtypeSK() {
		return edtypeSK;
	}
	public void setEdtypeSK(Long edtypeSK) {
		this.edtypeSK = edtypeSK;
	}
	public Long getBonusSK() {
		return bonusSK;
	}
	public void setBonusSK(Long bonusSK) {
		this.bonusSK = bonusSK;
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
