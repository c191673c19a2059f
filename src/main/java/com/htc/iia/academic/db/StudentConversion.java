/*
 * Maps one conversion request of bap_student_conversion: what the student converts to, from when,
 * and its process status and next assigned role. Two named queries read it, one by student and one
 * by its own key. The student key property is spelled studentSk, and JPQL must use that spelling.
 * The mapping is on the getters.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;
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
 * A request to convert a student (e.g. between modes of study), approved through the workflow.
 */
@Entity
@Table(name = "bap_student_conversion")
@SequenceGenerator(name = "STUDENTCONVERSION_SQ", sequenceName = "bap_student_conversion_sq", allocationSize = 1)
@NamedQueries({
	// getConversionDetails binds a parameter named student_sk while the property is studentSk, so
	// callers must set the parameter under the underscored name. It can return several rows for
	// one student, in no declared order. getConversionDetailsbySK filters on the primary key, so
	// it yields at most one row.
	@NamedQuery(name = "getConversionDetails", query = "select conversion from StudentConversion conversion where conversion.studentSk = :student_sk"),
	@NamedQuery(name = "getConversionDetailsbySK", query = "select conversion from StudentConversion conversion where conversion.conversionSK = :conversionSK")
})
public class StudentConversion implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long conversionSK;

	private String conversionTo;

	private Timestamp effectiveFrom;

	private String nextAssignedRole;

	private String processStatus;

	private String remarks;

	private Long studentSk;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	// Null until persist; then the STUDENTCONVERSION_SQ generator takes one value of
	// bap_student_conversion_sq per insert.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTCONVERSION_SQ")
	@Column(name = "conversion_sk")
	public Long getConversionSK() {
		return conversionSK;
	}

	public void setConversionSK(Long conversionSK) {
		this.conversionSK = conversionSK;
	}

	@Column(name = "conversion_to")
	public String getConversionTo() {
		return conversionTo;
	}

	public void setConversionTo(String conversionTo) {
		this.conversionTo = conversionTo;
	}

	// Only a start timestamp is kept; this table holds no end for the conversion period.
	@Column(name = "effective_from")
	public Timestamp getEffectiveFrom() {
		return effectiveFrom;
	}

	public void setEffectiveFrom(Timestamp effectiveFrom) {
		this.effectiveFrom = effectiveFrom;
	}

	// nextAssignedRole and processStatus are free strings. Nothing in the entity changes them, so
	// each step must set both explicitly.
	@Column(name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	@Column(name = "process_status")
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "student_sk")
	public Long getStudentSk() {
		return studentSk;
	}

	public void setStudentSk(Long studentSk) {
		this.studentSk = studentSk;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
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

	// The modification columns are filled only when the caller sets them.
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
