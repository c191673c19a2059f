/*
 * Maps the template entity table, with a sequence key and a code, onto a JPA entity that uses
 * getter-based mapping; the named query looks an entity up by that code.
 */
package com.htc.iia.purchase.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A section of a purchase document whose text is kept as a template (table bap_template_entity),
 * such as the payment terms, found by its code.
 */
@Entity
@Table(name = "bap_template_entity")
@SequenceGenerator(name = "SEQ_TEMPLATE_ENTITY", sequenceName = "bap_template_entity_seq", allocationSize = 1)
@NamedQuery(name = "templateEntityFetchQuery", query = "SELECT templateEntity FROM TemplateEntity AS templateEntity WHERE templateEntity.entityCode = :paramEntityCode")
public class TemplateEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long entitySK;
	private String entityCode;

	@Id
	@Column(name = "entity_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TEMPLATE_ENTITY")
	public Long getEntitySK() {
		return entitySK;
	}

	public void setEntitySK(Long entitySK) {
		this.entitySK = entitySK;
	}

	/**
	 * templateEntityFetchQuery matches this property by equality, so the stored code and the
	 * parameter must agree exactly as the database compares them. The mapping declares no
	 * uniqueness on the column.
	 */
	@Column(name = "entity_code")
	public String getEntityCode() {
		return entityCode;
	}

	public void setEntityCode(String entityCode) {
		this.entityCode = entityCode;
	}
}
