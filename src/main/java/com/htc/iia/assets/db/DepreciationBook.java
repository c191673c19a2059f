/*
 * Maps bap_depreciation_book to a JPA entity with property access. Each row holds a depreciation
 * date and a posting flag, and the entity declares no relationship to the asset entities.
 */
package com.htc.iia.assets.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.sql.Timestamp;

@Entity
@Table(name = "bap_depreciation_book")
@SequenceGenerator(name = "DEPRECIATIONBOOK_SQ", sequenceName = "bap_depreciation_book_sq", allocationSize = 1)
public class DepreciationBook implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long depreciationBookSK;

	private Timestamp depreciationDate;

	/**
	 * This is a Boolean wrapper, so a null column comes back as null, not false, and unboxing it
	 * in a condition throws a NullPointerException.
	 */
	private Boolean posting;

	/**
	 * The provider generates the key at persist from bap_depreciation_book_sq, one value per row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DEPRECIATIONBOOK_SQ")
	@Column(name = "depreciation_book_sk")
	public Long getDepreciationBookSK() {
		return depreciationBookSK;
	}

	public void setDepreciationBookSK(Long depreciationBookSK) {
		this.depreciationBookSK = depreciationBookSK;
	}

	@Column(name = "depreciation_date")
	public Timestamp getDepreciationDate() {
		return depreciationDate;
	}

	public void setDepreciationDate(Timestamp depreciationDate) {
		this.depreciationDate = depreciationDate;
	}

	@Column(name = "posting")
	public Boolean getPosting() {
		return posting;
	}

	public void setPosting(Boolean posting) {
		this.posting = posting;
	}
}
