/*
 * Maps one row of prl_temp_employee_salary to an object through JPA/Hibernate annotations placed
 * on the getters, so Hibernate reads and writes state through the getter/setter pairs. Getters
 * marked @Transient only carry values in memory alongside the row, such as earnings and deductions
 * lists, audit context and helper keys. New rows get their key from a database sequence, and the
 * named query loads every row for one person key. equals compares many columns, while hashCode
 * uses only the generated key.
 */
package com.htc.iia.co.db;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;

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

import org.hibernate.annotations.Type;

@Entity
@Table(name="prl_temp_employee_salary")
@SequenceGenerator(name="TEMP_EMPLOYEE_SALARY_SEQ",sequenceName="prl_temp_employee_salary_seq",allocationSize=1)
@NamedQueries({
// Binds the :personSK parameter and returns all matching rows for that person, in no fixed order,
// so callers must expect zero, one or several results.
@NamedQuery(name="TempEmployeeSalaryHeader",query="select temporaryEmployeeSalary from TemporaryEmployeeSalary temporaryEmployeeSalary where temporaryEmployeeSalary.personSK = :personSK "),
})
public class TemporaryEmployeeSalary implements Serializable 
{
	
	// Fixed version id so serialized instances stay readable as long as the field layout is
	// compatible.
	private static final long serialVersionUID = 1L;
	private Long employeeSalarySK;
	private Long payTypeSK;
	private Long payHeaderSK;
	private Long personSK;
	private Long departmentSK;
	private Long recalculateEmployeeSK;
	private Timestamp dateFrom;
	private Timestamp dateTo;
	private String remarks;
	private Long employmentStatusReference;
	private Long serviceTypeReference;
	private Long designationReference;
	private Long gradeReference;
	private Long siteReference;
	private Boolean isTaxApplicable;
	private Boolean isPension;
	private HRMSProcessStatusEnum processStatus;
	private String nextAssignedRole;
	private Long companyID;
	private String status;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private Long dependencySK;
	private Long employeePensionSK;
	private Long payscalePeriodSK;
	private Long loggedPersonSK;
	private String logRemarks;
	// Earnings and deductions are never loaded by Hibernate; they stay null on a fetched entity
	// until a caller sets them.
	private ArrayList<SalaryDetail> earnings;
	private ArrayList<SalaryDetail> deductions;
	// Raw list, so element types are not checked at compile time; callers must agree on what they
	// put in and read out.
	private ArrayList employeeDetails;
	private Boolean isAdmin;	
	private Long incrementEmployeeSalarySK;
	
	
	// @Transient only keeps this value out of the table; because the class is Serializable and the
	// field is not Java-transient, it still travels with serialized copies.
	@Transient
	public Long getIncrementEmployeeSalarySK() {
		return incrementEmployeeSalarySK;
	}

	public void setIncrementEmployeeSalarySK(Long incrementEmployeeSalarySK) {
		this.incrementEmployeeSalarySK = incrementEmployeeSalarySK;
	}

	
	
	
	// The @Id on a getter makes Hibernate use property access for the whole entity. With
	// allocationSize 1, each insert draws exactly one value from the sequence, and the key stays
	// null until the entity is persisted.
	@Id
	@Column(name="temp_employee_salary_sk",nullable=false)
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="TEMP_EMPLOYEE_SALARY_SEQ")
	public Long getEmployeeSalarySK() {
		return employeeSalarySK;
	}
	
	public void setEmployeeSalarySK(Long employeeSalarySK) {
		this.employeeSalarySK = employeeSalarySK;
	}	
	
	
	
	@Column(name="temp_pay_type_sk")
	public Long getPayTypeSK() {
		return payTypeSK;
	}

	public void setPayTypeSK(Long payTypeSK) {
		this.payTypeSK = payTypeSK;
	}

	// Not stored in the table, yet equals compares it, so two instances with the same row data can
	// differ only by this in-memory value.
	@Transient
	public Long getPayHeaderSK() {
		return payHeaderSK;
	}

	public void setPayHeaderSK(Long payHeaderSK) {
		this.payHeaderSK = payHeaderSK;
	}
	
	
	// Declared not null and used as the filter of the TempEmployeeSalaryHeader query, so each
	// saved row must name a person.
	@Column(name="temp_prs_sk",nullable=false)
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	
	@Column(name="temp_employment_status_ref")
	public Long getEmploymentStatusReference() {
		return employmentStatusReference;
	}

	public void setEmploymentStatusReference(Long employmentStatusReference) {
		this.employmentStatusReference = employmentStatusReference;
	}

	
	@Column(name="temp_service_type_ref")
	public Long getServiceTypeReference() {
		return serviceTypeReference;
	}

	public void setServiceTypeReference(Long serviceTypeReference) {
		this.serviceTypeReference = serviceTypeReference;
	}

	
	@Column(name="temp_from_date")
	public Timestamp getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(Timestamp dateFrom) {
		this.dateFrom = dateFrom;
	}

	
	@Column(name="temp_to_date")
	public Timestamp getDateTo() {
		return dateTo;
	}

	public void setDateTo(Timestamp dateTo) {
		this.dateTo = dateTo;
	}

	
	@Column(name="temp_remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	
	// Stored through a custom Hibernate user type that converts between the enum and the column
	// value, so the column format is defined there, not here.
	@Type(type="com.htc.iia.co.usertype.HRMSProcessStatusType")	
	@Column(name="temp_process_status")
	public HRMSProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(HRMSProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}
	
	
	@Column(name="temp_next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}
	
	
	// Required column; nothing in this class fills it in, so callers must set it before saving.
	@Column(name="temp_company_sk",nullable=false)
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}
	
	
	@Column(name="temp_status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	
	// The creation user and creation time columns are both required and are not populated
	// automatically here; set them before the first insert.
	@Column(name="temp_user_created",nullable=false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
	@Column(name="temp_date_created",nullable=false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	
	// The modification fields may be null, for example on a row that has never been updated.
	@Column(name="temp_user_modified")
	public String getUserModified() {
		return userModified;
	}
	
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	@Column(name="temp_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	
	
	@Transient
	public ArrayList<SalaryDetail> getEarnings() {
		return earnings;
	}

	public void setEarnings(ArrayList<SalaryDetail> earnings) {
		this.earnings = earnings;
	}

	
	@Transient
	public ArrayList<SalaryDetail> getDeductions() {
		return deductions;
	}

	public void setDeductions(ArrayList<SalaryDetail> deductions) {
		this.deductions = deductions;
	}
	
	
	@Transient
	public ArrayList getEmployeeDetails() {
		return employeeDetails;
	}

	public void setEmployeeDetails(ArrayList employeeDetails) {
		this.employeeDetails = employeeDetails;
	}
	
	// Hashes only the key. An unsaved instance with a null key gives 31*1+0 = 31, and key 5 gives
	// 31+5 = 36. The key is assigned on persist, so a new instance's hash changes at that moment.
	// Because equals also compares the key, equal objects always share a hash.
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		
		result = prime * result	+ ((employeeSalarySK == null) ? 0 : employeeSalarySK.hashCode());
		
		return result;
	}
	
	
	// Compares fields one by one, treating two nulls as equal. The reference columns, tax and
	// pension flags, process status, pension reference and most transient values are not compared,
	// so instances differing only there still count as equal.
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Uses the exact runtime class, so an instance of any subclass never equals a plain
		// instance, even with identical fields.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		TemporaryEmployeeSalary other = (TemporaryEmployeeSalary) obj;
		if (companyID == null)
		{
			if (other.companyID != null)
			{
				return false;
			}
		}
		else if (!companyID.equals(other.companyID))
		{
			return false;
		}
		// Timestamp equality includes nanoseconds, so two times equal to the millisecond can still
		// differ here.
		if (dateCreated == null)
		{
			if (other.dateCreated != null)
			{
				return false;
			}
		}
		else if (!dateCreated.equals(other.dateCreated))
		{
			return false;
		}
		if (dateFrom == null)
		{
			if (other.dateFrom != null)
			{
				return false;
			}
		}
		else if (!dateFrom.equals(other.dateFrom))
		{
			return false;
		}
		if (dateModified == null)
		{
			if (other.dateModified != null)
			{
				return false;
			}
		}
		else if (!dateModified.equals(other.dateModified))
		{
			return false;
		}
		if (dateTo == null)
		{
			if (other.dateTo != null)
			{
				return false;
			}
		}
		else if (!dateTo.equals(other.dateTo))
		{
			return false;
		}
		// The key is compared like any other field, so two unsaved instances with null keys can be
		// equal if the other compared fields match.
		if (employeeSalarySK == null)
		{
			if (other.employeeSalarySK != null)
			{
				return false;
			}
		}
		else if (!employeeSalarySK.equals(other.employeeSalarySK))
		{
			return false;
		}
		if (nextAssignedRole == null)
		{
			if (other.nextAssignedRole != null)
			{
				return false;
			}
		}
		else if (!nextAssignedRole.equals(other.nextAssignedRole))
		{
			return false;
		}
		if (payHeaderSK == null)
		{
			if (other.payHeaderSK != null)
			{
				return false;
			}
		}
		else if (!payHeaderSK.equals(other.payHeaderSK))
		{
			return false;
		}
		if (payTypeSK == null)
		{
			if (other.payTypeSK != null)
			{
				return false;
			}
		}
		else if (!payTypeSK.equals(other.payTypeSK))
		{
			return false;
		}
		if (personSK == null)
		{
			if (other.personSK != null)
			{
				return false;
			}
		}
		else if (!personSK.equals(other.personSK))
		{
			return false;
		}
		if (remarks == null)
		{
			if (other.remarks != null)
			{
				return false;
			}
		}
		else if (!remarks.equals(other.remarks))
		{
			return false;
		}
		if (status == null)
		{
			if (other.status != null)
			{
				return false;
			}
		}
		else if (!status.equals(other.status))
		{
			return false;
		}
		if (userCreated == null)
		{
			if (other.userCreated != null)
			{
				return false;
			}
		}
		else if (!userCreated.equals(other.userCreated))
		{
			return false;
		}
		if (userModified == null)
		{
			if (other.userModified != null)
			{
				return false;
			}
		}
		else if (!userModified.equals(other.userModified))
		{
			return false;
		}
		// Reached only when every compared field matched.
		return true;
	}

	@Column(name="temp_designation_ref")
	public Long getDesignationReference() {
		return designationReference;
	}

	public void setDesignationReference(Long designationReference) {
		this.designationReference = designationReference;
	}
	
	@Column(name="temp_grade_ref")
	public Long getGradeReference() {
		return gradeReference;
	}

	public void setGradeReference(Long gradeReference) {
		this.gradeReference = gradeReference;
	}
	
	@Column(name="temp_site_ref")
	public Long getSiteReference() {
		return siteReference;
	}

	public void setSiteReference(Long siteReference) {
		this.siteReference = siteReference;
	}
	
	
	// A custom switch user type maps this Boolean to the column, so the stored representation is
	// decided by that type, and a null Boolean is passed to it as is.
	@Type(type="com.htc.iia.domain.usertype.SwitchType")
	@Column(name="temp_tax_applicable")
	public Boolean getIsTaxApplicable() {
		return isTaxApplicable;
	}

	public void setIsTaxApplicable(Boolean isTaxApplicable) {
		this.isTaxApplicable = isTaxApplicable;
	}
	// Carried only in memory and ignored by equals; a fetched entity always has null here.
	@Transient
	public Long getDependencySK() {
		return dependencySK;
	}

	public void setDependencySK(Long dependencySK) {
		this.dependencySK = dependencySK;
	}
	
	
	// Persisted as a reference column despite the SK-style property name.
	@Column(name="temp_employee_pension_ref")
	public Long getEmployeePensionSK() {
		return employeePensionSK;
	}
	
	public void setEmployeePensionSK(Long employeePensionSK) {
		this.employeePensionSK = employeePensionSK;
	}
	// In-memory only; not written by any insert or update of this entity.
	@Transient
	public Long getPayscalePeriodSK() {
		return payscalePeriodSK;
	}
	public void setPayscalePeriodSK(Long payscalePeriodSK) {
		this.payscalePeriodSK = payscalePeriodSK;
	}
	
	
	// Uses the same switch user type as the tax flag, so both columns share one storage format.
	@Type(type="com.htc.iia.domain.usertype.SwitchType")
	@Column(name="temp_is_pension")
	public Boolean getIsPension() {
		return isPension;
	}
	public void setIsPension(Boolean isPension) {
		this.isPension = isPension;
	}
	
	// The logged-in person key and the log remarks are in-memory context only. Neither is saved
	// with the row nor compared by equals.
	@Transient
	public Long getLoggedPersonSK() {
		return loggedPersonSK;
	}

	public void setLoggedPersonSK(Long loggedPersonSK) {
		this.loggedPersonSK = loggedPersonSK;
	}
	
	
	// Not persisted; holds a key for the caller while the entity is in use.
	@Transient
	public Long getRecalculateEmployeeSK() {
		return recalculateEmployeeSK;
	}

	public void setRecalculateEmployeeSK(Long recalculateEmployeeSK) {
		this.recalculateEmployeeSK = recalculateEmployeeSK;
	}

	
	@Transient
	public String getLogRemarks() {
		return logRemarks;
	}

	public void setLogRemarks(String logRemarks) {
		this.logRemarks = logRemarks;
	}
	
	// Not stored with the row; the department travels only with the in-memory object.
	@Transient
	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}
	
	// Not persisted and not compared in equals, so the admin flag on a fetched entity is null
	// until set.
	@Transient
	public Boolean getIsAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(Boolean isAdmin) {
		this.isAdmin = isAdmin;
	}

}
