/*
 * Maps one row of bap_number_generator_history, the counter of a number generator for one year.
 * The row points at its header only through the plain numberGenerationHeaderSK column, which is
 * also the column the header's history list joins on. Setting that field is therefore what ties a
 * new row to its header. fetchNumberGenerationHistoryRecord reads the row for one header and year
 * directly, without loading the header.
 */
package com.htc.iia.components.numbergenerator.db;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * The counter of a number generator for one financial year: the last number given out, with the
 * prefix and suffix in force for that year.
 */
@Entity
@Table(name = "bap_number_generator_history")
@SequenceGenerator(name = "BAP_NUMBER_GENERATOR_HISTORY_SQ", sequenceName = "bap_number_generator_history_sq", allocationSize = 1)
@NamedQuery(name = "fetchNumberGenerationHistoryRecord", query = "select history from NumberGeneratorHistory history where history.numberGenerationHeaderSK = :paramHeaderSK and history.year = :paramYear")
public class NumberGeneratorHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from bap_number_generator_history_sq, with one sequence value per new row
	 * because allocationSize is 1.
	 */
	private Long numGenerationHistorySK;
	private Long numberGenerationHeaderSK;
	/**
	 * This column is compared with :paramYear both in fetchNumberGenerationHistoryRecord and in
	 * the header's numberGenerationInformation. Both queries therefore pick the year's row by this
	 * value.
	 */
	private BigDecimal year;
	/**
	 * These are the row's own prefix and suffix columns, separate from the header's. Nothing in
	 * this class keeps the two in step.
	 */
	private String prefix;
	private String suffix;
	/**
	 * Stored as given. This class checks no relation between startNumber, endNumber and
	 * lastGeneratedNumber, so any range rule must be enforced where the counter is advanced.
	 */
	private Long startNumber;
	private Long endNumber;
	private Long lastGeneratedNumber;
	/**
	 * The field is named companySK, while the header stores companyID. numberGenerationInformation
	 * filters on the header's column, not on this one.
	 */
	private Long companySK;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	@Id
	@Column(name = "num_generation_history_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_NUMBER_GENERATOR_HISTORY_SQ")
	public Long getNumGenerationHistorySK() {
		return numGenerationHistorySK;
	}

	public void setNumGenerationHistorySK(Long numGenerationHistorySK) {
		this.numGenerationHistorySK = numGenerationHistorySK;
	}

	@Column(name = "number_generation_header_sk")
	public Long getNumberGenerationHeaderSK() {
		return numberGenerationHeaderSK;
	}

	public void setNumberGenerationHeaderSK(Long numberGenerationHeaderSK) {
		this.numberGenerationHeaderSK = numberGenerationHeaderSK;
	}

	@Column(name = "year")
	public BigDecimal getYear() {
		return year;
	}

	public void setYear(BigDecimal year) {
		this.year = year;
	}

	@Column(name = "prefix")
	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	@Column(name = "suffix")
	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	@Column(name = "start_number")
	public Long getStartNumber() {
		return startNumber;
	}

	public void setStartNumber(Long startNumber) {
		this.startNumber = startNumber;
	}

	@Column(name = "end_number")
	public Long getEndNumber() {
		return endNumber;
	}

	public void setEndNumber(Long endNumber) {
		this.endNumber = endNumber;
	}

	@Column(name = "last_generated_number")
	public Long getLastGeneratedNumber() {
		return lastGeneratedNumber;
	}

	public void setLastGeneratedNumber(Long lastGeneratedNumber) {
		this.lastGeneratedNumber = lastGeneratedNumber;
	}

	@Column(name = "company_sk")
	public Long getCompanySK() {
		return companySK;
	}

	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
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

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

}
