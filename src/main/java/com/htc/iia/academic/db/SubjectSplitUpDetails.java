package com.htc.iia.academic.db;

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
@Table(name = "bap_subject_split_up_details")
@SequenceGenerator(name = "SUBJECTSPLITUPDETAILS_SQ", sequenceName = "bap_subject_split_up_details_sq", allocationSize = 1)
public class SubjectSplitUpDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private Timestamp dateModified;

	private Long subjectSk;

	private Long subjectSplitUpDetailsSK;

	private Long subjectSplitUpSk;

	private String userModified;

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "subject_sk")
	public Long getSubjectSk() {
		return subjectSk;
	}

	public void setSubjectSk(Long subjectSk) {
		this.subjectSk = subjectSk;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SUBJECTSPLITUPDETAILS_SQ")
	@Column(name = "subject_split_up_details_sk")
	public Long getSubjectSplitUpDetailsSK() {
		return subjectSplitUpDetailsSK;
	}

	public void setSubjectSplitUpDetailsSK(Long subjectSplitUpDetailsSK) {
		this.subjectSplitUpDetailsSK = subjectSplitUpDetailsSK;
	}

	@Column(name = "subject_split_up_sk")
	public Long getSubjectSplitUpSk() {
		return subjectSplitUpSk;
	}

	public void setSubjectSplitUpSk(Long subjectSplitUpSk) {
		this.subjectSplitUpSk = subjectSplitUpSk;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
