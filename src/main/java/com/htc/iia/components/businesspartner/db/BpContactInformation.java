/*
 * Maps one bap_bp_contact_information row to a JavaBean whose getter annotations give property
 * access, so the provider reads and writes through these accessors. The id comes from
 * bap_bp_contact_information_sq on persist, and every other column, audit fields included, is
 * copied as set. No getter or setter derives one value from another. businessPartnerSK, objectRef
 * and approvingAuthority are plain Long columns, so JPA neither loads nor checks any related row.
 */
package com.htc.iia.components.businesspartner.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A contact person of a business partner.
 */
@Entity
@Table(name = "bap_bp_contact_information")
@SequenceGenerator(name = "BAP_BP_CONTACT_INFORMATION_SQ", sequenceName = "bap_bp_contact_information_sq", allocationSize = 1)
public class BpContactInformation implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long contactInformationSK;
	private Long businessPartnerSK;
	private String name;
	private String designation;
	private String section;
	private String contactType;
	/**
	 * The four phone and three email slots are independent columns with no ordering or
	 * de-duplication here, so the same number or address can sit in two slots.
	 */
	private String phone1;
	private String phone2;
	private String phone3;
	private String phone4;
	private String email1;
	private String email2;
	private String email3;
	/**
	 * object is a free String and objectRef a Long; this class neither checks nor links them, so
	 * each keeps whatever the caller set.
	 */
	private String object;
	private Long objectRef;
	private Long approvingAuthority;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	/**
	 * Nothing in this class fills the audit fields; userCreated, dateCreated, userModified and
	 * dateModified hold whatever the caller sets, or null.
	 */
	private String userModified;
	private Timestamp dateModified;

	@Id
	@Column(name = "contact_information_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_BP_CONTACT_INFORMATION_SQ")
	public Long getContactInformationSK() {
		return contactInformationSK;
	}

	public void setContactInformationSK(Long contactInformationSK) {
		this.contactInformationSK = contactInformationSK;
	}

	@Column(name = "business_partner_sk")
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "designation")
	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	@Column(name = "section")
	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	@Column(name = "contact_type")
	public String getContactType() {
		return contactType;
	}

	public void setContactType(String contactType) {
		this.contactType = contactType;
	}

	@Column(name = "phone1")
	public String getPhone1() {
		return phone1;
	}

	public void setPhone1(String phone1) {
		this.phone1 = phone1;
	}

	@Column(name = "phone2")
	public String getPhone2() {
		return phone2;
	}

	public void setPhone2(String phone2) {
		this.phone2 = phone2;
	}

	@Column(name = "phone3")
	public String getPhone3() {
		return phone3;
	}

	public void setPhone3(String phone3) {
		this.phone3 = phone3;
	}

	@Column(name = "phone4")
	public String getPhone4() {
		return phone4;
	}

	public void setPhone4(String phone4) {
		this.phone4 = phone4;
	}

	@Column(name = "email1")
	public String getEmail1() {
		return email1;
	}

	public void setEmail1(String email1) {
		this.email1 = email1;
	}

	@Column(name = "email2")
	public String getEmail2() {
		return email2;
	}

	public void setEmail2(String email2) {
		this.email2 = email2;
	}

	@Column(name = "email3")
	public String getEmail3() {
		return email3;
	}

	public void setEmail3(String email3) {
		this.email3 = email3;
	}

	@Column(name = "object")
	public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	@Column(name = "object_ref")
	public Long getObjectRef() {
		return objectRef;
	}

	public void setObjectRef(Long objectRef) {
		this.objectRef = objectRef;
	}

	@Column(name = "approving_authority")
	public Long getApprovingAuthority() {
		return approvingAuthority;
	}

	public void setApprovingAuthority(Long approvingAuthority) {
		this.approvingAuthority = approvingAuthority;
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
