/*
 * Stores the links from persons to publications, with one lookup that returns a person's links
 * sorted by the linked publication's dateOfPublication. The person is held as a raw personSK,
 * while the publication is a mapped Publication. The query's order-by path reaches the publication
 * row through that association.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Links a person to a publication as one of its authors, mapped to pma_person_publications.
 * externalAuthor names the co-authors from outside. Saving a new link saves a new publication with
 * it.
 */
@Entity
@Table(name = "pma_prs_publications")
@SequenceGenerator(name = "SEQ_PERSON_PUBLICATION", sequenceName = "prs_publications_sq", allocationSize = 1)
@NamedQuery(name = "findPublicationsByEmployeeID", query = "select personPublication from PersonPublication personPublication where "
		+ "personPublication.personSK = :employeeID order by "
		+ "personPublication.publication.dateOfPublication")
public class PersonPublication implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long personPublicationSK;

	/**
	 * findPublicationsByEmployeeID matches its :employeeID parameter against this key.
	 */
	private Long personSK;

	/**
	 * PERSIST and MERGE cascade, but REMOVE does not, so deleting a link leaves the publication in
	 * place. Since this is a many-to-one, several links may share one Publication row.
	 */
	private Publication publication;

	/**
	 * Free text kept alongside the link; nothing in this class splits or checks it.
	 */
	private String externalAuthor;

	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * Mapping annotations sit on the getters, so JPA reads and writes each persisted property
	 * through its getter and setter pair.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PERSON_PUBLICATION")
	@Column(name = "person_publication_sk", nullable = false)
	public Long getPersonPublicationSK() {
		return personPublicationSK;
	}

	public void setPersonPublicationSK(Long personPublicationSK) {
		this.personPublicationSK = personPublicationSK;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@JoinColumn(name = "publication_sk")
	public Publication getPublication() {
		return publication;
	}

	public void setPublication(Publication publication) {
		this.publication = publication;
	}

	@Column(name = "external_author")
	public String getExternalAuthor() {
		return externalAuthor;
	}

	public void setExternalAuthor(String externalAuthor) {
		this.externalAuthor = externalAuthor;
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
