/*
 * Maps bap_career_history_salary rows, each linking a career history entry to an employee salary
 * record by raw key values, with a status and creation audit data. The status is an enum stored
 * through a custom Hibernate type. The single named query selects the rows for one career history
 * entry in a given status.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.enums.DocumentStatusEnum;

import java.io.Serializable;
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
 * This class holds the CareerHistorySalary data.
 */
@Entity
@Table(name = "bap_career_history_salary")
@SequenceGenerator(name = "BAP_CAREER_HISTORY_SALARY_SQ", sequenceName = "bap_career_history_salary_sq", allocationSize = 1)
@NamedQueries({
	// The status parameter is compared with a property mapped by HRMSRecoveryStatusType, so
	// callers bind a DocumentStatusEnum value, not the stored text. The query sets no ordering, so
	// result order is not defined.
	@NamedQuery(name = "fetchInActiveEmployeeSalary", query = "select careerHistorySalary from CareerHistorySalary as careerHistorySalary where careerHistorySalary.careerHistorySK = :careerHistorySK and careerHistorySalary.status = :status")
})
public class CareerHistorySalary implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the careerHistorySalarySK value */
	private Long careerHistorySalarySK;

	/** Holds the employeeSalarySK value */
	private Long employeeSalarySK;

	/** Holds the careerHistorySK value */
	private Long careerHistorySK;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the status value */
	private DocumentStatusEnum status;

	/** Holds the userCreated value */
	private String userCreated;

	@Id
	@Column(name = "career_history_salary_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_CAREER_HISTORY_SALARY_SQ")
	public Long getCareerHistorySalarySK() {
		return careerHistorySalarySK;
	}

	public void setCareerHistorySalarySK(Long careerHistorySalarySK) {
		this.careerHistorySalarySK = careerHistorySalarySK;
	}

	// Raw keys to the salary and career history rows. No relationship is mapped, so nothing
	// cascades and those rows must be looked up separately.
	@Column(name = "employee_salary_sk")
	public Long getEmployeeSalarySK() {
		return employeeSalarySK;
	}

	public void setEmployeeSalarySK(Long employeeSalarySK) {
		this.employeeSalarySK = employeeSalarySK;
	}

	@Column(name = "career_history_sk")
	public Long getCareerHistorySK() {
		return careerHistorySK;
	}

	public void setCareerHistorySK(Long careerHistorySK) {
		this.careerHistorySK = careerHistorySK;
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

	// HRMSRecoveryStatusType, not a standard enum mapping, converts between DocumentStatusEnum and
	// the stored status, so the stored form is whatever that type defines.
	@Type(type = "com.htc.iia.hrms.usertype.HRMSRecoveryStatusType")
	@Column(name = "status")
	public DocumentStatusEnum getStatus() {
		return status;
	}

	public void setStatus(DocumentStatusEnum status) {
		this.status = status;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
}
