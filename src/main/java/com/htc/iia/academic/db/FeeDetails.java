package com.htc.iia.academic.db;

import java.io.Serializable;
import java.math.BigDecimal;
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

/**
 * {@link FeeDetails} is of the persistent classes (POJO's) which has persistent
 * fields mapped to it.
 * 
 */
@Entity
@Table(name = "edu_allowance_fee_detail")
@SequenceGenerator(name = "SEQ_FEE_DETAILS", sequenceName = "edu_allowance_fee_detail_seq", allocationSize = 1)
@NamedQueries({ @NamedQuery(name = "fetchFeeDetails", query = "select feeDetails from FeeDetails as feeDetails where feeDetails.feeDefinitionSK =:FeeDefinitionSK") })
public class FeeDetails implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -7854444354499059514L;

	private Long feeDetailSK;

	// A plain key column, not a mapped relation to FeeDefinition. Deleting a definition leaves
	// these rows in place. The fetchFeeDetails query filters on this property name, so renaming it
	// breaks that query.
	private Long feeDefinitionSK;

	/**
	 * Reference to the allowance fee type.
	 */
	private Long feeTypeSK;

	private Long communitySK;

	private Long instituteTypeSK;

	// BigDecimal keeps amounts exact. Compare amounts with compareTo, because equals also compares
	// scale: 2.0 and 2.00 are not equal under equals.
	private BigDecimal feeDetailsAmount;

	private String paymentFrequency;

	private String companyID;

	private String userCreated;

	private String userModified;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	// The only @Transient property here. It is not loaded with the row, so it stays null after
	// fetchFeeDetails until the caller fills it.
	private String feeTypeDescription;

	private Long schemeSk;

	private Long phdStatusSk;

	private String payableMode;

	@Column(name = "payable_mode")
	public String getPayableMode() {
		return payableMode;
	}

	public void setPayableMode(String payableMode) {
		this.payableMode = payableMode;
	}

	/**
	 * Gets the allowance fee detail id.
	 * 
	 * @return the allowance fee detail id
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FEE_DETAILS")
	@Column(name = "allowance_fee_detail_sk", nullable = false)
	public Long getFeeDetailSK() {
		// Null for a new row until it is persisted, then drawn from edu_allowance_fee_detail_seq
		// one value per insert. allocationSize 1 must match the sequence's increment.
		return feeDetailSK;
	}

	/**
	 * Sets the allowance fee detail id.
	 * 
	 * @param feeDetailSK
	 *            the new allowance fee detail id
	 */
	public void setFeeDetailSK(Long feeDetailSK) {
		this.feeDetailSK = feeDetailSK;
	}

	/**
	 * Gets the fee definition id.
	 * 
	 * @return the fee definition id
	 */
	@Column(name = "allowance_fee_definition_sk")
	public Long getFeeDefinitionSK() {
		// fetchFeeDetails binds :FeeDefinitionSK with a capital F. Named parameters are
		// case-sensitive, so callers must use that exact spelling, and binding null returns no
		// rows because the query compares with =.
		return feeDefinitionSK;
	}

	/**
	 * Sets the fee definition id.
	 * 
	 * @param feeDefinitionSK
	 *            the new fee definition id
	 */
	public void setFeeDefinitionSK(Long feeDefinitionSK) {
		this.feeDefinitionSK = feeDefinitionSK;
	}

	/**
	 * Gets the fee type id.
	 * 
	 * @return the fee type id
	 */
	@Column(name = "allowance_fee_type_sk")
	public Long getFeeTypeSK() {
		return feeTypeSK;
	}

	/**
	 * Sets the fee type id.
	 * 
	 * @param feeTypeSK
	 *            the new fee type id
	 */
	public void setFeeTypeSK(Long feeTypeSK) {
		this.feeTypeSK = feeTypeSK;
	}

	@Column(name = "community_sk")
	public Long getCommunitySK() {
		return communitySK;
	}

	public void setCommunitySK(Long communitySK) {
		this.communitySK = communitySK;
	}

	@Column(name = "institute_type_sk")
	public Long getInstituteTypeSK() {
		return instituteTypeSK;
	}

	public void setInstituteTypeSK(Long instituteTypeSK) {
		this.instituteTypeSK = instituteTypeSK;
	}

	/**
	 * Gets the fee details amount.
	 * 
	 * @return the fee details amount
	 */
	@Column(name = "allowance_fee_detail_amount")
	public BigDecimal getFeeDetailsAmount() {
		return feeDetailsAmount;
	}

	/**
	 * Sets the fee details amount.
	 * 
	 * @param feeDetailsAmount
	 *            the new fee details amount
	 */
	public void setFeeDetailsAmount(BigDecimal feeDetailsAmount) {
		this.feeDetailsAmount = feeDetailsAmount;
	}

	/**
	 * Gets the payment frequency.
	 * 
	 * @return the payment frequency
	 */
	@Column(name = "payment_frequency")
	public String getPaymentFrequency() {
		return paymentFrequency;
	}

	/**
	 * Sets the payment frequency.
	 * 
	 * @param paymentFrequency
	 *            the new payment frequency
	 */
	public void setPaymentFrequency(String paymentFrequency) {
		this.paymentFrequency = paymentFrequency;
	}

	/**
	 * Gets the company id.
	 * 
	 * @return the company id
	 */
	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * Sets the company id.
	 * 
	 * @param companyID
	 *            the new company id
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * Gets the user created.
	 * 
	 * @return the user created
	 */
	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * Sets the user created.
	 * 
	 * @param userCreated
	 *            the new user created
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * Gets the user modified.
	 * 
	 * @return the user modified
	 */
	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	/**
	 * Sets the user modified.
	 * 
	 * @param userModified
	 *            the new user modified
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * Gets the date created.
	 * 
	 * @return the date created
	 */
	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * Sets the date created.
	 * 
	 * @param dateCreated
	 *            the new date created
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Gets the date modified.
	 * 
	 * @return the date modified
	 */
	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 * Sets the date modified.
	 * 
	 * @param dateModified
	 *            the new date modified
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "scheme_sk")
	public Long getSchemeSk() {
		return schemeSk;
	}

	public void setSchemeSk(Long schemeSk) {
		this.schemeSk = schemeSk;
	}

	@Transient
	public String getFeeTypeDescription() {
		return feeTypeDescription;
	}

	public void setFeeTypeDescription(String feeTypeDescription) {
		this.feeTypeDescription = feeTypeDescription;
	}

	@Column(name = "phd_status_sk")
	public Long getPhdStatusSk() {
		return phdStatusSk;
	}

	public void setPhdStatusSk(Long phdStatusSk) {
		this.phdStatusSk = phdStatusSk;
	}
}
