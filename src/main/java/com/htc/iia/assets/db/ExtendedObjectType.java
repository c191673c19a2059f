/*
 * Maps bap_extended_object_type to a JPA entity with property access. Each row pairs an object
 * type and a usage type with a column name, a display label, a sort order and a status. It shares
 * a usage_type column with ExatExtendedAttribute, but no relationship is declared between the two,
 * and nothing here checks columnName against that entity's column1 to column25.
 */
package com.htc.iia.assets.db;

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
@Table(name = "bap_extended_object_type")
@SequenceGenerator(name = "EXTENDEDOBJECTTYPE_SQ", sequenceName = "bap_extended_object_type_sq", allocationSize = 1)
public class ExtendedObjectType implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * dateCreated and dateModified are Strings here, unlike the Timestamp audit fields of the
	 * other entities. The stored format is therefore whatever text the caller writes.
	 */
	private String dateCreated;

	private String dateModified;

	private String mode;

	private Long objectTypeSK;

	private String userCreated;

	private String userModified;

	private String objectType;

	private String usageType;

	private String columnName;

	private String columnLabel;

	private Long sortOrder;

	private String status;

	@Column(name = "date_created")
	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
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

	/**
	 * The provider generates the key at persist from bap_extended_object_type_sq, one sequence
	 * value per row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EXTENDEDOBJECTTYPE_SQ")
	@Column(name = "object_type_sk")
	public Long getObjectTypeSK() {
		return objectTypeSK;
	}

	public void setObjectTypeSK(Long objectTypeSK) {
		this.objectTypeSK = objectTypeSK;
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

	@Column(name = "object_type")
	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	@Column(name = "column_name")
	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	@Column(name = "column_label")
	public String getColumnLabel() {
		return columnLabel;
	}

	public void setColumnLabel(String columnLabel) {
		this.columnLabel = columnLabel;
	}

	/**
	 * This is a Long wrapper, so a null column reads as null, and unboxing it while comparing sort
	 * orders throws a NullPointerException.
	 */
	@Column(name = "sort_order")
	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
