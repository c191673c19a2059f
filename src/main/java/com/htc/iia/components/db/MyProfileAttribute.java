/*
 * Maps bap_my_profile_attribute, the definition of one profile attribute: its key, a source column
 * name and two flags stored through a custom Hibernate type. Only those four properties are
 * persisted. The value key, the three value strings and the photo path have transient getters and
 * are not written to this table. fetchMyProfileAttribute lists every definition in key order,
 * which gives a stable display order.
 */
package com.htc.iia.components.db;

import org.hibernate.annotations.Type;

import java.io.Serializable;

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
 * An attribute shown on the My Profile screen. An auto-populated attribute takes its value from the
 * user information column columnName; the others from MyProfileAttributeValue. The value fields and
 * the photo path are filled for the screen only.
 */
@Entity
@Table(name = "bap_my_profile_attribute")
@SequenceGenerator(name = "BAP_MY_PROFILE_ATTRIBUTE_SQ", sequenceName = "bap_my_profile_attribute_sq", allocationSize = 1)
@NamedQuery(name = "fetchMyProfileAttribute", query = "select attribute from MyProfileAttribute attribute order by attribute.partyAttributeSk")
public class MyProfileAttribute implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long partyAttributeSk;
	private String columnName;
	/**
	 * The flags are Boolean objects rather than primitives, so either may be null, for example on
	 * a new instance before it is set. Code must not unbox them without a check.
	 */
	private Boolean isAutoPopulate;
	private Boolean isEditable;
	private Long partyAttributeValueSk;
	private String value;
	private String value1;
	private String value2;
	private String photoPath;

	/**
	 * The provider assigns this key from bap_my_profile_attribute_sq, and fetchMyProfileAttribute
	 * sorts on it.
	 */
	@Id
	@Column(name = "party_attribute_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_MY_PROFILE_ATTRIBUTE_SQ")
	public Long getPartyAttributeSk() {
		return partyAttributeSk;
	}

	public void setPartyAttributeSk(Long partyAttributeSk) {
		this.partyAttributeSk = partyAttributeSk;
	}

	@Column(name = "column_name")
	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_auto_populate")
	public Boolean getIsAutoPopulate() {
		return isAutoPopulate;
	}

	public void setIsAutoPopulate(Boolean isAutoPopulate) {
		this.isAutoPopulate = isAutoPopulate;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_editable")
	public Boolean getIsEditable() {
		return isEditable;
	}

	public void setIsEditable(Boolean isEditable) {
		this.isEditable = isEditable;
	}

	/**
	 * This value is carried only on the instance. Persisting or merging this entity does not write
	 * it anywhere, so it must be filled again after each load.
	 */
	@Transient
	public Long getPartyAttributeValueSk() {
		return partyAttributeValueSk;
	}

	public void setPartyAttributeValueSk(Long partyAttributeValueSk) {
		this.partyAttributeValueSk = partyAttributeValueSk;
	}

	@Transient
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Transient
	public String getValue1() {
		return value1;
	}

	public void setValue1(String value1) {
		this.value1 = value1;
	}

	@Transient
	public String getValue2() {
		return value2;
	}

	public void setValue2(String value2) {
		this.value2 = value2;
	}

	@Transient
	public String getPhotoPath() {
		return photoPath;
	}

	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

}
