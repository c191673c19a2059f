/*
 * Maps one row of bap_number_generator_header, which holds the settings of a document number
 * generator, and links it to its per-year rows in bap_number_generator_history. The mapping
 * annotations sit on the getters, so Hibernate reads and writes the fields through these
 * accessors. numberGenerationInformation loads a header by code, year and company together with
 * that year's history row, and getNumberGenerationHistory then hands that row out.
 * fetchNumberGenerationHeader selects headers by their resetOn value.
 */
package com.htc.iia.components.numbergenerator.db;

import org.hibernate.annotations.Type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A number generator of a document (code): prefix, separator, zero-padded number of maximumCharacters
 * digits, suffix. multiElement numbers carry further elements after the prefix. Its counters are
 * reset in the month resetOn (1 to 12), and kept per financial year in NumberGeneratorHistory.
 */
@Entity
@Table(name = "bap_number_generator_header")
@SequenceGenerator(name = "BAP_NUMBER_GENERATOR_HEADER_SQ", sequenceName = "bap_number_generator_header_sq", allocationSize = 1)
@NamedQueries( {
	// join fetch is an inner join, so a header that has no history row for paramYear yields no
	// result at all, rather than a header with an empty history list.
	@NamedQuery(name = "numberGenerationInformation", query = "select header from NumberGeneratorHeader header join fetch header.numberGenerationHistories history where header.code = :paramCode and history.year = :paramYear and header.companyID = :companyID"),
	@NamedQuery(name = "fetchNumberGenerationHeader", query = "select header from NumberGeneratorHeader header where header.resetOn = :paramResetOn")
})
public class NumberGeneratorHeader implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long numberGenerationHeaderSK;
	private String code;
	private String prefix;
	private String separator;
	private String suffix;
	private Boolean multiElement;
	private BigDecimal maximumCharacters;
	private Long lastGeneratedNumber;
	private Integer resetOn;
	// This value is matched against :companyID in numberGenerationInformation; the history row
	// keeps its own, separately named companySK.
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// The foreign key is mapped read-only here (insertable and updatable false). A history row is
	// tied to its header by setting numberGenerationHeaderSK on the history itself; adding a row
	// to this list does not set that column.
	private List<NumberGeneratorHistory> numberGenerationHistories;

	// The key comes from bap_number_generator_header_sq. With allocationSize 1, each new header
	// takes one sequence value rather than a preallocated block.
	@Id
	@Column(name = "number_generation_header_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_NUMBER_GENERATOR_HEADER_SQ")
	public Long getNumberGenerationHeaderSK() {
		return numberGenerationHeaderSK;
	}

	public void setNumberGenerationHeaderSK(Long numberGenerationHeaderSK) {
		this.numberGenerationHeaderSK = numberGenerationHeaderSK;
	}

	@Column(name = "code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "prefix")
	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	@Column(name = "separator")
	public String getSeparator() {
		return separator;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	@Column(name = "suffix")
	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	// The value is stored through SwitchType, so the column holds that type's codes. A null
	// property is written as null and read back as null.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "multi_element")
	public Boolean getMultiElement() {
		return multiElement;
	}

	public void setMultiElement(Boolean multiElement) {
		this.multiElement = multiElement;
	}

	@Column(name = "maximum_characters")
	public BigDecimal getMaximumCharacters() {
		return maximumCharacters;
	}

	public void setMaximumCharacters(BigDecimal maximumCharacters) {
		this.maximumCharacters = maximumCharacters;
	}

	@Column(name = "last_generated_number")
	public Long getLastGeneratedNumber() {
		return lastGeneratedNumber;
	}

	public void setLastGeneratedNumber(Long lastGeneratedNumber) {
		this.lastGeneratedNumber = lastGeneratedNumber;
	}

	// This value is compared with :paramResetOn in fetchNumberGenerationHeader.
	@Column(name = "reset_on")
	public Integer getResetOn() {
		return resetOn;
	}

	public void setResetOn(Integer resetOn) {
		this.resetOn = resetOn;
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

	/**
	 * The history rows of this generator. numberGenerationInformation fetches only the row of the
	 * year it asks for.
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "number_generation_header_sk", insertable = false, updatable = false)
	public List<NumberGeneratorHistory> getNumberGenerationHistories() {
		return numberGenerationHistories;
	}

	public void setNumberGenerationHistories(List<NumberGeneratorHistory> numberGenerationHistories) {
		this.numberGenerationHistories = numberGenerationHistories;
	}

	/**
	 * The history row loaded with this header by numberGenerationInformation, or null when none
	 * was loaded.
	 */
	@Transient
	public NumberGeneratorHistory getNumberGenerationHistory() {
		// Both a null list and an empty one give null, so callers must check the result before
		// reading the year's counter.
		if (numberGenerationHistories == null || numberGenerationHistories.isEmpty()) {
			return null;
		}
		// The first row is the right one only when the list was narrowed to a single year, as
		// numberGenerationInformation does. The mapping sets no order for a fully loaded list.
		return numberGenerationHistories.get(0);
	}

}
