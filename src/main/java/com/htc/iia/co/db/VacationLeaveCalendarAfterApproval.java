/*
 * Maps each row of the leave calendar table to a JavaBean whose getters carry the mapping
 * annotations, so JPA reads and writes state through these getters and setters rather than the
 * fields. A new row gets working_days_sk from the database sequence on persist, and the named
 * query lists one leave's rows by date. The SK values are plain Long columns, not JPA
 * associations, so loading a row loads no related entity.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A day worked during a vacation leave, kept once the leave is approved, mapped to
 * pma_vacation_leave_calendar_approved. status records whether earned leave has been credited for it.
 */
@Entity
@Table(name = "pma_vacation_leave_calendar_approved")
@SequenceGenerator(name = "SEQ_VACATION_LEAVE_CALENDAR_AFTER_APPROVAL", sequenceName = "vacation_leave_calendar_approved_sq", allocationSize = 1)
@NamedQuery(name = "childDetailsOfVacationAfterApproval", query = "select calendar from VacationLeaveCalendarAfterApproval calendar where "
		+ "calendar.leaveSK = :leaveSK order by calendar.leaveDate")
public class VacationLeaveCalendarAfterApproval implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long workingDaysSK;

	/**
	 * The JPQL in childDetailsOfVacationAfterApproval names this property, not the leave_sk
	 * column, so renaming getLeaveSK breaks that query; for leave 7 with rows dated the 3rd, 1st
	 * and 2nd it returns them as 1st, 2nd, 3rd.
	 */
	private Long leaveSK;

	private Long personSK;

	private Long leaveTypeSk;

	private Timestamp leaveDate;

	private String status;

	private Long companyID;

	private String userCreated;

	private Timestamp dateCreated;

	/**
	 * With allocationSize 1 each insert takes one value from vacation_leave_calendar_approved_sq,
	 * so the id equals the sequence value; a larger size needs the sequence to step by that same
	 * amount. Leave this null on a new entity so the provider assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_VACATION_LEAVE_CALENDAR_AFTER_APPROVAL")
	@Column(name = "working_days_sk", nullable = false)
	public Long getWorkingDaysSK() {
		return workingDaysSK;
	}

	public void setWorkingDaysSK(Long workingDaysSK) {
		this.workingDaysSK = workingDaysSK;
	}

	@Column(name = "leave_sk")
	public Long getLeaveSK() {
		return leaveSK;
	}

	public void setLeaveSK(Long leaveSK) {
		this.leaveSK = leaveSK;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "leave_type_sk")
	public Long getLeaveTypeSk() {
		return leaveTypeSk;
	}

	public void setLeaveTypeSk(Long leaveTypeSk) {
		this.leaveTypeSk = leaveTypeSk;
	}

	@Column(name = "leave_date")
	public Timestamp getLeaveDate() {
		return leaveDate;
	}

	public void setLeaveDate(Timestamp leaveDate) {
		this.leaveDate = leaveDate;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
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
