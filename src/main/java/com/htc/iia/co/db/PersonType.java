/*
 * Maps the pma_person_types table to a JPA entity with property access: @Id sits on a getter, so
 * the provider reads and writes every column through the getter and setter pairs, and annotations
 * placed on fields would not be read. The named query fetchPersonTypeByCategory selects rows by
 * category.
 */
package com.htc.iia.co.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import com.htc.iia.co.enums.HRMSCategoryStatusEnum;
import org.hibernate.annotations.Type;

/**
 * A type of person (employee "E", candidate, ...), mapped to pma_person_types.
 */
@Entity
@Table(name = "pma_person_types")
@SequenceGenerator(name = "SEQ_PERSON_TYPE", sequenceName = "person_types_sq", allocationSize = 1)
@NamedQuery(name = "fetchPersonTypeByCategory", query = "select personType from PersonType personType where personType.category = :category")
public class PersonType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long personTypeSK;

	private String code;

	/**
	 * Compared in fetchPersonTypeByCategory, so :category must be bound as an
	 * HRMSCategoryStatusEnum value, which the custom Hibernate type named on the getter converts
	 * to and from the prst_category column.
	 */
	private HRMSCategoryStatusEnum category;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PERSON_TYPE")
	@Column(name = "prst_sk", nullable = false)
	public Long getPersonTypeSK() {
		return personTypeSK;
	}

	public void setPersonTypeSK(Long personTypeSK) {
		this.personTypeSK = personTypeSK;
	}

	@Column(name = "prst_code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Type(type = "com.htc.iia.co.usertype.HRMSCategoryStatusType")
	@Column(name = "prst_category")
	public HRMSCategoryStatusEnum getCategory() {
		return category;
	}

	public void setCategory(HRMSCategoryStatusEnum category) {
		this.category = category;
	}
}
