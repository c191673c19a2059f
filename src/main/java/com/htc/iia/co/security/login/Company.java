/*
 * Maps one bap_company row to a JavaBean whose getters carry the mapping annotations, so the
 * persistence provider uses property access and calls these getters and setters, not the fields.
 * companySK is filled from bap_company_sq when a new company is persisted. Every other column is
 * copied as given, with activeFlag converted by a custom Hibernate type, and the setters store
 * values as passed, with no checks.
 */
package com.htc.iia.co.security.login;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A company (the organization using the application), mapped to bap_company: its name, letterhead
 * address and contact details, in English and in the second language. The logged-in user's
 * company is kept in the UserProfile.
 */
@Entity
@Table(name = "bap_company")
@SequenceGenerator(name = "SEQ_COMPANY", sequenceName = "bap_company_sq", allocationSize = 1)
public class Company implements Serializable {

	/**
	 * Fixed at 1 so serialized instances stay readable after recompiling; change it only to reject
	 * old serialized forms on purpose.
	 */
	private static final long serialVersionUID = 1L;

	private Long companySK;

	private String companyCode;

	private String companyDescription;

	private Boolean activeFlag;

	private String addressLine1;

	private String addressLine2;

	private String addressLine3;

	private String multiLingualAddressLine1;

	private String multiLingualAddressLine2;

	private String multiLingualAddressLine3;

	private String title;

	private String multiLingualTitle;

	private String division;

	private String multiLingualDivision;

	private String phone;

	private String fax;

	private String email;

	private String website;

	/**
	 * allocationSize 1 means one sequence call per insert and ids equal to sequence values;
	 * raising it needs the database sequence's increment to match. nullable = false only shapes
	 * generated schema, and the id should stay null on a new object so the provider sets it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_COMPANY")
	@Column(name = "company_sk", nullable = false)
	public Long getCompanySK() {
		return companySK;
	}

	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	/**
	 * No length or uniqueness constraint is declared for this column, so JPA itself enforces none
	 * and any limit comes from the table.
	 */
	@Column(name = "company_code")
	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	@Column(name = "company_description")
	public String getCompanyDescription() {
		return companyDescription;
	}

	public void setCompanyDescription(String companyDescription) {
		this.companyDescription = companyDescription;
	}

	/**
	 * status_flag is converted to and from Boolean by com.htc.iia.domain.usertype.SwitchStatus,
	 * not by the standard boolean mapping, so the stored values and the handling of a null Boolean
	 * are whatever that type defines.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "status_flag")
	public Boolean getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(Boolean activeFlag) {
		this.activeFlag = activeFlag;
	}

	@Column(name = "address_line1")
	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	@Column(name = "address_line2")
	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	@Column(name = "address_line3")
	public String getAddressLine3() {
		return addressLine3;
	}

	public void setAddressLine3(String addressLine3) {
		this.addressLine3 = addressLine3;
	}

	/**
	 * Each multi_lingual_* column is an independent property; nothing here copies between a field
	 * and its counterpart or falls back from one to the other, so each is stored only as set.
	 */
	@Column(name = "multi_lingual_address_line1")
	public String getMultiLingualAddressLine1() {
		return multiLingualAddressLine1;
	}

	public void setMultiLingualAddressLine1(String multiLingualAddressLine1) {
		this.multiLingualAddressLine1 = multiLingualAddressLine1;
	}

	@Column(name = "multi_lingual_address_line2")
	public String getMultiLingualAddressLine2() {
		return multiLingualAddressLine2;
	}

	public void setMultiLingualAddressLine2(String multiLingualAddressLine2) {
		this.multiLingualAddressLine2 = multiLingualAddressLine2;
	}

	@Column(name = "multi_lingual_address_line3")
	public String getMultiLingualAddressLine3() {
		return multiLingualAddressLine3;
	}

	public void setMultiLingualAddressLine3(String multiLingualAddressLine3) {
		this.multiLingualAddressLine3 = multiLingualAddressLine3;
	}

	@Column(name = "title")
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column(name = "multi_lingual_title")
	public String getMultiLingualTitle() {
		return multiLingualTitle;
	}

	public void setMultiLingualTitle(String multiLingualTitle) {
		this.multiLingualTitle = multiLingualTitle;
	}

	@Column(name = "division")
	public String getDivision() {
		return division;
	}

	public void setDivision(String division) {
		this.division = division;
	}

	@Column(name = "multi_lingual_division")
	public String getMultiLingualDivision() {
		return multiLingualDivision;
	}

	public void setMultiLingualDivision(String multiLingualDivision) {
		this.multiLingualDivision = multiLingualDivision;
	}

	@Column(name = "phone")
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Column(name = "fax")
	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	@Column(name = "email")
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Column(name = "website")
	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}
}
