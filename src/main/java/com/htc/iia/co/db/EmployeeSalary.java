/*
 * Maps one salary header row of the prl_employee_salary table as a JPA/Hibernate entity, with its
 * key drawn from the employee_salary_sq sequence. The mapping annotations sit on the getters, so
 * the provider reads and writes state through these getters and setters. Getters marked @Transient
 * carry request-scoped data such as earnings, deductions, session id and context path that is
 * never stored. The named queries find a person's ACTIVE headers, filtered by pension flag, header
 * key or pay type, and drive a batch step that picks up INACTIVE headers that have since become
 * effective. Equality checks the key and most stored columns, while the hash uses only the key.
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

/**
 * allocationSize=1 makes each insert take exactly one value from the sequence, so no block of ids
 * is reserved in memory ahead of use.
 */
@Entity
@Table (name="prl_employee_salary")
@SequenceGenerator ( name="EMPLOYEE_SALARY_SEQ" , sequenceName = "employee_salary_sq",allocationSize=1)
@NamedQueries({
	// Each query matches the literal 'ACTIVE' or 'INACTIVE' in the status column, so status must
	// hold exactly those strings to be found. getEmpSalaryStatus binds :PersonSK with a capital P,
	// unlike :personSK elsewhere, so callers must use that exact name. SalaryForPayScale takes a
	// collection for its IN list. EmployeePensionHeader sorts by status. In
	// updateEmployeeSalaryStatus the to_char/to_date pair drops the time of day, and
	// :LastExecutedDate must be a 'YYYY-MM-DD' string. A dateFrom on the same day as the last run
	// therefore compares equal, not greater, and is not picked up again.
	@NamedQuery(name="EmployeeSalaryHeader", 
			query = "select employeeSalary from EmployeeSalary employeeSalary where " +
					"employeeSalary.personSK = :personSK and " +
					"employeeSalary.status = 'ACTIVE'"),

	@NamedQuery(name="EmployeeSalaryHeaderForNonPension", 
					query = "select employeeSalary from EmployeeSalary employeeSalary where " +
							"employeeSalary.personSK = :personSK and " +
							"employeeSalary.status = 'ACTIVE' and employeeSalary.isPension='N' "),
	@NamedQuery(name="EmployeeSalaryHeaderForPension", 
					query = "select employeeSalary from EmployeeSalary employeeSalary where " +
							"employeeSalary.personSK = :personSK and " +
							"employeeSalary.status = 'ACTIVE' and employeeSalary.isPension='Y' "),
	@NamedQuery(name="EmployeeSalary", 
					query = "select employeeSalary from EmployeeSalary employeeSalary where " +
					"employeeSalary.employeeSalarySK = :employeeSalarySK"),
					
	@NamedQuery(name="EmployeePension", 
				query = "select employeeSalary from EmployeeSalary employeeSalary where " +
					"employeeSalary.personSK = :personSK and " +
					"employeeSalary.status='ACTIVE' and " +
					"employeeSalary.isPension = :isPension"),
	
	@NamedQuery(name="EmployeePensionHeader", 
					query = "select employeeSalary from EmployeeSalary employeeSalary where " +
					"employeeSalary.personSK = :personSK and " +
					"employeeSalary.employeePensionSK = :employeePensionSK order by status"),
	@NamedQuery(name="EmployeeSalaryForBatchProcess",
					query = "select salary from EmployeeSalary as salary " +
							" where salary.personSK = :personSK and salary.status = 'ACTIVE' "),
							
	@NamedQuery(name="SalaryForPayScale",
							query = "select salary from EmployeeSalary as salary " +
									"where salary.payTypeSK IN (:payTypeSK)"),
	@NamedQuery(name = "getEmpSalaryStatus",
							query = "select salary from EmployeeSalary as salary " +
							"where salary.personSK =:PersonSK"),
	// Inactive salaries that became effective since the last run, excluding those tied to a career history change in the same window
	@NamedQuery(name = "updateEmployeeSalaryStatus",
							query = "select salary from EmployeeSalary as salary " +
							"where salary.status = 'INACTIVE' "+
							" and to_date(to_char(salary.dateFrom,'YYYY-MM-DD'),'YYYY-MM-DD') > to_date(:LastExecutedDate,'YYYY-MM-DD')" +
							" and salary.dateFrom <= current_date " +
							"and salary.processStatus =:status " +
							"and salary.employeeSalarySK NOT IN  (select chts.employeeSalarySK " +
							"from CareerHistorySalary chts, CareerHistory chis "+
							"where chts.careerHistorySK = chis.careerHistorySK " +
							" and to_date(to_char(chis.fromDate,'YYYY-MM-DD'),'YYYY-MM-DD') > to_date(:LastExecutedDate,'YYYY-MM-DD')" +
							" and chis.fromDate <= current_date " +
							")" 
						)
})


public class EmployeeSalary implements Serializable {
	
	// Held fixed so serialized instances stay readable after the class changes.
	private static final long serialVersionUID = -7107832801946653914L;
	// Null until the entity is persisted and the sequence assigns a value. hashCode and equals
	// both depend on it.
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
	// Stored through a custom Hibernate user type, not as a plain column value.
	private HRMSProcessStatusEnum processStatus;
	private String nextAssignedRole;
	private Long companyID;
	// Free string, but the named queries look only for 'ACTIVE' and 'INACTIVE'.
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
	// earnings and deductions are filled by callers for display or processing. They are @Transient
	// and never loaded or saved with the row.
	private ArrayList<SalaryDetail> earnings;
	private ArrayList<SalaryDetail> deductions;
	private ArrayList employeeDetails;
	private Boolean isAdmin;
	private RegistrationNumber registrationNumber;
	private Long incrementSK;
	private String sessionID;
	private String contextPath;
	// Primitive field, so it reads false until set. It has no column mapping.
	private boolean isPhysciallyChallenged;
	
	// Boolean-style getter named isX, marked @Transient so the provider does not look for a
	// column.
	@Transient
	public boolean isPhysciallyChallenged() {
		return isPhysciallyChallenged;
	}
	public void setPhysciallyChallenged(boolean isPhysciallyChallenged) {
		this.isPhysciallyChallenged = isPhysciallyChallenged;
	}
	@Transient
	public String getContextPath() {
		return contextPath;
	}
	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
	}
	
	// Session id travels with the entity for the current request only. It is not persisted.
	@Transient
	public String getSessionID() {
		return sessionID;
	}
	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}
	
	
	// The key comes from EMPLOYEE_SALARY_SEQ at insert time, so callers leave it null for new
	// rows.
	@Id
	@Column (name="employee_salary_sk", nullable = false)
	@GeneratedValue (strategy = GenerationType.SEQUENCE, generator="EMPLOYEE_SALARY_SEQ")
	public Long getEmployeeSalarySK() {
		return employeeSalarySK;
	}
	public void setEmployeeSalarySK(Long employeeSalarySK) {
		this.employeeSalarySK = employeeSalarySK;
	}
	@Column (name="pay_type_sk" )
	public Long getPayTypeSK() {
		return payTypeSK;
	}
	public void setPayTypeSK(Long payTypeSK) {
		this.payTypeSK = payTypeSK;
	}
	@Column (name="pay_header_sk" )
	public Long getPayHeaderSK() {
		return payHeaderSK;
	}
	public void setPayHeaderSK(Long payHeaderSK) {
		this.payHeaderSK = payHeaderSK;
	}
	// Not nullable, and every person-based named query filters on it, so each header must belong
	// to one person.
	@Column (name="prs_sk", nullable = false )
	public Long getPersonSK() {
		return personSK;
	}
	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}
	@Column (name="employment_status_ref" )
	public Long getEmploymentStatusReference() {
		return employmentStatusReference;
	}
	public void setEmploymentStatusReference(Long employmentStatusReference) {
		this.employmentStatusReference = employmentStatusReference;
	}
	@Column (name="service_type_ref" )
	public Long getServiceTypeReference() {
		return serviceTypeReference;
	}
	public void setServiceTypeReference(Long serviceTypeReference) {
		this.serviceTypeReference = serviceTypeReference;
	}
	// Start of the salary period. The batch query compares only its date part with the last run
	// date and current_date.
	@Column (name="from_date" )
	public Timestamp getDateFrom() {
		return dateFrom;
	}
	public void setDateFrom(Timestamp dateFrom) {
		this.dateFrom = dateFrom;
	}
	@Column (name="to_date" )
	public Timestamp getDateTo() {
		return dateTo;
	}
	public void setDateTo(Timestamp dateTo) {
		this.dateTo = dateTo;
	}
	@Column (name="remarks" )
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	// Converted by HRMSProcessStatusType between the enum and the stored value. The batch query
	// binds it as :status.
	@Type (type="com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column( name = "process_status")
	public HRMSProcessStatusEnum getProcessStatus() {
		return processStatus;
	}
	public void setProcessStatus(HRMSProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}
	@Column (name="next_assigned_role" )
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}
	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}
	// Not nullable, so a company must be set before insert.
	@Column (name="company_sk", nullable = false )
	public Long getCompanyID() {
		return companyID;
	}
	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}
	@Column (name="status" )
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	// userCreated and dateCreated are both non-null columns, so both must be filled before
	// persist.
	@Column( name = "user_created", nullable=false)
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	@Column( name = "date_created", nullable=false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	@Column (name="user_modified" )
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	@Column (name="date_modified" )
	public Timestamp getDateModified() {
		return dateModified;
	}
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	// Not stored with the header; callers must fill this list themselves after loading.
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
	// Uses only the key. Any entity without a key hashes to 31*1+0 = 31. A key of 5 gives 31*1+5 =
	// 36, since Long.hashCode of a small positive value is the value itself.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((employeeSalarySK == null) ? 0 : employeeSalarySK.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so an instance of a subclass never equals a plain
		// EmployeeSalary.
		if (getClass() != obj.getClass())
			return false;
		EmployeeSalary other = (EmployeeSalary) obj;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		if (dateCreated == null) {
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateFrom == null) {
			if (other.dateFrom != null)
				return false;
		} else if (!dateFrom.equals(other.dateFrom))
			return false;
		if (dateModified == null) {
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		if (dateTo == null) {
			if (other.dateTo != null)
				return false;
		} else if (!dateTo.equals(other.dateTo))
			return false;
		if (employeeSalarySK == null) {
			if (other.employeeSalarySK != null)
				return false;
		} else if (!employeeSalarySK.equals(other.employeeSalarySK))
			return false;
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null)
				return false;
		} else if (!nextAssignedRole.equals(other.nextAssignedRole))
			return false;
		if (payHeaderSK == null) {
			if (other.payHeaderSK != null)
				return false;
		} else if (!payHeaderSK.equals(other.payHeaderSK))
			return false;
		if (payTypeSK == null) {
			if (other.payTypeSK != null)
				return false;
		} else if (!payTypeSK.equals(other.payTypeSK))
			return false;
		if (personSK == null) {
			if (other.personSK != null)
				return false;
		} else if (!personSK.equals(other.personSK))
			return false;
		if (remarks == null) {
			if (other.remarks != null)
				return false;
		} else if (!remarks.equals(other.remarks))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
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
	@Column (name="designation_ref" )
	public Long getDesignationReference() {
		return designationReference;
	}
	public void setDesignationReference(Long designationReference) {
		this.designationReference = designationReference;
	}
	@Column (name="grade_ref" )
	public Long getGradeReference() {
		return gradeReference;
	}
	public void setGradeReference(Long gradeReference) {
		this.gradeReference = gradeReference;
	}
	@Column (name="site_ref" )
	public Long getSiteReference() {
		return siteReference;
	}
	public void setSiteReference(Long siteReference) {
		this.siteReference = siteReference;
	}
	// SwitchType converts between the Boolean property and the stored tax_applicable value.
	@Type (type="com.htc.iia.domain.usertype.SwitchType")
	@Column( name = "tax_applicable")
	public Boolean getIsTaxApplicable() {
		return isTaxApplicable;
	}
	public void setIsTaxApplicable(Boolean isTaxApplicable) {
		this.isTaxApplicable = isTaxApplicable;
	}
	
	// Working value only. No dependency column exists on this table.
	@Transient
	public Long getDependencySK() {
		return dependencySK;
	}

	public void setDependencySK(Long dependencySK) {
		this.dependencySK = dependencySK;
	}
	
	// Property name and column name differ here. Queries use employeePensionSK, as in
	// EmployeePensionHeader, while the table column is employee_pension_ref.
	@Column (name="employee_pension_ref" )
	public Long getEmployeePensionSK() {
		return employeePensionSK;
	}
	public void setEmployeePensionSK(Long employeePensionSK) {
		this.employeePensionSK = employeePensionSK;
	}
	@Transient
	public Long getPayscalePeriodSK() {
		return payscalePeriodSK;
	}
	public void setPayscalePeriodSK(Long payscalePeriodSK) {
		this.payscalePeriodSK = payscalePeriodSK;
	}
	
	// Mapped with SwitchType. The pension header queries compare this property with 'Y' or 'N',
	// and EmployeePension binds it as :isPension.
	@Type (type="com.htc.iia.domain.usertype.SwitchType")
	@Column( name = "is_pension")
	public Boolean getIsPension() {
		return isPension;
	}
	public void setIsPension(Boolean isPension) {
		this.isPension = isPension;
	}
	// Carries the id of the person who triggered the action. It is not saved with the header.
	@Transient
	public Long getLoggedPersonSK() {
		return loggedPersonSK;
	}
	public void setLoggedPersonSK(Long loggedPersonSK) {
		this.loggedPersonSK = loggedPersonSK;
	}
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
	@Transient
	public Long getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}
	// Request-only flag. Nothing in this class reads it.
	@Transient
	public Boolean getIsAdmin() {
		return isAdmin;
	}
	public void setIsAdmin(Boolean isAdmin) {
		this.isAdmin = isAdmin;
	}
	// Attached for use by callers only. It has no column or association mapping.
	@Transient
	public RegistrationNumber getRegistrationNumber() {
		return registrationNumber;
	}
	public void setRegistrationNumber(RegistrationNumber registrationNumber) {
		this.registrationNumber = registrationNumber;
	}
	// Stored with the row, unlike most of the key-like properties above it, which are @Transient.
	@Column( name = "increment_sk" )
	public Long getIncrementSK() {
		return incrementSK;
	}
	public void setIncrementSK(Long incrementSK) {
		this.incrementSK = incrementSK;
	}
	
}
