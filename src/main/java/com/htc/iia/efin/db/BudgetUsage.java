/*
 * Maps one row of fin_budget_usage, with keys drawn one at a time from fin_budget_usage_seq. Each
 * row ties an amount to a budget assignment key and to a document reference, both held as Long
 * values with no association loaded. Two named queries find rows by document: getBudgetUsage
 * returns every row for a document reference, and budgetUsageSQLForContingencyPurchase narrows
 * that to one usage type. The utilized flag passes through the SwitchType user type named in its
 * annotation.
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

import org.hibernate.annotations.Type;

/**
 * Entity for the fin_budget_usage table: an amount of a GL budget assignment reserved or used by a
 * document.
 */
@Entity
@Table(name = "fin_budget_usage")
@SequenceGenerator(name = "SEQ_BUDGET_USAGE", sequenceName = "fin_budget_usage_seq", allocationSize = 1)
@NamedQueries({
		// Both parameters must be bound: documentReference as a Long, and usageType as a String
		// that matches the stored text exactly. A null usageType matches no row, since a
		// comparison with null is never true in SQL.
		@NamedQuery(name = "budgetUsageSQLForContingencyPurchase", query = "select budgetUsage from BudgetUsage budgetUsage where budgetUsage.documentReference = :documentReference and budgetUsage.usageType = :usageType"),
		@NamedQuery(name = "getBudgetUsage", query = "select budgetUsage from BudgetUsage budgetUsage where budgetUsage.documentReference = :documentReference") })
public class BudgetUsage implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long budgetUsageSK;
	private Long glBudgetAssignSK;
	// A Long, so only numeric document keys fit. The queries above match on this value with no
	// document kind, so usage rows from different documents that share a number are returned
	// together.
	private Long documentReference;
	private String usageType;
	private BigDecimal amount;
	private Boolean utilized;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;

	// allocationSize 1 makes each insert take one value from fin_budget_usage_seq, which matches a
	// sequence that steps by one.
	@Id
	@Column(name = "budget_usage_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_BUDGET_USAGE")
	public Long getBudgetUsageSK() {
		return budgetUsageSK;
	}

	public void setBudgetUsageSK(Long budgetUsageSK) {
		this.budgetUsageSK = budgetUsageSK;
	}

	@Column(name = "gl_budget_assign_sk")
	public Long getGlBudgetAssignSK() {
		return glBudgetAssignSK;
	}

	public void setGlBudgetAssignSK(Long glBudgetAssignSK) {
		this.glBudgetAssignSK = glBudgetAssignSK;
	}

	@Column(name = "document_reference")
	public Long getDocumentReference() {
		return documentReference;
	}

	public void setDocumentReference(Long documentReference) {
		this.documentReference = documentReference;
	}

	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "utilized")
	public Boolean getUtilized() {
		return utilized;
	}

	public void setUtilized(Boolean utilized) {
		this.utilized = utilized;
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

}
