/*
 * Maps a declaration row whose type key is held twice: taxDeclarationTypeSK is the writable
 * column, and taxDeclarationType is a read-only join on the same column, so saving goes through
 * the key while reading can go through the type object. Six named JPQL queries select one person's
 * declarations by tax year, by type, by usage type or by a date window. The audit columns are
 * plain values set by the caller, and typeCode, typeDescription, maxLimit and mode are transient.
 */
package com.htc.iia.co.db;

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
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * An amount an employee declares for income tax in a tax year, mapped to prl_emp_tax_declaration:
 * an exemption (usageType "EXEMPTION") or another income ("OTHER_INCOME") of a tax declaration
 * type. typeCode, typeDescription and maxLimit carry the type's values to and from the screen and
 * are not stored.
 */
@Entity
@Table(name = "prl_emp_tax_declaration")
@SequenceGenerator(name = "SEQ_EMPLOYEE_TAX_DECLARATION", sequenceName = "emp_tax_declaration_sq", allocationSize = 1)
@NamedQueries( {
		// Query names are matched case-sensitively, so EmployeeTaxDeclerationSQL and
		// EmployeeTaxDeclerationSql are two different queries. The SQL one keeps the year's
		// declarations still open on :paramDateTo, meaning those with no end or an end on or after
		// it. The Sql one filters by type code through the join and keeps any declaration whose
		// span overlaps the window. With a window of days 10 to 20, a declaration from day 5 to
		// day 12 matches, one ending on day 9 does not, and one starting on day 21 does not. The
		// last two queries split a year's rows by the literal usageType values.
		@NamedQuery(name = "emptaxdeclarationdetails", query = "select declaration from EmployeeTaxDeclaration declaration where declaration.personSK "
				+ "= :prsSK and declaration.taxYearSK = :taxYrSK order by "
				+ "declaration.employeeTaxDeclarationSK"),
		@NamedQuery(name = "EmployeeTaxDeclerationSQL", query = "select declaration from EmployeeTaxDeclaration declaration where declaration.personSK "
				+ "= :personSK and declaration.taxYearSK = :taxYearSK and (declaration.dateTo is null or "
				+ "declaration.dateTo >= :paramDateTo)"),
		@NamedQuery(name = "TaxDeclarationSQL", query = "select declaration from EmployeeTaxDeclaration declaration where declaration.personSK "
				+ "= :paramPersonSK and declaration.taxYearSK = :taxYearSK and "
				+ "declaration.taxDeclarationTypeSK = :taxDecTypeSK"),
		@NamedQuery(name = "EmployeeTaxDeclerationSql", query = "select declaration from EmployeeTaxDeclaration declaration where declaration.personSK "
				+ "= :paramPersonSk and declaration.taxDeclarationType.taxDeclarationTypeCode = "
				+ ":paramCode and declaration.dateFrom <= :paramDateTo and (declaration.dateTo is null "
				+ "or declaration.dateTo >= :paramFromDate)"),
		@NamedQuery(name = "employeeTaxDecleredAmountSql", query = "select declaration from EmployeeTaxDeclaration declaration where declaration.personSK "
				+ "= :paramPersonSk and declaration.taxYearSK = :paramTaxyear and declaration.usageType "
				+ "= 'EXEMPTION'"),
		@NamedQuery(name = "OtherIncomeSql", query = "select declaration from EmployeeTaxDeclaration declaration where declaration.personSK "
				+ "= :paramPersonSk and declaration.taxYearSK = :paramTaxyear and declaration.usageType "
				+ "= 'OTHER_INCOME'") })
public class EmployeeTaxDeclaration implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long employeeTaxDeclarationSK;

	private Long personSK;

	private Long taxYearSK;

	private Long taxDeclarationTypeSK;

	private TaxDeclarationType taxDeclarationType;

	private String usageType;

	private String description;

	private Timestamp dateFrom;

	private Timestamp dateTo;

	private BigDecimal amount;

	private Boolean proof;

	private Boolean isFinialized;

	private String remarks;

	private String typeCode;

	private String typeDescription;

	private BigDecimal maxLimit;

	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_EMPLOYEE_TAX_DECLARATION")
	@Column(name = "employee_tax_declaration_sk", nullable = false)
	public Long getEmployeeTaxDeclarationSK() {
		return employeeTaxDeclarationSK;
	}

	public void setEmployeeTaxDeclarationSK(Long employeeTaxDeclarationSK) {
		this.employeeTaxDeclarationSK = employeeTaxDeclarationSK;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "tax_year_sk")
	public Long getTaxYearSK() {
		return taxYearSK;
	}

	public void setTaxYearSK(Long taxYearSK) {
		this.taxYearSK = taxYearSK;
	}

	@Column(name = "tax_declaration_type_sk")
	public Long getTaxDeclarationTypeSK() {
		return taxDeclarationTypeSK;
	}

	public void setTaxDeclarationTypeSK(Long taxDeclarationTypeSK) {
		this.taxDeclarationTypeSK = taxDeclarationTypeSK;
	}

	// The join reuses tax_declaration_type_sk with insert and update turned off, so only
	// taxDeclarationTypeSK is written. Changing this object alone leaves the stored type
	// unchanged, and the loaded object can still point at the old type until the entity is
	// reloaded.
	@ManyToOne
	@JoinColumn(name = "tax_declaration_type_sk", insertable = false, updatable = false)
	public TaxDeclarationType getTaxDeclarationType() {
		return taxDeclarationType;
	}

	public void setTaxDeclarationType(TaxDeclarationType taxDeclarationType) {
		this.taxDeclarationType = taxDeclarationType;
	}

	// usageType is free text to the mapping. Only the exact strings EXEMPTION and OTHER_INCOME are
	// picked up by the last two named queries, so any other spelling or case falls outside both.
	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	// dateTo may be null, and the window queries treat that as an open-ended declaration.
	@Column(name = "date_from")
	public Timestamp getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(Timestamp dateFrom) {
		this.dateFrom = dateFrom;
	}

	@Column(name = "date_to")
	public Timestamp getDateTo() {
		return dateTo;
	}

	public void setDateTo(Timestamp dateTo) {
		this.dateTo = dateTo;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	// proof and isFinialized go through the custom SwitchType, which decides how each Boolean is
	// written to its column.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "proof")
	public Boolean getProof() {
		return proof;
	}

	public void setProof(Boolean proof) {
		this.proof = proof;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_finalized")
	public Boolean getIsFinialized() {
		return isFinialized;
	}

	public void setIsFinialized(Boolean isFinialized) {
		this.isFinialized = isFinialized;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	// Transient values like these are neither saved nor loaded, so they are null on any entity
	// fetched by the queries above until code sets them.
	@Transient
	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	@Transient
	public String getTypeDescription() {
		return typeDescription;
	}

	public void setTypeDescription(String typeDescription) {
		this.typeDescription = typeDescription;
	}

	@Transient
	public BigDecimal getMaxLimit() {
		return maxLimit;
	}

	public void setMaxLimit(BigDecimal maxLimit) {
		this.maxLimit = maxLimit;
	}

	// mode is transient too and has no effect on what is stored.
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	// companyID and the audit columns have no defaults or generation here; each save stores
	// whatever the caller set.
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
