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

	private String dateCreated;

	private String dateModified;

	private Long extendedObjectTypeSK;

	private String mode;

	private Long objectTypeSK;

	private String userCreated;

	private String userModified;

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

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EXTENDEDOBJECTTYPE_SQ")
	@Column(name = "extended_object_type_sk")
	public Long getExtendedObjectTypeSK() {
		return extendedObjectTypeSK;
	}

	public void setExtendedObjectTypeSK(Long extendedObjectTypeSK) {
		this.extendedObjectTypeSK = extendedObjectTypeSK;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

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
}
