/*
 * Maps each row of bap_student_publication to a JPA entity that the provider reads and writes
 * through its getters and setters, because the mapping annotations sit on the getters and not on
 * the fields. A new row's key is drawn from bap_student_publication_sq, one value per insert. The
 * named query lists one student's publications sorted by date, with the key breaking ties. mode is
 * kept in memory only, and every other property has its own column.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A publication of a student (student master, achievements tab).
 */
@Entity
@Table(name = "bap_student_publication")
@SequenceGenerator(name = "STUDENTPUBLICATION_SQ", sequenceName = "bap_student_publication_sq", allocationSize = 1)
@NamedQuery(name = "findPublicationsByStudentSK", query = "select publication from StudentPublication publication where publication.studentSK = :studentSK order by publication.dateOfPublication, publication.publicationSK")
public class StudentPublication implements Serializable {

	/**
	 * Fixed at 1, so a serialized instance can still be read after compatible field changes. Java
	 * serialization rejects a stream whose UID differs from the class's UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new instance until the provider assigns a sequence value through setPublicationSK
	 * during persist.
	 */
	private Long publicationSK;

	private Long studentSK;

	private String title;

	private Timestamp dateOfPublication;

	private String authorName;

	private String publicationDetail;

	private Long publicationTypeSK;

	/**
	 * A wrapper type, so an empty journal_impact_factor column loads as null, and unboxing it into
	 * a double without a check throws NullPointerException.
	 */
	private Double journalImpactFactor;

	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * With allocationSize = 1, each insert fetches its own value from the sequence instead of
	 * taking it from a block reserved ahead in memory.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTPUBLICATION_SQ")
	@Column(name = "publication_sk")
	public Long getPublicationSK() {
		return publicationSK;
	}

	public void setPublicationSK(Long publicationSK) {
		this.publicationSK = publicationSK;
	}

	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}

	@Column(name = "title")
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * findPublicationsByStudentSK sorts on this property first and then on publicationSK. Two
	 * publications with the same date therefore come back in ascending key order. Where rows with
	 * a null date fall depends on how the database orders nulls.
	 */
	@Column(name = "date_of_publication")
	public Timestamp getDateOfPublication() {
		return dateOfPublication;
	}

	public void setDateOfPublication(Timestamp dateOfPublication) {
		this.dateOfPublication = dateOfPublication;
	}

	@Column(name = "author_name")
	public String getAuthorName() {
		return authorName;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	@Column(name = "publication_detail")
	public String getPublicationDetail() {
		return publicationDetail;
	}

	public void setPublicationDetail(String publicationDetail) {
		this.publicationDetail = publicationDetail;
	}

	@Column(name = "publication_type_sk")
	public Long getPublicationTypeSK() {
		return publicationTypeSK;
	}

	public void setPublicationTypeSK(Long publicationTypeSK) {
		this.publicationTypeSK = publicationTypeSK;
	}

	@Column(name = "journal_impact_factor")
	public Double getJournalImpactFactor() {
		return journalImpactFactor;
	}

	public void setJournalImpactFactor(Double journalImpactFactor) {
		this.journalImpactFactor = journalImpactFactor;
	}

	/**
	 * Transient keeps mode out of every insert, update and select. It is null on each loaded
	 * instance until code sets it, and it is lost whenever the entity is loaded again.
	 */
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

	/**
	 * Nothing in this class fills the four audit properties. Whatever values the caller sets, null
	 * included, are written as given.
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
