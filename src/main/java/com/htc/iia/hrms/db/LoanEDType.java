/*
 * Maps an earnings and deductions type attached to a loan type to a row of bap_loan_ed_type,
 * holding a code, a description and a numeric reference alongside the audit columns. Each row
 * points at one LoanType through loan_type_sk, so several of these types can share one loan type.
 * No named queries are declared here, so any lookup other than by id needs a query written by the
 * caller.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This class holds the LoanEDType data.
 */
@Entity
@Table(name = "bap_loan_ed_type")
@SequenceGenerator(name = "BAP_LOAN_ED_TYPE_SQ", sequenceName = "bap_loan_ed_type_sq", allocationSize = 1)
public class LoanEDType implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the earningsAndDeductionsTypeSK value */
	private Long earningsAndDeductionsTypeSK;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the earningsAndDeductionsTypeReference value */
	private Long earningsAndDeductionsTypeReference;

	/** Holds the edTypeCode value */
	private String edTypeCode;

	/** Holds the edTypeDescription value */
	private String edTypeDescription;

	/** Holds the loanType value */
	private LoanType loanType;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the userModified value */
	private String userModified;

	/**
	 * The id column earnings_and_deductions_type_sk is filled from bap_loan_ed_type_sq, one value
	 * per insert. It is separate from earningsAndDeductionsTypeReference below, which is an
	 * ordinary column set by the caller.
	 */
	@Id
	@Column(name = "earnings_and_deductions_type_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_LOAN_ED_TYPE_SQ")
	public Long getEarningsAndDeductionsTypeSK() {
		return earningsAndDeductionsTypeSK;
	}

	public void setEarningsAndDeductionsTypeSK(Long earningsAndDeductionsTypeSK) {
		this.earningsAndDeductionsTypeSK = earningsAndDeductionsTypeSK;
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

	/**
	 * A plain Long column with no relationship mapping, so nothing in this mapping checks that it
	 * names an existing row.
	 */
	@Column(name = "earnings_and_deductions_type_reference")
	public Long getEarningsAndDeductionsTypeReference() {
		return earningsAndDeductionsTypeReference;
	}

	public void setEarningsAndDeductionsTypeReference(Long earningsAndDeductionsTypeReference) {
		this.earningsAndDeductionsTypeReference = earningsAndDeductionsTypeReference;
	}

	/**
	 * Code and description are free text; this mapping sets no length or uniqueness rule on them.
	 */
	@Column(name = "ed_type_code")
	public String getEdTypeCode() {
		return edTypeCode;
	}

	public void setEdTypeCode(String edTypeCode) {
		this.edTypeCode = edTypeCode;
	}

	@Column(name = "ed_type_description")
	public String getEdTypeDescription() {
		return edTypeDescription;
	}

	public void setEdTypeDescription(String edTypeDescription) {
		this.edTypeDescription = edTypeDescription;
	}

	/**
	 * Fetched eagerly by JPA default for ManyToOne, so reading one of these types also reads its
	 * LoanType; a null loan type leaves loan_type_sk null.
	 */
	@ManyToOne
	@JoinColumn(name = "loan_type_sk")
	public LoanType getLoanType() {
		return loanType;
	}

	public void setLoanType(LoanType loanType) {
		this.loanType = loanType;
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
