/*
 * Maps one row of prl_temp_salary_component as a JPA entity, with its mapping annotations on the
 * getters. Each row holds an earning or deduction amount linked to an employee salary record
 * through employeeSalarySK. The copy constructors build a new instance from an existing row and
 * attach EarningsAndDeductions and PayType objects, which are not stored and which toXML later
 * reads. The named query loads every row for one employeeSalarySK, but loading never fills edType,
 * so callers must set it before calling toXML. equals compares most stored columns, while hashCode
 * uses only the key.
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

@SuppressWarnings("serial")
@Entity
@Table(name = "prl_temp_salary_component")
@SequenceGenerator(name = "TEMP_SALARY_COMPONENT_SQ", sequenceName = "prl_temp_salary_component_seq", allocationSize = 1)
@NamedQueries({ @NamedQuery(name = "TemporarySalaryDetails", query = "select temporarySalaryDetail from TemporarySalaryDetail as temporarySalaryDetail "
		+ "where temporarySalaryDetail.employeeSalarySK = :employeeSalarySK") })
public class TemporarySalaryDetail implements Serializable {

	// Primary key from the sequence; it stays null until the row is persisted.
	private Long salaryComponentSk;
	// Not stored (its getter is @Transient); it only appears in the output of toXML.
	private String mode;
	private String edTypeCode;
	private BigDecimal amount;
	private Long personSK;
	// Lookup object filled only by a constructor or setEdType; the stored link is edTypeSK, and
	// the two are not kept in sync automatically.
	private EarningsAndDeductions edType;
	private Long edTypeSK;
	// Like edType, this is not stored; payTypeSK is the persisted reference.
	private PayType payType;
	private Long payTypeSK;
	private Timestamp dateFrom;
	private Timestamp dateTo;
	private Long employmentStatusSK;
	private Long serviceTypeSK;
	private Boolean pension;
	private Long employeeSalarySK;
	private String nextAssignedRole;
	private String companyID;
	private Boolean active;
	private HRMSProcessStatusEnum processStatus;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	public TemporarySalaryDetail() {

	}

	// Copies the stored key and most columns from salaryDetail, which must be non-null. personSK,
	// pension, nextAssignedRole, processStatus, userModified and edTypeCode are not copied and
	// stay null, so a copy sent to the database needs at least personSK and pension set, because
	// their columns are declared not-null.
	public TemporarySalaryDetail(final TemporarySalaryDetail salaryDetail, EarningsAndDeductions ed, PayType pt) {
		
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
		// Reads the field directly rather than through the getter; the result is the same value.
		this.employeeSalarySK = salaryDetail.employeeSalarySK;
		this.edType = ed;
		this.payType = pt;
	}

	// Same copy as the three-argument constructor, except that payType is left null.
	public TemporarySalaryDetail(final TemporarySalaryDetail salaryDetail, EarningsAndDeductions ed) {
		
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
		this.employeeSalarySK = salaryDetail.employeeSalarySK;
		this.edType = ed;
	}

	@Id
	@Column(name = "temp_sal_comp_sk")
	@GeneratedValue(generator = "TEMP_SALARY_COMPONENT_SQ", strategy = GenerationType.SEQUENCE)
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

	// Declared not-null in the mapping, so persisting with a null amount fails at flush.
	@Column(name = "temp_amount", nullable = false)
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "temp_prs_sk", nullable = false)
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "temp_e_d_type_sk", nullable = false)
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

	// The only foreign-key column here marked nullable, so a component may exist without a pay
	// type.
	@Column(name = "temp_pay_type_sk", nullable = true)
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
	
	@Column(name = "temp_date_from")
	public Timestamp getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(Timestamp dateFrom) {
		this.dateFrom = dateFrom;
	}

	@Column(name = "temp_date_to")
	public Timestamp getDateTo() {
		return dateTo;
	}

	public void setDateTo(Timestamp dateTo) {
		this.dateTo = dateTo;
	}
	

	@Column(name = "temp_emp_status_sk")
	public Long getEmploymentStatusSK() {
		return employmentStatusSK;
	}

	public void setEmploymentStatusSK(Long employmentStatusSK) {
		this.employmentStatusSK = employmentStatusSK;
	}

	@Column(name = "temp_srt_status_sk")
	public Long getServiceTypeSK() {
		return serviceTypeSK;
	}

	public void setServiceTypeSK(Long serviceTypeSK) {
		this.serviceTypeSK = serviceTypeSK;
	}
	
	// Boolean stored through a custom Hibernate user type instead of the default boolean mapping;
	// the column format is decided by that type.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "temp_is_pension", nullable = false)
	public Boolean getPension() {
		return pension;
	}

	public void setPension(Boolean pension) {
		this.pension = pension;
	}
	
	@Column(name = "temp_employee_salary_sk")
	public Long getEmployeeSalarySK() {
		return employeeSalarySK;
	}

	public void setEmployeeSalarySK(Long employeeSalarySK) {
		this.employeeSalarySK = employeeSalarySK;
	}

	@Column(name = "temp_next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	@Column(name = "temp_company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	// Uses a different custom user type from pension, so the two flags may be stored in different
	// formats.
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "temp_status_flag", nullable = false)
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	// Enum mapped through a custom user type, not @Enumerated.
	@Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column(name = "temp_process_status")
	public HRMSProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(HRMSProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "temp_temp_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "temp_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "temp_temp_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "temp_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	// Hashes only the key, which stays consistent with equals because equal objects must have
	// equal keys. Two unsaved rows with null keys both hash to 31 * 1 + 0 = 31.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((salaryComponentSk == null) ? 0 : salaryComponentSk.hashCode());
		return result;
	}

	// Compares the key and most stored columns field by field, treating two nulls as equal. mode,
	// edType, payType, edTypeCode, active and employeeSalarySK are not compared, so two rows that
	// differ only in active count as equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TemporarySalaryDetail other = (TemporarySalaryDetail) obj;
		if (amount == null) {
			if (other.amount != null)
				return false;
		} else if (!amount.equals(other.amount))
			return false;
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
		if (edTypeSK == null) {
			if (other.edTypeSK != null)
				return false;
		} else if (!edTypeSK.equals(other.edTypeSK))
			return false;
		if (employmentStatusSK == null) {
			if (other.employmentStatusSK != null)
				return false;
		} else if (!employmentStatusSK.equals(other.employmentStatusSK))
			return false;
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null)
				return false;
		} else if (!nextAssignedRole.equals(other.nextAssignedRole))
			return false;
		if (payTypeSK == null) {
			if (other.payTypeSK != null)
				return false;
		} else if (!payTypeSK.equals(other.payTypeSK))
			return false;
		if (pension == null) {
			if (other.pension != null)
				return false;
		} else if (!pension.equals(other.pension))
			return false;
		if (personSK == null) {
			if (other.personSK != null)
				return false;
		} else if (!personSK.equals(other.personSK))
			return false;
		if (processStatus == null) {
			if (other.processStatus != null)
				return false;
		} else if (!processStatus.equals(other.processStatus))
			return false;
		if (salaryComponentSk == null) {
			if (other.salaryComponentSk != null)
				return false;
		} else if (!salaryComponentSk.equals(other.salaryComponentSk))
			return false;
		if (serviceTypeSK == null) {
			if (other.serviceTypeSK != null)
				return false;
		} else if (!serviceTypeSK.equals(other.serviceTypeSK))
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
	
	// Builds a flat XML fragment for one component. getEdType() must be non-null, since it is
	// dereferenced unconditionally; it is null after a plain load until set. Null values such as
	// an unsaved key are concatenated as the text "null", for example
	// <salaryComponentSK>null</salaryComponentSK>.
	public String toXML() {
		StringBuffer sb = new StringBuffer("<salarydetails>");
		// These start as empty strings, so a code or heading that Utilities.isNull rejects becomes
		// an empty element instead of "null".
		String edCode = "";
		String edHeading = "";
		if (!Utilities.isNull(getEdType()
				.getEdTypeCode())) {
			edCode = Utilities.convertEscapes(getEdType()
					.getEdTypeCode());
		}
		
		if (!Utilities.isNull(getEdType().getHeading())) {
			edHeading = Utilities.convertEscapes(getEdType().getHeading());
		}
		// Only the code and heading pass through convertEscapes; every other value is written as
		// its raw toString form. Most closing tags are followed by a space, but amount's is not.
		sb.append("<salaryComponentSK>" + getSalaryComponentSk()
				+ "</salaryComponentSK> ");
		sb.append("<employeeSalarySK>" + getEmployeeSalarySK()
				+ "</employeeSalarySK> ");
		// Takes the key from the attached edType, not from this row's edTypeSK field, so the two
		// can differ if they were set separately.
		sb.append("<eDTypeSk>" + getEdType()
				.getEdTypeSK() + "</eDTypeSk> ");
		sb.append("<eDType>" + edCode + "</eDType> ");
		sb.append("<heading>" + edHeading + "</heading> ");
		sb.append("<amount>" + getAmount() + "</amount>");
		sb.append("<isCalculated>" + getEdType().getCalculated()
				+ "</isCalculated> ");
		sb.append("<mandatoryToAll>" + getEdType()
				.getMandatoryToAll() + "</mandatoryToAll> ");
		sb.append("<category>" + getEdType().getCategory()
				+ "</category> ");
		sb.append("<isSlab>" + getEdType().getSlab()
				+ "</isSlab> ");
		sb.append("<mode>" + getMode() + "</mode> ");
		sb.append("<active>" + getActive() + "</active> ");
		sb.append("<userCreated>" + getUserCreated() + "</userCreated> ");
		sb.append("<dateCreated>" + getDateCreated() + "</dateCreated> ");
		sb.append("<isAdjustable>" + getEdType().getAdjustable()
				+ "</isAdjustable> ");
		sb.append("</salarydetails>");

		return sb.toString();
	}

	// Not stored; toXML reads the code from edType instead of this field.
	@Transient
	public String getEdTypeCode() {
		return edTypeCode;
	}

	public void setEdTypeCode(String edTypeCode) {
		this.edTypeCode = edTypeCode;
	}
}
