package com.htc.iia.accommodation.db;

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
@Table(name = "bap_accomodation_bill_detail")
@SequenceGenerator(name = "ACCOMODATIONBILLDETAIL_SQ", sequenceName = "bap_accomodation_bill_detail_sq", allocationSize = 1)
public class AccomodationBillDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long accomodationBillDetailSK;

	private Long billDetailSK;

	private Long billHeaderSK;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String userCreated;

	private String userModified;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ACCOMODATIONBILLDETAIL_SQ")
	@Column(name = "accomodation_bill_detail_sk")
	public Long getAccomodationBillDetailSK() {
		return accomodationBillDetailSK;
	}

	public void setAccomodationBillDetailSK(Long accomodationBillDetailSK) {
		this.accomodationBillDetailSK = accomodationBillDetailSK;
	}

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
}
