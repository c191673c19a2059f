/*
 * Maps one row of bap_institute_registration_detail through JPA property access, keyed by a
 * sequence value. Most getters carry an @Column and are persisted. The three marked @Transient
 * (city name, category code and the institute flag) live only in memory and are null on every
 * loaded instance until code sets them. Business partner, city, state, country, category and type
 * are plain Long keys with no mapped associations. The named queries find rows by login id or by
 * business partner key, and they must spell property names exactly as the getters do.
 */
package com.htc.iia.academic.db;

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
import javax.persistence.Transient;

/**
 * An approved institute, with its business partner and login.
 */
@Entity
@Table(name = "bap_institute_registration_detail")
@SequenceGenerator(name = "INSTITUTEREGISTRATIONDETAIL_SQ", sequenceName = "bap_institute_registration_detail_sq", allocationSize = 1)
@NamedQueries({
	// The login query returns a list ordered by key rather than a single result, so if several
	// rows share a login id, all of them come back, lowest key first. The business-partner query
	// has no order by, so its row order is whatever the database returns. Renaming getLoginId or
	// getBusinessPartnerSK changes the property names and breaks these queries. A null parameter
	// matches no row.
	@NamedQuery(name = "fetchInstituteByLoginId", query = "select institute from InstituteRegistrationDetail institute where institute.loginId = :loginId order by institute.instituteDetailsSK"),
	@NamedQuery(name = "instituteDetailsByBPSK", query = "select institute from InstituteRegistrationDetail institute where institute.businessPartnerSK = :businessPartnerSK")
})
public class InstituteRegistrationDetail implements Serializable {

	// Kept fixed so that serialized instances from a compatible earlier shape of the class still
	// deserialize.
	private static final long serialVersionUID = 1L;

	// Null on a new instance. Persist fills it from INSTITUTEREGISTRATIONDETAIL_SQ, taking one
	// value per insert because allocationSize is 1.
	private Long instituteDetailsSK;

	// InstituteRegistrationValue has no such column. This is the value instituteDetailsByBPSK
	// matches.
	private Long businessPartnerSK;

	// Not stored, because getCityName is @Transient: citySK is the persisted city, and the caller
	// must fill this name after loading.
	private String cityName;

	private Long citySK;

	private String contactPersonDesg;

	private String contactPersonName;

	private Long countrySK;

	private String emailId;

	private String faxNumber;

	private String instituteBranch;

	// The property name ends in lower-case "Sk", unlike businessPartnerSK. JPQL property names are
	// case-sensitive, so a query must write instituteCategorySk.
	private Long instituteCategorySk;

	private String instituteCode;

	private String instituteDescription;

	private String instituteName;

	private Long instituteTypeSk;

	// Transient, like cityName and isInstitute: it is never written on save and is null after a
	// load.
	private String institutecategoryCode;

	// Holds a String rather than a boolean and is never written to the table.
	private String isInstitute;

	private String landLineNumber;

	// Matched by fetchInstituteByLoginId. Nothing in this mapping declares the column unique.
	private String loginId;

	private String mobileNumber;

	private String otherCity;

	private String otherCountry;

	private String otherState;

	private String pinCode;

	private String primaryAddress1;

	private String primaryAddress2;

	private String principalName;

	// Underscore names such as process_status, company_id, user_modified and date_modified become
	// the JPA property names, so queries must use them with the underscores.
	private String process_status;

	private Long stateSK;

	private String webSite;

	private String company_id;

	private String userCreated;

	// Nothing in this class sets the created or modified stamps, so they stay null unless the
	// caller fills them.
	private Timestamp dateCreated;

	private String user_modified;

	private Timestamp date_modified;

	// An @Id on a getter makes the provider use property access for the whole entity, so mappings
	// are read from getters and annotations placed on fields would be ignored.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "INSTITUTEREGISTRATIONDETAIL_SQ")
	@Column(name = "institute_details_sk")
	public Long getInstituteDetailsSK() {
		return instituteDetailsSK;
	}

	public void setInstituteDetailsSK(Long instituteDetailsSK) {
		this.instituteDetailsSK = instituteDetailsSK;
	}

	@Column(name = "business_partner_sk")
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	@Transient
	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	@Column(name = "city_sk")
	public Long getCitySK() {
		return citySK;
	}

	public void setCitySK(Long citySK) {
		this.citySK = citySK;
	}

	@Column(name = "contact_person_desg")
	public String getContactPersonDesg() {
		return contactPersonDesg;
	}

	public void setContactPersonDesg(String contactPersonDesg) {
		this.contactPersonDesg = contactPersonDesg;
	}

	@Column(name = "contact_person_name")
	public String getContactPersonName() {
		return contactPersonName;
	}

	public void setContactPersonName(String contactPersonName) {
		this.contactPersonName = contactPersonName;
	}

	@Column(name = "country_sk")
	public Long getCountrySK() {
		return countrySK;
	}

	public void setCountrySK(Long countrySK) {
		this.countrySK = countrySK;
	}

	@Column(name = "email_id")
	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	@Column(name = "fax_number")
	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	@Column(name = "institute_branch")
	public String getInstituteBranch() {
		return instituteBranch;
	}

	public void setInstituteBranch(String instituteBranch) {
		this.instituteBranch = instituteBranch;
	}

	@Column(name = "institute_category_sk")
	public Long getInstituteCategorySk() {
		return instituteCategorySk;
	}

	public void setInstituteCategorySk(Long instituteCategorySk) {
		this.instituteCategorySk = instituteCategorySk;
	}

	@Column(name = "institute_code")
	public String getInstituteCode() {
		return instituteCode;
	}

	public void setInstituteCode(String instituteCode) {
		this.instituteCode = instituteCode;
	}

	@Column(name = "institute_description")
	public String getInstituteDescription() {
		return instituteDescription;
	}

	public void setInstituteDescription(String instituteDescription) {
		this.instituteDescription = instituteDescription;
	}

	@Column(name = "institute_name")
	public String getInstituteName() {
		return instituteName;
	}

	public void setInstituteName(String instituteName) {
		this.instituteName = instituteName;
	}

	@Column(name = "institute_type_sk")
	public Long getInstituteTypeSk() {
		return instituteTypeSk;
	}

	public void setInstituteTypeSk(Long instituteTypeSk) {
		this.instituteTypeSk = instituteTypeSk;
	}

	@Transient
	public String getInstitutecategoryCode() {
		return institutecategoryCode;
	}

	public void setInstitutecategoryCode(String institutecategoryCode) {
		this.institutecategoryCode = institutecategoryCode;
	}

	@Transient
	public String getIsInstitute() {
		return isInstitute;
	}

	public void setIsInstitute(String isInstitute) {
		this.isInstitute = isInstitute;
	}

	@Column(name = "land_line_number")
	public String getLandLineNumber() {
		return landLineNumber;
	}

	public void setLandLineNumber(String landLineNumber) {
		this.landLineNumber = landLineNumber;
	}

	@Column(name = "login_id")
	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	@Column(name = "mobile_number")
	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	@Column(name = "other_city")
	public String getOtherCity() {
		return otherCity;
	}

	public void setOtherCity(String otherCity) {
		this.otherCity = otherCity;
	}

	@Column(name = "other_country")
	public String getOtherCountry() {
		return otherCountry;
	}

	public void setOtherCountry(String otherCountry) {
		this.otherCountry = otherCountry;
	}

	@Column(name = "other_state")
	public String getOtherState() {
		return otherState;
	}

	public void setOtherState(String otherState) {
		this.otherState = otherState;
	}

	@Column(name = "pin_code")
	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}

	@Column(name = "primary_address1")
	public String getPrimaryAddress1() {
		return primaryAddress1;
	}

	public void setPrimaryAddress1(String primaryAddress1) {
		this.primaryAddress1 = primaryAddress1;
	}

	@Column(name = "primary_address2")
	public String getPrimaryAddress2() {
		return primaryAddress2;
	}

	public void setPrimaryAddress2(String primaryAddress2) {
		this.primaryAddress2 = primaryAddress2;
	}

	@Column(name = "principal_name")
	public String getPrincipalName() {
		return principalName;
	}

	public void setPrincipalName(String principalName) {
		this.principalName = principalName;
	}

	// Free text; no enum or check in this class limits its values.
	@Column(name = "process_status")
	public String getProcess_status() {
		return process_status;
	}

	public void setProcess_status(String process_status) {
		this.process_status = process_status;
	}

	@Column(name = "state_sk")
	public Long getStateSK() {
		return stateSK;
	}

	public void setStateSK(Long stateSK) {
		this.stateSK = stateSK;
	}

	@Column(name = "web_site")
	public String getWebSite() {
		return webSite;
	}

	public void setWebSite(String webSite) {
		this.webSite = webSite;
	}

	@Column(name = "company_id")
	public String getCompany_id() {
		return company_id;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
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
	public String getUser_modified() {
		return user_modified;
	}

	public void setUser_modified(String user_modified) {
		this.user_modified = user_modified;
	}

	@Column(name = "date_modified")
	public Timestamp getDate_modified() {
		return date_modified;
	}

	public void setDate_modified(Timestamp date_modified) {
		this.date_modified = date_modified;
	}
}
