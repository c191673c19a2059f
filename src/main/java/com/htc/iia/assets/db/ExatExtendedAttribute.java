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
import java.sql.Timestamp;

@Entity
@Table(name = "bap_exat_extended_attribute")
@SequenceGenerator(name = "EXATEXTENDEDATTRIBUTE_SQ", sequenceName = "bap_exat_extended_attribute_sq", allocationSize = 1)
public class ExatExtendedAttribute implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private Long exatExtendedAttributeSK;

	private Long extendedAttributeSK;

	private String extendedObject;

	private Long objectSK;

	private String userCreated;

	private String userModified;

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EXATEXTENDEDATTRIBUTE_SQ")
	@Column(name = "exat_extended_attribute_sk")
	public Long getExatExtendedAttributeSK() {
		return exatExtendedAttributeSK;
	}

	public void setExatExtendedAttributeSK(Long exatExtendedAttributeSK) {
		this.exatExtendedAttributeSK = exatExtendedAttributeSK;
	}

	@Column(name = "extended_attribute_sk")
	public Long getExtendedAttributeSK() {
		return extendedAttributeSK;
	}

	public void setExtendedAttributeSK(Long extendedAttributeSK) {
		this.extendedAttributeSK = extendedAttributeSK;
	}

	@Column(name = "extended_object")
	public String getExtendedObject() {
		return extendedObject;
	}

	public void setExtendedObject(String extendedObject) {
		this.extendedObject = extendedObject;
	}

	@Column(name = "object_sk")
	public Long getObjectSK() {
		return objectSK;
	}

	public void setObjectSK(Long objectSK) {
		this.objectSK = objectSK;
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
