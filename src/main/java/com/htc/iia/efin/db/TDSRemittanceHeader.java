/*
 * JPA entity for one row of fin_tds_remittance_header, holding the tax year, pay period, business
 * partner and authorising person keys of a remittance, plus audit columns. Because @Id sits on a
 * getter, the provider reads and writes state through the getter/setter pairs. Getters marked
 * @Transient carry codes, descriptions, dates and detail lines that callers fill for display; they
 * are never stored. Two named queries fetch headers for a pay period by partner key or by
 * upper-cased name. Equality compares most stored columns, while the hash uses only the key.
 */
package com.htc.iia.efin.db;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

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

@Entity
@Table(name = "fin_tds_remittance_header")

@SequenceGenerator(name = "SEQ_FIN_TDS_REMITTANCE_HEADER", sequenceName = "fin_tds_remittance_header_seq", allocationSize = 1)

@NamedQueries({
	// The leading tab in each query fragment is the only separator between "and" and the next
	// path, so dropping it would fuse tokens such as "andremittanceHeader". The second query
	// upper-cases only the stored name, so callers must upper-case :businessPartnerName themselves
	// or mixed-case input never matches.
	@NamedQuery(name = "findByPartyAndPayPeriod",
			query = "SELECT remittanceHeader FROM TDSRemittanceHeader AS remittanceHeader " +
					"\tWHERE remittanceHeader.payPeriodSK = :payPeriodSK and" +
					"\tremittanceHeader.businessPartnerSK = :businessPartnerSK"),
	@NamedQuery(name = "findByPartyNameAndPayPeriod",
			query = "SELECT remittanceHeader FROM TDSRemittanceHeader AS remittanceHeader " +
					"\tWHERE remittanceHeader.payPeriodSK = :payPeriodSK and" +
					"\tupper(remittanceHeader.personName) = :businessPartnerName")
})

public class TDSRemittanceHeader implements Serializable{

	// Kept fixed so serialized instances stay compatible across recompiles of this class.
	private static final long serialVersionUID = 888471418736483660L;
	
	// Null on a new instance until the sequence generator assigns it at persist.
	private Long remittanceHeaderSK;
	private Long taxYearSK;
	private Long payPeriodSK;
	private Long businessPartnerSK;
	private String payNature;
	private Long authorizedPersonSK;
	private Long authorizedRoleSK;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	
	// Fields from here down to authorizedPersonRoleDescription have only @Transient getters, so
	// they are never loaded from or saved to the table.
	private String taxYearCode;
	private String taxYearDescription;
	
	private String payPeriodCode;
	private Timestamp payPeriodFromDate;
	private Timestamp payPeriodToDate;
	private String payPeriodDescription;
	
	private String businessPartnerCode;
	private String businessPartnerDescription;
	
	private String authorizedPersonID;
	private String authorizedPersonName;
	private String authorizedPersonRoleDescription;
	
	// Stored in trh_name and compared in upper case by findByPartyNameAndPayPeriod.
	private String personName;
	// Starts as an empty list so a fresh header never returns null from the getter, but the setter
	// can still replace it with null.
	private ArrayList<TDSRemittanceDetail> remittanceDetail = new ArrayList<TDSRemittanceDetail>();
	
	// Placing @Id here selects property access, so any new getter that is not a column needs
	// @Transient, and annotations put on fields would be ignored.
	@Id
	@Column(name="trh_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_TDS_REMITTANCE_HEADER")
	public Long getRemittanceHeaderSK() {
		return remittanceHeaderSK;
	}
	public void setRemittanceHeaderSK(Long remittanceHeaderSK) {
		this.remittanceHeaderSK = remittanceHeaderSK;
	}
	
	@Column(name = "trh_tax_year_sk", nullable = true )
	public Long getTaxYearSK() {
		return taxYearSK;
	}
	public void setTaxYearSK(Long taxYearSK) {
		this.taxYearSK = taxYearSK;
	}
	
	@Column(name = "trh_pay_period_sk", nullable = true )
	public Long getPayPeriodSK() {
		return payPeriodSK;
	}
	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}
	
	@Column(name = "trh_business_partner_sk", nullable = true )
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}
	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}
	
	@Column(name = "trh_pay_nature", nullable = true )
	public String getPayNature() {
		return payNature;
	}
	public void setPayNature(String payNature) {
		this.payNature = payNature;
	}
	
	@Column(name = "trh_authorise_prs_sk", nullable = true )
	public Long getAuthorizedPersonSK() {
		return authorizedPersonSK;
	}
	public void setAuthorizedPersonSK(Long authorizedPersonSK) {
		this.authorizedPersonSK = authorizedPersonSK;
	}
	
	@Column(name = "trh_authorise_role_sk", nullable = true )
	public Long getAuthorizedRoleSK() {
		return authorizedRoleSK;
	}
	public void setAuthorizedRoleSK(Long authorizedRoleSK) {
		this.authorizedRoleSK = authorizedRoleSK;
	}
	
	// Declared non-null like userCreated and dateCreated, so all three must be set before the
	// header is persisted.
	@Column(name = "company_id", nullable = false )
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	@Column(name = "user_created", nullable = false )
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
	@Column(name = "date_created", nullable = false )
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	@Column(name = "user_modified", nullable = true )
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	@Column(name = "date_modified", nullable = true )
	public Timestamp getDateModified() {
		return dateModified;
	}
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	// Hashes only the key: an unsaved header with a null key gives 31 * 1 + 0 = 31, so all new
	// instances share one bucket. Headers that are equal share a key, which keeps this consistent
	// with equals.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((remittanceHeaderSK == null) ? 0 : remittanceHeaderSK.hashCode());
		return result;
	}
	// Requires the exact same class, then compares twelve stored fields in turn, returning false
	// at the first difference. personName, the transient display fields and the detail list are
	// left out, so two headers that differ only there count as equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TDSRemittanceHeader other = (TDSRemittanceHeader) obj;
		// Each block treats two nulls as equal and a null against a non-null as unequal.
		if (authorizedPersonSK == null) {
			if (other.authorizedPersonSK != null)
				return false;
		} else if (!authorizedPersonSK.equals(other.authorizedPersonSK))
			return false;
		if (authorizedRoleSK == null) {
			if (other.authorizedRoleSK != null)
				return false;
		} else if (!authorizedRoleSK.equals(other.authorizedRoleSK))
			return false;
		if (businessPartnerSK == null) {
			if (other.businessPartnerSK != null)
				return false;
		} else if (!businessPartnerSK.equals(other.businessPartnerSK))
			return false;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		// Timestamp equality includes the nanosecond part, so times that differ below a
		// millisecond make headers unequal.
		if (dateCreated == null) {
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateModified == null) {
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		if (payNature == null) {
			if (other.payNature != null)
				return false;
		} else if (!payNature.equals(other.payNature))
			return false;
		if (payPeriodSK == null) {
			if (other.payPeriodSK != null)
				return false;
		} else if (!payPeriodSK.equals(other.payPeriodSK))
			return false;
		// Two unsaved headers with null keys can still be equal if all other compared fields
		// match.
		if (remittanceHeaderSK == null) {
			if (other.remittanceHeaderSK != null)
				return false;
		} else if (!remittanceHeaderSK.equals(other.remittanceHeaderSK))
			return false;
		if (taxYearSK == null) {
			if (other.taxYearSK != null)
				return false;
		} else if (!taxYearSK.equals(other.taxYearSK))
			return false;
		if (userCreated == null) {
			if (other.userCreated != null)
				return false;
		} else if (!userCreated.equals(other.userCreated))
			return false;
		if (userModified == null) {
			if (other.userModified != null)
				return false;
		} else if (!userModified.equals(other.userModified))
			return false;
		return true;
	}
	
	// Returns the live list rather than a copy, so callers that add to it change this header
	// directly. Being transient, the lines are never loaded or saved with the header.
	@Transient
	public ArrayList<TDSRemittanceDetail> getRemittanceDetail() {
		return remittanceDetail;
	}
	public void setRemittanceDetail(
			ArrayList<TDSRemittanceDetail> remittanceDetail) {
		this.remittanceDetail = remittanceDetail;
	}
	
	// Display-only value set by the caller; it is lost whenever the header is reloaded from the
	// table.
	@Transient
	public String getTaxYearDescription() {
		return taxYearDescription;
	}
	public void setTaxYearDescription(String taxYearDescription) {
		this.taxYearDescription = taxYearDescription;
	}
	
	@Transient
	public String getPayPeriodDescription() {
		return payPeriodDescription;
	}
	public void setPayPeriodDescription(String payPeriodDescription) {
		this.payPeriodDescription = payPeriodDescription;
	}
	
	@Transient
	public String getBusinessPartnerDescription() {
		return businessPartnerDescription;
	}
	public void setBusinessPartnerDescription(String businessPartnerDescription) {
		this.businessPartnerDescription = businessPartnerDescription;
	}
	
	@Transient
	public String getAuthorizedPersonName() {
		return authorizedPersonName;
	}
	public void setAuthorizedPersonName(String authorizedPersonName) {
		this.authorizedPersonName = authorizedPersonName;
	}
	
	@Transient
	public String getAuthorizedPersonRoleDescription() {
		return authorizedPersonRoleDescription;
	}
	public void setAuthorizedPersonRoleDescription(
			String authorizedPersonRoleDescription) {
		this.authorizedPersonRoleDescription = authorizedPersonRoleDescription;
	}
	
	@Transient
	public String getTaxYearCode() {
		return taxYearCode;
	}
	public void setTaxYearCode(String taxYearCode) {
		this.taxYearCode = taxYearCode;
	}
	
	@Transient
	public String getPayPeriodCode() {
		return payPeriodCode;
	}
	public void setPayPeriodCode(String payPeriodCode) {
		this.payPeriodCode = payPeriodCode;
	}
	
	// The pay period's from and to dates are copied here only for display; the stored link to the
	// period is payPeriodSK.
	@Transient
	public Timestamp getPayPeriodFromDate() {
		return payPeriodFromDate;
	}
	public void setPayPeriodFromDate(Timestamp payPeriodFromDate) {
		this.payPeriodFromDate = payPeriodFromDate;
	}
	
	@Transient
	public Timestamp getPayPeriodToDate() {
		return payPeriodToDate;
	}
	public void setPayPeriodToDate(Timestamp payPeriodToDate) {
		this.payPeriodToDate = payPeriodToDate;
	}
	
	@Transient
	public String getBusinessPartnerCode() {
		return businessPartnerCode;
	}
	public void setBusinessPartnerCode(String businessPartnerCode) {
		this.businessPartnerCode = businessPartnerCode;
	}
	
	@Transient
	public String getAuthorizedPersonID() {
		return authorizedPersonID;
	}
	public void setAuthorizedPersonID(String authorizedPersonID) {
		this.authorizedPersonID = authorizedPersonID;
	}
	
	// No nullable attribute is given, so the column mapping keeps the JPA default of nullable.
	@Column(name = "trh_name" )
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}

}
