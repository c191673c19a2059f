package com.htc.iia.academic.vo;

import java.io.Serializable;

public class CertificateIssueVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long courseCertificateSk;

	private String dat;

	private String issuedby;

	private String remark;

	private String status;

	private Long studCertSk;

	public Long getCourseCertificateSk() {
		return courseCertificateSk;
	}

	public void setCourseCertificateSk(Long courseCertificateSk) {
		this.courseCertificateSk = courseCertificateSk;
	}

	public String getDat() {
		return dat;
	}

	public void setDat(String dat) {
		this.dat = dat;
	}

	public String getIssuedby() {
		return issuedby;
	}

	public void setIssuedby(String issuedby) {
		this.issuedby = issuedby;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getStudCertSk() {
		return studCertSk;
	}

	public void setStudCertSk(Long studCertSk) {
		this.studCertSk = studCertSk;
	}
}
