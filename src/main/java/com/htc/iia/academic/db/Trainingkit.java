/*
 * Maps one row of bap_trainingkit as a JPA entity, assigning a course material to a course, or to
 * one batch of that course when batchSK is set. The two named queries split those cases. One
 * returns the course-wide rows whose batch key is null; the other returns the rows for a given
 * batch; both order by the generated key. Issue frequency, mandatory flag, quantity and usage type
 * are stored, while tempUsage and mode exist only in memory.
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
import javax.persistence.Transient;

/**
 * A course material issued to the students of a course, or of one batch (batchSK set).
 */
@Entity
@Table(name = "bap_trainingkit")
@SequenceGenerator(name = "TRAININGKIT_SQ", sequenceName = "bap_trainingkit_sq", allocationSize = 1)
@NamedQueries({
	// JPQL names entity properties derived from the getters, so renaming getCourseSK, getBatchSK
	// or getCourseBatchTrainingKitSK breaks both queries. The batch query compares with =, and
	// under SQL null rules a null :batchSK matches no row. Course-wide kits therefore come only
	// from the first query.
	@NamedQuery(name = "trainingkitDetailsForCourse", query = "select trainingkit from Trainingkit trainingkit where trainingkit.courseSK = :courseSK and trainingkit.batchSK is null order by trainingkit.courseBatchTrainingKitSK"),
	@NamedQuery(name = "trainingkitDetailsForBatch", query = "select trainingkit from Trainingkit trainingkit where trainingkit.courseSK = :courseSK and trainingkit.batchSK = :batchSK order by trainingkit.courseBatchTrainingKitSK")
})
public class Trainingkit implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long courseBatchTrainingKitSK;

	private Long trainingkitSK;

	private Long courseSK;

	private Long batchSK;

	private String issueFrequency;

	private String isMandatory;

	private Long quantity;

	private String usageType;

	private String tempUsage;

	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	// The surrogate key of this course or batch assignment, drawn from bap_trainingkit_sq one
	// value per insert. trainingkitSK below is a separate stored value, not this key.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TRAININGKIT_SQ")
	@Column(name = "course_batch_training_kit_sk")
	public Long getCourseBatchTrainingKitSK() {
		return courseBatchTrainingKitSK;
	}

	public void setCourseBatchTrainingKitSK(Long courseBatchTrainingKitSK) {
		this.courseBatchTrainingKitSK = courseBatchTrainingKitSK;
	}

	@Column(name = "trainingkit_sk")
	public Long getTrainingkitSK() {
		return trainingkitSK;
	}

	public void setTrainingkitSK(Long trainingkitSK) {
		this.trainingkitSK = trainingkitSK;
	}

	@Column(name = "course_sk")
	public Long getCourseSK() {
		return courseSK;
	}

	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}

	// Null marks a course-wide row, which is what the first named query selects with batchSK is
	// null. A value ties the row to one batch of the course.
	@Column(name = "batch_sk")
	public Long getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	@Column(name = "issue_frequency")
	public String getIssueFrequency() {
		return issueFrequency;
	}

	public void setIssueFrequency(String issueFrequency) {
		this.issueFrequency = issueFrequency;
	}

	// Stored as text rather than a boolean, and its accepted values are not checked here.
	@Column(name = "is_mandatory")
	public String getIsMandatory() {
		return isMandatory;
	}

	public void setIsMandatory(String isMandatory) {
		this.isMandatory = isMandatory;
	}

	@Column(name = "quantity")
	public Long getQuantity() {
		return quantity;
	}

	public void setQuantity(Long quantity) {
		this.quantity = quantity;
	}

	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	// Transient, like mode below: neither is stored, so both are null after a load until a caller
	// sets them.
	@Transient
	public String getTempUsage() {
		return tempUsage;
	}

	public void setTempUsage(String tempUsage) {
		this.tempUsage = tempUsage;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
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
