/*
 * Maps one loss-of-pay row of pma_lop_details through getters, since @Id sits on a getter, and
 * links a person to two pay period keys. fetchLOPDetail returns a person's rows for the deducting
 * period, and LopDays sums their numberOfDays. The status is an HRMSProcessStatusEnum stored
 * through a custom Hibernate type.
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

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import org.hibernate.annotations.Type;

/**
 * Loss-of-pay days of a person that a pay period deducts, mapped to pma_lop_detail. lopPayPeriodSK
 * is the period the days were lost in, payPeriodSK the period whose payslip deducts them.
 */
@Entity
@Table(name = "pma_lop_details")
@SequenceGenerator(name = "SEQ_LOP_DETAIL", sequenceName = "lop_details_sq", allocationSize = 1)
@NamedQueries( {
		// LopDays binds the person as :employeeSK and returns one summed value. SUM over no
		// matching rows gives null, not zero, so callers must check for it. With rows of 1.5 and 2
		// days for the same person and period, it returns 3.5.
		@NamedQuery(name = "fetchLOPDetail", query = "select lopDetail from LOPDetail lopDetail where lopDetail.personSK = :personSK and "
				+ "lopDetail.payPeriodSK = :payPeriodSK"),
		@NamedQuery(name = "LopDays", query = "select sum(lopDetail.numberOfDays) from LOPDetail lopDetail where lopDetail.personSK "
				+ "= :employeeSK and lopDetail.payPeriodSK = :payPeriodSK") })
public class LOPDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long lopDetailSK;

	private Long personSK;

	private Long payPeriodSK;

	private Long lopPayPeriodSK;

	private Double numberOfDays;

	private BigDecimal lopAmount;

	private HRMSProcessStatusEnum status;

	private Long companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LOP_DETAIL")
	@Column(name = "lop_detail_sk", nullable = false)
	public Long getLopDetailSK() {
		return lopDetailSK;
	}

	public void setLopDetailSK(Long lopDetailSK) {
		this.lopDetailSK = lopDetailSK;
	}

	// personSK is declared nullable = false, which schema generation turns into a NOT NULL column.
	@Column(name = "person_sk", nullable = false)
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "pay_period_sk")
	public Long getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	@Column(name = "lop_pay_period_sk")
	public Long getLopPayPeriodSK() {
		return lopPayPeriodSK;
	}

	public void setLopPayPeriodSK(Long lopPayPeriodSK) {
		this.lopPayPeriodSK = lopPayPeriodSK;
	}

	// numberOfDays is a Double, so half days such as 0.5 can be stored. Sums of halves are exact,
	// but other fractions may round.
	@Column(name = "number_of_days")
	public Double getNumberOfDays() {
		return numberOfDays;
	}

	public void setNumberOfDays(Double numberOfDays) {
		this.numberOfDays = numberOfDays;
	}

	// lopAmount is stored as given, and nothing here derives it from numberOfDays.
	@Column(name = "lop_amount")
	public BigDecimal getLopAmount() {
		return lopAmount;
	}

	public void setLopAmount(BigDecimal lopAmount) {
		this.lopAmount = lopAmount;
	}

	// status is converted between the column and the enum by HRMSProcessStatusType.
	@Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column(name = "status")
	public HRMSProcessStatusEnum getStatus() {
		return status;
	}

	public void setStatus(HRMSProcessStatusEnum status) {
		this.status = status;
	}

	// companyID is a Long in this entity, so it is set and compared as a number.
	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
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
