/*
 * Maps pma_service_types to a JPA entity with property access, looked up through three named
 * queries: by the text id, by the key, or, in timeBoundServiceTypeSql, only the timeBound flag of
 * one key as a scalar. Both flags are read through the custom SwitchType, so the scalar query also
 * returns the converted Boolean.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.math.BigDecimal;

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
 * A type of service (full time, contract, deputation, ...), mapped to pma_service_types: its
 * probation period, whether it is time bound and whether its payslips are made by hand.
 */
@Entity
@Table(name = "pma_service_types")
@SequenceGenerator(name = "SEQ_SERVICE_TYPE", sequenceName = "service_types_sq", allocationSize = 1)
@NamedQueries( {
		@NamedQuery(name = "findServiceTypeByServiceID", query = "select serviceType from ServiceType serviceType where serviceType.serviceTypeID = "
				+ ":serviceTypeID"),
		@NamedQuery(name = "findServiceTypeByServiceTypeSK", query = "select serviceType from ServiceType serviceType where serviceType.serviceTypeSK = "
				+ ":serviceTypeSK"),
		@NamedQuery(name = "timeBoundServiceTypeSql", query = "select serviceType.timeBound from ServiceType serviceType where "
				+ "serviceType.serviceTypeSK = :paramServiceTypeSk") })
public class ServiceType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long serviceTypeSK;

	private String serviceTypeID;

	// A BigDecimal with no unit given in this class, so the column value is carried exactly as
	// stored.
	private BigDecimal probationPeriod;

	// Returned alone by timeBoundServiceTypeSql, whose parameter is :paramServiceTypeSk. A key
	// with no row gives an empty result, not false.
	private Boolean timeBound;

	private Boolean manualPayslip;

	// Filled from service_types_sq, one value per insert; findServiceTypeByServiceTypeSK matches
	// it through :serviceTypeSK.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SERVICE_TYPE")
	@Column(name = "srt_sk", nullable = false)
	public Long getServiceTypeSK() {
		return serviceTypeSK;
	}

	public void setServiceTypeSK(Long serviceTypeSK) {
		this.serviceTypeSK = serviceTypeSK;
	}

	// The property serviceTypeID sits on column srt_id, and findServiceTypeByServiceID binds it as
	// :serviceTypeID; nothing here makes the id unique.
	@Column(name = "srt_id")
	public String getServiceTypeID() {
		return serviceTypeID;
	}

	public void setServiceTypeID(String serviceTypeID) {
		this.serviceTypeID = serviceTypeID;
	}

	@Column(name = "srt_probation_period")
	public BigDecimal getProbationPeriod() {
		return probationPeriod;
	}

	public void setProbationPeriod(BigDecimal probationPeriod) {
		this.probationPeriod = probationPeriod;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "srt_time_bound")
	public Boolean getTimeBound() {
		return timeBound;
	}

	public void setTimeBound(Boolean timeBound) {
		this.timeBound = timeBound;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "srt_manual_payslip")
	public Boolean getManualPayslip() {
		return manualPayslip;
	}

	public void setManualPayslip(Boolean manualPayslip) {
		this.manualPayslip = manualPayslip;
	}
}
