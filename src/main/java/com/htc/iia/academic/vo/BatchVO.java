/*
 * Carries a batch's key, stage, category code, screen type and status, plus an approval payload
 * held as one XML string. It is a plain bean with no logic, so callers must do any parsing of that
 * XML or checking of the codes.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;

public class BatchVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String approvalXML;

	/**
	 * A wrapper Long rather than a primitive, so it can be null when no batch key has been set.
	 */
	private Long batchSK;

	private String batchStage;

	private String categoryCode;

	private String screenType;

	private String status;

	public String getApprovalXML() {
		return approvalXML;
	}

	public void setApprovalXML(String approvalXML) {
		this.approvalXML = approvalXML;
	}

	public Long getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	public String getBatchStage() {
		return batchStage;
	}

	public void setBatchStage(String batchStage) {
		this.batchStage = batchStage;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getScreenType() {
		return screenType;
	}

	public void setScreenType(String screenType) {
		this.screenType = screenType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
