package com.htc.iia.academic.vo;

import java.io.Serializable;
import java.sql.Timestamp;

public class RecruitmentVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long candidateSK;

	private Timestamp reportingDate;

	public Long getCandidateSK() {
		return candidateSK;
	}

	public void setCandidateSK(Long candidateSK) {
		this.candidateSK = candidateSK;
	}

	public Timestamp getReportingDate() {
		return reportingDate;
	}

	public void setReportingDate(Timestamp reportingDate) {
		this.reportingDate = reportingDate;
	}
}
