package com.htc.iia.academic.vo;

import java.io.Serializable;

public class AcademicStudentRegistrationDynamicVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long masterSK;

	private String mode;

	private Long registerDetailsSK;

	private String value;

	private Long valueSK;

	public Long getMasterSK() {
		return masterSK;
	}

	public void setMasterSK(Long masterSK) {
		this.masterSK = masterSK;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public Long getRegisterDetailsSK() {
		return registerDetailsSK;
	}

	public void setRegisterDetailsSK(Long registerDetailsSK) {
		this.registerDetailsSK = registerDetailsSK;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Long getValueSK() {
		return valueSK;
	}

	public void setValueSK(Long valueSK) {
		this.valueSK = valueSK;
	}
}
