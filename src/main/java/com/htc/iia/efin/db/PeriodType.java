/*
 * Maps fin_period_types, keyed from fin_period_types_seq. Each row holds a code, the number of
 * units it spans and a status. Its named query returns only the active rows for one code.
 */
package com.htc.iia.efin.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entity for the fin_period_types table: a kind of period (year, quarter, ...) and the number of
 * months it spans.
 */
@Entity
@Table(name = "fin_period_types")
@SequenceGenerator(name = "SEQ_FIN_PERIOD_TYPES", sequenceName = "fin_period_types_seq", allocationSize = 1)
@NamedQueries({
		// The status 'A' is fixed in the query text, so rows with any other status are never
		// returned. There is no company filter, and duplicate codes give more than one result.
		@NamedQuery(name = "ActivePeriodTypesSQL", query = "select periodType from PeriodType periodType where periodType.code = :paramPeriodTypeCode and periodType.status = 'A'") })
public class PeriodType implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long periodTypeSK;
	private String code;
	// A count with no range check here; zero or negative values are stored as given.
	private Long numberOfUnits;
	private String status;

	// @Id on the getter gives the entity property access.
	@Id
	@Column(name = "period_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_PERIOD_TYPES")
	public Long getPeriodTypeSK() {
		return periodTypeSK;
	}

	public void setPeriodTypeSK(Long periodTypeSK) {
		this.periodTypeSK = periodTypeSK;
	}

	@Column(name = "code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "number_of_units")
	public Long getNumberOfUnits() {
		return numberOfUnits;
	}

	public void setNumberOfUnits(Long numberOfUnits) {
		this.numberOfUnits = numberOfUnits;
	}

	// Compared with the literal 'A' by ActivePeriodTypesSQL.
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
