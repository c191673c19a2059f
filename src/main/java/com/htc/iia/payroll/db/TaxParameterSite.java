/*
 * Maps prl_tax_param_site rows, each holding a field station's professional tax frequency and
 * deduction month, its exemptionFromBasic and maximumActualRent values, an active flag and audit
 * columns. A row with a site reference applies to that station, and a row whose siteREF is null
 * applies to all of them. The two kinds are read by separate named queries, because an equality
 * test against a null parameter matches nothing in SQL. The transient mode carries the screen's
 * action for the row and is never stored.
 */
package com.htc.iia.payroll.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * Professional tax and HRA parameters of one field station (siteREF), or of all field stations
 * when siteREF is null. The property names are those of TaxParameterConstants.taxParameterSiteHashMap.
 */
@Entity
@Table(name = "prl_tax_param_site")
@SequenceGenerator(name = "SEQ_TAX_PARAM_SITE", sequenceName = "tax_param_site_sq", allocationSize = 1)
@NamedQueries({
		// fetchFieldStationTax returns every row in key order, active or not, whether it names a
		// station or none. taxParameterSiteSql needs a non-null paramSiteRef, since siteREF = null
		// is never true. It can return several rows if more than one row for a station has the
		// requested active value.
		@NamedQuery(name = "fetchFieldStationTax", query = "select taxParameterSite from TaxParameterSite taxParameterSite order by taxParameterSite.taxParamSiteSK"),
		@NamedQuery(name = "taxParameterSiteSql", query = "select taxParameterSite from TaxParameterSite taxParameterSite where taxParameterSite.siteREF = :paramSiteRef and taxParameterSite.active = :paramActive"),
		// The parameters that hold for every field station.
		@NamedQuery(name = "taxParameterSql", query = "select taxParameterSite from TaxParameterSite taxParameterSite where taxParameterSite.siteREF is null and taxParameterSite.active = :paramActive") })
public class TaxParameterSite implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long taxParamSiteSK;
	// siteREF is a plain key column, not a relationship, so loading a row never loads the station.
	private Long siteREF;
	private Long profTaxFrequency;
	private String professionalTaxDeductionMonth;
	// exemptionFromBasic and maximumActualRent are Doubles, so a caller that combines them with
	// BigDecimal pay amounts has to convert them.
	private Double exemptionFromBasic;
	private Double maximumActualRent;
	private Boolean active;
	private String mode;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	public TaxParameterSite() {
	}

	@Id
	@Column(name = "tax_param_site_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TAX_PARAM_SITE")
	public Long getTaxParamSiteSK() {
		return taxParamSiteSK;
	}

	// Leave this null on a new row so that persist draws a key from tax_param_site_sq, one value
	// per insert.
	public void setTaxParamSiteSK(Long taxParamSiteSK) {
		this.taxParamSiteSK = taxParamSiteSK;
	}

	@Column(name = "site_ref")
	public Long getSiteREF() {
		return siteREF;
	}

	public void setSiteREF(Long siteREF) {
		this.siteREF = siteREF;
	}

	@Column(name = "prof_tax_freq")
	public Long getProfTaxFrequency() {
		return profTaxFrequency;
	}

	public void setProfTaxFrequency(Long profTaxFrequency) {
		this.profTaxFrequency = profTaxFrequency;
	}

	@Column(name = "ptax_deduction_month")
	public String getProfessionalTaxDeductionMonth() {
		return professionalTaxDeductionMonth;
	}

	public void setProfessionalTaxDeductionMonth(String professionalTaxDeductionMonth) {
		this.professionalTaxDeductionMonth = professionalTaxDeductionMonth;
	}

	@Column(name = "exemption_from_basic")
	public Double getExemptionFromBasic() {
		return exemptionFromBasic;
	}

	public void setExemptionFromBasic(Double exemptionFromBasic) {
		this.exemptionFromBasic = exemptionFromBasic;
	}

	@Column(name = "maximum_actual_rent")
	public Double getMaximumActualRent() {
		return maximumActualRent;
	}

	public void setMaximumActualRent(Double maximumActualRent) {
		this.maximumActualRent = maximumActualRent;
	}

	// Both filtering queries compare active with paramActive. A row whose active is null never
	// equals it, so such a row is returned only by fetchFieldStationTax.
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "status_flag")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	// create, update or delete, as sent by the screen for this row.
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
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

	// userModified and dateModified are filled only by callers; nothing here stamps them when a
	// row changes.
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
