/*
 * Stores one pay band with its amount limits and increment figures, plus two lookups: all bands of
 * a pay scale period, or one band by key. PayHeader rows point here through payTypeSK. PayHeader's
 * queries use this row's payscalePeriodSK and active flag to keep only bands of an open period.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A pay scale (pay band) of a pay scale period, mapped to prl_pay_type: minimum and maximum basic,
 * the yearly increment and the increment that applies past the saturation amount.
 */
@Entity
@Table(name = "prl_pay_type")
@SequenceGenerator(name = "SEQ_PAY_TYPE", sequenceName = "pay_type_sq", allocationSize = 1)
@NamedQueries( {
		// Both queries take a key parameter. 'PayType' returns a list for the period, and
		// 'EmployeePayTypeDetails' returns at most one row because payTypeSK is the identifier.
		@NamedQuery(name = "PayType", query = "select payType from PayType payType where payType.payscalePeriodSK = "
				+ ":payScalePeriodSK"),
		@NamedQuery(name = "EmployeePayTypeDetails", query = "select payType from PayType payType where payType.payTypeSK = :payTypeSK") })
public class PayType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long payTypeSK;

	private String payTypeCode;

	private Long payscalePeriodSK;

	// The amounts are BigDecimal, so they hold exact decimal values. None of these columns
	// declares nullable=false.
	private BigDecimal minimumAmount;

	private BigDecimal maximumAmount;

	private BigDecimal increment;

	private BigDecimal incrementPercentage;

	private BigDecimal runningIncrement;

	private BigDecimal saturationAmount;

	private BigDecimal saturationIncrement;

	// A primitive, so it is false rather than null on a new object, and setActive cannot take
	// null. PayHeader's BasedOn queries compare it with their :status parameter.
	private boolean active;

	private Timestamp statusDate;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PAY_TYPE")
	@Column(name = "pay_type_sk", nullable = false)
	public Long getPayTypeSK() {
		return payTypeSK;
	}

	public void setPayTypeSK(Long payTypeSK) {
		this.payTypeSK = payTypeSK;
	}

	@Column(name = "pay_type_code")
	public String getPayTypeCode() {
		return payTypeCode;
	}

	public void setPayTypeCode(String payTypeCode) {
		this.payTypeCode = payTypeCode;
	}

	// PayHeader's queries join on this column, and the 'PayType' query filters by it.
	@Column(name = "pay_scale_period_sk")
	public Long getPayscalePeriodSK() {
		return payscalePeriodSK;
	}

	public void setPayscalePeriodSK(Long payscalePeriodSK) {
		this.payscalePeriodSK = payscalePeriodSK;
	}

	@Column(name = "minimum_amount")
	public BigDecimal getMinimumAmount() {
		return minimumAmount;
	}

	public void setMinimumAmount(BigDecimal minimumAmount) {
		this.minimumAmount = minimumAmount;
	}

	@Column(name = "maximum_amount")
	public BigDecimal getMaximumAmount() {
		return maximumAmount;
	}

	public void setMaximumAmount(BigDecimal maximumAmount) {
		this.maximumAmount = maximumAmount;
	}

	@Column(name = "increment")
	public BigDecimal getIncrement() {
		return increment;
	}

	public void setIncrement(BigDecimal increment) {
		this.increment = increment;
	}

	@Column(name = "increment_percentage")
	public BigDecimal getIncrementPercentage() {
		return incrementPercentage;
	}

	public void setIncrementPercentage(BigDecimal incrementPercentage) {
		this.incrementPercentage = incrementPercentage;
	}

	@Column(name = "running_increment")
	public BigDecimal getRunningIncrement() {
		return runningIncrement;
	}

	public void setRunningIncrement(BigDecimal runningIncrement) {
		this.runningIncrement = runningIncrement;
	}

	@Column(name = "saturation_amount")
	public BigDecimal getSaturationAmount() {
		return saturationAmount;
	}

	public void setSaturationAmount(BigDecimal saturationAmount) {
		this.saturationAmount = saturationAmount;
	}

	@Column(name = "saturation_increment")
	public BigDecimal getSaturationIncrement() {
		return saturationIncrement;
	}

	public void setSaturationIncrement(BigDecimal saturationIncrement) {
		this.saturationIncrement = saturationIncrement;
	}

	// Converted by the SwitchStatus user type, the same one PayPeriod uses for its status_flag
	// column.
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "status_flag")
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	@Column(name = "status_date")
	public Timestamp getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}
}
