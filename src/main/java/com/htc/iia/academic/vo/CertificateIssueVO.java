/*
 * A bean of text fields for one certificate issue row that only stores what its setters are given.
 * Every field, including the keys and the date, stays a string until some caller converts it.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;

/**
 * One certificate row of the short term certificate issue screen, as posted.
 */
public class CertificateIssueVO implements Serializable {

	/**
	 * Kept fixed so that serialized copies of this bean match across builds while its fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String studCertSk;

	private String courseCertificateSk;

	private String status;

	private String issuedby;

	private String dat;

	private String remark;

	public String getStudCertSk() {
		return studCertSk;
	}

	public void setStudCertSk(String studCertSk) {
		this.studCertSk = studCertSk;
	}

	public String getCourseCertificateSk() {
		return courseCertificateSk;
	}

	public void setCourseCertificateSk(String courseCertificateSk) {
		this.courseCertificateSk = courseCertificateSk;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIssuedby() {
		return issuedby;
	}

	public void setIssuedby(String issuedby) {
		this.issuedby = issuedby;
	}

	public String getDat() {
		return dat;
	}

	public void setDat(String dat) {
		this.dat = dat;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
