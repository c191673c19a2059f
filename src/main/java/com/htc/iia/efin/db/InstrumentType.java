/*
 * Maps fin_instrument_types with property access, drawing its key one value at a time from
 * fin_instrument_types_seq. Its named query selects only the key column, so it returns Long values
 * rather than entities.
 */
package com.htc.iia.efin.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entity for the fin_instrument_types table: a kind of payment instrument (cheque, draft, ...). The
 * instrument print definitions take its description. instrumentTypeSql gives the key of the type
 * with code :paramCode of company :paramID.
 */
@Entity
@Table(name = "fin_instrument_types")
@SequenceGenerator(name = "SEQ_FIN_INSTRUMENT_TYPES", sequenceName = "fin_instrument_types_seq", allocationSize = 1)
@NamedQuery(name = "instrumentTypeSql", query = "select instrumentType.instrumentTypeSK from InstrumentType instrumentType where instrumentType.code = :paramCode and instrumentType.companyID = :paramID")
public class InstrumentType implements Serializable {

	/**
	 * Nothing in the mapping makes code unique per company, so a single-result call on
	 * instrumentTypeSql fails with NonUniqueResultException on duplicates and NoResultException
	 * when none match.
	 */
	private static final long serialVersionUID = 1L;
	private Long instrumentTypeSK;
	private String code;
	private String companyID;
	private String description;

	@Id
	@Column(name = "instrument_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_INSTRUMENT_TYPES")
	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}

	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}

	@Column(name = "code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * The description is a plain column with no length or null rule declared here.
	 */
	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
