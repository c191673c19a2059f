/*
 * Maps one bap_business_partner row to a JavaBean whose getters carry the mapping annotations, so
 * the provider uses property access through these accessors. The id comes from
 * bap_business_partner_sq when a partner is persisted, and five Boolean flags pass through the
 * custom SwitchType. The five @Transient properties are neither loaded nor saved. The named query
 * fetches only the name column for one id.
 */
package com.htc.iia.components.businesspartner.db;

import org.hibernate.annotations.Type;

import java.io.Serializable;
import java.sql.Timestamp;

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
 * A business partner: a person or an organisation (businessPartnerPersonOrganization) the company
 * deals with, such as a supplier, an employee or an institute, with its two addresses.
 * The full name and the city, county, state and country names are filled for display only.
 */
@Entity
@Table(name = "bap_business_partner")
@SequenceGenerator(name = "BAP_BUSINESS_PARTNER_SQ", sequenceName = "bap_business_partner_sq", allocationSize = 1)
@NamedQuery(name = "getBusinessPartnerNameSQL", query = "select businessPartner.name from BusinessPartner businessPartner where businessPartner.businessPartnerSK = :businessPartnerSK")
public class BusinessPartner implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long businessPartnerSK;
	private String code;
	private String oldCode;
	private String businessPartnerPersonOrganization;
	/**
	 * The name is split over prefix, name, middle, last and suffix columns; no getter joins them,
	 * and the transient fullName is not derived from them in this class.
	 */
	private String namePrefix;
	private String name;
	private String middleName;
	private String lastName;
	private String nameSuffix;
	private String nickName;
	private String designation;
	private String department;
	private String gender;
	/**
	 * Held as java.sql.Timestamp, so it carries a time part as well as the date; compare birth
	 * dates by day rather than with equals.
	 */
	private Timestamp dateOfBirth;
	private String originator;
	private String referenceBy;
	private String internetSite;
	private String emailId1;
	private String emailId2;
	/**
	 * PAN and TAN numbers are stored as text, with no format or uniqueness check in this class.
	 */
	private String panNumber;
	private String tanNumber;
	private String usageType;
	private String external;
	/**
	 * statusSK and statusCode are separate columns with independent setters; nothing here keeps
	 * them consistent, so updating one leaves the other as it was.
	 */
	private Long statusSK;
	private String statusCode;
	private Long geoClassSK;
	/**
	 * businessPartnerSKRef holds another partner's key by value, not as a JPA relationship, so JPA
	 * neither loads nor checks the referenced row.
	 */
	private Long businessPartnerSKRef;
	private Long addressReference;
	private String address1Line1;
	private String address1Line2;
	private String address1Line3;
	/**
	 * The city is kept both as address1CitySK and as the stored text address1CityName; both are
	 * persisted columns, unlike the transient cityName, and neither setter updates the other.
	 */
	private Long address1CitySK;
	private String address1CityName;
	private Long address1DistrictSK;
	private Long address1StateSK;
	private Long address1CountrySK;
	private String address1PostalCode;
	private String address1Phone1;
	private String address1Phone2;
	private String address1Phone3;
	/**
	 * The address2 fields mirror the address1 columns one for one; a new address column must go
	 * into both blocks if both addresses should carry it.
	 */
	private String address2Line1;
	private String address2Line2;
	private String address2Line3;
	private Long address2CitySK;
	private String address2CityName;
	private Long address2DistrictSK;
	private Long address2StateSK;
	private Long address2CountrySK;
	private String address2PostalCode;
	private String address2Phone1;
	private String address2Phone2;
	private String address2Phone3;
	/**
	 * These five Booleans are converted by SwitchType, not the SwitchStatus type Company uses for
	 * its flag, so a new flag should copy the mapping of the matching entity.
	 */
	private Boolean approved;
	private String approvedBy;
	private Timestamp approvedDate;
	private Boolean deleted;
	private Boolean maintenanceAllowed;
	private Boolean template;
	private Boolean leafIndicator;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String fullName;
	private String cityName;
	private String county;
	private String state;
	private String country;

	@Id
	@Column(name = "business_partner_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_BUSINESS_PARTNER_SQ")
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	@Column(name = "code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "old_code")
	public String getOldCode() {
		return oldCode;
	}

	public void setOldCode(String oldCode) {
		this.oldCode = oldCode;
	}

	@Column(name = "business_partner_person_organization")
	public String getBusinessPartnerPersonOrganization() {
		return businessPartnerPersonOrganization;
	}

	public void setBusinessPartnerPersonOrganization(String businessPartnerPersonOrganization) {
		this.businessPartnerPersonOrganization = businessPartnerPersonOrganization;
	}

	@Column(name = "name_prefix")
	public String getNamePrefix() {
		return namePrefix;
	}

	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}

	/**
	 * getBusinessPartnerNameSQL selects this property alone, so its results are Strings, not
	 * BusinessPartner objects; because businessPartnerSK is the id, id 42 yields one name or an
	 * empty list. middleName and lastName are not part of that result.
	 */
	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "middle_name")
	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	@Column(name = "last_name")
	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	@Column(name = "name_suffix")
	public String getNameSuffix() {
		return nameSuffix;
	}

	public void setNameSuffix(String nameSuffix) {
		this.nameSuffix = nameSuffix;
	}

	@Column(name = "nick_name")
	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	@Column(name = "designation")
	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	@Column(name = "department")
	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	@Column(name = "gender")
	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	@Column(name = "date_of_birth")
	public Timestamp getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Timestamp dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	@Column(name = "originator")
	public String getOriginator() {
		return originator;
	}

	public void setOriginator(String originator) {
		this.originator = originator;
	}

	@Column(name = "reference_by")
	public String getReferenceBy() {
		return referenceBy;
	}

	public void setReferenceBy(String referenceBy) {
		this.referenceBy = referenceBy;
	}

	@Column(name = "internet_site")
	public String getInternetSite() {
		return internetSite;
	}

	public void setInternetSite(String internetSite) {
		this.internetSite = internetSite;
	}

	@Column(name = "email_id1")
	public String getEmailId1() {
		return emailId1;
	}

	public void setEmailId1(String emailId1) {
		this.emailId1 = emailId1;
	}

	@Column(name = "email_id2")
	public String getEmailId2() {
		return emailId2;
	}

	public void setEmailId2(String emailId2) {
		this.emailId2 = emailId2;
	}

	@Column(name = "pan_number")
	public String getPanNumber() {
		return panNumber;
	}

	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
	}

	@Column(name = "tan_number")
	public String getTanNumber() {
		return tanNumber;
	}

	public void setTanNumber(String tanNumber) {
		this.tanNumber = tanNumber;
	}

	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	/**
	 * external is a String column, not one of the SwitchType Booleans, so its value is stored as
	 * plain text.
	 */
	@Column(name = "external")
	public String getExternal() {
		return external;
	}

	public void setExternal(String external) {
		this.external = external;
	}

	@Column(name = "status_sk")
	public Long getStatusSK() {
		return statusSK;
	}

	public void setStatusSK(Long statusSK) {
		this.statusSK = statusSK;
	}

	@Column(name = "status_code")
	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	@Column(name = "geo_class_sk")
	public Long getGeoClassSK() {
		return geoClassSK;
	}

	public void setGeoClassSK(Long geoClassSK) {
		this.geoClassSK = geoClassSK;
	}

	@Column(name = "business_partner_sk_ref")
	public Long getBusinessPartnerSKRef() {
		return businessPartnerSKRef;
	}

	public void setBusinessPartnerSKRef(Long businessPartnerSKRef) {
		this.businessPartnerSKRef = businessPartnerSKRef;
	}

	@Column(name = "address_reference")
	public Long getAddressReference() {
		return addressReference;
	}

	public void setAddressReference(Long addressReference) {
		this.addressReference = addressReference;
	}

	@Column(name = "address1_line1")
	public String getAddress1Line1() {
		return address1Line1;
	}

	public void setAddress1Line1(String address1Line1) {
		this.address1Line1 = address1Line1;
	}

	@Column(name = "address1_line2")
	public String getAddress1Line2() {
		return address1Line2;
	}

	public void setAddress1Line2(String address1Line2) {
		this.address1Line2 = address1Line2;
	}

	@Column(name = "address1_line3")
	public String getAddress1Line3() {
		return address1Line3;
	}

	public void setAddress1Line3(String address1Line3) {
		this.address1Line3 = address1Line3;
	}

	@Column(name = "address1_city_sk")
	public Long getAddress1CitySK() {
		return address1CitySK;
	}

	public void setAddress1CitySK(Long address1CitySK) {
		this.address1CitySK = address1CitySK;
	}

	@Column(name = "address1_city_name")
	public String getAddress1CityName() {
		return address1CityName;
	}

	public void setAddress1CityName(String address1CityName) {
		this.address1CityName = address1CityName;
	}

	@Column(name = "address1_district_sk")
	public Long getAddress1DistrictSK() {
		return address1DistrictSK;
	}

	public void setAddress1DistrictSK(Long address1DistrictSK) {
		this.address1DistrictSK = address1DistrictSK;
	}

	@Column(name = "address1_state_sk")
	public Long getAddress1StateSK() {
		return address1StateSK;
	}

	public void setAddress1StateSK(Long address1StateSK) {
		this.address1StateSK = address1StateSK;
	}

	@Column(name = "address1_country_sk")
	public Long getAddress1CountrySK() {
		return address1CountrySK;
	}

	public void setAddress1CountrySK(Long address1CountrySK) {
		this.address1CountrySK = address1CountrySK;
	}

	@Column(name = "address1_postal_code")
	public String getAddress1PostalCode() {
		return address1PostalCode;
	}

	public void setAddress1PostalCode(String address1PostalCode) {
		this.address1PostalCode = address1PostalCode;
	}

	@Column(name = "address1_phone1")
	public String getAddress1Phone1() {
		return address1Phone1;
	}

	public void setAddress1Phone1(String address1Phone1) {
		this.address1Phone1 = address1Phone1;
	}

	@Column(name = "address1_phone2")
	public String getAddress1Phone2() {
		return address1Phone2;
	}

	public void setAddress1Phone2(String address1Phone2) {
		this.address1Phone2 = address1Phone2;
	}

	@Column(name = "address1_phone3")
	public String getAddress1Phone3() {
		return address1Phone3;
	}

	public void setAddress1Phone3(String address1Phone3) {
		this.address1Phone3 = address1Phone3;
	}

	@Column(name = "address2_line1")
	public String getAddress2Line1() {
		return address2Line1;
	}

	public void setAddress2Line1(String address2Line1) {
		this.address2Line1 = address2Line1;
	}

	@Column(name = "address2_line2")
	public String getAddress2Line2() {
		return address2Line2;
	}

	public void setAddress2Line2(String address2Line2) {
		this.address2Line2 = address2Line2;
	}

	@Column(name = "address2_line3")
	public String getAddress2Line3() {
		return address2Line3;
	}

	public void setAddress2Line3(String address2Line3) {
		this.address2Line3 = address2Line3;
	}

	@Column(name = "address2_city_sk")
	public Long getAddress2CitySK() {
		return address2CitySK;
	}

	public void setAddress2CitySK(Long address2CitySK) {
		this.address2CitySK = address2CitySK;
	}

	@Column(name = "address2_city_name")
	public String getAddress2CityName() {
		return address2CityName;
	}

	public void setAddress2CityName(String address2CityName) {
		this.address2CityName = address2CityName;
	}

	@Column(name = "address2_district_sk")
	public Long getAddress2DistrictSK() {
		return address2DistrictSK;
	}

	public void setAddress2DistrictSK(Long address2DistrictSK) {
		this.address2DistrictSK = address2DistrictSK;
	}

	@Column(name = "address2_state_sk")
	public Long getAddress2StateSK() {
		return address2StateSK;
	}

	public void setAddress2StateSK(Long address2StateSK) {
		this.address2StateSK = address2StateSK;
	}

	@Column(name = "address2_country_sk")
	public Long getAddress2CountrySK() {
		return address2CountrySK;
	}

	public void setAddress2CountrySK(Long address2CountrySK) {
		this.address2CountrySK = address2CountrySK;
	}

	@Column(name = "address2_postal_code")
	public String getAddress2PostalCode() {
		return address2PostalCode;
	}

	public void setAddress2PostalCode(String address2PostalCode) {
		this.address2PostalCode = address2PostalCode;
	}

	@Column(name = "address2_phone1")
	public String getAddress2Phone1() {
		return address2Phone1;
	}

	public void setAddress2Phone1(String address2Phone1) {
		this.address2Phone1 = address2Phone1;
	}

	@Column(name = "address2_phone2")
	public String getAddress2Phone2() {
		return address2Phone2;
	}

	public void setAddress2Phone2(String address2Phone2) {
		this.address2Phone2 = address2Phone2;
	}

	@Column(name = "address2_phone3")
	public String getAddress2Phone3() {
		return address2Phone3;
	}

	public void setAddress2Phone3(String address2Phone3) {
		this.address2Phone3 = address2Phone3;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "approved")
	public Boolean getApproved() {
		return approved;
	}

	public void setApproved(Boolean approved) {
		this.approved = approved;
	}

	/**
	 * approved, approvedBy and approvedDate are set independently; nothing here stamps the user or
	 * the date when approved turns true.
	 */
	@Column(name = "approved_by")
	public String getApprovedBy() {
		return approvedBy;
	}

	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	@Column(name = "approved_date")
	public Timestamp getApprovedDate() {
		return approvedDate;
	}

	public void setApprovedDate(Timestamp approvedDate) {
		this.approvedDate = approvedDate;
	}

	/**
	 * The flag is only a column: JPA loads rows marked deleted like any other unless a query tests
	 * this property.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "deleted")
	public Boolean getDeleted() {
		return deleted;
	}

	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "maintenance_allowed")
	public Boolean getMaintenanceAllowed() {
		return maintenanceAllowed;
	}

	public void setMaintenanceAllowed(Boolean maintenanceAllowed) {
		this.maintenanceAllowed = maintenanceAllowed;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "template")
	public Boolean getTemplate() {
		return template;
	}

	public void setTemplate(Boolean template) {
		this.template = template;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "leaf_indicator")
	public Boolean getLeafIndicator() {
		return leafIndicator;
	}

	public void setLeafIndicator(Boolean leafIndicator) {
		this.leafIndicator = leafIndicator;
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

	/**
	 * The modification audit columns are plain properties; nothing in this class fills them on
	 * update.
	 */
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

	@Transient
	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	/**
	 * Not the same as the persisted address1CityName and address2CityName; this value is never
	 * stored.
	 */
	@Transient
	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	@Transient
	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	@Transient
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Like the other display names, country is a plain string apart from the address country key
	 * columns; setting it does not change address1CountrySK or address2CountrySK.
	 */
	@Transient
	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

}
