package com.htc.iia.efin.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entity for the fin_instrument_types table: a kind of payment instrument (cheque, draft, ...). The
 * instrument print definitions take its description.
 */
@Entity
@Table(name = "fin_instrument_types")
@SequenceGenerator(name = "SEQ_FIN_INSTRUMENT_TYPES", sequenceName = "fin_instrument_types_seq", allocationSize = 1)
public class InstrumentType implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long instrumentTypeSK;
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

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
