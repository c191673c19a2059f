/*
 * Stores the dates and status of a pay scale period and offers two lookups. One finds the periods
 * currently 'Open'; the other finds periods starting within a date window that are neither 'Open'
 * nor 'Closed'. PayHeader's queries join through PayType to this table on status 'Open', so that
 * exact spelling governs which pay structures they find.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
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

/**
 * A pay scale period (one pay commission), mapped to prl_pay_scale_period. status is "Open" for the
 * period in force and "Closed" once a newer one has taken over; incrementBasedOn is "AMOUNT" or a
 * percentage rule.
 */
@Entity
@Table(name = "prl_pay_scale_period")
@SequenceGenerator(name = "SEQ_PAY_SCALE_PERIOD", sequenceName = "pay_scale_period_sq", allocationSize = 1)
@NamedQueries( {
		// ActivePayScalePeriod returns every row with status 'Open', not just one. The second
		// query takes two dd/MM/yyyy strings and bounds dateFrom inclusively on both ends. It
		// tests 'is null' explicitly because 'not in' yields unknown for a null status and would
		// drop those rows.
		@NamedQuery(name = "ActivePayScalePeriod", query = "select payScalePeriod from PayScalePeriod payScalePeriod where payScalePeriod.status "
				+ "= 'Open'"),
		@NamedQuery(name = "PayScalePeriod", query = "select payScalePeriod from PayScalePeriod payScalePeriod where "
				+ "payScalePeriod.dateFrom >= to_date(:LastExecutedDate, 'dd/MM/yyyy') and "
				+ "payScalePeriod.dateFrom <= to_date(:CurrentDate, 'dd/MM/yyyy') and "
				+ "(payScalePeriod.status is null or payScalePeriod.status not in ('Open', 'Closed'))") })
public class PayScalePeriod implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long payScalePeriodSK;

	private String payScaleDescription;

	private Timestamp dateFrom;

	private Timestamp dateTo;

	private String incrementBasedOn;

	// A plain string column. The queries recognise only 'Open' and 'Closed'; a null or any other
	// value lets the window query return the period.
	private String status;

	private Timestamp statusDate;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PAY_SCALE_PERIOD")
	@Column(name = "pay_scale_period_sk", nullable = false)
	public Long getPayScalePeriodSK() {
		return payScalePeriodSK;
	}

	public void setPayScalePeriodSK(Long payScalePeriodSK) {
		this.payScalePeriodSK = payScalePeriodSK;
	}

	@Column(name = "pay_scale_description")
	public String getPayScaleDescription() {
		return payScaleDescription;
	}

	public void setPayScaleDescription(String payScaleDescription) {
		this.payScaleDescription = payScaleDescription;
	}

	@Column(name = "date_from")
	public Timestamp getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(Timestamp dateFrom) {
		this.dateFrom = dateFrom;
	}

	@Column(name = "date_to")
	public Timestamp getDateTo() {
		return dateTo;
	}

	public void setDateTo(Timestamp dateTo) {
		this.dateTo = dateTo;
	}

	@Column(name = "increment_based_on")
	public String getIncrementBasedOn() {
		return incrementBasedOn;
	}

	public void setIncrementBasedOn(String incrementBasedOn) {
		this.incrementBasedOn = incrementBasedOn;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "status_date")
	public Timestamp getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}
}
