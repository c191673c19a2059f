/*
 * Maps one row of bap_edu_claims_detail through JPA: a claim line tied to a claim (claimSK) and a
 * student (studentSK), with a document number and date, an amount, particulars, remarks, company
 * and audit fields. Mapping annotations sit on the getters, so the provider uses property access.
 * No named query is declared, and claimSK and studentSK are plain key columns rather than
 * relationships, so loading a line does not load the claim or the student.
 */
package com.htc.iia.academic.db;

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
 * One line of a student claim (EduClaim).
 */
@Entity
@Table(name = "bap_edu_claims_detail")
@SequenceGenerator(name = "EDUCLAIMSDETAIL_SQ", sequenceName = "bap_edu_claims_detail_sq", allocationSize = 1)
public class EduClaimsDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long claimsDetailSK;

	private Long claimSK;

	private Long studentSK;

	private String documentNumber;

	private Timestamp documentDate;

	private BigDecimal amount;

	private String particulars;

	private String remarks;

	private String companyId;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * Null until persist, when allocationSize 1 draws one value from bap_edu_claims_detail_sq per
	 * insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EDUCLAIMSDETAIL_SQ")
	@Column(name = "claims_detail_sk")
	public Long getClaimsDetailSK() {
		return claimsDetailSK;
	}

	public void setClaimsDetailSK(Long claimsDetailSK) {
		this.claimsDetailSK = claimsDetailSK;
	}

	@Column(name = "claim_sk")
	public Long getClaimSK() {
		return claimSK;
	}

	public void setClaimSK(Long claimSK) {
		this.claimSK = claimSK;
	}

	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}

	@Column(name = "document_number")
	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	/**
	 * Returns the stored mutable Timestamp, not a copy, so a caller's change alters this entity's
	 * state.
	 */
	@Column(name = "document_date")
	public Timestamp getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(Timestamp documentDate) {
		this.documentDate = documentDate;
	}

	/**
	 * amount is a BigDecimal, exact in decimal; compare amounts with compareTo, because equals
	 * also compares scale, so 2.0 and 2.00 are unequal by equals while compareTo returns 0. When
	 * totalling lines, use BigDecimal.add rather than converting to double, which brings binary
	 * rounding.
	 */
	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "particulars")
	public String getParticulars() {
		return particulars;
	}

	public void setParticulars(String particulars) {
		this.particulars = particulars;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "company_id")
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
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
