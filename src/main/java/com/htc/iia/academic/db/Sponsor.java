/*
 * Maps a sponsor to one row of the edu_sponsor table through JPA, with a key drawn from a database
 * sequence and plain columns for name, contact, audit and address data. Mapping annotations sit on
 * the getters, so the provider reads and writes state through the get/set pairs rather than the
 * fields. Three named queries are declared here: two look up a BusinessPartner, or just its name,
 * by businessPartnerSK, and one returns the sponsorSk values whose business partner reference
 * matches a parameter. One value, contactDetail, is held in memory only.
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

@Entity
@Table(name = "edu_sponsor")
@SequenceGenerator(name = "SPONSOR_SEQ", sequenceName = "edu_sponsor_seq", allocationSize = 1)
@NamedQueries({
	// The third query names business_partner_ref, which is the property name JPA derives from
	// getBusiness_partner_ref, so renaming that getter would break the query at deployment.
	@NamedQuery(name = "findBusinessPartnerBySponsorID", query = "SELECT businessPartner FROM BusinessPartner AS businessPartner WHERE businessPartnerSK = :businessPartnerSK"),
	@NamedQuery(name = "getBusinessPartnerTypeNameSQL", query = "select  businessPartner.name FROM BusinessPartner AS businessPartner WHERE businessPartnerSK = :businessPartnerSK"),
	@NamedQuery(name = "getSponsorSQL", query = "select  sponsor.sponsorSk FROM Sponsor AS sponsor WHERE business_partner_ref = :business_partner_ref") })
public class Sponsor implements Serializable {

	// Fields are only storage; since @Id is on a getter, persistence goes through the accessors,
	// and a field without a mapped getter would not be saved.
	private Long sponsorSk;
	private String code;
	private String name;
	private String description;
	private String contactDetail;
	private String chkStatus;
	private String emailId;
	private String companyID;
	private Timestamp dateCreated;
	private String userCreated;
	private Timestamp dateModified;
	private String userModified;
	// Holds the business partner key that getSponsorSQL filters on; nothing in this class checks
	// that the referenced partner exists.
	private Long business_partner_ref;
	private String sponsor_address_line1;
	private String sponsor_address_line2;
	private String sponsor_phone_1;
	private String sponsor_phone_2;
	private String sponsor_postal_code;
	// Each place is kept both as a reference key and as free text in separate columns, and this
	// class does nothing to keep the two in step.
	private Long sponsor_city_ref;
	private Long sponsor_state_ref;
	private Long sponsor_country_ref;
	private String sponsor_city;
	private String sponsor_state;
	private String sponsor_country;
	private Timestamp active_date;
	// Stays null on a new instance until the provider persists it and fills it from SPONSOR_SEQ; a
	// caller-set value here is not how new keys are meant to come from the sequence mapping.
	@Id
	@Column(name="sponsor_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SPONSOR_SEQ")
	public Long getSponsorSk() {
		return sponsorSk;
	}

	public void setSponsorSk(Long sponsorSk) {
		this.sponsorSk = sponsorSk;
	}

	// The code property is stored in sponsor_id, a separate column from the sponsor_sk key, so
	// code and key are different values.
	@Column(name="sponsor_id")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name="sponsor_name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name="sponsor_description ")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	// chkStatus is persisted as the active_flag column.
	@Column(name="active_flag ")
	public String getChkStatus() {
		return chkStatus;
	}

	public void setChkStatus(String chkStatus) {
		this.chkStatus = chkStatus;
	}

	@Column(name="sponsor_email_id ")
	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	@Column(name="company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name="date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name="user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name="date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name="user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name="business_partner_ref")
	public Long getBusiness_partner_ref() {
		return business_partner_ref;
	}

	public void setBusiness_partner_ref(Long business_partner_ref) {
		this.business_partner_ref = business_partner_ref;
	}

	@Column(name="sponsor_address_line1")
	public String getSponsor_address_line1() {
		return sponsor_address_line1;
	}

	public void setSponsor_address_line1(String sponsor_address_line1) {
		this.sponsor_address_line1 = sponsor_address_line1;
	}

	@Column(name="sponsor_address_line2")
	public String getSponsor_address_line2() {
		return sponsor_address_line2;
	}

	public void setSponsor_address_line2(String sponsor_address_line2) {
		this.sponsor_address_line2 = sponsor_address_line2;
	}

	@Column(name="sponsor_phone_1")
	public String getSponsor_phone_1() {
		return sponsor_phone_1;
	}

	public void setSponsor_phone_1(String sponsor_phone_1) {
		this.sponsor_phone_1 = sponsor_phone_1;
	}

	@Column(name="sponsor_phone_2")
	public String getSponsor_phone_2() {
		return sponsor_phone_2;
	}

	public void setSponsor_phone_2(String sponsor_phone_2) {
		this.sponsor_phone_2 = sponsor_phone_2;
	}

	@Column(name="sponsor_postal_code")
	public String getSponsor_postal_code() {
		return sponsor_postal_code;
	}

	public void setSponsor_postal_code(String sponsor_postal_code) {
		this.sponsor_postal_code = sponsor_postal_code;
	}

	@Column(name="sponsor_city_ref")
	public Long getSponsor_city_ref() {
		return sponsor_city_ref;
	}

	public void setSponsor_city_ref(Long sponsor_city_ref) {
		this.sponsor_city_ref = sponsor_city_ref;
	}

	@Column(name="sponsor_state_ref")
	public Long getSponsor_state_ref() {
		return sponsor_state_ref;
	}

	public void setSponsor_state_ref(Long sponsor_state_ref) {
		this.sponsor_state_ref = sponsor_state_ref;
	}

	@Column(name="sponsor_country_ref")
	public Long getSponsor_country_ref() {
		return sponsor_country_ref;
	}

	public void setSponsor_country_ref(Long sponsor_country_ref) {
		this.sponsor_country_ref = sponsor_country_ref;
	}

	@Column(name="sponsor_city")
	public String getSponsor_city() {
		return sponsor_city;
	}

	public void setSponsor_city(String sponsor_city) {
		this.sponsor_city = sponsor_city;
	}

	@Column(name="sponsor_state")
	public String getSponsor_state() {
		return sponsor_state;
	}

	public void setSponsor_state(String sponsor_state) {
		this.sponsor_state = sponsor_state;
	}

	@Column(name="sponsor_country")
	public String getSponsor_country() {
		return sponsor_country;
	}

	public void setSponsor_country(String sponsor_country) {
		this.sponsor_country = sponsor_country;
	}

	@Column(name="active_date")
	public Timestamp getActive_date() {
		return active_date;
	}

	public void setActive_date(Timestamp active_date) {
		this.active_date = active_date;
	}


	// Transient means contactDetail is never written or read by the provider, so a sponsor loaded
	// from the database has null here until code sets it.
	@Transient
	public String getContactDetail() {
		return contactDetail;
	}

	public void setContactDetail(String contactDetail) {
		this.contactDetail = contactDetail;
	}

	// Builds a one-line text form by string concatenation, printing null for unset values,
	// including the transient contactDetail.
	@Override
	public String toString() {
		return "Sponsor [sponsorSk=" + sponsorSk + ", code=" + code + ", name=" + name + ", description=" + description
				+ ", contactDetail=" + contactDetail + ", chkStatus=" + chkStatus + ", emailId=" + emailId
				+ ", companyID=" + companyID + ", dateCreated=" + dateCreated + ", userCreated=" + userCreated
				+ ", dateModified=" + dateModified + ", userModified=" + userModified + ", business_partner_ref="
				+ business_partner_ref +  ", sponsor_address_line2=" + sponsor_address_line2
				+ ", sponsor_phone_2=" + sponsor_phone_2 + ", sponsor_postal_code=" + sponsor_postal_code
				+ ", sponsor_city_ref=" + sponsor_city_ref + ", sponsor_state_ref=" + sponsor_state_ref
				+ ", sponsor_country_ref=" + sponsor_country_ref + ", sponsor_city=" + sponsor_city + ", sponsor_state="
				+ sponsor_state + ", sponsor_country=" + sponsor_country + ", active_date=" + active_date + "]";
	}

}
