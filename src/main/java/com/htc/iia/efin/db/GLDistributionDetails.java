/*
 * Maps one row of fin_distribution_details through its getters and holds every link to other
 * records (transaction, account line, GL account, period, cost centre, party, project, activity)
 * as a plain key column, so loading a row runs no joins and this class does not check that those
 * keys exist. The single named query returns all distribution rows of one transaction account
 * line. Keys come from fin_distribution_details_seq, one value per insert, and the cost-centre
 * code and name, party name and mode are transient values that come back null on loaded rows.
 */
package com.htc.iia.efin.db;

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
 * Entity for the fin_distribution_details table: the share of a transaction account line that goes
 * to one cost centre (profit centre), as a fixed amount or a percentage.
 */
@Entity
@Table(name = "fin_distribution_details")
@SequenceGenerator(name = "SEQ_DISTRIBUTION_DETAILS", sequenceName = "fin_distribution_details_seq", allocationSize = 1)
@NamedQueries({
		// The query names the property transactionAccountSK, not the column tran_account_sk, and
		// needs a Long bound to :transactionAccountSK; an account line with no distribution gives
		// an empty list.
		@NamedQuery(name = "findByTranAccount", query = "select distribution from GLDistributionDetails distribution where distribution.transactionAccountSK = :transactionAccountSK") })
public class GLDistributionDetails implements Serializable {

	private static final long serialVersionUID = 1L;
	// partySK, projectSK and activitySK are Strings while the other keys are Longs, so a JPQL
	// parameter for one of them must be bound with the matching type.
	private Long distributionDetailSK;
	private Long distributionSK;
	private Long transactionSK;
	private Long transactionAccountSK;
	private Long receiptDetailSK;
	private Long documentDetailSK;
	private Long glAccountSK;
	private String locationID;
	private Long periodSK;
	private Long periodSKRef;
	private Long profitCenterSK;
	private Long profitCenterTypeSk;
	private Long profitCenterCategorySK;
	private String partySK;
	private String partyType;
	private String projectSK;
	private String activitySK;
	private BigDecimal fixedAmount;
	private String byPercentage;
	private BigDecimal percentage;
	private BigDecimal budgetAmount;
	private BigDecimal numberOfUnit;
	private BigDecimal unitRate;
	private String remark;
	private String addSubtractFlag;
	private String operator;
	private String budgetActualFlag;
	private String budgetReferenceFlag;
	private String fromToFlag;
	private String status;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String costCenterCode;
	private String costCenterName;
	private String partyName;
	private String mode;

	// @Id on this getter sets property access for the whole entity, so new mapping annotations
	// must go on getters, not on fields.
	@Id
	@Column(name = "distribution_detail_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DISTRIBUTION_DETAILS")
	public Long getDistributionDetailSK() {
		return distributionDetailSK;
	}

	public void setDistributionDetailSK(Long distributionDetailSK) {
		this.distributionDetailSK = distributionDetailSK;
	}

	// distributionSK and transactionSK are stored beside transactionAccountSK, but only the latter
	// is used by the named query; reading rows by the others needs another query.
	@Column(name = "distribution_sk")
	public Long getDistributionSK() {
		return distributionSK;
	}

	public void setDistributionSK(Long distributionSK) {
		this.distributionSK = distributionSK;
	}

	@Column(name = "transaction_sk")
	public Long getTransactionSK() {
		return transactionSK;
	}

	public void setTransactionSK(Long transactionSK) {
		this.transactionSK = transactionSK;
	}

	// Property and column names differ here: JPQL uses transactionAccountSK, native SQL uses
	// tran_account_sk.
	@Column(name = "tran_account_sk")
	public Long getTransactionAccountSK() {
		return transactionAccountSK;
	}

	public void setTransactionAccountSK(Long transactionAccountSK) {
		this.transactionAccountSK = transactionAccountSK;
	}

	@Column(name = "receipt_detail_sk")
	public Long getReceiptDetailSK() {
		return receiptDetailSK;
	}

	public void setReceiptDetailSK(Long receiptDetailSK) {
		this.receiptDetailSK = receiptDetailSK;
	}

	@Column(name = "document_detail_sk")
	public Long getDocumentDetailSK() {
		return documentDetailSK;
	}

	public void setDocumentDetailSK(Long documentDetailSK) {
		this.documentDetailSK = documentDetailSK;
	}

	@Column(name = "gl_account_sk")
	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	@Column(name = "location_id")
	public String getLocationID() {
		return locationID;
	}

	public void setLocationID(String locationID) {
		this.locationID = locationID;
	}

	// The period is a bare Long column here, not a joined Period as in GLBudgetAssignment, so no
	// period data is loaded with the row; periodSKRef is a second, separate period key in
	// period_sk_ref.
	@Column(name = "period_sk")
	public Long getPeriodSK() {
		return periodSK;
	}

	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
	}

	@Column(name = "period_sk_ref")
	public Long getPeriodSKRef() {
		return periodSKRef;
	}

	public void setPeriodSKRef(Long periodSKRef) {
		this.periodSKRef = periodSKRef;
	}

	@Column(name = "profit_center_sk")
	public Long getProfitCenterSK() {
		return profitCenterSK;
	}

	public void setProfitCenterSK(Long profitCenterSK) {
		this.profitCenterSK = profitCenterSK;
	}

	// The property is spelled profitCenterTypeSk, with a lower-case k, as JavaBeans derives it
	// from this getter; JPQL and bean-binding code must use that spelling, not profitCenterTypeSK.
	@Column(name = "profit_center_type_sk")
	public Long getProfitCenterTypeSk() {
		return profitCenterTypeSk;
	}

	public void setProfitCenterTypeSk(Long profitCenterTypeSk) {
		this.profitCenterTypeSk = profitCenterTypeSk;
	}

	@Column(name = "profit_center_category_sk")
	public Long getProfitCenterCategorySK() {
		return profitCenterCategorySK;
	}

	public void setProfitCenterCategorySK(Long profitCenterCategorySK) {
		this.profitCenterCategorySK = profitCenterCategorySK;
	}

	@Column(name = "party_sk")
	public String getPartySK() {
		return partySK;
	}

	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}

	@Column(name = "party_type")
	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	@Column(name = "project_sk")
	public String getProjectSK() {
		return projectSK;
	}

	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}

	@Column(name = "activity_sk")
	public String getActivitySK() {
		return activitySK;
	}

	public void setActivitySK(String activitySK) {
		this.activitySK = activitySK;
	}

	// fixedAmount, byPercentage and percentage are independent columns; the entity does not
	// compare the flag with the two amounts or check that percentages add up, so any such rule is
	// kept by the code that builds the rows.
	@Column(name = "fixed_amount")
	public BigDecimal getFixedAmount() {
		return fixedAmount;
	}

	public void setFixedAmount(BigDecimal fixedAmount) {
		this.fixedAmount = fixedAmount;
	}

	@Column(name = "by_percentage")
	public String getByPercentage() {
		return byPercentage;
	}

	public void setByPercentage(String byPercentage) {
		this.byPercentage = byPercentage;
	}

	@Column(name = "percentage")
	public BigDecimal getPercentage() {
		return percentage;
	}

	public void setPercentage(BigDecimal percentage) {
		this.percentage = percentage;
	}

	// budgetAmount, numberOfUnit and unitRate are stored as given; nothing in this class computes
	// one from the others.
	@Column(name = "budget_amount")
	public BigDecimal getBudgetAmount() {
		return budgetAmount;
	}

	public void setBudgetAmount(BigDecimal budgetAmount) {
		this.budgetAmount = budgetAmount;
	}

	@Column(name = "number_of_unit")
	public BigDecimal getNumberOfUnit() {
		return numberOfUnit;
	}

	public void setNumberOfUnit(BigDecimal numberOfUnit) {
		this.numberOfUnit = numberOfUnit;
	}

	@Column(name = "unit_rate")
	public BigDecimal getUnitRate() {
		return unitRate;
	}

	public void setUnitRate(BigDecimal unitRate) {
		this.unitRate = unitRate;
	}

	@Column(name = "remark")
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	// The flags below are free-text columns; this class neither restricts their values nor reads
	// them.
	@Column(name = "add_subtract_flag")
	public String getAddSubtractFlag() {
		return addSubtractFlag;
	}

	public void setAddSubtractFlag(String addSubtractFlag) {
		this.addSubtractFlag = addSubtractFlag;
	}

	@Column(name = "operator")
	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	@Column(name = "budget_actual_flag")
	public String getBudgetActualFlag() {
		return budgetActualFlag;
	}

	public void setBudgetActualFlag(String budgetActualFlag) {
		this.budgetActualFlag = budgetActualFlag;
	}

	@Column(name = "budget_reference_flag")
	public String getBudgetReferenceFlag() {
		return budgetReferenceFlag;
	}

	public void setBudgetReferenceFlag(String budgetReferenceFlag) {
		this.budgetReferenceFlag = budgetReferenceFlag;
	}

	@Column(name = "from_to_flag")
	public String getFromToFlag() {
		return fromToFlag;
	}

	public void setFromToFlag(String fromToFlag) {
		this.fromToFlag = fromToFlag;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	// Audit columns hold whatever the caller sets; this class fills none of them on persist or
	// update.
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

	// Not mapped, so these names are not read back with the row; a caller must set them again
	// after each load.
	@Transient
	public String getCostCenterCode() {
		return costCenterCode;
	}

	public void setCostCenterCode(String costCenterCode) {
		this.costCenterCode = costCenterCode;
	}

	@Transient
	public String getCostCenterName() {
		return costCenterName;
	}

	public void setCostCenterName(String costCenterName) {
		this.costCenterName = costCenterName;
	}

	@Transient
	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	// Unmapped as well: a row's screen action set here is never stored and is null after every
	// load.
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

}
