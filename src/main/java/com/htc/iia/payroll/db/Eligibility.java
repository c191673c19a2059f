/*
 * Maps prl_eligibility, holding the flat amount and the percentage of an eligibility type together
 * with modification audit columns. It declares no named queries and no relations.
 */
package com.htc.iia.payroll.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The flat amount or percentage of an eligibility type. When slabs are defined for it
 * (EDCalculationSlabStructure.objectReference) both are cleared.
 */
@Entity
@Table(name = "prl_eligibility")
@SequenceGenerator(name = "SEQ_ELIGIBILITY", sequenceName = "eligibility_sq", allocationSize = 1)
public class Eligibility implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long eligibilitySK;
	/**
	 * Either value can be null, since nothing here gives it a default; check both before doing
	 * arithmetic.
	 */
	private BigDecimal amount;
	/**
	 * A Double, not a BigDecimal like amount, so callers that combine the two must convert one of
	 * them.
	 */
	private Double percentage;
	private String userModified;
	private Timestamp dateModified;

	public Eligibility() {
	}

	@Id
	@Column(name = "eligibility_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ELIGIBILITY")
	public Long getEligibilitySK() {
		return eligibilitySK;
	}

	public void setEligibilitySK(Long eligibilitySK) {
		this.eligibilitySK = eligibilitySK;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "percentage")
	public Double getPercentage() {
		return percentage;
	}

	public void setPercentage(Double percentage) {
		this.percentage = percentage;
	}

	/**
	 * Only modification is audited here; the table has no creation columns in this mapping.
	 */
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
