/*
 * Holds a lookup row naming a kind of period. getPayperiodType finds it by code, while PayPeriod
 * queries reach the same code through their many-to-one link.
 */
package com.htc.iia.co.db;

import java.io.Serializable;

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

	/**
	 * Assigned from the sequence on persist, one value per insert.
	 */
	private Long payPeriodTypeSK;

	private String code;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PAY_PERIOD_TYPE")
	@Column(name = "pay_period_type_sk", nullable = false)
	public Long getPayPeriodTypeSK() {
		return payPeriodTypeSK;
	}

	public void setPayPeriodTypeSK(Long payPeriodTypeSK) {
		this.payPeriodTypeSK = payPeriodTypeSK;
	}

	/**
	 * Not nullable, and PayPeriod queries compare it with the exact strings 'MONTHLY' and
	 * 'YEARLY', so a code spelled any other way is never picked up.
	 */
	@Column(name = "code", nullable = false)
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
