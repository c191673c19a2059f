/*
 * Maps one charge line of an accommodation bill to bap_accomodation_bill_detail. The line is
 * linked to its header only by the plain number billHeaderSK, not by a JPA relation, so nothing
 * cascades between the two. Keys come from this entity's own sequence, one per insert.
 * getBillDetails returns every line of one header in key order, which follows insert order for as
 * long as the sequence keys only increase.
 */
package com.htc.iia.accommodation.db;

import java.math.BigDecimal;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.sql.Timestamp;

/**
 * allocationSize 1 means the provider fetches a value from bap_accomodation_bill_detail_sq for
 * each new line instead of reserving a block.
 */
@Entity
@Table(name = "bap_accomodation_bill_detail")
@SequenceGenerator(name = "ACCOMODATIONBILLDETAIL_SQ", sequenceName = "bap_accomodation_bill_detail_sq", allocationSize = 1)
@NamedQuery(name = "getBillDetails", query = "select detail from AccomodationBillDetail detail where detail.billHeaderSK = :billHeaderSK order by detail.billDetailSK")
public class AccomodationBillDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long billDetailSK;

	/**
	 * A plain column, not a mapped association: setting it is the only thing that ties a line to
	 * its header, and JPA removes no lines when a header is deleted.
	 */
	private Long billHeaderSK;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String userCreated;

	private String userModified;

	/**
	 * BigDecimal keeps the amount exact. Compare amounts with compareTo, because equals also
	 * weighs the scale, so 10.0 and 10.00 are not equal under it.
	 */
	private BigDecimal amount;

	private Long chargeTypeSK;

	/**
	 * A Timestamp, unlike the header's text dates; it stays null until a caller sets it.
	 */
	private Timestamp paymentDate;

	private String status;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ACCOMODATIONBILLDETAIL_SQ")
	@Column(name = "bill_detail_sk")
	public Long getBillDetailSK() {
		return billDetailSK;
	}

	public void setBillDetailSK(Long billDetailSK) {
		this.billDetailSK = billDetailSK;
	}

	@Column(name = "bill_header_sk")
	public Long getBillHeaderSK() {
		return billHeaderSK;
	}

	public void setBillHeaderSK(Long billHeaderSK) {
		this.billHeaderSK = billHeaderSK;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "charge_type_sk")
	public Long getChargeTypeSK() {
		return chargeTypeSK;
	}

	public void setChargeTypeSK(Long chargeTypeSK) {
		this.chargeTypeSK = chargeTypeSK;
	}

	@Column(name = "payment_date")
	public Timestamp getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Timestamp paymentDate) {
		this.paymentDate = paymentDate;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
