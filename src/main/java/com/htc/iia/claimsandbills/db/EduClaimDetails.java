/*
 * Maps one student line of an education claim to bap_edu_claim_details, holding the student's
 * name, key, registration number, amount and remarks along with audit fields. Lines are tied to
 * their claim by the claimsSk column, and the named query returns every line for one claim key.
 * Because the annotations are on the getters, the provider accesses state through the property
 * methods.
 */
package com.htc.iia.claimsandbills.db;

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
 * The query is registered as "eduCliamsDetails", so lookups must use that exact spelling. Its
 * :claimSK parameter is matched against the claimsSk property, so the query text has to stay in
 * step with the getter name.
 */
@Entity
@Table(name = "bap_edu_claim_details")
@SequenceGenerator(name = "EDUCLAIMDETAILS_SQ", sequenceName = "bap_edu_claim_details_sq", allocationSize = 1)
@NamedQuery(name = "eduCliamsDetails", query = "select eduClaimDetails from EduClaimDetails eduClaimDetails where eduClaimDetails.claimsSk = :claimSK")
public class EduClaimDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal amount;

	private Long claimsDetailsSk;

	/**
	 * Parent claim key held as a plain column rather than an association, so nothing is loaded or
	 * cascaded from the claim side.
	 */
	private Long claimsSk;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String regNo;

	private String remarks;

	private String studentName;

	/**
	 * studentSk and studentName are stored side by side, and the entity does not check that the
	 * name matches the key.
	 */
	private Long studentSk;

	private String userCreated;

	private String userModified;

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Key assigned from bap_edu_claim_details_sq, one value per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EDUCLAIMDETAILS_SQ")
	@Column(name = "claims_details_sk")
	public Long getClaimsDetailsSk() {
		return claimsDetailsSk;
	}

	public void setClaimsDetailsSk(Long claimsDetailsSk) {
		this.claimsDetailsSk = claimsDetailsSk;
	}

	@Column(name = "claims_sk")
	public Long getClaimsSk() {
		return claimsSk;
	}

	public void setClaimsSk(Long claimsSk) {
		this.claimsSk = claimsSk;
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

	@Column(name = "reg_no")
	public String getRegNo() {
		return regNo;
	}

	public void setRegNo(String regNo) {
		this.regNo = regNo;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "student_name")
	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	@Column(name = "student_sk")
	public Long getStudentSk() {
		return studentSk;
	}

	public void setStudentSk(Long studentSk) {
		this.studentSk = studentSk;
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
