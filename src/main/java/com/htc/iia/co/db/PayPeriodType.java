package com.htc.iia.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The kind of a pay period (code MONTHLY or YEARLY), mapped to prl_pay_period_type.
 */
@Entity
@Table(name = "prl_pay_period_type")
@SequenceGenerator(name = "SEQ_PAY_PERIOD_TYPE", sequenceName = "pay_period_type_sq", allocationSize = 1)
@NamedQuery(name = "getPayperiodType", query = "select payPeriodType from PayPeriodType payPeriodType where payPeriodType.code = "
		+ ":PayPeriodTypecode")
public class PayPeriodType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long payPeriodTypeSK;

	private String code;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PAY_PERIOD_TYPE")
	@Column(name = "pay_period_type_sk", nullable = false)
	public Long getPayPeriodTypeSK() {
		return payPeriodTypeSK;
	}

	public void setPayPeriodTypeSK(Long payPeriodTypeSK) {
		this.payPeriodTypeSK = payPeriodTypeSK;
	}

	@Column(name = "code", nullable = false)
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
}
