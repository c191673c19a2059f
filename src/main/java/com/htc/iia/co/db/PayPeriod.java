/*
 * Describes one payroll period and holds the queries that find the current period, the first
 * period, the period containing a date, or a period by its start date, and that count periods in a
 * range. Every named query except fetchYearlyPayPeriod restricts itself to MONTHLY periods,
 * reaching the code through the payPeriodType association. The status letters live in plain string
 * columns, so the literals in the queries must match the stored values exactly.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import com.htc.iia.co.enums.PayPeriodStatusEnum;
import org.hibernate.annotations.Type;

/**
 * A monthly or yearly pay period, mapped to prl_pay_period. currentPeriod marks the period the payroll
 * treats as current open ("CO"), the previously closed one ("PC") and the future ones ("FO");
 * periodPosition marks the first ("F"), middle ("M") and last ("L") month of the tax year.
 */
@Entity
@Table(name = "prl_pay_period")
@SequenceGenerator(name = "SEQ_PAY_PERIOD", sequenceName = "pay_period_sq", allocationSize = 1)
@NamedQueries( {
		// Queries expecting one current period order by startDate, so if several rows are marked
		// 'CO' the earliest comes first. fetchRtmtPayPeriod uses between, which includes both
		// ends. fetchPayPeriodByPeriodName and fetchYearlyPayPeriod take a dd/MM/yyyy string, not
		// a period name. They parse it with the database's to_date and compare it with startDate
		// for equality. The two count queries return a single number of monthly periods lying
		// wholly inside the range. numberOFpayPeriodSQL ends its range at the end of the active
		// tax year with taxType 'I' that contains :paramStartDate.
		@NamedQuery(name = "fetchCurrentPayPeriod", query = "select payPeriod from PayPeriod payPeriod where payPeriod.currentPeriod = 'CO' and "
				+ "payPeriod.payPeriodType.code = 'MONTHLY' order by payPeriod.startDate"),
		@NamedQuery(name = "fetchFirstPayPeriod", query = "select payPeriod from PayPeriod payPeriod where payPeriod.currentPeriod = 'CO' and "
				+ "payPeriod.periodPosition = 'F' and payPeriod.payPeriodType.code = 'MONTHLY' order by "
				+ "payPeriod.startDate"),
		@NamedQuery(name = "fetchRtmtPayPeriod", query = "select payPeriod from PayPeriod payPeriod where :paramRtmtDate between "
				+ "payPeriod.startDate and payPeriod.endDate and payPeriod.payPeriodType.code = "
				+ "'MONTHLY'"),
		@NamedQuery(name = "fetchPayPeriodByPeriodName", query = "select payPeriod from PayPeriod payPeriod where payPeriod.startDate = "
				+ "to_date(:periodName, 'dd/MM/yyyy') and payPeriod.payPeriodType.code = 'MONTHLY'"),
		@NamedQuery(name = "fetchYearlyPayPeriod", query = "select payPeriod from PayPeriod payPeriod where payPeriod.startDate = "
				+ "to_date(:startDate, 'dd/MM/yyyy') and payPeriod.payPeriodType.code = 'YEARLY'"),
		@NamedQuery(name = "getPayPeriodForClosedStatus", query = "select payPeriod from PayPeriod payPeriod where payPeriod.closedOpen = 'C' and "
				+ "payPeriod.payPeriodType.code = 'MONTHLY' and payPeriod.startDate >= :paramStartDate "
				+ "and payPeriod.endDate <= :paramEndDate order by payPeriod.startDate"),
		@NamedQuery(name = "getPreviouslyClosedPeriod", query = "select payPeriod from PayPeriod payPeriod where payPeriod.currentPeriod = "
				+ ":paramStatus and payPeriod.payPeriodType.code = 'MONTHLY' order by payPeriod.startDate"),
		@NamedQuery(name = "numberOFpayPeriodSQL", query = "select count(payPeriod) from PayPeriod payPeriod, TaxYear taxYear where "
				+ "taxYear.taxType = 'I' and taxYear.active = :paramActive and :paramStartDate between "
				+ "taxYear.startDate and taxYear.endDate and payPeriod.startDate >= :paramStartDate and "
				+ "payPeriod.endDate <= taxYear.endDate and payPeriod.payPeriodType.code = 'MONTHLY'"),
		@NamedQuery(name = "payperiodCountSql", query = "select count(payPeriod) from PayPeriod payPeriod where payPeriod.startDate >= "
				+ ":paramStartDate and payPeriod.endDate <= :paramEndDate and "
				+ "payPeriod.payPeriodType.code = 'MONTHLY'") })
public class PayPeriod implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long payPeriodSK;

	// A many-to-one is eager by JPA default, so loading a period also loads its type. The named
	// queries filter on payPeriodType.code through this link.
	private PayPeriodType payPeriodType;

	private String periodName;

	private Timestamp startDate;

	// In numberOFpayPeriodSQL a period counts when it starts on or after :paramStartDate and ends
	// by the tax year's end. With twelve monthly periods and :paramStartDate equal to the ninth
	// period's start, periods nine to twelve count, giving 4.
	private Timestamp endDate;

	// getPreviouslyClosedPeriod takes the letters as a parameter, while the current-period and
	// first-period queries hard-code 'CO'.
	private String currentPeriod;

	private String periodPosition;

	// getPayPeriodForClosedStatus compares this column with the literal 'C', so only rows holding
	// that stored value count as closed there.
	private PayPeriodStatusEnum closedOpen;

	private Boolean active;

	private Timestamp statusDate;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	// JPA creates entities through a no-argument constructor. Declaring the key constructor
	// removed the implicit one, so this one must stay.
	public PayPeriod() {
	}

	/**
	 * A pay period known only by its key, for callers that fill the dates themselves.
	 */
	public PayPeriod(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PAY_PERIOD")
	@Column(name = "pay_period_sk", nullable = false)
	public Long getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	@ManyToOne
	@JoinColumn(name = "pay_period_type_sk")
	public PayPeriodType getPayPeriodType() {
		return payPeriodType;
	}

	public void setPayPeriodType(PayPeriodType payPeriodType) {
		this.payPeriodType = payPeriodType;
	}

	@Column(name = "period_name")
	public String getPeriodName() {
		return periodName;
	}

	public void setPeriodName(String periodName) {
		this.periodName = periodName;
	}

	@Column(name = "start_date", nullable = false)
	public Timestamp getStartDate() {
		return startDate;
	}

	public void setStartDate(Timestamp startDate) {
		this.startDate = startDate;
	}

	@Column(name = "end_date", nullable = false)
	public Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(Timestamp endDate) {
		this.endDate = endDate;
	}

	@Column(name = "current_period")
	public String getCurrentPeriod() {
		return currentPeriod;
	}

	public void setCurrentPeriod(String currentPeriod) {
		this.currentPeriod = currentPeriod;
	}

	@Column(name = "period_position")
	public String getPeriodPosition() {
		return periodPosition;
	}

	public void setPeriodPosition(String periodPosition) {
		this.periodPosition = periodPosition;
	}

	@Type(type = "com.htc.iia.co.usertype.PayPeriodStatusType")
	@Column(name = "closed_open")
	public PayPeriodStatusEnum getClosedOpen() {
		return closedOpen;
	}

	public void setClosedOpen(PayPeriodStatusEnum closedOpen) {
		this.closedOpen = closedOpen;
	}

	// Converted by SwitchStatus, a different user type from the SwitchType used on PayHeader's
	// flags.
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "status_flag")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	@Column(name = "status_date")
	public Timestamp getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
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
}
