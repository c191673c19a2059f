/*
 * Maps an attribute defined for a loan purpose, tied to a LoanType through the loan_type_sk join
 * and to a purpose through the plain loanPurposeSK column. The named query lists a purpose's
 * attributes ordered by loanAttributeSK. compareTo sorts by that same key, so a list sorted in
 * memory keeps the query's order.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;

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

/**
 * This class holds the LoanAttributes data.
 */
@Entity
@Table(name = "bap_loan_attributes")
@SequenceGenerator(name = "BAP_LOAN_ATTRIBUTES_SQ", sequenceName = "bap_loan_attributes_sq", allocationSize = 1)
@NamedQueries({
	@NamedQuery(name = "getLoanPurposeAttributes", query = "select loanAttributes from LoanAttributes as loanAttributes where loanAttributes.loanPurposeSK = :paramLoanPurposeID order by loanAttributes.loanAttributeSK")
})
public class LoanAttributes implements Serializable, Comparable<LoanAttributes> {

	private static final long serialVersionUID = 1L;

	/** Holds the loanAttributeSK value */
	private Long loanAttributeSK;

	/** Holds the loanType value */
	private LoanType loanType;

	/** Holds the loanPurposeSK value */
	private Long loanPurposeSK;

	@Id
	@Column(name = "loan_attribute_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_LOAN_ATTRIBUTES_SQ")
	public Long getLoanAttributeSK() {
		return loanAttributeSK;
	}

	public void setLoanAttributeSK(Long loanAttributeSK) {
		this.loanAttributeSK = loanAttributeSK;
	}

	@ManyToOne
	@JoinColumn(name = "loan_type_sk")
	public LoanType getLoanType() {
		return loanType;
	}

	public void setLoanType(LoanType loanType) {
		this.loanType = loanType;
	}

	@Column(name = "loan_purpose_sk")
	public Long getLoanPurposeSK() {
		return loanPurposeSK;
	}

	public void setLoanPurposeSK(Long loanPurposeSK) {
		this.loanPurposeSK = loanPurposeSK;
	}

	/**
	 * Orders the attributes of a loan type in the order they were defined.
	 */
	public int compareTo(LoanAttributes other) {
		// When either key is null, the result only ranks the nulls. Both null gives 0 - 0 = 0;
		// this key null against a set key gives 0 - 1 = -1; the reverse gives 1 - 0 = 1. Unsaved
		// attributes therefore sort first, and a null other object throws NullPointerException.
		if (loanAttributeSK == null || other.getLoanAttributeSK() == null) {
			return (loanAttributeSK == null ? 0 : 1) - (other.getLoanAttributeSK() == null ? 0 : 1);
		}
		// Two attributes with the same key compare as 0, so a sorted set such as TreeSet keeps
		// only one of them.
		return loanAttributeSK.compareTo(other.getLoanAttributeSK());
	}
}
