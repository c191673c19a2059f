/*
 * Maps prl_tax_declaration_type to a JPA entity with property access. Rows are looked up one code
 * at a time through taxDeclarationTypeByCodeSQL, or in bulk by keys through taxDeclarationTypeSQL.
 * Each row carries maximumLimit, eligiblePercentage, the checkLimit flag and an optional parent
 * key. This class applies none of them, so any limit logic runs in the code that loads these rows.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A kind of income tax declaration (a section, or an income such as leave encashment "EL"), mapped
 * to prl_tax_declaration_type. A type that refers to a parent type shares the parent's limit.
 */
@Entity
@Table(name = "prl_tax_declaration_type")
@SequenceGenerator(name = "SEQ_TAX_DECLARATION_TYPE", sequenceName = "tax_declaration_type_sq", allocationSize = 1)
@NamedQueries( {
		@NamedQuery(name = "taxDeclarationTypeByCodeSQL", query = "select taxDeclarationType from TaxDeclarationType taxDeclarationType where "
				+ "taxDeclarationType.taxDeclarationTypeCode = :paramtaxDeclarationTypeCode"),
		@NamedQuery(name = "taxDeclarationTypeSQL", query = "select taxDeclarationType from TaxDeclarationType taxDeclarationType where "
				+ "taxDeclarationType.taxDeclarationTypeSK in (:paramtaxDeclarationTypeSKs)") })
public class TaxDeclarationType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long taxDeclarationTypeSK;

	// taxDeclarationTypeByCodeSQL binds this through :paramtaxDeclarationTypeCode; nothing here
	// makes codes unique, so the query may return more than one row.
	private String taxDeclarationTypeCode;

	private String description;

	// A plain key of another row in this table, not a mapped relation, so reaching the parent
	// means loading it separately, for instance by passing this value to taxDeclarationTypeSQL.
	private Long taxDeclarationTypeSKReference;

	// BigDecimal keeps the limit exact, while eligiblePercentage below is a Double wrapper and may
	// be null.
	private BigDecimal maximumLimit;

	private Double eligiblePercentage;

	private Boolean checkLimit;

	// taxDeclarationTypeSQL binds a collection to :paramtaxDeclarationTypeSKs and matches this key
	// with IN.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TAX_DECLARATION_TYPE")
	@Column(name = "tax_declaration_type_sk", nullable = false)
	public Long getTaxDeclarationTypeSK() {
		return taxDeclarationTypeSK;
	}

	public void setTaxDeclarationTypeSK(Long taxDeclarationTypeSK) {
		this.taxDeclarationTypeSK = taxDeclarationTypeSK;
	}

	@Column(name = "tax_declaration_type_code")
	public String getTaxDeclarationTypeCode() {
		return taxDeclarationTypeCode;
	}

	public void setTaxDeclarationTypeCode(String taxDeclarationTypeCode) {
		this.taxDeclarationTypeCode = taxDeclarationTypeCode;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "tax_declaration_type_sk_ref")
	public Long getTaxDeclarationTypeSKReference() {
		return taxDeclarationTypeSKReference;
	}

	public void setTaxDeclarationTypeSKReference(Long taxDeclarationTypeSKReference) {
		this.taxDeclarationTypeSKReference = taxDeclarationTypeSKReference;
	}

	@Column(name = "maximum_limit")
	public BigDecimal getMaximumLimit() {
		return maximumLimit;
	}

	public void setMaximumLimit(BigDecimal maximumLimit) {
		this.maximumLimit = maximumLimit;
	}

	@Column(name = "eligible_percentage")
	public Double getEligiblePercentage() {
		return eligiblePercentage;
	}

	public void setEligiblePercentage(Double eligiblePercentage) {
		this.eligiblePercentage = eligiblePercentage;
	}

	// check_limit is converted by the custom SwitchType rather than mapped as a standard boolean
	// column.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "check_limit")
	public Boolean getCheckLimit() {
		return checkLimit;
	}

	public void setCheckLimit(Boolean checkLimit) {
		this.checkLimit = checkLimit;
	}
}
