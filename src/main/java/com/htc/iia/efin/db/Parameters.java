/*
 * Maps one row of the fin_parameters table to a JPA entity that holds configuration values: module
 * flags, workflow switches, culture and date-format settings, an asset threshold, code widths, and
 * audit user and time columns, each tagged with a financial year and a company id. The mapping
 * annotations sit on the getters, so the persistence provider reads and writes state through each
 * getter and setter pair rather than the fields directly. A new row takes its key from a database
 * sequence at persist time, and the named query loads rows by financial year. Equality compares
 * every field while the hash uses only the key, so equal objects always share a hash.
 */
package com.htc.iia.efin.db;

import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The generator's allocationSize of 1 makes each insert draw one value from fin_parameters_seq,
 * with no block held in memory. The named query filters on the financialYear property, not the
 * column name, and yields every matching row as a list that may be empty. Callers must bind
 * :financialYear before running it.
 */
@Entity
@Table(name = "fin_parameters")
@SequenceGenerator(name="SEQ_FIN_PARAMETERS",sequenceName="fin_parameters_seq",allocationSize=1)
@NamedQuery(name="ParameterByFinancialYearSQL", query ="select parameters from Parameters as  parameters where  parameters.financialYear = :financialYear ")
public class Parameters {

	
	/**
	 * Null on a new instance until persist fills it from the sequence, so an unsaved object hashes
	 * on null.
	 */
	private Long parameterSK;
	private  Long financialYear;
	/**
	 * Held as a Timestamp, so it carries a time part as well as a date. The column is declared not
	 * nullable.
	 */
	private Timestamp financialMonthStart;
	private String partySK;
	private String application;
	private String partyType;
	private Long gracePeriod;
	private String GLImplementFlag;
	private String ARImplementFlag;
	private String APImplementFlag;
	private String SOPImplementFlag;
	private String reviewRequired;
	private String approvalRequired;
	private String onlinePostingFlag;
	private String registrationCode;
	private String cultureMinor;
	private String cultureMajor;
	private String financialAudit;
	private String nonFinancialAudit;
	private String dateFormat;
	private String dateSeparator;
	private String assetCostChange;
	/**
	 * Persisted to the column asset_min_val, whose name differs from this property.
	 */
	private BigDecimal  assetValue;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified; 
	private  Long GLCodeWidth;
	private  Long TransactionTypeCodeWidth;
 
	@Id 
	@Column(name = "parameter_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_PARAMETERS")
	public Long getParameterSK() {
		return parameterSK;
	}
	public void setParameterSK(Long parameterSK) {
		this.parameterSK = parameterSK;
	}
	
	/**
	 * This is the property the named query compares against. Renaming the getter changes the
	 * property name, and the query text would then no longer match it.
	 */
	@Column(name = "financial_year", nullable = false)
	public Long getFinancialYear() {
		return financialYear;
	}
	public void setFinancialYear(Long financialYear) {
		this.financialYear = financialYear;
	}
	
	@Column(name = "financial_month_start", nullable = false)
	public Timestamp getFinancialMonthStart() {
		return financialMonthStart;
	}
	public void setFinancialMonthStart(Timestamp financialMonthStart) {
		this.financialMonthStart = financialMonthStart;
	}
	
	/**
	 * Stored as a String, unlike the numeric key, in a column declared not nullable.
	 */
	@Column(name = "party_sk", nullable = false)
	public String getPartySK() {
		return partySK;
	}
	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}
	
	@Column(name = "application")
	public String getApplication() {
		return application;
	}
	public void setApplication(String application) {
		this.application = application;
	}
	
	@Column(name = "party_type")
	public String getPartyType() {
		return partyType;
	}
	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}
	
	@Column(name = "grace_period")
	public Long getGracePeriod() {
		return gracePeriod;
	}
	public void setGracePeriod(Long gracePeriod) {
		this.gracePeriod = gracePeriod;
	}
	
	@Column(name = "gl_implement_flag")
	public String getGLImplementFlag() {
		return GLImplementFlag;
	}
	/**
	 * Under property access the provider loads the column through this setter. It must keep
	 * writing the same field the getter returns, or loaded values would be lost.
	 */
	public void setGLImplementFlag(String implementFlag) {
		GLImplementFlag = implementFlag;
	}
	
	@Column(name = "ar_implement_flag")
	public String getARImplementFlag() {
		return ARImplementFlag;
	}
	public void setARImplementFlag(String implementFlag) {
		ARImplementFlag = implementFlag;
	} 
	
	@Column(name = "ap_implement_flag")
	public String getAPImplementFlag() {
		return APImplementFlag;
	}
	public void setAPImplementFlag(String implementFlag) {
		APImplementFlag = implementFlag;
	}
	
	@Column(name = "sop_implement_flag")
	public String getSOPImplementFlag() {
		return SOPImplementFlag;
	}
	public void setSOPImplementFlag(String implementFlag) {
		SOPImplementFlag = implementFlag;
	}
	
	/**
	 * The column carries a tran_ prefix that the property name lacks. The approval column below
	 * follows the same pattern.
	 */
	@Column(name = "tran_review_required")
	public String getReviewRequired() {
		return reviewRequired;
	}
	public void setReviewRequired(String reviewRequired) {
		this.reviewRequired = reviewRequired;
	}
	
	@Column(name = "tran_approval_required")
	public String getApprovalRequired() {
		return approvalRequired;
	}
	public void setApprovalRequired(String approvalRequired) {
		this.approvalRequired = approvalRequired;
	}
	
	@Column(name = "online_posting_flag")
	public String getOnlinePostingFlag() {
		return onlinePostingFlag;
	}
	public void setOnlinePostingFlag(String onlinePostingFlag) {
		this.onlinePostingFlag = onlinePostingFlag;
	}
	
	@Column(name = "registration_code")
	public String getRegistrationCode() {
		return registrationCode;
	}
	public void setRegistrationCode(String registrationCode) {
		this.registrationCode = registrationCode;
	}
	
	@Column(name = "culture_minor")
	public String getCultureMinor() {
		return cultureMinor;
	}
	public void setCultureMinor(String cultureMinor) {
		this.cultureMinor = cultureMinor;
	}
	
	@Column(name = "culture_major")
	public String getCultureMajor() {
		return cultureMajor;
	}
	public void setCultureMajor(String cultureMajor) {
		this.cultureMajor = cultureMajor;
	}
	
	@Column(name = "financial_audit")
	public String getFinancialAudit() {
		return financialAudit;
	}
	public void setFinancialAudit(String financialAudit) {
		this.financialAudit = financialAudit;
	}
	
	@Column(name = "non_financial_audit")
	public String getNonFinancialAudit() {
		return nonFinancialAudit;
	}
	public void setNonFinancialAudit(String nonFinancialAudit) {
		this.nonFinancialAudit = nonFinancialAudit;
	}
	
	@Column(name = "date_format")
	public String getDateFormat() {
		return dateFormat;
	}
	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}
	
	@Column(name = "date_separator")
	public String getDateSeparator() {
		return dateSeparator;
	}
	public void setDateSeparator(String dateSeparator) {
		this.dateSeparator = dateSeparator;
	}
	
	@Column(name = "asset_cost_change")
	public String getAssetCostChange() {
		return assetCostChange;
	}
	public void setAssetCostChange(String assetCostChange) {
		this.assetCostChange = assetCostChange;
	}
	
	/**
	 * Stored as a BigDecimal, so the scale read from the database is kept and affects equals
	 * below.
	 */
	@Column(name = "asset_min_val")
	public BigDecimal getAssetValue() {
		return assetValue;
	}
	public void setAssetValue(BigDecimal assetValue) {
		this.assetValue = assetValue;
	}
	
	/**
	 * Company id, creator and creation time are all declared not nullable, and nothing in this
	 * class fills them. The caller must set them before the row is inserted.
	 */
	@Column(name = "company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
	@Column(name = "date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	/**
	 * The modification columns allow null, so they stay null until a caller sets them.
	 */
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
	
	@Column(name = "gl_code_width")
	public Long getGLCodeWidth() {
		return GLCodeWidth;
	}
	public void setGLCodeWidth(Long codeWidth) {
		GLCodeWidth = codeWidth;
	}
	
	/**
	 * Mapped to trantype_code_width, which abbreviates the property name.
	 */
	@Column(name = "trantype_code_width")
	public Long getTransactionTypeCodeWidth() {
		return TransactionTypeCodeWidth;
	}
	public void setTransactionTypeCodeWidth(Long transactionTypeCodeWidth) {
		TransactionTypeCodeWidth = transactionTypeCodeWidth;
	}
	
	@Override
	public int hashCode() {
		// Only the key feeds the hash, so equal objects (whose keys must match) always hash alike.
		// For example, a key of 5 gives 31 * 1 + 5 = 36, and a null key gives 31.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((parameterSK == null) ? 0 : parameterSK.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means an instance of any subclass never equals a plain
		// Parameters, even with identical field values.
		if (getClass() != obj.getClass())
			return false;
		// Each block below treats two nulls as equal and a null against a non-null as unequal.
		// Otherwise it defers to the value's own equals.
		Parameters other = (Parameters) obj;
		if (APImplementFlag == null) {
			if (other.APImplementFlag != null)
				return false;
		} else if (!APImplementFlag.equals(other.APImplementFlag))
			return false;
		if (ARImplementFlag == null) {
			if (other.ARImplementFlag != null)
				return false;
		} else if (!ARImplementFlag.equals(other.ARImplementFlag))
			return false;
		if (GLCodeWidth == null) {
			if (other.GLCodeWidth != null)
				return false;
		} else if (!GLCodeWidth.equals(other.GLCodeWidth))
			return false;
		if (GLImplementFlag == null) {
			if (other.GLImplementFlag != null)
				return false;
		} else if (!GLImplementFlag.equals(other.GLImplementFlag))
			return false;
		if (SOPImplementFlag == null) {
			if (other.SOPImplementFlag != null)
				return false;
		} else if (!SOPImplementFlag.equals(other.SOPImplementFlag))
			return false;
		if (TransactionTypeCodeWidth == null) {
			if (other.TransactionTypeCodeWidth != null)
				return false;
		} else if (!TransactionTypeCodeWidth
				.equals(other.TransactionTypeCodeWidth))
			return false;
		if (application == null) {
			if (other.application != null)
				return false;
		} else if (!application.equals(other.application))
			return false;
		if (approvalRequired == null) {
			if (other.approvalRequired != null)
				return false;
		} else if (!approvalRequired.equals(other.approvalRequired))
			return false;
		if (assetCostChange == null) {
			if (other.assetCostChange != null)
				return false;
		} else if (!assetCostChange.equals(other.assetCostChange))
			return false;
		// BigDecimal equality also checks scale, so 10.0 and 10.00 make two objects unequal.
		if (assetValue == null) {
			if (other.assetValue != null)
				return false;
		} else if (!assetValue.equals(other.assetValue))
			return false;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		if (cultureMajor == null) {
			if (other.cultureMajor != null)
				return false;
		} else if (!cultureMajor.equals(other.cultureMajor))
			return false;
		if (cultureMinor == null) {
			if (other.cultureMinor != null)
				return false;
		} else if (!cultureMinor.equals(other.cultureMinor))
			return false;
		// Timestamp equality includes the nanosecond part, so timestamps that agree only to the
		// second or millisecond still compare unequal.
		if (dateCreated == null) {
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateFormat == null) {
			if (other.dateFormat != null)
				return false;
		} else if (!dateFormat.equals(other.dateFormat))
			return false;
		if (dateModified == null) {
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		if (dateSeparator == null) {
			if (other.dateSeparator != null)
				return false;
		} else if (!dateSeparator.equals(other.dateSeparator))
			return false;
		if (financialAudit == null) {
			if (other.financialAudit != null)
				return false;
		} else if (!financialAudit.equals(other.financialAudit))
			return false;
		if (financialMonthStart == null) {
			if (other.financialMonthStart != null)
				return false;
		} else if (!financialMonthStart.equals(other.financialMonthStart))
			return false;
		if (financialYear == null) {
			if (other.financialYear != null)
				return false;
		} else if (!financialYear.equals(other.financialYear))
			return false;
		if (gracePeriod == null) {
			if (other.gracePeriod != null)
				return false;
		} else if (!gracePeriod.equals(other.gracePeriod))
			return false;
		if (nonFinancialAudit == null) {
			if (other.nonFinancialAudit != null)
				return false;
		} else if (!nonFinancialAudit.equals(other.nonFinancialAudit))
			return false;
		if (onlinePostingFlag == null) {
			if (other.onlinePostingFlag != null)
				return false;
		} else if (!onlinePostingFlag.equals(other.onlinePostingFlag))
			return false;
		// The key is compared like any other field. Two unsaved instances with null keys and
		// otherwise matching values are therefore equal, and both hash to 31.
		if (parameterSK == null) {
			if (other.parameterSK != null)
				return false;
		} else if (!parameterSK.equals(other.parameterSK))
			return false;
		if (partySK == null) {
			if (other.partySK != null)
				return false;
		} else if (!partySK.equals(other.partySK))
			return false;
		if (partyType == null) {
			if (other.partyType != null)
				return false;
		} else if (!partyType.equals(other.partyType))
			return false;
		if (registrationCode == null) {
			if (other.registrationCode != null)
				return false;
		} else if (!registrationCode.equals(other.registrationCode))
			return false;
		if (reviewRequired == null) {
			if (other.reviewRequired != null)
				return false;
		} else if (!reviewRequired.equals(other.reviewRequired))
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
		// Reached only when every field has matched.
		return true;
	}
	
	
	

}
