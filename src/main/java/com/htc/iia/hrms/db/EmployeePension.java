/*
 * Maps bap_employee_pension rows, each a pension amount for one superannuation record over a
 * from-to date range, with a pension type key, an active flag, a process status and audit columns.
 * Nine named queries select or count these rows by superannuation key. Some join PensionType by
 * pensionTypeSK to filter on fixed type IDs, and two also filter on the active flag, one of them
 * on the current date as well. Keys such as pensionTypeSK, dependentPersonSK and prsSK are raw
 * values, so the joins are written out in the queries.
 */
package com.htc.iia.hrms.db;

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

import org.hibernate.annotations.Type;

/**
 * This class holds the EmployeePension data.
 */
@Entity
@Table(name = "bap_employee_pension")
@SequenceGenerator(name = "BAP_EMPLOYEE_PENSION_SQ", sequenceName = "bap_employee_pension_sq", allocationSize = 1)
@NamedQueries({
	// Parameter names differ by query and are case-sensitive: superAnnuationSK, paramSupaSK and
	// superannuationSK must be bound exactly as each query spells them. The literals 'Approved'
	// and 'Y' are compared with the stored column values, so they match only rows stored with that
	// spelling. In fetchRetiredActivePension, currentDate is day-first text, and a row with
	// fromDate at the start of that day and a null toDate counts as current. The count queries
	// each return a single number.
	@NamedQuery(name = "fetchEmployeePensions", query = "select employeePension from EmployeePension as employeePension where employeePension.superAnnuationSK = :superAnnuationSK"),
	@NamedQuery(name = "getEmployeePension", query = "select employeePension from EmployeePension as employeePension where employeePension.superAnnuationSK = :paramSupaSK"),
	@NamedQuery(name = "EmployeePensionFetchSQL", query = "select employeePension from EmployeePension as employeePension where employeePension.superAnnuationSK = :superannuationSK and employeePension.processStatus = 'Approved'"),
	@NamedQuery(name = "fetchActiveEmployeePension", query = "select employeePension from EmployeePension as employeePension where employeePension.superAnnuationSK = :superAnnuationSK and employeePension.active = 'Y'"),
	@NamedQuery(name = "fetchRetiredEmployeePension", query = "select employeePension from EmployeePension as employeePension, PensionType as pensionType where employeePension.superAnnuationSK = :superAnnuationSK and employeePension.pensionTypeSK = pensionType.pensionTypeSK and pensionType.pensionTypeID = 'RTMT_FULL'"),
	@NamedQuery(name = "fetchRetiredActivePension", query = "select employeePension from EmployeePension as employeePension, PensionType as pensionType where employeePension.superAnnuationSK = :superAnnuationSK and employeePension.pensionTypeSK = pensionType.pensionTypeSK and pensionType.pensionTypeID = 'RTMT_FULL' and employeePension.active = 'Y' and employeePension.fromDate <= to_date(:currentDate,'dd/mm/yyyy') and (employeePension.toDate is null or employeePension.toDate >= to_date(:currentDate,'dd/mm/yyyy'))"),
	@NamedQuery(name = "fetchFamilyPension", query = "select employeePension from EmployeePension as employeePension, PensionType as pensionType where employeePension.superAnnuationSK = :superAnnuationSK and employeePension.pensionTypeSK = pensionType.pensionTypeSK and pensionType.pensionTypeID in ('FAML_ENHD', 'FAML_NORM')"),
	@NamedQuery(name = "countEmployeeFamilyPension", query = "select count(employeePension) from EmployeePension as employeePension, PensionType as pensionType where employeePension.superAnnuationSK = :superannuationSK and employeePension.pensionTypeSK = pensionType.pensionTypeSK and pensionType.pensionTypeID in ('FAML_ENHD', 'FAML_NORM')"),
	@NamedQuery(name = "countEmployeePensionRetirementFull", query = "select count(employeePension) from EmployeePension as employeePension, PensionType as pensionType where employeePension.superAnnuationSK = :superannuationSK and employeePension.pensionTypeSK = pensionType.pensionTypeSK and pensionType.pensionTypeID = 'RTMT_FULL'")
})
public class EmployeePension implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the employeePensionSK value */
	private Long employeePensionSK;

	/** Holds the active value */
	private Boolean active;

	/** Holds the amount value */
	private BigDecimal amount;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the dependentPersonSK value */
	private Long dependentPersonSK;

	/** Holds the employeePensionSKReference value */
	private Long employeePensionSKReference;

	/** Holds the fromDate value */
	private Timestamp fromDate;

	/** Holds the mode value */
	private String mode;

	/** Holds the pensionTypeSK value */
	private Long pensionTypeSK;

	/** Holds the superAnnuationSK value */
	private Long superAnnuationSK;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the processStatus value */
	private String processStatus;

	/** Holds the prsSK value */
	private Long prsSK;

	/** Holds the toDate value */
	private Timestamp toDate;

	/** Holds the userCreated value */
	private String userCreated;

	// One key value per insert from bap_employee_pension_sq, assigned when the entity is
	// persisted.
	@Id
	@Column(name = "employee_pension_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_EMPLOYEE_PENSION_SQ")
	public Long getEmployeePensionSK() {
		return employeePensionSK;
	}

	public void setEmployeePensionSK(Long employeePensionSK) {
		this.employeePensionSK = employeePensionSK;
	}

	// SwitchType maps this Boolean to the stored active value, which fetchActiveEmployeePension
	// and fetchRetiredActivePension compare with 'Y'.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "active")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "dependent_person_sk")
	public Long getDependentPersonSK() {
		return dependentPersonSK;
	}

	public void setDependentPersonSK(Long dependentPersonSK) {
		this.dependentPersonSK = dependentPersonSK;
	}

	// Raw key value with no relation mapped, so nothing it refers to is loaded or cascaded.
	@Column(name = "employee_pension_sk_reference")
	public Long getEmployeePensionSKReference() {
		return employeePensionSKReference;
	}

	public void setEmployeePensionSKReference(Long employeePensionSKReference) {
		this.employeePensionSKReference = employeePensionSKReference;
	}

	// fetchRetiredActivePension requires this to be on or before the parsed current date. A
	// fromDate later on that same day, with a time part, is therefore left out.
	@Column(name = "from_date")
	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	// Transient: mode is kept only in memory and is null on loaded rows until set.
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	// Joined to PensionType.pensionTypeSK inside the type-filtered queries, so a value with no
	// matching PensionType row drops the pension from those queries.
	@Column(name = "pension_type_sk")
	public Long getPensionTypeSK() {
		return pensionTypeSK;
	}

	public void setPensionTypeSK(Long pensionTypeSK) {
		this.pensionTypeSK = pensionTypeSK;
	}

	@Column(name = "super_annuation_sk")
	public Long getSuperAnnuationSK() {
		return superAnnuationSK;
	}

	public void setSuperAnnuationSK(Long superAnnuationSK) {
		this.superAnnuationSK = superAnnuationSK;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	// Stored as plain text. EmployeePensionFetchSQL matches only the exact value 'Approved', so
	// any difference in case or spacing excludes a row.
	@Column(name = "process_status")
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "prs_sk")
	public Long getPrsSK() {
		return prsSK;
	}

	public void setPrsSK(Long prsSK) {
		this.prsSK = prsSK;
	}

	// A null toDate leaves the range open, so fetchRetiredActivePension treats the pension as
	// current for any date on or after fromDate.
	@Column(name = "to_date")
	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
}
