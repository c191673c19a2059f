/*
 * Maps the header of a telephone expense batch to bap_phone_expense_header, tying a period key and
 * a site key to a total amount, with audit fields. Detail lines refer back to its
 * phoneExpensesHeaderSK by value, and the header holds no collection of them.
 */
package com.htc.iia.claimsandbills.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.math.BigDecimal;
import java.sql.Timestamp;

@Entity
@Table(name = "bap_phone_expense_header")
@SequenceGenerator(name = "PHONEEXPENSEHEADER_SQ", sequenceName = "bap_phone_expense_header_sq", allocationSize = 1)
public class PhoneExpenseHeader implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	/**
	 * Period and site are stored as plain keys, so the entity neither loads nor checks the
	 * referenced rows.
	 */
	private Long periodSK;

	private Long phoneExpensesHeaderSK;

	private Long siteSK;

	/**
	 * totalAmount is not summed from detail lines in this class. It holds whatever was set, so it
	 * matches the lines only if the code that saves them updates it.
	 */
	private BigDecimal totalAmount;

	private String userCreated;

	private String userModified;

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

	@Column(name = "period_sk")
	public Long getPeriodSK() {
		return periodSK;
	}

	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
	}

	/**
	 * Generated from bap_phone_expense_header_sq, one value per insert. Details can carry this key
	 * only after the header has been persisted and the value assigned.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PHONEEXPENSEHEADER_SQ")
	@Column(name = "phone_expenses_header_sk")
	public Long getPhoneExpensesHeaderSK() {
		return phoneExpensesHeaderSK;
	}

	public void setPhoneExpensesHeaderSK(Long phoneExpensesHeaderSK) {
		this.phoneExpensesHeaderSK = phoneExpensesHeaderSK;
	}

	@Column(name = "site_sk")
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
	}

	@Column(name = "total_amount")
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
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
}
