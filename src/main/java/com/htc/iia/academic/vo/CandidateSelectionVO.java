/*
 * Carries one candidate's selection data as a serializable bean: name, candidate and batch stage,
 * rank, marks, remarks, batch key, reporting date and creating user. Its setters store values
 * without any check.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class CandidateSelectionVO implements Serializable {

	/**
	 * A fixed serialization id: serialized instances stay readable after field changes only while
	 * this value stays the same.
	 */
	private static final long serialVersionUID = 4110070371676640289L;

	private Long candidateSK;
	private String candidateName;
	private String candidateStage;
	/**
	 * Rank is text, so sorting by it is lexicographic and "10" comes before "9"; parse it to a
	 * number before ordering candidates.
	 */
	private String rankOrder;
	private String remarks;
	private Long batchSK;
	/**
	 * The reporting date is a string whose format nothing here checks.
	 */
	private String reportingDate;
	private String userCreated;
	private String batchStage;
	private BigDecimal marks;

	public Long getCandidateSK() {
		return candidateSK;
	}

	public void setCandidateSK(Long candidateSK) {
		this.candidateSK = candidateSK;
	}

	public String getCandidateName() {
		return candidateName;
	}

	public void setCandidateName(String candidateName) {
		this.candidateName = candidateName;
	}

	public String getCandidateStage() {
		return candidateStage;
	}

	public void setCandidateStage(String candidateStage) {
		this.candidateStage = candidateStage;
	}

	public Long getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	public String getRankOrder() {
		return rankOrder;
	}

	public void setRankOrder(String rankOrder) {
		this.rankOrder = rankOrder;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getReportingDate() {
		return reportingDate;
	}

	public void setReportingDate(String reportingDate) {
		this.reportingDate = reportingDate;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getBatchStage() {
		return batchStage;
	}

	public void setBatchStage(String batchStage) {
		this.batchStage = batchStage;
	}

	public BigDecimal getMarks() {
		return marks;
	}

	public void setMarks(BigDecimal marks) {
		this.marks = marks;
	}

}
