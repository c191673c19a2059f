/*
 * Maps each row of bap_subject_split_up_details, the maximum marks for one mark type of one
 * subject, to a JPA entity with getter-level mapping and an id drawn from its own sequence. The
 * named query returns the rows of one subject in ascending id order. Its parameter is named
 * SubjectSK with a capital S, and named parameters match case-sensitively, so callers must bind
 * exactly that name.
 */
package com.htc.iia.academic.db;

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
 * The maximum marks of one mark type of a subject (SubjectHeader).
 */
@Entity
@Table(name = "bap_subject_split_up_details")
@SequenceGenerator(name = "SUBJECTSPLITUPDETAILS_SQ", sequenceName = "bap_subject_split_up_details_sq", allocationSize = 1)
@NamedQuery(name = "fetchSubjectSplitUpDetails", query = "select subjectSplitUpDetails from SubjectSplitUpDetails subjectSplitUpDetails where subjectSplitUpDetails.subjectSk = :SubjectSK order by subjectSplitUpDetails.subjectSplitUpSk")
public class SubjectSplitUpDetails implements Serializable {

	/**
	 * Fixed at 1 so serialized rows deserialize after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private Long subjectSplitUpSk;

	/**
	 * A plain copy of SubjectHeader's id, used as the query's filter. No association is mapped, so
	 * the header is neither loaded nor cascaded.
	 */
	private Long subjectSk;

	private Long markTypeSk;

	/**
	 * BigDecimal keeps the marks exact. Compare values with compareTo, since equals also checks
	 * scale and treats 50 and 50.00 as different.
	 */
	private BigDecimal maximumMarks;

	private String companyId;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * allocationSize = 1 draws one sequence value per insert. The query sorts only on this id, so
	 * rows come back in id order.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SUBJECTSPLITUPDETAILS_SQ")
	@Column(name = "subject_split_up_sk")
	public Long getSubjectSplitUpSk() {
		return subjectSplitUpSk;
	}

	public void setSubjectSplitUpSk(Long subjectSplitUpSk) {
		this.subjectSplitUpSk = subjectSplitUpSk;
	}

	@Column(name = "subject_sk")
	public Long getSubjectSk() {
		return subjectSk;
	}

	public void setSubjectSk(Long subjectSk) {
		this.subjectSk = subjectSk;
	}

	@Column(name = "mark_type_sk")
	public Long getMarkTypeSk() {
		return markTypeSk;
	}

	public void setMarkTypeSk(Long markTypeSk) {
		this.markTypeSk = markTypeSk;
	}

	@Column(name = "maximum_marks")
	public BigDecimal getMaximumMarks() {
		return maximumMarks;
	}

	public void setMaximumMarks(BigDecimal maximumMarks) {
		this.maximumMarks = maximumMarks;
	}

	@Column(name = "company_id")
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	/**
	 * The audit values are written as given by the caller, null included.
	 */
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
