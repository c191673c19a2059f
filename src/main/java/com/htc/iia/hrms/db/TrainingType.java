/*
 * Maps bap_training_type to a JPA entity holding a sequence-generated key and a description
 * column, with a named query that loads one type by its key.
 */
package com.htc.iia.hrms.db;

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
 * This class holds the TrainingType data.
 */
@Entity
@Table(name = "bap_training_type")
@SequenceGenerator(name = "BAP_TRAINING_TYPE_SQ", sequenceName = "bap_training_type_sq", allocationSize = 1)
@NamedQueries({
	// Filters on the primary key property, so the result holds at most one row and is empty for an
	// unknown key.
	@NamedQuery(name = "findTrainingTypeByID", query = "select trainingType from TrainingType as trainingType where trainingType.trainingTypeSK = :trainingTypeSK")
})
public class TrainingType implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the trainingTypeSK value */
	private Long trainingTypeSK;

	/** Holds the description value */
	private String description;

	// The bap_training_type_sq sequence supplies one key per insert, since allocationSize is 1.
	@Id
	@Column(name = "training_type_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_TRAINING_TYPE_SQ")
	public Long getTrainingTypeSK() {
		return trainingTypeSK;
	}

	public void setTrainingTypeSK(Long trainingTypeSK) {
		this.trainingTypeSK = trainingTypeSK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
