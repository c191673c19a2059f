/*
 * Maps a status row of pma_employment_status, holding its key, code and manual-payslip flag, with
 * access through the getters. The named query fetchEmploymentStatus returns all statuses sorted by
 * code, with no filter.
 */
package com.htc.iia.co.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * An employment status (PERMANENT, TEMPORARY, RETIRED, ...), mapped to pma_employment_status.
 * manualPayslip marks statuses whose payslips are made by hand.
 */
@Entity
@Table(name = "pma_employment_status")
@SequenceGenerator(name = "SEQ_EMPLOYMENT_STATUS", sequenceName = "employment_status_sq", allocationSize = 1)
@NamedQuery(name = "fetchEmploymentStatus", query = "select employmentStatus from EmploymentStatus employmentStatus order by "
		+ "employmentStatus.code")
public class EmploymentStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long employmentStatusSK;

	private String code;

	private Boolean manualPayslip;

	/**
	 * The key is assigned from employment_status_sq on insert, one value per call because
	 * allocationSize is 1.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_EMPLOYMENT_STATUS")
	@Column(name = "ests_sk", nullable = false)
	public Long getEmploymentStatusSK() {
		return employmentStatusSK;
	}

	public void setEmploymentStatusSK(Long employmentStatusSK) {
		this.employmentStatusSK = employmentStatusSK;
	}

	@Column(name = "ests_code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * The flag column goes through the custom SwitchType. Because the flag is a Boolean wrapper it
	 * can be null, and unboxing it in an if would then throw.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "ests_manual_payslip")
	public Boolean getManualPayslip() {
		return manualPayslip;
	}

	public void setManualPayslip(Boolean manualPayslip) {
		this.manualPayslip = manualPayslip;
	}
}
