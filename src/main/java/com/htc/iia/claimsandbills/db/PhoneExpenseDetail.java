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
import java.sql.Timestamp;

@Entity
@Table(name = "bap_phone_expense_detail")
@SequenceGenerator(name = "PHONEEXPENSEDETAIL_SQ", sequenceName = "bap_phone_expense_detail_sq", allocationSize = 1)
public class PhoneExpenseDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private Long phoneExpenseDetailSK;

	private Long phoneExpensesDetailSK;

	private Long phoneExpensesHeaderSK;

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

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PHONEEXPENSEDETAIL_SQ")
	@Column(name = "phone_expense_detail_sk")
	public Long getPhoneExpenseDetailSK() {
		return phoneExpenseDetailSK;
	}

	public void setPhoneExpenseDetailSK(Long phoneExpenseDetailSK) {
		this.phoneExpenseDetailSK = phoneExpenseDetailSK;
	}

	@Column(name = "phone_expenses_detail_sk")
	public Long getPhoneExpensesDetailSK() {
		return phoneExpensesDetailSK;
	}

	public void setPhoneExpensesDetailSK(Long phoneExpensesDetailSK) {
		this.phoneExpensesDetailSK = phoneExpensesDetailSK;
	}

	@Column(name = "phone_expenses_header_sk")
	public Long getPhoneExpensesHeaderSK() {
		return phoneExpensesHeaderSK;
	}

	public void setPhoneExpensesHeaderSK(Long phoneExpensesHeaderSK) {
		this.phoneExpensesHeaderSK = phoneExpensesHeaderSK;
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
