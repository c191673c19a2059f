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
 * Assigns an earning or deduction type to an object of another module, e.g. a claim type
 * (object EMP_CLAIMS) or an accommodation charge type (EMP_ACCOMADATION), so that the payslip
 * finds the type its amounts go under.
 */
@Entity
@Table(name = "prl_e_d_type_assignment")
@SequenceGenerator(name = "SEQ_E_D_TYPE_ASSIGNMENT", sequenceName = "e_d_type_assignment_sq", allocationSize = 1)
public class EDTypeAssignment implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long edTypeAssignmentSK;

	private Long edTypeREF;

	private String object;

	private Long objectREF;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_E_D_TYPE_ASSIGNMENT")
	@Column(name = "ed_type_assignment_sk")
	public Long getEdTypeAssignmentSK() {
		return edTypeAssignmentSK;
	}

	public void setEdTypeAssignmentSK(Long edTypeAssignmentSK) {
		this.edTypeAssignmentSK = edTypeAssignmentSK;
	}

	/** The earning or deduction type (EarningsAndDeductions.edTypeSK). */
	@Column(name = "ed_type_ref")
	public Long getEdTypeREF() {
		return edTypeREF;
	}

	public void setEdTypeREF(Long edTypeREF) {
		this.edTypeREF = edTypeREF;
	}

	/** The kind of object, e.g. EMP_CLAIMS. */
	@Column(name = "object")
	public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	/** The key of the object. */
	@Column(name = "object_ref")
	public Long getObjectREF() {
		return objectREF;
	}

	public void setObjectREF(Long objectREF) {
		this.objectREF = objectREF;
	}
}
