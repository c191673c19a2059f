/*
 * Maps the template text table onto a JPA entity with property access and sequence keys. Each row
 * ties a text to a template entity and may also tie it to a header through entityValSK. The two
 * named queries split along that column: one fetches a header's row for an entity, and the other
 * fetches the entity's row that has no header.
 */
package com.htc.iia.purchase.db;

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
 * The text of one template section (table bap_template). entitySK names the TemplateEntity;
 * entityValSK names the document header the text belongs to, and is empty for the section's
 * own template text.
 */
@Entity
@Table(name = "bap_template")
@SequenceGenerator(name = "SEQ_TEMPLATE", sequenceName = "bap_template_seq", allocationSize = 1)
@NamedQueries({
	// In JPQL, entityValSK = :paramHeaderSK never matches a row whose entityValSK is null, even
	// when the parameter itself is null. Rows with no header are therefore reached only through
	// templateFetchQueryToEdit and its is null test.
	@NamedQuery(name = "templateFetchQuery", query = "SELECT template FROM Template AS template WHERE template.entityValSK = :paramHeaderSK and template.entitySK = :paramEntitySK"),
	@NamedQuery(name = "templateFetchQueryToEdit", query = "SELECT template FROM Template AS template WHERE template.entitySK = :paramEntitySK and template.entityValSK is null")
})
public class Template implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long templateSK;
	private Long entitySK;
	private Long entityValSK;
	private String templateText;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	// Placing @Id on this getter makes the provider use property access for every mapped property.
	// With allocationSize 1, each new row calls bap_template_seq once, and the key stays null
	// until persist.
	@Id
	@Column(name = "template_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TEMPLATE")
	public Long getTemplateSK() {
		return templateSK;
	}

	public void setTemplateSK(Long templateSK) {
		this.templateSK = templateSK;
	}

	@Column(name = "entity_sk")
	public Long getEntitySK() {
		return entitySK;
	}

	public void setEntitySK(Long entitySK) {
		this.entitySK = entitySK;
	}

	@Column(name = "entity_val_sk")
	public Long getEntityValSK() {
		return entityValSK;
	}

	public void setEntityValSK(Long entityValSK) {
		this.entityValSK = entityValSK;
	}

	@Column(name = "template_text")
	public String getTemplateText() {
		return templateText;
	}

	public void setTemplateText(String templateText) {
		this.templateText = templateText;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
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
