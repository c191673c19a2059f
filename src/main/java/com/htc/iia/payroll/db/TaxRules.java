/*
 * Maps prl_tax_rules rows, each one slab of a tax table: the band from minimumAmount to
 * maximumAmount with a tax rate and a tax amount, tagged by tax type, category or site, tax year,
 * rule code and company. Each row joins to its TaxYear through tax_year_sk. The named queries pick
 * all of a year's rules, one rule by code and company, or the ascending slabs of a tax type for
 * either a site or a category. The active flag, status date and audit columns are stored as the
 * caller sets them, and nothing in the class computes tax from a slab.
 */
package com.htc.iia.payroll.db;

import com.htc.iia.payroll.enums.TaxRuleCategoryEnum;
import com.htc.iia.payroll.enums.TaxTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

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

import org.hibernate.annotations.Type;

/**
 * One slab of the income tax (by category) or of the professional tax (by field station) of a tax
 * year: the tax on the part of the amount between minimumAmount and maximumAmount.
 */
@Entity
@Table(name = "prl_tax_rules")
@SequenceGenerator(name = "SEQ_TAX_RULES", sequenceName = "tax_rules_sq", allocationSize = 1)
@NamedQueries({
		// fetchTaxRules lists a tax year's rules in key order. fetchTaxRulesByCodeAndCompanyId
		// compares companyID, which is a String here, so its companyId parameter must be a String
		// as well. It can return more than one row, because nothing in this mapping makes code and
		// company unique together.
		@NamedQuery(name = "fetchTaxRules", query = "select taxRules from TaxRules taxRules where taxRules.taxYear.taxYearSK = :TaxyearSK order by taxRules.taxRuleSK"),
		@NamedQuery(name = "fetchTaxRulesByCodeAndCompanyId", query = "select taxRules from TaxRules taxRules where taxRules.taxRuleCode = :taxRuleCode and taxRules.companyID = :companyId"),
		// The slabs in ascending order, so that the callers can band an amount through them.
		@NamedQuery(name = "taxAmountEql", query = "select taxRules from TaxRules taxRules where taxRules.taxType = :paramTaxtype and (taxRules.siteSk = :paramSiteSk or (taxRules.siteSk is null and :paramSiteSk is null)) and taxRules.taxYear.taxYearSK = :paramTaxYearSK order by taxRules.minimumAmount"),
		@NamedQuery(name = "taxRateSQL", query = "select taxRules from TaxRules taxRules where taxRules.taxType = :paramTaxtype and taxRules.category = :paramCategory and taxRules.taxYear.taxYearSK = :paramTaxYearSK order by taxRules.minimumAmount") })
public class TaxRules implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long taxRuleSK;
	private String taxRuleCode;
	private String description;
	// A many-to-one join on tax_year_sk, which lets the queries filter on taxYear.taxYearSK. With
	// the default eager fetch of @ManyToOne, loading a rule also loads its year.
	private TaxYear taxYear;
	private TaxTypeEnum taxType;
	private TaxRuleCategoryEnum category;
	// In taxAmountEql, a paramSiteSk of 5 matches only slabs whose site_sk is 5. A null
	// paramSiteSk fails the equality, because null = null is not true in SQL, and falls through to
	// the second branch, which matches only slabs with no site. taxRateSQL selects by category
	// instead and ignores siteSk.
	private Long siteSk;
	// minimumAmount orders the slabs in taxAmountEql and taxRateSQL; two slabs with the same
	// minimum come back in no fixed order between them.
	private BigDecimal minimumAmount;
	private BigDecimal maximumAmount;
	private BigDecimal taxRate;
	private BigDecimal taxAmount;
	// A primitive boolean, so a new TaxRules starts as false until setActive is called.
	private boolean active;
	private Timestamp statusDate;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	public TaxRules() {
	}

	@Id
	@Column(name = "tax_rule_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TAX_RULES")
	public Long getTaxRuleSK() {
		return taxRuleSK;
	}

	// Leave this null on a new rule so that persist draws a key from tax_rules_sq, one value per
	// insert.
	public void setTaxRuleSK(Long taxRuleSK) {
		this.taxRuleSK = taxRuleSK;
	}

	@Column(name = "tax_rule_code")
	public String getTaxRuleCode() {
		return taxRuleCode;
	}

	public void setTaxRuleCode(String taxRuleCode) {
		this.taxRuleCode = taxRuleCode;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@ManyToOne
	@JoinColumn(name = "tax_year_sk")
	public TaxYear getTaxYear() {
		return taxYear;
	}

	public void setTaxYear(TaxYear taxYear) {
		this.taxYear = taxYear;
	}

	// Uses the same TaxType user type as TaxYear.taxType, so both tables store the same code for a
	// given tax type.
	@Type(type = "com.htc.iia.payroll.usertype.TaxType")
	@Column(name = "tax_type")
	public TaxTypeEnum getTaxType() {
		return taxType;
	}

	public void setTaxType(TaxTypeEnum taxType) {
		this.taxType = taxType;
	}

	@Type(type = "com.htc.iia.payroll.usertype.TaxRuleCategoryType")
	@Column(name = "category")
	public TaxRuleCategoryEnum getCategory() {
		return category;
	}

	public void setCategory(TaxRuleCategoryEnum category) {
		this.category = category;
	}

	@Column(name = "site_sk")
	public Long getSiteSk() {
		return siteSk;
	}

	public void setSiteSk(Long siteSk) {
		this.siteSk = siteSk;
	}

	@Column(name = "minimum_amount")
	public BigDecimal getMinimumAmount() {
		return minimumAmount;
	}

	public void setMinimumAmount(BigDecimal minimumAmount) {
		this.minimumAmount = minimumAmount;
	}

	@Column(name = "maximum_amount")
	public BigDecimal getMaximumAmount() {
		return maximumAmount;
	}

	public void setMaximumAmount(BigDecimal maximumAmount) {
		this.maximumAmount = maximumAmount;
	}

	@Column(name = "tax_rate")
	public BigDecimal getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

	@Column(name = "tax_amount")
	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "status_flag")
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	@Column(name = "status_date")
	public Timestamp getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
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
