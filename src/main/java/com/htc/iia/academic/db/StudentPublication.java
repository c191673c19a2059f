package com.htc.iia.academic.db;

import java.sql.Timestamp;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bap_student_publication")
@SequenceGenerator(name = "STUDENTPUBLICATION_SQ", sequenceName = "bap_student_publication_sq", allocationSize = 1)
public class StudentPublication implements Serializable {

	private static final long serialVersionUID = 1L;

	private Timestamp dateCreated;

	private String dateModified;

	private String mode;

	private Long publicationSK;

	private Long studentPublicationSK;

	private String userCreated;

	private String userModified;

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "publication_sk")
	public Long getPublicationSK() {
		return publicationSK;
	}

	public void setPublicationSK(Long publicationSK) {
		this.publicationSK = publicationSK;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTPUBLICATION_SQ")
	@Column(name = "student_publication_sk")
	public Long getStudentPublicationSK() {
		return studentPublicationSK;
	}

	public void setStudentPublicationSK(Long studentPublicationSK) {
		this.studentPublicationSK = studentPublicationSK;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
