/*
 * Maps one salary component row of prl_salary_component: an amount for a person's employee salary
 * record, linked by key to an earnings-or-deduction type and optionally to a pay type. The related
 * type objects are not mapped associations. Instead, the named queries join them by matching keys
 * and pass each matched row and type to a copying constructor, so callers get objects with edType,
 * and in one query payType, filled in. toXML then reads that attached type to render one component
 * as an XML fragment. It therefore needs an object built that way, or one given an edType by hand.
 */
package com.htc.iia.co.db;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.framework.util.Utilities;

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

@Entity
@Table(name = "prl_salary_component")
@SequenceGenerator(name = "SALARY_COMPONENT_SQ", sequenceName = "salary_component_sq", allocationSize = 1)
@NamedQueries({
		// Queries that select new SalaryDetail(...) return objects built by the constructors
		// below, not managed entities, so changes made to them are not written back on flush.
		// Queries that select salaryDetail itself return managed entities whose edType and payType
		// stay null. The joins are written as key matches in the where clause, so a row with no
		// matching EarningsAndDeductions (or, in the first query, no matching PayType) is dropped.
		// Results are ordered by sequenceNumberInCalculation in some queries and
		// sequenceNumberInOutput in others. EncashableAmountSql returns a single sum, which JPQL
		// gives as null when no row matches.
		@NamedQuery(
				name = "salaryDetail",
				query = "select new com.htc.iia.co.db.SalaryDetail(salaryDetail, ed, pt) "
						+ "from SalaryDetail as salaryDetail, EarningsAndDeductions as  ed,PayType as pt "
						+ "where  salaryDetail.edTypeSK = ed.edTypeSK and salaryDetail.payTypeSK=pt.payTypeSK "
						+ "and salaryDetail.employeeSalarySK = :employeeSalarySK  and ed.earningDeduction=:type "
						+ "and  salaryDetail.pension = :pensionStatus order by ed.sequenceNumberInCalculation "),
		@NamedQuery(
				name = "DeleteSalaryDetail",
				query = "select salaryDetail from SalaryDetail as salaryDetail "
						+ " where salaryDetail.employeeSalarySK=:employeeSalarySK"),
		@NamedQuery(
				name = "salaryDetailwithEmployeementStatusandServiceType",
				query = "select new com.htc.iia.co.db.SalaryDetail(salaryDetail, ed) from SalaryDetail as salaryDetail,"
						+ " EarningsAndDeductions as  ed,EmployeeSalary as employeeSalary "
						+ "where salaryDetail.edTypeSK = ed.edTypeSK and employeeSalary.personSK = :paramPersonSK "
						+ " and salaryDetail.employeeSalarySK = employeeSalary.employeeSalarySK and ed.earningDeduction=:paramType "
						+ "and employeeSalary.employmentStatusReference = :paramEmploymentStatusSK "
						+ " and  employeeSalary.serviceTypeReference = :paramServiceType  "
						+ " and employeeSalary.status = :paramStatus and salaryDetail.pension = :paramPensionStatus and employeeSalary.processStatus= :processStatus and ed.incomeType = 'REGULAR' order by ed.sequenceNumberInOutput"),

		@NamedQuery(
				name = "PensionDetail",
				query = "select new com.htc.iia.co.db.SalaryDetail(salaryDetail, ed) "
						+ "from SalaryDetail as salaryDetail, EarningsAndDeductions as  ed "
						+ "where  salaryDetail.edTypeSK = ed.edTypeSK  "
						+ "and salaryDetail.employeeSalarySK = :employeeSalarySK  and ed.earningDeduction=:type "
						+ "and  salaryDetail.pension = :pensionStatus order by ed.sequenceNumberInCalculation "),
		@NamedQuery(
				name = "SalaryDetailSql",
				query = "select new com.htc.iia.co.db.SalaryDetail(salaryDetail, ed) "
						+ "from SalaryDetail as salaryDetail, EarningsAndDeductions as  ed, EmployeeSalary as employeeSalary "
						+ " where  salaryDetail.edTypeSK = ed.edTypeSK "
						+ " and employeeSalary.personSK = :paramPersonSK"
						+ " and salaryDetail.employeeSalarySK = employeeSalary.employeeSalarySK"
						+ " and ed.earningDeduction=:paramType"
						+ " and employeeSalary.status = :paramStatus and employeeSalary.processStatus = :processStatus"
						+ " and salaryDetail.pension = :paramPensionStatus order by ed.sequenceNumberInCalculation "),
		@NamedQuery(
				name = "EncashableAmountSql",
				query = "select sum(salaryDetail.amount) from SalaryDetail as salaryDetail,"
						+ " EarningsAndDeductions as  ed,EmployeeSalary as employeeSalary "
						+ "where salaryDetail.edTypeSK = ed.edTypeSK and employeeSalary.personSK = :paramPersonSK "
						+ " and salaryDetail.employeeSalarySK = employeeSalary.employeeSalarySK"
						+ " and employeeSalary.employmentStatusReference = :paramEmploymentStatusSK "
						+ " and employeeSalary.serviceTypeReference = :paramServiceType  "
						+ " and employeeSalary.status = 'ACTIVE' and salaryDetail.pension = :paramPensionStatus "
						+ " and ed.encashAffected =:paramEncashAffected"),
		@NamedQuery(
				name = "salaryDetailwithEmployeementStatus",
				query = "select new com.htc.iia.co.db.SalaryDetail(salaryDetail, ed) from SalaryDetail as salaryDetail,"
						+ " EarningsAndDeductions as  ed,EmployeeSalary as employeeSalary "
						+ "where salaryDetail.edTypeSK = ed.edTypeSK and employeeSalary.personSK = :paramPersonSK "
						+ " and salaryDetail.employeeSalarySK = employeeSalary.employeeSalarySK "
						+ "and ed.earningDeduction=:paramType "
						+ "and employeeSalary.employmentStatusReference = :paramEmploymentStatusSK "
						+ " and employeeSalary.status = :paramStatus and salaryDetail.pension = :paramPensionStatus and employeeSalary.processStatus= :processStatus and ed.incomeType = 'REGULAR' order by ed.sequenceNumberInOutput"),
		@NamedQuery(
				name = "salaryDetailwithServiceType",
				query = "select new com.htc.iia.co.db.SalaryDetail(salaryDetail, ed) from SalaryDetail as salaryDetail,"
						+ " EarningsAndDeductions as  ed,EmployeeSalary as employeeSalary "
						+ "where salaryDetail.edTypeSK = ed.edTypeSK and employeeSalary.personSK = :paramPersonSK "
						+ " and salaryDetail.employeeSalarySK = employeeSalary.employeeSalarySK "
						+ "and ed.earningDeduction=:paramType "
						+ " and  employeeSalary.serviceTypeReference = :paramServiceType  "
						+ " and employeeSalary.status = :paramStatus and salaryDetail.pension = :paramPensionStatus and employeeSalary.processStatus= :processStatus and ed.incomeType = 'REGULAR' order by ed.sequenceNumberInOutput"),
		@NamedQuery(
				name = "salaryDetailForApproval",
				query = "select salaryDetail "
						+ "from SalaryDetail as salaryDetail "
						+ "where salaryDetail.employeeSalarySK = :employeeSalarySK "
						+ "and  salaryDetail.pension = :pensionStatus "),
		@NamedQuery(
				name = "SalaryDetailForPayScale",
				query = "select salary from SalaryDetail as salary where salary.employeeSalarySK IN (:salarySK)"),
		@NamedQuery(
				name = "empSalaryDetail",
				query = "select new com.htc.iia.co.db.SalaryDetail(salaryDetail, ed) from SalaryDetail as salaryDetail,"
						+ " EarningsAndDeductions as  ed "
						+ "where  salaryDetail.edTypeSK = ed.edTypeSK and salaryDetail.employeeSalarySK = :employeeSalarySK  "
						+ "and  salaryDetail.pension = :pensionStatus order by salaryDetail.salaryComponentSk "),
		@NamedQuery(
				name = "salaryDetailBasedOnPayperiod",
				query = "select new com.htc.iia.co.db.SalaryDetail(salaryDetail, ed) from SalaryDetail as salaryDetail,"
						+ " EarningsAndDeductions as  ed,EmployeeSalary as employeeSalary "
						+ "where salaryDetail.edTypeSK = ed.edTypeSK and employeeSalary.personSK = :paramPersonSK "
						+ " and salaryDetail.employeeSalarySK = employeeSalary.employeeSalarySK"
						+ " and  employeeSalary.dateTo > :peyperiodStartDate"
						+ " and employeeSalary.status = :paramStatus and salaryDetail.pension = :paramPensionStatus and employeeSalary.processStatus= :processStatus and ed.incomeType = 'REGULAR' order by ed.sequenceNumberInOutput"),
		@NamedQuery(
				name = "BasicSalaryDetail",
				query = "select new com.htc.iia.co.db.SalaryDetail(salaryDetail, ed) from SalaryDetail as salaryDetail,"
						+ " EarningsAndDeductions as  ed  "
						+ "where  salaryDetail.edTypeSK = ed.edTypeSK "
						+ "and ed.category = 'BASIC' "
						+ "and ed.edTypeCode = 'BASIC' "
						+ "and salaryDetail.employeeSalarySK = :employeeSalarySK"),
		@NamedQuery(
				name = "SalaryDetails",
				query = "select salaryDetail "
						+ "from SalaryDetail as salaryDetail "
						+ "where salaryDetail.employeeSalarySK = :employeeSalarySK")

})
public class SalaryDetail implements Serializable {

	private static final long			serialVersionUID	= -2246783671578285675L;

	// Primary key taken from the sequence at insert. It is null until the entity is persisted, and
	// it alone drives hashCode.
	private Long						salaryComponentSk;

	// Not stored. Both constructors copy it, and it is only read back as the mode element in
	// toXML.
	private String						mode;

	private String						edTypeCode;

	private BigDecimal					amount;

	private Long						personSK;

	// Not stored. It is set only through the constructors or setEdType, and toXML reads it without
	// a null check.
	private EarningsAndDeductions		edType;

	private Long						edTypeSK;

	// Not stored. Only the three-argument constructor fills it, from the PayType joined in the
	// salaryDetail query.
	private PayType						payType;

	private Long						payTypeSK;

	private Timestamp					dateFrom;

	private Timestamp					dateTo;

	private Long						employmentStatusSK;

	private Long						serviceTypeSK;

	// Stored in is_pension through the SwitchType user type. Many queries filter on it, so a
	// component comes back only for the pension status asked for.
	private Boolean						pension;

	private Long						employeeSalarySK;

	private String						nextAssignedRole;

	private String						companyID;

	// Stored in status_flag through the SwitchStatus user type. equals does not compare it.
	private Boolean						active;

	// Stored in process_status through HRMSProcessStatusType. Neither constructor copies it, so
	// objects built by a query have it null.
	private HRMSProcessStatusEnum		processStatus;

	private String						userCreated;

	private Timestamp					dateCreated;

	private String						userModified;

	private Timestamp					dateModified;

	// No-argument constructor that JPA uses to create loaded rows. It leaves every field null.
	public SalaryDetail() {

	}

	// Used by the salaryDetail query: copies the stored fields of the loaded row and attaches the
	// joined type and pay type. It does not copy userModified, personSK, pension, processStatus or
	// nextAssignedRole. Those stay null on the result, and equals then compares them as null.
	public SalaryDetail(SalaryDetail salaryDetail, EarningsAndDeductions ed, PayType pt) {

		this.salaryComponentSk = salaryDetail.getSalaryComponentSk();
		this.payTypeSK = salaryDetail.getPayTypeSK();
		this.amount = salaryDetail.getAmount();
		this.active = salaryDetail.getActive();
		this.dateFrom = salaryDetail.getDateFrom();
		this.dateTo = salaryDetail.getDateTo();
		this.companyID = salaryDetail.getCompanyID();
		this.dateCreated = salaryDetail.getDateCreated();
		this.dateModified = salaryDetail.getDateModified();
		this.mode = salaryDetail.getMode();
		this.edTypeSK = salaryDetail.getEdTypeSK();
		this.serviceTypeSK = salaryDetail.getServiceTypeSK();
		this.employmentStatusSK = salaryDetail.getEmploymentStatusSK();
		this.userCreated = salaryDetail.getUserCreated();
		// Reads the other object's field directly rather than through the getter; the value is the
		// same either way.
		this.employeeSalarySK = salaryDetail.employeeSalarySK;
		this.edType = ed;
		this.payType = pt;
	}

	// Used by the queries that join only EarningsAndDeductions. Unlike the three-argument form, it
	// copies userModified, personSK and pension, but payType, processStatus and nextAssignedRole
	// stay null.
	public SalaryDetail(SalaryDetail salaryDetail, EarningsAndDeductions ed) {
		this.salaryComponentSk = salaryDetail.getSalaryComponentSk();
		this.payTypeSK = salaryDetail.getPayTypeSK();
		this.amount = salaryDetail.getAmount();
		this.active = salaryDetail.getActive();
		this.dateFrom = salaryDetail.getDateFrom();
		this.dateTo = salaryDetail.getDateTo();
		this.companyID = salaryDetail.getCompanyID();
		this.dateCreated = salaryDetail.getDateCreated();
		this.dateModified = salaryDetail.getDateModified();
		this.mode = salaryDetail.getMode();
		this.edTypeSK = salaryDetail.getEdTypeSK();
		this.serviceTypeSK = salaryDetail.getServiceTypeSK();
		this.employmentStatusSK = salaryDetail.getEmploymentStatusSK();
		this.userCreated = salaryDetail.getUserCreated();
		this.userModified = salaryDetail.getUserModified();
		this.employeeSalarySK = salaryDetail.employeeSalarySK;
		this.edType = ed;
		this.personSK = salaryDetail.getPersonSK();
		this.pension = salaryDetail.getPension();
	}

	// Key column sal_comp_sk. Leave it null on new objects so the sequence generator assigns it at
	// insert.
	@Id
	@Column(name = "sal_comp_sk")
	@GeneratedValue(
					strategy = GenerationType.SEQUENCE,
					generator = "SALARY_COMPONENT_SQ")
	public Long getSalaryComponentSk() {
		return salaryComponentSk;
	}

	public void setSalaryComponentSk(Long salaryComponentSk) {
		this.salaryComponentSk = salaryComponentSk;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	// Mapped as not null, so a component cannot be inserted without an amount.
	@Column(
			name = "amount",
			nullable = false)
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(
			name = "prs_sk",
			nullable = false)
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(
			name = "e_d_type_sk",
			nullable = false)
	public Long getEdTypeSK() {
		return edTypeSK;
	}

	public void setEdTypeSK(Long edTypeSK) {
		this.edTypeSK = edTypeSK;
	}

	@Transient
	public EarningsAndDeductions getEdType() {
		return edType;
	}

	public void setEdType(EarningsAndDeductions edType) {
		this.edType = edType;
	}

	// The only type key mapped as nullable. A component with no pay type never appears in the
	// salaryDetail query, because that query matches on this key.
	@Column(
			name = "pay_type_sk",
			nullable = true)
	public Long getPayTypeSK() {
		return payTypeSK;
	}

	public void setPayTypeSK(Long payTypeSK) {
		this.payTypeSK = payTypeSK;
	}

	@Transient
	public PayType getPayType() {
		return payType;
	}

	public void setPayType(PayType payType) {
		this.payType = payType;
	}

	@Column(
			name = "date_from")
	public Timestamp getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(Timestamp dateFrom) {
		this.dateFrom = dateFrom;
	}

	@Column(
			name = "date_to")
	public Timestamp getDateTo() {
		return dateTo;
	}

	public void setDateTo(Timestamp dateTo) {
		this.dateTo = dateTo;
	}

	@Column(
			name = "emp_status_sk")
	public Long getEmploymentStatusSK() {
		return employmentStatusSK;
	}

	public void setEmploymentStatusSK(Long employmentStatusSK) {
		this.employmentStatusSK = employmentStatusSK;
	}

	@Column(
			name = "srt_status_sk")
	public Long getServiceTypeSK() {
		return serviceTypeSK;
	}

	public void setServiceTypeSK(Long serviceTypeSK) {
		this.serviceTypeSK = serviceTypeSK;
	}

	// SwitchType converts between this Boolean and the value stored in is_pension.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(
			name = "is_pension",
			nullable = false)
	public Boolean getPension() {
		return pension;
	}

	public void setPension(Boolean pension) {
		this.pension = pension;
	}

	/**
	 * @return the employeeSalarySK
	 */
	@Column(
			name = "employee_salary_sk")
	public Long getEmployeeSalarySK() {
		return employeeSalarySK;
	}

	/**
	 * @param employeeSalarySK the employeeSalarySK to set
	 */
	public void setEmployeeSalarySK(Long employeeSalarySK) {
		this.employeeSalarySK = employeeSalarySK;
	}

	@Column(
			name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	/**
	 * @return the companyID
	 */
	@Column(
			name = "company_id",
			nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * @param companyID the companyID to set
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * @return the active
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(
			name = "status_flag",
			nullable = false)
	public Boolean getActive() {
		return active;
	}

	/**
	 * @param active the active to set
	 */
	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * @return the processStatus
	 */
	@Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column(
			name = "process_status")
	public HRMSProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	/**
	 * @param processStatus the processStatus to set
	 */
	public void setProcessStatus(HRMSProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	@Column(
			name = "user_created",
			nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(
			name = "date_created",
			nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(
			name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(
			name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	// The hash comes from the key alone. Every unsaved instance shares the same hash, and an
	// instance's hash changes once the sequence assigns its key, so an instance must not be kept
	// in a hash set or used as a map key across persist.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Worked example: a null key gives 31 * 1 + 0 = 31, and key 5 gives 31 + Long.hashCode(5)
		// = 36.
		result = prime * result + ((salaryComponentSk == null) ? 0 : salaryComponentSk.hashCode());
		return result;
	}

	// Compares the stored column values field by field, key included. Because the key is compared,
	// equal objects always have equal keys and so equal hashes. mode, edTypeCode, edType, payType,
	// employeeSalarySK and active are not compared.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires an exact class match, so an instance of any subclass never equals a plain
		// SalaryDetail, even with identical values.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SalaryDetail other = (SalaryDetail) obj;
		// BigDecimal.equals is scale-sensitive: amounts of 100.0 and 100.00 make two otherwise
		// identical components unequal.
		if (amount == null) {
			if (other.amount != null) {
				return false;
			}
		}
		else if (!amount.equals(other.amount)) {
			return false;
		}
		if (companyID == null) {
			if (other.companyID != null) {
				return false;
			}
		}
		else if (!companyID.equals(other.companyID)) {
			return false;
		}
		if (dateCreated == null) {
			if (other.dateCreated != null) {
				return false;
			}
		}
		else if (!dateCreated.equals(other.dateCreated)) {
			return false;
		}
		if (dateFrom == null) {
			if (other.dateFrom != null) {
				return false;
			}
		}
		else if (!dateFrom.equals(other.dateFrom)) {
			return false;
		}
		if (dateModified == null) {
			if (other.dateModified != null) {
				return false;
			}
		}
		else if (!dateModified.equals(other.dateModified)) {
			return false;
		}
		if (dateTo == null) {
			if (other.dateTo != null) {
				return false;
			}
		}
		else if (!dateTo.equals(other.dateTo)) {
			return false;
		}
		if (edTypeSK == null) {
			if (other.edTypeSK != null) {
				return false;
			}
		}
		else if (!edTypeSK.equals(other.edTypeSK)) {
			return false;
		}
		if (employmentStatusSK == null) {
			if (other.employmentStatusSK != null) {
				return false;
			}
		}
		else if (!employmentStatusSK.equals(other.employmentStatusSK)) {
			return false;
		}
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null) {
				return false;
			}
		}
		else if (!nextAssignedRole.equals(other.nextAssignedRole)) {
			return false;
		}
		if (payTypeSK == null) {
			if (other.payTypeSK != null) {
				return false;
			}
		}
		else if (!payTypeSK.equals(other.payTypeSK)) {
			return false;
		}
		if (pension == null) {
			if (other.pension != null) {
				return false;
			}
		}
		else if (!pension.equals(other.pension)) {
			return false;
		}
		if (personSK == null) {
			if (other.personSK != null) {
				return false;
			}
		}
		else if (!personSK.equals(other.personSK)) {
			return false;
		}
		if (processStatus == null) {
			if (other.processStatus != null) {
				return false;
			}
		}
		else if (!processStatus.equals(other.processStatus)) {
			return false;
		}
		// Null keys count as equal to each other, so two unsaved components with matching values
		// are equal, and they also share the hash 31.
		if (salaryComponentSk == null) {
			if (other.salaryComponentSk != null) {
				return false;
			}
		}
		else if (!salaryComponentSk.equals(other.salaryComponentSk)) {
			return false;
		}
		if (serviceTypeSK == null) {
			if (other.serviceTypeSK != null) {
				return false;
			}
		}
		else if (!serviceTypeSK.equals(other.serviceTypeSK)) {
			return false;
		}
		if (userCreated == null) {
			if (other.userCreated != null) {
				return false;
			}
		}
		else if (!userCreated.equals(other.userCreated)) {
			return false;
		}
		if (userModified == null) {
			if (other.userModified != null) {
				return false;
			}
		}
		else if (!userModified.equals(other.userModified)) {
			return false;
		}
		return true;
	}

	// Renders one component as a salarydetails XML fragment. getEdType() must be non-null, because
	// its code, heading and flags are read with no check. Objects from queries that select
	// salaryDetail directly carry no edType and throw NullPointerException here.
	public String toXML() {

		StringBuffer sb = new StringBuffer("<salarydetails>");

		// The empty defaults remain when Utilities.isNull reports the code or heading as null, so
		// those two elements are written empty rather than with the text null.
		String edCode = "";
		String edHeading = "";

		// Only the code and heading go through convertEscapes. Every other value is concatenated
		// as-is, so a null appears as the text null.
		if (!Utilities.isNull(getEdType().getEdTypeCode())) {
			edCode = Utilities.convertEscapes(getEdType().getEdTypeCode());
		}

		if (!Utilities.isNull(getEdType().getHeading())) {
			edHeading = Utilities.convertEscapes(getEdType().getHeading());
		}

		// The component key and employee salary key come from this object, but eDTypeSk comes from
		// the attached edType rather than this row's own edTypeSK.
		sb.append("<salaryComponentSK>" + getSalaryComponentSk() + "</salaryComponentSK> ");
		sb.append("<employeeSalarySK>" + getEmployeeSalarySK() + "</employeeSalarySK> ");
		sb.append("<eDTypeSk>" + getEdType().getEdTypeSK() + "</eDTypeSk> ");
		sb.append("<eDType>" + edCode + "</eDType> ");
		sb.append("<heading>" + edHeading + "</heading> ");
		// BigDecimal is appended through toString, which can use exponent notation: for example,
		// unscaled value 1 with scale -3 prints as 1E+3.
		sb.append("<amount>" + getAmount() + "</amount>");
		sb.append("<isCalculated>" + getEdType().getCalculated() + "</isCalculated> ");
		sb.append("<mandatoryToAll>" + getEdType().getMandatoryToAll() + "</mandatoryToAll> ");
		sb.append("<category>" + getEdType().getCategory() + "</category> ");
		sb.append("<isSlab>" + getEdType().getSlab() + "</isSlab> ");
		// mode is not stored, so this holds whatever the caller or constructor set, or null.
		sb.append("<mode>" + getMode() + "</mode> ");
		sb.append("<active>" + getActive() + "</active> ");
		sb.append("<userCreated>" + getUserCreated() + "</userCreated> ");
		// Timestamp.toString writes the JDBC escape form yyyy-mm-dd hh:mm:ss.fffffffff, and null
		// prints as null.
		sb.append("<dateCreated>" + getDateCreated() + "</dateCreated> ");
		sb.append("<isAdjustable>" + getEdType().getAdjustable() + "</isAdjustable> ");

		sb.append("</salarydetails>");

		return sb.toString();

	}

	// Not stored and not copied by either constructor. toXML takes its code from edType instead,
	// so this holds only what a caller sets.
	@Transient
	public String getEdTypeCode() {
		return edTypeCode;
	}

	public void setEdTypeCode(String edTypeCode) {
		this.edTypeCode = edTypeCode;
	}

}
