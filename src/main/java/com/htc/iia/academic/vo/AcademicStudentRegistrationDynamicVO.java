package com.htc.iia.academic.vo;

import java.io.Serializable;

/**
 * One row of a dynamic registration table. Each property holds one comma-separated entry per
 * column of the row, in the same order.
 */
public class AcademicStudentRegistrationDynamicVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String masterSK;

	private String registerDetailsSK;

	private String value;

	private String valueSK;

	private String mode;

	public String getMasterSK() {
		return masterSK;
	}

	public void setMasterSK(String masterSK) {
		this.masterSK = masterSK;
	}

	public String getRegisterDetailsSK() {
		return registerDetailsSK;
	}

	public void setRegisterDetailsSK(String registerDetailsSK) {
		this.registerDetailsSK = registerDetailsSK;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValueSK() {
		return valueSK;
	}

	public void setValueSK(String valueSK) {
		this.valueSK = valueSK;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
}
