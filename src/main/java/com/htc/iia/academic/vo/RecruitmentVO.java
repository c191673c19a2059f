/*
 * Pairs a candidate's Long key with a reporting date kept as text. The bean does no conversion, so
 * the date stays in whatever form the caller set.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;

/**
 * One candidate row of the recruitment letter screen, as posted.
 */
public class RecruitmentVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long candidateSK;

	private String reportingDate;

	public Long getCandidateSK() {
		return candidateSK;
	}

	public void setCandidateSK(Long candidateSK) {
		this.candidateSK = candidateSK;
	}

	public String getReportingDate() {
		return reportingDate;
	}

	public void setReportingDate(String reportingDate) {
		this.reportingDate = reportingDate;
	}
}
