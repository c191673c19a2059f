/*
 * Maps one row of fin_gl_budget_assign through its getters, since @Id on a getter makes JPA use
 * property access, and loads its Period and SubLedger at once through eager many-to-one joins on
 * period_sk and sub_ledger_sk. Six named JPQL queries filter budgets by GL account, project and
 * period, four of them through the joined Period. setPeriodSK attaches a Period by key alone,
 * without a database read. Keys come from fin_gl_budget_assign_seq, one value per insert, and the
 * transient workflow fields are null on every loaded row.
 */
package com.htc.iia.efin.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity for the fin_gl_budget_assign table: the budget of one GL account (optionally of a project
 * and sub-ledger) for one period, with its revised and actual amounts and its approval state. The
 * workflow and mail fields (approver, process, codes for the mail text) are not persisted.
 */
@Entity
@Table(name = "fin_gl_budget_assign")
@SequenceGenerator(name = "SEQ_GL_BUDGET_ASSIGN", sequenceName = "fin_gl_budget_assign_seq", allocationSize = 1)
@NamedQueries({
		// getGLBudgetAssignment follows budget.period and keeps rows whose currentPeriod equals
		// the literal 'CO'; deleteGLBudgetAssignment only selects, leaving removal to the caller.
		// FuturePeriodBudgetAssignmentCreationSQL returns budgets of :paramPeriodSK whose GL
		// account has no budget at all in :paramNextPeriodSK: if period 10 holds accounts A and B
		// and period 11 holds only A, it returns the row for B. The not-exists test matches on GL
		// account alone, so one row for A in period 11 excludes every A row of period 10, whatever
		// its project or sub-ledger.
		@NamedQuery(name = "getGLBudgetAssignment", query = "select budget from GLBudgetAssignment budget where budget.glAccountSK = :glAccountSK and budget.period.currentPeriod = 'CO'"),
		@NamedQuery(name = "fetchGLBudgetAssignDetail", query = "select budget from GLBudgetAssignment budget where budget.projectSK = :projectSK and budget.glAccountSK = :glAccountSK"),
		@NamedQuery(name = "deleteGLBudgetAssignment", query = "select budget from GLBudgetAssignment budget where budget.projectSK = :projectSK and budget.period.periodSK = :currentPeriodSK and budget.glAccountSK = :glAccountSK"),
		@NamedQuery(name = "GLBudgetAssignByProjectSKSQL", query = "select budget from GLBudgetAssignment budget where budget.projectSK = :projectSK"),
		@NamedQuery(name = "GLBudgetAssignmentForYearEndProcess", query = "select budget from GLBudgetAssignment budget where budget.period.periodSK = :paramPeriodSK and budget.glAccountSK = :paramGLAccountSK"),
		@NamedQuery(name = "FuturePeriodBudgetAssignmentCreationSQL", query = "select budget from GLBudgetAssignment budget where budget.period.periodSK = :paramPeriodSK and not exists (select nextBudget from GLBudgetAssignment nextBudget where nextBudget.period.periodSK = :paramNextPeriodSK and nextBudget.glAccountSK = budget.glAccountSK)") })
public class GLBudgetAssignment implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long glBudgetAssignSK;
	private Period period;
	private Long glAccountSK;
	private SubLedger subLedger;
	// Typed String, unlike the Long projectSK of GLAssignment, so :projectSK in
	// fetchGLBudgetAssignDetail, deleteGLBudgetAssignment and GLBudgetAssignByProjectSKSQL must be
	// bound with a String.
	private String projectSK;
	private Long currencySK;
	private Long budgetYear;
	private String locationID;
	private BigDecimal openingBalance;
	private BigDecimal budgetAmount;
	private BigDecimal revisedAmount;
	private BigDecimal actualAmount;
	private String remark;
	private String status;
	private String revisedStatus;
	private String nextAssignedRole;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private Long nextYearGlBudgetAssignSK;
	private BigDecimal nextYearBudgetAmount;
	private String approvedFlag;
	private String documentSubType;
	private Long departmentSK;
	private Long approverPartySK;
	private Long approverRoleSK;
	private String approverRemark;
	private String user;
	private String processName;
	private String processStatus;
	private String gLBudgetAssignmentCode;
	private String gLBudgetAssignmentDesc;

	@Id
	@Column(name = "gl_budget_assign_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_GL_BUDGET_ASSIGN")
	public Long getGlBudgetAssignSK() {
		return glBudgetAssignSK;
	}

	public void setGlBudgetAssignSK(Long glBudgetAssignSK) {
		this.glBudgetAssignSK = glBudgetAssignSK;
	}

	// Eager fetch loads the Period whenever a budget is loaded, also for every row a list query
	// returns. No cascade is declared, so persisting or removing a budget does not persist or
	// remove its Period; only the Period's key reaches period_sk.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "period_sk")
	public Period getPeriod() {
		return period;
	}

	public void setPeriod(Period period) {
		this.period = period;
	}

	@Column(name = "gl_account_sk")
	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	// Same eager, cascade-free join for the sub-ledger; @JoinColumn is nullable by default, so a
	// budget with no sub-ledger holds null here.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "sub_ledger_sk")
	public SubLedger getSubLedger() {
		return subLedger;
	}

	public void setSubLedger(SubLedger subLedger) {
		this.subLedger = subLedger;
	}

	@Column(name = "project_sk")
	public String getProjectSK() {
		return projectSK;
	}

	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}

	@Column(name = "currency_sk")
	public Long getCurrencySK() {
		return currencySK;
	}

	public void setCurrencySK(Long currencySK) {
		this.currencySK = currencySK;
	}

	@Column(name = "budget_year")
	public Long getBudgetYear() {
		return budgetYear;
	}

	public void setBudgetYear(Long budgetYear) {
		this.budgetYear = budgetYear;
	}

	@Column(name = "location_id")
	public String getLocationID() {
		return locationID;
	}

	public void setLocationID(String locationID) {
		this.locationID = locationID;
	}

	@Column(name = "opening_balance")
	public BigDecimal getOpeningBalance() {
		return openingBalance;
	}

	public void setOpeningBalance(BigDecimal openingBalance) {
		this.openingBalance = openingBalance;
	}

	@Column(name = "budget_amount")
	public BigDecimal getBudgetAmount() {
		return budgetAmount;
	}

	public void setBudgetAmount(BigDecimal budgetAmount) {
		this.budgetAmount = budgetAmount;
	}

	@Column(name = "revised_amount")
	public BigDecimal getRevisedAmount() {
		return revisedAmount;
	}

	public void setRevisedAmount(BigDecimal revisedAmount) {
		this.revisedAmount = revisedAmount;
	}

	@Column(name = "actual_amount")
	public BigDecimal getActualAmount() {
		return actualAmount;
	}

	public void setActualAmount(BigDecimal actualAmount) {
		this.actualAmount = actualAmount;
	}

	@Column(name = "remark")
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	// status, revisedStatus and nextAssignedRole are the stored part of the approval state; the
	// approver party, role and remark further down are transient and are never written to this
	// table.
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "revised_status")
	public String getRevisedStatus() {
		return revisedStatus;
	}

	public void setRevisedStatus(String revisedStatus) {
		this.revisedStatus = revisedStatus;
	}

	@Column(name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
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

	// Not mapped: the next year's key and amount ride with this row in memory only, so they are
	// null on a loaded row until a caller fills them.
	@Transient
	public Long getNextYearGlBudgetAssignSK() {
		return nextYearGlBudgetAssignSK;
	}

	public void setNextYearGlBudgetAssignSK(Long nextYearGlBudgetAssignSK) {
		this.nextYearGlBudgetAssignSK = nextYearGlBudgetAssignSK;
	}

	@Transient
	public BigDecimal getNextYearBudgetAmount() {
		return nextYearBudgetAmount;
	}

	public void setNextYearBudgetAmount(BigDecimal nextYearBudgetAmount) {
		this.nextYearBudgetAmount = nextYearBudgetAmount;
	}

	// approvedFlag, documentSubType and departmentSK are unmapped too; changing them on a managed
	// row triggers no update.
	@Transient
	public String getApprovedFlag() {
		return approvedFlag;
	}

	public void setApprovedFlag(String approvedFlag) {
		this.approvedFlag = approvedFlag;
	}

	@Transient
	public String getDocumentSubType() {
		return documentSubType;
	}

	public void setDocumentSubType(String documentSubType) {
		this.documentSubType = documentSubType;
	}

	@Transient
	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	@Transient
	public Long getApproverPartySK() {
		return approverPartySK;
	}

	public void setApproverPartySK(Long approverPartySK) {
		this.approverPartySK = approverPartySK;
	}

	@Transient
	public Long getApproverRoleSK() {
		return approverRoleSK;
	}

	public void setApproverRoleSK(Long approverRoleSK) {
		this.approverRoleSK = approverRoleSK;
	}

	@Transient
	public String getApproverRemark() {
		return approverRemark;
	}

	public void setApproverRemark(String approverRemark) {
		this.approverRemark = approverRemark;
	}

	// user, processName and processStatus are likewise unmapped and null after every load.
	@Transient
	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	@Transient
	public String getProcessName() {
		return processName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}

	@Transient
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	// With two leading capitals, JavaBeans naming gives this getter the property name
	// GLBudgetAssignmentCode rather than the field name gLBudgetAssignmentCode, so
	// expression-language or bean-copy code must use the capitalized form; the same holds for
	// GLBudgetAssignmentDesc.
	@Transient
	public String getGLBudgetAssignmentCode() {
		return gLBudgetAssignmentCode;
	}

	public void setGLBudgetAssignmentCode(String gLBudgetAssignmentCode) {
		this.gLBudgetAssignmentCode = gLBudgetAssignmentCode;
	}

	@Transient
	public String getGLBudgetAssignmentDesc() {
		return gLBudgetAssignmentDesc;
	}

	public void setGLBudgetAssignmentDesc(String gLBudgetAssignmentDesc) {
		this.gLBudgetAssignmentDesc = gLBudgetAssignmentDesc;
	}

	/**
	 * Sets the period by its key alone, as the budget rows of the screens carry it. The period
	 * holds no other value until it is read from the database.
	 */
	public void setPeriodSK(Long periodSK) {
		// A new Period is built rather than calling setPeriodSK on the current one, so a Period
		// already loaded and shared with other rows keeps its own key; any values the old Period
		// held are dropped from this row. With no getPeriodSK, JPA does not treat this setter as a
		// mapped property. A null argument gives a Period with a null key.
		Period period = new Period();
		period.setPeriodSK(periodSK);
		this.period = period;
	}

}
