/*
 * Maps rows of the bap_loan_type table to a JPA entity whose mapping annotations sit on the
 * getters, so Hibernate reads and writes each value through its getter and setter. New keys come
 * from a database sequence. The named query getActiveLoanType looks up one type by key, but only
 * while it is flagged active. The LoanAttributes that belong to a type are reached through an
 * inverse one-to-many list.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * This class holds the LoanType data.
 */
@Entity
@Table(name = "bap_loan_type")
@SequenceGenerator(name = "BAP_LOAN_TYPE_SQ", sequenceName = "bap_loan_type_sq", allocationSize = 1)
@NamedQueries({
	// Matches on both the key and active = 'Y', so a known key whose row is not flagged 'Y' yields
	// an empty result rather than the row.
	@NamedQuery(name = "getActiveLoanType", query = "select loanType from LoanType as loanType where loanType.loanTypeSK = :paramLoanType and loanType.active = 'Y'")
})
public class LoanType implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the loanTypeSK value */
	private Long loanTypeSK;

	/** Holds the active value */
	private Boolean active;

	/** Holds the loanAttributes value */
	private List<LoanAttributes> loanAttributes;

	/** Holds the recover value */
	private Boolean recover;

	/** Holds the category value */
	private String category;

	/** Holds the id value */
	private String id;

	// Placing @Id on a getter makes the whole class use property access, so any new mapping
	// annotation belongs on a getter, not on a field. allocationSize = 1 means Hibernate asks the
	// sequence for a fresh value on every insert.
	@Id
	@Column(name = "loan_type_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_LOAN_TYPE_SQ")
	public Long getLoanTypeSK() {
		return loanTypeSK;
	}

	public void setLoanTypeSK(Long loanTypeSK) {
		this.loanTypeSK = loanTypeSK;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "active")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	// This is the inverse side: the foreign key is owned by the loanType property of
	// LoanAttributes. Adding to or removing from this list alone writes nothing, so set that
	// property on each LoanAttributes instead.
	@OneToMany(mappedBy = "loanType")
	public List<LoanAttributes> getLoanAttributes() {
		return loanAttributes;
	}

	public void setLoanAttributes(List<LoanAttributes> loanAttributes) {
		this.loanAttributes = loanAttributes;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "recover")
	public Boolean getRecover() {
		return recover;
	}

	public void setRecover(Boolean recover) {
		this.recover = recover;
	}

	@Column(name = "category")
	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	@Column(name = "id")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
