/*
 * Maps one grade row of pma_grade, holding its key, id and description, through getters annotated
 * for JPA property access because @Id sits on a getter.
 */
package com.htc.iia.co.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A grade of employees, mapped to pma_grade.
 */
@Entity
@Table(name = "pma_grade")
@SequenceGenerator(name = "SEQ_GRADE", sequenceName = "grade_sq", allocationSize = 1)
public class Grade implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long gradeSK;

	private String gradeID;

	private String description;

	/**
	 * The key is null until persist and then comes from grade_sq, fetched once per row because
	 * allocationSize is 1.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_GRADE")
	@Column(name = "grd_sk", nullable = false)
	public Long getGradeSK() {
		return gradeSK;
	}

	public void setGradeSK(Long gradeSK) {
		this.gradeSK = gradeSK;
	}

	/**
	 * gradeID is a plain column with no unique constraint declared here.
	 */
	@Column(name = "grd_id")
	public String getGradeID() {
		return gradeID;
	}

	public void setGradeID(String gradeID) {
		this.gradeID = gradeID;
	}

	@Column(name = "grd_description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
