/*
 * Maps one row of gl_assignment through its getters, since the @Id annotation sits on a getter and
 * JPA then uses property access for every mapped value. Three named JPQL queries read rows by GL
 * type, by project and GL account, or by project alone, and each returns a list. New rows take
 * their key from gl_assignment_sq, one value per insert, as allocationSize is 1. The transient
 * expense and mode values exist only in memory and come back null on any row loaded from the
 * database.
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
 * Entity for the gl_assignment table: the amount of a project allotted to a GL type, or to one GL
 * account (expense head) under it, with the amounts received and spent against it. The expense code
 * and description are carried from the screen to create the GL account and are not persisted.
 */
@Entity
@Table(name = "gl_assignment")
@SequenceGenerator(name = "SEQ_GL_ASSIGNMENT", sequenceName = "gl_assignment_sq", allocationSize = 1)
@NamedQueries({
		// The queries name entity properties, not columns, so renaming a getter such as
		// getGlTypeSK breaks them when the persistence unit starts; callers must bind Long values
		// under the exact parameter names shown. GLAssignmentSQL can return several rows, as this
		// mapping declares no unique key on project and GL account.
		@NamedQuery(name = "fetchGLAssignmentDetail", query = "select glAssignment from GLAssignment glAssignment where glAssignment.glTypeSK = :glTypeSK"),
		@NamedQuery(name = "GLAssignmentSQL", query = "select glAssignment from GLAssignment glAssignment where glAssignment.projectSK = :projectSK and glAssignment.glAccountSK = :glAccountSK"),
		@NamedQuery(name = "GLAssignmentByProjectSKSQL", query = "select glAssignment from GLAssignment glAssignment where glAssignment.projectSK = :projectSK") })
public class GLAssignment implements Serializable {

	private static final long serialVersionUID = 1L;
	// The fields carry no annotations; with property access the provider reads and writes them
	// only through the getters and setters below, so a getter that altered its value would alter
	// what is stored.
	private Long glAssignmentSK;
	private Long glTypeSK;
	private Long glAccountSK;
	private Long projectSK;
	private Long organizationUnitSK;
	private String accountType;
	private BigDecimal allocatedAmount;
	private BigDecimal receivedAmount;
	private BigDecimal actualAmount;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String expenseCode;
	private String expenseDescription;
	private String mode;

	// Putting @Id on this getter rather than on the field fixes property access for the whole
	// entity, so new mapping annotations must go on getters, not on fields.
	@Id
	@Column(name = "gl_assignment_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_GL_ASSIGNMENT")
	public Long getGlAssignmentSK() {
		// Stays null on a new row until the provider assigns the next sequence value at persist or
		// flush.
		return glAssignmentSK;
	}

	public void setGlAssignmentSK(Long glAssignmentSK) {
		this.glAssignmentSK = glAssignmentSK;
	}

	@Column(name = "gl_type_sk")
	public Long getGlTypeSK() {
		return glTypeSK;
	}

	public void setGlTypeSK(Long glTypeSK) {
		this.glTypeSK = glTypeSK;
	}

	@Column(name = "gl_account_sk")
	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	@Column(name = "project_sk")
	public Long getProjectSK() {
		return projectSK;
	}

	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}

	@Column(name = "organization_unit_sk")
	public Long getOrganizationUnitSK() {
		return organizationUnitSK;
	}

	public void setOrganizationUnitSK(Long organizationUnitSK) {
		this.organizationUnitSK = organizationUnitSK;
	}

	@Column(name = "account_type")
	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	// The three amounts are nullable columns with no default here, so a row may hold null for any
	// of them and code that adds or compares them must handle null first.
	@Column(name = "allocated_amount")
	public BigDecimal getAllocatedAmount() {
		return allocatedAmount;
	}

	public void setAllocatedAmount(BigDecimal allocatedAmount) {
		this.allocatedAmount = allocatedAmount;
	}

	@Column(name = "received_amount")
	public BigDecimal getReceivedAmount() {
		return receivedAmount;
	}

	public void setReceivedAmount(BigDecimal receivedAmount) {
		this.receivedAmount = receivedAmount;
	}

	@Column(name = "actual_amount")
	public BigDecimal getActualAmount() {
		return actualAmount;
	}

	public void setActualAmount(BigDecimal actualAmount) {
		this.actualAmount = actualAmount;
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

	// Not mapped, so persisting the row never writes these values; they live on the object only
	// while it is passed around in memory.
	@Transient
	public String getExpenseCode() {
		return expenseCode;
	}

	public void setExpenseCode(String expenseCode) {
		this.expenseCode = expenseCode;
	}

	@Transient
	public String getExpenseDescription() {
		return expenseDescription;
	}

	public void setExpenseDescription(String expenseDescription) {
		this.expenseDescription = expenseDescription;
	}

	/**
	 * Row action from the screen: "delete", "update" or a new row.
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

}
